package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 * A list of database objects built by static methods, each of which runs a catalog query and adds
 * one object per result row. It implements Constants for the release levels such as V6R1M0 tested
 * below.
 */
public class DbObjectList extends Vector<DbObject> implements Constants
{

	/**
	 * Creates a list of JournalReceivers related to the journal parent
	 *
	 * @param theParent The journal whos relations will be returned
	 * @param theDBEnvironment environment
	 * @return journal receivers related to theParent
	 */
	static public DbObjectList getJournalReceiversForJournal(final Journal theParent, DBEnvironment theDBEnvironment) throws Exception
	{
		DbObjectList aJournalReceiversList = new DbObjectList();

		/* Call QZDGJRNI to generate Journal Receiver information */
		StringBuilder aBuffy = new StringBuilder(250);
		// QZDGJRNI writes its journal receiver information into QTEMP.QOPNAVOUT, so this call must
		// run before the outfile query below. Because QTEMP belongs to one job, that query must
		// run in the same job as this call.
		aBuffy.append("CALL QIWS" + theDBEnvironment.getSeparator() + "QZDGJRNI(\'");
		aBuffy.append(NameTools.toApiOrStoredProcedureParameter(theParent.getSystemName(), theParent.getSystemSchema()) + "\', \'1\')");
		AcsLogUtil.logFine("Journal Receiver Retrieval Procedure Call -->  " + aBuffy.toString());

		Statement aStmt = null;
		try
		{
			aStmt = theDBEnvironment.getConnection().createStatement();
			aStmt.execute(aBuffy.toString());
		}
		finally
		{
			// The first statement is closed before the variable is reused for the outfile query.
			Utils.closeStmt(aStmt);
		}

		/* Now read in the generated Journal Receiver info and add each to the list */
		aBuffy = new StringBuilder(250);
		//queries QTEMP.QOPNAVOUT for the result of the QZDGJRNI proc call
		aBuffy.append("SELECT JRNRCVNAME, JRNRCVLIB, ");
		//for V6R1 or higher, also get the sql schema name of the journal receiver library
		aBuffy.append(theDBEnvironment.atVRMOrHigher(V6R1M0) ? "S.SCHEMA_NAME " : "JRNRCVLIB ");
		aBuffy.append("FROM QTEMP" + theDBEnvironment.getSeparator() + "QOPNAVOUT ");
		// The V6R1M0 test here must agree with the ones that choose column 3 and how it is read.
		// Otherwise the join, the SELECT list and the getString(3) call fall out of step.
		if (theDBEnvironment.atVRMOrHigher(V6R1M0))
		{
			// This is a left outer join so a receiver whose library has no SYSSCHEMAS row is still
			// listed. For such a row, S.SCHEMA_NAME comes back null.
			aBuffy.append("LEFT OUTER JOIN QSYS2" + theDBEnvironment.getSeparator() + "SYSSCHEMAS S ");
			aBuffy.append("ON JRNRCVLIB = S.SYSTEM_SCHEMA_NAME ");
		}
		// Receivers come back sorted by library, then by receiver name.
		aBuffy.append("ORDER BY JRNRCVLIB, JRNRCVNAME");
		AcsLogUtil.logFine("Journal Receiver Outfile Query -->  " + aBuffy.toString());

		try
		{
			aStmt = theDBEnvironment.getConnection().createStatement();
			ResultSet aRl = aStmt.executeQuery(aBuffy.toString());
			while (aRl.next())
			{
				//SystemIdentifier for Journal Receiver name
		        SystemIdentifier aJRSystemName = NameFactory.createSystemIdentifier(aRl.getString(1), NameOrigin.QIWS_QZDGJRNI_OUTPUT.JOURNAL_RECEIVER_SYSTEM_NAME);
		        SystemIdentifier aJRSystemSchema = NameFactory.createSystemIdentifier(aRl.getString(2), NameOrigin.QIWS_QZDGJRNI_OUTPUT.JOURNAL_RECEIVER_SYSTEM_SCHEMA);
		        //for v6r1 or greater, get the sql name for JR schema from the query using SYSSCHEMAS
		        //otherwise the JR sql schema is converted from the system schema name
		        com.ibm.iaccess.plugins.db.naming.SQLIdentifier aJRSqlSchema = theDBEnvironment.atVRMOrHigher(V6R1M0) ?
			        	NameFactory.createSQLIdentifier(aRl.getString(3), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME) :
			        	NameFactory.convertToSQLIdentifier(aJRSystemSchema);
		        aJournalReceiversList.add(new JournalReceiver(aJRSystemName, aJRSqlSchema, aJRSystemSchema));
			}
		}
		finally
		{
			Utils.closeStmt(aStmt);
		}

		return aJournalReceiversList;
	}

	/**
	 * Acquire a list of programs which satisfy the constraint.
	 *
	 * @param theLibrary constrains results
	 * @param theDBEnvironment environment
	 * @return constrained list of programs
	 */
	static public DbObjectList getPrograms(SystemIdentifier theLibrary, DBEnvironment theDBEnvironment) throws Exception
	{

		// This overload returns programs only; service programs are left out.
		return getPrograms(theLibrary, false, theDBEnvironment);
	}
	
	static public DbObjectList getPrograms(SystemIdentifier theLibrary,  boolean theIncludeSrvPgm, DBEnvironment theDBEnvironment) throws Exception
	{
		DbObjectList pgms = new DbObjectList();
		StringBuilder pgmSB = new StringBuilder(250);
		pgmSB.append("SELECT OBJNAME, OBJTYPE FROM TABLE(QSYS2.OBJECT_STATISTICS(");
		pgmSB.append(theLibrary.toSqlLiteralData(NameOrigin.QSYS2_OBJECT_STATISTICS.IN_PARM_SYSTEM_PROGRAM_SCHEMA));
		// The object types are passed as one blank-separated string inside a single literal. Its
		// closing quote is appended after the optional SRVPGM.
		pgmSB.append(", 'PGM    ");
		//include service programs
		if (theIncludeSrvPgm)
			pgmSB.append("SRVPGM ");
		pgmSB.append("')) AS PROGRAMS ");
		AcsLogUtil.logFine("Program Query -->  " + pgmSB);
		Statement pgmStmt = null;
		try{
			pgmStmt = theDBEnvironment.getConnection().createStatement();
			ResultSet rs = pgmStmt.executeQuery(pgmSB.toString());
			while (rs.next())
			{
				com.ibm.iaccess.plugins.db.naming.SystemIdentifier pgmName = NameFactory.createSystemIdentifier(rs.getString(1),NameOrigin.DSPOBJD.ODOBNM);
				//the object type tells programs and service programs apart
				pgms.add(new Program(pgmName, theLibrary, rs.getString(2)));
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine(e);
			return pgms;
		}
		finally
		{
			Utils.closeStmt(pgmStmt);
		}

		return pgms;
	}

	/**
	 * Acquires the foreign key objects that reference the primary or unique keys of this table.
	 *
	 * @param theParent table whose primary or unique keys are referenced
	 * @param theDBEnvironment environment
	 * @return list of foreign keys referencing the parent table
	 */
	static public DbObjectList getRelatedForeignKeys(final Table theParent,  DBEnvironment theDBEnvironment) throws Exception
	{
		DbObjectList theKeyList = new DbObjectList();
		StringBuilder aBuffy = new StringBuilder(250);
		aBuffy.append("SELECT CST.RELNAME, CST.CDBNAME, CST.SYS_CDNAME, CST.TBNAME, CST.TDBNAME, " +
			      "CST.SYS_TNAME, CST.SYS_DNAME, CST.IASPNUMBER, CST.CONSTRAINT_TEXT ");
		aBuffy.append("FROM QSYS2" + theDBEnvironment.getSeparator() + "SYSCST CST ");
		aBuffy.append("INNER JOIN QSYS2" + theDBEnvironment.getSeparator() + "SYSREFCST KY ON ");
		aBuffy.append("CST.CDBNAME = KY.CDBNAME AND CST.RELNAME = KY.RELNAME WHERE ");
		// The subquery finds the parent's primary and unique constraints. The outer query keeps
		// the referential constraints whose unique constraint name and schema match one of those.
		aBuffy.append("(UNIQUE_CONSTRAINT_NAME, UNIQUE_CONSTRAINT_SCHEMA ) IN (SELECT RELNAME, CDBNAME ");
		aBuffy.append("FROM QSYS2" + theDBEnvironment.getSeparator() + "SYSCST ");
		aBuffy.append("WHERE TDBNAME = "+theParent.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
		aBuffy.append(" AND TBNAME = "+theParent.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
		aBuffy.append(" AND TYPE  IN ('PRIMARY KEY', 'UNIQUE'))");
		AcsLogUtil.logFine("Related Foreign Key Constraint Query -->  " + aBuffy);

		Statement aStmt = null;
		try
		{
			aStmt = theDBEnvironment.getConnection().createStatement();
			ResultSet aResults = aStmt.executeQuery(aBuffy.toString());
			while (aResults.next())
			{
				ForeignKey key = DbObjectFactory.createForeignKey(
						NameFactory.createSQLIdentifier(aResults.getString(1), NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME),
						NameFactory.createSQLIdentifier(aResults.getString(2), NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA),
						NameFactory.createSystemIdentifier(aResults.getString(3), theDBEnvironment.atVRMOrHigher(V6R1M0) ?
								NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA : NameConstants.PRE_V6R1_SCHEMA_NAME));
				// Keys read back from the catalog are marked EXISTING, not new.
				key.setState(DbObject.State.EXISTING);
				key.setText(aResults.getString(9));

				com.ibm.iaccess.plugins.db.naming.SQLIdentifier constrained_table_name = NameFactory.createSQLIdentifier(aResults.getString(4), NameOrigin.QSYS2_SYSCST.TABLE_NAME);
				com.ibm.iaccess.plugins.db.naming.SQLIdentifier constrained_table_schema = NameFactory.createSQLIdentifier(aResults.getString(5), NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA);
				SystemIdentifier constrained_system_table_name =  NameFactory.createSystemIdentifier(aResults.getString(6), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_NAME);
				SystemIdentifier constrained_system_table_sch =  NameFactory.createSystemIdentifier(aResults.getString(7), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_SCHEMA);

				key.setConstrainedTable(DbObjectFactory.createTable(constrained_table_name, constrained_table_schema, constrained_system_table_name, constrained_system_table_sch));
				key.setAsp(aResults.getInt(8));
				theKeyList.add(key);
			}
		}
		finally
		{
			Utils.closeStmt(aStmt);
		}

		return theKeyList;
	}

	/**
	 * Finds the objects that depend on the given object or that it depends on.
	 *
	 * @param theParent object whos relations are found
	 * @param theDBEnvironment environment
	 * @return DbObjectList containing all objects related to theParent
	 */
	static public DbObjectList getRelatedObjects(DbObject theParent,  DBEnvironment theDBEnvironment) throws Exception
	{
		StringBuilder aBuffy = new StringBuilder(250);
		aBuffy.append("SELECT DISTINCT DBFFIL, DBFLIB, DBFFDP, DBFLDP FROM QSYS" + theDBEnvironment.getSeparator() + "QADBLDEP WHERE ((");
		aBuffy.append("DBFLIB = "+theParent.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFLIB));
		aBuffy.append(" AND DBFFIL = "+theParent.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFFIL));
		aBuffy.append(") OR (DBFLDP = "+theParent.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFLDP));
		aBuffy.append(" AND DBFFDP = "+theParent.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFFDP));
		aBuffy.append(")) AND DBFTDP <> 'I'");

		//Query the database file dependencies of the object
		AcsLogUtil.logFine("Related Objects Query -->  " + aBuffy.toString());

		//Gather the list of related objects from the resultset
		DbObjectList aList = new DbObjectList();
		Statement aStmt = null;
		try
		{
		aStmt = theDBEnvironment.getConnection().createStatement();
		ResultSet aRl = aStmt.executeQuery(aBuffy.toString());
		while(aRl.next())
		{
			SystemIdentifier aSysName = NameFactory.createSystemIdentifier(aRl.getString(1), NameOrigin.QSYS_QADBLDEP.DBFFIL);
			SystemIdentifier aSysSchema = NameFactory.createSystemIdentifier(aRl.getString(2), NameOrigin.QSYS_QADBLDEP.DBFLIB);
			SystemIdentifier aParentSysName = null;
			SystemIdentifier aParentSysSchema = null;
			//The parent could be in either the relation table and file or parent table and file positions.
			//Determine which is which to get the parent and which is the relate object.
			if ((aSysName.equals(theParent.getSystemName())) && (aSysSchema.equals(theParent.getSystemSchema())))
			{
				aParentSysName = NameFactory.createSystemIdentifier(aRl.getString(3), NameOrigin.QSYS_QADBLDEP.DBFFDP);
				aParentSysSchema = NameFactory.createSystemIdentifier(aRl.getString(4), NameOrigin.QSYS_QADBLDEP.DBFLDP);
			}
			else
			{
				aParentSysName = aSysName;
				aParentSysSchema = aSysSchema;
			}

			//Create a new DbObject for the relate object
		    try
		    {
			// Each related object is looked up on its own. If one lookup fails, it is logged and
			// skipped, so the remaining relations are still returned.
			aList.add(DbObject.getTypeAndCreateObject(null, null, aParentSysName,
								  aParentSysSchema, theDBEnvironment));
		    }
		    catch (Exception e)
		    {
		    		Utils.logException("Related objects query identified this object as a relation but the lookup failed", e);
		    }

		}

		}
		finally
		{
			Utils.closeStmt(aStmt);
		}

		return aList;
	}

	/**
	 * Generate a list of the row permissions in the system for a specified parent.
	 *
	 * @param theDBEnvironment environment
	 * @param theThisParent the parent that this list of row permissions associates with
	 * @param theTableName look for row permission to be associated with this table
	 * @param theTableSchema look in this system schema for the row permissions.
	 * @param alternate list of schemas to look in. This list, if non-empty will be used
	 *                  instead of theTableSchema.
	 * @return vector of constrained row permissions
	 */
	static public DbObjectList getRowPermissions(DBEnvironment theDBEnvironment, RowPermission theThisParent, SQLIdentifier theTableName,
		     SystemIdentifier theTableSchema, ArrayList<Schema> alternate) throws Exception
	{
		DbObjectList permlist = new DbObjectList();

		// only allow this for systems at least V7R2M0
		if (!theDBEnvironment.atVRMOrHigher(V7R2M0))
			return permlist;

		StringBuilder aBuffy = new StringBuilder(250);
		aBuffy.append("SELECT RCAC_NAME, RCAC_SCHEMA, SYSTEM_TABLE_SCHEMA, ");
		aBuffy.append("RCAC_OWNER, CREATE_TIME, TABLE_NAME, TABLE_SCHEMA, ");
		aBuffy.append("TBCORRELATION, ENABLE, RULETEXT, LABEL ");
		aBuffy.append("FROM QSYS2" + theDBEnvironment.getSeparator() + "SYSCONTROLS ");
		aBuffy.append("WHERE CONTROL_TYPE = 'R' ");
		// Filters are applied in this order of precedence: alternate schemas, then the given
		// permission, then table name with schema, then schema alone. With none of them, every row
		// permission on the system is returned.
		if (alternate != null && alternate.size() > 0)
		{
			// use all the "alternate" schemas provided
			aBuffy.append("AND RCAC_SCHEMA IN (");
			for (int i=0; i < alternate.size(); i++)
			{
				// A separator is added before every schema except the first, giving a list such as
				// 'A', 'B', 'C'.
				aBuffy.append(i > 0 ? ", ": "");
				aBuffy.append(alternate.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
			}
		    	aBuffy.append(") ");

		}
		else if (theThisParent != null)
		{
			// add where clause for the specific schema and permission name
			aBuffy.append("AND ");

			// The system schema is preferred when known. The permission's SQL schema is used only
			// when the system schema is null.
			if (theThisParent.getSystemSchema() != null)
				aBuffy.append("SYSTEM_TABLE_SCHEMA = "+ theThisParent.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
			else
				aBuffy.append("RCAC_SCHEMA = "+ theThisParent.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
		    aBuffy.append(" AND RCAC_NAME = "+theThisParent.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME) +" ");

		}
		else if (theTableName != null)
		{
		    // theTableSchema is dereferenced here, so a caller passing a table name must also pass
		    // its system schema.
		    aBuffy.append("AND SYSTEM_TABLE_SCHEMA = "+theTableSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
				aBuffy.append(" AND TABLE_NAME = "+theTableName.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME)+" ");

		}
		else if (theTableSchema != null)
		{
		    aBuffy.append("AND SYSTEM_TABLE_SCHEMA = "+theTableSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA) +" ");

		}
		AcsLogUtil.logFine("Row Permission Query -->  " + aBuffy.toString());

		Statement aStmt = null;
		try{
			aStmt = theDBEnvironment.getConnection().createStatement();

			ResultSet aRl = aStmt.executeQuery(aBuffy.toString());
			while(aRl.next())
			{
				/* Identifiers of the permission */
				SQLIdentifier aSQLName = NameFactory.createSQLIdentifier(aRl.getString(1), NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME);
				SQLIdentifier aSQLSchema = NameFactory.createSQLIdentifier(aRl.getString(2), NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA);
				SystemIdentifier aSystemSchema = NameFactory.createSystemIdentifier(aRl.getString(3), NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA);

				/* Create a RowPermission or use the parent */
				RowPermission aPermission = null;
				if(theThisParent == null)
				{
				    aPermission = DbObjectFactory.createRowPermission(aSQLName, aSQLSchema, null, aSystemSchema);
				}
				else
				{
					// When a parent is supplied, that same instance is overwritten with each row's
					// values and added. So every entry added in this branch is the one parent
					// object.
					aPermission = theThisParent;
					aPermission.setName(aSQLName);
					aPermission.setSchema(aSQLSchema);
					aPermission.setSystemSchema(aSystemSchema);
				}
				aPermission.setOwner(aRl.getString(4));
				aPermission.setTableName(NameFactory.createSQLIdentifier(aRl.getString(6), NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
				aPermission.setTableSchema(NameFactory.createSQLIdentifier(aRl.getString(7), NameOrigin.QSYS2_SYSCONTROLS.TABLE_SCHEMA));
				// A blank correlation name is treated as absent and left unset.
				if (!(aRl.getString(8).trim().equals("")))
					aPermission.setCorrelationName(NameFactory.createSQLIdentifier(aRl.getString(8), NameOrigin.QSYS2_SYSCONTROLS.TBCORRELATION));
				// A null creation time is stored as an empty string, as are a null rule text and
				// label below.
				aPermission.setDateCreated(aRl.getString(5) == null ? "" : aRl.getString(5));

				// The permission counts as enabled only when ENABLE starts with Y; any other value
				// disables it.
				aPermission.setEnabled(aRl.getString(9).startsWith("Y"));
				aPermission.setSearchCondition(aRl.getString(10) == null ? "" : aRl.getString(10));
				aPermission.setText(aRl.getString(11) == null ? "" : aRl.getString(11));

				permlist.add(aPermission);
			}
		}
		finally
		{
			Utils.closeStmt(aStmt);
		}

		return permlist;
	}

}
