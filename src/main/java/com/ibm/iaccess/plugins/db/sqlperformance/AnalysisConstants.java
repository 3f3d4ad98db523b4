package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.Constants;

/** Constants shared by the performance analysis classes. */
@Copyright
public interface AnalysisConstants extends Constants
{
}
