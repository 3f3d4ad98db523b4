/*
 * Provides the Danish strings for the key management user interface as a ListResourceBundle whose
 * rows map AcsMriKeys_keyman constants to text. ResourceBundle.getBundle picks this class for a
 * Danish locale through the _da suffix on the base name, and lookups that miss here go on to the
 * parent bundle when getBundle has linked one.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_keyman.*;

/**
 * License notice held as annotation data only; the bundle's lookup code never consults it.
 */
@Copyright_da("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AcsmResource_keyman_da extends ListResourceBundle {

    /**
     * Every value is a String, so getString can fetch any key here without a ClassCastException.
     * FORMATSTR_CERT_VIEW_TITLE needs one argument: formatting it with "server1" yields the Danish
     * title ending in [server1]. The ampersand in IDS_MENU_KDBFILE is kept in the string as
     * written and stands before a different letter than in the other languages.
     */
    private final Object m_contents[][]
            = {
                {IDS_WINDOW_TITLE, "N\u00f8glestyring"},
                {IDS_GROUP_DBCONTENT, "N\u00f8gledatabaseindhold"},
                {IDS_GROUP_DBINFO, "N\u00f8gledatabaseoplysninger"},
                {IDS_BTN_DBTYPE, "DB-type:"},
                {IDS_LABEL_TOKEN_LABEL, "Tokenetiket:"},
                {IDS_BTN_ADD, "Tilf\u00f8j..."},
                {IDS_BTN_DELETE, "Slet"},
                {IDS_BTN_VIEW, "Vis..."},
                {IDS_BTN_EXTRACT, "Udtr\u00e6k..."},
                {IDS_BTN_RENAME, "Nyt navn"},
                {IDS_FILECHOOSE_CERTFILES, "Certifikatfiler"},
                {IDS_LABEL_ENTER_NEW_LABEL, "Angiv en ny etiket:"},
                {IDS_MENU_KDBFILE, "&N\u00f8gledatabasefil"},
                {IDS_MENUITEM_CREATE, "Opret..."},
                {IDS_MENUITEM_CLOSE, "Luk"},
                {IDS_MENUITEM_CHGPW, "Skift kodeord..."},
                {IDS_LABEL_DATATYPE, "Datatype:"},
                {IDS_LABEL_KEYSIZE, "N\u00f8glest\u00f8rrelse:"},
                {IDS_LABEL_CERTPROPS, "Egenskaber for certifikat"},
                {IDS_LABEL_SERIALNO, "Serienummer:"},
                {IDS_LABEL_ISSUEDTO, "Udstedt til:"},
                {IDS_LABEL_ISSUEDBY, "Udstedt af:"},
                {IDS_LABEL_VALIDITY, "Gyldighed:"},
                {IDS_LABEL_FINGERPRINT, "Fingeraftryk:"},
                {IDS_LABEL_SIGALG, "Signaturalgoritme:"},
                {IDS_LABEL_SUBJECT_ALTNAMES, "Emnets alternative navn"},
                {IDS_LABEL_EMAILADDR, "E-mailadresse:"},
                {IDS_LABEL_IPADDR, "IP-adresse:"},
                {IDS_LABEL_DNSNAME, "DNS-navn:"},
                {IDS_LABEL_VERSION, "Version:"},
                {FORMATSTR_CERT_VIEW_TITLE, "N\u00f8gleoplysninger om [%s]"},
                {FORMATSTR_VALIDITY_STR, "Gyldig fra %tB %td, %tY til %tB %td, %tY"},
                {CL_DESC, "Tillader brugeren at adminstrere SSL-n\u00f8gler og certifikater"},
                {CL_GUITEXT, "N\u00f8glestyring"},
                {IDS_MENUITEM_MERGE, "Flet..."},};

    /**
     * Returns the contents of this ListResourceBundle.
     *
     * @return the contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared array unchanged; ListResourceBundle calls this once and copies the
        // pairs into its own map, so later edits to the array would not reach lookups.
        return m_contents;
    }
}
