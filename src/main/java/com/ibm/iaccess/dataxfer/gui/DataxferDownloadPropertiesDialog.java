/*
 * Builds a tabbed, document-modal dialog that edits the download transfer settings held in a
 * DataxferDownloadAttrs object. Its tabs cover conversions, the library list, display, connection,
 * startup and SQL options. Widgets are created lazily by getters that also reload their state from
 * the attributes. A tab-change listener copies the tab being left back into the attributes and
 * reloads the tab being entered. The library tab works on a separate edit list, m_libl, that is
 * loaded on first visit and stored only by Apply or OK. Apply writes the widget states into the
 * attributes, OK applies and then disposes, and Cancel disposes without applying.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.as400.access.AS400LibraryAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsChangeAdapter;
import com.ibm.iaccess.base.gui.AcsChangeAdapter.AcsChangeListener;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.gui.AcsTable.AcsTableDisplayable;
import com.ibm.iaccess.dataxfer.DataxferAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst.DtSsl;
import com.ibm.iaccess.dataxfer.DataxferConst.DtUserOption;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadPropertiesDialog extends AcsJDialog {

	private static final long serialVersionUID = 1L;

	  /**
	   * Header texts for the two library table columns, looked up once when the class is
	   * initialized. Their order matches LIB_NAME_COL (0) and LIB_TYPE_COL (1) in
	   * DataxferLibListRow, so the two must stay in step.
	   */
	  private static final String LIB_LIST_COL_NAMES[] =
	    { DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LIBRARY_NAME),
	      DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TYPE) };

	  private JPanel dtPropertyConversionTab;
	  private JButton dtPropertiesCancel;
	  private JButton dtPropertiesOK;

	  private JPanel dtPropertiesPanel;
	  private JTabbedPane dtPropertiesTabPane;

	  private JPanel dtGeneralOptionPropertyGroup;
	  private JCheckBox dtPropertyConvert65535CheckBox;
	  private JCheckBox dtPropertyLogNonTranslateFieldCheckBox;
	  private JCheckBox dtPropertyStoreDecfloatAsCharCheckBox;
	  private JPanel dtPropertyLibraryListTab;
	  private JLabel dtPropertyLibraryListLabel;
	  private JLabel dtLibraryListAddLabel;
	  private JTextField dtLibraryListText;
	  private JButton dtLibraryListAddButton;
	  private JRadioButton dtLibraryListAddBeginningRadio;
	  private JRadioButton dtLibraryListAddEndRadio;

	  private JPanel dtPropertyDisplayTab;
	  private JPanel dtPropertyConnectionTab;
	  private JPanel dtPropertyStartupTab;
	  private JPanel dtProperySQLTab;

	  private JPanel dtPropertyButtonGroup;
	  private JButton dtPropertiesApply;
	  private AcsHelpIcon dtPropertiesHelp;
	  /**
	   * The attributes being edited. The dialog writes straight into this same object, both on tab
	   * switches and on Apply, so the caller sees the changes without any copy step.
	   */
	  private final DataxferDownloadAttrs m_attrs;

	private JScrollPane dtPropertyLibraryListScrollPane;
	private ButtonGroup dtLibraryListAddRadioGroup;
	private JButton dtLibraryListRemoveButton;
	/**
	 * Shows the entries of m_libl that are not flagged for removal. Every insert into m_libl is
	 * mirrored by an insert at the same end of this table, so the row order follows the edit list.
	 */
	private AcsTable<DataxferLibListRow> dtLibraryListTable;
	private JPanel dtPropertyDisplayPanel;
	private JCheckBox dtPropertyDisplayCompleteMsgCheckBox;
	private JCheckBox dtPropertyDisplayLongColumnNamesCheckBox;
	private JCheckBox dtPropertyDisplayWarningCheckBox;
	private JCheckBox dtPropertyDisplayLongTableNamesCheckBox;
	private JCheckBox dtPropertyDisplayLongSchemaNameCheckBox;
	private JPanel dtPropertySQLOptionPanel;
	private ButtonGroup dtPropertySQLOptionGroup;
	private JRadioButton dtPropertySQLDataTransferFormatRadio;
	private JRadioButton dtPropertySQLNativeFormatRadio;
	private JPanel dtPropertyConnectSignonPanel;
	private AcsJComboBox dtPropertySystemSignonCombo;
	private JLabel dtPropertySystemSignonUserLabel;
	private JTextField dtPropertySystemSignonText;
	private JPanel dtPropertySecurityPanel;
	private ButtonGroup dtPropertySecurityRadioGroup;
	private JRadioButton dtPropertySecurityNoSSLRadio;
	private JRadioButton dtPropertySecurityUseSSLRadio;

	private JPanel dtPropertyDataCompressionPanel;
	private JCheckBox dtPropertyDataCompressionCheckBox;
	private JLabel dtPropertyConnectDBLabel;
	private JTextField dtPropertyConnectDBText;
	private JPanel dtPropertyStartupRequestPanel;
	private JCheckBox dtPropertyStartupAutoCheckBox;
	private JCheckBox dtPropertyStartupAutoCloseCheckBox;
	private JRadioButton dtPropertySecurityDefaultSSLRadio;
	/**
	 * Edit copy of the library list. It stays null until the Library List tab is first selected,
	 * so Apply stores it only after that tab has been opened. Entries the user removes stay in it,
	 * flagged for removal.
	 */
	private DataxferLibraryListEdit<DataxferLibListEntry> m_libl = null;
	/**
	 * Index of the tab last entered, which the pre-change callback uses to know which tab to save.
	 * It is -1 until the constructor reads the selection after the GUI is built.
	 */
	private int m_tabIndex = -1;

	private JPanel dtPropertiesWestPanel;
	private JPanel dtPropertiesEastPanel;
	private JPanel dtPropertiesNorthPanel;

	  /**
	   * Builds every widget from attrs, so attrs must be non-null. The lazy getters dereference it
	   * while initGUI runs.
	   */
	  public DataxferDownloadPropertiesDialog(JFrame frame, String title,
	      DataxferDownloadAttrs attrs) {
	    super(frame, title, Dialog.ModalityType.DOCUMENT_MODAL);
	    // If location by platform is true then the window manager will place the dialog based on its algorithm.
	    if (!isLocationByPlatform()) {
	      setLocationRelativeTo(frame);
	    }
	    
	    // Assigned before initGUI because the getters read each widget's initial state from
	    // m_attrs during construction.
	    m_attrs = attrs;
	    initGUI();
	    
	    // Records the tab that is selected after building; a JTabbedPane selects the first tab
	    // added, Conversions. This lets the first tab switch save that tab's values.
	    m_tabIndex = dtPropertiesTabPane.getSelectedIndex();
	  }

	/**
	 * Receives the component that has focus when Enter is pressed. OK is clicked when OK itself
	 * has focus, or when the focus is on anything other than a combo box, table or button, so
	 * those keep Enter for their own use. For example, Enter in the library name text field
	 * applies the settings and closes the dialog, while Enter on the Add button does not.
	 */
	public void executeEnterKeyEvent(Object o) {
		// Enter key should be handled as OK unless the focus is on some other(mostly secondary) panel.
		if ((dtPropertiesOK.hasFocus())
				|| !(o instanceof JComboBox || o instanceof JTable || o instanceof AbstractButton)) {
			dtPropertiesOK.doClick();
		}
	}

	/**
	 * Escape acts like Cancel whatever has focus; the argument is not used.
	 */
	public void executeEscapeKeyEvent(Object o) {
		dtPropertiesCancel.doClick();
	}

	  /**
	   * Empty west, east and north panels act as margins around the central properties panel. pack
	   * then sizes the dialog from the preferred sizes of everything added. Any exception while
	   * building is wrapped in a DataxferException and reported through the client environment
	   * instead of being thrown out of the constructor.
	   */
	  private void initGUI() {
			try {
				this.dtPropertiesWestPanel = new JPanel();
				// In a form layout spec, max(p;10px) means the preferred size but at least 10
				// pixels, so each empty margin panel still takes 10 pixels of space.
				DataxferFormLayout dtPropertiesWestPanelLayout = new DataxferFormLayout(
						"max(p;10px)", "max(p;10px)");
				this.dtPropertiesWestPanel.setLayout(dtPropertiesWestPanelLayout);
				getContentPane().add(this.dtPropertiesWestPanel, BorderLayout.WEST);
				{
					this.dtPropertiesEastPanel = new JPanel();
					DataxferFormLayout dtPropertiesEastPanelLayout = new DataxferFormLayout(
							"max(p;10px)", "max(p;10px)");
					this.dtPropertiesEastPanel.setLayout(dtPropertiesEastPanelLayout);
					getContentPane().add(this.dtPropertiesEastPanel, BorderLayout.EAST);
				}
				{
					this.dtPropertiesNorthPanel = new JPanel();
					DataxferFormLayout dtPropertiesNorthPanelLayout = new DataxferFormLayout(
							"max(p;10px)", "max(p;10px)");
					this.dtPropertiesNorthPanel.setLayout(dtPropertiesNorthPanelLayout);
					getContentPane().add(this.dtPropertiesNorthPanel, BorderLayout.NORTH);
				}
				// Building the centre panel creates the tab pane, and through it every tab and
				// widget, using the lazy getters.
				getContentPane().add(getDtPropertiesPanel(), BorderLayout.CENTER);
				pack();
			} catch (Exception e) {
			      DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(e));
			}
	  }

	/**
	 * Pushes the current m_attrs values into the widgets by calling each getter, because most
	 * getters reset their widget from m_attrs on every call. As a side effect the library name
	 * field is emptied, since getDtLibraryListText always clears it. The library table and m_libl
	 * are left untouched.
	 */
	protected void updateFromAttrs() {
			// Dynamically update fields based on m_attrs
			getDtPropertyConvert65535CheckBox();
			getDtPropertyLogNonTranslateFieldCheckBox();
			getDtPropertyStoreDecfloatAsCharCheckBox();
			getDtLibraryListText();
			getDtLibraryListAddBeginningRadio();
			getDtLibraryListAddEndRadio();

			getDtPropertyDisplayCompleteMsgCheckBox();
			getDtPropertyDisplayWarningCheckBox();
			getDtPropertyDisplayLongSchemaNameCheckBox();
			getDtPropertyDisplayLongColumnNamesCheckBox();
			getDtPropertyDisplaySystemNameCheckBox();

			getDtPropertySystemSignonCombo();
			getDtPropertySystemSignonText();
			getDtPropertySecurityDefaultSSLRadio();
			getDtPropertySecurityNoSSLRadio();
			getDtPropertySecurityUseSSLRadio();
			getDtPropertyDataCompressionCheckBox();
			getDtPropertyConnectDBText();

			getDtPropertyStartupAutoCheckBox();
			getDtPropertyStartupAutoCloseCheckBox();
			getDtPropertySQLDataTransferFormatRadio();
			getDtPropertySQLNativeFormatRadio();
	}

	/**
	 * Loads the three Conversions check boxes from m_attrs. Called when the Conversions tab (index
	 * 0) becomes selected.
	 */
	private void dtPropertyConversionsTabFocusGained() {
		dtPropertyConvert65535CheckBox.setSelected(m_attrs
				.getPropertiesConvert65535());
		dtPropertyLogNonTranslateFieldCheckBox.setSelected(m_attrs
				.getPropertiesCheck4Untrans());
		dtPropertyStoreDecfloatAsCharCheckBox.setSelected(m_attrs
				.getPropertiesStoreDecFAsChar());
	}

	/**
	 * Stores the three Conversions check boxes into m_attrs when another tab is selected after
	 * this one.
	 */
	private void dtPropertyConversionsTabFocusLost() {
		m_attrs.setPropertiesConvert65535(dtPropertyConvert65535CheckBox
				.isSelected());
		m_attrs.setPropertiesCheck4Untrans(dtPropertyLogNonTranslateFieldCheckBox
				.isSelected());
		m_attrs.setPropertiesStoreDecFAsChar(dtPropertyStoreDecfloatAsCharCheckBox
				.isSelected());
	}

	/**
	 * Loads the library tab. Only the radio matching the stored position is set; because both
	 * radios share one button group, selecting one clears the other.
	 */
	private void dtPropertyLibraryListTabFocusGained() {
		if (m_attrs.getLibraryListRadioBeginning())
			dtLibraryListAddBeginningRadio.setSelected(true);
		else
			dtLibraryListAddEndRadio.setSelected(true);

		try {
			// The edit list is loaded only while the table is empty, so returning to the tab does
			// not add the same rows a second time.
			if (dtLibraryListTable.getRowCount() == 0) {
				// Reuses an edit list saved into m_attrs by an earlier Apply, if there is one.
				m_libl = m_attrs.getLibraryListEdit();
				// For first time initialization create m_libl from m_attrs
				if (m_libl == null) {
					// Asks the cached database connection for the host's current library list,
					// with the tab pane as parent component. A failure goes to the catch below,
					// which leaves the table empty.
					m_libl = DataxferClientEnv.getEnvironmentInstance()
							.getDatabaseConnection(dtPropertiesTabPane,
									m_attrs.getHostInfoHostName(), m_attrs)
							.getLibraryList_2();

					if (m_attrs.getLibraryList().size() > 0) {
						// Stored libraries are merged into the server list. Front entries are
						// inserted at front_index, which grows by one each time, so they keep
						// their stored order ahead of the server entries. End entries are
						// appended. For example, stored A (front), B (front), C (end) over a
						// server list S1, S2 gives A, B, S1, S2, C.
						int front_index = 0;
						for (DataxferAttrs.LibraryListEntry libl : m_attrs
								.getLibraryList()) {
							// Every stored library becomes a user-type entry (101), which makes it
							// removable by the Remove button later.
							DataxferLibListEntry entry = new DataxferLibListEntry(
									libl.getLibraryName(),
									101);

							if (libl.isListFront()) {
								// AddToFront
								entry.addListFront();
								m_libl.add(front_index++, entry);
							}
							if (libl.isListEnd()) {
								// Add to end
								entry.addListEnd();
								m_libl.add(entry);
							}
						}
					}
				}

				// Add the m_libl(Edit list) to the GUI table(Only those that
				// are not labeled for remove)
				// Note: The edit list has User library type entries that may
				// have been removed from the library table
				for (DataxferLibListEntry entry : m_libl) {
					// Entries flagged for removal stay in m_libl but get no table row. This is how
					// a removal survives leaving and re-entering the tab.
					if (!entry.doListRemove()) {
						DataxferLibListRow row = new DataxferLibListRow();
						row.addToRow(entry);
						dtLibraryListTable.add(row);
					}
				}
			}
		} catch (DataxferException e) {
			// Errors from fetching the library list are reported with the dialog as parent, and
			// the tab stays usable.
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this,
					e);
		}

	}

	/**
	 * Saves which add-position radio is selected. If neither is selected, the stored value is left
	 * as it was.
	 */
	private void dtPropertyLibraryListTabFocusLost() {
		if (dtLibraryListAddBeginningRadio.isSelected())
			m_attrs.setLibraryListRadioBeginning(true);
		if (dtLibraryListAddEndRadio.isSelected())
			m_attrs.setLibraryListRadioBeginning(false);

		// Update the library list in m_attrs is done at appropriate Apply/OK
		// action
	}

	/**
	 * Loads the five Display check boxes from m_attrs when the Display tab (index 2) becomes
	 * selected.
	 */
	private void dtPropertyDisplayTabFocusGained() {
		dtPropertyDisplayCompleteMsgCheckBox.setSelected(m_attrs
				.getPropertiesNotify());
		dtPropertyDisplayLongColumnNamesCheckBox.setSelected(m_attrs
				.getPropertiesDisplayLongColumnNames());
		dtPropertyDisplayWarningCheckBox.setSelected(m_attrs
				.getPropertiesShowWarnings());
		dtPropertyDisplayLongTableNamesCheckBox.setSelected(m_attrs
				.getPropertiesDisplayLongTableNames());
		dtPropertyDisplayLongSchemaNameCheckBox.setSelected(m_attrs
				.getPropertiesDisplayLongSchemaNames());
	}

	/**
	 * Stores the five Display check boxes into m_attrs when the user moves from the Display tab to
	 * another tab.
	 */
	private void dtPropertyDisplayTabFocusLost() {
		m_attrs.setPropertiesNotify(dtPropertyDisplayCompleteMsgCheckBox
				.isSelected());
		m_attrs
				.setPropertiesDisplayLongColumnNames(dtPropertyDisplayLongColumnNamesCheckBox
						.isSelected());
		m_attrs.setPropertiesShowWarnings(dtPropertyDisplayWarningCheckBox
				.isSelected());
		m_attrs
				.setPropertiesDisplayLongTableNames(dtPropertyDisplayLongTableNamesCheckBox
						.isSelected());
		m_attrs
				.setPropertiesDisplayLongSchemaNames(dtPropertyDisplayLongSchemaNameCheckBox
						.isSelected());
	}

	/**
	 * Does nothing while the sign-on combo has not been created; the rest of the tab is loaded
	 * only inside this check.
	 */
	private void dtPropertyConnectionTabFocusGained() {

		if (null != dtPropertySystemSignonCombo) {
			dtPropertySystemSignonCombo.setSelectedItem(m_attrs
					.getPropertiesUserOption());

			// The user ID field is enabled and shows the stored ID only for the UseridSpecified
			// option. For any other option the label and field are disabled and the field is
			// emptied.
			if (m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified) {
				dtPropertySystemSignonUserLabel.setEnabled(true);
				dtPropertySystemSignonText.setEnabled(true);
				dtPropertySystemSignonText.setText(m_attrs.getPropertiesUserID());
			} else {
				dtPropertySystemSignonUserLabel.setEnabled(false);
				dtPropertySystemSignonText.setEnabled(false);
				dtPropertySystemSignonText.setText(""); //$NON-NLS-1$
			}

			// A stored DtSsl value that matches none of the three constants leaves the radio group
			// as it was.
			if (m_attrs.getPropertiesUseSSL() == DtSsl.On)
				dtPropertySecurityUseSSLRadio.setSelected(true);
			else if (m_attrs.getPropertiesUseSSL() == DtSsl.Off)
				dtPropertySecurityNoSSLRadio.setSelected(true);
			else if (m_attrs.getPropertiesUseSSL() == DtSsl.Default)
				dtPropertySecurityDefaultSSLRadio.setSelected(true);

			dtPropertyDataCompressionCheckBox.setSelected(m_attrs
					.getPropertiesUseCompression());
			dtPropertyConnectDBText.setText(m_attrs.getHostInfoDatabase());
		}
	}

	/**
	 * Copies the Connection tab into m_attrs. The combo's selected item is cast to DtUserOption,
	 * so the combo model must hold only DtUserOption values.
	 */
	private void dtPropertyConnectionTabFocusLost() {
		m_attrs
				.setPropertiesUserOption((DtUserOption) dtPropertySystemSignonCombo
						.getSelectedItem());

		// The user ID is stored only for UseridSpecified, so choosing another option keeps the
		// previously stored ID in m_attrs.
		if (m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified) {
			m_attrs.setPropertiesUserID(dtPropertySystemSignonText.getText());
		}

		if (dtPropertySecurityNoSSLRadio.isSelected())
			m_attrs.setPropertiesUseSSL(DtSsl.Off);
		if (dtPropertySecurityUseSSLRadio.isSelected())
			m_attrs.setPropertiesUseSSL(DtSsl.On);
		if (dtPropertySecurityDefaultSSLRadio.isSelected())
			m_attrs.setPropertiesUseSSL(DtSsl.Default);

		m_attrs.setPropertiesUseCompression(dtPropertyDataCompressionCheckBox
				.isSelected());
		m_attrs.setHostInfoDatabase(dtPropertyConnectDBText.getText());
	}

	/**
	 * The auto-close box is enabled and loaded only when auto-run is stored on. Otherwise it is
	 * disabled and cleared on screen.
	 */
	private void dtPropertyStartupTabFocusGained() {
		dtPropertyStartupAutoCheckBox.setSelected(m_attrs.getPropertiesAutoRun());
		if (m_attrs.getPropertiesAutoRun()) {
			dtPropertyStartupAutoCloseCheckBox.setEnabled(true);
			dtPropertyStartupAutoCloseCheckBox.setSelected(m_attrs
					.getPropertiesAutoClose());
		} else {
			dtPropertyStartupAutoCloseCheckBox.setEnabled(false);
			dtPropertyStartupAutoCloseCheckBox.setSelected(false);
		}
	}

	/**
	 * Auto-close is stored only while auto-run is checked. Unchecking auto-run therefore keeps the
	 * earlier stored auto-close value in m_attrs.
	 */
	private void dtPropertyStartupTabFocusLost() {
		m_attrs.setPropertiesAutoRun(dtPropertyStartupAutoCheckBox.isSelected());
		if (m_attrs.getPropertiesAutoRun())
			m_attrs
					.setPropertiesAutoClose(dtPropertyStartupAutoCloseCheckBox
							.isSelected());
	}

	/**
	 * A false SQL statement flag selects the data transfer format radio, and true selects the
	 * native format radio. Between them the two ifs cover both cases.
	 */
	private void dtProperySQLTabFocusGained() {
		if (!m_attrs.getPropertiesSQLStmt())
			dtPropertySQLDataTransferFormatRadio.setSelected(true);
		if (m_attrs.getPropertiesSQLStmt())
			dtPropertySQLNativeFormatRadio.setSelected(true);
	}

	/**
	 * Writes the flag from whichever SQL radio is selected. With neither selected, the flag stays
	 * unchanged.
	 */
	private void dtProperySQLTabFocusLost() {
		if (dtPropertySQLDataTransferFormatRadio.isSelected())
			m_attrs.setPropertiesSQLStmt(false);
		if (dtPropertySQLNativeFormatRadio.isSelected())
			m_attrs.setPropertiesSQLStmt(true);
	}

	/**
	 * Shared group that makes the beginning and end radios mutually exclusive. Both radio getters
	 * add their button to it.
	 */
	private ButtonGroup getDtLibraryListAddRadioGroup() {
		if (dtLibraryListAddRadioGroup == null)
			dtLibraryListAddRadioGroup = new ButtonGroup();

		return dtLibraryListAddRadioGroup;
	}

	/**
	 * Wraps the library table in a scroll pane with a 1-pixel black line border and a preferred
	 * size of 100 by 240 pixels. The library tab places it in row 6.
	 */
	private JScrollPane getDtPropertyLibraryListJScrollPane() {
		if (dtPropertyLibraryListScrollPane == null) {
			dtPropertyLibraryListScrollPane = new JScrollPane();
			dtPropertyLibraryListScrollPane.setBorder(new LineBorder(
					new java.awt.Color(0, 0, 0), 1, false));
			dtPropertyLibraryListScrollPane
					.setViewportView(getDtLibraryListTable());
			dtPropertyLibraryListScrollPane.setPreferredSize(new java.awt.Dimension(100, 240));
		}
		return dtPropertyLibraryListScrollPane;
	}

	private JButton getDtLibraryListRemoveButton() {
		if (dtLibraryListRemoveButton == null) {
			dtLibraryListRemoveButton = new JButton();
			dtLibraryListRemoveButton.setName("dtLibraryListRemoveButton"); //$NON-NLS-1$
			dtLibraryListRemoveButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_REMOVE));
			dtLibraryListRemoveButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES_REMOVELIB));

			// REMOVE button action
			dtLibraryListRemoveButton.addActionListener(new ActionListener() {

								public void actionPerformed(ActionEvent evt) {
									// Acts on every selected row; with nothing selected the loop
									// does nothing. Any row in the table came from m_libl, so
									// m_libl is set whenever there is a row to remove.
									List<DataxferLibListRow> rows = dtLibraryListTable
											.getSelectedItems();

									for (DataxferLibListRow row : rows) {
										// Update the m_libl first(This is the
										// edit list)
										int idx = m_libl.indexOf(row
												.getLibraryName());
										// Each row is looked up in m_libl by its library name.
										// Only user-type entries (101) are flagged with
										// removeFromList and dropped from the table, so selected
										// system rows stay. The flagged entry remains in m_libl,
										// which lets a later Add of the same name reinsert it.
										if (idx >= 0) {
											// Only user libraries can be
											// removed; the entry is just
											// labeled for removal
											DataxferLibListEntry entry = m_libl
													.get(idx);
											if (entry.getLibraryType() == 101) {
												entry.removeFromList();
												// Update the table
												dtLibraryListTable.remove(row);
											}
										}
									}
								}
							});
		}

		return dtLibraryListRemoveButton;
	}

	/**
	 * Creates the table with the two header texts and a preferred width of 120 for the name
	 * column. Unlike the option getters it loads no data; rows are added by the library tab and
	 * its buttons.
	 */
	private JTable getDtLibraryListTable() {
		if (dtLibraryListTable == null) {
			dtLibraryListTable = new AcsTable<DataxferLibListRow>(
					LIB_LIST_COL_NAMES);

			dtLibraryListTable.getColumnModel().getColumn(0).setPreferredWidth(
					120);
		}

		return dtLibraryListTable;
	}

	/**
	 * Odd rows of this form layout are spacers, and even rows 2 to 10 hold the five check boxes in
	 * the middle column. A CellConstraints string reads column, row, column span, row span, then
	 * horizontal and vertical alignment.
	 */
	private JPanel getDtPropertyDisplayPanel() {
		if (dtPropertyDisplayPanel == null) {
			dtPropertyDisplayPanel = new JPanel();
			DataxferFormLayout dtPropertyDisplayPanelLayout = new DataxferFormLayout(
					"max(p;1px), max(p;100dlu):grow, max(p;1px)", //$NON-NLS-1$
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertyDisplayPanel.setLayout(dtPropertyDisplayPanelLayout);
			dtPropertyDisplayPanel
					.setBorder(BorderFactory
							.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_OPTIONS))); //$NON-NLS-1$
			dtPropertyDisplayPanel.add(
					getDtPropertyDisplayCompleteMsgCheckBox(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyDisplayPanel.add(
					getDtPropertyDisplayWarningCheckBox(),
					new CellConstraints("2, 4, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyDisplayPanel
					.add(
							getDtPropertyDisplayLongColumnNamesCheckBox(),
							new CellConstraints("2, 6, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyDisplayPanel.add(
					getDtPropertyDisplaySystemNameCheckBox(),
					new CellConstraints("2, 8, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyDisplayPanel.add(
					getDtPropertyDisplayLongSchemaNameCheckBox(),
					new CellConstraints("2, 10, 1, 1, default, default")); //$NON-NLS-1$
		}
		return dtPropertyDisplayPanel;
	}

	/**
	 * Creates the box once but re-selects it from m_attrs on every call, which is how
	 * updateFromAttrs refreshes it. The other option getters follow the same pattern.
	 */
	private JCheckBox getDtPropertyDisplayCompleteMsgCheckBox() {
		if (dtPropertyDisplayCompleteMsgCheckBox == null) {
			dtPropertyDisplayCompleteMsgCheckBox = new JCheckBox();
			dtPropertyDisplayCompleteMsgCheckBox.setName("dtPropertyDisplayCompleteMsgCheckBox"); //$NON-NLS-1$
			dtPropertyDisplayCompleteMsgCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_TRANSFER_COMPLETE));
		}
		dtPropertyDisplayCompleteMsgCheckBox.setSelected(m_attrs
				.getPropertiesNotify());
		return dtPropertyDisplayCompleteMsgCheckBox;
	}

	private JCheckBox getDtPropertyDisplayLongColumnNamesCheckBox() {
		if (dtPropertyDisplayLongColumnNamesCheckBox == null) {
			dtPropertyDisplayLongColumnNamesCheckBox = new JCheckBox();
			dtPropertyDisplayLongColumnNamesCheckBox
					.setName("dtPropertyDisplayLongColumnNamesCheckBox"); //$NON-NLS-1$
			dtPropertyDisplayLongColumnNamesCheckBox
					.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_COLUMN_NAMES));
		}
		dtPropertyDisplayLongColumnNamesCheckBox.setSelected(m_attrs
				.getPropertiesDisplayLongColumnNames());
		return dtPropertyDisplayLongColumnNamesCheckBox;
	}

	private JCheckBox getDtPropertyDisplayWarningCheckBox() {
		if (dtPropertyDisplayWarningCheckBox == null) {
			dtPropertyDisplayWarningCheckBox = new JCheckBox();
			dtPropertyDisplayWarningCheckBox.setName("dtPropertyDisplayWarningCheckBox"); //$NON-NLS-1$
			dtPropertyDisplayWarningCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_WARNINGS));
		}
		dtPropertyDisplayWarningCheckBox.setSelected(m_attrs
				.getPropertiesShowWarnings());
		return dtPropertyDisplayWarningCheckBox;
	}

	/**
	 * Builds and refreshes dtPropertyDisplayLongTableNamesCheckBox from the long table names
	 * setting. The display panel places it in row 8.
	 */
	private JCheckBox getDtPropertyDisplaySystemNameCheckBox() {
		if (dtPropertyDisplayLongTableNamesCheckBox == null) {
			dtPropertyDisplayLongTableNamesCheckBox = new JCheckBox();
			dtPropertyDisplayLongTableNamesCheckBox
					.setName("dtPropertyDisplayLongTableNamesCheckBox"); //$NON-NLS-1$
			dtPropertyDisplayLongTableNamesCheckBox
					.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_TABLE_NAMES));
		}
		dtPropertyDisplayLongTableNamesCheckBox.setSelected(m_attrs
				.getPropertiesDisplayLongTableNames());
		return dtPropertyDisplayLongTableNamesCheckBox;
	}

	private JCheckBox getDtPropertyDisplayLongSchemaNameCheckBox() {
		if (dtPropertyDisplayLongSchemaNameCheckBox == null) {
			dtPropertyDisplayLongSchemaNameCheckBox = new JCheckBox();
			dtPropertyDisplayLongSchemaNameCheckBox
					.setName("dtPropertyDisplayLongSchemaNameCheckBox"); //$NON-NLS-1$
			dtPropertyDisplayLongSchemaNameCheckBox
					.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_SCHEMA_NAMES));
		}
		dtPropertyDisplayLongSchemaNameCheckBox.setSelected(m_attrs
				.getPropertiesDisplayLongSchemaNames());
		return dtPropertyDisplayLongSchemaNameCheckBox;
	}

	private JPanel getDtPropertySQLOptionPanel() {
		if (dtPropertySQLOptionPanel == null) {
			dtPropertySQLOptionPanel = new JPanel();
			DataxferFormLayout dtPropertySQLOptionPanelLayout = new DataxferFormLayout(
					"max(p;1px), max(p;100dlu):grow, max(p;1px)", //$NON-NLS-1$
					"max(p;10px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertySQLOptionPanel.setLayout(dtPropertySQLOptionPanelLayout);
			dtPropertySQLOptionPanel
					.setBorder(BorderFactory
							.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SQL_OPTIONS))); //$NON-NLS-1$
			dtPropertySQLOptionPanel.add(
					getDtPropertySQLDataTransferFormatRadio(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertySQLOptionPanel.add(
					getDtPropertySQLNativeFormatRadio(),
					new CellConstraints("2, 4, 1, 1, default, default")); //$NON-NLS-1$
		}
		return dtPropertySQLOptionPanel;
	}

	private ButtonGroup getDtPropertySQLOptionGroup() {
		if (dtPropertySQLOptionGroup == null) {
			dtPropertySQLOptionGroup = new ButtonGroup();
		}
		return dtPropertySQLOptionGroup;
	}

	/**
	 * Starts selected when created, then on every call is set to the opposite of the SQL statement
	 * flag.
	 */
	private JRadioButton getDtPropertySQLDataTransferFormatRadio() {
		if (dtPropertySQLDataTransferFormatRadio == null) {
			dtPropertySQLDataTransferFormatRadio = new JRadioButton();
			dtPropertySQLDataTransferFormatRadio
					.setName("dtPropertySQLDataTransferFormatRadio"); //$NON-NLS-1$
			dtPropertySQLDataTransferFormatRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATA_TRANSFER_FORMAT));
			getDtPropertySQLOptionGroup().add(
					dtPropertySQLDataTransferFormatRadio);
			dtPropertySQLDataTransferFormatRadio.setSelected(true);
		}
		// Inside a button group, setSelected(false) has no effect. The pair therefore relies on
		// whichever of the two getters is passed true to pick the radio.
		dtPropertySQLDataTransferFormatRadio.setSelected(!m_attrs
				.getPropertiesSQLStmt());
		return dtPropertySQLDataTransferFormatRadio;
	}

	/**
	 * Selected whenever the SQL statement flag is true; otherwise the data transfer format radio
	 * holds the group's choice.
	 */
	private JRadioButton getDtPropertySQLNativeFormatRadio() {
		if (dtPropertySQLNativeFormatRadio == null) {
			dtPropertySQLNativeFormatRadio = new JRadioButton();
			dtPropertySQLNativeFormatRadio
					.setName("dtPropertySQLNativeFormatRadio"); //$NON-NLS-1$
			dtPropertySQLNativeFormatRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATA_TRANSFER_SELECT));
			getDtPropertySQLOptionGroup().add(dtPropertySQLNativeFormatRadio);
		}
		dtPropertySQLNativeFormatRadio.setSelected(m_attrs
				.getPropertiesSQLStmt());
		return dtPropertySQLNativeFormatRadio;
	}

	/**
	 * The combo spans four columns of row 2. On row 4 the user ID label sits in column 2 and its
	 * text field in column 4, with a 5-pixel gap column between them.
	 */
	private JPanel getDtPropertyConnectSignonPanel() {
				if (dtPropertyConnectSignonPanel == null) {
					dtPropertyConnectSignonPanel = new JPanel();
					DataxferFormLayout dtPropertyConnectSignonPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;25dlu):grow, max(p;85dlu), max(p;90dlu), max(p;1px)", //$NON-NLS-1$
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)"); //$NON-NLS-1$
					dtPropertyConnectSignonPanel
							.setLayout(dtPropertyConnectSignonPanelLayout);
					dtPropertyConnectSignonPanel
							.setBorder(BorderFactory
									.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_SIGNON_INFO))); //$NON-NLS-1$
					dtPropertyConnectSignonPanel.add(
							getDtPropertySystemSignonCombo(),
							new CellConstraints(2, 2, 4, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtPropertyConnectSignonPanel.add(
							getDtPropertySystemSignonUserLabel(),
							new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtPropertyConnectSignonPanel.add(
							getDtPropertySystemSignonText(),
							new CellConstraints(4, 4, 1, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				}
				return dtPropertyConnectSignonPanel;
			}

	private AcsJComboBox getDtPropertySystemSignonCombo() {
		if (dtPropertySystemSignonCombo == null) {

			// The model holds the values from DtUserOption.acsValues. The selected item is
			// compared by identity with DtUserOption constants elsewhere in this class.
			DefaultComboBoxModel dtPropertySystemSignonComboModel = new DefaultComboBoxModel<DtUserOption>(
					DtUserOption.acsValues());
			dtPropertySystemSignonCombo = new AcsJComboBox();
			dtPropertySystemSignonCombo
					.setModel(dtPropertySystemSignonComboModel);
			dtPropertySystemSignonCombo.getAccessibleContext()
					.setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SIGNON_OPTIONS));
			// Enables the user ID label and field only for UseridSpecified. Choosing any other
			// option also empties the field and disables it.
			dtPropertySystemSignonCombo.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {

					if (dtPropertySystemSignonCombo.getSelectedItem() == DtUserOption.UseridSpecified) {
						getDtPropertySystemSignonUserLabel().setEnabled(true);
						getDtPropertySystemSignonText().setEnabled(true);
					} else {
						getDtPropertySystemSignonUserLabel()
								.setEnabled(false);
						getDtPropertySystemSignonText().setText(""); //$NON-NLS-1$
						getDtPropertySystemSignonText().setEnabled(false);
					}

				}

			});

		}
		// Re-selects the stored option on every call, including calls from updateFromAttrs.
		dtPropertySystemSignonCombo.setSelectedItem(m_attrs
				.getPropertiesUserOption());

		return dtPropertySystemSignonCombo;
	}

	/**
	 * The label starts disabled and is tied to the user ID field with setLabelFor, so the two are
	 * linked for keyboard and accessibility use.
	 */
	private JLabel getDtPropertySystemSignonUserLabel() {
		if (dtPropertySystemSignonUserLabel == null) {
			dtPropertySystemSignonUserLabel = new JLabel();
			dtPropertySystemSignonUserLabel
					.setName("dtPropertySystemSignonUserLabel"); //$NON-NLS-1$
			dtPropertySystemSignonUserLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USER_ID));
			dtPropertySystemSignonUserLabel.setEnabled(false);
			dtPropertySystemSignonUserLabel
					.setLabelFor(getDtPropertySystemSignonText());
		}
		return dtPropertySystemSignonUserLabel;
	}

	/**
	 * The field starts disabled and is enabled at creation only when the stored option is
	 * UseridSpecified; later changes follow the combo's listener. Each call reloads the stored
	 * user ID, even while the field is disabled.
	 */
	private JTextField getDtPropertySystemSignonText() {
		if (dtPropertySystemSignonText == null) {
			dtPropertySystemSignonText = new JTextField();
			dtPropertySystemSignonText.setName("dtPropertySystemSignonText"); //$NON-NLS-1$

			dtPropertySystemSignonText.setEnabled(false);

			// The user ID can only be edited when a specific user ID is used
			if (m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified) {
				getDtPropertySystemSignonUserLabel().setEnabled(true);
				dtPropertySystemSignonText.setEnabled(true);
			}
		}
		dtPropertySystemSignonText.setText(m_attrs.getPropertiesUserID());
		return dtPropertySystemSignonText;
	}

	/**
	 * Rows 2, 4 and 6 hold the default, no-SSL and use-SSL radios in that order. The spacer rows
	 * between them are 5 pixels high.
	 */
	private JPanel getDtPropertySecurityPanel() {
		if (dtPropertySecurityPanel == null) {
			dtPropertySecurityPanel = new JPanel();
			DataxferFormLayout dtPropertySecurityPanelLayout = new DataxferFormLayout(
					"max(p;1px), max(p;100dlu):grow, max(p;1px)", //$NON-NLS-1$
					"max(p;10px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertySecurityPanel.setLayout(dtPropertySecurityPanelLayout);
			dtPropertySecurityPanel.setLayout(dtPropertySecurityPanelLayout);
			dtPropertySecurityPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SECURITY))); //$NON-NLS-1$
			dtPropertySecurityPanel.add(
					getDtPropertySecurityDefaultSSLRadio(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertySecurityPanel.add(
					getDtPropertySecurityNoSSLRadio(),
					new CellConstraints("2, 4, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertySecurityPanel.add(
					getDtPropertySecurityUseSSLRadio(),
					new CellConstraints("2, 6, 1, 1, default, default")); //$NON-NLS-1$
		}
		return dtPropertySecurityPanel;
	}

	private ButtonGroup getDtPropertySecurityRadioGroup() {
		if (dtPropertySecurityRadioGroup == null) {
			dtPropertySecurityRadioGroup = new ButtonGroup();
		}
		return dtPropertySecurityRadioGroup;
	}

	private JRadioButton getDtPropertySecurityDefaultSSLRadio() {
		if (dtPropertySecurityDefaultSSLRadio == null) {
			dtPropertySecurityDefaultSSLRadio = new JRadioButton();
			dtPropertySecurityDefaultSSLRadio
					.setName("dtPropertySecurityDefaultSSLRadio"); //$NON-NLS-1$
			// Selected at creation, so it stays the choice unless the stored DtSsl selects one of
			// the other two radios.
			dtPropertySecurityDefaultSSLRadio.setSelected(true);
			getDtPropertySecurityRadioGroup().add(
					dtPropertySecurityDefaultSSLRadio);
		}
		// The label is rebuilt on every call. It is the base text plus, when a host name is set, a
		// note saying whether the environment's configuration for that host uses SSL. With an
		// empty host name only the base text is shown. The host name must be non-null, since
		// isEmpty is called on it.
		String txt = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING);

		String iseries = m_attrs.getHostInfoHostName();
		if (!iseries.isEmpty())
			try {
				if (DataxferClientEnv.getEnvironmentInstance()
						.isSecureSystemConfig(iseries))
					txt += "  " + DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_SSL_CURRENTLY); //$NON-NLS-1$
				else
					txt += "  " + DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NOT_USE_SSL_CURRENTLY); //$NON-NLS-1$

			} catch (DataxferException e) {
				// If the configuration check fails, the note says SSL is not used and the error is
				// reported with the dialog as parent.
				txt += "  " + DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NOT_USE_SSL_CURRENTLY); //$NON-NLS-1$
				DataxferClientEnv.getEnvironmentInstance().handleAcsException(
						this, e);
			}
		dtPropertySecurityDefaultSSLRadio.setText(txt);

		if (m_attrs.getPropertiesUseSSL() == DtSsl.Default)
			dtPropertySecurityDefaultSSLRadio.setSelected(true);

		return dtPropertySecurityDefaultSSLRadio;
	}

	private JRadioButton getDtPropertySecurityNoSSLRadio() {
		if (dtPropertySecurityNoSSLRadio == null) {
			dtPropertySecurityNoSSLRadio = new JRadioButton();
			dtPropertySecurityNoSSLRadio.setName("dtPropertySecurityNoSSLRadio"); //$NON-NLS-1$
			dtPropertySecurityNoSSLRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NO_SECURE_SOCKETS));

			getDtPropertySecurityRadioGroup().add(dtPropertySecurityNoSSLRadio);
		}

		// Selected only when the stored value is DtSsl.Off; the button group clears the other two
		// radios.
		if (m_attrs.getPropertiesUseSSL() == DtSsl.Off)
			dtPropertySecurityNoSSLRadio.setSelected(true);

		return dtPropertySecurityNoSSLRadio;
	}

	private JRadioButton getDtPropertySecurityUseSSLRadio() {
		if (dtPropertySecurityUseSSLRadio == null) {
			dtPropertySecurityUseSSLRadio = new JRadioButton();
			dtPropertySecurityUseSSLRadio
					.setName("dtPropertySecurityUseSSLRadio"); //$NON-NLS-1$
			dtPropertySecurityUseSSLRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_SECURE_SOCKETS));
			getDtPropertySecurityRadioGroup().add(dtPropertySecurityUseSSLRadio);
		}
	
		// Selected only when the stored value is DtSsl.On; the button group clears the other two
		// radios.
		if (m_attrs.getPropertiesUseSSL() == DtSsl.On)
			dtPropertySecurityUseSSLRadio.setSelected(true);
		
		return dtPropertySecurityUseSSLRadio;
	}

			/**
			 * The compression box spans columns 2 to 5 of row 2, and the database label and field
			 * share row 4. Unlike the sign-on and security panels, this one gets no titled border.
			 */
			private JPanel getDtPropertyDataCompressionPanel() {
				if (dtPropertyDataCompressionPanel == null) {
					dtPropertyDataCompressionPanel = new JPanel();
					DataxferFormLayout dtPropertyDataCompressionPanelLayout = new DataxferFormLayout(
							"max(p;1px), max(p;20dlu), max(p;5px), max(p;50dlu), max(p;50dlu), max(p;1px)", //$NON-NLS-1$
							"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)"); //$NON-NLS-1$
					dtPropertyDataCompressionPanel
							.setLayout(dtPropertyDataCompressionPanelLayout);
					dtPropertyDataCompressionPanel.add(
							getDtPropertyDataCompressionCheckBox(),
							new CellConstraints("2, 2, 4, 1, default, default")); //$NON-NLS-1$
					dtPropertyDataCompressionPanel
							.add(
									getDtPropertyConnectDBLabel(),
									new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT,
											CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtPropertyDataCompressionPanel.add(
							getDtPropertyConnectDBText(),
							new CellConstraints("4, 4, 1, 1, default, default")); //$NON-NLS-1$
				}
				return dtPropertyDataCompressionPanel;
			}

			private JCheckBox getDtPropertyDataCompressionCheckBox() {
				if (dtPropertyDataCompressionCheckBox == null) {
					dtPropertyDataCompressionCheckBox = new JCheckBox();
					dtPropertyDataCompressionCheckBox
							.setName("dtPropertyDataCompressionCheckBox"); //$NON-NLS-1$
					dtPropertyDataCompressionCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATA_COMPRESSION));
				}
				dtPropertyDataCompressionCheckBox.setSelected(m_attrs
						.getPropertiesUseCompression());

				return dtPropertyDataCompressionCheckBox;
			}

			private JLabel getDtPropertyConnectDBLabel() {
				if (dtPropertyConnectDBLabel == null) {
					dtPropertyConnectDBLabel = new JLabel();
					dtPropertyConnectDBLabel
							.setName("dtPropertyConnectDBLabel"); //$NON-NLS-1$
					dtPropertyConnectDBLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATABASE));
					dtPropertyConnectDBLabel
							.setLabelFor(getDtPropertyConnectDBText());
				}
				return dtPropertyConnectDBLabel;
			}

			/**
			 * Reloads the stored database name on every call. The Connection tab and Apply read
			 * the field back into m_attrs.
			 */
			private JTextField getDtPropertyConnectDBText() {
				if (dtPropertyConnectDBText == null) {
					dtPropertyConnectDBText = new JTextField();
					dtPropertyConnectDBText.setName("dtPropertyConnectDBText"); //$NON-NLS-1$
				}
				dtPropertyConnectDBText.setText(m_attrs.getHostInfoDatabase());
				return dtPropertyConnectDBText;
			}

	/**
	 * The auto-run box spans columns 2 and 3, while the auto-close box sits only in column 3 of
	 * row 4. This indents it under auto-run by the width of column 2.
	 */
	private JPanel getDtPropertyStartupRequestPanel() {
		if (dtPropertyStartupRequestPanel == null) {
			dtPropertyStartupRequestPanel = new JPanel();
			DataxferFormLayout dtPropertyStartupRequestPanelLayout = new DataxferFormLayout(
					"max(p;1px), max(p;10dlu), max(p;150dlu):grow, max(p;1px)", //$NON-NLS-1$
					"max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertyStartupRequestPanel
					.setLayout(dtPropertyStartupRequestPanelLayout);
			dtPropertyStartupRequestPanel
					.setBorder(BorderFactory
							.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_REQUEST_OPTIONS))); //$NON-NLS-1$
			dtPropertyStartupRequestPanel.add(
					getDtPropertyStartupAutoCheckBox(),
					new CellConstraints("2, 2, 2, 1, default, default")); //$NON-NLS-1$
			dtPropertyStartupRequestPanel
					.add(
							getDtPropertyStartupAutoCloseCheckBox(),
							new CellConstraints(3, 4, 1, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
		}
		return dtPropertyStartupRequestPanel;
	}

	private JCheckBox getDtPropertyStartupAutoCheckBox() {
		if (dtPropertyStartupAutoCheckBox == null) {
			dtPropertyStartupAutoCheckBox = new JCheckBox();
			dtPropertyStartupAutoCheckBox
					.setName("dtPropertyStartupAutoCheckBox"); //$NON-NLS-1$
			dtPropertyStartupAutoCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_RUN_TRANSFER_AUTO));

			// Checkbox Listener for dtPropertyStartupAutoCheckBox
			getDtPropertyStartupAutoCloseCheckBox();
			// The item listener enables auto-close only while auto-run is checked, and clears and
			// disables it when auto-run is unchecked. The getter call just above creates the
			// auto-close box, so its field exists before this listener can fire.
			dtPropertyStartupAutoCheckBox
					.addItemListener(new ItemListener() {
						public void itemStateChanged(ItemEvent arg1) {
							if (dtPropertyStartupAutoCheckBox.isSelected()) {
								dtPropertyStartupAutoCloseCheckBox
										.setEnabled(true);
							} else {
								dtPropertyStartupAutoCloseCheckBox
										.setSelected(false);
								dtPropertyStartupAutoCloseCheckBox
										.setEnabled(false);
							}
						}
					});

		}

		// Setting the stored value fires the item listener whenever it changes the state, which
		// updates the auto-close box to match.
		dtPropertyStartupAutoCheckBox.setSelected(m_attrs.getPropertiesAutoRun());

		return dtPropertyStartupAutoCheckBox;
	}

	/**
	 * Starts disabled. Its selection is loaded only when auto-run is stored on; otherwise it keeps
	 * its current state.
	 */
	private JCheckBox getDtPropertyStartupAutoCloseCheckBox() {
				if (dtPropertyStartupAutoCloseCheckBox == null) {
					dtPropertyStartupAutoCloseCheckBox = new JCheckBox();
					dtPropertyStartupAutoCloseCheckBox
							.setName("dtPropertyStartupAutoCloseCheckBox"); //$NON-NLS-1$
					dtPropertyStartupAutoCloseCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLOSE_TRANSFER_AUTO));
					dtPropertyStartupAutoCloseCheckBox.setEnabled(false);
				}

				if (m_attrs.getPropertiesAutoRun())
					dtPropertyStartupAutoCloseCheckBox.setSelected(m_attrs
							.getPropertiesAutoClose());

				return dtPropertyStartupAutoCloseCheckBox;
			}

			private JCheckBox getDtPropertyConvert65535CheckBox() {
				if (null == dtPropertyConvert65535CheckBox) {
					dtPropertyConvert65535CheckBox = new JCheckBox();
					dtPropertyConvert65535CheckBox.setLayout(null);
					dtPropertyConvert65535CheckBox.setName("dtPropertyConvert65535CheckBox"); //$NON-NLS-1$
					dtPropertyConvert65535CheckBox
							.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONVERT_65535));
				}

				// Refreshed from the stored flag on every call, as updateFromAttrs expects.
				dtPropertyConvert65535CheckBox.setSelected(m_attrs
						.getPropertiesConvert65535());

				return dtPropertyConvert65535CheckBox;
			}

			private JCheckBox getDtPropertyLogNonTranslateFieldCheckBox() {

				if (null == dtPropertyLogNonTranslateFieldCheckBox) {
					dtPropertyLogNonTranslateFieldCheckBox = new JCheckBox();
					dtPropertyLogNonTranslateFieldCheckBox.setLayout(null);
					dtPropertyLogNonTranslateFieldCheckBox.setName("dtPropertyLogNonTranslateFieldCheckBox"); //$NON-NLS-1$
					dtPropertyLogNonTranslateFieldCheckBox
							.setText(DataxferClientEnv.getString(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CHECK_FOR_UNTRANSLATED)));
				}

				// Refreshed from the stored check-for-untranslated flag on every call.
				dtPropertyLogNonTranslateFieldCheckBox.setSelected(m_attrs
						.getPropertiesCheck4Untrans());

				return dtPropertyLogNonTranslateFieldCheckBox;
			}

			private JCheckBox getDtPropertyStoreDecfloatAsCharCheckBox() {

				if (null == dtPropertyStoreDecfloatAsCharCheckBox) {
					dtPropertyStoreDecfloatAsCharCheckBox = new JCheckBox();
					dtPropertyStoreDecfloatAsCharCheckBox
							.setName("dtPropertyStoreDecfloatAsCharCheckBox"); //$NON-NLS-1$
					dtPropertyStoreDecfloatAsCharCheckBox
							.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_STORE_DECF_AS_CHAR));
				}

				// Refreshed from the stored flag on every call.
				dtPropertyStoreDecfloatAsCharCheckBox
						.setSelected(m_attrs.getPropertiesStoreDecFAsChar());

				return dtPropertyStoreDecfloatAsCharCheckBox;
			}

			/**
			 * Copies the widgets of all six tabs into m_attrs, whether or not a tab was visited;
			 * every widget exists once initGUI has run. The library list is stored only when
			 * m_libl was created by opening the Library List tab.
			 */
			private void dtPropertiesApplyActionPerformed(ActionEvent evt) {
				// Populate m_attrs

				m_attrs.setPropertiesConvert65535(dtPropertyConvert65535CheckBox
						.isSelected());
				m_attrs
						.setPropertiesCheck4Untrans(dtPropertyLogNonTranslateFieldCheckBox
								.isSelected());
				m_attrs
						.setPropertiesStoreDecFAsChar(dtPropertyStoreDecfloatAsCharCheckBox
								.isSelected());

				if (dtLibraryListAddBeginningRadio.isSelected())
					m_attrs.setLibraryListRadioBeginning(true);
				if (dtLibraryListAddEndRadio.isSelected())
					m_attrs.setLibraryListRadioBeginning(false);

				// Save the edited library list
				if (null != m_libl)
					m_attrs.setLibraryListEdit(m_libl);

				m_attrs.setPropertiesNotify(dtPropertyDisplayCompleteMsgCheckBox
						.isSelected());
				m_attrs
						.setPropertiesDisplayLongColumnNames(dtPropertyDisplayLongColumnNamesCheckBox
								.isSelected());
				m_attrs
						.setPropertiesShowWarnings(dtPropertyDisplayWarningCheckBox
								.isSelected());
				m_attrs
						.setPropertiesDisplayLongTableNames(dtPropertyDisplayLongTableNamesCheckBox
								.isSelected());
				m_attrs
						.setPropertiesDisplayLongSchemaNames(dtPropertyDisplayLongSchemaNameCheckBox
								.isSelected());

				// The old sign-on values in m_attrs are compared with the widgets before they are
				// overwritten below, so this check must stay ahead of setPropertiesUserOption.
				try {
					// Drop the cached connection if the sign-on settings changed
					if (m_attrs.getPropertiesUserOption() != (DtUserOption) dtPropertySystemSignonCombo
							.getSelectedItem()
							|| ((DtUserOption) dtPropertySystemSignonCombo
									.getSelectedItem() == DtUserOption.UseridSpecified && !m_attrs
									.getPropertiesUserID().equals(
											dtPropertySystemSignonText
													.getText()))) {
									// Example: with the stored option UseridSpecified and ID A,
									// and the field now holding B, the cached connection for the
									// host is dropped. Changing only the SSL or compression
									// settings leaves it in place.
									DataxferClientEnv.getEnvironmentInstance()
											.invalidateCachedDatabaseConnection(m_attrs.getHostInfoHostName(),
													m_attrs);
					}
				} catch (DataxferException e) {
					// A failure to drop the connection is reported, but the remaining settings are
					// still saved.
					DataxferClientEnv.getEnvironmentInstance().handleAcsException(
							this, e);
				}

				m_attrs
						.setPropertiesUserOption((DtUserOption) dtPropertySystemSignonCombo
								.getSelectedItem());

				// The user ID is saved only for UseridSpecified, so other options leave the
				// previous ID in m_attrs.
				if (m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified)
					m_attrs.setPropertiesUserID(dtPropertySystemSignonText
							.getText());

				if (dtPropertySecurityNoSSLRadio.isSelected())
					m_attrs.setPropertiesUseSSL(DtSsl.Off);
				if (dtPropertySecurityUseSSLRadio.isSelected())
					m_attrs.setPropertiesUseSSL(DtSsl.On);
				if (dtPropertySecurityDefaultSSLRadio.isSelected())
					m_attrs.setPropertiesUseSSL(DtSsl.Default);
				m_attrs
						.setPropertiesUseCompression(dtPropertyDataCompressionCheckBox
								.isSelected());
				m_attrs.setHostInfoDatabase(dtPropertyConnectDBText.getText());

				m_attrs
						.setPropertiesAutoRun(dtPropertyStartupAutoCheckBox
								.isSelected());
				// Auto-close is stored only while auto-run is on, matching the Startup tab's save
				// logic.
				if (m_attrs.getPropertiesAutoRun())
					m_attrs.setPropertiesAutoClose(dtPropertyStartupAutoCloseCheckBox.isSelected());

				if (dtPropertySQLDataTransferFormatRadio.isSelected())
					m_attrs.setPropertiesSQLStmt(false);
				if (dtPropertySQLNativeFormatRadio.isSelected())
					m_attrs.setPropertiesSQLStmt(true);

			}

			/**
			 * Selected on each call when the stored position is the beginning. The end radio's
			 * getter handles the opposite case.
			 */
			private JRadioButton getDtLibraryListAddBeginningRadio() {
				if (null == dtLibraryListAddBeginningRadio) {
					dtLibraryListAddBeginningRadio = new JRadioButton();
					dtLibraryListAddBeginningRadio
							.setName("dtLibraryListAddBeginningRadio"); //$NON-NLS-1$
					dtLibraryListAddBeginningRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BEGINNING));
					getDtLibraryListAddRadioGroup().add(
							dtLibraryListAddBeginningRadio);
				}
				if (m_attrs.getLibraryListRadioBeginning())
					dtLibraryListAddBeginningRadio.setSelected(true);
				return dtLibraryListAddBeginningRadio;
			}

			private JRadioButton getDtLibraryListAddEndRadio() {
				if (null == dtLibraryListAddEndRadio) {
					dtLibraryListAddEndRadio = new JRadioButton();
					dtLibraryListAddEndRadio.setName("dtLibraryListAddEndRadio"); //$NON-NLS-1$
					dtLibraryListAddEndRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_END));
					getDtLibraryListAddRadioGroup().add(dtLibraryListAddEndRadio);
				}
				if (!m_attrs.getLibraryListRadioBeginning())
					dtLibraryListAddEndRadio.setSelected(true);
				return dtLibraryListAddEndRadio;
			}

			/**
			 * Empties the library name field on every call, including the calls made from
			 * updateFromAttrs.
			 */
			private JTextField getDtLibraryListText() {
				if (null == dtLibraryListText) {
					dtLibraryListText = new JTextField();
				}
				dtLibraryListText.setText(""); //$NON-NLS-1$
				return dtLibraryListText;
			}

			/**
			 * Builds the six tabs in a fixed order: Conversions 0, Library List 1, Display 2,
			 * Connection 3, Startup 4, SQL 5. Both switch statements in the change listener depend
			 * on these indexes, so adding or reordering tabs means updating both.
			 */
			private JTabbedPane getDtPropertiesTabPane() {
		if (dtPropertiesTabPane == null) {
			dtPropertiesTabPane = new JTabbedPane();
			dtPropertyConversionTab = new JPanel();
			DataxferFormLayout dtPropertyConversionTabLayout = new DataxferFormLayout(
					"max(p;5px), max(p;200dlu):grow, max(p;5px)", "max(p;10px), max(p;15dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertyConversionTab.setLayout(dtPropertyConversionTabLayout);

			dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONVERSIONS), null, dtPropertyConversionTab,
					null);
			dtGeneralOptionPropertyGroup = new JPanel();
			DataxferFormLayout dtGeneralOptionPropertyGroupLayout = new DataxferFormLayout(
					"max(p;1px), max(p;50dlu):grow, max(p;1px)", //$NON-NLS-1$
					"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)"); //$NON-NLS-1$
			// The general options group fills row 2 of the tab. Its own rows 2, 4 and 6 hold the
			// three conversion check boxes.
			dtPropertyConversionTab.add(dtGeneralOptionPropertyGroup,
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtGeneralOptionPropertyGroup.setLayout(dtGeneralOptionPropertyGroupLayout);
			dtGeneralOptionPropertyGroup.setBorder(BorderFactory
					.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_GENERAL_OPTIONS))); //$NON-NLS-1$
			dtGeneralOptionPropertyGroup.add(getDtPropertyConvert65535CheckBox(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtGeneralOptionPropertyGroup.add(getDtPropertyLogNonTranslateFieldCheckBox(),
					new CellConstraints("2, 4, 1, 1, default, default")); //$NON-NLS-1$
			dtGeneralOptionPropertyGroup.add(getDtPropertyStoreDecfloatAsCharCheckBox(),
					new CellConstraints("2, 6, 1, 1, default, default")); //$NON-NLS-1$
			{
				dtPropertyLibraryListTab = new JPanel();
				// The library label spans row 2, and the library label, name field and Add button
				// share row 4. The two position radios use row 5, and the table and Remove button
				// use row 6.
				DataxferFormLayout dtLibraryListUpdatePropertyPanelLayout = new DataxferFormLayout(
						"max(p;10px), max(p;20dlu), max(p;5px), max(p;55dlu):grow, max(p;5px), max(p;55dlu):grow, max(p;5px), max(p;20dlu), max(p;1px), max(p;10px)", //$NON-NLS-1$
						"max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;15dlu), max(p;50dlu), max(p;10px)"); //$NON-NLS-1$
				dtPropertyLibraryListTab.setLayout(dtLibraryListUpdatePropertyPanelLayout);
				dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LIBRARY_LIST), null, dtPropertyLibraryListTab,
						null);
				dtPropertyLibraryListTab
						.setName("dtPropertyLibraryListTab"); //$NON-NLS-1$
				{
					dtPropertyLibraryListLabel = new JLabel();
					dtPropertyLibraryListLabel.setLayout(null);
					dtPropertyLibraryListLabel
							.setName("dtPropertyLibraryListLabel"); //$NON-NLS-1$
					dtPropertyLibraryListLabel.setAutoscrolls(true);
					dtPropertyLibraryListLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LIBRARY_LIST_LABEL));
					dtPropertyLibraryListTab.add(dtPropertyLibraryListLabel,
							new CellConstraints("2, 2, 8, 1, default, default")); //$NON-NLS-1$
				}
				dtPropertyLibraryListTab.add(getDtLibraryListText(),
						new CellConstraints("4, 4, 3, 1, default, default")); //$NON-NLS-1$
				{
					dtLibraryListAddLabel = new JLabel();
					dtLibraryListAddLabel.setName("dtLibraryListAddLabel"); //$NON-NLS-1$
					dtLibraryListAddLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_LIBRARY));
					// Links the label to the name field for keyboard and accessibility use. The
					// field was created by the getDtLibraryListText call just above.
					dtLibraryListAddLabel
							.setLabelFor(dtLibraryListText);
					dtPropertyLibraryListTab.add(dtLibraryListAddLabel,
							new CellConstraints("2, 4, 1, 1, default, default")); //$NON-NLS-1$
				}
				{
					dtLibraryListAddButton = new JButton();
					dtPropertyLibraryListTab.add(dtLibraryListAddButton,
							new CellConstraints(8, 4, 1, 1, CellConstraints.DEFAULT,
									CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
					dtLibraryListAddButton.setName("dtLibraryListAddButton"); //$NON-NLS-1$
					dtLibraryListAddButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ADD));
					dtLibraryListAddButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES_ADDLIB));
				}
				// ADD button action
				dtLibraryListAddButton.addActionListener(new ActionListener() {
					// Does nothing for an empty name. Otherwise it first checks that the library
					// exists on the host, using the same cached connection as the library tab.
					public void actionPerformed(ActionEvent evt) {

						String libraryName = dtLibraryListText.getText();

						if (!libraryName.isEmpty()) {

							try {

								String hostName = m_attrs.getHostInfoHostName();
								// The lookup receives the current host name and the typed name
								// with an empty third argument. A raw List is returned, and only
								// its first element is read below.
								List libExists = DataxferClientEnv.getEnvironmentInstance()
										.getDatabaseConnection(dtPropertiesTabPane, hostName, m_attrs)
										.validateLibraryExists(new DataxferHostFile(
												hostName, libraryName, "")); //$NON-NLS-1$

								// Long names are replaced by the library name
								// the system reports
								if (libraryName.length() > 10)
									libraryName = ((AS400LibraryAttributes) libExists
											.get(0)).getLibraryName();

							} catch (DataxferException e) {
								DataxferClientEnv.getEnvironmentInstance()
										.handleAcsException(e);
								// Any failure is reported and the add is abandoned, leaving m_libl
								// and the table unchanged.
								return;
							}

							// Create an entry for this library
							DataxferLibListEntry entry;
							// A name starting or ending with a double quote keeps its case; any
							// other name is upper-cased. So mylib is stored as MYLIB while "MyLib"
							// stays as typed. Either way the new entry is a user library (101).
							if (libraryName.charAt(0) == '"'
									|| libraryName.charAt(libraryName.length() - 1) == '"')
								entry = new DataxferLibListEntry(libraryName,
										101);
							else
								entry = new DataxferLibListEntry(libraryName
										.toUpperCase(),
										101);

							// Table row to be added to GUI Table
							DataxferLibListRow theRow = new DataxferLibListRow();

							// If the list already contains an entry labeled
							// for removal, move that one to the selected
							// location and add it to the table again
							if (!m_libl.contains(entry)) {
								// add to the theRow to be added to table below
								theRow.addToRow(entry);

								// Add the library at the Radio button selected
								// location
								if (dtLibraryListAddBeginningRadio.isSelected()) {
									// New entries go to index 0 of both m_libl and the table,
									// keeping the list and the table in the same order.
									entry.addListFront();
									// Add the entry to the edit list
									m_libl.add(0, entry);

									// Update the table
									dtLibraryListTable.add(0, theRow);
								} else if (dtLibraryListAddEndRadio
										.isSelected()) {
									// Appended to the end of both m_libl and the table. If neither
									// position radio is selected, nothing is added.
									entry.addListEnd();
									// Add the entry to the edit list
									m_libl.add(entry);

									// Update the table
									dtLibraryListTable.add(theRow);
								}
							} else {
								// Update the m_libl edit list entry
								int idx = m_libl.indexOf(entry);
								// A matching entry that is still active is left as it is, so
								// adding a library already in the list has no effect. Only an
								// entry flagged for removal is taken out and reinserted.
								if (idx >= 0) {
									if (m_libl.get(idx).doListRemove()) {
										// The existing entry object, not the new one, is moved to
										// the chosen position. It had no table row while flagged,
										// so adding a row here does not duplicate one.
										DataxferLibListEntry repl_entry = m_libl
												.remove(idx);

										// add the replaced to the theRow to
										// be added to table below
										theRow.addToRow(repl_entry);

										// Add the library at the Radio button
										// selected location
										if (dtLibraryListAddBeginningRadio.isSelected()) {
											repl_entry.addListFront();
											// Add the entry to the edit list
											m_libl.add(0, repl_entry);

											// Update the table
											dtLibraryListTable
													.add(0, theRow);
										} else if (dtLibraryListAddEndRadio.isSelected()) {
											repl_entry.addListEnd();
											// Add the entry to the edit list
											m_libl.add(repl_entry);

											// Update the table
											dtLibraryListTable.add(theRow);
										}
									}
								}
							}
						}
					}

				});
			}

			// Position radios share row 5 in columns 4 and 6, under the name field.
			dtPropertyLibraryListTab.add(getDtLibraryListAddBeginningRadio(),
					new CellConstraints("4, 5, 1, 1, default, default")); //$NON-NLS-1$

			dtPropertyLibraryListTab.add(getDtLibraryListAddEndRadio(),
					new CellConstraints("6, 5, 1, 1, default, default")); //$NON-NLS-1$

			dtPropertyLibraryListTab.add(getDtPropertyLibraryListJScrollPane(),
					new CellConstraints("2, 6, 5, 1, default, default")); //$NON-NLS-1$
			dtPropertyLibraryListTab.add(getDtLibraryListRemoveButton(),
					new CellConstraints(8, 6, 1, 1, CellConstraints.DEFAULT,
							CellConstraints.TOP, new Insets(0, 0, 0, 0)));
			dtPropertyDisplayTab = new JPanel();
			DataxferFormLayout dtPropertyDisplayTabLayout = new DataxferFormLayout(
					"max(p;5px), max(p;200dlu):grow, max(p;5px)", //$NON-NLS-1$
					"max(p;10px), max(p;60dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertyDisplayTab.setLayout(dtPropertyDisplayTabLayout);
			dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY), null, dtPropertyDisplayTab,
					null);
			dtPropertyDisplayTab.setName("dtPropertyDisplayTab"); //$NON-NLS-1$
			dtPropertyDisplayTab.add(getDtPropertyDisplayPanel(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyConnectionTab = new JPanel();
			DataxferFormLayout dtPropertyConnectionTabLayout = new DataxferFormLayout(
					"max(p;5px), max(p;200dlu):grow, max(p;5px)", //$NON-NLS-1$
					"max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertyConnectionTab.setLayout(dtPropertyConnectionTabLayout);
			dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONNECTION), null, dtPropertyConnectionTab,
					null);
			dtPropertyConnectionTab
					.setName("dtPropertyConnectionTab"); //$NON-NLS-1$
			dtPropertyConnectionTab.add(getDtPropertyConnectSignonPanel(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyConnectionTab.add(getDtPropertySecurityPanel(),
					new CellConstraints("2, 4, 1, 1, default, default")); //$NON-NLS-1$
			dtPropertyConnectionTab.add(getDtPropertyDataCompressionPanel(),
					new CellConstraints("2, 6, 1, 1, left, default")); //$NON-NLS-1$
			dtPropertyStartupTab = new JPanel();
			DataxferFormLayout dtStartupPropertiesTabLayout = new DataxferFormLayout(
					"max(p;5px), max(p;200dlu):grow, max(p;5px)", //$NON-NLS-1$
					"max(p;10px), max(p;20dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertyStartupTab.setLayout(dtStartupPropertiesTabLayout);
			dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_STARTUP), null, dtPropertyStartupTab,
					null);
			dtPropertyStartupTab.setName("dtPropertyStartupTab"); //$NON-NLS-1$
			dtPropertyStartupTab.add(getDtPropertyStartupRequestPanel(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
			dtProperySQLTab = new JPanel();
			DataxferFormLayout dtProperySQLTabLayout = new DataxferFormLayout(
					"max(p;5px), max(p;200dlu):grow, max(p;5px)", //$NON-NLS-1$
					"max(p;10px), max(p;20dlu), max(p;10px)"); //$NON-NLS-1$
			dtProperySQLTab.setLayout(dtProperySQLTabLayout);
			dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SQL), null, dtProperySQLTab, null);
			dtProperySQLTab.setName("dtProperySQLTab"); //$NON-NLS-1$
			dtProperySQLTab.add(getDtPropertySQLOptionPanel(),
					new CellConstraints("2, 2, 1, 1, default, default")); //$NON-NLS-1$
		}
		// acsPreStateChanged saves the tab recorded in m_tabIndex, the one last entered.
		// acsStateChanged then loads the newly selected tab, updates m_tabIndex and points the
		// help icon at that tab's page.
		dtPropertiesTabPane.addChangeListener(new AcsChangeAdapter(
				new AcsChangeListener() {

					public void acsPreStateChanged(ChangeEvent evt) {
						// While m_tabIndex is still -1, no tab is saved.
						switch (m_tabIndex) {
						case 0:
							dtPropertyConversionsTabFocusLost();
							break;
						case 1:
							dtPropertyLibraryListTabFocusLost();
							break;
						case 2:
							dtPropertyDisplayTabFocusLost();
							break;
						case 3:
							dtPropertyConnectionTabFocusLost();
							break;
						case 4:
							dtPropertyStartupTabFocusLost();
							break;
						case 5:
							dtProperySQLTabFocusLost();
							break;

						}
					}

					public void acsStateChanged(ChangeEvent evt) {
						int index = dtPropertiesTabPane.getSelectedIndex();

						String helpString = ""; //$NON-NLS-1$

						// An index outside 0 to 5 loads nothing and leaves the help page as the
						// empty string.
						switch (index) {
						case 0:
							dtPropertyConversionsTabFocusGained();
							helpString = "DataxferDownloadPropertiesConversions.html"; //$NON-NLS-1$
							break;
						case 1:
							dtPropertyLibraryListTabFocusGained();
							helpString = "DataxferPropertiesLiblist.html"; //$NON-NLS-1$
							break;
						case 2:
							dtPropertyDisplayTabFocusGained();
							helpString = "DataxferDownloadPropertiesDisplay.html"; //$NON-NLS-1$
							break;
						case 3:
							dtPropertyConnectionTabFocusGained();
							helpString = "DataxferPropertiesConnection.html"; //$NON-NLS-1$
							break;
						case 4:
							dtPropertyStartupTabFocusGained();
							helpString = "DataxferPropertiesStartup.html"; //$NON-NLS-1$
							break;
						case 5:
							dtProperySQLTabFocusGained();
							helpString = "DataxferDownloadPropertiesSql.html"; //$NON-NLS-1$
							break;

						}
						// Updated only after loading, so the next change saves this tab.
						m_tabIndex = index;
						// The help icon is created after the tab pane in getDtPropertiesPanel, so
						// it exists by the time a user changes tabs.
						DataxferHelpIcon.setIconHelp(dtPropertiesHelp,
								helpString);

					}

				}));

		return dtPropertiesTabPane;
	}

	/**
	 * Tab pane in the centre and a button row in the south. OK is in column 1, Apply in column 3
	 * and Cancel in column 5, with the help icon right-aligned in the growing column 7.
	 */
	private JPanel getDtPropertiesPanel() {
		if (dtPropertiesPanel == null) {
			dtPropertiesPanel = new JPanel();
			BorderLayout dtPropertiesPanelLayout = new BorderLayout();
			dtPropertiesPanel.setLayout(dtPropertiesPanelLayout);

			dtPropertiesPanel.add(getDtPropertiesTabPane(), BorderLayout.CENTER);

			dtPropertyButtonGroup = new JPanel();
			DataxferFormLayout dtPropertyButtonGroupLayout = new DataxferFormLayout(
					"max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;5px), max(p;20dlu):grow, max(p;10px)", //$NON-NLS-1$
					"max(p;10px), max(p;20dlu), max(p;10px)"); //$NON-NLS-1$
			dtPropertiesPanel.add(dtPropertyButtonGroup, BorderLayout.SOUTH);
			dtPropertyButtonGroup.setLayout(dtPropertyButtonGroupLayout);
			{
				dtPropertiesApply = new JButton();
				dtPropertyButtonGroup.add(dtPropertiesApply,
						new CellConstraints(3, 2, 1, 1, CellConstraints.DEFAULT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				dtPropertiesApply.setName("dtPropertiesApply"); //$NON-NLS-1$
				dtPropertiesApply.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_APPLY));
				dtPropertiesApply.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY));
				
				// Adds 7 pixels to the preferred height of Apply; OK and Cancel get the same, so
				// the three buttons match.
				dtPropertiesApply.setPreferredSize(new java.awt.Dimension(dtPropertiesApply.getPreferredSize().width, dtPropertiesApply.getPreferredSize().height + 7));
				
				dtPropertiesApply
						.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent event) {
								dtPropertiesApplyActionPerformed(event);
							}
						});
			}
			{
				// Help button
				dtPropertiesHelp = DataxferHelpIcon.getIcon("DataxferDownloadPropertiesConversions.html");//$NON-NLS-1$
				dtPropertiesHelp.setName("dtPropertiesHelp"); //$NON-NLS-1$
				dtPropertiesHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
				 
				// Fixes the help icon at 24 by 24 pixels, independent of the button heights.
				dtPropertiesHelp.setPreferredSize(new java.awt.Dimension(24, 24));
				dtPropertyButtonGroup.add(dtPropertiesHelp,
						new CellConstraints(7, 2, 1, 1, CellConstraints.RIGHT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
				
				
			}
			{
				dtPropertyButtonGroup.add(getDtPropertiesOK(),
						new CellConstraints(1, 2, 1, 1, CellConstraints.DEFAULT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			}
			{
				dtPropertyButtonGroup.add(getDtPropertiesCancel(),
						new CellConstraints(5, 2, 1, 1, CellConstraints.DEFAULT,
								CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
			}
		}
		return dtPropertiesPanel;
	}

	private JButton getDtPropertiesOK() {
		if (dtPropertiesOK == null) {
			dtPropertiesOK = new JButton();
			dtPropertiesOK.setName("dtPropertiesOK"); //$NON-NLS-1$
			dtPropertiesOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
			dtPropertiesOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));

			dtPropertiesOK.setPreferredSize(new java.awt.Dimension(dtPropertiesOK.getPreferredSize().width, dtPropertiesOK.getPreferredSize().height + 7));

			dtPropertiesOK.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					dtPropertiesOKActionPerformed(event);
				}
			});
		}
		return dtPropertiesOK;
	}

	/**
	 * Runs the same save as Apply, then hides and disposes the dialog.
	 */
	private void dtPropertiesOKActionPerformed(ActionEvent evt) {
		dtPropertiesApplyActionPerformed(evt);

		setVisible(false);
		dispose();
	}

	private JButton getDtPropertiesCancel() {
		if (dtPropertiesCancel == null) {
			dtPropertiesCancel = new JButton();
			dtPropertiesCancel.setName("dtPropertiesCancel"); //$NON-NLS-1$
			dtPropertiesCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
			dtPropertiesCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));

			dtPropertiesCancel.setPreferredSize(new java.awt.Dimension(dtPropertiesCancel.getPreferredSize().width, dtPropertiesCancel.getPreferredSize().height + 7));

			dtPropertiesCancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					dtPropertiesCancelActionPerformed(event);
				}
			});
		}
		return dtPropertiesCancel;
	}

	/**
	 * Closes without running Apply. Values already copied into m_attrs by tab switches are not
	 * rolled back.
	 */
	private void dtPropertiesCancelActionPerformed(ActionEvent evt) {
		setVisible(false);
		dispose();
	}

	/**
			 * A row in the library list table
			 *
			 */
			@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
			protected static class DataxferLibListRow implements AcsTableDisplayable {
				/**
				 * Column indexes read by getItemToRenderForColumn. They follow the order of
				 * LIB_LIST_COL_NAMES.
				 */
				public static final int LIB_NAME_COL = 0;
				public static final int LIB_TYPE_COL = 1;

				/**
				 * Both texts start empty, so a row never filled by addToRow shows blank cells.
				 */
				private String m_libName = ""; //$NON-NLS-1$
				private String m_libType = ""; //$NON-NLS-1$

				DataxferLibListRow() {
				}

				/**
				 * Any column other than 0 or 1 falls back to the library name.
				 */
				public Object getItemToRenderForColumn(int col) {
					if (col == LIB_NAME_COL)
						return m_libName;
					if (col == LIB_TYPE_COL)
						return m_libType;

					return m_libName;
				}

				/**
				 * Copies the entry's name and turns its type number into a localized label. A type
				 * other than 100 or 101 leaves the type text unchanged, which is normally empty.
				 */
				void addToRow(DataxferLibListEntry entry) {
					m_libName = entry.getLibraryName();
					// 100 is a system library, 101 a user library
					if (entry.getLibraryType() == 100)
						m_libType = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SYSTEM);
					else if (entry.getLibraryType() == 101)
						m_libType = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USER);
				}

				/**
				 * The Remove button uses this name to find the row's entry in m_libl.
				 */
				public String getLibraryName() {
					return m_libName;
				}
			}
}
