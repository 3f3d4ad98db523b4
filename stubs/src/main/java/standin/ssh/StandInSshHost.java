// Stand-in (stubs/) for the host system's SSH server: sign-on with the stand-in host's user and password,
// SFTP on the stand-in host's file system folder (names found ignoring case, as on the host's root file
// system), and commands (exec and shell) run by a small interpreter: the open source package manager yum
// (list, install, erase, reinstall, upgrade, info) over a package list file, test, rm, echo, pwd, clear, and
// the hardware console's commands (StandInHmc).
// Listens on this machine's loopback on the port of the setting standin.ssh.port (default 2222, 0 = any).
package standin.ssh;

import com.ibm.as400.access.StandInHost;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpFileSystemAccessor;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.apache.sshd.sftp.server.SftpSubsystemProxy;

public final class StandInSshHost
{
    public static final String PORT = "standin.ssh.port", PACKAGES = "standin.ssh.packages";
    private static final String YUM = "QOpenSys/pkgs/bin/yum";
    private final SshServer m_server = SshServer.setUpDefaultServer();

    /** Starts the server on the port of the setting. */
    public static StandInSshHost start() throws IOException
    {
        return start(Integer.parseInt(System.getProperty(PORT, "2222")));
    }

    public static StandInSshHost start(int port) throws IOException
    {
        StandInSshHost h = new StandInSshHost();
        File yum = new File(StandInHost.ifsRoot(), YUM);
        yum.getParentFile().mkdirs();
        yum.createNewFile();
        yum.setExecutable(true);
        new File(StandInHost.ifsRoot(), "tmp").mkdirs();
        SshServer s = h.m_server;
        s.setHost("localhost");
        s.setPort(port);
        s.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        s.setPasswordAuthenticator((user, pw, session) -> StandInHost.get(StandInHost.USER).equalsIgnoreCase(user)
                && StandInHost.get(StandInHost.PASSWORD).equals(pw));
        s.setFileSystemFactory(new VirtualFileSystemFactory(StandInHost.ifsRoot().toPath().toAbsolutePath()));
        s.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory.Builder().withFileSystemAccessor(new SftpFileSystemAccessor()
        {
            @Override
            public Path resolveLocalFilePath(SftpSubsystemProxy sftp, Path root, String remote) throws IOException
            {
                return ignoreCase(SftpFileSystemAccessor.super.resolveLocalFilePath(sftp, root, remote));
            }

            /** The user has all object authority on the host: an owner the local folder can't give is taken as given. */
            @Override
            public void setFileAttribute(SftpSubsystemProxy sftp, Path file, String view, String attr, Object value, LinkOption... opts)
                    throws IOException
            {
                try
                {
                    SftpFileSystemAccessor.super.setFileAttribute(sftp, file, view, attr, value, opts);
                }
                catch (IOException e)
                {
                    if (!attr.matches("uid|gid|owner|group"))
                        throw e;
                }
            }
        }).build()));
        s.setCommandFactory((channel, command) -> new Shell(command));
        s.setShellFactory(channel -> new Shell(null));
        s.start();
        return h;
    }

    public int getPort()
    {
        return m_server.getPort();
    }

    public void stop() throws IOException
    {
        m_server.stop(true);
    }

    public static void main(String[] args) throws Exception
    {
        System.out.println("Stand-in SSH host on localhost:" + start().getPort());
        Thread.currentThread().join();
    }

    /** The existing file whose names match the path's ignoring case, else the path. */
    static Path ignoreCase(Path p)
    {
        if (null == p.getParent() || Files.exists(p, LinkOption.NOFOLLOW_LINKS))
            return p;
        Path dir = ignoreCase(p.getParent());
        String name = p.getFileName().toString();
        try (Stream<Path> s = Files.list(dir))
        {
            return s.filter(c -> c.getFileName().toString().equalsIgnoreCase(name)).findFirst().orElse(dir.resolve(name));
        }
        catch (IOException e)
        {
            return dir.resolve(name);
        }
    }

    /** A command (exec) or, for a null command, a shell reading command lines until exit. */
    static final class Shell implements Command, Runnable
    {
        private final String m_command;
        private InputStream m_in;
        private PrintStream m_out, m_err;
        private ExitCallback m_exit;
        private boolean m_isExec;

        Shell(String command)
        {
            m_command = command;
        }

        public void setInputStream(InputStream in)
        {
            m_in = in;
        }

        public void setOutputStream(OutputStream out)
        {
            m_out = new PrintStream(out, true, StandardCharsets.UTF_8);
        }

        public void setErrorStream(OutputStream err)
        {
            m_err = new PrintStream(err, true, StandardCharsets.UTF_8);
        }

        public void setExitCallback(ExitCallback exit)
        {
            m_exit = exit;
        }

        public void start(ChannelSession channel, Environment env)
        {
            new Thread(this, "standin-ssh").start();
        }

        public void destroy(ChannelSession channel)
        {
        }

        public void run()
        {
            int rc = 0;
            try
            {
                if (null != m_command)
                    rc = runLine(m_command);
                else
                {
                    m_err = m_out;
                    StringBuilder line = new StringBuilder();
                    for (int c; !m_isExec && -1 != (c = m_in.read());)
                    {
                        if ('\n' != c && '\r' != c)
                            line.append((char) c);
                        else if (line.length() > 0)
                        {
                            rc = runLine(line.toString());
                            line.setLength(0);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                m_err.println(e);
                rc = 1;
            }
            m_out.flush();
            m_err.flush();
            m_exit.onExit(rc);
        }

        private int runLine(String line) throws IOException
        {
            int rc = 0;
            List<String> cmd = new ArrayList<>();
            String sep = ";";
            for (String t : split(line))
            {
                if (!t.equals(";") && !t.equals("&&"))
                {
                    cmd.add(t);
                    continue;
                }
                if (sep.equals(";") || 0 == rc)
                    rc = runCommand(cmd);
                cmd = new ArrayList<>();
                sep = t;
                if (m_isExec)
                    return rc;
            }
            return (sep.equals(";") || 0 == rc) && !m_isExec ? runCommand(cmd) : rc;
        }

        /** Words of a command line: quotes and backslashes as the shell reads them; ; and && stand alone. */
        private static List<String> split(String line)
        {
            List<String> words = new ArrayList<>();
            StringBuilder w = null;
            for (int i = 0; i < line.length(); i++)
            {
                char c = line.charAt(i);
                // Single and double quotes are read alike, so what lies between them is kept word
                // for word. This differs from sh, which still expands $ and some backslash escapes
                // inside double quotes. Nothing here expands variables, and only ; and && split
                // commands: |, || and redirections stay parts of words.
                if (c == '\'' || c == '"')
                {
                    int end = line.indexOf(c, i + 1);
                    end = end < 0 ? line.length() : end;
                    (w = null == w ? new StringBuilder() : w).append(line, i + 1, end);
                    i = end;
                }
                else if (c == '\\' && i + 1 < line.length())
                    (w = null == w ? new StringBuilder() : w).append(line.charAt(++i));
                else if (Character.isWhitespace(c) || c == ';' || line.startsWith("&&", i))
                {
                    if (null != w)
                        words.add(w.toString());
                    w = null;
                    if (c == ';' || c == '&')
                        words.add(c == ';' ? ";" : "&&");
                    i += c == '&' ? 1 : 0;
                }
                else
                    (w = null == w ? new StringBuilder() : w).append(c);
            }
            if (null != w)
                words.add(w.toString());
            return words;
        }

        private int runCommand(List<String> words) throws IOException
        {
            // Leading NAME=value words are dropped, not put into the command's environment as sh
            // would do.
            while (!words.isEmpty() && words.get(0).matches("[A-Za-z_]+=.*"))
                words.remove(0);
            if (!words.isEmpty() && words.get(0).equals("exec"))
            {
                m_isExec = true;
                words.remove(0);
            }
            if (words.isEmpty())
                return 0;
            String name = words.get(0).substring(words.get(0).lastIndexOf('/') + 1);
            List<String> args = words.subList(1, words.size());
            switch (name)
            {
                case "yum":
                    return new Yum(m_out, m_err).run(args);
                case "echo":
                    m_out.println(String.join(" ", args));
                    return 0;
                case "pwd":
                    m_out.println("/home/" + StandInHost.get(StandInHost.USER));
                    return 0;
                case "clear":
                    m_out.print("\033[H\033[J");
                    return 0;
                case "exit":
                    m_isExec = true;
                    return 0;
                case "test":
                    // Only the two-word form is handled, and it checks only that the second word
                    // exists. So test -d or test -f is true for any existing path, unlike test,
                    // which checks the kind of file.
                    return args.size() == 2 && Files.exists(local(args.get(1))) ? 0 : 1;
                case "rm":
                    // Folders are removed with their contents even without -r, and a missing path
                    // is no error, as though -rf were always given.
                    for (String a : args)
                        if (!a.startsWith("-"))
                            delete(local(a));
                    return 0;
                default:
                    int rc = StandInHmc.run(name, args, m_out, m_err);
                    if (-1 != rc)
                        return rc;
                    m_err.println("sh: " + words.get(0) + ": not found");
                    return 127;
            }
        }

        private static Path local(String remotePath)
        {
            return ignoreCase(StandInHost.ifsRoot().toPath().resolve(remotePath.replaceAll("^/+", "")));
        }

        private static void delete(Path p) throws IOException
        {
            if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS))
                try (Stream<Path> s = Files.list(p))
                {
                    for (Path c : s.collect(Collectors.toList()))
                        delete(c);
                }
            Files.deleteIfExists(p);
        }
    }

    /**
     * The package manager over the package list file: one package a line, "installed|available name.arch version repo".
     * A package is available when a repository holds it and it is not installed; an update when an installed package
     * has another version in a repository.
     */
    static final class Yum
    {
        private final PrintStream m_out, m_err;
        private final File m_file = new File(System.getProperty(PACKAGES,
                new File(StandInHost.ifsRoot(), "QOpenSys/var/lib/rpm/packages.txt").getPath()));
        private final List<String[]> m_pkgs = new ArrayList<>();

        Yum(PrintStream out, PrintStream err)
        {
            m_out = out;
            m_err = err;
        }

        int run(List<String> words) throws IOException
        {
            List<String> args = new ArrayList<>();
            // Options are dropped, so -y and the like have no effect and nothing asks for
            // confirmation, unlike yum, which prompts before a change unless given -y.
            for (String w : words)
                if (!w.startsWith("-"))
                    args.add(w);
            if (args.isEmpty())
            {
                m_err.println("Error: Need to pass a list of commands to yum");
                return 1;
            }
            if (m_file.isFile())
                for (String l : Files.readAllLines(m_file.toPath()))
                    if (l.trim().split("\\s+").length == 4)
                        m_pkgs.add(l.trim().split("\\s+"));
            String cmd = args.remove(0);
            if (cmd.equals("list"))
                return list(args.isEmpty() || !args.get(0).matches("installed|available|updates|all") ? "all" : args.remove(0), args);
            if (args.isEmpty())
            {
                m_err.println("Error: Need to pass a list of pkgs to " + cmd);
                return 1;
            }
            int done = 0;
            for (String pattern : args)
            {
                String[] inst = find("installed", pattern, null), avail = find("available", pattern, null);
                if (cmd.equals("info") && (null != inst || null != avail))
                {
                    String[] p = null != inst ? inst : avail;
                    m_out.printf("Name        : %s%nArch        : %s%nVersion     : %s%nRepo        : %s%n%n", name(p), p[1].substring(p[1].lastIndexOf('.') + 1),
                                 p[2], (null != inst ? "installed" : p[3]));
                    done++;
                }
                else if (cmd.equals("install") && null == inst && null != avail)
                    done += change(null, avail, "Installed");
                else if (cmd.matches("erase|remove") && null != inst)
                    done += change(inst, null, "Removed");
                else if (cmd.equals("reinstall") && null != inst && null != find("available", pattern, inst[2]))
                    done += change(inst, inst, "Reinstalled");
                else if (cmd.matches("upgrade|update") && null != inst && null != avail && !avail[2].equals(inst[2]))
                    done += change(inst, avail, "Updated");
                else if (!cmd.matches("info|install|erase|remove|reinstall|upgrade|update"))
                {
                    m_err.println("No such command: " + cmd + ". Please use /QOpenSys/pkgs/bin/yum --help");
                    return 1;
                }
                else
                    m_out.println("No package " + pattern + " available.");
            }
            if (0 == done)
            {
                m_err.println("Error: Nothing to do");
                return 1;
            }
            if (!cmd.equals("info"))
            {
                List<String> lines = new ArrayList<>();
                for (String[] p : m_pkgs)
                    lines.add(String.join(" ", p));
                m_file.getParentFile().mkdirs();
                // Writes back every well-formed line read. Lines that did not split into four
                // words are not kept in the list, so they are lost from the file on any change.
                Files.write(m_file.toPath(), lines);
                m_out.println("Complete!");
            }
            return 0;
        }

        private int change(String[] installed, String[] from, String what)
        {
            if (null != installed)
                m_pkgs.remove(installed);
            if (null != from)
                m_pkgs.add(new String[] { "installed", from[1], from[2], from[3] });
            m_out.println(what + ": " + name(null != from ? from : installed) + " " + (null != from ? from : installed)[2]);
            return 1;
        }

        private int list(String which, List<String> patterns)
        {
            if (patterns.isEmpty())
                patterns = Collections.singletonList("*");
            List<String> installed = new ArrayList<>(), available = new ArrayList<>(), updates = new ArrayList<>();
            for (String[] p : m_pkgs)
                if (patterns.stream().anyMatch(pattern -> matches(p, pattern)))
                {
                    String[] inst = find("installed", name(p), null);
                    String line = String.format("%-40s %-24s %s", p[1], p[2], (p[0].equals("installed") ? "@" : "") + p[3]);
                    if (p[0].equals("installed"))
                        installed.add(line);
                    else if (null == inst)
                        available.add(line);
                    else if (!inst[2].equals(p[2]))
                        updates.add(line);
                }
            boolean all = which.equals("all");
            int n = print("Installed Packages", all || which.equals("installed") ? installed : null)
                    + print("Available Packages", all || which.equals("available") ? available : null)
                    + print("Updated Packages", which.equals("updates") ? updates : null);
            if (0 == n && !which.equals("updates"))
            {
                m_err.println("Error: No matching Packages to list");
                return 1;
            }
            return 0;
        }

        private int print(String header, List<String> lines)
        {
            if (null == lines || lines.isEmpty())
                return 0;
            m_out.println(header);
            lines.forEach(m_out::println);
            return lines.size();
        }

        /** The first package of the state whose name (or name.arch) matches the pattern, of the version if given. */
        private String[] find(String state, String pattern, String version)
        {
            for (String[] p : m_pkgs)
                if (p[0].equals(state) && matches(p, pattern) && (null == version || version.equals(p[2])))
                    return p;
            return null;
        }

        private static boolean matches(String[] p, String pattern)
        {
            String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
            return name(p).matches(regex) || p[1].matches(regex);
        }

        private static String name(String[] p)
        {
            return p[1].substring(0, Math.max(0, p[1].lastIndexOf('.')));
        }
    }
}
