/*
 * Keeps a print page setup in a Properties map under PrtScrnPage* keys and turns it into a
 * PageFormat. showPageSetup builds the format from saved values, lets the user edit it in the
 * printer job's page dialog and writes the result back; getPageFormat only builds it. The printer
 * job, its print service and the built PageFormat are each created once per object, so later calls
 * with another Properties map reuse the cached page and printer.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.Environment;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Properties;

import javax.print.PrintService;

@Copyright("Licensed Materials - Property of IBM\n" +
"(C) Copyright IBM Corp. 2011, 2017. All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsJavaPrintService {

	/**
	 * Replaced on each public call; every read and write of saved settings goes through it.
	 */
	private Properties p;
	/**
	 * Built once by setPageFormat and afterwards changed only by the page dialog.
	 */
	private PageFormat pageFormat;
	private PrinterJob printerJob;
	private PrintService service;

	public void showPageSetup(Properties p) {
		try {
			this.p = p;
			setPageFormat();
			pageFormat = getPrinterJob().pageDialog(pageFormat);
			savePageFormat();
		} catch (Exception e) {
			LogUtility.logWarning(e);
		}
	}

	/**
	 * The page that showPageSetup keeps in the Properties, for printing.
	 */
	public PageFormat getPageFormat(Properties p) throws PrinterException {
		this.p = p;
		setPageFormat();
		return pageFormat;
	}

	/**
	 * Sizes are in points, 1/72 inch. For a 612 x 792 page with nothing saved, the imageable area
	 * is 576 x 756, starting 18 points in from the top-left corner.
	 */
	private void setPageFormat() throws PrinterException {
		if (pageFormat == null) { // When first called by showPageSetup(props), page format fields will not be set
			// Start from the printer job's default page
			pageFormat = (PageFormat) getPrinterJob().defaultPage().clone();
			Paper paper = pageFormat.getPaper();
			double paperWidth = getDouble("PrtScrnPageWidth", pageFormat.getWidth());
			double paperHeight = getDouble("PrtScrnPageHeight", pageFormat.getHeight());
			double imageableWidth = paperWidth - 36.0; // width - 1/2 inch
			double imageableHeight = paperHeight - 36.0; // length - 1/2 inch
			paper.setSize(paperWidth, paperHeight); // paperHeight & paperWidth measured in 1/72" of inch
			paper.setImageableArea(18.0, 18.0, imageableWidth, imageableHeight); // 0.25" gaps around image
			pageFormat.setPaper(paper); // set paper settings into page format
			pageFormat.setOrientation((int) getDouble("PrtScrnPageOrientation", pageFormat.getOrientation()));
			// The saved imageable area is in oriented page coordinates, so map it back onto the
			// paper. The margins above are used when nothing is saved.
			double x = getDouble("PrtScrnPageImagableX", pageFormat.getImageableX());
			double y = getDouble("PrtScrnPageImagableY", pageFormat.getImageableY());
			double w = getDouble("PrtScrnPageImagableWidth", pageFormat.getImageableWidth());
			double h = getDouble("PrtScrnPageImagableHeight", pageFormat.getImageableHeight());
			// Landscape example: on 612 x 792 paper, saved x 18, y 18, w 756, h 576 become a paper
			// area at 18, 792-(18+756)=18, with width 576 and height 756.
			if (pageFormat.getOrientation() == PageFormat.LANDSCAPE) {
				paper.setImageableArea(y, paperHeight - (x + w), h, w);
			} else if (pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE) {
				paper.setImageableArea(paperWidth - (y + h), x, h, w);
			} else {
				paper.setImageableArea(x, y, w, h);
			}
			pageFormat.setPaper(paper);
		}
	}

	private void savePageFormat() {
		putDouble("PrtScrnPageOrientation", pageFormat.getOrientation());
		putDouble("PrtScrnPageHeight", pageFormat.getPaper().getHeight());
		putDouble("PrtScrnPageWidth", pageFormat.getPaper().getWidth());
		putDouble("PrtScrnPageImagableX", pageFormat.getImageableX());
		putDouble("PrtScrnPageImagableY", pageFormat.getImageableY());
		putDouble("PrtScrnPageImagableHeight", pageFormat.getImageableHeight());
		putDouble("PrtScrnPageImagableWidth", pageFormat.getImageableWidth());
	}

	/**
	 * Copies are set before the service is chosen; if no named printer matches, the job keeps its
	 * default service.
	 */
	private PrinterJob getPrinterJob() throws PrinterException {
		if (printerJob == null) {
			printerJob = PrinterJob.getPrinterJob();
			printerJob.setCopies(1); // NOTE: printer driver may override
			initPrinterService();
			if (service != null) { // valid printer service?
				printerJob.setPrintService(service);
			}
			LogUtility.logInfo("Using print service: " + printerJob.getPrintService());
		}
		return printerJob;
	}

	/**
	 * A printer name is looked up only when printDestination is true or absent. On Windows, unless
	 * useWindowsPrinter is false, windowsPrinterName is used instead of printerName; names match
	 * case-insensitively and the first match wins.
	 */
	private void initPrinterService() {
		if (this.service != null){
			return;
		}
		try {
			String printerName = null;

			if (isPropertyTrue("printDestination", true)) {
				if (Environment.isWindows() && isPropertyTrue("useWindowsPrinter", true)){
					printerName = p.getProperty("windowsPrinterName");
				} else {
					printerName = p.getProperty("printerName");
				}
			}

			if (printerName != null && printerName.trim().length() > 0){
				PrintService[] services = PrinterJob.lookupPrintServices();
				for (final PrintService service : services) {
					if(service.getName().equalsIgnoreCase(printerName)){
						this.service = service;
						return;
					}
				}
			}
		} catch (Exception e) {
			LogUtility.logWarning(e);
		}
	}

	/**
	 * Any value other than a case-insensitive "true" reads as false; only a missing key returns
	 * the default.
	 */
	private boolean isPropertyTrue(String property, boolean defaultValue){
		String s = p.getProperty(property);
		if (s != null){
			return Boolean.parseBoolean(s);
		}
		return defaultValue;
	}

	private void putDouble(String key, double value) {
		p.put(key, String.valueOf(value));
	}

	/**
	 * Returns the default when p is null or the key is missing; a stored value that is not a
	 * number throws NumberFormatException.
	 */
	private double getDouble(String key, double d) {
		if (p != null) {
			Object o;
			if ((o = p.get(key)) != null) { // stored value exists?
				return Double.valueOf(o.toString()).doubleValue();
			}
		}
		return d;
	}

}
