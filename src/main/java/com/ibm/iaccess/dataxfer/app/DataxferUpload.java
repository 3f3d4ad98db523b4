package com.ibm.iaccess.dataxfer.app;

import static com.ibm.iaccess.dataxfer.DataxferConst.DataxferOrigin.Cwbtf_To;
import static com.ibm.iaccess.dataxfer.DataxferConst.DataxferOrigin.Rfrompcb;
import static com.ibm.iaccess.dataxfer.DataxferConst.DttCrtOpt.NewMember;
import static com.ibm.iaccess.dataxfer.DataxferConst.DttInputDevice.ExternalDevice;
import static com.ibm.iaccess.dataxfer.app.DataxferEvent.DataxferActionType.Cancel;
import static com.ibm.iaccess.dataxfer.app.DataxferEvent.DataxferActionType.Execute;
import static com.ibm.iaccess.dataxfer.app.DataxferEvent.DataxferActionType.Exit;

import com.ibm.as400.access.AS400DatabaseException;
import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.as400.access.AS400MemberAttributes;
import com.ibm.as400.access.AS400MemberList;
import com.ibm.as400.access.AS400QueryInput;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.ini.AcsIniFileValue;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferConst.DataxferOrigin;
import com.ibm.iaccess.dataxfer.DataxferConst.DtClientFileType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtSpreadsheetCellType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtUserOption;
import com.ibm.iaccess.dataxfer.DataxferConst.DttBinaryDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttCharDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttInputDevice;
import com.ibm.iaccess.dataxfer.DataxferConst.DttNumericDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfDataTransferFileDescriptionSection;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfFieldType;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfSection;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.dataxfer.filereaders.DataxferFileCell;
import com.ibm.iaccess.dataxfer.filereaders.DataxferFileCellIterator;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReader;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReaderExternal;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferUpload extends DataxferRequest
{
	private static AcsIniValueConverters.EnumValueConverter2<DtClientFileType> parser_DtClientFileType = new AcsIniValueConverters.EnumValueConverter2<DtClientFileType>(DtClientFileType.class);
	
	/*
	 * Column type caches
	 */
	private final HashMap<String, AcsIniFileValue> m_charTypesCache = new HashMap<String, AcsIniFileValue>();
	private final HashMap<String, AcsIniFileValue> m_numericTypesCache = new HashMap<String, AcsIniFileValue>();
	private final HashMap<String, AcsIniFileValue> m_binaryTypesCache = new HashMap<String, AcsIniFileValue>();

	/*
	 * Instance variables
	 */
	private DataxferUploadAttrs m_attrs = null;
	private DataxferDevice m_device = null;
	private final List<DataxferHostFile> m_mbrOverrideList = new ArrayList<DataxferHostFile>();
	private DataxferReader m_reader = null;
	private int m_maxRowsInBatch = 0;
	private AS400QueryInput m_queryInput = null;
	private DataxferFDFFile m_fdfFile;
	private JFrame m_mainFrame = null;
	private boolean m_isComplete = false;
	private boolean m_hasWarning = false;
	private boolean m_hasException = false;
	private List<DataxferFieldDef> m_fieldList;
	private static final int m_max_warnings = 10;
	private int warningsCount=0;
	
	private final List<DataxferWarning> m_warnList = new ArrayList<DataxferWarning>(); 
	private List<AS400FieldAttributes> m_fldAttrList = null;
	private int m_rowCnt = 0;				// Num rows in a batch
	private int m_totalRowCnt = 0;
	private boolean m_serverSupportsExtendedIndicators = false;
	private final List<AcsIniFileValue> m_fieldTypeEnums = new ArrayList<AcsIniFileValue>();
	/**
	 * Cells read ahead while checking for a header row; getNextCell drains it before the reader.
	 */
	private final List<DataxferFileCell> m_cellCache = new ArrayList<DataxferFileCell>();
	private boolean m_useSheetStartPos = false;
	private boolean m_useSheetEndPos = false;
	private int m_sheetColStart = 0;
	private int m_sheetRowStart = 0;
	private int m_sheetColEnd = 0;
	private int m_calcSheetColEnd = 0;
	private int m_calcSheetColBegin = 0;
	private boolean m_firstRowContainsHeaders = false;
	/**
	 * Guards cancelRequest apart from the object monitor held by executeUploadRequest.
	 */
	private final Object m_internalLock = new Object();

	/*
	 * Valid mapping list constants
	 */
	private static final AcsIniFileValue[] m_validDateTypes = {
			DttCharDataTypes.Char, 
			DttCharDataTypes.Varchar, 
			DttCharDataTypes.Graphic, 
			DttCharDataTypes.VarGraphic, 
			DttCharDataTypes.Unicode, 
			DttCharDataTypes.Date, 
			DttCharDataTypes.Timestamp };

	private static final AcsIniFileValue[] m_validTimeTypes = { 
			DttCharDataTypes.Char,
			DttCharDataTypes.Varchar, 
			DttCharDataTypes.Graphic, 
			DttCharDataTypes.VarGraphic, 
			DttCharDataTypes.Unicode, 
			DttCharDataTypes.Time, 
			DttCharDataTypes.Timestamp };

	private static final AcsIniFileValue[] m_validCharTypes = { 
			DttCharDataTypes.Char,
			DttCharDataTypes.Varchar, 
			DttCharDataTypes.Graphic, 
			DttCharDataTypes.VarGraphic, 
			DttCharDataTypes.Datalink, 
			DttCharDataTypes.Date, 
			DttCharDataTypes.Time,
			DttCharDataTypes.Timestamp, 
			DttCharDataTypes.Decfloat, 
			DttCharDataTypes.Unicode, 
			DttBinaryDataTypes.Binary, 
			DttBinaryDataTypes.Varbinary};

	private static final AcsIniFileValue[] m_validNumericTypes = {
			DttCharDataTypes.Char,
			DttCharDataTypes.Varchar, 
			DttCharDataTypes.Graphic, 
			DttCharDataTypes.VarGraphic, 
			DttCharDataTypes.Datalink, 
			DttCharDataTypes.Date, 
			DttCharDataTypes.Time, 
			DttCharDataTypes.Timestamp, 
			DttCharDataTypes.Decfloat, 
			DttCharDataTypes.Unicode, 
			DttNumericDataTypes.Bigint, 
			DttNumericDataTypes.Decimal, 
			DttNumericDataTypes.Double, 
			DttNumericDataTypes.Integer, 
			DttNumericDataTypes.Numeric, 
			DttNumericDataTypes.Numeric, 
			DttNumericDataTypes.Real, 
			DttNumericDataTypes.Smallint, 
			DttBinaryDataTypes.Binary, 
			DttBinaryDataTypes.Varbinary, 
			DttNumericDataTypes.Decfloat};

	/**
	 * Empty on purpose, so formula and undefined cells never match a field type.
	 */
	private static final AcsIniFileValue[] m_validOtherTypes = {};
	private final int m_uniqueID = DataxferClientEnv.getEnvironmentInstance().getUniqueID();	
	private final NumberFormat m_numFmt = DataxferUtil.getNumberFormat();
	
	/**
	 * Constructor
	 */
	public DataxferUpload(DataxferUploadAttrs attrs)
	{
		super(attrs.getOrigin());
		m_attrs = attrs;
	}

	/**
	 * Constructor
	 * 
	 * @param mainFrame
	 * @param attrs
	 */
	public DataxferUpload(JFrame mainFrame, DataxferUploadAttrs attrs)
	{
		super(attrs.getOrigin());
		m_mainFrame = mainFrame; 
		m_attrs = attrs;
	}
	
	
	/**
	 * Static helper method for executing a saved upload request.
	 */
	static public void executeFromFile(boolean showHeadlessDialog, String userId, String pwd, String... filePaths) throws DataxferException {

		for (String file : filePaths) {

			if (showHeadlessDialog && AcsEnvironment.getEnvironment().isHeadless()) {
				AcsMessage msg = new AcsMessage (MESSAGETYPE.INFORMATION_MESSAGE, 
						AcsMriKeys_acsdataxfermsg.MSG_RUNNING_SAVED_REQUEST, new String[] { file });
				AcsMsgUtil.msg(null, new AcsMessage[] { msg });
			}
			
			DataxferUploadAttrs attrs = new DataxferUploadAttrs(Rfrompcb);
			attrs.readFile(file);

			DataxferUpload uploadHandler = new DataxferUpload(attrs);
			
			
			// If the user has provided an id or pwd, put them in the attrs
			if (null != userId && !userId.isEmpty()) {
				
				attrs.setPropertiesUserOption(DtUserOption.UseridSpecified);
				attrs.setPropertiesUserID(userId);
				
				if (null != pwd && !pwd.isEmpty()) {
					attrs.setPropertiesUserPwd(pwd);
				}
				
			}
			
			uploadHandler.initConnection(Rfrompcb, false);
			// A failed connection ends the whole call, leaving any remaining files unprocessed.
			// initConnection has already reported the error.
			if (uploadHandler.hasException())
				return;
			
			DataxferDevice device = attrs.getClientInfoInputDevice().getDevice();
			if (null != device) {
				if (DttInputDevice.getElement(device) != ExternalDevice)
					uploadHandler.executeUploadRequest(device);
				else {
					DataxferException e = DataxferException.unsupportedDeviceException(device.toString());
					DataxferClientEnv.logSevere(e);
					DataxferClientEnv.getEnvironmentInstance().handleAcsException(e);
				}

				// The device is deactivated and an external device is sent Exit after each file,
				// so the next file starts with a fresh device.
				if (device.isActivated())
					device.deactivate();
				if (device.isExternal())
					((DataxferDeviceExternal)device).performAction(new DataxferEvent(Exit));
			} else {
				DataxferException e = DataxferException.activeSpreadsheetNotAssociatedToDeviceException();
				DataxferClientEnv.logSevere(e);
				DataxferClientEnv.getEnvironmentInstance().handleAcsException(e);
			}
		}
		DataxferClientEnv.getEnvironmentInstance().closeClientEnvironment();
	}
	
	private void executeUploadRequest() throws DataxferException, AS400DatabaseException
	{
		try
		{
			// If cancel was hit after we pressed confirm (either by the UI or a macro) then just mark the request complete.  Since this is before we 
			// actually try to do anything with the connection, we don't have to try to clean anything up.
			if(isCanceled())
			{
				m_isComplete = true;
				return;
			}
			
			DataxferClientEnv.logInfo("Begin DataxferUpload Request");
			Date startDate = new Date(System.currentTimeMillis());

			AcsFile datafile = DataxferClientEnv.getDataxferDataFile(m_attrs);
			if (!m_device.isExternal() && !datafile.exists())
			{
				// Unable to open file.
				throw DataxferException.fileOpenFailed(datafile.getAbsolutePath());
			}

			String hostFileExpr = m_attrs.getHostInfoHostFile();
			// A comma means more than one host file; only one target is allowed.
			String[] tokens = hostFileExpr.split(",");
			if (1 < tokens.length)
			{
				// Too many host files.
				throw DataxferException.tooManyHostFiles();
			}
			DataxferHostFile hostFile = DataxferUtil.parseServerFileName(m_dtConn.getSystemName(), hostFileExpr);				
			
			// Check to see if the user provided an empty member name.
			if (hostFile.getMemberName().isEmpty())
			{
				// An empty member name defaults to *FIRST.
				hostFile.setMemberName("*FIRST");
			}
			
			if(null != hostFile.getLibraryName())
				hostFile.setLibraryName(m_dtConn.findHostLibrary(hostFile));

			boolean isSrcPF = m_dtConn.isSourcePhysicalFile(hostFile);

			// Make sure we have FDF info to work with
			if (m_attrs.getClientInfoUseOrSaveFdf() || isSrcPF)
			{
				// 1. Create a DataxferFDFFile from a saved FDF specified in DataxferUploadAttrs
				//        or from creating one on the spot
				
				if (m_attrs.getClientInfoUseOrSaveFdf())
				{
					m_fdfFile = new DataxferFDFFile();
					String fdfref = m_attrs.getClientInfoFdfFile();
						
					try
					{
						m_fdfFile.load(DataxferClientEnv.getDataxferFdfxFile(fdfref, datafile));
					}
					catch (IOException e)
					{
						throw DataxferException.fdfInvalid(e);
					}
					
					String fdfType = m_fdfFile.getKeyValue(FdfSection.DataTransferFileDescription, FdfDataTransferFileDescriptionSection.FdfFileType);
					DtClientFileType clientFileType = null;
					if (null != fdfType)
					{
						// parse the FDF string for the file type
						 clientFileType = parser_DtClientFileType.parse(fdfType, DtClientFileType.SYLK);
					}
					else
					{
						// Missing or unsupported file type in the FDF file.
						throw DataxferException.fileTypeMissingInFDF(); 
					}
					
					if (!clientFileType.isSupportedInACS())
					{
						// Missing or unsupported file type in the FDF file.
						throw DataxferException.fileTypeMissingInFDF();
					}
					else if(!m_device.isExternal() && 
							(!clientFileType.getExtension().equalsIgnoreCase(getFileExtension(datafile)) && clientFileType.isFileTypeSpreadsheet()))
					{
						throw new DataxferException(new AcsMessage (MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_CLIENT_FILE_EXT_NOQ));
					}
					else 
						m_attrs.setClientInfoClientFileType(clientFileType);
				}
				else
				{					
					// For source physical files, there is no need to prompt the user to input an FDF, therefore, generate one without prompting.
					m_fdfFile = getSourcePhysicalFileDescFile(hostFile);
				}
				

				// Get the FDF fields
				m_fieldList = m_fdfFile.getFields();	
				
				// A new file is created from its field reference file before its columns are read
				if (m_attrs.getHostInfoCrtOpt() == DataxferConst.DttCrtOpt.NewFile)
				{
					if (m_attrs.getClientInfoUseOrSaveFdf())
					{
						String fieldRefFileStr = m_attrs.getHostInfoFieldRefFile();
						DataxferHostFile fieldRefFileHF = null;
						try
						{
							fieldRefFileHF = DataxferUtil.parseServerFileName(m_dtConn.getSystemName(), fieldRefFileStr);
						}
						catch(DataxferException e)
						{
							throw DataxferException.fieldRefFileInvalid(e);
						}
						
						if(null != fieldRefFileHF.getLibraryName())
						{
							fieldRefFileHF.setLibraryName(m_dtConn.findHostLibrary(fieldRefFileHF));
						}

						// Make sure the field reference file is a source physical file when the host file is one.
						if(isSrcPF && !m_dtConn.isSourcePhysicalFile(fieldRefFileHF))
						{
							throw DataxferException.fieldRefFileNotSourceFile();
						}

						m_dtConn.createDuplicateFile(hostFile, fieldRefFileHF, m_attrs.getHostInfoObjAuth(), false);
						
						// The file type could have been changed after create from field reference file.
						isSrcPF = m_dtConn.isSourcePhysicalFile(hostFile);
						
						if(!m_attrs.getHostInfoFileText().isEmpty())
							m_dtConn.changeFileDescription(hostFile, m_attrs.getHostInfoFileText());
						
						// With a named member, every other member copied from the field
						// reference file is removed. The named member is added if missing, and
						// its text is updated if it differs.
						if(!hostFile.getMemberName().equals("*FIRST"))
						{
							AS400MemberList members = m_dtConn.retrieveMemberList(hostFile);

							boolean newMemberExists = false;

							// If a member has been selected, we MUST remove all other members from the list.
							for(Iterator<?> iter = members.iterator(); iter.hasNext();)
							{
								AS400MemberAttributes memberAttributes = (AS400MemberAttributes)iter.next();

								// If we have found the member we were supposed to create, 
								//   then update the description if not equal to desired and then continue looping.
								if(memberAttributes.getMemberName().equals(hostFile.getMemberName()))
								{
									newMemberExists = true;

									if(!memberAttributes.getMemberDesc().equals(m_attrs.getHostInfoMbrText()))
									{
										m_dtConn.changeMemberDescription(hostFile, m_attrs.getHostInfoMbrText());
									}
									
									continue;
								}

								DataxferHostFile tempHostFile = new DataxferHostFile(hostFile.getHostName(), hostFile.getLibraryName(), hostFile.getFileName());
								tempHostFile.setMemberName(memberAttributes.getMemberName());

								m_dtConn.removeFileMember(tempHostFile);
							}

							if(!newMemberExists)
								m_dtConn.addFileMember(hostFile, m_attrs.getHostInfoMbrText());

						}
						else
							m_dtConn.changeMemberDescription(hostFile, m_attrs.getHostInfoMbrText());
					}
					else
					{
						// There is always a member, even if it's just the default string of *FIRST.
						if(hostFile.getMemberName().equals("*FIRST"))
							hostFile.setMemberName("");

						m_dtConn.createSourcePhysicalFile(hostFile, m_attrs.getHostInfoObjAuth().getDbAccessValue(), m_attrs.getHostInfoRecLen(), m_attrs.getHostInfoFileText(), m_attrs.getHostInfoMbrText());
						isSrcPF = true;
					}
				}
				
				// 2. Generate the SQL insert statement
					DataxferInsertStatement stmtgen = new DataxferInsertStatement(m_mainFrame, m_attrs, hostFile, m_fieldList, isSrcPF);

					// Go ahead and cache this.  We will need it to do the setParameter() calls later
					if (null == m_fldAttrList)
						m_fldAttrList = stmtgen.getFieldAttributeList();
					
					// Set the max rows in the batch.  Keep the batch size to 16M or less
					m_maxRowsInBatch = Math.min(100, DataxferConst.SIZE_16M / (stmtgen.getRecordLength() + (m_fieldList.size() * 2)));

					if (!m_device.isExternal())
					{
						m_reader = m_attrs.getClientInfoClientFileType().getInputReader();
					}

					// Initialize the reader, using the DataxferDataFile.
					if (m_reader == null)
						throw DataxferException.unsupportedOrInvalidFileType();
					
					m_reader.initReader(m_attrs);
				
				
				// Initialize cache
				m_charTypesCache.putAll(DttCharDataTypes.getHashMap());
				m_numericTypesCache.putAll(DttNumericDataTypes.getHashMap());
				m_binaryTypesCache.putAll(DttBinaryDataTypes.getHashMap());
				
				// 3. Store column numbers and types for error reporting and validation purposes
				int len = m_fieldList.size();
				boolean hasGotDatalink = false;
				for (int i = 0; i < len; i++)
				{
					// Field i of the FDF is matched to attribute i of the insert statement, so
					// both lists must be the same length and in the same order.
					String dbFieldTypeStr = m_fldAttrList.get(i).getFieldType();
					// Need to special case VARG since JDBC returns VARGRAPHIC for it and the getEnum() will not search properly w/o using toString() of the enum.
					// Even changing the String match for VARGRAPHIC to VARG won't work currently since SetParameter() expects one of the enum types...
					if (0 == dbFieldTypeStr.compareToIgnoreCase(DttCharDataTypes.VarGraphic.toString()))
						dbFieldTypeStr = DttCharDataTypes.VarGraphic.getStringValue();
					
					DttCharDataTypes charType = getCharEnum(dbFieldTypeStr);
					DttNumericDataTypes numType = getNumericEnum(dbFieldTypeStr);
					DttBinaryDataTypes binType = getBinaryEnum(dbFieldTypeStr);
					// Each field must map to a known char, numeric or binary type, or the upload
					// stops before any data is sent.
					if (null == charType && null == numType && null == binType)
					{
						// Unknown data type returned from getFieldType().
						DataxferClientEnv.logSevere("Unknown data type returned from getFieldType(): " + dbFieldTypeStr);
						throw DataxferException.unsupportedDatabaseFieldType(dbFieldTypeStr);
						
					}
					if (null != charType)
					{
						m_fieldTypeEnums.add(charType);
						if (charType == DttCharDataTypes.Datalink)
							hasGotDatalink = true;
					}
					else if (null != numType)
					{
						m_fieldTypeEnums.add(numType);
					}
					else
					{
						m_fieldTypeEnums.add(binType);
					}
				}
		
				// 4. Get the query input for the insert statement.
				
					m_queryInput = m_dtConn.getQueryInput(stmtgen.getInsertText());
					/*
					 * Extended indicator support: if the host supports extended indicators, setParameterDefault() can be
					 * used to pass a default value for a parameter whose field doesn't allow null values.
					 */
					m_serverSupportsExtendedIndicators = m_queryInput.serverSupportsExtendedIndicators();

					/* 
					 * Disable extended indicator support if the field list contains a DATALINK field, so that a missing value 
					 * is passed to the host the same way as with a setParameter(parameterNumber, null) statement.
					 */
					if (hasGotDatalink)
					{
						m_serverSupportsExtendedIndicators = false;
						DataxferClientEnv.logInfo("Extended indicator support is disabled because the INSERT statement contains a DATALINK column.");
					}
				
					/*
					 * Ensure that the FDF used for the upload matches the fields of the source physical file.
					 */
					if (m_attrs.getClientInfoUseOrSaveFdf() && isSrcPF)
					{
						// An FDF used with a source physical file must hold either the single
						// source data field, which must match the third database field, or all
						// three fields in database order.
						if (1 == m_fieldList.size())
						{
							// Field is only the SRCDTA field
							if (!m_fieldList.get(0).getFieldName().equalsIgnoreCase(m_fldAttrList.get(2).getFieldName()))
								throw DataxferException.fdfInvalid(null);			
						}
						else if (3 == m_fieldList.size())
						{
							for (int idx=0; idx<m_fieldList.size(); idx++)
								if (!m_fieldList.get(idx).getFieldName().equalsIgnoreCase(m_fldAttrList.get(idx).getFieldName()))
									throw DataxferException.fdfInvalid(null);
						}					
						else
							throw DataxferException.fdfInvalid(null);
					}
				
				switch(m_attrs.getHostInfoCrtOpt())
				{
					case NewMember:
						if (hostFile.getMemberName().isEmpty())
						{
							throw DataxferException.memberMissing(null);  
						}									
						m_dtConn.addFileMember(hostFile, m_attrs.getHostInfoMbrText());
						break;
					case ReplaceMember:
						// Replace first checks that the member exists and then clears it, so
						// existing rows are deleted before any new row is sent.
						m_dtConn.findHostMember(hostFile);
						m_dtConn.clearFileMember(hostFile);
						break;
					case AppendMember:
						m_dtConn.findHostMember(hostFile);
						
						if (isSrcPF)
						{
							InquiryChoice inqChoice = InquiryChoice.OK;
							// The duplicate-sequence prompt is shown only for this interface when
							// warnings are on; otherwise the append goes ahead.
							if (Cwbtf_To == getRequestInterface() && m_attrs.getPropertiesShowWarnings())
							{
								AcsInquiryMessage msg = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE, 
										new InquiryChoice[]{InquiryChoice.OK, InquiryChoice.CANCEL});

								inqChoice = DataxferClientEnv.getEnvironmentInstance().handleAcsInquiryMessage(m_mainFrame, msg);
							}
							
							if (InquiryChoice.CANCEL == inqChoice)
							{
								m_isComplete = true;
								return;
							}
						}
						
						break;
					default:
						break;
				}
				
				/*
				 * Override the host file to the selected member; the overrides are removed at the end.
				 */
				if(!hostFile.getMemberName().isEmpty())
				{
					m_dtConn.addFileOverride(hostFile);
					m_mbrOverrideList.add(hostFile);
				}
				
				if(!isCanceled())
					uploadData(isSrcPF);

				// Process warnings
				for(DataxferWarning warn : m_warnList)
					processWarning(warn);
				
				m_isComplete = true;
				Date endDate = new Date(System.currentTimeMillis());
				DataxferClientEnv.logInfo("End DataxferUpload Request" + "\n" +
										  "Start_time: " + startDate +"\n" +
										  "  End_time: " + endDate + "\n");
				
				if(!m_reader.isClosed())
					m_reader.close();

				if (m_attrs.getPropertiesNotify())
				{
					String numRows = m_numFmt.format(m_totalRowCnt);
					String timeDelta = DataxferUtil.getTimeDelta(startDate, endDate, m_attrs.getOptionsTimeSep().getStringValue());
					String [] inserts = new String[2];
					inserts[0] = timeDelta;
					inserts[1] = numRows;
					if (Cwbtf_To == getRequestInterface())
					{
						AcsInquiryMessage msg = new AcsInquiryMessage (AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE, inserts, 
							new InquiryChoice[] { InquiryChoice.OK });
						DataxferClientEnv.getEnvironmentInstance().handleAcsInquiryMessage(m_mainFrame, msg);
					}
					else if (Rfrompcb == getRequestInterface())
					{
						AcsMessage msg = new AcsMessage (MESSAGETYPE.INFORMATION_MESSAGE, 
						AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE, 
						inserts);
						DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(null, msg);
					}
				}
			}
			else
			{
				throw DataxferException.needFDF(null);
			}
		}

		// Clean up resource...
		finally
		{
			//Reader close - Should only close unclosed readers, if user chooses to cancel the upload
			if(null != m_reader && !m_reader.isClosed())
				m_reader.close();
			
			// Close the batched QueryInput object
			if(null != m_queryInput)
			{
				try 
				{
					// isClosed can itself throw; that case is ignored, while a failing close is
					// logged.
					if(!m_queryInput.isClosed())
					{
						try
						{
							m_queryInput.close();
						}
						catch (AS400DatabaseException e)
						{
							DataxferClientEnv.logSevere(e);
						}
					}
				}
				catch (AS400DatabaseException e)
				{/*Do Nothing*/}
			}			

			//Remove override files
			for(DataxferHostFile hostFile : m_mbrOverrideList)
			{
				try 
				{
					m_dtConn.removeFileOverride(hostFile);
				}
				catch (DataxferException e) 
				{
					DataxferClientEnv.logSevere(e);
				}
			}
		}
	}
	

	/**
	 * 
	 * @param inputDevice
	 */
	public synchronized void executeUploadRequest(DataxferDevice inputDevice)
	{
		DataxferUploadEvent startEvent = null;
		try
		{
			m_device = inputDevice;
			// An external device is sent the start event and wrapped as the reader before the
			// request runs. The event records success only for a warning.
			if(!m_device.isActivated())
				m_device.activate();

			if (m_device.isActivated())
			{
				if (m_device.isExternal())
				{
					DataxferDeviceExternal externalDevice = (DataxferDeviceExternal)m_device;
					startEvent = new DataxferUploadEvent(Execute, m_attrs, m_uniqueID);
					externalDevice.performAction(startEvent);
					m_reader = new DataxferReaderExternal(externalDevice);
				}
				executeUploadRequest();
			}
		}
		catch (DataxferWarning dwe)
		{
			// A warning still counts as a successful action for the external device.
			if (null != startEvent)
			{
				startEvent.setIsActionSuccess(true);
				startEvent.setIsActionComplete(true);
			}
			processWarning(dwe);
		}
		catch (DataxferException e)
		{
			if (null != startEvent)
			{
				startEvent.setIsActionSuccess(false);
				startEvent.setIsActionComplete(true);
			}
			processDataxferException(e);
		}
		catch(AS400DatabaseException e)
		{
			if(null != startEvent)
			{
				startEvent.setIsActionSuccess(false);
				startEvent.setIsActionComplete(true);
			}			
			m_hasException = true;
			m_isComplete = true;
			notifyDeviceToCancel();
			DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
			DataxferClientEnv.logSevere(e);
			env.handleAcsException(m_mainFrame, DataxferException.databaseAccessException(e));
		}
		finally
		{
			// cleanup
			if (null != startEvent)
			{
				startEvent.setIsActionComplete(true);
			}
			// Mark the request complete on every exit path.
			m_isComplete = true;
		}
	}
	
	public void cancelRequest()
	{
		// Uses its own lock rather than the object monitor, so cancel is not blocked while the
		// synchronized executeUploadRequest is running.
		synchronized (m_internalLock) 
		{
			notifyDeviceToCancel();
			
			setRequestCancel(true);

			//close open reader and connections...
			if(null != m_reader && !m_reader.isClosed())
				m_reader.close();	
			
			m_isComplete = true;
		}
	}
	
	public boolean hasWarning()
	{
		return m_hasWarning;
	}

	public boolean hasException()
	{
		return m_hasException;
	}
	
	public boolean isComplete()
	{
		return m_isComplete;
	}
	
	public String getRowStatus()
	{
		return m_numFmt.format(m_totalRowCnt);
	}

	public synchronized void initConnection(DataxferOrigin origin, boolean isAutoRequest)
	{
		//Verify that connection can be established
		m_isComplete = false;
		// Flags are reset so the same object can be reused for another request.
		m_hasWarning = false;
		m_hasException = false;
		
		try
		{
			DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
			String hostName = m_attrs.getHostInfoHostName();

			/*
			 * Copy the date, time and decimal settings of the FDF into the attributes before the database
			 * connection is obtained with them.
			 */
			updateConnectionAttrsFromFDF();
						
			m_dtConn = env.getDatabaseConnection(m_mainFrame, hostName, m_attrs);
			m_dtConn.updateLibListFromConnAttrs();
			
			if (isAutoRequest)
			{
				AcsAppAdmin.verifyUserAllowed(m_dtConn.getSystem(), AcsAppAdmin.AdPermissions.DT_AUTOS_UPLOAD);
			}
			else
			{
				AcsAppAdmin.AdPermissions permission = AcsAppAdmin.AdPermissions.DT_GUI_UPLOAD;

				switch(origin)
				{
					case Excel_To:
					case Calc_To:
					case Cwbtf_To:
						break;
					case Rfrompcb:
						permission = AcsAppAdmin.AdPermissions.DT_CMDLINE_UPLOAD;
						break;
					case External:
						permission = AcsAppAdmin.AdPermissions.DT_ADDIN_UPLOAD;
						break;
					default:
						{
							String str = "DataxferUpload.initConnection - unrecognized DataxferOrigin value.";
							DataxferClientEnv.logInfo(str);
							throw DataxferException.internalError(AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN);
						}
					}
				AcsAppAdmin.verifyUserAllowed(m_dtConn.getSystem(), permission);
			}
			
			// NewMember needs no permission beyond the upload permission checked above.
			if (m_attrs.getHostInfoCrtOpt() != NewMember)
			{
				AcsAppAdmin.AdPermissions permission;
				switch (m_attrs.getHostInfoCrtOpt())
				{
					case NewFile:
						permission = AcsAppAdmin.AdPermissions.DT_UPLOAD_CREATEBASEDON;
						break;
					case ReplaceMember:
					case AppendMember:
						permission = AcsAppAdmin.AdPermissions.DT_UPLOAD_APPENDREP;
						break;
					default:
						{
							String str = "DataxferUpload.initConnection - unrecognized CrtOpt value.";
							DataxferClientEnv.logInfo(str);
							throw DataxferException.internalError(AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT);
						}
					}
				AcsAppAdmin.verifyUserAllowed(m_dtConn.getSystem(), permission);
			}
			
		} catch (DataxferException e)
		{
			m_hasException = true;
			m_isComplete = true;
			DataxferClientEnv environmentInstance = DataxferClientEnv.getEnvironmentInstance();
			DataxferClientEnv.logSevere(e);
			environmentInstance.handleAcsException(m_mainFrame, e);
			
		} catch (Exception e) {
			m_hasException = true;
			m_isComplete = true;
			DataxferClientEnv environmentInstance = DataxferClientEnv.getEnvironmentInstance();
			DataxferException e2 = DataxferException.createException(e);
			DataxferClientEnv.logSevere(e2);
			environmentInstance.handleAcsException(m_mainFrame, e2);
		}
	}

	/**
	 * Uploads the cells of the current sheet to the host file in batches.
	 * 
	 * @param iter The iterator for the reader.
	 * @param sheetNum The 1-based number of the current sheet.
	 * @throws AS400DatabaseException 
	 * @throws DataxferException 
	 */
	private void upload(Iterator <DataxferFileCell> iter, int sheetNum) throws AS400DatabaseException, DataxferException {

		// The configured start row applies only to the first sheet; later sheets are tracked from
		// row 1.
		int prevRowNum = (m_useSheetStartPos && sheetNum == 1) ? m_sheetRowStart : 1;
		// One before the start column, so a cell in the start column counts as the next column
		// with no gap to fill.
		int prevColNum = m_sheetColStart - 1;
		DataxferFileCell cell = null;
		m_rowCnt = 0;

		int fldListSize = m_fieldList.size();
		if(m_firstRowContainsHeaders)
		{
			// When the first row held headers, they were already taken out of the cell cache.
			// Setting the previous column to the last column of that row means the first data cell
			// falls into the new-row branch without padding the header row. For 3 fields starting
			// at column 2 this is 3 + 2 - 1 = 4.
			prevColNum = m_useSheetStartPos ? fldListSize + m_sheetColStart - 1 : fldListSize;
		}
		
		/*
		 * Read all data from the file/spreadsheet
		 */
		while (hasNextCell(iter))
		{
			cell = getNextCell(iter);
			if (cell == null)
				break;

			int currColNum = cell.getColumnNumber();
			int currRowNum = cell.getRowNumber();
			String cellStr = cell.toString();

			// The column limit is checked only when no start position is configured.
			if(currColNum > (fldListSize + m_sheetColStart) && !m_useSheetStartPos)
			{
				DataxferClientEnv.logSevere("The number of columns in the client file is larger than the number of fields in the host file.");
				throw DataxferException.fdfMismatch();
			}
			
			if (currRowNum == prevRowNum)
			{
				// Cells left of the start column or right of the calculated end column are
				// skipped, but they still move the position, so later gap filling is measured from
				// them.
				if (currColNum > m_calcSheetColEnd || currColNum < m_sheetColStart)
				{
					prevColNum = currColNum;
					prevRowNum = currRowNum;
					continue;
				}
				
				else if (currColNum != prevColNum + 1)
				{
					// The current row doesn't contain data for all fields.  Need to populate the data for the fields that have no data for this row.
					// Note that the difference between the current column position and previous column position may be more than one.  In that case, we need to know 
					// by how much and not just increment the field position by 1.
					int diff = currColNum - prevColNum;
					// The gap is filled up to and including the current column, so for a start
					// column of 1, previous column 2 and current column 5, fields 3, 4 and 5 are
					// set to null or default. Field 5 is then set again from this cell below.
					for (int i = 1; i <= diff; i++)
					{
						setNullOrDefault(prevColNum + i - m_sheetColStart + 1);
					}
				}
			}
			else if(currRowNum < prevRowNum)
			{
				// A row number lower than the previous one is skipped and only resets the
				// position; no row is added for it.
				prevColNum = currColNum;
				prevRowNum = currRowNum;
				continue;
			}
			else
			{
				/*
				 * When sheet start row, column are configured, the start row, column of the sheet may not be equal to 1, 1.
				 * The set of blank value should start from the configured start row & column, instead of 1, 1.
				 */
				if (prevColNum < m_calcSheetColEnd)
				{
					int diff = m_calcSheetColEnd - prevColNum;
					for (int i = 1; i <= diff; i++)
					{
						setNullOrDefault(prevColNum + i - m_sheetColStart + 1);
					}
					
					addRowToBatch();
				}

				// The current row position is past the previous row, therefore the current row isn't in the spreadsheet.
				int diff = currRowNum - prevRowNum;

                                // Only rows strictly between the previous and current row are sent
                                // as blank rows. For previous row 3 and current row 6, diff is 3
                                // and rows 4 and 5 are added with every field null or default.
                                for (int k = 1; k < diff; k++)
                                {
					final int currentColEnd = fldListSize; 
					for (int i=1; i <= currentColEnd; i++)
					{
						setNullOrDefault(i);
					}
					addRowToBatch();
				}

				// Leading columns of the new row before the first cell are padded, so every
				// parameter has a value when the row is added.
				if (currColNum != m_calcSheetColBegin)
				{
					for (int i = m_calcSheetColBegin; i < currColNum; i++)
					{
						setNullOrDefault(i - m_sheetColStart + 1);
					}
				}
			}
			
			if (cellStr == null)
			{
				prevColNum = currColNum;
				prevRowNum = currRowNum;

				setNullOrDefault(currColNum - m_sheetColStart + 1);
			}
			else 
			{
				if(cell.isTypeNumeric())
				{
					// The index is 0-based from the start column; binary fields keep the raw cell
					// text, other types get zeros stripped using the decimal separator.
					AcsIniFileValue type = m_fieldTypeEnums.get(cell.getColumnNumber() - m_sheetColStart);
					if(type != DttBinaryDataTypes.Binary && type != DttBinaryDataTypes.Varbinary)
					{
						String numDecimalSep = m_attrs.getOptionsDecimalSep().getStringValue();
						cellStr = DataxferUtil.stripZeros(cell.toString(), numDecimalSep);
					}
					try
					{
						BigDecimal bd = new BigDecimal(cellStr);
						int scale = bd.scale();
						DataxferFieldDef des = m_fieldList.get(currColNum - m_sheetColStart);
						FdfFieldType ftype = des.getFieldType();
						int o_scale = des.getFieldScale();
						
						switch (ftype)
						{
						case IeeeSingle:
						case IeeeDouble:
						case DecfloatNarrow:
						case DecfloatWide:
							break;
						default:
							// Floating and decimal-float fields have no fixed scale and skip this
							// check. Other fields warn when the cell has more fraction digits than
							// the field. Warnings stop once the list holds m_max_warnings entries.
							if (scale > o_scale)
							{
								if (m_warnList.size() < m_max_warnings)
									m_warnList.add(DataxferWarning.TooManyDigits("" + cell.getRowNumber(), "" + cell.getColumnNumber(), des.getFieldName()));

								if (m_attrs.getPropertiesRoundDecimals())
								{
									bd = new BigDecimal(cellStr);
									// Rounding is done only when the user asked for it; for
									// example 1.235 with field scale 2 becomes 1.24. Otherwise the
									// longer value is sent as is.
									bd = bd.setScale(o_scale, RoundingMode.HALF_UP);
									cellStr = bd.toString();
								}
							}

							break;
						}
					}catch(NumberFormatException e){
						// A cell that is not a valid number is only logged, and the text is still
						// passed on below.
						DataxferClientEnv.logSevere(e);
					}
				}
				isValidWithDatabase(cell);

				prevColNum = currColNum;
				prevRowNum = currRowNum;

				// Query parameters are 1-based. A cell in the start column maps to parameter 1.
				int ind = currColNum - m_sheetColStart + 1;
				if (cell.isTypeDate())
				{
					java.sql.Date dateStamp = new java.sql.Date(cell.getDateValue().getTime());
					m_queryInput.setParameterDate(ind, dateStamp, Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale()));
				}
				else if (cell.isTypeTime())
				{
					Time time = new Time(cell.getDateValue().getTime());
					m_queryInput.setParameterTime(ind, time, Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale()));
				}
				else
				{
					try 
					{
						// Unless tabs are to be preserved, convert them to spaces.
						if(!m_attrs.getPropertiesConvPreserveTabs() && cellStr.indexOf('\t') >= 0)
						{
							cellStr = cellStr.replace('\t', ' ');
						}
					
						m_queryInput.setParameter(ind, cellStr);
					}
					catch (AS400DatabaseException e) 
					{
						// Only these two SQL state and error code pairs are turned into a
						// data-too-long error naming the row, column and field.
						if((e.getSQLState().equals("22001") && e.getErrorCode() == 0) || (e.getSQLState().equals("07006") && e.getErrorCode() == -99999))
						{
							throw DataxferException.dataTooLongForField(e, "" + cell.getRowNumber(), "" + cell.getColumnNumber(), m_fieldList.get(ind-1).getFieldName());
						}
						throw e;
					}
				}
			}
			
			prevColNum = currColNum;
			prevRowNum = currRowNum;

			// Should we try to upload this row yet?
			if (currColNum == m_calcSheetColEnd)
			{
				// This row is valid...persist this row
				addRowToBatch();
			}
		}

		// At the end of the spreadsheet, we need to make sure to end off the bottom, right corner.
		// But don't save the last row unless there really was values, otherwise the upload will be done with an entry
		//   for each of the empty rows.
		if(prevColNum < m_calcSheetColEnd && (prevRowNum > m_sheetRowStart || prevColNum > m_sheetColStart || (null != cell && null != cell.getData())))
		{
			int diff = m_calcSheetColEnd - prevColNum;
			for (int i = 1; i <= diff; i++)
			{
				setNullOrDefault(prevColNum + i - m_sheetColStart + 1);
			}
			
			addRowToBatch();
		}

		// Flush any remaining data for batched uploads
		if (m_rowCnt > 0)
		{
			m_dtConn.executeBatch(m_queryInput);
			
			m_totalRowCnt += m_rowCnt;
			m_rowCnt = 0;
		}
	}
	

	private void uploadSource(Iterator <DataxferFileCell> iter) throws AS400DatabaseException, DataxferException
	{
		int rowNumber = 1;
		m_rowCnt = 0;
		DataxferFileCell cell = null;
		int currRowNum = 1;
		int prevRowNum = 1;

		// Get numeric decimal separator from attrs.
		String numDecimalSep = m_attrs.getOptionsDecimalSep().getStringValue();
		
		while(hasNextCell(iter))
		{
			cell = getNextCell(iter);
			String cellStr = cell.toString();
			
			currRowNum = cell.getRowNumber();

			// Rows missing between two cells become empty source lines with their own sequence
			// numbers. For previous row 4 and current row 7, two blank lines are added.
			if (currRowNum != prevRowNum + 1)
			{
				// The current row number is past the previous row number, therefore, the current row number isn't in the sheet.
				int diff = currRowNum - prevRowNum;
				for(int i = 1; i < diff; i++)
				{
					// Source rows get a running sequence number, not the sheet row number. Row 7
					// with a "." separator gives "00007.00", and parameter 2 is always "0".
					m_queryInput.setParameter(1, String.format("%05d%s00", rowNumber, numDecimalSep));
					m_queryInput.setParameter(2, "0");
					setNullOrDefault(3);
					
					addRowToBatch();
					
					rowNumber++;
				}
			}
			
			prevRowNum = currRowNum;
			m_queryInput.setParameter(1, String.format("%05d%s00", rowNumber, numDecimalSep));
			m_queryInput.setParameter(2, "0");

			if (cellStr == null)
			{
				setNullOrDefault(3);
			}
			else 
			{
				// Check to see if the data will be larger than the source physical file record length
				int recLen = m_fieldList.get(0).getFieldLen();
				// Data longer than the source field length records a truncation warning and then
				// stops the upload with an error.
				if(cellStr.length() > recLen)
				{
					// This data is going to be too large for the source data field.
					addDataxferTruncationWarning(m_fieldList.get(0).getFieldName());
					throw DataxferException.valueTooLarge(m_fieldList.get(0).getFieldName());
				}
				m_queryInput.setParameter(3, cellStr);
			}

			addRowToBatch();

			rowNumber++;
		}

		// Flush any remaining data for batched uploads
		if (m_rowCnt > 0)
		{
			m_dtConn.executeBatch(m_queryInput);

			m_totalRowCnt += m_rowCnt;
			m_rowCnt = 0;
		}
	}
	
	private void uploadData(boolean isSourcePhysicalFile) throws AS400DatabaseException, DataxferException
	{
		/*
		 *  Assume we should load the data initially
		 */
		boolean loadData = true;
		DataxferFileCellIterator iter = m_reader.iterator();
		int sheetNum = 0;
		if (m_attrs.getClientInfoClientFileType().isFileTypeSpreadsheet())
		{
			// If the client has provided a spreadsheet starting position, we need to calculate the spreadsheet column number corresponding to the alpha coordinate
			m_useSheetStartPos = m_attrs.getClientInfoUseSpreadsheetStartPosition();
			m_useSheetEndPos = m_attrs.getClientInfoUseSpreadsheetEndPosition();
			m_sheetColStart = m_useSheetStartPos ? DataxferUtil.getSpreadsheetColumnNumber(m_attrs.getClientInfoSpreadsheetColumnStart()) : 1;
			m_sheetRowStart = m_useSheetStartPos ? m_attrs.getClientInfoSpreadsheetRowStart() : 1;
			// Without an end position the end column is 1. Only processColumnHeaders reads it,
			// through the expected header count.
			m_sheetColEnd = m_useSheetEndPos ? DataxferUtil.getSpreadsheetColumnNumber(m_attrs.getClientInfoSpreadsheetColumnEnd()) : 1;
		}
		else
		{
			m_sheetColStart = 1;
			m_sheetRowStart = 1;
			m_sheetColEnd = m_fieldList.size();
		} 
		
		// Last column of the data area. For 4 fields starting at column 3 this is 4 + 3 - 1 = 6.
		m_calcSheetColEnd = m_useSheetStartPos ? m_fieldList.size() + m_sheetColStart - 1: m_fieldList.size();
		m_calcSheetColBegin = m_useSheetStartPos ? m_sheetColStart : 1;  
		
		// Handle spreadsheet with 1 or more sheets
		do
		{
			sheetNum++;

			/*
			 * On reaching the second sheet, decide whether the extra sheets are to be loaded.
			 */
			if (2 == sheetNum)
			{
				switch (m_attrs.getClientInfoSpreadsheetSendExtraSheets()) 
				{
					case Prompt :
						// Prompt user for loading extra sheets
						AcsInquiryMessage msg = new AcsInquiryMessage (AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS, 
								new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO });
								
						loadData = DataxferClientEnv.getEnvironmentInstance().handleAcsInquiryMessage(m_mainFrame, msg).equals(InquiryChoice.YES);
						break;
	
					case SendAll :
						// Upload all sheets to host
						loadData = true;
						break;
						
					case OneSheetOnly :
						// Don't upload extra sheets to host
						loadData = false;
						break;
					default :
						break;
				}
			}
			
			if (loadData)
			{
				// Process column headings, if exists
				if(m_reader.supportsColumnHeaders())
					processColumnHeaders(iter);

				// Send data
				if(isSourcePhysicalFile && m_fieldList.size() == 1)
					uploadSource(iter);
				else
					upload(iter, sheetNum);
			}
		} while (iter.advanceNextSheet());
	}
	
	
	
	/**
	 * Performs the required duty of determining whether the first row of the spreadsheet contains column headers or just normal data.
	 * If we determine that the row contains column headers, the cells in that row are not included in the batch.
	 * 
	 * @param iter The iterator for the reader.  Must use the same iterator to utilize the cell cache.
	 * 
	 * @throws AS400DatabaseException
	 * @throws DataxferException
	 */
	private void processColumnHeaders(Iterator <DataxferFileCell> iter) throws AS400DatabaseException, DataxferException 
	{
		int expectedNumHeaders = m_fieldList.size();
		// Both positions set: the header count is the column span, for example start B and end D
		// give 3. With only an end position it is the end column number. Otherwise it is the field
		// count.
		if(m_useSheetStartPos && m_useSheetEndPos)
			expectedNumHeaders = m_sheetColEnd - m_sheetColStart + 1;
		else if(!m_useSheetStartPos && m_useSheetEndPos)
			expectedNumHeaders = m_sheetColEnd;

		int numMatchingHeaders = 0;
		int rowNumber = 0;
		DataxferFileCell aCell = null;

		if (iter.hasNext())
		{
			// Use cell and it's column as the loop control instead of numExpectedHeaders.  This is because Gnumeric can have an empty 
			// first row or column and the heading start position is based on it's column... We need to offset the comparison since 
			// the heading/field along the way may not be in the sheet.
			
			aCell = iter.next();
			// This counter holds column numbers, starting at the first cell's column, and stops
			// the scan at the calculated last column.
			rowNumber  = aCell.getColumnNumber();
			
			while (null != aCell)
			{
				// The cell could be a column header.  Create a cell in the cache.
				int cellCol = aCell.getColumnNumber() - m_sheetColStart;
				String cellStr = aCell.toString();
				
				// Every scanned cell is cached so that it can be replayed as data if the row turns
				// out not to be headers.
				m_cellCache.add(aCell);

				// The cell's column minus the start column must be a valid index into the field
				// list.
				String fieldName = m_fieldList.get(cellCol).getFieldName();
				String columnHeading = m_fieldList.get(cellCol).getColumnHeading();
				
				// Compare the cell to the field name
				if (null != cellStr && cellStr.trim().compareToIgnoreCase(fieldName.trim()) == 0)
				{
					// If it's the same, then we have found a matching column header for this field.
					numMatchingHeaders++;
				}
				// Compare the cell to the column heading, if it exists.
				else if(null != cellStr && AcsStringUtil.isValidNonEmptyString(columnHeading) && cellStr.trim().compareToIgnoreCase(columnHeading.trim()) == 0)
				{
					// If it's the same, then we have found a matching column header for this field.
					numMatchingHeaders++;
				}
				
				if (rowNumber < m_calcSheetColEnd)
				{
					aCell = iter.hasNext() ? iter.next() : null;
					rowNumber++;
				}
				else
				{
					// No more in this row
					break;
				}
			}
		}
		
		// The row counts as headers only when the number of matches equals the expected count
		// exactly. Then that many cached cells are dropped so they are not uploaded.
		if (numMatchingHeaders == expectedNumHeaders)
		{
			m_firstRowContainsHeaders = true;
			
			for(int i=0; i<expectedNumHeaders; i++)
			{
				m_cellCache.remove(0);
			}
		}
	}
	
	
	/*
	 ********************************************************************************************************************************************
	 * Private Helper Methods
	 ********************************************************************************************************************************************/
	private void notifyDeviceToCancel()
	{
		if(null != m_device && m_device.isActivated() && m_device.isExternal())
			((DataxferDeviceExternal)m_device).performAction(new DataxferUploadEvent(Cancel, m_attrs, m_uniqueID));		
	}

	/**
	 * 
	 * @param warn
	 */
	private void processWarning(DataxferWarning warn) 
	{
		m_hasWarning = true;
		DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
		DataxferClientEnv.logWarning(warn);

		if (m_attrs.getPropertiesShowWarnings())
			env.handleAcsException(m_mainFrame, warn);
	}	

	/**
	 * 
	 * @param hostFile
	 * @return
	 * @throws DataxferException 
	 */
	private DataxferFDFFile getSourcePhysicalFileDescFile(DataxferHostFile hostFile) throws DataxferException
	{
		// Create a simple description file with the source data field.
		DataxferFDFFile fdfFile = new DataxferFDFFile();

		if(null == m_fldAttrList)
		{
			// Assuming the file is a source physical file, we can use prepared statements, which can be much faster for large files.
			m_fldAttrList = m_dtConn.retrieveFieldAttributesUsingPreparedStatement(hostFile, "*ALL");
		}
		
		// Only the SRCDTA field is added to the generated FDF, with its database length.
		for (AS400FieldAttributes attrs : m_fldAttrList)
		{
			if (attrs.getFieldName().equalsIgnoreCase("SRCDTA"))
			{
				fdfFile.addFieldForSourcePhysicalFile(attrs.getFieldLen());
			}
		}

		return fdfFile;
	}

	private void isValidWithDatabase(DataxferFileCell cell) throws DataxferException
	{
		AcsIniFileValue[] validTypeList = null;
		AcsIniFileValue field = m_fieldTypeEnums.get(cell.getColumnNumber() - m_sheetColStart);
		
		// Pick the field types allowed for the cell type
		switch (cell.getCellType())
		{
			case Date :
				validTypeList = m_validDateTypes;
				break;
	
			case Time : 
				validTypeList = m_validTimeTypes;
				break;

			case Character : 
				validTypeList = m_validCharTypes;
				break;

			case Numeric : 
				validTypeList = m_validNumericTypes;
				break;
			// Formula and undefined cells allow no field type, so they always fail the check.
			case Formula :
				validTypeList = m_validOtherTypes;
				break;
			case Undefined :
				validTypeList = m_validOtherTypes;
				break;
			default :
					break;	
		}
		
		// Search if the data type being updated is in the list of valid types.
		boolean validTypeMapping = false;
		for (AcsIniFileValue type : validTypeList)
		{
			if (field == type)
			{
				validTypeMapping = true;
				break;
			}
		}
		
		if (!validTypeMapping)
		{
			// A character cell holding numeric text may still be sent to a numeric field.
			if (cell.getCellType() == DtSpreadsheetCellType.Character && field instanceof DttNumericDataTypes && DataxferUtil.isNumeric(cell.getData()))
			{
				return;
			}   

			// If you reach here then there is a mismatch, where the value in the cell is 
			// not allowed to be mapped to its  corresponding database field.
			String fieldName = m_fieldList.get(cell.getColumnNumber() - m_sheetColStart).getFieldName();
			DataxferClientEnv.logSevere((new AcsMessage (MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST,
					new String[] {field.toString(), cell.getCellType().toString(), fieldName})).toString());
			throw DataxferException.fdfMismatch();
		}
	}

	/**
	 * Set the field identified to the specified value (which indicates either NULL or default value).
	 * @param fieldIndex The 1-based index of fields in the database.
	 * @throws AS400DatabaseException 
	 */
	private void setNullOrDefault(int fieldIndex) throws AS400DatabaseException
	{
		boolean badType = false;;

		// Order of choice: null for nullable fields, the server default when extended indicators
		// are on, else a value chosen by type.
		if (m_fldAttrList.get(fieldIndex-1).isFieldNullable())
		{
			m_queryInput.setParameter(fieldIndex, null);
		}
		else if (m_serverSupportsExtendedIndicators)
		{
			m_queryInput.setParameterDefault(fieldIndex);
		}
		else
		{
			// The field is not nullable and extended indicators can't be used, so supply a default value for its type.
			String s = m_fldAttrList.get(fieldIndex-1).getFieldType();
			DttCharDataTypes charType = getCharEnum(s);
			DttNumericDataTypes numericType = getNumericEnum(s);
			DttBinaryDataTypes binType = getBinaryEnum(s);
			
			if (null == charType && null == numericType && null == binType)
			{
				// Unknown data type returned from getFieldType().
				badType = true;
			}
			else if (null != numericType)
			{
				// Numeric fields get 0
				switch (numericType)
				{
					case Bigint:
					case Decimal:
					case Double:
					case Integer:
					case Numeric:
					case Real:
					case Smallint:
					case Decfloat:
						m_queryInput.setParameter(fieldIndex, 0);
						break;
					default:
						badType = true;
						break;				
				}
			}
			else if (null != charType)
			{
				// Date, time and timestamp fields with no cell value get the current time.
				Date now = new Date();

				switch (charType)
				{
					case Char :
					case Graphic :
					case Unicode:
					case SystemDeterminesType :
						m_queryInput.setParameter(fieldIndex, " ");
						break;	
					case Datalink :
					case Varchar :
					case VarGraphic :
						m_queryInput.setParameter(fieldIndex, "");
						break;
					case Date :
						java.sql.Date date = new java.sql.Date(now.getTime());
						m_queryInput.setParameterDate(fieldIndex, date, Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale()));
						break;
					case Time :
						Time time = new Time(now.getTime());
						m_queryInput.setParameterTime(fieldIndex, time, Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale()));
						break;
					case Timestamp :
						Timestamp timeStamp = new Timestamp(now.getTime());
						m_queryInput.setParameterTimestamp(fieldIndex, timeStamp, Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale()));
						break;
					case Decfloat :
						m_queryInput.setParameter(fieldIndex, 0);
						break;
					default:
						badType = true;
						break;
				}
			}
			else
			{
				// Binary fields get 0
				m_queryInput.setParameter(fieldIndex, 0);
			}

			// An unknown type is reported to the user but not thrown. The parameter is left as it
			// was, and the upload goes on.
			if (badType)
			{
				DataxferClientEnv environmentInstance = DataxferClientEnv.getEnvironmentInstance();
				DataxferClientEnv.logSevere("Unknown data type returned from getFieldType(): " + s);
				environmentInstance.handleAcsException(m_mainFrame, DataxferException.unsupportedDatabaseFieldType(s));
			}
			
		}
	}

	private DttCharDataTypes getCharEnum(String enumType)
	{
		return (DttCharDataTypes) m_charTypesCache.get(enumType.trim());
	}

	private DttNumericDataTypes getNumericEnum(String enumType)
	{
		return (DttNumericDataTypes) m_numericTypesCache.get(enumType.trim());
	}

	private DttBinaryDataTypes getBinaryEnum(String enumType)
	{
		return (DttBinaryDataTypes) m_binaryTypesCache.get(enumType.trim());
	}

	private void addDataxferTruncationWarning(String field)
	{
		// This counter is separate from the list-size check used for the too-many-digits warnings.
		if (warningsCount < m_max_warnings)
		{
			DataxferWarning dw = DataxferWarning.DataTruncationWarning(field);
			m_warnList.add(dw);
			warningsCount++;
		}
	}

	private void addRowToBatch() throws AS400DatabaseException, DataxferException
	{
		// This row is valid...persist this row
		m_queryInput.addBatch();
		m_rowCnt++;
		
		// The batch is sent as soon as it reaches m_maxRowsInBatch rows, which keeps each batch
		// within the size limit set when the statement was built.
		if (m_rowCnt == m_maxRowsInBatch)
		{
			m_dtConn.executeBatch(m_queryInput);
			m_totalRowCnt += m_rowCnt;
			m_rowCnt = 0;
		}
	}

	/**
	 * Gets the next cell
	 */
	private DataxferFileCell getNextCell(Iterator <DataxferFileCell> iter) {
		
		DataxferFileCell cell = null;
		
		// Cells cached while checking headers are returned before any new cell from the iterator.
		// Returns null when both are empty.
		if (m_cellCache.size() > 0) {
			cell = m_cellCache.remove(0);			
		}
		else if(iter.hasNext()){
			cell = iter.next();			
		}

		return cell;
	}
	
	/**
	 * Gets the if there are more cells
	 */
	private boolean hasNextCell (Iterator <DataxferFileCell> iter){
		
		if (m_cellCache.size() > 0) {
			return true;
		}
		else if(iter.hasNext()){
			return true;			
		}
		return false;
	}

	private String getFileExtension(AcsFile file)
	{
        String ext = "";
        String s = file.getAbsolutePath();
        int i = s.lastIndexOf('.');

        // No extension when the path has no dot
        if (i >= 0 && i < s.length() - 1) {
            ext = s.substring(i);
        }

        return ext;
	}

	/**
	 * 
	 * @param e
	 */
	private void processDataxferException(DataxferException e) 
	{
		m_hasException = true;
		m_isComplete = true;

		notifyDeviceToCancel();

		DataxferClientEnv environmentInstance = DataxferClientEnv.getEnvironmentInstance();
		DataxferClientEnv.logSevere(e);
		environmentInstance.handleAcsException(m_mainFrame, e);
	}

	private void updateConnectionAttrsFromFDF() throws DataxferException
	{
		/*
		 * No need to update the connection attributes if user has not 
		 * chosen to use an FDF.
		 */
		if (m_attrs.getClientInfoUseOrSaveFdf())
		{
			DataxferFDFFile fdf = new DataxferFDFFile();
			
			try 
			{
				fdf.load(DataxferClientEnv.getDataxferFdfxFile(m_attrs));
			} 
			catch (IOException e) 
			{
				throw DataxferException.internalError(e);
			}
			
			// These FDF settings replace the ones in the attributes, so the FDF takes priority
			// over the saved request options.
			m_attrs.setOptionsDateFmt(fdf.getDateFormat());
			m_attrs.setOptionsDateSep(fdf.getDateSeparator());
			m_attrs.setOptionsDecimalSep(fdf.getDecimalSeparator());
			m_attrs.setOptionsTimeFmt(fdf.getTimeFormat());
			m_attrs.setOptionsTimeSep(fdf.getTimeSeparator());
		}
	}

}
