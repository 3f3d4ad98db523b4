/*
 * Provides the Italian labels, button captions, menu items and format patterns for the key
 * management tool, keyed by the constants in AcsMriKeys_keyman. ResourceBundle.getBundle chooses
 * this ListResourceBundle for an Italian locale because the class name ends in _it. The inherited
 * code calls getContents, copies the rows into a map, and answers later getString or getObject
 * calls from it. A key with no row here is looked up in the parent bundle instead.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * Attaches a notice string to the class; it is not part of the key-to-text data that the bundle
 * serves.
 */
@Copyright_it("Licensed Materials - Property of ExampleVendor\n5733-XJ1\n(C) Copyright ExampleVendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor.\n")
public class AcsmResource_keyman_it extends ListResourceBundle
{

  /**
   * Each row is {key constant, Italian text}; a repeated key keeps the later value when
   * ListResourceBundle builds its map. The certificate view title puts its single argument where
   * %s stands inside the brackets. The validity pattern's six unindexed date conversions each take
   * the next argument, and %tB spells the month name in the locale passed to the formatter.
   */
  private final Object[][] m_contents =
  {
    { AcsMriKeys_keyman.IDS_WINDOW_TITLE                  , "Gestione chiave"},
    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT               , "Contenuto database chiavi"},
    { AcsMriKeys_keyman.IDS_GROUP_DBINFO                  , "Informazioni sul database chiavi"},
    { AcsMriKeys_keyman.IDS_BTN_DBTYPE                    , "Tipo di DB:"},
    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL             , "Etichetta token:"},
    { AcsMriKeys_keyman.IDS_BTN_ADD                       , "Aggiungi..."},
    { AcsMriKeys_keyman.IDS_BTN_DELETE                    , "Cancella"},
    { AcsMriKeys_keyman.IDS_BTN_VIEW                      , "Visualizza..."},
    { AcsMriKeys_keyman.IDS_BTN_EXTRACT                   , "Estrai..."},
    { AcsMriKeys_keyman.IDS_BTN_RENAME                    , "Ridenomina"},
    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES          , "File di certificato"},
    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL         , "Immettere una nuova etichetta:"},
    { AcsMriKeys_keyman.IDS_MENU_KDBFILE                  , "&File database chiave"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE               , "Crea..."},
    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE                , "Chiudi"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW                , "Modifica parola d'ordine..."},
    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE                , "Tipo di dati:"},
    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE                 , "Dimensione chiave:"},
    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS               , "Proprietà certificato"},
    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO                , "Numero di serie:"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO                , "Emesso per:"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY                , "Emesso da:"},
    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY                , "Validità:"},
    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT             , "Impronta digitale:"},
    { AcsMriKeys_keyman.IDS_LABEL_SIGALG                  , "Algoritmo di firma:"},
    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES        , "Nomi alternativi dell'oggetto"},
    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR               , "Indirizzo e-mail:"},
    { AcsMriKeys_keyman.IDS_LABEL_IPADDR                  , "Indirizzo IP:"},
    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME                 , "Nome DNS:"},
    { AcsMriKeys_keyman.IDS_LABEL_VERSION                 , "Versione:"},
    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE         , "Informazioni chiave per [%s]"},
    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR            , "Valido da %tB %td, %tY a %tB %td, %tY"},
    { AcsMriKeys_keyman.CL_DESC                             , "Consente all'utente di gestire le chiavi e i certificati SSL"},
    { AcsMriKeys_keyman.CL_GUITEXT                          , "Gestione chiave"},
    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE                , "Unisci..."},
  };

  /**
   * Gives ListResourceBundle the backing array without copying it; the lookup map is built from it
   * once, on first use.
   */
  @Override
  public Object[][] getContents() { return m_contents; }
}
