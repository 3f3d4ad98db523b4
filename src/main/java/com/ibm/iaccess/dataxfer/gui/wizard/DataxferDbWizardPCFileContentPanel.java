package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ScrollPaneLayout;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * Display the preview table containing columns: field, type, length, scale and description.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardPCFileContentPanel extends AcsJPanel implements WindowFocusListener {
    private static final long serialVersionUID = 1L;

    // Popup menu command constants
    public static final String DATAXFER_FIELD_DETAILS_COMMAND = "FIELD_DETAILS_COMMAND"; //$NON-NLS-1$
    public static final String DATAXFER_FIELD_INSERT_BEFORE_COMMAND = "FIELD_INSERT_BEFORE_COMMAND"; //$NON-NLS-1$
    public static final String DATAXFER_FIELD_INSERT_AFTER_COMMAND = "FIELD_INSERT_AFTER_COMMAND"; //$NON-NLS-1$
    public static final String DATAXFER_FIELD_REMOVE_COMMAND = "FIELD_REMOVE_COMMAND"; //$NON-NLS-1$

    // Column numbers
    public static final int DB_WIZARD_PC_CONTENT_FIELD_COLUMN = 0;
    public static final int DB_WIZARD_PC_CONTENT_TYPE_COLUMN = 1;
    public static final int DB_WIZARD_PC_CONTENT_LENGTH_COLUMN = 2;
    public static final int DB_WIZARD_PC_CONTENT_SCALE_COLUMN = 3;
    public static final int DB_WIZARD_PC_CONTENT_DESCRIPTION_COLUMN = 4;

    /**
     * Order must match the column constants 0 to 4: rows are filled in this order on display and
     * read back by those constants on hide. The texts are resolved once, when the class is loaded.
     */
    private static final String COLMUN_NAME_ARRAY[] = {
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_FIELD_COLUMN),
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_TYPE_COLUMN),
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_LENGTH_COLUMN),
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_SCALE_COLUMN),
            DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_DESC_COLUMN) };

    // Our complete upload configuration
    private final DataxferUploadAttrs m_attrs;

    // GUI components
    private JButton dtDbWizardPCFileContentDetailsButton;
    private JLabel dtDbWizardPCFieContentGraphicLabel;
    private AcsJLabel dtDbWizardPCFileContent2Label;
    private AcsTable<DataxferTableRow> dtDbWizardPCFileContentTable;
    private JScrollPane dtDbWizardPCFileContentScrollPane;
    private AcsJLabel dtDbWizardPCFileContent1Label;
    private JPopupMenu popupMenu;

    // Parent wizard
    private final DataxferDbFileWizardDialog m_wizard;

    // Title passed to the field details actions
    private final String fieldDetailsTitleText;

    // Popup menu items
    private JMenuItem detailMenuItem;
    private JMenuItem insertBeforeItem;
    private JMenuItem insertAfterItem;
    private JMenuItem removeItem;

    private boolean m_isActiveSpreadsheet = false;

    public DataxferDbWizardPCFileContentPanel(DataxferDbFileWizardDialog fileWizardDialog,
            DataxferUploadAttrs attrs) {

        super(fileWizardDialog);
        m_wizard = fileWizardDialog;
        m_attrs = attrs;
        // Read once; the heading labels chosen in initGUI do not follow a later change of input
        // device.
        m_isActiveSpreadsheet = m_attrs.getClientInfoInputDevice().isActiveSpreadsheet();
        fieldDetailsTitleText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_FIELD_DETAILS);

        // Must run after the fields above are set, because the details button built in initGUI
        // captures the wizard, the attributes and the title text.
        initGUI();
    }

    /**
     * Get the parent wizard
     * 
     * @return the parent wizard
     */
    public DataxferDbFileWizardDialog getWizard() {
        return m_wizard;
    }

    /**
     * Initialize the GUI
     */
    private void initGUI() {
        try {
            setLayout(new DataxferFormLayout(
                    "max(p;80dlu), max(p;5px), max(p;60dlu), max(p;60dlu):grow, max(p;40dlu)", //$NON-NLS-1$
                    "max(p;10px), max(p;10dlu), max(p;10px), max(p;25dlu), max(p;5px), max(p;10dlu), max(p;20dlu):grow, max(p;5px), max(p;15dlu), max(p;5px)")); //$NON-NLS-1$

            this.dtDbWizardPCFieContentGraphicLabel = new JLabel();
            // Column 1, rows 2 to 10: the graphic runs down the whole left side, beside the
            // labels, table and button placed in columns 3 to 5.
            add(dtDbWizardPCFieContentGraphicLabel, new CellConstraints("1, 2, 1, 9, left, top")); //$NON-NLS-1$
            dtDbWizardPCFieContentGraphicLabel.setName("dtDbWizardPCFieContentGraphicLabel"); //$NON-NLS-1$
            dtDbWizardPCFieContentGraphicLabel.setPreferredSize(new Dimension(160, 252));
            dtDbWizardPCFieContentGraphicLabel.setBackground(new java.awt.Color(0, 128, 128));
            dtDbWizardPCFieContentGraphicLabel.setIcon(DataxferClientEnv
                    .getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
            // Without opaque, the teal background set above would not be painted.
            dtDbWizardPCFieContentGraphicLabel.setOpaque(true);

            this.dtDbWizardPCFileContent1Label = new AcsJLabel(
                    DataxferClientEnv.getString(m_isActiveSpreadsheet
                            ? AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_ACTIVE_SPREADSHEET
                            : AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_CLIENT_FILE));
            add(dtDbWizardPCFileContent1Label, new CellConstraints("3, 2, 3, 1, default, top")); //$NON-NLS-1$
            dtDbWizardPCFileContent1Label.setName("dtDbWizardPCFileContent1Label"); //$NON-NLS-1$

            this.dtDbWizardPCFileContent2Label = new AcsJLabel(
                    DataxferClientEnv.getString(m_isActiveSpreadsheet
                            ? AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_CLIENT_FILE_LABEL_ACTIVE_SPREADSHEET
                            : AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_CLIENT_FILE_LABEL));
            dtDbWizardPCFileContent2Label.setWrap(true);
            add(dtDbWizardPCFileContent2Label, new CellConstraints("3, 4, 3, 1, default, top")); //$NON-NLS-1$

            dtDbWizardPCFileContent2Label.setName("dtDbWizardPCFileContent2Label"); //$NON-NLS-1$
            // This getter call is what creates the table, before the scroll pane exists;
            // aboutToDisplay and insertTableFromUploadConfig use the field directly and depend on
            // it being created here.
            dtDbWizardPCFileContent2Label.setLabelFor(getDtDbWizardPCFileContentTable());

            this.dtDbWizardPCFileContentScrollPane = new JScrollPane();
            final ScrollPaneLayout fTableClientFieldsPanelLayout = new ScrollPaneLayout();
            // Scroll bars appear as needed; since the table has auto-resize turned off, a horizontal
            // bar appears when the columns are wider than the view.
            fTableClientFieldsPanelLayout.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            fTableClientFieldsPanelLayout.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            dtDbWizardPCFileContentScrollPane.setLayout(fTableClientFieldsPanelLayout);
            add(dtDbWizardPCFileContentScrollPane,
                    new CellConstraints("3, 6, 3, 2, default, default")); //$NON-NLS-1$

            final CellConstraints detailsButtonconCellConstraints = new CellConstraints(5, 9, 1, 1,
                    CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0));
            add(getDtDbWizardPCFileContentDetailsButton(), detailsButtonconCellConstraints);

            // Keeps the computed width but fixes the preferred height at 100 pixels; extra height
            // comes from the growing seventh layout row that the pane spans.
            dtDbWizardPCFileContentScrollPane.setPreferredSize(new Dimension(
                    dtDbWizardPCFileContentScrollPane.getPreferredSize().width, 100));
            dtDbWizardPCFileContentScrollPane
                    .setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));

            dtDbWizardPCFileContentScrollPane.setViewportView(getDtDbWizardPCFileContentTable());
        } catch (final Exception e) {
            // Any failure while building is reported with this panel as parent, and the panel may
            // then be only partly built.
            DataxferClientEnv.getEnvironmentInstance()
                    .handleAcsException(this, DataxferException.createException(e));
        }
    }

    /**
     * Get the contents preview data table, creating it if needed.
     * 
     * @return Preview table
     */
    private AcsTable<DataxferTableRow> getDtDbWizardPCFileContentTable() {
        if (dtDbWizardPCFileContentTable == null) {
            dtDbWizardPCFileContentTable = new AcsTable<DataxferTableRow>(COLMUN_NAME_ARRAY);
            // Columns keep their widths instead of shrinking to fit, so the scroll pane provides
            // horizontal scrolling.
            dtDbWizardPCFileContentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Enter opens the field details, the context menu key shows the popup menu
            dtDbWizardPCFileContentTable.addKeyListener(new KeyListener() {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void keyTyped(KeyEvent e) {
                }

                public void keyReleased(KeyEvent e) {
                }

                public void keyPressed(KeyEvent e) {
                    if (KeyEvent.VK_ENTER == e.getKeyCode()) {
                        // Enter runs the same action as the Details button.
                        getDtDbWizardPCFileContentDetailsButton().doClick();
                    }
                    if (KeyEvent.VK_CONTEXT_MENU == e.getKeyCode()) {
                        // Compute a popup menu location based on the current cell location
                        final Rectangle cellRect = dtDbWizardPCFileContentTable
                                .getCellRect(dtDbWizardPCFileContentTable.getSelectedRow(),
                                        dtDbWizardPCFileContentTable.getSelectedColumn(), false);
                        // With no selected cell both indices are -1, and the rectangle then lies
                        // at the top edge of the table. The coordinates are in table space,
                        // matching e.getComponent(), which is the table itself.
                        getContentTablePopupMenu().show(e.getComponent(),
                                (int)cellRect.getX(),
                                (int)cellRect.getY());
                    }
                }
            });

            // Add a mouse listener for popup menu
            dtDbWizardPCFileContentTable.addMouseListener(new MouseAdapter() {
                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                public void mouseClicked(MouseEvent e) {
                    // Only the third mouse button opens the menu, and only on a completed click.
                    if (e.getButton() == MouseEvent.BUTTON3) {
                        // The user is requesting the popup context menu
                        getContentTablePopupMenu().show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            });
        }

        return dtDbWizardPCFileContentTable;
    }

    /**
     * Create the contents table popup menu. This can be invoked with a right mouse button click or a
     * context menu key press.
     * 
     * @return The popup menu to display
     */
    private JPopupMenu getContentTablePopupMenu() {
        // Built once on first use; later calls reuse the same menu and items.
        if (popupMenu == null) {
            // Field Options:
            popupMenu = new JPopupMenu();
            popupMenu.getAccessibleContext().setAccessibleName(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_FIELD_OPTIONS_MENU));

            // Details of the selected field
            detailMenuItem = new JMenuItem(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_DETAILS));
            detailMenuItem.setActionCommand(DATAXFER_FIELD_DETAILS_COMMAND);
            // Each item gets its own action instance bound to the same table; the action command
            // set on the item is what tells the actions apart.
            detailMenuItem.addActionListener(
                    new DataxferDbWizardFileDetailsAction(getWizard(), fieldDetailsTitleText,
                            m_attrs, getDtDbWizardPCFileContentTable()));
            popupMenu.add(detailMenuItem);

            final JSeparator separator1 = new JSeparator();
            popupMenu.add(separator1);

            insertBeforeItem = new JMenuItem(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_INSERT_FIELD_BEFORE));
            insertBeforeItem.setActionCommand(DATAXFER_FIELD_INSERT_BEFORE_COMMAND);
            insertBeforeItem.addActionListener(
                    new DataxferDbWizardFileDetailsAction(getWizard(), fieldDetailsTitleText,
                            m_attrs, getDtDbWizardPCFileContentTable()));
            popupMenu.add(insertBeforeItem);

            insertAfterItem = new JMenuItem(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_INSERT_FIELD_AFTER));
            insertAfterItem.setActionCommand(DATAXFER_FIELD_INSERT_AFTER_COMMAND);
            insertAfterItem.addActionListener(
                    new DataxferDbWizardFileDetailsAction(getWizard(), fieldDetailsTitleText,
                            m_attrs, getDtDbWizardPCFileContentTable()));
            popupMenu.add(insertAfterItem);

            final JSeparator separator2 = new JSeparator();
            popupMenu.add(separator2);

            // Add a remove item editor action listener
            removeItem = new JMenuItem(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_REMOVE_FIELD));
            removeItem.setActionCommand(DATAXFER_FIELD_REMOVE_COMMAND);
            removeItem.addActionListener(
                    new DataxferDbWizardFileDetailsAction(getWizard(), fieldDetailsTitleText,
                            m_attrs, getDtDbWizardPCFileContentTable()));
            popupMenu.add(removeItem);
        }

        return popupMenu;
    }

    /**
     * Get details button. This button displays dialog having details about field.
     * 
     * @return Field details button
     */
    private JButton getDtDbWizardPCFileContentDetailsButton() {
        if (dtDbWizardPCFileContentDetailsButton == null) {
            dtDbWizardPCFileContentDetailsButton = new JButton();
            dtDbWizardPCFileContentDetailsButton
                    .setName("dtDbWizardPCFileContentDetailsButton"); //$NON-NLS-1$
            // Same command as the Details menu item, so the button, the menu item and the Enter
            // key all lead to the same action.
            dtDbWizardPCFileContentDetailsButton.setActionCommand(DATAXFER_FIELD_DETAILS_COMMAND);
            dtDbWizardPCFileContentDetailsButton.setText(
                    DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_DETAILS));
            dtDbWizardPCFileContentDetailsButton
                    .setToolTipText(DataxferClientEnv.getString(
                            AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_FIELDDETAILS));
            dtDbWizardPCFileContentDetailsButton.addActionListener(
                    new DataxferDbWizardFileDetailsAction(getWizard(), fieldDetailsTitleText,
                            m_attrs, getDtDbWizardPCFileContentTable()));
        }
        return dtDbWizardPCFileContentDetailsButton;
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowFocusListener#windowGainedFocus(java.awt.event.WindowEvent)
     */
    public void windowGainedFocus(WindowEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.WindowFocusListener#windowLostFocus(java.awt.event.WindowEvent)
     */
    public void windowLostFocus(WindowEvent e) {
    }

    /**
     * Fill the content preview table from the field list of the upload configuration
     */
    private void insertTableFromUploadConfig() {
        // Get the list of field detail objects held in the configuration
        final List fieldList = m_attrs.getScanOptionsInstance().getFieldList();
        // A null field list leaves the table empty.
        if (null != fieldList) {
            for (final Iterator i = fieldList.iterator(); i.hasNext();) {
                // The field list is a raw List; every element must be a
                // DataxferDbWizardFieldDetailsConfig or this cast throws ClassCastException.
                final DataxferDbWizardFieldDetailsConfig detailsConfig =
                        (DataxferDbWizardFieldDetailsConfig)i.next();

                // The column count argument is ignored; each row still gets exactly five values,
                // because all five items are appended below and null values become empty strings.
                final DataxferTableRow tableRow = new DataxferTableRow(COLMUN_NAME_ARRAY.length);

                // Item 0 is the field name
                tableRow.addToRow(detailsConfig.getFieldName());

                // Item 1 is the field type:
                tableRow.addToRow(detailsConfig.getFieldTypeString());

                // Item 2 is the Field Length (not shown for real and double types)
                if (detailsConfig.isFieldTypeReal() || detailsConfig.isFieldTypeDouble()) {
                    // The length is irrelevant for this data type
                    tableRow.addToRow(""); //$NON-NLS-1$
                } else {
                    tableRow.addToRow(
                            Integer.valueOf(detailsConfig.getFieldLength()).toString());
                }

                // Item 3 is the Field Scale (only shown for numeric fields of numeric or decimal type)
                if (!detailsConfig.isFieldNumeric() || (!detailsConfig.isFieldTypeNumeric()
                        && !detailsConfig.isFieldTypeDecimal())) {
                    // The scale value is irrelevant for this data type
                    tableRow.addToRow(""); //$NON-NLS-1$
                } else {
                    // Reached only for numeric fields of numeric or decimal type. Example: such a
                    // field of length 7 and scale 2 shows "7" and "2", while a double field shows
                    // blank length and scale cells.
                    tableRow.addToRow(
                            Integer.valueOf(detailsConfig.getFieldScale()).toString());
                }

                // Item 4 is the Field Description
                tableRow.addToRow(detailsConfig.getFieldDescription());

                // Add the row to the table model
                dtDbWizardPCFileContentTable.add(tableRow);
            }
        }
    }

    /**
     * Called when the panel will be displayed. Refreshes the table from the field list of the
     * upload configuration.
     * 
     * @param event
     *            The wizard event, in this case before this panel will be displayed.
     */
    public void aboutToDisplay(ActionEvent event) {
        // Remove existing rows from the table to refresh table contents
        if (dtDbWizardPCFileContentTable.getRowCount() > 0) {
            // Removing from the last row down keeps the indices of the rows still to be removed
            // unchanged; the table is then refilled so it mirrors the current field list.
            for (int i = dtDbWizardPCFileContentTable.getRowCount() - 1; i >= 0; i--) {
                dtDbWizardPCFileContentTable.remove(i);
            }
        }
        insertTableFromUploadConfig();
    }

    /**
     * Before hiding up this panel, get the values from the table and update the upload config
     * fieldList
     * 
     * @param event
     *            be fired before panel will be hidden up.
     */
    public void aboutToHidePanel(ActionEvent event) {
        if (null != dtDbWizardPCFileContentTable) {
            final List fieldList = m_attrs.getScanOptionsInstance().getFieldList();

            for (int row = 0; row < dtDbWizardPCFileContentTable.getRowCount(); row++) {
                // Retrieve the information in the table row
                final String fieldName = (String)dtDbWizardPCFileContentTable.getValueAt(row,
                        DB_WIZARD_PC_CONTENT_FIELD_COLUMN);
                final String strtype = (String)dtDbWizardPCFileContentTable.getValueAt(row,
                        DB_WIZARD_PC_CONTENT_TYPE_COLUMN);
                // The type is parsed back by the wizard from the type text shown in the table.
                final DataxferConst.DttScanFileFieldTypes type = m_wizard.parseType(strtype);
                final String strLength = (String)dtDbWizardPCFileContentTable.getValueAt(row,
                        DB_WIZARD_PC_CONTENT_LENGTH_COLUMN);
                final String strScale = (String)dtDbWizardPCFileContentTable.getValueAt(row,
                        DB_WIZARD_PC_CONTENT_SCALE_COLUMN);
                final String strDescription = (String)dtDbWizardPCFileContentTable.getValueAt(row,
                        DB_WIZARD_PC_CONTENT_DESCRIPTION_COLUMN);

                // Table rows map to configuration entries by position: row N is written to the Nth
                // entry of the field list. A row past the end of the list gets a new entry whose
                // index is set to N before it is added.
                DataxferDbWizardFieldDetailsConfig config = (row < fieldList.size())
                        ? (DataxferDbWizardFieldDetailsConfig)fieldList.get(row) : null;

                if (null == config) {
                    // The configuration has no entry for this row yet. Create a new entry.
                    config = new DataxferDbWizardFieldDetailsConfig(fieldName, type);
                    config.setFieldIndex(row);
                    m_attrs.getScanOptionsInstance().addFieldToList(config);
                }

                // Verify that meaning of this entry matches the information in the table
                if ((config.getFieldName().equals(fieldName)) && (config.getFieldIndex() == row)) {
                    // Update the values in the field details config with those from the table
                    config.setFieldType(type);
                    // Blank length and scale cells store 0, the inverse of the blank cells written
                    // on display for real, double and non-numeric fields. Non-blank text must be a
                    // decimal integer, since Integer.parseInt throws NumberFormatException
                    // otherwise and nothing here catches it.
                    if (!strLength.isEmpty()) {
                        config.setFieldLength(Integer.parseInt(strLength));
                    } else {
                        config.setFieldLength(0);
                    }
                    if (!strScale.isEmpty()) {
                        config.setFieldScale(Integer.parseInt(strScale));
                    } else {
                        config.setFieldScale(0);
                    }
                    config.setFieldDescription(strDescription);
                } else {
                    // The table row does not match the configured field
                    final DataxferException e = DataxferException
                            .internalError(AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED);
                    DataxferClientEnv.logSevere(e);
                    DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_wizard, e);
                }
            }
        }
    }

    /**
     * A row of the contents preview table.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected static class DataxferTableRow implements AcsTable.AcsTableDisplayable {
        private final List<String> m_row;

        /**
         * Creates an empty instance of DataxferDbWizardPCFileContentPanel.DataxferTableRow.
         * 
         * @param columnCount
         *            The number of columns in this row (not used).
         */
        DataxferTableRow(int columnCount) {
            m_row = new ArrayList<String>();
        }

        /**
         * @see com.ibm.iaccess.base.gui.AcsTable.AcsTableDisplayable#getItemToRenderForColumn(int)
         */
        public Object getItemToRenderForColumn(int column) {
            // A negative column yields the first value, the field name; a column at or past the
            // row size throws IndexOutOfBoundsException.
            if (column < 0) {
                return (m_row.get(0));
            }
            return (m_row.get(column));
        }

        /**
         * Append a value to the row; null is stored as an empty string
         * 
         * @param newVal
         */
        protected void addToRow(final String newVal) {
            // Keeping null out leaves every cell a String, which aboutToHidePanel casts and calls
            // isEmpty on.
            m_row.add((null == newVal) ? "" : newVal); //$NON-NLS-1$
        }

        /**
         * Update the value for a given index
         * 
         * @param index
         *            The row item to update
         * @param newVal
         *            The new value
         */
        protected void updateItemForColumn(final int index, final String newVal) {
            // Negative indexes and null values are ignored; an index past the last value still
            // throws from ArrayList.set.
            if (index >= 0 && null != newVal) {
                m_row.set(index, newVal);
            }
        }
    }
}
