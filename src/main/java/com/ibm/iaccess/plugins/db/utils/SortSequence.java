package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * The sort sequence of an object as the file description gives it: a special value
 * (*JOB, *HEX, *LANGIDSHR, *LANGIDUNQ) or a sort sequence table and its library.
 */
@Copyright
public class SortSequence
{
    private final String m_name;
    private final String m_schema;
    private final String m_separator;

    public SortSequence(String name, String schema, DBEnvironment env)
    {
        m_name = null == name ? "" : name.trim();
        m_schema = null == schema ? "" : schema.trim();
        m_separator = String.valueOf(env.getSeparator());
    }

    /** The sort sequence table or special value. */
    public String getSortSequence()
    {
        return m_name;
    }

    /** The library of the sort sequence table (empty for a special value). */
    public String getSchema()
    {
        return m_schema;
    }

    /** True when the object uses the job's sort sequence. */
    public boolean isJob()
    {
        return m_name.isEmpty() || "*JOB".equalsIgnoreCase(m_name);
    }

    /** The sort sequence as a script comment shows it. */
    public String toScriptComment()
    {
        return (m_name.startsWith("*") || m_schema.isEmpty()) ? m_name : m_schema + m_separator + m_name;
    }

    /** The SET OPTION clause that gives a routine this sort sequence. */
    public String toSetOptionClause()
    {
        return "SET OPTION SRTSEQ = " + toScriptComment() + " ";
    }
}
