/*
 * A canvas that captures keystrokes for key remapping and shows the pressed key's text in a framed
 * label. Key events reach it through a chain of filters: modifier fix, then a label filter that
 * sets the displayed text, then a typematic filter. Finally they reach this object's own key
 * methods, which store the event and fire an action to the registered listeners. When focus is
 * lost for good, the text changes to a configurable message. When a focus component is set, focus
 * transfer goes to that component.
 */
package com.ibm.eNetwork.beans.HOD.keyremap.ui;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.gui.HCanvas;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.beans.HOD.keyremap.Data;
import com.ibm.eNetwork.beans.HOD.keyremap.KeyFilter;
import com.ibm.eNetwork.beans.HOD.keyremap.ModifierFixFilter;
import com.ibm.eNetwork.beans.HOD.keyremap.TypematicFilter;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * InputLabel is just a label that hangs onto key events and fires actions when you type.
 */
public class InputLabel extends HCanvas implements FocusListener, KeyListener
{
   private BaseEnvironment env;
   private KeyEvent lastKeyEvent;
   private ActionListener actionListeners;

   /**
    * Computed in addNotify from the font height; getPreferredSize, and so setText, read it and
    * need the component to have been added first.
    */
   private Insets insets;
   private String text;
   /**
    * Shown after a non-temporary focus loss; kept non-null because setLostFocusText maps null to
    * an empty string.
    */
   private String lostFocusText;
   private Component focusComponent;
   /**
    * Caller-attached value; setFocusComponent overwrites it with the focus component.
    */
   private Object object;

   /**
    * constructor
    */
   public InputLabel(BaseEnvironment as, Data data)
   {
      super();
      env = as;

      ModifierFixFilter modifierFilter = new ModifierFixFilter();
      InputLabelFilter labelFilter = new InputLabelFilter();
      TypematicFilter typematicFilter = new TypematicFilter(data);

      // The canvas delivers to modifierFilter, which feeds labelFilter, then typematicFilter, then
      // this object's keyPressed and keyReleased.
      addKeyListener(modifierFilter);
      modifierFilter.addKeyListener(labelFilter);
      labelFilter.addKeyListener(typematicFilter);
      typematicFilter.addKeyListener(this);

      text = " ";
      lostFocusText = "";

      return;
   }

   public void requestFocus(Component focusComponent)
   {
	   // The component is also stored as the object, so getObject returns it until setObject is
	   // called again.
	   setFocusComponent(focusComponent);
	   requestFocus();
   }

   public boolean isManagingFocus() { return true; }

   public void setFocusComponent(Component c)
   {
	   focusComponent =  c;
	   setObject(focusComponent);
   }

   public void setObject(Object o)
   {
      object = o;
   }

   public Object getObject() { return object; }

   public void transferFocus()
   {
	   // Focus leaving this label goes to the stored component instead of the next one in
	   // traversal order.
	   if (focusComponent != null)
	   {
		   focusComponent.requestFocus();
	   } else
	   {
		   super.transferFocus();
	   }
   }


   /**
    * setText
    */
   public void setText(String t)
   {
      text = t;

      // Only grows the component: a text that fits the current width just repaints, so the size
      // never shrinks here.
      if (getSize().width < getPreferredSize().width)
      {
         setSize(getPreferredSize());
         AWTUtil.validateComponent(this, true);
      }
      else
      {
         repaint();
      }

      return;
   }

   public void setLostFocusText(String t)
   {
	if (t == null)
	{
		lostFocusText = "";
	} else
	{
		lostFocusText = t;
	}
   }


   /**
    * addNotify
    */
   public void addNotify()
   {
      super.addNotify();

		Font f = getFont();

		// Insets come from the plain font's height, measured before the bold font of the same size
		// is set.
		insets = LabelPanel.getInsets(getFontMetrics(f).getHeight(), true, null);
      setFont(new java.awt.Font(f.getName(), java.awt.Font.BOLD, f.getSize()));

      addFocusListener(this);

      return;
   }

   /**
    * -- getPreferredSize
    */
   public Dimension getPreferredSize()
   {
      FontMetrics fm = getFontMetrics(getFont());

      // Width is at least 300 pixels plus insets; for example, a 120-pixel text with 5-pixel side
      // insets still gives 310.
      return (new Dimension(insets.left + Math.max(300, fm.stringWidth(text)) + insets.right,
		insets.top + fm.getHeight() + insets.bottom));
   }

   /**
    * -- getMiniumSize
    */
   public Dimension getMiniumSize()
   {
      return getPreferredSize();
   }

   /**
    * Paints the label frame and the centered text.
    */
   protected void myPaint(Graphics g)
   {
      Dimension tSize = getSize();
      FontMetrics fm = g.getFontMetrics();

	 LabelPanel.drawGroupLabel(g, new Rectangle(new Point(0, 0), new Dimension(tSize.width, tSize.height)),
			null, 1, true);

      // Centers the text. For example, height 30, font height 16 and descent 4 put the baseline at
      // (30+16)/2-4 = 19.
      int x = (tSize.width - fm.stringWidth(text)) / 2;
      int y = (tSize.height + fm.getHeight()) / 2 - fm.getDescent();
      g.setColor(HSystemColor.textText);
      g.drawString(text, x, y);

      return;
   }

   /**
    * getText
    */
   public String getText()
   {
      return text;
   }

   public void eraseMessage()
   {
      setText("");
   }

   public KeyEvent getKeyEvent()
   {
      return lastKeyEvent;
   }

   private void fireAction()
   {
      if (actionListeners != null)
      {
         actionListeners.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, text));
      }
   }

   public void addActionListener(ActionListener l)
   {
      actionListeners = AWTEventMulticaster.add(actionListeners, l);
   }

   public void removeActionListener(ActionListener l)
   {
      actionListeners = AWTEventMulticaster.remove(actionListeners, l);
   }

   //implementations ------------------------------------------------------------

   public void focusLost(FocusEvent evt)
   {
      // Temporary losses, such as the window losing activation, keep the current key text.
      if (!evt.isTemporary())
      {
         setText(lostFocusText);
      }
   }

   public void keyPressed(KeyEvent evt)
   {
      // Stored before firing, so listeners can read it through getKeyEvent; the action command is
      // the text the label filter just set.
      lastKeyEvent = evt;
      fireAction();
   }

   public void keyReleased(KeyEvent evt)
   {
      // Print Screen may only arrive as a release event
      if (evt.getKeyCode() == KeyEvent.VK_PRINTSCREEN && evt.getModifiers() == 0)
      {
         // Only an unmodified Print Screen release is treated like a press; every other release is
         // ignored.
         lastKeyEvent = evt;
         fireAction();
      }
   }

   public void keyTyped(KeyEvent evt)
   {
   }

   public void focusGained(FocusEvent evt)
   {
   }

   class InputLabelFilter extends KeyFilter
   {
      public void processKeyEvent(KeyEvent evt)
      {
         // Marks each event consumed before forwarding it down the chain.
         evt.consume();
         super.processKeyEvent(evt);

         return;
      }

      public void keyPressed(KeyEvent evt)
      {
         // Sets the label to the key's text before forwarding, so the action fired later carries
         // that text as its command.
         InputLabel.this.setText(Data.getText(evt, InputLabel.this.env));
         processKeyEvent(evt);
      }
   }
}
