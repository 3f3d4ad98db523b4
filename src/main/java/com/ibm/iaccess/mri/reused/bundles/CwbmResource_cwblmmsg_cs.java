package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright_cs("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg_cs extends ListResourceBundle
{
    /**
     * Public no-argument constructor so getBundle can create the bundle reflectively; all setup
     * happens in the field initializer.
     */
    public CwbmResource_cwblmmsg_cs()
    {
    }

    /**
     * Unlike the default and Arabic tables, these texts replace the rc, rc1, rc2 and mainRC labels
     * with sentence wording. Every numbered marker still keeps its index: for CWBLM_MSG_UNKNOWN,
     * argument 1 is still the main return code, 2 the return code and 3 the second one, matching
     * mainRC, rc and rc2 in the default text. Renumbering a marker would print the wrong argument
     * in that place. COMMUNICATIONS_ERROR stays just %1$s, and the two short label texts keep
     * their leading space.
     */
    private final Object[][] m_contents = 
    {
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
            "CWBLM0001 - Varov\u00e1n\u00ed, nelze vynutit uvoln\u011bn\u00ed licence, licence se pou\u017e\u00edv\u00e1"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
            "CWBLM0002 - Varov\u00e1n\u00ed, nelze uvolnit licenci, proto\u017ee licence nebyla po\u017eadov\u00e1na"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
            "CWBLM0003 - Varov\u00e1n\u00ed, licence byla ud\u011blena, ale po\u010det dostupn\u00fdch licenc\u00ed pro produkt IBM i Access byl p\u0159ekro\u010den"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
            "CWBLM0004 - Varov\u00e1n\u00ed, licence byla ud\u011blena v r\u00e1mci doby odkladu pro produkt IBM i Access"
        },
        
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
            "CWBLM0011 - Vyskytla se vnit\u0159n\u00ed chyba licence, n\u00e1vratov\u00fd k\u00f3d je %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
            "CWBLM0012 - Selh\u00e1n\u00ed - nelze p\u0159istoupit k %1$s, proto\u017ee hostitelsk\u00fd server nen\u00ed v pam\u011bti licence"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
            "%1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
            "CWBLM0013 - Do\u0161lo k chyb\u011b komunikace. Nejsou k dispozici \u017e\u00e1dn\u00e9 dal\u0161\u00ed informace"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
            "CWBLM0014 - Selh\u00e1n\u00ed, Nelze se p\u0159ipojit k vyd\u00e1n\u00ed p\u0159ed V3R1 OS/400"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
            "CWBLM0015 - Po\u017eadavek na licenci pou\u017eil nespr\u00e1vn\u00fd manipula\u010dn\u00ed prost\u0159edek licenc\u00ed"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
            "CWBLM0017 - Selh\u00e1n\u00ed - nelze p\u0159istoupit k informac\u00edm o licencov\u00e1n\u00ed hostitelsk\u00e9ho serveru. N\u00e1vratov\u00fd k\u00f3d je %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,
            "CWBLM0018 - Selh\u00e1n\u00ed - hostitelsk\u00fd server nerozum\u011bl po\u017eadavku. N\u00e1vratov\u00fd k\u00f3d je %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,
            "CWBLM0019 - Selh\u00e1n\u00ed - hostitel vr\u00e1til a nezda\u0159il po\u017eadavek na licenci. N\u00e1vratov\u00fd k\u00f3d je %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,
            "CWBLM0020 - Selh\u00e1n\u00ed - v\u0161echny licence dostupn\u00e9 pro produkt IBM i Access jsou moment\u00e1ln\u011b pou\u017e\u00edv\u00e1ny. N\u00e1vratov\u00fd k\u00f3d je %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,
            "CWBLM0030 - Selh\u00e1n\u00ed - hostitelsk\u00fd server vr\u00e1til chybu neplatn\u00fd po\u017eadavek. N\u00e1vratov\u00fd k\u00f3d 1 je %1$s, n\u00e1vratov\u00fd k\u00f3d 2 je %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,
            "CWBLM0031 - Selh\u00e1n\u00ed - hostitelsk\u00fd server vr\u00e1til chybu p\u0159evodu dat. N\u00e1vratov\u00fd k\u00f3d 1 je %1$s, n\u00e1vratov\u00fd k\u00f3d 2 je %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,
            "CWBLM0032 - Selh\u00e1n\u00ed - hostitelsk\u00fd server vr\u00e1til vnit\u0159n\u00ed chybu licencov\u00e1n\u00ed. N\u00e1vratov\u00fd k\u00f3d 1 je %1$s, n\u00e1vratov\u00fd k\u00f3d 2 je %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
            "CWBLM0040 - Nezn\u00e1m\u00e9 selh\u00e1n\u00ed. Hlavn\u00ed n\u00e1vratov\u00fd k\u00f3d je %1$s, n\u00e1vratov\u00fd k\u00f3d je %2$s a n\u00e1vratov\u00fd k\u00f3d 2 je %3$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
            " Chyba licence"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
            " Varov\u00e1n\u00ed licence"
        },
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the array held in the field rather than a copy, so every call hands back the
        // same table.
        return m_contents;
    }
}
