package com.ibm.eNetwork.ECL.tn5250p;

import com.ibm.eNetwork.ECL.print.PDT;
import com.ibm.eNetwork.ECL.print.PortInUseException;
import com.ibm.eNetwork.ECL.print.Printer;
import com.ibm.eNetwork.HOD.acs.AcsPrintTestPage;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.Properties;

/**
 * This class creates a printer object to be used by the TN5250P presentation space.
 */
public class PD5250 extends Printer {
	private PSNVT5250P ps;
	private boolean isOpen;
	static final int HOSTTRANS_NONE = 0;
	static final int HOSTTRANS_ACS = 1;
	static final int HOSTTRANS_DBCS = 2;
	//Thai language SessionType
	static final int HOSTTRANS_THAI = 3;
	//Vietnam language SessionType
	static final int HOSTTRANS_VIETNAM = 4;
	//Lao language SessionType
	static final int HOSTTRANS_LAO = 5;
	static final int HOSTTRANS_JPS = 6;

	private boolean bHostTransform = false;
	private AcsPrintTestPage testPage = null;
	private boolean bJPS = false;

	protected int getPrintHostDataIndex() {
		if (BaseEnvironment.isAcsPackage()) {
			if (bHostTransform)
				return (HOSTTRANS_NONE);
			else if (bJPS)
				return (HOSTTRANS_JPS);
			else if (isDBCSsession)
				return (HOSTTRANS_DBCS);
			else {
				CodePage codePage = new CodePage(Integer.parseInt(getCodePage()), Integer.parseInt(getSessionType()));
				if (codePage.IsTHAIsession())
					return (HOSTTRANS_THAI);
				else if (codePage.IsVietnamSession())
					return (HOSTTRANS_VIETNAM);
				else if (codePage.IsLaoSession())
					return (HOSTTRANS_LAO);
				else
					return (HOSTTRANS_ACS);
			}
		}
		return (HOSTTRANS_NONE);
	}

	/**
	 * Constructor.
	 * @param session_properties the session propertoes.
	 * @param ps5250 the NVT5250P presentation space.
	 * @param pdt the printer data transfer.
	 * @exception PropertyVetoException if the PD5250P creation is rejected.
	 */
	PD5250(Properties session_properties, PSNVT5250P ps5250, PDT pdt) throws PropertyVetoException {
		super(session_properties, ps5250, pdt);
		printhostdata_names = new String[] {
			                           "",
			                           "",
			                           "",
			                           "",
			                           "",
			                           "",
			                           ""
		                           };
		ps = ps5250;
		isOpen = false;

		if (BaseEnvironment.isAcsPackage()) {
			if(session_properties.getProperty("hostPrintTransform", "false").equals("true") &&
			   session_properties.getProperty("", "false").equals("true")) {
				session_properties.setProperty("hostPrintTransform", "false");
			}
			bHostTransform = (session_properties.getProperty("hostPrintTransform", "true").equals("true") &&
			                  !session_properties.getProperty("", "false").equals("true") &&
			                  !session_properties.getProperty("", "false").equals("true"));

			bJPS = (session_properties.getProperty("", "true").equals("true") &&
			        !session_properties.getProperty("hostPrintTransform", "false").equals("true") &&
			        !session_properties.getProperty("", "false").equals("true"));
		}

		printhostdata = loadPrintHostData(ps, this, this.pdt, ste, false);
		outputDebugString(getClass().getName()+": constructor");
	}

	protected void setLUType() {
		return;
	}

	/**
	 * Closes the printer data transfer and the printer.
	 * @exception IOException if the printer data transfer couldn't close.
	 */
	protected synchronized boolean closePrinter() throws IOException {
		if (!isOpen)
			return (false);

		boolean result1 = false, result2 = false;
		IOException ex = null;

		try {
			result1 = printhostdata.close();
		} catch (IOException ioex) {
			if (trace)
				if (DebugFlag.DEBUG) {
					logRASObj.logException(className, ioex);
				}

			ex = ioex;
		}

		try {
			result2 = super.closePrinter();
		} catch (IOException ioex) {
			if (trace)
				if (DebugFlag.DEBUG) {
					logRASObj.logException(className, ioex);
				}

			ex = ioex;
		}
		isOpen = false;

		if (ex != null)
			throw ex;

		return (result1 && result2);
	}

	public void setTestPage(AcsPrintTestPage testPage) {
		this.testPage = testPage;
	}

	public int getPageNumber() {
		if (testPage != null)
			return testPage.getTestPageNumber();
		else
			return super.getPageNumber();
	}

	/**
	 * Opens the printer data transfer.
	 * @exception IOException if the printer or the printer data transfer couldn't open.
	 * @exception PortInUseException if the printer port is in use.
	 * @see com.ibm.eNetwork.ECL.print.PDT
	 */
	protected synchronized boolean openPrinter() throws PortInUseException,
	IOException {
		boolean result1 = false, result2 = false;

		result1 = super.openPrinter();

		if (result1) {
			if (printhostdata == null)
				setLUType();

			try {
				result2 = printhostdata.open();
			} catch (IOException ioex) {
				super.closePrinter();

				throw ioex;
			}
		}
		isOpen = result1 && result2;

		if (!isOpen && result1)
			super.closePrinter();

		return isOpen;
	}
}
