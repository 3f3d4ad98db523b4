/*
 * Supplies Swedish display text for the spooled-file (printer output) tool by mapping each key
 * constant from AcsMriKeys_splf to a translated string. The class extends
 * java.util.ListResourceBundle, so the standard ResourceBundle.getBundle lookup picks it for a
 * Swedish locale through its _sv suffix. Any key it lacks is resolved from the parent bundle
 * instead. On the first key lookup the base class calls getContents once and loads the pairs into
 * its own lookup table, and later lookups read that table.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the content table and adds only getContents to ListResourceBundle. Adding
 * or changing a Swedish string therefore means editing the table below and nothing else.
 */
@Copyright_sv(
    value = 
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2016.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_splf_sv extends ListResourceBundle
{

    /**
     * Each row must be a two-element {key, value} pair. ListResourceBundle throws
     * NullPointerException for a null key or value when it builds its lookup, and a key listed
     * twice keeps the later row's value. Values holding %s or %d are format patterns whose
     * placeholders take the caller's arguments in order. For example, the retrieving-status text
     * formatted with 12 and 3 reads "Hämtar spoolfiler. 12 hittills. (3 valda)". The hover help is
     * a single HTML string joined with +, so it is one value under one key. getContents hands out
     * this same array, not a copy.
     */
    @SuppressWarnings("synthetic-access")
	final private Object m_contents[][] =
    {
        {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE,	"Aktiva rutiner"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE,		"Hämtningsfönster"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR,			"Hämtningskatalog..."},
        {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT,	"Anpassa kolumnstorlek"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY,		"Hämta endast"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW,	"Hämta och visa"},
        {AcsMriKeys_splf.MENUITEM_VIEW_ONLY,			"Visa endast"},
        {AcsMriKeys_splf.MENUITEM_SET_FILTER,			"Ange filter..."},


        {AcsMriKeys_splf.TASKLIST_COL_SPLF, 			"Spoolfil"},
        {AcsMriKeys_splf.TASKLIST_COL_ACTION,			"Åtgärd"},

        {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE,			"Hämtade filer"},
        {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE,		"Aktiva rutiner"},

        {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE,	"Utskrifter på %s"},

        	//plugin help content
        {AcsMriKeys_splf.PLUGIN_HOVERTEXT,
        	"<p><b>Utskrifter</b> är ett gränssnitt där du kan se filer i" +
        	" IBM i-utköer och även hämta filerna till klientsystemet." +
        	"</p>" +
        	"<p>Du kan filtrera filerna som ska visas eller hämtas baserat på " +
            		"<li>Aktuell användare" +
        	"<li>Vald användare" +
        	"<li>Alla användare" +
        	"<li>Utkö" +
        	"</ul>" +
        	"Rutinen kräver systemkonfiguration. Om du vill lägga till" +
        	" eller ändra en konfiguration väljer du <b>Systemkonfigurationer</b>" +
        	" från <b>Hanteringsrutiner</b>.",
        },

        {AcsMriKeys_splf.PLUGIN_GUITEXT,				"Utskrifter"},
         
    	{AcsMriKeys_splf.PLUGIN_NAME,					"Utköhantering"},

    	{AcsMriKeys_splf.RADIO_DL_TO_DESKTOP,			"Hämta till skrivbord"},
    	{AcsMriKeys_splf.RADIO_DL_TO_TEMP,				"Hämta till temporär plats"},
    	{AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT,		"Hämta till produktens konfigurationsrot:"},
    	{AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION,	"Ange en plats:"},

    	{AcsMriKeys_splf.GROUPBOX_OTHER,				"Övrigt"},
    	
    	{AcsMriKeys_splf.CHECKBOX_USE_PDF,				"Använd PDF-format om tillgängligt"},
    	{AcsMriKeys_splf.GROUPBOX_DL_LOCATION,			"Hämtningsplats"},

    	{AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME,	"Utskrifter"},
    	
        {AcsMriKeys_splf.FILTER_DIALOG_TITLE,		"Ange filter"},
        {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER,	"Aktuell användare (*CURRENT)"},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS,		"Alla användare (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER,		"Välj användare:"},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ,		"Alla utköer (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ,		"Välj utkö:"},
        {AcsMriKeys_splf.GROUPBOX_FILTER_USER,			"Användare"},
        {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ,			"Utkö"},

        {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS,	"Hämtar spoolfiler. %d hittills. (%d valda)"},
        {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Hämtade %d spoolfiler (%d valda)"},

        {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE,		"Bläddra efter utkö"},
        {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE,	"Systemutköer"},
        
        {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB,		"MSGSPLF001 - Välj en utkö."},

        {AcsMriKeys_splf.TASK_GUITEXT_VIEW,	 			"Visad"},
        {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, 			"Hämta"},
        {AcsMriKeys_splf.TASK_GUITEXT_DND, 				"Dra med mus"},
        
        {AcsMriKeys_splf.MENUITEM_HOLD,					"Håll"},
        {AcsMriKeys_splf.MENUITEM_RELEASE,				"Släpp"},
        {AcsMriKeys_splf.MENUITEM_MOVE,					"Flytta"},
        {AcsMriKeys_splf.MENUITEM_DELETE,				"Ta bort"},
        {AcsMriKeys_splf.GROUPBOX_SELECT_OUTQ,			"Välj utkö"},
        
        {AcsMriKeys_splf.SPL_DELETE_PROMPT,				"Är du säker på att du vill ta bort den angivna filen?"},
        {AcsMriKeys_splf.SPL_DELETES_PROMPT,				"Är du säker på att du vill ta bort de angivna filerna?"},
        {AcsMriKeys_splf.MENUITEM_FILTER,				"Filter..."},

    };

    // ===================== M E T H O D S =======================

    @Override
    public Object[][] getContents() { return m_contents; }

}
