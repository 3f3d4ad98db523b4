package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.util.BitSet;

/**
 * Defines an attribute for a VE box.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeNodeAttribute
{
	/** Attribute name */
	private String m_attributeName;
	
	/** Attribute value */
	private String m_attributeValue;

	/** Additional format properties */
	private BitSet m_properties;

	/** Identifies the id of the last refresh after which this attribute was updated */
	private int m_nLastRefreshId;
	
	/** 
	 * Constructor.
	 * 
	 * @param attributeName - The attribute name
	 * @param attributeValue - The attribute value
	 */
	public VeNodeAttribute(String attributeName, String attributeValue)
	{
		// Save input appropriately. 
		// Process the name, value, and properties for later display/compare when created.
		m_attributeName = attributeName;
		// Properties stay null here, and getProperties returns null until updateProperties is
		// called.
		m_attributeValue = attributeValue;
	}
	
	/** 
	 * Constructor.
	 * 
	 * @param attributeName - The attribute name
	 * @param attributeValue - The attribute value
	 */
	public VeNodeAttribute(String attributeName, String attributeValue, BitSet properties)
	{
		// Save input appropriately. 
		// Process the name, value, and properties for later display/compare when created.
		m_attributeName = attributeName;
		m_attributeValue = attributeValue;
		// The set is stored as given, so later changes made by the caller to that BitSet show up
		// here.
		m_properties = properties;
	}

	/**
	 * Set the attribute name 
	 * 
	 * @param attributeName - The attribute name
	 */
	public void setName(String attributeName)
	{
		m_attributeName = attributeName;
	}
	/**
	 * Get the attribute name 
	 * 
	 * @return The attribute name
	 */
	public String getName()
	{
		return m_attributeName;
	}
	/**
	 * Set the attribute value 
	 * 
	 * @param attributeValue - The attribute value
	 */
	public void setValue(String attributeValue)
	{
		m_attributeValue = attributeValue;
	}
	/**
	 * Get the attribute value 
	 * 
	 * @return The attribute value
	 */
	public String getValue()
	{
		return m_attributeValue;
	}

	/**
	 * Get the format properties 
	 * 
	 * @return The format properties
	 */
	public BitSet getProperties()
	{
		return m_properties;
	}
	
	/**
	 * Update format properties
	 *  
	 * @param properties - The attribute format properties
	 */
	public void updateProperties(BitSet properties)
	{
		AcsLogUtil.logFine("Updated attribute properties: " + properties);
		// With no properties yet, the incoming set is adopted as given, not merged. The
		// two-argument constructor leaves them null, so the first update takes this branch.
		if ( m_properties == null ) {
			m_properties = properties;
			return;
		}
		// Otherwise the stored and incoming sets are combined by processRefreshedFormatValue, and
		// the result replaces the stored set.
		m_properties = VeIconNodeObjectExt.processRefreshedFormatValue(m_properties, properties, false);
		return;
	}

	/**
	 * Set the attribute update id 
	 * 
	 * @param nLastRefreshId - The id of the last refresh after which the attributed was updated.
	 */
	public void setLastRefreshId(int nLastRefreshId)
	{
		// Stays 0 until set. Nothing in this class compares it against a refresh id.
		m_nLastRefreshId = nLastRefreshId;
	}
	/**
	 * Get the attribute update id 
	 * 
	 * @return The id of the last refresh after which the attributed was updated.
	 */
	public int getLastRefreshId()
	{
		return m_nLastRefreshId;
	}
}
