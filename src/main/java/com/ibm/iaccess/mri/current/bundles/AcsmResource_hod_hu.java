/*
 * Provides the Hungarian texts for the AcsMriKeys_hod keys, mirroring the _fi and _fr bundles, as
 * a ListResourceBundle whose table comes from getContents. ResourceBundle.getBundle loads this
 * class for a Hungarian locale by its _hu suffix. The first lookup builds a map from m_contents,
 * and every later getString or getObject call reads that map. Keys missing here fall through to a
 * parent bundle if one exists; otherwise MissingResourceException is thrown.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

@Copyright_hu(
  "Licensed Materials - Property of Example Vendor Ltd.\n" + 
  "5733-XJ1\n" + 
  "(C) Copyright Example Vendor Ltd. 2012, 2014.\n" + 
  "All Rights Reserved.\n" + 
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n") 
public class AcsmResource_hod_hu extends ListResourceBundle {

  //@formatter:off
  private final Object[][] m_contents = {
      
      { AcsMriKeys_hod.CONSOLE_SESSION                               , "Konzol: %1$s" }, 
      { AcsMriKeys_hod.CLARG_HEIGHT                              , "emul\u00e1torablak kezdeti magass\u00e1ga" }, 
      { AcsMriKeys_hod.CLARG_KERBEROS                              , "kerberos használata" }, 
      { AcsMriKeys_hod.CLARG_NOSAVE                              , "beállítások nem kerülnek mentésre kilépéskor" }, 
      { AcsMriKeys_hod.CLARG_PORT                              , "port száma" }, 
      { AcsMriKeys_hod.CLARG_PROMPT                              , "beállítási párbeszédablak megjelenítésének kényszerítése" }, 
      { AcsMriKeys_hod.CLARG_SESSION_ID                              , "szekcióazonosító (az Angol ábécé bármely betűje)" }, 
      { AcsMriKeys_hod.CLARG_SSL                              , "csatlakozás biztonságos kapcsolaton" }, 
      { AcsMriKeys_hod.CLARG_SSO                              , "bejelentkezési képernyő kihagyása" }, 
      { AcsMriKeys_hod.CLARG_SYSTEM                              , "DNS név vagy IP cím" }, 
      { AcsMriKeys_hod.CLARG_TITLE                                 , "szekciónév" }, 
      { AcsMriKeys_hod.CLARG_WIDE                              , "széles képernyőméret (27x132) használata" }, 
      { AcsMriKeys_hod.CLARG_WIDTH                              , "emulátorablak kezdeti szélessége" }, 
      { AcsMriKeys_hod.CLARG_XPOS                              , "emulátorablak kezdeti X koordinátája magassága" }, 
      { AcsMriKeys_hod.CLARG_YPOS                              , "emulátorablak kezdeti Y koordinátája magassága" }, 

      // 5250 képernyőszekció
      { AcsMriKeys_hod.DISPLAY_SESSION                              , "5250 képernyőszekció" }, 

      // Display 5250 emulator task
      { AcsMriKeys_hod.LAUNCH_EMULATOR                                 , "5250 emulátor" }, 
      // Display 5250 emulator task description
      { AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, 
        "<html>" 
        + "Az <b>5250 emulátor</b> elindít egy "
        + "5250 képernyőszekciót a kijelölt rendszeren. "
        + " Ha a kijelölt rendszerhez már létezik "
        + "5250 képernyőszekció-profil, akkor ez "
        + "a profil kerül felhasználásra a képernyőszekció indításakor. "
        + "Ha nem, akkor egy alapértelmezett profil lesz "
        + "használva.<p>Ha a rendszerhez nem létezik profil, "
        + "akkor az 5250 képernyőszekció befejezésekor lehetősége van a "
        + "képernyőszekció aktuális beállításainak 5250 képernyőszekció-profilba mentésére. "
        + "A mentett képernyőszekció-profil kerül felhasználásra, ha "
        + "ismét 5250 képernyőszekciót indít a rendszeren.  A "
        + "mentett 5250 képernyőszekció-profilok a <b>Kezelés</b> "
        + "feladatok <b>5250 szekciókezelő</b> feladatával kezelhetők.<p>A "
        + "feladat rendszerkonfigurációt igényel.  Rendszerkonfiguráció "
        + "hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok "
        + "<b>Rendszerkonfigurációk</b> elemét.</html>" }, 
      // 5250 session manager
      { AcsMriKeys_hod.SESSION_MANAGER                                , "5250 szekciókezelő" }, 
      { AcsMriKeys_hod.SESSION_MANAGER_HELP, 
        "<html>" 
        + "Az <b>5250 szekciókezelő</b>"
        + " funkció IBM i képernyő- és nyomtatóemulációs szekciók "
        + "létrehozását és kezelését teszi lehetővé.  Az <b>5250 "
        + "szekciókezelő</b> az alábbi funkciókat támogatja:"
        + "<ul><li>5250 képernyőszekció-profilok "
        + "létrehozása</li><li>5250 nyomtatószekció-profilok "
        + "létrehozása</li><li>több szekciót tartalmazó kötegfájlok "
        + "létrehozása és szerkesztése</li><li>képernyő- és nyomtatóemulációs "
        + "szekció indítása meglévő szekcióprofilokkal</li><li>összes "
        + "aktív 5250 képernyő- és nyomtatóemulációs "
        + "szekció megjelenítése</li><li>szekcióprofilok "
        + "importálása az IBM Personal Communications "
        + "termékből (*.ws)</li></ul><p>Az <b>5250 szekciókezelővel</b> "
        + "felügyelheti az 5250 képernyő- és nyomtatóemulációs "
        + "szekciók profiljait.</html>" }, 

      // 5250 Pcs Help.
      { AcsMriKeys_hod.PCS_HELP,  "A segítségével végrehajtható az emulátorkörnyezet előzetes inicializálása, így a PCSAPI felület használatával indított szekciók elindíthatók anélkül, hogy el kellene előbb indítani az 5250-es szekciókezelőt."}, 
      // 5250 Pcs Name.
      { AcsMriKeys_hod.PCS_NAME,  "5250 PCSAPI engedélyező"}, 
  };
  //@formatter:on

  @Override
  protected Object[][] getContents() {
    // Returns the m_contents array itself. ListResourceBundle consumes it once when building its
    // lookup map, so later edits to the array are not seen by lookups. The two help values are
    // HTML built by compile-time concatenation, and their <b>, <p>, <ul> and <li> tags give bold
    // names, paragraphs and a bullet list when shown by a component that renders HTML.
    return m_contents;
  }
}
