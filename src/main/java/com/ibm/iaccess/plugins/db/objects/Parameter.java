/*
 * Models one parameter of a procedure or function, used both to show it in the UI and to generate
 * its SQL. Values arrive through the setters or through setDataTypeUsingCatalogValues, which maps
 * catalog type names onto a Type object and the short data type name. getDefinitionSQL and
 * getCommentSQL then build DDL fragments from that state. saveOriginalAsClone snapshots the state
 * once, so later edits can be compared against it when deciding whether a comment must be emitted.
 * createClone and copyAttributes make deep copies of the data type attributes but share the name
 * and Type references.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DataTypeConstants;
import com.ibm.iaccess.plugins.db.GlobalDbSettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

import java.util.Objects;

/**
 * A Parameter object holds definition details for one parameter of a Procedure or Function.
 */
public class Parameter implements DataTypeConstants, Constants
{

  /**
   * Values for m_mode; OUT is the only mode that stops getDefinitionSQL from emitting a DEFAULT
   * clause, so INOUT parameters can still get one.
   */
  public static final class MODE {
    public static final String IN = "IN";
    public static final String OUT = "OUT";
    public static final String INOUT = "INOUT";
  }

  /**
   * Values for m_type; the code here only tests for REGULAR, which decides whether the mode is
   * emitted and which script kind is requested.
   */
  public static final class TYPE {
    public static final String REGULAR = "P";
    public static final String RETURN = "R";
    public static final String CAST = "C";
  }

  /**
   * Long type names as they come from the catalog, mapped to short names in
   * setDataTypeUsingCatalogValues.
   */
  public static final class SYSPARMS_TYPE {
    public static final String VARCHAR = "CHARACTER VARYING";
    public static final String VARBINARY = "BINARY VARYING";
    public static final String REAL = "REAL";
    public static final String DOUBLE = "DOUBLE PRECISION";
    public static final String VARGRAPHIC = "GRAPHIC VARYING";
    public static final String CLOB = "CHARACTER LARGE OBJECT";
    public static final String BLOB = "BINARY LARGE OBJECT";
    public static final String DBCLOB = "DOUBLE-BYTE CHARACTER LARGE OBJECT";
  }

  /** Contains a copy of the object the way it was before attribute changes were applied to it. */
  private Parameter     m_clone             = null;
  /**
   * Null is allowed: getDefinitionSQL then emits no name and getCommentSQL returns null, but
   * getDisplayName needs it set.
   */
  private SQLIdentifier m_name              = null;
  private DataTypeAttributes m_dataTypeAttributes = new DataTypeAttributes();
  private Type          m_typeObject        = null;
  /**
   * Zero means unnumbered, and getDisplayNumber shows it as an empty string.
   */
  private int           m_number            = 0;
  private String        m_mode              = MODE.IN;
  /**
   * Null until setType is called, and getDefinitionSQL dereferences it, so it must be set before
   * SQL is generated.
   */
  private String        m_type              = null;
  private String        m_defaultValue      = null;
  /**
   * Stays null until setComment runs, which turns null into an empty string.
   */
  private String        m_comment           = null;
  private boolean       m_bAsLocator        = false;
  /**
   * Null means no XML cast clause; when set it is only used for EXTERNAL routine bodies.
   */
  private DataTypeAttributes m_asXMLCastType     = null;
  private boolean       m_bXMLCastAsLocator = false;

  /**
   * Constructor.
   */
  public Parameter()
  {}

  /**
   * Constructor.
   */
  public Parameter(SQLIdentifier name)
  {
    m_name = name;
  }

  /**
   * Check if a parameter is equal to this one.
   * Compare all relevant fields but not the parameter number.
   */
  public boolean equals(Parameter p)
  {
    boolean b = true;
    // Each nullable field counts as equal when both sides are null; otherwise equals on this side
    // decides, so p must not be null.
    b = b && (Objects.isNull(m_name)         ? Objects.isNull(p.getName())         : m_name.equals(p.getName()));
    b = b && (Objects.isNull(m_typeObject)   ? Objects.isNull(p.getTypeObject())   : m_typeObject.equals(p.getTypeObject()));
    b = b && (Objects.isNull(m_mode)         ? Objects.isNull(p.getMode())         : m_mode.equals(p.getMode()));
    b = b && (Objects.isNull(m_type)         ? Objects.isNull(p.getType())         : m_type.equals(p.getType()));
    b = b && (Objects.isNull(m_defaultValue) ? Objects.isNull(p.getDefaultValue()) : m_defaultValue.equals(p.getDefaultValue()));
    b = b && (m_bAsLocator == p.isAsLocator());
    b = b && m_dataTypeAttributes.equals(p.getDataTypeAttributes());
    // Because the ternary binds loosest, the locator flag is only compared when this side has an
    // XML cast type; with no cast type the flags are ignored.
    b = b && (Objects.isNull(m_asXMLCastType) ? Objects.isNull(p.getAsXMLCastType()) : m_asXMLCastType.equals(p.getAsXMLCastType())
          && (m_bXMLCastAsLocator == p.isXMLCastAsLocator()));
    return b;
  }

  /**
   * Check if a parameter comment is equivalent to this one.
   */
  public boolean compareComment(Parameter p)
  {
    return (getComment().equals(p.getComment()));
  }

  /**
   * @param pName the parameter name
   */
  public void setName(SQLIdentifier pName)
  {
    m_name = pName;
  }

  /**
   * @return the parameter name
   */
  public SQLIdentifier getName()
  {
    return m_name;
  }

  /**
   * Parameter number
   */
  public void setNumber(int n)
  {
    m_number = n;
  }

  public int getNumber()
  {
    return m_number;
  }

  /**
   * Parameter MODE
   */
  public void setMode(String pMode)
  {
    m_mode = pMode;
  }

  public String getMode()
  {
    return m_mode;
  }

  /**
   * Parameter Type
   */
  public void setType(String type)
  {
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }
  
  /**
   * Datatype attributes for this parameter
   */
  public DataTypeAttributes getDataTypeAttributes()
  {
    return m_dataTypeAttributes;
  }

  public void setDataTypeAttributes(DataTypeAttributes dataTypeAttributes)
  {
    m_dataTypeAttributes = dataTypeAttributes;
  }

  /**
   * AsLocator flag
   */
  public void setAsLocator(boolean b)
  {
    m_bAsLocator = b;
  }

  public boolean isAsLocator()
  {
    return m_bAsLocator;
  }

  /**
   * AsXMLCastType flag
   */
  public void setAsXMLCastType(DataTypeAttributes t)
  {
    m_asXMLCastType = t;
  }

  public DataTypeAttributes getAsXMLCastType()
  {
    return m_asXMLCastType;
  }

  /**
   * XMLCastAsLocator flag
   */
  public void setXMLCastAsLocator(boolean b)
  {
    m_bXMLCastAsLocator = b;
  }

  public boolean isXMLCastAsLocator()
  {
    return m_bXMLCastAsLocator;
  }

  /**
   * SQL UDT object as the parameter's data type
   */
  public void setTypeObject(Type o)
  {
    m_typeObject = o;
  }

  public Type getTypeObject()
  {
    return m_typeObject;
  }

  /**
   * Parameter default value
   */
  public void setDefaultValue(String value)
  {
    // Trimming here means a value of "  NULL " is stored as "NULL" and matched by
    // getDisplayDefault.
    m_defaultValue = Objects.isNull(value) ? null : value.trim();
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }

  /**
   * Parameter comment.
   */
  public void setComment(String cmt)
  {
    m_comment = Objects.isNull(cmt) ? "" : cmt; // empty string, not null
  }

  public String getComment()
  {
    return m_comment;
  }

  public String getDisplayName()
  {
    return m_name.toDisplay();
  }

  public String getDataType()
  {
    return m_dataTypeAttributes.getDataType();
  }

  public String getDisplayNumber()
  {
    String s = "";
    // Negative numbers display as empty too, the same as zero.
    if (m_number > 0)
      s = String.valueOf(m_number);
    return s;
  }

  public String getDisplayLength(DBEnvironment envt)
  {
    // A locator has no meaningful length to show, so the length column is left blank.
    return m_bAsLocator ?
           "" :
           m_dataTypeAttributes.getDisplayLength(envt);
  }

  public String getDisplayCCSID()
  {
    return m_dataTypeAttributes.getDisplayCCSID();
  }

  public String getDisplayAsLocator()
  {
    return m_bAsLocator ?
           Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES) :
           "";
  }

  public String getDisplayDefault()
  {
    // Null means no default was defined, which is shown differently from an explicit NULL default.
    if (Objects.isNull(getDefaultValue()))
    {
      return Utils.mri(AcsMriKeys_db.NO_DEFAULT);
    }
    else if (getDefaultValue().trim().equals("NULL"))
    {
      return Utils.mri(AcsMriKeys_db.NULL);
    }
    else if (getDefaultValue().trim().equals("USER"))
    {
      return Utils.mri(AcsMriKeys_db.USER_SPECIAL_REGISTER_VALUE);
    }
    else if (getDefaultValue().trim().equals("CURRENT_DATE"))
    {
      return Utils.mri(AcsMriKeys_db.CURRENT_DATE);
    }
    else if (getDefaultValue().trim().equals("CURRENT_TIME"))
    {
      return Utils.mri(AcsMriKeys_db.CURRENT_TIME);
    }
    else if (getDefaultValue().trim().equals("CURRENT_TIMESTAMP"))
    {
      return Utils.mri(AcsMriKeys_db.CURRENT_TIMESTAMP);
    }
    else
    {
      return getDefaultValue();
    }
  }

  /**
   * Get the data type name to be used in the signature for an overloaded Routine to be displayed in the UI.
   */
  public String getTypeForDisplaySignature()
  {
    String dataType = getDataType();

    String suffix = "";
    // The suffix is only appended for the LOB types, XML and unrecognised names, for example CLOB
    // with the locator flag gives "CLOB() AS LOCATOR", while INTEGER always gives "INT".
    if (m_bAsLocator)
    {
      suffix = " AS LOCATOR";
    }

    if (dataType.equals("INTEGER"))
      return "INT";
    else if (dataType.equals("CHARACTER"))      
      return "CHAR()";
    else if (dataType.equals("VARCHAR"))
      return "VARCHAR()";
    else if (dataType.equals("CLOB"))
      return "CLOB()"+suffix;
    else if (dataType.equals("DBCLOB"))
      return "DBCLOB()"+suffix;
    else if (dataType.equals("BLOB"))
      return "BLOB()"+suffix;
    else if (dataType.equals("BINARY"))
      return "BINARY()";
    else if (dataType.equals("VARBINARY"))
      return "VARBINARY()";
    else if (dataType.equals("FLOAT"))
      return "FLOAT()";
    else if (dataType.equals("DECIMAL"))
      return "DECIMAL()";
    else if (dataType.equals("DECFLOAT"))
      return "DECFLOAT()";
    else if (dataType.equals("NUMERIC"))
      return "NUMERIC()";
    else if (dataType.equals("DOUBLE"))
      return "DOUBLE()";
    else if (dataType.equals("GRAPHIC"))
      return "GRAPHIC()";
    else if (dataType.equals("VARGRAPHIC"))
      return "VARGRAPHIC()";
    else if (dataType.equals("DATALINK"))
      return "DATALINK()";
    else if (dataType.equals("XML"))
      return "XML()"+suffix;
    else
      return dataType+suffix;
  }

  /**
   * Override the datatype name of the parameter with the datatype name obtained 
   * from the catalog.
   */
  public void setDataTypeUsingCatalogValues(DBEnvironment env, String catalogDataType, String catalogDataTypeSchema,
    String catalogDataTypeName) throws NameException
  {
    SQLIdentifier dataTypeName = null;
    SQLIdentifier dataTypeSchema = null;

    String newDataType = null;

    String sType = "";
    // User-defined distinct and array types are named from the catalog schema and name, and the
    // display form of that qualified name becomes the data type.
    if (catalogDataType.equals("DISTINCT")||catalogDataType.equals("ARRAY"))
    {
      if (catalogDataType.equals("ARRAY"))
        sType = "ARRAYTYPE";
      else
        sType = "DISTINCTTYPE";
      dataTypeName = NameFactory.createSQLIdentifier(catalogDataTypeName, NameOrigin.QSYS2_SYSPARMS.DATA_TYPE_NAME);
      dataTypeSchema = NameFactory.createSQLIdentifier(catalogDataTypeSchema, NameOrigin.QSYS2_SYSPARMS.DATA_TYPE_SCHEMA);
      newDataType = NameTools.formatObjectNameForDisplay(dataTypeName, dataTypeSchema, env);
    }
    else  // Built-In Type
    {
      // Map the catalog's long type names to the short data type names
      sType = "BUILTINTYPE";
      // REAL and DOUBLE PRECISION both collapse to FLOAT; catalog names not listed here, for
      // example INTEGER, are kept as they are.
      if (catalogDataType.equals(SYSPARMS_TYPE.VARCHAR))
      {
        newDataType = "VARCHAR";
      }
      else if (catalogDataType.equals(SYSPARMS_TYPE.VARBINARY))
      {
        newDataType = "VARBINARY";
      }
      else if (catalogDataType.equals(SYSPARMS_TYPE.REAL)||(catalogDataType.equals(SYSPARMS_TYPE.DOUBLE)))
      {
        newDataType = "FLOAT";
      }
      else if (catalogDataType.equals(SYSPARMS_TYPE.VARGRAPHIC))
      {
        newDataType = "VARGRAPHIC";
      }
      else if (catalogDataType.equals(SYSPARMS_TYPE.CLOB))
      {
        newDataType = "CLOB";
      }
      else if (catalogDataType.equals(SYSPARMS_TYPE.BLOB))
      {
        newDataType = "BLOB";
      }
      else if (catalogDataType.equals(SYSPARMS_TYPE.DBCLOB))
      {
        newDataType = "DBCLOB";
      }
      else
      {
        newDataType = catalogDataType;
      }

      dataTypeName = NameFactory.createSQLIdentifier(newDataType, NameOrigin.QSYS2_SYSPARMS.DATA_TYPE_NAME);
      // Built-in types are modelled as Type objects in the QSYS2 schema so that every parameter
      // gets a Type object.
      dataTypeSchema = NameFactory.convertToSQLIdentifier(NameConstants.QSYS2);
    }

    // sType tells the factory which kind of type to build, and the data type attributes are
    // updated after it so both hold the same data type name.
    setTypeObject(DbObjectFactory.createType(dataTypeName, dataTypeSchema, sType));
    getDataTypeAttributes().setDataType(newDataType);
  }

  public String getDefinitionSQL(DBEnvironment env, Routine r) // r - parent if this is a parm
  {
    // Returns a fragment such as "IN NAME INTEGER DEFAULT 0 "; r must not be null because its body
    // type is read below.
    StringBuilder buf = new StringBuilder(250);
    // Parm Mode, only for Procedure parameters
    if (m_type.equals(Parameter.TYPE.REGULAR) && r instanceof Procedure)
    {
      buf.append(m_mode);
    }
    // The space is added even when no mode was written, so function parameters start with a
    // leading blank.
    buf.append(" ");
    // Parm Name
    if (Objects.nonNull(m_name))
    {
      buf.append(m_name.toSqlObjectReference() + " ");
    }
    // Parm Type and Length or Built-In/Distinct/UDT/Array
    if (Objects.isNull(m_typeObject) || m_typeObject.isBuiltInType())
    {
      // REGULAR parameters request the PARAMETER script and other parameter types request FU; only
      // the first statement of the returned script is used.
      String paramType = m_type.equals(Parameter.TYPE.REGULAR) ? "PARAMETER" : "FU";
      buf.append(m_dataTypeAttributes.getScript(env, paramType).get(0).getStatement());
    }
    else
    {
      // The schema qualifier is written unless the routine body is SQL and system naming is in
      // effect; the separator comes from env.
      if (Objects.nonNull(m_typeObject.getSchema())
            && (!r.getBodyType().equals("SQL") || !GlobalDbSettings.getInstance().isSystemNaming()))
      {
        buf.append(m_typeObject.getSchema().toSqlObjectReference() + env.getSeparator());
      }
      buf.append(m_typeObject.getName().toSqlObjectReference() + " ");
    }
    
    // Parm's AS LOCATOR/XMLCAST
    if (r.getBodyType().equals("EXTERNAL"))
    {
      if (m_bAsLocator)
      {
        buf.append("AS LOCATOR ");
      }
      else if (Objects.nonNull(m_asXMLCastType))
      {
        buf.append("AS "+m_asXMLCastType.getScript(env, "PARAMETER_XML_CAST_DATA").get(0).getStatement()+" ");

        String dataType = m_asXMLCastType.getDataType();
        // LOCATOR is only appended for LOB cast types; for any other cast type the XML cast
        // locator flag is ignored.
        if (dataType.equals("CLOB")||dataType.equals("DBCLOB")||dataType.equals("BLOB"))
          buf.append(m_bXMLCastAsLocator ? "LOCATOR " : "");
      }
    }

    // Parm's DEFAULT
    boolean b = (r instanceof Function && env.atVRMOrHigher(Constants.V7R2M0) || r instanceof Procedure && env.atVRMOrHigher(Constants.V7R1M0));
    // The default is skipped for OUT parameters, for array types and for blank values, so "   "
    // produces no DEFAULT clause.
    if (b && !getMode().equals(MODE.OUT) && (Objects.isNull(m_typeObject) || !m_typeObject.isArrayType()) // not Out cause IN doesn't cover INOUT
          && Objects.nonNull(m_defaultValue) && m_defaultValue.trim().length()>0)
    {
      buf.append("DEFAULT "+m_defaultValue+" ");
    }

    return buf.toString();
  }

  /**
   * Get the SQL fragment for the parameter-level comment, or null if there is none to set.
   */
  public String getCommentSQL() {
    // Without a name the comment cannot be addressed, so nothing is generated.
    if (Objects.isNull(m_name))
      return null;

    // Before saveOriginalAsClone a non-blank comment is emitted; afterwards any change from the
    // saved comment is emitted, including a change to empty, which yields "NAME IS '' ".
    if (Objects.nonNull(getComment()) && 
        (Objects.isNull(m_clone) ? getComment().trim().length()>0 : !getComment().equals(m_clone.getComment())))
      return new StringBuilder().append(m_name.toSqlObjectReference()).append(" IS '")
          .append(Utils.formatLiteralValueForCommand(m_comment))
          .append("'").append(" ").toString();
      
    return null;
  }

  /**
   * Validate the attributes of this object.
   * @param envt the current DB environment
   * 
   * @return true if the parameter attributes are valid
   * @throws Exception if the attributes are not valid
   */
  public boolean validateAttributes(DBEnvironment envt) throws Exception
  {
    // Each validator signals a failure by throwing, so reaching the return means everything
    // passed.
    m_dataTypeAttributes.validateAttributes(envt);

    if (Objects.nonNull(m_asXMLCastType))
    {
      m_asXMLCastType.validateAttributes(envt);
    }

    return true;
  }

  /**
   * Does not copy m_clone, so a copy starts without a saved original.
   */
  private void copyAttributes(Parameter srcInternal)
  {
    setName(srcInternal.getName());
    setNumber(srcInternal.getNumber());
    setMode(srcInternal.getMode());
    setAsLocator(srcInternal.isAsLocator());
    setTypeObject(srcInternal.getTypeObject());
    // Data type attributes and the XML cast type are copied, so edits to the copy do not reach the
    // source; the name and Type object are shared references.
    m_dataTypeAttributes = srcInternal.getDataTypeAttributes().copyAttributes();
    setDefaultValue(srcInternal.getDefaultValue());
    // Going through setComment turns a null comment into an empty string in the copy.
    setComment(srcInternal.getComment());
    setAsXMLCastType(Objects.isNull(srcInternal.getAsXMLCastType()) ? null
          : srcInternal.getAsXMLCastType().copyAttributes());
    setXMLCastAsLocator(srcInternal.isXMLCastAsLocator());
    setType(srcInternal.getType());
  }
  
  public Parameter createClone()
  {
    // The name passed here is set again by copyAttributes, so both paths give the same value.
    Parameter p = new Parameter(m_name);
    p.copyAttributes(this);
    return p;
  }

  public void saveOriginalAsClone()
  {
    // Only the first call takes the snapshot, so repeated calls keep the state as it was before
    // any edits.
    if (Objects.isNull(m_clone))
    {
      m_clone = createClone();
    }
  }

  public void dump()
  {
    // Writes every attribute at fine log level, including the XML cast type and the Type object
    // through their string forms.
    AcsLogUtil.logFine("-------------------------------------------------------------------");
    AcsLogUtil.logFine("Name: "+getName());
    AcsLogUtil.logFine("ParmNumber: "+getNumber());
    AcsLogUtil.logFine("Mode: "+getMode());
    AcsLogUtil.logFine("DataType: "+getDataType());
    AcsLogUtil.logFine("Length: "+m_dataTypeAttributes.getLength());
    AcsLogUtil.logFine("NumericPrecision: "+m_dataTypeAttributes.getNumericPrecision());
    AcsLogUtil.logFine("NumericScale: "+m_dataTypeAttributes.getNumericScale());
    AcsLogUtil.logFine("CCSID: "+m_dataTypeAttributes.getCCSID());
    AcsLogUtil.logFine("AsLocator: "+isAsLocator());
    AcsLogUtil.logFine("XMLCastType: "+m_asXMLCastType);
    AcsLogUtil.logFine("XMLCastAsLocator: "+isXMLCastAsLocator());
    AcsLogUtil.logFine("TypeObject: "+getTypeObject());
    AcsLogUtil.logFine("DefaultValue: "+getDefaultValue());
    AcsLogUtil.logFine("Comment: "+getComment());
    AcsLogUtil.logFine("-------------------------------------------------------------------");
  }
}
