/*
 * A built-in device that reports itself as not external and always supported, and whose name is
 * the localized string for DT_DOWNLOAD_DISPLAY.
 */
package com.ibm.iaccess.dataxfer.device;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.Component;

/**
 * Object that represents a display device.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class DataxferDisplayDevice extends DataxferDeviceBase
{
   /**
    * Written only by setParentComponent, which keeps the first non-null parent and ignores later
    * ones.
    */
   private Component m_parent = null;

   /**
    * Create a DataxferDisplayDevice Object
    */
   public DataxferDisplayDevice()
   {
   }

   /**
    * Create a DataxferDisplayDevice Object.
    *
    * @param deviceType device type.
    */
   public DataxferDisplayDevice(String deviceType)
   {
      super(deviceType);
   }

   @Override
   public boolean isExternal()
   {
      return false;
   }

   @Override
   public boolean isSupported()
   {
      return true;
   }

   @Override
   public void setParentComponent(Component parent)
   {
      // A null argument while the field is unset leaves it null, so a later non-null parent can
      // still be stored.
      if (null == m_parent)
         m_parent =  parent;
   }

   @Override
   public String toString()
   {
      // The name is looked up on each call rather than cached in the object.
      return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DISPLAY);
   }
}
