/*
 * A JPanel that can follow another component's orientation and that names itself for accessibility
 * from its border. When a parent component is given, each setVisible call first copies that
 * component's orientation onto this panel and its children. Each setBorder call pulls any title
 * text out of the border; if there is some, it becomes the accessible name and the panel becomes
 * focusable.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJPanel
    extends JPanel
    implements AcsConstants
{
	private static final long serialVersionUID = 1L;
	/**
	 * Optional component whose orientation is copied on every show or hide; null leaves the
	 * orientation alone.
	 */
	private Component m_parent = null;

	///////////////////////////////////////////////////////////////////////////

    public AcsJPanel()
    {
        m_parent = null;
    }

    ///////////////////////////////////////////////////////////////////////////

    public AcsJPanel(Component parent)
    {
        m_parent = parent;
    }

    ///////////////////////////////////////////////////////////////////////////

    public AcsJPanel(Component parent, boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
        m_parent = parent;
    }

    ///////////////////////////////////////////////////////////////////////////

    public AcsJPanel(Component parent, LayoutManager layout)
    {
        super(layout);
        m_parent = parent;
    }

    ///////////////////////////////////////////////////////////////////////////

    public AcsJPanel(Component parent, LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
        m_parent = parent;
    }

    ///////////////////////////////////////////////////////////////////////////

    public AcsJPanel(LayoutManager layout)
    {
        super(layout);
        m_parent = null;
    }

    ///////////////////////////////////////////////////////////////////////////

    public void setVisible(boolean visibility)
    {
        if (null != m_parent)
        {
            setComponentOrientation(m_parent.getComponentOrientation());
            // setComponentOrientation covers only this panel, while applyComponentOrientation also
            // walks every child, so nested components flip too.
            applyComponentOrientation(m_parent.getComponentOrientation());   			
        }
        super.setVisible(visibility);
    }
    public void setBorder(Border b)
    {
    	super.setBorder(b);
    	String name = getTextFromBorder(b);
    	if (!AcsStringUtil.isNullOrEmptyString(name))
    	{
    		getAccessibleContext().setAccessibleName(name);
    		// An empty title leaves both the accessible name and focusability unchanged, and a
    		// later untitled border does not undo a name that was already set.
    		setFocusable(true);
    	}
    }
	private static String getTextFromBorder(Border border)
	{
		if (null==border)
			return "";
		if (border instanceof TitledBorder)
			return ((TitledBorder)border).getTitle();
		// Compound borders are searched on both sides and the results joined with a space. For
		// example, an outside TitledBorder "Options" around an EmptyBorder gives "Options ", which
		// is trimmed to "Options". Nesting recurses to any depth.
		if (border instanceof CompoundBorder)
			return (getTextFromBorder(((CompoundBorder)border).getOutsideBorder())
					+" "+
			getTextFromBorder(((CompoundBorder)border).getInsideBorder())).trim();
		return "";
	}
    /**
     * Lets subclasses call AcsResourceUtil.getString without qualifying it.
     */
    protected static final String getString (String key)
    {
        return AcsResourceUtil.getString(key);
    }
}
