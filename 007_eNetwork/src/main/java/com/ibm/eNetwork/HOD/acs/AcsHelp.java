/*
 * Opens context-sensitive HTML help pages in the default browser. A help context number and the
 * object that raised it are mapped by getHelpHTML to a topic name. getCachedHtml then turns that
 * name into a file URI under root, or passes an http address through, and AcsHod shows the result.
 * One lazily built instance holds the help root and language. When
 * LogUtility.isAccessClientSolutions() is false, its constructor first copies the language's pages
 * out of the bundled help jar if the jar's version differs from the one on disk, and pages still
 * missing for a non-English locale are filled from the jar's en/ folder on demand.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.help.HODHelp;
import com.ibm.eNetwork.HOD.help.HelpEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Copyright("Licensed Materials - Property of IBM\n" +
           "(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHelp {

    /**
     * The help browser displays context sensitive help in the default browser
     */

    // General Settings topics
    public static final int HELP_DISPLAY_FONT = 0;
    public static final int HELP_EDIT_BATCH_FILES = 1;
    public static final int HELP_EXIT_OPTIONS = 2;
    public static final int HELP_SAVE_DELETE_VIEW = 3;
    public static final int HELP_SESSION_MANAGER = 4;
    public static final int HELP_WINDOW_SETUP = 5;

    // General Settings menu topics
    public static final int HELP_GENERATE_WSID = 6;
    public static final int HELP_DISPLAY_SETUP = 7;
    public static final int HELP_MENUBAR_CUSTOMIZE = 8;
    public static final int HELP_SECURITY_INFO = 9;
    public static final int HELP_REQ_CERTIFICATE = 10;

    // Emulator Topics
    public static final int HELP_CONVERT_MACRO = 11;
    public static final int HELP_PDT_COMPILER = 12;
    public static final int HELP_HOD_TRACE = 13;

    // Client Deployment topics
    public static final int HELP_TABS = 14;
    public static final int HELP_MIGRATION = 15;

    // Emulator Topics
    public static final int HELP_UDC = 16;
    public static final int HELP_TAB_APPEARANCE = 17;
    public static final int HELP_TRANSLATION_TABLE = 18;
    public static final int HELP_CUSTOM_POSITION = 19;

    //General 
    public static final int HELP_GENERAL_PREFS = 20;

    
    /**
     * Name of the resource whose first line holds the help version number, both on the class path
     * and in root's parent folder.
     */
    private static final String VERSION = "acshodmri_version";
    /**
     * Help jar name, also matched against the end of the version resource's URL to tell whether
     * that jar is already a file on disk.
     */
    private static final String ACSHODMRI = "acshodmri.jar";

    private static AcsHelp instance = null;
    /**
     * Set by the first getInstance call so construction is tried only once; if that attempt fails,
     * instance stays null and every later help request does nothing.
     */
    private static boolean madeInitializeAttempt = false;
    
    /**
     * Folder that topic names resolve against, as root/<topic>.html; its parent receives the
     * extracted language folders and the version file.
     */
    private String root;
    private HODHelp hodHelp;
    /**
     * Set only after the fields above are initialized, so a throw before that point leaves it
     * false and getInstance discards the instance.
     */
    private boolean foundHelpFiles;
    /**
     * Lowercase language code of the default locale, e.g. "de"; it also serves as the prefix of
     * the jar entries to extract.
     */
    private String language = "";

    private AcsHelp() {
        try{
            language = Locale.getDefault().getLanguage();
            root = AcsHod.getAcsHelpRoot("plugins/emulator/" + ACSHODMRI, java.util.Locale.getDefault()).getAbsolutePath();
            hodHelp = new HODHelp();
            foundHelpFiles = true;
            
            // Outside Access Client Solutions the help files are copied to the default directory
            if (!LogUtility.isAccessClientSolutions()){
                // For example, with language "fr" this gives <default dir>/help/fr, and extraction
                // writes into <default dir>/help.
                root = AcsHod.getDefaultDirectory() + File.separator + "help" + File.separator + language;
                extractHelpFiles();
           }

        } catch (Throwable e) {
            // A throw before foundHelpFiles is set leaves it false, so help stays unavailable for
            // the rest of the run.
            LogUtility.logSevere(e);
        }
    }

    /**
     * Entry point for this class's own HELP_ constants: the event's source is the singleton
     * itself, so getHelpHTML takes its first branch.
     */
    public static void displayHelp(int helpContext){
        if (getInstance() != null){
            helpRequest(new HelpEvent(getInstance(), helpContext));
        }
    }
    
    /**
     * Resolves the event to a topic name, then to a URI, and opens it; a null at either stage ends
     * the request quietly, and any throwable is logged, never rethrown.
     */
    public static void helpRequest(HelpEvent helpevent) {
        LogUtility.logConfig(helpevent.getSource().getClass() + " : " + helpevent.getHelpContext());
        try {
            AcsHelp help = getInstance();
            if (help != null){
                String s = help.getHelpHTML(helpevent.getSource(), helpevent.getHelpContext());
                if (s != null) {
                    URI cachedUri = help.getCachedHtml(s);
                    if (cachedUri != null){
                        AcsHod.showDocumentInBrowser(cachedUri);
                    }
                }
            }
        } catch (Throwable e) {
            LogUtility.logSevere(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    private synchronized static AcsHelp getInstance() {
        if (!madeInitializeAttempt) {
            madeInitializeAttempt = true;
            instance = new AcsHelp(); 
            if (!instance.foundHelpFiles){
                instance = null;
            }
        }
        return instance;
    }
    
    /**
     * Parses the first line as an int; a null stream, empty content or a non-numeric line all end
     * in the catch and yield -1.
     */
    private static int getVersion(InputStream inputStream){
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = reader.readLine();
            return Integer.parseInt(line);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Keeps the text before the first '!'. A value starting with file:/ goes through URI, which
     * decodes escapes such as %20; any other value is used as a plain path.
     */
    private static File toJarFile(String versionFile) throws Exception {
        String jarPath = versionFile.substring(0, versionFile.indexOf(33));
        return jarPath.startsWith("file:/") ? new File(new URI(jarPath)) : new File(jarPath);
    }
    
    /**
     * Copies the jar entries for the current language, plus the version file, into root's parent.
     * Returns false when the help jar cannot be found or any step throws.
     */
    private boolean extractHelpFiles(){
        try {
            
            int helpHtmlVersion = -1;
            int jarHtmlVersion = -1;
            // root ends with the language folder, so this is its parent, e.g. <default dir>/help.
            String helpHtmlPath = root.substring(0, root.lastIndexOf(File.separator));
            File localVersionFile = new File(helpHtmlPath + File.separator + VERSION);
            if (localVersionFile.exists()) {
                helpHtmlVersion = getVersion(new FileInputStream(localVersionFile)); 
            } else {
                LogUtility.logConfig("No previous HTML help files have been found for '" + language + "'.");
            }

            // Read the version of the help files bundled on the class path
            final ClassLoader classLoader = getClass().getClassLoader();
            try (InputStream jarVersionStream = classLoader.getResourceAsStream(VERSION)) {
                jarHtmlVersion = getVersion(jarVersionStream);
            } 

            LogUtility.logConfig("localHtmlVersion=" + helpHtmlVersion + 
                    ", jarHtmlVersion=" + jarHtmlVersion);
            
            // When both versions are -1 there is no match, so unreadable versions always force
            // extraction.
            if (helpHtmlVersion == jarHtmlVersion && jarHtmlVersion >= 0) {
                LogUtility.logConfig("HTML help files exist for '" + language + "'. No extraction performed.");
                return true;
            } else {

                LogUtility.logConfig("Extracting HTML help files for '" + language + "'.");

                // If the version resource sits inside acshodmri.jar or acshmchod.jar, that jar is
                // read directly from disk; otherwise the help jar is looked up as a nested
                // resource and first copied to a temp file.
                String versionFile = classLoader.getResource(VERSION).getFile();
                LogUtility.logConfig("Version file: " + versionFile);
                File jarSource;
                if (versionFile.endsWith(ACSHODMRI +"!/" + VERSION) || 
                	versionFile.endsWith("acshmchod.jar!/" + VERSION)) {
                    
                    // versionFile will begin with something like 'file:/'
                    // ...and end with something like '.jar\!/filename'.
                    LogUtility.logConfig("Treating as an exploded acsbundle.jar.");
                    // For example, "file:/opt/a/acshodmri.jar!/acshodmri_version" is cut at
                    // char 33 ('!') and the file URI "file:/opt/a/acshodmri.jar" gives
                    // "/opt/a/acshodmri.jar".
                    jarSource = toJarFile(versionFile);
                } else {
                    LogUtility.logConfig("Treating as an intact acsbundle.jar.");
                    try (InputStream jarStream = classLoader.getResourceAsStream(ACSHODMRI)) {
                        if (jarStream == null){
                            LogUtility.logSevere("No HTML help files could not be found (hod_help.jar).");
                            return false;
                            
                        }
                        // JarFile needs a real file, so the nested jar's bytes are copied out
                        // before the entries are read.
                        jarSource = File.createTempFile("acshodmri", ".jar");
                        LogUtility.logConfig("Temporary file: " + jarSource);
                        try (FileOutputStream out = new FileOutputStream(jarSource)) {
                            jarStream.transferTo(out);
                        }
                    }
                }

                try (JarFile jar = new JarFile(jarSource)) {
                    Enumeration enumEntries = jar.entries();
                    while (enumEntries.hasMoreElements()) {
                        JarEntry file = (JarEntry) enumEntries.nextElement();
                        // The prefix match takes entries such as "de/..." for language "de". The
                        // version file is copied too, so the next start finds matching versions
                        // and skips extraction.
                        if (file.getName().startsWith(language) || file.getName().equals(VERSION)) {
                            File f = new File(helpHtmlPath + File.separator + file.getName());
                            if (file.isDirectory()) { // if its a directory, create it
                                f.mkdirs();
                            } else {
                                // The old file is removed before rewriting, and parent folders are
                                // created because an entry may come before its folder entry.
                                f.delete();
                                f.getParentFile().mkdirs();
                                try (InputStream is = jar.getInputStream(file);
                                        FileOutputStream fos = new FileOutputStream(f)) {
                                    is.transferTo(fos);
                                }
                            }
                        }
                    }
                }

                LogUtility.logConfig("Sucessful extraction");
                return true;
            }

        } catch (Throwable e) {
            LogUtility.logSevere(e);
            return false;
        }
    }

    /**
     * Topics starting with http become URIs unchanged. Others become root/<topic>.html, with the
     * text after '#' carried as the URI fragment; "tabs#top" maps to root/tabs.html with fragment
     * top. A '#' at index 0 is not split off, and a missing file is fetched from the English
     * pages.
     */
    private URI getCachedHtml(String s) throws Throwable {
        if (s != null) {
            if (s.startsWith("http")) {
                return new URL(s).toURI();
            } else {
                // Collapses that path prefix so that, for example, "/doc/troubleshoot/oia#x"
                // becomes "oia#x" and resolves to root/oia.html.
                s = s.replaceAll("/doc/troubleshoot/oia","oia");
                String fragment = "";
                if (s.indexOf("#")> 0) {
                    LogUtility.logConfig("Fragment: " + s);
                    fragment = s.substring(s.indexOf("#") + 1);
                    s = s.substring(0, s.indexOf("#"));
                }

                File f = new File(root + File.separator + s + ".html");
                LogUtility.logConfig(f.getAbsolutePath());
                if (f.exists()) {
                    if (fragment.length() > 0) {
                        URI fileURI = f.toURI();
                        // Rebuilt with the three-argument URI constructor because File.toURI
                        // carries no fragment.
                        return new URI(fileURI.getScheme(), fileURI.getSchemeSpecificPart(), fragment);
                    } else {
                        return f.toURI();
                    }
                } else {
                    URI englishUri = getEnglishFile(f);
                    if (englishUri != null) {
                        return englishUri;
                    }
                }
            }
        }
        LogUtility.logConfig("Unable to find target HTML file: " + s);
        return null;
    }

    /**
     * Chooses the topic by the source's runtime class name. The singleton uses the HELP_ table,
     * where an unknown context gives null. AcsHostPrintTerminal uses its own table for 0 to 5, and
     * its other contexts, like every other source, go to HODHelp.
     */
    private String getHelpHTML(Object source, int helpContext) {
        String clazz = source.getClass().getName();
        LogUtility.logConfig(clazz);
        if (clazz.equals(AcsHelp.class.getName())) {
            switch (helpContext) {
                // General Settings menu bar topics
                case HELP_DISPLAY_FONT:
                    return "select_display_font";
                case HELP_EDIT_BATCH_FILES:
                    return "batch";
                case HELP_EXIT_OPTIONS:
                    return "exit_options";
                case HELP_SAVE_DELETE_VIEW:
                    return "view_setup";
                case HELP_SESSION_MANAGER:
                    return "sessionmanager";
                case HELP_WINDOW_SETUP:
                    return "window_setup";
                // General Settings menu topics
                case HELP_GENERATE_WSID:
                    return "conn_generate";
                case HELP_DISPLAY_SETUP:
                    return "display_setup";
                case HELP_MENUBAR_CUSTOMIZE:
                    return "menubar_customize";
                case HELP_SECURITY_INFO:
                    return "caserverinfo";
                case HELP_REQ_CERTIFICATE:
                    return "carequest";
                // Emulator Topics
                case HELP_CONVERT_MACRO:
                    return "acsmacro";
                case HELP_PDT_COMPILER:
                    return "pdtcompile";
                case HELP_HOD_TRACE:
                    return "tracehod";
                // Client Deployment topics
                case HELP_TABS:
                    return "tabs";
                case HELP_MIGRATION:
                    return "migration";
                case HELP_UDC:
                    return "dbcstransedit";
                case HELP_TAB_APPEARANCE:
                    return "tabappearance";
                case HELP_TRANSLATION_TABLE:
                    return "translationtable";
                case HELP_CUSTOM_POSITION:
                    return "customposition";
                
                case HELP_GENERAL_PREFS:
                    return "general";
                default:
                    return null;
            }
        } else if (clazz.equals("com.ibm.eNetwork.HOD.acs.AcsHostPrintTerminal")) {
            switch (helpContext) {
                case 0:
                    return "printstatus";
                case 1:
                case 2:
                    // Contexts 1 and 2 share the oia page; any value outside 0 to 5 leaves the
                    // switch and is handed to HODHelp.
                    return "oia";
                case 3:
                    return "pgsetup";
                case 4:
                    return "ptr";
                case 5:
                    return "langtab";
            }
        }
        return hodHelp.getHelpHTML(source, helpContext);
    }
    
    /**
     * Fills a missing localized page from the jar's en/ folder, writing it at the localized path
     * so later requests find it directly; root/tabs.html is filled from entry en/tabs.html.
     * Returns null for English locales or when nothing was written.
     */
    private URI getEnglishFile(File file){
        try {
            if (language.toLowerCase().startsWith("en")){
                LogUtility.logConfig("Logic error");
                return null;
            }

            // Read the version of the help files bundled on the class path
            final ClassLoader classLoader = getClass().getClassLoader();
            try (InputStream jarVersionStream = classLoader.getResourceAsStream(VERSION)) {
                getVersion(jarVersionStream);
            } 
            
            LogUtility.logConfig("Extracting English " + file.getName());

            // The jar may already be exploded.
            File jarFile;
            String versionFile = classLoader.getResource(VERSION).getFile();
            LogUtility.logConfig("Version file: " + versionFile);
            // Unlike extractHelpFiles, only acshodmri.jar counts as a jar already on disk here;
            // anything else is copied to a temp file.
            if (versionFile.endsWith(ACSHODMRI +"!/" + VERSION)) {
                // versionFile will begin with something like 'file:/'
                // ...and end with something like '.jar\!/filename'.
                LogUtility.logConfig("Treating as an exploded acsbundle.jar.");
                // The part before the '!' separator is converted from a file URI to a path.
                jarFile = toJarFile(versionFile);
            } else {
                LogUtility.logConfig("Treating as an intact acsbundle.jar.");
                jarFile = File.createTempFile("acshodmri", ".jar");
                LogUtility.logConfig("Temporary file: " + jarFile);
                try (InputStream jarStream = classLoader.getResourceAsStream(ACSHODMRI);
                        FileOutputStream out = new FileOutputStream(jarFile)) {
                    jarStream.transferTo(out);
                }
            }

            try (JarFile jar = new JarFile(jarFile)){
                Enumeration enumEntries = jar.entries();
                String target = "en/"+file.getName();
                LogUtility.logConfig("s="+target);
                while (enumEntries.hasMoreElements()) {
                    JarEntry entry = (JarEntry) enumEntries.nextElement();
                    // The match is case-insensitive, so an entry named EN/Tabs.html also matches,
                    // and each match overwrites the same target file.
                    if (entry.getName().equalsIgnoreCase(target)){
                        file.getParentFile().mkdirs();
                        try (InputStream is = jar.getInputStream(entry);
                                FileOutputStream fos = new FileOutputStream(file)) {
                            is.transferTo(fos);
                        }
                    }
                }
            }
            // Success is judged by whether the target file exists rather than by whether an entry
            // matched.
            if (file.exists()){
                LogUtility.logConfig("Sucessful extraction to " + file.getAbsolutePath());
                return file.toURI();
            }
            LogUtility.logConfig("Logic failure: " + file.getAbsolutePath());
        } catch (Throwable t){
            LogUtility.logSevere(t);
        }
        return null;
    }
}
