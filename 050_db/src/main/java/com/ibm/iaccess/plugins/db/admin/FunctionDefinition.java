package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Function;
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
        return function;
    }
}
