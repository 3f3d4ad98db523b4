/*
 * Wraps one read-only AcsJTextArea in a panel so it looks like a JLabel but can wrap its text.
 * Font and colors come from a throwaway JLabel, and both layers are transparent. Focus on either
 * layer swaps the area's border between a focused and an idle look, chosen by
 * m_isTextAreaStyleBorder, and in accessible mode the label can take focus. A nested JTextField
 * subclass stores all inserted text in upper case.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJLabel extends JPanel implements AcsConstants
{
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the last text passed in and is used for the label made in setLabelFor. getText reads
	 * the text area instead, so the two can differ once the area is made editable.
	 */
	private String m_data;
	private final AcsJTextArea m_comp;
	/**
	 * When true, a text-field border is drawn at all times. When false, a dashed border is drawn
	 * only while focused and a 1-pixel empty border otherwise.
	 */
	private boolean m_isTextAreaStyleBorder = false;
	
	public boolean isWrap()
	{
		return m_comp.getLineWrap();
	}
	public AcsJLabel setWrap(boolean isWrap)
	{
		m_comp.setLineWrap(isWrap);
		m_comp.setWrapStyleWord(isWrap);
		return this;
	}
	public AcsJLabel()
	{
		this("");
		applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
	}
	public AcsJLabel(String label)
	{
		this(label,false);
	}
	public AcsJLabel(String label, boolean isTextAreaStyleBorder)
	{
		m_isTextAreaStyleBorder = isTextAreaStyleBorder;
		
		m_data = label;
		removeAll();
		setLayout(new GridLayout(1,1));
		m_comp = new AcsJTextArea();
		if (!m_isTextAreaStyleBorder)
			m_comp.setBorder(null);
		JLabel impl = new JLabel(m_data);
		m_comp.setForeground(impl.getForeground());
		m_comp.setBackground(impl.getBackground());
		setForeground(impl.getForeground());
		setBackground(impl.getBackground());
		m_comp.setFont(impl.getFont());
		m_comp.setOpaque(false);
		setOpaque(false);
		m_comp.setEditable(false);
		m_comp.setText(m_data);
		m_comp.addFocusListener(new FListener());
		addFocusListener(new FListener());
		// The label is focusable only in accessible mode, so in normal mode tabbing skips it as it
		// would a JLabel.
		m_comp.setFocusable(AcsGlobalConfig.getGlobalConfig().isAccessibleModeOn());
		setFocusable(AcsGlobalConfig.getGlobalConfig().isAccessibleModeOn());
		add(m_comp);
		// Installs the idle or focused border right away, replacing the null border set above.
		setTextAreaStyleBorderDrawn(m_isTextAreaStyleBorder);
		validate();
	}
	public AcsJLabel setTextAreaStyleBorderDrawn(boolean isTextAreaStyleBorder)
	{
		m_isTextAreaStyleBorder = isTextAreaStyleBorder;
		// Checks the panel's own focus, then drives the listener with a synthetic event so the
		// border matches the current state at once.
		if (hasFocus())
			new FListener().focusGained(new FocusEvent(m_comp, FocusEvent.FOCUS_GAINED));
		else
			new FListener().focusLost(new FocusEvent(m_comp, FocusEvent.FOCUS_LOST));
		return this;
	}

	public AcsJLabel(int columns)
	{
		this(columns,false);
	}
	public AcsJLabel(boolean isTextAreaStyleBorder)
	{
		this("",isTextAreaStyleBorder);
	}
	public AcsJLabel(int columns, boolean isTextAreaStyleBorder)
	{
		this(isTextAreaStyleBorder);
		m_comp.setColumns(columns);
	}
	
	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
	private class FListener implements FocusListener
	{
		public void focusGained(FocusEvent arg0)
		{
			// On focus, a dashed border is shown when no text-field border is wanted; the idle
			// empty border in focusLost uses the same 1-pixel insets.
			m_comp.setBorder(m_isTextAreaStyleBorder?new JTextField().getBorder():
				new AcsDashedBorder(new Insets(1,1,1,1)));
		}
		public void focusLost(FocusEvent arg0)
		{
			m_comp.setBorder(m_isTextAreaStyleBorder?new JTextField().getBorder():new EmptyBorder(1,1,1,1));
		}
	}
	
	public AcsJLabel setText(String data)
	{
		m_data = data;
		m_comp.setText(data);
		return this;
	}
	public String getText()
	{
		return m_comp.getText();
	}
	
	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
	public static class AcsUpperCaseField extends JTextField
	{
		private static final long serialVersionUID = 1L;

		public AcsUpperCaseField(int dataSize)
		{
			super(dataSize);
		}
		/**
		 * JTextField's constructor calls this to create its model, so every field gets the
		 * upper-casing document.
		 */
		protected Document createDefaultModel()
		{
			return new UpperCaseDocument();
		}

		@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
		static class UpperCaseDocument extends PlainDocument
		{
			private static final long serialVersionUID = 1L;

			public void insertString(int offs, String strAttributes, AttributeSet a)
			throws BadLocationException {
				// A null insert is dropped. Otherwise the text is upper-cased with the default
				// locale, so typing or pasting "abc" stores "ABC".
				if (null==strAttributes) return;
				super.insertString(offs, strAttributes.toUpperCase(), a);
			}
		}
	}
	public void setLabelFor(Component comp)
	{
		new JLabel(m_data).setLabelFor(comp);
		// Removes the text area from focus traversal whatever the accessible mode; the panel's own
		// focusability is unchanged.
		m_comp.setFocusable(false);
	}
	public void setEditable(boolean u)
	{
		m_comp.setEditable(u);
	}
	public AccessibleContext getAccessibleContext()
	{
		// Anything asking the panel for its accessible context gets the text area's context rather
		// than a panel context.
		return m_comp.getAccessibleContext();
	}
}
