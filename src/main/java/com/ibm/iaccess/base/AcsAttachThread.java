package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.launch.AcsClassloader;
import com.ibm.iaccess.launch.AcsProperties;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * A client/server implementation for allowing multiple ACS clients to
 * attach to a single long-running ACS JVM server.
 * <p>
 * The first JVM that cannot connect to a running server starts this
 * Attach Server thread, listening on a local port. Later launches connect to it
 * as clients and hand their arguments over to the running JVM.
 * <p>
 * Only connections from the local machine are accepted.
 */
@Copyright(
  "Licensed Materials - Property of Examplesoft\n" +
  "5733-XJ1\n" +
  "(C) Copyright Examplesoft 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsAttachThread extends AcsDaemonThread
{
  private static final boolean DEBUG = false;

  // Our default listening port.
  private static final int    defaultPort        = 37373;

  // Separator between the arguments sent across the connection.
  private static final String delimiter          = "?";

  // File holding the port chosen when the default port is unavailable.
  private static final String genPortFileName    = FILESEP + "port.txt";

  // filetypes accepted for path arguments
  private static final String extensions[] = {".hod", ".bchx", ".ws", ".bch"};
  
  // Modes
  private static final int MODE_SERVER_MAIN   = 1;
  private static final int MODE_SERVER_THREAD = 2;
  private static final int MODE_CLIENT        = 3;

  // iAccess attach protocol
  private static final String ACSGUICMD       = "ACSGUICMD:";
  private static final String ACSCMD          = "ACSCMD:";
  private static final String ACSPING         = "ACSPING";
  private static final String ACSPONG         = "ACSPONG";
  private static final String ACSOK           = "ACSOK";
  private static final String ACSUSER         = "ACSUSER:";
  private static final String ACSDISPLAYID    = "ACSDISPLAYID:";

  private static AcsAttachThread instance = null;
  private        int             mode = 0;

  private File            generatedPort  = null;
  private ServerSocket    serverSocket   = null;
  private Socket          socket         = null;
  private PrintWriter     pw             = null;
  private BufferedReader  br             = null;
  private String          tokenizedArgs  = null;
  private boolean         isClientRequest = true;
  private boolean         clientResult;

  private AcsAttachThread(String[] args, boolean clientRequest) throws IOException
  {
    super(AcsAttachThread.class.getSimpleName() + "client=" + clientRequest);

    // Get our port file ready: Product/port.txt
    try
    {
      isClientRequest = clientRequest;
      clientResult = false;
      generatedPort = new File(AcsProperties.getProperties().getProductDirectory().getAbsolutePath() + genPortFileName);
    }
    catch (Exception e)
    {
      debug(e);
    }

    // Now either we are a server, or we need to connect to one.
    if (clientRequest || connectServer())
    {
      // A client request, or a server is already running: we are a client connection.
      // A client request with no running server starts one first.
      if (clientRequest && !connectServer())
      {
      	instance = new AcsAttachThread(args, false);
      	instance.start();
      	connectServer();
      }
      
      setName("ACS Attach Client");
      debug("Starting ACS Attach Client");

      tokenizedArgs = getTokenizedString(args);
      debug(tokenizedArgs);

      // Flag that we are a client.
      mode = MODE_CLIENT;
    }
    // If we can't find a server, we need to start one up.
    else
    {
      setName("ACS Attach Thread");
      debug("Starting ACS Attach Thread");

      // Open our server socket, now that we know originally no one else is running.
      int port = startServer();

      // If the port isn't our default port, we need to save it for future use.
      if (port != defaultPort)
      {
        saveGeneratedPort(port);
      }

      mode = MODE_SERVER_MAIN;
    }
  }

  // contructor for server connections
  private AcsAttachThread(Socket s) throws IOException
  {
    super("ACS Attach Connection");

    debug("Starting ACS Attach Connection");

    socket = s;

    // Only accept connections from the local machine.
    if (!socket.getInetAddress().isLoopbackAddress() &&
        !InetAddress.getLocalHost().equals(socket.getInetAddress()))
    {
      String msg = "Remote connect attempt blocked from " + socket.getInetAddress() + " : " + socket.getPort();
      AcsLogUtil.logSevere(msg);
      throw new IOException(msg);
    }
    else
    {
      initReaderWriter();
      mode = MODE_SERVER_THREAD;
    }
  }


  // The 1st call spawns the server thread when no server can be connected to.
  // If a server is already running elsewhere, a client connect is attempted and
  // this call waits for the attach to finish.
  public synchronized static void startAttachThread(String[] s)
  {
    if (instance == null)
    {
      try
      {
        instance = new AcsAttachThread(s, false);
        instance.start();

        // If we are a client, we need to wait for the attach to finish.
        if (instance.mode == MODE_CLIENT)
        {
          debug("Waiting for the client attach to finish...");
          instance.join();
          debug("Exit from join()");
        }
      }
      catch (Exception e)
      {
        debug(e);
      }
    }
    else
    {
      debug("The ACS Attach Server thread is already running.");
    }
  }

  /**
   * Sends the given arguments to a running ACS JVM as a client request, starting
   * the attach server first if none is running, and waits for the result.
   * @param arg    - the arguments that would normally have appeared on the command line.
   * @return       - 'true' if we were successfully able to attach, 'false' otherwise
   */
  public synchronized static boolean useAttachThread(String[] arg)
  {
    boolean rc = false;

    try
    {
      AcsAttachThread client = new AcsAttachThread(arg, true);
      client.start();

      debug("Waiting for the client attach to finish...");
      client.join();
      debug("Exit from join() rc = " + client.clientResult);

      rc = client.clientResult;
    }
    catch (Exception e)
    {
      debug(e);
    }

    return rc;
  }

  // Separate arguments with the string defined by delimiter.
  private String getTokenizedString(String[] s)
  {
    String tString = "";
    StringBuffer buff = null;

    for (int i = 0; i < s.length; i++)
    {
      if (s.length > 0)
      {
        if (buff == null)
        {
          buff = new StringBuffer(s[i]);
        }
        else
        {
          buff.append(delimiter + s[i]);
        }
      }
    }

    if (s.length > 0)
    {
      tString = buff.toString();
    }

    debug("Tokenized arguments: >" + tString + "<");
    return tString;
  }

  private String[] getTokenizedString(String s)
  {
    StringTokenizer token = new StringTokenizer(s, delimiter);
    String[] returnString = new String[token.countTokens()];

    int i = -1;
    while (token.hasMoreTokens())
    {
      i++;
      returnString[i] = token.nextToken();
    }

    if (AcsLogUtil.isConfigLoggable())
    {
      debug("Tokenized string: " + s);
      for (int j = 0; j < returnString.length; j++)
      {
        debug("[" + j + "]: " + returnString[j]);
      }
    }

    return returnString;
  }


  private void initReaderWriter() throws IOException
  {
    pw = new PrintWriter(socket.getOutputStream(), true);
    br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
  }

  private boolean connectServer() throws IOException
  {
    long t1 = new Date().getTime();
    // Try connecting to the default port first.
    try
    {
      socket = new Socket("localhost", defaultPort);
    }
    catch (Exception e)
    {
      debug(e.toString());
    }

    // Couldn't connect, try the generated port.
    if (socket == null)
    {
      try
      {
        socket = new Socket("localhost", getGeneratedPort());
      }
      catch (Exception e)
      {
        debug(e.toString());
      }
    }

    if (socket != null)
    {
      initReaderWriter();
      long t2 = new Date().getTime();
      debug("AcsAttachThreadconnectServer() took " + (t2 - t1) + " ms to complete");
      return true;
    }
    else
    {
      long t2 = new Date().getTime();
      debug("AcsAttachThreadconnectServer() took " + (t2 - t1) + " ms to complete");
      return false;
    }
  }

  private int startServer()
  {
    for (int port = defaultPort; port < 65000; port++)
    {
      try
      {
        serverSocket = new ServerSocket(port);
        return port;
      }
      catch (IOException e)
      {
        if (port == defaultPort)
        {
          debug("Could not listen on the default port.");
        }
      }
    }
    // We couldn't grab any port from defaultPort to 65000... something is wrong.
    debug("Failed to find an open port.");
    return -1;
  }


  private void saveGeneratedPort(int port) throws IOException
  {
    // Clear the old port file if it exists.
    if (generatedPort.exists())
    {
      generatedPort.delete();
    }

    // Create our file.
    generatedPort.createNewFile();
    // Remove it when this JVM exits.
    generatedPort.deleteOnExit();

    BufferedWriter bw = new BufferedWriter(new FileWriter(generatedPort));
    bw.write("" + port + "\n");
    bw.close();

  }


  private int getGeneratedPort() throws IOException
  {
    if (generatedPort.exists())
    {
      FileReader      fr = new FileReader(generatedPort);
      BufferedReader  br = new BufferedReader(fr);

      String port = br.readLine();
      try
      {
        return (Integer.parseInt(port));
      }
      catch (NumberFormatException e)
      {
        return -1;
      }
    }
    else
    {
      return -1;
    }
  }


  private void clean()
  {
    debug(getName() + " resource cleanup");

    if (pw != null)
    {
      try
      {
        pw.close();
      }
      catch (Exception e)
      {
      }
    }

    if (br != null)
    {
      try
      {
        br.close();
      }
      catch (Exception e)
      {
      }
    }

    if (socket != null)
    {
      try
      {
        socket.close();
      }
      catch (Exception e)
      {
      }
    }

    if (serverSocket != null)
    {
      try
      {
        serverSocket.close();
      }
      catch (Exception e)
      {
      }
    }
  }

  private static void debug(String s)
  {
    AcsLogUtil.logFine(s);
  }


  private static void debug(Exception e)
  {
    AcsLogUtil.logSevere(e);
  }


  private void runServer()
  {
    // Server operation.
    try
    {
      while (true)
      {
        Socket accepted = serverSocket.accept();
        try
        {
          AcsAttachThread aThread = new AcsAttachThread(accepted);
          aThread.start();
        }
        catch (Exception e)
        {
          debug(e);
          try
          {
            accepted.close();
          }
          catch (Exception e2)
          {
          }
        }
      }
    }
    catch (Exception e)
    {
      debug(e);
    }
    finally
    {
      clean();
    }
  }


  private void runServerThread()
  {
    try
    {
      // Server-specific grabbing of args.
      String response = br.readLine();
      while (response != null)
      {
        debug("Response: " + response);
        // If we are pinged, give a response.
        if (response.equals(ACSPING))
        {
          debug("Responding to client request");
          pw.println(ACSPONG);
        }
        // We are passed our actual args as a whole
        else if (response.startsWith(ACSCMD))
        {
          response = response.substring(ACSCMD.length());

          // Only launch an attach from scratch...
          if (isAttachAllowed(response))
          {
            String responses[] = getTokenizedString(response);
            debug("Performing the attach from scratch");
            AcsEnvironment.getEnvironment().runAttach(responses);

            pw.println(ACSOK);
            return;
          }
          else
          {
            debug("An illegal command was submitted for attach (and was ignored): " + response);

            pw.println("Fail");
            return;
          }
        }
        // Client request: the args are handed to the SessionManager
        else if (response.startsWith(ACSGUICMD))
        {
          response = response.substring(ACSGUICMD.length());

          String responses[] = getTokenizedString(response);
          debug("Performing the attach from SessionManager");

          try
          {
            Class<?> sm = Class.forName("com.ibm.eNetwork.HOD.acs.SessionManager");
            Method m = sm.getMethod("start",
                                    new Class[] {java.lang.String.class, Boolean.TYPE});

            Object[] args = new Object[2];
            args[0] = responses[0];
            args[1] = Boolean.valueOf(responses[1]);

            m.invoke(null, args);

            // Tell client we're done.
            pw.println(ACSOK);
            return;
          }
          catch (Exception e)
          {
            debug(e);
            pw.println("Fail");
            return;
          }
        }
        else if (response.startsWith(ACSUSER))
        {
          String clientUser = response.substring(ACSUSER.length());
          debug("client username = " + clientUser);

          String serverUser = System.getProperty("user.name");
          debug("server username = " + serverUser);

          if (clientUser.equalsIgnoreCase(serverUser))
          {
            pw.println(ACSOK);
          }
          else
          {
            debug("Usernames did not match; rejecting attach");
            pw.println(serverUser);   // send server username to client
            return;
          }
        }
        else if (response.startsWith(ACSDISPLAYID))
        {
          String clientDisplayId = response.substring(ACSDISPLAYID.length());
          debug("client display ID = " + clientDisplayId);

          String serverDisplayId = AcsUtilities.getUniquePlatformDisplayID();
          debug("server display ID = " + serverDisplayId);

          if (clientDisplayId.equalsIgnoreCase(serverDisplayId))
          {
            pw.println(ACSOK);
          }
          else
          {
            debug("Display ID did not match; rejecting attach");
            pw.println(serverDisplayId);   // send server display ID to client
            return;
          }
        }
        else
        {
          debug("Unrecognized: " + response);
        }

        response = br.readLine();
      }
    }
    catch (Exception e)
    {
      debug(e);
    }
    finally
    {
      clean();
    }
  }

  private void runClient()
  {
    // Client operation. Connect to server and send args.
    try
    {
      // If attach isn't allowed, don't proceed.
      if (!isAttachAllowed(tokenizedArgs))
      {
        debug("Client attach is unnecessary so there is nothing to do.");
        return;
      }

      debug("Client attach is requested");
      // tell ACS the sessionManager (or product) has seemingly started...
      AcsClassloader.getClassLoader().productSeemsStarted();
      
      // Ping the server to ensure it isn't hung.
      pw.println(ACSPING);
      debug("Sending " + ACSPING);
      String reply = br.readLine();
      debug("Received response: " + reply);

      if (ACSPONG.equals(reply))
      {
        // Send our user.name system property to the server
        reply = ACSUSER + System.getProperty("user.name");
        pw.println(reply);
        debug("Sending " + reply);
        reply = br.readLine();
        debug("Received response: " + reply);

        if (ACSOK.equals(reply))
        {
          // Send our Platform Specific display ID  (workspace)
          // This allows the server to determine if there's an attach available.
          reply = ACSDISPLAYID + AcsUtilities.getUniquePlatformDisplayID();
          pw.println(reply);
          debug("Sending " + reply);
          reply = br.readLine();
          debug("Received response: " + reply);

          if (ACSOK.equals(reply))
          {
            // Send what we want to the server.
            if (isClientRequest)
            {
                reply = ACSGUICMD + tokenizedArgs;
            }
            else
            {
                reply = ACSCMD + tokenizedArgs;
            }
            pw.println(reply);
            debug("Sending " + reply);
            reply = br.readLine();
            debug("Received response: " + reply);

            if (ACSOK.equals(reply))
            {
              if (isClientRequest)
              {
                  clientResult = true;
                  debug("Command successfully attached to existing ACS JVM.");
                  return;
              }

              debug("Command successfully attached to existing ACS JVM; exiting this JVM.");
              // Do a hard exit.
              System.exit(1);
            }
            else
            {
              debug("Attach was not succesful: " + reply);
            }
          }
          else
          {
            debug("Display ID did not match: " + reply);
          }
        }
        else
        {
          debug("Username did not match: " + reply);
        }
      }
      else
      {
        debug("Unrecognized response: " + reply);
      }
    }
    catch (Exception e)
    {
      debug(e);
    }
    finally
    {
      clean();
    }
  }
  
  // Only allow attach if we are not looking for help, and we either name one of
  // the HOD plugins, open a known session file, or are a client request
  private boolean isAttachAllowed(String attach)
  {
    if (!isTryingToPrintHelp(attach) &&
        (isDesiredPlugin(attach, "com.ibm.iaccess.hod.plugins.AcsGlobalHodPlugin")  ||
         isDesiredPlugin(attach, "com.ibm.iaccess.hod.plugins.AcsSystemHodPlugin")  ||
         isDesiredFileExtension(attach) || isClientRequest))
    {
      return true;
    }
    return false;
  }

  // Retrieves the plugin name using reflection
  @SuppressWarnings("boxing")
  private static boolean isDesiredPlugin(String attach, String pluginName)
  {
    boolean result = false;

    try
    {
      Class<?> plugin = Class.forName(pluginName);
      String name = "/plugin=" + plugin.getMethod("getCLName", new Class[]{}).invoke(plugin.newInstance()).toString();
      debug("name: " + name);

      String allowedPlugin = name.toLowerCase();
      int index = attach.toLowerCase().indexOf(allowedPlugin);
      result = (index >= 0);
    }
    catch (Exception e)
    {
      debug(e);
    }

    return result;
  }
  
  // allows attach for an existing file with one of the accepted extensions
  private static boolean isDesiredFileExtension(String attach)
  {
	  try
	  {
	    File file = new File(attach);
	    if ( file.exists() )
	    {
		    for (String ext : extensions)
		    {
		    	String ext2 = attach.toLowerCase();
		    	if ( ext2.endsWith(ext) )
		    	{
		    		return true;
		    	}
		    }
	    }
	    return false;
	  }
	  catch( Exception e )
	  {
		// return false in case of errors
	    return false;
	  }
  }

  // Special-case check to see if we are trying to gather Help information
  private static boolean isTryingToPrintHelp(String attach)
  {
    try
    {
      boolean helpRequested = attach.toLowerCase().indexOf("/?") >= 0;
      AcsLogUtil.logConfig("Help request = " + helpRequested);
      return helpRequested;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  @Override
  public void run()
  {
    String socketInfo = socket != null ? socket.toString() : "";
    debug("Thread start: " + getName() + " " + socketInfo);
    if (mode == MODE_SERVER_MAIN)
    {
      runServer();
    }
    else if (mode == MODE_SERVER_THREAD)
    {
      runServerThread();
    }
    else if (mode == MODE_CLIENT)
    {
      runClient();
    }
  }
}
