package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Java API to load a JNI library that is shipped as a resource on the class path.
 * 
 * The library resource is copied out into a temporary file, which is then loaded
 * via {@link System#load(String)} and marked for deletion on exit. All the bytes
 * of the resource have to be read and copied into the new file, but this is only
 * done once per successful load.
 * 
 * A failed load is remembered, and later calls to {@link #load()} throw the same
 * exception again.
 */
public class AcsNativeCodeLoader implements AcsConstants
{
	/**
	 * Thrown if load fails for some reason
	 */
	public static class AcsUnableToLoadNativeException extends AcsException
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the exception
		 */
		public AcsUnableToLoadNativeException() {
			super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD));
		}

		/**
		 * Creates a new instance of the exception, with an underlying cause
		 * @param inner
		 */
		public AcsUnableToLoadNativeException(Throwable inner) {
			super(inner, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD));
		}
	}

	/**
	 * Name of the base native library. A request for "acsexcel" is mapped to this name.
	 */
	public static final String ACS_BASE_NATIVELIB = "acsnative";

	/**
	 * Flag indicating if the library is already loaded or not
	 */
	private boolean m_isLoaded = false;
	private final String m_libName;
	private final String m_libName64;
	private final String m_path;
	private final String m_fileExt;

	private final Set<String> m_loadedLibs = new HashSet<String>();
	private final Map<String,AcsUnableToLoadNativeException> m_loadFailures = new HashMap<String,AcsUnableToLoadNativeException>();
	
	/**
	 * Creates a new instance
	 * @param libName NOT including extension
	 */
	public AcsNativeCodeLoader(String libName){
		this(libName, (String)null);
	}
	
	/**
	 * Creates a new instance, specifying the class that tells where the native code is
	 * @param libName
	 * @param nameBasedOnThisClassBecauseAcsUtilitiesIsDodgy - Class whose package indicates where the
	 * library can be found in the jar (ex: if the class is in a.b.c.Class, the library is in a/b/c!)
	 */
	public AcsNativeCodeLoader(String libName, Class<?> nameBasedOnThisClassBecauseAcsUtilitiesIsDodgy){
		// The class's package becomes the dot-separated resource directory, so a class in a.b.c
		// looks in a/b/c.
		this(libName, null == nameBasedOnThisClassBecauseAcsUtilitiesIsDodgy ? null : AcsUtilities.getPackageNameForClass(nameBasedOnThisClassBecauseAcsUtilitiesIsDodgy));
	}
	
	/**
	 * Constructor.
	 * @param libName NOT including extension
	 * @param baseDir relative directory path from class path root to where the lib lives ("." separated). 
	 * Use null if it lives in the root dir.
	 */
	public AcsNativeCodeLoader(String libName, String baseDir) {
		// "acsexcel" maps to the base library in any letter case, and the 64-bit name is built
		// after that mapping: "ACSEXCEL" gives "acsnative" and "acsnative64".
		m_libName = "acsexcel".equalsIgnoreCase(libName) ? ACS_BASE_NATIVELIB : libName;
		m_libName64 = m_libName + "64";
		m_path = baseDir;
		
		// Keeps only the text after the last dot of the platform library name, e.g.
		// "libacsnative.so" gives "so" and "acsnative.dll" gives "dll".
		m_fileExt = System.mapLibraryName(m_libName).replaceAll(".*\\.", "");
    }
	
	/**
	 * Is this library loaded yet?
	 * @return true if this loader has already successfully loaded its library
	 */
	public boolean isLoaded() {
		return m_isLoaded;
	}
	
	/**
	 * Load the library.
	 * @throws AcsUnableToLoadNativeException If impossible to load the library.
	 */
	public void load() throws AcsUnableToLoadNativeException
	{
		// only load once
		if(m_isLoaded){
			return;
		}
		if(m_loadedLibs.contains(m_libName)){
			return;
		}
		AcsLogUtil.logFine("Loading library " + m_libName);
		
		// not OK to call again if loading already failed earlier
		AcsUnableToLoadNativeException fail = m_loadFailures.get(m_libName);
		if(null != fail){
			throw fail;
		}
		
		// try to load
		ClassLoader loader = AcsUtilities.getProductClassLoader();
		// The 64-bit resource name is chosen by the JVM's bitness, not the OS, e.g.
		// "libacsnative64.so" on a 64-bit Linux JVM.
		String libName = AcsBaseUtilities.is64bit() ? m_libName64 : m_libName;
		String resourceName = getResourceName(libName);
		AcsLogUtil.logFine("looking for resource " + resourceName);
		// A null stream means the resource is absent; that case is cached as a failure with a
		// FileNotFoundException naming the resource.
		InputStream resourceStream = loader.getResourceAsStream(resourceName);
		if(null != resourceStream)
		{
			try {
				loadLibraryFromStream(resourceStream);
				// Set only after System.load returned, so isLoaded() never reports a partly loaded
				// library.
				m_isLoaded = true;
				AcsLogUtil.logFine("Library loaded successully!!:  " + m_libName);
			}
			catch(AcsUnableToLoadNativeException e){
				m_loadFailures.put(m_libName, e);
				throw e;
			}
		}
		else{
			fail = new AcsUnableToLoadNativeException(new FileNotFoundException(resourceName));
			m_loadFailures.put(m_libName, fail);
			throw fail;
		}
	}
		
	private void loadLibraryFromStream(InputStream libStream) throws AcsUnableToLoadNativeException 
	{
		try {
	        if(null == libStream){
	        	throw new NullPointerException();
	        }
	        
	        // The temp file takes the platform extension so it carries the same suffix as the
	        // mapped library name.
	        File lib = File.createTempFile("acsntv", "." + m_fileExt);
	        AcsFileUtils.copyToFile(libStream, lib, true);
	        System.load(lib.getAbsolutePath());
	        // Deletion is deferred to JVM exit because the loaded library stays mapped from this
	        // file while the process runs.
	        lib.deleteOnExit();
        } 
		catch (Exception e) {
	        throw new AcsUnableToLoadNativeException(e);
        } 
		catch(UnsatisfiedLinkError e) {
	        throw new AcsUnableToLoadNativeException(e);
        }
    }
	
	private final String getResourceName(String lib){
		String mappedLibName = System.mapLibraryName(lib);
		// A null base directory means the library sits at the class path root, e.g.
		// "libacsnative.so".
		if(null == m_path){
			return mappedLibName;
		}
		// Dots become slashes, leading and trailing "//" are stripped, and backslashes and doubled
		// slashes become single slashes: "a.b.c" gives "a/b/c/libacsnative.so".
		return m_path.replaceAll("\\.", Matcher.quoteReplacement("/")).replaceAll("^//", "").replaceAll("//$", "").replaceAll("\\\\", "/").replaceAll("//", Matcher.quoteReplacement("/")) + "/" + mappedLibName;
	}
}
