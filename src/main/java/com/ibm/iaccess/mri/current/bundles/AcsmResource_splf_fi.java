package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The notice is a compile-time constant string with embedded newlines. Each bundle of this family
 * carries the same text through its own locale-specific annotation type.
 */
@Copyright_fi("Licensed Materials - Property of ExampleCo\n5733-XJ1\n(C) Copyright ExampleCo Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n")
public class AcsmResource_splf_fi extends ListResourceBundle {

	/**
	 * Each row pairs a String key from AcsMriKeys_splf with its Finnish text. When
	 * ListResourceBundle loads the table, a null key or value throws NullPointerException. A
	 * duplicated key lets the later row win, and row order has no effect on lookup. Unlike its
	 * sibling bundles, this file holds letters such as ä as raw characters, so it yields correct
	 * text only when compiled with the matching source encoding. The %s and %d placeholders follow
	 * java.util.Formatter rules, so a translation must keep their number, order and type. A
	 * missing argument throws MissingFormatArgumentException, and %d given a non-integer throws
	 * IllegalFormatConversionException. With 12 retrieved of 40 selected, the retrieving status
	 * reads "... 12 tiedosto[a] on noudettu. (Valittuna on 40 tiedosto[a].)", and the brackets are
	 * literal text. The HTML in the hover text is part of the value and is not checked here.
	 */
	private final Object[][] m_contents = {

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Sivuajotehtävät : Active Tasks Pane
	 */
	{ AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Aktiiviset tehtävät -ruutu" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Sivuajotehtävät : Download Pane
	 */
	{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Latausruutu" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : File menu : Download directory... menu item
	 */
	{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Lataushakemisto..." },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job menu : Resize columns to
	 * fit
	 */
	{ AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Sovita sarakkeet kohteeseen" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job menu : Download Only
	 */
	{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Vain lataus" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job menu : Download And View
	 */
	{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Lataus ja tarkastelu" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job menu : View Only
	 */
	{ AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Vain tarkastelu" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job menu : Set Filter...
	 */
	{ AcsMriKeys_splf.MENUITEM_SET_FILTER, "Aseta suodatin..." },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job task list - this is the
	 * column title for the file
	 */
	{ AcsMriKeys_splf.TASKLIST_COL_SPLF, "Sivuajotiedosto" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Pervasive Space Job task list - this is the
	 * column title for the action
	 */
	{ AcsMriKeys_splf.TASKLIST_COL_ACTION, "Toiminto" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Sivuajotehtävät : the Download Pane title
	 */
	{ AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Ladatut tiedostot" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Sivuajotehtävät : the Active Task Pane title
	 */
	{ AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Aktiiviset tehtävät" },

	/*
	 * NLS_TOPLEVEL : MAINFRAME : Sivuajotehtävät : the Main frame title
	 */
	{ AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Tulostustyöt (%s)" },

	/*
	 * NLS_TOPLEVEL : PROPDLG (Tulostusjonon hallinta Options dialog) :
	 * Description of Printer Output
	 */
	{
			AcsMriKeys_splf.PLUGIN_HOVERTEXT,
			"<p><b>Tulostustyöt</b> on käyttöliittymä, jonka avulla voit tarkastella IBM i -tulostusjonojen tiedostoja ja ladata niitä työasemajärjestelmään.</p><p>Voit suodattaa tarkasteltavia tai ladattavia tiedostoja käyttämällä seuraavia perusteita:<li>nykyinen käyttäjä<li>valittu käyttäjä<li>kaikki käyttäjät<li>tulostusjono.</ul>Tämä tehtävä edellyttää järjestelmäkokoonpanoa. Voit lisätä järjestelmäkokoonpanon tai muuttaa sitä valitsemalla <b>Järjestelmäkokoonpanot</b>-vaihtoehdon <b>Hallintatehtävät</b>-valikosta." },

	/*
	 * NLS_TOPLEVEL : Tulostusjonon hallinta Options dialog : Label for the
	 * category tree
	 */
	{ AcsMriKeys_splf.PLUGIN_GUITEXT, "Tulostustyöt" },

	/*
	 * NLS_TOPLEVEL : Tulostusjonon hallinta Options dialog : Plug-in prompt
	 */
	{ AcsMriKeys_splf.PLUGIN_NAME, "Tulostusjonon hallinta" },

	/*
	 * NLS_TOPLEVEL : Tulostusjonon hallinta Options dialog : Options tab :
	 * Download location options group item
	 */
	{ AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Lataa työasemaan" },

	/*
	 * NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Download
	 * location options group item
	 */
	{ AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Lataa tilapäiseen sijaintiin" },

	/*
	 * NLS_TOPLEVEL : Printer Output options dialog : Options tab : Download
	 * location options group item
	 */
	{ AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Lataa tuotteen kokoonpanon päähakemistoon:" },

	/*
	 * NLS_TOPLEVEL : Printer Output options dialog : Options tab : Download
	 * location options group item
	 */
	{ AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Määritä sijainti:" },

	/*
	 * NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Other group
	 * item
	 */
	{ AcsMriKeys_splf.GROUPBOX_OTHER, "Muu" },

	/*
	 * NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Use PDF file
	 * format when possible
	 */
	{ AcsMriKeys_splf.CHECKBOX_USE_PDF, "Käytä PDF-muotoa, jos se on käytettävissä" },

	/*
	 * NLS_TOPLEVEL : Printer Output Options dialog : Options tab : Download
	 * location options group item
	 */
	{ AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Lataussijainti" },

	/*
	 * NLS_TOPLEVEL : Tulostusjonon hallinta Options dialog : Options tab :
	 * Printer Output tab name
	 */
	{ AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Tulostustyöt" },

	/*
	 * NLS_TOPLEVEL : Dialog Title : Set Filter dialog
	 */
	{ AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Aseta suodatin" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Radio button label : Show only the
	 * spooled files owned by the current user (*CURRENT)
	 */
	{ AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Nykyinen käyttäjä (*CURRENT)" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Radio button label : Show all the
	 * spooled files owned by all users
	 */
	{ AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Kaikki käyttäjät (*ALL)" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Radio button label : Show spooled
	 * files owned by the selected user
	 */
	{ AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Valitse käyttäjä:" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Radio button label : Show all the
	 * spooled files on all output queues
	 */
	{ AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Kaikki tulostusjonot (*ALL)" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Radio button label : Show all the
	 * spooled files on the selected output queue
	 */
	{ AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Valitse tietty tulostusjono:" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Groupbox label : The group of User
	 * options
	 */
	{ AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Käyttäjä" },

	/*
	 * NLS_TOPLEVEL : Set Filter dialog : Groupbox label : The group of Outq
	 * options
	 */
	{ AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Tulostusjono" },

	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Top Pane : Hint text the
	 * number of splf files retrieved (less than # of selected) and returned
	 */
	{
			AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS,
			"Sivuajotiedostojen nouto on meneillään. %d tiedosto[a] on noudettu. (Valittuna on %d tiedosto[a].)" },

	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Top Pane : Hint text the
	 * number of splf files retrieved
	 */
	{ AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS,
		"%d sivuajotiedosto(a) on noudettu. (Valittuna on %d tiedosto[a].)" },

	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Top Pane : Dialog title : The
	 * Browse for Output queue dialog
	 */
	{ AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Hae tulostusjono selaamalla" },

	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Top Pane : Groupbox title : The
	 * System output queues groupbox title
	 */
	{ AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Järjestelmän tulostusjonot" },

	/*
	 * NLS_TOPLEVEL : MAINIFRAME : Printer Output Tasks Pane : Error dialog : on
	 * File Open action : MSGSPLF001 The selection is not an output queue
	 */
	{ AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB,
		"MSGSPLF001 - Valitse tulostusjono." },

	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Tasks Pane : Hint text : the
	 * View task item label
	 */
	{ AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Näytä" },
	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Tasks Pane : Hint text : the
	 * Download task item label
	 */
	{ AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Lataa" },
	/*
	 * NLS_TOPLEVEL : Printer Output Main Frame : Tasks Pane : Hint text : the
	 * Drag And Drop task item label
	 */
	{ AcsMriKeys_splf.TASK_GUITEXT_DND, "Vedä hiirellä" },

	};

	/**
	 * ResourceBundle.getBundle finds this class by the _fi suffix on the base name. A key absent
	 * from this table is looked up in the parent bundle chain, and getString throws
	 * MissingResourceException if no bundle in the chain has it.
	 */
	@Override
	public Object[][] getContents() {
		// The array is returned without a copy. ListResourceBundle reads it once, on the first
		// lookup, and keeps its own map afterwards, so the table must be complete when the object
		// is constructed.
		return m_contents;
	}
}
