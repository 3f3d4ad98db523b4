/*
 * Shows a document-modal dialog that lists JDBC configurations in a single-selection table sorted
 * by name, with buttons to set the default, add, edit, delete, copy and rename. Each button
 * handler except Add reads the selected row's name, with any " (default)" suffix removed, and
 * passes it to JdbcConfigManager. It then changes the table model to match what that call returns.
 * The inner panel sets the outer dialog's m_bListHasChanged only after an add, delete, copy or
 * rename succeeds, and hasListChanged() reports it. The path column is hidden from the table and
 * feeds a read-only status line.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomri;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

@Copyright ("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class JdbcConfigManagerDialog extends AcsJDialog implements
		JdbcConstants {

	// Once set, this flag stays true. Setting a default or editing a configuration never sets it.
	private boolean m_bListHasChanged = false;

	public JdbcConfigManagerDialog(AcsJFrame owner) {
		super(owner, JDBC_CONFIG_MANAGER_TITLE);
		initGUI();
		// This runs after initGUI has added the panel, so pack() sizes the dialog to the panel's
		// preferred size, and that size then becomes the minimum.
		initGUICustom();
	}

	private void initGUICustom() {
		pack();
		setMinimumSize(getSize()); // prevent from being resized too small
	}

	private void initGUI() {
		try {
			setLayout(new GridLayout(1, 1));

			JdbcConfigManagerPanel panel = new JdbcConfigManagerPanel();
			add(panel);
			// pack() in initGUICustom later replaces this size.
			setSize(400, 300);
			// Document-modal blocks input to the other windows in the owner's window hierarchy
			// while the dialog is open.
			setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
		} catch (Exception e) {
			// A failure while building is only printed, so the dialog is still returned, possibly
			// without its panel.
			e.printStackTrace();
		}
	}

	public boolean hasListChanged() {
		return m_bListHasChanged;
	}

	// define a display panel to show result list of configurations
	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class JdbcConfigManagerPanel extends AcsJPanel {

		private JTextField statusField;
		private AcsJTable configTable;
		private JdbcConfigTableModel myModel;
		private TableRowSorter<TableModel> sorter;
		private List<RowSorter.SortKey> sortKeys;

		private JPanel buttonPanel;
		private JButton addButton;
		private JButton copyButton;
		private JButton editButton;
		private JButton deleteButton;
		private JButton renameButton;
		private JButton defaultButton;

		/**
		 * A single listener serves every button; actionPerformed tells them apart by comparing the
		 * event source with the button fields.
		 */
		private final JDBCConfigManagerButtonListener buttonListener = new JDBCConfigManagerButtonListener();

		public JdbcConfigManagerPanel() {
			initGUI();
		}

		private void initGUI() {
			GridBagLayout layout = new GridBagLayout();
			// Only row 3 and column 1 carry weight, so any extra space from resizing goes to the
			// table's cell at (1,3). The small fixed rows and columns act as margins around the
			// table, the button panel and the status line in row 5.
			layout.rowWeights = new double[] { 0.0, 0.0, 0.0, 1.0, 0.0, 0.0,
					0.0 };
			layout.rowHeights = new int[] { 3, 7, 3, 7, 3, 7, 3 };
			layout.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0, 0.0, 0.0 };
			layout.columnWidths = new int[] { 3, 7, 3, 107, 3, 7 };
			setLayout(layout);

			// setup the configuration table
			add(getJdbcConfigTable(), new GridBagConstraints(1, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0), 0, 0));

			// setup the button panel
			add(getButtonPanel(), new GridBagConstraints(3, 3, 2, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0));

			// setup the status line
			add(getStatusField(), new GridBagConstraints(1, 5, 5, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(0, 0, 0, 0), 0, 0));
		}

		/**
		 * Remove the embedded "(default)" part in the name string
		 */
		private String removeJdbcDefaultTag(String name) {
			// Trimming affects only the test. For example, "Prod (default) " still matches,
			// indexOf returns 4, and the result is "Prod". A null name would throw, but callers
			// pass toString() results.
			if (name.trim().endsWith(" (default)")) {
				name = name.substring(0, name.indexOf(" (default)"));
			}

			return name;
		}

		private JScrollPane getJdbcConfigTable() {
			// Table of configuration
			myModel = new JdbcConfigTableModel();
			configTable = new AcsJTable();
			// The table reads model columns in the order name, description, path, and the handlers
			// below depend on those indexes.
			configTable.setModel(myModel);

			// Remove the third (path) column, which is not shown on screen
			configTable.removeColumn(configTable.getColumnModel().getColumn(2));

			configTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			configTable.setFillsViewportHeight(true);
			configTable.resizeColumnsBasedOnData();
			configTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

			// sort the rows based on the configuration name by default
			sorter = new TableRowSorter<TableModel>(configTable.getModel());
			sortKeys = new ArrayList<RowSorter.SortKey>();
			configTable.setRowSorter(sorter);
			sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
			sorter.setSortKeys(sortKeys);
			sorter.sort();
			// setSortable is checked only when a header is clicked, so the ascending name sort set
			// above stays in force while users can't change it.
			sorter.setSortable(0, false);
			sorter.setSortable(1, false);

			configTable.getSelectionModel().addListSelectionListener(
					new JdbcConfigTableSelectionListener());

			return new JScrollPane(configTable);
		}

		/**
		 * Status line
		 * 
		 * @return the read-only status field
		 */
		private JTextField getStatusField() {
			statusField = new JTextField();
			statusField.setEditable(false);

			return statusField;
		}

		private JPanel getButtonPanel() {
			buttonPanel = new JPanel();
			// Components stack in the order they are added, one per equal-height cell, with
			// 10-pixel vertical gaps.
			buttonPanel.setLayout(new GridLayout(8, 1, 0, 10));

			// Container.add returns the component it was given, so the cast gets back the button
			// just created.
			defaultButton = (JButton) buttonPanel.add(new JButton(
					AcsResourceUtil.getString(AcsMriKeys_db.JDBC_SET_DEFAULT)));
			defaultButton.addActionListener(buttonListener);

			// make a gap between "Set Default" and "Add" button
			buttonPanel.add(new JSeparator());

			addButton = (JButton) buttonPanel.add(new JButton(
					AcsResourceUtil.getString(CwbMriKeys_ehnsomri.IDC_ADD)));
			addButton.addActionListener(buttonListener);

			editButton = (JButton) buttonPanel.add(new JButton(
					AcsResourceUtil.getString(AcsMriKeys_commonswing.MENU_EDIT)));
			editButton.addActionListener(buttonListener);

			deleteButton = (JButton) buttonPanel.add(new JButton(
					AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_DELETE)));
			deleteButton.addActionListener(buttonListener);

			copyButton = (JButton) buttonPanel.add(new JButton(
					AcsResourceUtil.getString(AcsMriKeys_commonswing.MENUITEM_COPY)));
			copyButton.addActionListener(buttonListener);

			renameButton = (JButton) buttonPanel.add(new JButton(
					AcsResourceUtil.getString(AcsMriKeys_keyman.IDS_BTN_RENAME)));
			renameButton.addActionListener(buttonListener);

			return buttonPanel;
		}

		@Copyright(
				"Licensed Materials - Property of IBM\n"
				+ "5733-XJ1\n"
				+ "(C) Copyright IBM Corp. 2012, 2016.\n"
				+ "All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		class JDBCConfigManagerButtonListener implements ActionListener {

			@Override
			public void actionPerformed(ActionEvent e) {
				Object source = e.getSource();

				// Add is checked before the selection test so that it works when no row is
				// selected.
				if (source == addButton) {
					JdbcConfigSettingsData data = JdbcConfigManager
							.addConfig(JdbcConfigManagerPanel.this);
					// A null result leaves both the table and the change flag as they were.
					if (data != null) {
						m_bListHasChanged = true;
						myModel.addRow(data.getName(), data.getDescription(),
								data.getPath());
					}
				} else {
					int viewRow = configTable.getSelectedRow();
					// Every other button needs a selected row. Without one, an error message is
					// shown and nothing else happens.
					if (viewRow < 0) {
						AcsMsgUtil
								.msg(
										JdbcConfigManagerDialog.this,
										new AcsMessage[] { new AcsMessage(
												com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
												AcsMriKeys_db.JDBC_MSG_SELECT_ITEM_FIRST) });
						return;
					}

					if (source == defaultButton) {
						int modelRow = configTable.convertRowIndexToModel(viewRow);
						String name = configTable.getModel()
								.getValueAt(modelRow, 0).toString();
						JdbcConfigManager.setDefaultConfig(removeJdbcDefaultTag(name));
						// The model is refreshed as a whole instead of one row being updated, and
						// the change flag is left unset for a default change.
						myModel.refresh();
					} else if (source == editButton) {
						int modelRow = configTable.convertRowIndexToModel(viewRow);
						String name = configTable.getModel()
								.getValueAt(modelRow, 0).toString();
						name = removeJdbcDefaultTag(name); // strip off
															// "(default)"
															// part
						JdbcConfigManager.editConfig(name,
								JdbcConfigManagerDialog.this);
					} else if (source == deleteButton) {
						int modelRow = configTable.convertRowIndexToModel(viewRow);
						String name = configTable.getModel()
								.getValueAt(modelRow, 0).toString();
						name = removeJdbcDefaultTag(name); // strip off
															// "(default)"
															// part

						if (JdbcConfigManager.deleteConfig(
								JdbcConfigManagerPanel.this, name)) {
							m_bListHasChanged = true;
							myModel.deleteRow(modelRow);
						}
					} else if (source == copyButton) {
						int modelRow = configTable.convertRowIndexToModel(viewRow);
						// A copy starts from the selected row's description and its stripped name.
						// A null result adds no row.
						String description = configTable.getModel()
								.getValueAt(modelRow, 1).toString();
						String existingName = configTable.getModel()
								.getValueAt(modelRow, 0).toString();
						existingName = removeJdbcDefaultTag(existingName); // strip
																			// off
																			// "(default)"
																			// part

						JdbcConfigSettingsData data = JdbcConfigManager
								.copyConfig(JdbcConfigManagerPanel.this,
										existingName, description);
						if (data != null) {
							m_bListHasChanged = true;
							myModel.addRow(data.getName(),
									data.getDescription(), data.getPath());
							// do NOT select the newly added row
						}
					} else if (source == renameButton) {
						int modelRow = configTable.convertRowIndexToModel(viewRow);
						String description = configTable.getModel()
								.getValueAt(modelRow, 1).toString();
						String existingName = configTable.getModel()
								.getValueAt(modelRow, 0).toString();
						existingName = removeJdbcDefaultTag(existingName); // strip
																			// off
																			// "(default)"
																			// part

						boolean isCurrentDefault = false;
						String defaultConfigName = JdbcConfigManager
								.getDefaultConfigName();
						// A null default name means no configuration is the default, so
						// isCurrentDefault stays false. For example, a row shown as "Prod
						// (default)" is stripped to "Prod" and matches a default name of "Prod".
						if (defaultConfigName != null) {
							if (existingName.equals(defaultConfigName)) {
								isCurrentDefault = true;
							}
						}
						JdbcConfigSettingsData data = JdbcConfigManager
								.renameConfig(JdbcConfigManagerPanel.this,
										existingName, description,
										isCurrentDefault);
						if (data != null) {
							m_bListHasChanged = true;
							// The renamed configuration replaces the name, description and path of
							// the same model row in place.
							myModel.updateRow(modelRow, data.getName(),
									data.getDescription(), data.getPath());
						}
					}
				}
			}
		}

		@Copyright("Licensed Materials - Property of IBM\n"
				+ "5733-XJ1\n"
				+ "(C) Copyright IBM Corp. 2012, 2016.\n"
				+ "All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		class JdbcConfigTableSelectionListener implements ListSelectionListener {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Every selection event updates the status line, whether or not the selection is
				// still adjusting.
				int viewRow = configTable.getSelectedRow();
				int modelRow;
				if (viewRow < 0) {
					statusField.setText("");
				} else {
					modelRow = configTable.convertRowIndexToModel(viewRow);
					// Column 2 is the path, which is read from the model because the view no
					// longer has that column.
					statusField
							.setText(configTable.getModel()
									.getValueAt(
											modelRow,
											2).toString());
				}
				if (!e.getValueIsAdjusting()) {
					// Once the selection settles, a row whose path is blank or whitespace gets
					// deselected. clearSelection fires one more event, which finds no row, blanks
					// the status line, and ends there because nothing is left to clear.
					if (statusField.getText().trim().equals("")) { // nothing
																	// shown,
																	// so clear
																	// the
																	// selection
						configTable.getSelectionModel().clearSelection();
					}
				}
			}
		}
	}
}
