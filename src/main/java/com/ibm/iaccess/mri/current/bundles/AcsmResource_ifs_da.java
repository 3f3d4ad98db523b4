/*
 * Supplies the Danish text of the IFS user interface as a java.util.ListResourceBundle. A fixed
 * table pairs each AcsMriKeys_ifs key with a display string, and getContents hands that table to
 * the ListResourceBundle base class. When ResourceBundle.getBundle is asked for the Danish locale,
 * it picks this class by the _da suffix on its name and creates it through the implicit public
 * no-argument constructor. The base class turns the table into a key lookup on first use, and
 * callers then fetch each string by key. Many values carry %s or %d placeholders, one value is an
 * HTML fragment, and nothing changes after construction.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

/**
 * The annotation element gets one String built from concatenated literals, which is legal only
 * because the whole concatenation is a compile-time constant expression. Any part that is not a
 * literal or constant, such as a method call, would stop the class from compiling. The annotation
 * sits on the class declaration, so it carries no data that ResourceBundle lookup reads.
 */
@Copyright_da
(
    "Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2016.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
    "with IBM Corp.\n"
)

/**
IFS Frontend MRI - Danish
**/
public class AcsmResource_ifs_da extends ListResourceBundle
{

    private final Object[][] m_contents = new Object[][]
    {

        // ----- Plugin properties -----

        { AcsMriKeys_ifs.PLUGIN_GUITEXT,    "IFS (Integrated File System)"},

        { AcsMriKeys_ifs.PLUGIN_HOVERTEXT,  "" +
                "<html>" +
                    "<p style='margin-top: 0;'>" +
                    "<b>" +
                    "IFS (Integrated File System)" +
                    "</b>" +
                    " indeholder en gr\u00e6nseflade til at gennemse det integrerede filsystem i IBM i og arbejde med objekter i filsystemet p\u00e5 f\u00f8lgende m\u00e5der:" +
                    "</p>" +

                    "<ul>" +
                    "<li>Opret nye mapper (kataloger, biblioteker og mapper)</li>" +
                    "<li>Slet objekter</li>" +
                    "<li>Omd\u00f8b objekter</li>" +
                    "<li>Kopi\u00e9r objekter mellem klientsystemet og IBM i</li>" +
                    "<li>Kopi\u00e9r objekter inden for det integrerede filsystem p\u00e5 en IBM i eller til p\u00e5 integrerede filsystem p\u00e5 en anden IBM i</li>" +
                    "<li>Send objekter til en anden IBM i (eller til flere)</li>" +
                    "<li>Via egenskaber for objekter</li>" +
                    "</ul>" +
                    "" +
                    "<p>"+
                    "<b>Bem\u00e6rk</b>: " +
                    "Kopiering eller afsendelse af objekter fra en IBM i til en anden bruger QFileSvr.400-filsystemet. " +
                    "</p>"+
                    "" +
                    "<p>"+
                        "Denne opgave kr\u00e6ver en systemkonfiguration. " +
                        "Hvis du vil tilf\u00f8je eller \u00e6ndre en systemkonfiguration, skal du v\u00e6lge <b>Systemkonfigurationer</b> fra <b>Administrations</b>opgaver." +
                    "</p>" +

                "<html>"},

        { AcsMriKeys_ifs.PLUGIN_NAME              , "IFS-administration",},

        // ----- Main menu text -----

        { AcsMriKeys_ifs.MAIN_FRAME_TITLE         , "%s p\u00e5 %s"},

        // ----- View menu -----
        { AcsMriKeys_ifs.VIEW_ALL_FILES           , "Vis alle biblioteker og filer"},
        { AcsMriKeys_ifs.VIEW_LOAD_BOX            , "Vis status p\u00e5 download og upload"},
        { AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES      , "Ryd meddelelser"},

        // ----- Pop up menu on paths -----
        { AcsMriKeys_ifs.MENU_ITEM_SEND           , "Send..."},
        { AcsMriKeys_ifs.MENU_ITEM_DELETE         , "Slet"},
        { AcsMriKeys_ifs.MENU_ITEM_RENAME         , "Nyt navn..."},
        { AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD       , "Download"},
        { AcsMriKeys_ifs.MENU_ITEM_UPLOAD         , "Upload..."},
        { AcsMriKeys_ifs.MENU_ITEM_PROPERTIES     , "Egenskaber"},
        { AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER     , "Ny folder..."},

        // ----- Informational messages -----
        { AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED,
                "Handlinger er ikke tilladt for objekter med stier, der begynder med " +
                "/QFileSvr.400, /QNTC eller /QOPT."},

        // ----- Generic buttons -----
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL     , "Annull\u00e9r"},
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH    , "Opfrisk"},
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY, "Overordnet bibliotek"},
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR      , "Ryd"},

        // ----- Create directory dialog -----
        { AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE     , "Ny mappe"},
        { AcsMriKeys_ifs.CRTDIR_PANEL_NAME       , "Navn:"},

        // ----- Double check deletion dialog -----
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT  , "Slet objekterne nedenfor:"},
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT, "Download objekterne nedenfor:"},

        // ----- Object exists dialog -----
        { AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE              , "Objekt findes allerede"},
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING , "Behold eksisterende"},
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP         , "Stop"},
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP         , "Spring over"},
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE      , "Erstat"},
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT              , "M\u00e5lobjektet findes allerede. Vil du erstatte filen?"},

        // ----- Filter panel -----
        { AcsMriKeys_ifs.FILTER_PANEL_FILTER     , "Filter"},

        // ----- Paste dialog -----
        { AcsMriKeys_ifs.PASTE_DIALOG_TITLE      , "Inds\u00e6t"},
        { AcsMriKeys_ifs.PASTE_PANEL_PROMPT      , "Vil du inds\u00e6tte kildeobjekter nedenfor i destinationen?"},

        // ----- Load handling- Upload/Download status dialog -----
        { AcsMriKeys_ifs.LOAD_DIALOG_TITLE        , "Status p\u00e5 download og upload"},
        { AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD       , "Uploadninger"},
        { AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD     , "Downloadninger"},
        { AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT   , "Ingen aktuel %s"},

        // ----- General dialog items -----
        { AcsMriKeys_ifs.DIALOG_LABEL_SOURCE       , "Kilde:"},
        { AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION  , "Destination:"},

        { AcsMriKeys_ifs.DIALOG_TITLE_SOURCE       , "Kilde"},
        { AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION  , "Destination"},

        { AcsMriKeys_ifs.DIALOG_LABEL_OBJECT       , "Objekter:"},
        { AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM       , "System:"},
        { AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY    , "Bibliotek:"},

        // ----- Rename dialog panel -----
        { AcsMriKeys_ifs.RENAME_DIALOG_TITLE      , "Nyt navn"},

        // ----- Send dialog panel -----
        { AcsMriKeys_ifs.SEND_DIALOG_TITLE         , "Send"},
        { AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION, "Systemer:"},
        { AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS    , "Indstillinger"},
        { AcsMriKeys_ifs.SEND_PANEL_SEND_ALL       , "*ALL - Alle objekter kopieres og erstattes"},
        { AcsMriKeys_ifs.SEND_PANEL_SEND_NEW       , "*NEW - Kun nye objekter kopieres"},
        { AcsMriKeys_ifs.SEND_PANEL_SEND_OLD       , "*OLD - Kun eksisterende objekter kopieres og erstattes"},

        // ----- Upload dialog -----
        { AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE          , "Upload"},
        { AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE     , "V\u00e6lg en fil:"},
        { AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING , "Erstat eksisterende fil"},

        // ----- Preferences dialog panels -----
        { AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE                  , "IFS"},
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD    , "Download-placering"},
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY   , "Startbibliotek"},
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW        , "Vis"},

        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD  , "Downloadmappe"},
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP   , "Arbejdsomr\u00e5de"},
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR   , "Hjembibliotek"},
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC  , "Angiv en placering:"},

        { AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL  , "Vis detaljerede meddelelser"},

        // ----- Properties dialog panel -----
        { AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE       , "Egenskaber"},

        { AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL, "Generelt"},
        { AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE         , "St\u00f8rrelse:"},
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION     , "Hvor:"},
        { AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER        , "Ejer:"},

        { AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID        , "CCSID:"},
        { AcsMriKeys_ifs.PROPERTIES_PANEL_ASP          , "ASP:"},

        { AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED      , "Oprettet:"},
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED , "\u00c6ndret:"},
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED , "\u00c5bnet:"},

        // ----- Directory listing col header names -----
        { AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY  , "Bibliotek"},

        // ----- Status bar messages -----

        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START       , "Viser objekter: %s objekter vist"},
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END         , "%s objekter vist"},

        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER, "Vis objekter: %s objekter vist. Filter: \"%s\""},
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER  , "%s objekter vist. Filter: \"%s\""},

        { AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST        , "Den angivne sti findes ikke"},

        // ----- Column header names in file lists -----
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON           , ""},
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME           , "Navn"},
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE           , "St\u00f8rrelse (KB):"},
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED   , "Sidst \u00e6ndret"},

        // ----- column header names for a list of systems -----
        { AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME     , "V\u00e6rtsnavn"},


        // ----- Generic panel and page titles -----
        { AcsMriKeys_ifs.MESSAGE_PANEL_TITLE                         , "Meddelelser"},

        // ----- Text displayed in message window -----
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR                         , "Der er opst\u00e5et en fejl. Se de foreg\u00e5ende detaljerede meddelelser for at f\u00e5 flere oplysninger. Oprydning f\u00f8lger"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP                 , "Der er opst\u00e5et en fejl under fjernelse af midlertidige objekter. Se de foreg\u00e5ende detaljerede meddelelser for at f\u00e5 flere oplysninger"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP                     , "Kan ikke hente ASP-information om %s p\u00e5 %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED       , "Tilladelse n\u00e6gtet: %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE                   , "Gemmer %s i %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR               , "Gemmer %s i %s for den nuv\u00e6rende release"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER             , "Gemmer %s i %s for release %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE                  , "Kombinerer lagringsfiler i %s med henblik p\u00e5 overf\u00f8rsel"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR              , "Kombinerer lagringsfiler fra nuv\u00e6rende release i %s med henblik p\u00e5 overf\u00f8rsel"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER            , "Kombinerer lagringsfiler fra release %s i %s med henblik p\u00e5 overf\u00f8rsel"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER                 , "Overf\u00f8rer %s p\u00e5 %s til %s p\u00e5 %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED         , "Gendanner den kombinerede lagringsfil %s i %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE                  , "Gendanner %s fra %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE               , "Fjerner biblioteket %s fra %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY                , "Kopierer %s til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE           , "Fjerner kataloget %s fra %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS         , "Objekt kopieret."},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ          , "Opretter midlertidige objekter"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV                      , "Gemmer valgte objekter"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE                     , "Overf\u00f8rer fra %s til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST                      , "Gendanner gemte objekter"},

        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START                    , "Forbereder kopiering"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END                      , "Kopiering udf\u00f8rt"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY                    , "Ingen objekter er kopieret, fordi der ikke er valgt nogen."},
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START                   , "Forbereder inds\u00e6ttelse"},
        {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS            , "%s findes allerede."},
        {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED       , "%s er ikke erstattet"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP                    , "%s er ikke erstattet. De resterende objekter er ikke kopieret."},
        {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED          , "%s er erstattet"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY                   , "Der er ingen objekter i kopibufferen"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS                 , "%d af %d objekter er indsat"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE                 , "Kan ikke inds\u00e6tte objekter"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START                    , "Forbereder afsendelse"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM                   , "Sender objekter til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS           , "Objekter er sendt til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL           , "%d af %d objekter er sendt til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED            , "Objekter er ikke sendt til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END                      , "Sendt til %d af %d systemer"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE                  , "Kan ikke sende objekter"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START                , "Downloader %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST        , "Download-bibliotek findes ikke"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS          , "%s findes allerede i %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD               , "%s kan ikke l\u00e6ses"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS              , "%s er downloadet"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE              , "Kan ikke downloade %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL               , "Download af %s er annulleret"},

        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START                  , "Sletter %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS                , "%s er slettet"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE                , "%s er ikke slettet"},

        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST               , "%s findes ikke"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START                  , "Uploader %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST            , "%s er ikke et gyldigt bibliotek"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE              , "%s findes allerede. V\u00e6lg indstillingen for erstatning af objekt for at fuldf\u00f8re uploadning"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE               , "%s kan ikke oprettes"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE                , "Der kan ikke skrives i %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS                , "%s er uploadet"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE                , "Kan ikke uploade %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL                 , "Upload af %s er annulleret"},

        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START                  , "Omd\u00f8ber %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS                , "%s er omd\u00f8bt til %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE                , "Kan ikke omd\u00f8be %s"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL                 , "Omd\u00f8bning af %s er annulleret"},

        { AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS                , "Mappen %s er oprettet"},
        { AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE                , "Kan ikke oprette mappen %s"},

        // ----- Checklist messages -----

        { AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING                   , "Forbereder download"},
        { AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING                    , "Starter download"},
        { AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING                     , "Forbereder upload"},
        { AcsMriKeys_ifs.UPLOAD_STATUS_STARTING                      , "Starter upload"},

        { AcsMriKeys_ifs.LOAD_STATUS_PROGRESS                        , "%s af %s"},
    };

    // Implements the abstract hook of ListResourceBundle and widens it from protected to public,
    // which Java allows for an override. The base class calls it lazily, under synchronization,
    // the first time a key is requested or the keys are listed, and copies the pairs into its own
    // map. Each bundle instance needs only that one call. A key not found in that map goes to the
    // parent bundle that ResourceBundle.getBundle chained in. If no bundle in the chain has the
    // key, getString or getObject throws MissingResourceException.
    @Override
    public Object[][] getContents()
    {
        // Returns the field's array itself, not a copy, so any caller of this public method shares
        // the same rows. The base class reads those rows only once, while it builds its lookup
        // map. Changing the array later therefore changes what the next getContents call returns,
        // but it does not change what already-loaded lookups return.
        return m_contents;
    }

}
