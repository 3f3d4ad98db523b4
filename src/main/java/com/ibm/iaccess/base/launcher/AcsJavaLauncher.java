package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Launches a class's main method in a new JVM, the one this program runs on.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsJavaLauncher extends AcsProcessLauncher
{
    /**
     * @param inheritClassPath whether the child gets this process's class path (-cp)
     * @param mainClass class whose main method the child runs
     * @param args arguments for the main method, may be null
     * @param outputHandler handler for the child's output
     * @param jvmArgs arguments for the child JVM, may be null
     */
    public AcsJavaLauncher(boolean inheritClassPath, Class<?> mainClass, String[] args, AcsProcessOutputHandler outputHandler, String... jvmArgs)
    {
        super(outputHandler, System.getProperty("java.home") + FILESEP + "bin" + FILESEP + "java",
            getArgs(inheritClassPath, mainClass, args, jvmArgs));
    }

    private static String[] getArgs(boolean inheritClassPath, Class<?> mainClass, String[] args, String[] jvmArgs)
    {
        List<String> all = new ArrayList<String>();
        if (inheritClassPath)
        {
            all.add("-cp");
            all.add(System.getProperty("java.class.path"));
        }
        // the child keeps this program's settings (user preferences) location
        for (String p : new String[] { "user.home", "java.util.prefs.userRoot" })
            if (null != System.getProperty(p))
                all.add("-D" + p + "=" + System.getProperty(p));
        if (null != jvmArgs)
            all.addAll(Arrays.asList(jvmArgs));
        all.add(mainClass.getName());
        if (null != args)
            all.addAll(Arrays.asList(args));
        return all.toArray(new String[0]);
    }
}
