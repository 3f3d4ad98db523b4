/*
 * Holds the shared state of user-defined types: their data type attributes, the source type name
 * and schema, and a clone reference set through setClone. getDisplaySourceType formats the source
 * type for SQL and leaves off the schema when it is NameConstants.QSYS2. delete builds a DROP TYPE
 * statement and runs it at once. retrieveData checks that the type still exists by listing
 * matching types. Subclasses are built through the protected constructor, which passes all four
 * identifiers on to Type.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

/**
 * UserDefinedType represents a user-defined type.
 * This is the superclass for a number of type representations. 
 */
public abstract class UserDefinedType
	extends Type
	implements DbObject.Scriptable, DbObject.Deletable
{
	protected UserDefinedType(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema) {
		super(name,schema,systemName,systemSchema);
	}

	public void setDataTypeAttributes(DataTypeAttributes attrs) {
		this.dataTypeAttributes = attrs;
	}

	public DataTypeAttributes getDataTypeAttributes() {
		return dataTypeAttributes;
	}
	/**
	 * Starts as a fresh DataTypeAttributes, so getDataTypeAttributes returns a non-null value
	 * unless setDataTypeAttributes is called with null.
	 */
	protected DataTypeAttributes dataTypeAttributes = new DataTypeAttributes();

	public void setSourceType(SQLIdentifier type) {
		this.sourceType = type;
	}

	public SQLIdentifier getSourceType() {
		return sourceType;
	}
	
	/**
	 * Returns false when either the argument or the stored source type is null; otherwise the
	 * string is turned into an ordinary SQL identifier and compared with equals, so the match
	 * follows identifier rules rather than plain string comparison.
	 */
	public boolean isSourceType(String checkType) {
		return Objects.nonNull(checkType) && Objects.nonNull(sourceType) && sourceType.equals(NameFactory.createSQLIdentifierQuiet(checkType,NameOrigin.HARD_CODED.SQL_ORDINARY));
	}
	protected SQLIdentifier sourceType = null;

	public void setSourceSchema(SQLIdentifier type) {
		this.sourceSchema = type;
	}

	public SQLIdentifier getSourceSchema() {
		return sourceSchema;
	}
	protected SQLIdentifier sourceSchema = null;

	/**
	 * An unset source type yields an empty string; a QSYS2 source schema is passed on as null, so
	 * such types are formatted without a schema qualifier.
	 */
	public String getDisplaySourceType(DBEnvironment env) {
		if( Objects.isNull(sourceType) ) {
			return "";
		}
		return NameTools.formatObjectNameForSQL(sourceType, sourceSchema.equals(NameConstants.QSYS2) ? null : sourceSchema, env);
	}

	public void setClone(UserDefinedType clone) {
		this.clone = clone;
	}

	/**
	 * The statement is "DROP TYPE", the qualified SQL name and the keyword for the delete option,
	 * run at once with a progress message; the boolean comes from ScriptOperation.execute.
	 */
	public boolean delete(DeleteOption option, DBEnvironment env) throws SQLException {
		return new ScriptOperation(Script.DROP_USER_DEFINED_TYPE,
					Script.SQL_STATEMENT,
					"DROP TYPE " + getQualifiedNameForSQL(env) + DbObject.Deletable.DeleteOption.getKeyword(option),
					true, // run
					Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()),
					env).execute();
	}

	/**
	 * Only checks existence: it lists types matching this object and throws NotFoundException when
	 * none come back, keeping no reference to the list here.
	 */
	public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException {
		DbObjectList array = DbObjectList.getTypes(env, this, null, null);
		if( array.isEmpty() ) {
			throw new NotFoundException(this, env);
		}
	}
	protected UserDefinedType clone = null;
} 

// end of file
