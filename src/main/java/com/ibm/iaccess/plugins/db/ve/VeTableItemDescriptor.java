/*
 * Table row descriptor for Visual Explain attribute tables: it adds to the framework
 * ItemDescriptor an expanded flag and an optional link to the VeNodeAttribute shown in the row.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.ui.framework.ItemDescriptor;

/**
 * Data object for Visual Explain attribute tables.
 */


@Copyright("Licensed Materials - Property of Acme Widgets\n5733-XJ1\n(C) Copyright Acme Widgets 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.\n")
public class VeTableItemDescriptor extends ItemDescriptor
{
	/**
	 * Starts false and changes only through setExpanded.
	 */
	private boolean m_bExpanded = false;
	/**
	 * Stays null when the two-argument constructor is used, so callers of getNodeAttribute must
	 * allow for null.
	 */
	private VeNodeAttribute m_nodeAttribute;
	
	/**
	 * Row kinds as integers, alongside one-letter style codes in the same order.
	 */
	public static final int NORMAL = 0;
	public static final int HEADER = 1;
	public static final int SPECIAL = 2;
	
	public static final String NORMAL_STYLE = "N";
	public static final String HEADER_STYLE = "H";
	public static final String SPECIAL_STYLE = "S";
	
	
	public VeTableItemDescriptor(String parm_Label, String parm_Description)
	{
		super(parm_Label, parm_Description);
	}
	
	public VeTableItemDescriptor(String parm_Label, String parm_Description, VeNodeAttribute parm_nodeAttribute)
	{
		this(parm_Label, parm_Description);
		m_nodeAttribute = parm_nodeAttribute;
	}

	public void setExpanded(boolean expanded) {
		m_bExpanded = expanded;
	}
	
	public boolean isExpanded() {
		return m_bExpanded;
	}
	
	public VeNodeAttribute getNodeAttribute() {
		return m_nodeAttribute;
	}
}
