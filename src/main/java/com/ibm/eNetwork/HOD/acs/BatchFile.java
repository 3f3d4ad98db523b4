/*
 * Loads, saves and runs batch files that list emulator sessions and commands to start. A file is
 * read only if it begins with a [Profile] header; its Run lines become run targets. In files
 * marked ID=BCHX the launcher is bchx5250, otherwise pcsws.exe, and matching lines are rewritten
 * to start with bchx5250. Saving writes the targets back under an ID=BCHX header and can convert
 * referenced .ws profiles to .hod files on the way. startBatchSessions runs the targets on a
 * separate thread: each pauses, runs as an external command, or opens a 5250 session through the
 * SessionManager.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Icon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Maintains batch files.
 */
@Copyright("Licensed Materials - Property of IBM\n" + 
		"(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class BatchFile
{
  /**
   * Launcher word that marks a target as a 5250 session opened in-process rather than an external
   * command; targets read from either file type are normalised to begin with it.
   */
  protected static final String acsCmd = "bchx5250";
  private static final String pcomCmd = "pcsws.exe";
  /**
   * Shared across instances and created lazily by either constructor; every read and write uses
   * it, so files are UTF-8 whatever the platform default.
   */
  private static Charset utf8 = null;  
  private SessionManager sm;
  private File target;
  private Vector<String> runTargets;
  /**
   * Launcher word searched for on Run lines; set by readBCH from the file's ID line, and null
   * until a file has been read.
   */
  private String eyeCatcher;

  /**
   * Builds the run targets from an existing file; a missing, unreadable or unrecognised file
   * leaves the list empty, so isValid returns false.
   */
  protected BatchFile(SessionManager sm, File file)
  {
    this.sm = sm;
    this.target = file;
    runTargets = new Vector<String>();
    if(utf8 == null)
      utf8 = Charset.forName("UTF-8");
    read();
  }

  /**
   * Starts a new batch file from newline-separated targets; an existing regular file is replaced
   * by an empty one, and empty lines are dropped because the tokenizer skips repeated separators.
   */
  protected BatchFile(SessionManager sm, File file, String runTargetStr)
  {
    this.sm = sm;
    if(utf8 == null)
      utf8 = Charset.forName("UTF-8");

    try
    {
      this.target = file;
      if(target != null)
      {
        if (target.exists())
        {
          if(target.isDirectory())
          {
            LogUtility.logWarning("Unable to save multiple sessions file configuration. Directory exists.");
          }
          else
          {
            target.delete();
          }
        }
        target.createNewFile();    
      }

      runTargets = new Vector<String>();

      StringTokenizer st = new StringTokenizer(runTargetStr, "\n", false);
      while(st.hasMoreTokens())
        runTargets.add(st.nextToken());
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }

  /**
   * Strips only the last extension, and only when the dot is not the first character: daily.bch
   * gives daily, while .bch stays .bch.
   */
  protected String getSessionName()
  {
    String filename = target.getName();
    int dot = filename.lastIndexOf('.');
    if(dot > 0)
      return filename.substring(0, dot);
    else
      return filename;
  }

  /**
   * Pause lines count as targets, so a file holding only !p lines is still valid.
   */
  protected boolean isValid()
  {
    return runTargets.size() > 0;
  }

  protected File getFile()
  {
     return target;
  }

  protected Vector<String> getRunTargets()
  {
    return runTargets;
  }

  /**
   * Files over 100000 bytes or without a first line equal to [profile], in any case, are ignored.
   * The second line is consumed here, so readBCH starts at the third.
   */
  private void read()
  {
    try
    {
      if(!target.exists() || target.length() > 100000)
        return;

      boolean isBchx = false;
      BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(target),utf8));
      String nextLine = in.readLine();
      if( nextLine != null && nextLine.toLowerCase().equals("[profile]") )
      {
        nextLine = in.readLine();

        if( nextLine != null )
        {
          nextLine = nextLine.toUpperCase();

          if(nextLine.equals("ID=BCHX"))
            isBchx = true;

          readBCH(in, isBchx);
        }
      }

      in.close();
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }

  /**
   * Lines starting with Run keep the text after the first '=' unless it starts with ';', which
   * marks a commented-out entry. When the launcher word is found, the text after it (an optional
   * closing quote and one space skipped) is prefixed with bchx5250, so Run1="C:\x\pcsws.exe"
   * "C:\p\a.ws" becomes bchx5250 "C:\p\a.ws". Lines starting with !p and a space are kept whole as
   * pauses, provided something follows.
   */
  private void readBCH(BufferedReader in, boolean bchx) throws IOException
  {
    eyeCatcher = bchx ? acsCmd : pcomCmd;

    for(String nextLine = in.readLine(); nextLine != null;
               nextLine = in.readLine())
    {
      if(nextLine.startsWith("Run"))
      {
        int equal = nextLine.indexOf("=");
        // The pre-increment moves equal past the '=', so the check requires at least one character
        // after it, and equal now indexes the value's first character.
        if(equal > 0 && nextLine.length() > ++equal)
        {
          int acs = nextLine.indexOf(eyeCatcher);
          if(nextLine.charAt(equal) != ';')
          {
            // Only a match after the start counts; a Run line without the launcher word is stored
            // unchanged from the value onward.
            if(acs > 0)
            {
               StringBuffer newLine;
               int index = acs + eyeCatcher.length();
               if(nextLine.length() > index)
               {
                 if(nextLine.charAt(index) == '"')
                   ++index;
               }
               if(nextLine.length() > index)
               {
                 if(nextLine.charAt(index) == ' ')
                   ++index;
               }
               if(nextLine.length() > index)
               {
                 newLine = new StringBuffer(acsCmd);
                 newLine.append(" " + nextLine.substring(index));
                 runTargets.add(newLine.toString());  // correct pcomCmd to acsCmd
               }
            }
            else
            {
              runTargets.add(nextLine.substring(equal));
            }
          }
        }
      }
      else if(nextLine.toLowerCase().startsWith("!p "))  // greater than three characters
      {
        if(nextLine.length() >= 4)
          runTargets.add(nextLine);
      }
    }
  }

  /**
   * Save the current batch file configuration to a new file
   *
   * @param file the new file
   */
  protected void saveSessionAs(File file)
  {
    try
    {
      // Decided from the old name before target is replaced, so only a save from a .bch file
      // triggers profile conversion.
      boolean convert = target.getName().toLowerCase().endsWith(".bch");
      target = file;
      if(!target.exists())
        target.createNewFile();
      saveSession(convert);
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }
  /**
   * Saves the current batch file configuration.
   *
   */
  protected void saveSession(boolean convert)
  {
    // Pause lines are written as they are; every other target becomes RunN=. r advances once per
    // target, pauses included, and once more for each conversion error, whose message is written
    // as a commented RunN=; line just before the target's own line.
    try
    {
      PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(target),utf8));
      out.println("[Profile]");
      out.println("ID=BCHX");
      out.println("Version=1");
      out.println("[Batch]");

      // One of no, original or sessionManager, as set by assignConvertSelection;
      // getConvertedTarget uses it to pick where converted profiles go.
      String convertState = sm.getSessionManagerConfig().getBchWsConvertState();
      int[] info = { 0, 0, 0 };  // convert success, convert count, convert error
      CommonDialogs.setConverting(convert);
      
      for(int i = 0, r = 1; i < runTargets.size(); ++i)
      {
        // info[0] and info[1] accumulate across targets, but the error code is reset so each
        // target is judged alone.
        info[2] = 0;  // no error

        // This local hides the target field; the field, meaning the batch file itself, is reached
        // through this.target below.
        String target = runTargets.elementAt(i);

        if(convert)
        {
          target = getConvertedTarget(target, convertState, info);

          if(info[2] == 1)
            out.println("Run" + r++ + "=; " + AcsHod.getMessage("KEY_BCHWS_CONVERT_ERROR1"));
          else if(info[2] == 2)
            out.println("Run" + r++ + "=; " + AcsHod.getMessage("KEY_BCHWS_CONVERT_ERROR2"));
        }

        if(target.toLowerCase().startsWith("!p"))
          out.println(target);
        else
          out.println("Run" + r + "=" + target);

        ++r;
      }
      CommonDialogs.setConverting(false);

      // flush and close out
      out.flush();
      out.close();

      // The summary counts converted profiles against attempts, e.g. 2 of 3 when one .ws file was
      // missing.
      if(convert && !convertState.equals("no"))
      {
        LogUtility.logConfig(this.target.getAbsolutePath());
        LogUtility.logConfig("Successful WS conversion: " + info[0] 
                                  + " of " + info[1]);
      }
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }

  /**
   * Shows a choice among the Session Manager directory, the profile's own directory and no
   * conversion, preselected from the stored state. A choice is stored as sessionManager, original
   * or no; Cancel leaves the stored value unchanged.
   */
  protected static void assignConvertSelection()
  {
    SessionManager sm = SessionManager.getInstance();
    String removeStr = AcsHod.getMessage("KEY_BCHWS_CONVERT_NONE");
    String origStr = AcsHod.getMessage("KEY_BCHWS_CONVERT_ORIGINAL");
    String smdirStr = AcsHod.getMessage("KEY_BCHWS_CONVERT_SM");
    Object[] possibilities = { smdirStr, origStr, removeStr };
    String message = AcsHod.getMessage("KEY_BCHWS_CONVERT_MSG");
    String title = AcsHod.getMessage("KEY_BATCH");
    String selection = smdirStr;
    String convertState = sm.getSessionManagerConfig().getBchWsConvertState();    

    if(convertState.equals("no"))
      selection = removeStr;
    else if(convertState.equals("original"))
      selection = origStr;

    // let the user choose how profiles are converted
    Object val = JOptionPane.showInputDialog(sm.getParent(), message, title,
       JOptionPane.QUESTION_MESSAGE, null, possibilities, selection);

    if(val != null)
    {
       String convertSelection = "sessionManager";

       if(val.equals(removeStr))
         convertSelection = "no";
       else if(val.equals(origStr))
         convertSelection = "original";

       LogUtility.logConfig("User changed BCH WS conversion to " + convertSelection);
       sm.getSessionManagerConfig().setBchWsConvertState(convertSelection);
    }
    else
    {
       LogUtility.logConfig("User canceled BCH WS conversion dialog so using current value of "
                               + sm.getSessionManagerConfig().getBchWsConvertState());
    }
  }

  /**
   * Convert the existing profile
   */
  private String getConvertedTarget(String target, String convertState, int [] info)
  {
    // Targets whose profile is not a .ws file, or any state of no, come back unchanged and are not
    // counted as attempts. An exception is logged and also returns the target unchanged.
    try
    {
      if(convertState.equals("no"))
        return target;

      String resultStr;
      String source = getWorkstationProfile(target);
      File local = new File(source);

      if(!local.getAbsolutePath().toLowerCase().endsWith(".ws"))
        return target;

      ++info[1];  // batch profile convert attempt...

      LogUtility.logConfig("BCH From: " + target);

      if(!local.exists() || local.isDirectory())
      {
        LogUtility.logConfig("Profile does not exist or is a directory");
        info[2] = 1;  // non-existent ws file
        return target;
      }

      // sessionManager puts the .hod beside the batch file; original puts it beside the .ws file.
      String dir = convertState.equals("sessionManager") ?
           this.target.getParent() : local.getParent();

      // Drops the three-character .ws suffix, so a.ws gives a.
      String profile = local.getName().substring(0, local.getName().length() - 3);
      File hod = new File(dir + File.separator + profile + ".hod");
      int offset = getWorkstationProfileStartIndex(target);
      // Splices the .hod path over the .ws path and keeps the rest: with the batch file in D:\sm,
      // bchx5250 "C:\p\a.ws" /S=A becomes bchx5250 "D:\sm\a.hod" /S=A, the offset of 10 skipping
      // the launcher, space and quote.
      resultStr = target.substring(0, offset) + hod.getAbsolutePath() +
             target.substring(offset + source.length());
      LogUtility.logConfig("BCH To: " + resultStr);

      // An existing .hod is reused and counted as success, so saving again does not overwrite an
      // earlier conversion.
      if(hod.exists())
      {
        ++info[0];     // batch profile successfully converted
        LogUtility.logConfig("HOD profile already exists; no further conversion necessary");
        return resultStr;
      }

      // load the workstation profile.
      Icon icon = sm.get5250IconFromSavedProfile(local);

      if(icon == null)
      {
        LogUtility.logConfig("Unable to convert the profile");
        info[2] = 2;  // unable to convert your ws file
        return target;
      }

      // save the converted profile
      new SessionFileUserInterfaceImpl(icon.getConfig(), hod).saveSession();
      ++info[0];     // batch profile successfully converted
      return resultStr;
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
      return target;
    }
  }

  /**
   * Returns at once; the commands run later on their own thread.
   */
  protected synchronized void startBatchSessions()
  {
     new RunCommands(this).start();
  }

  /**
   * Processes the list of commands on the current thread.
   */
  private synchronized void runCommands()
  {
    // Synchronized on this BatchFile, so two runs of the same file never interleave. Each failing
    // target is logged and the loop moves on to the next one.
    LogUtility.logConfig("Launching batch file sessions");
    try
    {
    for(int i = 0; i <  runTargets.size(); ++i)
    {
      String target = runTargets.elementAt(i);

      if(target.toLowerCase().startsWith("!p "))
      {
        try {
          // Delay text is taken in lower case; a trailing s means seconds, otherwise milliseconds:
          // !p 2s sleeps 2000 ms and !p 500 sleeps 500 ms. Text that is not a number is logged as
          // a warning and no pause occurs.
          String delay = target.toLowerCase().substring(3);
          boolean seconds = delay.endsWith("s");
          if(seconds)
            delay = delay.substring(0, delay.length() - 1);
          long specifiedDelay = Integer.parseInt(delay);
          if(seconds)
            specifiedDelay = specifiedDelay * 1000;
          Thread.sleep(specifiedDelay);
        }
        catch(Throwable t)
        {
          LogUtility.logWarning(t);
        }
      }
      else if(!target.startsWith(acsCmd))
      {
        LogUtility.logConfig("[" + i + "] - (CMD) : >" + target + "<");
        try {
          Runtime.getRuntime().exec(target);
        }
        catch (Throwable t)
        {
          LogUtility.logConfig(t.getMessage());
        }
      }
      else
      {
        LogUtility.logConfig("[" + i + "] - (HOD) : >" + target + "<");
        try {
        String source = getWorkstationProfile(target);
        File local = new File(source);
        if(local.exists() && !local.isDirectory())
        {
          boolean iconify = isIconifyTarget(target);
          LogUtility.logConfig("iconify = " + iconify);
          boolean noWindow = isHiddenTarget(target);
          LogUtility.logConfig("hidden = " + noWindow);
          String sessionid = getSessionID(target);
          LogUtility.logConfig("sessionID = " + sessionid);
          String viewName = getViewName(target);
          LogUtility.logConfig("viewName = " + viewName);

          // load the workstation profile.
          Icon icon = sm.get5250IconFromSavedProfile(local);

          if(icon != null)
          {
            // A requested short session ID is passed to the session through the icon's
            // configuration.
            if(sessionid != null)
              icon.getConfig().putProperty("Icon", "RequestedID", sessionid);

            sm.start5250Session(icon, local, iconify, !noWindow, viewName, true);
          }
        }
        else
        {
           LogUtility.logConfig("Profile is not valid: " + source);
        }
        }
        catch(Throwable t)
        {
          // The first stack frame reads like Class.method(File.java:N); the text between the first
          // colon and the closing parenthesis is kept, so the log gives the source line where
          // parsing failed.
          String location = t.getStackTrace()[0].toString();
          int l = location.indexOf(":");

          if( l > 0 )
          {
            location = location.substring(l + 1, location.length() - 1);
          }
          LogUtility.logSevere("Invalid batch syntax: " + t.getClass().getName() + " at line " + location);
        }
      }
    }
    }
    catch(Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }
  
  /**
   * The view is restored only if its name exactly matches a saved view; null or unknown names
   * change nothing.
   */
  protected static void setViewName(SessionManager sm, SessionUI session, String viewName)
  {
     if(viewName != null)
     {
       boolean found = false;
       String [] savedViewNames = sm.getSessionManagerConfig().getSavedViewNames();

       for(int i = 0; i < savedViewNames.length; ++i)
       {
         if(savedViewNames[i].equals(viewName))
         {
            found = true;
            break;
         }
       }

       if(found)
       {
          sm.getSessionManagerConfig().restoreView(viewName);
       }
     }
  }

  /**
   * Returns the workstation profile name as a pathname
   *
   * @param target
   * @return pathname
   */
  private String getWorkstationProfile(String target)
  {
    // Expects a target that starts with the launcher word and one separator. A quoted path runs to
    // the next quote, or null if none closes it; an unquoted one runs to the next space or the
    // end, so bchx5250 C:\a.ws /i gives C:\a.ws.
    int l = acsCmd.length() + 1;

    if(target.charAt(l) == '"')
    {
      int t = target.indexOf("\"", l + 1);
      if(t > 0)
        return target.substring(l + 1, t);
      else
        return null;
    }
    else
    {
      int t = target.indexOf(" ", l);
      if(t > 0)
        return target.substring(l, t);
      else
        return target.substring(l);
    }
  }

  /**
   * Returns the workstation profile start index
   *
   * @param target
   * @return integer index
   */
  private int getWorkstationProfileStartIndex(String target)
  {
    // Matches the start used by getWorkstationProfile: 9 for an unquoted path, 10 when a quote
    // opens it.
    int l = acsCmd.length() + 1;

    if(target.charAt(l) == '"')
      ++l;
    return l;
  }

  /**
   * <pre>
   * /S=[ABCD] indicates a suggested session ID.
   * </pre>
   */
  private String getSessionID(String target)
  {
    // /s= or -s= in any case is accepted, but not at the very start; only the one character after
    // = is returned, in upper case, so /S=b gives B.
    String lower = target.toLowerCase();
    int session = lower.indexOf("/s=");

    if(session < 0)
      session = lower.indexOf("-s=");

    if(session > 0)
      return target.substring(session + 3, session + 4).toUpperCase();
    else
      return null;
  }
  
  /**
   * /v to define a view name.  The view name cannot have
   * spaces.
   * 
   */
  private String getViewName(String target) 
  {
    // The option is found in any case, but the name keeps its own case and ends at the next space.
    String lower = target.toLowerCase();
    int view = lower.indexOf("/v=");
    
    if(view < 0) 
      view = lower.indexOf("-v=");

    if(view > 0) 
    {
      int end = target.indexOf(" ", view + 3);
      if(end > 0)
        return target.substring(view + 3, end);
      
      return target.substring(view + 3);
    } 
    else 
    {
      return null;
    }
  }  

  /**
   * Returns true if the option is found as a separate word.
   */
  private boolean isTargetFound(String target, String method)
  {
    // The option must follow a space and be followed by a space or the end of the target, so /i
    // does not match /ignore.
    return (target.endsWith(" " + method) || target.indexOf(" " + method + " ") >= 0);
  }

  private boolean isIconifyTarget(String target)
  {
    target = target.toLowerCase();
    return isTargetFound(target, "/i") || isTargetFound(target, "-i");
  }

  private boolean isHiddenTarget(String target)
  {
    target = target.toLowerCase();
    return isTargetFound(target, "/h") || isTargetFound(target, "-h");
  }

  /**
   * Runs the batch commands on a separate thread.
   */
  @Copyright("Licensed Materials - Property of IBM\n" + 
		"(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class RunCommands extends Thread
  {
    /**
     * The BatchFile whose targets this thread runs.
     */
    BatchFile batchFile;
    public RunCommands(BatchFile batchFile)
    {
      this.batchFile = batchFile;
    }

    @Override
    public void run()
    {
      batchFile.runCommands();
    }
  }
}
