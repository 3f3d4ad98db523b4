package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsProperties;
import com.sun.security.auth.module.NTSystem;
import com.sun.security.auth.module.UnixSystem;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("nls")
public abstract class AcsUtilities extends AcsBaseUtilities
{
  private static final String m_pid;

  private static Date m_lastRebootTime = null;

  public static final int PID_UNDETERMINABLE = -1;
  private static final int PID_UNDETERMINED = -2;
  private static int m_platformPid = PID_UNDETERMINED;

  private static Map<String,String> m_fqdns;
  private static final String SYSTEM32 = "System32";

  /**
   * Builds the process id once, as "pid_1234_" plus the hex hash of a random UUID. When the PID is
   * unknown it uses "rnd_" and a number from 0 to 999 instead. The UUID part keeps ids apart when
   * a PID is reused.
   */
  static
  {
    final Date d = new Date();
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    final String stringDate = sdf.format(d);

    final StringBuilder sb = new StringBuilder();

    {
      int pid = getPlatformPid();

      if (PID_UNDETERMINABLE == pid)
      {
        sb.append("rnd_").append((int) (1000 * Math.random()));
      }
      else
      {
        sb.append("pid_").append(pid);
      }
    }

    sb.append("_").append(Integer.toHexString(UUID.randomUUID().hashCode()));
    m_pid = sb.toString();

    // A Hashtable, so concurrent getFQDN calls can share this cache.
    m_fqdns = new Hashtable<String,String>();
  }

  /**
   * All methods are static; only subclasses may call this constructor.
   */
  protected AcsUtilities()
  {
  }

  public static String[] getSysKeys(AcsSystemConfig[] source)
  {
    String[] result = new String[source.length];
    for (int i = 0; i < source.length; i++)
    {
      result[i] = source[i].getUniqueKey();
    }
    return result;
  }

  /**
   * Flushes the settings manager on a thread of the global pool
   */
  public static void offThreadFlushBackingStore()
  {
    runInGlobalPool(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          AcsEnvironment.getEnvironment().getSettingsManager().flush();
        }
        catch (AcsSettingsManagerException e)
        {
          AcsLogUtil.logFine(e);
        }
      }
    });
  }

  /**
   * Returns the OS process ID, or {@link #PID_UNDETERMINABLE} if this process is
   * unable to determine its own OS PID
   */
  public static int getPlatformPid()
  {
    // -2 means not yet looked up. A failure is stored as -1 and never retried.
    if (PID_UNDETERMINED != m_platformPid)
    {
      return m_platformPid;
    }

    try
    {
      if (AcsUtilities.isWindows())
      {
        final String mxString = ManagementFactory.getRuntimeMXBean().getName();
        // The MXBean name has the form "1234@host". Without '@', substring throws and the catch
        // yields -1.
        final int endIndex = mxString.indexOf('@');
        final Integer mxPid = Integer.valueOf(mxString.substring(0, endIndex));
        AcsLogUtil.logFine("This process's platform PID has been determined to be (via MXBeans) " + mxPid);
        m_platformPid = mxPid.intValue();
        return m_platformPid;
      }
      else
      {
        if (new AcsFile("/proc/self").exists())
        {
          final AcsFile procSelf = new AcsFile("/proc/self");

          // /proc/self is a symlink to /proc/<pid>
          final Integer selfProc = Integer.valueOf(procSelf.getCanonicalFile().getName()); // getName() gets the <pid>

          AcsLogUtil.logFine("This process's platform PID has been determined to be (via /proc/self) " + selfProc);
          m_platformPid = selfProc.intValue();
          return m_platformPid;
        }

        // otherwise ask a shell for its parent PID
        final AcsPair<String, List<String>> execInfo
          = AcsUtilities.getPlatformShellExecutorAndArg();
        final List<String> args = new ArrayList<String>(execInfo.getValue());
        // $PPID in the launched shell is taken as this JVM's PID.
        args.add("echo $PPID");
        final List<String> responses = AcsProcessLauncherUtils.runCommandWithArgs(
          execInfo.getKey(), args.toArray(new String[0]));

        // Only the first output line is read. A non-numeric line throws, and the catch stores -1.
        final Integer ppid = Integer.valueOf(responses.get(0));
        AcsLogUtil.logFine("This process's platform PID has been determined to be (via $PPID) " + ppid);
        m_platformPid = ppid.intValue();
        return m_platformPid;
      }
    }
    catch (Exception e)
    {
      AcsLogUtil.logWarning(e);
      m_platformPid = PID_UNDETERMINABLE;
      return m_platformPid;
    }
  }

  /**
   * Returns the shell and the arguments that go before a command string: cmd.exe with /D /C, or a
   * shell with -c. Shells are tried in the listed order, and the first existing executable one
   * wins.
   */
  public static AcsPair<String, List<String>> getPlatformShellExecutorAndArg()
  {
    if (AcsUtilities.isWindows())
    {
      return new AcsPair<String, List<String>>(
        AcsUtilities.getWindowsSystem32Exe("cmd.exe"),
        Arrays.asList("/D", "/C"));
    }
    // we're not on windows, so look for commonly found shells
    final String[] possibleShells =
    { "/QOpenSys/usr/bin/sh",
      "/usr/bin/sh", "/usr/bin/tcsh", "/usr/bin/csh", "/usr/bin64/sh", "/usr/bin64/tcsh", "/usr/bin64/csh" };
    for (String shell : possibleShells)
    {
      AcsFile shellFile = new AcsFile(shell);
      if (shellFile.exists() && shellFile.canExecute())
      {
        return new AcsPair<String, List<String>>(
          shell,
          Arrays.asList("-c"));
      }
    }
    // none of the common locations held an executable shell; just
    //   assume there is something on $PATH that can be launched
    return new AcsPair<String, List<String>>(
      "sh", // valid to use just the base name and depend on the environment to locate it
      Arrays.asList("-c"));
  }

  /**
   * Obtain a single string that identifies this process, built from the platform PID and a random part
   */
  public static String getUniqueProcessId()
  {
    return m_pid;
  }

  /** Creates a restricted directory and returns its path */
  public static String makeRestrictedDir() throws IOException
  {
    return AcsProperties.getProperties().makeRestrictedDir();
  }

  public static AcsConsole allocateConsole()
  {
    return AcsConsole.INSTANCE;
  }

  static public enum OS_UPTIME_TYPE
  {
    /**
     * wmic os get lastbootuptime
     */
    WMIC,
    /**
     * uptime
     */
    UPTIME,
    /**
     * net stats work
     */
    NETSTATW,
    /**
     * Unknown OS
     */
    UNKNOWN;

    /**
     * UNKNOWN gives an empty command, which getLastReboot takes to mean the time cannot be found.
     */
    public String getCommand()
    {
      final String cmd;
      switch (this) {
        case NETSTATW:
          cmd = "net stats work";
          break;
        case WMIC:
          cmd = "wmic os get lastbootuptime";
          break;
        case UPTIME:
          cmd = "uptime";
          break;
        default:
          cmd = "";
          break;
      }
      return cmd;
    }

    public static OS_UPTIME_TYPE getUptimeType()
    {
      final OS_UPTIME_TYPE osType;
      if (isWindows())
      {
        osType = NETSTATW;
      }
      else if (isMac())
      {
        osType = UPTIME;
      }
      else if (isLinux())
      {
        osType = UPTIME;
      }
      else
      {
        osType = UNKNOWN;
      }
      return osType;
    }
  }

  /**
   * Attempts to get the last reboot time for the OS<br>
   * If it is unable to determine the time, null is returned
   */
  public static Date getLastReboot()
  {
    // Only a found time is cached. A null result is looked up again on the next call.
    if (null != m_lastRebootTime)
    {
      return m_lastRebootTime;
    }

    final OS_UPTIME_TYPE uptimeType = OS_UPTIME_TYPE.getUptimeType();
    final String cmd = uptimeType.getCommand();

    if (0 == cmd.length())
    {
      return null;
    }

    try
    {
      final List<String> output = AcsProcessLauncherUtils.runCommandArgsInclusive(cmd);
      AcsLogUtil.logFine("Output from command was : " + output);

      Date result = null;

      switch (uptimeType) {
        case NETSTATW:
          // The second output line, from its first one- or two-digit run to the end, is the
          // date-time text. The default locale is tried before US, each with short date plus
          // medium time, then short date plus short time. The first format that parses wins; if
          // none does, the result stays null.
          Pattern p = Pattern.compile("(\\p{Digit}{1,2}.*)");
          String line = output.get(1);
          Matcher m = p.matcher(line);

          if (m.find())
          {
            final int[][] tryThese =
            { //
              { DateFormat.SHORT, DateFormat.MEDIUM }, //
                { DateFormat.SHORT, DateFormat.SHORT } //
            };
            final Locale[] localesToTry = { Locale.getDefault(), Locale.US };

            boolean parsed = false;
            for (final Locale l : localesToTry)
            {
              for (final int[] format : tryThese)
              {
                final SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateTimeInstance(format[0],
                  format[1], l);

                try
                {
                  result = dateFormat.parse(m.group(1));
                  AcsLogUtil.logFine("matched: " + dateFormat.toPattern() + " against " + m.group(1));
                  parsed = true;
                  break;
                }
                catch (ParseException e)
                {
                  AcsLogUtil.logFine("***mismatched: " + dateFormat.toPattern() + " against " + m.group(1));
                }
              }
              // The inner break leaves only the format loop; this flag stops the locale loop too.
              if (parsed)
                break;
            }
          }
          break;

        case WMIC:
          if (output.get(0).startsWith("LastBootUpTime"))
          {
            // header
            // LastBootUpTime /date
            // 20120718080153.505399-240
            // {(yyyy)(MM)(dd)(hh)(mm)(ss)(.mmmmmm)(sUTC offset in minutes) }

            result = dateFromyyyyMMddHHmmss(output.get(1).substring(0, 14));
          }
          break;

        case UPTIME:
          // Needs a day count before the hours and minutes, as in "up 3 days, 4:05". Output
          // without one does not match and leaves the result null.
          p = Pattern.compile("(\\p{Digit}+)(?:\\s+\\b\\D+\\b(?:,?)\\s+)(\\p{Digit}{1,2})[:.](\\p{Digit}{1,2})");
          m = p.matcher(output.get(0));
          if (m.find() && (3 == m.groupCount()))
          {
            int days = Integer.parseInt(m.group(1));
            int hours = Integer.parseInt(m.group(2));
            int mins = Integer.parseInt(m.group(3));
            long now = (new Date()).getTime();

            // The long literals keep the arithmetic in long. For example, 3 days 4:05 is 259200 +
            // 14400 + 300 = 273900 seconds, so the reboot time is now minus 273,900,000 ms.
            long dayToSecs = days * 24l * 60l * 60l;
            long hoursToSecs = hours * 60l * 60l;
            long minsToSecs = mins * 60l;

            long duration = dayToSecs + hoursToSecs + minsToSecs;

            result = new Date(now - (duration * 1000));
          }
          break;
      }
      AcsLogUtil.logFine("Last Reboot Time has been determined to be: " + result);
      m_lastRebootTime = result;
      return m_lastRebootTime;
    }
    catch (IOException e)
    {
      AcsLogUtil.logFine(e);
    }
    catch (InterruptedException e)
    {
      AcsLogUtil.logFine(e);
    }
    return null;
  }

  /**
   * Returns true if the system has been rebooted after the {@code Date}, or if this process is unable to
   * determine the last reboot time. Returns false otherwise
   *
   * @param time
   * @return true if the OS has been rebooted after the {@link Date} or the process can't determine it, false if not
   */
  public static boolean hasSystemBeenRebootedSince(Date time)
  {
    final Date lastReboot = getLastReboot();
    if (null == lastReboot)
    {
      AcsLogUtil.logSevere("**** Unable to determine last reboot time!");
    }
    // An unknown reboot time counts as rebooted. A reboot at exactly the given time counts as not
    // rebooted.
    return ((null == lastReboot) ? true : (time.getTime() < lastReboot.getTime()));
  }

  /**
   * Returns the live threads of the current thread's thread group and its subgroups
   */
  public static Thread[] getAllUserThreads()
  {
    // size the array from the JVM's thread count, with a little slack
    final int size = ManagementFactory.getThreadMXBean().getAllThreadIds().length + 5;
    Thread[] threads = new Thread[size];
    while (true)
    {
      // enumerate covers only the current thread's group and its subgroups, and silently drops
      // threads that do not fit. A full array may therefore be truncated. For example, 40 JVM
      // threads give 45 slots; if 45 come back, the array doubles to 90 and enumerate runs again.
      int threadCount = Thread.enumerate(threads);
      if (threadCount < threads.length)
      {
        // Thread.enumerate fills only the first threadCount slots; drop the rest
        return Arrays.copyOf(threads, threadCount);
      }
      // The array may have been too small. Grow it and repeat
      threads = new Thread[2 * threads.length];
    }
  }

  /**
   * Obtains the thread (if any) from {@link #getAllUserThreads()} whose id matches the supplied {@link ThreadInfo} instance
   *
   * @param threadInfo
   */
  public static Thread getUserThreadFromThreadInfo(final ThreadInfo threadInfo)
  {
    // Returns null when the thread has ended or lies outside the current thread group tree.
    final Thread[] threads = getAllUserThreads();

    for (Thread thread : threads)
    {
      if (thread.getId() == threadInfo.getThreadId())
      {
        return thread;
      }
    }

    return null;
  }

  /**
   * All OS checks match the lower-cased OperatingSystemMXBean name. Most test for a substring; Mac
   * tests for a prefix.
   */
  public static boolean isWindows()
  {
    return ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(LOC_US).contains("windows");
  }

  public static boolean isWindowsXP()
  {
    return ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(LOC_US).contains("windows xp");
  }

  public static boolean isMac()
  {
    return ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(LOC_US).startsWith("mac");
  }

  public static boolean isLinux()
  {
    return ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(LOC_US).contains("linux");
  }

  public static boolean isIBMi()
  {
    final String name = ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(LOC_US).trim();
    return name.contains("os400") || name.contains("os/400");
  }

  public static boolean isAIX()
  {
    return ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(LOC_US).contains("aix");
  }

  private static Boolean s_isAdminUser = null;

  /**
   * Whether the PC user has administrator rights: on Windows a member of the Administrators group
   * (S-1-5-32-544), elsewhere user id 0. Found once; false if it cannot be told.
   */
  public static synchronized boolean isAdminUser()
  {
    if (null == s_isAdminUser)
    {
      try
      {
        s_isAdminUser = isWindows() ? Arrays.asList(new NTSystem().getGroupIDs()).contains("S-1-5-32-544") : 0 == new UnixSystem().getUid();
      }
      catch (Throwable t)
      {
        AcsLogUtil.logFine(t);
        s_isAdminUser = false;
      }
    }
    return s_isAdminUser;
  }

  /**
   * Builds an id from the user name and the default screen device, or "headless" when there is no display
   */
  public static String getUniquePlatformDisplayID()
  {
    // Before the name conversion this gives, for example, "user_headless".
    final String prefix = System.getProperty("user.name") + '_'; // IDstring
                                                                 // prefix of
                                                                 // current
                                                                 // user

    final GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
    final String name = (GraphicsEnvironment.isHeadless()
      // system doesn't know anything about physical screens, so don't use
      // a screen id
      ? "headless"
      // use the screen ID by default
      : env.getDefaultScreenDevice().getIDstring());

    return AcsFSNameConverter.realToFs(prefix + name);
  }

  /**
   * Forcefully disconnects an AS400 instance.<br>
   * Uses reflection to call <code>forceDisconnect()</code> on every non-null AS400Server field<br>
   * of the instance's internal implementation, then calls <code>disconnectAllServices()</code>.
   *
   * @param as400
   */
  public static void forceDisconnectOfAS400(AS400 as400)
  {
    try
    {
      // Any reflection failure is only logged. ExceptionInInitializerError needs its own catch
      // because it is an Error, not an Exception. The finally block runs disconnectAllServices()
      // in every case.
      Field f = as400.getClass().getDeclaredField("impl_");
      f.setAccessible(true);
      Object fValue = f.get(as400);

      final Class<?> as400ServerType = Class.forName("com.ibm.as400.access.AS400Server");

      for (Field field : fValue.getClass().getDeclaredFields())
      {
        final Class<?> fieldClass = field.getType();
        final boolean isAs400ServerField = as400ServerType.isAssignableFrom(fieldClass);

        if (isAs400ServerField)
        {
          field.setAccessible(true);
          final Object fieldValue = field.get(fValue);
          AcsLogUtil.logFine("Reflectively found an AS400Server: value=" + fieldValue + ", field=" + field);

          if (fieldValue == null)
          {
            AcsLogUtil.logFine("AS400Server instance is null");
          }
          else
          {
            // getDeclaredMethod looks only at the field's declared type, not its superclasses. A
            // miss throws, which ends the loop and skips later fields.
            Method disconnectMethod = fieldClass.getDeclaredMethod("forceDisconnect");
            disconnectMethod.setAccessible(true);
            disconnectMethod.invoke(fieldValue);
            AcsLogUtil.logFine("Forcefully disconnected an AS400Server instance!");
          }
        }
      }
    }
    catch (Exception e)
    {
      AcsLogUtil.logWarning(e);
    }
    catch (ExceptionInInitializerError e)
    {
      AcsLogUtil.logWarning(e);
    }
    finally
    {
      AcsLogUtil.logFine("Going to call AS400.disconnectAllServices()");
      as400.disconnectAllServices();
      AcsLogUtil.logFine("completed AS400.disconnectAllServices()");
    }
  }

  public static String getPackageNameForClass(final Class<?> clazz)
  {
    final String s = clazz.getCanonicalName();

    final int lastDotIdx = s.lastIndexOf(".");
    // An index of 0 or -1 means there is no package part. For a nested class only the last segment
    // is cut, so java.util.Map.Entry gives java.util.Map.
    if (0 >= lastDotIdx)
    {
      // no package part; probably the <default> package
      return s;
    }

    return s.substring(0, lastDotIdx);
  }

  public static CharSequence convertHTMLToPlainText(String htmlText)
  {
    if (null == htmlText)
    {
      return "";
    }

    // Super Lite convert html to text
    int tagUses = 0;
    String tagContent = "";
    Character prev = null;
    // vtR - var text Result
    StringBuilder vtR = new StringBuilder();

    // tagUses is the '<' nesting depth, clamped at 0 on a stray '>'. Text is kept only at depth 0,
    // and tag text is collected while inside a tag.
    for (final char c : htmlText.toCharArray())
    {
      // prev is the last output character, or char 0 before any. Leading whitespace therefore
      // still yields one space, which is stripped later.
      prev = (vtR.length() == 0) ? (char) 0 : vtR.charAt(vtR.length() - 1);

      if (c == '<')
      {
        tagUses++;
      }
      else if (c == '>')
      {
        tagUses--;
        if (tagUses < 0)
          tagUses = 0;

        // read tag and see if we are a <p> tag or a <br> tag or a list tag
        if (tagUses == 0)
        {
          // The tag name is the first word, so "p class=x" gives "p". Closing tags other than /ol
          // and /ul add nothing.
          final String tagUC = tagContent.trim().replaceAll("[ ]+.*", "");
          final String tag = tagUC.trim();
          if (tag.equalsIgnoreCase("p"))
          {
            if (!vtR.toString().trim().isEmpty()) // no line breaks before any text
            {
              vtR.append(AcsFile.lineSeparator);
              vtR.append(AcsFile.lineSeparator);
            }
          }
          else if (tag.equalsIgnoreCase("br"))
          {
            if (!vtR.toString().trim().isEmpty())
            {
              vtR.append(AcsFile.lineSeparator);
            }
          }
          else if (tag.equalsIgnoreCase("li"))
          {
            if (!vtR.toString().trim().isEmpty())
            {
              vtR.append(AcsFile.lineSeparator);
            }
            vtR.append("  * ");
          }
          else if (tag.equalsIgnoreCase("/ol"))
          {
            if (!vtR.toString().trim().isEmpty())
            {
              vtR.append(AcsFile.lineSeparator);
            }
          }
          else if (tag.equalsIgnoreCase("/ul"))
          {
            if (!vtR.toString().trim().isEmpty())
            {
              vtR.append(AcsFile.lineSeparator);
            }
          }
        }
        tagContent = "";
      }
      else if (tagUses > 0)
      {
        tagContent += c;
      }
      // else we are not in a tag: turn whitespace into a single space
      // unless the previous character already is one
      else
      {
        if (Character.isWhitespace(c))
        {
          if (prev != ' ')
          {
            vtR.append(' ');
          }
        }
        else
        {
          vtR.append(c);
        }
      }
    }

    String returnV = vtR.toString();

    // replace any extra space with a single space
    while (returnV.contains("  "))
    {
      returnV = returnV.replace("  ", " ");
    }

    // strip leading spaces
    returnV = returnV.replaceFirst("^[ ]+", "");

    // decode a few entities
    returnV = returnV.replace("&nbsp;", " ");
    // Entities are decoded after spaces are collapsed, so "&nbsp;&nbsp;" leaves two spaces. &amp;
    // is decoded last, so "&amp;gt;" becomes "&gt;", not ">".
    returnV = returnV.replace("&gt;", ">");
    returnV = returnV.replace("&amp;", "&");

    return returnV;
  }

  public static ClassLoader getProductClassLoader()
  {
    return AcsEnvironment.class.getClassLoader();
  }

  public static String getFQDN(String host)
  {
    // A failed lookup is cached as the host itself, so no host is resolved twice.
    String result = m_fqdns.get(host);
    if (null != result)
    {
      return result;
    }

    try
    {
      InetAddress inetAddr = InetAddress.getByName(host);
      String fqdn = inetAddr.getCanonicalHostName();
      m_fqdns.put(host, fqdn);

      return fqdn;
    }
    catch (IOException e)
    {
      AcsLogUtil.logFine(e);
      m_fqdns.put(host, host);
      return host;
    }
  }

  /**
   * Returns true if the passed in {@link Throwable} or any {@link Throwable} in its cause chain
   * has exactly the passed in {@code exception} {@link Class}.
   *
   * @param e the {@link Throwable} to traverse through
   * @param exception the {@link Class} object that must exactly match that of one in the cause chain
   * @return true if there is a {@link Throwable} whose class is the same in the cause chain, otherwise returns false
   */
  public static boolean isExceptionTypeInCauseChain(final Throwable e, final Class<? extends Exception> exception)
  {
    Throwable c = e;

    while (null != c)
    {
      if (c.getClass() == exception)
      {
        return true;
      }
      c = c.getCause();
    }
    return false;
  }

  /**
   * This method takes an {@link Iterator} and returns an {@link Iterable} wrapper around it. <br>
   * The {@link Iterable} always returns that same {@link Iterator}.
   *
   * @param source the {@link Iterator} to back the {@link Iterable} with
   * @return the {@link Iterable} wrapper to the {@code source parameter}
   */
  public static <T> Iterable<T> iterableFromIterator(final Iterator<T> source)
  {
    // The same iterator is returned each time, so only the first for-each sees elements.
    final Iterable<T> result = new Iterable<T>()
    {
      @Override
      public Iterator<T> iterator()
      {
        return source;
      }
    };

    return result;
  }

  public static String getWindowsSystem32Exe(final String exe)
  {
    final String sysRoot = System.getenv("SystemRoot");
    final String root;
    if (AcsStringUtil.isValidNonEmptyString(sysRoot))
    {
      root = sysRoot;
    }
    else
    {
      // we couldn't resolve SystemRoot; fall back to the usual location
      root = "C:\\Windows";
    }
    // For example, SystemRoot C:\Windows and cmd.exe give C:\Windows\System32\cmd.exe.
    final File tmp = new AcsFile(root + File.separator + SYSTEM32 + File.separator + exe);
    if (tmp.canExecute())
    {
      return tmp.getAbsolutePath();
    }
    else
    {
      // couldn't locate exe on the file system; hope that PATH points to it
      AcsLogUtil.logWarning("Unable to locate " + exe + "! Falling back to letting %PATH% pick it up");
      return exe;
    }
  }

  /**
   * On IBM i, sets the CCSID tag of a file to the specified value. Does nothing elsewhere or for a CCSID of 0 or less.
   *
   * @param file the file needing to have its CCSID changed
   * @param ccsidForTaggingToUse the CCSID, including ASCII CCSID's, to use for the tag
   */
  public static void changeFileCCSIDTagForIBMi(File file, int ccsidForTaggingToUse)
  {
    if (!isIBMi() || (ccsidForTaggingToUse <= 0))
      return;

    try
    {
      // setccsid takes the CCSID first, then the path. A failure is only logged.
      AcsProcessLauncherUtils.runCommandWithArgs("/usr/bin/setccsid", new String[] { ccsidForTaggingToUse + "", file.getAbsolutePath() });
    }
    catch (Exception e)
    {
      AcsLogUtil.logWarning(e);
    }
  }

  /**
   * On IBM i, sets the CCSID tag of a file to the CCSID of the given charset.
   *
   * @param file the file needing to have its CCSID changed
   * @param charset the charset
   */
  public static void changeFileCCSIDTagForIBMi(File file, Charset charset)
  {
    // If the charset maps to a CCSID of 0 or less, the int overload leaves the file untagged.
    changeFileCCSIDTagForIBMi(file, AcsCcsidUtils.charsetToCCSID(charset));
  }

  /**
   * On IBM i, sets the CCSID tag of a file to the CCSID of the named encoding.
   *
   * @param file the file needing to have its CCSID changed
   * @param charsetName the encoding name
   */
  public static void changeFileCCSIDTagForIBMi(File file, String charsetName)
  {
    changeFileCCSIDTagForIBMi(file, AcsCcsidUtils.encodingToCCSID(charsetName));
  }
}
