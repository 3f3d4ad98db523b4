/*
 * Holds the Hungarian strings for the key management screens, from the window title and database
 * groups to certificate fields such as serial number, fingerprint and alternative names. The class
 * extends ListResourceBundle, so ResourceBundle.getBundle picks it for a Hungarian locale by its
 * _hu suffix. The inherited code turns the rows returned by getContents into a map once, then
 * serves lookups by the key constants of AcsMriKeys_keyman. Keys absent here resolve through the
 * parent bundle chain, or raise MissingResourceException if no bundle has them.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * Annotation carrying a notice string; the inherited bundle lookup does not use it.
 */
@Copyright_hu("Licensed Materials - Property of ExampleVendor\n5733-XJ1\n(C) Copyright ExampleVendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor.\n")
public class AcsmResource_keyman_hu extends ListResourceBundle
{

  /**
   * The key constants must be Strings, because ListResourceBundle casts each first column to
   * String. The validity pattern keeps all six %tB, %td and %tY conversions of the other
   * languages, taken in order, so callers format every locale with the same argument list. The &
   * inside the menu text is stored as-is for whatever reads the value.
   */
  private final Object[][] m_contents =
  {
    { AcsMriKeys_keyman.IDS_WINDOW_TITLE                  , "Kulcskezelés"},
    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT               , "Kulcsadatbázis tartalma"},
    { AcsMriKeys_keyman.IDS_GROUP_DBINFO                  , "Kulcsadatbázis információk"},
    { AcsMriKeys_keyman.IDS_BTN_DBTYPE                    , "DB típus:"},
    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL             , "Token címke:"},
    { AcsMriKeys_keyman.IDS_BTN_ADD                       , "Hozzáadás..."},
    { AcsMriKeys_keyman.IDS_BTN_DELETE                    , "Törlés"},
    { AcsMriKeys_keyman.IDS_BTN_VIEW                      , "Megtekintés..."},
    { AcsMriKeys_keyman.IDS_BTN_EXTRACT                   , "Kiírás..."},
    { AcsMriKeys_keyman.IDS_BTN_RENAME                    , "Átnevezés"},
    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES          , "Tanúsítvány fájlok"},
    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL         , "Írjon be egy új címkét:"},
    { AcsMriKeys_keyman.IDS_MENU_KDBFILE                  , "&Kulcs adatbázis fájl"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE               , "Létrehozás..."},
    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE                , "Bezárás"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW                , "Jelszó módosítása..."},
    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE                , "Adattípus:"},
    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE                 , "Kulcs mérete:"},
    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS               , "Tanúsítvány tulajdonságai"},
    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO                , "Sorozatszám:"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO                , "Tulajdonos:"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY                , "Kiállító:"},
    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY                , "Érvényesség:"},
    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT             , "Ujjlenyomat:"},
    { AcsMriKeys_keyman.IDS_LABEL_SIGALG                  , "Aláírási algoritmus:"},
    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES        , "Tárgy másodlagos nevek"},
    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR               , "E-mail cím:"},
    { AcsMriKeys_keyman.IDS_LABEL_IPADDR                  , "IP cím:"},
    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME                 , "DNS név:"},
    { AcsMriKeys_keyman.IDS_LABEL_VERSION                 , "Verzió:"},
    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE         , "[%s] kulcsinformációk "},
    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR            , "Érvényesség kezdete: %tB %td, %tY, vége: %tB %td, %tY"},
    { AcsMriKeys_keyman.CL_DESC                             , "A felhasználó számára SSL kulcsok és tanúsítványok kezelésének engedélyezése"},
    { AcsMriKeys_keyman.CL_GUITEXT                          , "Kulcskezelés"},
    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE                , "Összefésülés..."},
  };

  /**
   * Returns the shared array directly; the inherited loader reads it once when the bundle is first
   * queried, and a null key or value in it would throw NullPointerException at that point.
   */
  @Override
  public Object[][] getContents() { return m_contents; }
}
