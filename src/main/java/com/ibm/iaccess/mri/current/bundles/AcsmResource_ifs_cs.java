package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

/**
 * The core ACS resource bundle MRI for the plugin ifs - does not include help text.
 */
@Copyright_cs("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class AcsmResource_ifs_cs extends ListResourceBundle {

	/**
	 * Key/value table for the Czech strings of the IFS plugin. ListResourceBundle requires each
	 * row to be exactly {String key, Object value}, and the keys here are the AcsMriKeys_ifs
	 * constants. The lookup table is built on first use: a row with a null key or a null value
	 * makes that lookup throw NullPointerException. If a key appears twice, the later row replaces
	 * the earlier one without any warning. A key that is not listed here is resolved through the
	 * parent bundle chain from ResourceBundle.getBundle. If no bundle in that chain has the key,
	 * the lookup throws MissingResourceException. Because of that, an intentionally blank value
	 * such as the icon column header has to stay as the empty string "" and not be turned into
	 * null or deleted.
	 */
	private final Object[][] m_contents = {
		{AcsMriKeys_ifs.PLUGIN_GUITEXT, "Integrovaný systém souborů"},  // --- 1.GUI text that is displayed in a list and in tooltips.
		{AcsMriKeys_ifs.PLUGIN_HOVERTEXT,
		  "<html>" +
		  "<p style='margin-top: 0;'><b>Integrovaný systém souborů</b> poskytuje rozhraní " +
		  "pro procházení integrovaného systému souborů vašeho systému IBM i " +
		  "a pro práci s objekty v integrovaném systému souborů následujícími způsoby:</p><ul>" +
		  "<li>vytváření nových složek (adresáře, knihovny a složky)</li>" +
		  "<li>odstraňování objektů</li>" +
		  "<li>přejmenování objektů</li>" +
		  "<li>kopírování objektů mezi systémem klienta a systémem IBM i</li>" +
		  "<li>kopírování objektů v rámci integrovaného systému souborů na IBM i nebo " +
		  "do integrovaného systému souborů na jiný systém IBM i</li>" +
		  "<li>odesílání objektů do jiného systému IBM i (nebo do více)</li>" +
		  "<li>zobrazení vlastností objektů</li>" +
		  "</ul><p><b>Poznámka</b>:  Kopírování nebo odesílání objektů z jednoho " +
		  "systému IBM i na jiný využívá systém souborů QFileSvr.400.</p><p>" +
		  "Tato úloha požaduje konfiguraci systému. Chcete-li přidat nebo změnit konfiguraci systému, " +
		  "vyberte z úloh <b>Správa</b> volbu <b>Konfigurace systému</b>.</p>" +
		  "<html>"},  // --- 1.GUI text that is displayed above small popup windows (tooltips).
		{AcsMriKeys_ifs.PLUGIN_NAME, "Správa integrovaného systému souborů"},  // --- Name of the plugin that should go in the plugin
	    						    // list when managing plugins (does not need to match plugin_guitext).
		{AcsMriKeys_ifs.MAIN_FRAME_TITLE,"%s v %s"},  // --- The plug-in main frame title.

		{AcsMriKeys_ifs.VIEW_ALL_FILES,      "Zobrazit všechny adresáře a soubory"},  // --- List text for showing both directories and files.
		{AcsMriKeys_ifs.VIEW_LOAD_BOX,       "Zobrazit stav stahování a odesílání"},  // --- List text for showing the status dialog.
		{AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES, "Vymazat zprávy"},  // --- List text for clearing the messages from the message window.
		{AcsMriKeys_ifs.MENU_ITEM_SEND,      "Odeslat..."},  // --- List text for displaying the "Send" dialog.
		{AcsMriKeys_ifs.MENU_ITEM_DELETE,    "Odstranit"},  // --- List text for deleting the file.
		{AcsMriKeys_ifs.MENU_ITEM_RENAME,    "Přejmenovat..."},  // --- List text for renaming the file.
		{AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD,  "Stáhnout"},  // --- List text for downloading the file.
		{AcsMriKeys_ifs.MENU_ITEM_UPLOAD,    "Odeslat..."},  // --- List text for uploading the file.
		{AcsMriKeys_ifs.MENU_ITEM_PROPERTIES,"Vlastnosti"},  // --- List text for viewing properties.
		{AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER, "Nová složka..."},  // --- List text for creating a new folder

		{AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED, // Information message for actions not allowed for objects with certain paths.
   		  "Akce nejsou povoleny pro objekty, které mají cesty začínající na /QFileSvr.400, /QNTC nebo /QOPT."},

		{AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL, "Storno"},  // --- Cancel button.
		{AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH, "Obnovit"},  // --- Refresh button.
		{AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY, "Nadřízený adresář"},  // --- Parent directory button.
		{AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR, "Vymazat"},  // --- Clear button - Clears the panel selection


		{AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE, "Nová složka"},  // --- The create directory dialog title.
		{AcsMriKeys_ifs.CRTDIR_PANEL_NAME,   "Název:"},  // --- The prompt for the name of the new folder/directory.

		{AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT,"Odstranit níže uvedené objekty:"},  // --- Prompt for verifying objects before deleting them.
		{AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT,"Stáhnout níže uvedené objekty:"},  // --- Prompt for verifying objects before downloading them.

		{AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE,"Objekt již existuje"},  // --- The title of the object exists dialog.
		{AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING,"Zachovat existující"},  // Keep Existing file Button
		{AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP,"Zastavit"},  // Stop copying operation button
		{AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP,"Vynechat"},  // Skip this object button
		{AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE,"Nahradit"},// Replace Button
		{AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT, "Cílový objekt již existuje. Chcete jej nahradit?"},//Prompt for overwrite

		{AcsMriKeys_ifs.FILTER_PANEL_FILTER, "Filtr"},  // --- The filter dialog.

		{AcsMriKeys_ifs.PASTE_DIALOG_TITLE, "Vložit"},  // Dialog for copying files
		{AcsMriKeys_ifs.PASTE_PANEL_PROMPT, "Chcete do cílového umístění vložit níže uvedené zdrojové objekty?"}, // Prompt for paste operation

		{AcsMriKeys_ifs.LOAD_DIALOG_TITLE,"Stav stahování a odesílání"},  // --- The load dialog title.
		{AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD,"Odesílání"},  // --- The tab for uploading files.
		{AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD,"Stahování"},  // --- The tab for downloading files.
		{AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT,"Žádný aktuální %s"},  // --- Shown when there is no current transfer of the given kind.


		{AcsMriKeys_ifs.DIALOG_LABEL_SOURCE,"Zdroj:"},  // --- The label for the source information.
		{AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION,"Cíl:"},  // --- The label for the destination information.
		{AcsMriKeys_ifs.DIALOG_TITLE_SOURCE,"Zdroj"},  // --- The title for the source information.
		{AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION,"Cíl"},  // --- The title for the destination information.
		{AcsMriKeys_ifs.DIALOG_LABEL_OBJECT,"Objekty:"},  // --- The label for the object(s) to be operated on.
		{AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM,"Systém:"},  // --- The label for the system that has the source object.
		{AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY,"Adresář:"},  // --- The label for the directory that has the source object.

		{AcsMriKeys_ifs.RENAME_DIALOG_TITLE,"Přejmenovat"},  // --- The title of the rename dialog.
		{AcsMriKeys_ifs.SEND_DIALOG_TITLE,"Odeslat"},  // --- The title of the send dialog.
		{AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION,"Systémy:"},  // --- The label for the system selection pane in the send panel.
		{AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS,"Volby"},  // --- The label for the send options pane in the send panel.
		{AcsMriKeys_ifs.SEND_PANEL_SEND_ALL,"*ALL - Všechny objekty budou zkopírovány a nahrazeny"},  // --- The first radio button in the send panel (label).
		{AcsMriKeys_ifs.SEND_PANEL_SEND_NEW,"*NEW - Pouze nové objekty budou zkopírovány"},  // --- The second radio button in the send panel (label).
		{AcsMriKeys_ifs.SEND_PANEL_SEND_OLD,"*OLD - Pouze existující objekty budou zkopírovány a nahrazeny"},  // --- The third radio button in the send panel (label).

		{AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE,"Odeslat"},  // --- The title of the upload dialog.
		{AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE,"Vyberte soubor:"},  // --- The label for the file chooser panel in the upload dialog.
		{AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING,"Nahradit existující soubor"},  // --- The label for the replace existing option in the upload dialog.

		{AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE,"IFS"},  // --- The title of the preferences panel.
		{AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD,"Umístění pro stahování"},  // --- The title of the Download location group.
		{AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY,"Počáteční adresář"},  // --- The title of the default directory group.
		{AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW,"Zobrazení"},  // --- The title of the view group.
		{AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD,"Složka downloads"},  // --- The first radio button in the preferences panel (label).
		{AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP,"Plocha"},  // --- The second radio button in the preferences panel (label).
		{AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR,"Domovský adresář"},  // --- The third radio button in the preferences panel (label).
		{AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC,"Uveďte umístění:"},  // --- The fourth radio button in the preferences panel (label).
		{AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL,"Zobrazit podrobné zprávy"},  // --- The label for the messages' detail checkbox.

		{AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE,"Vlastnosti"},  // --- The title of the properties dialog.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL,"Obecné"},  // --- The title of the general properties pane.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE,"Velikost:"},  // --- The label for the size of the file or directory.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION,"Kde:"},  // --- The label for the location of the file or directory.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER,"Vlastník:"},  // --- The label for the owner of the file or directory.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID,"CCSID:"},  // --- The label for the CCSID of the file or directory.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_ASP,"ASP:"},  // --- The label for the ASP of the file or directory.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED,"Vytvořena:"},  // --- The label for the creation time of the file or directory.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED,"Upravena:"},  // --- The label for the time the file or directory was last modified.
		{AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED,"Otevřena:"},  // --- The label for the time the file or directory was last accessed.


		{AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY,"Adresář"},  // --- The text that goes into the combo box when it is first initialised.

		{AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START, "Výpis objektů: %s objektů v seznamu"},
		{AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END, "%s objektů v seznamu"},
		{AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER, "Výpis objektů: %s objektů v seznamu. Filtr: \"%s\""},
		{AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER, "%s objektů v seznamu. Filtr: \"%s\""},
		{AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST, "Uvedená cesta neexistuje "},



		{AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON,        ""},  // --- Column name
		{AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME,        "Název"},  // --- Column name
		{AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE,        "Velikost (kB)"},  // --- Column name
		{AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED,"Poslední změna"},  // --- Column name

		{AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME,"Název hostitele"},  // --- Column name

		{AcsMriKeys_ifs.MESSAGE_PANEL_TITLE,"Zprávy"},  // --- The title of the property panel in which the messages are placed.
		{AcsMriKeys_ifs.MESSAGE_PANEL_ERROR,"Došlo k chybě. Další informace získáte z předchozích podrobných zpráv. Bude následovat zpracování čištění"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP,"Při odebírání dočasných objektů došlo k chybě. Další informace získáte z předchozích podrobných zpráv."},
		{AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP, "Nelze načíst informace o oblasti ASP pro %s v %s."},
		{AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED, "Odepřená oprávnění: %s"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE, "Ukládání %s do %s"}, //put library and remote system into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR, "Ukládání %s do %s pro aktuální vydání "}, //put library and remote system into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER, "Ukládání %s do %s pro vydání %s "}, //put library, remote system and version into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE, "Slučování souborů typu save file do %s pro přenos"}, //put library into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR, "Slučování souborů typu save file aktuálního vydání do %s pro přenos"}, //put library into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER, "Slučování souborů typu save file vydání %s do %s pro přenos"}, //put library and version into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER, "Přenášení %s v %s do %s v %s"}, //put saveFile & library & saveFile & library into location string
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED, "Obnovení sloučeného souboru typu save file %s do %s"}, //put library and remotesystem into strings
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE, "Obnovení %s z %s"}, //put library and remotesystem into strings
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE, "Odebrání knihovny %s z %s"}, //put library and remotesystem into strings
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY, "Kopírování %s do %s"}, //put combinedFilepath and remoteFilepath into strings
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE, "Odebírání adresáře %s z %s"}, //put directory and remotesystem into strings
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS, "Objekt byl zkopírován."},

		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ, "Vytváření dočasných objektů"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV, "Ukládání vybraných objektů"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE, "Přenášení z %s do %s"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST, "Obnovení uložených objektů"},

		{AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START,"Příprava na kopírování"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END,"Kopírování bylo úspěšné"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY, "Žádné objekty nebyly zkopírovány, protože nebyly žádné vybrány"},

		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START, "Příprava na vložení"},	// paste has been requested
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS, "%s již existuje"},	// the object exists (put the object as the argument)
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED, "%s nebyl nahrazen"},	// the object was not replaced
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP, "%s nebyl nahrazen. Zbývající objekty nebudou zkopírovány"}, // stopping copy operation now
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED, "%s byl nahrazen"},	// the object was replaced
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY, "Ve vyrovnávací paměti pro kopírování nejsou žádné objekty "}, // no files have been copied
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS, "Úspěšně bylo vloženo %d ze %d objektů"},
		{AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE, "Objekty se nepodařilo vložit"},


		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START, "Příprava na odeslání"}, // a package of files is about to be sent to a number of systems
		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM, "Odesílání objektů do %s"},	// the objects are now being uploaded to this system
		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS, "Objekty byly úspěšně odeslány do %s"},	// the successful send to one system
		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL, "Úspěšně bylo odesláno %d/ z %d objektů do %s"}, //(successful/total/sysName)
		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED, "Objekty se nepodařilo odeslat do %s"}, //send failed to one system
		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END, "Úspěšné odeslání na %d z %d systémů"},  //successful sends/total sends
		{AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE, "Objekty se nepodařilo odeslat"}, //no objects have been sent


		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START,"Stahování %s"}, //file name
		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST,"Adresář pro stahování neexistuje"},// download directory does not exist
		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS,"%s v %s již existuje "},// file already exists in the download directory
		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD,"%s nelze přečíst"}, // file cannot be read
		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS,"%s byl úspěšně stažen"}, //successful download of a file
		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE,"%s se nepodařilo stáhnout"}, //no files have been download
		{AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL,"Stažení %s bylo zrušeno"}, //Cancelled download of a file

		{AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START,"Odstraňování %s"}, //file name
		{AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS,"%s byl úspěšně odstraněn"}, //successful file delete
		{AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE,"%s nebyl odstraněn"}, //file was not deleted

		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST, "%s neexistuje"}, // a file to be uploaded does not exist
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START,"Odesílání %s"},//file name
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST,"%s naní platný adresář"}, //path
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE,"%s již existuje. Chcete-li odeslání dokončit, vyberte volbu pro nahrazení objektů"}, //path
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE,"%s nelze vytvořit"}, //target
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE,"%s nelze zapsat do"}, //target
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS,"%s byl úspěšně odeslán"}, //target
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE,"%s se nepodařilo odeslat"}, //file
		{AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL,"Odeslání %s bylo zrušeno"}, //file

		{AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START,"Přejmenování %s"}, //current name
		{AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS,"%s byl úspěšně přejmenován na %s"}, //old name, new name
		{AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE,"%s se nepodařilo přejmenovat"}, //old name
		{AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL,"Přejmenování %s bylo zrušeno"}, //old name

		{AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS,"Úspěšně byla vytvořená složka %s"}, //directory name
		{AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE,"Složku %s se nepodařilo vytvořit"}, //directory name

		{AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING,"Příprava stahování"}, //In download name column Status area
		{AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING,"Zahájení stahování"}, //In download name column Status area

		{AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING,"Příprava odeslání"}, //In upload name column Status area
		{AcsMriKeys_ifs.UPLOAD_STATUS_STARTING,"Zahájení odeslání"}, //In upload name column Status area

		{AcsMriKeys_ifs.LOAD_STATUS_PROGRESS, "%s z %s" }, //In download name column Status area

	};

	/**
	 * ResourceBundle.getBundle chooses this class for Czech locales because the class name ends in
	 * the _cs suffix. The class must stay public with a public no-argument constructor so it can
	 * be instantiated by reflection.
	 */
	@Override
	public Object[][] getContents() {
		// Every call returns the same array, not a copy. ListResourceBundle reads it once, when it
		// builds its internal lookup table. After that first lookup, changes made to m_contents or
		// to the returned array are not seen by getString or getObject, so all edits belong in the
		// initializer above.
		return m_contents;
	}
}
