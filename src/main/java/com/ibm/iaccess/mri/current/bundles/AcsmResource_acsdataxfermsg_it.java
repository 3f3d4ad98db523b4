/*
 * Supplies the Italian text for the data-transfer messages as a ListResourceBundle that pairs each
 * key constant from AcsMriKeys_acsdataxfermsg with one translated string. Through standard
 * ResourceBundle lookup, the "_it" suffix makes this class the candidate chosen for an Italian
 * locale under the base name AcsmResource_acsdataxfermsg. ListResourceBundle calls getContents to
 * get the pairs and builds its own key-to-value table from them, and lookups by key then read that
 * table. The strings hold two kinds of placeholder: positional java.util.Formatter specifiers such
 * as %1$s, and tokens such as $SYSNAME$ that appear in the text as written.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

/**
 * MRI bundle for acsdataxfermsg.
 */
@Copyright_it(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsdataxfermsg_it extends ListResourceBundle
{
  /**
   * Each inner array is exactly {key, message}: a key constant first and its Italian String
   * second. Splitting a message over several literals joined with + still yields one String value,
   * and a trailing comma inside a row's braces adds no third element. A null key or null message
   * makes ListResourceBundle throw NullPointerException when it builds its table. If two key
   * constants hold the same value, the later row replaces the earlier one in that table. The %n$s
   * specifiers are numbered by argument position. For example, formatting the
   * IDS_DATA_CONVERSION_ERROR text with "12" and "3" gives "... nella riga 12, colonna 3 durante
   * la conversione dei dati."
   */
  final private Object[][] m_contents =
  {
    { AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH,
      "L'operazione di scansione ha rilevato una mancata corrispondenza dei dati della colonna (alla riga %1$s, colonna %2$s). " +
      "I dati in ogni colonna devono essere tutti dello stesso tipo.  " +
      "Risolvere il problema e rieseguire la scansione dei dati." },

    { AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER,
      "L'operazione di scansione ha determinato che la prima riga contiene un campo con dati che non sono un nome campo valido.  " +
      "Deselezionare 'La prima riga di dati contiene nomi campo' e rieseguire la scansione dei dati." },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS,
      "Impossibile creare il file di database $SYSNAME$ perch\u00E9 non \u00E8 stato definito alcun campo.  " +
      "Eseguire nuovamente la scansione dei dati per generare un elenco di campi e ripetere l'operazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD,
      "Impossibile creare il file di database $SYSNAME$ perch\u00E9 una delle definizioni di campo contiene un tipo di campo non supportato.  " +
      "Correggere la definizione di campo e ripetere l'operazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR,
      "Impossibile creare il file di database $SYSNAME$ a causa di un errore interno imprevisto.  " +
      "Eseguire nuovamente la scansione dei dati e ripetere l'operazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH,
      "Impossibile creare il file di database $SYSNAME$.  " +
      "Non \u00E8 possibile utilizzare il valore predefinito NULL con un campo che non supporta l'uso del valore NULL.  " +
      "Modificare il campo e ripetere l'operazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH,
      "Impossibile creare il file di database $SYSNAME$ perch\u00E9 una definizione di campo ha un valore di lunghezza o scala fuori dall'intervallo.  " +
      "Modificare la definizione di campo non corretta e ripetere l'operazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL,
      "L'operazione di scansione \u00E8 stata interrotta.  " +
      "La creazione del file $SYSNAME$ con una scansione incompleta pu\u00F2 produrre un file di database che potrebbe non corrispondere ai dati.  " +
      "Completare la scansione?" },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE,
      "Sono state apportate delle modifiche per cui \u00E8 necessario eseguire nuovamente la scansione del file.  Rieseguire la scansione del file?" },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN,
      "Il file client non \u00E8 stato sottoposto a scansione.  Eseguire la scansione del file?" },
    
    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET,
      "Il foglio elettronico attivo non \u00E8 stato sottoposto a scansione.  Eseguire la scansione del file?" },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE,
      "Il tipo di file del client \u00E8 stato modificato.  Rieseguire la scansione dei dati?" },

    { AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME,
      "Il nome file del client \u00E8 stato modificato.  Rieseguire la scansione dei dati?" },

    { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,
      "La richiesta di trasferimento \u00E8 stata completata.\n" +
      "Statistiche di trasferimento: %1$s\n" +
      "Righe trasferite: %2$s " },

    { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING,
      "Il nome della libreria $SYSNAME$ risulta mancante. \u00C8 necessario specificare il nome della libreria nel campo Libreria/File (membro) $SYSNAME$." },

    { AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING,
      "Il nome del file $SYSNAME$ risulta mancante. \u00C8 necessario specificare il nome del file nel campo Libreria/File (membro) $SYSNAME$." },

    { AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING,
      "Il nome del membro $SYSNAME$ risulta mancante. \u00C8 necessario specificare il nome del membro nel campo Libreria/File (membro) $SYSNAME$." },

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED,
      "Il tipo di dati %1$s non \u00E8 supportato per lo scaricamento." },

    { AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE,
      "Valore troppo grande (%1$s)" },

    { AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND,
      "Rilevato valore Infinity" },

    { AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND,
      "Rilevato valore NaN" },

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY,
      "Il nome file specificato %1$s \u00E8 un indirizzario." },

    { AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS,
      "\u00C8 stato rilevato almeno un contrassegno del parametro senza un'etichetta associata.  Specificare le etichette mancanti?" },

    { AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING,
      "Impossibile determinare il contenuto dei metadati del file." },

    { AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS,
      "Il file della richiesta di trasferimento dati specificato gi\u00E0 esiste.  Sovrascriverlo?"},

    { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB,
      "Non \u00E8 stato selezionato un separatore con una richiesta di trasferimento dati valida." },

    { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED,
      "Non \u00E8 stata creata una richiesta di trasferimento dati." },

    { AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR,
      "Si \u00E8 verificato un errore durante l'analisi del file." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE,
      "Il tipo di file della richiesta non \u00E8 supportato o non \u00E8 valido." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE,
      "Il tipo di unit\u00E0 della richiesta non \u00E8 supportato o non \u00E8 valido." },

    { AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING,
      "Il tipo di conversione \u00E8 stato modificato da %1$s a %2$s." },

    { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE,
      "Migrazione completata." },

    { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING,
      "L'indirizzario di emissione della migrazione non \u00E8 stato specificato." },

    { AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS,
      "Il file del client per la ricezione dei dati gi\u00E0 esiste." },

    { AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,
      "Il nome file specificato %1$s esiste gi\u00E0. Sovrascriverlo?" },

    { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED,
      "Non \u00E8 stato selezionato alcun file da migrare. Selezionare uno o pi\u00F9 file dall'elenco." },

    { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR,
      "La destinazione di emissione non \u00E8 un indirizzario. Specificare un indirizzario di emissione valido per la migrazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB,
      "\u00C8 in corso una richiesta di trasferimento dati. La richiesta di trasferimento dati deve essere completata o arrestata prima della chiusura del separatore."},

    { AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB,
      "\u00C8 in corso una richiesta di trasferimento dati. La richiesta di trasferimento dati deve essere completata o arrestata prima dell'apertura di una nuova richiesta." },

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST,
      "Impossibile inviare i dati al file host. Tipo di campo host: %1$s, tipo di campo client: %2$s, nome campo FDFX: %3$s." },

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED,
      "I dati in questo campo sono troppo lunghi per il campo $SYSNAME$ (%1$s). I dati verranno troncati." },

    { AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR,
      "Il server ha restituito un errore SQL." },

    { AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE,
      "Errore durante l'impostazione degli attributi del server (sistema %1$s)" },

    { AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY,
      "Memoria insufficiente per eseguire l'applicazione." },

    { AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR,
      "Si \u00E8 verificato un errore durante il tentativo di connettersi a $SYSNAME$." },

    { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND,
      "Impossibile trovare la libreria o il file $SYSNAME$." },

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED,
      "Impossibile creare il file del client (%1$s)." },

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED,
      "Impossibile sostituire il file del client (%1$s)." },

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED,
      "Impossibile aprire il file del client (%1$s)." },

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND,
      "Impossibile trovare il file del client (%1$s)." },

    { AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND,
      "Impossibile trovare il file di descrizione file (%1$s)." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER,
      "Il membro del file $SYSNAME$ non \u00E8 corretto." },

    { AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR,
      "Si \u00E8 verificato un errore imprevisto durante l'elaborazione di questa richiesta di trasferimento." },

    { AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND,
      "La richiesta di trasferimento specificata non esiste." },

    { AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID,
      "Il file della richiesta di trasferimento non \u00E8 valido." },

    { AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE,
      "\u00C8 necessario specificare un file $SYSNAME$ per una richiesta di trasferimento." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE,
      "Il nome file $SYSNAME$ non \u00E8 corretto." },

    { AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME,
      "Il file $SYSNAME$ specificato non \u00E8 valido." },

    { AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE,
      "Il file/la libreria $SYSNAME$ non sono corretti." },

    { AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB,
      "Impossibile trasferire i file origine e database con la stessa richiesta." },

    { AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING,
      "Durante la creazione di un nuovo membro per un file, \u00E8 necessario specificare il nome del membro." },

    { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING,
      "La codifica specificata non \u00E8 supportata" },

    { AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY,
      "Il file del client non contiene dati da trasferire." },

    { AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED,
      "Per trasferire i dati, \u00E8 necessario disporre di un file di descrizione file (.fdfx) del client." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF,
      "Il file di descrizione file del client specificato non \u00E8 valido.  Specificare un file .fdfx valido." },

    { AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS,
      "\u00C8 stato raggiunto il numero massimo di righe del foglio elettronico." },

    { AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS,
      "\u00C8 stato raggiunto il numero massimo di colonne del foglio elettronico." },

    { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE,
      "Il file $SYSNAME$ contiene un tipo di dati non supportato (%1$s)." },

    { AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH,
      "Il file di origine del client e la definizione del file $SYSNAME$ non corrispondono." },

    { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED,
      "Impossibile specificare un contrassegno del parametro per questa istruzione SQL." },

    { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED,
      "\u00C8 necessario fornire i valori per i contrassegni dei parametri specificati nell'istruzione SQL." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE,
      "Il file non \u00E8 riconosciuto come un file della richiesta di trasferimento dati valido." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID,
      "Il CCSID specificato non \u00E8 valido. Specifica un valore compreso tra o e 65535." },

    { AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING,
      "\u00C8 necessario specificare il nome di un sistema per questa richiesta di trasferimento dati." },

    { AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND,
      "Impossibile trovare il nome dello schema o della libreria specificati." },

    { AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING,
      "Il server ha restituito un'avvertenza SQL." },

    { AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS,
      "Il file del foglio elettronico contiene pi\u00F9 fogli.  Inviare i dati dai fogli diversi dal primo foglio?" },

    { AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA,
      "Dati non corrispondenti alle opzioni specificate." },

    { AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE,
      "Il file del client da aggiungere non esiste.  Creare il file?" },

    { AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER,
      "Sono stati rilevati dei contrassegni dei parametri nella richiesta di trasferimento.  Impossibile procedere senza i valori." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN,
      "La lunghezza del campo non \u00E8 corretta oppure manca nel file di descrizione file (.fdfx) del client." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE,
      "Il tipo di campo non \u00E8 corretto oppure manca nel file di descrizione file (.fdfx) del client." },

    { AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT,
      "Si desidera salvare questa richiesta di trasferimento?" },

    { AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME,
      "Immettere il nome del file di descrizione file (.fdfx)." },

    { AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST,
      "Il file specificato non esiste." },

    { AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME,
      "Immettere il nome file del client." },

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR,
      "\u00C8 stato rilevato un errore nella riga %1$s, colonna %2$s durante la conversione dei dati." },

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING,
      "La codifica specificata non \u00E8 valida." },

    { AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE,
      "Si \u00E8 verificato un errore imprevisto durante la scrittura nel file del client."},

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED,
      "I dati in questo campo hanno troppe posizioni decimali. Il numero verr\u00E0 arrotondato."},

    { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS,
      "I dati numerici nella riga %1$s, colonna %2$s contengono troppe cifre per il campo $SYSNAME$ (%3$s). Verr\u00E0 utilizzato il valore massimo consentito."},

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG,
      "I dati in questo campo sono troppo lunghi per il campo $SYSNAME$.  I dati verranno troncati."},

    { AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG,
      "I dati in questo campo superano la dimensione del campo del client.  I dati verranno persi."},

    { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH,
      "La lunghezza del record non \u00E8 corretta."},

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING,
      "Dati mancanti per questo campo.  Verranno utilizzati i valori predefiniti."},

    { AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA,
      "Sono stati trovati dati in eccesso alla fine del record; i dati in eccesso non verranno trasferiti."},

    { AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE,
      "Il tipo di file non \u00E8 corretto oppure manca nel file di descrizione file (.fdfx) del client."},

    { AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG,
      "Il nome del campo \u00E8 pi\u00F9 lungo di 128 caratteri nel file di descrizione file (.fdfx) del client."},

    { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION,
      "Posizione decimale non corretta nel file di descrizione file (.fdfx) del client."},

    { AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT,
      "Il nome file di riferimento del campo $SYSNAME$ non \u00E8 corretto."},

    { AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST,
      "Una o pi\u00F9 librerie $SYSNAME$ nell'elenco non esistono sul sistema corrente."},

    { AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE,
      "L'accodamento a un file di origine pu\u00F2 produrre dei record contenenti un campo SRCSEQ non univoco."},

    { AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST,
      "La richiesta di trasferimento \u00E8 danneggiata.  \u00C8 possibile utilizzare i valori predefiniti."},

    { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES,
      "Sono stati specificati troppi file $SYSNAME$."},

    { AcsMriKeys_acsdataxfermsg.IDS_NO_SSL,
      "Il Secure Sockets non \u00E8 disponibile per questa richiesta di trasferimento."},

    { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY,
      "La sicurezza di connessione non pu\u00F2 essere modificata per questa richiesta di trasferimento."},

    { AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD,
      "I dati nella riga %1$s, colonna %2$s sono troppo lunghi per il campo $SYSNAME$ (%3$s). "},

    { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME,
      "Non deve essere specificato un nome membro per questo tipo di operazione."},

    { AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG,
      "L'istruzione SQL necessaria per la creazione del file di database $SYSNAME$ ha una lunghezza superiore a quella massima consentita."},

    { AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST,
      "La libreria %1$s non \u00E8 stata trovata nell'elenco librerie."},

    { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS,
      "L'operazione di annullamento per questa richiesta \u00E8 in corso."},

    { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE,
      "La richiesta di trasferimento \u00E8 stata annullata con esito positivo."},

    { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE,
      "La richiesta di trasferimento non \u00E8 in corso e non pu\u00F2 essere annullata."},

    { AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST,
      "La libreria %1$s \u00E8 gi\u00E0 nell'elenco librerie."},

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME,
      "Il nome file del client specificato \u00E8 uguale al nome file FDFX."},

    { AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE,
      "Il file di riferimento del campo specificato non \u00E8 un file di origine."},

    { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL,
      "La sintassi dell'istruzione SQL non \u00E8 corretta.  Correggere la sintassi e ripetere l'operazione."},

    { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND,
      "Il file della richiesta prevede un valore di parametro non trovato nel file di parametri."},

    { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER,
      "Non \u00E8 necessario specificare un contrassegno del parametro per questo tipo di richiesta di trasferimento."},

    { AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES,
      "Sono stati rilevati dei contrassegni dei parametri nella richiesta di trasferimento.  Impossibile procedere senza i valori."},

    { AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES,
      "I contrassegni del parametro non vengono supportati nelle query nidificate."},

    { AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE,
      "Il file mascherina HTML non esiste."},

    { AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG,
      "Il file mascherina HTML non contiene la tag mascherina incorporata specificata."},

    { AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT,
      "La tag mascherina incorporata HTML non \u00E8 corretta."},

    { AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL,
      "Almeno un contrassegno del parametro ha un'etichetta non corretta."},

    { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF,
      "Impossibile trasferire i file di database e di origine nella stessa richiesta."},

    { AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE,
      "Si \u00E8 verificato un errore durante il tentativo di chiusura del file.  Il file potrebbe rimanere bloccato."},

    { AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT,
      "L'estensione del file non corrisponde al tipo di file specificato sul pulsante Dettagli.  Si desidera continuare?"},

    { AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT,
      "Durante l'elaborazione dell'istruzione SELECT in formato SQL nativo, \u00E8 necessario specificare un'istruzione SQL.  Utilizzare Opzioni dati per immettere il testo dell'istruzione SQL."},

    { AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT,
      "La lunghezza deve essere 16 o 34."},

    { AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC,
      "La lunghezza deve essere compresa tra 1 e 63."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR,
      "La scala deve essere minore o uguale alla lunghezza."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY,
      "\u00C8 necessario specificare un nome campo."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID,
      "Errore interno: il wizard Crea file ha rilevato un ID pannello non valido."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED,
      "Errore interno: \u00E8 stata rilevata una configurazione di campo non valida."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE,
      "Errore interno: stato della finestra sconosciuta."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE,
      "\u00C8 necessario specificare un nome del file di emissione."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE,
      "Il file non \u00E8 riconosciuto come un file della richiesta $IAWIN_PRODUCTNAME$ valido."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST,
      "Il file/la libreria $SYSNAME$ specificati non esistono."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL,
      "Il file/la libreria $SYSNAME$ specificati non esistono.\n\nPer visualizzare il contenuto di una libreria, specificare '/' dopo il nome della libreria, ad esempio: QIWS/"},

    { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME,
      "Impossibile eseguire la connessione al sistema specificato mediante il Nome host di servizio.  \u00C8 necessario utilizzare un sistema per il quale sia configurato un nome di sistema."},

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET,
      "Il foglio iniziale specificato non \u00E8 corretto in base al tipo di foglio elettronico."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW,
      "La riga iniziale specificata del foglio elettronico non \u00E8 corretta in base al tipo di foglio elettronico."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL,
      "La colonna iniziale specificata del foglio elettronico non \u00E8 corretta in base al tipo di foglio elettronico."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET,
      "Le opzioni avanzate sono supportate solo per i tipi di file foglio elettronico."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION,
      "La posizione finale specificata non \u00E8 corretta in base al numero di campi o alla posizione iniziale."},

    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW,
      "La riga finale specificata del foglio elettronico non \u00E8 corretta in base al tipo di foglio elettronico."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL,
      "La colonna finale specificata del foglio elettronico non \u00E8 corretta in base al tipo di foglio elettronico."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND,
      "Il file di descrizione file (.fdfx) non \u00E8 stato trovato.  " +
      "Premendo il pulsante Fine nel wizard, il file verr\u00E0 creato e " +
      "verr\u00E0 utilizzato per caricare i dati.  Sar\u00E0 quindi possibile " +
      "utilizzare il nuovo file fdfx per altre richieste di caricamento.  " +
      "Per creare un nuovo file fdfx, sono richieste altre attivit\u00E0 di " +
      "elaborazione, che si aggiungono al tempo totale necessario per " +
      "caricare i dati."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT,
      "Creazione del file di descrizione file (.fdfx) in corso.  Attendere..."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH,
      "Il tipo di colonna nella selezione del foglio elettronico non corrisponde al tipo di colonna corrispondente nel file database."},

    { AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE,
      "Il file di descrizione file (.fdfx) contiene un tipo di campo che non \u00E8 possibile utilizzare con questo foglio elettronico."},

    { AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING,
      "\u00C8 necessario generare un nuovo file di descrizione file (.fdfx) per utilizzare questa richiesta di caricamento."},

    { AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE,
      "Si \u00E8 verificato un errore imprevisto durante la lettura dal file del client."},

    { AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED,
      "I file di descrizione file generati da IBM i Access per Windows non sono supportati.  \u00C8 necessario generare un nuovo file di descrizione file (.fdfx)."},

    { AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED,
      "I file di descrizione file generati dalla versione beta di IBM i Access Client Solutions non sono pi\u00F9 supportati.  \u00C8 necessario generare un nuovo file di descrizione file (.fdfx)."},

    { AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL,
      "La cella che si tenta di modificare \u00E8 protetta, quindi di sola lettura."},

    { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE,
      "La clausola SELECT o WHERE non \u00E8 corretta.  Verificare la sintassi ed effettuare le correzioni appropriate."},

    { AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS,
      "L'intervallo delle celle selezionate contiene celle unite."},

    { AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG,
      "Il nome della colonna (%1$s) \u00E8 pi\u00F9 lungo della lunghezza massima consentita (%2$s)."},

    { AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE,
      "Il campo $SYSNAME$ \u00E8 un file di origine."},

    { AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH,
      "Il numero di colonne selezionate non corrisponde al numero di campi nel file di descrizione file (.fdfx).",},

    { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED,
      "Il numero di colonne nella selezione del foglio elettronico \u00E8 superiore al numero di colonne nel file $SYSNAME$."},

    { AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND,
      "Non \u00E8 stata trovata una colonna nella selezione del foglio elettronico nel file $SYSNAME$."},

    { AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF,
      "Un nome colonna specificato nella selezione del foglio elettronico non esiste nel file di descrizione file (.fdfx)."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH,
      "I nomi delle colonne non sono stati inclusi e il numero di colonne nella selezione non corrisponde al numero di colonne nel file $SYSNAME."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED,
      "Impossibile aprire la richiesta salvata da un'applicazione del foglio elettronico attiva."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID,
      "Si stanno trasferendo i dati senza utilizzare un file di descrizione file client ed \u00E8 stata specificata una codifica non valida.  Premere il pulsante Dettagli e specificare una codifica valida nel campo 'Converti da'.  Quindi, ripetere la richiesta di trasferimento."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN,
      "Errore interno: il Trasferimento dati non riconosce il mittente della richiesta."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT,
      "Errore interno: il Trasferimento dati non riconosce l'impostazione 'Crea oggetto $SYSNAME$' nella richiesta."},

    { AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME,
    "Specificare il nome del $SYSNAME$ in cui si desidera creare il file di database. \u00C8 possibile immettere il nome di sistema o selezionare un sistema dal menu a discesa."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED,
      "Richiamo del metodo nativo (%1$s) non riuscito con codice di ritorno: %2$s."},
    
    { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE,
      "Unit\u00E0 non supportata (%1$s)"},
    
    { AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION,
      "L'unit\u00E0 corrente non \u00E8 attivata. Attivarla?"},

    { AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET,
      "All'unit\u00e0 non \u00e8 associato alcun foglio elettronico attivo. " },

    { AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION,
      "La selezione del foglio elettronico attivo \u00e8 vuota. " },

    { AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA,
     "La selezione del foglio elettronico attivo contiene dei dati protetti. " },

    { AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW,
        "Il foglio elettronico attivo non pu\u00f2 essere chiuso o rinominato mentre " +
        "\u00e8 in corso una richiesta di trasferimento. Completare o annullare la " +
        "richiesta di trasferimento e ripetere l'operazione. " },

    { AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY,
        "La richiesta di trasferimento dati non pu\u00f2 essere completata perch\u00e9 l'applicazione " +
        "Excel \u00e8 stata interrotta. Ci\u00f2 pu\u00f2 accadere quando Excel esegue il salvataggio automatico " +
        "del foglio elettronico o quando l'utente interagisce con Excel mentre il trasferimento dati " +
        "\u00e8 in corso. Disabilitare la funzione di correzione automatica " +
        "per il foglio elettronico e ripetere la richiesta. " },

    { AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND,
		"Il foglio elettronico attivo non \u00e8 stato trovato" },
  };

  /**
   * ListResourceBundle calls this hook to get the raw key/value pairs and then serves getObject,
   * getString and getKeys from the table it builds out of them. Because every pair is declared in
   * m_contents, adding a message means adding a row there with a key constant that the other
   * language bundles for the same base name also use. Otherwise, a lookup in this locale goes to
   * the parent bundle or fails with MissingResourceException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a new array, so every call yields the same instance.
    // ListResourceBundle reads the pairs when it first builds its table, so changing the array
    // after that point has no effect on lookups.
    return m_contents;
  }
}
