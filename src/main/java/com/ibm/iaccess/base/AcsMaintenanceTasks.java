/*
 * Groups maintenance actions as static methods on a single-value enum. One stops a server through
 * LmSpi, five recursively delete fixed directories named by AcsDirectoryNames (dumps, jar cache,
 * logs, user settings, service directory), and one clears all password caches. Every method stands
 * alone and takes no arguments.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.launch.AcsDirectoryNames;

import java.io.IOException;

/**
 * regular maintenance tasks
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public enum AcsMaintenanceTasks
{
    /**
     * The only constant; every task is static and keeps no state, so it is never needed to run
     * them.
     */
    INSTANCE;
    
    public static void killDaemonJobs()
    {
        LmSpi.killLmServer();
    }
    
    public static void clearDumps()
    {
        AcsFileUtils.recursiveDelete(new AcsFile(AcsDirectoryNames.DUMPS));
    }
    
    public static void clearJarCache()
    {
        AcsFileUtils.recursiveDelete(new AcsFile(AcsDirectoryNames.JARCACHE));
    }
    
    public static void clearLogs()
    {
        AcsFileUtils.recursiveDelete(new AcsFile(AcsDirectoryNames.LOGS));
    }
    
    public static void clearPwCaches()
    {
        try
        {
            // An IOException here is logged at severe level and swallowed, so callers never see a
            // failure from this task.
            AcsPasswordCache.clearAllCaches();
        }
        catch(IOException e)
        {
            AcsLogUtil.logSevere(e);
        }
    }
    
    public static void clearSettings()
    {
        AcsFileUtils.recursiveDelete(new AcsFile(AcsDirectoryNames.USER_SETTINGS));
    }
    
    public static void clearSvcDir()
    {
        AcsFileUtils.recursiveDelete(new AcsFile(AcsDirectoryNames.SERVICE_DIR));
    }
}
