/*
 * Supplies Norwegian message text for a console client as a java.util.ListResourceBundle. A fixed
 * table pairs key constants from CwbMriKeys_cwbopaoc with translated strings for dialogs, menu
 * hints, column headings and connection states. ResourceBundle lookup calls getContents, which
 * returns that table, and the base class turns it into a key map on first use. The _no suffix
 * follows the ResourceBundle naming rule for a locale whose language code is no, so getBundle can
 * pick this class for such a locale. Many values use java.util.Formatter positional placeholders
 * such as %1$s. Many also hold a two-character \\n marker rather than a real line break, so
 * formatting and line handling happen outside this class.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

@Copyright_no("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp.\nAll Rights Reserved.\n")
public class CwbmResource_cwbopaoc_no extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this once, on the first key lookup, and builds a HashMap from the
   * returned rows; later lookups read that map, so this method is not a per-lookup cost. If a key
   * is absent from the map, handleGetObject returns null. getObject and getString then try the
   * parent bundle and finally throw MissingResourceException, so a key left out here falls back
   * rather than failing at once.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself, not a copy, so every call hands out the same array instance.
    // Because the base class reads it only on first lookup, edits made to the array after that
    // point would not reach the cached map used by getString.
    return m_contents;
  }

  /**
   * Each row is a two-element {key, value} pair. The base class casts column 0 to String and keeps
   * column 1 as the value, so each key constant must be a String and neither entry may be null.
   * Otherwise the first lookup throws ClassCastException or NullPointerException. Row order has no
   * effect on lookup, but if two constants held the same string the later row would replace the
   * earlier one. Example: formatting IDS_COMM_ERROR_CONNECTING with "SYS1" and "8" gives
   * "...tilkoblingen til SYS1\nFeilkode: 8", where \n stays a backslash followed by n. Menu rows
   * take the form description\nshort label; for example, ID_MENU_DELETE ends in Slett.
   */
  private final Object m_contents[][] = {
      {CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Oppgi passord"},
      {CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s"},
      {
          CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR,
          "Det oppstod en kommunikasjonsfeil ved fors\u00F8k p\u00E5 \u00E5 kontrollere bruker-ID og passord for DST-p\u00E5logging. Vil du pr\u00F8ve p\u00E5 nytt?"},
      {
          CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE,
          "Bruker-IDen for DST eller passordet er ugyldig. Vil du pr\u00F8ve p\u00E5 nytt?"},
      {
          CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING,
          "Kommunikasjonsfeil under kontroll av tilkoblingen til %1$s\\nFeilkode: %2$s"},
      {CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Fullf\u00F8rt"},
      {CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Konfigurasjon"},
      {
          CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED,
          "Initialisering av Windows Sockets mislyktes."},
      {
          CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME,
          "Systemnavnet %1$s er allerede brukt."},
      {
          CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR,
          "Serviceportneradressen inneholder ett eller flere ugyldige tegn."},
      {
          CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT,
          "Serviceportneradressen er ugyldig. Adressen m\u00E5 best\u00E5 av fire tall, hvert p\u00E5 3 sifre i verdiomr\u00E5det 0 til 255 atskilt med punktum."},
      {
          CwbMriKeys_cwbopaoc.IDS_GATE1NULL,
          "Oppgi en serviceportneradresse."},
      {
          CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET,
          "Systemet %1$s lukket tilkoblingen."},
      {
          CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR,
          "Feil i arbeidsstasjonsprofilen %1$s for emulering. Emuleringssesjonen starter ikke."},
      {
          CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE,
          "Egenskaper for Operasjonskonsoll"},
      {
          CwbMriKeys_cwbopaoc.IDS_PW_INVALID,
          "Du har oppgitt et ugyldig passord.\\nOppgi et gyldig passord."},
      {CwbMriKeys_cwbopaoc.IDS_RCP, "Kontrollpanel"},
      {
          CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER,
          "PC-brukernavnet (%1$s) har ikke autorisasjon til \u00E5 endre, slette eller opprette Operasjonskonsoll-konfigurasjoner.  Kontakt PC-administratoren for \u00E5 f\u00E5 autorisasjon."},
      {CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Tilkobling"},
      {
          CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE,
          "Konfigurer IBM i Operasjonskonsoll"},
      {CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Konsoll"},
      {
          CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED,
          "Konsollsesjon ikke tilgjengelig %1$s.\\n%2$s"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Tilkoblet"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Tilkobler"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Kobler til p\u00E5 nytt"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Frakoblet"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Frakobler"},
      {
          CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR,
          "Enhetspassordet for serviceverkt\u00F8y for PCen og enhetspassordet for serviceverkt\u00F8y for systemet samsvarer ikke.\\nEnhets-IDen for serviceverkt\u00F8y %1$s er allerede i bruk, eller passordet m\u00E5 tilbakestilles p\u00E5 systemet.\\n\\n"},
      {CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Inaktiv"},
      {
          CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE,
          "Oppgi enhets-ID for serviceverkt\u00F8y"},
      {
          CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION,
          "Oppgi partisjonsnummeret."},
      {CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Status"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_CONNECT,
          "Kobler til den valgte Operasjonskonsoll-tilkoblingen.\\nTilkoble"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT,
          "Kobler fra den valgte Operasjonskonsoll-tilkoblingen.\\nFrakoble"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_DELETE,
          "Sletter den valgte tilkoblingen.\\nSlett"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE,
          "Viser systemkonsollen for den valgte tilkoblingen.\\nKonsoll"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_CPANEL,
          "Viser det fjerntliggende kontrollpanelet for den valgte tilkoblingen.\\nFjerntliggende kontrollpanel"},
      {CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Vis meldinger."},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW,
          "Konfigurer en ny Operasjonskonsoll-tilkobling.\\nNy(tt)"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER,
          "Finn n\u00E6rliggende systemer.\\nS\u00F8k etter"},
      {
          CwbMriKeys_cwbopaoc.ID_APP_EXIT,
          "Avslutt IBM i Operasjonskonsoll"},
      {CwbMriKeys_cwbopaoc.ID_HELP, "Vis Hjelp"},
      {
          CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE,
          "Fjerntliggende kontrollpanel - %1$s Partisjon %2$s"},
      {CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Partisjon"},
      {
          CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG,
          "Du har oppgitt et passord som er lengre enn tillatt.\\nOppgi et kortere passord.\\nVanligvis skal passordet v\u00E6re fra 6 til 128 tegn."},
      {
          CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT,
          "Du har oppgitt et passord som er kortere enn tillatt.\\nOppgi et lengre passord.\\nVanligvis skal passordet v\u00E6re fra 6 til 128 tegn."},
      {
          CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED,
          "Passordet for %1$s er utl\u00F8pt.\\nVil du endre passordet n\u00E5?"},
      {
          CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE,
          "Du har oppgitt et ugyldig passord.\\nBruker-IDen din blir deaktivert neste gang du oppgir et ugyldig passord.\\nOppgi et gyldig passord."},
      {
          CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED,
          "Du har oppgitt et passord som er brukt tidligere.\\nOppgi et nytt passord."},
      {
          CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION,
          "Venter p\u00E5 autorisasjon"},
      {
          CwbMriKeys_cwbopaoc.IDS_POWEROFF,
          "Dette fjerntliggende kontrollpanelet kan ikke brukes til \u00E5 starte systemet p\u00E5 nytt. Er du sikker p\u00E5 at du vil ta ned systemet?"},
      {
          CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID,
          "Inndatafeltet %1$s inneholder ugyldige data.\\nOppgi data som er gyldige for dette feltet."},
      {
          CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO,
          "Oppgi informasjon om grensesnitt"},
      {
          CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID,
          "Oppgi en enhets-ID for serviceverkt\u00F8y."},
      {
          CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME,
          "Oppgi et gyldig systemnavn."},
      {
          CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN,
          "Oppgi et gyldig serienummer for systemet."},
      {
          CwbMriKeys_cwbopaoc.IDS_IPINVCHAR,
          "TCP/IP-adressen inneholder ett eller flere ugyldige tegn."},
      {
          CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT,
          "TCP/IP-adressen er ugyldig. Adressen m\u00E5 best\u00E5 av fire tall, hvert p\u00E5 3 sifre i verdiomr\u00E5det 0 til 255 atskilt med punktum."},
      {
          CwbMriKeys_cwbopaoc.IDS_IPNULL,
          "Oppgi en TCP/IP-adresse."},
      {
          CwbMriKeys_cwbopaoc.IDS_LAN_TEXT,
          "\u00C9n eller flere PCer i et nettverk kan fungere, \u00E9n om gangen, som en konsoll for systemet eller en partisjon."},
      {
          CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW,
          "Bekreftelse av passord mislyktes.  Passordet og bekreftelsespassordet er ikke like.\\n\\nOppgi passordet p\u00E5 nytt."},
      {CwbMriKeys_cwbopaoc.IDS_NO, "Nei"},
      {
          CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW,
          "Du oppgav ikke noe passord.\\nOppgi et passord for \u00E5 beskytte enhets-IDen og passordet for serviceverkt\u00F8y for Operasjonskonsoll."},
      {
          CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE,
          "Tilkoblingskolonnen kan ikke flyttes eller skjules."},
      {CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Ikke tilgjengelig"},
      {
          CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR,
          "Delnettmasken inneholder ett eller flere ugyldige tegn."},
      {
          CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT,
          "Delnettmasken er ugyldig. Adressen m\u00E5 best\u00E5 av fire tall, hvert p\u00E5 3 sifre i verdiomr\u00E5det 0 til 255 atskilt med punktum."},
      {
          CwbMriKeys_cwbopaoc.IDS_SUBNETNULL,
          "Oppgi en delnettmaske."},
      {CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Oppgi servicevertsnavn"},
      {
          CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT,
          "Verdiene som blir oppgitt i vinduet Egenskaper, blir ikke brukt f\u00F8r neste tilkobling."},
      {
          CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION,
          "Tilkoblingen til systemet er ikke en sikker tilkobling."},
      {
          CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED,
          "Bruker-IDen %1$s er deaktivert.\\nKontakt systemadministratoren."},
      {
          CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID,
          "Du har oppgitt en ugyldig bruker-ID.\\nOppgi en gyldig bruker-ID."},
      {
          CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID,
          "Du har oppgitt en ugyldig lengde p\u00E5 bruker-IDen.\\nOppgi en gyldig bruker-ID."},
      {
          CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING,
          "Bruker-IDen eller passordet manglet. Oppgi en gyldig bruker-ID og passord."},
      {
          CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN,
          "Du har oppgitt en ukjent bruker-ID.\\nOppgi en gyldig bruker-ID."},
      {
          CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED,
          "Brukeren %1$s har ikke autorisasjon til \u00E5 utf\u00F8re denne operasjonen."},
      {
          CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD,
          "Passordet du har oppgitt som gjeldende passord, er ugyldig.\\nOppgi et gyldig passord."},
      {
          CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG,
          "Er du sikker p\u00E5 at du vil slette konfigurasjonen for %1$s?"},
      {
          CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE,
          "Er du sikker p\u00E5 at du vil slette SRC-historikkfilen for konfigurasjon %1$s?"},
      {
          CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE,
          "Fant ikke eller kunne ikke slette SRC-historikkfilen %1$s."},
      {
          CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR,
          "Enhets-IDen for serviceverkt\u00F8y %1$s er deaktivert."},
      {
          CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR,
          "Enhets-IDen for serviceverkt\u00F8y %1$s ble ikke funnet p\u00E5 systemet %2$s."},
      {CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Operasjonskonsoll"},
      {
          CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES,
          "Endre konfigurasjonen av en Operasjonskonsoll-tilkobling.\\nEgenskaper"},
      {
          CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON,
          "Fors\u00F8ker \u00E5 bruke passordet for tilgang og DST-passordet for alle valgte tilkoblinger."},
      {
          CwbMriKeys_cwbopaoc.ID_SRC_HISTORY,
          "Viser historikken for systemreferansekoder"},
      {
          CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT,
          "Viser advarsels- og bekreftelsesmeldinger"},
      {
          CwbMriKeys_cwbopaoc.ID_SRC_DELETE,
          "T\u00F8m SRC-historikkfilen for denne konfigurasjonen"},
      {
          CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY,
          "Vis all SRC-historikk fra den f\u00F8rste IPLen."},
      {
          CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK,
          "Hvis du dobbeltklikker p\u00E5 en konfigurasjon, blir utsnittet utvidet."},
      {
          CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK,
          "Hvis du dobbeltklikker p\u00E5 en konfigurasjon, blir det gjort fors\u00F8k p\u00E5 tilkobling."},
      {
          CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS,
          "Skjulte konfigurasjoner blir vist."},
      {
          CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON,
          "Bruk enkeltp\u00E5logging"},
      {CwbMriKeys_cwbopaoc.IDS_WELCOME, "Velkommen"},
      {CwbMriKeys_cwbopaoc.IDS_YES, "Ja"},
      {CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Skjul denne kolonnen"}
  };
}
