/*
 * Supplies the Danish text of the license messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Danish locale through the _da ending of the class name. The
 * only data is the key/value table in m_contents. getContents hands that table to the
 * ListResourceBundle base class, which builds a lookup map from it the first time a key is asked
 * for, and getString with a CwbMriKeys_cwblmmsg key then yields one of the patterns below.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
Message file for license messages issued in the API.
**/
@Copyright_da("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_da extends ListResourceBundle
{
   /**
    * Each row pairs a key with a message pattern whose %1$s, %2$s and %3$s slots are
    * java.util.Formatter positional arguments. When such a pattern is formatted, the caller must
    * pass at least as many arguments as the highest slot number, or Formatter throws
    * MissingFormatArgumentException. For example, CWBLM_MSG_UNKNOWN formatted with 5, 12 and 3
    * gives "CWBLM0040 - Ukendt fejl. mainRC= 5  rc= 12  rc2= 3". Row order has no effect on
    * lookup.
    */
   private final Object[][] m_contents = {
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
      "CWBLM0001 - Advarsel. Kan ikke forcere frigivelse af licens, fordi licensen benyttes."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
      "CWBLM0002 - Advarsel. Kan ikke frigive licensen, fordi der ikke er anmodet om licensen."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
      "CWBLM0003 - Advarsel. Licensen er tildelt, men antallet af ledige licenser til IBM i Access er overskredet"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
      "CWBLM0004 - Advarsel. Der er tildelt licens inden for pr\u00f8veperioden til IBM i Access"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
      "CWBLM0011 - Intern licensfejl. rc= %1$s  "},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
      "CWBLM0012 - Fejl. Ingen adgang til %1$s, fordi v\u00e6rtsserveren ikke findes i licenshukommelsen"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
      "%1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
      "CWBLM0013 - Der er opst\u00e5et en kommunikationsfejl. Der er ikke flere oplysninger tilg\u00e6ngelige"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
      "CWBLM0014 - Fejl. Kan ikke oprette forbindelse til en release \u00e6ldre end V3R1 OS/400"},
            
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
      "CWBLM0015 - Licensanmodningen har benyttet en forkert licensreference"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
      "CWBLM0017 - Fejl. Kan ikke f\u00e5 adgang til v\u00e6rtsserverens licensoplysninger. rc2= %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,      
      "CWBLM0018 - Fejl. V\u00e6rtsserveren kan ikke fortolke forespørgslen. rc2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,      
      "CWBLM0019 - Fejl. V\u00e6rtssystemet har returneret licensanmodningen uden at udf\u00f8re den. rc2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,      
      "CWBLM0020 - Fejl. Alle ledige licenser til IBM i Access benyttes i \u00f8jeblikket i brug.  rc2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,      
      "CWBLM0030 - Fejl. V\u00e6rtsserveren har returneret en fejlmeddelelse vedrørende en ugyldig anmodning. rc1= %1$s  rc2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,      
      "CWBLM0031 - Fejl. V\u00e6rtsserveren har returneret en fejlmeddelelse vedrørende en datakonverteringsfejl.  rc1= %1$s  rc2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,      
      "CWBLM0032 - Fejl. V\u00e6rtsserveren har returneret en fejlmeddelelse vedrørende en intern licensfejl.  rc1= %1$s  rc2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
      "CWBLM0040 - Ukendt fejl. mainRC= %1$s  rc= %2$s  rc2= %3$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
      " Licensfejl"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
      " Licensadvarsel!"},
   };

   /**
    * Called by the ListResourceBundle base class when it builds its lookup map. If a key appeared
    * twice, only the later row's text would be kept. A key absent here makes lookup continue in
    * the parent bundle.
    */
   public Object[][] getContents()
   {

      // Returns the field itself rather than a copy, so anything a caller writes into the array is
      // seen by every later call.
      return m_contents;
   }
}
