/*
 * Supplies the Polish text for the 5250 emulator component as a ListResourceBundle, pairing each
 * AcsMriKeys_hod constant with its translated string in the m_contents table.
 * ResourceBundle.getBundle picks this class by the _pl suffix on the base name when a Polish
 * locale is asked for, and any key not found here is looked up in the parent bundle instead. The
 * rows cover a console window title, help lines for command-line arguments, names of the emulator,
 * session manager and PCSAPI tasks, and longer help pages. The CONSOLE_SESSION value holds the
 * positional specifier %1$s, so formatting it with java.util.Formatter and a system name such as
 * SYS1 yields "Konsola: SYS1". Values that begin with <html> rely on the component that shows them
 * rendering HTML, using <b>, <p> and <ul> tags for emphasis, paragraphs and lists.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The resource class contains all translatable strings of the attached component.
 *
 */
@Copyright_pl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_pl extends ListResourceBundle
{




  // resource data
  private final Object m_contents[][] = {
  {AcsMriKeys_hod.CONSOLE_SESSION, "Konsola: %1$s"},
  {AcsMriKeys_hod.CLARG_HEIGHT, "początkowa wysokość okna emulatora"},
  {AcsMriKeys_hod.CLARG_KERBEROS, "Użyj protokołu Kerberos"},
  {AcsMriKeys_hod.CLARG_NOSAVE, "nie zapisuj ustawień przy wyjściu"},
  {AcsMriKeys_hod.CLARG_PORT, "numer portu"},
  {AcsMriKeys_hod.CLARG_PROMPT, "wymuś wyświetlenie okna dialogowego konfiguracji"},
  {AcsMriKeys_hod.CLARG_SESSION_ID, "ID sesji (dowolna litera angielskiego alfabetu)"},
  {AcsMriKeys_hod.CLARG_SSL, "połącz przy użyciu gniazd chronionych"},
  {AcsMriKeys_hod.CLARG_SSO, "pomiń ekran logowania"},
  {AcsMriKeys_hod.CLARG_SYSTEM, "nazwa DNS lub adres IP"},
  {AcsMriKeys_hod.CLARG_TITLE, "nazwa sesji"},
  {AcsMriKeys_hod.CLARG_WIDE, "użyj szerokiego ekranu (27x132)"},
  {AcsMriKeys_hod.CLARG_WIDTH, "początkowa szerokość okna emulatora"},
  {AcsMriKeys_hod.CLARG_XPOS, "współrzędna X początkowego położenia okna emulatora"},
  {AcsMriKeys_hod.CLARG_YPOS, "współrzędna Y początkowego położenia okna emulatora"},
  {AcsMriKeys_hod.DISPLAY_SESSION, "Sesja terminala 5250"},
  {AcsMriKeys_hod.LAUNCH_EMULATOR, "Emulator 5250"},
  {AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, "<html><b>Emulator 5250</b> uruchamia sesję terminala 5250 dla wybranego systemu.  Jeśli dla wybranego systemu istnieje profil sesji terminala 5250, profil ten jest używany podczas uruchamiania sesji terminala. W przeciwnym razie używany jest domyślny profil sesji terminala.<p>Po zakończeniu sesji terminala 5250, jeśli nie istnieje profil dla systemu, zostanie wyświetlone zapytanie o zapisanie bieżących ustawień sesji terminala w profilu sesji terminala 5250. Zapisany profil sesji terminala zostanie użyty przy następnym uruchomieniu sesji terminala 5250 dla systemu.  Zapisanym profilem sesji terminala 5250 można zarządzać przy użyciu zadania <b>Menedżer sesji 5250</b> dostępnego w ramach węzła zadań <b>Zarządzanie</b>.<p>To zadanie wymaga konfiguracji systemu.  Aby dodać lub zmienić konfigurację systemu, należy wybrać zadanie <b>Konfiguracje systemu</b> dostępne w ramach węzła zadań <b>Zarządzanie</b>.</html>"},
  {AcsMriKeys_hod.SESSION_MANAGER, "Menedżer sesji 5250"},
  {AcsMriKeys_hod.SESSION_MANAGER_HELP, "<html><b>Menedżer sesji 5250</b> udostępnia interfejs umożliwiający tworzenie sesji emulatora drukarki i terminala systemu IBM i oraz zarządzanie nimi.  <b>Menedżer sesji 5250</b> obsługuje następujące funkcje: <ul><li>Tworzenie nowych profili sesji terminala 5250.</li><li>Tworzenie nowych profili sesji drukarki 5250.</li><li>Tworzenie lub edytowanie plików wsadowych wielu sesji.</li><li>Uruchamianie sesji emulacji terminala lub drukarki przy użyciu istniejących profili sesji.</li><li>Wyświetlanie wszystkich aktywnych sesji emulatora drukarki i terminala 5250.</li><li>Importowanie profili sesji z programu IBM Personal Communications (*.ws).</li></ul><p><b>Menedżer sesji 5250</b> służy do zarządzania sesjami emulatora drukarki i terminala 5250 oraz profilami sesji.</html>"},
  {AcsMriKeys_hod.PCS_HELP, "Udostępnia metodę wstępnej inicjalizacji środowiska emulatora, dzięki czemu sesje uruchomione przy użyciu interfejsu PCSAPI mogą być uruchamiane bez wcześniejszego uruchomienia menedżera sesji 5250."},
  {AcsMriKeys_hod.PCS_NAME, "Moduł obsługi interfejsu PCSAPI 5250"},
  };



  /**
   * The resource data.
   *
   * @return resource data as key/value pairs
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and copies each row into its own map,
    // taking column zero as the key and column one as the value. Every key must be a String, and a
    // null key or value makes loading fail with a NullPointerException. If a key appears twice,
    // the later row replaces the earlier one. To add a string, add a row with a new key constant
    // here and matching rows in the Portuguese bundles, which use the same keys.
    return m_contents;
  }

}
