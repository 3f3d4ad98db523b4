// Stand-in for the host client library's extended description of a result column (com.ibm.as400.access.DBColumnDescriptorsDataFormat).
package com.ibm.as400.access;

class DBColumnDescriptorsDataFormat
{
    private final String m_schema, m_table, m_label;

    DBColumnDescriptorsDataFormat(String schema, String table, String label)
    {
        m_schema = schema;
        m_table = table;
        m_label = label;
    }

    String getBaseTableSchemaName(ConvTable ct) { return m_schema; }
    String getBaseTableName(ConvTable ct) { return m_table; }
    String getColumnLabel(ConvTable ct) { return m_label; }
}
