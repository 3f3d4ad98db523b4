/*
 * Supplies the French text for the messages, titles and command-line help of a data transfer tool,
 * keyed by constants from CwbMriKeys_cwbtfbr. ResourceBundle.getBundle finds this class by its _fr
 * suffix when a French locale is requested and creates it through its implicit public no-argument
 * constructor. It then calls getContents to build a map from each key to its text. Callers read
 * strings by key, and any key not listed here is looked up in the parent bundle instead. Many
 * values hold positional placeholders in java.util.Formatter syntax, which the caller fills in.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * The annotation only carries the legal notice as data; ListResourceBundle's lookup does not read
 * it, so it has no effect on which strings are found.
 */
@Copyright_fr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbtfbr_fr extends ListResourceBundle
{
  /**
   * Each inner array is one row of exactly two elements, with the key first and the French text
   * second. ListResourceBundle casts each key to String and throws NullPointerException for a null
   * key or value. It puts the rows into its map in order, so a key listed twice keeps the later
   * text. In the source, "\\\\" becomes two backslash characters in the text, so the usage lines
   * read c:\\temp\\test.tto. "\\n" becomes a backslash followed by the letter n, while
   * IDS_RTOPCB_PM1 uses "\n", which is a real line feed.
   */
  private final Object[][] m_contents =
  {
    { CwbMriKeys_cwbtfbr.IDS_PGMTITLE, "Transfert de donn\u00e9es \u00e0 partir d'un IBM i" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS, "La r\u00e9ception a abouti." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RECVFAIL, "La r\u00e9ception a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH, "Les noms de fichier PC et de fichier de description de zone sont identiques.\\nLa r\u00e9ception a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL, "Impossible d'\u00e9tablir la connexion \u00e0 %1$s." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP, "L'affichage du transfert n'est pas support\u00e9 en traitement par lots." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE, "Le fichier sp\u00e9cifi\u00e9 n'est pas un fichier de r\u00e9ception - %1$s." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND, "Le fichier a peut-\u00eatre \u00e9t\u00e9 endommag\u00e9, cl\u00e9 non trouv\u00e9 - %1$s." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_INVFILE, "Le fichier est incorrect ou endommag\u00e9 - %1$s." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RTONOTRECV, "%1$s n'est pas un fichier de r\u00e9ception." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_INTERNALERROR, "Erreur interne." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_INVFILETYPE, "Type de fichier de transfert incorrect - %1$s." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ, "%1$s n'est pas un fichier de demande de transfert vers PC correct." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1, "RTOPCB [/S] [[/I] [nomfich [/C] [...]] | [[/I] /F fichliste]] [/P nomfich]" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2, "  /S         Afficher statistiques de transfert" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3, "  nomfich    Demande de transfert IBM i vers PC (.DTF, .TTO)," }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4, "             Demande de transfert de fichiers Rumba (.RTO) ou                                Windows 3.1 (.DT)" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5, "  /C         Traiter le fichier suivant de mani\u00e8re" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6, "             ind\u00e9pendante du fichier pr\u00e9c\u00e9dent." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7, "  /F         Traiter les fichiers dans une liste de fichiers (un par ligne)." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8, "  fichliste  Fichier contenant la liste des fichiers \u00e0 transf\u00e9rer." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9, "Exemples :" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10, "  RTOPCB c:\\\\temp\\\\test.tto" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11, "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12, "  RTOPCB /S /F c:\\\\temp\\\\transfer" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_INVSYSNAME, "Le nom de l'IBM i est incorrect ou n'a pas \u00e9t\u00e9 configur\u00e9. Le transfert a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS, "L'envoi a abouti." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDFAIL, "L'envoi a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES, "Trop de fichiers indiqu\u00e9s. Le transfert vers l'IBM i ne peut traiter qu'un seul fichier \u00e0 la fois." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDHELP_1, "RFROMPCB [/S] [[/I] [nomfich [/C] [...]] | [[/I] /F fichliste]]" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDHELP_2, "  nomfich    Fichier de demande de transfert PC vers IBM i (.DTT, .TFR)," }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_TABLE, "Table" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE, "Transfert de donn\u00e9es vers un IBM i" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ, "%1$s n'est pas un fichier de demande de transfert vers un IBM i correct." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS, "  /I         Ignorer les avertissements" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR, "Les composants requis pour RXFERPCB n'ont pas pu \u00eatre initialis\u00e9s." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED, "La demande de transfert %1$s a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS, "La demande de transfert %1$s a abouti." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR, "La cause de l'incident n'a pas pu \u00eatre d\u00e9termin\u00e9e." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID, "La d\u00e9finition de l'ID utilisateur pour la demande de transfert a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD, "La d\u00e9finition du mot de passe pour la demande de transfert a \u00e9chou\u00e9." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE, "Transfert de donn\u00e9es IBM i Access RXFERPCB" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME, "   Temps de transfert \u00e9coul\u00e9 : %1$s heures %2$s minutes %3$s.%4$s secondes (%5$s ms)" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION, "Troncature" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING, "Arrondi" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA, "Donn\u00e9es manquantes" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD, "Zone non convertible" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDHELP_4, "  RFROMPCB c:\\\\temp\\\\test.tfr" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_NUMFILES, "Fichiers cr\u00e9\u00e9s : %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_TOTTABLES, "Nombre total de tables : %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_TRANSFILE, "Fichier de transfert : %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS, "Zones non convertibles : %1$s" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_ROWSTRANS, "Lignes transf\u00e9r\u00e9es : %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_DEP_FAIL, "Echec du transfert - exit en cours." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE, "Fichier liste introuvable." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDHELP_5, "             Demande de transfert de fichiers Rumba (.RTO) ou                                Windows 3.1 (.DT)" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDHELP_6, "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_SNDHELP_7, "  RFROMPCB /S /F c:\\\\temp\\\\transfer" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_TITLE, "Transfert de donn\u00e9es IBM i Access" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_PREVIOUS, "Pr\u00e9c\u00e9dent" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_NEXT, "Suivant" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_OUTOFMEM, "M\u00e9moire insuffisante." }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN, "Erreur inconnue" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE, "      Type d'erreur :    %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE, "      Type d'avertissement :  %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW, "      Ligne :     %1$s" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN, "      Colonne :  %1$s" }, //$MRI$,
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS, "Messages d'avertissement/d'erreur de donn\u00e9es :" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "Messages d'erreur IBM i Access :" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE, "RXFERPCB [request userID password [/P nomfich]] | \\n         [/F [/T] fichliste userID password]\\n\\n  request    Nom qualifi\u00e9 complet du fichier de tout t\u00e9l\u00e9chargement en amont IBM i Access\\n             ou t\u00e9l\u00e9chargement en aval de type .DTF, .DTT, .TTO ou .TFR.\\n  /P         Fichier contenant les valeurs pour les marqueurs de param\u00e8tre (une\\n             valeur par ligne), seules les demandes de t\u00e9l\u00e9chargement en aval sont prises en charge.\\n  /F         Traiter les fichiers dans une liste de fichiers (un par ligne).\\n  /T         Fin du traitement si la demande \u00e9choue.\\n  fichliste  Fichier contenant une liste de fichiers de transfert \u00e0 traiter.\\n  userID     Profil utilisateur IBM i correct pour le syst\u00e8me sp\u00e9cifi\u00e9\\n             dans la demande.\\n  password   Mot de passe correct pour le profil utilisateur sp\u00e9cifi\u00e9." }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME, "   Heure de fin            = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED, "   Lignes transf\u00e9r\u00e9es      = %1$s" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS, "   Erreurs de donn\u00e9es    = Non" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC, "   Erreurs de donn\u00e9es    = Oui" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN, "   Avertissements        = Non" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC, "   Avertissements        = Oui" }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE, "Il n'existe aucune demande de traitement. Le fichier liste est vide." }, //$MRI$
    { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1, "  /P         Fichier contenant les valeurs pour les rep\u00e8res de param\u00e8tre (une \n             valeur par ligne)." }, //$MRI$
      { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2, "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" }, //$MRI$
      { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING, "La demande de transfert de donn\u00e9es attend une valeur de param\u00e8tre qui ne se trouve pas dans le fichier des valeurs de rep\u00e8res de param\u00e8tre." }, //$MRI$
      { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED, "Un fichier de valeurs de rep\u00e8res de param\u00e8tre ne doit pas \u00eatre sp\u00e9cifi\u00e9 pour ce type de demande de transfert." }, //$MRI$
      { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST, "Le fichier de valeurs de rep\u00e8res de param\u00e8tre n'existe pas." }, //$MRI$
      { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR, "La clause 'where' sp\u00e9cifi\u00e9e dans le fichier de demande de transfert est incorrecte. V\u00e9rifiez la syntaxe et effectuez les corrections appropri\u00e9es." }, //$MRI$
};

  /**
   * ListResourceBundle calls this on the first key lookup and copies every row into an internal
   * map just once. Edits to the array made after that lookup are therefore not seen through
   * getString, and row order matters only for duplicate keys. The placeholders are numbered, so a
   * translation can reorder them without the caller changing its argument order. For example,
   * IDS_RXPCB_ELAPSED_TIME formatted with "0", "1", "5", "250", "65250" gives "0 heures 1 minutes
   * 5.250 secondes (65250 ms)". IDS_RXPCB_COMPLETION_TIME takes seven arguments, filled as %1$s
   * through %7$s.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so a caller that writes into a row changes this
    // instance's table. ResourceBundle.getBundle normally caches bundle instances, so that same
    // table is shared by later lookups that resolve to this class.
    return m_contents;
  }
}
