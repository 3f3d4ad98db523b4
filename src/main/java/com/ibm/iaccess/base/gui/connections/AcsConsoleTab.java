/*
 * Builds the Swing tab that edits a system's console settings and two HMI host and description
 * pairs. The console choice is either a LAN console with a service name, or a managed console with
 * a host name, an SSL check box and an advanced dialog. setTabInformation fills the fields from an
 * AcsSystemConfig, or from defaults when it is null, and disables the section whose radio button
 * is not chosen. saveTabChanges checks name uniqueness through the system UI, then writes the
 * fields and the advanced HMC settings back. Focus events swap each radio button's border between
 * an empty border and a dashed border of equal insets.
 */
package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsDashedBorder;
import com.ibm.iaccess.base.gui.AcsInputEntryPanel;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;

@Copyright("Licensed Materials - Property of Sample Vendor\n" +
"5733-XJ1\n" +
"(C) Copyright Sample Vendor 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsConsoleTab extends AcsTab implements ItemListener, FocusListener
{
	private static final long serialVersionUID = 1L;
    /**
     * Inset in pixels, used on all four sides of every titled panel built by getRadioTitledPanel
     * and getTitledPanel.
     */
    private final static int titledSpacer = 15;

	/**
	 * Owning system UI. It receives key events from the inputs, enables the apply button, checks
	 * name uniqueness and selects this tab.
	 */
	private final AcsSystemUI systemUI;

    //
    // System section.
    //
    private final JTextField serviceName;
    
    private final JTextField hmcHostName;
    /**
     * This tab listens to the check box's item events, so toggling it reaches the else branch of
     * itemStateChanged and enables the apply button.
     */
    private final JCheckBox hmcSSL;
    
	private final JTextField hmiHostName1;
	private final JTextField hmiDescription1;
	private final JTextField hmiHostName2;
	private final JTextField hmiDescription2;
	
	/**
	 * Both radio buttons join one ButtonGroup in getRadioTitledPanel, so selecting one deselects
	 * the other and each fires its own item event.
	 */
	private final JRadioButton lanConsoleButton;
	private final JRadioButton mcConsoleButton;
	private final ButtonGroup group;
    /**
     * Titled panels returned by getRadioTitledPanel; enableAllComponents walks them to turn a
     * whole section on or off.
     */
    private final AcsInsetPanel lanConsole;
    private final AcsInsetPanel mcConsole;
    
    /**
     * Both borders are built once, on the first getRadioTitledPanel call, and shared by the two
     * radio buttons; the focus handlers compare a button's border to them with equals.
     */
    private Border emptyBorder;
    private Border dashedBorder;
    
    private final JButton m_buttonHmcAdv;
    /**
     * Advanced HMC settings. The dialog edits this object, setTabInformation replaces it and
     * saveTabChanges writes it into the config.
     */
    private AcsHmcAdvancedDialog.HmcInfo m_hmcInfo = new AcsHmcAdvancedDialog.HmcInfo();

	/**
	 * Creates the class. Sets up the grid bag layout constraints
	 * 
	 */
	public AcsConsoleTab(Component mainUI, AcsSystemUI systemUI)
	{
		super(5, 10, -10, 10); // top, left, bottom, right.
		setName(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_CONSOLE));
		setLayout(new GridBagLayout());
		
		this.systemUI = systemUI;

		// Create the button group.
		group = new ButtonGroup();

        //
        // System
        //
		AcsInsetPanel systemPanel = new AcsInsetPanel();
		systemPanel.setLayout(new BorderLayout(10, 0));
		systemPanel.setTitledBorder(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_SYSTEM_CONSOLE));
		serviceName = new JTextField();
		AcsInsetPanel field = getFieldEntry(serviceName, AcsMriKeys_connections.KEY_SERVICE_NAME_COLON, AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP);
		lanConsoleButton = new JRadioButton();
		// The LAN section has only a middle component, and tight is false, which leaves a 5-pixel
		// vertical gap.
		lanConsole = getRadioTitledPanel(null, field, null, lanConsoleButton, AcsMriKeys_commonswing.KEY_LAN_CONSOLE, false);
		systemPanel.add(lanConsole, BorderLayout.CENTER);

		hmcHostName = new JTextField();
		AcsInsetPanel hmc1 = getFieldEntry(hmcHostName, AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS, AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP);
		mcConsoleButton = new JRadioButton();
		// Only the check box returned by the entry panel is placed in the managed console section
		// below; the entry panel itself is not added here.
		hmcSSL = new AcsInputEntryPanel().addJCheckBoxRow(AcsMriKeys_connections.KEY_USE_SSL_CONNECTION);
		hmcSSL.addItemListener(this);
		
		m_buttonHmcAdv = new JButton("Advanced...");
		m_buttonHmcAdv.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ev)
				{
					// The dialog receives the current host name text and the shared m_hmcInfo
					// object rather than a copy made here.
					AcsHmcAdvancedDialog dlg = new AcsHmcAdvancedDialog(m_buttonHmcAdv, hmcHostName.getText(), m_hmcInfo);
					dlg.setVisible(true);
					if (dlg.wasOKButtonPressed())
					{
						// The settings stay in m_hmcInfo and are written out in saveTabChanges().
						systemUI.enableApplyButton();
					}
				}
			}
		);
		// A leading FlowLayout keeps the button at its preferred size instead of letting the south
		// slot of the BorderLayout stretch it.
		JPanel advPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		advPanel.add(m_buttonHmcAdv);

        // With tight set to true, the host row, SSL box and advanced button sit with no vertical
        // gap.
        mcConsole = getRadioTitledPanel(hmc1, hmcSSL, advPanel, mcConsoleButton, AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, true);
        systemPanel.add(mcConsole, BorderLayout.SOUTH);

        //
        // HMI
        //
        AcsInsetPanel hmiPanel = new AcsInsetPanel(); 
        hmiPanel.setLayout(new BorderLayout(0, 0));
        hmiPanel.setTitledBorder(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_HMI));
        
        hmiHostName1 = new JTextField();
        hmiDescription1 = new JTextField();
        AcsInsetPanel hmiEntry1 = getFieldEntry(hmiHostName1, AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS, AcsMriKeys_connections.KEY_HMI_1_TOOLTIP);
        AcsInsetPanel hmiDescriptionEntry1 = getFieldEntry(hmiDescription1, AcsMriKeys_connections.KEY_DESCRIPTION_COLON, AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP);
        hmiPanel.add(getTitledPanel(hmiEntry1, hmiDescriptionEntry1, AcsMriKeys_commonswing.KEY_HMI_1), BorderLayout.CENTER);

        hmiHostName2 = new JTextField();
        hmiDescription2 = new JTextField();
        AcsInsetPanel hmiEntry2 = getFieldEntry(hmiHostName2, AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS, AcsMriKeys_connections.KEY_HMI_2_TOOLTIP);
        AcsInsetPanel hmiDescriptionEntry2 = getFieldEntry(hmiDescription2, AcsMriKeys_connections.KEY_DESCRIPTION_COLON, AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP);
        hmiPanel.add(getTitledPanel(hmiEntry2, hmiDescriptionEntry2, AcsMriKeys_commonswing.KEY_HMI_2), BorderLayout.SOUTH);

        // The widths are equalized within each group so the text fields start at the same x
        // position, because setUniformWidth resizes component 0, the label added first in
        // getFieldEntry.
        setUniformWidth(field, hmc1);
        setUniformWidth(hmiEntry1, hmiDescriptionEntry1, hmiEntry2, hmiDescriptionEntry2);
		
        // Typing in these inputs is reported to the system UI's key listener; the SSL box also
        // reports through itemStateChanged.
        serviceName.addKeyListener(systemUI);
        hmcHostName.addKeyListener(systemUI);
        hmcSSL.addKeyListener(systemUI);
        hmiHostName1.addKeyListener(systemUI);
        hmiDescription1.addKeyListener(systemUI);
        hmiHostName2.addKeyListener(systemUI);
        hmiDescription2.addKeyListener(systemUI);

        //
        // Aligning panel.
        //
        AcsInsetPanel extra = new AcsInsetPanel(0, 0, 0, 0);

		//
		// Add the sections to this tab; the aligning panel takes up the remaining space.
		//
		add(systemPanel, AcsMainUI.getConstraints(0, 0, 0.0, GridBagConstraints.HORIZONTAL));
		add(hmiPanel, AcsMainUI.getConstraints(0, 1, 0.0, GridBagConstraints.HORIZONTAL));
		add(extra, AcsMainUI.getConstraints(0, 2, 100.0, GridBagConstraints.BOTH));
	}

    /**
     * Set the input panels to the same width.
     */
    private void setUniformWidth(AcsInsetPanel... panels)
    {
        // Works in two passes: it first finds the widest preferred width of each panel's first
        // component, then gives every first component that width while keeping its own height. For
        // example, labels of 80 and 120 pixels both become 120 wide. With no panels passed,
        // nothing changes.
        int maxWidth = 0;
        for (AcsInsetPanel panel : panels)
        {
            Dimension preferredSize = panel.getComponent(0).getPreferredSize();
            if (preferredSize.width > maxWidth)
            {
                maxWidth = preferredSize.width;
            }
        }
        
        for (AcsInsetPanel panel : panels)
        {
            panel.getComponent(0).setPreferredSize(new Dimension(maxWidth, panel.getComponent(0).getPreferredSize().height));
        }
    }

	/**
	 * Both arguments are resource keys, and each is resolved through AcsResourceUtil.
	 */
	private JLabel getLabel(String label, String toolTip)
	{
		JLabel jLabel = new JLabel(AcsResourceUtil.getString(label));
		jLabel.setToolTipText(AcsResourceUtil.getString(toolTip));
		return jLabel;
	}

	/**
	 * Returns a check box whose text is the resolved resource string for the key.
	 */
	private JCheckBox getCheckBox(String label)
	{
		return new JCheckBox(AcsResourceUtil.getString(label));
	}
	
	/**
	 * Places up to three components in an inner panel (north, center, south) indented 10 pixels on
	 * the left, with the radio button at the line start beside it. Everything sits inside a titled
	 * panel whose title is the resolved radioName. Side effects are that the button joins the
	 * group, gets item and focus listeners, and takes the title as its accessible description.
	 * tight selects a vertical gap of 0 instead of 5.
	 */
	private AcsInsetPanel getRadioTitledPanel(JComponent top, JComponent middle, JComponent bottom, JRadioButton button, String radioName, boolean tight)
	{
		AcsInsetPanel panel = new AcsInsetPanel(0, 10, 0, 0);
		panel.setLayout(new BorderLayout(0, tight ? 0 : 5));
		if (null != top)
		{
		    panel.add(top, BorderLayout.NORTH);
		}
		if (null != middle)
		{
		    panel.add(middle, BorderLayout.CENTER);
		}
		if (null != bottom)
		{
		    panel.add(bottom, BorderLayout.SOUTH);
		}
		String description = AcsResourceUtil.getString(radioName);
		
		AcsInsetPanel titledPanel = new AcsInsetPanel(titledSpacer, titledSpacer, titledSpacer, titledSpacer);
		titledPanel.setLayout(new BorderLayout(0, 0));
		titledPanel.setTitledBorder(description);
		
		group.add(button);
		button.getAccessibleContext().setAccessibleDescription(description);
		button.addItemListener(this);
		button.addFocusListener(this);
		
		// The border must be painted so the dashed focus border shows. The dashed border wraps the
		// button's own border, and the empty border copies its insets, so swapping them on focus
		// changes neither the button's size nor the layout.
		button.setBorderPainted(true);
		if (emptyBorder == null) {
			dashedBorder = new AcsDashedBorder(button.getBorder());
			Insets i = dashedBorder.getBorderInsets(button);
			emptyBorder = BorderFactory.createEmptyBorder(i.top, i.left, i.bottom, i.right);
		}
		button.setBorder(emptyBorder);

		titledPanel.add(button, BorderLayout.LINE_START);
		titledPanel.add(panel, BorderLayout.CENTER);
		
		return titledPanel;
	}

	/**
	 * Puts the first component in the center and, when it is not null, the second below it with a
	 * 10-pixel gap, inside a titled panel.
	 */
	private AcsInsetPanel getTitledPanel(JComponent component, JComponent component2, String name)
	{
		AcsInsetPanel panel = new AcsInsetPanel(titledSpacer, titledSpacer, titledSpacer, titledSpacer);
		panel.setTitledBorder(AcsResourceUtil.getString(name));
		panel.setLayout(new BorderLayout(0, 10));
		
		panel.add(component, BorderLayout.CENTER);
		if (component2 != null)
		{
		    panel.add(component2, BorderLayout.SOUTH);
		}
		
		return panel;
	}
	
	/**
	 * The label is added first because setUniformWidth reads getComponent(0). The label and the
	 * field share the same tooltip, and setLabelFor ties the label to the field.
	 */
	private AcsInsetPanel getFieldEntry(JTextField field, String label, String toolTip)
	{
		AcsInsetPanel panel = new AcsInsetPanel(0, 0, 0, 0);
		panel.setLayout(new BorderLayout(10, 0));

		JLabel jlabel = getLabel(label, toolTip);
		jlabel.setLabelFor(field);
		panel.add(jlabel, BorderLayout.LINE_START);
		
	    field.setToolTipText(AcsResourceUtil.getString(toolTip));
		panel.add(field, BorderLayout.CENTER);
		
		return panel;
	}

	/**
	 * Returns the service name. If HMC/IP is active, then HMC/IP name is returned.
	 * 
	 * @return The service name.
	 */
	protected String getServiceName()
	{
		// If the LAN button is not selected, the managed console host name is returned, including
		// the case where neither button is selected yet.
		return lanConsoleButton.isSelected() ? serviceName.getText() : hmcHostName.getText();
	}

	/**
	 * Processes a user change to a JRadioButton by enabling or disabling the fields of its panel.
	 * Any other change enables the apply button.
	 * 
	 * @param e The ItemEvent that was fired.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// A deselection gives false here. When the group switches buttons, the old button's event
		// disables its section and the new button's event enables its own.
		if (e.getSource().equals(lanConsoleButton))
		{
			enableAllComponents(lanConsole, (e.getStateChange() == ItemEvent.SELECTED));
		}
		else if (e.getSource().equals(mcConsoleButton))
		{
			enableAllComponents(mcConsole, (e.getStateChange() == ItemEvent.SELECTED));
		}
		else
		{
			systemUI.enableApplyButton();
		}
	}
	
    /**
     * Enables or disables a given panel, except for titled panels and all radio buttons
     * @param container The container of the components being enabled or disabled.
     * @param enable Enable or disable the components.
     */
    private void enableAllComponents(JComponent container, boolean enable)
    {
        // Depth first. Each JComponent child is recursed into before its own state is set. Inset
        // panels and radio buttons are walked but never disabled themselves, so the radio buttons
        // stay clickable to switch sections; labels inside a section are disabled along with its
        // fields.
        Component[] comp = container.getComponents();
        for (Component component : comp)
        {
            if (component instanceof JComponent)
            {
                enableAllComponents((JComponent)component, enable);
            }
            
            // If this is an AcsInsetPanel or a JRadioButton then skip over.
            if (!(component instanceof AcsInsetPanel) && !(component instanceof JRadioButton))
            {
                component.setEnabled(enable);
            }
        }
    }
	
	/**
	 * Sets the system information upon opening of the dialog. The fields are set to "" and the SSL check box to the
	 * global SSL default if the corresponding systemConfig is null.
	 * 
	 * @param systemConfig The systemConfig to use to set the field information. If null, default values are used.
	 */
	@Override
	protected void setTabInformation(AcsSystemConfig systemConfig)
	{
        // A null config means a new system, so the else branch loads defaults.
        if (systemConfig != null)
        {
            //
            // Get the system config information.
            //
            AcsSystemConfig.SystemConsoleType consoleType = systemConfig.getSystemConsoleType();
            // Any console type other than LAN_CONSOLE is treated as a managed console, and the SSL
            // box is checked only for HMC_SSL.
            if (consoleType.equals(AcsSystemConfig.SystemConsoleType.LAN_CONSOLE))
            {
                // Selecting a button that was not selected before fires SELECTED, which enables
                // its section. The other button was never selected, so no DESELECTED event arrives
                // for it; its section is therefore disabled explicitly below.
                lanConsoleButton.setSelected(true);
                serviceName.setText(systemConfig.getSystemServiceAddress());
                hmcHostName.setText("");
                hmcSSL.setSelected(false);
                enableAllComponents(mcConsole, false);
            }
            else
            {
                mcConsoleButton.setSelected(true);
                serviceName.setText("");
                hmcHostName.setText(systemConfig.getSystemServiceAddress());
                hmcSSL.setSelected(consoleType.equals(AcsSystemConfig.SystemConsoleType.HMC_SSL));
                enableAllComponents(lanConsole, false);
            }
            
            //
            // Get the HMI fields.
            //
            hmiHostName1.setText(systemConfig.getHMI1Address());
            hmiDescription1.setText(systemConfig.getHMI1Desc());
            hmiHostName2.setText(systemConfig.getHMI2Address());
            hmiDescription2.setText(systemConfig.getHMI2Desc());
            
            // The HMC info is rebuilt from the config so the advanced dialog opens with the stored
            // values.
            m_hmcInfo = new AcsHmcAdvancedDialog.HmcInfo(systemConfig);
        }
        else
        {
            serviceName.setText("");
            hmcHostName.setText("");
            // A new system takes the global SSL default.
            hmcSSL.setSelected(AcsGlobalConfig.getGlobalConfig().isSSLDefaultedOnForAll());
            hmiHostName1.setText("");
            hmiDescription1.setText("");
            hmiHostName2.setText("");
            hmiDescription2.setText("");
            lanConsoleButton.setSelected(true);
            enableAllComponents(mcConsole, false);
            
            // A fresh HmcInfo drops any advanced settings left from a previously shown config.
            m_hmcInfo = new AcsHmcAdvancedDialog.HmcInfo();
        }
	}

	/**
	 * Saves the connection information located in the GUI.
	 * 
	 * @param systemConfig The systemConfig to write the changes to.
	 *        
	 * @return true if successful, false if the console name is not unique or an error occurred.
	 */
	@Override
	protected boolean saveTabChanges(AcsSystemConfig systemConfig)
	{
	    // Any exception is logged and turns into false; fields written before the failure stay set
	    // on systemConfig.
	    try
	    {
            //
            // System
            //
            if (lanConsoleButton.isSelected()) 
            {
                // The uniqueness check runs on the name about to be saved. On failure it returns
                // before any field of systemConfig changes.
                if (!systemUI.verifySystemAndConsoleNameAreUnique(serviceName.getText()))
                {
                    return false;
                }
                
                systemConfig.setSystemConsoleType(AcsSystemConfig.SystemConsoleType.LAN_CONSOLE);
                systemConfig.setSystemConsoleAddress(serviceName.getText());
            }
            else
            {
                if (!systemUI.verifySystemAndConsoleNameAreUnique(hmcHostName.getText()))
                {
                    return false;
                }
                
                // The check box chooses between HMC_SSL and HMC_UNSECURED, the reverse of the
                // mapping used in setTabInformation.
                if (hmcSSL.isSelected())
                {
                    systemConfig.setSystemConsoleType(AcsSystemConfig.SystemConsoleType.HMC_SSL);
                }
                else
                {
                    systemConfig.setSystemConsoleType(AcsSystemConfig.SystemConsoleType.HMC_UNSECURED);
                }
                systemConfig.setSystemConsoleAddress(hmcHostName.getText());
            }
            
            //
            // HMI 1 and 2
            //
            systemConfig.setHMI1Address(hmiHostName1.getText());
            systemConfig.setHMI1Desc(hmiDescription1.getText());
            systemConfig.setHMI2Address(hmiHostName2.getText());
            systemConfig.setHMI2Desc(hmiDescription2.getText());
            
            // The advanced HMC settings are written last, after the console type, address and HMI
            // fields.
            m_hmcInfo.writeToSystemConfig(systemConfig);
            
            return true;
	    }
	    catch (Exception e)
	    {
	        AcsLogUtil.logConfig(e);
	        return false;
	    }
	}

	/**
	 * This method request the master pane go to the current pane.
	 */
	protected void requestTabFocus()
	{
		// Selects this tab in the system UI's tabbed pane.
		systemUI.getTabbedPane().setSelectedComponent(this);
	}

    /**
     * Only the two radio buttons register this focus listener. The equals check swaps to the
     * dashed border only while the empty one is set, then repaints.
     */
    public void focusGained(FocusEvent fe)
    {
        Object source = fe.getSource();
        if (lanConsoleButton.equals(source) || mcConsoleButton.equals(source))
        {
            JRadioButton button = (JRadioButton) source;
            if (button.getBorder().equals(emptyBorder))
            {
                AcsLogUtil.logFine("Set dashed border");
                button.setBorder(dashedBorder);
                button.repaint();
            }
        }
        else
        {
            // should not get here.
            AcsLogUtil.logSevere("Logic error - Unrecognized object: " + fe.getSource().getClass().getName());
        }
    }

    /**
     * Reverses focusGained: a button showing the dashed border gets the empty border of equal
     * insets back and is repainted.
     */
    public void focusLost(FocusEvent fe)
    {
        Object source = fe.getSource();
        if (lanConsoleButton.equals(source) || mcConsoleButton.equals(source)) 
        {
            JRadioButton button = (JRadioButton) source;
            if (button.getBorder().equals(dashedBorder))
            {
                AcsLogUtil.logFine("Set empty border");
                button.setBorder(emptyBorder);
                button.repaint();
            }
        }
        else
        {
            // should not get here.
            AcsLogUtil.logSevere("Logic error - Unrecognized object: " + fe.getSource().getClass().getName());
        }
    }
}
