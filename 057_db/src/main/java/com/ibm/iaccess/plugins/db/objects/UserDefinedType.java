/*
 * Models an SQL user-defined type that is based on another type, holding its data type attributes
 * and the name and schema of that source type. getDisplaySourceType turns the source into display
 * text, leaving out the schema when it is QSYS2. delete builds a DROP TYPE statement and runs it
 * as a single script operation. retrieveData only confirms that the catalog still lists this type,
 * and nothing on the object is refreshed.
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

public abstract class UserDefinedType extends Type implements Scriptable, Deletable
{
    
    /**
     * Starts as a fresh attributes object, so the getter does not return null unless a caller
     * passes null to the setter.
     */
    protected DataTypeAttributes dataTypeAttributes = new DataTypeAttributes();
    
    protected SQLIdentifier      sourceType           = null;
    
    protected SQLIdentifier      sourceSchema         = null;
        
    protected UserDefinedType    clone                = null;
    
    
    protected UserDefinedType(SQLIdentifier schema, SQLIdentifier sqlName, SystemIdentifier systemSchema,
                        SystemIdentifier systemName)
    {
        super(schema, sqlName, systemSchema, systemName);
    }
    

    public void setDataTypeAttributes(DataTypeAttributes dataTypeAttributes)
    {
        this.dataTypeAttributes = dataTypeAttributes;
    }


    public DataTypeAttributes getDataTypeAttributes()
    {
        return dataTypeAttributes;
    }


    public void setSourceType(SQLIdentifier sourceType)
    {
        this.sourceType = sourceType;
    }


    public SQLIdentifier getSourceType()
    {
        return sourceType;
    }
    
    
    /**
     * Returns false when the argument or the stored source type is null. Otherwise the string is
     * turned into an SQL identifier with the hard-coded ordinary-identifier origin, and that
     * identifier is compared with the stored one using equals.
     */
    public boolean isSourceType(String sourceTypeName)
    {
        return  Objects.nonNull(sourceTypeName) && Objects.nonNull(sourceType) &&
                    sourceType.equals(NameFactory.createSQLIdentifierQuiet(sourceTypeName, NameOrigin.HARD_CODED.SQL_ORDINARY));
    }


    public void setSourceSchema(SQLIdentifier sourceSchema)
    {
        this.sourceSchema = sourceSchema;
    }


    public SQLIdentifier getSourceSchema()
    {
        return sourceSchema;
    }


    public String getDisplaySourceType(DBEnvironment environment)
    {
        // With no source type the result is an empty string, not null, so callers can show it
        // directly.
        if (Objects.isNull(sourceType))
            return "";
        // The QSYS2 schema is dropped from the formatted name. Any other schema, including null,
        // is passed on to the formatter unchanged.
        SQLIdentifier visibleSchema = Objects.equals(sourceSchema, NameConstants.QSYS2) ? null : sourceSchema;
        return NameTools.formatObjectNameForSQL(sourceType, visibleSchema, environment);
    }


    public void setClone(UserDefinedType clone)
    {
        this.clone = clone;
    }
        
    
    //
    // Deletable interface implementation
    //
    
    
    /**
     * Delete the user-defined type from the database.
     * 
     * @param deleteOption a DeleteOption enum value
     * @param environment
     * @return True if the type was successfully deleted
     * @throws SQLException
     */
    @Override
    public boolean delete(DeleteOption deleteOption, DBEnvironment environment) throws SQLException
    {
        // The delete-option keyword is appended directly after the qualified name with no
        // separator added here.
        String cmd = "DROP TYPE " + getQualifiedNameForSQL(environment) + DeleteOption.getKeyword(deleteOption);
        String msg = Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(environment), getDisplayType());
        ScriptOperation op = new ScriptOperation(50, Script.OperationType.SQL, cmd, msg);
        return op.execute(environment);
    }
    
    
    /**
     * Retrieve the user-defined type from the database.
     * 
     * @throws NotFoundException
     * @throws NameException
     * @throws SQLException
     */
    @Override
    public void retrieveData(DBEnvironment environment) throws NotFoundException, NameException, SQLException
    {
        // This is an existence check only. The catalog query is filtered to this object, and the
        // other two filters are null. An empty result means the type no longer exists, and
        // NotFoundException is thrown.
        if (DbObjectList.getTypes(environment, this, null, null).isEmpty())
        {
            throw new NotFoundException(this, environment);
        }
    }

}
