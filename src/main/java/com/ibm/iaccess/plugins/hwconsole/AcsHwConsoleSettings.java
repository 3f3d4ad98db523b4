/*
 * Shared browser launcher for the hardware console plugins. browseSSL takes a configured address
 * and adds an https scheme when it has none. It then turns the address into a URI, opens it in the
 * desktop browser, and shows any failure to the user over the parent component.
 */
package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsMsgUtil;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

@Copyright("Licensed Materials - Property of Example Software Co.\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright Example Software Co. 2012, 2021.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.\n")
public
enum AcsHwConsoleSettings
{
  INSTANCE;

  // Opens the given address in the desktop browser, defaulting to https when no scheme is given.
  protected static void browseSSL(Component parent, String hostname)
  {
    try
    {
      String fixedHostname = hostname;
      if (!hostname.contains("http:") && !hostname.contains("https:"))
      {
        fixedHostname = "https://" + hostname;
      }      
      // URL parsing and toURI both validate the text; their exceptions, and a missing browser, are
      // reported through AcsMsgUtil rather than thrown.
      URI uri = new URL(fixedHostname).toURI();
      AcsDesktop.getDesktop().browse(uri);
    }
    catch(AcsDesktop.CouldntFindBrowserException	ex){AcsMsgUtil.msg(parent,ex);}
    catch(MalformedURLException      	ex){AcsMsgUtil.msg(parent,ex);}
    catch(URISyntaxException         	ex){AcsMsgUtil.msg(parent,ex);}
  }

}
