package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.SortColumn;

/**
 * One report of the performance data analysis: the report ID that PROCESS_DETAILED_MONITOR runs,
 * its title, the report parameters and the columns the report is sorted by.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class AnalysisReport
{
    private final String m_id;
    private String m_title;
    private final String[] m_parameters;
    private SortColumn[] m_sortColumns = new SortColumn[0];

    public AnalysisReport(String id)
    {
        this(id, null);
    }

    public AnalysisReport(String id, String title, String... parameters)
    {
        m_id = id;
        m_title = title;
        m_parameters = parameters;
    }

    /** A copy of the report, with its own sort columns. */
    public static AnalysisReport newInstance(AnalysisReport report)
    {
        AnalysisReport copy = new AnalysisReport(report.m_id, report.m_title, report.m_parameters);
        copy.m_sortColumns = report.m_sortColumns.clone();
        return copy;
    }

    public String getID()
    {
        return m_id;
    }

    public String getTitle()
    {
        return m_title;
    }

    public void setTitle(String title)
    {
        m_title = title;
    }

    public String[] getParameters()
    {
        return m_parameters;
    }

    public SortColumn[] getSortColumns()
    {
        return m_sortColumns;
    }

    public void setSortColumns(SortColumn... sortColumns)
    {
        m_sortColumns = sortColumns == null ? new SortColumn[0] : sortColumns;
    }

    public void clearSortColumns()
    {
        m_sortColumns = new SortColumn[0];
    }

    public boolean isSortSpecified()
    {
        return m_sortColumns.length > 0;
    }

    /** The title, as report lists show the report. */
    public String toString()
    {
        return m_title != null ? m_title : m_id;
    }
}
