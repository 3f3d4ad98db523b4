/*
 * Lets a user pick an HMC user id, a managed system (FSP) and a partition, and collects the choice
 * into an HmcInfo that the caller can write to AcsSystemConfig. The constructor builds the widgets
 * in initGUI, then intGUICustom wires one ChangeHandler to the Connect button, both combos and the
 * user field, and prefills the combos from the saved settings. Connect starts a daemon thread that
 * lists OS400-capable FSPs. Selecting an FSP starts a second thread that lists its partitions, and
 * selecting a partition enables OK. The threads share a static lock, the m_isItemChangeRelevant
 * flag that silences combo events during refills, and the close-allowed flag. OKButtonAction
 * copies the selections into m_info.
 */
package com.ibm.iaccess.base.gui.connections;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsHmcConnection;
import com.ibm.iaccess.base.AcsHmcConnection.FSP;
import com.ibm.iaccess.base.AcsHmcConnection.Partition;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.EmptySystemNameException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsActionAdapter.AcsActionListener;
import com.ibm.iaccess.base.gui.AcsBaseHelpIcon;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsHmcAdvancedDialog extends AcsJDialog
{
    /**
     * Holds the HMC fastpath settings in memory. One constructor copies them from a system
     * configuration, and writeToSystemConfig copies them back.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    static class HmcInfo
    {
        private String m_user = "";
        private String m_managedSys = "";
        private String m_lparName = "";
        /**
         * -1 means no partition; intGUICustom prefills the combos only when this is at least 1.
         */
        private int m_lpar = -1;
        private String m_managedSysSerial = "";
        private String m_managedSysTypeModel = "";
        public boolean m_isFastpathEnabled = false;

        /**
         * Each field default is replaced by whatever the matching getter returns, which is why
         * intGUICustom still checks m_user for null.
         */
        public HmcInfo(AcsSystemConfig sysConfig)
        {
            m_user = sysConfig.getHMCFastpathUser();
            m_managedSys = sysConfig.getHMCFastpathFSP();
            m_lpar = sysConfig.getHMCFastpathPartition();
            m_lparName = sysConfig.getHMCFastpathPartitionName();
            m_managedSysSerial = sysConfig.getHMCFastpathFSPSerial();
            m_managedSysTypeModel = sysConfig.getHMCFastpathFSPTypeModel();
            m_isFastpathEnabled = sysConfig.getHMCFastpathIsEnabled();
        }

        HmcInfo()
        {
        }

        /**
         * Writes every field back through the matching setter, so reading a config and writing it
         * straight back leaves the settings as they were.
         */
        public void writeToSystemConfig(AcsSystemConfig sysConfig)
        {
            sysConfig.setHMCFastpathUser(m_user);
            sysConfig.setHMCFastpathFSP(m_managedSys);
            sysConfig.setHMCFastpathPartition(m_lpar);
            sysConfig.setHMCFastpathPartitionName(m_lparName);
            sysConfig.setHMCFastpathFSPSerial(m_managedSysSerial);
            sysConfig.setHMCFastpathFSPTypeModel(m_managedSysTypeModel);
            sysConfig.setHMCFastpathUser(m_user);
            sysConfig.setHMCFastpathIsEnabled(m_isFastpathEnabled);
        }

        /**
         * par must not be null, because both its ID and name are read from it.
         */
        public void setLPAR(Partition par)
        {
            m_lpar = par.getID();
            m_lparName = par.getName();
        }

        /**
         * Records name, serial and type/model; all three must be non-empty for intGUICustom to
         * rebuild this FSP next time the dialog opens.
         */
        public void setFSP(FSP fsp)
        {
            m_managedSys = fsp.getName();
            m_managedSysSerial = fsp.getSerial();
            m_managedSysTypeModel = fsp.getTypeModel();
        }

        public void setUser(String user)
        {
            m_user = user;
        }

        public void setFastpathEnabled(boolean isEnabled)
        {
            m_isFastpathEnabled = isEnabled;
        }
    }

    private static final long serialVersionUID = 1L;
    /**
     * Shared with the caller: OKButtonAction writes the final selections into this object.
     */
    private final HmcInfo m_info;
    private JCheckBox m_checkFastpath;

    /**
     * Test entry point: loads or creates the "hmctest" configuration and shows the dialog on the
     * Swing event thread.
     */
    public static void main(String[] args)
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        SwingUtilities.invokeLater(new Runnable()
        {
            public static final String COPYRIGHT = 
                    "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            @Override
            public void run()
            {
                JFrame frame = new JFrame();
                try
                {
                    HmcInfo info = new HmcInfo(AcsSystemConfig.getExistingOrNew("hmctest"));
                    AcsHmcAdvancedDialog dlg = new AcsHmcAdvancedDialog(frame, "hmc.example", info);
                    dlg.setVisible(true);
                }
                catch (EmptySystemNameException esne)
                {
                    // A configuration that can't be created is only logged at fine level, so no
                    // dialog appears.
                    AcsLogUtil.logFine(esne);
                }
            }
        });
    }

    private final String m_hmc;
    private JTextField m_textUid;
    private JLabel m_labelPartId;
    private JComboBox m_comboPartId;
    private JComboBox m_comboFSP;
    private JButton m_buttonConnect;
    private JLabel m_labelHmcUid;
    private JLabel m_labelMngSys;
    private JPanel m_panelBrowse;
    private JPanel masterPanel;
    private AcsButtonPane m_buttonPane;
    /**
     * Cleared while the FSP fetch runs, so Cancel and the window close box are ignored until the
     * fetch ends.
     */
    private boolean m_isWindowCloseAllowed = true;
    /**
     * Lets the inner runnables pass the dialog as the owner of the connection and of error
     * messages.
     */
    private final JDialog m_dlgRef = this;
    /**
     * Volatile so that a read from another thread sees the value set by OKButtonAction.
     */
    private volatile boolean m_wasOKButtonPressed = false;
    /**
     * When false, itemStateChanged drops events from the combos, so items removed or added during
     * a refill don't start new fetches.
     */
    private volatile boolean m_isItemChangeRelevant = false;
    private ChangeHandler m_chgHandler;
    /**
     * Static, so FSP and partition fetches are serialized across every instance of this dialog,
     * not only within one.
     */
    private static Object m_lparLock = new String("LPAR");

    /**
     * True only after OKButtonAction has run; closing by Cancel or the close box leaves it false.
     */
    public boolean wasOKButtonPressed()
    {
        return m_wasOKButtonPressed;
    }

    /**
     * hmc must not be null, since it is trimmed at once.
     */
    public AcsHmcAdvancedDialog(Component owner, String hmc, final HmcInfo info)
    {
        super(owner);
        m_hmc = hmc.trim();
        m_info = info;

        initGUI();
        // Must follow initGUI, because it attaches listeners to the components that initGUI
        // creates.
        intGUICustom();

        // The close box does nothing by itself; windowClosing routes it through
        // executeEscapeKeyEvent, the same check Cancel uses.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowListener()
        {
            public static final String COPYRIGHT = 
                    "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            @Override
            public void windowOpened(WindowEvent e)
            {
            }

            @Override
            public void windowIconified(WindowEvent e)
            {
            }

            @Override
            public void windowDeiconified(WindowEvent e)
            {
            }

            @Override
            public void windowDeactivated(WindowEvent e)
            {
            }

            @Override
            public void windowClosing(WindowEvent e)
            {
                executeEscapeKeyEvent(e.getSource());
            }

            @Override
            public void windowClosed(WindowEvent e)
            {
                // Ends the HMC session opened by the last Connect; m_conn stays null if Connect
                // was never pressed.
                if (null != m_chgHandler)
                {
                    AcsHmcConnection conn = m_chgHandler.m_conn;
                    if (null != conn)
                        conn.disconnect();
                }
            }

            @Override
            public void windowActivated(WindowEvent e)
            {
            }
        });
    }

    /**
     * One ChangeHandler serves the button, both combos and the user field, so all of them share
     * its connection and last-known FSP.
     */
    private void intGUICustom()
    {
        setTitle(getString(AcsMriKeys_acsmsg.DLG_TITLE_HMC_ADV));

        m_chgHandler = new ChangeHandler();
        m_buttonConnect.addActionListener(new AcsActionAdapter(m_chgHandler, false));
        m_comboFSP.addItemListener(m_chgHandler);
        m_comboPartId.addItemListener(m_chgHandler);
        m_textUid.getDocument().addDocumentListener(m_chgHandler);

        // Stays disabled until a partition is selected in itemStateChanged.
        m_checkFastpath.setEnabled(false);

        m_buttonPane.setOkApplyAction(new OKButtonAction());

        m_buttonPane.setCancelAction(new Runnable()
        {
            public static final String COPYRIGHT = 
                    "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            public void run()
            {
                executeEscapeKeyEvent(null);
            }
        });

        // Prefills only when every saved piece is present; for example, a saved partition 3 with
        // non-empty names puts one FSP and one partition into the combos without connecting.
        // m_isItemChangeRelevant is still false here, so the selection events these calls fire are
        // dropped and no fetch starts.
        if (AcsStringUtil.isValidNonEmptyStrings(new String[] { m_info.m_managedSys, m_info.m_managedSysSerial,
                m_info.m_managedSysTypeModel, m_info.m_lparName }) && m_info.m_lpar >= 1)
        {
            FSP fsp = new FSP(m_info.m_managedSys, m_info.m_managedSysSerial, m_info.m_managedSysTypeModel);
            Partition lpar = new Partition(m_info.m_lpar, m_info.m_lparName);
            m_comboFSP.addItem(fsp);
            m_comboFSP.setSelectedItem(fsp);
            m_comboPartId.addItem(lpar);
            m_comboPartId.setSelectedItem(lpar);

            // setText fires a document event, so doUserChanged runs and enables Connect if the
            // saved user is non-blank.
            if (null != m_info.m_user)
                m_textUid.setText(m_info.m_user);

            m_checkFastpath.setSelected(m_info.m_isFastpathEnabled);
        }

        // The box is hidden whatever its state, but its selected value still reaches m_info when
        // OK runs.
        m_checkFastpath.setVisible(false);
        // Comes after setText, whose doUserChanged call would already have enabled OK for a
        // prefilled partition. As a result the dialog always opens with OK disabled.
        m_buttonPane.getOkButton().setEnabled(false);
        pack();
        // The packed size becomes the minimum, so the dialog can't be shrunk below its content.
        setMinimumSize(getSize());
    }

    /**
     * Lays out labels in column 0 and controls in column 2, on browse rows 0, 2, 4 and 6. The odd
     * rows and column 1 are 7- and 10-pixel spacers, and row 8 holds the fastpath box across all
     * three columns. Any exception is printed, not thrown, leaving a partly built dialog.
     */
    private void initGUI()
    {
        try
        {
            GridLayout thisLayout = new GridLayout(1, 1);
            thisLayout.setColumns(1);
            thisLayout.setHgap(5);
            thisLayout.setVgap(5);
            getContentPane().setLayout(thisLayout);
            {
                masterPanel = new JPanel();
                GridBagLayout masterPanelLayout = new GridBagLayout();
                masterPanelLayout.columnWidths = new int[] { 7 };
                masterPanelLayout.rowHeights = new int[] { 7, 7 };
                masterPanelLayout.columnWeights = new double[] { 0.1 };
                masterPanelLayout.rowWeights = new double[] { 1.0, 0.0 };
                getContentPane().add(masterPanel);
                masterPanel.setLayout(masterPanelLayout);
                {
                    m_panelBrowse = new JPanel();
                    GridBagLayout m_panelBrowseLayout = new GridBagLayout();
                    // Only the content rows take weight 0.1, so extra height is shared among them
                    // and the spacer rows keep their size.
                    m_panelBrowseLayout.rowWeights = new double[] { 0.1, 0.0, 0.1, 0.0, 0.1, 0.0, 0.1, 0.0, 0.0 };
                    m_panelBrowseLayout.rowHeights = new int[] { 7, 7, 7, 7, 7, 7, 7, 7, 20 };
                    m_panelBrowseLayout.columnWeights = new double[] { 0.0, 0.0, 0.1 };
                    m_panelBrowseLayout.columnWidths = new int[] { 7, 10, 7 };
                    m_panelBrowse.setLayout(m_panelBrowseLayout);
                    masterPanel.add(m_panelBrowse, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                    m_panelBrowse.setBorder(AcsGuiUtils
                            .getPaddedTitledBorder(getString(AcsMriKeys_acsmsg.HMC_UI_GROUPBOX1)));
                    {
                        m_labelPartId = new JLabel();
                        m_panelBrowse.add(m_labelPartId, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        m_labelPartId.setText(getString(AcsMriKeys_acsmsg.HMC_UI_PARTITION));
                    }
                    {
                        m_labelMngSys = new JLabel();
                        m_panelBrowse.add(m_labelMngSys, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        m_labelMngSys.setText(getString(AcsMriKeys_acsmsg.HMC_UI_MGSYS));
                    }
                    {
                        m_labelHmcUid = new JLabel();
                        m_panelBrowse.add(m_labelHmcUid, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        m_labelHmcUid.setText(getString(AcsMriKeys_acsmsg.HMC_UI_UID));
                    }
                    {
                        m_textUid = new JTextField();
                        m_panelBrowse.add(m_textUid, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                    }
                    {
                        m_buttonConnect = new JButton();
                        m_panelBrowse.add(m_buttonConnect, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                        m_buttonConnect.setText(getString(AcsMriKeys_acsmsg.HMC_UI_CONNECTBROWSE));
                    }
                    {
                        m_comboFSP = new JComboBox<FSP>();
                        m_panelBrowse.add(m_comboFSP, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        // Both combos start disabled and are enabled only by the fetch threads or
                        // a selection change.
                        m_comboFSP.setEnabled(false);
                    }
                    {
                        m_comboPartId = new JComboBox<Partition>();
                        m_panelBrowse.add(m_comboPartId, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        m_comboPartId.setEnabled(false);
                    }
                    {
                        m_checkFastpath = new JCheckBox();
                        m_panelBrowse.add(m_checkFastpath, new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0,
                                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                        m_checkFastpath.setText(getString(AcsMriKeys_acsmsg.HMC_UI_ENABLE_FASTPATH));
                    }
                }
                {
                    // Builds the button pane with its help icon pointing to the HMC advanced
                    // dialog page.
                    m_buttonPane = new AcsButtonPane(true, true, false, AcsBaseHelpIcon.getIcon("HmcAdvDialog.html"));
                    masterPanel.add(m_buttonPane, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                    m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10));
                }
            }
            // Only an initial size; intGUICustom later packs and fixes the minimum size.
            setSize(400, 300);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The source is not used; the dialog closes only when no FSP fetch is in progress.
     */
    public void executeEscapeKeyEvent(Object source)
    {
        if (m_isWindowCloseAllowed)
            close();
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class ChangeHandler implements AcsActionListener, ItemListener, PopupMenuListener, DocumentListener
    {
        /**
         * Created afresh on each Connect by FetchFSPsRunnable and then used by FetchLPARsRunnable.
         */
        private AcsHmcConnection m_conn;
        private FSP m_lastKnownFSP;

        /**
         * Empties both lists and blocks closing; closing is allowed again only in the finally
         * block of FetchFSPsRunnable.
         */
        public void acsPreActionPerformed(ActionEvent e)
        {
            m_isWindowCloseAllowed = false;
            m_comboFSP.removeAllItems();
            m_comboPartId.removeAllItems();
            m_comboFSP.setEditable(false);
            m_comboFSP.setEnabled(false);
            m_comboPartId.setEnabled(false);
        }

        @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
        private class FetchFSPsRunnable implements Runnable
        {
            @Override
            public void run()
            {
                synchronized (m_lparLock)
                {
                    try
                    {
                        // The flag is set true only once an eligible FSP is about to be added.
                        // Adding the first item makes the combo auto-select it, and that event
                        // goes through doFSPChanged, which starts the partition fetch. That fetch
                        // waits on the lock until this run ends.
                        m_isItemChangeRelevant = false;
                        m_comboFSP.removeAllItems();
                        m_conn = new AcsHmcConnection(m_dlgRef, m_hmc, m_textUid.getText().trim());
                        List<FSP> fsps = m_conn.getFSPs(AcsHmcAdvancedDialog.this);
                        Iterator<FSP> fspItr = fsps.iterator();
                        while (fspItr.hasNext())
                        {
                            FSP fsp = fspItr.next();
                            // Systems that can't run OS400 are never offered.
                            if (!fsp.isOS400Capable())
                                continue;
                            m_isItemChangeRelevant = true;
                            m_comboFSP.addItem(fsp);
                        }
                        m_comboFSP.setEnabled(true);
                    }
                    catch (IOException ioe)
                    {
                        // On failure the error is shown with the dialog as owner, and the FSP
                        // combo stays disabled because the enabling step was skipped.
                        AcsMsgUtil.msg(m_dlgRef, ioe);
                    }
                    finally
                    {
                        // Runs whether or not the fetch succeeded, so the user can retry Connect
                        // and close the dialog again.
                        m_buttonConnect.setEnabled(true);
                        m_isItemChangeRelevant = true;
                        AcsHmcAdvancedDialog.this.pack();
                        m_isWindowCloseAllowed = true;
                    }
                }
            }
        }

        @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
        private class FetchLPARsRunnable implements Runnable
        {
            private final FSP m_fsp;

            public FetchLPARsRunnable(FSP fsp)
            {
                m_fsp = fsp;
            }

            @Override
            public void run()
            {
                synchronized (m_lparLock)
                {
                    try
                    {
                        // If the user picked another FSP while this thread waited for the lock,
                        // the result would be stale, so it is dropped. The finally block still
                        // re-enables the FSP combo, but the pack after it is skipped.
                        if (!m_fsp.equals(m_comboFSP.getSelectedItem()))
                            return;
                        m_isItemChangeRelevant = false;
                        m_comboPartId.removeAllItems();
                        // Uses the connection from the most recent FSP fetch.
                        List<Partition> lpars = m_conn.getLPARs(AcsHmcAdvancedDialog.this, m_fsp);
                        Iterator<Partition> lparItr = lpars.iterator();
                        while (lparItr.hasNext())
                        {
                            Partition lpar = lparItr.next();
                            // As in the FSP fetch, the first added partition is auto-selected, and
                            // that event reaches itemStateChanged and enables OK and the fastpath
                            // box.
                            m_isItemChangeRelevant = true;
                            m_comboPartId.addItem(lpar);
                        }
                        m_comboPartId.setEnabled(true);
                        m_comboFSP.requestFocusInWindow();
                    }
                    catch (IOException ioe)
                    {
                        AcsMsgUtil.msg(m_dlgRef, ioe);
                    }
                    finally
                    {
                        m_isItemChangeRelevant = true;
                        m_comboFSP.setEnabled(true);
                    }
                    AcsHmcAdvancedDialog.this.pack();
                }
            }
        }

        @Override
        public void acsActionPerformed(ActionEvent e)
        {
            m_comboFSP.setEnabled(false);
            m_buttonPane.getOkButton().setEnabled(false);
            m_buttonConnect.setEnabled(false);
            new AcsDaemonThread(new FetchFSPsRunnable(), "FSP Fetcher for " + m_hmc + "-").start();
        }

        /**
         * A partition event with a selection enables OK. Any other event, including an FSP change
         * or a partition cleared to null, goes to doFSPChanged, which does nothing unless the FSP
         * actually changed. So the DESELECTED and SELECTED pair from one FSP change starts only
         * one fetch.
         */
        @Override
        public void itemStateChanged(ItemEvent e)
        {
            // ignore combo changes made while the lists are being refilled
            if (e.getSource() instanceof JComponent)
            {
                if (!m_isItemChangeRelevant)
                    return;
            }

            // wait until the partition popup has been closed
            if (m_comboPartId.isPopupVisible())
                return;
            // Selecting a partition is all that is needed to enable OK; no further fetch is
            // required.
            if (e.getSource() == m_comboPartId && m_comboPartId.getSelectedItem() != null)
            {
                m_buttonPane.getOkButton().setEnabled(true);
                m_checkFastpath.setEnabled(true);
                return;
            }

            doFSPChanged();
        }

        /**
         * Synchronized, so item and popup callbacks can't interleave a change. With a null FSP no
         * thread starts, so the partition combo stays empty and disabled, and the flag stays
         * cleared until the next fetch resets it.
         */
        private synchronized void doFSPChanged()
        {
            FSP fsp = (FSP) m_comboFSP.getSelectedItem();
            // Returns when the FSP is unchanged; a null last-known FSP lets the first change
            // through.
            if (null != m_lastKnownFSP && m_lastKnownFSP.equals(fsp))
                return;

            m_buttonPane.getOkButton().setEnabled(false);
            m_checkFastpath.setEnabled(false);
            // Recorded before the partition list is cleared, because removeAllItems fires a
            // deselect event that re-enters here through itemStateChanged and must find the same
            // FSP and return.
            m_lastKnownFSP = fsp;
            m_comboFSP.setEnabled(false);
            m_comboPartId.removeAllItems();
            m_comboPartId.setEnabled(false);
            m_isItemChangeRelevant = false;
            if (null != fsp)
                new AcsDaemonThread(new FetchLPARsRunnable(fsp), "FSP Fetcher for " + m_hmc + "-").start();
        }

        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e)
        {
        }

        /**
         * Closing or cancelling a popup re-checks the FSP selection, which has no effect when it
         * hasn't changed.
         */
        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
        {
            doFSPChanged();
        }

        @Override
        public void popupMenuCanceled(PopupMenuEvent e)
        {
            doFSPChanged();
        }

        /**
         * Every kind of edit to the user field goes through doUserChanged.
         */
        @Override
        public void insertUpdate(DocumentEvent e)
        {
            doUserChanged();
        }

        /**
         * Connect is enabled only for a non-blank user; for example "  " trims to empty and
         * disables it. OK is enabled when a partition with a non-empty string form is selected,
         * and is never disabled here.
         */
        private void doUserChanged()
        {
            m_buttonConnect.setEnabled(!m_textUid.getText().trim().isEmpty());

            Object itemSelected = m_comboPartId.getSelectedItem();
            if (null != itemSelected && AcsStringUtil.isValidNonEmptyString("" + itemSelected))
                m_buttonPane.getOkButton().setEnabled(true);
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
            doUserChanged();
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
            doUserChanged();
        }
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class OKButtonAction implements Runnable
    {
        @Override
        public void run()
        {
            FSP selectedFSP = (FSP) m_comboFSP.getSelectedItem();
            m_info.setFSP(selectedFSP);

            Partition selectedLPAR = (Partition) m_comboPartId.getSelectedItem();
            m_info.setLPAR(selectedLPAR);
            m_info.setUser(m_textUid.getText().trim());
            m_info.setFastpathEnabled(m_checkFastpath.isSelected());
            // Set last, so when the flag reads true, m_info already holds every selection.
            m_wasOKButtonPressed = true;
        }
    }
}
