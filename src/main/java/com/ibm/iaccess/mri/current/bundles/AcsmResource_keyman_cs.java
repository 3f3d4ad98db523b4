/*
 * Supplies Czech text for the key management window, its menus and its certificate details as a
 * ListResourceBundle keyed by constants statically imported from AcsMriKeys_keyman.
 * ResourceBundle.getBundle selects this class by its _cs suffix when a Czech locale is requested,
 * and ListResourceBundle then calls getContents to build the table it searches.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_keyman.*;

/**
 * The annotation only carries the license notice text; nothing here reads it, so it has no effect
 * on lookups.
 */
@Copyright_cs("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AcsmResource_keyman_cs extends ListResourceBundle {

    /**
     * Rows are {key, value} pairs: ListResourceBundle casts each key to String, throws
     * NullPointerException on a null key or value when loading, and lets a later duplicate key
     * replace an earlier one. FORMATSTR_VALIDITY_STR uses six conversions, each taking its own
     * argument, so format(s, from, from, from, to, to, to) prints the full month name, the
     * two-digit day and the four-digit year of each date.
     */
    private final Object m_contents[][]
            = {
                {IDS_WINDOW_TITLE, "Key Management"},
                {IDS_GROUP_DBCONTENT, "Obsah datab\u00e1ze kl\u00ed\u010d\u016f"},
                {IDS_GROUP_DBINFO, "Informace o datab\u00e1zi kl\u00ed\u010d\u016f"},
                {IDS_BTN_DBTYPE, "Typ DB:"},
                {IDS_LABEL_TOKEN_LABEL, "Popisek tokenu:"},
                {IDS_BTN_ADD, "P\u0159idat..."},
                {IDS_BTN_DELETE, "Odstranit"},
                {IDS_BTN_VIEW, "Zobrazit..."},
                {IDS_BTN_EXTRACT, "Extrahovat..."},
                {IDS_BTN_RENAME, "P\u0159ejmenovat"},
                {IDS_FILECHOOSE_CERTFILES, "Soubory certifik\u00e1t\u016f"},
                {IDS_LABEL_ENTER_NEW_LABEL, "Zadejte nov\u00fd popisek:"},
                {IDS_MENU_KDBFILE, "Soubor datab\u00e1ze &kl\u00ed\u010d\u016f"},
                {IDS_MENUITEM_CREATE, "Vytvo\u0159it..."},
                {IDS_MENUITEM_CLOSE, "Zav\u0159\u00edt"},
                {IDS_MENUITEM_CHGPW, "Zm\u011bnit heslo..."},
                {IDS_LABEL_DATATYPE, "Datov\u00fd typ:"},
                {IDS_LABEL_KEYSIZE, "Velikost kl\u00ed\u010de:"},
                {IDS_LABEL_CERTPROPS, "Vlastnosti certifik\u00e1tu"},
                {IDS_LABEL_SERIALNO, "S\u00e9riov\u00e9 \u010d\u00edslo:"},
                {IDS_LABEL_ISSUEDTO, "Vyd\u00e1no do:"},
                {IDS_LABEL_ISSUEDBY, "Vyd\u00e1no k\u00fdm:"},
                {IDS_LABEL_VALIDITY, "Platnost:"},
                {IDS_LABEL_FINGERPRINT, "Otisk prstu:"},
                {IDS_LABEL_SIGALG, "Algoritmus podpisu:"},
                {IDS_LABEL_SUBJECT_ALTNAMES, "Alternativn\u00ed n\u00e1zvy p\u0159edm\u011btu"},
                {IDS_LABEL_EMAILADDR, "E-mailov\u00e1 adresa:"},
                {IDS_LABEL_IPADDR, "Adresa IP:"},
                {IDS_LABEL_DNSNAME, "N\u00e1zev DNS:"},
                {IDS_LABEL_VERSION, "Verze:"},
                {FORMATSTR_CERT_VIEW_TITLE, "Kl\u00ed\u010dov\u00e9 informace pro [%s]"},
                {FORMATSTR_VALIDITY_STR, "Platn\u00fd od %tB %td, %tY do %tB %td, %tY"},
                {CL_DESC, "Umo\u017e\u0148uje u\u017eivateli spravovat kl\u00ed\u010de SSL a certifik\u00e1ty"},
                {CL_GUITEXT, "Key Management"},
                {IDS_MENUITEM_MERGE, "Slou\u010dit..."},};

    /**
     * Returns the contents of this ListResourceBundle.
     *
     * @return the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the field itself rather than a copy, so each call returns the same array;
        // ListResourceBundle reads it once, when its lookup table is first needed.
        return m_contents;
    }
}
