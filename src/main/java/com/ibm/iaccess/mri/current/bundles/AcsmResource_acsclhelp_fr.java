/*
 * Supplies the French text for a set of command-line utilities, including configuration, backup
 * and restore, logon, logging, dump, certificate download, connection check, remote command,
 * migration and password change, through the standard Java resource bundle mechanism. Each text is
 * keyed by a constant from AcsMriKeys_acsclhelp, so calling code looks up a key and never refers
 * to a French string directly. The bundle's class name carries the base name plus the "_fr"
 * suffix, which is how ResourceBundle.getBundle picks this class when a French locale is
 * requested. ListResourceBundle pulls the key/value table through getContents and answers each
 * lookup from it, with no other state involved.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * A fixed French table of key/value pairs, served through ListResourceBundle; the annotation only
 * attaches a notice string to the class and takes no part in lookups. Because this is a
 * ListResourceBundle, a key absent here is looked up in the parent bundle that ResourceBundle
 * links in, so a missing French entry resolves through that parent instead of failing at once.
 * Every key in the table must be a String, since ListResourceBundle casts each key to String when
 * it builds its lookup map, and no value may be null, because that map build rejects null keys or
 * values with a NullPointerException.
 */
@Copyright_fr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") public class AcsmResource_acsclhelp_fr
    extends ListResourceBundle
{
    private final Object[][] m_contents =   {
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM,         "Nom d'une configuration syst\u00E8me \u00E0 cr\u00E9er ou modifier"},
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID,            "D\u00E9finition de l'ID utilisateur par d\u00E9faut pour ce syst\u00E8me"},
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_R,              "Remplacement des param\u00E8tres en cours"},
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH,       "D\u00E9finition du chemin par d\u00E9faut pour les profils de session 5250"},
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL,            "Activation/D\u00E9sactivation de SSL (1=activ\u00E9, 0=d\u00E9sactiv\u00E9)"},
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL,            "Suppression d'une configuration syst\u00E8me"},
        { AcsMriKeys_acsclhelp.ACSCFG_NAME,                "Utilitaire de configuration"},
        { AcsMriKeys_acsclhelp.ACSCFG_DESC,                "Configure des configurations syst\u00E8me pour l'utilisateur en cours"},
        { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE,        "Fichier \u00E0 cr\u00E9er"},
        { AcsMriKeys_acsclhelp.ACSBACKUP_DESC,             "Sauvegarder tous les param\u00E8tres utilisateur"},
        { AcsMriKeys_acsclhelp.ACSBACKUP_NAME,             "Utilitaire de sauvegarde"},
        { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT,          "Exportation de la configuration"},
        { AcsMriKeys_acsclhelp.ACSRESTORE_DESC,            "Restaure tous les param\u00E8tres utilisateur"},
        { AcsMriKeys_acsclhelp.ACSRESTORE_NAME,            "Utilitaire de restauration"},
        { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE,       "Fichier \u00E0 partir duquel restaurer"},
        { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT,         "Importation de la configuration"},
        { AcsMriKeys_acsclhelp.ACSPROPS_DESC,              "Configuration des pr\u00E9f\u00E9rences globales"},
        { AcsMriKeys_acsclhelp.ACSPROPS_NAME,              "Pr\u00E9f\u00E9rences"},
        { AcsMriKeys_acsclhelp.ACSMEDIC_DESC,              "Collecte les donn\u00E9es de d\u00E9bogage pour la maintenance"},
        { AcsMriKeys_acsclhelp.ACSMEDIC_NAME,              "Medic (rassembleur de donn\u00E9es de d\u00E9bogage)"},
        { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT,           "Compression des journaux de maintenance"},
        { AcsMriKeys_acsclhelp.ACSLOGON_NAME,              "Utilitaire de connexion"},
        { AcsMriKeys_acsclhelp.ACSLOGON_DESC,              "Etablit une connexion pour un syst\u00E8me donn\u00E9 ou efface le mot de passe de  de la m\u00E9moire cache"},
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C,            "Efface la m\u00E9moire cache de mot de passe (au lieu d'effectuer une connexion)"},
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID,       "Indique un ID utilisateur"},
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD,     "Indique un mot de passe"},
        { AcsMriKeys_acsclhelp.ACSLOG_DESC,                "Ajuste le seuil pour la consignation de messages pour la maintenance"},
        { AcsMriKeys_acsclhelp.ACSLOG_NAME,                "Utilitaire de journal"},
        { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL,          "Indiquez un niveau de consignation parmi les niveaux suivants : OFF,INFO,SEVERE,WARNING,FINEST"},
        { AcsMriKeys_acsclhelp.ACSDUMP_NAME,               "G\u00E9n\u00E9ration de journaux de maintenance"},
        { AcsMriKeys_acsclhelp.ACSDUMP_DESC,               "Prend une image instantan\u00E9e des unit\u00E9s d'ex\u00E9cution actives pour le support IBM"},
        { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP,      "Demandez \u00E9galement un clich\u00E9 de segment de m\u00E9moire"},
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME,     "Utilitaire de t\u00E9l\u00E9chargement de certificat SSL"},
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC,     "T\u00E9l\u00E9charge depuis IBM i une autorit\u00E9 de certification qui sera utilis\u00E9e pour \u00E9tablir une connexion s\u00E9curis\u00E9e."},
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT,  "T\u00E9l\u00E9chargement de certificat SSL"},
        { AcsMriKeys_acsclhelp.ACSPING_NAME,               "V\u00E9rification de la connexion"},
        { AcsMriKeys_acsclhelp.ACSPING_DESC,               "<html>" +
                                                           "V\u00E9rifie la connexion \u00E0 IBM i en tentant de se connecter aux services suivants : \n" +
                                                           "<ul> \n" +
                                                           " <li>Serveur central\n" +
                                                           " <li>Commande\n" +
                                                           " <li>Base de donn\u00E9es\n" +
                                                           " <li>File d'attente de donn\u00E9es\n" +
                                                           " <li>Fichier\n" +
                                                           " <li>Impression\n" +
                                                           " <li>Acc\u00E8s de niveau enregistrement\n" +
                                                           " <li>Connexion\n" +
                                                           "</ul>\n" +
                                                           "</html>"},
        { AcsMriKeys_acsclhelp.ACSPING_GUITEXT,            "V\u00E9rification de la connexion"},
        { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,       "V\u00E9rification de la connexion au service %1$s..."},
        { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,                       "-------------- Termin\u00E9 ! --------------"},
        { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING,    "Tentative de connexion au service '%1$s' sur l'h\u00F4te '%2$s', ssl=%3$d, timeout=%4$d"},
        { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tutilisation du num\u00E9ro de port %d"},
        { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,                "Type de console mat\u00E9rielle et h\u00F4te"},
        { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,                  "Console mat\u00E9rielle"},
        { AcsMriKeys_acsclhelp.ACSPING_PORT_STR,                           "port %s"},
        { AcsMriKeys_acsclhelp.ACSMAINT_NAME,              "Utilitaire de maintenance"},
        { AcsMriKeys_acsclhelp.ACSMAINT_DESC,              "Ex\u00E9cute diff\u00E9rentes t\u00E2ches de maintenance"},
        { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT,           "R\u00E9initialisation pour maintenance"},

        { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE,   "Importation de la configuration"},
        { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT,    "Cette fonction importe la configuration de l'utilisateur en cours depuis le fichier sp\u00E9cifi\u00E9."},
        
        { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE,   "Exportation de la configuration"},
        { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT,    "Cette fonction stocke la configuration de l'utilisateur en cours dans le fichier sp\u00E9cifi\u00E9."},

        { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM,           "Nom d'un syst\u00E8me"},
        
        { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI,           "Indique s'il faut ou non afficher une interface graphique"},
        { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS,         "Indiquez une liste sp\u00E9cifique de ports"},
        { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT,       "Indiquez un d\u00E9lai d'attente, en secondes"},
        { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL,           "Indique s'il faut ou non se connecter via SSL"},
        { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH,    "Indique s'il faut ou non effectuer une authentification de serveur de base si SSL est utilis\u00E9"},
        

        { AcsMriKeys_acsclhelp.RMTCMD_NAME,                "Commande \u00E0 distance"},
        { AcsMriKeys_acsclhelp.RMTCMD_DESC,                "Ex\u00E9cute une commande \u00E0 distance"},
        { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,             "Commande \u00E0 distance"},
        
        { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,       "%1$s : %2$s (type=%3$s, severity=%4$d)"},

        { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,            "Commande \u00E0 ex\u00E9cuter"},

        { AcsMriKeys_acsclhelp.MIGRATE_DELETE,             "Supprimer la configuration pour un ou plusieurs syst\u00E8mes"},
        { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,     "Lorsqu'un environnement Windows est supprim\u00E9, " +
                                                           "toutes ses configurations syst\u00E8me d\u00E9finies sont \u00E9galement supprim\u00E9es.\n\n" +
                                                           "Voulez-vous vraiment supprimer cet environnement ?"},
        { AcsMriKeys_acsclhelp.MIGRATE_DESC,               "G\u00E9rer les configurations syst\u00E8me entre IBM i Access Client Solutions et un environnement Windows existant"},
        { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE,         "Entrer le nom de l'environnement Windows \u00E0 cr\u00E9er"},
        { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE,         "Supprimer l'environnement Windows s\u00E9lectionn\u00E9 et tous ses syst\u00E8mes"},
        { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT,        "Environnement"},
        { AcsMriKeys_acsclhelp.MIGRATE_EXPORT,             "Exporter une ou plusieurs configurations syst\u00E8me vers l'environnement Windows existant"},
        { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,            "Copie de connexions"},
        { AcsMriKeys_acsclhelp.MIGRATE_IMPORT,             "Importer une ou plusieurs configurations syst\u00E8me depuis l'environnement Windows existant"},
        { AcsMriKeys_acsclhelp.MIGRATE_JAVA,               "IBM i Access Client Solutions"},
        { AcsMriKeys_acsclhelp.MIGRATE_NAME,               "Migrer des configurations"},
        { AcsMriKeys_acsclhelp.MIGRATE_NOSYS,              "La configuration syst\u00E8me '%1$s' est introuvable."},
        { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM,             "Nom d'une configuration syst\u00E8me \u00E0 importer, exporter ou supprimer"},
        { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,            "IBM i Access (Windows)"},

        { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,  "Liste s\u00E9par\u00E9e par des virgules de noms de syst\u00E8me"}, 
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,           "Utilitaire de changement de mot de passe"},
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,           "Permet \u00E0 l'utilisateur de modifier des mots de passe syst\u00E8me"},

    };

    
    /**
     * Hands ListResourceBundle the table itself rather than a copy. ListResourceBundle calls this
     * lazily, on the first lookup or key enumeration, and copies the pairs into its own map.
     * Because of that, changes made to m_contents after the first lookup would not be seen by
     * later getString calls on the same bundle instance.
     */
    @Override
    protected Object[][] getContents() { return m_contents; }
    
}
