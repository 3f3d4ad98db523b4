/*
 * Supplies German display text for the same control-panel message keys as a standard Java list
 * resource bundle. Its table has the same keys in the same order as the Danish bundle, so the two
 * can be compared row by row. A key added to only one of them is resolved through the parent chain
 * for the other locale, if one exists. The pairs are built when an instance is created. The
 * library loads them into its lookup map through getContents on the first getString or getObject
 * call. The de suffix in the class name is how getBundle matches this class to a German locale.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The annotation carries the notice text as its value, joined from literals that each end in a
 * newline escape, followed by a closing empty literal. Resource lookup never reads it, since
 * ResourceBundle uses only the array from getContents.
 */
@Copyright_de(value =
    "Licensed Materials - Property of IBM\n"
  + "5733-XJ1\n"
  + "(C) Copyright IBM Corp. 2012, 2016.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
  + "")

public class CwbmResource_ca400cpl_de extends ListResourceBundle
{
  private final Object m_contents[][] =
  {
    { CwbMriKeys_ca400cpl.IDS_SRVTAB,            "Service"                   },
    { CwbMriKeys_ca400cpl.IDS_GENERAL,            "Allgemein"                    },
    { CwbMriKeys_ca400cpl.IDS_HISTLOG,           "Systemprotokoll"                },
    { CwbMriKeys_ca400cpl.IDS_DATATRACE,         "Detailtrace"                },
    { CwbMriKeys_ca400cpl.IDS_TRACEFILE,         "Datei mit Detailtrace"                },
    { CwbMriKeys_ca400cpl.IDS_BROWSE,           "Durchsuchen..."                  },
    { CwbMriKeys_ca400cpl.IDS_SETHIST,           "Eigenschaften f\u00fcr Systemprotokoll"           },
    { CwbMriKeys_ca400cpl.IDS_SETTRACE,          "Eigenschaften f\u00fcr Detailtrace"          },

    { CwbMriKeys_ca400cpl.IDS_CPCAPTION,         "Systemsteuerung"              },
    { CwbMriKeys_ca400cpl.IDS_CA400NAME,         "IBM i Access f\u00fcr Windows - Eigenschaften" },
    { CwbMriKeys_ca400cpl.IDS_CA400DESC,         "IBM i Access f\u00fcr Windows"           },


    { CwbMriKeys_ca400cpl.IDS_VERSION,    "Version"                    },
    { CwbMriKeys_ca400cpl.IDS_RELEASE,    "Release"                    },
    { CwbMriKeys_ca400cpl.IDS_MODLEVEL,   "Modifikationsstufe"              },


    { CwbMriKeys_ca400cpl.IDS_ENTRACE,           "Einstiegspunkttrace"                   },
    { CwbMriKeys_ca400cpl.IDS_SETENTRACE,        "Eigenschaften f\u00fcr Einstiegspunkttrace"          },
    { CwbMriKeys_ca400cpl.IDS_NLS,                "Sprache"                 },
    { CwbMriKeys_ca400cpl.IDS_CHGLANG,           "Sprache \u00e4ndern"              },
    { CwbMriKeys_ca400cpl.IDS_ENTFILE,           "Datei mit Einstiegspunkttrace"              },
    { CwbMriKeys_ca400cpl.IDS_RMTCMD,            "Eingehender ferner Befehl"               },
    { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE,       "Berechtigten Benutzer hinzuf\u00fcgen"          },
    { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE,        "Kennwort \u00e4ndern"          },

    { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL,      "Service-Level"          },

    { CwbMriKeys_ca400cpl.IDS_CADEV,  "IBM i Access - Entwickler"         },
    { CwbMriKeys_ca400cpl.IDS_CAWRITE,  "IBM i Access - Autoren"         },
    { CwbMriKeys_ca400cpl.IDS_CAART,  "IBM i Access - Designer"         },
    { CwbMriKeys_ca400cpl.IDS_CATEST,  "IBM i Access - Tester"         },
    { CwbMriKeys_ca400cpl.IDS_CAADM,  "IBM i Access - Administratoren"         },

    { CwbMriKeys_ca400cpl.IDS_LOG,                   "Typ"                       },
    { CwbMriKeys_ca400cpl.IDS_SYSTEM,                "System"                       },
    { CwbMriKeys_ca400cpl.IDS_UID,            "Benutzer-ID"         },
    { CwbMriKeys_ca400cpl.IDS_AUTOSTART,      "Automatisches Starten"           },
    { CwbMriKeys_ca400cpl.IDS_CACHEERR,    "Kein Zugriff auf Kennwortcache m\u00f6glich."              },
    { CwbMriKeys_ca400cpl.IDS_ENTRYDEF,    "Eintrag ist bereits definiert."              },
    { CwbMriKeys_ca400cpl.IDS_PWMATCH,     "Die eingegebenen Kennw\u00f6rter stimmen nicht \u00fcberein."              },

    { CwbMriKeys_ca400cpl.IDS_OTHERTAB,   "Andere"               },
    { CwbMriKeys_ca400cpl.IDS_SRVFILE,   "Typ"               },

    { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB,   "Kennw\u00f6rter"               },
    { CwbMriKeys_ca400cpl.IDS_AS400CONN,      "IBM i-Verbindung"          },
    { CwbMriKeys_ca400cpl.IDS_DFTUSER,        "Standardbenutzer"            },
    { CwbMriKeys_ca400cpl.IDS_NONE,           "Kein"               },

    { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB,      "Diagnosetools"               },
    { CwbMriKeys_ca400cpl.IDS_SELECT_DIR,     "Verzeichnis ausw\u00e4hlen"            },
    { CwbMriKeys_ca400cpl.IDS_DEFAULT,        "Standard"                 },


    { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT,
             "Ein Wert f\u00fcr das \u00dcberschreiben der Zeichenumsetzung ist fehlerhaft. G\u00fcltige Werte\\n\\n" +
             "-  k\u00f6nnen auf Leerzeichen gesetzt werden\\n\\n"                                       +
             "-  m\u00fcssen k\u00fcrzer als 6 numerische Zeichen sein\\n\\n"                          +
             "-  k\u00f6nnen gesetzt werden auf"                    },

    { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER,
             "Sie haben eine Filterung nach Komponenten ausgew\u00e4hlt, jedoch keinen Filter"      +
             " definiert. Verwenden Sie die Schaltfl\u00e4che 'Filter festlegen', um den Filter zu" +
             " definieren, bevor Sie diesen Dialog verlassen." },

    { CwbMriKeys_ca400cpl.IDS_EVERY_TIME,        "Immer"                    },
    { CwbMriKeys_ca400cpl.IDS_NEVER,             "Nie"                    },
    { CwbMriKeys_ca400cpl.IDS_YES,               "Ja"                   },
    { CwbMriKeys_ca400cpl.IDS_NO,                "Nein"                   },
    { CwbMriKeys_ca400cpl.IDS_PERIODICALLY,      "Regelm\u00e4\u00dfig"            },

    { CwbMriKeys_ca400cpl.IDS_INVALID_DATE,      "Es wurde ein ung\u00fcltiges Datum eingegeben."              },
    { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI,     "Bei der Aktualisierung der Druckertreiber-MRI f\u00fcr die angegebene Sprache ist ein Fehler aufgetreten."   },

    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40-Bit"            },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56-Bit"            },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT,"128-Bit"            },

    { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE,        "Schl\u00fcsseldatenbankdatei"     },
    { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB,
         "Die angegebene Datei ist keine Schl\u00fcsseldatenbankdatei."
             +  " Schl\u00fcsseldatenbankdateien m\u00fcssen die Dateierweiterung .KDB haben."     },

    { CwbMriKeys_ca400cpl.IDS_SSLTAB,        "Secure Sockets"            },
    { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG,
              "Der f\u00fcr die Schl\u00fcsseldatenbankdatei angegebene Name ist zu lang." },

    { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW,      "Neue Konsole" },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL,   "Normal" },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Isoliert" },
    { CwbMriKeys_ca400cpl.IDS_PC5250,          "PC5250" },

    { CwbMriKeys_ca400cpl.IDS_BLANK_PATH,
             "Der angegebene Pfad ist leer. Bitte geben Sie einen" +
             " Pfad ein, verwenden Sie die Schaltfl\u00e4che 'Durchsuchen', oder w\u00e4hlen Sie eine andere Option aus."  },

    { CwbMriKeys_ca400cpl.IDS_ADMINTAB,               "Verwaltungssystem" },
    { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER,    "System und Benutzer hinzuf\u00fcgen"     },
    { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "System und Benutzer m\u00fcssen angegeben werden." },
    { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Das angegebene System kann nicht angesprochen werden." },
    { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID,    "Angegebene Werte f\u00fcr System und Benutzer k\u00f6nnen nicht verwendet werden."},
    { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER,       "Das angegebene System ist kein Verwaltungssystem."},
    { CwbMriKeys_ca400cpl.IDS_USER,                   "Benutzer"   },
    { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED,     "Kein aktuelles Verwaltungssystem"  },
    { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION,   "In jeder Clientsitzung" },
    { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN,      "Das aktuelle Verwaltungsprofil kann nicht entfernt werden."},
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED,     "Die Einstellungen f\u00fcr das Verwaltungssystem wurden"
                     + " auf dem PC ge\u00e4ndert. Alle momentan aktiven Anwendungen m\u00fcssen geschlossen"
                     + " und erneut gestartet werden, damit die ge\u00e4nderten Einstellungen wirksam werden." },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE,   "Es wurden keine ge\u00e4nderten Einstellungen gefunden." },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE,    "Der PC wurde nach den Einstellungen f\u00fcr das Verwaltungssystem"
                     + " durchsucht. Alle momentan aktiven Anwendungen m\u00fcssen geschlossen und"
                     + " erneut gestartet werden, damit die ge\u00e4nderten Einstellungen wirksam werden." },
    { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "Das System ist kein Verwaltungssystem." },
    { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "Der Benutzer wird nicht durch dieses System verwaltet." },
    { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "Der Benutzer ist auf diesem System nicht vorhanden."},

    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT,             "Migration anfordern" },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO ,              "Automatische Migration" },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT,              "Keine Migration ausf\u00fchren" },

    { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "Die Einstellung f\u00fcr die FIPS-Konformit\u00e4t wurde ge\u00e4ndert."
                     + " Windows sollte beendet und erneut gestartet werden, damit diese Einstellung wirksam wird."}
  };


   /**
    * Hands back the field array itself, with no copy, on every call. The library reads it once to
    * fill its own map, and any change to the array after that first load is not seen by lookups.
    * getBundle normally reuses a cached instance, so this table is usually created only once.
    */
   @Override
   public Object[][] getContents() { return m_contents; }

}
