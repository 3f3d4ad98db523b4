/*
 * Supplies the Czech text for the emulator's console label, the help lines for its command-line
 * arguments, and the names and HTML help of its tasks. It does this as a ListResourceBundle.
 * Because the class name ends in the suffix cs, ResourceBundle.getBundle picks it for a Czech
 * locale. Any key absent here is looked up in the parent bundle that getBundle chains in. The base
 * class calls getContents and builds its own lookup table from the returned rows, so every entry
 * has to be present when the object is constructed.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The notice is made of string literals joined with +, which the compiler folds into one constant.
 * Annotation element values must be constants, so a non-constant piece would not compile.
 */
@Copyright_cs(value = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
		+ "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_cs extends ListResourceBundle
{
  private final Object[][] m_contents =
  {
      { AcsMriKeys_hod.CONSOLE_SESSION, "Konzola: %1$s" },
      { AcsMriKeys_hod.CLARG_HEIGHT, "po\u010dáte\u010dní výška okna emulátoru" },
      { AcsMriKeys_hod.CLARG_KERBEROS, "Použít kerberos" },
      { AcsMriKeys_hod.CLARG_NOSAVE, "neukládat nastavení p\u0159i ukon\u010den\u00ed" },
      { AcsMriKeys_hod.CLARG_PORT, "\u010díslo portu" },
      { AcsMriKeys_hod.CLARG_PROMPT, "vynutit zobrazení dialogového okna konfigurace" },
      { AcsMriKeys_hod.CLARG_SESSION_ID, "ID relace (jakékoli písmeno anglické abecedy)" },
      { AcsMriKeys_hod.CLARG_SSL, "p\u0159ipojit pomocí zabezpe\u010den\u00fdch soket\u016f" },
      { AcsMriKeys_hod.CLARG_SSO, "obejít p\u0159ihlašovací obrazovku" },
      { AcsMriKeys_hod.CLARG_SYSTEM, "název DNS nebo adresa IP" },
      { AcsMriKeys_hod.CLARG_TITLE, "název relace" },
      { AcsMriKeys_hod.CLARG_WIDE, "použít velikost širokoúhlé obrazovky (27x132)" },
      { AcsMriKeys_hod.CLARG_WIDTH, "počáteční šířka okna emulátoru" },
      { AcsMriKeys_hod.CLARG_XPOS, "počáteční souřadnice x umístění okna emulátoru" },
      { AcsMriKeys_hod.CLARG_YPOS, "počáteční souřadnice y umístění okna emulátoru" },
      { AcsMriKeys_hod.DISPLAY_SESSION, "Relace obrazovky 5250" },
      { AcsMriKeys_hod.LAUNCH_EMULATOR, "Emulátor 5250" },
      { AcsMriKeys_hod.LAUNCH_EMULATOR_HELP,
          "<html><b>Emulátor 5250</b> spustí relaci obrazovky 5250 pro vybraný systém. Pokud pro zvolený systém existuje profil relace obrazovky 5250, je použit při spuštění relace obrazovky; jinak je použit výchozí profil relace obrazovky."
              + "<p>Když je relace obrazovky 5250 ukončena, pokud pro systém neexistuje profil, jste vyzváni k uložení aktuálních nastavení relace obrazovky do profilu relace obrazovky 5250. Uložený profil relace obrazovky bude použit při dalším spuštění relace obrazovky 5250 pro systém. "
              + "Uložený profil relace obrazovky 5250 lze spravovat pomocí volby <b>Správce relací 5250</b> z úloh <b>Správa</b>."
              + "<p>Tato úloha požaduje konfiguraci systému. Chcete-li přidat nebo změnit konfiguraci systému, vyberte z úloh <b>Správa</b> volbu <b>Konfigurace systému</b>.</html>" },
      { AcsMriKeys_hod.SESSION_MANAGER, "Správce relací 5250" },
      { AcsMriKeys_hod.SESSION_MANAGER_HELP,
          "<html><b>Správce relací 5250</b> poskytuje rozhraní pro vytvo\u0159en\u00ed a správu relací emulátoru obrazovky a tiskárny systému IBM i. "
              + "<b>Správce relací 5250</b> podporuje:" + "<ul>" + "<li>vytvá\u0159en\u00ed nových profilů relace obrazovky 5250</li>"
              + "<li>vytvá\u0159en\u00ed nových profilů relace tiskárny 5250</li>"
              + "<li>vytvá\u0159en\u00ed nebo úpravu více dávkových souborů relace</li>"
              + "<li>spuštění relace emulace obrazovky nebo tiskárny pomocí existujících profilů relací</li>"
              + "<li>zobrazení aktivních relací obrazovky a tiskárny 5250</li>"
              + "<li>importování profilů relací z produktu IBM Personal Communications (*.ws)</li>"
              + "</ul>"
              + "<p><b>Správce relací 5250</b> použijte ke správ\u011b relací a profilů relací emulátoru obrazovky a tiskárny 5250.</html>" },
      { AcsMriKeys_hod.PCS_HELP,
          "Poskytuje zp\u016fsob p\u0159edb\u011b\u017en\u00e9 inicializace prost\u0159edí emulátoru, tak\u017ee relace zahájené pomocí rozhraní PCSAPI mohou b\u00fdt spušt\u011bny bez p\u0159edchozího spuštění Správce relací 5250." },
      { AcsMriKeys_hod.PCS_NAME, "Aktivátor PCSAPI 5250" },
  };

  /**
   * Invoked by ListResourceBundle when it first needs to resolve a key, not by code calling
   * getString.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the field itself rather than a copy. The base class reads it to fill its table, so
    // these rows are exactly the entries the bundle serves.
    return m_contents;
  }
}
