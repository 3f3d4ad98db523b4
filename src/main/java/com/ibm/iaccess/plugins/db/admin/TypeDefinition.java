package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.ArrayType;
import com.ibm.iaccess.plugins.db.objects.UserDefinedType;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.UserTaskManager;

/**
 * Definition dialog of a new array or distinct type.
 */
public class TypeDefinition extends DbObjectDefinition
{
    /**
     * @param type ARRAYTYPE or DISTINCTTYPE
     */
    public TypeDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Schema schema, String type, boolean bModal)
    {
        super(env, utmOfInvoker, newObjectIn(schema, type), bModal, "DBF_Type_Definition");
    }

    public void setText(String text)
    {
        getObject().setText(text);
    }

    /** The source type of a distinct type, or the element type of an array type, as written (with its length, or precision and scale). */
    public String getDataType()
    {
        return ((UserDefinedType) getObject()).getDataTypeAttributes().getDataType();
    }

    public void setDataType(String type)
    {
        ((UserDefinedType) getObject()).getDataTypeAttributes().setDataType(type);
    }

    /** An array type's maximum cardinality (a distinct type has none). */
    public String getMaximumCardinality()
    {
        return getObject() instanceof ArrayType ? String.valueOf(((ArrayType) getObject()).getMaximumCardinality()) : "";
    }

    public void setMaximumCardinality(String cardinality)
    {
        if (getObject() instanceof ArrayType)
        {
            try
            {
                ((ArrayType) getObject()).setMaximumCardinality(Long.parseLong(cardinality.trim()));
            }
            catch (NumberFormatException e)
            {
                throw new IllegalUserDataException(cardinality);
            }
        }
    }
}
