/*
 * Supplies French text for the message keys declared in AcsMriKeys_acsmsg, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its "_fr" suffix when
 * a French locale is requested. The first lookup calls getContents once and copies every key/value
 * row into the bundle's own map. Any key not found here is looked up in the parent bundle instead.
 * Placeholders such as %1$s use java.util.Formatter positional syntax. The tokens $SYSNAME$ and
 * $PRODUCTNAME$ are ordinary text in these strings, and nothing in this class replaces them.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

@Copyright_fr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsmsg_fr extends ListResourceBundle {
	
	private final Object[][] m_contents = new Object[][]{
	         {AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT, "Voulez-vous t\u00E9l\u00E9charger maintenant une nouvelle autorit\u00E9 de certification\u0020?"},
	         {AcsMriKeys_acsmsg.INQMSG_TRUST_CERT, "Voulez-vous vraiment vous fier \u00E0 tous les certificats issus de cet h\u00F4te\u0020?"},
	         {AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX, "MSGCLS004 - La syntaxe de la commande est incorrecte."},
	         {AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE, "MSGCLS005 - La valeur sp\u00E9cifi\u00E9e pour l'option %1$s n'est pas valide ('%2$s')."},
	         {AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG, "MSGCLS002 - Une option non valide a \u00E9t\u00E9 sp\u00E9cifi\u00E9e ('%1$s')."},
	         {AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG, "MSGCLS003 - Une option obligatoire n'a pas \u00E9t\u00E9 sp\u00E9cifi\u00E9e ('%1$s')."},
	         {AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS, "MSGCLS001 - Deux options incompatibles ont \u00E9t\u00E9 sp\u00E9cifi\u00E9es ('%1$s' et '%2$s')."},
	         {AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR, "MSGSOCK002 - Impossible d'\u00E9tablir une liaison avec le port."},
	         {AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT, "MSGSOCK003 - Impossible d'\u00E9tablir une liaison avec le port %1$s."},
	         {AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST, "MSGSOCK006 - Une erreur s'est produite lors de la tentative de connexion d'une socket \u00E0 une adresse et un port \u00E9loign\u00E9s."},
	         {AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT, "MSGSOCK007 - Connexion impossible."},
	         {AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE, "MSGSOCK004 - Le port \u00E9loign\u00E9 est inaccessible."},
	         {AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR, "MSGSOCK001 - Une erreur de sockets s'est produite."},
	         {AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST, "MSGSOCK005 - L'adresse de l'h\u00F4te \u00E9loign\u00E9 n'a pas pu \u00EAtre d\u00E9termin\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_EOF_ERROR, "MSGGEN004 - Une fin inattendue du fichier ou du flot a \u00E9t\u00E9 d\u00E9tect\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED, "MSGFI003 - L'extension de fichier n'est pas reconnue."},
	         {AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND, "MSGFI002 - Le fichier est introuvable."},
	         {AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION, "MSGFI001 - Une erreur s'est produite lors de la compression ou de la d\u00E9compression d'un fichier."},
	         {AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN, "MSGFI004 - Aucun fichier n'est ouvert."},
	         {AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED, "MSGGEN001 - La fonction ne s'est pas termin\u00E9e avec succ\u00E8s."},
	         {AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED, "MSGGEN002 - La fonction s'est termin\u00E9e avec succ\u00E8s."},
	         {AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION, "MSGGEN003 - Une erreur d'entr\u00E9e-sortie s'est produite."},
	         {AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC, "MSGGEN006 - Une erreur de s\u00E9curit\u00E9 s'est produite."},
	         {AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED, "MSGGEN007 - L'utilisateur a annul\u00E9 la demande."},
	         {AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR, "MSGGEN005 - Erreur interne."},
	         {AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED, "MSGNL002 - Le codage de caract\u00E8res n'est pas pris en charge."},
	         {AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV, "MSGNL001 - Une erreur s'est produite lors de la conversion de caract\u00E8res."},
	         {AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM, "MSGSSL007 - Une erreur li\u00E9e \u00E0 un certificat SSL s'est produite."},
	         {AcsMriKeys_acsmsg.MSG_SSL_ERROR, "MSGSSL001 - Une erreur a \u00E9t\u00E9 d\u00E9tect\u00E9e lors d'une op\u00E9ration de sockets prot\u00E9g\u00E9es."},
	         {AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR, "MSGSSL004 - Une erreur a \u00E9t\u00E9 d\u00E9tect\u00E9e lors de la phase d'\u00E9tablissement de liaison de la cr\u00E9ation d'une connexion s\u00E9curis\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR, "MSGSSL005 - Une cl\u00E9 SSL incorrecte a \u00E9t\u00E9 d\u00E9tect\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED, "MSGSSL006 - L'identit\u00E9 de l'homologue n'a pas \u00E9t\u00E9 v\u00E9rifi\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR, "MSGSSL003 - Une erreur grave a \u00E9t\u00E9 d\u00E9tect\u00E9e dans le protocole SSL."},
	         {AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED, "MSGSSL002 - L'application serveur IBM i n'est pas digne de confiance pour les connexions de sockets prot\u00E9g\u00E9es."},
	         {AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID, "MSGSSL008 - Le serveur ne dispose pas d'un certificat valide pour accorder sa confiance."},
	         {AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED, "MSGSSL009 - Un certificat SSL avec la longueur de cl\u00E9 non autoris\u00E9e %1$s a \u00E9t\u00E9 d\u00E9tect\u00E9. La longueur maximale autoris\u00E9e est %2$s."},
	         {AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED, "MSGSSL010 - Le certificat SSL est arriv\u00E9 \u00E0 expiration."},
	         {AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID, "MSGSSL011 - Le certificat SSL n'est pas encore valide."},
	         {AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE, "MSGSSL012 - Probl\u00E8me d'incompatibilit\u00E9 FIPS possible. La connexion a \u00E9t\u00E9 d\u00E9sactiv\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2, "MSGSSL013 - Votre environnement JRE ne peut pas \u00EAtre configur\u00E9 pour FIPS."},
	         {AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS, "Le magasin de cl\u00E9s contient d\u00E9j\u00E0 une entr\u00E9e avec le libell\u00E9 '%1$s'"},
	         {AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW, "L'application serveur IBM i n'est pas digne de confiance pour les connexions de sockets prot\u00E9g\u00E9es. \nVoulez-vous \u00E9tablir maintenant une connexion non SSL pour t\u00E9l\u00E9charger l'autorit\u00E9 de certification ?"},
	         {AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA,
	        "L'autorit\u00E9 de certification suivante a \u00E9t\u00E9 d\u00E9tect\u00E9e lors des n\u00E9gociations SSL :\n\n"+
	        "Emetteur : %1$s\n"+
	        "Objet : %2$s\n"+
	        "Algorithme de signature : %3$s\n"+
	        "ID objet : %4$s\n"+
	        "Date de d\u00E9but de validit\u00E9 : %5$s\n"+
	        "Date de fin de validit\u00E9 : %6$s\n"+
	        "Num\u00E9ro de s\u00E9rie : %7$s\n"+
	        "Type de cl\u00E9 publique : %8$s\n\n"+
	        "Voulez-vous ajouter cette autorit\u00E9 de certification \u00E0 votre ensemble digne de confiance ?"},

	         {AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART,"MSGGEN008 - La fonction s'est termin\u00E9e avec succ\u00E8s. Vous devez red\u00E9marrer l'application pour que la modification soit appliqu\u00E9e."},
	         {AcsMriKeys_acsmsg.REPLTEXT, "%1$s"},
	         {AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE, "MSGGEN009 - La date d'expiration a \u00E9t\u00E9 atteinte pour la licence d'utilisation du produit."},
	         {AcsMriKeys_acsmsg.MORE_DETAILS,"Plus de d\u00E9tails..."},
	         {AcsMriKeys_acsmsg.OPEN_FILE, "Ouvrir un fichier..."},
	         {AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE, "MSGGEN010 - Impossible de calculer la valeur."},
	         {AcsMriKeys_acsmsg.MSG_INVALID_ARG,"MSGGEN011 - Un argument transmis \u00E0 un appel d'API ou un programme n'est pas valide."},
	         {AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION,"MSGGEN012 - Une erreur s'est produite \u00E0 partir d'un module d'extension install\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET,"MSGGEN013 - Une condition pr\u00E9requise n'a pas \u00E9t\u00E9 satisfaite."},
	         {AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME, "Fournisseur d'informations syst\u00E8me de base"},
	         {AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC, "Affiche des informations de base pour un syst\u00E8me."},
	         {AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID, "MSGGEN014 - Demande de changement de mot de passe non valide."},
	         {AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID, "MSGGEN015 - Le nouveau mot de passe sp\u00E9cifi\u00E9 n'est pas autoris\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS,"MSGGEN016 - Le nouveau mot de passe contient le m\u00EAme caract\u00E8re \u00E0 la m\u00EAme position que dans le mot de passe pr\u00E9c\u00E9dent."},
	         {AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC,"MSGGEN017 - Le nouveau mot de passe doit contenir au moins un caract\u00E8re alphab\u00E9tique."},
	         {AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR,"MSGGEN018 - Une erreur s'est produite lors du traitement du point d'exit."},
	         {AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT,"MSGGEN019 - L'action demand\u00E9e ne peut pas \u00EAtre ex\u00E9cut\u00E9e en raison d'un niveau de syst\u00E8me incorrect."},
	         {AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT,"MSGGEN020 - L'utilisateur de ce programme ne d\u00E9tient pas des droits sp\u00E9ciaux suffisants pour ex\u00E9cuter l'action demand\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT,"MSGGEN021 - L'utilisateur ne dispose pas de droits suffisants sur la biblioth\u00E8que pour effectuer l'action demand\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT,"MSGGEN022 - L'utilisateur ne dispose pas de droits suffisants sur la ressource pour effectuer l'action demand\u00E9e."},
	         {AcsMriKeys_acsmsg.MSG_LM_GENERIC,"MSGGEN023 - Une erreur s'est produite lors d'une tentative d'acquisition de licence."},
	         {AcsMriKeys_acsmsg.NOT_STARTED, "Non lanc\u00E9"},
	         {AcsMriKeys_acsmsg.TRYING, "Tentative"},
	         {AcsMriKeys_acsmsg.CANCELED, "Annul\u00E9"},
	         {AcsMriKeys_acsmsg.FAILED, "Echec"},
	         {AcsMriKeys_acsmsg.SUCCESS, "Termin\u00E9"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL, "Serveur central"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND, "Commande"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE, "Base de donn\u00E9es"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE, "Files d'attente de donn\u00E9es"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE, "Fichier"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT, "Impression"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS, "Acc\u00E8s de niveau enregistrement"},
	         {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON, "Connexion"},
	         {AcsMriKeys_acsmsg.STATUS, "Etat"},
	         {AcsMriKeys_acsmsg.DONE, "Termin\u00E9"},
	         {AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME, "MSGGEN024 - Le nom de syst\u00E8me indiqu\u00E9 est incorrect."},
	         {AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE, "MSGGEN025 - Impossible d'allouer la console pour lire l'entr\u00E9e utilisateur."},
	         {AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS,"MSGGEN026 - Un syst\u00E8me existe d\u00E9j\u00E0 sous ce nom."},
	         {AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG,"Message d'information"},
	         {AcsMriKeys_acsmsg.DLG_TITLE_INQMSG,"Message d'interrogation"},
	         {AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG,"Message d'avertissement"},
	         {AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG,"Message d'erreur"},
	         {AcsMriKeys_acsmsg.YES_TO_ALL,"Oui pour tout"},
	         {AcsMriKeys_acsmsg.NO_TO_ALL,"Non pour tout"},
	         {AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB,"MSGGEN027 - Erreur de communication avec le processus d\u00E9mon."},
	         {AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS,"MSGGEN028 - Cette op\u00E9ration n'est pas autoris\u00E9e sur le syst\u00E8me sp\u00E9cifi\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM,"MSGGEN029 - Un algorithme demand\u00E9 n'est pas disponible."},
	         {AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING,"MSGGEN030 - La cha\u00EEne '%1$s' n'est pas valide."},
	         {AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME,"MSGGEN031 - Le nom de syst\u00E8me sera repr\u00E9sent\u00E9 par %1$s jusqu'\u00E0 ce qu'un nom de syst\u00E8me soit sp\u00E9cifi\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR,"MSGGEN032 - Une erreur s'est produite lors de l'initialisation de l'aide."},
	         {AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND,"MSGGEN033 - Aucun navigateur Web ou gestionnaire de fichier appropri\u00E9 n'a pas pu \u00EAtre trouv\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID,"MSGGEN034 - $SYSNAME$ a renvoy\u00E9 des donn\u00E9es non valides."},
	         {AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS,"MSGGEN035 - Un objet sauvegard\u00E9 avec le nom fourni (%1$s) existe d\u00E9j\u00E0. "},
	         {AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE,"MSGGEN036 - Un probl\u00E8me s'est produit lors de l'acc\u00E8s au r\u00E9pertoire produit utilisateur."},
	         {AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME,"MSGGEN037 - Le module d'extension sp\u00E9cifi\u00E9 est introuvable."},
             {AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT, "Utilisateur (%s) : "},
	         {AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT, "Utilisateur : "},
	         {AcsMriKeys_acsmsg.CONSOLE_OLD_PW, "Ancien mot de passe : "},
	         {AcsMriKeys_acsmsg.CONSOLE_PW, "Mot de passe : "},
	         {AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW, "Entrez le nouveau mot de passe :"},
	         {AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW, "Ressaisissez le nouveau mot de passe :"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM, "Syst\u00E8me : "},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_USER, "Utilisateur :"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW, "Ancien mot de passe :"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_PW, "Mot de passe :"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW, "Nouveau mot de passe :"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW, "Confirmation du nouveau mot de passe :"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE, "Informations de connexion"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE, "Modification de mot de passe"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT, "Veuillez patienter"},
	         {AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS, "Connexion en cours"},
	         {AcsMriKeys_acsmsg.SUBSVAR_SYSNAME, "IBM i"},
	         {AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME, "IBM"},
	         {AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME, "IBM i Access Client Solutions"},
	         {AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME, "IBM i Access for Windows"},
	         {AcsMriKeys_acsmsg.EULA_DOYOUACCEPT, "Acceptez-vous les dispositions de ce contrat ?"},
	         {AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR, "MSGGEN038 - Impossible de charger le contrat de licence."},
	         {AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED, "MSGGEN039 - L'acceptation du contrat de licence d'utilisateur final est obligatoire."},
	         {AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM, "MSGGEN040 - Impossible d'acqu\u00E9rir une licence car le programme d'exit enregistr\u00E9 a rejet\u00E9 la demande."},
	         {AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM, "MSGGEN041 - Impossible d'acqu\u00E9rir une licence en raison d'une erreur lors de l'appel du programme d'exit enregistr\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED, "MSGGEN042 - Impossible d'acqu\u00E9rir une licence car le d\u00E9lai de gr\u00E2ce est arriv\u00E9 \u00E0 expiration."},
	         {AcsMriKeys_acsmsg.LABEL_BASE64ASCII, "Donn\u00E9es ASCII cod\u00E9es en Base64"},
	         {AcsMriKeys_acsmsg.LABEL_BINARYDERDATA, "Donn\u00E9es DER binaires"},
	         {AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED, "MSGGEN043 - Les param\u00E8tres d'administration d'applications ne permettent pas l'ex\u00E9cution ou l'ach\u00E8vement de cette fonction.  Pour modifier cette restriction, adressez-vous \u00E0 votre administrateur syst\u00E8me."},
	         {AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER, "MSGGEN044 - La cr\u00E9ation d'un nouveau dossier n'est pas prise en charge."},
	         {AcsMriKeys_acsmsg.IDS_CHGIBMIPW, "Modification de mots de passe IBM i"},
	         {AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW, "Changement de mot de passe pour %s..."},
	         {AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT,"Contrat de licence"},
	         {AcsMriKeys_acsmsg.IDS_EULA,"Contrat de licence de l'utilisateur final"},
	         {AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM, "<S\u00E9lectionner un syst\u00E8me>"},
	         {AcsMriKeys_acsmsg.IDS_PROGRESS,"Progression"},
	         {AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT,"Certificats de confiance"},
	         {AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY,"Cl\u00E9s priv\u00E9es"},
	         {AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY,"Cl\u00E9s confidentielles"},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS,"MSGNTV001 - Un environnement existe d\u00E9j\u00E0 sous ce nom."},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST,"MSGNTV002 - L'environnement sp\u00E9cifi\u00E9 n'existe plus."},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV,"MSGNTV003 - Impossible de supprimer l'environnement actuellement actif."},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV,"MSGNTV004 - Impossible de supprimer le seul environnement. Pour supprimer cet environnement, vous devez d'abord cr\u00E9er un nouvel environnement et l'affecter comme environnement actif."},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED,"MSGNTV005 - Aucun produit IBM i Access compatible install\u00E9."},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY,"MSGNTV006 - Cette fonction est disponible uniquement sur des syst\u00E8mes d'exploitation Windows."},
	         {AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD,"MSGNTV007 - Impossible de charger la biblioth\u00E8que native."},
	         {AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE,"MSGGEN045 - Une interface graphique n'est pas disponible."},
	         {AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE, "Cette base de donn\u00E9es de cl\u00E9s n'a pas \u00E9t\u00E9 sauvegard\u00E9e. Voulez-vous la sauvegarder maintenant ?"},
	         {AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES, "MSGGEN046 - Un red\u00E9marrage de l'application est requis pour appliquer toutes les modifications."},
	         {AcsMriKeys_acsmsg.OPEN_WEB_PAGE, "Visiter le site Web..."},
	         {AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING,"MSGGEN047 - La version d'\u00E9valuation de $PRODUCTNAME$ arrivera \u00E0 expiration dans %1$s jours. Pour plus d'informations, reportez-vous au site Web suivant : %2$s"},
	         {AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED,"MSGGEN048 -  La version d'\u00E9valuation de $PRODUCTNAME$ est arriv\u00E9e \u00E0 expiration."},
	         {AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR,"MSGGEN049 -  Un caract\u00E8re non pris en charge a \u00E9t\u00E9 entr\u00E9."},
	         {AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL, "Entrez le nom principal :"},
	         {AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL, "Entrez votre mot de passe pour le principal kerberos '%1$s' :"},
	         {AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS, "Voulez-vous entrer maintenant de nouvelles donn\u00E9es d'identification Kerberos ?"},
	};

	/**
	 * ListResourceBundle calls this only on the first handleGetObject or getKeys call. It then
	 * caches the rows, so later edits to m_contents are not seen by lookups that are already
	 * loaded.
	 */
	@Override
	protected Object[][] getContents() {
		  // Returns the field itself, not a copy, so any change a caller makes to this array
		  // alters this instance's table. The field is final and built once per instance, so
		  // repeated calls always return the same array.
		  return m_contents;
	}
}
