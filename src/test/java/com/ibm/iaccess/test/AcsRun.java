package com.ibm.iaccess.test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs the program's launcher in a new JVM, as the start command does, with this test's class path,
 * home folder and stand-in host settings; the given plugins are the ones the launcher finds.
 */
public final class AcsRun
{
    public final int rc;
    public final String output;

    private AcsRun(int rc, String output)
    {
        this.rc = rc;
        this.output = output;
    }

    /** Starts the launcher with the program arguments; waits at most 120 s. */
    public static AcsRun run(String plugins, String... args) throws Exception
    {
        // tests begin behind the license agreement: the user has accepted it
        java.util.prefs.Preferences prefs = java.util.prefs.Preferences.userRoot().node("com/ibm/iaccess/base");
        if (!"1".equals(prefs.get("eula_g_accepted", null)))
        {
            prefs.put("eula_g_accepted", "1");
            prefs.flush();
        }
        List<String> cmd = new ArrayList<>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "--add-opens", "java.base/sun.security.rsa=ALL-UNNAMED", // as the runnable jar's manifest opens it
            "-cp", System.getProperty("java.class.path"),
            "-Dcom.ibm.iaccess.plugins=" + plugins));
        for (String p : new String[] { "user.home", "java.util.prefs.userRoot", "standin.host.root", "standin.host.db" })
        {
            if (null != System.getProperty(p))
            {
                cmd.add("-D" + p + "=" + System.getProperty(p));
            }
        }
        cmd.add("com.ibm.iaccess.launch.AcsLaunchPad");
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).redirectInput(ProcessBuilder.Redirect.PIPE);
        // command-line jobs run as from a console, with no display
        pb.environment().remove("DISPLAY");
        Process p = pb.start();
        AcsStartedProcesses.watch(p);
        p.getOutputStream().close();
        byte[] out = p.getInputStream().readAllBytes();
        if (!p.waitFor(120, TimeUnit.SECONDS))
        {
            p.destroyForcibly();
        }
        return new AcsRun(p.exitValue(), new String(out, StandardCharsets.UTF_8));
    }
}
