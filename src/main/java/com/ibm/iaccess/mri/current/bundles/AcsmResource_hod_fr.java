/*
 * Maps the same AcsMriKeys_hod keys as the Finnish and Hungarian bundles to French text, as a
 * ListResourceBundle subclass. ResourceBundle.getBundle selects this class by its _fr suffix for a
 * French locale. On the first lookup it calls getContents and builds a hash map from the rows of
 * m_contents, and later lookups go only to that map. A key absent here resolves through the parent
 * bundle chain, if one exists. Otherwise the lookup throws MissingResourceException, so every key
 * callers use should appear in each locale's table.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

@Copyright_fr(
  "Licensed Materials - Property of Example Vendor Ltd.\n" + 
  "5733-XJ1\n" + 
  "(C) Copyright Example Vendor Ltd. 2012, 2014.\n" + 
  "All Rights Reserved.\n" + 
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n") 
public class AcsmResource_hod_fr extends ListResourceBundle {

  //@formatter:off
  private final Object[][] m_contents = {
      
    { AcsMriKeys_hod.CONSOLE_SESSION                               , "Console : %1$s" }, 

    { AcsMriKeys_hod.CLARG_HEIGHT                              , "hauteur initiale de la fen\u00eatre d'\u00e9mulation" }, 
    { AcsMriKeys_hod.CLARG_KERBEROS                              , "Utiliser kerberos" }, 
    { AcsMriKeys_hod.CLARG_NOSAVE                              , "ne pas sauvegarder les param\u00e8tres \u00e0 la sortie" }, 
    { AcsMriKeys_hod.CLARG_PORT                              , "Num\u00e9ro de port" }, 
    { AcsMriKeys_hod.CLARG_PROMPT                              , "forcer l'affichage de la bo\u00eete de dialogue de configuration" }, 
    { AcsMriKeys_hod.CLARG_SESSION_ID                              , "ID session (toute lettre le l'alphabet anglais)" }, 
    { AcsMriKeys_hod.CLARG_SSL                              , "se connecter \u00e0 l'aide de sockets prot\u00e9g\u00e9es" }, 
    { AcsMriKeys_hod.CLARG_SSO                              , "sauter l'\u00e9cran de connexion" }, 
    { AcsMriKeys_hod.CLARG_SYSTEM                              , "un nom de syst\u00e8me de noms de domaine ou une adresse IP" }, 
    { AcsMriKeys_hod.CLARG_TITLE                                 , "nom de session" }, 
    { AcsMriKeys_hod.CLARG_WIDE                              , "utiliser un \u00e9cran large (27x132)" }, 
    { AcsMriKeys_hod.CLARG_WIDTH                              , "largeur initiale de la fen\u00eatre d'\u00e9mulation" }, 
    { AcsMriKeys_hod.CLARG_XPOS                              , "position en coordonn\u00e9es X initiale de la fen\u00eatre d'\u00e9mulation" }, 
    { AcsMriKeys_hod.CLARG_YPOS                              , "position en coordonn\u00e9es Y initiale de la fen\u00eatre d'\u00e9mulation" }, 

    // 5250 Display Session.
    { AcsMriKeys_hod.DISPLAY_SESSION                              , "Session \u00e9cran 5250" }, 

    // Display 5250 emulator task
    { AcsMriKeys_hod.LAUNCH_EMULATOR                                 , "Emulateur 5250" }, 
    // Display 5250 emulator task description
    { AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, 
        "<html>" 
        + "<b>Emulateur 5250</b> \u00e9tablit une session "
        + "\u00e9cran 5250 pour le "
        + "syst\u00e8me s\u00e9lectionn\u00e9.  S'il "
        + "existe un profil de session \u00e9cran "
        + "5250 pour le syst\u00e8me "
        + "s\u00e9lectionn\u00e9, ce "
        + "profil est utilis\u00e9 lors du "
        + "d\u00e9marrage de la session "
        + "\u00e9cran. Sinon, un profil "
        + "de session \u00e9cran par d\u00e9faut "
        + "est utilis\u00e9.<p>Lorsque la "
        + "session \u00e9cran 5250 se termine, "
        + "s'il n'existe pas de profil "
        + "pour le syst\u00e8me, vous \u00eates invit\u00e9 \u00e0 "
        + "sauvegarder les param\u00e8tres en cours de la session "
        + "\u00e9cran dans un profil de session "
        + "\u00e9cran 5250. Le profil de "
        + "session \u00e9cran sauvegard\u00e9 sera "
        + "utilis\u00e9 la prochaine fois qu'une "
        + "session \u00e9cran 5250 sera d\u00e9marr\u00e9e pour "
        + "le syst\u00e8me.  Le profil de "
        + "session \u00e9cran 5250 sauvegard\u00e9 "
        + "peut \u00eatre g\u00e9r\u00e9 \u00e0 l'aide "
        + "des t\u00e2ches <b>Gestionnaire de session 5250</b> et <b>Gestion</b>.<p>Ces "
        + "t\u00e2ches n\u00e9cessitent une configuration syst\u00e8me.  Pour "
        + "ajouter ou modifier une configuration "
        + "syst\u00e8me, s\u00e9lectionnez <b>Configurations "
        + "syst\u00e8me</b> \u00e0 partir des t\u00e2ches de <b>Gestion</b>.</html>" }, 
    // 5250 session manager
    { AcsMriKeys_hod.SESSION_MANAGER                                , "Gestionnaire de session 5250" }, 
    { AcsMriKeys_hod.SESSION_MANAGER_HELP, 
        "<html>" 
        + "<b>Gestionnaire de session 5250</b> "
        + "fournit une interface permettant de "
        + "cr\u00e9er et g\u00e9rer des sessions d'\u00e9mulation "
        + "\u00e9cran et imprimante IBM i. "
        + " <b>Gestionnaire de session 5250</b> prend en charge les op\u00e9rations suivantes :"
        + "<ul><li>cr\u00e9ation de nouveaux profils de session "
        + "\u00e9cran 5250</li><li>cr\u00e9ation de nouveaux "
        + "profils de session imprimante "
        + "5250</li><li>cr\u00e9ation ou \u00e9dition de plusieurs "
        + "fichiers de commandes de session</li><li>d\u00e9marrage "
        + "d'une session d'\u00e9mulation \u00e9cran ou imprimante "
        + "\u00e0 l'aide de profils de session "
        + "existants</li><li>affichage de toutes les "
        + "sessions d'\u00e9mulation \u00e9cran et imprimante "
        + "5250 actives</li><li>importation de profils "
        + "de session depuis IBM Personal Communications "
        + "(*.ws)</li></ul><p><b>Gestionnaire de session "
        + "5250</b> permet de g\u00e9rer vos sessions d'\u00e9mulation "
        + "et vos profils de session \u00e9cran "
        + "et imprimante 5250."
        + "</html>" }, 

    // 5250 Pcs Help.
    { AcsMriKeys_hod.PCS_HELP,  "Permet de pr\u00e9-initialiser l'environnement d'\u00e9mulation, de sorte que les sessions d\u00e9marr\u00e9es \u00e0 l'aide de l'interface PCSAPI puissent \u00eatre d\u00e9marr\u00e9es sans avoir \u00e0 d\u00e9marrer pr\u00e9alablement le gestionnaire de session 5250. "}, 
    // 5250 Pcs Name.
    { AcsMriKeys_hod.PCS_NAME,  "Activateur PCSAPI 5250"}, 
  };
  //@formatter:on

  @Override
  protected Object[][] getContents() {
    // Hands ListResourceBundle the same array held in m_contents, without copying. Because the
    // base class reads it only once to fill its lookup map, later changes to the array do not
    // reach callers. The LAUNCH_EMULATOR_HELP and SESSION_MANAGER_HELP values are long HTML
    // strings made by concatenating pieces at compile time. Each piece carries its own spacing, so
    // removing a fragment's leading or trailing space joins two words in the rendered text. The
    // <p>, <ul> and <li> tags lay out paragraphs and lists when a Swing component shows a string
    // that starts with <html>.
    return m_contents;
  }
}
