package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsMsgUtil;

import java.awt.Component;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public enum AcsHwConsoleSettings {
   
   INSTANCE;
   
   protected static void browseSSL(Component parentComponent, String urlStr) { 
      try { 
       //addresses without an http or https scheme are opened with https://
       if(!urlStr.contains("http:") && !urlStr.contains("https:")){
           urlStr = "https://" + urlStr; 
       }
       URL url = new URL(urlStr);
       URI uri = url.toURI();
       AcsDesktop.getDesktop().browse(uri);
      } 
      catch(AcsDesktop.CouldntFindBrowserException e) {
         // No browser, a malformed URL and bad URI syntax are each shown to the user against the
         // parent component instead of being thrown.
         AcsMsgUtil.msg(parentComponent, e);
      } catch (MalformedURLException e) {
         AcsMsgUtil.msg(parentComponent, e);
      } catch (URISyntaxException e) {
         AcsMsgUtil.msg(parentComponent, e);
      }
   }
}
