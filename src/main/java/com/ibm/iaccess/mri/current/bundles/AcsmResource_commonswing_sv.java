/*
 * Supplies the Swedish display text for a shared set of Swing user-interface keys, such as button
 * and menu labels, tooltips, file chooser captions and help panels. It does this by extending the
 * standard ListResourceBundle. By the library's naming rule, the _sv suffix makes
 * ResourceBundle.getBundle pick this class for a Swedish locale when asked for the base name
 * without the suffix. The only state is one fixed table of key and text pairs, which getContents
 * hands to the bundle machinery. Lookups then go through the inherited getString or getObject, not
 * through the table directly.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * Attaches the required legal notice to the class as annotation data. It takes no part in key
 * lookup, and ListResourceBundle never reads it. The notice is one string built by joining string
 * literals with plus, so each part ends with its own newline. Any edit must keep the value a
 * compile-time constant, since annotation values must be constant expressions.
 */
@Copyright_sv(
		"Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AcsmResource_commonswing_sv extends ListResourceBundle {
 /**
  * Each row is a key from the shared key constants and its translated text. ListResourceBundle
  * throws NullPointerException while loading if any key or value is null. Some keys, such as
  * KEY_TOOLS and KEY_UTILITIES, share the same text, which is allowed. Placeholders like %1$s use
  * java.util.Formatter positional syntax. For example, formatting KEY_INPUT_TOO_LONG with "Namn",
  * 10 and 14 gives "Namn", a newline, the limit sentence with 10, a newline, then the
  * current-length sentence with 14. Values starting with <html> are rendered as HTML by Swing
  * components. The trailing comma after the last row is legal in Java.
  */
 private final Object[][] m_contents = {
 {AcsMriKeys_commonswing.BUTTON_APPLY,"&Anv\u00e4nd"},
 {AcsMriKeys_commonswing.BUTTON_BROWSE,"&Bl\u00e4ddra"},
 {AcsMriKeys_commonswing.BUTTON_CANCEL,"A&vbryt"},
 {AcsMriKeys_commonswing.BUTTON_HELP,"&Hj\u00e4lp"},
 {AcsMriKeys_commonswing.BUTTON_OK,"&OK"},
 {AcsMriKeys_commonswing.BUTTON_SAVE,"&Spara"},
 {AcsMriKeys_commonswing.KEY_ABOUT_TARGET,"Om %1$s"},
 {AcsMriKeys_commonswing.KEY_ACTIONS,"\u00c5tg\u00e4rder"},
 {AcsMriKeys_commonswing.KEY_BUILD_ID,"Bygg-ID: %1$s"},
 {AcsMriKeys_commonswing.KEY_BUILD_VERSION,"Byggversion: %1$s"},
 {AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT,"Konfigurationsrot"},
 {AcsMriKeys_commonswing.KEY_CONNECTIONS,"Uppkopplingar"},
 {AcsMriKeys_commonswing.KEY_CONSOLE,"Konsol"},
 {AcsMriKeys_commonswing.KEY_CONSOLE_5250,"5250-konsol"},
 {AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP,"<html><b>5250-konsol</b> startar en 5250-sk\u00e4rmsession till konsolen p\u00e5 valt system. Det kr\u00e4vs en systemkonfiguration f\u00f6r en <b>LAN</b>-konsol eller en <b>HMC</b>-konsol. " +
"<p><b>LAN-konsolen</b> anv\u00e4nds f\u00f6r att hantera ett enskilt system och inneh\u00e5ller f\u00f6ljande funktioner:" +
"<ul><li>en valfri vattenst\u00e4mpel med ordet Konsol</li>" +
"<li>ett konsolf\u00e4lt som visar systemtyp, modell, serienummer, partition, aktuellt IPL-l\u00e4ge och systemreferenskoder. " +
"</li></ul>Om du vill l\u00e4gga till eller \u00e4ndra en systemkonfiguration f\u00f6r en <b>LAN</b>-konsol, v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n <b>Hantering</b>. " +
"V\u00e4lj <b>LAN-konsol</b> p\u00e5 fliken <b>Konsol</b> och ange <b>Servicev\u00e4rdnamn</b>." +
"<p><b>HMC</b> (Hardware Management Console) anv\u00e4nds f\u00f6r att hantera flera system eller partitioner. " +
"<p>Om du vill l\u00e4gga till eller \u00e4ndra en systemkonfiguration f\u00f6r HMC-konsolen v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n <b>Hantering</b>. " +
"V\u00e4lj <b>HMC 5250-konsol</b> p\u00e5 fliken <b>Konsol</b> och ange <b>V\u00e4rdnamn/IP-adress</b>.</html>"},
 {AcsMriKeys_commonswing.KEY_CONSOLE_HELP,"<html><b>Konsol</b>-rutinerna \u00f6ppnar konsoler f\u00f6r IBM i-systemen. Det finns ytterligare information f\u00f6r varje rutin. Den visas om du flyttar mark\u00f6ren till rutinen eller anv\u00e4nder piltangenterna f\u00f6r att navigera mellan rutinerna. " +
"<p>Rutiner i den h\u00e4r gruppen kr\u00e4ver en systemkonfiguration med en konsolkonfiguration. Om du vill l\u00e4gga till eller \u00e4ndra en konfiguration v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n rutinerna i <b>Hantering</b>. </html>"},
 {AcsMriKeys_commonswing.KEY_CONSOLE_VCP,"Virtuell kontrollpanel"},
 {AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP,"<html>Med <b>VCP (Virtual Control Panel)</b> kan du se information om systemet som vanligtvis endast \u00e4r tillg\u00e4nglig fr\u00e5n kontrollpanelen. Du kan se f\u00f6ljande information med VCP:" +
"<ul><li>Maskintyp, modell, serienummer och partitionsnummer</li>" +
"<li>IPL-l\u00e4ge (Initial Program Load): Normal, Manuell</li>" +
"<li>IPL-typ: A, B, C, D</li>" +
"<li>Systemreferenskoder f\u00f6r aktuell IPL</li>" +
"<li>VCP-systemanslutningsl\u00e4ge</li></ul>" +
"I VCP kan du \u00e4ven utf\u00f6ra vissa servicefunktioner, t.ex. \u00e4ndra IPL-l\u00e4ge, starta om systemet och aktivera DST-serviceprogram (Dedicated Service Tools). " +
"<p>Den h\u00e4r rutinen kr\u00e4ver en systemkonfiguration med <b>Servicev\u00e4rdnamn</b> angivet f\u00f6r <b>LAN-konsolen</b>. " +
"Om du vill l\u00e4gga till eller \u00e4ndra en konfiguration v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n rutinerna i <b>Hantering</b>. " +
"<b>Servicev\u00e4rdnamn</b> f\u00f6r <b>LAN-konsolen</b> kan anges p\u00e5 fliken <b>Konsol</b>. " +
"<p>Anm. VCP \u00e4r endast tillg\u00e4ngligt f\u00f6r LAN-konsoler. Panelen \u00e4r inte tillg\u00e4nglig f\u00f6r HMC-konsoler. </html>"},
 {AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY,"Dumpkatalog"},
 {AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE,"Aktivera hj\u00e4lpmedel"},
 {AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS,"Aktivera beskrivningspanel"},
 {AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS,"Aktivera verktygshj\u00e4lp"},
 {AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES,"Avsluta alla processer"},
 {AcsMriKeys_commonswing.KEY_GENERAL,"Allm\u00e4nt"},
 {AcsMriKeys_commonswing.KEY_GENERAL_HELP,"<html>Rutinerna i <b>Allm\u00e4nt</b> \u00e4r de rutiner som \u00e4r mest vanliga. Det finns ytterligare information f\u00f6r varje rutin. Den visas om du flyttar mark\u00f6ren till rutinen eller anv\u00e4nder piltangenterna f\u00f6r att navigera mellan rutinerna. " +
"<p>Rutiner i den h\u00e4r gruppen kr\u00e4ver en systemkonfiguration. Om du vill l\u00e4gga till eller \u00e4ndra en konfiguration v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n rutinerna i <b>Hantering</b>. </html>"},
 {AcsMriKeys_commonswing.KEY_HMI,"HMI"},
 {AcsMriKeys_commonswing.KEY_HMI_1,"HMI 1"},
 {AcsMriKeys_commonswing.KEY_HMI_2,"HMI 2"},
 {AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP,"Ange v\u00e4rdnamnet eller IP-adressen f\u00f6r HMI (Hardware Management Interface). En webbl\u00e4sare \u00f6ppnas f\u00f6r https. Du kan ange en specifik port om det beh\u00f6vs. "},
 {AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME,"Licensuppdateringsintervall (minuter):"},
 {AcsMriKeys_commonswing.KEY_HOST_NAME,"V\u00e4rdnamn:"},
 {AcsMriKeys_commonswing.KEY_INFORMATION,"Information"},
 {AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG,"%1$s\nIndatav\u00e4rdet f\u00e5r inte vara l\u00e4ngre \u00e4n %2$s tecken.\nAktuellt v\u00e4rde \u00e4r %3$s tecken. "},
 {AcsMriKeys_commonswing.KEY_LAUNCHING,"Startar %1$s"},
 {AcsMriKeys_commonswing.KEY_L1C,"Navigator for i"},
 {AcsMriKeys_commonswing.KEY_L1C_HELP,"<html><b>Navigator for i</b> \u00f6ppnar standardwebbl\u00e4saren med <b>Navigator for i</b>-inloggningssidan f\u00f6r valt system. <b>Navigator for i</b> \u00e4r en fullfunktionskonsol f\u00f6r systemhantering integrerad i IBM i-operativsystemet. <b>Navigator for i</b> \u00e4r ett webbaserat grafiskt gr\u00e4nssnitt f\u00f6r \u00e5tkomst till och hantering av resurser och jobb med hj\u00e4lp av en webbl\u00e4sare. " +
"<p>Systemhanteringsrutinerna i <b>Navigator for i</b> inkluderar systemrutiner, grundl\u00e4ggande \u00e5tg\u00e4rder, arbetshantering, konfiguration och service, n\u00e4tverk, integrerad serveradministration, s\u00e4kerhet, anv\u00e4ndare och grupper, databaser, journalhantering, prestanda, filsystem, internetkonfigurationer m.m. " +
"<p>Rutinen kr\u00e4ver en systemkonfiguration. Om du vill l\u00e4gga till eller \u00e4ndra en konfiguration v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n rutinerna i <b>Hantering</b>. </html>"},
 {AcsMriKeys_commonswing.KEY_LAN_CONSOLE,"LAN-konsol/VCP"},
 {AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS,"Lokala inst\u00e4llningar"},
 {AcsMriKeys_commonswing.KEY_LOCALE,"Spr\u00e5kmilj\u00f6:"},
 {AcsMriKeys_commonswing.KEY_LOGGING_LEVEL,"Loggningsniv\u00e5:"},
 {AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY,"Loggkatalog"},
 {AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE,"HMC 5250-konsol"},
 {AcsMriKeys_commonswing.KEY_MANAGEMENT,"Hantering"},
 {AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP,"<html>Rutinerna i <b>Hantering</b> anv\u00e4nds till att definiera och konsolidera konfigurationer f\u00f6r IBM i-systemen. Det finns ytterligare information f\u00f6r varje rutin. Den visas om du flyttar mark\u00f6ren till rutinen eller anv\u00e4nder piltangenterna f\u00f6r att navigera mellan rutinerna. </html>"},
 {AcsMriKeys_commonswing.KEY_MB_SIZE,"%1$s MB"},
 {AcsMriKeys_commonswing.KEY_NOTES,"Anteckningar"},
 {AcsMriKeys_commonswing.KEY_PATH_COLON,"S\u00f6kv\u00e4g:"},
 {AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED,"Det g\u00e5r inte att starta %1$s f\u00f6r systemet %2$s eftersom aktuell systemkonfiguration inte kan aktiveras f\u00f6r den h\u00e4r rutinen. "},
 {AcsMriKeys_commonswing.KEY_PRODUCT_NAME,"IBM i Access Client Solutions"},
 {AcsMriKeys_commonswing.KEY_PROVIDED_BY,"Provided by"},
 {AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM,"Du m\u00e5ste v\u00e4lja eller skapa en systemkonfiguration f\u00f6r %1$s."},
 {AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY,"Servicekatalog"},
 {AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME,"Serviceprogramnamn:"},
 {AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE,"Supportsida"},
 {AcsMriKeys_commonswing.KEY_SYSTEM,"System:"},
 {AcsMriKeys_commonswing.KEY_TOOLS,"Verktyg"},
 {AcsMriKeys_commonswing.KEY_USE_SSL,"Anv\u00e4nd SSL"},
 {AcsMriKeys_commonswing.KEY_UTILITIES,"Verktyg"},
 {AcsMriKeys_commonswing.KEY_UTILITIES_HELP,"Verktygshj\u00e4lp"},
 {AcsMriKeys_commonswing.KEY_VALUE,"V\u00e4rde"},
 {AcsMriKeys_commonswing.KEY_VERSION,"Version: %1$s"},
 {AcsMriKeys_commonswing.KEY_VRM_FULL,"Version %1$s Release %2$s Modifiering %3$s"},
 {AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION,"<html><h3><b>V\u00e4lkommen till IBM i Access Client Solutions</b></h3>IBM i Access Client Solutions \u00e4r ett plattformsoberoende gr\u00e4nssnitt som inneh\u00e5ller de mest vanliga rutinerna f\u00f6r att anv\u00e4nda och hantera IBM i-system. Det finns ytterligare information om varje rutin som du n\u00e5r genom att flytta mark\u00f6ren till en rutin eller trycka p\u00e5 tabb och piltangenterna f\u00f6r att g\u00e5 till grupper och rutiner. V\u00e4lj en rutin genom att klicka p\u00e5 den eller g\u00e5 till den med tabb och piltangenterna och tryck p\u00e5 Enter. " +
"<p>B\u00f6rja med att l\u00e4gga till en systemkonfiguration f\u00f6r varje IBM i-system som du ska anv\u00e4nda eller hantera. L\u00e4gg till en systemkonfiguration genom att v\u00e4lja <b>Systemkonfigurationer</b> fr\u00e5n rutinerna i <b>Hantering</b>. </p></html>"},
 {AcsMriKeys_commonswing.MENU_ADVANCED,"Avancerat"},
 {AcsMriKeys_commonswing.MENU_EDIT,"&Redigera"},
 {AcsMriKeys_commonswing.MENU_ACTIONS,"&\u00c5tg\u00e4rder"},
 {AcsMriKeys_commonswing.MENU_FILE,"&Arkiv"},
 {AcsMriKeys_commonswing.MENU_HELP,"&Hj\u00e4lp"},
 {AcsMriKeys_commonswing.MENU_VIEW,"&Visa"},
 {AcsMriKeys_commonswing.MENU_TOOLS,"V&erktyg"},
 {AcsMriKeys_commonswing.MENUITEM_ABOUT,"Om"},
 {AcsMriKeys_commonswing.MENUITEM_COPY,"Kopiera"},
 {AcsMriKeys_commonswing.MENUITEM_CUT,"Klipp ut"},
 {AcsMriKeys_commonswing.MENUITEM_EXIT,"Avsluta"},
 {AcsMriKeys_commonswing.MENUITEM_EXPORTSYS,"Exportera system..."},
 {AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS,"Hj\u00e4lpinneh\u00e5ll"},
 {AcsMriKeys_commonswing.MENUITEM_IMPORTSYS,"Importera system..."},
 {AcsMriKeys_commonswing.MENUITEM_NEW,"Ny"},
 {AcsMriKeys_commonswing.MENUITEM_OPEN,"\u00d6ppna..."},
 {AcsMriKeys_commonswing.MENUITEM_PASTE,"Klistra in"},
 {AcsMriKeys_commonswing.MENUITEM_PREFERENCES,"Inst\u00e4llningar..."},
 {AcsMriKeys_commonswing.MENUITEM_REFRESH,"Uppdatera"},
 {AcsMriKeys_commonswing.MENUITEM_SAVE,"Spara"},
 {AcsMriKeys_commonswing.MENUITEM_SAVEAS,"Spara som..."},
 {AcsMriKeys_commonswing.MENUITEM_SELECTALL,"Markera alla"},
 {AcsMriKeys_commonswing.MENUITEM_UNSELECTALL,"Avmarkera alla"},
 {AcsMriKeys_commonswing.MENUITEM_STATUSBAR,"Statusf\u00e4lt"},
 {AcsMriKeys_commonswing.MENUITEM_UNDO,"\u00c5ngra"},
 {AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP,"&Generera serviceloggar"},
 {AcsMriKeys_commonswing.PLEASE_WAIT,"V\u00e4nta..."},
 {AcsMriKeys_commonswing.SELECT_A_FILE,"Ange en fil"},
 {AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL,"Vill du g\u00f6ra detta?"},
 {AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR,"&\u00d6ppna m\u00e5lkatalog"},
 {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK,"St\u00e4nger dialogrutan och sparar eventuella \u00e4ndringar som du har gjort"},
 {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY,"Sparar alla \u00e4ndringar utan att st\u00e4nga dialogrutan"},
 {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL,"St\u00e4nger dialogrutan utan att spara n\u00e5gra \u00e4ndringar som du har gjort"},
 {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP,"Visar hj\u00e4lptexten till dialogrutan"},
 {AcsMriKeys_commonswing.BUTTON_WIZARD_BACK,"< &Bak\u00e5t"},
 {AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT,"&N\u00e4sta >"},
 {AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH,"&Slutf\u00f6r"},
 {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN,"&\u00d6ppna"},
 {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE,"&Spara"},
 {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL,"Avbryt"},
 {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP,"\u00d6ppna vald fil "},
 {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP,"Spara vald fil "},
 {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP,"St\u00e4nger dialogrutan utan att spara n\u00e5gra \u00e4ndringar"},
 {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN,"Leta i:"},
 {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE,"Filer av typen:"},
 {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME,"Filnamn:"},
 {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME,"Mappnamn:"},
 {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL,"Upp en niv\u00e5"},
 {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER,"Skapa ny mapp"},
 {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST,"Lista"},
 {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS,"Detaljer"},
 {AcsMriKeys_commonswing.BUTTON_DELETE,"Ta bort"},
 {AcsMriKeys_commonswing.BUTTON_OPEN,"\u00d6ppna"},
 {AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL,"Standardkommunikation till SSL"},
 {AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE,"Klient-SSL m\u00e5ste f\u00f6lja FIPS-standard"},
 {AcsMriKeys_commonswing.KEY_SYNTAX, " Syntax: %1$s"},
 {AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, " Syntax: %1$s [alternativ]"},
 {AcsMriKeys_commonswing.KEY_VALID_OPTIONS,"Giltiga alternativ: "},
 {AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s"},
 
 };

 /**
  * Overrides the one abstract method of ListResourceBundle, the library's only source of entries
  * for this bundle. The library calls it when it first needs its lookup table and copies the pairs
  * into a map. Later lookups therefore use that map and do not call this method again. Keys not
  * listed here fall back to the parent bundle that getBundle chains in, such as the base bundle
  * without a locale suffix. If no bundle in the chain has the key, a MissingResourceException is
  * thrown.
  */
 @Override
 public Object[][] getContents() {
 	// Returns the instance table itself. The bundle reads it into its own lookup map on first use,
 	// so the order of rows matters only if a key appears twice. In that case the later row wins,
 	// because the map overwrites on each put. With KEY_COMMANDLINE_OPTIONS, formatting its text
 	// with "help" yields a tab, two spaces and then /help.
 	return m_contents;
 }


}
