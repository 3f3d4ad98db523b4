/*
 * Supplies Spanish display text for the AFX message keys as a ListResourceBundle. Each row of
 * m_contents pairs a key constant from CwbMriKeys_afxres with its translated string, and
 * getContents hands the whole table to the ResourceBundle machinery. ResourceBundle.getBundle
 * picks this class when the requested locale resolves to the "_es" suffix of the base name, and
 * any key not listed here falls back to the parent bundle in the chain. Values containing %1$s or
 * %2$s use java.util.Formatter positional syntax, so formatting AFX_IDP_PARSE_INT_RANGE with 1 and
 * 10 yields "Escriba un entero comprendido entre 1 y 10."
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/**
 * This class is a Spanish ResourceBundle implementation for the AFX utils. 
**/
@Copyright_es( value="Licensed Materials - Property of IBM\n"
		             +"5733-XJ1\n"
		             +"(C) Copyright IBM Corp. 2012, 2014.\n"
		             +"All Rights Reserved.\n"
		             +"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_afxres_es extends ListResourceBundle {

    /**
     * The contents.
     */
    private final Object[][] m_contents = {


/* Nombres de los comandos estandar*/

    {CwbMriKeys_afxres.AFX_IDS_OPENFILE,"Abrir"},
    {CwbMriKeys_afxres.AFX_IDS_SAVEFILE,"Guardar como"},
    {CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "Todos los archivos (*.*)"},
    {CwbMriKeys_afxres.AFX_IDS_UNTITLED,"Sin t\u00EDtulo"},
    {CwbMriKeys_afxres.AFX_IDS_ABOUT,"Acerca de %1$s\\205"},

/* Mensajes de error que aparecen cuando ocurren excepciones */

    {CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION,"Sin memoria."},
    {CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION,"Se ha intentado una operaci\u00F3n no soportada."},
    {CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION,"Un recurso necesario no est\u00E1 disponible."},
    {CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION,"Se ha producido un error desconocido."},

/* Mensajes que a su vez son componentes de mensajes mayores */

    {CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME,"Nombre de archivo no v\u00E1lido."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC,"No se ha podido abrir el documento."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC,"No se ha podido guardar el documento."},
    {CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,"\u00BFGuardar cambios en %1$s?"},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC,"No se ha podido crear un documento vac\u00EDo."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE,"El archivo es demasiado grande para abrirlo."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT,"No se ha podido iniciar el trabajo de impresi\u00F3n."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP,"No se ha podido abrir la ayuda."},
    {CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE,"Error interno de aplicaci\u00F3n."},
    {CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE,"El mandato ha fallado."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC,"No hay memoria suficiente para realizar la operaci\u00F3n."},
    {CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED,"No se puede leer la propiedad solo de escritura."},
    {CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED,"No se puede escribir en la propiedad solo de lectura."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_DONE,"Se han eliminado entradas del registro del sistema y se ha suprimido el archivo INI (si exist\u00EDa)."},
    {CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE,"No se han eliminado todas las entradas del registro del sistema (o el archivo INI)."},

/* Mensajes de error estandar para el subsistema de archivo */

    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT,"Formato de archivo inesperado."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH,"%1$s\\nNo se puede encontrar este archivo.\\Verifique que se han suministrado la v\u00EDa de acceso y el nombre de archivo correctos."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL,"La unidad de disco de destino est\u00E1 llena."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ,"No se puede leer de %1$s, ha sido abierto por otro usuario."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE,"No se puede escribir en %1$s, es de s\u00F3lo lectura o ha sido abierto por otro usuario."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ,"Se ha producido un error inesperado al leer %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE,"Se ha producido un error inesperado al escribir %1$s."},

/* Cuadro de dialogo de la validaci\u00F3n de datos Mensajes*/

    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT,"Especifique un entero."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL,"Especifique un n\u00FAmero."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE,"Escriba un entero comprendido entre %1$s y %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE,"Escriba un n\u00FAmero comprendido entre %1$s y %2$s."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE,"No escriba m\u00E1s de %1$s caracteres."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON,"Seleccione un bot\u00F3n."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE,"Escriba un entero comprendido entre 0 y 255."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_UINT,"Escriba un entero positivo."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME,"Escriba una fecha o hora."},
    {CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY,"Escriba una moneda."},

    {CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE,"Tipo desconocido"},

/* Mensajes de error para la ejecuci\u00F3n DDE */
    {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY,"%1$s\\nNo se puede registrar el documento.\\nPuede que el documento ya est\u00E9 abierto."},

/* Mensajes de error estandar para las excepciones FileException */
    {CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE,"No hay ning\u00FAn mensaje de error disponible."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NONE,"No se ha producido ning\u00FAn error."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC,"Se ha producido un error desconocido al acceder a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND,"No se ha encontrado %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH,"%1$s contiene una v\u00EDa de acceso no v\u00E1lida."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN,"No se ha podido abrir %1$s porque hay demasiados archivos abiertos."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED, "Se ha denegado el acceso a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE,"Se ha asociado un descriptor de archivo no v\u00E1lido a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT,"No se ha podido eliminar %1$s porque es el directorio actual."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL,"No se ha podido crear %1$s porque el directorio est\u00E1 lleno."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK,"La b\u00FAsqueda ha fallado en %1$s"},
    {CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO,"Se ha notificado un error de E/S de hardware al acceder a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_SHARING,"Se ha producido una infracci\u00F3n de recurso compartido al acceder a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING,"Se ha producido una violaci\u00F3n del sistema de bloqueo al acceder a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL,"Disco lleno al acceder a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_FILE_EOF, "Se ha intentado acceder a %1$s despu\u00E9s de su final. "},
    {CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE,"un archivo sin nombre"},


/* Los siguientes mensajes de error son utilizados por las excepciones ArchiveException */

    {CwbMriKeys_afxres.AFX_IDP_ARCH_NONE,"No se ha producido ning\u00FAn error."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC,"Se ha producido un error desconocido al acceder a %1$s."},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY,"Se ha intentado escribir en el %1$s de lectura. "},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE,"Se ha intentado acceder a %1$s despu\u00E9s de su final. "},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY,"Se ha intentado leer en el %1$s de lectura. "},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX,"%1$s tiene un formato incorrecto. "},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS,"%1$s conten\u00EDa un objeto inesperado. "},
    {CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA,"%1$s contiene un esquema incorrecto."},

/* Mensajes de error espec\u00EDficos a MAPI */
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD,"No se puede cargar el soporte del sistema de correo."},
    {CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL,"El DLL del sistema de correo no es v\u00E1lido."},
    {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND,"Enviar correo no ha podido enviar el mensaje."},

/* Sufijos para la visualizaci\u00F3n de las unidades de posicionamiento acordes al contexto OLE */
    {CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS,"p\u00EDxeles"},
    
    };
    // --- -----------------------------------------------
    // Implementation of ListResourceBundle abstract methods 
    // --- -----------------------------------------------

    /**
     * Returns the contents of this ResourceBundle.
     * 
     * @return             the contents of this ResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single array held in m_contents, not a copy. ListResourceBundle reads it
        // once, when it first builds and caches its key-to-value lookup, so editing rows
        // afterwards has no effect on values already loaded. While building that lookup, each
        // row's first element is cast to String as the key and the second becomes the value. A
        // null in either slot raises NullPointerException, and a key repeated in two rows keeps
        // only the later row's text. The escaped "\\n" in entries such as AFX_IDP_FAILED_TO_NOTIFY
        // puts a backslash followed by the letter n into the string, not a line break character.
        return m_contents;
    }

}
