/*
 * Registers a system-scoped plugin that launches to a configured system's main page, and supplies
 * its localized name, description and keyboard shortcut. A GUI start builds a launcher for the
 * chosen system. When the launcher supports sign-on bypass, it also starts the request listener
 * window on the event dispatch thread. It then launches to the main page on a background thread. A
 * command-line start forwards to the GUI start path.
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
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" +
			   "(C) Copyright IBM Corp. 2012, 2021.\n" +
			   "All Rights Reserved.\n" +
			   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			   "GSA ADP Schedule Contract with IBM Corp.\n")
public class L1CPlugin implements AcsSystemScopedPlugin
	{
        public AcsPlugin.Plugin
    	getPlugin()
    		{
    		return Plugin.L1C;
    		}

		@Override
		public String
		getDescription()
			{
			return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_L1C_HELP);
			}

		@Override
		public KeyStroke
		getKeyStroke()
			{
			return AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_N, 0);
			}

		@Override
		public String
		getName()
			{
			return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_L1C);
			}

		@Override
		public void
		startFromGUI(final Component _parent, final AcsSystemConfig _sys)
      	    {
            // The outer catch covers only the launcher construction and the bypass check. Failures
            // inside the background task are caught separately below, and only when they are
            // AcsException.
            try
            	{
            	final AcsL1CLauncher l = new AcsL1CLauncher(_sys);
            	// The listener window starts only when the launcher reports sign-on bypass
            	// support, but the main-page launch below runs in either case.
            	if (l.isBypassSignonSupported(_parent))
            		AcsGuiUtils.runOnEDT(() -> L1CRequestListenerFrame.getAndStart(_parent, _sys));

            	// launch to the main page off the event dispatch thread
            	AcsGuiUtils.runOffEDT(() ->
                    	{
                    	try
                    		{
                    		l.launchToMainPage(_parent);
                    		}
                            catch(AcsException _e )
                    			{
                    			AcsMsgUtil.msg(_parent, _e);
                    			}
                    	});
            	}
            catch (Exception _e)
            	{
            	AcsMsgUtil.msg(_parent, new AcsException(_e));
            	}
            }

        @Override
		public void
		startFromCL(AcsSystemConfig _systems, AcsCommandLineArgs _acsCommandLineArgs)
			{
			// The command-line arguments are not consulted here; only the system configuration is
			// handed to the single-argument start.
			startFromGUI(_systems);
			}
    }
