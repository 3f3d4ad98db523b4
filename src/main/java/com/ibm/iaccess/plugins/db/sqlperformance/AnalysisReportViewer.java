package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.codec.binary.Hex;

/**
 * Generic viewer for presenting reports as result set tables.  The viewer
 * supports special processing for displaying details regarding unique SQL 
 * statements as well as their refresh and timestamp information.
 **/
@Copyright
(
		"Licensed Materials - Property of Example Vendor Inc.\n" +
		"5733-XJ1\n" +
		"(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Example Vendor Inc.\n"
)
public class AnalysisReportViewer extends AcsJFrame implements ActionListener, AnalysisConstants
{
    private final DBEnvironment m_env;

    private final AnalysisOverview m_overview;
	private final PerformanceData m_data;
    private final AnalysisReport m_report;
	private ResultSetMetaData m_rsMetaData;

	private boolean m_bInitialized = false;
	private int m_statementTextColumn  = 0;
	private int m_variableValuesColumn = 0;
	private int m_firstTimestampColumn = 0;
	private int m_uniqueCountColumn    = 0;
	private int m_refreshCountColumn   = 0;
	
	private final Hashtable<String,AnalysisReportViewer.ActionObject> m_actionsMap =
	    		new Hashtable<String, AnalysisReportViewer.ActionObject>();
	
	private final HashMap<AnalysisReportViewer.ActionObject,Vector<JMenuItem>>
				m_menuItemsMap = new HashMap<AnalysisReportViewer.ActionObject, Vector<JMenuItem>>();

	private AcsResultSetTable m_rsTable;

	private JMenu     m_menuFile;
	private JMenuItem m_menuSaveResults;
	private JMenuItem m_menuExit;
	private JMenu     m_menuView;
	private JMenuItem m_menuColumns;
	private JMenuItem m_menuRefresh;
	private JMenu     m_menuActions;           
    
    private JPopupMenu m_contextMenu;
    
    private JMenuItem m_defaultAction;
    
	private final DisplaySettings m_displaySettings =
    		new DisplaySettings(getClass(), 800, 600, 600, 450);
	
	/**
	 * Launches the generic viewer for the reports that support drilldown
	 * analysis.
	 * 
	 * @param data Specifies the performance data being analyzed.
	 * @param overview Specifies the parent or calling overview window.
	 * @param report Specifies the initial report to be presented.
	 * @param env Specifies the DB2 environment.
	 * @param parent Specifies the parent window.
	 */
    public AnalysisReportViewer (PerformanceData data, AnalysisOverview overview,
    		AnalysisReport report, DBEnvironment env, Component parent)
    {
        super(Utils.mri(AcsMriKeys_db.TITLE_ANALYSIS_REPORT_VIEWER,
            data.getName(),
            report.getTitle(),
            env.getSystemAndDBForPanelTitle()),
            parent);
        
		// This check comes before registerAsChild, so a restricted viewer is never registered with
		// the overview.
		if (AcsClientRestrictions.isPluginRestricted("DB2TOOLS"))
		{
			throw new RuntimeException(new AcsException(new AcsMessage
			(
				AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
				AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
		}
		
    	overview.registerAsChild(this);
        setIconImage(data.getIconImage());

        m_data     = data;
        m_overview = overview;
		m_report   = AnalysisReport.newInstance(report);
        m_env      = env;
    	
        initGUI();
        initGUICustom();
    }
    
    /**
	 * Creates and initializes the visual components of the dialog.
	 */
	private void initGUI()
	{
		getContentPane().add(m_rsTable = new AcsResultSetTable());
	}
    
    /***
     * Performs customized GUI initialization.
     */
    private void initGUICustom()
    {
		initMenus();
		
		m_rsTable.setBitDataAsChar(true);
        // The id includes the report ID, so customized columns are kept separately for each
        // report.
        m_rsTable.setStickyColumnsId(AnalysisReportViewer.class.getCanonicalName() +
        		".2" + "~" + m_report.getID());
        m_rsTable.getTable().addMouseListener(new GridMouseHandler());
        // DE reports get no header sorting.
        if (!m_report.getID().equals("DE"))
        {
        	m_rsTable.getTable().getTableHeader().addMouseListener(new HeaderMouseHandler());
        }
		m_rsTable.getTable().getSelectionModel().addListSelectionListener(new SelectionListener());
        
		KeyAdapter keyListener = new KeyAdapter()
		{
			/**
			 * Handle the ENTER key for launching the default action.
			 * 
			 * @param e KeyEvent representing the Enter key press.
			 */
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					if (m_defaultAction != null && m_defaultAction.isEnabled())
					{
						AnalysisReportViewer.this.actionPerformed(new ActionEvent (e.getSource(), 
						    ActionEvent.ACTION_PERFORMED, m_defaultAction.getActionCommand()));
					}
				}
			}
		};
		// The listener is added at three levels so Enter works whichever of them has focus.
		m_rsTable.getTable().addKeyListener(keyListener);
		m_rsTable.addKeyListener(keyListener);
		addKeyListener(keyListener);
		
		// pack comes first so the saved display settings override the packed size.
		pack();
		m_displaySettings.applyTo(this);
    }
    
    /**
	 * Creates and initializes the menu bar and menu items, assigns hotkeys
	 * where appropriate and registers this window as the action listener.
	 */
	private void initMenus()
	{
		JMenuBar menuBar = new JMenuBar();
		
		menuBar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
		m_menuFile.add(m_menuSaveResults = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS)));
			AcsGuiUtils.setMenuShortcut(m_menuSaveResults, KeyEvent.VK_S, 0);
		m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));
			m_menuExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		
		menuBar.add(m_menuView = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));
		m_menuView.add(m_menuColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS)));
			AcsGuiUtils.setMenuShortcut(m_menuColumns, KeyEvent.VK_C, KeyEvent.SHIFT_DOWN_MASK);
		m_menuView.add(m_menuRefresh = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH)));
			m_menuRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
			
		menuBar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));
		 
		// Set the action listener for all items in each menu.
		for (int i = 0; i < menuBar.getMenuCount(); i++)
		{
			Utils.setActionListenerForMenu(menuBar.getMenu(i), this);
		}
		setJMenuBar(menuBar);
	}

	/**
     * Shows or hides the window.  When shown, the window is placed at its
     * saved location and the report is loaded.
     *
     * @param visible True indicates the window should be shown.  False indicates it should be hidden.
     **/
    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        if (visible)
        {
        	setLocation(m_displaySettings.getLocation());
        	// The report loads off the event thread. InitializerThread loads nothing if the window
        	// was hidden before it ran.
        	new InitializerThread().start();
        }
    }
    
    /**
     * Cleans up the window to be closed.
     **/
    public void dispose()
    {
    	// The window unregisters from the overview before super.dispose.
    	m_rsTable.close();
		m_displaySettings.save(this);
    	m_overview.unRegisterAsChild(this);
        super.dispose();
    }
    
    /**
     * Handles actions taken on the various GUI components.
     * 
     * @param a  Specifies the triggering action.
     */
    public void actionPerformed(ActionEvent a)
    {
    	Object source = a.getSource();
    	AcsLogUtil.logFine("Action taken: " + source);
        if (source == m_menuExit)
        {
            close();
        }
        else if (source == m_menuColumns)
		{
        	m_rsTable.showCustomizeColumnsDialog();
		}
        else if (source == m_menuRefresh)
		{
        	refresh();
		}
        else if (source == m_menuSaveResults)
        {
			m_rsTable.saveToFile();
        }
        else
        {
        	// Items not matched above are the report actions. Each item's action command is its
        	// action ID, which is looked up in m_actionsMap.
        	String actionCommand = a.getActionCommand();
        	ActionObject targetAction = m_actionsMap.get(actionCommand);
        	if (targetAction == null)
        	{
        		AcsLogUtil.logFine("Unknown action: " + actionCommand);
        	}
        	else
        	{
        		targetAction.dump();
        		int[] rows = m_rsTable.getTable().getSelectedRows();
        		try
        		{
        			if (targetAction.actionID.equals("RS"))
        			{
        				workWithStatements(rows);
        			}
        			else if (targetAction.actionID.equals("RV"))
        			{
        				workWithStatementsWithVariables(targetAction, rows);
        			}
        			else if (targetAction.actionID.equals("PM"))
        			{
        				saveToNew(rows);
        			}
        			else
        			{
        				// RS, RV and PM act on all selected rows at once. Every other action runs
        				// once per selected row. Because the try is outside this loop, an
        				// exception on one row skips the remaining rows.
        				for (int r : rows)
        				{
        					// bSpecial is set on the client-side submenu children that
        					// newObjectAction creates. CI is routed the same way even though it
        					// arrives as an ordinary action row.
        					if (targetAction.bSpecial || targetAction.actionID.equals("CI"))
        					{
        						processSpecialAction(targetAction, r);
        					}
        					else if (targetAction.actionID.equals("VE"))
        					{
        						launchVE(r);
        					}
        					else if (targetAction.actionID.equals("MQ"))
        					{
        						String queried = (String) m_rsTable.getModelValueAt(r, targetAction.actionColumn_1 - 1);
        						AnalysisReport rptQuery = new AnalysisReport(queried);
        						m_overview.
        							getReportEngine().
        								showReportSQL(rptQuery,
        						    		AnalysisReportEngine.RunOption.GET_QUERY_USE_SQL_NAMING ,this);
        					}
        					else
        					{
        						showReport(r, targetAction);
        					}
        				} // for each row
        			}
        		}
        		catch (Exception e)
        		{
        			AcsLogUtil.logSevere(e);
        		}
        	}
        }
    }
    /**
     * Reruns the report to refresh the view.
     */
    private void refresh()
    {
    	new InitializerThread().start();
    }

    /**
     * Opens the selected statements in Run SQL Scripts.
     * 
     * @param rows The selected rows from the result set.
     */
    private void workWithStatements(int[] rows)
    {
        StringBuilder deletes = new StringBuilder();
        
        for (int aRow : rows)
        {
       		if (deletes.length() > 0)
       		{
       			deletes.append("\r\n\r\n");
       		}
       		// Example: rows SELECT 1 and SELECT 2 give "SELECT 1;", a blank line, then "SELECT
       		// 2;".
       		deletes.append(((String) m_rsTable.getModelValueAt(aRow, m_statementTextColumn - 1)) + ";");
        }
        new RunSqlScripts(this).show(m_env.getSystemConfig(), m_env.getDatabaseName(), deletes.toString(), false);
    }
    
    /**
     * Builds the statements for the selected rows through the report engine
     * and opens them in Run SQL Scripts.
     * 
     * @param rptAction The action whose report produces the statements.
     * @param rows The selected rows from the result set.
     */
    private void workWithStatementsWithVariables(ActionObject rptAction, int[] rows)
    {
		final ArrayList<String[]> reportParms = new ArrayList<String[]>();
        
		// Row values are read here, before the worker starts, so the worker never reads the table.
		for (int r : rows)
		{
			reportParms.add(getExtraCallInfo(rptAction, r));
		}
        AcsDaemonThread workThread = new AcsDaemonThread(new Runnable()
        {
        	public void run()
        	{
        		AnalysisReportEngine rptEngine = m_overview.getReportEngine();
        		AnalysisReportEngine.RunOption runOption = AnalysisReportEngine.RunOption.GET_RESULTS;
                StringBuilder statements = new StringBuilder();
                for (String[] pr : reportParms)
                {
                	AnalysisReport fullStmtReport = new AnalysisReport(rptAction.actionID, null, pr);
                	String fullText = rptEngine.getReportSQL(fullStmtReport, runOption);
                	// Rows for which the engine builds no statement are skipped, not sent as an
                	// empty entry.
                	if (AcsStringUtil.isNullOrEmptyString(fullText))
                	{
                		continue;
                	}
            		if (statements.length() > 0)
               		{
            			statements.append("\r\n\r\n");
               		}
            		statements.append(fullText + ";");
                }
                new RunSqlScripts(AnalysisReportViewer.this).
                    show(m_env.getSystemConfig(), m_env.getDatabaseName(), statements.toString(), false);
        	}
        });
        workThread.start();
    }

    /**
     * Shows a report.  Gets extra field descriptor information as well as some additional
     * call data specific to each report type.
     * 
     * @param r Specifies the row number for which a detailed report is being constructed.
     * @param targetAction Specifies the selected action object.
     * @throws Exception If an error occurs in the calling of the report.
     */
    private void showReport(int r, ActionObject targetAction) throws Exception
    {
    	AnalysisReport rpt = new AnalysisReport(targetAction.actionID, targetAction.text,
    			getExtraCallInfo(targetAction, r));
    	// On a DE report, a VR drilldown is titled with the first column of the row.
    	if (m_report.getID().equals("DE"))
    	{
        	if (targetAction.actionID.equals("VR"))
        	{
        		rpt.setTitle((String) m_rsTable.getModelValueAt(r, 0));
        	}
    	}
        // Every drilldown opens a separate viewer with this window as parent.
        new AnalysisReportViewer (m_data, m_overview, rpt, m_env, this).setVisible(true);
    }
    
    /**
     * Launches visual explain.  Only the selected statement is processed.
     * 
     * @param r Specifies the row number for which a detailed report is being constructed.
     * @throws Exception If an error occurs in the calling of the report.
     */
    private void launchVE(int r) throws Exception
    {
    	String planText = (String) m_rsTable.getModelValueAt(r, m_rsMetaData.getColumnCount() - 1);
		// The last column is a hex string. Odd length or non-hex characters make decodeHex throw,
		// and actionPerformed then logs the exception.
		byte[] planID = Hex.decodeHex(planText.toCharArray());
		String stmt = (m_statementTextColumn > 0) ? (String) m_rsTable.getModelValueAt(r, m_statementTextColumn - 1) : "";
		VisualExplain.launch("EXPLAIN", m_env, m_data, planID, stmt, this);
    }
    
    /**
     * Saves the selected statements to a new performance data set.
     * 
     * @param rows The selected rows from the result set.
     */
    private void saveToNew(int[] rows)
    {
    	final int[] fRows = rows;
    	AcsThread newThread = new AcsThread(new Runnable()
    	{
    		public void run()
    		{
    		    try
    		    {
    		    	ArrayList<String> tokens = new ArrayList<String>(); 
    		    	
    		    	for (int aRow : fRows)
    		    	{
    		    		String planText = (String) m_rsTable.getModelValueAt(aRow,	m_rsMetaData.getColumnCount() - 1);
    		    		// Duplicate tokens are dropped and first-seen order is kept.
    		    		if (!tokens.contains(planText))
    		    		{
    		    			tokens.add(planText);
    		    		}
    		    	}

    		    	m_overview.saveStatementsToNewDataSet(AnalysisReportViewer.this, tokens);
    		    }
    		    catch (Exception e)
    		    {
    		    	AcsLogUtil.logFine(e);
    				AcsMsgUtil.msg(AnalysisReportViewer.this, e);
    		    }
    		}
    	});
    	newThread.start();
    }
    
    /**
     * Processes those actions that are special to this client and not
     * part of the stored procedure defined actions.  The actions are
     * passed on to WebUtils for processing.
     * 
     * @param targetAction ActionObject for the action being processed.
     * @param row The specific row for which the action is requested.
     */
    private void processSpecialAction(ActionObject targetAction, int row)
    {
    	try
    	{
    		AcsLogUtil.logFine("Processing special client action: "+ targetAction.actionID);
    		String schemaOrLibrary = AcsStringUtil.validOrEmpty(getActionColumnValue(row, targetAction.actionColumn_1));
    		String name = AcsStringUtil.validOrEmpty(getActionColumnValue(row, targetAction.actionColumn_2));
    		String type = getActionColumnValue(row, targetAction.actionColumn_3);
    		AcsLogUtil.logFine("Schema: " + schemaOrLibrary);
    		AcsLogUtil.logFine("Name: " + name);
    		AcsLogUtil.logFine("Details: " + type);
    		WebUtils.openAnalysisAction(m_env, this, targetAction.actionID, schemaOrLibrary, name, type);
		}
    	catch (Exception e)
    	{
    		AcsMsgUtil.msg(m_rsTable, e);
		}
    }
    
    /**
     * Simply extracts the action column values from the row and returns the
     * array.
     * 
     * @param targetAction Specifies the target action.
     * @param r Specifies the row number for which a detailed report is being constructed.
     * 
     * @return The extra call information expected by the report.
     */
    private String[] getExtraCallInfo(ActionObject targetAction, int r)
    {
    	return new String[] { getActionColumnValue(r, targetAction.actionColumn_1),
        	getActionColumnValue(r, targetAction.actionColumn_2),
        	getActionColumnValue(r, targetAction.actionColumn_3) };
    }
    
    /**
     * Extracts the action column value from the row and returns that value.
     * 
     * @param iRow The row number being processed.
     * @param actionColumn The 1-based column number, or one of the special negative column codes.
     * @return The column value, or null if no value applies.
     */
    private String getActionColumnValue(int iRow, int actionColumn)
    {
    	try
    	{
    		// Positive numbers are 1-based result set columns. Negative numbers are the
    		// ActionObject special codes. 0 means the action uses no column, and yields null
    		// without logging. Any other value, or a failed read or cast, also yields null.
    		if (actionColumn >= 1 && actionColumn <= m_rsMetaData.getColumnCount())
    		{
    			return (String) m_rsTable.getModelValueAt(iRow, actionColumn - 1);
    		}
    		switch (actionColumn)
    		{
                case ActionObject.RPT_SPECIAL_FIRST_TIMESTAMP:
                	return m_firstTimestampColumn > 0 ?
                			(String) m_rsTable.getModelValueAt(iRow, m_firstTimestampColumn - 1) :	"";
                case ActionObject.RPT_SPECIAL_REFRESH_COUNT:
                	return m_refreshCountColumn > 0 ?
                			(String) m_rsTable.getModelValueAt(iRow, m_refreshCountColumn - 1) : "";
                case ActionObject.RPT_SPECIAL_SQL:
                	return formatStatementAsActionColumn((m_statementTextColumn > 0 ?
                			(String) m_rsTable.getModelValueAt(iRow, m_statementTextColumn - 1) : ""),
                			m_env);
                	                			
                case ActionObject.RPT_SPECIAL_UNIQUE:
                	// This wraps the last column as a hex literal, for example 0A1B becomes
                	// X'0A1B'.
                	return "X'" + m_rsTable.getModelValueAt(iRow, m_rsMetaData.getColumnCount() - 1) + "'";
                
                default:
                	if (actionColumn != 0)
                	{
                		AcsLogUtil.logSevere("ERROR: Requested action column was " + actionColumn +
                				" but the data ResultSet has " + m_rsMetaData.getColumnCount() + " columns");
                	}
            			
    		}
    	} catch (Exception ex) {
    		
    		AcsLogUtil.logSevere("ERROR: Requested action column was " + actionColumn);
    		AcsLogUtil.logSevere(ex);
    	}
    	
    	return null;
    }
    
    /**
     * Ensures the statement is properly truncated to a length that can be passed into the stored
     * procedure consistently.
     * 
     * @param stmt Specifies the statement to be presented in the report.
     * @param env Specifies the DB2 environment, whose release decides the maximum length.
     * @return The statement, truncated to the maximum length if needed.
     */
    static public String formatStatementAsActionColumn(String stmt, DBEnvironment env)
    {
    	// Example: a 200-character statement is cut to its first 128 characters below V6R1M0. At
    	// V6R1M0 or later it passes unchanged, since the limit there is 32740. stmt must not be
    	// null. Callers pass "" when no statement column exists.
    	int maxActionColumnLength = env.atVRMOrHigher(V6R1M0) ? 32740 : 128;
    	return stmt.length() > maxActionColumnLength ?
    			stmt.substring(0, maxActionColumnLength) : stmt;
    }

    /**
	 * A Thread for initializing the components after the Dialog is made visible.
	 */
	@Copyright
	(
			"Licensed Materials - Property of Example Vendor Inc.\n" +
			"5733-XJ1\n" +
			"(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Example Vendor Inc.\n"
	)
	private class InitializerThread extends AcsDaemonThread
	{
		public InitializerThread()
		{
			super(new Runnable()
			{
		    	final AnalysisReportViewer arv = AnalysisReportViewer.this;
		    	  
				public void run()
		    	{
		    		ResultSet dr = null;
		    		try
					{
		    			if (arv != null && arv.isVisible())
		    			{
		    				Component[] menus = { 
		    					m_menuSaveResults, 
		    					m_menuColumns, 
		    					m_menuRefresh };
		    				
		    				AcsGuiUtils.enableComponents(false, menus);
		    				// On refresh, any load still running in the table is cancelled first.
		    				if (m_bInitialized)
		    				{
		    					m_rsTable.cancel();
		    				}
		    				
		    				m_rsTable.resetToBusyIcon();
		    				// The report call returns two result sets. The first lists the
		    				// available actions and is read only on the first load. The second
		    				// holds the report rows. A null first set is treated as a failed call.
		    				dr = m_overview.getReportEngine().runReport(m_report);
		    				
		    				if (dr == null)
		    				{
		    					throw new Exception("Expected two ResultSet objects from the stored procedure call");
		    				}
		    				
		    				if (!m_bInitialized)
		    				{
		    					initializeMenus(dr);
		    				}
			    			// Take the statement before closing the first result set.
			    			// getMoreResults then moves that same statement to the second result
			    			// set, which holds the report rows. Closing the statement here would
			    			// lose the data.
			    			Statement stmt = dr.getStatement();
			    			Utils.closeRS(dr);
			    			if (!stmt.getMoreResults())
			    			{
		    					throw new Exception("Expected two ResultSet objects from the stored procedure call");
			    			}
			    			ResultSet data = stmt.getResultSet();
		    				
	    					m_rsMetaData = data.getMetaData();
		    				if (!m_bInitialized)
		    				{
			    				recordSpecialColumns();
		    				}
		    				m_rsTable.setResultSet(data, true);
		    				AcsGuiUtils.enableComponents(true, menus);
	       					
		    				Utils.applySortColumnsToResultSetTable(arv.m_rsTable, arv.m_report.getSortColumns());
			    				
		    				// This is set only after a full successful load, so a failed first
		    				// load leaves menus and special columns to be built by the next
		    				// refresh. Later refreshes reuse them, which assumes the column layout
		    				// does not change between runs.
		    				m_bInitialized = true;
		    			}
					}
		    		catch (Exception e)
					{
		    			AcsLogUtil.logSevere(e);
		            	m_rsTable.
		            	    goAwayAnErrorHappened(AcsException.getFromException(e).toString());
		            	// On success, dr was already closed above and its statement is still
		            	// serving the data result set. Both are closed only on this failure path.
		            	Utils.closeRSandStmt(dr);
					}
		    		AcsGuiUtils.offThreadRepaint(new Component[] { arv.m_rsTable });
		    	}
				
				/**
				 * Reviews the meta data to identify relevant columns.
				 * @throws Exception Something unexpected occurred.
				 */
		    	private void recordSpecialColumns()
		    			throws Exception
		    	{
		    		// All recorded column numbers are 1-based, and 0 means not found. With 10
		    		// columns, the unique count is column 9 and the refresh count is column 8.
		    		// Column 10, always the last, holds the hex token that launchVE, saveToNew and
		    		// RPT_SPECIAL_UNIQUE read.
		    		int columnCount = m_rsMetaData.getColumnCount();
		    		if (columnCount > 2)
		    		{
		    			m_uniqueCountColumn = columnCount - 1;
		    		}
		    		if (columnCount > 3)
		    		{
		    			m_refreshCountColumn = columnCount - 2;
		    		}
      				for (int c = 1; c <= columnCount; c++)
      				{
      					int columnType = m_rsMetaData.getColumnType(c);
      					// The first CLOB column of any kind is taken as the statement text. Only a
      					// later column reported as CLOB whose type name is DBCLOB becomes the
      					// variable values column.
      					if (columnType == Types.CLOB && m_statementTextColumn == 0)
      					{
      						m_statementTextColumn = c;
      	    	    		AcsLogUtil.logFine("SQL statement is in column " + m_statementTextColumn);
      					}
      					else if (columnType == Types.CLOB && m_rsMetaData.getColumnTypeName(c).trim().equals("DBCLOB") &&
      							m_variableValuesColumn == 0)
      					{
      						m_variableValuesColumn = c;
      	    	    		AcsLogUtil.logFine("Variable values are in column " + m_variableValuesColumn);
      					}
      					else if (columnType == Types.TIMESTAMP && m_firstTimestampColumn == 0)
      					{
      						m_firstTimestampColumn = c;
      	    	    		AcsLogUtil.logFine("First timestamp is in column " + m_firstTimestampColumn);
      					}
      				}
		    	}
		    	
		    	private void initializeMenus(ResultSet rs)
		    			throws Exception
		    	{
    				if (m_bInitialized) // only initialize once
    				{
    					return;
    				}
    				m_contextMenu = new JPopupMenu();
	    			
	    			boolean bMenuItemAdded = false;
	    			boolean bActionsPresent = false;
	    			ActionObject targetAction;
	    			while (rs.next())
	    			{
	    				targetAction = new ActionObject();
	    				// Columns 1, 2, 4, 5 and 6 are read. Column 3 of the action rows is not
	    				// used.
	    				targetAction.actionID = rs.getString(1);
	    				targetAction.text = rs.getString(2);
	    				targetAction.actionColumn_1 = rs.getInt(4);
	    				targetAction.actionColumn_2 = rs.getInt(5);
	    				targetAction.actionColumn_3 = rs.getInt(6);
	
	    				// These parent IDs become submenus of client-side actions that copy the
	    				// parent's action columns. The parent itself is never put in m_actionsMap,
	    				// so it has no handler of its own.
	    				if (targetAction.actionID.equals("TA"))
	    				{
	    					bMenuItemAdded = initSubMenu(targetAction.text,
	    							newObjectAction("TA_DEFINITION",  Utils.mri(AcsMriKeys_db.MENUITEM_DEFINITION), targetAction),
	    							newObjectAction("TA_DESCRIPTION", Utils.mri(AcsMriKeys_db.MENUITEM_DESCRIPTION), targetAction),
	    							newObjectAction("TA_SHOW_INDEXES",   Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_INDEXES), targetAction),
	    							newObjectAction("TA_SHOW_MQTS",   Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_MQTS), targetAction),
	    							newObjectAction("TA_SHOW_RELATED",   Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_RELATED), targetAction),
	    							newObjectAction("TA_GENERATE_SQL",Utils.mri(AcsMriKeys_db.MENUITEM_GENERATE_SQL), targetAction),
	    							newObjectAction("TA_STATISTICS_DATA",  Utils.mri(AcsMriKeys_db.MENUITEM_STATISTIC_DATA), targetAction)
	    					);
	    				}
	    				else if (targetAction.actionID.equals("IA"))
	    				{
	    					bMenuItemAdded = initSubMenu(targetAction.text,
	    							newObjectAction("IA_DEFINITION", Utils.mri(AcsMriKeys_db.MENUITEM_DEFINITION), targetAction),
	    							newObjectAction("IA_DESCRIPTION", Utils.mri(AcsMriKeys_db.MENUITEM_DESCRIPTION), targetAction),
	    							newObjectAction("IA_GENERATE_SQL",Utils.mri(AcsMriKeys_db.MENUITEM_GENERATE_SQL), targetAction)
	    					);
	    				}
	    				else if (targetAction.actionID.equals("CA"))
	    				{
	    					bMenuItemAdded = initSubMenu(targetAction.text,
	    							newObjectAction("CA_DEFINITION", Utils.mri(AcsMriKeys_db.MENUITEM_DEFINITION), targetAction),
	    							newObjectAction("CA_GENERATE_SQL",Utils.mri(AcsMriKeys_db.MENUITEM_GENERATE_SQL), targetAction)
	    					);
	    				}
	    				else if (targetAction.actionID.equals("RA"))
	    				{
	    					bMenuItemAdded = initSubMenu(targetAction.text,
	    							newObjectAction("RA_EXPLAIN_SQL", Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_SQL), targetAction),
	    							newObjectAction("RA_PROPERTIES", Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES), targetAction),
	    							newObjectAction("RA_GENERATE_SQL",Utils.mri(AcsMriKeys_db.MENUITEM_GENERATE_SQL), targetAction)
	    					);
	    				}
	    				else if (targetAction.actionID.equals("PA"))
	    				{
	    					bMenuItemAdded = initSubMenu(targetAction.text,
	    							newObjectAction("PA_EXPLAIN_SQL", Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_SQL), targetAction)
	    					);
	    				}
	    				else
	    				{
	    					// Actions are keyed by ID. A repeated ID replaces the earlier entry,
	    					// and only the latest entry's items are enabled by the selection
	    					// listener.
	    					m_actionsMap.put(targetAction.actionID, targetAction);
	    					// initSubMenu puts a separator before each submenu. This adds one
	    					// after a submenu, before the next plain item, so submenus are set off
	    					// on both sides.
	    					if (bMenuItemAdded)
	    					{
	    						m_contextMenu.addSeparator();
	    						m_menuActions.addSeparator();
	    					}
	    					bMenuItemAdded = false;
	    					// Each action gets two menu items, one in the context menu and one in
	    					// the Actions menu. createMenuItem records both under the same
	    					// ActionObject so they are enabled together.
	    					m_contextMenu.add(createMenuItem(targetAction));
	    					m_menuActions.add(createMenuItem(targetAction));
	    				}
	    				bActionsPresent = true;  // set once the result set has any row
	    			}
	    			
	    			// This hides the Actions menu when the report defines no actions at all.
	    			if (!bActionsPresent)
	    			{
						m_menuActions.setVisible(false);
	    			}
		    	}

		    	/**
		    	 * Creates a sub menu items from the details provided in the parent row.
		    	 * 
		    	 * @param parentLabel A string derived from the description field of the
		    	 * row from the result set.
		    	 * @param childActions A set of actions that populate the sub menu items.
		    	 * @return true if actions were added, false otherwise.
		    	 */
		    	private boolean initSubMenu(String parentLabel, ActionObject ... childActions)
		    	{
		    		if (childActions == null || childActions.length == 0)
		    		{
		    			return false;
		    		}

		    		// A null label gives a submenu with empty text.
		    		if (parentLabel == null)
		    		{
		    			parentLabel = "";
		    		}
		    		parentLabel = parentLabel.trim();
		    		
		    		JMenu contextMenuItem = new JMenu(parentLabel);
		    		JMenu actionsMenuItem = new JMenu(parentLabel);
		    		
		    		for (ActionObject act : childActions)
		    		{
			    		contextMenuItem.add(createMenuItem(act));
			    		actionsMenuItem.add(createMenuItem(act));
		    		}

		    		m_contextMenu.addSeparator();
		    		m_menuActions.addSeparator();
		    		m_contextMenu.add(contextMenuItem);
		    		m_menuActions.add(actionsMenuItem);
		    		
		    		return true;
		    	}
		    	
	    		private ActionObject newObjectAction(String actionID, String text, ActionObject parentAction)
	    		{
	    			ActionObject action = new ActionObject();

	    			action.actionID = actionID;
	    			action.text = text;
	    			action.bSpecial = true;
    				action.actionColumn_1 = parentAction.actionColumn_1;
    				action.actionColumn_2 = parentAction.actionColumn_2;
    				action.actionColumn_3 = parentAction.actionColumn_3;
	    			
		        	m_actionsMap.put(action.actionID, action);
		        	
		        	return action;
	    		}

		    	/**
		    	 * Creates an appropriately configured menu item using the details of
		    	 * the action object.
		    	 * @param targetAction The action the menu item triggers.
		    	 * @return The new, initially disabled, menu item.
		    	 */
	    		private JMenuItem createMenuItem(ActionObject targetAction)
	    		{
		        	JMenuItem newItem = new JMenuItem(targetAction.text);
	    			
		        	newItem.setActionCommand(targetAction.actionID);
		        	newItem.addActionListener(arv);
		        	// Every item starts disabled. SelectionListener enables items once rows are
		        	// selected.
		        	newItem.setEnabled(false);
		        	if (targetAction.actionID.equals("VR") || 
		        			targetAction.actionID.equals("VE"))
		        	{
		        		newItem.setFont(new Font(newItem.getFont().getName(),
		        				Font.BOLD, newItem.getFont().getSize()));
		        		// The first VR or VE item created becomes the target of Enter and double
		        		// click. That is the context menu copy, which has the same action command
		        		// as its Actions menu twin.
		        		if (m_defaultAction == null)
		        		{
		        			m_defaultAction = newItem;
		        		}
		        	}
		        	// ActionObject does not override equals or hashCode, so items are grouped by
		        	// object identity, not by action ID.
		        	if (!m_menuItemsMap.containsKey(targetAction))
		        	{
		        		m_menuItemsMap.put(targetAction, new Vector<JMenuItem>());
		        	}
		        	m_menuItemsMap.get(targetAction).add(newItem);
		        	return newItem;
	    		}
		    }); // Runnable
		} // InitializerThread constructor
	} // InitializerThread
		
	/**
	 * Describes a report action and the columns whose values it uses.
	 */
	@Copyright
	(
			"Licensed Materials - Property of Example Vendor Inc.\n" +
			"5733-XJ1\n" +
			"(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Example Vendor Inc.\n"
	)
	private class ActionObject
	{
		// Negative codes ask getActionColumnValue for a derived value instead of a result set
		// column. 0 means no column.
		final static public int RPT_SPECIAL_FIRST_TIMESTAMP = -4;
		final static public int RPT_SPECIAL_REFRESH_COUNT = -3;
		final static public int RPT_SPECIAL_SQL = -2;
		final static public int RPT_SPECIAL_UNIQUE = -1;
				
		String actionID;
		String text = null;
		boolean bSpecial = false;  // row action is special to this client but not part of the stored procedure
		int actionColumn_1;
		int actionColumn_2;
		int actionColumn_3 = 0;

		/**
		 * Dumps all required details about the action for logging.
		 */
		public void dump()
		{
			AcsLogUtil.logFine("Action ID: " + actionID);
			AcsLogUtil.logFine("Action Description: " + text);
			AcsLogUtil.logFine("Special Action: " + bSpecial);
			AcsLogUtil.logFine("Action Column 1: " + actionColumn_1);
			AcsLogUtil.logFine("Action Column 2: " + actionColumn_2);
			AcsLogUtil.logFine("Action Column 3: " + actionColumn_3);
		}
	}
	
	/**
	 * Handles mouse activity when a right click is interpreted as a request 
	 * for the context menu to be displayed.
	 */
	@Copyright
	(
			"Licensed Materials - Property of Example Vendor Inc.\n" +
			"5733-XJ1\n" +
			"(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Example Vendor Inc.\n"
	)
	private class GridMouseHandler extends MouseAdapter
	{
		private boolean bRightClick;
		
		public void mousePressed(MouseEvent e)
		{
			// Which event is the popup trigger depends on the platform; on some it is the press,
			// on others the release. Both are recorded, and mouseClicked sees the last one.
			bRightClick = e.isPopupTrigger();
		}
		public void mouseReleased(MouseEvent e)
		{
			bRightClick = bRightClick || e.isPopupTrigger();
		}
		public void mouseClicked(MouseEvent e)
		{
			int[] rows = m_rsTable.getTable().getSelectedRows();
			int selectedRow = m_rsTable.getTable().rowAtPoint(e.getPoint());
			if (rows.length > 0)
			{
				boolean bSelected = false;
				for (int r : rows)
				{
					if (r == selectedRow)
					{
						bSelected = true ;
						break;
					}
				}
				// A click outside the current selection replaces it with the clicked row, so the
				// context menu acts on what was clicked. A click inside a multi-row selection
				// keeps that selection.
				if (!bSelected)
				{
					m_rsTable.getTable().clearSelection();
				}
			}
			if (m_rsTable.getTable().getSelectedRow() < 0 )
			{
				// A click below the last row, with nothing selected, shows no menu.
				if (selectedRow < 0 || selectedRow >= m_rsTable.getTable().getRowCount())
				{
					return;
				}
				m_rsTable.getTable().setRowSelectionInterval(selectedRow, selectedRow);
			}
			if (bRightClick)
			{
				m_contextMenu.show(e.getComponent(), e.getX(), e.getY());
			}
			else if (e.getClickCount()%2 == 0 && m_defaultAction != null && m_defaultAction.isEnabled())
			{
				AnalysisReportViewer.this.actionPerformed(new ActionEvent (e.getSource(), 
				    ActionEvent.ACTION_PERFORMED, m_defaultAction.getActionCommand()));
			}
			bRightClick = false;
		}
	}
	
	/**
	 * Handles clicks on the column headers, which change the sort order
	 * of the report.
	 */
	@Copyright
	(
			"Licensed Materials - Property of Example Vendor Inc.\n" +
			"5733-XJ1\n" +
			"(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with Example Vendor Inc.\n"
	)
	private class HeaderMouseHandler extends MouseAdapter
	{
		private boolean bRightClick;
		
		public void mousePressed(MouseEvent e)
		{
			bRightClick = (e.getSource() instanceof JTableHeader ) && e.isPopupTrigger();
		}
		public void mouseReleased(MouseEvent e)
		{
			bRightClick = bRightClick || ((e.getSource() instanceof JTableHeader ) && e.isPopupTrigger());
		}
		public void mouseClicked(MouseEvent e)
		{
			if ((e.getSource() instanceof JTableHeader ) && !bRightClick)
			{
				JTable table = m_rsTable.getTable();
				int clickedColumnIx = table.columnAtPoint(e.getPoint());
				
				if (clickedColumnIx >= 0)
				{
					// The sort column is the model column, converted to 1-based to match the
					// result set and SortColumn numbering.
					int clickedColumnIxFromModel = table.convertColumnIndexToModel(clickedColumnIx) + 1;
					SortColumn[] sortColumns = m_report.getSortColumns();
					boolean jtDefaultDescOrder = Utils.isDefaultSortDescending(m_rsMetaData, clickedColumnIxFromModel);
					
					// Repeated clicks cycle the sort. A column whose default is ascending goes
					// ascending, then descending, then unsorted. A column whose default is
					// descending goes descending, then ascending, then unsorted. Each change
					// reruns the report.
					Boolean clickedColumnIsAscending = !jtDefaultDescOrder;
					if (m_report.isSortSpecified() && sortColumns.length == 1 && sortColumns[0].getIndex() == clickedColumnIxFromModel)
					{
						SortColumn jtCol = sortColumns[0];
						clickedColumnIsAscending = jtDefaultDescOrder ? (jtCol.isAscending() ? null : true) : (jtCol.isAscending() ? false : null);  // reverse the default order, or turn sorting off if it was already reversed.
					}
					if (clickedColumnIsAscending == null)
					{
						m_report.clearSortColumns();
					}
					else
					{
						m_report.setSortColumns(new SortColumn(clickedColumnIxFromModel, clickedColumnIsAscending));
					}
					
					refresh();
				}
			}
			bRightClick = false;
		}
	}
	
	/**
	 * Listens for changes to the selected rows.  Based on the rows
	 * selected, actions are enabled (and disabled).
	 */
    @Copyright
    (
    		"Licensed Materials - Property of Example Vendor Inc.\n" +
    		"5733-XJ1\n" +
    		"(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
    		"All Rights Reserved.\n" +
    		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
    		"GSA ADP Schedule Contract with Example Vendor Inc.\n"
    )
	private class SelectionListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
        {
        	try
			{
				// Only the final selection event is handled, so items are not toggled repeatedly
				// during a drag.
				if (e.getValueIsAdjusting())
				{
					return;
				}
				
				int[] rows = m_rsTable.getTable().getSelectedRows();
				boolean bSelections = rows.length > 0;
				boolean bIndividualSelection = rows.length == 1;
				boolean circuit;
				
				Enumeration i = m_actionsMap.keys();
				while (i.hasMoreElements())
				{	
					ActionObject key =  m_actionsMap.get(i.nextElement());
					if (key.actionID.equals("VE"))
					{
						circuit = bSelections;
						// short circuit check for no selections or analysis uniques
						// being greater than zero to enable VE
						for (int r : rows)
						{
							// VE needs a positive unique count on every selected row. A
							// non-numeric value, or no unique count column, throws. The catch
							// below then ends the pass and leaves the remaining actions in their
							// previous state.
							int uniqueEntries = Integer.valueOf((m_rsTable.getModelValueAt(r, m_uniqueCountColumn - 1)).toString()).intValue();
							if (uniqueEntries <= 0)
							{
								circuit = false;
								break;
							}
						}
						enableMenuItem(key, circuit);
					} 
					else if (key.actionID.equals("RV"))
					{
						circuit = bSelections;
						for (int r : rows)
						{
							String sql = m_statementTextColumn > 0 ? m_rsTable.getModelValueAt(r, m_statementTextColumn - 1).toString() : null;
							String variables = m_variableValuesColumn > 0 ? m_rsTable.getModelValueAt(r, m_variableValuesColumn - 1).toString() : null;
							// RV always needs statement text. Below V7R1M0 it also needs variable
							// values on every selected row.
							if (AcsStringUtil.isNullOrEmptyString(sql)
									|| (!m_env.atVRMOrHigher(Constants.V7R1M0) && AcsStringUtil.isNullOrEmptyString(variables)))
							{
								circuit = false;
								break;
							}
						}
						enableMenuItem(key, circuit);
					}
					else if (key.actionID.equals("RS"))
					{
						// RS is enabled only when every selected row has statement text. This
						// guarantees workWithStatements a statement column.
						circuit = bSelections;
						for (int r : rows)
						{
							String sql = m_statementTextColumn > 0 ? m_rsTable.getModelValueAt(r, m_statementTextColumn - 1).toString() : null;
							if (AcsStringUtil.isNullOrEmptyString(sql))
							{
								circuit = false;
								break;
							}
						}
						enableMenuItem(key, circuit);
						
					}
					else if (key.actionID.equals("PM") || key.actionID.equals("VR"))
					{
						enableMenuItem(key, bSelections);
					}
					else
					{
						// Actions not listed above need exactly one selected row.
						enableMenuItem(key, bIndividualSelection);
					}
				} // for each database related action
			}
			catch (Exception e2)
			{
				AcsLogUtil.logSevere(e2);
			}
        }
		
		private void enableMenuItem(ActionObject actionObject, boolean bEnable)
		{
			Vector<JMenuItem> items = m_menuItemsMap.get(actionObject);
			if (items != null && items.size() > 0)
			{
				for (JMenuItem m : items)
				{
					m.setEnabled(bEnable);
				}
			}
		}
	}
}
