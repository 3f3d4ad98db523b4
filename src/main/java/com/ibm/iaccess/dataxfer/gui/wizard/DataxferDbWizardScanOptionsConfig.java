/*
 * Holds the choices for scanning the PC file: a character data type and a numeric data type, each
 * stored as an int code from the constants below, plus a flag for letting the system decide the
 * CCSID and the CCSID string itself. Setters store values without checking them. Each is...
 * predicate compares the stored code with exactly one constant. The two index methods map the
 * codes to positions, with 0 for system-determined and for any code they do not list. Both types
 * start as system-determined, and the CCSID starts as "0" with the system flag on.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

/**
 * Utility class DataxferDbWizardScanOptionsConfig 
 * <p>
 * Data Transfer Wizard utility class which holds the character and numeric data types
 * and the character CCSID chosen for the PC file scan.
 */
@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardScanOptionsConfig implements AcsConstants{
	
    /**
     * Character data types for the scan
     */
    public static final int DT_WIZARD_SCAN_TYPE_CHARACTER    = 300;
    public static final int DT_WIZARD_SCAN_TYPE_DATALINK     = 301;
    public static final int DT_WIZARD_SCAN_TYPE_DATE         = 302;
    /**
     * Listed with the character codes, yet numDataType is also compared with it and mapped by
     * getScanNumDataTypeIndex, so 303 is accepted as either a character or a numeric type.
     */
    public static final int DT_WIZARD_SCAN_TYPE_DECFLOAT     = 303;
    public static final int DT_WIZARD_SCAN_TYPE_TIME         = 304;
    public static final int DT_WIZARD_SCAN_TYPE_TIMESTAMP    = 305;
    public static final int DT_WIZARD_SCAN_TYPE_GRAPHIC      = 306;
    public static final int DT_WIZARD_SCAN_TYPE_UNICODE      = 307;
    public static final int DT_WIZARD_SCAN_TYPE_VARCHAR      = 308;
    public static final int DT_WIZARD_SCAN_TYPE_VARGRAPHIC   = 309;

    /**
     * Numeric data types for the scan
     */
    public static final int DT_WIZARD_SCAN_TYPE_NUMERIC    = 310;
    public static final int DT_WIZARD_SCAN_TYPE_DECIMAL    = 311;
    public static final int DT_WIZARD_SCAN_TYPE_DOUBLE     = 312;
    public static final int DT_WIZARD_SCAN_TYPE_REAL       = 313;
    public static final int DT_WIZARD_SCAN_TYPE_BIGINT     = 314;
    public static final int DT_WIZARD_SCAN_TYPE_INTEGER    = 315;
    public static final int DT_WIZARD_SCAN_TYPE_SMALLINT   = 316;
    /**
     * The system-determined choice for both types; both fields start with it, and both index
     * methods map it to 0.
     */
    public static final int DT_WIZARD_SCAN_TYPE_SYSTEM     = 317;
    
    
    /**
     * Current Char Data Type for Db Scan
     */
    private int charDataType = DT_WIZARD_SCAN_TYPE_SYSTEM;
    /**
     * True lets the system decide the CCSID; charCCSID keeps its own value whichever way this flag
     * is set.
     */
    private boolean useSysCCSID = true;
    private String charCCSID = "0"; //default value
    /**
     * Current Num Data Type for Db Scan
     */
    
    private int numDataType = DT_WIZARD_SCAN_TYPE_SYSTEM;
    
    
    /**
     * CONSTRUCTOR
     */
    public DataxferDbWizardScanOptionsConfig()
    {
    	
    }
    
    /**
     * Any int is stored. A code matching none of the character constants makes every
     * isScanCharType predicate false and getScanCharDataTypeIndex return 0.
     */
    public void setScanCharDataType(int newCharType)
    {
    	this.charDataType = newCharType;
    }
    
    public int getScanCharDataType()
    {   	
    	return charDataType;
    }
    
    /**
     * No check that the code belongs to the numeric group; for example 300 would be stored and
     * then read as index 0.
     */
    public void setScanNumDataType (int newNumType)
    {
    	this.numDataType = newNumType;
    }
    
    public int getScanNumDataType()
    {
    	return numDataType;
    }
    
    public boolean isSystemDetermineCCSID()
    {
    	return useSysCCSID;
    }
    
    public void setSystemDetermineCCSID(boolean value)
    {
    	useSysCCSID = value;
    }
    
    /**
     * Returns charCCSID, or an empty string when it is null, in which case the field is also reset
     * to empty so later reads see a non-null value.
     */
    public String getScanCharCCSID()
    {
    	String ccsid = "";
    	if (charCCSID != null)
    		ccsid = charCCSID;
    	else
    		charCCSID = "";
    	return ccsid;
    }
    
    /**
     * A null argument is stored as an empty string, so this setter never leaves the field null.
     */
    public void setScanCharCCSID(String ccsid)
    {
    	if (ccsid != null)
    		charCCSID = ccsid;
    	else
    		charCCSID = "";
    }
    
    
    /**
     * Each predicate below is an exact comparison with one code, so at most one of the character
     * predicates is true at a time.
     */
    public boolean isScanCharTypeCharacter()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_CHARACTER;
    }
    
    public boolean isScanCharTypeDatalink()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_DATALINK;
    }
    
    public boolean isScanCharTypeDate()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_DATE;
    }
    
    public boolean isScanCharTypeDecfloat()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_DECFLOAT;
    }
    
    public boolean isScanCharTypeTime()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_TIME;
    }
    
    public boolean isScanCharTypeTimestamp()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_TIMESTAMP;
    }
    
    public boolean isScanCharTypeGraphic()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_GRAPHIC;
    }
    
    public boolean isScanCharTypeUnicode()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_UNICODE;
    }
    
    public boolean isScanCharTypeVarchar()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_VARCHAR;
    }
    
    public boolean isScanCharTypeVargraphic()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_VARGRAPHIC;
    }
    
    
    public boolean isScanCharTypeSystemDetermined()
    {
    	return charDataType == DT_WIZARD_SCAN_TYPE_SYSTEM;
    }
    
    public boolean isScanNumTypeNumeric()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_NUMERIC;
    }
    
    /**
     * Compares numDataType with the DECFLOAT code 303 from the character group, the only shared
     * code besides system-determined.
     */
    public boolean isScanNumTypeDecfloat()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_DECFLOAT;
    }
    
    public boolean isScanNumTypeDecimal()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_DECIMAL;
    }
    
    public boolean isScanNumTypeDouble()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_DOUBLE;
    }
    
    public boolean isScanNumTypeReal ()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_REAL;
    }
    
    public boolean isScanNumTypeBigint()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_BIGINT;
    }
    
    public boolean isScanNumTypeInteger()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_INTEGER;
    }
    
    public boolean isScanNumTypeSmallint  ()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_SMALLINT;
    }
    
    public boolean isScanNumTypeSystemDetermined()
    {
    	return numDataType == DT_WIZARD_SCAN_TYPE_SYSTEM;
    }
    
    /**
     * Maps charDataType to a position: system-determined is 0, and the other ten types are
     * numbered 1 to 10 in alphabetical order of their names. For example, TIMESTAMP (305) gives 7
     * and VARGRAPHIC (309) gives 10. A code not in the switch keeps the initial 0.
     */
    public int getScanCharDataTypeIndex()
    {
    	int returnValue = 0;
    	switch (charDataType)
    	{
    	case DT_WIZARD_SCAN_TYPE_CHARACTER:
    		returnValue = 1;
			  break;
    	case DT_WIZARD_SCAN_TYPE_DATALINK:
    		returnValue = 2;
			  break;
    	case DT_WIZARD_SCAN_TYPE_DATE:
    		returnValue = 3;
			  break;
    	case DT_WIZARD_SCAN_TYPE_DECFLOAT:
    		returnValue = 4;
			  break;
    	case DT_WIZARD_SCAN_TYPE_GRAPHIC:
    		returnValue = 5;
			  break;
    	case DT_WIZARD_SCAN_TYPE_TIME:
    		returnValue = 6;
			  break;
    	case DT_WIZARD_SCAN_TYPE_TIMESTAMP:
    		returnValue = 7;
			  break;
    	case DT_WIZARD_SCAN_TYPE_UNICODE:
    		returnValue = 8;
			  break;
    	case DT_WIZARD_SCAN_TYPE_VARCHAR:
    		returnValue = 9;
			  break;
    	case DT_WIZARD_SCAN_TYPE_VARGRAPHIC:
    		returnValue = 10;
			  break;
    	// Written out even though returnValue already starts at 0, so system-determined and
    	// unknown codes give the same result.
    	case DT_WIZARD_SCAN_TYPE_SYSTEM:
    		returnValue = 0;
			  break;
    	}
    	return returnValue;
    }
    
    /**
     * Same scheme for numDataType, with eight types numbered 1 to 8 alphabetically from BIGINT to
     * SMALLINT. For example, INTEGER (315) gives 5 and DECFLOAT (303) gives 2, while CHARACTER
     * (300) or any other unlisted code gives 0.
     */
    public int getScanNumDataTypeIndex()
    {
    	int returnValue = 0;
    	switch (this.numDataType)
    	{
    	case DT_WIZARD_SCAN_TYPE_BIGINT:
			   returnValue = 1;
			   break;
    	case DT_WIZARD_SCAN_TYPE_DECFLOAT:
			   returnValue = 2;
			   break;
    	case DT_WIZARD_SCAN_TYPE_DECIMAL:
			   returnValue = 3;
			   break;
    	case DT_WIZARD_SCAN_TYPE_DOUBLE:
			   returnValue = 4;
			   break;
    	case DT_WIZARD_SCAN_TYPE_INTEGER:
			   returnValue = 5;
			   break;
    	case DT_WIZARD_SCAN_TYPE_NUMERIC:
			   returnValue = 6;
			   break;
    	case DT_WIZARD_SCAN_TYPE_REAL:
			   returnValue = 7;
			   break;
    	case DT_WIZARD_SCAN_TYPE_SMALLINT:
			   returnValue = 8;
			   break;
    	case DT_WIZARD_SCAN_TYPE_SYSTEM:
			   returnValue = 0;
		  	   break;
    	}
    	return returnValue;
    	
    }
}
