/*
 * Holds the catalog details of one SQL package and drops it by running a CL command over the JDBC
 * connection of the given environment. Setters fill in the default schema, program and indicator
 * values. setVersionInfo decodes an encoded version block, and keeps a versioned system package
 * name and version id only when the block's checksum matches. Once a version id is present,
 * getDisplayName appends it and delete targets the versioned system package name instead of the
 * plain system name, so setVersionInfo must run before either of them for versioned packages.
 * retrieveData only checks that the package can still be listed.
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

/******************************************************************************
 ** SQL Package.
 ******************************************************************************/
@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")

public class SQLPackage
    extends DbObject
    implements DbObject.Deletable
{
    // Fields for the SQL package.
    private SystemIdentifier m_systemPackageName;
    private SQLIdentifier    m_defaultSchema;
    private SystemIdentifier m_systemDefaultSchema;
    private SQLIdentifier    m_programName;
    private SQLIdentifier    m_programSchema;
    private SystemIdentifier m_systemProgramName;
    private SystemIdentifier m_systemProgramSchema;
    /**
     * These three are stored trimmed by their setters, so passing null to setProgramRDB,
     * setQuotedNameIndicator or setCommaIndicator throws NullPointerException rather than storing
     * null.
     */
    private String           m_programRDB;
    private String           m_quotedNameIndicator;
    private String           m_commaIndicator;
    /**
     * Set together with m_systemPackageName by setVersionInfo; while it is null, getDisplayName
     * and delete treat the package as unversioned.
     */
    private String			 m_versionId;

    /**************************************************************************
     ** Protected constructor.
     **************************************************************************/
    protected SQLPackage(SQLIdentifier name, SQLIdentifier schema,
                         SystemIdentifier systemName,
                         SystemIdentifier systemSchema)
    {
        super(name, schema, systemName, systemSchema);
        // The fixed object type string is kept in the inherited m_type field, while the translated
        // label comes from getDisplayType.
        m_type = "SQL PACKAGE"; //$NON-NLS-1$
    }

    /**************************************************************************
     ** Accessor methods.
     **************************************************************************/
    public SQLIdentifier getDefaultSchema()
    {
        return m_defaultSchema;
    }

    public void setDefaultSchema(SQLIdentifier defaultSchema)
    {
        m_defaultSchema = defaultSchema;
    }

    public SystemIdentifier getSystemDefaultSchema()
    {
        return m_systemDefaultSchema;
    }

    public void setSystemDefaultSchema(SystemIdentifier defaultSchema)
    {
        m_systemDefaultSchema = defaultSchema;
    }

    public String getDisplayDefaultSchema()
    {
        // Prefers the SQL default schema, falls back to the system one, and gives an empty string
        // when neither has been set.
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
            return ""; //$NON-NLS-1$
        }
    }

    public String getQuotedNameIndicator()
    {
        return m_quotedNameIndicator;
    }

    public void setQuotedNameIndicator(String quotedNameIndicator)
    {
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

    public SQLIdentifier getProgramName()
    {
        return m_programName;
    }

    public void setProgramName(SQLIdentifier programName)
    {
        m_programName = programName;
    }

    public SQLIdentifier getProgramSchema()
    {
        return m_programSchema;
    }

    public void setProgramSchema(SQLIdentifier programSchema)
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

    public SystemIdentifier getSystemProgramName()
    {
        return m_systemProgramName;
    }

    public void setSystemProgramName(SystemIdentifier systemProgramName)
    {
        m_systemProgramName = systemProgramName;
    }

    public SystemIdentifier getSystemProgramSchema()
    {
        return m_systemProgramSchema;
    }

    public void setSystemProgramSchema(SystemIdentifier systemProgramSchema)
    {
        m_systemProgramSchema = systemProgramSchema;
    }

    public String getDisplayProgramName(DBEnvironment environment)
    {
        // Both parts are needed, so with either one missing the result is empty rather than
        // half-qualified. With schema MYLIB, program PGM and a separator of '/', the result is
        // MYLIB/PGM; 21 is only the buffer's initial capacity and it grows as needed.
        if (m_programSchema != null && m_programName != null)
        {
            StringBuffer sb = new StringBuffer(21);
            sb.append(m_programSchema.toDisplay());
            sb.append(environment.getSeparator());
            sb.append(m_programName.toDisplay());
            return sb.toString();
        }
        else
        {
            return ""; //$NON-NLS-1$
        }
    }

    /**************************************************************************
     ** Return the display type.
     **************************************************************************/
    @Override
    public String getDisplayType()
    {
        return Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
    }

    /**************************************************************************
     ** Delete this SQL package.
     **************************************************************************/
    @Override
    public boolean delete(DeleteOption deleteOption, DBEnvironment environment)
        throws SQLException
    {
        StringBuilder command = new StringBuilder();

        // Build the CL command to delete the package.
        command.append("DLTSQLPKG SQLPKG("); //$NON-NLS-1$
        // Produces DLTSQLPKG SQLPKG(schema/name) from the system schema. The name is the plain
        // system name for an unversioned package, and the versioned system package name from
        // setVersionInfo once a version id is set.
        command.append(getSystemSchema().toClParameter());
        command.append("/");
        if (getVersionId() == null)
        {
        	command.append(getSystemName().toClParameter());
        } else
        {
        	command.append(getSystemPackageName().toClParameter());
        }
        command.append(")"); //$NON-NLS-1$

        // Run the CL command over the JDBC connection.
        AcsLogUtil.logFine("Deleting SQL package --> " + command.toString()); //$NON-NLS-1$
        // Whatever the CL run reports is returned unchanged as the success flag of the delete.
        return Utils.runClCommandOnJdbcConnection(command.toString(), environment);
    }

    /**************************************************************************
     ** Retrieve information about the SQL package from the system.
     **************************************************************************/
    @Override
    public void retrieveData(DBEnvironment environment)
        throws NotFoundException, NameException, SQLException
    {
        // Query the system to verify that this SQL package exists.
        if (DbObjectList.getSQLPackages(environment,
                                        this, null,
                                        null, null).isEmpty())
        {
            // An empty list means the package is not on the system, and that is reported as
            // NotFoundException.
            throw new NotFoundException(this, environment);
        }
    }

    @Override
    public String getDisplayName() {
        String versId = getVersionId();
        // Unversioned packages show the inherited display name; versioned ones add a space and the
        // version id in parentheses, e.g. the name followed by (V2).
        if (versId == null)
        {
        	return super.getDisplayName();
        } else
        {
        	return super.getDisplayName() + " " + "(" + versId + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

	public String getVersionId() {
		return m_versionId;
	}
	
	public void setVersionInfo(byte[] bytes) {
      // A null result (a block that is too short, a checksum mismatch or a caught exception)
      // clears both version fields, so the package falls back to unversioned behaviour.
      String[] versionInfo = parseEncodedVersion(bytes);
      if (versionInfo != null)
      {
    	  try {
    		// If the name cannot be built, the error is only logged: m_systemPackageName keeps its
    		// earlier value while the version id below is still set.
    		m_systemPackageName = NameFactory.createSystemIdentifier(versionInfo[0], NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_VERSIONED_PACKAGE_NAME );
    	  }
    	  catch (NameException e) {
    		  Utils.logException("Error creating system versioned package name", e); //$NON-NLS-1$
    	  }
    	  
    	  m_versionId = versionInfo[1].trim();
      } else
      {
    	  m_versionId = null;
    	  m_systemPackageName = null;
      }
	}
	
	public SystemIdentifier getSystemPackageName() {
		return m_systemPackageName;
	}

	/**
	 * Checks and decodes an encoded version block. Bytes 0-3 hold a big-endian checksum, bytes
	 * 4-13 the system package name, and bytes from 14 onward up to 64 bytes of version id. Returns
	 * {name, versionId}, or null when the block is shorter than 15 bytes, the checksum differs or
	 * conversion fails.
	 */
	private String[] parseEncodedVersion(byte[] bytes)
	  {
	    int storedSum = 0;
	    int calcdSum  = 0;
	    try
	    {
	      // At least 15 bytes are needed: four checksum bytes, ten name bytes and one version
	      // byte.
	      if (bytes.length < 15) return null;  // too short to work with

	      for (int i=0; i<4; i++)
	      {
	        int b = 0;
	        if (bytes[i] != 0) // don't bother with 0's
	        {
	          // Negative bytes are mapped to their unsigned value: byte -1 (0xFF) gives 0x7F |
	          // 0x80 = 255, so each byte contributes 0 to 255.
	          if (bytes[i] < 0)
	          {
	            b = (byte) (bytes[i] & 0x7f) | (b | 0x80);
	          }
	          else
	          {
	            b = bytes[i];
	          }
	          // Stored sum is bytes 0-3
	          int shift = (3 - i) * 8;
	          // Assembled big-endian, so bytes 00 00 01 2C give 0x12C = 300.
	          storedSum |= (b << shift);
	        }
	      }

	      // Calculate the sum of the bytes in the remainder of the array.
	      int i;
	      // Only bytes 14 to 77 are summed, a 64-byte version area. Anything past index 77 is
	      // ignored, and a shorter array stops the loop early with i below 78.
	      for (i=14; i<78; i++)
	      {
	        if (i >= bytes.length) break;

	        int b = 0;
	        if (bytes[i] != 0) // don't bother with 0's
	        {
	          if (bytes[i] < 0)
	          {
	            b = (byte) (bytes[i] & 0x7f) | (b | 0x80);
	          }
	          else
	          {
	            b = bytes[i];
	          }
	          calcdSum += b;
	        }
	      }

	      // Add in the imputed sum for the missing bytes, each counted as 0x40.
	      int missing = 78 - bytes.length;
	      // A short array is padded in the sum: with 50 bytes, i stops at 50, missing is 28 and 28
	      // * 0x40 = 1792 is added, so the sum covers the full 64-byte area.
	      if (i < 78) calcdSum += (missing * 0x40);

	      // Make sure that the checksums match.

	      if (calcdSum != storedSum) return null;

	      // Pull out the system package name (bytes 4-13) and the version id
	      // (from byte 14) and return them in a string array.
	      CharConverter ccsidConverter1 = new CharConverter(37);

	      String[] versionInfo_ = new String[2];
	      // The version length shrinks with the missing bytes, e.g. 64 - 28 = 36 bytes for a
	      // 50-byte array, so the read stays inside the array.
	      versionInfo_[0] = ccsidConverter1.byteArrayToString(bytes, 4, 10);
	      versionInfo_[1] = ccsidConverter1.byteArrayToString(bytes, 14, 64 - missing);
	      return versionInfo_;
	    }
	    catch (UnsupportedEncodingException e)
	    {
	      AcsLogUtil.logSevere(e);
	    }
	    catch (Exception e2)
	    {
	      // Any other runtime failure, such as a null array failing at bytes.length, is logged the
	      // same way and also yields null.
	      AcsLogUtil.logSevere(e2);
	    }

	    return null;
	  } 

	
}
