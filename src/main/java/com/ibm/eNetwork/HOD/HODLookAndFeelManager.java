package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.beans.HOD.BeanUtil;

import java.applet.Applet;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * This class is the main source for creating the LookAndFeel of the HODSwing components.<br>
 * It also sets the default strings for the FileChooser.<br>
 * <B>NOT TO BE USED TO SET DIALOG PROPERTIES</B>
 */

public class HODLookAndFeelManager
{

  /**
   * Sets the default strings for the file Chooser
   * @param env Environment
   *
   */
  private static void setFileChooserDefaultStrings(Environment env)
  {
    Object[] messages = HODCommonLookAndFeel.getBasicFileChooserMsgs(env);
    for(int i=0;i<messages.length;i++)
    {
      UIManager.put(messages[i++],messages[i]);
    }
  }


  /**
   * Creates a platform specific LookAndFeel object.
   */
  public static void createPlatformLookAndFeel()
  {
    createPlatform(Environment.createEnvironment());
  }

  /**
   * Creates a platform specific LookAndFeel object.
   * @param a applet
   */
  public static void createPlatformLookAndFeel(Applet a)
  {
    Environment env = new Environment(a);
    createPlatform(env);
    BaseEnvironment.remove(env);
  }

   /**
   * Creates a platform specific LookAndFeel object.
   * @param env Environment
   */
  public static void createPlatformLookAndFeel(Environment env)
  {
	createPlatform(env);
  }


  /**
   * Creates a platform specific LookAndFeel which is used for the HODSwing components. 
   * @param env Environment
   * 
  */  
  private static void createPlatform (Environment env)
  {

    try
    {
      setFileChooserDefaultStrings(env);    
	  if (HODJVMProperties.getPlatform() == 4)
	  {
        String HOD_LF = "com.ibm.eNetwork.HOD.HODWinLookAndFeel";
        if (env.isInPortalMode() && (! env.isUseWinLookAndFeelInPortal() ) )
        {
          HOD_LF = "com.ibm.eNetwork.HOD.HODPortalLookAndFeel";
        }

        Object[] oparams = {env};
        Class[] cparams = {Environment.class};

        LookAndFeel hodLF = (LookAndFeel) BeanUtil.createInstance(HOD_LF,oparams,cparams);
		UIManager.setLookAndFeel(hodLF);
	  }
	  else if (HODJVMProperties.getPlatform() == 5)
	  {
		// on MAC use default LnF (Aqua LnF on Mac)
		if (HODJVMProperties.getMajorVersion() == 14)
			UIManager.setLookAndFeel("com.apple.laf.AquaLookAndFeel"); 	// JDK 14 LnF
		else
			UIManager.setLookAndFeel("com.apple.mrj.MacLookAndFeel");	// JDK 13 LnF
	  }
	  else
	  {
		// on all other platforms, use java standard MetalLookAndFeel
		UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
      }
    }
    catch (Throwable t)
    {
    }
  }
}
