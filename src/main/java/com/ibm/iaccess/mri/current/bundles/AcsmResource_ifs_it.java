/*
 * Supplies the Italian text for the IFS (Integrated File System) plugin's labels, tooltips, dialog
 * titles, status lines and messages as a ListResourceBundle. Each row pairs a key constant from
 * AcsMriKeys_ifs with its localized string, and getContents hands the whole table to
 * ListResourceBundle. ListResourceBundle then builds its own key lookup from that table the first
 * time a string is requested. The "_it" suffix on the class name is what lets
 * ResourceBundle.getBundle pick this class for an Italian locale when it looks up the matching
 * base bundle name.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

//
// A resource bundle for naming the strings for this mri.
//
@Copyright_it("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2016.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
              "GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_ifs_it extends ListResourceBundle
{
    private final Object m_contents[][] = {
        { AcsMriKeys_ifs.PLUGIN_GUITEXT,                 "IFS (Integrated File System)" },
        { AcsMriKeys_ifs.PLUGIN_HOVERTEXT,               "<html>" +
                                                          "<p style='margin-top: 0;'>" +
                                                          "<b>IFS (Integrated File System)</b> fornisce un'interfaccia per esplorare l'integrated file " +
                                                          "system di IBM i e gestirne gli oggetti nei seguenti modi:" +
                                                          "</p>" +
                                                          "<ul>" +
                                                          "<li>Creare nuove cartelle (indirizzari, librerie e cartelle)</li>" +
                                                          "<li>Eliminare oggetti</li>" +
                                                          "<li>Ridenominare gli oggetti</li>" +
                                                          "<li>Copiare oggetti tra il sistema client e IBM i</li>" +
                                                          "<li>Copiare oggetti nell'integrated file system su un IBM i o nell'integrated file " +
                                                          "system su un altro IBM i</li>" +
                                                          "<li>Inviare oggetti a un altro IBM i (o a pi" + "\u00F9" + " di uno)</li>" +
                                                          "<li>Visualizzare le propriet" + "\u00E0" + " degli oggetti</li>" +
                                                          "</ul>" +
                                                          "<p>" +
                                                          "<b>Nota</b>: la copia o l'invio di oggetti da un IBM i a un altro utilizza il file system " +
                                                          "QFileSvr.400." +
                                                          "</p>" +
                                                          "<p>" +
                                                          "Per questa attivit" + "\u00E0" + " " + "\u00E8" + " necessaria una configurazione del " +
                                                          "sistema. Per aggiungere o modificare una configurazione del sistema, selezionare " +
                                                          "<b>Configurazioni di sistema</b> dalle attivit" + "\u00E0" + " di <b>Gestione</b>." +
                                                          "</p>" +
                                                          "<html>" },

        { AcsMriKeys_ifs.PLUGIN_NAME,                      "Gestione dell'IFS (Integrated File System)" },

        // action button tooltips
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL,            "Annulla" },
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH,           "Aggiorna" },
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY,   "Indirizzario principale" },
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR,             "Ripulisci" },

        // double check dialog messages
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT,        "Elimina gli oggetti visualizzati di seguito:" },
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT,      "Scarica gli oggetti visualizzati di seguito:" },

        // keep existing/replace dialog
        { AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE,              "Oggetto gi" + "\u00E0" + " esistente" },
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING, "Conserva esistente" },
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP,         "Arresta" },
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP,         "Tralascia" },
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE,      "Sostituisci" },
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT,              "L'oggetto di destinazione gi" + "\u00E0" + " esiste. Si desidera sostituirlo?" },

        // create directory dialog
        { AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE,                    "Nuova cartella" },
        { AcsMriKeys_ifs.CRTDIR_PANEL_NAME,                      "Nome:" },

        // main frame
        { AcsMriKeys_ifs.MAIN_FRAME_TITLE,                       "%s su %s" },

        // view menu items
        { AcsMriKeys_ifs.VIEW_ALL_FILES,                         "Mostra tutti gli indirizzari e i file" },
        { AcsMriKeys_ifs.VIEW_LOAD_BOX,                          "Mostra stato di scaricamento e caricamento" },
        { AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES,                    "Cancella messaggi" },

        // menu items
        { AcsMriKeys_ifs.MENU_ITEM_SEND,                         "Invia..." },
        { AcsMriKeys_ifs.MENU_ITEM_DELETE,                       "Elimina" },
        { AcsMriKeys_ifs.MENU_ITEM_RENAME,                       "Ridenomina..." },
        { AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD,                     "Scarica" },
        { AcsMriKeys_ifs.MENU_ITEM_UPLOAD,                       "Carica..." },
        { AcsMriKeys_ifs.MENU_ITEM_PROPERTIES,                   "Propriet" + "\u00E0" },
        { AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER,                   "Nuova cartella..." },

        // informational messages
        { AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED,            "Le azioni non sono consentite per gli oggetti che hanno dei percorsi che iniziano con /QFileSvr.400, /QNTC o /QOPT." },

        // filter dialog
        { AcsMriKeys_ifs.FILTER_PANEL_FILTER,                    "Filtro" },

        // load dialog
        { AcsMriKeys_ifs.LOAD_DIALOG_TITLE,                      "Stato di scaricamento e caricamento" },
        { AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD,                      "Caricamenti" },
        { AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD,                    "Scaricamenti" },
        { AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT,                 "Nessun %s corrente" },
        { AcsMriKeys_ifs.LOAD_STATUS_PROGRESS,                   "%s di %s" },
        { AcsMriKeys_ifs.DIALOG_LABEL_SOURCE,                    "Origine:" },
        { AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION,               "Destinazione:" },
        { AcsMriKeys_ifs.DIALOG_TITLE_SOURCE,                    "Origine" },
        { AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION,               "Destinazione" },
        { AcsMriKeys_ifs.DIALOG_LABEL_OBJECT,                    "Oggetti:" },
        { AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM,                    "Sistema:" },
        { AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY,                 "Indirizzario:" },

        // paste dialog
        { AcsMriKeys_ifs.PASTE_DIALOG_TITLE,                     "Incolla" },
        { AcsMriKeys_ifs.PASTE_PANEL_PROMPT,                     "Si desidera incollare gli oggetti di origine visualizzati di seguito nella destinazione?" },

        // rename dialog
        { AcsMriKeys_ifs.RENAME_DIALOG_TITLE,                    "Ridenomina" },

        // send dialog
        { AcsMriKeys_ifs.SEND_DIALOG_TITLE,                      "Invia" },
        { AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION,             "Sistemi:" },
        { AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS,                 "Opzioni" },
        { AcsMriKeys_ifs.SEND_PANEL_SEND_ALL,                    "*ALL - tutti gli oggetti vengono copiati e sostituiti" },
        { AcsMriKeys_ifs.SEND_PANEL_SEND_NEW,                    "*NEW - vengono copiati solo gli oggetti nuovi" },
        { AcsMriKeys_ifs.SEND_PANEL_SEND_OLD,                    "*OLD - solo gli oggetti esistenti vengono copiati e sostituiti" },

        // upload dialog
        { AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE,                    "Carica" },
        { AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE,               "Seleziona un file:" },
        { AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING,           "Sostituisci file esistente" },

        // preference dialog
        { AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE,                   "IFS" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD,     "Ubicazione di scaricamento" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY,    "Indirizzario iniziale" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW,         "Visualizza" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD,          "Cartella degli scaricamenti" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP,           "Desktop" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR,           "Indirizzario origine" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC,          "Specifica un'ubicazione:" },
        { AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL,          "Mostra messaggi dettagliati" },

        // properties dialog
        { AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE,                "Propriet" + "\u00E0" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL,         "Generale" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE,                  "Dimensione:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION,              "Dove:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER,                 "Proprietario:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID,                 "CCSID:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_ASP,                   "ASP:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED,               "Creato:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED,          "Modificato:" },
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED,          "Ultimo accesso:" },

        // directory list panel
        { AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY,                "Indirizzario" },

        // status bar items
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START,             "Elenco oggetti: %s oggetti elencati" },
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END,               "%s oggetti elencati" },
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER,      "Elenca oggetti: %s oggetti elencati. Filtro: \"%s\"" },
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER,        "%s oggetti elencati. Filtro: \"%s\"" },
        { AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST,              "Il percorso specificato non esiste" },

        // IFS file table column headers
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON,           "" },
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME,           "Nome" },
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE,           "Dimensione (KB)" },
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED,   "Ultima modifica" },

        // IFS system table column headers
        { AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME,     "Nome host" },

        // message panel
        { AcsMriKeys_ifs.MESSAGE_PANEL_TITLE,                           "Messaggi" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR,                           "Si " + "\u00E8" + " verificato un errore. Per ulteriori informazioni, consultare i messaggi dettagliati precedenti. Elaborazione di ripulitura a seguire" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP,                   "Si " + "\u00E8" + " verificato un errore durante la rimozione degli oggetti temporanei. Per ulteriori informazioni, consultare i messaggi dettagliati precedenti" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP,                       "Impossibile richiamare le informazioni ASP per %s su %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED,         "Autorizzazione negata: %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE,                     "Salvataggio di %s in %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR,                 "Salvataggio di %s in %s per il release corrente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER,               "Salvataggio di %s in %s per il release %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE,                    "Combinazione dei file di salvataggio in %s per il trasferimento" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR,                "Combinazione dei file di salvataggio del release corrente in %s per il trasferimento" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER,              "Combinazione dei file di salvataggio del release %s in %s per il trasferimento" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER,                   "Trasferimento di %s su %s a %s su %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED,           "Ripristino del file di salvataggio combinato %s in %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE,                    "Ripristino di %s da %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE,                 "Rimozione libreria %s da %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY,                  "Copia di %s in %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE,             "Rimozione indirizzario %s da %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS,           "Oggetto copiato." },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ,            "Creazione degli oggetti temporanei" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV,                        "Salvataggio degli oggetti selezionati" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE,                       "Trasferimento da %s a %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST,                        "Ripristino degli oggetti salvati" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START,                      "Preparazione della copia" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END,                        "Copia eseguita correttamente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY,                      "Non " + "\u00E8" + " stato copiato alcun oggetto poich" + "\u00E9" + " non ne era stato selezionato nessuno" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START,                     "Preparazione dell'incollaggio" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS,             "%s gi" + "\u00E0" + " esiste" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED,        "%s non " + "\u00E8" + " stato sostituito" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP,                      "%s non " + "\u00E8" + " stato sostituito. I restanti oggetti non vengono copiati" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED,           "%s " + "\u00E8" + " stato sostituito" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY,                     "Non ci sono oggetti nel buffer di copia" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS,                   "Sono stati incollati correttamente %d di %d oggetti" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE,                   "Impossibile incollare gli oggetti" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START,                      "Preparazione dell'invio" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM,                     "Invio di oggetti a %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS,             "Oggetti correttamente inviati a %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL,             "Sono stati inviati correttamente %d di %d oggetti a %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED,              "Impossibile inviare oggetti a %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END,                        "Invio eseguito correttamente a %d di %d sistemi" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE,                    "Impossibile inviare gli oggetti" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START,                  "Scaricamento di %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST,          "La directory di scaricamento non esiste" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS,            "%s gi" + "\u00E0" + " esiste in %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD,                 "Impossibile leggere %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS,                "Scaricamento di %s eseguito correttamente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE,                "Impossibile scaricare %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL,                 "Scaricamento di %s annullato" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START,                    "Eliminazione di %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS,                  "Eliminazione di %s eseguita correttamente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE,                  "%s non " + "\u00E8" + " stato eliminato" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST,                 "%s non esiste" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START,                    "Caricamento di %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST,              "%s non " + "\u00E8" + " un indirizzario valido" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE,                "%s gi" + "\u00E0" + " esiste. Selezionare l'opzione di sostituzione dell'oggetto per completare il caricamento" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE,                 "Impossibile creare %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE,                  "Impossibile scrivere in %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS,                  "Caricamento di %s eseguito correttamente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE,                  "Impossibile caricare %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL,                   "Caricamento di %s annullato" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START,                    "Ridenominazione di %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS,                  "Ridenominazione di %s come %s eseguita correttamente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE,                  "Impossibile ridenominare %s" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL,                   "Ridenominazione di %s annullata" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS,                  "Cartella %s creata correttamente" },
        { AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE,                  "Impossibile creare la cartella %s" },

        // download/upload status
        { AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING,              "Preparazione dello scaricamento" },
        { AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING,              "Avvio dello scaricamento" },
        { AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING,                "Preparazione del caricamento" },
        { AcsMriKeys_ifs.UPLOAD_STATUS_STARTING,                "Avvio del caricamento" }
    };

    // Return a two-dimensional array of strings.
    @Override
    public Object[][] getContents()
    {
        // Returns the array object itself rather than a copy, so a caller of getContents could
        // change its rows. ListResourceBundle reads it only when it fills its internal map on the
        // first lookup, so later edits to the array do not change what getString returns.
        return m_contents;
    }
}
