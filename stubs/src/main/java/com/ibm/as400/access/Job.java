// Stand-in for the host client library's job (com.ibm.as400.access.Job): a job of the stand-in host, named
// by name, user and number. The stand-in host runs only its database server jobs and cannot end them.
package com.ibm.as400.access;

public class Job
{
    private final AS400 m_system;
    private final String m_name, m_user, m_number;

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

    /** The stand-in host does not end its server jobs; it answers as for a job it does not have. */
    public void end(int delay) throws ObjectDoesNotExistException
    {
        throw new ObjectDoesNotExistException(0, "CPF3C51 " + m_number + "/" + m_user + "/" + m_name);
    }
}
