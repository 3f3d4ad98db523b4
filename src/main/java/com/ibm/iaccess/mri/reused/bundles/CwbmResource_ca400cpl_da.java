/*
 * Supplies Danish display text for a set of control-panel message keys as a standard Java list
 * resource bundle. The table of key and text pairs is built when an instance is created. The
 * library calls getContents on the first lookup and loads the pairs into its own map, and
 * getString and getObject then resolve keys against that map. The class name ends in the locale
 * suffix, so a getBundle call for the matching base name and a Danish locale finds this class by
 * naming convention. A key absent here is looked up further along the bundle's parent chain, if
 * one exists.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The annotation holds the notice text as its single value. Each concatenated literal ends in a
 * newline escape and the last literal is empty, so the joined string ends with a newline. It plays
 * no part in key lookup, because ResourceBundle reads only what getContents returns.
 */
@Copyright_da(value =
    "Licensed Materials - Property of IBM\n"
  + "5733-XJ1\n"
  + "(C) Copyright IBM Corp. 2012, 2016.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
  + "")

public class CwbmResource_ca400cpl_da extends ListResourceBundle 
{
  private final Object m_contents[][] = 
  {
    { CwbMriKeys_ca400cpl.IDS_SRVTAB,            "Service"              },
    { CwbMriKeys_ca400cpl.IDS_GENERAL,            "Generelt"               },
    { CwbMriKeys_ca400cpl.IDS_HISTLOG,           "Historiklog"           },
    { CwbMriKeys_ca400cpl.IDS_DATATRACE,         "Detaljeret sporing"         },
    { CwbMriKeys_ca400cpl.IDS_TRACEFILE,         "Detaljeret sporingsfil"         },
    { CwbMriKeys_ca400cpl.IDS_BROWSE,           "Gennemse..."             },
    { CwbMriKeys_ca400cpl.IDS_SETHIST,           "Egenskaber for historiklog"      },
    { CwbMriKeys_ca400cpl.IDS_SETTRACE,          "Egenskaber for detaljeret sporing"     },

    { CwbMriKeys_ca400cpl.IDS_CPCAPTION,         "Kontrolpanel"         },
    { CwbMriKeys_ca400cpl.IDS_CA400NAME,         "IBM i Access til Windows egenskaber" },
    { CwbMriKeys_ca400cpl.IDS_CA400DESC,         "IBM i Access til Windows"      },


    { CwbMriKeys_ca400cpl.IDS_VERSION,    "Version"                    },
    { CwbMriKeys_ca400cpl.IDS_RELEASE,    "Release"                    },
    { CwbMriKeys_ca400cpl.IDS_MODLEVEL,   "Modifikationsniveau"        },


    { CwbMriKeys_ca400cpl.IDS_ENTRACE,           "Sporing af startpunkt"           },
    { CwbMriKeys_ca400cpl.IDS_SETENTRACE,        "Egenskaber for sporing af startpunkt"        },
    { CwbMriKeys_ca400cpl.IDS_NLS,                "Sprog"            },
    { CwbMriKeys_ca400cpl.IDS_CHGLANG,           "Skift sprog"         },
    { CwbMriKeys_ca400cpl.IDS_ENTFILE,           "Fil til sporing af startpunkt"       },
    { CwbMriKeys_ca400cpl.IDS_RMTCMD,            "Indg\u00e5ende ekstern kommando"         },
    { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE,       "Tilf\u00f8j autoriseret bruger"     },
    { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE,        "Skift kodeord"     },

    { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL,      "Serviceniveau"     },

    { CwbMriKeys_ca400cpl.IDS_CADEV,                                "IBM i Access - Udviklere" },
    { CwbMriKeys_ca400cpl.IDS_CAWRITE,                              "IBM i Access - Udl\u00e6sningsprogrammer" },
    { CwbMriKeys_ca400cpl.IDS_CAART,                                "IBM i Access - Kunstnere"   },
    { CwbMriKeys_ca400cpl.IDS_CATEST,                               "IBM i Access - Testere" },
    { CwbMriKeys_ca400cpl.IDS_CAADM,                                "IBM i Access - Administratorer"      },

    { CwbMriKeys_ca400cpl.IDS_LOG,                   "Type"                },
    { CwbMriKeys_ca400cpl.IDS_SYSTEM,                "System"                },
    { CwbMriKeys_ca400cpl.IDS_UID,                   "Bruger-id"      },
    { CwbMriKeys_ca400cpl.IDS_AUTOSTART,             "Start automatisk"       },

    { CwbMriKeys_ca400cpl.IDS_CACHEERR,              "Ingen adgang til kodeordscache."               },
    { CwbMriKeys_ca400cpl.IDS_ENTRYDEF,              "Indgangen er defineret i forvejen"               },
    { CwbMriKeys_ca400cpl.IDS_PWMATCH,               "De angivne kodeord passer ikke sammen."               },

    { CwbMriKeys_ca400cpl.IDS_OTHERTAB,              "Andet"         },
    { CwbMriKeys_ca400cpl.IDS_SRVFILE,              "Type"   },

    { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB,              "Kodeord"           },
    { CwbMriKeys_ca400cpl.IDS_AS400CONN,         "IBM i-forbindelse"    },
    { CwbMriKeys_ca400cpl.IDS_DFTUSER,          "Standardbruger"    },
    { CwbMriKeys_ca400cpl.IDS_NONE,             "Ingen"          },

    { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB,         "Fejls\u00f8gningsv\u00e6rkt\u00f8jer"             },
    { CwbMriKeys_ca400cpl.IDS_SELECT_DIR,        "V\u00e6lg bibliotek"    },
    { CwbMriKeys_ca400cpl.IDS_DEFAULT,           "Standard"               },


    { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT,
              "Der er en fejl i v\u00e6rdien til tilsides\u00e6ttelse af tegnkonvertering.  Gyldige v\u00e6rdier\\n\\n"         +
              "-  Kan v\u00e6re tomme\\n\\n"                                                                                +
              "-  Skal v\u00e6re under seks numeriske tegn i l\u00e6ngden\\n\\n"                                            +
              "-  Kan v\u00e6re angivet til"                      },


    { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER,
              "Du har valgt at filtrere efter komponent, men du har ikke defineret filtret."                 +
              " Defin\u00e9r filtret vha. knappen Angiv filter, f\u00f8r du afslutter dialogboksen." },

    { CwbMriKeys_ca400cpl.IDS_EVERY_TIME,        "Hver gang"        },
    { CwbMriKeys_ca400cpl.IDS_NEVER,             "Aldrig"        },
    { CwbMriKeys_ca400cpl.IDS_YES,               "Ja"        },
    { CwbMriKeys_ca400cpl.IDS_NO,                "Nej"        },
    { CwbMriKeys_ca400cpl.IDS_PERIODICALLY,      "Periodisk"        },

    { CwbMriKeys_ca400cpl.IDS_INVALID_DATE,      "Der er angivet en forkert dato."                },
    { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI,     "Der er opst\u00e5et en fejl under opdatering af MRI'en til printerdriveren for det angivne sprog."       },

    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40 bit" },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56 bit" },
    { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128 bit" },

    { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE,        "N\u00f8gledatabasefil" },
    { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB,
              "Du har angivet en fil, der ikke er en n\u00f8gledatabasefil." +
              " N\u00f8gledatabaser skal have filtypen .KDB" },

    { CwbMriKeys_ca400cpl.IDS_SSLTAB,        "Secure Sockets" },
    { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG,
              "Det angivne navn p\u00e5 n\u00f8gledatabasefilen er for langt." },

    { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW,      "Ny konsol" },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL,   "Normal" },
    { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Frigjort" },
    { CwbMriKeys_ca400cpl.IDS_PC5250,          "PC5250" },
    { CwbMriKeys_ca400cpl.IDS_BLANK_PATH,  "Den angivne sti er tom."
                   + "  Angiv en sti. Brug knappen Gennemse eller foretag et andet valg." },

    { CwbMriKeys_ca400cpl.IDS_ADMINTAB,               "Administrationssystem" },
    { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER,    "Tilf\u00f8j system og bruger"      },
    { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "Du skal angive et system og en bruger." },
    { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Det angivne system kan ikke kontaktes."   },
    { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID,    "Det angivne system og den angivne bruger kan ikke bruges."              },
    { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER,       "Det angivne system er ikke et administrationssystem."               },
    { CwbMriKeys_ca400cpl.IDS_USER,                   "Bruger"                   },
    { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED,     "Intet aktuelt administrationssystem"             },
    { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION,   "Enhver klientsession" },
    { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN,      "Den aktuelle administrationsprofil kan ikke fjernes."          },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED,     "Administrationssystemindstillingerne er \u00e6ndret p\u00e5 pc'en."
            + "  Alle aktive programmer skal lukkes og genstartes, f\u00f8r de \u00e6ndrede indstillinger tr\u00e6der i kraft."    },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE,   "Der er ikke registreret nogen \u00e6ndrede indstillinger."                           },
    { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE,    "Administrationssystemindstillingerne er \u00e6ndret p\u00e5 pc'en."
            + "  Alle aktive programmer skal lukkes og genstartes, f\u00f8r de \u00e6ndrede indstillinger tr\u00e6der i kraft."    },
    { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "Systemet er ikke et administrationssystem." },
    { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER,   "Brugeren administreres ikke af dette system." },
    { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "Brugeren findes ikke p\u00e5 dette system." },

    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT,             "Sp\u00f8rg om migrering" },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO ,              "Automatisk migrering" },
    { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT,              "Udf\u00f8r ikke migrering" },
    
    { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT,                 "Indstillingerne for FIPS-kompatibel er \u00e6ndret."
         + "  Du skal lukke Windows ned og genstarte for at f\u00e5 indstillingen til at tr\u00e6de i kraft." }
  };


   /**
    * Returns the field itself rather than a copy, so every call hands out the same array. The
    * library reads that array when it first builds its lookup map, and edits made to the array
    * after that load do not reach the map. Because getBundle normally caches the bundle instance,
    * the table is usually built only once.
    */
   @Override
   public Object[][] getContents() { return m_contents; }

}
