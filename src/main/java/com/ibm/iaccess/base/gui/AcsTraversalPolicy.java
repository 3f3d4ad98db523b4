/*
 * Moves keyboard focus through a fixed list of components in list order, wrapping at both ends.
 * Each query rebuilds the eligible subset: enabled, focusable components that are not JPanels,
 * though an AcsJLabel counts even if it is one. Enabling or disabling a component therefore takes
 * effect at once, and the root container is ignored.
 */
package com.ibm.iaccess.base.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

public class AcsTraversalPolicy extends FocusTraversalPolicy {
	private final List<Component> m_list;
	public AcsTraversalPolicy(List<Component> list)  {
		m_list = list;
		m_list.get(0); // fails fast on an empty list
	}
	
	public AcsTraversalPolicy(Component ... list)  {
		m_list = Arrays.asList(list);
		m_list.get(0); // fails fast on an empty list
	}
	
	@Override
	public Component getComponentAfter(Container root, Component c) {
	    List<Component> list = getEnabledList();
        // lastIndexOf picks the last occurrence of a component listed twice; with [a,b,c]
        // eligible, focus after c, or after an unlisted component, returns to a.
        int index = list.lastIndexOf(c);
        if ((-1 == index) || (list.size() == 1 + index))
            return getFirstComponent(root);
        return list.get(index + 1);
	}

	@Override
	public Component getComponentBefore(Container root, Component c) {
		List<Component> list = getEnabledList();
        int index = list.lastIndexOf(c);
        if ((-1 == index) || (0 == index))
            return getLastComponent(root);
        return list.get(index - 1);
	}

	@Override
	public Component getDefaultComponent(Container root) {
		return getFirstComponent(root);
	}

	@Override
	public Component getFirstComponent(Container root) {
        List<Component> list = getEnabledList();
        // With no eligible component get(0) throws and null is returned; getLastComponent does the
        // same through get(-1).
        try {
            return list.get(0);
        } catch (RuntimeException exc) {
        }
        return null;
	}

	@Override
	public Component getLastComponent(Container root) {
		List<Component> list = getEnabledList();
        try {
            return list.get(list.size() - 1);
        } catch (RuntimeException exc) {
        }
        return null;
	}
	
	private List<Component> getEnabledList() {
	    List<Component> list = new LinkedList<Component>();
        for (Component c : m_list)
            if (c.isEnabled()  && (!(c instanceof JPanel) || c instanceof AcsJLabel)
            		&& c.isFocusable()) {
                list.add(c);
            }
	    return list;
	}
	
}
