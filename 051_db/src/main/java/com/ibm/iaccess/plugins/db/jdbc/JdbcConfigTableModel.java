package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSavable;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomr1;
import com.ibm.iaccess.plugins.db.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * Table model listing the saved JDBC configurations (name, description, path).
 * 
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class JdbcConfigTableModel extends AbstractTableModel
{
    protected static final int NAME_COLUMN_INDEX = 0;
    protected static final int DESCRIPTION_COLUMN_INDEX = 1;
    protected static final int PATH_COLUMN_INDEX = 2;
    
    /**
     * Positions in this list must match the three column index constants above, or headers and
     * cell values are mislabelled.
     */
    private final List<String> columnNames = Arrays.asList(Utils.mri(CwbMriKeys_ehnsomr1.IDS_Name), Utils.mri(AcsMriKeys_connections.KEY_DESCRIPTION), Utils.mri(AcsMriKeys_commonswing.KEY_PATH_COLON));
    private final ArrayList <JdbcConfigSettingsData> data = new ArrayList<JdbcConfigSettingsData>();

    /**
     * populates the table model with any available savables and creates savables for other common options if necessary
     */
    public JdbcConfigTableModel()
    {
        // Order matters: missing configurations are saved first so initializeDefault can see them,
        // and the default is settled before loading so each row's flag reflects it.
        initializeNonExistentSavables();    // create any nonexistent savables from MSPE options
        initializeDefault();
        loadTableFromSavablesFile();    // add savables to table
    }

    /**
     * Creates a set of savables for common options that are not currently
     * present in the saved preferences
     */
    private void initializeNonExistentSavables()
    {
    	// Each listed configuration with no saved entry is saved with description "<name>
    	// settings" and no default flag, so "X" gets "X settings".
    	for(String configName: JdbcConfigManager.getConfigList())   	    		
    		if(!doSavableSettingsExist(configName))
    			JdbcConfigManager.saveConfigSettings(new JdbcConfigSettings(configName, configName + " settings", JdbcConfigManager.getConfigPath(configName), false));
    	}

    /**
     * Makes the only savable the default, or, if there are several and none is
     * default, makes the one with the default name the default
     */
    private void initializeDefault()
    {
        boolean atLeastOneDefault = false;
        AcsSavable[] savables = null;
        try
        {// if one savable exists, assert it to be default
            // If the settings manager throws, the exception is only logged at fine level and no
            // default is assigned.
            savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
            // A lone configuration is always made the default and saved, whatever its stored flag
            // was.
            if(savables.length == 1)
            {
                JdbcConfigSettings firstConfig = (JdbcConfigSettings) savables[0];
                firstConfig.setIsDefault(true);
                firstConfig.save();
                return;
            }
            // if there are more than one (or none) savables, make sure one of
            // them is default
            for(AcsSavable savable : savables)
            {
                JdbcConfigSettings current = (JdbcConfigSettings) savable;
                if(current.getIsDefault())
                {
                    atLeastOneDefault = true;
                    return;
                }
            }
            // Only reached when no savable is flagged default, and only acts when one named by the
            // AcsMriKeys_db.DEFAULT text exists.
            if(!atLeastOneDefault && (doSavableSettingsExist(Utils.mri(AcsMriKeys_db.DEFAULT))))
            {
                JdbcConfigManager.setDefaultConfig(Utils.mri(AcsMriKeys_db.DEFAULT));
            }
        }
        catch(AcsSettingsManagerException e)
        {
            AcsLogUtil.logFine(e);
        }
    }

    /**
     * returns true if there is a savable settings with the given settings name (MSPE options) false otherwise
     * 
     * @param settingsName
     */
    private boolean doSavableSettingsExist(String settingsName)
    {
        try
        {
            AcsSavable[] savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
            for(AcsSavable config : savables)
            {
                // Only the argument is trimmed and the match is case-sensitive, so " Default "
                // finds "Default" but a stored key with spaces is not found. The argument must not
                // be null.
                if(settingsName.trim().equals(config.getUniqueKey()))
                    return true;
            }
        }
        catch(AcsSettingsManagerException e)
        {
            AcsLogUtil.logFine(e);
        }
        return false;

    }

    /**
     * This method will get all the saved settings collections of MSPE options
     * and load them into the data array
     */
    private void loadTableFromSavablesFile()
    {
        try
        {
            AcsSavable[] settings = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
            for(AcsSavable settingsCol : settings)
            {
                String path = ((JdbcConfigSettings) settingsCol).getPath();
                // don't add the setting to the table if the path no longer exists.  remove saved setting in this case.
                if(Objects.nonNull(path) && !new AcsFile(path).exists()) 
                    AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(settingsCol);
                else
                data.add(new JdbcConfigSettingsData( ((JdbcConfigSettings) settingsCol).getName(), ((JdbcConfigSettings) settingsCol).getDescription(), ((JdbcConfigSettings) settingsCol).getPath(), ((JdbcConfigSettings) settingsCol).getIsDefault()));
            }
            // Not reached if the settings manager throws, so listeners are then not told of any
            // change.
            fireTableDataChanged();
        }
        catch(AcsSettingsManagerException e)
        {
            AcsLogUtil.logFine(e);
        }
    }

    /**
     * Refresh the underlying data with the saved settings data.
     */
    public void refresh()
    {
    	// The data list is cleared first because loading only appends; without it every refresh
    	// would duplicate all rows.
    	data.clear();
    	initializeNonExistentSavables();
    	initializeDefault();
    	loadTableFromSavablesFile();
    }

    /**
     * adds a row from the savables list and refreshes the table.
     */
    public void addRow(String displayName, String description, String path)
    {
        // The default flag comes from the saved entry with this name, so the entry must be saved
        // before the row is added.
        JdbcConfigSettings configSettings = (JdbcConfigSettings) AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(JdbcConfigSettings.class, displayName);
        data.add(new JdbcConfigSettingsData(displayName, description, path, null != configSettings && configSettings.getIsDefault()));
        fireTableDataChanged();
    }

    /**
     * delete a row from the data list and refreshes the table.
     */
    public void deleteRow(int index)
    {
        data.remove(index);
        fireTableDataChanged();
    }

    /**
     * updates a row in the savables list and refreshes the table.
     */
    public void updateRow(int rowIndex, String displayName, String location, String path)
    {
        JdbcConfigSettings configSettings = (JdbcConfigSettings) AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(JdbcConfigSettings.class, displayName);
        // The old row is removed and the new one appended, so an updated row moves to the end of
        // the table.
        data.remove(rowIndex);
        // If no saved entry has this name, the row is shown as not default.
        data.add(new JdbcConfigSettingsData(displayName, location, path, Objects.nonNull(configSettings) && configSettings.getIsDefault()));
        fireTableDataChanged();
    }

    /**
     * Returns the config name - needed to keep uniqueness
     * 
     * @param row - row to get config name from
     * @return - the name of the saved config at the given row.
     */
    public String getConfigName(int row)
    {
        // Returns the stored name, which is the unique key of the saved configuration.
        return data.get(row).getName();
    }
    
    @Override
    public int getColumnCount()
    {
        return columnNames.size();
    }

    @Override
    public int getRowCount()
    {
        return data.size();
    }

    @Override
    public String getColumnName(int column)
    {
        return columnNames.get(column);
    }


    @Override
    public Class<?> getColumnClass(int col)
    {
        // Every column holds text, so a single class is returned for all of them.
        return String.class;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        JdbcConfigSettingsData configData = data.get(row);

        switch(col)
        {
            case NAME_COLUMN_INDEX:
                return configData.getDisplayName();    
            case DESCRIPTION_COLUMN_INDEX:
                return configData.getDescription();
            case PATH_COLUMN_INDEX:
                return configData.getPath();
        }
        // Any column index other than the three constants gets an empty string instead of an
        // error.
        return "";
    }
}
