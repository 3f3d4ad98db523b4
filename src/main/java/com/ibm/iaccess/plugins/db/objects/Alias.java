package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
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
 * Class representing an alias.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class Alias extends DbObject implements
        DbObject.Scriptable, DbObject.Deletable, DbObject.Queryable
{

    /**
     * These catalog values are stored as special values rather than as partition names.
     */
    public static final String FIRST_PARTITON = "*FIRST"; //$NON-NLS-1$
    public static final String ALL_PARTITIONS = "*ALL"; //$NON-NLS-1$

    /**
     * New instances script as CREATE until setState changes it.
     */
    private State state = State.CREATE;

    /** The name of the aliased object's database. Null if not set. */
    private SQLIdentifier aliasedObjectDatabase = null;

    /** The name of the aliased object's schema. */
    private SQLIdentifier aliasedObjectSchema = null;

    /** The name of the aliased object. */
    private SQLIdentifier aliasedObjectName = null;

    /** The name of the aliased object's partition. */
    private IdentifierOrSpecialValue aliasedObjectPartition = null;

    /** The type of the aliased object: MQ, TB, VW, PF, or LF */
    private String aliasedObjectType = ""; //$NON-NLS-1$

    /**
     * The clone of this object that is present on the server. Used to detect
     * changes to local copy of object.
     */
    private Alias clone = null;

    /**
     * Constructs an instance of a alias.
     * 
     * @param database The SQL name of the alias.
     * @param schema The SQL name of the schema of the alias.
     * @param systemDatabase The system name of the alias.
     * @param systemSchema The system name of the schema of the alias.
     * @param type The alias type. Only "AL", "ALIASTB" and "ALIASVW" are
     *            accepted as valid values. If this param is not one of these
     *            values or is null, AL is used.
     * 
     */
    protected Alias(SQLIdentifier database, SQLIdentifier schema, SystemIdentifier systemDatabase, SystemIdentifier systemSchema, String type)
    {
        super(database, schema, systemDatabase, systemSchema);
        // This runs after super, so the constructor argument decides the initial type.
        setType(type);
    }

    /**
     * Sets the alias type (actually, the object type). Only the values "AL",
     * "ALIASTB", and "ALIASVW" are considered valid. If one of these is not
     * given, "AL" is used.
     * 
     * @param type
     */
    private void setType(String type)
    {
        // After setType, m_type is always AL, ALIASTB or ALIASVW, and null or unknown input falls
        // back to AL.
        if (Objects.isNull(type))
        {
            m_type = "AL"; //$NON-NLS-1$
        }
        else if (type.equals("AL") || type.equals("ALIASTB") || type.equals("ALIASVW"))
        {
            m_type = type;
        } else
        {
            AcsLogUtil.logFine("Invalid type for Alias object.  Using default type value."); //$NON-NLS-1$
            m_type = "AL"; //$NON-NLS-1$
        }
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Queryable#getDisplayType()
     */
    @Override
    public String getDisplayType()
    {
        if (m_type.equals("AL")) //$NON-NLS-1$
        {
            return Utils.mri(AcsMriKeys_db.ALIAS);
        } else if (m_type.equals("ALIASTB")) //$NON-NLS-1$
        {
            return Utils.mri(AcsMriKeys_db.ALIAS_FOR_TABLE);
        } else if (m_type.equals("ALIASVW")) //$NON-NLS-1$
        {
            return Utils.mri(AcsMriKeys_db.ALIAS_FOR_VIEW);
        } else
        {
            return Utils.mri(AcsMriKeys_db.UNKNOWN);
        }
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Scriptable#setState(com.ibm.iaccess.plugins.db.objects.DbObject.State)
     */
    public void setState(State state)
    {
        this.state = state;
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Scriptable#getState()
     */
    public State getState()
    {
        return state;
    }

    /**
     * Sets the name of the object aliased by this alias.
     * 
     * @param name The name of the object aliased by this alias.
     */
    public void setAliasedObjectName(SQLIdentifier name)
    {
        aliasedObjectName = name;
    }

    /**
     * Gets the name of the object aliased by this alias.
     * 
     * @return The name of the object aliased by this alias.
     */
    public SQLIdentifier getAliasedObjectName()
    {
        return aliasedObjectName;
    }

    /**
     * Sets the name of the database that contains the object aliased by this
     * alias.
     * 
     * @param aliasedDb The name of the database that contains the object
     *            aliased by this alias.
     */
    public void setAliasedObjectDatabase(SQLIdentifier aliasedDb)
    {
        aliasedObjectDatabase = aliasedDb;
    }

    /**
     * Gets the name of the database that contains the object aliased by this
     * alias. If the database is not set, returns null.
     * 
     * @return The name of the database that contains the object aliased by this
     *         alias.
     */
    public SQLIdentifier getAliasedObjectDatabase()
    {
        return aliasedObjectDatabase;
    }

    /**
     * Sets the name of the schema that contains the object aliased by this
     * alias.
     * 
     * @param aliasedSchema The name of the schema that contains the object
     *            aliased by this alias.
     */
    public void setAliasedObjectSchema(SQLIdentifier aliasedSchema)
    {
        aliasedObjectSchema = aliasedSchema;
    }

    /**
     * Gets the name of the schema that contains the object aliased by this
     * alias.
     * 
     * @return The name of the schema that contains the object aliased by this
     *         alias.
     */
    public SQLIdentifier getAliasedObjectSchema()
    {
        return aliasedObjectSchema;
    }

    /**
     * Sets the name of the partition of the object aliased by this alias.
     * 
     * @param name The name of the partition of the object aliased by this
     *            alias.
     */
    public void setAliasedObjectPartition(SystemIdentifier name)
    {
        // An existing holder is changed in place rather than replaced, so any other reference to
        // the same holder also sees the new name.
        if(Objects.isNull(aliasedObjectPartition))
            aliasedObjectPartition = new IdentifierOrSpecialValue();
        aliasedObjectPartition.setName(name);
    }
    
    /**
     * Gets the partition of the object aliased by this alias.
     * 
     * @return The partition of the object aliased by this alias.
     * 	Returns null if the partition is not set.
     */
    public IdentifierOrSpecialValue getAliasedObjectPartition()
    {
        return aliasedObjectPartition;
    }

    /**
     * Sets the partition of the object aliased by this alias.
     * 
     * @param partition The partition of the object aliased by this alias.
     */
    public void setAliasedObjectPartition(IdentifierOrSpecialValue partition)
    {
        aliasedObjectPartition = partition;
    }
    
    /**
     * Set the partition value of the aliased object for this from a catalog value.
     * 
     * @param partition The catalog value.
     * 
     * @see IdentifierOrSpecialValue#hasName()
     */
    public void setAliasedObjectPartitionUsingCatalogValue(String partition) {
    	try {
    		// A null catalog value leaves the current partition untouched.
    		if (Objects.isNull(partition))
    			return;
    		partition = partition.trim();
    		IdentifierOrSpecialValue partId = new IdentifierOrSpecialValue();
    		// The match is exact and case-sensitive after trimming. For example, "*ALL  " becomes
    		// a special value, while "*all" is treated as a system name.
    		if (partition.equals(FIRST_PARTITON) || partition.equals(ALL_PARTITIONS))
    			partId.setValue(partition);
    		else
    			partId.setName(NameFactory.createSystemIdentifier(partition, NameOrigin.QSYS2_SYSTABLES.BASE_TABLE_MEMBER));
    		// The field is assigned only after the identifier is built, so a NameException leaves
    		// the previous partition unchanged.
    		aliasedObjectPartition = partId;
    	}
    	catch(NameException e) {
    		// The failure is logged and swallowed, so the caller is not told.
    		Utils.logException("Failed to set alias partition value",  e); //$NON-NLS-1$
    	}
    }

    /**
     * Sets the type of the object to which this alias refers.
     * 
     * @param type The type of the object to which this alias refers.
     */
    public void setAliasedObjectType(String type)
    {
        if (Objects.isNull(type))
            aliasedObjectType = ""; //$NON-NLS-1$
        else
        {
            // Only the first letter is read, so "T" and "TABLE" both become "TB" and "VIEW"
            // becomes "VW". An empty string or an unmatched first letter leaves the previous
            // aliasedObjectType in place; only null resets it to empty.
            if (type.startsWith("T")) //$NON-NLS-1$
                aliasedObjectType = "TB"; //$NON-NLS-1$
            else if (type.startsWith("M")) //$NON-NLS-1$
                aliasedObjectType = "MQ"; //$NON-NLS-1$
            else if (type.startsWith("V")) //$NON-NLS-1$
                aliasedObjectType = "VW"; //$NON-NLS-1$
            else if (type.startsWith("P")) //$NON-NLS-1$
                aliasedObjectType = "PF"; //$NON-NLS-1$
            else if (type.startsWith("L")) //$NON-NLS-1$
                aliasedObjectType = "LF"; //$NON-NLS-1$
        }

        // The alias's own type follows the aliased type: TB, MQ or PF give ALIASTB, VW or LF give
        // ALIASVW, and an empty type gives AL. Each call therefore overwrites m_type.
        if (aliasedObjectType.equals("TB") || aliasedObjectType.equals("MQ") || aliasedObjectType.equals("PF")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            setType("ALIASTB"); //$NON-NLS-1$
        else if (aliasedObjectType.equals("VW") || aliasedObjectType.equals("LF")) //$NON-NLS-1$ //$NON-NLS-2$
            setType("ALIASVW"); //$NON-NLS-1$
        else
            setType("AL"); //$NON-NLS-1$
    }

    /**
     * Gets the type of the object referred to by this alias.
     * 
     * @return The type of the object referred to by this alias. Returns an
     *         empty string if the type is unknown.
     */
    public String getAliasedObjectType()
    {
        return aliasedObjectType;
    }

    /**
     * Gets the qualified display string (or the qualified aliased object). This
     * method builds the string from the values of various parts details of the
     * aliased object.
     * 
     * @param dbEnv The database environment of the connection to the server.
     * @return The qualified display string (or the qualified aliased object).
     */
    public String getDisplayQualifiedAliasedObject(DBEnvironment dbEnv)
    {
        StringBuilder sBuf = new StringBuilder(250);
        // The database qualifier is only added at 7.1 or higher when the
        // aliased object's database is set.
        if (dbEnv.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase))
            sBuf.append(aliasedObjectDatabase.toSqlObjectReference() + dbEnv.getSeparator());
        sBuf.append(NameTools.formatObjectNameForDisplay(aliasedObjectName, aliasedObjectSchema, dbEnv));
        return sBuf.toString();
    }

    /**
     * Gets the name of the partition of the object aliased by this alias.
     * 
     * @return The name of the partition of the object aliased by this alias.
     */
    public String getDisplayAliasedObjectPartition()
    {
            // A null partition displays as empty. *FIRST and *ALL map to localized text, and
            // anything else uses toDisplay.
            if(Objects.isNull(aliasedObjectPartition))
        	    return "";
            else if(aliasedObjectPartition.hasValue()) {
        	    if(aliasedObjectPartition.getValue().equals(FIRST_PARTITON)) 
        		    return Utils.mri(AcsMriKeys_db.FIRST_PARTITION);
        	    if(aliasedObjectPartition.getValue().equals(ALL_PARTITIONS))
        		    return Utils.mri(AcsMriKeys_db.ALL_PARTITIONS);
            }
            return aliasedObjectPartition.toDisplay();
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDatabaseQualifiedNameForSQL(com.ibm.iaccess.plugins.db.DBEnvironment)
     */
    public String getDatabaseQualifiedNameForSQL(DBEnvironment dbEnv) throws AcsException
    {
        StringBuilder sBuf = new StringBuilder(256);
        // Only add the database qualification if it is 7.1 or higher and the
        // aliased object's database is set
        if (dbEnv.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase))
        {
            // If Sysbase, use the database name of the current environment.
            if (dbEnv.isSysbase())
            {
                sBuf.append(dbEnv.getDatabaseName());
            }
            // If not Sysbase and the ASP is not 0
            else if (m_asp != 0)
            {
                sBuf.append(dbEnv.getDatabaseName());
            }
            // Otherwise get the database name from a new DBEnvironment,
            // then close it down.
            else
            {
                // A separate environment with null second and third arguments is opened only to
                // read its database name, and is closed before continuing.
                DBEnvironment newEnv;
                try { newEnv = DBEnvironment.newInstance(dbEnv.getSystemConfig(), null, null); } catch (SQLException e) { throw new AcsException(e); }
                sBuf.append(newEnv.getDatabaseName());
                newEnv.close();
            }
            // The separator is written only when a database qualifier was written.
            sBuf.append(dbEnv.getSeparator());
        }
        // The qualifier above comes from an environment, not from aliasedObjectDatabase. That
        // field only decides whether a qualifier is written.
        sBuf.append(getQualifiedNameForSQL(dbEnv));
        return sBuf.toString();
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Scriptable#setClone(com.ibm.iaccess.plugins.db.objects.DbObject)
     */
    public void setClone(Alias clone)
    {
        this.clone = clone;
    }

    /**
     * Determines if any of the attributes affected by a REPLACE have changed.
     * 
     * @return True if any attribute affected by a REPLACE has changed; false
     *         otherwise.
     */
    private boolean isAttributeChanged()
    {
        // Check for replace-affected attributes
        if (clone.getAliasedObjectSchema().equals(getAliasedObjectSchema()) && clone.getAliasedObjectName().equals(getAliasedObjectName()))
        {
            // Reached only when schema and name match. The method as a whole requires clone to be
            // set and the clone's schema and name to be non-null, because equals is called on
            // them.
            SQLIdentifier clonedAliasedDb = clone.getAliasedObjectDatabase();
            // The database counts as changed when exactly one side is null, or when both are set
            // and unequal. Both null means unchanged.
            if ((Objects.isNull(aliasedObjectDatabase) && Objects.nonNull(clonedAliasedDb)) || (Objects.nonNull(aliasedObjectDatabase) && Objects.isNull(clonedAliasedDb) || (Objects.nonNull(aliasedObjectDatabase) && !aliasedObjectDatabase.equals(clonedAliasedDb))))
                return true;
            // Check whether the partition name differs from the clone's.
            else
            {            	
                IdentifierOrSpecialValue clonedPartition = clone.getAliasedObjectPartition();              
                // A null partition counts as having no name. Only partition names
                // are compared. Two special values, or a special value against no name, count as
                // unchanged.
                boolean hasPartName = Objects.nonNull(aliasedObjectPartition) && aliasedObjectPartition.hasName();
                boolean clonedHasPartName = Objects.nonNull(clonedPartition) && clonedPartition.hasName();
                if(hasPartName && !clonedHasPartName ||
            	   !hasPartName && clonedHasPartName || 
            	   hasPartName && clonedHasPartName && 
            	   !aliasedObjectPartition.getName().equals(clonedPartition.getName()))
            	    return true;
            }
            // Schema, name, database and partition name all match, so no REPLACE is needed and
            // only the label may differ.
            return false;
        } else
            return true;
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Scriptable#getScript(com.ibm.iaccess.plugins.db.DBEnvironment)
     */
    public Script getScript(DBEnvironment dbEnv)
    {
        Script script = null;
        try
        {
            String name = getQualifiedNameForSQL(dbEnv);
            switch (getState())
            {
                case CREATE:
                    script = new Script();
                    StringBuilder sBuf = new StringBuilder(250);
                    sBuf.append("CREATE ALIAS " + name + " FOR "); //$NON-NLS-1$//$NON-NLS-2$
                    if (dbEnv.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase))
                        sBuf.append(aliasedObjectDatabase.toSqlObjectReference() + dbEnv.getSeparator());
                    sBuf.append(NameTools.formatObjectNameForSQL(getAliasedObjectName(), getAliasedObjectSchema(), dbEnv));
                    // Only a named partition is scripted. The special values *FIRST and *ALL add
                    // no partition clause.
                    if(Objects.nonNull(aliasedObjectPartition) && aliasedObjectPartition.hasName())
                	    sBuf.append(" (" + getAliasedObjectPartition().getName().toSqlObjectReference() + ")");
                    script.add(new ScriptOperation(Script.ADD_ALIAS, Script.SQL_STATEMENT, sBuf.toString(), true, Utils.mri(AcsMriKeys_db.CREATING_OBJECT, name, getDisplayType()), dbEnv));
                    // Label and comment are applied only if there is no clone
                    // (i.e., create vs. replace)
                    if (Objects.isNull(clone) && !Objects.isNull(getText()) && !getText().equals("")) //$NON-NLS-1$
                    {
                        // LABEL ON uses the database-qualified name, while CREATE uses the
                        // schema-qualified name. The text is escaped and wrapped in single quotes.
                        script.add(new ScriptOperation(Script.ALIAS_LABEL, Script.SQL_STATEMENT, "LABEL ON ALIAS " + getDatabaseQualifiedNameForSQL(dbEnv) + " IS \'" + //$NON-NLS-1$ //$NON-NLS-2$
                            Utils.formatLiteralValueForCommand(getText()) + "\'", //$NON-NLS-1$
                            true, Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, name), dbEnv));
                    }
                    break;
                case ALTER:
                    // Only process the alter if there is a clone (i.e., it has
                    // actually
                    // been modified by the end user)
                    boolean setAliasText = false;
                    // ALTER without a clone leaves script null, so callers get null rather than an
                    // empty script.
                    if (Objects.nonNull(clone))
                    {
                        script = new Script();
                        if (isAttributeChanged())
                        {
                            /**
                             * Build CREATE OR REPLACE ALIAS, then LABEL ON.
                             */
                            StringBuilder sb = new StringBuilder(250);
                            sb.append("CREATE OR REPLACE ALIAS " + name + " FOR "); //$NON-NLS-1$//$NON-NLS-2$
                            if (dbEnv.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase))
                                sb.append(aliasedObjectDatabase.toSqlObjectReference() + dbEnv.getSeparator());
                            sb.append(NameTools.formatObjectNameForSQL(getAliasedObjectName(), getAliasedObjectSchema(), dbEnv));
                            if(Objects.nonNull(aliasedObjectPartition) && aliasedObjectPartition.hasName())
                        	    sb.append(" (" + getAliasedObjectPartition().getName().toSqlObjectReference() + ")");
                            script.add(new ScriptOperation(Script.ALTER_ALIAS, Script.SQL_STATEMENT, sb.toString(), true, Utils.mri(AcsMriKeys_db.REPLACING_OBJECT, name, getDisplayType()), dbEnv));
                            // After a REPLACE the label is reissued whenever the text is
                            // non-empty, even if it equals the clone's.
                            setAliasText = AcsStringUtil.isValidNonEmptyString(getText());
                        }
                        // alias text may have changed
                        else
                        {
                            // m_text must be non-null here. Any difference from the clone,
                            // including a change to empty, triggers LABEL ON.
                            setAliasText = !m_text.equals(clone.getText());
                        }
                        // Alias text (if changed)
                        if (setAliasText)
                        {
                            script.add(new ScriptOperation(Script.ALIAS_LABEL, Script.SQL_STATEMENT, "LABEL ON ALIAS " + getDatabaseQualifiedNameForSQL(dbEnv) + " IS \'" + //$NON-NLS-1$ //$NON-NLS-2$
                                Utils.formatLiteralValueForCommand(getText()) + "\'", //$NON-NLS-1$
                                true, Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, name), dbEnv));
                        }
                    }
                    break;
                case DROP:
                    // The DROP script holds exactly one operation, and delete relies on that by
                    // executing element 0.
                    script = new Script(
                        new ScriptOperation(Script.DROP_ALIAS, Script.SQL_STATEMENT, "DROP ALIAS " + getDatabaseQualifiedNameForSQL(dbEnv), //$NON-NLS-1$
                            true, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, name, getDisplayType()), dbEnv));
                    break;
                default:
                    break;
            }
        } catch (AcsException e)
        {
            // On AcsException, the script built so far is returned, or null if none was created.
            Utils.logException("Exception getting alias script: ", e); //$NON-NLS-1$
        }
        return script;
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Deletable#delete(com.ibm.iaccess.plugins.db.objects.DbObject.Deletable.DeleteOption,
     *      com.ibm.iaccess.plugins.db.DBEnvironment)
     */
    public boolean delete(DeleteOption option, DBEnvironment dbEnv) throws SQLException
    {
        // This leaves the object in DROP state after the call.
        setState(State.DROP);
        return getScript(dbEnv).get(0).execute();
    }

    /*
     * @see com.ibm.iaccess.plugins.db.objects.Queryable#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
     */
    @Override
    public void retrieveData(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException
    {
        // An empty lookup for this alias raises NotFoundException. A non-empty one returns without
        // changing any field here.
        if (DbObjectList.getAliases(dbEnv, this, null, null, null).isEmpty())
            throw new NotFoundException(this, dbEnv);
    }
}
