/*
 * Supplies the Italian texts for the database-access messages as a table of key and text pairs
 * that java.util.ResourceBundle can serve. ResourceBundle.getBundle picks this class for an
 * Italian locale because of the _it suffix on the class name, and falls back to a parent bundle
 * for keys it lacks here. The inherited ListResourceBundle lookup calls getContents once, builds
 * its own map from the pairs, and answers each getString or getObject call from that map. This
 * class only hands over the table: it does no formatting, and it holds no state beyond the array.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbdbmsg;

import java.util.ListResourceBundle;

/**
 * Bundle of resources for MRI objects with messages.
 **/
@Copyright_it(
  "Licensed Materials - Property of Exemplar Systems\n" +
  "5733-XJ1\n" +
  "(C) Copyright Exemplar Systems 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Systems\n")
public class CwbmResource_cwbdbmsg_it extends ListResourceBundle
{
  /**
   * Each row is one pair of a key constant and its Italian text, and row order does not affect
   * lookups. ListResourceBundle casts each key to String, so a key of another type throws
   * ClassCastException. A null key or text throws NullPointerException when the table is first
   * loaded. If a key appears twice, the later row wins in the built map. The %1$s and %2$s markers
   * are java.util.Formatter positional specifiers, and whatever code reads this bundle must fill
   * them. For example, formatting the CWBDB0028 text with "12" and "8" gives "(12) è superiore al
   * numero di colonne nella tabella specificata (8)". Several keys map to the same sentence, such
   * as CWBDB0027, 0030 and 0031, so the message number is the only thing that tells them apart.
   * Two entries have no CWBDBnnnn prefix.
   */
  private final Object[][] m_contents =
  {

    { CwbMriKeys_cwbdbmsg.CWBDB_CANNOT_CONTACT_SERVER, "CWBDB0001 - La gestione connessione non è riuscita a contattare il server (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_ATTRIBUTES_FAILURE, "CWBDB0002 - Errore durante l'impostazione degli attributi del server Database Access (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_ALREADY_STARTED, "CWBDB0003 - Si è tentato di avviare il server Database Access quando questo era già in esecuzione (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_DRDA_PKG_SIZE, "CWBDB0004 - Errore software interno (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_REQUEST_MEMORY_ALLOCATION_FAILURE, "CWBDB0005 - Il tentativo della gestione della richiesta di assegnare la memoria ha avuto esito negativo (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_REQUEST_INVALID_CONVERSION, "CWBDB0006 - Il tentativo della gestione della richiesta di convertire i dati ha avuto esito negativo (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_NOT_ACTIVE, "CWBDB0007 - Il server Database Access non è stato avviato (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_PARAMETER_ERROR, "CWBDB0008 - Il tentativo di impostazione del parametro ha avuto esito negativo (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_CLONE_CREATION_ERROR, "CWBDB0009 - Impossibile duplicare i parametri memorizzati nella cache (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_DATA_FORMAT_FOR_CONNECTION, "CWBDB0010 - La gestione del formato dati non è valida per questa gestione connessioni (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_DATA_FORMAT_IN_USE, "CWBDB0011 - La gestione formato dati è già utilizzata da un'altra gestione richieste" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_DATA_FORMAT_FOR_DATA, "CWBDB0012 - La gestione formato dati non corrisponde al formato dei dati" },
    { CwbMriKeys_cwbdbmsg.CWBDB_STRING_ARG_TOO_LONG, "CWBDB0013 - La stringa fornita è troppo lunga per il parametro (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_INTERNAL_ARG, "CWBDB0014 - Errore software interno (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_NUMERIC_ARG, "CWBDB0015 - Il valore del parametro numerico non è valido (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_ARG, "CWBDB0016 - Il valore del parametro non è valido (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_STMT_NOT_SELECT, "CWBDB0017 - La chiamata richiede l'istruzione SELECT (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_STREAM_FETCH_NOT_COMPLETE, "CWBDB0018 - L'operazione non è riuscita perché la connessione è in modalità di richiamo flusso dati (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_STREAM_FETCH_NOT_ACTIVE, "CWBDB0019 - La connessione NON è in modalità di richiamo flusso dati (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_MISSING_DATA_PROCESSOR, "CWBDB0020 - Si è verificato un errore durante l'elaborazione dei dati di restituzione" },
    { CwbMriKeys_cwbdbmsg.CWBDB_ILLEGAL_CLONE_REQUEST_TYPE, "CWBDB0021 - Impossibile duplicare i parametri memorizzati nella cache della gestione richieste (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_UNSOLICITED_DATA, "CWBDB0022 - Sono stati ricevuti dei dati dal server, benché non richiesti" },
    { CwbMriKeys_cwbdbmsg.CWBDB_MISSING_DATA, "CWBDB0023 - Sono stati richiesti dei dati dal server, ma non tutti sono stati ricevuti" },
    { CwbMriKeys_cwbdbmsg.CWBDB_PARM_INVALID_BITSTREAM, "CWBDB0024 - Si è verificato un errore durante il tentativo d'impostazione del parametro" },
    { CwbMriKeys_cwbdbmsg.CWBDB_CONSISTENCY_TOKEN_ERROR, "CWBDB0025 - Si è verificato un errore durante l'elaborazione dei dati restituiti dal server" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_FUNCTION, "CWBDB0026 - La gestione richieste ha riscontrato un errore software interno (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_FORMAT_INVALID_ARG, "CWBDB0027 - Si è verificato un errore nella gestione formato dati" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_COLUMN_POSITION, "CWBDB0028 - Il valore del parametro di posizione colonna (%1$s) è superiore al numero di colonne nella tabella specificata (%2$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_COLUMN_TYPE, "CWBDB0029 - Il tipo di dati specificato non è valido per la colonna specificata" },
    { CwbMriKeys_cwbdbmsg.CWBDB_ROW_VECTOR_NOT_EMPTY, "CWBDB0030 - Si è verificato un errore nella gestione formato dati" },
    { CwbMriKeys_cwbdbmsg.CWBDB_ROW_VECTOR_EMPTY, "CWBDB0031 - Si è verificato un errore nella gestione formato dati" },
    { CwbMriKeys_cwbdbmsg.CWBDB_MEMORY_ALLOCATION_FAILURE, "CWBDB0032 - Il tentativo di assegnazione della memoria ha avuto esito negativo" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_CONVERSION, "CWBDB0033 - Si è verificato un errore nel tentativo di conversione tra il formato dati del client e quello del server" },
    { CwbMriKeys_cwbdbmsg.CWBDB_DATASTREAM_TOO_SHORT, "CWBDB0034 - Si è verificato un errore durante l'elaborazione dei dati restituiti dal server" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SQL_WARNING, "CWBDB0035 - Il server ha restituito un'avvertenza SQL" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SQL_ERROR, "CWBDB0036 - Il server ha riportato un errore SQL" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SQL_PARAMETER_WARNING, "CWBDB0037 - Il server ha restituito un'avvertenza parametro SQL" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SQL_PARAMETER_ERROR, "CWBDB0038 - Il server ha restituito un errore parametro SQL" },
    { CwbMriKeys_cwbdbmsg.CWBDB_LIST_SERVER_WARNING, "CWBDB0039 - Il server informazioni catalogo ha restituito un'avvertenza" },
    { CwbMriKeys_cwbdbmsg.CWBDB_LIST_SERVER_ERROR, "CWBDB0040 - Il server informazioni catalogo ha restituito un errore" },
    { CwbMriKeys_cwbdbmsg.CWBDB_LIST_PARAMETER_WARNING, "CWBDB0041 - Il server informazioni catalogo ha restituito un'avvertenza parametro" },
    { CwbMriKeys_cwbdbmsg.CWBDB_LIST_PARAMETER_ERROR, "CWBDB0042 - Il server informazioni catalogo ha restituito un errore parametro" },
    { CwbMriKeys_cwbdbmsg.CWBDB_NDB_FILE_SERVER_WARNING, "CWBDB0043 - Il server file database nativo ha restituito un'avvertenza" },
    { CwbMriKeys_cwbdbmsg.CWBDB_NDB_FILE_SERVER_ERROR, "CWBDB0044 - Il server file database nativo ha restituito un errore" },
    { CwbMriKeys_cwbdbmsg.CWBDB_FILE_PARAMETER_WARNING, "CWBDB0045 - Il server file database nativo ha restituito un'avvertenza parametro" },
    { CwbMriKeys_cwbdbmsg.CWBDB_FILE_PARAMETER_ERROR, "CWBDB0046 - Il server file database nativo ha restituito un errore parametro" },
    { CwbMriKeys_cwbdbmsg.CWBDB_GENERAL_SERVER_WARNING, "CWBDB0047 - Il server ha restituito un'avvertenza generale" },
    { CwbMriKeys_cwbdbmsg.CWBDB_GENERAL_SERVER_ERROR, "CWBDB0048 - Il server ha restituito un errore generale" },
    { CwbMriKeys_cwbdbmsg.CWBDB_EXIT_PROGRAM_WARNING, "CWBDB0049 - Il server ha restituito un'avvertenza di uscita programma" },
    { CwbMriKeys_cwbdbmsg.CWBDB_EXIT_PROGRAM_ERROR, "CWBDB0050 - Il server ha restituito un errore di uscita programma" },
    { CwbMriKeys_cwbdbmsg.CWBDB_DATA_BUFFER_TOO_SMALL, "CWBDB0051 - Si è verificato un errore durante l'elaborazione dei dati restituiti dal server" },
    { CwbMriKeys_cwbdbmsg.CWBDB_NL_CONVERSION_ERROR, "CWBDB0052 - Si è verificato un errore durante la conversione dei dati" },
    { CwbMriKeys_cwbdbmsg.CWBDB_COMMUNICATIONS_ERROR, "CWBDB0053 - È stato ricevuto un errore di comunicazione durante l'elaborazione (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_ARG_API, "CWBDB0054 - Il valore del parametro %1$s non è valido (sistema %2$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_MISSING_DATA_HANDLER, "CWBDB0055 - Si è verificato un errore durante l'elaborazione dei dati di restituzione" },
    { CwbMriKeys_cwbdbmsg.CWBDB_REQUEST_DATASTREAM_NOT_VALID, "CWBDB0056 - Il puntatore dei dati della richiesta non è valido (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_UNABLE, "CWBDB0057 - Il server non è in grado di eseguire la funzione richiesta (sistema %1$s)" },
    { CwbMriKeys_cwbdbmsg.CWBDB_WORK_QUEUE_START_ERROR, "CWBDB0058 - Impossibile avviare il server database a causa di un errore di comunicazione. Codice di ritorno: %1$s" },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LEVEL_CONVERSION_ERROR, "CWBDB0071 - Impossibile avviare il server a causa di un errore di conversione sul campo di livello funzionale del server degli attributi del server." },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LANGUAGE_TABLE_ERROR, "CWBDB0072 - Impossibile avviare il server a causa di un errore di conversione dei dati sul campo ID tabella del linguaggio del server degli attributi del server." },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LANGUAGE_LIBRARY_ERROR, "CWBDB0073 - Impossibile avviare il server a causa di un errore di conversione di dati sul campo ID libreria lingua del server degli attributi del server." },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_LANGUAGE_ID_ERROR, "CWBDB0074 - Impossibile avviare il server a causa di un errore di conversione di dati sul campo ID lingua del server degli attributi del server." },
    { CwbMriKeys_cwbdbmsg.CWBDB_COMM_DEQUEUE_ERROR, "CWBDB0075 - Impossibile avviare il server a causa di un errore di comunicazioni." },
    { CwbMriKeys_cwbdbmsg.CWBDB_COMM_ENQUEUE_ERROR, "CWBDB0076 - Impossibile avviare il server a causa di un errore di comunicazioni." },

    { CwbMriKeys_cwbdbmsg.CWBDB_UNSUPPORTED_COLUMN_TYPE, "CWBDB0077 - È stato incontrato un tipo di colonna non supportato nei dati." },

    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_IN_USE, "CWBDB0078 - Una connessione al server database per la gestione connessione data è già utilizzata da un'altra gestione connessione creata con la stessa gestione oggetto di sistema." },
    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_REL_DB_CONVERSION_ERROR, "CWBDB0079 - Impossibile avviare il server a causa di un errore di conversione di dati sul campo DB del server relazionale degli attributi del server." },

    { CwbMriKeys_cwbdbmsg.CWBDB_SERVER_FUNCTION_NOT_AVAILABLE, "CWBDB0080 - Questa funzione non è disponibile nella versione del server host." },
    { CwbMriKeys_cwbdbmsg.CWBDB_FUNCTION_NOT_VALID_AFTER_CONNECT, "CWBDB0081 - Questa funzione non è valida dopo la connessione al server host." },
    { CwbMriKeys_cwbdbmsg.CWBDB_INVALID_RDB, "Il database specificato non è valido." },

    { CwbMriKeys_cwbdbmsg.CWBDB_IASP_NOT_SUPPORTED, "Il valore del database non è supportato per questo server host." },

    // Message for streaming.
    { CwbMriKeys_cwbdbmsg.CWBDB_LAST_STREAM_CHUNK, "CWBDB0099 - Non sono disponibili ulteriori dati per la richiesta di richiamo flusso dati" }

  };

  /** 
   * Gets the contents field.
   * @return The contents field.
   */
  @Override
  public Object[][] getContents()
  {
    // The field itself is returned, not a copy, so a caller gets the live array.
    // ListResourceBundle calls this method on the first lookup and copies the pairs into its own
    // map. After that, changes to this array do not reach getString or getObject on the same
    // bundle instance.
    return m_contents;
  }
}
