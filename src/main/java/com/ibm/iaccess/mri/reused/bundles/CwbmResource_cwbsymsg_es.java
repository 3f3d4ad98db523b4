/*
 * Supplies the Spanish text for sign-on, security, password-change and logon-utility messages as a
 * ListResourceBundle whose rows pair a key constant with its translated string.
 * ResourceBundle.getBundle picks this class for Spanish locales by the _es suffix on its name,
 * calls getContents to build its key map, and then answers lookups from that map. Keys not listed
 * here fall back to the parent bundle in the locale chain. Many strings carry positional
 * placeholders such as %1$s and %2$s in java.util.Formatter syntax; the code that fetches a
 * message supplies the values, and the index lets the wording place them in any order.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because key lookup and
 * key enumeration come from the base class. The class must stay public with a no-argument
 * constructor, here the implicit one, so that ResourceBundle can create it by reflection when it
 * resolves the bundle name.
 */
@Copyright_es("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbsymsg_es extends ListResourceBundle
{
   private final Object m_contents[][] = {

/*  OS400 SecurityErrorNumber translations **/
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, "CWBSY0001 - El usuario %1$s del sistema %2$s no existe" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD, "CWBSY0002 – La contrase\u00f1a del usuario %1$s del sistema %2$s no es correcta" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, "CWBSY0003 – La contrase\u00f1a del usuario %1$s del sistema %2$s ha caducado" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, "CWBSY0011 - El usuario %1$s del sistema %2$s se ha inhabilitado" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL, "CWBSY0255 - La contrase\u00f1a nueva y la confirmaci\u00f3n de contrase\u00f1a nueva no coinciden" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, "CWBSY0257 - La contrase\u00f1a nueva es demasiado larga" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, "CWBSY0258 - La contrase\u00f1a nueva es demasiado corta" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, "CWBSY0259 - La contrase\u00f1a nueva contiene un car\u00e1cter utilizado m\u00e1s de una vez" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, "CWBSY0260 - La contrase\u00f1a nueva contiene dos n\u00fameros seguidos" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS, "CWBSY0261 - La contrase\u00f1a nueva contiene un car\u00e1cter repetido consecutivamente" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, "CWBSY0262 - La contrase\u00f1a nueva coincide con otra utilizada anteriormente" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR, "CWBSY0263 - La contrase\u00f1a nueva utiliza un car\u00e1cter no permitido para la instalaci\u00f3n" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, "CWBSY0264 - La contrase\u00f1a nueva debe contener un n\u00famero" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD, "CWBSY0266 - La contrase\u00f1a nueva coincide con la contrase\u00f1a antigua en una o m\u00e1s posiciones de car\u00e1cter" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED, "CWBSY0267 - La contrase\u00f1a nueva no est\u00e1 permitida" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, "CWBSY0268 - La contrase\u00f1a nueva contiene el ID de usuario como parte de la contrase\u00f1a" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD, "CWBSY0270 - El perfil de usuario se inhabilitar\u00e1 con la pr\u00f3xima contrase\u00f1a incorrecta" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, "CWBSY0271 - El perfil de usuario no tiene asociada ninguna contrase\u00f1a (*NONE)" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, "CWBSY0272 - El programa de aprobaci\u00f3n de contrase\u00f1as (QPWDVLDPGM) ha descalificado la contrase\u00f1a nueva" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED, "CWBSY0273 - No se permite cambiar la contrase\u00f1a en estos momentos" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, "CWBSY0274 - Valor de contrase\u00f1a no v\u00e1lido" },

/*  OS400 Security / Host Connection errors **/
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED, "CWBSY1000 – Error de comunicaciones al validar la informaci\u00f3n de seguridad en el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 – El programa de salida del servidor ha rechazado al usuario %1$s del sistema %2$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME, "CWBSY1003 – El nombre del sistema no es v\u00e1lido – %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR, "CWBSY1004 - Se ha producido un error interno" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY, "CWBSY1005 - El campo de ID de usuario no puede estar vac\u00edo" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID, "CWBSY1006 - El ID de usuario no es v\u00e1lido" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, "CWBSY1007 - La contrase\u00f1a no es v\u00e1lida" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 – Se ha producido un error de seguridad general cr=%1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, "CWBSY1009 – Se ha producido un error de programa de salida del servidor cr=%1$s " },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE, "CWBSY1010 – La contrase\u00f1a del usuario %1$s del sistema %2$s caducar\u00e1 en %3$s d\u00edas" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL, "CWBSY1040 - Las credenciales de inicio de sesi\u00f3n de Windows no est\u00e1n disponibles" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND, "CWBSY1011 - Las credenciales de cliente de Kerberos no se han encontrado" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND, "CWBSY1012 - No se ha encontrado el principal del servicio Kerberos para el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED, "CWBSY1013 - No se puede establecer conexi\u00f3n con el servidor Kerberos" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST, "CWBSY1014 – Autenticaci\u00f3n Kerberos no soportada en el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE, "CWBSY1015 - Kerberos no disponible en esta versi\u00f3n del sistema operativo" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED, "CWBSY1016 - El servidor Kerberos no est\u00e1 configurado o no se puede acceder desde el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, "CWBSY1017 – Credenciales de Kerberos no v\u00e1lidas en el sistema %1$s cr=%2$s " },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, "CWBSY1018 – No se han podido asignar las credenciales de Kerberos al usuario del sistema %1$s cr=%2$s " },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS, "CWBSY1019 – Credenciales de Kerberos asignadas satisfactoriamente al usuario %1$s del sistema %2$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, "CWBSY1030 – S\u00edmbolo de perfil no v\u00e1lido en el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, "CWBSY1031 – Se ha generado el n\u00famero m\u00e1ximo de s\u00edmbolos de perfil para el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, "CWBSY1032 – El s\u00edmbolo de perfil no se puede regenerar en el sistema %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS, "La contrase\u00f1a del usuario %1$s del sistema %2$s se ha cambiado satisfactoriamente" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR, "La contrase\u00f1a de IBM i se ha cambiado satisfactoriamente para %1$s" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE, "El cambio de contrase\u00f1a ha fallado para el usuario de %1$s %2$s debido al error siguiente:" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION, "\u00BFDesea cambiar la contrase\u00f1a ahora?" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE, "Iniciar sesi\u00f3n en IBM i"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE, "Cambiar contrase\u00f1a de IBM i"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE, "Programa de utilidad de inicio de sesi\u00f3n"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS, "Se han guardado satisfactoriamente el ID de usuario y la contrase\u00f1a en la memoria cach\u00e9 de IBM i Access para Windows" },
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - No se ha especificado el par\u00e1metro de ID de usuario"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - No se ha especificado el par\u00e1metro de contrase\u00f1a"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1, "Para añadir entradas a la memoria cach\u00e9 de IBM i Access para Windows:"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2, "CWBLOGON nombreSistema /u IDusuario /p contraseña"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3, "  nombreSistema - designa el nombre de sistema IBM i en el que almacenar"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4, "                la informaci\u00f3n de ID de usuario y contrase\u00f1a."},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5, "  /u IDusuario  - designa el ID de usuario de IBM i en el que almacenar la"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6, "                memoria cach\u00e9 de contrase\u00f1as de System i Access para Windows."},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7, "  /p contraseña - designa la contraseña de IBM i que asociar con el"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8, "                ID de usuario proporcionado. Delimite la contrase\u00f1a con "},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9, "                comillas si contiene blancos."},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10, "Para eliminar entradas de la memoria cach\u00e9 de IBM i Access para Windows, utilice una de estas opciones:"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11, "CWBLOGON nombreSistema /u IDusuario /c"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12, "CWBLOGON nombreSistema /c"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13, "CWBLOGON /c"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14, "  /c - indica que se borren entradas de la memoria cach\u00e9 de contrase\u00f1as de IBM i Access para Windows."},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15, "       De no incluir un ID de usuario, se eliminan todos los ID de usuario del"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16, "       sistema. Si no se especifica ning\u00fan nombre de sistema, se eliminar\u00e1n todas las entradas."},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO, "Visualizando entradas de proveedor de red"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO, "Informaci\u00f3n de ID de usuario y contrase\u00f1a borrada de la memoria cach\u00e9 de IBM i Access para Windows"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION, "\u00BFDesea proporcionar un ID de usuario distinto ahora?"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION, "\u00BFDesea proporcionar una contrase\u00f1a distinta ahora?"},
{ CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING,  "Las contrase\u00f1as deben escribirse con las may\u00fasculas y las min\u00fasculas correctas."},
   };

   /**
     * getContents() returns a two dimensional array, where each array corresponding to a single key/value pair.
     */
    @Override
    public Object[][] getContents() {
	    // Returns the field itself, not a copy. The base class reads it when it first builds its
	    // key map, and later lookups use that map.
	    return m_contents;
    }
}
