package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * graph node that shows a database object as an image. this is the
 * node type <code>DbuGraph</code> creates for icon nodes.
 *
 * @see DbnExpandedTableNode
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbnImageNode extends DbuGraphicObject
{
    static final long serialVersionUID = -4687228368428997473L;

    /**
     * Environment handed in by DbuGraph.newNode; package-private, so other classes in this package
     * can read it.
     */
    DBEnvironment m_env;

    /**
     * creates a <code>DbnImageNode</code> object for the given environment.
     *
     * @param env The database environment.
     */
    public DbnImageNode (DBEnvironment env)
    {
        // Stored as given, with no null check; DbuGraph passes its own environment, so all image
        // nodes of one graph share it.
        m_env = env;
    }

    /**
     * does nothing; the tool tip text of an image node is not changed here.
     * @param b not used
     */
    public void setToolTipText(boolean b)
    {
    }

}
