/*
 * Supplies Hungarian display text for a shared set of Swing user-interface keys by extending
 * ListResourceBundle, whose standard lookup machinery does the work. The single field holds
 * key/value pairs: keys are constants from AcsMriKeys_commonswing, and values are strings for
 * buttons, menus, menu items, tooltips, file-chooser labels, help panels and command-line syntax
 * lines. The overridden getContents hands that array to the base class, which builds a hash table
 * from it on the first lookup; getString or getObject then resolve keys against that table. The
 * _hu locale suffix on the class name lets ResourceBundle.getBundle pick this class for a
 * Hungarian locale and fall back to parent bundles for any key missing here.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * The annotation attaches the legal notice as one compile-time constant string, and nothing in the
 * bundle reads it. ResourceBundle.getBundle creates the class reflectively, so it relies on the
 * class being public and keeping its implicit no-argument constructor; a class offering only
 * constructors with parameters could not be loaded that way. Values that start with "<html>" are
 * rendered as HTML when set as the text of Swing components such as JLabel, so their tags (b, p,
 * ul, li, h3) affect layout. Values without that prefix show any tags as literal text.
 */
@Copyright_hu("" +
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
		"")
public class AcsmResource_commonswing_hu extends ListResourceBundle
{

	/**
	 * Each row is a two-element pair with the key first and the value second. When it builds its
	 * table, the base class casts every key to String and rejects a null key or null value with
	 * NullPointerException. Rows are hashed, so their order and the grouping comments only aid
	 * reading; a key listed twice would have its later row replace the earlier one. Placeholders
	 * such as %1$s use java.util.Formatter positional syntax: formatting KEY_INPUT_TOO_LONG with
	 * "Név", 10 and 12 yields three lines, the second ending "hosszabb 10 karakternél." and the
	 * third "hossz 12 karakter."
	 */
	private final Object[][] m_contents =
	{
		//  BUTTON_..
		{ AcsMriKeys_commonswing.BUTTON_APPLY, 							"&Alkalmaz" },
		{ AcsMriKeys_commonswing.BUTTON_BROWSE, 						"&Tallózás" },
		{ AcsMriKeys_commonswing.BUTTON_CANCEL, 						"Mé&gse" },
		{ AcsMriKeys_commonswing.BUTTON_HELP, 	 						"&Súgó" },
		{ AcsMriKeys_commonswing.BUTTON_OK, 	 						"&OK" },
		{ AcsMriKeys_commonswing.BUTTON_SAVE, 							"&Mentés" },

		//  KEY_..
		{ AcsMriKeys_commonswing.KEY_ABOUT_TARGET,						"A(z) %1$s névjegye" },
		{ AcsMriKeys_commonswing.KEY_ACTIONS,							"Tevékenységek" },
		{ AcsMriKeys_commonswing.KEY_BUILD_ID,							"Összeállítás azonosító: %1$s" },
		{ AcsMriKeys_commonswing.KEY_BUILD_VERSION,						"Összeállít verziója: %1$s" },
		{ AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT,				"Konfigurációs gyökér" },
		{ AcsMriKeys_commonswing.KEY_CONNECTIONS, 						"Kapcsolatok" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE, 							"Konzol" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_5250,	 					"5250 konzol" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP, 				
			 "<html>" +
					 "Az <b>5250 konzol</b> elindít egy 5250 képernyőszekciót a kijelölt rendszer konzoljára. " +
					 " A feladathoz <b>LAN</b> vagy <b>HMC</b> konzolt tartalmazó rendszerkonfiguráció szükséges." +  
					 "<p>A <b>LAN konzol</b> egyetlen rendszer felügyeletére szolgál, és a következő szolgáltatásokat nyújtja: " +
					 "<ul>" +
					 "<li>választható vízjel a Konzol szóval.</li>" +
					 "<li>választható konzolsáv a rendszer típus- és modellszámával, gyári számával, partíciójával, az aktuális IPL móddal és a rendszer referenciakódokkal (SRC).</li>" +
					 "</ul>" +
					 "<b>LAN</b> konzol rendszerkonfigurációjának hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét.  " +
					 "A <b>Konzol</b> lapon válassza ki a <b>LAN konzol</b> lehetőséget, és adja meg a <b>Szerviz hosztnevet</b>." +
					 "<p>A hardverkezelő konzol (<b>HMC</b>) több rendszer vagy partíció kezelésére szolgál." +
					 "<p>HMC konzol rendszerkonfigurációjának hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét.  " +
					 "A <b>Konzol</b> lapon válassza ki a <b>HMC 5250 konzol</b> lehetőséget, és adja meg a <b>Hosztnév / IP cím</b> értéket." +
					 "</html>" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_HELP, 
			 "<html>" +
					 "A <b>Konzol</b> feladatok IBM i rendszerek konzoljához nyújtanak hozzáférést.  " +
					 "Az egyes feladatokra vonatkozó további információkért vigye a kurzort egy feladatra, vagy a nyilakkal válassza ki a megfelelő feladatot." +
					 "<p>A csoport feladatai konzol konfigurációval rendelkező rendszerkonfigurációt igényelnek.  " +
					 "Rendszerkonfiguráció hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét." +
					 "</html>" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_VCP, 						"Virtuális vezérlőpanel" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP, 					
						"<html>" +
						"A <b>Virtuális vezérlőpanel</b> (VCP) lehetővé teszi az általában csak a rendszer vezérlőpaneljén megjelenő információk megtekintését.  " +
						"A VCP segítségével többek között az alábbi információk tekinthetők meg: " +
						"<ul>" +
						"<li>Géptípus, modell, sorozatszám, partíciószám</li>" +
						"<li>Rendszerindító programbetöltés (IPL) módja: Normál vagy Kézi</li>" +
						"<li>IPL típus: A, B, C, D</li>" +
						"<li>Aktuális IPL rendszer referenciakódjai (SRC)</li>" +
						"<li>Rendszerrel fennálló VCP kapcsolat állapota</li>" +
						"</ul>" +
						"A VCP emellett lehetővé teszi bizonyos szervizfunkciók elvégzését is, például módosítani lehet az IPL módját, újra lehet indítani a rendszert, és aktiválni lehet a Kijelölt szervizeszközök (DST) menüt." +
						"<p>A feladathoz <b>LAN konzolt</b> és ehhez megadott <b>Szerviz hosztnevet</b> tartalmazó rendszerkonfiguráció szükséges.  " +
						"Rendszerkonfiguráció hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét.  " +
						"A <b>LAN konzol</b> <b>Szerviz hosztnevét</b> a <b>Konzol</b> lapon lehet megadni." +
						"<p>Megjegyzés: A VCP csak LAN konzolok esetén használható.  HMC konzolok esetén nem érhető el.</html>" },
		{ AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, 					"Kiíratások könyvtára" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, 				"Hozzáférhetőségi mód engedélyezése" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS,				"Leírás panel engedélyezése" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS,				"Előugró leírások engedélyezése" },
		{ AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES,					"Összes folyamat befejezése" },
		{ AcsMriKeys_commonswing.KEY_GENERAL, 	 						"Általános" },
		{ AcsMriKeys_commonswing.KEY_GENERAL_HELP, 						
					"<html>" +
							"Az <b>Általános</b> feladatok a leggyakrabban használt feladatokat jelentik.  " +
							"Az egyes feladatokra vonatkozó további információkért vigye a kurzort egy feladatra, vagy a nyilakkal válassza ki a megfelelő feladatot." +
							"<p>A csoport feladatai rendszerkonfigurációt igényelnek. " +
							"Rendszerkonfiguráció hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét." +
							"</html>" },
		{ AcsMriKeys_commonswing.KEY_HMI, 	 							"Hardverfelügyeleti felület" },
		{ AcsMriKeys_commonswing.KEY_HMI_1, 	 						"1. hardverfelügyeleti felület" },
		{ AcsMriKeys_commonswing.KEY_HMI_2, 	 						"2. hardverfelügyeleti felület" },
		{ AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP,					"Adja meg a hardverfelügyeleti felület hosztnevét vagy IP címét. " +
		   		"Elindul egy webböngésző HTTPS módban. Szükség esetén portszámot is meg lehet adni." },		
		{ AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME,					"Licencfrissítés időköze (perc):" },
		{ AcsMriKeys_commonswing.KEY_HOST_NAME,							"Hosztnév:" },	
		{ AcsMriKeys_commonswing.KEY_INFORMATION,						"Információ" },
		{ AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG,					"%1$s\nA bevitt érték nem lehet hosszabb %2$s karakternél. \nAz aktuális hossz %3$s karakter." },
		{ AcsMriKeys_commonswing.KEY_LAUNCHING, 	 					"%1$s indítása" },
		{ AcsMriKeys_commonswing.KEY_L1C,	 							"Navigator for i" },
		{ AcsMriKeys_commonswing.KEY_L1C_HELP, 	
				"<html>A <b>Navigator for i</b> elindítja az alapértelmezett webböngészőt, és megjeleníti a kijelölt rendszer <b>Navigator for i</b> bejelentkezési oldalát.  " +
						"A <b>Navigator for i</b> az IBM i operációs rendszerbe integrált, szolgáltatások széles körét kínáló rendszerfelügyeleti konzol. " +
						"A <b>Navigator for i</b> erőforrások és jobok elérésére és felügyeletére szolgáló webalapú grafikus felület.<p>A <b>Navigator for i</b> rendszerfelügyeleti feladatai többek között az alábbiakat tartalmazzák: Rendszerfeladatok, Alapvető üzemeltetés, Jobkezelés, Konfiguráció és szerviz, Hálózat, Integrált szerverek adminisztrációja, Biztonság, Felhasználók és csoportok, Adatbázisok, Naplókezelés, Teljesítmény, Fájlrendszerek, Internetbeállítások stb.<p>A feladat rendszerkonfigurációt igényel.  Rendszerkonfiguráció hozzáadásához vagy módosításához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét.</html>" },
		{ AcsMriKeys_commonswing.KEY_LAN_CONSOLE,						"LAN konzol / Virtuális vezérlőpanel" },
		{ AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, 					"Helyi beállítások" },
		{ AcsMriKeys_commonswing.KEY_LOCALE, 							"Területi beállítás:" },
		{ AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, 					"Naplózási szint:" },
		{ AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, 					"Naplók könyvtára" },
		{ AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE,		 			"HMC 5250 konzol" },
		{ AcsMriKeys_commonswing.KEY_MANAGEMENT,	 					"Kezelés" },
		{ AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP, 					
					"<html>" +
							"A <b>Kezelés</b> feladatok határozzák meg és gyűjtik egybe az IBM i rendszerek konfigurációit.  " +
							"Az egyes feladatokra vonatkozó további információkért vigye a kurzort egy feladatra, vagy a nyilakkal válassza ki a megfelelő feladatot." +
							"</html>" },
		{ AcsMriKeys_commonswing.KEY_MB_SIZE,							"%1$s MB" },						
		{ AcsMriKeys_commonswing.KEY_NOTES,								"Notes" },
		{ AcsMriKeys_commonswing.KEY_PATH_COLON,	 					"Elérési út:" },
		{ AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED,				"Nem lehet elindítani a(z) %1$s feladatot a(z) %2$s rendszeren, mivel az aktuális rendszerkonfiguráció nem alkalmazható a feladatra." },
		{ AcsMriKeys_commonswing.KEY_PRODUCT_NAME, 						"IBM i Access Client Solutions" },
		{ AcsMriKeys_commonswing.KEY_PROVIDED_BY, 						"Szolgáltató:" },
		{ AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM,				"A(z) %1$s használatához ki kell választani vagy létre kell hozni egy rendszerkonfigurációt." },
		{ AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, 				"Javítási könyvtár" },
		{ AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME,				"Szervizeszközök neve:" },
		{ AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, 				"Terméktámogatási honlap" },
		{ AcsMriKeys_commonswing.KEY_SYSTEM, 							"Rendszer:" },
		{ AcsMriKeys_commonswing.KEY_TOOLS,								"Eszközök" },
		{ AcsMriKeys_commonswing.KEY_USE_SSL, 							"SSL használata" },
		{ AcsMriKeys_commonswing.KEY_UTILITIES,							"Segédprogramok" },
		{ AcsMriKeys_commonswing.KEY_UTILITIES_HELP, 					"Segédprogram súgó" },
		{ AcsMriKeys_commonswing.KEY_VALUE, 							"Érték" },
		{ AcsMriKeys_commonswing.KEY_VERSION,			 				"Verzió:  %1$s" },
		{ AcsMriKeys_commonswing.KEY_VRM_FULL,	 						"%1$s verzió  %2$s kiadás  %3$s módosítás" },
		{ AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION, 				
					"<html>" +
							"<h3><b>Üdvözli az IBM i Access Client Solutions!</b></h3>" +
							"Az IBM i Access Client Solutions platformfüggetlen felületet biztosít az IBM i rendszerek használatával és felügyeletével kapcsolatos leggyakoribb feladatok végrehajtásához.  " +
							"Az egyes feladatokra vonatkozó további információkért vigye a kurzort egy feladatra, vagy a Tab billentyűvel és a nyilakkal navigáljon a csoportok és feladatok között." +
							"  Feladat kiválasztásához kattintson a feladatra, vagy válassza ki, és nyomja meg az Entert." +
							"<p>Kezdeti lépésként vegyen fel egy rendszerkonfigurációt minden egyes IBM i rendszerhez, amelyet használni vagy felügyelni szeretne.  " +
							"Rendszerkonfiguráció hozzáadásához válassza ki a <b>Kezelés</b> feladatok <b>Rendszerkonfigurációk</b> elemét.</p></html>" },

		//  MENU_..
		{ AcsMriKeys_commonswing.MENU_ADVANCED, 						"Speciális" },
		{ AcsMriKeys_commonswing.MENU_EDIT, 							"&Szerkesztés" },
		{ AcsMriKeys_commonswing.MENU_ACTIONS, 							"&Műveletek" },
		{ AcsMriKeys_commonswing.MENU_FILE, 							"&Fájl" },
		{ AcsMriKeys_commonswing.MENU_HELP, 							"&Súgó" },
		{ AcsMriKeys_commonswing.MENU_VIEW, 							"&Nézet" },
		{ AcsMriKeys_commonswing.MENU_TOOLS, 							"&Eszközök" },

		//  MENUITEM_..
		{ AcsMriKeys_commonswing.MENUITEM_ABOUT, 						"Névjegy" },
		{ AcsMriKeys_commonswing.MENUITEM_COPY,							"Másolás" },
		{ AcsMriKeys_commonswing.MENUITEM_CUT, 							"Kivágás" },
		{ AcsMriKeys_commonswing.MENUITEM_EXIT, 						"Kilépés" },
		{ AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, 					"Rendszerek exportálása..." },
		{ AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, 				"Tartalom" },
		{ AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, 					"Rendszerek importálása..." },
		{ AcsMriKeys_commonswing.MENUITEM_NEW, 							"Új" },
		{ AcsMriKeys_commonswing.MENUITEM_OPEN, 						"Megnyitás..." },
		{ AcsMriKeys_commonswing.MENUITEM_PASTE, 						"Beillesztés" },
		{ AcsMriKeys_commonswing.MENUITEM_PREFERENCES, 					"Beállítások..." },
		{ AcsMriKeys_commonswing.MENUITEM_REFRESH, 						"Frissítés" },
		{ AcsMriKeys_commonswing.MENUITEM_SAVE, 						"Mentés" },
		{ AcsMriKeys_commonswing.MENUITEM_SAVEAS, 						"Mentés másként..." },
		{ AcsMriKeys_commonswing.MENUITEM_SELECTALL,	 				"Mindet kijelöli" },
		{ AcsMriKeys_commonswing.MENUITEM_UNSELECTALL,	 				"Kijelölések törlése" },
		{ AcsMriKeys_commonswing.MENUITEM_STATUSBAR, 					"Állapotsor" },
		{ AcsMriKeys_commonswing.MENUITEM_UNDO, 						"Visszavonás" },

		{ AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, 					"S&zerviz naplók előállítása" },
		{ AcsMriKeys_commonswing.PLEASE_WAIT, 							"Kérem, várjon..." },
		{ AcsMriKeys_commonswing.SELECT_A_FILE, 						"Adjon meg egy fájlt" },

		{ AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, 				"Valóban ezt kívánja tenni?" },
		{ AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, 				"&Célkönyvtár megnyitása" },

		//---- Tooltip messages
		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, 				"Bezárja a párbeszédpanelt, és menti a végrehajtott módosításokat." },

		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, 			"Elmenti a változtatásokat a párbeszédpanel bezárása nélkül." },

		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, 			"Bezárja a párbeszédpanelt, a végrehajtott módosításokat nem menti." },

		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, 			"Megjeleníti a párbeszédpanel súgóinformációit." },

		//  BUTTON_WIZARD_..
		{ AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, 					"< &Vissza" },
		{ AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, 					"&Tovább >" },
		{ AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, 					"&Befejezés" },

		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, 				"&Megnyitás" }, 
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE,			 	"&Mentés" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, 			"Mégse" },

		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, 		"A kijelölt fájl megnyitása" }, 
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, 		"A kijelölt fájl mentése" }, 
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, 	"A módosítások mentése nélkül bezárja a párbeszédpanelt." }, 

		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, 			"Keresés helye:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, 		"Fájltípusok:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, 			"Fájlnév:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME,			"Mappanév:" },

		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, 		"Egy szinttel feljebb" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER,	"Új mappa létrehozása" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, 			"Lista" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, 		"Részletek" },

		{ AcsMriKeys_commonswing.BUTTON_DELETE,							"Törlés" },
		{ AcsMriKeys_commonswing.BUTTON_OPEN,							"Megnyitás" },

		{ AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL,				"Alapértelmezett kommunikáció SSL" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE,				"A kliens SSL-nek meg kell felelnie a FIPS-nek" },
		{ AcsMriKeys_commonswing.KEY_SYNTAX,							" Szintaxis: %1$s" },
		{ AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS,					" Szintaxis: %1$s [Beállítások]" },
		{ AcsMriKeys_commonswing.KEY_VALID_OPTIONS,						" Az érvényes beállítások:" },
		{ AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS,				"\t  /%1$s"},
	};

	/**
	 * Returns the contents array
	 * @return Object[][] - The contents array
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same array instance on every call, not a copy, so the field initializer
		// alone fixes the bundle's entries. ListResourceBundle calls this when it first needs its
		// lookup table and keeps the map it builds, so changing the array afterwards would not
		// change what later lookups return. Values with an ampersand before a letter, such as
		// "&Alkalmaz" or "Mé&gse", come back verbatim; any meaning given to the ampersand belongs
		// to the code that reads the text. Multi-line values joined with + are single constant
		// strings, with no separator added between the pieces.
		return m_contents;
	}

}
