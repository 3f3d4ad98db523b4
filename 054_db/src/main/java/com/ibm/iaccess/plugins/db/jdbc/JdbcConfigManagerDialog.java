package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsConstants;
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

@Copyright("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2015.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.\n")
public class JdbcConfigManagerDialog extends AcsJDialog
implements JdbcConstants
{
    /**
     * Set on the pool thread only after an add, copy, rename or delete reports success. Edit and
     * set-as-default leave it unchanged.
     */
    private boolean m_bListHasChanged = false;

    /**
     * Constructor.
     * @param owner the owner Frame.
     */
    public JdbcConfigManagerDialog(AcsJFrame owner)
    {
        super(owner, JDBC_CONFIG_MANAGER_TITLE);
        initGUI();
        // Must run after initGUI. pack sizes the dialog from the panel's preferred layout, which
        // replaces the 400x300 size set there, and that packed size then becomes the minimum.
        initGUICustom();
    }

    private void initGUICustom()
    {
        pack();
        // Keep the packed size as the minimum size.
        setMinimumSize(getSize());
    }


    private void initGUI()
    {
        try
        {
            this.setLayout(new GridLayout(1, 1));
            this.add(new JdbcConfigManagerPanel());
            this.setSize(400, 300);
            // Document-modal: while shown, it blocks input to the owner frame and other windows
            // under the same top-level ancestor. Unrelated top-level windows are not blocked.
            this.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
        }
        catch (Exception e)
        {
            // A failure while building is only printed. The dialog is still constructed and may
            // come up without its panel.
            e.printStackTrace();
        }
    }

    /**
     * Method to return whether or not the list of configurations has been modified.
     * @return boolean true if the list was modified, false otherwise.
     */
    public boolean hasListChanged()
    {
        return m_bListHasChanged;
    }

    @Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2015.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with IBM Corp.\n")
    public class JdbcConfigManagerPanel
    extends AcsJPanel
    implements AcsConstants
    {
        private JTextField statusField;
        private AcsJTable configTable;

        private JdbcConfigTableModel myModel;
        private TableRowSorter<TableModel> sorter;
        private List <RowSorter.SortKey> sortKeys;

        private JPanel buttonPanel;

        private JButton addButton;
        private JButton copyButton;
        private JButton editButton;
        private JButton deleteButton;
        private JButton renameButton;
        private JButton defaultButton;

        /**
         * Button Listener
         */
        private final JDBCConfigManagerButtonListener buttonListener = new JDBCConfigManagerButtonListener();

        /**
         * Constructor.
         */
        public JdbcConfigManagerPanel()
        {
            super();
            initGUI();
        }

        private void initGUI()
        {
            GridBagLayout thisLayout = new GridBagLayout();
            // Even indices are 3-pixel spacer rows and columns, and content sits at odd indices.
            // Only row 3 and column 1 carry weight, so extra space goes to the table.
            thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0};
            thisLayout.rowHeights = new int[] {3, 7, 3, 7, 3, 7, 3};
            thisLayout.columnWeights = new double[] {0.0, 1.0, 0.0, 0.0, 0.0, 0.0};
            // Column 3 holds the button panel and is at least 107 pixels wide.
            thisLayout.columnWidths = new int[] {3, 7, 3, 107, 3, 7};
            this.setLayout(thisLayout);


            this.add(getJdbcConfigTable(),
                     new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // Spans columns 3 and 4, so the button panel also takes the spacer column after it.
            this.add(getButtonPanel(),
                     new GridBagConstraints(3, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

            // Spans columns 1 through 5, so the status field runs under both the table and the
            // buttons.
            this.add(getStatusField(),
                     new GridBagConstraints(1, 5, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }

        /**
         * Remove the " (default)" tag from the name (if it exists) so the correct
         * config data can be found.
         * @param name of the config data to change.
         * @return String name of the without the default tag.
         */
        private String removeJdbcDefaultTag(String name)
        {
            // The check trims the name, but the cut is made at the first occurrence in the
            // untrimmed name. "Prod (default) " gives "Prod", and "A (default) (default)" gives
            // "A". A null name throws NullPointerException.
            String retval = name;
            // remove the " (default)" tag if exists
            if (retval.trim().endsWith(" (default)"))
            {
                retval = retval.substring(0, retval.indexOf(" (default)"));
            }
            return retval;
        }

        /**
         * Creates the table and adds the table and the table model to the panel.
         * @return JScrollPane contains the table.
         */
        private JScrollPane getJdbcConfigTable()
        {
            myModel = new JdbcConfigTableModel();

            // Create the table using the model above.
            configTable = new AcsJTable();
            configTable.setModel(myModel);
            // Hide the path column; it is shown in the status field.
            TableColumn column = configTable.getColumnModel().getColumn(2);
            // Removes the column from the view only. The model keeps index 2, so the selection
            // listener can still read the path with getValueAt(modelRow, 2).
            configTable.removeColumn(column);

            // Allow one row to be selected at a time.
            configTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Make the table fill the entire visible scroll pane.
            configTable.setFillsViewportHeight(true);
            configTable.resizeColumnsBasedOnData();
            configTable.setAutoResizeMode(AcsJTable.AUTO_RESIZE_LAST_COLUMN);
            // Built on the model set above, so refresh, add, delete and update calls on myModel
            // reach this sorter.
            sorter= new TableRowSorter<TableModel>(configTable.getModel());
            sortKeys = new ArrayList<RowSorter.SortKey>();

            configTable.setRowSorter(sorter);
            // Sort on column 0 (JDBC name) on creation.
            sortKeys.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
            sorter.setSortKeys(sortKeys);
            // Sorts once by name, ascending, before the columns are locked. After
            // setSortable(false), header clicks no longer change the order, but the sort key set
            // here stays in place.
            sorter.sort();

            // Disallow sorting on the name and description columns.
            sorter.setSortable(0, false);
            sorter.setSortable(1, false);
            // Keeps the status field in step with the selected row.
            configTable.getSelectionModel().addListSelectionListener(new JdbcConfigTableSelectionListener());
            return new JScrollPane(configTable);
        }

        private JTextField getStatusField()
        {
            statusField = new JTextField();
            statusField.setEditable(false);
            return statusField;
        }

        private void sendButtonErrorMessage(String action)
        {
            AcsMsgUtil.msg(this, new AcsMessage[]
                    {
                            new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                    AcsMriKeys_db.JDBC_MSG_SELECT_ITEM_FIRST)
                    });
        }

        private JPanel getButtonPanel()
        {
            buttonPanel = new JPanel();

            // Eight equal-height rows with a 10-pixel gap. Seven components are added, so the last
            // row stays empty, and the separator gets a full button-height cell.
            buttonPanel.setLayout(new GridLayout(8, 1, 0, 10));

            // Set As Default button
            defaultButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_SET_DEFAULT));
            defaultButton.addActionListener(buttonListener);
            // The listener compares against these exact strings, so a command it does not match
            // does nothing.
            defaultButton.setActionCommand("DEFAULT_BUTTON");
            buttonPanel.add(defaultButton);
            final JSeparator separator1 = new JSeparator();
            buttonPanel.add(separator1);

            // Add button
            addButton = new JButton(AcsResourceUtil.getString(CwbMriKeys_ehnsomri.IDC_ADD));
            addButton.addActionListener(buttonListener);
            addButton.setActionCommand("ADD_BUTTON");
            buttonPanel.add(addButton);

            // Edit button
            editButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENU_EDIT));
            editButton.addActionListener(buttonListener);
            editButton.setActionCommand("EDIT_BUTTON");
            buttonPanel.add(editButton);

            // Delete button
            deleteButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_DELETE));
            deleteButton.addActionListener(buttonListener);
            deleteButton.setActionCommand("DELETE_BUTTON");
            buttonPanel.add(deleteButton);

            // Copy button
            copyButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENUITEM_COPY));
            copyButton.addActionListener(buttonListener);
            copyButton.setActionCommand("COPY_BUTTON");
            buttonPanel.add(copyButton);

            // Rename button
            renameButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_keyman.IDS_BTN_RENAME));
            renameButton.addActionListener(buttonListener);
            renameButton.setActionCommand("RENAME_BUTTON");
            buttonPanel.add(renameButton);

            return buttonPanel;
        }

        /**
         * Button Action Listener
         */
        @Copyright("Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2015.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - " +
                "Use, duplication or disclosure restricted by " +
                "GSA ADP Schedule Contract with IBM Corp.\n")
        class JDBCConfigManagerButtonListener
        implements ActionListener
        {
            /**
             * Button Action event handler
             */
            public void actionPerformed(final ActionEvent event)
            {
                // The dialogs called by this method need to run on separate thread
                AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // This runs when the pool task starts, so the selection is read at that
                        // time rather than at the click.
                        String command = event.getActionCommand();
                        if (command.equals("DEFAULT_BUTTON"))
                        {
                            // Get the selected row.
                            int selectedRow = configTable.getSelectedRow();
                            // getSelectedRow returns -1 when nothing is selected. Every action
                            // except Add needs a row.
                            if (selectedRow < 0)
                            {
                                // If no row selected send error message.
                                sendButtonErrorMessage("Set as Default");
                            }
                            else
                            {
                                // Convert from table row to model row.
                                int modelRow = configTable.convertRowIndexToModel(selectedRow);
                                // Set add the current configuration as the default config.
                                JdbcConfigManager.setDefaultConfig(removeJdbcDefaultTag(configTable.getModel().getValueAt(modelRow, 0).toString()));
                                // Reloads the whole model after the default changes instead of
                                // editing a single row.
                                myModel.refresh();
                            }
                        }
                        else if (command.equals("ADD_BUTTON"))
                        {
                            JdbcConfigSettingsData jdbcSettings = null;
                            // Build the basic panel for an add or copy
                            jdbcSettings = JdbcConfigManager.addConfig(JdbcConfigManagerPanel.this);
                            // A null result means nothing was added, so the table and the changed
                            // flag stay as they are.
                            if (jdbcSettings != null)
                            {
                                m_bListHasChanged = true;
                                // Add a new row of data to the model.
                                myModel.addRow(jdbcSettings.getName(), jdbcSettings.getDescription(), jdbcSettings.getPath());
                            }
                        }
                        else if (command.equals("EDIT_BUTTON"))
                        {
                            // Get the selected row.
                            int selectedRow = configTable.getSelectedRow();
                            if (selectedRow < 0)
                            {
                                // If no row selected send error message.
                                sendButtonErrorMessage("Edit");
                            }
                            else
                            {
                                // Convert from table row to model row.
                                int modelRow = configTable.convertRowIndexToModel(selectedRow);
                                // Get the name from the row.
                                String name = configTable.getModel().getValueAt(modelRow, 0).toString();
                                // Update the name based on default status.
                                name = removeJdbcDefaultTag(name);
                                // Call the appropriate edit config.
                                JdbcConfigManager.editConfig(name, JdbcConfigManagerDialog.this);
                            }
                        }
                        else if (command.equals("DELETE_BUTTON"))
                        {
                            // Get the selected row.
                            int selectedRow = configTable.getSelectedRow();
                            if (selectedRow < 0)
                            {
                                // If no row selected send error message.
                                sendButtonErrorMessage("Delete");
                            }
                            else
                            {
                                // Convert from table row to model row.
                                int modelRow = configTable.convertRowIndexToModel(selectedRow);
                                // Get the name from the row.
                                String name = configTable.getModel().getValueAt(modelRow, 0).toString();
                                // Update the name based on default status.
                                name = removeJdbcDefaultTag(name);
                                // The row is removed only when deleteConfig returns true. modelRow
                                // was taken before that call and is used as is.
                                if (JdbcConfigManager.deleteConfig(JdbcConfigManagerPanel.this, name) == true)
                                {
                                    m_bListHasChanged = true;
                                    // Remove the data from the table.
                                    myModel.deleteRow(modelRow);
                                }
                            }
                        }
                        else if (command.equals("COPY_BUTTON"))
                        {
                            JdbcConfigSettingsData jdbcSettings = null;
                            // Get the selected row.
                            int selectedRow = configTable.getSelectedRow();
                            if (selectedRow < 0)
                            {
                                // If not row selected send error message.
                                sendButtonErrorMessage("Copy");
                            }
                            else
                            {
                                String oldConfigLocation;
                                // Convert from table row to model row.
                                int modelRow = configTable.convertRowIndexToModel(selectedRow);
                                // Get the description from the row.
                                oldConfigLocation = configTable.getModel().getValueAt(modelRow, 1).toString();

                                // Column 0 may end in " (default)". The suffix is stripped before
                                // the name is passed on, as for Edit and Delete.
                                String name = configTable.getModel().getValueAt(modelRow, 0).toString();
                                // Update the name based on default status.
                                name = removeJdbcDefaultTag(name);

                                // Edit the copy's properties.

                                jdbcSettings = JdbcConfigManager.copyConfig(JdbcConfigManagerPanel.this, name, oldConfigLocation);
                                // Copy adds a new row and leaves the source row untouched.
                                if (jdbcSettings != null)
                                {
                                    m_bListHasChanged = true;
                                    // Add a new row of data to the model.
                                    myModel.addRow(jdbcSettings.getName(), jdbcSettings.getDescription(), jdbcSettings.getPath());
                                }
                            }
                        }
                        else if (command.equals("RENAME_BUTTON"))
                        {
                            // Get the selected row.
                            int selectedRow = configTable.getSelectedRow();
                            if (selectedRow < 0)
                            {
                                // If not row selected send error message.
                                sendButtonErrorMessage("Rename");
                            }
                            else
                            {
                                String oldConfigLocation;
                                // Convert from table row to model row.
                                int modelRow = configTable.convertRowIndexToModel(selectedRow);
                                // Get the description from the row.
                                oldConfigLocation = configTable.getModel().getValueAt(modelRow, 1).toString();

                                // Read from the same model row as the column 1 value above, so
                                // both refer to one configuration.
                                String name = configTable.getModel().getValueAt(modelRow, 0).toString();
                                // Update the name based on default status.
                                name = removeJdbcDefaultTag(name);
                                // Check original selection to see if it is the default config
                                boolean bIsDefaultConfig = name.equals(JdbcConfigManager.getDefaultConfigName());
                                // bIsDefaultConfig compares the stripped name with the current
                                // default name, which tells renameConfig whether the row being
                                // renamed is the default.
                                JdbcConfigSettingsData jdbcSettings = null;
                                // Call the rename config.
                                jdbcSettings = JdbcConfigManager.renameConfig(JdbcConfigManagerPanel.this, name, oldConfigLocation, bIsDefaultConfig);
                                if (jdbcSettings != null)
                                {
                                    // The row at the same model index is replaced rather than
                                    // deleted and re-added.
                                    m_bListHasChanged = true;
                                    // Update the row in the model.
                                    myModel.updateRow(modelRow, jdbcSettings.getName(), jdbcSettings.getDescription(), jdbcSettings.getPath());
                                }
                            }
                        }
                    }
                });
            }
        }


        /**
         * Selection listener on the table.
         */
        @Copyright("Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2015.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - " +
                "Use, duplication or disclosure restricted by " +
                "GSA ADP Schedule Contract with IBM Corp.\n")
        class JdbcConfigTableSelectionListener
        implements ListSelectionListener
        {
            public void valueChanged(ListSelectionEvent event)
            {
                // The status text is set during adjusting events and again on the non-adjusting
                // event, which is the only one keyboard selection changes deliver.
                if (event.getValueIsAdjusting()) {
                    // Get the selected row.
                    int selectedRow = configTable.getSelectedRow();
                    if (selectedRow < 0)
                    {
                        // If row is not valid set status panel to empty
                        statusField.setText("");
                    }
                    else
                    {
                        // Convert from table row to model row.
                        int modelRow = configTable.convertRowIndexToModel(selectedRow);

                        // Show the path from the last column of the model.
                        statusField.setText(configTable.getModel().getValueAt(modelRow, 2).toString());
                    }
                }
                else
                {
                    // Keep the status field in step with the final selection.
                    int selectedRow = configTable.getSelectedRow();
                    statusField.setText(selectedRow < 0 ? "" : configTable.getModel().getValueAt(configTable.convertRowIndexToModel(selectedRow), 2).toString());
                }
            }
        }
    }
}
