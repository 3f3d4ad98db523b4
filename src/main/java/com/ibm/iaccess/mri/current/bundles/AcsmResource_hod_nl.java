/*
 * Holds the Dutch translations for the same key set, as a ListResourceBundle that
 * ResourceBundle.getBundle picks for a Dutch locale through the _nl class-name suffix. Its only
 * state is one fixed table, built when the bundle is instantiated. getContents hands that table to
 * the base class, which turns it into a key-to-text map on first lookup and answers later
 * getString calls from that map.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The annotation only carries the licence notice as concatenated literals, and nothing in this
 * class reads it.
 */
@Copyright_nl ("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_nl extends ListResourceBundle
{

  // Returns the table rather than building it, so the base class sees the rows exactly as
  // declared. If a key appears twice, the later row replaces the earlier one when the map is
  // filled.
  @Override
protected Object[][] getContents()
  {
    // The same array object comes back on every call, since the field is assigned once at
    // construction.
    return m_contents;
  }

  // Rows are {key, text} pairs, and their order does not matter for lookup. The %1$s in the
  // console entry must survive translation, or its argument will not appear. The HTML help strings
  // must keep their tags, <p> breaks and <ul> lists. Any key left out here is resolved from a less
  // specific bundle instead.
  private final Object m_contents[][] = new Object[][]
  {
      { AcsMriKeys_hod.CONSOLE_SESSION, "Console: %1$s" },
      { AcsMriKeys_hod.CLARG_HEIGHT, "beginhoogte van het emulatievenster" },
      { AcsMriKeys_hod.CLARG_KERBEROS, "Kerberos gebruiken" },
      { AcsMriKeys_hod.CLARG_NOSAVE, "instellingen niet opslaan bij afsluiten" },
      { AcsMriKeys_hod.CLARG_PORT, "poortnummer" },
      { AcsMriKeys_hod.CLARG_PROMPT, "configuratievenster verplicht afbeelden" },
      { AcsMriKeys_hod.CLARG_SESSION_ID, "sessie-ID (een letter uit het Engelse alfabet)" },
      { AcsMriKeys_hod.CLARG_SSL, "verbinden met behulp van beveiligde sockets" },
      { AcsMriKeys_hod.CLARG_SSO, "aanmeldingsscherm overslaan" },
      { AcsMriKeys_hod.CLARG_SYSTEM, "een DNS-naam of IP-adres" },
      { AcsMriKeys_hod.CLARG_TITLE, "sessienaam" },
      { AcsMriKeys_hod.CLARG_WIDE, "gebruik een breed scherm (27x132)" },
      { AcsMriKeys_hod.CLARG_WIDTH, "beginbreedte van het emulatievenster" },
      { AcsMriKeys_hod.CLARG_XPOS, "aanvankelijke x-coördinaat van het emulatievenster" },
      { AcsMriKeys_hod.CLARG_YPOS, "aanvankelijke y-coördinaat van het emulatievenster" },

      { AcsMriKeys_hod.DISPLAY_SESSION, "5250-beeldstationsessie" },
      { AcsMriKeys_hod.LAUNCH_EMULATOR, "5250-emulator" },
      { AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, "<html>De <b>5250-Emulator</b> start een 5250-beeldstationsessie voor het geselecteerde systeem.  Als er een profiel voor een 5250-beeldstationsessie bestaat voor het geselecteerde systeem, wordt dit profiel gebruikt wanneer de beeldstationsessie wordt gestart. Als een dergelijk profiel niet bestaat, wordt er een standaardprofiel voor de beeldstationsessie gebruikt.<p>Wanneer een 5250-beeldstationsessie wordt afgesloten en er geen profile bestaat voor het systeem, wordt u gevraagd of u de huidige instellingen van de beeldstationsessie wilt opslaan in een profiel  voor een 5250-beeldstationsessie. Het opgeslagen beeldstationsessieprofiel wordt dan gebruikt wanneer er een volgende keer een 5250-beeldstationsessie op het systeem wordt gestart.  Het opgeslagen 5250-beeldstationsessieprofiel kan worden beheerd via <b>5250-Sessiebeheer</b> uit de <b>beheertaken</b>.<p>Voor deze taak is een systeemconfiguratie vereist.  Als u een systeemconfiguratie wilt toevoegen of wijzigen, kiest u <b>Systeemconfiguraties</b> uit de <b>beheertaken</b>.</html>" },
      { AcsMriKeys_hod.SESSION_MANAGER, "5250-Sessiebeheer" },
      { AcsMriKeys_hod.SESSION_MANAGER_HELP, "<html><b>5250-Sessiebeheer</b> biedt een interface om beeldstation- en printeremulatiesessies van IBM i te beheren.  <b>5250-Sessiebeheer</b> ondersteunt:<ul><li>maken van nieuwe profielen voor 5250 beeldstationsessies</li><li>maken van nieuwe profielen voor 5250-printersessies</li><li>maken of bewerken van batchbestanden voor meerdere sessies</li><li>starten van een beeldstation- of printeremulatiesessie met behulp van bestaande sessieprofielen</li><li>bekijken van alle actieve 5250 beeldstation- en printeremulatiesessies</li><li>importeren van sessieprofielen van IBM Personal Communications (*.ws)</li></ul><p>Gebruik <b>5250-Sessiebeheer</b> om uw 5250 beeldstation- en printeremulatiesessies en sessieprofielen te beheren.</html>" },
      { AcsMriKeys_hod.PCS_HELP, "Hiermee kunt u de emulatoromgeving vooraf initialiseren zodat voor sessies die met de PCSAPI-interface gestart worden, niet eerst de 5250 Session Manager gestart hoeft te worden." },
      { AcsMriKeys_hod.PCS_NAME, "Activeringsprogramma voor 5250 PCSAPI" }
  };

}
