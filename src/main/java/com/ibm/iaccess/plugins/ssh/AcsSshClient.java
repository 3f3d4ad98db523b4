/*
 * Picks a locally installed terminal program and opens an ssh session in it to the host, port and
 * user held in an AcsSystemConfig. The nested factory builds an ordered list of client classes
 * once per platform in its static block. The PreferredSSHClient system property may move entries
 * forward in that list. get() returns the first class whose no-argument constructor succeeds; each
 * constructor probes the file system and throws NoSsherFoundException when its programs are
 * missing. The caller then invokes launch on the returned client. It assembles client-specific
 * arguments from shared factory helpers (port option, ssh options, user prompt, quoted
 * destination) and starts the process directly, through a temporary script, or through a
 * background runner.
 */
package com.ibm.iaccess.plugins.ssh;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.launcher.AcsDevNullOutputHandler;
import com.ibm.iaccess.base.launcher.AcsProcessLauncher;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Nested classes of an interface are implicitly public and static, so the factory can create each
 * client by reflection without an enclosing instance; every concrete client below is one candidate
 * that either constructs successfully or refuses with NoSsherFoundException.
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsSshClient extends AcsConstants {
    /**
     * Specify preferred (terminal) client, no spaces. Could be one of:
     * <p>
     * "Cygwin"<br>
     * "Putty"<br>
     * "Bash"<br>
     * "Vanilla"<br>
     * "Vanillaclient_Catalina"<br>
     * "Iterm2"<br>
     * "Terminator"<br>
     * "Gnometerminal"<br>
     * "Mateterminal"<br>
     * "Xfce4"<br>
     * "Konsole"<br>
     * "Xterminalemulator"<br>
     * "XTerm"<br>
     * "XTermX11"<br>
     * "AIXaixterm"<br>
     * "IBMiaixterm"<br>
     * "IBMiXTerm"<br>
     * <p>
     * A value containing a path separator is taken as the terminal executable itself.
     */
    public static final String PROP_PREFERRED_CLIENT = "com.ibm.iaccess.PreferredSSHClient";
    /** When applicable, pass these options to ssh */
    public static final String PROP_PREFERRED_SSH_OPTS = "com.ibm.iaccess.SSHClientOpts";
    /**
     * Message of the IOException raised when a freshly written temporary ssh script still cannot
     * be executed after setExecutable; each launch method that writes a script wraps that
     * IOException in an AcsException.
     */
    public static final String CANT_EXEC_SCRIPT = "can't execute script";

    /**
     * Thrown by a client constructor when its platform check or file probe fails, which get()
     * treats as the signal to move to the next class, and by get() itself once the whole list is
     * exhausted; it always carries the MSG_FILE_NOTFOUND error message.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class NoSsherFoundException extends AcsException {
        private static final long serialVersionUID = 1L;

        public NoSsherFoundException() {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND));
        }
    }

    /**
     * Renders the configured SSH port in the syntax a particular client command line needs; each
     * launch method picks the constant matching the form it builds.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public enum TerminalType {SSH, CYGWIN, PUTTY;
        public String getPortOption(AcsSystemConfig conf) {
            int port = conf.getSSHPort();
            // Port 22 is the ssh default, so no option is produced, and the Cygwin and PuTTY
            // callers skip the port flag entirely when they see the empty string.
            if (22 == port) return "";
            switch (this) {
            case SSH:
                // Padded on both sides so it can be concatenated straight into a command string,
                // e.g. port 2222 gives " -p 2222 ", and "ssh" + that + " -Y " yields "ssh -p 2222
                // -Y ".
                return " -p " + port + " ";
            case CYGWIN: // no "-p"
            case PUTTY:
                // Bare number, e.g. "2222", because these callers add the flag themselves ("-p"
                // for Cygwin ssh, "-P" for PuTTY) as a separate list entry.
                return "" + port;
            default:
                return "";
            }
        }
    }

    /**
     * Holds the ordered candidate list plus the helpers every client uses to build and start its
     * command; all members are static, and the list is only changed inside the static initializer.
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class factory {

        /**
         * Candidate client classes in priority order; get() walks it front to back, so position is
         * the only ranking. A class can appear twice when the preference logic below re-inserts it
         * at the head.
         */
        final private static LinkedList<Class<? extends AcsSshClient>> m_impls = new LinkedList<Class<? extends AcsSshClient>>();

        static {
            // este orden débe ser balanceado para obtener la mejor seleccion de valores por omision
            if (AcsUtilities.isWindows()) {
                // On Windows, Cygwin's mintty is tried first, then an installed PuTTY, then the
                // bash.exe in the Windows system directory.
                m_impls.add(WinCygwinClient.class);
                m_impls.add(WinPuttyClient.class);
                m_impls.add(WinBashClient.class);
            } else if (AcsUtilities.isMac()) {
                // On macOS, the Terminal location under /System is tried before iTerm2 and before
                // the older /Applications Terminal location.
                m_impls.add(MacVanillaClient_Catalina.class);
                m_impls.add(MacIterm2Client.class);
                m_impls.add(MacVanillaClient.class);
            } else if (AcsUtilities.isLinux()) {
                // Linux starts with the x-terminal-emulator alternative, so the system-wide choice
                // wins, and then falls back through specific desktop terminals in this order.
                m_impls.add(LinuxXterminalEmulatorClient.class); 
                m_impls.add(LinuxMateTerminalClient.class); 
                m_impls.add(LinuxTerminatorClient.class);
                m_impls.add(LinuxGnomeTerminalClient.class); 
                m_impls.add(LinuxKonsoleClient.class);
                m_impls.add(LinuxXfce4Client.class);
            } else if (AcsUtilities.isAIX()) {
                // AIX and IBM i each get their own aixterm or xterm locations; IBM i paths live
                // under /QOpenSys.
                m_impls.add(AIXAixTermClient.class);
            } else if (AcsUtilities.isIBMi()) {
                m_impls.add(IBMiAixTermClient.class);
                m_impls.add(IBMiXTermClient.class);
            }
            
            // Every non-Windows platform, macOS included, gets the two xterm locations as a last
            // resort, although GenericDashEClient's constructor rejects them on macOS.
            if (!AcsUtilities.isWindows()) {
                m_impls.add(XTermClient.class);
                m_impls.add(XTermX11Client.class);
            }

            // Read only after the platform defaults are in place, so a preference can only prepend
            // entries; the fallbacks stay behind it.
            final String prefClient = System.getProperty(AcsSshClient.PROP_PREFERRED_CLIENT);
            if (AcsStringUtil.isValidNonEmptyString(prefClient)) {
                // A value containing neither path separator is treated as a terminal type name;
                // anything else is treated as the path of an executable.
                if (!prefClient.contains("/") && !prefClient.contains("\\")) {
                    // buscar por disponibilidad (instalación) del tipo de terminal (solo la componente final del tipo/nombre de clase)
                    for (final Class<? extends AcsSshClient> impl : m_impls) {
                        // Upper-cased with the LOCROOT locale rather than the user's default, so
                        // the suffix rules below behave the same everywhere.
                        final String simpleClassName = impl.getSimpleName().toUpperCase(LOCROOT);
                        // Drops a trailing CLIENT and a leading LINUX, WIN or MAC. WinPuttyClient
                        // goes WINPUTTYCLIENT, WINPUTTY, PUTTY. MacVanillaClient_Catalina keeps
                        // its CLIENT because it is not at the end, giving VANILLACLIENT_CATALINA.
                        // XTermX11Client gives XTERMX11, and AIXAixTermClient gives AIXAIXTERM.
                        final String suffix = simpleClassName.replaceAll(".*[\\$.]", "").replaceAll("CLIENT$", "").replaceAll("^LINUX","").replaceAll("^WIN","").replaceAll("^MAC","");
                        // Compared case-insensitively with the trimmed property, so " putty " also
                        // selects WinPuttyClient; a name matching no class leaves the list
                        // unchanged.
                        if (suffix.equalsIgnoreCase(prefClient.trim())) { // "Putty" será hit, similarmente "Cygwin" y "Bash" etc.
                            // The class is inserted again at the head while its later entry
                            // remains, so get() would try it a second time further down if it
                            // fails at the front.
                            m_impls.addFirst(impl); // cuando se encuentra coincidencia, se prepara el tipo de terminal para uso casi inmediato
                            // Leaving the loop immediately after the insertion is required:
                            // fetching the next element from a LinkedList modified outside its
                            // iterator throws ConcurrentModificationException.
                            break;
                        }
                    }
                } else {
                    // buscar una clase que funcione con ésto, valor absoluto de exe incluido.
                    // hay que ser justos colocandole mayor prioridad que tendría un nombre de un tipo de terminal.
                    // This is also added with addFirst before the PuTTY entry, so
                    // WinPuttyCustomClient ends up first and FullUserCustomClient second.
                    m_impls.addFirst(FullUserCustomClient.class);
                    // Only a path ending in putty.exe, compared in lower case, also adds the
                    // PuTTY-argument variant; any other path relies solely on
                    // FullUserCustomClient.
                    if (prefClient.toLowerCase(LOCROOT).endsWith("putty.exe")) m_impls.addFirst(WinPuttyCustomClient.class);
                }
            } // else no, segun la especificación de AcsSshClient.PROP_PREFERRED_CLIENT, no hay preferencias que imponer
        }
        /**
         * Instantiates candidates in list order through their no-argument constructors and returns
         * the first that does not throw. A constructor's NoSsherFoundException arrives wrapped by
         * reflection, so the broad catch covers it along with any other instantiation error; each
         * failure is just logged at fine level. Every call builds a fresh instance, so the file
         * probes run again each time.
         */
        public static AcsSshClient get() throws NoSsherFoundException {
            for (final Class<? extends AcsSshClient> impl : m_impls) {
                try {
                    return impl.getDeclaredConstructor().newInstance();
                } catch (Exception ex) {
                    AcsLogUtil.logFine(impl.toString() + " " + ex.toString()); // esperar fallos (normal)
                }
            }
            // Reached when every candidate failed, and also straight away when no platform branch
            // above matched and the preference added nothing.
            throw new NoSsherFoundException();
        }

        /**
         * @param installPath
         *            excluding trailing File.separator
         * @param filesOfInterest
         *            relative to installPath (minimal set of essential files), it is "all of these" if any is missing then failure will be reported.
         * @return true if all of these files exist, are executable and are not directories
         */
        static boolean isSsherInstalledHere(String installPath, final String ... filesOfInterest) {
            // The install directory must exist and be a directory before any child is examined;
            // otherwise the result is false without looking at the files.
            final AcsFile possibleInstall = new AcsFile(installPath);
            if (possibleInstall.exists() && possibleInstall.isDirectory()) {
                // Fails on the first child that is missing, not executable or a directory. With no
                // files listed, an existing directory alone yields true.
                for (final String file : filesOfInterest) {
                    final AcsFile fileOrDir = possibleInstall.getChildFile(file);
                    final boolean exists = fileOrDir.exists();
                    final boolean isExecutable = fileOrDir.canExecute();
                    final boolean itsADir = fileOrDir.isDirectory();
                    if (!exists || !isExecutable || itsADir) {
                        return false;
                    }
                }
                return true; // all of these were successfully located
            }
            return false;
        }


        /**
         * @return The CA user/username.
         */
        static String getUser(Component parentComponent, AcsSystemConfig conf) throws AcsException {
            // Starts from the configuration's default user and prompts only when that is null or
            // empty.
            String user = conf.getDefaultCAUser();
            // Keeps asking until the inquiry returns a non-empty string, so a normal return always
            // carries a usable name.
            while (AcsStringUtil.isNullOrEmptyString(user)) {
                user = AcsMsgUtil.txtInqMsg(parentComponent, AcsMriKeys_acsmsg.SIGNON_GUI_USER, false, new String[0]);
            }
            return user;
        }
        /**
         * Builds the ssh option list from the SSHClientOpts property. When it is unset or empty,
         * the single default -Y is used.
         */
        static List<String> getSSHOptions() {
            final LinkedList<String> list = new LinkedList<String>();
            final String prefOpts = System.getProperty(AcsSshClient.PROP_PREFERRED_SSH_OPTS);
            if (AcsStringUtil.isNullOrEmptyString(prefOpts)) {
                // This option -Y enables trusted X11 forwarding, trusted X11 forwardings are not subjected to the X11 SECURITY extension controls.
                list.add("-Y");
            } else {
                // Splits on every single whitespace character, e.g. "-C -4" gives [-C, -4], and
                // runs of spaces leave empty entries. A user value replaces -Y instead of adding
                // to it.
                list.addAll(Arrays.asList(prefOpts.split("\\s")));
            }
            return list;
        }
        /** @see #getSSHOptions */
        static List<String> getSSHOptionsForPuTTY() {
            // Copies the shared options in order, swapping only an exact "-Y", so "-Y -C" becomes
            // "-X -C"; user options without -Y pass through untouched.
            final LinkedList<String> list = new LinkedList<String>();
            for (final String option : getSSHOptions()) {
                if ("-Y".equals(option)) {
                    // PuTTY gets -X in place of -Y
                    list.add("-X");
                } else {
                    list.add(option);
                }
            }
            return list;
        }

        /**
         * Starts exe with the given arguments through AcsProcessLauncher, sending the process
         * output to an AcsDevNullOutputHandler; launch failures surface as IOException to the
         * client's launch method.
         */
        static void launch(final Component parentComponent, final AcsSystemConfig conf, final String exe, final String ... args) throws IOException {
            final AcsDevNullOutputHandler outputHandler = new AcsDevNullOutputHandler();
            final AcsProcessLauncher launcher = new AcsProcessLauncher(outputHandler, exe, args);
            launcher.launch();
        }
        /**
         * List form used by most clients; it converts to an array and delegates to the varargs
         * overload.
         */
        public static void launch(final Component parentComponent, final AcsSystemConfig conf, final String exe, final List<String> args) throws IOException {
            AcsSshClient.factory.launch(parentComponent, conf, exe, args.toArray(new String[0]));
        }
        public static String getSSHOptionsString() {
            // Opens with a space and follows each option with one, so the default gives " -Y ",
            // which can sit between the port option and the destination without extra separators.
            final StringBuffer buffer = new StringBuffer(" ");
            for (final String opt : factory.getSSHOptions()) {
                 buffer.append(opt).append(" ");
            }
            return buffer.toString();
        }
        /** @return user@host as a single quoted word for a POSIX shell command line */
        private static String getShellDestination(final Component parentComponent, final AcsSystemConfig conf) throws AcsException {
            // The destination is the user, possibly obtained from a prompt, joined to the
            // connection string with "@".
            final String dest = getUser(parentComponent, conf) + "@" + conf.getConnectionString();
            // Wraps the whole destination in single quotes and turns each embedded quote into '\''
            // (close, escaped quote, reopen), so a shell sees one literal word; e.g. o'b@h becomes
            // 'o'\''b@h'.
            return "'" + dest.replace("'", "'\\''") + "'";
        }
    } // AcsSshClient.factory

    /**
     * Launch a client program and pass any necessary args specific to the client program to connect to the configuration specified.
     *
     * @throws IOException
     *             when the client program doesn't exist or can't be run.
     */
    public void launch(final Component parentComponent, AcsSystemConfig conf) throws AcsException, IOException, InterruptedException;

    // ===================================================================================================================================================

    /* ************************************************************************************************************************************************* *
     * Microsoft Windows Clients                                                                                                                             *
     * ************************************************************************************************************************************************* */


    /*
    -e ChildProcess
    --exec ChildProcess
                                      Execute command line in ChildProcess (run-
                                      ning with no arguments if not specified)

    -i IconFile
    --icon IconFile
                                      Use the specified file for MinTTY's icon

    --
                                      Following arguments are handled as child
                                      process and arguments (this option must be
                                      the last one)

     */

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class WinCygwinClient implements AcsSshClient {
        /**
         * Both paths are relative to the Cygwin root, and both must be executable files there for
         * an install to count.
         */
        private static final String SSH_EXE = "bin\\ssh.exe";
        private static final String MINTTY_EXE = "bin\\mintty.exe";
        private static final String filesOfInterest[] = new String[] {SSH_EXE, MINTTY_EXE}; // relative to installPaths
        private static final String installPaths[] = new String[] {"C:\\cygwin64", "C:\\Program Files\\cygwin", "C:\\Program Files\\cygwin64", "C:\\cygwin",
                "C:\\Program Files (x86)\\cygwin"}; // this order matters for where it finds it if installed in multiple places

        /**
         * Root of the first install found by the constructor; it is always set when the
         * constructor returns normally, which launch relies on.
         */
        private AcsFile m_cygwinPath = null;

        /**
         * Probes each candidate root in order and keeps the first that holds both executables; on
         * another OS, or when none qualifies, it throws so the factory moves on.
         */
        public WinCygwinClient() throws NoSsherFoundException {
            if (AcsUtilities.isWindows()) {
                for (final String installPath : installPaths) {
                    final boolean installed = factory.isSsherInstalledHere(installPath, filesOfInterest);
                    if (installed) { // found the install
                        m_cygwinPath = new AcsFile(installPath);
                        return; // found
                    }
                }
            }
            throw new NoSsherFoundException(); // not found
        }
        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException, IOException {
            // mintty -i icon -e <path>\bin\ssh.exe [-p port] -Y user@server
            final List<String> args = new LinkedList<String>();

            // mintty's own icon option is placed ahead of -e, which names the program mintty runs
            // in its window.
            args.add("-i");
            args.add("/Cygwin-Terminal.ico");
            
            args.add("-e");
            // ssh.exe is given as an absolute Windows path under the detected root, and the port,
            // options and destination that follow are its arguments.
            args.add(m_cygwinPath.getAbsolutePath() + File.separator + SSH_EXE);
            // The CYGWIN form is a bare number, or empty for port 22, so -p and the number are
            // added as two list entries only when needed.
            final String port = TerminalType.CYGWIN.getPortOption(conf);
            if (!port.isEmpty()) {
                args.add("-p");
                args.add(port);
            }
            args.addAll(factory.getSSHOptions()); // add in "-Y"
            // getUser may show a prompt, and this happens before anything is started, so
            // cancelling or failing there launches nothing.
            args.add(factory.getUser(parentComponent, conf)+"@"+conf.getConnectionString());
            factory.launch(parentComponent, conf, m_cygwinPath.getAbsolutePath() + File.separator + MINTTY_EXE, args);
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class WinPuttyClient implements AcsSshClient {
        /**
         * Only putty.exe needs to be present and executable in one of the candidate roots.
         */
        private static final String PUTTY_EXE = "putty.exe";
        private static final String installPaths[] = new String[] {"C:\\Program Files\\PuTTY", "C:\\Program Files (x86)\\PuTTY", "C:\\PuTTY"}; // this order matters
        private AcsFile m_installPath = null;

        /**
         * Same first-match probe as the Cygwin client; the root found is kept for launch.
         */
        public WinPuttyClient() throws NoSsherFoundException {
            if (AcsUtilities.isWindows()) {
                for (final String installPath : installPaths) {
                    final boolean installed = factory.isSsherInstalledHere(installPath, PUTTY_EXE);
                    if (installed) {
                        m_installPath = new AcsFile(installPath);
                        return; // found
                    }
                }
            }
            throw new NoSsherFoundException(); // not found
        }

        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException, IOException {
            final List<String> list = new LinkedList<String>();
            // -ssh selects the SSH protocol and -P is PuTTY's port flag; the options come from the
            // PuTTY variant, so the default -Y is sent as -X.
            list.add("-ssh");
            final String port = TerminalType.PUTTY.getPortOption(conf);
            if (!port.isEmpty()) {
                list.add("-P");
                list.add(port);
            }
            list.addAll(factory.getSSHOptionsForPuTTY());
            list.add(factory.getUser(parentComponent, conf)+"@"+conf.getConnectionString());
            factory.launch(parentComponent, conf, m_installPath.getAbsolutePath() + File.separator + PUTTY_EXE, list);
        }
    }


    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class WinPuttyCustomClient implements AcsSshClient {
        /**
         * Executable named by the PreferredSSHClient property.
         */
        private AcsFile m_exe;

        public WinPuttyCustomClient() throws NoSsherFoundException {
            if (AcsUtilities.isWindows()) { // essentially this exe is provided by the user (typically full path)
                // The property is read again here; the factory lists this class only when that
                // property is a path ending in putty.exe, so the value is present whenever get()
                // reaches it.
                m_exe = new AcsFile(System.getProperty(AcsSshClient.PROP_PREFERRED_CLIENT));
                // Requires the file to exist and be executable for the current user; otherwise the
                // factory tries the next candidate.
                if (m_exe.exists() && m_exe.canExecute()) return; // else not found (not existing or not usable to this user)
            }
            throw new NoSsherFoundException(); // not found
        }

        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException, IOException {
            // Builds exactly the same argument list as WinPuttyClient; only the executable
            // differs.
            final List<String> list = new LinkedList<String>();
            list.add("-ssh");
            final String port = TerminalType.PUTTY.getPortOption(conf);
            if (!port.isEmpty()) {
                list.add("-P");
                list.add(port);
            }
            list.addAll(factory.getSSHOptionsForPuTTY());
            list.add(factory.getUser(parentComponent, conf)+"@"+conf.getConnectionString());
            AcsSshClient.factory.launch(parentComponent, conf, m_exe.getAbsolutePath(), list);
        }
    }

    // cmd /D /C start C:\Windows\System32\bash.exe -c "ssh -p <port> -Y <user>@<host>"
    /** For 64bit Windows, the path is C:\Windows\System32. Inside a 32bit application (on 64bit systems), you can access the System32 folder (64bit version) using
     * C:\Windows\sysnative. */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class WinBashClient implements AcsSshClient {
        private static final String BASH_EXE = "bash.exe";
        /**
         * Evaluated once, when the class is initialised, from the 64-bit check.
         */
        private static final String WIN32_DIR = AcsUtilities.is64bit() ? "C:\\Windows\\System32" : "C:\\Windows\\sysnative";

        /**
         * Succeeds only on Windows when an executable bash.exe sits in that directory.
         */
        public WinBashClient() throws NoSsherFoundException {
            if (AcsUtilities.isWindows()) {
                if (AcsSshClient.factory.isSsherInstalledHere(WIN32_DIR, BASH_EXE)) return;
            }
            throw new NoSsherFoundException(); // not found
        }

        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException, IOException {
            // One command string for bash -c. With port 22 and default options it reads "ssh  -Y
            // 'user@host'"; the destination is shell-quoted because bash parses this string.
            final String cmdLine = "ssh " + TerminalType.SSH.getPortOption(conf) + factory.getSSHOptionsString()
                    + factory.getShellDestination(parentComponent, conf);
            // cmd /D skips AutoRun commands and /C runs the rest and exits; start opens bash in
            // its own console window, where ssh then runs.
            AcsSshClient.factory.launch(parentComponent, conf, "cmd.exe", "/D", "/C", "start", WIN32_DIR + File.separator + BASH_EXE, "-c", cmdLine);
        }
    }

    /* ************************************************************************************************************************************************* *
     * Mac OS X Clients                                                                                                                                      *
     * ************************************************************************************************************************************************* */

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class MacVanillaClient implements AcsSshClient {
        private static final String TERMINAL_EXE = "/Applications/Utilities/Terminal.app/Contents/MacOS/Terminal"; // just check the prereq to use ssh.
        private static final String SSH_EXE = "/usr/bin/ssh";
        private static final String OPEN_EXE = "/usr/bin/open";
        /**
         * Absolute paths checked against the root "/" by isSsherInstalledHere; all three must be
         * executable files.
         */
        private static final String[] filesOfInterest = new String[] {TERMINAL_EXE, SSH_EXE, OPEN_EXE}; // a.k.a. essentials with absolute path

        /**
         * Accepts only on macOS, and only when Terminal, ssh and open are all present.
         */
        public MacVanillaClient() throws NoSsherFoundException {
            if (AcsUtilities.isMac()) {
                if (AcsSshClient.factory.isSsherInstalledHere("/", filesOfInterest)) return;
            }
            throw new NoSsherFoundException(); // not found
        }

        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException {
            // a temporary shell script runs ssh inside the terminal
            final String script = 
                    "#!/usr/bin/env bash\n" +
                    "clear\n" + 
                    "exec "+SSH_EXE+TerminalType.SSH.getPortOption(conf) + factory.getSSHOptionsString() + factory.getShellDestination(parentComponent, conf);
            // exec makes ssh replace the script's bash, so the window's session ends when ssh
            // exits; clear empties the window first.
            try {
                // The temp file is created with an empty suffix, and it is written before it is
                // marked executable.
                final AcsFile sshtemp = AcsFileUtils.createTempFile("");
                AcsFileUtils.stringToFile(script, sshtemp);
                sshtemp.setExecutable(true);
                // canExecute confirms that the executable bit actually took effect before Terminal
                // is asked to run the script.
                if (!sshtemp.canExecute()) throw new IOException(CANT_EXEC_SCRIPT);
                // open -a opens the script file with the named application, here the /Applications
                // Terminal that the constructor checked.
                factory.launch(parentComponent, conf, OPEN_EXE, "-a", "/Applications/Utilities/Terminal.app", sshtemp.getAbsolutePath());
            } catch (IOException ex) {
                // The IOException is wrapped because this launch declares only AcsException.
                throw new AcsException(ex);
            }
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class MacVanillaClient_Catalina implements AcsSshClient {
        /**
         * Identical to MacVanillaClient apart from the Terminal location under
         * /System/Applications; it is listed first on macOS.
         */
        private static final String TERMINAL_EXE = "/System/Applications/Utilities/Terminal.app/Contents/MacOS/Terminal"; // just check the prereq to use ssh.
        private static final String SSH_EXE = "/usr/bin/ssh";
        private static final String OPEN_EXE = "/usr/bin/open";
        private static final String[] filesOfInterest = new String[] {TERMINAL_EXE, SSH_EXE, OPEN_EXE}; // a.k.a. essentials with absolute path
        public MacVanillaClient_Catalina() throws NoSsherFoundException {
            if (AcsUtilities.isMac()) {
                if (AcsSshClient.factory.isSsherInstalledHere("/", filesOfInterest)) return;
            }
            throw new NoSsherFoundException(); // not found
        }

        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException {
            // a temporary shell script runs ssh inside the terminal
            final String script = 
                    "#!/usr/bin/env bash\n" +
                    "clear\n" + 
                    "exec "+SSH_EXE+TerminalType.SSH.getPortOption(conf) + factory.getSSHOptionsString() + factory.getShellDestination(parentComponent, conf);
            try {
                final AcsFile sshtemp = AcsFileUtils.createTempFile("");
                AcsFileUtils.stringToFile(script, sshtemp);
                sshtemp.setExecutable(true);
                if (!sshtemp.canExecute()) throw new IOException(CANT_EXEC_SCRIPT);
                // open -a uses the same /System Terminal path that the constructor verified.
                factory.launch(parentComponent, conf, OPEN_EXE, "-a", "/System/Applications/Utilities/Terminal.app", sshtemp.getAbsolutePath());
            } catch (IOException ex) {
                throw new AcsException(ex);
            }
        }
    }


    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
     public class MacIterm2Client implements AcsSshClient {
        private static final String SSH_EXE = "/usr/bin/ssh";
        private static final String ITERM2_EXE = "/Applications/iTerm.app/Contents/MacOS/iTerm2";
        private static final String OPEN_EXE = "/usr/bin/open";
        /**
         * Only ssh and the iTerm2 binary are probed; open is not part of the check here, though
         * launch runs it.
         */
        private static final String[] filesOfInterest = new String[] {SSH_EXE, ITERM2_EXE,}; // a.k.a. essentials with absolute path

        public MacIterm2Client() throws NoSsherFoundException {
            if (AcsUtilities.isMac()) {
                if (AcsSshClient.factory.isSsherInstalledHere("/", filesOfInterest)) return;
            }
            throw new NoSsherFoundException(); // not found
        }

        @Override
        public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException {
            // a temporary shell script runs ssh inside the terminal
            final String script = 
                    "#!/usr/bin/env bash\n" +
                    "clear\n" + 
                    "exec "+SSH_EXE+TerminalType.SSH.getPortOption(conf) + factory.getSSHOptionsString() + factory.getShellDestination(parentComponent, conf);
            try {
                final AcsFile sshtemp = AcsFileUtils.createTempFile("");
                AcsFileUtils.stringToFile(script, sshtemp);
                sshtemp.setExecutable(true);
                if (!sshtemp.canExecute()) throw new IOException(CANT_EXEC_SCRIPT);
                // The iTerm2 binary path, rather than an .app bundle, is what open -a receives
                // here.
                factory.launch(parentComponent, conf, OPEN_EXE, "-a", ITERM2_EXE, sshtemp.getAbsolutePath());

            } catch (IOException ex) {
                throw new AcsException(ex);
            }
        }
     }
     
    /* ************************************************************************************************************************************************* *
     * Linux Clients                                                                                                                                         *
     * ************************************************************************************************************************************************* */

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class LinuxTerminatorClient extends GenericDashEClient {
        /**
         * Empty body: all detection runs in GenericDashEClient's constructor, which calls
         * getBinaryPath() on this object before this body executes.
         */
        protected LinuxTerminatorClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/terminator";
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class LinuxGnomeTerminalClient extends GenericDashEClient {
        /**
         * Detection works as for the other GenericDashEClient subclasses; only the binary path
         * below differs.
         */
        protected LinuxGnomeTerminalClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/gnome-terminal";
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class LinuxMateTerminalClient extends GenericDashEClient {
        protected LinuxMateTerminalClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/mate-terminal";
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class LinuxXfce4Client extends GenericDashEClient {
        protected LinuxXfce4Client() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/xfce4-terminal";
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class LinuxKonsoleClient extends GenericDashEClient {
        protected LinuxKonsoleClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/konsole";
        }
    }
    
    /**
     * Configurable option ala Debian update-alternatives
     * */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class LinuxXterminalEmulatorClient extends GenericDashEClient {
        /**
         * Listed first on Linux, so whatever terminal this system alternative points to is
         * preferred over the specific terminals.
         */
        protected LinuxXterminalEmulatorClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/x-terminal-emulator"; 
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class XTermClient extends GenericDashEClient {
        protected XTermClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/xterm";
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class XTermX11Client extends GenericDashEClient {
        protected XTermX11Client() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            // Second xterm location, tried after /usr/bin/xterm in the shared non-Windows
            // fallbacks.
            return "/usr/bin/X11/xterm";
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class AIXAixTermClient extends GenericDashEClient {
        protected AIXAixTermClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/usr/bin/X11/aixterm";
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class IBMiAixTermClient extends GenericDashEClient {
        protected IBMiAixTermClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            // IBM i locations sit under /QOpenSys, so they are separate classes from the AIX and
            // xterm ones.
            return "/QOpenSys/usr/bin/X11/aixterm";
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class IBMiXTermClient extends GenericDashEClient {
        protected IBMiXTermClient() throws NoSsherFoundException {}

        @Override
        protected String getBinaryPath() {
            return "/QOpenSys/usr/bin/X11/xterm";
        }
    }
    
    /**
     * A generic client for some GNOME-ish and KDE-ish(?) environments on some *nix hosts
     */
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public abstract class GenericDashEClient implements AcsSshClient {
        /**
         * ssh is expected at this fixed path on every platform these subclasses serve, and it is
         * probed together with the terminal binary.
         */
        private static final String SSH_EXE = "/usr/bin/ssh";

        /**
         * Runs before any subclass constructor, so getBinaryPath() overrides must return their
         * value without using subclass fields, which are not yet initialised; the shown ones
         * return literals. Windows and macOS are always rejected, and both ssh and the terminal
         * must be executable files.
         */
        protected GenericDashEClient() throws NoSsherFoundException {
            if (!AcsUtilities.isWindows() && !AcsUtilities.isMac())
                if (AcsSshClient.factory.isSsherInstalledHere("/", SSH_EXE, getBinaryPath())) return;
            throw new NoSsherFoundException(); // not found
        }
        
        /**
         * Absolute path of the terminal program; it is used both for detection and as the program
         * that is launched.
         */
        protected abstract String getBinaryPath();

    /**
     * The terminal client is started with -e &lt;shell&gt; and -c &lt;command line&gt;, either the ssh command itself or a temporary script that runs it.
     */
    @Override
    public void launch(Component parentComponent, AcsSystemConfig conf) throws AcsException, IOException {
        // Boolean.getBoolean is true only when the system property com.ibm.iaccess.SSHUseScript
        // equals "true", ignoring case; otherwise the direct form below is used.
        if (Boolean.getBoolean("com.ibm.iaccess.SSHUseScript")) { // try and use the same shell as normal tooling
            // The key of the platform shell pair serves as the interpreter both in the shebang and
            // after -e.
            final String s = AcsUtilities.getPlatformShellExecutorAndArg().getKey();
            // The "|| sleep 5" part keeps the window open five seconds when ssh exits with an
            // error so its message can be read; ssh is not exec'd here, because the fallback has
            // to run after it.
            final String script = "#!"+s+"\n" + "clear" + "\n" + "" + SSH_EXE + TerminalType.SSH.getPortOption(conf)
                    + factory.getSSHOptionsString() + factory.getShellDestination(parentComponent, conf) + " || sleep 5";
            try {
                final AcsFile sshtemp = AcsFileUtils.createTempFile("");
                AcsFileUtils.stringToFile(script, sshtemp);
                sshtemp.setExecutable(true);
                if (!sshtemp.canExecute()) throw new IOException(CANT_EXEC_SCRIPT);
                // The terminal receives -e <shell> -c <script path>, so that shell runs the script
                // file.
                final List<String> list = new LinkedList<String>();
                list.add("-e");
                list.add(s);
                list.add("-c");
                list.add(sshtemp.getAbsolutePath());
                factory.launch(parentComponent, conf, getBinaryPath(), list);
            } catch (IOException ex) {
                throw new AcsException(ex);
            }
        } else { // pass args directly to the client (default)
            // The same command as the script variant, passed as one -c string, e.g. "/usr/bin/ssh
            // -p 2222  -Y 'u@h' || sleep 5", so the quoted destination is parsed by the shell.
            final List<String> list = new LinkedList<String>();
            list.add("-e");
            final String unixShell = AcsUtilities.getPlatformShellExecutorAndArg().getKey();
            list.add(unixShell);
            list.add("-c");
            list.add(SSH_EXE + TerminalType.SSH.getPortOption(conf) + factory.getSSHOptionsString()
                    + factory.getShellDestination(parentComponent, conf) + " || sleep 5");
            factory.launch(parentComponent, conf, getBinaryPath(), list);
        }
    }
    } // GenericDashEClient
    
    @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2021.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public class FullUserCustomClient implements AcsSshClient {
        /**
         * Absolute path of the executable taken from PreferredSSHClient.
         */
        private final String m_termExe;

        public FullUserCustomClient() throws NoSsherFoundException {
            // Any trimmed value whose file is executable is accepted, with or without path
            // separators; the factory lists this class only for values that contain one.
            final String oldPreF = System.getProperty(PROP_PREFERRED_CLIENT);
            if (AcsStringUtil.isValidNonEmptyString(oldPreF)) {
                final AcsFile term = new AcsFile(oldPreF.trim());
                if (term.canExecute()) {
                    m_termExe = term.getAbsolutePath();
                    return; // found
                }
            }
            throw new NoSsherFoundException(); // not found
        }
        @Override
        public void launch(final Component parentComponent, final AcsSystemConfig conf) throws AcsException, IOException, InterruptedException {
            // A single command string: the executable, the raw SSHClientOpts value (empty when
            // unset, with no -Y default), then user@host. E.g. /opt/t, -v, bob and h give "/opt/t
            // -v bob@h". getUser runs here on the caller's thread, before anything is handed off.
            final String command = new StringBuilder().append(m_termExe).append(" ").append(System.getProperty(AcsSshClient.PROP_PREFERRED_SSH_OPTS, "")).append(" ").append(factory.getUser(parentComponent, conf)).append("@").append(conf.getConnectionString()).toString();
            // The command is handed to AcsGuiUtils.runOffEDT, and any exception is shown with
            // AcsMsgUtil.msg through runLaterOnEDT, so command failures are reported as a message
            // instead of being thrown from this launch.
            AcsGuiUtils.runOffEDT(() -> {
                try {
                    AcsProcessLauncherUtils.runCommandArgsInclusive(command);
                } catch (Exception ex) {
                    AcsGuiUtils.runLaterOnEDT(() -> {
                        AcsMsgUtil.msg(parentComponent, ex);
                    });
                }
            });
        }
    }
}
