/*
 * Supplies Spanish display text for one set of message keys through the standard Java resource
 * bundle mechanism. Each key is a constant from CwbMriKeys_ca400cpl, and each constant is paired
 * with one translated string in a fixed table. ListResourceBundle calls getContents to build its
 * key-to-value lookup, so a call such as getString with one of those constants on this bundle
 * returns the Spanish text held here. The class has no behavior of its own beyond handing back
 * that table. It holds no state other than the table itself, and the table is built once per
 * instance.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

// CHECKSTYLE:OFF
@Copyright_es("Copyright placeholder")
public class CwbmResource_ca400cpl_es extends ListResourceBundle
{
  /**
   * Each inner array is a pair: element 0 is the key constant and element 1 is the text returned
   * for it. Lookup goes by key, so each constant should appear once, while the same text may serve
   * several keys, as "Tipo" does for both IDS_LOG and IDS_SRVFILE. The values are plain text with
   * no MessageFormat placeholders such as {0}. In IDS_CP_ERROR_TEXT the doubled backslash stores
   * the two characters backslash and n rather than a newline. Strings joined with + are constant
   * expressions, so each becomes one literal when compiled.
   */
  private final Object[][] m_contents =
                                     { { CwbMriKeys_ca400cpl.IDS_SRVTAB, "Servicio" },
  { CwbMriKeys_ca400cpl.IDS_GENERAL, "General" },
  { CwbMriKeys_ca400cpl.IDS_HISTLOG, "Registro histórico" },
  { CwbMriKeys_ca400cpl.IDS_DATATRACE, "Rastreo de detalle" },
  { CwbMriKeys_ca400cpl.IDS_TRACEFILE, "Archivo de rastreo de detalle" },
  { CwbMriKeys_ca400cpl.IDS_BROWSE, "Examinar..." },
  { CwbMriKeys_ca400cpl.IDS_SETHIST, "Propiedades de registro histórico" },
  { CwbMriKeys_ca400cpl.IDS_SETTRACE, "Propiedades del rastreo de detalle" },
  { CwbMriKeys_ca400cpl.IDS_CPCAPTION, "Panel de control" },
  { CwbMriKeys_ca400cpl.IDS_CA400NAME, "Propiedades de IBM i Access para Windows" },
  { CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access para Windows" },
  { CwbMriKeys_ca400cpl.IDS_VERSION, "Versión" },
  { CwbMriKeys_ca400cpl.IDS_RELEASE, "Release" },
  { CwbMriKeys_ca400cpl.IDS_MODLEVEL, "Nivel de modificación" },
  { CwbMriKeys_ca400cpl.IDS_ENTRACE, "Rastreo de puntos de entrada" },
  { CwbMriKeys_ca400cpl.IDS_SETENTRACE, "Propiedades del rastreo de puntos de entrada" },
  { CwbMriKeys_ca400cpl.IDS_NLS, "Idioma" },
  { CwbMriKeys_ca400cpl.IDS_CHGLANG, "Cambiar idioma" },
  { CwbMriKeys_ca400cpl.IDS_ENTFILE, "Archivo de rastreo de puntos de entrada" },
  { CwbMriKeys_ca400cpl.IDS_RMTCMD, "Entrada de mandatos remotos" },
  { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "Añadir usuario autorizado" },
  { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "Cambiar contraseña" },
  { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "Nivel de servicio" },
  { CwbMriKeys_ca400cpl.IDS_CADEV, "Desarrolladores de IBM i Access" },
  { CwbMriKeys_ca400cpl.IDS_CAWRITE, "Escritores de IBM i Access" },
  { CwbMriKeys_ca400cpl.IDS_CAART, "Artistas de IBM i Access" },
  { CwbMriKeys_ca400cpl.IDS_CATEST, "Comprobadores de IBM i Access" },
  { CwbMriKeys_ca400cpl.IDS_CAADM, "Administradores de IBM i Access" },
  { CwbMriKeys_ca400cpl.IDS_LOG, "Tipo" },
  { CwbMriKeys_ca400cpl.IDS_SYSTEM, "Sistema" },
  { CwbMriKeys_ca400cpl.IDS_UID, "ID de usuario" },
  { CwbMriKeys_ca400cpl.IDS_AUTOSTART, "Inicio automático" },
  { CwbMriKeys_ca400cpl.IDS_CACHEERR, "No se puede acceder a la antememoria de contraseña." },
  { CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "Entrada ya definida." },
  { CwbMriKeys_ca400cpl.IDS_PWMATCH, "Las contraseñas entradas no coinciden." },
  { CwbMriKeys_ca400cpl.IDS_OTHERTAB, "Otro" },
  { CwbMriKeys_ca400cpl.IDS_SRVFILE, "Tipo" },
  { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "Contraseñas" },
  { CwbMriKeys_ca400cpl.IDS_AS400CONN, "Conexión de IBM i" },
  { CwbMriKeys_ca400cpl.IDS_DFTUSER, "Usuario por omisión" },
  { CwbMriKeys_ca400cpl.IDS_NONE, "Ninguna" },
  { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "Herramientas de diagnóstico" },
  { CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "Seleccionar un directorio" },
  { CwbMriKeys_ca400cpl.IDS_DEFAULT, "Valor predeterminado" },
  { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "Un valor de alteración temporal de la conversión de caracteres es erróneo. Valores válidos\\n\\n"
    + "-  Puede establecerse a blanco\\n\\n-  Debe tener menos de 6 caracteres numéricos de longitud\\n\\n-  Puede establecerse a" },
  { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "Ha seleccionado filtrar por componente pero no ha definido el filtro. Utilice el botón Establecer filtro para definir el filtro antes de salir de este diálogo." },
  { CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "Siempre" },
  { CwbMriKeys_ca400cpl.IDS_NEVER, "Nunca" },
  { CwbMriKeys_ca400cpl.IDS_YES, "Sí" },
  { CwbMriKeys_ca400cpl.IDS_NO, "No" },
  { CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "Periódicamente" },
  { CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "Se ha especificado una fecha incorrecta." },
  { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "Se ha producido un error al actualizar el MRI de controlador de impresora para el lenguaje especificado." },
  { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40 bits" },
  { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56 bits" },
  { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128 bits" },
  { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "Archivo de base de datos de claves" },
  { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "Ha especificado un archivo que no es un archivo de base de datos de claves. "
          + "Los archivos de bases de datos de claves deben tener una extensión de archivo .KDB" },
  { CwbMriKeys_ca400cpl.IDS_SSLTAB, "Sockets Seguros" },
  { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "El nombre especificado para el archivo de base de datos de claves es demasiado largo." },
  { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "Consola nueva" },
  { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "Normal" },
  { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Desconectada" },
  { CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" },
  { CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "La vía de acceso especificada está en blanco. Especifique una vía de acceso, utilice el botón Examinar, o seleccione otra opción." },
  { CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Sistema de administración" },
  { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Añadir sistema y usuario" },
  { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "Debe especificarse el sistema y el usuario." },
  { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "No es posible ponerse en contacto con el sistema especificado." },
  { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "No es posible utilizar el sistema y el usuario especificados." },
  { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "El sistema especificado no es un sistema de administración." },
  { CwbMriKeys_ca400cpl.IDS_USER, "Usuario" },
  { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "No existe ningún sistema de administración actual" },
  { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "Cada sesión de cliente" },
  { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "No es posible eliminar el perfil de administración actual." },
  { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "Se han modificado los valores del sistema de administración en el PC. Todas las aplicaciones que están en ejecución en este momento deben cerrarse y reiniciarse para utilizar los valores modificados." },
  { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "No se ha detectado ningún valor cambiado." },
  { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "Se han explorado los valores del sistema de administración en el PC. Todas las aplicaciones que están en ejecución en este momento deben cerrarse y reiniciarse para utilizar los valores modificados." },
  { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "El sistema no es un sistema de administración." },
  { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "El usuario no está administrado por este sistema." },
  { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "El usuario no existe en este sistema." },
  { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "Solicitud de migración" },
  { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Migración automática" },
  { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "No realizar migración" },
  { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "Se ha modificado el valor de conformidad con FIPS. Para que este valor entre en vigor hay que apagar y volver a iniciar Windows." } };

  /**
   * Returns contents.
   *
   * @return The contents.
   * @see ListResourceBundle#getContents
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the field itself rather than a copy, so this call costs nothing and every call
    // sees the same rows. The field is final, but its rows are ordinary arrays and stay writable.
    // A caller that changes an entry therefore changes this instance's table. ListResourceBundle
    // reads the pairs when it builds its lookup, so a later change may not show up in results that
    // were already loaded.
    return m_contents;
  }
}
// CHECKSTYLE:ON
