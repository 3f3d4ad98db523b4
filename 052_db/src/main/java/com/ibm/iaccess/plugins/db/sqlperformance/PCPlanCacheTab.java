/*
 * Shows the database plan cache properties in a table and lets the user open a statement viewer or
 * a property change dialog from it. refresh loads the properties on a daemon thread and uses a
 * per-database environment, creating it on first use. It then parses each row into a PCRowDetails,
 * tags "HE" rows as header rows, and gives the "AD" rows an icon. The "AD" rows are stored in the
 * static m_editableRows map, keyed by the table model. The selection code, the change button and
 * the Mousey listener all read that map back, so a row can only be edited after a refresh has
 * filled it for the current model. dispose closes every environment this tab created.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsConstants;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * @category Performance Tuning Center
 */
@Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2017.\n"+
              "All Rights Reserved.\n"+
              "US Government Users Restricted Rights - " +
              "Use, duplication or disclosure restricted by GSA ADP Schedule " +
              "Contract with IBM Corp.\n")
public class PCPlanCacheTab extends JPanel implements PerformanceCenter.TabListPanel, AcsConstants
{

    /**
     * Row type codes found in model column 4: header rows are shown as section headings, and
     * detail rows are the ones the change dialog may edit.
     */
    private static final String HEADER_ROW = "HE";
    private static final String DETAIL_ROW = "AD";

    private JButton m_changePropertyBtn;

    private JButton m_showStatementsBtn;

    private JPanel m_propertiesPanel;
    private AcsResultSetTable m_propertiesTable;

    /**
     * Environment of the last refresh; the button handlers and getEnvironment read it, and dispose
     * sets it to null.
     */
    private DBEnvironment m_env;
    /**
     * Environments created by this tab, keyed by database name, so repeated refreshes of one
     * database reuse a connection; dispose closes and removes each one.
     */
    private final Hashtable<String /*dbname*/, DBEnvironment> m_environments
    = new Hashtable<String, DBEnvironment>(5);

    @Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2017.\n"+
              "All Rights Reserved.\n"+
              "US Government Users Restricted Rights - " +
              "Use, duplication or disclosure restricted by GSA ADP Schedule " +
              "Contract with IBM Corp.\n")
    static class PCRowDetails
    {
        /**
         * Model row index the values were read from; refresh uses it to place the edit icon.
         */
        final int m_row;
        final String m_name;
        final String m_currentValue;
        final boolean m_changeWarning;
        final String m_dftValue;
        final String m_entryType;
        final boolean m_graphable;
        final String m_itemNumber;
        final String m_maxValue;
        final String m_minValue;
        final String m_valueUnits;

        private PCRowDetails(int row, String name, String currentValue, String valueUnits, String itemNumber, 
                String entryType, boolean graphable, String minVal, String maxVal, String dftValue, boolean changeWarning )
        {
            m_row = row;
            m_name = name;
            m_currentValue = currentValue;
            m_valueUnits = valueUnits;
            m_itemNumber = itemNumber;
            m_entryType = entryType;
            m_graphable = graphable;
            m_minValue = minVal;
            m_maxValue = maxVal;
            m_dftValue = dftValue;
            m_changeWarning = changeWarning;
        }

        @Override
        public String toString()
        {
            return m_name;
        }
    }

    /**
     * Static, so the map is shared by every tab instance; because it is a WeakHashMap, an entry
     * can be dropped once its table model is no longer strongly referenced elsewhere.
     */
    private static WeakHashMap<VaResultSetModel, List<PCRowDetails>> m_editableRows = // key is the table model
        new WeakHashMap<VaResultSetModel, List<PCRowDetails>>();
    

    /**
     * initGUI must run first, because initGUICustom registers listeners on the buttons and table
     * it creates.
     */
    public PCPlanCacheTab(){
        initGUI();
        initGUICustom();
    }


    private void initGUI()
    {
        try
        {
            setLayout(new BorderLayout());

            JPanel btnPnl = new JPanel();
            add(btnPnl, BorderLayout.NORTH);
            btnPnl.add(m_showStatementsBtn = new JButton(Utils.mri(AcsMriKeys_db.PC_SHOW_BUTTON),
                                            AcsJarAccessor.getIconFromMrmResourcesIcons("16properties.gif")));

            btnPnl.add(m_changePropertyBtn = new JButton(Utils.mri(AcsMriKeys_db.PC_CHG_CFG_BUTTON),
                                            AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif")));

            add(m_propertiesPanel = new JPanel(), BorderLayout.CENTER);
            m_propertiesPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(CwbMriKeys_cwbscsr.IDS_Properties)));
            m_propertiesPanel.setLayout(new BorderLayout());
            m_propertiesPanel.add(m_propertiesTable = new AcsResultSetTable(), BorderLayout.CENTER);
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
    }




    private void initGUICustom()
    {

        // Everything starts disabled; refresh enables the components again once the properties
        // have loaded.
        enableComponents(false); // init: refresh() will do later


        m_propertiesTable.setMaxColumns(3);
        m_propertiesTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // One listener object serves both mouse and keyboard, so a double-click and the Enter key
        // lead to the same change action.
        Mousey mousey = new Mousey(m_propertiesTable.getTable());
        m_propertiesTable.getTable().addMouseListener(mousey);
        m_propertiesTable.getTable().addKeyListener(mousey);

        m_showStatementsBtn.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2017.\n"+
                    "All Rights Reserved.\n"+
                    "US Government Users Restricted Rights - " +
                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                    "Contract with IBM Corp.\n";

            public void actionPerformed(ActionEvent ae)
            {
                // m_env is only set by refresh, so this click is ignored and logged until a
                // refresh has run.
                if (null == m_env)
                {
                    AcsLogUtil.logSevere(new RuntimeException("Don't have an environment yet!"));
                    return;
                }
                ShowStmts dialogShowStatement = new ShowStmts(PCPlanCacheTab.this, m_env,
                                                new PlanCache(), null);
                dialogShowStatement.setVisible(true);
            }
        });

        m_changePropertyBtn.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2017.\n"+
                    "All Rights Reserved.\n"+
                    "US Government Users Restricted Rights - " +
                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                    "Contract with IBM Corp.\n";

            public void actionPerformed(ActionEvent ae)
            {
                try
                {
                    // When nothing editable is selected, the dialog gets null as its focus row;
                    // otherwise it gets the first match, and it always receives the whole editable
                    // list of the current model.
                    List<PCRowDetails> listSelected = getSelectedEditables();
                    PCPropertyChangeDialog dialogChg = new PCPropertyChangeDialog(PCPlanCacheTab.this,
                            m_editableRows.get(m_propertiesTable.getTable().getModel()),
                            listSelected.isEmpty() ? null : listSelected.get(0)  // get the focus selection ...
                                       );
                    dialogChg.setVisible(true);
                }
                catch (Exception e)
                {
                    AcsLogUtil.logFine(e);
                }
            }
        });
    }


    /**
     * @return list of 'editable' rows, normally no more than 1, that are currently selected.
     */
    protected List<PCRowDetails> getSelectedEditables()
    {
        AcsJTable table = m_propertiesTable.getTable();
        // getSelectedRows returns an empty array when nothing is selected, so the loop then adds
        // nothing and the list stays empty.
        int[] rows = table.getSelectedRows();
        List<PCRowDetails> listSelected = new LinkedList<PCRowDetails>();
        if (null == rows)
            return listSelected;
        for (int vrow : rows)
        {
            // Column 4 holds the row type; concatenating with "" turns a null cell into the text
            // "null", which matches neither code, so that row is skipped.
            Object v = table.getModel().getValueAt(vrow, 4); // row type indicator in DB
            if (DETAIL_ROW.equals("" + v)) // only those selected allowed
                try
            {
                    String itemNumber = table.getModel().getValueAt(vrow, 3).toString();
                    // Rows are matched by item number (column 3) against the parsed list; if no
                    // list is stored for this model, the null lookup throws, and the exception is
                    // logged as a warning while the row is skipped.
                    for (PCRowDetails prd : m_editableRows.get(table.getModel()))
                        if (prd.m_itemNumber.equals(itemNumber))
                            listSelected.add(prd);
                } catch(Exception e) {AcsLogUtil.logWarning(e); /*don't bother user*/}
        }
        return listSelected;
    }


    /**
     * Only the first call after construction or reset triggers a load; later calls do nothing
     * until reset clears the flag.
     */
    public void initialize(DBEnvironment env){
        // environment was set
        if (!m_bInitialized){
            refresh(env);
            m_bInitialized = true;
        }
    }

    public void enableComponents(boolean isEnable){
        AcsGuiUtils.enableComponents(isEnable, new Component[]{
                m_propertiesPanel,
                m_changePropertyBtn,
                m_showStatementsBtn});
    }

    /**
     * Returns at once and does the work on a daemon thread; the busy icon and the disabled
     * controls cover the time until that thread finishes or fails.
     */
    public void refresh(DBEnvironment env){
        // reset the refresh and get the new list
        if (env == null){
            return;
        }

        enableComponents(false);

        m_propertiesTable.resetToBusyIcon();
        // Old edit icons are cleared first, so icons from a previous result never stay on rows
        // whose meaning has changed.
        m_propertiesTable.getTable().clearRowIcons();

        new AcsDaemonThread(new Runnable()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2017.\n"+
                    "All Rights Reserved.\n"+
                    "US Government Users Restricted Rights - " +
                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                    "Contract with IBM Corp.\n";

            public void run()
            {
try
{
                // reuse environments as needed:
                DBEnvironment tmpEnv = m_environments.get(env.getDatabaseName());
                if (tmpEnv == null){
                    try{
                        m_environments.put(env.getDatabaseName(),
                                tmpEnv = DBEnvironment.newInstance(
                                        env.getSystemConfig(),
                                        env.getDatabaseName(), PCPlanCacheTab.this ));
                    }
                    catch(Exception e){
                        AcsLogUtil.logSevere(getClass().getCanonicalName() + ": Failed to get private environment");
                        // This fallback is not put into m_environments, so dispose never closes
                        // the caller's environment.
                        tmpEnv = env; // try to limp along
                    }
                }

                m_env = tmpEnv;

                // Any exception from this check or from the loading below goes to the catch, which
                // puts the table into its error state.
                PerformanceCenter.PerformanceDataList.LIVE_PLAN_CACHE.verifyAllowedByAppAdmin(
                                               PCPlanCacheTab.this, m_env.getAS400());

                // The show statements button is enabled before the properties load, so it stays
                // usable even when reading the properties fails.
                AcsGuiUtils.enableComponents(true, new Component[]{m_showStatementsBtn});
                m_propertiesTable.setResultSet(
                        ShowStmtsSPCaller.getPlanCacheProperties(m_env), false);
                // All rows must be loaded before parsing, since updateTableDataFromModel walks
                // getRowCount of the model.
                m_propertiesTable.loadAllResultsSynchronously();
                initializeTableColumns();
                m_propertiesTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                // Replaces this model's entry in m_editableRows and returns the header row
                // indexes; the loop below then gathers the row index of each editable entry for
                // the icons.
                List<Integer> listHeadRows = updateTableDataFromModel
                (   (VaResultSetModel)m_propertiesTable.getTable().getModel());
                List<Integer> listDetailRows = new LinkedList<Integer>();
                for (PCRowDetails prd : m_editableRows.get(
                        (VaResultSetModel)m_propertiesTable.getTable().getModel()))
                    listDetailRows.add(prd.m_row);
                // Example: row types HE, AD, AD, HE, AD give header rows 0 and 3, and config icons
                // on rows 1, 2 and 4.
                m_propertiesTable.getTable().setHeaderRows(                            // header rows: dup check not needed
                (Integer[])listHeadRows.toArray(new Integer[listHeadRows.size()]));
                 m_propertiesTable.getTable().setRowIcon(                               // set editable details
                    AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"),
                  (Integer[])listDetailRows.toArray(new Integer[listDetailRows.size()])
                                                            );

                enableComponents(true);
                AcsGuiUtils.offThreadRepaint(new Component[]{m_propertiesTable});
}
catch (Exception e)
{
    // The error is only logged and shown in a message while the enclosing frame is visible, so a
    // frame that has been closed gets no dialog.
    m_propertiesTable.goAwayAnErrorHappened(e.getLocalizedMessage());

    if (!AcsGuiUtils.getParentFrame(PCPlanCacheTab.this).isVisible()) { return; }
    AcsLogUtil.logSevere(e);    /*trace*/
    AcsMsgUtil.msg(PCPlanCacheTab.this, e); /*dialog*/
}
            }
        }
        ).start();
    }

    /**
     * Titles are applied only while m_bColumnsTitled is false. Later refreshes keep the existing
     * titles.
     */
    private void initializeTableColumns(){
        // set the column titles with mri strings
        if (m_bColumnsTitled)
            return; // can happen on multiple refreshes so bail if already done.

        AcsStickyColumnModel tcm = ((AcsStickyColumnModel)m_propertiesTable.getColumnModel());
        tcm.getColumnWithDataModelIndex(0).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_DESCRIPTION));
        tcm.getColumnWithDataModelIndex(1).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_VALUE));
        tcm.getColumnWithDataModelIndex(2).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_VALUE_UNIT));
        m_bColumnsTitled = true;
    }

    /**
     * Builds the row details from the model and records the editable ones in m_editableRows.
     * Called when the table is first reloaded.
     * column indexes based on SP resultset out param
     * @param PCTML the model
     * @return list containing header row numbers
     */
    private static List<Integer> updateTableDataFromModel // side-effect: prepare editable rows ...
    (VaResultSetModel PCTML
    ){
        List<Integer> listHeaderRows = new ArrayList<Integer>();
        List<PCRowDetails> listEditableRows = new LinkedList<PCRowDetails>();

        // A row whose cell is null throws on toString; it is logged and left out of both lists,
        // and the other rows are still parsed.
        for (int rowIndex = 0; rowIndex < PCTML.getRowCount(); rowIndex++){
            try{
                PCRowDetails prd = new PCRowDetails(
                        rowIndex,
                        PCTML.getValueAt(rowIndex, 0).toString(),      /* name */
                        PCTML.getValueAt(rowIndex, 1).toString(),      /* current value */
                        PCTML.getValueAt(rowIndex, 2).toString(),      /* value units */
                        PCTML.getValueAt(rowIndex, 3).toString(),      /* item number */
                        PCTML.getValueAt(rowIndex, 4).toString(),      /* row type */
                        PCTML.getValueAt(rowIndex, 5).toString().trim().equalsIgnoreCase("1"), /* graphable */
                        PCTML.getValueAt(rowIndex, 6).toString(),      /* min value */
                        PCTML.getValueAt(rowIndex, 7).toString(),      /* Max value */
                        PCTML.getValueAt(rowIndex, 8).toString(),      /* Default value */
                        !PCTML.getValueAt(rowIndex, 9).toString().trim().equalsIgnoreCase("-") /* Change warning */
                        );

                // Rows with any other type code are neither headings nor editable, so they get no
                // special treatment.
                if (HEADER_ROW.equals(prd.m_entryType)){
                    listHeaderRows.add(rowIndex);
                }
                else if (DETAIL_ROW.equals(prd.m_entryType)){
                    listEditableRows.add(prd);
                }
            }
            catch (Exception e){
                AcsLogUtil.logSevere(e);
            }
        }
        // Storing under the model replaces any list from an earlier refresh that used the same
        // model.
        m_editableRows.put(PCTML, listEditableRows);
        return listHeaderRows;
    }

    public void dispose(){
        // Clearing m_env first makes the show statements button ignore clicks while the cleanup
        // runs off the event thread.
        m_env = null;
        AcsGuiUtils.runOffEDT(new Runnable(){
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2017.\n"+
                    "All Rights Reserved.\n"+
                    "US Government Users Restricted Rights - " +
                    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                    "Contract with IBM Corp.\n";

            public void run(){
                m_propertiesTable.cleanup();

                // remove returns the stored environment, so each one is closed exactly once and
                // the map ends up empty.
                for(Enumeration<String> e = m_environments.keys(); e.hasMoreElements();)
                    m_environments.remove(e.nextElement()).close();
            }
        });
    }

    // implementations of PerformanceCenter.TabListPanel

    /** Flag indicating whether or not the contents of this panel have been initialized */
    private boolean m_bInitialized = false;

    /** Flag indicating whether or not the column titles have been applied */
    private volatile boolean m_bColumnsTitled = false;

    /**
     * Clears both flags, so the next initialize loads again and the column titles are applied
     * again.
     */
    public void reset()
    {
        // Written and read on the calling thread only, unlike m_bColumnsTitled, which the refresh
        // thread sets and is therefore volatile.
        m_bInitialized = false;
        m_bColumnsTitled = false;
    }

    public void saveList()
    {
        m_propertiesTable.saveToFile();
    }

    public void showCustomizeColumnsDialog()
    {
        m_propertiesTable.showCustomizeColumnsDialog();
    }

    /**
     * @return the environment that method calls on this object are computed from.
     */
    public DBEnvironment getEnvironment() {
        return m_env;
    }
    
    /**
    * @category Mouse and Key Listener
    */
    @Copyright("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2017.\n"+
              "All Rights Reserved.\n"+
              "US Government Users Restricted Rights - " +
              "Use, duplication or disclosure restricted by GSA ADP Schedule " +
              "Contract with IBM Corp.\n")
    private class Mousey implements MouseListener, KeyListener
    {
        final AcsJTable table;

        public Mousey(AcsJTable tbl)
        {
            table = tbl;
        }

        public void keyPressed(KeyEvent ke)
        {
            // Enter clicks the change button whatever the selection is; the dialog then gets null
            // as its focus row if no editable row is selected.
            if (KeyEvent.VK_ENTER == ke.getKeyCode())
                m_changePropertyBtn.doClick();
        }

        public void mouseClicked(MouseEvent me)
        {
            // The row under the pointer is selected first, so the check below sees the row that
            // was clicked; a double-click on a header row opens nothing.
            Utils.ensureRowSelectionForMouseEvent(table, me);
            if ((2 == me.getClickCount()) && !getSelectedEditables().isEmpty())
                m_changePropertyBtn.doClick();
        }

        public void keyTyped(KeyEvent ke){}
        public void keyReleased(KeyEvent ke){}
        public void mousePressed(MouseEvent arg0){}
        public void mouseReleased(MouseEvent arg0) {}
        public void mouseEntered(MouseEvent arg0) {}
        public void mouseExited(MouseEvent arg0) {}
    }
}
