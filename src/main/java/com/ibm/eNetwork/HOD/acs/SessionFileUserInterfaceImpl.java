package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.GenericHODException;
import com.ibm.eNetwork.HOD.impExp.SessionFile;
import com.ibm.eNetwork.HOD.impExp.SessionFileUserInterface;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.trace.BeanTrace;
import com.ibm.eNetwork.beans.HOD.trace.TraceEvent;
import com.ibm.eNetwork.beans.HOD.trace.TraceListener;
import com.ibm.eNetwork.beans.HOD.trace.TraceProducer;
import com.ibm.eNetwork.beans.HOD.trace.TraceProvider;

import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.Properties;

/**
 *  The SessionFileUserInterfaceImpl class provides support enabling the session
 *  import/export function to manage the user interface.
 *
 *  @see SessionFileUserInterface
 */
@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SessionFileUserInterfaceImpl
   implements SessionFileUserInterface, TraceProvider, TraceProducer
{

   /* Constants ******************************************************************/
   private static final String KMP_PCOM_FILE_NAME = "KMP_PCOM_FILE_NAME";
   /**
    * The constants hold the same text as their names. The save methods use these strings as
    * literals, so both must stay identical.
    */
   private static final String PMP_PCOM_FILE_NAME = "PMP_PCOM_FILE_NAME";


   /* Static data ****************************************************************/
   /** No tracing. */
   private static final int TRACE_NONE    = 0;

   /** Trace all method entry. */
   private static final int TRACE_MINIMUM = 1;

   /** Trace all method entry and exit. */
   private static final int TRACE_NORMAL  = 2;

   /** Trace all method entry and exit, and internal messages. */
   private static final int TRACE_MAXIMUM = 3;


   /* Private data ***************************************************************/
   /** Trace handler. */
   private TraceListener traceListener;

   /** Trace level in effect. */
   private int traceLevel;

   /** Configuration for this session. */
   private Config config;

   /** Import/Export file for this session. */
   private File file;



   /***************************************************************************
    *  Constructor.
    *  @param config  The configuration information for this session.
    *  @param file    The file being processed.
    */
   protected SessionFileUserInterfaceImpl(Config config, File file)
   {
      this.config = config;
      this.file = file;

      // Starting at TRACE_NONE, sendTraceEvent drops every event until setTraceLevel raises the
      // level.
      traceListener = null;
      traceLevel = TRACE_NONE;

      // Register as trace provider.
      if (DebugFlag.DEBUG && !BeanTrace.getTraceListeners().isEmpty())
      {
         // Only the first registered trace listener receives events.
         traceListener = BeanTrace.getTraceListeners().elementAt(0);
         sendTraceEvent(TRACE_MINIMUM, (Object)this, 0, "registered");
      }
   }


   /***************************************************************************
    *  Constructor.
    *  @param file    The file being processed.
    */
   protected SessionFileUserInterfaceImpl(File file)
   {
      // Config starts as null here, so this form suits loadSession, which builds its config from
      // the file.
      this(null, file);
   }


   /***************************************************************************
    *  Save the current session.
    */
   protected void saveSession()
   {
      File configFile = null;
      byte[] originalContent = null;

      // ACS-only properties are kept out of the exported file. They are restored below, outside
      // the try, so this happens even when the export fails.
      Properties acsProps =
         AcsOnly.removeAcsPropertiesBeforeSave(config);

      try
      {
         // Remember whether the import/export file is hidden.
         boolean saveHidden = file.isHidden();

         // If the hidden session file existed, we cannot write to it directly
         // in Windows.  So, we must delete the the file first.
         if (Environment.isWindows() && saveHidden)
         {
            originalContent = Files.readAllBytes(file.toPath());
            if (!file.delete())
               LogUtility.logSevere("Logic error: hidden file failed to delete prior to save.");
         }

         // If a converted KMP file is being saved with the session file,
         // copy it next to the session file.
         handleKmpFileSave(config);

         // Both copies run before the export, so the exported Filename properties name the copies
         // in the current directory instead of the temporary files.
         handlePmpFileSave(config);

         // Save the file
         new SessionFile(this, this).exportFile();
         originalContent = null;
         LogUtility.logConfig("Save complete: file exists = " + file.exists());

         // If the hidden session file existed, now that it has been
         // re-written, we need to make it hidden again.
         if (Environment.isWindows() && saveHidden)
         {
            // Because the file was deleted and rewritten, the hidden attribute recorded before the
            // delete has to be set again.
            SessionManager.setHiddenFileAttribute(file, saveHidden);
         }

      } catch (Throwable t)
      {
         LogUtility.logSevere(t);
         // Put back the original hidden session file content if the export did not complete.
         if (originalContent != null)
         {
            try
            {
               Files.write(file.toPath(), originalContent);
               SessionManager.setHiddenFileAttribute(file, true);
            } catch (Throwable t2)
            {
               LogUtility.logSevere(t2);
            }
         }
      }

      // restore ACS properties just removed, if necessary
      AcsOnly.restoreAcsPropertiesAfterSave(config, acsProps);
   }


   /***************************************************************************
    *  Load the existing session.
    */
   protected Config loadSession()
   {
      Config properties = null;
      try
      {
         SessionFile sessionFile = new SessionFile(this, this);
         sessionFile.importFile();

         // If nothing imported
         if (sessionFile.getFileType() == 0)
            properties = null;
         else
         {
            // A file type of 0 was handled above as nothing imported, and null is returned.
            properties = sessionFile.getConfig();

            // perform any miscellaneous properties handing after loading session
            handleMiscProps(properties);

            // Force default properties.
            properties = AcsOnly.forceDefaultProperties(properties, isPcom(), (properties.get("Terminal") != null));
         }
      } catch (GenericHODException ghe)
      {
         // A GenericHODException marks an invalid profile. It is logged at config level, not
         // severe, and loadSession returns null.
         LogUtility.logConfig("Invalid session profile: "+file.getAbsolutePath());
         properties = null;
      }
      catch (Throwable t)
      {
         LogUtility.logSevere(t);
         properties = null;
      }
      return properties;
   }

   /***************************************************************************
    *  Examine supported miscellaneous properties that may not be imported
    *  properly when loading a session or that require special processing.
    */
   // ---------------------------------------------------------------------
   private void handleMiscProps (Config props)
   {
      try 
      {
         // Handles KMP files.
         handleKmpFileLoad(props);
         
         handlePmpFileLoad(props);
         
         // Detects CA400 security protocol and indicates it.
         if (AcsHod.isACS())
         {
            // This reads the raw PCOM section of a .ws file, which the import does not carry over.
            String security = getPcomValue("Security=");
            if (security != null && security.equalsIgnoreCase("CA400"))
            {
               String key = "Terminal"; // default
               // A session with no Terminal host is taken to be a printer session.
               if (props.getProperty("Terminal", "host") == null)
                  key = "HostPrintTerminal";
               props.putProperty(key, "isAcsProtocol", "true");
            }
         }
         
         // Delete the menu bars
         String menuBarDeletion = getPcomValue("DeleteID.1");
         if (menuBarDeletion != null)
         {
            // Any DeleteID.1 line triggers the menu bar update, whatever its value.
            MenuBarConfig.updateMenuBarDeletions(props, this.file);
         }
      } catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }
   }

   /***************************************************************************
    *  Determine if the session file is a PCOM file based on the file extension.
    *
    *  @return  True if the file is a PCOM file.
    */
   // ---------------------------------------------------------------------
   private boolean isPcom ()
   {
      String fileName = file.getName();
      // The match is case-insensitive, so "A.WS" counts.
      return fileName.toLowerCase().endsWith(".ws");
   }

   /***************************************************************************
    *  Get a value from the PCOM section of the PCOM session file.
    *
    *  @param prefix      String to search session file for.
    *
    *  @return String representing the value in the non-HOD section of the file.
    */
   // ---------------------------------------------------------------------
   private String getPcomValue (String prefix)
   {
      String line;

      try
      {
         // For any file other than .ws, null is returned without reading the file.
         if (file.getName().toLowerCase().endsWith(".ws"))
         {
            BufferedReader in = new BufferedReader(new FileReader(file));
            line = in.readLine();

            // Find the token in the top section.
            while (line != null)
            {
               // Get the value position for this token.
              if (line.startsWith(prefix))
              {
                 // The first line starting with the prefix wins, and the match is case-sensitive.
                 // Example: prefix "Security=" and line "Security=CA400 " give "CA400". With no
                 // match the loop ends with line null.
                 line = line.substring(prefix.length()).trim();

                 break;
              }
              line = in.readLine();
            }
            in.close();
         }
         else
         {
            line = null;
         }
      }
      catch (Throwable t)
      {
         LogUtility.logSevere(t);
         line = null;
      }

      return line;
   }
   /**
    * Convert the PCOM kmp file during session load
    * Note: Added properties to retain PCOM kmp file info for later use (on session save)
    */
   // ---------------------------------------------------------------------
   private void handleKmpFileLoad(Config props)
   {
      try
      {
         // Conversion runs only when the profile names no key remap file of its own.
         if (props.getProperty("KeyRemapFile", "Filename") == null)
         {
            File pcomKmp = ConvertKMP.getPcomKmpFile(file);
            if (pcomKmp != null)
            {
               LogUtility.logConfig("PCOM KMP (Load): "+pcomKmp.getAbsolutePath());
               File hodKmp = File.createTempFile("acs", ".kmp");
               LogUtility.logConfig("Temporary HOD KMP (Load): "+hodKmp.getAbsolutePath());
               // The original PCOM path is kept under a marker key that handleKmpFileSave reads
               // and removes.
               props.putProperty("KeyRemapFile", KMP_PCOM_FILE_NAME, pcomKmp.getAbsolutePath());
               props.putProperty("KeyRemapFile", "Filename", hodKmp.getAbsolutePath());
               LogUtility.logConfig("KMP converted: "+ConvertKMP.convert(pcomKmp, hodKmp));
            }
         }
      } catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }
   }

   /**
    * Copy the converted KMP file into the current directory prior to session save.
    * Note: Uses the properties retained on session load to find the PCOM kmp file info.
    */
   // -------------------------------------------------------------
   private void handleKmpFileSave(Config props)
   {
      try
      {
         String pcomKmpFileName = props.getProperty("KeyRemapFile", "KMP_PCOM_FILE_NAME");
         if (pcomKmpFileName != null)
         {
            // Reset the property since this is just a temporary thing
            props.removeProperty("KeyRemapFile", "KMP_PCOM_FILE_NAME");
            
            File pcomKmpFile = new File(pcomKmpFileName);

            // Strip off the file extension.
            int off = pcomKmpFile.getName().indexOf('.');
            // This cuts at the first dot: "my.keys.kmp" gives "my". The check off > 0 keeps a name
            // starting with a dot whole.
            String fileNameNoExt = (off > 0) ? pcomKmpFile.getName().substring(0, off) : pcomKmpFile.getName();

            String hodKmpFileName = SessionManager.getCurrentDirectory().getAbsolutePath() +
                                    File.separator + fileNameNoExt + ".kmp";
            LogUtility.logConfig("PCOM KMP (Save): " + pcomKmpFile.getAbsolutePath());
            LogUtility.logConfig("HOD KMP (Save): " + hodKmpFileName);
            File hodKmpFile = new File(hodKmpFileName);
            if (hodKmpFile.exists())
            {
               // If the user declines, Filename keeps pointing at the temporary converted file.
               if (!CommonDialogs.isReplaceYes(SessionManager.getInstance().getParent(),
                                               pcomKmpFile, hodKmpFile, CommonDialogs.REPLACEALLKMP, true))
               {
                  LogUtility.logConfig("Converted KMP save aborted for " + pcomKmpFile.getAbsolutePath());
                  return;
               }

               hodKmpFile.delete();
            }

            // Copy the KMP file to the current directory.
            String keyFile = props.getProperty("KeyRemapFile", "Filename");
            // The source is the temporary converted file named by Filename, not the PCOM original.
            FileChannel in = new FileInputStream(keyFile).getChannel();
            FileChannel out = new FileOutputStream(hodKmpFile).getChannel();
            // A single transferFrom copies in.size() bytes into the new, empty file starting at
            // position 0.
            out.transferFrom(in, 0, in.size());
            in.close();
            out.close();

            // Update the key file name to that of the converted KMP file.
            props.putProperty("KeyRemapFile", "Filename", hodKmpFile.getAbsolutePath());
            LogUtility.logConfig("Converted KMP saved");
       } 
     } 
    catch (Throwable t)
     {
        LogUtility.logSevere(t);
     }
   }

   /**
    * Convert the PCOM pmp file during session load
    * Note: Added properties to retain PCOM pmp file info for later use (on session save)
    */
   // ---------------------------------------------------------------------
   private void handlePmpFileLoad(Config props)
   {
      try
      {
         // Same flow as the KMP load: conversion runs only when the profile names no POPPAD file
         // of its own.
         if (props.getProperty("POPPADFile", "Filename") == null)
         {
            File pcomPmpFile = ConvertPMP.getPcomPmpFile(file);
            if (pcomPmpFile != null)
            {
               LogUtility.logConfig("PCOM PMP (Load): "+pcomPmpFile.getAbsolutePath());
               File hodPmp = File.createTempFile("acs", ".pmp");
               LogUtility.logConfig("Temporary HOD PMP (Load): "+hodPmp.getAbsolutePath());
               props.putProperty("POPPADFile", PMP_PCOM_FILE_NAME, pcomPmpFile.getAbsolutePath());
               props.putProperty("POPPADFile", "Filename", hodPmp.getAbsolutePath());
               LogUtility.logConfig("PMP converted: "+ConvertPMP.convert(pcomPmpFile, hodPmp));
            }
         }
      } catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }
   }

   /**
    * Copy the converted PMP file into the current directory prior to session save.
    * Note: Uses the properties retained on session load to find the PCOM pmp file info.
    */
   // -------------------------------------------------------------
   private void handlePmpFileSave(Config props)
   {
      try
      {
         // Same flow as the KMP save: remove the marker, copy the temporary file next to the
         // session, then repoint Filename.
         String pcomPmpFileName = props.getProperty("POPPADFile", "PMP_PCOM_FILE_NAME");
         if (pcomPmpFileName != null)
         {
            // Reset the property since this is just a temporary thing
            props.removeProperty("POPPADFile", "PMP_PCOM_FILE_NAME");
            
            File pcomPmpFile = new File(pcomPmpFileName);

            // Strip off the file extension.
            int off = pcomPmpFile.getName().indexOf('.');
            // This cuts at the first dot, as in the KMP case: "pad.v2.pmp" gives "pad".
            String fileNameNoExt = (off > 0) ? pcomPmpFile.getName().substring(0, off) : pcomPmpFile.getName();

            String hodPmpFileName = SessionManager.getCurrentDirectory().getAbsolutePath() +
                                    File.separator + fileNameNoExt + ".pmp";
            LogUtility.logConfig("PCOM PMP (Save): " + pcomPmpFile.getAbsolutePath());
            LogUtility.logConfig("HOD PMP (Save): " + hodPmpFileName);
            File hodPmpFile = new File(hodPmpFileName);
            if (hodPmpFile.exists())
            {
               if (!CommonDialogs.isReplaceYes(SessionManager.getInstance().getParent(),
                                               pcomPmpFile, hodPmpFile, CommonDialogs.REPLACEALLPMP, true))
               {
                  LogUtility.logConfig("Converted PMP save aborted for " + pcomPmpFile.getAbsolutePath());
                  return;
               }

               hodPmpFile.delete();
            }

            // Copy the PMP file to the current directory.
            String pmpFile = props.getProperty("POPPADFile", "Filename");
            FileChannel in = new FileInputStream(pmpFile).getChannel();
            FileChannel out = new FileOutputStream(hodPmpFile).getChannel();
            out.transferFrom(in, 0, in.size());
            in.close();
            out.close();

            // Update the PMP file name to that of the converted PMP file
            props.putProperty("POPPADFile", "Filename", hodPmpFile.getAbsolutePath());
            LogUtility.logConfig("Converted PMP saved");
       } 
     } 
    catch (Throwable t)
     {
        LogUtility.logSevere(t);
     }
   }
   /***************************************************************************
    *  @return The configuration for this session.
    *  <p>
    *  {@inheritDoc}
    */
   public Config getConfig()
   {
      return config;
   }


   /***************************************************************************
    *  @return The file for this session.
    *  <p>
    *  {@inheritDoc}
    */
   public String getFilename()
   {
      return file.getAbsolutePath();
   }


   /***************************************************************************
    *  SendTraceEvent will check the trace level against the specified
    *  level and send the output to the trace listener.
    *  @param level
    *  @param source
    *  @param type
    *  @param message
    */
   private void sendTraceEvent(int level, Object source, int type, String message)
   {
      // An event is sent only when its level is between 1 and the current trace level.
      if (traceListener != null && level <= traceLevel && level > TRACE_NONE)
      {
         traceListener.traceEvent(new TraceEvent(source, this, type, "Import/Export", message));
      }
   }


   /***************************************************************************
    *  @param level
    *  @param source
    *  @param message
    *  <p>
    *  {@inheritDoc}
    */
   public void traceEntry(int level, Object source, String message)
   {
     // Entry, exit and message events differ only in the type value passed.
     sendTraceEvent(level, source, 2, message);
   }


   /***************************************************************************
    *  @param level
    *  @param source
    *  @param message
    *  <p>
    *  {@inheritDoc}
    */
   public void traceExit(int level, Object source, String message)
   {
     sendTraceEvent(level, source, 3, message);
   }


   /***************************************************************************
    *  @param level
    *  @param source
    *  @param message
    *  <p>
    *  {@inheritDoc}
    */
   public void traceMessage(int level, Object source, String message)
   {
     sendTraceEvent(level, source, 4, message);
   }


   /***************************************************************************
    *  @return Name of component producing trace.
    *  <p>
    *  {@inheritDoc}
    */
   public String getComponent()
   {
      return "Import Export";
   }


   /***************************************************************************
    *  @return Name of function producing trace.
    *  <p>
    *  {@inheritDoc}
    */
   public String getFunction()
   {
      return "Host On-Demand";
   }


   /***************************************************************************
    *  @return Trace level in effect.
    *  <p>
    *  {@inheritDoc}
    */
   public int getTraceLevel()
   {
      // Without DEBUG, the level is always reported as TRACE_NONE.
      return (DebugFlag.DEBUG) ? traceLevel : TRACE_NONE;
   }


   /***************************************************************************
    *  @param level
    *  <p>
    *  {@inheritDoc}
    */
   public void setTraceLevel(int level) throws PropertyVetoException
   {
      if(DebugFlag.DEBUG)
      {
         // Out-of-range levels are clamped to TRACE_MAXIMUM, so -1 or 7 become 3. Without DEBUG
         // the call does nothing.
         traceLevel = (level >= TRACE_NONE && level <= TRACE_MAXIMUM)
                      ? level
                      : TRACE_MAXIMUM ;
      }

   }
}
