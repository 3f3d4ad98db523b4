/*
 * Gives the Norwegian (no) wording for the same license message keys from CwbMriKeys_cwblmmsg, for
 * codes CWBLM0001 through CWBLM0040. The _no suffix is how ResourceBundle.getBundle matches the
 * class to a Norwegian locale. Keys not listed here are looked up in the parent bundle of the
 * locale chain, ending at the base bundle.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_no("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_no extends ListResourceBundle {
    
    /**
     * Rows pair a key with its text, and if two rows share a key, the later one replaces the
     * earlier when the rows are loaded into the bundle's map. The COMMUNICATIONS_ERROR value is
     * just %1$s, so formatted with "X" it yields exactly "X". The last two values keep their
     * leading space in what getString returns.
     */
    private final Object[][] m_contents =
    {
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,            "CWBLM0001 - NB! Kunne ikke tvinge frigivelse av lisens, lisensen er i bruk" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,        "CWBLM0002 - NB! Kunne ikke frigi lisensen fordi lisensen ikke er blitt anmodet om" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,       "CWBLM0003 - NB! Lisens er gitt, men antall tilgjengelige lisenser for IBM i Access er overskredet" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,          "CWBLM0004 - NB! Lisens er gitt i løpet av prøveperioden for IBM i Access" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,        "CWBLM0011 - Det oppstod en intern lisensfeil, rc= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,                "CWBLM0012 - Feil. Ikke tilgang til %1$s fordi vertstjeneren ikke er i lisensminnet." },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,          "%1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,         "CWBLM0013 - Det oppstod en kommunikasjonsfeil. Det er ikke mer informasjon tilgjengelig" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,                      "CWBLM0014 - Feil. Kan ikke opprette en tilkobling til en utgave før V3R1 OS/400." },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,        "CWBLM0015 - Lisensforespørselen brukte en ugyldig lisensreferanse" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,                    "CWBLM0017 - Feil. Ikke tilgang til lisensinformasjon for vertstjeneren. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,                   "CWBLM0018 - Feil. Vertstjeneren forstod ikke forespørselen. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,                     "CWBLM0019 - Feil. Verten returnerte den mislykkede lisensforespørselen. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,           "CWBLM0020 - Feil. Alle lisenser som er tilgjengelige for IBM i Access, er i bruk. rc2= %1$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,               "CWBLM0030 - Feil. En ugyldig forespørselsfeil ble returnert av vertstjeneren. rc1= %1$s  rc2= %2$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,               "CWBLM0031 - Feil. En datakonverteringsfeil ble returnert av vertstjeneren. rc1= %1$s  rc2= %2$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,                 "CWBLM0032 - Feil. En intern lisensfeil ble returnert av vertstjeneren. rc1= %1$s  rc2= %2$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,                       "CWBLM0040 - Ukjent feil.  mainRC= %1$s  rc= %2$s  rc2= %3$s" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,                 " Lisensfeil" },
        {CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,               " Lisensmelding" }
    };

    /**
     * Must return rows that each have a non-null key and value, or loading the bundle fails.
     */
    @Override
    public Object[][] getContents() {
         // The field initializer builds the array once per bundle instance, so each call returns
         // the same instance.
         return m_contents;
    }
}
