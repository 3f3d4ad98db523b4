/*
 * Base for database type objects that keeps a one-letter metatype code: "S" for built-in, "T" for
 * distinct and "A" for array. setMetatype falls back to built-in via validOrDefault and trims the
 * result, and the is-methods test it against the constants. convertMetaTypeToInternalType maps the
 * same codes to internal type names.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class Type extends DbObject {
    public static final String ARRAY = "A";
    public static final String DISTINCT = "T";
    public static final String BUILT_IN = "S";
    /**
     * Starts as built-in until setMetatype is called.
     */
    private String m_metatype = BUILT_IN;

    protected Type(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier sysName, SystemIdentifier sysSchema) {
        super(name, schema, sysName, sysSchema);
    }

    public void setMetatype(String metatype) {
        // The result is trimmed, so a padded code such as "T " still matches DISTINCT.
        m_metatype = AcsStringUtil.validOrDefault(metatype, BUILT_IN).trim();
    }

    public String getMetatype() {
        return m_metatype;
    }

    public boolean isBuiltInType() {
        return m_metatype.equals(BUILT_IN);
    }

    public boolean isDistinctType()  {
        return m_metatype.equals(DISTINCT);
    }

    public boolean isArrayType() {
        return m_metatype.equals(ARRAY);
    }

    public static String convertMetaTypeToInternalType(String metaType) {
        // Matching is exact; any other code, such as "X", is logged and maps to BUILTINTYPE, the
        // same as "S".
        String type = "BUILTINTYPE";
        metaType = AcsStringUtil.validOrEmpty(metaType);

        if (metaType.equals(BUILT_IN))
            type = "BUILTINTYPE";
        else if (metaType.equals(DISTINCT))
            type = "DISTINCTTYPE";
        else if (metaType.equals(ARRAY))
            type = "ARRAYTYPE";
        else
            AcsLogUtil.logFine("Invalid meta type value: " + metaType + " - defaulting to built-in type.");

        return type;
    }
}
