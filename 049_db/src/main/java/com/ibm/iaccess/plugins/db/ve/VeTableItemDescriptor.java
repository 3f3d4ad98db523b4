package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.ui.framework.ItemDescriptor;

/**
 * Represents an item in a VeTable, optionally tied to a node attribute,
 * which can be expanded or collapsed.
 */
@Copyright("Licensed Materials - Property of Acme Systems\n5733-XJ1\n(C) Copyright Acme Systems 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n")
public class VeTableItemDescriptor extends ItemDescriptor
{

    /**
     * The style of the line.
     */
    public static final int NORMAL = 0;
    /**
     * Each int style has a one-letter code in the same order: NORMAL and N, HEADER and H, SPECIAL
     * and S.
     */
    public static final int HEADER = 1;
    public static final int SPECIAL = 2;
    /*
     * "N"ormal, "H"eader, "S"pecial
     */
    public static final String NORMAL_STYLE = "N"; //$NON-NLS-1$
    public static final String HEADER_STYLE = "H"; //$NON-NLS-1$
    public static final String SPECIAL_STYLE = "S"; //$NON-NLS-1$

    /**
     * Items start collapsed.
     */
    private boolean m_bExpanded = false;
    /**
     * Null when the item was built with the two-argument constructor.
     */
    private VeNodeAttribute m_nodeAttribute;

    /**
     * Constructor for VeTableItemDescriptor.
     */
    public VeTableItemDescriptor(String key, String text)
    {
        super(key, text);
    }

    public VeTableItemDescriptor(String key, String text, VeNodeAttribute att)
    {
        // Delegates key and text to the base constructor, then records the attribute, which may be
        // null.
        this(key, text);
        m_nodeAttribute = att;
    }
    
    public void setExpanded(boolean bExpanded)
    {
        m_bExpanded = bExpanded;
    }

    public boolean isExpanded()
    {
        return m_bExpanded;
    }
    
    public VeNodeAttribute getNodeAttribute()
    {
        return m_nodeAttribute;
    }

}
