/*
 * Provides the Spanish message patterns for the license messages, keyed by the constants in
 * CwbMriKeys_cwblmmsg. ResourceBundle.getBundle loads the class for a Spanish locale because of
 * its _es name ending. The ListResourceBundle base class then calls getContents, copies the rows
 * into its own key map on first use, and serves every lookup from that map.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
Message file for license messages issued in the API.
 **/
@Copyright_es("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_es extends ListResourceBundle
{
   /**
    * The Spanish text labels the return codes cr, cr1, cr2 and crPrinc, but the slots are still
    * positional. In CWBLM_MSG_UNKNOWN, %1$s takes the first argument, so formatting with 9, 4 and
    * 1 gives "crPrinc= 9  cr= 4  cr2= 1". Each row keeps the same slot numbers as the matching
    * Danish, German and Finnish rows, so a caller passes the same arguments whatever the locale.
    */
   private final Object[][] m_contents = {
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
      "CWBLM0001 - Aviso: no se ha podido forzar la liberaci\u00f3n de la licencia, la licencia est\u00e1 en uso"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
      "CWBLM0002 - Aviso: no se ha podido liberar la licencia ya que no se ha solicitado la licencia"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
      "CWBLM0003 - Aviso, licencia otorgada, sin embargo se ha excedido el n\u00famero de licencias disponibles de IBM i Access"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
      "CWBLM0004 - Aviso, la licencia otorgada est\u00e1 dentro del periodo de gracia para IBM i Access"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
      "CWBLM0011 - Se ha producido un error de licencia interno, cr = %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
      "CWBLM0012 Error: no puede acceder a %1$s porque el servidor de host no est\u00e1 en la memoria de licencia"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
      "%1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
      "CWBLM0013 - Se ha producido un error de comunicaciones. No hay m\u00e1s informaci\u00f3n disponible"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
      "CWBLM0014 - Error: no se puede conectar a un release anterior a V3R1 OS/400"},
            
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
      "CWBLM0015 - La petici\u00f3n de licencia ha utilizado un identificador de licencia incorrecto"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
      "CWBLM0017 - Error: no se puede acceder a la informaci\u00f3n de licencia del servidor de sistema principal. cr2= %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,      
      "CWBLM0018 - Error: el servidor host no puede entender la petici\u00f3n. cr2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,      
      "CWBLM0019 - Error: el host ha devuelto la petici\u00f3n de licencia y esta ha fallado. cr2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,      
      "CWBLM0020 - Error: todas las licencias de IBM i Access est\u00e1n actualmente en uso. cr2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,      
      "CWBLM0030 - Error: el servidor del host ha devuelto un error de petici\u00f3n no v\u00e1lida. cr1= %1$s  cr2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,
      "CWBLM0031 - Error: el servidor del host ha devuelto un error de conversi\u00f3n de datos. cr1= %1$s  cr2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,
      "CWBLM0032 - Error: el servidor del host ha devuelto un error interno de licencia. cr1= %1$s  cr2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
      "CWBLM0040 - Error desconocido. crPrinc= %1$s  cr= %2$s  cr2= %3$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
      " Error de licencia"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
      " Aviso de licencia"},
   };

   /**
    * Returns the table for ListResourceBundle to index. Each key should appear only once, because
    * when the base class loads the rows, a repeated key keeps only the text of the later row.
    */
   public Object[][] getContents()
   {
      // No copy is made, so the array the caller receives is this field.
      return m_contents;
   }
}
