package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.util.Objects;

/**
 * Class representing an array type data type.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ArrayType extends UserDefinedType {

	/** The maximum cardinality for the array. */
	private long maximumCardinality = 0L; 
	/**
	 * Construct an instance of an array type.
	 * 
	 * @param database The SQL name of the type.
	 * @param schema The SQL name of the schema of the type.
	 * @param systemDatabase The system name of the type.
	 * @param systemSchema The system name of the schema of the type.
	 */	
	protected ArrayType(SQLIdentifier database, SQLIdentifier schema, SystemIdentifier systemDatabase, SystemIdentifier systemSchema) {
		super(database, schema, systemDatabase, systemSchema);
		// This fixed type string is passed to dataTypeAttributes.getScript to build the element
		// type.
		m_type = "ARRAYTYPE"; //$NON-NLS-1$
	}

	/*
	 * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
	 */	
	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.ARRAY_TYPE);
	}
	
	/**
	 * Sets the maximum cardinality.
	 * 
	 * @param maximumCardinality The maximum cardinality for the array.
	 */
	public void setMaximumCardinality(long maximumCardinality) {
		this.maximumCardinality = maximumCardinality;
	}
	
	/**
	 * Gets the maximum cardinality of the array.
	 * 
	 * @return The maximum cardinality of the array.
	 */
	public long getMaximumCardinality() {
		return maximumCardinality;
	}
	
	/*
	 * @see com.ibm.iaccess.plugins.db.objects.Scriptable#getScript(com.ibm.iaccess.plugins.db.DBEnvironment)
	 */	
	@Override
	public Script getScript(DBEnvironment dbEnv) {
		// Create the script
		Script script = new Script();
		// Qualified names for logging messages
		String objName = getQualifiedNameForSQL(dbEnv);
		String dispName = getQualifiedDisplayName(dbEnv);
		
		/*
		 * The create statement.
		 * CREATE TYPE [sql_alias_name] AS [datatype definition] ARRAY[maximum cardinality]
		 */	
		if (Objects.isNull(clone)) {
			StringBuilder sBuf = new StringBuilder(250);
			sBuf.append("CREATE TYPE " + objName + " AS "); //$NON-NLS-1$ //$NON-NLS-2$
			// The data type statement.
			sBuf.append(dataTypeAttributes.getScript(dbEnv, m_type).get(0).getStatement());
			// For example, a cardinality of 100 appends "ARRAY[100] ", and the default of 0
			// appends "ARRAY[0] ".
			sBuf.append("ARRAY[" + maximumCardinality +"] ");
			script.add(
				new ScriptOperation(Script.ADD_TYPE, Script.SQL_STATEMENT, sBuf.toString(), true, Utils.mri(AcsMriKeys_db.CREATING_OBJECT, dispName, getDisplayType()), dbEnv));
		} 
		
		// The label is applied if there is no clone and the text is not empty, or if the text has changed
		if ((Objects.isNull(clone) && AcsStringUtil.isValidNonEmptyString(m_text)) || (Objects.nonNull(clone) && !clone.getText().equals(m_text))) //$NON-NLS-1$
			script.add(
					new ScriptOperation(Script.TYPE_LABEL, Script.SQL_STATEMENT,
									"LABEL ON TYPE " + objName + " IS \'" + Utils.formatLiteralValueForCommand(m_text) +  //$NON-NLS-1$ //$NON-NLS-2$
									"\'", true, //$NON-NLS-1$
									Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, dispName), dbEnv));
		// This may be empty when a clone exists and the text is unchanged.
		return script;
	}
}
