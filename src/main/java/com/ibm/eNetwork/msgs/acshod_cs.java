/*
 * Supplies Czech text for message codes and interface labels through the standard Java
 * resource-bundle lookup. The text starts as one flat array in which each key is followed directly
 * by its value. A static initializer regroups that array into a table of two-element rows once,
 * when the class is initialized. getContents hands the table to ListResourceBundle, which turns it
 * into its internal key map on the first lookup. The standard `_cs` suffix lets
 * ResourceBundle.getBundle choose this class for a Czech locale under the base name ending in
 * acshod. Values are returned unchanged, so the %1-style markers and \n breaks inside them reach
 * the caller as written.
 */
package com.ibm.eNetwork.msgs;

import java.util.ListResourceBundle;

/**
 *   acshod_cs is a class for showing messages in Czech
 */

public class acshod_cs extends ListResourceBundle {

	// Alternating key/value pairs
	private static final Object[] resourcesTemp = {
			"ACS0010", "%1\nTento n\u00e1zev souboru nen\u00ed platn\u00fdm profilem. Chcete vybrat jin\u00fd profil?",

			"ACS0020", "Po\u017e\u00e1dali jste o uzav\u0159en\u00ed t\u00e9to relace. Chcete ulo\u017eit aktu\u00e1ln\u00ed konfiguraci?",

			"ACS0021", "Pokud budete pokra\u010dovat, zm\u011bn\u00ed a ukon\u010d\u00ed profil aktu\u00e1ln\u00ed komunikaci relace. Jste si jisti?",

			"ACS0022", "Dojde k ukon\u010den\u00ed relace.",

			"ACS0023", "Dojde k ukon\u010den\u00ed v\u0161ech relac\u00ed.",

			"ACS0100", "Jste si jisti, \u017ee chcete odstranit t\u011bchto %1 nakonfigurovan\u00fdch relac\u00ed?",

			"ACS0101", "Tento soubor byl zm\u011bn\u011bn. Chcete ulo\u017eit zm\u011bny?",

			"ACS0161", "Jedna nebo n\u011bkolik aktivn\u00edch relac\u00ed nem\u00e1 p\u0159i\u0159azen\u00fd soubor s profilem. Pokud jste pr\u00e1v\u011b vytvo\u0159ili novou relaci, p\u0159ejd\u011bte do n\u00ed a vyberte volbu Soubor->Ulo\u017eit.",

			"KEY_ACTIVE_SESSIONS_HELP", "Zobrazit aktivn\u00ed relace",

			"KEY_ADD_SELECTED_FILE_AS_ENTRY", "P\u0159idat vybran\u00fd soubor jako polo\u017eku",

			"KEY_ALARM", "V\u00fdstraha",

			"KEY_ALARM_OFF_HELP", "Vyzv\u00e1n\u011bn\u00ed nen\u00ed generov\u00e1no",

			"KEY_ALARM_ON_HELP", "Generuje vyzv\u00e1n\u011bn\u00ed",

			"KEY_ALL_FILE_EXTENSIONS", "V\u0161echny p\u0159\u00edpony soubor\u016f",

			"KEY_ALL_FILE_EXTENSIONS_HELP", "Vyhledat platn\u00e9 profily relac\u00ed ve v\u0161ech p\u0159\u00edpon\u00e1ch soubor\u016f",

			"KEY_ALWAYS", "V\u017edy",

			"KEY_APPEARANCE", "Vzhled",

			"KEY_ARRANGE_BY_DATE", "Podle data",

			"KEY_AUTO_CONNECT_HELP", "Povolit nebo zak\u00e1zat automatick\u00e1 p\u0159ipojen\u00ed",

			"KEY_AUTO_SIZE", "Automatick\u00e1 velikost",

			"KEY_AUTOMATIC_RESIZE", "Automatick\u00e1 zm\u011bna velikosti",

			"KEY_AUTOMATIC_RESIZE_NO", "Nem\u011bnit velikost okna, aby odpov\u00eddalo zm\u011bn\u00e1m velikosti oblasti obrazovky",

			"KEY_AUTOMATIC_RESIZE_YES", "Automaticky m\u011bnit velikost okna, aby odpov\u00eddalo zm\u011bn\u00e1m velikosti oblasti obrazovky",

			"KEY_BATCH", "D\u00e1vkov\u00e1",

			"KEY_BATCH_SUPPORT_HELP", "Zahrnout v\u00edce relac\u00ed v seznamu nakonfigurovan\u00fdch relac\u00ed",

			"KEY_BCHWS_CONVERT_ERROR1", "Nelze p\u0159ev\u00e9st WS do HOD - Soubor neexistuje",

			"KEY_BCHWS_CONVERT_ERROR2", "Nelze p\u0159ev\u00e9st WS do HOD - Chyba syntaxe v souboru WS",

			"KEY_BCHWS_CONVERT_MSG", "Je p\u0159ev\u00e1d\u011bn jeden nebo v\u00edce soubor\u016f BCH.\nOzna\u010dte pros\u00edm p\u0159edvolbu pro pr\u00e1ci s profily WS v souborech BCH.",

			"KEY_BCHWS_CONVERT_NONE", "Nep\u0159ev\u00e1d\u011bt",

			"KEY_BCHWS_CONVERT_ORIGINAL", "P\u0159ev\u00e9st do profilu HOD a ulo\u017eit v p\u016fvodn\u00edm adres\u00e1\u0159i",

			"KEY_BCHWS_CONVERT_SM", "P\u0159ev\u00e9st do profilu HOD a ulo\u017eit v adres\u00e1\u0159i spr\u00e1vce relac\u00ed",

			"KEY_BINARY_FILES", "Bin\u00e1rn\u00ed soubory (*.der)",

			"KEY_BOX_STYLE", "Styl r\u00e1me\u010dku",

			"KEY_BOX_STYLE_HELP", "Vykreslit norm\u00e1ln\u00ed r\u00e1me\u010dek jako v\u00fdb\u011brovou oblast",

			"KEY_BROWSE_FOR_NEW_SOUND", "Proch\u00e1zet pro nov\u00fd zvuk",

			"KEY_CAPTURE_VIEW", "Zachytit zobrazen\u00ed",

			"KEY_CHANGE_DIRECTORY", "Zm\u011bnit adres\u00e1\u0159...",

			"KEY_CHANGE_DIRECTORY_HELP", "Zm\u011bnit adres\u00e1\u0159 pou\u017eit\u00fd seznamem nakonfigurovan\u00fdch relac\u00ed",

			"KEY_CHANGE_DIRECTORY_TITLE", "Zm\u011bnit adres\u00e1\u0159",

			"KEY_CLICKER", "Klepnut\u00ed my\u0161i",

			"KEY_CLICKER_HELP", "Zvuk generovan\u00fd p\u0159i z\u00e1pisu znak\u016f",

			"KEY_CLIENT_AUTHENTICATION", "Ov\u011b\u0159en\u00ed klienta",

			"KEY_COLUMN_SEPARATOR_HELP", "Uv\u00e1d\u00ed, zda jsou odd\u011blova\u010de sloupc\u016f zobrazeny jako svisl\u00e9 \u010d\u00e1ry, te\u010dky, nebo nejsou zobrazeny v\u016fbec",

			"KEY_COMMAND_BUTTONS", "P\u0159\u00edkazov\u00e1 tla\u010d\u00edtka",

			"KEY_COMMAND_BUTTONS_HELP", "Zobrazit p\u0159\u00edkazov\u00e1 tla\u010d\u00edtka",

			"KEY_CONFIGURE", "Konfigurovat...",

			"KEY_CONFIGURE_COMMUNICATION_OPTIONS", "Nakonfigurovat komunika\u010dn\u00ed volby",

			"KEY_CONFIRM_FILE_DELETE", "Potvrdit odstran\u011bn\u00ed souboru",

			"KEY_CONFIRM_FILE_REPLACE", "Potvrdit nahrazen\u00ed souboru",

			"KEY_CONFIRM_FILE_REPLACE_MSG1", "Tato slo\u017eka ji\u017e obsahuje soubor s n\u00e1zvem '%1'.",

			"KEY_CONFIRM_FILE_REPLACE_MSG2", "Chcete nahradit existuj\u00edc\u00ed soubor\n\n        %1 bajt\u016f\n        upraven\u00fd: %2\n\nt\u00edmto?\n\n        %3 bajt\u016f\n        upraven\u00fd: %4",

			"KEY_CONFIRM_FILE_REPLACE_MSG3", "Prov\u00e1d\u00ed se p\u0159evod souboru %1. Chcete z tohoto importovan\u00e9ho souboru znovu vytvo\u0159it existuj\u00edc\u00ed soubor %2 form\u00e1tovan\u00fd pomoc\u00ed HOD\n\n%3\n\n?\n\n%4",

			"KEY_CONFIRM_MULTIPLE_FILE_DELETE", "Potvrdit odstran\u011bn\u00ed v\u00edce soubor\u016f",

			"KEY_CONFIRM_ON_EXIT_ALL", "Potvrdit p\u0159i ukon\u010den\u00ed v\u0161ech",

			"KEY_CONFIRM_ON_EXIT_SESSION", "Potvrdit p\u0159i ukon\u010den\u00ed relace",

			"KEY_CONNECTION_IS_SECURE", "P\u0159ipojen\u00ed je zabezpe\u010den\u00e9.",

			"KEY_CONSOLE_BAR", "Panel konzoly",

			"KEY_CONSOLE_BAR_HELP", "Zobrazit nebo skr\u00fdt panel konzoly",

			"KEY_CONSOLE_BAR_UNAVAILABLE", "Panel n\u00e1stroj\u016f Konzola je nedostupn\u00fd",

			"KEY_CONVERT", "P\u0159ev\u00e9st",

			"KEY_CONVERT_INPUT_DIRECTORY", "Vstupn\u00ed adres\u00e1\u0159:",

			"KEY_CONVERT_MACRO", "P\u0159ev\u00e9st makro...",

			"KEY_CONVERT_MACRO_HELP", "P\u0159ev\u00e9st soubory makro Personal Communications do form\u00e1tu XML",

			"KEY_CONVERT_MACRO_TITLE", "P\u0159ev\u00e9st makro",

			"KEY_CONVERT_OUTPUT_DIRECTORY", "V\u00fdstupn\u00ed adres\u00e1\u0159:",

			"KEY_CONVERT_RESULTS", "\u00dasp\u011b\u0161n\u011b p\u0159evedeno %1 z %2 soubor\u016f makro",

			"KEY_CROSSHAIR", "Nitkov\u00fd k\u0159\u00ed\u017e",

			"KEY_CURSOR_BLINK", "Blik\u00e1n\u00ed kurzoru",

			"KEY_CUSTOMIZE_MENUBAR", "Upravit pruh nab\u00eddky...",

			"KEY_CUSTOMIZE_MENUBAR_HELP", "Obslu\u017en\u00fd program pro odebr\u00e1n\u00ed polo\u017eek z pruhu nab\u00eddky specifick\u00e9 relace",

			"KEY_DATA_TRANSFER_DIRECTORY", "Adres\u00e1\u0159 p\u0159enosu dat",

			"KEY_DATA_TRANSFER_FROM", "P\u0159enos dat ze syst\u00e9mu IBM i...",

			"KEY_DATA_TRANSFER_TO", "P\u0159enos dat do syst\u00e9mu IBM i...",

			"KEY_DATA_TRANSFER_USER_DIRECTORY", "Uve\u010fte adres\u00e1\u0159 pro p\u0159enos dat",

			"KEY_DATA_TRANSFER_TO_HOST", "Do syst\u00e9mu IBM i",

			"KEY_DATA_TRANSFER_FROM_HOST", "Ze syst\u00e9mu IBM i",

			"KEY_DATE_MODIFIED", "Datum zm\u011bny",

			"KEY_DEFAULT_DIRECTORY", "V\u00fdchoz\u00ed adres\u00e1\u0159",

			"KEY_DEFAULT_DIRECTORY_HELP", "Zm\u011bnit na v\u00fdchoz\u00ed adres\u00e1\u0159 pou\u017eit\u00fd seznamem nakonfigurovan\u00fdch relac\u00ed",

			"KEY_DELETE_VIEW", "Odstranit zobrazen\u00ed",

			"KEY_DISPLAY_NAME", "Obrazovka",

			"KEY_DISPLAY_SESSIONS", "Relace obrazovky",

			"KEY_DISPLAY_SESSIONS_HELP", "Zahrnout relace obrazovky v seznamu nakonfigurovan\u00fdch relac\u00ed",

			"KEY_DO_NOT_SPLIT_WORDS", "Nerozd\u011blovat slova b\u011bhem zalamov\u00e1n\u00ed",

			"KEY_DO_NOT_SPLIT_WORDS_DESC", "Tuto volbu za\u0161krtn\u011bte, nechcete-li, aby byla slova rozd\u011blena p\u0159i vkl\u00e1d\u00e1n\u00ed pole nebo zalomen\u00ed \u0159\u00e1dku",

			"KEY_DOT", "Te\u010dka",

			"KEY_EMAIL_FILES", "E-mailov\u00e9 soubory (*.arm)",

			"KEY_EMULATOR", "Emul\u00e1tor",

			"KEY_EXIT_ALL", "Ukon\u010dit v\u0161e",

			"KEY_EXIT_ALL_HELP", "Zav\u0159\u00edt v\u0161echny relace",

			"KEY_EXIT_BEHAVIOR", "Ukon\u010dit...",

			"KEY_EXIT_BEHAVIOR_HELP", "Spravovat chov\u00e1n\u00ed pro ukon\u010den\u00ed relace",

			"KEY_EXIT_HELP", "Zav\u0159\u00edt aktu\u00e1ln\u00ed relaci",

			"KEY_EXIT_ON_START", "Ukon\u010dit p\u0159i spu\u0161t\u011bn\u00ed",

			"KEY_EXIT_ON_START_HELP", "Ukon\u010dit spr\u00e1vce relac\u00ed po spu\u0161t\u011bn\u00ed relace",

			"KEY_EXIT_OPTIONS", "Volby ukon\u010den\u00ed",

			"KEY_EXPAND_TRIM_DURING_DRAG", "Rozbalit v\u00fdb\u011brovou oblast b\u011bhem p\u0159eta\u017een\u00ed",

			"KEY_EXPAND_TRIM_DURING_DRAG_HELP", "Tuto volbu za\u0161krtn\u011bte, chcete-li b\u011bhem p\u0159eta\u017een\u00ed rozbalit v\u00fdb\u011brovou oblast do hranic znak\u016f",

			"KEY_FILE_FILTER_ALL_PROFILE_FILES", "Profily WS (*.ws, *.hod), D\u00e1vkov\u00e9 soubory (*.bch, *.bchx)",

			"KEY_FILE_FILTER_BATCH_FILES", "D\u00e1vkov\u00e9 soubory (*.bch)",

			"KEY_FILE_FILTER_BATCHX_FILES", "D\u00e1vkov\u00e9 soubory (*.bchx)",

			"KEY_FILE_FILTER_BOTH_BATCH_FILES", "D\u00e1vkov\u00e9 soubory (*.bch, *.bchx)",

			"KEY_FILE_FILTER_BOTH_HOD_FILES", "Profily WS (*.hod), D\u00e1vkov\u00e9 soubory (*.bchx)",

			"KEY_FILE_FILTER_BOTH_PCOM_FILES", "Profily WS (*.ws), D\u00e1vkov\u00e9 soubory (*.bch)",

			"KEY_FILE_FILTER_BOTH_WS_FILES", "Profily WS (*.ws, *.hod)",

			"KEY_FILE_FILTER_EXE_FILES", "Programy (*.exe)",

			"KEY_FILE_FILTER_HOD_FILES", "Profily WS (*.hod)",

			"KEY_FILE_FILTER_MACRO_FILES", "Soubory makro (*.mac)",

			"KEY_FILE_FILTER_SOUND_FILES", "Zvukov\u00e9 soubory (*.wav)",

			"KEY_FILE_FILTER_WS_FILES", "Profily WS (*.ws)",

			"KEY_FILENAME_NOT_VALID", "%1\nTento n\u00e1zev souboru nen\u00ed platn\u00fd.",

			"KEY_FOLLOW_CURSOR", "Sledovat kurzor",

			"KEY_FOLLOW_CURSOR_OFF_HELP", "\u0158\u00e1dek m\u011b\u0159\u00edtka nesleduje textov\u00fd kurzor, ale z\u016fst\u00e1v\u00e1 na pozici, na kter\u00e9 byl vytvo\u0159en",

			"KEY_FOLLOW_CURSOR_ON_HELP", "\u0158\u00e1dek m\u011b\u0159\u00edtka sleduje textov\u00fd kurzor tak, aby se neust\u00e1le prot\u00ednaly",

			"KEY_FONT", "P\u00edsmo...",

			"KEY_FONT_HELP", "V\u00fdb\u011br p\u00edsem a jejich voleb",

			"KEY_FONT_SCALING", "Zm\u011bna m\u011b\u0159\u00edtka p\u00edsma",

			"KEY_FONT_SCALING_N_DESC", "Nepou\u017e\u00edvat zm\u011bnu m\u011b\u0159\u00edtka p\u00edsma v termin\u00e1lu hostitele",

			"KEY_FONT_SCALING_Y_DESC", "Pou\u017e\u00edvat zm\u011bnu m\u011b\u0159\u00edtka p\u00edsma v termin\u00e1lu hostitele",

			"KEY_FULL_SCREEN_MODE", "Nezobrazovat pruh titulku p\u0159i maximalizaci",

			"KEY_GENERATE", "Generovat...",

			"KEY_GENERATE_WORKSTATION_ID", "Generovat ID pracovn\u00ed stanice",

			"KEY_GENERATE_ADD_PREFIX", "P\u0159idat p\u0159edponu, kter\u00e1 ozna\u010duje obrazovku nebo tisk\u00e1rnu",

			"KEY_GENERATE_AVOID_DUP_MULTIPLE", "Vyhnout se duplicitn\u00edm n\u00e1zv\u016fm s jin\u00fdmi pracovn\u00edmi stanicemi",

			"KEY_GENERATE_AVOID_DUP_SINGLE", "Vyhnout se duplicitn\u00edm n\u00e1zv\u016fm na t\u00e9to pracovn\u00ed stanici",

			"KEY_GENERATE_SPECIFY_ID", "Zadat ID pracovn\u00ed stanice",

			"KEY_GENERATE_USE_COMPUTER_NAME", "Pou\u017e\u00edt n\u00e1zev po\u010d\u00edta\u010de",

			"KEY_GENERATE_USE_USER_NAME", "Pou\u017e\u00edt jm\u00e9no u\u017eivatele",

			"KEY_GLOBAL_SOUND_SETTINGS", "Glob\u00e1ln\u00ed nastaven\u00ed zvuku",

			"KEY_HELP_CONTENTS", "Obsah n\u00e1pov\u011bdy",

			"KEY_HEX_MODE", "Hexadecim\u00e1ln\u00ed re\u017eim",

			"KEY_HEX_MODE_HELP", "Povolit hexadecim\u00e1ln\u00ed re\u017eim k zad\u00e1n\u00ed hexadecim\u00e1ln\u00edch k\u00f3d\u016f dv\u011bma n\u00e1sleduj\u00edc\u00edmi \u00fahozy",

			"KEY_HIDDEN", "Skryt\u00fd",

			"KEY_HIDDEN_HELP", "Zahrnout profily skryt\u00e9 relace v seznamu nakonfigurovan\u00fdch relac\u00ed",

			"KEY_HIDE_SESSION", "Skr\u00fdt relaci",

			"KEY_HORIZONTAL", "Vodorovn\u00e1",

			"KEY_HOST_COLON", "Hostitel:",

			"KEY_HOST_NAME_COLON", "N\u00e1zev hostitele:",

			"KEY_HOST_RESOLVE", "%1 interpretov\u00e1n do %2/%3 (%4)",

			"KEY_IMPEXP_IMPORT_BUTTON_HELP", "Importovat profily do seznamu nakonfigurovan\u00fdch relac\u00ed",

			"KEY_IMPORT_PROFILE", "Importovat profil",

			"KEY_INVALID_SESSION_PROFILE", "Neplatn\u00fd profil relace",

			"KEY_INVALID_SESSION_PROFILE_MSG", "Nelze spustit \u017e\u00e1dnou relaci, proto\u017ee se nejedn\u00e1 o platn\u00fd profil relace:\n%1",

			"KEY_ISSUER_NOT_FOUND", "Nebyl nalezen vydavatel tohoto certifik\u00e1tu.",

			"KEY_JUMP_NEXT", "Skok na dal\u0161\u00ed",

			"KEY_JUMP_PREVIOUS", "Skok na p\u0159edchoz\u00ed",

			"KEY_JUMP_PREVIOUS_HELP", "Skok do p\u0159edchoz\u00ed relace",

			"KEY_JUMP_TO_SESSION", "P\u0159ej\u00edt do relace %1",

			"KEY_KEYBOARD_FILES", "Soubory kl\u00e1vesnice (*.kmp)",

			"KEY_KEYBOARD_MAP_INVALID", "%1\nSoubor mapov\u00e1n\u00ed kl\u00e1vesnice nem\u00e1 platnou syntaxi. N\u00e1vrat do v\u00fdchoz\u00edch nastaven\u00ed.",

			"KEY_LARGE_ICONS", "Velk\u00e9 ikony",

			"KEY_LAST_EXIT_VIEW", "Zobrazen\u00ed posledn\u00edho ukon\u010den\u00ed",

			"KEY_LINE", "Linka",

			"KEY_LINE_WRAP_STYLE", "Styl ozna\u010den\u00ed \u0159\u00e1dku",

			"KEY_LINE_WRAP_STYLE_HELP", "Vyberte text s plnou v\u00fdb\u011brovou oblast\u00ed zalamuj\u00edc\u00ed na hranic\u00edch \u0159\u00e1dku",

			"KEY_LIST_FOR_MULTIPLE_SESSIONS", "Vybrat profily nebo p\u0159\u00edkazy pracovn\u00ed stanice",

			"KEY_LONG_SESSION_ID", "Dlouh\u00e9 ID relace",

			"KEY_MENU", "Nab\u00eddka",

			"KEY_MENU_EXIT", "Konec",

			"KEY_MENU_HELP", "Zobrazit nebo skr\u00fdt pruh nab\u00eddky",

			"KEY_MENU_LEVEL", "\u00darove\u0148 nab\u00eddky %1:",

			"KEY_MENUBAR_CUSTOMIZATION_UTILITY", "Obslu\u017en\u00fd program pro p\u0159izp\u016fsoben\u00ed nab\u00eddky",

			"KEY_MENUBAR_HAS_BEEN_CHANGED", "Nab\u00eddka byla zm\u011bn\u011bna. Ulo\u017eit zm\u011bny?",

			"KEY_MENUBAR_OPEN_HELP", "Vyberte profil relace pro \u00fapravu",

			"KEY_MENUBAR_SAVE_HELP", "Ulo\u017eit \u00fapravy pruhu nab\u00eddky do aktu\u00e1ln\u00edho profilu relace",

			"KEY_MENUBAR_SAVEAS_HELP", "Ulo\u017eit \u00fapravy pruhu nab\u00eddky do nov\u00e9ho profilu relace",

			"KEY_MULTIPLE_SESSIONS_FILE_NAME", "N\u00e1zev souboru v\u00edcen\u00e1sobn\u00fdch relac\u00ed:",

			"KEY_MULTIPLE_SESSIONS_FILE_ENTRIES", "Polo\u017eky souboru v\u00edcen\u00e1sobn\u00fdch relac\u00ed",

			"KEY_MUTE", "Ztlumit",

			"KEY_MUTE_OFF_HELP", "Povoluje zvuky",

			"KEY_MUTE_ON_HELP", "Ztlum\u00ed v\u0161echny zvuky",

			"KEY_NEW_DISPLAY_SESSION", "Nov\u00e1 relace obrazovky",

			"KEY_NEVER", "Nikdy",

			"KEY_NEW_HELP", "Vytvo\u0159en\u00ed nov\u00e9ho profilu s v\u00fdchoz\u00edmi hodnotami",

			"KEY_NEW_MULTIPLE_SESSION", "Nov\u00e9 v\u00edcen\u00e1sobn\u00e9 relace",

			"KEY_NEW_MULTIPLE_SESSIONS_TITLE", "Vytvo\u0159it nebo upravit soubor v\u00edcen\u00e1sobn\u00fdch relac\u00ed",

			"KEY_NEW_PRINTER_SESSION", "Nov\u00e1 relace tisk\u00e1rny",

			"KEY_NO_ACTION", "\u017d\u00e1dn\u00e1 akce",

			"KEY_NO_ACTIVE_SESSIONS_TO_CAPTURE", "Neexistuj\u00ed \u017e\u00e1dn\u00e9 aktivn\u00ed relace k zachycen\u00ed.",

			"KEY_NO_PRIVATE_KEY_ALIAS_FOUND", "P\u0159i pokusu p\u0159e\u010d\u00edst alias soukrom\u00e9ho kl\u00ed\u010de byla zji\u0161t\u011bna chyba. Zopakujte pros\u00edm pokus po kontrole cesty k souboru \u00falo\u017ei\u0161t\u011b kl\u00ed\u010d\u016f a jeho alias soukrom\u00e9ho kl\u00ed\u010de.",

			"KEY_NUMBER_OF_LINES_TO_DISPLAY", "Po\u010det \u0159\u00e1dk\u016f OIA, kter\u00e9 se maj\u00ed zobrazit:",

			"KEY_OIA_FOCUS", "Textov\u00e1 oblast OIA: P\u0159epnout fokus",

			"KEY_OPEN_MULTIPLE_SESSIONS_FILE", "Otev\u0159\u00edt soubor v\u00edcen\u00e1sobn\u00fdch relac\u00ed",

			"KEY_OPEN_OPTION_HELP", "V\u00fdb\u011br profilu a otev\u0159en\u00ed relace",

			"KEY_OPEN_WORKSTATION_PROFILE", "Otev\u0159en\u00ed profilu pracovn\u00ed stanice",

			"KEY_OPEN_TOOLBAR", "Otev\u0159\u00edt panel n\u00e1stroj\u016f...",

			"KEY_POPPAD_FILES", "Soubory pomocn\u00e9 kl\u00e1vesnice (*.pmp)",

			"KEY_POPUP_DELETE_HELP", "Odstranit vybran\u00e9 profily",

			"KEY_POPUP_HIDE", "Skr\u00fdt",

			"KEY_POPUP_HIDE_HELP", "P\u0159i\u0159adit atribut skryt\u00e9ho souboru k vybran\u00fdm profil\u016fm",

			"KEY_POPUP_MODIFY", "Upravit",

			"KEY_POPUP_MODIFY_HELP", "Upravit vybran\u00fd profil",

			"KEY_POPUP_START", "Spustit",

			"KEY_POPUP_START_HELP", "Spustit vybran\u00e9 profily v nov\u00fdch relac\u00edch",

			"KEY_POPUP_UNHIDE", "Odkr\u00fdt",

			"KEY_POPUP_UNHIDE_HELP", "Odebrat atribut skryt\u00e9ho souboru z vybran\u00fdch profil\u016f",

			"KEY_PRINTER_SESSIONS", "Relace tisk\u00e1rny",

			"KEY_PRINTER_SESSIONS_HELP", "Zahrnout relace tisk\u00e1rny v seznamu nakonfigurovan\u00fdch relac\u00ed",

			"KEY_PROFILE_IS_NOT_VALID", "Profil je neplatn\u00fd",

			"KEY_PROFILE_IS_NOT_VALID_MSG", "N\u00e1sleduj\u00edc\u00ed soubor nen\u00ed platn\u00fdm profilem WS, d\u00e1vky nebo HOD. Chcete p\u0159esto soubor zkop\u00edrovat?",

			"KEY_PROTOCOL_ACS", "Pou\u017e\u00edt %1 nastaven\u00ed",

			"KEY_PROTOCOL_ACS_TELNET", "Telnet - Nezabezpe\u010den\u00fd",

			"KEY_PROTOCOL_ACS_TELNET_SSL", "Telnet - TLS/SSL",

			"KEY_PUBLIC_KEY", "Ve\u0159ejn\u00fd kl\u00ed\u010d",

			"KEY_QUESTION", "Dotaz",

			"KEY_QUICK_CONNECT_HELP", "Zobrazit nebo skr\u00fdt panel rychl\u00e9ho p\u0159ipojen\u00ed",

			"KEY_RECONNECT", "P\u0159ihl\u00e1sit se",

			"KEY_RECONNECT_HELP", "Odpojit se od serveru a znovu nav\u00e1zat spojen\u00ed",

			"KEY_REFRESH", "Obnovit",

			"KEY_REFRESH_HELP", "Obnovit seznamy nakonfigurovan\u00fdch a aktivn\u00edch relac\u00ed",

			"KEY_RESPONSE_CODE", "K\u00f3d odezvy: %1",

			"KEY_RESTORE", "Obnovit",

			"KEY_ROW_COLUMN_INDICATOR", "Indik\u00e1tor \u0159\u00e1dku/sloupce na oblasti OIA",

			"KEY_ROW_COLUMN_INDICATOR_OFF_HELP", "Indik\u00e1tor \u0159\u00e1dku/sloupce je odebr\u00e1n z grafick\u00e9 oblasti OIA",

			"KEY_ROW_COLUMN_INDICATOR_ON_HELP", "Indik\u00e1tor \u0159\u00e1dku/sloupce je zobrazen v grafick\u00e9 oblasti OIA",

			"KEY_RULE_LINE", "\u0158\u00e1dek m\u011b\u0159\u00edtka",

			"KEY_RULE_LINE_OFF_HELP", "\u0158\u00e1dek m\u011b\u0159\u00edtka je odebr\u00e1n z obrazovky emul\u00e1toru",

			"KEY_RULE_LINE_ON_HELP", "\u0158\u00e1dek m\u011b\u0159\u00edtka je zobrazen na obrazovce emul\u00e1toru",

			"KEY_RULE_LINE_STYLE", "Styl",

			"KEY_RULE_LINE_STYLE_HELP", "Uv\u00e1d\u00ed, zda je \u0159\u00e1dek m\u011b\u0159\u00edtka vodorovn\u00fdm \u0159\u00e1dkem, svisl\u00fdm \u0159\u00e1dkem nebo oboj\u00ed",

			"KEY_RUN_OTHER", "Spustit jin\u00fd...",

			"KEY_RUN_OTHER_HELP", "Otev\u0159en\u00ed jin\u00e9 relace s pou\u017eit\u00edm odli\u0161n\u00e9ho profilu",

			"KEY_RUN_THE_SAME_HELP", "Otev\u0159en\u00ed jin\u00e9 relace s pou\u017eit\u00edm aktu\u00e1ln\u00edho profilu",

			"KEY_SAVE_AS_OPTION_HELP", "Ulo\u017een\u00ed profilu s nov\u00fdm n\u00e1zvem",

			"KEY_SAVE_DELETE_VIEW", "Ulo\u017eit/odstranit zobrazen\u00ed...",

			"KEY_SAVE_DELETE_VIEW_HELP", "Nastaven\u00ed zobrazen\u00ed okna",

			"KEY_SAVE_HELP", "Ulo\u017een\u00ed profilu pro aktu\u00e1ln\u00ed relaci",

			"KEY_SAVE_MULTIPLE_SESSIONS_FILE", "Ulo\u017eit soubor v\u00edcen\u00e1sobn\u00fdch relac\u00ed",

			"KEY_SAVE_OVERWRITE", "Soubor s t\u00edmto n\u00e1zvem ji\u017e existuje. Chcete ho nahradit?",

			"KEY_SAVE_SETTINGS_ON_EXIT", "P\u0159i ukon\u010den\u00ed ulo\u017eit nastaven\u00ed",

			"KEY_SAVE_TOOLBAR_AS", "Ulo\u017eit panel n\u00e1stroj\u016f jako...",

			"KEY_SAVE_VIEW", "Ulo\u017eit zobrazen\u00ed",

			"KEY_SAVE_WORKSTATION_PROFILE", "Ulo\u017eit profil pracovn\u00ed stanice",

			"KEY_SEARCH_TEXT_HELP", "Zobrazit nebo skr\u00fdt panel hledan\u00e9ho textu",

			"KEY_SECURITY_ENCRYPTION_LEVEL", "\u00darove\u0148 \u0161ifrov\u00e1n\u00ed zabezpe\u010den\u00ed",

			"KEY_SELECT_DISPLAY_FONT", "V\u00fdb\u011br p\u00edsma obrazovky",

			"KEY_SELECT_KEYSTORE_TITLE", "Vybrat soubor \u00falo\u017ei\u0161t\u011b kl\u00ed\u010d\u016f",

			"KEY_SELECT_VIEW", "Vybrat zobrazen\u00ed",

			"KEY_SELECT_VIEW_TITLE", "Vybrat zobrazen\u00ed",

			"KEY_SESSION_DIMENSIONS", "Rozm\u011bry relace",

			"KEY_SESSION_MANAGER", "Spr\u00e1vce relac\u00ed 5250",

			"KEY_SESSION_MANAGER_HELP", "P\u0159in\u00e9st spr\u00e1vce relac\u00ed do p\u0159edn\u00edho zam\u011b\u0159en\u00ed",

			"KEY_SESSION_START_SUCCESS", "%1 - Relace byla \u00fasp\u011b\u0161n\u011b spu\u0161t\u011bna",

			"KEY_SESSION_TOTALS", "Souhrny relace - Displej: %1, Tisk\u00e1rna: %2, D\u00e1vka: %3",

			"KEY_SESSION_TYPE", "Typ relace",

			"KEY_SET_COLUMN_WIDTH", "Nastavit \u0161\u00ed\u0159ku sloupce",

			"KEY_SET_DEFAULT_PROFILE", "Nastavit jako v\u00fdchoz\u00ed profil",

			"KEY_SET_DEFAULT_PROFILE_HELP", "Nastavit aktu\u00e1ln\u00ed profil jako v\u00fdchoz\u00ed konfiguraci pro nov\u00e9 profily",

			"KEY_SET_DEFAULT_PROFILE_QUESTION", "V\u00fdchoz\u00ed profil je v\u017edy pou\u017eit p\u0159i konfiguraci nov\u00fdch profil\u016f relac\u00ed.\nJste si jisti, \u017ee chcete p\u0159epsat v\u00fdchoz\u00ed profil, aby odpov\u00eddal vlastnostem aktu\u00e1ln\u00ed relace emul\u00e1toru?",

			"KEY_SETUP_PRINTERS", "Nastavit tisk\u00e1rny",

			"KEY_SHAPE", "Tvar",

			"KEY_SHORT_SESSION_ID", "Kr\u00e1tk\u00e9 ID relace",

			"KEY_SIGNATURE_ALGORITHM", "Algoritmus podpisu",

			"KEY_SHOW_VIEW", "Zobrazit pohled %1",

			"KEY_SLP_SERVER_NAME", "N\u00e1zev serveru (SLP)",

			"KEY_SMALL_ICONS", "Mal\u00e9 ikony",

			"KEY_SOUND", "Zvuk",

			"KEY_SOUND_ALARM", "V\u00fdstraha",

			"KEY_SOUND_CLICKER_ERROR", "Chybov\u00e9 klepnut\u00ed",

			"KEY_SOUND_CLICKER_NORMAL", "Norm\u00e1ln\u00ed klepnut\u00ed",

			"KEY_SOUND_CONNECT", "P\u0159ipojen\u00ed dokon\u010deno",

			"KEY_SOUND_DISCONNECT", "Odpojen\u00ed dokon\u010deno",

			"KEY_SOUNDS_DOT", "Zvuky:",

			"KEY_START", "Spustit",

			"KEY_TEST", "Testov\u00e1n\u00ed",

			"KEY_TOOLBAR_FILES", "Soubory panelu n\u00e1stroj\u016f (*.bar)",

			"KEY_TRANSFER_DEFAULTS", "P\u0159enos...",

			"KEY_TRANSFER_DEFAULTS_HELP", "P\u0159enos nastaven\u00ed soubor\u016f nebo dat",

			"KEY_TRANSFER_FILES", "P\u0159enos hostitele...",

			"KEY_TRANSFER_FILES_HELP", "P\u0159enos soubor\u016f nebo dat z nebo do hostitele",

			"KEY_UNTITLED", "[Bez jm\u00e9na]",

			"KEY_UPDATE_ALARM", "Aktualizovat alarm",

			"KEY_UPDATE_ALARM_OFF_HELP", "Negeneruje zvuk p\u0159i aktualizaci obrazovky neaktivn\u00edho okna pracovn\u00ed stanice",

			"KEY_UPDATE_ALARM_ON_HELP", "Generuje zvuk p\u0159i aktualizaci obrazovky neaktivn\u00edho okna pracovn\u00ed stanice",

			"KEY_USE_SOLID_TRIM_RECTANGLE", "Pou\u017e\u00edt plnou v\u00fdb\u011brovou oblast",

			"KEY_USE_SOLID_TRIM_RECTANGLE_HELP", "Tuto volbu za\u0161krtn\u011bte, chcete-li, aby se oblast o\u0159\u00edznut\u00ed objevila jako pln\u00fd r\u00e1me\u010dek",

			"KEY_VALID_FROM", "Platn\u00fd od",

			"KEY_VALID_TO", "Platn\u00fd do",

			"KEY_VERSION", "Verze",

			"KEY_VERTICAL", "Svisl\u00e1",

			"KEY_VIEW_FILE", "Zobrazit soubor",

			"KEY_VIEW_SELECTED_FILE", "Zobrazit obsah vybran\u00e9ho souboru",

			"KEY_VIEW_SETUP", "Nastaven\u00ed zobrazen\u00ed",

			"KEY_VIEWING", "Zobrazen\u00ed",

			"KEY_WINDOW", "Okno",

			"KEY_WINDOW_SETUP", "Nastaven\u00ed okna...",

			"KEY_WINDOW_SETUP_HELP", "Nastaven\u00ed voleb vzhledu okna",

			"KEY_WINDOW_SETUP_TITLE", "Nastaven\u00ed okna",

			"KEY_WINDOW_TITLE", "Titulek okna" };

	/**
	 * Holds the key/value rows built below, in the two-column shape ListResourceBundle expects
	 * from getContents. It is filled exactly once, by the static block, before any instance of the
	 * class can exist, so getContents never returns null. The field is not final, and the same
	 * array object is returned on every call. Any code that writes into it changes the table for
	 * every user of this class in the same class loader. To add or change a message, edit the flat
	 * array above, not this field.
	 */
	private static Object[][] resources;
	static {
		// Build the key/value table from the flat array
		int size = resourcesTemp.length / 2;

		// Java runs static initializers in textual order, so the flat array declared above is
		// already filled when this block runs. Moving this block above that declaration would be
		// rejected at compile time as an illegal forward reference. size comes from integer
		// division, so an odd-length flat array silently drops its final element. For example,
		// seven entries give size 3, and the seventh entry, which has no value, is never read. A
		// key or value left out in the middle of the list shifts every later pair, and each later
		// key then points at the wrong text.
		resources = new Object[size][];
		// Each pass builds one row. Because size is half the array length rounded down, the
		// highest index read is 2*size-1. That index is always below the array length, so the loop
		// cannot run past the end even when the length is odd. Every slot from 0 to size-1 is
		// assigned, so the table has no null rows that would make ListResourceBundle fail when it
		// loads its lookup map. If the flat array is empty, size is 0, the loop body never runs,
		// and the bundle simply holds no keys.
		for (int i = 0; i < size; i++) {
			// Each row gets its own fresh two-element array, with the key at position 0 and the
			// value at position 1, which is the layout ListResourceBundle reads. Allocating a new
			// array on every pass keeps rows independent. Reusing one array across passes would
			// leave every slot in the table pointing at the last pair written.
			Object[] tempObj = new Object[2];
			// Keys sit at the even positions of the flat array. With i = 0 this reads position 0,
			// "ACS0010". With i = 1 it reads position 2, "ACS0020". ListResourceBundle casts this
			// element to String when it loads the table, so a non-String key here would fail on
			// the first lookup rather than at class initialization.
			tempObj[0] = resourcesTemp[i * 2];
			// Values sit at the odd position right after their key. With i = 0 this reads position
			// 1, the ACS0010 text that begins with the %1 marker. With i = 1 it reads position 3,
			// the ACS0020 prompt. A null value here would make ListResourceBundle throw a
			// NullPointerException when it builds its lookup map.
			tempObj[1] = resourcesTemp[(i * 2) + 1];

			// Storing the finished row at index i keeps the table in the same order as the flat
			// array. Lookup goes through a map, so order does not affect results. If the same key
			// appeared twice, the map would keep the value from the later row.
			resources[i] = tempObj;
		}
	}

	/**
	 * This overrides the abstract method of ListResourceBundle. ListResourceBundle calls it when
	 * it first needs a key or the key set, and from then on it answers lookups from the map it
	 * built from this table.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the prebuilt table itself rather than building a new one, so repeated calls do
		// no extra work and all return the same array object.
		return resources;
	}

}
