/*
 * Disables a group of components while a check box is cleared and restores each one's earlier
 * enabled state when it is checked again. The constructor takes the first snapshot of states.
 * Clearing the box takes a fresh snapshot before disabling, and checking it replays the latest
 * snapshot.
 */
package com.ibm.iaccess.base.gui;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;

public class AcsCheckBoxListener implements ItemListener
{

    private final Component[] m_comps;
    /**
     * Parallel to m_comps by index; holds the enabled flags last captured by saveStates.
     */
    private final boolean[] m_restoreStates;

    public AcsCheckBoxListener(Component... comps)
    {
        m_comps = comps;
        m_restoreStates = new boolean[comps.length];
        saveStates();
    }

    private void saveStates()
    {
        for (int index=0; index<m_comps.length; index++)
        {
            Component comp = m_comps[index];
            m_restoreStates[index] = comp.isEnabled();
        }
    }

    private void restoreStates()
    {
        for (int index=0; index<m_comps.length; index++)
        {
            Component comp = m_comps[index];
            comp.setEnabled(m_restoreStates[index]);
            AcsGuiUtils.offThreadRepaint(comp);
        }
    }


    @Override
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        if (source instanceof AbstractButton) 
        {
            AbstractButton checkbox = (AbstractButton)source;
            if (checkbox.isSelected()) 
            {
                restoreStates();
            }
            else 
            {
                // The snapshot has to come before the disabling loop, or every saved flag would
                // read false and checking the box again would leave all components disabled.
                saveStates();
                for (Component comp : m_comps)
                {
                    comp.setEnabled(false);
                }                
            }
        }
    }
}
