package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.ConstraintActions;
import com.ibm.iaccess.plugins.db.admin.IndexActions;
import com.ibm.iaccess.plugins.db.admin.IndexDefinition;
import com.ibm.iaccess.plugins.db.admin.RoutineActions;
import com.ibm.iaccess.plugins.db.admin.TableActions;
import com.ibm.iaccess.plugins.db.admin.ViewActions;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.IndexKeyElement;
import com.ibm.iaccess.plugins.db.objects.Key;
import com.ibm.iaccess.plugins.db.objects.KeyElement;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisOverview;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisReport;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.DbuGraphicObject;
import com.ibm.iaccess.plugins.db.utils.DbuMultiLineToolTipUI;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.SortSequence;
import com.ralrotro.drawing.geometry.TSConstSize;
import com.ralrotro.graphicaldrawing.awt.TSEFont;
import com.ralrotro.graphicaldrawing.ui.TSEAnnotatedUI;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Window;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One node icon in a VeDiagramPanel diagram. It keeps the attribute heading and value pairs, the
 * subset shown in the fly-over, and the context slots that map context menu actions to attribute
 * positions. It also holds the refreshable format bits, and its handle action methods open
 * database object actions for the node.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeIconNodeObjectExt extends DbuGraphicObject implements Constants 
{
 	static final long serialVersionUID = -1360370868366391335L;

	//Action Types
	public static final Integer TABLE_PROPERTIES      = new Integer(21);
	public static final Integer INDEX_PROPERTIES      = new Integer(22);
	public static final Integer CREATE_INDEX          = new Integer(23);
	public static final Integer ENVIRONMENT           = new Integer(24);
	public static final Integer STATISTICS            = new Integer(25);
	public static final Integer UDTF_PROPERTIES       = new Integer(26);

	private VeDiagramPanel      m_parentDiagramPanel;                       // Parent diagram panel
	/**
	 * Keyed by action type. Each vector holds, per slot, the index into m_attributePairs of the
	 * attribute that supplies that piece of context data, or null for a slot not yet filled.
	 */
	protected Hashtable<Integer, Vector<Integer>> contextMenuItems;         // Menu Items and content
	protected Vector<IndexCreateStatus>	          m_indexStatusHolder = null;
	protected Vector<Integer>		  children;                             // Parent-Child lineage
	protected int				  iconId;
	protected int				  nbrOfChildren;
	private Vector<VeNodeAttribute>    m_attributes;
	private Vector<String[]>           m_attributePairs;
	private Vector<String[]>           m_flyOverPairs;
	private String                     m_arrowRowLabel;
	private String                     m_arrowTimeLabel;
	private String                     m_arrowSMPLabel;
	private String                     m_arrowDashed;
	private String                     m_arrowNoHead;
	private String                     m_arrowActualAverageRowLabel;
	private TSConstSize		   m_normalSize;
	private String                     m_sType;
	private String                     m_sTitle;
	private String                     m_sObjectLabel = "";
	private String                     m_sObjectLabelName;
	private String                     m_sObjectLabelLibrary;
	private int                        m_nMaxValueStringWidth = 0;
	private BitSet                     m_properties;
	private int                        m_nLastRefreshId;                    // The last refresh in which this icon's attributes were updated.
	private String                     m_subgraphID = "0";
	private boolean                    m_bIndexNodeIsConstraint = false;    // set when the index node represents a constraint


	/**
	 * Must run before any attribute, child or context data is added, because it creates the
	 * collections those methods use. The node font is switched to the Dialog family, keeping its
	 * current style and size.
	 */
	public void init(VeDiagramPanel parent)
	{
		m_attributePairs    = new Vector<String[]>(80,40);
		m_attributes        = new Vector<VeNodeAttribute>(80,40);
		m_flyOverPairs      = new Vector<String[]>(10,5);
		children            = new Vector<Integer>(5,5);
		contextMenuItems    = new Hashtable<Integer, Vector<Integer>>();

		m_parentDiagramPanel = parent;

		Font f = ((TSEAnnotatedUI) this.getUI()).getFont().getFont(); 
		((TSEAnnotatedUI) this.getUI()).setFont(new TSEFont(new Font("Dialog",f.getStyle(),f.getSize()))); 
	}


	@Override
	public void setToolTipText(boolean expandable)
	{		
		// The fly-over text is rebuilt from scratch on each call. Only pairs added with a positive
		// fly-over level appear.
		m_flyoverText = "<LG><C>" + DbuMultiLineToolTipUI.BEGIN + m_sTitle + "\n" + "\n";
		m_flyoverText += "<T>" + "02";

		if (m_flyOverPairs.size() > 0)
		{
			for (int f = 0; f < m_flyOverPairs.size(); ++f)
			{
				m_flyoverText += "<L>" + DbuMultiLineToolTipUI.BEGIN + m_flyOverPairs.get(f)[0] + "\n";

				// Move to next right alignment column.
				if (f == (m_flyOverPairs.size() - 1) )
				{
					m_flyoverText += "<T>";
				}

				m_flyoverText += "<R>" + "<BLACK>" + DbuMultiLineToolTipUI.BEGIN + m_flyOverPairs.get(f)[1] + "\n";

			}

		}

	}


	/**
	 * Add Attribute to Vector
	 * 
	 * @param sHeading Heading of attribute to add to list.
	 * @param sText Attribute text value.
	 */
	@SuppressWarnings("unchecked")
	public void addAttribute(String sHeading, String sText, int nFlyOverLevel, int nInt)
	{
		// The same array is stored in m_attributePairs and, when shown in the fly-over, in
		// m_flyOverPairs. An updateAttribute of the value therefore changes both.
		String [] saText = new String [2];

		saText [0] = sHeading;
		saText [1] = sText;
		
		m_attributePairs.add(saText);	// Add the array to the Pairs Vector

		BitSet bitsetProp = null;
		
		// Zero means no properties: the attribute is built without a bit set rather than with an
		// empty one.
		if (nInt != 0)
            bitsetProp = convertIntToBitset(nInt);
		
        VeNodeAttribute veNodeAttribute = null;

        if (bitsetProp == null)
        {
            veNodeAttribute = new VeNodeAttribute(sHeading,sText);
            AcsLogUtil.logFine("Attribute pairs (heading / value):   " + sHeading + " / " + sText);
        }
        else
        {
            veNodeAttribute = new VeNodeAttribute(sHeading, sText, bitsetProp);
            AcsLogUtil.logFine("Attribute pairs (heading / value / properties):   " + sHeading + " / " + sText + " / " + bitsetProp.toString());
        }

		m_attributes.add(veNodeAttribute);	// Add attribute to the the Vector

		if (nFlyOverLevel > 0)
			m_flyOverPairs.add(saText);	// Add to flyover pairs.

	}

	/**
	 * Update an attribute by searching the Vector
	 * for the attribute named and setting the value.
	 * 
	 * @param sHeading Header of attribute to update.
	 * @param sText New attribute value.
	 */
	@SuppressWarnings("unchecked")
	public void updateAttribute(String sHeading, String sText, int nFlyOverLevel, int nInt, VisualExplain ve)
	{
		// Pairs and attribute objects are searched separately by heading, and only the first match
		// in each is changed, so duplicate headings leave later entries stale. The refresh id and
		// properties change only when the value differs, but the icon's properties are synced from
		// the attribute whether or not it changed.
		int			nPairIndex   = 0;
		int			nVectorIndex = 0;
		boolean		bPairFound   = false;
		boolean		bVectorFound = false;

		//  Find the right pair and update the value to the new value.
		while (nPairIndex < m_attributePairs.size())
		{
			String	sPairHeading = m_attributePairs.get(nPairIndex) [0];

			if (sPairHeading.equals(sHeading))
			{
				bPairFound = true;

				if (AcsLogUtil.isInfoLoggable())
					AcsLogUtil.logFine("Updating attribute pairs (heading / old value / new value):   " + sHeading + " / " + m_attributePairs.get(nPairIndex) [1] + " / " + sText);
				m_attributePairs.get(nPairIndex) [1] = sText;
				break;
			}
			++nPairIndex;
		}

		//  Find the right attribute and update the value to the new
		//  value if the value actually changed.
		nVectorIndex = 0;

		while (nVectorIndex < m_attributes.size())
		{
			String 	sVectorHeading = ((VeNodeAttribute) m_attributes.get(nVectorIndex)).getName();

			if	(sVectorHeading.equals (sHeading))
			{
				bVectorFound = true;
				
				VeNodeAttribute  att = (VeNodeAttribute) m_attributes.get(nVectorIndex);
				
				String sMessagePrefix = "Processing";
				
				if (!att.getValue().equals(sText)) 
				{
				    //Record the refresh in which the attribute 'value' changed
                    m_nLastRefreshId = ve.getExplainWhileRunningRefreshCount();
                    att.setLastRefreshId(m_nLastRefreshId);
                    att.updateProperties(convertIntToBitset(nInt));
                    att.setValue(sText);

                    sMessagePrefix = "Updating";
                    // The attribute valued is changed. 
				} 

                if (AcsLogUtil.isInfoLoggable())
                    AcsLogUtil.logFine(sMessagePrefix + " attribute vector (heading / old value / new value): " + sHeading + " / " 
                                              + m_attributes.get(nVectorIndex).getValue() + " / " + sText);
				
				if  (att.getProperties() != null &&
				     att.getProperties().intersects(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK))
				{
				   updateIconPropertiesFromAttribute( att.getProperties());
				}
				
				break;
			}
			++nVectorIndex;
		}
		
		// The not-matched messages are built only when logging is enabled.
		if (!AcsLogUtil.isInfoLoggable())
			return;
		
		if (!bPairFound)
			AcsLogUtil.logFine("Pair update was NOT matched.  Heading(" + sHeading + ") Value(" + sText + ")");

		if (!bVectorFound)
			AcsLogUtil.logFine("Vector update was NOT matched.  Heading(" + sHeading + ") Value(" + sText + ")");
	}


	/**
	 * Return Vector of attributes
	 *
	 * @return Vector of All the attributes
	 */
	public Vector<VeNodeAttribute> getAttributeVector()
	{
		return m_attributes;
	}
	
	/**
	 * Return Vector of attribute text pairs.
	 *
	 * @return Vector of String arrays. Element 0 is attribute header and element 1 is attribute text.
	 */
	public Vector<String[]> getAttributePairs()
	{
		return m_attributePairs;
	}

	/*
	 * Add Child node to children Vector.
	 * 
	 * @param cNode Child VeNode of this icon.
	 */
	@SuppressWarnings("unchecked")
	public void addChild(Integer cNode)
	{
		// Linear scan, so a child already listed is ignored.
		for (int c = 0; c < children.size(); ++c)
		{
			if (((Integer) children.get(c)).equals(cNode) )
				return;	// Don't do dups
		}

		children.add(cNode);
	}


	/**
	 * sets the type of icon.
	 *
	  * returns void.
	 */
	public void setIconType(String sType)
	{
		m_sType = sType;
	}


	/**
	 * sets the title of the icon.
	 */
	public void setTitle(String s)
	{
		m_sTitle = s;
	}
	/**
	 * returns the title of the icon.
	 */
	public String getTitle()
	{
	    return m_sTitle; 
	}

	/**
	 * Set the Object label
	 */
	private void setObjectLabel() 
	{
	    // The label stays empty until both library and name are known. It joins them with the
	    // environment's separator, so LIB1, T1 and a separator of / give LIB1/T1.
	    if(m_sObjectLabelName != null && m_sObjectLabelLibrary != null)
	        m_sObjectLabel = m_sObjectLabelLibrary + m_parentDiagramPanel.getAppInstance().getEnvironment().getSeparator() + m_sObjectLabelName;
	}
	
	/**
	 * get the Object Label
	 * 
	 * @return Object Label
	 */
	public String getObjectLabel() 
	{
	    return m_sObjectLabel;
	}
	
    /**
     * Set the Object's Name
     */
    
    public void setObjectLabelName(String s) 
    {
        // Only the first non-empty name is kept. Later calls are ignored while the field holds a
        // value.
        if(AcsStringUtil.isNullOrEmptyString(m_sObjectLabelName))
            m_sObjectLabelName = s; 
    }
    
    /**
     * sets the Object Library
     */
    
    public void setObjectLabelLibrary(String lib) 
    {
        // Only the first non-empty library is kept. Later calls are ignored while the field holds
        // a value.
        if(AcsStringUtil.isNullOrEmptyString(m_sObjectLabelLibrary))
            m_sObjectLabelLibrary = lib; 
    }
    
	/**
	 * gets icon type
	 *
	 * @return the icon type
	 */
	public String getIconType()
	{
		return m_sType;
	}


	/**
	 * Set Subgraph ID for this icon from from the
	 * Explain data.
	 * 
	 * @param sID Subgraph ID (0 if top most subgraph)
	 */
	public void setSubgraphID (String sID)
	{
		m_subgraphID = sID;
	}
	
	/**
	 * Get icon's subgraph ID.
	 * 
	 * @return String subgraph ID (0 if top most subgraph)
	 */
	public String getSubgraphID ()
	{
		return m_subgraphID;
	}


	/**
	 *  - finishNode method
	 *
	  * returns void.
	 */
	public void finishNode()
	{
	    // Call this after all attributes are added. The label and fly-over text are computed here,
	    // and updateAttribute does not rebuild them.
	    setObjectLabel();
		setToolTipText(true);
	}


	/**
	 * Set arrow row count label
	 * 
	 * @param sArrowRowLabel Arrow row count label
	 */
	public void setArrowRowLabel (String sArrowRowLabel)
	{
	    m_arrowRowLabel = sArrowRowLabel;
	}


	/**
	 * Set arrow time label.
	 * 
	 * @param sArrowTimeLabel Arrow time label.
	 */
	public void setArrowTimeLabel (String sArrowTimeLabel )
	{
	    m_arrowTimeLabel = sArrowTimeLabel;
	}

	/**
	 * Set arrow SMP label.
	 * 
	 * @param sArrowSMPLabel Arrow SMP label.
	 */
	public void setArrowSMPLabel (String sArrowSMPLabel)
	{
	    m_arrowSMPLabel = sArrowSMPLabel;
	}

	/**
	 * Set arrow as dashed line (predicted).
	 * 
	 * @param s Arrow is to be tracked as a dashed line.
	 */
	public void setArrowDashed (String s)
	{
	    m_arrowDashed = s;
	}


	/**
	 * Set arrow barbs at root.
	 * 
	 * @param s Arrow gets barb at root.
	 */
	public void setArrowNoHead (String s)
	{
	    m_arrowNoHead = s;
	}
	
	/**
	 * Set arrow to show actual and average rows.
	 * 
	 * @param sLabel Actual and average rows label
	 */
	public void setArrowActualAverageRowsLabel (String sLabel)
	{
	    m_arrowActualAverageRowLabel = sLabel;
	}
	

	/**
	 * Get arrow row label.
	 * 
	 * @return Arrow row count label
	 */
	public String getArrowRowLabel ()
	{
	    return m_arrowRowLabel;
	}

	/**
	 * Get arrow time label.
	 * 
	 * @return Arrow time label.
	 */
	public String getArrowTimeLabel ()
	{
	    return m_arrowTimeLabel;
	}


	/**
	 * Get arrow SMP label.
	 * 
	 * @return Arrow SMP label.
	 */
	public String getArrowSMPLabel ()
	{
	    return m_arrowSMPLabel;
	}


	/**
	 * Get arrow dashed label.
	 * 
	 * @return Dashed label or null if invalid
	 */
	public String getArrowDashed ()
	{
	    return m_arrowDashed;
	}

	/**
	 * Get arrow no head label.
	 * 
	 * @return No head label or null if invalid
	 */
	public String getArrowNoHead ()
	{
	    return m_arrowNoHead;
	}


	/**
	 * Get arrow actual and average row labels.
	 * 
	 * @return Actual and average rows label
	 */
	public String getArrowActualAverageRowsLabel ()
	{
	    return m_arrowActualAverageRowLabel;
	}


	/**
	 * Get max attribute value string width
	 * @param fontToUse	-	font to use for calculation
	 * 
	 * @return Maximum value string width
	 */
	public int getMaxValueStringWidth (Font fontToUse)
	{
	//	Calculate the max value string width if not already done.
		if (m_nMaxValueStringWidth == 0)
		{
			String		sPair;
			FontMetrics fm = m_parentDiagramPanel.getFontMetrics(fontToUse);
			int			nStringWidth, nIndex = 0, nPairCount = m_attributePairs.size (); 

			while (nIndex < nPairCount)
			{
				sPair	     = (m_attributePairs.get(nIndex)) [1];
			    
			    if (sPair != null)
			    {
					nStringWidth = fm.stringWidth(sPair);
	
					m_nMaxValueStringWidth = (m_nMaxValueStringWidth < nStringWidth) ? nStringWidth : m_nMaxValueStringWidth;
			    }

				++nIndex;
			}
		}

		return m_nMaxValueStringWidth;
	}

	/**
	 * Get the current max attribute value string width.
	 * 
	 * @return Current maximum value string width
	 */
	public int getMaxValueStringWidth ()
	{
		// Returns the cached value only, which stays 0 until the overload taking a font has run.
		return m_nMaxValueStringWidth;
	}

	/**
	 * Records the index of the last added attribute pair at position nNumberReq-1
	 * of the context vector for the given context type.
	 */
	@SuppressWarnings("unchecked")
	public void addContextData(Integer nContextType, int nNumberReq)
	{
		Vector<Integer> veContextIndexes;

		if (!contextMenuItems.containsKey(nContextType))	// If no context entry
		{
			Vector<Integer> dummy =new Vector<Integer>(nNumberReq);
			dummy.setSize(nNumberReq);	// fill with required # of nulls at end
			// The slot gets the index of the most recently added pair, so this must be called
			// right after the matching addAttribute. With no pairs added yet it would store -1.
			dummy.setElementAt(new Integer(m_attributePairs.size() - 1), nNumberReq-1);
			contextMenuItems.put(nContextType, dummy);
		}
		else
		{									// Existing context entry
			veContextIndexes = (Vector<Integer>) contextMenuItems.get(nContextType);  // get vector

			// A short vector is grown without any stepping, so the first advised index fills slots
			// 0..6 directly.
			if (veContextIndexes.size() < nNumberReq) {			// Vector smaller than requested size?
				veContextIndexes.setSize(nNumberReq);	// fill with required # of nulls at end
			}
			else { 
				// Example: after the first advised index, slots 0..6 are filled and the size is 7.
				// The second index's first item arrives with nNumberReq 1. Slot 0 is filled, so it
				// steps to 8, and the loop stops because 7 is not greater than 8. The vector then
				// grows to 8 and slot 7 is set. Its second item lands in slot 8 the same way.
				if (nContextType.intValue() == CREATE_INDEX.intValue() ) { 
					// Each advised index takes 7 slots; step past slots that are
					// already filled to find where this advised index belongs.
					while (veContextIndexes.size() > (nNumberReq) && 
				          (veContextIndexes.get(nNumberReq-1) != null || 
				           (veContextIndexes.get(nNumberReq-1) == null && veContextIndexes.size() > nNumberReq+7)  ))
						nNumberReq += 7;
				
					if (veContextIndexes.size() < nNumberReq)
					  veContextIndexes.setSize(nNumberReq);	// fill with required # of nulls at end
				}
			}
			// For types other than CREATE_INDEX, a slot already present is overwritten, so the
			// last attribute registered for that slot wins.
			veContextIndexes.setElementAt(new Integer(m_attributePairs.size() - 1), nNumberReq-1);
		}
	}

	@SuppressWarnings("unused")
	private String getAttributeValue(Integer ordinal) 
	{
		// Slots left null by padding read as an empty string rather than failing.
		if (ordinal == null)
			return "";
		return (m_attributePairs.get(ordinal)) [1];
	}

	
	/**start of properties management and retrieval
	 * These are held to allow us to maintain state on nodes that change during
	 * explain-while-running
	 * 
	 * This information should be considered transient
	 */

	public void setIconProperties(int nProperties)
	{
		setIconProperties(convertIntToBitset(nProperties));
	}

	public void setIconProperties(BitSet aProperties)
	{
		AcsLogUtil.logFine("New icon properties: " + aProperties);
		m_properties = aProperties;
	}
	
	/**
	 * Certain icon properties can be changed by a refresh.  The col widths
	 * of a row widget based on the attribute values.  Since the lengths of
	 * each attribute value changes, the width of the widget can change.  In
	 * this case, VICONS classes (one for each shape) set formating bits.
	 * These formatting bits need to be cleared.  Then, when reapplied as the 
	 * new formats, we know we are still only working with changeable formats. 
	 */
	public void clearRefreshableIconProperties() {

	  // Clears in place, so anyone holding the set from getIconProperties sees the change.
	  if (m_properties == null)
	    return;
	  
	  //Clear the refreshable properties before applying the new ones
	  m_properties.andNot(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
	}
	
	/**
	 * Sync this icon's properties to the properties set on 
	 * on the changed attribute.
	 * 
	 * @param nProperties Attribute properties
	 */
	public void updateIconPropertiesFromAttribute(int nProperties)
	{
	    updateIconPropertiesFromAttribute(convertIntToBitset(nProperties));
	}
	
	/**
	 * Sync this icon's properties to the properties set on 
	 * on the changed attribute.  Assumes that the attribute 
	 * properties are a superset of the flags that are changeable 
	 * during a refresh.
	 * 
	 * @param attributeProperties	
	 */
    public void updateIconPropertiesFromAttribute(BitSet attributeProperties)
    {
         // If the icon has no properties yet, the attribute's own bit set becomes the icon's set.
         // Otherwise only its refreshable bits are OR-ed in and the icon's existing refreshable
         // bits are kept.
         if (m_properties == null)
             setIconProperties(attributeProperties);
         else
         {
             AcsLogUtil.logFine("Updated attribute properties propogated to the icon: " + attributeProperties.toString());

             m_properties = VeIconNodeObjectExt.processRefreshedFormatValue(m_properties, attributeProperties,true);
         }
    }

    /**
     * Update this icon's refreshable properties.
     * 
     * @param nProperties Icon properties
     */
    public void updateIconProperties(int nProperties)
    {
        updateIconProperties(convertIntToBitset(nProperties));
    }

    /**
     * Update this icon's refreshable properties.
     * 
     * @param aProperties Icon properties
     */
    public void updateIconProperties(BitSet aProperties)
    {
        // Unlike the attribute variant, this replaces the icon's refreshable bits instead of
        // adding to them.
        if (m_properties == null)
            setIconProperties(aProperties);
        else
        {
            AcsLogUtil.logFine("Updated icon properties: " + aProperties.toString());

            m_properties = VeIconNodeObjectExt.processRefreshedFormatValue(m_properties, aProperties,false);
        }
    }

    
    /**
     * 
     * @param origAttributeFormats
     * @param refreshedFormatSetting
     * @param isAttribute true to keep the existing refreshable flags, false to replace them
     * @return the formats for the attribute with the properties updated
     */
    public static BitSet processRefreshedFormatValue(BitSet origAttributeFormats , BitSet refreshedFormatSetting, boolean isAttribute)
    {
        // A null on either side yields null, which updateIconProperties and
        // updateIconPropertiesFromAttribute then store as the icon's properties.
        if ((origAttributeFormats == null) || (refreshedFormatSetting == null))
           return null;

        // Both inputs are cloned, so neither caller's set is changed. Example, if the mask covered
        // bits 3 and 4: original {0,3} with refreshed {4,7} gives {0,4} for an icon (bit 3
        // cleared, bit 4 added, bit 7 dropped) and {0,3,4} for an attribute.
        BitSet formats = (BitSet) origAttributeFormats.clone();
        BitSet refreshedFormatsCopy = (BitSet) refreshedFormatSetting.clone();
        refreshedFormatsCopy.and(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);

        //Keep everything (including non-refreshable flags) for the attribute but clear the refresh flags for the icon.
        //All of the flags represented in the retrieved flags from the API call should also be flags that are 
        //allowed to be changed on refresh.
        if   (!isAttribute) 
            formats.andNot(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);

        //Update the formats changes by the properties on the retrieved attribute
        formats.or(refreshedFormatsCopy);

        if (AcsLogUtil.isInfoLoggable())
        {
            //This bit set should always be equal to the VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK bit set unless
            //the API is returning more format flags than the currently implemented flags changable on refresh.
            BitSet testFormat = (BitSet) refreshedFormatSetting.clone();
            // OR-ing the mask in leaves it unchanged only when every refreshed bit lies inside the
            // mask. Bit 7 in the example above would trigger the log message.
            testFormat.or(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
            if   (!testFormat.equals(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK))
            {
                AcsLogUtil.logFine("A node format value changed that is not allowed");
            }
        }

        return formats;
    }

	public boolean getIconProperty(int aBitset)
	{
		// Throws NullPointerException if no properties have been set yet.
		return m_properties.get(aBitset);
	}
	public BitSet getIconProperties()   //simply return the *actual* bit set, dup the caller needs to mess with it
	{
		return m_properties;
	}

	static public BitSet convertIntToBitset(int value)
	{
		BitSet returnBitset = new BitSet();

		// Copies the 32 bits of the int one for one. For example, 6 gives {1,2}, and a negative
		// value sets bit 31. Zero gives an empty set, not null.
		for (int i = 0; i < 32; i++)
		{
			int testbit = (value >> i) & 1;

			if (testbit == 1)
				returnBitset.set(i);
		}

		return returnBitset;
	}

    public Vector<Integer> getChildren() {
		return children;
	}

	public int getNumberOfChildren() {
		return nbrOfChildren;
	}

	Hashtable<Integer, Vector<Integer>> getContextMenuItems() {
		return contextMenuItems;
	}

	public int getIconId() {
		return iconId;
	}

	public String getFlyOver() {
		return m_flyoverText;
	}
	
	/**
	 * Get the last refresh id in which an attribute of this icon 
	 * was changed.
	 * 
	 * @return	Refresh id of last change.
	 */
	public int getLastRefreshId()
	{
	   return m_nLastRefreshId; 
	}

	@SuppressWarnings("unchecked")
	public void addInvisibleData(String s, int row, byte[] typeArray, int type, int stringFix) {
		// Row is 1-based: the vector is padded to row entries and the row is stored at row-1, so
		// row 0 would fail. stringFix picks column 1..8 of an eight-element row, and column 6
		// keeps the byte array instead of the string.
		if (type == STATISTICS.intValue()) {
			Vector<Object[]> v = (Vector<Object[]>) m_parentDiagramPanel.getAppInstance().getStatsData();
			if (v == null) {   // if this is the first icon, need to allocate vector
				v = new Vector<Object[]>();
			}
			Object[] r = null;
			int myRow =row;
			if (v.size() <= myRow)	// if vector not big enough, pad
				v.setSize(myRow);
			r = (Object[]) v.get(myRow-1);
			if (r == null) {
				r = new Object[8];
				v.setElementAt(r, myRow-1);	// store new row array into the vector.
			}
			if (stringFix != 6)
				r[stringFix -1] = s;
			else
				r[stringFix -1] = typeArray;
		}
		else if (type == INDEX_PROPERTIES.intValue()) {
			if (stringFix == 3) { 
				// For index nodes, column 3 marks a constraint when its trimmed value starts with
				// Y in either case. getDbObject then looks the name up as a constraint first.
				m_bIndexNodeIsConstraint = (s != null && s.trim().toUpperCase().startsWith("Y") );
			}
		}

	}
			
	
	public void dump()
	{
		AcsLogUtil.logFine("Node " + getIconId() + " title is " + getTitle() + " SUBG ID " + getSubgraphID());
	}


	public TSConstSize getNormalSize() {
		return m_normalSize;
	}

		
	public void setNormalSize(TSConstSize normalSize) {
		m_normalSize = normalSize;
	}



	@SuppressWarnings("unchecked")
	public void makeIndexAdvisorStatusHolder()
	{
	    // We only want to run through this once.
	    if(m_indexStatusHolder == null)
	    {
	        m_indexStatusHolder = new Vector<IndexCreateStatus>();

	        Vector<Integer> veContextIndexes = (Vector<Integer>) contextMenuItems.get(CREATE_INDEX);          

	        // One status is created per group of seven CREATE_INDEX slots, so the starting
	        // positions are 0, 7, 14 and so on. This needs CREATE_INDEX context data to exist. It
	        // runs only once, so advised indexes registered afterwards get no status.
	        for (int i = 0; i < veContextIndexes.size(); i+= 7 ) 
	        {
	            IndexCreateStatus indexCreateStatus = new IndexCreateStatus(i,false, false);
	            m_indexStatusHolder.add(indexCreateStatus);
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public String[] getObjectContextData(Integer aNodeObjectType)
	{
		//the array s holds the system name, the schema and the object name
		String[] s = new String[3];
		//Object data retrieval
		Vector<Integer> veContextIndexes = (Vector<Integer>) contextMenuItems.get(aNodeObjectType);
		
		s[0] = m_parentDiagramPanel.getAppInstance().getEnvironment().getSystemName();
		// Slot 0 of the type's context vector points at the schema attribute and slot 1 at the
		// object name, so the type must have both registered.
		s[1] = (m_attributePairs.get(veContextIndexes.get(0))) [1];
		s[2] = (m_attributePairs.get(veContextIndexes.get(1))) [1];
		return s;
	}

	/**
	 * Look up the database object named by the context data.  If the index node
	 * is a constraint, the constraint is looked up first.
	 */
	private DbObject getDbObject(String[] s, String aKindOfObject) throws Exception {
		DBEnvironment aEnv = m_parentDiagramPanel.getAppInstance().getEnvironment();

		SQLIdentifier aName = NameFactory.createSQLIdentifier(s[2], NameOrigin.QIWS_QQQDBVE.NAME);
		// From V7R1M0 on, the schema is used as an SQL name, and before that as a system name.
		// Exactly one of the two is non-null.
		SQLIdentifier aSchemaName = aEnv.atVRMOrHigher(V7R1M0) ? NameFactory.createSQLIdentifier(s[1], NameOrigin.QIWS_QQQDBVE.SCHEMA) : null;
		SystemIdentifier aSystemSchemaName = aEnv.atVRMOrHigher(V7R1M0) ? null :  NameFactory.createSystemIdentifier(s[1], NameOrigin.QIWS_QQQDBVE.SYSTEM_SCHEMA);
		
		//When handling index here we need to determine if the index is created over a constraint
		//since that will change the context menu item and how things are retrieved.
		//So at this point let's do a lookup as needed.
		if (m_bIndexNodeIsConstraint ) {
			// Ordinary constraints are tried first, then check constraints. If neither finds the
			// name, the general type lookup below runs.
			DbObjectList aList = DbObjectList.getConstraints(aEnv, null, null, aName, aSchemaName, null, null, false);

			if (aList.size() == 0) {
				aList = DbObjectList.getCheckConstraints(aEnv, null, aName, null, aSchemaName, null, false);
			}
			if (aList.size() > 0)	{
				return aList.get(0);
			}
		}
		return DbObject.getTypeAndCreateObject(aName, aSchemaName, null, aSystemSchemaName, aEnv);
	}

	private static enum IndexAction { DEFINITION, DESCRIPTION };
	
	public void handleIndexAction(final IndexAction action)
	{
    	final VisualExplain 	ve = m_parentDiagramPanel.getAppInstance(); 
    	final DBEnvironment 	env = ve.getEnvironmentForExternalAction();
    	
    	Runnable r = new Runnable()
    	{
    	    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n" +
    	                                            "(C) Copyright IBM Corp. 2012, 2018.\n" +
    	                                            "All Rights Reserved.\n" +
    	                                            "US Government Users Restricted Rights - Use, duplication " +
    	                                            "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

    	    @Override
    	    public void run()
    		{
                // Lookup and action run through runTaskAsynchronously, and any exception is shown
                // to the user rather than thrown. An object that is neither an index, a constraint
                // nor a view is ignored.
                try
                {
                    DbObject dbo = getDbObject(getObjectContextData(INDEX_PROPERTIES), "IX");
                    
                    if   (dbo instanceof Index)
                    {
                        IndexActions actions = new IndexActions(env);
                        
                        actions.setParent(ve);
                        
                        switch   (action)
                        {
                        case DEFINITION:
                            actions.definition((Index) dbo);
                            break;
                        case DESCRIPTION:
                            actions.description((Index) dbo);
                            break;
                        default:
                            throw new Exception("Unknown index action");
                        }
                    }
                    else if   (dbo instanceof Constraint)
                    {
                        ConstraintActions actions = new ConstraintActions(env);
                       
                        actions.setParent(ve);
                        
                        switch   (action)
                        {
                        case DEFINITION:
                            actions.definition((Constraint) dbo);
                            break;
                        case DESCRIPTION:
                            actions.description((Constraint) dbo);
                            break;
                        default:
                            throw new Exception("Unknown constraint action");
                        }
                    }
                    else if   (dbo instanceof View)
                    {
                        ViewActions actions = new ViewActions(env);
                       
                        actions.setParent(ve);
                        
                        switch   (action)
                        {
                        case DEFINITION:
                            actions.definition((View) dbo);
                            break;
                        case DESCRIPTION:
                            actions.description((View) dbo);
                            break;
                        default:
                            throw new Exception("Unknown view action");
                        }
                    }
                }
    	        catch   (Exception e)
    	        {
    	            VisualExplain.displayException(e, ve);
    	        }
    		}
    	};
    	
    	AcsPleaseWaitDialog.runTaskAsynchronously(ve, r);
    }
	
    public void displayIndexDefinition()
    {
        handleIndexAction(IndexAction.DEFINITION);
    }
    
    public void displayIndexDescription()
    {
        handleIndexAction(IndexAction.DESCRIPTION);
    }
    
	private static enum TableAction { DEFINITION, DESCRIPTION, SHOW_RELATED, 
                                      SHOW_INDEXES, SHOW_MQTS, STATISTICS_DATA };

	public void handleTableAction(final TableAction action)
	{
		final VisualExplain ve = m_parentDiagramPanel.getAppInstance(); 

		Runnable r = new Runnable()
		{
		    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n" +
		                                            "(C) Copyright IBM Corp. 2012, 2018.\n" +
		                                            "All Rights Reserved.\n" +
		                                            "US Government Users Restricted Rights - Use, duplication " +
		                                            "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

		    @Override
		    public void run()
			{
	            try
	            {
                	// A node whose object is not a table fails the cast here, and the
                	// ClassCastException is shown like any other error.
                	Table table = (Table) getDbObject(getObjectContextData(TABLE_PROPERTIES), "TB");
        
                	TableActions actions = new TableActions(ve.getEnvironmentForExternalAction());
        
                    actions.setParent(ve);
        
                    switch   (action)
                    {
                    case DEFINITION:
                        actions.definition(table);
                        break;
                    case DESCRIPTION:
                        actions.description(table);
                        break;
                    case SHOW_INDEXES:
                        actions.workWithIndexes(table);
                        break;
                    case SHOW_MQTS:
                        actions.workWithMqts(table);
                        break;
                    case SHOW_RELATED:
                        actions.workWithRelated(table);
                        break;
                    case STATISTICS_DATA:
                        actions.statisticData(table);
                        break;
                    default:
                        throw new Exception("Unknown table action");
                    }
                }
		        catch   (Exception e)
		        {
		            VisualExplain.displayException(e, ve);
		        }
            }
        };

        AcsPleaseWaitDialog.runTaskAsynchronously(ve, r);
    }

	public void displayTableDefinition()
	{
	    handleTableAction(TableAction.DEFINITION);
	}

	public void displayTableDescription()
	{
	    handleTableAction(TableAction.DESCRIPTION);
	}

	public void showRelated()
	{
	    handleTableAction(TableAction.SHOW_RELATED);
    }

    public void showIndexes()
    {
        handleTableAction(TableAction.SHOW_INDEXES);
    }

    public void showMqts()
    {
        handleTableAction(TableAction.SHOW_MQTS);
    }

    public void displayTableStatistics()
    {
        handleTableAction(TableAction.STATISTICS_DATA);
    }
    
    private static enum RoutineAction { DEFINITION, EXPLAIN_SQL, SPECIFIC_STATEMENTS };

    public void handleRoutineAction(final RoutineAction action)
    {
        final VisualExplain ve = m_parentDiagramPanel.getAppInstance(); 

        Runnable r = new Runnable()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n" +
                                                    "(C) Copyright IBM Corp. 2012, 2018.\n" +
                                                    "All Rights Reserved.\n" +
                                                    "US Government Users Restricted Rights - Use, duplication " +
                                                    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            @Override
            public void run()
            {
                try
                {
                    Routine routine = getRoutineObject(getObjectContextData(UDTF_PROPERTIES));
                    
                	DBEnvironment aEnvironment = ve.getEnvironmentForExternalAction();

                	// getRoutineObject has already shown any lookup error, so a null here only
                	// needs logging.
                	if   (routine == null)
                	{
                	    AcsLogUtil.logFine("No routine available");
                	    return;
                	}

                    switch   (action)
                    {
                    case DEFINITION:
                        RoutineActions actions = new RoutineActions(aEnvironment);

                        actions.setParent(ve);

                        actions.definition(routine);
                        break;
                    case EXPLAIN_SQL:
                        Utils.explainSql(aEnvironment, ve, routine);
                        break;
                    case SPECIFIC_STATEMENTS:
                        // Check for java since it's not supported
                        if   (AcsStringUtil.isValidNonEmptyString(routine.getExternalProgramLanguage()) &&
                              routine.getExternalProgramLanguage().equalsIgnoreCase("JAVA"))
                        {
                            VisualExplain.displayMessage(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                                                        Utils.mri("UNABLE_TO_SHOW_SPECIFIC_PROGRAM_STATEMENTS_FOR_JAVA_UDTF")), ve);
                            return;
                        }
                        
                        String schemaName = ((routine.getProgramSchema() == null) ? null : routine.getProgramSchema().toSqlObjectReference());
                        String programName = ((routine.getProgramName() == null) ? null : routine.getProgramName().toSqlObjectReference());

                        // Try to display the statements for that program. If it fails, 
                        // display a message explaining it did not work.
                        if (schemaName != null && programName != null)
                        {
                            try
                            {
                                String title = Utils.mri(AcsMriKeys_db.TITLE_GENERIC, routine.getDisplayName(), Utils.mri("SPECIFIC_PROGRAM_STATEMENTS"));
                                AnalysisReport analysisReport = new AnalysisReport("ERB088", title, schemaName, programName);

                                AnalysisOverview.launchReport(aEnvironment, ve.getRelatedStatementData(), analysisReport, ve);
                            }
                            catch(Exception e)
                            {
                                VisualExplain.displayException(e, ve);
                            }
                            
                        }
                        else
                        {
                            AcsLogUtil.logFine("No program available");
                        }
                        break;
                    default:
                        throw new Exception("Unknown routine action");
                    }
                }
                catch   (Exception e)
                {
                    VisualExplain.displayException(e, ve);
                }
                
            }
        };

        AcsPleaseWaitDialog.runTaskAsynchronously(ve, r);
    }
    
    public void displayFunctionDefinition()
    {
        handleRoutineAction(RoutineAction.DEFINITION);        
    }

    public void displayExplainSQL()
    {
        handleRoutineAction(RoutineAction.EXPLAIN_SQL);
    }
    
    public void displaySpecificProgramStatements()
    {
    	handleRoutineAction(RoutineAction.SPECIFIC_STATEMENTS);
    }


	private Routine getRoutineObject(String[] s) 
	{
		Statement st = null;		
		VisualExplain ve = m_parentDiagramPanel.getAppInstance();
		DBEnvironment env = ve.getEnvironment();
		
		try
        {
			SQLIdentifier name = NameFactory.createSQLIdentifier(s[2], NameOrigin.QIWS_QQQDBVE.NAME);
			// A null or blank schema gives null for both forms.
			SQLIdentifier iSchemaName = env.atVRMOrHigher(V7R1M0) && (s[1] != null) && !s[1].trim().equals("") ? NameFactory.createSQLIdentifier(s[1], NameOrigin.QIWS_QQQDBVE.SCHEMA) : null;
			SystemIdentifier schemaName = (!env.atVRMOrHigher(V7R1M0)) &&
                                          (s[1] != null) && 
			                              (!s[1].trim().equals("")) ? NameFactory.createSystemIdentifier(s[1], NameOrigin.QIWS_QQQDBVE.SYSTEM_SCHEMA) : null;
		
            Schema schema = DbObjectFactory.createSchema(iSchemaName, schemaName);
            schema.retrieveData(env);

			//We now need to get the routine object that is associated with the 
			//calling node, prompting the user if more than one matches.

			DbObjectList list = DbObjectList.getRoutines(env, null, null, name, null, schema.getName(), null, null);

			// No match is raised as an error, shown by the catch below, and null is returned.
			if (list.size() == 0) {
				throw new Exception(MessageFormat.format(Utils.mri("COULD_NOT_RETRIEVE_DATA"),
						                                 NameTools.formatObjectNameForDisplay(name,(iSchemaName != null) ? iSchemaName : schemaName, env)));					
			}
			if (list.size() == 1) {
			    return (Routine) list.get(0);
            }
			else if (list.size() > 1) {
			    return Utils.showRoutineSelector(list, name, env, m_parentDiagramPanel.getAppInstance());
			}
		}
		catch (Exception ex){
			VisualExplain.displayException(ex, ve);
		}
		finally 
        {
			Utils.closeStmt(st);
		}
		return null;

	}


	public void displayCreateIndexDialog()
	{
		makeIndexAdvisorStatusHolder();
	
		Runnable r = new Runnable()
		{
		    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n" +
                                                    "(C) Copyright IBM Corp. 2012, 2018.\n" +
                                                    "All Rights Reserved.\n" +
                                                    "US Government Users Restricted Rights - Use, duplication " +
                                                    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

		    @Override
		    public void run()
			{
				// Shows the dialogs one after another for every advised index, including ones
				// already created.
				for (IndexCreateStatus indexCreateStatus : m_indexStatusHolder)
				{
					displayCreateIndexDialog(indexCreateStatus, m_parentDiagramPanel.getAppInstance().getOwner(), false, true);
				}
			}
					
		};
		
		AcsPleaseWaitDialog.runTaskAsynchronously(m_parentDiagramPanel.getAppInstance(), r);
	}

	/**
	 * Synchronized so that dialogs for the same icon do not overlap. If the table exists, the
	 * index dialog opens. Otherwise only the generated CREATE INDEX script is shown, with the
	 * missing-table warning put in front of the first statement's description.
	 */
	public synchronized void displayCreateIndexDialog(IndexCreateStatus indexCreateStatus, Window wInitialParent, boolean bSwitchTransactionToTopTransaction, boolean bDisplaySuccessfullyCreatedMessage)
	{
		VisualExplain veInstance = m_parentDiagramPanel.getAppInstance();
		DBEnvironment env = veInstance.getEnvironmentForExternalAction();
				
		MaterializedIndexObject mat = materializeIndexObject(indexCreateStatus);	
		
		if  (mat.bTableExists)
		{
			IndexDefinition indexDefinition = new IndexDefinition(env, new AcsUserTaskManager(veInstance), mat.index, true, bSwitchTransactionToTopTransaction);
			indexDefinition.show();
			
			// Only a created index marks the status, so a cancelled advised index stays not
			// created.
			if (indexDefinition.wasIndexCreated())
			{   
	            indexCreateStatus.m_successfullyCreatedYet = true;
	            indexCreateStatus.createdIndex = indexDefinition.m_indexWithUpdates.getQualifiedDisplayName(env);
			    
			    if   (bDisplaySuccessfullyCreatedMessage)
					VisualExplain.displayMessage(
		    				new AcsMessage(
		    						AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
		    						MessageFormat.format(
		    								Utils.mri("INDEX_CREATED"), indexCreateStatus.createdIndex)), veInstance);   
			}
		}
		else
		{
			prepIndexForDisplayCreateSql(mat.index);

			Script script = mat.index.getScript(env);

            if   (script != null && !script.isEmpty())
    		{                               
                script.get(0).setDescription(mat.tableMissing + "\r\n" + script.get(0).getDescription());
                script.show(veInstance);
    		}
            else
            	
            {
                AcsLogUtil.logFine("Failed to show the CREATE INDEX statement for: " + mat.index.getTableName().toDisplay() );
            }
		}
	}
	
	/**
	 * Holds a materialized index together with whether its table exists and,
	 * if not, the warning text to show.
	 */
	public class MaterializedIndexObject {
		public Index index = null;
		boolean bTableExists = true;
		String tableMissing = null;
		
		
		MaterializedIndexObject(Index i, boolean bTable, String s) {
			index = i;
			bTableExists = bTable;
			tableMissing = s;
		}
		
	}

	public synchronized MaterializedIndexObject materializeIndexObject(IndexCreateStatus indexCreateStatus)
	{
		DBEnvironment env = m_parentDiagramPanel.getAppInstance().getEnvironment();
		
		@SuppressWarnings("unchecked")
        Vector<Integer> veContextIndexes = (Vector<Integer>) contextMenuItems.get(CREATE_INDEX);  
		
		// Each advised index occupies seven consecutive slots starting at this position: schema,
		// table name, index type, distinct values, key columns, sort sequence schema and sort
		// sequence table.
		final int nBaseIterationContextVeIndexPosition = indexCreateStatus.m_startingPosInAttr; 
		String sSchema = getAttributeValue(veContextIndexes.get(0+nBaseIterationContextVeIndexPosition));
		String sName = getAttributeValue(veContextIndexes.get(1+nBaseIterationContextVeIndexPosition));
		String sType = getAttributeValue(veContextIndexes.get(2+nBaseIterationContextVeIndexPosition));
		String sNDV = getAttributeValue(veContextIndexes.get(3+nBaseIterationContextVeIndexPosition));
		String sKeyColumns = getAttributeValue(veContextIndexes.get(4+nBaseIterationContextVeIndexPosition));
		String sNLSSSchemaName = getAttributeValue(veContextIndexes.get(5+nBaseIterationContextVeIndexPosition));
		String sNLSSTableName = getAttributeValue(veContextIndexes.get(6+nBaseIterationContextVeIndexPosition));

		AcsLogUtil.logFine("Advised Index Details");
		AcsLogUtil.logFine("Schema: " + sSchema);
		AcsLogUtil.logFine("Name: "   + sName);
		AcsLogUtil.logFine("Index type: " + sType);
		AcsLogUtil.logFine("Key columns: " + sKeyColumns);
		AcsLogUtil.logFine("Distinct values: " + sNDV);
		AcsLogUtil.logFine("NLSS schema: " + sNLSSSchemaName);
		AcsLogUtil.logFine("NLSS table: " + sNLSSTableName);

		//split the key columns on commas that are not inside quotes
		Vector<String> v = new Vector<String>();
		int iBeginPosition = 0; 

		boolean bQuoted = false;
		// Commas inside double quotes do not split. For example, A, "B,C" DESCEND, D gives A,
		// "B,C" DESCEND and D. An empty string yields no keys.
		for (int iIndex=0; iIndex<sKeyColumns.length(); iIndex++) {
			char c = sKeyColumns.charAt(iIndex);
			if(c=='"') 
			{
				bQuoted  = !bQuoted;
			}
			else if(c==',' && bQuoted == false) { 
				v.addElement(sKeyColumns.substring(iBeginPosition, iIndex).trim());
				iBeginPosition = iIndex+1;
			}
		}

		// The text after the last split is added only if at least one character remains and the
		// quotes are balanced. With an unmatched quote, that trailing text is dropped.
		if(iBeginPosition<=sKeyColumns.length()-1 && bQuoted == false) {
			v.addElement(sKeyColumns.substring(iBeginPosition).trim());
		}

		// This walks backwards so that removing an element does not shift entries not yet checked.
		// Entries starting with *MAP are removed.
		for (int i=v.size()-1; i >= 0; i--)
		{
			String s = (String)v.get(i);
			if(s.startsWith("*MAP"))
				v.removeElementAt(i);
		}

		Key key = new Key();
		for (int i=0; i < v.size(); i++) {
			KeyElement.ORDER o = KeyElement.ORDER.ASCENDING;
			String sKey = ((String)v.get(i)).trim();
		    String sValue = sKey;
			AcsLogUtil.logFine("Key column " + String.valueOf(i+1) + ": " + sKey);					
			// Strips the suffix together with its leading space: 7 characters for " ASCEND" and 8
			// for " DESCEND". Without a suffix the key is ascending and the text is used as is.
			if(sKey.endsWith(" ASCEND")) {
				o = KeyElement.ORDER.ASCENDING;
				sValue = sKey.substring(0, sKey.length()-7);
			}
			else if(sKey.endsWith(" DESCEND")) {
				o = KeyElement.ORDER.DESCENDING;
				sValue = sKey.substring(0, sKey.length()-8);				
			}
			try
            {
                // A key name that cannot be parsed is logged and left out, so the key can end up
                // with fewer elements than were listed, while the position passed stays i.
                key.addElement(new IndexKeyElement(NameFactory.createSQLIdentifier(sValue, NameOrigin.QSYS2_SYSIXADV.KEY_NAME_IN_LIST), null, String.valueOf(i), o));
            }
            catch (Exception e)
            {
                Utils.logException("Name failure creating key element", e);
            }
		}

		Index index = DbObjectFactory.createIndex();
		index.setKey(key);
        
		// Type E keeps the advised distinct value count. B and anything else become type D with
		// distinct values not specified.
		if(sType.startsWith("E"))
		{
			index.setIndexType("E");
			index.setNumbDistinctValues(sNDV);
		} 
		else if(sType.startsWith("B"))
		{
			index.setIndexType("D");
			index.setNumbDistinctValues(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));
		}
		else
		{
			index.setIndexType("D");
			index.setNumbDistinctValues(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));
		}

		index.setSortSequence(new SortSequence(sNLSSTableName, sNLSSSchemaName, env));
		boolean	tableExists = true;
		String errorText = null;
		try
		{
			// Any failure to retrieve the table counts as the table not existing and builds the
			// warning text. A name error in the outer try is only logged and leaves tableExists
			// true.
			Table table = DbObjectFactory.createTable(
			                  NameFactory.createSQLIdentifier(sName, NameOrigin.QSYS2_SYSTABLES.TABLE_NAME),
			                  NameFactory.createSystemIdentifier(sSchema, NameOrigin.QIWS_QQQDBVE.SYSTEM_SCHEMA));
			
			try
			{
			    table.retrieveData(env);
			}
            catch (Exception e)
            {
            	tableExists = false;
        	    String sTableNotExistMessageShort = Utils.mri("OBJECT_NOT_FOUND"); 
        	    String sTableName = table.getQualifiedDisplayName(env); 
        	    String sTableNotExistMessageFull = MessageFormat.format(sTableNotExistMessageShort,sTableName);
        	    errorText = MessageFormat.format(Utils.mri("MESSAGE_ID_AND_TEXT_FORMAT"), Utils.mri("WARNING"), sTableNotExistMessageFull);
			}

            // Names are copied even when the table was not found, so the CREATE INDEX script still
            // refers to it.
            index.setTableName(table.getName());
            index.setTableSchema(table.getSchema());
            index.setSystemTableName(table.getSystemName());
            index.setSystemTableSchema(table.getSystemSchema());
        }
        catch (Exception e)
        {
            Utils.logException("Error processing names", e);
        }

		return new MaterializedIndexObject(index, tableExists, errorText);
	}

	/*
	 * Fills in the name, schema and text of an advised index so that its
	 * CREATE INDEX statement can be shown.
	 * 
	 * @param index the advised index
	 */
	public void prepIndexForDisplayCreateSql(Index index)
	{

		try
        {
            // The name is built from the table name and _IDX. If that fails, ADVISED_INDEX is
            // used.
            index.setName(NameFactory.bookendName(null,index.getTableName(),"_IDX"));
        }
        catch (Exception e)
        {
            index.setName(NameFactory.createSQLIdentifierQuiet("ADVISED_INDEX",NameOrigin.HARD_CODED.SQL_ORDINARY));
        }

		//create the index with a generated system name
		index.setSystemName(new SystemGeneratedIdentifier());
        // The index goes in the same schema as its table.
        index.setSchema(index.getTableSchema());
		index.setSystemSchema(index.getSystemTableSchema());
        index.setText(Utils.mri("INDEX_ADVISOR_GENERATED_INDEX"));
	}

}
