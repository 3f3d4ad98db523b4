/*
 * Describes a program object named by a system schema and a name, with an object type of "*PGM".
 * The display methods turn a null schema or name into empty text. For the SQL name, a *LIBL schema
 * is passed to the formatter as null, which leaves the name unqualified. Subclasses add a source
 * member or an entry point after the qualified name.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.Objects;

/**
 * Representation of UDF, SP external program base class
 *
 */
class ExternalProgram extends ProgramInfo implements Constants {
	/**
	 * These fields are public, so they can also be changed without going through the setters.
	 */
	public SystemIdentifier schema = null;
	public SystemIdentifier name = null;

	public ExternalProgram(SystemIdentifier schema, SystemIdentifier name) {
		setSchema(schema);
		setName(name);
	}

	public String getDisplaySchema() {
		return Objects.isNull(schema) ? "" : schema.toDisplay();
	}

	@Override
	public String getDisplayName() {
		return Objects.isNull(name) ? "" : name.toDisplay();
	}

	public SystemIdentifier getSchema() {
		// Reports a *LIBL schema as null, so callers see "no explicit schema" rather than the
		// library list marker.
		return schema.equals(NameConstants.STARLIBL) ? null : schema;
	}

	public SystemIdentifier getName() {
		return name;
	}

	public void setSchema(SystemIdentifier schema) {
		this.schema = schema;
	}

	public void setName(SystemIdentifier name) {
		this.name = name;
	}

	@Override
	public String getProgramType() {
		return "*PGM";
	}

	@Override
	public String getQualfiedDisplayName(DBEnvironment theEnv) {
		// The display form keeps the schema as stored, *LIBL included; only the SQL form drops it.
		return NameTools.formatObjectNameForDisplay(this.name, this.schema, theEnv);
	}

	@Override
	public String getQualifiedNameForSQL(DBEnvironment theEnv) {
		return NameTools.formatObjectNameForSQL(this.name, schema.equals(NameConstants.STARLIBL) ? null : this.schema, theEnv);
	}

	@Override
	public String toString() {
		return "Program Information: " + this.getProgramType() + " Schema: " + (Objects.isNull(schema) ? "" : schema.toDisplay()) + " Name: " + (Objects.isNull(name) ? "" : name.toDisplay());
	}
}
