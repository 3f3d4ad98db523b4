package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;

/** The copyright notice that the classes of this package carry. */
@Copyright
final class CurrentCopyright
{
    static final String NOTICE = Copyright.CURRENT_COPYRIGHT;
}
