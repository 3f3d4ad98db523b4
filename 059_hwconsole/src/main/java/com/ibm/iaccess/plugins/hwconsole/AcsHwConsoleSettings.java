package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsMsgUtil;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Singleton enum that holds the shared logic for opening a hardware console in the browser over SSL.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public enum AcsHwConsoleSettings {
	INSTANCE;

	/**
	 * Opens https://host in the desktop browser, reporting any failure to the user.
	 *
	 * @param parent component used as the parent of error messages
	 * @param host   address of the hardware console
	 */
	protected static void browseSSL(final Component parent, final String host) {
		try {
			// Host must carry no scheme of its own; toURI also rejects some strings URL accepts,
			// such as ones with spaces.
			AcsDesktop.getDesktop().browse(new URL("https://" + host).toURI()); //$NON-NLS-1$
		} catch (AcsDesktop.CouldntFindBrowserException e) {
		    // Errors are shown, not thrown, so callers can't tell whether the browser opened.
		    AcsMsgUtil.msg(parent, e);
		} catch (MalformedURLException e) {
            AcsMsgUtil.msg(parent, e);
		} catch (URISyntaxException e) {
            AcsMsgUtil.msg(parent, e);
		}
	}
}
