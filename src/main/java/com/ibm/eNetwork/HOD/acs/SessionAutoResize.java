package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.beans.HOD.Screen;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;

/**
 *  SessionAutoResize will automatically resize a session when the main
 *  window is resized.
 */
@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SessionAutoResize implements AWTEventListener
{

   /* Private data ***************************************************************/
   /** Session user interface. */
   private SessionUI sessionUI;


   /***************************************************************************
    *  Add an event listener for auto resize.
    */
   protected static SessionAutoResize addResizeListener(SessionUI sesUI)
   {
      // Returns null when no toolkit exists or registration fails, so callers must allow for null.
      try
      {
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         if (toolkit != null)
         {
            SessionAutoResize sizer = new SessionAutoResize(sesUI);
            // This listener is global and receives component events for every component, which is
            // why eventDispatched filters on the source.
            toolkit.addAWTEventListener(sizer, AWTEvent.COMPONENT_EVENT_MASK);
            return sizer;
         }
         LogUtility.logWarning("There is no toolkit available for autoResize");
      }
      catch(Throwable t)
      {
         LogUtility.logSevere(t);
      }
      return null;
   }


   /***************************************************************************
    *  Constructor.
    */
   private SessionAutoResize(SessionUI sesUI)
   {
      this.sessionUI = sesUI;
   }

   private int getBorderHeight()
   {
      // Get the difference between the screen and all subcomponents.
      Screen screen = sessionUI.getTerminal().getScreen();

      // This is the height left after all child components. Example: screen 500 with children of
      // 460 and 20 gives 20.
      int border = screen.getSize().height;
      Component[] subs = screen.getComponents();
      for (int i = 0; i < subs.length; i++)
      {
         if (subs[i] != null)
            border -= subs[i].getSize().height;
      }

      return border;
   }

   private int getBorderWidth()
   {
      // Get the difference between the screen size and ScreenText.
      Screen screen = sessionUI.getTerminal().getScreen();

      // Example: screen 820 wide with screen text 800 wide gives 20.
      int border = screen.getSize().width - screen.getScreenText().getSize().width;

      return border;
   }

   /***************************************************************************
    *  Determines the correct dimension and resizes the session.
    */
   protected void doAutoResize()
   {
      LogUtility.logConfig("Checking auto resize");

      int borderWidth = getBorderWidth();
      // A negative border means the children exceed the screen, and no resize is attempted.
      if (borderWidth < 0)
      {
         LogUtility.logSevere("Logic error: borderWidth="+borderWidth);
         return;
      }

      int borderHeight = getBorderHeight();
      if (borderHeight < 0)
      {
         LogUtility.logSevere("Logic error: borderHeight="+borderHeight);
         return;
      }

      // No adjustment
      if (borderWidth == 0 && borderHeight == 0)
         return;

      Frame frame = sessionUI.getParent();
      // The frame shrinks by the unused border. Its resize event comes back through
      // eventDispatched and checks the borders again.
      int w = frame.getSize().width - borderWidth;
      int h = frame.getSize().height - borderHeight;
      Dimension newSize = new Dimension(w, h);

      LogUtility.logConfig("Auto resize from " + frame.getSize() + " to " + newSize.getSize());
      frame.setSize(newSize);
   }


   /***************************************************************************
    *  Define the action to be taken when receiving event.
    *  @param e    The event just received.
    */
   public void eventDispatched(AWTEvent e)
   {
      try
      {
         // If component event occurred on our frame and ...
         if (e.getSource().equals(sessionUI.getParent()))
         {
            // If component event was a resize
            ComponentEvent ce = (ComponentEvent)e;
            ce.toString();
            if (ce.getID() == ComponentEvent.COMPONENT_RESIZED)
            {
               doAutoResize();
            }
         }
      }
      catch(Throwable t)
      {
         LogUtility.logSevere(t);
      }
   }
}
