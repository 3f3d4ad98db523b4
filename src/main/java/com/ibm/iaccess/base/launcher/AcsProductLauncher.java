package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.io.IOException;
import java.util.Vector;

/**
 * Class for launching the current classpath using its default JVM in a new
 * process. Additional JVM args and command line options can be specified.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsProductLauncher extends AcsProcessLauncher
{
    /**
     * Resolved once, when the class is initialized, and shared by both constructors. Static fields
     * initialize in textual order, so this call also assigns m_launcherExeProp before
     * getCompleteArgsArray can read it.
     */
    private static String m_executable = getExecutable();
    // set by getExecutable(), so it must not be given an initializer here
    private static String m_launcherExeProp;
    
    // sets the executable to use to run java.  The lookup will 
    // look first in the system properties, then for acslaunch[.exe],
    // then for java in the java.home
    protected static String getExecutable()
    {
        // allow override by system property.
        m_launcherExeProp = System.getProperty("com.ibm.iaccess.launcher");
        // A set property wins outright and is returned without checking that the file exists. It
        // also keeps AcsLaunchPad out of the args built by getCompleteArgsArray.
        if (null != m_launcherExeProp)
        {
            return m_launcherExeProp;
        }
        
        // look for the acs launcher
        AcsFile launcher = new AcsFile("acslaunch.exe");
        // The launcher names are relative, and the .exe name is tried before the bare one.
        if(launcher.exists())
        {
            return launcher.getAbsolutePath();
        }
        launcher = new AcsFile("acslaunch");
        if(launcher.exists())
        {
            return launcher.getAbsolutePath();
        }
        
        // Candidates are tried in list order, and the first that exists is returned. With
        // java.home /opt/jre they are /opt/jre/java, /opt/jre/bin/java, /opt/jre/jre/bin/java,
        // then the same three with .exe.
        String filesep = FILESEP;
        String java_home = System.getProperty("java.home",".");
        Vector<String> jres = new Vector<String>();
        jres.add(java_home+filesep+"java");
        jres.add(java_home+filesep+"bin"+filesep+"java");
        jres.add(java_home+filesep+"jre"+filesep+"bin"+filesep+"java");
        jres.add(java_home+filesep+"java.exe");
        jres.add(java_home+filesep+"bin"+filesep+"java.exe");
        jres.add(java_home+filesep+"jre"+filesep+"bin"+filesep+"java.exe");
        // Fallback when no candidate exists: a bare name, left for the process launch to resolve.
        String baseJava = "java";
        for (String jre : jres)
        {
            AcsFile f = new AcsFile(jre);
            try
            {
                if (! f.getAbsoluteFile().exists()) 
                {
                    // we have a problem finding java!  
                    // Just use what we have until we
                    // have something we like.
                    for (AcsFile possibleJava: f.getAbsoluteFile().getParentFile().getAbsoluteFile().listFiles())
                    {
                        // A case-insensitive prefix match on the missing candidate's path, so for
                        // /opt/jre/bin/java a file /opt/jre/bin/javaw would match. The last match
                        // seen across all scans is kept, but it is used only if no later candidate
                        // exists.
                        if (possibleJava.getAbsolutePath().toUpperCase().startsWith(jre.toUpperCase()))
                        {
                            baseJava = possibleJava.getAbsolutePath();
                        }
                    }
                }
                else 
                {
                    AcsLogUtil.logFine("Using Java Executable "+f);
                    return f.getAbsolutePath();
                }
            }
            catch (Exception e)
            {
                // log and try the next candidate
                AcsLogUtil.logFine( e );
            }
        }
        
        AcsLogUtil.logFine("Using Java Executable "+baseJava);
        return baseJava;
    }
    
    /**
     * Constructor for AcsProductLauncher
     * @param allArgs array containing command line args/options and main
     *      class to be launched
     * @param outputHandler class used to handle output from the process
     *      that is launched
     * @param extraJavaArgs jvm args as accepted by the java executable
     * @throws IOException if there is an exception creating or launching the
     *      process
     */
    public AcsProductLauncher(String[] allArgs, AcsProcessOutputHandler outputHandler, String[] extraJavaArgs) throws IOException
    {
        super(outputHandler, m_executable, getCompleteArgsArray(allArgs, extraJavaArgs));
    }

    /**
     * Constructor for AcsProductLauncher
     * @param allArgs array containing command line args/options and main
     *      class to be launched
     * @param outputHandler class used to handle output from the process
     *      that is launched
     * @throws IOException if there is an exception creating or launching the
     *      process
     */
    public AcsProductLauncher(String[] allArgs, AcsProcessOutputHandler outputHandler) throws IOException
    {
        super(outputHandler, m_executable, getCompleteArgsArray(allArgs, null));
    }

    /**
     * Returns an array containing all of the arguments to be passed to the
     * child process: the class path, any extra JVM args, the
     * {@link AcsLaunchPad} class (when the default java launcher is used)
     * and finally the given args.
     * @param allArgs base set of args to be given to child process,
     *      these represent raw command line args delineated by space characters
     * @param extraJavaArgs args that will be delivered to child process's JVM
     * @return resulting array of complete args to start child process with
     */
    private static String[] getCompleteArgsArray(String[] allArgs, String[] extraJavaArgs)
    {
        // Order matters: the java launcher reads options only before the main class. For example,
        // extraJavaArgs {"-Xmx512m"} and allArgs {"a.Main","x"} give -cp <class path> -Xmx512m
        // com.ibm.iaccess.launch.AcsLaunchPad a.Main x.
        Vector<String> completeArgs = new Vector<String>();

        completeArgs.add("-cp");
        completeArgs.add(System.getProperty("java.class.path"));

        if (null != extraJavaArgs) {
            for (String extraArg : extraJavaArgs)
            {
                completeArgs.add(extraArg);
            }
        }
        // Keyed on the property alone, so an acslaunch executable found on disk still receives
        // AcsLaunchPad.
        if (null == m_launcherExeProp) // only add the launch pad if we are using the default java launcher
        {
            completeArgs.add(AcsLaunchPad.class.getName());
        }
        // A null allArgs or extraJavaArgs adds nothing rather than failing.
        if (null != allArgs) {
            for (String arg : allArgs)
            {
                completeArgs.add(arg);
            }
        }
        return completeArgs.toArray(new String[0]);
    }
}
