/*
 * Represents an XML schema repository object with type code XSROBJECT, holding status,
 * decomposition, target namespace and schema location as text. Each setter turns null into an
 * empty string and trims the value, but the fields start as null until they are set. delete runs a
 * DROP XSROBJECT statement at once, and retrieveData checks that the object still exists.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\n" + 
           "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class XsrObject extends DbObject
	implements DbObject.Deletable
{
	protected XsrObject(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema) {
		super(name,schema,systemName,systemSchema);
		m_type = "XSROBJECT"; 
	}

	public String getDisplayType() { 
		return Utils.mri(AcsMriKeys_db.XML_SCHEMA); 
	} 

	/**
	 * Null input is stored as an empty string and other input is trimmed, so getStatus returns
	 * null only before the first call.
	 */
	public void setStatus(String status) {
		this.status = AcsStringUtil.validOrEmpty(status).trim();
	} 

	public String getStatus() {
		return this.status;
	} 

	public void setDecomposition(String decomp) {
		this.decomposition = AcsStringUtil.validOrEmpty(decomp).trim();
	} 

	public String getDecomposition() {
		return this.decomposition;
	} 

	public void setTargetNamespace(String tns) {
		this.targetNamespace = AcsStringUtil.validOrEmpty(tns).trim();
	} 

	public String getTargetNamespace() {
		return this.targetNamespace;
	} 

	public void setSchemaLocation(String location) {
		this.schemaLocation = AcsStringUtil.validOrEmpty(location).trim();
	} 

	public String getSchemaLocation() {
		return this.schemaLocation;
	} 

	/**
	 * Each of these fields stays null until its setter is called; after that it is never null.
	 */
	private String status         = null;
	private String decomposition  = null;
	private String targetNamespace = null;
	private String schemaLocation = null;

	/**
	 * Runs "DROP XSROBJECT" with the qualified SQL name at once and returns the result of
	 * ScriptOperation.execute.
	 */
	public boolean delete(DeleteOption opt, DBEnvironment env) throws SQLException {
		// execute a drop command; the delete option is not used for this type.
		return new ScriptOperation(Script.DROP_XSR_OBJECT,
		                           Script.SQL_STATEMENT,
					"DROP XSROBJECT " + getQualifiedNameForSQL(env),
					true, // run
					Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()),
					env).execute();
		
	}
	/**
	 * Existence check only: it lists XSR objects matching this one, passes null for the three
	 * extra filters, and throws NotFoundException when the list is empty.
	 */
	public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException {
		DbObjectList list = DbObjectList.getXSRObjects(env, this, null, null, null);
		if( list.isEmpty() ) {
			throw new NotFoundException(this, env);
		}
	}
} 

// end of file
