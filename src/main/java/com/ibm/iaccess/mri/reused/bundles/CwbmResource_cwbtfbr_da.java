/*
 * Supplies Danish text for the data transfer tools' messages as a java.util.ListResourceBundle.
 * Each key constant from CwbMriKeys_cwbtfbr is paired with its display string. The class name ends
 * in _da, so ResourceBundle.getBundle picks this class for a Danish locale when it is given the
 * base name without that suffix. A lookup hands the bundle a key, and ListResourceBundle builds
 * its table from getContents and returns the matching string. Many values are java.util.Formatter
 * patterns with positional %n$s slots that callers fill in argument order. The class holds no
 * logic beyond returning this fixed table, and a key it lacks is resolved through the parent
 * bundle chain that getBundle sets up, ending in MissingResourceException if no bundle has it.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * Danish message resource for cwbtfbr package.
 **/
@Copyright_da("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbtfbr_da extends ListResourceBundle
{
    private final Object[][] m_contents = { 
        { CwbMriKeys_cwbtfbr.IDS_PGMTITLE,                  "Overfør data fra IBM i" } ,
        { CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS,               "Data er modtaget." } , 
        { CwbMriKeys_cwbtfbr.IDS_RECVFAIL,                  "Data er ikke modtaget." } , 
        { CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH,                "Navnet på pc-filen og navnet på filen med feltbeskrivelsen er ens.\\nModtagelsen er ikke udført." } ,
        { CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL,              "Kan ikke oprette forbindelse til %1$s." } ,
        { CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP,               "Overførsel til skærmen understøttes ikke som baggrundsjob." } ,
        { CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE,               "Den angivne fil er ikke en korrekt modtagerfil - %1$s." } ,
        { CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND,               "Filen er muligvis ødelagt, nøglen er ikke fundet - %1$s." } , 
        { CwbMriKeys_cwbtfbr.IDS_INVFILE,                   "Filen er ugyldig, den er muligvis ødelagt - %1$s." } , 
        { CwbMriKeys_cwbtfbr.IDS_RTONOTRECV,                "%1$s er ikke en modtagerfil." } , 
        { CwbMriKeys_cwbtfbr.IDS_INTERNALERROR,             "Intern fejl." } , 
        { CwbMriKeys_cwbtfbr.IDS_INVFILETYPE,               "Ugyldig filtype til overførsel - %1$s." } , 
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ,               "%1$s er ikke en gyldig forespørgselsfil til overførsel fra pc'en." } , 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1,              "RTOPCB [/S] [[/I] [filnavn [/C] [...]] | [[/I] /F listefil]] [/P filnavn]" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2,              "  /S         Vis overførselsstatistik." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3,              "  filnavn    Forespørgsel om overførsel fra IBM i til pc (.DTF, .TTO)," }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4,              "             Forespørgsel om Rumba- (.RTO) eller Windows 3.1-filoverførsel (.DT)." }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5,              "  /C         Næste fil skal behandles uafhængigt af forrige" }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6,              "             fil." }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7,              "  /F         Filer i listefil skal behandles (et filnavn pr. linje)." }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8,              "  listefil   En fil, som indeholder en liste over de overførselsfiler, der skal behandles." }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9,              "Eksempler:" }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10,             "  RTOPCB c:\\\\temp\\\\test.tto"  }, 
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11,             "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12,             "  RTOPCB /S /F c:\\\\temp\\\\transfer"  }, 
        { CwbMriKeys_cwbtfbr.IDS_INVSYSNAME,                "IBM i-navnet er ugyldigt eller ikke konfigureret.  Overførelsen er ikke udført." }, 
        { CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS,                "Data er sendt." } , 
        { CwbMriKeys_cwbtfbr.IDS_SNDFAIL,                   "Data er ikke sendt." } , 
        { CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES,              "Der er angivet for mange filer.  Du kan kun overføre én fil til IBM i ad gangen." }, 
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_1,                 "RFROMPCB [/S] [[/I] [filnavn [/C] [...]] | [[/I] /F listefil]]" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_2,                 "  filnavn   Forespørgsel om filoverførsel fra pc til IBM i (.DTT, .TFR)," }, 
        { CwbMriKeys_cwbtfbr.IDS_TABLE,                     "Tabel" } , 
        { CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE,               "Overfør data til IBM i"  } , 
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ,           "%1$s er ikke en gyldig overførsel til IBM i-forespørgselsfilen." }, 
        { CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS,           "  /I         Ignorér advarsler." },

        // RXFERPCB messages - all IDs start with IDS_RXPCB  
        
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR,          "De påkrævede komponenter kan ikke initialiseres til RXFERPCB." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED,      "Overførselsforespørgsel %1$s er slået fejl." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS,     "Overførselsforespørgsel %1$s er udført." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR,       "Årsagen til fejlen kan ikke fastslås." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID,      "Bruger-id'en kan ikke fastsættes for overførselsforespørgslen." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD,      "Kodeordet kan ikke fastsættes for overførselsforespørgslen." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE,               "IBM i Access - Dataoverførsel RXFERPCB" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME,        "   Forbrugt overførselstid: %1$s timer %2$s minutter %3$s.%4$s sekunder (%5$s ms)" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION,          "Afkortning" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING,            "Afrunding" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA,        "Manglende data" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD,       "Ikke-konvertérbart felt" },

        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_4,                 "  RFROMPCB c:\\\\temp\\\\test.tfr" }, 
        { CwbMriKeys_cwbtfbr.IDS_NUMFILES,                  "Filer oprettet: %1$s" }, 
        { CwbMriKeys_cwbtfbr.IDS_TOTTABLES,                 "Tabeller i alt: %1$s" } , 
        { CwbMriKeys_cwbtfbr.IDS_TRANSFILE,                 "Overførselsfil: %1$s" } ,
        { CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS,                "Ikke-konvertérbare felter: %1$s" }, 
        { CwbMriKeys_cwbtfbr.IDS_ROWSTRANS,                 "Overførte rækker: %1$s" }, 
        { CwbMriKeys_cwbtfbr.IDS_DEP_FAIL,                  "Overførselsfejl - afslutter." },
        { CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE,              "Listefilen findes ikke." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_5,                 "             Forespørgsel om Rumba- (.RTO) eller Windows 3.1-filoverførsel (.DT)." }, 
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_6,                 "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_7,                 "  RFROMPCB /S /F c:\\\\temp\\\\transfer" }, 
        { CwbMriKeys_cwbtfbr.IDS_TITLE,                     "IBM i Access - Dataoverførsel" }, 
        { CwbMriKeys_cwbtfbr.IDS_PREVIOUS,                  "Forrige" }, 
        { CwbMriKeys_cwbtfbr.IDS_NEXT,                      "Næste" }, 
        { CwbMriKeys_cwbtfbr.IDS_OUTOFMEM,                  "Ikke mere hukommelse." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN,             "Ukendt fejl" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE,          "      Fejltype:    %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE,        "      Advarselstype:  %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW,                 "      Række:     %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN,              "      Kolonne:  %1$s" },
        
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS,           "Datafejl/Advarselsmeddelelser:" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "IBM i Access - Fejlmeddelelser:" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE,         
                    "RXFERPCB [forespørgsel bruger-id kodeord [/P filnavn]] | \\n         [/F [/T] listefil bruger-id kodeord]\\n\\n  forespørgsel    Komplet filnavn eller en IBM i Access-upload\\n             eller -downloadforespørgsel af type .DTF, .DTT, .TTO eller .TFR.\\n  /P         En fil med værdierne for parametermarkeringer (én\\n          værdi pr. linje), kun downloadforespørgsel understøttes.\\n /F         Behandl filer i listefiler (ét filnavn pr. linje).\\n /T         Afbryd behandling hvis en forespørgsel slår fejl.\\n listfil  En fil med en  liste over forespørgsler til behandling.\\n userID      En gyldig IBM i-brugerprofil for det systemet angivet\\n             i forespørgslen.\\npassword   Gyldigt kodeord for den angivne brugerprofil." },

        
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME,             "   Aflsutningstid         = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED,            "   Overførte rækker       = %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS,              "   Datafejl    = Nej" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC,             "   Datafejl    = Ja" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN,                "   Dataadvarsler  = Nej" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC,               "   Dataadvarsler  = Ja" },
        { CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE,                    "Der er ingen forespørgsler at behandle. Listefilen er tom." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1,        "  /P         En fil med værdierne for parametermarkeringer (én værdi pr. linje)." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2,               "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING,                    "Ved dataoverførsel forventes en parameterværdi, der ikke findes i filen med parametermarkeringsværdier." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED,                    "Der må ikke angives en fil med parametermarkeringsværdier til denne type overførselsforespørgsel." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST,                    "Filen med parametermarkeringsværdier findes ikke." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR,                    "Den 'where'-klausul, som er angivet i filen med overførselsforespørgslen er forkert.  Kontrollér og ret syntaksen." },
    };

    /**
     * Implements the abstract hook of ListResourceBundle. The superclass calls it when a key is
     * first looked up or the keys are listed, and keeps the table it builds from the result.
     * Callers normally go through getString or getObject rather than calling this directly.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself rather than a fresh array, so every call on one instance yields
        // the same array object. An entry added to m_contents becomes visible through this method
        // with no change here.
        return m_contents; 
    }
}
