/*
 * Shows the shared navigator requests window as a global plugin and adds its state to dump output.
 * startFromGUI runs on the event thread, de-iconifies the L1CRequestListenerFrame obtained for the
 * parent and makes it visible, while writeDumpData looks up the existing frame without a parent
 * and writes its data.
 */
package com.ibm.iaccess.l1c.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.l1c.L1CRequestListenerFrame;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.awt.Frame;
import java.io.IOException;
import java.io.Writer;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")

public class NavRequestsPlugin implements AcsGlobalScopedPlugin
{
	// == AcsPlugin methods
	
    public AcsPlugin.Plugin getPlugin() { return AcsPlugin.Plugin.NAVREQS; }
    public String getName()             { return AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_REQS_TITLE); }
    public String getDescription()      { return AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_DESCRIPTION); }

    public void writeDumpData(Writer w) throws IOException
    {
        // getOnly may return null, in which case nothing is written.
        L1CRequestListenerFrame framer = L1CRequestListenerFrame.getOnly(null);
        if (null == framer) return;
                                             framer.writeDumpData(w);
        // A frame that is not on screen is disposed after its data has been written.
        if (!framer.isVisible())             framer.dispose();
    }
    
    // == AcsGlobalScopedPlugin methods
        
    public void startFromGUI(final Component parent)
    {
    	AcsGuiUtils.runOnEDT(() -> {
	        L1CRequestListenerFrame framer = L1CRequestListenerFrame.get(parent);
	        // Clears only the ICONIFIED bit: a state of ICONIFIED|MAXIMIZED_BOTH (1|6 = 7) becomes
	        // 6, so the window comes back maximized.
	        framer.setExtendedState(framer.getExtendedState() & ~Frame.ICONIFIED);
	        framer.setVisible(true);
    	});
    }
    
	@Override
	public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException 
	{
		// Delegates to the no-argument startFromGUI overload.
		startFromGUI();
	}
}
