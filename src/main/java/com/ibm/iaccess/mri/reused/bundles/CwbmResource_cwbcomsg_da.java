/*
 * Supplies Danish texts for the communication and connection-check messages as a
 * java.util.ListResourceBundle, each text looked up by a key constant from CwbMriKeys_cwbcomsg.
 * The whole table lives in one two-column array, and getContents hands it to the
 * ListResourceBundle base class, which turns it into a lookup map the first time a key is
 * requested. Most texts are format patterns with positional specifiers such as %1$s, filled in
 * later with String.format or java.util.Formatter. Others are plain labels for services, lookup
 * modes, column headings and severity prefixes. Keys missing here are resolved through the normal
 * parent-bundle chain of java.util.ResourceBundle.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * The annotation only attaches a notice string to the class. ListResourceBundle builds its lookups
 * from getContents alone, so this value never reaches message lookup or formatting, and it can
 * change without affecting any text returned by this bundle. It stays on the class declaration, so
 * every instance created by ResourceBundle.getBundle carries it. The escaped newlines inside it
 * are real line breaks, unlike the doubled backslashes in several message texts below. Those stay
 * as two literal characters after compilation.
 */
@Copyright_da("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class CwbmResource_cwbcomsg_da extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor. Removing or hiding this constructor would make loading fail for this locale,
     * and lookups would fall back to another bundle in the chain. No setup is done here because
     * m_contents is filled by its field initializer while the object is built. Every instance
     * therefore holds an identical table of pairs, ready before getContents is first called, and
     * no argument or external state affects which texts are served.
     */
    public CwbmResource_cwbcomsg_da()
    {
    }

    /**
     * Each row is a pair of a key and a text. The base class casts each key to String and throws
     * NullPointerException if a key or text is null, so each constant used here must be a non-null
     * String. Row order does not matter for lookup, and if a key appeared twice, the later row
     * would win. Positional specifiers let translations reorder arguments. For example, the
     * CONNECTOK pattern with "SYS", "host" and "449" gives "Forbundet til SYS (host:449)". Every
     * doubled backslash yields a literal backslash followed by n or t in the string, not a control
     * character.
     */
    private final Object m_contents[][] = {
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND    , 	"CWBCO1001 - Kommunikationsprogrammet '%1$s' er ikke fundet. Returkode %2$s"},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT   , 	"CWBCO1002 - Kommunikationsudbyder '%1$s' er ikke kompatibel med IBM i Access. Returkode %2$s"},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR      , 	"CWBCO1003 - Socketfejl, funktion %1$s returnerede %2$s%3$s %4$s"},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR , 	"CWBCO1006 - Forbindelse kan ikke oprettes til tilknytningsserveren"},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR , 	"CWBCO1007 - Angivelsen af port til serverprogram %1$s p\u00e5 system %2$s kan ikke opl\u00f8ses"},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR , 	"CWBCO1008 - Forbindelse kan ikke oprettes til serverprogrammet %1$s, har returneret %2$s "},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC          , 	"CWBCO1009 - Kommunikationsudbyder: %1$s"},
    	{ CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR             , 	"CWBCO1004 - Den eksterne adresse kan ikke opl\u00f8ses"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT             , 	"CWBCO1011 - Angivelsen af den eksterne port kan ikke opl\u00f8ses"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN, 	"CWBCO1014 - Advarsel! Serverprogrammet %1$s p\u00e5 system %2$s er ikke tilg\u00e6ngeligt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS   , 	"CWBCO1015 - Forbindelsen til system %1$s er kontrolleret, men med advarsler"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED       , 	"CWBCO1016 - Forbindelsen til system %1$s er ikke kontrolleret"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED    , 	"CWBCO1017 - Kontrol af forbindelse til system %1$s annulleret"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM        , 	"CWBCO1018 - Det IBM i, du pr\u00f8ver at oprette forbindelse til, er Version 2 eller \u00e6ldre"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY     , 	"CWBCO1019 - Kommunikationsprogrammet '%1$s' er ikke klar."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR    , 	"CWBCO1020 - Ugyldigt svar modtaget fra logonserverapplikationen."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR       , 	"CWBCO1021 - Det angivne system, %1$s, er m\u00e5ske ikke konfigureret korrekt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT             , 	"CWBCO1022 - Den eksterne port %1$s vil blive brugt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT           , 	"CWBCO1023 - Den lokale port %1$s vil blive brugt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL       , 	"CWBCO1024 - Fors\u00f8g p\u00e5 kontrol af forbindelse kan ikke annulleres"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK           , 	"Forbundet til %1$s (%2$s:%3$s)"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM         , 	"DDM"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI        , 	"MAPI"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF         , 	"USF"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN   , 	"Webadministration"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET      , 	"Telnet"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL, 	"Styringscentral"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS    , 	"Servicev\u00e6rkt\u00f8jer"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE   , 	"Operations Console"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE, 	"Linux Console"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA         , 	"XDA"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD, 	"Brug altid den definerede standardport"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE          , 	"CWBCO1029 - SSL (Secure Sockets Layer) er aktiveret til denne forbindelse"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE     , 	"Der er anmodet om forbindelse til serverprogrammet: %1$s  "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME     , 	"CWBCO1033 - Der er ikke angivet noget navn p\u00e5 serverprogrammet. Standardporten bruges"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE,	"CWBCO1030 - SSL version %1$s er benyttet, og krypteringsv\u00e6rdien %2$s er valgt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB             , 	"CWBCO1031 - SSL-databasen %1$s bruges"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR    , 	"CWBCO1032 - Gensidig datakontrol af SSL-forbindelse har returneret %1$s"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR           , 	"CWBCO1034 - SSL-fejl, funktion %1$s returnerede %2$s%3$s %4$s"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID       , 	"Meddelelses-id"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT     , 	"Meddelelsestekst"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST      , 	"Foresp\u00f8rgsel om annullering er sendt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX         , 	"O - "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX         , 	"A - "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX          , 	"F - "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR         , 	"CWBCO1035 - Startpunkter fra %1$s kan ikke indl\u00e6ses. Returkode = %2$s"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR        , 	"CWBCO1036 - Secure Sockets-komponenten kan ikke indl\u00e6ses. Returkode = %1$s"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL       , 	"CWBCO1037 - Secure Sockets-komponenten er ikke tilg\u00e6ngelig"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP       , 	"CWBCO1038 - IBM i Access SSL-komponenten er ikke konfigureret"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN  , 	"CWBCO1041 - Adressen p\u00e5 systemet %1$s bliver sl\u00e5et op dynamisk..."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE , 	"Aktuelt indhold af adressecache: [%1$s]"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM     , 	"CWBCO1042 - Systemparameteren %1$s er forkert. Returkode = %2$s\\n"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE   , 	"CWBCO1043 - Systemforekomst kan ikke oprettes. Returkode = %1$s "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS        , 	"CWBCO1045 - Lokal adresse %1$s:%2$s"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY,	"Sikkerhedskontrol udf\u00f8res..."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS    , 	"Serverprogram kontrolleres..."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR      , 	"CWBCO1099 - Der er opst\u00e5et en intern fejl i IBM i Access-kommunikationen"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS     , 	"Systemnavnet er en gyldig adresse"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP       , 	"CWBCO1039 - Bruger tilstanden %1$s til opslag af ekstern adresse"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS, 	"Brug altid dynamisk opslag"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR , 	"Opdat\u00e9r adressen efter en time"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS , 	"Tryk p\u00e5 Ctrl+C eller Ctrl+Break for at annullere CWBPING-kommandoen"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING           , 	"Kontrollerer forbindelse til system %1$s..."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS          , 	"CWBCO1044 - Ekstern adresse %1$s  "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED            , 	"Forbindelsen er kontrolleret til systemet %1$s"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK  , 	"Der er anmodet om forbindelse til serverprogrammet: %1$s  "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK  , 	"Der er oprettet forbindelse til IBM i-tilknytningsserveren"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX         , 	"CWBPING systemnavn \\n\\t[ /v ]\\t\\tUdf\u00f8rlig\\n\\t[ /ssl:# ]\\tAktiv\u00e9r SSL (1 or 0)\\n\\t[ /fips:# ]\\tFremtving FIPS-tilstand (1 or 0)\\n\\t[ /pl:# ]\\tPorttilstand ( 0 - 2 )\\n\\t[ /al:# ]\\tAdressetilstand ( 0 - 5 )\\n"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2        , 	"\\t[ /serv:name ]\\tServicenavn\\n\\t[ /port:# ]\\tPortnummer\\n\\t[ /user:bruger-id ]\\n\\t[ /password:kodeord ]\\n\\t[ /timeout:#]\\tForbindelsestidsfrist ( 0 - 3600 )\\n\\t[ /all ]\\tAlle services\\n\\t[ /j ]\\t\\tJava-kontrol\\n\\t[ /tune:<?> ]\\tK\u00f8r i tuningstilstand"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO        , 	"Der er opst\u00e5et en fejl. Vent, mens der bliver hentet supplerende fejloplysninger..."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE       , 	"Program til kontrol af forbindelse"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING          , 	"Fors\u00f8ger at oprette forbindelse..."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP   , 	"Der er oprettet forbindelse til logonserverapplikationen"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY  , 	"Opdat\u00e9r adressen efter en dag"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK , 	"Opdat\u00e9r adressen efter en uge"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER , 	"Brug altid den konfigurerede adresse"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP, 	"Opdat\u00e9r altid efter start af pc"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP         , 	"CWBCO1040 - Bruger tilstanden %1$s til opslag af ekstern port"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL   , 	"Brug altid de foruddefinerede v\u00e6rdier"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER  , 	"Brug altid ekstern tilknytningsserver"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER             , 	"Brugerdefineret"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL           , 	"Central klient"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE           , 	"Netv\u00e6rksfil"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT          , 	"Netv\u00e6rksudskrivning"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE          , 	"Dataadgang"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC              , 	"ODBC"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES        , 	"Datak\u00f8er"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD         , 	"Ekstern kommando"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY          , 	"Sikkerhed"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET, 	"CWBCO1047 - IBM i-serverapplikationen %1$s har afbrudt forbindelsen"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT, 	"CWBCO1048 - Der forekom en firewall-blokering eller tidsfristen udl\u00f8b under fors\u00f8get p\u00e5 at etablere forbindelse til IBM i"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED, 	"CWBCO1049 - IBM i-serverapplikationen %1$s er ikke startet, eller forbindelsen blev blokeret af en firewall"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED, 	"CWBCO1050 - Certifikatet til IBM i-serverapplikationen %1$s er ikke p\u00e5lideligt"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT, 	"CWBCO1051 - Brugerdefineret tidsfrist overskredet under fors\u00f8g p\u00e5 etablering af forbindelse til IBM i-serveren"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR, 	"CWBCO1052 - Kodeordet til n\u00f8gledatabasen er forkert. Store/sm\u00e5 bogstaver skal gengives n\u00f8jagtigt."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR, 	"CWBCO1053 - Fejl under behandling af Java-n\u00f8gledatabasen."},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV, 	"CWBCO1054 - Brugerdefineret tidsfrist overskredet under afsendelse eller modtagelse af data"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED, 	"CWBCO1055 - Validering af SSL-klient kan udf\u00f8res for serverapplikation: %1$s "},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE, 	"CWBCO1056 - FIPS-tilstand er aktiv for denne forbindelse"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED, 	"CWBCO1057 - SSL anvendes ikke, s\u00e5 parameteren /FIPS ignoreres"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED, 	"CWBCO1058 - FIPS-tilstand er lige blevet aktiveret"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED, 	"CWBCO1059 - FIPS-tilstand er lige blevet deaktiveret"},
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE, 	"CWBCO1060 - Kunne ikke aktivere FIPS-tilstand, SSL kan derfor ikke anvendes"},
        { CwbMriKeys_cwbcomsg.IDD_ALL                     , 	"Alle"},
        { CwbMriKeys_cwbcomsg.IDD_PROGRAMS                , 	"Programmer"},
        { CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE            , 	"PC5250-emulering"}
    };

    /**
     * Called by ListResourceBundle when it first needs a key, rather than once per getString call.
     * The pairs it returns are copied into an internal map, and later lookups read only that map.
     * This method must return every key this locale should translate, because keys absent here are
     * not found in this bundle and lookup moves on to the parent chain. Callers outside the
     * ResourceBundle machinery receive the same two-column layout. They can iterate it to list
     * every message key and text for display, checks or tests.
     */
    public Object[][] getContents()
    {
       // Returns the field itself, so each call yields the same array object rather than a fresh
       // copy. Rows changed after the base class has built its map are not seen by getString or
       // getObject on this instance, because that map is filled only once. A cached bundle from
       // ResourceBundle.getBundle keeps serving the texts captured at that point. Any change to a
       // text, key or row count therefore belongs in the initializer above, where it takes effect
       // the next time the class is loaded.
       return m_contents;
   }
}
