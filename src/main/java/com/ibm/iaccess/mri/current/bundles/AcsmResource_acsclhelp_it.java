/*
 * Italian text for a set of command-line utilities (configuration, backup and restore, logon,
 * logging, dump, certificate download, connection check, remote command, migration, password
 * change): their names, descriptions, option help, GUI labels, dialog text and message templates.
 * Each entry pairs a key constant from AcsMriKeys_acsclhelp with its translated string. As a
 * ListResourceBundle, the class hands its table to the JDK through getContents, and the JDK builds
 * a key-to-value map from it on first lookup. Under ResourceBundle naming rules, the _it suffix
 * makes this bundle the Italian variant of base name AcsmResource_acsclhelp, so it is chosen for
 * Italian locales when looked up through ResourceBundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The annotation only attaches a notice string to the class; ListResourceBundle's key lookup reads
 * nothing from it.
 */
@Copyright_it("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_it extends ListResourceBundle
{
   private final Object[][] m_contents =
   {
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM,              "Nome di una configurazione del sistema da creare o modificare"},
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_UID,                 "Imposta l'ID utente predefinito di questo sistema"},
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_R,                   "Sostituisce le impostazioni correnti"},
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH,            "Imposta il percorso predefinito per i profili della sessione 5250"},
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL,                 "Abilita/Disabilita SSL (1=abilitato, 0=disabilitato)"},
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL,                 "Cancella una configurazione del sistema"},
      {AcsMriKeys_acsclhelp.ACSCFG_NAME,                     "Programma di utilità di configurazione"},
      {AcsMriKeys_acsclhelp.ACSCFG_DESC,                     "Imposta le configurazioni di sistema per l'utente corrente"},
      {AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE,             "Il file da creare"},
      {AcsMriKeys_acsclhelp.ACSBACKUP_DESC,                  "Esegue il backup di tutte le impostazioni utente"},
      {AcsMriKeys_acsclhelp.ACSBACKUP_NAME,                  "Programma di utilità di backup"},
      {AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT,               "Esporta configurazione"},
      {AcsMriKeys_acsclhelp.ACSRESTORE_DESC,                 "Ripristina tutte le impostazioni utente"},
      {AcsMriKeys_acsclhelp.ACSRESTORE_NAME,                 "Programma di utilità di ripristino"},
      {AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE,            "Il file da cui eseguire il ripristino"},
      {AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT,              "Importa configurazione"},
      {AcsMriKeys_acsclhelp.ACSPROPS_DESC,                   "Configura le preferenze globali"},
      {AcsMriKeys_acsclhelp.ACSPROPS_NAME,                   "Preferenze"},
      {AcsMriKeys_acsclhelp.ACSMEDIC_DESC,                   "Raccoglie i dati di debug per il servizio"},
      {AcsMriKeys_acsclhelp.ACSMEDIC_NAME,                   "Medic (programma di raccolta dati di debug)"},
      {AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT,                "Pacchetto registrato dal servizio"},
      {AcsMriKeys_acsclhelp.ACSLOGON_NAME,                   "Programma di utilità accesso"},
      {AcsMriKeys_acsclhelp.ACSLOGON_DESC,                   "Esegue un accesso per il sistema dato oppure cancella la parola d'ordine dalla cache"},
      {AcsMriKeys_acsclhelp.ACSLOGON_HELP_C,                 "Elimina il contenuto della cache della parola d'ordine (invece di eseguire l'accesso)"},
      {AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID,            "Specifica un ID utente"},
      {AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD,          "Specifica una parola d'ordine"},
      {AcsMriKeys_acsclhelp.ACSLOG_DESC,                     "Regola la soglia per la registrazione dei messaggi per il servizio"},
      {AcsMriKeys_acsclhelp.ACSLOG_NAME,                     "Programma di utilità di registrazione"},
      {AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL,               "Specifica il livello di registrazione, che può essere uno dei seguenti: OFF,INFO,SEVERE,WARNING,FINEST"},
      {AcsMriKeys_acsclhelp.ACSDUMP_NAME,                    "Genera registrazioni servizio"},
      {AcsMriKeys_acsclhelp.ACSDUMP_DESC,                    "Esegue un'istantanea dei sottoprocessi attivi correnti per il supporto IBM"},
      {AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP,           "Richiede anche un dump heap"},
      {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME,          "Programma di utilità di scaricamento certificato SSL"},
      {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC,          "Scarica un'autorità di certificazione da IBM i da utilizzare per stabilire una connessione sicura."},
      {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT,       "Scarica certificato SSL"},
      {AcsMriKeys_acsclhelp.ACSPING_NAME,                    "Verifica connessione"},
      {AcsMriKeys_acsclhelp.ACSPING_DESC,                    "<html>Verifica la connessione a IBM i, tentando di eseguire la connessione ai seguenti servizi: \n<ul> \n <li>Server centrale\n <li>Comando\n <li>Database\n <li>Code dati\n <li>File\n <li>Stampa\n <li>Accesso a livello record\n <li>Collegamento\n</ul>\n</html>"},
      {AcsMriKeys_acsclhelp.ACSPING_GUITEXT,                 "Verifica connessione"},
      {AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,            "Verifica connessione al servizio %1$s in corso..."},
      {AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,            "-------------- Eseguito. --------------"},
      {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Tentativo di connessione al servizio '%1$s' sull'host '%2$s', ssl=%3$d, superotempo=%4$d"},
      {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tviene utilizzato il numero di porta %d"},
      {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,     "Tipo e host della console hardware"},
      {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,       "Console hardware"},
      {AcsMriKeys_acsclhelp.ACSPING_PORT_STR,                "porta %s"},
      {AcsMriKeys_acsclhelp.ACSMAINT_NAME,                   "Programma di utilità di manutenzione"},
      {AcsMriKeys_acsclhelp.ACSMAINT_DESC,                   "Effettua una serie di attività di manutenzione"},
      {AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT,                "Reimposta per manutenzione"},
      {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE,  "Importa configurazione"},
      {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT,   "Questa funzione importa la configurazione dell'utente corrente dal file specificato."},
      {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE,   "Esporta configurazione"},
      {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT,    "Questa funzione memorizza la configurazione dell'utente corrente nel file specificato."},
      {AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM,           "Nome di un sistema"},
      {AcsMriKeys_acsclhelp.ACSPING_HELP_GUI,                "Indica se visualizzare o meno un'interfaccia utente grafica"},
      {AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS,              "Specifica un determinato elenco di porte"},
      {AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT,            "Specifica un supero tempo, in secondi"},
      {AcsMriKeys_acsclhelp.ACSPING_HELP_SSL,                "Indica se eseguire o meno la connessione utilizzando SSL"},
      {AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH,         "Indica se eseguire o meno l'autenticazione del server di base, se si utilizza SSL"},
      {AcsMriKeys_acsclhelp.RMTCMD_NAME,                     "Comando remoto"},
      {AcsMriKeys_acsclhelp.RMTCMD_DESC,                     "Esegue un comando remoto"},
      {AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,                  "Comando remoto"},
      {AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,            "%1$s: %2$s (tipo=%3$s, severità=%4$d)"},
      {AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,                 "Un comando da eseguire"},
      {AcsMriKeys_acsclhelp.MIGRATE_DELETE,                  "Elimina la configurazione per uno o più sistemi"},
      {AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,          "Quando si elimina un ambiente Windows, vengono eliminate anche tutte le relative configurazioni di sistema definite.\n\nEliminare questo ambiente?"},
      {AcsMriKeys_acsclhelp.MIGRATE_DESC,                    "Gestisce le configurazioni di sistema tra IBM i Access Client Solutions e un ambiente Windows legacy"},
      {AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE,              "Immettere il nome dell'ambiente Windows da creare"},
      {AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE,              "Elimina l'ambiente Windows selezionato e tutti i relativi sistemi"},
      {AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT,             "Ambiente"},
      {AcsMriKeys_acsclhelp.MIGRATE_EXPORT,                  "Esporta una o pi\u00F9 configurazioni di sistema nell'ambiente Windows legacy"},
      {AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,                 "Copia connessioni"},
      {AcsMriKeys_acsclhelp.MIGRATE_IMPORT,                  "Importa una o pi\u00F9 configurazioni di sistema dall'ambiente Windows legacy"},
      {AcsMriKeys_acsclhelp.MIGRATE_JAVA,                    "IBM i Access Client Solutions"},
      {AcsMriKeys_acsclhelp.MIGRATE_NAME,                    "Migra le configurazioni"},
      {AcsMriKeys_acsclhelp.MIGRATE_NOSYS,                   "Impossibile trovare la configurazione del sistema '%1$s'."},
      {AcsMriKeys_acsclhelp.MIGRATE_SYSTEM,                  "Nome di una configurazione del sistema da importare, esportare o eliminare"},
      {AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,                 "IBM i Access (Windows)"},
      
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,        "Un elenco separato da virgole di nomi di sistema"},
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,                "Programma di utilit\u00E0 di modifica della parola d'ordine"},
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,                "Consente all'utente di modificare le parole d'ordine del sistema."},
   };

   /**
    * ListResourceBundle calls this on the first key lookup of an instance and copies the rows into
    * its own map. Later lookups use that map, and any key missing from it falls through to the
    * parent bundle, if one is set.
    */
   @Override
   protected Object[][] getContents()
   {
      // Returns the field itself rather than a copy. A subclass or same-package caller could
      // therefore modify the rows, but once the lookup map has been built, such changes no longer
      // affect getString or getObject results.
      return m_contents;
   }
}
