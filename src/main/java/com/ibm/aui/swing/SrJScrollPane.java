package com.ibm.aui.swing;

import java.awt.Component;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleText;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.text.JTextComponent;

//Wrapper class for JScrollPane
public class SrJScrollPane extends JScrollPane
{
	
	/**
	 * Exposes the viewed text component's text to assistive technology through the scroll pane.
	 */
	public class SrAccessibleJScrollPane extends AccessibleJScrollPane
	{
		public SrAccessibleJScrollPane()
		{
			super();
		}
		
		public AccessibleText getAccessibleText()
		{
			JViewport viewport = SrJScrollPane.this.getViewport();
			if (viewport != null && isTextComponent(viewport.getView()))
			{
				// Null when the view's accessible context does not implement AccessibleText.
				return getAccessibleText(viewport.getView().getAccessibleContext());
			}
			else
			{
				return null;
			}
		}
		
		private boolean isTextComponent( Component textComponent )
		{
			boolean isTextComponent = false;
			if (textComponent instanceof JTextComponent )
			{
				isTextComponent = true;
			}
			return isTextComponent;
		}
		
		private AccessibleText getAccessibleText(final AccessibleContext accessibleContext)
		{
			AccessibleText accessibleText = null;
			if ( accessibleContext instanceof AccessibleText )
			{
				accessibleText = (AccessibleText)accessibleContext;
			}
			return accessibleText;
		}
		
		private static final long serialVersionUID = -862771917425493914L;
	}	
	
	/** 
	 * Creates a JScrollPane with both JScrollBars as needed.
	 * @see JScrollPane
	 */
	public SrJScrollPane()
	{
		super();
                setScrollBarsNonFocusable();
	}
	/** 
	 * Creates a JScrollPane to display the view component
	 * with scroll bars as needed.
	 * @param view The component to be used
	 * @see JScrollPane
	 */
	public SrJScrollPane(Component view)
	{
		super(view);
                setScrollBarsNonFocusable();
	}
	/** 
	 * Creates a JScrollPane for the view with the given scroll bar policies.
	 * @param view The component to be used
	 * @param vsbPolicy Vertical scroll bar policy
	 * @param hsbPolicy Horizontal scroll bar policy
	 * @see JScrollPane
	 */
	public SrJScrollPane(Component view, int vsbPolicy, int hsbPolicy)
	{
		super(view, vsbPolicy, hsbPolicy);
                setScrollBarsNonFocusable();
	}
	/** 
	 * Create a JScrollPane with the scroll bars policies
	 * @param vsbPolicy Vertical scroll bar policy
	 * @param hsbPolicy Horizontal scroll bar policy
	 * @see JScrollPane
	 */
	public SrJScrollPane(int vsbPolicy, int hsbPolicy)
	{
		super(vsbPolicy, hsbPolicy);
                setScrollBarsNonFocusable();
	}
        
        private void setScrollBarsNonFocusable()
        {
        } // private void setScrollBarsNonFocusable()
	
	/**
	 * @param enabled Set to true for enabled
	 */
	public void setEnabled(boolean enabled)
	{
			// Enabling a container does not reach its children, so both scroll bars are set
			// explicitly.
			super.setEnabled(enabled);
			getHorizontalScrollBar().setEnabled(enabled);
			getVerticalScrollBar().setEnabled(enabled);	
	}
	
	/**
	 * Returns the <code>AccessibleContext</code> associated with this
	 * <code>JScrollPane</code>.
	 *
	 * @return an <code>SrAccessibleJScrollPane</code> that serves as the
	 *         <code>AccessibleContext</code> of this
	 *         <code>JScrollPane</code>
	 */
	public AccessibleContext getAccessibleContext() {
		// Created once and reused.
		if (accessibleContext == null) {
			accessibleContext = new SrAccessibleJScrollPane();
		}
		return accessibleContext;
	}
	
	// -------------------------------------------------------------------------
	private static String getCopyright()
	{
		return "(C)Copyright Example Corp. 2000-2009";
	}
	// -------------------------------------------------------------------------

} // public class SrJScrollPane extends JScrollPane
