/*
 * Supplies the Spanish text for the cwbmsg message keys to Java's resource bundle lookup, so that
 * ResourceBundle.getBundle resolves these strings for a Spanish locale through the _es name
 * suffix. The table pairs each key constant from CwbMriKeys_cwbmsg with one translated string, and
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it. Many
 * values carry positional Formatter specifiers such as %1$s and %2$s, so whoever formats one must
 * pass its arguments in that order. For example, formatting the API error text with "X" and "8"
 * yields "X ha devuelto el código de error 8".
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
  Subclass of ListResourceBundle containing the Spanish versions of the localized cwbmsg resource strings.
**/
@Copyright_es("Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2014.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbmsg_es extends ListResourceBundle
{

  //
  // Implementation
  //

  private final Object[][] m_contents =
  {
    { CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR, "CWB4019 - Error de comunicaciones" },
    { CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE, "CWB0142 - La unidad especificada está ocupada" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL, "CWB0124 - Nivel incorrecto" },
    { CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION, "CWB0115 - El almacenamiento intermedio de datos no está en un segmento que se pueda utilizar" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT,"CWB0088 - Ha fallado la comunicación al enviar datos al sistema" },
    { CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED, "CWB0085 - Unidad ya asignada" },
    { CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE, "CWB0038 - Se ha llegado al final del archivo" },
    { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR, "CWB4004 – Se ha producido un error de seguridad para el sistema %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR, "CWB4002 – No se ha podido obtener una licencia para el sistema %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET, "CWB4003 - No hay ningún producto o componente definido" },
    { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR, "CWB4001 – No se ha podido acceder al archivo de configuración %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED, "CWB4005 - No se ha podido acceder al archivo de configuración global" },
    { CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED, "CWB4006 – Error al recuperar el Producto %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED, "CWB4007 – Error al recuperar el Componente %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED, "CWB4008 – Error al recuperar el archivo de configuración de Componente para %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED, "CWB4009 - Error al actualizar el nivel de arreglo de Componente %1$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID, "CWB4028 - No se ha podido realizar la función; el usuario tiene posibilidades limitadas" },
    { CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR, "CWB4016 – %1$s ha devuelto el código de error %2$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION, "CWB0001 – La función %1$s no es correcta" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER, "CWB0087 - El parámetro %1$s no es correcto" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER, "CWB4011 – El parámetro %1$s de la función %2$s no es correcto" },
    { CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND, "CWB4012 - El sistema %1$s es incorrecto o está inactivo" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE, "CWB4013 – %1$s debe ser de la Versión %2$s Release %3$s Nivel %4$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND, "CWB0003 - No se ha encontrado la vía de acceso" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE, "CWB0006 – El descriptor %1$s no es correcto" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE, "CWB4010 – El descriptor %1$s de la función %2$s no es correcto" },
    { CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW, "CWB0111 - Un almacenamiento intermedio pasado a una llamada del sistema es demasiado pequeño para contener los datos devueltos" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY, "CWB0008 - Recursos de PC insuficientes" },
    { CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED, "CWB4017 - No se puede continuar: IBM i Access no está iniciado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND, "CWB4015 - No se ha encontrado el programa %1$s de IBM i" },
    { CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED, "CWB4020 – No hay suficientes recursos disponibles para ejecutar la función %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND, "CWB4000 - Mandato cancelado a petición del usuario" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE, "CWB0089 - El carácter UNICODE no se puede convertir" },
    { CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR, "CWB4022 - La conversación dúplex no está soportada" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER, "CWB4023 - AFP Workbench Viewer no está disponible" },
    { CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE, "CWB4024 – El módulo %1$s no se ha cargado, cr = %2$s " },
	{ CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2, "Client Access/400 para OS/2" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG, "CWB0823 - El archivo especificado no es un archivo de paquete" },
    { CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND, "CWB0857 - El archivo de ayuda no se ha encontrado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2, "CWB0858 - Este programa necesita OS/2" },
    { CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED, "CWB0005 - Acceso denegado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_YES, "Sí" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NO, "No" },
    { CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT, "CWB0905 - Violación de compartimiento" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE, "CWB0015 - La unidad especificada es incorrecta" },
    { CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE, "CWB0913 - Inserte el disquete en la unidad %1$s : y pulse Intro para continuar" },
    { CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND, "CWB0002 - No se ha encontrado el archivo %1$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY, "CWB0021 - La unidad no está preparada" },
    { CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL, "CWB0916 - La entrada de directorio no está disponible" },
    { CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT, "CWB0917 - No se puede escribir en archivo de PC. El disco está protegido contra escritura" },
	{ CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY, "CWB0920 - No se puede escribir en archivo de PC porque es de sólo lectura" },
    { CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT, "CWB0924 - Se ha producido un error de escritura" },
    { CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT, "CWB0925 - Se ha producido un error de lectura" },
    { CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE, "CWB0031 - Error general de disco" },
    { CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR, "CWB0930 – El sistema operativo ha devuelto el código de error %1$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT, "CWB0932 – %1$s: Entrada incorrecta en archivo de configuración" },
    { CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST, "Seleccione un elemento de la lista" },
    { CwbMriKeys_cwbmsg.CWB_MSG_OR, "o bien" },
    { CwbMriKeys_cwbmsg.CWB_MSG_PRESESC, "Pulse Esc para cancelar" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INV_COM, "CWB0944 - Combinación incorrecta de opciones de programa" },
    { CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF, "CWB0948 – No se ha podido encontrar %1$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_ABORT, "Pulse Intro para continuar %1$s o Esc para cancelar" },
    { CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE, "(C) Copyright IBM Corporation and Others 1984, 2010. Reservados todos los derechos." },
    { CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1, "U.S. Government Users Restricted Rights - Use, duplication or disclosure" },
    { CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2, "  restricted by GSA ADP Schedule Contract with IBM Corp." },
    { CwbMriKeys_cwbmsg.CWB_MSG_LICENSED, "Materiales bajo licencia - Propiedad de IBM" },
    { CwbMriKeys_cwbmsg.CWB_MSG_VERREL, "Versión %1$s  Release %2$s  Nivel %3$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP, "IBM i Access" },
    { CwbMriKeys_cwbmsg.CWB_MSG_ENTESC, "Pulse Intro para continuar o Esc para cancelar" },
    { CwbMriKeys_cwbmsg.CWB_MSG_OS2, "Operating System/2" },
    { CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2, "Optimizado para Windows" },
    { CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, "CWB0080 – El archivo %1$s ya existe " },
    { CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER, "CWB0980 - El direccionador no se ha iniciado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX, "CWB0982 - Sintaxis incorrecta para el nombre del sistema" },
    { CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END, "CWB0986 - El programa del sistema %1$s %2$s ha finalizado inesperadamente" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME, "CWB0252 - Intento de acceder a un controlador del sistema de archivos inexistente" },
    { CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE, "CWB0999 – Error inesperado : código de retorno inesperado %1$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME, "Red Client Access" },
    { CwbMriKeys_cwbmsg.CWB_MSG_64BIT, "(64 bits)" },
    { CwbMriKeys_cwbmsg.CWB_MSG_32BIT, "(32 bits)" },
    { CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR, "CWB4018 – No se puede abrir el archivo %1$s" },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER, "CWB4014 - El puntero no es válido" },
    { CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC, "CWB4021 – Error inesperado detectado por el componente %1$s en la línea %2$s, archivo %3$s %4$s. Código de retorno = %5$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH, "CWB0053 - La vía de acceso a la red no se ha encontrado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY, "CWB0054 - La red está ocupada o no tiene más recursos" },
    { CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST, "CWB0055 - El recurso de la red ya no está disponible" },
    { CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR, "CWB0059 - Se ha producido un error de la red inesperado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP, "CWB4025 - La operación de instalación ya se ha realizado" },
    { CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS, "CWB4026 – No se ha podido iniciar %1$s. Código de retorno del sistema %2$s " },
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM, "CWB8600 – El parámetro %1$s del método %2$s no es correcto"},
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM, "CWB8601 – El parámetro %1$s de la propiedad %2$s no es correcto"},
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE, "CWB8602 – El valor de la propiedad %1$s no es correcto "},
    { CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED, "CWB8603 – El objeto %1$sis no se ha inicializado "},
    { CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED, "CWB8604 – El objeto %1$sis ya está inicializado "},
    { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER, "CWB8605 – El objeto no puede acceder a la cola de datos %1$s "},
    { CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED, "CWB8606 - El componente Transferencia de datos debe estar instalado para ejecutar esta función"},
    { CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST, "CWB8607 - El archivo de solicitud de transferencia de datos especificado no está soportado por los objetos de automatización ActiveX."},
    { CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE, "CWB8608 - La solicitud no puede completarse mientras existe una operación asíncrona activa para este objeto."},
    { CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT, "CWB8609 - La solicitud ha sobrepasado el tiempo de espera antes de completarse."},
    { CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW, "CWB8610 - La propiedad %1$s no se puede definir en este momento."},
    { CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID, "CWB8611 - El estado del objeto ya no es válido."},
    { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM, "Se ha producido un problema con %1$s (error %2$s). %3$s" }
  };

  //
  // ListResourceBundle implementation
  //
  /**
    Returns the contents of this ListResourceBundle.
  **/
  @Override
  public Object[][] getContents()
  {
    // The same array instance is returned on every call, with no copy made. ListResourceBundle
    // reads it on the first key lookup and copies the pairs into its own map, so each key should
    // appear once: a repeated key would keep whichever pair comes later in the array. A null key
    // or value in any row makes that first lookup throw NullPointerException. Any edit to the
    // table must therefore keep each row as exactly one non-null key constant followed by one
    // non-null string.
    return m_contents;
  }

}
