package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.GlobalVariable;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a new global variable.
 */
public class GlobalVariableDefinition extends DbObjectDefinition
{
    public GlobalVariableDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Schema schema, boolean bModal)
    {
        super(env, utmOfInvoker, newObjectIn(schema, "GLOBALVARIABLE"), bModal, "DBF_Global_Variable_Definition");
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }

    /** The variable's data type as written (with its length, or precision and scale). */
    public String getDataType()
    {
        return ((GlobalVariable) getObject()).getDataTypeAttributes().getDataType();
    }

    public void setDataType(String type)
    {
        ((GlobalVariable) getObject()).getDataTypeAttributes().setDataType(type);
    }

    /** The variable's default value as an SQL expression. */
    public String getDefaultValue()
    {
        String value = ((GlobalVariable) getObject()).getDefaultValue();
        return value == null ? "" : value;
    }

    public void setDefaultValue(String value)
    {
        ((GlobalVariable) getObject()).setDefaultValue(value);
    }
}
