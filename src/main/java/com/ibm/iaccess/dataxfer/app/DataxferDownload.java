package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriter;
import com.ibm.iaccess.dataxfer.filewriters.DataxferWriterExternal;
import com.ibm.iaccess.dataxfer.gui.DataxferDownloadParameterInputDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;

@Copyright
    (
        "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.\n"
    )
//=====================================================================================
// DataTransfer/Download client application
//
//   This class performs the command line, GUI and add-in data transfer downloads.
//=====================================================================================
public class DataxferDownload extends DataxferRequest implements DataxferDataListener
{

	/**
	 * 	This method performs one or more download requests that have been saved in
	 *  files. If a user ID is given, it is used for every request, together with
	 *  the password if one is given.
	 *
	 */
    public static void executeFromFile(boolean headless, String userId, String password, String... filenames) throws DataxferException 
    {
       for (String file : filenames) {
        	
            // The progress message is shown only when the caller asked for headless mode and the
            // environment really is headless.
            if ( headless && AcsEnvironment.getEnvironment().isHeadless() ) {
            	AcsMessage msg = new AcsMessage(
            			AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
            			AcsMriKeys_acsdataxfermsg.MSG_RUNNING_SAVED_REQUEST, new String[]{file});
            	AcsMsgUtil.msg(null, new AcsMessage[]{msg});
            }
            
	        DataxferDownloadAttrs attrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Rtopcb);
	        attrs.readFile(file);
	
	        DataxferDownload dtdn = new DataxferDownload(attrs);
	        
	        // Applied after readFile, so the given user ID overrides the one saved in the file. A
	        // password is only applied together with a user ID, and an empty one keeps the saved
	        // setting.
	        if(null != userId && !userId.isEmpty()) {
	        	attrs.setPropertiesUserOption(DataxferConst.DtUserOption.UseridSpecified);
		        attrs.setPropertiesUserID(userId);
		        if(null != password && !password.isEmpty())
		        	attrs.setPropertiesUserPwd(password);
	        }
	        
	        // false means this is not an automatic download, so the Rtopcb origin requires the
	        // command line download permission.
	        dtdn.initConnection(DataxferConst.DataxferOrigin.Rtopcb, false);
	        // A connection or permission failure returns at once. Later files are not run, and
	        // closeClientEnvironment below is not reached.
	        if(dtdn.hasException())
	        	return;
	            
	        DataxferDevice device = attrs.getClientInfoOutputDevice().getDevice();
	        
	        if (null == device)
	        {
	            DataxferException dtxe = DataxferException.activeSpreadsheetNotAssociatedToDeviceException();
	            DataxferClientEnv.logSevere(dtxe);
	            DataxferClientEnv.getEnvironmentInstance().handleAcsException(dtxe);
	        }
	        else
	        {
	            // External devices are not run from saved requests. The device is still
	            // deactivated and sent Exit below.
	            if(DataxferConst.DtfOutputDevice.getElement(device) == DataxferConst.DtfOutputDevice.ExternalDevice) 
	            {
	            	
	                DataxferException dtxe = DataxferException.unsupportedDeviceException(device.toString());
	            	DataxferClientEnv.logSevere(dtxe);
	                DataxferClientEnv.getEnvironmentInstance().handleAcsException(dtxe);
	            }
	            else
	            {
	            	dtdn.executeDownloadRequest(device);
	            }
	            
	            // The device is deactivated after every file, even when the download failed or was
	            // rejected.
	            if (device.isActivated())
	            	device.deactivate();
	            
	            if (device.isExternal()) 
	            {
	            	DataxferEvent event = new DataxferEvent(DataxferEvent.DataxferActionType.Exit);
	            	((DataxferDeviceExternal)device).performAction(event);
	            }
	        }
        }
       
    	// The client environment is closed once, after all files.
    	DataxferClientEnv.getEnvironmentInstance().closeClientEnvironment();
    }

    
	/**
	 * Constructor.
	 * 
	 *   @param attributes the attributes that define the download request
	 */
    public DataxferDownload(DataxferDownloadAttrs attributes)
    {
        super(attributes.getOrigin());
        m_attrs = attributes;
    }

    /**
     * Constructor.
     * @param mainFrame the parent frame for any messages and dialogs
     * @param attributes the attributes that define the download request
     */
    public DataxferDownload(JFrame mainFrame, DataxferDownloadAttrs attributes)
    {
        super(attributes.getOrigin());
       	m_mainFrame = mainFrame;
        m_attrs = attributes;
    }

    /**
     * Request to execute a download from the host
     * This is the main method that drives the entire download request.
     */
    private void executeDownloadRequest()
    {
    	try
        {
	        // Closes a result set left over from an earlier run of this object before the new
	        // query replaces it.
	        if ((null != m_resultSet) && !m_resultSet.isClosed()) {
	            m_resultSet.close();
	            m_resultSet = null;
	        }
	    	
	        DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();
	        DataxferClientEnv.logInfo("Begin DataxferDownload Request");
	        Date startTime = new Date(System.currentTimeMillis());
	
	        // If the user has asked to cancel, return...
	        if (isCanceled())
	        {  
	            // A request canceled before the query runs is complete, but it has no exception
	            // and no warning.
	            m_isComplete = true;
	            return;
	        }
	        
	        // Run the query and open the result set
	        openStreamForDownload();
	
	        // Check whether the result set contains any rows, and keep the
	        // cursor before the first row
	        boolean emptyData = true;
	        // Checks for a first row and then steps back, so every writer still starts before the
	        // first row. This relies on a scrollable result set, because JDBC does not allow
	        // previous() on a forward-only cursor.
	        if (m_resultSet.next()) {
	            m_resultSet.previous();
	            emptyData = false;
	        }
	
	        // For the display device nothing is written here. The result set stays open, and the
	        // rows are read either by the headless display or by a caller through
	        // getResultSetForDisplay.
	        if (DataxferConst.DtfOutputDevice.getElement(m_device) == DataxferConst.DtfOutputDevice.Display) 
	        {
	    		m_isComplete = true;
	        	// No rows is also reported as an exception, so callers checking hasException treat
	        	// an empty result as a failed request.
	        	if (emptyData) {
		            AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
		            		AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA);
		           	tme.handleAcsMessage(m_mainFrame, msg);
		           	m_isComplete = true;
		           	m_hasException = true;
	        	}
	        	
	        	if (AcsEnvironment.getEnvironment().isHeadless()) {
	        		//Call Headless Display here
	        		DataxferDownloadDisplayHeadless disp = new DataxferDownloadDisplayHeadless(m_resultSet, m_attrs);
	        		disp.execute();
	        	}   
	            return;
	        }
	        else if (m_device.isExternal()) 
	        {
	
	        	// Note: other than displaying NO MATCH, there is no
	        	// additional work to be done here.
	        	if (emptyData) {
		            AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
		            		AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA);
		           	tme.handleAcsMessage(m_mainFrame, msg);
		           	m_isComplete = true;
		           	m_hasException = true;
	        	}
		            
	            // The result set is left open on purpose. The public overload sends its rows to
	            // the external device after this returns.
	            return;
	        }
	        else if (DataxferConst.DtfOutputDevice.getElement(m_device) == DataxferConst.DtfOutputDevice.File) 
	        {
	            try 
	            {
		            AcsInquiryMessage.InquiryChoice responseValue;
		            boolean proceedWithDownload = false;
		
		            // A null or blank client file name fails before the writer is looked up.
		            if( m_attrs.getClientInfoClientFile() == null ||
		            	m_attrs.getClientInfoClientFile().trim().isEmpty() ) {
		            	DataxferException dtxe = DataxferException.createExceptionWithMessage(
	        				new AcsMessage( AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
	        								AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE ) );
		            	throw dtxe;
		            }
	
		            // Determine the client file behavior in relation to the specified file to use
		            DataxferConst.DtfCrtOpt crtopt = m_attrs.getClientInfoCrtOpt();
		            DataxferConst.DtClientFileType ft = m_attrs.getClientInfoClientFileType();
		
		            // Get the writer for the file type or throw an exception if an invalid 
		            // file type was provided.
		            m_writer = ft.getOutputWriter();
		
		            if (m_writer == null ) {
		            	throw DataxferException.unsupportedOrInvalidFileType();
		            }
		
		            // With any option other than ReplaceEvenIfEmpty, an empty result leaves an
		            // existing file untouched. proceedWithDownload stays false, so nothing is
		            // written and no completion message is shown.
		            if ((crtopt != DataxferConst.DtfCrtOpt.ReplaceEvenIfEmpty) && emptyData) {
			            AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
			            		AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA);
			           	tme.handleAcsMessage(m_mainFrame, msg);
			           	m_isComplete = true;
		            }
		            else {
		            
		            	//Ensure that the file name has the proper file extension
		            	String fileName = DataxferUtil.updateFileWithExtension(m_attrs.getClientInfoClientFile()
		            					                             ,m_writer.getFileExtension());
		            	
		            	AcsFile file = DataxferClientEnv.getDataxferDataFile( fileName, m_attrs );
		            	// The name with its extension is stored back, so the later "open file"
		            	// choice uses the file that was actually written.
		            	m_attrs.setClientInfoClientFile( fileName );
			
				            // A directory with this name fails before any delete or create is
				            // attempted.
				            if (file.exists() && file.isDirectory()) {
				            	throw DataxferException.fileIsADirectory(fileName);
				            }
				
				            AcsInquiryMessage acm;
				
				            switch (crtopt)
				            {
				
				            // ReplaceFile falls through, so both replace options delete the old
				            // file first. A failed delete stops the request.
				            case ReplaceFile:
				
				            case ReplaceEvenIfEmpty:
				            	
				                if (file.exists()) {
				                    if (!file.delete()) {
				                    	throw DataxferException.fileReplaceFailed(fileName);
				                    }
				                }
				
				                try {
					            	// Spreadsheet types skip creating the file in advance and
					            	// leave it to the writer. For other types, createNewFile
					            	// returning false means the file appeared again, and that
					            	// counts as a failure.
					            	if (ft.isFileTypeSpreadsheet() || file.createNewFile()) {
				                    	proceedWithDownload = true;
				                    }
				                    else {
				                    	throw DataxferException.fileCreateFailed(fileName);
				                    }
				                    
				                } catch (IOException e) {
				                	throw DataxferException.fileCreateFailed(fileName);
				                }
				                
				                break;
				                
				            // If the file exists the user is asked first. Cancel leaves the file
				            // as it is and skips the write.
				            case CreateFile:
				                if (file.exists()) {
				                    acm =
				                        new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,
				                            fileName,
				                            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
					                        								        AcsInquiryMessage.InquiryChoice.CANCEL });
				                    responseValue = tme.handleAcsInquiryMessage(m_mainFrame, acm);

				                    switch (responseValue)
				                    {
				                    case OK:
				                        try {
				                    		// The delete result is not checked here. If it fails,
				                    		// createNewFile returns false and non-spreadsheet
				                    		// types report a create failure.
				                    		file.delete();
						                	if (ft.isFileTypeSpreadsheet() || file.createNewFile()) {	    							                
						                		proceedWithDownload = true;
						                	}
						                	else {
						                    	throw DataxferException.fileCreateFailed(fileName);
						                    }
				                        } catch (IOException e) {
				                        	throw DataxferException.fileCreateFailed(fileName);
				                        }
				                        break;
				                    default:
				                        break;
				                    }
				                }
				                else {
				                    try {
				                    	if (ft.isFileTypeSpreadsheet() || file.createNewFile()) {
				                    		proceedWithDownload = true;
				                    	}
				                    	else {
					                    	throw DataxferException.fileCreateFailed(fileName);
					                    }
				                    } catch (IOException e) {
				                    	throw DataxferException.fileCreateFailed(fileName);
				                    }
				                }
				                break;
				                
				            // Append and Update need an existing file. Otherwise the user can
				            // choose to create it or cancel the write.
				            case AppendFile:
				            case UpdateFile:
				                if (file.exists()) {
				                	proceedWithDownload = true;
				                }
				                else {
				                    acm =
				                        new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE,
				                            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
					                        								        AcsInquiryMessage.InquiryChoice.CANCEL });
				                    responseValue = tme.handleAcsInquiryMessage(m_mainFrame, acm);
				                    switch (responseValue)
				                    {
				                    case OK:
				                        try {
				                        	if (ft.isFileTypeSpreadsheet() || file.createNewFile()) {
							                	proceedWithDownload = true;
								            }
				                        	else {
				                            	throw DataxferException.fileCreateFailed(fileName);
				                            }
				                            
				                        } catch (IOException e) {
				                        	throw DataxferException.fileCreateFailed(fileName);
				                        }
				                        break;
				                    default:
				                        break;
				                    }
				                }
				                break;
	
				            // Any other creation option writes nothing.
				            default:
				            	break;
				            }
		            }
		
		        // A cancel that arrives while the file is being prepared still stops the write
		        // here.
		        if (proceedWithDownload && !isCanceled()) 
		        {
		        	try 
		        	{
		        		m_writer.write(m_attrs, m_resultSet, true);				            
		        	}
		            catch (DataxferWarning dtxw)
		            {
		            	processWarning(dtxw);
		            }
		            finally 
		            {
		            	// The member overrides are removed whether the write succeeds or throws.
		            	// Pending SQL warnings are reported as a warning, not as a failure.
		            	for (DataxferHostFile nameObj : m_mbrOverrideList) 
		            	{
		            		m_dtConn.removeFileOverride(nameObj);
		            	}
		            	
		            	if(m_resultSet != null && null != m_resultSet.getWarnings()) {
		            	    processWarning(DataxferWarning.createDbSqlWarning(m_resultSet.getWarnings()));
		            	}
		            }
		
		            Date endTime = new Date(System.currentTimeMillis());
		            DataxferClientEnv.logInfo("End DataxferDownload Request" +
		                "\nStart_time: " + startTime +
		                "\n" + "  End_time: " + endTime + "\n");
		            m_isComplete = true;
		            // Run after m_isComplete is set, so the row count shown reflects the final
		            // cursor position.
		            updateStatusBar();
		
		            if (m_attrs.getPropertiesNotify()) {
		        	    String timeDelta = 
		        	        DataxferUtil.getTimeDelta(startTime, endTime, m_attrs.getOptionsTimeSep().getStringValue()); 
		        	    String[] notifyArgs = new String[]{timeDelta			
                                     			          ,m_numFmt.format(m_rowStatus)
                           					              };
		        	
		        	    // Only the GUI origin offers the "open file" choice. All other origins
		        	    // behave as if OK was chosen.
		        	    responseValue = AcsInquiryMessage.InquiryChoice.OK;
		        	    if (getRequestInterface() == DataxferConst.DataxferOrigin.Cwbtf_From) {
		        		    AcsInquiryMessage completeMsg =
		        		        new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,
		        		            notifyArgs,
		        		            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
		        		                                                    AcsInquiryMessage.InquiryChoice.OPENFILE });
		        		    responseValue = tme.handleAcsInquiryMessage(m_mainFrame, completeMsg);
		        	    }
		        	
		        	    switch ( responseValue ) {
		        	
		        		    case OPENFILE: {
		        			    AcsFile file = new AcsFile( 
								    DataxferClientEnv.getDataxferDataFile( m_attrs.getClientInfoClientFile(), m_attrs ) );
				        	    AcsDesktop.getDesktop().open(file);
				        	    break;
				            }
		        		    default:
		        			    break;
			            }

		        	
		        	    //Command line requests get a completion message
		        	    if(getRequestInterface() == DataxferConst.DataxferOrigin.Rtopcb) {
		        		    AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
		        				                            AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,
		        				                            notifyArgs);
		        		    DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(null, msg);
		        	    }

		            }
		        }
		        saveFdf(m_resultSet.getMetaData());
		            
	            }
	            finally 
	    		{
	    			// In the File branch the result set is closed here, on every path.
	    			try {
	        			if (null != m_resultSet) {
	        				m_resultSet.close();
	        			}
	    			}
	    			catch (SQLException e) {
	    				DataxferClientEnv.logSevere(e);
	    			}
	    			
	    			m_isComplete = true;
	    		}
	        }
    		// The File branch saved the FDF before closing the result set; devices that match no
    		// branch save it here. The Display and external branches return earlier.
    		if (!m_resultSet.isClosed())
    			saveFdf(m_resultSet.getMetaData());
    	}
    	catch ( DataxferWarning dtxw) 
		{
    		
    		// A warning only sets m_hasWarning. It does not mark the request as failed.
    		processWarning(dtxw);
    	}
    	catch ( DataxferException dtxe ) 
		{
    		m_hasException = true;
    		m_isComplete = true;
    		
			// Handle download request exception
    		DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();
    		DataxferClientEnv.logSevere(dtxe);
            tme.handleAcsException(m_mainFrame, dtxe);
		}
    	catch (Exception e)
    	{
    		m_hasException = true;
    		m_isComplete = true;
    		
    		processInternalException(e);
    	}
    	finally 
		{
			// Closes the writer on every path, including the early returns above.
			if (null != m_writer && !m_writer.isClosed()) {
				m_writer.close();
			}
		}
    }
    
   // Executes the download request and, for an external device, sends the data to it.
    public synchronized void executeDownloadRequest(DataxferDevice device)
    {
    	m_device = device;
    	Date startTime = new Date(System.currentTimeMillis());

    	//Sets m_resultSet or reports the error
        executeDownloadRequest();
        
    	if (m_device.isExternal()) {
    		DataxferDeviceExternal external = (DataxferDeviceExternal)m_device;
	             		
            try
            { 	
            	// The listener lets a cancel from the external application reach actionPerformed
            	// while rows are sent. It is removed again in the finally block.
            	external.addListener(this);
        		DataxferDownloadEvent action = null;
        			
        		// m_isComplete is already true when the private run ended early, whether through
        		// an error, a cancel or no rows. In that case nothing is sent and only the
        		// completion steps run.
        		if( !m_isComplete && !m_resultSet.isClosed() ) {
	        		//Check to be sure external application
		            //can handle all the data types being transferred
	    			java.sql.ResultSetMetaData rsmd = m_resultSet.getMetaData();
	    			int colCount = rsmd.getColumnCount();
	
	    			for( int i = 1; i <= colCount; i++ ) {
	    				int type = rsmd.getColumnType( i );
	    				
	    				// LOB and XML columns are rejected before the application is activated, so
	    				// nothing is sent when any column has one of these types.
	    				if( type == java.sql.Types.BLOB || 
	    				    type == java.sql.Types.CLOB ||
	    				    type == java.sql.Types.SQLXML ) {
	    					String typeName = rsmd.getColumnTypeName( i );
	    					DataxferClientEnv.logSevere( "Spreadsheet writer - data type not supported: " + typeName );
	    					throw DataxferException.dataTypeNotSupported(typeName);
	    				}
	    			}
	    			
	    			// If activation fails, action stays null. Then no rows are sent and no success
	    			// message is shown.
	    			if (!external.isActivated()) {
						external.activate();
					}
	    			
	    			// If the application is activated, then write data.
					if (external.isActivated()) {
						
						// Ensure that any previously queued data is no longer in the queue...
						external.clearDownloadDataQueue();
						
						// Event that starts the transfer on the external device
	                	action = new DataxferDownloadEvent(DataxferEvent.DataxferActionType.Execute, 
	                			                           m_attrs,
	                			                           rsmd, m_uniqueID);
	                	
	                	// Send the open command...
	                	external.performAction(action); 
	                	
	                	// The row check normally leaves the cursor before the first row. This
	                	// rewinds it in case it has moved.
	                	if (!m_resultSet.isBeforeFirst()) {
	                		//Force the result set back to the first position                	
	                		m_resultSet.beforeFirst();
	                	}
	                	
	                	// Writer that passes the rows to the external device
	                	m_writer = new DataxferWriterExternal(external); 
	                	
	    	            // Check to see if it is ok to proceed
	    	            if (!isCanceled())
	    	            {
	    	            	try {
	    	            		m_writer.write(m_attrs, m_resultSet, true);
	    	            	}
	    	            	catch (DataxferWarning dtxw)
	    	            	{
	    	            		processWarning(dtxw);
	    	            	}
	            			finally 
	        	            {
	    		            	for (DataxferHostFile nameObj : m_mbrOverrideList) 
	    		            	{
	    		            		m_dtConn.removeFileOverride(nameObj);
	    		            	}
	    		            	
	    		            	if(m_resultSet != null && null != m_resultSet.getWarnings()) {
	    		            	    processWarning(DataxferWarning.createDbSqlWarning(m_resultSet.getWarnings()));
	    		            	}
	        	            }	    	            	
	    	            }
	    	            
		    	    	if (!m_writer.isClosed()) {
		                	m_writer.close(); 
		                }    
			        	
		                // Wait while the application finishes
	    				action.waitForCompletion();
					}    		
        		}

    			m_isComplete = true;
    			updateStatusBar();

    			Date endTime = new Date(System.currentTimeMillis());
    			DataxferClientEnv.logInfo("End DataxferDownload Request" + "\nStart_time: "
    					+ startTime + "\n" + "  End_time: " + endTime + "\n");

    					// The completion box appears only when the external action ran and
    					// reported success.
    					if (m_attrs.getPropertiesNotify()) {
    						// Show a message box if the request was successful.
    						if (null != action && action.isActionSuccess()) {
    							String timeDelta = 
    							    DataxferUtil.getTimeDelta(startTime, endTime, m_attrs.getOptionsTimeSep().getStringValue());
    							String[] notifyArgs = new String[]{timeDelta			
                     			                                  ,m_numFmt.format(m_rowStatus)
            					                                  };
    							
    							AcsInquiryMessage inquiryMsg = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,
    																				 notifyArgs,
    																				 new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK });
    							DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();
    							tme.handleAcsInquiryMessage(m_mainFrame, inquiryMsg);
    						}
    					}

    			if ( m_attrs.getClientInfoUseOrSaveFdf() ) {
    				saveFdf(m_resultSet.getMetaData());
    			}
            	
            }
            catch (SQLException e)
    		{
            	m_hasException = true;
            	m_isComplete = true;
    			DataxferException dtxe = DataxferException.createException(e);
    			DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();            
    			DataxferClientEnv.logSevere(dtxe);
    			tme.handleAcsException(m_mainFrame, dtxe);
    		}
            catch (DataxferWriterExternal.DataxferInterruptedException e) 
            {
            	m_isComplete = true;
            	DataxferClientEnv.logSevere(e);
            }
            catch (DataxferException dtxe)
    		{
            	m_hasException = true;
            	m_isComplete = true;
            	
            	DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();
            	DataxferClientEnv.logSevere(dtxe);
                tme.handleAcsException(m_mainFrame, dtxe);
    		}
            catch (Exception e)
    		{
            	m_hasException = true;
            	m_isComplete = true;
    			
            	processInternalException(e);
    		}
            finally
            { 
		    	try {
	    			if (null != m_resultSet) {
	    				m_resultSet.close();
	    			}
		    	}
		    	catch (SQLException e) {
		    		DataxferClientEnv.logSevere(e);
		    	}

	            if ((null != m_writer) && !m_writer.isClosed()) {
	            	m_writer.close();
	            }
	            
		    	external.removeListener(this);
            }
            
    	}
   }


	@Override
	public void actionPerformed(DataxferEvent event) 
	{				
		//Must be downloading
		if( event.getEventType() == DataxferEvent.DataxferEventType.Download && event.isActionCancel() && m_device.isExternal()) {
			
			//Must be from same processing request
			if( event.getUniqueID() == m_uniqueID) {
				((DataxferDeviceExternal)m_device).clearDownloadDataQueue();
				// Closing the writer ends the row stream to the external device, and the queue is
				// cleared first so no queued rows are sent.
				m_writer.close();
			}
        }
			
	}    
	
	
	/**
	 * Cancel the request
	 */
	public void cancelRequest() 
	{
        // m_internalLock only orders cancels among themselves. It is not the monitor held by the
        // synchronized methods, so a cancel can run on another thread while a download is in
        // progress.
        synchronized (m_internalLock)
        {
	        // Ensure that if the request is currently underway, that
	        // it is canceled
	        if ((null != m_device) && (m_device.isActivated()) && (m_device.isExternal()))
	        {
	        	DataxferDeviceExternal external = (DataxferDeviceExternal)m_device;
        		// The Cancel event carries m_uniqueID, so the external application only stops the
        		// transfer that belongs to this request.
        		DataxferEvent event = new DataxferDownloadEvent(DataxferEvent.DataxferActionType.Cancel,
        				                                        m_attrs, m_uniqueID);
        		external.performAction(event);
	        }
	
	        // The cancel flag is set before the writer is closed, so a write loop that stops on
	        // the close also sees the request as canceled.
	        setRequestCancel(true);
	        
            if (null != m_writer && !m_writer.isClosed()) {
            	m_writer.close();
            }	        
	
	        // A canceled request is reported as complete.
	        m_isComplete = true;
        }
	}

	// Only the GUI origin gets the open result set. Every other origin gets null.
	public ResultSet getResultSetForDisplay() 
	{

		if (getRequestInterface() == DataxferConst.DataxferOrigin.Cwbtf_From)
			return m_resultSet;

		return null;
	}

	public String getRowStatus()
    {
        try
        {
	        // While a request runs, this reads the live cursor position. After completion it
	        // returns the last stored count.
	        if ( (null != m_resultSet) && !(m_resultSet.isClosed()) && 
	        	 !m_isComplete && !m_resultSet.isAfterLast())
	        {
	            // JDBC getRow returns 0 when there is no current row.
	            m_rowStatus = m_resultSet.getRow();
	        }
        }
        catch (SQLException e)
        {
            DataxferClientEnv.logSevere(DataxferException.internalError(e));
        }
        
        return m_numFmt.format(m_rowStatus);
    }
	
	//Simple accessor methods
    public boolean hasWarning() {
    	return m_hasWarning;
    }

    public boolean hasException() {
    	return m_hasException;
    }
    
    public boolean isComplete() {
    	return m_isComplete;
    }


    //=====================================================================
    //Processing methods
    //=====================================================================

    /**
     * Open the database connection and ensure that the user
     * has the permission that matches the origin of this request.
     */
    public synchronized void initConnection( DataxferConst.DataxferOrigin origin,
    										   boolean autoDownload ) 
    {	
    	// Resets the status flags so the same object can start a new request.
    	m_isComplete = false;
    	m_hasWarning = false;
    	m_hasException = false;

            try 
            {
            	DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();
                String hostSystem = m_attrs.getHostInfoHostName();
                
                // Get a connection that meets the dataTransfer requirements.
                m_dtConn = tme.getDatabaseConnection(m_mainFrame, hostSystem, m_attrs);
                // Adjust the library list.
                m_dtConn.updateLibListFromConnAttrs();
                
                
                AcsAppAdmin.AdPermissions perm = null;
                // Automatic downloads use their own permission, whatever the origin is.
                if(!autoDownload) {
	                
	                perm = AcsAppAdmin.AdPermissions.DT_GUI_DOWNLOAD;
	
	                // Determine the origin the request.
	                switch (origin)
	                {
	                case Calc_From:
	                case Excel_From:
	            	case Cwbtf_From:
	                    perm = AcsAppAdmin.AdPermissions.DT_GUI_DOWNLOAD;
	                    break;
	                    
	                case Rtopcb:
		            	perm = AcsAppAdmin.AdPermissions.DT_CMDLINE_DOWNLOAD;
		            	break;    
		            	
	                case External:
		            	perm = AcsAppAdmin.AdPermissions.DT_ADDIN_DOWNLOAD;
		            	break;
	                    
	                // Any origin not listed here fails as an internal error.
	                default:
	                    // Should never get here.
	                    DataxferClientEnv.logInfo("DataxferDownload.initConnection - unrecognized DataxferOrigin value.");
	                    throw DataxferException.internalError(AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN);
	                }
                }
            	else
                	 perm = AcsAppAdmin.AdPermissions.DT_AUTOS_DOWNLOAD;


                // Check the user's permissions. If the user hasn't got
                // the permissions, the routine throws an exception.
                AcsAppAdmin.verifyUserAllowed(m_dtConn.getSystem(), perm);
            }
            catch (DataxferException dtxe)
    		{
                // Errors are not thrown to the caller. They are shown and recorded in the flags,
                // and callers check hasException.
                m_hasException = true;
                m_isComplete = true;
                
    			// Handle download request exception
    			DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();
    			DataxferClientEnv.logSevere(dtxe);
                tme.handleAcsException(m_mainFrame, dtxe); 
    		}
    		catch (Exception e)
    		{
                m_hasException = true;
                m_isComplete = true;

                DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();            
                // Handle any untracked download errors.
                DataxferException dtxe = DataxferException.createException(e);
                DataxferClientEnv.logSevere(dtxe);
                tme.handleAcsException(m_mainFrame, dtxe); 
    	    }	
    }
    
    // Wraps an unexpected exception as an internal error, logs it and shows it to the user.
    private void processInternalException(Exception e) 
    {
        // Internal errors.
        DataxferException dtxe = DataxferException.internalError(e);
        DataxferClientEnv.logSevere(dtxe);
        
        DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();            
        
        tme.handleAcsException(m_mainFrame, dtxe);
    }
    
    /**
     * Use or Save FDF function
     *      Writes a file description of the result set columns.
     * @param rsmData
     * @throws SQLException
     * @throws IOException 
     */
    private void saveFdf( java.sql.ResultSetMetaData rsmData ) throws SQLException, IOException 
    {
    	// Check to see if the Use or Save FDF function was requested?
        if (m_attrs.getClientInfoUseOrSaveFdf())
        {
            DataxferFDFFile fdf = new DataxferFDFFile();
            
            fdf.setFileType( m_attrs.getClientInfoClientFileType() );
            fdf.setClientFileEncoding( m_attrs.getClientInfoFileEncoding() );
            fdf.setDateFormat( m_attrs.getOptionsDateFmt() );
            fdf.setDateSeparator( m_attrs.getOptionsDateSep() );
            fdf.setDecimalSeparator( m_attrs.getOptionsDecimalSep() );
            fdf.setTimeFormat( m_attrs.getOptionsTimeFmt() );
            fdf.setTimeSeparator( m_attrs.getOptionsTimeSep() );
            
            int fieldCount = rsmData.getColumnCount();
            
            for ( int i=1; i<=fieldCount; i++ ) { 
            	 
            	// Gather field information
            	int scale     = rsmData.getScale( i );
            	int precision = rsmData.getPrecision( i );
            	String typeName = rsmData.getColumnTypeName( i );
            	int    sqlType      = rsmData.getColumnType( i );
            	int displaySize = rsmData.getColumnDisplaySize( i );
            	
            	
            	// Qualify name if necessary
            	String name = rsmData.getColumnName( i );

            	// Names that need SQL delimiters are written with them, so the description can be
            	// reused in a query.
            	name = DataxferUtil.addDelimitersIfNameNeedsDelimiting( name );
            	
            	String heading = "";
                
                // When headings are names, the heading stays empty and only the column name is
                // saved.
                if ( !m_attrs.getClientInfoSpreadSheetHeadingsAreNames() ) {
                	heading = rsmData.getColumnLabel( i );
                }
                
            	 // get the encoding specified by the user
                 String encoding = m_attrs.getClientInfoFileEncoding();
           	
                 
                int    length =         	
                	DataxferConst.FdfField.getTextualLength(
                		typeName, sqlType, scale, precision, displaySize, encoding,
                		m_attrs.getOptionsDateFmt(), m_attrs.getOptionsTimeFmt()
                		);
                
                DataxferConst.FdfFieldType fieldType = DataxferConst.FdfFieldType.getBySqlType( 
                		typeName, sqlType, precision, scale, m_attrs.getClientInfoClientFileType() ); 
            	          	
            
                //Add field to DataXfer FDF file
                fdf.addField( new DataxferFieldDef( name, heading, fieldType, length, scale ) );
            	
            }
            
            // ".fdfx" is added unless the name already ends with it, ignoring case. For example,
            // "Q.FDFX" is kept and "q" becomes "q.fdfx".
            fdf.write(
                DataxferClientEnv.getDataxferFdfxFile(
                    (m_attrs.getClientInfoFdfFile().toLowerCase(LOC_US).endsWith(".fdfx"))
                        ? m_attrs.getClientInfoFdfFile()
                        : m_attrs.getClientInfoFdfFile() + ".fdfx",
                    m_attrs));
        }
        
    }
    
    /**
     * Opens the input stream for this request
     * 
     */
    private void openStreamForDownload() throws DataxferException 
    {
    	List<DataxferHostFile> nameList = new ArrayList<DataxferHostFile>();
    	
    	// The host file setting is a comma-separated list, so "A,B" gives two entries.
    	String[] hostFileList = m_attrs.getHostInfoHostFile().split(",");
    	
    	for (String file : hostFileList) 
    	{
    		// Blank entries are skipped only in SQL statement mode. Otherwise each entry is passed
    		// to the name parser.
    		if ( !(AcsStringUtil.isValidNonEmptyString(file)) && 
    			 m_attrs.getPropertiesSQLStmt() ) {
    			continue;
    		}
    		
    		DataxferHostFile dtFile = DataxferUtil.parseServerFileName(m_dtConn.getSystemName(),file);
    		String library = dtFile.getLibraryName();
    		
    		// A name without a library gets its library looked up on the connection, and the list
    		// keeps the qualified name.
    		if (library.isEmpty()) {
    			// Get the library
    			library = m_dtConn.findHostLibrary(dtFile);
    			dtFile.setLibraryName(library);
    		}
    		
    		nameList.add(dtFile);
    	}
    		
    	String sqlString = "";
    	 
    	if (m_attrs.getPropertiesSQLStmt()) {                                               	    	
        	 // Get SQL string
    		 sqlString = m_attrs.getSQLSelectStmt();
             if (sqlString.isEmpty()) {
                 throw DataxferException.createExceptionWithMessage(new AcsMessage(
                		 AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                		 AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT));
             }
             
             // If the statement has parameter markers, prompt the user
             // for their values using a dialog.
             if( sqlString.indexOf("?") >= 0) {

            	 // Only the GUI origin prompts for values. Other origins run the statement with
            	 // its markers unchanged.
            	 if(getRequestInterface() == DataxferConst.DataxferOrigin.Cwbtf_From)
            		 sqlString = getValuesForParameters( m_attrs.getSQLSelectStmt() );
             }
    	}
    	else {
    		 DataxferQueryStatement tdqs = new DataxferQueryStatement
    		     (m_mainFrame, m_attrs, nameList);
                       
             // Marker checks and prompts apply only to the GUI origin. Other origins build the
             // query text as given.
             if (getRequestInterface() == DataxferConst.DataxferOrigin.Cwbtf_From) {
            	 //If where clause has parameter markers -
            	 //Allow the user to input the key/value string
            	 if (tdqs.hasWhereClauseParameterMarkers()) { 
            		 tdqs.setWhereClause( getValuesForParameters( m_attrs.getSQLWhere() ));
            	 } 
            	           	 
            	 //Parameter markers are not allowed in the SELECT clause.
                 if( tdqs.hasSelectClauseParameterMarkers() ) {
                 	throw DataxferException.requestInvalidWithParamterMarkers();
                 } 
                 
             	 //Parameter markers are not allowed in the HAVING, ORDER BY,
             	 //GROUP BY and JOIN clauses either.
                 if (tdqs.hasHavingClauseParameterMarkers()
                		 || tdqs.hasOrderClauseParameterMarkers() 
                		 || tdqs.hasGroupClauseParameterMarkers() 
                		 || tdqs.hasJoinClauseParameterMarkers()) {
                  	throw DataxferException.requestInvalidWithParamterMarkers();
                 }		

             }
             sqlString = tdqs.getQueryText(); //Build the query text.
    	}	
    	 
    	//Add an override for every file that names a member.
    	for (DataxferHostFile nameObj : nameList) {
    		// Only names with a member get an override. They are recorded so the override can be
    		// removed after the write.
    		if (!nameObj.getMemberName().isEmpty()) {
    			m_dtConn.addFileOverride(nameObj);
    			m_mbrOverrideList.add(nameObj);
    		}
    	}

    	m_resultSet = m_dtConn.executeQuery(sqlString);
    }
    
    /*
     *  This method parses the string that contains the parameter markers and 
     *  prompts the user to enter values for the parameters.  The lables and values
     *  are put back into a SQL statement that is free of markers.
     */
    private String getValuesForParameters(String queryText) throws DataxferException 
    {
    
    	StringBuilder sb = new StringBuilder(250);
    	// Each "?" marker is replaced by a value the user types. For example, "A = ? AND B = ?
    	// ORDER BY C" splits into "A = ", " AND B = " and " ORDER BY C", which gives two prompts.
    	// Empty parts are kept, so a marker at the end of the text is asked for too. The values
    	// are placed in the text exactly as entered.
    	String[] parmBits = queryText.split("\\?", -1);
    	
    	for (int i=0; i < parmBits.length; i++) 
    	{
    		sb.append(parmBits[i]);
    		if (i == (parmBits.length-1))
    			break;
    		
    		String label = parmBits[i] + "?";
			if ( (i+1) < parmBits.length
					&&
					(   parmBits[i+1].indexOf("/*") == 0 ||
						parmBits[i+1].indexOf("/*") == 1) ) 
			{
				int start		= parmBits[i+1].indexOf("/*");
                int end			= parmBits[i+1].indexOf("*/");

                if (0 > end)
                {
                    throw DataxferException.parameterMarkerLabelInvalid();
                }
                label =  parmBits[i+1].substring( start + 2, end);
			}
			
			StringBuilder parmValue = new StringBuilder(100);
    		DataxferDownloadParameterInputDialog pmDialog =
    		    new DataxferDownloadParameterInputDialog(m_mainFrame, m_attrs, label, parmValue);
    		pmDialog.setVisible(true);
    		
    		// The dialog leaves the text "null" in the buffer when the user cancels. This stops
    		// the request before any query runs.
    		if ("null".equals(parmValue.toString())) {
   			 	throw DataxferException.requestMissingParameterValues(); //user cancelled - need to stop
   		 	}
    		else
    			sb.append(parmValue); 		
	   	}
    	
    	return sb.toString();
    			    	
    }
    
    private void processWarning(DataxferWarning dtxw)
    {
    	m_hasWarning = true;
    	
		DataxferClientEnv tme = DataxferClientEnv.getEnvironmentInstance();            
		DataxferClientEnv.logWarning(dtxw);
		// Warnings are always logged. They are shown to the user only when the request asks for
		// it.
		if (m_attrs.getPropertiesShowWarnings()) {
           tme.handleAcsException(m_mainFrame, dtxw); 
		}
    }
    
    /**
     * Get the current row number from the result set.
     */
    private void updateStatusBar() throws SQLException 
    {
        // After the writer reads every row the cursor is after the last row, so it is moved to the
        // last row to make getRow give the total. For example, 250 rows gives 250.
        if ((null != m_resultSet) && !m_resultSet.isClosed())
        {
        	if (!isCanceled() && m_resultSet.isAfterLast()) {
        		m_resultSet.last();
        	}
            //Get the row number
            m_rowStatus = m_resultSet.getRow();
        }
    }
    

	//Member variables
	private final DataxferDownloadAttrs m_attrs; 
	// Set by the public executeDownloadRequest before each run. Cancel and action handling read
	// it.
	private DataxferDevice m_device = null;    // DataTransfer device to which to write data.
	
	private final List<DataxferHostFile> m_mbrOverrideList = 
			new ArrayList<DataxferHostFile>();
	private ResultSet m_resultSet = null;

    private JFrame    m_mainFrame    = null;        // Parent frame of any owned frames 
    
    private boolean   m_hasException = false;
    private boolean   m_hasWarning   = false;
    private boolean   m_isComplete   = false;
    
    // Used as base writer for download data input stream.     
    private DataxferWriter m_writer = null;

	//Protect against request cancel from another thread
	private final Object m_internalLock = new Object();
    
    // This is the last row count found, so status and completion messages still show it after the
    // result set is closed.
    private int m_rowStatus = 0;
    private final NumberFormat m_numFmt = DataxferUtil.getNumberFormat(); 

    // The unique ID of this processing request.
    //
    // This keeps the external action uniquely associated with the processing
    // request that fires the signals.  This way, we don't accidentally get 
    // the wrong signal from the external application and discard it. 
    private final int m_uniqueID = DataxferClientEnv.getEnvironmentInstance().getUniqueID(); 

}
