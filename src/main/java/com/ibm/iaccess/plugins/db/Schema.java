package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Objects;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class Schema extends DbObject implements DbObject.Deletable, DbObject.Renamable
{
    private String aspGroup = "*SYSBAS";
    private String creator = "";
    
    /**
     * Construct a DB schema with the given name.
     * 
     * @param name of schema
     * @param systemName of schema
     */
    public Schema(SQLIdentifier name, SystemIdentifier systemName)
    {
        // A schema's own parent is QSYS, passed in both SQL and system form.
        super(name, NameFactory.convertToSQLIdentifier(NameConstants.QSYS), systemName, NameConstants.QSYS);
        m_type = "SCHEMA";
    }

    /**
     * A schema named as the user typed it (an SQL name) and, where known, its system name.
     */
    public Schema(String name, String systemName)
    {
        this(NameFactory.createSQLIdentifierQuiet(name, NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME),
             null == systemName ? null : NameFactory.createSystemIdentifierQuiet(systemName, NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME));
    }

    /**
     * The schema of that name with its system name, or null where there is none.
     */
    public static Schema lookup(String name, DBEnvironment env)
    {
        try
        {
            Schema schema = new Schema(name, null);
            schema.retrieveData(env);
            return schema;
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
            return null;
        }
    }

    /**
     * The schemas on the user's schema list.
     */
    public static ArrayList<Schema> getUserSchemaList(DBEnvironment env)
    {
        ArrayList<Schema> schemas = new ArrayList<Schema>();
        try
        {
            for (DbObject o : new SchemaListManager(env).getUsersSchemaList())
                schemas.add((Schema) o);
        }
        catch (SQLException e)
        {
            Utils.logException("Could not get the schema list", e);
        }
        return schemas;
    }

    /**
     * Checks that the schema exists and that the user may change it (*CHANGE authority to the
     * library); the host's answer becomes the program's message.
     */
    public void verifyExistsAndUserHasChangeAuthority(DBEnvironment dbe) throws AcsException
    {
        String systemCommand = "QSYS/CHKOBJ OBJ(" + getSystemName().toClParameter() + ") OBJTYPE(*LIB) AUT(*CHANGE)";
        CommandCall cmdCall = new CommandCall(dbe.getAS400(), systemCommand);
        AcsLogUtil.logFine(systemCommand);
        try
        {
            if (cmdCall.run())
                return;
        }
        catch (Exception e)
        {
            throw new AcsException(e);
        }
        for (AS400Message msg : cmdCall.getMessageList())
        {
            String msgId = msg.getID();
            AcsLogUtil.logFine("[" + msgId + "] " + msg.getText());
            if (msgId.equals("CPF9810"))
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] { getDisplayName() }));
            if (msgId.equals("CPF9802") || msgId.equals("CPF9820"))
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_USER_NOT_AUTHORIZED_TO_SCHEMA, new String[] { dbe.getUser(), getDisplayName() }));
        }
    }

    /**
     * Get the display type of this object.
     * 
     * @return MRI string for "Schema"
     */
    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.SCHEMA);
    }

    /**
     * Sets the ASP group name for this schema.
     * 
     * @param aspGroup group name of this schema
     * @param environment Connection properties, used for getting the number of ASP in the system
     */
    public void setASPGroup(String aspGroup, DBEnvironment environment)
    {
        // The value is trimmed, so " *SYSBAS " matches. The comparison below is case-sensitive,
        // and any other value, including empty, takes the connection's ASP number.
        this.aspGroup = AcsStringUtil.validOrEmpty(aspGroup).trim();

        if (this.aspGroup.equals("*SYSBAS"))
        {
            m_asp = 0;
        }
        else
        {
            m_asp = environment.getAsp();
        }
    }

    /**
     * Retrieve the ASP group for this schema.
     * 
     * @return group name
     */
    public String getASPGroup()
    {
        return aspGroup;
    }

    /**
     * Change the creator attribute of this schema.
     * 
     * @param creator auth ID of the creator
     */
    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    /**
     * Retrieve the creator attribute of this schema.
     * 
     * @return auth ID of the creator
     */
    public String getCreator()
    {
        return this.creator;
    }

    /**
     * Indicates whether schema is in the system ASP (auxiliary storage pool).
     * 
     * @return true if the schema is in the system ASP
     */
    public boolean isInSysbase()
    {
        return (this.aspGroup.equals("*SYSBAS"));
    }

    /**
     * Get the fully qualified name of this schema.
     * 
     * @param env Connection properties
     * @return Fully qualified schema name
     */
    @Override
    public String getQualifiedDisplayName(DBEnvironment env)
    {
        return getDisplayName();
    }

    /**
     * Delete this schema
     *
     * @param deleteoption Delete option (CASCADE, RESTRICT,...)
     * @param env DbEnvironment The environment for processing this function API
     * @return true if the delete action is OK
     * @throws NameException
     * @throws SQLException
     */
    @Override
    public boolean delete(DeleteOption deleteoption, DBEnvironment env) throws NameException, SQLException
    {
        // The statement uses the system name rather than the SQL name.
        String aStatement = "DROP SCHEMA " + m_systemName.toSqlObjectReference()
                + DeleteOption.getKeyword(deleteoption);
        boolean success = new ScriptOperation(Script.DROP_SCHEMA, Script.SQL_STATEMENT, aStatement, true,
                Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getDisplayName(), getDisplayType()), env).execute();
        // After the drop, the schema is taken off the user's schema list.
        new SchemaListManager(env).removeFromUserSchemaList(m_systemName);
        return success;
    }

    /**
     * Retrieve information about this schema.
     * 
     * @param env DBEnvironment properties
     * @throws NotFoundException
     * @throws SQLException 
     */
    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, SQLException
    {
        // see if we need to get the system name from a validated SQL name
        SystemIdentifier snam = m_systemName;

        // The system name is looked up only when just the SQL name is known.
        if (Objects.isNull(snam) && Objects.nonNull(m_name))
        {
            StringBuilder sb = new StringBuilder(250);
            sb.append("SELECT SYSTEM_SCHEMA_NAME FROM QSYS2" + env.getSeparator());

            try
            {
                // The SQL name is rendered as a quoted literal for the query.
                sb.append("SYSSCHEMAS WHERE SCHEMA_NAME = " + getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME));
            }
            catch (NameException e)
            {
                Utils.logException("Problem with schema name", e);
            }

            AcsLogUtil.logFine("System schema name lookup -> " + sb.toString());

            try (
                Statement stmt = env.getConnection().createStatement();
                ResultSet rs = stmt.executeQuery(sb.toString());
            )
            {
                // Only the first matching row is used.
                if (rs.next())
                {
                    snam = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME);
                }

                if (Objects.isNull(snam))
                {
                    throw new NotFoundException(this, env);       // could not find schema by that name in SQL mode
                }
            }
            catch (NameException e)
            {
                Utils.logException("Problem with schema name", e);
            }
            catch (SQLException e)
            {
                Utils.logException("Failed on system schema name lookup", e);
                // SQL failures are rethrown after logging. Name conversion failures are only
                // logged.
                throw e;
            }
        }

        try
        {
            // A missing *USE authority is logged only, and retrieval continues.
            Utils.checkSchema(env, snam, "*USE");
        }
        catch (Exception e)
        {
            Utils.logException("User does not have authority to use the schema", e);
        }

        Schema schema = (new SchemaListManager(env)).getSchema(snam);

        if (Objects.isNull(schema))
        {
            throw new NotFoundException(this, env);
        }

        // A caller-supplied SQL name is kept. The system name is always replaced by the listed
        // one.
        if (Objects.isNull(m_name))
        {
            setName(schema.getName());
        }

        setSystemName(schema.getSystemName());
        setText(schema.getText());
        // This also recomputes the ASP number from the group name.
        setASPGroup(schema.getASPGroup(), env);
        setOwner(schema.getOwner());
        setCreator(schema.getCreator());
    }
}
