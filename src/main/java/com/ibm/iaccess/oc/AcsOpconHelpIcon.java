/*
 * Builds help icons that point at pages inside the operations console help archive. The help
 * engine is set up for that archive under the default locale and the page is appended to its URI;
 * any failure is logged and the fallback icon returned.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.help.AcsHelpEngine;

import java.net.URI;
import java.util.Locale;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsOpconHelpIcon {
	private AcsOpconHelpIcon() { }

	public static AcsHelpIcon getIcon(String helpPage)
	{
		try {
			return new AcsHelpIcon(new URI(AcsHelpEngine.initializeHelp("/plugins/opconsole/acsopconhelp.jar", "OpCon", Locale.getDefault()).toURI().toString() + helpPage));
		}
		catch (Exception e) {
			AcsLogUtil.logInfo(e);
 		    return AcsHelpIcon.getFallbackHelpIcon();
		}
	}
}
