/*
 * Interprets a buffer of 5250 SCS print data and sends its bytes to the printer through the STE
 * object. The constructor fills scs_proc, a table from byte code to handler. processHostData takes
 * the buffer and length from a PSNVT5250P presentation space and runs processSCS, which looks up
 * the handler for the byte at INindex, checks that enough bytes are present, and runs it. Handlers
 * consume bytes through nextData, which shrinks the shared window. The loop stops on cancel, on an
 * error in Process_rc, or on a command whose bytes have not all arrived.
 */
package com.ibm.eNetwork.ECL.tn5250p;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.print.PDT;
import com.ibm.eNetwork.ECL.print.PrintHostData;
import com.ibm.eNetwork.ECL.print.Printer;
import com.ibm.eNetwork.HOD.acs.jps.SCSCommandProcess;
import com.ibm.eNetwork.ECL.print.SCSConstants;
import com.ibm.eNetwork.ECL.print.STE;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.IOException;
import java.util.Hashtable;

public class PrintSCS5250HPT extends PrintHostData implements SCSConstants
{ 
  public PrintSCS5250HPT(ECLPS aPS, Printer aPD, PDT aPDT, STE aSTE)
	{
		super(aPS, aPD, aPDT, aSTE);
	     
    // Bytes 0x00 to 0x3F start as undefined controls and 0x40 to 0xFF as printable characters;
    // specific controls such as 0x03 then overwrite their entry.
    for (int i = 0; i < 0x40; i++)
      scs_proc.put(new Integer(i), proc_undefcode);
    proc_printablechar = PrintableCharacter();         
    for (int i = 0x40; i < 256; i++)
      scs_proc.put(new Integer(i), proc_printablechar);
  
  	// set processing
    scs_proc.put(new Integer(0x03), AsciiTransparent());
		    		
		pd.outputDebugString(getClass().getName() + " : constructor");
	}

  public boolean open() throws IOException
  {
    if (DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "open", "");

    boolean OK = false;
    OK = super.open();
    
    if (DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "open", String.valueOf(OK));

    return OK;
  }
    
  public boolean close() throws IOException
  {
    PSNVT5250P ps5250 = (PSNVT5250P) ps;
    // A nonzero length here means unconsumed bytes, such as an incomplete command, and they are
    // discarded.
    if (ps5250.getSCSLength() != 0)
    { 
      if (DebugFlag.DEBUG && (CancelPtr != -1) && trace)  // do not log if print job cancelled
      {
          logRASObj.traceMessage("SCS length !=0 at EOJ");
      }
      ps5250.setSCSLength(0);
    }

    return super.close();
  }    

  protected boolean processHostData (ECLPS ps, int SS_index, int SL_index, 
                                     int EP_index, int EA_index) throws IOException
	{	
	  System.out.println("PrintSCS5250HPT.processHostData(ECLPS, int, int, int, int) is not implemented!");
	  
		return false;
	}

  protected boolean processHostData (ECLPS ps) throws IOException
  {
    int rc = -1;

    if (DebugFlag.DEBUG && trace) logRASObj.traceEntry(className, "processHostData", "");

    if (!(ps instanceof PSNVT5250P)) return false;
    
    // A CancelPtr of -1 drops the buffered bytes and reports success without printing.
    if (CancelPtr == -1)
    {
      ((PSNVT5250P) ps).setSCSLength(0);
      return true;
    }
    
    INindex = 0;    
    inLength = ((PSNVT5250P) ps).getSCSLength();    
    SCSbuffer = ((PSNVT5250P) ps).getSCSBuffer();
    
    try
    {
      rc = processSCS();
    }
    catch (IOException e)
    {
      if (DebugFlag.DEBUG && trace) logRASObj.logException(className, e);
      throw e;
    }
    
    ((PSNVT5250P) ps).setSCSLength(inLength);

    if (DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "processHostData", String.valueOf(rc));
    
    if (rc == 0) 
    {
      return true;
    }
    else
    {
      return false;
    }
  }

	/**
	 * Keys are byte codes, or for 0x2B-prefixed codes the word built by makeWord.
	 */
	Hashtable scs_proc   		       = new Hashtable();
  /**
   * Field initialisers run before the constructor body, so this handler is ready when the
   * constructor fills the table.
   */
  SCSCommandProcess proc_undefcode      = UndefinedControl();
  SCSCommandProcess proc_printablechar;
    
  /**
   * SCSbuffer, INindex and inLength form the unread window shared by all handlers.
   */
  byte[] SCSbuffer;
  int INindex;
  int inLength;   
  /**
   * Cleared when sending print data sets an error, which ends the processSCS loop.
   */
  boolean StuffToProcess; 

  SCSCommandProcess AsciiTransparent()
  {
    return new SCSCommandProcess()
	  { 
	    public String toString() { return "AsciiTransparent"; }    
      private short cmd_len = 3;
      // Needs the 0x03 byte, a count byte N and N data bytes: for 03 05 plus five bytes, inLength
      // must be at least 7.
      public boolean checkLength()
      {
					if ((inLength >= 2) &&
						(inLength >= toInt(SCSbuffer[INindex + 1]) + 2))
						return true;
					else
						return false;
      }
      public void process() throws IOException
      {
							processTransparent();
							// Skips the code byte, the count byte and the N data bytes.
							nextData((short) (toInt(SCSbuffer[INindex + 1]) + 2));
      }
    };
  }

  SCSCommandProcess PrintableCharacter()
  {
    return new SCSCommandProcess()
    { 
      public String toString() { return "PrintableCharacter"; }    
      private short cmd_len = 1;
      public boolean checkLength()
      {
        if (inLength >= cmd_len)
          return true;
        else
          return false;
      }
      public void process() throws IOException
      {
		    processPrintableCharacters();
      }
    };
  }

  SCSCommandProcess UndefinedControl()
  {
    return new SCSCommandProcess()
    { 
      public String toString() { return "UndefinedControl"; }    
      private short cmd_len = 1;
      public boolean checkLength()
      {
        if (inLength >= cmd_len)
          return true;
        else
          return false;
      }
      public void process() throws IOException
      {
        // Process_rc is now nonzero, so processSCS stops after this byte is skipped.
        processUndefinedControl();
		    nextData(cmd_len);
      }
    };
  }

  int processSCS() throws IOException
  {
    int rc = 0;
    
    if (DebugFlag.DEBUG && trace) logRASObj.traceEntry(className, "processSCS", "");

	  StuffToProcess = true;
	  while (StuffToProcess && 
			 CancelPtr == 0 && 
			 (inLength > 0) && 
			 (Process_rc == 0)) 
	  {
		  // 0x2B starts a two-byte code; if its second byte has not arrived, the loop stops and
		  // the 0x2B stays in the window.
		  int index = toInt(SCSbuffer[INindex]);
		  boolean is_csp = index == 0x2B;
      if (is_csp) 
      {
          if (inLength < 2) break;  // nothing to process, wait next packet
          index = makeWord((byte)0x2B, SCSbuffer[(INindex + 1)]); // compose index
      }
      SCSCommandProcess proc = (SCSCommandProcess) scs_proc.get(new Integer(index));
      // An unknown 0x2B code goes to the undefined-control handler, whose sense code 0x1001
      // replaces the 0x1003 set here.
      if (proc == null) 
      {
        sense_code = 0x1003;
        if (is_csp) 
        {
            proc = proc_undefcode;
        }
        else
        {
          pd.outputDebugString(this + " : index error : " + Printer.toHexString(index));
          break;
        }
      }
		  // Leaves the command unread so the next packet can complete it.
		  if (!proc.checkLength()) break; // existing data not enough. Wait for the rest..
			  pd.outputDebugString(proc + " : entry");
			  proc.process();
			  pd.outputDebugString(proc + " : exit");
      if (Process_rc != 0) 
      {   
        break;    // exception return if sense code set
      }
	  } //while (StuffToProcess)

	  // Any nonzero CancelPtr yields 4, which processHostData reports as false.
	  if (CancelPtr != 0) 
    {
		  rc = 4;	// job cancelled
    }
    
    if (DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "processSCS", String.valueOf(rc));

    return rc;
  }

  void processTransparent() throws IOException
  {
	  // Sends the N bytes after the count byte as one block through sendData, not byte by byte
	  // through sendTableEntry.
	  ste.sendData(SCSbuffer, INindex+2, toInt(SCSbuffer[INindex+1]));
  }    

  void processPrintableCharacters() throws IOException
  {
					boolean found = false;
					int i;
					// Counts the bytes before the first 0x6D or byte at or below 0x40; for C1 C2
					// 40 40 05, i ends at 2.
					for (i = 0; i < inLength && !found; )
					{
						if (toInt(SCSbuffer[INindex+i]) == 0x6D || toInt(SCSbuffer[INindex+i]) <= 0x40)
							found = true;
						else
							i++;
					}	
							
					// The loop ends with either a delimiter found or i equal to inLength, so the
					// first i bytes are always sent.
					if (found)
					{
						sendPrintData(i);
						if (Process_rc != 0) StuffToProcess = false;
					}	
					else if (i == inLength)	// no delimiter found
					{
						sendPrintData(i);
						if (Process_rc != 0) StuffToProcess = false;
					}
	  }

  void processUndefinedControl() throws IOException
  {
    Process_rc = 5;
    sense_code = 0x1001;    
     	
    if (DebugFlag.DEBUG && trace) logRASObj.traceMessage("Undefined SCS control");
  }

	    // sends print data starting from the current buffer index and of WordLen length
  void sendPrintData(int WordLen) throws IOException
  {
    // CurrentColumn counts only bytes sent while Process_rc stayed zero.
    for (int i = 0; i < WordLen && 
                    CancelPtr == 0 && 
                    Process_rc == 0; i++) 
    {
      ste.sendTableEntry((toInt(SCSbuffer[INindex])));
      if (Process_rc == 0)
     	  CurrentColumn++;      
      nextData((short) 1);
    }

    // Then consumes any following run of 0x40 and 0x6D bytes, so C1 C2 40 40 05 sends four bytes
    // and leaves 05 for the next dispatch.
    while ( (inLength > 0 && 
		         (toInt(SCSbuffer[INindex]) == 0x40 || 
		         toInt(SCSbuffer[INindex]) == 0x6D) &&
		         CancelPtr == 0 &&
		         Process_rc == 0) )
    {
				ste.sendTableEntry((toInt(SCSbuffer[INindex])));
        if (Process_rc == 0)
				  CurrentColumn++;
        nextData((short) 1);
    }
  }

  void nextData(short num) 
  {
	  // Index and remaining length move together, so the window never loses track of its end.
	  INindex += num;
	  inLength -= num;
  }

} // class PrintSCS5250HPT
