/*
 * Builds the download tab of a data-transfer window. It has panels for the host system and file,
 * the output device and client file, and a row of Start, Stop and Properties buttons, all kept in
 * step with one DataxferDownloadAttrs object (m_attrs) that is also handed to each dialog the tab
 * opens. Choosing an output device runs processOutputComboSelection, which picks a DataxferDevice,
 * subscribes this panel to it when it is external, and starts a DataxferDeviceProcessThread for
 * it. Start runs DataxferDownloadActionListener: its pre-action copies the fields into m_attrs,
 * checks file type, extension and FDF name and locks the controls, and its action then calls
 * runDownloadRequest. That method starts a status thread that polls m_request and re-enables the
 * controls when it ends, so m_requestInProgress is read across threads, while m_updateIndicator
 * records whether the user changed anything.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsEnterKeyable;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJFileChooser.AcsJFileChooserType;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferConst.DtClientFileType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfOutputDevice;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferDownload;
import com.ibm.iaccess.dataxfer.app.DataxferEvent;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal.ActiveRange;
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.\n")
public class DataxferDownloadTabPanel extends AcsJPanel implements AcsEnterKeyable, DataxferDataListener {
	private static final long serialVersionUID = 1L;

	/**
	 * The request attributes that the fields, the dialogs and the download itself read and write;
	 * setAttributes swaps in a new object, and storeTabInfo copies the visible fields into it
	 * before a transfer.
	 */
	private DataxferDownloadAttrs m_attrs;
	private final AcsJFrame mainFrame;
	private JPanel dtFromIBMiSystemPanel;
	private JPanel dtFromIBMiPCPanel;
	private JPanel dtFromIBMiTransferPanel;
	private JLabel dtFromIBMiGraphicLabel;
	private JLabel dtFromIBMiSystemLabel;
	private AcsSystemComboBox dtFromIBMiSystemNameCombo;
	private JLabel dtFromIBMiSystemFileLabel;
	private JTextField dtFromIBMiSystemFileText;
	private JButton dtFromIBMiSystemFileBrowseButton;
	private JButton dtFromIBMiSystemDataOptionButton;
	private JLabel dtFromIBMiPCOutptLabel;
	private AcsJComboBox dtFromIBMiOutputCombo;
	private JButton dtFromIBMiOutputDetailButton;
	private JLabel dtFromIBMiPCFileLabel;
	private JTextField dtFromIBMiPCFileText;
	private JButton dtFromIBMiPCFileBrowseButton;
	private JButton dtFromIBMiFormatOptionButton;
	private JButton dtFromIBMiTransferButton;
	private JButton dtFromIBMiPropsButton;
	private AcsJFileChooser fileSelect;
	private final DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();

	private JLabel dtFromStatusField;
	private JPanel dtFromStatusPanel;
	/**
	 * Replaced by a new DataxferDownload on each runDownloadRequest and null before the first one,
	 * which is why the cancel listener checks it for null; the status thread and
	 * processCancelRequest also read it.
	 */
	private DataxferDownload m_request = null;

	/**
	 * The device downloads go to, chosen in processOutputComboSelection: the context's external
	 * device when it has one, otherwise the device supplied by the selected DtfOutputDevice value,
	 * which may be null.
	 */
	private DataxferDevice m_device = null;
	/**
	 * Row count text last read from the running request or from the display dialog, inserted into
	 * the DT_ROWS_TRANSFERRED message.
	 */
	private String m_rowStatusCnt = null;
	/**
	 * Becomes true on almost any user action in the tab (edits, combo changes, button presses
	 * other than Start and Stop) and is cleared after the system combo is first filled; while it
	 * is true storeTabInfo does not re-add the system to its combo.
	 */
	private boolean m_updateIndicator = false;
	private final DataxferUpdateIndicatorListener updateIndicatorListener = new DataxferUpdateIndicatorListener();
	private JButton dtFromIBMiStopTransferButton;
	/**
	 * Written by the thread that runs runDownloadRequest and read in the status thread's polling
	 * loop, hence volatile; the loop stops once it is false.
	 */
	private volatile boolean m_requestInProgress = false;
	private final DataxferApplicationContext m_context;
	private AcsActionAdapter m_adapter = null;
	/**
	 * Stays true until the details button is pressed; while true and no request file is set, the
	 * Start pre-action derives the client file type from the file name's extension and may
	 * re-derive the FDF name.
	 */
	private boolean m_guessFileType = true;
	/**
	 * Set by the caret listener when the client file field is edited; together with
	 * m_guessFileType it makes the Start pre-action rebuild the FDF name from the client file
	 * name.
	 */
	private boolean m_updatedClientFileName = false;
	/**
	 * Devices that have been activated; the same list object is passed to each
	 * DataxferDeviceProcessThread and returned by getActivatedDevices.
	 */
	private final List<DataxferDevice> m_activatedDevices = new ArrayList<DataxferDevice>();
	/**
	 * Created on the first Properties click and reused for later clicks.
	 */
	DataxferDownloadPropertiesDialog m_propsDialog = null;

	/**
	 * The context and attributes must be stored before any getter runs, because the getters read
	 * m_attrs and m_context to set initial text, selection and enablement.
	 */
	public DataxferDownloadTabPanel(DataxferApplicationContext context, DataxferDownloadAttrs attrs) {
		super(context.getMainFrame());
		m_context = context;
		m_attrs = attrs;
		mainFrame = m_context.getMainFrame();
		// Five columns (graphic, gap, main, growing, gap) and eight rows in which spacer rows
		// alternate with the system panel, client panel, buttons and the status bar.
		setLayout(new DataxferFormLayout(
				"max(p;70dlu), max(p;5px), max(p;200dlu), max(p;15dlu):grow, max(p;5px)", //$NON-NLS-1$
				"max(p;5px), max(p;75dlu), max(p;10px), max(p;80dlu), max(p;11px), max(p;20dlu), max(p;10px), max(p;15dlu)")); //$NON-NLS-1$

		setName("dtFromIBMiTab"); //$NON-NLS-1$

		// In each constraint string the first four numbers are column, row, column span and row
		// span, so the system panel sits in column 3 of row 2 and spans columns 3 and 4; the
		// graphic spans rows 1 to 7 and the status bar spans all five columns of row 8.
		add(getDtFromIBMiSystemPanel(), new CellConstraints("3, 2, 2, 1, default, default")); //$NON-NLS-1$
		add(getDtFromIBMiPCPanel(), new CellConstraints("3, 4, 2, 1, default, default")); //$NON-NLS-1$
		add(getDtFromIBMiTransferPanel(), new CellConstraints("3, 6, 2, 1, left, default")); //$NON-NLS-1$
		add(getDtFromIBMiGraphicLabel(), new CellConstraints("1, 1, 1, 7, default, default")); //$NON-NLS-1$
		add(getDtFromStatusPanel(), new CellConstraints("1, 8, 5, 1, default, default")); //$NON-NLS-1$

		// The output combo's listener is attached after its initial selection is set, so this call
		// is what first picks m_device and sets the enablement of the client file controls; the
		// spreadsheet step below needs m_device.
		processOutputComboSelection();

		// Only an external device has an active range to copy into the attributes.
		if (null != m_device) {
			if (m_device.isExternal()) {
				updateSpreadsheetAttributes();
			}
		}
	}

	public boolean isRequestInProgress() {
		return m_requestInProgress;
	}

	/**
	 * @param attrs the attributes to set
	 */
	public void setAttributes(DataxferDownloadAttrs attrs) {
		// Pushes the new attributes into the visible fields, which the constructor has already
		// created.
		m_attrs = attrs;
		AcsSystemConfig sysCfg = null;
		sysCfg = DataxferClientEnv.getAcsSystemConfig(m_attrs.getHostInfoHostName());
		if (null != sysCfg) {
			dtFromIBMiSystemNameCombo.add(sysCfg, true);
		}
		dtFromIBMiSystemFileText.setText(m_attrs.getHostInfoHostFile());
		// A device the tab supports internally is selected directly; any other one is kept only
		// when the context was started with an external device, since the combo then lists those
		// devices, and otherwise the selection falls back to Display.
		if (m_attrs.getClientInfoOutputDevice().isInternallySupported()) {
			dtFromIBMiOutputCombo.setSelectedItem(m_attrs.getClientInfoOutputDevice());
		} else {
			if (m_context.isStartedExternalDevice()) {
				dtFromIBMiOutputCombo.setSelectedItem(m_attrs.getClientInfoOutputDevice());
			} else {
				dtFromIBMiOutputCombo.setSelectedItem(DataxferConst.DtfOutputDevice.Display);
			}
		}
		final String clientFileName = m_attrs.getClientInfoClientFile();
		// External devices show no path here; their name is filled in from device events and after
		// each transfer.
		if (!clientFileName.isEmpty()) {
			dtFromIBMiPCFileText.setText(m_attrs.getClientInfoOutputDevice().isExternal() ? "" : clientFileName);
		}
	}

	public boolean getUpdateIndicator() {
		return m_updateIndicator;
	}

	void setUpdateIndicator(boolean updateIndicator) {
		m_updateIndicator = updateIndicator;
	}

	/**
	 * Adds the current device when it is activated and returns the list field itself, not a copy.
	 */
	public List<DataxferDevice> getActivatedDevices() {
		if (null != m_device) {
			if (m_device.isActivated()) {
				m_activatedDevices.add(m_device);
			}
		}
		return m_activatedDevices;
	}

	/**
	 * Handle DataxferEvents
	 * 
	 * @param event
	 */
	@Override
	public void actionPerformed(DataxferEvent event) {
		// Only device activation and deactivation events matter: they put the external device's
		// active name into the client file field, which is disabled for external devices and so
		// serves only as a display.
		if (event.getEventType() == DataxferEvent.DataxferEventType.Device) {
			if (event.isActionActivate() || event.isActionDeactivate()) {
				if (null != m_device) {
					if (m_device.isExternal()) {
						getDtFromIBMiPCFileText().setText(((DataxferDeviceExternal) m_device).getActiveDeviceName());
					}
				}
			}
		}
	}

	/** This method initializes DtFromIBMi System panel
	 *  
	 * @return JPanel
	 */
	private JPanel getDtFromIBMiSystemPanel() {
		// Seven-column grid: label in column 1, the combo and file field spanning columns 3 to 5,
		// and the browse button in column 7; rows 1, 3 and 5 hold content with spacer rows
		// between.
		if (dtFromIBMiSystemPanel == null) {
			dtFromIBMiSystemPanel = new JPanel();
			final DataxferFormLayout layout = new DataxferFormLayout(
					"max(p;30dlu), max(p;5px), max(p;40dlu), max(p;70dlu):grow, max(p;20dlu), max(p;5px), max(p;50dlu)", //$NON-NLS-1$
					"max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;5dlu), max(p;5px)");
			dtFromIBMiSystemPanel.setLayout(layout); 
			dtFromIBMiSystemPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I)));
			// row 1
			dtFromIBMiSystemPanel.add(getDtFromIBMiSystemLabel(), new CellConstraints("1, 1, 1, 1, default, default")); //$NON-NLS-1$
			dtFromIBMiSystemPanel.add(getDtFromIBMiSystemNameCombo(), new CellConstraints("3, 1, 3, 1, default, center")); //$NON-NLS-1$
			// row 2
			dtFromIBMiSystemPanel.add(getDtFromIBMiSystemFileLabel(), new CellConstraints("1, 3, 1, 1, default, default")); //$NON-NLS-1$
			dtFromIBMiSystemPanel.add(getDtFromIBMiSystemFileText(), new CellConstraints("3, 3, 3, 1, default, center"));
			// This constructor form places the browse button at column 7, row 3, aligned left,
			// with zero insets.
			dtFromIBMiSystemPanel.add(getDtFromIBMiSystemFileBrowseButton(), new CellConstraints(
					7, 3, 1, 1,
					CellConstraints.LEFT, CellConstraints.DEFAULT,
					new Insets(0, 0, 0, 0)));
			// row 3
			dtFromIBMiSystemPanel.add(getDtFromIBMiSystemDataOptionButton(), new CellConstraints("1, 5, 3, 1, left, default")); //$NON-NLS-1$

		}
		return dtFromIBMiSystemPanel;
	}

	/**
	 * This method initializes DtFromIBMiPC panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getDtFromIBMiPCPanel() {
		// Same grid shape as the system panel with slightly different column widths, so the fields
		// and buttons of both panels fall into matching columns.
		if (dtFromIBMiPCPanel == null) {
			dtFromIBMiPCPanel = new JPanel();
			final DataxferFormLayout layout = new DataxferFormLayout(
					"max(p;35dlu), max(p;5px), max(p;35dlu), max(p;65dlu):grow, max(p;20dlu), max(p;5px), max(p;50dlu)", //$NON-NLS-1$
					"max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px), max(p;5dlu), max(p;5px)");
			dtFromIBMiPCPanel.setLayout(layout); 
			dtFromIBMiPCPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE)));
			// row 1
			dtFromIBMiPCPanel.add(getDtFromIBMiPCOutptLabel(), new CellConstraints("1, 1, 1, 1, default, default")); //$NON-NLS-1$
			dtFromIBMiPCPanel.add(getDtFromIBMiOutputCombo(), new CellConstraints("3, 1, 3, 1, default, center")); //$NON-NLS-1$
			dtFromIBMiPCPanel.add(getDtFromIBMiOutputDetailButton(), new CellConstraints(
					7, 1, 1, 1, 
					CellConstraints.LEFT, CellConstraints.DEFAULT,
					new Insets(0, 0, 0, 0)));
			// row 2
			dtFromIBMiPCPanel.add(getDtFromIBMiPCFileLabel(), new CellConstraints("1, 3, 1, 1, default, default")); //$NON-NLS-1$
			dtFromIBMiPCPanel.add(getDtFromIBMiPCFileText(), new CellConstraints("3, 3, 3, 1, default, center")); //$NON-NLS-1$
			dtFromIBMiPCPanel.add(getDtFromIBMiPCFileBrowseButton(), new CellConstraints(
					7, 3, 1, 1, 
					CellConstraints.LEFT, CellConstraints.DEFAULT,
					new Insets(0, 0, 0, 0)));
			// row 3
			dtFromIBMiPCPanel.add(getDtFromIBMiFormatOptionButton(), new CellConstraints("1, 5, 3, 1, left, default")); //$NON-NLS-1$
		}
		return dtFromIBMiPCPanel;
	}

	/** This method initializes DtFromIBMi transfer panel
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getDtFromIBMiTransferPanel() {
		// Start, Stop and Properties sit in columns 1, 3 and 5 of a single row, separated by
		// 5-pixel gap columns.
		CellConstraints cellConstraints;
		if (dtFromIBMiTransferPanel == null) {
			dtFromIBMiTransferPanel = new JPanel();
			final DataxferFormLayout layout = new DataxferFormLayout(
					"max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu)", //$NON-NLS-1$
					"max(p;20dlu)");
			dtFromIBMiTransferPanel.setLayout(layout);

			cellConstraints = new CellConstraints(
					1, 1, 1, 1,
					CellConstraints.DEFAULT, CellConstraints.DEFAULT,
					new Insets(0, 0, 0, 0));
			dtFromIBMiTransferPanel.add(getDtFromIBMiStartTransferButton(), cellConstraints);

			cellConstraints = new CellConstraints(
					3, 1, 1, 1, 
					CellConstraints.DEFAULT, CellConstraints.DEFAULT,
					new Insets(0, 0, 0, 0));
			dtFromIBMiTransferPanel.add(getDtFromIBMiStopTransferButton(), cellConstraints);

			cellConstraints = new CellConstraints(
					5, 1, 1, 1, 
					CellConstraints.DEFAULT, CellConstraints.DEFAULT,
					new Insets(0, 0, 0, 0));
			dtFromIBMiTransferPanel.add(getDtFromIBMiPropsButton(), cellConstraints);
		}
		return dtFromIBMiTransferPanel;
	}

	/** This method initializes simple status panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDtFromStatusPanel() {
		if (dtFromStatusPanel == null) {
			dtFromStatusPanel = new JPanel();
			final DataxferFormLayout layout = new DataxferFormLayout(
					"max(p;200dlu):grow", //$NON-NLS-1$
					"max(p;20dlu)");

			dtFromStatusPanel.setLayout(layout);
			// Only the 30-pixel height is fixed here; the width comes from the layout, where the
			// bar spans all columns of the tab.
			dtFromStatusPanel.setPreferredSize(new Dimension(0, 30));
			dtFromStatusPanel.setBorder(BorderFactory.createEtchedBorder());
			dtFromStatusPanel.add(getDtFromStatusField(), new CellConstraints("1, 1, 1, 1, default, default")); //$NON-NLS-1$
		}
		return dtFromStatusPanel;
	}

	/** This method initializes dialog status text
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getDtFromStatusField() {
		if (dtFromStatusField == null) {
			// Starts with the idle icon and tooltip; the Start action and the status thread swap
			// them for running, success, warning or failure.
			dtFromStatusField = new JLabel(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_normal.gif"), SwingConstants.LEADING); //$NON-NLS-1$
			dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_IDLE));
		}
		return dtFromStatusField;
	}

	/**
	 * This method initializes DtFromIBMi graphic label
	 * 	
	 * @return javax.swing.JLabel
	 */
	private JLabel getDtFromIBMiGraphicLabel() {
		if (dtFromIBMiGraphicLabel == null) {
			dtFromIBMiGraphicLabel = new JLabel();
			dtFromIBMiGraphicLabel.setName("dtFromIBMiGraphicLabel"); //$NON-NLS-1$
			// Fixed preferred size for the side graphic; opaque so that the dark background colour
			// fills the area around the icon.
			dtFromIBMiGraphicLabel.setPreferredSize(new Dimension(155, 325));
			dtFromIBMiGraphicLabel.setBackground(new Color(10, 53, 108));
			dtFromIBMiGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_download.png")); //$NON-NLS-1$
			dtFromIBMiGraphicLabel.setOpaque(true);
		}
		return dtFromIBMiGraphicLabel;
	}

	/**
	 * This method initializes DtFromIBMi system label
	 * 	
	 * @return javax.swing.JLabel
	 */
	private JLabel getDtFromIBMiSystemLabel() {
		if (dtFromIBMiSystemLabel == null) {
			dtFromIBMiSystemLabel = new JLabel();
			dtFromIBMiSystemLabel.setName("dtFromIBMiSystemLabel"); //$NON-NLS-1$
			dtFromIBMiSystemLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I_LABEL));
			dtFromIBMiSystemLabel.setLabelFor(getDtFromIBMiSystemNameCombo());
		}
		return dtFromIBMiSystemLabel;
	}

	/**
	 * This method initializes DtFromIBMi system name combo
	 * 	
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getDtFromIBMiSystemNameCombo() {
		// The combo is filled with the system configuration matching the host name in m_attrs when
		// one exists; otherwise the system returned by getSelectedSystemFromGryphon is selected.
		if (dtFromIBMiSystemNameCombo == null) {
			AcsSystemConfig acsSystemConfig = null;
			final String systemName = m_attrs.getHostInfoHostName();
			dtFromIBMiSystemNameCombo = new AcsSystemComboBox(false, false, true);
			dtFromIBMiSystemNameCombo.setName("dtFromIBMiSystemNameCombo"); //$NON-NLS-1$
			dtFromIBMiSystemNameCombo.setEditable(true);
			dtFromIBMiSystemNameCombo.addActionListener(updateIndicatorListener);
			acsSystemConfig = DataxferClientEnv.getAcsSystemConfig(systemName);
			if (null != acsSystemConfig) {
				dtFromIBMiSystemNameCombo.add(acsSystemConfig, true);
			} else {
				acsSystemConfig = DataxferClientEnv.getSelectedSystemFromGryphon();
				if (null != acsSystemConfig) {
					dtFromIBMiSystemNameCombo.setSelectedItem(acsSystemConfig);
				}
			}
			// The update listener is attached before the combo is filled, and adding or selecting
			// an item can fire it; clearing the flag here keeps the initial fill from counting as
			// a user change.
			m_updateIndicator = false;
		}
		return dtFromIBMiSystemNameCombo;
	}

	/**
	 * This method initializes DtFromIBMi system file label
	 * 	
	 * @return javax.swing.JLabel
	 */
	private JLabel getDtFromIBMiSystemFileLabel() {
		if (dtFromIBMiSystemFileLabel == null) {
			dtFromIBMiSystemFileLabel = new JLabel();
			dtFromIBMiSystemFileLabel.setName("dtFromIBMiSystemFileLabel"); //$NON-NLS-1$
			dtFromIBMiSystemFileLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_NAME));
			dtFromIBMiSystemFileLabel.setLabelFor(getDtFromIBMiSystemFileText());
		}
		return dtFromIBMiSystemFileLabel;
	}

	/**
	 * This method initializes DtFromIBMi system file text
	 * 	
	 * @return javax.swing.JTextField
	 */
	private JTextField getDtFromIBMiSystemFileText() {
		if (dtFromIBMiSystemFileText == null) {
			dtFromIBMiSystemFileText = new JTextField(10);
			dtFromIBMiSystemFileText.setText(m_attrs.getHostInfoHostFile());
			dtFromIBMiSystemFileText.addCaretListener(updateIndicatorListener);
		}
		return dtFromIBMiSystemFileText;
	}

	/**
	 * This method initializes DtFromIBMi system file browse button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiSystemFileBrowseButton() {
		if (dtFromIBMiSystemFileBrowseButton == null) {
			dtFromIBMiSystemFileBrowseButton = new JButton();
			dtFromIBMiSystemFileBrowseButton.setName("dtFromIBMiSystemFileBrowseButton"); //$NON-NLS-1$
			dtFromIBMiSystemFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_BROWSE));
			dtFromIBMiSystemFileBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_SYSTEM_FILE));
			// The pre-action copies the current system name and file name into m_attrs so the
			// browse dialog starts from what is on screen, and marks the tab changed; the action
			// then opens the dialog.
			final ActionListener alBrowse = new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
				@Override
				public void acsActionPerformed(ActionEvent e) {
					dtFromIBMiSystemFileBrowseButtonActionPerformed(e);
				}

				@Override
				public void acsPreActionPerformed(ActionEvent e) {
					// An editable combo can have no selected item, so the host name is replaced
					// only when one is present.
					if (null != dtFromIBMiSystemNameCombo.getSelectedItem()) {
						final String sysName = dtFromIBMiSystemNameCombo.getSelectedItem().toString();
						m_attrs.setHostInfoHostName(sysName);
					}
					m_attrs.setHostInfoHostFile(dtFromIBMiSystemFileText.getText());
					m_updateIndicator = true;
				}
			}, true);
			dtFromIBMiSystemFileBrowseButton.addActionListener(alBrowse);
		}
		return dtFromIBMiSystemFileBrowseButton;
	}

	/**
	 * This method initializes DtFromIBMi system data option button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiSystemDataOptionButton() {
		if (dtFromIBMiSystemDataOptionButton == null) {
			dtFromIBMiSystemDataOptionButton = new JButton();
			dtFromIBMiSystemDataOptionButton.setName("dtFromIBMiSystemDataOptionButton"); //$NON-NLS-1$
			final String titleText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_DATA_OPTIONS);
			dtFromIBMiSystemDataOptionButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATA_OPTIONS));
			dtFromIBMiSystemDataOptionButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_DATA_OPTIONS));
			// Which dialog opens depends on getPropertiesSQLStmt: when false the pre-action shows
			// the host data options dialog, when true the action runs the SQL statement dialog
			// action. Unlike the browse button, an empty system name is not copied into the
			// attributes.
			dtFromIBMiSystemDataOptionButton.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
				@Override
				public void acsActionPerformed(ActionEvent e) {
					if (m_attrs.getPropertiesSQLStmt()) {	
						new DataxferDownloadRequestDetailDialogAction(mainFrame, 
								DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_SQL_STMT), m_attrs).acsActionPerformed(e);
					}					
				}
				@Override
				public void acsPreActionPerformed(ActionEvent e) {
					m_updateIndicator = true;
					if (null != dtFromIBMiSystemNameCombo.getSelectedItem()) {
						final String sysName = dtFromIBMiSystemNameCombo.getSelectedItem().toString();
						if (!sysName.isEmpty()) {
							m_attrs.setHostInfoHostName(sysName);
						}
					}
					m_attrs.setHostInfoHostFile(dtFromIBMiSystemFileText.getText());
					if (!m_attrs.getPropertiesSQLStmt()) {
						new DataxferDownloadHostDataOptionsDialog(mainFrame, titleText, m_attrs).setVisible(true);
					}
				}
			}));
		}
		return dtFromIBMiSystemDataOptionButton;
	}

	/**
	 * This method initializes DtFromIBMi PC output label
	 * 	
	 * @return javax.swing.JLabel
	 */
	private JLabel getDtFromIBMiPCOutptLabel() {
		if (dtFromIBMiPCOutptLabel == null) {
			dtFromIBMiPCOutptLabel = new JLabel();
			dtFromIBMiPCOutptLabel.setName("dtFromIBMiPCOutptLabel"); //$NON-NLS-1$
			dtFromIBMiPCOutptLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_OUTPUT_DEVICE));
			dtFromIBMiPCOutptLabel.setLabelFor(getDtFromIBMiOutputCombo());
		}
		return dtFromIBMiPCOutptLabel;
	}

	/**
	 * This method initializes DtFromIBMi output combo
	 * 	
	 * @return javax.swing.JComboBox
	 */
	private AcsJComboBox getDtFromIBMiOutputCombo() {
		if (dtFromIBMiOutputCombo == null) {
			// When the context was started with an external device only the values from
			// acsActiveDevice are offered, otherwise the full acsValues list.
			final DefaultComboBoxModel model = new DefaultComboBoxModel<>(
					m_context.isStartedExternalDevice() ? DtfOutputDevice.acsActiveDevice() : DtfOutputDevice.acsValues());
			dtFromIBMiOutputCombo = new AcsJComboBox();
			dtFromIBMiOutputCombo.setModel(model);
			// The selection is set before the listener below is attached, so it does not run
			// processOutputComboSelection; the constructor calls that method itself.
			dtFromIBMiOutputCombo.setSelectedItem(m_attrs.getClientInfoOutputDevice());
			dtFromIBMiOutputCombo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					m_updateIndicator = true;
					processOutputComboSelection();
				}
			});
		}
		return dtFromIBMiOutputCombo;
	}

	/**
	 * This method initializes DtFromIBMi output detail
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiOutputDetailButton() {
		if (dtFromIBMiOutputDetailButton == null) {
			dtFromIBMiOutputDetailButton = new JButton();
			dtFromIBMiOutputDetailButton.setName("dtFromIBMiOutputDetailButton"); //$NON-NLS-1$
			dtFromIBMiOutputDetailButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_DETAILS));
			dtFromIBMiOutputDetailButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_CLIENT_FILE_DETAILS));
			dtFromIBMiOutputDetailButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					m_updateIndicator = true;
					final String dialogTitle = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_DETAILS);
					// File output passes the current file name and the guess flag to the file
					// details dialog. For the three active-device values the matching client file
					// type and the device are stored first, so the spreadsheet details dialog
					// opens with consistent attributes. Any other value, such as Display, opens
					// nothing; processOutputComboSelection disables the button for those.
					DtfOutputDevice device = (DtfOutputDevice) dtFromIBMiOutputCombo.getSelectedItem();
					switch (device) {
						case File:
							m_attrs.setClientInfoClientFile(dtFromIBMiPCFileText.getText());
							new DataxferDownloadPCFileDetailDialog(mainFrame, dialogTitle, m_attrs, m_guessFileType).setVisible(true);
							break;
					
						case ActiveSpreadsheetExcel:
						case ActiveSpreadsheetCalc:
						case ExternalDevice:
							if (device == DtfOutputDevice.ActiveSpreadsheetCalc) {
								m_attrs.setClientInfoClientFileType(DtClientFileType.ActiveCalcSpreadsheet);
							} else {
								if (device == DtfOutputDevice.ActiveSpreadsheetExcel) {
									m_attrs.setClientInfoClientFileType(DtClientFileType.ActiveExcelSpreadsheet);
								} else {
									if (device == DtfOutputDevice.ExternalDevice) {
										m_attrs.setClientInfoClientFileType(DtClientFileType.ActiveDevice);
									}
								}
							}
							m_attrs.setClientInfoOutputDevice(device);
							new DataxferDownloadSpreadsheetFileDetailDialog(m_context, dialogTitle, m_attrs, m_device).setVisible(true);
							break;
						default:
					}
					// After the details button is used once, the Start pre-action keeps the stored
					// client file type instead of guessing it from the extension.
					m_guessFileType = false;
				}
			});
		}
		return dtFromIBMiOutputDetailButton;
	}

	/**
	 * Acts only when the attributes do not ask for a fixed start position: the external device's
	 * active range then supplies the sheet number, the start column converted to its letter form,
	 * and the start row. Callers must have a non-null m_device.
	 */
	private void updateSpreadsheetAttributes() {
		if (!m_attrs.getClientInfoUseSpreadsheetStartPosition()) {
			if (m_device.isExternal()) {
				final ActiveRange activeRange = ((DataxferDeviceExternal) m_device).getActiveRange();
				m_attrs.setClientInfoSpreadsheetStart(activeRange.getSheetNumber());
				m_attrs.setClientInfoSpreadsheetColumnStart(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnStart()));
				m_attrs.setClientInfoSpreadsheetRowStart(activeRange.getRowStart());
			}
		}
	}

	/**
	 * This method initializes DtFromIBMiPC file label
	 * 	
	 * @return javax.swing.JLabel
	 */
	private JLabel getDtFromIBMiPCFileLabel() {
		if (dtFromIBMiPCFileLabel == null) {
			dtFromIBMiPCFileLabel = new JLabel();
			dtFromIBMiPCFileLabel.setName("dtFromIBMiPCFileLabel"); //$NON-NLS-1$
			dtFromIBMiPCFileLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NAME));
			dtFromIBMiPCFileLabel.setLabelFor(getDtFromIBMiPCFileText());
			// The label, text field and browse button all start disabled when the context started
			// with an external device or the initial output is external;
			// processOutputComboSelection sets them again on each selection.
			if (m_context.isStartedExternalDevice() || ((DtfOutputDevice) getDtFromIBMiOutputCombo().getSelectedItem()).isExternal()) {
				dtFromIBMiPCFileLabel.setEnabled(false);
			}
		}
		return dtFromIBMiPCFileLabel;
	}

	/**
	 * This method initializes DtFromIBMiPC file text
	 * 	
	 * @return javax.swing.JTextField
	 */
	private JTextField getDtFromIBMiPCFileText() {
		if (dtFromIBMiPCFileText == null) {
			dtFromIBMiPCFileText = new JTextField(10);
			dtFromIBMiPCFileText.setName("dtFromIBMiPCFileText"); //$NON-NLS-1$
			// Pins the preferred size to the value computed at this point from the 10-column
			// width.
			dtFromIBMiPCFileText.setPreferredSize(dtFromIBMiPCFileText.getPreferredScrollableViewportSize());
			final String fileName = m_attrs.getClientInfoClientFile();
			// Same rule as in setAttributes: the stored name is shown only for output that is not
			// external.
			if (!fileName.isEmpty()) {
				dtFromIBMiPCFileText.setText(m_attrs.getClientInfoOutputDevice().isExternal() ? "" : fileName); //$NON-NLS-1$
			}
			dtFromIBMiPCFileText.addCaretListener(updateIndicatorListener);
			if (m_context.isStartedExternalDevice() || ((DtfOutputDevice) getDtFromIBMiOutputCombo().getSelectedItem()).isExternal()) {
				dtFromIBMiPCFileText.setEnabled(false);
			}
		}
		return dtFromIBMiPCFileText;
	}

	/**
	 * This method initializes DtFromIBMiPC browse button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiPCFileBrowseButton() {
		if (dtFromIBMiPCFileBrowseButton == null) {
			dtFromIBMiPCFileBrowseButton = new JButton();
			dtFromIBMiPCFileBrowseButton.setName("dtFromIBMiPCFileBrowseButton"); //$NON-NLS-1$
			dtFromIBMiPCFileBrowseButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
			dtFromIBMiPCFileBrowseButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_CLIENT_FILE));
			dtFromIBMiPCFileBrowseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					m_updateIndicator = true;
					dtFromIBMiPCFileBrowseButtonActionPerformed(e);
				}
			});
			if (m_context.isStartedExternalDevice() || ((DtfOutputDevice) getDtFromIBMiOutputCombo().getSelectedItem()).isExternal()) {
				dtFromIBMiPCFileBrowseButton.setEnabled(false);
			}
		}
		return dtFromIBMiPCFileBrowseButton;
	}

	/**
	 * This method initializes DtFromIBMi PC format option button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiFormatOptionButton() {
		if (dtFromIBMiFormatOptionButton == null) {
			dtFromIBMiFormatOptionButton = new JButton();
			dtFromIBMiFormatOptionButton.setName("dtFromIBMiFormatOptionButton"); //$NON-NLS-1$
			final String titleText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_FORMAT_OPTIONS);
			// setAction copies the action's properties onto the button, so the text and tooltip
			// are set afterwards to replace them; the update listener is added alongside the
			// action rather than replacing it.
			final DataxferDownloadPCFormatOptionDialogAction action = new DataxferDownloadPCFormatOptionDialogAction(mainFrame, titleText, m_attrs);
			dtFromIBMiFormatOptionButton.setAction(action);
			dtFromIBMiFormatOptionButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_OPTIONS));
			dtFromIBMiFormatOptionButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_FORMAT_OPTIONS));
			dtFromIBMiFormatOptionButton.addActionListener(updateIndicatorListener);
		}
		return dtFromIBMiFormatOptionButton;
	}

	/**
	 * This method initializes DtFromIBMi start transfer button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiStartTransferButton() {
		if (dtFromIBMiTransferButton == null) {
			dtFromIBMiTransferButton = new JButton();
			dtFromIBMiTransferButton.setName("dtFromIBMiTransferButton"); //$NON-NLS-1$
			dtFromIBMiTransferButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_START_TRANSFER));
			dtFromIBMiTransferButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_START_TRANSFER));
			// Each of the three transfer-row buttons is made 7 pixels taller than its natural
			// preferred height.
			dtFromIBMiTransferButton.setPreferredSize(new Dimension(dtFromIBMiTransferButton.getPreferredSize().width,dtFromIBMiTransferButton.getPreferredSize().height+7));
			// Start goes through an AcsActionAdapter around DataxferDownloadActionListener; the
			// update listener attached next ignores Start because it compares the action command
			// with the start button's label.
			m_adapter = new AcsActionAdapter(new DataxferDownloadActionListener(), true);
			dtFromIBMiTransferButton.addActionListener(m_adapter);
			dtFromIBMiTransferButton.addActionListener(updateIndicatorListener);
		}
		return dtFromIBMiTransferButton;
	}

	/**
	 * This method initializes DtFromIBMi stop transfer button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiStopTransferButton() {
		if (dtFromIBMiStopTransferButton == null) {
			dtFromIBMiStopTransferButton = new JButton();
			dtFromIBMiStopTransferButton.setName("dtFromIBMiStopTransferButton"); //$NON-NLS-1$
			dtFromIBMiStopTransferButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_STOP_TRANSFER));
			dtFromIBMiStopTransferButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_STOP_TRANSFER));
			dtFromIBMiStopTransferButton.setPreferredSize(new Dimension(dtFromIBMiStopTransferButton.getPreferredSize().width,dtFromIBMiStopTransferButton.getPreferredSize().height+7));
			// Stop begins disabled and is enabled only while disableDownloadGuiComponents has
			// locked the controls for a transfer.
			dtFromIBMiStopTransferButton.addActionListener(new AcsActionAdapter(new DataxferDownloadCancelListener(), false));
			dtFromIBMiStopTransferButton.addActionListener(updateIndicatorListener);
			dtFromIBMiStopTransferButton.setEnabled(false);
		}
		return dtFromIBMiStopTransferButton;
	}

	/**
	 * This method initializes DtFromIBMi properties button
	 * 	
	 * @return javax.swing.JButton
	 */
	private JButton getDtFromIBMiPropsButton() {
		if (dtFromIBMiPropsButton == null) {
			dtFromIBMiPropsButton = new JButton();
			dtFromIBMiPropsButton.setName("dtFromIBMiPropsButton"); //$NON-NLS-1$
			dtFromIBMiPropsButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_PROPERTIES));
			dtFromIBMiPropsButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES));
			dtFromIBMiPropsButton.setPreferredSize(new Dimension(dtFromIBMiPropsButton.getPreferredSize().width,dtFromIBMiPropsButton.getPreferredSize().height+7));
			dtFromIBMiPropsButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					m_updateIndicator = true;
					// An empty or missing selection clears the host name in the attributes, so the
					// properties dialog does not start from an earlier system name.
					String sysName=""; //$NON-NLS-1$
					if (null != dtFromIBMiSystemNameCombo.getSelectedItem()
							&& !dtFromIBMiSystemNameCombo.getSelectedItem().toString().isEmpty()) {
						sysName = dtFromIBMiSystemNameCombo.getSelectedItem().toString();
						if (!sysName.isEmpty()) {
							m_attrs.setHostInfoHostName(sysName);
						}
					} else {
						m_attrs.setHostInfoHostName(""); //$NON-NLS-1$
					}
					// The dialog is built once; later clicks refresh it from m_attrs and show it
					// again only when it is not already the active window.
					if (null == m_propsDialog) {
						m_propsDialog = new DataxferDownloadPropertiesDialog(mainFrame, DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PROPERTIES), m_attrs);
						m_propsDialog.setVisible(true);
					} else {
						if (!m_propsDialog.isActive()) {
							m_propsDialog.updateFromAttrs();
							m_propsDialog.setVisible(true);
						}
					}
				}
			});
		}
		return dtFromIBMiPropsButton;
	}

	/** This method handles the browse button for a pc file.
	 * 
	 * @param e
	 */
	private void dtFromIBMiPCFileBrowseButtonActionPerformed(ActionEvent e) {
		// Only events from this browse button are handled.
		if (e.getSource() == dtFromIBMiPCFileBrowseButton) {
			String currentDirectory = null;
			if (m_attrs.getRequestFile() != null) {
				currentDirectory = m_attrs.getRequestFile().getAbsolutePath();
			}
			String pathName = null;
			// The chooser starts in the resolved file itself when that is a directory, otherwise
			// in its parent directory; it is created on first use and afterwards only its current
			// directory changes.
			final AcsFile sourceFile = DataxferClientEnv.getDataxferDataFile(dtFromIBMiPCFileText.getText(), m_attrs);
			if (sourceFile.isDirectory()) {
				pathName = sourceFile.getPath();
			} else {
				pathName = sourceFile.getParent();
			}
			if (null == fileSelect) {
				fileSelect = new AcsJFileChooser(mainFrame, pathName, 0, false, AcsJFileChooserType.Open);
				fileSelect.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_CLIENT_FILES));
			} else {
				fileSelect.setCurrentDirectory(new AcsFile(pathName));
			}
			if (fileSelect.showDialog(mainFrame, fileSelect.getApproveButtonText()) == 0) {
				final AcsFile selectedFile = new AcsFile(fileSelect.getSelectedFile());
				try {
					dtFromIBMiPCFileText.setText(selectedFile.getAbsolutePath());
				} catch (final SecurityException sx) {
					dtFromIBMiPCFileText.setText("");
					DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(sx));
				}
			}
		}
	}
	
	/**
	 * Process action from output combo box.
	 * 
	 */
	private void processOutputComboSelection() {
		// The key is "OutputDevice" followed by the device value's string form and is handed to
		// the device thread below.
		final String key = "OutputDevice" + ((DtfOutputDevice) getDtFromIBMiOutputCombo().getSelectedItem()).getStringValue(); //$NON-NLS-1$
		DataxferDevice savedDevice = null;
		// A context external device always becomes m_device, and a different device that was
		// current is kept in savedDevice. Without one, the previous device is kept only if it is
		// activated, and the new device comes from the selected enum value. savedDevice is then
		// passed to the thread together with the new device.
		if (null != m_context.getExternalDevice()) {
			if (null == m_device) {
				m_device = m_context.getExternalDevice();
			} else {
				if (m_device != m_context.getExternalDevice()) {
					savedDevice = m_device;
					m_device = m_context.getExternalDevice();
				}
			}
		} else {
			if (null != m_device) {
				if (m_device.isActivated()) {
					savedDevice = m_device;
				}
			}
			m_device = ((DtfOutputDevice) dtFromIBMiOutputCombo.getSelectedItem()).getDevice();
		}

		// Subscribing the panel makes device activation events update the client file field
		// through actionPerformed.
		if (null != m_device) {
			if (m_device.isExternal()) {
				((DataxferDeviceExternal) m_device).addListener(this);
			}
		}

		// File enables the file label, field, browse and details buttons; an external device
		// disables the file controls, clears the field and leaves details enabled; any other
		// value, such as Display, disables all four.
		if (dtFromIBMiOutputCombo.getSelectedItem() == DtfOutputDevice.File) {
			getDtFromIBMiPCFileLabel().setEnabled(true);
			getDtFromIBMiPCFileText().setEnabled(true);
			getDtFromIBMiPCFileBrowseButton().setEnabled(true);
			getDtFromIBMiOutputDetailButton().setEnabled(true);
		} else {
			if (((DtfOutputDevice) dtFromIBMiOutputCombo.getSelectedItem()).isExternal()) {
				getDtFromIBMiPCFileLabel().setEnabled(false);
				getDtFromIBMiPCFileText().setEnabled(false);
				getDtFromIBMiPCFileBrowseButton().setEnabled(false);
				getDtFromIBMiOutputDetailButton().setEnabled(true);
				getDtFromIBMiPCFileText().setText("");
			} else {
				getDtFromIBMiPCFileLabel().setEnabled(false);
				getDtFromIBMiPCFileText().setEnabled(false);
				getDtFromIBMiPCFileBrowseButton().setEnabled(false);
				getDtFromIBMiOutputDetailButton().setEnabled(false);
			}
		}

		// Nothing is started without a device; m_device is always null in the else branch, so the
		// error names the selected combo value.
		if (null != m_device) {
			final DataxferDeviceProcessThread process = new DataxferDeviceProcessThread(key, m_context, savedDevice, m_device, m_activatedDevices, m_attrs.getClientInfoClientFile());
			process.start();
		} else {
			final DataxferException e = DataxferException.unsupportedDeviceException(null != m_device ? m_device.toString() : ((DtfOutputDevice) dtFromIBMiOutputCombo.getSelectedItem()).toString());
			DataxferClientEnv.logSevere(e);
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(e);
		}
	}

	/** This method processes actions on the system file browse button.
	 * 
	 * @param e
	 */
	private void dtFromIBMiSystemFileBrowseButtonActionPerformed(ActionEvent e) {
		// The browse dialog receives m_attrs, so after it has been shown the file field is
		// refreshed from the host file stored there; an InterruptedException is only logged.
		try {
			final DataxferSystemBrowseDialog loadServerF = new DataxferSystemBrowseDialog(mainFrame,
					DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_FILES_MEMBERS), m_attrs, true);
			AcsGuiUtils.setDialogVisibleOnEDT(loadServerF, true);
			dtFromIBMiSystemFileText.setText(m_attrs.getHostInfoHostFile());
		} catch (DataxferException dx) {
			DataxferClientEnv.logSevere(dx);
			env.handleAcsException(mainFrame, dx);
		} catch (InterruptedException i) {
			DataxferClientEnv.logSevere(i);
		}
	}

	/**
	 * Copies the system name, host file, output device and client file from the fields into
	 * m_attrs; the Start pre-action calls it before its checks. A null combo selection is stored
	 * as an empty name.
	 */
	protected void storeTabInfo() {
		final String systemName = null != dtFromIBMiSystemNameCombo.getSelectedItem() ? dtFromIBMiSystemNameCombo.getSelectedItem().toString() : "";
		final AcsSystemConfig acsSystemConfig = DataxferClientEnv.getAcsSystemConfig(systemName);

		if (null != acsSystemConfig) {
			// The configured system is added to the combo again only when its name differs from
			// the stored host name ignoring case, for example "sysb" against "SYSA", and the user
			// has made no change since the flag was cleared.
			if ((systemName.compareToIgnoreCase(m_attrs.getHostInfoHostName()) != 0) && (!m_updateIndicator)) {
				dtFromIBMiSystemNameCombo.add(acsSystemConfig, true);
			}
		}
		m_attrs.setHostInfoHostName(systemName);
		m_attrs.setHostInfoHostFile(dtFromIBMiSystemFileText.getText());
		m_attrs.setClientInfoOutputDevice((DtfOutputDevice) dtFromIBMiOutputCombo.getSelectedItem());
		m_attrs.setClientInfoClientFile(dtFromIBMiPCFileText.getText());
	}

	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.\n")
	private class DataxferDownloadActionListener implements AcsActionAdapter.AcsActionListener {
		/**
		 * Set by acsPreActionPerformed and read by acsActionPerformed, so the pre-action must run
		 * first for a rejected start to be skipped.
		 */
		private boolean m_abortDownload = false;

		@Override
		public void acsActionPerformed(ActionEvent event) {
			// The status bar is reset to idle before each attempt, including rejected ones.
			dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_normal.gif"));
			dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_IDLE));
			dtFromStatusField.setText("");
			dtFromStatusField.repaint();
			if (!m_abortDownload) {
				runDownloadRequest(false);
			}
			// After the download, the external device's active name is shown in the client file
			// field if it changed.
			if (null != m_device) {
				if (m_device.isExternal()) {
					final String deviceName = ((DataxferDeviceExternal) m_device).getActiveDeviceName();
					if (!getDtFromIBMiPCFileText().getText().equals(deviceName)) {
						getDtFromIBMiPCFileText().setText(deviceName);
						getDtFromIBMiPCFileText().repaint();
					}
				}
			}
		}

		@Override
		public void acsPreActionPerformed(ActionEvent event) {
			// The fields are copied into m_attrs first so every check below sees what is on
			// screen.
			storeTabInfo();
			final String clientFileName = m_attrs.getClientInfoClientFile();
			DataxferConst.DtClientFileType fileType = null;
			AcsInquiryMessage.InquiryChoice reply = AcsInquiryMessage.InquiryChoice.YES;
			boolean isActiveSpreadsheet = m_attrs.getClientInfoOutputDevice().isExternal();
			// For external output a missing or inactive device reports an error and turns the
			// reply to NO; the client file type follows the device kind, and unless a fixed start
			// position is set the active range supplies sheet, column and row.
			if (isActiveSpreadsheet) {
				if (null == m_device || !m_device.isActivated()) {
					final DataxferException e = DataxferException.activeSpreadsheetNotAssociatedToDeviceException();
					DataxferClientEnv.logSevere(e);
					env.handleAcsException(mainFrame, e);
					reply = AcsInquiryMessage.InquiryChoice.NO;
				}
				if (m_attrs.getClientInfoOutputDevice().isActiveSpreadsheetCalc()) {
					m_attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.ActiveCalcSpreadsheet);
				} else {
					if (m_attrs.getClientInfoOutputDevice().isActiveSpreadsheetExcel()) {
						m_attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.ActiveExcelSpreadsheet);
					} else {
						m_attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.ActiveDevice);
					}
				}

				if (null != m_device && !m_attrs.getClientInfoUseSpreadsheetStartPosition()) {
					final ActiveRange activeRange = ((DataxferDeviceExternal) m_device).getActiveRange();
					m_attrs.setClientInfoSpreadsheetColumnStart(DataxferUtil.getSpreadsheetColumnAlphabetic(activeRange.getColumnStart()));
					m_attrs.setClientInfoSpreadsheetRowStart(activeRange.getRowStart());
					m_attrs.setClientInfoSpreadsheetStart(activeRange.getSheetNumber());
				}
			} else {
				// For other output, the stored type is kept when the details dialog has been used
				// or a request file is loaded; otherwise it is guessed from the file name's
				// extension and stored.
				if (!m_guessFileType || m_attrs.getRequestFile() != null) {
					fileType = m_attrs.getClientInfoClientFileType();
				} else {
					fileType = DataxferUtil.guessAtFileTypeFromFilenameExtension(clientFileName);
					m_attrs.setClientInfoClientFileType(fileType);
				}
			}

			if (!isActiveSpreadsheet && clientFileName != null && !clientFileName.isEmpty()) {
				// The extension is the text after the last dot, so "report.v1.txt" gives "txt",
				// while names with no dot or ending in a dot are not checked. A match with any of
				// the type's valid extensions, ignoring case, passes; otherwise the user is asked
				// YES or NO.
				if (clientFileName.contains(".") && !clientFileName.endsWith(".")) { //$NON-NLS-1$ //$NON-NLS-2$
					final String ext = clientFileName.substring(clientFileName.lastIndexOf(".") + 1);

					final String[] extList = fileType.getValidExtensions();
					boolean isValid = false;
					for (final String s : extList) {
						if (ext.equalsIgnoreCase(s)) {
							isValid = true;
						}
					}
					if (!isValid) {
						final AcsInquiryMessage acsInquiryMessage = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT,
								new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
						reply = env.handleAcsInquiryMessage(mainFrame, acsInquiryMessage);
					}
				}
			}

			// reply is still YES unless the device check or the user answered NO.
			m_abortDownload = AcsInquiryMessage.InquiryChoice.NO == reply;

			final String fdfFileName = m_attrs.getClientInfoFdfFile();
			// For external output the FDF save flag follows the use-or-save setting, and when that
			// setting is on with no FDF name the error is reported and the start aborted,
			// overriding the reply.
			if (isActiveSpreadsheet) {
				m_attrs.setClientInfoSaveFDF(m_attrs.getClientInfoUseOrSaveFdf());
				if (m_attrs.getClientInfoUseOrSaveFdf() && fdfFileName.isEmpty()) {
					DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.fdfInvalid(null));
					m_abortDownload = true;
				}
			} else {
				// For example "out/sales.csv" becomes "out/sales.fdfx" and "data" becomes
				// "data.fdfx"; in ".csv" the only dot is at index 0, so the whole name is kept,
				// giving ".csv.fdfx". An empty client file name clears the FDF name.
				if (fdfFileName.isEmpty() || (m_updatedClientFileName && m_guessFileType)) {
					// Derive the FDF file name from the client file name
					final String curClientFileName = m_attrs.getClientInfoClientFile();
					String curFdfFileName = ""; //$NON-NLS-1$
					if (!curClientFileName.isEmpty()) {
						final int ix = curClientFileName.lastIndexOf('.');
						final String baseName = ix > 0 ? curClientFileName.substring(0, ix) : curClientFileName;
						curFdfFileName = baseName + ".fdfx"; //$NON-NLS-1$
					}
					m_attrs.setClientInfoFDFFile(curFdfFileName); 
				}
			}

			// Controls stay usable when the start is aborted.
			if (!m_abortDownload) {
				disableDownloadGuiComponents();
			}
		}
	}

	/**
	 * The flag is set before the status thread starts so its loop does not end at once; a request
	 * already canceled when created goes straight to processCancelRequest.
	 */
	public void runDownloadRequest(boolean reuseRequestConnection) {
		m_request = new DataxferDownload(mainFrame, m_attrs);
		m_requestInProgress = true;
		if (!m_request.isCanceled()) {
			// The status thread starts before the connection is opened, so the running icon and
			// row count also cover the connection phase. The thread ends once the request reports
			// complete or is marked idle.
			final AcsThread t = new AcsThread(new DataxferDownloadStatusAction(), "DtStatusThread"); //$NON-NLS-1$
			t.start();
			// The connection uses the origin of the chosen output device; reuseRequestConnection
			// is passed through unchanged.
			m_request.initConnection(m_attrs.getClientInfoOutputDevice().getOrigin(), reuseRequestConnection);
			if (m_request.hasException()) {
				// On a connection error the flag follows the request's completion state, which the
				// status thread also watches.
				m_requestInProgress = !m_request.isComplete();
				return;
			}
			if (null != m_device) {
				m_request.executeDownloadRequest(m_device);
				if (m_request.isCanceled()) {
					// A cancel during the transfer resets Start and Stop and reports it.
					processCancelRequest();
					return;
				} else {
					// Show the result in a dialog when the output device is the display
					if (m_attrs.getClientInfoOutputDevice() == DataxferConst.DtfOutputDevice.Display && !m_request.hasException()) {
						// The host file is shown as LIB/FILE(MEMBER), for example
						// "QGPL/ORDERS(M1)"; an empty library drops "LIB/", an empty member drops
						// the parentheses, and a parse failure leaves all three parts empty.
						String lib = "";
						String file = "";
						String member = "";
						try {
							final DataxferHostFile hostFile = DataxferUtil.parseServerFileNameAllowingEmptyElements(m_attrs.getHostInfoHostName(), m_attrs.getHostInfoHostFile());
							lib = hostFile.getLibraryName().trim();
							file = hostFile.getFileName().trim();
							member = hostFile.getMemberName().trim();
						} catch (DataxferException e) {
							// failed parse, str empty
						}
						final StringBuilder sb = new StringBuilder();
						sb.append(lib);
						sb.append(lib.isEmpty() ? "" : "/");
						sb.append(file);
						sb.append(member.isEmpty() ? "" : "(");
						sb.append(member);
						sb.append(member.isEmpty() ? "" : ")");
						final String sbStr = String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TAB_TITLE), m_attrs.getHostInfoHostName().trim(), sb.toString());
						final DataxferDownloadDisplayDialog dialog = new DataxferDownloadDisplayDialog(mainFrame,
								sbStr,
								m_attrs,
								m_request.getResultSetForDisplay());
						// The status bar switches to success with the dialog's row count only when
						// the dialog is actually shown.
						if (dialog.shouldDisplayDialog()) {
							dialog.setVisible(true);
							dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_success.gif"));
							dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_SUCCESS));
							m_rowStatusCnt = dialog.getRowStatus();
							dtFromStatusField.setText(String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED), m_rowStatusCnt));
							dtFromStatusField.repaint();
						}
					}
					m_requestInProgress = !m_request.isComplete();
					return;
				}
			} else {
				// Without a device nothing is transferred, and the same error as for an
				// unassociated external output is reported; marking it idle also ends the status thread.
				m_requestInProgress = false;
				final DataxferException e = DataxferException.activeSpreadsheetNotAssociatedToDeviceException();
				DataxferClientEnv.logSevere(e);
				env.handleAcsException(mainFrame, e);
			}
		} else {
			processCancelRequest();
		}
	}

	/**
	 * Sets the progress flag from the request, resets Start and Stop directly and reports the
	 * cancel as complete; the other controls keep their state.
	 */
	private void processCancelRequest() {
		m_requestInProgress = !m_request.isComplete();
		dtFromIBMiTransferButton.setEnabled(true);
		dtFromIBMiStopTransferButton.setEnabled(false);
		DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(mainFrame,
				new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE));
	}

	private void enableDownloadGuiComponents() {
		dtFromIBMiSystemNameCombo.setEnabled(true);
		dtFromIBMiSystemFileText.setEnabled(true);
		dtFromIBMiSystemFileBrowseButton.setEnabled(true);
		dtFromIBMiSystemDataOptionButton.setEnabled(true);
		dtFromIBMiOutputCombo.setEnabled(true);
		// The details button stays disabled for Display output. The name field and browse button
		// also stay disabled for external devices; with no device they are enabled.
		if (m_attrs.getClientInfoOutputDevice() != DataxferConst.DtfOutputDevice.Display) {
			dtFromIBMiOutputDetailButton.setEnabled(true);
		}
		if (m_attrs.getClientInfoOutputDevice() != DataxferConst.DtfOutputDevice.Display) {
			if (null == m_device || !m_device.isExternal()) {
				dtFromIBMiPCFileText.setEnabled(true);
				dtFromIBMiPCFileBrowseButton.setEnabled(true);
			}
		}
		dtFromIBMiFormatOptionButton.setEnabled(true);
		dtFromIBMiTransferButton.setEnabled(true);
		dtFromIBMiPropsButton.setEnabled(true);
		dtFromIBMiStopTransferButton.setEnabled(false);
	}

	/**
	 * Locks the inputs while a transfer runs and enables Stop. The client file field and browse
	 * button are touched only for output other than Display with a device that is not external, so
	 * m_device must be set in that case; otherwise processOutputComboSelection has already
	 * disabled them.
	 */
	private void disableDownloadGuiComponents() {
		dtFromIBMiSystemNameCombo.setEnabled(false);
		dtFromIBMiSystemFileText.setEnabled(false);
		dtFromIBMiSystemFileBrowseButton.setEnabled(false);
		dtFromIBMiSystemDataOptionButton.setEnabled(false);
		dtFromIBMiOutputCombo.setEnabled(false);
		dtFromIBMiOutputDetailButton.setEnabled(false);
		if (m_attrs.getClientInfoOutputDevice() != DataxferConst.DtfOutputDevice.Display) {
			if (!m_device.isExternal()) {
				dtFromIBMiPCFileText.setEnabled(false);
				dtFromIBMiPCFileBrowseButton.setEnabled(false);
			}
		}
		dtFromIBMiFormatOptionButton.setEnabled(false);
		dtFromIBMiTransferButton.setEnabled(false);
		dtFromIBMiPropsButton.setEnabled(false);
		dtFromIBMiStopTransferButton.setEnabled(true);
	}

	/**
	 * Polls the running request every half second and shows the row count
	 * in the status field. Once the request is complete the final status is
	 * shown and the components are enabled again.
	 */
	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.\n")
	private class DataxferDownloadStatusAction implements Runnable {

		/**
		 * Each pass sleeps 500 ms and then shows the current row count, so the text trails the
		 * request by up to half a second; an interrupt is logged and the loop goes on.
		 */
		@Override
		public void run() {
			dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_run.gif"));
			dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_RUNNING));
			while (m_requestInProgress && !m_request.isComplete()) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					Thread.interrupted();
					DataxferClientEnv.logSevere(e);
				}

				m_rowStatusCnt = m_request.getRowStatus();
				dtFromStatusField.setText(String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED), m_rowStatusCnt));
				dtFromStatusField.repaint();
			}
			// A request marked idle without completing never ran; restore the idle status.
			if (!m_request.isComplete()) {
				dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_normal.gif"));
				dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_IDLE));
				dtFromStatusField.setText("");
				enableDownloadGuiComponents();
				return;
			}
			// A completed request shows warning first, then failure, otherwise success, each with
			// the last row count; the controls are re-enabled in every case.
			if (m_request.hasWarning()) {
				dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_warn.gif"));
				dtFromStatusField.setText(String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED), m_rowStatusCnt));
				dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_WARNING));
			} else {
				if (m_request.hasException()) {
					dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_fail.gif"));
					dtFromStatusField.setText(String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED), m_rowStatusCnt));
					dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_FAILED));
				} else {
					dtFromStatusField.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_status_success.gif"));
					dtFromStatusField.setText(String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED), m_rowStatusCnt));
					dtFromStatusField.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_SUCCESS));
				}
			}
			enableDownloadGuiComponents();
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.\n")
	private class DataxferUpdateIndicatorListener implements ActionListener, CaretListener, ItemListener {

		/**
		 * Buttons without an explicit action command report their text, so Start and Stop clicks
		 * are recognised by comparing with their labels with '&' characters removed and do not
		 * mark the tab changed; a combo's command or any other button's does.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			final String actionCommand = event.getActionCommand();
			if ((actionCommand.compareToIgnoreCase(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_START_TRANSFER).replaceAll("&", "")) != 0)
					&& (actionCommand.compareToIgnoreCase(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_STOP_TRANSFER).replaceAll("&", "")) != 0)) {
				m_updateIndicator = true;
			}
		}

		@Override
		public void caretUpdate(CaretEvent event) {
			// Any caret movement counts as a change; in the client file field it also sets
			// m_updatedClientFileName.
			m_updateIndicator = true;
			if (event.getSource() == dtFromIBMiPCFileText) {
				m_updatedClientFileName = true;
			}
		}

		@Override
		public void itemStateChanged(ItemEvent event) {
			m_updateIndicator = true;
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
			+ "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.\n")
	private class DataxferDownloadCancelListener implements AcsActionAdapter.AcsActionListener {

		/**
		 * Cancels the request once; a later press finds it already canceled.
		 */
		@Override
		public void acsActionPerformed(ActionEvent event) {
			if (null != m_request) {
				if (!m_request.isCanceled()) {
					m_request.cancelRequest();
				}
			}
		}

		@Override
		public void acsPreActionPerformed(ActionEvent event) {
			// Runs before the action, so on the first press during a running request no message
			// appears here and the action then cancels; later presses report the cancel as in
			// progress or complete. A request that is neither canceled nor in progress gets the
			// incomplete message.
			if (null != m_request && m_request.isCanceled()) {
				if (!m_request.isComplete()) {
					DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(mainFrame,
							new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS));
				} else {
					DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(mainFrame,
							new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE));
				}
			} else {
				if (null != m_request && !m_request.isCanceled() && !m_requestInProgress) {
					DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(mainFrame,
							new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE));
				}
			}
		}
	}

	/**
	 * Enter starts a transfer unless it came from a text area, the root pane or the system combo's
	 * editor, or the output list is open; from a button it starts only when Start itself has
	 * focus, so Enter on another focused button does not start a download.
	 */
	@Override
	public void executeEnterKeyEvent(Object o) {
		// check for components that use return key
		if ((false == (o instanceof JTextArea)) && (false == (o instanceof JRootPane)) && (!(dtFromIBMiOutputCombo.isPopupVisible()))
				&& (o != dtFromIBMiSystemNameCombo.getEditor().getEditorComponent())) {
			// check if the transfer button has focus (then action will go there)
			if (dtFromIBMiTransferButton.hasFocus() || !(o instanceof AbstractButton)) {
				dtFromIBMiTransferButton.doClick();
			}
		}
	}
}
