/*
 * Shows a modal dialog that edits a copy of a JDBC property set, spread over a fixed list of tabs.
 * The constructor copies the caller's entries, and each tab is then added to the tabbed pane and
 * loaded from that copy in list order. Save asks each tab in turn to write its fields back into
 * the copy. If any tab throws, an error is shown and the dialog stays open; otherwise it closes.
 * getJdbcProperties shows the dialog and returns the copy only if a save got through every tab, or
 * null otherwise. Restore defaults, after a yes/no confirmation, resets the fields on every tab.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBHelp;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

@Copyright(
    "Licensed Materials - Property of IBM\n"
        + //$NON-NLS-1$ //$NON-NLS-$
        "5733-XJ1\n"
        + //$NON-NLS-1$ //$NON-NLS-$
        "(C) Copyright IBM Corp. 2012, 2022.\n"
        + //$NON-NLS-1$ //$NON-NLS-$
        "All Rights Reserved.\n"
        + //$NON-NLS-1$ //$NON-NLS-$
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
        + //$NON-NLS-$
        ""
)
public class SettingsDialog extends AcsJDialog {

    private final JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * List order sets the order of the tabs on screen and the order in which they are loaded and
     * saved.
     */
    private final List<SettingsTab> tabs = Arrays.asList(new SettingsTab[] {new SettingsSystemPanel(),
        new SettingsAlternateServerPanel(), new SettingsFormatPanel(), new SettingsPackagePanel(),
        new SettingsPerformancePanel(), new SettingsLanguagePanel(), new SettingsTranslationPanel(),
        new SettingsOtherPanel()});

    private final JButton restoreDefaultsBtn = new JButton(Utils.mri(AcsMriKeys_db.JDBC_RESTORE_DEFAULTS));
    private final JButton saveBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE));
    private final JButton cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
    /**
     * The tabs read and write only this object, never the instance the caller passed in. A
     * cancelled or failed edit therefore leaves the caller's properties as they were.
     */
    private final JdbcProperties jdbc; // clone of jdbc passed in constructor
    /**
     * Becomes true only after every tab's save returns without an exception. getJdbcProperties
     * uses it to choose between the copy and null.
     */
    private boolean bSaveSuccess = false;

    public SettingsDialog(String configName, JdbcProperties jdbc, Component c) {
        super(c, Utils.mri(AcsMriKeys_db.TITLE_JDBC_CONFIGURATION_NAME, configName));
        // A modal dialog makes setVisible(true) block until the dialog is hidden.
        // getJdbcProperties depends on this to read the outcome after the user has finished.
        setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
        this.jdbc = new JdbcProperties();
        // putAll copies the entries into a fresh JdbcProperties, so later puts on either object do
        // not show up in the other.
        this.jdbc.putAll(jdbc);
        // initGUI must run first, because initGUICustom ends with pack, which sizes the dialog
        // from the tabs and buttons added here.
        initGUI();
        initGUICustom();
    }

    private void initGUI() {
        // Each tab is added before it is loaded, and forEachOrdered keeps both in list order.
        tabs.stream().forEachOrdered(tab -> {
            tabbedPane.add(tab.getTitle(), tab);
            tab.load(jdbc);
        });

        JPanel panel = new JPanel();
        // One row of four equal cells: three buttons followed by the help icon.
        panel.setLayout(new GridLayout(1, 4));
        panel.add(restoreDefaultsBtn);
        panel.add(saveBtn);
        panel.add(cancelBtn);
        panel.add(DBHelp.newHelpIcon("JdbcConfiguration.html")); //$NON-NLS-1$

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        getContentPane().add(panel, BorderLayout.SOUTH);
    }

    private void initGUICustom() {
        restoreDefaultsBtn.addActionListener(e -> {
            if (AcsInquiryMessage.InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(SettingsDialog.this,
                new AcsInquiryMessage(AcsMriKeys_db.JDBC_MSG_CONFIRM_RESTORE2DEFT,
                    new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES,
                        AcsInquiryMessage.InquiryChoice.NO}).setOverriddenTitle(getTitle())))) {
                // Only the fields on each tab change here. The copy in jdbc is updated only when
                // Save is pressed later.
                tabs.stream().forEach(SettingsTab::restoreDefaults);
            }
        });

        saveBtn.addActionListener(e -> {
            try {
                // Tabs write into jdbc one after another. If a later tab throws, the earlier tabs'
                // values are already in the copy, but bSaveSuccess stays false. A later successful
                // save rewrites every tab.
                for (SettingsTab tab : tabs) {
                    tab.save(jdbc);
                }
                bSaveSuccess = true;
                close();
            } catch (NameException ne) {
                AcsMsgUtil.msg(SettingsDialog.this,
                    new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, ne.getMessage())});
            } catch (AcsException ae) {
                AcsMsgUtil.msg(SettingsDialog.this, ae);
            }
        });

        // Closing without setting bSaveSuccess makes getJdbcProperties return null.
        cancelBtn.addActionListener(e -> close());

        setSize(400, 300);
        // pack resizes the dialog to its preferred layout size. The next line then fixes that
        // packed size as the minimum, so the dialog cannot shrink below its content.
        pack();
        setMinimumSize(getSize());
    }

    public JdbcProperties getJdbcProperties() {
        // This call blocks until the dialog is closed by Save, Cancel or the window itself.
        setVisible(true);
        return bSaveSuccess ? jdbc : null;
    }

    /**
     * Base tab panel for GUIs that have multiple tabs. Provides tab title support. Abstract methods for
     * loading, saving, and restoring default settings. Also provides spacing constants.
     */
    @Copyright(
        "Licensed Materials - Property of IBM\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "5733-XJ1\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "(C) Copyright IBM Corp. 2012, 2022.\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "All Rights Reserved.\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
            + //$NON-NLS-$
            ""
    )
    protected abstract static class SettingsTab extends AcsJPanel {
        private static final long serialVersionUID = 1L;

        protected final static int HEAD_GAP = 10;
        protected final static int SECTION_GAP = 15;
        protected final static int RELATED_GAP = 25;
        /**
         * Returned by getTitle. SettingsDialog uses it as the caption of this tab in the tabbed
         * pane.
         */
        protected final String title;

        protected SettingsTab(String title) {
            this.title = title;
        }

        protected String getTitle() {
            return title;
        }

        /**
         * Load the jdbc settings into the GUI
         *
         * @param jdbc the jdbc settings
         */
        protected abstract void load(JdbcProperties jdbc);

        /**
         * Save the GUI into the jdbc settings
         *
         * @param jdbc the jdbc settings
         *
         * @throws AcsException general error on tab
         * @throws NameException error from the naming module
         */
        protected abstract void save(JdbcProperties jdbc) throws AcsException, NameException;

        /**
         * Set the jdbc settings to their defaults
         */
        protected abstract void restoreDefaults();
    }

    /**
     * Provide a titled panel separator as separator between panel sections.
     */
    @Copyright(
        "Licensed Materials - Property of IBM\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "5733-XJ1\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "(C) Copyright IBM Corp. 2012, 2022.\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "All Rights Reserved.\n"
            + //$NON-NLS-1$ //$NON-NLS-$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
            + //$NON-NLS-$
            ""
    )
    protected static class Section extends AcsJPanel {

        /**
         * Constructor
         *
         * @param title the section title
         */
        protected Section(String title) {
            // Two rows in one column: the bold title sits in row 0 and the separator in row 1. A
            // column weight of 1.0 gives the column all extra width, and the separator's
            // HORIZONTAL fill stretches it across that width.
            GridBagLayout gridBagLayout = new GridBagLayout();
            gridBagLayout.rowWeights = new double[] {0.0, 0.0};
            gridBagLayout.rowHeights = new int[] {5, 5};
            gridBagLayout.columnWeights = new double[] {1.0};
            gridBagLayout.columnWidths = new int[] {5};
            setLayout(gridBagLayout);

            // label the section
            JLabel sectionLbl = new JLabel(title);
            // deriveFont keeps the label's font family and size and changes only the style to
            // bold.
            sectionLbl.setFont(sectionLbl.getFont().deriveFont(Font.BOLD));
            add(sectionLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

            // add the separator below the label
            add(new JSeparator(SwingConstants.HORIZONTAL), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
    }
}
