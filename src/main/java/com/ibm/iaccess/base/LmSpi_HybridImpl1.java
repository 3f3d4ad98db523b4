package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.LmReply.ReplyCode;
import com.ibm.iaccess.base.LmRequest.ReqTypeEnum;
import com.ibm.iaccess.base.launcher.AcsJavaLauncher;
import com.ibm.iaccess.base.launcher.AcsProcessOutputHandler;
import com.ibm.iaccess.baselite.exception.AcsException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@Copyright("""
       Licensed Materials - Property of Examplesoft
       5733-XJ1
       (C) Copyright Examplesoft 2012, 2021.
       All Rights Reserved.
       US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.
       """)
class LmSpi_HybridImpl1 extends LmSpi.LmWorkerBase
    {
    /**
     * Licences this process holds, by host name. They are requested from the host in this
     * process; the daemon only serves the key data.
     */
    private final LmLicenseCache m_licenses = new LmLicenseCache();

    @Override
    Map<String, Integer> getHeldLicensesSpi()
        {
        Map<String, Integer> held = new HashMap<String, Integer>();
        for (LmRequestElement element : m_licenses.values())
            {
            if (element.isValid())
                held.put(element.getHostName(), element.getUseCount());
            }
        return held;
        }

    /**
     * Requests (or counts one more use of) the host's licence; a refused request throws.
     */
    @Override
    boolean getLicenseSpi(AcsSystemConfig sco, AS400 as400) throws AcsException
        {
        final String host = sco.getHostName();
        LmRequestElement element = m_licenses.get(host);
        if (null == element)
            element = new LmRequestElement(host, as400);
        final boolean isLicensed = element.refreshLicense();
        m_licenses.put(host, element);
        return isLicensed;
        }

    @Override
    ReplyCode releaseLicenseNoExceptionSpi(AcsSystemConfig sco)
        {
        LmRequestElement element = m_licenses.get(sco.getHostName());
        if ((null == element) || !element.isValid())
            return ReplyCode.FAIL;
        element.releaseLicense();
        return ReplyCode.SUCCESS;
        }

    @Override
    void setPortSpi(int port)
        {
        LmCommonUtil.setPort(port);
        }

    /**
     * The daemon runs in its own process, but licences are requested in this one.
     */
    @Override
    public boolean isTrulyOutOfProcessSpi()
        {
        return false;
        }

    /**
     * This is the public method form the worker.
     */
    @Override
    public String getPwKeyDataSpi()
        {
        // The start result is ignored. If no server came up, the request below fails and null is
        // returned.
        startLmServerSpi(); // server is now started if not already

        // get the key data. Key data is null if the request fails.
        LmRequest lmRequest = new LmRequest();
        lmRequest.m_type = ReqTypeEnum.GET_KEY_DATA;

        String keyData = null;
        try
            {
            // Any exception, including an unreachable server, is logged and yields null key data.
            LmReply lmReply = LmCommonUtil.sendRequestToServer(lmRequest, 8000, 2000);
            // A reply other than SUCCESS also yields null.
            keyData = (ReplyCode.SUCCESS == lmReply.m_replyCode) ? lmReply.m_extendedData : null;
            }
        catch (Exception e)
            {
            AcsLogUtil.logSevere(e);
            }
        return keyData;
        }

    /**
     * Start the daemon only if it isn't already running, then wait for it to answer.
     * 
     * @return SUCCESS if the daemon is available.
     */
    @Override
    synchronized ReplyCode startLmServerSpi()
        {
        if (pingServerSpi().isSuccess())
            {
            AcsLogUtil.logFine("LM Server already running");
            return ReplyCode.SUCCESS;
            }

        try
            {
            // A new temporary jar is built on every launch, and the child runs from that copy.
            File jarFile = createTempJarFileForLm();
            
            // The classpath is only this jar, so the child can load only the classes it contains.
            final String CP = "-Djava.class.path="+ jarFile.getAbsolutePath(); // run the LM server from the temporary jar
            // Names the child process as shown by JVM monitoring and attach tools.
            final String DAEMON_NAME = "-Dvisualvm.display.name=ACS Daemon";
            final String DAEMON_NAME_2 = "-Dcom.ibm.tools.attach.displayName=ACS Daemon";

            final String jvmargs[] = new String[] { 
            			CP
            		,   DAEMON_NAME
            		,   DAEMON_NAME_2
            		};
            
            // Both streams are read to the end so the child cannot block on a full output pipe.
            // Its output goes only to the fine log.
            final AcsProcessOutputHandler acsProcessOutputHandler = new AcsProcessOutputHandler()
            	{
                public static final String COPYRIGHT = """
                       Licensed Materials - Property of Examplesoft
                       5733-XJ1
                       (C) Copyright Examplesoft 2012, 2021.
                       All Rights Reserved.
                       US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.
                       """;

				@Override
				public void setArgs(String[] args)
					{	
					}
				
				@Override
				public void handleStdout(InputStream stdoutStream)
					{
                    BufferedReader stdoutReader = new BufferedReader (new InputStreamReader(stdoutStream));
                    String line;
                    try {
						while (null != (line = stdoutReader.readLine()))
							{
							AcsLogUtil.logFine("LM child process stdout: " +line);
							}
					} catch (IOException e) {
						AcsLogUtil.logFine(e);
					}
					}
				
				@Override
				public void handleStderr(InputStream stderrStream)
					{		    
                    BufferedReader stderrReader = new BufferedReader (new InputStreamReader(stderrStream));
                    String line;
                    try {
						while (null != (line = stderrReader.readLine()))
							{
							AcsLogUtil.logFine("LM child process stderr: " +line);
							}
					} catch (IOException e) {
						AcsLogUtil.logFine(e);
					}
					}
            	    };
            
            AcsJavaLauncher javaLauncher = new AcsJavaLauncher(false, LmHybridServerImpl.class, null, acsProcessOutputHandler, jvmargs);
	    	javaLauncher.setStartingDirectory(new AcsFile(AcsFileUtils.getTempDirectoryName()));
            
            javaLauncher.launch();
            AcsLogUtil.logFine("LM Server started. Waiting to hear from it....");
            // Waits up to 200 seconds for the daemon to answer a ping. The result is FAIL if it
            // never does.
            ReplyCode waitForServerBySeconds = waitForServerBySeconds(200);
            AcsLogUtil.logFine("LM Server attempt returning. ReplyCode = "+ waitForServerBySeconds);
            return waitForServerBySeconds;
            }
        catch (IOException e)
            {
            // Only IOException from jar creation or launch maps to FAIL; other exceptions
            // propagate.
            AcsLogUtil.logSevere(e);
            return ReplyCode.FAIL;
            }
        }

    private File createTempJarFileForLm() throws IOException
    	{
    	AcsFile tempJarFile = AcsFile.createTempFile("acslm", ".jar");
    	// A prebuilt lib/acslm.jar on the classpath is preferred. Only when it is absent is a jar
    	// assembled from classes.
    	URL lmJar = getClass().getClassLoader().getResource("lib/acslm.jar");
    	if (null != lmJar)
    		{
        	AcsFileUtils.copyFile(lmJar, tempJarFile);
    		}
    	else 
    		{
    		// no prebuilt jar: assemble one from the LM classes
            try (ZipOutputStream jarOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tempJarFile)))) {
            // List every class the child loads, including nested and enum types, since each is a
            // separate .class file. A class the server needs but missing here makes the child fail
            // to load it.
            List<String> entryNames = new ArrayList<String>();
            for (Class classForEntry : new Class[] {LmCommonUtil.class
            		                            ,   LmCommonUtil.Copyright.class
            		                            ,   LmReply.class
            		                            ,   LmHybridServerImpl.class 
            		                            ,   LmHybridServerImpl.LmFormatter.class 
            		                            ,   LmRequest.class
            		                            ,   LmHybridServerImpl.LmActiveChecker.class
            		                            ,   LmHybridServerImpl.RequestHandler.class
            		                            ,   LmHybridServerImpl.ShutdownHook.class
            		                            ,   LmReply.ReplyCode.class
            		                            ,   LmRequest.ReqTypeEnum.class
              })
            	entryNames.add(classForEntry.getName().replaceAll("\\.", "/") + ".class");
            // javac keeps the table of the server's enum switch in a class of its own
            entryNames.add(LmHybridServerImpl.class.getName().replaceAll("\\.", "/") + "$1.class");
            for (String entryName : entryNames)
            	{
	            // Binary names keep "$" for nested types. For example,
	            // com.ibm.iaccess.base.LmReply$ReplyCode becomes
	            // com/ibm/iaccess/base/LmReply$ReplyCode.class.
				jarOut.putNextEntry(new ZipEntry(entryName));
	            try (InputStream in = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream(entryName))) {
    	            byte[] buf = new byte[1024];
     	            int count;
        	        while (-1 != (count =in.read(buf)))
            	    	jarOut.write(buf, 0, count);
	            	}
    	        jarOut.closeEntry();
	            }    		
            }
    		}
    	
    	AcsLogUtil.logFine("Creation of temp file for LM successful. Jar file is " + tempJarFile);
    	
    	return tempJarFile;
    	}
    
    @Override
    synchronized int getPortSpi()
        {
        return LmCommonUtil.getPort();
        }

    /**
     * This involves sending an exit request to the existing server. The side effect of this
     * method is to reset the port# to -1.
     */
    @Override
    public void killLmServerSpi()
        {
        LmRequest lmRequest = new LmRequest();
        lmRequest.m_metadata = "Pat Q.";
        lmRequest.m_type = ReqTypeEnum.EXIT;
        // The daemon exits without replying, so an exception here is expected and is only logged
        // as a warning.
        try
            {
        	// this should never receive a reply. If it does we get a logged Java exception.
            LmCommonUtil.sendRequestToServer(lmRequest, 8000, 1);
            }
        catch (Exception e)
            {
            AcsLogUtil.logWarning(e);
            }
        // The port is reset even if the exit request failed. waitForServerBySeconds uses the slow
        // interval while the port is negative.
        LmCommonUtil.setPort(-1);
        }

    /**
     * This attempts to 'ping' the server by sending it a request and returning the reply code.
     */
    @Override
    public ReplyCode pingServerSpi()
        {
        LmRequest lmRequest = new LmRequest();
        lmRequest.m_metadata = "Pat Q.";
        lmRequest.m_type = ReqTypeEnum.GET_KEY_DATA; // any non-exit request will do

        try
            {
            AcsLogUtil.logFine("Attempting to 'ping' LM server at "+ LmCommonUtil.getLoopbackAddress() +" ....");
            // Any reply code is returned as is, not just SUCCESS.
            ReplyCode replyCode = LmCommonUtil.sendRequestToServer(lmRequest, 8000, 2 * 1000).m_replyCode;
            AcsLogUtil.logFine("Attempt to 'ping' LM server done. Result = "+replyCode);
            return replyCode;
            }
        catch (ConnectException e) // this is expected to happen if the server is not running
            {
            AcsLogUtil.logFine(e.toString());
            return ReplyCode.fromBool(false);
            }
        catch (Exception e) // any other exception
            {
            AcsLogUtil.logFine(e);
            return ReplyCode.fromBool(false);
            }
        }

    /**
     * Wait a predefined amount of time for the LM server daemon to be available.
     * 
     * @return SUCCESS if the LM server daemon is available, FAIL otherwise
     */
    private ReplyCode waitForServerBySeconds(int maxSeconds)
        {
        // Both values are milliseconds. It is 300 while a port is known, and 4000 while the port
        // is negative. For example, 200 seconds allows about 50 slow sleeps.
        final int SLEEPTIME = 300;
        final int SLOWSLEEPTIME = 4000;
        AcsTimeElapsedCalculator acsTimeElapsedCalculator = new AcsTimeElapsedCalculator();

        // do-while, so a maxSeconds of 0 still pings once. The deadline is checked after the
        // sleep, so the wait can overrun by one sleep plus one ping.
        do
            {
            if (pingServerSpi().isSuccess())
                {
                AcsLogUtil.logFine("LM server 'ping' successful");
                return ReplyCode.SUCCESS;
                }
            AcsLogUtil.logFine("LM server 'ping' failed. Trying again...");
            
            // server is not up yet. Take a break and then try again; longer while no port is known.
            try
                {
                // An interrupt is swallowed and the interrupt status is cleared, so the loop keeps
                // waiting.
                Thread.sleep((0 > (LmCommonUtil.getPort())) ? SLOWSLEEPTIME : SLEEPTIME);
                }
            catch (InterruptedException e)
                {/* ignore interruption */
                }
            }
        while (acsTimeElapsedCalculator.timeSince().getTotalSeconds() < maxSeconds);

        AcsLogUtil.logFine("LM server 'ping' failed. ");
        return ReplyCode.FAIL;
        }
    }
