/*
 * Provides Norwegian text for the key-management screens through a ListResourceBundle table that
 * maps each AcsMriKeys_keyman constant to the string shown for it. Under ResourceBundle.getBundle,
 * the _no suffix ties the class to a Norwegian locale. The first lookup triggers a single
 * getContents call, the pairs are cached in a map, and keys missing here are answered by the
 * parent bundle. Several entries are fed to String.format-style formatting rather than displayed
 * as is.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * The annotation records the license notice only; lookup never reads it.
 */
@Copyright_no(
        "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_keyman_no extends ListResourceBundle
{
    /**
     * Letters such as o-slash and a-ring are written as backslash-u escapes, so the compiler
     * produces the same characters whatever encoding it reads the file in; keep that form when
     * editing. The validity pattern needs six arguments, consumed in order, and the period after
     * each %td is literal text, not part of the conversion, so day 7 prints as 07 followed by a
     * period. %tB gives the full month name in the Formatter's locale, not in this bundle's
     * locale.
     */
    private final Object[][] m_contents =
            {
                    { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "N\u00F8kkelstyring" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Innhold i n\u00F8kkeldatabase" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "Informasjon om n\u00F8kkeldatabase" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "DB-type:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Dataenhetsetikett:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_ADD, "Tilf\u00F8y..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DELETE, "Slett" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_VIEW, "Vis..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Trekk ut..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_RENAME, "Endre navn" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Sertifikatfiler" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Oppgi en ny etikett:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&N\u00F8kkeldatabasefil" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Opprett..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Lukk" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Endre passord..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Datatype:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "N\u00F8kkelst\u00F8rrelse:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "Sertifikategenskaper" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "Serienummer:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "Utstedt til:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "Utstedt av:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "Gyldighet:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "Fingeravtrykk:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "Signaturalgoritme:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Alternative navn for objekt" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "E-postadresse:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP-adresse:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS-navn:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VERSION, "Versjon:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "N\u00F8kkelinformasjon for [%s]" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,
                    		"Gyldig fra %td. %tB %tY til %td. %tB %tY" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_DESC, "Gir brukeren mulighet til \u00E5 administrere SSL-n\u00F8kler og -sertifikater" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_GUITEXT, "N\u00F8kkelstyring" },                    //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Sl\u00E5 sammen..." } //$NON-NLS-1$
            };
    
    /**
     * ListResourceBundle calls this once, on the first key request, and loads the rows into a map;
     * a duplicated key would leave only its later value there.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the live field rather than a copy; writes made to the rows before the first
        // lookup would reach the cached map, while later ones would not.
        return m_contents;
    }
}
