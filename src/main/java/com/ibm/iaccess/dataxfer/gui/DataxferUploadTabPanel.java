/*
 * Builds the upload tab of the data transfer window, where the user picks an input source (a PC
 * file or an external spreadsheet device), a host system and a host file, then starts, stops or
 * configures an upload. Widgets are created lazily by getter methods, which the constructor
 * triggers by building the sub-panels. Every user edit is copied into the shared
 * DataxferUploadAttrs object before a dialog opens or a transfer starts. A transfer passes through
 * an AcsActionAdapter: its pre-action step copies the form into the attributes and locks the form,
 * then runUploadRequest creates a DataxferUpload and starts a polling thread that shows the row
 * count and unlocks the form at the end. m_updateIndicator records whether the user has touched
 * the form since it was last cleared.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsEnterKeyable;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferEvent;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferUpload;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Upload tab panel; as an AcsEnterKeyable it turns Enter into a click on the start button, and as
 * a DataxferDataListener it receives activation events from an external input device so the PC
 * file field can show that device's active name.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or disclosure restricted by GSA ADP Schedule " +
           "Contract with IBM Corp.\n")
public class DataxferUploadTabPanel extends AcsJPanel implements AcsEnterKeyable, DataxferDataListener
{
    private static final long serialVersionUID = 1L;

    // Data transfer upload request attributes
    private DataxferUploadAttrs m_attrs;

    /**
     * Widget fields stay null until their getter first builds them; code outside the getters reads
     * some of them directly, so it must run only after the constructor has built all panels.
     */
    private JPanel dtToIBMiPCFilePanel;
    private JLabel dtToIBMiGraphicLabel;
    private JPanel dtToIBMiTransferPanel;

    private JLabel dtToIBMiPCFileNameLabel;
    private JTextField dtToIBMiPCFileText;
    private JPanel dtToIBMiSystemFilePanel;
    private JLabel dtToIBMiSystemLabel;
    private AcsSystemComboBox dtToIBMiSystemCombo;
    private JLabel dtToIBMiSystemFileLabel;
    private JTextField dtToIBMiSystemFileText;
    private JButton dtToIBMiSystemFileBrowseButton;
    private JButton dtToIBMiSystemFileDetailsButton;
    private JButton dtToIBMiTransferButton;
    private JButton dtToIBMiPCFileBrowseButton;
    /**
     * File chooser built on the first PC file browse and reused after that, so it keeps its own
     * state between opens.
     */
    private AcsJFileChooser fileSelect;
    private JButton dtToIBMiPropsButton;

    /**
     * Owner frame for every dialog and message this tab shows; it is taken from the context once,
     * in the constructor.
     */
    private final AcsJFrame mainFrame;
    /**
     * Environment singleton used to report exceptions against the main frame.
     */
    private final DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();

    private JPanel dtToStatusPanel;
    private JLabel dtToStatusField;
    /**
     * Request of the most recent transfer; it stays null until the first run, and each run
     * replaces it, which is why the cancel listener checks it for null.
     */
    private DataxferUpload m_request = null;
    /**
     * Change flag: the shared listener and several button handlers set it to true, and only
     * building the system combo or setUpdateIndicator clears it; storeTabInfo reads it to decide
     * whether to touch the system combo.
     */
    private boolean m_updateIndicator = false;
    private final DataxferUpdateIndicatorListener updateIndicatorListener = new DataxferUpdateIndicatorListener();

    private JButton dtToIBMiStopTransferButton;
    /**
     * Volatile because the status polling thread reads it in its loop while runUploadRequest
     * writes it on another thread.
     */
    private volatile boolean m_requestInProgress = false;

    private final DataxferApplicationContext m_context;

    /**
     * Input device currently in use; processInputComboSelection sets it either from the context's
     * external device or from the combo selection, and the transfer, the details dialog and the
     * cancel path all read it.
     */
    private DataxferDevice m_device = null;
    /**
     * Adapter wrapped around the start button; the cancel listener reaches into its worker thread
     * to interrupt an upload that is blocked on an external device.
     */
    private AcsActionAdapter m_adapter = null;

    private JLabel dtToIBMiPCInputLabel;
    private AcsJComboBox dtToIBMiInputCombo;
    /**
     * Device list handed to each device process thread and returned by getActivatedDevices; both
     * sides work on this same instance.
     */
    private final List<DataxferDevice> m_activatedDevices = new ArrayList<DataxferDevice>();

    /**
     * Properties dialog created on the first click of the properties button and reused on later
     * clicks.
     */
    DataxferUploadPropertiesDialog m_propsDialog = null;

    /**
     * Constructor
     */
    public DataxferUploadTabPanel(DataxferApplicationContext context, DataxferUploadAttrs attrs)
    {
        // The main frame is read from the context here and again below into mainFrame, so both
        // refer to whatever the context returns at construction time.
        super(context.getMainFrame());

        m_context = context;
        m_attrs = attrs;
        mainFrame = context.getMainFrame();

        // Build the grid display
        setLayout(new DataxferFormLayout(
                      "max(p;70dlu), max(p;5px), max(p;200dlu), " +
                      "max(p;15dlu):grow, max(p;5px)",
                      "max(p;5px), max(p;20dlu), max(p;10px), " +
                      "max(p;80dlu), max(p;16px), max(p;20dlu), " +
                      "max(p;10px), max(p;15dlu)"));

        // Each CellConstraints string below reads column, row, column span, row span, horizontal
        // and vertical alignment; the graphic spans rows 1 to 7 of column 1, and the other panels
        // sit in columns 3 to 4, so the order of the add calls does not affect where they appear.
        setName("dtToIBMiTab");

        // The graphic fills the left column, leaving the PC file panel at row 2, the host panel at
        // row 4, the buttons at row 6 and the status bar across all five columns at row 8.
        add(getDtToIBMiGraphicLabel(), new CellConstraints("1, 1, 1, 7, default, default"));
        add(getDtToIBMiPCFilePanel(), new CellConstraints("3, 2, 2, 1, default, default"));
        add(getDtToIBMiTransferPanel(), new CellConstraints("3, 6, 2, 1, left, default"));
        add(getDtToIBMiSystemFilePanel(), new CellConstraints("3, 4, 2, 1, default, default"));
        add(getDtToStatusPanel(), new CellConstraints("1, 8, 5, 1, default, default"));
        // Runs after all panels exist, because it enables or disables PC file widgets and picks
        // m_device; the combo listener is not involved here, since the combo's initial selection
        // was set before the listener was added.
        processInputComboSelection();
        // Only an external device carries an active sheet range, so only then are the spreadsheet
        // start and end defaults filled in.
        if (null != m_device && m_device.isExternal())
        {
            updateSpreadsheetAttributes();
        }
    }

    /**
     * Reports whether the most recent request is still running; the status poller reads the same
     * flag.
     */
    public boolean isRequestInProgress(){
        return m_requestInProgress;
    }

    /**
     * Swaps in a new attribute set and reloads the already built widgets from it, so it must be
     * called after construction.
     */
    public void setAttributes(DataxferUploadAttrs reqAttrs)
    {
        m_attrs = reqAttrs;

        //Select the saved input device if it is internally supported or the app was started
        //from an external device.  Otherwise, the active sheet is set as the default.
        if (m_attrs.getClientInfoInputDevice().isInternallySupported())
        {
            // A saved device that is supported internally is always restored; an unsupported one
            // is restored only when the application was started from an external device.
            dtToIBMiInputCombo.setSelectedItem(m_attrs.getClientInfoInputDevice());
        }
        else if (m_context.isStartedExternalDevice() == true)
        {
            dtToIBMiInputCombo.setSelectedItem(m_attrs.getClientInfoInputDevice());
        }
        else
        {
            // Any other saved device falls back to the active spreadsheet entry; each of these
            // selections fires the combo's action listener, which reprocesses the device.
            dtToIBMiInputCombo.setSelectedItem(DataxferConst.DttInputDevice.ActiveSpreadsheetCalc);
        }

        //If the saved input device is a non-external, restore the PC file name.
        String pcFile = m_attrs.getClientInfoClientFile();
        // An empty saved PC file name leaves the text field as it was rather than blanking it.
        if (pcFile.isEmpty() == false)
        {
            //If the saved input device is external, the PC file text field should be blank
            dtToIBMiPCFileText.setText(m_attrs.getClientInfoInputDevice().isExternal() ? "" : pcFile);
        }

        // Set the system combo
        final AcsSystemConfig sysConfig =
            DataxferClientEnv.getAcsSystemConfig(m_attrs.getHostInfoHostName());

        // A host name with no matching system configuration leaves the combo's current contents
        // and selection unchanged.
        if (null != sysConfig)
        {
            dtToIBMiSystemCombo.add(sysConfig, true);
        }

        dtToIBMiSystemFileText.setText(m_attrs.getHostInfoHostFile());
    }


    /**
     * Lets the owner learn whether the user changed the form since the flag was last cleared.
     */
    public boolean getUpdateIndicator()
    {
        return m_updateIndicator;
    }

    void setUpdateIndicator(boolean updateIndicator)
    {
        m_updateIndicator = updateIndicator;
    }

    /**
     * Adds the current device if it is activated, then returns the live shared list rather than a
     * copy.
     */
    public List<DataxferDevice> getActivatedDevices()
    {
        if ((null != m_device) && (m_device.isActivated()))
        {
            m_activatedDevices.add(m_device);
        }
        return m_activatedDevices;
    }

    /**
     * Only device activate and deactivate events are handled; when the device is external the PC
     * file field is set to its active name, so the field follows whatever sheet the device
     * reports.
     */
    public void actionPerformed(DataxferEvent evt)
    {
        if ((evt.getEventType() == DataxferEvent.DataxferEventType.Device) &&
            (evt.isActionActivate() || evt.isActionDeactivate()))
        {
            if ((null != m_device) && (m_device.isExternal()))
            {
                getDtToIBMiPCFileText().setText(
                        ((DataxferDeviceExternal)m_device).getActiveDeviceName());
            }
        }
    }

    /**
     * Return dtToIBMiGraphicLabel
     */
    private JLabel getDtToIBMiGraphicLabel()
    {
        // Builds the left side graphic once; later calls return the same label.
        if (dtToIBMiGraphicLabel == null) {
            dtToIBMiGraphicLabel = new JLabel();
            dtToIBMiGraphicLabel.setLayout(null);
            // Fixed preferred size of 155 by 325 pixels for the image area.
            dtToIBMiGraphicLabel.setPreferredSize(new Dimension(155, 325));
            dtToIBMiGraphicLabel.setName("dtToIBMiGraphicLabel");
            // The background colour only paints because the label is made opaque below; a JLabel
            // is transparent by default.
            dtToIBMiGraphicLabel.setBackground(new Color(10,53,108));
            dtToIBMiGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_upload.png"));
            dtToIBMiGraphicLabel.setOpaque(true);
        }
        return dtToIBMiGraphicLabel;
    }

    /**
     * Return dtToIBMiPCFilePanel
     */
    private JPanel getDtToIBMiPCFilePanel()
    {
        // Builds the PC file panel once: input device label and combo on row 1, and on row 3 the
        // name label, the name field spanning columns 3 to 4, and the browse button in column 6
        // with 5 pixel gaps in columns 2 and 5.
        if (dtToIBMiPCFilePanel == null)
        {
            dtToIBMiPCFilePanel = new JPanel();
            DataxferFormLayout pcFileLayout =
                new DataxferFormLayout(
                    "max(p;30dlu), max(p;5px), max(p;50dlu), " +
                    "max(p;50dlu):grow, max(p;5px), max(p;50dlu)",

                    "max(p;10dlu), max(p;10px), max(p;10dlu), max(p;5px)");

            dtToIBMiPCFilePanel.setLayout(pcFileLayout);

            // Set border with title
            dtToIBMiPCFilePanel.setBorder(BorderFactory.createTitledBorder(
                                              DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE)));

            dtToIBMiPCFilePanel.add(getDtToIBMiPCInputLabel(), new CellConstraints("1, 1, 1, 1, default, default"));
            dtToIBMiPCFilePanel.add(getDtToIBMiInputCombo(), new CellConstraints("3, 1, 2, 1, default, default"));
            dtToIBMiPCFilePanel.add(getDtToIBMiPCFileNameLabel(), new CellConstraints("1, 3, 1, 1, default, default"));
            dtToIBMiPCFilePanel.add(getDtToIBMiPCFileText(), new CellConstraints("3, 3, 2, 1, default, center"));
            // Zero insets and left alignment keep the browse button at its natural size instead of
            // stretching across its column.
            dtToIBMiPCFilePanel.add(getDtToIBMiPCFileBrowseButton(), new CellConstraints(
                                        6, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        }
        return dtToIBMiPCFilePanel;
    }

    private JPanel getDtToIBMiTransferPanel()
    {
        // Start, stop and properties buttons go in columns 1, 3 and 5, separated by the 5 pixel
        // columns 2 and 4.
        if (dtToIBMiTransferPanel == null)
        {
            dtToIBMiTransferPanel = new JPanel();
            DataxferFormLayout transferLayout =
                new DataxferFormLayout("max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu)",
                                       "max(p;20dlu)");
            dtToIBMiTransferPanel.setLayout(transferLayout);

            dtToIBMiTransferPanel.add(getDtToIBMiStartTransferButton(), new CellConstraints(
                                          1, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtToIBMiTransferPanel.add(getDtToIBMiStopTransferButton(), new CellConstraints(
                                          3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtToIBMiTransferPanel.add(getDtToIBMiPropsButton(), new CellConstraints(
                                          5, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        }
        return dtToIBMiTransferPanel;
    }

    /**
     * Return dtToStatusPanel
     */
    private JPanel getDtToStatusPanel()
    {
        // Status bar panel with an etched border and a single growing cell holding the status
        // label.
        if (dtToStatusPanel == null) {

            dtToStatusPanel = new JPanel();
            DataxferFormLayout statusLayout =
                new DataxferFormLayout("max(p;200dlu):grow", "max(p;20dlu)");
            dtToStatusPanel.setLayout(statusLayout);
            // Fixes the preferred height at 30 pixels; the width comes from the five-column span
            // it gets in the main layout.
            dtToStatusPanel.setPreferredSize(new Dimension(0, 30));
            dtToStatusPanel.setBorder(BorderFactory.createEtchedBorder());
            dtToStatusPanel.add(getDtToStatusField(), new CellConstraints("1, 1, 1, 1, default, default"));
        }
        return dtToStatusPanel;
    }

    /**
     * Return dtToStatusField
     */
    private JLabel getDtToStatusField()
    {
        // The status label starts with the normal icon and idle tooltip; the status polling thread
        // later replaces its icon, tooltip and text while a request runs and when it ends.
        if (dtToStatusField == null) {
            dtToStatusField = new JLabel(
                                  DataxferClientEnv.getImageIcon("mrm_resources/dt_status_normal.gif"),
                                  SwingConstants.LEADING);
            dtToStatusField.setToolTipText(DataxferClientEnv.getString(
                                               AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_IDLE));
        }
        return dtToStatusField;
    }



    /**
     * Input device label; setLabelFor builds the combo if it does not exist yet.
     */
    private JLabel getDtToIBMiPCInputLabel()
    {
        if (dtToIBMiPCInputLabel == null)
        {
            dtToIBMiPCInputLabel = new JLabel();
            dtToIBMiPCInputLabel.setName("dtToIBMiPCInputLabel");
            dtToIBMiPCInputLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_INPUT_DEVICE));
            dtToIBMiPCInputLabel.setLabelFor(getDtToIBMiInputCombo());
        }
        return dtToIBMiPCInputLabel;
    }

    /**
     * The combo lists every DttInputDevice value and starts on the device saved in the attributes.
     */
    protected AcsJComboBox getDtToIBMiInputCombo()
    {
        if (dtToIBMiInputCombo == null)
        {
            DefaultComboBoxModel inputDeviceComboModel =
                new DefaultComboBoxModel(DataxferConst.DttInputDevice.acsValues());
            dtToIBMiInputCombo = new AcsJComboBox();
            dtToIBMiInputCombo.setModel(inputDeviceComboModel);
            // The initial selection is set before the listener is attached, so it does not trigger
            // processInputComboSelection; the constructor calls that method explicitly once the
            // panels exist.
            dtToIBMiInputCombo.setSelectedItem(m_attrs.getClientInfoInputDevice());
            dtToIBMiInputCombo.addActionListener(
                new ActionListener()
                {
                    public static final String COPYRIGHT =
                        "Licensed Materials - Property of IBM\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright IBM Corp. 2012, 2014.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - " +
                        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                        "Contract with IBM Corp.\n";

                    // A user selection marks the form changed and re-evaluates which device and PC
                    // file widgets apply.
                    public void actionPerformed(ActionEvent evt)
                    {
                        m_updateIndicator = true;
                        processInputComboSelection();
                    }
                });

        }
        return dtToIBMiInputCombo;
    }

    /**
     * Chooses m_device, enables or disables the PC file widgets for the selected input type, and
     * hands the device change to a background thread.
     */
    private void processInputComboSelection()
    {
        // Event key is the fixed prefix followed by the selected entry's string value, computed
        // before any device swap so it always reflects the combo.
        String eventKey = "InputDevice:" + ((DataxferConst.DttInputDevice) getDtToIBMiInputCombo().getSelectedItem()).getStringValue();
        // Stays null unless a different, previously chosen device has to be handled by the thread.
        DataxferDevice prevDevice = null;

        // An external device supplied by the context takes precedence: in that case the combo
        // selection does not change m_device, it only sets the widget states below.
        if (null != m_context.getExternalDevice() )
        {
            // First call adopts the external device with no previous device; a later call keeps
            // the old one as prevDevice only if the context now returns a different instance.
            if (null == m_device)
            {
                m_device = m_context.getExternalDevice();
            }
            else if (m_device != m_context.getExternalDevice())
            {
                //remember previous device so we can check if activated
                prevDevice = m_device;
                //Replace the currently activated device with the latest selection
                m_device = m_context.getExternalDevice();
            }
        }
        else
        {
            //Remember previous device so we can check if activated
            if (null != m_device && m_device.isActivated())
            {
                // Without an external device in the context, the old device is passed on only if
                // it is activated; an inactive one is simply replaced.
                prevDevice = m_device;
            }

            // Save currently selected device
            m_device = ((DataxferConst.DttInputDevice) dtToIBMiInputCombo.getSelectedItem()).getDevice();
        }

        // Registers this panel with the external device so activate and deactivate events reach
        // actionPerformed and refresh the PC file field.
        if ((null != m_device) && (m_device.isExternal()))
        {
            ((DataxferDeviceExternal)m_device).addListener(this);
        }

        //If the selection is a file, enable the PC filename related fields
        if (dtToIBMiInputCombo.getSelectedItem() == DataxferConst.DttInputDevice.File)
        {
            // A file source needs a typed or browsed path, so the label, field and browse button
            // are all enabled.
            getDtToIBMiPCFileNameLabel().setEnabled(true);
            getDtToIBMiPCFileText().setEnabled(true);
            getDtToIBMiPCFileBrowseButton().setEnabled(true);
        }
        else if (((DataxferConst.DttInputDevice)dtToIBMiInputCombo.getSelectedItem()).isExternal())
        {
            // Previously had filename and browse button enabled, clear them out
            getDtToIBMiPCFileNameLabel().setEnabled(false);
            // For an external source the name comes from the device, so the widgets are disabled
            // and any typed path is cleared.
            getDtToIBMiPCFileText().setEnabled(false);
            getDtToIBMiPCFileBrowseButton().setEnabled(false);
            getDtToIBMiPCFileText().setText("");
        }
        // Any other selection keeps the filename fields disabled.
        else
        {
            // Other sources neither accept a path nor clear an existing one.
            getDtToIBMiPCFileNameLabel().setEnabled(false);
            getDtToIBMiPCFileText().setEnabled(false);
            getDtToIBMiPCFileBrowseButton().setEnabled(false);
        }

        //Call a separate thread to set the device so it doesn't lock up the GUI display events.
        if (null != m_device)
        {
            // The thread receives the event key, the context, the old and new devices, the shared
            // activated list and the saved client file name.
            DataxferDeviceProcessThread deviceProcessThread = new DataxferDeviceProcessThread(eventKey, m_context, prevDevice, m_device, m_activatedDevices, m_attrs.getClientInfoClientFile());
            deviceProcessThread.start();
        }
        else
        {
            // Reached only when no device could be found for the selection; the exception is named
            // after the combo entry, logged, and shown to the user, and no thread is started.
            DataxferException dxe = DataxferException.unsupportedDeviceException((null != m_device) ? m_device.toString() : ((DataxferConst.DttInputDevice) dtToIBMiInputCombo.getSelectedItem()).toString());
            DataxferClientEnv.logSevere(dxe);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(dxe);
        }
    }

    /**
     * Name label starts disabled when the application was started from an external device or the
     * initial selection is external, matching the field and browse button.
     */
    private JLabel getDtToIBMiPCFileNameLabel()
    {
        if (dtToIBMiPCFileNameLabel == null)
        {
            dtToIBMiPCFileNameLabel = new JLabel();
            dtToIBMiPCFileNameLabel.setName("dtToIBMiPCFileNameLabel");
            dtToIBMiPCFileNameLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NAME));
            dtToIBMiPCFileNameLabel.setLabelFor(getDtToIBMiPCFileText());

            //If the app was invoked via an external device option or the currently
            //set combo item is set to external, disable the field
            if ((m_context.isStartedExternalDevice() == true) ||
                ((DataxferConst.DttInputDevice)getDtToIBMiInputCombo().getSelectedItem()).isExternal())
            {
                dtToIBMiPCFileNameLabel.setEnabled(false);
            }
        }
        return dtToIBMiPCFileNameLabel;
    }

    /**
     * PC file field of 10 columns, filled from the saved client file name.
     */
    protected JTextField getDtToIBMiPCFileText()
    {
        if (dtToIBMiPCFileText == null)
        {
            dtToIBMiPCFileText = new JTextField(10);
            dtToIBMiPCFileText.setText(m_attrs.getClientInfoClientFile());

            //Get the saved PC filename based on what is set in the UploadAttrs
            String pcFile = m_attrs.getClientInfoClientFile();
            // When the saved device is external the field is blanked even if a file name was
            // saved; an empty saved name leaves the text set just above.
            if (pcFile.isEmpty() == false)
            {
                //If the saved input device is external, the PC file text field should be blank
                dtToIBMiPCFileText.setText(m_attrs.getClientInfoInputDevice().isExternal() ? "" : pcFile);
            }

            // Added after the text is filled, so loading the saved name here does not mark the
            // form changed, while later typing or caret moves do.
            dtToIBMiPCFileText.addCaretListener(updateIndicatorListener);

            //If the app was invoked via an external device option or the currently
            //set combo item is set to external, disable the field
            if ((m_context.isStartedExternalDevice() == true) ||
                ((DataxferConst.DttInputDevice)getDtToIBMiInputCombo().getSelectedItem()).isExternal())
            {
                dtToIBMiPCFileText.setEnabled(false);
            }
        }
        return dtToIBMiPCFileText;
    }


    /**
     * Host panel with seven columns and eight rows: system label and combo on row 1, file label on
     * row 3, file field on row 5 with the browse button in column 7, and the details button on row
     * 7.
     */
    private JPanel getDtToIBMiSystemFilePanel()
    {
        if (dtToIBMiSystemFilePanel == null)
        {
            dtToIBMiSystemFilePanel = new JPanel();
            DataxferFormLayout systemFileLayout = new DataxferFormLayout(
                "max(p;25dlu), max(p;5px), max(p;45dlu), " +
                "max(p;75dlu):grow, max(p;20dlu), max(p;5px), max(p;50dlu)",

                "max(p;14dlu), max(p;10px), max(p;14dlu), max(p;10px), " +
                "max(p;14dlu), max(p;10px), max(p;14dlu), max(p;5px)");

            dtToIBMiSystemFilePanel.setLayout(systemFileLayout);

            // Set border with title
            dtToIBMiSystemFilePanel.setBorder(BorderFactory.createTitledBorder(
                                                  DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I)));

            dtToIBMiSystemFilePanel.add(getDtToIBMiSystemLabel(), new CellConstraints("1, 1, 1, 1, default, default"));
            dtToIBMiSystemFilePanel.add(getDtToIBMiSystemCombo(), new CellConstraints("3, 1, 3, 1, default, center"));
            dtToIBMiSystemFilePanel.add(getDtToIBMiSystemFileLabel(), new CellConstraints("1, 3, 5, 1, default, bottom"));
            dtToIBMiSystemFilePanel.add(
                getDtToIBMiSystemFileText(), new CellConstraints("1, 5, 5, 1, default, center"));
            dtToIBMiSystemFilePanel.add(getDtToIBMiSystemFileBrowseButton(), new CellConstraints(
                                            7, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtToIBMiSystemFilePanel.add(getDtToIBMiSystemFileDetailsButton(), new CellConstraints(
                                            1, 7, 3, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        }
        return dtToIBMiSystemFilePanel;
    }


    private JLabel getDtToIBMiSystemLabel()
    {
        if (dtToIBMiSystemLabel == null)
        {
            dtToIBMiSystemLabel = new JLabel();
            dtToIBMiSystemLabel.setName("dtToIBMiSystemLabel");
            dtToIBMiSystemLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I_LABEL));
            dtToIBMiSystemLabel.setLabelFor(getDtToIBMiSystemCombo());
        }
        return dtToIBMiSystemLabel;
    }


    /**
     * Builds the host system combo once and selects the system saved in the attributes, if one is
     * known.
     */
    protected JComboBox getDtToIBMiSystemCombo()
    {
        if (dtToIBMiSystemCombo == null)
        {
            final String systemName = m_attrs.getHostInfoHostName();

            dtToIBMiSystemCombo = new AcsSystemComboBox(false, false, true);
            dtToIBMiSystemCombo.setName("dtToIBMiSystemCombo");
            // Editable so the user can type a system name; storeTabInfo takes whatever the
            // selected item's text is.
            dtToIBMiSystemCombo.setEditable(true);
            // Any action on the combo marks the form changed, because its command does not match
            // the start or stop labels.
            dtToIBMiSystemCombo.addActionListener(updateIndicatorListener);

            // Set the system combo
            final AcsSystemConfig sysConfig =
                DataxferClientEnv.getAcsSystemConfig(systemName);

            // A saved host name with a known configuration is added and selected; otherwise the
            // combo falls back to the system currently selected in the environment, and may stay
            // empty if there is none.
            if (null != sysConfig)
            {
                dtToIBMiSystemCombo.add(sysConfig, true);
            }
            else
            {
                //Fall back to the currently selected system
                AcsSystemConfig selConfig = DataxferClientEnv.getSelectedSystemFromGryphon();
                if (null != selConfig)
                {
                    dtToIBMiSystemCombo.add(selConfig, true);
                }
            }
            // Cleared after the combo is filled so that building it leaves the form unchanged,
            // even if selecting a system above fired the listener.
            m_updateIndicator = false;
        }
        return dtToIBMiSystemCombo;
    }

    private JLabel getDtToIBMiSystemFileLabel()
    {
        if (dtToIBMiSystemFileLabel == null)
        {
            dtToIBMiSystemFileLabel = new JLabel();
            dtToIBMiSystemFileLabel.setName("dtToIBMiSystemFileLabel");
            dtToIBMiSystemFileLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_HOST_FILE));
            dtToIBMiSystemFileLabel.setLabelFor(getDtToIBMiSystemFileText());
        }
        return dtToIBMiSystemFileLabel;
    }

    /**
     * Host file field filled from the attributes; its caret listener is attached after the text is
     * set, so the initial fill does not mark the form changed.
     */
    protected JTextField getDtToIBMiSystemFileText()
    {
        if (dtToIBMiSystemFileText == null)
        {
            dtToIBMiSystemFileText = new JTextField(10);
            dtToIBMiSystemFileText.setText(m_attrs.getHostInfoHostFile());
            dtToIBMiSystemFileText.addCaretListener(updateIndicatorListener);
        }
        return dtToIBMiSystemFileText;
    }

    /**
     * Host browse button; its adapter runs the pre-action step to copy the current system and file
     * into the attributes, then the main step opens the browse dialog.
     */
    private JButton getDtToIBMiSystemFileBrowseButton()
    {
        if (dtToIBMiSystemFileBrowseButton == null)
        {
            dtToIBMiSystemFileBrowseButton = new JButton();
            dtToIBMiSystemFileBrowseButton.setName("dtToIBMiSystemFileBrowseButton");
            dtToIBMiSystemFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_BROWSE));
            dtToIBMiSystemFileBrowseButton.setToolTipText(DataxferClientEnv.getString(
                    AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_SYSTEM_FILE));
            dtToIBMiSystemFileBrowseButton.addActionListener(
                new AcsActionAdapter(
                    new AcsActionAdapter.AcsActionListener()
                    {
                        public static final String COPYRIGHT =
                            "Licensed Materials - Property of IBM\n" +
                            "5733-XJ1\n" +
                            "(C) Copyright IBM Corp. 2012, 2014.\n" +
                            "All Rights Reserved.\n" +
                            "US Government Users Restricted Rights - " +
                            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                            "Contract with IBM Corp.\n";

                        public void acsActionPerformed(ActionEvent evt)
                        {
                            dtToIBMiSystemFileBrowseButtonActionPerformed(evt);
                        }
                        public void acsPreActionPerformed(ActionEvent evt)
                        {
                            // Browsing counts as a change, whether or not the user picks anything.
                            m_updateIndicator = true;

                            // Update the field value to be used by the dialog
                            if ((null == dtToIBMiSystemCombo.getSelectedItem()) ||
                                (dtToIBMiSystemCombo.getSelectedItem().toString().isEmpty()))
                            {
                                // Use blank to indicate system not yet defined
                                m_attrs.setHostInfoHostName("");
                            }
                            else
                            {
                                final String systemName = dtToIBMiSystemCombo.getSelectedItem().toString();
                                m_attrs.setHostInfoHostName(systemName);
                            }
                            // The host file is copied as well so the browse dialog starts from
                            // what is in the field.
                            m_attrs.setHostInfoHostFile(dtToIBMiSystemFileText.getText());
                        }
                    }, true));
        }
        return dtToIBMiSystemFileBrowseButton;
    }


    /**
     * Details button carrying two listeners: the shared change listener, which marks the form
     * changed because the button's label is neither start nor stop, and the dialog opener below.
     */
    private JButton getDtToIBMiSystemFileDetailsButton()
    {
        if (dtToIBMiSystemFileDetailsButton == null)
        {
            dtToIBMiSystemFileDetailsButton = new JButton();
            dtToIBMiSystemFileDetailsButton.setName("dtToIBMiSystemFileDetailsButton");

            // The dialog title is read once when the button is built and reused for every dialog
            // opened from it.
            final String titleText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_DETAILS);
            dtToIBMiSystemFileDetailsButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_DETAILS));
            dtToIBMiSystemFileDetailsButton.setToolTipText(
                DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_FILE_DETAILS));
            dtToIBMiSystemFileDetailsButton.addActionListener(
                updateIndicatorListener);

             dtToIBMiSystemFileDetailsButton.addActionListener(
                new ActionListener()
                {
                    public static final String COPYRIGHT =
                        "Licensed Materials - Property of IBM\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright IBM Corp. 2012, 2014.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - " +
                        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                        "Contract with IBM Corp.\n";

                    public void actionPerformed(ActionEvent evt)
                    {
                        // Save fields so it can be updated in attributes object
                        m_attrs.setClientInfoClientFile(dtToIBMiPCFileText.getText());
                        // The dialog works on the attributes object, so the PC file name and input
                        // device are saved into it first.
                        m_attrs.setClientInfoInputDevice((DataxferConst.DttInputDevice)dtToIBMiInputCombo.getSelectedItem());

                        final String selectedSystemName =
                            (null != dtToIBMiSystemCombo.getSelectedItem()) ?
                             dtToIBMiSystemCombo.getSelectedItem().toString() : "";
                        // Unlike the browse button, an empty system selection keeps the previously
                        // saved host name instead of blanking it.
                        if (false == selectedSystemName.isEmpty())
                        {
                            m_attrs.setHostInfoHostName(selectedSystemName);
                        }
                        m_attrs.setHostInfoHostFile(dtToIBMiSystemFileText.getText());

                        // A new details dialog is built on each click, with the context, the
                        // shared attributes and the current device.
                        DataxferUploadIBMiHostFileDetailDialog fileDetailsDialog =
                            new DataxferUploadIBMiHostFileDetailDialog(
                                m_context, titleText, m_attrs, m_device);
                        fileDetailsDialog.setVisible(true);
                    }
                });
        }
        return dtToIBMiSystemFileDetailsButton;
    }

    /**
     * Start button; its height is raised 7 pixels over the natural preferred height, as are the
     * stop and properties buttons.
     */
    private JButton getDtToIBMiStartTransferButton()
    {
        if (dtToIBMiTransferButton == null)
        {
            dtToIBMiTransferButton = new JButton();
            dtToIBMiTransferButton.setName("dtToIBMiTransferButton");
            dtToIBMiTransferButton.setText(DataxferClientEnv.getString(
                                               AcsMriKeys_dataxferswing.DT_BUTTON_START_TRANSFER));
            dtToIBMiTransferButton.setToolTipText(DataxferClientEnv.getString(
                                                      AcsMriKeys_dataxferswing.DT_TOOLTIP_START_TRANSFER));
            dtToIBMiTransferButton.setPreferredSize(new Dimension(dtToIBMiTransferButton.getPreferredSize().width,
                    dtToIBMiTransferButton.getPreferredSize().height + 7));

            // The adapter is kept in m_adapter so the cancel listener can interrupt its worker
            // thread.
            m_adapter = new AcsActionAdapter(new DataxferUploadActionListener(), true);
            dtToIBMiTransferButton.addActionListener(m_adapter);
            // The change listener is attached here too, but it ignores this button because its
            // command equals the start label with the mnemonic marker removed.
            dtToIBMiTransferButton.addActionListener(updateIndicatorListener);
        }
        return dtToIBMiTransferButton;
    }

    /**
     * Stop button; it starts disabled and only disableUploadGuiComponents enables it, when a
     * transfer is about to run.
     */
    private JButton getDtToIBMiStopTransferButton()
    {
        if (dtToIBMiStopTransferButton == null)
        {
            dtToIBMiStopTransferButton = new JButton();
            dtToIBMiStopTransferButton.setName("dtToIBMiTransferButton");
            dtToIBMiStopTransferButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_STOP_TRANSFER));
            dtToIBMiStopTransferButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_STOP_TRANSFER));
            dtToIBMiStopTransferButton.setPreferredSize(new Dimension(dtToIBMiStopTransferButton.getPreferredSize().width,
                    dtToIBMiStopTransferButton.getPreferredSize().height + 7));
            // The cancel listener covers both clicks: the first cancels the request, a second one
            // reports whether cancelling has finished.
            dtToIBMiStopTransferButton.addActionListener(new AcsActionAdapter(new DataxferUploadCancelListener(), false));
            dtToIBMiStopTransferButton.addActionListener(updateIndicatorListener);
            dtToIBMiStopTransferButton.setEnabled(false);
        }
        return dtToIBMiStopTransferButton;
    }

    /**
     * PC file browse button; it starts disabled under the same conditions as the PC file field and
     * label.
     */
    private JButton getDtToIBMiPCFileBrowseButton()
    {
        if (dtToIBMiPCFileBrowseButton == null)
        {
            dtToIBMiPCFileBrowseButton = new JButton();
            dtToIBMiPCFileBrowseButton.setName("dtToIBMiPCFileBrowseButton");
            dtToIBMiPCFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
            dtToIBMiPCFileBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_CLIENT_FILE));

            //If the app was invoked via an external device option or the currently
            //set combo item is set to external, disable the field
            if ((m_context.isStartedExternalDevice() == true) ||
                ((DataxferConst.DttInputDevice)getDtToIBMiInputCombo().getSelectedItem()).isExternal())
            {
                dtToIBMiPCFileBrowseButton.setEnabled(false);
            }

            dtToIBMiPCFileBrowseButton.addActionListener(
                new ActionListener()
                {
                    public static final String COPYRIGHT =
                        "Licensed Materials - Property of IBM\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright IBM Corp. 2012, 2014.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - " +
                        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                        "Contract with IBM Corp.\n";

                    public void actionPerformed(ActionEvent evt)
                    {
                        // Browsing marks the form changed before the chooser opens, even if the
                        // user cancels it.
                        m_updateIndicator = true;
                        dtToIBMiPCFileBrowseButtonActionPerformed(evt);
                    }
                });
        }
        return dtToIBMiPCFileBrowseButton;
    }

    /**
     * Properties button; it stores the current system name, then opens or re-shows the single
     * properties dialog.
     */
    private JButton getDtToIBMiPropsButton()
    {
        if (dtToIBMiPropsButton == null)
        {
            dtToIBMiPropsButton = new JButton();
            dtToIBMiPropsButton.setName("dtToIBMiPropsButton");
            dtToIBMiPropsButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_PROPERTIES));
            dtToIBMiPropsButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES));
            dtToIBMiPropsButton.setPreferredSize(new Dimension(dtToIBMiPropsButton.getPreferredSize().width,
                                                 dtToIBMiPropsButton.getPreferredSize().height + 7));
            dtToIBMiPropsButton.addActionListener(
                new ActionListener()
                {
                    public static final String COPYRIGHT =
                        "Licensed Materials - Property of IBM\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright IBM Corp. 2012, 2014.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - " +
                        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                        "Contract with IBM Corp.\n";

                    public void actionPerformed(ActionEvent evt)
                    {
                        // Update system name attribute here so it can be applied to the new dialog
                        m_updateIndicator = true;

                        // Update the field value to be used by the dialog
                        if ((null == dtToIBMiSystemCombo.getSelectedItem()) ||
                            (dtToIBMiSystemCombo.getSelectedItem().toString().isEmpty()))
                        {
                            // Use blank to indicate system not yet defined
                            m_attrs.setHostInfoHostName("");
                        }
                        else
                        {
                            final String systemName = dtToIBMiSystemCombo.getSelectedItem().toString();
                            if (false == systemName.isEmpty())
                            {
                                m_attrs.setHostInfoHostName(systemName);
                            }
                        }

                        // The first click creates and shows the dialog; later clicks refresh it
                        // from the attributes and show it only when it is not the active window,
                        // so a click while it is active does nothing.
                        if (null == m_propsDialog)
                        {
                            m_propsDialog =
                                new DataxferUploadPropertiesDialog(
                                    mainFrame,
                                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_PROPERTIES),
                                    m_attrs);
                            m_propsDialog.setVisible(true);
                        }
                        else if (! m_propsDialog.isActive())
                        {
                            m_propsDialog.updateFromAttrs();
                            m_propsDialog.setVisible(true);
                        }
                    }
                });
        }
        return dtToIBMiPropsButton;
    }

    /**
     * Using a file chooser, set the text field with user chosen path of the client file
     */
    private void dtToIBMiPCFileBrowseButtonActionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == dtToIBMiPCFileBrowseButton)
        {
            String savedFile = null;
            String parentPath = null;
            AcsFile dtFile = null;
            if (null != m_attrs.getRequestFile())
            {
                savedFile = m_attrs.getRequestFile().getAbsolutePath();
            }

            // If we have a file in "client file name" field then browse from that location
            dtFile = DataxferClientEnv.getDataxferDataFile(dtToIBMiPCFileText.getText(), m_attrs);
            parentPath = dtFile.isDirectory()?dtFile.getPath():dtFile.getParent();

            // If this is the first time create a new file selection, otherwise
            // reuse existing one (so it remembers its state)
            if (null == fileSelect)
            {
                fileSelect = new AcsJFileChooser(mainFrame, parentPath,
                                                 JFileChooser.FILES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
                fileSelect.setDialogTitle(DataxferClientEnv.getString(
                                              AcsMriKeys_dataxferswing.DT_BROWSE_CLIENT_FILES));
            }
            else
            {
                fileSelect.setCurrentDirectory(new AcsFile(parentPath));
            }

            // Pop-up the file browse dialog
            if (fileSelect.showDialog(mainFrame, fileSelect.getApproveButtonText()) ==
                JFileChooser.APPROVE_OPTION)
            {
                // Only an approved choice changes the field; cancelling the chooser leaves the
                // typed path as it was.
                AcsFile file = new AcsFile(fileSelect.getSelectedFile());
                try
                {
                    dtToIBMiPCFileText.setText(file.getAbsolutePath());
                }

                catch (SecurityException se)
                {
                    dtToIBMiPCFileText.setText("");
                    final DataxferException dxe = DataxferException.createException(se);
                    DataxferClientEnv.getEnvironmentInstance().handleAcsException(
                        dxe);

                }
            }
        }
    }

    /**
     * Using the system browse dialog, set the text field with user chosen path of the host system file
     */
    private void dtToIBMiSystemFileBrowseButtonActionPerformed(ActionEvent evt)
    {
        DataxferSystemBrowseDialog systemBrowseDialog = null;
        try {
            systemBrowseDialog = new DataxferSystemBrowseDialog(mainFrame,
                                 DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FILES_MEMBERS), m_attrs, true);
            // Shows the dialog on the Swing event thread; the call can be interrupted, which is
            // only logged.
            AcsGuiUtils.setDialogVisibleOnEDT(systemBrowseDialog, true);
            // If the dialog leaves the host file alone, this writes back the same text the
            // pre-action step copied out of the field.
            dtToIBMiSystemFileText.setText(m_attrs.getHostInfoHostFile());

        }
        catch (final DataxferException dxe)
        {
            DataxferClientEnv.logSevere(dxe);
            env.handleAcsException(mainFrame, dxe);
        }
        catch (InterruptedException e)
        {
            DataxferClientEnv.logSevere(e);
        }
    }

    /**
     * Copies the PC file name, system name and host file from the form into the attributes; the
     * start button's pre-action step calls it before each transfer.
     */
    protected void storeTabInfo()
    {
        m_attrs.setClientInfoClientFile(dtToIBMiPCFileText.getText());

        // No selection in the combo is stored as an empty system name.
        final String systemName = (null != dtToIBMiSystemCombo.getSelectedItem()) ?
                                  dtToIBMiSystemCombo.getSelectedItem().toString() : "";

        final AcsSystemConfig sysConfig =
            DataxferClientEnv.getAcsSystemConfig(systemName);

        final String savedSystem = m_attrs.getHostInfoHostName();

        // For the combo box only set it if it is a valid system else don't
        // add it because the user will have to select it from the list.
        if ((null != sysConfig) && (0 != systemName.compareToIgnoreCase(savedSystem)) && (!m_updateIndicator))
        {
            dtToIBMiSystemCombo.add(sysConfig, true);
        }
        // The host name is overwritten even when no configuration matches, so an unknown typed
        // name is still sent to the request.
        m_attrs.setHostInfoHostName(systemName);

        m_attrs.setHostInfoHostFile(dtToIBMiSystemFileText.getText());
    }

    /**
     * Fills the spreadsheet range from the external device's active range wherever the user has
     * not set an explicit position; the constructor calls it once when the chosen device is
     * external.
     */
    private void updateSpreadsheetAttributes()
    {
        if (m_device.isExternal())
        {
            // If we have an external device, default the start attributes
            // to reflect the position of the active sheet in case they are blank.
            final DataxferDeviceExternal.ActiveRange activeRange =
                ((DataxferDeviceExternal)m_device).getActiveRange();

            // Without an explicit start position, the start sheet, start column in letter form and
            // start row come from the active range.
            if (!m_attrs.getClientInfoUseSpreadsheetStartPosition())
            {
                m_attrs.setClientInfoSpreadsheetStart(activeRange.getSheetNumber());
                m_attrs.setClientInfoSpreadsheetColumnStart(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnStart()));
                m_attrs.setClientInfoSpreadsheetRowStart(activeRange.getRowStart());
            }
            // Without an explicit end position, only the end column and end row are set; the end
            // sheet is left as it was.
            if (!m_attrs.getClientInfoUseSpreadsheetEndPosition())
            {
                m_attrs.setClientInfoSpreadsheetColumnEnd(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnEnd()));
                m_attrs.setClientInfoSpreadsheetRowEnd(activeRange.getRowEnd());
            }
        }
    }

    /**
     * Listener behind the start button: its pre-action step validates and prepares the attributes
     * and locks the form, and its main step runs the upload unless the pre-action step aborted it.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - " +
               "Use, duplication or disclosure restricted by GSA ADP Schedule " +
               "Contract with IBM Corp.\n")

    private class DataxferUploadActionListener implements AcsActionAdapter.AcsActionListener
    {
        /**
         * Set by the pre-action step when an external input has no activated device; the main step
         * then skips the upload and resets it, so the next click tries again.
         */
        private boolean m_abortUpload = false;

        public void acsActionPerformed(ActionEvent evt)
        {
            // A normal click runs the request without continuing past warnings; an aborted click
            // only clears the flag.
            if (! m_abortUpload)
            {
                runUploadRequest(false);
            }
            else
            {
                m_abortUpload = false;
            }

            //At the completion of the action, re-set the external spreadsheet name on the GUI
            if (null != m_device)
            {
                // After every click, aborted or not, an external device's active name is written
                // back to the PC file field if it differs from what is shown.
                if (m_device.isExternal())
                {
                    final String name = ((DataxferDeviceExternal)m_device).getActiveDeviceName();
                    if (! getDtToIBMiPCFileText().getText().equals(name))
                    {
                        getDtToIBMiPCFileText().setText(name);
                        getDtToIBMiPCFileText().repaint();
                    }
                }
            }
        }


        /**
         * Runs before the upload step; it must leave m_attrs complete, because runUploadRequest
         * builds the request from it.
         */
        public void acsPreActionPerformed(ActionEvent evt)
        {
            // Update attributes from current GUI display
            storeTabInfo();

            // If no encoding use the local system default
            if (m_attrs.getClientInfoFileEncoding().isEmpty())
            {
                // A blank encoding is replaced by the name of the JVM's default charset, for
                // example UTF-8, so the request always has one.
                m_attrs.setClientInfoFileEncoding(Charset.defaultCharset().name());
            }

            // The external check uses the input device recorded in the attributes rather than the
            // combo selection.
            if (m_attrs.getClientInfoInputDevice().isExternal())
            {
                // An external input with no device, or one not activated, is reported and the
                // upload is aborted, which also keeps the form unlocked.
                if ((null == m_device) || (false == m_device.isActivated()))
                {
                    final DataxferException dxe =
                        DataxferException.activeSpreadsheetNotAssociatedToDeviceException();
                    DataxferClientEnv.logSevere(dxe);
                    env.handleAcsException(mainFrame, dxe);
                    m_abortUpload = true;
                }

                if (!m_abortUpload)
                {
                    final DataxferDeviceExternal.ActiveRange activeRange =
                        ((DataxferDeviceExternal)m_device).getActiveRange();

                    // Propagate active range information when no explicit start or end position is used
                    if ((!m_attrs.getClientInfoUseSpreadsheetStartPosition()) &&
                        (!m_attrs.getClientInfoUseSpreadsheetEndPosition()))
                    {
                        m_attrs.setClientInfoSpreadsheetStart(activeRange.getSheetNumber());
                        m_attrs.setClientInfoSpreadsheetEnd(activeRange.getSheetNumber());
                        m_attrs.setClientInfoSpreadsheetColumnStart(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnStart()));
                        m_attrs.setClientInfoSpreadsheetRowStart(activeRange.getRowStart());
                        m_attrs.setClientInfoSpreadsheetColumnEnd(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnEnd()));
                        m_attrs.setClientInfoSpreadsheetRowEnd(activeRange.getRowEnd());
                    }
                }
            }

            // If the FDF file name field is blank, or if it is just the default ".fdfx" name,
            // base it on the client file name. If there is no client file name it is left blank.
            String fdfFile = m_attrs.getClientInfoFdfFile();

            // A blank FDF name, or one that is only the default extension ignoring case, is
            // rebuilt from the client file name.
            if (fdfFile.isEmpty() ||
                (fdfFile.equalsIgnoreCase(".fdfx")))
            {
                final String clientFile = m_attrs.getClientInfoClientFile();
                String fdfText = "";

                if (false == clientFile.isEmpty())
                {
                    // The extension is replaced only when a dot appears after the first character:
                    // sales.csv becomes sales.fdfx, while report or .profile is copied unchanged.
                    final int dot = clientFile.lastIndexOf('.');

                    if (dot > 0)
                    {
                        final String base = clientFile.substring(0, dot);
                        fdfText = base + ".fdfx";
                    }
                    else
                    {
                        fdfText = clientFile;
                    }
                }

                // With no client file name the FDF name is stored as blank.
                m_attrs.setClientInfoFdfFile(fdfText);
            }

            // The form is locked only when the upload will really run, so an aborted click leaves
            // every widget usable.
            if (!m_abortUpload)
            {
                disableUploadGuiComponents();
            }
        }
    }

    /**
     * Run the current upload request.
     *
     * @param continueOnWarning passed on to the request's connection setup.
     */
    public void runUploadRequest(boolean continueOnWarning)
    {
        // Each run builds a fresh request from the attributes, replacing the previous one that the
        // cancel listener and poller see.
        m_request = new DataxferUpload(mainFrame, m_attrs);
        // Set before the poller starts so its loop condition is true from the beginning.
        m_requestInProgress = true;

        // A request already cancelled when it is created never connects: the form is unlocked and
        // cancellation is reported, and no poller is started.
        if (m_request.isCanceled()) {
            processCancelRequest();
        }
        else {
            // The status poller starts before the connection is set up, so the running icon also
            // shows during connection. It stops when the request reports complete or is marked
            // idle, and then it re-enables the GUI.
            AcsThread dtStatusRunThread = new AcsThread(new DataxferUploadStatusAction());
            dtStatusRunThread.start();

            // The connection uses the origin of the input device recorded in the attributes.
            m_request.initConnection(m_attrs.getClientInfoInputDevice().getOrigin(), continueOnWarning);

            // A connection failure leaves the in-progress flag following completion, and the
            // poller ends when the request reports complete.
            if (m_request.hasException()) {
                m_requestInProgress = (!m_request.isComplete());
            }
            else {
                if ((null != m_device)) {
                    // The device is read only after a successful connection; afterwards the flag
                    // again follows completion.
                    m_request.executeUploadRequest(m_device);
                    m_requestInProgress = (!m_request.isComplete());
                }
                else {
                    // With no device to read from, the request is reported and marked idle without
                    // executing; marking it idle also ends the status poller.
                    m_requestInProgress = false;
                    final DataxferException dxe =
                        DataxferException.activeSpreadsheetNotAssociatedToDeviceException();
                    DataxferClientEnv.logSevere(dxe);
                    env.handleAcsException(mainFrame, dxe);
                }
            }
        }
    }

    /**
     * Finishes a cancelled request: updates the in-progress flag, unlocks the form and tells the
     * user cancelling is complete.
     */
    private void processCancelRequest() {
        m_requestInProgress = (!m_request.isComplete());
        // Only now can we re-enable the GUI components we had disabled
        enableUploadGuiComponents();
        // Let the user know we're done.
        DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(
            mainFrame,
            new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                           AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE));
    }

    /**
     * With no device the PC file fields are enabled. The PC file text and browse button stay disabled for an
     * external device, because its name comes from the device. Stop is disabled again because no
     * transfer is running.
     */
    private void enableUploadGuiComponents()
    {
        dtToIBMiSystemCombo.setEnabled(true);
        dtToIBMiSystemFileText.setEnabled(true);
        dtToIBMiSystemFileBrowseButton.setEnabled(true);
        dtToIBMiSystemFileDetailsButton.setEnabled(true);
        dtToIBMiInputCombo.setEnabled(true);

        if ((null != m_device) && m_device.isExternal())
        {
           dtToIBMiPCFileText.setEnabled(false);
           dtToIBMiPCFileBrowseButton.setEnabled(false);
        }
        else
        {
            dtToIBMiPCFileText.setEnabled(true);
            dtToIBMiPCFileBrowseButton.setEnabled(true);
        }
        dtToIBMiTransferButton.setEnabled(true);
        dtToIBMiPropsButton.setEnabled(true);
        dtToIBMiStopTransferButton.setEnabled(false);
   }

   /**
    * Locks every input while a transfer runs and enables only the stop button; it reads the widget
    * fields directly, so the panels must already be built.
    */
   private void disableUploadGuiComponents()
   {
        dtToIBMiSystemCombo.setEnabled(false);
        dtToIBMiSystemFileText.setEnabled(false);
        dtToIBMiSystemFileBrowseButton.setEnabled(false);
        dtToIBMiSystemFileDetailsButton.setEnabled(false);
        dtToIBMiInputCombo.setEnabled(false);
        dtToIBMiPCFileText.setEnabled(false);
        dtToIBMiPCFileBrowseButton.setEnabled(false);
        dtToIBMiTransferButton.setEnabled(false);
        dtToIBMiPropsButton.setEnabled(false);
        dtToIBMiStopTransferButton.setEnabled(true);
    }

    /**
     * Polling task run on its own thread for each transfer: it shows the running status, refreshes
     * the row count every half second, then shows the final state and unlocks the form.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - " +
               "Use, duplication or disclosure restricted by GSA ADP Schedule " +
               "Contract with IBM Corp.\n")

    private class DataxferUploadStatusAction implements Runnable
    {
        /**
         * Last row count read from the request; the final status text reuses it.
         */
        private String m_rowStatusCnt;

        public void run()
        {
            dtToStatusField.setIcon(DataxferClientEnv.getImageIcon(
                                        "mrm_resources/dt_status_run.gif"));
            dtToStatusField.setToolTipText(DataxferClientEnv.getString(
                                               AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_RUNNING));

            // Loops while the request is both marked in progress and not complete, so marking it
            // idle ends the loop as surely as completion does.
            while (m_requestInProgress && !m_request.isComplete())
            {
                try
                {
                    Thread.sleep(500);
                }
                catch (InterruptedException ie)
                {
                    // Thread.interrupted clears the interrupt flag so the next sleep does not fail
                    // straight away.
                    Thread.interrupted();
                    DataxferClientEnv.logSevere(ie);
                }
                // The count is read after each sleep, so the label lags the request by up to 500
                // milliseconds.
                m_rowStatusCnt = m_request.getRowStatus();
                dtToStatusField.setText(String.format(
                                            DataxferClientEnv.getString(
                                                AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED),
                                            m_rowStatusCnt));
                dtToStatusField.repaint();
            }

            // A request marked idle without completing never ran; restore the idle status.
            if (!m_request.isComplete())
            {
                dtToStatusField.setIcon(DataxferClientEnv.getImageIcon(
                                            "mrm_resources/dt_status_normal.gif"));
                dtToStatusField.setToolTipText(DataxferClientEnv.getString(
                                                   AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_IDLE));
                dtToStatusField.setText("");
                enableUploadGuiComponents();
                return;
            }

            // A warning is checked before an exception, so a request that has both shows the
            // warning icon.
            if (m_request.hasWarning())
            {
                dtToStatusField.setIcon(DataxferClientEnv.getImageIcon(
                                            "mrm_resources/dt_status_warn.gif"));
                dtToStatusField.setToolTipText(DataxferClientEnv.getString(
                                                   AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_WARNING));
                dtToStatusField.setText(String.format(
                                            DataxferClientEnv.getString(
                                                AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED),
                                            m_rowStatusCnt));
            }
            else if (m_request.hasException())
            {
                dtToStatusField.setIcon(DataxferClientEnv.getImageIcon(
                                            "mrm_resources/dt_status_fail.gif"));
                dtToStatusField.setToolTipText(DataxferClientEnv.getString(
                                                   AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_FAILED));
                dtToStatusField.setText(String.format(
                                            DataxferClientEnv.getString(
                                                AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED),
                                            m_rowStatusCnt));
            }
            else
            {
                dtToStatusField.setIcon(DataxferClientEnv.getImageIcon(
                                            "mrm_resources/dt_status_success.gif"));
                dtToStatusField.setToolTipText(DataxferClientEnv.getString(
                                                   AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_SUCCESS));
                dtToStatusField.setText(String.format(
                                            DataxferClientEnv.getString(
                                                AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED),
                                            m_rowStatusCnt));
            }
            // Every completed outcome ends by unlocking the form, the same as the idle path above.
            enableUploadGuiComponents();
        }
    }

    /**
     * Change listener shared by the system combo, the text fields' carets and several buttons; any
     * event it receives marks the form changed, except actions from the start and stop buttons.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - " +
               "Use, duplication or disclosure restricted by GSA ADP Schedule " +
               "Contract with IBM Corp.\n")

    /**
     * Listens for actions on system, client side and file buttons
     */
    private class DataxferUpdateIndicatorListener implements ActionListener,
                                                             CaretListener,
                                                             ItemListener
    {
        /**
         * A button's action command defaults to its text, so a start label written with an
         * ampersand mnemonic still matches once the ampersand is removed, compared ignoring case.
         */
        public void actionPerformed(ActionEvent evt)
        {
            String actionVal = evt.getActionCommand();

            if (0 != actionVal.compareToIgnoreCase(DataxferClientEnv.getString(
                    AcsMriKeys_dataxferswing.DT_BUTTON_START_TRANSFER).replaceAll("&", "")))
            {
                if (0 != actionVal.compareToIgnoreCase(DataxferClientEnv.getString(
                        AcsMriKeys_dataxferswing.DT_BUTTON_STOP_TRANSFER).replaceAll("&", "")))
                {
                    m_updateIndicator = true;
                }
            }
        }

        /**
         * Every caret move counts as a change, including those caused by setting text in code
         * after the listener is attached.
         */
        public void caretUpdate(CaretEvent evt)
        {
            // Update state of the indicator to true
            m_updateIndicator = true;
        }

        public void itemStateChanged(ItemEvent evt)
        {
            // Update state of the indicator to true
            m_updateIndicator = true;
        }
    }

    /**
     * Two-click cancel handling for the stop button: the first click cancels the running request,
     * and a later click reports whether the cancel has finished.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - " +
               "Use, duplication or disclosure restricted by GSA ADP Schedule " +
               "Contract with IBM Corp.\n")

    private class DataxferUploadCancelListener implements AcsActionAdapter.AcsActionListener
    {

        /**
         * Does nothing once the request is already cancelled, so only the first click cancels.
         */
        public void acsActionPerformed(ActionEvent evt)
        {
            if ((null != m_request) && (! m_request.isCanceled()))
            {
                // Handle the request for second step of "Cancel Transfer" button
                // for external device. We want to wake up the thread which is fetching external data
                // because it's blocked on a fetch to external device.
                if ((m_device.isExternal())
                    && (null != m_adapter.getAdapterThread())
                    && (m_adapter.getAdapterThread().isAlive())
                    && (m_adapter.getAdapterThread().getState() == Thread.State.WAITING))
                {
                    m_adapter.getAdapterThread().interrupt();
                }

                m_request.cancelRequest();
            }
        }


        /**
         * Returns early on the first click, when there is no request or it is not yet cancelled;
         * only later clicks show a message.
         */
        public void acsPreActionPerformed(ActionEvent evt)
        {
            // Handle the request for second step of "Cancel Transfer" button
            if (null == m_request || ! m_request.isCanceled())
            {
                return;
            }
            // The message depends on completion: still running gives the in-progress notice,
            // finished gives the complete notice.
            if (! m_request.isComplete())
            {
                    DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(
                    mainFrame,
                    new AcsMessage(
                        AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                        AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS));
                }
                else
                {
                    DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(
                            mainFrame,
                            new AcsMessage(
                                AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE));
                }

        }
    }


    /**
     * Typing Enter in the PC file field qualifies, since it is not a button, so the transfer
     * starts as if the button had been pressed.
     */
    public void executeEnterKeyEvent(Object source)
    {
        // Enter starts the transfer unless the source is a text area, the root pane,
        // the system combo editor, or a button other than the focused transfer button.
        if ((! (source instanceof JTextArea)) &&
            (! (source instanceof JRootPane)) &&
            (source != dtToIBMiSystemCombo.getEditor().getEditorComponent()) &&
            ((dtToIBMiTransferButton.hasFocus()) ||
                (! (source instanceof AbstractButton))))
        {
            // doClick fires the button's action listeners, so the keyboard path runs the same
            // pre-action checks and upload as a mouse click.
            dtToIBMiTransferButton.doClick();
        }

    }
}
