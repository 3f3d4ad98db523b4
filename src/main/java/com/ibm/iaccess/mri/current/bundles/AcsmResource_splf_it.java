/*
 * Supplies the Italian display strings for the spooled-file plugin as a ListResourceBundle,
 * pairing each key constant from AcsMriKeys_splf with its text. When ResourceBundle.getBundle is
 * asked for an Italian locale, it selects this class by its _it suffix on the shared base name. It
 * then calls getContents to build the lookup table that getString reads, so every key listed here
 * resolves to the Italian text beside it.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

@Copyright_it("""
Licensed Materials - Property of Sample Vendor
5733-XJ1
(C) Copyright Sample Vendor 2012, 2014.
All Rights Reserved.
US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.
""")

public class AcsmResource_splf_it extends ListResourceBundle 
{
	/**
	 * Each inner array must be exactly {key, value}, and when ListResourceBundle loads the table
	 * it throws NullPointerException on a null key or value. Entries holding %s or %d are format
	 * patterns. The main frame title takes one string, and each status pattern takes two integers:
	 * the count of spooled files first and the selected count second. For example, formatting the
	 * retrieved pattern with 12 and 3 gives "Richiamati 12 file di spool (3 selezionati)". The
	 * hover text is HTML split into fragments that + joins into one constant string.
	 */
	private final Object[][] m_contents = {
		{ AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Pannello Attività attive" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Pannello di scaricamento" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Indirizzario di scaricamento..." },
		{ AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Adatta dimensione colonne" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Solo scaricamento" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Scarica e visualizza" },
		{ AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Visualizza solo" },
		{ AcsMriKeys_splf.MENUITEM_SET_FILTER, "Imposta filtro..." },
		{ AcsMriKeys_splf.TASKLIST_COL_SPLF, "File di spool" },
		{ AcsMriKeys_splf.TASKLIST_COL_ACTION, "Azione" },
		{ AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "File scaricati" },
		{ AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Attività attive" },
		{ AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Emissione di stampa su %s" },
		{ AcsMriKeys_splf.PLUGIN_HOVERTEXT,
				"<p><b>Emissione di stampa</b> fornisce un'interfaccia che consente di visualizzare i file nelle code di emissione di IBM i e di scaricare questi file nel sistema client.</p>" +
				"<p>È possibile filtrare i file da visualizzare o scaricare in base a:" +
				"<li>Utente corrente" +
				"<li>Utente selezionato" +
				"<li>Tutti gli utenti" +
				"<li>Coda di emissione" +
				"</ul>" +
				"Questa attività richiede una configurazione del sistema. Per aggiungere o modificare una configurazione del sistema, selezionare <b>Configurazioni di sistema</b> da <b>Gestione attività</b>."
				},
		{ AcsMriKeys_splf.PLUGIN_GUITEXT, "Emissione di stampa" },
		{ AcsMriKeys_splf.PLUGIN_NAME, "Gestione coda di emissione" },	
		{ AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Scarica su desktop" },
  		{ AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Scarica in un'ubicazione temporanea" },
  		{ AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Scarica in root di configurazione del prodotto:" },
  		{ AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Specifica un'ubicazione:" },
		{ AcsMriKeys_splf.GROUPBOX_OTHER, "Altro" },
		{ AcsMriKeys_splf.CHECKBOX_USE_PDF, "Utilizza formato PDF se disponibile" },
		{ AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Ubicazione di scaricamento" },
		{ AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Emissione di stampa" },
  		{ AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Imposta filtro" },
  		{ AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Utente corrente (*CURRENT)" },
  		{ AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Tutti gli utenti (*ALL)" },
  		{ AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Seleziona utente:" },
  		{ AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Tutte le code di emissione (*ALL)" },
  		{ AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Seleziona una coda di emissione specifica:" },
  		{ AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Utente" },
  		{ AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Coda di emissione" },
  		{ AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Richiamo dei file di spool. %d finora. (%d selezionati)" },
  		{ AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Richiamati %d file di spool (%d selezionati)" },
  		{ AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Ricerca coda di emissione" },
  		{ AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Code di emissione del sistema" },
  		{ AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Selezionare una coda di emissione." },
  		
  		{AcsMriKeys_splf.TASK_GUITEXT_VIEW,  "Visualizza"},
  		{AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Download"},
  		{AcsMriKeys_splf.TASK_GUITEXT_DND,"Trascinamento mouse"},

  		
	};

	/**
	 * ListResourceBundle calls this to fill its key-to-value map, so the set of keys the bundle
	 * can answer is whatever the array holds.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the field itself rather than building a new array, so every call sees the
		// same instance filled at construction.
		return m_contents;
	}
}
