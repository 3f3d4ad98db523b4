/*
 * Keeps mnemonics assigned for a window or other container as its contents change. The constructor
 * walks the component tree in three passes. The first installs one AContainerListener on each
 * container, plus a key handler for windows. The second has AcsContainerMnemonicAssigner assign
 * mnemonics. The third adds a text-change listener to each button. The shared listener repeats the
 * same three passes whenever a child is added. It reassigns a button's mnemonic when its text
 * changes, and, when a system property enables it, rescans a menu when the menu is selected or
 * changes state.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.TableCellRenderer;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsContainerMnemonicHandler implements AcsConstants
{

    private final Container m_container;
    private final AcsDefaultWindowKeystrokeHandler m_keystrokeHandler;
    
    /**
     * Constructor.
     *
     * @param container Window, or other container such as a popup menu, to assign mnemonics to.
     */
    public AcsContainerMnemonicHandler(Container container)
    {
      // m_containerListener is already set here, despite being declared below, because field
      // initializers run before the constructor body.
      m_container = container;
      // Only a window gets the key handler; for other containers it is null, which addKeyListener ignores.
      m_keystrokeHandler = (container instanceof Window) ? new AcsDefaultWindowKeystrokeHandler((Window) container) : null;
      addContainerListenerToAllChildren(m_container, m_containerListener);
      AcsContainerMnemonicAssigner.addAllMnemonics(m_container);
      // Text listeners are added only after the assigner has run. So the setText calls it makes
      // while stripping '&' from button labels in this pass do not trigger a reset.
      addPropertyListenerToAllChildren(m_container, m_containerListener);
    } // constructor
    
    
    private final AContainerListener m_containerListener = new AContainerListener();
    
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
    private class AContainerListener implements ContainerListener, MenuListener, ItemListener
    {
        /**
         * Listener for when added Component is a container. If so, recursively
         * add mnemonics for the new container.
         *
         * @param containerEvent The intercepted container event.
         */
        public void componentAdded(ContainerEvent containerEvent) {
          // The source is the container that received the child, not the child itself. The whole
          // parent subtree is therefore walked again, and the contains checks keep listeners from
          // being doubled.
          Object obj = containerEvent.getSource();
          if (obj instanceof Component) {
            //add key listeners to all children
            addContainerListenerToAllChildren((Component)obj, this);
            AcsContainerMnemonicAssigner.addAllMnemonics((Component)obj);
            addPropertyListenerToAllChildren((Component)obj, this);
            ((Component)obj).applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
          }
        } // componentAdded
        
        
        
        /**
         * Listener do nothing here.
         *
         * @param containerEvent The intercepted container event.
         */
        public void componentRemoved(ContainerEvent containerEvent)
        {
        } // componentRemoved()
        
        private final PropertyChangeListener m_textChangedListener = new PropertyChangeListener(){
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            public void propertyChange(PropertyChangeEvent evt) {
                // Only text changes matter. A null old or new value is treated as an empty string
                // so the comparison below cannot fail on null.
                if ( ! evt.getPropertyName().equalsIgnoreCase("text")) {
                    return;
                }
                Object source = evt.getSource();
                Object o = evt.getOldValue();
                Object oldVal = (null == o) ? "" : o;
                o = evt.getNewValue();
                Object newVal = (null == o) ? "" : o;
                // The comparison ignores case. For example, "Save" to "SAVE" keeps the mnemonic,
                // while "Save" to "Open" removes it and runs the assigner on that single button.
                if ((source instanceof AbstractButton)
                    &&  ! oldVal.toString().equalsIgnoreCase(newVal.toString()))
                {
                    AcsLogUtil.logFine("Text has changed (so resetting mnemonic) for " + source);
                    AcsGuiUtils. removeMnemonicOnComponent((Component)source);                      
                    AcsContainerMnemonicAssigner.addAllMnemonics((Component)source);
                }
            }
        };
        
        /**
         * Read once for each listener instance. Boolean.parseBoolean enables it only for "true" in
         * any case; a missing property or any other value leaves it off.
         */
        private final boolean m_isPedanticMenuMnemonics = Boolean.parseBoolean(System.getProperty("com.ibm.iaccess.mnemonics.pedantic", "false"));
        
        /**
         * When enabled, mnemonics are assigned again for the selected menu and its items each time
         * the menu is selected.
         */
        public void menuSelected(MenuEvent e)
        {
            if ( ! m_isPedanticMenuMnemonics) {
                return;
            }
            Object source = e.getSource();
            AcsLogUtil.logFine("mnemonic processing(menuSelected) fired for " + source);
            if (source instanceof JMenu) {
                AcsContainerMnemonicAssigner.addAllMnemonics((JMenu)source);
            }
        }
        public void menuDeselected(MenuEvent e){}
        public void menuCanceled(MenuEvent e)   {}
        
        public void itemStateChanged(ItemEvent e)
        {
            if ( ! m_isPedanticMenuMnemonics) {
                return;
            }
            Object source = e.getSource();
            AcsLogUtil.logFine("mnemonic processing(itemStateChanged) fired for " + source);
            if (source instanceof JMenu) {
                AcsContainerMnemonicAssigner.addAllMnemonics((JMenu)source);
            }
        }
    }
    
    /**
     * Does not descend into JList or JTable, or into children that are TableCellRenderers. Whether
     * a container has already been visited is judged by the presence of the listener, so the
     * container listener and the key handler are added together at most once per container.
     */
    private synchronized void addContainerListenerToAllChildren(Component container, AContainerListener listener)
    {
        if ((container instanceof Container)
                && !(container instanceof JList) 
                && !(container instanceof JTable))
        {
            Container cont = (Container)container;
            if (!Arrays.asList(cont.getContainerListeners()).contains(listener))
            {
                cont.addContainerListener(listener);
                cont.addKeyListener(m_keystrokeHandler);
            }
            Component subComponents[] = cont.getComponents();
            for (int index = 0; index < subComponents.length; ++index) {
                if ( ! (subComponents[index] instanceof TableCellRenderer)) {
                    addContainerListenerToAllChildren(subComponents[index], listener);
                }
            }
            // A JMenu's items sit in its popup and are not returned by getComponents, so they are
            // reached through getMenuComponents.
            if (container instanceof JMenu) {
                subComponents = ((JMenu)container).getMenuComponents();
                for (int index = 0; index < subComponents.length; ++index) {
                    addContainerListenerToAllChildren(subComponents[index], listener);
                }
                ((JMenu)container).addMenuListener(listener);
                ((JMenu)container).addItemListener(listener);
            }   
        }
    }
    
    /**
     * Uses the same exclusions as addContainerListenerToAllChildren. This check sits inside the
     * Container branch, and it still reaches buttons because AbstractButton is itself a Container.
     */
    private void addPropertyListenerToAllChildren(Component container, AContainerListener listener)
    {
        if ((container instanceof Container)
                && !(container instanceof JList) 
                && !(container instanceof JTable))
        {
            // The text listener is added only if the button's "text" listeners do not already
            // include it, so repeated walks add it once per button.
            if ((container instanceof AbstractButton)
                && !Arrays.asList(((AbstractButton)container).getPropertyChangeListeners("text"))
                        .contains(listener.m_textChangedListener))
            {
                container.addPropertyChangeListener("text", listener.m_textChangedListener);
            }
            Component subComponents[] = ((Container)container).getComponents();
            for (int index = 0; index < subComponents.length; ++index) {
                if ( ! (subComponents[index] instanceof TableCellRenderer)) {
                    addPropertyListenerToAllChildren(subComponents[index], listener);
                }
            }
            if (container instanceof JMenu) {
                subComponents = ((JMenu)container).getMenuComponents();
                for (int index = 0; index < subComponents.length; ++index) {
                    addPropertyListenerToAllChildren(subComponents[index], listener);
                }
            }
        }
    }
}
