/*
 * Supplies Swedish display text for the application framework's message keys as a
 * java.util.ListResourceBundle. The _sv suffix matches the candidate bundle name that
 * ResourceBundle.getBundle builds when the requested locale's language is Swedish. On the first
 * key lookup, the ListResourceBundle base class calls getContents once and copies each key and
 * text pair into its own map. It then answers later lookups from that map. A key absent from this
 * table is looked up in the parent bundle that getBundle links in, if there is one.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/**
 * Messages used by the application framework
 */
@Copyright_sv(
    "Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2016.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class CwbmResource_afxres_sv extends ListResourceBundle
{
  /**
   * The ListResourceBundle base class calls this the first time any lookup reaches this bundle.
   * Each row must hold a key and then a value. A key that is not a String makes that load throw
   * ClassCastException, and a null key or null value makes it throw NullPointerException. If two
   * rows carried the same key, the later row would replace the earlier one in the base class's
   * map.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the field itself, not a copy, so any change to the array before the first lookup
    // would show up in the loaded map. After that load, the base class reads only from its own
    // map. Instance field initializers run during construction, so the field is already set by the
    // time the base class can call this method.
    return m_contents;
  }

  /**
   * Each row pairs a key constant from CwbMriKeys_afxres with its Swedish text. Non-ASCII letters
   * are written as Unicode escapes, which the compiler turns into characters, so the text does not
   * depend on the source file's encoding. Placeholders such as %1$s and %2$s follow
   * java.util.Formatter's argument-index form. For example, String.format on the integer-range
   * text with 1 and 10 yields "Ange ett heltal mellan 1 och 10." A doubled backslash in the source
   * stores one literal backslash, so each \\n stays two characters, a backslash and n.
   */
  private final Object[][] m_contents =
  { 
    {CwbMriKeys_afxres.AFX_IDS_OPENFILE, "\u00d6ppna"},
    {CwbMriKeys_afxres.AFX_IDS_SAVEFILE, "Spara som"},
    {CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "Alla filer (*.*)"},
    {CwbMriKeys_afxres.AFX_IDS_UNTITLED, "Namnl\u00f6s"},
    {CwbMriKeys_afxres.AFX_IDS_ABOUT, "Om %1$s\\205"},
    {CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION, "Minnet r\u00e4cker inte."},
    {CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION, "Det gjordes ett f\u00f6rs\u00f6k att utf\u00f6ra en bearbetning som inte hanteras."},
    {CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION, "En beg\u00e4rd resurs var otillg\u00e4nglig."},
    {CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION, "Ett ok\u00e4nt fel intr\u00e4ffade."},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME, "Ogiltigt filnamn."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC, "Det gick inte att \u00f6ppna dokument."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC, "Det gick inte att spara dokument."},
    {CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE, "Spara \u00e4ndringar i %1$s?"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC, "Det gick inte att skapa tomt dokument."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE, "Filen \u00e4r f\u00f6r stor f\u00f6r att \u00f6ppnas."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT, "Det gick inte att starta utskrift."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP, "Det gick inte att starta Hj\u00e4lp."},
    {CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE, "Internt programfel."},
    {CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE, "Kommandot misslyckades."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC, "Otillr\u00e4ckligt minne f\u00f6r att utf\u00f6ra \u00e5tg\u00e4rden."},
    {CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED, "Det g\u00e5r inte att l\u00e4sa en l\u00e4sskyddad egenskap."},
    {CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED, "Det g\u00e5r inte att skriva en skrivskyddad egenskap."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_DONE, "Alla registerv\u00e4rden och eventuell INI-fil har tagits bort."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE, "Alla registerv\u00e4rden (eller INI-filen) har inte tagits bort."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT, "Ov\u00e4ntat filformat."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH, "%1$s\\nKan inte hitta filen.\\Kontrollera att korrekt s\u00f6kv\u00e4g och filnamn har angivits."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL, "M\u00e5ldisken \u00e4r full."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ, "Kan inte l\u00e4sa fr\u00e5n %1$s. Den anv\u00e4nds av n\u00e5gon annan."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE, "Kan inte skriva till %1$s. Den \u00e4r skrivskyddad eller anv\u00e4nds av n\u00e5gon annan."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ, "Ett ov\u00e4ntat fel uppstod vid l\u00e4sning av %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE, "Ett ov\u00e4ntat fel uppstod vid skrivning av %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT, "Ange ett heltal."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL, "Ange ett v\u00e4rde."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE, "Ange ett heltal mellan %1$s och %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE, "Ange ett tal mellan %1$s och %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE, "Ange inte fler \u00e4n %1$s tecken."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON, "V\u00e4lj en knapp."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE, "Ange ett heltal mellan 0 och 255."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_UINT, "Ange ett positivt heltal."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME, "Ange ett datum och/eller en tid."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY, "Ange en valuta."},
    {CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE, "Ok\u00e4nd typ."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY, "%1$s\\nKan inte registrera dokumentet.\\nDet kan redan vara \u00f6ppet."},
    {CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE, "Det finns inget felmeddelande."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NONE, "Inget fel intr\u00e4ffade."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC, "Ett ok\u00e4nt fel intr\u00e4ffade vid f\u00f6rs\u00f6k att komma \u00e5t %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND, "%1$s hittades inte."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH, "%1$s inneh\u00e5ller en ogiltig s\u00f6kv\u00e4g."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN, "%1$s kunde inte \u00f6ppnas eftersom f\u00f6r m\u00e5nga filer \u00e4r \u00f6ppna."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED, "\u00c5tkomst till %1$s nekad."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE, "En ogiltig filreferens associerades med %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT, "%1$s kunde inte tas bort eftersom det \u00e4r den aktuella katalogen."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL, "%1$s kunde inte skapas eftersom katalogen \u00e4r full."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK, "S\u00f6kningen misslyckades p\u00e5 %1$s"},
    {CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO, "Ett I/O-fel i maskinvaran intr\u00e4ffade vid f\u00f6rs\u00f6k att komma \u00e5t %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_SHARING, "Ett fildelningsfel intr\u00e4ffade vid f\u00f6rs\u00f6k att komma \u00e5t %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING, "Ett fill\u00e5sningsfel intr\u00e4ffade vid f\u00f6rs\u00f6k att komma \u00e5t %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL, "Disken var full vid f\u00f6rs\u00f6k att komma \u00e5t %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_EOF, "Ett f\u00f6rs\u00f6k gjordes att komma \u00e5t %1$s efter dess slut."},
    {CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE, "en namnl\u00f6s fil"},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_NONE, "Inget fel intr\u00e4ffade."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC, "Ett ok\u00e4nt fel intr\u00e4ffade vid f\u00f6rs\u00f6k att komma \u00e5t %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY, "Ett f\u00f6rs\u00f6k gjordes att skriva till l\u00e4sfilen %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE, "Ett f\u00f6rs\u00f6k gjordes att komma \u00e5t %1$s efter dess slut."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY, "Ett f\u00f6rs\u00f6k gjordes att l\u00e4sa fr\u00e5n skrivfilen %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX, "%1$s har ett ogiltigt format."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS, "%1$s inneh\u00f6ll ett ov\u00e4ntat objekt."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA, "%1$s inneh\u00e5ller ett felaktigt schema."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD, "Kan inte l\u00e4sa in st\u00f6d f\u00f6r e-postsystemet."},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL, "E-postsystemets DLL-fil \u00e4r inte giltig."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND, "Skicka e-post misslyckades med att skicka meddelande."},
    {CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS, "pixlar"},
  };
}
