package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.base.gui.AcsTable;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;
import java.util.Properties;

import org.h2.Driver;
import org.h2.tools.SimpleResultSet;

/**
 * A read-only result set over table rows: one VARCHAR column per name, each row holding the
 * rows' column values as text. Its statement is one of a private in-memory database, since the
 * result set table reads the connection of every result set it shows. Its column descriptions stay
 * readable after it is closed, as a driver's result set metadata does.
 */
public class AcsTableDisplayableRS extends SimpleResultSet
{
    private final Statement m_statement;
    private final SimpleResultSet m_metaData = new SimpleResultSet();

    public AcsTableDisplayableRS(List<? extends AcsTable.AcsTableDisplayable> rows, String... columnNames) throws SQLException
    {
        m_statement = new Driver().connect("jdbc:h2:mem:", new Properties()).createStatement(); //$NON-NLS-1$
        for (String name : columnNames)
        {
            addColumn(name, Types.VARCHAR, Integer.MAX_VALUE, 0);
            m_metaData.addColumn(name, Types.VARCHAR, Integer.MAX_VALUE, 0);
        }
        for (AcsTable.AcsTableDisplayable row : rows)
        {
            Object[] values = new Object[columnNames.length];
            for (int i = 0; i < values.length; i++)
            {
                Object v = row.getItemToRenderForColumn(i);
                values[i] = null == v ? null : v.toString();
            }
            addRow(values);
        }
    }

    @Override
    public ResultSetMetaData getMetaData()
    {
        return m_metaData;
    }

    @Override
    public Statement getStatement()
    {
        return m_statement;
    }
}
