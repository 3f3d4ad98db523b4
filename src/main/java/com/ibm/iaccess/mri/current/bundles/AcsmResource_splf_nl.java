/*
 * Supplies the Dutch display strings for the same AcsMriKeys_splf keys, in the same order, as the
 * Korean table. ResourceBundle.getBundle selects this class when the requested locale's language
 * is nl. getContents returns the m_contents pairs, which ListResourceBundle turns into its lookup
 * map on first use. A key missing here would resolve through the parent bundle instead.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

@Copyright_nl(
  "Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AcsmResource_splf_nl extends ListResourceBundle
{
  /**
   * The placeholders match the other tables: FORMATSTR_MAIN_FRAME_TITLE takes one %s, and each
   * status string takes two %d, the retrieved count first and the selected count second. For
   * example, String.format on the retrieved string with 12 and 3 gives "12 gespoolde bestanden
   * opgehaald (3 geselecteerd)". The tokens *CURRENT and *ALL and the MSGSPLF001 prefix stay
   * untranslated, as in the other tables. The hover-text pieces are literals joined with +, so
   * they form one compile-time constant string.
   */
  private final Object[][] m_contents = {
    { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Venster met actieve taken" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Downloadvenster" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Downloaddirectory..." },
    { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Kolommen passend maken" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Alleen downloaden" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Downloaden en bekijken" },
    { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Alleen bekijken" },
    { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Filter instellen" },

    // Task List
    { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Gespoold bestand" },
    { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Actie" },
    { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Gedownloade bestanden" },
    { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Actieve taken" },
    { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Afdrukuitvoer op %s" },

    // Plugin
    { AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>Afdrukuitvoer</b> is een interface waarmee u bestanden in de uitvoerwachtrijen van IBM i kunt bekijken; daarnaast kunt u deze bestanden naar uw clientsysteem downloaden. </p>"
    + "<p>U kunt de bestanden filteren om het weergeven of downloaden te beperken op basis van:"
    + "<li>Huidige gebruiker<li>Geselecteerde gebruiker<li>Alle gebruikers<li>Uitvoerwachtrij</ul>"
    + "Voor deze taak is er een systeemconfiguratie vereist. Als u een systeemconfiguratie wilt toevoegen of wijzigen, kiest u "
    + "<b>Systeemconfiguraties</b> uit de <b>beheertaken</b>." },
    { AcsMriKeys_splf.PLUGIN_GUITEXT, "Afdrukuitvoer" },
    { AcsMriKeys_splf.PLUGIN_NAME, "Beheer Uitvoerwachtrij" },

    // Options dialog
    { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Downloaden naar bureaublad" },
    { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Downloaden naar tijdelijke locatie" },
    { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Downloaden naar configuratiehoofddirectory van product:" },
    { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Locatie opgeven:" },
    { AcsMriKeys_splf.GROUPBOX_OTHER, "Overige" },
    { AcsMriKeys_splf.CHECKBOX_USE_PDF, "PDF-indeling gebruiken (indien beschikbaar)" },
    { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Downloadlocatie" },
    { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Afdrukuitvoer" },

    // Filter dialog
    { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Filter instellen" },
    { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Huidige gebruiker (*CURRENT)" },
    { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Alle gebruikers (*ALL)" },
    { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Selecteer gebruiker:" },
    { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Alle uitvoerwachtrijen (*ALL)" },
    { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Selecteer een bepaalde uitvoerwachtrij:" },
    { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Gebruiker" },
    { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Uitvoerwachtrij" },

    // Status messages
    { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Gespoolde bestanden worden opgehaald. %d tot nu toe. (%d geselecteerd)" },
    { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d gespoolde bestanden opgehaald (%d geselecteerd)" },
    { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Bladeren naar uitvoerwachtrij" },
    { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Systeemuitvoerwachtrijen" },
    { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Selecteer een uitvoerwachtrij." },
    { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Bekijken" },
    { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Downloaden" },
    { AcsMriKeys_splf.TASK_GUITEXT_DND, "Slepen met muis" },
  };

  /**
   * ListResourceBundle invokes this from its lookup code and keeps the resulting map. It therefore
   * runs at most once per bundle instance, and edits to m_contents after that first lookup are not
   * seen.
   */
  @Override
  public Object[][] getContents()
  {
    return m_contents;
  }
}
