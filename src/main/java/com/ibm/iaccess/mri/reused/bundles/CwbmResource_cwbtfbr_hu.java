/*
 * Supplies the Hungarian message texts for the data transfer command-line programs as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks a bundle by the locale suffix on
 * its class name, so it serves this one for a Hungarian locale. On the first lookup, the library
 * calls getContents and copies the rows into its own key-to-text map. Every later getString call
 * reads that map. The class holds no state beyond this fixed table, and each text is reached
 * through one CwbMriKeys_cwbtfbr constant.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * Bundle loading creates the class by reflection, so it relies on the implicit public no-argument
 * constructor. ListResourceBundle casts the first element of each row to String while building its
 * map. A key that is not a String therefore fails the load with ClassCastException, and a repeated
 * key keeps the text of the later row. Several texts hold java.util.Formatter-style positional
 * placeholders. For example, IDS_RXPCB_ELAPSED_TIME takes five arguments (hours, minutes, seconds,
 * fraction, milliseconds), and IDS_RXPCB_COMPLETION_TIME takes seven. Formatting either one with
 * fewer arguments raises MissingFormatArgumentException.
 */
@Copyright_hu("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class CwbmResource_cwbtfbr_hu extends ListResourceBundle
{

  // Hungarian message texts for the data transfer programs, keyed by CwbMriKeys_cwbtfbr.
  private final Object[][] m_contents = {

    {CwbMriKeys_cwbtfbr.IDS_PGMTITLE, "Adat\u00e1tvitel IBM i szerverr\u0151l" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS, "A fogad\u00e1s sikeresen befejez\u0151d\u00f6tt." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RECVFAIL, "A fogad\u00e1s sikertelen." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH, "A PC f\u00e1jln\u00e9v \u00e9s a mez\u0151le\u00edr\u00f3 f\u00e1jln\u00e9v nem azonos.\\nA fogad\u00e1s sikertelen." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL, "Nem lehet kapcsol\u00f3dni a k\u00f6vetkez\u0151h\u00f6z: %1$s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP, "A k\u00e9perny\u0151re let\u00f6lt\u00e9s k\u00f6tegelt m\u00f3dban nem t\u00e1mogatott." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE, "A megadott f\u00e1jl nem fogad\u00e1si f\u00e1jl - %1$s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND, "A f\u00e1jl lehet, hogy s\u00e9r\u00fclt, a kulcs nem tal\u00e1lhat\u00f3 - %1$s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_INVFILE, "A f\u00e1jl \u00e9rv\u00e9nytelen, lehet, hogy s\u00e9r\u00fclt - %1$s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RTONOTRECV, "A(z) %1$s nem fogad\u00e1si f\u00e1jl." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_INTERNALERROR, "Bels\u0151 hiba." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_INVFILETYPE, "Helytelen \u00e1tviteli f\u00e1jlt\u00edpus - %1$s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ, "A(z) %1$s \u00e9rv\u00e9nytelen PC k\u00e9r\u00e9sf\u00e1jlba t\u00f6rt\u00e9n\u0151 \u00e1tvitel" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1, "RTOPCB [/S] [[/I] [f\u00e1jln\u00e9v [/C] [...]] | [[/I] /F list file]] [/P f\u00e1jln\u00e9v]" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2, "  /S         \u00c1tviteli statisztik\u00e1k megjelen\u00edt\u00e9se." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3, "  f\u00e1jln\u00e9v    IBM i -> PC \u00e1tfiteli k\u00e9r\u00e9s (.DTF, .TTO)," }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4, "             Rumba (.RTO), vagy Windows 3.1 (.DT) f\u00e1jl\u00e1tviteli k\u00e9r\u00e9s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5, "  /C         A k\u00f6vetkez\u0151 f\u00e1jl feldolgoz\u00e1sa f\u00fcggetlen az el\u0151z\u0151" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6, "             f\u00e1jlt\u00f3l." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7, "  /F         Listaf\u00e1jlban felsorolt f\u00e1jlok feldolgoz\u00e1sa (egy f\u00e1jln\u00e9v/sor)." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8, "  listaf\u00e1jl  A feldolgozand\u00f3 f\u00e1jlok list\u00e1j\u00e1t tartalmaz\u00f3 f\u00e1jl." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9, "P\u00e9ld\u00e1k:" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10, "  RTOPCB c:\\\\temp\\\\test.tto" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11, "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12, "  RTOPCB /S /F c:\\\\temp\\\\transfer" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_INVSYSNAME, "Az IBM i rendszer neve \u00e9rv\u00e9nytelen, vagy nincs be\u00e1ll\u00edtva. Az \u00e1tvitel sikertelen. " }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS, "A k\u00fcld\u00e9s sikeresen befejez\u0151d\u00f6tt." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDFAIL, "A k\u00fcld\u00e9s sikertelen." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES, "T\u00fal sok a megadott f\u00e1jl. Az IBM i szerverre val\u00f3 \u00e1tvitel egyszerre csak egy f\u00e1jllal m\u0171k\u00f6dik. " }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_1, "RFROMPCB [/S] [[/I] [f\u00e1jln\u00e9v [/C] [...]] | [[/I] /F listaf\u00e1jl]]" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_2, "  f\u00e1jln\u00e9v    PC -> IBM i f\u00e1jl\u00e1tviteli k\u00e9r\u00e9s (.DTT, .TFR)," }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_TABLE, "T\u00e1bla" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE, "Adat\u00e1tvitel IBM i szerverre" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ, "A(z) %1$s \u00e9rv\u00e9nytelen IBM i szerverre v\u00e9gzett \u00e1tviteli k\u00e9r\u00e9sf\u00e1jl." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS, "  /I         Figyelmeztet\u00e9sek mell\u0151z\u00e9se." }, //$NON-NLS-1$

    {CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR, "Nem lehet inicializ\u00e1lni az RXFERPCB sz\u00fcks\u00e9ges \u00f6sszetev\u0151it." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED, "A(z) %1$s \u00e1tviteli k\u00e9r\u00e9s meghi\u00fasult." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS, "A(z) %1$s \u00e1tviteli k\u00e9r\u00e9s siker\u00fclt." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR, "A sikertelens\u00e9g oka nem hat\u00e1rozhat\u00f3 meg." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID, "Nem siker\u00fclt be\u00e1ll\u00edtani az \u00e1tviteli k\u00e9r\u00e9s felhaszn\u00e1l\u00f3i azonos\u00edt\u00f3j\u00e1t." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD, "Nem siker\u00fclt be\u00e1ll\u00edtani az \u00e1tviteli k\u00e9r\u00e9s jelszav\u00e1t." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE, "IBM i Access adat\u00e1tvitel RXFERPCB" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME, "   Eltelt \u00e1tviteli id\u0151: %1$s \u00f3ra %2$s perc %3$s.%4$s m\u00e1sodperc (%5$s ms)" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION, "Csonkol\u00e1s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING, "Kerek\u00edt\u00e9s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA, "Hi\u00e1nyz\u00f3 adatok" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD, "Leford\u00edthatatlan mez\u0151" }, //$NON-NLS-1$

    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_4, "  RFROMPCB c:\\\\temp\\\\test.tfr" }, //$NON-NLS-1$

    {CwbMriKeys_cwbtfbr.IDS_NUMFILES, "L\u00e9trehozott f\u00e1jlok: %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_TOTTABLES, "\u00d6sszes t\u00e1bla: %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_TRANSFILE, "\u00c1tviteli f\u00e1jl: %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS, "Leford\u00edthatatlan mez\u0151k: %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_ROWSTRANS, "\u00c1tvitt sorok: %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_DEP_FAIL, "\u00c1tviteli hiba - kil\u00e9p\u00e9s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE, "A listaf\u00e1jl nem l\u00e9tezik." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_5, "             Rumba (.RTO), vagy Windows 3.1 (.DT) f\u00e1jl\u00e1tviteli k\u00e9r\u00e9s." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_6, "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_7, "  RFROMPCB /S /F c:\\\\temp\\\\transfer" }, //$NON-NLS-1$

    {CwbMriKeys_cwbtfbr.IDS_TITLE, "IBM i Access adat\u00e1tvitel" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_PREVIOUS, "El\u0151z\u0151" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_NEXT, "K\u00f6vetkez\u0151" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_OUTOFMEM, "Nincs el\u00e9g mem\u00f3ria." }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN, "Ismeretlen hiba" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE, "      Hibat\u00edpus:    %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE, "      Figyelmeztet\u00e9s t\u00edpusa:  %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW, "      Sor:     %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN, "      Oszlop:  %1$s" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS, "Adathiba \u00e9s figyelmeztet\u00e9s \u00fczenetek:" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "IBM i Access hiba\u00fczenetek:" }, //$NON-NLS-1$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE, "RXFERPCB [request userID password [/P filename]] | \\n" + "         [/F [/T] listfile userID password]\\n\\n" + "  request    B\u00e1rmilyen IBM i Access felt\u00f6lt\u00e9si\\n" + "              vagy let\u00f6lt\u00e9si k\u00e9r\u00e9s teljes k\u00e9pz\u00e9s\u0171 f\u00e1jlneve, .DTF, .DTT, .TTO or .TFR t\u00edpussal.\\n" + //$NON-NLS-N$
                                                                                                                                             "  /P         A param\u00e9terjelz\u0151k \u00e9rt\u00e9keit (soronk\u00e9nt egyet) tartalmaz\u00f3 f\u00e1jl.\\n" + //$NON-NLS-N$
                                                                                                                                             "             Csak a let\u00f6lt\u00e9si k\u00e9r\u00e9sek t\u00e1mogatottak.\\n" + //$NON-NLS-N$
                                                                                                                                             "  /F         Listaf\u00e1jlban megadott f\u00e1jlok feldolgoz\u00e1sa (soronk\u00e9nt egy).\\n" + //$NON-NLS-N$
                                                                                                                                             "  /T         Folyamat lez\u00e1r\u00e1sa egy k\u00e9r\u00e9s meghi\u00fasul\u00e1sa eset\u00e9n.\\n" + //$NON-NLS-N$
                                                                                                                                             "  listfile   A feldolgozand\u00f3 \u00e1tviteli f\u00e1jlok list\u00e1j\u00e1t tartalmaz\u00f3 f\u00e1jl.\\n" + //$NON-NLS-N$
                                                                                                                                             "  userID     A k\u00e9r\u00e9sben megadott rendszeren \u00e9rv\u00e9nyes IBM i\\n" + //$NON-NLS-N$
                                                                                                                                             "             felhaszn\u00e1l\u00f3i profil.\\n" + //$NON-NLS-N$
                                                                                                                                             "  password   A megadott felhaszn\u00e1l\u00f3i profil \u00e9rv\u00e9nyes jelszava." }, //$NON-NLS-N$

    {CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME, "   Befejez\u00e9si id\u0151          = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED, "   \u00c1tvitt sorok        = %1$s" }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS, "   Adathib\u00e1k bek\u00f6vetkeztek        = Nem" }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC, "   Adathib\u00e1k bek\u00f6vetkeztek        = Igen" }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN, "   Adatfigyelmeztet\u00e9sek t\u00f6rt\u00e9ntek = Nem" }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC, "   Adatfigyelmeztet\u00e9sek t\u00f6rt\u00e9ntek = Igen" }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE, "Nincsenek feldolgozand\u00f3 k\u00e9r\u00e9sek. A listaf\u00e1jl \u00fcres. " }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1, "  /P         A param\u00e9terjelz\u0151k \u00e9rt\u00e9keit (soronk\u00e9nt egyet) tartalmaz\u00f3 f\u00e1jl." }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2, "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" }, //$NON-NLS-N$

    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING, "Az adat\u00e1tviteli k\u00e9r\u00e9s a param\u00e9terjelz\u0151k \u00e9rt\u00e9keit tartalmaz\u00f3 f\u00e1jlban nem tal\u00e1lhat\u00f3 param\u00e9ter\u00e9rt\u00e9ket v\u00e1r." }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED, "Az ilyen t\u00edpus\u00fa \u00e1tviteli k\u00e9r\u00e9sekhez nem adhat\u00f3 meg param\u00e9terjelz\u0151k \u00e9rt\u00e9keit tartalmaz\u00f3 f\u00e1jl." }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST, "A param\u00e9terjelz\u0151k \u00e9rt\u00e9keit tartalmaz\u00f3 f\u00e1jl nem l\u00e9tezik." }, //$NON-NLS-N$
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR, "Az \u00e1tviteli k\u00e9r\u00e9sben megadott 'where' r\u00e9szkifejez\u00e9s helytelen.  Ellen\u0151rizze a szintaxist, \u00e9s v\u00e9gezze el a megfelel\u0151 jav\u00edt\u00e1sokat." }, //$NON-NLS-N$

  };

  /**
   * Returns a two dimensional array of strings representing a resource table.
   * Each row represents a resource.  Column 1 represents the key, and column 2
   * represents the NLS-enabled text of the resource.
   *
   * @return   the table of resources
   */
  @Override public Object[][] getContents()
  {
    // Returns the same array instance on every call, not a copy. ListResourceBundle reads it once
    // to load its lookup map, so changing the array after that load does not change what lookups
    // return. The usage texts keep their escapes as written. In source, "\\\\" becomes two
    // backslash characters and "\\n" becomes a backslash followed by n, not a newline. Code that
    // prints these texts receives exactly those characters.
    return m_contents;
  }

}
