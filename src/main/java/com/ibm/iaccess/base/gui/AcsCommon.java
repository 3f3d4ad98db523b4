/*
 * Static helpers for the GUI: centering windows, finding the application's main frame, calling
 * into that frame by reflection, holding a shared list of systems, drawing a standard line border,
 * and building help icons and URIs. The two reflective helpers start from getGryphonFrame. When no
 * matching frame is open or a call throws, they log the failure and return null. Both help helpers
 * first call initHelpRootBase, which sets the shared helpRootBase field under the class lock.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.help.AcsHelpEngine;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Locale;

import javax.swing.BorderFactory;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JMenu;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsCommon
{

  public static final String GRYPHON     = "com.ibm.iaccess.gryphon.GrMain"; //$NON-NLS-1$
  public static final Color COLOR_GRAYISH_BLUE = new Color(206,207,206);
  public static final Color COLOR_LIGHT_BLUE = new Color(247,247,247);
  public static final Color COLOR_SKY_BLUE = new Color(222,223,239);

  public static void center(Window window)
  {
      center(window, null);
  } // center()
  /**
   * With a null refWindow, AWT centers the window on the screen. Otherwise the window is centered
   * on refWindow's bounds. Example: a refWindow at (100,50) sized 800x600 has its center at
   * (500,350), so a 200x100 window is placed at (400,300).
   */
  public static void center(Window window, Window refWindow)
  {
      if (refWindow == null)
      {
          window.setLocationRelativeTo(null);
      }
      else
      {
          Rectangle bigRect = refWindow.getBounds();
          Point center = new Point(bigRect.width / 2 + bigRect.x, bigRect.height / 2 + bigRect.y);
          int x = center.x - window.getWidth() / 2;
          if (x < 0) x = 0;
          int y = center.y - window.getHeight() / 2;
          if (y < 0) y = 0;

          // Keep the window on the screen
          Dimension dd = Toolkit.getDefaultToolkit().getScreenSize();
          // Shifting x back by the overflow makes the right edge land on the screen edge, which is
          // the same as x = screen width - window width. The y check below does the same for the
          // bottom edge.
          if (x + window.getWidth() > dd.width)
          {
              x = x - (x + window.getWidth() - dd.width);
          }
          if (y + window.getHeight() > dd.height)
          {
              y = y - (y + window.getHeight() - dd.height);
          }

          window.setLocation(x, y);     
      }
  } // center()



  /**
   * Returns the first open frame whose title equals the localized product name and whose runtime
   * class name is exactly GRYPHON, so a subclass does not match. Returns null when there is no
   * such frame, and also when an exception is thrown and logged.
   */
  public static Frame getGryphonFrame()
  {
      try
      {
          Frame[] frames = Frame.getFrames();
          for (int i = 0; i < frames.length; i++)
          {
              if (frames[i].getTitle().equals(
                      AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_PRODUCT_NAME)) 
                      && frames[i].getClass().getName().equals(GRYPHON) )
              {
                  return frames[i];
              }
          }
      }
      catch (Exception e)
      {
          AcsLogUtil.logSevere(e);
      }
      return null;
  }
  
  public static AcsSystemConfig getGryphonSelectedSystem()
  {
      try
      {
          Frame f = getGryphonFrame();
          if (f == null)
              return null;
          // The class and method are resolved by name at run time. A missing class or method, or a
          // return value that is not an AcsSystemConfig, lands in the catch below and gives null.
          Class<?> c = Class.forName(GRYPHON);
          Method m = c.getMethod("getSelectedSystem", new Class[]{}); //$NON-NLS-1$
          return (AcsSystemConfig)m.invoke(f, new Object[]{});
      }
      catch (Exception e)
      {
          AcsLogUtil.logSevere(e);
      }
      return null;

  }
  
  /**
   * The main window's Actions menu, looked up by reflection as getGryphonSelectedSystem does; null when
   * the window is not open.
   */
  public static JMenu getGryphonActionMenu()
  {
      try
      {
          Frame f = getGryphonFrame();
          return f == null ? null : (JMenu)Class.forName(GRYPHON).getMethod("getActionsMenu").invoke(f); //$NON-NLS-1$
      }
      catch (Exception e)
      {
          AcsLogUtil.logSevere(e);
      }
      return null;
  }

  /**
   * Volatile, so a list set on one thread is seen by readers on other threads. The setter stores
   * the caller's list itself, so later changes the caller makes show through the getter.
   */
  private static volatile List<AcsSystemConfig> g_gryphonSelectedSystems = null;

  /**
   * Sets the systems that the main window's actions run on in place of its own selection; null
   * gives the main window's selection back.
   */
  public static void setGryphonSelectedSystems(List<AcsSystemConfig> systems)
  {
      g_gryphonSelectedSystems = systems;
  }

  /** @return the systems set by setGryphonSelectedSystems, or null. */
  public static List<AcsSystemConfig> getGryphonSelectedSystems()
  {
      return g_gryphonSelectedSystems;
  }

  public static void setLineBorder(JComponent panel)
  {
      if (panel != null)
          panel.setBorder(BorderFactory.createLineBorder(AcsCommon.COLOR_GRAYISH_BLUE));
  }
  
///// AcsHelpIcon stuff
  
  public static AcsHelpIcon getHelpIcon(String resID)
  {
      initHelpRootBase(); // Lazy init helpRootBase
      if (helpRootBase == null)
      {
          // FYI, we already logged a warning when we tried to initialize helpRootBase
      }
      else
      {
          try
          {
              // The URI is the help root's URI string with resID appended as is, so resID must be
              // relative to that root. A string that does not parse as a URI is logged and gives
              // the fallback icon.
              return new AcsHelpIcon(new URI(helpRootBase.toURI().toString()+resID));
          }
          catch (Exception e)
          {
              AcsLogUtil.logSevere(e); 
          }
      }
      return AcsHelpIcon.getFallbackHelpIcon();
  }
  
  public static URI getHelpURI(String resID)
  {
      initHelpRootBase(); // Lazy init helpRootBase
      // helpRootBase can still be null here if initialization failed; it is passed on unchanged.
      return AcsHelpEngine.getHelpURI(helpRootBase, resID);
  }  
  private static File helpRootBase = null;
  
    // Synchronously loads the base help root base directory
    // Returns                        Throws
    // non-null                       null
    // AcsHelpInitException           helpRootBase = null
    //
    private static File initHelpRootBase()
    {
        // Locking on the class lets only one thread run initializeHelp; later callers find the
        // field already set.
        synchronized(AcsCommon.class)
        {
            if (helpRootBase == null)
            {
                try
                {
                    
                    helpRootBase = AcsHelpEngine.initializeHelp("/languages/acsbasehelp.jar","Base", //$NON-NLS-1$ 
                                                                Locale.getDefault());
                    AcsLogUtil.logConfig("helpRootBase="+helpRootBase); // debug
                }
                catch (AcsHelpEngine.AcsHelpInitException hie)
                {
                    // A failure leaves helpRootBase null, so the next call tries initialization
                    // again.
                    AcsLogUtil.logWarning(hie);
                }
            }
            return helpRootBase;
        }
    }

    public static void setBackground(Component component)
    {
    }

}
