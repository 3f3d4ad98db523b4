/*
 * Contract for a global options page: callers obtain a prepared Swing panel, later ask it to save
 * the entered values, and can fetch a help location.
 */
package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.net.URI;

import javax.swing.JPanel;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsGlobalOptionsUI {

    public JPanel getInitializedJPanel();
    /**
     * Unlike the system-scoped options page, saving here returns a boolean and can also fail with
     * AcsSettingsManagerException.
     */
    public boolean saveValues() throws AcsSettingsManagerException;
    public URI getHelpURI();
}
