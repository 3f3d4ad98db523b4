/*
 * Supplies the Norwegian-language text for the data-transfer messages as a
 * java.util.ListResourceBundle, pairing each message key constant from the statically imported key
 * class with its translated string. Under the ResourceBundle naming convention, the trailing _no
 * in the class name ties this bundle to the "no" language locale, so ResourceBundle.getBundle can
 * pick it when that locale is requested for the matching base name. The one method hands the whole
 * key/value table to the ListResourceBundle superclass, which does the key lookups. Many values
 * carry positional format specifiers and $-delimited tokens that the bundle itself leaves
 * untouched.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_no;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg.*;

/**
 * The class is public and declares no constructor, so it keeps the implicit public no-argument
 * constructor that ResourceBundle.getBundle needs to create it by reflection. Adding a constructor
 * that takes arguments, or reducing visibility, would stop the bundle from loading for this
 * locale. The annotation only carries a multi-line legal notice as a string value built by
 * concatenation; nothing in this class reads it.
 */
@Copyright_no("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsdataxfermsg_no extends ListResourceBundle
{


  /**
   * Each row must have exactly two elements: a String key first, then its message.
   * ListResourceBundle casts the first element of every row to String, so a key of any other type
   * fails once the table is loaded. Row order has no effect on lookup, and blank lines between
   * groups are only layout. Specifiers such as %1$s and %2$s follow java.util.Formatter positional
   * syntax, so %2$s always takes the second argument no matter where it appears. For example,
   * formatting IDS_DATA_CONVERSION_ERROR with 12 and 3 puts 12 after "rad" and 3 after "kolonne".
   */
  private final Object[][] m_contents =
  {
    {IDS_SCAN_MISMATCH,                      "Det ble funnet ikke-samsvarende kolonnedata under søkeoperasjonen i (rad %1$s, kolonne %2$s).  Dataene i hver kolonne må ha samme datatype.  Rett feilen og søk i dataene på nytt."},
    {IDS_SCAN_BAD_COL_HEADER,                "Den første raden som ble funnet under søkeoperasjonen, inneholder et felt med data som ikke er et gyldig feltnavn.  Opphev valget 'Første datarad inneholder feltnavn' og søk i dataene på nytt."},

    {IDS_CREATE_SQL_NO_FIELDS,               "$SYSNAME$-databasefilen kunne ikke opprettes fordi det ikke var definert noen felt.  Søk i dataene på nytt for å generere en feltliste, og prøv igjen."},

    {IDS_CREATE_SQL_BAD_FIELD,               "$SYSNAME$-databasefilen kunne ikke opprettes fordi en av feltdefinisjonene inneholder en felttype som ikke støttes.  Rett feltdefinisjonen og prøv igjen."},

    {IDS_CREATE_SQL_INTERNAL_ERR,            "$SYSNAME$-databasefilen kunne ikke opprettes på grunn av en uventet intern feil.  Søk i dataene på nytt og prøv igjen."},

    {IDS_CREATE_SQL_NULL_MISMATCH,           "$SYSNAME$-databasefilen kunne ikke opprettes.  Null kan ikke brukes som standardverdi i et felt der nullverdier ikke er tillatt.  Endre feltet, og prøv igjen."},

    {IDS_CREATE_SQL_INVALID_LENGTH,          "$SYSNAME$-databasefilen kunne ikke opprettes fordi en feltdefinisjon har en lengde eller skalaverdi som ikke er i verdiområdet.  Endre feltdefinisjonen som er feil, og prøv igjen."},

    {IDS_CREATE_SCAN_CANCEL,                 "Søkeoperasjonen er stoppet.  Hvis du oppretter $SYSNAME$-filen med et ufullstendig søk, kan det resultere i en databasefil som ikke samsvarer med dataene.  Vil du fullføre søket?"},
    {IDS_CREATE_SCAN_CHANGE,                 "Det er gjort endringer som krever at du søker i filen på nytt.  Vil du søke i filen på nytt?"},
    {IDS_CREATE_NONSCAN,                     "Det er ikke søkt i klientfilen.  Vil du søke i filen?"},
    {IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET,  "Det er ikke søkt i det aktive regnearket.  Vil du søke i filen?"},
    {IDS_CREATE_RESCAN_TYPE,                 "Klientfiltypen er endret.  Vil du søke i dataene på nytt?"},
    {IDS_CREATE_RESCAN_NAME,                 "Klientfilnavnet er endret.  Vil du søke i dataene på nytt?"},

    {IDS_TRANSFER_FILE_COMPLETE,             "Overføringsforespørselen er fullført.\nOverføringsstatistikk: %1$s\nRader overført: %2$s"},

    {IDS_HOST_LIBRARY_MISSING,               "$SYSNAME$-biblioteknavnet mangler. Du må oppgi biblioteknavnet i feltet for $SYSNAME$-bibliotek/fil(komponent)."},
    {IDS_HOST_FILE_MISSING,                  "$SYSNAME$-filnavnet mangler. Du må oppgi filnavnet i feltet for $SYSNAME$-bibliotek/fil(komponent)."},
    {IDS_HOST_MEMBER_MISSING,                "$SYSNAME$-komponentnavnet mangler. Du må oppgi komponentnavnet i feltet for $SYSNAME$-bibliotek/fil(komponent)."},

    {IDS_DATA_TYPE_NOT_SUPPORTED,            "Datatypen %1$s støttes ikke for nedlasting."},
    {IDS_VALUE_TOO_LARGE,                    "Verdien er for høy (%1$s)"},
    {IDS_INFINITY_VALUE_FOUND,               "Uendelig verdi funnet"},
    {IDS_NAN_VALUE_FOUND,                    "NaN-verdi funnet"},

    {IDS_FILE_IS_DIRECTORY,                  "Oppgitt filnavn %1$s er en katalog."},

    {IDS_ASK_FOR_PARM_LABELS,                "Minst ett parametermerke er oppdaget uten en tilknyttet etikett.  Vil du oppgi etikettene som mangler?"},

    {IDS_METADATA_MISSING,                   "Kan ikke bestemme innholdet i filmetadataene."},

    {IDS_DT_REQUEST_ALREADY_EXISTS,          "Den oppgitte dataoverføringsforespørselsfilen finnes allerede.  Vil du overskrive den?"},
    {IDS_TRANSFER_INVALID_TAB,               "Det er ikke valgt noen flipp med en gyldig dataoverføringsforespørsel."},
    {IDS_TRANSFER_NOT_CREATED,               "Det er ikke opprettet noen dataoverføringsforespørsel."},

    {IDS_PARSING_ERROR,                      "Det oppstod en feil under analysen av filen."},

    {IDS_INVALID_FILE_TYPE,                  "Forespørselens filtype støttes ikke eller er ikke gyldig."},
    {IDS_INVALID_DEVICE_TYPE,                "Forespørselens enhetstype støttes ikke eller er ikke gyldig."},

    {IDS_CONVERT_TO_ENCODING,                "Konverteringstypen ble endret fra %1$s til %2$s."},

    {IDS_MIGRATION_COMPLETE,                 "Migreringen er ferdig."},
    {IDS_MIGRATION_OUTPUT_DIR_MISSING,       "Utdatakatalog for migreringen ble ikke oppgitt."},

    {IDS_DT_FILE_ALREADY_EXISTS,             "Klientfilen som skal motta dataene, finnes allerede."},

    {IDS_ASK_FILE_OVERWRITE,                 "Oppgitt filnavn %1$s finnes allerede. Vil du overskrive den?"},
    {IDS_MIGRATION_NO_FILES_SELECTED,        "Det er ingen valgte filer å migrere. Velg en eller flere filer fra listen."},
    {IDS_MIGRATION_INVALID_OUTPUT_DIR,       "Utdatamålet er ikke en katalog. Oppgi en gyldig utdatakatalog for migrering."},

    {IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB,    "En dataoverføringsforespørsel pågår. Dataoverføringsforespørselen må fullføres eller stoppes før du kan lukke flippen."},
    {IDS_DT_IN_PROGRESS_DURING_OPEN_TAB,     "En dataoverføringsforespørsel pågår. Dataoverføringsforespørselen må fullføres eller stoppes før du kan åpne en ny forespørsel."},

    {IDS_DATA_CANNOT_BE_SENT_TO_HOST,        "Dataene kan ikke sendes til vertsfilen. Vertsfelttype: %1$s, klientfelttype: %2$s, FDFX-feltnavn: %3$s."},
    {IDS_DATA_TRUNCATED,                     "Dette feltet inneholder for mye data for $SYSNAME$-feltet (%1$s).  Dataene blir kuttet av."},

    {IDS_SQL_ERROR,                          "Tjeneren returnerte en SQL-feil."},

    {IDS_ATTRIBUTES_FAILURE,                 "Feil ved definering av tjenerattributter (System %1$s)."},

    {IDS_OUT_OF_MEMORY,                      "Applikasjonen kan ikke kjøres, fordi det er for lite minne."},
    {IDS_DBCONNECTION_ERROR,                 "Det oppstod en feil ved forsøk på tilkobling til $SYSNAME$."},

    {IDS_HOST_LIBORFILE_NOT_FOUND,           "$SYSNAME$-biblioteket eller -filen ble ikke funnet."},
    {IDS_FILE_CREATE_FAILED,                 "Klientfilen kan ikke opprettes (%1$s)."},
    {IDS_FILE_REPLACE_FAILED,                "Klientfilen kan ikke erstattes (%1$s)."},
    {IDS_FILE_OPEN_FAILED,                   "Klientfilen kan ikke åpnes (%1$s)."},
    {IDS_FILE_NOT_FOUND,                     "Klientfilen ble ikke funnet (%1$s)."},
    {IDS_FDFX_FILE_NOT_FOUND,                "Filbeskrivelsesfilen ble ikke funnet (%1$s)."},
    {IDS_INVALID_MEMBER,                     "$SYSNAME$-filkomponenten er ikke riktig."},

    {IDS_INTERNAL_ERROR,                     "Det oppstod en uventet feil under behandlingen av denne overføringsforespørselen."},

    {IDS_REQUEST_NOT_FOUND,                  "Den oppgitte overføringsforespørselen finnes ikke."},

    {IDS_REQUEST_NOT_VALID,                  "Overføringsforespørselsfilen er ugyldig."},

    {IDS_NO_HOST_FILE,                       "Du må oppgi et $SYSNAME$-filnavn for overføringsforespørselen."},
    {IDS_INVALID_HOST_FILE,                  "$SYSNAME$-filnavnet er ikke riktig."},
    {IDS_BAD_HOST_NAME,                      "$SYSNAME$-filen som er oppgitt, er ikke riktig."},
    {IDS_BAD_HOST_LIB_OR_FILE,               "$SYSNAME$-bibliotek/fil er ikke riktig."},
    {IDS_NO_SRC_AND_DB,                      "Kilde- og databasefiler kan ikke overføres i samme forespørsel."},
    {IDS_MEMBER_MISSING,                     "Når du oppretter en ny komponent for en fil, må komponentnavnet oppgis."},

    {IDS_UNSUPPORTED_ENCODING,               "Den oppgitte kodingen støttes ikke"},
    {IDS_CLIENT_FILE_EMPTY,                  "Klientfilen inneholder ingen data å overføre."},
    {IDS_FDF_REQUIRED,                       "Når du skal overføre data, må du ha en beskrivelsesfil for klientfilen."},
    {IDS_INVALID_FDF,                        "Den oppgitte beskrivelsesfilen for klientfil er ikke gyldig.  Oppgi en gyldig .fdfx-fil."},

    {IDS_SPREADSHEET_MAX_ROWS,               "Regnearket har nådd maksimalt antall rader."},
    {IDS_SPREADSHEET_MAX_COLS,               "Regnearket har nådd maksimalt antall kolonner."},

    {IDS_UNSUPPORTED_HOST_DATA_TYPE,         "$SYSNAME$-filen inneholder en datatype som ikke støttes (%1$s)."},
    {IDS_FDF_MISMATCH,                       "Klientkildefilen og $SYSNAME$-fildefinisjonen samsvarer ikke."},

    {IDS_PARAMETER_MARKERS_NOT_ALLOWED,      "Du kan ikke oppgi et parametermerke for denne SQL-setningen."},
    {IDS_PARAMETER_REQUIRED,                 "Du må oppgi verdier for parametermerkene som er oppgitt i SQL-setningen."},

    {IDS_INVALID_REQUEST_FILE,               "Filen ble ikke gjenkjent som en gyldig forespørselsfil for dataoverføring."},

    {IDS_INVALID_CCSID,                      "Oppgitt CCSID er ikke gyldig. Oppgi en verdi mellom 0 og 65535."},

    {IDS_SYSNAME_MISSING,                    "Du må oppgi et systemnavn for denne dataoverføringsforespørselen."},

    {IDS_LIBRARY_NOT_FOUND,                  "Bibliotek- eller skjemanavnet som er oppgitt, ble ikke funnet."},

    {IDS_SQL_WARNING,                        "Tjeneren returnerte en SQL-advarsel."},

    {IDS_MULTIPLE_SHEETS,                    "det finnes flere ark i regnearkfilen.  Vil du sende data fra andre ark enn det første?"},

    {IDS_NO_MATCH_DATA,                      "Ingen data samsvarte med valgene."},
    {IDS_NO_APPEND_FILE,                     "Klientfilen som det skal tilføyes til, finnes ikke.  Vil du opprette filen?"},

    {IDS_MISSING_PARAMETER,                  "Parametermerker er oppdaget i overføringsforespørselen.  Kan ikke fortsette uten verdier."},

    {IDS_INVALID_FDF_FIELDLEN,               "Feltlengden er feil eller mangler i beskrivelsesfilen for klientfilen (.fdfx)."},
    {IDS_INVALID_FDF_FIELDTYPE,              "Felttypen er feil eller mangler i beskrivelsesfilen for klientfilen (.fdfx)."},

    {IDS_SAVEPROMPT,                         "Vil du lagre denne overføringsforespørselen?"},

    {IDS_ENTER_FDF_NAME,                     "Oppgi navnet på filbeskrivelsesfilen (.fdfx)."},
    {IDS_CLIENT_FILE_DOES_NOT_EXIST,         "Den oppgitte filen finnes ikke."},
    {IDS_ENTER_CLIENT_FILE_NAME,             "Oppgi navnet på klientfilen."},
    {IDS_DATA_CONVERSION_ERROR,              "Det ble oppdaget en feil i rad %1$s, kolonne %2$s ved datakonvertering."},
    {IDS_INVALID_ENCODING,                   "Den oppgitte kodingen er ikke gyldig."},

    {IDS_UNEXPECTED_ERROR_WRITING_FILE,      "Det oppstod en uventet feil ved skriving til klientfilen."},

    {IDS_DATA_ROUNDED,                       "Dataene i dette feltet inneholder for mange desimaler. Tallet blir avrundet."},
    {IDS_TOO_MANY_DIGITS,                    "Numeriske data i rad %1$s, kolonne %2$s har for mange sifre for $SYSNAME$-feltet (%3$s).  Maksimalt antall sifre blir brukt."},
    {IDS_DATA_TOO_LONG,                      "Dette feltet inneholder for mye data for $SYSNAME$-feltet.  Dataene blir kuttet av."},
    {IDS_FIELD_TOO_LONG,                     "Dataene i dette feltet overskrider størrelsen på klientfeltet.  Data går tapt."},
    {IDS_INCORRECT_RECORD_LENGTH,            "Postlengden er feil."},
    {IDS_DATA_MISSING,                       "Dette feltet mangler data.  Standardverdiene blir brukt."},
    {IDS_EXTRA_DATA,                         "Det ble funnet ekstra data i slutten av posten. De ekstra dataene blir ikke overført."},
    {IDS_MISSING_FILE_TYPE,                  "Filtypen er feil eller mangler i beskrivelsesfilen for klientfilen (.fdfx)."},
    {IDS_FIELD_NAME_TOO_LONG,                "Feltnavnet består av flere enn 128 tegn i beskrivelsesfilen for klientfilen (.fdfx)."},
    {IDS_INCORRECT_DECIMAL_POSITION,         "Feil antall desimaler i beskrivelsesfilen for klientfilen (.fdfx)."},
    {IDS_FRF_INCORRECT,                      "Referansefilnavnet for $SYSNAME$-feltet er feil."},
    {IDS_LIB_NOT_EXIST,                      "Et eller flere av $SYSNAME$-bibliotekene på listen finnes ikke på dette systemet."},
    {IDS_SRCSEQ_NOT_UNIQIE,                  "Tilføying til en kildefil kan resultere i poster som inneholder et ikke-entydig SRCSEQ-felt."},
    {IDS_CORRUPTED_REQUEST,                  "Overføringsforespørselen er feil.  Standardverdier kan bli brukt."},

    {IDS_TOO_MANY_FILES,                     "Det er oppgitt for mange $SYSNAME$-filer."},

    {IDS_NO_SSL,                             "SSL (Secure Sockets Layer) er ikke tilgjengelig for denne overføringsforespørselen."},

    {IDS_CANNOT_CHANGE_SECURITY,             "Tilkoblingssikkerheten kan ikke endres for denne overføringsforespørselen."},

    {IDS_DATA_TOO_LONG_FOR_FIELD,            "Dataene i rad %1$s, kolonne %2$s er for lange for $SYSNAME$-feltet (%3$s)."},
    {IDS_CANNOT_SPECIFY_MEMBER_NAME,         "Du kan ikke oppgi et komponentnavn for denne typen operasjon."},

    {IDS_STATEMENT_TOO_LONG,                 "SQL-setningen som trengs for å opprette $SYSNAME$-databasefilen, overskrider den maksimale setningslengden."},

    {IDS_LIB_NOT_IN_LIBLIST,                 "Biblioteket %1$s ble ikke funnet på biblioteklisten."},
    {IDS_CANCEL_IN_PROGRESS,                 "En forespørsel om å avbryte denne forespørselen pågår."},
    {IDS_CANCEL_COMPLETE,                    "Overføringsforespørselen ble avbrutt."},
    {IDS_CANCEL_INCOMPLETE,                  "Overføringsforespørselen pågår ikke og kan ikke avbrytes."},
    {IDS_LIB_ALREADY_IN_LIBLIST,             "Biblioteket %1$s finnes allerede på biblioteklisten."},

    {IDS_FILE_SAME_NAME,                     "Klientfilnavnet som er oppgitt, er det samme som FDFX-filnavnet."},
    {IDS_NOT_SOURCE_FILE,                    "Den oppgitte feltreferansefilen er ikke en kildefil."},

    {IDS_INCORRECT_SQL,                      "SQL-setningssyntaksen er feil.  Rett syntaksen og prøv på nytt."},

    {IDS_PARAMETER_NOT_FOUND,                "Forespørselsfilen forventer en parameterverdi som ikke finnes i parameterfilen."},
    {IDS_CANNOT_SPECIFY_PARAMETER,           "Du kan ikke oppgi et parametermerke for denne typen overføringsforespørsel."},
    {IDS_MISSING_PARAMETER_VALUES,           "Parametermerker er oppdaget i overføringsforespørselen.  Kan ikke fortsette uten verdier."},

    {IDS_NO_PARAMETERS_IN_NESTED_QUERIES,    "Parametermerker støttes ikke i nestede spørringer."},

    {IDS_MISSING_TEMPLATE_FILE,              "HTML-malen finnes ikke."},
    {IDS_MISSING_TEMPLATE_TAG,               "HTML-malfilen inneholder ikke den oppgitte innfelte malkoden."},
    {IDS_TEMPLATE_TAG_INCORRECT,             "Den innfelte malkoden for HTML er feil."},

    {IDS_PARMAR_INVALID_LABEL,               "Minst ett parametermerke har en feil etikett."},

    {IDS_CANNOT_MIX_SRCPF_PF,                "Kan ikke overføre kildefiler og databasefiler i samme forespørsel."},

    {IDS_UNABLE_TO_CLOSE_FILE,               "Det oppstod en feil ved forsøk på å lukke filen.  Det er mulig at filen fortsatt er låst."},

    {IDS_AMBIGUOUS_FILE_EXT,                 "Filtypen samsvarer ikke med filtypen som er oppgitt for knappen Opplysninger.  Vil du fortsette?"},

    {IDS_MISSING_SQL_TEXT,                   "Når du behandler SELECT som grunnleggende SQL, må du oppgi en SQL-setning.  Oppgi SQL-setningsteksten ved hjelp av Datavalg."},

    {IDS_LENGTH_ERR_DECFLOAT,                "Lengden må være 16 eller 34."},
    {IDS_LENGTH_ERR_DECNUMERIC,              "Lengden må være mellom 1 og 63."},
    {IDS_SCALE_ERR,                          "Verdien for skala må være mindre enn eller lik lengden."},

    {IDS_FIELD_NAME_EMPTY,                   "Du må oppgi et feltnavn."},

    {IDS_INVALID_PANEL_ID,                   "Intern feil: Veiviseren for opprettelse av fil har oppdaget en ugyldig skjermbilde-ID."},
    {IDS_INVALID_FIELD_DETECTED,             "Intern feil: En ugyldig feltkonfigurasjon ble oppdaget."},
    {IDS_INVALID_GUI_STATE,                  "Intern feil: Ukjent vindusstatus."},

    {IDS_EMPTY_CLIENT_FILE,                  "Du må oppgi et utdatafilnavn."},

    {IDS_UNRECOGNIZED_REQUEST_FILE,          "Filen ble ikke gjenkjent som en gyldig $IAWIN_PRODUCTNAME$-forespørselsfil."},
    {IDS_HOST_LIB_FILE_DOES_NOT_EXIST,       "Oppgitt $SYSNAME$-bibliotek/fil finnes ikke."},
    {IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL, "Oppgitt $SYSNAME$-bibliotek/fil finnes ikke.\n\nHvis du vil bla gjennom innholdet i et bibliotek, oppgir du en '/' etter biblioteknavnet, for eksempel QIWS/"},
    {IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME, "Kan ikke opprette tilkobling til det oppgitte systemet med servicevertsnavnet.  Du må bruke et system som det er konfigurert et systemnavn for."},

    {IDS_INVALID_SPREADSHEET_STARTING_SHEET, "Oppgitt startregneark er ikke riktig i forhold til regnearktypen."},
    {IDS_INVALID_SPREADSHEET_STARTING_ROW,   "Oppgitt startrad for regnearket er ikke riktig i forhold til regnearktypen."},
    {IDS_INVALID_SPREADSHEET_STARTING_COL,   "Oppgitt startkolonne for regnearket er ikke riktig i forhold til regnearktypen."},

    {IDS_FILE_TYPE_NOT_SPREADSHEET,          "Avanserte alternativer er bare tilgjengelig for regnearkfiltyper."},

    {IDS_INVALID_SPREADSHEET_END_POSITION,   "Oppgitt sluttposisjon er ikke riktig i forhold til antall felt eller startposisjonen."},
    {IDS_INVALID_SPREADSHEET_ENDING_ROW,     "Oppgitt sluttrad for regnearket er ikke riktig i forhold til regnearktypen."},
    {IDS_INVALID_SPREADSHEET_ENDING_COL,     "Oppgitt sluttkolonne for regnearket er ikke riktig i forhold til regnearktypen."},

    {IDS_FDF_NOT_FOUND,                      "Filbeskrivelsesfilen (.fdfx) ble ikke funnet.  Filen blir opprettet når du trykker på knappen Fullfør i veiviseren, og den blir brukt til å laste opp dataene.  Du kan deretter bruke den nye fdfx-filen ved andre opplastingsforespørsler.  Vær klar over at opprettelse av en ny fdfx-fil krever ekstra behandlingstid, som blir lagt til den totale tiden det tar å laste opp dataene."},
    {IDS_CREATING_FDF_PLEASE_WAIT,           "Oppretter filbeskrivelsesfilen (.fdfx).  Vent litt..."},

    {IDS_COLUMNTYPE_MISMATCH,                "Kolonnetypen i regnearkutvalget samsvarer ikke med den tilsvarende kolonnetypen i databasefilen."},
    {IDS_FDF_INVALID_FIELD_TYPE,             "Filbeskrivelsesfilen (.fdfx) inneholder en felttype som ikke kan brukes sammen med dette regnearket."},

    {IDS_NEW_FDFX_WARNING,                   "Du må generere en ny filbeskrivelsesfil (.fdfx) for å kunne bruke denne opplastingsforespørselen."},

    {IDS_UNEXPECTED_ERROR_READING_FILE,      "Det oppstod en uventet feil ved lesing fra klientfilen."},

    {IDS_IAWIN_FDF_NO_LONGER_SUPPORTED,      "Filbeskrivelsesfiler generert av IBM i Access for Windows støttes ikke.  Du må generere en ny filbeskrivelsesfil (.fdfx)."},

    {IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED,   "Filbeskrivelsesfiler som er generert med betaversjonen av IBM i Access Client Solutions støttes ikke lenger.  Du må generere en ny filbeskrivelsesfil (.fdfx)."},

    {IDS_PROTECTED_CELL,                     "Cellen du prøver å endre, er beskyttet og derfor bare for lesing."},

    {IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE,   "SELECT- eller WHERE-leddet er feil.  Kontroller syntaksen og gjør nødvendige rettelser."},
    {IDS_RANGE_CONTAINS_MERGED_CELLS,        "Det valgte celleområdet inneholder sammenslåtte celler."},

    {IDS_COLNAME_TOO_LONG,                   "Kolonnenavnet (%1$s) er lengre enn maksimal tillatt lengde (%2$s)."},

    {IDS_FILE_IS_SOURCE_FILE,                "$SYSNAME$-filen er en kildefil."},

    {IDS_FDF_COLUMNCOUNT_MISMATCH,           "Antallet kolonner som er valgt, er ikke det samme som antallet felt i beskrivelsesfilen for klientfilen (.fdfx)."},
    {IDS_TOO_MANY_COLUMNS_SELECTED,          "Antallet kolonner i regnearkutvalget er større enn antallet kolonner i $SYSNAME$-filen."},
    {IDS_COL_NOT_FOUND,                      "En kolonne i regnearkutvalget ble ikke funnet i $SYSNAME$-filen."},
    {IDS_COLNAME_NOT_IN_FDF,                 "Et kolonnenavn som er oppgitt i regnearkutvalget, finnes ikke i beskrivelsesfilen for klientfilen (.fdfx)."},


    {IDS_NUMCOLS_DOES_NOT_MATCH,             "Kolonnenavn ble ikke tatt med, og antallet kolonner samsvarer ikke med antallet kolonner i $SYSNAME-filen."},

    {IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED, "Den lagrede forespørselen fra en aktiv regnearkapplikasjon kan ikke åpnes."},
    {IDS_TRANSLATE_FROM_NOT_VALID,           "Du overfører data uten å bruke en filbeskrivelsesfil for klientfilen, og du oppgav en koding som ikke er gyldig.  Klikk på på knappen Opplysninger og oppgi en gyldig koding i feltet Konverter fra.  Prøv deretter overføringsforespørselen på nytt."},
    {IDS_UNRECOGNIZED_ORIGIN,                "Intern feil: Dataoverføring gjenkjenner ikke kilden for forespørselen."},
    {IDS_UNRECOGNIZED_CRTOPT,                "Intern feil: Dataoverføring gjenkjenner ikke innstillingen Opprett $SYSNAME$-objekt i forespørselen."},
    {IDS_ENTER_HOST_NAME,                    "Oppgi navnet for $SYSNAME$ der du vil opprettet databasefilen. Du kan oppgi systemnavnet eller velge et system fra rullegardinmenyen."},
    {IDS_NATIVE_METHOD_FAILED,               "Aktivering av intern metode (%1$s) mislyktes med returkode %2$s."},
    {IDS_UNSUPPORTED_DEVICE,                 "Ikke støttet enhet (%1$s)"},

    {IDS_DEVICE_NEED_ACTIVATION,             "Gjeldende enhet er ikke aktivert. Vil du aktivere den?"},

    {IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET,   "Det er ikke knyttet noe aktivt regneark til enheten."},
    {IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION, "Valg av aktivt regneark er tomt."},
    {IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA, "Valgt aktivt regneark har beskyttede data."},
    {IDS_CANT_CHANGE_SPREADSHEET_NOW,        "Du kan ikke lukke eller endre navnet på det aktive regnearket mens en overføringsforespørsel pågår. Fullfør eller avbryt overføringsforespørselen og prøv igjen."},
    {IDS_EXCEL_APPLICATION_BUSY,             "Dataoverføringsforespørselen kan ikke fullføres fordi Excel-applikasjonen ble avbrutt. dette kan skje når Excel utfører en automatisk lagring av regnearket, eller når brukeren samvirker med Excel mens dataoverføringen pågår. Deaktiver AutoRecover-funksjonen for regnearket og prøv forespørselen på nytt."},
    {IDS_ACTIVE_SPREADSHEET_NOT_FOUND,       "Aktivt regneark ble ikke funnet"},
  };


  /**
   * ListResourceBundle calls this method when it builds its key index, the first time a key or the
   * key set is requested. It then answers getString and getObject from that index, so this method
   * is not called on every lookup. The index is built from the returned array in row order.
   * Returning a different table on a later call therefore has no effect on lookups already being
   * served.
   */
  @Override
  public Object[][] getContents()
  {
    // The final field fixes only which array is returned, not its contents. This returns the field
    // itself rather than a copy, so every caller of getContents shares one array per bundle
    // instance. A caller that writes into its rows changes what any later caller of getContents
    // sees.
    return m_contents;
  }
}
