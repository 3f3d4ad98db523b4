/*
 * Carries the Finnish strings for the key management interface in a ListResourceBundle, one row
 * per AcsMriKeys_keyman key. ResourceBundle.getBundle chooses it for a Finnish locale through the
 * _fi class-name suffix, and the inherited lookup methods answer from a table filled from
 * getContents.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_keyman.*;

/**
 * Only license text is attached here; the annotation takes no part in how strings are found.
 */
@Copyright_fi("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AcsmResource_keyman_fi extends ListResourceBundle {

    /**
     * FORMATSTR_VALIDITY_STR keeps the same six date conversions as the other languages but joins
     * the two dates with an en dash instead of a word, drops the commas and ends with a full stop.
     * Callers therefore pass start, start, start, end, end, end unchanged. The Unicode escapes
     * here use uppercase hex digits, which Java reads the same as lowercase ones.
     */
    private final Object m_contents[][]
            = {
                {IDS_WINDOW_TITLE, "Avaintenhallinta"},
                {IDS_GROUP_DBCONTENT, "Avaintietokannan sis\u00E4lt\u00F6"},
                {IDS_GROUP_DBINFO, "Avaintietokannan tiedot"},
                {IDS_BTN_DBTYPE, "Tietokannan laji:"},
                {IDS_LABEL_TOKEN_LABEL, "Sanakkeen nimi\u00F6:"},
                {IDS_BTN_ADD, "Lis\u00E4\u00E4..."},
                {IDS_BTN_DELETE, "Poista"},
                {IDS_BTN_VIEW, "N\u00E4yt\u00E4..."},
                {IDS_BTN_EXTRACT, "Poimi..."},
                {IDS_BTN_RENAME, "Nime\u00E4 uudelleen"},
                {IDS_FILECHOOSE_CERTFILES, "Varmennetiedostot"},
                {IDS_LABEL_ENTER_NEW_LABEL, "Kirjoita uusi nimi\u00F6:"},
                {IDS_MENU_KDBFILE, "&Avaintietokantatiedosto"},
                {IDS_MENUITEM_CREATE, "Luo..."},
                {IDS_MENUITEM_CLOSE, "Sulje"},
                {IDS_MENUITEM_CHGPW, "Muuta salasanaa..."},
                {IDS_LABEL_DATATYPE, "Tietolaji:"},
                {IDS_LABEL_KEYSIZE, "Avaimen koko:"},
                {IDS_LABEL_CERTPROPS, "Varmenteen ominaisuudet"},
                {IDS_LABEL_SERIALNO, "Sarjanumero:"},
                {IDS_LABEL_ISSUEDTO, "Vastaanottaja:"},
                {IDS_LABEL_ISSUEDBY, "My\u00F6nt\u00E4j\u00E4:"},
                {IDS_LABEL_VALIDITY, "Kelpoisuus:"},
                {IDS_LABEL_FINGERPRINT, "Sormenj\u00E4lki:"},
                {IDS_LABEL_SIGALG, "Allekirjoitusalgoritmi:"},
                {IDS_LABEL_SUBJECT_ALTNAMES, "Kohteen vaihtoehtoiset nimet"},
                {IDS_LABEL_EMAILADDR, "S\u00E4hk\u00F6postiosoite:"},
                {IDS_LABEL_IPADDR, "IP-osoite:"},
                {IDS_LABEL_DNSNAME, "DNS-nimi:"},
                {IDS_LABEL_VERSION, "Versio:"},
                {FORMATSTR_CERT_VIEW_TITLE, "Kohteen [%s] avaintiedot"},
                {FORMATSTR_VALIDITY_STR, "Voimassa %tB %td %tY\u2013%tB %td %tY."},
                {CL_DESC, "T\u00E4m\u00E4n ohjelman avulla k\u00E4ytt\u00E4j\u00E4 voi hallita SSL-avaimia ja -varmenteita."},
                {CL_GUITEXT, "Avaintenhallinta"},
                {IDS_MENUITEM_MERGE, "Yhdist\u00E4..."},};

    /**
     * Returns the contents of this ListResourceBundle.
     *
     * @return the contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Always returns the same array; ListResourceBundle copies its pairs into a lookup map on
        // first use, so this runs once per bundle instance.
        return m_contents;
    }
}
