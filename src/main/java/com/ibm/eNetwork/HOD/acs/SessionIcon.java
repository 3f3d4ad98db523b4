package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterface;
import com.ibm.eNetwork.HOD.icons.HostPrintIcon5250;
import com.ibm.eNetwork.HOD.icons.Icon5250;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 *  Nullifies the distinction between displays, printers and batches and provides a uniform way to get information about the session.
 *  Lots of redundant getters that wrap the icon type.
**/
@Copyright("Licensed Materials - Property of IBM\n" +
"(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SessionIcon
    {
    /**
     * Null when the file is a valid batch file, and also when a session profile could not be read.
     */
    private Icon icon;
    /**
     * Interface of the loaded icon. It stays null for batch files and when getInterface() failed,
     * so isValid() is false and neither display nor printer is reported.
     */
    private IconInterface type;
    /**
     * Kept only when the file is a valid batch file; otherwise null.
     */
    private BatchFile batch;
    private File target;
    /**
     * Localized labels are looked up once here, so later getters return the same text for the life
     * of this object.
     */
    private String textDisplay, textPrinter, textBatch;
    private String telnet, telnetSSL;
    
    
    
    protected SessionIcon(SessionManager sm, File sessionFile) 
        {
        target = sessionFile;
        textDisplay       = AcsHod.getMessage("KEY_DISPLAY_NAME");
        textPrinter       = AcsHod.getMessage("KEY_PRINTER");
        textBatch         = AcsHod.getMessage("KEY_BATCH");
        telnet            = AcsHod.getMessage("KEY_PROTOCOL_TELNET");
        telnetSSL         = AcsHod.getMessage("KEY_PROTOCOL_ACS_TELNET_SSL");
        
        // The batch check runs first and wins. A file that BatchFile accepts is never loaded as a
        // 5250 profile, even if it could be.
        batch = new BatchFile(sm, sessionFile);
        if (batch.isValid())
            icon = null;
        else
            {
            // Not a batch file so process it as a regular session.
            batch = null;
            // Get the icon
            icon = sm.get5250IconFromSavedProfile(sessionFile);
            if (icon!=null)
                {
                try
                    {
                    // Any failure here is logged and leaves type null. The session then reads as
                    // invalid and getSessionType() falls through to the batch label.
                    type = icon.getInterface();
                    }
                catch(Throwable ee)
                    {
                    // Log exceptions
                    LogUtility.logSevere(ee);
                    }
                }
            }
        }



    /*
        GETTERS
    */
    
    protected File getFile()
        {
        return target;
        }

    protected void setFile(File newfile)
        {
        target = newfile;
        }

        
    protected String getAbsolutePath()
        {
        return target.getAbsolutePath();
        }

    /**
     * Only a dot after the first character counts. "a.b.ws" gives "a.b", while ".profile" and
     * "noext" come back whole.
     */
    protected String getNameWithoutExtension()
        {
        String fname = target.getName();
        int i=fname.lastIndexOf('.');
        if (i>0) 
            return fname.substring(0, i);
        else
            return fname;
        }
        
    /**
     * The returned extension keeps its dot: "x.ws" gives ".ws". It is empty when there is no dot
     * or the only dot is the first character.
     */
    protected String getExtension()
        {
        String fname = target.getName();
        int i=fname.lastIndexOf('.');
        if (i>0) 
            return fname.substring(i);
        else
            return "";
        }

    protected Icon getIcon()        
        {
        return icon;    
        }
        
    protected BatchFile getBatchFile()
        { 
        return batch;   
        }
        
    /**
     * Requires a non-null icon, so it must not be called for batch sessions. The clone is handed
     * this icon's listener list so events still reach the same listeners.
     */
    protected Icon getIconClone()
        {
        Icon cloneicon = (Icon)icon.clone();
        cloneicon.setListeners(icon.getListeners());
        return cloneicon;
        }
        
        
    
    /*
        GETTERS FOR TYPE OF SESSION
    */
    protected boolean isValid()
        {
        // A valid batch file takes precedence over any icon state.
        if (isBatchIcon())
            {
            return batch.isValid();
            }
        else
            {
            // Display and printer sessions are determined valid when the icon can be read in.
            return (icon != null) && (type != null);
            }
        }
    
    protected boolean isDisplayIcon() 
        { 
        return (type instanceof Icon5250);
        }
        
    protected boolean isPrinterIcon() 
        { 
        return (type instanceof HostPrintIcon5250); 
        }
    
    protected boolean isBatchIcon() 
        { 
        return (batch != null) && batch.isValid();
        }
    


    /*
        SAVE METHODS
    */
    protected void saveFileAs(File newFile)
        {
        // The new target is stored before saving, so getFile() reports it even if the save throws.
        // The non-batch path requires a non-null icon.
        target = newFile;
        if (isBatchIcon()) 
            batch.saveSessionAs(target);
        else
            {
            SessionFileUserInterfaceImpl ui = new SessionFileUserInterfaceImpl(icon.getConfig(), target);
            ui.saveSession();
            }
        }
        
    protected boolean save()
        {
        // A null target, or a session with neither a batch file nor an icon, returns false.
        // Otherwise the batch file or the icon's configuration is written to the target.
        if (target != null && (isBatchIcon() || icon != null))
            {
            if (isBatchIcon())
                batch.saveSessionAs(target);
            else
                {
	            SessionFileUserInterfaceImpl ui = new SessionFileUserInterfaceImpl(icon.getConfig(), target);
                ui.saveSession();
                }
            return true;
            }
        else
            return false;
        }


    /*
        PROPERTY GETTERS
    */
    /**
    *   Return the last modified date of a given file in a pretty format.
    **/
    protected String getLastModified()
        {
        // File.lastModified() returns 0 for a missing file, which formats as the epoch. The date
        // (FULL) and time (MEDIUM) use the default locale and are joined with one space.
        Date myDate = new Date(target.lastModified());
        String date = DateFormat.getDateInstance
                                    (DateFormat.FULL  ).format(myDate);
        String time = DateFormat.getTimeInstance
                                    (DateFormat.MEDIUM).format(myDate);
        return date + " " + time;
        }
        
    /**
    *   Return the type of session that this is.
    **/
    protected String getSessionType()
        {
        // Anything that is neither display nor printer is labelled batch, including sessions whose
        // profile failed to load.
        if (isDisplayIcon())
            return textDisplay;
        else if (isPrinterIcon())
            return textPrinter;
        else // assume batch
            return textBatch;
        }
        
    /**
    *   Return a property from the session icon or an empty string.
    **/
    protected String getConfigProperty(String propName)
        {
        // TODO:  Runtime changing icon types?
        if (isDisplayIcon())
            return icon.getConfig().getProperty("Terminal", propName, "");
        else if (isPrinterIcon())
            return icon.getConfig().getProperty("HostPrintTerminal", propName, "");
        else
            return "";
        }
    
    /**
    *   Return a property from any icon
    **/
    protected static String getConfigProperty(Icon sessIcon, String propName)
        {
        // A null icon or any exception from its interface or config yields "" rather than
        // propagating.
        try
            {
            // Display settings are read from the "Terminal" section and printer settings from
            // "HostPrintTerminal". A missing key gives "".
            if (sessIcon.getInterface() instanceof Icon5250)
                return sessIcon.getConfig().getProperty("Terminal", propName, "");
            else if (sessIcon.getInterface() instanceof HostPrintIcon5250)
                return sessIcon.getConfig().getProperty("HostPrintTerminal", propName, "");
            else
                return "";
            }
        catch(Throwable ee)
            {
            return "";
            }
        }
    
    /**
    *   Return the Hostname property of the given session.
    **/
    protected String getHostName()
        {
        return getConfigProperty("host");
        }
        
    /**
    *   Return the protocol of the session - either Telnet or Telnet SSL as localized text strings.
    **/
    protected String getProtocol() 
        {
        // Both TLS and SSL map to the same localized text. A missing or unrecognised value gives
        // "".
        String protocol = getConfigProperty("SecurityProtocol");
        if (protocol.equals("SESSION_PROTOCOL_TELNET"))
            return telnet;
        else if (protocol.equals("SESSION_PROTOCOL_TLS") || protocol.equals("SESSION_PROTOCOL_SSL"))
            return telnetSSL;
        else
            return ""; 
        }
        
    /**
    *   Return the Session Name from the session properties.  
    * 
    *   This can be different from the session file name or the folder or internal name.
    **/
    protected String getSessionName() 
        {
        return getConfigProperty("sessionName");
        }

    }
