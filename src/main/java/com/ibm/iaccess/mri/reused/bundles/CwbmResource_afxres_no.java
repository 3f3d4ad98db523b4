/*
 * Supplies the Norwegian text for the afxres message keys as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for locales whose language code is no. All state is one table of key
 * and text pairs. ResourceBundle asks for that table through getContents when it first needs the
 * entries, turns it into a map, and serves every later getString or getObject call from the map.
 * Keys are constants from CwbMriKeys_afxres, and a key absent here is resolved through the parent
 * bundle. The public no-argument constructor lets the loader create the bundle reflectively.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/** This resource bundle contains the translatable strings for afxres. */
@Copyright_no("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class CwbmResource_afxres_no extends ListResourceBundle
{
  /** Constructor. */
  public CwbmResource_afxres_no()
  {
  }

  private final Object[][] m_contents = new Object[][] {
    {CwbMriKeys_afxres.AFX_IDS_OPENFILE, "\u00c5pne"},
    {CwbMriKeys_afxres.AFX_IDS_SAVEFILE, "Lagre som"},
    {CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "Alle filer (*.*)"},
    {CwbMriKeys_afxres.AFX_IDS_UNTITLED, "Uten tittel"},
    {CwbMriKeys_afxres.AFX_IDS_ABOUT, "Om %1$s\\205"},
    {CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION, "For lite minne."},
    {CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION, "Det ble gjort et fors\u00f8k p\u00e5 \u00e5 utf\u00f8re en ust\u00f8ttet operasjon."},
    {CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION, "En n\u00f8dvendig ressurs var ikke tilgjengelig."},
    {CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION, "Det oppstod en ukjent feil."},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME, "Ugyldig filnavn."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC, "Kunne ikke \u00e5pne dokumentet."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC, "Kunne ikke lagre dokumentet."},
    {CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE, "Lagre endringer i %1$s?"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC, "Kunne ikke opprette et tomt dokument."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE, "Filen er for stor til \u00e5 \u00e5pnes."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT, "Kunne ikke starte utskriftsjobben."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP, "Kunne ikke starte hjelpen."},
    {CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE, "Intern applikasjonsfeil."},
    {CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE, "Kommandoen mislyktes."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC, "Ikke nok minne til \u00e5 utf\u00f8re operasjonen."},
    {CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED, "Kan ikke lese egenskap bare for skriving."},
    {CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED, "Kan ikke skrive egenskap bare for lesing."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_DONE, "Det ble fjernet systemregisterposter og INI-filen (hvis det fantes en) ble slettet."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE, "Ikke alle systemregisterpostene (eller INI-filen) ble fjernet."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT, "Uventet filformat."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH, "%1$s\\nFinner ikke denne filen.\\nKontroller at du har oppgitt riktig bane og filnavn."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL, "M\u00e5lplatelageret er fullt."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ, "Kan ikke lese fra %1$s, den er \u00e5pnet av en annen bruker."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE, "Kan ikke skrive til %1$s, den er skrivebeskyttet eller \u00e5pnet av en annen bruker."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ, "Det oppstod en uforutsett feil under lesing av %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE, "Det oppstod en uforutsett feil under skriving til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT, "Oppgi et heltall."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL, "Oppgi et tall."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE, "Oppgi et heltall mellom %1$s og %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE, "Oppgi et tall mellom %1$s og %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE, "Ikke oppgi mer enn %1$s tegn."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON, "Velg en knapp."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE, "Oppgi et heltall mellom 0 og 255."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_UINT, "Oppgi et positivt heltall."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME, "Oppgi en dato og/eller et klokkeslett."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY, "Oppgi en valuta."},
    {CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE, "Ukjent type"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY, "%1$s\\nKan ikke registrere dokumentet.\\nDokumentet kan v\u00e6re \u00e5pent allerede."},
    {CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE, "Ingen feilmelding er tilgjengelig."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NONE, "Det oppstod ikke en feil."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC, "Det oppstod en ukjent feil under fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND, "%1$s ble ikke funnet."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH, "%1$s inneholder en ugyldig bane."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN, "%1$s kunne ikke \u00e5pnes fordi det er for mange \u00e5pne filer."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED, "Du ble nektet tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE, "Det ble knyttet en ugyldig filreferanse til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT, "Kunne ikke fjerne %1$s fordi det er den gjeldende katalogen."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL, "Kunne ikke opprette %1$s fordi katalogen er full."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK, "S\u00f8ket mislyktes p\u00e5 %1$s"},
    {CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO, "Det ble rapportert en I/U-feil under fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_SHARING, "Det oppstod et brudd p\u00e5 fildelingsreglene under fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING, "Det oppstod et brudd p\u00e5 l\u00e5sereglene under fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL, "Fullt lager under fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_EOF, "Det ble gjort et fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s etter filslutten."},
    {CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE, "en fil uten navn."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_NONE, "Det oppstod ikke en feil."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC, "Det oppstod en ukjent feil under fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY, "Det ble fors\u00f8kt \u00e5 skrive til %1$s, som det leses fra."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE, "Det ble gjort et fors\u00f8k p\u00e5 \u00e5 f\u00e5 tilgang til %1$s etter filslutten."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY, "Det ble fors\u00f8kt lest fra %1$s, som det skrives til."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX, "%1$s har et ugyldig format."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS, "%1$s inneholdt et uventet objekt."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA, "%1$s inneholder et ugyldig skjema."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD, "Kan ikke laste inn postsystemst\u00f8tten."},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL, "Ugyldig DLL-fil for postsystem."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND, "Meldingen ble ikke sendt."},
    {CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS, "bildepunkter"},
  };

  /** Returns the contents. Called by ResourceBundle. */
  @Override
  public Object[][] getContents()
  {
    // Hands back the same array object on every call instead of a copy. ListResourceBundle calls
    // this once, when its lookup map is first needed, and keeps only the map it builds, so later
    // edits to the array have no effect on lookups. A key missing from the map makes
    // handleGetObject return null, and ResourceBundle then searches the parent bundle. It throws
    // MissingResourceException only when no bundle in the chain holds the key. Because the table
    // is an instance field set by its initializer, each bundle object owns a separate array.
    return m_contents;
  }
}
