/*
 * Supplies Norwegian-language display text for the ca400cpl message keys through the standard Java
 * resource bundle mechanism. ResourceBundle.getBundle resolves to this class for a locale whose
 * language code is no, because its name is the base name CwbmResource_ca400cpl in this package
 * followed by the _no suffix. On the first lookup, ListResourceBundle pulls the rows from
 * getContents into its own key-to-value table, and later getString calls are answered from that
 * table. Keys missing here are searched for in the parent bundle for the less specific locale, and
 * MissingResourceException is thrown only when the whole chain lacks them.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The notice string is carried only as the annotation's value; the class body never reads it, so
 * changing it has no effect on the returned texts.
 */
@Copyright_no("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca400cpl_no extends ListResourceBundle
{
    /**
     * Gives ListResourceBundle the full table. Every row must hold exactly a key and a value, with
     * the key a String and neither element null; otherwise building the lookup table fails with
     * ClassCastException or NullPointerException at the first lookup, not when the class is
     * loaded. Row order carries no meaning, since lookup is by key.
     */
    @Override
    public Object[][] getContents()
    {
      // Hands back the same array object on every call, not a copy. ListResourceBundle calls this
      // only once per instance, after construction, so the field initialized below is already
      // populated when it is read.
      return m_contents;
    }
    /**
     * Each row maps one key constant to its Norwegian text. A key listed twice would keep only its
     * last row's value once the lookup table is built. Values may repeat across keys: IDS_LOG and
     * IDS_SRVFILE both map to "Type". In IDS_CP_ERROR_TEXT each "\\n" is stored as a backslash and
     * the letter n, not as a newline, so the caller receives those two characters. The trailing
     * comma after the final row and the blank separator lines are permitted in Java array
     * initializers and create no extra elements.
     */
    private final Object[][] m_contents =
    {
    		{ CwbMriKeys_ca400cpl.IDS_SRVTAB, "Service" },
    		{ CwbMriKeys_ca400cpl.IDS_GENERAL, "Generelt" },
    		{ CwbMriKeys_ca400cpl.IDS_HISTLOG, "Historikklogg" },
    		{ CwbMriKeys_ca400cpl.IDS_DATATRACE, "Detaljert sporing" },
    		{ CwbMriKeys_ca400cpl.IDS_TRACEFILE, "Fil for detaljert sporing" },
    		{ CwbMriKeys_ca400cpl.IDS_BROWSE, "Bla gjennom..." },
    		{ CwbMriKeys_ca400cpl.IDS_SETHIST, "Egenskaper for historikklogg" },

    		{ CwbMriKeys_ca400cpl.IDS_SETTRACE, "Egenskaper for detaljert sporing" },
    		{ CwbMriKeys_ca400cpl.IDS_CPCAPTION, "Kontrollpanel" },
    		{ CwbMriKeys_ca400cpl.IDS_CA400NAME, "Egenskaper for IBM i Access for Windows" },
    		{ CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access for Windows" },
    		{ CwbMriKeys_ca400cpl.IDS_VERSION, "Versjon" },
    		{ CwbMriKeys_ca400cpl.IDS_RELEASE, "Utgave" },
    		{ CwbMriKeys_ca400cpl.IDS_MODLEVEL, "Endringsnivå" },
    		{ CwbMriKeys_ca400cpl.IDS_ENTRACE, "Sporing av inngangspunkt" },
    		{ CwbMriKeys_ca400cpl.IDS_SETENTRACE, "Egenskaper for sporing av inngangspunkt" },
    		{ CwbMriKeys_ca400cpl.IDS_NLS, "Språk" },

    		{ CwbMriKeys_ca400cpl.IDS_CHGLANG, "Endre aktivt språk" },
    		{ CwbMriKeys_ca400cpl.IDS_ENTFILE, "Fil for sporing av inngangspunkt" },
    		{ CwbMriKeys_ca400cpl.IDS_RMTCMD, "Innkommende fjernkommando" },
    		{ CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "Tilføy autorisert bruker" },
    		{ CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "Endre passord" },
    		{ CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "Servicenivå" },
    		{ CwbMriKeys_ca400cpl.IDS_CADEV, "IBM i Access-utviklere" },
    		{ CwbMriKeys_ca400cpl.IDS_CAWRITE, "IBM i Access-forfattere" },
    		{ CwbMriKeys_ca400cpl.IDS_CAART, "IBM i Access-artister" },
    		{ CwbMriKeys_ca400cpl.IDS_CATEST, "IBM i Access-testere" },
    		{ CwbMriKeys_ca400cpl.IDS_CAADM, "IBM i Access-administratorer" },

    		{ CwbMriKeys_ca400cpl.IDS_LOG, "Type" },
    		{ CwbMriKeys_ca400cpl.IDS_SYSTEM, "System" },
    		{ CwbMriKeys_ca400cpl.IDS_UID, "Bruker-ID" },
    		{ CwbMriKeys_ca400cpl.IDS_AUTOSTART, "Automatisk start" },
    		{ CwbMriKeys_ca400cpl.IDS_CACHEERR, "Får ikke tilgang til passordbuffer." },
    		{ CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "Posten er definert tidligere." },
    		{ CwbMriKeys_ca400cpl.IDS_PWMATCH, "De oppgitte passordene passer ikke." },
    		{ CwbMriKeys_ca400cpl.IDS_OTHERTAB, "Annet" },
    		{ CwbMriKeys_ca400cpl.IDS_SRVFILE, "Type" },

    		{ CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "Passord" },
    		{ CwbMriKeys_ca400cpl.IDS_AS400CONN, "IBM i-tilkobling" },
    		{ CwbMriKeys_ca400cpl.IDS_DFTUSER, "Standardbruker" },
    		{ CwbMriKeys_ca400cpl.IDS_NONE, "Ingen" },

    		{ CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "Feilsøkingsverktøy" },
    		{ CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "Velg en katalog" },
    		{ CwbMriKeys_ca400cpl.IDS_DEFAULT, "Standard" },

    		{ CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "En overstyringsverdi for tegnkonvertering er feil.  Gyldige verdier\\n\\n-  kan være blanktegn\\n\\n-  kan ikke inneholde flere enn 6 numeriske tegn\\n\\n-  kan settes til" },
    		{ CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "Du valgte å filtrere etter komponent, men definerte ikke filteret. Bruk Definer filter til å definere filteret før du går ut av dette vinduet." },
    		{ CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "Hver gang" },
    		{ CwbMriKeys_ca400cpl.IDS_NEVER, "Aldri" },
    		{ CwbMriKeys_ca400cpl.IDS_YES, "Ja" },
    		{ CwbMriKeys_ca400cpl.IDS_NO, "Nei" },
    		{ CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "Periodisk" },
    		{ CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "Du har oppgitt en ugyldig dato." },

    		{ CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "Det oppstod en feil under oppdatering av maskinleselig tekst (MRI) for skriverstyreprogrammet for det oppgitte språket." },
    		{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40-biters" },
    		{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56-biters" },
    		{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128-biters" },

    		{ CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "Nøkkeldatabasefil" },
    		{ CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "Du oppgav en fil som ikke er en nøkkeldatabasefil. Nøkkeldatabasefiler må ha filtypen .KDB" },
    		{ CwbMriKeys_ca400cpl.IDS_SSLTAB, "SSL (Secure Sockets Layer)" },
    		{ CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "Navnet du oppgav på nøkkeldatabasefilen er for langt." },
    		{ CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "Ny konsoll" },
    		{ CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "Normal" },
    		{ CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Frakoblet" },
    		{ CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" },
    		{ CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "Banen er tom. Oppgi en bane, klikk på Bla gjennom eller velg et annet alternativ." },

    		{ CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Administrasjonssystem" },
    		{ CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Tilføy system og bruker" },
    		{ CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "Du må oppgi system og bruker." },
    		{ CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Får ikke kontakt med det oppgitte systemet." },
    		{ CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "Oppgitt system og bruker kan ikke brukes." },
    		{ CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "Det oppgitte systemet er ikke et administrasjonssystem." },
    		{ CwbMriKeys_ca400cpl.IDS_USER, "Bruker" },
    		{ CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "Det finnes ikke noe gjeldende administrasjonssystem" },
    		{ CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "Hver klientsesjon" },
    		{ CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "Gjeldende administrasjonsprofil kan ikke fjernes." },
    		{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "Innstillingene for administrasjonssystem er endret på PCen. Alle de aktive applikasjonene må lukkes og startes på nytt for å aktivere endringene."},
    		{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "Ingen endrede innstillinger ble funnet."},
    		{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "Innstillingene for administrasjonssystem er søkt i på PCen. Alle de aktive applikasjonene må lukkes og startes på nytt for å aktivere endringene." },
    		{ CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "Systemet er ikke et administrasjonssystem." },
    		{ CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "Brukeren er ikke administrert av dette systemet." },
    		{ CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "Brukeren finnes ikke på dette systemet." },

    		{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "Forespørsel om migrering" },
    		{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Automatisk migrering" },
    		{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "Ikke utfør migrering" },
    		{ CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT , "Innstillingen Samsvar med FIPS er endret. Du må avslutte og starte Windows på nytt for at denne innstillingen skal bli aktivert."},
    };

}
