/*
 * Supplies the Spanish text for the communications messages keyed by CwbMriKeys_cwbcomsg, as a
 * java.util.ListResourceBundle. Its only behavior is getContents, which hands the base class one
 * fixed table of key and text pairs. The base class builds its lookup map from that table and
 * answers getString or getObject calls against it. Texts range from numbered CWBCO messages with
 * positional placeholders, through short service and mode names, to the usage text of the CWBPING
 * command. No state is shared beyond the table, and no call order is needed beyond what
 * ResourceBundle itself imposes.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _es suffix on its name when the requested
 * locale is Spanish, so renaming the class or moving its package breaks that lookup. A key missing
 * here is not an error at this level: ResourceBundle then searches the parent bundle it links for
 * the base name, and throws MissingResourceException only if no bundle in the chain holds the key.
 * The annotation only attaches the notice text shown to the class.
 */
@Copyright_es("Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbcomsg_es extends ListResourceBundle
{
  /**
   * Returns the contents of the resource bundle
   * @return the array of key/value pairs
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this when it first needs a value and copies the pairs into its own
    // map, so changes to the table after that first lookup have no effect on that bundle. The
    // array itself is returned, not a copy. Each row must hold a non-null String key at index 0
    // and a non-null value at index 1; otherwise the base class fails with a ClassCastException or
    // NullPointerException while loading. If two rows share a key, the later row wins in the map.
    return m_contents;
  }

  /**
   * Row order matters only for duplicate keys, because lookup is by key, so new rows may be added
   * anywhere. Placeholders use java.util.Formatter positional syntax, where %2$s means the second
   * argument as a string, so a translation can move arguments without changing callers. For
   * example, formatting CONNECTOK with String.format and the arguments A, B and C gives Conectado
   * a A (B:C). The doubled backslashes in entries such as PING_SYNTAX store a backslash and a
   * letter, not a newline or tab. Texts split with + are joined at compile time into one string.
   */
  private final Object[][] m_contents =
  {
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND, "CWBCO1001 \u2013 Proveedor de comunicaciones '%1$s' no encontrado, c\u00f3digo de retorno %2$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT, "CWBCO1002 \u2013 Proveedor de comunicaciones '%1$s' no compatible con IBM i Access, c\u00f3digo de retorno %2$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR, "CWBCO1003 \u2013 Error de sockets: la funci\u00f3n %1$s ha devuelto %2$s%3$s %4$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR, "CWBCO1006 - No se puede conectar con correlacionador de servidor" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR, "CWBCO1007 \u2013 No se puede resolver el puerto para la aplicaci\u00f3n de servidor %1$s en el sistema %2$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR, "CWBCO1008 - No se puede conectar con la aplicaci\u00f3n de servidor %1$s, ha devuelto %2$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC, "CWBCO1009 - Proveedor de comunicaciones: %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR, "CWBCO1004 - No se ha podido resolver la direcci\u00f3n remota" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT, "CWBCO1011 - El puerto remoto no ha podio resolverse" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN, "CWBCO1014 \u2013 Aviso: la aplicaci\u00f3n de servidor %1$s del sistema %2$s no est\u00e1 disponible" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS, "CWBCO1015 \u2013 Conexi\u00f3n verificada con el sistema %1$s, pero hab\u00eda avisos" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED, "CWBCO1016 \u2013 La verificaci\u00f3n de la conexi\u00f3n con el sistema %1$s ha fallado" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED, "CWBCO1017 \u2013 La verificaci\u00f3n de la conexi\u00f3n con el sistema %1$s se ha cancelado" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM, "CWBCO1018 - El sistema IBM i con el que est\u00e1 intentando conectar es Versi\u00f3n 2 o anterior" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY, "CWBCO1019 - El proveedor de comunicaciones '%1$s' no est\u00e1 preparado" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR, "CWBCO1020 - Se ha recibido una respuesta no v\u00e1lida de la aplicaci\u00f3n de servidor de inicio de sesi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR, "CWBCO1021 \u2013 El sistema especificado, %1$s, puede no estar configurado correctamente " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT, "CWBCO1022 \u2013 Se utilizar\u00e1 el puerto remoto %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT, "CWBCO1023 \u2013 Se utilizar\u00e1 el puerto local %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL, "CWBCO1024 - No se puede cancelar el intento de verificaci\u00f3n de la conexi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK, "Conectado a %1$s (%2$s:%3$s)" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM, "DDM" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI, "MAPI" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF, "USF" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN, "Administraci\u00f3n de la Web" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET, "Telnet" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL, "Management Central" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS, "Herramientas de servicio" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE, "Consola de operaciones" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE, "Consola de Linux" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA, "XDA" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD, "Utilizar siempre el puerto est\u00e1ndar definido" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE, "CWBCO1029 - Secure Sockets Layer habilitado para esta conexi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE, "Conexi\u00f3n solicitada para aplicaci\u00f3n de servidor: %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME, "CWBCO1033 - No se ha especificado ning\u00fan nombre de aplicaci\u00f3n de servidor; se utiliza el puerto est\u00e1ndar" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE, "CWBCO1030 - Se ha utilizado la versi\u00f3n de SSL %1$s y se ha seleccionado el paquete de cifrado %2$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB, "CWBCO1031 \u2013 Se est\u00e1 utilizando base de datos de SSL: %1$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR, "CWBCO1032 \u2013 El reconocimiento de conexi\u00f3n SSL ha devuelto %1$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR, "CWBCO1034 \u2013 Error de SSL: la funci\u00f3n %1$s ha devuelto %2$s%3$s %4$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID, "ID de mensaje" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT, "Texto del mensaje" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST, "Se ha solicitado Cancelar" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX, "I - " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX, "W - " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX, "E - " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR, "CWBCO1035 - No se han podido cargar puntos de entrada desde %1$s, cr = %2$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR, "CWBCO1036 - No se ha podido cargar el componente Secure Sockets, cr = %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL, "CWBCO1037 - El componente Secure Sockets no est\u00e1 disponible" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP, "CWBCO1038 - La opci\u00f3n de SSL de IBM i Access no est\u00e1 configurada" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN, "CWBCO1041 \u2013 La b\u00fasqueda din\u00e1mica de la direcci\u00f3n del sistema %1$s est\u00e1 en curso... " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE, "Contenido actual de la memoria cach\u00e9 de direcciones: [%1$s]" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM, "CWBCO1042 \u2013 El par\u00e1metro del sistema %1$s no es correcto, cr = %2$s\\n " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE, "CWBCO1043 \u2013 No se ha podido crear la instancia del sistema, cr = %1$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS, "CWBCO1045 \u2013 Direcci\u00f3n local %1$s:%2$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY, "Validaci\u00f3n de seguridad en curso..." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS, "Verificaci\u00f3n de aplicaci\u00f3n de servidor en curso..." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR, "CWBCO1099 - Se ha producido un error interno en las comunicaciones de IBM i Access" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS, "El nombre del sistema es una direcci\u00f3n v\u00e1lida" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP, "CWBCO1039 - Se utiliza la modalidad de b\u00fasqueda de direcci\u00f3n remota: %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS, "Utilizar siempre b\u00fasqueda din\u00e1mica" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR, "Renovar direcci\u00f3n despu\u00e9s de 1 hora" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS, "Para cancelar la petici\u00f3n CWBPING, pulse Control-C o Control-Inter" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING, "Verificando conexi\u00f3n con el sistema %1$s..." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS, "CWBCO1044 \u2013 Direcci\u00f3n remota %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED, "Conexi\u00f3n verificada con el sistema %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK, "Conectado satisfactoriamente con la aplicaci\u00f3n de servidor: %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK, "Se ha conectado satisfactoriamente a un correlacionador de servidores de IBM i" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX, "CWBPING nombre_sistema \\n\\t[ /v ]\\t\\tVerbose\\n\\t[ /ssl:# ]\\tHabilitar SSL (1 o 0)\\n\\t[ /fips:# ]\\tForzar modalidad FIPS (1 o 0)\\n\\t[ /pl:# ]\\tModalidad de puerto ( 0 - 2 )\\n\\t[ /al:# ]\\tModalidad de direcci\u00f3n ( 0 - 5)\\n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2, "\\t[ /serv:nombre ]\\tNombre de servicio\\n\\t[ /port:# ]\\tN\u00famero de puerto\\n" + "\\t[ /user:ID_usuario ]\\n\\t[ /password:contrase\u00f1a ]\\n" + "\\t[ /timeout:#]\\tTiempo de espera de conexi\u00f3n ( 0 - 3600 )\\n" + "\\t[ /all ]\\tTodos los servicios\\n\\t[ /j ]\\t\\tVerificaci\u00f3n Java\\n\\t[ /tune:<?> ]\\tEjecutar en modalidad de ajuste" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO, "Se ha producido un error -- recuperando informaci\u00f3n ampliada de error, espere por favor..." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE, "Programa de verificaci\u00f3n de conexi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING, "Intentando establecer una conexi\u00f3n..." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP, "Conexi\u00f3n satisfactoria con la aplicaci\u00f3n de servidor de inicio de sesi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY, "Renovar direcci\u00f3n despu\u00e9s de 1 d\u00eda" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK, "Renovar direcci\u00f3n despu\u00e9s de 1 semana" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER, "Utilizar siempre direcci\u00f3n configurada" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP, "Renovar siempre despu\u00e9s de arranque de PC" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP, "CWBCO1040 - Se utiliza la modalidad de b\u00fasqueda de puerto remoto: %1$s" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL, "Utilizar siempre valores predefinidos" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER, "Utilizar siempre correlacionador de servidor remoto" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER, "Definido por usuario" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL, "Cliente central" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE, "Archivo de red" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT, "Impresi\u00f3n en red" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE, "Acceso a datos" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC, "ODBC" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES, "Colas de datos" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD, "Mandato remoto" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY, "Seguridad" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET, "CWBCO1047 - El servidor de aplicaciones %1$s de IBM i ha desconectado la conexi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT, "CWBCO1048 - Se ha producido un bloqueo del cortafuegos o se ha sobrepasado el tiempo de espera al intentar conectarse a IBM i" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED, "CWBCO1049 - El servidor de aplicaciones %1$s de IBM i no est\u00e1 iniciado o la conexi\u00f3n ha sido bloqueada por un cortafuegos" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED, "CWBCO1050 - El certificado del servidor de aplicaciones %1$s de IBM i no es fiable" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT, "CWBCO1051 - Se ha sobrepasado el tiempo de espera especificado por el usuario al intentar conectarse a IBM i" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR, "CWBCO1052 - La contrase\u00f1a de la base de datos de claves es incorrecta." + "Las contrase\u00f1as son sensibles a may\u00fasculas y min\u00fasculas." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR, "CWBCO1053 - Se ha producido un error durante el proceso de la base de datos de claves de Java." },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV, "CWBCO1054 - Se ha sobrepasado el tiempo de espera especificado por un usuario al enviar o recibir datos" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED, "CWBCO1055 \u2013 La autenticaci\u00f3n de clientes SSL est\u00e1 soportada para la aplicaci\u00f3n de servidor: %1$s " },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE, "CWBCO1056 - La modalidad FIPS est\u00e1 activa para esta conexi\u00f3n" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED, "CWBCO1057 - No se utilizar\u00e1 SSL, de modo que se hace caso omiso de la opci\u00f3n /FIPS" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED, "CWBCO1058 - Se acaba de habilitar la modalidad FIPS" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED, "CWBCO1059 - Se acaba de inhabilitar la modalidad FIPS" },
    { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE, "CWBCO1060 - No se ha podido habilitar la modalidad FIPS, por lo que no se puede utilizar SSL" },
    { CwbMriKeys_cwbcomsg.IDD_ALL, "Toda" },
    { CwbMriKeys_cwbcomsg.IDD_PROGRAMS, "Programas" },
    { CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE, "Emulador PC5250" }
  };

}
