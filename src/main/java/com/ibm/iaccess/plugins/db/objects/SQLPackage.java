/*
 * Represents an SQL package for display and deletion. Names, default schema and owning program
 * arrive through setters. setVersionInfo decodes a raw version record into a versioned system
 * package name and a version id. That id then changes the display name and decides which system
 * name delete passes to the DLTSQLPKG command. retrieveData only checks that the package can still
 * be found.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.as400.access.CharConverter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n"
+ "(C) Copyright Example Corp. 2012, 2020.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SQLPackage extends DbObject implements DbObject.Deletable {
	/***********************************************************************
	Member variables
	 ***********************************************************************/
	private SystemIdentifier  m_systemPackageName;
	
	/**
	 * SQL and system forms of the default schema; getDisplayDefaultSchema prefers the SQL form.
	 */
	private SQLIdentifier    m_defaultSchema;
	private SystemIdentifier m_systemDefaultSchema;

	private SQLIdentifier    m_programName;
	private SQLIdentifier    m_programSchema;
	private SystemIdentifier m_systemProgramName;
	private SystemIdentifier m_systemProgramSchema;

	private String           m_programRDB;
	private String           m_quotedNameIndicator;
	private String           m_commaIndicator;
	/**
	 * Null unless setVersionInfo decoded a valid record; a non-null value switches delete and
	 * getDisplayName to their versioned forms.
	 */
	private String			 m_versionId; 

	/***********************************************************************
	  Constructor stuff
	 ***********************************************************************/
	protected SQLPackage(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier system_name, SystemIdentifier system_schema) {
		super(name, schema, system_name, system_schema);
		m_type = "SQL PACKAGE";
	}

	/***********************************************************************
	  Getters and setters
	 ***********************************************************************/
	public SQLIdentifier getDefaultSchema() {
		return m_defaultSchema;
	}
	public void setDefaultSchema(SQLIdentifier default_schema) {
		m_defaultSchema = default_schema;
	}

	public SystemIdentifier getSystemDefaultSchema() {
		return m_systemDefaultSchema;
	}
	public void setSystemDefaultSchema(SystemIdentifier system_default_schema) {
		m_systemDefaultSchema = system_default_schema;
	}
    /**
     * Falls back from the SQL form to the system form, then to an empty string when neither is
     * known.
     */
    public String getDisplayDefaultSchema()
    {
        if (m_defaultSchema != null)
        {
            return m_defaultSchema.toDisplay();
        }

        if (m_systemDefaultSchema != null)
        {
            return m_systemDefaultSchema.toDisplay();
        }

        return "";
    }

	public String getQuotedNameIndicator() {
		return m_quotedNameIndicator;
	}
	/**
	 * This setter and the comma indicator and RDB setters call trim on their argument, so each
	 * requires a non-null value.
	 */
	public void setQuotedNameIndicator(String quoted_name_indicator) {
		m_quotedNameIndicator = quoted_name_indicator.trim();
	}

	public String getCommaIndicator() {
		return m_commaIndicator;
	}
	public void setCommaIndicator(String comma_indicator) {
		m_commaIndicator = comma_indicator.trim();
	}

	public SQLIdentifier getProgramName() {
		return m_programName;
	}
	public void setProgramName(SQLIdentifier program_name) {
		m_programName = program_name;
	}

	public SQLIdentifier getProgramSchema() {
		return m_programSchema;
	}
	public void setProgramSchema(SQLIdentifier program_schema) {
		m_programSchema = program_schema;
	}

	public String getProgramRDB() {
		return m_programRDB;
	}
	public void setProgramRDB(String program_rdb) {
		m_programRDB = program_rdb.trim();
	}

	public SystemIdentifier getSystemProgramName() {
		return m_systemProgramName;
	}
	public void setSystemProgramName(SystemIdentifier program_name) {
		m_systemProgramName = program_name;
	}

	public SystemIdentifier getSystemProgramSchema() {
		return m_systemProgramSchema;
	}
	public void setSystemProgramSchema(SystemIdentifier program_schema) {
		m_systemProgramSchema = program_schema;
	}

	/*******************************************************************************
	getDisplayXxxx methods = returns display versions of object attributes
	*******************************************************************************/
	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
	}

	public String getDisplayProgramName(DBEnvironment environment) {
		// Both program parts are required; if either is missing, an empty string is returned
		// instead of a partly qualified name.
		if ((m_programSchema == null)
		||  (m_programName   == null)) {
			return ""; //$NON-NLS-1$
		}

		// For example, schema LIB, an environment separator of '/' and name PGM give LIB/PGM.
		StringBuffer program_name = new StringBuffer(21);
		program_name.append(m_programSchema.toDisplay());
		program_name.append(environment.getSeparator());
		program_name.append(m_programName.toDisplay());
		return program_name.toString();
	}

	/*********************************************************************
	implementation of DbObject.Deletable
	*********************************************************************/
	@Override
	public boolean delete(DbObject.Deletable.DeleteOption option, final DBEnvironment environment)
		throws SQLException {
		
		StringBuilder deleteSQL = new StringBuilder();
		// The CL command is run over the JDBC connection and always uses system names. For
		// example, schema LIB with no version id gives DLTSQLPKG SQLPKG(LIB/name) with the plain
		// system name, while a versioned package uses the decoded system package name.
		deleteSQL.append("DLTSQLPKG SQLPKG(") //$NON-NLS-1$
				 .append(this.getSystemSchema().toClParameter())
				 .append("/") //$NON-NLS-1$
				 .append(getVersionId() == null ? this.getSystemName().toClParameter() : this.getSystemPackageName().toClParameter())
				 .append(")"); //$NON-NLS-1$
		AcsLogUtil.logFine("Deleting SQL package --> " + deleteSQL.toString()); //$NON-NLS-1$
		
		return Utils.runClCommandOnJdbcConnection(deleteSQL.toString(), environment);
	}

	@Override
	public void retrieveData(DBEnvironment environment)
		throws NotFoundException, NameException, SQLException {
		// An empty result from the lookup filtered on this object is reported as
		// NotFoundException.
		if (DbObjectList.getSQLPackages(environment, this, null, null, null).isEmpty()) {
			throw new NotFoundException(this, environment);
		}
	}

	@Override
	public String getDisplayName() {
		String versionId = this.getVersionId();

		// For example, name PKG with version id V2 is displayed as PKG (V2).
		if (versionId == null) {
			return super.getDisplayName();
		}
		else {
			StringBuilder displayName = new StringBuilder().append(super.getDisplayName())
					 .append(" ") //$NON-NLS-1$
					 .append("(") //$NON-NLS-1$
					 .append(versionId) 
					 .append(")"); //$NON-NLS-1$
			return displayName.toString();				
		}
	}

	public String getVersionId() {
		return m_versionId;
	}

	/**
	 * A record that fails decoding clears both version fields. On success the version id is
	 * trimmed. If the system name cannot be built, the error is logged and the previously stored
	 * package name is kept.
	 */
	public void setVersionInfo(byte[] versionInfo) {
		String[] splitVersionInfo;
		
		splitVersionInfo = parseEncodedVersion(versionInfo);
		if (splitVersionInfo != null)
		{
			try {
				m_systemPackageName = NameFactory.createSystemIdentifier(splitVersionInfo[0], NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_VERSIONED_PACKAGE_NAME);
			} catch (NameException e) {
				Utils.logException("Error creating system versioned package name", e); //$NON-NLS-1$
			}		
			m_versionId = splitVersionInfo[1].trim();
		}
		else {
			m_versionId = null;
			m_systemPackageName = null;
		}
	}

	public SystemIdentifier getSystemPackageName() {
		return m_systemPackageName;
	}
	
	/**
	 * Validates the record with a checksum before decoding it. A big-endian integer in bytes 0 to
	 * 3 must equal the unsigned sum of bytes 14 to 77. If it does, the 10 bytes from offset 4 and
	 * the text from offset 14 are returned as strings. Null is returned when the record is shorter
	 * than 15 bytes, fails the check, or raises any exception, a null array included.
	 */
	private String[] parseEncodedVersion(byte[] versionInfo) {
		String[] returnStrings = null;

		try {
			int tokenOne;
			int tokenTwo;
			int tempToken;

			tokenOne = 0;
			tokenTwo = 0;

			if (versionInfo.length < 15) {
				return null;
			} else {
				for (int index = 0; index < 4; index++) {
					if  (versionInfo[index] != 0) {
						// This seemingly silly code is here to work around 
						// problems with Java's signed byte.  Basically, we
						// need unsigned byte values for this algorithm.  By
						// checking for the sign, and "capping" the byte
						// value, we get the higher values to work.  We're
						// running through a bit-check of the MSB of the byte
						// to get the higher value (> 127).  Object is to get
						// a total value from this algorithm as a double word.
						if (versionInfo[index] < 0) {
							// The mask-and-or produces the unsigned value: byte -1 becomes 0x7F |
							// 0x80 = 255, and byte -128 becomes 0 | 0x80 = 128.
							tempToken = (byte) (versionInfo[index] & 0x7F) | 0x80;
						} else {
							tempToken = versionInfo[index];
						}
						// Byte 0 lands in the top 8 bits; for example, bytes 00 00 01 2C build the
						// value 300.
						tokenOne |= (tempToken << ((3 - index) * 8));
					}
				}
				int index;
				for (index = 14; ((index < 78) && (index < versionInfo.length)); index++) {
					if (versionInfo[index] != 0) {
						// This code is the same kind of hack as the stuff
						// that is being done above!
						if (versionInfo[index] < 0) {
							tempToken = (byte) (versionInfo[index] & 0x7F) | 0x80;
						} else {
							tempToken = versionInfo[index];
						}
						tokenTwo += tempToken;
					}
				}
				// For example, a 70-byte record has 8 missing bytes: 8 * 64 = 512 is added to the
				// sum of bytes 14 to 69, and the returned text is 56 bytes long.
				int missingBytes = 78 - versionInfo.length;
				// Each byte short of the full 78 counts as a blank (0x40)
				if (index < 78) {
					tokenTwo += 64 * missingBytes;
				}
				if (tokenTwo != tokenOne) {
					return null;
				}	
				// Both the name and the version text are converted with this one converter.
				CharConverter converter = new CharConverter(37);

				returnStrings = new String[2];
				returnStrings[0] = converter.byteArrayToString(versionInfo, 4, 10);
				returnStrings[1] = converter.byteArrayToString(versionInfo, 14, 64 - missingBytes);
			} 
			return returnStrings;
		} catch (UnsupportedEncodingException e) {
			AcsLogUtil.logSevere(e);
			return null;
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return null;
		}
	}
}
