/*
 * Lists the single commands a connection can run, each with display text and confirmation text
 * looked up through AcsResourceUtil. Six constants (FORCEMSD, POWEROFFDOMAIN, POWERONDOMAIN,
 * IPLRESTART, POWERDOWNIMMED and POWEROFF) carry confirmation text, and the rest pass an empty
 * string.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public enum VCPCOMMAND implements VCPFunction, AcsConstants {
	FORCEDST(getString(AcsMriKeys_oc.FORCEDST), ""),
	FORCEMSD(getString(AcsMriKeys_oc.FORCEMSD), getString(AcsMriKeys_oc.FORCEMSD_CONFIRM)),
	DISABLEREMSUPT(getString(AcsMriKeys_oc.DISABLEREMSUPT), ""),
	ENABLEREMSUPT(getString(AcsMriKeys_oc.ENABLEREMSUPT), ""),
	SETIPLKEYNORMAL(getString(AcsMriKeys_oc.SETIPLKEYNORMAL), ""),
	SETIPLKEYMANUAL(getString(AcsMriKeys_oc.SETIPLKEYMANUAL), ""),

	IPLMODEA(getString(AcsMriKeys_oc.IPLMODEA), ""),
	IPLMODEB(getString(AcsMriKeys_oc.IPLMODEB), ""),
	IPLMODEC(getString(AcsMriKeys_oc.IPLMODEC), ""),
	IPLMODED(getString(AcsMriKeys_oc.IPLMODED), ""),

	/**
	 * POLL and GETTYPEMODEL also have empty display text, unlike every other constant.
	 */
	POLL("", ""),
	GETTYPEMODEL("", ""),

	RETRYMSDIPL(getString(AcsMriKeys_oc.RETRYMSDIPL), ""),
	IOPRESTART(getString(AcsMriKeys_oc.IOPRESTART), ""),
	POWEROFFDOMAIN(getString(AcsMriKeys_oc.POWEROFFDOMAIN), getString(AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM)),
	POWERONDOMAIN(getString(AcsMriKeys_oc.POWERONDOMAIN), getString(AcsMriKeys_oc.POWERONDOMAIN_CONFIRM)),
	IPLRESTART(getString(AcsMriKeys_oc.IPLRESTART), getString(AcsMriKeys_oc.IPLRESTART_CONFIRM)),
	POWERDOWNIMMED(getString(AcsMriKeys_oc.POWERDOWNIMMED), getString(AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM)),
	POWEROFF(getString(AcsMriKeys_oc.POWEROFF), getString(AcsMriKeys_oc.POWEROFF_CONFIRM)),

	/**
	 * Uses the same text key as VCPCOMPOUNDCOMMAND.ENABLE_CONSOLE_SERVICE, so both show the same
	 * label.
	 */
	HMC_ENABLE_CONSOLE_SERVICE(getString(AcsMriKeys_oc.CONSOLESERVICEFUNCTION), ""),
	HMC_VIEW_OS_VERSION(getString(AcsMriKeys_oc.VIEW_OS_VER), ""),
	HMC_POWERON(getString(AcsMriKeys_oc.POWERONACTIVATE), ""),

	;

	/**
	 * Called in each constant's constructor arguments, so every lookup runs once, when VCPCOMMAND
	 * is first loaded.
	 */
	private static final String getString(String s) { return AcsResourceUtil.getString(s); }

	VCPCOMMAND(String uiText, String uiConfirmationText) {
		m_uiText = uiText;
		m_confText = uiConfirmationText;
	}

	private final String m_uiText;
	@Override
	public String getUIText() { return m_uiText; }

	private final String m_confText;
	@Override
	public String getUIConfirmationText() { return m_confText; }
}
