/*
 * Holds the German wording for the key management screens, menus and certificate view, with each
 * entry tying a key constant from AcsMriKeys_keyman to its text. As a ListResourceBundle named
 * with the _de suffix, it is what ResourceBundle.getBundle loads for a German locale, and the
 * inherited getString and handleGetObject look keys up in the table built from getContents.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_keyman.*;

/**
 * The annotation's string is inert license text for this class; bundle loading and key lookup
 * ignore it.
 */
@Copyright_de("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AcsmResource_keyman_de extends ListResourceBundle {

    /**
     * The array is built per instance when the field initializer runs during construction. A key
     * must not repeat if each row is to keep its listed text, because a later pair overwrites an
     * earlier one. FORMATSTR_VALIDITY_STR applies %tB, %td and %tY to the start date and again to
     * the end date, with each conversion consuming its own argument, so the caller passes six
     * arguments in all.
     */
    private final Object m_contents[][]
            = {
                {IDS_WINDOW_TITLE, "Schl\u00fcsselverwaltung"},
                {IDS_GROUP_DBCONTENT, "Schl\u00fcsseldatenbankinhalt"},
                {IDS_GROUP_DBINFO, "Schl\u00fcsseldatenbankinformationen"},
                {IDS_BTN_DBTYPE, "Datenbanktyp:"},
                {IDS_LABEL_TOKEN_LABEL, "Tokenbezeichnung:"},
                {IDS_BTN_ADD, "Hinzuf\u00fcgen..."},
                {IDS_BTN_DELETE, "L\u00f6schen"},
                {IDS_BTN_VIEW, "Ansicht..."},
                {IDS_BTN_EXTRACT, "Extrahieren..."},
                {IDS_BTN_RENAME, "Umbenennen"},
                {IDS_FILECHOOSE_CERTFILES, "Zertifikatsdateien"},
                {IDS_LABEL_ENTER_NEW_LABEL, "Geben Sie eine Bezeichnung ein:"},
                {IDS_MENU_KDBFILE, "&Schl\u00fcsseldatenbankdatei"},
                {IDS_MENUITEM_CREATE, "Erstellen..."},
                {IDS_MENUITEM_CLOSE, "Schlie\u00dfen"},
                {IDS_MENUITEM_CHGPW, "Kennwort \u00e4ndern..."},
                {IDS_LABEL_DATATYPE, "Datentyp:"},
                {IDS_LABEL_KEYSIZE, "Schl\u00fcsselgr\u00f6\u00dfe:"},
                {IDS_LABEL_CERTPROPS, "Zertifikateigenschaften"},
                {IDS_LABEL_SERIALNO, "Seriennummer:"},
                {IDS_LABEL_ISSUEDTO, "Ausgegeben an:"},
                {IDS_LABEL_ISSUEDBY, "Ausgegeben von:"},
                {IDS_LABEL_VALIDITY, "G\u00fcltigkeit:"},
                {IDS_LABEL_FINGERPRINT, "Fingerabdruck:"},
                {IDS_LABEL_SIGALG, "Signaturalgorithmus:"},
                {IDS_LABEL_SUBJECT_ALTNAMES, "Alternativer Name des Subjekts"},
                {IDS_LABEL_EMAILADDR, "E-Mail-Adresse:"},
                {IDS_LABEL_IPADDR, "IP-Adresse:"},
                {IDS_LABEL_DNSNAME, "DNS-Name:"},
                {IDS_LABEL_VERSION, "Version:"},
                {FORMATSTR_CERT_VIEW_TITLE, "Schl\u00fcsselinformationen f\u00fcr [%s]"},
                {FORMATSTR_VALIDITY_STR, "G\u00fcltig von %tB %td, %tY bis %tB %td, %tY"},
                {CL_DESC, "Erm\u00f6glicht dem Benutzer die Verwaltung von SSL-Schl\u00fcsseln und Zertifikaten."},
                {CL_GUITEXT, "Schl\u00fcsselverwaltung"},
                {IDS_MENUITEM_MERGE, "Zusammenf\u00fchren..."},};

    /**
     * Returns the contents of this ListResourceBundle.
     *
     * @return the contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same array on every call; getKeys and lookups both work from the table
        // ListResourceBundle builds from it.
        return m_contents;
    }
}
