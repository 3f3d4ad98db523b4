package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/**
 * Holds a list of DbObjects.
 */
public class DbObjectList extends Vector<DbObject> implements Constants
{
	/**
	 * Gets the sequences of the given schemas, the given focus sequence, or all
	 * sequences of a schema.
	 * 
	 * @param dbEnv               current database connection information
	 * @param dbFocusObject       sequence to refresh and return, or null
	 * @param dbSystemSchemaName  schema to search when no schemas and no focus sequence are given
	 * @param schemas             fixed list of schemas to search, or null
	 * @return list of sequences found
	 * @throws SQLException
	 * @throws NameException
	 */
	public static DbObjectList getSequences(DBEnvironment dbEnv, Sequence dbFocusObject, SQLIdentifier dbSystemSchemaName, List<Schema> schemas) throws SQLException, NameException {
		// Holds one entry per catalog row that converts to valid names. With a focus sequence,
		// every entry is that same instance.
		DbObjectList lst = new DbObjectList();
		StringBuilder query = new StringBuilder(250);

		// get Sequences for an schema
		query.append("SELECT SEQNAME, SEQSCHEMA, MAXVALUE, MINVALUE, INCREMENT, CYCLE, CACHE, ORDER, DATA_TYPE, PRECISION, TYPESCHEMA, TYPENAME, START, "); //$NON-NLS-1$
		// The column order here fixes the result set indexes read below, for example 18 =
		// SYSSNAME, 19 = SYSSCHEMA and 20 = IASP_NUMBER. Reordering or inserting columns shifts
		// every later getString/getInt index.
		query.append("MAXASNVAL, DEFINER, ALTEREDTS, SEQUENCE_TEXT, SYSSNAME, SYSSCHEMA, IASP_NUMBER FROM QSYS2"+dbEnv.getSeparator()+"SYSSEQUENCES ");  //$NON-NLS-1$ //$NON-NLS-2$
		// add fixed list schemas if present
		if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
			query.append("WHERE SEQSCHEMA IN ("); //$NON-NLS-1$
			for (int i = 0; i < schemas.size(); i++) {
				// This writes a separator before every schema except the first, so two schemas
				// give "IN (a, b)".
				query.append(i>0?", ":""); //$NON-NLS-1$ //$NON-NLS-2$
				query.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA));
			}
			query.append(") "); //$NON-NLS-1$
		// add selected sequence if present to view details
		} else if (Objects.nonNull(dbFocusObject)) {
			query.append("WHERE ");  //$NON-NLS-1$
			// The SQL schema name is preferred. The system schema is used only when it is null.
			if (Objects.nonNull(dbFocusObject.getSchema())) {
				query.append("SEQSCHEMA" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA)));
			} else {
				query.append("SYSSCHEMA" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_SCHEMA)));
			}			
			query.append(" AND "); //$NON-NLS-1$
			// For the sequence itself the system name is preferred over the SQL name, the reverse
			// of the schema choice above.
			if (Objects.nonNull(dbFocusObject.getSystemName())) {
				query.append("SYSSNAME" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_NAME)));
			} else {
				query.append("SEQNAME" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
						(dbFocusObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_NAME)));
			}			
			query.append(" "); //$NON-NLS-1$
			// add enough information to find all sequences of the schema
		} else {
			query.append("WHERE SEQSCHEMA" + " = " + //$NON-NLS-1$ //$NON-NLS-2$
					(dbSystemSchemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA))+" ");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		// This is the only ORDER BY, so every branch must leave the clause ending in a space.
		query.append("ORDER BY SEQNAME"); //$NON-NLS-1$
		
		AcsLogUtil.logFine("Sequence Query -> " + query.toString() ); //$NON-NLS-1$
		
		// The result set is read once in a forward pass, and the statement and result set close
		// even when an SQLException leaves this method.
		try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
			try (ResultSet rset = stmt.executeQuery(query.toString());) {
				while (rset.next()) {
					try {
						// A NameException from any of these conversions skips only this row. The
						// remaining rows are still read.
						SQLIdentifier dbName = NameFactory.createSQLIdentifier( rset.getString(1), NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_NAME);
						SystemIdentifier dbSystemName = NameFactory.createSystemIdentifier( rset.getString(18), NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_NAME);
						SQLIdentifier dbSchema = NameFactory.createSQLIdentifier( rset.getString(2), NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA);
						SystemIdentifier dbSystemSchema = NameFactory.createSystemIdentifier( rset.getString(19), NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_SCHEMA);
						
						Sequence dbObject = null;
						// a focus sequence is reused to store the search results
						if (Objects.nonNull(dbFocusObject)) {
							// The focus object is overwritten with the catalog values instead of
							// being replaced, so callers holding it see the refreshed names.
							dbObject = dbFocusObject;
							dbObject.setName(dbName);
							dbObject.setSchema(dbSchema);
							dbObject.setSystemName(dbSystemName);
							dbObject.setSystemSchema(dbSystemSchema);
							// This clears any restart setting left on the reused object, because
							// the catalog row supplies no restart value.
							dbObject.getSequenceIdentityObject().setRestartValue(null);
							dbObject.getSequenceIdentityObject().setRestart(false);
					    } else {
					        // otherwise a new sequence object is created
					    	dbObject = DbObjectFactory.createSequence(dbName, dbSchema, dbSystemName, dbSystemSchema);
						}

						// A null SEQUENCE_TEXT or ALTEREDTS becomes "". An empty DATA_TYPE becomes
						// BIGINT, and a null MAXASNVAL becomes the not-assigned message text.
						dbObject.setDefiner( rset.getString(15) );
						dbObject.setText( rset.getString(17)==null?"":rset.getString(17) ); //$NON-NLS-1$
						
						// update/add object fields
						dbObject.setAsp( rset.getInt(20));

						// record last changed
						dbObject.setLastChanged(  rset.getString(16)==null?"":rset.getString(16) ); //$NON-NLS-1$
						
						// DATATYPE 
						dbObject.setDataType(  (rset.getString(9).equals(""))?"BIGINT":rset.getString(9) ); //$NON-NLS-1$ //$NON-NLS-2$
						// distinct type name 
						dbObject.setDistinctTypeName(rset.getString(12)==null?null:  NameFactory.createSQLIdentifier( rset.getString(12), NameOrigin.QSYS2_SYSSEQUENCES.USER_DEFINED_TYPE_NAME));
						// distinct type schema name 						
						dbObject.setDistinctTypeSchema(rset.getString(11)==null?null:NameFactory.createSQLIdentifier( rset.getString(11), NameOrigin.QSYS2_SYSSEQUENCES.USER_DEFINED_TYPE_SCHEMA)); 
						// data type precision
						dbObject.setDataTypePrecision( rset.getString(10) );
						// maximum assigned value
						dbObject.getSequenceIdentityObject().setMaxAssigned( (rset.getString(14)==null)?Utils.mri(AcsMriKeys_db.NOT_ASSIGNED):rset.getString(14) ); 
						// start value 
						dbObject.getSequenceIdentityObject().setStart( rset.getString(13) ); 
						// increment value
						dbObject.getSequenceIdentityObject().setIncrement( rset.getString(5) ); 
						// minimum value
						dbObject.getSequenceIdentityObject().setMinimum( rset.getString(4) ); 
						// maximum value
						dbObject.getSequenceIdentityObject().setMaximum( rset.getString(3) ); 
						
						// get Cycle
						String cycle  = ((rset.getString(6)==null)?"NO":rset.getString(6)); //$NON-NLS-1$
							// A null CYCLE or ORDER is read as "NO". Only the exact value "YES"
							// gives true.
							String order  = ((rset.getString(8)==null)?"NO":rset.getString(8)); //$NON-NLS-1$
						dbObject.getSequenceIdentityObject().setCycle( cycle.equals("YES")?true:false); //$NON-NLS-1$
						
						// get Order
						dbObject.getSequenceIdentityObject().setOrder( order.equals("YES")?true:false); //$NON-NLS-1$
					
						// get Cache value 
						dbObject.getSequenceIdentityObject().setCache( rset.getString(7) );
						// With a focus object, several matching rows would add the same instance
						// repeatedly, holding the last row's values.
						lst.add(dbObject);
					} catch ( NameException e) {
						//name exception no element add
						AcsLogUtil.logFine(e);
					}
				}
			}
		} 
		return lst;
	}

	/**
	 * Applies a filter search query for SQL packages using the SystemIdentifier
	 * parameters.
	 * 
	 * @param dbEnv             current DB2 connection information
	 * @param systemFocusObject SQL package to refresh and return, or null
	 * @param dbSystemPkgName   system name of the SQL package, or null
	 * @param dbSystemPkgSchema system name of the SQL package schema
	 * @param schemas           fixed list of schemas to search, or null
	 * @return list of SQL packages found
	 * @throws SQLException
	 * @throws NameException
	 */
	public static DbObjectList getSQLPackages(DBEnvironment dbEnv, SQLPackage systemFocusObject,
			SystemIdentifier dbSystemPkgName, SystemIdentifier dbSystemPkgSchema, List<Schema> schemas) throws SQLException, NameException {
		// Works like getSequences. Rows whose names fail to convert are logged and left out.
		DbObjectList lst = new DbObjectList();
		// get SQL packages for an schema
		StringBuilder query = new StringBuilder(250);
		query.append("SELECT OWNER, QUALIFIER, PROGNAME, LIBRARY, RDB, QUOTE, COMMA, LABEL, "); //$NON-NLS-1$
		query.append("SYS_NAME, SYS_DNAME, SYS_PNAME, SYS_PDNAME, NAME, COLLID, IASPNUMBER, "); //$NON-NLS-1$
		// This takes bytes 177 to 254 of LONG_COMMENT (177 + 78 - 1) as bit data, so no character
		// conversion is applied. The result is read with getBytes(16).
		query.append("CAST(SUBSTRING(LONG_COMMENT FROM 177 FOR 78) AS VARCHAR(78) FOR BIT DATA) AS ENCODED_VERSION, SYS_DDNAME "); //$NON-NLS-1$
		// The column order fixes the indexes read below: 9 = SYS_NAME, 10 = SYS_DNAME, 13 = NAME,
		// 14 = COLLID, 16 = ENCODED_VERSION, 17 = SYS_DDNAME.
		query.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSPACKAGE "); //$NON-NLS-1$ //$NON-NLS-2$
		// add fixed list schemas if present
		if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
			query.append("WHERE COLLID IN ("); //$NON-NLS-1$
			for (int i = 0; i < schemas.size(); i++) {
				query.append(i>0?", ":""); //$NON-NLS-1$ //$NON-NLS-2$
				query.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA));
			}
			query.append(") "); //$NON-NLS-1$
		} else if (Objects.nonNull(systemFocusObject)) {
			// add selected SQL package if present to view details
			query.append("WHERE "); //$NON-NLS-1$
			// For the focus package the SQL schema and SQL name are preferred. The system forms
			// are used only when the SQL forms are null.
			if (Objects.nonNull(systemFocusObject.getSchema())) {
				query.append(
						"COLLID" + " = " + (systemFocusObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA))); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				query.append(
						"SYS_DNAME" + " = " + (systemFocusObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			query.append(" AND "); //$NON-NLS-1$
			if (Objects.nonNull(systemFocusObject.getName())) {
				query.append("NAME" + " = " + (systemFocusObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_NAME))); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				query.append(
						"SYS_NAME" + " = " + (systemFocusObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			query.append(" "); //$NON-NLS-1$
		} else if (Objects.nonNull(dbSystemPkgName)) {
			// add enough information to find all sql packages on the list
			query.append("WHERE SYS_DNAME" + " = " + (dbSystemPkgSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA))); //$NON-NLS-1$ //$NON-NLS-2$
			query.append(" AND SYS_NAME" + " = " + (dbSystemPkgName.toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME)) + " "); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			query.append("WHERE SYS_DNAME" + " = " + (dbSystemPkgSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA)) + " "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The order is by schema first, so packages of the same schema stay together.
		query.append("ORDER BY COLLID, NAME"); //$NON-NLS-1$

		AcsLogUtil.logFine("SQL Package Query -> " + query.toString()); //$NON-NLS-1$

		try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);) {
			try (ResultSet rset = stmt.executeQuery(query.toString());) {
				while (rset.next()) {
					try {
						SQLIdentifier dbPkgName = NameFactory.createSQLIdentifier(rset.getString(13),
								NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_NAME);
						SystemIdentifier dbSysPkgName = NameFactory.createSystemIdentifier(rset.getString(9),
								NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME);
						SQLIdentifier dbPkgSchema = NameFactory.createSQLIdentifier(rset.getString(14),
								NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA);
						SystemIdentifier dbSysPkgSchema = NameFactory.createSystemIdentifier(rset.getString(10),
								NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA);
						SQLPackage dbPkg = null;
						// a focus SQL package is reused to store the search results,
						// otherwise a new SQL package object is created
						if (Objects.nonNull(systemFocusObject)) {
							// The focus package is refreshed in place, so callers holding it see
							// the new names.
							dbPkg = systemFocusObject;
							dbPkg.setName(dbPkgName);
							dbPkg.setSchema(dbPkgSchema);
 						    dbPkg.setSystemName(dbSysPkgName);
 						    dbPkg.setSystemSchema(dbSysPkgSchema);
						} else {
							dbPkg = DbObjectFactory.createSQLPackage(dbPkgName, dbPkgSchema, dbSysPkgName,
									dbSysPkgSchema); 
						}
						
						// add extra fields to SQL package object
						// the text is taken from the LABEL column
						dbPkg.setText(rset.getString(8) == null ? "" : rset.getString(8)); //$NON-NLS-1$
						
						// record owner who created the sql package
						dbPkg.setOwner(rset.getString(1));
						
						// add more items specific to the package type being selected
						dbPkg.setAsp(rset.getInt(15));
						
						String localName;
						localName = rset.getString(2);
						// The optional name columns are set only when non-empty. On a reused focus
						// package, an empty column leaves the previous value in place.
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setDefaultSchema(NameFactory.createSQLIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.DEFAULT_SCHEMA));
						
						localName = rset.getString(17);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setSystemDefaultSchema(NameFactory.createSystemIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_DEFAULT_SCHEMA));
						
						localName = rset.getString(3);
						if (AcsStringUtil.isValidNonEmptyString(localName)) 
							dbPkg.setProgramName(NameFactory.createSQLIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.PROGRAM_NAME));

						localName = rset.getString(4);
						if (AcsStringUtil.isValidNonEmptyString(localName)) {
							dbPkg.setProgramSchema(NameFactory.createSQLIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.PROGRAM_SCHEMA));
						}
							
						// The RDB, quote and comma indicators are stored as returned, including
						// null.
						dbPkg.setProgramRDB(rset.getString(5));
						dbPkg.setQuotedNameIndicator(rset.getString(6));
						dbPkg.setCommaIndicator(rset.getString(7));
						
						localName = rset.getString(11);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setSystemProgramName(NameFactory.createSystemIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PROGRAM_NAME)); 
						
						localName = rset.getString(12);
						if (AcsStringUtil.isValidNonEmptyString(localName))
							dbPkg.setSystemProgramSchema(NameFactory.createSystemIdentifier(localName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PROGRAM_SCHEMA));
						
						dbPkg.setVersionInfo(rset.getBytes(16)); 
						lst.add(dbPkg);
					} catch (NameException e) {
						// error so don't add an object to the list since its not valid
						AcsLogUtil.logFine(e);
					}
				}
			}
		} 
		return lst;
	}

	/**
	 * Gets the Table objects using the provided parameters for a system query
	 
	 * @param environment - used to get database connection information
	 * @param focusObject - table object to reuse, or null
	 * @param systemSchema - the system naming representation of schema (library)
	 * @param dbTableName - the SQL name of the table object
	 * @return List of tables
	 * @throws SQLException
	 * @throws NameException
	 */
	public static DbObjectList getTables(DBEnvironment environment, Table focusObject, SystemIdentifier systemSchema,
			SQLIdentifier dbTableName) throws SQLException, NameException {
		// This delegates with fastSearchModel false.
		return getTables(environment, focusObject, systemSchema, dbTableName, false);
	}

	/**
	 * This delegates with no table name and fastSearchModel false.
	 */
	public static DbObjectList getTables(DBEnvironment environment, Table focusObject, SystemIdentifier systemSchema)
			throws SQLException, NameException {
		return getTables(environment, focusObject, systemSchema, null, false);
	}

	public static DbObjectList getTables(DBEnvironment environment, Table focusObject, SystemIdentifier systemSchema,
			boolean fastSearchModel) throws SQLException, NameException {
		// This delegates with no table name and the given fastSearchModel.
		return getTables(environment, focusObject, systemSchema, null, fastSearchModel);
	}
}
