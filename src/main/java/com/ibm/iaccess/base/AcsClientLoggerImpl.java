/*
 * Adapts a java.util.logging Logger to the AcsLogger interface, so events and any added handlers
 * go to the wrapped logger, which getLogger also exposes.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsLogEvent;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class AcsClientLoggerImpl implements AcsLogger {
	private final Logger m_logger;

	public AcsClientLoggerImpl(Logger aLogger) {
		m_logger = aLogger;
	}

	public void addHandler(StreamHandler handler) {
		m_logger.addHandler(handler);
	}

	@Override
	public void log(AcsLogEvent event) {
		Level level= event.getLevel();
		// Checking the level first means toStringNoPrefix is only built for events the logger will
		// actually record.
		if (m_logger.isLoggable(level))
			m_logger.logp(event.getLevel(), "", "", event.toStringNoPrefix());
	}

	@Override
	public Logger getLogger() {
		return m_logger;
	}
}
