/*
 * Supplies Danish text for the sign-on and password messages, both the numbered CWBSY errors and
 * the dialog titles, prompts and CWBLOGON help lines, as a java.util.ListResourceBundle. The only
 * state is one constant two-column table pairing each key constant from CwbMriKeys_cwbsymsg with
 * its localized string. The only entry point is getContents(), which hands that table to the
 * ListResourceBundle machinery. Lookups by key are then answered from the table. By the standard
 * bundle naming rule, the _da suffix makes ResourceBundle.getBundle choose this class for a Danish
 * locale under the base name CwbmResource_cwbsymsg.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

/**
 * The class adds no lookup logic of its own and relies entirely on the ListResourceBundle
 * contract. It must stay public with a public no-argument constructor, here the implicit one, so
 * that ResourceBundle.getBundle can instantiate it by reflection. Adding a message means adding a
 * row to the table below under a key that exists in CwbMriKeys_cwbsymsg.
 */
@Copyright_da(
 "Licensed Materials - Property of IBM\n" +
 "5733-XJ1\n" +
 "(C) Copyright IBM Corp. 2012, 2014.\n" +
 "All Rights Reserved.\n" +
 "US Government Users Restricted Rights - Use, duplication or disclosure " +
 "restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class CwbmResource_cwbsymsg_da extends ListResourceBundle {
  /**
   * Each row is {key, text}. ListResourceBundle casts column zero to String, so each key constant
   * must be a String, and a null key or value fails with NullPointerException when the table is
   * first loaded. If a key appears twice, the later row wins in the lookup map. Placeholders use
   * java.util.Formatter positional syntax, where %N$s is the Nth argument, so a translation can
   * reorder arguments without changing callers. For example, formatting the PASSWORD_TO_EXPIRE
   * text with USER1, SYS1 and 7 gives "…for bruger USER1 på system SYS1 udløber om 7 dage".
   * Trailing spaces inside some strings are part of the text and come back unchanged. The
   * LOGON_HELP rows are fragments of one usage text. Read in key-number order they rebuild the
   * layout, because continuation rows are indented to line up under the option description above
   * them.
   */
  private final Object[][] m_contents = new Object[][] {

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, "CWBSY0001 - Bruger %1$s på system %2$s findes ikke"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD, "CWBSY0002 - Kodeordet for bruger %1$s på system %2$s er forkert "},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, "CWBSY0003 - Kodeordet for bruger %1$s på system %2$s er udløbet"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, "CWBSY0011 - Bruger %1$s på system %2$s er blevet deaktiveret"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL, "CWBSY0255 - Det nye kodeord og bekræftelseskodeordet er ikke ens"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, "CWBSY0257 - Det nye kodeord overskrider den tilladte maksimumslængde"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, "CWBSY0258 - Det nye kodeord er kortere end den tilladte minimumslængde"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, "CWBSY0259 - Det nye kodeord indeholder et tegn, som bruges mere end én gang"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, "CWBSY0260 - Det nye kodeord indeholder to tal ved siden af hinanden"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS,
      "CWBSY0261 - Det nye kodeord indeholder flere på hinanden følgende ens tegn"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, "CWBSY0262 - Det nye kodeord svarer til et tidligere brugt kodeord"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR, "CWBSY0263 - Det nye kodeord benytter et ugyldigt tegn"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, "CWBSY0264 - Det nye kodeord skal indeholde et tal"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD, "CWBSY0266 - Det nye kodeord svarer til det gamle på mere end én position"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED, "CWBSY0267 - Det nye kodeord er ikke tilladt"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, "CWBSY0268 - Bruger-id'en indgår i det nye kodeord"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD, "CWBSY0270 - Brugerprofilen deaktiveres, næste gang der benyttes et ugyldigt kodeord"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, "CWBSY0271 - Der er intet kodeord (*NONE) knyttet til brugerprofilen"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, "CWBSY0272 - Det nye kodeord er afvist af programmet til godkendelse af kodeord (QPWDVLDPGM)"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED, "CWBSY0273 - Kodeordsskift er ikke tilladt på dette tidspunkt"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, "CWBSY0274 - Kodeordsværdien er ugyldig"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED, "CWBSY1000 - Kommunikationsfejl under kontrol af sikkerhedsoplysninger på system %1$s "},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 - Server-exit-programmet har afvist bruger %1$s på system %2$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME, "CWBSY1003 - Systemnavnet er ugyldigt - %1$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR, "CWBSY1004 - Der er opstået en intern fejl"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY, "CWBSY1005 - Feltet til bruger-id må ikke være tomt"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID, "CWBSY1006 - Bruger-id'en er ugyldig"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, "CWBSY1007 - Kodeordet er ugyldigt"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 - Generel sikkerhedsfejl - returkode=%1$s "},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, "CWBSY1009 - Fejl opstået i server-exit-program - returkode=%1$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE, "CWBSY1010 - Kodeordet for bruger %1$s på system %2$s udløber om %3$s dage"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL, "CWBSY1040 - Windows-logonlegitimation er ikke tilgængelig"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND, "CWBSY1011 - Kerberos-klientlegitimation er ikke fundet"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND, "CWBSY1012 - Kerberos-servicehovednavn ikke fundet for system %1$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED, "CWBSY1013 - Kerberos-serveren kan ikke kontaktes"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST, "CWBSY1014 - Kerberos-validering understøttes ikke på system %1$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE, "CWBSY1015 - Kerberos er ikke tilgængelig i denne version af styresystemet"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED, "CWBSY1016 - Kerberos-serveren er ikke konfigureret eller kan ikke kontaktes fra system %1$s "},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, "CWBSY1017 - Kerberos-legitimation ugyldig på system %1$s, returkode=%2$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, "CWBSY1018 - Kerberos-legitimation kan ikke konverteres til bruger på system %1$s, returkode=%2$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS, "CWBSY1019 - Kerberos-legitimation er konverteret til bruger %1$s på system %2$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, "CWBSY1030 - Profil-token ugyldig på system %1$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, "CWBSY1031 - Der er genereret det maksimale antal profil-token for system %1$s "},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, "CWBSY1032 - Profil-token kan ikke genereres igen på system %1$s"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS, "CWBSY0003 - Kodeordet for bruger %1$s på system %2$s er blevet ændret"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR, "IBM i-kodeordet er ændret for %1$s "},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE, "Kodeordet er ikke skiftet for %1$s bruger %2$s på grund af følgende fejl:"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION, "Vil du ændre kodeord nu?"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE, "Logon på IBM i"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE, "Skift kodeord til IBM i"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE, "Logonfunktion"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS, "Bruger-id og kodeord er gemt i cachen til IBM i Access til Windows"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - Bruger-id-parameter er ikke angivet"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - Kodeordsparameteren er ikke angivet"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1, "Sådan tilføjer du indgange i IBM i Access til Windows-cachen:"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2, "CWBLOGON systemnavn /u brugerid /p kodeord"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3, "  systemnavn  - angiver det IBM i-system, oplysninger om bruger-id og"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4, "                kodeord skal gemmes for."},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5, "  /u brugerid - angiver den bruger-id, der skal gemmes i IBM i Access"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6, "                til Windows-kodeordscachen."},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7, "  /p kodeord  - angiver det kodeord, der skal knyttes til bruger-id'en."},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8, " Sæt kodeordet i dobbelte anførselstegn, hvis"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9, "                det indeholder ordmellemrum."},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10, "Du fjerner indgange fra IBM i Access til Windows-cachen vha. et af følgende:"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11, "CWBLOGON systemnavn /u brugerid /c"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12, "CWBLOGON systemnavn /c"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13, "CWBLOGON /c"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14, "  /c - angiver, at indgange skal fjernes fra IBM i Access til Windows-kodeordscachen."},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15, "       Hvis du ikke angiver en bruger-id, bliver alle bruger-id'er for den pågældende"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16, "       system. Hvis du ikke angiver noget systemnavn, bliver alle indgange fjernet."},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO, "Oplysninger om netværksudbydere vises"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO, "Oplysninger om bruger-id og kodeord er fjernet fra IBM i Access til Windows-cachen"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION, "Vil du angive en anden bruger-id nu?"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION, "Vil du angive et andet kodeord nu?"},

  {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING, "I kodeord skal store og små bogstaver gengives nøjagtigt."},

  };

  /**
   * ListResourceBundle calls this when it first needs the lookup table and copies the rows into
   * its own key-to-value map. After that, getString and getObject answer from that map rather than
   * from this array.
   */
  @Override
  public Object[][] getContents() {
    // The same array instance is returned on every call, not a copy. Any change to its rows would
    // be seen by any later call to getContents(). Lookups already answered from the copied map
    // would not see the change.
    return m_contents;
  }
}
