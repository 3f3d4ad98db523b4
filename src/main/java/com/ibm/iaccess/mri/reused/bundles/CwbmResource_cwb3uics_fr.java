/*
 * Supplies the French display text for the keys defined in CwbMriKeys_cwb3uics: product names,
 * error and status messages, language names and task labels. It works as a standard
 * ListResourceBundle, so callers never touch the table directly; they ask ResourceBundle for a key
 * and receive the matching string. The class holds one fixed table of key/value pairs, and its
 * single method hands that table to the base class. ResourceBundle builds its lookup map from that
 * table the first time any key is requested, so the table's contents set the full result of every
 * later getString call. No state is shared beyond that table, and no call order is required of
 * callers.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwb3uics;

import java.util.ListResourceBundle;

/**
 * This class returns all the Strings for Info Center.
 */
@Copyright_fr
(
    "Licensed Materials - Property of IBM\n" +                                  //$NON-NLS-0$
    "5733-XJ1\n" +                                                               //$NON-NLS-0$
    "(C) Copyright IBM Corp. 2012, 2016.\n" +                                   //$NON-NLS-0$
    "All Rights Reserved.\n" +                                                   //$NON-NLS-0$
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" //$NON-NLS-0$
)
public class CwbmResource_cwb3uics_fr
  extends ListResourceBundle
{
  private final Object[][] m_contents =
  {
    { CwbMriKeys_cwb3uics.IC_SHORT_NAME,                "InfoCenter IBM System i" }, 
    { CwbMriKeys_cwb3uics.IC_SHORT_DESCRIPTION,         "Informations techniques relatives au System i" }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_LANGUAGE_NOT_FOUND,   "Langue introuvable.  " }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_DEFAULT_LANGUAGE_USED,"La langue par d\u00E9faut va \u00EAtre utilis\u00E9e." }, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_DLL_NOT_LOADED,		"Impossible de charger la DLL." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_FUNCTION_NOT_SET,     "Fonction non d\u00E9finie." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_INVALID_PARAMETERS,   "Param\u00E8tres d'entr\u00E9e incorrects." }, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_VERSION_INVALID,		"Version incorrecte" }, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_CONFIG_ERROR,			"Erreur de configuration." }, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_IC_NOT_FOUND,			"L'Information Center est introuvable \u00E0 cet emplacement. "}, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_CHANGE_LOCATION,		"Veuillez modifier cet emplacement ou y installer l'Information Center." }, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_CRITICAL_ERROR,		"Une erreur critique s'est produite.  L'Information Center ne peut pas continuer.  " }, 
	{ CwbMriKeys_cwb3uics.ICM_CWB_GENERAL_ERROR,		"Une erreur s'est produite pendant le traitement. Consultez l'historique pour plus de d\u00E9tails." }, 
	{ CwbMriKeys_cwb3uics.ICI_CWB_STARTING,				"Information Center en cours de d\u00E9marrage." }, 
	{ CwbMriKeys_cwb3uics.ICI_CWB_SEARCHING,			"Recherche en cours  " }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_FUNCTION_NOT_FOUND,   "La fonction est introuvable." }, 
    { CwbMriKeys_cwb3uics.IC_FULL_NAME,                 "System i Information Center" }, 
    { CwbMriKeys_cwb3uics.IC_LONG_NAME,                 "Information Center" }, 
     { CwbMriKeys_cwb3uics.IC_HT_INTERNET,               "Version Internet" }, 
     { CwbMriKeys_cwb3uics.IC_HT_LOCAL,                  "Version locale" }, 
    { CwbMriKeys_cwb3uics.IC_BELGIAN_DUTCH,             "N\u00E9erlandais (Belgique)" }, 
    { CwbMriKeys_cwb3uics.IC_BELGIAN_FRENCH,            "Fran\u00E7ais (Belgique)" }, 
    { CwbMriKeys_cwb3uics.IC_SIMPLIFIED_CHINESE,        "Chinois simplifi\u00E9" }, 
    { CwbMriKeys_cwb3uics.IC_TRADITIONAL_CHINESE,       "Chinois traditionnel" }, 
    { CwbMriKeys_cwb3uics.IC_DANISH,                    "Danois" }, 
    { CwbMriKeys_cwb3uics.IC_Dutch,                     "N\u00E9erlandais" },
    { CwbMriKeys_cwb3uics.IC_FRENCH,                    "Fran\u00E7ais" }, 
    { CwbMriKeys_cwb3uics.IC_JAPANESE,                  "Japonais" }, 
    { CwbMriKeys_cwb3uics.IC_NORWEGIAN,                 "Norv\u00E9gien" }, 
    { CwbMriKeys_cwb3uics.IC_ENGLISH,                   "Anglais" }, 
    { CwbMriKeys_cwb3uics.IC_Spanish,                   "Espagnol" }, 
    { CwbMriKeys_cwb3uics.IC_SWEDISH,                   "Su\u00E9dois" }, 
    { CwbMriKeys_cwb3uics.IC_ME_006_FILE_NOT_LOADED,      "Impossible de charger le fichier"},
    { CwbMriKeys_cwb3uics.IC_ME_007_INVALID_DIRECTORY,    "R\u00E9pertoire incorrect"},
    { CwbMriKeys_cwb3uics.IC_ME_008_FILE_NOT_FOUND,       "Fichier introuvable"},
    { CwbMriKeys_cwb3uics.IC_ME_009_SETUP_NOT_STARTED,    "Impossible de d\u00E9marrer le programme d'installation et de configuration"},
    { CwbMriKeys_cwb3uics.IC_JAVA_VERSION,	               "Version Java" },
    { CwbMriKeys_cwb3uics.IC_JAVASCRIPT_VERSION,         "Version de script Java" },
    { CwbMriKeys_cwb3uics.IC_JAVA_JAVASCRIPT_VERSION,    "Version Java/script Java" },
    { CwbMriKeys_cwb3uics.IC_LOCAL_JAVA_VERSION,         "Version java locale" },
    { CwbMriKeys_cwb3uics.IC_LOCAL_NONJAVA_VERSION2,     "Version non java locale" },
     { CwbMriKeys_cwb3uics.IC_NONJAVA_VERSION,         	 "Version non java" },
     { CwbMriKeys_cwb3uics.IC_NON_JAVASCRIPT_VERSION,    "Version non java/javascript" },
    { CwbMriKeys_cwb3uics.IC_SLOVENE,                    "Slov\u00E8ne" },
    { CwbMriKeys_cwb3uics.IC_PORTUGUESE,                 "Portugais" },
    { CwbMriKeys_cwb3uics.IC_FINNISH,                    "Finnois" },
    { CwbMriKeys_cwb3uics.IC_DUTCHMNCS,                  "N\u00E9erlandais (multinational)" },
    { CwbMriKeys_cwb3uics.IC_CZECH,                      "Tch\u00E8que" },
    { CwbMriKeys_cwb3uics.IC_POLISH,                     "Polonais" },
    { CwbMriKeys_cwb3uics.IC_KOREAN,                     "Cor\u00E9e" },
    { CwbMriKeys_cwb3uics.IC_ROMANIAN,                   "Roumain" },
    { CwbMriKeys_cwb3uics.IC_SLOVAKIAN,                  "Slovaque" },
    { CwbMriKeys_cwb3uics.IC_HEBREW,                     "H\u00E9breu" },
    { CwbMriKeys_cwb3uics.IC_ARABIC,                     "Arabe" }, 
    { CwbMriKeys_cwb3uics.IC_URDU,                       "Urdu" }, 
    { CwbMriKeys_cwb3uics.IC_ALBANIAN,                   "Albanais" }, 
    { CwbMriKeys_cwb3uics.IC_FRENCHMNCS,                 "Fran\u00E7ais (Canada)" }, 
    { CwbMriKeys_cwb3uics.IC_ENGLISH_UPPER,              "Anglais majuscules" }, 
    { CwbMriKeys_cwb3uics.IC_ESTONIAN,                   "Estonien" }, 
    { CwbMriKeys_cwb3uics.IC_RUSSIAN,                    "Russe" }, 
    { CwbMriKeys_cwb3uics.IC_GREEK,                      "Grec" }, 
    { CwbMriKeys_cwb3uics.IC_HUNGARIAN,                  "Hongrois" }, 
    { CwbMriKeys_cwb3uics.IC_ICELANDIC,                  "Islandais" }, 
    { CwbMriKeys_cwb3uics.IC_LOATIAN,                    "Laotien" }, 
    { CwbMriKeys_cwb3uics.IC_LATVIAN,                    "Letton" }, 
    { CwbMriKeys_cwb3uics.IC_LITHUANIAN,                 "Lituanien" },
    { CwbMriKeys_cwb3uics.IC_MACEDONIAN,                 "Mac\u00E9donien" }, 
    { CwbMriKeys_cwb3uics.IC_PORTUGUESEMNCS,             "Portugais (multinational)" }, 
    { CwbMriKeys_cwb3uics.IC_THAI,                       "Tha\u00EF" }, 
    { CwbMriKeys_cwb3uics.IC_TURKISH,                    "Turc" }, 
    { CwbMriKeys_cwb3uics.IC_VIETNAMESE,                 "Vietnamien" }, 
    { CwbMriKeys_cwb3uics.IC_UKRANIAN,                   "Ukrainien" }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_BROWSER_NOT_LAUNCHED,            "Aucun navigateur n'a pu \u00EAtre d\u00E9marr\u00E9." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_JRE_NOT_STARTED,            "Impossible de d\u00E9finir l'environnement d'ex\u00E9cution de Java." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_DEFAULT_BROWSER_NOT_FOUND,            "Aucun navigateur par d\u00E9faut n'a pu \u00EAtre trouv\u00E9." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_JHELP_NOT_STARTED,            "Impossible d'afficher l'aide." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_FILE_NOT_FOUND,            "Fichier introuvable." }, 
    { CwbMriKeys_cwb3uics.ICM_CWB_PATH_NOT_FOUND,            "Chemin non trouv\u00E9." }, 
    { CwbMriKeys_cwb3uics.IC_ADD_REMOVE,			  "Ajout/Retrait" },
    { CwbMriKeys_cwb3uics.IC_ADD_REMOVE_COL,		  "Ajout/Retrait de collecte" },
    { CwbMriKeys_cwb3uics.IC_TASKS,				  "T\u00E2ches de l'Information Center" },
    { CwbMriKeys_cwb3uics.IC_UPDATE,				  "Mettre \u00E0 jour" },
    { CwbMriKeys_cwb3uics.IC_UPDATE_COL,			  "Mise \u00E0 jour de collecte" },
    { CwbMriKeys_cwb3uics.IC_HELP_RELATED,		  "Aide sur les t\u00E2ches associ\u00E9es" },
    { CwbMriKeys_cwb3uics.IC_NOT_INSTALLED_400,     "L'Information Center n'est pas install\u00E9 sur ce syst\u00E8me." },
    { CwbMriKeys_cwb3uics.IC_NOT_INSTALLED_PC,      "L'Information Center n'est pas install\u00E9 sur ce PC." },      
    { CwbMriKeys_cwb3uics.IC_INSERT_CD,             "Veuillez introduire le CD de l'Information Center dans l'unit\u00E9 de CD-ROM." },
    { CwbMriKeys_cwb3uics.IC_NOT_INSTALLED,         "L'Information Center n'est pas install\u00E9." },
    { CwbMriKeys_cwb3uics.IC_PLEASE_INSTALL,        "Veuillez installer l'Information Center, puis relancez cette commande." },
    { CwbMriKeys_cwb3uics.IC_CONFIG_SEARCH,         "Configuration de la recherche" },
    { CwbMriKeys_cwb3uics.IC_BUILD_SEARCH,          "G\u00E9n\u00E9ration d'index de recherche" },
    { CwbMriKeys_cwb3uics.IC_ITALIAN,               "Italien" }, 
    { CwbMriKeys_cwb3uics.IC_ITALIANMNCS,           "Italien (multinational)" },
    { CwbMriKeys_cwb3uics.IC_ISERIES_SELECTED,      "Aucun syst\u00E8me n'a \u00E9t\u00E9 s\u00E9lectionn\u00E9." }, 
    { CwbMriKeys_cwb3uics.IC_PLEASE_SELECT,         "Veuillez s\u00E9lectionner le syst\u00E8me sur lequel vous voulez ex\u00E9cuter cette fonction." }, 
  };

    // ListResourceBundle calls this to get the key/value table; it does not call it on every
    // lookup, because it builds its map from the result once. Whatever is returned here decides
    // which keys this French bundle can answer and with what text.
    @Override
    public Object[][] getContents()
    {   
        // Returns the field itself, so every call yields the same array instance rather than a
        // fresh copy. The array is filled in when the instance is constructed, so the returned
        // table is always complete by the time the base class asks for it.
        return m_contents;
    }
}
