/*
 * Holds the state shared by the devices shown here: a type string and an activation flag that
 * activate and deactivate simply set and clear. Subclasses supply whether they are external,
 * whether they are supported, and how they take a parent component.
 */
package com.ibm.iaccess.dataxfer.device;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.Component;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public abstract class DataxferDeviceBase implements DataxferDevice, AcsConstants
{
   private static final String EXTERNAL_TYPE = "-1"; //$NON-NLS-1$ //Used to default external device types.
   private boolean m_isActivated = false;
   /**
    * Both constructors overwrite this initial value; the String constructor stores its argument as
    * given, including null.
    */
   private String m_deviceType = ""; //$NON-NLS-1$
   
   /**
    * Create a DataxferDeviceBase instance.
    *
    * @param deviceType type of device.
    */
   public DataxferDeviceBase(String deviceType)
   {
      m_deviceType = deviceType;
   }

   /**
    * Create a DataxferDeviceBase instance.
    */
   public DataxferDeviceBase()
   {
      // A device built without a type reports this sentinel from getDeviceType.
      m_deviceType = EXTERNAL_TYPE;
   }

   @Override
   public void activate()
   {
      m_isActivated = true;
   }

   @Override
   public void deactivate()
   {
      m_isActivated = false;
   }

   @Override
   public boolean isActivated()
   {
      return m_isActivated;
   }

   @Override
   public abstract boolean isExternal();

   @Override
   public abstract boolean isSupported();

   @Override
   public abstract void setParentComponent(Component parent);

   @Override
   public String getDeviceType()
   {
      return m_deviceType;
   }
}
