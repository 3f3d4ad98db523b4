/*
 * Supplies the Swedish texts for the integrated file system tool: labels, menu items, dialog
 * titles, tooltips, status-bar lines and message-panel messages, each stored under a key constant
 * from AcsMriKeys_ifs. The class extends ListResourceBundle, so it holds no lookup logic of its
 * own. ResourceBundle.getBundle picks it by the "_sv" locale suffix on the base name and then
 * calls getContents. ListResourceBundle copies the returned key/value pairs into a map, and
 * getString or getObject answers from that map. Any key this table lacks is looked up in the
 * parent bundles of the fallback chain that getBundle builds.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

@Copyright_sv(
  "Licensed Materials - Property of IBM\n"
+ "5733-XJ1\n"
+ "(C) Copyright IBM Corp. 2012, 2016.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
+ "Schedule Contract with IBM Corp.\n")


public class AcsmResource_ifs_sv 
extends
    ListResourceBundle 
{
    private final Object [][] m_contents = {

                                             // Initialization Runtime Parameter
                                             {AcsMriKeys_ifs.PLUGIN_GUITEXT,"Integrerat filsystem"},
                                             {AcsMriKeys_ifs.PLUGIN_HOVERTEXT,"<html><p style='margin-top: 0;'><b>Integrerat filsystem</b> är ett gränssnitt för sökning i IBM " +
                                             		"i-filsystemet och arbete med filer på följande sätt:</p><ul><li>Skapa nya mappar (kataloger, bibliotek och mappar</li><li>Ta bort " +
                                             		"objekt</li><li>Byta namn på objekt</li><li>Kopiera objekt</li><li>Kopiera objekt inom filsystemet på en IBM i eller till " +
                                             		"filsystemet på en annan IBM i</li><li>Sända objekt till en annan IBM i (eller fler)</li><li>Visa objektegenskaper</li></ul><p><b>Anm</b>. " +
                                             		"Vid kopiering och sändning av objekt från en IBM i till en annan, används QFileSvr.400-filsystemet. </p><p>Rutinen kräver en " +
                                             		"systemkonfiguration. Om du vill lägga till eller ändra en konfiguration väljer du <b>Systemkonfigurationer</b> från rutinerna " +
                                             		"i <b>Hantering</b>.</p><html>"},
                                             {AcsMriKeys_ifs.PLUGIN_NAME,"Hantera integrerat filsystem"},
                                             {AcsMriKeys_ifs.MAIN_FRAME_TITLE,"%s på %s"},
                                             
                                             // Menu Strings
                                             {AcsMriKeys_ifs.VIEW_ALL_FILES,"Visa alla kataloger och filer"},
                                             {AcsMriKeys_ifs.VIEW_LOAD_BOX,"Visa hämtnings- och överföringsstatus"},
                                             {AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES,"Rensa meddelanden"},
                                             
                                             {AcsMriKeys_ifs.MENU_ITEM_SEND,"Skicka..."},
                                             {AcsMriKeys_ifs.MENU_ITEM_DELETE,"Ta bort"},
                                             {AcsMriKeys_ifs.MENU_ITEM_RENAME,"Byt namn..."},
                                             {AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD,"Hämta"},
                                             {AcsMriKeys_ifs.MENU_ITEM_UPLOAD,"Överför..."},
                                             {AcsMriKeys_ifs.MENU_ITEM_PROPERTIES,"Egenskaper"},
                                             {AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER,"Ny mapp..."},

                                             
                                             // Info Message
                                             {AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED, "Åtgärderna kan inte utföras för objekt med sökvägar som börjar på " +
                                             		"/QFileSvr.400, /QNTC eller /QOPT."},
                                             
                                             // Common String
                                             {AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL,"Avbryt"},
                                             {AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH,"Uppdatera"},
                                             {AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY,"Överordnad katalog"},
                                             {AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR,"Rensa"},

                                             
                                             // Create Directory
                                             {AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE,"Ny mapp"},
                                             {AcsMriKeys_ifs.CRTDIR_PANEL_NAME,"Namn:"},

                                             
                                             // Double Check Panel
                                             {AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT,"Ta bort följande objekt: "},
                                             {AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT,"Hämta följande objekt: "},
                                             
                                             
                                             // Object Exists
                                             {AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE,"Objektet finns redan"},
                                             {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING,"Behåll befintligt"},
                                             {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP,"Stoppa"},
                                             {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP,"Hoppa över"},
                                             {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE,"Ersätt"},
                                             {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT,"Målobjektet finns redan. Vill du ersätta det?"},
                                             
                                             {AcsMriKeys_ifs.FILTER_PANEL_FILTER,"Filter"},
                                             
                                             // Paste
                                             {AcsMriKeys_ifs.PASTE_DIALOG_TITLE,"Klistra in"},
                                             {AcsMriKeys_ifs.PASTE_PANEL_PROMPT,"Vill du klistra in källobjekten i målkatalogen?"},
                                             
                                             // Status
                                             {AcsMriKeys_ifs.LOAD_DIALOG_TITLE,"Hämtnings- och överföringsstatus"},
                                             {AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD,"Överföringar"},
                                             {AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD,"Hämtningar"},
                                             {AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT,"Ingen aktuell %s"},
                                             {AcsMriKeys_ifs.DIALOG_LABEL_SOURCE,"Källa:"},
                                             {AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION,"Mål:"},
                                             {AcsMriKeys_ifs.DIALOG_TITLE_SOURCE,"Källa"},
                                             {AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION,"Mål"},
                                             {AcsMriKeys_ifs.DIALOG_LABEL_OBJECT,"Objekt:"},
                                             {AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM,"System:"},
                                             {AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY,"Katalog:"},
                                             
                                             
                                             // Rename
                                             {AcsMriKeys_ifs.RENAME_DIALOG_TITLE,"Byt namn"},


                                             
                                             // Send
                                             {AcsMriKeys_ifs.SEND_DIALOG_TITLE,"Skicka"},
                                             {AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION,"System:"},
                                             {AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS,"Alternativ"},
                                             {AcsMriKeys_ifs.SEND_PANEL_SEND_ALL,"*ALL - Alla objekt kopieras och ersätts"},
                                             {AcsMriKeys_ifs.SEND_PANEL_SEND_NEW,"*NEW - Endast nya objekt kopieras"},
                                             {AcsMriKeys_ifs.SEND_PANEL_SEND_OLD,"*OLD - Endast befintliga objekt kopieras och ersätts"},
                                             
                                             // Upload
                                             {AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE,"Överföring"},
                                             {AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE,"Välj en fil:"},
                                             {AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING,"Ersätt befintlig fil"},
                                             
                                             // Preferences
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE,"IFS"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD,"Hämtningsplats"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY,"Initial katalog"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW,"Visa"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD,"Hämtningsmapp"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP,"Skrivbord"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR,"Hemkatalog"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC,"Ange en plats:"},
                                             {AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL,"Visa detaljerade meddelanden"},
                                             
                                             // Properties
                                             {AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE,"Egenskaper"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL,"Allmänt"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE,"Storlek:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION,"Plats:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER,"Ägare:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID,"CCSID:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_ASP,"ASP:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED,"Skapades:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED,"Ändrades:"},
                                             {AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED,"Accessades:"},
                                             
                                             // Directory List Panel
                                             {AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY,"Katalog"},
                                             
                                             // Status Bar Messages
                                             {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START,"Listar objekt: %s objekt listas"},
                                             {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END,"%s objekt listas"},                                                  
                                             {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER,"Lista objekt: %s objekt listas. Filter: \"%s\""},                                                  
                                             {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER,"%s objekt listas. Filter: \"%s\""},
                                             {AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST,"Sökvägen finns inte. "},
                                             
                                             // Column Headers
                                             {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON,""},
                                             {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME,"Namn"},
                                             {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE,"Storlek (KB)"},
                                             {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED,"Ändrades senast"},
                                             {AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME,"Värdnamn"},
                                             
                                             // Messages Panel
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_TITLE,"Meddelanden"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR,"Ett fel inträffade. Det finns mer information i tidigare föregående meddelanden. " +
                                              		"Rensningsprocess följer. "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP,"Fel vid borttagning av temporära objekt. Det finns mer information i " +
                                             		"föregående meddelanden. "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP,"Det går inte att hämta ASP-information för %s på %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED,"Åtkomst nekas: %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE,"Sparar %s i %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR,"Sparar %s i %s för aktuell version"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER,"Sparar %s i %s för versionen %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE,"Kombinerar sparade filer i %s för överföring" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR,"Kombinerar sparade filer för aktuell version i %s för överföring" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER,"Kombinerar sparade filer för version %s i %s för överföring" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER,"Överför %s på %s till %s på %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED,"Återskapar kombinerad sparad fil %s i %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE,"Återskapar %s från %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE,"Tar bor biblioteket %s från %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY,"Kopierar %s till %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE,"Tar bort katalogen %s från %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS,"Objektet kopierades. " },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ, "Skapar temporära objekt. " },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV, "Sparar valda objekt" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE, "Överför från %s till %s" },
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST, "Återskapar sparade objekt" },
                                             
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START,"Förbereder kopiering"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END,"Kopieringen är klar"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY,"Inga objekt kopierades eftersom inga objekt valdes"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START,"Förebereder inklistring"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS,"%s finns redan "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED,"%s ersattes inte"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP,"%s ersattes inte. Återstående objekt kopieras inte."},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED,"%s ersattes"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY,"Det finns inga objekt i kopieringsbufferten"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS,"%d av %d objekt klistrades in"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE,"Det gick inte att klistra in objekt. "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START,"Förbereder sändning"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM,"Sänder objekt till %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS,"Objekt sändes till %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL,"%d av %d objekt sändes till %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED,"Det gick inte att sända objekt till %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END,"Sändes till %d av %d system"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE,"Det gick inte att sända objekt"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START,"Hämtar %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST,"Hämtningskatalogen finns inte"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS,"%s finns redan i %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD,"i%s kan inte läsas"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS,"%s hämtades"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE,"Det gick inte att hämta %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL,"Hämtningen av %s avbröts "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START,"Tar bort %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS,"%s togs bort"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE,"%s togs inte bort"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST,"%s finns inte"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START,"Överför %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST,"%s är inte en giltig katalog"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE,"%s finns redan. Välj ersättningsalternativet för att slutföra överföringen. "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE,"%s kan inte skapas"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE,"%s kan inte skrivas till "},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS,"%s överfördes"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE,"Det gick inte att överföra %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL,"Överföringen av %s avbröts"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START,"Byter namn på %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS,"%s har bytt namn till %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE,"Det gick inte att byta namn på %s"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL,"Namnbytet på %s avbröts"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS,"Mappen %s skapades"},
                                             {AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE,"Det gick inte att skapa mappen %s"},
                                             
                                             {AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING, "Förbereder hämtning"},
                                             {AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING, "Startar hämtning"},
                                             {AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING, "Förbereder överföring"},
                                             {AcsMriKeys_ifs.UPLOAD_STATUS_STARTING, "Startar överföring"},
                                             
                                             {AcsMriKeys_ifs.LOAD_STATUS_PROGRESS, "%s av %s"},
    };

    
    /**
     * ListResourceBundle calls this method the first time a lookup or a key listing needs the
     * table. It then builds its own map from the pairs, and every later lookup reads that map
     * rather than the array.
     */
    @Override
    public Object[][] getContents()
    {
        // The field itself is returned, not a copy, so a caller that changes the array before the
        // bundle builds its map would change what the bundle serves. Changes made after the map is
        // built have no effect on lookups. Because getBundle caches bundle instances, a single
        // instance and its array normally serve every request for this locale.
        return m_contents;
    }
}
