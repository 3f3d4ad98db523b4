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

/**
 * SQL Package class.
 * 
 * <p>
 * This class represents a SQL package and its properties.
 **/
@Copyright("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2018.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SQLPackage extends DbObject implements DbObject.Deletable
{
  private SystemIdentifier m_systemPackageName; // The Unique Package Name of the sql package
  private SQLIdentifier    m_defaultSchema;
  private SystemIdentifier m_systemDefaultSchema;
  private SQLIdentifier    m_programName; // The name of the program associated with this package
  private SQLIdentifier    m_programSchema; // The name of the library that the program is in

  private SystemIdentifier m_systemProgramName; // The name of the program associated with this package
  private SystemIdentifier m_systemProgramSchema; // The name of the library that the program is in

  private String           m_programRDB; // Indicates the database associated with the package
  private String           m_quotedNameIndicator;
  private String           m_commaIndicator;

  private String           m_versionId;

  /**
   * Creates a new SQL package object with the specified qualified system name.
   * 
   * @param name The name, or null if not known.
   * @param schema The schema, or null if not known.
   * @param systemName The system name.
   * @param systemSchema The system schema.
   **/
  protected SQLPackage(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
  {
    super(name, schema, systemName, systemSchema);
    m_type = "SQL PACKAGE";
  }

  /**
   * Sets the type name. Here it is overridden to always use the SQL package type.
   * 
   * @param type Ignored.
   **/
  public void setType(String type)
  {
    // The argument is ignored, so the type stays "SQL PACKAGE" whatever the caller loads.
    m_type = "SQL PACKAGE";
  } // end setType()

  /**
   * Returns the default schema name
   * 
   * @return the default schema name
   */
  public SQLIdentifier getDefaultSchema()
  {
    return m_defaultSchema;
  }

  /**
   * Sets the default schema name
   * 
   * @param defaultSchemaName
   */
  public void setDefaultSchema(SQLIdentifier defaultSchemaName)
  {
    m_defaultSchema = defaultSchemaName;
  }

  /**
   * Return the system default schema name
   * 
   * @return the system default schema name or null
   */
  public SystemIdentifier getSystemDefaultSchema()
  {
    return m_systemDefaultSchema;
  }

  /**
   * Set the system default schema name
   * 
   * @param defaultSchemaName
   */
  public void setSystemDefaultSchema(SystemIdentifier defaultSchemaName)
  {
    m_systemDefaultSchema = defaultSchemaName;
  }
  
  /**
   * Return/format the default schema name
   * 
   * @return formatted name
   */
  public String getDisplayDefaultSchema()
  {
    // The SQL name wins over the system name. With neither set, the result is an empty string,
    // never null.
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
  } // end getDisplayDefaultSchema()

  /**
   * Return the quoted name indicator.
   * 
   * @return indicator value
   */
  public String getQuotedNameIndicator()
  {
    return m_quotedNameIndicator;
  } // end getQuotedNameIndicator()

  /**
   * Sets the quoted name indicator.
   * 
   * @param indicator The indicator value
   */
  public void setQuotedNameIndicator(String indicator)
  {
    // trim() makes a null indicator throw NullPointerException. Surrounding blanks are dropped
    // before the value is stored.
    m_quotedNameIndicator = indicator.trim();
  } // end setQuotedNameIndicator()

  /**
   * Returns the comma indicator.
   * 
   * @return indicator value
   */
  public String getCommaIndicator()
  {
    return m_commaIndicator;
  } // end getCommaIndicator()

  /**
   * Sets the comma indicator.
   * 
   * @param indicator indicator value
   */
  public void setCommaIndicator(String indicator)
  {
    m_commaIndicator = indicator.trim();
  } // end setCommaIndicator()

  /**
   * Returns the package program name
   * 
   * @return the program name or null
   */
  public SQLIdentifier getProgramName()
  {
    return m_programName;
  }

  /**
   * Sets the program name
   * 
   * @param programName
   */
  public void setProgramName(SQLIdentifier programName)
  {
    m_programName = programName;
  }

  /**
   * Returns the package program schema
   * 
   * @return the program schema or null
   */
  public SQLIdentifier getProgramSchema()
  {
    return m_programSchema;
  }

  /**
   * Sets the program schema
   * 
   * @param programSchema
   */
  public void setProgramSchema(SQLIdentifier programSchema)
  {
    m_programSchema = programSchema;
  }

  /**
   * Returns the package program RDB
   * 
   * @return the program RDB or null
   */
  public String getProgramRDB()
  {
    return m_programRDB;
  }

  /**
   * Sets the program RDB
   * 
   * @param programRDB
   */
  public void setProgramRDB(String programRDB)
  {
    // As with the indicators, a null RDB name throws here because of trim().
    m_programRDB = programRDB.trim();
  }

  /**
   * Returns the system program name.
   * 
   * @return System program name or null if not available.
   */
  public SystemIdentifier getSystemProgramName()
  {
    return m_systemProgramName;
  } // end getSystemProgramName()

  /**
   * Set the system program name.
   * 
   * @param systemProgramName System program name or null if not available.
   */
  public void setSystemProgramName(SystemIdentifier systemProgramName)
  {
    m_systemProgramName = systemProgramName;
  } // end setSystemProgramName()

  /**
   * Returns the system program schema.
   * 
   * @return System program schema or null if not available.
   */
  public SystemIdentifier getSystemProgramSchema()
  {
    return m_systemProgramSchema;
  } // end getSystemProgramSchema()

  /**
   * Set the system program schema.
   * 
   * @param systemProgramSchema System program schema or null if not available.
   */
  public void setSystemProgramSchema(SystemIdentifier systemProgramSchema)
  {
    m_systemProgramSchema = systemProgramSchema;
  } // end setSystemProgramSchema()

  /**
   * Formats the program name and program schema.
   * 
   * @return The formatted name or "" if not available.
   **/
  public String getDisplayProgramName(DBEnvironment dbEnvironment)
  {
    // Both parts are required. A schema without a program name still yields an empty string.
    if (m_programSchema == null || m_programName == null)
    {
      return "";
    }
    // 21 is only the starting capacity. Longer names make the buffer grow.
    StringBuffer programNameBuffer = new StringBuffer(21); // # of chars in longest name + '.'
    programNameBuffer.append(m_programSchema.toDisplay());
    // The separator comes from the environment, so the result follows that environment's naming.
    programNameBuffer.append(dbEnvironment.getSeparator());
    programNameBuffer.append(m_programName.toDisplay());
    return programNameBuffer.toString();
  } // end getDisplayProgramName()

  /**
   * Returns the type name for this object.
   * 
   * <p>
   * This is the type in this list: SQL PACKAGE.
   * 
   * @return String representation of object.
   */
  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
  } // end getDisplayType()

  /**
   * Deletes object.
   * 
   * @param deleteOption Option on how to delete. Currently not used for packages.
   * @param dbEnvironment environment to run in.
   * 
   * @throws SQLException
   * 
   * @return True if this object was successfully deleted from the database server, false otherwise.
   **/
  public boolean delete(DeleteOption deleteOption, DBEnvironment dbEnvironment) throws SQLException
  {
    // Construct CL command
    StringBuffer clCommand = new StringBuffer();
    // The finished command has the form DLTSQLPKG SQLPKG(schema/name), for example DLTSQLPKG
    // SQLPKG(LIB1/PKG1).
    clCommand.append("DLTSQLPKG SQLPKG(");
    clCommand.append(getSystemSchema().toClParameter());
    clCommand.append('/');
    clCommand.append(getVersionId() == null ? getSystemName().toClParameter() : getSystemPackageName().toClParameter()); // Use package
                                                                                                                         // name for
                                                                                                                         // versions
                                                                                                                         // other than
                                                                                                                         // original.
    clCommand.append(')');

    AcsLogUtil.logFine("Deleting SQL package --> " + clCommand.toString());

    // Construct and run CL command
    return Utils.runClCommandOnJdbcConnection(clCommand.toString(), dbEnvironment);

  } // end delete()

  /**
   * Retrieve data for the object from the system.
   * 
   * @param dbEnvironment The environment in which to perform this operation.
   * 
   * @throws NotFoundException
   * @throws NameException
   * @throws SQLException
   */
  public void retrieveData(DBEnvironment dbEnvironment) throws NotFoundException, NameException, SQLException
  {
    // The lookup is filtered on this object. An empty result means the package is no longer on the
    // server.
    if (DbObjectList.getSQLPackages(dbEnvironment, this, null, null, null).isEmpty())
    {
      throw new NotFoundException(this, dbEnvironment);
    }
  }

  /**
   * Return the name used for display. This is the version name for packages other than the current version. For the original version,
   * this is the regular name.
   * 
   * @return String representation of name.
   **/
  public String getDisplayName()
  {
    String versionId = getVersionId();
    // A versioned package shows as its name followed by the version in parentheses, for example
    // PKG1 (V2).
    return (versionId == null) ? super.getDisplayName() : (super.getDisplayName() + " " + "(" + versionId + ")");
  }

  /**
   * Return the version ID of the package.
   * 
   * @return version ID or null if not specified or if this is the current version.
   **/
  public String getVersionId()
  {
    return m_versionId;
  }

  /**
   * Set SQL package version info.
   * 
   * @param pkgInfoBits encoded package info bytes.
   **/
  public void setVersionInfo(byte[] pkgInfoBits)
  {
    // A null result covers short data, a failed check sum and any exception while decoding,
    // including a null array.
    String[] versionInfo = parseEncodedVersion(pkgInfoBits);
    if (versionInfo != null)
    {
      try
      {
        // The first decoded field is the 10-byte name held in bytes 4 to 13.
        m_systemPackageName = NameFactory.createSystemIdentifier(versionInfo[0], NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_VERSIONED_PACKAGE_NAME);
      }
      catch (NameException ne)
      {
        // A bad name is only logged. The version ID below is still set, and the package name keeps
        // whatever value it had before.
        Utils.logException("Error creating system versioned package name", ne);
      }
      // trim() drops the blank padding of the fixed-width field.
      m_versionId = versionInfo[1].trim();
    }
    else
    {
      // Both fields are cleared together, so an unversioned package never keeps a stale package
      // name.
      m_versionId = null;
      m_systemPackageName = null;
    }
  }

  /**
   * Return the OS/400 package name with version ID.
   * 
   * @return system name that matches this version.
   **/
  public SystemIdentifier getSystemPackageName()
  {
    return m_systemPackageName;
  }

  /**
   * Decodes the package info bytes into the system package name and the version ID.
   * 
   * @return the package name and version ID, or null if the data is too short or its check sum does not match.
   */
  private String[] parseEncodedVersion(byte[] pkgInfoBits)
  {
    try
    {
      int encodedByteCount = pkgInfoBits.length;
      // At least one byte past the 14-byte header (4 check sum bytes plus 10 name bytes) is
      // needed.
      if (encodedByteCount < 15)
      {
        return null;
      }
      // The version ID is encoded in up to 64 bytes starting at position 14.
      final int startXorBytePosition = 14;
      int rightWordXorSum = 0; // Stored check sum
      int leftWordXorSum = 0; // Computed check sum

      // The first 4 bytes hold the stored check sum, most significant byte first.
      for (int i = 0; i < 4; ++i)
      {
        int unsignedByte = 0;
        int checkSumByte = pkgInfoBits[i];
        if (checkSumByte != 0) // optimization
        {
          // The masking yields the unsigned value, for example -1 (0xFF) becomes 255.
          if (checkSumByte < 0) // It's a negative byte and hence has the MSB set. Convert to unsigned byte (integer) then.
          {
            unsignedByte |= ((byte)(checkSumByte & 0x7f) | 0x80);
          }
          else
          {
            unsignedByte = checkSumByte;
          }
          // Bytes are assembled most significant first, so 00 00 01 2C gives 300.
          rightWordXorSum |= unsignedByte << (8 * (3 - i));
        }
      }

      // Compute the check sum over the encoded version ID.
      int i = startXorBytePosition;
      // At most 64 bytes are summed. With a 40-byte array only bytes 14 to 39, 26 bytes, are read.
      for (; i < startXorBytePosition + 64 && i < pkgInfoBits.length; ++i)
      {
        int unsignedByte = 0;
        int encodedPkgIdByte = pkgInfoBits[i];
        if (encodedPkgIdByte != 0) // optimization
        {
          if (encodedPkgIdByte < 0) // It's a negative byte and hence has the MSB set. Convert to unsigned byte (integer) then.
          {
            unsignedByte |= ((byte)(encodedPkgIdByte & 0x7f) | 0x80);
          }
          else
          {
            unsignedByte = encodedPkgIdByte;
          }
          // We don't care which order the bytes are in...just add em up.
          leftWordXorSum += unsignedByte;
        }
      }

      // For a 40-byte array this is 78 - 40 = 38. For arrays longer than 78 bytes it is negative.
      int missingByteCount = startXorBytePosition + 64 - pkgInfoBits.length;
      if (i < startXorBytePosition + 64)
      {
        // Continuing the example, 38 missing bytes add 38 * 64 = 2432 to the sum.
        leftWordXorSum += 64 * missingByteCount; // Missing bytes count as EBCDIC blanks (0x40).
      }

      // Does the checksum match what's in the data?
      if (leftWordXorSum != rightWordXorSum)
      {
        // The computed sum is at most 64 * 255 = 16320, so a stored value with either high byte
        // set never matches.
        return null;
      }

      // CCSID 37 is an EBCDIC code page, used here for both the name and the version ID.
      CharConverter cc37 = new CharConverter(37);
      String originalName = cc37.byteArrayToString(pkgInfoBits, 4, 10);
      // The length is 64 minus the padding count, so only bytes actually present are converted, 26
      // in the example.
      String versionId = cc37.byteArrayToString(pkgInfoBits, 14, 64 - missingByteCount);
      return new String[] { originalName, versionId};
    }
    catch (UnsupportedEncodingException e)
    {
      AcsLogUtil.logSevere(e);
      return null;
    }
    catch (Exception e)
    {
      // Any other failure, such as a null array, is logged and treated as undecodable data.
      AcsLogUtil.logSevere(e);
      return null;
    }
  }

}
