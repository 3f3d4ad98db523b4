package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/**
 * Class representing a built-in data type.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class BuiltinType extends Type {

	/**
	 * Construct an instance of a built-in type.
	 * 
	 * @param database The SQL name of the type.
	 * @param schema The SQL name of the schema of the type.
	 * @param systemDatabase The system name of the type.
	 * @param systemSchema The system name of the schema of the type.
	 */	
	protected BuiltinType(SQLIdentifier database, SQLIdentifier schema, SystemIdentifier systemDatabase, SystemIdentifier systemSchema) {
		super(database, schema, systemDatabase, systemSchema);
		// This fixed type string is what the log message in retrieveData reports.
		m_type = "BUILTINTYPE"; //$NON-NLS-1$
	}

	/*
	 * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
	 */	
	
	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.BUILT_IN_TYPE);
	}
	
	/*
	 * @see com.ibm.iaccess.plugins.db.objects.DbObject#getQualifiedDisplayName(com.ibm.iaccess.plugins.db.DBEnvironment)
	 */
	
	@Override
	public String getQualifiedDisplayName(DBEnvironment dbEnv) {
		// This returns the unqualified display name and ignores dbEnv, so built-in types show no
		// schema.
		return super.getDisplayName();
	}
	
	/*
	 * @see com.ibm.iaccess.plugins.db.objects.Queryable#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
	 */

	@Override
	public void retrieveData(DBEnvironment dbEnv) {
		// We have no method for retrieving data for a built-in type
		AcsLogUtil.logFine("The retrieveData method does not apply for this object type: " + m_type); //$NON-NLS-1$
	}
}
