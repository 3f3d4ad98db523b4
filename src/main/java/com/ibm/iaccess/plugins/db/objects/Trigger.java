package com.ibm.iaccess.plugins.db.objects;

import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.awt.Component;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;

/**
 * Class to represent a trigger in the database being managed.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class Trigger extends DbObject implements DbObject.Scriptable, DbObject.Deletable
{
    // Trigger Events
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Event
    {
        private Event() {}

        public static final String DELETE = "DELETE";
        public static final String INSERT = "INSERT";
        public static final String UPDATE = "UPDATE";
        public static final String READ = "READ";
        /**
         * Stored as "MULTI", meaning several events are set through the individual flags rather
         * than by this string.
         */
        public static final String MULTIPLE = "MULTI";
    }

    // Trigger Times
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Timing
    {
        private Timing() {}

        public static final String BEFORE = "BEFORE";
        public static final String AFTER = "AFTER";
        /**
         * Written as "INSTEAD OF" in SQL and as "*INSTEAD" in the CL command.
         */
        public static final String INSTEAD = "INSTEAD";
    }

    // Trigger Modes
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Granular
    {
        private Granular() {}

        public static final String ROW = "ROW";
        public static final String STATEMENT = "STATEMENT";
    }

    // thread safe states
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Threadsafe
    {
        private Threadsafe() {}

        public static final String YES = "YES";
        public static final String NO = "NO";
        public static final String UNKNOWN = "UNKNOWN";
    }

    // multi-thread actions
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Multithread
    {
        private Multithread() {}

        public static final String SYSVAL = "SYSVAL";
        public static final String MSG = "MSG";
        public static final String NORUN = "NORUN";
        public static final String RUN = "RUN";
    }

    // processing modes
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Mode
    {
        private Mode() {}

        public static final String DB2SQL = "DB2SQL";
        public static final String DB2ROW = "DB2ROW";
    }

    // update conditions
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class UpdateCondition
    {
        private UpdateCondition() {}

        public static final String ALWAYS = "ALWAYS";
        public static final String CHANGE = "CHANGE";
    }

    // prefix for system-protected (hidden) triggers
    private static final String SYSTEM_PROTECTED_NAME_PREFIX = "Q__";

    /**
     * New triggers default to SQL, operative, enabled and existing state.
     */
    private boolean m_bSQLTrigger = true;
    private SQLIdentifier m_tableName = null;
    private SQLIdentifier m_tableSchema = null;
    private SystemIdentifier m_programName = null;
    private SystemIdentifier m_programSchemaName = null;
    private SQLIdentifier m_oldRowCorrelationName = null;
    private SQLIdentifier m_newRowCorrelationName = null;
    private SQLIdentifier m_oldTransitionTableName = null;
    private SQLIdentifier m_newTransitionTableName = null;
    private int m_sequenceNumber = 0;
    private String m_sqlPath = null;
    private String m_triggerEvent = null;
    private boolean m_bInsertEvent = false;
    private boolean m_bUpdateEvent = false;
    private boolean m_bDeleteEvent = false;
    private boolean m_bReadEvent = false;
    private String m_triggerTime = null;
    private String m_actionOrientation = null;
    private String m_threadSafe = null;
    private String m_multiThreadAction = null;
    private String m_mode = null;
    private String m_updateCondition = null;
    private String m_sqlBody = null;
    private boolean m_bOperative = true;
    private boolean m_bAllowRepeatedChgs = false;
    private boolean m_bEnabled = true;
    private boolean m_bSecure = false;
    private boolean m_bMirrored = false;
    private Key m_updateColumns = null;
    private DbObject.State m_state = DbObject.State.EXISTING;

    // The sub-object clone
    private Trigger m_clone = null;

    protected Trigger(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemSchema)
    {
        // No SQL schema-level system name is passed for the trigger itself; only the system schema
        // is given.
        super(name, schema, null, systemSchema);
        m_type = "TRIGGER";
    }

    /**
     * Sets state of the trigger.
     * param state
     */
    @Override // DbObject.setState
    public void setState(DbObject.State state)
    {
        // A null state is treated as EXISTING. Returning to EXISTING discards the clone, so
        // areChangesPending reports pending again.
        m_state = (Objects.isNull(state) ? DbObject.State.EXISTING : state);
        if (m_state == DbObject.State.EXISTING)
        {
            m_clone = null; // reset clone in this case
        }
    }

    /**
     * Gets state of the trigger.
     * return State.
     */
    @Override // DbObject.getState
    public DbObject.State getState()
    {
        return m_state;
    }

    /**
     * Determines whether this Trigger is system-protected.
     * @return true if the Trigger is system-protected, else false
     */
    public boolean isSystemProtected()
    {
        // A trigger is system-protected only when it has a name whose display form starts with the
        // prefix. A null name is never protected.
        return (Objects.nonNull(m_name) && m_name.toDisplay().startsWith(SYSTEM_PROTECTED_NAME_PREFIX));
    }

    /**
     * Returns whether trigger is SQL trigger.
     */
    public boolean isSQLTrigger()
    {
        return m_bSQLTrigger;
    }

    /**
     * Sets trigger type.
     * @param sqlTrigger the value
     */
    public void setIsSQLTrigger(boolean sqlTrigger)
    {
        m_bSQLTrigger = sqlTrigger;
    }

    /**
     * Sets trigger sequence number.
     * @param sequenceNumber the number
     */
    public void setSequenceNumber(int sequenceNumber)
    {
        m_sequenceNumber = sequenceNumber;
    }

    /**
     * Returns trigger sequence number.
     */
    public int getSequenceNumber()
    {
        return m_sequenceNumber;
    }

    /**
     * Returns sql path.
     */
    public String getSQLPath()
    {
        return m_sqlPath;
    }

    /**
     * Sets sql path.
     * @param path the path
     */
    public void setSQLPath(String path)
    {
        m_sqlPath = path;
    }

    /**
     * Returns whether repeated changes are allowed.
     */
    public boolean isRepeatedChgs()
    {
        return m_bAllowRepeatedChgs;
    }

    /**
     * Sets Is repeated Changes.
     * @param bool
     */
    public void setRepeatedChgs(boolean bool)
    {
        m_bAllowRepeatedChgs = bool;
    }

    /**
     * Returns display Yes Or No.
     */
    public String getDisplayRepeatedChgs()
    {
        return Utils.mri(m_bAllowRepeatedChgs ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
    }

    /**
     * Returns display trigger type.
     */
    public String getDisplayTriggerType()
    {
        return m_bSQLTrigger ? Utils.mri(AcsMriKeys_db.SQL) : Utils.mri(AcsMriKeys_db.EXTERNAL);
    }

    /**
     * Sets trigger table name.
     * @param table the identifier
     */
    public void setTableName(SQLIdentifier table)
    {
        m_tableName = table;
    }

    /**
     * Returns trigger table name.
     */
    public SQLIdentifier getTableName()
    {
        return m_tableName;
    }

    /**
     * Sets trigger table schema.
     * @param schema the identifier
     */
    public void setTableSchema(SQLIdentifier schema)
    {
        m_tableSchema = schema;
    }

    /**
     * Returns trigger table schema.
     */
    public SQLIdentifier getTableSchema()
    {
        return m_tableSchema;
    }

    /**
     * Returns program name.
     */
    public SystemIdentifier getProgramName()
    {
        return m_programName;
    }

    /**
     * Sets program name.
     * @param program the id
     */
    public void setProgramName(SystemIdentifier program)
    {
        m_programName = program;
    }

    /**
     * Returns program schema name.
     */
    public SystemIdentifier getProgramSchemaName()
    {
        return m_programSchemaName;
    }

    /**
     * Sets program schema name.
     * @param programSchemaName the id
     */
    public void setProgramSchemaName(SystemIdentifier programSchemaName)
    {
        m_programSchemaName = programSchemaName;
    }

    /**
     * Returns old row correlation name.
     */
    public SQLIdentifier getOldRowCorrelationName()
    {
        return m_oldRowCorrelationName;
    }

    /**
     * Sets old row correlation name.
     * @param correlationName The correlation name.
     */
    public void setOldRowCorrelationName(SQLIdentifier correlationName)
    {
        m_oldRowCorrelationName = correlationName;
    }

    /**
     * Returns new row correlation name.
     */
    public SQLIdentifier getNewRowCorrelationName()
    {
        return m_newRowCorrelationName;
    }

    /**
     * Sets new row correlation name.
     * @param correlationName The correlation name.
     */
    public void setNewRowCorrelationName(SQLIdentifier correlationName)
    {
        m_newRowCorrelationName = correlationName;
    }

    /**
     * Returns old transition table name.
     */
    public SQLIdentifier getOldTransitionTableName()
    {
        return m_oldTransitionTableName;
    }

    /**
     * Sets old transition table name.
     * @param correlationName The correlation name.
     */
    public void setOldTransitionTableName(SQLIdentifier correlationName)
    {
        m_oldTransitionTableName = correlationName;
    }

    /**
     * Returns new transition table name.
     */
    public SQLIdentifier getNewTransitionTableName()
    {
        return m_newTransitionTableName;
    }

    /**
     * Sets new transition table name.
     * @param correlationName The correlation name.
     */
    public void setNewTransitionTableName(SQLIdentifier correlationName)
    {
        m_newTransitionTableName = correlationName;
    }

    /**
     * Sets trigger time.
     * @param triggerTime the string
     */
    public void setTriggerTime(String triggerTime)
    {
        m_triggerTime = triggerTime;
    }

    /**
     * Returns trigger time.
     */
    public String getTriggerTime()
    {
        return m_triggerTime;
    }

    /**
     * Sets trigger event.
     * @param triggerEvent the string
     */
    public void setTriggerEvent(String triggerEvent)
    {
        setTriggerEvent(triggerEvent, true);
    }

    /**
     * Sets trigger event.
     *
     * @param triggerEvent the string
     * @param setFlags boolean for whether to set flags for individual events
     */
    public void setTriggerEvent(String triggerEvent, boolean setFlags)
    {

        m_triggerEvent = triggerEvent;
        if (setFlags)
        {
            // m_triggerEvent must be non-null when flags are set. Each flag becomes true only for
            // an exact match, so "MULTI" clears all four flags. For multiple events, set the flags
            // individually afterwards or pass setFlags false.
            setEventFlags(m_triggerEvent.equals("INSERT"),
                m_triggerEvent.equals("UPDATE"),
                m_triggerEvent.equals("DELETE"),
                m_triggerEvent.equals("READ"));
        }
    }

    /**
     * Returns trigger event.
     */
    public String getTriggerEvent()
    {
        return m_triggerEvent;
    }

    private void setEventFlags(boolean insertEvent, boolean updateEvent, boolean deleteEvent, boolean readEvent)
    {
        setInsertEvent(insertEvent);
        setUpdateEvent(updateEvent);
        setDeleteEvent(deleteEvent);
        setReadEvent(readEvent);
    }

    /**
     * Sets insert event.
     * @param insertEvent the flag
     */
    public void setInsertEvent(boolean insertEvent)
    {
        m_bInsertEvent = insertEvent;
    }

    /**
     * Returns insert event.
     */
    public boolean isInsertEvent()
    {
        return m_bInsertEvent;
    }

    /**
     * Sets update event.
     * @param updateEvent the flag
     */
    public void setUpdateEvent(boolean updateEvent)
    {
        m_bUpdateEvent = updateEvent;
    }

    /**
     * Returns update event.
     */
    public boolean isUpdateEvent()
    {
        return m_bUpdateEvent;
    }

    /**
     * Sets delete event.
     * @param deleteEvent the flag
     */
    public void setDeleteEvent(boolean deleteEvent)
    {
        m_bDeleteEvent = deleteEvent;
    }

    /**
     * Returns delete event.
     */
    public boolean isDeleteEvent()
    {
        return m_bDeleteEvent;
    }

    /**
     * Sets read event.
     * @param readEvent the flag
     */
    public void setReadEvent(boolean readEvent)
    {
        m_bReadEvent = readEvent;
    }

    /**
     * Returns read event.
     */
    public boolean isReadEvent()
    {
        return m_bReadEvent;
    }

    /**
     * Sets action orientation.
     * @param orientation the string
     */
    public void setActionOrientation(String orientation)
    {
        m_actionOrientation = orientation;
    }

    /**
     * Returns action orientation.
     */
    public String getActionOrientation()
    {
        return m_actionOrientation;
    }

    /**
     * Sets thread safe.
     * @param threadSave the string
     */
    public void setThreadSafe(String threadSave)
    {
        m_threadSafe = threadSave;
    }

    /**
     * Returns thread safe.
     */
    public String getThreadSafe()
    {
        return m_threadSafe;
    }

    /**
     * Returns displayed thread safe.
     */
    public String getDisplayThreadSafe()
    {
        // m_threadSafe must be non-null. Any value other than YES or NO, including UNKNOWN, shows
        // the unknown text.
        if (m_threadSafe.equals("YES"))
        {
            return Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES);
        }

        if (m_threadSafe.equals("NO"))
        {
            return Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO);
        }

        return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }

    /**
     * Sets multi thread action.
     * @param multiThreadAction the string
     */
    public void setMultiThreadAction(String multiThreadAction)
    {
        m_multiThreadAction = multiThreadAction;
    }

    /**
     * Returns multi thread action.
     */
    public String getMultiThreadAction()
    {
        return m_multiThreadAction;
    }

    /**
     * Returns displayed multi thread.
     */
    public String getDisplayMultiThreadAction()
    {
        // m_multiThreadAction must be non-null. Values outside the four known ones show the
        // unknown text.
        if (m_multiThreadAction.equals("RUN"))
        {
            return Utils.mri(AcsMriKeys_db.TRIGGER_RUN_PGM);
        }

        if (m_multiThreadAction.equals("MSG"))
        {
            return Utils.mri(AcsMriKeys_db.TRIGGER_RUN_PGM_AND_SEND_MSG);
        }

        if (m_multiThreadAction.equals("NORUN"))
        {
            return Utils.mri(AcsMriKeys_db.TRIGGER_DO_NOT_RUN);
        }

        if (m_multiThreadAction.equals("SYSVAL"))
        {
            return Utils.mri(AcsMriKeys_db.USE_SYSTEM_VALUE);
        }

        return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }

    /**
     * Sets mode.
     * @param mode the string
     */
    public void setMode(String mode)
    {
        m_mode = mode;
    }

    /**
     * Returns mode.
     */
    public String getMode()
    {
        return m_mode;
    }

    /**
     * Sets update condition.
     * @param updateCondition the string
     */
    public void setUpdateCondition(String updateCondition)
    {
        m_updateCondition = updateCondition;
    }

    /**
     * Gets update condition.
     * @return The string.
     */
    public String getUpdateCondition()
    {
        return m_updateCondition;
    }

    /**
     * Sets sql body.
     * @param sqlBody the string
     */
    public void setSQLBody(String sqlBody)
    {
        m_sqlBody = sqlBody;
    }

    /**
     * Returns sql body.
     */
    public String getSQLBody()
    {
        return m_sqlBody;
    }

    /**
     * Sets update columns.
     * @param updateColumns the list
     */
    public void setUpdateColumns(Key updateColumns)
    {
        m_updateColumns = updateColumns;
    }

    /**
     * Returns update columns.
     */
    public Key getUpdateColumns()
    {
        return m_updateColumns;
    }

    /**
     * Sets trigger as operative/non-operative.
     *
     * @param bOperative the boolean value
     */
    public void setIsOperative(boolean bOperative)
    {
        m_bOperative = bOperative;
    }

    /**
     * Returns trigger operative/non-operative state.
     */
    public boolean isOperative()
    {
        return m_bOperative;
    }

    /**
     * Returns trigger operative/non-operative state as string e.g. "Yes"/"No".
     */
    public String getDisplayOperative()
    {
        return Utils.mri(m_bOperative ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
    }

    /**
     * Returns trigger event as display string.
     */
    public String getDisplayTriggerEvent()
    {
        if (m_triggerEvent.equals(Event.INSERT))
        {
            return Utils.mri(AcsMriKeys_db.INSERT);
        }

        if (m_triggerEvent.equals(Event.UPDATE))
        {
            return Utils.mri(AcsMriKeys_db.UPDATE);
        }

        if (m_triggerEvent.equals(Event.DELETE))
        {
            return Utils.mri(AcsMriKeys_db.DELETE);
        }

        if (m_triggerEvent.equals(Event.READ))
        {
            return Utils.mri(AcsMriKeys_db.READ);
        }

        // For MULTI the text is built from the flags in the order insert, update, delete,
        // separated by ", ". The read flag is not shown, and with no flags set the result is
        // empty. This order differs from the one used in the CREATE TRIGGER script.
        if (m_triggerEvent.equals(Event.MULTIPLE))
        {
            StringBuilder builder = new StringBuilder(25);
            if (m_bInsertEvent)
            {
                builder.append(Utils.mri(AcsMriKeys_db.INSERT));
            }
            if (m_bUpdateEvent)
            {
                if (builder.length() > 0)
                {
                    builder.append(",").append(" ");
                }
                builder.append(Utils.mri(AcsMriKeys_db.UPDATE));
            }
            if (m_bDeleteEvent)
            {
                if (builder.length() > 0)
                {
                    builder.append(",").append(" ");
                }
                builder.append(Utils.mri(AcsMriKeys_db.DELETE));
            }
            return builder.toString();
        }

        // An unrecognized event is shown as the raw stored string.
        return m_triggerEvent;
    }

    /**
     * Returns trigger time as display string.
     */
    public String getDisplayTriggerTime()
    {
        if (m_triggerTime.equals(Timing.BEFORE))
        {
            return Utils.mri(AcsMriKeys_db.BEFORE);
        }

        if (m_triggerTime.equals(Timing.AFTER))
        {
            return Utils.mri(AcsMriKeys_db.AFTER);
        }

        if (m_triggerTime.equals(Timing.INSTEAD))
        {
            return Utils.mri(AcsMriKeys_db.INSTEAD_OF);
        }

        // An unrecognized time is shown as the raw stored string. m_triggerTime must be non-null.
        return m_triggerTime;
    }

    /**
     * Returns trigger orientation as display string.
     */
    public String getDisplayTriggerOrientation()
    {
        if (m_actionOrientation.equals(Granular.ROW))
        {
            return Utils.mri(AcsMriKeys_db.TRIGGER_FOR_EACH_ROW);
        }

        if (m_actionOrientation.equals(Granular.STATEMENT))
        {
            return Utils.mri(AcsMriKeys_db.TRIGGER_ONCE_FOR_STMT);
        }

        // An unrecognized orientation is shown raw. m_actionOrientation must be non-null here.
        return m_actionOrientation;
    }

    /**
     * Sets enabled.
     * @param isEnabled the boolean
     */
    public void setEnabled(boolean isEnabled)
    {
        m_bEnabled = isEnabled;
    }

    /**
     * Returns is enabled.
     */
    public boolean isEnabled()
    {
        return m_bEnabled;
    }

    /**
     * Returns enabled as string.
     */
    public String getDisplayEnabled()
    {
        return Utils.mri(m_bEnabled ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
    }

    /**
     * Sets secure.
     * @param isSecure the boolean
     */
    public void setSecure(boolean isSecure)
    {
        m_bSecure = isSecure;
    }

    /**
     * Returns is secure.
     */
    public boolean isSecure()
    {
        return m_bSecure;
    }

    /**
     * Returns secure as string.
     */
    public String getDisplaySecure()
    {
        return Utils.mri(m_bSecure ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
    }

    /**
     * Sets mirrored.
     * @param isMirrored the boolean
     */
    public void setMirrored(boolean isMirrored)
    {
        m_bMirrored = isMirrored;
    }

    /**
     * Returns is mirrored.
     */
    public boolean isMirrored()
    {
        return m_bMirrored;
    }

    /**
     * Returns mirrored as string.
     */
    public String getDisplayMirrored()
    {
        return Utils.mri(m_bMirrored ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
    }

    /**
     * Returns the clone of the trigger.
     */
    public Trigger getClone()
    {
        return m_clone;
    }

    /**
     * Determines whether there are changes which are pending to be applied
     * between this trigger and its clone.
     * @return <code>true</code> to indicate pending changes
     */
    public boolean areChangesPending()
    {
        // With no clone there is nothing to compare, so changes are always reported as pending.
        // Only enabled, secure and text are compared, and m_text must be non-null.
        if (Objects.isNull(m_clone))
        {
            return true;
        }

        return ((m_bEnabled != m_clone.m_bEnabled)
            || (m_bSecure != m_clone.m_bSecure)
            || (!m_text.equals(m_clone.getText())));
    }

    @Override // DbObject.getDisplayType
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.TRIGGER);
    }

    /**
     * Update trigger state.
     *
     * @param enabled boolean field
     * @param iAShell The shell
     * @param dbe The db connection
     *
     * @return boolean value.
     *
     */
    public boolean updateState(boolean enabled, Component iAShell, DBEnvironment dbe)
    {
        // Any failure while building or running the command is shown to the user as an error
        // message and yields false. No exception leaves this method.
        try
        {
            String command = getUpdateStateCommand(enabled, dbe);
            AcsLogUtil.logFine("Change trigger status: " + command);
            return Utils.runClCommandOnJdbcConnection(command, dbe);
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
            // The message text comes from massageException, so a matching job log message is shown
            // instead of the raw exception.
            AcsMsgUtil.msg(iAShell, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, massageException(e, dbe).getMessage()) });
        }

        return false;
    }

    /**
     * Message doctor for CL messages.
     *
     * @param e the exception
     * @return exception same or modified
     */
    public static Exception massageException(Exception e, DBEnvironment dbe)
    {
        // The caller's exception is returned unchanged when no entry matches or the job log cannot
        // be read. This method never throws; a job log failure is only logged.
        Exception saveIt = e;

        try
        {
            JobLog jobLog = dbe.getServerJob().getJobLog(dbe, true);
            // look at the last few job log messages
            int numToCheck = 3;
            // Reads only the last three job log entries, counted back from the current length. For
            // example, with a length of 10 it asks for entries starting at 7, three in all, which
            // is where the messages from the failed command are expected to be.
            QueuedMessage[] messages = jobLog.getMessages(jobLog.getLength() - numToCheck, numToCheck);
            for (QueuedMessage message : messages)
            {
                String id = message.getID();
                // The first message in that window with this ID replaces the original exception,
                // so the user sees the server's message text instead. The break keeps the earliest
                // match.
                if (id.equals("CPD435F"))
                {
                    AcsLogUtil.logFine("ID: " + id + " " + ":" + " " + message.getText());
                    saveIt = new Exception(message.getText());
                    break;
                }
            }

            jobLog.close();
        }
        catch (Exception loge)
        {
            Utils.logException("Job log", loge);
        }

        return saveIt;
    }

    /**
     * Get a command to change trigger state.
     *
     * @param enabled on or off
     * @param dbe The environmental details
     *
     * @return The command as string.
     *
     * @exception NotFoundException If a Not Found exception occurred while
     *                              retrieving data from the server iSeries.
     * @exception NameException If there is an error pertaining to identifying an object by
     *                          name at the time of retrieving data.
     * @exception SQLException Thrown when a database error of any kind occurs.
     */
    public String getUpdateStateCommand(boolean enabled, DBEnvironment dbe)
        throws NotFoundException, NameException, SQLException
    {
        // When the table name or schema is missing, the trigger is first looked up on the system.
        // If it is not listed, NotFoundException propagates to the caller.
        if (Objects.isNull(m_tableName) || Objects.isNull(m_tableSchema))
        {
            retrieveData(dbe);
        }
        Table table = DbObjectFactory.createTable(m_tableName, m_tableSchema);
        // The table is retrieved so its system schema and system name are available. CL FILE()
        // takes system names, not the SQL names held on this trigger.
        table.retrieveData(dbe);
        StringBuilder builder = new StringBuilder(250);
        builder.append("CHGPFTRG FILE(");
        builder.append(table.getSystemSchema().toClParameter());
        builder.append("/");
        builder.append(table.getSystemName().toClParameter());
        builder.append(")");
        builder.append(" ");

        // Add the command parameters
        builder.append("TRG(");
        try
        {
            // If the name cannot be turned into a CL string value, the display name is quoted by
            // hand instead.
            builder.append(getName().toClStringParameterValue());
        }
        catch (Exception e)
        {
            builder.append("'");
            builder.append(getName().toDisplay());
            builder.append("'");
        }

        builder.append(")");
        builder.append(" ");
        builder.append("TRGLIB(");
        builder.append(getSystemSchema().toClParameter());
        builder.append(")");
        builder.append(" ");
        builder.append("STATE(");
        builder.append(enabled ? "*ENABLED" : "*DISABLED");
        builder.append(")");
        builder.append(" ");

        // Example result: "CHGPFTRG FILE(LIB/FILE) TRG(...) TRGLIB(LIB) STATE(*ENABLED) ", with a
        // trailing space.
        return builder.toString();
    }

    @Override // DbObject.Scriptable#getScript
    public Script getScript(DBEnvironment dbe)
    {
        // Only a trigger in CREATE state produces a script; every other state returns null.
        if (m_state != DbObject.State.CREATE)
        {
            return null;
        }

        Script script = null;
        try
        {
            // If this call throws, script is still null and null is returned. A later failure
            // returns the script holding whatever operations were added before it, and the failure
            // in its exception log.
            String qualifiedName = getQualifiedNameForSQL(dbe);
            script = new Script();
            StringBuilder builder = new StringBuilder(250);
            if (m_bSQLTrigger)
            {
                builder.append("CREATE TRIGGER").append(" ");
                builder.append(qualifiedName).append(" ");

                // Add Trigger attributes.
                //
                if (m_triggerTime.equals(Timing.INSTEAD))
                {
                    builder.append("INSTEAD OF");
                }
                else
                {
                    builder.append(m_triggerTime);
                }
                builder.append(" ");
                // At V7R1 and higher the event list is built from the individual flags rather than
                // from m_triggerEvent. They are joined with " OR " in the order INSERT, DELETE,
                // UPDATE, for example "INSERT OR UPDATE". The read flag is never written here, and
                // if no flag is set the event text is empty.
                if (dbe.atVRMOrHigher(Constants.V7R1M0))
                {
                    // Allow multiple trigger events to be specified in one statement.
                    StringBuilder tmpBuilder = new StringBuilder(25);
                    if (m_bInsertEvent)
                    {
                        tmpBuilder.append("INSERT");
                    }
                    if (m_bDeleteEvent)
                    {
                        if (tmpBuilder.length() > 0)
                        {
                            tmpBuilder.append(" OR ");
                        }
                        tmpBuilder.append("DELETE");
                    }
                    if (m_bUpdateEvent)
                    {
                        if (tmpBuilder.length() > 0)
                        {
                            tmpBuilder.append(" OR ");
                        }
                        tmpBuilder.append("UPDATE");
                    }

                    builder.append(tmpBuilder);
                }
                else
                {
                    // Below V7R1 only the single stored event string is written, verbatim.
                    builder.append(m_triggerEvent);
                }
                builder.append(" ");

                // Add update columns, if any specified.
                //
                if (Objects.nonNull(m_updateColumns))
                {
                    builder.append("OF").append(" ");
                    for (int i = 0; i < m_updateColumns.size(); i++)
                    {
                        builder.append((i > 0) ? ", " : "");
                        builder.append(m_updateColumns.elementAt(i).getColumnName().toSqlObjectReference());
                    }
                    builder.append(" ");
                }
                // Add "ON <physical file>"
                builder.append("ON");
                builder.append(" ");
                builder.append(NameTools.formatObjectNameForSQL(m_tableName, m_tableSchema, dbe));
                builder.append(" ");

                // Reference clauses.
                if (Objects.nonNull(m_oldRowCorrelationName)
                    || Objects.nonNull(m_newRowCorrelationName)
                    || Objects.nonNull(m_oldTransitionTableName)
                    || Objects.nonNull(m_newTransitionTableName))
                {
                    builder.append("REFERENCING").append(" ");
                    if (Objects.nonNull(m_oldRowCorrelationName))
                    {
                        builder.append("OLD").append(" ").append(m_oldRowCorrelationName.toSqlObjectReference()).append(" ");
                    }
                    if (Objects.nonNull(m_newRowCorrelationName))
                    {
                        builder.append("NEW").append(" ").append(m_newRowCorrelationName.toSqlObjectReference()).append(" ");
                    }
                    if (Objects.nonNull(m_oldTransitionTableName))
                    {
                        builder.append("OLD_TABLE").append(" ").append(m_oldTransitionTableName.toSqlObjectReference()).append(" ");
                    }
                    if (Objects.nonNull(m_newTransitionTableName))
                    {
                        builder.append("NEW_TABLE").append(" ").append(m_newTransitionTableName.toSqlObjectReference()).append(" ");
                    }
                }

                // Add other trigger attributes.
                if (Objects.nonNull(m_actionOrientation) && m_actionOrientation.equals(Granular.ROW))
                {
                    builder.append("FOR EACH ROW").append(" ");
                    if (m_mode.equals(Mode.DB2SQL))
                    {
                        builder.append("MODE DB2SQL").append(" ");
                    }
                    else if (m_mode.equals(Mode.DB2ROW))
                    {
                        builder.append("MODE DB2ROW").append(" ");
                    }
                }
               
                // PROGRAM NAME is written only at V7R1 and higher, and only when the program name
                // is not a generated identifier.
                if (dbe.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(m_programName) && !(m_programName instanceof SystemGeneratedIdentifier))
                {
                    builder.append("PROGRAM NAME ").append(m_programName.toSqlObjectReference()).append(" ");
                }

                // Add secure keyword - only allowed in V7R2 and higher.
                if (dbe.atVRMOrHigher(Constants.V7R2M0))
                {
                    // At V7R2 and higher one of the two keywords is always written, so the secure
                    // flag is stated explicitly either way.
                    builder.append(m_bSecure ? "SECURED " : "NOT SECURED ");
                }
                // Add mirror keyword - only allowed in V7R4 and higher.
                if (dbe.atVRMOrHigher(Constants.V7R4M0) && m_bMirrored)
                {
                    builder.append("MIRROR YES ");
                }

                // Add SQL routine body.
                builder.append(m_sqlBody);

                // The create operation is added before the label operation, which depends on the
                // trigger existing.
                ScriptOperation createTriggerOp = new ScriptOperation(Script.TRIGGER_CREATE,
                    Script.OperationType.SQL,
                    builder.toString(),
                    Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(dbe), getDisplayType()));
                script.add(createTriggerOp);
            }
            else
            {
                Table table = DbObjectFactory.createTable(m_tableName, m_tableSchema);
                table.retrieveData(dbe);

                builder.append("ADDPFTRG").append(" ");

                builder.append(table.getSystemSchema().toClParameter());
                builder.append("/");
                builder.append(table.getSystemName().toClParameter());
                builder.append(" ");

                // The stored time is prefixed with '*', for example "AFTER" becomes
                // TRGTIME(*AFTER).
                builder.append("TRGTIME(*").append(m_triggerTime).append(")").append(" ");
                // Same rule for the event, for example "UPDATE" becomes TRGEVENT(*UPDATE).
                builder.append("TRGEVENT(*").append(m_triggerEvent).append(")").append(" ");

                // Add trigger program through PGM keyword.
                //
                builder.append("PGM(");
                // An external trigger needs both the program schema and the program name. A null
                // here throws inside the try, and the method returns a script with no operations.
                builder.append(m_programSchemaName.toClParameter()).append("/").append(m_programName.toClParameter());
                builder.append(")").append(" ");

                // Add trigger name.
                //
                builder.append("TRG(");
                // *GEN is used when there is no name or the name was generated on the SQL side;
                // otherwise the name goes in as a quoted CL string value.
                builder.append(Objects.isNull(m_name) || (m_name instanceof SQLGeneratedIdentifier)
                    ? "*GEN"
                    : m_name.toClStringParameterValue());
                builder.append(")").append(" ");
                builder.append("TRGLIB(");
                builder.append(m_systemSchema.toClParameter());
                builder.append(")").append(" ");

                // ALWREPCHG is written only when repeated changes are allowed; otherwise the
                // command's default applies.
                if (m_bAllowRepeatedChgs)
                {
                    builder.append("ALWREPCHG(*YES)").append(" ");
                }

                // Add update conditional trigger suboption.
                if (m_triggerEvent.equals("UPDATE"))
                {
                    if (m_updateCondition.equals(UpdateCondition.CHANGE))
                    {
                        builder.append("TRGUPDCND(*CHANGE)").append(" ");
                    }
                }

                // Add threadsafe attribute (unknown is default).
                if (m_threadSafe.equals(Threadsafe.YES))
                {
                    builder.append("THDSAFE(*YES)").append(" ");
                }
                else if (m_threadSafe.equals(Threadsafe.NO))
                {
                    builder.append("THDSAFE(*NO)").append(" ");
                }

                // Add multithreaded job action attribute.
                if (m_multiThreadAction.equals(Multithread.RUN))
                {
                    builder.append("MLTTHDACN(*RUN)").append(" ");
                }
                else if (m_multiThreadAction.equals(Multithread.MSG))
                {
                    builder.append("MLTTHDACN(*MSG)").append(" ");
                }
                else if (m_multiThreadAction.equals(Multithread.NORUN))
                {
                    builder.append("MLTTHDACN(*NORUN)").append(" ");
                }
                // Add mirror keyword - only allowed in V7R4 and higher.
                if (dbe.atVRMOrHigher(Constants.V7R4M0) && m_bMirrored)
                {
                    builder.append("MIRROR(*YES)").append(" ");
                }
                // The CL create operation uses the same operation number as the SQL one, so the
                // label step follows it in the same way.
                ScriptOperation triggerOp = new ScriptOperation(Script.TRIGGER_CREATE,
                    Script.OperationType.CL,
                    builder.toString(),
                    Utils.mri(AcsMriKeys_db.CREATING_OBJECT, getQualifiedDisplayName(dbe), getDisplayType()));
                script.add(triggerOp);
            }

            // Add trigger text, if any specified.
            //
            String textStr = m_text;
            // The label step runs for both SQL and external triggers and always uses SQL LABEL ON
            // with the SQL-qualified name. The builder is cleared and reused, so the create text
            // above must already have been copied into its operation.
            if ((AcsStringUtil.isValidNonEmptyString(textStr)))
            {
                builder.delete(0, builder.length());
                builder.append("LABEL ON TRIGGER").append(" ");
                builder.append(qualifiedName).append(" ");
                builder.append("IS").append(" ");
                builder.append("'");
                // The text goes through the command-literal formatter before being wrapped in
                // single quotes.
                builder.append(Utils.formatLiteralValueForCommand(textStr));
                builder.append("'");

                ScriptOperation commentTriggerOp = new ScriptOperation(Script.TRIGGER_LABEL,
                    Script.OperationType.SQL,
                    builder.toString(),
                    Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, getQualifiedDisplayName(dbe)));
                script.add(commentTriggerOp);
            }
        }
        catch (Exception e)
        {
            Utils.logException("Error getting trigger script:", e);
            if (Objects.nonNull(script))
            {
                script.putExceptionLog(e);
            }
        }

        return script;
    }

    // Javadoc for this method is inherited from the interface.
    @Override // DbObject.Deletable#delete
    public boolean delete(DbObject.Deletable.DeleteOption option, DBEnvironment dbe)
        throws SQLException
    {
        // The statement is closed by try-with-resources. The delete option is not consulted. An
        // SQLException propagates; otherwise true is returned.
        try (Statement stmt = dbe.getConnection().createStatement())
        {
            stmt.execute("DROP TRIGGER" + " " + NameTools.formatObjectNameForSQL(m_name, m_schema, dbe));
        }

        return true;
    }

    @Override // DbObject.retrieveData
    public void retrieveData(DBEnvironment dbe)
        throws NotFoundException, NameException, SQLException
    {
        // Attempt to find this trigger in the lists on the system.
        // Throw NotFoundException if trigger is not found.
        if (DbObjectList.getTriggers(dbe, this, null,  null, null, null, null).isEmpty())
        {
            throw new NotFoundException(this, dbe);
        }
    }
}
