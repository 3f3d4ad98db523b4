/*
 * Supplies the Czech-language message text for the data transfer command-line tools as a
 * ListResourceBundle, so ResourceBundle.getBundle can choose it when the requested locale's
 * language is "cs". The bundle answers lookups from one table of key/value pairs. The keys are
 * constants from CwbMriKeys_cwbtfbr, and the values are titles, status and error messages, and
 * usage-help lines. Callers do not read the table themselves. On the first getString or getObject
 * call, ListResourceBundle calls getContents once, copies the pairs into its own hash map, and
 * serves every later lookup from that map. Keys missing from this table go on to the parent bundle
 * that ResourceBundle links in, if there is one.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * The annotation is the only metadata on the class. It carries the notice text as one concatenated
 * string value and does not affect lookups. The class adds no state beyond the table below. Its
 * name ends in "_cs", and that suffix is the only link between the class and the Czech locale.
 * ResourceBundle builds candidate class names from the base name plus the locale suffix, so
 * renaming the class or moving it to another package stops getBundle from finding it. The class
 * also needs the public no-argument constructor that it gets by default, because getBundle creates
 * it by reflection.
 */
@Copyright_cs(
        value = "Licensed Materials - Property of IBM\n"
                + "5733-XJ1\n"
                + "(C) Copyright IBM Corp. 2012, 2018.\n"
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - "
                + "Use, duplication or disclosure restricted "
                + "by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbtfbr_cs extends ListResourceBundle {
    /**
     * Each row is a two-element {key, value} pair. ListResourceBundle casts element 0 to String,
     * so the key constants must be Strings at runtime. A null key or null value throws
     * NullPointerException when the lookup map is built. Rows are hashed, so their order does not
     * matter, but if two rows share a key, the later one wins. Values use java.util.Formatter
     * positional specifiers, so callers must pass arguments in the matching positions. For
     * example, in the elapsed-time entry, arguments ("0","1","5","250","65250") fill "%3$s.%4$s"
     * as "5.250". The source escapes "\\n" and "\\\\" become a backslash plus n and two
     * backslashes at runtime.
     */
    private final Object[][] m_contents =
    { { CwbMriKeys_cwbtfbr.IDS_PGMTITLE,
            "P\u0159en\u00e9st data ze syst\u00e9mu IBM i" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS,
                    "P\u0159\u00edjem \u00fasp\u011b\u0161n\u011b ukon\u010den." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RECVFAIL, "P\u0159\u00edjem selhal." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH,
                    "N\u00e1zev souboru PC a pole popis\u016f n\u00e1zv\u016f soubor\u016f jsou stejn\u00e9."
                            + "\\nP\u0159\u00edjem selhal." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL,
                    "Nelze prov\u00e9st p\u0159ipojen\u00ed k %1$s." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP,
                    "St\u00e1hnut\u00ed pro zobrazen\u00ed nen\u00ed podporov\u00e1no v d\u00e1vkov\u00e9m "
                            + "re\u017eimu." }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE,
                    "Ur\u010den\u00fd soubor nen\u00ed p\u0159ij\u00edman\u00fd soubor  - %1$s." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND,
                    "Soubor mohl b\u00fdt po\u0161kozen, kl\u00ed\u010d nebyl nalezen - %1$s." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_INVFILE,
                    "Soubor je neplatn\u00fd, mohl b\u00fdt po\u0161kozen - %1$s." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RTONOTRECV,
                    "Soubor %1$s nen\u00ed p\u0159ij\u00edman\u00fd soubor." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_INTERNALERROR, "Vnit\u0159n\u00ed chyba." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_INVFILETYPE,
                    "Neplatn\u00fd typ souboru p\u0159enosu - %1$s." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ,
                    "Soubor %1$s je neplatn\u00fd soubor po\u017eadavku p\u0159enosu do PC." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1,
                    "RTOPCB [/S] [[/I] [filename [/C] [...]] | [[/I] /F list_file]] [/P filename]" },
            //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2,
                    "  /S         Uk\u00e1zat p\u0159enosovou statistiku." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3,
                    "  n\u00e1z_soub   Po\u017eadavek na p\u0159enos ze syst\u00e9mu IBM i do PC (.DTF, .TTO)," }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4,
                    "             Po\u017eadavek na p\u0159enos souboru Rumba (.RTO) nebo Windows 3.1 (.DT)." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5,
                    "  /C         Zpracovat dal\u0161\u00ed soubor nez\u00e1visle na p\u0159ede\u0161l\u00e9m" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6,
                    "             souboru." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7,
                    "  /F         Zpracovat soubory v souboru seznamu (jeden n\u00e1zev souboru na \u0159\u00e1dek)." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8,
                    "  soub_sezn  Soubor, obsahuj\u00edc\u00ed seznam soubor\u016f pro p\u0159enos ke zpracov\u00e1n\u00ed." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9, "P\u0159\u00edklady:" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10,
                    "  RTOPCB c:\\\\temp\\\\test.tto" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11,
                    "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12,
                    "  RTOPCB /S /F c:\\\\temp\\\\transfer" }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_INVSYSNAME,
                    "N\u00e1zev syst\u00e9mu IBM i je neplatn\u00fd nebo nebyl konfigurov\u00e1n. P\u0159enos se nezda\u0159il." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS,
                    "Odes\u00edl\u00e1n\u00ed \u00fasp\u011b\u0161n\u011b ukon\u010deno." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_SNDFAIL, "Odesl\u00e1n\u00ed selhalo." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES,
                    "Bylo zad\u00e1no p\u0159\u00edli\u0161 mnoho soubor\u016f. V dan\u00e9m okam\u017eiku m\u016f\u017ee p\u0159enos do syst\u00e9mu IBM i obsluhovat pouze soubor 1." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_SNDHELP_1,
                    "RFROMPCB [/S] [[/I] [n\u00e1zev souboru [/C] [...]] | [[/I] /F soubor seznamu]]" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_SNDHELP_2,
                    "  n\u00e1z_soub   Po\u017eadavek na p\u0159enos souboru PC do syst\u00e9mu IBM i (.DTT, .TFR)," }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_TABLE, "Tabulka" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE,
                    "P\u0159en\u00e9st data do syst\u00e9mu IBM i" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ,
                    "Soubor %1$s je neplatn\u00fd soubor po\u017eadavku p\u0159enosu do IBM i." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS,
                    "  /I         Ignorovat varov\u00e1n\u00ed." }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR,
                    "Nelze inicializovat po\u017eadovan\u00e9 komponenty pro RXFERPCB." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED,
                    "Po\u017eadavek na p\u0159enos %1$s SE NEZDA\u0158IL." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS,
                    "Po\u017eadavek na p\u0159enos %1$s byl \u00daSP\u011a\u0160N\u00dd." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR,
                    "P\u0159\u00ed\u010dinu selh\u00e1n\u00ed nelze ur\u010dit." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID,
                    "Selhalo nastaven\u00ed ID u\u017eivatele pro po\u017eadavek na p\u0159enos." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD,
                    "Selhalo nastaven\u00ed hesla pro po\u017eadavek na p\u0159enos." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE,
                    "RXFERPCB pro p\u0159enos dat IBM i Access" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME,
                    "   Uplynul\u00e1 doba p\u0159enosu: %1$s hodin %2$s minut %3$s.%4$s sekund (%5$s ms)" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION, "Oseknut\u00ed" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING, "Zaokrouhlen\u00ed" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA,
                    "Chyb\u011bj\u00edc\u00ed data" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD,
                    "Nep\u0159elo\u017eiteln\u00e9 pole" }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_SNDHELP_4,
                    "  RFROMPCB c:\\\\temp\\\\test.tfr" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_NUMFILES,
                    "Vytvo\u0159eno soubor\u016f: %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_TOTTABLES,
                    "Celkem tabulek: %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_TRANSFILE,
                    "Soubor p\u0159enosu: %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS,
                    "Nep\u0159elo\u017eiteln\u00e1 pole: %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_ROWSTRANS,
                    "P\u0159evedeno \u0159\u00e1dk\u016f: %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_DEP_FAIL,
                    "Chyba p\u0159enosu - ukon\u010den\u00ed." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE,
                    "Soubor se seznamem neexistuje." }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_SNDHELP_5,
                    "             Po\u017eadavek na p\u0159enos souboru Rumba (.RTO) nebo Windows 3.1 (.DT)." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_SNDHELP_6,
                    "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_SNDHELP_7,
                    "  RFROMPCB /S /F c:\\\\temp\\\\transfer" }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_TITLE,
                    "P\u0159enos dat IBM i Access" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_PREVIOUS, "P\u0159edchoz\u00ed" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_NEXT, "Dal\u0161\u00ed" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_OUTOFMEM,
                    "Nedostatek pam\u011bti." }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN, "Nezn\u00e1m\u00e1 chyba" }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE,
                    "      Typ chyby:    %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE,
                    "      Typ varov\u00e1n\u00ed:  %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW,
                    "      \u0158\u00e1dek:     %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN,
                    "      Sloupec:  %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS,
                    "Chyby dat/varovn\u00e9 zpr\u00e1vy:" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES,
                    "Chybov\u00e9 zpr\u00e1vy produktu IBM i Access:" }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE,
                    "RXFERPCB [po\u017eadavek ID_u\u017eivatele heslo [/P n\u00e1zev_souboru]] | \\n"
                            + "         [/F [/T] soubor_seznamu ID_u\u017eivatele heslo]\\n\\n  po\u017eadavek    "
                            + "\u00dapln\u00fd n\u00e1zev souboru po\u017eadavku na odesl\u00e1n\u00ed nebo sta\u017een\u00ed v IBM i Access\\n"
                            + "             typu .DTF, .DTT, .TTO nebo .TFR.\\n" + "  /P         Soubor obsahuj\u00edc\u00ed "
                            + "hodnoty pro zna\u010dky parametr\u016f (jedna\\n"
                            + "             hodnota na \u0159\u00e1dek), jsou podporov\u00e1ny pouze po\u017eadavky na sta\u017een\u00ed.\\n"
                            + "  /F         Zpracovat soubory v souboru seznamu (jeden n\u00e1zev "
                            + "souboru na \u0159\u00e1dek).\\n  /T         Ukon\u010dit proces, pokud po\u017eadavek sel\u017ee.\\n"
                            + "  soubor_seznamu   Soubor obsahuj\u00edc\u00ed seznam p\u0159enosov\u00fdch "
                            + "soubor\u016f, kter\u00e9 se maj\u00ed zpracovat.\\n" + "  ID_u\u017eivatele     "
                            + "Platn\u00fd profil u\u017eivatele IBM i pro syst\u00e9m uveden\u00fd\\n"
                            + "             v po\u017eadavku.\\n" + "   heslo   Platn\u00e9 heslo "
                            + "pro uveden\u00fd profil u\u017eivatele." }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME,
                    "   \u010cas dokon\u010den\u00ed          = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED,
                    "   P\u0159eneseno \u0159\u00e1dk\u016f        = %1$s" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS,
                    "   Vyskytly se chyby dat   = Ne" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC,
                    "   Vyskytly se chyby dat   = Ano" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN,
                    "   Vyskytla se datov\u00e1 varov\u00e1n\u00ed = Ne" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC,
                    "   Vyskytla se datov\u00e1 varov\u00e1n\u00ed = Ano" }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE,
                    "Nejsou \u017e\u00e1dn\u00e9 po\u017eadavky pro zpracov\u00e1n\u00ed. Soubor seznamu je pr\u00e1zdn\u00fd." }, //$NON-NLS-1$

            { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1,
                    "  /P         Soubor obsahuj\u00edc\u00ed hodnoty pro zna\u010dky parametr\u016f (jedna hodnota na \u0159\u00e1dek)." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2,
                    "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING,
                    "Po\u017eadavek na p\u0159enos dat o\u010dek\u00e1v\u00e1 hodnotu parametru, kter\u00e1 nebyla v souboru s hodnotami zna\u010dek parametr\u016f nalezena." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED,
                    "Soubor s hodnotami zna\u010dek parametr\u016f nesm\u00ed b\u00fdt zad\u00e1n pro tento typ po\u017eadavku na p\u0159enos." }, //$NON-NLS-1$
            { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST,
                    "Soubor s hodnotami zna\u010dek parametr\u016f neexistuje." }, //$NON-NLS-1$
            {
                    CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR,
                    "Klauzule 'where' uveden\u00e1 v souboru po\u017eadavku na p\u0159enos je nespr\u00e1vn\u00e1.  Ov\u011b\u0159te syntaxi a prove\u010fte odpov\u00eddaj\u00edc\u00ed "
                            + "opravy." } }; //$NON-NLS-1$
    /**
     * This is the single abstract method that ListResourceBundle requires subclasses to implement.
     * ResourceBundle calls it internally the first time a key is requested from this instance, not
     * on every lookup. ResourceBundle.getBundle normally caches the bundle instance it creates.
     * Because of that, the array this method returns is usually read only once per loaded bundle,
     * and its pairs are then copied into the map that handleGetObject and getKeys consult. If a
     * new message key is added to the key class, it must also get a row in the table above.
     * Otherwise, lookups for it here fall through to the parent bundle.
     */
    @Override
    public Object[][] getContents() {
        // The method returns the instance field itself each time, not a fresh copy. The field is
        // final, so the reference never changes, although the array contents could still be
        // written to. ListResourceBundle copies the pairs into its own map during its first
        // lookup. Any change made to the array after that point is not seen by later getString
        // calls on this bundle. Code that wants different text must supply it through another
        // bundle, or in this table before loading, rather than by editing the returned array.
        return m_contents;
    }
}
