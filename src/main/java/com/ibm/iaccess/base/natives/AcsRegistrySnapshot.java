package com.ibm.iaccess.base.natives;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.ibm.iaccess.base.launcher.AcsProcessLauncherUtils;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsRegistrySnapshot implements AcsConstants
{
   public static final String DEFAULT_VALUE    = "@";
   public static final String CA_HKCU_ROOT = "HKCU\\Software\\IBM\\Client Access Express\\CurrentVersion";
   
   private final AcsDblKeyHashMap<String, String, String> m_data;
   
   public static String getRegDotExeForExec()
   {
      return AcsUtilities.getWindowsSystem32Exe("reg.exe");
   }
   
   /**
    * An existing outFile is deleted first; if that fails, an IOException with no message is
    * thrown. Failure is judged only by whether the file exists afterwards. The command's first
    * output line becomes the message, and no output plus no file raises nothing.
    */
   public static void exportRegFile(AcsFile outFile, String regKey) throws IOException
   {
      //  assume it's ok to delete the file given that there may be a problem with not getting an exception if it already exists
      if (outFile.exists())
         if (!outFile.delete())
            throw new IOException();
      
      // Quoted so paths with spaces survive. The key is normalized, so HKCU becomes
      // HKEY_CURRENT_USER.
      String cmd = String.format("\"%s\" export \"%s\" \"%s\"", getRegDotExeForExec(), normalizeRegKeyValue(regKey), outFile.getAbsolutePath());
      try
      {
         List<String> out = AcsProcessLauncherUtils.runCommandArgsInclusive(cmd);
         if (!outFile.exists()) // only throw exception if the file was not created
            if (out.size() >= 1)
               throw new IOException(out.get(0));
      }
      catch (Exception e)
      {
         // Every failure, including the IOException thrown just above, is wrapped in a new
         // IOException.
         throw new IOException(e);
      }
   }
   
   public AcsRegistrySnapshot(String regKey) throws IOException
   {
      File tempF = File.createTempFile("acsreg", ".reg");
      exportRegFile(AcsFile.fromFile(tempF), regKey);
      final AcsIniFile ini = new AcsIniFile("UTF-16LE", AcsFile.lineSeparator); // yes, windows reg export is little endian
      ini.loadFromFile(tempF);
      tempF.delete();
      m_data = ini.getData();
   }
      
   public AcsRegistrySnapshot() throws IOException
   {
      this(CA_HKCU_ROOT);
   }

   /**
    * The key with its subkeys, as an export holds them; every caller asks for them (recursive true).
    */
   public AcsRegistrySnapshot(String regKey, boolean recursive) throws IOException
   {
      this(regKey);
   }

   /**
    * Adds another key to this snapshot, and returns this snapshot.
    */
   public synchronized AcsRegistrySnapshot readKey(String regKey, boolean recursive) throws IOException
   {
      final AcsDblKeyHashMap<String, String, String> data = new AcsRegistrySnapshot(regKey, recursive).m_data;
      for (String suspect1 : data.key1Set())
         for (String suspect2 : data.key2Set(suspect1))
            m_data.put(suspect1, suspect2, data.get(suspect1, suspect2));
      return this;
   }

   /**
    * The value as text, or null when there is none. Key and value names are compared ignoring case
    * where asked, as the registry itself compares them.
    */
   public String getStringValue(String regRoot, String valName, boolean ignoreCase)
   {
      final Object value = getValue(regRoot, valName, ignoreCase);
      return (null == value) ? null : value.toString();
   }

   /**
    * A DWORD value is true when it is not 0; dflt where the value is missing.
    */
   public boolean getBooleanValue(String regRoot, String valName, boolean dflt, boolean ignoreCase)
   {
      final Object value = getValue(regRoot, valName, ignoreCase);
      return (value instanceof Integer) ? 0 != (Integer) value : dflt;
   }

   /**
    * The root must equal a section name after normalization, and value names are compared after
    * unquoting. Returns a String, an Integer, or null when nothing matches or the data type is not
    * handled.
    */
   public synchronized Object getValue(String regRoot, String valName)
   {
      return getValue(regRoot, valName, false);
   }

   private synchronized Object getValue(String regRoot, String valName, boolean ignoreCase)
   {
      final String key = normalizeRegKeyValue(regRoot);
      
      for (String suspect1 : m_data.key1Set()) // super-key
         if (ignoreCase ? key.equalsIgnoreCase(suspect1) : key.equals(suspect1)) // must explicitly match the root
            // for each value name at this key
            for (String suspect2 : m_data.key2Set(suspect1)) // inner-key aka Value Name
               if (ignoreCase ? valName.equalsIgnoreCase(getEntryNameFromMapData(suspect2).toString()) : valName.equals(getEntryNameFromMapData(suspect2)))
               {
                  // found it, do the necessary type conversion and return it
                  String value = m_data.get(suspect1, suspect2);
                  return getValueFromMapData(value);
               }
      return null; // return null if not found
   }

   /**
    * Returns only direct children. For key K with sections K\A and K\A\B, only K\A is returned.
    * With recursive true the full path is returned, otherwise only the last path segment.
    */
   public synchronized List<String> listSubkeys(String subkey, boolean recursive)
   {
      final String key = normalizeRegKeyValue(subkey);
      final List<String> ret = new LinkedList<String>();
      
      for (String suspectKey : m_data.key1Set()) // super-key
         if (!key.equals(suspectKey) // don't include key itself in result set; only subkeys
            && suspectKey.startsWith(key) // key is requested parent
            && (key.endsWith("\\") || suspectKey.charAt(key.length()) == '\\') // parent ends at a path separator
            && !suspectKey.replace(key, "").replaceFirst("^\\\\", "").contains("\\")) // is a direct child (no additional levels)
            if (recursive)
            {
               ret.add(suspectKey);
            }
            else
            {
               final String removedRoot = suspectKey.replaceAll(".*\\\\", "");
               ret.add(removedRoot);
            }
      return ret;
   }
   
   private Object getValueFromMapData(String val)
   {
      if (val.charAt(0) == '"')
         return getEntryNameFromMapData(val);
      if (val.startsWith("dword:"))
      {
         try
         {
            // The dword is parsed as hex, e.g. "dword:0000001f" gives 31.
            return Integer.parseInt(val.replace("dword:", ""), 16);
         }
         catch (NumberFormatException e)
         {
            AcsLogUtil.logSevere(e);
         }
      }
      else
         AcsLogUtil.logWarning("Unknown data type found in registry: "+val);
      return null;
   }

   private Object getEntryNameFromMapData(String suspect2)
   {
      // Strips one leading and one trailing quote, then unescapes \" and \\. For example, "a\\b"
      // in quotes becomes a\b.
      return suspect2.replaceFirst("^\\\"", "").replaceFirst("\\\"$", "").replace("\\\"", "\"").replace("\\\\", "\\");
   }

   private static String normalizeRegKeyValue(String regRoot)
   {
      // HK->HKEY_ prefix aliasing            
      return regRoot
         .replaceFirst("^HKCU", "HKEY_CURRENT_USER")
         .replaceFirst("^HKLM", "HKEY_LOCAL_MACHINE")
      // remove the first literal '$'
         .replaceFirst("\\$", "")
      // collapse doubled backslashes
         .replace("\\\\", "\\");
   }

   public static void main(String[] args)
   {
      AcsLaunchPad.initAcsEnvironmentForTesting(new String[0]);

      try
      {
         AcsRegistrySnapshot ars = new AcsRegistrySnapshot(CA_HKCU_ROOT);
         System.out.printf(" %s=%s", "Signon Mode", ars.getValue(CA_HKCU_ROOT+"\\Environments\\\u00d8\u00a7\u00d9\u0084\u00d9\u0088\u00d8\u00b5\u00d9\u0084\u00d8\u00a7\u00d8\u00aa \u00d8\u00a7\u00d9\u0084\u00d8\u00ae\u00d8\u00a7\u00d8\u00b5\u00d8\u00a9 \u00d8\u00a8\u00d9\u008a\\host1.example\\Communication", "Signon Mode"));
      }
      catch (IOException e)
      {
         e.printStackTrace();
         AcsLogUtil.logFine(e);
         System.out.println("exception " + e);
      }
   }

}
