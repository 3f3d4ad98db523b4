package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * Spanish bundle for the cwbumas4 keys. ResourceBundle finds it by class name, meaning the base
 * name plus the _es suffix, when the language asked for is Spanish. Renaming the class or moving
 * the package breaks that lookup, and the bundle then falls back to other candidate bundles or
 * throws MissingResourceException.
 */
@Copyright_es("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbumas4_es extends ListResourceBundle
{
  private final Object[][] m_contents =
    {
      /* AS400 system properties, sheet label ... "Translate" */
      { CwbMriKeys_cwbumas4.IDC_GEN_TITLE,  "General"},
      /* AS400 system properties , combo box label ... "Translate" */
      { CwbMriKeys_cwbumas4.IDC_GEN_OPSYS,  "Sistema operativo (i5/OS)"},
      /* AS400 system properties, sheet label ... "Translate" */
      { CwbMriKeys_cwbumas4.IDC_IPL_TITLE,  "Reiniciar"},
      /* AS400 system properties, IPL defined */
      { CwbMriKeys_cwbumas4.IDS_AS4_STANDARD,  "Est\u00e1ndar"},
      /* AS400 system properties, IPL system values text - label ... "Translate" */
      { CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES,  "Valores del sistema"},
      /* AS400 system properties, IPL system values text  */
      { CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,  "Para cambiar los valores del sistema que controlan las opciones de reinicio, vaya a Valores del sistema bajo Configuraci\u00f3n y servicio o pulse el bot\u00f3n Valores del sistema. "},
      /* AS400 system properties, IPL advanced text  */
      { CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,  "Para cambiar las opciones de Reinicio s\u00f3lo para el siguiente reinicio, pulse el bot\u00f3n Avanzadas."},
      /* AS400 system properties, Advanced button at bottom - label ... "Translate" */
      { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED,  "Avanzada"},
      /* AS400 system properties, IPL Advanced sheet title ... "Translate" */
      { CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE,  "Propiedades de reinicio avanzadas"},
      /* AS400 system properties, IPL radio options  */
      { CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS,  "Siempre"},
      { CwbMriKeys_cwbumas4.IDS_AS4_1HOUR,  "Una hora"},
      { CwbMriKeys_cwbumas4.IDS_AS4_1DAY,  "Un d\u00eda"},
      { CwbMriKeys_cwbumas4.IDS_AS4_1WEEK,  "Una semana"},
      { CwbMriKeys_cwbumas4.IDS_AS4_NEVER,  "Nunca - Especificar direcci\u00f3n IP"},
      { CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP,  "Despu\u00e9s del arranque"},
      /* AS400 system properties, connection combo options ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_AS4_SERVER,  "Sistema"},
      { CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,  "Local"},
      /* AS400 system properties, Connection properties button - label ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE,  "Conexi\u00f3n"},
      /* AS400 system properties, Licensed customers combo, status ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_LIC_INUSE,  "Utilizado por otras aplicaciones en este PC"},
      { CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE,  "No utilizada - Disponible para entrega"},
      { CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE,  "No utilizada"},

      { CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID,  "El nombre de usuario de Windows no puede utilizarse como un ID de usuario de i5/OS, ya que contiene m\u00e1s de 10 caracteres. Tendr\u00e1 que definir un nombre de usuario de Windows nuevo que siga los convenios de ID de usuario de i5/OS para poder utilizar esta opci\u00f3n. "},

      /* AS400 system properties, Missing IP address error during connection ...  */
      { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS,  "Debe especificar una direcci\u00f3n IP."},
      /* AS400 system properties, OS Version label to be substituted with values  */
      { CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE,  "Versi\u00f3n %1$s Release %2$s Modificaci\u00f3n %3$s"},

      /* AS400 system properties, IPL saving change error
       * Do not translate "\\n" in translated version !
       */
      { CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED,  "No tiene autorizaci\u00f3n para cambiar los atributos de reinicio del sistema.\\n\\nDebe tener las autorizaciones *SECADM y *ALLOBJ para poder cambiar estos valores. "},
      /* AS400 system properties, IPL attributes name ... "translate" */
      { CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES,  "Atributos de reinicio"},
      /* AS400 system properties, IPL planned date/time missing ...  */
      { CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ,  "Se requieren la fecha y hora cuando se selecciona Reinicio planificado."},
      /* AS400 system properties, IPL planned invalid date ...  */
      { CwbMriKeys_cwbumas4.IDS_DATE_INVALID,  "La fecha especificada no es v\u00e1lida."},
      /* AS400 system properties, IPL planned date too late ...  */
      { CwbMriKeys_cwbumas4.IDS_DATE_ERROR1,  "La fecha especificada no puede ser posterior a los 11 meses despu\u00e9s de la fecha actual."},
      /* AS400 system properties, IPL planned date too soon ...  */
      { CwbMriKeys_cwbumas4.IDS_DATE_ERROR2,  "La fecha especificada no puede ser anterior a la fecha actual."},
      /* AS400 system properties, IPL planned time invalid ...  */
      { CwbMriKeys_cwbumas4.IDS_TIME_INVALID,  "La hora especificada no es una hora v\u00e1lida.\\n\\nEspecifique una hora entre 00:01 y 23:59."},
      /* AS400 system properties, IPL planned time too soon ...  */
      { CwbMriKeys_cwbumas4.IDS_TIME_ERROR1,  "La hora especificada debe ser como m\u00ednimo 5 minutos posterior a la hora actual cuando se especifica la fecha actual."},
      /* IPL Accept change warning */
      /* Do not translate "\\n" in translated version ! */
      { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1,  "Ha solicitado cambiar el tipo de reinicio. Este valor lo utiliza i5/OS s\u00f3lo cuando la cerradura est\u00e1 en posici\u00f3n Normal. No se utiliza cuando la cerradura est\u00e1 en posici\u00f3n Autom\u00e1tica, Protegida o Manual.\\n\\n"},
      /* IPL Accept change warning */
      /* Do not translate "\\n" in translated version ! */
      { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2,  "Ha solicitado cambiar el valor de \"\"Reinicio autom\u00e1tico tras fallo de alimentaci\u00f3n\"\", \"\"Encendido y reinicio remotos\"\" o \"\"Reinicio planificado\"\"."},
      /* IPL Auto keylock warning */
      { CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING,  "La posici\u00f3n de la cerradura no puede establecerse a Manual por motivos de seguridad."},
      /* Connection Warning message ... "translate" */
      { CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING,  "Ha seleccionado cambiar las propiedades de conexi\u00f3n actuales. Es necesario cerrar y reiniciar todas las aplicaciones que est\u00e9n actualmente en ejecuci\u00f3n para utilizar los valores de conexi\u00f3n modificados."},
      /* SSL warning */
      { CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING,  "Ha seleccionado utilizar la seguridad \"\"Protegido con SSL (capa de sockets seguros)\"\". Las funciones que no admitan este tipo de seguridad se inhabilitar\u00e1n. "},
      /* Do not translate "\\n" in translated version ! */
      { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL,  "Seleccione Aceptar para continuar.\\n\\nSeleccione Cancelar para cancelar este cambio."},
      /* IPL key state warning
       * Do not translate "\\n" in translated version !
       */
      { CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B,  "i5/OS utiliza estos valores s\u00f3lo cuando la cerradura est\u00e1 en posici\u00f3n Normal o Autom\u00e1tica. No se utilizan cuando la cerradura est\u00e1 en posici\u00f3n Protegida o Manual.\\n\\n"},
      /* AS400 Properties Licensed Customer error ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR,  "Se ha producido un error al recuperar los datos de licencia. Verifique la conexi\u00f3n."},

      /* Messages for SSL download */
      /* AS400 properties Connection tab, SSL enable, certificate ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY,  "Para que System i Access conf\u00ede en los certificados de servidor firmados o creados por la autoridad certificadora de i5/OS, deber\u00e1 bajar en este PC la autoridad certificadora de i5/OS. Nota: con System i Access se proporcionan otras autoridades certificadoras que no es necesario bajar."},
      /* AS400 Properties Connection timeout field ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT,  "Ninguna"},
      /* AS400 Properties Certificate downloading progress message ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS,  "Se est\u00e1 bajando la autoridad certificadora..."},
      /* AS400 Properties Download CA title ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE,  "Descargar emisor de certificados - %1$s"},
      /* AS400 Properties Download CA success ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS,  "Se ha descargado el emisor de certificados de i5/OS."},
      /* AS400 Properties no SSL ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,  "La conexi\u00f3n SSL (capa de sockets segura) no puede ser verificada porque el componente SSL de System i Access no est\u00e1 instalado."},
      /* AS400 Properties DCM no ssl ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,  "El emisor de certificados de i5/OS no se puede descargar porque el gestor de certificados digitales (DCM) no est\u00e1 instalado en este sistema."},
      /* AS400 Properties DCM not CA ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,  "El emisor de certificados de i5/OS no se puede descargar porque el gestor de certificados digitales (DCM) no contiene un emisor de certificados de i5/OS."},
      /* AS400 Properties connection details ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SSL_DETAILS,  "Detalles"},

      { CwbMriKeys_cwbumas4.IDS_DCMNOCA,  "El emisor de certificados no se puede descargar porque el gestor de certificados digitales (DCM) no contiene un emisor de certificados."},
      /* DCM not installed */
      { CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED,  "El emisor de certificados no se puede descargar porque el gestor de certificados digitales (DCM) no est\u00e1 instalado en este sistema."},
      /* Secure Sockets Title ... "Translate" */
      { CwbMriKeys_cwbumas4.IDS_SECURESOCKETS,  "Sockets Seguros"},

      { CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED,    "Las pol\u00edticas requieren un ID de usuario por omisi\u00f3n pero \u00e9ste no existe. P\u00f3ngase en contacto con el administrador del sistema para corregir este valor. "},

      /* AS400 system properties, Missing IPv6 address error during connection ...  */
      { CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6,  "Debe especificar una direcci\u00f3n IPv6."},
      /* AS400 system properties, Invalid IP address error during connection ...  */
      { CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS,  "La direcci\u00f3n IP especificada no es v\u00e1lida. \\n\\nSi se especifica una direcci\u00f3n IPv4, debe ser de la \\nforma nnn.nnn.nnn.nnn, donde nnn es un n\u00famero decimal\\nentre 0 y 255. Una direcci\u00f3n IPv4 no ser\u00e1 v\u00e1lida si \\ntiene un valor que est\u00e9 lleno de ceros binarios \\nen la parte del identificador (ID) de red. \\n\\nPodr\u00eda a\u00f1adirse una direcci\u00f3n IPv6 en el formato largo\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx, donde \\ncada x es un d\u00edgito hexadecimal que representa 4 bits.\\nLos ceros iniciales pueden omitirse. La notaci\u00f3n especial '::'\\npuede utilizarse una vez para designar cualquier n\u00famero de 0 bits."},
      { CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6,  "Nunca - Especificar direcci\u00f3n IPv6"},

    };
 
  /**
   * ListResourceBundle calls this method once, on the first key lookup, and caches a map built
   * from the result. Changing m_contents after that point has no effect on this bundle instance.
   */
  @Override
public Object[][] getContents()
  {
    // Every call returns the same array, not a copy.
    return m_contents;
  }
}
