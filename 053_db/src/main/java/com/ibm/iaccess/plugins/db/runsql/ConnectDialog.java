/*
 * Lets the user choose a system, a database on that system and a JDBC configuration, and returns
 * that choice as connection details. When the system changes, refreshDatabaseList runs off the
 * event thread. It takes the database list from a cache of combo models keyed by host name, and on
 * a miss loadDatabaseList fills the cache under the same lock. The constructor can also fill the
 * cache ahead of time on a daemon thread. show() attaches the system listener, fills the JDBC list
 * and presets earlier details before calling setVisible, then detaches the listener.
 * getConnectionDetails returns data only if OK was pressed after the latest show().
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigSettingsData;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.WindowConstants;

/**
 * The dialog is reused across show() calls, so every selection field keeps its value until OK
 * overwrites it or show() resets the OK flag.
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ConnectDialog extends AcsJDialog {

	// Select this option in the database combo box to refresh the contents
	private static final String REFRESH_LIST = "<html><i>" + Utils.mri(AcsMriKeys_db.REFRESH_LIST) + "</i></html>"; //$NON-NLS-1$ //$NON-NLS-2$

	private final AcsSystemComboBox<AcsSystemConfig> systemCombo = new AcsSystemComboBox<>(false, false, true);
	private final AcsJComboBox<String> databaseCombo = new AcsJComboBox<>();
	private final AcsJComboBox<JdbcConfigSettingsData> jdbcConfigCombo = new AcsJComboBox<>();
	/**
	 * Starts with no buttons; the OK and close actions are attached in initGUICustom.
	 */
	private final AcsButtonPane buttonPane = new AcsButtonPane(new AcsButtonPane.BUTTON[] {});

	/**
	 * Written by refreshDatabaseList off the event thread and by the database combo listener; it
	 * stays null until a system has been resolved.
	 */
	private transient AcsSystemConfig selectedSystem;
	private boolean bUserClickedOk = false;
	private String selectedDatabase;
	private JdbcProperties selectedJdbcProperties;
	/**
	 * Kept next to the properties so a later show() can reselect the configuration by comparing
	 * names.
	 */
	private String selectedJdbcPropertiesName = null;

	private final ActionListener systemComboListener = new ActionListener() {

		// Holds the timestamp of the last event handled; -1 means none yet, and a later event with
		// the same getWhen value does not start a second refresh.
		private long m_lastEventTimestamp = -1;

		@Override
		public synchronized void actionPerformed(ActionEvent e) {
			long newEventTimestamp = e.getWhen();
			if (newEventTimestamp == m_lastEventTimestamp) {
				return;
			}
			m_lastEventTimestamp = newEventTimestamp;

			// The refresh may open a database environment to the system, so it must not block the
			// event thread.
			AcsGuiUtils.runOffEDT(ConnectDialog.this::refreshDatabaseList);
		}
	};

	public ConnectDialog(RunSqlScripts parent, DBEnvironment dbEnv) {

		super(parent, Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));

		if (Objects.nonNull(dbEnv)) {
			// Fills the cache entry for this environment's host, so a later refresh for the same
			// host reuses the model instead of loading the list again.
			AcsThreadPool.runInGlobalDaemonPool(() -> {
				// We'll be using this connection across multiple requests to retrieve internal database statements.
				dbEnv.setConnectionUsedForInternalStatements();
				loadDatabaseList(dbEnv);
			});
		}

		// The dialog is only hidden on close, so the same instance and its cache can be shown
		// again.
		this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

		initGUI();
		initGUICustom();
	}

	private void initGUI() {

		setLayout(new BorderLayout());

		final AcsJPanel mainPanel = new AcsJPanel();
		this.add(mainPanel, BorderLayout.CENTER);

		// ------- Layout -------
		final GridBagLayout gbl = new GridBagLayout();
		// Columns 0, 2 and 4 are spacers, labels go in column 1 and combos in column 3; only
		// column 3 has weight, so the combos take any extra width.
		gbl.columnWidths = new int[] { 3, 7, 3, 7, 3 };
		gbl.rowHeights = new int[] { 7, 7, 7 };
		gbl.columnWeights = new double[] { 0, 0, 0, 1, 0 };
		gbl.rowWeights = new double[] { 1, 1, 1 };
		mainPanel.setLayout(gbl);

		{
			// new GridBagConstraints( x, y, width, height,
			// weightx, weighty, anchor, fill, insets,
			// padx, pady)
			final GridBagConstraints gbc = new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(5, 5, 0, 5), 0, 0);
			mainPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_SYSTEM)), gbc);
		}
		{
			final GridBagConstraints gbc = new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(5, 5, 0, 5), 0, 0);
			mainPanel.add(systemCombo, gbc);
		}
		{
			final GridBagConstraints gbc = new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(5, 5, 0, 5), 0, 0);
			mainPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_DATABASE)), gbc);
		}
		{
			final GridBagConstraints gbc = new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(5, 5, 0, 5), 0, 0);
			mainPanel.add(databaseCombo, gbc);
		}
		{
			final GridBagConstraints gbc = new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(5, 5, 0, 5), 0, 0);
			mainPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION)), gbc);
		}
		{
			// Only the last row gets a bottom inset, which separates the form from the button
			// pane.
			final GridBagConstraints gbc = new GridBagConstraints(3, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(5, 5, 5, 5), 0, 0);
			mainPanel.add(jdbcConfigCombo, gbc);
		}

		// ------- Buttons -------
		buttonPane.setLayout(new FlowLayout(FlowLayout.TRAILING, 5, 0));

		add(buttonPane, BorderLayout.SOUTH);
	}

	private void initGUICustom() {

		buttonPane.setOkApplyAction(() -> {

			bUserClickedOk = true;
			// getSelectedDatabase turns the default-choice entry into null, so callers see null
			// rather than that label.
			this.selectedDatabase = getSelectedDatabase();
			selectedJdbcPropertiesName = jdbcConfigCombo.getSelectedItemAsType().getName();
			selectedJdbcProperties = JdbcConfigManager.getJdbcProperties(selectedJdbcPropertiesName);

			// selectedSystem can still be null here if no refresh has resolved a system.
			AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_SYSTEM) + " " + ((selectedSystem == null) ? null : selectedSystem.getHostName())); //$NON-NLS-1$
			AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_DATABASE) + " " + selectedDatabase); //$NON-NLS-1$
			AcsLogUtil.logFine(Utils.mri(AcsMriKeys_db.LBL_JDBC_CONFIGURATION) + " " + selectedJdbcProperties); //$NON-NLS-1$
		});

		buttonPane.setCloseAction(() -> this.setVisible(false));
		buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());

		addDbComboActionListener();

		// In Swing's basic combo UI this property keeps arrow-key navigation from committing every
		// item it passes, which would otherwise fire a database refresh for each keystroke.
		systemCombo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE); //$NON-NLS-1$
		databaseCombo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE); //$NON-NLS-1$
		systemCombo.setEditable(true);

		// Typing a new system name disables OK until the database list is refreshed
		systemCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent keyTyped) {
				// Only keys that produce a character disable OK; a successful refresh re-enables
				// it.
				if (keyTyped.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
					AcsGuiUtils.enableComponents(false, buttonPane.getOkButton());
				}
			}
		});

		jdbcConfigCombo.setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JComponent c = (JComponent) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				// Index -1 is used when painting the closed combo's current value, so the guard
				// skips the tooltip in that case.
				if (index >= 0 && index < jdbcConfigCombo.getItemCount()) {
					c.setToolTipText(jdbcConfigCombo.getItemAt(index).getTooltipText());
				}
				return c;
			}
		});

		// Disable selection of items until list has been refreshed
		AcsGuiUtils.enableComponents(false, databaseCombo, jdbcConfigCombo, buttonPane.getOkButton());

		pack();

		// Set the minimum width to be 1.4 times the packed width
		Dimension d = getSize();
		// For example, a packed width of 300 pixels gives a minimum width of 420, with the packed
		// height kept.
		setMinimumSize(new Dimension((int) (1.4 * d.width), d.height));
	}

	private void addDbComboActionListener() {
		databaseCombo.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {

			public void acsPreActionPerformed(ActionEvent e) {
				// The system combo is locked while a database choice is handled and unlocked in
				// the finally block, so the two combos cannot change at the same time.
				AcsGuiUtils.enableComponents(false, systemCombo);
			}

			public void acsActionPerformed(ActionEvent e) {
				try {
					String selectedDatabase = getSelectedDatabase();

					// The refresh entry works as a command: it drops this host's cached model and
					// reloads on this thread while holding the cache lock. The lock is reentrant,
					// so loadDatabaseList can take it again.
					if (REFRESH_LIST.equals(selectedDatabase)) {
						AcsSystemConfig selectedSystem = systemCombo.getSelectedSystem();
	
						if (Objects.nonNull(selectedSystem)) {
							synchronized (retrievedDatabaseLists) {
								retrievedDatabaseLists.remove(selectedSystem.getHostName());
								refreshDatabaseList();
							}
						}

						// Returning here keeps the refresh entry from ever becoming the selected
						// database.
						return;
					}

					ConnectDialog.this.selectedDatabase = selectedDatabase;
					selectedSystem = systemCombo.getSelectedSystem();
					// Preselects the JDBC configuration last used for this system and database
					// pair.
					jdbcConfigCombo.setSelectedItem(JdbcConfigManager.getLastUsedConfig(selectedSystem, selectedDatabase).getKey());
				} catch (AcsException ex) {
					AcsLogUtil.logFine(ex);
				} finally {
					AcsGuiUtils.enableComponents(true, systemCombo);
				}
			}

		}, true));
	}

	private void refreshDatabaseList() {

		// The same components are disabled during the load and re-enabled together on success; the
		// failure paths leave them disabled.
		final Component[] tempDisableComponents = new Component[] { databaseCombo, jdbcConfigCombo, buttonPane.getOkButton() };

		try {
			AcsGuiUtils.enableComponents(false, tempDisableComponents);

			// Shows a single placeholder entry while the list is being fetched.
			AcsGuiUtils.runOnEDT(
					() -> databaseCombo.setModel(new DefaultComboBoxModel<>(new String[] { Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST) })));

			selectedSystem = systemCombo.getSelectedSystem();
			if (Objects.isNull(selectedSystem)) {
				// A missing system takes the quiet failure path below, which logs it and shows no
				// message.
				throw new AcsUserCanceledException();
			}

			DefaultComboBoxModel<String> model;
			synchronized (retrievedDatabaseLists) {
				model = retrievedDatabaseLists.get(selectedSystem.getHostName());
			}
			if (Objects.isNull(model)) {
				// An environment is only created on a cache miss and is closed once the list has
				// been built.
				DBEnvironment dbEnv = DBEnvironment.newInstance(selectedSystem, null, this);
				model = loadDatabaseList(dbEnv);

				dbEnv.close();
			}
			final DefaultComboBoxModel<String> finalModel = model;
			AcsGuiUtils.runOnEDT(() -> {

				databaseCombo.setModel(finalModel);
				Object selectedDb = finalModel.getSelectedItem();
				// Takes the model's selected item, else its first entry, else an empty string; a
				// model built from an array normally selects its first entry, so a fresh list
				// gives its first database.
				String selectedDbName = Objects.nonNull(selectedDb) ? selectedDb.toString()
						: ((finalModel.getSize() > 0) ? finalModel.getElementAt(0) : ""); //$NON-NLS-1$
				jdbcConfigCombo.setSelectedItem(JdbcConfigManager.getLastUsedConfig(selectedSystem, selectedDbName).getKey());
				AcsGuiUtils.enableComponents(true, tempDisableComponents);
				AcsGuiUtils.requestFocusInWindow(buttonPane.getOkButton());
			});
		} catch (AcsUserCanceledException | AcsSystemConfig.EmptySystemNameException e) {
			AcsLogUtil.logFine(e);
			setNoDatabaseState(tempDisableComponents);
		} catch (AcsException e) {
			AcsLogUtil.logFine(e);
			// Errors are shown only while the dialog is on screen; the background preload and
			// hidden refreshes just log them.
			if (isVisible()) {
				AcsMsgUtil.msg(ConnectDialog.this, e);
			}
			setNoDatabaseState(tempDisableComponents);
		}
	}

	/**
	 * Leaves a single empty entry, keeps the combos and OK disabled, and moves focus to the system
	 * combo so the user can correct the system.
	 */
	private void setNoDatabaseState(Component[] tempDisableComponents) {
		AcsGuiUtils.runOnEDT(() -> {
			databaseCombo.setModel(new DefaultComboBoxModel<>(new String[] { "" })); //$NON-NLS-1$
			AcsGuiUtils.enableComponents(false, tempDisableComponents);
			AcsGuiUtils.requestFocusInWindow(systemCombo);
		});
	}

	// Cache of the database lists already retrieved, keyed by system host name.
	private final HashMap<String, DefaultComboBoxModel<String>> retrievedDatabaseLists = new HashMap<>();

	// Returns the model that was loaded, which should be set in the UI and/or used when retrieving value(s).
	private DefaultComboBoxModel<String> loadDatabaseList(DBEnvironment dbEnv) {
		// Checking and inserting under one lock means a preload and a refresh racing for the same
		// host build only one model.
		synchronized (retrievedDatabaseLists) {

			String systemName = dbEnv.getSystemConfig().getHostName();
			DefaultComboBoxModel<String> model = retrievedDatabaseLists.get(systemName);
			if (Objects.nonNull(model)) {
				return model;
			}

			final List<String> databaseList = new ArrayList<>();
			try {
				// A failed lookup is only logged; the list then falls through to the
				// default-choice entry below.
				databaseList.addAll(DbObjectList.getDatabases(dbEnv, null, true).getDisplayNames());
			} catch (SQLException | NameException ex) {
				Utils.logException("Failed to retrieve database list", ex);
			}

			// Databases A and B give [A, B, refresh]; no databases give [default choice, refresh],
			// and the refresh entry is always last.
			if (databaseList.isEmpty()) {
				databaseList.add(Utils.mri(AcsMriKeys_db.DEFAULT_CHOICE));
			}
			databaseList.add(REFRESH_LIST);

			model = new DefaultComboBoxModel<>(databaseList.toArray(new String[databaseList.size()]));
			retrievedDatabaseLists.put(systemName, model);
			return model;
		}
	}

	private String getSelectedDatabase() {
		String selectedDb = databaseCombo.getSelectedItemAsType();
		// Returns null for no selection or for the default-choice entry, compared without regard
		// to case.
		return (!Objects.isNull(selectedDb) && !selectedDb.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.DEFAULT_CHOICE))) ? selectedDb : null;
	}

	public void show(RunSqlScripts.ConnectionDetails connectionDetails) {
		bUserClickedOk = false;
		// The listener is attached only around this display, so programmatic selections made
		// outside show() do not start refreshes.
		systemCombo.addActionListener(systemComboListener);
		List<JdbcConfigSettingsData> configList = JdbcConfigManager.getAllConfigs();
		jdbcConfigCombo.setModel(new DefaultComboBoxModel<>(configList.stream().collect(Collectors.toList()).toArray(new JdbcConfigSettingsData[0])));
		if (Objects.nonNull(connectionDetails)) {
			systemCombo.setSelectedItem(connectionDetails.getSystemConfig());
			databaseCombo.setSelectedItem(connectionDetails.getDatabase());
			// The configuration is matched by exact name; if none matches, the combo keeps its
			// default selection.
			configList.stream().filter(config -> config.getName().equals(connectionDetails.getJdbcOptionsName())).findFirst()
					.ifPresent(jdbcConfigCombo::setSelectedItem);
		}
		setVisible(true);
		systemCombo.removeActionListener(systemComboListener);
	}

	public RunSqlScripts.ConnectionDetails getConnectionDetails() {
		// Returns null when the dialog was closed without OK, so callers must treat null as
		// cancelled.
		return bUserClickedOk ? new RunSqlScripts.ConnectionDetails(selectedSystem, selectedDatabase, selectedJdbcProperties, selectedJdbcPropertiesName) : null;
	}
}
