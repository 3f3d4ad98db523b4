package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DataTypeConstants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DataTypeAttributes;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskNotifyCompleteEvent;
import com.ibm.ui.framework.TaskNotifyCompleteListener;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * This class provides a mechanism for holding the values for a set of
 * controls used to manage and define the attributes of a data-type.  The
 * controls are shown, hidden and filled in according to the currently
 * selected data type and the kind of object that owns the data type.
 */

@Copyright(
   "Licensed Materials - Property of IBM\n" +
   "5733-XJ1\n" +
   "(C) Copyright IBM Corp. 2012, 2020.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class DataTypeBean
extends AuimlDataBean
implements TaskNotifyCompleteListener, DataTypeConstants
{
    /**
     * These names are suffixes; each is prefixed with m_containerName to address a control and to
     * match the element name in taskCompleted.
     */
    public static final String TYPE_GROUP = "TYPE_GROUP";
    public static final String DATA_TYPE = "DATA_TYPE";
    public static final String LENGTH = "LENGTH";
    public static final String LENGTH_UNIT = "LENGTH_UNIT";
    public static final String LENGTH_TO_ALLOCATE = "LENGTH_TO_ALLOCATE";
    public static final String PRECISION = "PRECISION";
    public static final String SCALE = "SCALE";
    public static final String ENCODING_METHOD = "ENCODING_METHOD";
    public static final String CCSID = "CCSID";
    public static final String NORMALIZE_DATA_CHK = "NORMALIZE_DATA_CHK";
    public static final String FLOAT_PRECISION = "FLOAT_PRECISION";

    private String m_containerName = null;
    private String m_parentObjectType = null;
    private String m_aspToRestrictTo = null;
    private boolean m_bManageDefaultsWhenTypeSelected = true;
    private boolean m_bLoadDistinctTypeChoiceListFromServer = true;

    private String m_sDataType;                    // DataType selected by the user
    private ValueDescriptor[] m_vdDataType;

    private int m_iLength;                         // Length of the date type
    private String m_sLengthUnit;                  // Output length unit
    private ValueDescriptor[] m_vdLengthUnit;

    private int m_iSizeToAllocate;                 // Size to allocate

    private int m_iPrecision;                      // Precision of numeric fields
    private int m_iScale;                          // Scale of numberic fields
    private String m_sEncodingMethod;              // Encoding method selected by the user
    private ValueDescriptor[] m_vdEncodingMethod;
    private int m_iCCSID;                          // CCSID
    private boolean m_bNormalized;                 // Normalize data
    private String m_sFloatPrecision;              // Float precision
    private ValueDescriptor[] m_vdFloatPrecision;

  // numeric FLOAT precision entered explicitly by the user

  private int m_iFloatPrecision = 53;

  // The data-type object that is being managed by this bean

  private DataTypeAttributes m_dataType = null;

  /**
   * Construct a DataTypeBean.
   *
   * @param dataType    The data-type object that will be managed by this bean.
   * @param containerName The name of the task group in which this bean lives - this string
   *                    is used to construct the full task element name for controls.
   * @param parentObjectType One of the following: <code>"ARRAYTYPE"</code> (array element type),
   *                    <code>"COLUMN"</code>, <code>"DISTINCTTYPE"</code>, <code>"FU"</code> (function), 
   *                    <code>"GLOBALVARIABLE"</code>, <code>"PARAMETER"</code> (proc, function and method
   *                    parameters) or <code>"PARAMETER_XML_CAST_DATA"</code> (parameter XML CAST FROM data).
   * @param aspToRestrictTo The ASP used to restrict the data types presented as choices.
   */

  public DataTypeBean(final DataTypeAttributes dataType, final String containerName,
                          final String parentObjectType, final String aspToRestrictTo)
  {
    m_dataType = dataType;
    // A non-empty container name gets a trailing dot, so control names become "container.LENGTH";
    // a null or empty name leaves the bare constant names.
    m_containerName = AcsStringUtil.isNullOrEmptyString(containerName) ? "" : containerName + "."; //$NON-NLS-1$
    // A null parent type becomes "", so the equals checks below never fail on null; with "" every
    // parent-specific check is false, so allocation and normalization stay allowed.
    m_parentObjectType = AcsStringUtil.validOrDefault(parentObjectType, "");
    m_aspToRestrictTo = aspToRestrictTo;
  }

  /**
   * Replace the data-type attributes object that the bean will use/manage.
   *
   * @param dataType  New object to manage/use.
   *
   * @see #getDataTypeObject
   */

  public void setDataTypeObject(final DataTypeAttributes dataType)
  {
    m_dataType = dataType;
  }

  /**
   * Return the data-type attributes object currently being used by
   * the bean.
   *
   * @return The data-type attributes object.
   *
   * @see #setDataTypeObject
   */

  public DataTypeAttributes getDataTypeObject()
  {
    return m_dataType;
  }

  /**
   * Specify whether default values should be set when a new data type is selected.
   *
   * @param bManage True if defaults should be set when a data type is selected.
   *
   * @see #getManageDefaultsWhenTypeSelected
   * @see #DataTypeBean
   */

  public void setManageDefaultsWhenTypeSelected(final boolean bManage)
  {
    m_bManageDefaultsWhenTypeSelected = bManage;
  }

  /**
   * Determine whether default values should be set when a new
   * data type is selected.
   *
   * @return True if defaults will be set when data type selected.
   *
   * @see #setManageDefaultsWhenTypeSelected
   * @see #DataTypeBean
   */

  public boolean getManageDefaultsWhenTypeSelected()
  {
    return m_bManageDefaultsWhenTypeSelected;
  }

  /**
   * Specify whether the list of choices for the data type should be loaded from the system.
   *
   * @param bLoadFromServer True if the list of choices should be loaded from the system.
   *
   * @see #getLoadDistinctTypeChoiceListFromServer
   * @see #DataTypeBean
   */

  public void setLoadDistinctTypeChoiceListFromServer(final boolean bLoadFromServer)
  {
    m_bLoadDistinctTypeChoiceListFromServer = bLoadFromServer;
  }

  /**
   * Determine whether the list of choices for the data type should be loaded from the system.
   *
   * @return True if the list of choices will be loaded from the system.
   *
   * @see #setLoadDistinctTypeChoiceListFromServer
   * @see #DataTypeBean
   */

  public boolean getLoadDistinctTypeChoiceListFromServer()
  {
    return m_bLoadDistinctTypeChoiceListFromServer;
  }

  /**
   * Return the data type.
   *
   * @return The data type.
   *
   * @see #setDataType
   */

  public String getDataType()
  {
    return m_sDataType;
  }

  /**
   * Set the data type.
   *
   * @param sDataType  New data type to set.
   *
   * @see #getDataType
   */

  public void setDataType(final String sDataType)
  {
    m_sDataType = sDataType;
  }

  /**
   * Return the list of available data type values.
   *
   * @return The list of available data type values.
   */

  public ValueDescriptor[] getDataTypeList()
  {
    return m_vdDataType;
  }
  
	/**
	 * Returns whether or not the current data type matches one from the list of
	 * given data types.
	 * 
	 * @param dataTypes The data type(s) to compare against.
	 * 
	 * @return Whether or not the current data type matches one of the given ones.
	 */
	public boolean isDataType(String... dataTypes) {
		boolean result = false;

		String curDataType = getDataType();
		// Returns false when the current type is null, when the array is null or empty, or when no
		// element matches. The loop stops at the first match.
		if (Objects.nonNull(curDataType) && Objects.nonNull(dataTypes)) {
			for (String type : dataTypes) {
				result = curDataType.equals(type);
				if (result) {
					break;
				}
			}
		}

		return result;
	}

  /**
   * Return the data length.
   *
   * @return The data length.
   *
   * @see #setLength
   */

  public int getLength()
  {
    return m_iLength;
  }

  /**
   * Set the data length.
   *
   * @param iLength  The new data length.
   *
   * @see #getLength
   */

  public void setLength(final int iLength)
  {
    m_iLength = iLength;
  }

  /**
   * Return the length unit.
   *
   * @return The length unit.
   *
   * @see #setLengthUnit
   */

  public String getLengthUnit()
  {
    return m_sLengthUnit;
  }

  /**
   * Set the length unit.
   *
   * @param sLengthUnit The length unit to set.
   *
   * @see #getLengthUnit
   */

  public void setLengthUnit(final String sLengthUnit)
  {
    m_sLengthUnit = sLengthUnit;
  }

  /**
   * Return the list of available length units.
   *
   * @return The list of available length units.
   */

  public ValueDescriptor[] getLengthUnitList()
  {
    return m_vdLengthUnit;
  }

  /**
   * Return the size to allocate.
   *
   * @return The size to allocate.
   *
   * @see #setSizeToAllocate
   */

  public int getSizeToAllocate()
  {
    return m_iSizeToAllocate;
  }

  /**
   * Set the size to allocate.
   *
   * @param iSize  The new size to allocate.
   *
   * @see #getSizeToAllocate
   */

  public void setSizeToAllocate(final int iSize)
  {
    m_iSizeToAllocate = iSize;
  }

  /**
   * Return the precision.
   *
   * @return The precision.
   *
   * @see #setPrecision
   */

  public int getPrecision()
  {
    return m_iPrecision;
  }

  /**
   * Set the precision.
   *
   * @param iPrecision  The new precision.
   *
   * @see #getPrecision
   */

  public void setPrecision(final int iPrecision)
  {
    m_iPrecision = iPrecision;
  }

  /**
   * Return the scale.
   *
   * @return The scale.
   *
   * @see #setScale
   */

  public int getScale()
  {
    return m_iScale;
  }

  /**
   * Set the scale.
   *
   * @param iScale  The new scale.
   *
   * @see #getScale
   */

  public void setScale(final int iScale)
  {
    m_iScale = iScale;
  }

  /**
   * Return the encoding method.
   *
   * @return The encoding method.
   *
   * @see #setEncodingMethod
   */

  public String getEncodingMethod()
  {
    return m_sEncodingMethod;
  }

  /**
   * Set the encoding method.
   *
   * @param sMethod  The new encoding method.
   *
   * @see #getEncodingMethod
   */

  public void setEncodingMethod(final String sMethod)
  {
    m_sEncodingMethod = sMethod;
  }

  /**
   * Return the list of available encoding methods.
   *
   * @return The list of available encoding methods.
   */

  public ValueDescriptor[] getEncodingMethodList()
  {
    return m_vdEncodingMethod;
  }

  /**
   * Return the CCSID.
   *
   * @return The CCSID.
   *
   * @see #setCCSID
   */

  public int getCCSID()
  {
    return m_iCCSID;
  }

  /**
   * Set the CCSID.
   *
   * @param iCCSID The new CCSID.
   *
   * @see #getCCSID
   */

  public void setCCSID(final int iCCSID)
  {
    m_iCCSID = iCCSID;
  }

  /**
   * Determine whether normalization is required.
   *
   * @return True if normalization is required.
   *
   * @see #setNormalized
   */

  public boolean isNormalized()
  {
    return m_bNormalized;
  }

  /**
   * Set whether normalization is required.
   *
   * @param bNormalized True if normalization is required.
   *
   * @see #isNormalized
   */

  public void setNormalized(final boolean bNormalized)
  {
    m_bNormalized = bNormalized;
  }

  /**
   * Return the list of available float precision methods.
   *
   * @return The list of available float precision methods.
   */

  public ValueDescriptor[] getFloatPrecisionList()
  {
    return m_vdFloatPrecision;
  }

  /**
   * Return the float precision.
   *
   * @return The float precision.
   *
   * @see #setFloatPrecision
   */

  public String getFloatPrecision()
  {
    return m_sFloatPrecision;
  }

  /**
   * Set the float precision.  If a value other than the single or double precision
   * selection is given for 'FLOAT', the value must be an integer.
   *
   * @param sPrecision  The new precision.
   *
   * @see #getFloatPrecision
   */

  public void setFloatPrecision(final String sPrecision)
  {
    // getDataType() must already be non-null here. For FLOAT, any text other than the single and
    // double selections must parse as an int; otherwise the exception is thrown before the
    // assignment below, so the previous value is kept. For every other type the text is stored
    // unchecked.
    if (getDataType().equals("FLOAT") && //$NON-NLS-1$
        !sPrecision.equals(Utils.mri("FLOAT_SINGLE_PRECISION_SELECTION")) && //$NON-NLS-1$
        !sPrecision.equals(Utils.mri("FLOAT_DOUBLE_PRECISION_SELECTION"))) //$NON-NLS-1$
    {
      try
      {
        // Only an explicit numeric FLOAT precision updates this field; the two named selections
        // leave it at its last value, which starts at 53.
        m_iFloatPrecision = Integer.parseInt(sPrecision);
      }
      catch(NumberFormatException nfe)
      {
        throw new IllegalUserDataException(MessageFormat.format(Utils.mri("INVALID_NUMBER"), sPrecision));
      }
    }

    m_sFloatPrecision = sPrecision;
  }

  /**
   * Save the data from this bean into the data-type object being managed
   * by this bean.
   */

  @Override
  public void save()
  {
    m_dataType.setDataType(getDataType());
    m_dataType.setLength(getLength());

    // floating point types need to have their precision set carefully

    if (getDataType().equals("FLOAT")) //$NON-NLS-1$
    {
      // Mapping used for FLOAT: single selection gives 24, double selection gives 53, and any
      // other text uses the last parsed number (for example "30" gives 30). m_sFloatPrecision must
      // be non-null whenever the type is FLOAT.
      if (m_sFloatPrecision.equals(Utils.mri("FLOAT_SINGLE_PRECISION_SELECTION"))) //$NON-NLS-1$
        m_dataType.setNumericPrecision(24);
      else if (m_sFloatPrecision.equals(Utils.mri("FLOAT_DOUBLE_PRECISION_SELECTION"))) //$NON-NLS-1$
        m_dataType.setNumericPrecision(53);
      else
        m_dataType.setNumericPrecision(m_iFloatPrecision);
    }
    else if (getDataType().equals("DECFLOAT")) //$NON-NLS-1$
    {
      // Only the exact 16 selection gives 16; any other text, including an empty string, gives 34.
      m_dataType.setNumericPrecision(getFloatPrecision().equals(Utils.mri("DECFLOAT_PRECISION_16_SELECTION")) ? 16 : 34); //$NON-NLS-1$
    }
    else if (isDataType("INTEGER", "SMALLINT", "BIGINT", "NUMERIC", "DOUBLE", "DECIMAL", "REAL")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
      m_dataType.setNumericPrecision(getPrecision());

    // timestamps require precision, not scale

    if (getDataType().equals("TIMESTAMP")) //$NON-NLS-1$
      m_dataType.setDataTimePrecision(getPrecision());

    // Scale, CCSID and the attributes below are written for every type, so any value left over
    // from an earlier type is saved too, unless defaults reset it.
    m_dataType.setNumericScale(getScale());
    m_dataType.setCCSID(getCCSID());

    // these attributes are only relevant for certain data types

    m_dataType.setAllocate(getSizeToAllocate());
    m_dataType.setEncodingMethod(getEncodingMethod());
    m_dataType.setLengthUnit(getLengthUnit());
    m_dataType.setIsNormalized(isNormalized());
  }

  /**
   * Load time logic for this object.  This method loads the choice list
   * for the data types that are relevant for the object/task being configured,
   * creates a new data-type attributes object if none was given (setting up
   * the controls and defaults for the first data type), or otherwise calls
   * initializeControlData to initialize all of the dynamic, control-based data.
   */

  @Override
  public void load()
  {
    // PARAMETER counts as column-like and is also flagged on its own; both flags go to the data
    // type list builder.
    final boolean isColumnLike =
         (m_parentObjectType.equals("COLUMN") || //$NON-NLS-1$
          m_parentObjectType.equals("FU") || //$NON-NLS-1$
          m_parentObjectType.equals("GLOBALVARIABLE") || //$NON-NLS-1$
          m_parentObjectType.equals("PARAMETER")); //$NON-NLS-1$

    final boolean isParameter = m_parentObjectType.equals("PARAMETER"); //$NON-NLS-1$

    // for xml cast parameters, only the following types are allowed

    ArrayList xmlCastTypes = null;

    // xmlCastTypes stays null for every other parent type; for XML cast data it holds exactly the
    // nine types below.
    if (m_parentObjectType.equals("PARAMETER_XML_CAST_DATA"))       //$NON-NLS-1$
    {
      xmlCastTypes = new ArrayList();

      xmlCastTypes.add("BINARY"); //$NON-NLS-1$
      xmlCastTypes.add("BLOB"); //$NON-NLS-1$
      xmlCastTypes.add("CHARACTER"); //$NON-NLS-1$
      xmlCastTypes.add("CLOB"); //$NON-NLS-1$
      xmlCastTypes.add("DBCLOB"); //$NON-NLS-1$
      xmlCastTypes.add("GRAPHIC"); //$NON-NLS-1$
      xmlCastTypes.add("VARBINARY"); //$NON-NLS-1$
      xmlCastTypes.add("VARCHAR"); //$NON-NLS-1$
      xmlCastTypes.add("VARGRAPHIC"); //$NON-NLS-1$
    }

    // datalinks and rowids are added if the parent object is an array type or global variable.

    ArrayList extraTypes = null;

    // extraTypes stays null unless the parent is an array type or a global variable.
    if (m_parentObjectType.equals("ARRAYTYPE") || //$NON-NLS-1$
        m_parentObjectType.equals("GLOBALVARIABLE")) //$NON-NLS-1$
    {
      extraTypes = new ArrayList();
      extraTypes.add("DATALINK"); //$NON-NLS-1$
      extraTypes.add("ROWID"); //$NON-NLS-1$
    }

    // make up the length units list right here... it never changes (except internationalization)...

    m_vdLengthUnit = new ValueDescriptor[4];
    m_vdLengthUnit[0] = newValueDescriptor(Utils.mri(AcsMriKeys_db.BYTES));
    m_vdLengthUnit[1] = newValueDescriptor(Utils.mri(AcsMriKeys_db.KILOBYTES));
    m_vdLengthUnit[2] = newValueDescriptor(Utils.mri(AcsMriKeys_db.MEGABYTES));
    m_vdLengthUnit[3] = newValueDescriptor(Utils.mri(AcsMriKeys_db.GIGABYTES));

    // Without a data-type object, a new empty one is created and the first listed type is selected
    // with its defaults.
    if (Objects.isNull(m_dataType))
    {
      m_dataType = new DataTypeAttributes();

      m_vdDataType = dataTypesToValueDescriptors(m_env, m_aspToRestrictTo, isColumnLike, isParameter, xmlCastTypes, extraTypes);
      // The first entry of the list becomes the initial selection, so the list must not be empty.
      // m_sDataType must be set before manageDefaultsForSelectedType, because setFloatPrecision
      // reads getDataType().
      m_sDataType = m_vdDataType[0].getTitle();

      manageControlsForSelectedType(m_sDataType);
      manageDefaultsForSelectedType(m_sDataType);

      m_iLength = 0;
      m_sLengthUnit = Utils.mri(AcsMriKeys_db.BYTES);
      m_iSizeToAllocate = 0;
      m_iPrecision = 0;
      m_iScale = 0;
      m_iCCSID = 0;
      m_sEncodingMethod = "";
      m_vdEncodingMethod = new ValueDescriptor[0];
      m_bNormalized = false;
      m_sFloatPrecision = "";
    }
    else // the data type object passed in makes the data type controls "pre-defined"
    {
      // If the object's type is not in the list from the system, it is appended at the end so the
      // current value can still be shown and selected.
      if (m_bLoadDistinctTypeChoiceListFromServer)
      {
        m_vdDataType = dataTypesToValueDescriptors(m_env, m_aspToRestrictTo, isColumnLike, isParameter, xmlCastTypes, extraTypes);

        // add the data type of the passed-in DataTypeAttributes to the list
        // if it isn't in it, so that it can still be displayed.

        if (java.util.Objects.isNull(getValueDescriptorByTitle(m_vdDataType, m_dataType.getDataType())))
        {
          AcsLogUtil.logFine("WARNING:  DataTypeBean - The specified data-type ("+m_dataType.getDataType()+ //$NON-NLS-1$ //$NON-NLS-2$
                                 ") was not found on the system so it will be added to the list for display."); //$NON-NLS-1$

          final ArrayList list = new ArrayList(m_vdDataType.length);
          Collections.addAll(list, m_vdDataType);
          list.add(newValueDescriptor(m_dataType.getDataType()));

          m_vdDataType = (ValueDescriptor[])list.toArray(new ValueDescriptor[list.size()]);
        }
      }
      else
        m_vdDataType = new ValueDescriptor[] { newValueDescriptor(m_dataType.getDataType()) };

      initializeControlData();
    }
  }

  /**
   * Initialize all dynamically updatable control data from the data-type
   * object being managed by this bean.  This method is called by
   * <code>load</code> when a data-type object was given.
   */

  public void initializeControlData()
  {
    m_sDataType = m_dataType.getDataType();
    m_iLength = m_dataType.getLength();
    // An empty or null length unit from the object is shown as bytes.
    m_sLengthUnit = AcsStringUtil.isNullOrEmptyString(m_dataType.getLengthUnit()) ? Utils.mri(AcsMriKeys_db.BYTES) : m_dataType.getLengthUnit();

    m_iSizeToAllocate = m_dataType.getAllocate();

    // timestamp precision is held separately on V7R2 and later

    m_iPrecision = (m_sDataType.equals("TIMESTAMP") && m_env.atVRMOrHigher(Constants.V7R2M0)) ? //$NON-NLS-1$
                       m_dataType.getDateTimePrecision() : m_dataType.getNumericPrecision();

    m_iScale = m_dataType.getNumericScale();
    m_iCCSID = m_dataType.getCCSID();
    m_sEncodingMethod = m_dataType.getEncodingMethod();

    // This call must come after m_sEncodingMethod is set on the line above, because the CCSID and
    // normalize visibility rules in manageControlsForSelectedType read getEncodingMethod(); called
    // earlier, they would see the previous object's encoding, or null.
    manageControlsForSelectedType(m_sDataType);

    m_bNormalized = m_dataType.isNormalized();

    // create float precision value list -

    if (m_sDataType.equals("FLOAT")) //$NON-NLS-1$
    {
      // The precision is shown as its number, for example 24 becomes "24", not as the single
      // precision selection text.
      m_sFloatPrecision = String.valueOf(m_iPrecision);
      m_vdFloatPrecision = new ValueDescriptor[] { newValueDescriptor(Utils.mri("FLOAT_SINGLE_PRECISION_SELECTION")), //$NON-NLS-1$
                                                   newValueDescriptor(Utils.mri("FLOAT_DOUBLE_PRECISION_SELECTION")) //$NON-NLS-1$
                                                 };
    }
    else if (m_sDataType.equals("DECFLOAT")) //$NON-NLS-1$
    {
      // A stored precision of 16 selects the 16 choice; any other value, including 0, selects 34.
      m_sFloatPrecision = (m_dataType.getNumericPrecision() == 16 ?
                              Utils.mri("DECFLOAT_PRECISION_16_SELECTION") : //$NON-NLS-1$
                              Utils.mri("DECFLOAT_PRECISION_34_SELECTION")); //$NON-NLS-1$

      m_vdFloatPrecision = new ValueDescriptor[] { newValueDescriptor(Utils.mri("DECFLOAT_PRECISION_16_SELECTION")), //$NON-NLS-1$
                                                   newValueDescriptor(Utils.mri("DECFLOAT_PRECISION_34_SELECTION")) //$NON-NLS-1$
                                                 };
    }
    else
    {
      // Types other than FLOAT and DECFLOAT get a blank precision and an empty choice list.
      m_sFloatPrecision = "";
      m_vdFloatPrecision = new ValueDescriptor[0];
    }
  }

  /**
   * Called when a monitored element changes.  The first element being
   * monitored is the data type selection, the second is the encoding
   * method selection.
   */

  @Override
  public void taskCompleted(final TaskNotifyCompleteEvent event)
  {
    // Element names include the container prefix, so listeners from another container with the
    // same suffix do not match here.
    if (event.getElementName().equals(m_containerName + DATA_TYPE))
    {
      // store the current values of all elements before the controls
      // and defaults are changed for the new type

      try
        { m_utm.storeAllElements(); }
      catch (IllegalUserDataException iude)
        { Utils.logException("Exception in DataTypeBean.taskCompleted", iude); } //$NON-NLS-1$

      // A failure to store the elements is only logged, so the type switch still goes ahead; any
      // values that could not be stored are left as they were in the bean.
      if (m_bManageDefaultsWhenTypeSelected)
        manageDefaultsForSelectedType(event.getValue());

      // Controls are managed after defaults because the visibility rules read getEncodingMethod().
      // When defaults are applied, the encoding is reset to the data-type default first, so the
      // CCSID and normalize controls start hidden for the new type.
      manageControlsForSelectedType(event.getValue());
      // Pushes the bean's new defaults and lists back into the controls; without it the page keeps
      // showing the values from the old type.
      m_utm.refreshAllElements();
    }
    else if (event.getElementName().equals(m_containerName + ENCODING_METHOD))
    {
      // CCSID is shown only for the use-CCSID choice. Normalize is shown only for UTF-8 or UTF-16
      // and not for a global variable; unlike manageControlsForSelectedType, this does not check
      // for parameters.
      m_utm.setShown(m_containerName + CCSID,
                     event.getValue().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)));
      m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK,              // set normalize
                     (event.getValue().equals("UTF-8") || event.getValue().equals("UTF-16")) && //$NON-NLS-1$ //$NON-NLS-2$
                      !m_parentObjectType.equals("GLOBALVARIABLE")); //$NON-NLS-1$
    }
    else
      AcsLogUtil.logFine("A listener was added to " + //$NON-NLS-1$
                   event.getElementName() + " but isn't handled in taskCompleted()."); //$NON-NLS-1$
  }

  /**
   * Show the appropriate controls on the page based on the
   * currently-selected data type.  This method also configures
   * the available list of encoding methods for the chosen data type.
   *
   * @param sSelectedDataType  The selected data type.
   */

  private void manageControlsForSelectedType(final String sSelectedDataType)
  {
    try
    {
      // Allocation is offered only for COLUMN, DISTINCTTYPE or an empty parent type.
      final boolean allowAllocate = !(m_parentObjectType.equals("ARRAYTYPE") || //$NON-NLS-1$
                                      m_parentObjectType.equals("GLOBALVARIABLE") || //$NON-NLS-1$
                                      m_parentObjectType.equals("PARAMETER") || //$NON-NLS-1$
                                      m_parentObjectType.equals("FU") || //$NON-NLS-1$
                                      m_parentObjectType.equals("PARAMETER_XML_CAST_DATA")); //$NON-NLS-1$

      // normalization isn't offered for global variables or parameters

      final boolean canNormalize = !(m_parentObjectType.equals("GLOBALVARIABLE") || //$NON-NLS-1$
                                     m_parentObjectType.equals("PARAMETER") || //$NON-NLS-1$
                                     m_parentObjectType.equals("PARAMETER_XML_CAST_DATA")); //$NON-NLS-1$

      // Hiding the whole group is enough for integer types; the individual controls inside keep
      // their last shown state.
      if (sSelectedDataType.equals("BIGINT") || //$NON-NLS-1$
          sSelectedDataType.equals("INTEGER") || //$NON-NLS-1$
          sSelectedDataType.equals("SMALLINT")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, false);
      }
      else if (sSelectedDataType.equals("BLOB") || //$NON-NLS-1$
               sSelectedDataType.equals("CLOB") || //$NON-NLS-1$
               sSelectedDataType.equals("DBCLOB")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, true);
        m_utm.setShown(m_containerName + LENGTH_UNIT, true);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, allowAllocate);
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, (sSelectedDataType.equals("CLOB") || sSelectedDataType.equals("DBCLOB"))); //$NON-NLS-1$ //$NON-NLS-2$
        // getEncodingMethod() must be non-null here and in the branches below, or equals throws.
        m_utm.setShown(m_containerName + CCSID, getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)));
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, (getEncodingMethod().equals("UTF-8") || getEncodingMethod().equals("UTF-16")) && canNormalize); //$NON-NLS-1$ //$NON-NLS-2$
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);

        // BLOB hides the encoding control and keeps the previous encoding list, because only CLOB
        // and DBCLOB replace it.
        if (sSelectedDataType.equals("CLOB")) //$NON-NLS-1$
        {
          m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
                                                       newValueDescriptor(Utils.mri(AcsMriKeys_db.USE_CCSID)),
                                                       newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)),
                                                       newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)),
                                                       newValueDescriptor("UTF-8") //$NON-NLS-1$
                                                     };
        }
        else if (sSelectedDataType.equals("DBCLOB")) //$NON-NLS-1$
        {
          m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
                                                       newValueDescriptor(Utils.mri(AcsMriKeys_db.USE_CCSID)),
                                                       newValueDescriptor("UTF-16") //$NON-NLS-1$
                                                     };
        }
      }
      else if (sSelectedDataType.equals("BINARY") || //$NON-NLS-1$
               sSelectedDataType.equals("VARBINARY")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, true);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, sSelectedDataType.equals("VARBINARY") && allowAllocate); //$NON-NLS-1$
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, false);
        m_utm.setShown(m_containerName + CCSID, false);
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, false);
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);
      }
      else if (sSelectedDataType.equals("CHARACTER") || //$NON-NLS-1$
               sSelectedDataType.equals("VARCHAR")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, true);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, sSelectedDataType.equals("VARCHAR") && allowAllocate); //$NON-NLS-1$
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, true);
        m_utm.setShown(m_containerName + CCSID, getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)));
        // For character types only UTF-8 offers normalization; graphic types below use UTF-16
        // instead.
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, getEncodingMethod().equals("UTF-8") && canNormalize); //$NON-NLS-1$
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);
        m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.USE_CCSID)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_BIT_DATA)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)),
                                                     newValueDescriptor("UTF-8") //$NON-NLS-1$
                                                   };
      }
      else if (sSelectedDataType.equals("DATALINK")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, true);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, allowAllocate);
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, true);
        m_utm.setShown(m_containerName + CCSID, getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)));
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, false);
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);

        m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.USE_CCSID))
                                                   };
      }
      else if (sSelectedDataType.equals("XML")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, false);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, allowAllocate);
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        // Encoding is hidden for XML parameters, although the list below is still built.
        m_utm.setShown(m_containerName + ENCODING_METHOD, !m_parentObjectType.equals("PARAMETER")); //$NON-NLS-1$
        m_utm.setShown(m_containerName + CCSID, getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)));
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, (getEncodingMethod().equals("UTF-8") || getEncodingMethod().equals("UTF-16")) && canNormalize); //$NON-NLS-1$ //$NON-NLS-2$
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);
        m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.USE_CCSID)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)),
                                                     newValueDescriptor("UTF-8"), //$NON-NLS-1$
                                                     newValueDescriptor("UTF-16") //$NON-NLS-1$
                                                   };
      }
      else if (sSelectedDataType.equals("DATE") || //$NON-NLS-1$
               sSelectedDataType.equals("TIME")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, false);
      }
      else if (sSelectedDataType.equals("TIMESTAMP")) //$NON-NLS-1$
      {
        // timestamp precision can only be specified on V7R2 and later

        if (m_env.atVRMOrHigher(Constants.V7R2M0))
        {
          m_utm.setShown(m_containerName + TYPE_GROUP, true);
          m_utm.setShown(m_containerName + LENGTH, false);
          m_utm.setShown(m_containerName + LENGTH_UNIT, false);
          m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, false);
          m_utm.setShown(m_containerName + PRECISION, true);
          m_utm.setShown(m_containerName + SCALE, false);
          m_utm.setShown(m_containerName + ENCODING_METHOD, false);
          m_utm.setShown(m_containerName + CCSID, false);
          m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, false);
          m_utm.setShown(m_containerName + FLOAT_PRECISION, false);
        }
        else
          m_utm.setShown(m_containerName + TYPE_GROUP, false);
      }
      else if (sSelectedDataType.equals("DECIMAL") || //$NON-NLS-1$
               sSelectedDataType.equals("NUMERIC")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, false);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, false);
        m_utm.setShown(m_containerName + PRECISION, true);
        m_utm.setShown(m_containerName + SCALE, true);
        m_utm.setShown(m_containerName + ENCODING_METHOD, false);
        m_utm.setShown(m_containerName + CCSID, false);
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, false);
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);
      }
      else if (sSelectedDataType.equals("FLOAT")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, false);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, false);
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, false);
        m_utm.setShown(m_containerName + CCSID, false);
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, false);
        m_utm.setShown(m_containerName + FLOAT_PRECISION, true);
        // FLOAT precision stays editable so a number can be typed as well as one of the two
        // choices.
        m_utm.setReadOnly(m_containerName + FLOAT_PRECISION, false);
        m_vdFloatPrecision = new ValueDescriptor[] { newValueDescriptor(Utils.mri("FLOAT_SINGLE_PRECISION_SELECTION")), //$NON-NLS-1$
                                                     newValueDescriptor(Utils.mri("FLOAT_DOUBLE_PRECISION_SELECTION")) //$NON-NLS-1$
                                                   };
      }
      else if (sSelectedDataType.equals("DECFLOAT")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, false);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, false);
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, false);
        m_utm.setShown(m_containerName + CCSID, false);
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, false);
        m_utm.setShown(m_containerName + FLOAT_PRECISION, true);
        // DECFLOAT precision is read-only, so only the 16 or 34 choice can be used.
        m_utm.setReadOnly(m_containerName + FLOAT_PRECISION, true);
        m_vdFloatPrecision = new ValueDescriptor[] { newValueDescriptor(Utils.mri("DECFLOAT_PRECISION_16_SELECTION")), //$NON-NLS-1$
                                                     newValueDescriptor(Utils.mri("DECFLOAT_PRECISION_34_SELECTION")) //$NON-NLS-1$
                                                   };
      }
      else if (sSelectedDataType.equals("GRAPHIC") || //$NON-NLS-1$
               sSelectedDataType.equals("VARGRAPHIC")) //$NON-NLS-1$
      {
        m_utm.setShown(m_containerName + TYPE_GROUP, true);
        m_utm.setShown(m_containerName + LENGTH, true);
        m_utm.setShown(m_containerName + LENGTH_UNIT, false);
        m_utm.setShown(m_containerName + LENGTH_TO_ALLOCATE, sSelectedDataType.equals("VARGRAPHIC") && allowAllocate); //$NON-NLS-1$
        m_utm.setShown(m_containerName + PRECISION, false);
        m_utm.setShown(m_containerName + SCALE, false);
        m_utm.setShown(m_containerName + ENCODING_METHOD, true);
        m_utm.setShown(m_containerName + CCSID, getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)));
        m_utm.setShown(m_containerName + NORMALIZE_DATA_CHK, getEncodingMethod().equals("UTF-16") && canNormalize); //$NON-NLS-1$
        m_utm.setShown(m_containerName + FLOAT_PRECISION, false);
        m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
                                                     newValueDescriptor(Utils.mri(AcsMriKeys_db.USE_CCSID)),
                                                     newValueDescriptor("UTF-16") //$NON-NLS-1$
                                                   };
      }
      else if (sSelectedDataType.equals("ROWID")) //$NON-NLS-1$
      {
        // rowid has no further attributes to define

        m_utm.setShown(m_containerName + TYPE_GROUP, false);
      }
      else
      {
        // an unknown, unqualified data type is reported to the user;
        // qualified (distinct) types have no further attributes to show

        if (sSelectedDataType.indexOf(m_env.getSeparator()) == -1)
          new AuimlTaskMessage(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri(AcsMriKeys_db.UNKNOWN), sSelectedDataType), m_env, m_utm).display();

        // Qualified types, whose names contain the system separator, show no message; unknown
        // unqualified names show one, and both hide the group.
        m_utm.setShown(m_containerName + TYPE_GROUP, false);
      }
    }
    catch (final TaskDefinitionException e)
      { AcsLogUtil.logFine("manageControlsForSelectedType Exception: " + e); } //$NON-NLS-1$
  }

  /**
   * Set all controls in a data type-oriented task group to read-only
   * and limit each choice list to its current value.
   */

  public void setAllControlsReadOnly()
  {
    // Each choice list is cut to its current value so that even a read-only control offers nothing
    // else.
    m_utm.setReadOnly(m_containerName + DATA_TYPE, true);
    m_vdDataType = new ValueDescriptor[] { newValueDescriptor(m_sDataType) };

    m_utm.setReadOnly(m_containerName + LENGTH, true);
    m_utm.setReadOnly(m_containerName + LENGTH_UNIT, true);
    m_vdLengthUnit = new ValueDescriptor[] { newValueDescriptor(m_sLengthUnit) };

    m_utm.setReadOnly(m_containerName + LENGTH_TO_ALLOCATE, true);
    m_utm.setReadOnly(m_containerName + PRECISION, true);
    m_utm.setReadOnly(m_containerName + SCALE, true);
    m_utm.setReadOnly(m_containerName + ENCODING_METHOD, true);
    m_vdEncodingMethod = new ValueDescriptor[] { newValueDescriptor(m_sEncodingMethod) };

    m_utm.setReadOnly(m_containerName + CCSID, true);
    // The normalize checkbox is disabled rather than made read-only.
    m_utm.setEnabled(m_containerName + NORMALIZE_DATA_CHK, false);

    m_utm.setReadOnly(m_containerName + FLOAT_PRECISION, true);
    m_vdFloatPrecision = new ValueDescriptor[] { newValueDescriptor(m_sFloatPrecision) };
  }

  /**
   * Set the default values for the selected type.
   * Default values are set for the following fields:  Length, Length unit,
   * Precision, Scale, SizeToAllocate, Encoding Method, CCSID, Normalization
   * and Float precision.
   *
   * @param sSelectedDataType  The data type.
   */

  private void manageDefaultsForSelectedType(final String sSelectedDataType)
  {
    try
    {
      // Every field is reset first so that values from the previous type never carry over; each
      // branch below only overrides what differs. For example, BLOB ends with a length of 1 in
      // megabytes and all other fields at 0 or the default.
      setLength(0);
      setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));
      setPrecision(0);
      setScale(0);
      setSizeToAllocate(0);
      setEncodingMethod(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT));
      setCCSID(0);
      setNormalized(false);

      if (sSelectedDataType.equals("BLOB") || //$NON-NLS-1$
          sSelectedDataType.equals("CLOB") || //$NON-NLS-1$
          sSelectedDataType.equals("DBCLOB")) //$NON-NLS-1$
      {
        setLength(1);
        setLengthUnit(Utils.mri(AcsMriKeys_db.MEGABYTES));
      }
      else if (sSelectedDataType.equals("CHARACTER") || //$NON-NLS-1$
               sSelectedDataType.equals("VARCHAR") || //$NON-NLS-1$
               sSelectedDataType.equals("BINARY") || //$NON-NLS-1$
               sSelectedDataType.equals("VARBINARY") || //$NON-NLS-1$
               sSelectedDataType.equals("GRAPHIC") || //$NON-NLS-1$
               sSelectedDataType.equals("VARGRAPHIC")) //$NON-NLS-1$
      {
        setLength(1);
      }
      else if (sSelectedDataType.equals("DATALINK")) //$NON-NLS-1$
      {
        setLength(200);
        // A distinct type gets no allocation; every other parent gets 50, with a length of 200.
        setSizeToAllocate(m_parentObjectType.equals("DISTINCTTYPE") ? 0 : 50); //$NON-NLS-1$
      }
      else if (sSelectedDataType.equals("TIMESTAMP")) //$NON-NLS-1$
      {
        // TIMESTAMP defaults to a precision of 6.
        setPrecision(6);
      }
      else if (sSelectedDataType.equals("DECIMAL") || //$NON-NLS-1$
               sSelectedDataType.equals("NUMERIC")) //$NON-NLS-1$
      {
        // DECIMAL and NUMERIC default to a precision of 5 with a scale of 0, from the reset above.
        setPrecision(5);
      }
      else if (sSelectedDataType.equals("FLOAT")) //$NON-NLS-1$
      {
        // FLOAT defaults to double precision.

        setFloatPrecision(Utils.mri("FLOAT_DOUBLE_PRECISION_SELECTION")); //$NON-NLS-1$
      }
      else if (sSelectedDataType.equals("DECFLOAT")) //$NON-NLS-1$
      {
        // DECFLOAT defaults to a precision of 34.

        setFloatPrecision(Utils.mri("DECFLOAT_PRECISION_34_SELECTION")); //$NON-NLS-1$
      }
    }
    catch(final TaskDefinitionException cue)
    {
      // Only a definition error is caught; an IllegalUserDataException from setFloatPrecision
      // passes on to the caller.
      AcsLogUtil.logFine("manageDefaultsForSelectedType Exception: " + cue); //$NON-NLS-1$
    }
  }
}
