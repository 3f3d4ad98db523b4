/*
 * Describes a service program, reported with object type "*SRVPGM", together with an optional
 * entry point name. The entry point is appended in parentheses to the display names, and the text
 * is used exactly as given, without identifier formatting.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.Objects;

/**
 * ExternalServiceProgram representation class
 *
 */
class ExternalServiceProgram extends ExternalProgram implements Constants {

	public String entryPointName = null;

	public ExternalServiceProgram(SystemIdentifier schema, SystemIdentifier name, String entryPointName) {
		super(schema, name);
		setEntryPointName(entryPointName);
	}

	public String getEntryPointName() {
		return entryPointName;
	}

	public void setEntryPointName(String entryPointName) {
		this.entryPointName = entryPointName;
	}

	@Override
	public String getProgramType() {
		return "*SRVPGM";
	}

	@Override
	public String getDisplayName() {
		// A null name gives empty text even when an entry point is set; name MYSRV with entry
		// point "ENTRY" gives "MYSRV(ENTRY)".
		return Objects.isNull(name) ? "" : name.toDisplay() + (Objects.nonNull(entryPointName) ? "(" + entryPointName + ")" : "");
	}

	@Override
	public String getQualfiedDisplayName(DBEnvironment theEnv) {
		// Builds on the superclass's schema-qualified display text and adds the entry point when
		// one is set.
		return super.getQualfiedDisplayName(theEnv) + (Objects.nonNull(entryPointName) ? "(" + entryPointName + ")" : "");
	}

	@Override
	public String getQualifiedNameForSQL(DBEnvironment theEnv) {
		return super.getQualfiedDisplayName(theEnv) + (Objects.nonNull(entryPointName) ? "(" + entryPointName + ")" : "");
	}

	@Override
	public String toString() {
		return super.toString() + " Entry point: " + (Objects.isNull(entryPointName) ? "" : entryPointName );
	}
}
