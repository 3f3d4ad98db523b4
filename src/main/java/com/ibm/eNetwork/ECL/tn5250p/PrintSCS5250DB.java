/*
 * Printer data-stream processor that reuses all SCS handling from PrintSCS5250HPT and only logs
 * its own construction.
 */
package com.ibm.eNetwork.ECL.tn5250p;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.print.PDT;
import com.ibm.eNetwork.ECL.print.Printer;
import com.ibm.eNetwork.ECL.print.STE;

public class PrintSCS5250DB extends PrintSCS5250HPT 
{
  public PrintSCS5250DB(ECLPS aPS, Printer aPD, PDT aPDT, STE aSTE)
	{
		super(aPS, aPD, aPDT, aSTE);
		pd.outputDebugString(getClass().getName() + " : constructor");
	}
}
