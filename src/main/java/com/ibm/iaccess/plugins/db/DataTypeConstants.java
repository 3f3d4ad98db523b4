package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;

@Copyright
public interface DataTypeConstants
{
}
