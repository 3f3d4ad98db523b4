/*
 * Supplies Italian text for sign-on, password-change, Kerberos, profile-token and CWBLOGON
 * command-help messages as a java.util.ListResourceBundle. One two-column table pairs each key
 * constant with its string. getContents hands that table to ListResourceBundle, which turns it
 * into a lookup map the first time any key is requested. Most texts begin with a CWBSY message
 * number, while titles, questions and help lines do not. Placeholders such as %1$s and %2$s use
 * java.util.Formatter positional syntax, so for CWBSY0001 the first argument fills in the user and
 * the second the system. Entry order has no effect on lookup.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

@Copyright_it(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbsymsg_it extends ListResourceBundle {

//*********************************************************************************
//*                 MESSAGES
//*********************************************************************************
    private final Object[][] m_contents = new Object[][] {
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID,         "CWBSY0001 - L'utente %1$s sul sistema %2$s non esiste"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD,         "CWBSY0002 - La parola d'ordine per l'utente %1$s sul sistema %2$s non \u00e8 corretta"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED,       "CWBSY0003 - La parola d'ordine per l'utente %1$s sul sistema %2$s \u00e8 scaduta"},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED,  "CWBSY0011 - L'utente %1$s sul sistema %2$s \u00e8 stato disabilitato"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL,           "CWBSY0255 - La nuova parola d'ordine non \u00e8 uguale alla parola d'ordine di conferma"},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG,            "CWBSY0257 - La nuova parola d'ordine ha una lunghezza che supera la lunghezza massima consentita"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT,           "CWBSY0258 - La nuova parola d'ordine ha una lunghezza inferiore alla lunghezza minima consentita"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER,    "CWBSY0259 - La nuova parola d'ordine contiene un carattere utilizzato pi\u00f9 di una volta"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS,     "CWBSY0260 - La nuova parola d'ordine contiene due numeri consecutivi"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS,   "CWBSY0261 - La nuova parola d'ordine contiene un carattere ripetuto consecutivamente"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED,     "CWBSY0262 - La nuova parola d'ordine corrisponde ad una parola d'ordine precedentemente utilizzata"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR,     "CWBSY0263 - La nuova parola d'ordine utilizza un carattere non consentito nell'installazione"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC,        "CWBSY0264 - La nuova parola d'ordine deve contenere un numero"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD,         "CWBSY0266 - La posizione di uno o pi\u00f9 caratteri all'interno della nuova parola d'ordine corrisponde alla posizione occupata dagli stessi caratteri all'interno della vecchia parola d'ordine"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED,         "CWBSY0267 - La nuova parola d'ordine non \u00e8 consentita"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID,     "CWBSY0268 - La nuova parola d'ordine contiene l'ID utente come parte della stessa"},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD,    "CWBSY0270 - Il profilo utente verr\u00e0 disabilitato con la prossima parola d'ordine non valida"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE,           "CWBSY0271 - Non \u00e8 stata associata una parola d'ordine(*NONE) al profilo utente"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM,          "CWBSY0272 - Nuova parola d'ordine non consentita dal programma di approvazione della parola d'ordine (QPWDVLDPGM)"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED,     "CWBSY0273 - Non \u00e8 possibile modificare la parola d'ordine in questo momento"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID,     "CWBSY0274 - Valore parola d'ordine non valido"},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED,            "CWBSY1000 - Errore di comunicazione durante la convalida delle informazioni di sicurezza sul sistema %1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 - Il programma di uscita server non ha riconosciuto l'utente %1$s sul sistema %2$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME,        "CWBSY1003 - Il nome del sistema non \u00e8 valido - %1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR,         "CWBSY1004 - Verificato errore interno"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY,              "CWBSY1005 - Il campo ID utente non pu\u00f2 essere vuoto"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID,         "CWBSY1006 - L'ID utente non \u00e8 valido"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD,       "CWBSY1007 - La parola d'ordine non \u00e8 valida"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 - Si \u00e8 verificato un errore di sicurezza generale rc=%1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR,         "CWBSY1009 - Si \u00e8 verificato un errore del programma di uscita server rc=%1$s"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE,     "CWBSY1010 - La parola d'ordine per l'utente %1$s sul sistema %2$s scadr\u00e0 tra %3$s giorni"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL,     "CWBSY1040 - Le credenziali di accesso Windows non sono disponibili"},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND,   "CWBSY1011 - Credenziali client kerberos non trovate"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND,       "CWBSY1012 - Principal del servizio kerberos non trovato per il sistema %1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED,     "CWBSY1013 - Il server kerberos non \u00e8 stato raggiunto"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST,            "CWBSY1014 - Autenticazione kerberos non supportata sul sistema %1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE,                  "CWBSY1015 - Kerberos non disponibile in questa versione del sistema operativo"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED,          "CWBSY1016 - Il server kerberos non \u00e8 configurato o non pu\u00f2 essere contattato dal sistema %1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID,          "CWBSY1017 - Credenziali kerberos non valide sul sistema %1$s rc=%2$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE,          "CWBSY1018 - Impossibile associare le credenziali kerberos all'utente sul sistema %1$s rc=%2$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS,          "CWBSY1019 - Le credenziali kerberos sono state associate correttamente all'utente %1$s sul sistema %2$s "},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID,               "CWBSY1030 - Il token del profilo non \u00e8 valido sul sistema %1$s"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM,               "CWBSY1031 - \u00c8 stato generato il numero massimo di token del profilo per il sistema %1$s "},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE,       "CWBSY1032 - Impossibile generare il token del profilo sul sistema %1$s"},

		{CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS,         "La parola d'ordine per l'utente %1$s sul sistema %2$s \u00e8 stata modificata correttamente"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR,   "La parola d'ordine di IBM i \u00e8 stata modificata correttamente per %1$s"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE,         "Modifica della parola d'ordine non riuscita per %1$s utente %2$s a causa del seguente errore:"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION,        "Si desidera modificare la parola d'ordine adesso?"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE,           "Collegamento a IBM i"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE,           "Modifica della parola d'ordine IBM i"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE,            "Programma di utilit\u00e0 accesso"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS,          "L'ID utente e la parola d'ordine sono stati memorizzati nella cache di IBM i Access per Windows"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID,        "CWBSY2007 - Parametro ID utente non specificato"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD,           "CWBSY2008 - Parametro parola d'ordine non specificato"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1,            "Per aggiungere le voci nella cache di IBM i Access per Windows:"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2,            "CWBLOGON systemName /u userID /p password"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3,            "  systemName  - definisce il nome di sistema IBM i per memorizzare le informazioni sull'ID utente"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4,            "                e la parola d'ordine."},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5,            "  /u userID   - definisce l'ID utente IBM i da memorizzare nella cache delle parole d'ordine"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6,            "                di IBM i Access per Windows."},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7,            "  /p password - definisce la parola d'ordine IBM i da associare all'ID utente"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8,            "                fornito. Racchiudere la parola d'ordine tra doppi apici se"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9,            "                contiene spazi incorporati."},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10,           "Per eliminare le voci dalla cache IBM i Access per Windows, utilizzare uno degli elementi seguenti:"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11,           "CWBLOGON systemName /u userID /c"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12,           "CWBLOGON systemName /c"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13,           "CWBLOGON /c"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14,           "  /c - indica di eliminare le voci dalla cache delle parole d'ordine di IBM i Access per Windows."},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15,           "       Se non si specifica alcun ID utente, tutti gli ID utente verranno rimossi dal"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16,           "       sistema. Se non si specifica alcun nome di sistema, tutte le voci verranno rimosse."},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO,             "Visualizzazione delle voci fornitore di rete"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO,       "Le informazioni sull'ID utente e parola d'ordine sono stata eliminate dalla cache di IBM i Access per Windows"},
		{CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION,        "Si desidera fornire un diverso ID utente adesso?"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION,           "Si desidera fornire una diversa parola d'ordine adesso?"},
        {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING,       "Le lettere che compongono le parole d'ordine devono essere immesse utilizzando i caratteri corretti, rispettando il maiuscolo e il minuscolo."},
    };

    /**
    *Get the message list.
    *@return the list.
    **/
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself, not a copy, so every call yields the same array, built when
        // this instance was constructed. ListResourceBundle calls this only once, on the first
        // lookup, and copies the pairs into its own map. getKeys and handleGetObject then read
        // only that map, so changes made to the array after that point would not appear in
        // lookups. Each row must hold a key at index 0 and its value at index 1, since only those
        // two positions are read.
        return m_contents;
    }
}
