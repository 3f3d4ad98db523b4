package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n"
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsListOutputHandler implements AcsProcessOutputHandler, Iterable<String>, AcsConstants {

	private final List<String> m_listStderr = new ArrayList<>();
	private final List<String> m_listStdout = new ArrayList<>();
	private final String m_enc; // encoding for input interpretation

	public AcsListOutputHandler() {
		this(getCommandOutputEncoding());
	}

	public AcsListOutputHandler(String enc) {
		m_enc = enc;
	}

	private static String getCommandOutputEncoding() {
		// On Windows the JVM's file.encoding is used, or UTF-8 if it is unset.
		if (AcsUtilities.isWindows())
			return System.getProperty("file.encoding", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		if (AcsUtilities.isIBMi()) {
			// Pase
			try {
				// A CCSID given as a system property takes precedence over the QIBM_PASE_CCSID env var.
				String ccsid = System.getProperty("com.ibm.iaccess.badBashUseThisCcsid"); //$NON-NLS-1$
				// An empty property falls through to the environment variable.
				if (AcsStringUtil.isValidNonEmptyString(ccsid)) {
					return AcsCcsidUtils.ccsidToEncoding(Integer.valueOf(ccsid), false);
				}
				ccsid = System.getenv("QIBM_PASE_CCSID"); //$NON-NLS-1$
				return AcsCcsidUtils.ccsidToEncoding(Integer.valueOf(ccsid), false);
			} catch (UnsupportedCharsetException | NumberFormatException | IOException e) {
				// A missing, non-numeric or unsupported CCSID, or a conversion failure, falls back to UTF-8.
				AcsLogUtil.logWarning(e);
			}
			return "UTF-8"; //$NON-NLS-1$
		}
		return "UTF-8"; //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	@Override
	public void setArgs(String[] args) {
		// The arguments are not used by this handler.
		;
	}

	/** {@inheritDoc} */
	@Override
	public void handleStderr(InputStream inputStream) {
		sendStreamToList(inputStream, m_listStderr);
	}

	/** {@inheritDoc} */
	@Override
	public void handleStdout(InputStream inputStream) {
		sendStreamToList(inputStream, m_listStdout);
	}

	private void sendStreamToList(InputStream inputStream, List<String> list) {
		BufferedReader br = null;
		try {
			// An unsupported encoding name throws UnsupportedEncodingException, an IOException, so
			// reading falls back to the platform default charset.
			br = new BufferedReader(new InputStreamReader(inputStream, m_enc));
		} catch (IOException e) {
			AcsLogUtil.logSevere(e);
			br = new BufferedReader(new InputStreamReader(inputStream)); // Use locale
		}
		try {
			String str;
			// Reads until end of stream. Each line is stored without its line terminator.
			while (null != (str = br.readLine())) {
				list.add(str);
			}
		} catch (IOException e) {
			// A read failure keeps the lines already collected.
			AcsLogUtil.logWarning(e);
		}
	}

	/**
	 * @return A synchronized list that mirrors the underlying list.
	 */
	public List<String> getStderr() {
		// Wraps the live list rather than copying it, so lines read later show up in it.
		return Collections.synchronizedList(m_listStderr);
	}

	/**
	 * @return A synchronized list that mirrors the underlying list.
	 */
	public List<String> getStdout() {
		return Collections.synchronizedList(m_listStdout);
	}

	/**
	 * @return A snapshot of the list which is not connected to the underlying list.
	 */
	public List<String> getStdoutAndStderrSnapshot() {
		List<String> mergedLists = new ArrayList<>();
		// Stderr lines come first, then stdout lines, so the original interleaving of the two
		// streams is lost.
		mergedLists.addAll(getStderr());
		mergedLists.addAll(getStdout());
		return Collections.synchronizedList(mergedLists);
	}

	/** {@inheritDoc} */
	@Override
	public Iterator<String> iterator() {
		// Iterates a copy, so lines added during iteration are not seen.
		return getStdoutAndStderrSnapshot().iterator();
	}
}
