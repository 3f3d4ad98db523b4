/*
 * Shows the SQL plan cache properties of a database as a list and lets the user open a statement
 * view, a per-job SQL details view, or a property change dialog. refresh runs on a daemon pool
 * thread and does the loading there. It picks or creates a private DBEnvironment per database
 * name, checks that live plan cache access is allowed, and loads the property result set into the
 * table. It then sorts the rows: header rows are drawn as headings, and detail rows get an edit
 * icon and become PCRowDetails entries, kept in a static weak map keyed by the table model. Mouse,
 * key and menu input open the change dialog only when the selection holds an editable row, and
 * dispose closes the private environments off the event thread.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * View for PlanCache as a property list table.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class PCPlanCacheTab extends JPanel implements PerformanceCenter.TabListPanel {

  /**
   * Row-type value (model column 4) for rows drawn as section headings; their indices are passed
   * to setHeaderRows.
   */
  private static final String HEADER_ROW = "HE";
  /**
   * Row-type value for editable property rows; only these become PCRowDetails and can open the
   * change dialog.
   */
  private static final String DETAIL_ROW = "AD";

  private final JButton m_showStatementsBtn   = new JButton(Utils.mri(AcsMriKeys_db.PC_SHOW_BUTTON), AcsJarAccessor.getIconFromMrmResourcesIcons("16properties.gif"));
  private final JButton m_changePropertyBtn   = new JButton(Utils.mri(AcsMriKeys_db.PC_CHG_CFG_BUTTON), AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"));
  /**
   * Opens SqlDetailsForJobs for the current environment; like the show button, it logs and does
   * nothing while m_env is still null.
   */
  private final JButton m_sqlDetailsBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS_FOR_JOBS),AcsJarAccessor.getIconFromMrmResourcesIcons("currentsql16.gif"));

  private final JPanel m_propertiesPanel           = new JPanel();
  /**
   * Only three columns are shown, but the model carries at least ten: the description, value and
   * unit columns, followed by the item number, row type and editing data read in
   * updateTableDataFromModel.
   */
  private final AcsResultSetTable m_propertiesTable = new AcsResultSetTable();
  /**
   * Built in initGUI and shared by the key and mouse listeners and the change item.
   */
  private ContextMenu m_contextMenu;
  
  /**
   * Written on the pool thread in refresh under the m_environments lock. It is null until a
   * refresh task has run, and again after dispose.
   */
  private transient DBEnvironment m_env;
  /** Private environments of this tab, keyed by database name. */
  private final transient HashMap <String, DBEnvironment> m_environments = new HashMap <> (5);
  
 
 
  /** Editable rows of each properties table model. */
  private static WeakHashMap <VaResultSetModel, List <PCRowDetails>> editableRowsMap = new WeakHashMap <> ();
  /** Whether the tab has been loaded. */
  private boolean m_bInitialized = false;

  
  /**
   * Components start disabled and stay so until a refresh finishes loading.
   */
  public PCPlanCacheTab() 
  {
    initGUI();
    initGUICustom();
  } 

 

  private void initGUI() 
  {
    setLayout(new BorderLayout());
    
    JPanel buttonPanel = new JPanel();
    add(buttonPanel, BorderLayout.NORTH);
    

    
    buttonPanel.add(m_showStatementsBtn);
    buttonPanel.add(m_changePropertyBtn);
    buttonPanel.add(m_sqlDetailsBtn);

    add(m_propertiesPanel, BorderLayout.CENTER);
    m_propertiesPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(CwbMriKeys_cwbscsr.IDS_Properties)));
    m_propertiesPanel.setLayout(new BorderLayout());
    m_propertiesPanel.add(m_propertiesTable, BorderLayout.CENTER);
    // Created here, so the listeners attached later in initGUICustom can always show it.
    m_contextMenu = new ContextMenu();
    
  }


  private void initGUICustom() 
  {
    enableComponents(false);
    
    m_propertiesTable.setColumnHeadings(AcsResultSetTableColumn.HeadingOption.LABEL);
    m_propertiesTable.setMaxColumns(3);
    // With single selection, getSelectedEditables normally returns at most one entry, which is why
    // the change dialog takes only the first.
    m_propertiesTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    

    // One listener serves both mouse and key input, so every path applies the same editable-row
    // check.
    PropertiesTableListener  propertiesTableListener = new PropertiesTableListener(m_propertiesTable.getTable());
    
    m_propertiesTable.getTable().addMouseListener(propertiesTableListener);
    m_propertiesTable.getTable().addKeyListener(propertiesTableListener);

    
    m_showStatementsBtn.addActionListener(listener ->
    {
      if (Objects.isNull(m_env))
      {
        AcsLogUtil.logSevere(new RuntimeException("Don't have an environment yet!"));
        return;
      }

      new ShowStmts(this, m_env, new PlanCache(), null).setVisible(true);
    });

    m_changePropertyBtn.addActionListener(listener -> showPropertyChangeDialog());

    m_sqlDetailsBtn.addActionListener(listener -> 
        {
          if (Objects.isNull(m_env))
          {
            AcsLogUtil.logSevere(new RuntimeException("Don't have an environment yet!"));
            return;
          }
          new SqlDetailsForJobs(m_env, null, this, false).setVisible(true); 
        });

  }



  /**
   * Passes the change dialog every editable row of the current model, plus the selected editable
   * row as the preselection. For example, with the detail row for item "12" selected, the dialog
   * gets the full list and the entry for "12". With a header row selected, it gets null as the
   * preselection. Failures are only logged at fine level.
   */
  private void showPropertyChangeDialog()
  {

    try
    {
      List<PCRowDetails> dataSelectedRows = getSelectedEditables();

      PCPropertyChangeDialog propertyChangeDialog = new PCPropertyChangeDialog(this,
          editableRowsMap.get(m_propertiesTable.getTable().getModel()),
          dataSelectedRows.isEmpty() ? null : dataSelectedRows.get(0));
      propertyChangeDialog.setVisible(true);
    }
    catch (Exception exception)
    {
      AcsLogUtil.logFine(exception);
    }
  }

  

  /**
   * Maps each selected table row to its PCRowDetails by matching the column 3 item number against
   * the entries stored for the current model. Rows whose type is not the detail code are skipped.
   * A failed lookup is logged without stopping the other rows. Returns an empty list when nothing
   * is selected or nothing matches, and adds every entry when an item number occurs more than
   * once.
   */
  protected List<PCRowDetails> getSelectedEditables() 
  {
    AcsJTable table = m_propertiesTable.getTable();
    
    int[] selectedRows = table.getSelectedRows();
    List<PCRowDetails> vecDataSelectedRows = new LinkedList<>();
    
    if (Objects.isNull(selectedRows)) {
      return vecDataSelectedRows;
    }
    
    for (int row : selectedRows) {
      Object rowType = table.getModel().getValueAt(row, 4);
      // Concatenation turns a null cell into the text "null", so equals never receives null.
      if (DETAIL_ROW.equals("" + rowType)) {
        try {
          String itemNumber =  table.getModel().getValueAt(row, 3).toString();
          for (PCRowDetails curDetails : editableRowsMap.get(table.getModel())) {
            if (curDetails.m_itemNumber.equals(itemNumber)) {
              vecDataSelectedRows.add(curDetails);
            }
          }
        }
        catch (Exception exception) {
          AcsLogUtil.logWarning(exception);
        }
      }
    }
    return vecDataSelectedRows;
  }
  
  
  
  

  /**
   * Loads only on the first call after construction or reset; later calls keep the existing data.
   * The flag is set once refresh returns, which is before the background load ends.
   */
  @Override
  public void initialize(DBEnvironment env) 
  {
    if (!m_bInitialized) {
      refresh(env);
      m_bInitialized = true;
    }
  }
  
  
  
  
  

  /**
   * Enables or disables the properties panel and all three buttons together.
   */
  public void enableComponents(boolean bEnabled)
  {
    AcsGuiUtils.enableComponents(bEnabled, 
                                 new Component[] {m_propertiesPanel, 
                                                 m_changePropertyBtn,
                                                 m_showStatementsBtn,
                                                 m_sqlDetailsBtn});
  }
  
  
  
  

  /**
   * Ignores a null environment. Otherwise it disables the controls, shows the busy icon and clears
   * old row icons on the calling thread, then queues the load so it runs off that thread.
   */
  @Override
  public void refresh(DBEnvironment env) 
  {
    if (Objects.isNull(env)) {
      return;
    }
    
    enableComponents(false);
    m_propertiesTable.resetToBusyIcon();
    m_propertiesTable.getTable().clearRowIcons();
    
    // Run in the daemon pool so the tool can still exit.
    AcsThreadPool.runInGlobalDaemonPool(() -> 
    {
      // Only one thread at at time can attempt to set m_env -- or the
      // table -- or the editableRowsMap.
      synchronized (m_environments) 
      {
        try
        {
          // Keep a private environment per database to isolate this tab
          // from other activities; fall back to the given one on failure.
          DBEnvironment planCacheEnv = m_environments.get(env.getDatabaseName());
          // The first refresh for a database creates and caches its environment, and later
          // refreshes for the same name reuse it.
          if (Objects.isNull(planCacheEnv)) {
            try {
              planCacheEnv = DBEnvironment.newInstance(env.getSystemConfig(),
                                                       env.getDatabaseName(),
                                                       this);
              m_environments.put(env.getDatabaseName(), planCacheEnv);
            }
            catch (AcsException exception) {
              AcsLogUtil.logSevere(this.getClass().getCanonicalName() 
                                   + ": Failed to get private environment");
              // The fallback is not stored in the map. The next refresh therefore tries again to
              // create a private environment, and dispose never closes the caller's environment.
              planCacheEnv = env;
            }
          }
          m_env = planCacheEnv;

          // Plan cache access must be allowed by the application administrator.
          PerformanceCenter.PerformanceDataList.LIVE_PLAN_CACHE.verifyAllowedByAppAdmin(this, m_env.getAS400());
          // Enabled right after the access check, so statements can still be shown if loading the
          // properties fails below.
          AcsGuiUtils.enableComponents(true, new Component[]{m_showStatementsBtn});
         

          m_propertiesTable.setResultSet(ShowStmtsSPCaller.getPlanCacheProperties(m_env));
          // Loading synchronously on this pool thread ensures every row exists before
          // adjustPropertiesTableAppearance scans the model.
          m_propertiesTable.loadAllResultsSynchronously();
          
          adjustPropertiesTableAppearance();
          enableComponents(true);
          AcsGuiUtils.offThreadRepaint(new Component[]{m_propertiesTable});
          
        }
        catch (Exception exception) {
          // For an AcsException, the first entry of unwrap() supplies the text shown in the table;
          // other exceptions use getMessage.
          String errMessage = (exception instanceof AcsException ? ((AcsException) exception).unwrap()[0].toString() : exception.getMessage());
          m_propertiesTable.goAwayAnErrorHappened(errMessage);

          // When the parent frame is hidden, the error appears only in the table; it is not logged
          // and no message box is shown.
          if(!AcsGuiUtils.getParentFrame(this).isVisible()) {
            return;
          }

          AcsLogUtil.logSevere(exception);
          AcsMsgUtil.msg(this, exception);
        }
      }
    });
  }

  

  /**
   * Renames the first three column headings, marks header rows, and puts the config icon on each
   * editable row. Each step has its own try, so one failure does not block the others.
   */
  private void adjustPropertiesTableAppearance()
  {
    AcsJTable table = m_propertiesTable.getTable();
    if (Objects.isNull(table)) {
      return;
    }

    table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    
    try {
      // Override the column headings.
      AcsStickyColumnModel colModel = (AcsStickyColumnModel) m_propertiesTable.getColumnModel();
      colModel.getColumnWithDataModelIndex(0).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_DESCRIPTION));
      colModel.getColumnWithDataModelIndex(1).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_VALUE));
      colModel.getColumnWithDataModelIndex(2).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_VALUE_UNIT));
    }
    catch (Exception exception) {
      Utils.logException("Failed to override plan cache properties list column headings", exception);
    }
    
    VaResultSetModel vaResultSetModel = (VaResultSetModel)table.getModel();
    try {
      // This call also replaces the model's entry in editableRowsMap, which the icon step below
      // reads.
      List<Integer> headerList = updateTableDataFromModel(vaResultSetModel);
      table.setHeaderRows(headerList.toArray(new Integer[headerList.size()]));
    }
    catch (Exception e) {
      Utils.logException("Failed to set plan cache properties list header rows", e);
    }


    try {
      List<Integer> changeList = new LinkedList<>();
      for (PCRowDetails row : editableRowsMap.get(vaResultSetModel)) {
        // m_row is the model row index recorded when the entry was built.
        changeList.add(row.m_row);
      }
      table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"), changeList.toArray(new Integer[changeList.size()]));
    }
    catch (Exception exception) {
      Utils.logException("Failed to set plan cache properties list editable row icons", exception);
    }
  }
  
  

  /**
   * Reads every model row into a PCRowDetails and collects header-row indices as the return value.
   * Detail rows are stored as the model's editable list, and rows of any other type are dropped. A
   * row that throws while being read is logged and skipped. Example: rows 0 to 3 typed HE, AD, AD,
   * HE return [0, 3] and store entries for rows 1 and 2.
   */
  private static List<Integer> updateTableDataFromModel(VaResultSetModel vaResultSetModel) 
  {
    List<Integer> headerList = new ArrayList<>();
    List<PCRowDetails> changeList = new LinkedList<>();
    
    for (int rowIndex = 0; rowIndex < vaResultSetModel.getRowCount(); rowIndex++) 
    {
      try {
        // Every cell is turned into text, so a null cell becomes "null". Column 5 counts as
        // graphable only when it trims to "1", and column 9 sets the change warning whenever it is
        // non-null.
        PCRowDetails rowDetails = new PCRowDetails(rowIndex, 
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 0),  //description
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 1),  //value
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 2),  //value unit
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 3),  //item number
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 4),  //row type
                                                   ("" + vaResultSetModel.getValueAt(rowIndex, 5)).trim().equalsIgnoreCase("1"), //is graphable?
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 6),  //min value
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 7),  //max value
                                                   "" + vaResultSetModel.getValueAt(rowIndex, 8),  //default value
                                                   null != vaResultSetModel.getValueAt(rowIndex, 9));//Change warning
        if (HEADER_ROW.equals(rowDetails.m_entryType)) {
          headerList.add(rowIndex);
        }
        else if (DETAIL_ROW.equals(rowDetails.m_entryType)) {
          changeList.add(rowDetails);
        }
      }
      catch (Exception exception) {
        AcsLogUtil.logSevere(exception);
      }
    }
    
    // Replaces any earlier list for this model; the weak key lets the entry go once the model is
    // no longer referenced.
    editableRowsMap.put(vaResultSetModel, changeList);
    return headerList;
  }

 
  
  /**
   * Clears m_env at once, so the button handlers stop using it. The table cleanup and the closing
   * of environments run off the event thread, and taking the lock makes them wait for a refresh
   * task still in progress.
   */
  @Override
  public void dispose() 
  {
    m_env = null;
    AcsGuiUtils.runOffEDT(() ->
    {
      m_propertiesTable.cleanup();
      // Dispose of private dbEnvironments.
      synchronized (m_environments) {
        Iterator<DBEnvironment> iter = m_environments.values().iterator();
        while (iter.hasNext()) {
          DBEnvironment dbEnv = iter.next();
          // Each entry is removed before it is closed, leaving the map empty, so a later refresh
          // builds a fresh environment.
          iter.remove();
          dbEnv.close();
        }
      }
    });
  }
  
  
  

  /**
   * Only clears the flag so the next initialize reloads; the shown data and the cached
   * environments stay as they are.
   */
  @Override
  public void reset() 
  {
    m_bInitialized = false;
  }
  
  
  
  

  @Override
  public void saveList() 
  {
    // Delegates saving to the table itself.
    m_propertiesTable.saveToFile();
  }



  @Override
  public void showCustomizeColumnsDialog() 
  {
    m_propertiesTable.showCustomizeColumnsDialog();
  }



  @Override
  public void showListIncludeDialog(DBEnvironment env) 
  { 
    //Intentional no-op
  }
  
  


  /**
   * Null before the first refresh task has run and after dispose.
   */
  public DBEnvironment getEnvironment() {
    return m_env;
  }

  
  

  
  /**
   * Fixed text copy of one property row, together with the model row index it came from. The item
   * number is the key used to match table selections, and toString gives the description.
   */
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
 static class PCRowDetails
  {
    /**
     * Model row index, used to place the edit icon.
     */
    final int m_row;
    final String m_name;
    final String m_currentValue;
    final boolean m_changeWarning;
    final String m_dftValue;
    final String m_entryType;
    final boolean m_graphable;
    /**
     * Column 3 text; the key getSelectedEditables matches on.
     */
    final String m_itemNumber;
    final String m_maxValue;
    final String m_minValue;
    final String m_valueUnits;

    private PCRowDetails(int row, String name, String currentValue, String valueUnits, String itemNumber, 
                         String entryType, boolean graphable,
                         String minValue, String maxValue, String dftValue, boolean changeWarning) {
      m_row = row;
      m_name = name;
      m_currentValue = currentValue;
      m_valueUnits = valueUnits;
      m_itemNumber = itemNumber;
      m_entryType = entryType;
      m_graphable = graphable;
      m_minValue = minValue;
      m_maxValue = maxValue;
      m_dftValue = dftValue;
      m_changeWarning = changeWarning;
    }
    
    
    @Override
    public String toString() {
      return m_name;
    }

  }

  
  
/**
 * Routes table mouse and key input to the context menu or the change dialog, each only when the
 * selection contains an editable row.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  private class PropertiesTableListener extends MouseAdapter implements KeyListener 
  {
    final AcsJTable m_table;
    
    
    public PropertiesTableListener(AcsJTable table) {
      m_table = table;
    }
    
        
    /**
     * Enter opens the change dialog, and the context-menu key opens the menu at a point computed
     * for the table. The event is consumed only when an editable row is selected, so other keys
     * and non-editable selections pass through.
     */
    @Override
    public void keyPressed(KeyEvent event) 
    {
      List<PCRowDetails> dataSelectedRows = getSelectedEditables();
      
      switch (event.getKeyCode()) {
        case KeyEvent.VK_ENTER:
          if (!dataSelectedRows.isEmpty()) {
            showPropertyChangeDialog();
            event.consume();
          }
          break;
          
        case KeyEvent.VK_CONTEXT_MENU:
          if (!dataSelectedRows.isEmpty()) {
            Point pos = Utils.getContextMenuLocationForTable(m_table);
            m_contextMenu.show(m_table, pos.x, pos.y);
            event.consume();
          }
          break;
          
        default:
          break;
      }
    }

    
    
    /**
     * The popup trigger is checked on both press and release because platforms differ in which
     * event carries it.
     */
    @Override    
    public void mousePressed(MouseEvent e) 
    { 
      showPopupIfTriggered(e); 
    }

    
    @Override
    public void mouseReleased(MouseEvent e) 
    { 
      showPopupIfTriggered(e); 
    }

    
    /**
     * Selecting the row under the pointer first ensures a double click opens the dialog for the
     * clicked row. Every click is consumed.
     */
    @Override
    public void mouseClicked(MouseEvent event) 
    {
      Utils.ensureRowSelectionForMouseEvent(m_table, event);
      if ((event.getClickCount() == 2) && 
          !getSelectedEditables().isEmpty()) {
        showPropertyChangeDialog();
      }
      event.consume();
    }

    
    
    private void showPopupIfTriggered(MouseEvent event) 
    {
      try
      {
        // The finally block consumes the event whether or not it was a popup trigger.
        if (event.isPopupTrigger()) 
        {
          // Select the row under the mouse
          Utils.ensureRowSelectionForMouseEvent(m_table, event);
          List<PCRowDetails> dataSelectedRows = getSelectedEditables();
          if (!dataSelectedRows.isEmpty()) {
            m_contextMenu.show(event.getComponent(), event.getX(), event.getY());
          }
        }
      } finally {
        event.consume();
      }
    }
    

    /**
     * Only keyPressed acts on keys; the other two are empty.
     */
    @Override
    public void keyTyped(KeyEvent event) {}
    @Override
    public void keyReleased(KeyEvent event) {}
  }
  
  
  

/**
 * Popup with a single change-configuration item that opens the same dialog as the button.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  private class ContextMenu extends AcsJPopupMenu implements ActionListener 
  {
    private final JMenuItem m_changeConfig  = new JMenuItem(Utils.mri(AcsMriKeys_db.PC_CHG_CFG_BUTTON), AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"));
    

    
    public ContextMenu() 
    {
      add(m_changeConfig);
      
      // Registers this menu as the listener for its own items.
      Utils.setActionListenerForMenu(this, this);
    }

    
    
    @Override
    public void actionPerformed(ActionEvent event) 
    {
      Object eventSource = event.getSource();
      AcsLogUtil.logFine("Action taken: " + eventSource);
      
      // Compared by identity, so only the change item triggers the dialog.
      if (eventSource == m_changeConfig) 
      {
        showPropertyChangeDialog();
      }
    }
  }
  
  
  
}
