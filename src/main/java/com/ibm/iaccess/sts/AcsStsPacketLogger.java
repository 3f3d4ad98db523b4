/*
 * Keeps one shared in-memory record of packet trace lines alongside the normal trace output. log
 * builds a FINEST event with the caller's frame, passes it to the trace layer and appends its text
 * to a circular buffer. write copies the buffered lines, one per line, to a Writer.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsCircularByteStringBuffer;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsLogEvent;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public enum AcsStsPacketLogger implements AcsConstants {
	L;

	/**
	 * Created with capacity argument 0x100000 (1048576) and shared by every user of L; all access
	 * below locks on this object.
	 */
	private final AcsCircularByteStringBuffer m_buf = new AcsCircularByteStringBuffer(0x100000);

	public void log(String format, Object... args) {
		AcsLogEvent lr = new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1), Level.FINEST, format, args);
		AcsSpiLayer.logTraceOnly(lr);
		synchronized (m_buf) {
			m_buf.add(lr.toString());
		}
	}

	public void write(Writer w) throws IOException {
		synchronized (m_buf) {
			// Holding the same lock as log keeps new entries from arriving mid-iteration, but it
			// also blocks logging for as long as the Writer takes.
			for (String s : m_buf) { w.write(s + "\n"); }
		}
	}
}
