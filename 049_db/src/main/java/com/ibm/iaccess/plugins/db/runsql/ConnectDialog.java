/*
 * Asks the user for a system, a database on that system and a saved JDBC configuration name, and
 * returns them as connection details to the RunSqlScripts window that owns the dialog. Choosing a
 * system fetches that host's database list through a temporary DBEnvironment and caches the list
 * by host name. Choosing a database then preselects the configuration last used for that system
 * and database. A caller invokes show and then getConnectionDetails, which returns details only if
 * OK was pressed during that showing.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ConnectDialog extends AcsJDialog
{
	/**
	 * The owner window, needed to build an instance of its inner ConnectionDetails class in
	 * getConnectionDetails.
	 */
	private final RunSqlScripts m_rss;
	
	private AcsJComboBox<String>    m_comboDb;
	private AcsSystemComboBox<AcsSystemConfig> m_comboSys;
	private AcsJComboBox<String>    m_comboConfig;
	
	private AcsButtonPane m_buttonPane;
	
	/**
	 * Set only by the two combo listeners, not by the OK action, so it holds whichever system was
	 * last resolved from the system combo, or null.
	 */
	private AcsSystemConfig m_selectedSystem;
	/**
	 * Reset by every show and set only by the OK action, so after Cancel or closing the window
	 * getConnectionDetails returns null.
	 */
	private boolean m_bUserClickedOk = false;
	
	private String m_selectedDatabase;
	private JdbcProperties m_selectedJdbcProperties;
	private String m_selectedJdbcPropertiesName=null;
	
	/**
	 * Database lists keyed by host name, used and filled under a lock on this table in
	 * loadDatabaseList. Only non-empty lists are stored, so an empty or failed retrieval is tried
	 * again the next time that system is chosen.
	 */
	private final Hashtable<String, DefaultComboBoxModel<String>> m_retrievedDatabaseLists = new Hashtable<String, DefaultComboBoxModel<String>>();
	
	public ConnectDialog(final RunSqlScripts rss, final DBEnvironment ee)
	{
		super(rss, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
		
		m_rss = rss;
		
		// Prefetches the list for ee's host in the background so that choosing that system later
		// finds it cached; the returned model itself is discarded here.
		if (ee != null)
			new AcsDaemonThread(new Runnable(){
				public void run()
				{
					loadDatabaseList(ee);
				}}).start();
		

		// Hiding instead of disposing keeps the widgets and the per-host cache for later calls to
		// show.
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		
		initGUI();
		initGUICustom();
	}
	
	private void initGUI()
	{
		getContentPane().setLayout(new BorderLayout());

		AcsJPanel main = new AcsJPanel();
		{
			GridBagLayout gbl_main = new GridBagLayout();
			// Columns 0, 2 and 4 are fixed spacers; labels sit right-aligned in column 1 and
			// combos in column 3, the only column with weight, so the combos take all extra width.
			gbl_main.columnWidths = new int[] {3, 7, 3, 7, 3};
			gbl_main.rowHeights = new int[] {7, 7, 7};
			gbl_main.columnWeights = new double[] {0.0, 0.0, 0.0, 1.0, 0.0};
			gbl_main.rowWeights = new double[] {0.1, 0.1, 0.1};
			main.setLayout(gbl_main);
		}
		getContentPane().add(main, BorderLayout.CENTER);
		
		{
			{
				JLabel labelSystem = new JLabel(Utils.mri(AcsMriKeys_db.LBL_SYSTEM));
				GridBagConstraints gridBagConstraints = new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
						, GridBagConstraints.EAST, GridBagConstraints.NONE
						, new Insets(0, 0, 0, 0), 0, 0);
				main.add(labelSystem, gridBagConstraints);
			}
			
			{
				GridBagConstraints gridBagConstraints = new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
						, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
						, new Insets(0, 0, 0, 0), 0, 0);
				main.add(m_comboSys = new AcsSystemComboBox<AcsSystemConfig>(false, false, false), gridBagConstraints);
			}
			
			{
				JLabel labelDb = new JLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE));
				GridBagConstraints gridBagConstraints = new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
						, GridBagConstraints.EAST, GridBagConstraints.NONE
						, new Insets(0, 0, 0, 0), 0, 0);
				main.add(labelDb, gridBagConstraints);
			}
			
			{
				GridBagConstraints gridBagConstraints = new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
						, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
						, new Insets(0, 0, 0, 0), 0, 0);
				main.add(m_comboDb = new AcsJComboBox<String>(), gridBagConstraints);
			}
			
			{
				JLabel labelConfig = new JLabel(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION));
				GridBagConstraints gridBagConstraints = new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
						, GridBagConstraints.EAST, GridBagConstraints.NONE
						, new Insets(0, 0, 0, 0), 0, 0);
				main.add(labelConfig, gridBagConstraints);
			}
			
			{
				GridBagConstraints gridBagConstraints = new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
						, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
						, new Insets(0, 0, 0, 0), 0, 0);
				main.add(m_comboConfig = new AcsJComboBox<String>(), gridBagConstraints);
			}
		}
		
		getContentPane().add(m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon)null), BorderLayout.SOUTH);
		
	}
	
	private void initGUICustom()
	{
		m_buttonPane.setOkApplyAction(new Runnable()
		{
			public void run()
			{
				m_bUserClickedOk = true;
				
				m_selectedDatabase = getSelectedDatabase();
				m_selectedJdbcPropertiesName = m_comboConfig.getSelectedItemAsType();
				// The properties are looked up by the name chosen in the configuration combo; the
				// name is also kept because ConnectionDetails carries both.
				m_selectedJdbcProperties = JdbcConfigManager.getSavedConfig(m_selectedJdbcPropertiesName);
				
				AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_SYSTEM) + " " + (m_selectedSystem == null ? null :  m_selectedSystem.getHostName()));
				AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_DATABASE) + " " + m_selectedDatabase);
				AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION) + " " + m_selectedJdbcProperties);
			}
		});
		
		m_buttonPane.setCancelAction(new Runnable()
		{
			public void run()
			{
				setVisible(false);
			}
		});
		
		m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
		
		
		// Stays disabled until the system listener has loaded a list for the selected system.
		m_comboDb.setEnabled(false);
		m_comboDb.addActionListener(new AcsActionAdapter(
				new AcsActionAdapter.AcsActionListener()
				{
					public void acsPreActionPerformed(final ActionEvent evt)
					{
					}

					public void acsActionPerformed(ActionEvent evt)
					{
						try {
							m_selectedDatabase = getSelectedDatabase();
							m_selectedSystem = m_comboSys.getSelectedSystem();
							// When the database changes, the configuration combo jumps to the
							// configuration last used for this system and database pair. An
							// EmptySystemNameException is only logged and leaves the selection as
							// it was.
							m_comboConfig.setSelectedItem(JdbcConfigManager.getLastUsedConfig(m_selectedSystem, m_selectedDatabase).getKey());
						} catch (AcsSystemConfig.EmptySystemNameException e) {
							AcsLogUtil.logFine(e);
						}
						
					}
				}
		, true));
		
		// OK stays off until a system's database list has been loaded and the controls re-enabled.
		AcsGuiUtils.enableComponents(false, m_buttonPane.getOkButton());
		
		m_comboSys.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		// Editable so a host name can be typed instead of picked.
		m_comboSys.setEditable(true);
		m_comboSys.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyTyped(KeyEvent evt)
			{
				// bEnableOk is always false, so any keystroke with a defined character disables
				// OK. Typed text may no longer match the loaded list, and OK returns only after
				// the action listener loads a list.
				boolean bEnableOk = false;
				if (evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
					AcsGuiUtils.enableComponents(bEnableOk, m_buttonPane.getOkButton());
			}
		});
		
		m_comboSys.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener(){
			// Time of the last handled event; -1 matches no real event time.
			private long m_lastEventTimestamp = -1;
			
			public void acsPreActionPerformed(final ActionEvent e1)
			{
			}
			
			public synchronized void acsActionPerformed(ActionEvent e2)
			{
				try
				{
					long currentEventTimestamp = e2.getWhen();
					// Two events carrying the same getWhen value count as one selection, so one
					// choice starts only one fetch.
					if (currentEventTimestamp == m_lastEventTimestamp)
					{
						return; // eliminate second, duplicate call to actionPerformed()
					}
					m_lastEventTimestamp = currentEventTimestamp;
					
					// Disabled during loading so the user cannot pick a database or press OK
					// against the previous system's list.
					AcsGuiUtils.enableComponents(false, m_comboDb, m_comboConfig, m_buttonPane.getOkButton());
					AcsGuiUtils.runOnEDT(new Runnable(){
						public void run()
						{
							m_comboDb.setModel(new DefaultComboBoxModel<String>(new String[]{Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST)}));
						}});
					m_selectedSystem = m_comboSys.getSelectedSystem();
					
					// A null selection reuses the error path below to reset the combos, and the
					// cancel type suppresses the message box.
					if (m_selectedSystem == null)
						throw new AcsUserCanceledException();
					
					// The cache is checked first so that reselecting a host opens no new
					// environment.
					DefaultComboBoxModel<String> comboModelDbs = m_retrievedDatabaseLists.get(m_selectedSystem.getHostName());
					if (comboModelDbs == null)
					{
						DBEnvironment aee = DBEnvironment.newInstance(m_selectedSystem, null, ConnectDialog.this);
						comboModelDbs = loadDatabaseList(aee);
						// The environment exists only for this fetch. loadDatabaseList logs its
						// own query failures, so an empty result does not reach the catch blocks.
						aee.close();
					}
					
					final DefaultComboBoxModel<String> finalComboModelDbs = comboModelDbs;
					AcsGuiUtils.runOnEDT(new Runnable(){
						public void run()
						{
							m_comboDb.setModel(finalComboModelDbs);
							
							Object oldKey = finalComboModelDbs.getSelectedItem();
							// Key for the last-used lookup: the model's selected item, else its
							// first entry, else "". For example, a list [A, B] with no selection
							// gives "A".
							String currentKey = oldKey != null ? oldKey.toString() : finalComboModelDbs.getSize() > 0 ? finalComboModelDbs.getElementAt(0).toString() : "";
							
							m_comboConfig.setSelectedItem(JdbcConfigManager.getLastUsedConfig(m_selectedSystem, currentKey).getKey());
							
							AcsGuiUtils.enableComponents(true, m_comboDb, m_comboConfig, m_buttonPane.getOkButton());
							AcsGuiUtils.requestFocusInWindow(m_buttonPane.getOkButton());
						}});
				}
				catch (AcsException e)
				{
					AcsLogUtil.logFine(e);
					// Nothing is shown for the null-system cancel, and a message box appears only
					// while the dialog is visible.
					if (! (e instanceof AcsUserCanceledException) && isVisible())
						AcsMsgUtil.msg(ConnectDialog.this, e);
					
					AcsGuiUtils.runOnEDT(new Runnable(){
						public void run()
						{
							// A single blank entry replaces the placeholder. The configuration
							// combo keeps the disabled state set before loading.
							m_comboDb.setModel(new DefaultComboBoxModel<String>(new String[]{""}));
							AcsGuiUtils.enableComponents(false, m_comboDb, m_buttonPane.getOkButton());
							m_comboSys.requestFocusInWindow();
						}});
				}
				catch (SQLException e)
				{
					AcsLogUtil.logFine(e);
					if (isVisible())
						AcsMsgUtil.msg(ConnectDialog.this, e);
					
					AcsGuiUtils.runOnEDT(new Runnable(){
						public void run()
						{
							m_comboDb.setModel(new DefaultComboBoxModel<String>(new String[]{""}));
							AcsGuiUtils.enableComponents(false, m_comboDb, m_buttonPane.getOkButton());
							m_comboSys.requestFocusInWindow();
						}});
				}
			}
		}, true)
		);
		
		if (m_selectedSystem != null)
			m_comboSys.setSelectedItem(m_selectedSystem);
		
		m_comboConfig.setEnabled(false); //used only for display at this point
		
		// Tab order runs system, database, configuration, OK, Cancel.
		setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]{m_comboSys, m_comboDb, m_comboConfig, m_buttonPane.getOkButton(), m_buttonPane.getCancelButton()}));
		
		pack();
		
		{
			Dimension size = getSize();
			// Only the width is widened: a packed size of 300 by 150 gives a minimum of 420 by
			// 150.
			setMinimumSize(new Dimension((int)(1.4 * size.width), size.height));
		}				
	}
	
	private DefaultComboBoxModel<String> loadDatabaseList(final DBEnvironment aee)
	{
		// The lock lets the prefetch thread and the system listener share one fetch per host.
		// Whichever arrives second waits, then returns the cached model when the first found
		// databases.
		synchronized(m_retrievedDatabaseLists)
		{
			String hostname      = aee.getSystemConfig().getHostName();
			DefaultComboBoxModel<String> comboModel = m_retrievedDatabaseLists.get(hostname);
			if (comboModel != null)
				return comboModel;
			
			final ArrayList<String> databaseNames = new ArrayList<String>();
			try {
				// On either caught exception the list stays empty and falls through to the
				// placeholder branch.
				databaseNames.addAll(DbObjectList.getDatabases(aee, null, true).getDisplayNames());
			} catch (SQLException e) {
				Utils.logException("Failed to retrieve database list", e);
			} catch (NameException e) {
				Utils.logException("Failed to retrieve database list", e);
			}
			
			if (databaseNames.size() > 0)
			{
				m_retrievedDatabaseLists.put(hostname, comboModel = 
					new DefaultComboBoxModel<String>(databaseNames.toArray(new String[]{""})));
			}
			else
				comboModel = new DefaultComboBoxModel<String>(new String[]{Utils.mri(AcsMriKeys_db.DEFAULT_CHOICE)});
			
			return comboModel;
		}
	}
	
	private String getSelectedDatabase()
	{
        String key = m_comboDb.getSelectedItemAsType();
        // The placeholder is compared ignoring case, so a database shown under that text is also
        // reported as no database.
        return (key == null || key.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.DEFAULT_CHOICE))) ? null : key;
	}

	public void show(final RunSqlScripts.ConnectionDetails cd)
	{
		m_bUserClickedOk = false;
		
		// The configuration list is rebuilt on each show so that configurations saved since the
		// last showing appear.
		m_comboConfig.setModel(new DefaultComboBoxModel<String>(JdbcConfigManager.getConfigList()));
		
		
		if (cd != null)
		{
			// Earlier details are preselected in the order system, database, configuration.
			m_comboSys.setSelectedItem(cd.system);
			m_comboDb.setSelectedItem(cd.database);
			m_comboConfig.setSelectedItem(cd.jdbcOptionsName);
		}
					
		super.setVisible(true);
	}
	
	public RunSqlScripts.ConnectionDetails getConnectionDetails()
	{
		// A fresh details object is built from the values captured by the listeners and the OK
		// action.
		return m_bUserClickedOk ?
			 m_rss.new ConnectionDetails(m_selectedSystem, m_selectedDatabase, m_selectedJdbcProperties, m_selectedJdbcPropertiesName)
		     : null;
	}
}
