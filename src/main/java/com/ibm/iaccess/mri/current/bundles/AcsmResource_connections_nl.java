/*
 * Supplies Dutch display text for the connection and system configuration screens as a standard
 * Java resource bundle. Each row of the table pairs a key constant from AcsMriKeys_connections
 * with its translated string. The _nl suffix on the class name is what lets
 * ResourceBundle.getBundle choose this class for a Dutch locale. When a key is not found in this
 * table, the lookup goes on to the parent bundle that getBundle attached, so a key left out here
 * shows in the parent's language rather than failing, as long as the parent has it. The class
 * keeps no state other than the one table, and getBundle caches bundle instances by default.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.util.ListResourceBundle;

/**
 * The annotation holds only a fixed notice string built from concatenated literals. No method in
 * this class reads it, so changing its text does not change any lookup result.
 */
@Copyright_nl("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2016.\n" +
			  "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure " +
			  "restricted by GSA ADP Schedule Contract with Examplesoft.\n")
public class AcsmResource_connections_nl extends ListResourceBundle
{

  private final Object[][] m_contents = {

    { AcsMriKeys_connections.KEY_ADD_SYSTEM,
      "Een nieuw systeem toevoegen" },
    { AcsMriKeys_connections.KEY_ADD_TOOLTIP,
      "Een nieuwe systeemdefinitie toevoegen" },
    { AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM,
      "Weet u zeker dat u deze systeemverbindingen wilt wissen?" },
    { AcsMriKeys_connections.KEY_CA_DOWNLOAD_DESCRIPTION,
      "Om certificaten die zijn gemaakt of ondertekend door de certificaatgever " +
      "van IBM i te kunnen vetrouwen, moet de certificaatgever gedownload worden " +
      "naar dit werkstation." },
    { AcsMriKeys_connections.KEY_CA_DOWNLOAD_TOOLTIP,
      "Download een certificaatgever van het geselecteerde systeem naar de " +
      "lokale truststore van  de huidige gebruiker." },
    { AcsMriKeys_connections.KEY_CERTIFICATE_AUTHORITY,
      "Certificaatgever" },
    { AcsMriKeys_connections.KEY_CONNECTION,
      "Verbinding" },
    { AcsMriKeys_connections.KEY_DEFAULT_USER,
      "Standaard gebruikersnaam:" },
    { AcsMriKeys_connections.KEY_DELETE,
      "Wissen" },
    { AcsMriKeys_connections.KEY_DELETE_SYSTEMS,
      "Geselecteerde systemen wissen" },
    { AcsMriKeys_connections.KEY_DELETE_TOOLTIP,
      "De geselecteerde systeemconfiguratie(s) wissen" },
    { AcsMriKeys_connections.KEY_DESCRIPTION,
      "Omschrijving" },
    { AcsMriKeys_connections.KEY_DESCRIPTION_COLON,
      "Beschrijving:" },
    { AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP,
      "Geef een beschrijving op voor dit systeem." },
    { AcsMriKeys_connections.KEY_DISCOVER,
      "Console zoeken..." },
    { AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP,
      "Zoeken naar consoleconfiguraties in het lokale netwerk" },
    { AcsMriKeys_connections.KEY_EDIT_SYSTEM,
      "Geselecteerd systeem bewerken" },
    { AcsMriKeys_connections.KEY_EDIT_TOOLTIP,
      "De geselecteerde systeemconfiguratie bewerken" },
    { AcsMriKeys_connections.KEY_FORMAT,
      "Notatie:" },
    { AcsMriKeys_connections.KEY_GENERAL,
      "Algemeen" },
    { AcsMriKeys_connections.KEY_HMI_1_TOOLTIP,
      "Geef de primaire naam of het IP-adres op van de hardwarebeheerinterface" },
    { AcsMriKeys_connections.KEY_HMI_2_TOOLTIP,
      "Geef de secundaire naam of het IP-adres op van de hardwarebeheerinterface" },
    { AcsMriKeys_connections.KEY_HMI_HELP,
      "<html>" +
      "De <b>hardwarebeheerinterface</b> start de standaard webbrowser met gebruik " +
      "van een https-protocol en beeldt een hardwarebeheerinterface af voor het " +
      "geselecteerde systeem.  Voorbeelden van hardwarebeheerinterfaces zijn:" +
      "<ul>" +
      "<li>Advanced System Management Interface (ASMI)</li>" +
      "<li>Integrated Virtualization Manager (IVM)</li>" +
      "<li>Hardware Management Console (HMC)</li>" +
      "</ul>" +
      "Om deze taak te kunnen uitvoeren, is een systeemconfiguratie vereist " +
      "waarin de <b>Hardwarebeheerinterface</b> is opgegeven.<p>" +
      "Als u een systeemconfiguratie wilt toevoegen of wijzigen, kiest u " +
      "<b>Systeemconfiguraties</b> uit de <b>beheertaken</b>.  De " +
      "<b>hardwarebeheerinterface</b> wordt opgegeven op het tabblad <b>Console</b>." +
      "</html>"
    },
    { AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS,
      "Hostnaam / IP-adres:" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS,
      "IP-adres" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_COLON,
      "IP-adres:" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID,
      "%1$s is geen geldige waarde. Geef een waarde op in IPv4- of IPv6-notatie." },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID_TITLE,
      "Notatie van IP-adres is onjuist" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT,
      "IPv4: X.X.X.X waarbij X een decimale waarde is (0 t/m 255)" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT,
      "IPv6: X:X:X:X:X:X:X:X waarbij X een hexadecimale waarde is (0 t/m ffff)" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP,
      "Frequentie voor opzoeken van IP-adressen:" },
    { AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP,
      "Geef de naam of het IP-adres op van de HMC die wordt gebruikt om dit systeem te beheren" },
    { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS,
      "Systeemconfiguraties" },
    { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP,
      "<html><b>Systeemconfiguraties</b> biedt een interface om systeemconfiguraties " +
      "voor uw IBM i-systemen te maken en te beheren.  Gebruik deze taak om een " +
      "systeemconfiguratie te maken voor elk systeem dat u van plan bent te gebruiken " +
      "of te beheren.  Het onderdeel <b>Systeemconfiguraties</b> ondersteunt het volgende:" +
      "<ul>" +
      "<li>maken van nieuwe systeemconfiguraties</li>" +
      "<li>wijzigingen van voorkeuren (zoals SSL of het vragen om een wachtwoord) voor bestaande " +
      "systeemconfiguraties</li>" +
      "<li>toevoegen van een consoleconfiguratie aan een bestaande systeemconfiguratie " +
      "of het zoeken van een console voor een nieuw systeem</li>" +
      "</ul>" +
      "Gebruik deze taak om systeemconfiguraties te maken voordat u andere taken " +
      "gaat gebruiken." +
      "</html>"
    },
    { AcsMriKeys_connections.KEY_NAME_REQUIRED,
      "De systeemnaam of servicehostnaam moet worden opgegeven." },
    { AcsMriKeys_connections.KEY_NEW,
      "Nieuw" },
    { AcsMriKeys_connections.KEY_NEW_TOOLTIP,
      "Een nieuwe systeemconfiguratie maken" },
    { AcsMriKeys_connections.KEY_NO_SYS_SELECTED,
      "U moet eerst een systeem selecteren uit de lijst om het systeem te kunnen wissen." },
    { AcsMriKeys_connections.KEY_ONE_MONTH,
      "Een maand" },
    { AcsMriKeys_connections.KEY_OPERATING_SYSTEM,
      "i5/OS-versie:" },
    { AcsMriKeys_connections.KEY_PASSWORD_PROMPT,
      "Vragen om wachtwoord" },
    { AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST,
      "Er zijn configuratiewijzigingen die nog niet zijn opgeslagen. " +
      "Wilt u de wijzigingen opslaan?" },
    { AcsMriKeys_connections.KEY_PERFORMANCE,
      "Prestaties" },
    { AcsMriKeys_connections.KEY_PROMPT_ALWAYS,
      "Altijd om gebruikersnaam en wachtwoord vragen" },
    { AcsMriKeys_connections.KEY_PROMPT_NONE,
      "Kerberos-verificatie gebruiken; niet vragen" },
    { AcsMriKeys_connections.KEY_PROMPT_ONCE,
      "Standaardgebruikersnaam gebruiken om \u00e9\u00e9n keer te vragen en vervolgens " +
      "nooit meer" },
    { AcsMriKeys_connections.KEY_PROMPT_SESSION,
      "Standaardgebruikersnaam gebruiken om \u00e9\u00e9n keer te vragen voor elk systeem" },
    { AcsMriKeys_connections.KEY_PROMPT_SHARED,
      "Gemeenschappelijke legitimatiegegevens gebruiken" },
    { AcsMriKeys_connections.KEY_SAVE,
      "Opslaan" },
    { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW,
      "Opslaan/Nieuw" },
    { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP,
      "Slaat het nieuwe systeem op zonder het dialoogvenster te sluiten en maakt " +
      "vervolgens alle velden leeg zodat een nieuw systeem kan worden opgegeven"
    },
    { AcsMriKeys_connections.KEY_SAVE_TOOLTIP,
      "Sla de wijzigingen voor dit systeem op" },
    { AcsMriKeys_connections.KEY_SECURE_SOCKETS_LAYER,
      "SSL (Secure Sockets Layer)" },
    { AcsMriKeys_connections.KEY_SECURITY,
      "Beveiliging" },
    { AcsMriKeys_connections.KEY_SERIAL_NUMBER,
      "Serienummer:" },
    { AcsMriKeys_connections.KEY_SERVICE_NAME_COLON,
      "Servicehostnaam:" },
    { AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP,
      "Geef de naam of het IP-adres op van de service-interface voor dit systeem" },
    { AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER,
      "Servicehostnaam" },
    { AcsMriKeys_connections.KEY_SIGNON_TIMEOUT,
      "Time-out voor aanmelding" },
    { AcsMriKeys_connections.KEY_SYSTEM_CONSOLE,
      "IBM i System 5250-console" },
    { AcsMriKeys_connections.KEY_SYSTEM_EXISTS,
      "Systeem bestaat al" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME,
      "Systeemnaam" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON,
      "Systeemnaam:" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME,
      "Systeemnaam (tab Algemeen) kan niet dezelfde waarde hebben als IBM i " +
      "System 5250-consolenaam (tab Console)" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP,
      "Geef de hostnaam, het IP-adres of de unieke naam van dit systeem op" },
    { AcsMriKeys_connections.KEY_SYSTEM_IP,
      "IP-adres" },
    { AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM,
      "Het systeem %1$s bestaat al. Geef een andere naam op voor het toe te voegen systeem." },
    { AcsMriKeys_connections.KEY_TYPE_MODEL,
      "Type - model:" },
    { AcsMriKeys_connections.KEY_USE_SSL_CONNECTION,
      "SSL gebruiken voor verbinding" },
    { AcsMriKeys_connections.KEY_VERIFY_CONNECT,
      "Verbinding controleren" },
    { AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP,
      "Controleer of een verbinding met de systeemnaam tot stand kan worden gebracht" },
    { AcsMriKeys_connections.KEY_VERIFY_CONNECT_PRETEXT,
      "Met de volgende knop kunt u controleren of er een verbinding tot stand gebracht kan worden. " +
      "Als u SSL gebruikt, wordt er mogelijk naar betrouwbaarheidscertificaten gevraagd. " },
    { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION,
      "SSL-verbinding controleren" },
    { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION_TT,
      "Controleer of een SSL-verbinding met de systeemnaam tot stand kan worden gebracht" },
  };

  /**
   * ListResourceBundle calls this method when the first lookup needs the contents. It then copies
   * the rows into an internal map, and later getString or getObject calls read that map instead of
   * calling this method again. As a result, changes made to the returned array after that first
   * load are not seen by lookups on the same instance.
   */
  @Override
  public Object[][] getContents()
  {
    // The field itself is returned, not a copy, so every caller shares one array per bundle
    // instance. Because the field is an instance field, each bundle instance that getBundle
    // creates has its own table. An empty array would be accepted without error, and every lookup
    // would then fall through to the parent bundle or end in MissingResourceException.
    return m_contents;
  }
}
