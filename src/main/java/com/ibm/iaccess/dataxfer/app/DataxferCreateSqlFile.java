package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferConst.DttScanFileFieldTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfFieldType;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbFileWizardDialog;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardFieldDetailsConfig;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.io.IOException;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp\n"
		 + "5733-XJ1\n"
		 + "(C) Copyright Example Corp. 2012, 2014.\n"
		 + "All Rights Reserved.\n"
		 + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule"
		 + " Contract with Example Corp.\n")

/**
 * This class creates the database file and optionally adds the appropriate labels.
 * 
 */
public class DataxferCreateSqlFile implements AcsConstants
{
	// General constants
	private static final int DBC_CHAR_LEN_MAXNULL 		= 32765;	/** Maximum character length (NULL capable) */
	/**
	 * Each NULL-capable limit is one below its not-NULL counterpart. The add methods choose
	 * between the pair with isFieldNullCapable.
	 */
	private static final int DBC_CHAR_LEN_MAX			= 32766;	/** Maximum character length (not NULL capable) */
	private static final int DBC_VCHAR_LEN_MAXNULL 		= 32739;	/** Maximum variable character length (NULL capable) */
	private static final int DBC_VCHAR_LEN_MAX			= 32740;	/** Maximum variable character length (not NULL capable) */
	private static final int DBC_GRAPHIC_LEN_MAXNULL 	= 16382;	/** Maximum Graphic length (NULL capable) */
	private static final int DBC_GRAPHIC_LEN_MAX		= 16383;	/** Maximum Graphic length (not NULL capable) */
	private static final int DBC_VGRAPHIC_LEN_MAXNULL 	= 16369;	/** Maximum variable Graphic length (NULL capable) */
	private static final int DBC_VGRAPHIC_LEN_MAX		= 16370;	/** Maximum variable Graphic length (not NULL capable) */
	private static final int DBC_DATALINK_LEN_MAX		= 32718;	/** Maximum DataLink field length */

	// Members
	private final DataxferUploadAttrs			m_attrs;				/** Stored connection attributes */
	private final List<DataxferDbWizardFieldDetailsConfig> 
												m_fieldList;			/** SQL field list */
	/**
	 * Assigned only by initConnection. buildStatements and createFileAndLabels dereference it, so
	 * initConnection must run first.
	 */
	private DataxferConnection					m_dtConn;				/** Data Transfer connection */
	/**
	 * An empty statement means it is skipped at execution time.
	 */
	private String								m_crtStmt = "";			/** Create file statement for SQL */
	private String 								m_lblOnTblStmt = "";	/** Label on table statement for SQL */
	private String 								m_lblOnColsStmt = "";	/** Label on columns statement for SQL */
	private final DataxferDbFileWizardDialog
												m_wizard;				/** Database File Wizard */
	
	
	/**
	 * Class Constructor
	 */
	public DataxferCreateSqlFile(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
	{
		m_attrs = attrs;
		// The list reference is fetched once here; createFileAndLabels requires it to be non-null.
		m_fieldList = m_attrs.getScanOptionsInstance().getFieldList();
		m_wizard = wizard;
	}
	
	
	/**
	 * Get the generated Create Statement
	 * 
	 * @return Create Statement
	 */
	public String getCreateFileStatement()
	{
		return m_crtStmt;
	}
	

	/**
	 * Get the generated statement to label columns
	 * 
	 * @return SQL statement
	 */
	public String getLabelOnColumnsStatement()
	{
		return m_lblOnColsStmt;
	}

	
	/**
	 * Get the generated statement to add label on table
	 * 
	 * @return SQL statement
	 */
	public String getLabelOnTableStatement()
	{
		return m_lblOnTblStmt;
	}
	

	/**
	 * Create a file using the provided information
	 * 
	 * @throws DataxferException
	 */
	public synchronized void createFileAndLabels() throws DataxferException
	{
		// Steps: reject an empty field list, write the FDF file, build the SQL, then execute. The
		// FDF file is written before any SQL is built, so a field rejected while building still
		// leaves the FDF file written.
		try
		{
			DataxferClientEnv.logInfo("Begin Create File Request");	//$NON-NLS-1$

			// With no fields, the request fails before the FDF file is written or any SQL is
			// built.
			if(m_fieldList.isEmpty())	// No field list
			{
				throw DataxferException.createExceptionWithMessage(
					new AcsMessage
					(
						AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS
					)
				);
			}
					
			//
			// Always generate FDF file
			//
			DataxferFDFFile fdf = new DataxferFDFFile();
			
			fdf.setFileType(m_attrs.getClientInfoClientFileType());
			fdf.setDateFormat(m_attrs.getOptionsDateFmt());
			fdf.setDateSeparator(m_attrs.getOptionsDateSep());
			fdf.setDecimalSeparator(m_attrs.getOptionsDecimalSep());
			fdf.setTimeFormat(m_attrs.getOptionsTimeFmt());
			fdf.setTimeSeparator(m_attrs.getOptionsTimeSep());
			fdf.setClientFileEncoding(m_attrs.getClientInfoFileEncoding());
			
			for(DataxferDbWizardFieldDetailsConfig field : m_fieldList)
			{
				// Only fields marked for the FDF file are described in it.
				if(field.isFieldIncludeFDF())	// Ignore excluded fields
				{									
					// Translate the field types into FDF equivalents
					DttScanFileFieldTypes sQLDttFldType = field.getFieldType();
					
					FdfFieldType fdfFieldType = FdfFieldType.getBySqlType(sQLDttFldType.getSqlTypeName(), sQLDttFldType.getSqlType(), 
							field.getFieldLength(), field.getFieldScale(), m_attrs.getClientInfoClientFileType());
					fdf.addField
					(
						new DataxferFieldDef
						(
							field.getFieldName(),null,fdfFieldType,field.getFieldLength(),field.getFieldScale()
						)
					);
				}
			}
			
			// Write the FDF file
			fdf.write(DataxferClientEnv.getDataxferFdfxFile(m_attrs));
			
			// Create statement/labels for SQL build
			buildStatements();
			
			// Process the statements for execution
			if(!m_crtStmt.isEmpty())
			{
				// Statements run in this order because the labels refer to the table, which must
				// exist first.
				m_dtConn.execute(m_crtStmt);
			}

			if(!m_lblOnTblStmt.isEmpty())
			{
				m_dtConn.execute(m_lblOnTblStmt);
			}
			
			if(!m_lblOnColsStmt.isEmpty())
			{
				m_dtConn.execute(m_lblOnColsStmt);
			}
		}
		catch(IOException io)
		{
			// Only I/O failures, such as writing the FDF file, are converted here and logged
			// before being rethrown. A DataxferException passes through unlogged.
			DataxferException createExc = DataxferException.internalError(io);
			DataxferClientEnv.logSevere(createExc);
			throw createExc;
		}
	}

	/**
	 * Build the Create Statement and Label Statement elements. 
	 * 
	 * @throws DataxferException
	 */
	private void buildStatements() throws DataxferException
	{
		//
		// Build statements for SQL process
		//
		StringBuilder crtb = new StringBuilder(500);
		StringBuilder lblb = new StringBuilder(500);

		// Create the server file name
		crtb.append("CREATE TABLE ");	// Add common statement start	//$NON-NLS-1$

		String ls = m_attrs.getHostInfoHostFile();
		DataxferHostFile sFile = 
			DataxferUtil.parseServerFileNameAllowingEmptyElements(m_attrs.getHostInfoHostName(),ls);
		String buf = sFile.getLibraryName();
		
		// Quote short unquoted library names containing a period
		if(10 >= buf.length() && 0 <= buf.indexOf('.') && !buf.startsWith("\"")) //$NON-NLS-1$
		{
			crtb.append("\"" + buf.toUpperCase() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			crtb.append(buf);
		}
		
		// System naming separates library and file with '/', SQL naming with '.', so the separator
		// follows the connection's naming mode. m_dtConn must already be set by initConnection.
		crtb.append(m_dtConn.isNamingSystem() ? "/" : "."); //$NON-NLS-1$ //$NON-NLS-2$
		
		buf = sFile.getFileName();
		
		// Quote short unquoted table names containing a period
		if(10 >= buf.length() && 0 <= buf.indexOf('.') && !buf.startsWith("\"")) //$NON-NLS-1$
		{
			crtb.append("\"" + buf.toUpperCase() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			crtb.append(buf);
		}
		
		crtb.append(" ("); //$NON-NLS-1$
		
		// Create the Label on File Text
		boolean bAddLabelOnCols = false; // Suppress adding label on columns
		
		// The table label statement is produced only when file text is present.
		String labelOnTableText = m_attrs.getHostInfoFileText();
		
		if(!labelOnTableText.isEmpty())
		{
			StringBuilder asb = new StringBuilder(200);
			// Doubling single quotes keeps the text inside one SQL string literal. For example,
			// it's becomes it''s.
			String ljtext = labelOnTableText.replace("'", "''"); //Append extra quote	//$NON-NLS-1$ //$NON-NLS-2$

			asb.append("LABEL ON TABLE ");	//$NON-NLS-1$
			asb.append( sFile + " " + "IS" + " "	);	//$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
			
			asb.append("'" + ljtext + "'");	//$NON-NLS-1$	//$NON-NLS-2$
			
			m_lblOnTblStmt = asb.toString();
		}
		
		//This is setting up the label on columns statement of the form "LABEL ON <tableName> (<column> TEXT IS '<text>', ...)"
		//It is only used if at least one column has a description
		lblb.append("LABEL ON "); //$NON-NLS-1$
		// The column label prefix is always built, but it is used only if some field has a
		// description.
		lblb.append( sFile + " (");	//$NON-NLS-1$
		
		
		// Every field goes into CREATE TABLE, including those excluded from the FDF file above.
		// The FDF filter is not applied here.
		for(int i = 0; i < m_fieldList.size(); i++)
		{
			DataxferDbWizardFieldDetailsConfig field = m_fieldList.get(i);

			DttScanFileFieldTypes fldType = field.getFieldType();
			switch(fldType)
			{
				case Char:
					addFieldTypeChar(crtb, field);
					break;
				case Int:
					addFieldTypeInteger(crtb, field);
					break;
				case SmallInt:
					addFieldTypeSmallInt(crtb, field);
					break;
				case Decimal:
					addFieldTypeDecimal(crtb, field);
					break;
				case Numeric:
					addFieldTypeNumeric(crtb, field);
					break;
				case Varchar:
					addFieldTypeVarchar(crtb, field);
					break;
				case Graphic:
					addFieldTypeGraphic(crtb, field);
					break;
				case Vargraphic:
					addFieldTypeVargraphic(crtb, field);
					break;
				case Date:
					addFieldTypeDate(crtb, field);
					break;
				case Time:
					addFieldTypeTime(crtb, field);
					break;
				case Timestamp:
					addFieldTypeTimestamp(crtb, field);
					break;
				case Datalink:
					addFieldTypeDatalink(crtb, field);
					break;
				case Real:
					addFieldTypeReal(crtb, field);
					break;
				case Double:
					addFieldTypeDouble(crtb, field);
					break;
				case Bigint:
					addFieldTypeBigint(crtb, field);
					break;
				// Unicode fields are built as GRAPHIC, so they take the GRAPHIC length limits and
				// the graphic CCSID default. addFieldTypeGraphic accepts Unicode for this reason.
				case Unicode:
					addFieldTypeGraphic(crtb, field);
					break;
				case Decfloat:
					addFieldTypeDecfloat(crtb, field);
					break;
				// An unrecognised field type aborts the whole build before m_crtStmt is assigned,
				// so no statement is executed.
				default:
					throw 
						DataxferException.createExceptionWithMessage
						(
							new AcsMessage
							(
								AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD
							)
						);
			}
			
			//
			// Add Label on columns and field text here
			//
			String labelOnColText = field.getFieldDescription();
			
			//All column labels are added to a single statement
			if(!labelOnColText.isEmpty())
			{
				// The flag doubles as "one label already written", so the comma goes only before
				// the second and later column labels.
				if(bAddLabelOnCols)
				{
					lblb.append(", ");	//$NON-NLS-1$
				}

				lblb.append(field.getFieldName() + " " + "TEXT IS"); //$NON-NLS-1$	//$NON-NLS-2$
				// Single quotes in the description are doubled for the same reason as the table
				// label.
				lblb.append(" " + "'" + labelOnColText.replace("'", "''") + "'"); //$NON-NLS-1$	//$NON-NLS-2$
					
				bAddLabelOnCols = true;
			}
			
			// Add SQL comma if applicable
			if(i < m_fieldList.size() - 1)
			{
				// A separator follows every column but the last. Three fields give "A ..., B ...,
				// C ..." with no trailing comma before the closing parenthesis.
				crtb.append(", ");	//$NON-NLS-1$
			}
				
		}
		
		// Add label statement (do NOT translate text)
		if(bAddLabelOnCols)
		{
			// The column label statement is kept only if at least one field had a description;
			// otherwise m_lblOnColsStmt keeps its previous value and is not executed.
			lblb.append(")");	//$NON-NLS-1$
			m_lblOnColsStmt = lblb.toString();
		}
		
		// Terminate create file statement
		crtb.append(")");	//$NON-NLS-1$
		
		// Set statements for processing
		m_crtStmt = crtb.toString();
	}
	
	
	
	/**
	 * Initialize the data base connection
	 * 
	 * @throws DataxferException
	 */
	public void initConnection() throws DataxferException
	{
		DataxferClientEnv environs = DataxferClientEnv.getEnvironmentInstance();
		String serverName = m_attrs.getHostInfoHostName();

		m_dtConn = environs.getDatabaseConnection(m_wizard, serverName, m_attrs);
		// The library list is applied from the connection attributes before any SQL runs on this
		// connection.
		m_dtConn.updateLibListFromConnAttrs();
		
		try
		{
			// Permission to create files is checked on the connected system. A refusal is reported
			// with the permission check's own message text.
			AcsAppAdmin.verifyUserAllowed(m_dtConn.getSystem(), AcsAppAdmin.AdPermissions.DT_WIZARD_CREATE);
		}
		catch(AcsAppAdmin.AppAdminException aae)
		{
			throw DataxferException.createExceptionWithMessage
			(
				new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, aae.getMessage())
			);
		}
	}
	
	
	//
	// Build specific segments of the SQL statement
	//
	
	/**
	 * Update the SQL statement to identify field is NULL capable
	 * 
	 * @param crtb	Current statement
	 * @param field	Current field
	 */
	private void updateNullCapable(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	{
		// Called before updateDefaultValue, so NOT NULL always precedes WITH DEFAULT in the column
		// definition.
		if(!field.isFieldNullCapable())
		{
			crtb.append(" NOT NULL");	//$NON-NLS-1$
		}
	}

	
	/**
	 * Update the SQL statement to include default value provided for field
	 * 
	 * @param crtb	Current statement
	 * @param field	Current field
	 */
	private void updateDefaultValue(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field) throws DataxferException
	{
		String fldDefault = field.getFieldDefaultValue();
		
		// A default of NULL, in any letter case, is rejected for a field that is not NULL capable.
		// The value *DEFAULT produces a bare WITH DEFAULT. Any other text is appended verbatim and
		// unquoted, so a character default must already carry its own quotes.
		if(!fldDefault.isEmpty())
		{
			// Make sure NULL default is not specified for not NULL capable field
			if(!field.isFieldNullCapable() && fldDefault.equalsIgnoreCase("NULL"))	/*$NON-NLS-1$*/
			{
				throw DataxferException.createExceptionWithMessage
				(
					new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH)
				);
			}
			
			crtb.append(" WITH DEFAULT");	//$NON-NLS-1$

			// Handle *DEFAULT
			if(!fldDefault.equals("*DEFAULT"))	//$NON-NLS-1$
			{
				crtb.append(" " + fldDefault);	//$NON-NLS-1$
			}
		}		
	}

	
	/**
	 * Update the SQL statement to include CCSID value provided for field
	 * 
	 * @param crtb	Current statement
	 * @param field	Current field
	 */
	private void updateCcsid(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	{
		String fldCcsid = field.getFieldCCSID();
		
		// The CCSID clause is left out entirely when the field gives none or *DEFAULT, so the
		// server chooses the CCSID.
		if(!fldCcsid.isEmpty() && !fldCcsid.equals("*DEFAULT"))	//$NON-NLS-1$
		{
			crtb.append(" CCSID ");	//$NON-NLS-1$
			crtb.append(field.getFieldCCSID());
		}
	}
	
	
	/**
	 * 
	 * Update the SQL statement to include GRAPHIC CCSID value provided for field
	 * 
	 * @param crtb	Current statement
	 * @param field	Current field
	 */
	private void updateGraphicCcsid(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	{
		// Always specify a GRAPHIC CCSID
		String fldCCSID = field.getFieldCCSID();
		// Unlike updateCcsid, this always emits a CCSID clause, falling back to 13488 when the
		// field gives none or *DEFAULT.
		if(fldCCSID.isEmpty() || fldCCSID.equals("*DEFAULT"))//$NON-NLS-1$
		{
			// Default GRAPHIC CCSID when none is given
			fldCCSID = "13488"; //$NON-NLS-1$
		}
		crtb.append(" CCSID ").append(fldCCSID); //$NON-NLS-1$
	}
	

	/**
	 * Update the SQL statement to include CHAR CCSID value provided for field
	 * 
	 * @param crtb	Current statement
	 * @param field	Current field
	 */
	private void updateCharCcsid(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	{
		String fldCCSID = field.getFieldCCSID();
		// Always emits a CCSID clause; an empty or *DEFAULT CCSID becomes 1208.
		if(fldCCSID.isEmpty() || fldCCSID.equals("*DEFAULT"))//$NON-NLS-1$
		{
			// Default to UTF-8
			fldCCSID = "1208"; //$NON-NLS-1$
		}
		crtb.append(" CCSID ").append(fldCCSID); //$NON-NLS-1$
	}

	
	/**
	 * Update the SQL statement to include length/scale value provided for field
	 * 
	 * @param crtb	Current statement
	 * @param field	Current field
	 */
	private void updateLengthAndScale(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field) 
	{
		crtb.append("(" + field.getFieldLength()); //$NON-NLS-1$
		
		// A scale of zero or less is omitted. Length 7 with scale 0 gives (7), and with scale 2
		// gives (7, 2).
		if(field.getFieldScale() > 0)
		{
			crtb.append(", " + field.getFieldScale()); //$NON-NLS-1$
		}
					
		crtb.append(")"); //$NON-NLS-1$
	}

	
	//
	// Update SQL statement for specified field type
	//
	
	private void addFieldTypeChar(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();

		// A type mismatch here is reported as an internal error, not as a user input error,
		// because the caller chose this method by field type.
		if(fieldType != DttScanFileFieldTypes.Char && fieldType != DttScanFileFieldTypes.Unicode)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		// A NULL-capable CHAR may be at most 32765 long, a not-NULL one 32766.
		int maxLen = (field.isFieldNullCapable()) ? DBC_CHAR_LEN_MAXNULL : DBC_CHAR_LEN_MAX;

		// Padding is added to the declared length before the range check, and the sum is what goes
		// into the DDL. For example, length 30 with padding 2 becomes CHAR (32) and must fit under
		// maxLen.
		int fldLen = field.getFieldLength() + field.getFieldPadding();
		if(fldLen < 1 || fldLen > maxLen)
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
				AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
					
		// DDL Unique to CHAR
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		crtb.append(" (" + fldLen + ")");	//$NON-NLS-1$	//$NON-NLS-2$ 
		updateCharCcsid(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeInteger(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		if(field.getFieldType() != DttScanFileFieldTypes.Int)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
		
		// Unique to INTEGER
		crtb.append( field.getFieldName() + " " + field.getFieldType().getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	
	private void addFieldTypeSmallInt(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		if(field.getFieldType() != DttScanFileFieldTypes.SmallInt)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		// Unique to SMALLINT
		crtb.append( field.getFieldName() + " " + field.getFieldType().getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeDecimal(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Decimal)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
		
		// Length must be positive and not less than scale: (5, 5) is accepted, (5, 7) and (0) are
		// rejected.
		if(field.getFieldLength() <= 0 || field.getFieldLength() < field.getFieldScale())
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
				AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
	
		// Unique to DECIMAL and NUMERIC
		crtb.append(field.getFieldName() + " " + fieldType.getSqlTypeName() + " ");	//$NON-NLS-1$	//$NON-NLS-2$
		updateLengthAndScale(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeNumeric(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Numeric)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
		// Same length and scale rule as DECIMAL.
		if(field.getFieldLength() <= 0 || field.getFieldLength() < field.getFieldScale())
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
				AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
	
		// Unique to DECIMAL and NUMERIC
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName() + " ");	//$NON-NLS-1$	//$NON-NLS-2$
		updateLengthAndScale(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeVarchar(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Varchar)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		// Padding is included in the checked and emitted length, as for CHAR.
		int maxLen =  (field.isFieldNullCapable()) ? DBC_VCHAR_LEN_MAXNULL : DBC_VCHAR_LEN_MAX;
		int fldLen = field.getFieldLength() + field.getFieldPadding();
		
		if(fldLen < 1 || fldLen > maxLen)
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
				AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
	
		// DDL Unique to VARCHAR
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		crtb.append(" (" + fldLen + ")");	//$NON-NLS-1$	//$NON-NLS-2$ 
		
		// ALLOCATE is written only for a positive value and is not checked against the column
		// length.
		if(field.getFieldAllocate() > 0)
		{
			crtb.append(" ALLOCATE (" + field.getFieldAllocate() + ")");	//$NON-NLS-1$	//$NON-NLS-2$
		}
		
		updateCcsid(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}
	
	private void addFieldTypeGraphic(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Graphic && fieldType != DttScanFileFieldTypes.Unicode)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		int maxLen =  (field.isFieldNullCapable()) ? DBC_GRAPHIC_LEN_MAXNULL : DBC_GRAPHIC_LEN_MAX;
		// The length includes padding; a NULL-capable GRAPHIC allows at most 16382.
		int fldLen = field.getFieldLength() + field.getFieldPadding();
		
		if(fldLen < 1 || fldLen > maxLen)
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
				AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
	
		// DDL Unique to GRAPHIC
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		crtb.append(" (" + fldLen + ")");	//$NON-NLS-1$	//$NON-NLS-2$ 
		
		updateGraphicCcsid(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}
		
	private void addFieldTypeVargraphic(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Vargraphic)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		int maxLen =  (field.isFieldNullCapable()) ? DBC_VGRAPHIC_LEN_MAXNULL : DBC_VGRAPHIC_LEN_MAX;
		// A NULL-capable VARGRAPHIC allows at most 16369, including padding.
		int fldLen = field.getFieldLength() + field.getFieldPadding();
		
		if(fldLen < 1 || fldLen > maxLen)
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
				AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
	
		// Unique to VARGRAPHIC
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		crtb.append(" (" + fldLen + ")");	//$NON-NLS-1$	//$NON-NLS-2$ 
		
		if(field.getFieldAllocate() > 0)
		{
			crtb.append(" ALLOCATE (" + field.getFieldAllocate() + ")");	//$NON-NLS-1$	//$NON-NLS-2$
		}
				
		updateGraphicCcsid(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}
		
	private void addFieldTypeDate(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Date)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
				
		// DDL Unique to DATE
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		// Same effect as updateNullCapable, written inline.
		if(!field.isFieldNullCapable()) crtb.append(" NOT NULL");	//$NON-NLS-1$
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeTime(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Time)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
				
		// DDL Unique to TIME
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}
	
	private void addFieldTypeTimestamp(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Timestamp)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
				
		// DDL Unique to TIMESTAMP
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}
	
	
	private void addFieldTypeDatalink(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field) 
	throws DataxferException
	{
		DttScanFileFieldTypes fieldType = field.getFieldType();
		
		if(fieldType != DttScanFileFieldTypes.Datalink)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		// DATALINK has one limit regardless of NULL capability.
		int fldLen = field.getFieldLength() + field.getFieldPadding();
		
		if(fldLen < 1 || fldLen > DBC_DATALINK_LEN_MAX)
		{
			throw 
			DataxferException.createExceptionWithMessage(new 
					AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH));
		}
	
		// DDL Unique to DATALINK
		crtb.append( field.getFieldName() + " " + fieldType.getSqlTypeName());
		crtb.append(" (" + fldLen + ")");	//$NON-NLS-1$	//$NON-NLS-2$ 
		
		if(field.getFieldAllocate() > 0)
		{
			crtb.append(" ALLOCATE (" + field.getFieldAllocate() + ")");	//$NON-NLS-1$	//$NON-NLS-2$
		}
		
		updateCcsid(crtb, field);
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

		
	private void addFieldTypeReal(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		if(field.getFieldType() != DttScanFileFieldTypes.Real)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
		
		// Unique to REAL
		crtb.append( field.getFieldName() + " " + field.getFieldType().getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeDouble(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field) 
	throws DataxferException
	{
		if(field.getFieldType() != DttScanFileFieldTypes.Double)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
		
		// Unique to DOUBLE
		crtb.append( field.getFieldName() + " " + field.getFieldType().getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeBigint(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field) 
	throws DataxferException
	{
		if(field.getFieldType() != DttScanFileFieldTypes.Bigint)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		// Unique to BIGINT
		crtb.append( field.getFieldName() + " " + field.getFieldType().getSqlTypeName());
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	private void addFieldTypeDecfloat(StringBuilder crtb, DataxferDbWizardFieldDetailsConfig field)
	throws DataxferException
	{
		if(field.getFieldType() != DttScanFileFieldTypes.Decfloat)
		{
			throw
				DataxferException.createExceptionWithMessage(
						new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR));
		}
	
		crtb.append( field.getFieldName() + " " + field.getFieldType().getSqlTypeName());		//$NON-NLS-1$
		
		// Only a length of exactly 16 writes an explicit precision; any other length leaves the
		// precision to the server's default for DECFLOAT.
		if(16 == field.getFieldLength())
		{
			crtb.append("(16)"); //$NON-NLS-1$
		}
		
		updateNullCapable(crtb, field);
		updateDefaultValue(crtb, field);
	}

	
}
