/*
 * Supplies Dutch-language display text for the ca400cpl message keys through the standard Java
 * resource bundle mechanism. ResourceBundle.getBundle picks this class when the requested locale's
 * language is nl, because its name is the base name CwbmResource_ca400cpl in this package followed
 * by the _nl suffix. ListResourceBundle calls getContents, turns the returned key/value rows into
 * its lookup table, and then answers getString and getObject calls from that table. A key with no
 * row here is looked up in the parent bundle for the less specific locale, and only if no bundle
 * in that chain has it does the lookup throw MissingResourceException.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The notice text is only the annotation's value; nothing in the class body reads it, so editing
 * it leaves every lookup result unchanged.
 */
@Copyright_nl("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca400cpl_nl extends ListResourceBundle
{
    /**
     * Hands the whole key/value table to ListResourceBundle, which requires each row to be a
     * two-element array with a String key at index 0 and a non-null value at index 1. A null in
     * either position makes loading the table throw NullPointerException, and a key that is not a
     * String makes it throw ClassCastException. Rows may appear in any order, because lookups go
     * by key and not by position.
     */
    @Override
    public Object[][] getContents()
    {
      // Returns the field itself rather than a copy. ListResourceBundle reads it once per
      // instance, at the first key lookup, and by then the instance initializer has already filled
      // the field declared below, so this never returns null.
      return m_contents;
    }
    /**
     * Each row pairs a key constant with its Dutch text. If the same key appeared twice, the later
     * row would replace the earlier one in the lookup table. Different keys may share a value:
     * IDS_LOG and IDS_SRVFILE both map to "Type". The "\\n" sequences in IDS_CP_ERROR_TEXT store a
     * backslash followed by n, not a line break, so each reaches the caller as two characters. The
     * blank lines, the comma after the last row and the comma inside the IDS_ADMIN_SCAN_CHANGED
     * row are all legal in Java array initializers and add no elements.
     */
    private final Object[][] m_contents =
    {
    		{ CwbMriKeys_ca400cpl.IDS_SRVTAB, "Service" },
    		{ CwbMriKeys_ca400cpl.IDS_GENERAL, "Algemeen" },
    		{ CwbMriKeys_ca400cpl.IDS_HISTLOG, "Historielogboek" },
    		{ CwbMriKeys_ca400cpl.IDS_DATATRACE, "Detailtracering" },
    		{ CwbMriKeys_ca400cpl.IDS_TRACEFILE, "Bestand met detailtracering" },
    		{ CwbMriKeys_ca400cpl.IDS_BROWSE, "Bladeren..." },
    		{ CwbMriKeys_ca400cpl.IDS_SETHIST, "Eigenschappen van historielogboek" },
    		{ CwbMriKeys_ca400cpl.IDS_SETTRACE, "Eigenschappen detailtracering" },
    		{ CwbMriKeys_ca400cpl.IDS_CPCAPTION, "Bedieningspaneel" },
    		{ CwbMriKeys_ca400cpl.IDS_CA400NAME, "Eigenschappen van IBM i Access for Windows" },

    		{ CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access for Windows" },
    		
    		{ CwbMriKeys_ca400cpl.IDS_VERSION, "Versie" },
    		{ CwbMriKeys_ca400cpl.IDS_RELEASE, "Vrijgeven" },
    		{ CwbMriKeys_ca400cpl.IDS_MODLEVEL, "Wijzigingsniveau" },
    		{ CwbMriKeys_ca400cpl.IDS_ENTRACE, "Ingangspunttracering" },
    		{ CwbMriKeys_ca400cpl.IDS_SETENTRACE, "Eigenschappen van ingangspunttracering" },
    		{ CwbMriKeys_ca400cpl.IDS_NLS, "Taal" },
    		{ CwbMriKeys_ca400cpl.IDS_CHGLANG, "Taal wijzigen" },
    		{ CwbMriKeys_ca400cpl.IDS_ENTFILE, "Bestand voor ingangspunttracering" },
    		{ CwbMriKeys_ca400cpl.IDS_RMTCMD, "Inkomende opdracht op afstand" },
    		{ CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "Gemachtigde gebruiker toevoegen" },
    		{ CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "Wachtwoord wijzigen" },
    		{ CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "Serviceniveau" },
    		{ CwbMriKeys_ca400cpl.IDS_CADEV, "IBM i Access-ontwikkelaars" },

    		{ CwbMriKeys_ca400cpl.IDS_CAWRITE, "IBM i Access-schrijvers" },
    		{ CwbMriKeys_ca400cpl.IDS_CAART, "IBM i Access-grafici" },
    		{ CwbMriKeys_ca400cpl.IDS_CATEST, "IBM i Access-testers" },
    		{ CwbMriKeys_ca400cpl.IDS_CAADM, "IBM i Access-beheerders" },

    		{ CwbMriKeys_ca400cpl.IDS_LOG, "Type" },
    		{ CwbMriKeys_ca400cpl.IDS_SYSTEM, "Systeem" },
    		{ CwbMriKeys_ca400cpl.IDS_UID, "Gebruikers-ID" },
    		{ CwbMriKeys_ca400cpl.IDS_AUTOSTART, "Automatisch startend" },
    		{ CwbMriKeys_ca400cpl.IDS_CACHEERR, "Er kan geen toegang worden gekregen tot wachtwoordcache" },
    		{ CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "Item is al gedefinieerd." },
    		{ CwbMriKeys_ca400cpl.IDS_PWMATCH, "De opgegeven wachtwoorden komen niet overeen." },
    		{ CwbMriKeys_ca400cpl.IDS_OTHERTAB, "Overige" },
    		{ CwbMriKeys_ca400cpl.IDS_SRVFILE, "Type" },

    		{ CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "Wachtwoorden" },
    		{ CwbMriKeys_ca400cpl.IDS_AS400CONN, "IBM i-verbinding" },
    		{ CwbMriKeys_ca400cpl.IDS_DFTUSER, "Standaardgebruiker" },
    		{ CwbMriKeys_ca400cpl.IDS_NONE, "Geen" },

    		{ CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "Diagnosehulpprogramma's" },
    		{ CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "Een directory selecteren" },
    		{ CwbMriKeys_ca400cpl.IDS_DEFAULT, "Standaardwaarde" },

    		{ CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "Er is een ongeldige waarde opgegeven bij Vervangende waarden voor tekenconversie. Geldige waarden:\\n\\n-  Kunnen blanco zijn\\n\\n-  Moeten korter dan 6 numerieke tekens zijn\\n\\n-  Kunnen worden ingesteld op" },
    		{ CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "U hebt filteren op basis van componenten geselecteerd, maar geen filter gedefinieerd. Kies Filter instellen en definieer het filter voordat u dit dialoogvenster sluit." },
    		{ CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "Altijd" },
    		{ CwbMriKeys_ca400cpl.IDS_NEVER, "Nooit" },
    		{ CwbMriKeys_ca400cpl.IDS_YES, "Ja" },
    		{ CwbMriKeys_ca400cpl.IDS_NO, "Nee" },
    		{ CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "Periodiek" },
    		{ CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "Er is een onjuiste datum opgegeven." },

    		{ CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "Er is een fout opgetreden tijdens het bijwerken van de MRI van het printerstuurprogramma voor de opgegeven taal." },
    		{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40-bits" },
    		{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56-bits" },
    		{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128-bits" },

    		{ CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "Sleuteldatabasebestand" },
    		{ CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "Het opgegeven bestand is geen sleuteldatabasebestand. Sleuteldatabases moeten de toevoeging .KDB hebben." },
    		{ CwbMriKeys_ca400cpl.IDS_SSLTAB, "Secure Sockets" },
    		{ CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "De naam van het opgegeven databasebestand is te lang." },
    		{ CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "Nieuwe console" },
    		{ CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "Normaal" },
    		{ CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Ontkoppeld" },
    		{ CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" },
    		{ CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "Het opgegeven pad is leeg. Geef een pad op met behulp van de knop Bladeren of kies een andere optie." },

    		{ CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Beheersysteem" },
    		{ CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Systeem en gebruiker toevoegen" },
    		{ CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "Systeem en gebruiker moeten worden opgegeven." },
    		{ CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Er kan geen verbinding tot stand worden gebracht met het opgegeven systeem." },
    		{ CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "Opgegeven systeem en gebruiker kunnen niet worden gebruikt." },
    		{ CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "Het opgegeven systeem is geen beheersysteem." },
    		{ CwbMriKeys_ca400cpl.IDS_USER, "Gebruiker" },
    		{ CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "Geen actueel beheersysteem" },
    		{ CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "Elke clientsessie" },
    		{ CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "Het huidige beheerprofiel kan niet worden verwijderd." },
    		{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "De instellingen van het beheersysteem zijn gewijzigd op uw PC. Alle actieve toepassingen moeten worden gesloten en opnieuw gestart als u wilt dat deze de gewijzigde instellingen gebruiken.", },
    		{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "Er zijn geen gewijzigde instellingen gevonden." },
    		{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "De instellingen van het beheersysteem zijn gescand op uw PC. Alle actieve toepassingen moeten worden gesloten en opnieuw gestart als u de gewijzigde instellingen wilt gebruiken." },
    		{ CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "Het systeem is geen beheersysteem." },
    		{ CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "De gebruiker wordt niet beheerd door dit systeem." },
    		{ CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "De gebruiker bestaat niet op dit systeem." },

    		{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "Vragen om migratie" },
    		{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Automatische migratie" },
    		{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "Geen migratie" },
    		{ CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT , "De instelling voor FIPS-beveiliging is gewijzigd. Deze instelling wordt van kracht zodra Windows is afgesloten en opnieuw opgestart."},
    };
}
