/*
 * Runs a single local server process. main first pings through LmCommonUtil and returns if a
 * server already answers. Otherwise it binds a free port, publishes it with LmCommonUtil.setPort,
 * registers ShutdownHook, and accepts connections one at a time, reading one LmRequest from each.
 * EXIT closes the socket and ends the JVM; any other request goes to a RequestHandler thread that
 * writes one LmReply. LmActiveChecker polls the published port every 20 seconds and exits when
 * another process has replaced it.
 */
package com.ibm.iaccess.base;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
enum LmHybridServerImpl
{
	INSTANCE;

    public static final String LM_LOG_FILE_PREFIX = "acslm_";
	/**
	 * Stays -1 until main binds a port; LmActiveChecker compares the stored port against this
	 * value.
	 */
	private int m_port = -1;
    /**
     * Null if the constructor failed before the logger was created; the log methods swallow the
     * exceptions this causes.
     */
    private final Logger m_logger;
    
	@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
	class LmFormatter extends Formatter
	{
	    /**
	     * Returns the message unchanged, with no level or time, so the log methods add their own
	     * date and line ending.
	     */
	    public String format(LogRecord record) {
	        return record.getMessage();
	    }
	};
	
	LmHybridServerImpl()
	{
		StringBuilder sbLogFileNameBase = null;
		
		Logger l = null;
		try
		{
			sbLogFileNameBase = new StringBuilder();

			// Name the log after the mini jar if there is one, else after the current time.
			URI miniJarLoc = getMiniJarLocOrNull();
			// If the code location is a directory, isFile is false and the log name falls back to
			// the time. If getMiniJarLocOrNull returned null, this line throws, and the catch
			// below leaves the logger unset.
			File miniJar = new File( miniJarLoc );
			if( !miniJar.isFile() ) 
			{
				miniJarLoc = null;
				miniJar = null;
			}
			
			if( null == miniJarLoc )
			{
				SimpleDateFormat sdf = new SimpleDateFormat( "MM.dd_HH.mm.ss", Locale.US );
				// Produces names such as acslm_ followed by month.day_hour.minute.second.
				sbLogFileNameBase.append( LM_LOG_FILE_PREFIX ).append( sdf.format( new Date() ) );
			}
			else
			{
				sbLogFileNameBase.append( LM_LOG_FILE_PREFIX ).append( miniJar.getName() );
			}

			l = Logger.getAnonymousLogger();
			l.setLevel( Level.FINEST );
			l.setUseParentHandlers(false);
			// %t puts the file in the system temp directory, %u adds a unique number when another
			// process holds the name, and %g adds the generation. Each file holds up to 0x80000
			// bytes, two files rotate, and existing files are appended to.
			FileHandler filehandler = new java.util.logging.FileHandler( "%t/" + String.valueOf(sbLogFileNameBase) + ".%u.%g.txt", 0x80000, 2, true );
			filehandler.setFormatter( new LmFormatter() );
			
			l.addHandler( filehandler );
		}
		catch( Exception e ) {e.printStackTrace();}
		
		m_logger = l;
		logToStdoutWithDate( "LM server instantiated" );
	}
	
	public static void main( String[] args )
	{
		LmHybridServerImpl.INSTANCE.main();
	}
	
	/**
	 * Returns the location this class was loaded from; any failure, such as a null code source, is
	 * printed and gives null.
	 */
	private static URI getMiniJarLocOrNull()
	{
		try
		{
			ProtectionDomain pd = LmHybridServerImpl.class.getProtectionDomain();
			CodeSource cs = pd.getCodeSource();
			URL l = cs.getLocation();
			URI i = l.toURI();
			return i;
		}
		catch( Exception e )
		{
			e.printStackTrace(); 
			return null;
		}
	}
	
	@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
	static class ShutdownHook extends Thread
	{
		@Override
		public void run()
		{
			try
			{
				URI miniJarLoc = getMiniJarLocOrNull();
				if( null != miniJarLoc )
				{
					System.out.println( "Trying to deleteOnExit() " + miniJarLoc );
					new File( miniJarLoc ).deleteOnExit();
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	};
	
	@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
	class LmActiveChecker extends Thread
	{
		/**
		 * Daemon, so this endless loop never keeps the JVM alive once the other threads end.
		 */
		public LmActiveChecker() {setDaemon( true );}
		@Override
		public void run()
		{
			while(true)
			{
				try
				{
					Thread.sleep( 20000 );
					
					int port = LmCommonUtil.getPort();
					
					// -1 means the preference could not be read, so the check is skipped rather
					// than exiting.
					if( -1 != port )
					{
						// A different stored port means another process has since published its
						// own port, so this one ends.
						if( port != m_port )
						{
							logToStdoutWithDate( "Exiting. Port in use differs from this job's port!" );
							System.exit(0);
						}
					}
				}
				catch( Exception e )
				{
					logToStderrWithDate( e );
				}
			}
		}
	};
	
	private void main()
	{
		// The ping goes to the stored port; if nothing answers there, it returns FAIL and startup
		// goes on.
		if( LmCommonUtil.pingServer().isSuccess() )
		{
			// Only one instance of the license manager can run.
			logToStdoutWithDate( "LM already running" );
			return;
		}
		
		ServerSocket serverSocket = null;
		try {
			serverSocket = new ServerSocket();
			// Port 0 asks the system for any free port; the chosen port is read back and published
			// so that clients can find it.
			serverSocket.bind(new InetSocketAddress(0));

			m_port = serverSocket.getLocalPort();
			LmCommonUtil.setPort(m_port);
			logToStdoutWithDate("Port: " + m_port);
		} catch (IOException e) {
			logToStderrWithDate(e);
			return;
		}
		
		try 
		{
			Runtime.getRuntime().addShutdownHook( new ShutdownHook() );
		} 
		catch( Exception e )
		{
			logToStderrWithDate( e );
		}
		
		logToStdoutWithDate( "Now accepting requests!" );
		
		for( long nReqCount = 0; true; ++nReqCount )
		{
			// Start the active checker on the first loop iteration
			if( 0 == nReqCount ) new LmActiveChecker().start();
			
			try
			{
				// Connections are accepted and their requests read on this thread one at a time;
				// only the reply is written on a separate thread, so a slow sender delays every
				// other client.
				Socket socket = serverSocket.accept();

				LmRequest req;

				// The stream is left open, closing it would close the socket the reply goes to.
				try
				{
					req = (LmRequest)new ObjectInputStream( socket.getInputStream() ).readObject();
				}
				catch( IOException io )
				{
					logToStderrWithDate( io );
					continue; // exception is during ObjectInputStream.readObject()
				}
				
				// A request with a null m_type fails this test and goes to a handler, whose switch
				// then throws and produces a FAIL reply.
				if( req.m_type == LmRequest.ReqTypeEnum.EXIT )
				{
					logToStdoutWithDate( "exit request received" );
					try{serverSocket.close();}
					catch( Exception e ) { logToStderrWithDate( e ); }

					// exit runs the shutdown hook, so the return is never reached.
					System.exit(0);
					return;
				}
				
				new RequestHandler( socket, req ).start();
			}
			catch( Throwable t )
			{
				// The failure is logged and the loop goes on to accept the next connection. This
				// also covers a ClassNotFoundException or ClassCastException from reading the
				// request.
				logToStderrWithDate( "Fatal exception received. Exiting!" );
				logToStderrWithDate( t );
			}
		}
	}

	@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
	class RequestHandler extends Thread
	{
		private final Socket m_sock;
		private final LmRequest m_req;

		public RequestHandler( Socket s, LmRequest r )
		{
			m_sock = s;
			m_req = r;
			// Daemon, so a handler still writing does not keep the JVM alive once the non-daemon
			// threads end.
			this.setDaemon( true );
		}

		@Override
		public void run()
		{
			try {
				ObjectOutputStream objOutStream = new ObjectOutputStream( m_sock.getOutputStream() );

				LmReply reply = new LmReply();
				// The reply starts as SUCCESS and only the default case or an exception sets it to
				// FAIL; GET_KEY_DATA is the only case that fills in data.
				reply.m_replyCode = LmReply.ReplyCode.SUCCESS;
				try
				{
					switch( m_req.m_type )
					{
						case PING: break;
						case GET_KEY_DATA: reply.m_extendedData = LmCommonUtil.getKeyData(); break;
						case ACQUIRE_LICENSE: break;
						case RELEASE_LICENSE: break;
						case LIST_LICENSES: break;

						default:
							reply.m_replyCode = LmReply.ReplyCode.FAIL;
							reply.m_extendedData = "Unknown operation";
					}
				}
				catch( Exception e )
				{
					reply.m_replyCode = LmReply.ReplyCode.FAIL;
					reply.m_exc = e;
				}
				finally
				{
					// Writing in finally sends a reply even when the switch threw; for example, a
					// null m_type gives FAIL with the exception in m_exc.
					objOutStream.writeObject( reply );
					objOutStream.flush();
				}
			}
			catch (IOException e) {
				logToStderrWithDate( e );
			}
		}
	};
	
	/**
	 * Logs at SEVERE whatever the message, so every entry passes the logger's level. Flushing each
	 * StreamHandler, which includes FileHandler, puts the line on disk at once; any failure,
	 * including a null logger, is ignored.
	 */
	private void logToStdoutWithDate( String s )
	{
		String msg = new Date().toString() + " : " + s;
		System.out.println( msg );
		
		try
		{
			m_logger.log( Level.SEVERE, msg + "\r\n" );
			
			for( Handler h : m_logger.getHandlers() )
			{
				if( h instanceof StreamHandler )
				{
					((StreamHandler)h).flush();
				}
			}
		}
		catch( Exception e ){}
	}
	
	/**
	 * Works like logToStdoutWithDate, except that the console line goes to stderr.
	 */
	private void logToStderrWithDate( String s )
	{
		String msg = new Date().toString() + " : " + s;
		System.err.println( msg );

		try
		{
			m_logger.log( Level.SEVERE, msg + "\r\n" );
			
			for( Handler h : m_logger.getHandlers() )
			{
				if( h instanceof StreamHandler )
				{
					((StreamHandler)h).flush();
				}
			}
		}
		catch( Exception e ){}
	}
	
	/**
	 * Prints the trace to stderr, then renders it again into a UTF-8 buffer so that the file gets
	 * the date prefix and the whole trace as one record.
	 */
	private void logToStderrWithDate( Throwable t )
	{
		String msg = new Date().toString() + " : ";
		System.err.print( msg );

		t.printStackTrace();
		
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			PrintWriter pw = new PrintWriter( new OutputStreamWriter( baos, "UTF-8" ) );
			pw.write( msg );
			t.printStackTrace( pw );
			pw.flush();

			m_logger.log( Level.SEVERE, new String( baos.toByteArray(), "UTF-8" ) );
		}
		catch( Exception e ){}
	}
}
