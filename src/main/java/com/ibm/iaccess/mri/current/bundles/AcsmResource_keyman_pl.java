/*
 * Gives Polish wording for the key-management interface through a ListResourceBundle whose table
 * links each AcsMriKeys_keyman constant to a translated string. A ResourceBundle.getBundle call
 * for a Polish locale resolves to this class by its _pl suffix. The framework calls getContents
 * once, keeps the pairs in a map and passes lookups for keys it lacks to the parent bundle. Two
 * values are format patterns: one with a single %s and one with six date conversions.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * License notice held as annotation text; it plays no role in finding or returning strings.
 */
@Copyright_pl(
        "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_keyman_pl extends ListResourceBundle
{
    /**
     * Polish diacritics appear only as backslash-u escapes, which the compiler converts before
     * parsing, so these strings do not depend on the source encoding. The title pattern wraps its
     * single %s argument in brackets. The validity pattern lists %td %tB %tY twice, and with no
     * explicit argument index each conversion takes the next argument. Six values are therefore
     * needed, and supplying fewer makes formatting throw MissingFormatArgumentException. %tY
     * renders the year with at least four digits, so year 987 would print as 0987.
     */
    private final Object[][] m_contents =
            {
                    { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Zarz\u0105dzanie kluczami" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Zawarto\u015B\u0107 bazy danych kluczy" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "Informacje o bazie danych kluczy" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "Typ bazy danych:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Etykieta tokenu:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_ADD, "Dodaj..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DELETE, "Usu\u0144" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_VIEW, "Wy\u015Bwietl..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Rozpakuj..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_RENAME, "Zmie\u0144 nazw\u0119" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Pliki certyfikat\u00F3w" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Wprowad\u017A now\u0105 etykiet\u0119" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Plik bazy danych kluczy" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Utw\u00F3rz..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Zamknij" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Zmie\u0144 has\u0142o..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Typ danych:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "Wielko\u015B\u0107 klucza:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "W\u0142a\u015Bciwo\u015Bci certyfikatu" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "Numer seryjny:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "Wystawiony dla:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "Wystawiony przez:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "Wa\u017Cno\u015B\u0107:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "Odcisk:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "Algorytm podpisu:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Alternatywne nazwy podmiotu" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "Adres e-mail:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "Adres IP:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "Nazwa DNS:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VERSION, "Wersja:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Informacje o kluczu dla certyfikatu [%s]" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,
                    		"Wa\u017Cny od %td %tB %tY do %td %tB %tY" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_DESC, "Umo\u017Cliwia u\u017Cytkownikowi zarz\u0105dzanie kluczami SSL i certyfikatami" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_GUITEXT, "Zarz\u0105dzanie kluczami" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Scal..." } //$NON-NLS-1$
            };
    
    /**
     * The framework invokes this once, on the first lookup, and copies the rows into a map keyed
     * by String, so a null or non-String key surfaces then as an exception.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the field itself, so all callers share one mutable array; final protects only
        // the reference.
        return m_contents;
    }
}
