package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ve.VeIconNodeObjectExt;
import com.ralrotro.graph.TSEdge;
import com.ralrotro.graph.TSNode;
import com.ralrotro.graphicaldrawing.TSEGraph;

/**
 * This is a graphical sub-class of TSEGraph. It creates image nodes,
 * expanded table nodes or VE icon nodes, depending on the node type set
 * with <code>setCreateNodeType</code>, and <code>DbuEdge</code> edges.
 * <p>
 * <strong>References:</strong><br>
 * To learn more about Tom Sawyer's Graph Layout, Display and Management tools
 * go to: <a href="http://www.ralrotro.com">http://www.ralrotro.com</a>
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuGraph extends TSEGraph
{
   static final long serialVersionUID = -7202019591451308657L;

   /**
    * Handed to every DbnImageNode and DbnExpandedTableNode that newNode creates; VE icon nodes are
    * built without it.
    */
   private DBEnvironment m_env  = null;

   //-----------------------------------------------------------------------------
   // Simple Constructor
   //-----------------------------------------------------------------------------
   /**
    * Creates a graph for the given environment.
    *
    * @param env The environment pointer
    */
   public DbuGraph(DBEnvironment env)
   {
       m_env = env;
   }


   //-----------------------------------------------------------------------------
   // Object Overrides
   //-----------------------------------------------------------------------------
   /**
    * The type of node that newNode() creates (ICON_NODE by default).
    */
   private int m_createNodeType = 0;
   
   /**
    * This node type identifier represents creating a DbnImageNode.
    */
   static final public int ICON_NODE = 0;
   
   /**
    * This node type identifier represents creating a DbnExpandedTableNode.
    */
   static final public int EXPANDED_NODE = 1;
   
   /**
    * This node type identifier represents creating a VeIconNodeObjectExt.
    */
   static final public int DBV_NODE = 3;
   
   /**
    * creates a DbnImageNode, DbnExpandedTableNode or VeIconNodeObjectExt
    * object based on the node type set with setCreateNodeType.
    * Unknown types get a DbnImageNode.
    *
    * <p>This new node is empty-it contains no data.</p>
    *
    * @see #setCreateNodeType(int)
    *
    * @return  the node object that was created
    *
    */
   protected TSNode newNode ()
   {
       // The type is read on each call, so setCreateNodeType must be called before the graph
       // creates a node; nodes created earlier keep their type.
       if (m_createNodeType == ICON_NODE) {
           return new DbnImageNode(m_env);
       } else
       if (m_createNodeType == EXPANDED_NODE) {
           return new DbnExpandedTableNode(m_env);
       } else  if (m_createNodeType == DBV_NODE ) {
            // Unlike the other node types, this one gets no environment.
            return new VeIconNodeObjectExt();    
       } else  {
            // Any other value, including 2, which has no constant, falls back to an image node.
            return new DbnImageNode(m_env);    
       }
   }

   /**
    * 
    * SEtter for createNodeType.
    * @param createNodeType 
    */
   public void setCreateNodeType(int createNodeType)
   {
       // No range check; a value other than ICON_NODE, EXPANDED_NODE or DBV_NODE is stored and
       // later treated as ICON_NODE by newNode.
       m_createNodeType = createNodeType;
   }

   /**
    * Creates the DbuEdge Object
    */
   protected TSEdge newEdge ()
   {
       // Every edge this graph creates is a DbuEdge, the only type DbuEdge.copy accepts.
       return new DbuEdge ();
   }
   
   /**
    * implements Tom Sawyer's Graph.copy() method. only <code>DbuGraph</code>
    * objects can be copied; anything else throws a <code>RuntimeException</code>.
    */
   public void copy (Object graph)
   {
       // A null argument reaches the else branch, where getClass throws a NullPointerException.
       if (graph instanceof DbuGraph) {
           super.copy(graph);
       } else {
           throw new RuntimeException ("Can't copy an object of the type " + graph.getClass());
       }
   }
}
