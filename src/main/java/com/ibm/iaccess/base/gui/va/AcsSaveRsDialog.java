/*
 * Collects a file name, a file type and a headings choice, stores them in the dialog settings,
 * then writes the table's result set to the file. The constructor fills the controls from the last
 * saved settings. OK runs save, which checks the name, adds the type's extension when the name has
 * none, confirms replacing an existing file, stores the settings and closes the dialog. The
 * writing is an AcsCancelableTask started off the event thread behind a wait dialog, and after it
 * the user is asked whether to open the file.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsBrowseFileWidget;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.base.rs.RsFile;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asks for a PC file and its type and saves the rows of a result set table into it, all rows of
 * the result being loaded first. The last directory, type and heading choice are remembered.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSaveRsDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;

    private final AcsResultSetTable m_table;
    private final AcsSaveRsDialogSettings m_settings;
    private final AcsBrowseFileWidget m_fileWidget = new AcsBrowseFileWidget(AcsJFileChooser.AcsJFileChooserType.Save);
    private final AcsJComboBox<RsFile.Type> m_typeCombo = new AcsJComboBox<>(RsFile.Type.values());
    private final JCheckBox m_headingsCheck = new JCheckBox(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_INCL_COLUMN_HEADINGS));

    public AcsSaveRsDialog(AcsResultSetTable table)
    {
        super(table, AcsResourceUtil.getString(AcsMriKeys_acsmsg.SAVE_RESULTS_TITLE), ModalityType.DOCUMENT_MODAL);
        m_table = table;
        AcsSaveRsDialogSettings settings = AcsSaveRsDialogSettings.getInstance();
        // getInstance may return null; a fresh settings object is used then, so m_settings is
        // never null for the reads and writes below.
        m_settings = null == settings ? new AcsSaveRsDialogSettings() : settings;

        // The separator is appended so the field shows the directory with a file name ready to be
        // typed after it.
        if (null != m_settings.getLastDirectory())
            m_fileWidget.setText(m_settings.getLastDirectory() + File.separator);
        // The type is matched by enum name, as save stores it; a missing or unknown name leaves
        // the combo box's default selection.
        for (RsFile.Type type : RsFile.Type.values())
            if (type.name().equals(m_settings.getLastFileType()))
                m_typeCombo.setSelectedItem(type);
        m_headingsCheck.setSelected(m_settings.isIncludeColumnHeadings());

        JButton ok = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_OK));
        JButton cancel = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
        AcsGuiUtils.emphasizeBottomButtons(ok, cancel);
        ok.addActionListener(e -> save());
        cancel.addActionListener(e -> close());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        buttons.add(ok);
        buttons.add(cancel);
        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(ok);

        setLayout(new GridBagLayout());
        Insets insets = new Insets(5, 10, 5, 10);
        add(new JLabel(AcsResourceUtil.getString(AcsMriKeys_acsmsg.FILE_NAME_COLON)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets, 0, 0));
        add(m_fileWidget, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        add(new JLabel(AcsResourceUtil.getString(AcsMriKeys_acsmsg.FILE_TYPE_COLON)), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets, 0, 0));
        add(m_typeCombo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets, 0, 0));
        add(m_headingsCheck, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, insets, 0, 0));
        // Only this row has vertical weight, so extra height goes to the button row, which is
        // anchored at the last line end.
        add(buttons, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.LAST_LINE_END, GridBagConstraints.NONE, insets, 0, 0));
        pack();
    }

    /**
     * Checks the file name, asks before replacing a file, then saves off the event thread while a
     * wait dialog with a cancel button shows.
     */
    private void save()
    {
        File chosen = m_fileWidget.getFile();
        // When the widget gives no file, an error is shown and the dialog stays open.
        if (null == chosen)
        {
            AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.FILENAME_MUST_BE_SPECIFIED));
            return;
        }
        final RsFile.Type type = m_typeCombo.getSelectedItemAsType();
        // The extension is added only when the name has no dot at all: with an extension of csv,
        // report becomes report.csv, while q1.data is kept as it is.
        final AcsFile file = AcsFile.fromFile(chosen.getName().contains(".") ? chosen : new File(chosen.getPath() + "." + type.getExtension()));
        // Any answer other than YES returns with the dialog still open and nothing saved.
        if (file.exists() && AcsInquiryMessage.InquiryChoice.YES != AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(AcsMriKeys_acsmsg.DO_YOU_WANT_TO_REPLACE_EXISTING_FILE,
                AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO)))
            return;
        // Values are read into final locals before close, so the task never reads the dialog's
        // controls.
        final boolean isHeadings = m_headingsCheck.isSelected();
        m_settings.setLastDirectory(file.getAbsoluteFile().getParent());
        m_settings.setLastFileType(type.name());
        m_settings.setIncludeColumnHeadings(isHeadings);
        // A failure to store the settings is only logged and does not stop the save.
        try { m_settings.save(); } catch (AcsSettingsManagerException e) { AcsLogUtil.logWarning(e); }
        // The dialog is closed before the task starts; from here on messages and the wait dialog
        // use m_table as parent.
        close();

        AcsCancelableTask<Exception> task = new AcsCancelableTask<Exception>()
        {
            // Set by cancel and read by run, which can be on different threads; volatile makes the
            // write visible to the row loop.
            private volatile boolean m_isCancelled = false;

            @Override public void run() throws Exception
            {
                // Loading happens before the model is read, so the column and row counts below are
                // taken after it.
                m_table.loadAllResultsSynchronously();
                VaResultSetModel model = m_table.model_;
                int columns = model.getColumnCount();
                String[] headings = new String[columns];
                int[] sqlTypes = new int[columns];
                for (int col = 0; col < columns; ++col)
                {
                    headings[col] = model.getColumnName(col);
                    sqlTypes[col] = model.getColumnType(col);
                }
                List<Object[]> rows = new ArrayList<Object[]>();
                for (int row = 0; row < model.getRowCount(); ++row)
                {
                    // Cancellation is checked once per row, before that row is copied; the
                    // exception is caught below and only logged.
                    if (m_isCancelled) throw new AcsUserCanceledException();
                    Object[] values = new Object[columns];
                    for (int col = 0; col < columns; ++col)
                        values[col] = model.getValueAt(row, col, false);
                    rows.add(values);
                }
                // Headings are null when the box is unchecked; the SQL types are passed either
                // way.
                new RsFile(file, type).write(isHeadings ? headings : null, sqlTypes, rows);
            }

            @Override public void cancel()
            {
                m_isCancelled = true;
                // The table is cancelled too, because the flag is not checked until
                // loadAllResultsSynchronously has returned.
                m_table.cancel();
            }
        };
        final AcsWaitCancelDialogDisplayer<Exception> displayer = new AcsWaitCancelDialogDisplayer<Exception>(m_table, 1, task,
                AcsResourceUtil.getString(AcsMriKeys_acsmsg.SAVE_RESULTS_TITLE), AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_SAVING_DATA));
        // The task is started off the event thread; the open-file question is asked only when
        // startTaskAndSetVisibleAfterDelay returns without throwing.
        AcsGuiUtils.runOffEDT(() -> {
            try
            {
                displayer.startTaskAndSetVisibleAfterDelay();
                if (AcsInquiryMessage.InquiryChoice.YES == AcsMsgUtil.inqmsg(m_table, new AcsInquiryMessage(AcsMriKeys_acsmsg.INQMSG_WANNA_OPEN_IT,
                        AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO)
                        .setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, AcsMriKeys_acsmsg.FILE_SAVED_SUCCESSFULLY))))
                    AcsDesktop.getDesktop().open(file);
            }
            catch (AcsUserCanceledException e)
            {
                // A user cancel shows no message.
                AcsLogUtil.logFine(e);
            }
            catch (Exception e)
            {
                // Other exceptions reaching here are shown to the user with the table as parent.
                AcsMsgUtil.msg(m_table, e);
            }
        });
    }
}
