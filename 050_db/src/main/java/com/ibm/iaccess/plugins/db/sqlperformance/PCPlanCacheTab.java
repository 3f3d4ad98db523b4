/*
 * Shows the plan cache properties of a database environment in a result-set table, with one button
 * that opens a statement view and another that opens a change dialog for editable properties.
 * refresh rebuilds the table when the system or database name changes; otherwise it reloads the
 * data into a new model and swaps it in, on a daemon thread in both cases.
 * updateTableDataFromModel scans each row: entry type "HE" marks a header row and "AD" marks an
 * editable row. Editable rows are kept in a static weak map keyed by model, which the selection
 * lookup and the change dialog both read. The Mousey listener clicks the change button on Enter or
 * on a double-click.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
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
import com.ibm.iaccess.plugins.db.Utils;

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

/**
 * Plan Cache Properties tab.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class PCPlanCacheTab extends JPanel implements PerformanceCenter.TabListPanel, AcsConstants {

   /**
    * details about the properties in this list
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   static class PCRowDetails {
      /** index of the row in table */
      final int m_row;
      /** name of property being gotten */
      final String m_name;
      /** current value */
      final String m_currentValue;
      /** value unit */
      final String m_valueUnits;
      /** identifier of the property */
      final String m_itemNumber;
      /** display control type */
      final String m_entryType;
      /** true if the graphable column is "1" */
      final boolean m_graphable;
      /** minimum value */
      final String m_minValue;
      /** maximum value */
      final String m_maxValue;
      /** default value */
      final String m_dftValue;
      /** true unless the change warning column is "-" */
      final boolean m_changeWarning;
      
      /**
       * Private, so in the shown code only updateTableDataFromModel creates instances, one per
       * result row, from columns 0 to 9.
       */
      private PCRowDetails(int i, String name, String value, String units, 
            String number, String type, boolean graph, String min, String max,
            String dft, boolean changeWarning) {
         m_row = i;
         m_name = name;
         m_currentValue = value;
         m_valueUnits = units;
         m_itemNumber = number;
         m_entryType = type;
         m_graphable = graph;
         m_minValue = min;
         m_maxValue = max;
         m_dftValue = dft;
         m_changeWarning = changeWarning;
      }
      
      /**
       * Returns only the property name, so any text rendering of a row shows its name.
       */
      @Override
      public String toString() { return m_name; }
   }
   
   /** true when an update is in progress */
   private volatile boolean m_isUpdateInProgress = false;
   
   /** the most recent environment given to us */
   private DBEnvironment m_latestEnv;
   
   /** a map of all of the editable rows in the table */
   private static WeakHashMap<VaResultSetModel, List<PCRowDetails>> m_editableRows = new WeakHashMap<VaResultSetModel, List<PCRowDetails>>();
   
   /**
    * Guards initialize: false after construction and after reset, and set true after the first
    * refresh and after a new table loads.
    */
   private boolean m_bInitialized; 
   
   /**
    * Builds the widgets first, because initGUICustom attaches listeners to the buttons that
    * initGUI creates and disables them until data arrives.
    */
   public PCPlanCacheTab() {
      m_bInitialized = false;
      initGUI();
      initGUICustom();
   }

   /**
    * Places the two buttons in a North panel and a titled properties panel with the table at
    * Center; any exception is logged at fine level, which can leave the layout partly built.
    */
   private void initGUI() {
     try {
       setLayout(new BorderLayout());
       {
         JPanel buttons = new JPanel();
         add(buttons, "North");
         buttons.add(m_buttonShowStmts = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons("16properties.gif")));
         m_buttonShowStmts.setText(Utils.mri(AcsMriKeys_db.PC_SHOW_BUTTON));
         buttons.add(m_buttonChangeProperties = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif")));
         m_buttonChangeProperties.setText(Utils.mri(AcsMriKeys_db.PC_CHG_CFG_BUTTON));
       }
       {
         add(m_panelProperties = new JPanel(), "Center");
         m_panelProperties.setBorder(BorderFactory
         .createTitledBorder(Utils
               .mri(CwbMriKeys_cwbscsr.IDS_Properties)));
         m_panelProperties.setLayout(new BorderLayout());
         {
           m_panelProperties.add(m_tableProperties = new AcsResultSetTable(), "Center");
         }
       }
     } catch (Exception e) {
       AcsLogUtil.logFine(e);
     }
   }
   
   /**
    * Starts with everything disabled, since no environment or data exists until refresh runs.
    */
   private void initGUICustom() {
      enableComponents(false);
      m_buttonShowStmts.addActionListener(new ActionListener()
      {
        @Override
		public void actionPerformed(ActionEvent e)
        {
          // The statement view needs the environment stored by refresh; before the first refresh
          // the click only logs a severe entry.
          if (null == m_latestEnv) {
            AcsLogUtil
                .logSevere(new RuntimeException("Don't have an environment yet!"));
            return;
         }
          ShowStmts showStmts = new ShowStmts(PCPlanCacheTab.this, m_latestEnv,
                new PlanCache(), null);
          showStmts.setVisible(true);
        }
      });
      m_buttonChangeProperties.addActionListener(new ActionListener()
      {
        @Override
		public void actionPerformed(ActionEvent e)
        {
           // Passes the full editable list for the current model, plus the first selected editable
           // row, or null when none is selected; any failure is logged at fine level.
           try {
              // find selection and change its value
              List <PCRowDetails> selectedRows = getSelectedEditables();
              new PCPropertyChangeDialog(PCPlanCacheTab.this,
                       m_editableRows.get(m_tableProperties.getTable().getModel()), 
                       selectedRows.isEmpty() ? null : selectedRows.get(0)).setVisible(true);
           } catch (Exception e2) {
              AcsLogUtil.logFine(e2);
           }
        }
      });
   }
   
   /**
    * @return list of properties that are currently selected and can be changed 
    */
   protected List <PCRowDetails> getSelectedEditables() {
      // Reads column 4 (entry type) and column 3 (item number) of each selected row and keeps only
      // "AD" rows. Each one is matched by item number against this model's map entry, so a
      // duplicate item number adds every match.
      AcsJTable table = m_tableProperties.getTable();
      int [] numRows = table.getSelectedRows();
      List <PCRowDetails> result = new LinkedList<PCRowDetails>();
      if (null == numRows)
         return result;
      for (int i : numRows) {
         Object rowType = table.getModel().getValueAt(i, 4);
         // String concatenation turns a null cell into "null", which never equals "AD", so that
         // row is skipped without throwing.
         if ("AD".equals(""+rowType)) {
            try {
               // resolve the current item number to its entry in the m_editableRows list
               String itemNumber = table.getModel().getValueAt(i, 3).toString();
               // If the model has no map entry, the loop throws, and that row is logged as a
               // warning and skipped.
               for (PCRowDetails details : m_editableRows.get(table.getModel()))
                  if (details.m_itemNumber.equals(itemNumber))
                     result.add(details);
            } catch (Exception e) {
               AcsLogUtil.logWarning(e);
            }
         }
      }
      return result;
   }

   @Override
   public void initialize(DBEnvironment _env) {
      // Loads only the first time; later calls do nothing until reset clears the flag.
      if (!m_bInitialized)
      {
         refresh(_env);
         m_bInitialized = true;
      }
   }

   /**
    * An environment counts as new when none is stored yet, or when either the system name or the
    * database name differs. For example, the same system with a different database returns true.
    */
   private boolean isNewEnv(DBEnvironment _env) {
      if (null == m_latestEnv)
         return true;
      if (_env.getSystemName().equals(m_latestEnv.getSystemName())
            && _env.getDatabaseName().equals(m_latestEnv.getDatabaseName()))
         return false;
      return true;
   }
   

   /**
    * Toggles the properties panel and both buttons together.
    */
   public void enableComponents(boolean enabled) {
      AcsGuiUtils.enableComponents(enabled,m_panelProperties,m_buttonChangeProperties,m_buttonShowStmts);
   }
   
   @Override
   public void refresh(final DBEnvironment _env)
   {

      // A null environment is ignored before anything is disabled, so the current state stays
      // untouched.
      if (null == _env)
        return;
      // if active, deactivate
      this.enableComponents(false);
      // recreate the table only when the environment changed
      final boolean isNewEnv = isNewEnv(_env);
      // Stored before the worker starts, so the statement button and getEnvironment already use
      // the new environment while data loads.
      m_latestEnv = _env;
      if (isNewEnv) {
         // Only the statement button comes back at once; the properties panel and the change
         // button stay disabled until the load succeeds.
         AcsGuiUtils.enableComponents(true, m_buttonShowStmts);
         m_panelProperties.remove(m_tableProperties);
         // The worker captures this local reference, so it fills its own table even if a later
         // refresh replaces m_tableProperties.
         final AcsResultSetTable thisThreadTable = m_tableProperties = new AcsResultSetTable();
         m_panelProperties.add(m_tableProperties, BorderLayout.CENTER);
         // The permission check and the query run on a daemon thread rather than on the caller's
         // thread.
         new AcsDaemonThread(new Runnable() {
            @Override
			public void run()
            {
               try {
                  // make sure we can get this information
                  PerformanceCenter.PerformanceDataList.LIVE_PLAN_CACHE.
                      verifyAllowedByAppAdmin(PCPlanCacheTab.this, _env.getAS400());
                  ResultSet resultSet = ShowStmtsSPCaller.getPlanCacheProperties(_env);
                  // now attach the result set to the table
                  thisThreadTable.setMaxColumns(3);
                  thisThreadTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                  thisThreadTable.setResultSet(resultSet, false);
                  // Loads every row before the scan, so the row count covers the whole result set.
                  thisThreadTable.loadAllResultsSynchronously();
                  AcsStickyColumnModel scm = (AcsStickyColumnModel) thisThreadTable.getColumnModel();
                  scm.getColumnWithDataModelIndex(0).getColumn()
                          .setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_DESCRIPTION));
                  scm.getColumnWithDataModelIndex(1).getColumn()
                          .setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_VALUE));
                  scm.getColumnWithDataModelIndex(2).getColumn()
                          .setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_VALUE_UNIT));
                  
                  // Records this model's editable rows in the map and returns the indices of the
                  // header rows for bold display.
                  List <Integer> headerRows = updateTableDataFromModel((VaResultSetModel)thisThreadTable.getTable().getModel());
                  
                  // Reads back the list stored just above and turns each row index into a position
                  // for the config icon.
                  List <PCRowDetails> editables = m_editableRows.get(thisThreadTable.getTable().getModel());
                  List < Integer > editableRows = new LinkedList<Integer>();
                  for (PCRowDetails detailsRow : editables)
                     editableRows.add(detailsRow.m_row);
                  // Existing icons are cleared first, so rows from older data keep no icon.
                  thisThreadTable.getTable().clearRowIcons(); // clear any existing row icons
                  thisThreadTable.getTable().setRowIcon(
                          AcsJarAccessor
                                  .getIconFromMrmResourcesIcons("16config.gif"),
                          editableRows.toArray(new Integer[0]));
                  thisThreadTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                  thisThreadTable.getTable().setHeaderRows(headerRows.toArray(new Integer[0]));
                  // Marks the tab loaded, so a later initialize call does not start another query.
                  m_bInitialized = true;
                  enableComponents(true);
                  // One listener serves both mouse and keyboard; it is added only to this newly
                  // created table.
                  Mousey mousey = new Mousey(thisThreadTable.getTable());
                  thisThreadTable.getTable().addMouseListener(mousey);
                  thisThreadTable.getTable().addKeyListener(mousey);
                  // repaint this outside of thread...
                  AcsGuiUtils.offThreadRepaint(thisThreadTable);
               } catch (Exception e) {
                  // On failure the table shows the message. If the table is not visible, no log
                  // entry or dialog follows.
                  thisThreadTable.goAwayAnErrorHappened(e.getLocalizedMessage());
                  if (!thisThreadTable.isVisible())
                     return;
                  AcsLogUtil.logSevere(e);
                  AcsMsgUtil.msg(PCPlanCacheTab.this, e);
               }
            }
         }
            ).start();
      } else {
         // just update the data contents
         if (m_isUpdateInProgress)   // currently trying to get this information already?
            return;
         // Prevents overlapping reloads for the same environment. A second refresh while one is
         // running returns with the components already disabled, and they are enabled again when
         // the running load finishes.
         m_isUpdateInProgress = true;
         // Captures the current table so the worker updates the table that was showing when the
         // refresh began.
         final AcsResultSetTable acsRsTable = m_tableProperties; 
         new AcsDaemonThread(
                 new Runnable() {
               @Override
			public void run() {
                  try {
                     // make sure we can get this information
                     PerformanceCenter.PerformanceDataList.LIVE_PLAN_CACHE.
                        verifyAllowedByAppAdmin(PCPlanCacheTab.this, _env.getAS400());
                     // The new model is fully loaded and scanned before it is installed, so its
                     // map entry exists by the time the table shows it.
                     VaResultSetModel model = new VaResultSetModel(ShowStmtsSPCaller.getPlanCacheProperties(_env), false);
                     model.loadAllResultsSynchronously();
                     updateTableDataFromModel(model);
                     
                     // The old model is cleaned up only after the new one is attached; its map
                     // entry uses a weak key and can disappear once the model is unreachable.
                     VaResultSetModel oldModel = (VaResultSetModel) acsRsTable.getTable().getModel();
                     acsRsTable.getTable().setModel(model);
                     model.setTable(acsRsTable, acsRsTable.getTable());
                     oldModel.cleanup();
                     
                     // Looks up the entry for the model that was just installed, which
                     // updateTableDataFromModel wrote above.
                     List <PCRowDetails> editables = m_editableRows.get(acsRsTable.getTable().getModel());
                     List < Integer > editableRows = new LinkedList<Integer>();
                     for (PCRowDetails detailsRow : editables)
                        editableRows.add(detailsRow.m_row);
                     acsRsTable.getTable().clearRowIcons(); // clear any existing row icons
                     acsRsTable.getTable().setRowIcon(
                           AcsJarAccessor.getIconFromMrmResourcesIcons("16config.gif"),
                           editableRows.toArray(new Integer[0]));
                     enableComponents(true);
                     AcsGuiUtils.offThreadRepaint(acsRsTable);
                  } catch (Exception e) {
                     // Handles errors the same way as the new-table path: show the message on the
                     // table, and log and report only when it is visible.
                     acsRsTable.goAwayAnErrorHappened(e.getLocalizedMessage());
                     if (!acsRsTable.isVisible())
                        return;
                     AcsLogUtil.logSevere(e);
                     AcsMsgUtil.msg(PCPlanCacheTab.this, e);
                  } finally {
                     // Cleared on success and on failure, so the next refresh with the same
                     // environment can reload.
                     m_isUpdateInProgress = false;
                  }
               } // sync data
            }).start();
      }
   }

   /**
    * @param model is the model for the table
    * @return the indices of the header rows
    */
   private static List<Integer> updateTableDataFromModel(VaResultSetModel model) {
      // Builds a row record from columns 0 to 9. Graphable is true only when the trimmed column 5
      // equals "1", and changeWarning is false only when the trimmed column 9 equals "-". A row
      // with a null cell throws, is logged as severe, and is neither a header row nor editable.
      // For example, entry types "HE" at row 0 and "AD" at row 3 give header rows [0] and one
      // editable record with m_row 3.
      final int rows = model.getRowCount();
      List <Integer> headerRows = new ArrayList <Integer>();
      List <PCRowDetails> editableRows = new LinkedList <PCRowDetails>();
      for (int i = 0; i < rows; i++) {
         try {
            PCRowDetails details = new PCRowDetails(i, 
                          model.getValueAt(i, 0).toString(), /* Name */
                          model.getValueAt(i, 1).toString(), /* Value */
                          model.getValueAt(i, 2).toString(), /* Value Units */
                          model.getValueAt(i, 3).toString(), /* Item # */
                          model.getValueAt(i, 4).toString(), /* Entry Type */
                          model.getValueAt(i, 5).toString().trim().equalsIgnoreCase("1"), /* Graphable*/
                          model.getValueAt(i, 6).toString(), /* min val */
                          model.getValueAt(i, 7).toString(), /* max val */
                          model.getValueAt(i, 8).toString(), /* dft val */
                          !model.getValueAt(i, 9).toString().trim().equalsIgnoreCase("-")); /* chg warn */
            // for header rows, bold
            if ("HE".equals(details.m_entryType)) {
               headerRows.add(i);
            } else if ("AD".equals(details.m_entryType)) {
               editableRows.add(details);
            }
         } catch (Exception e) {
            AcsLogUtil.logSevere(e);
         }
      }
      
      // Replaces any earlier list for the same model. The map is static, so every instance of this
      // tab shares it.
      m_editableRows.put(model, editableRows);
      return headerRows;
   }
   
   @Override
   public void reset() {
      // Clears only the flag; the table and environment stay, and the next initialize call
      // refreshes.
      m_bInitialized = false;
   }

   @Override
   public void saveList() {
      // Delegates to whichever table is current, which changes each time a new environment is
      // loaded.
      m_tableProperties.saveToFile();
   }

   @Override
   public void showCustomizeColumnsDialog() {
      // Delegates the column dialog to the current table as well.
      m_tableProperties.showCustomizeColumnsDialog();
   }

   private JButton m_buttonShowStmts;
   /** contains m_tableProperties */
   private JPanel m_panelProperties;
   /** where the property information is shown */
   private AcsResultSetTable m_tableProperties;
   private JButton m_buttonChangeProperties;
   
   /**
    * Returns the environment last passed to refresh, or null before the first refresh.
    */
   public DBEnvironment getEnvironment()
   {
      return m_latestEnv;
   }
   
   /**
    * Listener for clicks or single key selection when changing the properties 
    * of cache properties.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class Mousey implements MouseListener, KeyListener {
      /* table */
      final AcsJTable table;
      
      /**
       * Holds the table that this listener is registered on, for use in row selection on mouse
       * clicks.
       */
      public Mousey(AcsJTable table) {
         this.table = table;
      }
      
      /**
       * Key has been pressed, responds to the enter key
       */
      @Override
      public void keyPressed(KeyEvent e)
      {
         // Enter clicks the change button even with no editable selection; in that case the
         // handler passes null as the selected row.
         if (e.getKeyCode() == KeyEvent.VK_ENTER)
            m_buttonChangeProperties.doClick(); // the button's handler verifies the selection
      }

      @Override
      public void mouseClicked(MouseEvent e)
      {   
         // Selects the clicked row first, so a double-click on an editable row triggers the change
         // button without a prior single click.
         Utils.ensureRowSelectionForMouseEvent(table, e);
         if (e.getClickCount() == 2 && !getSelectedEditables().isEmpty())
         {
            m_buttonChangeProperties.doClick(); // the button's handler verifies the selection
         }
      }

      @Override
      public void keyTyped(KeyEvent e){}
      @Override
      public void keyReleased(KeyEvent e){}
      @Override
      public void mousePressed(MouseEvent e){}
      @Override
      public void mouseReleased(MouseEvent e){}
      @Override
      public void mouseEntered(MouseEvent e){}
      @Override
      public void mouseExited(MouseEvent e){}
   }
}
