package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;

/** A text search server that OmniFind text indexes are built on (catalog QSYS2.SYSTEXTSERVERS). */
@Copyright
public class OmniFindTextServer
{
    /** The icon shown with a text search server. */
    public static String getImagePath()
    {
        return DbObject.getIconPath("OMNIFINDTEXTSERVER");
    }
}
