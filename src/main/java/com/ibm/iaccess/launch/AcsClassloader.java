/*
 * Builds a URLClassLoader whose path holds the given class path plus every nested jar. Nested jars
 * come in one of two ways: as look-aside jar URLs, produced after the look-aside manager loads the
 * nested URLs, or as acscl URLs whose connections stream the bytes from the jar file manager.
 * Listeners receive a status event for each acscl jar and one when construction ends. Verbose
 * tracing appends lines to cltrace.txt and is switched on by a system property.
 */
package com.ibm.iaccess.launch;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.List;

/**
 * The ACS Class-loader
 *
 * Serves nested jars either through look-aside jars or through
 * URLs of the acscl protocol, which are read by the jar file manager.
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public class AcsClassloader extends URLClassLoader {
    public static final String URL_PROTOCOL_CL_RESOURCE = "acscl";
    private static AcsClassloader m_classLoader = null;
    public static AcsClassloader getClassLoader(){
    	return m_classLoader;
    }
    protected static void setClassLoader(AcsClassloader cloader){
    	m_classLoader = cloader;
    }

	public String getClassLoaderStats(){
		// getNestedJarHashSize returns 0 here, and a subclass may override it to report a real
		// size.
		return "m_classesLoaded="+m_classesLoaded+" nestedClassesLoaded="+m_nestedClassesLoaded + " nestedJarHash size " + getNestedJarHashSize();
	}
    protected int getNestedJarHashSize(){
    	return 0;
    }

	/**
	 * Read once when the class initializes, so setting the property later has no effect.
	 */
	private static boolean m_isVerboseOn =
			System.getProperty("com.ibm.iaccess.classloader.verbose", "off").equalsIgnoreCase("on");
	private static volatile BufferedWriter m_traceOut = null;

	protected static boolean isVerboseOn(){
		return m_isVerboseOn;
	}
	protected static void writeTraceData(String s){
		if(!isVerboseOn())
			return;

		// The writer is created lazily under the class lock, so concurrent first calls open the
		// file only once. If opening fails, this call writes nothing and the next call tries
		// again.
		synchronized(AcsClassloader.class){
			if(null == m_traceOut){
				try {
					m_traceOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream("cltrace.txt")));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return;
				}
			}
		}
		if(null == m_traceOut){
			return;
		}
		try {
			m_traceOut.write(s + "\n");
			m_traceOut.flush();
		} catch (IOException e) {
		}
	}

    private static final int m_classesLoaded = 0;
    private static final int m_nestedClassesLoaded = 0;
    private final List<AcsClassloaderStatusListener> m_listeners = new ArrayList<AcsClassloaderStatusListener>();

    private void updateListeners(final String majorText, String minorText) {
	// A null minor text becomes empty, so listeners notified through this method never get a null
	// minor text.
	if (null == minorText) {
	    minorText = "";
	}
	AcsClassLoaderStatusEvent ev = new AcsClassLoaderStatusEvent(majorText, minorText);
	for (AcsClassloaderStatusListener listener : m_listeners) {
	    listener.classloaderStatus(ev);
	}
    }

    private void updateListeners(String majorText) {
	updateListeners(majorText, null);
    }

    public void addListener(AcsClassloaderStatusListener listener) {
	if (null != listener) {
	    m_listeners.add(listener);
	}
    }

    AcsClassloader(AcsLookasideJarsMgr lookASIDEJarMgr, URL[] cp, List<URL> nestedJarUrls // raw unprocessed nested
			   // jars in urls
			   , ClassLoader parentClassloaderIn // maybe null
			   , AcsClassloaderStatusListener listener) {
	super(cp, parentClassloaderIn);
	// Registering first lets this listener also receive the per-jar and completion events sent
	// during construction.
	if (null != listener) {
	    m_listeners.add(listener);
	}

	// An IOException from the look-aside manager aborts construction as a RuntimeException.
	if (lookASIDEJarMgr.isUsed()) {
	    try {
		lookASIDEJarMgr.load(nestedJarUrls);
	    } catch (IOException e) {
		throw new RuntimeException(e);
	    }
	    for (URL url : lookASIDEJarMgr.getLookasideJars()) {
		super.addURL(url); // add as an URL just like any normal
		// classloader
	    }
	} else {
	    // In this branch the in-memory property only prints a notice, and each nested jar becomes
	    // an acscl URL.
	    if (AcsProperties.getProperties().isInMemoryJarCaching()) {
		System.out.println("Using in-memory buffer for nested jars");
	    }

	    for (URL url : nestedJarUrls) {
		updateListeners(AcsStartupUtil.Messages.getString("acsmsg.11"), url.toString());
		// The greedy pattern strips everything up to the last '!'. For example,
		// jar:file:/a.jar!/lib/x.jar gives /lib/x.jar, which becomes the URL path later passed to
		// the jar file manager.
		final String jarName = url.toString().replaceAll(".*!", "");
		try {
		    // serve the nested jar through the acscl protocol
		    final URL urlFinal = new URL(URL_PROTOCOL_CL_RESOURCE, "", -1, jarName, m_urlHandler);
		    super.addURL(urlFinal);
		} catch (Exception e) {
		    e.printStackTrace();
		    // A jar whose URL cannot be built is skipped, and the remaining jars are still added.
		    continue;
		}
	    }
	}
	writeTraceData("Classloader initialized");
	updateListeners(AcsStartupUtil.Messages.getString("acsmsg.12"));
    }

    public void removeListener(AcsClassloaderStatusListener listener) {
	m_listeners.remove(listener);
    }

    private static final URLStreamHandler m_urlHandler = new ClassloaderURLHandler();

    @SuppressWarnings("nls")
    @CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
    private static class ClassloaderURLConnection extends URLConnection {
	private static final String DEFAULT_MIME_TYPE = "application/octet-stream";
	private final URL m_url;

	protected ClassloaderURLConnection(URL u) {
	    super(u);
	    this.m_url = u;
	}

	/**
	 * Nothing is opened ahead of time, and each getInputStream call reads the data afresh.
	 */
	@Override
	public void connect() throws IOException {
	}

	@Override
	public InputStream getInputStream() throws IOException {

	    try {
		return AcsJarFileMgr.getManager().readJarFilePlain(m_url.getFile());
	    } catch (Exception e) {
		final StringBuilder b = new StringBuilder();
		b.append("Error getting data for URL: " + m_url);
		AcsStartupUtil.addDelayedLog(b.toString());
		AcsStartupUtil.addDelayedLog(e);
		throw e instanceof IOException ? (IOException) e : new IOException(e);
	    }

	}

	@Override
	public String getContentType() {
	    try {
		// Opens a fresh stream and sniffs its leading bytes, falling back to
		// application/octet-stream when the result is null or reading fails.
		final String ret = URLConnection.guessContentTypeFromStream(getInputStream());
		return null == ret ? DEFAULT_MIME_TYPE : ret;
	    } catch (final IOException e) {

	    }

	    return DEFAULT_MIME_TYPE;
	}
    }

    /**
     * Opens connections for acscl URLs; the returned ClassloaderURLConnection reads the nested resource through the
     * jar file manager.
     */
    @CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
    public static class ClassloaderURLHandler extends URLStreamHandler {
	public ClassloaderURLHandler() {
	}

	@Override
	protected URLConnection openConnection(URL u) throws IOException {
	    return new ClassloaderURLConnection(u);
	}
    }

	/**
	 * Tells all listeners that the product seems to be started
	 */
	public void productSeemsStarted() {
		for(AcsClassloaderStatusListener l : m_listeners){
			l.productSeemsStarted();
		}
	}
}
