/*
 * Shows a title label with a help icon above a content area, inside a compound border of padding
 * around an empty-titled border. The constructor uses super calls to put the label strip in NORTH
 * and the inner m_contentPane in CENTER; after that the overridden add, remove, layout, border and
 * alignment methods forward to m_contentPane, so callers fill the content area as if it were this
 * panel.
 */
package com.ibm.iaccess.base.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.MenuComponent;
import java.awt.PopupMenu;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class AcsTitledBorderPanel extends AcsJPanel {
	private static final long serialVersionUID = 1L;

	public AcsTitledBorderPanel(String title, String url) throws URISyntaxException {
		// A null string becomes a null URI; a malformed one throws URISyntaxException before any
		// panel setup.
		this(title, null==url ? null : new URI(url));
	}
	
	/**
	 * Pads the titled border by max(10, 4 + h/2) on top, h being the sample label height (12 for
	 * h=16, 19 for h=30), and by 10 on the other sides.
	 */
	private static class TheBorder2 extends CompoundBorder {
		private static final long serialVersionUID = 1L;
		
		public TheBorder2() {
			super(
				new EmptyBorder(Math.max(10, 4 + getJLabelHeight()/2), 10, 10, 10),
				AcsGuiUtils.getTitledBorder("")
			);
			System.out.println("topGap="+Math.max(10, getJLabelHeight()/2));
		}
		@Override
		public Insets getBorderInsets(java.awt.Component c) {
			Insets insets = super.getBorderInsets(c);
			// Layout sees a top inset of max(0, 10 - h/2) instead: 2 for h=16, and 0 once h
			// reaches 20.
			int topGap = Math.max(0, 10 - getJLabelHeight()/2);
			return new Insets(topGap, insets.left, insets.bottom, insets.right);
		};
	};

	/**
	 * Measures the preferred height of a new sample label with help icon on each call, falling
	 * back to one without a link if the URI fails to parse.
	 */
	private static int getJLabelHeight() {
		try {
			return new AcsLabelWithHelpIcon("Testing", "http://www.google.com").getPreferredSize().height;
		} catch (URISyntaxException exc) {
			return new AcsLabelWithHelpIcon("Testing", (URI) null).getPreferredSize().height;
		}
	}
	
	public AcsTitledBorderPanel(String title, URI urlto){
		// Goes through super because the overrides would forward to m_contentPane, which its field
		// initializer has already set by this point.
		super.setBorder(new TheBorder2());
		int jlabelHeight = getJLabelHeight();
		// Half the label height if that exceeds 10, else 10 minus that half: h=30 gives 15, h=16
		// gives 2.
		int vgap = (jlabelHeight/2 > 10) ? jlabelHeight/2 : 10 - jlabelHeight/2;
		super.setLayout(new BorderLayout(0,vgap));

		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		labelPanel.setOpaque(false);
		JPanel spanner = new JPanel(new GridLayout(1, 1));
		spanner.setOpaque(true);
		spanner.add(new AcsLabelWithHelpIcon(title, urlto));
		labelPanel.add(spanner);

		super.add(labelPanel, BorderLayout.NORTH);
		super.add(m_contentPane, BorderLayout.CENTER);
	}

	private volatile JPanel m_contentPane = new JPanel();

	/* ---- Delegate methods ---- */
	// m_contentPane is still null while the superclass constructor runs, so those calls go to this panel itself
	@Override
	public Component add(Component comp) { return m_contentPane.add(comp); }
	@Override
	public Component add(Component comp, int index) { return m_contentPane.add(comp, index); }
	@Override
	public void add(Component comp, Object constraints) { m_contentPane.add(comp, constraints); }
	@Override
	public void add(Component comp, Object constraints, int index) { m_contentPane.add(comp, constraints, index); }
	@Override
	public synchronized void add(PopupMenu popup) { m_contentPane.add(popup); }
	@Override
	public Component add(String name, Component comp) { return m_contentPane.add(name, comp); }
	@Override
	public void remove(Component comp) { m_contentPane.remove(comp); }
	@Override
	public void remove(int index) { m_contentPane.remove(index); }
	@Override
	public synchronized void remove(MenuComponent popup) { m_contentPane.remove(popup); }
	@Override
	public void removeAll() { m_contentPane.removeAll(); }
	@Override
	public void setLayout(LayoutManager mgr) { if(null == m_contentPane) super.setLayout(mgr); else m_contentPane.setLayout(mgr); }
	@Override
	public void setBorder(Border border) { if(null == m_contentPane) super.setBorder(border); else m_contentPane.setBorder(border); }
	@Override
	public void setAlignmentX(float alignmentX) { if(null == m_contentPane)  super.setAlignmentX(alignmentX); else m_contentPane.setAlignmentX(alignmentX); }
	@Override
	public void setAlignmentY(float alignmentY) { if(null == m_contentPane)  super.setAlignmentY(alignmentY); else m_contentPane.setAlignmentY(alignmentY); }
	@Override
	public void setBackground(Color bg) { super.setBackground(bg); if(null != m_contentPane) m_contentPane.setBackground(bg); }
	@Override
	public void setForeground(Color fg) { if(null != m_contentPane) m_contentPane.setForeground(fg); super.setForeground(fg); }
}
