/*
 * Supplies Czech display text for the spooled-file output plugin as a ListResourceBundle, covering
 * its menus, panes, options tab, filter dialog, output-queue browser and task labels. Each table
 * row maps an AcsMriKeys_splf key constant to its text, in the same layout as the other locale
 * bundles of this family. On the first lookup the JDK reads the table into a map, and callers
 * retrieve strings by key. Standard bundle resolution selects this class for the Czech locale
 * through the _cs suffix, and it defers to the parent bundle for any key it does not define.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * This annotation only attaches text to the class; key resolution in ListResourceBundle ignores
 * it.
 */
@Copyright_cs("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_splf_cs extends ListResourceBundle
{
	/**
	 * Every row must be a String key then a non-null value. When the lookup map is built, a
	 * non-String key causes ClassCastException and a null entry causes NullPointerException, and a
	 * duplicated key keeps only its last value. The %s and %d entries are templates filled by
	 * position, so a translator must keep their specifiers in the same order; both spooled-file
	 * status rows need two integer arguments, and a missing one makes formatting fail. The hover
	 * text is HTML markup, not plain text.
	 */
	private final Object m_contents[][] = {
		     {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE                ,"Podokno aktivních úloh"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE                    ,"Podokno pro stahování"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR                     ,"Adresář pro stahování..."},
		     {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT               ,"Změnit velikost sloupců tak, aby pasovaly"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY                    ,"Pouze stáhnout"},
		     {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW                ,"Stáhnout a zobrazit"},
		     {AcsMriKeys_splf.MENUITEM_VIEW_ONLY                        ,"Pouze zobrazit"},
		     {AcsMriKeys_splf.MENUITEM_SET_FILTER                       ,"Nastavit filtr..."},
		     {AcsMriKeys_splf.TASKLIST_COL_SPLF                         ,"Soubor pro souběžný tisk"},
		     {AcsMriKeys_splf.TASKLIST_COL_ACTION                       ,"Akce"},
		     {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE                       ,"Stažené soubory"},
		     {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE                   ,"Aktivní úlohy"},
		     {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE                ,"Tiskový výstup na %s"},



		     {AcsMriKeys_splf.PLUGIN_HOVERTEXT                          ,"<p><b>Tiskový výstup</b> poskytuje rozhraní, které vám umožňuje zobrazit soubory ve výstupních frontách systému IBM i, a také poskytuje schopnost stáhnout tyto soubory na klientský systém.</p><p>Soubory můžete filtrovat pro zobrazení nebo stažení na základě: <li>aktuálního uživatele<li>vybraného uživatele<li>všech uživatelů<li>výstupní fronty</ul>Tato úloha vyžaduje konfiguraci systému. Chcete-li přidat nebo změnit konfiguraci systému, vyberte z úloh <b>Správa</b> volbu <b>Konfigurace systému</b>."},
		     {AcsMriKeys_splf.PLUGIN_GUITEXT                            ,"Tiskový výstup"},
		     {AcsMriKeys_splf.PLUGIN_NAME                               ,"Správa výstupní fronty"},


		     {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP                       ,"Stáhnout na pracovní plochu"},
		     {AcsMriKeys_splf.RADIO_DL_TO_TEMP                          ,"Stáhnout do dočasného umístění"},
		     {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT                   ,"Stáhnout do kořene konfigurace produktu:"},
		     {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION              ,"Uveďte umístění:"},
		     {AcsMriKeys_splf.GROUPBOX_OTHER                            ,"Ostatní"},
		     {AcsMriKeys_splf.CHECKBOX_USE_PDF                          ,"Použít formát PDF, je-li k dispozici"},
		     {AcsMriKeys_splf.GROUPBOX_DL_LOCATION                      ,"Umístění pro stahování"},
		     {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME                     ,"Tiskový výstup"},


		     {AcsMriKeys_splf.FILTER_DIALOG_TITLE                       ,"Nastavit filtr"},
		     {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER                 ,"Aktuální uživatel (*CURRENT)"},
		     {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS                    ,"Všichni uživatelé (*ALL)"},
		     {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER                  ,"Vybrat uživatele:"},
		     {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ                     ,"Všechny výstupní fronty (*ALL)"},
		     {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ                  ,"Vyberte specifickou výstupní frontu:"},
		     {AcsMriKeys_splf.GROUPBOX_FILTER_USER                      ,"Uživatel"},
		     {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ                      ,"Výstupní fronta"},

		     {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS           ,"Načítání souborů pro souběžný tisk. Zatím %d. (vybráno %d)"},
		     {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS            ,"Načteno %d souborů pro souběžný tisk (vybráno %d)"},

		     {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE                   ,"Procházet pro výstupní frontu"},
		     {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE         ,"Výstupní fronty systému"},
		     {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB                   ,"MSGSPLF001 - Vyberte prosím výstupní frontu."},

		     {AcsMriKeys_splf.TASK_GUITEXT_VIEW                         ,"Zobrazení"},
		     {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD                     ,"Stáhnout"},
		     {AcsMriKeys_splf.TASK_GUITEXT_DND                          ,"Přetažení myší"},

		  };


	/**
	 * Invoked by ListResourceBundle a single time to build its lookup map; after that the array is
	 * not consulted again for this bundle instance.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the live field, not a copy, so each call yields the same array object.
		return m_contents;
	}
}
