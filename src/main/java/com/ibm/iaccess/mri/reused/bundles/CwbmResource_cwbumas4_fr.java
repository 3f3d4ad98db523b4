/*
 * Supplies the French text for a set of message keys, so that lookups made under a French locale
 * get French strings. The class is a ListResourceBundle. Its only job is to hand that base class a
 * table of key and text pairs through getContents. The base class turns the table into a lookup
 * map the first time any key is asked for. It then answers each later request from that map. The
 * keys come from the constants in CwbMriKeys_cwbumas4, and the same constants are used to fetch
 * the strings back.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

@Copyright_fr("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2016.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbumas4_fr extends ListResourceBundle
{
   private final Object[][] m_contents =
   {

      // General tab
      {CwbMriKeys_cwbumas4.IDC_GEN_TITLE,                 "G\u00e9n\u00e9ralit\u00e9s"},
      {CwbMriKeys_cwbumas4.IDC_GEN_OPSYS,                 "Syst\u00e8me d'exploitation (i5/OS)"},

      // Restart (IPL) tab
      {CwbMriKeys_cwbumas4.IDC_IPL_TITLE,                 "Red\u00e9marrage"},
      {CwbMriKeys_cwbumas4.IDS_AS4_STANDARD,              "Standard"},
      {CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES,          "Valeurs syst\u00e8me"},
      {CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,    "Pour modifier les valeurs syst\u00e8me qui contr\u00f4lent les options de red\u00e9marrage, allez sur Valeurs syst\u00e8me sous Configuration et maintenance, ou cliquez sur le bouton Valeurs syst\u00e8me. "},
      {CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,        	   "Pour modifier les options de red\u00e9marrage pour le prochain red\u00e9marrage uniquement, cliquez sur le bouton Options avanc\u00e9es."},
      {CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED,              "Options avanc\u00e9es"},
      {CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE,       	"Red\u00e9marrage - Options avanc\u00e9es"},
      
      {CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS,               "A chaque fois"},
      {CwbMriKeys_cwbumas4.IDS_AS4_1HOUR,              	"Toutes les heures"},
      {CwbMriKeys_cwbumas4.IDS_AS4_1DAY,               	"Tous les jours"},
      {CwbMriKeys_cwbumas4.IDS_AS4_1WEEK,              	"Toutes les semaines"},
      {CwbMriKeys_cwbumas4.IDS_AS4_NEVER,              	"Jamais - Indiquer une adresse IP"},
      {CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP,        "Apr\u00e8s le d\u00e9marrage"},
      {CwbMriKeys_cwbumas4.IDS_AS4_SERVER,               "system"},
      {CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,                "Locale"},
      
     
      {CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE,      "Connexion"},
      
      {CwbMriKeys_cwbumas4.IDS_LIC_INUSE,                 "En cours d'utilisation par des applications sur ce PC"},
      {CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE,             "Non utilis\u00e9e - Peut \u00eatre lib\u00e9r\u00e9e"},
      {CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE,              "Non utilis\u00e9e"},
      {CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID,    "Votre nom d'util Windows ne peut pas servir d'ID util i5/OS car il contient plus de 10 caract\u00e8res. Pour utiliser cette option, d\u00e9finissez un nouveau nom d'util Windows conforme aux conventions d'appellation i5/OS."},
      {CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS,    "Vous devez indiquer une adresse IP."},
      {CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE,             "Version %1$s \u00e9dition %2$s niveau de modification %3$s"},
      {CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED,        "Vous n'\u00eates pas autoris\u00e9 \u00e0 modifier les attributs de red\u00e9marrage de ce syst\u00e8me.\\n\\nPour ce faire, vous devez disposer des droits *SECADM et *ALLOBJ."},
      {CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES,             "Attributs de red\u00e9marrage"},
      {CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ,             "Vous devez indiquer une date et une heure si vous s\u00e9lectionnez l'option Red\u00e9marrage planifi\u00e9."},
      {CwbMriKeys_cwbumas4.IDS_DATE_INVALID,              "La date indiqu\u00e9e est incorrecte."},
      {CwbMriKeys_cwbumas4.IDS_DATE_ERROR1,               "La date indiqu\u00e9e ne peut pas \u00eatre ult\u00e9rieure de 11 mois \u00e0 la date du jour."},
      {CwbMriKeys_cwbumas4.IDS_DATE_ERROR2,               "La date indiqu\u00e9e ne peut pas \u00eatre ant\u00e9rieure \u00e0 la date du jour."},
      {CwbMriKeys_cwbumas4.IDS_TIME_INVALID,              "L'heure indiqu\u00e9e est incorrecte.\\n\\nEntrez une heure comprise entre 00:01 et 23:59."},
      {CwbMriKeys_cwbumas4.IDS_TIME_ERROR1,               "L'heure indiqu\u00e9e doit \u00eatre ult\u00e9rieure de 5 minutes au minimum \u00e0 l'heure en cours, lorsque la date du jour est pr\u00e9cis\u00e9e."},
      
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1,         "Vous avez tent\u00e9 de modifier le type de red\u00e9marrage. Cette valeur est utilis\u00e9e par l'i5/OS si le s\u00e9lecteur est en position Normal et non s'il est en position Auto, Verrou ou Manuel.\\n\\n"},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2,         "Vous avez tent\u00e9 de modifier la valeur de \"\"Red\u00e9marrage automatique apr\u00e8s coupure d'alimentation\"\", \"\"Mise sous tension et red\u00e9marrage \u00e0 distance\"\" ou \"\"Red\u00e9marrage planifi\u00e9\"\"."},
      {CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING,           "Le s\u00e9lecteur ne peut \u00eatre mis en position Manuel pour des raisons de s\u00e9curit\u00e9."},
      {CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING,    	"Vous avez tent\u00e9 de modifier les propri\u00e9t\u00e9s de la connexion en cours. Pour que les nouvelles propri\u00e9t\u00e9s soient prises en compte, vous devez fermer et red\u00e9marrer toutes les applications en cours."},
      {CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING,    	      "Vous avez tent\u00e9 d'utiliser la s\u00e9curit\u00e9 \"\"SSL\"\". Les fonctions qui ne supportent pas cette s\u00e9curit\u00e9 seront d\u00e9sactiv\u00e9es."},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL,     "Cliquez sur OK pour continuer.\\n\\nSinon, cliquez sur Annuler."},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B,         "Ces valeurs sont utilis\u00e9es par l'i5/OS si le s\u00e9lecteur est en position Normal ou Auto et non s'il est en position Verrou ou Manuel.\\n\\n"},
      {CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR,         "Erreur lors de l'extraction des donn\u00e9es de licence. V\u00e9rifiez votre connexion."},
      {CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY,     "Pour que System i Access puisse se fier aux certificats de serveur sign\u00e9s ou cr\u00e9\u00e9s par l'autorit\u00e9 de certification i5/OS, cette derni\u00e8re doit \u00eatre t\u00e9l\u00e9charg\u00e9e sur ce PC. Remarque : D'autres autorit\u00e9s de certification sont fournies avec System i Access et n'ont pas besoin d'\u00eatre t\u00e9l\u00e9charg\u00e9es."},
      {CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT,       "Aucun"},
      {CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS,  "T\u00e9l\u00e9chargement de l'autorit\u00e9 de certification..."},
      {CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE,        "T\u00e9l\u00e9chargement de l'autorit\u00e9 de certification - %1$s"},
      {CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS,   "L'autorit\u00e9 de certification i5/OS a \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9e."},
      {CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,         "Impossible de v\u00e9rifier la connexion SSL car le composant SSL de System i Access n'est pas install\u00e9."},
      {CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,     "Impossible de t\u00e9l\u00e9charger l'autorit\u00e9 de certification i5/OS car DCM n'est pas install\u00e9 sur ce syst\u00e8me."},
      {CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,             "Impossible de t\u00e9l\u00e9charger l'autorit\u00e9 de certification i5/OS car le gestionnaire DCM n'en contient pas."},
      {CwbMriKeys_cwbumas4.IDS_SSL_DETAILS,               "D\u00e9tails"},
      {CwbMriKeys_cwbumas4.IDS_DCMNOCA,                   "Impossible de t\u00e9l\u00e9charger l'autorit\u00e9 de certification OS/400 car le gestionnaire DCM n'en contient pas."},
      {CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED,           "Impossible de t\u00e9l\u00e9charger l'autorit\u00e9 de certification OS/400 car DCM n'est pas install\u00e9 sur ce syst\u00e8me."},
      {CwbMriKeys_cwbumas4.IDS_SECURESOCKETS,             "Connexions s\u00e9curis\u00e9es"},
      {CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED,            "Un ID utilisateur par d\u00e9faut a \u00e9t\u00e9 impos\u00e9 par les strat\u00e9gies alors qu'il est inexistant. Pour modifier ce param\u00e8tre, prenez contact avec votre administrateur syst\u00e8me."},
      {CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6,   "Vous devez indiquer une adresse IPv6."},
      {CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS,      "L'adresse IP sp\u00e9cifi\u00e9e est incorrecte. \\n\\nSi une adresse IPv4 est indiqu\u00e9e, elle doit au\\nformat nnn.nnn.nnn.nnn, o\u00f9 nnn est un nombre d\u00e9cimal\\ncompris entre 0 et 255. Une adresse IPv4 n'est pas valide si \\nsa valeur comporte uniquement des z\u00e9ros binaires pour la\\npartie identificateur (ID) r\u00e9seau. \\n\\nUne adresse IPv6 peut \u00eatre ajout\u00e9e au format long\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx, o\u00f9 \\nchaque x est un caract\u00e8re hexad\u00e9cimal repr\u00e9sentant 4 bits.\\nLes 0 de gauche peuvent \u00eatre omis. La notation sp\u00e9ciale '::'\\npeut \u00eatre utilis\u00e9e une fois pour d\u00e9signer un nombre quelconque de bits 0."},
      {CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6,            "Jamais - Indiquer une adresse IPv6"},
   };
   
   /**
    * This override is the one method ListResourceBundle requires. The base class calls it, rather
    * than callers, the first time a key is looked up, and lookups are handled by the base class.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the same array on every call, not a copy. The base class builds its map from this
      // array only once, so any change made to the array after the first lookup is not seen by
      // later lookups through this bundle.
      return m_contents;
   }

}
