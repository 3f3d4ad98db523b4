/*
 * Wraps a host spooled file for display in a table and for choosing how to convert it to a local
 * file. The constructor reads the device type, page count, output queue, status, device name,
 * copies left and creation time from the host once, storing them in final fields so later
 * rendering makes no further attribute requests. getItemToRenderForColumn maps each column index
 * to one of those values in the same order as the static header names. getBestTransformTask uses
 * the stored device type to pick a PDF, text, user-ASCII, line or raw-byte transform task.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.access.RequestNotSupportedException;
import com.ibm.as400.access.SpooledFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomr1;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSpooledFile implements AcsTable.AcsTableDisplayable {
	/**
	 * Header order must match the case numbers in getItemToRenderForColumn: index 0 is the file
	 * name and index 12 the qualified job.
	 */
	private static String[] m_colNames = new String[]
			{ AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_SpooledFileName), AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_UserSpecifiedData),
					AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_UserName),
					AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_Status), AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceNames),
					AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_TotalPages), AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_CopiesLeftToProduce),
					AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_TimeFileOpened), AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_DateFileOpened),
					AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputQueueName), AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_PrinterDeviceType),
					AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.CWBSO_SFL_SpooledFileNumber), AcsResourceUtil.getString(CwbMriKeys_ehnsomr1.IDS_QualifiedJob) };

	
	/**
	 * Name, job user, job name, job number and spooled file number are read from the wrapped
	 * SpooledFile on each call; the other columns come from values cached in the constructor.
	 */
	public Object getItemToRenderForColumn(int colInx) {
		switch(colInx) {
		case 0: 
			return m_splf.getName();
		case 1:
			return m_userSpecifiedData;
		case 2:
			return m_splf.getJobUser();
		case 3:
			return m_status;
		case 4:
			return m_devName;
		case 5:
			// Counts are returned as locale-formatted strings rather than numbers.
			return AcsGuiUtils.getGlobalizedIntegerString(m_numPages);
		case 6:
			return AcsGuiUtils.getGlobalizedIntegerString(m_copiesLeft);
		case 7:
			return m_timeCreated;
		case 8:
			return m_dateCreated;
		case 9:
			return m_outq;
		case 10:
			return m_devType;
		case 11: {
			int num = m_splf.getNumber();
			return AcsGuiUtils.getGlobalizedIntegerString(num);
		}
		case 12:
		default:
			// Any index outside 0 to 11, not just 12, falls through to the qualified job shown as
			// user/name/number.
			return m_splf.getJobUser() + "/" + m_splf.getJobName() + "/" + m_splf.getJobNumber(); //$NON-NLS-5$ //$NON-NLS-3$ //$NON-NLS-1$
		}
	}

	public static String[] getColumnNames() {
		return m_colNames;
	}

	private final SpooledFile m_splf;
	private final String m_devType;
	private final Integer m_numPages;
	private final String m_outq;
	private final String m_userSpecifiedData;
	private final String m_status;
	private final String m_devName;
	private final int m_copiesLeft;
	private final AcsShortFormTime m_timeCreated;
	private final AcsShortFormDate m_dateCreated;

	/**
	 * Each attribute read is a host request, so any of the declared exceptions can escape and no
	 * object is built.
	 */
	public AcsSpooledFile(final SpooledFile splf) throws AS400Exception, AS400SecurityException, ErrorCompletingRequestException, IOException,
			InterruptedException, RequestNotSupportedException {
		m_splf = splf;
		// printer device type
		m_devType = m_splf.getStringAttribute(90);
		// total pages
		m_numPages = m_splf.getIntegerAttribute(111);
		// output queue path
		QSYSObjectPathName path = new QSYSObjectPathName(m_splf.getStringAttribute(-6));
		// The output queue column shows the parsed path as LIBRARY/OBJECT.
		m_outq = path.getLibraryName() + "/" + path.getObjectName(); //$NON-NLS-1$
		// User specified data is always shown as an empty string.
		m_userSpecifiedData = ""; //$NON-NLS-1$
		// A single Date feeds both the time and date columns, so they always agree.
		Date createDateTime = getDateFromHHMMSSandCYYMMDD(m_splf.getCreateTime(), m_splf.getCreateDate());
		m_timeCreated = new AcsShortFormTime(createDateTime);
		m_dateCreated = new AcsShortFormDate(createDateTime);
		// spooled file status
		m_status = m_splf.getStringAttribute(106);
		// device name
		m_devName = m_splf.getStringAttribute(89);
		// copies left to produce
		m_copiesLeft = m_splf.getIntegerAttribute(29);
	}

	// The leading century digit of CYYMMDD is added to 19 to get the first two digits of the year.
	private Date getDateFromHHMMSSandCYYMMDD(String time, String date) {

		try {
			// For a date string C followed by YYMMDD with C = 1, the prefix becomes "20", and the
			// parsed text is "20" + YYMMDD + HHMMSS in yyyyMMddHHmmss form.
			String centYearDate = date.substring(1);
			String centStr = date.substring(0, 1);
			int cent = Integer.valueOf(centStr);
			String yyyyStr = "" + (cent + 19); //$NON-NLS-2$ //$NON-NLS-1$
			String yyyymmddhhmmssStr = yyyyStr + centYearDate + time;
			return new SimpleDateFormat("yyyyMMddHHmmss").parse(yyyymmddhhmmssStr); //$NON-NLS-1$
		} catch (ParseException e) {
			e.printStackTrace();
			AcsLogUtil.logWarning(e);
			return new Date(0);
		}	

	}

	/**
	 * PDF conversion is offered only for *SCS and *AFPDS device types.
	 */
	public boolean isPdfTransformSupported() {
		return m_devType.equals("*SCS") //$NON-NLS-1$
				|| m_devType.equals("*AFPDS") //$NON-NLS-1$
		;
	}

	public boolean isTxtTransformSupported() {
		return isPdfTransformSupported();
	}
	

	public boolean isUserAsciiType() {
		return m_devType.equals("*USERASCII"); //$NON-NLS-1$
	}
	
	
	public boolean isLineType() {
		return m_devType
				.equals("*LINE"); //$NON-NLS-1$
	}
	

	/**
	 * Checks run in a fixed order: an *AFPDS file with PDF not preferred gets a text task,
	 * *USERASCII and *LINE get their own tasks, and any other device type gets a raw-byte task.
	 */
	public AcsSplfTransformTask getBestTransformTask(boolean isPDFPreferred, AcsOutputQueueFrame.TaskType taskType) {
		if (isPDFPreferred && isPdfTransformSupported()) {
			return new AcsSplfPdfTransform(this, taskType);
		} else if (isTxtTransformSupported()) {
			return new AcsSplfTxtTransform(this, taskType);
		} else if (isUserAsciiType()) {
			return new AcsSplfUserAsciiTransform(this, taskType);
		}else if (isLineType()) {
			return new AcsSplfLineTransform(this, taskType);
		}else {
			return new AcsSplfRawBytesTransform(this, taskType);
		}
	}

	public SpooledFile getSpooledFile() {
		return m_splf;
	}
}
