package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

/**
 * Puts generated SQL together from its source records (one row each, text in the column the
 * options name, trailing blanks dropped) and, when asked, formats the statements. A failure is
 * kept for getException rather than thrown.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SimpleLexer implements Runnable
{
    private final LexerOptions m_options;
    private String m_result = "";
    private Exception m_exception;

    public SimpleLexer(LexerOptions options, DBEnvironment env)
    {
        m_options = options;
    }

    @Override
    public void run()
    {
        try
        {
            StringBuilder sb = new StringBuilder();
            while (m_options.m_resultSet.next())
            {
                String line = m_options.m_resultSet.getString(m_options.m_textColumn);
                sb.append(line == null ? "" : line.replaceAll("\\s+$", "")).append('\n');
            }
            String text = sb.toString(), end = text.substring(text.replaceAll("\\s+$", "").length());
            // the formatter ends with the last statement's semicolon: the line ends after it stay,
            // so that the next object's SQL starts on a line of its own
            m_result = m_options.m_format ? Utils.getFormattedScript(text).replaceAll("\\s+$", "") + end : text;
        }
        catch (Exception e)
        {
            m_exception = e;
        }
    }

    public String getResultString() { return m_result; }
    public Exception getException() { return m_exception; }
}
