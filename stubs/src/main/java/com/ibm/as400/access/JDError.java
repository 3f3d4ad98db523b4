// Stand-in for the host client library's JDBC errors (com.ibm.as400.access.JDError): the reason of an SQL state, and
// the error or warning of a failed database server request (its reason is kept by the connection).
package com.ibm.as400.access;

import java.sql.SQLException;
import java.sql.SQLWarning;

final class JDError
{
    private JDError()
    {
    }

    static String getReason(String sqlState)
    {
        switch (String.valueOf(sqlState))
        {
            case "01505": return "The statement is not a query.";
            case "01G00": return "The number of statements is near its limit.";
            case "07001": return "The number of parameter values is not correct.";
            case "07009": return "The column index is not valid.";
            case "08003": return "The connection does not exist.";
            case "22522": return "The CCSID is not valid.";
            case "HY004": return "The data type is not valid.";
            case "HY010": return "Function sequence error.";
            case "HY014": return "The limit on the number of statements was reached.";
            case "HY024": return "The attribute value is not valid.";
            case "HY094": return "The length is not valid.";
            // Unlisted states get this generic text; the library looks reasons up in its resource
            // bundle.
            default: return "General error (" + sqlState + ").";
        }
    }

    static SQLWarning getSQLWarning(String sqlState)
    {
        return new SQLWarning(getReason(sqlState), sqlState, -99999);
    }

    static SQLWarning getSQLWarning(AS400JDBCConnection c, int id, int errorClass, int returnCode)
    {
        SQLException e = c.lastError;
        return e == null ? new SQLWarning(getReason("01000"), "01000", returnCode) : new SQLWarning(e.getMessage(), e.getSQLState(), returnCode, e);
    }

    static void throwSQLException(Object o, AS400JDBCConnection c, int id, int errorClass, int returnCode) throws SQLException
    {
        // Rethrows the connection's stored error, not one built from the server's reply.
        throw c.lastError != null ? c.lastError : new SQLException(getReason("HY000"), "HY000", returnCode);
    }
}
