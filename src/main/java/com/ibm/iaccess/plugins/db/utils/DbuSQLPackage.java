/*
 * Holds the attributes of an SQL package beyond those kept by DbuDatabaseObject. These are the
 * default schema, the originating program and its schema in both SQL and system forms, the
 * program's RDB, the quoted-name and comma indicators, and a version id. The constructor fixes the
 * type to SQL PACKAGE, and setType keeps it so. Display helpers prefer the SQL identifier over the
 * system one and fall back to an empty string. parseEncodedVersion checks and decodes a CCSID 37
 * version block into two strings.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.CharConverter;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.io.UnsupportedEncodingException;

public class DbuSQLPackage extends DbuDatabaseObject
{
    private DbuSystemIdentifier m_systemPackageName;
    private DbuSQLIdentifier    m_defaultSchema;
    private DbuSystemIdentifier m_systemDefaultSchema;
    private DbuSQLIdentifier    m_programName;
    private DbuSQLIdentifier    m_programSchema;
    private DbuSystemIdentifier m_systemProgramName;
    private DbuSystemIdentifier m_systemProgramSchema;

    private String              m_programRDB;
    private String              m_quotedNameIndicator;
    private String              m_commaIndicator;
    private String              m_versionId;


    protected DbuSQLPackage(DbuSQLIdentifier       name,
                            DbuSQLIdentifier       schema,
                            DbuSystemIdentifier    systemName,
                            DbuSystemIdentifier    systemSchema)
    {
        super(name, schema, systemName, systemSchema);
        m_type  = "SQL PACKAGE";
    }


    public void setType(String newType)
    {
        // The argument is ignored, so the type of a package stays SQL PACKAGE.
        m_type  = "SQL PACKAGE";
    }


    public DbuSQLIdentifier getDefaultSchema()
    {
        return (m_defaultSchema);
    }


    public void setDefaultSchema(DbuSQLIdentifier newDefaultSchema)
    {
        this.m_defaultSchema = newDefaultSchema;
    }


    public DbuSystemIdentifier getSystemDefaultSchema()
    {
        return m_systemDefaultSchema;
    }
    public void setSystemDefaultSchema(DbuSystemIdentifier systemDefaultSchema)
    {
        m_systemDefaultSchema = systemDefaultSchema;
    }


    public String getDisplayDefaultSchema()
    {
        // Prefers the SQL default schema, then the system form, and otherwise returns an empty
        // string rather than null.
        if (m_defaultSchema != null)
        {
            return m_defaultSchema.toDisplay();
        }
        else if (m_systemDefaultSchema != null)
        {
            return m_systemDefaultSchema.toDisplay();
        }
        else
        {
            return "";
        }
    }


    public String getQuotedNameIndicator()
    {
        return m_quotedNameIndicator;
    }
    public void setQuotedNameIndicator(String quotedNameIndicator)
    {
        // Leading and trailing whitespace is trimmed before storing; the comma indicator and
        // program RDB setters do the same.
        m_quotedNameIndicator = quotedNameIndicator.trim();
    }


    public String getCommaIndicator()
    {
        return m_commaIndicator;
    }
    public void setCommaIndicator(String commaIndicator)
    {
        m_commaIndicator = commaIndicator.trim();
    }


    public DbuSQLIdentifier getProgramName()
    {
        return m_programName;
    }
    public void setProgramName(DbuSQLIdentifier programName)
    {
        m_programName = programName;
    }

    public DbuSQLIdentifier getProgramSchema()
    {
        return m_programSchema;
    }
    public void setProgramSchema(DbuSQLIdentifier programSchema)
    {
        m_programSchema = programSchema;
    }

    public String getProgramRDB()
    {
        return m_programRDB;
    }
    public void setProgramRDB(String programRDB)
    {
        m_programRDB = programRDB.trim();
    }

    public DbuSystemIdentifier getSystemProgramName()
    {
        return m_systemProgramName;
    }
    public void setSystemProgramName(DbuSystemIdentifier systemProgramName)
    {
        m_systemProgramName = systemProgramName;
    }

    public DbuSystemIdentifier getSystemProgramSchema()
    {
        return m_systemProgramSchema;
    }
    public void setSystemProgramSchema(DbuSystemIdentifier systemProgramSchema)
    {
        m_systemProgramSchema = systemProgramSchema;
    }

    public String getDisplayProgramName(DBEnvironment env)
    {

        // Both SQL program identifiers must be present, and the system forms are not consulted
        // here. The environment supplies the separator, so env must be non-null whenever both are
        // set.
        if (m_programSchema != null && m_programName != null) {
            StringBuffer returnValue = new StringBuffer(21);
            returnValue.append(m_programSchema.toDisplay());
            returnValue.append(env.getSeparator());
            returnValue.append(m_programName.toDisplay());
            return (returnValue.toString());
        } else {
            return "";
        }
    }

    public String getDisplayType(DBEnvironment env)
    {
    	return Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
    }

	public String getDisplayName(DBEnvironment env)
	{
		String versionId = getVersionId();

		// Without a version id the base display name is used as it stands; otherwise the version
		// follows in parentheses, as in PKG (V2).
		if(versionId == null)
		{
			return super.getDisplayName();
		}

		return super.getDisplayName() + " (" + versionId + ")";
	}

	public String getVersionId()
	{
		return m_versionId;
	}

	 public DbuSystemIdentifier getSystemPackageName() { return m_systemPackageName; }

	// The first 4 bytes hold a checksum over the 64 version bytes starting at offset 14;
	// missing bytes count as EBCDIC blanks (0x40).
	private String[] parseEncodedVersion(byte[] encodedVersionId)
	{
	    int checkSum = 0;
	    int sumOfLast64 = 0;
	    try
	    {
	        // Fewer than 15 bytes cannot hold the 4 checksum bytes, the 10-byte first field and at
	        // least one version byte.
	        if (encodedVersionId.length < 15)
	        {
	            return null;
	        }
	        // End offset of the version area, which covers 64 bytes starting at offset 14.
	        int MAX_VERSION_BYTES = 64 + 14;
	        int ASCII_SPACE = 0x40;
	        int ebcdicConversion = 37;
	        // Bytes 0–3 form a big-endian unsigned checksum, so bytes 00 00 12 34 give 0x1234.
	        for (int i = 0; i < 4; i++)
	        {
	            int bc = 0;
	            byte b = encodedVersionId[i];
	            if (b != 0) {
                    bc = b & 0xff;
               }
	            checkSum = checkSum | bc << ( 8 * (3 - i));
	        }
	        // The index is kept after the loop so that reaching offset 78 can be told apart from
	        // running out of bytes.
	        int i = 14;
	        // Sums the unsigned version bytes that are actually present, stopping at the array end
	        // or at offset 78.
	        for ( ; i < MAX_VERSION_BYTES; i++)
	        {
	            if (i >= encodedVersionId.length)
	            {
	                break;
	            }
	            int bc = 0;
	            byte b = encodedVersionId[i];
	            if (b != 0) {
                    bc = b & 0xff;
               }
	            sumOfLast64 = sumOfLast64 + bc;
	        }
	        // A 70-byte array is missing 8 version bytes, which add 8 × 0x40 = 512 to the sum.
	        // With 78 or more bytes the loop reached offset 78, and no padding is added.
	        int padChars = MAX_VERSION_BYTES - encodedVersionId.length;
	        if (i < MAX_VERSION_BYTES)
	        {
	            sumOfLast64 = sumOfLast64 + ( ASCII_SPACE * padChars);
	        }
	        if (sumOfLast64 != checkSum)
	        {
	            return null;
	        }
	        CharConverter converter = new CharConverter( ebcdicConversion );
	        String[] ret = new String[2];
	        // Bytes 4–13 become the first string. The second takes 64 - padChars = length - 14
	        // bytes from offset 14, which is everything to the array end: 56 bytes for a 70-byte
	        // array.
	        ret[0] = converter.byteArrayToString(encodedVersionId, 4, 10);
	        ret[1] = converter.byteArrayToString(encodedVersionId, 14, 64 - padChars);
	        return ret;
	    }
	    catch (UnsupportedEncodingException e)
	    {
	    	AcsLogUtil.logSevere(e);
	        return null;
	    }
	    catch (Exception e)
	    {
	    	AcsLogUtil.logSevere(e);
	        return null;
	    }
	}
}
