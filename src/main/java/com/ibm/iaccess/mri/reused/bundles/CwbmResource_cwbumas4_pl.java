/*
 * Supplies the Polish display strings for one group of message keys: system restart (IPL)
 * settings, connection options, license usage, date and time checks, and SSL certificate-authority
 * downloads. The class is a java.util.ListResourceBundle, and its "_pl" name suffix is how
 * ResourceBundle.getBundle picks it for a Polish locale when given the base name without the
 * suffix. The constructor fills a key/value table once per instance. When a string is first looked
 * up, the ListResourceBundle base class calls getContents, builds its own lookup map from that
 * table and answers later requests from the map.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

@Copyright_pl(
		"Licensed Materials - Property of Example Corp\n" +
		"5733-XJ1\n" +
		"(C) Copyright Example Corp. 2012, 2016.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Corp.\n" )
public class CwbmResource_cwbumas4_pl extends ListResourceBundle {
	/**
	 * A two-column table: column 0 holds a key constant from CwbMriKeys_cwbumas4, and column 1
	 * holds the Polish text for it. It is set only in the constructor and is never reassigned.
	 */
	private final Object m_contents[][];
	
	//  Translatable contents - these will contain non-English strings.
	//  IMPORTANT - Make sure that there are no duplicate keys in the list.
	
	public CwbmResource_cwbumas4_pl() {
		// Every row must have exactly two entries, a String key and a non-null value. When
		// ListResourceBundle builds its map, it casts each key to String and throws
		// NullPointerException on a null key or value. A few texts use java.util.Formatter
		// positional placeholders. For example, String.format on the IDS_GEN_VRM_VALUE text with
		// "7", "3", "0" gives "Wersja 7 Wydanie 3 Modyfikacja 0", and IDS_SSL_DOWNLOAD_TITLE takes
		// one argument in %1$s. A doubled backslash in a Java literal stores one backslash
		// character, so "\\n\\n" puts a backslash followed by n into the string rather than a line
		// break. Any line breaks therefore depend on how the caller treats that text. The row
		// order does not matter for lookup, because each key is fetched by name.
		m_contents = new Object[][] {
				
				{CwbMriKeys_cwbumas4.IDC_GEN_TITLE, "Ogólne"},
				{CwbMriKeys_cwbumas4.IDC_GEN_OPSYS, "System operacyjny (i5/OS)"},
				{CwbMriKeys_cwbumas4.IDC_IPL_TITLE, "Restartowanie"},
				{CwbMriKeys_cwbumas4.IDS_AS4_STANDARD, "Standardowe"},
				{CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES, "Wartości systemowe"},
				{CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1, "Aby zmienić wartości systemowe, które kontrolują opcje restartu, przejdź do wartości systemowych w obszarze konfiguracji i usług lub kliknij przycisk Wartości systemowe. "},
				{CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT, "Aby zmienić opcje restartu tylko dla następnego restartu, kliknij przycisk Zaawansowane."},
				{CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED, "Zaawansowane"},
				{CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE, "Zaawansowane właściwości restartowania"},
				{CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS, "Zawsze"},
				{CwbMriKeys_cwbumas4.IDS_AS4_1HOUR, "Co godzinę"},
				{CwbMriKeys_cwbumas4.IDS_AS4_1DAY, "Codziennie"},
				{CwbMriKeys_cwbumas4.IDS_AS4_1WEEK, "Co tydzień"},
				{CwbMriKeys_cwbumas4.IDS_AS4_NEVER, "Nigdy - określ adres IP"},
				{CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP, "Po uruchomieniu"},
				{CwbMriKeys_cwbumas4.IDS_AS4_SERVER, "System"},
				{CwbMriKeys_cwbumas4.IDS_AS4_LOCAL, "Lokalne"},
				{CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE, "Połączenie"},
				{CwbMriKeys_cwbumas4.IDS_LIC_INUSE, "Używana przez aplikacje w PC"},
				{CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE, "Nieużywana - dostępna do zwolnienia"},
				{CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE, "Nieużywana"},
				{CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID, "Nazwa użytkownika Windows nie może być używana jako ID użytkownika systemu i5/OS, ponieważ jest dłuższa niż 10 znaków. Należy zdefiniować nową nazwę użytkownika Windows, która jest zgodna z zasadami tworzenia ID użytkowników i5/OS."},
				{CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS, "Należy podać adres IP."},
				{CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE, "Wersja %1$s Wydanie %2$s Modyfikacja %3$s"},
				{CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED, "Nie masz uprawnień do zmieniania atrybutów restartowania tego systemu.\\n\\nAby móc zmienić te wartości, należy mieć uprawnienia *SECADM i *ALLOBJ."},
				{CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES, "Atrybuty restartu"},
				{CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ, "Po wybraniu opcji Planowane restartowanie, należy podać datę i czas."},
				{CwbMriKeys_cwbumas4.IDS_DATE_INVALID, "Podana data jest niepoprawna."},
				{CwbMriKeys_cwbumas4.IDS_DATE_ERROR1, "Wartość podanej daty nie może być większa niż 11 od bieżącej daty."},
				{CwbMriKeys_cwbumas4.IDS_DATE_ERROR2, "Wartość podanej daty nie może być mniejsza niż wartość bieżącej daty."},
				{CwbMriKeys_cwbumas4.IDS_TIME_INVALID, "Podano niepoprawną godzinę.\\n\\nWprowadź godzinę z zakresu od 00:01 do 23:59."},
				{CwbMriKeys_cwbumas4.IDS_TIME_ERROR1, "Wartość podanego czasu musi wynosić co najmniej 5 minut mniejsza od wartości bieżącego czasu, jeśli określona została bieżąca data."},
				{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1, "Próba zmiany rodzaju restartowania. Wartość ta używana jest przez system i5/OS wtedy, gdy klucz w stacyjce jest w pozycji Normal. Wartość ta nie jest używana, gdy klucz w stacyjce jest w pozycji Auto, Secure lub Manual.\\n\\n"},
				{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2, "Zażądano zmiany wartości Automatyczne restartowanie po awarii zasilania, Zdalne włączenie zasilania i restartowanie lub Planowane restartowanie."},
				{CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING, "Kluczyk w stacyjce nie może być ustawiony w pozycji Manual ze względów bezpieczeństwa."},
				{CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING, "Próba zmiany bieżących właściwości połączenia. Aby można było użyć zmienionych ustawień połączenia, wszystkie uruchomione aplikacje muszą zostać zamknięte i zrestartowane."},
				{CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING, "Zażądano użycia zabezpieczenia Zabezpieczone przy użyciu protokołu Secure Sockets Layer (SSL).  Funkcje, które nie obsługują tego zabezpieczenia, zostaną wyłączone."},
				{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL, "Kliknij przycisk OK, aby kontynuować.\\n\\nKliknij przycisk Anuluj, aby anulować tę zmianę."},
				{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B, "Wartości te używane są przez system i5/OS wtedy, gdy klucz w stacyjce jest w pozycji Normal lub Auto. Wartości te nie są używane, gdy klucz w stacyjce jest w pozycji Secure lub Manual.\\n\\n"},
				{CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR, "Błąd podczas pobierania danych licencji. Proszę sprawdzić połączenie."},
				{CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY, "Jeśli w produkcie System i Access mają być zaufane certyfikaty serwera podpisane lub utworzone przez ośrodek certyfikacji systemu i5/OS, należy pobrać ten ośrodek certyfikacji na dany komputer PC. Uwaga: Wraz z produktem System i Access są również dostarczane inne ośrodki certyfikacji, nie ma jednak potrzeby ich pobierania."},
				{CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT, "Brak"},
				{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS, "Pobieranie ośrodka certyfikacji..."},
				{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE, "Ładowanie ośrodka certyfikacji - %1$s"},
				{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS, "Ośrodek certyfikacji CA i5/OS został załadowany."},
				{CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED, "Nie można sprawdzić połączenia SSL, ponieważ komponent SSL produktu System i Access nie został zainstalowany."},
				{CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED, "Nie można pobrać ośrodka certyfikacji systemu i5/OS, ponieważ w danym systemie nie został zainstalowany menedżer certyfikatów cyfrowych."},
				{CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA, "Nie można pobrać ośrodka certyfikacji systemu i5/OS, ponieważ menedżer certyfikatów cyfrowych nie zawiera ośrodka certyfikacji systemu i5/OS."},
				{CwbMriKeys_cwbumas4.IDS_SSL_DETAILS, "Szczegóły"},
				{CwbMriKeys_cwbumas4.IDS_DCMNOCA, "Nie można pobrać ośrodka certyfikacji, ponieważ menedżer certyfikatów cyfrowych nie zawiera ośrodka certyfikacji."},
				{CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED, "Nie można pobrać ośrodka certyfikacji, ponieważ w danym systemie nie został zainstalowany menedżer certyfikatów cyfrowych."},
				{CwbMriKeys_cwbumas4.IDS_SECURESOCKETS, "Zabezpieczone gniazda"},
				{CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED, "Domyślny identyfikator użytkownika, który nie istnieje, został zgłoszony przez strategie. Skontaktuj się z administratorem systemu w celu poprawienia tego ustawienia."},
				{CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6, "Należy podać adres IPv6."},
				{CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS, "Podany adres IP jest niepoprawny.\\n\\nJeśli podano adres IPv4, musi on mieć format \\nnnn.nnn.nnn.nnn, gdzie nnn jest liczbą dziesiętną\\nz przedziału od 0 do 255. Adres IPv4 nie jest poprawny, jeśli \\nw części będącej identyfikatorem sieci \\nzawiera tylko zera binarne. \\n\\Adres IPv6 może zostać dodany w postaci długiej\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx, gdzie \\nkażdy znak x jest cyfrą szesnastkową reprezentującą 4 bity.\\nZera wiodące mogą zostać pominięte. W celu podania dowolnej liczby bitów zerowych\\nmożna jednokrotnie użyć notacji specjalnej ::."},
				{CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6, "Nigdy - podaj adres IPv6"},

		}; // end contents
	}

	/**
	 * ListResourceBundle calls this method lazily, the first time any key is requested from this
	 * bundle instance. A key missing from the table falls back to the parent bundle, if one is
	 * set, before getObject throws MissingResourceException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the field itself, not a copy, so a caller could alter the shared rows. Once the
		// base class has built its lookup map, though, later changes to the array no longer affect
		// getString or getObject on this instance.
		return m_contents;
	}
}
