/*
 * Supplies French text for a console-connection client: connection states, menu help, password and
 * user ID checks, address validation errors and confirmation prompts. Each message key constant is
 * paired with its French string in one two-column table held by an instance field. The table
 * reaches the standard list-based resource bundle through the single overridden accessor, and the
 * base class builds its key lookup from it on first use. Some entries are plain labels, and others
 * are format patterns with positional placeholders such as %1$s that the caller fills in. A key
 * absent here is looked up in the parent bundle that the base-name and locale-suffix convention
 * selects.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * The annotation holds a fixed legal notice string and plays no part in lookups. The _fr suffix on
 * the class name lets ResourceBundle.getBundle, asked for the base name ending in
 * CwbmResource_cwbopaoc and a French locale, pick this class ahead of the base bundle.
 */
@Copyright_fr(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc_fr extends ListResourceBundle{


	/**
	 * Each row is one pair: column 0 is a key constant and column 1 the French text. The base
	 * class casts each key to String, so every key constant must be a String or the first lookup
	 * fails with ClassCastException. A null key or value makes that first lookup throw
	 * NullPointerException. If two rows share a key, the later row wins, because pairs are put
	 * into a hash map in table order. Apart from that, row order has no effect. The doubled
	 * backslashes mean the stored text holds a backslash followed by n, not a line break, so any
	 * turning of it into a new line is left to whatever displays the text.
	 */
	private final Object[][] m_contents =
	{
   		{CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Mot de passe d'accès"},
   		{CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s"},
   		{CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "Erreur de communication lors de la tentative de validation de l'ID utilisateur et du mot de passe DST.  Voulez-vous réessayer ?"},
   		{CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "ID utilisateur ou mot de passe DST incorrect.  Voulez-vous réessayer ?"},
   		{CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "Erreur de communication lors de la validation de la connexion à %1$s\\nCode d'erreur : %2$s"},
   		{CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Terminé"},
   		{CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Configuration"},
   		{CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Echec de l'initialisation des sockets Windows."},
   		{CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "Le nom de système %1$s a déjà été utilisé."},
   		{CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "L'adresse de la passerelle de maintenance contient un ou plusieurs caractères incorrects."},
   		{CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "L'adresse de la passerelle de maintenance est incorrecte. Il doit s'agir d'une séquence de quatre nombres, comportant chacun 3 chiffres au maximum, compris entre 0 et 255 et séparés par des points."},
   		{CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "Indiquez une adresse de passerelle de maintenance."},
   		{CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "Le système %1$s a brutalement fermé la connexion. "},
   		{CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Erreur au niveau du profil de poste de travail d'émulation %1$s. La session d'émulation ne peut pas démarrer?"},
   		{CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Propriétés d'Operations Console"},
   		{CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "Le mot de passe indiqué est incorrect.\\nEntrez un mot de passe valide."},
   		{CwbMriKeys_cwbopaoc.IDS_RCP, "Panneau de commande"},
   		{CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "Le nom d'utilisateur (%1$s) ne dispose pas des droits lui permettant de modifier, supprimer ou créer des configurations Operations Console. Adressez-vous à votre administrateur de PC."},
   		{CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Connexion"},
   		{CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "Configuration de IBM i Operations Console"},
   		{CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Console"},
   		{CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED, "Session de console indisponible %1$s.\\n%2$s"},
   		{CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Connecté"},
   		{CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Connexion en cours"},
   		{CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Reconnexion"},
   		{CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Déconnecté"},
   		{CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Déconnexion en cours"},
   		{CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "Le mot de passe d'unité des outils de maintenance PC et le le mot de passe d'unité des outils de maintenance système ne correspondent pas.\\nL'ID unité d'outils de maintenance %1$s est déjà utilisé ou le mot de passe doit être réinitialisé sur le système.\\n\\n"},
   		{CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Inactive"},
   		{CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "ID unité des outils de maintenance"},
   		{CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "Indiquez le numéro de partition."},
   		{CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Etat"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_CONNECT, "Etablit la connexion Operations Console sélectionnée.\\nConnexion"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT, "Arrête la connexion Operations Console sélectionnée.\\nDéconnexion"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Supprime la connexion sélectionnée.\\nSupprimer"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Affiche la console système de la connexion sélectionnée.\\nConsole"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Affiche le panneau de commande éloigné pour la connexion choisie.\\nPanneau de commande éloigné"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Affiche les messages."},
   		{CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW, "Configure une nouvelle connexion Operations Console.\\nNouvelle"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Recherche les systèmes environnants.\\nReconnaissance"},
   		{CwbMriKeys_cwbopaoc.ID_APP_EXIT, "Sortie de IBM i Operations Console"},
   		{CwbMriKeys_cwbopaoc.ID_HELP, "Affiche l'aide"},
   		{CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Panneau de commande éloigné éloigné - %1$s Partition %2$s"},
   		{CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Partition"},
   		{CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG, "La longueur du mot de passe est supérieure à la longueur maximale admise.\\nEntrez un mot de passe  plus court.\\nEn général, le mot de passe comprend entre 6 et 128 caractères."},
   		{CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT, "La longueur du mot de passe est inférieure à la longueur minimale admise.\\nEntrez un mot de passe plus long.\\nEn général, le mot de passe comprend entre 6 et 128 caractères."},
   		{CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "Le mot de passe pour %1$s est arrivé à expiration.\\nSouhaitez-vous modifier votre mot de passe maintenant ?"},
   		{CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "Le mot de passe indiqué est incorrect.\\nVotre ID utilisateur sera désactivé au prochain mot de passe incorrect.\\nEntrez un mot de passe valide."},
   		{CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "Le mot de passe entré a été utilisé précédemment.\\nEntrez un nouveau mot de passe."},
   		{CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Autorisation en instance"},
   		{CwbMriKeys_cwbopaoc.IDS_POWEROFF, "Ce panneau de commande éloigné ne peut pas être utilisé pour redémarrer le système. Confirmez-vous la mise hors tension ?"},
   		{CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID, "La zone d'entrée %1$s comporte des données non valides.\\nEntrez des données valides dans cette zone."},
   		{CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "Informations d'interface"},
   		{CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Indiquez un ID unité des outils de maintenance."},
   		{CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Indiquez un nom de système admis."},
   		{CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Indiquez un numéro de série système admis."},
   		{CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "L'adresse TCP/IP contient un ou plusieurs caractères incorrects."},
   		{CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "L'adresse TCP/IP est incorrecte. Il doit s'agir d'une séquence de quatre nombres, comportant chacun 3 chiffres au maximum, compris entre 0 et 255 et séparés par des points."},
   		{CwbMriKeys_cwbopaoc.IDS_IPNULL, "Indiquez une adresse TCP/IP."},
   		{CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "Un ou plusieurs PC en réseau peuvent faire office de console pour le système ou servir de partition. Toutefois, ils ne peuvent pas être utilisés simultanément."},
   		{CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW, "La confirmation du mot de passe d'accès a échoué.  Le mot de passe et le mot de passe de confirmation doivent être identiques.\\n\\nEntrez de nouveau les mots de passe."},
   		{CwbMriKeys_cwbopaoc.IDS_NO, "Non"},
   		{CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW, "Le mot de passe d'accès n'a pas été indiqué.\\nIndiquez un mot de passe d'accès pour protéger l'ID et le mot de passe de l'unité des outils de maintenance."},
   		{CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "La colonne de connexion ne peut pas être déplacée ou masquée."},
   		{CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Non disponible"},
   		{CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR, "Le masque de sous-réseau contient un ou plusieurs caractères incorrects."},
   		{CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "L'adresse TCP/IP est incorrecte. Il doit s'agir d'une séquence de quatre nombres, comportant chacun 3 chiffres au maximum, compris entre 0 et 255 et séparés par des points."},
   		{CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Indiquez un masque de sous-réseau."},
   		{CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Indiquez un nom d'hôte de maintenance."},
   		{CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "Les valeurs définies dans la boîte de dialogue des propriétés ne seront prise en compte qu'à la prochaine connexion."},
   		{CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "La connexion au système n'est pas sécurisée."},
   		{CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "L'ID utilisateur %1$s est désactivé.\\nAdressez-vous à l'administrateur système."},
   		{CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "L'ID utilisateur indiqué est incorrect.\\nEntrez un ID utilisateur valide."},
   		{CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "La longueur de l'ID utilisateur spécifié est incorrecte.\\nEntrez un ID utilisateur valide."},
   		{CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING, "L'ID utilisateur ou le mot de passe est manquant. Indiquez un ID utilisateur et un mot de passe corrects."},
   		{CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "L'ID utilisateur indiqué est inconnu.\\nEntrez un ID utilisateur valide."},
   		{CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "L'utilisateur %1$s n'est pas autorisé à effectuer cette opération."},
   		{CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "Le mot de passe d'accès en cours indiqué est incorrect.\\nEntrez le mot de passe d'accès valide."},
   		{CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "Voulez-vous vraiment supprimer la configuration pour %1$s ?"},
   		{CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "Voulez-vous vraiment supprimer le fichier historique SRC pour la configuration %1$s?"},
   		{CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE, "Le fichier historique SRC %1$s est introuvable ou ne peut pas être supprimé."},
   		{CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "Votre ID unité d'outils de maintenance %1$s est désactivé."},
   		{CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR, "L'ID unité d'outils de maintenance %1$s est introuvable sur le système %2$s."},
   		{CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Operations Console"},
   		{CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Modifie la configuration d'une connexion Operations Console.\\nPropriétés"},
   		{CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "Essaye d'utiliser le mot de passe d'accès et le mot de passe des outils DST pour toutes les connexions sélectionnées."},
   		{CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "Affiche l'historique des codes SRC"},
   		{CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "Affiche des messages d'avertissement et de confirmation"},
   		{CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "Mise à blanc du fichier historique de codes SRC pour cette configuration"},
   		{CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "Affichage de l'historique de tous les codes SRC depuis l'IPL initial."},
   		{CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "En cliquant deux fois sur une configuration, vous développerez la vue."},
   		{CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "En cliquant deux fois sur une configuration, vous tenterez d'établir une connexion."},
   		{CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "Les configurations masquées seront affichées."},
   		{CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Utilisation de la connexion unique"},
   		{CwbMriKeys_cwbopaoc.IDS_WELCOME, "Bienvenue"},
   		{CwbMriKeys_cwbopaoc.IDS_YES, "Oui"},
   		{CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Masquage de cette colonne"}
	};


    /**
     * The base class calls this lazily, when the bundle first needs to resolve a key, and not in
     * the constructor. It then copies the rows into its own map once and answers every later
     * getString or getObject from that map, without calling this method again. Editing the array
     * after that point therefore does not change lookups. Replacing the field is not possible,
     * because it is final and initialised at construction. Any new message needs a row here under
     * its key constant; otherwise callers get the parent bundle's text or a
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy, so each call yields the same array
        // reference. As an example, String.format with the IDS_DUPLICATE_SYSNAME pattern and the
        // argument "SYS1" gives "Le nom de système SYS1 a déjà été utilisé."
        // IDS_COMM_ERROR_CONNECTING takes two arguments in order, so "SYS1" and "42" give the
        // connection text ending in "à SYS1\nCode d'erreur : 42", with the backslash-n kept as two
        // characters. IDS_ANY_MSG is just "%1$s", so it passes its first argument through
        // unchanged, and any ready-made text can be shown under that key.
        return m_contents;
    }

}
