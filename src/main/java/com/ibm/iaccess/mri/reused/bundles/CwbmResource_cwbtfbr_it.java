/*
 * Supplies the Italian text for the data-transfer tool's messages, usage help and statistics lines
 * as a java.util.ListResourceBundle, pairing each key constant from CwbMriKeys_cwbtfbr with a
 * translated string. ResourceBundle.getBundle chooses this class for Italian locales from the _it
 * suffix on its name, and keys absent here fall through to the parent chain that getBundle builds.
 * The base class calls getContents, builds its key-to-value lookup from the returned rows, and
 * answers getString and getObject from that lookup. The %1$s style placeholders use
 * java.util.Formatter positional syntax, so the number, not the placement in the Italian sentence,
 * decides which argument fills each slot.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * The annotation carries the notice as one string joined from literals; the class holds no state
 * of its own beyond the table below.
 */
@Copyright_it("Licensed Materials - Property of IBM\n5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbtfbr_it
                  extends ListResourceBundle
{
    private final Object m_contents[][] = {
        { CwbMriKeys_cwbtfbr.IDS_PGMTITLE,            "Trasferisci dati da IBM i" },
        { CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS,         "La ricezione \u00e8 stata completata con esito positivo." },
        { CwbMriKeys_cwbtfbr.IDS_RECVFAIL,            "La ricezione ha avuto esito negativo." },
        { CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH,          "Il nome file del PC e i nomi file di descrizione file sono gli stessi.\\nRicezione non riuscita." },
        { CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL,        "Impossibile eseguire una connessione a %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP,         "Lo scaricamento per la visualizzazione non \u00e8 supportato in modo batch." },
        { CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE,         "Il file specificato non \u00e8 un file di ricezione - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND,         "\u00c8 possibile che il file sia stato danneggiato, chiave non trovata - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_INVFILE,             "Il file non \u00e8 valido, \u00e8 possibile che sia stato danneggiato - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_RTONOTRECV,          "%1$s non \u00e8 un file di ricezione." },
        { CwbMriKeys_cwbtfbr.IDS_INTERNALERROR,       "Errore interno." },
        { CwbMriKeys_cwbtfbr.IDS_INVFILETYPE,         "Tipo di file di trasferimento non valido - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ,         "%1$s non \u00e8 un file di richiesta trasferimento a PC valido." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1,        "RTOPCB [/S] [[/I] [nomefile [/C] [...]] | [[/I] /F file elenco]] [/P nomefile]" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2,        "  /S         Visualizzazione statistiche di trasferimento." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3,        "  nomefile   Una richiesta di trasferimento da IBM i a PC (.DTF, .TTO)," },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4,        "             Richiesta di trasferimento file Rumba (.RTO) o Windows 3.1 (.DT)." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5,        "  /C         Elaborazione del file successivo indipendente dal precedente" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6,        "             file." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7,        "  /F         Elaborazione file all'interno dell'elenco file (un nome file per riga)." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8,        "  file elenco  Un file contenente un elenco di file di trasferimento da elaborare." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9,        "Esempi:" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10,       "  RTOPCB c:\\\\temp\\\\test.tto" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11,       "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12,       "  RTOPCB /S /F c:\\\\temp\\\\transfer" },
        { CwbMriKeys_cwbtfbr.IDS_INVSYSNAME,          "Il nome IBM i non \u00e8 valido oppure non \u00e8 stato configurato. Il trasferimento ha avuto esito negativo." },
        { CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS,          "L'invio \u00e8 stato completato con esito positivo." },
        { CwbMriKeys_cwbtfbr.IDS_SNDFAIL,             "L'invio ha avuto esito negativo." },
        { CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES,        "Sono stati specificati troppi file. Il trasferimento a IBM i \u00e8 consentito solo per 1 file alla volta." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_1,           "RFROMPCB [/S] [[/I] [nomefile [/C] [...]] | [[/I] /F file elenco]]" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_2,           "  nomefile   Una richiesta di trasferimento dati da PC a IBM i (.DTT, .TFR)," },
        { CwbMriKeys_cwbtfbr.IDS_TABLE,               "Tabella" },
        { CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE,          "Trasferisci dati a IBM i" },
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ,     "%1$s non \u00e8 un file di richiesta di trasferimento a IBM i valido." },
        { CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS,      "  /I    Ignorare le avvertenze." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR,    "Impossibile inizializzare i componenti richiesti per RXFERPCB." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED,   "Richiesta di trasferimento %1$s non riuscita." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS,  "Richiesta di trasferimento %1$s riuscita." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR, "La causa del malfunzionamento non pu\u00f2 essere determinata." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID,    "Impossibile impostare l'ID utente per la richiesta di trasferimento." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD,    "Impossibile impostare la Parola d'ordine per la richiesta di trasferimento." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE,          "RXFERPCB Trasferimento dati a IBM i Access" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME,   "Tempo di trasferimento trascorso: %1$s ore %2$s minuti %3$s.%4$s secondi (%5$s ms)" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION,    "Troncamento" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING,      "Approssimazione" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA,  "Dati mancanti" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD, "Campo non convertibile" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_4,           "  RFROMPCB c:\\\\temp\\\\test.tfr" },
        { CwbMriKeys_cwbtfbr.IDS_NUMFILES,            "File creati: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_TOTTABLES,           "Tabelle totali: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_TRANSFILE,           "File di trasferimento: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS,          "Campi non convertibili: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_ROWSTRANS,           "Righe trasferite: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_DEP_FAIL,            "Errore di trasferimento - chiusure in corso." },
        { CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE,        "File elenco non esiste." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_5,           "             Richiesta di trasferimento file Rumba (.RTO) o Windows 3.1 (.DT)." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_6,           "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_7,           "  RFROMPCB /S /F c:\\\\temp\\\\transfer" },
        { CwbMriKeys_cwbtfbr.IDS_TITLE,               "Trasferimento dati IBM i Access" },
        { CwbMriKeys_cwbtfbr.IDS_PREVIOUS,            "Indietro" },
        { CwbMriKeys_cwbtfbr.IDS_NEXT,                "Avanti" },
        { CwbMriKeys_cwbtfbr.IDS_OUTOFMEM,            "Memoria insufficiente." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN,       "Errore sconosciuto" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE,    "Tipo di errore: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE,  "Tipo di avvertenza: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW,           "Riga: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN,        "Colonna: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS, "Messaggi errore dati/avvertenza:" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "Messaggi di errore IBM i Access:" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE,          "RXFERPCB [parola d'ordine ID utente richiesta [/P nomefile]] | \\n" +
                                                 "  [/F [/T] parola d'ordine ID utente file elenco]\\n\\n" +
                 "  richiesta    Nome file completo di qualsiasi caricamento IBM i Access\\n" +
                 "             o richiesta di scaricamento di tipo .DTF, .DTT, .TTO o .TFR.\\n" +
                 "  /P         Un file contenente i valori dei contrassegni del parametro (un\\n" +
                 "             valore per riga), sono supportate solo le richieste di scaricamento.\\n" +
                 "  /F         Elabora i file nel file elenco (un nome file per riga)\\n" +
                 "  /T         Termina il processo se una richiesta ha esito negativo.\\n" +
                 "  file elenco   Un file contenente un elenco di file di trasferimento da elaborare.\\n" +
                 "  ID utente     Un profilo utente IBM i valido per il sistema specificato\\n" +
                 "             nella richiesta.\\n" +
                 "  parola d'ordine  Una parola d'ordine valida per il profilo utente specificato." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME,      "Tempo di completamento = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED,     "Righe trasferite = %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS,       "   Rilevati errori dati    = No" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC,      "   Rilevati errori dati    = S\u00ec" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN,         "   Rilevate avvertenze  = No" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC,        "   Rilevate avvertenze  = S\u00ec" },
        { CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE,             "Non sono presenti richieste per l'elaborazione. Il file elenco \u00e8 vuoto." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1,                 "  /P         Un file che contiene i valori per i contrassegni del parametro (un valore per riga)." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2,                 "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING,      "La richiesta di trasferimento dati prevede un valore parametro non rilevato nel file valori contrassegni di parametro." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED, "Un file valori contrassegni del parametro non deve essere specificato per questo tipo di richiesta di trasferimento." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST,     "Il file valori contrassegni del parametro non esiste." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR,      "La clausola 'where' specificata nel file di richiesta di trasferimento non \u00e8 corretta. Verificare la sintassi ed effettuare le correzioni appropriate." }
    };

    /**
     * Returns the table itself rather than a copy; ListResourceBundle reads it once, when it first
     * needs its lookup, so changes made to the array's rows after that point are not seen by
     * getString or getObject.
     */
    @Override
    public Object[][] getContents()
    {
        // Every call on the same bundle object hands back the same array, created when that object
        // was constructed, since the field is per instance and final.
        return m_contents;
    }
}
