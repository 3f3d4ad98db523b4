package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Reads the _netrc or $USER_HOME/.netrc file.</p>
 * <p>
 * As to the fileName format: Windows==_netrc. Other platforms == .netrc
 * </p>
 * 
 * <p>
 * The format of a line in the file is
 * </p>
 * 
 * <p><code>machine <i>name</i> login <i>name</i> password <i>name</i></code></p>
 * 
 * <blockquote>
 * <code>machine serverid login userid password secret</code>
 * </blockquote>
 * 
 * <p>
 * ...is an example of what this class will handle. As well as the "default" entry like this
 * </p>
 * 
 * <p><code>default login <i>name</i> password <i>name</i></code></p>
 * 
 * <p>This will load a default credentials if they are not found for the specific entry</p>
 * 
 * <p>
 * This class is threadsafe. Entries are kept per system and user, so one system can have
 * several logins. In this class, case is not considered when it comes to system/login.
 * </p>
 */
public class AcsNetrcReader implements AcsConstants
{
	/**
	 * Basic data object wrapper which contains user/password encapsulated in one container
	 */
	public static class NetrcLoginCreds{
		private final String m_pass;
		private final String m_user;
		
		private NetrcLoginCreds(String user, String pass){
			m_user = user;
			m_pass = pass;
		}
		
		/**
		 * Get password -- the value of the data from the file.
		 * @return
		 */
		public String getPass(){
			return m_pass;
		}
		
		/**
		 * Get user -- the value of the data from the file.
		 * @return
		 */
		public String getUser(){
			return m_user;
		}
		
		private CharSequence getPasswordLogString(){
			// The password itself is never returned here, only whether it is null, empty or
			// present.
			return null == m_pass ? "<null>" : m_pass.isEmpty() ? "<empty>" : "<neither null nor empty>"; 
		}
		
		/**
		 * Returns a log string that DOES NOT contain password string
		 */
		@Override
		public String toString(){
			return getClass().getSimpleName() + ":user=" + m_user + ":password=" + getPasswordLogString();
		}
	}
	
	/**
	 * Gets the file object that this class depends on. Will be either ~/_netrc or ~/.netrc
	 * depending on the flavor of the OS (defined by {@link AcsUtilities#isWindows()}). In the 
	 * preceding, the "~" was actually not a literal string, and is actually expressed as
	 * the System property "user.home". 
	 * @return
	 */
	public static synchronized AcsFile getFile(){
		String fName = AcsUtilities.isWindows() ? "_netrc" : ".netrc";
		// Without a "user.home" property the path falls back to a literal "~" directory.
		String userhome = System.getProperty("user.home", "~");
		AcsFile f = new AcsFile(userhome + File.separator + fName);
		return f.getAbsoluteFile();
	}
	
	/**
	 * Keyed by lower-cased system, then lower-cased login, while the stored credentials keep the
	 * case from the file.
	 */
	private final AcsDblKeyHashMap<String,String,NetrcLoginCreds> m_data = new AcsDblKeyHashMap<String,String,NetrcLoginCreds>();
	private NetrcLoginCreds m_defaultLogin = null;
	
	private volatile boolean m_isReadNeeded = true;
	
	private long m_cachedTimestamp = 0;
	
	/**
	 * Default constructor.
	 */
	public AcsNetrcReader(){}
	
	public synchronized NetrcLoginCreds getDefaultLogin() throws IOException{
		readIfNeeded();
		return m_defaultLogin;
	}
	
	/**
	 * Gets the login from the netrc file based on the machine (NOT CASE SENSITIVE!)
	 * @param machine - not case sensitive!
	 * @return
	 * @throws IOException
	 */
	public synchronized NetrcLoginCreds getLoginForSystem(String machine, String userId) throws IOException{
		readIfNeeded();
		// Both arguments must be non-null. Lower-casing uses a fixed locale, so the keys match
		// those built by processLine on any default locale.
		NetrcLoginCreds c = m_data.get(machine.toLowerCase(LOC_US), userId.toLowerCase(LOC_US));
		// Falls back to the "default" entry only when no exact system and user pair exists, and
		// this may still be null.
		return null == c ? m_defaultLogin : c;
	}
	
	/**
	 * Get user ID 
	 * @param machine
	 * @param useDefaultIfNoneDefined
	 * @return
	 * @throws IOException
	 */
	public synchronized String getUserIdForSystem(String machine, boolean useDefaultIfNoneDefined) throws IOException{
		readIfNeeded();
		// systems are stored in lower case
		Map<String,NetrcLoginCreds> m = m_data.key1Entries(null == machine ? null : machine.toLowerCase(LOC_US));
		if(null != m){
			Iterator<Map.Entry<String, NetrcLoginCreds>> i = m.entrySet().iterator();
			if(i.hasNext() == true){
				// The key returned is the lower-cased login, not the case written in the file;
				// with several logins only one is returned.
				return i.next().getKey();
			}
		}
		
		if(false == useDefaultIfNoneDefined){
			// Returns an empty string, never null, when nothing is found.
			return "";
		}
		
		return null == m_defaultLogin ? "" : m_defaultLogin.getUser(); 
	}
	
	/**
	 * Internal reading parsing.
	 * @param line
	 */
	private synchronized void processLine(String line){
		
		// machine entries are kept per system and user
		try {
			// All three keywords must appear in order on one line, with any leading whitespace and
			// in any case. "machine Sys1 login Bob password x" is stored under ("sys1", "bob")
			// with user "Bob".
			Pattern p = Pattern.compile("^[\\s]*machine[\\s]+([\\S]+)[\\s]+login[\\s]+([\\S]+)[\\s]+password[\\s]+([\\S]+)", Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(line);
			if(m.find()){
    			String system = m.group(1);
    			String user = m.group(2);
    			String pass = m.group(3);
    			if(AcsStringUtil.isValidNonEmptyString(system) && AcsStringUtil.isValidNonEmptyString(user) && AcsStringUtil.isValidNonEmptyString(pass)){
    				m_data.put(system.toLowerCase(LOC_US), user.toLowerCase(LOC_US), new NetrcLoginCreds(user, pass));
    				// Returning here keeps a machine line from also being tested as a default
    				// line.
    				return;
				}
    		}
		}
		catch(Exception e){
			AcsLogUtil.logFine(e);
		}
		
    	try {
    		// default credentials entry
    		Pattern p = Pattern.compile("^[\\s]*default[\\s]+login[\\s]+([\\S]+)[\\s]+password[\\s]+([\\S]+)", Pattern.CASE_INSENSITIVE);
    		Matcher m = p.matcher(line);
    		if(m.find()){
    			String user = m.group(1);
    			String pass = m.group(2);
    			if(AcsStringUtil.isValidNonEmptyString(user) && AcsStringUtil.isValidNonEmptyString(pass)){
    				// A later default line replaces an earlier one.
    				m_defaultLogin = new NetrcLoginCreds(user, pass);
    			}
        	}
		}
		catch(Exception e){
			AcsLogUtil.logFine(e);
		}
	}
	
	/**
	 * Read the _netrc or $USER_HOME/.netrc file. Read it only when needed and do it as late
	 * as possible. Reads it into memory
	 * @throws IOException
	 */
	protected synchronized AcsNetrcReader readIfNeeded() throws IOException{
		AcsFile file = getFile();
		// A missing file leaves whatever was read before in place.
		if(!file.exists()){
			return this;
		}
		
		// The cached timestamp starts at 0, so the first read is always triggered by the flag or
		// the timestamp.
		boolean diffTimestamp = file.lastModified() != m_cachedTimestamp;
		
		if(m_isReadNeeded == false && diffTimestamp == false){
			return this;
		}
		
		AcsLogUtil.logFine("Reading from credentials cache at " + file);
		AcsLogUtil.logFine("Is timestamp different?" + diffTimestamp);
		m_data.clear();
		m_defaultLogin = null;
			
		BufferedReader br = null;
		try{
			// The file is decoded as UTF-8 regardless of the platform charset.
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			String line = null;
			while(null != (line = br.readLine())){
				processLine(line);
			}
			
			// Cleared only after every line was read. An exception leaves it true and also skips
			// the timestamp update, so the next call reads again.
			m_isReadNeeded = false;
		}finally{
			if(null != br){
				try {
	                br.close();
                } catch (IOException e) {
                	AcsLogUtil.logWarning(e);
                }
			}
		}
		
		m_cachedTimestamp = file.lastModified();
		return this;
	}
	

	/**
	 * Clears the machine entries in memory and flags that the file
	 * gets re-read in again.
	 */
	public synchronized AcsNetrcReader refresh(){
		m_isReadNeeded = true;
		m_data.clear();
		return this;
	}
	
	/**
	 * Writes the debug data to the given output stream
	 * @param out
	 * @throws IOException 
	 */
	public synchronized void writeDumpData(AcsOutputStreamWriter out) throws IOException
	{
		out.writeln("File: " + getFile());
		
		// false only means that a read of the file finished without exceptions
		out.writeln("Read needed? (if true, file may not have been read in yet) " + m_isReadNeeded);
		out.writeln("default login: " + m_defaultLogin);
		out.writeln("netrc contents -- ");
		
		for(String sys : m_data.key1Set()){
			for(String user : m_data.key2Set(sys)){
				// The credentials print through toString(), which hides the password.
				out.writeln("\t" + sys + ":" + "\t" + m_data.get(sys, user));
			}
		}
			
		out.flush();
	}
}
