/*
 * Builds one zip of diagnostic material in the service directory, reached from the GUI, the
 * command line or main. gatherDebugData creates a temp directory and sends System.out and
 * System.err to text files inside it. It then runs these steps in order: a full backup, a dump
 * request plus a copy of matching dump files from the system temp directory, a zip of the product
 * directory, and a call to each plugin's own gatherDebugData. It then restores the original
 * streams and zips the temp directory. On IOException the gathered files are copied under a
 * "Failed" folder and the exception is rethrown.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsDumpManager;
import com.ibm.iaccess.base.AcsFSNameConverter;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsMedic extends AcsUtilities implements AcsGlobalScopedPlugin {

  public void checkPrerequisites() throws AcsPrerequisiteException {
  }

  public void createMigrationPackage(File directory) {
    // nothing to do
  }

  public void gatherDebugData(File directory) {
    // nothing to do
  }

  public Map<String, String> getCLArgsAndDescriptions() {
    return null;
  }

  public String getCLName() {
    return "MEDIC";
  }

  public String getDescription() {
    return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSMEDIC_DESC);
  }

  public String getGUIText() {
    return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT);
  }

  public GlobalPluginCategory getGuiCategory() {
    return GlobalPluginCategory.MENU_TOOLS;
  }

  public AcsGlobalOptionsUI[] getGlobalOptionUI() {
    return new AcsGlobalOptionsUI[0];
  }

  public ImageIcon getImage() {
    return null;
  }

  public KeyStroke getKeyStroke() {
    return null;
  }

  public String getName() {
    return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSMEDIC_NAME);
  }

  public AcsVersion getVersion() {
    return new AcsVersion("1.0");
  }

  public boolean isAvailableGui() {
    return false;
  }

  public void restoreFromMigrationPackage(File restoredDocument) {
    // nothing to do
  }

  public void writeDumpData(Writer w) throws IOException {
    // nothing to do
  }

  /**
   * Runs the gathering inside a please-wait dialog whose run() is called directly once the dialog
   * is built, then lets the user dismiss the result or open the folder holding the zip.
   */
  @Override
  public void startFromGUI(final Component parent) {
    new AcsPleaseWaitDialog(parent, true, new Runnable() {
      public void run() {
        try {
          // The boolean argument is never read by gatherDebugData, so the GUI and command-line
          // paths gather exactly the same content.
          AcsFile result = gatherDebugData(false);
          // The zip's absolute path is shown as extra info, and its parent, the service directory,
          // is what OPEN_TARGET_DIRECTORY opens.
          AcsInquiryMessage.InquiryChoice rc = AcsMsgUtil.inqmsg(parent, new AcsInquiryMessage(
              AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED,
              new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
                  AcsInquiryMessage.InquiryChoice.OPEN_TARGET_DIRECTORY })
              .setExtraInfo(new String[] { result.getAbsolutePath() }));
          if (rc == AcsInquiryMessage.InquiryChoice.OPEN_TARGET_DIRECTORY) {
            AcsDesktop.getDesktop().open(result.getParentFile());
          }
        } catch (Exception e) {
          // Any exception is shown to the user here, including the IOException that
          // gatherDebugData rethrows after saving partial results.
          AcsMsgUtil.msg(parent, e);
        }
      }
    }).run();
  }

  /**
   * Gathers the service information into a temporary directory and zips it up into the service directory. This
   * method will:
   * <ul>
   * <li>Redirect stderr and stdout to files in the temporary directory
   * <li>Do a full AcsBack
   * <li>Request a dump and copy the dumps found in the temp directory
   * <li>Zip up the user settings directory
   * <li>Get all the plugin data by executing their respective "gatherDebugData" methods
   * </ul>
   * 
   * @param inCommandLineMode
   *          not used
   * @return returns the complete zip file that was written to the service directory
   * @throws IOException
   * @see AcsCmdLineUtils
   * @see AcsCmdLineUtils#getAllPlugins
   * @see AcsBackup
   */
  public AcsFile gatherDebugData(boolean inCommandLineMode) throws IOException {
    AcsFile tempDir = null;
    // The original streams are captured before any redirection so that the finally block can
    // restore them on every exit path, and so progress lines can still reach the console while
    // System.out points at a file.
    PrintStream oldStdErr = System.err;
    PrintStream oldStdOut = System.out;

    FileOutputStream stdoutFos = null;
    FileOutputStream stderrFos = null;
    PrintStream stdout = null;
    PrintStream stderr = null;

    try {
      // Create a temp directory to write stuff to (will zip up later)
      tempDir = AcsFileUtils.createTempDir();
      println("Temporary directory (base): " + tempDir.getAbsolutePath(), System.out, oldStdOut); //$NON-NLS-1$
      File serviceDir = AcsProperties.getProperties().getServiceDirectory();
      // generate random file name
      AcsFile finalZipFile = AcsFile.createTempFile("acsmedic", "");
      // final name:
      String finalZipFileName = AcsFSNameConverter.realToFs(finalZipFile.getName() + "-" + getUniqueProcessId());
      String stderrFileName = tempDir + FILESEP + finalZipFileName + "-stderr.txt"; //$NON-NLS-1$
      String stdoutFileName = tempDir + FILESEP + finalZipFileName + "-stdout.txt"; //$NON-NLS-1$
      String finalZipFileLocation = serviceDir.getAbsolutePath() + FILESEP + finalZipFileName + ".zip"; //$NON-NLS-1$
      AcsFile stdoutFileObject = new AcsFile(stdoutFileName);
      AcsFile stderrFileObject = new AcsFile(stderrFileName);
      // Both file streams are opened before setErr and setOut, so a failure to open either one
      // leaves the console streams untouched.
      stderrFos = new FileOutputStream(stderrFileName);
      stderr = new PrintStream(stderrFos);
      stdoutFos = new FileOutputStream(stdoutFileName);
      stdout = new PrintStream(stdoutFos);
      System.setErr(stderr);
      System.setOut(stdout);

      // From here on, System.out is the stdout file, so each progress line is written both to that
      // file and to the original console.
      println("Stderr: " + stderrFileName, System.out, oldStdOut); //$NON-NLS-1$
      println("Stdout: " + stdoutFileName, System.out, oldStdOut); //$NON-NLS-1$
      println("Final output file (zip): " + finalZipFileLocation, System.out, oldStdOut); //$NON-NLS-1$

      // Default AcsBack file name
      AcsFile acsBackFile = new AcsFile(tempDir.getAbsolutePath() + FILESEP + "acsback" + ".zip");

      println("Temporary directory (base): " + tempDir.getAbsolutePath(), System.out, oldStdOut); //$NON-NLS-1$

      // Do a full AcsBack
      println("about to AcsBack");
      try {
        // The backup is first written under its default name and then moved into tempDir, which is
        // what puts it into the final zip. Only AcsSettingsManagerException is caught, so a failed
        // backup does not stop the later steps.
        AcsFile backup = AcsBackup.doBackup(AcsBackup.getDefaultFileName(), AcsCmdLineUtils.getAllPlugins());

        println("AcsBack completed, sent to file: " + backup.getAbsolutePath(), System.out, oldStdOut);
        println("About to copy acsback file to : " + acsBackFile.getAbsolutePath(), System.out, oldStdOut);
        backup.renameTo(acsBackFile);
      } catch (AcsSettingsManagerException e) {
        println("Problem doing AcsBack: " + e); //$NON-NLS-1$
      }
      println("Task complete!", System.out, oldStdOut); //$NON-NLS-1$

      // Ask for a new dump
      println("About to ask for a dump", System.out, oldStdOut); //$NON-NLS-1$

      // Request the dump
      File dumpTarget = AcsDumpManager.dumpImmed(this.getClass().getSimpleName(),
          "Creating a dump because the user has requested the service logs be packaged",
          false);

      println("Task complete!", System.out, oldStdOut); //$NON-NLS-1$
      // The returned dump file is marked for deletion at JVM exit. The copy step below collects
      // every file in the system temp directory whose name starts with acstmpdump-.
      AcsFileUtils.deleteOnExit(AcsFile.fromFile(dumpTarget));

      // Copy the dumps found in the system temp dir
      println("Getting dump files from temp dir", System.out, oldStdOut); //$NON-NLS-1$
      // Any exception while copying dumps is logged and the run continues, so missing or
      // unreadable dumps never fail the whole package.
      try {
        AcsFile tempDir2 = new AcsFile(AcsFileUtils.getTempDirectoryName());
        for (AcsFile f : tempDir2.listFilesStartingWithLiteral("acstmpdump-", false)) {
          // Each copy keeps its file name and lands directly in tempDir, not in a subfolder.
          AcsFile dest = new AcsFile(tempDir.getAbsolutePath() + FILESEP + f.getName());
          AcsFileUtils.copyFile(f, dest);
        }
      } catch (Exception e) {
        println("Error: could not gather dumps from temp directory: " + e, System.out, oldStdOut); //$NON-NLS-1$
      }
      println("Task complete!", System.out, oldStdOut); //$NON-NLS-1$
      println("Zipping up user settings directory", System.out, oldStdOut); //$NON-NLS-1$
      AcsFile zippedUserDir = new AcsFile(tempDir.getAbsoluteFile() + FILESEP + "user_dir" + ".zip"); //$NON-NLS-1$
      File productDir = AcsProperties.getProperties().getProductDirectory();
      // The product directory reported by AcsProperties is zipped only when it holds at least one
      // file; otherwise user_dir.zip is simply absent from the package.
      if (AcsFileUtils.isDirectoryWithAtLeastOneFile(productDir))
        AcsFileUtils.createZipFile(true, zippedUserDir, productDir);
      println("Task complete!", System.out, oldStdOut); //$NON-NLS-1$

      // Call info-gathering methods
      for (AcsPlugin plugin : AcsCmdLineUtils.getAllPlugins()) {
        // Each plugin gets its own folder, Plugins/<unique string for that plugin>, created before
        // the call so the plugin writes into an existing directory. A runtime exception from a
        // plugin is not caught here and ends the run after the finally block.
        AcsFile tmpCreate = new AcsFile(tempDir.getAbsolutePath() + FILESEP + "Plugins" + FILESEP
            + AcsCmdLineUtils.getUniqueStringForPlugin(plugin));
        tmpCreate.mkdirs();
        println(
            "About to gather debug data for plugin '" + plugin.getName() + "' to temp dir " + tmpCreate, System.out, oldStdOut); //$NON-NLS-1$
        plugin.gatherDebugData(tmpCreate);
        println("Task complete!", System.out, oldStdOut); //$NON-NLS-1$
      }

      AcsFile finalZip = new AcsFile(finalZipFileLocation);

      println("Finishing up! File will be written to " + finalZip.getAbsolutePath(), System.out, oldStdOut); //$NON-NLS-1$

      // Restore previous stderr/stdout
      System.setErr(oldStdErr);
      System.setOut(oldStdOut);

      // Close the streams
      stderr.close();
      stdout.close();

      // Delete the stream files on exit
      AcsFileUtils.deleteOnExit(stderrFileObject);
      AcsFileUtils.deleteOnExit(stdoutFileObject);

      AcsFileUtils.createZipFile(true, finalZip, tempDir);

      // These lines go only to the restored console, not into the packaged stdout log.
      System.out.println("\n\nThe operation was successful!");
      System.out.println("Output file is :" + finalZip.getAbsolutePath());

      return finalZip;
    }

    catch (IOException e) {

      // Keep what was gathered in a "Failed" directory
      AcsFile failedDir = new AcsFile(AcsProperties.getProperties().getServiceDirectory() + FILESEP + "Failed" //$NON-NLS-1$
          + FILESEP + tempDir.getName());
      // A failure to copy into the Failed folder is reported with no parent component, and the
      // original IOException is still rethrown below.
      try {
        AcsFileUtils.recursiveCopy(tempDir, failedDir);
      } catch (IOException f) {
        AcsMsgUtil.msg(null, f);
      }

      throw e;
    }

    finally {
      // Reset the streams
      System.setErr(oldStdErr);
      // Runs on success too, where it repeats the earlier restore. On failure it puts the console
      // streams back before the exception leaves.
      System.setOut(oldStdOut);
    }
  }

  /**
   * Writes the message to each given stream in turn; with no streams passed it writes nothing.
   */
  private static void println(String msg, PrintStream... streams) {
    for (PrintStream p : streams)
      p.println(msg);
  }

  /**
   * Same flow as startFromGUI but without a wait dialog and with a null parent for both messages.
   */
  public void startFromCL(AcsCommandLineArgs args) {
    try {

      AcsFile result = gatherDebugData(true);
      AcsInquiryMessage.InquiryChoice rc = AcsMsgUtil.inqmsg((Component) null, new AcsInquiryMessage(
          AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED,
          new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
              AcsInquiryMessage.InquiryChoice.OPEN_TARGET_DIRECTORY })
          .setExtraInfo(new String[] { result.getAbsolutePath() }));
      if (rc == AcsInquiryMessage.InquiryChoice.OPEN_TARGET_DIRECTORY) {
        AcsDesktop.getDesktop().open(result.getParentFile());
      }
    } catch (Exception e) {
      AcsMsgUtil.msg(null, e);
    }

  }

  public boolean isNewProcessPreferred() {
    return false;
  }

  /**
   * Sets up the environment for testing, then runs the GUI path with no parent window.
   */
  public static void main(String[] args) {

    AcsLaunchPad.initAcsEnvironmentForTesting(args);
    AcsMedic medic = new AcsMedic();
    medic.startFromGUI(null);
  }

}
