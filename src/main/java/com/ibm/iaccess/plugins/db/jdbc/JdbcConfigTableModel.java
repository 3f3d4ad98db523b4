/*
 * Swing table model that lists saved JdbcConfigSettings as name, description and path rows. The
 * constructor and refresh run the same three steps in order. First, saved settings are created for
 * any name from JdbcConfigManager.getConfigList that has none. Next, the default entry is settled.
 * Last, rows are rebuilt from the settings manager. The default entry's name is displayed with "
 * (default)" appended, so name cells are not always raw keys. addRow, updateRow and deleteRow
 * change only the in-memory list and fire a full data-changed event.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSavable;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomr1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the JDBC configuration settings table
 * 
 */
@Copyright("Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
"5733-XJ1\n" + //$NON-NLS-1$
"(C) Copyright Acme Corp. 2012, 2015.\n" + //$NON-NLS-1$
"All Rights Reserved.\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" + //$NON-NLS-1$
"")
public class JdbcConfigTableModel extends AbstractTableModel implements
		JdbcConstants {
	/**
	 * Header text, in index order; the third header is the literal "Path".
	 */
	private final List<String> columnNames;
	/**
	 * Rows in the order the settings manager returns savables. updateRow moves the edited row to
	 * the end.
	 */
	private final ArrayList<JdbcConfigSettingsData> data;

	public static final int NAME_COLUMN_INDEX = 0;
	public static final int DESCRIPTION_COLUMN_INDEX = 1;
	public static final int PATH_COLUMN_INDEX = 2;
	
	public JdbcConfigTableModel()
	{
		columnNames = Arrays.asList(
		new String[] { AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.IDS_Name), AcsResourceUtil.getString(AcsMriKeys_connections.KEY_DESCRIPTION), "Path" });  //$NON-NLS-1$
		data = new ArrayList<JdbcConfigSettingsData>();
		initializeNonExistentSavables();
		initializeDefault();
		loadTableFromSavablesFile();
	}
	
	private void initializeNonExistentSavables()
	{
		// New entries get the description name + " settings" and are created with the flag
		// argument false.
		for(String name : JdbcConfigManager.getConfigList())
			if(!doSavableSettingsExist(name))
				JdbcConfigManager.saveConfigSettings(new JdbcConfigSettings(name, name + " settings", JdbcConfigManager.getConfigPath(name), false)); //$NON-NLS-1$
	}
	
	/**
	 * If there is exactly one settings object, it is marked as default.
	 * Otherwise, when none is marked as default and the Default settings
	 * exist, those become the default.
	 */
	private void initializeDefault()
	{
		boolean found = false;
		AcsSavable[] savables;

		try 
		{
			savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
			// A single entry is always marked default and saved, even if it was already default.
			if(savables.length == 1)
			{
				JdbcConfigSettings def = (JdbcConfigSettings) savables[0];
				def.setIsDefault(true);
				def.save();
			}
			else 
			{
				for(AcsSavable sav : savables)
				{
					if(((JdbcConfigSettings) sav).getIsDefault())
					{
						found = true;
						break;
					}
				}
				// With zero savables or none flagged, "Default" becomes the default only if
				// settings with that key exist.
				if(!found && doSavableSettingsExist(DEFAULT_NAME))
					JdbcConfigManager.setDefaultConfig(DEFAULT_NAME);
			}
		}
		catch (Exception e) {
			// A failure is printed and not rethrown, so the constructor and refresh still go on to
			// load the table.
			e.printStackTrace();
		}
	}
	
	/**
	 * Compares the trimmed name with each savable's unique key. Any exception while reading
	 * settings is logged and reported as false.
	 */
	private boolean doSavableSettingsExist(String filename)
	{
		AcsSavable[] savables;
		
		try 
		{
			savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
			for(AcsSavable sav : savables)
			{
				if(filename.trim().equals(sav.getUniqueKey()))
					return true;
			}
			return false;
		}
		catch(Exception e)
		{
			AcsLogUtil.logFine(e);
		}
		
		return false;
	}

	private void loadTableFromSavablesFile() {
		//Get list of JdbcConfigSettings objects
		AcsSavable [] files;
		
		try 
		{
			files = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
			for(AcsSavable f : files)
			{
				JdbcConfigSettings configSettings = (JdbcConfigSettings) f;
				String name = configSettings.getName();
				String description = configSettings.getDescription();
				String path = configSettings.getPath();
				String defaultSettingsString = ""; //$NON-NLS-1$
				
				// If the settings object say it is, then it's default, set appropriate field
				if(configSettings.getIsDefault())
					defaultSettingsString = " (default)"; //$NON-NLS-1$
				
				// Appends the display tag to the name, so the name cell differs from the settings
				// key for the default entry.
				data.add(new JdbcConfigSettingsData(name + defaultSettingsString, description, path));
			}
			
			fireTableDataChanged();
		}
		catch(Exception e)
		{
			AcsLogUtil.logFine(e);
		}
	}

	public void refresh()
	{
		// Clearing first is needed because loadTableFromSavablesFile appends; without it every row
		// would appear twice.
		data.clear();
		initializeNonExistentSavables();
		initializeDefault();
		loadTableFromSavablesFile();
	}
	/**
	 * @param s           - Name        to add to row
	 * @param description - Description to add to row
	 * @param path        - Path        to add to row
	 */
	public void addRow(String s, String description, String path) {
		// s must be the raw name without the tag, because it is used as the lookup key. The tag is
		// added only when settings are found and flagged default.
		JdbcConfigSettings sets = (JdbcConfigSettings)AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(JdbcConfigSettings.class, s);
		String isDefault = ""; //$NON-NLS-1$
		if(null != sets && sets.getIsDefault())
			isDefault = " (default)"; //$NON-NLS-1$
		data.add(new JdbcConfigSettingsData(s + isDefault, description, path));
		fireTableDataChanged();
	}
	
	public void deleteRow(int i) {
		// i is a zero-based row index; an out-of-range value throws from ArrayList.
		data.remove(i);
		fireTableDataChanged();
	}
	
	public void updateRow(int i, String s, String description, String path) {
		JdbcConfigSettings sets = (JdbcConfigSettings)AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(JdbcConfigSettings.class, s);
		String isDefault = ""; //$NON-NLS-1$
		if(null != sets && sets.getIsDefault())
			isDefault = " (default)"; //$NON-NLS-1$
		// Remove-then-append moves the row to the end: for rows [A,B,C], updateRow(0, ...) gives
		// [B,C,A'], and later rows shift up by one index.
		data.remove(i);
		data.add(new JdbcConfigSettingsData(s + isDefault, description, path));
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return columnNames.size();
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnNames.get(columnIndex);
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex)
	{
		switch(columnIndex)
		{
			case NAME_COLUMN_INDEX:
				return String.class;
			case DESCRIPTION_COLUMN_INDEX:
				return String.class;
			case PATH_COLUMN_INDEX:
				return String.class;
		}
		// Unknown column indexes get null here, but getValueAt returns "".
		return null;
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// rowIndex is not range-checked, so a bad row index throws before the column switch.
		JdbcConfigSettingsData dataRow = data.get(rowIndex);
		switch(columnIndex)
		{
			case NAME_COLUMN_INDEX:
				return dataRow.getName();
			case DESCRIPTION_COLUMN_INDEX:
				return dataRow.getDescription();
			case PATH_COLUMN_INDEX:
				return dataRow.getPath();
		}
		return ""; //$NON-NLS-1$
	}
}
