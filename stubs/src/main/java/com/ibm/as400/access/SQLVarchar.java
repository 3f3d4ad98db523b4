// Stand-in for the host client library's VARCHAR column value (com.ibm.as400.access.SQLVarchar).
package com.ibm.as400.access;

import java.sql.Types;

class SQLVarchar extends SQLData
{
    /** The type code the database-access classes count among the character types. */
    static final int NATIVE_TYPE = 7;

    SQLVarchar(int maxLength, SQLConversionSettings settings)
    {
        super(NATIVE_TYPE, Types.VARCHAR, "VARCHAR", maxLength);
    }
}
