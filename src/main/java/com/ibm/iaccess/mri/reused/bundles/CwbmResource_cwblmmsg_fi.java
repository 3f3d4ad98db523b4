/*
 * Gives the Finnish text of the license messages to code that reads them through ResourceBundle,
 * which picks this class for a Finnish locale from the _fi suffix of its name. The class has no
 * state beyond m_contents and no constructor logic. The ListResourceBundle base class pulls the
 * rows through getContents, builds its lookup map from them once, and answers getString and
 * getKeys from that map.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

/**
Message file for license messages issued in the API.
**/
@Copyright_fi("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_fi extends ListResourceBundle
{
   private final Object[][] m_contents = {
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
      "CWBLM0001 - Varoitus. Lisenssin vapautuksen pakottaminen ei ole onnistunut, lisenssi on k\u00e4yt\u00f6ss\u00e4."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
      "CWBLM0002 - Varoitus. Lisenssin vapautus ei ole onnistunut, koska lisenssi\u00e4 ei ole pyydetty."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
      "CWBLM0003 - Varoitus. Lisenssi on my\u00f6nnetty, mutta IBM i Access -ohjelman k\u00e4ytett\u00e4viss\u00e4 olevien lisenssien m\u00e4\u00e4r\u00e4 on ylitetty"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
      "CWBLM0004 - Varoitus. Lisenssi on my\u00f6nnetty IBM i Access -ohjelman armonaikana."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
      "CWBLM0011 - Sis\u00e4inen lisenssivirhe. Syykoodi= %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
      "CWBLM0012 - H\u00e4iri\u00f6. Palvelimen %1$s k\u00e4ytt\u00f6\u00f6notto ei onnistu, koska p\u00e4\u00e4konepalvelin ei ole lisenssimuistissa."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
      "%1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
      "CWBLM0013 - J\u00e4rjestelm\u00e4ss\u00e4 on ilmennyt tietoliikennevirhe. Lis\u00e4tietoja ei ole k\u00e4ytett\u00e4viss\u00e4."},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
      "CWBLM0014 - H\u00e4iri\u00f6. Yhteys OS/400-j\u00e4rjestelm\u00e4n versiota V3R1 vanhempaan versioon ei onnistunut."},
            
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
      "CWBLM0015 - Lisenssipyynt\u00f6 on k\u00e4ytt\u00e4nyt virheellist\u00e4 lisenssikahvaa."},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
      "CWBLM0017 - H\u00e4iri\u00f6. P\u00e4\u00e4koneen palvelimen lisenssitietojen k\u00e4ytt\u00f6\u00f6notto ei onnistu. Syykoodi2= %1$s"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,      
      "CWBLM0018 - H\u00e4iri\u00f6. P\u00e4\u00e4koneen palvelin ei ole tunnistanut pyynt\u00f6\u00e4. Syykoodi2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,      
      "CWBLM0019 - H\u00e4iri\u00f6. P\u00e4\u00e4kone on palauttanut ja j\u00e4tt\u00e4nyt toteuttamatta lisenssipyynn\u00f6n. Syykoodi2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,      
      "CWBLM0020 - H\u00e4iri\u00f6. Kaikki IBM i Access -ohjelmiston lisenssit ovat jo k\u00e4yt\u00f6ss\u00e4. Syykoodi2= %1$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,      
      "CWBLM0030 - H\u00e4iri\u00f6. P\u00e4\u00e4koneen palvelin on palauttanut pyynt\u00f6virheen, joka ei kelpaa. Syykoodi1= %1$s  Syykoodi2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,      
      "CWBLM0031 - H\u00e4iri\u00f6. P\u00e4\u00e4koneen palvelin on palauttanut tietojen muuntovirheen. Syykoodi1= %1$s  Syykoodi2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,      
      "CWBLM0032 - H\u00e4iri\u00f6. P\u00e4\u00e4koneen palvelin on palauttanut sis\u00e4isen lisenssivirheen. Syykoodi1= %1$s  Syykoodi2= %2$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
      "CWBLM0040 - Tuntematon h\u00e4iri\u00f6.  P\u00e4\u00e4syykoodi= %1$s  Syykoodi= %2$s  Syykoodi2= %3$s"},
      
      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
      " Lisenssivirhe"},

      {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
      " Lisenssivaroitus"},
   };

   /**
    * Supplies the rows to ListResourceBundle, which needs a String key and a value in each row. A
    * key that is not in the table is looked up next in the parent bundle.
    */
   public Object[][] getContents()
   {

      // The field is handed out directly, so the base class and any other caller share one array.
      return m_contents;
   }
}
