/*
 * Supplies the French display strings for the console plugin as a java.util.ListResourceBundle,
 * keyed by the constants in AcsMriKeys_oc. Following the standard bundle naming rule,
 * ResourceBundle.getBundle finds it under the "_fr" suffix for a French locale, and any key
 * missing here falls back to the parent bundle. Most patterns use Formatter positional specifiers
 * such as %1$s or %2$d, two use MessageFormat-style {0}, and several hold a literal $SYSNAME$
 * token that this class returns unchanged. The only behaviour is getContents handing the table
 * below to the ListResourceBundle base class, which answers all lookups from it.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_fr;

import java.util.ListResourceBundle;

/***
 * AcsmResource_oc_fr holds the French translations for the keys.
 ***/
@Copyright_fr("Licensed Materials - Property of Sample Company\n5733-XJ1\n(C) Copyright Sample Company 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Company.\n")
public class AcsmResource_oc_fr  extends ListResourceBundle {

  /**
   * The translated resources for the tables. 
   */
  private final static Object[][] m_contents = {
    
    {AcsMriKeys_oc.DSTUID_LABEL, "Utilisateur des outils de maintenance :"}, 
    {AcsMriKeys_oc.DSTPWD_LABEL, "Mot de passe :"}, 
    {AcsMriKeys_oc.DSTCURPWD_LABEL, "Mot de passe actuel :"}, 
    {AcsMriKeys_oc.DSTNEWPWD_LABEL, "Nouveau mot de passe :"}, 
    {AcsMriKeys_oc.DSTCONFPWD_LABEL, "Confirmation de mot de passe :"}, 
    
    {AcsMriKeys_oc.SIGNON_DLG_TITLE,"Connexion pour %1$s"}, 
    {AcsMriKeys_oc.CHGPWD_DLG_TITLE,"Modification du mot de passe utilisateur des outils de maintenance %1$s"}, 
    {AcsMriKeys_oc.VCP_TITLE, "Panneau de commande virtuel pour %1$s"}, 
    {AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Tentative..."}, 
    
    {AcsMriKeys_oc.VCP_SRC_TITLE, "Codes SRC"},
    
    {AcsMriKeys_oc.VCP_IPL_MODE_LABEL, "Mode d'IPL :"}, 
    
    {AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, "inconnu"}, 
    {AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Verrou"}, 
    {AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Manuel"}, 
    {AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normal"}, 
    {AcsMriKeys_oc.VCP_IPL_MODE_AUTO, "Auto"}, 
    
    {AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "Type d'IPL :"}, 
    {AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Connecté :"}, 
    {AcsMriKeys_oc.VCP_GO_BUTTON, "Lancer"}, 
    {AcsMriKeys_oc.VCP_CHANGE_BUTTON, "C&hanger"}, 
    {AcsMriKeys_oc.VCP_ATTENTION, "Attention !"}, 
    {AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, "Type de machine :"}, 
    {AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Modèle :"}, 
    {AcsMriKeys_oc.SERIALNUM_LABEL, "Numéro de série :"}, 
    {AcsMriKeys_oc.PARTITIONID_LABEL, "Identificateur de partition :"}, 
    
    {AcsMriKeys_oc.POWEROFF, "Mise hors tension"},
    
    {AcsMriKeys_oc.IPLMODEA, "Définir le côté IPL sur 'A'"},
    
    {AcsMriKeys_oc.IPLMODEB, "Définir le côté IPL sur 'B'"},
    
    {AcsMriKeys_oc.IPLMODEC, "Définir le côté IPL sur 'C'"},
    
    {AcsMriKeys_oc.IPLMODED, "Définir le côté IPL sur 'D'"},
    
    {AcsMriKeys_oc.SETIPLKEYNORMAL, "Définir le mode d'IPL sur Normal"},
    
    {AcsMriKeys_oc.SETIPLKEYMANUAL, "Définir le mode d'IPL sur Manuel"},
    
    {AcsMriKeys_oc.IPLRESTART, "Redémarrage immédiat (fonction 3)"},
    
    {AcsMriKeys_oc.POWERDOWNIMMED, "Arrêt immédiat (fonction 8)"},
    
    {AcsMriKeys_oc.FORCEDST, "Activer les outils DST (fonction 21)"},
    
    {AcsMriKeys_oc.FORCEMSD, "Redémarrer après le lancement d'un cliché (fonction 22)"},
    
    {AcsMriKeys_oc.RETRYMSDIPL, "Relancer un cliché de partition (fonction 34)"},
    
    {AcsMriKeys_oc.DISABLEREMSUPT, "Désactiver le support à distance (fonction 65)"},
    
    {AcsMriKeys_oc.ENABLEREMSUPT, "Activer le support à distance (fonction 66)"},
    
    {AcsMriKeys_oc.IOPRESTART, "Réinitialiser/recharger le processeur d'E-S d'unité de disque (fonction 67)"},
    
    {AcsMriKeys_oc.POWEROFFDOMAIN, "Mettre le domaine hors tension (fonction 68)"},
    
    {AcsMriKeys_oc.POWERONDOMAIN, "Mettre le domaine sous tension (fonction 69)"},
    
    {AcsMriKeys_oc.POWEROFF_CONFIRM, "Vous allez mettre la machine hors tension."},
    
    {AcsMriKeys_oc.IPLRESTART_CONFIRM, "Vous allez redémarrer la machine."},
    
    {AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, "Vous allez mettre la machine hors tension immédiatement."},
    
    {AcsMriKeys_oc.FORCEMSD_CONFIRM, "Vous allez forcer un cliché de la mémoire principale."},
    
    {AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "Vous allez mettre le domaine hors tension pour maintenance simultanée."},
    
    {AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, "Vous allez mettre le domaine sous tension pour maintenance simultanée."},
    
    {AcsMriKeys_oc.CONSOLESERVICEFUNCTION, "Effectuer une fonction de maintenance de console (65+21)"},
    
    {AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, "Configurer la console $SYSNAME$"},
        
    {AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, 
     "Pour configurer une connexion de console, vous devez indiquer " 
    +"le nom d'hôte de maintenance $SYSNAME$. Si la connexion n'a jamais été affectée "
    +"ou configurée auparavant, vous allez lui affecter un nom et des données réseau à l'aide de cet assistant.\n\n"
    +"Pour une configuration existante, indiquez le nom d'hôte de maintenance tel qu'il "
    +"est défini dans les outils DST.  Pour connaître le nom de cet hôte de maintenance, "
    +"affichez l'écran Configure Service Tools Adapter des outils DST.\n\n"
    +"Remarque : Le nom d'hôte de maintenance identifie la carte utilisée pour la "
    +"console.  Il ne s'agit pas forcément de l'adresse TCP/IP de configurations existant dans "
    +"$SYSNAME$ ou du nom du client.\n\n"
    +"Entrez le nom d'hôte ou l'adresse IP de maintenance du système."},
        
    {AcsMriKeys_oc.SERVICENAME_LABEL, "Nom d'hôte de maintenance :"}, 
    
    {AcsMriKeys_oc.SERVICEADDR_LABEL, "Adresse TCP/IP de maintenance :"},
    
    {AcsMriKeys_oc.PANELDETAILS_EXPLAIN, "Entrez ou vérifiez les informations TCP/IP de maintenance."},
    {AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Masque de sous-réseau de maintenance :"},
    {AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Adresse de passerelle de maintenance :"},
    
    {AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, "Les informations TCP/IP de maintenance $SYSNAME$ ont été configurées avec succès.\n\n"
    +"Lorsque vous cliquerez sur \"Terminer\", vous serez invité à sauvegarder cette configuration."},
    
    {AcsMriKeys_oc.PANELWAITING_EXPLAIN, "Tentative de communication avec le système et de vérification de sa configuration. Veuillez patienter..." },
    

    {AcsMriKeys_oc.DISCOVERY_MENU, "Reconnaissance" },
    {AcsMriKeys_oc.DISCOVERNOW_ITEM, "Reconnaître maintenant" },
    {AcsMriKeys_oc.SYSTEM_MENU, "Système" },
    {AcsMriKeys_oc.CONFIGURE_ITEM, "Configuration..." },
    {AcsMriKeys_oc.PROBEINFO_ITEM, "Recherche d'informations..." },
    {AcsMriKeys_oc.SAVE_ITEM, "Sauvegarde..." },

    
    {AcsMriKeys_oc.CONSOLELOCATOR_TITLE,"Localisateur de console"},
    {AcsMriKeys_oc.SEARCH_BUTTON,"Rechercher"},
    {AcsMriKeys_oc.CONFIGURE_BUTTON,"Configurer"},
    {AcsMriKeys_oc.CLOSE_BUTTON,"Fermer"},
    {AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,"Systèmes trouvés : %1$d \t Paquets reçus : %2$d (%3$s)"},
    {AcsMriKeys_oc.STATUSLISTENING,"En mode écoute"},
    {AcsMriKeys_oc.STATUSNOTLISTENING,"Pas en mode écoute"},
    {AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,"Sauvegarde du syst\u00E8me %1$s"},
    {AcsMriKeys_oc.OPTIONS_GROUPTITLE,"Options"},
    {AcsMriKeys_oc.NEWCONFIG_RADIO,"Sauvegarder dans une nouvelle configuration 'STS=%1$s'"},
    {AcsMriKeys_oc.EXISTINGCONFIG_RADIO,"Sauvegarder dans une configuration existante :"},
    
    
    // detection mode strings
    {AcsMriKeys_oc.FROM_BROADCAST,"Diffusion de configuration"},
    {AcsMriKeys_oc.FROM_DISCOVERY,"Reconnaissance provoquée"},
    {AcsMriKeys_oc.FROM_TCP_SCAN,"Scannage de plage TCP"},
    {AcsMriKeys_oc.FROM_EXISTING,"Configuration existante"},
    {AcsMriKeys_oc.FROM_MANUAL,"Configuration manuelle"},
    
    

    {AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED,"MSGOC0003 - Identificateur de partition non spécifié."},
    {AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,"MSGOC0002 - Passerelle par défaut non spécifiée."},
    {AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,"MSGOC0001 - Masque de sous-réseau non spécifié."},

    
    {AcsMriKeys_oc.MSG_INVALID_USER,"MSGOC0004 - Utilisateur {0} non valide."},
    {AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,"MSGOC0005 - Utilisateur {0} non autorisé."},


    {AcsMriKeys_oc.OPCON_NAME,"Operations Console"},
    {AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,"Aucun syst\u00E8me n'a \u00E9t\u00E9 configur\u00E9. Voulez-vous vraiment fermer cette fen\u00EAtre ?"},
    
    {AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,"MSGOC0006 - L'adresse de passerelle sp\u00E9cifi\u00E9e est incorrecte."},
    {AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,"MSGOC0007 - Le masque de sous-r\u00E9seau sp\u00E9cifi\u00E9 est incorrect."},
    
    {AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,"MSGOC0007 - Le mot de passe ne peut pas comprendre plus de 8 caract\u00E8res."},

    {AcsMriKeys_oc.CONNECTING_ELLIPSIS, "Connexion en cours..." },
    {AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Veuillez patienter pendant que le syst\u00E8me est contact\u00E9." },
    {AcsMriKeys_oc.EMMA_INACTIVE, "Inactif" },
    {AcsMriKeys_oc.AWAITING_EMMA, "En attente d'un \u00E9mulateur" },
    {AcsMriKeys_oc.EMMA_CONNECTED, "Emulateur connect\u00E9" },
    {AcsMriKeys_oc.EMMA_CONNECT_ENDED, "Connexion arr\u00EAt\u00E9e" },
    {AcsMriKeys_oc.EMMA_CONNECT_INACTIVE, "D\u00E9connect\u00E9 et inactif" },
    {AcsMriKeys_oc.EMMA_CONNECT_FAILED, "Echec de connexion" },
    {AcsMriKeys_oc.EMMA_CONNECT_SUCCESS, "Connect\u00E9" },
    {AcsMriKeys_oc.EMMA_RECONNECTING, "Reconnexion" },
    {AcsMriKeys_oc.EMMA_CONNECT_ACTIVE, "Connexion active" },
    {AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, "Ex\u00E9cution d'une n\u00E9gociation Telnet"},   

    
    {AcsMriKeys_oc.SYSTEMID_COLUMN,"ID syst\u00E8me"},
    {AcsMriKeys_oc.SERVICENAME_COLUMN,"Nom d'h\u00F4te de maintenance"},
    {AcsMriKeys_oc.SERIALNO_COLUMN,"S\u00E9rie"},
    {AcsMriKeys_oc.PARTITIONNO_COLUMN,"Partition"},
    {AcsMriKeys_oc.CONFIG_COLUMN,"Syst\u00E8me associ\u00E9"},
    {AcsMriKeys_oc.ORIGIN_COLUMN,"Origine"},

    
    {AcsMriKeys_oc.VCP_FUNCTIONS, "Fonctions du panneau de commande virtuel"},
    
    // format for a date
    {AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc"},
    // format for a date followed by nine values
    {AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
    
    
    {AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,"Gestionnaire de reconnaissance"},
    {AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,"Effectue une reconnaissance des syst\u00E8mes adjacents"},
    {AcsMriKeys_oc.TCP_DISCOVERY_NAME,"Reconnaissance TCP de console"},
    {AcsMriKeys_oc.TCP_DISCOVERY_DESC,"Recherche les adresses de service $SYSNAME$"},
    {AcsMriKeys_oc.IBMI_LOCATOR,"Releveur de coordonnées $SYSNAME$"},

    {AcsMriKeys_oc.CONSOLE_BUTTON, "Console"},
    {AcsMriKeys_oc.CPANEL_BUTTON, "Panneau de configuration"},
    {AcsMriKeys_oc.FILTER_LABEL, "Filtre :"},
    {AcsMriKeys_oc.NEAR_LABEL, "Proche :"},
    {AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s"},
    {AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s"},
    {AcsMriKeys_oc.NO_DATA_STR, "--------"},
    
    {AcsMriKeys_oc.CONTOOLBAR_FMT, "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},  
    
    
  };

//-------------------------------------------------------------------
// Intrinsic Class Methods
//-------------------------------------------------------------------



  /***
   * Returns the contents of the translations table.
   */
  @Override
  protected Object[][] getContents() {
    return m_contents;
  } //end of getContents()



}  // end of class
