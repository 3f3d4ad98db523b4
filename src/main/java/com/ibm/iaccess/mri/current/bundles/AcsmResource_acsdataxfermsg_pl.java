/*
 * Supplies the Polish (_pl) text for the data-transfer messages as a java.util.ListResourceBundle,
 * pairing each message key constant with its translated string. ResourceBundle.getBundle finds a
 * class like this by adding the _pl locale suffix to a bundle base name, and any key missing here
 * is looked up in the parent bundle. The class holds no logic of its own: ListResourceBundle calls
 * getContents, builds its lookup table from the returned pairs, and answers getString and
 * getObject from that table. Some strings hold java.util.Formatter positional specifiers such as
 * %1$s, and some hold $-delimited tokens such as $SYSNAME$, which are left as they are here.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

/**
 * Annotation element values must be compile-time constants, so the notice is built only from
 * string literals joined with +, which the compiler folds into one string. Any non-literal piece,
 * such as a method call or a non-final variable, would stop it compiling.
 */
@Copyright_pl (
        value = "Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_acsdataxfermsg_pl extends ListResourceBundle

{

   private final Object[][] m_contents = new Object[][]
                                                                                       {
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH,
                   "Podczas skanowania wykryto niezgodno\u015b\u0107 danych kolumny "
                   + "(wiersz %1$s, kolumna %2$s). "
                   + "Wszystkie dane w poszczeg\u00f3lnych kolumnach musz\u0105 mie\u0107 ten sam typ. "
                   + " Usu\u0144 przyczyn\u0119 b\u0142\u0119du i ponownie przeskanuj dane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER,
                   "Podczas skanowania wykryto, \u017ce w pierwszym wierszu "
                   + "znajduje si\u0119 pole z danymi, kt\u00f3re ma niepoprawn\u0105 nazw\u0119. "
                   + " Usu\u0144 zaznaczenie opcji Pierwszy wiersz danych zawiera nazwy p\u00f3l "
                   + "i ponownie przeskanuj dane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS,
                   "Nie mo\u017cna utworzy\u0107 zbioru bazy danych $SYSNAME$, poniewa\u017c nie "
                   + "zdefiniowano p\u00f3l. "
                   + " Przeskanuj ponownie dane, aby wygenerowa\u0107 list\u0119 p\u00f3l, i spr\u00f3buj ponownie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD,
                   "Nie mo\u017cna utworzy\u0107 zbioru bazy danych $SYSNAME$, poniewa\u017c jedna "
                   + "z definicji p\u00f3l zawiera nieobs\u0142ugiwany typ pola. "
                   + " Popraw definicj\u0119 pola i spr\u00f3buj ponownie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR,
                   "Nie mo\u017cna utworzy\u0107 zbioru bazy danych $SYSNAME$, poniewa\u017c "
                   + "wyst\u0105pi\u0142 nieoczekiwany b\u0142\u0105d wewn\u0119trzny. "
                   + " Przeskanuj ponownie dane i pon\u00f3w pr\u00f3b\u0119."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH,
                   "Nie mo\u017cna utworzy\u0107 zbioru bazy danych $SYSNAME$. "
                   + " Nie mo\u017cna u\u017cywa\u0107 "
                   + "warto\u015bci NULL jako warto\u015bci domy\u015blnej w polu, kt\u00f3re nie mo\u017ce "
                   + "zawiera\u0107 warto\u015bci NULL. "
                   + " Zmodyfikuj pole i spr\u00f3buj ponownie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH,
                   "Nie mo\u017cna utworzy\u0107 zbioru bazy danych $SYSNAME$, poniewa\u017c definicja "
                   + "pola zawiera warto\u015b\u0107 d\u0142ugo\u015bci lub skali, kt\u00f3ra jest "
                   + "poza zakresem. "
                   + " Zmodyfikuj niepoprawn\u0105 definicj\u0119 pola i spr\u00f3buj ponownie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL,
                   "Operacja skanowania zosta\u0142a wstrzymana. "
                   + " Utworzenie zbioru $SYSNAME$ mimo "
                   + "nieuko\u0144czonego procesu skanowania mo\u017ce spowodowa\u0107 powstanie zbioru bazy "
                   + "danych niezgodnego z danymi. "
                   + " Czy zako\u0144czy\u0107 skanowanie?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE,
                   "Wprowadzono zmiany "
                   + "wymagaj\u0105ce ponownego wykonania operacji skanowania pliku. "
                   + " Czy ponownie przeskanowa\u0107 zbi\u00f3r?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN,
                   "Plik klienta nie zosta\u0142 przeskanowany. "
                   + " Czy przeskanowa\u0107 ten plik?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET,
                   "Aktywny arkusz kalkulacyjny nie zosta\u0142 przeskanowany.  Czy przeskanowa\u0107 ten plik?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE,
                   "Typ pliku klienta zmieni\u0142 si\u0119. "
                   + " Czy ponownie przeskanowa\u0107 dane?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME,
                   "Nazwa pliku klienta zmieni\u0142a si\u0119. "
                   + " Czy ponownie przeskanowa\u0107 dane?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE,
                   "\u017b\u0105danie przes\u0142ania zosta\u0142o "
                   + "zako\u0144czone.\nStatystyka przesy\u0142ania: %1$s\nLiczba przes\u0142anych wierszy: %2$s"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING,
                   "Brak nazwy biblioteki $SYSNAME$. "
                   + "Nazwa biblioteki musi by\u0107 okre\u015blona w polu "
                   + "Biblioteka/zbi\u00f3r (podzbi\u00f3r) $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING,
                   "Brak nazwy zbioru $SYSNAME$. "
                   + "Nazwa zbioru musi by\u0107 okre\u015blona w polu "
                   + "Biblioteka/zbi\u00f3r (podzbi\u00f3r) $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING,
                   "Brak nazwy podzbioru $SYSNAME$. "
                   + "Nazwa podzbioru musi by\u0107 okre\u015blona w polu "
                   + "Biblioteka/zbi\u00f3r (podzbi\u00f3r) $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED,
                   "Typ danych %1$s jest nieobs\u0142ugiwany w przypadku pobierania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE,
                   "Zbyt du\u017ca warto\u015b\u0107 (%1$s)"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND,
                   "Znaleziono warto\u015b\u0107 niesko\u0144czon\u0105"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND,
                   "Znaleziono warto\u015b\u0107 nieokre\u015blon\u0105"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY,
                   "Podana nazwa pliku %1$s jest katalogiem."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS,
                   "Wykryto co najmniej jeden znacznik parametru bez "
                   + "powi\u0105zanej etykiety. "
                   + " Czy chcesz okre\u015bli\u0107 brakuj\u0105ce etykiety?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING,
                   "Nie mo\u017cna okre\u015bli\u0107 tre\u015bci metadanych zbioru."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS,
                   "Okre\u015blony plik \u017c\u0105dania przesy\u0142ania "
                   + "danych ju\u017c istnieje. "
                   + " Czy go nadpisa\u0107?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB,
                   "Nie wybrano karty z poprawnym \u017c\u0105daniem przesy\u0142ania danych."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED,
                   "Nie utworzono \u017c\u0105dania przesy\u0142ania danych."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR,
                   "Podczas analizowania pliku wyst\u0105pi\u0142 b\u0142\u0105d."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE,
                   "Typ pliku \u017c\u0105dania jest nieobs\u0142ugiwany lub niepoprawny."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE,
                   "Typ urz\u0105dzenia \u017c\u0105dania jest nieobs\u0142ugiwany lub niepoprawny."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING,
                   "Typ konwersji zosta\u0142 zmieniony z %1$s na %2$s."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE,
                   "Migracja zosta\u0142a zako\u0144czona."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING,
                   "Nie okre\u015blono katalogu wyj\u015bciowego migracji."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS,
                   "Zbi\u00f3r klienta, w kt\u00f3rym dane maj\u0105 by\u0107 zapisywane, ju\u017c istnieje."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,
                   "Podana nazwa pliku %1$s ju\u017c istnieje."
                   + "Czy go nadpisa\u0107?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED,
                   "Nie wybrano plik\u00f3w do zmigrowania. Wybierz co najmniej jeden plik z listy."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR,
                   "Docelowy element wyj\u015bciowy nie jest katalogiem. "
                   + "Okre\u015bl poprawny katalog wyj\u015bciowy dla migracji."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB,
                   "\u017b\u0105danie przesy\u0142ania danych w toku. "
                   + "Aby mo\u017cna by\u0142o zamkn\u0105\u0107 kart\u0119, \u017c\u0105danie przesy\u0142ania "
                   + "danych musi zosta\u0107 zako\u0144czone lub zatrzymane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB,
                   "\u017b\u0105danie przesy\u0142ania danych w toku. "
                   + "Aby mo\u017cna by\u0142o otworzy\u0107 nowe \u017c\u0105danie, \u017c\u0105danie przesy\u0142ania "
                   + "danych musi zosta\u0107 zako\u0144czone lub zatrzymane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST,
                   "Danych nie mo\u017cna wys\u0142a\u0107 do pliku hosta. "
                   + "Typ pola hosta: %1$s, typ pola klienta: %2$s, nazwa pola FDFX: %3$s."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED,
                   "Dane w tym polu s\u0105 zbyt d\u0142ugie dla pola $SYSNAME$ (%1$s). "
                   + "Dane zostan\u0105 obci\u0119te."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR,
                   "Serwer zwr\u00f3ci\u0142 b\u0142\u0105d SQL."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE,
                   "B\u0142\u0105d podczas ustawiania atrybut\u00f3w serwera (System %1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY,
                   "Zbyt ma\u0142o pami\u0119ci, aby uruchomi\u0107 aplikacj\u0119."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR,
                   "Wyst\u0105pi\u0142 b\u0142\u0105d podczas pr\u00f3by po\u0142\u0105czenia z systemem $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND,
                   "Nie mo\u017cna znale\u017a\u0107 biblioteki lub zbioru $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED,
                   "Nie mo\u017cna utworzy\u0107 pliku klienta (%1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED,
                   "Nie mo\u017cna zast\u0105pi\u0107 pliku klienta (%1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED,
                   "Nie mo\u017cna otworzy\u0107 pliku klienta (%1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND,
                   "Nie mo\u017cna znale\u017a\u0107 pliku klienta (%1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND,
                   "Nie mo\u017cna znale\u017a\u0107 pliku opisu zbioru (%1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER,
                   "Podzbi\u00f3r zbioru $SYSNAME$ jest niepoprawny."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR,
                   "Wyst\u0105pi\u0142 nieoczekiwany b\u0142\u0105d podczas przetwarzania tego "
                   + "\u017c\u0105dania przes\u0142ania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND,
                   "Okre\u015blone \u017c\u0105danie przes\u0142ania nie istnieje."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID,
                   "Plik \u017c\u0105dania przes\u0142ania jest niepoprawny."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE,
                   "Dla \u017c\u0105dania przes\u0142ania nale\u017cy okre\u015bli\u0107 zbi\u00f3r $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE,
                   "Nazwa zbioru $SYSNAME$ jest niepoprawna."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME,
                   "Okre\u015blony zbi\u00f3r $SYSNAME$ jest niepoprawny."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE,
                   "Biblioteka/zbi\u00f3r $SYSNAME$ nie s\u0105 poprawne."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB,
                   "Zbi\u00f3r \u017ar\u00f3d\u0142owy i zbi\u00f3r bazy danych nie mog\u0105 by\u0107 przesy\u0142ane w tym samym \u017c\u0105daniu."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING,
                   "W przypadku tworzenia nowego podzbioru dla zbioru nazwa podzbioru musi by\u0107 okre\u015blona."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING,
                   "Okre\u015blone kodowanie nie jest obs\u0142ugiwane"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY,
                   "Zbi\u00f3r klienta nie zawiera danych do przes\u0142ania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED,
                   "Aby przes\u0142a\u0107 dane, potrzebny jest plik opisu "
                   + "zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF,
                   "Okre\u015blony plik opisu zbioru klienta jest niepoprawny. "
                   + " Okre\u015bl poprawny plik .fdfx."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS,
                   "Arkusz kalkulacyjny osi\u0105gn\u0105\u0142 maksymaln\u0105 liczb\u0119 wierszy."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS,
                   "Arkusz kalkulacyjny osi\u0105gn\u0105\u0142 maksymaln\u0105 liczb\u0119 kolumn."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE,
                   "Zbi\u00f3r $SYSNAME$ zawiera nieobs\u0142ugiwany typ danych (%1$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH,
                   "Plik \u017ar\u00f3d\u0142owy klienta i definicja zbioru $SYSNAME$ nie s\u0105 zgodne."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED,
                   "Dla tej instrukcji SQL nie mo\u017cna okre\u015bli\u0107 znacznika parametru."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED,
                   "Nale\u017cy poda\u0107 warto\u015bci do znacznik\u00f3w parametr\u00f3w okre\u015blonych w "
                   + "instrukcji SQL."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE,
                   "Plik nie zosta\u0142 rozpoznany jako poprawny plik \u017c\u0105dania przesy\u0142ania danych."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID,
                   "Okre\u015blony identyfikator CCSID nie jest poprawny. "
                   + "Podaj warto\u015b\u0107 z przedzia\u0142u od 0 do 65535."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING,
                   "Dla tego \u017c\u0105dania przesy\u0142ania danych nale\u017cy okre\u015bli\u0107 nazw\u0119 systemow\u0105."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND,
                   "Nie mo\u017cna znale\u017a\u0107 okre\u015blonej nazwy biblioteki lub schematu."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING,
                   "Serwer zwr\u00f3ci\u0142 ostrze\u017cenie SQL."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS,
                   "W pliku arkusza kalkulacyjnego znajduje si\u0119 wiele arkuszy. "
                   + " Czy wys\u0142a\u0107 dane r\u00f3wnie\u017c z innych arkuszy ni\u017c pierwszy?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA,
                   "Do okre\u015blonych opcji nie pasuj\u0105 \u017cadne dane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE,
                   "Zbi\u00f3r klienta, do kt\u00f3rego dane mia\u0142y zosta\u0107 "
                   + "dodane, nie istnieje. "
                   + " Czy utworzy\u0107 plik?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER,
                   "W \u017c\u0105daniu przes\u0142ania wykryto znaczniki parametr\u00f3w. "
                   + " Nie mo\u017cna kontynuowa\u0107 bez warto\u015bci."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN,
                   "D\u0142ugo\u015b\u0107 pola nie jest poprawna lub nie zosta\u0142a okre\u015blona w pliku "
                   + "opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE,
                   "Typ pola nie jest poprawny lub nie zosta\u0142 okre\u015blony w "
                   + "pliku opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT,
                   "Czy zapisa\u0107 to \u017c\u0105danie przes\u0142ania?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME,
                   "Wpisz nazw\u0119 pliku opisu zbioru (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST,
                   "Okre\u015blony plik nie istnieje."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME,
                   "Wpisz nazw\u0119 pliku klienta."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR,
                   "Podczas konwersji danych wykryto b\u0142\u0105d w wierszu %1$s i kolumnie %2$s."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING,
                   "Okre\u015blone kodowanie nie jest poprawne."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE,
                   "Podczas zapisywania w zbiorze klienta wyst\u0105pi\u0142 nieoczekiwany b\u0142\u0105d."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED,
                   "Dane w tym polu maj\u0105 za du\u017co cyfr dziesi\u0119tnych. "
                   + "Liczba zostanie zaokr\u0105glona."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS,
                   "Dane liczbowe w wierszu %1$s i kolumnie %2$s maj\u0105 wi\u0119cej cyfr ni\u017c jest to dozwolone w polu $SYSNAME$ (%3$s). "
                   + "Zastosowana zostanie warto\u015b\u0107 maksymalna."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG,
                   "Dane w tym polu s\u0105 zbyt d\u0142ugie dla pola $SYSNAME$. "
                   + " Dane zostan\u0105 obci\u0119te."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG,
                   "Dane w tym polu przekraczaj\u0105 d\u0142ugo\u015b\u0107 pola klienta. "
                   + " Dane zostan\u0105 utracone."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH,
                   "D\u0142ugo\u015b\u0107 rekordu jest niepoprawna."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING,
                   "Brak danych w polu. "
                   + " U\u017cyte zostan\u0105 warto\u015bci domy\u015blne."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA,
                   "Na ko\u0144cu rekordu znaleziono dodatkowe dane. "
                   + "Dane te nie zostan\u0105 przes\u0142ane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE,
                   "Typ zbioru nie jest poprawny lub nie zosta\u0142 "
                   + "okre\u015blony w pliku opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG,
                   "Nazwa pola jest d\u0142u\u017csza ni\u017c 128 znak\u00f3w w pliku "
                   + "opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION,
                   "Niepoprawna pozycja dziesi\u0119tna w pliku opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT,
                   "Nazwa zbioru opis\u00f3w p\u00f3l $SYSNAME$ jest niepoprawna."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST,
                   "Co najmniej jedna biblioteka $SYSNAME$ z listy nie istnieje w bie\u017c\u0105cym systemie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE,
                   "Dodawanie danych do zbioru \u017ar\u00f3d\u0142owego mo\u017ce "
                   + "spowodowa\u0107 powstanie rekord\u00f3w o powtarzaj\u0105cej si\u0119 warto\u015bci pola SRCSEQ."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST,
                   "\u017b\u0105danie przes\u0142ania jest uszkodzone. "
                   + " Mog\u0105 zosta\u0107 u\u017cyte warto\u015bci domy\u015blne."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES,
                   "Okre\u015blono zbyt wiele zbior\u00f3w $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_SSL,
                   "Protok\u00f3\u0142 Secure Sockets jest niedost\u0119pny dla \u017c\u0105dania przes\u0142ania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY,
                   "Nie mo\u017cna zmieni\u0107 zabezpiecze\u0144 po\u0142\u0105czenia "
                   + "dla \u017c\u0105dania przes\u0142ania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD,
                   "Dane w wierszu %1$s i kolumnie %2$s s\u0105 zbyt d\u0142ugie dla pola $SYSNAME$ (%3$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME,
                   "Dla tego rodzaju operacji nie mo\u017cna okre\u015bla\u0107 nazwy podzbioru."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG,
                   "D\u0142ugo\u015b\u0107 instrukcji SQL wymaganej do utworzenia zbioru bazy "
                   + "danych $SYSNAME$ jest wi\u0119ksza ni\u017c maksymalna d\u0142ugo\u015b\u0107 instrukcji."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST,
                   "Biblioteka %1$s nie znajduje si\u0119 na li\u015bcie bibliotek."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS,
                   "Trwa anulowania tego zg\u0142oszenia."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE,
                   "\u017b\u0105danie przes\u0142ania zosta\u0142o anulowane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE,
                   "\u017b\u0105danie przes\u0142ania nie jest w toku i nie mo\u017cna go anulowa\u0107."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST,
                   "Biblioteka %1$s znajduje si\u0119 na li\u015bcie bibliotek."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME,
                   "Podana nazwa zbioru klienta jest identyczna z nazw\u0105 pliku FDFX."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE,
                   "Podany zbi\u00f3r opis\u00f3w p\u00f3l nie jest zbiorem \u017ar\u00f3d\u0142owym."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL,
                   "Sk\u0142adnia instrukcji SQL jest niepoprawna. "
                   + " Popraw sk\u0142adni\u0119 i spr\u00f3buj ponownie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND,
                   "Plik \u017c\u0105dania oczekuje warto\u015bci parametru, kt\u00f3rej nie mo\u017cna znale\u017a\u0107 w pliku parametr\u00f3w."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER,
                   "Nie mo\u017cna okre\u015bla\u0107 znacznik\u00f3w parametr\u00f3w dla \u017c\u0105da\u0144 "
                   + "przes\u0142ania tego typu."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES,
                   "W \u017c\u0105daniu przes\u0142ania wykryto znaczniki parametr\u00f3w. "
                   + " Nie mo\u017cna kontynuowa\u0107 bez warto\u015bci."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES,
                   "Znaczniki parametr\u00f3w nie s\u0105 "
                   + "obs\u0142ugiwane w zagnie\u017cd\u017conych zapytaniach."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE,
                   "Plik szablonu HTML nie istnieje."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG,
                   "Plik szablonu HTML nie zawiera znacznika osadzonego szablonu."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT,
                   "Znacznik osadzonego szablonu HTML jest niepoprawny."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL,
                   "Co najmniej jeden znacznik parametru ma niepoprawn\u0105 etykiet\u0119."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF,
                   "W tym samym \u017c\u0105daniu nie mo\u017cna przesy\u0142a\u0107 zbior\u00f3w \u017ar\u00f3d\u0142owych i zbior\u00f3w bazy danych."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE,
                   "Wyst\u0105pi\u0142 b\u0142\u0105d podczas pr\u00f3by zamkni\u0119cia pliku. "
                   + " Plik mo\u017ce pozosta\u0107 zablokowany."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT,
                   "Rozszerzenie nazwy pliku jest niezgodne z typem pliku okre\u015blonym w obszarze dost\u0119pnym po klikni\u0119ciu przycisku Szczeg\u00f3\u0142y. "
                   + " Czy chcesz kontynuowa\u0107?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT,
                   "W przypadku przetwarzania instrukcji SELECT jako rodzimej instrukcji SQL nale\u017cy okre\u015bli\u0107 instrukcj\u0119 SQL. "
                   + " U\u017cyj opcji danych, aby wprowadzi\u0107 tekst instrukcji SQL."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT,
                   "D\u0142ugo\u015b\u0107 musi wynosi\u0107 16 lub 34."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC,
                   "D\u0142ugo\u015b\u0107 musi mie\u015bci\u0107 si\u0119 w przedziale od 1 do 63."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR,
                   "Precyzja musi by\u0107 mniejsza lub r\u00f3wna d\u0142ugo\u015bci."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY,
                   "Nazwa pola musi by\u0107 podana."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID,
                   "B\u0142\u0105d wewn\u0119trzny: kreator Utworzenie zbioru "
                   + "wykry\u0142 niepoprawny identyfikator panelu."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED,
                   "B\u0142\u0105d wewn\u0119trzny: wykryto niepoprawn\u0105 "
                   + "konfiguracj\u0119 pola."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE,
                   "B\u0142\u0105d wewn\u0119trzny: nieznany stan okna."
           },
           {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE,
                   "Nale\u017cy okre\u015bli\u0107 nazw\u0119 pliku wyj\u015bciowego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE,
                   "Plik nie zosta\u0142 rozpoznany jako poprawny plik \u017c\u0105dania produktu $IAWIN_PRODUCTNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST,
                   "Okre\u015blona biblioteka lub okre\u015blony zbi\u00f3r $SYSNAME$ nie istnieje."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL,
                   "Okre\u015blona biblioteka lub okre\u015blony zbi\u00f3r $SYSNAME$ nie istnieje.\n\n"
                   + "Aby przejrze\u0107 zawarto\u015b\u0107 biblioteki, wpisz znak uko\u015bnika (/) za nazw\u0105 "
                   + "biblioteki, na przyk\u0142ad: QIWS/"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME,
                   "Nie mo\u017cna nawi\u0105za\u0107 po\u0142\u0105czenia z okre\u015blonym systemem "
                   + "przy u\u017cyciu nazwy hosta us\u0142ugi. "
                   + " Nale\u017cy u\u017cy\u0107 systemu ze skonfigurowan\u0105 nazw\u0105."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET,
                   "Podany arkusz pocz\u0105tkowy nie jest poprawny dla typu arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW,
                   "Pocz\u0105tkowy wiersz okre\u015blonego arkusza kalkulacyjnego nie jest poprawny dla typu arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL,
                   "Pocz\u0105tkowa kolumna okre\u015blonego arkusza kalkulacyjnego nie jest poprawna dla typu arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET,
                   "Opcje zaawansowane s\u0105 dost\u0119pne tylko dla typ\u00f3w plik\u00f3w arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION,
                   "Okre\u015blona pozycja ko\u0144cowa nie jest poprawna dla liczby p\u00f3l lub pozycji pocz\u0105tkowej."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW,
                   "Ko\u0144cowy wiersz okre\u015blonego arkusza kalkulacyjnego nie jest poprawny dla typu arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL,
                   "Ko\u0144cowa kolumna okre\u015blonego arkusza kalkulacyjnego nie jest poprawna dla typu arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND,
                   "Nie znaleziono pliku opisu zbioru (.fdfx). "
                   + " Po klikni\u0119ciu przycisku Zako\u0144cz w kreatorze plik zostanie utworzony i zostanie u\u017cyty na potrzeby "
                   + "przes\u0142ania danych. "
                   + " Nowy plik fdfx b\u0119dzie m\u00f3g\u0142 by\u0107 nast\u0119pnie u\u017cywany na potrzeby innych "
                   + "\u017c\u0105da\u0144 przes\u0142ania. "
                   + " Utworzenie nowego pliku fdfx wymaga dodatkowych oblicze\u0144, co przed\u0142u\u017cy "
                   + "ca\u0142kowity czas przesy\u0142ania danych."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT,
                   "Tworzenie pliku opisu zbioru (.fdfx). "
                   + " Prosz\u0119 czeka\u0107..."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH,
                   "Rodzaj kolumny zaznaczony w arkuszu kalkulacyjnym nie odpowiada rodzajowi "
                   + "kolumny w zbiorze bazy danych."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE,
                   "Plik opisu zbioru (.fdfx) zawiera typ pola, kt\u00f3ry "
                   + "nie mo\u017ce by\u0107 u\u017cywany z tym arkuszem kalkulacyjnym."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING,
                   "Aby m\u00f3c u\u017cywa\u0107 tego \u017c\u0105dania przes\u0142ania, "
                   + "nale\u017cy wygenerowa\u0107 nowy plik opisu zbioru (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE,
                   "Podczas odczytu zbioru klienta wyst\u0105pi\u0142 nieoczekiwany b\u0142\u0105d."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED,
                   "Pliki opisu zbioru wygenerowane przez produkt IBM i Access for "
                   + "Windows nie s\u0105 obs\u0142ugiwane. "
                   + " Nale\u017cy wygenerowa\u0107 nowy plik opisu zbioru (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED,
                   "Pliki opisu zbioru wygenerowane przez wersj\u0119 beta produktu IBM i Access "
                   + "Client Solutions nie s\u0105 ju\u017c obs\u0142ugiwane. "
                   + " Nale\u017cy wygenerowa\u0107 nowy plik opisu zbioru (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL,
                   "Zmieniana kom\u00f3rka jest zabezpieczona, w zwi\u0105zku "
                   + "z czym jest dost\u0119pna tylko do odczytu."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE,
                   "Klauzula SELECT lub WHERE jest niepoprawna. "
                   + " Sprawd\u017a sk\u0142adni\u0119 i wprowad\u017a odpowiednie poprawki."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS,
                   "W\u015br\u00f3d wybranych kom\u00f3rek znajduj\u0105 si\u0119 kom\u00f3rki scalone."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG,
                   "Nazwa kolumny (%1$s) ma d\u0142ugo\u015b\u0107 wi\u0119ksz\u0105 ni\u017c maksymalna dozwolona d\u0142ugo\u015b\u0107 (%2$s)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE,
                   "Zbi\u00f3r $SYSNAME$ jest zbiorem \u017ar\u00f3d\u0142owym."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH,
                   "Liczba wybranych kolumn nie jest r\u00f3wna liczbie p\u00f3l okre\u015blonej w pliku opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED,
                   "Liczba wybranych kolumn w arkuszu kalkulacyjnym jest wi\u0119ksza ni\u017c liczba kolumn w zbiorze $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND,
                   "Kolumna wybrana w arkuszu kalkulacyjnym nie zosta\u0142a znaleziona w zbiorze $SYSNAME$."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF,
                   "Nazwa wybranej kolumny arkusza kalkulacyjnego nie istnieje w pliku opisu zbioru klienta (.fdfx)."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH,
                   "Nazwy kolumn nie zosta\u0142y do\u0142\u0105czone, a liczba wybranych kolumn nie odpowiada liczbie kolumn w zbiorze $SYSNAME."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED,
                   "Nie mo\u017cna otworzy\u0107 zapisanego \u017c\u0105dania wys\u0142anego przez aktywn\u0105 aplikacj\u0119 arkusza kalkulacyjnego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID,
                   "Przesy\u0142anie danych odbywa si\u0119 bez u\u017cycia pliku opisu zbioru klienta, a okre\u015blone kodowanie jest niepoprawne. "
                   + " Kliknij przycisk Szczeg\u00f3\u0142y i okre\u015bl poprawne kodowanie w polu Konwertuj z. "
                   + " Nast\u0119pnie pon\u00f3w \u017c\u0105danie przes\u0142ania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN,
                   "B\u0142\u0105d wewn\u0119trzny: aplikacja Przesy\u0142anie danych nie rozpoznaje nadawcy \u017c\u0105dania."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT,
                   "B\u0142\u0105d wewn\u0119trzny: aplikacja Przesy\u0142anie danych nie rozpoznaje ustawienia Ustaw obiekt $SYSNAME$ w \u017c\u0105daniu."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME,
                   "Wprowad\u017a nazw\u0119 systemu $SYSNAME$, w kt\u00f3rym ma zosta\u0107 utworzony zbi\u00f3r bazy danych. Nazw\u0119 systemu mo\u017cna wpisa\u0107 lub wybra\u0107 z menu rozwijanego."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED,
                   "Wywo\u0142anie metody rodzimej (%1$s) nie powiod\u0142o si\u0119. "
                   + "Kod powrotu: %2$s."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE,
                   "Nieobs\u0142ugiwane urz\u0105dzenie (%1$s)"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION,
                   "Bie\u017c\u0105ce urz\u0105dzenie nie jest aktywowane. "
                   + "Czy chcesz je aktywowa\u0107?"
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET,
                   "Brak aktywnego arkusza kalkulacyjnego powi\u0105zanego z urz\u0105dzeniem."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION,
                   "Pole wyboru aktywnego arkusza kalkulacyjnego jest puste."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA,
                   "Pole wyboru aktywnego arkusza kalkulacyjnego zawiera zabezpieczone dane."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW,
                   "Nie mo\u017cna zamkn\u0105\u0107 arkusza kalkulacyjnego ani zmieni\u0107 jego nazwy, poniewa\u017c \u017c\u0105danie przesy\u0142ania jest w toku. "
                   + "Zako\u0144cz lub anuluj \u017c\u0105danie przesy\u0142ania i spr\u00f3buj ponownie."
           },
           {
                   AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY,
                   "Nie mo\u017cna zako\u0144czy\u0107 \u017c\u0105dania przesy\u0142ania danych, poniewa\u017c dzia\u0142anie "
                   + "aplikacji Excel zosta\u0142o przerwane. "
                   + "Mo\u017ce si\u0119 tak sta\u0107 podczas automatycznego zapisu arkusza "
                   + "kalkulacyjnego w programie Excel lub gdy u\u017cytkownik u\u017cywa programu Excel podczas przesy\u0142ania danych. "
                   + "Wy\u0142\u0105cz funkcj\u0119 Autoodzyskiwanie arkusza kalkulacyjnego i pon\u00f3w \u017c\u0105danie."
           },
           {AcsMriKeys_acsdataxfermsg
                   .IDS_ACTIVE_SPREADSHEET_NOT_FOUND, "Nie znaleziono aktywnego arkusza kalkulacyjnego"
           }
                                                                                       };


   // ListResourceBundle calls this method itself the first time a key is looked up on this bundle,
   // copies the pairs into its own map, and answers later lookups from that map, so callers do not
   // need to call it.
   @Override
   public Object[][] getContents()
   {
      // Returns this instance's array itself rather than a copy, so every call on the same bundle
      // gets the same rows in source order. The field is final, so the reference cannot change
      // after construction.
      return m_contents;
   }
}
