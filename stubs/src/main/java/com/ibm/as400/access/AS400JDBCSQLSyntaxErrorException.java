// Stand-in for the host client library's JDBC syntax error (com.ibm.as400.access.AS400JDBCSQLSyntaxErrorException):
// an H2 syntax error with the 1-based position of the error in the statement text; H2's "not found" errors of a table,
// view, routine or schema are the host's SQL0204 (SQLSTATE 42704, SQLCODE -204), and its refusal to drop an object that
// another depends on (RESTRICT) the host's SQL0478 (SQLSTATE 42893, SQLCODE -478).
package com.ibm.as400.access;

import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.util.Set;

public class AS400JDBCSQLSyntaxErrorException extends SQLSyntaxErrorException
{
    private static final long serialVersionUID = 1L;
    private static final Set<Integer> NOT_FOUND = Set.of(42102, 42103, 42104, 90022, 90079);
    private final int m_location;

    private AS400JDBCSQLSyntaxErrorException(SQLException e, int location)
    {
        super(e.getMessage(), NOT_FOUND.contains(e.getErrorCode()) ? "42704" : e.getErrorCode() == 90107 ? "42893" : e.getSQLState(),
                NOT_FOUND.contains(e.getErrorCode()) ? -204 : e.getErrorCode() == 90107 ? -478 : e.getErrorCode(), e);
        m_location = location;
    }

    /** H2 marks the error in the quoted statement of its message with [*]. */
    static SQLException from(SQLException e)
    {
        if (!(e instanceof SQLSyntaxErrorException) || e instanceof AS400JDBCSQLSyntaxErrorException)
            return e;
        String m = String.valueOf(e.getMessage());
        int q = m.indexOf('"'), mark = m.indexOf("[*]");
        return new AS400JDBCSQLSyntaxErrorException(e, q >= 0 && mark > q ? mark - q : 0);
    }

    public int getLocationOfSyntaxError()
    {
        return m_location;
    }
}
