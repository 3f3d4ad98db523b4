/*
 * Shows the field attributes of one or more host tables in a table and lets the user build an SQL
 * SELECT statement in a text area above it. A single click on a table row inserts that row's field
 * name at the caret. The statement is shared with the DataxferDownloadAttrs passed in. It is
 * copied into the text area on the first window focus. It is written back after each insertion
 * click, and again by OK. Cancel and Escape only close the dialog, so values already stored by
 * insertion clicks stay in the attributes. When several tables are given, field names get prefixes
 * such as T1. and T2. so that fields of different tables can be told apart.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJTextArea;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 *  This dialog contains a table for displaying 
 *	host data column information and a SQL statement box.  Clicking on the column
 *  information in the table causes it to be added to the SQL statement box at the current
 *  insertion point.
 *	<p>
 *  It would be possible for this dialog to be opened more than once
 *  simultaneously (i.e., without the previous instance having been closed).
 *	Care must be taken to ensure all relevant information passed in is local to 
 *	the instance of this dialog. In other words, DO NOT store such information in statics of 
 *	enclosing class.
 */
@Copyright("Licensed Materials - Property of Example Corp\n" 
    + "5733-XJ1\n" 
    + "(C) Copyright Example Corp. 2012, 2014.\n" 
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use,"
    + " duplication or disclosure restricted by GSA ADP Schedule"
    + " Contract with Example Corp.\n")
public class DataxferDownloadHostDataNativeDialog extends AcsJDialog implements WindowFocusListener
{
    private static final long serialVersionUID = 1L;

    /**
     * Column headers of the metadata table. Their order must match the order of the addToRow calls
     * in addTableData, and their count sets the size passed for each row. The click handler reads
     * column 0 back as the field name to insert.
     */
    private static final String[] dtDownloadHostDataNativeTableColStrings = new String[] 
        {DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_FIELD),
         DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DESCRIPTION),
         DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_TYPE),
         DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_LENGTH),
         DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DIGIT),
         DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DECIMAL),
         DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_NULL_CAPABLE)};

    private JPanel dtDownloadHostDataNativePanel;
    private JLabel dtDownloadNativeStmtLabel;
    private JScrollPane dtDownloadNativeStmtScrollPane;
    private AcsJTextArea dtDownloadNativeStmtText;
    private JScrollPane dtDownloadHostDataFieldScrollPane;
    /**
     * Final and built in the constructor before initGUI runs, because initGUI puts this table into
     * its scroll pane and attaches the click listener to it.
     */
    private final AcsTable<DataxferTableRow> dtDownloadHostMetadataTable; 
    /**
     * Download settings shared with the caller. The host file name and the starting statement are
     * read from it, and the statement is written to it by insertion clicks and by OK.
     */
    private final DataxferDownloadAttrs m_attrs;
    private JLabel dtDownloadHostFileLabel;
    private AcsJLabel dtDownloadHostFileText;
    private JPanel dtDownloadHostDataButtonPanel;
    private JButton dtDownloadHostDataOK;
    private JButton dtDownloadHostDataCancel;
    private AcsHelpIcon dtDownloadHostDataHelp;
    
    //Field attributes of the selected tables, one list per table.
    private final List<List<AS400FieldAttributes>> m_tableFieldAttrList;


    /**
     * Builds a document-modal dialog. The table is created first, then the layout is built, then
     * the focus listener is registered, and rows are added last. With an empty list no rows are
     * added.
     */
    public DataxferDownloadHostDataNativeDialog(final AcsJFrame frame, final String title, 
            final DataxferDownloadAttrs attrs,
            final List<List<AS400FieldAttributes>> tableFieldAttrList) {
        super(frame, title, Dialog.ModalityType.DOCUMENT_MODAL);

        // The dialog is centered on the frame only when the platform is not choosing its location.
        if (!isLocationByPlatform()) {
            setLocationRelativeTo(frame);
        }

        m_attrs = attrs;
        m_tableFieldAttrList = tableFieldAttrList;
        dtDownloadHostMetadataTable = new AcsTable<DataxferTableRow>(dtDownloadHostDataNativeTableColStrings);
        // With auto-resize off, columns keep their own widths and the scroll pane scrolls sideways
        // instead of squeezing columns to fit.
        dtDownloadHostMetadataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        initGUI();

        addWindowFocusListener(this);

        // With more than one table, each field is prefixed by its table's 1-based position. For
        // example, with three lists, field NAME of the second list is shown as T2.NAME. A single
        // table gets no prefix.
        if(m_tableFieldAttrList.size() > 1) {
            int t = 0;
            for (List<AS400FieldAttributes> colInfoList : m_tableFieldAttrList) {
                t++;
                addTableData("T" + t + ".", colInfoList);
            }
        }
        else if(m_tableFieldAttrList.size() == 1) {
            addTableData("", m_tableFieldAttrList.get(0));
        }
    }

    /**
     * Enter presses OK unless the event came from a JTextArea, in which case OK is not clicked and
     * the key is left to the text area.
     */
    public void executeEnterKeyEvent(final Object eventComponent) 
    {
        if (!(eventComponent instanceof JTextArea)) {
            dtDownloadHostDataOK.doClick();
        }
    } 

    /**
     * Escape goes through the Cancel button, so it closes the dialog the same way Cancel does.
     */
    public void executeEscapeKeyEvent(Object obj)
    {
        dtDownloadHostDataCancel.doClick();
    }

    /**
     * Lays the components out on a form grid. Columns 1 and 5 and the odd-numbered rows are
     * margins or spacers. The statement label sits on row 2, the text area on row 4, the table on
     * row 7, the host file label and value on rows 9 and 11, and the buttons and help icon on row
     * 13.
     */
    private void initGUI() 
    {
        dtDownloadHostDataNativePanel = new JPanel();        
        // Only rows 4 and 7, the statement box and the table, are marked grow, so extra height
        // goes to them when the dialog is enlarged.
        DataxferFormLayout layout = new DataxferFormLayout(
                "max(p;10px), max(p;220dlu), max(p;35dlu), max(p;5dlu):grow, max(p;10px)",
                "max(p;10px), max(p;20dlu), max(p;10px), max(p;70dlu):grow, max(p;1px), max(p;10px), max(p;100dlu):grow, " 
                + "max(p;10px),max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
        
        getContentPane().add(dtDownloadHostDataNativePanel, BorderLayout.CENTER);
        dtDownloadHostDataNativePanel.setLayout(layout);
        {
            dtDownloadNativeStmtLabel = new JLabel();
            dtDownloadHostDataNativePanel.add(dtDownloadNativeStmtLabel, new CellConstraints(2, 2, 3, 1, CellConstraints.LEFT, CellConstraints.BOTTOM, new Insets(0, 0, 0, 0)));
            dtDownloadNativeStmtLabel.setName("dtDownloadNativeStmtLabel");
            dtDownloadNativeStmtLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_SQL_SELECT_STMT));
        }
        {
            dtDownloadNativeStmtScrollPane = new JScrollPane();
            dtDownloadHostDataNativePanel.add(dtDownloadNativeStmtScrollPane, new CellConstraints(2, 4, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            // A preferred width of 0 lets the spanned grid columns decide the width, while the
            // height asks for 110 pixels.
            dtDownloadNativeStmtScrollPane.setPreferredSize(new java.awt.Dimension(0, 110));
            {
                dtDownloadNativeStmtText = new AcsJTextArea();
                dtDownloadNativeStmtScrollPane.setViewportView(dtDownloadNativeStmtText);
                dtDownloadNativeStmtText.setName("dtDownloadNativeStmtText");
                dtDownloadNativeStmtText.setLineWrap(true);
            }
        }
        {
            dtDownloadHostDataFieldScrollPane = new JScrollPane();
            dtDownloadHostDataNativePanel.add(dtDownloadHostDataFieldScrollPane, new CellConstraints(2, 7, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDownloadHostDataFieldScrollPane.setPreferredSize(new java.awt.Dimension(0, 150));
            dtDownloadHostDataFieldScrollPane.setViewportView(dtDownloadHostMetadataTable);
            dtDownloadHostMetadataTable.addMouseListener(new MouseAdapter() {
            	public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" 
                    + "5733-XJ1\n" 
                    + "(C) Copyright Example Corp. 2012, 2014.\n" 
                    + "All Rights Reserved.\n"
                    + "US Government Users Restricted Rights - Use,"
                    + " duplication or disclosure restricted by GSA ADP Schedule"
                    + " Contract with Example Corp.\n";
            	
                public void mouseClicked(MouseEvent evt) {
                    // Only a click count of 1 inserts. A double click fires counts 1 and 2, so it
                    // inserts the name once, not twice.
                    if (evt.getClickCount() == 1) {
                         int selectedRow = dtDownloadHostMetadataTable.getSelectedRow();

                         final String dtDownloadNativeStmtStr = dtDownloadNativeStmtText.getText();
                         // An empty statement is replaced by the field name alone, so no caret
                         // splice is needed.
                         if (dtDownloadNativeStmtStr == null || dtDownloadNativeStmtStr.length() <= 0) {
                        	 dtDownloadNativeStmtText.setText((String)dtDownloadHostMetadataTable.getModel().getValueAt(selectedRow, 0));
                        	 // m_attrs is updated at once.
                        	 m_attrs.setSQLSelectStmt(dtDownloadNativeStmtText.getText());
                         }
                         else {
                             // The field name is spliced in at the caret. For example, with text
                             // "SELECT  FROM X" (two spaces), caret 7 and field T1.NAME, the parts
                             // "SELECT " and " FROM X" join to "SELECT T1.NAME FROM X".
                             int caretPosition = dtDownloadNativeStmtText.getCaretPosition();

                             final String dtDownloadHostMetadata = (String)dtDownloadHostMetadataTable.getModel().getValueAt(selectedRow, 0);

                             final String newDownloadNativeStmtStr = 
                                 dtDownloadNativeStmtStr.substring(0, caretPosition)
                                 .concat(dtDownloadHostMetadata)
                                 .concat(dtDownloadNativeStmtStr.substring(caretPosition));

                             dtDownloadNativeStmtText.setText(newDownloadNativeStmtStr);
                             // Kept in step with the text area, as in the empty-statement case.
                             m_attrs.setSQLSelectStmt(newDownloadNativeStmtStr);
                         }
                     }
               }
            });
            
        }
        {
            dtDownloadHostFileLabel = new JLabel();
            dtDownloadHostDataNativePanel.add(dtDownloadHostFileLabel, new CellConstraints(2, 9, 3, 1, CellConstraints.LEFT, CellConstraints.BOTTOM, new Insets(0, 0, 0, 0)));
            dtDownloadHostFileLabel.setName("dtDownloadHostFileLabel");
            dtDownloadHostFileLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_HOST_FILE));
        }
        {
            dtDownloadHostFileText = new AcsJLabel();
            dtDownloadHostDataNativePanel.add(dtDownloadHostFileText, new CellConstraints(2, 11, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDownloadHostFileText.setBorder(BorderFactory.createEtchedBorder());
            dtDownloadHostFileText.setName("dtDownloadHostFileText");
            // The host file is shown from the attributes as a label and cannot be edited here.
            dtDownloadHostFileText.setText(m_attrs.getHostInfoHostFile());
        }
        {
           
            dtDownloadHostDataHelp = DataxferHelpIcon.getIcon("DataxferDownloadDataOptionsNative.html");
            dtDownloadHostDataNativePanel.add(dtDownloadHostDataHelp, new CellConstraints(4, 13, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDownloadHostDataHelp.setName("dtDownloadHostDataHelp");
            dtDownloadHostDataHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));                    
            dtDownloadHostDataHelp.setPreferredSize(new Dimension(24, 24));
        }
        {
            dtDownloadHostDataButtonPanel = new JPanel();
            DataxferFormLayout dtHostDataButtonPanelLayout = new DataxferFormLayout(
                "max(p;25dlu), max(p;5px), max(p;25dlu), max(p;5px)", 
                "max(p;20dlu)");
            
            // The button panel spans columns 2 to 3 of row 13, while the help icon sits
            // right-aligned in column 4 of the same row.
            dtDownloadHostDataNativePanel.add(dtDownloadHostDataButtonPanel, new CellConstraints(2, 13, 2, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtDownloadHostDataButtonPanel.setLayout(dtHostDataButtonPanelLayout);
            {
                dtDownloadHostDataOK = new JButton();
                dtDownloadHostDataButtonPanel.add(dtDownloadHostDataOK, new CellConstraints(1, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                dtDownloadHostDataOK.setName("dtDownloadHostDataOK");
                dtDownloadHostDataOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
                dtDownloadHostDataOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
                // Each button is made 7 pixels taller than its preferred height, keeping its
                // width.
                dtDownloadHostDataOK.setPreferredSize(new java.awt.Dimension(dtDownloadHostDataOK.getPreferredSize().width, dtDownloadHostDataOK.getPreferredSize().height + 7));
                dtDownloadHostDataOK.addActionListener(new ActionListener() {
                    public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" 
                        + "5733-XJ1\n" 
                        + "(C) Copyright Example Corp. 2012, 2014.\n" 
                        + "All Rights Reserved.\n"
                        + "US Government Users Restricted Rights - Use,"
                        + " duplication or disclosure restricted by GSA ADP Schedule"
                        + " Contract with Example Corp.\n";
                	
                    public void actionPerformed(ActionEvent evt) {
                        dtDownloadHostDataOKActionPerformed(evt);
                    }
                });
            }
            {
                dtDownloadHostDataCancel = new JButton();
                dtDownloadHostDataButtonPanel.add(dtDownloadHostDataCancel, new CellConstraints(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                dtDownloadHostDataCancel.setName("dtDownloadHostDataCancel");
                dtDownloadHostDataCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                dtDownloadHostDataCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
                dtDownloadHostDataCancel.setPreferredSize(new java.awt.Dimension(dtDownloadHostDataCancel.getPreferredSize().width, dtDownloadHostDataCancel.getPreferredSize().height + 7));
                dtDownloadHostDataCancel.addActionListener(new ActionListener() {
                    public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" 
                        + "5733-XJ1\n" 
                        + "(C) Copyright Example Corp. 2012, 2014.\n" 
                        + "All Rights Reserved.\n"
                        + "US Government Users Restricted Rights - Use,"
                        + " duplication or disclosure restricted by GSA ADP Schedule"
                        + " Contract with Example Corp.\n";
                	
                    public void actionPerformed(ActionEvent evt) {
                        dtDownloadHostDataCancelActionPerformed(evt);
                    }
                });
            }
        }
        // Sizes the dialog from its components' preferred sizes. The table rows are added later,
        // in the constructor, and scroll inside the pane's 150-pixel preferred height.
        pack();
    }
    
    /**
     * The first time the dialog gains focus, the text area is filled with the statement held in
     * m_attrs; later focus changes leave the typed text alone.
     */
    public void windowGainedFocus(final WindowEvent e)
	{
        dtDownloadNativeStmtText.setText(m_attrs.getSQLSelectStmt());
        // Removing the listener makes the load one-time. Without it, every return of focus would
        // overwrite hand-typed text, which is not saved until OK or an insertion click.
        removeWindowFocusListener(this);
    }

    public void windowLostFocus(final WindowEvent e)
	{
    }

    /**
     * Appends one table row per field, with seven cells in header order: name, description, type,
     * length, precision, scale and a nullable marker. A null list adds nothing. An empty prefix
     * leaves the field name unchanged.
     */
    private void addTableData(String prefix, List<AS400FieldAttributes> metadataList) {
        if (null != metadataList) {
             for(AS400FieldAttributes metadata : metadataList) {
                 DataxferTableRow colRow = new DataxferTableRow(dtDownloadHostDataNativeTableColStrings.length);
                 //Field names get the table prefix to avoid name conflicts between tables
                 colRow.addToRow(((prefix.isEmpty()) ? metadata.getFieldName() 
                         : prefix.concat(metadata.getFieldName())));
                 colRow.addToRow(metadata.getFieldDesc());
                 colRow.addToRow(metadata.getFieldType());
                 // The numeric attributes are turned into decimal strings, because rows hold only
                 // strings. For example, a length of 10 becomes "10".
                 colRow.addToRow(Integer.valueOf(metadata.getFieldLen()).toString());
                 colRow.addToRow(Integer.valueOf(metadata.getFieldPrecision()).toString());
                 colRow.addToRow(Integer.valueOf(metadata.getFieldScale()).toString());
                 // Nullable fields show the localized null text. Other fields show an empty cell.
                 if(metadata.isFieldNullable())
                    colRow.addToRow(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NULL));
                 else
                     colRow.addToRow("");
                 
                 dtDownloadHostMetadataTable.add(colRow);
             }
        }
    }

    /**
     * Stores the text area's statement, storing an empty string when the text is null or empty,
     * then hides and disposes the dialog.
     */
    private void dtDownloadHostDataOKActionPerformed(ActionEvent evt) {
        final String sqlSelectStmt = dtDownloadNativeStmtText.getText();
        if(null != sqlSelectStmt && !sqlSelectStmt.isEmpty()) {
            m_attrs.setSQLSelectStmt(sqlSelectStmt);
        }
        else {
            m_attrs.setSQLSelectStmt("");
        }
        setVisible(false);
        dispose();
    }

    /**
     * Closes without reading the text area. Text typed by hand since the last insertion click is
     * therefore not stored.
     */
    private void dtDownloadHostDataCancelActionPerformed(ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * One table row as a list of strings in column order, read by the table through
     * getItemToRenderForColumn.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n" 
        + "5733-XJ1\n" 
        + "(C) Copyright Example Corp. 2012, 2014.\n" 
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use,"
        + " duplication or disclosure restricted by GSA ADP Schedule"
        + " Contract with Example Corp.\n")
    private static class DataxferTableRow implements AcsTable.AcsTableDisplayable {
        private final List<String> m_row;

        /**
         * @param numberOfCols
         * number of columns in row to be rendered.
         */
        DataxferTableRow(int numberOfCols) {
            m_row = new ArrayList<String>();
        }

        /**
         * A negative column is answered with the first cell, the field name. Any other column is
         * looked up directly by index, and an index past the last cell throws from the list.
         */
        public Object getItemToRenderForColumn(int column) {
            if (column < 0){
                return m_row.get(0);
            }
            return m_row.get(column);
        }

        /**
         * Null is stored as an empty string so that each cell keeps its column index. For example,
         * a null description still leaves the type at index 2.
         */
        void addToRow(String str) {
            if(null != str) {
                m_row.add(str);
            }
            else {
                m_row.add("");
            }
          
        }
    }
}
