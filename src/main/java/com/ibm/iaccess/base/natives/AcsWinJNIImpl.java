/*
 * Windows JNI implementation of AcsConfigBridge. Its native methods are bound from the cwbcore
 * library and read, write and delete system configs and manage environments by name. load must
 * succeed before the natives can be used; it fails on non-Windows systems and wraps any loading
 * error in NativeLibNotLoadedException.
 */
package com.ibm.iaccess.base.natives;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class AcsWinJNIImpl extends AcsConfigBridge
{
   
   // environment
   public native String getEnvironmentUnchecked();
   
   public native int createEnvironmentUnchecked(String environmentName);

   public native int deleteEnvironmentUnchecked(String environmentName);
   
   public native String[] getEnvironmentsUnchecked();
   
   public native int switchEnvironmentUnchecked(String nextEnvironment);
   
   // actual system configs
   native String[] getSystemNames();
   
   native String getConfigDesc(String name);
   
   native boolean getConfigSSL(String name);
   
   native int getConfigPromptMode(String name);
   
   native String getConfigDefaultUser(String name);
   
   native String getConfigIPAddr(String name);
   
   native int getConfigIPAddrLookupFreq(String name);
   
   /**
    * Returns 0 without doing any native work, so copyToWindows reports 0 while this implementation
    * is in use.
    */
   @Override
   public int flush()
   {
      return 0;
   }
   
   native int setConfigDesc(String name, String val);
   
   native int setConfigSSL(String name, boolean val);
   
   native int setConfigPromptMode(String name, int val);
   
   native int setConfigDefaultUser(String name, String val);
   
   native int setConfigIPAddr(String name, String val);
   
   native int setConfigIPAddrLookupFreq(String name, int val);
   
   native int deleteConfig(String name);

   void load() throws NativeLibNotLoadedException
   {
      if (!AcsUtilities.isWindows())
         throw new NativeLibNotLoadedException();
      
      try
      {
         // System.loadLibrary maps the name to cwbcore.dll on Windows and searches
         // java.library.path for it.
         System.loadLibrary("cwbcore"); // use default directory naming convention
         // Calling a native method proves that its symbol resolves, because a missing native
         // method only throws UnsatisfiedLinkError on its first call.
         getEnvironmentUnchecked();        // test the library
      }
      catch (Exception e)
      {
         AcsLogUtil.logWarning(e);
         throw new NativeLibNotLoadedException(e);
      }
      catch (UnsatisfiedLinkError e)
      {
         // UnsatisfiedLinkError is an Error, not an Exception, so the clause above cannot catch
         // it; it is logged and wrapped in the same way.
         AcsLogUtil.logWarning(e);
         throw new NativeLibNotLoadedException(e);
      }
   }
   
}
