/*
 * Represents the status file of one maintenance job, together with the object that job maintains.
 * STATUS maps the numeric code from the status list to a state and its display text. The list
 * fills in the status, start and elapsed times and the maintained object through setters, and the
 * getDisplay methods turn them into text. retrieveData reads the status file's system schema from
 * QSYS2.SYSTABLES.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The status file of one maintenance job (an index build, table alter, reorganization or text
 * index build) and the object it maintains.
 */
public class MaintenanceStatusObject extends DbObject
{
    /** The state of the maintenance job, by the code the status list gives. */
    public enum STATUS
    {
        /**
         * The codes run from -1 (unknown) to 3 (ended); each key gives the status text shown to
         * the user.
         */
        UNKNOWN(-1, AcsMriKeys_db.UNKNOWN), WAITING(0, AcsMriKeys_db.WAITING), ACTIVE(1, AcsMriKeys_db.STATUS_STARTED),
        HELD(2, AcsMriKeys_db.HELD), ENDED(3, AcsMriKeys_db.STATUS_ENDED);

        private final int m_code;
        private final String m_mriKey;

        STATUS(int code, String mriKey)
        {
            m_code = code;
            m_mriKey = mriKey;
        }

        /** The status of a code; UNKNOWN for a code not listed. */
        public static STATUS valueOf(int code)
        {
            // A linear scan over the five constants; a code such as 7 matches none and falls
            // through to UNKNOWN.
            for (STATUS status : values())
            {
                if (status.m_code == code)
                {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

    private final MaintenanceStatusList.ListType m_listType;
    /**
     * Until setters run, the status is UNKNOWN and the times and maintained object are null.
     */
    private STATUS m_status = STATUS.UNKNOWN;
    private String m_sStartTime = null;
    private String m_sElapsedTime = null;
    private DbObject m_maintainedObject = null;

    public MaintenanceStatusObject(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, MaintenanceStatusList.ListType listType)
    {
        super(name, schema, systemName, null);
        m_listType = listType;
        // Sets the object type code for a status entry.
        m_type = "STATUS";
    }

    public MaintenanceStatusList.ListType getListType() { return m_listType; }
    public STATUS getStatus() { return m_status; }
    public void setStatus(STATUS status) { m_status = status; }
    public void setStartTime(String startTime) { m_sStartTime = startTime; }
    public void setElapsedTime(String elapsedTime) { m_sElapsedTime = elapsedTime; }
    public DbObject getMaintainedObject() { return m_maintainedObject; }
    public void setMaintainedObject(DbObject object) { m_maintainedObject = object; }

    public String getDisplayStatus()
    {
        return Utils.mri(m_status.m_mriKey);
    }

    public String getDisplayStartTime()
    {
        return Utils.formatTimestampForDisplay(m_sStartTime);
    }

    public String getDisplayElapsedTime()
    {
        // A null elapsed time shows as an empty string; otherwise surrounding blanks are trimmed.
        return m_sElapsedTime == null ? "" : m_sElapsedTime.trim();
    }

    /** The status file can be removed once its job is no longer waiting or running. */
    public boolean canBeDeleted()
    {
        // True for UNKNOWN, HELD and ENDED; false only for WAITING and ACTIVE.
        return m_status != STATUS.WAITING && m_status != STATUS.ACTIVE;
    }

    @Override
    public String getDisplayType()
    {
        return m_listType.getName();
    }

    /** Reads the status file's system schema (its library) from the catalog. */
    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException
    {
        // Looks up the status file by its SQL schema and name, both converted to their catalog
        // form.
        PreparedStatement stmt = env.getConnection().prepareStatement("SELECT SYSTEM_TABLE_SCHEMA FROM QSYS2" + env.getSeparator()
                                                                      + "SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?");
        try
        {
            stmt.setString(1, getSchema().toContainer(NameConstants.CATALOG_SQL_NAME));
            stmt.setString(2, getName().toContainer(NameConstants.CATALOG_SQL_NAME));
            ResultSet rs = stmt.executeQuery();
            // If no catalog row matches, the status file does not exist and NotFoundException is
            // thrown.
            if (!rs.next())
            {
                throw new NotFoundException(this, env);
            }
            // The library name is recorded as coming from SYSTABLES.SYSTEM_TABLE_SCHEMA.
            setSystemSchema(NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
        }
        finally
        {
            // The statement is closed in finally, so it is released on the not-found path and on
            // SQL errors too.
            Utils.closeStmt(stmt);
        }
    }
}
