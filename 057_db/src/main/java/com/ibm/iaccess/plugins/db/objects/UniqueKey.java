package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;

public class UniqueKey extends KeyConstraint
{

	//*******************************************************************************
	// Constructors
	//*******************************************************************************
	protected UniqueKey(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName)
	{
		// The "UNIQUE" constraint type is the same value retrieveData filters on.
		super(name, schema, systemName, "UNIQUE");
	}// UniqueKey

	//*******************************************************************************
	// Interface Methods - From DbObject
	//*******************************************************************************
	/**
	 * Returns the text description for this object type.  The description includes the type (that's why the method is called getDisplayType.)
	 */
	@Override
	public String getDisplayType()
	{
		return Utils.mri(AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT);
	}// getDisplayType


	@Override
	public Script getScript(DBEnvironment conn)
	{

		StringBuilder sqlStatement = null;
		ScriptOperation operation;

		// State and key are inherited fields. A state without a case here, such as EXISTING, falls
		// through to return null.
		switch (state)
		{
			case CREATE:
				sqlStatement = new StringBuilder(250);

				// CONSTRAINT for named constraints
				// SQL Generated names are not valid for this use as this would be the name they are assigning
				if (!(m_name instanceof SQLGeneratedIdentifier))
					sqlStatement.append("CONSTRAINT ").append(NameTools.formatObjectNameForSQL(m_name,  m_schema, conn)).append(" ");

				// UNIQUE (unique-column-name) --
				sqlStatement.append("UNIQUE (").append(key.getKeyColumnNameList()).append(")").append(" ");

				operation = new ScriptOperation(3008, Script.OperationType.SQL, sqlStatement.toString(), false, Utils.mri(AcsMriKeys_db.CREATING_OBJECT,  getQualifiedDisplayName(conn), getDisplayType()));
				// The create operation carries a LABEL ON script after it. ALTER has only the
				// label, and DROP has none.
				return new Script(operation).append(buildLabelOnStatement(conn, false));

			case ALTER:
			    // All action is done via a label on statement
				return buildLabelOnStatement(conn, true);

			case DROP:
				sqlStatement = new StringBuilder(250);
				sqlStatement.append("DROP UNIQUE ").append(NameTools.formatObjectNameForSQL(m_name,  m_schema, conn)).append(" ");

				operation = new ScriptOperation(3001, Script.OperationType.SQL, sqlStatement.toString(), false, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(conn), getDisplayType()));
				return new Script(operation);
		}// switch

		return null;
	}// getScript

	/**
	 * Confirms the existence of the unique key constraint on the server
	 */
	@Override
	public void retrieveData(DBEnvironment conn) throws com.ibm.iaccess.plugins.db.utils.NotFoundException, NameException, java.sql.SQLException
	{
		// Existence is confirmed by a catalog lookup for a UNIQUE constraint matching this object.
		// An empty result means it is not on the server.
		if (DbObjectList.getConstraints(conn, this, null, null, null, "UNIQUE", null, false).isEmpty())
			throw new NotFoundException(this, conn);
	}// retrieveData

}// UniqueKey
