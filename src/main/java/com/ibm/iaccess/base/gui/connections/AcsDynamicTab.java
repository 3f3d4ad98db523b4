package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

@Copyright("Licensed Materials - Property of Sample Vendor\n" +
"5733-XJ1\n" +
"(C) Copyright Sample Vendor 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsDynamicTab extends AcsTab implements ItemListener
{
	private static final long serialVersionUID = 1L;

	private AcsSystemUI systemUI;
	private AcsSystemOptionsUI option;

	/**
	 * Creates the class and adds the option panel.
	 * 
	 */
	public AcsDynamicTab(AcsSystemUI systemUI, AcsSystemOptionsUI option)
	{
		super(5, 5, 5, 5); // top, left, bottom, right.
		// The tab title comes from the option panel's own name.
		setName(option.getInitializedJPanel().getName());
		setLayout(new BorderLayout());
		
		this.systemUI = systemUI;
		setOptionPanel(option);
	}

	protected void setOptionPanel(AcsSystemOptionsUI option)
	{
		this.option = option;
		// Clears the previous option panel so that replacing it does not stack two panels in the
		// tab.
		removeAll();

		JPanel tab = option.getInitializedJPanel();
		// Listeners go only on descendants of the panel, not on the panel itself.
		recursive(tab);
		add(tab, BorderLayout.CENTER);
	}
	
	// Registers this tab or the system UI as listener on every component of the tree.
	private void recursive(Container component)
	{
		Component[] comps = component.getComponents();
		if (comps != null)
		{
			for (int i = 0; i < comps.length; i++)
			{
				// Null entries are skipped so the walk keeps going.
				if (comps[i] == null)
					continue;

				// Combo boxes get this tab's item listener instead of the system UI key listener.
				if (comps[i] instanceof JComboBox)
				{
					((JComboBox) comps[i]).addItemListener(this);
				}
				else
				{
					comps[i].addKeyListener(systemUI);
				}
				
				// A JComboBox is also a Container, so its inner components are walked and get key
				// listeners.
				if (comps[i] instanceof Container)
				{
					recursive((Container)comps[i]);
				}
			}
		}
	}

	/**
	 * Nothing is done here since this is dynamic.
	 */
	@Override
	protected void setTabInformation(AcsSystemConfig systemConfig)
	{
	}

	/**
	 * Saves the values of the option panel.
	 * 
	 * @param systemConfig Not used.
	 *        
	 * @return true if successful, false if an error occurred.
	 */
	@Override
	protected boolean saveTabChanges(AcsSystemConfig systemConfig)
	{
	    try
	    {
            // The option panel saves its own values; systemConfig is not used.
            option.saveValues();
	    }
	    catch (Exception e)
	    {
	        AcsLogUtil.logConfig(e);
	        return false;
	    }
		return true;
	}

	/**
	 * This method request the master pane go to the current pane.
	 */
	protected void requestTabFocus()
	{
		systemUI.getTabbedPane().setSelectedComponent(this);
	}

	public void itemStateChanged(ItemEvent e)
	{
	}
}
