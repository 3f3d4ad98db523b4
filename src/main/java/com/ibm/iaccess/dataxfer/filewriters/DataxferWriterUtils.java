package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;

import java.sql.Types;

/**
 * Helpers shared by the file writers.
 */
@Copyright(Copyright.COPYRIGHT)
public final class DataxferWriterUtils
{
    private DataxferWriterUtils()
    {
    }

    /**
     * True for the SQL types whose values are written as numbers (the types the display dialog
     * shows as numbers).
     */
    public static boolean isNumericType(int sqlType)
    {
        switch (sqlType)
        {
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.FLOAT:
            case Types.REAL:
            case Types.DOUBLE:
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                return true;
            default:
                return false;
        }
    }
}
