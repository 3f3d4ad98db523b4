// Stand-in for the host client library's job (com.ibm.as400.access.Job): a job of the stand-in host, named
// by name, user and number. The stand-in host runs only its database server jobs and cannot end them.
package com.ibm.as400.access;

public class Job
{
    private final AS400 m_system;
    private final String m_name, m_user, m_number;
    private java.util.Date m_started;

    public Job(AS400 system, String name, String user, String number)
    {
        m_system = system;
        m_name = name;
        m_user = user;
        m_number = number;
    }

    public AS400 getSystem() { return m_system; }
    public String getName() { return m_name; }
    public String getUser() { return m_user; }
    public String getNumber() { return m_number; }

    /** The stand-in host's jobs are its database server jobs, which are active while they exist. */
    public String getStatus()
    {
        return "*ACTIVE";
    }

    Job(AS400 system, String name, String user, String number, java.util.Date started)
    {
        this(system, name, user, number);
        m_started = started;
    }

    /** Job attributes the stand-in answers: 101 status, 302/412 job (default) CCSID, 305 current user, 313 database CPU. */
    public Object getValue(int attribute)
    {
        if (attribute == 302 || attribute == 412)
            return Integer.valueOf(m_system.getCcsid());
        if (attribute == 101)
            return "RUN ";
        if (attribute == 305)
            return m_user;
        if (attribute == 313)
            return Long.valueOf(0);
        throw new IllegalArgumentException("attribute " + attribute);
    }

    // A stand-in database server job: a prestart batch job in QUSRWRK that keeps no usage counts.
    public java.util.Date getJobActiveDate() { return m_started; }
    public String getType() { return "B"; }
    public String getSubtype() { return "J"; }
    public String getSubsystem() { return "/QSYS.LIB/QUSRWRK.LIB/QUSRWRK.SBS"; }
    public String getQueue() { return ""; }
    public int getQueuePriority() { return 0; }
    public int getRunPriority() { return 20; }
    public int getOutputQueuePriority() { return 5; }
    public int getPoolIdentifier() { return 2; }
    public String getFunctionType() { return ""; }
    public String getFunctionName() { return ""; }
    public int getCPUUsed() { return 0; }
    public int getAuxiliaryIORequests() { return 0; }
    public int getInteractiveTransactions() { return 0; }
    public int getTotalResponseTime() { return 0; }

    /** The stand-in host does not end its server jobs; it answers as for a job it does not have. */
    public void end(int delay) throws ObjectDoesNotExistException
    {
        throw new ObjectDoesNotExistException(0, "CPF3C51 " + m_number + "/" + m_user + "/" + m_name);
    }
}
