/*
 * Supplies the French text for the common Swing user interface as a ListResourceBundle, pairing
 * each key constant from AcsMriKeys_commonswing with a translated string. Following ResourceBundle
 * naming, the "_fr" suffix on the class name is what lets ResourceBundle.getBundle choose this
 * class for French locales within its bundle family. ListResourceBundle calls getContents, which
 * hands back the single m_contents table, and builds its lookup map from those rows on the first
 * lookup. Any key missing here is passed by ResourceBundle to the parent bundle, if one has been
 * set.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

@Copyright_fr("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_commonswing_fr extends ListResourceBundle
{   
    /**
     * Each row holds exactly two elements: the key, then its text. The key must be a String, since
     * ResourceBundle looks values up by String key. Row order does not affect lookups, because
     * ListResourceBundle copies the rows into a map. Several values use java.util.Formatter
     * positional placeholders. For example, KEY_INPUT_TOO_LONG formatted with "Nom", 10 and 12
     * gives "Nom", then "...ne doit pas dépasser 10 caractères.", then "...La longueur en cours
     * est de 12 caractères." on three lines, because of the embedded "\n" characters. Values that
     * begin with "<html>" are rendered as HTML when set on Swing components such as JLabel.
     * Because the text is assembled with "+" in the source, a tag like "<p>" has to be kept as its
     * own piece between sentences. A leading space, as in KEY_SYNTAX, and the tab in
     * KEY_COMMANDLINE_OPTIONS are part of the value and show up in the output. The "&" inside
     * labels such as "&Appliquer" is stored as ordinary text; the code that reads the value
     * decides what it means.
     */
    private final Object[][] m_contents =
    {
        { AcsMriKeys_commonswing.BUTTON_APPLY                           , "&Appliquer"                                                          },
        { AcsMriKeys_commonswing.BUTTON_BROWSE                          , "Survo&l"                                                             },
        { AcsMriKeys_commonswing.BUTTON_CANCEL                          , "A&nnuler"                                                            },
        { AcsMriKeys_commonswing.BUTTON_HELP                            , "&Aide"                                                               },
        { AcsMriKeys_commonswing.BUTTON_OK                              , "&OK"                                                                 },
        { AcsMriKeys_commonswing.BUTTON_SAVE                            , "&Sauvegarder"                                                        },
        { AcsMriKeys_commonswing.KEY_ABOUT_TARGET                       , "A propos de %1$s"                                                    },
        { AcsMriKeys_commonswing.KEY_ACTIONS                            , "Actions"                                                             },
        { AcsMriKeys_commonswing.KEY_BUILD_ID                           , "ID de compilation : %1$s"                                            },
        { AcsMriKeys_commonswing.KEY_BUILD_VERSION                      , "Version de compilation : %1$s"                                       },
        { AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT                 , "Racine de la configuration"                                          },
        { AcsMriKeys_commonswing.KEY_CONNECTIONS                        , "Connexions"                                                          },
        { AcsMriKeys_commonswing.KEY_CONSOLE                            , "Console"                                                             },
        { AcsMriKeys_commonswing.KEY_CONSOLE_5250                       , "Console 5250"                                                        },
        { AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP                  ,
            "<html>"+
            "<b>Console 5250</b> établit une session écran 5250 avec la console du système sélectionné.  Cette tâche nécessite une configuration système pour une console de <b>réseau local</b> ou une console <b>HMC</b>."+
            "<p>"+
            "La <b>console de réseau local</b> permet de gérer un système unique et inclut les dispositifs suivants :"+
            "<ul>"+
            "<li>Un filigrane facultatif contenant le mot Console.</li>"+
            "<li>Une barre de console facultative affichant le type de système, le modèle, le numéro de série, la partition, le mode d'IPL en cours et des codes SRC.</li>"+
            "</ul>"+
            "Pour ajouter ou modifier une configuration système pour une console de <b>réseau local</b>, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>.  Dans l'onglet <b>Console</b>, sélectionnez <b>Console de réseau local</b> et entrez le <b>Nom d'hôte de maintenance</b>."+
            "<p>"+
            "La console <b>HMC</b> permet de gérer plusieurs systèmes ou partitions."+
            "<p>"+
            "Pour ajouter ou modifier une configuration système pour une console HMC, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>.  Dans l'onglet <b>Console</b>, sélectionnez <b>Console HMC 5250</b> et entrez une valeur en regard de <b>Nom d'hôte/Adresse IP</b>."+
            "</html>"                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           },
        { AcsMriKeys_commonswing.KEY_CONSOLE_HELP                       ,
            "<html>"+
            "Les tâches de <b>Console</b> permettent d'accéder aux consoles de vos systèmes IBM i.  Des informations supplémentaires sont disponibles pour chaque tâche en déplaçant le curseur sur la tâche ou en utilisant les touches de déplacement du curseur pour naviguer entre les tâches."+
            "<p>"+
            "Les tâches de ce groupe nécessitent une configuration système avec une configuration de console.  Pour ajouter ou modifier une configuration système, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>."+
            "</html>"                                                                                                                                                                                                  },
        { AcsMriKeys_commonswing.KEY_CONSOLE_VCP                        , "Panneau de commande virtuel"                                         },
        { AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP                   ,
             "<html>"+
             "Le <b>panneau de commande virtuel (VCP)</b> vous permet d'afficher des informations concernant votre système, qui ne sont normalement disponibles qu'à partir du panneau de commande.  Les informations qui peuvent être affichées à l'aide du panneau de commande virtuel incluent les informations suivantes :"+
             "<ul>"+
             "<li>Type de machine, modèle, numéro de série et numéro de partition</li>"+
             "<li>Mode de procédure de chargement initial (IPL) : Normal, Manuel</li>"+
             "<li>Type d'IPL : A, B, C, D</li>"+
             "<li>Codes SRC pour l'IPL en cours</li>"+
             "<li>Etat de la connexion du panneau de commande virtuel au système</li>"+
             "</ul>"+
             "Le panneau de commande virtuel vous permet également d'exécuter certaines fonctions de maintenance comme la modification du mode d'IPL, le redémarrage du système et l'activation des outils de maintenance en mode dédié (DST)."+
             "<p>"+
             "Cette tâche nécessite une configuration système avec le <b>Nom d'hôte de maintenance</b> spécifié pour la <b>console de réseau local</b>.  Pour ajouter ou modifier une configuration système, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>.  Le <b>Nom d'hôte de maintenance</b> pour la <b>console de réseau local</b> peut être spécifié dans l'onglet <b>Console</b>."+
             "<p>"+
             "Remarque : Le panneau de commande virtuel est disponible uniquement pour les consoles de réseau local.  Il n'est pas disponible pour les consoles HMC."+
             "</html>"                                                                                                                                                                                                                                                                                                                                                                                                                                                                              },
        { AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY                    , "Répertoire de clichés"                                               },
        { AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE                 , "Activer le mode accessibilité"                                       },
        { AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS                , "Activer le panneau de description"                                   },
        { AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS                , "Activer les messages d'infobulle"                                    },
        { AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES                  , "Arrêter tous les processus"                                          },
        { AcsMriKeys_commonswing.KEY_GENERAL                            , "Général"                                                             },
        { AcsMriKeys_commonswing.KEY_GENERAL_HELP                       ,
            "<html>"+
            "Les tâches de <b>Général</b> sont les tâches les plus couramment utilisées.  Des informations supplémentaires sont disponibles pour chaque tâche en déplaçant le curseur sur la tâche ou en utilisant les touches de déplacement du curseur pour naviguer entre les tâches."+
            "<p>"+
            "Les tâches de ce groupe nécessitent une configuration système. Pour ajouter ou modifier une configuration système, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>."+
            "</html>"                                                                                               },
        { AcsMriKeys_commonswing.KEY_HMI                                , "Interface de gestion du matériel"                                    },
        { AcsMriKeys_commonswing.KEY_HMI_1                              , "Interface de gestion du matériel 1"                                  },
        { AcsMriKeys_commonswing.KEY_HMI_2                              , "Interface de gestion du matériel 2"                                  },
        { AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP                  ,
            "Indiquez le nom d'hôte ou l'adresse IP pour l'interface de gestion du matériel. Un navigateur Web est lancé à l'aide de https. Un port spécifique peut être inclus si nécessaire."},
        { AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME                  , "Intervalle de régénération de licence (minutes) :"                   },
        { AcsMriKeys_commonswing.KEY_HOST_NAME                          , "Nom d'hôte :"                                                        },
        { AcsMriKeys_commonswing.KEY_INFORMATION                        , "Information"                                                         },
        { AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG                     , "%1$s\nLa valeur en entrée ne doit pas dépasser %2$s caractères.\nLa longueur en cours est de %3$s caractères."},
        { AcsMriKeys_commonswing.KEY_LAUNCHING                          , "Lancement de %1$s"                                                   },
        { AcsMriKeys_commonswing.KEY_L1C                                , "Navigator for i"                                                     },
        { AcsMriKeys_commonswing.KEY_L1C_HELP                           ,
            "<html>"+
            "<b>Navigator for i</b> lance le navigateur Web par défaut afin d'afficher la page de connexion <b>Navigator for i</b> pour le système sélectionné.  <b>Navigator for i</b> est une console de gestion de systèmes complète intégrée au système d'exploitation IBM i. <b>Navigator for i</b> est une interface graphique Web permettant d'accéder à des ressources et des travaux et de les gérer à l'aide d'un navigateur Web."+
            "<p>"+
            "Les tâches de gestion de systèmes de <b>Navigator for i</b> incluent Tâches système, Opérations de base, Gestion des travaux, Configuration et maintenance, Réseau, Administration de serveur intégré, Sécurité, Utilisateurs et groupes, Bases de données, Gestion des journaux, Performances, Systèmes de fichiers, Configurations Internet, etc."+
            "<p>"+
            "Ces tâches nécessitent une configuration système.  Pour ajouter ou modifier une configuration système, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>."+
            "</html>"                                                                                               },
        { AcsMriKeys_commonswing.KEY_LAN_CONSOLE                        , "Console de réseau local/Panneau de commande éloigné"                 },
        { AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS                     , "Paramètres locaux"                                                   },
        { AcsMriKeys_commonswing.KEY_LOCALE                             , "Environnement local :"                                               },
        { AcsMriKeys_commonswing.KEY_LOGGING_LEVEL                      , "Niveau de consignation :"                                            },
        { AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY                     , "Répertoire de journaux"                                              },
        { AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE                     , "Console HMC 5250"                                                    },
        { AcsMriKeys_commonswing.KEY_MANAGEMENT                         , "Gestion"                                                             },
        { AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP                    ,
            "<html>"+
            "Les tâches de <b>Gestion</b> définissent et consolident les configurations pour vos systèmes IBM i.  Des informations supplémentaires sont disponibles pour chaque tâche en déplaçant le curseur sur la tâche ou en utilisant les touches de déplacement du curseur pour naviguer entre les tâches."+
            "</html>"                                                                                               },
        { AcsMriKeys_commonswing.KEY_MB_SIZE                            , "%1$s Mo"                                                             },
        { AcsMriKeys_commonswing.KEY_NOTES                              , "Remarques"                                                           },
        { AcsMriKeys_commonswing.KEY_PATH_COLON                         , "Chemin :"                                                            },
        { AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED                 , "Impossible de lancer %1$s pour le système %2$s car la configuration système en cours n'est pas applicable pour cette tâche. "},
        { AcsMriKeys_commonswing.KEY_PRODUCT_NAME                       , "IBM i Access Client Solutions"                                             },
        { AcsMriKeys_commonswing.KEY_PROVIDED_BY                        , "Fourni par"                                                          },
        { AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM               , "Vous devez sélectionner ou créer une configuration système pour utiliser %1$s."},
        { AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY                  , "Répertoire de maintenance"                                           },
        { AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME                 , "Nom d'outils de maintenance :"                                       },
        { AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE                  , "Page d'accueil de support"                                           },
        { AcsMriKeys_commonswing.KEY_SYSTEM                             , "Système :"                                                            },
        { AcsMriKeys_commonswing.KEY_TOOLS                              , "Outils"                                                              },
        { AcsMriKeys_commonswing.KEY_USE_SSL                            , "Utiliser des sockets protégées"                                      },
        { AcsMriKeys_commonswing.KEY_UTILITIES                          , "Utilitaires"                                                         },
        { AcsMriKeys_commonswing.KEY_UTILITIES_HELP                     , "Aide des utilitaires"                                                },
        { AcsMriKeys_commonswing.KEY_VALUE                              , "Valeur"                                                              },
        { AcsMriKeys_commonswing.KEY_VERSION                            , "Version :  %1$s"                                                     },
        { AcsMriKeys_commonswing.KEY_VRM_FULL                           , "Version %1$s édition %2$s niveau de modification %3$s"               },
        { AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION                ,
            "<html>"+
            "<h3><b>Bienvenue dans IBM i Access Client Solutions</b></h3>"+
            "IBM i Access Client Solutions fournit une interface non tributaire de la plateforme qui consolide les tâches les plus courantes pour l'utilisation et la gestion de votre système IBM i.  "+
            "Des informations supplémentaires sur chaque tâche sont disponibles en déplaçant le curseur sur la tâche, ou en utilisant la touche de tabulation ou les touches de déplacement du curseur pour naviguer entre les groupes et les tâches.  Pour sélectionner une tâche, cliquez sur celle-ci ou utilisez la touche de tabulation et les touches de déplacement du curseur pour accéder à une tâche, puis appuyez sur la touche Entrée.<p>"+
            "Pour démarrer, ajoutez une configuration système pour chaque système IBM i à utiliser ou gérer.  Pour ajouter une configuration système, sélectionnez <b>Configurations système</b> à partir des tâches de <b>Gestion</b>.</p>"+
            "</html>"                                                                                               },
        { AcsMriKeys_commonswing.MENU_ADVANCED                          , "Options avancées"                                                    },
        { AcsMriKeys_commonswing.MENU_EDIT                              , "&Edition"                                                            },
        { AcsMriKeys_commonswing.MENU_ACTIONS                           , "Ac&tions"                                                            },
        { AcsMriKeys_commonswing.MENU_FILE                              , "&Fichier"                                                            },
        { AcsMriKeys_commonswing.MENU_HELP                              , "&Aide"                                                               },
        { AcsMriKeys_commonswing.MENU_VIEW                              , "Aff&icher"                                                           },
        { AcsMriKeys_commonswing.MENU_TOOLS                             , "&Outils"                                                             },
        { AcsMriKeys_commonswing.MENUITEM_ABOUT                         , "A propos"                                                            },
        { AcsMriKeys_commonswing.MENUITEM_COPY                          , "Copier"                                                              },
        { AcsMriKeys_commonswing.MENUITEM_CUT                           , "Couper"                                                              },
        { AcsMriKeys_commonswing.MENUITEM_EXIT                          , "Quitter"                                                             },
        { AcsMriKeys_commonswing.MENUITEM_EXPORTSYS                     , "Exporter des systèmes..."                                            },
        { AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS                 , "Table des matières"                                                  },
        { AcsMriKeys_commonswing.MENUITEM_IMPORTSYS                     , "Importer des systèmes..."                                            },
        { AcsMriKeys_commonswing.MENUITEM_NEW                           , "Nouveau"                                                             },
        { AcsMriKeys_commonswing.MENUITEM_OPEN                          , "Ouverture..."                                                        },
        { AcsMriKeys_commonswing.MENUITEM_PASTE                         , "Coller"                                                              },
        { AcsMriKeys_commonswing.MENUITEM_PREFERENCES                   , "Préférences..."                                                      },
        { AcsMriKeys_commonswing.MENUITEM_REFRESH                       , "Régénération"                                                        },
        { AcsMriKeys_commonswing.MENUITEM_SAVE                          , "Sauveg"                                                              },
        { AcsMriKeys_commonswing.MENUITEM_SAVEAS                        , "Sauvegarder sous..."                                                 },
        { AcsMriKeys_commonswing.MENUITEM_SELECTALL                     , "Sélectionner tout"                                                   },
        { AcsMriKeys_commonswing.MENUITEM_UNSELECTALL                   , "Désélectionner tout"                                                 },
        { AcsMriKeys_commonswing.MENUITEM_STATUSBAR                     , "Barre d'état"                                                        },
        { AcsMriKeys_commonswing.MENUITEM_UNDO                          , "Défaire"                                                             },
        { AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP                    , "&Générer des journaux de maintenance"                                },
        { AcsMriKeys_commonswing.PLEASE_WAIT                            , "Veuillez patienter..."                                               },
        { AcsMriKeys_commonswing.SELECT_A_FILE                          , "Indiquez un fichier"                                                 },
        { AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL                , "Souhaitez-vous continuer ?"                                          },
        { AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR                 , "&Ouvrir le répertoire cible"                                         },
        /* 'TOOLTIP' messages for dialog buttons */
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK               , "Ferme la boîte de dialogue et sauvegarde les modifications que vous avez apportées"       },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY            , "Sauvegarde les modifications apportées sans fermer la boîte de dialogue"                  },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL           , "Ferme la boîte de dialogue sans sauvegarder les modifications apportées"                  },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP             , "Affiche l'aide pour la boîte de dialogue"                   },
        /* BUTTON labels for wizards */
        { AcsMriKeys_commonswing.BUTTON_WIZARD_BACK                     , "< &Précédent"                                                        },
        { AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT                     , "&Suivant >"                                                          },
        { AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH                   , "&Fin"                                                                },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN               , "&Ouvrir"                                                             },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE               , "&Sauvegarder"                                                        },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL             , "Annuler"                                                             },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP       , "Ouverture du fichier sélectionné"                                    },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP       , "Sauvegarde du fichier sélectionné"                                   },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP     , "Annuler la boîte de dialogue sans sauvegarder les modifications"     },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN              , "Recherche dans :"                                                    },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE         , "Fichiers de type :"                                                  },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME            , "Nom de fichier :"                                                    },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME          , "Nom du dossier :"                                                    },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL       , "Remonter d'un niveau"                                                },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER  , "Création d'un nouveau dossier"                                       },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST             , "Liste"                                                               },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS          , "Détails"                                                             },
        { AcsMriKeys_commonswing.BUTTON_DELETE                          , "Supprimer"                                                           },
        { AcsMriKeys_commonswing.BUTTON_OPEN                            , "Ouvrir"                                                              },
        { AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL                , "Communication SSL par défaut"                                        },
        { AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE               , "Fonction SSL client conforme FIPS"                                   },

        { AcsMriKeys_commonswing.KEY_SYNTAX                             , " Syntaxe : %1$s"                                                     },
        { AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS                   , " Syntaxe : %1$s [Options]"                                           },
        { AcsMriKeys_commonswing.KEY_VALID_OPTIONS                      , " les options valides sont les suivantes :"                           },
        { AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS                , "\t  /%1$s"                                                               },

    };

    /**
     * Overrides the protected getContents of ListResourceBundle and widens it to public, so code
     * outside the bundle machinery can also read the table. ListResourceBundle calls this method
     * once, when it builds its lookup map on the first getObject, getString or getKeys call. It
     * does not call it again for each lookup.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the live field rather than a copy, so every caller receives the same array. If
        // an element is changed after the first lookup, ResourceBundle lookups do not see the
        // change, because they use the map already built from the earlier contents. Later
        // getContents callers do see the changed array.
        return m_contents;
    }


}
