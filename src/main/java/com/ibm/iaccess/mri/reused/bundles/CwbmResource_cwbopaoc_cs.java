/*
 * Supplies the Czech text for the Operations Console user interface as a
 * java.util.ListResourceBundle. It covers window titles, column headers, connection states, menu
 * help, and error and confirmation messages, each keyed by a constant from CwbMriKeys_cwbopaoc.
 * ResourceBundle.getBundle picks this class by its _cs suffix when the requested locale is Czech.
 * It then calls getContents once and caches the pairs in a map, so later lookups go by key and
 * never scan the array. Placeholders and escaped line breaks in the messages are left for the
 * caller to fill in and convert, because this class formats nothing itself.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * The value starts and ends with an empty string so that each literal line can sit on its own
 * source line while the whole remains one compile-time constant, which an annotation element
 * requires. Here a single backslash n yields a real newline character, unlike the doubled
 * backslashes in the bundle entries below.
 */
@Copyright_cs("" +
"Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2018.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
"")
public class CwbmResource_cwbopaoc_cs extends ListResourceBundle
{
  private final Object[][] m_contents =
  {    
    {CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Uveďte heslo pro přístup"},
    {CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s"},
    {CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "Chyba komunikací při pokusu o potvrzení ID a hesla uživatele DST. Chcete to zkusit znovu?"},
    {CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "Buď ID, nebo heslo uživatele DST nebylo platné. Chcete pokus zopakovat?"},
    {CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "Došlo k chybě komunikace při ověřování připojení k %1$s\\nChybový kód: %2$s"},
    {CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Dokončeno"},
    {CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Konfigurace"},
    {CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Selhala inicializace soketů Windows."},
    {CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "Název systému %1$s byl již použit."},
    {CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "Adresa servisní brány obsahuje jeden nebo více znaků, které nejsou platné."},
    {CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "Adresa servisní brány není platná. Musí se jednat o sekvenci čtyř čísel, každé maximálně se 3 číslicemi v rozsahu 0 až 255, oddělených tečkami."},
    {CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "Zadejte prosím adresu servisní brány."},
    {CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "Systém %1$s náhle ukončil připojení."},
    {CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Chyba v profilu %1$s pracovní stanice emulátoru.  Relace emulátoru nebude spuštěna."},    
    {CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Vlastnosti Operations Console"},
    {CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "Zadané heslo je neplatné.\\nZadejte prosím platné heslo."},
    {CwbMriKeys_cwbopaoc.IDS_RCP, "Ovládací panel"},
    {CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "Jméno uživatele počítače (%1$s) nemá oprávnění k úpravě, odstranění nebo vytvoření konfigurací konzoly Operations Console.  Obraťte se na svého administrátora pro oprávnění."},
    {CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Připojení"},
    {CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "Konfigurovat IBM i Operations Console"},    
    {CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Konzola"},
    {CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED, "Relace konzoly je nedostupná %1$s.\\n%2$s"},
    {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Připojeno"},
    {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Připojování"},
    {CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Opětovné připojování"},
    {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Odpojeno"},
    {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Odpojování"},
    {CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "Heslo zařízení servisního nástroje na počítači a heslo zařízení servisního nástroje na systému si neodpovídají.\\nBuď je ID zařízení servisních nástrojů %1$s již používáno, nebo je potřeba resetovat heslo na systému.\\n\\n"},
    {CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Neaktivní"},
    {CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "Uveďte ID zařízení servisních nástrojů"},
    {CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "Zadejte prosím číslo oblasti."},
    {CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Stav"},
    {CwbMriKeys_cwbopaoc.ID_MENU_CONNECT, "Připojí se k vybranému připojení Operations Console.\\nPřipojit"},
    {CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT, "Odpojí se od vybraného připojení Operations Console.\\nOdpojit"},
    {CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Odstraňuje vybrané připojení.\\nOdstranit"},
    {CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Zobrazuje systémovou konzolu pro vybrané připojení.\\nKonzola"},
    {CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Zobrazuje vzdálený ovládací panel pro vybrané připojení.\\nVzdálený ovládací panel"},
    {CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Zobrazí zprávy."},
    {CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW, "Konfigurovat nové připojení Operations Console.\\nNové"},
    {CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Vyhledat blízké systémy.\\nNajít"},
    {CwbMriKeys_cwbopaoc.ID_APP_EXIT, "Ukončit IBM i Operations Console"},
    {CwbMriKeys_cwbopaoc.ID_HELP, "Nápověda pro Zobrazení"},
    {CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Vzdálený ovládací panel - %1$s oblast %2$s"},
    {CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Oblast"},
    {CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG, "Délka hesla byla větší než povolené maximum.\\nZadejte prosím kratší heslo.\\Obvykle musí mít heslo délku 6 až 128 znaků."},
    {CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT, "Délka hesla byla kratší než přípustné minimum.\\nZadejte prosím delší heslo.\\Obvykle musí mít heslo délku 6 až 128 znaků."},
    {CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "Platnost hesla k %1$s již vypršela.\\nChcete nyní změnit své heslo?"},
    {CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "Zadané heslo nebylo platné.\\nVaše ID uživatele bude zablokováno při dalším zadání neplatného hesla.\\nZadejte prosím platné heslo."},
    {CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "Zadané heslo bylo použito dříve.\\nZadejte prosím nové heslo."},
    {CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Nevyřízená autorizace"},
    {CwbMriKeys_cwbopaoc.IDS_POWEROFF, "Tento vzdálený ovládací panel nelze použít k restartu systému. Jste si jisti, že chcete systém vypnout?"},
    {CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID, "Vstupní pole %1$s obsahuje neplatná data.\\nZadejte prosím data platná pro toto pole."},
    {CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "Uveďte informace o rozhraní"},
    {CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Uveďte ID zařízení servisních nástrojů."},
    {CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Uveďte platný název systému."},
    {CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Zadejte, prosím, platné sériové číslo systému."},
    {CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "Adresa TCP/IP obsahuje jeden nebo více znaků, které nejsou platné."},
    {CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "Adresa TCP/IP není platná. Musí se jednat o sekvenci čtyř čísel, každé až se 3 číslicemi a v rozsahu 0 až 255, oddělených tečkami."},
    {CwbMriKeys_cwbopaoc.IDS_IPNULL, "Zadejte prosím adresu TCP/IP."},
    {CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "Jeden nebo více počítačů na síti může jednat, v daném okamžiku, jako konzola pro systém nebo oblast."},
    {CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW, "Potvrzení přístupového hesla se nezdařilo.  Přístupové heslo a potvrzené heslo se neshodují.\\n\\nZadejte prosím hesla znovu."},
    {CwbMriKeys_cwbopaoc.IDS_NO, "Ne"},
    {CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW, "Přístupové heslo nebylo zadáno.\\Zadejte prosím přístupové heslo, abyste chránili ID a heslo zařízení servisních nástrojů Operations Console."},
    {CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "Sloupec připojení nelze přesunout ani skrýt."},
    {CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Není k dispozici"},
    {CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR, "Maska podsítě obsahuje jeden nebo více znaků, které nejsou platné."},
    {CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "Maska podsítě není platná. Musí se jednat o sekvenci čtyř čísel, každé až se 3 číslicemi a v rozsahu 0 až 255, oddělených tečkami."},
    {CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Prosím, zadejte masku podsítě."},
    {CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Uveďte servisní název hostitele"},
    {CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "Hodnoty nastavené v dialogovém okně Vlastnosti se neuplatní až do dalšího připojení."},
    {CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "Připojení k systému není zabezpečené připojení."},
    {CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "ID uživatele %1$s je zakázané.\\nObraťte se na administrátora systému."},
    {CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "Zadané ID uživatele je neplatné.\\nZadejte prosím platné ID uživatele."},
    {CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "Délka zadaného ID uživatele je neplatná.\\nZadejte prosím platné ID uživatele."},
    {CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING, "ID uživatele nebo heslo chybí. Prosím, zadejte platné ID uživatele a heslo."},
    {CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "Zadané ID uživatele bylo neznámé.\\nZadejte prosím platné ID uživatele."},
    {CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "Uživatel %1$s nemá oprávnění k provedení této operace."},
    {CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "Aktuální zadané přístupové heslo je neplatné.\\nZadejte prosím platné přístupové heslo."},
    {CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "Jste si jisti, že chcete odstranit konfiguraci %1$s?"},
    {CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "Jste si jisti, že chcete odstranit soubor historie SRC konfigurace %1$s?"},
    {CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE, "Nelze nalézt nebo odstranit soubor historie SRC %1$s."},
    {CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "ID zařízení servisních nástrojů %1$s je zakázané."},
    {CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR, "ID zařízení servisních nástrojů %1$s nebylo na systému %2$s nalezeno."},
    {CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Operations Console"},
    {CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Změnit konfiguraci připojení Operations Console.\\nVlastnosti"},
    {CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "Zkusí použít přístupové heslo a heslo DST (Dedicated Service Tools) pro všechna vybraná připojení."},
    {CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "Zobrazit historii systémových referenčních kódů"},
    {CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "Zobrazí varovné a potvrzovací zprávy"},
    {CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "Vymazat soubor historie SRC pro tuto konfiguraci"},
    {CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "Zobrazit všechny historie SRC z počátečního IPL."},
    {CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "Poklepání na konfiguraci rozbalí zobrazení."},
    {CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "Poklepání na konfiguraci se pokusí o připojení."},
    {CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "Zobrazí se skryté konfigurace."},
    {CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Použít jednotné přihlášení"},
    {CwbMriKeys_cwbopaoc.IDS_WELCOME, "Vítejte"},
    {CwbMriKeys_cwbopaoc.IDS_YES, "Ano"},
  {CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Skrýt tento sloupec"},
  };

  /**
   * ListResourceBundle calls this the first time a key is looked up and copies the pairs into its
   * own map. Any change made to the array after that point is therefore not seen by getString or
   * getObject on this bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // The field itself is returned, not a copy, so the array a caller receives is the same one
    // this instance holds. Every call hands back that same object until the instance is discarded.
    return m_contents;
  }

}
