/*
 * Holds the German wording of the license messages for lookup through ResourceBundle, which
 * chooses this class for a German locale by the _de ending of its name. m_contents is the whole
 * state. The ListResourceBundle base class reads it through getContents once, on the first key
 * lookup or key listing, and answers later getString calls from the map it built, so the table
 * needs no further setup.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
Message file for license messages issued in the API.
**/
@Copyright_de("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_de extends ListResourceBundle
{
   /**
    * Keys come from CwbMriKeys_cwblmmsg and must be Strings, since ListResourceBundle casts each
    * key to String while loading. The values are Formatter patterns: CWBLM_MSG_INVALID_REQUEST
    * formatted with 8 and 2 ends in "rc1= 8  rc2= 2". The CWBLM_MSG_COMMUNICATIONS_ERROR pattern
    * is only %1$s, so its result is the first argument's text unchanged. The last two rows begin
    * with " - ", so the hyphen and spaces are part of the returned value.
    */
   private final Object[][] m_contents = {
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
      "CWBLM0001 - Achtung: Freigabe der Lizenz konnte nicht erzwungen werden, die Lizenz ist belegt."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
      "CWBLM0002 - Achtung: Freigabe der Lizenz war nicht m\u00f6glich, da die Lizenz nicht angefordert wurde."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
      "CWBLM0003 - Achtung: Lizenz erteilt, Anzahl der verf\u00fcgbaren Lizenzen f\u00fcr IBM i Access wurde jedoch \u00fcberschritten."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
      "CWBLM0004 - Achtung: Lizenz erteilt innerhalb Karenzzeit f\u00fcr IBM i Access."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
      "CWBLM0011 - Ein interner Lizenzfehler ist aufgetreten. R\u00fcckkehrcode= %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
      "CWBLM0012 - Fehler: Zugriff auf %1$s ist nicht m\u00f6glich, weil der Host-Server nicht im Lizenzspeicher vorhanden ist."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
      "%1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
      "CWBLM0013 - Ein \u00dcbertragungsfehler ist aufgetreten. Es sind keine weiteren Informationen verf\u00fcgbar."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
      "CWBLM0014 - Fehler: Zu einem \u00e4lteren Release als V3R1 von OS/400 kann keine Verbindung hergestellt werden."},
            
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
      "CWBLM0015 - Die Lizenzanforderung hat eine ung\u00fcltige Lizenzkennung verwendet."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
      "CWBLM0017 - Fehler: Der Zugriff auf die Lizenzinformationen f\u00fcr den Host-Server ist nicht m\u00f6glich. rc2= %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,      
      "CWBLM0018 - Fehler: Der Host-Server hat eine unverst\u00e4ndliche Anforderung empfangen. rc2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,      
      "CWBLM0019 - Fehler: Der Host hat die Lizenzanforderung zur\u00fcckgegeben und abgewiesen. rc2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,      
      "CWBLM0020 - Fehler: Alle f\u00fcr IBM i Access verf\u00fcgbaren Lizenzen sind momentan belegt. rc2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,      
      "CWBLM0030 - Fehler: Durch den Host-Server wurde ein Fehler f\u00fcr eine ung\u00fcltige Anforderung zur\u00fcckgegeben. rc1= %1$s  rc2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,      
      "CWBLM0031 - Fehler: Durch den Host-Server wurde ein Datenumsetzungsfehler zur\u00fcckgegeben. rc1= %1$s  rc2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,      
      "CWBLM0032 - Fehler: Durch den Host-Server wurde ein interner Lizenzfehler zur\u00fcckgegeben. rc1= %1$s  rc2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
      "CWBLM0040 - Unbekannter Fehler. Hauptr\u00fcckkehrcode= %1$s  R\u00fcckkehrcode= %2$s  R\u00fcckkehrcode 2= %3$s"},
   
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
      " - Lizenzfehler"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
      " - Lizenzwarnung"},
   };

   /**
    * Implements the abstract method of ListResourceBundle. A lookup for a key missing from this
    * table falls back to the parent bundle and, if none has it, ends in MissingResourceException.
    */
   public Object[][] getContents()
   {
      // The same array object is returned on every call, without copying.
      return m_contents;
   }
}
