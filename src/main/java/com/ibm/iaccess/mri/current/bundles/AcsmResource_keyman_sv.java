/*
 * Supplies the Swedish strings for the key management window as key/value pairs returned by
 * getContents. ListResourceBundle turns them into a map the first time any key is requested and
 * answers later lookups from it. A key left out of the table is resolved from a parent bundle if
 * ResourceBundle.getBundle attached one; otherwise getString throws MissingResourceException.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * One compile-time constant string, built by joining the literal lines, each ending in a newline.
 */
@Copyright_sv("Licensed Materials - Property of Examplesoft\n" +
              "5733-XJ1\n" +
              "(C) Copyright Examplesoft 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsmResource_keyman_sv extends ListResourceBundle{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself; ListResourceBundle reads it only while building its lookup
        // map.
        return m_contents;
    }

    /**
     * Unlike the other tables, the validity pattern here puts %td before %tB. The conversions
     * carry no argument index, so each still consumes the next argument in turn: the first
     * argument supplies the day and the second the month name. A caller passing the start date
     * three times and then the end date three times gets the day, month and year of each. A
     * repeated key in these rows would keep only the later value.
     */
    private final Object[][] m_contents =
    {
         { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Nyckelhantering" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Nyckeldatabasinnehåll" }
        ,{ AcsMriKeys_keyman.IDS_GROUP_DBINFO,    "Nyckeldatabasinformation" }
        ,{ AcsMriKeys_keyman.IDS_BTN_DBTYPE,   "DB-typ:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Tokenetikett:" }
        ,{ AcsMriKeys_keyman.IDS_BTN_ADD, "Lägg till..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_DELETE, "Ta bort" }
        ,{ AcsMriKeys_keyman.IDS_BTN_VIEW, "Visa..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Extrahera..." }
        ,{ AcsMriKeys_keyman.IDS_BTN_RENAME, "Byt namn" }
        ,{ AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Certifikatfiler" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Ange en ny etikett:" }
        ,{ AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Nyckeldatabasfil" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Skapa..." }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Stäng" }
        ,{ AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Byt lösenord..." }
           
        ,{ AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Datatyp:" }
        ,{ AcsMriKeys_keyman.IDS_LABEL_KEYSIZE,  "Nyckelstorlek:" }

        // Cert info.
       ,{ AcsMriKeys_keyman.IDS_LABEL_CERTPROPS,     "Certifikategenskaper" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SERIALNO,      "Serienummer:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO,      "Utfärdat till:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY,      "Utfärdat av:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VALIDITY,      "Giltighet:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT,   "Fingeravtryck:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SIGALG,        "Signaturalgoritm:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Namnalternativ för ämne" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_EMAILADDR,     "E-postadress:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_IPADDR,        "IP-adress:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_DNSNAME,       "DNS-namn:" }
       ,{ AcsMriKeys_keyman.IDS_LABEL_VERSION,       "Version:" }

       ,{ AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Nyckelinformation för [%s]" }
       ,{ AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,    "Giltig från %td %tB, %tY till %td %tB, %tY" }

       ,{ AcsMriKeys_keyman.CL_DESC,    "Hantering av SSL-nycklar och certifikat" }
       ,{ AcsMriKeys_keyman.CL_GUITEXT, "Nyckelhantering" }
       ,{ AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Sammanfoga..." }

    };
}
