/*
 * Holds one JDBC configuration as a savable record of four keyed values: a name, a description, a
 * path and a default flag. The four-argument constructor stores the given values and then looks up
 * a saved record of the same class under the name. When one is found, its settings are added onto
 * this object, so the name also serves as the storage key.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.exception.AcsCorruptedSavableException;

@Copyright ("Licensed Materials - Property of IBM\n" + 
	"5733-XJ1\n" + 
	"(C) Copyright IBM Corp. 2012, 2016.\n" + 
	"All Rights Reserved.\n" + 
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class JdbcConfigSettings extends AcsAbstractSavable {
	private static final String NAME = "name";
	private static final String DESCRIPTION = "description";
	private static final String PATH = "path";
	private static final String ISDEFAULT = "isDefault";

	public JdbcConfigSettings() {}

	public JdbcConfigSettings(String name, String description, String path, boolean isDefault) {
		this.setName(name);
		this.setDescription(description);
		this.setPath(path);
		this.setIsDefault(isDefault);

		// This must come after the setters because the lookup key is the name; called earlier,
		// getName() would still return its null default.
		initialize();
	}

	private void initialize() {
		JdbcConfigSettings settings = null;
		// A null result is skipped below, which leaves the values passed to the constructor in
		// place.
		settings = (JdbcConfigSettings) AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(this.getClass(), this.getUniqueKey());
		if (settings != null) {
			addSettings(settings.getSettings(), true);			
		}
	}

	// Name of profile to save/restore the settings on and from. This profile
	// name needs to be unique.
	public String getUniqueKey() {
		// Records with equal names map to the same key, so they resolve to one saved entry.
		return getName();
	}

	// Nothing to do before saving or around restoring
	@Override
	public void prepareForSave() {}

	@Override
	public void restoreBegin() {}

	@Override
	public void restoreDone(String arg0) throws AcsCorruptedSavableException {}

	// Getter Setter on the settings
	public void setName(String value) {
		setStringValue(NAME, value);
	}
	// Unset string fields read back as null, and an unset default flag reads back as false.
	public String getName() {
		return getStringValue(NAME, null);
	}

	public void setDescription(String value) {
		setStringValue(DESCRIPTION, value);
	}
	public String getDescription() {
		return getStringValue(DESCRIPTION, null);
	}

	public void setPath(String value) {
		setStringValue(PATH, value);
	}
	public String getPath() {
		return getStringValue(PATH, null);
	}

	public void setIsDefault(boolean isDefault) {
		setBooleanValue(ISDEFAULT, isDefault);
	}
	public boolean getIsDefault() {
		return getBooleanValue(ISDEFAULT, false);
	}

}
