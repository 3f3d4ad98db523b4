package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public enum VCPCOMMAND implements VCPFunction, AcsConstants {
	FORCEDST(__(AcsMriKeys_oc.FORCEDST), ""),
	FORCEMSD(__(AcsMriKeys_oc.FORCEMSD), __(AcsMriKeys_oc.FORCEMSD_CONFIRM)),
	DISABLEREMSUPT(__(AcsMriKeys_oc.DISABLEREMSUPT), ""),
	ENABLEREMSUPT(__(AcsMriKeys_oc.ENABLEREMSUPT), ""),
	SETIPLKEYNORMAL(__(AcsMriKeys_oc.SETIPLKEYNORMAL), ""),
	SETIPLKEYMANUAL(__(AcsMriKeys_oc.SETIPLKEYMANUAL), ""),

	IPLMODEA(__(AcsMriKeys_oc.IPLMODEA), ""),
	IPLMODEB(__(AcsMriKeys_oc.IPLMODEB), ""),
	IPLMODEC(__(AcsMriKeys_oc.IPLMODEC), ""),
	IPLMODED(__(AcsMriKeys_oc.IPLMODED), ""),

	POLL("", ""),
	GETTYPEMODEL("", ""),

	RETRYMSDIPL(__(AcsMriKeys_oc.RETRYMSDIPL), ""),
	IOPRESTART(__(AcsMriKeys_oc.IOPRESTART), ""),
	POWEROFFDOMAIN(__(AcsMriKeys_oc.POWEROFFDOMAIN), __(AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM)),
	POWERONDOMAIN(__(AcsMriKeys_oc.POWERONDOMAIN), __(AcsMriKeys_oc.POWERONDOMAIN_CONFIRM)),
	IPLRESTART(__(AcsMriKeys_oc.IPLRESTART), __(AcsMriKeys_oc.IPLRESTART_CONFIRM)),
	POWERDOWNIMMED(__(AcsMriKeys_oc.POWERDOWNIMMED), __(AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM)),
	POWEROFF(__(AcsMriKeys_oc.POWEROFF), __(AcsMriKeys_oc.POWEROFF_CONFIRM)),

	HMC_ENABLE_CONSOLE_SERVICE(__(AcsMriKeys_oc.CONSOLESERVICEFUNCTION), ""),
	HMC_VIEW_OS_VERSION(__(AcsMriKeys_oc.VIEW_OS_VER), ""),
	HMC_POWERON(__(AcsMriKeys_oc.POWERONACTIVATE), ""),

	;

	private static final String __(String s) { return AcsResourceUtil.__(s); }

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
