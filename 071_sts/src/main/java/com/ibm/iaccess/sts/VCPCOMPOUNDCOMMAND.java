/*
 * Bundles several VCPCOMMAND values into one named operation. Each constant stores a localized UI
 * label, confirmation text and its component commands in declared order. A caller can show the
 * operation through VCPFunction and then iterate it to get each underlying command.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.util.Arrays;
import java.util.Iterator;

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2021.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public enum VCPCOMPOUNDCOMMAND implements Iterable<VCPCOMMAND>, VCPFunction {

    /**
     * Iteration yields DISABLEREMSUPT first, then FORCEDST. The confirmation text is empty.
     */
    ENABLE_CONSOLE_SERVICE(nls(AcsMriKeys_oc.CONSOLESERVICEFUNCTION),
        "",
			VCPCOMMAND.DISABLEREMSUPT,
			VCPCOMMAND.FORCEDST)
			;
		
	private final String m_uiText;
	private final String m_confText;
	private final VCPCOMMAND[] m_components;
	
	/**
	 * Resolves the message key once, when the enum constant is created.
	 */
	private static final String nls(String s) { return AcsResourceUtil.nls(s); }
	VCPCOMPOUNDCOMMAND(String uiText, String confText, VCPCOMMAND... components) {
		m_uiText = uiText;
		m_confText = confText;
		m_components = components;
	}

	// implementation of iterable<VCPCOMMAND>
	public Iterator<VCPCOMMAND> iterator() {
		// Follows the varargs order. The list is fixed-size, so remove throws
		// UnsupportedOperationException.
		return Arrays.asList(m_components).iterator();
	}
	
	// implementation of VCPFunction
	public String getUIText() { return m_uiText; }
	public String getUIConfirmationText() { return m_confText; }
}
