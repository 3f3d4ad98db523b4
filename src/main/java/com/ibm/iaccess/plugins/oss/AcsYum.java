package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs yum on the remote system through the SSH context given to setContext. The list queries
 * parse yum's stdout into PackageDef rows, and the package actions run yum in a dialog. Every
 * public call first needs setContext with a connected session, or it throws IOException("Not
 * Connected").
 */
public class AcsYum implements AcsConstants
{
  /**
   * This exception is thrown when the oss environment is not installed.
   */
  public static class YumNotInstalledException extends AcsException
  {
    public YumNotInstalledException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
          "Open source environment not installed!"));
    }
  }

  /**
   * This exception is thrown when the user does not have enough privileges to
   * perform the tasks.
   */
  public static class YumNotAllobjException extends AcsException
  {
    public YumNotAllobjException(Exception causeException)
    {
      super(causeException, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
          "You do not have sufficient authority."));
    }
  }

  /**
   * This class represents a package that can be installed (or is installed
   * depending on where it was created).
   */
  private class PackageDef implements AcsTable.AcsTableDisplayable
  {
    private final String m_name;
    private final String m_arch;
    private final String m_ver;
    private final String m_repo;

    private PackageDef(String name, String arch, String ver, String repo)
    {
      m_name = name;
      m_arch = arch;
      m_ver = ver;
      m_repo = repo;
    }

    @Override
    public String toString()
    {
      return m_name + " " + m_ver;
    }

    @Override
    public Object getItemToRenderForColumn(int colIndex)
    {
      // Column 0 is the name and column 1 the version. Any other index returns the repo. The arch
      // is parsed but never displayed.
      switch (colIndex)
      {
        case 0:
          return m_name;
        case 1:
          return m_ver;
        default:
          return m_repo;
      }
    }
  }

  /**
   * This is the object returned by the yum class when asked for a list.
   */
  public class QueryResults extends LinkedList<PackageDef>
  {
    private final List<String> m_errors = new LinkedList<String>();
    private final List<String> m_fullOutput;

    private QueryResults(List<String> fullOutput)
    {
      super();
      m_fullOutput = fullOutput;
    }

    public List<String> getErrors()
    {
      return m_errors;
    }

    public List<String> getFullOutput()
    {
      return m_fullOutput;
    }

    private QueryResults addError(String e)
    {
      m_errors.add(e);
      return this;
    }
  }

  private final Component m_parent;
  private AcsYumSSHContext m_context;

  public AcsYum(Component parentIn)
  {
    m_parent = parentIn;
  }

  /**
   * Find packages using the 'generic' yum list command. The subcommand
   * determines which list you are looking for: available, installed, updates
   */
  private QueryResults getList(String subcommand) throws IOException
  {
    // This must run first: getInstallRootStr below dereferences m_context, which is null until
    // setContext is called.
    verifyConnected();

    // Create the command to execute.
    String cmd = "LANG=EN_US.UTF-8 ";
    cmd += "/QOpenSys/pkgs/bin/yum ";
    cmd += getInstallRootStr();
    // -q keeps yum's progress and status text out of stdout, so every remaining line should be a
    // header or a package row.
    cmd += " -q ";
    cmd += "list ";
    cmd += subcommand;
    AcsLogUtil.logFine("command: " + cmd);
    AcsSshConnection.CommandResults results = m_context.getConnection()
        .runNewCommand(m_parent, cmd, "UTF-8");

    // On a nonzero exit, the last stderr line becomes the exception message. With empty stderr, a
    // generic function-failed message is used.
    if (0 != results.getExitStatus())
    {
      List<String> error = results.getStderr();
      if (error.isEmpty())
      {
        throw new IOException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
            AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED)));
      }
      // In this case the last thing in the error stream is the most useful
      // thing to pass along.
      throw new IOException(error.get(error.size() - 1));
    }

    QueryResults ret = new QueryResults(results.getStdout());

    // yum will return 'ok' when it's empty but it will also return 'ok' when
    // there's a problem so we have to look at the stdout to see if it's an
    // error. Each line should be:
    // <name>.<arch> <version> <repo>
    String REGEX = "^([^\\s]+)\\.([^\\.\\s]+)\\s+([^\\s]+)\\s+([^\\s]+)\\s*";
    Pattern p = Pattern.compile(REGEX);
    // yum wraps a row with a long name onto a second, indented line. The first part is kept here
    // and joined with the next line.
    String pending = "";
    for (String line : results.getStdout())
    {
      // Header lines such as "Installed Packages" are skipped by their suffix and never reach the
      // regex.
      if (line.endsWith(" Packages"))
      {
        // Ignore case of "Available Packages" etc. This is displayed
        // regardless
        // of whether there are any in that category or not
        continue;
      }

      line = pending + line;
      Matcher m = p.matcher(line);

      if (m.find())
      {
        pending = "";
        String name = m.group(1);
        String arch = m.group(2);
        String ver = m.group(3);
        String repo = m.group(4);
        ret.add(new PackageDef(name, arch, ver, repo));
      }
      else if (pending.isEmpty())
      {
        // Possibly the first part of a wrapped row; try it with the next line.
        pending = line + " ";
      }
      else
      {
        // The line didn't match so something unexpected was passed back. Bail.
        throw new IOException("Unexpected output: " + line);
      }
    }
    // A last line that matched nothing is unexpected output too.
    if (!pending.isEmpty())
    {
      throw new IOException("Unexpected output: " + pending.trim());
    }

    return ret;
  }

  /**
   * Get a list of installed packages. This may be a long list.
   */
  public QueryResults getInstalled() throws IOException
  {
    return getList("installed");
  }

  /**
   * Get a list of available updates.
   */
  public QueryResults getUpdates() throws IOException
  {
    return getList("updates");
  }

  /**
   * Get a list of available packages. This is a long list.
   */
  public QueryResults getAvailable() throws IOException
  {
    return getList("available");
  }

  /**
   * Get a list of available packages matching this string.
   */
  public QueryResults searchForAvailablePackage(String pkgName) throws IOException
  {
    // The single quotes are necessary because there might be wildcards.
    // Otherwise the yum command's shell will expand our expression to
    // something different.
    return getList("available " + shellQuote(pkgName));
  }

  private void verifyConnected() throws IOException
  {
    if (null == m_context)
    {
      throw new IOException("Not Connected");
    }

    if (!m_context.getConnection().isSessionConnected())
    {
      throw new IOException("Not Connected");
    }
  }

  /**
   * Get a list of packages that are available to update that match the
   * specified string.
   */
  public QueryResults searchForUpdatePackage(String pkgName) throws IOException
  {
    return getList("updates " + shellQuote(pkgName));
  }

  /**
   * Get a list of packages that are installed that match the specified string.
   */
  public QueryResults searchForInstalledPackage(String pkgName) throws IOException
  {
    return getList("installed " + shellQuote(pkgName));
  }

  /**
   * Install the list of packages. This doesn't return anything as the results
   * are sent to the screen.
   */
  public void install(List<String> packages) throws IOException
  {
    yumCommand("install " + getCommandLineFormOfList(packages), "Package Installation");
  }

  /**
   * Remove the list of packages. This doesn't return anything as the results
   * are sent to the screen.
   */
  public void remove(List<String> packages) throws IOException
  {
    yumCommand("erase " + getCommandLineFormOfList(packages), "Package Removal");
  }

  /**
   * Get info about the packages. This doesn't return anything as the results
   * are sent to the screen.
   */
  public void info(List<String> packages) throws IOException
  {
    yumCommand("info " + getCommandLineFormOfList(packages), "Package Information");
  }

  /**
   * Reinstall the packages. This doesn't return anything as the results are
   * sent to the screen.
   */
  public void reinstall(List<String> packages) throws IOException
  {
    yumCommand("reinstall " + getCommandLineFormOfList(packages), "Package Re-Installation");
  }

  /**
   * Upgrade the packages. This doesn't return anything as the results are sent
   * to the screen.
   */
  public void upgrade(List<String> packages) throws IOException
  {
    yumCommand("upgrade " + getCommandLineFormOfList(packages), "Package Upgrade");
  }

  /**
   * Each element is quoted on its own and the elements are joined by single spaces. trim only
   * drops the trailing space. An empty list yields "".
   */
  private String getCommandLineFormOfList(List<String> list)
  {
    StringBuilder b = new StringBuilder();
    for (String s : list)
    {
      b.append(shellQuote(s)).append(" ");
    }
    return b.toString().trim();
  }

  /**
   * Wrap the value in single quotes for the remote shell, keeping any single
   * quotes inside it as literal characters.
   */
  private static String shellQuote(String s)
  {
    // Closing the quote, adding an escaped quote and reopening keeps the text literal. For
    // example, it's becomes 'it'\''s'.
    return "'" + s.replace("'", "'\\''") + "'";
  }

  private void yumCommand(String command, String description) throws IOException
  {
    verifyConnected();
    // clear wipes the terminal first. exec replaces the shell with yum, so the command's exit
    // status is yum's own.
    String cmd = "clear;exec /QOpenSys/pkgs/bin/yum " + getInstallRootStr() + " " + command;
    boolean doNotLog = false;

    m_context.getConnection().runCommandInDialog(m_parent, doNotLog, description, cmd, 800, 600,
        false);
  }

  private String getInstallRootStr()
  {
    // A blank or "/" container means the default root, and no --installroot is passed. The trimmed
    // value is used only for this test; the quoted value is the container as entered.
    String container = m_context.getContainer().trim();
    if (container.isEmpty() || container.equals("/"))
    {
      return "";
    }
    return "--installroot=" + shellQuote(m_context.getContainer());
  }

  /**
   * Call this method after creating a yum class. Set the context so the yum
   * class can perform the actions there.
   */
  public void setContext(final AcsYumSSHContext context)
  {
    // This must be called before any query or action. Passing null makes the next call fail with
    // "Not Connected".
    m_context = context;
  }

  public AcsYumSSHContext getContext()
  {
    return m_context;
  }
}
