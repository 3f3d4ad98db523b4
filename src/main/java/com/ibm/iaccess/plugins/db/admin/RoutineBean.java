package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Parameter;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.UserTaskManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The data behind the definition dialogs of functions and procedures.
 */
public abstract class RoutineBean extends DbObjectDefinition
{
    /** What the dialog is opened for. */
    public enum DIALOG_MODE
    {
        NEW_EXTERNAL_FUNCTION, NEW_SQL_FUNCTION, NEW_SOURCED_FUNCTION, NEW_EXTERNAL_PROCEDURE, NEW_SQL_PROCEDURE, DEFINITION
    }

    /** A parameter definition: its mode (procedures), name and data type as written (with its length, or precision and scale). */
    private static final Pattern PARAMETER = Pattern.compile("\\s*(?:(IN|OUT|INOUT)\\s+)?(\"(?:[^\"]|\"\")+\"|[\\w#@$]+)\\s+(\\w+(?:\\s+\\w+)*?\\s*(?:\\([^)]*\\))?)\\s*(?:,|$)",
                                                             Pattern.CASE_INSENSITIVE);

    private final DIALOG_MODE m_mode;

    protected RoutineBean(DIALOG_MODE mode, DbObject routine, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal, String dialogName)
    {
        super(env, utmOfInvoker, routine, bModal, dialogName);
        m_mode = mode;
        if (mode == DIALOG_MODE.NEW_EXTERNAL_FUNCTION || mode == DIALOG_MODE.NEW_EXTERNAL_PROCEDURE)
        {
            getRoutine().setBodyType(Routine.BodyType.EXTERNAL);
        }
    }

    /** An existing routine is kept as it was read, for the script of the changes made in the dialog. */
    @Override
    public void load()
    {
        if (getObject().getState() != DbObject.State.CREATE)
        {
            getRoutine().saveOriginalAsClone(m_env);
        }
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }

    /** The routine's parameters as SQL parameter definitions, separated by commas. */
    public String getParameters()
    {
        StringBuilder sb = new StringBuilder();
        for (Parameter parameter : getRoutine().getParameters(m_env))
        {
            sb.append(sb.length() > 0 ? ", " : "").append(parameter.getDefinitionSQL(m_env, getRoutine()).trim());
        }
        return sb.toString();
    }

    /** The parameters entered as SQL parameter definitions separated by commas. */
    public void setParameters(String parameters)
    {
        getRoutine().getParameters(m_env).clear();
        Matcher m = PARAMETER.matcher(parameters);
        for (int at = 0; at < parameters.length(); at = m.end())
        {
            if (!m.region(at, parameters.length()).lookingAt())
            {
                throw new IllegalUserDataException(parameters.substring(at));
            }
            Parameter parameter = new Parameter(userInputToSQLIdentifier(m.group(2)));
            parameter.setType(Parameter.TYPE.REGULAR);
            parameter.setMode(m.group(1) == null ? Parameter.MODE.IN : m.group(1).toUpperCase());
            parameter.setNumber(getRoutine().getParameters(m_env).size() + 1);
            parameter.getDataTypeAttributes().setDataType(m.group(3));
            getRoutine().addParameter(parameter, m_env);
        }
    }

    /** The SQL routine's body. */
    public String getBody()
    {
        return getRoutine().getBody() == null ? "" : getRoutine().getBody();
    }

    public void setBody(String body)
    {
        getRoutine().setBody(body);
    }

    /** The external routine's program (LIB/PGM, LIB/SRVPGM(ENTRY) or a Java class and method). */
    public String getExternalName()
    {
        return getRoutine().getDisplayQualifiedExternalProgramName(m_env);
    }

    public void setExternalName(String name)
    {
        getRoutine().setProgramInfo(name, getRoutine().getExternalProgramLanguage(), true);
    }

    /** The external routine's program language. */
    public String getLanguage()
    {
        return getRoutine().getExternalProgramLanguage();
    }

    public void setLanguage(String language)
    {
        getRoutine().setExternalProgramLanguage(language);
    }

    public DIALOG_MODE getDialogMode()
    {
        return m_mode;
    }

    public Routine getRoutine()
    {
        return (Routine) getObject();
    }

    /** The schema of the routine. */
    public Schema getSchemaObject()
    {
        return DbObjectFactory.createSchema(getObject().getSchema(), getObject().getSystemSchema());
    }
}
