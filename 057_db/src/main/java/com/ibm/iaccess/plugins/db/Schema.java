/*
 * Represents a database schema whose parent is always QSYS, under both its SQL and system names,
 * and holds its ASP group and creator locally. `delete` builds a DROP SCHEMA statement, runs it as
 * a script operation, and then removes the schema from the user's schema list. `retrieveData`
 * first resolves a missing system name from the SQL name through QSYS2.SYSSCHEMAS. It then copies
 * the attributes from the schema that SchemaListManager returns for that system name. If none is
 * found, it throws NotFoundException, attaching any *USE authority error.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;

/**
 * Database schema object
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class Schema extends DbObject implements DbObject.Deletable, DbObject.Renamable
{
    /**
     * Stays *SYSBAS until setASPGroup runs. isInSysbase and the ASP number both depend on an exact
     * match with this value.
     */
    private String aspGroup = "*SYSBAS";
    private String creator = "";

    /**
     * Public constructor.
     *
     *  @param name Schema name
     *  @param systemName Name of schema on the system
     */
    public Schema(SQLIdentifier name, SystemIdentifier systemName)
    {
        // A schema's own parent is QSYS, so the QSYS constant is passed both as the SQL parent
        // name and as the system parent name.
        super(name, NameFactory.convertToSQLIdentifier(NameConstants.QSYS), systemName, NameConstants.QSYS);
        m_type = "SCHEMA"; //$NON-NLS-1$
    }

    /** {@inheritDoc} */
    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.SCHEMA);
    }

    /**
     * Set the ASP group
     * @param sGroup ASP group for this schema
     * @param env current DB environment
     */
    public void setASPGroup(String sGroup, DBEnvironment env)
    {
        // Trimming lets a value such as " *SYSBAS " still match the exact, case-sensitive
        // comparisons made here and in isInSysbase.
        aspGroup = AcsStringUtil.validOrEmpty(sGroup).trim();
        // *SYSBAS maps to ASP number 0. Any other group, including an empty one, takes the ASP
        // number from the environment.
        m_asp = aspGroup.equals("*SYSBAS") ? 0 : env.getAsp(); //$NON-NLS-1$
    }

    /**
     * Get the ASP group name
     * @return the ASP group for this schema
     */
    public String getASPGroup()
    {
        return aspGroup;
    }

    /**
     * Set creator
     * @param cr the creator of this schema
     */
    public void setCreator(String cr)
    {
        creator = cr;
    }

    /**
     * Get the creator
     * @return the creator
     */
    public String getCreator()
    {
        return creator;
    }

    /**
     * Is this in system basis ASP
     * @return true if in system basis ASP
     */
    public boolean isInSysbase()
    {
        return aspGroup.equals("*SYSBAS"); //$NON-NLS-1$
    }

    /** {@inheritDoc} */
    @Override
    public String getQualifiedDisplayName(DBEnvironment env)
    {
        // A schema lives directly under QSYS, so the display name is shown without any qualifier.
        return getDisplayName();
    }

    /** {@inheritDoc} */
    @Override
    public boolean delete(DeleteOption option, DBEnvironment env) throws NameException, SQLException
    {
        // With a system name MYLIB this produces "DROP SCHEMA MYLIB" with the option's keyword
        // appended directly, adding no separator of its own.
        String operationText = new StringBuilder("DROP SCHEMA ").append( //$NON-NLS-1$
                m_systemName.toSqlObjectReference()).append(DeleteOption.getKeyword(option)).toString();
        ScriptOperation deleteOp = new ScriptOperation(90, Script.OperationType.SQL,
                operationText, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getDisplayName(), getDisplayType()));
        boolean result = deleteOp.execute(env);
        // The list entry is removed even when execute returns false. It is skipped only if execute
        // throws.
        new SchemaListManager(env).removeFromUserSchemaList(m_systemName);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, SQLException {
        SystemIdentifier sysName = m_systemName;
        // The lookup runs only when the system name is unknown and an SQL name exists. If both are
        // null, a null system name goes on to getSchema.
        if (Objects.isNull(sysName) && Objects.nonNull(m_name)) {
            // Lookup the system name from the SQL name
            StringBuilder sql = new StringBuilder("SELECT SYSTEM_SCHEMA_NAME FROM QSYS2") //$NON-NLS-1$
                                    .append(env.getSeparator());
            try {
                // The environment's separator joins QSYS2 and SYSSCHEMAS. The SQL name is then
                // appended as literal data for the SCHEMA_NAME column.
                sql.append("SYSSCHEMAS WHERE SCHEMA_NAME = ").append(getName().toSqlLiteralData( //$NON-NLS-1$
                            NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME));
            } catch (NameException nameError) {
                Utils.logException("Problem with schema name", nameError); //$NON-NLS-1$
            }

            AcsLogUtil.logFine("System schema name lookup -> " + sql.toString()); //$NON-NLS-1$
            try (Statement stmt = env.getConnection().createStatement();
                    ResultSet result = stmt.executeQuery(sql.toString());) {
                // Only the first row is read, since the query should match at most one schema.
                if (result.next()) {
                        sysName = NameFactory.createSystemIdentifier(result.getString(1),
                                NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME);
                }
                if (Objects.isNull(sysName)){
                    // Not caught by either handler below, so it leaves the method unchanged when
                    // no row named the schema.
                    throw new NotFoundException(this, env);
                }
            } catch (NameException nameError) {
                Utils.logException("Problem with schema name", nameError); //$NON-NLS-1$
            } catch (SQLException sqlError) {
                Utils.logException("Failed on system schema name lookup", sqlError); //$NON-NLS-1$
                // SQL failures are logged and then rethrown, unlike name errors, which are only
                // logged.
                throw sqlError;
            }
        }
        Schema schema = new SchemaListManager(env).getSchema(sysName);
        // Check to see if the user has *USE authority to the schema and save the exception
        // in case we need to display it below
        AcsException saveException = null;
        // A missing authority does not stop the method here. The error is kept only to explain a
        // failed lookup below.
        try {
            Utils.checkSchema(env, sysName, "*USE"); //$NON-NLS-1$
        } catch (AcsException userHasNoPermission) {
            Utils.logException("User does not have authority to use the schema", userHasNoPermission); //$NON-NLS-1$
            saveException = userHasNoPermission;
        }

        if (Objects.isNull(schema) ) {
                NotFoundException notFoundError = new NotFoundException(this, env);
                if (Objects.nonNull(saveException)) {
                    notFoundError.addMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                            saveException.getMessage()));
                }
                throw notFoundError;
        }
        // An SQL name already set is kept. The system name, text, ASP group, owner and creator are
        // always overwritten from the listed schema.
        if (Objects.isNull(m_name)) {
            setName(schema.getName());
        }
        setSystemName(schema.getSystemName());
        setText(schema.getText());
        // This goes through setASPGroup rather than a plain assignment, so that the ASP number is
        // recomputed for this environment.
        setASPGroup(schema.getASPGroup(), env);
        setOwner(schema.getOwner());

        setCreator(schema.getCreator());
    }
}
