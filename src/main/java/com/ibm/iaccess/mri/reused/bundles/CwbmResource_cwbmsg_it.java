/*
 * Supplies the Italian texts for the cwbmsg message keys through the standard
 * java.util.ListResourceBundle mechanism. When ResourceBundle.getBundle is asked for this bundle
 * family with an Italian locale, it selects this class by its _it suffix. Each lookup by key then
 * goes through the table that getContents hands back. Most texts begin with a CWB message number
 * and carry positional placeholders such as %1$s, in the form java.util.Formatter reads. The
 * remaining texts are short interface fragments such as yes, no, or and version lines. Callers
 * must pass the arguments that fill these placeholders.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
The CwbmResource_cwbmsg_it class represents an Italian specific resource
bundle.
**/
@Copyright_it("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbmsg_it
extends ListResourceBundle
{
  private final Object[][] m_contents =
  {
                // cwbmsg names.
  
  {CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR           , "CWB4019 - Errore comunicazioni"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE                     , "CWB0142 - L'unità specificata è occupata"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL                  , "CWB0124 - Livello non corretto"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION           , "CWB0115 - Il buffer dati non si trova in un segmento utilizzabile"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT                , "CWB0088 - La comunicazione non è stata in grado di inviare dati al sistema"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED               , "CWB0085 - Unità già assegnata"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE                    , "CWB0038 - Raggiunta la fine del file"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR         , "CWB4004 - Si è verificato un errore di sicurezza per il sistema %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR          , "CWB4002 - Impossibile ottenere la licenza per il sistema %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET           , "CWB4003 - Non è stato definito alcun Prodotto o Componente"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR           , "CWB4001 - Impossibile accedere al file di configurazione %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED              , "CWB4005 - Non è stato possibile accedere al file di configurazione globale"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED           , "CWB4006 - Errore di richiamo del prodotto %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED           , "CWB4007 - Errore di richiamo del componente %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED                , "CWB4008 - Errore di richiamo del file di configurazione del componente %1$s"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED   , "CWB4009 - Si è verificato un errore durante l'aggiornamento del livello di correzione del componente %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID    , "CWB4028 - Non è stato possibile eseguire la funzione, l'utente ha capacità limitate"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR                      , "CWB4016 - %1$s ha restituito il codice di errore %2$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION               , "CWB0001 - La funzione %1$s non è corretta"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER              , "CWB0087 - Il parametro %1$s non è corretto"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER          , "CWB4011 - Il parametro %1$s nella funzione %2$s non è corretto"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND                 , "CWB4012 - Il sistema %1$s non è corretto o non è attivo"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE                 , "CWB4013 - %1$s deve essere versione %2$s release %3$s livello %4$s"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND                 , "CWB0003 - Percorso non trovato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE                 , "CWB0006 - La gestione %1$s non è corretta"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE             , "CWB4010 - La gestione %1$s nella funzione %2$s non è corretta"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW                , "CWB0111 - Un buffer passato ad una chiamata di sistema è troppo piccolo per contenere i dati di ritorno"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY              , "CWB0008 - Risorse PC insufficienti"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED                 , "CWB4017 - Impossibile continuare: IBM i Access non avviato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND       , "CWB4015 - Programma IBM i %1$s non trovato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED     , "CWB4020 - Risorse disponibili insufficienti per eseguire la funzione %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND         , "CWB4000 - Il comando è stato annullato su richiesta dell'utente"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE                , "CWB0089 - Il carattere UNICODE non può essere convertito"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR             , "CWB4022 - La conversazione full duplex non è supportata"},
  {CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER                      , "CWB4023 - AFP Workbench Viewer non disponibile"},
  {CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE            , "CWB4024 - Il modulo %1$s non è stato caricato, rc = %2$s "}, 
   
                  
  {CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2             , "Client Access/400 per OS/2"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG              , "CWB0823 - Il file specificato non è un file pacchetto"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND           , "CWB0857 - Il file della guida non è stato trovato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2          , "CWB0858 - Questo programma richiede OS/2"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED        , "CWB0005 - Accesso negato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_YES                  , "Sì"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NO                   , "No"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT           , "CWB0905 - Violazione di condivisione"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE            , "CWB0015 - L'unità specificata non è corretta"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE         , "CWB0913 - Inserire il dischetto per l'unità %1$s e premere Invio per continuare"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND       , "CWB0002 - File %1$s non trovato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY      , "CWB0021 - L'unità non è pronta"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL        , "CWB0916 - La voce indirizzario non è disponibile"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT           , "CWB0917 - Non è possibile scrivere sul file PC. Il disco è protetto da scrittura"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY            , "CWB0920 - Non è possibile scrivere sul file PC perché è di sola lettura"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT          , "CWB0924 - Si è verificato un errore di scrittura"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT           , "CWB0925 - Si è verificato un errore di lettura"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE      , "CWB0031 - Errore generale disco"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR           , "CWB0930 - Il sistema operativo ha restituito un codice di errore %1$s "}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT           , "CWB0932 - %1$s: voce non corretta nel file di configurazione"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST          , "Selezionare una voce dall'elenco"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_OR                   , "oppure"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PRESESC              , "Premere Esc per annullare"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INV_COM              , "CWB0944 - Combinazione opzioni di programma non valida"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF               , "CWB0948 - Impossibile trovare %1$s"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_ABORT                , "Premere Invio per continuare %1$s o Esc per annullare"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE             , "(C) Copyright IBM Corporation ed Altri 1984, 2010.  Tutti i diritti riservati."}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1           , "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2           , "  sono limitati dal GSA ADP Schedule Contract con IBM Corp."}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_LICENSED             , "Materiale su licenza - Proprietà di IBM"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_VERREL               , "Versione %1$s  Release %2$s  Livello %3$s"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP               , "IBM i Access"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_ENTESC               , "Premere Invio per continuare o Esc per annullare"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_OS2                  , "Operating System/2"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2              , "Ottimizzato per Windows"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS          , "CWB0080 - Il file %1$s già esiste"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER            , "CWB0980 - Il router non è stato avviato"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX            , "CWB0982 - Sintassi non corretta per il nome di sistema"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END             , "CWB0986 - Il programma %1$s %2$s del sistema è terminato inaspettatamente"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME     , "CWB0252 - Si sta tentando di accedere ad un programma di controllo file system inesistente"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE            , "CWB0999 - Errore imprevisto: codice di ritorno %1$s imprevisto"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME         , "Rete Client Access"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_64BIT                , "(64-bit)"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_32BIT                , "(32-bit)"}, 
  {CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR        , "CWB4018 - Impossibile aprire il file %1$s "},
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER      , "CWB4014 - Puntatore non valido"},
  {CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC           , "CWB4021 - Errore imprevisto rilevato dal componente %1$s alla riga %2$s, nel file %3$s %4$s. Codice di ritorno = %5$s"},
  {CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH     , "CWB0053 - Il percorso di rete non è stato trovato"},
  {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY         , "CWB0054 - La rete è occupata o le risorse sono insufficienti"},
  {CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST     , "CWB0055 - Le risorse di rete non sono più disponibili"},
  {CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR, "CWB0059 - Si è verificato un errore di rete imprevisto"},
  {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP        , "CWB4025 - L'operazione d'impostazione è stata già eseguita"},
  {CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS , "CWB4026 - Impossibile avviare %1$s. Codice di ritorno del sistema %2$s"},
    
                 
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM          , "CWB8600 - Il parametro %1$s nel metodo %2$s non è corretto"},
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM        , "CWB8601 - Il parametro %1$s della proprietà %2$s non è corretto"},
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE       , "CWB8602 - Il valore della proprietà %1$s non è corretto"},
  {CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED       , "CWB8603 - Oggetto %1$s non inizializzato"},
  {CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED   , "CWB8604 - Oggetto %1$s già inizializzato"},
  {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER             , "CWB8605 - L'oggetto non può accedere a una coda dati %1$s "},
  {CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED       , "CWB8606 - È necessario installare il Trasferimento dati per eseguire questa funzione"},
  {CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST     , "CWB8607 - Il file richiesta trasferimento dati specificato dagli oggetti di automazione ActiveX."},
  {CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE         , "CWB8608 - Non è stato possibile completare la richiesta mentre un'operazione asincrona è attiva per questo oggetto."},
  {CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT            , "CWB8609 - La richiesta è scaduta prima del suo completamento."},
  {CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW          , "CWB8610 - Impossibile impostare la proprietà %1$s in questo momento."},
  {CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID    , "CWB8611 - Lo stato dell'oggetto non è più valido."},
  {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM              , "Si è verificato un problema con %1$s (errore %2$s). %3$s"},
 };




  /**
   * ResourceBundle calls this method, not application code, when it builds the key map for this
   * locale. Because the table is built once, the same key always resolves to the same text for the
   * life of the loaded bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // This hands back the field itself, so every call returns the same array object. The rows
    // therefore only need to be set up once, by the field initializer, before ResourceBundle first
    // asks for them.
    return m_contents;
  }

}
