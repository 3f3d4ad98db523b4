package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The notice is a compile-time constant with embedded newlines. It matches the other locale
 * bundles word for word and differs only in the annotation type applied.
 */
@Copyright_hu("Licensed Materials - Property of ExampleCo\n5733-XJ1\n(C) Copyright ExampleCo Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n")
public class AcsmResource_splf_hu extends ListResourceBundle {

    private final Object[][] m_contents = {

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : Active Tasks Pane */
        {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Akt\u00edv feladatok panel"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : Download Pane */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Let\u00f6lt\u00e9si panel"},

        /* NLS_TOPLEVEL :   MAINFRAME : File menu : Download directory... menu item */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Let\u00f6lt\u00e9si k\u00f6nyvt\u00e1r..."},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Resize columns to fit */
        {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Oszlopok \u00e1tm\u00e9retez\u00e9se az illeszked\u00e9shez"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Download Only */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Csak let\u00f6lt\u00e9s"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Download And View */
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Let\u00f6lt\u00e9s \u00e9s megjelen\u00edt\u00e9s"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : View Only */
        {AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Csak megjelen\u00edt\u00e9s"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job menu : Set Filter... */
        {AcsMriKeys_splf.MENUITEM_SET_FILTER, "Sz\u0171r\u0151 be\u00e1ll\u00edt\u00e1sa..."},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job task list - this is the column title for the file */
        {AcsMriKeys_splf.TASKLIST_COL_SPLF, "Spoolf\u00e1jl"},

        /* NLS_TOPLEVEL :   MAINFRAME : Pervasive Space Job task list - this is the column title for the action */
        {AcsMriKeys_splf.TASKLIST_COL_ACTION, "Tev\u00e9kenys\u00e9g"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : the Download Pane title */
        {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Let\u00f6lt\u00f6tt f\u00e1jlok"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : the Active Task Pane title */
        {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Akt\u00edv feladatok"},

        /* NLS_TOPLEVEL :   MAINFRAME : Active Tasks : the Main frame title */
        {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Nyomtat\u00f3kimenet ezen: %s"},

        /* NLS_TOPLEVEL: PROPDLG (Outq Manager Options dialog) : Description of Printer Output */
        {AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>A Nyomtat\u00f3kimenet</b> fel\u00fclet seg\u00edts\u00e9g\u00e9vel megjelen\u00edtheti az IBM i kimeneti sorok f\u00e1jljait, \u00e9s let\u00f6ltheti ezeket a f\u00e1jlokat a kliensrendszer\u00e9re.</p><p>A megjelen\u00edtend\u0151 vagy let\u00f6ltend\u0151 f\u00e1jlok a k\u00f6vetkez\u0151 alapj\u00e1n sz\u0171rhet\u0151k: <li>Aktu\u00e1lis felhaszn\u00e1l\u00f3<li>Kijel\u00f6lt felhaszn\u00e1l\u00f3<li>\u00d6sszes felhaszn\u00e1l\u00f3<li>Kimeneti sor</ul> Ez a feladat rendszerkonfigur\u00e1ci\u00f3t ig\u00e9nyel. Rendszerkonfigur\u00e1ci\u00f3 hozz\u00e1ad\u00e1s\u00e1hoz vagy m\u00f3dos\u00edt\u00e1s\u00e1hoz v\u00e1lassza ki a <b>Fel\u00fcgyeleti feladatok</b> men\u00fc <b>Rendszerkonfigur\u00e1ci\u00f3k</b> men\u00fcpontj\u00e1t. "},

        /* NLS_TOPLEVEL :   Outq Manager Options dialog : Label for the category tree */
        {AcsMriKeys_splf.PLUGIN_GUITEXT, "Nyomtat\u00f3kimenet"},

        /* NLS_TOPLEVEL :   Outq Manager Options dialog : Plug-in prompt */
        {AcsMriKeys_splf.PLUGIN_NAME, "Kimenetisor-kezel\u00e9s"},

        /* NLS_TOPLEVEL :   Printer Output Options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Let\u00f6lt\u00e9s az Asztalra"},

        /* NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Let\u00f6lt\u00e9s ideiglenes helyre"},

        /* NLS_TOPLEVEL : Printer Output options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Let\u00f6lt\u00e9s a term\u00e9k konfigur\u00e1ci\u00f3s gy\u00f6ker\u00e9be: "},

        /* NLS_TOPLEVEL : Printer Output options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Adjon meg egy helyet: "},

        /* NLS_TOPLEVEL :   Printer Output Options dialog : Options tab : Other group item */
        {AcsMriKeys_splf.GROUPBOX_OTHER, "Egy\u00e9b"},

        /* NLS_TOPLEVEL :   Printer Output Options dialog : Options tab : Use PDF file format when possible */
        {AcsMriKeys_splf.CHECKBOX_USE_PDF, "PDF form\u00e1tum haszn\u00e1lata, ha el\u00e9rhet\u0151"},

        /* NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Download location options group item */
        {AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Let\u00f6lt\u00e9si hely"},

        /* NLS_TOPLEVEL :   Outq Manager Options dialog : Options tab : Printer Output tab name */
        {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Nyomtat\u00f3kimenet"},

        /* NLS_TOPLEVEL :   Dialog Title : Set Filter dialog */
        {AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Sz\u0171r\u0151 be\u00e1ll\u00edt\u00e1sa"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show only the spooled files owned by the current user (*CURRENT) */
        {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Aktu\u00e1lis felhaszn\u00e1l\u00f3 (*CURRENT)"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show all the spooled files owned by all users */
        {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "\u00d6sszes felhaszn\u00e1l\u00f3 (*ALL)"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show spooled files owned by the selected user */
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "V\u00e1lasszon ki egy felhaszn\u00e1l\u00f3t: "},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show all the spooled files on all output queues  */
        {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "\u00d6sszes kimeneti sor (*ALL)"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Radio button label : Show all the spooled files on the selected output queue */
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "V\u00e1lasszon ki egy kimeneti sort: "},

        /* NLS_TOPLEVEL :   Set Filter dialog : Groupbox label : The group of User options */
        {AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Felhaszn\u00e1l\u00f3"},

        /* NLS_TOPLEVEL :   Set Filter dialog : Groupbox label : The group of Outq options  */
        {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Kimeneti sor"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Hint text the number of splf files retrieved (less than # of selected) and returned */
        {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Spoolf\u00e1jlok lek\u00e9r\u00e9se. Eddig %d. (%d kijel\u00f6lt)"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Hint text the number of splf files retrieved */
        {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d spoolf\u00e1jl lek\u00e9rve (%d kijel\u00f6lt)"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Dialog title : The Browse for Output queue dialog */
        {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Kimeneti sor keres\u00e9se"},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Top Pane : Groupbox title : The System output queues groupbox title */
        {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Rendszer kimeneti sorok"},

        /* NLS_TOPLEVEL : MAINIFRAME : Printer Output Tasks Pane : Error dialog : on File Open action : MSGSPLF001 The selection is not an output queue */
        {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - V\u00e1lasszon ki egy kimeneti sort."},

        /* NLS_TOPLEVEL :   Printer Output Main Frame : Tasks Pane : Hint text : the View task item label */
        {AcsMriKeys_splf.TASK_GUITEXT_VIEW, "N\u00e9zet"},
        /* NLS_TOPLEVEL :   Printer Output Main Frame : Tasks Pane : Hint text : the Download task item label */
        {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Let\u00f6lt\u00e9s"},
        /* NLS_TOPLEVEL :   Printer Output Main Frame : Tasks Pane : Hint text : the Drag And Drop task item label */
        {AcsMriKeys_splf.TASK_GUITEXT_DND, "Eg\u00e9rh\u00faz\u00e1s"},

    };

    /**
     * ResourceBundle.getBundle selects this class by the _hu suffix on the base name. Keys not
     * present here are resolved through the parent bundle chain. MissingResourceException is
     * thrown when no bundle in that chain defines the key.
     */
    @Override
    public Object[][] getContents()
    {
        // The same array instance is returned on every call. ListResourceBundle reads it only on
        // the first lookup and then serves values from its own cached map, so the table has to be
        // complete at construction.
        return m_contents;
    }
}
