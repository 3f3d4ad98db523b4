/*
 * Supplies Portuguese text for the sign-on, password-change, Kerberos, profile-token and
 * cached-logon messages as a java.util.ListResourceBundle, with each message keyed by a constant
 * from CwbMriKeys_cwbsymsg. The _pt suffix on the class name lets ResourceBundle.getBundle pick
 * this class for a Portuguese locale when it searches under the matching base name. The lookup
 * machinery in ListResourceBundle calls getContents, which hands back the two-column table built
 * once per instance. Message patterns use positional specifiers such as %1$s and %2$s, so
 * arguments are placed by index and not by order of appearance. Not every value carries a CWBSY
 * code: titles, questions and help lines are plain text.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

@Copyright_pt(
"Licensed Materials - Property of IBM" +
"\n5733-XJ1" +
"\n(C) Copyright IBM Corp. 2012, 2016." +
"\nAll Rights Reserved." +
"\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
" restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class CwbmResource_cwbsymsg_pt extends ListResourceBundle
{


// Instance variables.

private final Object[][] m_contents =

 {
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID,           "CWBSY0001 - O utilizador %1$s no sistema %2$s n\u00E3o existe"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD,           "CWBSY0002 - A palavra-passe para o utilizador %1$s no sistema %2$s n\u00E3o est\u00E1 correcta"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED,         "CWBSY0003 - A palavra-passe para o utilizador %1$s no sistema %2$s expirou"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED,    "CWBSY0011 - O utilizador %1$s no sistema %2$s foi desactivado"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL,           "CWBSY0255 - A palavra-passe nova e a palavra-passe de confirma\u00E7\u00E3o n\u00E3o s\u00E3o iguais"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG,            "CWBSY0257 - A palavra-passe nova \u00E9 superior ao comprimento m\u00E1ximo permitido"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT,           "CWBSY0258 - A palavra-passe nova \u00E9 inferior ao comprimento m\u00EDnimo permitido"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER,    "CWBSY0259 - A palavra-passe nova cont\u00E9m um car\u00E1cter repetido"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS,     "CWBSY0260 - A palavra-passe nova cont\u00E9m dois n\u00FAmeros um a seguir ao outro"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS,   "CWBSY0261 - A palavra-passe nova cont\u00E9m um car\u00E1cter repetido consecutivamente"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED,     "CWBSY0262 - A palavra-passe nova coincide com uma palavra-passe utilizada anteriormente"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR,     "CWBSY0263 - A palavra-passe nova cont\u00E9m um car\u00E1cter n\u00E3o permitido pela instala\u00E7\u00E3o"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC,        "CWBSY0264 - A palavra-passe nova tem de conter um n\u00FAmero"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD,         "CWBSY0266 - A palavra-passe nova coincide com a palavra-passe antiga numa ou  mais posi\u00E7\u00F5es de caracteres"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED,         "CWBSY0267 - A palavra-passe nova n\u00E3o \u00E9 permitida"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID,     "CWBSY0268 - A palavra-passe nova cont\u00E9m o ID de utilizador como parte da palavra-passe"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD,    "CWBSY0270 - O perfil de utilizador ser\u00E1 desactivado com a pr\u00F3xima palavra-passe inv\u00E1lida"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE,           "CWBSY0271 - Sem palavra-passe (*NONE) associada ao perfil de utilizador"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM,          "CWBSY0272 - A nova palavra-passe n\u00E3o \u00E9 permitida pelo programada de aprova\u00E7\u00E3o de palavras-passe (QPWDVLDPGM)"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED,     "CWBSY0273 - A altera\u00E7\u00E3o de palavra-passe n\u00E3o \u00E9 permitida neste momento"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID,     "CWBSY0274 - O valor da palavra-passe n\u00E3o \u00E9 v\u00E1lido"},

   // 1000 series

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED,               "CWBSY1000 - Erro de comunica\u00E7\u00E3o ao validar informa\u00E7\u00F5es de seguran\u00E7a no sistema %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST,   "CWBSY1002 - O programa de sa\u00EDda do servidor rejeitou o utilizador %1$s no sistema %2$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME,           "CWBSY1003 - O nome do sistema n\u00E3o \u00E9 v\u00E1lido - %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR,            "CWBSY1004 - Ocorreu um erro interno"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY,                 "CWBSY1005 - O campo ID de utilizador n\u00E3o pode estar em branco"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID,            "CWBSY1006 - O ID de utilizador \u00E9 inv\u00E1lido"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD,          "CWBSY1007 - A palavra-passe \u00E9 inv\u00E1lida"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR,    "CWBSY1008 - Ocorreu um erro de seguran\u00E7a geral cr=%1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR,            "CWBSY1009 - Ocorreu um erro do programa de sa\u00EDda do servidor cr=%1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE,        "CWBSY1010 - A palavra-passe para o utilizador %1$s no sistema %2$s ir\u00E1 expirar dentro de %3$s dias"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL,        "CWBSY1040 - As credenciais de registo do Windows n\u00E3o est\u00E3o dispon\u00EDveis"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND,       "CWBSY1011 - As credenciais do clientes Kerberos n\u00E3o foram encontradas"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND,           "CWBSY1012 - Principal do servi\u00E7o Kerberos n\u00E3o encontrado para o sistema %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED,         "CWBSY1013 - N\u00E3o \u00E9 poss\u00EDvel contactar o servidor Kerberos"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST,                "CWBSY1014 - Autentica\u00E7\u00E3o Kerberos n\u00E3o suportada no sistema %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE,                      "CWBSY1015 - Kerberos n\u00E3o est\u00E1 dispon\u00EDvel nesta vers\u00E3o do sistema operativo"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED,              "CWBSY1016 - O servidor Kerberos n\u00E3o est\u00E1 configurado ou n\u00E3o \u00E9 poss\u00EDvel contactar o mesmo a partir do sistema %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID,              "CWBSY1017 - As credenciais Kerberos n\u00E3o s\u00E3o v\u00E1lidas no sistema %1$s cr=%2$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE,              "CWBSY1018 - N\u00E3o foi poss\u00EDvel correlacionar as credenciais Kerberos para o utilizador no sistema %1$s cr=%2$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS,              "CWBSY1019 - Credenciais Kerberos correlacionadas com \u00EAxito para utilizador %1$s no sistema %2$s"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID,                   "CWBSY1030 - S\u00EDmbolo de perfil n\u00E3o v\u00E1lido no sistema %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM,                   "CWBSY1031 - Foi gerado o n\u00FAmero m\u00E1ximo de s\u00EDmbolos de perfil para o sistema %1$s"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE,           "CWBSY1032 - N\u00E3o \u00E9 poss\u00EDvel regenerar o s\u00EDmbolo de perfil no sistema %1$s"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS,                "A palavra-passe para o utilizador %1$s no sistema %2$s foi alterada com \u00EAxito"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR,          "A palavra-passe do IBM i foi alterada com \u00EAxito para %1$s"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE,                "A altera\u00E7\u00E3o da palavra-passe falhou para o %1$s utilizador %2$s devido ao seguinte erro: "},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION,               "Pretende alterar a sua palavra-passe agora?"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE,                  "Iniciar sess\u00E3o no IBM i"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE,                  "Alterar palavra-passe do IBM i"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE,                   "Utilit\u00E1rio de In\u00EDcio de Sess\u00E3o"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS,                 "O ID de utilizador e a palavra-passe foram armazenados com \u00EAxito na mem\u00F3ria cache do IBM i Access for Windows"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - O par\u00E2metro ID de Utilizador n\u00E3o foi especificado"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - O par\u00E2metro Palavra-passe n\u00E3o foi especificado"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1,                   "Para adicionar entradas na mem\u00F3ria cache do IBM i Access for Windows:"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2,                   "CWBLOGON systemName /u userID /p password"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3,                   "  systemName  - designa o nome do sistema IBM i para armazenar o ID de utilizador e"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4,                   "                do ID de utilizador e palavra-passe para"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5,                   "  /u userID   - designa o ID de utilizador do IBM i para armazenar no IBM i Access"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6,                   "                iSeries Access for Windows."},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7,                   "  /p password - designa a palavra-passe do IBM i a associar ao ID de utilizador"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8,                   "fornecido. Delimite a palavra-passe entre aspas, caso esta "},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9,                   "                contenha espa\u00E7os em branco incorporados."},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10,                  "Para remover entradas da mem\u00F3ria cache do IBM i Access, utilize uma das op\u00E7\u00F5es seguintes:"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11,                  "CWBLOGON systemName /u userID /c"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12,                  "CWBLOGON systemName /c"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13,                  "CWBLOGON /c"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14,                  "  /c - indica a elimina\u00E7\u00E3o de entradas da mem\u00F3ria cache de palavras-passe do IBM i Access for Windows."},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15,                  "       Se n\u00E3o for especificado nenhum ID de utilizador, ser\u00E3o removidos todos do"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16,                  "       sistema. Se n\u00E3o for especificado nenhum nome de sistema, todas as entradas ser\u00E3o removidas."},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO,                    "Apresentar entradas do fornecedor de rede"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO,              "Informa\u00E7\u00F5es de ID de utilizador e palavra-passe apagadas da mem\u00F3ria cache do IBM i Access for Windows"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION,               "Pretende fornecer um ID de utilizador diferente agora?"},

   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION,                  "Pretende fornecer uma palavra-passe diferente agora?"},
   {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING,              "As letras da palavra-passe t\u00EAm de se inserir com as mai\u00FAsculas/min\u00FAsculas correctas."},

 };

/**
 * ListResourceBundle calls this method when it first needs a key and turns the returned pairs into
 * its own lookup map, so the table must be complete and fully built by then. A key not found in
 * the table is searched for in the parent bundles that getBundle links in, and if no bundle has
 * it, the lookup fails with MissingResourceException. Entries whose text continues into the next
 * one, such as the usage lines of the logon help, read correctly only when they are shown in key
 * order. The failure message for a password change ends with a colon and a space, which leaves
 * room for error text to be added after it.
 */
@Override
public Object[][] getContents()
{
  // The same array instance is returned on every call, and it is filled when the field initializer
  // runs during construction. As a worked case, the pattern for CWBSY_MSG_PASSWORD_TO_EXPIRE,
  // passed to String.format with the arguments USER1, SYS1 and 7, yields the sentence that the
  // password for user USER1 on system SYS1 will expire in 7 days, because %1$s, %2$s and %3$s take
  // the first, second and third arguments. The CWBSY_MSG_CHGPWD_FAILURE pattern puts the system
  // before the user, so a caller must pass its arguments in that order.
  return m_contents;
}
}
