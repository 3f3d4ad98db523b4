/*
 * Holds the attributes of one SQL data type (type name, length, precision, scale, timestamp
 * precision, CCSID, allocation, encoding, LOB length unit and normalization) and turns them into
 * display text, validation errors and a DDL clause fragment. Nearly every method branches on the
 * type name with exact, case-sensitive string equality against fixed uppercase names. CCSID and
 * encoding method are linked: setCCSID derives the encoding method, while getDisplayCCSID and
 * getScript read the encoding method first and fall back to the stored CCSID. A caller that sets
 * both must therefore call setCCSID before setEncodingMethod. The static convertNativeDataType
 * maps a one-character native code, plus a variable-length flag, a length and a CCSID, to a type
 * name that can be fed to setDataType.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DataTypeConstants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Predicate;

public class DataTypeAttributes implements Constants, DataTypeConstants
{
    /**
     * Matched only by exact equals against uppercase names, so a lower-case or unknown name falls
     * through to the plain branches: no length text, no parenthesised clause.
     */
    private String m_dataType;
    private int m_length;
    private int m_numericPrecision;
    private int m_numericScale;
    /**
     * Used only for TIMESTAMP; initializeAttributes sets it to 6, which is what is shown and
     * scripted unless a caller changes it.
     */
    private int m_dateTimePrecision;
    /**
     * Zero means no CCSID was given; getDisplayCCSID turns a resolved zero into an empty string.
     */
    private int m_CCSID;
    private int m_allocate;
    /**
     * Holds either the literal "UTF-16", "UTF-8" or "UCS-2", or a localized text from Utils.mri;
     * comparisons elsewhere need the exact string Utils.mri returns.
     */
    private String m_encodingMethod;
    /**
     * Compared with the localized kilobyte, megabyte and gigabyte texts; any other value, empty
     * included, means the length is taken as a plain count.
     */
    private String m_lengthUnit;
    private boolean m_bIsNormalized;
    private Character m_cNativeDataType;
    private boolean m_bVariableLength;

    public DataTypeAttributes()
    {
        initializeAttributes();
    }

    /**
     * Resets every field except the native data type and the variable-length flag, which keep
     * their current values.
     */
    public void initializeAttributes()
    {
        m_dataType = "";
        m_length = 0;
        m_numericPrecision = 0;
        m_numericScale = 0;
        m_dateTimePrecision = 6;
        m_CCSID = 0;
        m_allocate = 0;
        m_encodingMethod = "";
        m_lengthUnit = "";
        m_bIsNormalized = false;
    }

    public void setDataType(String dataType)
    {
        // Null becomes an empty string, which matches no type list, so display length and CCSID
        // text come out empty.
        m_dataType = Objects.isNull(dataType) ? "" : dataType.trim();
    }

    public String getDataType()
    {
        return m_dataType;
    }

    public void setLength(int length)
    {
        m_length = length;
    }

    public int getLength()
    {
        return m_length;
    }

    public void setNumericPrecision(int numericPrecision)
    {
        m_numericPrecision = numericPrecision;
    }

    public int getNumericPrecision()
    {
        return m_numericPrecision;
    }

    public void setNumericScale(int numericScale)
    {
        m_numericScale = numericScale;
    }

    public int getNumericScale()
    {
        return m_numericScale;
    }

    public void setDataTimePrecision(int dateTimePrecision)
    {
        m_dateTimePrecision = dateTimePrecision;
    }

    public int getDateTimePrecision()
    {
        return m_dateTimePrecision;
    }

    /**
     * Also overwrites the encoding method, so any earlier setEncodingMethod call is lost. For
     * example, setCCSID(37) hits the default case and stores the USE_CCSID text, which getScript
     * later renders as "CCSID 37 ".
     */
    public void setCCSID(int CCSID)
    {
        m_CCSID = CCSID;

        switch (m_CCSID)
        {
        case 0:
        {
            m_encodingMethod = Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT);
            break;
        }
        case 1200:
        {
            m_encodingMethod = "UTF-16";
            break;
        }
        case 1208:
        {
            m_encodingMethod = "UTF-8";
            break;
        }
        case 13488:
        {
            m_encodingMethod = "UCS-2";
            break;
        }
        case 65535:
        {
            m_encodingMethod = Utils.mri(AcsMriKeys_db.FOR_BIT_DATA);
            break;
        }
        default:
        {
            m_encodingMethod = Utils.mri(AcsMriKeys_db.USE_CCSID);
            break;
        }
        }
    }

    public int getCCSID()
    {
        return m_CCSID;
    }

    public void setAllocate(int nAllocate)
    {
        m_allocate = nAllocate;
    }

    public int getAllocate()
    {
        return m_allocate;
    }

    /**
     * Replaces the encoding derived by setCCSID; null becomes an empty string, which matches no
     * branch in getScript, so no encoding clause is written.
     */
    public void setEncodingMethod(String encodingMethod)
    {
        m_encodingMethod = AcsStringUtil.validOrDefault(encodingMethod, "").trim();
    }

    public String getEncodingMethod()
    {
        return m_encodingMethod;
    }

    public void setLengthUnit(String lengthUnit)
    {
        m_lengthUnit = AcsStringUtil.validOrDefault(lengthUnit, "").trim();
    }

    public String getLengthUnit()
    {
        return m_lengthUnit;
    }

    public void setIsNormalized(boolean bIsNormalized)
    {
        m_bIsNormalized = bIsNormalized;
    }

    public boolean isNormalized()
    {
        return m_bIsNormalized;
    }

    public void setNativeDataType(Character cNativeDataType)
    {
        m_cNativeDataType = cNativeDataType;
    }

    public Character getNativeDataType()
    {
        return m_cNativeDataType;
    }

    public void setVariableLength(boolean bVariableLength)
    {
        m_bVariableLength = bVariableLength;
    }

    public boolean isVariableLength()
    {
        return m_bVariableLength;
    }

    /**
     * Delegates with thousands separators turned on, for user-facing text.
     */
    public String getDisplayLength(DBEnvironment environment)
    {
        return getDisplayLength(environment, true);
    }
    
    /** 
     * Returns the length attributes of the data type as text
     * @param environment
     * @param forDisplay  if this is true, the numbers are formatted with commas
     * @return
     */
    public String getDisplayLength(DBEnvironment environment, boolean forDisplay)
    {
        String sLength = ""; //$NON-NLS-1$

        ArrayList<String> types = new ArrayList<String>();
        types.add("BINARY"); //$NON-NLS-1$
        types.add("VARBINARY"); //$NON-NLS-1$
        types.add("CHARACTER"); //$NON-NLS-1$
        types.add("VARCHAR"); //$NON-NLS-1$
        types.add("GRAPHIC"); //$NON-NLS-1$
        types.add("VARGRAPHIC"); //$NON-NLS-1$
        types.add("DATALINK");

        ArrayList<String> lobTypes = new ArrayList<String>();
        lobTypes.add("BLOB"); //$NON-NLS-1$
        lobTypes.add("CLOB"); //$NON-NLS-1$
        lobTypes.add("DBCLOB"); //$NON-NLS-1$

        ArrayList<String> integerTypes = new ArrayList<String>();
        integerTypes.add("SMALLINT"); //$NON-NLS-1$
        integerTypes.add("INTEGER"); //$NON-NLS-1$
        integerTypes.add("BIGINT"); //$NON-NLS-1$

        // The lambda reads m_dataType when it is tested, so each anyMatch compares the current
        // type name against every list entry.
        Predicate<String> predicate = sType -> sType.equals(m_dataType);

        if(types.stream().anyMatch(predicate))
        {
            // A VARCHAR of length 12000 gives "12,000" for display and "12000" otherwise.
            sLength = forDisplay? String.format("%,d", getLength()) : String.valueOf(getLength());
            
        }
        else if(lobTypes.stream().anyMatch(predicate))
        {
            // LOB types with a recognized unit return early through a localized format pattern, so
            // forDisplay has no effect on them.
            if (m_lengthUnit.equals(Utils.mri(AcsMriKeys_db.KILOBYTES)))
            {
                return String.format(Utils.mri(AcsMriKeys_db.LENGTH_FORMAT_KILOBYTES), getLength());
            }
            if (m_lengthUnit.equals(Utils.mri(AcsMriKeys_db.MEGABYTES)))
            {
                return String.format(Utils.mri(AcsMriKeys_db.LENGTH_FORMAT_MEGABYTES), getLength());
            }
            if (m_lengthUnit.equals(Utils.mri(AcsMriKeys_db.GIGABYTES)))
            {
                return String.format(Utils.mri(AcsMriKeys_db.LENGTH_FORMAT_GIGABYTES), getLength());
            }
            // With no recognized unit, the raw length goes to Utils.generateDisplaySize with 0 as
            // its second argument.
            sLength = Utils.generateDisplaySize(new BigDecimal(getLength()), 0);
        }
        else if (integerTypes.stream().anyMatch(predicate) && getNumericScale()>0)
        {
            // integer types with a scale show up as precision,scale
            return String.valueOf(getNumericPrecision())+","+String.valueOf(getNumericScale());
        }
        else if(m_dataType.equals("DECIMAL") || m_dataType.equals("NUMERIC")) //$NON-NLS-1$:  //$NON-NLS-2$
        {
            // DECIMAL with precision 9 and scale 2 gives "9,2", with no separators regardless of
            // forDisplay.
            sLength = String.valueOf(getNumericPrecision()) + "," + String.valueOf(getNumericScale());
        }
        else if(m_dataType.equals("FLOAT") || m_dataType.equals("DECFLOAT")) //$NON-NLS-1$:  //$NON-NLS-2$
        {
            sLength = String.valueOf(getNumericPrecision());
        }
        else if(m_dataType.equals("TIMESTAMP")) //$NON-NLS-1$
        {
            // Before V7R2M0 a TIMESTAMP shows no precision and the result stays empty.
            if (environment.atVRMOrHigher(V7R2M0))
                sLength = String.valueOf(getDateTimePrecision());
        }
        // Types that match no branch, such as DATE, XML or an integer type with scale 0, return an
        // empty string.
        return sLength;
    }
    
    public String getDisplayTypeAndLength(DBEnvironment env)
    {
        // Unformatted numbers keep the parenthesised text free of thousands commas, which would
        // otherwise be confused with the precision,scale form: VARCHAR of 12000 gives
        // "VARCHAR(12000)", DECIMAL 9,2 gives "DECIMAL(9,2)" and DATE gives just "DATE".
        String len = getDisplayLength(env, false);
        return m_dataType + (AcsStringUtil.isValidNonEmptyString(len) ? "(" + len + ")" : "");
    }
    
    /**
     * Resolves the CCSID text from the encoding method rather than from m_CCSID alone, so a UTF-8
     * encoding shows "1208" even if the stored CCSID differs.
     */
    public String getDisplayCCSID()
    {
        int ccsid = 0;
        ArrayList<String> types = new ArrayList<String>();
        types.add("CHARACTER"); //$NON-NLS-1$
        types.add("VARCHAR"); //$NON-NLS-1$
        types.add("GRAPHIC"); //$NON-NLS-1$
        types.add("VARGRAPHIC"); //$NON-NLS-1$
        types.add("DATALINK");
        types.add("CLOB");  
        types.add("DBCLOB");
        types.add("XML");

        Predicate<String> predicate = sType -> sType.equals(m_dataType);
        // Types outside this list, including BLOB and the binary types, keep ccsid at 0 and return
        // an empty string.
        if (types.stream().anyMatch(predicate))
        {
            //if encoding method is data type default and CCSID is not specified, return ""
            if(m_encodingMethod.equals(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)))
            {
                ccsid = 0;
            }
            else if (m_encodingMethod.equals("UTF-16"))
            {
                ccsid = 1200;
            }
            else if (m_encodingMethod.equals("UTF-8"))
            {
                ccsid = 1208;
            }
            else if (m_encodingMethod.equals("UCS-2"))
            {
                ccsid = 13488;
            } 
            else if (m_encodingMethod.equals(Utils.mri(AcsMriKeys_db.FOR_BIT_DATA)))
            {
                ccsid = 65535;
            }
            else if (m_encodingMethod.equals(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)))
            {
                // SBCS and mixed data have no single number here, so a localized description is
                // returned instead of digits.
                return Utils.mri(AcsMriKeys_db.DEFAULT_CCSID_FOR_SBCS_DATA);
            }
            else if (m_encodingMethod.equals(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)))
            {
                return Utils.mri(AcsMriKeys_db.DEFAULT_CCSID_FOR_MIXED_DATA);
            }
            else
            {
                // The USE_CCSID text, or any unrecognized encoding, falls back to the stored
                // CCSID; a stored 0 still yields an empty string.
                ccsid = getCCSID();
            }
        }
        return ccsid == 0 ? "" : String.valueOf(ccsid);
    }

    /**
     * Returns true or throws an Exception whose message is the localized reason; types with no
     * rule, such as DATE or INTEGER, always pass.
     */
    public boolean validateAttributes(DBEnvironment environment) throws Exception
    {
        ArrayList<String> types = new ArrayList<String>();
        types.add("CHARACTER"); //$NON-NLS-1$
        types.add("VARCHAR"); //$NON-NLS-1$
        types.add("GRAPHIC"); //$NON-NLS-1$
        types.add("VARGRAPHIC"); //$NON-NLS-1$
        types.add("DATALINK"); //$NON-NLS-1$
        types.add("BLOB"); //$NON-NLS-1$
        types.add("CLOB"); //$NON-NLS-1$
        types.add("DBCLOB");  
        types.add("BINARY"); //$NON-NLS-1$
        types.add("VARBINARY"); //$NON-NLS-1$

        Predicate<String> predicate = sType -> sType.equals(m_dataType);
        if (types.stream().anyMatch(predicate))
        {
            // The length is checked as a raw number regardless of the LOB unit, so BLOB 1 in
            // gigabytes passes.
            if (getLength() <= 0)
            {
                throw new Exception(Utils.mri(AcsMriKeys_db.LENGTH_MUST_BE_GREATER_THAN_ZERO));
            }
        }
        else if (m_dataType.equals("DECIMAL") || m_dataType.equals("NUMERIC"))
        {
            if ((getNumericPrecision() < 1) || (getNumericPrecision() > 63))
            {
                throw new Exception(String.format(Utils.mri(AcsMriKeys_db.NUMERIC_PRECISION_NOT_IN_RANGE), 1,63));
            }
            // DECIMAL(5,5) passes, while DECIMAL(5,6) or a negative scale throws.
            if ((getNumericScale() < 0) || (getNumericScale() > getNumericPrecision()))
            {
                throw new Exception(Utils.mri(AcsMriKeys_db.NUMERIC_SCALE_MUST_BE_LESS_THAN_OR_EQUAL_TO_PRECISION));
            }
        }
        else if (m_dataType.equals("FLOAT"))
        {
            if ((getNumericPrecision() < 1) || (getNumericPrecision() > 53))
            {
                throw new Exception(String.format(Utils.mri(AcsMriKeys_db.NUMERIC_PRECISION_NOT_IN_RANGE), 1,53));
            }
        }
        else if (m_dataType.equals("DECFLOAT"))
        {
            // Only the two values 16 and 34 are accepted; the range message is not used for
            // DECFLOAT.
            if ((getNumericPrecision() != 16) && (getNumericPrecision() != 34))
            {
                throw new Exception(Utils.mri(AcsMriKeys_db.DECFLOAT_NUMERIC_PRECISION_NOT_VALID));
            }
        }
        else if (m_dataType.equals("TIMESTAMP"))  
        {
            // On releases before V7R2M0 any timestamp precision passes, matching getDisplayLength
            // and getScript, which also ignore it there.
            if (environment.atVRMOrHigher(V7R2M0))
            {
                if ((getDateTimePrecision() < 0) || (getDateTimePrecision() > 12))
                {
                    throw new Exception(String.format(Utils.mri(AcsMriKeys_db.TIMESTAMP_PRECISION_NOT_IN_RANGE), 0,12));
                }
            }
        }
        return true;
    }
    
    /**
     * @param nativeType
     * @param ccsid is used if nativeType is for BLOB and CLOB
     * @param length 
     * @return SQL name for native type, null if type can't be determined
     */
    public static String convertNativeDataType(Character nativeType, boolean bIsVariable, int length, int ccsid)
    {
        // Returns null both for a null code and for any code or length it cannot map, so callers
        // must check for null before setDataType.
        if (Objects.isNull(nativeType)) 
        {
            return null;
        }
        switch (nativeType)
        {
        case '1':
            // '1' stands for both BLOB and CLOB; the CCSID tells which one it is
            return (ccsid==65535)? "BLOB" : "CLOB";
        case '2':
            return "CLOB";
        case '3':
            return "DBCLOB";
        case '4':
            return "DATALINK";
        case '5':
            return bIsVariable? "VARBINARY" : "BINARY";
        case '6':
            return "DECFLOAT";
        case '7':
            return "XML";
        case 'A':
            return bIsVariable? "VARCHAR" : "CHARACTER";  
        case 'B':  // binary integer, distinguish between length
            // The length is the byte width of the binary integer: 2 gives SMALLINT, 4 INTEGER, 8
            // BIGINT; any other width is logged and yields null.
            switch (length) 
            {
            case 2:
                return "SMALLINT";
            case 4:
                return "INTEGER";
            case 8:
                return "BIGINT";            
            default:
                AcsLogUtil.logFine("Invalid length passed for binary integer type:" + length);
                return null;
            }
        case 'E':
            return "CHARACTER";
        case 'F':
        {
            // Floating codes map by byte width, 4 to REAL and 8 to DOUBLE; other widths yield null
            // without logging.
            switch (length) 
            {
            case 4:
                return "REAL";
            case 8:
                return "DOUBLE";
            default:
                return null;
            }
        }
        case 'G':
            return (bIsVariable ? "VARGRAPHIC" : "GRAPHIC");
        case 'H':
            return (bIsVariable ? "VARCHAR" : "CHARACTER");
        case 'J':
            return (bIsVariable ? "VARGRAPHIC" : "GRAPHIC");
        case 'L':
            return "DATE";
        case 'O':
            return (bIsVariable ? "VARCHAR" : "CHARACTER");
        case 'P':
            return "DECIMAL";
        case 'S':
            return "NUMERIC";
        case 'T':
            return "TIME";
        case 'Z':
            return "TIMESTAMP";
        default:
            AcsLogUtil.logFine("Unknown native data type value:" + nativeType);
        }
        // Reached only from the default branch, since every case above returns.
        return null;
    }
    
    /**
     * Builds the type clause in three stages (type with size, optional ALLOCATE, optional
     * encoding), each ending in a space so the pieces join directly. For example, a table column
     * VARCHAR of length 100, allocate 20 and CCSID 1208 with no normalization gives "VARCHAR(100)
     * ALLOCATE (20) CCSID 1208 NOT NORMALIZED ".
     */
    public Script getScript(DBEnvironment environment, String objectType)
    {
        // Null becomes empty, which is not any excluded object type, so every optional clause
        // stays eligible.
        objectType = Objects.isNull(objectType) ? "" : objectType.trim();
        final StringBuilder script = new StringBuilder(250);

        script.append(m_dataType);

        ArrayList<String> types = new ArrayList<String>();
        types.add("BINARY"); //$NON-NLS-1$
        types.add("VARBINARY");  
        types.add("CHARACTER"); //$NON-NLS-1$
        types.add("VARCHAR"); //$NON-NLS-1$
        types.add("DATALINK"); //$NON-NLS-1$
        types.add("GRAPHIC"); //$NON-NLS-1$
        types.add("VARGRAPHIC"); //$NON-NLS-1$

        Predicate<String> predicate = sType -> sType.equals(m_dataType);
        if(types.stream().anyMatch(predicate))
        {
            // CHARACTER of length 10 gives "CHARACTER(10) "; no unit suffix applies to these
            // types.
            script.append("(" + String.valueOf(getLength()) + ")" + " ");  
        }         
        else if(m_dataType.equals("DECIMAL") || m_dataType.equals("NUMERIC")) //$NON-NLS-1$:  //$NON-NLS-2$
        {
            // DECIMAL 9,2 gives "DECIMAL(9, 2) ", with a space after the comma, unlike the display
            // text "9,2".
            script.append("(" + String.valueOf(getNumericPrecision()) + "," + " " + String.valueOf(getNumericScale()) + ")" + " ");
        }
        else if(m_dataType.equals("FLOAT") || m_dataType.equals("DECFLOAT")) //$NON-NLS-1$:  //$NON-NLS-2$
        {
            script.append("(" + String.valueOf(getNumericPrecision()) + ")" + " ");
        }
        else if(m_dataType.equals("TIMESTAMP")) //$NON-NLS-1$
        {
            // From V7R2M0 on, a precision of 6 gives "TIMESTAMP(6) "; earlier releases give
            // "TIMESTAMP " with no precision.
            if (environment.atVRMOrHigher(V7R2M0))
                script.append("(" + String.valueOf(getDateTimePrecision()) + ")" + " "); //$NON-NLS-1$
            else
                script.append(" ");
        }
        else if (m_dataType.equals("BLOB") || m_dataType.equals("CLOB") || m_dataType.equals("DBCLOB")) //$NON-NLS-1$
        {
            // Length 2 with the megabyte unit gives "BLOB(2M) "; an unrecognized unit leaves the
            // bare count, as in "BLOB(2) ".
            script.append("(" + String.valueOf(getLength()));
            if (getLengthUnit().equals(Utils.mri(AcsMriKeys_db.KILOBYTES)))
            {
                script.append("K");
            }
            else if (getLengthUnit().equals(Utils.mri(AcsMriKeys_db.MEGABYTES)))
            {
                script.append("M");
            }
            else if (getLengthUnit().equals(Utils.mri(AcsMriKeys_db.GIGABYTES)))
            {
                script.append("G");
            }
            script.append(") ");
        }
        else{
            // Types with no size syntax, such as DATE, INTEGER or XML, get only the separating
            // space.
            script.append(" ");   
        }        
        // ALLOCATE is written only for variable-length and LOB types, only when allocate is
        // positive, and never for the four object types listed here.
        if ((!objectType.equals("GLOBALVARIABLE")) && (!objectType.equals("PARAMETER")) && (!objectType.equals("FU")) && (!objectType.equals("PARAMETER_XML_CAST_DATA")))
        {
            if ((m_dataType.equals("VARBINARY")) || (m_dataType.equals("VARCHAR")) || (m_dataType.equals("VARGRAPHIC")) || (m_dataType.equals("DATALINK")) || (m_dataType.equals("BLOB")) || (m_dataType.equals("CLOB")) || (m_dataType.equals("DBCLOB")) || (m_dataType.equals("XML")))
            {
                if (getAllocate() > 0)
                {
                    script.append("ALLOCATE (" + getAllocate() + ")" + " ");
                }
            }
        }

        ArrayList<String> charTypes = new ArrayList<String>();
        charTypes.add("CHARACTER"); //$NON-NLS-1$
        charTypes.add("VARCHAR"); //$NON-NLS-1$
        charTypes.add("GRAPHIC"); //$NON-NLS-1$
        charTypes.add("VARGRAPHIC"); //$NON-NLS-1$
        charTypes.add("CLOB");
        charTypes.add("DBCLOB"); 
        charTypes.add("DATALINK"); 
        charTypes.add("XML");
        predicate = sType -> sType.equals(m_dataType);
        // Encoding clauses apply only to character, graphic, LOB-text, DATALINK and XML types and
        // never to PARAMETER; the data-type-default encoding matches no branch and adds nothing.
        if(charTypes.stream().anyMatch(predicate) && (!objectType.equals("PARAMETER")))
        {
            if(getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.USE_CCSID)))
            {
                script.append("CCSID " + getCCSID() + " ");
            }
            else if(getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.FOR_BIT_DATA)))
            {
                script.append("FOR BIT DATA ");
            }
            else if(getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)))
            {
                script.append("FOR SBCS DATA ");
            }
            else if(getEncodingMethod().equals(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)))
            {
                script.append("FOR MIXED DATA ");
            }
            else if (getEncodingMethod().equals("UTF-16"))
            {
                script.append("CCSID 1200 ");
                // The normalization keyword follows only the Unicode CCSIDs 1200 and 1208, not
                // 13488, and is omitted for global variables and the listed parameter kinds.
                if ((!objectType.equals("GLOBALVARIABLE")) && (!objectType.equals("PARAMETER")) && (!objectType.equals("PARAMETER_XML_CAST_DATA")))
                {
                    script.append(isNormalized() ? "NORMALIZED " : "NOT NORMALIZED ");
                }
            }  
            else if (getEncodingMethod().equals("UTF-8"))
            {
                script.append("CCSID 1208 ");
                if ((!objectType.equals("GLOBALVARIABLE")) && (!objectType.equals("PARAMETER")) && (!objectType.equals("PARAMETER_XML_CAST_DATA")))
                {
                    script.append(isNormalized() ? "NORMALIZED " : "NOT NORMALIZED ");
                }
            }
            else if (getEncodingMethod().equals("UCS-2"))
            {
                script.append("CCSID 13488 ");  
            }
        }
 
        // The assembled text is wrapped as a generic SQL-statement operation bound to the given
        // environment; the fragment keeps its trailing space.
        return new Script(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT, 
                script.toString(), false, "", environment)); //$NON-NLS-1$
    }

    /**
     * setCCSID runs before setEncodingMethod so the copied encoding replaces the one setCCSID
     * derives; reversing them would lose an encoding like FOR SBCS DATA.
     */
    public DataTypeAttributes copyAttributes()
    {
        DataTypeAttributes oDataTypeAttrs = new DataTypeAttributes();
            oDataTypeAttrs.setDataType(m_dataType);
            oDataTypeAttrs.setLength(m_length);
            oDataTypeAttrs.setNumericPrecision(m_numericPrecision);
            oDataTypeAttrs.setNumericScale(m_numericScale);
            oDataTypeAttrs.setDataTimePrecision(m_dateTimePrecision);
            oDataTypeAttrs.setCCSID(m_CCSID);
            oDataTypeAttrs.setAllocate(m_allocate);
            oDataTypeAttrs.setEncodingMethod(m_encodingMethod);
            oDataTypeAttrs.setLengthUnit(m_lengthUnit);
            oDataTypeAttrs.setIsNormalized(m_bIsNormalized);
            oDataTypeAttrs.setNativeDataType(m_cNativeDataType);
            oDataTypeAttrs.setVariableLength(m_bVariableLength);
        return oDataTypeAttrs;
    }
    
	/**
	 * Compares every stored attribute except the native data type; strings compare
	 * case-sensitively, so "varchar" and "VARCHAR" differ.
	 */
	public boolean equals(DataTypeAttributes oOtherType)  
	{
		return getDataType().equals(oOtherType.getDataType()) &&
		       getLength() == oOtherType.getLength() &&
		       getNumericPrecision() == oOtherType.getNumericPrecision() &&
		       getNumericScale() == oOtherType.getNumericScale() &&
		       getDateTimePrecision() == oOtherType.getDateTimePrecision() &&
		       getCCSID() == oOtherType.getCCSID() &&
		       getAllocate() == oOtherType.getAllocate() &&
		       getEncodingMethod().equals(oOtherType.getEncodingMethod()) &&
		       getLengthUnit().equals(oOtherType.getLengthUnit()) &&
		       isNormalized() == oOtherType.isNormalized() &&
		       isVariableLength() == oOtherType.isVariableLength();
	}	
}
