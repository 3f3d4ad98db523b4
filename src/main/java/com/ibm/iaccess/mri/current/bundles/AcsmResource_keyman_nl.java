/*
 * Holds the Dutch strings for the key-management user interface, pairing each AcsMriKeys_keyman
 * constant with its translation in a ListResourceBundle table. Lookup through
 * ResourceBundle.getBundle selects this class for a Dutch locale by its _nl suffix. The framework
 * reads getContents once, builds its own map and answers getString from that map, deferring any
 * key it lacks to the parent bundle. The key list and its order match the Korean, Norwegian and
 * Polish bundles beside it.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * Carries the license notice text as annotation data and has no part in resource lookup.
 */
@Copyright_nl(
        "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_keyman_nl extends ListResourceBundle
{
    /**
     * Every value here is plain ASCII, so the encoding this source is read in cannot alter the
     * strings. The title pattern takes one argument for its %s. The validity pattern puts the day
     * before the month (%td %tB %tY), where the Korean one puts the month first. Conversions
     * without an explicit index consume arguments in order, so this reordering within one date
     * only works when the caller passes that same date for each of its three conversions. %td
     * prints the day with two digits, so day 3 shows as 03.
     */
    private final Object[][] m_contents =
            {
                    { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Sleutelbeheer" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Inhoud van de sleuteldatabase" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "Informatie over de sleuteldatabase" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "Type database:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Label van token:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_ADD, "Toevoegen..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_DELETE, "Wissen" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_VIEW, "Bekijken..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Extraheren..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_BTN_RENAME, "Naam wijzigen" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Certificaatbestanden" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Nieuw label:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Sleuteldatabasebestand" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Maken..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Sluiten" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Wachtwoord wijzigen..." }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Gegevenstype:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "Sleutelgrootte:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "Certificaateigenschappen" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "Serienummer:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "Verstrekt aan:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "Verstrekt door:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "Geldigheid:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "Vingerafdruk:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "Handtekeningalgoritme" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Alternatieve namen onderwerp" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "E-mailadres:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP-adres:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS-naam:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_LABEL_VERSION, "Versie:" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "Sleutelinformatie voor [%s]" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR,
                    		"Geldig van %td %tB %tY tot %td %tB %tY" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_DESC, "Stelt de gebruiker in staat om SSL-sleutels en -certificaten te beheren" }, //$NON-NLS-1$
                    { AcsMriKeys_keyman.CL_GUITEXT, "Sleutelbeheer" },            //$NON-NLS-1$
                    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Samenvoegen..." } //$NON-NLS-1$
            };
    
    /**
     * Called by ListResourceBundle on the first lookup; the result is turned into a map, so a null
     * key or value, or a key that is not a String, fails at that moment rather than when the class
     * loads.
     */
    @Override
    public Object[][] getContents()
    {
        // The same array is returned on every call; its rows are shared and mutable, and only the
        // reference is final.
        return m_contents;
    }
}
