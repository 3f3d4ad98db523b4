/*
 * Extends the library graph so that newNode builds the node class picked by a mode stored with
 * setCreateNodeType, passing the environment given to the constructor to image and expanded table
 * nodes. Callers set the mode before nodes are created, every new edge is a DbuEdge, and copy
 * accepts only another DbuGraph.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ve.VeIconNodeObjectExt;
import com.ralrotro.graph.TSEdge;
import com.ralrotro.graph.TSNode;
import com.ralrotro.graphicaldrawing.TSEGraph;

/**
 * A default extension of TSEGraph. The overrides of newNode() and newEdge() 
 * make sure the proper node and edge types are created.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbuGraph extends TSEGraph
{    
    static final long serialVersionUID = -7202019591451308657L;
    private DBEnvironment m_env = null;
    /**
     * newNode reads this on each call; it starts as ICON_NODE, so image nodes are built until
     * setCreateNodeType changes it.
     */
    private int m_createNodeType = 0;
    public static final int ICON_NODE = 0;
    public static final int EXPANDED_NODE = 1;
    public static final int DBV_NODE = 3;

    public DbuGraph(DBEnvironment env) 
    {
        super();
        m_env = env;
    }

    protected TSNode newNode() 
    {
        if (m_createNodeType == ICON_NODE) 
        {
            return new DbnImageNode(m_env);
        } 
        else if (m_createNodeType == EXPANDED_NODE) 
        {
            return new DbnExpandedTableNode(m_env);
        } 
        else if (m_createNodeType == DBV_NODE) 
        {
            return new VeIconNodeObjectExt();
        }
        // Value 2, and any other value without a branch, falls back to an image node.
        return new DbnImageNode(m_env);
    }

    public void setCreateNodeType(int createNodeType) 
    {
        m_createNodeType = createNodeType;
    }

    protected TSEdge newEdge() 
    {
        return new DbuEdge();
    }

    /**
     * Copies the graph.
     */
    public void copy(Object o) {
        // Any other type raises a RuntimeException naming its class before the base copy runs.
        if (!(o instanceof DbuGraph)) {
            throw new RuntimeException("Can't copy an object of the type " + o.getClass());
        }
        super.copy(o);
    }

}
