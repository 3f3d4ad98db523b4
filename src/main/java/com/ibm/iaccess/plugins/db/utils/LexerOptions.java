package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

import java.sql.ResultSet;

/** What SimpleLexer reads: the result set of source records, the column holding the text, and whether the statements are formatted. */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class LexerOptions
{
    final ResultSet m_resultSet;
    final int m_textColumn;
    final boolean m_format;

    public LexerOptions(ResultSet resultSet, int textColumn, boolean format)
    {
        m_resultSet = resultSet;
        m_textColumn = textColumn;
        m_format = format;
    }
}
