package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * French-language bundle for the cwbcomsg message keys. ResourceBundle.getBundle picks this class
 * by its "_fr" suffix for French locales. Any key missing here is looked up in the parent bundle
 * for the same base name. The class must stay public with its implicit no-argument constructor,
 * because getBundle creates it by reflection.
 */
@Copyright_fr(
		value = 
"Licensed Materials - Property of IBM\n" + 
"5733-XJ1\n" + 
"(C) Copyright IBM Corp. 2012, 2016.\n" + 
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbcomsg_fr extends ListResourceBundle 
{
  private final Object[][] m_contents = 
  {
    // CWBCO1001
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND,"CWBCO1001 - Fournisseur d'accès '%1$s' introuvable, code retour %2$s"},
    // CWBCO1002
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT,"CWBCO1002 - Fournisseur d'accès '%1$s' incompatible avec IBM i Access, code retour %2$s"},
    // CWBCO1003
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR,"CWBCO1003 - Erreur au niveau des sockets, la fonction %1$s a renvoyé %2$s%3$s %4$s"},
    // CWBCO1006
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR,"CWBCO1006 - Impossible de se connecter au programme de mappage de serveur"},
    // CWBCO1007
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR,"CWBCO1007 - Impossible de convertir le port pour l'application serveur %1$s sur le système %2$s"},
    // CWBCO1008
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR,"CWBCO1008 - Impossible de se connecter à l'application serveur %1$s, %2$s a été renvoyé"},
    // CWBCO1009
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC,"CWBCO1009 - Fournisseur d'accès : %1$s"},
    // CWBCO1004
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR,"CWBCO1004 - L'adresse éloignée n'a pas pu être résolue"},
    // CWBCO1011
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT,"CWBCO1011 - Le port éloigné n'a pas pu être résolu"},
    // CWBCO1014
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN,"CWBCO1014 - Avertissement : l'application serveur %1$s sur le système %2$s n'est pas disponible"},
    // CWBCO1015
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS,"CWBCO1015 - La connexion au système %1$s a été vérifiée, mais des messages d'avertissement ont été émis"},
    // CWBCO1016
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED,"CWBCO1016 - La vérification de la connexion au système %1$s a échoué"},
    // CWBCO1017
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED,"CWBCO1017 - La vérification de la connexion au système %1$s a été annulée"},
    // CWBCO1018
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM,"CWBCO1018 - Le système IBM i auquel vous tentez de vous connecter est au niveau de la version 2 ou d'une version antérieure."},
    // CWBCO1019
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY,"CWBCO1019 - Le fournisseur d'accès '%1$s' n'est pas prêt"},
    // CWBCO1020
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR,"CWBCO1020 - Réponse incorrecte de l'application de serveur de connexion"},
    // CWBCO1021
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR,"CWBCO1021 - Le système spécifié, %1$s, n'est peut-être pas correctement configuré"},
    // CWBCO1022
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT,"CWBCO1022 - Le port éloigné %1$s sera utilisé"},
    // CWBCO1023
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT,"CWBCO1023 - Le port local %1$s sera utilisé"},
    // CWBCO1024
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL,"CWBCO1024 - La tentative de vérification de la connexion ne peut pas être annulée"},
    // Connecté à %1$s (%2$s:%3$s)
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK,"Connecté à %1$s (%2$s:%3$s)"},
    // DDM
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM,"DDM"},
    // MAPI
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI,"MAPI"},
    // USF
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF,"USF"},
    // Administration Web
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN,"Administration Web"},
    // Telnet
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET,"Telnet"},
    // Fonction de gestion centralisée
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL,"Fonction de gestion centralisée"},
    // Outils de maintenance
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS,"Outils de maintenance"},
    // Operations Console
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE,"Operations Console"},
    // Console Linux
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE,"Console Linux"},
    // XDA
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA,"XDA"},
    // Utilisez toujours le port standard défini
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD,"Utilisez toujours le port standard défini"},
    // CWBCO1029
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE,"CWBCO1029 - La fonction SSL est activée pour cette connexion"},
    // Connexion demandée pour l'application serveur : %1$s
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE,"Connexion demandée pour l'application serveur : %1$s "},
    // CWBCO1033
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME,"CWBCO1033 - Aucun nom d'application serveur n'a été spécifié, le port standard est utilisé"},
    // CWBCO1030
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE,"CWBCO1030 - La version SSL %1$s a été utilisée et l'algorithme de cryptographie %2$s a été sélectionné"},
    // CWBCO1031
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB,"CWBCO1031 - Utilisation de la base de données SSL : %1$s"},
    // CWBCO1032
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR,"CWBCO1032 - L'établissement de liaison SSL a renvoyé %1$s"},
    // CWBCO1034
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR,"CWBCO1034 - Erreur SSL, la fonction %1$s a renvoyé %2$s%3$s %4$s"},
    // ID message
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID,"ID message"},
    // Texte de message
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT,"Texte de message"},
    // Annulation demandée
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST,"Annulation demandée"},
    // I -
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX,"I - "},
    // A -
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX,"A - "},
    // E -
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX,"E - "},
    // CWBCO1035
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR,"CWBCO1035 - Impossible de charger les points d'entrée à partir de %1$s, rc = %2$s"},
    // CWBCO1036
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR,"CWBCO1036 - Le composant Secure Sockets n'a pas pu être chargé, rc = %1$s"},
    // CWBCO1037
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL,"CWBCO1037 - Le composant Secure Sockets n'est pas disponible"},
    // CWBCO1038
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP,"CWBCO1038 - L'option SSL d'IBM i Access n'est pas configurée"},
    // CWBCO1041
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN,"CWBCO1041 - Recherche dynamique d'adresses pour le système %1$s en cours..."},
    // Contenu actuel de la mémoire cache des adresses
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE,"Contenu actuel de la mémoire cache des adresses : [%1$s]"},
    // CWBCO1042
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM,"CWBCO1042 - Paramètre système %1$s incorrect, rc = %2$s\\n"},
    // CWBCO1043
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE,"CWBCO1043 - L'instance système n'a pas pu être créée, rc = %1$s"},
    // CWBCO1045
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS,"CWBCO1045 - Adresse locale %1$s:%2$s"},
    // Validation de sécurité en cours...
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY,"Validation de sécurité en cours..."},
    // Vérification de l'application serveur en cours...
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS,"Vérification de l'application serveur en cours..."},
    // CWBCO1099
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR,"CWBCO1099 - Une erreur interne s'est produite au niveau des communications IBM i Access"},
    // Nom système correspond à une adresse admise
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS,"Le nom système correspond à une adresse admise"},
    // CWBCO1039
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP,"CWBCO1039 - Utilisation du mode de recherche d'adresses à distance : %1$s"},
    // Utiliser systématiquement la recherche dynamique
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS,"Utiliser systématiquement la recherche dynamique"},
    // Régénérer l'adresse au bout d'une heure
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR,"Régénérer l'adresse au bout d'une heure"},
    // Pour annuler la demande CWBPING, appuyez sur CTRL-C
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS,"Pour annuler la demande CWBPING, appuyez sur CTRL-C"},
    // Vérification de la connexion au système %1$s...
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING,"Vérification de la connexion au système %1$s..."},
    // CWBCO1044
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS,"CWBCO1044 - Adresse éloignée %1$s"},
    // La connexion au système %1$s a été vérifiée
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED,"La connexion au système %1$s a été vérifiée"},
    // Connexion établie avec l'application serveur : %1$s
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK,"Connexion établie avec l'application serveur : %1$s"},
    // Connexion établie avec le programme de mappage de serveur
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK,"Connexion établie au programme de mappage du serveur du IBM i"},
    // Syntaxe CWBPING
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX,"CWBPING nom_syst \\n\\t[ /v ]\\t\\tProlixe\\n\\t[ /ssl:# ]\\tActiver SSL (1 ou 0)\\n\\t[ /fips:# ]\\tForcer mode FIPS (1 ou 0)\\n\\t[ /pl:# ]\\tMode port ( 0 - 2 )\\n\\t[ /al:# ]\\tMode adresse ( 0 - 5 )\\n"},
    // Syntaxe CWBPING (suite)
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2,"\\t[ /serv:name ]\\tNom de service\\n\\t[ /port:# ]\\tNuméro de port\\n\\t[ /user:IDutil ]\\n\\t[ /password:mot_de_passe ]\\n\\t[ /timeout:#]\\tDélai de connexion ( 0 - 3600 )\\n\\t[ /all ]\\tTous les services\\n\\t[ /j ]\\t\\tVérification Java\\n\\t[ /tune:<?> ]\\tExécution en mode réglage"},
    // Extraction d'informations détaillées sur l'erreur -- veuillez patienter...
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO,"Une erreur s'est produite -- extraction d'informations détaillées sur l'erreur, veuillez patienter..."},
    // Programme de vérification de connexion
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE,"Programme de vérification de connexion"},
    // Tentative d'établissement d'une connexion...
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING,"Tentative d'établissement d'une connexion..."},
    // Connexion établie avec l'application de connexion de serveur
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP,"Connexion établie avec l'application de connexion de serveur"},
    // Régénérer l'adresse au bout d'un jour
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY,"Régénérer l'adresse au bout d'un jour"},
    // Régénérer l'adresse au bout d'une semaine
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK,"Régénérer l'adresse au bout d'une semaine"},
    // Utiliser toujours l'adresse configurée
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER,"Utiliser toujours l'adresse configurée"},
    // Régénérer systématiquement après chaque démarrage
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP,"Régénérer systématiquement après chaque démarrage"},
    // CWBCO1040
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP,"CWBCO1040 - Utilisation du mode de recherche de ports à distance : %1$s"},
    // Utiliser systématiquement les valeurs prédéfinies
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL,"Utiliser systématiquement les valeurs prédéfinies"},
    // Utiliser systématiquement le programme de mappage de serveur à distance
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER,"Utiliser systématiquement le programme de mappage de serveur à distance"},
    // Défini par utilisateur
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER,"Défini par utilisateur"},    
    // Client central
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL,"Client central"},    
    // Fichier réseau
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE,"Fichier réseau"},    
    // Impression réseau
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT,"Impression réseau"},    
    // Accès aux données
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE,"Accès aux données"},    
    // ODBC
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC,"ODBC"},    
    // Files d'attente de données
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES,"Files d'attente de données"},    
    // Commande à distance
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD,"Commande à distance"},    
    // Sécurité
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY,"Sécurité"},    
    // CWBCO1047
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET,"CWBCO1047 - L'application serveur IBM i %1$s a rompu la connexion"},    
    // CWBCO1048
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT,"CWBCO1048 - Un blocage de pare-feu ou un dépassement du délai d'attente s'est produit lors de la connexion à l'IBM i"},    
    // CWBCO1049
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED,"CWBCO1049 - L'application serveur IBM i %1$s n'est pas démarrée, ou la connexion a été bloquée par un pare-feu"},    
    // CWBCO1050
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED,"CWBCO1050 - Le certificat de l'application serveur IBM i %1$s n'est pas digne de confiance"},    
    // CWBCO1051
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT,"CWBCO1051 - Un dépassement du délai fixé par l'utilisateur s'est produit lors de la tentative de connexion à l'IBM i"},    
    // Le mot de passe de la base de données de clés est incorrect. Les majuscules/minuscules doivent être respectées.
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR,"CWBCO1052 - Le mot de passe de la base de données de clés est incorrect. Les majuscules/minuscules doivent être respectées."},    
    // Une erreur s'est produite lors du traitement de la base de données de clés en Java.
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR,"CWBCO1053 - Une erreur s'est produite lors du traitement de la base de données de clés en Java."},    
    // CWBCO1054
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV,"CWBCO1054 - Un dépassement du délai fixé par l'utilisateur s'est produit lors de l'envoi ou de la réception de données"},    
    // CWBCO1055
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED,"CWBCO1055 - L'authentification de l'application client SSL est prise en charge pour l'application serveur : %1$s"},    
    // CWBCO1056
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE,"CWBCO1056 - Le mode FIPS est actif pour cette connexion"},    
    // CWBCO1057
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED,"CWBCO1057 - SSL ne sera pas utilisé. L'option /FIPS est donc ignorée"},    
    // CWBCO1058
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED,"CWBCO1058 - Le mode FIPS vient d'être activé"},    
    // CWBCO1059
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED,"CWBCO1059 - Le mode FIPS vient d'être désactivé"},    
    // CWBCO1060
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE,"CWBCO1060 - Impossible d'activer le mode FIPS. SSL ne peut donc pas être utilisé"},    
    // Droits absolus
    {CwbMriKeys_cwbcomsg.IDD_ALL,"Droits absolus"},    
    // Programmes
    {CwbMriKeys_cwbcomsg.IDD_PROGRAMS,"Programmes"},    
    // Programme d'émulation PC5250
    {CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE,"Programme d'émulation PC5250"},    
};
  /**
   * This is the only method ListResourceBundle needs. handleGetObject and getKeys are built from
   * this array.
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the field itself, not a copy. ListResourceBundle calls this once and keeps its
    // own table, so changes made to the array after the first lookup are not seen through the
    // bundle.
    return m_contents;
  }
}
