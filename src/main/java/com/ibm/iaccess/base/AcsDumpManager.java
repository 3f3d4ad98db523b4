package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsWindowManager;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.launch.AcsProperties;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.management.ClassLoadingMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.Attributes;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.net.ssl.SSLSocketFactory;
import javax.swing.UIManager;

/**
 * Manager of initiating a diagnostic dump
 * Adheres to a singleton pattern via the enum type.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public enum AcsDumpManager implements AcsConstants
{
    INSTANCE;

    /**
     * The long line-divider used in places
     */
    private static final String LINEDIVIDER            = "===========================================";

    /**
     * The preferences node holding the dump request identifier
     */
    private static final Preferences PREFNODE          =
        Preferences.userRoot ().node(AcsUtilities.isMac() ?
                                     "com/ibm/iaccess_dump" :
                                     "com/ibm/iaccess/base");

    /**
     * Thread dump property name
     */
    private final static String  PROP_THD_DUMP         = "threaddump";

    /**
     * Dump number
     */
    private final static AtomicLong   m_processDumpId  = new AtomicLong();

    /**
     * Several new-lines
     */
    private static final String TWOLFS       = "\n\n";
    private static final String THREELFS     = "\n\n\n";
    private static final String FOURLFS      = "\n\n\n\n";
    private static final String FIVELFS      = "\n\n\n\n\n";
    private static final String SEVENLFS     = "\n\n\n\n\n\n\n";
    private static final String TENLFS       = "\n\n\n\n\n\n\n\n\n\n";

    /**
     * Proxy for the HotSpot diagnostic MXBean, or null if this VM has none.
     */
    private static final Object m_hotspotMBean;

    /**
     * Lock guarding the dump request identifier.
     */
    private static  Object m_dumpIdGate = new AcsLock( "Lock for managing the dump request identifier" ); //$NON-NLS-1$

    /**
     * Non-public constructor to prevent instantiation outside of the singleton.
     */
    private AcsDumpManager () {
        // nothing to do yet
    }


    /**
     * Dumps the current stack traces and environment stats into a single zipped-up file.
     * @param fileNamePrefix string to prepend onto the file name.
     * @param headerText text to be written at the top of the dump (optional)
     * @param heapDump Harvest a heap dump as well.
     * @return the dump file
     * @throws IOException if writing of the file failed.
     */
    public synchronized static File dumpImmed( final String fileNamePrefix, final String headerText,
                                               final boolean heapDump )
      throws IOException
    {
        // The heap dump is taken before the text dump, so its file number from getNewDumpId is the
        // lower one. Heap-dump failures are logged inside and never stop the text dump.
        if( heapDump )
            createJvmHeapDump();
        // end if
        try
        {
            return dumpImmedHelper( getOutputFile( fileNamePrefix, "txt" ), headerText  );
        }
        catch( IOException e )
        {
            // When the dumps directory cannot be written, the same content is written to a system
            // temp file as a fallback. Its path is printed to stdout by dumpImmedHelper. The
            // original exception is still thrown to the caller.
            dumpImmedToTempFile( fileNamePrefix, headerText );
            throw e;
        }
    }

    /**
     * Dumps the current stack traces and environment stats into
     * a single zipped-up file.
     */
    private synchronized static File dumpImmedHelper( File tempFile, String headerText )
      throws IOException
    {
        // The zip is named after the text file plus ".zip", for example
        // "dump-<pid>-Test-3.txt.zip", and it sits in the same directory.
        AcsFile dumpFile = new AcsFile( tempFile.getAbsolutePath() + ".zip" ); //$NON-NLS-1$

        System.out.println( "Dumping to file: " + dumpFile );                 //$NON-NLS-1$

        // line-endings are normalized so the data looks the same on every platform.
        AcsOutputStreamWriter pw = new AcsOutputStreamWriter( new FileOutputStream( tempFile ), "UTF-8" );
        pw.setNormalizeLineEndings( true );

        pw.writeln( "BeginFile" ).writeln();                                   //$NON-NLS-1$
        if (null != headerText)
            pw.writeln( headerText );

        // ====  All sections are 10 characters long ===============
        startNewSection( pw, "BLDDATE   " );                                   // $NON-NLS-1$
        dumpLaunchInfo( pw );

        // dump timestamp information
        startNewSection( pw, "TIMES     " );                                   // $NON-NLS-1$
        dumpTimestampInfo( pw );

        // dump thread information
        startNewSection( pw, "THDINFO   " );                                  // $NON-NLS-1$
        dumpThreads( pw );

        // dump opsys information
        startNewSection( pw, "OPSYS     " );                                   // $NON-NLS-1$
        dumpOpSysStats( pw );

        // dump memory information
        startNewSection( pw, "MEMORY    " );                                   // $NON-NLS-1$
        dumpMemoryStats( pw );

        // dump Class Loader information
        startNewSection( pw, "CLASSLOD  " );                                   // $NON-NLS-1$
        dumpClassLoadingStats( pw );

        // dump Runtime information
        startNewSection( pw, "RUNTIME   " );                                   // $NON-NLS-1$
        dumpRuntimeStats( pw );

        // dump system properties
        startNewSection( pw, "PROPS     " );                                   // $NON-NLS-1$
        dumpSystemProperties( pw );

        // dump general security information
        startNewSection( pw, "SECURITY  " );                                   // $NON-NLS-1$
        dumpSecurityStuff( pw );

        // dump previously snapshotted entries
        startNewSection( pw, "SNAP      " );                                   // $NON-NLS-1$
        dumpSnapEntries( pw );

        // dump logged exception entries
        startNewSection( pw, "EXCEPTION " );                                   // $NON-NLS-1$
        dumpExceptionEntries( pw );

        // dump window information.
        startNewSection( pw, "WINDOW    " );                                   // $NON-NLS-1$
        dumpWindowInfo( pw );

        // dump network information
        startNewSection( pw, "NETWORK   " );                                   // $NON-NLS-1$
        dumpNetworkInfo( pw );

        // dump information on all VMs visible through the Attach API
        startNewSection( pw, "ALLVMINF  " );                                   // $NON-NLS-1$
        dumpAllVMInfo( pw );

        // dump Daemon Info
        startNewSection( pw, "DAEMON    " );                                   // $NON-NLS-1$
        dumpDaemonJobInfo( pw );

        // dump Environment info
        startNewSection( pw, "ENV       " );                                   // $NON-NLS-1$
        dumpEnv( pw );

        // run and dump output from commands of interest
        startNewSection( pw, "NATIVECMD " );                                   // $NON-NLS-1$
        dumpNativeCmdsOfInterest( pw );

        // dump password caches
        startNewSection( pw, "PWCACHES  " );                                   // $NON-NLS-1$
        dumpPwCaches( pw );

        // dump netrc information
        startNewSection( pw, "NETRC     " );                                   // $NON-NLS-1$
        dumpNetrc( pw );

        // dump plugin-specific information.
        startNewSection( pw, "PLUGIN    " );                                   // $NON-NLS-1$
        dumpPluginInfo( pw );


        // The section tag is cleared so the closing divider and "EndFile" lines carry no section
        // prefix.
        pw.clearLinePrefixText();
        pw.write( "\n\n\n\n" );                      //$NON-NLS-1$
        pw.writeln( LINEDIVIDER );
        pw.write( "\n\n\n\n\n\n\n" );                //$NON-NLS-1$

        pw.write( "EndFile" );                       //$NON-NLS-1$
        pw.write ("\n\n\n\n" );                      //$NON-NLS-1$
        // The writer must be flushed and closed before zipping, so that the zip holds the complete
        // text. If createZipFile throws, the exception propagates and the unzipped text file is
        // not deleted.
        pw.flush();
        pw.close();
        AcsFileUtils.createZipFile( dumpFile, tempFile );

        // delete the original, unzipped file
        tempFile.delete();
        return dumpFile;
    }

    private static void dumpTimestampInfo( AcsOutputStreamWriter pw )
      throws IOException
    {
        // Every section method of this shape catches any Exception, so one failing section writes
        // an error line and the later sections are still dumped. The finally flush keeps whatever
        // was written.
        try{
            beginSection( pw, TENLFS, "Timestamp information" );

            pw.writeln( "Product init time: "
                        + AcsEnvironment.getEnvironment().getInitTime() );
            pw.writeln( "Current time: "
                        + new Date() );
            pw.writeln( "Product uptime: "
                        + AcsEnvironment.getEnvironment().getProductUptime() );
            pw.writeln( "Is trial version?: "
                        + AcsEnvironment.getEnvironment().isTrialVersion() );
            pw.writeln( "Time since first trial run, if applicable: "
                        + AcsEnvironment.getEnvironment().getTrialTime() );

            endSection( pw, "Timestamp information" );

        }catch (Exception e)
            {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
        }
        finally
        {
            pw.flush();
        }
    }

    private static void dumpPwCaches( AcsOutputStreamWriter pw )
      throws IOException
    {
        try{
            beginSection( pw, TENLFS, "Password cache information" );

            for(AcsSystemConfig.PromptMode promptMode : AcsSystemConfig.PromptMode.values()){
                // SHARED_CREDS is never dumped. An unreachable server for one mode is reported,
                // and the remaining modes are still dumped.
                if( promptMode != AcsSystemConfig.PromptMode.SHARED_CREDS )
                    {
                        try{
                            List<AcsPair<String,String>> entries = AcsPasswordCache.getCache( promptMode ).getEntries();
                            for(AcsPair<String, String> pair : entries){
                                pw.writeln( promptMode.name() + ": " + pair.getKey() + "/" + pair.getValue() ); // $NON-NLS-1$
                            }
                        } catch(LmSpi.LmServerNotReachableException e){
                            pw.writeln( "Error getting password cache contents for " +  // $NON-NLS-1$
                                        promptMode.name() + ": " + e );
                        }
                        pw.writeln();
                    }
                // end if
            }

            endSection( pw, "Password cache information" );

        }catch (Exception e)
            {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
        }
        finally
        {
            pw.flush();
        }
    }

    private static void dumpNetrc( AcsOutputStreamWriter pw )
      throws IOException
    {
        try{
            beginSection( pw, TENLFS, "netrc file information" );

            final boolean isActive = AcsGlobalConfig.getGlobalConfig().isNetrcSnoopingAllowed();

            pw.writeln( "Is netrc file being used? " + isActive );
            // The netrc reader is only asked for data when netrc snooping is allowed. Otherwise
            // only the flag is written.
            if( isActive )
            {
                AcsSystemConfig.getNetrcReader().writeDumpData( pw );
            }

            endSection( pw, "netrc file information" );

        }catch (Exception e)
            {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
        }
        finally
        {
            pw.flush();
        }
    }



    /**
     * An enum class representing a command of interest.  Adding new commands to
     * obtain for dump purposes is a matter of adding a new enumerated type!
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private enum CommandsOfInterest
    {
        NETSTAT_PANT( "netstat -pant"                   , 12000L, false, false, true ), //$NON-NLS-1$
        WHOAMI      ( "whoami"                          , 1000L , true , true, true  ), //$NON-NLS-1$
        NETSTATSWRK ( "net stats work"                  , 3000L , false, true, false ), //$NON-NLS-1$
        UPTIME      ( "uptime"                          , 1000L , true , false, true ), //$NON-NLS-1$
        CHCP        ( "chcp"                            , 1000L , false, true, false ), //$NON-NLS-1$
        GREPJAVA    ( "ps -Af | grep -i java"           , 1000L , false, false, true ), //$NON-NLS-1$
        GREPJAVAWIN ( "tasklist"                        , 1000L , false, true, false ), //$NON-NLS-1$
        ;

        private final String  m_cmd;
        private final long    m_timeoutMillis;
        private final boolean m_runOnWindows;
        private final boolean m_runOnMac;
        private final boolean m_runOnOther;

        /**
         * The parameter order is (cmd, timeout, runOnMac, runOnWindows, runOnOther), which differs
         * from the field order above. In the constants, the third flag is Mac and the fourth is
         * Windows. For example, NETSTAT_PANT (false, false, true) runs only on platforms that are
         * neither Windows nor Mac, and WHOAMI runs everywhere.
         */
        CommandsOfInterest( String cmd, long timeoutMillis, boolean runOnMac, boolean runOnWindows, boolean runOnOther )
        {
            m_cmd = cmd;
            m_timeoutMillis = timeoutMillis;
            m_runOnMac = runOnMac;
            m_runOnWindows = runOnWindows;
            m_runOnOther = runOnOther;
        }

        /**
         * Method isOkToRunOnThisPlatform.
         * @return boolean indictating whether the command should be run on this platform.
         */
        public  boolean isOkToRunOnThisPlatform(){
            // Windows is tested first, then Mac. Every other platform uses the third flag.
            if(AcsUtilities.isWindows()){
                return m_runOnWindows;
            }
            else if(AcsUtilities.isMac()){
                return m_runOnMac;
            }
            else{
                return m_runOnOther;
            }
        }
    }

    private static void dumpDaemonJobInfo(AcsOutputStreamWriter pw)
      throws IOException
    {
        beginSection( pw, TENLFS, "Daemon Job Info" ); // $NON-NLS-1$

        try
        {
            pw.writeln( "Port=" + LmCommonUtil.getPort() ); // $NON-NLS-1$
            pw.writeln( "Localhost=" + LmCommonUtil.getLoopbackAddress() ); // $NON-NLS-1$
        }
        catch( Exception e )
        {
            // Failures are unwrapped into their individual messages, each on its own "error:"
            // line. The closing divider and section end are still written.
            AcsException product = AcsException.getFromException( e );
            for( AcsMessage msg : product.unwrap() )
                pw.writeln( "error: " + msg.toEnglishString () ); // $NON-NLS-1$
            // end for
        }

        pw.writeln( LINEDIVIDER );
        endSection( pw, "Daemon Job Info" ); // $NON-NLS-1$
    }

    /**
     * Method dumpEnv.
     * @param pw AcsOutputStreamWriter
     * @throws IOException if write operations fail.
     */
    private static void dumpEnv(AcsOutputStreamWriter pw)
      throws IOException
    {
        beginSection( pw, TENLFS, "Environment Information" ); // $NON-NLS-1$

        try
        {
            Set<Map.Entry<String, String>> entries = System.getenv().entrySet();

            for( Map.Entry<String, String> entry : entries )
                pw.writeln( entry.getKey() + "=" + entry.getValue() ); // $NON-NLS-1$
            // end for
        }
        catch( Exception e )
        {
            AcsException product = AcsException.getFromException( e );
            for( AcsMessage msg : product.unwrap() )
                pw.writeln( "error: " + msg.toEnglishString () ); // $NON-NLS-1$
            // end for
        }

        pw.writeln( LINEDIVIDER );
        endSection( pw, "Environment Information" ); // $NON-NLS-1$

    }



    /**
     * Runs some commands of interest
     * @param pw AcsOutputStreamWriter
     * @throws IOException if write operations fail.
     */
    private static void dumpNativeCmdsOfInterest(AcsOutputStreamWriter pw)
      throws IOException
    {
        beginSection( pw, TENLFS, "Native commands" );

        // Commands run one after another, each bounded by its own timeout in milliseconds. For
        // example, netstat may take up to 12 seconds and the others 1 to 3 seconds.
        for( CommandsOfInterest cmd : CommandsOfInterest.values() ){
            if( cmd.isOkToRunOnThisPlatform() ){
                pw.writeln (LINEDIVIDER);
                pw.writeln( "Executing command: " + cmd.m_cmd ); // $NON-NLS-1$

                try
                {
                    for( String s : AcsProcessLauncherUtils.shellCommand( cmd.m_timeoutMillis, cmd.m_cmd, "****COMMAND STILL RUNNING" ) ) // $NON-NLS-1$
                        pw.writeln( s );
                    // end for
                }
                catch( Exception e )
                {
                    // A failing command is reported with its command line, and the next command
                    // still runs.
                    AcsException product = AcsException.getFromException( e );
                    for( AcsMessage msg : product.unwrap() )
                        pw.writeln( "error while running command (" + cmd.m_cmd + "): " + msg.toEnglishString () ); // $NON-NLS-1$
                    // end for
                }
            }
        }
        pw.writeln( LINEDIVIDER );
        endSection( pw, "Native commands" );
    }

    /**
     * Dump product and build-time info.
     * @param pw AcsOutputStreamWriter
     * @throws IOException if write operations fail.
     */
    private static void dumpLaunchInfo(AcsOutputStreamWriter pw)
      throws IOException
    {
        try{
            beginSection( pw, TENLFS, "Launch/Build information" );

            pw.writeln( "Launch location: "
                        + AcsLaunchLocator.getLocator().getUrl ()
                        + " (location type "                     //$NON-NLS-1$
                        + AcsLaunchLocator.getLocator().getLocationType() + ")" ); //$NON-NLS-1$

            pw.writeln( "Launch running nested? "
                        + AcsLaunchLocator.getLocator().isInsideJarOrZip() );

            pw.writeln( "Environment init phase (s): "
                        + AcsEnvironment.getEnvironment().getEnvironmentInitPhaseTime() );
            pw.writeln( "Startup time, before plugin launch (s): "
                        + AcsEnvironment.getEnvironment().getProductStartTime() );

            // The build attributes have their own try so a failure there is reported and the rest
            // of the launch section still completes.
            try{
                Attributes attribs = AcsJarAccessor.getBuildAttributes();
                pw.writeln( "Acsmain.jar build attributes? " + attribs ); // $NON-NLS-1$
                Set<Map.Entry<Object,Object>> entries = attribs.entrySet();

                for( Map.Entry<Object, Object> deB : entries ) {
                    pw.writeln( "\t" + deB.getKey().toString() + "=" + deB.getValue() ); // $NON-NLS-1$
                }
            } catch(Exception e){
                pw.writeln( "Exception retrieving build attributes: " + e ); // $NON-NLS-1$
            }

            pw.writeln( LINEDIVIDER );
            endSection( pw, "Launch/Build information" );

        }
        catch( Exception e )
        {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
        }
        finally
        {
            pw.flush();
        }
    }

    /**
     * The buffer is flushed before the prefix changes, so text already written keeps the previous
     * section's tag. The pushed tag then marks the lines that follow, which is why every tag is
     * padded to the same 10 characters.
     */
    private static void startNewSection( AcsOutputStreamWriter pw, String headSectionName )
      throws IOException
    {
        pw.flush();
        pw.write( TENLFS );
        pw.clearLinePrefixTextAndPush( headSectionName );
    }

    /**
     * The header argument is written before the opening divider. Callers pass TENLFS for spacing,
     * or "" when startNewSection has already written it.
     */
    private static void beginSection( AcsOutputStreamWriter pw,
                                      String header,
                                      String newSectionName )
      throws IOException
    {
        pw.write( header );
        pw.writeln( LINEDIVIDER )
          .writeln( "Begin Section: " + newSectionName )               // $NON-NLS-1$
          .writeln( LINEDIVIDER );
    }

    private static void endSection( AcsOutputStreamWriter pw,
                                    String compSectionName )
      throws IOException
    {
                  pw.writeln( LINEDIVIDER )
                    .writeln( "End Section: " + compSectionName )            // $NON-NLS-1$
                    .writeln( LINEDIVIDER );


    }

    /**
     * Dump security information
     */
    private static void dumpSecurityStuff( AcsOutputStreamWriter pw )
      throws IOException
    {
        try{
            beginSection( pw, TENLFS, "Security" );

            pw.writeln( "FIPS Mode? " + AcsSSLUtils.isFIPS() ); // $NON-NLS-1$
            pw.writeln( "Security provider list: " ); // $NON-NLS-1$
            // Prefix pushes and pops must balance. There is one push per provider and two per
            // service, popped in reverse order, so after each provider the prefix is back to what
            // the section started with.
            for( final Provider provider : Security.getProviders() ){
                pw.write( THREELFS );
                pw.pushAppendLinePrefixText( "\t" ); // indent a bit
                // The regex "\\n" matches a newline, so each extra line of a multi-line toString
                // gets a tab and stays indented under its heading.
                pw.writeln( "PROVIDER found" + provider.toString().replaceAll( "\\n", "\n\t" ) ); // $NON-NLS-1$
                pw.writeln();
                for( final Provider.Service service : provider.getServices()){
                    pw.pushAppendLinePrefixText( "\t" ); pw.writeln( "\tService given by this provider (" + provider.toString().replaceAll( "\\n", "\n\t" ) + "): " + service.toString().replaceAll( "\\n", "\n\t" ) ); // $NON-NLS-1$
                        pw.pushAppendLinePrefixText( "\t" );
                            pw.writeln( "Algorithm=" + service.getAlgorithm() );       // $NON-NLS-1$
                            pw.writeln( "ClassName=" + service.getClassName() );       // $NON-NLS-1$
                            pw.writeln( "Type=" + service.getType() );                 // $NON-NLS-1$
                            pw.writeln( "------------");                               // $NON-NLS-1$
                        pw.popLinePrefixText();
                    pw.popLinePrefixText();
                }
                pw.popLinePrefixText();
            }

            //Harvest default ciphers.
            pw.writeln( "" ); //$NON-NLS-1$

            // The list view of the default suites lets the loop below test membership.
            final List<String> defaultSuiteList =
             Arrays.asList( ((SSLSocketFactory)SSLSocketFactory.getDefault()).getDefaultCipherSuites() );
            pw.writeln(  "Default cipher suites: (" + defaultSuiteList.size() + " total)" );   //$NON-NLS-1$ $NON-NLS-2$
            for( final String suite : defaultSuiteList )
                pw.writeln( "\t" + suite );
            // end for

            pw.writeln( "" ); //$NON-NLS-1$
            final String[] supportedSuites = ((SSLSocketFactory)SSLSocketFactory.getDefault()).getSupportedCipherSuites();

            pw.writeln( "Supported cipher suites: (" + supportedSuites.length + " total)" ); //$NON-NLS-1$ $NON-NLS-2$
            for( String suite : supportedSuites )
                pw.writeln( "\t" + suite );
            // end for

            final List<String> unDefaultedSuites = new LinkedList<String>();
            // Undefaulted suites are those supported but not in the default list, kept in
            // supported order. For example, 5 supported and 3 default gives 2.
            for( String suite : supportedSuites )
                if( !defaultSuiteList.contains( suite ) )
                    unDefaultedSuites.add( suite );
                // end if
            // end for

            pw.writeln( "" ); //$NON-NLS-1$

            pw.writeln( "Supported but undefaulted cipher suites: (" + unDefaultedSuites.size() + " total)" ); //$NON-NLS-1$ $NON-NLS-2$
            for( final String s : unDefaultedSuites )
                pw.writeln( "\t" + s );

            pw.writeln( "" ); //$NON-NLS-1$

            pw.writeln( "TLS Protocol in use: " + AcsSSLSecurityProvider.getLastTLSProto() ); //$NON-NLS-1$
            pw.writeln( "" ); //$NON-NLS-1$

            pw.writeln( "" ); //$NON-NLS-1$
            pw.writeln( "TLS Protocol search list used: " + AcsSSLSecurityProvider.getLastTLSProtoSearchList() ); //$NON-NLS-1$
            pw.writeln( "" ); //$NON-NLS-1$
            pw.writeln( "" ); //$NON-NLS-1$

            pw.writeln( "User-specified TLS Protocol order: " + AcsProperties.getProperties().getTLSProtocolList() ); //$NON-NLS-1$
            pw.writeln( "" ); //$NON-NLS-1$

            pw.writeln( "Autodetected TLS Protocol order: " + AcsSSLSecurityProvider.getAutoDetectedTLSProtos() ); //$NON-NLS-1$
            pw.writeln( "Autodetected TLS Protocol order technique: " + ( AcsProperties.getProperties().isTLSProviderOrder()? "provider" : "ACS") ); //$NON-NLS-1$ $NON-NLS-2$
            pw.writeln( "" ); //$NON-NLS-1$

            endSection( pw, "Security" );

        }catch (Exception e)
            {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
        }
        finally
        {
            pw.flush();
        }
    }

    /**
     * Dump the network information
     * @param pw writer to write the data to.
     * @throws IOException if write operations fail.
     */
    private static void dumpNetworkInfo( AcsOutputStreamWriter pw ) throws IOException
    {
        // This line is written before the section header, and an empty header is passed because
        // startNewSection already wrote the blank lines.
        pw.writeln( "Localhost resolved to " + AcsBaseUtilities.getLocalHost() );

        beginSection( pw, "", "Network Information" ); //$NON-NLS-1$
        Enumeration<NetworkInterface> nes = NetworkInterface.getNetworkInterfaces();
        for(NetworkInterface ni : Collections.list(nes))
        {
            pw.writeln( "\n\n---- NetworkInterface found: " + ni );                // $NON-NLS-1$
            pw.writeln( "\tDisplay name:     " + ni.getDisplayName() );             // $NON-NLS-1$
            pw.writeln( "\tMTU:              " + ni.getMTU() );                     // $NON-NLS-1$
            pw.writeln( "\tName:             " + ni.getName() );                    // $NON-NLS-1$

            byte[] hardwareaddr = ni.getHardwareAddress();
            pw.writeln( "\tHardware Address: [" + AcsBaseUtilities.hexPrintf( null, "%02x", "-", hardwareaddr ).toString() + "]" ); // $NON-NLS-1$
            pw.writeln( "\tParent:           " + ni.getParent() );                  // $NON-NLS-1$
            pw.writeln( "\tIs Up?:           " + ni.isUp() );                       // $NON-NLS-1$
            pw.writeln( "\tVirtual? (likely a lie): " + ni.isVirtual() );           // $NON-NLS-1$
            pw.writeln();
            pw.writeln( "\tInternet addresses tied to this interface:" );          // $NON-NLS-1$
            for(InetAddress addr : Collections.list(ni.getInetAddresses()))
            {
                pw.writeln( "\t\t----" );                                          // $NON-NLS-1$
                pw.writeln( "\t\t toString: " + addr);                              // $NON-NLS-1$
                pw.writeln( "\t\t address:  " + addr.getHostAddress());            // $NON-NLS-1$
            }
            pw.writeln();
            pw.writeln( "\tHardware addresses tied to this interface:" );          // $NON-NLS-1$
            for(InterfaceAddress addr : ni.getInterfaceAddresses()) {
                pw.writeln( "\t\t----" );                                          // $NON-NLS-1$
                pw.writeln( "\t\ttoString:                      " + addr );         // $NON-NLS-1$
                pw.writeln( "\t\tPrefix length (subnet mask):   " + addr.getNetworkPrefixLength() );     // $NON-NLS-1$
                pw.writeln( "\t\tInetAddress:                   " + addr.getAddress() );             // $NON-NLS-1$
                pw.writeln( "\t\tBroadcast addr:                " + addr.getBroadcast() );
            }
        }
        endSection( pw, "Network Information" );         //$NON-NLS-1$
    }

    /**
     * Dumps information regarding the VMs visible through the Attach API.
     */
    private static void dumpAllVMInfo( AcsOutputStreamWriter pw ) throws IOException
    {
        beginSection( pw, "", "Information regarding running VM's visible to this process's Attach API (which usually means the same VM vendor). Processes may have died." ); //$NON-NLS-1$

        try
        {
            // The attach API lives under com.ibm.tools.attach on IBM VMs and com.sun.tools.attach
            // elsewhere. If it is absent, Class.forName throws ClassNotFoundException, which is
            // caught below.
            final String vmClassName = "com." + (AcsBaseUtilities.isVmIBM () ? "ibm" : "sun") + ".tools.attach.VirtualMachine"; //$NON-NLS-1$ //$NON-NLS-2$
            Class<?> lClass = Class.forName( vmClassName );
            final Object obj = null;
            final Method lister_m = lClass.getMethod( "list" );

            // list() is static, so it is invoked with a null receiver.
            final Iterable<?> vms = (Iterable<?>)lister_m.invoke( obj );
            for( final Object vm : vms ){
                // If any accessor fails for one VM, that VM is written using its toString and the
                // remaining VMs are still listed.
                try{
                    Method m = vm.getClass().getMethod( "id" ); //$NON-NLS-1$
                    String vminfo = "" + m.invoke( vm ) + "/"; //$NON-NLS-1$
                    m = vm.getClass().getMethod( "displayName" ); //$NON-NLS-1$
                    vminfo += m.invoke( vm ) + "/"; //$NON-NLS-1$
                    m = vm.getClass().getMethod( "provider" ); //$NON-NLS-1$
                    vminfo += m.invoke( vm );
                    pw.write( "VM: " + vminfo + "\n" );
                }catch(Exception e){
                    pw.write( "VM: " + vm + "\n" );
                }
            }
        }catch(Exception e){
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
        }
        //Second catch clause here; don't want to catch the error in the
        // same clause as the exception.
        catch(VerifyError ve)
        {
            pw.write("**** Exception occurred while writing dump!: " + ve.toString()); //$NON-NLS-1$
        }
        catch(NoClassDefFoundError ncdfe)
        {
            pw.write("**** Exception occurred while writing dump!: " + ncdfe.toString()); //$NON-NLS-1$
        }

        endSection( pw, "Information regarding running VM's visible to this process's Attach API (which usually means the same VM vendor). Processes may have died." ); //$NON-NLS-1$
    }


    /**
     * Test entry point: initializes the environment, starts the logon server
     * and writes a test dump.
     * @param args String[]
     */
    public static void main(String[] args) {
        // Test entry point: the environment and the logon server must be up before sections such
        // as PWCACHES can read their data.
        AcsLaunchPad.initAcsEnvironmentForTesting( args );
        LmSpi.startLmServer();

        try
        {
            dumpImmed( "Test", "Test dump", false ); // $NON-NLS-1$ $NON-NLS-2$
        }
        catch(Exception e)
        {
            AcsLogUtil.logWarning(e);
        }
    }

    //--------------------------------------------------------------------------------------------
    /**
     * Dump the ACS window information
     * @param pw writer to write the data to.
     * @throws IOException if write operations fail.
     */
    private static void dumpWindowInfo( AcsOutputStreamWriter pw ) throws IOException
    {
        beginSection( pw, TENLFS, "Window Information" );         //$NON-NLS-1$

        pw.writeln( "Current LAF: " + UIManager.getLookAndFeel() );

        for(final Window window : AcsWindowManager.getAllWindows()){

            pw.writeln( "Window found: " + window );                           // $NON-NLS-1$
            pw.writeln( "\tVisible? "                 + window.isVisible() );       //$NON-NLS-1$
            pw.writeln( "\tActive? "                  + window.isActive() );        //$NON-NLS-1$
            pw.writeln( "\tAlways on Top? "           + window.isAlwaysOnTop() );   //$NON-NLS-1$
            pw.writeln( "\tDisplayable? "             + window.isDisplayable() );   //$NON-NLS-1$
            pw.writeln( "\tSize: "                    + window.getSize() );         //$NON-NLS-1$
            pw.writeln( "\tParent: "                  + window.getParent() );       //$NON-NLS-1$

            try
            {
                // look up getTitle reflectively; not every Window has one.
                pw.writeln( "\tTitle: "               + window.getClass().getMethod( "getTitle" ).invoke( window ).toString() ); // $NON-NLS-1$
            }
            catch (Exception nsme)
            {
                // no title available
            }
        }

        endSection( pw, "Window Information" ); // $NON-NLS-1$
    }


    /**
     * Dump plugin information.
     * @param pw AcsOutputStreamWriter
     * @throws IOException if write operations fail.
     */
    private static  void dumpPluginInfo( AcsOutputStreamWriter pw )
        throws IOException
    {
        try
        {
            // The whole loop is in one try, so an exception from any plugin ends it and the
            // remaining plugins are not dumped. The stack trace goes both to stderr and into the
            // dump.
            for(AcsPlugin plugin : AcsEnvironment.getEnvironment().getAllPlugins()){
                final String sectionName = "dump information for plugin '" + // $NON-NLS-1$
                                           plugin.getName() + "'"; // $NON-NLS-1$

                beginSection( pw, TENLFS, sectionName );
                plugin.writeDumpData( pw );
                endSection( pw, sectionName );
            }
        }
        catch( Exception e )
        {
            pw.writeln("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$

            AcsStringOutputStream sbuf = new AcsStringOutputStream();
            PrintWriter pr = new PrintWriter( sbuf );
            e.printStackTrace();
            e.printStackTrace(pr);
            pr.flush();
            pw.writeln(sbuf + "\n" + "\n"); //$NON-NLS-1$ $NON-NLS-2$
        }
        finally
        {
            pw.flush();
        }
    }

    /**
     * Dump the Class Loading stats
     * @param pw writer to write the data to.
     * @throws IOException if write operations fail.
     */
    private static void dumpClassLoadingStats(AcsOutputStreamWriter pw)
      throws IOException
    {
        try{
            ClassLoadingMXBean clb = ManagementFactory.getClassLoadingMXBean();

            beginSection( pw, TENLFS, "Class Loading Statistics" );
            pw.writeln( "\t" + "Classes Currently Loaded: " + clb.getLoadedClassCount() ); //$NON-NLS-1$
            pw.writeln( "\t" + "Classes Loaded (in total): " + clb.getTotalLoadedClassCount() ); //$NON-NLS-1$
            pw.writeln( "\t" + "Classes Unloaded: " + clb.getUnloadedClassCount() ); //$NON-NLS-1$
            endSection( pw, "Class Loading Statistics" );
        }catch (Exception e)
            {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        }
        finally
        {
            pw.flush();
        }
    }

    /**
     * Dump the Snap entries
     * @param pw writer to write the data to.
     * @throws IOException if write operations fail.
     */
    private static void dumpSnapEntries(AcsOutputStreamWriter pw)
      throws IOException
    {
        try{
            beginSection( pw, TENLFS, "Snap Entries" );
            Iterable<String> labels = AcsEnvironment.getEnvironment().getSnapData();
            // The loop holds the collection's own monitor, so code that adds entries while
            // synchronizing on the same object cannot change it mid-iteration. Empty strings are
            // skipped.
            synchronized (labels)
            {
                for( String msg : labels )
                {
                    if( !msg.isEmpty() )
                        pw.writeln( msg );
                    // end if
                }
            }
            endSection( pw, "Snap Entries" );

        }catch (Exception e) {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        }finally {
            pw.flush();
        }
    }

    /**
     * Dump the logged Exception entries.
     */
    private static void dumpExceptionEntries( AcsOutputStreamWriter pw )
      throws IOException
    {
        try{
            beginSection( pw, TENLFS, "Exception Entries" );
            List<AcsPair<Date, Throwable>> entries = AcsEnvironment.getEnvironment().getLoggedExceptions();
            // Iteration holds the list's monitor for the same reason. Each entry is written as its
            // date, followed directly by the stack trace on the same line.
            synchronized (entries)
            {
                for( AcsPair<Date, Throwable> exception : entries )
                {
                    AcsStringOutputStream sbuf = new AcsStringOutputStream();
                    PrintWriter pr = new PrintWriter( sbuf );
                    pr.write( exception.getKey().toString() );
                    exception.getValue().printStackTrace( pr );
                    pr.flush();
                    pw.writeln( sbuf.toString());
                }
            }
            endSection( pw, "Exception Entries" );

        }
        catch( Exception e )
        {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        }
        finally
        {
            pw.flush();
        }
    }

    /**
     * Dump the Memory stats
     */
    private static void dumpMemoryStats(AcsOutputStreamWriter pw)
      throws IOException
    {
        try{
            final MemoryMXBean mb = ManagementFactory.getMemoryMXBean();
            beginSection( pw, TENLFS, "Memory Statistics" );
            pw.writeln( "Heap Memory Usage Statistics: " + mb.getHeapMemoryUsage().toString() ); //$NON-NLS-1$
            pw.writeln( "Non Heap Memory Usage Statistics: " +      //$NON-NLS-1$
                        mb.getNonHeapMemoryUsage().toString() );
            endSection( pw, "Memory Statistics" );
        }catch (Exception e) {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            pw.flush();
        }
    }

    /**
     * Dump the OpSys stats
     */
    private static void dumpOpSysStats(AcsOutputStreamWriter pw)
      throws IOException
    {
        try{
            final OperatingSystemMXBean osb = ManagementFactory.getOperatingSystemMXBean();
            beginSection( pw, TENLFS, "Operating System Information" );
            pw.writeln( "\n\t" + "Name: " + osb.getName() );                 //$NON-NLS-1$
            pw.writeln( "\n\t" + "Arch: " + osb.getArch() );                 //$NON-NLS-1$
            pw.writeln( "\n\t" + "Available Processors: " +
                        osb.getAvailableProcessors() );
            pw.writeln( "\n\t" + "System load average for the last minute: " +  //$NON-NLS-1$
                        osb.getSystemLoadAverage() );
            pw.writeln( "\n\t" + "Version: " + osb.getVersion() );           //$NON-NLS-1$
            endSection( pw, "Operating System Information" );
        }catch (Exception e) {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            pw.flush();
        }
    }

    /**
     * Dump the Runtime stats
     */
    private static void dumpRuntimeStats( AcsOutputStreamWriter pw ) throws IOException
    {
        try
        {
             final RuntimeMXBean rb = ManagementFactory.getRuntimeMXBean();
             beginSection( pw, TENLFS, "Runtime Statistics" );
             pw.writeln( "\n\t" + "Name: " + rb.getName() );               //$NON-NLS-1$
             pw.writeln( "\n\t" + "Boot Classpath: " + ( rb.isBootClassPathSupported() ? rb.getBootClassPath() : "unsupported" ) ); //$NON-NLS-1$
             pw.writeln( "\n\t" + "ClassPath: " + rb.getClassPath() );     //$NON-NLS-1$
             pw.writeln( "\n\t" + "Library Path: " + rb.getLibraryPath() ); //$NON-NLS-1$
             pw.writeln( "\t" + "Management Spec version: " + rb.getManagementSpecVersion() ); //$NON-NLS-1$
             pw.writeln( "\t" + "Spec Name: " + rb.getSpecName() );             //$NON-NLS-1$
             pw.writeln( "\t" + "Spec Vendor: " + rb.getSpecVendor() );         //$NON-NLS-1$
             pw.writeln( "\t" + "Spec Version: " + rb.getSpecVersion() );       //$NON-NLS-1$
             pw.writeln( "\t" + "Start Time: " + new Date ( rb.getStartTime() ) ); //$NON-NLS-1$
             pw.writeln( "\t" + "Uptime (millis): " + rb.getUptime() );         //$NON-NLS-1$
             pw.writeln( "\t" + "JVM Name: " + rb.getVmName() );                //$NON-NLS-1$
             pw.writeln( "\t" + "JVM Vendor: " + rb.getVmVendor() );            //$NON-NLS-1$
             pw.writeln( "\t" + "JVM Version: " + rb.getVmVersion() );          //$NON-NLS-1$
             pw.write(   "\t" + "Input arguments: " );
             // All input arguments are written space-separated on one line. writeln("\n") then
             // ends that line and adds a blank one.
             for(String arg : rb.getInputArguments()) {
                 pw.write( arg + " " );
             }
             pw.writeln("\n");
             endSection( pw, "Runtime Statistics" );
        } catch (Exception e) {
            pw.write( "**** Exception occurred while writing dump!: " + e.toString() );
        } finally {
            pw.flush();
        }
    }

    /**
     * Dump the system properties
     * @param pw AcsOutputStreamWriter
     * @throws IOException if write operations fail.
     */
    private static void dumpSystemProperties(AcsOutputStreamWriter pw)
      throws IOException
    {

        try{
             beginSection( pw, TENLFS, "System Properties" );
             final Properties props = System.getProperties();
             // Properties are copied into a HashMap first, so the loop walks a snapshot rather
             // than the live table. Output order is hash order, not sorted.
             for( Map.Entry<Object, Object> entry : new HashMap<Object, Object>( props ).entrySet() ) {
                 pw.writeln( entry.getKey() + "=" + entry.getValue() ); //$NON-NLS-1$
             }
             endSection( pw, "System Properties" );
        } catch (Exception e) {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        } finally {
            pw.flush();
        }
    }

    /**
     * Dump the thread information
     * @param pw AcsOutputStreamWriter
     * @throws IOException if write operations fail.
     */
    private static void dumpThreads(AcsOutputStreamWriter pw)
      throws IOException
    {
        try
        {
             final ThreadMXBean tb = ManagementFactory.getThreadMXBean();
             beginSection( pw, TENLFS, "Thread Dump" );
             pw.writeln( "\t" +"Live Daemon Thread count: " + tb.getDaemonThreadCount() ); //$NON-NLS-1$
             pw.writeln( "\t" +"Peak Thread count: " + tb.getPeakThreadCount() ); //$NON-NLS-1$
             pw.writeln( "\t" +"Current Thread count: " + tb.getThreadCount() ); //$NON-NLS-1$
             pw.writeln( "\t" +"Total number of threads started: " + tb.getTotalStartedThreadCount() ); //$NON-NLS-1$

             pw.writeln( LINEDIVIDER );
             // Passing (true, true) includes locked monitors and synchronizers. A VM that cannot
             // report them throws UnsupportedOperationException, which is caught below and ends
             // the thread section.
             for(ThreadInfo ti : tb.dumpAllThreads(true,true))
             {
                 Thread t = AcsUtilities.getUserThreadFromThreadInfo(ti);
                 // The Thread may be null, for example when it ended after the snapshot. Then only
                 // the ThreadInfo text is written.
                 if (null != t) {
                     pw.writeln(t+"  [" + "isdaemon=" + t.isDaemon() + ", " + "id=" + t.getId() + ", " + "priority=" + t.getPriority() + "]");
                     StackTraceElement[] s = t.getStackTrace();
                     if (null == s) {
                         pw.writeln("  Full stack unavailable **** ");
                     } else {
                         // ThreadInfo.toString prints only a limited number of stack frames, so
                         // the full stack is written here separately from the ThreadInfo text
                         // below.
                         pw.writeln("  Full stack (separate from below): ");
                         for(StackTraceElement sf: s) {
                             pw.writeln("      "+sf);
                         }
                     }
                 }
                 pw.writeln();
                 pw.writeln(ti.toString() + "\n" +"---------------------------------------"); //$NON-NLS-1$
                 // Flushing per thread keeps the threads already written even if a later one
                 // fails.
                 pw.flush();
             }
             endSection( pw, "Thread Dump" );
        }catch (Exception e)
        {
            pw.write("**** Exception occurred while writing dump!: " + e.toString()); //$NON-NLS-1$
            e.printStackTrace();
        }
        finally
        {
            pw.flush();
        }
    }


    /**
     * Records a new dump request identifier in the preferences store and then
     * writes a dump immediately.  The identifier ends in 0 when a heap dump is
     * requested and in 1 otherwise.
     *
     * @return the dump file
     * @throws IOException if writing of the file failed.
     */
    public static File requestDumps( String fileNamePrefix, String headerText,
                                     boolean heapDump )
        throws IOException
    {
        long reqid;

        // Math.random() is in [0,1), so the rounded product is 0..1024 and randomValue is
        // 11..1035. Dropping the last digit gives a multiple of 10 from 10 to 1030, so reqid is
        // never 0, the default that getCurrentRequestIdFromBackingStore returns when nothing is
        // stored or reading fails. For example, 0.5 gives round(512.15) + 11 = 523, which becomes
        // 520 for a heap dump and 521 otherwise.
        long randomValue = Math.round( 1024.3 * Math.random() ) + 11;
        if(heapDump){
            reqid = 10 * ( randomValue / 10);
        }
        else{
            reqid = 10 * ( randomValue / 10) + 1;
        }
        // end if

        synchronized( m_dumpIdGate )
        {
            AcsServiceThread.getInstance().setLastDumpRequestId( reqid );
            // The id is written under PROP_THD_DUMP. The flush pushes it to the backing store at
            // once; a failed flush is logged and the dump still proceeds.
            PREFNODE.putLong( PROP_THD_DUMP, reqid );
            try
            {
                PREFNODE.flush();
            }
            catch( BackingStoreException e )
            {
                AcsLogUtil.logSevere( e );
            }
        }
        return dumpImmed( fileNamePrefix, headerText, heapDump );
    }

    /**
     * Reads the current dump request identifier from the preferences store.
     */
    protected static long getCurrentRequestIdFromBackingStore( boolean forceSynch )
    {
        // The lock pairs with the write in requestDumps. With forceSynch, the node is first
        // reloaded from the backing store so that a value written by another process is seen.
        synchronized( m_dumpIdGate )
        {
            try
            {
                if( forceSynch )
                {
                    PREFNODE.sync();
                }
                return PREFNODE.getLong( PROP_THD_DUMP, 0 );
            }
            catch( BackingStoreException e )
            {
                // On Mac, a failed sync still returns whatever value the node already holds.
                // Elsewhere it returns 0, a value requestDumps never stores.
                if( AcsUtilities.isMac() )
                    return PREFNODE.getLong( PROP_THD_DUMP, 0 );
                // end if
                return 0l;
            }
            catch( Exception e )
            {
                AcsLogUtil.logSevere( e );
                return 0l;
            }
        }
    }

    private static long getNewDumpId(){
        // The counter starts at 0, and getAndIncrement hands out each value once even under
        // concurrent calls.
        return m_processDumpId.getAndIncrement();
    }

    /**
     * Return a path to a new file name in the 'dumps' directory.
     * @param fileNamePrefix the prefix of the file name.
     * @param extension the file extension, eg. txt or phd.
     *
     * @return a File object in the dumps directory.
     */
    private static File getOutputFile(String fileNamePrefix, String extension) {
        // The counter is shared by text and heap dumps and increases per call within this process.
        // Names never repeat within one process even with the same prefix, for example
        // "dump-<pid>-heap-0.phd" followed by "dump-<pid>-Test-1.txt".
        String path = AcsDirectoryNames.DUMPS + FILESEP + "dump-"+AcsUtilities.getUniqueProcessId()+"-"+fileNamePrefix+"-"+getNewDumpId() + "."+extension; //$NON-NLS-1$ //$NON-NLS-2$
        return new File(path);
    }

    /**
     * Creates a temp dump file, dumps information in it and returns a reference to the temp file.
     * @param fileNamePrefix string to prepend onto the file name.
     * @param headerText text to be written at the top of the dump (optional)
     * @throws IOException if writing of the file failed.
     */
    public static File dumpImmedToTempFile( String fileNamePrefix, String headerText ) throws IOException
    {
        // A temp file is used so the fallback dump does not depend on the dumps directory. The zip
        // is written beside it in the temp directory.
        File tempFile = File.createTempFile( "acstmpdump-" + fileNamePrefix, ".txt" ); //$NON-NLS-1$ $NON-NLS-2$
        // just like dumpImmed, but pass in a real temp file.
        return dumpImmedHelper( tempFile, headerText );

    }

    /**
     * Return a File suitable for receiving the output of a heap dump.
     */
    private static File getHeapDumpFile() {
        // Heap dumps share the dumps directory and numbering with text dumps but use the "heap"
        // prefix and the .phd extension.
        return getOutputFile("heap", "phd"); //$NON-NLS-1$
    }

    /**
     * Initiate a heapdump through the HotSpot diagnostic MXBean.
     */
    private static void createHotSpotHeapDump(){
        try{
            final String pathString = getOutputFile( "heap", "hprof" ).getAbsolutePath(); //$NON-NLS-1$
            // When no HotSpot bean was found, m_hotspotMBean is null and getClass throws. That
            // exception and any failure from dumpHeap are only logged at fine level. The true
            // argument asks for live objects only.
            m_hotspotMBean.getClass().getMethod( "dumpHeap" , String.class , boolean.class ).invoke( m_hotspotMBean, pathString, true ); // $NON-NLS-1$
        }catch(Exception e){
            AcsLogUtil.logFine( e );
        }
        // end try/catch
    }

    /**
     * Synchronized so two J9 dumps never search and move files at the same time.
     */
    private synchronized static void createJ9HeapDump(){
        try{
            // Get the class, invoke the method.
            Class.forName( "com.ibm.jvm.Dump" ).getMethod( "HeapDump" ).invoke( null ); // $NON-NLS-1$

            // look in the directory named by IBM_HEAPDUMPDIR
            String path = System.getenv( "IBM_HEAPDUMPDIR" ); // $NON-NLS-1$
            // The J9 dump call writes the file to a location of its own choosing, so the likely
            // directories are searched in this order and the search stops at the first one from
            // which a file was moved.
            if( copyPhdFileFromDir( path) )
                return;
            // end if

            // then in the current directory
            if( copyPhdFileFromDir("") ) // $NON-NLS-1$
                return;
            // end if

            // then in the temp directory
            if(  copyPhdFileFromDir(AcsFileUtils.getTempDirectoryName()) ) // $NON-NLS-1$
                return;
            // end if
        }
        catch(Exception e){
            AcsLogUtil.logFine( e );
        }
    }

    /**
     * Look for the heap dump file of this process in the given directory
     * and move it to the dumps directory.
     * @param updir is a base path-represented string for a directory name
     * @return true if we determined a dump file was made, false otherwise.
     */
    private static boolean copyPhdFileFromDir( final String updir )
    {
        // A null directory (for example, IBM_HEAPDUMPDIR unset) means no search.
        if( null == updir )
            return false;
        // end if

        final int platformPid = AcsUtilities.getPlatformPid();
        // Without a platform pid, no file name can be matched to this process.
        if( -1 == platformPid )
            return false;

        // heapdump dot YYYYMMDD dot HHMMSS dot PID dot iterator dot phd

        AcsFile absolute = new AcsFile( updir ).getAbsoluteFile();

        // our 'found a file' indicator

        boolean foundOne = false;

        // get all files that end with '.phd'.

        for( AcsFile acsFile : absolute.listFilesEndingWithLiteral(".phd", false )){
            // Only heap dumps of this process qualify, by the pattern "heapdump.<8
            // digits>.<digits>.<pid>.<digits>.phd". For pid 4242,
            // "heapdump.12345678.101500.4242.0001.phd" matches and the same name with 4243 does
            // not.
            if( acsFile.exists() &&
                acsFile.canRead() &&
                acsFile.getName ().matches( "heapdump\\.[0-9]{8}\\.[0-9]+\\." + platformPid + "\\.[0-9]+\\.phd" ) ) // $NON-NLS-1$
              {
                  // Because of short-circuiting, once one rename succeeds no further renames are
                  // tried. Later matching files stay where they are. Each attempted rename asks
                  // for a new numbered target in the dumps directory.
                  foundOne = foundOne || acsFile.renameTo( getHeapDumpFile () );
              }
            // end if satisfies conds
        }

        return foundOne;
    }

    /**
     * Look up the HotSpot diagnostic MXBean, if this VM has one.
     */
    static
    {
        // newPlatformMXBeanProxy or Class.forName throws on VMs without the HotSpot diagnostic
        // bean. The field then stays null, and createJvmHeapDump only uses it when the VM is not
        // IBM.
        Object foo = null;
        try
        {
            foo = ManagementFactory.newPlatformMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
                                                                  "com.sun.management:type=HotSpotDiagnostic", // $NON-NLS-1$
                                                                  Class.forName("com.sun.management.HotSpotDiagnosticMXBean"));
        }
        catch( Exception e )
        {
            AcsLogUtil.logFine( e );
        }
        m_hotspotMBean = foo;
    }

    /**
     * Create a heap dump object of the vm.
     */
    public static void createJvmHeapDump(){
        // IBM VMs take the J9 route, and all others are assumed to offer the HotSpot bean.
        if( AcsBaseUtilities.isVmIBM() ){
           createJ9HeapDump();
        }
        else{
           createHotSpotHeapDump();
        }
    }

}
