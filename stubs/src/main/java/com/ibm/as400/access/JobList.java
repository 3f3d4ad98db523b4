// Stand-in for the host client library's job list (com.ibm.as400.access.JobList): the stand-in host's jobs are
// its database server jobs, one per open session of its database; selection by name (1), user (2), number (3), generic with a
// trailing *.
// Attributes to retrieve and sort on are accepted; every stand-in job answers all its attributes.
package com.ibm.as400.access;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobList
{
    private final AS400 m_system;
    private final Map<Integer, Object> m_criteria = new HashMap<>();
    private List<Job> m_jobs = new ArrayList<>();

    public JobList(AS400 system)
    {
        m_system = system;
    }

    public void addJobSelectionCriteria(int selectionID, Object value) { m_criteria.put(selectionID, value); }
    public void clearJobSelectionCriteria() { m_criteria.clear(); }
    public void addJobAttributeToRetrieve(int attribute) { }
    public void clearJobAttributesToRetrieve() { }
    public void addJobAttributeToSortOn(int attribute, boolean ascending) { }
    public void clearJobAttributesToSortOn() { }

    private boolean selects(int id, String value)
    {
        Object v = m_criteria.get(id);
        String w = v == null ? "*ALL" : v.toString().trim().toUpperCase();
        return w.equals("*ALL") || (w.endsWith("*") ? value.startsWith(w.substring(0, w.length() - 1)) : value.equals(w));
    }

    public void load() throws SQLException
    {
        List<Job> jobs = new ArrayList<>();
        try (StandInDbConnection c = (StandInDbConnection) new AS400JDBCDriver().connect(m_system, new java.util.Properties(), null);
             Statement s = c.c().createStatement();
             ResultSet r = s.executeQuery("SELECT SESSION_ID, SESSION_START FROM INFORMATION_SCHEMA.SESSIONS WHERE SESSION_ID <> SESSION_ID() ORDER BY SESSION_ID"))
        {
            while (r.next())
            {
                String number = String.format("%06d", r.getInt(1) % 1000000);
                if (selects(1, "QZDASOINIT") && selects(2, "QUSER") && selects(3, number))
                    jobs.add(new Job(m_system, "QZDASOINIT", "QUSER", number, r.getTimestamp(2)));
            }
        }
        m_jobs = jobs;
    }

    public Enumeration<Job> getJobs() { return Collections.enumeration(m_jobs); }
    public void close() { }
}
