/*
 * Supplies the French text for the key management window, its menus, buttons, certificate detail
 * labels and command description. It does this as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a French locale because of the _fr suffix on the class
 * name. Each row pairs a key constant from AcsMriKeys_keyman with its translated text. The
 * inherited lookup reads the rows through getContents and then answers getString calls from that
 * map, falling back to a parent bundle for any key not listed here.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * The annotation attaches a notice string to the class and plays no part in the key-to-text lookup
 * that ListResourceBundle performs.
 */
@Copyright_fr("Licensed Materials - Property of ExampleVendor\n5733-XJ1\n(C) Copyright ExampleVendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor.\n")
public class AcsmResource_keyman_fr extends ListResourceBundle
{

  /**
   * Rows of {key, text}: ListResourceBundle casts each key to String, throws NullPointerException
   * for a null key or value, and keeps the later row when a key repeats. The FORMATSTR entries are
   * java.util.Formatter patterns; each unindexed %t conversion consumes the next argument, so the
   * validity text needs six, with %td printing a day of 5 as 05.
   */
  private final Object[][] m_contents =
  {
    { AcsMriKeys_keyman.IDS_WINDOW_TITLE                  , "Gestion des clés"},
    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT               , "Contenu de la base de données de clés"},
    { AcsMriKeys_keyman.IDS_GROUP_DBINFO                  , "Informations sur la base de données de clés"},
    { AcsMriKeys_keyman.IDS_BTN_DBTYPE                    , "Type de base de données :"},
    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL             , "Libellé de jeton :"},
    { AcsMriKeys_keyman.IDS_BTN_ADD                       , "Ajouter..."},
    { AcsMriKeys_keyman.IDS_BTN_DELETE                    , "Supprimer"},
    { AcsMriKeys_keyman.IDS_BTN_VIEW                      , "Afficher..."},
    { AcsMriKeys_keyman.IDS_BTN_EXTRACT                   , "Extraire..."},
    { AcsMriKeys_keyman.IDS_BTN_RENAME                    , "Renommer"},
    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES          , "Fichiers de certificat"},
    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL         , "Entrez un nouveau libellé :"},
    { AcsMriKeys_keyman.IDS_MENU_KDBFILE                  , "&Fichier base de données de clés"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE               , "Créer..."},
    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE                , "Fermer"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW                , "Changer de mot de passe..."},
    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE                , "Type de données :"},
    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE                 , "Taille de clé :"},
    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS               , "Propriétés de certificat"},
    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO                , "Numéro de série :"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO                , "Destinataire :"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY                , "Emetteur :"},
    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY                , "Validité :"},
    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT             , "Empreinte digitale :"},
    { AcsMriKeys_keyman.IDS_LABEL_SIGALG                  , "Algorithme de signature :"},
    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES        , "Noms alternatifs du sujet"},
    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR               , "Adresse de courrier électronique :"},
    { AcsMriKeys_keyman.IDS_LABEL_IPADDR                  , "Adresse IP :"},
    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME                 , "Nom DNS :"},
    { AcsMriKeys_keyman.IDS_LABEL_VERSION                 , "Version :"},
    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE         , "Informations de clé pour [%s]"},
    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR            , "Valide de %tB %td, %tY à %tB %td, %tY"},
    { AcsMriKeys_keyman.CL_DESC                             , "Permet à l'utilisateur de gérer les clés et les certificats SSL"},
    { AcsMriKeys_keyman.CL_GUITEXT                          , "Gestion des clés"},
    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE                , "Fusionner..."},
  };

  /**
   * Hands back the field itself, not a copy; ListResourceBundle reads it when first building its
   * lookup map, so edits to the array after that are not seen by getString.
   */
  @Override
  public Object[][] getContents() { return m_contents; }
}
