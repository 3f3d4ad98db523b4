/*
 * Attaches one KeyListener to a container and to every component beneath it, and keeps doing so as
 * components are added later. A ContainerListener installed on each container calls
 * initComponentAndChildren for each added child. A set of already-initialized components makes
 * sure each component is given the key listener only once. The class is itself a KeyListener that
 * forwards every event to the wrapped listener.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.baselite.AcsWeakHashSet;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

@AcsDeadCode
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsContainerKeyListener implements KeyListener
{

    private final KeyListener m_keyListener;
    private final Container m_container;
    private CListener m_containerListener;
    
    
    /**
     * m_initializedComponents is ready before this body runs, even though it is declared below,
     * because field initializers run first. The root's container listener is added here, so the
     * contains check in initComponentIfNeeded skips adding it a second time.
     */
    public AcsContainerKeyListener(KeyListener keyListener, Container container)
    {
        m_keyListener = keyListener;
        m_container = container;
        m_containerListener = new CListener();
        m_container.addContainerListener(m_containerListener);
        initComponentAndChildren(m_container);
    }
    
    private final AcsWeakHashSet<Component> m_initializedComponents = new AcsWeakHashSet<Component>();
    void initComponentAndChildren(Component component)
    {
        initComponentIfNeeded(component);
        if (component instanceof Container)
        {
            Component[] components = ((Container)component).getComponents();
            for (Component comp : components)
            {
                initComponentAndChildren(comp);
            }
        }
    }
    /**
     * Components already in the set are skipped, so adding a subtree twice never doubles the key
     * or container listeners.
     */
    private void initComponentIfNeeded(Component component)
    {
        if (!m_initializedComponents.contains(component))
        {
            component.addKeyListener(m_keyListener);
            if (component instanceof Container)
            {
                Container container = (Container)component;
                if (!Arrays.asList(container.getContainerListeners())
                        .contains(m_containerListener))
                {
                    container.addContainerListener(m_containerListener);
                }
            }
            m_initializedComponents.add(component);
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class CListener implements ContainerListener
    {
        public void componentAdded(ContainerEvent e)
        {
            initComponentAndChildren(e.getChild());
        }
        public void componentRemoved(ContainerEvent e)
        {
            // Only the removed child loses the key listener and leaves the set. Its descendants
            // keep both, so if the subtree is added again, initComponentIfNeeded skips them.
            e.getChild().removeKeyListener(m_keyListener);
            m_initializedComponents.remove(e.getChild());
        }
    }

    public void keyTyped(KeyEvent e)
    {
        m_keyListener.keyTyped(e);
    }
    public void keyPressed(KeyEvent e)
    {
        m_keyListener.keyPressed(e);
    }
    public void keyReleased(KeyEvent e)
    {
        m_keyListener.keyReleased(e);
    }

}
