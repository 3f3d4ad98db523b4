package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * AcsLabelWithHelpIcon is a panel holding a label and, if a help
 * location is given, a small help icon next to it.
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class AcsLabelWithHelpIcon extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JLabel m_label;

    /**
     * Constructor, takes the label and the help string
     * @param labelString
     * @param helpString
     * @throws URISyntaxException 
     */
    public AcsLabelWithHelpIcon(String labelString, String helpString) throws URISyntaxException
    {
        this(labelString, null == helpString? null : new URI(helpString));
    }

    /**
     * Constructor, takes the label, the help string, and the label-for component
     * @param labelString
     * @param helpString
     * @param component
     * @throws URISyntaxException 
     */
    public AcsLabelWithHelpIcon(String labelString, String helpString, Component component) throws URISyntaxException
    {
        this(labelString, null == helpString? null : new URI(helpString), component);
    }

    /**
     * Constructor, takes the label and the help URI
     * @param labelString
     * @param helpString
     */
    public AcsLabelWithHelpIcon(String labelString, URI helpString)
    {
        this(labelString, helpString, null);
    }

    /**
     * Constructor, takes the label, the help URI, and the label-for component
     * @param labelString
     * @param helpString
     * @param component
     */
    public AcsLabelWithHelpIcon(String labelString, URI helpString, Component component)
    {
        // Gaps are 0 horizontal and 5 vertical. The label takes the center and all spare width.
        // The icon sits at LINE_END: right of the label left-to-right, left of it right-to-left.
        super(new BorderLayout(0, 5));
        // Add the label
        m_label = new JLabel(labelString);
        add(m_label, BorderLayout.CENTER);
        if(null != helpString)
            add(new AcsHelpIcon(helpString), BorderLayout.LINE_END);
        // A null component is allowed and leaves the label attached to nothing.
        setLabelFor(component);
        validate();
    }
    
    public void setLabelFor(Component component)
    {
        m_label.setLabelFor(component);
    }

    /**
     * Sets the text of the label.
     *
     * @param    text    the text to display
     */
    public void setText(String text)
    {
        m_label.setText(text);
    }

    /**
     * Returns the inner JLabel, not this panel.
     */
    public Component getTextComponent()
    {
        return m_label;
    }
}
