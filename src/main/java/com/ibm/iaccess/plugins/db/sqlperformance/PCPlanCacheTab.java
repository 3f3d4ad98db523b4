/*
 * Shows the plan cache properties of a database environment in a result-set table and opens either
 * a statement viewer or a property change dialog from two buttons. refresh loads the properties on
 * a daemon thread. For a new system or database it builds a fresh table; otherwise it swaps a
 * newly loaded model into the existing table, guarded by a volatile flag. updateTableDataFromModel
 * scans every row, returning the indexes of "HE" rows for header styling and storing the "AD" rows
 * as editable details in a static weak map keyed by the model. Selection lookup and the change
 * dialog read that map back for whichever model the table currently holds.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;
import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

public class PCPlanCacheTab extends JPanel implements PerformanceCenter.TabListPanel, AcsConstants
{
    /**
     * Immutable snapshot of one property row, taken from result-set columns 0 to 9 in constructor
     * order, plus the model row index it came from.
     */
    static class PCRowDetails
    {
        /**
         * Model row index, later used to place the config icon on the editable rows.
         */
        final int m_row;
        final String m_name;
        final String m_currentValue;
        final String m_valueUnits;
        final String m_itemNumber;
        final String m_entryType;
        /**
         * True only when column 5, trimmed, equals "1".
         */
        final boolean m_graphable;
        final String m_minValue;
        final String m_maxValue;
        final String m_dftValue;
        /**
         * False only when column 9, trimmed, is "-"; any other text, including empty, counts as a
         * change warning.
         */
        final boolean m_changeWarning;
        
        private PCRowDetails(int row, String name, String currentValue, String valueUnits, String itemNumber, String entryType,
                boolean graphable, String minVal, String maxVal, String dftVal, boolean changeWarning)
        {
            this.m_row = row;
            this.m_name = name;
            this.m_currentValue = currentValue;
            this.m_valueUnits = valueUnits;
            this.m_itemNumber = itemNumber;
            this.m_entryType = entryType;
            this.m_graphable = graphable;
            this.m_minValue = minVal;
            this.m_maxValue = maxVal;
            this.m_dftValue = dftVal;
            this.m_changeWarning = changeWarning;
        }
        
        /**
         * Any place that renders the details as text shows the property name.
         */
        public String toString()
        {
            return m_name;
        }
    }
    
    private JPanel jPanel1;
    private JButton m_buttonShowStmts;
    private JButton m_buttonChangeProperties;
    /**
     * Written by both the event thread and the worker thread, hence volatile; it only guards
     * refreshes of an unchanged environment, so two same-environment loads do not race on one
     * table.
     */
    private volatile boolean m_isUpdateInProgress = false;
    /**
     * Last environment passed to refresh. The next refresh compares against it, and the
     * show-statements button hands it to ShowStmts.
     */
    private DBEnvironment m_latestEnv;
    /**
     * Shared by every instance. Keys are weakly held, so an entry disappears once its model is no
     * longer referenced. Each value is the list of "AD" rows for that model, filled by
     * updateTableDataFromModel.
     */
    private static WeakHashMap<VaResultSetModel, List<PCRowDetails>> m_editableRows = new WeakHashMap<VaResultSetModel, List<PCRowDetails>>();
    private JPanel m_panelProperties;
    private AcsResultSetTable m_tableProperties;
    
    public PCPlanCacheTab()
    {
        // initGUI must run first because initGUICustom attaches listeners to the buttons it
        // creates.
        initGUI();
        initGUICustom();
    }
    
    private void initGUI()
    {
        try
        {
            setLayout(new BorderLayout());
            jPanel1 = new JPanel();
            add(jPanel1, BorderLayout.NORTH);
            m_buttonShowStmts = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons("16properties.gif")); //$NON-NLS-1$
            jPanel1.add(m_buttonShowStmts);
            m_buttonShowStmts.setText(AcsResourceUtil.getString(AcsMriKeys_db.PC_SHOW_BUTTON)); 
            m_buttonChangeProperties = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif")); //$NON-NLS-1$
            jPanel1.add(m_buttonChangeProperties);
            m_buttonChangeProperties.setText(AcsResourceUtil.getString(AcsMriKeys_db.PC_CHG_CFG_BUTTON)); 
            {
                // The properties table sits in the centre of this titled panel; refresh replaces
                // it here when the environment changes.
                m_panelProperties = new JPanel();
                m_panelProperties.setBorder(BorderFactory.createTitledBorder(AcsResourceUtil.getString(CwbMriKeys_cwbscsr.IDS_Properties)));
                BorderLayout panelPropertiesLayout = new BorderLayout();
                add(m_panelProperties, BorderLayout.CENTER);
                m_panelProperties.setLayout(panelPropertiesLayout);
                m_tableProperties = new AcsResultSetTable();
                m_panelProperties.add(m_tableProperties, BorderLayout.CENTER);
            }
        }
        catch (Exception e)
        {
            // A failure here is only printed, so the panel may be left partly built.
            e.printStackTrace();
        }
    }

    
    private void initGUICustom()
    {
        // Starts disabled because no model has editable rows in the map until a load finishes.
        m_buttonChangeProperties.setEnabled(false);
        m_buttonShowStmts.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Before any refresh has set an environment, a click only logs the problem.
                if (null == m_latestEnv)
                {
                    AcsLogUtil.logSevere(new RuntimeException("Don't have an environment yet!"));
                    return;
                }
                
                new ShowStmts(PCPlanCacheTab.this, m_latestEnv, new PlanCache(), null).setVisible(true);
            }
        });
        
        m_buttonChangeProperties.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    List<PCRowDetails> selectedEditables = getSelectedEditables();
                    // The dialog receives all editable rows of the table's current model (null if
                    // that model has no map entry) and the first selected editable row, or null
                    // when none is selected.
                    PCPropertyChangeDialog dlg = new PCPropertyChangeDialog(PCPlanCacheTab.this, m_editableRows.get(m_tableProperties.getTable().getModel()),
                            selectedEditables.isEmpty() ? null : selectedEditables.get(0));
                    dlg.setVisible(true);
                }
                catch (NullPointerException npe)
                {
                    npe.printStackTrace();
                }
            }
        });
    }
    
    /**
     * For each selected row whose column 4 is "AD", the item number in column 3 is matched against
     * the current model's editable details, and every detail with that item number is added. For
     * example, with rows 2 and 5 selected, where row 2 is "HE" and row 5 is "AD" with item "12",
     * the result holds the details whose item number is "12". The method returns an empty list
     * when nothing editable is selected.
     */
    protected List<PCRowDetails> getSelectedEditables()
    {
        final AcsJTable propertiesTable = m_tableProperties.getTable();
        int[] selectedRows = propertiesTable.getSelectedRows();
        List<PCRowDetails> selectedRowDetails = new LinkedList<PCRowDetails>();
        if (null == selectedRows)
        {
            return selectedRowDetails;
        }

        for (int selectedRow : selectedRows)
        {
            Object entryType = propertiesTable.getModel().getValueAt(selectedRow, 4);
            final String AD = "AD";            
            // Appending "" turns a null cell into the text "null", so the comparison cannot throw.
            if (AD.equals(entryType + ""))
            {
                try
                {
                    String itemNumber = propertiesTable.getModel().getValueAt(selectedRow, 3).toString();
                    List<PCRowDetails> allEditables = m_editableRows.get(propertiesTable.getModel());
                    for (PCRowDetails details : allEditables)
                    {
                        if (details.m_itemNumber.equals(itemNumber))
                        {
                            selectedRowDetails.add(details);
                        }
                    }
                }
                catch (Exception e)
                {
                    // A missing map entry, which gives a null list, or a null item cell lands here
                    // and skips only that row.
                    e.printStackTrace();
                    AcsLogUtil.logWarning(e);
                }
            }
        }
        
        return selectedRowDetails;
    }

    public void initialize(DBEnvironment env)
    {
        refresh(env);
    }
    
    /**
     * Returns true when no environment has been seen yet, or when either the system name or the
     * database name differs from the last one.
     */
    private boolean isNewEnv(DBEnvironment env)
    {
        boolean isNew = true;
        
        if (null == m_latestEnv)
        {
            return isNew;
        }
        
        if (env.getSystemName().equals(m_latestEnv.getSystemName()) && env.getDatabaseName().equals(m_latestEnv.getDatabaseName()))
        {
            isNew = false;
        }
        
        return isNew;
    }
    
    public void refresh(final DBEnvironment _env)
    {
        if (null == _env)
        {
            return;
        }

        // The button stays disabled until the worker has rebuilt the editable-row map for the
        // model it shows.
        m_buttonChangeProperties.setEnabled(false);
        final boolean newEnv = isNewEnv(_env);
        
        // Stored before loading starts, so the next call compares against this environment even if
        // this load fails.
        m_latestEnv = _env;
        
        if (newEnv)
        {
            // A fresh table keeps the previous database's rows off screen. The worker writes only
            // to the captured thisThreadTable, so a later refresh replacing m_tableProperties does
            // not redirect it. This branch does not set the progress flag.
            m_panelProperties.remove(m_tableProperties);
            
            final AcsResultSetTable thisThreadTable = new AcsResultSetTable();
            m_panelProperties.add(thisThreadTable, BorderLayout.CENTER);
            m_tableProperties = thisThreadTable;
            
            Thread t = new AcsDaemonThread(new Runnable()
            {
                public void run()
                {
                    try {
                        ResultSet rs = ShowStmtsSPCaller.getPlanCacheProperties(_env);
                        // Three columns match the three headers retitled below for model columns 0
                        // to 2.
                        thisThreadTable.setMaxColumns(3);
                        thisThreadTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                        thisThreadTable.setResultSet(rs, false);
                        // Loading synchronously makes the row count complete before
                        // updateTableDataFromModel scans it.
                        thisThreadTable.loadAllResultsSynchronously();
                        
                        AcsStickyColumnModel csm = (AcsStickyColumnModel) thisThreadTable.getColumnModel();
                        csm.getColumnWithDataModelIndex(0).getColumn().setHeaderValue(AcsResourceUtil.getString(AcsMriKeys_db.COLUMN_DESCRIPTION));
                        csm.getColumnWithDataModelIndex(1).getColumn().setHeaderValue(AcsResourceUtil.getString(AcsMriKeys_db.COLUMN_VALUE));
                        csm.getColumnWithDataModelIndex(2).getColumn().setHeaderValue(AcsResourceUtil.getString(AcsMriKeys_db.COLUMN_VALUE_UNIT));

                        final List<Integer> headerRows = updateTableDataFromModel((VaResultSetModel) thisThreadTable.getTable().getModel());
                        // Reads back the list that updateTableDataFromModel has just stored under
                        // this same model.
                        final List<PCRowDetails> editableRows = m_editableRows.get(thisThreadTable.getTable().getModel());
                        final List<Integer> rowIndexes = new LinkedList<Integer>();
                        for (PCRowDetails details : editableRows)
                        {
                            rowIndexes.add(Integer.valueOf(details.m_row));
                        }
                        // Old icons are cleared so that only the current editable rows carry the
                        // config icon.
                        thisThreadTable.getTable().clearRowIcons();
                        thisThreadTable.getTable().setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"), //$NON-NLS-1$
                                rowIndexes.toArray(new Integer[]{}));
                        thisThreadTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                        thisThreadTable.getTable().setHeaderRows(headerRows.toArray(new Integer[]{}));
                        // Enabled only after the map holds the editable rows for this model.
                        m_buttonChangeProperties.setEnabled(true);
                        // Listeners are added only to a freshly built table; a same-environment
                        // refresh reuses a table that already has them.
                        Mousey mousey = new Mousey();
                        thisThreadTable.getTable().addMouseListener(mousey);
                        thisThreadTable.getTable().addKeyListener(mousey);
                        AcsGuiUtils.offThreadRepaint(new Component[] {thisThreadTable});
                    } catch (final Exception e) {
                        thisThreadTable.goAwayAnErrorHappened(e.getLocalizedMessage());
                        // If the table has been hidden, the failure is neither logged nor shown to
                        // the user.
                        if (!thisThreadTable.isVisible())
                        {
                            return;
                        }
                        AcsLogUtil.logSevere(e);
                        AcsMsgUtil.msg(PCPlanCacheTab.this, e);
                    }
                }});
                t.start();
        }
        else
        {
            // Drops this refresh when one for the same environment is already running, rather than
            // queueing it.
            if (m_isUpdateInProgress )
            {
                return;
            }
            
            m_isUpdateInProgress = true;
            
            final AcsResultSetTable thisThreadTable = m_tableProperties;
            
            Thread t = new AcsDaemonThread(new Runnable()
            {
                public void run()
                {
                    try 
                    {
                        // Loading and scanning a separate model before the swap ensures the map
                        // entry exists before the table shows the new rows.
                        VaResultSetModel vaResultSetModel = new VaResultSetModel(ShowStmtsSPCaller.getPlanCacheProperties(_env), false);
                        vaResultSetModel.loadAllResultsSynchronously();
                        
                        updateTableDataFromModel(vaResultSetModel);
                        
                        VaResultSetModel oldModel = (VaResultSetModel) thisThreadTable.getTable().getModel();
                        thisThreadTable.getTable().setModel(vaResultSetModel);
                        vaResultSetModel.setTable(thisThreadTable, thisThreadTable.getTable());
                        // The old model is cleaned only after the new one is installed; its map
                        // entry lapses once nothing references it.
                        oldModel.cleanup();
                        final List<PCRowDetails> editableRows = m_editableRows.get(thisThreadTable.getTable().getModel());
                        final List<Integer> rowIndexes = new LinkedList<Integer>();
                        for (PCRowDetails details : editableRows)
                        {
                            rowIndexes.add(Integer.valueOf(details.m_row));
                        }
                        thisThreadTable.getTable().clearRowIcons();
                        thisThreadTable.getTable().setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"), //$NON-NLS-1$
                                rowIndexes.toArray(new Integer[]{}));
                        m_buttonChangeProperties.setEnabled(true);
                        AcsGuiUtils.offThreadRepaint(new Component[] {thisThreadTable});
                    }
                    catch (Exception e)
                    {
                        thisThreadTable.goAwayAnErrorHappened(e.getLocalizedMessage());
                        if (!thisThreadTable.isVisible())
                        {
                            return;
                        }
                        AcsLogUtil.logSevere(e);
                        AcsMsgUtil.msg(PCPlanCacheTab.this, e);
                    }
                    finally
                    {
                            // Cleared on success and on failure alike; otherwise every later
                            // refresh of this environment would be skipped.
                            m_isUpdateInProgress = false;
                    }
                }});
                t.start();
        }
    }
    
    /**
     * Reads ten columns from each row. A row with a null cell or too few columns is logged and
     * skipped. For example, rows typed "HE", "AD", "AD", "HE" return [0, 3] and store the details
     * of rows 1 and 2. The stored list replaces any earlier entry for this model.
     */
    private static List<Integer> updateTableDataFromModel(VaResultSetModel vaResultSetModel)
    {
        int nrRows = vaResultSetModel.getRowCount();
        final List<Integer> headerRowIndexes = new ArrayList<Integer>();
        
        final List<PCRowDetails> editableDetails = new LinkedList<PCRowDetails>();
        
        for (int i = 0; i < nrRows; ++i)
        {
            try
            {
                PCRowDetails details = new PCRowDetails(i,
                vaResultSetModel.getValueAt(i, 0).toString(),
                vaResultSetModel.getValueAt(i, 1).toString(),
                vaResultSetModel.getValueAt(i, 2).toString(),
                vaResultSetModel.getValueAt(i, 3).toString(),
                vaResultSetModel.getValueAt(i, 4).toString(),
                vaResultSetModel.getValueAt(i, 5).toString().trim().equalsIgnoreCase("1"),
                vaResultSetModel.getValueAt(i, 6).toString(),
                vaResultSetModel.getValueAt(i, 7).toString(),
                vaResultSetModel.getValueAt(i, 8).toString(),
                !vaResultSetModel.getValueAt(i, 9).toString().trim().equalsIgnoreCase("-"));// "-" means no change warning
                
                if ("HE".equals(details.m_entryType))
                {
                    headerRowIndexes.add(Integer.valueOf(i));
                }
                else if ("AD".equals(details.m_entryType))
                {
                    editableDetails.add(details);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                AcsLogUtil.logSevere(e);
            }
        }
        
        m_editableRows.put(vaResultSetModel, editableDetails);
        
        return headerRowIndexes;
    }
    
    /**
     * Intentionally does nothing for this tab.
     */
    public void reset()
    {
    }
    
    public void saveList()
    {
        // Saves whichever table is currently shown, which after an environment change is the newly
        // built one.
        m_tableProperties.saveToFile();
    }

    public void showCustomizeColumnsDialog()
    {
        m_tableProperties.showCustomizeColumnsDialog();
    }

    public DBEnvironment getEnvironment()
    {
        return m_latestEnv;
    }
    
    /**
     * Routes table gestures to the change button, so the dialog opens the same way as when
     * clicked.
     */
    private class Mousey implements MouseListener, KeyListener
    {
        public void keyTyped(KeyEvent e) {}
        public void keyPressed(KeyEvent e) {
            // Enter clicks regardless of selection, so the dialog may open with no row
            // preselected.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) m_buttonChangeProperties.doClick();
        }
        public void keyReleased(KeyEvent e) {}
        
        public void mouseClicked(MouseEvent e) 
        {
            // A double click triggers the button only when the selection holds at least one
            // editable row.
            if (e.getClickCount() == 2)
            {
                if (!getSelectedEditables().isEmpty()) m_buttonChangeProperties.doClick();
            }
        }
        public void mousePressed(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}
    }
}
