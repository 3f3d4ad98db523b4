/*
 * Builds a one-row panel: a label, the text field for the filter text and a clear button. The
 * panel wires no listeners itself; the code that uses it gets the field and the button through the
 * getters, and clearFilter only empties the field.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsLTRTextField;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** The name filter above the file list: the text the listed names must contain, and its clear button. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsFilterPanel extends AcsJPanel
{
    private static final long serialVersionUID = 1L;
    private final AcsLTRTextField m_filter = new AcsLTRTextField();
    /**
     * The button carries only an icon; its tooltip supplies the text.
     */
    private final JButton m_clear = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons("clear.png"));

    public AcsIfsFilterPanel()
    {
        super(new BorderLayout(5, 0));
        setBackground(Color.white);
        add(new JLabel(getString(AcsMriKeys_ifs.FILTER_PANEL_FILTER) + ":"), BorderLayout.LINE_START);
        add(m_filter, BorderLayout.CENTER);
        m_clear.setToolTipText(getString(AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR));
        m_clear.setBackground(Color.white);
        add(m_clear, BorderLayout.LINE_END);
    }

    public JTextField getFilter()
    {
        return m_filter;
    }

    public JButton getClearButton()
    {
        return m_clear;
    }

    public void clearFilter()
    {
        m_filter.setText("");
    }
}
