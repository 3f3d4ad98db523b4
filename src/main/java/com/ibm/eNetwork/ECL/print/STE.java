/*
 * Sends print bytes from a host session to a disk file or a printer port, or hands them to GDI
 * processing for some session types. readConfig picks the mode from the Properties, and initSTE
 * builds the port identifier or listener list and the GDI object to match. openPrinter opens the
 * destination. The sendData, sendTableEntry and sendCommandWithData methods write through a
 * 4096-byte buffer. closePrinter flushes and closes the stream, releases the file lock and may
 * show the file in a browser or run an external command. Calls must go openPrinter, then writes,
 * then closePrinter: outside GDI mode a write while nothing is open returns false, and a failed
 * write closes the printer and rethrows.
 */
package com.ibm.eNetwork.ECL.print;

import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.tn3270p.PSNVT3270P;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.ECL.trace.ECLTrace;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

/**
 * This class is the printing engine for ECL. The main function of this
 * class is to take bytes from the session and write them to a print
 * destination - either a file or a printer port.
 * File names containing '*' use a separate, numbered file for each job,
 * optionally followed by an external command ("file* | command").
 */
public class STE implements PDTConstants, ResourceListener
{
    /**
     * Set only by the single-file branch of getFileOutputStream; it lets the open step skip the
     * Unicode byte order mark when output is appended to a file that already existed.
     */
    private boolean isExistingFile = false;

    /**
     * Created by initSTE only for session types 5 and 1 in GDI mode; in that mode the send, open
     * and close methods delegate to it.
     */
    public  GDIProcessing   gdiProc;
    /**
     * Parsed from SESSION_TYPE; the values 5 and 1 select the GDI paths, and 3 turns Windows
     * printing off in readConfig.
     */
    private int sesstype; // session type
    /**
     * Read from printerLUType only when command index 5 is sent in GDI mode.
     */
    private int lu_type;
    /**
     * Created only when not printing to disk; stays null otherwise, which is why the listener
     * methods test it.
     */
    private CommPortIdentifier cpi;
    private ParallelPort par_port;
    private OutputStream file_out;
    /**
     * Wraps file_out with a 4096-byte buffer. A non-null value means a job is open; closePrinter
     * sets it back to null.
     */
    private BufferedOutputStream buf_out;
    /**
     * Next number for separate-file names: reset to 0 by readConfig, increased by getCounterString
     * and decreased on a canceled job so the number is reused.
     */
    private int     counter;
    /**
     * Timed monitor started and stopped around each buffered write and flush on spooler or LPT
     * ports; closePrinter disposes of it.
     */
    private PrtMonitor prtMon = null;

    /**
     * Created only in disk mode; resourceEvent notifies these listeners when another party
     * requests the locked output file.
     */
    private Vector   listeners;
    /**
     * Prefix of the ResourceCtrl lock name, so a lock covers "File:" followed by the output file
     * name.
     */
    private final String RSRC_FILE  = "File:";
    /**
     * Privilege names passed by reflection to enablePrivilege before file access and before
     * running the external command.
     */
    private static final String universal_file_access = "UniversalFileAccess";
    private static final String universal_exec_access = "UniversalExecAccess";


    /**
     * The fields must be assigned before initSTE, because readConfig reads config straight away.
     */
    public STE(Properties pp, Printer aPD, PDT aPDT)
    {
    	pd = aPD;
        pdt = aPDT;
    	config = pp;
    	session_name = config.getProperty("SESSION_NAME");
    	initSTE();
    }

    /**
     * Leaves pd and pdt unset; openPrinter and the PDT-based send methods read them, so
     * updateProperties has to supply them before a job is printed.
     */
    public STE(Properties properties, String name) {
    	config = properties;
    	session_name = name;
    	initSTE();
    }

    /**
     * Takes the properties and the PDT from the Printer itself.
     */
    public STE(Printer aPD) {
    	pd = aPD;
    	config = pd.getProperties();
    	pdt = pd.getPDT();
    	session_name = config.getProperty("SESSION_NAME");
    	initSTE();
    }

    /**
     * Also run again from openPrinter and updateProperties when the configuration changes, which
     * rebuilds the port identifier or the listener list.
     */
    private void initSTE() {
        readConfig();
        // In spooler mode the port name gets a leading "|", so the same identifier lookup serves
        // both spooler and port names.
        if(!print_to_disk)
           cpi = CommPortIdentifier.getPortIdentifier( bWindows_Spooler_Mode ? "|" + output_file_name : output_file_name);
        else
           listeners = new Vector();

        if ( (sesstype == 5 || sesstype == 1) && bGDI_Print_Mode )
            gdiProc = GDIProcessing.createInstance(config,pdt);

        // The trace log exists only in debug builds; every trace call below is guarded by
        // DebugFlag.DEBUG.
        if (DebugFlag.DEBUG)
            logRASObj = ECLTrace.CreateLog("Host Access Class Library", ECLSession.SESSION_TRACE_PRINTER, session_name);
    }

    /**
     *  Get the current file name
     */
    String getCurrentFileName() { return current_file_name; }

    /**
     *  Get the current file name or, if an external command is used,
     *  the file name followed by the command.
     */
    String getCurrentDestination()
    {
        // file | command
        if( print_to_disk && separate_file && current_file_name != null && external_command_name != null)
            return current_file_name + " | " + external_command_name;
        else
            return current_file_name;
    }


    /**
     * In disk mode with no port identifier, the listener is kept only in the local list that
     * resourceEvent notifies.
     */
    void addCommPortOwnershipListener(CommPortOwnershipListener cpol) {
    	if (cpi != null) {
    		this.cpi.addPortOwnershipListener(cpol);
    	}
        if(print_to_disk)
           listeners.addElement(cpol);
    }

    void removeCommPortOwnershipListener(CommPortOwnershipListener cpol) {
    	if (cpi != null) {
    		cpi.removePortOwnershipListener(cpol);
    	}
        if(print_to_disk)
           listeners.removeElement(cpol);
    }

    /**
     * Creates missing parent directories, then either opens the first unused numbered file or
     * locks and opens the single file. Both are opened in append mode.
     */
    private synchronized FileOutputStream getFileOutputStream() throws IOException, PortInUseException
    {
        current_file_name = output_file_name;

        char separator_char = java.io.File.separatorChar;
        // Only the last platform separator matters; a name without one leaves the working
        // directory to the stream constructor.
        int index = current_file_name.lastIndexOf(separator_char);
        if(index != -1)
        {
            String directory_name = current_file_name.substring(0, index);
            java.io.File directory = new java.io.File(directory_name);
            if(!directory.exists() )
            {
                try
                {
                    // A failed directory creation is only traced; the stream constructor below
                    // then fails with its own IOException.
                    directory.mkdirs();
                }
                catch(Exception es)
                {
                    if (DebugFlag.DEBUG && trace)
                        logRASObj.logException(className, es);
                }
            }
        }
        if(separate_file)
        {
            // Each pass takes the next counter value; for example, counter 7 with "out.*" gives
            // "out.007". The loop stops at the first name that does not exist yet.
            while(true)
            {
                String counter_string = getCounterString();
                current_file_name = replaceParameterByString(output_file_name, "*", counter_string);
                if (!new java.io.File(current_file_name).exists())
                    break;
            }

            return new FileOutputStream(current_file_name, true);
        }
        else
        {
            // The lock is taken before opening. If it is already held, the job fails with
            // PortInUseException, and closePrinter releases it.
            if (!ResourceCtrl.lock(RSRC_FILE+output_file_name, this))
                throw new PortInUseException(output_file_name);
            // Checked before the stream is opened, since opening creates the file.
            if(new  java.io.File(current_file_name).exists())
            	isExistingFile=true;
            else
            	isExistingFile=false;
             
            try
            {
                return new FileOutputStream(current_file_name, true);
            }
            catch(IOException e)
            {
                // Releases the lock when the open fails, so a later attempt can lock the file
                // again.
                ResourceCtrl.unlock(RSRC_FILE+output_file_name);
                throw e;
            }
        }
    }

    // called when receiving request from ResourceCtrl
    public boolean resourceEvent(String name, int type)
    {
        // Only single-file disk output holds a lock, so requests in other modes are ignored.
        if(!print_to_disk || separate_file)
            return false;

        // Iterates over a copy, so a listener can add or remove itself during ownershipChange
        // without disturbing the loop.
        Vector listeners_copy = (Vector)listeners.clone();
        for(int i = 0; i < listeners_copy.size(); i++)
        {
            CommPortOwnershipListener listener = (CommPortOwnershipListener)listeners_copy.elementAt(i);
            listener.ownershipChange(CommPortOwnershipListener.PORT_OWNERSHIP_REQUESTED);
        }
        // Returns false in every case; the only effect is notifying the listeners.
        return false;
    }

    /**
     * Reloads properties and PDT from the Printer on every job, so edits made between jobs take
     * effect. A changed printer key reruns initSTE.
     */
    boolean openPrinter() throws PortInUseException, IOException
    {
    	config = pd.getProperties();
    	pdt = pd.getPDT();
      pdt.setProperties(config);
      if (gdiProc != null)
          gdiProc = GDIProcessing.createInstance(config,pd.getPDT());
      // Compares against the snapshot readConfig took, using the keys listed in
      // isPrinterConfigUpdated.
      if (isPrinterConfigUpdated())
    	  initSTE(); 
      
       // In GDI mode the GDI object owns the destination, and its file name becomes the current
       // name.
       if ( (sesstype == 5 || sesstype == 1) && bGDI_Print_Mode )
        {
        	gdiProc.openPrinter();
                current_file_name = gdiProc.getCurrentFileName();
            return true;
        }
      
        // Picks the permission request that matches the configured security manager; both variants
        // end in openPrinter_LocalPrint_work.
        if(ECLSession.getUseSecurityManager().equals("IE"))
            return openPrinter_LocalPrint_IE();
      else
         return openPrinter_LocalPrint_other();
    }

    boolean openPrinter_LocalPrint_IE() throws PortInUseException, IOException
    {
        try
        {
            // If the permission assert fails, that is only printed, and the open is attempted
            // anyway.
            com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.FILEIO);
        }
        catch(Throwable e)
        {
            System.out.println( "Caught Exception: " + e);
        }
        return openPrinter_LocalPrint_work();
    }

    boolean openPrinter_LocalPrint_other() throws PortInUseException, IOException
    {
        try
        {
            if( ECLSession.getUseSecurityManager().equals("NS") )
            {
                // Looked up by reflection, so a class that is absent or a denied privilege only
                // lands in the catch below.
                Class dirClass = Class.forName("netscape.security.PrivilegeManager");

                Class parmTypes[] = new Class[1];
                parmTypes[0] = new String("").getClass();
                Method m = dirClass.getMethod( "enablePrivilege", parmTypes);

                Object argparms[] = new Object[1];
                argparms[0] = universal_file_access;
                m.invoke( dirClass, argparms);
            }
        }
        catch(Throwable e)
        {
            System.out.println( "Caught Exception: " + e);
        }

        return openPrinter_LocalPrint_work();
    }

    /**
     * Returns true only when a buffered stream was opened; a null output_file_name leaves buf_out
     * null and returns false.
     */
    boolean openPrinter_LocalPrint_work() throws PortInUseException, IOException
    {
        try
        {
               // Cleared first so that a failed open cannot leave an earlier stream in place.
               buf_out = null;
            if(output_file_name != null)
            {
                if( print_to_disk)
                {
                    file_out = getFileOutputStream();
                    buf_out = new BufferedOutputStream(file_out,4096);
                    // The FE FF mark is written only at the start of a file this job created, so
                    // appending to an existing file does not repeat it in the middle.
                    if (pdt.isUnicode && !isExistingFile)
                    {
                      byte tmpbytebuff[] = {(byte)0xfe, (byte)0xff};  // Unicode byte order mark FE FF
                      sendData(tmpbytebuff);
                    }
                }
                else
                {
                    // The port owner name is the session label and session name joined by " - ".
                    par_port = cpi.openPort(config.getProperty("SESSION_LABEL") + " - " + config.getProperty("SESSION_NAME"), 0);
                    file_out = par_port.getOutputStream();
                    buf_out = new BufferedOutputStream(file_out,4096);

                    String tmpName = cpi.getName().toUpperCase();
                    // Monitor timeout in seconds: from the config, the PDT or the default of 10
                    String s = config.getProperty("intervTime");
                    // The timeout comes from intervTime, else from the first byte of PDT command
                    // 260, else 10 seconds.
                    byte[] b = pdt.getCmd(260);
                    int timeOut;
                    if(s != null)
                        timeOut = Integer.parseInt(s);
                    else if(b == null)
                        timeOut = Integer.parseInt("10");
                    else
                        timeOut = b[0] & 0xff;
                    // Values from 1 to 9 are raised to 10, and zero or less disables the monitor.
                    // For example, "5" becomes 10, and the monitor then gets 10000 ms.
                    if(timeOut < 10 && timeOut > 0)
                        timeOut = 10;
                    // Drops the last character before testing, so "LPT1" matches through "LPT" and
                    // "COM1" does not; spooler mode always gets a monitor.
                    if(buf_out != null && timeOut > 0 && (bWindows_Spooler_Mode || tmpName.substring(0, tmpName.length() - 1).endsWith("LPT")))
                        prtMon = new PrtMonitor(timeOut * 1000, true, Environment.createEnvironment(), tmpName);
                }
            }
        }
        catch(IOException e)
        {
            if (DebugFlag.DEBUG && (traceLevel >= 2))
                logRASObj.traceMessage(className + "." + "openPrinter " + "Exception -- opening printer stream, " + e);
                // Closes a port opened before the failure, so the failed open does not keep it
                // claimed.
                if(par_port != null)
                {
                    par_port.closePort();
                    par_port = null;
                }
            throw e;
        }
        catch(PortInUseException e)
        {
            if (DebugFlag.DEBUG && (traceLevel >= 2))
                logRASObj.traceMessage(className + "." + "openPrinter " + "PortInUseException -- opening printer stream, " + e);
            throw e;
        }

        if(buf_out != null)
            return true;
        return false;
    }

    boolean closePrinter() throws IOException
    {
        return closePrinter(false);
    }

    boolean closePrinter(boolean canceled) throws IOException
    {
        // GDI jobs are closed by the GDI object, and none of the stream cleanup below runs.
        if (((sesstype == 5) || (sesstype == 1)) && (bGDI_Print_Mode))
        {
            gdiProc.closePrinter(canceled);
            return true;
        }
        // Remembers the last IOException and throws it only after all cleanup. If both flush and
        // close fail, the close error is the one thrown.
        IOException lastException = null;
        if(buf_out != null)
        {
            try
            {
                if(prtMon != null)
                    prtMon.start();
                buf_out.flush();
                if(prtMon != null)
                    prtMon.stop();
            }
            catch(IOException e)
            {
                if (DebugFlag.DEBUG && (traceLevel >= 2))
                    logRASObj.traceMessage(className + "." + "closePrinter " + "IOException -- buffer flush, " + e);
                lastException = e;
            }
            try
            {
                // Closes the underlying stream directly; the buffer was flushed just above.
                file_out.close();
            }
            catch(IOException e)
            {
                if (DebugFlag.DEBUG && (traceLevel >= 2))
                    logRASObj.traceMessage(className + "." + "closePrinter " + "IOException -- file close, " + e);
                lastException = e;
            }



            if(prtMon != null)
            {
                prtMon.stop();
                prtMon.dispose();
                prtMon = null;
            }

            // Separate files are never locked, so only single-file disk mode releases a lock here.
            if(print_to_disk && !separate_file)
                ResourceCtrl.unlock(RSRC_FILE+output_file_name);

            // A canceled separate file is deleted, and the counter steps back so the next job
            // reuses its number.
            if(canceled)
            {
                if(print_to_disk && separate_file)
                    new java.io.File(current_file_name).delete();
                counter--;
            }
            else if(view_file_in_browser)
            {
                try
                {
                    Environment env = Environment.createEnvironment();
                    String urlString = "file:" + current_file_name;
                    env.showDocument(new URL(urlString), "_blank");
                }
                catch (Exception e)
                {
                    System.out.println(e);
                }
            }

            // Clearing these marks the job closed; later sends return false, and a second
            // closePrinter skips this block.
            buf_out = null;
            file_out = null;

            // Runs after the stream is closed, so the command sees the complete file.
            invokeExternalCommand();

            if(par_port != null)
            {
                par_port.closePort();
                par_port = null;
            }
        }
        if(lastException != null)
            throw lastException;
        return true;
    }


    /**
     * Sends the command stored in the PDT at the given index.
     */
    public boolean sendTableEntry(int command_index) throws IOException
    {
        // In GDI mode each command index goes to the GDI object; index 5 also passes the LU type
        // and the host data first.
        if(((sesstype == 5) || (sesstype == 1)) && (bGDI_Print_Mode))
        {
            if ( command_index ==  5)
            {
               lu_type=Integer.parseInt((String)config.get("printerLUType"));
               gdiProc.setPhd3270gdi(pd.getPrintHostData());
            }
            gdiProc.sendGDIEntry(command_index);
            // Show the updated page number
            if ( gdiProc.getPageCounterChanged() && pd != null && pd.getPS() instanceof PSNVT3270P)
            {
               PSNVT3270P ps3270 = (PSNVT3270P) pd.getPS();
               if ( ps3270 != null )
                  ps3270.showPageNumber();
            }
            return true;
        }
        // A command missing from the PDT counts as success and writes nothing.
        byte b[] = pdt.getCmd(command_index);

        if(b != null)
            return sendData(b);
        else
            return (true);
    }

    public boolean flush() throws IOException
    {
        // Returns false when no stream is open; a failed flush closes the printer and rethrows.
        boolean result = false;
        try
        {
            if(buf_out != null)
            {
                if(prtMon != null)
                    prtMon.start();
                buf_out.flush();
                if(prtMon != null)
                    prtMon.stop();

                result = true;
            }
        }
        catch(IOException e)
        {
            if (DebugFlag.DEBUG && (traceLevel >= 2))
                logRASObj.traceMessage(className + "." + "flush " + "IOException -- flushing buffer contents, " + e);
            closePrinter();
            throw e;
        }
        return result;
    }

    /**
     * Sends binary data encoded according to the attribute of the
     * command in the PDT file (e.g. byte, word, length prefix).
     *
     * @param         command_index   Command index in the PDT.
     * @param         p               Binary data to be included in the command.
     */
    boolean sendDataWithType(int command_index, byte b) throws IOException
    {
        return sendDataWithType(command_index, new byte[]{b});
    }

    boolean sendDataWithType(int command_index, short b) throws IOException
    {
        // The short is split high byte first, so 0x1234 becomes {0x12, 0x34}.
        return sendDataWithType(command_index, new byte[]{(byte)((b & 0xff00) >> 8), (byte)(b & 0xff)});
    }

    boolean sendDataWithType(int command_index, byte p[]) throws IOException
    {
        // Writes only the data, encoded by the low byte of the command's attribute; a command
        // missing from the PDT writes nothing and returns true.
        byte b[] = pdt.getCmd(command_index);
        if( b == null)
        {
            return true;
        }

        boolean result = true;
        short atr=(short)(pdt.getCmdAttributes(command_index) & 0xff);
        switch(atr)
        {
         // Writes only the first byte.
         case 1:
            if(p != null)
                result = sendData(p[0]);
            break;

        // Writes the first two bytes unchanged.
        case 2:
            if(p != null)
                result = sendData(p, 0, 2);
            break;

        // Swaps the two bytes, so {0x12, 0x34} is written as 0x34 0x12.
        case 3:
            if(p != null)
                result = sendData(new byte[]{p[1], p[0]});
            break;

        // Two-byte big-endian length, then the data; a 300-byte array gets 0x01 0x2C. A null array
        // writes two zero bytes.
        case 5:
            if(p != null)
            {
                result = sendData(new byte[]{(byte)((p.length & 0xff00) >> 8), (byte)(p.length & 0xff)});
                if(result)
                    result = sendData(p);
            }
            else
                result = sendData(new byte[2]);
            break;

        // Two-byte little-endian length, so 300 is written as 0x2C 0x01.
        case 6:
            if(p != null)
            {
                result = sendData(new byte[]{(byte)(p.length & 0xff), (byte)((p.length & 0xff00) >> 8)});
                if(result)
                    result = sendData(p);
            }
            else
                result = sendData(new byte[2]);
            break;

        // Four-byte big-endian length, then the data; a null array writes four zero bytes.
        case 7:
            if(p != null)
            {
                result = sendData(new byte[]{(byte)((p.length & 0xFF000000) >> 24),
                                               (byte)((p.length & 0x00FF0000) >> 16),
                                               (byte)((p.length & 0x0000FF00) >> 8),
                                               (byte)(p.length & 0x000000FF)
                                             });
                if(result)
                    result = sendData(p);
            }
            else
                result = sendData(new byte[4]);
            break;

        // Four-byte little-endian length, then the data.
        case 8:
            if(p != null)
            {
                result = sendData(new byte[]{(byte)(p.length & 0xff),
                                               (byte)((p.length & 0xff00) >> 8),
                                               (byte)((p.length & 0x00FF0000) >> 16),
                                               (byte)((p.length & 0xFF000000) >> 24)
                                            });
                if(result)
                    result = sendData(p);
            }
            else
                result = sendData(new byte[4]);
            break;

        // Reads a 1-, 2- or 4-byte unsigned big-endian number and writes its decimal digits, so
        // {0x01, 0x2C} writes "300". Any other length writes "0", and a null array writes nothing.
        case 9:
            if(p != null)
            {
                int value = 0;
                if(p.length == 4)
                    value = ((p[0] & 0xFF) << 24) + ((p[1] & 0xFF) << 16) + ((p[2] & 0xFF) << 8) + (p[3] & 0xFF);
                else if(p.length == 2)
                    value = ((p[0] & 0xFF) << 8) + (p[1] & 0xFF);
                else if(p.length == 1)
                    value = (p[0] & 0xFF);
                result = sendData(Printer.getBytesFromString(Integer.toString(value)));
            }
            break;

        // Any other attribute writes the data unchanged.
        default:
            if(p != null)
                result = sendData(p);
            break;
        }
        return result;
    }

    public boolean sendCommandWithData(int start_command_index, int end_command_index, byte b) throws IOException
    {
        return sendCommandWithData(start_command_index, end_command_index, new byte[]{b});
    }

    public boolean sendCommandWithData(int start_command_index, int end_command_index, short b) throws IOException
    {
        return sendCommandWithData(start_command_index,end_command_index, new byte[]{(byte)((b & 0xff00) >> 8), (byte)(b & 0xff)});
    }

    /**
     * <P>This method allows sending binary commands and data using both a
     * code string from the PDT file and variable data.</P>
     *
     * @param         start_command_index           Start command index.
     * @param         end_command_index           End command index.
     * @param         b     Binary data to be included in the command.
     */
    public boolean sendCommandWithData(int start_command_index, int end_command_index, byte b[]) throws IOException
    {
        // An undefined start command sends nothing and returns true. Otherwise the start entry,
        // the encoded data and the end entry are sent, stopping at the first false.
        return pdt.getCmd(start_command_index) == null ? true : sendTableEntry(start_command_index) && sendDataWithType(start_command_index, b) && sendTableEntry(end_command_index);
    }

    /**
     * <P>This method writes a byte array to a file or to the
     * communications port.</P>
     *
     * @param         b           bytes to write.
     */

    public boolean sendData(byte b[]) throws IOException
    {
        // In GDI mode this overload returns true without passing the bytes on; only the
        // three-argument form forwards data to the GDI object.
        if(((sesstype == 5) || (sesstype == 1)) && (bGDI_Print_Mode))
            return true;

        if(b == null)
            return false;

        return sendData(b, 0, b.length);
    }

    /**
     * <P>This method writes a byte to a file or the
     * communications port.</P>
     *
     * @param         b           byte to write.
     */
    public boolean sendData(byte b) throws IOException
    {
        if(((sesstype == 5) || (sesstype == 1)) && (bGDI_Print_Mode))
            return true;

        return sendData(new byte[]{b});
    }

    /**
     * <P>This method writes a byte array to a file or the
     * communications port.</P>
     *
     * @param         b           bytes to write.
     * @param         start       beginning array pointer.
     */

    public boolean sendData(byte b[], int start) throws IOException
    {
        // Writes from start to the end of the array; start 4 on a 10-byte array writes 6 bytes.
        if(((sesstype == 5) || (sesstype == 1)) && (bGDI_Print_Mode))
            return true;

        if(b == null)
            return false;

        return sendData(b, start, (b.length - start));
    }

    /**
     * <P>This method writes a byte array to a file or the
     * communications port.</P>
     *
     * @param         b           bytes to write.
     * @param         start       beginning array pointer.
     * @param         length      total bytes to write (length).
     */
    public boolean sendData(byte b[], int start, int length) throws IOException
    {
        boolean result = false;

        // In GDI mode the bytes go to the GDI object, and its result is returned.
        if(((sesstype == 5) || (sesstype == 1)) && (bGDI_Print_Mode))
            return gdiProc.sendData(b,start,length);

        try
        {
            // A null array, a non-positive length, a range past the end or an unopened stream all
            // return false without throwing.
            if((b != null) && (length > 0) && (start + length <= b.length))
            {
                if(buf_out != null)
                {
                    if(prtMon != null)
                        prtMon.start();
                    buf_out.write(b, start, length);
                    if(prtMon != null)
                        prtMon.stop();
                    result = true;
                }
            }
        }
        catch(IOException e)
        {
            if (DebugFlag.DEBUG && (traceLevel >= 2))
                logRASObj.traceMessage(className + "." + "sendData " + "IOException -- write buffer to printer, " + e);
            // A failed write closes the job, which releases the lock and the port, before the
            // error is rethrown.
            closePrinter();
            throw e;
        }

        return result;
    }

    private boolean getBooleanProperty(String key)
    {
        // Only the exact string "true" counts, so "TRUE" or a missing key both give false.
        String s = config.getProperty(key, "");
        return s.equals(new String("true"));
    }

    /**
     * True unless printDestination is "true"; readConfig turns it off again for Windows or PDF
     * output.
     */
    protected boolean print_to_disk = false;
    private String session_name;
    /**
     * The configured name, which in separate-file mode contains the '*' that getFileOutputStream
     * replaces with the job number.
     */
    private String output_file_name;
    /**
     * The name actually used by the current job; for separate files it is the numbered name.
     */
    private String current_file_name;
    private String external_command_name;

    /**
     * Only separate-file disk output may carry a command. For example, "job*.prn | print $<"
     * leaves "job*.prn" as the file and "print $<" as the command.
     */
    private void splitExternalCommandName()
    {
        if(!print_to_disk || !separate_file)
            return;
        int pos = output_file_name.indexOf('|');
        if(pos == -1)
        {
            external_command_name = null;
            return;
        }
        external_command_name = output_file_name.substring(pos + 1).trim();
        output_file_name = output_file_name.substring( 0, pos).trim();

        // A bar followed only by blanks leaves no command.
        if( external_command_name.length() == 0)
            external_command_name = null;
    }

    private void invokeExternalCommand()
    {
        if( external_command_name == null) // invoke command only if user requested
            return;

        // Asks for execute permission in the way the security manager needs, then runs the
        // command.
        if( Environment.getUseSecurityManager().equals("IE") )
            invokeExternalCommand_IE();
        else
            invokeExternalCommand_other();
    }

    private void invokeExternalCommand_IE()
    {
        try
        {
            com.ms.security.PolicyEngine.assertPermission(
                                            com.ms.security.PermissionID.EXEC);
        }
        catch(Throwable e)
        {
            System.out.println( "Caught Exception: " + e);
        }
        invokeExternalCommand_work();
    }


    private void invokeExternalCommand_other()
    {
        try
        {
            if( Environment.getUseSecurityManager().equals("NS") )
            {
                Class dirClass = Class.forName("netscape.security.PrivilegeManager");

                Class parmTypes[] = new Class[1];
                parmTypes[0] = new String("").getClass();
                Method m = dirClass.getMethod( "enablePrivilege", parmTypes);

                Object argparms[] = new Object[1];
                argparms[0] = universal_exec_access;
                m.invoke( dirClass, argparms);
            }
        }
        catch(Throwable e)
        {
            System.out.println( "Caught Exception: " + e);
        }

        invokeExternalCommand_work();
    }

    private void invokeExternalCommand_work()
    {
        // Every "$<" becomes the job's file name, so "print $<" with "/tmp/job.001" runs "print
        // /tmp/job.001". A failure to start it is only traced.
        String cmd = replaceParameterByString(external_command_name, "$<", current_file_name);

        try
        {
            Runtime.getRuntime().exec(cmd);
        }
        catch(Exception e)
        {
            if (DebugFlag.DEBUG && (traceLevel >= 2))
                logRASObj.traceMessage(className + "." + "invokeExternalCommand " + "Exception -- execute an external command:\"" + cmd + "\" " + e);
        }
    }

    /**
     * Set when Windows printing goes through a PDT or the session type is other than 5 and 1;
     * initSTE then prefixes the port name with "|".
     */
    private boolean bWindows_Spooler_Mode;
    protected boolean bGDI_Print_Mode;
    protected boolean use_adobe_pdf;

    protected Properties config;
    /**
     * Snapshot taken at the end of readConfig, which isPropertyUpdated compares against.
     */
    private Properties config_saved;

    private boolean separate_file;
    private boolean view_file_in_browser;

    private void readConfig()
    {
        // printDestination "true" selects the printer port; anything else selects disk.
        print_to_disk = !getBooleanProperty("printDestination");
        current_file_name = output_file_name = config.getProperty(print_to_disk ?
                                                                 "printFileName" : "printerName", "");
        // An empty name falls back to "default.prn", and a relative disk name is placed under the
        // IO temporary directory.
        if(output_file_name == null || output_file_name.length() == 0)
            output_file_name = "default.prn";
        if(print_to_disk && !Environment.isAbsolute(output_file_name) )
            output_file_name = Environment.createEnvironment().getIOTmpDir() + output_file_name;

        // SESSION_TYPE must hold an integer; a missing or non-numeric value makes parseInt throw.
        sesstype = Integer.parseInt(config.getProperty("SESSION_TYPE"));

        boolean is_windows = Environment.isWindows();
        String use_windows_printer_str = config.getProperty("useWindowsPrinter");
        String use_pdt_str = config.getProperty("usePDT");
        String use_windows_default_printer_str = config.getProperty("useWindowsDefaultPrinter");
        String windows_printer_name = config.getProperty("windowsPrinterName");

        // See whether to use Windows printing or not
        boolean use_windows_printer = is_windows && (sesstype != 3) && (use_windows_printer_str == null || Boolean.valueOf(use_windows_printer_str).booleanValue());
        // Windows printing is on under Windows for any session type but 3, unless
        // useWindowsPrinter is set to something other than true.
        use_win_prt = use_windows_printer;
        use_pdt = (use_pdt_str != null && Boolean.valueOf(use_pdt_str).booleanValue());

        // Spooler mode when using a PDT or for the other session types
        bWindows_Spooler_Mode = use_windows_printer && (use_pdt || (sesstype != 5 && sesstype != 1));

        // GDI mode for session types 5 and 1 without a PDT
        bGDI_Print_Mode = use_windows_printer && !use_pdt && (sesstype == 5 || sesstype == 1);
        // Windows printing clears the name when the default printer applies, meaning the flag is
        // unset or true or no printer name is given; otherwise it uses the named printer and turns
        // disk output off.
        if(use_windows_printer)
        {
            // If using Windows printing, set the output file to
            // either empty or the specific printer/spooler name
            output_file_name = ((use_windows_default_printer_str == null || Boolean.valueOf(use_windows_default_printer_str).booleanValue()) || windows_printer_name == null) ? "" : windows_printer_name;
            current_file_name = output_file_name;
            print_to_disk = false;
        }

        external_command_name = null;
        // Separate files apply only to disk output.
        separate_file = getBooleanProperty("separateFiles") && print_to_disk;
        if(separate_file)
        {
            // The command is split off first, so the '*' test and the ".*" suffix apply to the
            // file part: "out" becomes "out.*".
            splitExternalCommandName();
            if(output_file_name.indexOf('*') == -1)
                output_file_name += ".*";
        }

        // Appended after the '*' suffix, so "out.*" becomes "out.*.txt" and the number stays in
        // the middle.
        if(Environment.isMac())
            output_file_name += ".txt";

        counter = 0;

        // Check to see if using Adobe PDF - if so, turn Windows printing on so that
        // Windows mode of rendering can occur.
        if (!bWindows_Spooler_Mode && print_to_disk)
        {
            // PDF output turns disk output off and forces GDI mode. Because use_windows_printer
            // becomes true, browser viewing stays off.
            String pdfTemplate = config.getProperty("useAdobePDF");
            if (pdfTemplate != null && Boolean.valueOf(pdfTemplate).booleanValue())
            {
                print_to_disk = false;
                use_windows_printer = true;
                bGDI_Print_Mode = true;
                use_adobe_pdf = true;
            }
        }

        // Browser viewing needs separate-file disk output and no Windows or PDF output.
        view_file_in_browser = !use_windows_printer && print_to_disk && separate_file && Boolean.valueOf(config.getProperty("viewJobInBrowser")).booleanValue();

        config_saved = (Properties) config.clone();
    }

    /**
     * A key that appears, changes or is removed counts as updated, since equals(null) is false.
     */
    private boolean isPropertyUpdated( String key) {
    	if ( (config_saved == null) || (config == null) )
    		return false;    	
        String value_saved = config_saved.getProperty(key);
        String value = config.getProperty(key);
        if(value_saved == null)
           return value != null;

        return !value_saved.equals(value);
    }

    private boolean isPrinterConfigUpdated() {
    	    	
    	// True when any of the eleven printer keys differs from the snapshot; other keys such as
    	// SESSION_TYPE or intervTime do not trigger a reload.
    	return !(!isPropertyUpdated("printDestination") &&
    			!isPropertyUpdated("printerName")  &&
    			!isPropertyUpdated("printFileName") &&
    			!isPropertyUpdated("separateFiles")  &&
    			!isPropertyUpdated("useWindowsPrinter") &&
    			!isPropertyUpdated("windowsPrinterName") &&
    			!isPropertyUpdated("useAdobePDF") &&
    			!isPropertyUpdated("viewJobInBrowser") &&
    			!isPropertyUpdated("useWindowsDefaultPrinter") &&
    			!isPropertyUpdated("PDTFile") &&
    			!isPropertyUpdated("usePDT")) ;
    			
    }
    /**
     * Pads to at least three digits: counter 7 gives "007", 12 gives "012" and 1234 gives "1234".
     */
    private String getCounterString()
    {
        String s = "00"+counter;
        int len = s.length();
        int index = (len >= 5) ? 2 : (len - 3);
        s = s.substring(index);
        counter++;
        return s;
    }
    // Finds the first parameter and then replaces all occurrences with key.
    private String replaceParameterByString(String src, String parm, String key)
    {
        // For example, src "a*b*", parm "*" and key "001" give "a001b001", and text with no parm
        // comes back unchanged.
        int index = src.indexOf(parm);
        if(index == -1)
            return src;

        int len = src.length();
        String s = src.substring(0, index) + key;
        index += parm.length();
        int newindex;
        while(index < len && (newindex = src.indexOf(parm, index)) != -1)
        {
            s += src.substring(index, newindex) + key;
            index = newindex + parm.length();
        }
        if(index < len)
            s += src.substring(index);
        return s;
    }


    // for logging and tracing:
    protected String className = this.getClass().getName();
    protected ECLLogInterface logRASObj = null;
    /**
     * Static, so one setting covers every instance; level 2 or more enables the message traces.
     */
    protected static int traceLevel = 0;

    public static void setTraceLevel( int Level)
    {
        // Takes effect only in debug builds; level 1 or more also sets trace, which gates
        // exception logging.
        if (DebugFlag.DEBUG)
        {
            traceLevel = Level;
            trace = (traceLevel >= 1);
        }
    }
    protected static boolean trace = false;

    /**
     * Records the Windows printing decision made before the PDF override, so PDF output reports
     * false here.
     */
    protected boolean use_win_prt;

    public boolean isUseAdobePDF()
    {
        return use_adobe_pdf;
    }

    public boolean isUseWinPrt()
    {
        return use_win_prt;
    }

    protected boolean use_pdt;
    public boolean isUsePDT()
    {
        return use_pdt;
    }

    Printer pd;
    protected PDT pdt;
    public boolean isPrintToDisk()
    {
        return print_to_disk;
    }

    public int getPageCounter()
    {
        // Only session type 5 in GDI mode reports a page count; every other case returns -1.
        if(gdiProc != null && (sesstype == 5) && (bGDI_Print_Mode))
            return gdiProc.getPageCounter();
        return -1;
    }

    /**
     * Replaces the configuration and reruns initSTE, rebuilding the port identifier or listener
     * list and the GDI object.
     */
    public void updateProperties(Properties pp, Printer aPD, PDT aPDT) {
    	pd = aPD;
    	pdt=aPDT;
    	config = pp;
    	session_name = config.getProperty("SESSION_NAME");
    	initSTE();
    }

}
