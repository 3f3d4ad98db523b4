/*
 * Shows a modal dialog with a fixed-width spacer on its west edge and a row of buttons along the
 * bottom, where each button can carry an integer exit code. Pressing a button records that
 * button's code and closes the dialog. Closing the window or pressing Escape closes it without
 * changing the code. Callers add buttons, show the dialog, then read getExitCode once it returns.
 */
package com.ibm.eNetwork.HOD.awt;

import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HCanvas;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Method;
import java.util.Vector;

public class HODDialogPopup extends HDialog implements ActionListener, WindowListener, KeyListener
{
   private HCanvas canvas;
   private HPanel buttonPanel;
   private HPanel bottomPanel;
   private boolean keepOpen;
   /**
    * buttons and exitCodes are parallel: index i of one always matches index i of the other, which
    * actionPerformed relies on.
    */
   private Vector buttons     = new Vector();
   private Vector exitCodes   = new Vector();
   /**
    * Stays -1 unless a button press records a code, and the one-argument addButton overloads
    * register -1 too.
    */
   private int exitCode       = -1;

   /**
     * Creates a modal dialog, undecorated where the runtime supports it
     */
   public HODDialogPopup(String title, Frame parent, LayoutManager layout)
   {
      super(parent, title, true);
      try {
        Class[] parm = { Boolean.TYPE };
        // The reflective lookup lets this run on runtimes without setUndecorated; there it throws
        // NoSuchMethodException and the dialog keeps its decorations.
        Method m = this.getClass().getMethod("setUndecorated", parm);
        if ( m != null )
           m.invoke(this, new Boolean(true));
      } catch ( NoSuchMethodException ex ) {
        // do nothing
      } catch ( NoClassDefFoundError nc ) {
        // do nothing
      } catch ( Exception exc ) {
        exc.printStackTrace();
      }
      keepOpen = false;
      addWindowListener(this);
      addKeyListener(this);
      canvas = new HCanvas();
      // Gives the west strip a 200-pixel width and a height of 1.
      canvas.setSize(200,1);
      canvas.setBackground(HSystemColor.control);
      bottomPanel = new HPanel(new BorderLayout());
      buttonPanel = new HPanel(layout);
      setBackground(HSystemColor.control);
      add(BorderLayout.WEST, canvas);
      add(BorderLayout.SOUTH, bottomPanel);
   }

   public void addNotify()
   {
      super.addNotify();
   }

   /**
     * Add a button to the bottom panel
     */
   public void addButton(HButton button)
   {
      this.addButton(button, -1);
   }

   public void addButton(HButton button, int exitCode)
   {
      buttonPanel.add(button);
      this.buttons.addElement(button);
      // Adding the code in the same step as the button keeps the two vectors aligned.
      this.exitCodes.addElement(new Integer(exitCode));
      bottomPanel.add(BorderLayout.SOUTH, buttonPanel);
      button.addActionListener(this);
      button.addKeyListener(this);
   }

   public void addButton(Button button)
   {
      this.addButton(button, -1);
   }

   public void addButton(Button button, int exitCode)
   {
      buttonPanel.add(button);
      this.buttons.addElement(button);
      this.exitCodes.addElement(new Integer(exitCode));
      bottomPanel.add(BorderLayout.SOUTH, buttonPanel);
      button.addActionListener(this);
   }

   /**
    * Button callback
    */
   public void actionPerformed(ActionEvent actionEvent)
   {
      // A press of the second button added with code 2 gives index 1, so exitCode becomes 2; an
      // unknown source gives -1 and leaves exitCode alone.
      int index = buttons.indexOf(actionEvent.getSource());
      if (index >= 0)
         exitCode = ( (Integer)exitCodes.elementAt(index) ).intValue();
      // keepOpen is set false in the constructor and nothing shown changes it, so each press
      // disposes the dialog.
      if (!keepOpen)
         dispose();
   }

   /**************************************
     *        Parent interface methods           *
     **************************************/
   public void windowOpened(WindowEvent e) 
   {
      Component[] c = buttonPanel.getComponents();
      if ( c.length > 0 )
      {
         for(int i=0; i<c.length; i++) 
         {
            // Focus goes to the first enabled button in the order added; if none is enabled,
            // nothing gets focus.
            if ( c[i].isEnabled() ) 
            {
                 c[i].requestFocus();
                 return;
            }
         }
      }
   }

   public void windowClosing(WindowEvent e) 
   {
      // Disposes without touching exitCode, so a caller can tell a window close from a button
      // press.
      dispose(); 
   }
    
   public void windowClosed(WindowEvent e) {}
   public void windowIconified(WindowEvent e) {}
   public void windowDeiconified(WindowEvent e) {}
   public void windowActivated(WindowEvent e) {}
   public void windowDeactivated(WindowEvent e) {}

   // Return the exit code of the button that was pushed (if the window was
   // closed without a button, the value will be -1)
   public int getExitCode()
   {
      return exitCode;
   }

   public void keyReleased(KeyEvent e) {}
   public void keyTyped(KeyEvent e) {}

   public void keyPressed(KeyEvent e) 
   {
     int code = e.getKeyCode();
     switch(code)
     {
       // Escape is heard on the dialog and on buttons added as HButton, since only those overloads
       // register this key listener.
       case KeyEvent.VK_ESCAPE:
           dispose();
           break;
     }
   }
}
