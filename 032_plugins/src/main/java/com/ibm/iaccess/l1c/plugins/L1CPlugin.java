/*
 * Exposes L1C as a system-scoped plugin and starts it for one system configuration. From the GUI,
 * an AcsL1CLauncher built from the config may start the request listener frame on the event
 * thread, then opens the main page off it, and failures appear as messages on the parent.
 */
package com.ibm.iaccess.l1c.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsL1CLauncher;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.l1c.L1CRequestListenerFrame;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")

public class L1CPlugin implements AcsSystemScopedPlugin
{
    // == AcsPlugin methods

    public AcsPlugin.Plugin getPlugin() { return AcsPlugin.Plugin.L1C;     }
    public String getDescription()      { return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_L1C_HELP); }
    /**
     * The platform menu shortcut mask makes this Ctrl+N on most systems and Command+N on macOS.
     */
    public KeyStroke getKeyStroke()     { return KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()); }
    public String getName()             { return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_L1C); }

    // == AcsSystemScopedPlugin methods
    
    public void startFromGUI(final Component parent, final AcsSystemConfig config)
    {
    	try 
    	{
	    	AcsL1CLauncher launcher = new AcsL1CLauncher(config);
	    	// The listener frame is started only when the launcher reports bypass sign-on support
	    	// for this parent.
	    	if (launcher.isBypassSignonSupported(parent))
	    	    AcsGuiUtils.runOnEDT(() -> L1CRequestListenerFrame.getAndStart(parent, config));
	        // The launch's AcsException is caught inside the lambda, because the outer catch only
	        // covers building the launcher and scheduling the tasks.
	        AcsGuiUtils.runOffEDT(() -> {
	            try {launcher.launchToMainPage(parent);} catch(AcsException ae) {AcsMsgUtil.msg(parent,ae);}
	        });
    	}
    	catch (Exception e)
    	{
    		// Any exception is wrapped in an AcsException so it is reported through the same
    		// message path.
    		AcsMsgUtil.msg(parent, new AcsException(e));
    	}
    }
    
    @Override
    public void startFromCL(AcsSystemConfig config, AcsCommandLineArgs args)
    {
        // Delegates to the single-argument startFromGUI overload.
        startFromGUI(config);
	}
}
