/*
 * Supplies the Polish texts for sign-on, password-change and security messages as a
 * java.util.ListResourceBundle whose keys are constants from CwbMriKeys_cwbsymsg. Resource bundle
 * lookup calls getContents, which returns the single key/value table held in m_contents. The base
 * class turns that table into its lookup map the first time the bundle is queried, so each key
 * resolves to the text paired with it. Many texts hold positional placeholders such as %1$s and
 * %2$s in the String.format style, to be filled with values like a user name, a system name or a
 * return code. Entries that carry a CWBSY number keep that number at the front of the text, while
 * titles, questions and help lines have none.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

@Copyright_pl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbsymsg_pl extends ListResourceBundle
{
    /**
     * Each row is a two-element pair of key and text, in that order. ListResourceBundle casts the
     * first element of each row to String and rejects a null key or a null value, so every
     * constant used here must be a non-null String. If a key appears twice, the later row wins,
     * because the rows are put into a map in array order. The numbered placeholders let the
     * wording place arguments in any order. For example, the CWBSY1010 text takes the user as
     * %1$s, the system as %2$s and the day count as %3$s. Formatting it with USR1, SYS1 and 7
     * gives a sentence naming USR1 on SYS1 with 7 days left.
     */
    private final Object[][] m_contents =
    {
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, "CWBSY0001 - Użytkownik %1$s w systemie %2$s nie istnieje"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD, "CWBSY0002 - Niepoprawne hasło użytkownika %1$s w systemie %2$s "},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, "CWBSY0003 - Nieważne hasło użytkownika %1$s w systemie %2$s "},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, "CWBSY0011 - Użytkownik %1$s w systemie %2$s został wyłączony"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL, "CWBSY0255 - Hasło w polu potwierdzenia nie jest zgodne z nowym hasłem"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, "CWBSY0257 - Nowe hasło jest dłuższe niż maksymalna dozwolona długość"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, "CWBSY0258 - Nowe hasło jest krótsze niż minimalna dozwolona długość"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, "CWBSY0259 - Nowe hasło zawiera znak użyty więcej niż raz"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, "CWBSY0260 - Nowe hasło zawiera dwie cyfry znajdujące się obok siebie"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS, "CWBSY0261 - Nowe hasło zawiera kolejno powtórzony znak"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, "CWBSY0262 - Nowe hasło pokrywa się z hasłem poprzednim"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR, "CWBSY0263 - Nowe hasło zawiera znaki niedozwolone."},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, "CWBSY0264 - Nowe hasło musi zawierać cyfrę"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD, "CWBSY0266 - Co najmniej jeden znak w nowym haśle pokrywa się ze starym"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED, "CWBSY0267 - Nowe hasło nie jest dozwolone"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, "CWBSY0268 - Nowe hasło zawiera ID użytkownika jako część hasła"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD, "CWBSY0270 - Profil użytkownika zostanie wyłączony, jeśli zostanie podane następne błędne hasło"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, "CWBSY0271 - Brak hasła (*NONE) powiązanego z profilem użytkownika"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, "CWBSY0272 - Nowe hasło nie zostało zaakceptowane przez program zatwierdzania haseł (QPWDVLDPGM)"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED, "CWBSY0273 - Zmiana hasła jest w tym momencie niedozwolona"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, "CWBSY0274 - Niepoprawna wartość hasła"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED, "CWBSY1000 - Błąd komunikacji podczas sprawdzania poprawności informacji o bezpieczeństwie w systemie %1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 - Program obsługi wyjścia serwera odrzucił użytkownika %1$s w systemie %2$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME, "CWBSY1003 - Niepoprawna nazwa systemu - %1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR, "CWBSY1004 - Wystąpił błąd wewnętrzny"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY, "CWBSY1005 - Pole ID użytkownika nie może być puste"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID, "CWBSY1006 - ID użytkownika jest niepoprawny"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, "CWBSY1007 - Niepoprawne hasło"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 - Wystąpił ogólny błąd zabezpieczeń, rc=%1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, "CWBSY1009 - Wystąpił błąd programu obsługi wyjścia serwera, rc=%1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE, "CWBSY1010 - Hasło użytkownika %1$s w systemie %2$s utraci ważność w ciągu %3$s dni"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL, "CWBSY1040 - Referencje logowania Windows są niedostępne"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND, "CWBSY1011 - Nie znaleziono referencji klienta Kerberos"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND, "CWBSY1012 - Nie znaleziono użytkownika protokołu Kerberos dla systemu %1$s "},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED, "CWBSY1013 - Brak połączenia z serwerem Kerberos"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST, "CWBSY1014 - Protokół uwierzytelniania Kerberos nie jest obsługiwany w systemie %1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE, "CWBSY1015 - Kerberos nie jest dostępny w tej wersji systemu operacyjnego"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED, " CWBSY1016 - Serwer Kerberos nie został skonfigurowany lub nie można nawiązać z nim połączenia z poziomu systemu %1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, "CWBSY1017 - Niepoprawne referencje Kerberos w systemie %1$s; rc=%2$s "},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, "CWBSY1018 - Nie można odwzorować referencji Kerberos na użytkownika w systemie %1$s; rc=%2$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS, "CWBSY1019 - Referencje Kerberos zostały pomyślnie odwzorowane na użytkownika %1$s w systemie %2$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, "CWBSY1030 - Niepoprawny element profilu w systemie %1$s "},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, "CWBSY1031 - Dla systemu %1$s wygenerowano maksymalną liczbę elementów profilu"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, "CWBSY1032 - Nie można ponownie wygenerować elementu profilu w systemie %1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS, "Hasło użytkownika %1$s w systemie %2$s zostało pomyślnie zmienione"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR, "Hasło produktu IBM i zostało pomyślnie zmienione dla %1$s"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE, "Zmiana hasła dla %1$s użytkownik %2$s nie powiodła się z powodu następującego błędu:"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION, "Czy chcesz teraz zmienić swoje hasło?"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE, "Logowanie do systemu IBM i"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE, "Zmiana hasła systemu IBM i"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE, "Program logowania"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS, "Identyfikator użytkownika i hasło zostały pomyślnie zapisane w pamięci podręcznej produktu IBM i Access for Windows"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - Nie podano ID użytkownika"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - Nie podano hasła"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1, "Aby dodać wpisy do pamięci podręcznej produktu IBM i Access for Windows:"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2, "CWBLOGON nazwa_systemu /u identyfikator_użytkownika /p hasło"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3,
                    "  nazwa_systemu - określa nazwę systemu IBM i, w którym mają być zapisane informacje o identyfikatorze użytkownika i"
            },
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4, "                haśle."},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5,
                    "  /u identyfikator_użytkownika - określa identyfikator użytkownika produktu IBM i, który ma być zapisany w pamięci podręcznej produktu IBM i Access"
            },
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6, "                for Windows."},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7,
                    "  /p hasło    - określa hasło dla produktu IBM i, które ma być powiązane z identyfikatorem użytkownika."},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8,
                    "                i pełnej gotowości. Zamieść hasło w cudzysłowach jeśli zawiera"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9, "                wstawione odstępy."},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10,
                    "Aby usunąć wpisy z pamięci podręcznej produktu IBM i Access for Windows, należy użyć jednej z następujących komend:"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11, "CWBLOGON nazwa_systemu /u identyfikator_użytkownika /c"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12, "CWBLOGON nazwa_systemu /c"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13, "CWBLOGON /c"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14,
                    "  /c - powoduje wyczyszczenie wpisów pamięci podręcznej haseł produktu IBM i Access for Windows."},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15,
                    "       Jeśli nie wybrano żadnego ID użytkownika, wszystkie identyfikatory zostaną usunięte"
            },
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16,
                    "       z systemu. Jeśli nie zostanie podana nazwa systemu, zostaną usunięte wszystkie wpisy."
            },
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO, "Wyświetlanie pozycji dostawcy sieci"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO, "Identyfikator użytkownika i hasło zostały wyczyszczone z pamięci podręcznej produktu IBM i Access for Windows"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION, "Czy chcesz teraz podać inny ID użytkownika?"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION, "Czy chcesz teraz podać inne hasło?"},
            {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING, "Litery haseł muszą być wprowadzane z zachowaniem wielkich i małych liter."},
    };

    /**
     * ListResourceBundle calls this single abstract method to fill its key map, and it is the only
     * member a subclass has to supply. The command help is split across the keys HELP1 to HELP16,
     * one output line per key. The leading spaces that indent the continuation lines are stored
     * inside the strings themselves, so the help must be printed verbatim to keep its columns
     * aligned.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the stored array itself, with no copy made, so every call hands back the same
        // table instance, including the rows that carry no placeholders and need no formatting.
        return m_contents;
    }
}
