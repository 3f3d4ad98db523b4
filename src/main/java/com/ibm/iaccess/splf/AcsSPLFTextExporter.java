/*
 * Exports a spooled file from the host either as raw AFP bytes or as text lines fetched page by
 * page with a host list program. The constructor refreshes the spooled file, copies its
 * identifying attributes into fields, and picks the CCSID used to decode record text. It also
 * builds the fixed-width spooled file and job identifiers that every list call sends. export
 * drives invokeQGYRSPL in a loop: it opens the list, asks for more pages through the handle each
 * reply returns, and finally closes it, writing each record as a line and reporting progress. Each
 * invoke method stores the messages of a failed program call in the shared msgs field.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.PrintObjectInputStream;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.SpooledFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSPLFTextExporter implements AcsConstants
{
    /**
     * Integrated file system paths of the programs run through ProgramCall: the list program, and
     * three CCSID lookup programs used only by getCodePageCCSID.
     */
    private static final String RSPL_PROGRAM_NAME = "/QSYS.LIB/QGY.LIB/QGYRSPL.PGM";
    private static final String GET_CCSID_MAX_PROGRAM_NAME = "/QSYS.LIB/QTQSMXC.PGM";
    private static final String GET_CCSID_PROGRAM_NAME = "/QSYS.LIB/QTQSCSP.PGM";
    private static final String GET_RELATED_DEFAULT_CCSID_PROGRAM_NAME = "/QSYS.LIB/QTQGRDC.PGM";

    /**
     * Format name and flag sent to the list program; export also requires a page entry's first
     * flag byte to equal DBCS_CAPABLE before it writes that page.
     */
    private static final String FORMAT = "GUIP0100";
    private static final String DBCS_CAPABLE = "1";

    /**
     * Upper bound for doubling requestSize when a reply carries no page; the starting size 16384
     * reaches it after ten doublings.
     */
    private static final int MAX_BUFFER_SIZE = 16777216; // 2^24
    /**
     * Bytes of the receiver header before the first page entry; PAGE_STRUCT_SIZE is the header
     * length inside each page entry before its first record.
     */
    private static final int RECEIVER_STRUCT_SIZE = 44;
    private static final int PAGE_STRUCT_SIZE = 20;
    /**
     * One CCSID turns the binary page numbers into characters in formatPages and turns them back
     * into bytes for the page parameter, so both conversions use the same table.
     */
    private static final int DEFAULT_CCSID = 37;

    private AS400 system;
    private String poName;
    private int poNumber;
    private String poJobName;
    private String poJobUser;	
    private String poJobNumber;
    private String poJobSystem;
    private String poCreateDate;
    private String poCreateTime;
    private final String sps;
    private final String qualJobName;
    /**
     * Set by each invoke method when its program run returns false; export wraps it in an
     * AS400Exception when a list call answers no bytes.
     */
    private AS400Message[] msgs = null;
    private final AS400Bin4 binConverter = new AS400Bin4();
    private CharConverter defaultTextConverter;
    private CharConverter defaultNumberConverter;
    /**
     * Decodes record text in the CCSID chosen by the constructor, while defaultTextConverter
     * decodes header flags and the handle.
     */
    private CharConverter dataTextConverter;
    /**
     * Kept for exportMergedAFP, which reads its AFP stream; the constructor reads it once for
     * identifiers and the CCSID.
     */
    private SpooledFile m_Splf=null;

    public AcsSPLFTextExporter(SpooledFile splf)
    {
        try
        {
            m_Splf=splf;

            // Refreshes the attributes from the host so the getters below return current values.
            m_Splf.update();

            poName = m_Splf.getName();
            poNumber =m_Splf.getNumber();
            poJobName = m_Splf.getJobName();
            poJobUser = m_Splf.getJobUser();
            poJobNumber =m_Splf.getJobNumber();
            poJobSystem = m_Splf.getJobSysName();
            poCreateDate = m_Splf.getCreateDate();
            poCreateTime = m_Splf.getCreateTime();
            if (poName != null &&
                    poNumber != 0 &&
                    poJobName != null &&
                    poJobUser != null &&
                    poJobNumber == null)
            {
                // Do nothing
            }

            system = m_Splf.getSystem();
            // The system CCSID is the default; it is replaced only in the branches below.
            int retCcsid = system.getCcsid();
            String currentLocalDevice = m_Splf.getStringAttribute(25);
            if (currentLocalDevice.equals("*DEVD"))
            {
                // When attribute 25 reads *DEVD, integer attribute 334 supplies the CCSID, but
                // only on hosts at release 5.4.0 or later; a zero there falls back to the system
                // CCSID.
                if (system.getVRM() >= AS400.generateVRM(5,4,0)) {
                    retCcsid = m_Splf.getIntegerAttribute(334);
                    if (retCcsid == 0)
                        retCcsid = system.getCcsid();
                }
            }
            else
            {
                // Otherwise attributes 25 and 55 are parsed as integers for getCodePageCCSID; a
                // non-numeric value throws NumberFormatException, which the catch below prints.
                String currentSystemConvention = m_Splf.getStringAttribute(55);
                if (!currentSystemConvention.equals("*DEVD")) {
                    retCcsid = getCodePageCCSID(new Integer(currentLocalDevice), new Integer(currentSystemConvention));
                }
            }
            dataTextConverter = new CharConverter(retCcsid);
            defaultTextConverter = new CharConverter();
            defaultNumberConverter = new CharConverter(DEFAULT_CCSID);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Built after the try so both final fields are assigned on every path; they become the
        // 14-byte and 26-byte identifiers of every list call.
        sps = formatSpooledFileSpec(poName,poNumber);
        qualJobName = formatQualifiedJobName(poJobName, poJobUser, poJobNumber);
    }

    /**
     * Tries QTQSCSP first and falls back to QTQSMXC with the device value alone only when that
     * call throws, not when it returns zero. A nonzero result is then replaced by the QTQGRDC
     * answer, and a zero result falls back to the system CCSID.
     */
    private int getCodePageCCSID(int localDevice, int systemConvention)
    {
        int retCcsid=0;

        try
        {
            retCcsid = invokeQTQSCSP(localDevice, systemConvention);
        }
        catch(Exception qtqscsp)
        {
            try{
                retCcsid = invokeQTQSMXC(localDevice);
            }catch(Exception qtqsmxc){qtqsmxc.printStackTrace();}
        }

        if (retCcsid != 0) {
            try {
                retCcsid = invokeQTQGRDC(retCcsid);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            retCcsid = system.getCcsid();
        }
        return retCcsid;
    }

    /**
     * Sends the CCSID and the constant 0x1301 as inputs and returns the four bytes of parameter 3
     * read as a big-endian int. A false run stores its messages in msgs and returns 0, and any
     * exception also returns 0.
     */
    private int invokeQTQGRDC(int ccsid) {
        int rcvCcsid = 0;

        try
        {
            byte[] bccsid = binConverter.toBytes(ccsid);

            ProgramCall qpgm = new ProgramCall(system);

            ProgramParameter[] parameters = new ProgramParameter[5];

            parameters[0] = new ProgramParameter(bccsid);
            parameters[1] = new ProgramParameter(binConverter.toBytes(0x1301));
            parameters[2] = new ProgramParameter(binConverter.toBytes(0));
            parameters[3] = new ProgramParameter(4);
            parameters[4] = new ProgramParameter(binConverter.toBytes(0));

            qpgm.setProgram(GET_RELATED_DEFAULT_CCSID_PROGRAM_NAME, parameters);

            boolean retVal = qpgm.run();

            if (retVal == false)
            {
                msgs = qpgm.getMessageList();

                String msgID = "       ";

                for (AS400Message msg1 : msgs) {
                    if (msg1.getID() != null)
                        msgID = msg1.getID();
                    else
                        msgID = "       ";

                }
            }
            else
            {
                byte[] data = parameters[3].getOutputData();
                rcvCcsid = binConverter.toInt(data);
            }
        }
        catch(Exception e)
        {
        }
        return(rcvCcsid);
    }

    /**
     * Sends the device value and a zero, then reads the first four bytes of the 12-byte output as
     * an int. Parameter 2 is returned only when that int equals 65539; every other outcome,
     * including a false run or an exception, gives 0.
     */
    private int invokeQTQSMXC(int localDevice)
    {
        int retCcsid=0;

        try
        {
            byte[] bLocalDevice = binConverter.toBytes(localDevice);

            ProgramCall qpgm = new ProgramCall(system);

            ProgramParameter[] parameters = new ProgramParameter[5];

            parameters[0] = new ProgramParameter(bLocalDevice);
            parameters[1] = new ProgramParameter(binConverter.toBytes(0));
            parameters[2] = new ProgramParameter(4);
            parameters[3] = new ProgramParameter(4);
            parameters[4] = new ProgramParameter(12);

            qpgm.setProgram(GET_CCSID_MAX_PROGRAM_NAME, parameters);

            boolean retVal = qpgm.run();

            if (retVal == false)
            {
                msgs = qpgm.getMessageList();

                String msgID = "       ";

                for (AS400Message msg1 : msgs) {
                    if (msg1.getID() != null)
                        msgID = msg1.getID();
                    else
                        msgID = "       ";

                }
            }
            else
            {
                byte[] errorData = parameters[4].getOutputData();
                byte[] MsgID = new byte[4];

                MsgID[0] = errorData[0];
                MsgID[1] = errorData[1];
                MsgID[2] = errorData[2];
                MsgID[3] = errorData[3];

                int msgID = binConverter.toInt(MsgID);
                if(msgID == 65539)
                {
                    byte[] CCSIDMax = parameters[2].getOutputData();
                    retCcsid = binConverter.toInt(CCSIDMax);
                }
            }
        }
        catch(Exception e)
        {
        }
        return(retCcsid);
    }

    /**
     * Packs the convention value and then the device value into one 8-byte big-endian parameter;
     * for example convention 1 and device 2 give 00 00 00 01 00 00 00 02. The int in parameter 3
     * is returned only when the first four bytes of the 12-byte parameter 5 read zero; otherwise
     * it returns 0.
     */
    private int invokeQTQSCSP(int localDevice, int systemConvention)
    {
        int retCcsid=0;

        byte[] bSC = binConverter.toBytes(systemConvention);
        byte[] bLocalDevice = binConverter.toBytes(localDevice);
        byte[] cp = new byte[8];

        cp[0] = bSC[0];
        cp[1] = bSC[1];
        cp[2] = bSC[2];
        cp[3] = bSC[3];
        cp[4] = bLocalDevice[0];
        cp[5] = bLocalDevice[1];
        cp[6] = bLocalDevice[2];
        cp[7] = bLocalDevice[3];

        try
        {
            ProgramCall qpgm = new ProgramCall(system);

            ProgramParameter[] parameters = new ProgramParameter[6];

            parameters[0] = new ProgramParameter(cp);
            parameters[1] = new ProgramParameter(binConverter.toBytes(0x0002));
            parameters[2] = new ProgramParameter(binConverter.toBytes(0));
            parameters[3] = new ProgramParameter(4);
            parameters[4] = new ProgramParameter(4);
            parameters[5] = new ProgramParameter(12);

            qpgm.setProgram(GET_CCSID_PROGRAM_NAME, parameters);

            boolean retVal = qpgm.run();

            if (retVal == false)
            {
                msgs = qpgm.getMessageList();

                String msgID = "       ";

                for (AS400Message msg1 : msgs) {
                    if (msg1.getID() != null)
                        msgID = msg1.getID();
                    else
                        msgID = "       ";

                }
            }
            else
            {
                byte[] errorData = parameters[5].getOutputData();
                int MsgID = binConverter.toInt(errorData);
                if(MsgID==0)
                {
                    byte[] dataCCSID = parameters[3].getOutputData();
                    retCcsid = binConverter.toInt(dataCCSID);
                }
            }

        }
        catch(Exception e)
        {
        }
        return(retCcsid);
    }

    /**
     * Runs the list program once and returns its receiver bytes, or an empty array when the run
     * returns false (msgs then holds its messages) or anything throws. receiverVariable is the
     * 10-character handle from an earlier reply and is empty on the first *OPEN call.
     */
    private byte[] invokeQGYRSPL
    (
         String poStatus,
         int startIndex,
         int recordsWanted,
         String receiverVariable,
         int outBufferSize
    )
    {
        String pages = formatPages(startIndex,recordsWanted);
        byte[] byteData = new byte[0];
        try
        {
            ProgramCall qpgm = new ProgramCall(system);

            ProgramParameter[] parameters;
            // With a job system name the call carries 13 parameters, the last three being the job
            // system, create date and create time; without one it carries 10.
            if (poJobSystem != null) {
                parameters = new ProgramParameter[13];
            }
            else { // poJobSystem == null
                parameters = new ProgramParameter[10];
            }

            // The receiver is an output of outBufferSize bytes, and parameter 1 sends that same
            // size as a binary length.
            parameters[0] = new ProgramParameter(outBufferSize);
            parameters[1] = new ProgramParameter(binConverter.toBytes(outBufferSize));
            // AS400Text blank-pads each string to its fixed length, so an empty handle is sent as
            // ten blanks.
            AS400Text text10 = new AS400Text(10);
            parameters[2] = new ProgramParameter(text10.toBytes(poStatus));
            AS400Text text10a = new AS400Text(10);
            parameters[3] = new ProgramParameter(text10a.toBytes(receiverVariable));
            AS400Text text8 = new AS400Text(8);
            parameters[4] = new ProgramParameter(text8.toBytes(FORMAT));
            AS400Text text14 = new AS400Text(14);
            parameters[5] = new ProgramParameter(text14.toBytes(sps));
            AS400Text text26 = new AS400Text(26);
            parameters[6] = new ProgramParameter(text26.toBytes(qualJobName));
            AS400Text text1 = new AS400Text(1);
            parameters[7] = new ProgramParameter(text1.toBytes(DBCS_CAPABLE));
            // Uses DEFAULT_CCSID, the CCSID formatPages used to turn the two binary ints into
            // characters, so the conversion back yields the bytes formatPages started from.
            AS400Text text8a = new AS400Text(8,DEFAULT_CCSID);
            parameters[8] = new ProgramParameter(text8a.toBytes(pages));
            parameters[9] = new ProgramParameter(binConverter.toBytes(0));
            if ((poJobSystem != null) &&
                    (poCreateDate != null) &&
                    (poCreateTime != null)) {
                AS400Text text8b = new AS400Text(8);
                parameters[10] = new ProgramParameter(text8b.toBytes(poJobSystem));
                AS400Text text7 = new AS400Text(7);
                parameters[11] = new ProgramParameter(text7.toBytes(poCreateDate));
                AS400Text text6 = new AS400Text(6);
                parameters[12] = new ProgramParameter(text6.toBytes(poCreateTime));
            }

            qpgm.setProgram(RSPL_PROGRAM_NAME, parameters);

            boolean retVal = qpgm.run();

            if (retVal == false)
            {
                msgs = qpgm.getMessageList();

                String msgID = "       ";

                for (AS400Message msg1 : msgs) {
                    if (msg1.getID() != null)
                        msgID = msg1.getID();
                    else
                        msgID = "       ";

                }
            }
            else
            {
                byteData = parameters[0].getOutputData();
            }
        }
        catch(Exception e)
        {
        }
        return(byteData);
    }

    /**
     * Copies the spooled file's AFP stream to the named file in 64 KiB chunks; a null name throws
     * NullPointerException and any other failure is rethrown wrapped in RuntimeException.
     */
    public void exportMergedAFP(String strFileName)
    {
        if (strFileName == null)
            throw new NullPointerException("FileName");

        try
        {
            PrintObjectInputStream inAFP=m_Splf.getAFPInputStream();
            if (inAFP!=null)
            {
                FileOutputStream fos=new FileOutputStream(strFileName);

                byte[] buffer=new byte[65536];
                int nbrBytes=0;
                while ((nbrBytes=inAFP.read(buffer))!=-1)
                {
                    fos.write(buffer,0,nbrBytes);
                }

                fos.close();
            }

            inAFP.close();
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Writes every record of every accepted page as a line ended by CRLF. After the first call
     * opens the list, later calls send the previous reply's handle with *MORE, and a final *CLOSE
     * call releases it. Write failures are stored rather than thrown, so the handle and the writer
     * are always closed before the first one is rethrown. The writer is closed here, so callers
     * must not use it afterwards.
     */
    public void export(FileWriter fileWriter,AcsSplfTxtTransform exportDialog)
    {
        if (fileWriter == null)
            throw new NullPointerException("FileWriter");

        // Initialize progress status
        double currentRecordCount = 0;
        double totalRecordCount = 100; // we don't have the actual total yet
        // Progress starts at 5 of 100 because the page count is only known after the first reply.
        exportDialog.updateProgressStatusUnprotected(5,totalRecordCount);

        FileWriter output = fileWriter;
        // pagesRemaining is both the number of pages asked for from startingIdx and the loop
        // condition.
        int pagesRemaining=1; // so we go through the loop at least once
        // Receiver size for the next call: it doubles while replies carry no page and is later
        // sized from the last page entry length.
        int requestSize=16384;
        int startingIdx=1;
        int recordsRetrieved=0;
        int nextPagesToGet=0;
        int receiverSize=RECEIVER_STRUCT_SIZE;
        String listStatus = "*OPEN";
        String RVprevious = "";
        Exception writeFailure = null; // thrown after the handle and the file are closed
        do {

            byte[] data = invokeQGYRSPL( listStatus, startingIdx, pagesRemaining, RVprevious, requestSize );
            // A failed call answers no bytes: the list is closed and the failure thrown below.
            if (0 == data.length)
            {
                // Uses the messages of the last failed program call when there are any, and
                // otherwise an IOException carrying the program path; an earlier write failure
                // keeps priority.
                if (null == writeFailure) writeFailure = (null != msgs) ? new AS400Exception(msgs) : new IOException(RSPL_PROGRAM_NAME);
                break;
            }

            // Header fields are big-endian ints at 4-byte steps, then the handle at offset 28 and
            // three one-byte flags; only pagesReturned, pagesAvailable and the handle steer the
            // loop.
            receiverSize = BinaryConverter.byteArrayToInt(data,0);
            int listSize = BinaryConverter.byteArrayToInt(data,4);
            int pagesReturned = BinaryConverter.byteArrayToInt(data,8);
            int sizeOfInfoEntry = BinaryConverter.byteArrayToInt(data,12);
            int infoCount = BinaryConverter.byteArrayToInt(data,16);
            int pagesAvailable = BinaryConverter.byteArrayToInt(data,20);
            int totalSize = BinaryConverter.byteArrayToInt(data,24);
            // The handle from this reply replaces the previous one, so the next request and the
            // final *CLOSE address the same list.
            RVprevious = defaultTextConverter.byteArrayToString(data,28,10);
            String RVnext = defaultTextConverter.byteArrayToString(data,38,1);
            String milsecTS = defaultTextConverter.byteArrayToString(data,39,1);
            String milsecCR = defaultTextConverter.byteArrayToString(data,40,1);

            totalRecordCount = pagesAvailable;

            exportDialog.updateProgressStatusUnprotected(currentRecordCount,totalRecordCount);

            // increase buffer size if no page was returned and requestSize is too small
            if ((pagesReturned==0) && (requestSize < MAX_BUFFER_SIZE)) {
                // Repeats the same request with twice the buffer, for example 16384 then 32768. In
                // a do-while, continue jumps to the condition, which still holds because
                // pagesRemaining is unchanged and positive. Once requestSize reaches
                // MAX_BUFFER_SIZE, a reply without pages falls through to the counting below.
                requestSize*=2;
                continue;
            }

            int nextSize = 0;
            int nextForInfo = 0;
            int pageRecordOffset = 0;
            int relativeRecordNbr = 0;

            // Page entries start after the 44-byte header; each holds the offset to the next entry
            // at +0, its size at +4, its record count at +8 and one-byte flags from +12.
            int currentStructOffset = RECEIVER_STRUCT_SIZE;
            int currentInfo = 0;
            for (;currentInfo<pagesReturned;++currentInfo)
            {
                nextForInfo = BinaryConverter.byteArrayToInt(data,currentStructOffset);
                int infoSize = BinaryConverter.byteArrayToInt(data,currentStructOffset+4);
                int recordsInPage = BinaryConverter.byteArrayToInt(data,currentStructOffset+8);
                boolean validRecord=false;
                String ret_DBCScapable = defaultTextConverter.byteArrayToString(data,currentStructOffset+12,1);
                String ret_DBCSdevice = defaultTextConverter.byteArrayToString(data,currentStructOffset+13,1);
                String ret_DBCScode = defaultTextConverter.byteArrayToString(data,currentStructOffset+14,1);
                String ret_DBCSchar = defaultTextConverter.byteArrayToString(data,currentStructOffset+15,1);
                String ret_DBCSattr = defaultTextConverter.byteArrayToString(data,currentStructOffset+16,1);
                String ret_multipleSPLFcapable = defaultTextConverter.byteArrayToString(data,currentStructOffset+17,1);

                // Only an entry whose first flag equals DBCS_CAPABLE is written; any other entry
                // ends this reply's page loop without being counted.
                if (ret_DBCScapable.equalsIgnoreCase(DBCS_CAPABLE))
                    validRecord=true;

                if (validRecord==true)
                {
                    String line="";
                    // Records follow the page's 20-byte entry header; each holds the offset to the
                    // next record at +0 and its text length at +12, with the text from +22 decoded
                    // by dataTextConverter.
                    pageRecordOffset=currentStructOffset+PAGE_STRUCT_SIZE;
                    for (relativeRecordNbr=0;relativeRecordNbr<recordsInPage;++relativeRecordNbr)
                    {
                        nextSize = BinaryConverter.byteArrayToInt(data,pageRecordOffset);
                        int multipleSPLF = BinaryConverter.byteArrayToInt(data,pageRecordOffset+4);
                        int maxRecordLength = BinaryConverter.byteArrayToInt(data,pageRecordOffset+8);
                        int dataLength = BinaryConverter.byteArrayToInt(data,pageRecordOffset+12);
                        String sReserved1 = defaultTextConverter.byteArrayToString(data,pageRecordOffset+16,1);
                        String sReserved2 = defaultTextConverter.byteArrayToString(data,pageRecordOffset+17,1);
                        String sReserved3 = defaultTextConverter.byteArrayToString(data,pageRecordOffset+18,1);
                        String sReserved4 = defaultTextConverter.byteArrayToString(data,pageRecordOffset+19,1);
                        String sReserved5 = defaultTextConverter.byteArrayToString(data,pageRecordOffset+20,1);
                        String sReserved6 = defaultTextConverter.byteArrayToString(data,pageRecordOffset+21,1);
                        line = dataTextConverter.byteArrayToString(data,pageRecordOffset+22,dataLength);
                        try
                        {
                            output.write(line);
                            output.write("\r\n");
                        } //end try
                        catch(Exception e)
                        {
                            // Only the first write failure is kept, and the loop carries on so the
                            // list is still walked and closed.
                            if (null == writeFailure) writeFailure = e;
                        } // end catch
                        pageRecordOffset += nextSize;
                    }
                    // Counts pages, not lines: it rises once per written page entry and sets the
                    // next starting index.
                    ++recordsRetrieved;
                    currentRecordCount = recordsRetrieved;
                } // end if.. valid Record
                else
                {
                    break;
                }

                // nextForInfo from the last processed entry survives the loop and sizes the next
                // request below.
                currentStructOffset += nextForInfo;
            } // End for loop

            // Asks for at most 10 more pages. For example, 25 available with 12 done gives 13,
            // capped to 10, starting at page 13 with a buffer of 44 + 11 * nextForInfo bytes, room
            // for one entry more than requested.
            pagesRemaining=pagesAvailable-recordsRetrieved;
            if (pagesRemaining > 0) {
                listStatus = "*MORE";
                if (pagesRemaining > 10) {
                    pagesRemaining=10;
                }
                requestSize = RECEIVER_STRUCT_SIZE+((pagesRemaining+1) * nextForInfo);
                startingIdx = recordsRetrieved+1;
            }
        } while (pagesRemaining > 0);

        // Close the handle.
        invokeQGYRSPL("*CLOSE", 1, 0, RVprevious, requestSize);
        // The writer is closed even after a failed call or write; a failure in close is thrown at
        // once, ahead of any stored failure.
        try {
            output.close();
        }
        catch (Exception e) {
            throw new RuntimeException(e); // the last lines are written out by the close
        }
        if (null != writeFailure) throw new RuntimeException(writeFailure);

        return;
    }


    /**
     * Pads the name with blanks to 10 characters, then appends the number's four big-endian bytes
     * decoded as four characters with defaultTextConverter. For example, QPRINT gets four blanks,
     * and number 1 contributes the bytes 00 00 00 01, giving 14 characters; a name over 10
     * characters is kept whole.
     */
    private String formatSpooledFileSpec(String name, int number)
    {
        String spooledFileName = name;
        for (int i=name.length(); i<10; i++)
            spooledFileName += " ";

        String num = defaultTextConverter.byteArrayToString(binConverter.toBytes(number),0,4);
        spooledFileName += num;
        return spooledFileName;
    }

    /**
     * Appends the job name and user, each blank-padded to 10, then the job number unpadded. For
     * example, job WORK1, user QUSER and a six-character number give 10 + 10 + 6 = 26 characters.
     */
    private String formatQualifiedJobName(String jobName, String userName, String jobNumber)
    {
        String qualifiedJobName = jobName;
        for (int i=jobName.length(); i<10; i++)
            qualifiedJobName += " ";
        qualifiedJobName += userName;
        for (int i=userName.length(); i<10; i++)
            qualifiedJobName += " ";
        qualifiedJobName += jobNumber;
        return qualifiedJobName;
    }

    /**
     * Returns eight characters carrying the start page and page count as two big-endian ints,
     * decoded with defaultNumberConverter; for example start 1 and count 10 come from bytes 00 00
     * 00 01 and 00 00 00 0A.
     */
    private String formatPages(int startPage, int numPages)
    {
        String pages = "";
        String startString=defaultNumberConverter.byteArrayToString(binConverter.toBytes(startPage),0,4);
        pages+=startString;
        String numString=defaultNumberConverter.byteArrayToString(binConverter.toBytes(numPages),0,4);
        pages+=numString;
        return pages;
    }

};
