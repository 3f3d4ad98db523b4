package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.objects.Type;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.Objects;

/** The data type selected in a data type bean, as the catalog's type object that its choice list holds. */
@Copyright
public class DataTypeInfo
{
    private final Type m_type;

    public DataTypeInfo(DataTypeBean dataTypeBean)
    {
        ValueDescriptor vd = AuimlDataBean.getValueDescriptorByTitle(dataTypeBean.getDataTypeList(), dataTypeBean.getDataType());
        m_type = (Objects.nonNull(vd) && vd.getUserObject() instanceof Type) ? (Type) vd.getUserObject() : null;
    }

    /** @return the type object, or null when the choice list holds none for the selected type */
    public Type getTypeObject()
    {
        return m_type;
    }
}
