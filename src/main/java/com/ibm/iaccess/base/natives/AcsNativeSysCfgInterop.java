/*
 * Carries one system's connection settings between the Java-side store of AcsSystemConfig and the
 * Windows-native store reached through AcsConfigBridge. Each instance is an immutable snapshot.
 * getFromJava and getFromWindows read all systems from one side; copyToJava, copyToWindows and the
 * delete methods write or remove the same system on a side, keyed by m_name. Both constructors
 * reject an empty name, so later lookups by name need not handle that case. Only the Windows-side
 * operations and the Windows-side constructor need the native library, which they check through
 * AcsConfigBridge.verifyLoaded.
 */
package com.ibm.iaccess.base.natives;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.EmptySystemNameException;
import com.ibm.iaccess.base.AcsSystemConfig.IPAddressLookupFrequency;
import com.ibm.iaccess.base.AcsSystemConfig.PromptMode;
import com.ibm.iaccess.base.natives.AcsConfigBridge.NativeLibNotLoadedException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInetAddress.BadIPAddressException;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsNativeSysCfgInterop implements AcsConstants
{
   /**
    * System name, the key for every lookup, write and delete on both sides; it is never empty once
    * construction succeeds.
    */
   private final String      m_name;
   private final String      m_desc;
   private final boolean     m_isSSL;
   private final String      m_deftUser;
   private final String      m_ipAddr;
   private final PromptMode  m_promptMode;
   private final IPAddressLookupFrequency   m_ipAddrLookupFreq;
   
   /**
    * Snapshot of a Java-side config, which needs no native library. hasHostName is checked first,
    * and then the name must also pass isValidNonEmptyString, so a present but empty name fails
    * too.
    */
   private AcsNativeSysCfgInterop(AcsSystemConfig cfg) throws EmptySystemNameException
   {
      if (!cfg.hasHostName())
         throw new EmptySystemNameException();
      m_name = cfg.getHostName();
      if (!AcsStringUtil.isValidNonEmptyString(m_name))
         throw new EmptySystemNameException();
      m_desc = cfg.getNotes();
      m_isSSL = cfg.getUseSSL();
      m_promptMode = cfg.getPromptMode();
      m_deftUser = cfg.getDefaultCAUser();
      m_ipAddrLookupFreq = cfg.getIPAddrLookupFrequency();
      m_ipAddr = cfg.getManualIPAddr();
   }
   
   /**
    * Builds from values read natively. verifyLoaded runs first, so without the library this throws
    * NativeLibNotLoadedException before the name is ever checked.
    */
   private AcsNativeSysCfgInterop(String name, String desc, boolean isSSL, PromptMode promptMode, String deftUser,
      IPAddressLookupFrequency ipAddrLookupFreq, String ipAddr) throws EmptySystemNameException, NativeLibNotLoadedException
   {
      AcsConfigBridge.verifyLoaded();
      m_name = name;
      if (!AcsStringUtil.isValidNonEmptyString(m_name))
         throw new EmptySystemNameException();
      m_desc = desc;
      m_isSSL = isSSL;
      m_promptMode = promptMode;
      m_deftUser = deftUser;
      m_ipAddrLookupFreq = ipAddrLookupFreq;
      m_ipAddr = ipAddr;
   }
   
   /**
    * toAcsSystemConfig updates or creates the Java config of this name. Marking it persistent
    * before save keeps it in the persistent list that getFromJava reads back.
    */
   public void copyToJava() throws AcsSettingsManagerException
   {
      final AcsSystemConfig sc = toAcsSystemConfig();
      sc.setPersistent(true);
      sc.save();
   }

   /**
    * Writes each setting under m_name through the bridge. The setters' status codes are discarded
    * and only the result of flush is returned. Both enum settings are converted with
    * getWindowsNearest before they are written.
    */
   public int copyToWindows() throws NativeLibNotLoadedException
   {
      AcsConfigBridge.verifyLoaded();
      AcsConfigBridge.getImpl().setConfigDesc(m_name, m_desc);
      AcsConfigBridge.getImpl().setConfigSSL(m_name, m_isSSL);
      AcsConfigBridge.getImpl().setConfigPromptMode(m_name, m_promptMode.getWindowsNearest());
      AcsConfigBridge.getImpl().setConfigDefaultUser(m_name, m_deftUser);
      AcsConfigBridge.getImpl().setConfigIPAddrLookupFreq(m_name, m_ipAddrLookupFreq.getWindowsNearest());
      AcsConfigBridge.getImpl().setConfigIPAddr(m_name, m_ipAddr);
      return AcsConfigBridge.getImpl().flush();
   }

   public void deleteFromJava()
   {
      try
      {
         // Removes the config of this name, through getExistingOrNew followed by delete. The
         // caught exception is not expected because the name was validated at construction.
         AcsSystemConfig.getExistingOrNew(m_name).delete();
      }
      catch (EmptySystemNameException e)
      {
         // we already ensured no empty name during construction
      }
   }
   
   public void deleteFromWindows() throws NativeLibNotLoadedException
   {
      AcsConfigBridge.verifyLoaded();
      AcsConfigBridge.getImpl().deleteConfig(m_name);
   }

   public String getDeftUser()
   {
      return m_deftUser;
   }

   public String getDesc()
   {
      return m_desc;
   }

   public String getIpAddr()
   {
      return m_ipAddr;
   }

   public IPAddressLookupFrequency getIpAddrLookupFreq()
   {
      return m_ipAddrLookupFreq;
   }

   public String getName()
   {
      return m_name;
   }

   public PromptMode getPromptMode()
   {
      return m_promptMode;
   }

   public boolean isSSL()
   {
      return m_isSSL;
   }

   public AcsSystemConfig toAcsSystemConfig()
   {
      AcsSystemConfig ret = null;
      try
      {
         // Reuses an existing config of this name, so settings this class does not hold keep their
         // values; otherwise a new config is created.
         ret = AcsSystemConfig.getExistingOrNew(m_name);
      }
      catch (EmptySystemNameException e)
      {
         // we already ensured no empty name during construction
      }
      ret.setNotes(getDesc());
      ret.setUseSSL(isSSL());
      ret.setPromptMode(getPromptMode());
      ret.setDefaultCAUser(getDeftUser());
      ret.setIPAddrLookupFrequency(getIpAddrLookupFreq());
      // A manual IP address that the config rejects is only logged at fine level. The settings
      // above are already applied and the config is still returned.
      try
      {
         ret.setManualIPAddr(getIpAddr());
      }
      catch (BadIPAddressException e)
      {
         AcsLogUtil.logFine(e);
      }
      return ret;
   }
   

   public String toString()
   {
      StringBuilder ret = new StringBuilder(m_name);
      ret.append(" : ");
      // Reads every instance field by reflection, so the name appears twice, once as the prefix
      // and again as m_name, and the text ends with a trailing ", ". For example, a system named
      // SYS1 gives output such as "SYS1 : m_name=SYS1, ...", with null fields shown as null.
      Field fields[] = this.getClass().getDeclaredFields();
      for (Field f : fields)
         if (!Modifier.isStatic(f.getModifiers()))
         {
            ret.append(f.getName());
            ret.append('=');
            try
            {
               ret.append(f.get(this)+"");
            }
            catch (Exception e)
            {
               e.printStackTrace();
               AcsLogUtil.logFine(e);
            }
            ret.append(", ");
         }
      return ret.toString();
   }

   
   public static List<AcsNativeSysCfgInterop> getFromJava()
   {
      final List<AcsNativeSysCfgInterop> ret = new LinkedList<AcsNativeSysCfgInterop>();
      // Systems with an empty host name are logged as severe and left out, so the result can be
      // shorter than the persistent list.
      for (AcsSystemConfig sc : AcsSystemConfig.getPersistentSystemList())
      {
         try
         {
            ret.add(new AcsNativeSysCfgInterop(sc));
         }
         catch (EmptySystemNameException e)
         {
            AcsLogUtil.logSevere(e);
         }
      }
      return ret;
   }
   
   public static List<AcsNativeSysCfgInterop> getFromWindows() throws NativeLibNotLoadedException
   {
      AcsConfigBridge.verifyLoaded();
      final List<AcsNativeSysCfgInterop> ret = new LinkedList<AcsNativeSysCfgInterop>();
      // Reads each setting separately by name. The integer prompt-mode and lookup-frequency codes
      // are mapped back to enums with getFromWindowsValue.
      for (String name : AcsConfigBridge.getImpl().getSystemNames())
      {
         final String desc = AcsConfigBridge.getImpl().getConfigDesc(name);
         final boolean isSSL = AcsConfigBridge.getImpl().getConfigSSL(name);
         final PromptMode promptMode = 
            PromptMode.getFromWindowsValue(AcsConfigBridge.getImpl().getConfigPromptMode(name));
         final String deftUser = AcsConfigBridge.getImpl().getConfigDefaultUser(name);
         final IPAddressLookupFrequency ipAddrLookupFreq = 
            IPAddressLookupFrequency.getFromWindowsValue(AcsConfigBridge.getImpl().getConfigIPAddrLookupFreq(name));
         final String ipAddr = AcsConfigBridge.getImpl().getConfigIPAddr(name);
         // Names that fail the empty check are dropped without logging, and the remaining systems
         // are still returned.
         try
         {
            ret.add(new AcsNativeSysCfgInterop(name, desc, isSSL, promptMode, deftUser, ipAddrLookupFreq, ipAddr));
         }
         catch (EmptySystemNameException e)
         {
            // name empty, treat it as invalid
         }
      }
      return ret;
   }
}
