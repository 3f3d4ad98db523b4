package com.ibm.eNetwork.HOD.acs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * SessionManagerConfig handles all the tasks relating to session manager configuration files.
 **/
@Copyright("Licensed Materials - Property of IBM\n" +
"(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SessionManagerConfig
    {
    /** The session manager configuration file name **/
    public final static String CONFIG_FILE_NAME = "acssm.ini";

    /** 
        Arrange Icons
        
        Session manager arrange icons option: byName, byType or byDate
    **/
    protected final static String CONFIG_ARRANGE = "arrangeIcons";
    protected final static String CONFIG_ARRANGE_NAME = "byName";
    protected final static String CONFIG_ARRANGE_TYPE = "byType";
    protected final static String CONFIG_ARRANGE_DATE = "byDate";

    /** Default user-set column width. This is an enumerated type. */
    protected final static String CONFIG_COL_WIDTH = "columnWidth";
    protected final static String CONFIG_COL_WIDTH_DEFAULT = "default";
    protected final static String CONFIG_COL_WIDTH_AUTO_SIZE = "autoSize";

    /** The "confirmOnExit" key in the Session Manager configuration file */
    protected final static String CONFIG_CONFIRM_ON_EXIT = "confirmOnExit";
    /** The "confirmOnExitAll" key in the Session Manager configuration file */
    protected final static String CONFIG_CONFIRM_ON_EXIT_ALL = "confirmOnExitAll";
    /** The "dataxferLocation" key in the Session Manager configuration file */
    protected final static String CONFIG_DATAXFER_LOCATION = "dataxferLocation";
    /** The directory to show when we start the program */
    protected final static String CONFIG_DIRECTORY = "directory";
    /** Whether we should enable tracing */
    protected final static String CONFIG_ENABLE_HOD_TRACING = "enableHodTracing";
    /** The "exitOnStart" key in the Session Manager configuration file */
    protected final static String CONFIG_EXIT_ON_START = "exitOnStart";
    /** Directory location */
    protected final static String CONFIG_LOCATION = "location";
    /** Whether we should show active sessions by default . False means display all sessions. */
    protected final static String CONFIG_SHOW_ACTIVE = "showActiveSessions";
    /** Whether we should show all file extensions */
    protected final static String CONFIG_SHOW_ALL_FILES = "showAllFileExtensions";
    /** Whether to show the "command buttons" (or bottom row of buttons) on the Session Manager screen */
    protected final static String CONFIG_SHOW_COMMANDS = "showCommandButtons";
    /** Whether to show any Display (or 5250) sessions */
    protected final static String CONFIG_SHOW_DISPLAY = "showDisplaySessions";
    /** Whether user can see the files with the hidden attribute **/ 
    protected final static String CONFIG_SHOW_HIDDEN = "showHidden";
    /** Whether we show the "Configuration Tool" menu option */
    protected final static String CONFIG_SHOW_MENUBAR_CONFIG = "showMenuBarConfigTool";
    /** Whether to show more than one session on the panel at a time. */
    protected final static String CONFIG_SHOW_MULTIPLE = "showMultipleSessions";
    /** Whether to show any Printer sessions */
    protected final static String CONFIG_SHOW_PRINTER = "showPrinterSessions";
    /** Default user-set Session Manager size (width,height) */
    protected final static String CONFIG_SIZE = "preferredSize";
        /** Default user-set size */
        protected final static int CONFIG_SIZE_DEFAULT_WIDTH  = 585;
        /**
         * Stored as the single string "585,300" under preferredSize.
         */
        protected final static int CONFIG_SIZE_DEFAULT_HEIGHT = 300;
    /** Default user-set sound alarm */
    protected final static String CONFIG_SOUND_ALARM = "soundAlarm";
    /** Default user-set key clicker sound (normal status) */
    protected final static String CONFIG_SOUND_CLICKER = "soundClicker";
    /** Default user-set key clicker sound (error status) */
    protected final static String CONFIG_SOUND_CLICKER_ERROR = "soundClickerError";
    /** Default user-set connect sound */
    protected final static String CONFIG_SOUND_CONNECT = "soundConnect";
    /** Default user-set disconnect sound */
    protected final static String CONFIG_SOUND_DISCONNECT = "soundDisconnect";
    /** Default user-set viewing style (this is an enumerated type). */
    protected final static String CONFIG_SM_VIEW = "smView";
    protected final static String CONFIG_SM_VIEW_DETAILS = "details";
    protected final static String CONFIG_SM_VIEW_LARGE   = "largeIcons";
    protected final static String CONFIG_SM_VIEW_SMALL   = "smallIcons";
    
    /** The "bchwsConvert" key in the Session Manager configuration file */
    protected final static String CONFIG_WS_CONVERT = "bchwsConvert";
        // The values are configured as key-value pair in the user configuration
        protected final static String CONFIG_WS_CONVERT_NONE = "no";
        protected final static String CONFIG_WS_CONVERT_ORIGINAL = "original";
        protected final static String CONFIG_WS_CONVERT_SM = "sessionManager";

    /** The "Session Manager" key in the Session Manager configuration file */     
    protected final static String CONFIG_FILE_TITLE = "[Session Manager]";
    /** The "Configuration" key in the Session Manager configuration file */
    protected final static String KEY_CONFIG = "[Configuration]";
    /** The "Last Exit View" key in the Session Manager configuration file */
    protected final static String KEY_LAST_EXIT_VIEW = "[LastExitView]";
    /** The "View" key in the Session Manager configuration file. */
    protected final static String KEY_VIEW_PREPEND = "[View";
        /** The maximum number of user "View" keys that should exist. */
        protected final static int MAX_SAVED_VIEWS = 8;
        
    private SessionManager sm;
    private Properties props;
    private Vector<SavedView> userViews;
    private SavedView lastExitView;
    
    
    
    /**
     * Convenience method for the client
     * @return Properties loaded from a properties file
     **/
    protected static Properties getProperties()
        {
        // Passing a null manager skips applying the directory to any UI. The returned properties
        // are the defaults overlaid with the file's [Configuration] entries.
        SessionManagerConfig smc = new SessionManagerConfig(null);
        smc.readConfiguration();
        return smc.props;
        }



    /*******************************************************************************
     **
     ** PROTECTED METHODS
     **
     *******************************************************************************/

    /**
    * Constructor
    **/
    protected SessionManagerConfig(SessionManager sm) 
        {
        // userViews must exist before readConfiguration(), because view sections append to it
        // while the file is read.
        this.sm = sm;
        userViews = new Vector<SavedView>();
        readConfiguration();
        }
        
    /**
     * Read the configuration file and set the default properties.
     * If we can't figure out something, it's okay just to init in the code.
     */
    protected void readConfiguration()
        {
        // Default all configuration values
        //  Keep in alphabetical order!
        props = new Properties();
        // Defaults are set before the file is read, so file entries override them and keys absent
        // from the file keep these values.
        props.setProperty(CONFIG_ARRANGE,                CONFIG_ARRANGE_NAME);
        props.setProperty(CONFIG_COL_WIDTH,              CONFIG_COL_WIDTH_DEFAULT);
        props.setProperty(CONFIG_CONFIRM_ON_EXIT,        "false");
        props.setProperty(CONFIG_CONFIRM_ON_EXIT_ALL,    "false");
        props.setProperty(CONFIG_DATAXFER_LOCATION,      AcsHod.getDefaultDirectory().getParentFile().getAbsolutePath() + File.separator + "DataTransfer");
        props.setProperty(CONFIG_DIRECTORY,              AcsHod.getDefaultDirectory().getAbsolutePath());
        props.setProperty(CONFIG_ENABLE_HOD_TRACING,     "false");
        props.setProperty(CONFIG_EXIT_ON_START,          "false");
        props.setProperty(CONFIG_LOCATION,               "");
        props.setProperty(CONFIG_SHOW_ACTIVE,            "false");
        props.setProperty(CONFIG_SHOW_ALL_FILES,         "false");
        props.setProperty(CONFIG_SHOW_COMMANDS,          "true");
        props.setProperty(CONFIG_SHOW_DISPLAY,           "true");
        props.setProperty(CONFIG_SHOW_HIDDEN,            "false");
        props.setProperty(CONFIG_SHOW_MENUBAR_CONFIG,    "true");
        props.setProperty(CONFIG_SHOW_MULTIPLE,          "true");
        props.setProperty(CONFIG_SHOW_PRINTER,           "true");
        props.setProperty(CONFIG_SIZE,                   CONFIG_SIZE_DEFAULT_WIDTH + "," + CONFIG_SIZE_DEFAULT_HEIGHT);
        props.setProperty(CONFIG_SM_VIEW,                CONFIG_SM_VIEW_LARGE);
        props.setProperty(CONFIG_WS_CONVERT,             CONFIG_WS_CONVERT_SM);

        try
            {
            String acssmFile = AcsHod.getDefaultDirectory().getAbsolutePath() + File.separator + CONFIG_FILE_NAME;
            File acssmCfg = new File(acssmFile);
            if (acssmCfg.exists() && (acssmCfg.isFile()))
                {
                // The first line must be exactly "[Session Manager]". Otherwise the rest of the
                // file is ignored and only the defaults remain.
                BufferedReader reader = new BufferedReader(new FileReader(acssmCfg));
                // Make sure it's a valid ACSSM configuration.
                if (reader.readLine().equals(CONFIG_FILE_TITLE))
                    {
                    // Until the first section title is seen, header is empty, so lines before any
                    // section reach the warning branch below.
                    String header="";
                    int viewCount=0;
                    boolean isNewSection=false;
                    String line = reader.readLine();
                    // Read until the end of the file.
                    while (line!=null)
                        {
                        try
                            {
                            // Are we looking at a new section title?
                            if (line.startsWith("[") )
                                {
                                // Every line starting with "[" becomes the current header. Lines
                                // under an unrecognised section are only logged.
                                header=line;
                                if (header.equals(KEY_LAST_EXIT_VIEW) || header.startsWith(KEY_VIEW_PREPEND))
                                    {
                                    // Tells readViewProperty() to start a new SavedView on the
                                    // first entry after this title. [LastExitView] is not counted
                                    // in viewCount.
                                    isNewSection = true;
                                    if (header.startsWith(KEY_VIEW_PREPEND)) 
                                        viewCount++;
                                    }
                                }
                            // "header" is not a title; what is it?
                            else if (header.equals(KEY_CONFIG))
                                {
                                // The line is split at the first "=", so a value may itself
                                // contain "=": "directory=a=b" gives key "directory" and value
                                // "a=b". A line without "=" makes substring throw, and that line
                                // is skipped.
                                int equal = line.indexOf( "=" );
                                String key = line.substring( 0, equal );
                                String value = line.substring( equal+1 );
                                // Always overwrite the previous entry
                                props.setProperty( key, value);
                                }       
                            else if (header.equals(KEY_LAST_EXIT_VIEW) || header.startsWith(KEY_VIEW_PREPEND))
                                {
                                // Don't add a view if the maximum exists. The user will delete what is there.
                                if (viewCount<=MAX_SAVED_VIEWS)
                                    {
                                    // Once a ninth [View...] title is seen, viewCount exceeds
                                    // MAX_SAVED_VIEWS (8), so that section and every later view
                                    // section are dropped.
                                    readViewProperty(isNewSection, header.equals(KEY_LAST_EXIT_VIEW), line);
                                    isNewSection=false;   // Always reset. This could have just gotten set on.
                                    }
                                }
                            else
                                // This section must be handled elsewhere or something is wrong.
                                LogUtility.logWarning("Logic error");
                            }
                        catch(Throwable ee) 
                            {
                            }
                        // Any error on one line is swallowed by the per-line catch, so reading
                        // continues with the next line.
                        line = reader.readLine();
                        }
                    }
                reader.close();
                }
                
            // Alphabetize the saved views 
            alphabetizeViews();

            // The manager is null when called from getProperties(). The saved directory is applied
            // only if it still exists on disk.
            if (sm != null)
                {
                // Now that we have the smart directory, set the directory
                File tmpDir = new File(props.getProperty(CONFIG_DIRECTORY));
                if (tmpDir.exists())
                    sm.setCurrentDirectory(tmpDir);
                }
            }
        catch(Throwable e) 
            {
            // A failure leaves props holding the defaults plus whatever entries were read before
            // the failure.
            LogUtility.logWarning( e );
            }
        }
    
    /**
     * Pass one line of a view section to the last exit view or the current user view.
     * @param begin A boolean to start a new view
     * @param lastExitView A boolean told of special instance
     * @param line Value 
     **/
    private void readViewProperty(boolean begin, boolean lastExitView, String line)
        {
        // The first entry of every view section arrives with begin true, so lastElement() and
        // this.lastExitView are non-null below.
        if (begin)
            {
            if (lastExitView)
                this.lastExitView = new SavedView();
            else
                userViews.add( new SavedView() );
            }
            
        // Recall that item is either last exit view or a user entry
        SavedView item = (lastExitView) ? this.lastExitView : userViews.lastElement();
        
        item.readValue(line);
        }
        
        
    protected Properties getConfig() 
        {
        return props;
        }

    /**
     *  Alphabetize the saved views in a Vector in the configuration
     */
    private void alphabetizeViews() 
        {
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
        Collections.sort( userViews );
        }
        
        /**
         * Write the configuration and the saved views to the configuration file.
         * @param config {@link java.util.Properties}
         * @throws java.io.IOException
         **/
        protected void saveConfiguration(Properties config) throws IOException
            {
            String acssmFile = AcsHod.getDefaultDirectory().getAbsolutePath() + File.separator + CONFIG_FILE_NAME;
            File acssmCfg = new File(acssmFile);
            // The whole file is rewritten on every save rather than updated in place.
            if (acssmCfg.exists())
                {
                if (acssmCfg.isDirectory())
                    LogUtility.logWarning("Unable to save session manager configuration. Directory exists.");
                else
                    acssmCfg.delete();
                }
            acssmCfg.createNewFile();
       
            PrintWriter pw = new PrintWriter(acssmCfg);
            // The write order mirrors what readConfiguration() expects: the title line first, then
            // [Configuration], then view sections.
            pw.println(CONFIG_FILE_TITLE);
            pw.println(KEY_CONFIG);
            
            // Every key in the given properties is written, defaults included, in Hashtable
            // enumeration order (not sorted).
            for (Enumeration Elements = config.propertyNames(); Elements.hasMoreElements(); )
                {  
                String key = (String)Elements.nextElement();
                pw.println(key + "=" + config.getProperty(key) );
                }
            pw.flush();
            
            // Save the views: last exit view and user views
            if (lastExitView!=null)
                {
                // The last exit view is written without a Description line, only its Z-Order line
                // and session entries.
                pw.println(KEY_LAST_EXIT_VIEW);
                pw.println(lastExitView.getZOrderString());
                for (int k=0; k<lastExitView.views.size(); k++)
                    {
                    SavedViewInfo view = lastExitView.views.elementAt(k);
                    pw.println(view.getTokenizedViewString());
                    }
                pw.flush();
                }   
            if (userViews!=null)
                {
                for (int i=0; i<userViews.size(); i++)
                    {
                    SavedView view_info = userViews.elementAt(i);
                    // Titles are renumbered [View1], [View2]... in sorted order on each save.
                    // Reading only checks the "[View" prefix, so the numbers carry no meaning.
                    pw.println(KEY_VIEW_PREPEND + (i+1) + "]");
                    pw.println(view_info.getDescriptionString());
                    pw.println(view_info.getZOrderString());
                    for (int k=0; k<view_info.views.size(); k++)
                        {
                        SavedViewInfo view = view_info.views.elementAt(k);
                        pw.println(view.getTokenizedViewString());
                        }
                    pw.flush();
                    }
                }   
            pw.close();
            }
            
        /**
         * Return the names of the saved views.
         * @return {@link java.lang.String}, the first element is the localized "Last exit view" name,
         * each following element contains the description of a user-saved view.
         **/
        protected String[] getSavedViewNames()
            {
            // Index 0 holds the localized last exit label, and user view i is at index i+1.
            // showView(n) uses userViews directly, so it corresponds to name index n+1.
            String[] viewNames = new String[userViews.size() +1];
            // Fill in the first value with the special "Exit" view.
            viewNames[0] = AcsHod.getMessage("KEY_LAST_EXIT_VIEW");
            for (int i=1; i<=userViews.size(); i++)
                {
                viewNames[i] = userViews.elementAt(i-1).description;
                }
            return viewNames;
            }
            
        /**
         * Remove the user view with the given description.
         * @param viewDescription {@link java.lang.String}
         **/
        protected void deleteSavedView(String viewDescription)
            {
            SavedView viewSavedInfo = null;
            // The match is exact and case-sensitive, and only the first match is removed. If
            // nothing matches, nothing changes.
            for (int i=0; i<userViews.size(); i++)
                {
                viewSavedInfo = userViews.elementAt(i);
                if (viewDescription.equals(viewSavedInfo.description))
                    {
                    userViews.remove(i);
                    return;
                    }
                }
            }
            
        /**
         * Save the current layout of the active sessions under the given description.
         * @param viewDescription {@link java.lang.String}
         **/
        protected void saveView(String viewDescription)
            {
            LogUtility.logConfig("Updating the saved view list with: " + viewDescription);
            SavedView viewSavedInfo = null;
            try
                {
                // Deleting first means re-saving an existing description replaces it instead of
                // duplicating it, and frees its slot before the limit check.
                deleteSavedView(viewDescription);
                    
                // There is a possibility that the total number of saved views is too many.  
                if (!viewDescription.equals(KEY_LAST_EXIT_VIEW) && (userViews.size()>=MAX_SAVED_VIEWS)) 
                    {
                    // At the limit nothing is saved or written. The caller has to remove a view
                    // first.
                    LogUtility.logWarning("Incorrect logic. Maximum saved views is not being handled properly.");
                    return;
                    }
                
                
                // The z-order is the concatenated session IDs in active-session order, for example
                // "ACB". restoreView() reads it one character per ID, so each ID must be a single
                // character.
                StringBuffer sb = new StringBuffer();
                Vector listOfActives = sm.getActiveSessions();
                for (int i=0; i<listOfActives.size(); i++)
                    {
                    SessionUI panel = (SessionUI)listOfActives.elementAt(i);
                    sb.append(panel.getSessionID());
                    }
                
                // Save information about this view as a description and the z-order of the sessions.
                viewSavedInfo = new SavedView(viewDescription, sb.toString());

                // Create an object with the standard x,y location, size and session icon type for all sessions in the list.
                for (int i=0; i<listOfActives.size(); i++)
                    {
                    SessionUI panel = (SessionUI) listOfActives.elementAt(i);
                    // The snapshot must follow the layout that SavedViewInfo parses:
                    // "ID=frameState x y width height bitwiseViews codePage fontSize fontStyle
                    // fontName".
                    String view = panel.getViewConfigurationSnapshot();
                    
                    viewSavedInfo.addSessionView(view);
                    }

                // Only the literal "[LastExitView]" description is stored as the last exit view;
                // any other description becomes a user view.
                if (!viewDescription.equals(KEY_LAST_EXIT_VIEW))
                    userViews.add(viewSavedInfo);
                else
                    lastExitView = viewSavedInfo;

                // Alphabetize the views if necessary.
                alphabetizeViews();
                
                // Commit these changes to disk.
                saveConfiguration(this.getConfig());
                }
            catch(Throwable e)
                {
                // Any failure, including the disk write, is only logged. The in-memory view list
                // may already have changed by this point.
                LogUtility.logSevere(e);
                }
            }

        public void showView(int viewNumber)
            {
            // The index refers to the sorted userViews. An out-of-range index is only logged.
            if (viewNumber<0 || viewNumber>=userViews.size())
                LogUtility.logConfig("There is no saved view at index " + viewNumber);
            else
                {
                LogUtility.logConfig(viewNumber + ": " + userViews.elementAt(viewNumber).description);
                restoreView(userViews.elementAt(viewNumber).description);
                }
            }
        protected void restoreView(String viewDescription)
            {
            SavedView viewSavedInfo = null;
            // Here the last exit view is selected by the localized label, not by the
            // "[LastExitView]" literal. It can still be null if no such view was read or saved.
            if (viewDescription.equals(AcsHod.getMessage("KEY_LAST_EXIT_VIEW")))
                viewSavedInfo = lastExitView;
            else
                {
                for (int i=0; i<userViews.size(); i++)
                    {
                    if (viewDescription.equals(userViews.elementAt(i).description))
                        {
                        viewSavedInfo = userViews.elementAt(i);
                        break;
                        }
                    }
                }

            // If we reach here, we should have found a valid reference; don't forget the null check.
            if ((viewSavedInfo == null))
                {
                LogUtility.logSevere("Logic error");
                return;
                }
            
            if (!viewSavedInfo.isValid())
                {
                LogUtility.logWarning("Invalid saved view (syntax errors): " + viewDescription);
                return;
                }
                
            // Get all sessions and make sure we have a valid panel for every referenced session
            Hashtable sessions = new Hashtable();
            for (int k=0; k<viewSavedInfo.views.size(); k++)
                { 
                SavedViewInfo view = viewSavedInfo.views.elementAt(k);
                // Sessions that are not currently open are skipped. Only found panels are
                // registered for re-ordering.
                SessionUI panel = sm.getSessionByID(view.sessionID);
                if (panel!=null)
                    {
                    sessions.put(view.sessionID, panel);
                    panel.restoreView(view.frameState, view.x, view.y, view.width, view.height, view.bitwiseViews, view.codePage, view.fontSize, view.fontStyle, view.fontName);
                    }
                }
            
            // Re-order the panels; sessions that are no longer open are skipped
            for (int k=(viewSavedInfo.zorder.length())-1; k>=0; k--)
                {
                // The z-order is walked from last to first, each panel being brought to the front.
                // For "ACB" that means B, then C, then A, so the first ID ends up on top.
                SessionUI panel = (SessionUI)sessions.get(viewSavedInfo.zorder.substring(k,k+1));
                if (panel!=null)
                    panel.toFront();
                }
            }
    
    
    
    /*******************************************************************************
     **
     ** ACCESSORS
     **
     *******************************************************************************/
     
    /** Accessor method **/
    protected String getBchWsConvertState()
        {
        // Default is that Session Manager converts.
        return props.getProperty(CONFIG_WS_CONVERT, CONFIG_WS_CONVERT_SM);
        }
        
    /**
     * @return Returns the soundAlarm.
     */
    protected String getSoundAlarm()
        {
        // The sound keys have no entry in the defaults, so these file names apply until a setter
        // or the file supplies a value.
        return props.getProperty(CONFIG_SOUND_ALARM, "pcshost.wav");
        }
        
    /**
     * @return Returns the soundClickerNormal.
     */
    protected String getSoundClickerNormal()
        {
        return props.getProperty(CONFIG_SOUND_CLICKER, "pcsclick.wav");
        }
        
    /**
     * @return Returns the soundClickerError.
     */
    protected String getSoundClickerError()
        {
        return props.getProperty(CONFIG_SOUND_CLICKER_ERROR, "pcsclker.wav");
        }   
        
    /**
     * @return Returns the soundConnect.
     */
    protected String getSoundConnect()
        {
        return props.getProperty(CONFIG_SOUND_CONNECT, "pcscon.wav");
        }

    /**
     * @return Returns the soundDisconnect.
     */
    protected String getSoundDisconnect()
        {
        return props.getProperty(CONFIG_SOUND_DISCONNECT, "pcsdiscn.wav");
        }

    
    /**
    *   Whether the user wants to see a confirmation on an Exit All command
    *   @return true if we should confirm
    */
    protected boolean isConfirmOnExitAll()
        {
        // Only the exact, case-sensitive text "true" enables this. Any other value read from the
        // file counts as false.
        return (props.getProperty(CONFIG_CONFIRM_ON_EXIT_ALL).equals("true"));
        }
 
    /**
    *   Whether to check connection status on individual exits
    *   @return true if we should confirm
    */
    protected boolean isConfirmOnExitSession()
        {
        return (props.getProperty(CONFIG_CONFIRM_ON_EXIT).equals("true"));
        }

    /**
    *   Return whether HOD diagnostic tracing is enabled or not.
    *   @return true if we should turn on logging
    */
    protected boolean isHodTracingEnabled()
        {
        return (props.getProperty(CONFIG_ENABLE_HOD_TRACING).equals("true"));
        }
    
    /** Accessor method **/
    protected void setBchWsConvertState(String newState)
        {
        // Values other than the three known states are ignored, and the previous state is kept.
        if (newState.equals(CONFIG_WS_CONVERT_NONE) ||
            newState.equals(CONFIG_WS_CONVERT_ORIGINAL) ||
            newState.equals(CONFIG_WS_CONVERT_SM))
            props.setProperty(CONFIG_WS_CONVERT, newState);
        }
            
    /**
     * @param soundAlarm The soundAlarm to set.
     */
    protected void setSoundAlarm(String soundAlarm)
        {
        props.setProperty(CONFIG_SOUND_ALARM, soundAlarm);
        // The property and the Sounds slot are updated together. The property reaches disk only on
        // the next saveConfiguration().
        Sounds.setUserChosenSound(0, soundAlarm);
        }


    /**
     * @param soundClickerError The soundClickerError to set.
     */
    protected void setSoundClickerError(String soundClickerError)
        {
        props.setProperty(CONFIG_SOUND_CLICKER_ERROR, soundClickerError);
        Sounds.setUserChosenSound(1, soundClickerError);
        }


    /**
     * @param soundClicker The soundClickerNormal to set.
     */
    protected void setSoundClickerNormal(String soundClicker)
        {
        props.setProperty(CONFIG_SOUND_CLICKER, soundClicker);
        Sounds.setUserChosenSound(2, soundClicker);
        }


    /**
     * @param soundConnect The soundConnect to set.
     */
    protected void setSoundConnect(String soundConnect)
        {
        props.setProperty(CONFIG_SOUND_CONNECT, soundConnect);
        Sounds.setUserChosenSound(3, soundConnect);
        }


    /**
     * @param soundDisconnect The soundDisconnect to set.
     */
    protected void setSoundDisconnect(String soundDisconnect)
        {
        props.setProperty(CONFIG_SOUND_DISCONNECT, soundDisconnect);
        Sounds.setUserChosenSound(4, soundDisconnect);
        }





    /*******************************************************************************
     **
     ** RUNTIME USER FUNCTIONS -- Properties
     **
     *******************************************************************************/
     
     
        
    
    protected boolean showMenuBarConfigTool() 
        {
        // Unlike the "true" checks above, only "false" in any case hides the option. Any other
        // value shows it.
        return !(props.getProperty(CONFIG_SHOW_MENUBAR_CONFIG).equalsIgnoreCase("false"));
        }
    
    /*******************************************************************************
     **
     ** PRIVATE INNER CLASSES
     **
     *******************************************************************************/
     
    @Copyright("Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class SavedView implements Comparable<SavedView>
        {
        /**
         * One entry per session, plus a z-order holding one character per session ID.
         */
        public String description;
        public Vector<SavedViewInfo> views ;
        public String zorder;
        
        public SavedView()
            {
            description = "";
            zorder = "";
            views = new Vector<SavedViewInfo>();
            }
            
        public SavedView(String description, String zorder)
            {
            this();
            this.description = description;
            this.zorder = zorder;
            }
            
        public void readValue( String value ) 
            {
            // The prefixes are 12 and 8 characters long, which is why those substring offsets are
            // used. Any other line needs "=" as its second character, meaning a one-character
            // session ID.
            if (value.startsWith("Description="))
                description = value.substring(12);
            else if (value.startsWith("Z-Order="))
                zorder = value.substring(8);
            else if (value.charAt(1)=='=') 
                views.add(new SavedViewInfo(value));
            else
                LogUtility.logWarning("Invalid saved view entry: " + value);
            }
            
        public String getDescriptionString()
            {
            return "Description=" + description;
            }
            
        public String getZOrderString()
            {
            return "Z-Order=" + zorder;
            }
        
        public void addSessionView( String value )
            {
            views.add(new SavedViewInfo(value));
            }
        
        /**
         * Valid only if every entry parsed and the z-order has exactly one ID per entry: "AB" with
         * two entries passes, "ABC" with two fails.
         */
        public boolean isValid()
            {
            for (int i=0; i<views.size(); i++)
                {
                SavedViewInfo entry = views.elementAt(i);
                if (!entry.isValid()) 
                    {
                    LogUtility.logWarning("Invalid file format");
                    return false;
                    }
                }
            // Make sure that the zorder has one session ID for every entry in the views vector
            if (zorder.length()!=views.size()) 
                {
                LogUtility.logWarning("Z-Order expected " + zorder.length() + " session IDs but found " + views.size());
                return false;
                }
            
            return true;
            }
        
        @Override
        public int compareTo(SavedView c2) 
            {
            return this.description.compareTo(c2.description);
            }
        }
    
    // Matching Session Entry
    @Copyright("Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class SavedViewInfo 
        {
        public boolean valid = false;
        public String sessionID = "";
        public int frameState = -1;
        public int x = -1;
        public int y = -1;
        public int width = -1;
        public int height = -1;
        public int fontSize = -1;
        public int fontStyle = -1;
        public int bitwiseViews = -1;
        public String codePage = "";
        public String fontName = "";
    
        /**
         * On any parse error the fields keep their -1 or "" defaults and valid stays false, so
         * restoreView() rejects the whole view.
         */
        public SavedViewInfo(String sessionInfo)
            {
            try
                {
                sessionID = sessionInfo.substring(0, sessionInfo.indexOf( '=' ));
                // StringTokenizer merges repeated spaces, but the index scan below does not.
                // Fields must therefore be separated by single spaces.
                StringTokenizer st = new StringTokenizer(sessionInfo.substring(sessionInfo.indexOf( '=' ) + 1), " ", false);
                frameState = Integer.parseInt(st.nextToken());
                x = Integer.parseInt(st.nextToken());
                y = Integer.parseInt(st.nextToken());
                width = Integer.parseInt(st.nextToken());
                height = Integer.parseInt(st.nextToken());
                bitwiseViews = Integer.parseInt(st.nextToken());
                codePage = st.nextToken();
                fontSize = Integer.parseInt(st.nextToken());
                fontStyle = Integer.parseInt(st.nextToken());
                // Skip the nine fields before the font name, since a font name can contain spaces.
                int lastIndex = 0;
                // For "A=0 10 20 640 480 3 37 12 0 Courier New", the ninth space is the one after
                // "0", so fontName becomes "Courier New".
                for (int k=0; k<9; k++) 
                    lastIndex = sessionInfo.indexOf(' ', lastIndex)+1;
                fontName = sessionInfo.substring(lastIndex);
                valid = true;   
                }
            catch(Throwable e)
                {
                LogUtility.logWarning(e);
                }
            }
            
        public String getTokenizedViewString() 
            {
            // This is the inverse of the constructor: single spaces, with fontName last so it may
            // contain spaces.
            StringBuffer buf = new StringBuffer(sessionID+"=");
            buf.append(frameState + " ");
            buf.append(x + " ");
            buf.append(y + " ");
            buf.append(width + " ");
            buf.append(height + " ");
            buf.append(bitwiseViews + " ");
            buf.append(codePage + " ");
            buf.append(fontSize + " ");
            buf.append(fontStyle + " ");
            buf.append(fontName);
            return buf.toString();
            }
    
        public boolean isValid()
            {
            // Since the initial value is false, just return the global value.
            return valid;
            }
        }

    
    }
