package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConst;

@Copyright(
        "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public class DataxferRequest implements AcsConstants {
	/**
	 * setRequestDescription ignores null and empty values, so this stays non-null.
	 */
	private String m_requestDesc = "";    // Description of the request's parameters. (host info, file info, tx info)
    /**
     * No default: getEncoding returns null until setEncoding is called.
     */
    private String m_encoding;
    	
    private boolean m_warningOccurred = false;
    private boolean m_truncationOccurred = false;
    
    // identifies who or what called the approach
    private DataxferConst.DataxferOrigin m_interface = null;
    // the current database connection
    protected DataxferConnection m_dtConn = null;
    /**
     * volatile, so a cancel set on one thread is seen by another thread reading isCanceled.
     */
    protected volatile boolean m_cancel = false;

    /**
     * Constructor.
     * @param dxo Describes the origin of the transfer request.
     * @see DataxferConst
     */
    protected DataxferRequest(DataxferConst.DataxferOrigin dxo) {
        m_interface = dxo;
        
        // Only these two origins switch the client environment into API mode. Other origins leave
        // it unchanged.
        if (m_interface==DataxferConst.DataxferOrigin.Rfrompcb||m_interface==DataxferConst.DataxferOrigin.Rtopcb) {
            // set up api environment
            DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
            try {
                env.switchToApiEnvironment();
            } catch (AcsCouldNotAllocateConsoleException e) {
                DataxferClientEnv.logSevere(e);
                env.handleAcsException(e);
            }
        }
	 }

    /**
     * Returns true after setRequestCancel(true) until the flag is set back to false.
     */
    public boolean isCanceled() {
        return m_cancel;
    }

    /**
     * Sets the request to be cancelled, if in progress.
     * @param cancel true to cancel the request
     */
    protected void setRequestCancel(boolean cancel) {
        m_cancel = cancel;
    }
    
    /**
     * Sets a string message to describe features
     * of the request's parameters (which host, which file, which transfer setup).
     * @param desc the description; ignored if null or empty
     */
    protected void setRequestDescription(String desc) {
    	// A null or empty description keeps the previous one.
    	if( desc != null && desc.isEmpty() == false ) {
    		m_requestDesc = desc;
    	}
    }

    /**
     * Retrieves a message which describes features
     * of the request's parameters (which host, which file, which transfer setup).
     * @return an empty string if no description.
     */
    protected String getRequestDescription() {
        String desc;
        
        if ( m_requestDesc != null )
			desc = m_requestDesc;
        else
        	m_requestDesc = desc = "";
        
        return(desc);
    }

	/**
     * Returns the source of the dataxfer request.
     * @return The interface that requested the dataxfer.
     * @see DataxferConst
     */
    protected DataxferConst.DataxferOrigin getRequestInterface(){
        return m_interface;
    }

    /**
     * Retrieves the encoding to use with this data transfer request.
     * @return The encoding.
     */
    protected String getEncoding() {
        return m_encoding;
    }

    
    /**
     * Sets the encoding to use with this data transfer request.
     * @param encoding The encoding.
     */
    protected void setEncoding(String encoding) {
        m_encoding = encoding;
    }
    

    /**
     * Indicates that a warning has occured not directly related to stream 
     * truncation.
     * @return true if there has been a warning result.
     */
    protected boolean warningOccurred() {
        return m_warningOccurred;
    }

    /**
     * Indicates that a field was truncated during the transfer.
     * @return true if there has been a truncation.
     */
    protected boolean truncationOccurred() {
        return m_truncationOccurred;
    }

    /**
     * The warning and truncation flags change only through these setters, and this class never
     * resets them.
     */
    protected void setWarningOccurred(boolean result) {
        m_warningOccurred = result;
    }
    

    protected void setTruncationOccurred(boolean result) {
        m_truncationOccurred = result;
    }

    /**
     * Retrieves a DataxferConnection that this request may used to retrieve and
     * send data.
     * @return The connection
     */
    protected DataxferConnection getConnection() {
        // Null until setConnection is called.
        return m_dtConn;
    }

    /**
     * Sets a DataxferConnection that this request may used to retrieve and
     * send data.
     * @param conn The connection
     */
    protected void setConnection(DataxferConnection conn) {
        m_dtConn = conn;
    }

}
