package com.ibm.iaccess.dataxfer.device;

import com.ibm.iaccess.Copyright;

import java.awt.Component;

/**
 * Interface for all device types.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public interface DataxferDevice
{
   /**
    * Perform necessary activation/open code for the current device.
    */
   public void activate();
   
   /**
    * Perform necessary deactivation/clean-up code for the current device.
    */
   public void deactivate();

   /**
    * Check to see if the current device is activated (open) or not.
    *  
    * @return true if the current device is activated (open).
    */
   public boolean isActivated();

   /**
    * Return true if the current device is external.
    *
    * @return true if the current device is external.
    */
   public boolean isExternal();

   /**
    * Return true if the current device is supported.
    *
    * @return true if the current device is supported.
    */
   public boolean isSupported();

   /**
    * Method to change/set the (GUI) parent Component for the device.
    *
    * @param parent Component Object.
    */
   public void setParentComponent(Component parent);

   /**
    * Get a string name representation of the current device.
    *
    * @return a String.
    */
   @Override
   public String toString();

   /**
    * Get the device type of the current device.
    *
    * @return a String.
    */
   public String getDeviceType();
}
