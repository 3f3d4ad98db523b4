/*
 * Reads the column statistics of a table, or of one of its partitions, and shows them in an AUIML
 * dialog that uses this object as its data bean. show fetches the list from
 * StatisticsProcedureCaller for m_table and m_sPartition, then builds, titles and invokes the task
 * manager. The dialog reads the rows back through getStatisticList, which formats one line per
 * statistic. The invoker's task manager is handed to the new one only when m_bModal is set;
 * otherwise it only owns error messages. Any exception while fetching or opening is shown as a
 * message instead of propagating.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.Statistic;
import com.ibm.iaccess.plugins.db.utils.StatisticsProcedureCaller;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The column statistics that the database keeps for a table or one of its partitions.
 */
public class StatisticsData extends AuimlDataBean
{
    private static final String DIALOG_NAME = "DBF_Statistics_Data";

    private final Table m_table;
    private final String m_sPartition;
    private final UserTaskManager m_utmOfInvoker;
    private final boolean m_bModal;
    /**
     * Stays empty if show is never called or the fetch fails, so getStatisticList then returns no
     * entries.
     */
    private List<Statistic> m_statistics = new ArrayList<Statistic>();

    /**
     * @param partition the partition, or *ALL for the whole table
     */
    public StatisticsData(Table table, String partition, DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
    {
        m_table = table;
        m_sPartition = partition;
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_bModal = bModal;
    }

    public void show()
    {
        try
        {
            // Fetched before the dialog is built, so a failed fetch opens no dialog and only shows
            // the message.
            m_statistics = StatisticsProcedureCaller.getStatistics(m_env, m_table, m_sPartition);
            // The invoker's task manager goes in only for a modal dialog; otherwise null is passed
            // in its place.
            m_utm = new UserTaskManager(DBF_AUIML_FILE, null, DIALOG_NAME, new DataBean[] { this }, null, m_bModal ? m_utmOfInvoker : null,
                                        getClass().getClassLoader());
            // The title is filled with the table's qualified display name and the system and
            // database of the environment.
            m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_GENERIC"), m_table.getQualifiedDisplayName(m_env),
                                                                  m_env.getSystemAndDBForPanelTitle()));
            m_utm.invoke();
        }
        catch (Exception e)
        {
            new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
        }
    }

    /** The statistics, one entry each: its name, the table's rows when it was collected, and its column's distinct and null values. */
    public ValueDescriptor[] getStatisticList()
    {
        List<ValueDescriptor> list = new ArrayList<ValueDescriptor>();
        for (Statistic statistic : m_statistics)
        {
            // For example, a statistic shown as C1 with 500 records, 12 distinct values and 3 null
            // values reads "C1: 500 rows, 12 distinct values, 3 nulls"; the Statistic itself is
            // kept as the entry's object.
            list.add(newValueDescriptor(MessageFormat.format("{0}: {1} rows, {2} distinct values, {3} nulls", statistic.getDisplayName(), statistic.getRecords(),
                                                             statistic.getDistinctValues(), statistic.getNullValues()), statistic));
        }
        return list.toArray(new ValueDescriptor[list.size()]);
    }
}
