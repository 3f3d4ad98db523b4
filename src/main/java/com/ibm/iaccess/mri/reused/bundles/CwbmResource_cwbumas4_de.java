/*
 * German text for the message keys of a settings dialog: general system facts, restart options and
 * scheduling checks, connection and timeout choices, license use, and SSL certificate authority
 * download. The class extends ListResourceBundle, so it only supplies the key/value table; the
 * library does the lookups. Through ResourceBundle.getBundle, the _de suffix makes this class the
 * choice for German locales, and a key missing here is looked up in a parent bundle. Some entries
 * are format patterns and others are long dialog texts, but all are stored as plain strings.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * The notice string's \n is a single escape and so becomes a real line break, unlike the doubled
 * \\n sequences used in the table below.
 */
@Copyright_de("Licensed Materials - Property of Example Corp.\n")

public class CwbmResource_cwbumas4_de extends ListResourceBundle
{

    private final Object m_contents[][] = {
{CwbMriKeys_cwbumas4.IDC_GEN_TITLE, "Allgemein"},
{CwbMriKeys_cwbumas4.IDC_GEN_OPSYS, "Betriebssystem (i5/OS)"},
{CwbMriKeys_cwbumas4.IDC_IPL_TITLE, "Neustart"},
{CwbMriKeys_cwbumas4.IDS_AS4_STANDARD, "Standard"},
{CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES, "Systemwerte"},
{CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1, "Um die Systemwerte f\u00FCr die Neustartoptionen zu \u00E4ndern, gehen Sie unter 'Konfiguration und Service' zu 'Systemwerte' oder klicken Sie auf die Schaltfl\u00E4che 'Systemwerte'. "},
{CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT, "Um die Neustartoptionen nur f\u00FCr den n\u00E4chsten Neustart zu \u00E4ndern, klicken Sie auf die Schaltfl\u00E4che 'Erweitert'."},
{CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED, "Erweitert"},
{CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE, "Erweiterte Eigenschaften f\u00FCr Neustart"},
{CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS, "Immer"},
{CwbMriKeys_cwbumas4.IDS_AS4_1HOUR, "Eine Stunde"},
{CwbMriKeys_cwbumas4.IDS_AS4_1DAY, "Ein Tag"},
{CwbMriKeys_cwbumas4.IDS_AS4_1WEEK, "Eine Woche"},
{CwbMriKeys_cwbumas4.IDS_AS4_NEVER, "Niemals - IP-Adresse angeben"},
{CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP, "Nach Systemstart"},
{CwbMriKeys_cwbumas4.IDS_AS4_SERVER, "System"},
{CwbMriKeys_cwbumas4.IDS_AS4_LOCAL, "Lokal"},
{CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE, "Verbindung"},
{CwbMriKeys_cwbumas4.IDS_LIC_INUSE, "Wird gerade von Anwendungen auf diesem PC verwendet"},
{CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE, "Nicht im Gebrauch - Zur Freigabe verf\u00FCgbar"},
{CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE, "Nicht im Gebrauch"},
{CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID, "Ihr Windows-Benutzername kann nicht als i5/OS-Benutzer-ID verwendet werden, da er mehr als 10 Zeichen enth\u00E4lt. Um diese Option verwenden zu k\u00F6nnen, m\u00FCssen Sie einen neuen Windows-Benutzernamen definieren, der den i5/OS-Konventionen entspricht."},
{CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS, "Sie m\u00FCssen eine IP-Adresse angeben."},
{CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE, "Version %1$s Release %2$s Modifikationsstufe %3$s"},
{CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED, "Sie sind nicht berechtigt, die Attribute f\u00FCr den Neustart dieses Systems zu \u00E4ndern.\\n\\nZum \u00C4ndern dieser Werte m\u00FCssen Sie \u00FCber die Berechtigungen *SECADM und *ALLOBJ verf\u00FCgen."},
{CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES, "Neustartattribute"},
{CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ, "Bei Auswahl eines geplanten Neustarts m\u00FCssen Sie Datum und Uhrzeit angeben."},
{CwbMriKeys_cwbumas4.IDS_DATE_INVALID, "Bei dem angegebenen Datum handelt es sich nicht um ein g\u00FCltiges Datum."},
{CwbMriKeys_cwbumas4.IDS_DATE_ERROR1, "Das angegebene Datum kann nicht mehr als 11 Monate nach dem aktuellen Datum liegen."},
{CwbMriKeys_cwbumas4.IDS_DATE_ERROR2, "Das angegebene Datum kann nicht vor dem aktuellen Datum liegen."},
{CwbMriKeys_cwbumas4.IDS_TIME_INVALID, "Bei der angegebenen Uhrzeit handelt es sich nicht um eine g\u00FCltige Zeit.\\n\\nGeben Sie eine Zeit zwischen 00:01 und 23:59 ein."},
{CwbMriKeys_cwbumas4.IDS_TIME_ERROR1, "Bei Angabe des aktuellen Datums muss die angegebene Uhrzeit mindestens f\u00FCnf Minuten nach der aktuellen Uhrzeit liegen."},
{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1, "Sie haben angefordert, den Typ des Neustarts zu \u00E4ndern. i5/OS verwendet diesen Wert nur, wenn der Schl\u00FCsselschalter auf Position 'Normal' steht. In Position 'Auto', 'Gesichert' oder 'Manuell' wird der Wert ignoriert.\\n\\n"},
{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2, "Sie haben angefordert, den Wert \"\"Automatischer Neustart nach Stromausfall\"\", \"\"Fernes Einschalten und Neustart\"\" oder \"\"Geplanter Neustart\"\" zu \u00E4ndern."},
{CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING, "Die Schl\u00FCsselschalterposition kann aus Sicherheitsgr\u00FCnden nicht auf 'Manuell' gesetzt werden."},
{CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING, "Sie haben angefordert, die aktuellen Verbindungseigenschaften zu \u00E4ndern. Alle derzeit aktiven Anwendungen m\u00FCssen geschlossen und erneut gestartet werden, damit die ge\u00E4nderten Verbindungseigenschaften verwendet werden k\u00F6nnen."},
{CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING, "Sie haben angefordert, die Sicherheit \"\"Gesichert mit Secure Sockets Layer (SSL)\"\" zu verwenden. Alle Funktionen, die SSL nicht unterst\u00FCtzen, werden inaktiviert."},
{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL, "W\u00E4hlen Sie 'OK' aus, um fortzufahren.\\n\\nW\u00E4hlen Sie 'Abbrechen' aus, um diese \u00C4nderung abzubrechen."},
{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B, "i5/OS verwendet diese Werte nur, wenn der Schl\u00FCsselschalter auf Position 'Normal' steht. In Position 'Auto', 'Gesichert' oder 'Manuell' werden diese Werte ignoriert.\\n\\n"},
{CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR,"Beim Abrufen der Lizenzdaten ist ein Fehler aufgetreten. Bitte pr\u00FCfen Sie Ihre Verbindung."},
{CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY, "Damit System i Access Server-Zertifikaten vertrauen kann, die von der i5/OS-Zertifizierungsinstanz unterschrieben oder erstellt wurden, muss die i5/OS-Zertifizierungsinstanz auf diesen PC heruntergeladen werden. Anmerkung: Mit System i Access werden auch einige andere Zertifizierungsinstanzen zur Verf\u00FCgung gestellt, die nicht heruntergeladen werden m\u00FCssen."},
{CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT, "Kein"},
{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS, "Zertifizierungsinstanz wird heruntergeladen..."},
{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE, "Zertifizierungsinstanz herunterladen - %1$s"},
{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS , "Die i5/OS-Zertifizierungsinstanz wurde heruntergeladen."},
{CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED , "Die SSL-Verbindung (SSL = Secure Sockets Layer) kann nicht gepr\u00FCft werden, da die SSL-Komponente von System i Access nicht installiert ist."},
{CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED , "Die i5/OS-Zertifizierungsinstanz kann nicht heruntergeladen werden, da auf diesem System Digital Certificate Manager (DCM) nicht installiert ist."},
{CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA , "Die i5/OS-Zertifizierungsinstanz kann nicht heruntergeladen werden, weil der Digital Certificate Manager (DCM) keine i5/OS-Zertifizierungsinstanz enth\u00E4lt."},
{CwbMriKeys_cwbumas4.IDS_SSL_DETAILS, "Details"},
{CwbMriKeys_cwbumas4.IDS_DCMNOCA , "Die Zertifizierungsinstanz kann nicht heruntergeladen werden, da der Digital Certificate Manager (DCM) keine Zertifizierungsinstanz enth\u00E4lt."},
{CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED , "Die Zertifizierungsinstanz kann nicht heruntergeladen werden, da auf diesem System Digital Certificate Manager (DCM) nicht installiert ist."},
{CwbMriKeys_cwbumas4.IDS_SECURESOCKETS, "Secure Sockets"},
{CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED, "Eine Standardbenutzer-ID ist Voraussetzung, aber nicht vorhanden. Setzen Sie sich mit Ihrem Systemadministrator in Verbindung, um diese Einstellung zu korrigieren."},
{CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6, "Sie m\u00FCssen eine IPv6-Adresse angeben."},
{CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS, "Die angegebene IP-Adresse ist ung\u00FCltig.\\n\\nEine IPv4-Adresse muss im Format \\nnnn.nnn.nnn.nnn angegeben werden, wobei nnn eine Dezimalzahl\\nim Bereich zwischen 0 und 255 ist. Eine IPv4-Adresse ist ung\u00FCltig, wenn\\nihr Wert f\u00FCr den Netzwerk-ID-Abschnitt \\nbin\u00E4re Nullen sind. \\n\\nEine IPv6-Adresse kann in der Langform\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx hinzugef\u00FCgt werden, wobei\\njedes x f\u00FCr eine Hexadezimalziffer steht, die 4 Bit darstellt.\\nF\u00FChrende Nullen k\u00F6nnen weggelassen werden. Die Sondernotation '::'\\nkann einmal verwendet werden, um eine beliebige Anzahl von 0 Bit anzugeben."},
{CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6, "Nie - IPv6-Adresse angeben"}
};

    /**
     * ListResourceBundle calls this the first time a key is looked up and builds its lookup table
     * from the result. IDS_GEN_VRM_VALUE and IDS_SSL_DOWNLOAD_TITLE use positional %n$s
     * specifiers, which suit String.format. Given "7", "1", "0", the first yields "Version 7
     * Release 1 Modifikationsstufe 0". Given a system name, the second yields
     * "Zertifizierungsinstanz herunterladen - " followed by that name.
     */
    @Override
    public Object[][] getContents()
    {
        // The field itself is returned, not a copy, so a caller of getContents shares this array.
        // Once the lookup table has been built, editing the array no longer changes what getString
        // returns.
        return m_contents;
    }
}
