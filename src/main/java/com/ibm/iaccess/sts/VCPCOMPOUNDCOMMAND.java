/*
 * Groups single VCPCOMMANDs into named sequences that have their own display and confirmation
 * text. Iterating a constant yields its commands in the order they were declared, so
 * ENABLE_CONSOLE_SERVICE yields DISABLEREMSUPT and then FORCEDST.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.util.Arrays;
import java.util.Iterator;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public enum VCPCOMPOUNDCOMMAND implements Iterable<VCPCOMMAND>, VCPFunction {
	ENABLE_CONSOLE_SERVICE(getString(AcsMriKeys_oc.CONSOLESERVICEFUNCTION), "", VCPCOMMAND.DISABLEREMSUPT, VCPCOMMAND.FORCEDST),

	;

	private static final String getString(String s) { return AcsResourceUtil.getString(s); }

	VCPCOMPOUNDCOMMAND(String uiText, String uiConfirmationText, VCPCOMMAND... commands) {
		m_uiText = uiText;
		m_confText = uiConfirmationText;
		m_components = commands;
	}

	private final String m_uiText;
	@Override
	public String getUIText() { return m_uiText; }

	private final String m_confText;
	@Override
	public String getUIConfirmationText() { return m_confText; }

	private final VCPCOMMAND[] m_components;
	/**
	 * Arrays.asList gives a fixed-size view of the stored array, so calling remove on this
	 * iterator throws UnsupportedOperationException.
	 */
	@Override
	public Iterator<VCPCOMMAND> iterator() { return Arrays.asList(m_components).iterator(); }
}
