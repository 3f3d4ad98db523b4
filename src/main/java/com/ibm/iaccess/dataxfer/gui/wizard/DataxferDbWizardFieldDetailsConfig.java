package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConst.DttBinaryDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttCharDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttNumericDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttScanFileFieldTypes;

@Copyright ("Licensed Materials - Property of IBM\n"
         + "5733-XJ1\n"
         + "(C) Copyright IBM Corp. 2012, 2014.\n"
         + "All Rights Reserved.\n"
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class DataxferDbWizardFieldDetailsConfig implements AcsConstants {

	public final static String DT_WIZARD_FIELD_DEFAULT_VALUE = "*DEFAULT";
	public final static String DT_WIZARD_FIELD_DEFAULT_CCSID = "*DEFAULT";	
	
	private String 							m_fieldName;                    /*!< The field name */	
	private String 							m_fieldDescription;             /*!< The field description */ 	
	private DttScanFileFieldTypes 			m_fieldType;                    /*!< The field type - character, binary, etc */ 	
	private int 							m_fieldLength;                  /*!< The length of the field */ 	
	private int 							m_fieldScale;                   /*!< The scale of the field */
	private int 							m_fieldAllocate;                /*!< The ALLOCATE value of the field */ 
	private int 							m_fieldPadding;                 /*!< The padding of the field */
	private String 							m_fieldCCSID;                   /*!< The CCSID for this field */
	private String 							m_fieldDefaultVal;              /*!< The default value for this field */ 	
	private boolean							m_fieldNullCapable;             /*!< Whether field is Null capable */	
	private boolean 						m_fieldIncludeFDF;              /*!< whether to include this field in the FDF file */
	// Stays -1 until setFieldIndex is called. equals and hashCode use it together with the name,
	// so changing it on an object already stored in a hash collection makes that object
	// unfindable.
	private int                             m_index = -1;                   /*!< index that indicates the position of this object in an array */
	// Set to true only by the name-and-description constructor or by setFieldScale with a scale
	// above 0. No shown code ever sets it back to false, including a change of type or of scale.
	private boolean							m_decimalNumeric;				/*!< indicates whether this field is a decimal-type numeric field */

	/**
	 * Constructor taking only the field name and type; the length defaults to 10
	 */
	public DataxferDbWizardFieldDetailsConfig (String field, DttScanFileFieldTypes fieldType)  {
		// A null name becomes "", so equals can call m_fieldName.equals without a null check on
		// objects built this way.
		m_fieldName = null != field ? field : "";
		m_fieldDescription = "";
		m_fieldLength = 10;
		m_fieldScale = 0;
		m_fieldAllocate = 0;
		m_fieldPadding = 0;
		m_fieldCCSID = DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldDefaultVal = DT_WIZARD_FIELD_DEFAULT_VALUE;
		m_fieldNullCapable = false;
		m_fieldIncludeFDF = true;	
		m_decimalNumeric = false;	
		m_fieldType = fieldType;		
	}	
	/**
	 * Constructor taking a length and a padding value
	 */
	public DataxferDbWizardFieldDetailsConfig(String field, DttScanFileFieldTypes fieldType,
			                                  int length, int padding) {
		m_fieldName = null != field ? field : "";
		m_fieldDescription = "";
		m_fieldType = fieldType;
		m_fieldLength = length;
		m_fieldScale = 0;
		m_fieldAllocate = 0;
		m_fieldPadding = padding;
		m_fieldCCSID = DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldDefaultVal = DT_WIZARD_FIELD_DEFAULT_VALUE;
		m_fieldNullCapable = false;
		m_fieldIncludeFDF = true;	
		m_decimalNumeric = false;
	}
	/**
	 * Constructor taking a length, an allocate and a padding value
	 */
	public DataxferDbWizardFieldDetailsConfig(String field, DttScanFileFieldTypes fieldType,
			                                  int length, int allocate, int padding) {
		m_fieldName = null != field ? field : "";
		m_fieldDescription = "";
		m_fieldType = fieldType;
		m_fieldLength = length;
		m_fieldScale = 0;
		m_fieldAllocate = allocate;
		m_fieldPadding = padding;
		m_fieldCCSID = DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldDefaultVal = DT_WIZARD_FIELD_DEFAULT_VALUE;
		m_fieldNullCapable = false;
		m_fieldIncludeFDF = true;	
		m_decimalNumeric = false;
	}
	/**
	 * Constructor for when the data type is numeric and decimal.
	 */
	public DataxferDbWizardFieldDetailsConfig(String field, String fieldDesc,
			                                  DttScanFileFieldTypes fieldType,
			                                  int length, int scale) {
		m_fieldName = null != field ? field : "";
		// Stored as given, so it may be null. getFieldDescription turns a stored null into "".
		m_fieldDescription = fieldDesc;
		m_fieldType = fieldType;
		m_fieldLength = length;
		m_fieldScale = scale;
		m_fieldAllocate = 0;
		m_fieldPadding = 0;
		m_fieldCCSID = DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldDefaultVal = DT_WIZARD_FIELD_DEFAULT_VALUE;
		m_fieldNullCapable = false;
		m_fieldIncludeFDF = true;
		// Marks the field decimal even when scale is 0, unlike setFieldScale, which only does so
		// for a scale above 0.
		m_decimalNumeric = true;		
	}
	/**
	 * Constructor taking only a length
	 */
	public DataxferDbWizardFieldDetailsConfig(String field, DttScanFileFieldTypes fieldType,
									          int length) {
		m_fieldName = null != field ? field : "";
		m_fieldDescription = "";
		m_fieldType = fieldType;
		m_fieldLength = length;
		m_fieldScale = 0;
		m_fieldAllocate = 0;
		m_fieldPadding = 0;
		m_fieldCCSID = DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldDefaultVal = DT_WIZARD_FIELD_DEFAULT_VALUE;
		m_fieldNullCapable = false;
		m_fieldIncludeFDF = true;		
		m_decimalNumeric = false;
	}
	/**
	 * Generic constructor for initializing field detail data
	 */
	public DataxferDbWizardFieldDetailsConfig()  {
		m_fieldName = "";
		m_fieldDescription = "";
		m_fieldType = DttScanFileFieldTypes.Char;
		m_fieldLength = 10;
		m_fieldScale = 0;
		m_fieldAllocate = 0;
		m_fieldPadding = 0;
		m_fieldCCSID = DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldDefaultVal = DT_WIZARD_FIELD_DEFAULT_VALUE;
		// The no-argument form differs from the others: it is null capable and excluded from the
		// FDF file by default.
		m_fieldNullCapable = true;
		m_fieldIncludeFDF = false;			
		m_decimalNumeric = false;
	}
	/**
	 * copy constructor; the field name and index are not copied
	 */
	public DataxferDbWizardFieldDetailsConfig(DataxferDbWizardFieldDetailsConfig fielddetails)  {		
		// The setters called here are final, so a subclass cannot override them and run before its
		// own fields are set. m_fieldName stays null, which getFieldName reports as "" and
		// hasFieldName as false. m_index stays -1.
		setFieldDescription(fielddetails.getFieldDescription());
		setFieldAllocate(fielddetails.getFieldAllocate());
		setFieldCCSID(fielddetails.getFieldCCSID());
		setFieldDefaultValue(fielddetails.getFieldDefaultValue());
		setFieldIncludeFDF(fielddetails.isFieldIncludeFDF());
		setFieldLength(fielddetails.getFieldLength());
		setFieldNullCapable(fielddetails.isFieldNullCapable());
		setFieldPadding(fielddetails.getFieldPadding());
		// m_decimalNumeric is not copied directly. It becomes true in the copy only through this
		// call, and only when the source scale is above 0.
		setFieldScale(fielddetails.getFieldScale());
		setFieldType(fielddetails.getFieldType());	
	}	
	/**
	 * This method is used to set the field name
	 * @param field - the field name
	 */
	public void setFieldName(String field) {
		m_fieldName = null != field ? field : "";
	}	
	/**
	 * This method returns the field name
	 * @return The name of the field for this object
	 */
	public String getFieldName() {
		return null != m_fieldName ? m_fieldName : "";
	}	
	/**
	 * This method is used to set the field description
	 * @param desc - description for this field
	 */
	public final void setFieldDescription(String desc) {
		m_fieldDescription = desc != null ? desc : "";
	}	
	/**
	 * This method returns the field description
	 * @return The description of the field for this object
	 */
	public String getFieldDescription() {
		// Repairs a null left by the name-and-description constructor, so later reads skip the
		// check.
		String desc = null != m_fieldDescription ? m_fieldDescription : "";
		m_fieldDescription = desc;
		return desc;
	}
	/**
	 * This method sets the field type
	 * @param type type of field
	 */
	public final void setFieldType(DttScanFileFieldTypes type) {
		m_fieldType = type;
	}	
	/**
	 * This method sets the field length
	 * @param length of field
	 */
	public final void setFieldLength(int length) {
		m_fieldLength = length;
	}	
	/**
	 * This method returns the field type
	 * @return The field type for this field
	 */	
	public DttScanFileFieldTypes getFieldType() {
		return m_fieldType;
	}	
	/**
	 * This method returns the fields length
	 * @return The field length for this field
	 */	
	public int getFieldLength() {
		return m_fieldLength;
	}	
	/**
	 * This method sets the field scale
	 * @param scale scale of field
	 */
	public final void setFieldScale(int scale) {
		m_fieldScale = scale;
		// Only a positive scale changes m_decimalNumeric. Setting 0 afterwards leaves it true.
		if (scale>0)
			m_decimalNumeric = true;
	}	
	/**
	 * This method returns the fields scale
	 * @return The field scale for this field
	 */	
	public int getFieldScale() {
		return m_fieldScale;
	}	
	/**
	 * This method sets the field padding
	 * @param padding amount to pad text
	 */
	public final void setFieldPadding(int padding) {
		m_fieldPadding = padding;
	}	
	/**
	 * This method returns the fields padding
	 * @return The field padding for this field
	 */	
	public int getFieldPadding() {
		return m_fieldPadding;
	}	
	/**
	 * This method sets the field allocation
	 * @param allocate amount to allocate for field
	 */
	public final void setFieldAllocate(int allocate) {
		m_fieldAllocate = allocate;
	}	
	/**
	 * This method returns the fields allocation
	 * @return The field allocation for this field
	 */	
	public int getFieldAllocate() {
		return m_fieldAllocate;
	}	
	/**
	 * This method sets the field CCSID
	 * @param ccsid CCSID value for this field
	 */
	public final void setFieldCCSID(String ccsid) {
		m_fieldCCSID = null != ccsid ? ccsid : DT_WIZARD_FIELD_DEFAULT_CCSID;
	}	
	/**
	 * This method returns the fields CCSID
	 * @return The field CCSID for this field
	 */	
	public String getFieldCCSID() {
		String fieldCCSID;
		// Writes the fallback back into the field so the stored value is no longer null after the
		// first read.
		fieldCCSID = null != m_fieldCCSID ? m_fieldCCSID : DT_WIZARD_FIELD_DEFAULT_CCSID;
		m_fieldCCSID = fieldCCSID;
		return fieldCCSID;
	}	
	/**
	 * This method sets the default value for this field
	 * @param defVal value for default value for this field
	 */
	public final void setFieldDefaultValue(String defVal) {
		m_fieldDefaultVal = null != defVal ? defVal : DT_WIZARD_FIELD_DEFAULT_VALUE;
	}	
	/**
	 * This method returns the default value for this field
	 * @return The default value for this field
	 */	
	public String getFieldDefaultValue() {
		String defVal;
		defVal = null != m_fieldDefaultVal ? m_fieldDefaultVal : DT_WIZARD_FIELD_DEFAULT_VALUE;
		m_fieldDefaultVal = defVal;
		return defVal;
	}	
	/**
	 * This method sets whether the field is null capable
	 * @param nullCap value for whether the field is null capable. 
	 */
	public final void setFieldNullCapable(boolean nullCap) {
		m_fieldNullCapable = nullCap;
	}	
	/**
	 * This method returns whether the field is null capable
	 * @return Whether the field is null capable. 
	 */	
	public boolean isFieldNullCapable() {
		return m_fieldNullCapable;
	}	
	/**
	 * This method sets whether the field should be included in the FDF file
	 * @param includeFDF the value for whether to include this field in the FDF file
	 */
	public final void setFieldIncludeFDF(boolean includeFDF) {
		m_fieldIncludeFDF = includeFDF;
	}	
	/**
	 * This method returns whether the field should be included in the FDF file
	 * @return the value for whether to include this field in the FDF file
	 */	
	public boolean isFieldIncludeFDF() {
		return m_fieldIncludeFDF;
	}	
	/**
	 * This method indicates if the field is character based
	 * @return true if this field is character based
	 */
	public boolean isFieldTypeCharacter( ) {
		// Matches Char only. isFieldCharacter covers the wider character group.
		return (m_fieldType == DttScanFileFieldTypes.Char);
	}
	/**
	 * This method indicates if the field is datalink based
	 * @return true if this field is datalink based
	 */
	public boolean isFieldTypeDatalink( ) {
		return (m_fieldType == DttScanFileFieldTypes.Datalink);
	}
	/**
	 * This method indicates if the field is date based
	 * @return true if this field is date based
	 */
	public boolean isFieldTypeDate( ) {
		return (m_fieldType == DttScanFileFieldTypes.Date);
	}
	/**
	 * This method indicates if the field is decfloat based
	 * @return true if this field is decfloat based
	 */
	public boolean isFieldTypeDecfloat( ) {
		return (m_fieldType == DttScanFileFieldTypes.Decfloat);
	}
	/**
	 * This method indicates if the field is time based
	 * @return true if this field is time based
	 */
	public boolean isFieldTypeTime( ) {
		return (m_fieldType == DttScanFileFieldTypes.Time);
	}
	/**
	 * This method indicates if the field is timestamp based
	 * @return true if this field is timestamp based
	 */
	public boolean isFieldTypeTimestamp( ) {
		return (m_fieldType == DttScanFileFieldTypes.Timestamp);
	}
	/**
	 * This method indicates if the field is graphic based
	 * @return true if this field is graphic based
	 */
	public boolean isFieldTypeGraphic( ) {
		return (m_fieldType == DttScanFileFieldTypes.Graphic);
	}
	/**
	 * This method indicates if the field is unicode based
	 * @return true if this field is unicode based
	 */
	public boolean isFieldTypeUnicode( ) {
		return (m_fieldType == DttScanFileFieldTypes.Unicode);
	}
	/**
	 * This method indicates if the field is varchar based
	 * @return true if this field is varchar based
	 */
	public boolean isFieldTypeVarchar( ) {
		return (m_fieldType == DttScanFileFieldTypes.Varchar);
	}
	/**
	 * This method indicates if the field is vargraphic based
	 * @return true if this field is vargraphic based
	 */
	public boolean isFieldTypeVargraphic( ) {
		return (m_fieldType == DttScanFileFieldTypes.Vargraphic);
	}
	/**
	 * This method indicates if the field is numeric based
	 * @return true if this field is numeric based
	 */
	public boolean isFieldTypeNumeric( ) {
		return (m_fieldType == DttScanFileFieldTypes.Numeric);
	}
	/**
	 * This method indicates if the field is decimal based
	 * @return true if this field is decimal based
	 */
	public boolean isFieldTypeDecimal( ) {
		return (m_fieldType == DttScanFileFieldTypes.Decimal);
	}
	/**
	 * This method indicates if the field is double based
	 * @return true if this field is double based
	 */
	public boolean isFieldTypeDouble( ) {
		return (m_fieldType == DttScanFileFieldTypes.Double);
	}
	/**
	 * This method indicates if the field is real based
	 * @return true if this field is real based
	 */
	public boolean isFieldTypeReal( ) {
		return (m_fieldType == DttScanFileFieldTypes.Real);
	}
	/**
	 * This method indicates the position of this field object in an array
	 */
	public void setFieldIndex(int index) {
		m_index = index;
	}	
	/**
	 * This method retrieves the position of this field object in an array
	 * @return position of this field within an array
	 */	
	public int getFieldIndex() {
		return m_index;
	}	
	/**
	 * This method determines whether this field is a decimal-type numeric field
	 * @return true if this field is numeric and decimal based
	 */
	public boolean isFieldNumericDecimal() {
		// Reads only the flag and does not consult m_fieldType. It can therefore be true for a
		// non-numeric type if setFieldScale was given a positive scale.
		return m_decimalNumeric;
	}
	/**
	 * This method determines whether this field is a numeric field (either real or integer)
	 * @return true if this field is numeric
	 */
	public boolean isFieldNumeric() {
		boolean result = false;	
		// Int, SmallInt and Bigint count as numeric here but are not decimal in isFieldDecimal.
		if ((m_fieldType == DttScanFileFieldTypes.Real) || (m_fieldType == DttScanFileFieldTypes.Double) || 
			 (m_fieldType == DttScanFileFieldTypes.Decimal) || (m_fieldType == DttScanFileFieldTypes.Numeric) ||
			 (m_fieldType == DttScanFileFieldTypes.Decfloat) || (m_fieldType == DttScanFileFieldTypes.Bigint) ||
			 (m_fieldType == DttScanFileFieldTypes.Int) || (m_fieldType == DttScanFileFieldTypes.SmallInt) ) {
			result = true;
		}
		return result;
	}
	/**
	 * This method determines whether this field is any of the decimal data-types (real, double, decimal,
	 * numeric or decfloat)
	 * @return true if this field is any kind of decimal-type data
	 */
	public boolean isFieldDecimal() {
		boolean result = false;	
		if ((m_fieldType == DttScanFileFieldTypes.Real) || (m_fieldType == DttScanFileFieldTypes.Double) || 
			 (m_fieldType == DttScanFileFieldTypes.Decimal) || (m_fieldType == DttScanFileFieldTypes.Numeric) ||
			 (m_fieldType == DttScanFileFieldTypes.Decfloat) ) {
			result = true;
		}
		return result;
	}
	/**
	 * This method determines whether this field is a character-type field
	 * @return true if this field is character type
	 */
	public boolean isFieldCharacter() {
		boolean result = false;	
		// Decfloat is in this group and also in isFieldNumeric and isFieldDecimal, so all three
		// return true for it. Date, Time and Timestamp also count as character.
		if ((m_fieldType == DttScanFileFieldTypes.Char) || (m_fieldType == DttScanFileFieldTypes.Datalink) || 
			 (m_fieldType == DttScanFileFieldTypes.Date) || (m_fieldType == DttScanFileFieldTypes.Decfloat) ||
			 (m_fieldType == DttScanFileFieldTypes.Graphic) || (m_fieldType == DttScanFileFieldTypes.Time) ||
			 (m_fieldType == DttScanFileFieldTypes.Timestamp) || (m_fieldType == DttScanFileFieldTypes.Unicode) ||
			 (m_fieldType == DttScanFileFieldTypes.Varchar) || (m_fieldType == DttScanFileFieldTypes.Vargraphic) ) {
			result = true;
		}
		return result;
	}
	/**
	 * This method determines if the field uses a length.
	 * @return true if this field uses a length.
	 */
	public boolean fieldUsesLength() {
		boolean result = false;
		// Switching on a null m_fieldType throws NullPointerException. Types not listed, such as
		// Date, Int or Double, report no length.
		switch (m_fieldType) {
			case Decimal:
			case Numeric:
			case Decfloat:
			case Char:
			case Datalink:
			case Graphic:
			case Unicode:
			case Varchar:
			case Vargraphic:
			case Binary:
			case Varbinary:
				result = true;
			break;
		}
		return result;
	}
	/**
	 * This method determines if the field uses a scale.
	 * @return true if this field uses a scale.
	 */
	public boolean fieldUsesScale() {
		boolean result = false;
		// Only Decimal and Numeric carry a scale. Decfloat, Real and Double do not, even though
		// isFieldDecimal includes them.
		result = (isFieldTypeDecimal() || isFieldTypeNumeric());
		return result;
	}
	/**
	 * This method determines whether this field is a binary-type field
	 * @return true if this field is binary type
	 */
	public boolean isFieldBinary() {
		boolean result = false;	
		if ((m_fieldType == DttScanFileFieldTypes.Binary) || (m_fieldType == DttScanFileFieldTypes.Varbinary)) {
			result = true;
		}
		return result;
	}
	/**
	 * This method returns a String representative of this field's type
	 * @return String of this field's type
	 */
	public String getFieldTypeString() {
		String result;
		// The lookups below compare against this same toString text to map between enums.
		result = m_fieldType.toString( );
		return result;
	}
	/**
	 * This method returns whether this field has a name
	 * @return true if this field has a non-empty name
	 */
	public boolean hasFieldName() {
		return ((m_fieldName != null) && (m_fieldName.length() > 0));
	}
	/**
     * Two field configs are equal if they have the same field name and index.
     */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if ((null != obj) && (obj instanceof DataxferDbWizardFieldDetailsConfig)) {
			DataxferDbWizardFieldDetailsConfig otherObj = (DataxferDbWizardFieldDetailsConfig) obj;
			// Identity is name plus index only. Type, length and the other settings are ignored,
			// matching hashCode.
			result = ((getFieldName().equals(otherObj.getFieldName())) && 
					(m_index == otherObj.getFieldIndex()));
		}
		return result;
	}
	/**
	 * This method creates a hash code for this object, so that it can be stored in a hashtable
	 * @return hash value built from the field name and index
	 */
	@Override
	public int hashCode() {
		// combine the field name and index into a single int
		return (new AcsBaseUtilities.AcsHashish(new Object[]{m_fieldName, m_index})).get();
	}
	/**
	 * Method to get the index for this field type within the list of only decimal data-types.
	 */
	public int getSelectedFieldTypeIndexForDecimalTypes() {
		// The result is the position within acsDecimalValues(), not an ordinal. The text match
		// lets one enum be found in another. Returns -1 when the type is not in that list.
		DttNumericDataTypes[] decimaltypes = DttNumericDataTypes.acsDecimalValues();
		for (int i=0; i<decimaltypes.length; i++) {
			if (decimaltypes[i].toString().equals(m_fieldType.toString( ))) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Method to get the index for this field type within the list of only numeric data-types.
	 */
	public int getSelectedFieldTypeIndexForNumericTypes() {
		DttNumericDataTypes[] atypes = DttNumericDataTypes.values( );
		for (DttNumericDataTypes dt : atypes) {
			if (dt.toString().equals(m_fieldType.toString( ))) {
				// Works as a list position because an ordinal equals the constant's position in
				// values(). Reordering DttNumericDataTypes changes the result.
				return dt.ordinal();
			}
		}
		return -1;
	}
	/**
	 * Method to get the index for this field type within the list of only character data-types.
	 */
	public int getSelectedFieldTypeIndexForCharTypes() {
		DttCharDataTypes[] atypes = DttCharDataTypes.values( );
		for (DttCharDataTypes dt : atypes) {
			if (dt.toString().equals(m_fieldType.toString( ))) {
				return dt.ordinal();
			}
		}
		return -1;
	}
	/**
	 * Method to get the index for this field type within the list of only binary data-types.
	 */
	public int getSelectedFieldTypeIndexForBinaryTypes() {
		DttBinaryDataTypes[] atypes = DttBinaryDataTypes.values( );
		for (DttBinaryDataTypes dt : atypes) {
			if (dt.toString().equals(m_fieldType.toString( ))) {
				return dt.ordinal();
			}
		}
		return -1;
	}
	/**
	 * Method to get the index for this field type within any type of data-type.
	 */
	public int getSelectedFieldTypeIndexForAllTypes() {
		// Depends on the declaration order of DttScanFileFieldTypes. A null type throws
		// NullPointerException.
		return m_fieldType.ordinal( );
	}
}
