/*
 * Supplies the Italian text for the console plugin's labels, dialog titles, menu items, status
 * strings and messages as a java.util.ListResourceBundle. Each row of the static table pairs a key
 * constant from AcsMriKeys_oc with its translated string. ResourceBundle asks getContents for that
 * table and builds its key lookup from it. The class name ends in _it, so
 * ResourceBundle.getBundle, given the matching base name and an Italian locale, takes this class
 * as the candidate for that locale. Many values are patterns that callers fill in, so their
 * placeholders must stay exactly as written.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_it;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the console plugin. A key missing from its table falls back to the parent
 * bundle that ResourceBundle.getBundle chains in. Two rows, MSG_INVALID_USER and
 * MSG_USER_NOT_AUTHORIZED, use MessageFormat-style {0} placeholders, which String.format would
 * leave untouched. Neither contains an apostrophe, which MessageFormat treats as the start of
 * quoted text. Rows such as those with "d'ordine" would lose their apostrophes if passed through
 * MessageFormat.
 */
@Copyright_it("Licensed Materials - Property of Example Vendor\nAll Rights Reserved.\n")
public class AcsmResource_oc_it
extends ListResourceBundle 
{
  
  /**
   * ListResourceBundle calls this the first time it has to resolve a key and copies the pairs into
   * its own map. Every key and every value must therefore be non-null, because a null in either
   * place makes that load throw NullPointerException. Each key should appear only once, since a
   * repeated key would silently replace the earlier row's text in that map.
   */
  @Override
  protected Object[][] getContents() 
  {
    // The same static array is returned on every call rather than a fresh copy, so a caller that
    // changed its rows would change the table for every later load.
    return m_contents;
  }
  
  /**
   * Accented letters are written as Unicode escapes so the source stays ASCII whatever encoding it
   * is compiled with. Rows with %n$ use java.util.Formatter explicit indices, which may skip or
   * reorder arguments but still fix each argument's type: %d needs an integer and %tc a date or
   * time value. For example, given "A", "B", "C", 2323, "D", DETAILS_NAME_FMT yields "A (B) C:2323
   * D", while DETAILS_ADDR_FMT omits index 2 and yields "A C:2323 D" from the same argument list.
   * The $SYSNAME$ tokens are plain text, not Formatter placeholders.
   */
  private static final Object[][] m_contents = {
    { AcsMriKeys_oc.DSTUID_LABEL,        "Utente Programmi di manutenzione:"},
    { AcsMriKeys_oc.DSTPWD_LABEL,        "Parola d'ordine:"},
    { AcsMriKeys_oc.DSTCURPWD_LABEL,     "Parola d'ordine corrente:"},
    { AcsMriKeys_oc.DSTNEWPWD_LABEL,     "Nuova parola d'ordine:"},
    { AcsMriKeys_oc.DSTCONFPWD_LABEL,    "Conferma parola d'ordine:"},

    { AcsMriKeys_oc.SIGNON_DLG_TITLE,    "Accesso per %1$s"},
    { AcsMriKeys_oc.CHGPWD_DLG_TITLE,    "Modifica parola d'ordine utente programmi di manutenzione %1$s"},

    { AcsMriKeys_oc.VCP_TITLE,           "VPC (Virtual Control Panel) per %1$s"},
    { AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Tentativo in corso..."},

    { AcsMriKeys_oc.VCP_SRC_TITLE,       "SRC (System Reference Codes-codici di riferimento di sistema)"},
    { AcsMriKeys_oc.VCP_IPL_MODE_LABEL,  "Modalit\u00e0 IPL:"},
    { AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,"sconosciuto"},
    { AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Sicuro"},
    { AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Manuale"},
    { AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normale"},
    { AcsMriKeys_oc.VCP_IPL_MODE_AUTO,   "Automatico"},
    { AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,  "Tipo di IPL:"}, // IPL=initial program load
    { AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Connesso:"},
    { AcsMriKeys_oc.VCP_GO_BUTTON,       "Vai"},
    { AcsMriKeys_oc.VCP_CHANGE_BUTTON,   "&Modifica"},
    
    { AcsMriKeys_oc.VCP_ATTENTION,       "Attenzione"},
    
    { AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,  "Tipo di macchina:"},
    { AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Modello:"},
    
    { AcsMriKeys_oc.SERIALNUM_LABEL,     "Numero di serie:"},
    { AcsMriKeys_oc.PARTITIONID_LABEL,   "Identificativo partizione:"},
    
    { AcsMriKeys_oc.POWEROFF,            "Disattivazione"},
    { AcsMriKeys_oc.IPLMODEA,            "Imposta lato IPL su 'A'"},
    { AcsMriKeys_oc.IPLMODEB,            "Imposta lato IPL su 'B'"},
    { AcsMriKeys_oc.IPLMODEC,            "Imposta lato IPL su 'C'"},
    { AcsMriKeys_oc.IPLMODED,            "Imposta lato IPL su 'D'"},
    { AcsMriKeys_oc.SETIPLKEYNORMAL,     "Imposta modalit\u00e0 IPL su Normale"},
    { AcsMriKeys_oc.SETIPLKEYMANUAL,     "Imposta modalit\u00e0 IPL su Manuale"},
    { AcsMriKeys_oc.IPLRESTART,          "Riavvio immediato (funzione 3)"},
    { AcsMriKeys_oc.POWERDOWNIMMED,      "Arresto immediato (funzione 8)"},
    { AcsMriKeys_oc.FORCEDST,            "Attiva DST (funzione 21)"},
    { AcsMriKeys_oc.FORCEMSD,            "Riavvia dopo inizializzazione di un dump (funzione 22)"},
    { AcsMriKeys_oc.RETRYMSDIPL,         "Ripeti un dump della partizione (funzione 34)"},
    { AcsMriKeys_oc.DISABLEREMSUPT,      "Disabilita supporto remoto (funzione 65)"},
    { AcsMriKeys_oc.ENABLEREMSUPT,       "Abilita supporto remoto (funzione 66)"},
    { AcsMriKeys_oc.IOPRESTART,          "Reimposta/Ricarica IOP unit\u00e0 disco (funzione 67)"},
    { AcsMriKeys_oc.POWEROFFDOMAIN,      "Disattiva dominio (funzione 68)"},
    { AcsMriKeys_oc.POWERONDOMAIN,       "Attiva dominio (funzione 69)"},

    { AcsMriKeys_oc.POWEROFF_CONFIRM,    "La macchina verr\u00e0 disattivata."},
    { AcsMriKeys_oc.IPLRESTART_CONFIRM,  "La macchina verr\u00e0 riavviata."},          
    { AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, "La macchina verr\u00e0 disattivata immediatamente."}, 
    { AcsMriKeys_oc.FORCEMSD_CONFIRM,       "Verr\u00e0 forzato un dump memoria principale."}, 
    { AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "Verr\u00e0 eseguita la disattivazione del dominio tramite manutenzione simultanea."},
    { AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,  "Verr\u00e0 eseguita l'attivazione del dominio tramite manutenzione simultanea."},
    
    { AcsMriKeys_oc.CONSOLESERVICEFUNCTION, "Esegui funzione di servizio della console (65+21)"},
    
    { AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, "Configura console $SYSNAME$"},
    
    { AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, 
     "Per configurare la connessione alla console, \u00e8 necessario specificare il nome host del servizio $SYSNAME$. "+
     "Se la connessione non \u00e8 mai stata assegnata o configurata precedentemente, sar\u00e0 possibile assegnare "+
     "il nome e i dati della rete in questo wizard.\n\n"+
     
     "Per una configurazione esistente, utilizzare il nome host del servizio esistente "+
     "definito in DST (Dedicated Service Tools).  Per trovare il nome host di servizio, "+
     "accedere a DST e utilizzare la visualizzazione Configura adattatore programmi di manutenzione.\n\n"+
     "Nota: il nome host di servizio \u00e8 il nome che identifica la scheda utilizzata per la console. "+
     " Non pu\u00f2 essere l'indirizzo TCP/IP di configurazioni esistenti in $SYSNAME$ o il nome del client.\n\n"+
     "Immettere il nome host di servizio o l'indirizzo IP del sistema."},
    { AcsMriKeys_oc.SERVICENAME_LABEL, "Nome host di servizio:"},
    { AcsMriKeys_oc.SERVICEADDR_LABEL, "Indirizzo TCP/IP di servizio:"},
    
    { AcsMriKeys_oc.PANELDETAILS_EXPLAIN, "Immettere o verificare le informazioni TCP/IP di servizio."},
    { AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Maschera di sottorete servizio:"},
    { AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Indirizzo gateway di servizio:"},

    { AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,
     "Le informazioni TCP/IP di servizio $SYSNAME$ sono state configurate correttamente.\n\n"+
     "Quando si fa clic su \"Fine,\" viene richiesto di salvare questa configurazione."},
    { AcsMriKeys_oc.PANELWAITING_EXPLAIN, 
     "\u00c8 in corso il tentativo di comunicare con il sistema e di verificarne la configurazione. Attendere..."},
    
    { AcsMriKeys_oc.DISCOVERY_MENU, "Rilevamento"},
    { AcsMriKeys_oc.DISCOVERNOW_ITEM, "Rileva ora"},
    { AcsMriKeys_oc.SYSTEM_MENU, "Sistema"},
    { AcsMriKeys_oc.CONFIGURE_ITEM, "Configura..."},
    { AcsMriKeys_oc.PROBEINFO_ITEM, "Ricerca informazioni..."},
    { AcsMriKeys_oc.SAVE_ITEM, "Salva..."},
    
    { AcsMriKeys_oc.CONSOLELOCATOR_TITLE, "Ricerca console"},
    { AcsMriKeys_oc.SEARCH_BUTTON, "Ricerca"},
    { AcsMriKeys_oc.CONFIGURE_BUTTON, "Configura"},
    { AcsMriKeys_oc.CLOSE_BUTTON, "Chiudi"},
    { AcsMriKeys_oc.DISCOVERYSTATUS_TEXT, "Sistemi trovati: %1$d \t Pacchetti ricevuti: %2$d (%3$s)"},
    { AcsMriKeys_oc.STATUSLISTENING, "Attualmente in ascolto"},
    { AcsMriKeys_oc.STATUSNOTLISTENING, "Non in ascolto"},
    
    { AcsMriKeys_oc.DISCOVERSAVESYS_TITLE, "Salva sistema %1$s"},
    { AcsMriKeys_oc.OPTIONS_GROUPTITLE, "Opzioni"},
    { AcsMriKeys_oc.NEWCONFIG_RADIO, "Salva nella nuova configurazione 'STS=%1$s'"},
    { AcsMriKeys_oc.EXISTINGCONFIG_RADIO, "Salva nella configurazione esistente:"},
    
    { AcsMriKeys_oc.FROM_BROADCAST, "Trasmissione configurazione"},
    { AcsMriKeys_oc.FROM_DISCOVERY, "Rilevamento provocato"},
    { AcsMriKeys_oc.FROM_TCP_SCAN, "Scansione intervallo TCP"},
    { AcsMriKeys_oc.FROM_EXISTING, "Configurazione esistente"},
    { AcsMriKeys_oc.FROM_MANUAL, "Configurazione manuale"},
    
// messages    
    { AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - Identificativo della partizione non specificato."},
    { AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,      "MSGOC0002 - Gateway predefinito non specificato."},
    { AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,       "MSGOC0001 - Maschera di sottorete non specificata."},
    
    { AcsMriKeys_oc.MSG_INVALID_USER,               "MSGOC0004 - Utente {0} non valido."},
    { AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,        "MSGOC0005 - Utente {0} non autorizzato."},
    
    { AcsMriKeys_oc.OPCON_NAME, "Operations Console"},
    
    { AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "Non \u00e8 stato configurato alcun sistema. Chiudere questa finestra?"}, 
    { AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,  "MSGOC0006 - L'indirizzo del gateway specificato non \u00e8 valido."},
    { AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,   "MSGOC0007 - La maschera di sottorete specificata non \u00e8 valida."},
    { AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,            "MSGOC0007 - La parola d'ordine non pu\u00f2 essere pi\u00f9 lunga di 8 caratteri."},
    
    { AcsMriKeys_oc.CONNECTING_ELLIPSIS, "Connessione in corso..."},
    { AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Attendere mentre viene contattato il sistema."},
    
    { AcsMriKeys_oc.EMMA_INACTIVE,          "Non attiva"},
    { AcsMriKeys_oc.AWAITING_EMMA,          "In attesa dell'emulatore"}, 
    { AcsMriKeys_oc.EMMA_CONNECTED,         "Emulatore connesso"}, 
    { AcsMriKeys_oc.EMMA_CONNECT_ENDED,     "Connessione terminata"}, 
    { AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,  "Disconnesso e non attivo"}, 
    { AcsMriKeys_oc.EMMA_CONNECT_FAILED,    "Errore di configurazione"}, 
    { AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,   "Collegato"}, 
    { AcsMriKeys_oc.EMMA_RECONNECTING,      "Riconnessione in corso"}, 
    { AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,    "Connessione attiva"}, 
    { AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,  "Esecuzione della negoziazione telnet"}, 
    
    { AcsMriKeys_oc.SYSTEMID_COLUMN,        "ID sistema"},
    { AcsMriKeys_oc.SERVICENAME_COLUMN,     "Nome host di servizio"},
    { AcsMriKeys_oc.SERIALNO_COLUMN,        "Di serie"},
    { AcsMriKeys_oc.PARTITIONNO_COLUMN,     "Partizione"},
    { AcsMriKeys_oc.CONFIG_COLUMN,          "Sistema associato"},
    { AcsMriKeys_oc.ORIGIN_COLUMN,          "Origine"},
    { AcsMriKeys_oc.VCP_FUNCTIONS,          "Funzioni del Pannello di controllo virtuale"},
    
    { AcsMriKeys_oc.SRC_DATE_FMT,           "%1$tc"},
    { AcsMriKeys_oc.SRC_DATELIST_FMT,       "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
    
    // discovery support
    { AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Gestore rilevamento"},
    { AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Rileva i sistemi adiacenti"},
    { AcsMriKeys_oc.TCP_DISCOVERY_NAME,     "Rilevamento TCP Console"},
    { AcsMriKeys_oc.TCP_DISCOVERY_DESC,     "Individua gli indirizzi del servizio $SYSNAME$"},
    { AcsMriKeys_oc.IBMI_LOCATOR,           "Ricerca $SYSNAME$"},
    
    { AcsMriKeys_oc.CONSOLE_BUTTON,         "Console"},
    { AcsMriKeys_oc.CPANEL_BUTTON,          "Pannello di controllo"},
    
    { AcsMriKeys_oc.FILTER_LABEL,           "Filtro:"},
    { AcsMriKeys_oc.NEAR_LABEL,             "Vicino:"},
    
    { AcsMriKeys_oc.DETAILS_NAME_FMT,       "%1$s (%2$s) %3$s:%4$d %5$s"}, // Name field present
    { AcsMriKeys_oc.DETAILS_ADDR_FMT,       "%1$s %3$s:%4$d %5$s"}, // Name field absent
    { AcsMriKeys_oc.NO_DATA_STR,            "--------"},

    { AcsMriKeys_oc.CONTOOLBAR_FMT,         "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},
  };
}
