/*
 * Type is an abstract database object that stores a one-letter metatype code and answers whether
 * it is a built-in, distinct or array type. The code starts as BUILT_IN, so a type whose metatype
 * is never set reports as built-in. A static helper maps the same codes to internal type names,
 * falling back to the built-in name.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

@Copyright("" +
    "Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n"                 +
    "(C) Copyright IBM Corp. 2012, 2022.\n"      +
    "All Rights Reserved.\n"     +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class Type extends DbObject
{
	//*******************************************************************************
	// Constants
	//*******************************************************************************
	public static final String ARRAY = "A";
	public static final String DISTINCT = "T";
	public static final String BUILT_IN = "S";

	//*******************************************************************************
	// Data Members
	//*******************************************************************************
	private String m_metatype = BUILT_IN;

	//*******************************************************************************
	// Constructors
	//*******************************************************************************
	protected Type(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
	{
		super(name, schema, systemName, systemSchema);
	}// Type

	//*******************************************************************************
	// Methods
	//*******************************************************************************
	//  Set/Get METATYPE of the type
	public void setMetatype(String metatype)
	{
		// "S" is the BUILT_IN code, passed as the default to AcsStringUtil.validOrDefault. The
		// trim that follows lets a padded code such as "A " still match ARRAY in the exact equals
		// checks below.
		m_metatype = AcsStringUtil.validOrDefault(metatype, "S");
		m_metatype = m_metatype.trim();
	}// setMetatype
	public String getMetatype()
	{
		return m_metatype;
	}// getMetatype
	/**
	 * Returns true for a new object because m_metatype starts as BUILT_IN.
	 */
	public boolean isBuiltInType()
	{
		return m_metatype.equals(BUILT_IN);
	}// isBuiltInType
	public boolean isDistinctType()
	{
		return m_metatype.equals(DISTINCT);
	}// isDistinctType
	public boolean isArrayType()
	{
		return m_metatype.equals(ARRAY);
	}// isArrayType
	public static String convertMetaTypeToInternalType(String metaType)
	{
		// Unlike setMetatype, this does not trim, so "A " matches no constant and maps to
		// BUILTINTYPE.
		metaType = AcsStringUtil.validOrEmpty(metaType);

		if (metaType.equals(BUILT_IN))
			return "BUILTINTYPE";
		else if (metaType.equals(DISTINCT))
			return "DISTINCTTYPE";
		else if (metaType.equals(ARRAY))
			return "ARRAYTYPE";
		else
		{
			// Any unmatched code, including an empty one, becomes BUILTINTYPE, the same default
			// that setMetatype uses.
			AcsLogUtil.logFine("Invalid meta type value: " + metaType + " - defaulting to built-in type.");
			return "BUILTINTYPE";
		}
	}// convertMetaTypeToInternalType

}// abstract Type
