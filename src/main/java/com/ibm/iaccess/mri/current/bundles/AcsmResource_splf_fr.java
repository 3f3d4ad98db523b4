package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The notice is a compile-time constant string with embedded newlines. It is identical to the text
 * in the other locale bundles and differs only in the annotation type used.
 */
@Copyright_fr("Licensed Materials - Property of ExampleCo\n5733-XJ1\n(C) Copyright ExampleCo Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n")
public class AcsmResource_splf_fr extends ListResourceBundle {

    private final Object[][] m_contents = {

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : Active Tasks Pane */
        {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Sous-fen\u00eatre des t\u00e2ches actives"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : Download Pane */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Sous-fen\u00eatre de t\u00e9l\u00e9chargement"},

        /* NLS_TOPLEVEL :   MAINFRAME : File menu : Download directory... menu item */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "R\u00e9pertoire de t\u00e9l\u00e9chargement..."},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Resize columns to fit */
        {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Adapter la taille des colonnes"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Download Only */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "T\u00e9l\u00e9charger uniquement"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Download And View */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "T\u00e9l\u00e9charger et afficher"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : View Only */
        {AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Afficher uniquement"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Set Filter... */
        {AcsMriKeys_splf.MENUITEM_SET_FILTER, "D\u00e9finir le filtre..."},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job task list - this is the column title for the file */
        {AcsMriKeys_splf.TASKLIST_COL_SPLF, "Fichier spoule"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job task list - this is the column title for the action */
        {AcsMriKeys_splf.TASKLIST_COL_ACTION, "Action"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : the Download Pane title */
        {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Fichiers t\u00e9l\u00e9charg\u00e9s"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : the Active Task Pane title */
        {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "T\u00e2ches actives"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : the Main frame title */
        {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Sortie imprimante sur %s"},

        /* NLS_TOPLEVEL: PROPDLG (Outq Manager Options dialog) : Description of Printer Output */
        {AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>Sortie imprimante</b> fournit une interface qui vous permet d'afficher les fichiers de files d'attente de sortie IBM i et de t\u00e9l\u00e9charger ces fichiers vers votre syst\u00e8me client.</p><p>Vous pouvez filtrer les fichiers pour afficher ou t\u00e9l\u00e9charger en fonction de : <li>L'utilisateur en cours<li>L'utilisateur s\u00e9lectionn\u00e9<li>Tous les utilisateurs<li>Une file d'attente de sortie</ul>Cette t\u00e2che n\u00e9cessite une configuration du syst\u00e8me. Pour ajouter ou modifier une configuration syst\u00e8me, s\u00e9lectionnez <b>Configurations syst\u00e8me</b> \u00e0 partir de <b>T\u00e2ches de gestion</b>."},

        /* NLS_TOPLEVEL :   Outq Manager Options dialog : Label for the category tree */
        {AcsMriKeys_splf.PLUGIN_GUITEXT, "Sortie imprimante"},

        /* NLS_TOPLEVEL :   Outq Manager Options dialog : Plug-in prompt */
        {AcsMriKeys_splf.PLUGIN_NAME, "Gestion de file d'attente de sortie"},

        /* NLS_TOPLEVEL :   Printer Output Options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "T\u00e9l\u00e9charger sur le bureau"},

        /* NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_TEMP, "T\u00e9l\u00e9charger dans un emplacement temporaire"},

        /* NLS_TOPLEVEL : Printer Output options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "T\u00e9l\u00e9charger \u00e0 la racine de configuration du produit :"},

        /* NLS_TOPLEVEL : Printer Output options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Indiquer un emplacement :"},

        /* NLS_TOPLEVEL :   Printer Output Options dialog : Options tab : Other group item */
        {AcsMriKeys_splf.GROUPBOX_OTHER, "Autre(s)"},

        /* NLS_TOPLEVEL :   Printer Output Options dialog : Options tab : Use PDF file format when possible */
        {AcsMriKeys_splf.CHECKBOX_USE_PDF, "Utilisez le format PDF s'il est disponible"},

        /* NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Emplacement du t\u00e9l\u00e9chargement"},

        /* NLS_TOPLEVEL :   Outq Manager Options dialog : Options tab : Printer Output tab name */
        {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Sortie imprimante"},

        /* NLS_TOPLEVEL :   Dialog Title : Set Filter dialog */
        {AcsMriKeys_splf.FILTER_DIALOG_TITLE, "D\u00e9finition du filtre"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show only the spooled files owned by the current user (*CURRENT) */
        {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Utilisateur en cours (*CURRENT)"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show all the spooled files owned by all users */
        {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Tous les utilisateurs (*ALL)"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show spooled files owned by the selected user */
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "S\u00e9lectionnez un utilisateur :"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show all the spooled files on all output queues  */
        {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Toutes les files d'attente de sortie (*ALL)"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show all the spooled files on the selected output queue */
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "S\u00e9lectionnez une file d'attente de sortie sp\u00e9cifique :"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Groupbox label : The group of User options */
        {AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Utilisateur"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Groupbox label : The group of Outq options  */
        {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "File sortie"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Hint text the number of splf files retrieved (less than # of selected) and returned */
        {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Extraction de fichiers spoule. %d d\u00e9j\u00e0 extraits. (%d s\u00e9lectionn\u00e9s)"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Hint text the number of splf files retrieved */
        {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d fichiers spoule extraits (%d s\u00e9lectionn\u00e9s)"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Dialog title : The Browse for Output queue dialog */
        {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Recherche de file d'attente de sortie"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Groupbox title : The System output queues groupbox title */
        {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "File d'attente de sortie syst\u00e8me"},

        /* NLS_TOPLEVEL : MAINIFRAME : Printer Output Tasks Pane : Error dialog : on File Open action : MSGSPLF001 The selection is not an output queue */
        {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - S\u00e9lectionnez une file d'attente de sortie."},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Tasks Pane : Hint text : the View task item label */
        {AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Afficher"},
        /* NLS_TOPLEVEL :   Printer Output Main Frame : Tasks Pane : Hint text : the Download task item label */
        {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "T\u00e9l\u00e9charger"},
        /* NLS_TOPLEVEL :   Printer Output Main Frame : Tasks Pane : Hint text : the Drag And Drop task item label */
        {AcsMriKeys_splf.TASK_GUITEXT_DND, "Faire glisser avec la souris"},

    };

    /**
     * ResourceBundle.getBundle locates this class through the _fr suffix on the shared base name.
     * Any key missing here falls back to the parent bundle chain. If no bundle has the key,
     * getString throws MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // The array is handed back directly, not copied. ListResourceBundle calls this once, on
        // the first lookup, and caches the pairs in its own map, so rows cannot be added to the
        // table later.
        return m_contents;
    }
}
