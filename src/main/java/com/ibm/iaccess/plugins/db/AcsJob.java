package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobLog;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;

/**
 * Identifies a job by number, user and name plus a system name. The String constructor and the
 * setters never store null: null becomes an empty string and other values are trimmed.
 */
public class AcsJob implements AcsConstants
{
  public static enum Order { NUMBER_USER_NAME, NAME_USER_NUMBER }

  protected String m_jobNumber = null;
  protected String m_jobUser = null;
  protected String m_jobName = null;
  protected String m_systemName = null;


  public AcsJob(String jobNumber, String jobUser, String jobName, String systemName)
  {
    m_jobNumber = (jobNumber == null) ? "" : jobNumber.trim();
    m_jobUser = (jobUser == null) ? "" : jobUser.trim();
    m_jobName = (jobName == null) ? "" : jobName.trim();
    m_systemName = (systemName == null) ? "" : systemName.trim();
  }

  /**
   * Values are stored exactly as the Job returns them, without the null-to-empty and trim rules of
   * the other constructor.
   */
  public AcsJob(Job job)
  {
    m_jobName = job.getName();
    m_jobUser = job.getUser();
    m_jobNumber = job.getNumber();
    m_systemName = job.getSystem().getSystemName();
  }

  /**
   * If the environment cannot supply an AS400, the warning is logged and the Job is still built,
   * with a null AS400.
   */
  public Job toIAccessJob(DBEnvironment env)
  {
    AS400 as400 = null;
    try
    {
      as400 = env.getAS400();
    }
    catch(Exception e)
    {
      AcsLogUtil.logWarning(e);
    }
    return new Job(as400, m_jobName, m_jobUser, m_jobNumber);
  }
  
  /**
   * Any failure, including a failed status lookup, yields false rather than an exception. False
   * therefore means either not active or unknown.
   */
  public boolean isActive(DBEnvironment env)
  {
    boolean bActive = false;

    try
    {
      bActive = toIAccessJob(env).getStatus().equals("*ACTIVE"); 
    }
    catch(Exception e)
    {
      AcsLogUtil.logWarning(e);
    }
    
    return bActive;
  }

  //  Note: You can set them to null or an empty string.
  //  You may use any of the setters to populate part of the job before you try to
  //  use the job object.  i.e, if we only get the Job Number from a file.
  public void setJobNumber(String jobNumber)
  {
    m_jobNumber = (jobNumber == null) ? "" : jobNumber.trim();
  }

  // Always returns non-null
  public String getJobNumber()
  {
    return m_jobNumber;
  }

  public void setJobUser(String jobUser)
  {
    m_jobUser = (jobUser == null) ? "" : jobUser.trim();
  }

  // Always returns non-null
  public String getJobUser()
  {
    return m_jobUser;
  }

  public void setJobName(String jobName)
  {
    m_jobName = (jobName == null) ? "" : jobName.trim();
  }

  // Always returns non-null
  public String getJobName()
  {
    return m_jobName;
  }

  public void setSystemName(String systemName)
  {
    m_systemName = (systemName == null) ? "" : systemName.trim();
  }

  public String getSystemName()
  {
    return m_systemName;
  }

  /**
   * Pads with trailing spaces to 10 characters; a value already 10 or longer is returned
   * unchanged. For example, "QUSER" gains five spaces.
   */
  public String getJobUserPadded()
  {
    String jobUser = new String(m_jobUser);
    for (int i = 0; i < 10 - m_jobUser.length(); i++)
    {
      jobUser = jobUser + " ";
    }
    return jobUser;
  }

  public String getJobNamePadded()
  {
    String jobName = new String(m_jobName);
    for (int i = 0; i < 10 - m_jobName.length(); i++)
    {
      jobName = jobName + " ";
    }
    return jobName;
  }

  /**
   * The number is never padded or case-changed; only the user and name are. For example, number
   * 123456, user QUSER and name QZDASOINIT, in NUMBER_USER_NAME order with separators, give
   * "123456/QUSER/QZDASOINIT". A null order throws NullPointerException at the switch.
   */
  public String getQualifiedJobName(Order order, boolean trailPad,
    boolean insertSeparators, boolean upperFirst)
  {
    String field1 = null;
    String field2 = null;
    String field3 = null;

    switch (order)
    {
      case NAME_USER_NUMBER:
        // JobName/JobUser/JobNumber
        field1 = trailPad ? getJobNamePadded() : getJobName();
        field2 = trailPad ? getJobUserPadded() : getJobUser();
        field3 = getJobNumber();
        if (upperFirst)
        {
          field1 = AcsStringUtil.upperFirstCharOnly(field1);
          field2 = AcsStringUtil.upperFirstCharOnly(field2);
        }
        break;
      case NUMBER_USER_NAME:
      // Any order other than NAME_USER_NUMBER builds the number-first form.
      default:
        // JobNumber/JobUser/JobName
        field1 = getJobNumber();
        field2 = trailPad ? getJobUserPadded() : getJobUser();
        field3 = trailPad ? getJobNamePadded() : getJobName();

        if (upperFirst)
        {
          field2 = AcsStringUtil.upperFirstCharOnly(field2);
          field3 = AcsStringUtil.upperFirstCharOnly(field3);
        }
    }
    
    return 
      field1 +
      (insertSeparators ? "/" : "") +
      field2 +
      (insertSeparators ? "/" : "") +
      field3;
  }

  /**
   * showJobLog passes this form to JOBLOG_INFO and to the window title, so changing it changes
   * that query.
   */
  public String toString()
  {
    return getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false);
  }

  public void showJobLog(DBEnvironment env, Component parent, Component toDisable)
  {
    showJobLog(env, false, parent, toDisable);
  }
  
  /**
   * @param _env The env to run the job log.  If bTempEnv is set, this environment will be closed when the window is closed.
   */
  public void showJobLog(final DBEnvironment _env, final boolean bTempEnv, final Component _parent, final Component _toDisable)
  {
    // The component stays disabled until the background task has shown the window or failed; the
    // finally block re-enables it either way.
    if(null != _toDisable)
    {
      _toDisable.setEnabled(false);
    }
    
    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      // Set when a temporary environment is closed with the window, so a later failed refresh does
      // not open the web fallback against it.
      private boolean bDisposed = false;
      
      public void run()
      {
        try
        {
          final String qualifiedJobName = AcsJob.this.toString();
          
          AcsResultSetTable table = new AcsResultSetTable();
          table.setStickyColumnsId("RSSViewJobLog");
          
          StringBuffer sql = new StringBuffer("SELECT "); 
          sql.append("MESSAGE_ID,");
          sql.append("MESSAGE_TEXT,");
          sql.append("MESSAGE_TIMESTAMP,");
          sql.append("SEVERITY,");
          sql.append("MESSAGE_TYPE,");
          sql.append("MESSAGE_SUBTYPE,");
          // Second-level text markers are expanded: &N becomes a newline and &P a newline plus
          // four spaces, so the table keeps the message's line breaks.
          sql.append("REPLACE(REPLACE(MESSAGE_SECOND_LEVEL_TEXT, '&N', UX'000A'), ");
          sql.append("'&P', CONCAT(UX'000A','    ')) AS MESSAGE_SECOND_LEVEL_TEXT,");
          sql.append("FROM_USER,");
          sql.append("FROM_LIBRARY,");
          sql.append("FROM_PROGRAM,");
          sql.append("FROM_MODULE,");
          sql.append("FROM_PROCEDURE,");
          sql.append("FROM_INSTRUCTION,");
          sql.append("TO_LIBRARY,");
          sql.append("TO_PROGRAM,");
          sql.append("TO_MODULE,");
          sql.append("TO_PROCEDURE,");
          sql.append("TO_INSTRUCTION");

          sql.append(" FROM TABLE(QSYS2.JOBLOG_INFO(");
          // Single quotes are doubled so the job name stays within one SQL string literal.
          sql.append("'"+qualifiedJobName.replace("'", "''")+"'"+"))");
          sql.append(" A ORDER BY MESSAGE_TIMESTAMP DESC");
          
          AcsResultSetWindow.RefreshedResultSetGetter refresher = new AcsResultSetWindow.RefreshedResultSetGetter()
          {
            public ResultSet getRefreshResultSet() throws AcsException
            {
              try
              {
                ResultSet rs;
                AcsLogUtil.logFine("Job Log Call Statement: "+sql);
                
                // Every refresh prepares and runs the query again on the environment's connection,
                // with a scroll-insensitive, read-only result set.
                AS400JDBCCallableStatement s = (AS400JDBCCallableStatement)_env.getConnection().prepareCall(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                rs = s.executeQuery();
                
                return rs;
              }
              catch(Exception e)
              {
                AcsLogUtil.logFine(e);
                // Once the temporary environment has been closed, no fallback is opened.
                if(!bDisposed)
                {
                  WebUtils.openJobLog(_env, AcsJob.this, _parent);
                }
                // The exception is not shown here; WebUtils is used as the fallback.
                throw new AcsResultSetWindow.RefreshedResultSetGetter.HideWindowException(e);
              }
            }
          };

          String title = Utils.mri(AcsMriKeys_db.TITLE_JOB_LOG,qualifiedJobName,_env.getSystemName());
          final AcsResultSetWindow frame = new AcsResultSetWindow(_parent, title, table, refresher, null);
          frame.getTable().getTable().addMouseListener(new MouseAdapter()
              { 
                public void mouseClicked(MouseEvent e)
                {
                  if ((e.isConsumed() == false) &&
                      (e.getClickCount() == 2))
                  {
                    // Double clicking on a row toggles its height for word wrap
                    int row = frame.getTable().getTable().getSelectedRow(); 
                    if (0 <= row)
                      frame.getTable().getTable().toggleRowHeightForWordWrap(row);
                  }
              }});             
          frame.getTable().getTable().setCellSelectionEnabled(true);
          frame.setSize(800, 500);
          // Only a temporary environment is closed with the window; a caller-supplied one stays
          // open.
          if(bTempEnv)
          {
            frame.addWindowListener(new WindowAdapter()
            {
              public void windowClosing(WindowEvent e)
              {
                bDisposed = true;
                AcsLogUtil.logFine("Closing temporary environment for job log");
                _env.close();
              }
            });
            
            frame.addCloseListener(new ActionListener()
            {
              public void actionPerformed(ActionEvent e)
              {
                bDisposed = true;
                AcsLogUtil.logFine("Closing temporary environment for job log");
                _env.close();
              }
            });
          }
          // Shown on the EDT: laid out off it, the window's header deadlocked with the table's own resize there.
          AcsGuiUtils.runOnEDT(() -> frame.setVisible(true));
        }
        finally
        {
          if(null != _toDisable)
          {
            _toDisable.setEnabled(true);
          }
        }
      }
    });
  }

  /**
   * With load false, the JobLog is only built and no messages are fetched.
   */
  public JobLog getJobLog(DBEnvironment env, boolean load)  throws Exception
  {
    JobLog jobLog = new JobLog(env.getAS400(), getJobName(), getJobUser(), getJobNumber());
    if (load)
    {
      jobLog.load();
    }
    
    return jobLog;
  }
  
  /**
   *  Accepts a text representation of an AcsJob, either as 
   *  [{}<number>{}</]{}/{}<user>{}/{}<name>{} 
   *    or
   *  [{}<name>{}</]{}/{}<user>{}/{}<number>{}
   *  
   *  where number is 6 characters, and user and name can be up to 10 each (whitespace is trimmed),
   *  and braces {} indiate optional text.
   *  
   *  @throws IllegalArgumentException Given job does not meet requirements as a valid 
   *    AcsJob.
   */
  public static AcsJob parse(String source) throws IllegalArgumentException
  {
    try
    {
      // A null source throws NullPointerException here, which the catch below wraps in an
      // IllegalArgumentException.
      String raw = source.trim();
      
      // Six digits at both ends cannot be told apart, so number-first is assumed. Whitespace is
      // allowed before the first slash only after a leading number; the user and name fields may
      // contain spaces, and those spaces count toward their 10 characters.
      if(raw.matches("[0-9]{6}\\s*/[^/]{1,10}/[0-9]{6}"))
      {
        AcsLogUtil.logWarning("No way to tell format of given job name, so defaulting to <number>/<user>/<name>: "+source);
        return parseFromNumberUserName(source);
      }
      else if(raw.matches("[0-9]{6}\\s*/[^/]{1,10}/[^/]{1,10}"))
      {
        return parseFromNumberUserName(source);
      }
      else if(raw.matches("[^/]{1,10}/[^/]{1,10}/[0-9]{6}"))
      {
        return parseFromNameUserNumber(source);
      }
      else
      {
        throw new IllegalArgumentException(source);
      }
    }
    catch(Exception e)
    {
      // An IllegalArgumentException is rethrown as is, so it is not wrapped a second time.
      if(e instanceof IllegalArgumentException)
      {
        throw (IllegalArgumentException)e;  
      }
      
      // Throw a new exception based on what the error was.
      throw new IllegalArgumentException(source, e);
    }
  }
  
  /**
   *  Assumes a text representation of an AcsJob in the form [{}<name>{}</]{}/{}<user>{}/{}<number>{},
   *  where number is 6 characters, and user and name can be up to 10 each (whitespace is trimmed),
   *  and braces {} indiate optional text.
   *  
   *  @throws RuntimeException Given job does not meet form [<name>/<user>/<number>]
   */
  private static AcsJob parseFromNameUserNumber(String source)
  {
    // The regex check in parse guarantees exactly three parts. Each part is trimmed after
    // upper-casing with LOC_US, and the system name is left empty.
    String dirty = source.toUpperCase(LOC_US);
    String[] parts = dirty.split("/");
    
    return new AcsJob(parts[2].trim(), parts[1].trim(), parts[0].trim(), "");
  }
  
  /**
   *  Assumes a text representation of an AcsJob in the form 
   *    [{}<number>{}</]{}/{}<user>{}/{}<name>{} ,
   *  where number is 6 characters, and user and name can be up to 10 each (whitespace is trimmed),
   *  and braces {} indiate optional text.
   *  
   *  @throws RuntimeException Given job does not meet form [<number>/<user>/<name>]
   */
  private static AcsJob parseFromNumberUserName(String source)
  {
    String dirty = source.toUpperCase(LOC_US);
    String[] parts = dirty.split("/");
    
    return new AcsJob(parts[0].trim(), parts[1].trim(), parts[2].trim(), "");
  }
}
