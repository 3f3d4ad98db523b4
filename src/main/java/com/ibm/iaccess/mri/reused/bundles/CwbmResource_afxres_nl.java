/*
 * Supplies the Dutch text for the afxres message keys as a ListResourceBundle, so
 * ResourceBundle.getBundle can return it when the requested locale's language is nl. The class
 * keeps one table of key and text pairs and nothing else. ResourceBundle calls getContents the
 * first time it needs the entries, copies them into its own map, and answers getString and
 * getObject from that map. Keys are constants from CwbMriKeys_afxres, and a key absent from this
 * table is looked up in the parent bundle. The loader builds the bundle through the public
 * no-argument constructor, so no other call order is required.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/** This resource bundle contains the translatable strings for afxres. */
@Copyright_nl("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class CwbmResource_afxres_nl extends ListResourceBundle
{
  /** Constructor. */
  public CwbmResource_afxres_nl()
  {
  }

  /**
   * Each row is one key followed by its Dutch text. When the map is built, ListResourceBundle
   * casts every key to String, throws NullPointerException if a key or a text is null, and lets a
   * later row replace an earlier one with the same key. Placeholders such as %1$s and %2$s use
   * java.util.Formatter positional syntax. For example, String.format on the AFX_IDP_ASK_TO_SAVE
   * text with "rapport.txt" gives "Wijzigingen opslaan in rapport.txt?", and on
   * AFX_IDP_PARSE_INT_RANGE with 1 and 10 it gives "Geef een geheel getal op tussen 1 en 10." A
   * doubled backslash, as in "\\n", leaves a backslash and the letter n in the value rather than a
   * line break.
   */
  private final Object[][] m_contents = new Object[][] {
    {CwbMriKeys_afxres.AFX_IDS_OPENFILE, "Openen"},
    {CwbMriKeys_afxres.AFX_IDS_SAVEFILE, "Opslaan als"},
    {CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "Alle bestanden (*.*)"},
    {CwbMriKeys_afxres.AFX_IDS_UNTITLED, "Zonder titel"},
    {CwbMriKeys_afxres.AFX_IDS_ABOUT, "Info over %1$s\\205"},
    {CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION, "Onvoldoende geheugen."},
    {CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION, "Bewerking wordt niet ondersteund."},
    {CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION, "Een vereiste resource was niet beschikbaar."},
    {CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION, "Er is een onbekende fout opgetreden"},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME, "Ongeldige bestandsnaam."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC, "Document kon niet worden geopend."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC, "Document kon niet worden opgeslagen."},
    {CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE, "Wijzigingen opslaan in %1$s?"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC, "Leeg document kan niet worden gemaakt."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE, "Het bestand is te groot om te openen."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT, "Afdruktaak kan niet worden gestart."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP, "Help kan niet worden gestart."},
    {CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE, "Interne toepassingsfout."},
    {CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE, "Opdracht is mislukt."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC, "Onvoldoende geheugen voor het uitvoeren van de bewerking."},
    {CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED, "Alleen-schrijven-eigenschap kon niet worden gelezen."},
    {CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED, "Alleen-lezen-eigenschap kon niet worden geschreven."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_DONE, "Systeemregisteritems zijn verwijderd en het .ini-bestand (indien aanwezig) is gewist."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE, "Niet alle items in het systeemregister (of .ini-bestand) zijn verwijderd."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT, "Onverwachte bestandsindeling"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH, "%1$s\\nDit bestand is niet gevonden.\\nControleer of de bestandsnaam en het pad juist zijn opgegeven."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL, "Doelschijf is vol."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ, "%1$s kan niet worden gelezen. Het is door iemand anders in gebruik."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE, "Schrijven naar %1$s is niet mogelijk. Het is een alleen-lezen-object of door iemand anders in gebruik."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ, "Er is een onvoorziene fout opgetreden tijdens het lezen van %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE, "Er is een onvoorziene fout opgetreden tijdens het schrijven van %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT, "Geef een geheel getal op."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL, "Geef een getal op."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE, "Geef een geheel getal op tussen %1$s en %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE, "Geef een getal op tussen %1$s en %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE, "U kunt maximaal %1$s tekens opgeven."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON, "Selecteer een knop."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE, "Geef een geheel getal op tussen 0 en 255."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_UINT, "Geef een positief geheel getal op."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME, "Geef een datum en/of tijd op."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY, "Geef een valutaeenheid op."},
    {CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE, "Onbekend type"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY, "%1$s\\nHet document kan niet geregistreerd worden.\\nMogelijk is het document al geopend."},
    {CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE, "Geen foutberichten beschikbaar."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NONE, "Geen fout opgetreden."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC, "Er is een onbekende fout opgetreden tijdens het toegang krijgen tot %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND, "%1$s is niet gevonden."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH, "%1$s bevat een ongeldig pad."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN, "%1$s kan niet worden geopend omdat er al teveel geopende bestanden zijn."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED, "Toegang tot %1$s is geweigerd."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE, "Er is een ongeldige bestandshandle gekoppeld aan %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT, "%1$s kan niet worden verwijderd omdat het de huidige directory is."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL, "%1$s kan niet worden gemaakt omdat de directory vol is."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK, "Zoeken op %1$s is mislukt"},
    {CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO, "Bij het openen van %1$s is er een hardware-I/O-fout opgetreden."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_SHARING, "Er is een fout bij het delen opgetreden tijdens het toegang krijgen tot %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING, "Er is een fout bij het vergrendelen opgetreden tijdens het toegang krijgen tot %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL, "Schijf is vol bij het verkrijgen van toegang tot %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_EOF, "Er is geprobeerd %1$s te openen voorbij het einde ervan."},
    {CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE, "een naamloos bestand"},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_NONE, "Geen fout opgetreden."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC, "Er is een onbekende fout opgetreden tijdens het verkrijgen van toegang tot %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY, "Er is geprobeerd te schrijven naar het lezende %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE, "Er is geprobeerd %1$s te openen voorbij het einde ervan."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY, "Er is geprobeerd te lezen van de schrijvende %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX, "%1$s heeft een foutieve indeling."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS, "%1$s bevat een onverwacht object."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA, "%1$s bevat een incorrect schema."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD, "Ondersteuning voor postsysteem kan niet worden geladen."},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL, "Systeem-DLL voor post is ongeldig."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND, "De functie Post verzenden kon het bericht niet verzenden."},
    {CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS, "pixels"}
  };

  /** Returns the contents. Called by ResourceBundle. */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so all calls share one array.
    // ListResourceBundle reads the array once, the first time the bundle needs its entries, and
    // builds its lookup map from it, so changing the array afterwards does not alter what
    // getString returns. When a requested key is not in the map, handleGetObject returns null and
    // ResourceBundle moves on to the parent bundle. It throws MissingResourceException only if no
    // bundle in the chain has the key. The array is an instance field filled by its initializer,
    // so each new bundle object gets its own table.
    return m_contents;
  }
}
