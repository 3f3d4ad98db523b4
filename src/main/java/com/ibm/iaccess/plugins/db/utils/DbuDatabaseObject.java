package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/*
 * This is the base class of database objects, holding their SQL and system 
 * names and schemas.
 */
public abstract class DbuDatabaseObject implements Cloneable, Constants
{
	/**
	 * The name string is stored alongside the identifier. A null name clears both the string and
	 * the identifier.
	 */
	public void setName(DbuSQLIdentifier inName)
	{
		if (inName != null)
		{			
			m_longName = inName.toContainer(DbuNameContainer.AS_PREVIOUSLY_STORED.DBU_DATABASE_OBJECT_LONG_NAME);
		}
		else
		{
			m_longName = null;
		}
		m_name = inName;
	}
	public DbuSQLIdentifier getName() { return m_name; }
	
    /**
     * Unlike setName, a null system name leaves m_shortName as it was.
     */
    public void setSystemName(DbuSystemIdentifier inSystemName)
    {
        if (inSystemName != null)
        {           
            m_shortName = inSystemName.toContainer(DbuNameContainer.AS_PREVIOUSLY_STORED.DBU_DATABASE_OBJECT_SHORT_NAME);
        }
        m_systemName = inSystemName;
    }
    
    public DbuSystemIdentifier getSystemName() { return m_systemName; }
    		
	public void setSchema(DbuSQLIdentifier inSchema) { m_schema = inSchema; }
	public DbuSQLIdentifier getSchema() { return m_schema; }

	/**
	 * A null system schema leaves m_shortSchemaName as it was.
	 */
	public void setSystemSchema(DbuSystemIdentifier inSysSchema)
	{
		if (inSysSchema != null)
		{           
            m_shortSchemaName = inSysSchema.toContainer(DbuNameContainer.AS_PREVIOUSLY_STORED.DBU_DATABASE_OBJECT_SCHEMA_NAME);
		}
        this.m_systemSchema = inSysSchema;
    }

	public DbuSystemIdentifier getSystemSchema() { return m_systemSchema; }

    protected DbuDatabaseObject
    (
        DbuSQLIdentifier name, 
        DbuSQLIdentifier schema, 
        DbuSystemIdentifier shortName,
        DbuSystemIdentifier shortSchema
    )
	{
		// The fields are set through the setters, not directly, so the stored name strings are
		// filled in as well.
		setName(name);
        setSchema(schema);
        setSystemName(shortName);
        setSystemSchema(shortSchema);
    
		//
		// Without a SQL name the system name is converted; the result is not kept
		//
		if (name == null )
        { 
            if ( shortName != null )
            {
                DbuNameFactory.convertToSQLIdentifier(shortName);
            }
        }
	}

	/**
	 * Returns a string that represents a display version of the schema.
	 * 
	 * @return the SQL schema if set, otherwise the system schema, 
	 * otherwise "*UNKNOWN".
	 */
	public String getDisplaySchema() 
	{
		// The SQL schema wins over the system schema when both are set.
		if (getSchema() != null) 
		{
            return getSchema().toDisplay();
        } 
        else if ( getSystemSchema() != null ) 
		{
            return getSystemSchema().toDisplay();
        }
        else 
		{
            return "*UNKNOWN";
        }
	}
	
	public String getDisplayName() 
	{
		// The SQL name wins over the system name; without either, "*UNKNOWN" is returned and the
		// event is logged.
		if (getName() != null) 
		{
			return getName().toDisplay();
		} 
		else if (getSystemName() != null) 
		{
			return getSystemName().toDisplay();
		} 
		else
		{
			AcsLogUtil.logFine("Object does not have a name!");
            return "*UNKNOWN";
		}
	}

	/**
	 * Qualified only when some schema exists. With schema "LIB1", a separator of "." and name
	 * "T1", this gives "LIB1.T1".
	 */
	public String getQualifiedDisplayName(DBEnvironment env)
	{
		if (m_schema == null && m_systemSchema == null)
        {
            return getDisplayName();
        }
        else
        {
			return getDisplaySchema() + env.getSeparator() + getDisplayName();
        }
    }

	public abstract String getDisplayType(DBEnvironment env);

	/**
	 * Objects that can't be deleted keep this and answer false.
	 */
	public boolean delete(int option, DBEnvironment env) throws Exception
	{
		return false;
	}

	/**
	 * Objects that have no data to read keep this.
	 */
	public void retrieveData(DBEnvironment env) throws Exception
	{
	}
	
    /**
     * Short name stored from the system name.
     */
    @Deprecated 
	protected String m_shortName = null;
    
    /**
     * Long name stored from the SQL name.
     */
    @Deprecated 
    protected String m_longName = null;

    /**
     * Short schema name stored from the system schema.
     */
    @Deprecated 
	protected String m_shortSchemaName = null;
    
    protected DbuSQLIdentifier  m_name;
    protected DbuSQLIdentifier  m_schema;
    protected DbuSystemIdentifier m_systemName;
    protected DbuSystemIdentifier m_systemSchema;
    
    protected String m_type = null;
    protected String m_text = null;
    protected String m_owner = null;
    protected String m_definer = null;
    protected String m_lastChanged = null;
    protected int    m_aspNumber = 0;
}
