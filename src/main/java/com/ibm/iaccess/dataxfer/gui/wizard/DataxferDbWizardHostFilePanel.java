/*
 * Builds the wizard page where the user types or browses for a host library/file name, and checks
 * that entry when the page is left. The text field is seeded from the shared upload attributes and
 * written back to them in three places: the browse button's pre-action stores non-empty typed
 * text, the browse action reloads the field from the attributes after the dialog, and leaving the
 * page stores a normalized LIBRARY/FILE string. On leaving, the entry is parsed, an empty library
 * is filled in through a database connection, and a member name is rejected. An empty entry is
 * rejected only when the leave was caused by the Next command, which pressing Enter in the field
 * also sends.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.dataxfer.gui.DataxferSystemBrowseDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
           + "(C) Copyright IBM Corp. 2012, 2014.\n"
           + "All Rights Reserved.\n"
           + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
/**
 * This class implements the host file panel in a wizard dialog.
 */
public class DataxferDbWizardHostFilePanel extends AcsJPanel
{
    private static final long         serialVersionUID              = 1L;
    /**
     * Shared upload attributes: they seed the text field, receive the chosen host file name, and
     * supply the host name used when parsing and looking up the library.
     */
    private final DataxferUploadAttrs m_attrs;
    private JLabel                    dtDbWizardHostFileGraphicLabel;
    private AcsJLabel                 dtDbWizardHostFile3Label;
    private AcsJLabel                 dtDbWizardHostFile4Label;

    /**
     * The browse button.
     */
    private JButton                   dtDbWizardHostFileBrowseButton;
    /**
     * Created only through getDtDbWizardHostFileText(); initGUI calls that getter, so the other
     * methods use this field directly and depend on initGUI having run in the constructor.
     */
    private JTextField                dtDbWizardHostFileText;
    private AcsJLabel                 dtDbWizardHostFile2Label;
    private AcsJLabel                 dtDbWizardHostFile1Label;

    /**
     * The wizard dialog to which this panel belongs.
     */
    private DataxferDbFileWizardDialog m_wizard                      = null;

    /**
     * Constructor for this panel.
     * 
     * @param wizard The wizard dialog to which this panel belongs.
     */
    public DataxferDbWizardHostFilePanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        super(wizard);
        m_wizard = wizard;
        m_attrs = attrs;
        // m_attrs must be assigned before this call, because building the text field reads the
        // current host file from it.
        initGUI();
    }

    private void initGUI()
    {
        try
        {
            {
                // Five columns (graphic, gap, growing text column, gap, button) and ten rows in
                // which the odd rows are spacers and rows 2, 4, 6, 8 and 10 hold content.
                DataxferFormLayout thisLayout = new DataxferFormLayout("max(p;80dlu), max(p;5px), max(p;135dlu):grow, max(p;5px), max(p;20dlu)",
                                                               "max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;30dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;20dlu)");
                this.setLayout(thisLayout);
            }

            dtDbWizardHostFileGraphicLabel = new JLabel();
            // The graphic sits in column 1 and spans 9 rows, rows 2 through 10, so it runs
            // alongside every content row.
            add(dtDbWizardHostFileGraphicLabel, new CellConstraints("1, 2, 1, 9, left, top"));
            dtDbWizardHostFileGraphicLabel.setName("dtDbWizardHostFileGraphicLabel");
            dtDbWizardHostFileGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
            dtDbWizardHostFileGraphicLabel.setBackground(new java.awt.Color(0, 128, 128));
            dtDbWizardHostFileGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png"));
            dtDbWizardHostFileGraphicLabel.setOpaque(true);

            dtDbWizardHostFile1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_IBM_I_FILE_LIBRARY));
            // The heading and both wrapped descriptions span columns 3 to 5, so they also reach
            // across the browse button's column.
            add(dtDbWizardHostFile1Label, new CellConstraints("3, 2, 3, 1, default, top"));
            dtDbWizardHostFile1Label.setName("dtDbWizardHostFile1Label");

            dtDbWizardHostFile2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_IBM_I_FILE_LIBRARY_LABEL1));
            dtDbWizardHostFile2Label.setWrap(true);
            add(dtDbWizardHostFile2Label, new CellConstraints("3, 4, 3, 1, default, top"));
            dtDbWizardHostFile2Label.setName("dtDbWizardHostFile2Label");

            dtDbWizardHostFile3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_IBM_I_FILE_LIBRARY_LABEL2));
            dtDbWizardHostFile3Label.setWrap(true);
            add(dtDbWizardHostFile3Label, new CellConstraints("3, 6, 3, 1, default, top"));
            dtDbWizardHostFile3Label.setName("dtDbWizardHostFile3Label");

            dtDbWizardHostFile4Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_LIBRARY_FILE));
            add(dtDbWizardHostFile4Label, new CellConstraints("3, 8, 3, 1, default, bottom"));
            dtDbWizardHostFile4Label.setName("dtDbWizardHostFile4Label");
            // This first call to the getter creates the text field; the call on the next line gets
            // the same instance back.
            dtDbWizardHostFile4Label.setLabelFor(getDtDbWizardHostFileText());            
            // The field takes only column 3 of row 10, which leaves column 5 of that row free for
            // the browse button.
            add(getDtDbWizardHostFileText(), new CellConstraints("3, 10, 1, 1, default, default"));
            
            dtDbWizardHostFileBrowseButton = new JButton();
            add(dtDbWizardHostFileBrowseButton,
                new CellConstraints(5, 10, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDbWizardHostFileBrowseButton.setName("dtDbWizardHostFileBrowseButton");
            dtDbWizardHostFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_BROWSE));
            dtDbWizardHostFileBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_SYSTEM_FILE));
            dtDbWizardHostFileBrowseButton.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                                                       + "(C) Copyright IBM Corp. 2012, 2014.\n"
                                                       + "All Rights Reserved.\n"
                                                       + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void acsActionPerformed(ActionEvent e)
                {
                    dtWizardSystemFileBrowseButtonActionPerformed(e);
                }

                public void acsPreActionPerformed(ActionEvent e)
                {
                    // Only non-empty text is copied, so a blank field keeps whatever host file the
                    // attributes already hold.
                    if (!dtDbWizardHostFileText.getText().isEmpty())
                    {
                        m_attrs.setHostInfoHostFile(dtDbWizardHostFileText.getText());
                    }
                }
            }, true));
        }
        catch (Exception e)
        {
            // A failure during construction is reported with this panel as the parent, and the
            // panel may then be only partly built.
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
        }
    }

    /**
     * Defines the behavior of this panel when hidden.
     * 
     * @param e the action event which caused the panel hiding.
     * 
     * @throws DataxferException for notifying any error.
     */
    public void aboutToHidePanel(ActionEvent e) throws DataxferException
    {
        // A non-empty entry is always parsed and rewritten into the attributes, whichever button
        // caused the page to be left.
        if (!dtDbWizardHostFileText.getText().isEmpty())
        {
            String hostFileName = dtDbWizardHostFileText.getText();
            String hostName = m_attrs.getHostInfoHostName();

            DataxferHostFile parsedHostFile = DataxferUtil.parseServerFileNameAllowingEmptyElements(hostName, hostFileName);
            // The library lookup runs before the member check, so an entry that names a member can
            // still open a database connection before it is rejected.
            if (parsedHostFile.getLibraryName().isEmpty())
            {
                parsedHostFile.setLibraryName(DataxferClientEnv.getEnvironmentInstance().getDatabaseConnection(m_wizard, hostName, m_attrs)
                                                               .findHostLibrary(parsedHostFile));
            }
            if (!parsedHostFile.getMemberName().isEmpty())
            {
                throw DataxferException.memberNotAllowed();
            }

            // Stored as library plus "/" plus file; for example, library LIB1 and file F1 give
            // "LIB1/F1". Any member part never reaches this line, because a non-empty member
            // throws first.
            m_attrs.setHostInfoHostFile(parsedHostFile.getLibraryName() + "/" + parsedHostFile.getFileName());
        }
        else
        {
            // With an empty field, only the Next command (the button, or Enter in the field, which
            // carries the same command) raises an error; any other command leaves the page and the
            // attributes unchanged.
            if (e.getActionCommand().equals("NEXT_BUTTON_COMMAND"))
            {
                throw DataxferException.hostFileNotExist(null);
            }
        }
    }

    /**
     * Defines the behavior of the panel when it gets the focus.
     * 
     * @param e the action event which caused the panel getting focus.
     * 
     * @throws DataxferException in case of any error.
     */
    public void focusGained(ActionEvent e) throws DataxferException
    {
        // Don't change focus when selected via browse button.
        if (dtDbWizardHostFileText.getText().isEmpty())
        {
            // Focus moves to the field only when it is empty, so a name already filled in by
            // browsing keeps focus wherever the browse flow put it. The request is queued rather
            // than made at once.
            AcsGuiUtils.runLaterOnEDT(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                                                       + "(C) Copyright IBM Corp. 2012, 2014.\n"
                                                       + "All Rights Reserved.\n"
                                                       + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void run()
                {
                    dtDbWizardHostFileText.requestFocusInWindow();
                }
            });
        }
    }

    /**
     * Defines action to be taken when the browse button is pressed.
     * 
     * @param e The action event which caused the browsing.
     */
    private void dtWizardSystemFileBrowseButtonActionPerformed(ActionEvent e)
    {
        Object hostFile = null;
        try
        {
            // The field is reloaded from the attributes only after this call returns, so whatever
            // the dialog leaves in them replaces the typed text, even an empty value.
            AcsGuiUtils.setDialogVisibleOnEDT(new DataxferSystemBrowseDialog(m_wizard,
                                                                             DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FILES),
                                                                             m_attrs, false),
                                              true);
            dtDbWizardHostFileText.setText(m_attrs.getHostInfoHostFile());

            // An empty result sends the user back to the field; a non-empty one moves focus to the
            // wizard's Next button so the user can go on.
            if (m_attrs.getHostInfoHostFile().isEmpty())
            {
                AcsGuiUtils.runLaterOnEDT(new Runnable()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                                                           + "(C) Copyright IBM Corp. 2012, 2014.\n"
                                                           + "All Rights Reserved.\n"
                                                           + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                    public void run()
                    {
                        dtDbWizardHostFileText.requestFocusInWindow();
                    }
                });
            }
            else
            {
                AcsGuiUtils.runLaterOnEDT(new Runnable()
                {

                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                                                           + "(C) Copyright IBM Corp. 2012, 2014.\n"
                                                           + "All Rights Reserved.\n"
                                                           + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                    public void run()
                    {
                        m_wizard.giveNextButtonFocus();
                    }
                });
            }
        }
        catch (DataxferException ex)
        {
            // Dialog failures are logged and also shown with the wizard as the parent.
            DataxferClientEnv.logSevere(ex);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_wizard, ex);
        }
        catch (InterruptedException ex)
        {
            // An interruption is only logged; the field and the focus are left as they were.
            DataxferClientEnv.logSevere(ex);
        }
    }

    /**
     * Lazily creates the host file text field.
     */
    private JTextField getDtDbWizardHostFileText()
    {
        // Built once and cached; every later call returns the same field.
        if (null == dtDbWizardHostFileText)
        {
            dtDbWizardHostFileText = new JTextField();
            dtDbWizardHostFileText.setName("dtDbWizardHostFileText");
            dtDbWizardHostFileText.setText(m_attrs.getHostInfoHostFile());
            // Enter in the field fires this command, which is the value aboutToHidePanel checks to
            // require a non-empty entry.
            dtDbWizardHostFileText.setActionCommand("NEXT_BUTTON_COMMAND");
            dtDbWizardHostFileText.addActionListener(new ActionListener()
            {

                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                                                       + "(C) Copyright IBM Corp. 2012, 2014.\n"
                                                       + "All Rights Reserved.\n"
                                                       + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void actionPerformed(ActionEvent e)
                {
                    // Enter is passed to the wizard's controller, so it goes through the same
                    // handling as the Next button command it carries.
                    m_wizard.getController().actionPerformed(e);
                }
            });
        }
        return dtDbWizardHostFileText;
    }

}
