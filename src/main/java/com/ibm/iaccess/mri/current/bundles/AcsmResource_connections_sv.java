/*
 * Supplies the Swedish text for the connections screens as key/value pairs that the standard Java
 * resource-bundle lookup reads. The class extends ListResourceBundle, so its only job is to hand
 * back the table in m_contents from getContents, and the base class turns that table into its
 * lookup. Because the class name ends in _sv, ResourceBundle.getBundle can choose it for a Swedish
 * locale. Keys this table lacks are then looked up in parent bundles of the same family. Each key
 * comes from the shared AcsMriKeys_connections constants, which ties these texts to the ones in
 * other language bundles.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.util.ListResourceBundle;

/**
 * Swedish resources for the connections package 
 */
@Copyright_sv("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_connections_sv extends ListResourceBundle
{
    /**
     * Each row is a pair of a key constant and its Swedish text. ListResourceBundle treats the
     * first element as a String key, so a constant of another type fails when the lookup is built,
     * and a null key or value throws NullPointerException there. If two rows share a key, the
     * later row replaces the earlier one. Values joined with + are compile-time constants, so each
     * becomes a single string. Placeholders such as %1$s follow java.util.Formatter syntax and
     * take the first format argument, for example a system name. Some values carry HTML markup
     * inside html tags.
     */
    private final Object[][] m_contents =
    {
        { AcsMriKeys_connections.KEY_ADD_SYSTEM,                  "Lägg till nytt system" },
        { AcsMriKeys_connections.KEY_ADD_TOOLTIP,                 "Lägg till ny systemdefinition" },
        { AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM,           "Vill du ta bort systemanslutningarna?" },
        { AcsMriKeys_connections.KEY_CA_DOWNLOAD_DESCRIPTION,     "Om servercertifikaten som har signerats eller skapats av IBM i-certifikatutfärdaren ska bli tillförlitliga måste du hämta IBM i-certifikatutfärdaren och installera den på datorn. " },
        { AcsMriKeys_connections.KEY_CA_DOWNLOAD_TOOLTIP,         "Hämta certifikatutfärdaren från valt system till den aktuella användarens lokala certifikatlager. " },
        { AcsMriKeys_connections.KEY_CERTIFICATE_AUTHORITY,       "Certifikatutfärdare" },
        { AcsMriKeys_connections.KEY_CONNECTION,                  "Anslutning" },
        { AcsMriKeys_connections.KEY_DEFAULT_USER,                "Standardanvändarnamn:" },
        { AcsMriKeys_connections.KEY_DELETE,                      "Ta bort" },
        { AcsMriKeys_connections.KEY_DELETE_SYSTEMS,              "Ta bort valda system" },
        { AcsMriKeys_connections.KEY_DELETE_TOOLTIP,              "Vill du ta bort valda systemkonfigurationer?" },
        { AcsMriKeys_connections.KEY_DESCRIPTION,                 "Beskrivning" },
        { AcsMriKeys_connections.KEY_DESCRIPTION_COLON,           "Beskrivning: " },
        { AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP,         "Ange en systembeskrivning" },
        { AcsMriKeys_connections.KEY_DISCOVER,                    "Hitta konsol..." },
        { AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP,            "Sök efter konsolkonfigurationer i det lokala nätverket" },
        { AcsMriKeys_connections.KEY_EDIT_SYSTEM,                 "Ändra valt system" },
        { AcsMriKeys_connections.KEY_EDIT_TOOLTIP,                "Ändra vald systemkonfiguration" },
        { AcsMriKeys_connections.KEY_FORMAT,                      "Format:" },
        { AcsMriKeys_connections.KEY_GENERAL,                     "Allmänt" },
        { AcsMriKeys_connections.KEY_HMI_1_TOOLTIP,               "Ange det primär namnet eller IP-adressen för HMI " },
        { AcsMriKeys_connections.KEY_HMI_2_TOOLTIP,               "Ange det sekundära namnet eller IP-adressen för HMI " },
        { AcsMriKeys_connections.KEY_HMI_HELP,                    "<html><b>HMI (Hardware Management Interface)</b> startar standardwebbläsaren med ett https-protokoll för att visa maskinhanteringsgränssnittet för valt system. " +
                                                                  "Exempel på HMI är:" +
                                                                  "<ul>" +
                                                                  "<li>ASMI (Advanced System Management Interface)</li>" +
                                                                  "<li>IVM (Integrated Virtualization Manager)</li>" +
                                                                  "<li>HMC (Hardware Management Console)</li>" +
                                                                  "</ul>" +
                                                                  "Rutinen kräver en systemkonfiguration med angivet <b>HMI</b>. " +
                                                                  "<p>" +
                                                                  "Välj <b>Systemkonfigurationer</b> från rutinerna i <b>Hantering</b> om du vill lägga till eller ändra en systemkonfiguration." +
                                                                  " <b>HMI</b> anges på fliken <b>Konsol</b>. " +
                                                                  "</html>" },
        { AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS,         "Värdnamn eller IP-adress:" },
        { AcsMriKeys_connections.KEY_IP_ADDRESS,                  "IP-adress" },
        { AcsMriKeys_connections.KEY_IP_ADDRESS_COLON,            "IP-adress:" },
        { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID,          "%1$s är inte giltigt. " +
                                                                  "Ange ett värde i IPv4- eller IPv6-format. " },
        { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID_TITLE,    "Ogiltigt IP-adressformat" },
        { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT,      "IPv4: X.X.X.X. X är ett decimalvärde (0 till 255)" },
        { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT,      "IPv6: X:X:X:X:X:X:X:X. X är ett hexvärde (0 till ffff)" },
        { AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP,           "Kontrollera IP-adress:" },
        { AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP,      "Ange namnet eller IP-adressen till HMC som används för att hantera systemet. " },
        { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS,              "Systemkonfigurationer" },
        { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP,         "<html>" +
                                                                  "I <b>Systemkonfigurationer</b> kan du skapa och hantera systemkonfigurationer för IBM i-system. " +
                                                                  "Använd den här rutinen för att skapa systemkonfigurationer för varje IBM i-system som ska användas eller hanteras. " +
                                                                  "Med <b>Systemkonfigurationer</b> kan du göra följande:" +
                                                                  "<ul>" +
                                                                  "<li>skapa nya systemkonfigurationer</li>" +
                                                                  "<li>ändra inställningar (t.ex. för SSL och lösenord) för befintliga systemkonfigurationer</li>" +
                                                                  "<li>lägga till en konsolkonfiguration i en befintlig systemkonfiguration eller söka efter en konsol för ett nytt system</li>" +
                                                                  "</ul>" +
                                                                  "Välj den här rutinen i stället för andra rutiner när du ska skapa systemkonfigurationer. " +
                                                                  "</html>" },
        { AcsMriKeys_connections.KEY_NAME_REQUIRED,               "Du måste ange systemnamn eller servicevärdnamn. " },
        { AcsMriKeys_connections.KEY_NEW,                         "Ny" },
        { AcsMriKeys_connections.KEY_NEW_TOOLTIP,                 "Skapa en ny systemkonfiguration" },
        { AcsMriKeys_connections.KEY_NO_SYS_SELECTED,             "Du måste först välja ett system i listan om du vill ta bort det. " },
        { AcsMriKeys_connections.KEY_ONE_MONTH,                   "Varje månad" },
        { AcsMriKeys_connections.KEY_OPERATING_SYSTEM,            "i5/OS-version:" },
        { AcsMriKeys_connections.KEY_PASSWORD_PROMPT,             "Lösenordsprompter" },
        { AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST,       "Det finns väntande konfigurationsändringar som inte har sparats. " +
                                                                  "Vill du spara ändringarna?" },
        { AcsMriKeys_connections.KEY_PERFORMANCE,                 "Prestanda" },
        { AcsMriKeys_connections.KEY_PROMPT_ALWAYS,               "Fråga efter användarnamn och lösenord varje gång" },
        { AcsMriKeys_connections.KEY_PROMPT_NONE,                 "Använd Kerberos-autentisering - fråga inte" },
        { AcsMriKeys_connections.KEY_PROMPT_ONCE,                 "Använd standardanvändarnamn - fråga en gång och aldrig mer" },
        { AcsMriKeys_connections.KEY_PROMPT_SESSION,              "Använd standardanvändarnamn - fråga en gång för varje system" },
        { AcsMriKeys_connections.KEY_PROMPT_SHARED,               "Använd delade kreditiv" },
        { AcsMriKeys_connections.KEY_SAVE,                        "Spara" },
        { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW,              "Spara/ny" },
        { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP,      "Sparar det nya systemet utan att stänga fönstret och rensar fälten för nästa system. " },
        { AcsMriKeys_connections.KEY_SAVE_TOOLTIP,                "Spara ändringarna för systemet" },
        { AcsMriKeys_connections.KEY_SECURE_SOCKETS_LAYER,        "SSL (Secure Sockets Layer)" },
        { AcsMriKeys_connections.KEY_SECURITY,                    "Säkerhet" },
        { AcsMriKeys_connections.KEY_SERIAL_NUMBER,               "Serienummer:" },
        { AcsMriKeys_connections.KEY_SERVICE_NAME_COLON,          "Servicevärdnamn:" },
        { AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP,        "Ange namnet eller IP-adressen för systemets servicegränssnitt" },
        { AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER,        "Servicevärdnamn" },
        { AcsMriKeys_connections.KEY_SIGNON_TIMEOUT,              "Tidsgräns för inloggning" },
        { AcsMriKeys_connections.KEY_SYSTEM_CONSOLE,              "IBM i System 5250-konsol" },
        { AcsMriKeys_connections.KEY_SYSTEM_EXISTS,               "Systemet finns redan" },
        { AcsMriKeys_connections.KEY_SYSTEM_NAME,                 "Systemnamn" },
        { AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON,           "Systemnamn:" },
        { AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME,        "Systemnamn (fliken Allmänt) får inte ha samma värde som ett IBM i System 5250 Console-namn (fliken Konsol) " },
        { AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP,         "Ange värdnamnet, IP-adressen eller det unika systemnamnet. " },
        { AcsMriKeys_connections.KEY_SYSTEM_IP,                   "IP-adress" },
        { AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM,              "Systemet %1$s finns redan. " +
                                                                  "Ange ett annat namn." },
        { AcsMriKeys_connections.KEY_TYPE_MODEL,                  "Typ - modell:" },
        { AcsMriKeys_connections.KEY_USE_SSL_CONNECTION,          "Använd SSL för uppkoppling" },
        { AcsMriKeys_connections.KEY_VERIFY_CONNECT,              "Verifiera uppkoppling" },
        { AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP,      "Verifiera att uppkopplingen till systemet kan upprättas. " },
        { AcsMriKeys_connections.KEY_VERIFY_CONNECT_PRETEXT,      "Med följande knapp verifieras att anslutningen till systemet kan upprättas. " +
                                                                  "Om SSL-används kan du få frågan om att lita på certifikat. " },
        { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION,       "Kontrollera SSL-uppkoppling" },
        { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION_TT,    "Verifiera att uppkopplingen till systemnamnet kan upprättas. " },
    };

    /**
     * get the contents
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself and does not copy it. The ListResourceBundle base class calls
        // this method when it builds its key lookup, so edits to the table belong in m_contents.
        return m_contents;
    }
}
