/*
 * Handles the data stream for a 5250 printer session on top of the display-stream base class.
 * processPassthru sorts each passthru record by the low byte of WorkHeader.miscFlags1 into
 * termination, start-up confirmation (with or without diagnostics) or, once started up, SCS print
 * data and job-separator records. SCS data and end-of-job signals go to the PSNVT5250P
 * presentation space kept by the constructor. Status replies are stored in response_string through
 * setResponse and sent by endOfRecord or sendPrinterReady.
 */
package com.ibm.eNetwork.ECL.tn5250p;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.tn5250.DS5250;
import com.ibm.eNetwork.ECL.tn5250.NVT5250;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.UnsupportedEncodingException;

public class DS5250P extends DS5250 {
    /**
     * Set only when the presentation space passed to the constructor is a PSNVT5250P, and stays
     * null otherwise; processScs and processClear both call through it.
     */
    private PSNVT5250P psnvt5250p;

    public DS5250P(ECLSession lun_origin, ECLPS psession) {
        super(lun_origin,psession);

        if (DebugFlag.DEBUG && traceLevel >= 1) {
            logRASObj.traceEntry(className, "", lun_origin.toString());
        }

        // The session counts as a printer session only when the origin session reports connection
        // type 6.
        is_printer_session = (lun_origin.GetConnType() == 6);
        if (psession instanceof PSNVT5250P)
            psnvt5250p = (PSNVT5250P)psession;

        if (DebugFlag.DEBUG && traceLevel >= 1) {
            logRASObj.traceExit(className, "", lun_origin.toString());
        }
    }

    /**
    * Initializes NVT5250P session.
    * @param lun_origin the ECL session origin.
    * @param psession the presentation space.
    */
    protected void initializeTelnet(ECLSession lun_origin, ECLPS psession)  {
        if (DebugFlag.DEBUG && traceLevel >= 3) {
            logRASObj.traceEntry(className, "initializeTelnet", lun_origin.toString());
        }

        // Outside the ACS package this stays true; inside it, it follows the hostPrintTransform
        // property, which defaults to true.
        boolean bInternalDriver = true;
        if(BaseEnvironment.isAcsPackage())
            bInternalDriver = lun_origin.getProperties().getProperty("hostPrintTransform", "true").equals("true") ? true:false;
        tn = new NVT5250(DBCSsession && !bInternalDriver ? "" : "", lun_origin, psession,
                         this);

        if (DebugFlag.DEBUG && traceLevel >= 3) {
            logRASObj.traceExit(className, "initializeTelnet", lun_origin.toString());
        }
    }

    /**
    * Called when a passthru record is received.
    * @param dsrecal dslength of passed record
    */
    protected void processPassthru(int dsrecal, int index, int headersize) {

        // Only the low byte of miscFlags1 is compared, so a record whose flags are 0x190 is
        // handled like 0x90.
        switch (WorkHeader.miscFlags1 & 0x00FF) {
        case 0x40: // TerminationRecord
            if (DebugFlag.DEBUG && traceLevel >= 3) {
                logRASObj.traceMessage(className +
                        ".processPassthru : case TerminationRecord:");
            }
            break;
        case 0x90:    //StartUpConfirmation|DiagnosticIncluded
            if (DebugFlag.DEBUG && traceLevel >= 3) {
                logRASObj.traceMessage(className +
                        ".processPassthru : case (StartUpConfirmation | DiagnosticIncluded):");
            }
            processStartUpConfirmation(dsrecal, true);
            break;

        case 0x80:    //StartUpConfirmation
            if (DebugFlag.DEBUG && traceLevel >= 3) {
                logRASObj.traceMessage(className +
                        ".processPassthru : case StartUpConfirmation:");
            }
            processStartUpConfirmation(dsrecal, false);
            break;

        default:
            // Until start-up has been confirmed, any record other than a termination or a
            // confirmation stops communication instead of being printed.
            if (isStartedUp) {
                switch (WorkHeader.Opcode) {
                case 0x01:	// receive scs data
                    if (DebugFlag.DEBUG && traceLevel >= 3) {
                        logRASObj.traceMessage(className +
                            ".processPassthru : processScs");
                    }
                    processScs(dsrecal);
                    break;
                case 0x02:	// Print job separator, clear scs data queue (reset)
                    if (DebugFlag.DEBUG && traceLevel >= 3) {
                        logRASObj.traceMessage(className +
                            ".processPassthru : processClear");
                    }
                    processClear();
                    break;
                default:
                    break;
                }
            }
            else {
                if (DebugFlag.DEBUG && traceLevel >= 3) {
                    logRASObj.traceMessage(className +
                            ".processPassthru : stop communication");
                }
                session.StopCommunication();
            }
            break;
        }
    }

    private void processScs(int dsrecal) {
        // With a WorkHeader.dslength of 20, the print data in savebuff starts at offset 16.
        int comm_data_size = WorkHeader.dslength - 3 - 1;
        if (DebugFlag.DEBUG && traceLevel >= 3) {
            logRASObj.traceEntry(className, "processScs", session.toString() + " bufferlength=" + dsrecal);
        }
        // A record shorter than its header carries no print data, so it is ignored.
        if (dsrecal < comm_data_size) {  // no actual data in record
            return;
        }
        // With flags1 equal to 0x8, an end of job is sent only when the record holds no data past
        // the header, or exactly one trailing zero byte. For example, with comm_data_size 16, a
        // dsrecal of 17 and savebuff[16] of 0 sends EOJ, while a dsrecal of 18 passes offsets 16
        // through 18 to setSCSData.
        if ((WorkHeader.flags1) == 0x8 &&  // indicates need to send EOJ when all data is sent
            (dsrecal == comm_data_size ||
             dsrecal == comm_data_size + 1 && savebuff[comm_data_size] == 0x0)) {
            if (DebugFlag.DEBUG && traceLevel >= 3) {
                logRASObj.traceMessage(className +
                    ".processScs : End of Job");
            }
            psnvt5250p.sendEOJ();

        } else {
            psnvt5250p.setSCSData(savebuff, comm_data_size, dsrecal);
        }

        if (DebugFlag.DEBUG && traceLevel >= 3) {
            logRASObj.traceExit(className, "processScs", session.toString());
        }
    }

    public void endOfRecord() {
        // response_string stays null until one of the setResponse overloads has been called.
        if (response_string == null) return;  // no response has been set
        // Only the not-ready and graphic-check responses are sent at end of record; any other
        // stored response is kept but not sent here.
        if (response_string.equals(PRINTER_NOT_READY) || response_string.equals(GRAPHIC_CHECK))
            sendStringData(response_string);
    }

    private void sendStringData(String strData) {
         byte [] db = getBytesFromString(strData);
         sendData(db,db.length);
    }

	/**
	 * lid is ignored, and status indexes responses directly, so it must lie between 0 and 5 or the
	 * lookup throws ArrayIndexOutOfBoundsException.
	 */
	protected void setResponse(short status, short lid){
		response_string = responses[status];
	}

	protected void setResponse(String _strRes){
		response_string = _strRes;
	}

    protected void sendPrinterReady() {
        // Sends the no-error response at once, without changing response_string.
        sendStringData(responses[STATUS_NO_ERROR]);
    }

    private void processClear() {
        // A job separator stores the intervention-cleared response and ends the current job on the
        // presentation space.
        setResponse(INTERVENTION_CLEARED);
        psnvt5250p.sendEOJ();
    }

	public byte[] getBytesFromString(String src) {
		byte[] bytes;
		int stringLength = src.length();

		try {
			bytes = src.getBytes("");
		} catch (java.io.UnsupportedEncodingException x) {
			bytes = new byte [stringLength];
			for (int i=0; i < stringLength; i++) {
				bytes[i] = (byte)src.charAt(i);
			}
		}

		return bytes;
	}

    private short printer_status = STATUS_NO_ERROR;
    /* possible printer status responses */
    static final short STATUS_NO_ERROR = 0;
    static final short STATUS_PRINTER_NOT_READY = 1;
    static final short STATUS_GRAPHIC_CHECK = 2;
    static final short STATUS_CANCEL = 3;
    static final short STATUS_INVALID_PRINT_PARAMETER = 4;
    static final short STATUS_INVALID_PRINT_COMMAND = 5;
    private final static String INTERVENTION_CLEARED = "";
    private final static String CLEAR_PROCESSED = "";

/* The strings to be sent to the host in response depending on the enum above. */

    private final static String NO_ERROR = "";
    private final static String PRINTER_NOT_READY = "";
    private final static String GRAPHIC_CHECK = "";
    private final static String CANCEL = "";
    private final static String INVALID_PRINT_PARAMETER = "";
    private final static String INVALID_PRINT_COMMAND = "";
    /**
     * The array order must match the STATUS_ constants, because setResponse(short, short) uses the
     * status as the index; for example, STATUS_GRAPHIC_CHECK (2) selects GRAPHIC_CHECK.
     */
    private final static String responses[] = {
                                               NO_ERROR, PRINTER_NOT_READY, GRAPHIC_CHECK, CANCEL,
                                               INVALID_PRINT_PARAMETER, INVALID_PRINT_COMMAND
                                              };
}
