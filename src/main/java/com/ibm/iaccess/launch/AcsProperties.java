package com.ibm.iaccess.launch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

/**
 * This class encapsulates all of the properties that may be fed into the product
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public enum AcsProperties
{
    /**
     * The single instance is created during class initialization, before non-constant static
     * fields are assigned. The constructor may therefore rely only on compile-time constant
     * statics, such as the String names below, and on instance fields like m_configProps.
     */
    INSTANCE;
    
    /** 
     * Retrieves the static instance of this class
     * @return a reference
     */
    public static AcsProperties getProperties()
    {
        return INSTANCE;
    }

    /** 
     * Constructor private and only called once
     */
    AcsProperties() {
        // Loads configuration from the first source that yields a file: the path in the
        // ibmi.acs.configuration system property, then AcsConfig.properties beside the launch
        // location, then the system class path. Every return below still runs the outer finally.
        // So system-property overrides, keyword expansion and the write-back to system properties
        // always happen, even when no file is found.
        final String _fileSep=System.getProperty("file.separator", "/");
        try
        {
            InputStream configFile = null;
            //...step one: check if the command-line is asking us to find the file
            try
            {
                //...use the system property BEFORE trying to populate from anywhere
                String filepath = System.getProperty(m_propCommandLine);
                // When the property is unset, filepath is null and new File throws
                // NullPointerException. The catch below treats that the same as a missing file and
                // moves on to the next source.
                File f = new File(filepath);
                if(f.exists())
                {
                    configFile = new FileInputStream(f);
                    loadPropertiesFromInputStream(m_configProps,configFile);
                    AcsStartupUtil.addDelayedLog("ibmi.acs.configuration" + " found at: " + f.toString());
                    return;
                }
            }
            catch(Exception e)
            {
                //...this is OK here
            }
            finally
            {
                if (null!=configFile) {
                    try {
                        configFile.close();
                    } catch (IOException e) {
                        AcsStartupUtil.addDelayedLog(e);
                    }
                }
            }
            
            //...step 2: this jar should be in the same directory as the configuration file.
            //...so get the url that points to this class...
            try {
                AcsLaunchLocator locator=AcsLaunchLocator.getLocator();
                URL url=locator.getUrl();

                String urlPath=url.toString();
                //...if it's a local file load it directly
                if (url.toString().startsWith("file:/")) {
                    // Only file: URLs reach here. A launch location that is a directory is
                    // searched as is; otherwise its parent folder is. A missing file makes
                    // FileInputStream throw, and the catch below swallows it so the class path is
                    // tried next.
                    File f=new File(url.toURI());
                    //...the properties file is in this folder, or in the folder holding this jar
                    if (!f.isDirectory()) {
                        f=f.getParentFile();
                    }
                    f = new File(f.getAbsolutePath()+_fileSep+m_propFileResourceName);
                    configFile = new FileInputStream(f);
                    loadPropertiesFromInputStream(m_configProps, configFile);
                    AcsStartupUtil.addDelayedLog("acsconfig.properties found at: " + f.getAbsolutePath());
                    return;
                }
                else {
                    //...since we know the Acs jar is in the same directory as the properties file, just make a url to that
                    int idx=urlPath.lastIndexOf('/');
                    url=new URL(urlPath.substring(0,idx)+"/"+m_propFileResourceName);
                    configFile=url.openStream();
                    loadPropertiesFromInputStream(m_configProps, configFile);
                    AcsStartupUtil.addDelayedLog("acsconfig.properties found at: " + url);
                    return;
                }
            }
            catch(Exception e) {}
            finally
            {
                if (null!=configFile) {
                    try {
                        configFile.close();
                    } catch (IOException e2) {
                        AcsStartupUtil.addDelayedLog(e2);
                    }
                }
            }

            //...last, look for the properties file on the classpath
            try
            {
                ClassLoader cl = ClassLoader.getSystemClassLoader();
                configFile = cl.getResourceAsStream(m_propFileResourceName);
                // A resource missing from the class path is not an error here; the outer finally
                // still applies system properties and expansion.
                if (null == configFile)
                    return;
                
                loadPropertiesFromInputStream(m_configProps, configFile);
                URL url = cl.getResource(m_propFileResourceName);
                AcsStartupUtil.addDelayedLog("acsconfig.properties (classpath) found at: " + url.toString());
            }
            catch(Exception e)
            {
                AcsStartupUtil.addDelayedLog("acsconfig.properties file not found anywhere");
            }
            return;
        }
        finally
        {
            //...system properties with keys that start with 'com.ibm.iaccess.' can also be processed here.
            try
            {
                // Runs after any file was loaded, so a com.ibm.iaccess.* system property overrides
                // the same key from the file.
                Set<Entry<Object, Object>> sysProps = System.getProperties().entrySet();
                
                String prefixWeWant = PREFIX_FOR_ALL_PROPERTIES;
                for (Entry<Object,Object> nameValPair : sysProps  ) {
                    String key=nameValPair.getKey().toString();
                    if (key.startsWith(prefixWeWant)) {
                        m_configProps.setProperty(key, nameValPair.getValue().toString());
                    }
                }
            }
            catch(Exception e)
            {
                AcsStartupUtil.addDelayedLog(e);
            }
            
            //...and process all properties for replacement keywords
            {
                // Every value passes through keyword expansion, including those copied from system
                // properties. A value that still holds '{' afterwards ends the process inside
                // processKeywordsForProperty.
                Properties tmpProps = new Properties();
                for (Entry<Object,Object> nameValPair : m_configProps.entrySet()) {
                    tmpProps.setProperty(nameValPair.getKey().toString(), processKeywordsForProperty(nameValPair.getValue().toString()));
                }
                m_configProps = tmpProps;
            }
            
            //...now reset the system properties for any that we were given.
            try
            {
                for (Entry<Object,Object> nameValPair : m_configProps.entrySet()) {
                    String key=nameValPair.getKey().toString();
                    // Keys with the com.ibm.iaccess. prefix are always written back with their
                    // expanded values. Any other key from the file is set only when the JVM does
                    // not already define it, so the file can supply defaults for those keys but
                    // never overrides a -D setting.
                    if (key.startsWith(PREFIX_FOR_ALL_PROPERTIES) || null==System.getProperty(key)) {
                        System.setProperty(key, nameValPair.getValue().toString());
                    }
                }
            }
            catch(Exception e)
            {
                AcsStartupUtil.addDelayedLog(e);
            }
        }
    }

    /**
     * Expands placeholder keywords in a trimmed value. {USER} is replaced anywhere and
     * case-insensitively. The directory keywords match only at the very start and bring their own
     * trailing separator, so "{HOME}logs" becomes "/home/u/logs" when user.home is "/home/u". Only
     * one leading directory keyword can expand: in "{TEMPDIR}{HOME}" the second keyword is no
     * longer at the start and is left over.
     */
    private String processKeywordsForProperty(String string)
    {
        if (null==string || string.isEmpty())
            return string;
        
        String val = string.trim();

        //...{USER} is user.name
        val = val.replaceAll("(?i:\\{USER\\})", Matcher.quoteReplacement(System.getProperty("user.name")));
        
        //...{PRODUCTDIR} is the product directory from which we were launched.
        try {
            // quoteReplacement keeps backslashes in Windows paths and any '$' from being read as
            // replacement syntax. If the launch location cannot be resolved, the exception is only
            // logged and the keyword stays in the value, which then triggers the exit below.
            val = val.replaceAll("^(?i:\\{PRODUCTDIR\\})", Matcher.quoteReplacement(getProductDirKeywordVal()+File.separatorChar));
        }
        catch(Exception e) {AcsStartupUtil.addDelayedLog(e);}
        
        //...{ROOT} is the topmost part of the tree from which we launched
        try {
            val = val.replaceAll("^(?i:\\{ROOT\\})", Matcher.quoteReplacement(getRootDirKeywordVal()+File.separatorChar));
        }
        catch(Exception e) {AcsStartupUtil.addDelayedLog(e);}

        
        //...{TEMPDIR} is java.io.tmpdir
        val = val.replaceAll("^(?i:\\{TEMPDIR\\})", Matcher.quoteReplacement(System.getProperty("java.io.tmpdir")+File.separatorChar));
        
        //...{CWD} is the current working directory
        val = val.replaceAll("^(?i:\\{CWD\\})", Matcher.quoteReplacement(new File(".").getAbsolutePath()+File.separatorChar));
        
        //...{HOME} is user.home
        val = val.replaceAll("^(?i:\\{HOME\\})", Matcher.quoteReplacement(System.getProperty("user.home")+File.separatorChar));
        
        //...{DEFAULT} is the OS-dependent default directory for the current user
        val = val.replaceAll("^(?i:\\{DEFAULT\\})", Matcher.quoteReplacement(FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath()+File.separatorChar));

        // Any '{' left over ends the program, whether it comes from an unknown keyword, a
        // misplaced one or a literal brace in the value.
        if (!val.contains("{"))
            return val;

        //...an unknown or misplaced keyword is left over
        String msg="Unable to use string '"+string+"' as part of configuration setting! Exiting";
        new IOException(msg).printStackTrace();
        AcsStartupUtil.addDelayedLog(msg);
        
        //...now tell the user before we exit.
        AcsLaunchPad.m_pleaseWaitDialog.productSeemsStarted();
        // The message is logged before the modal dialog, which blocks until dismissed; exit code
        // -7 follows.
        JOptionPane.showMessageDialog(null, msg);
        System.exit(-7);
        
        return val;
    }

    /**
     * True when the canonical form of f is a drive or file-system root, one of File.listRoots(),
     * or a top-level mount point such as /mnt/usb or /media/disk. If canonicalization fails, the
     * path is used as given.
     */
    private static boolean isFileARoot(File f)
    {
        File canon=f;
        try {canon=f.getCanonicalFile();} catch (IOException e) {}
        if (FileSystemView.getFileSystemView().isDrive(canon) || FileSystemView.getFileSystemView().isFileSystemRoot(canon)) {
            if (FileSystemView.getFileSystemView().isFileSystem(canon)) {
                return true;
            }
        }
        File[] tmp = File.listRoots();
        if (null!=tmp) {
            for (File e : tmp) {
                if (canon.equals(e))
                    return true;
            }
        }
        
        //...ok, File class isn't helping us here, so use the filename
        String cpath = canon.getAbsolutePath();

        // Matches exactly one letters-and-digits name under /dev, /mnt or /media, allowing
        // repeated slashes, e.g. "//media/usb0/". Names containing '-' or '.' do not match.
        if (cpath.matches("^[/]+(dev|mnt|media)[/]+[0-9a-zA-Z]+[/]*$"))
            return true;
        
        return false;
    }
    
    /**
     * Walks the parent tree of this file/directory until it reaches the root.
     * 
     * @return the root directory
     * @throws NullPointerException if something was null that shouldn't be.
     * @throws SecurityException if security disallowed moving up the chain of directories 
     * @throws URISyntaxException if the url we started with is formatted incorrectly.
     * @throws IOException if the topmost file found is not a directory.
     */
    private String getRootDirKeywordVal() throws NullPointerException, SecurityException, URISyntaxException, IOException
    {
        File f;
        AcsLaunchLocator locator=AcsLaunchLocator.getLocator();
        AcsLaunchLocator.LocationType locType = locator.getLocationType();
        if (locType == AcsLaunchLocator.LocationType.WEBSTART) {
            //...when webstarted, start from the user's default directory instead of the launch location
            f = FileSystemView.getFileSystemView().getDefaultDirectory();
        }
        else {
            f = new File(locator.getUrl().toURI());
        }

        File tmp=null;

        // Climbs parents until isFileARoot says stop; for /mnt/usb/acs/acs.jar that is /mnt/usb.
        // If the chain runs out first, the topmost entry is returned only when it is a directory;
        // otherwise IOException leaves {ROOT} unexpanded.
        while(!isFileARoot(f))
        {
            tmp = f.getParentFile();
            if (null==tmp)
            {
                //...no parent left
                if (f.isDirectory())
                    return f.getAbsolutePath();
                
                else throw new IOException();
            }
            f=tmp;
        }
        return f.getAbsolutePath();
    }
    
    private String getProductDirKeywordVal() throws NullPointerException, SecurityException, URISyntaxException, IOException
    {
        AcsLaunchLocator locator=AcsLaunchLocator.getLocator();
        File f;
        
        // The result is the folder holding the launch location: for /opt/acs/acs.jar that is
        // /opt/acs. A non-file URL makes new File(URI) throw IllegalArgumentException, and a
        // location with no parent gives NullPointerException. The caller logs either and leaves
        // {PRODUCTDIR} unexpanded.
        f = new File(locator.getUrl().toURI());
        
        //...this is where the launch jar would have come from...
        File tmp=f.getParentFile();
        if (tmp.isDirectory())
            return tmp.getAbsolutePath();
        throw new IOException();
    }

    /**
     * Obtains a particular value for a key in the AcsConfig.properties file.
     * Defaults to null if the given key is not found, or empty.
     * 
     * @param key - the name of the property
     * @return the value found or null
     */
    public String getProperty(String key) {
        return getProperty(key, null);
    }
    
    /**
     * Obtains a particular value for a key in the AcsConfig.properties file.
     * 
     * @param key - String, the name of the property (required)
     * @param defaultVal - String, a default value for if the key is never found (may be null)
     * @return the value from the file, the default value if no property with the given key is found, or if the property value is the empty string (after trimming)
     */
    public String getProperty(String key, String defaultVal)
    {
        // Values are trimmed on the way out, so a blank or whitespace-only entry behaves like a
        // missing key.
        String rc = null;
        if (null!=(rc=m_configProps.getProperty(key))) {
            rc = rc.trim();
            if (rc.length()!=0)
                return rc;
        }
        return defaultVal;
    }
    
    /**
     * A helper method which returns an integer property value (if it is a valid integer, and a value greater than 0)
     * @param key - String, the name of the property to search for
     * @param defInt - int, a default value to use should no property exist, or no valid property exist
     * @return an integer value corresponding to the value obtained from the configuration file
     */
    public int getIntProperty(String key, int defInt) {
        // "0", negative numbers and non-numeric text all fall back to defInt; " 42 " yields 42
        // because getProperty trims. The default itself is returned unchecked, even when it is
        // zero or negative.
        String val=getProperty(key, Integer.toString(defInt));
        int rc=-1;
        try {
            rc=Integer.parseInt(val);
        }
        catch(NumberFormatException e) {}
        if (rc<=0)
            rc=defInt;
        return rc;
    }

    /**
     * Returns the full list of properties available.
     * @return the properties discovered
     */
    Properties getPropertiesList() {
        // A separate Properties object, so callers can change the result without touching the
        // loaded configuration.
        Properties p = new Properties();
        for (Entry<Object,Object> nameValPair : m_configProps.entrySet()) {
            p.put(nameValPair.getKey(), nameValPair.getValue());
        }
        return p;
    }
    
    /**
     * The InProcessLm setting determines whether we should run the 
     * License Manager in process.
     * 
     * The InProcessLm property is a boolean (false by default).
     * 
     * @return see above description for behavior
     */
    public boolean isLmInProcess() {
        String val = getProperty("com.ibm.iaccess.InProcessLm", Boolean.FALSE.toString());
        return Boolean.parseBoolean(val);
    }
    
    /**
     * @return - boolean, whether or not java.awt.Desktop is allowed (true by default)
     */
    public boolean isJavaAwtDesktopAllowed() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.javaAwtDesktopAllowed", Boolean.TRUE.toString()));
    }
    
    /**
     * If DataCache is set to true product will extract required libraries to a temporary location
     * and use them later (true by default). If set to auto, only remote files are cached.
     * 
     * @return - boolean, whether or not local jar caching is allowed
     */
    public boolean isLocalJarCaching() {
        String propVal = getProperty("com.ibm.iaccess.DataCache", Boolean.TRUE.toString());
        // With "auto", only a launch location classed as probably remote turns caching on. Any
        // value other than "auto" or a case-insensitive "true" means false.
        if (null!=propVal && propVal.trim().equalsIgnoreCase("auto")) {
            switch(AcsLaunchLocator.getLocator().getLocationType()) {
            case WEBSTART:
            case FILE_PROBABLY_LOCAL:
            case FILE_UNKNOWN:
                return false;
            case FILE_PROBABLY_REMOTE:
                return true;
            }
            return false;
        }
        return Boolean.parseBoolean(propVal);
    }
    
    /**
     * If InMemCache is set to auto, the result is false for local files and 
     * true for remote files (false by default).
     * 
     * @return boolean, whether or not in-memory jar caching is allowed
     */
    public boolean isInMemoryJarCaching() {
        String propVal = getProperty("com.ibm.iaccess.InMemCache", Boolean.FALSE.toString());
        // With "auto", only a probably-remote launch location turns in-memory caching on;
        // otherwise the value is parsed as a boolean.
        if (null!=propVal && propVal.trim().equalsIgnoreCase("auto")) {
            switch(AcsLaunchLocator.getLocator().getLocationType()) {
            case FILE_PROBABLY_LOCAL:
                return false;
            case FILE_PROBABLY_REMOTE:
                return true;
            case WEBSTART:
                return false;
            case FILE_UNKNOWN:
                return false;
            }
        }
        return Boolean.parseBoolean(propVal);
    }
    
    /**
     * @return - boolean, whether or not GTKLook is allowed (true by default)
     */
    public boolean isGTKAllowed() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.GTKLookAllowed", Boolean.TRUE.toString()));
    }
    
    /**
     * @return - boolean, whether or not GTK look is forced (only when it is also allowed)
     */
    public boolean isGTKForced() {
        return (
            isGTKAllowed() && Boolean.parseBoolean(getProperty("com.ibm.iaccess.GTKLookForced", Boolean.FALSE.toString()))
        );
    }
    
    /**
     * When true (default) activates inprocess data transfer, when set false will use out of process data transfer
     * 
     * @return - boolean, whether or not InProcessDT is allowed
     */
    public boolean isInProcessDT() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.InProcessDT", Boolean.TRUE.toString()));
    }
    
    /**
     * @return - boolean, whether or not KerberosAutoConfig is allowed
     */
    public boolean isKerberosAutoConfig() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.KerberosAutoConfig", Boolean.TRUE.toString()));
    }
    
    /**
     * @return - boolean, whether or not KerberosWindowsJGSSMode has been configured (false by default)
     */
    public boolean isKerberosWindowsJGSSMode() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.WindowsJGSS", Boolean.FALSE.toString()));
    }
    
    /**
     * If FFDCLogSizeMb is not specified, ACS will use a 1 MB FFDC log.
     * @return int, the number of megabytes to make the FFDC log (default of 1)
     */
    public int getFFDCLogSizeInMB() {
        return getIntProperty("com.ibm.iaccess.FFDCLogSizeMb", 1);
    }

    /**
     * Returns the list of components excluded by the comma-separated ExcludeComps property.
     * 
     * @return a List of lower-case String component names
     */
    public List<String> getExcludedComps() {
        // The empty default splits to a single empty string, which the filter drops. "Foo,,bar ,"
        // yields [foo, bar].
        String val = getProperty("com.ibm.iaccess.ExcludeComps", "");
        String[] comps = val.split("[,]+");
        
        List<String> l = new ArrayList<String>(comps.length);
        for (String c : comps) {
            String zip = c.trim().toLowerCase(Locale.US);
            if (!zip.isEmpty())
                l.add(zip);
        }
        
        return l;
    }
    
    @Override
    public String toString()
    {
        // super.toString() of the enum constant is "INSTANCE", so the output starts with
        // "INSTANCE:" followed by one key=value line per entry.
        final StringBuilder sb = new StringBuilder(super.toString()+":\n");
        for(Entry<Object, Object> entry : m_configProps.entrySet())
        {
            sb.append(entry.getKey().toString() + "=" + entry.getValue().toString() + "\n");
        }
        return sb.toString();
    }
    
    
    public File getProductDirectory() {
        // Creates the directory on every call without checking the mkdirs result. Callers that
        // need a usable directory must test it themselves, as checkIfUserDirsAreWriteable does.
        File rc = new File(getIBMDirectory() + fileSep() + m_productSubDir + fileSep());
        rc.mkdirs();
        return rc;
    }

    public synchronized String makeRestrictedDir() throws IOException
    {
        File f = new File(AcsDirectoryNames.PWCACHES);
        f.mkdirs();

        f.setExecutable(false, false);
        f.setExecutable(true, true);
        
        f.setWritable(false, false);
        f.setWritable(true, true);
        
        f.setReadable(false, false);
        f.setReadable(true, true);

        // The non-short-circuit & evaluates all three checks. The directory must exist and be
        // readable and writable, or an IOException is thrown.
        final boolean worksOK=
            f.exists() & f.canRead() & f.canWrite()
        ;

        if (!worksOK) {
            throw new IOException("Unable to create user-restricted directory");
        }
        return f.getCanonicalPath();
    }

    protected File getIBMDirectory() {
        File rc = new File(getUserBaseDirectory() + fileSep() + "IBM" + fileSep());
        rc.mkdirs();
        return rc;
    }

    public String getMyDocumentsSubDir(String subDir) {
        final File c = getUserBaseDirectory();
        final String sep = fileSep();
        final String path =
            c.getAbsolutePath()+
            sep+"IBM"+sep+m_productSubDir+sep+
            subDir;
        // Returns the path as built, not a canonical one; for subDir "Logs" that is
        // <base>/IBM/iAccessClient/Logs.
        File f = new File(path);
        f.mkdirs();
        return path;
    }

    private static String fileSep() {
        return File.separator;
    }

    public File getServiceDirectory() {
        File rc = new File(getIBMDirectory() + fileSep() + m_productServiceSubDir + fileSep());
        rc.mkdirs();
        return rc;
    }

    public String getHelpDirectory() {
        File f = new File(getIBMDirectory() + fileSep() + m_productHelpSubDir + fileSep());
        f.mkdirs();
        return f.getAbsolutePath();
    }
    
    /**
     * Returns the full path to the directory to store extracted jarfiles.
     * 
     * @return the directory we should use as the JarCache folder
     */
    public String getJarCacheDirectory() {
        String jarCache=null;
            //...see if the jarcache is specified via the system property direct-to-java
            String dir = System.getProperty("com.ibm.iaccess.JarCache");
            // This reads a system property, but the constructor writes every com.ibm.iaccess.*
            // entry from the configuration file back to system properties, so a file setting is
            // seen here too. The directory must already exist and be writable; otherwise the
            // default directory is used.
            if (null!=dir) {
                File f = new File(dir);
                if (f.exists() && f.canWrite()) {
                    try {
                        jarCache = f.getCanonicalPath();
                    } catch (Exception e) {
                        AcsStartupUtil.addDelayedLog(e);
                        IOException ioe=new IOException("Unable to use '"+dir+"' for JarCache.");
                        ioe.printStackTrace();
                        //...well, do nothing here, and fall through to the default below...
                    }
                }
            }

        if (null==jarCache) {
            //...the default jar extraction directory
            jarCache=FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath();
        }

        // IBM/iAccessClient/JarCache is appended to whichever base was chosen, so JarCache=/data/c
        // gives /data/c/IBM/iAccessClient/JarCache.
        jarCache+=fileSep()+
        "IBM"+fileSep()+
        m_productSubDir+fileSep()+
        "JarCache";
        
        new File(jarCache).mkdirs();
        return jarCache;
    }

    /**
     * Cached after first use. Access is unsynchronized, so concurrent first calls may each compute
     * the value, but from the same configuration.
     */
    private volatile File m_userBaseDir=null;
    private File getUserBaseDirectory() {
        if (null!=m_userBaseDir)
            return m_userBaseDir;

        String versionedBaseDir = null;
        
        String s = getProperty("com.ibm.iaccess.AcsBaseDirectory");
        if (null != s) {
            File f = new File(s);
            // The configured base directory is created if missing. When it cannot be used as a
            // writable directory, the program shows a message and exits with -7 rather than
            // falling back to the default.
            f.mkdirs();
            if (f.exists() && f.canWrite() && f.isDirectory()) {
                try {
                    //...see if this is a valid directory to use
                    versionedBaseDir = f.getCanonicalPath();
                } catch (Exception e) {
                    AcsStartupUtil.addDelayedLog(e);
                    //...well, it failed, so tell the user
                    final String msg="Unable to use '"+s+"' as base directory for user configuration! Exiting";
                    new IOException(msg).printStackTrace();
                    AcsLaunchPad.m_pleaseWaitDialog.productSeemsStarted();
                    JOptionPane.showMessageDialog(null, msg);
                    System.exit(-7);
                }
            }
            else {
                //...well, it failed, so tell the user
                final String msg="Unable to use '"+s+"' as base directory for user configuration! Exiting";
                new IOException(msg).printStackTrace();
                AcsLaunchPad.m_pleaseWaitDialog.productSeemsStarted();
                JOptionPane.showMessageDialog(null, msg);
                System.exit(-7);
            }
            
        }
        
        if (null == versionedBaseDir) {
            versionedBaseDir = FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath();
        }
        
        m_userBaseDir = new File(versionedBaseDir);
        return m_userBaseDir;
    }

    public static final String PREFIX_FOR_ALL_PROPERTIES = "com.ibm.iaccess.";

    private static String m_productHelpSubDir="iAccessClient_Help";
    private static final String m_productServiceSubDir="iAccessClient_Service";
    private static final String m_productSubDir="iAccessClient";
    private static final String m_propFileResourceName="AcsConfig.properties";
    private static final String m_propCommandLine="ibmi.acs.configuration";
    
    Properties m_configProps=new Properties();

    /**
     * A line-based reader, not Properties.load: it reads UTF-8, treats '#' as a comment only at
     * line start, and handles no escapes or continuation lines. Each line is split at the first
     * '=' and neither side is trimmed again, so "a = b" stores key "a " with value " b". Lines
     * with no '=', no key or an empty value are skipped, and a repeated key keeps its last value.
     * The stream is left open for the caller to close.
     */
    private static Properties loadPropertiesFromInputStream(Properties props, InputStream is) throws IOException
    {
        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

        String buffer = null;
        
        while((null!=(buffer=br.readLine())))
        {
            buffer = buffer.trim();
            if (buffer.isEmpty() || buffer.charAt(0)=='#') // skip empty and comment lines
                continue;
            
            final int idx=buffer.indexOf('=');
            if (idx<=0)
                continue;
            String key=buffer.substring(0,idx);
            String val=buffer.substring(idx+1);
            if (val.isEmpty() || key.isEmpty())
                continue;

            props.setProperty(key, val);
        }
        return props;
    }

    public String getBrowser() {
        return getProperty("com.ibm.iaccess.browser", null);
    }
    
    public String getFileOpenCommand() {
        return getProperty("com.ibm.iaccess.fileopen", null);
    }

    /**
     * A class to return an AutoImport directive from the AcsConfig.properties file if any exists.
     */
    @CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
    public static class AutoImportFile {
        /**
         * The version specified in the properties file
         */
        public final String m_version;
        
        /**
         * The file specified in the properties file
         */
        public final String m_file;
        
        private AutoImportFile(String version, String file) {
            m_version=version;
            m_file=file;
        }
    }
    
    /**
     * A method to return any AutoImport directive from the AcsConfig.properties file if any exists.
     * 
     * @return a NEW object with the value from the two AutoImport values from AcsConfig.properties, or null if undefined or invalid.
     */
    public AutoImportFile getAutoImportFile() {
        String vers = getProperty("com.ibm.iaccess.autoimport.version", null);
        String file = getProperty("com.ibm.iaccess.autoimport", null);
        // Both entries are required; one without the other yields null.
        if (null!=vers && null!=file && !vers.isEmpty() && !file.isEmpty()) {
            return new AutoImportFile(vers, file);
        }
        return null;
    }
    


    /**
     * Each of the four directories must exist or be creatable, be a directory, and be readable and
     * writable. The first failure returns false.
     */
    public static boolean checkIfUserDirsAreWriteable() {
        AcsProperties props=getProperties();
        File[] list=null;
        list=new File[] {
            props.getProductDirectory(), props.getServiceDirectory(), new File(AcsDirectoryNames.USER_SETTINGS), new File(AcsDirectoryNames.DUMPS)
        };
        for (File f : list) {
            if (!f.exists() && !f.mkdirs()) {
                    return false;
            }
            if (!f.isDirectory() || !f.canRead() || !f.canWrite()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The size of the kerberos ticket buffer, set by KerberosTicketKb in the AcsConfig.properties file
     * (256 by default, at most 6144).
     * 
     * @return an integer representing the size of the kerberos ticket buffer
     */
    public int getKerberosBufferSizeInKB() {
        // Values above 6144 are capped, so 8000 becomes 6144. Zero, negative or invalid values
        // give 256.
        return Math.min(getIntProperty("com.ibm.iaccess.KerberosTicketKb", 256), 6*1024);
    }

    /**
     * Set the TLSAlgorithms property in AcsConfig.properties file to a comma-delimited list of algorithms to use.
     * =null by default
     * 
     * @return either null, or the list defined in AcsConfig.properties
     */
    public String getTLSAlgList() {
        return getProperty("com.ibm.iaccess.TLSAlgorithms",null);
    }
    

    /**
     * Set the TLSProtocols property in AcsConfig.properties file to a comma-delimited list of protocols to try first.
     * =null by default
     * 
     * @return either null, or the list defined in AcsConfig.properties
     */
    public String getTLSProtocolList() {
        return getProperty("com.ibm.iaccess.TLSProtocols",null);
    }

    /**
     * The TLSProviderOrder setting is a boolean setting (false by default).
     * 
     * @return true of false
     */
    public boolean isTLSProviderOrder() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.TLSProviderOrder", Boolean.FALSE.toString()));
    }

    /** 
     * The CaptureStderr property can be used to determine if you would like to send product stderr to a log file. 
     * 
     * @return true if we should redirect stderr to a file.
     */
    public boolean isRedirectingStderr() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.CaptureStderr", Boolean.FALSE.toString()));
    }

    /**
     * The CaptureStdout property can be used to determine if you would like to send product stdout to a log file.
     * 
     * @return true is we should redirect stdout to a file
     */
    public boolean isRedirectingStdout() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.CaptureStdout", Boolean.FALSE.toString()));
    }


    public boolean isDumpOnExit() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.DumpOnExit", Boolean.FALSE.toString()));
    }

    /**
     * Specifies the name of the font subdirectory.
     * 
     * @return the font subdirectory ("Fonts" by default)
     */
    public String getFonts() {
        return getProperty("com.ibm.iaccess.Fonts", "Fonts");
    }

    public boolean isUniqueSessionManager() {
        return Boolean.parseBoolean(getProperty("com.ibm.iaccess.UniqueSessionManager", Boolean.TRUE.toString()));
    }

    /**
     * @return the deployment name (for information only)
     */
    public String getDeploymentName() {
        return getProperty("com.ibm.iaccess.DeploymentName", null);
    }
    
}
