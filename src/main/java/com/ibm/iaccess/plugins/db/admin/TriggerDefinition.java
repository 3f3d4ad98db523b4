package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of an SQL or external trigger.
 */
public class TriggerDefinition extends DbObjectDefinition
{
    /**
     * @param bSqlTrigger an SQL trigger rather than one that calls a program
     * @param object the trigger, or the schema, table or view of a new one
     */
    public TriggerDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal, boolean bSqlTrigger, DbObject object)
    {
        super(env, utmOfInvoker, object instanceof Trigger ? object : newTriggerOn(object, bSqlTrigger), bModal,
              bSqlTrigger ? "DBF_SQL_Trigger_Definition" : "DBF_External_Trigger_Definition");
    }

    /** A new trigger after each row inserted into the table or view given, or into a table of the schema given. */
    private static DbObject newTriggerOn(DbObject object, boolean bSqlTrigger)
    {
        Trigger trigger = (Trigger) newObjectIn(object, "TRIGGER");
        trigger.setIsSQLTrigger(bSqlTrigger);
        trigger.setTableName(object instanceof Schema ? null : object.getName());
        trigger.setTableSchema(trigger.getSchema());
        trigger.setTriggerTime(Trigger.Timing.AFTER);
        trigger.setTriggerEvent(Trigger.Event.INSERT);
        trigger.setActionOrientation(Trigger.Granular.ROW);
        trigger.setMode(Trigger.Mode.DB2SQL);
        trigger.setThreadSafe(Trigger.Threadsafe.UNKNOWN);
        trigger.setMultiThreadAction(Trigger.Multithread.SYSVAL);
        trigger.setUpdateCondition(Trigger.UpdateCondition.ALWAYS);
        return trigger;
    }

    private Trigger trigger()
    {
        return (Trigger) getObject();
    }

    public String getTable()
    {
        return NameTools.toDisplay(trigger().getTableName());
    }

    /** A new trigger's table or view (an existing trigger keeps its own), as are its other attributes. */
    public void setTable(String table)
    {
        if (isNew())
        {
            trigger().setTableName(userInputToSQLIdentifier(table));
        }
    }

    public String getTableSchema()
    {
        return NameTools.toDisplay(trigger().getTableSchema());
    }

    public void setTableSchema(String schema)
    {
        if (isNew())
        {
            trigger().setTableSchema(userInputToSQLIdentifier(schema));
        }
    }

    /** BEFORE, AFTER or INSTEAD (of). */
    public String getTriggerTime()
    {
        return trigger().getTriggerTime() == null ? "" : trigger().getTriggerTime();
    }

    public void setTriggerTime(String time)
    {
        if (isNew())
        {
            trigger().setTriggerTime(time.trim().toUpperCase());
        }
    }

    /** INSERT, UPDATE, DELETE (or READ, for an external trigger). */
    public String getTriggerEvent()
    {
        return trigger().getTriggerEvent() == null ? "" : trigger().getTriggerEvent();
    }

    public void setTriggerEvent(String event)
    {
        if (isNew())
        {
            trigger().setTriggerEvent(event.trim().toUpperCase());
        }
    }

    /** An SQL trigger runs for each ROW or STATEMENT. */
    public String getActionOrientation()
    {
        return trigger().getActionOrientation() == null ? "" : trigger().getActionOrientation();
    }

    public void setActionOrientation(String orientation)
    {
        if (isNew())
        {
            trigger().setActionOrientation(orientation.trim().toUpperCase());
        }
    }

    /** An SQL trigger's body, the statement that it runs. */
    public String getSQLBody()
    {
        return trigger().getSQLBody() == null ? "" : trigger().getSQLBody();
    }

    public void setSQLBody(String body)
    {
        if (isNew())
        {
            trigger().setSQLBody(body);
        }
    }

    /** An external trigger's program, as schema/program. */
    public String getProgram()
    {
        return trigger().getProgramName() == null ? "" : NameTools.toDisplay(trigger().getProgramSchemaName()) + "/" + NameTools.toDisplay(trigger().getProgramName());
    }

    public void setProgram(String program)
    {
        if (isNew())
        {
            String[] names = program.split("/", 2);
            trigger().setProgramSchemaName(names.length > 1 ? userInputToSystemIdentifier(names[0]) : trigger().getSystemSchema());
            trigger().setProgramName(userInputToSystemIdentifier(names[names.length - 1]));
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }
}
