package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Function;
import com.ibm.iaccess.plugins.db.objects.Parameter;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a function: a new external, SQL or sourced function, or an existing one.
 */
public class FunctionDefinition extends RoutineBean
{
    private static final String DIALOG_NAME = "DBF_Function_Definition";

    public FunctionDefinition(DIALOG_MODE mode, Schema schema, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        super(mode, newObjectIn(schema, "FU"), env, utmOfInvoker, bModal, DIALOG_NAME);
        // the origin that a new function's script asks for
        ((Function) getObject()).setOrigin(mode == DIALOG_MODE.NEW_SOURCED_FUNCTION ? Function.Origin.SOURCED : Function.Origin.USER_DEFINED);
    }

    /**
     * @param function for NEW_SOURCED_FUNCTION the source of the new function, otherwise the function shown
     */
    public FunctionDefinition(DIALOG_MODE mode, Function function, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        super(mode, mode == DIALOG_MODE.NEW_SOURCED_FUNCTION ? newSourcedFunction(function) : function, env, utmOfInvoker, bModal, DIALOG_NAME);
    }

    private static Function newSourcedFunction(Function source)
    {
        Function function = (Function) newObjectIn(source, "FU");
        function.setSourceSpecificSchema(source.getSchema());
        function.setSourceSpecificName(source.getSpecificName());
        function.setOrigin(Function.Origin.SOURCED);
        return function;
    }

    /** The data type of the value the function returns, with its length, precision and scale (TABLE for a table function's). */
    public String getReturnType()
    {
        Function function = (Function) getObject();
        if (function.getState() == Function.State.CREATE && function.getReturnValues(m_env).isEmpty())
        {
            return "";
        }
        Parameter value = function.getReturnValues(m_env).size() == 1 ? function.getReturnValues(m_env).get(0) : function.getValueReturnedToCaller(m_env);
        return function.isTableFunction() || value == null ? function.getReturnType(m_env) : value.getDataTypeAttributes().getDisplayTypeAndLength(m_env);
    }

    /** A new function returns a value of the data type entered. */
    public void setReturnType(String type)
    {
        Function function = (Function) getObject();
        function.initializeReturnValues();
        Parameter value = new Parameter();
        value.setType(Parameter.TYPE.CAST);
        value.getDataTypeAttributes().setDataType(type);
        function.addReturnValue(value, m_env);
    }

    /** A sourced function's source: the specific name of the function it is based on, qualified with its schema or in the function's schema. */
    public String getSource()
    {
        Function function = (Function) getObject();
        if (function.getSourceSpecificName() == null)
        {
            return "";
        }
        String name = function.getSourceSpecificName().toDisplay();
        return function.getSourceSpecificSchema() == null || function.getSourceSpecificSchema().equals(function.getSchema()) ? name : function.getSourceSpecificSchema().toDisplay() + "." + name;
    }

    public void setSource(String source)
    {
        Function function = (Function) getObject();
        String[] name = source.trim().split("\\.", 2);
        function.setSourceSpecificSchema(name.length > 1 ? userInputToSQLIdentifier(name[0]) : function.getSchema());
        function.setSourceSpecificName(userInputToSQLIdentifier(name[name.length - 1]));
    }
}
