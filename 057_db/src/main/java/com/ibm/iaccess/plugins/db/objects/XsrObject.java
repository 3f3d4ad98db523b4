/*
 * Represents an XML schema repository object, carrying its status, decomposition, target namespace
 * and schema location as strings that callers set. Each setter passes the value through
 * validOrEmpty and trims it. Each getter returns null until its setter has been called. delete
 * runs a DROP XSROBJECT statement, and retrieveData throws NotFoundException when the catalog
 * lookup finds no matching object.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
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

@Copyright("Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
           "5733-XJ1\n" + //$NON-NLS-1$
           "(C) Copyright Example Corp. 2012, 2022.\n" + //$NON-NLS-1$
           "All Rights Reserved.\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
           "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") //$NON-NLS-1$
public class XsrObject extends DbObject implements Deletable
{
    private String status = null;
    private String decomposition = null;
    private String targetNamespace = null;
    private String schemaLocation = null;
    
    
    protected XsrObject(SQLIdentifier schema, SQLIdentifier sqlName, SystemIdentifier systemSchema,
                            SystemIdentifier systemName)
    {
        super(schema, sqlName, systemSchema, systemName);
        // Records the object type code in the inherited m_type field.
        m_type = "XSROBJECT";
    }


    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.XML_SCHEMA);
    }
    
    
    public void setStatus(String status)
    {
        // For example, a status of "  abc " is stored as "abc", so surrounding blanks never reach
        // getStatus. The other three setters follow the same pattern.
        this.status = AcsStringUtil.validOrEmpty(status).trim();
    }


    public String getStatus()
    {
        return status;
    }


    public void setDecomposition(String decomposition)
    {
        this.decomposition = AcsStringUtil.validOrEmpty(decomposition).trim();
    }


    public String getDecomposition()
    {
        return decomposition;
    }


    public void setTargetNamespace(String targetNamespace)
    {
        this.targetNamespace = AcsStringUtil.validOrEmpty(targetNamespace).trim();
    }


    public String getTargetNamespace()
    {
        return targetNamespace;
    }


    public void setSchemaLocation(String schemaLocation)
    {
        this.schemaLocation = AcsStringUtil.validOrEmpty(schemaLocation).trim();
    }


    public String getSchemaLocation()
    {
        return schemaLocation;
    }


    //
    // Deleteable interface implementation
    //
    @Override
    public boolean delete(DeleteOption deleteOption, DBEnvironment dbEnv) throws SQLException
    {
        // The deleteOption argument is not used. The statement is always DROP XSROBJECT followed
        // by the qualified name.
        String cmd = "DROP XSROBJECT " + getQualifiedNameForSQL(dbEnv);
        String msg = Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbEnv), getDisplayType());
        ScriptOperation op = new ScriptOperation(1053,
                                                 Script.OperationType.SQL,
                                                 cmd,
                                                 msg);
        // The result is whatever the script operation reports from running the statement.
        return op.execute(dbEnv);
    }


    @Override
    public void retrieveData(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException
    {
        // The lookup is filtered to this object, and the other three filters are null. An empty
        // result means the object no longer exists, and NotFoundException is thrown.
        if (DbObjectList.getXSRObjects(dbEnv, this, null, null, null).isEmpty())
            throw new NotFoundException(this, dbEnv);
    }
}
