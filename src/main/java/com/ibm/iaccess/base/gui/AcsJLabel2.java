/*
 * Shows read-only HTML in a borderless JEditorPane that fills a one-cell panel and uses a JLabel's
 * font and colors. setText replaces the markup, and getText returns the pane's current HTML.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.GridLayout;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJLabel2 extends JPanel implements AcsConstants
{
	private static final long serialVersionUID = 1L;
	private String m_data;
	private final JEditorPane m_comp;

	public AcsJLabel2()
	{
		this("");
	}
	public AcsJLabel2(String label)
	{
		m_data = label;
		removeAll();
		setLayout(new GridLayout(1,1));
		m_comp = new JEditorPane("text/html", m_data);
		m_comp.setBorder(null);
		JLabel impl = new JLabel(m_data);
		m_comp.setForeground(impl.getForeground());
		m_comp.setBackground(impl.getBackground());
		m_comp.setFont(impl.getFont());
		m_comp.setEditable(false);
		m_comp.setText(m_data);
		add(m_comp);
		validate();
	}
	
	public AcsJLabel2 setText(String data)
	{
		m_data = data;
		m_comp.setText(data);
		return this;
	}
	public String getText()
	{
		return m_comp.getText();
	}
	public void setPreferredWidth(int width)
	{
		// Fixing the width with an unbounded height lets the pane lay out its HTML to wrap at that
		// width; for example, a width of 300 makes long paragraphs wrap within 300 pixels. Both
		// the pane and the panel are then validated to pick up the new size.
		m_comp.setSize(width, Integer.MAX_VALUE);
		m_comp.setEditable(false);
		m_comp.validate();
		validate();
	}
}
