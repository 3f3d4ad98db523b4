/*
 * Represents a text search index as a database object. retrieveData refreshes it by scanning the
 * text index list and copying the table, table schema, ASP and text from the entry that equals
 * this object. reprime and update both go through callTextSearchProcedure, which prepares a CALL
 * to a SYSPROC procedure and binds the index's schema and name. Any failure is shown to the user
 * rather than thrown.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.Description;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.awt.Component;
import java.sql.CallableStatement;
import java.sql.SQLException;

/** A text search index over a column of a table (catalog QSYS2.SYSTEXTINDEXES). */
@Copyright
public class OmniFindTextIndex extends DbObject implements DbObject.Renamable
{
    /**
     * Catalog attributes held as public fields; of these, retrieveData refreshes only tableName
     * and tableSchema.
     */
    public SQLIdentifier tableName = null;
    public SQLIdentifier tableSchema = null;
    public SQLIdentifier columnName = null;
    public SQLIdentifier functionSchema = null;
    public SQLIdentifier functionName = null;
    public double ccsid = 0.0;
    public String language = null;
    public String format = null;
    public String updateFrequency = null;
    public double updateMinimum = 0.0;
    public int serverID = 0;
    public String keyColumnNames = null;
    public int indexID = 0;

    protected OmniFindTextIndex(SQLIdentifier name, SQLIdentifier schema)
    {
        super(name, schema, null, null);
        // The type is set here rather than passed to the superclass constructor, which receives
        // null for its last two arguments.
        m_type = "OMNIFINDTEXTINDEX";
    }

    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.TEXT_INDEX);
    }

    /** Reads the index's table and text again from the catalog. */
    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException
    {
        // Fetches the text index list with both filter arguments null and relies on
        // DbObject.equals to find this index among them.
        for (DbObject o : DbObjectList.getTextIndexes(env, null, null))
        {
            if (o.equals(this))
            {
                // The cast assumes that an entry equal to this object is an OmniFindTextIndex.
                OmniFindTextIndex i = (OmniFindTextIndex) o;
                tableName = i.tableName;
                tableSchema = i.tableSchema;
                setAsp(i.getAsp());
                setText(i.getText());
                return;
            }
        }
        // Reached only when no listed index equals this one, so callers learn that the index no
        // longer exists.
        throw new NotFoundException(this, env);
    }

    /** The update frequency as shown: the catalog's schedule text, or None. */
    public String getDisplayUpdateFrequency(DBEnvironment env)
    {
        // Null, blank, or NONE in any letter case all map to the localized None; anything else is
        // returned trimmed, so " NONE " gives None and " hourly " gives "hourly".
        return (updateFrequency == null || updateFrequency.trim().isEmpty() || "NONE".equalsIgnoreCase(updateFrequency.trim()))
                ? Utils.mri(AcsMriKeys_db.NONE) : updateFrequency.trim();
    }

    /** Shows the index's description dialog. */
    public void showDescription(DBEnvironment env, AcsUserTaskManager utm)
    {
        new Description(env, utm, this, false).show();
    }

    /** Rebuilds the index from its table (SYSPROC.SYSTS_REPRIME); a failure is shown. */
    public void reprime(DBEnvironment env, Component parent)
    {
        callTextSearchProcedure("SYSTS_REPRIME(?, ?)", env, parent);
    }

    /** Brings the index up to date with its table (SYSPROC.SYSTS_UPDATE); a failure is shown. */
    public void update(DBEnvironment env, Component parent, boolean bWait)
    {
        // callTextSearchProcedure binds the third marker of this call to an empty string.
        callTextSearchProcedure("SYSTS_UPDATE(?, ?, ?)", env, parent);
    }

    private void callTextSearchProcedure(String call, DBEnvironment env, Component parent)
    {
        // Builds "CALL SYSPROC" plus the environment's separator plus the call; with separator "."
        // this gives "CALL SYSPROC.SYSTS_REPRIME(?, ?)". try-with-resources closes the statement
        // whether or not the call fails.
        try (CallableStatement cs = env.getConnection().prepareCall("CALL SYSPROC" + env.getSeparator() + call))
        {
            cs.setString(1, getSchema().toDisplay());
            cs.setString(2, getName().toDisplay());
            // Only the SYSTS_UPDATE call has a third parameter marker, so it is bound only for
            // that call.
            if (call.startsWith("SYSTS_UPDATE"))
                cs.setString(3, "");
            cs.execute();
        }
        catch (Exception e)
        {
            // Every exception, including a failure to get the connection, is shown against parent
            // and not rethrown, so callers cannot tell whether the procedure ran.
            AcsMsgUtil.msg(parent, e);
        }
    }
}
