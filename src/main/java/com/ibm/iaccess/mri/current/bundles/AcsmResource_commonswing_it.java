/*
 * Supplies the Italian translations of shared Swing user-interface text as a ListResourceBundle:
 * one fixed table pairs each key constant from AcsMriKeys_commonswing with its Italian text, and
 * getContents hands that table to the ResourceBundle machinery. Under Java's bundle naming rules,
 * the "_it" suffix makes ResourceBundle.getBundle pick this class for an Italian locale. Lookups
 * then go through the map that ListResourceBundle builds from the table. Some values are format
 * patterns with numbered %n$s arguments, and some are HTML fragments wrapped in <html> tags, which
 * Swing components render as styled text.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * The annotation only attaches a fixed notice string to the class; ListResourceBundle's lookup
 * never reads it. The class must stay public and keep its implicit no-argument constructor,
 * because ResourceBundle.getBundle creates bundle classes reflectively through that constructor.
 */
@Copyright_it("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_commonswing_it extends ListResourceBundle 
{
 /**
  * Each row is a two-element pair of key and text. ListResourceBundle casts element 0 to String,
  * so each key constant must hold a String at run time. A null key or null text makes the first
  * lookup throw NullPointerException. If two constants share one value, the later row silently
  * replaces the earlier one in the lookup map. Placeholders use numbered %n$s arguments so that a
  * translation can reorder them. For example, formatting KEY_INPUT_TOO_LONG with ("Nome", 10, 12)
  * gives "Nome", a newline, the 10-character limit sentence, a newline, then the current length of
  * 12 characters.
  */
 private final Object[][] m_contents = { 
  { AcsMriKeys_commonswing.BUTTON_APPLY, "A&pplica" },
  { AcsMriKeys_commonswing.BUTTON_BROWSE, "&Sfoglia" },
  { AcsMriKeys_commonswing.BUTTON_CANCEL, "&Annulla" },
  { AcsMriKeys_commonswing.BUTTON_HELP, "&?" },
  { AcsMriKeys_commonswing.BUTTON_OK, "&OK" },
  { AcsMriKeys_commonswing.BUTTON_SAVE, "&Salva" },
  { AcsMriKeys_commonswing.KEY_ABOUT_TARGET, "Informazioni su %1$s" },
  { AcsMriKeys_commonswing.KEY_ACTIONS, "Azioni" },
  { AcsMriKeys_commonswing.KEY_BUILD_ID, "ID build: %1$s" },
  { AcsMriKeys_commonswing.KEY_BUILD_VERSION, "Versione build: %1$s" },
  { AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, "Root di configurazione" },
  { AcsMriKeys_commonswing.KEY_CONNECTIONS, "Connessioni" },
  { AcsMriKeys_commonswing.KEY_CONSOLE, "Console" },
  { AcsMriKeys_commonswing.KEY_CONSOLE_5250, "Console 5250" },
  { AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP, "<html>La <b>Console 5250</b> avvia una sessione video 5250 per la console del sistema selezionato.  Per questa attività è necessaria una configurazione del sistema per una console <b>LAN</b> o una console <b>HMC</b>.<p>La <b>Console LAN</b> consente di gestire un solo sistema e include le seguenti funzioni: <ul><li>una filigrana facoltativa contenente la parola Console.</li><li>una barra della console facoltativa che visualizza il tipo di sistema, il modello, il numero di serie, la partizione, la modalità IPL corrente e gli SRC (System Reference Code).</li></ul>Per aggiungere o modificare una configurazione di sistema per una console <b>LAN</b>, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.  Sul separatore <b>Console</b>, selezionare <b>Console LAN</b> e immettere il <b>Nome host di servizio</b>.<p><b>L'HMC</b> (Hardware Management Console) consente di gestire più sistemi o partizioni.<p>Per aggiungere o modificare una configurazione di sistema per una console HMC, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.  Sul separatore <b>Console</b>, selezionare <b>Console 5250 HMC</b> e immettere <b>Nome host / Indirizzo IP</b>.</html>" },
  { AcsMriKeys_commonswing.KEY_CONSOLE_HELP, "<html>Le attività della <b>Console</b> consentono di accedere alle console dei sistemi IBM i.  Altre informazioni sono disponibili per ogni attività posizionando il cursore sull'attività o utilizzando i tasti freccia per navigare nelle attività.<p>Le attività in questo gruppo richiedono una configurazione di sistema con una configurazione della console.  Per aggiungere o modificare una configurazione del sistema, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.</html>" },
  { AcsMriKeys_commonswing.KEY_CONSOLE_VCP, "Pannello di controllo virtuale" },
  { AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP, "<html>Il <b>Pannello di controllo virtuale</b> (o VCP Virtual Control Panel) consente di visualizzare le informazioni sul sistema che normalmente sono disponibili solo dal pannello di controllo.  Le informazioni che è possibile visualizzare mediante VCP includono:<ul><li>Tipo di macchina, modello, numero di serie e numero di partizione</li><li>Modalità IPL (Initial Program Load): normale, manuale</li><li>Tipo di IPL: A, B, C, D</li><li>SRC (System Reference Code) per l'IPL corrente</li><li>Stato della connessione VCP al sistema</li></ul>Il VCP consente, inoltre, di eseguire alcune funzioni di servizio, quali la modifica della modalità IPL, il riavvio del sistema e la riattivazione dei DST (Dedicated Service Tool).<p>Per questa attività è necessario configurare il sistema specificando il <b>Nome host di servizio</b> per la <b>Console LAN</b>.  Per aggiungere o modificare una configurazione del sistema, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.  Il <b>Nome host di servizio</b> per la <b>Console LAN</b> può essere specificato sul separatore <b>Console</b>.<p>Nota: il VCP è disponibile solo per le console LAN.  Non è disponibile per le console HMC.</html>" },
  { AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, "Indirizzario di dump" },
  { AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, "Abilita modalità accesso facilitato" },
  { AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS, "Abilita pannello descrizione" },
  { AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS, "Abilita messaggi dei suggerimenti" },
  { AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES, "Termina tutti i processi" },
  { AcsMriKeys_commonswing.KEY_GENERAL, "Generale" },
  { AcsMriKeys_commonswing.KEY_GENERAL_HELP, "<html>Le attività del separatore <b>Generale</b> sono quelle utilizzate più di frequente.  Altre informazioni sono disponibili per ogni attività posizionando il cursore sull'attività o utilizzando i tasti freccia per navigare nelle attività.<p>Le attività in questo gruppo richiedono una configurazione di sistema. Per aggiungere o modificare una configurazione del sistema, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.</html>" },
  { AcsMriKeys_commonswing.KEY_HMI, "Hardware Management Interface" },
  { AcsMriKeys_commonswing.KEY_HMI_1, "Hardware Management Interface 1" },
  { AcsMriKeys_commonswing.KEY_HMI_2, "Hardware Management Interface 2" },
  { AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP, "Specificare il nome host o l'indirizzo IP dell'Hardware Management Interface. Un browser Web viene avviato mediante https. Se necessario, è possibile includere una porta specifica." },
  { AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME, "Intervallo di aggiornamento licenza (minuti):" },
  { AcsMriKeys_commonswing.KEY_HOST_NAME, "Nome host:" },
  { AcsMriKeys_commonswing.KEY_INFORMATION, "Informazioni" },
  { AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG, "%1$s\nIl valore di immissione non può essere più lungo di %2$s caratteri.\nLa lunghezza corrente è di %3$s caratteri." },
  { AcsMriKeys_commonswing.KEY_LAUNCHING, "Avvio di %1$s" },
  { AcsMriKeys_commonswing.KEY_L1C, "Navigator per i" },
  { AcsMriKeys_commonswing.KEY_L1C_HELP, "<html><b>Navigator per i</b> avvia il browser Web predefinito per avviare la pagina di accesso di <b>Navigator per i</b> per il sistema selezionato.  <b>Navigator per i</b> è una console di gestione del sistema completa, integrata nel sistema operativo IBM i. <b>Navigator per i</b> è un'interfaccia grafica basata su Web che consente di accedere alle risorse e ai lavori e di gestirli mediante un browser Web.<p>Le attività di gestione del sistema in <b>Navigator per i</b> includono Attività di sistema, Operazioni di base, Gestione del lavoro, Configurazione e servizi, Rete, Gestione server integrato, Sicurezza, Utenti e gruppi, Database, Gestione giornale, Prestazioni, File System, Configurazioni Internet e altro.<p>Per questa attività è necessaria una configurazione del sistema.  Per aggiungere o modificare una configurazione del sistema, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.</html>" },
  { AcsMriKeys_commonswing.KEY_LAN_CONSOLE, "Console LAN / Pannello di controllo virtuale" },
  { AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, "Impostazioni locali" },
  { AcsMriKeys_commonswing.KEY_LOCALE, "Locale:" },
  { AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, "Livello di registrazione:" },
  { AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, "Indirizzario registrazioni" },
  { AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, "Console 5250 HMC" },
  { AcsMriKeys_commonswing.KEY_MANAGEMENT, "Gestione" },
  { AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP, "<html>Le attività di <b>Gestione</b> definiscono e riuniscono le configurazioni per i sistemi IBM i.  Altre informazioni sono disponibili per ogni attività posizionando il cursore sull'attività o utilizzando i tasti freccia per navigare nelle attività.</html>" },
  { AcsMriKeys_commonswing.KEY_MB_SIZE, "%1$s MB" },
  { AcsMriKeys_commonswing.KEY_NOTES, "Notes" },
  { AcsMriKeys_commonswing.KEY_PATH_COLON, "Percorso:" },
  { AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, "Impossibile avviare %1$s per il sistema %2$s, perché la configurazione del sistema corrente non è applicabile per questa attività." },
  { AcsMriKeys_commonswing.KEY_PRODUCT_NAME, "IBM i Access Client Solutions" },
  { AcsMriKeys_commonswing.KEY_PROVIDED_BY, "Fornito da" },
  { AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, "È necessario selezionare o creare una configurazione di sistema per utilizzare %1$s." },
  { AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, "Indirizzario di servizio" },
  { AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME, "Nome programmi di manutenzione:" },
  { AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, "Home page del supporto" },
  { AcsMriKeys_commonswing.KEY_SYSTEM, "Sistema:" },
  { AcsMriKeys_commonswing.KEY_TOOLS, "Strumenti" },
  { AcsMriKeys_commonswing.KEY_USE_SSL, "Utilizza Secure Socket" },
  { AcsMriKeys_commonswing.KEY_UTILITIES, "Programmi di utilità" },
  { AcsMriKeys_commonswing.KEY_UTILITIES_HELP, "Guida dei programmi di utilità" },
  { AcsMriKeys_commonswing.KEY_VALUE, "Valore" },
  { AcsMriKeys_commonswing.KEY_VERSION, "Versione: %1$s" },
  { AcsMriKeys_commonswing.KEY_VRM_FULL, "Versione %1$s Release %2$s Modifica %3$s" },
  { AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION, "<html><h3><b>Benvenuti in IBM i Access Client Solutions</b></h3>IBM i Access Client Solutions offre un'interfaccia indipendente dalle piattaforme, che riunisce le attività più comuni per l'utilizzo e la gestione del sistema IBM i.  Altre informazioni su ogni attività sono disponibili posizionando il cursore sull'attività o utilizzando i tasti freccia e di tabulazione per navigare nei gruppi e nelle attività.  Per selezionare un'attività, fare clic su di essa oppure utilizzare i tasti freccia o di tabulazione per navigare in un'attività, quindi premere il tasto Invio.<p>Per iniziare, aggiungere una configurazione di sistema per ogni sistema IBM i che si desidera utilizzare o gestire.  Per aggiungere una configurazione di sistema, selezionare <b>Configurazioni di sistema</b> dalle attività di <b>Gestione</b>.</p></html>" },
  { AcsMriKeys_commonswing.MENU_ADVANCED, "Avanzate" },
  { AcsMriKeys_commonswing.MENU_EDIT, "Mo&difica" },
  { AcsMriKeys_commonswing.MENU_ACTIONS, "&Azioni" },
  { AcsMriKeys_commonswing.MENU_FILE, "&File" },
  { AcsMriKeys_commonswing.MENU_HELP, "&?" },
  { AcsMriKeys_commonswing.MENU_VIEW, "&Vista" },
  { AcsMriKeys_commonswing.MENU_TOOLS, "Str&umenti" },

  { AcsMriKeys_commonswing.MENUITEM_ABOUT, "Informazioni su" },
  { AcsMriKeys_commonswing.MENUITEM_COPY, "Copia" },
  { AcsMriKeys_commonswing.MENUITEM_CUT, "Taglia" },
  { AcsMriKeys_commonswing.MENUITEM_EXIT, "Esci" },
  { AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, "Esporta sistemi..." },
  { AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, "Contenuto della guida" },
  { AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, "Importa sistemi..." },
  { AcsMriKeys_commonswing.MENUITEM_NEW, "Nuovo" },
  { AcsMriKeys_commonswing.MENUITEM_OPEN, "Apri..." },
  { AcsMriKeys_commonswing.MENUITEM_PASTE, "Incolla" },
  { AcsMriKeys_commonswing.MENUITEM_PREFERENCES, "Preferenze..." },
  { AcsMriKeys_commonswing.MENUITEM_REFRESH, "Aggiorna" },
  { AcsMriKeys_commonswing.MENUITEM_SAVE, "Salva" },
  { AcsMriKeys_commonswing.MENUITEM_SAVEAS, "Salva con nome..." },
  { AcsMriKeys_commonswing.MENUITEM_SELECTALL, "Seleziona tutto" },
  { AcsMriKeys_commonswing.MENUITEM_UNSELECTALL, "Deseleziona tutto" },
  { AcsMriKeys_commonswing.MENUITEM_STATUSBAR, "Barra di stato" },
  { AcsMriKeys_commonswing.MENUITEM_UNDO, "Annulla l'ultima operazione" },

  { AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, "&Genera registrazioni servizio" },
  { AcsMriKeys_commonswing.PLEASE_WAIT, "Attendere..." },
  { AcsMriKeys_commonswing.SELECT_A_FILE, "Specificare un file" },
  { AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, "Si è sicuri di volerlo eseguire?" },
  { AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, "&Apri indirizzario di destinazione" },

  /** The following keys are to be used for custom dialog tooltips.                         ***/  
  { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, "Chiude la finestra di dialogo e salva le modifiche apportate" },
  { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, "Salva le modifiche apportate senza chiudere la finestra di dialogo" },
  { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, "Chiude la finestra di dialogo senza salvare le modifiche apportate" },
  { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, "Visualizza le informazioni della guida per la finestra di dialogo" },


  /** The following keys are to be used for wizard UI strings.                              ***/  

  { AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, "< &Indietro" },
  { AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, "&Avanti >" },
  { AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, "&Fine" },

  /** The following keys are to be used for custom JFileChooser text items.                 ***/  
  
  { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, "A&pri" },
  { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE, "&Salva" },
  { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, "Annulla" },

  { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, "Apri il file selezionato" },
  { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, "Salva il file selezionato" },
  { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, "Annulla la finestra di dialogo senza salvare le modifiche" },

  { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, "Ricerca in:" },
  { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, "File di tipo:" },
  { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, "Nome file:" },
  { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME, "Nome cartella:" },

  { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, "Livello superiore" },
  { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER, "Crea nuova cartella" },
  { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, "Elenca" },
  { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, "Dettagli" },

	{ AcsMriKeys_commonswing.BUTTON_DELETE,"Cancella"  }, 
	{ AcsMriKeys_commonswing.BUTTON_OPEN, "Apertura" },

  { AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL, "Comunicazione predefinita a SSL" }, 
  { AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE,  "L'SSL client deve essere compatibile con FIPS"},
  { AcsMriKeys_commonswing.KEY_SYNTAX, "Sintassi: %1$s"},
  { AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, "Sintassi: %1$s [opzioni]"},
  { AcsMriKeys_commonswing.KEY_VALID_OPTIONS, "Le opzioni valide includono:"},
  { AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s"},
};
 
 /**
  * This override is the only hook ListResourceBundle needs. On the first lookup it calls
  * getContents once and copies the rows into its own map, and both handleGetObject and getKeys are
  * then served from that map. A key with no row here falls through to the parent bundle that
  * getBundle links in. If no bundle in that chain has the key, getObject and getString throw
  * MissingResourceException.
  */
 @Override
 public Object[][] getContents()
 {
  // Returns the field itself, not a copy, so every call sees the same array. The array is per
  // instance rather than static, and getBundle normally caches the instance it creates. Changes
  // made to the array after the first lookup are not seen by later lookups, because those read the
  // map that was already built. As a worked example, KEY_COMMANDLINE_OPTIONS formatted with "help"
  // yields a tab, two spaces, then "/help".
  return m_contents;
 }
}
