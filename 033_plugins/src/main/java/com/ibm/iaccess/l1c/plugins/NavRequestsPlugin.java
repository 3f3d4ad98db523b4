/*
 * Provides a global plugin for the navigator requests window, which is the request listener frame
 * reached through static accessors. A GUI start fetches that frame on the event dispatch thread,
 * restores it from minimized and shows it. A dump writes the frame's data only if the frame
 * exists.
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

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" +
			   "(C) Copyright IBM Corp. 2012, 2021.\n" +
			   "All Rights Reserved.\n" +
			   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			   "GSA ADP Schedule Contract with IBM Corp.\n")
public class NavRequestsPlugin implements AcsGlobalScopedPlugin
	{
       public AcsPlugin.Plugin
       getPlugin()
   	    {
   		return Plugin.NAVREQS;
   		}

	   @Override
	   public String
	   getName()
			{
			return AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_REQS_TITLE);
		    }

	   @Override
	   public String
	   getDescription()
	   		{
		    return AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_DESCRIPTION);
		    }
	   
       @Override
	public void
       writeDumpData(Writer _out) throws IOException
       {
       L1CRequestListenerFrame f = L1CRequestListenerFrame.getOnly(null);
       if (null == f)  // if it was never started
   		return;

       f.writeDumpData(_out);
       // After the dump, a frame that is not on screen is disposed, while a visible one is left
       // open for the user.
       if (!f.isVisible()) f.dispose();
       }
       
       @Override
	public void
       startFromGUI(final Component _parent)
    	    {
    		AcsGuiUtils.runOnEDT(() -> {
        		 L1CRequestListenerFrame fr = L1CRequestListenerFrame.get(_parent);
    			 // Clearing only the ICONIFIED bit keeps the other state flags. A window that was
    			 // maximized and then minimized (ICONIFIED|MAXIMIZED_BOTH, 1|6 = 7) comes back
    			 // maximized, because 7 & ~1 = 6.
    			 fr.setExtendedState(fr.getExtendedState() & ~Frame.ICONIFIED);
    			 fr.setVisible(true);
    			});
    	    }

       @Override
       public void
       startFromCL(AcsCommandLineArgs _acsCommandLineArgs)
                throws AcsCommandLineException
       	{
       	// The command-line arguments are not used; this delegates to the no-argument GUI start.
       	startFromGUI();
       	}
    }
