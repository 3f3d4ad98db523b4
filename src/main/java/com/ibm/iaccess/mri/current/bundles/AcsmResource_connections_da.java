/*
 * Supplies Danish display text for the system-connection screens as a Java resource bundle,
 * pairing key constants from AcsMriKeys_connections with translated strings. Following the
 * standard ResourceBundle naming rule, the _da suffix lets ResourceBundle.getBundle pick this
 * class for a Danish locale when the base name is AcsmResource_connections in this package. The
 * only state is the pair table in m_contents. ListResourceBundle calls getContents, turns the
 * pairs into its own lookup map and then answers getString and getObject from that map. Any key
 * absent here is looked up in the parent bundle through ResourceBundle's normal fallback chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;

import static com.ibm.iaccess.mri.current.AcsMriKeys_connections.*;

import java.util.ListResourceBundle;

/**
 * The annotation value is built by joining string literals with +, which Java folds into one
 * compile-time constant; annotation element values must be constant expressions, so a
 * runtime-computed string could not be used here.
 */
@Copyright_da(value =
 "Licensed Materials - Property of IBM\n"
        +"5733-XJ1\n"
        +"(C) Copyright IBM Corp. 2012, 2014.\n"
        +"All Rights Reserved.\n"
        +"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_connections_da extends ListResourceBundle
{
    private final Object[][] m_contents =
    {
       {KEY_ADD_SYSTEM, "Tilf\u00f8j nyt system"},                                                                                                                                                                                      //$NON-NLS-1$
       {KEY_ADD_TOOLTIP, "Tilf\u00f8j ny systemdefinition"},                                                                                                                                                                            //$NON-NLS-1$
       {KEY_ASK_DELETE_SYSTEM, "Vil du slette disse systemforbindelser?"},                                                                                                                                                              //$NON-NLS-1$
       {KEY_CA_DOWNLOAD_DESCRIPTION, "Du skal overf\u00f8re IBM i certifikatudstedelse til denne arbejdsstation, s\u00e5  servercertifikater der er signeret eller oprettet af IBM i certifikatudstedelsen, kan godkendes."},             //$NON-NLS-1$
       {KEY_CA_DOWNLOAD_TOOLTIP, "Download en certifikatudstedelse fra det valgte system til et lokalt tillidssted for den aktuelle bruger"},                                                                                           //$NON-NLS-1$
       {KEY_CERTIFICATE_AUTHORITY, "Certifikatudsteder"},                                                                                                                                                                               //$NON-NLS-1$
       {KEY_CONNECTION, "Forbindelse"},                                                                                                                                                                                                 //$NON-NLS-1$
       {KEY_DEFAULT_USER, "Standardbrugernavn:"},                                                                                                                                                                                       //$NON-NLS-1$
       {KEY_DELETE, "Slet"},                                                                                                                                                                                                            //$NON-NLS-1$
       {KEY_DELETE_SYSTEMS, "Slet valgte systemer"},                                                                                                                                                                                    //$NON-NLS-1$
       {KEY_DELETE_TOOLTIP, "Slet valgte systemkonfiguration(er)"},                                                                                                                                                                     //$NON-NLS-1$
       {KEY_DESCRIPTION, "Beskrivelse"},                                                                                                                                                                                                //$NON-NLS-1$
       {KEY_DESCRIPTION_COLON, "Beskrivelse:"},                                                                                                                                                                                         //$NON-NLS-1$
       {KEY_DESCRIPTION_TOOLTIP, "Angiv en beskrivelse for dette system"},                                                                                                                                                              //$NON-NLS-1$
       {KEY_DISCOVER, "Find konsol..."},                                                                                                                                                                                                //$NON-NLS-1$
       {KEY_DISCOVER_TOOLTIP, "S\u00f8g det lokale netv\u00e6rk for konsolkonfigurationer"},                                                                                                                                             //$NON-NLS-1$
       {KEY_EDIT_SYSTEM, "Redig\u00e9r valgte system"},                                                                                                                                                                                  //$NON-NLS-1$
       {KEY_EDIT_TOOLTIP, "Redig\u00e9r valgte systemkonfiguration"},                                                                                                                                                                   //$NON-NLS-1$
       {KEY_FORMAT, "Format:"},                                                                                                                                                                                                         //$NON-NLS-1$
       {KEY_GENERAL, "Generelt"},                                                                                                                                                                                                       //$NON-NLS-1$
       {KEY_HMI_1_TOOLTIP, "Angiv det prim\u00e6re navn eller IP-adressen p\u00e5 hardware-administrationsgr\u00e6nsefladen."},                                                                                                          //$NON-NLS-1$
       {KEY_HMI_2_TOOLTIP, "Angiv det sekund\u00e6re navn eller IP-adressen p\u00e5 hardware-administrationsgr\u00e6nsefladen."},                                                                                                        //$NON-NLS-1$
       {KEY_HMI_HELP, "<html><b>Hardware-administrationsgr\u00e6nsefladen</b> starter standard webbrowseren med  anvendelse af en https protokol, og der vises en hardware-administrationsgr\u00e6nseflade for det valgte system.  Eksempler p\u00e5 hardware-administrationsgr\u00e6nseflader er:<ul><li>Udvidet systemstyring (ASMI)</li><li>Integreret virtuel styring (IVM)</li><li>Hardware-administrationskonsol (HMC)</li></ul>Denne opgave  kr\u00e6ver en systemkonfiguration med en <b>hardware-administrationsgr\u00e6nseflade</b> angivet.<p>For at tilf\u00f8je eller \u00e6ndre en systemkonfiguration, v\u00e6lg  <b>Systemkonfigurationer</b> fra <b>Styrings</b>opgaver.  <b>Hardware-administrationsgr\u00e6nseflade</b> er angivet p\u00e5 <b>Konsol</b> fanen.</html>"},   //$NON-NLS-1$
       {KEY_HOSTNAME_IP_ADDRESS, "V\u00e6rtsnavn / IP-adresse:"},                                                                                                                                                                       //$NON-NLS-1$
       {KEY_IP_ADDRESS, "IP-adresse"},                                                                                                                                                                                                  //$NON-NLS-1$
       {KEY_IP_ADDRESS_COLON, "IP-adresse:"},                                                                                                                                                                                           //$NON-NLS-1$
       {KEY_IP_ADDRESS_INVALID, "%1$s er ikke en gyldig indgang. Angiv en v\u00e6rdi i IPv4 eller IPv6 format."},                                                                                                                          //$NON-NLS-1$
       {KEY_IP_ADDRESS_INVALID_TITLE, "Forkert IP-adresse format"},                                                                                                                                                                     //$NON-NLS-1$
       {KEY_IP_ADDRESS_IPV4_FORMAT, "IPv4: X.X.X.X hvor X er en decimal v\u00e6rdi (0 til 255)"},                                                                                                                                        //$NON-NLS-1$
       {KEY_IP_ADDRESS_IPV6_FORMAT, "IPv6: X:X:X:X:X:X:X:X hvor X er en hexadecimal v\u00e6rdi (0 til ffff)"},                                                                                                                           //$NON-NLS-1$
       {KEY_IP_ADDRESS_LOOKUP, "Hyppighed for IP-adresseopslag:"},                                                                                                                                                                      //$NON-NLS-1$
       {KEY_MANAGE_CONSOLE_TOOLTIP, "Angiv navnet eller IP-adressen p\u00e5 HMC der anvendes til at administrere systemet."},                                                                                                             //$NON-NLS-1$
       {KEY_MANAGE_SYSTEMS, "Systemkonfigurationer"},                                                                                                                                                                                   //$NON-NLS-1$
       {KEY_MANAGE_SYSTEMS_HELP, "<html><b>Systemkonfigurationer</b> giver en gr\u00e6nsefladede, hvor IBM i systemkonfigurationer kan oprettes og administreres.  Anvend denne opgave til at oprette en systemkonfiguration for hvert IBM i system, du \u00f8nsker at bruge eller styre.  <b>Systemkonfigurationer </b> underst\u00f8tter:<ul><li> oprettelse af nye systemkonfigurationer</li><li>\u00e6ndre pr\u00e6ferencer (som SSL eller foresp\u00f8rgsel p\u00e5 kodeord) for eksisterende systemkonfigurationer</li><li>tilf\u00f8jelse af konsolkonfiguration til en eksisterende systemkonfiguration eller finde en konsol til et nyt system</li></ul>Anvend denne opgave til at oprette systemkonfigurationer, f\u00f8r andre opgaver tages i brug.</html>"},    //$NON-NLS-1$
       {KEY_NAME_REQUIRED, "Der skal enten angives et systemnavn eller et servicev\u00e6rtsnavn."},                                                                                                                                   //$NON-NLS-1$
       {KEY_NEW, "Ny"},                                                                                                                                                                                                                 //$NON-NLS-1$
       {KEY_NEW_TOOLTIP, "Opret en ny systemkonfiguration"},                                                                                                                                                                            //$NON-NLS-1$
       {KEY_NO_SYS_SELECTED, "V\u00e6lg f\u00f8rst et system p\u00e5 listen, for at slette det."},                                                                                                                                      //$NON-NLS-1$
       {KEY_ONE_MONTH, "\u00c8n m\u00e5ned"},                                                                                                                                                                                         //$NON-NLS-1$
       {KEY_OPERATING_SYSTEM, "i5/OS-version:"},                                                                                                                                                                                        //$NON-NLS-1$
       {KEY_PASSWORD_PROMPT, "Angiv kodeord"},                                                                                                                                                                                          //$NON-NLS-1$
       {KEY_PENDING_CHANGES_EXIST, "Der er udest\u00e5ende konfigurations\u00e6ndringer, der ikke er gemt. Vil du gemme \u00e6ndringerne?"},                                                                                              //$NON-NLS-1$
       {KEY_PERFORMANCE, "Ydeevne"},                                                                                                                                                                                                    //$NON-NLS-1$
       {KEY_PROMPT_ALWAYS, "Sp\u00f8rg om brugernavn og kodeord hver gang"},                                                                                                                                                            //$NON-NLS-1$
       {KEY_PROMPT_NONE, "Brug Kerberos-validering; sp\u00f8rg ikke"},                                                                                                                                                                  //$NON-NLS-1$
       {KEY_PROMPT_ONCE, "Sp\u00f8rg om standardbrugernavn en gang og aldrig igen."},                                                                                                                                                   //$NON-NLS-1$
       {KEY_PROMPT_SESSION, "Sp\u00f8rg om standardbrugernavn en gang for hvert system. "},                                                                                                                                             //$NON-NLS-1$
       {KEY_PROMPT_SHARED, "Brug delte rettigheder"},                                                                                                                                                                                   //$NON-NLS-1$
       {KEY_SAVE, "Gem"},                                                                                                                                                                                                               //$NON-NLS-1$
       {KEY_SAVE_SLASH_NEW, "Gem/ny"},                                                                                                                                                                                                  //$NON-NLS-1$
       {KEY_SAVE_SLASH_NEW_TOOLTIP, "Gem det nye system uden at lukke dialogen, og ryd s\u00e5 alle felter for den n\u00e6ste systemindgang"},                                                                                           //$NON-NLS-1$
       {KEY_SAVE_TOOLTIP, "Gem \u00e6ndringerne for dette system"},                                                                                                                                                                     //$NON-NLS-1$
       {KEY_SECURE_SOCKETS_LAYER, "SSL (Secure Sockets Layer)"},                                                                                                                                                                        //$NON-NLS-1$
       {KEY_SECURITY, "Sikkerhed"},                                                                                                                                                                                                     //$NON-NLS-1$
       {KEY_SERIAL_NUMBER, "Serienummer:"},                                                                                                                                                                                             //$NON-NLS-1$
       {KEY_SERVICE_NAME_COLON, "V\u00e6rtsnavn p\u00e5 service:"},                                                                                                                                                                      //$NON-NLS-1$
       {KEY_SERVICE_NAME_TOOLTIP, "Angiv navnet eller IP-adressen p\u00e5 servicegr\u00e6nsefladen for dette system."},                                                                                                                     //$NON-NLS-1$
       {KEY_SERVICE_TOOLS_SERVER, "Servicev\u00e6rtsnavn"},                                                                                                                                                                             //$NON-NLS-1$
       {KEY_SIGNON_TIMEOUT, "Tidsfrist for logon"},                                                                                                                                                                                     //$NON-NLS-1$
       {KEY_SYSTEM_CONSOLE, "IBM i System 5250 Konsol"},                                                                                                                                                                                //$NON-NLS-1$
       {KEY_SYSTEM_EXISTS, "System findes allerede"},                                                                                                                                                                                   //$NON-NLS-1$
       {KEY_SYSTEM_NAME, "Systemnavn"},                                                                                                                                                                                                 //$NON-NLS-1$
       {KEY_SYSTEM_NAME_COLON, "Systemnavn:"},                                                                                                                                                                                          //$NON-NLS-1$
       {KEY_SYSTEM_NAME_THE_SAME, "Systemnavn (fanebladet Generel) kan ikke have samme v\u00e6rdi som IBM i System 5250 konsolnavn (fanebladet Konsol)"},                                                                                //$NON-NLS-1$
       {KEY_SYSTEM_NAME_TOOLTIP, "Angiv v\u00e6rtsnavnet, IP-adressen eller det entydige navn p\u00e5 dette system."},                                                                                                                     //$NON-NLS-1$
       {KEY_SYSTEM_IP, "IP-adresse"},                                                                                                                                                                                                   //$NON-NLS-1$
       {KEY_TRY_NEW_SYSTEM, "System %1$s findes allerede. Indtast et andet navn for at tilf\u00f8je et nyt system."},                                                                                                                        //$NON-NLS-1$
       {KEY_TYPE_MODEL, "Type - Model:"},                                                                                                                                                                                               //$NON-NLS-1$
       {KEY_USE_SSL_CONNECTION, "Brug SSL til forbindelse"},                                                                                                                                                                            //$NON-NLS-1$
       {KEY_VERIFY_CONNECT, "Kontroll\u00e9r forbindelse"},                                                                                                                                                                             //$NON-NLS-1$
       {KEY_VERIFY_CONNECT_TOOLTIP, "Kontroll\u00e9r at en forbindelse til systemnavnet kan oprettes"},                                                                                                                                 //$NON-NLS-1$
       {KEY_VERIFY_CONNECT_PRETEXT, "F\u00f8lgende knap vil kontrollere at en forbindelse til systemnavnet kan oprettes. Hvis der anvendes SSL, kan du blive spurgt, om du vil godkende certifikaterne. "},                                //$NON-NLS-1$
       {KEY_VERIFY_SSL_CONNECTION, "Kontroll\u00e9r SSL-forbindelse"},                                                                                                                                                                  //$NON-NLS-1$
       {KEY_VERIFY_SSL_CONNECTION_TT, "Kontroll\u00e9r at en SSL-forbindelse til systemnavnet kan oprettes"},                                                                                                                           //$NON-NLS-1$
    };

    /**
     * ListResourceBundle calls this when the bundle is first loaded and caches the pairs in its
     * own map, so later lookups do not come back here. Because m_contents is an instance field set
     * by its initializer, the table is already filled when the framework first calls this method.
     */
    @Override
    public Object[][] getContents()
    {
       // The field itself is returned, not a copy, so every call on the same instance yields the
       // same array object.
       return m_contents;
    }
}
