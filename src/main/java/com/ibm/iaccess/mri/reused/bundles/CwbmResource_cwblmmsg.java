/*
 * Supplies the default license message texts as a ListResourceBundle. Each row of m_contents pairs
 * a key constant from CwbMriKeys_cwblmmsg with its text, and getContents hands that table to the
 * base class, which builds its key lookup from it when a message is first requested.
 * ResourceBundle.getBundle uses this unsuffixed class as the last fallback in a locale chain, so a
 * key missing from a suffixed bundle resolves to the text here.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwblmmsg;

import java.util.ListResourceBundle;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwblmmsg extends ListResourceBundle
{
    /**
     * The constructor is public and takes no arguments because ResourceBundle.getBundle creates
     * class-based bundles reflectively; it does nothing since the field initializer sets up the
     * table.
     */
    public CwbmResource_cwblmmsg()
    {
    }

    /**
     * Rows are {key, text}, and their order does not affect lookup. A null key or text makes the
     * base class throw NullPointerException while building its lookup, and a repeated key leaves
     * only one text reachable. The markers %1$s, %2$s and %3$s are numbered arguments: CWBLM0030
     * takes rc1 as 1 and rc2 as 2, and CWBLM0040 takes three, so each translation must keep the
     * same numbers per key. COMMUNICATIONS_ERROR is just %1$s, so the caller's argument becomes
     * the whole message.
     */
    private final Object[][] m_contents = 
    {
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_USE,
            "CWBLM0001 - Warning, could not force the release of the license, the license is in use"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_CANNOT_RELEASE_NOEXIST,
            "CWBLM0002 - Warning, could not release the license as the license has not been requested"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE,
            "CWBLM0003 - Warning, license granted, however the number of available licenses for IBM i Access has been exceeded"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LIMIT_EXCEEDED_GRACE,
            "CWBLM0004 - Warning, license granted within grace period for IBM i Access"
        },
        
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INTERNAL_LICENSE_ERROR,
            "CWBLM0011 - An internal license error has occured, rc= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_SERVER_NOEXIST,
            "CWBLM0012 - Failure, cannot access %1$s because the host server is not in license memory"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR,
            "%1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_COMMUNICATIONS_ERROR2,
            "CWBLM0013 - A communications error occurred. No further information is available"
        },        
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_PRE_V3R1,
            "CWBLM0014 - Failure, Cannot connect to a release prior to V3R1 OS/400"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_LICENSE_HANDLE,
            "CWBLM0015 - The license request used an incorrect license handle"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_NO_LICENSE,
            "CWBLM0017 - Failure, Unable to access the host server licensing information.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_BAD_REQUEST,
            "CWBLM0018 - Failure, Host server could not understand the request.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_FAIL,
            "CWBLM0019 - Failure, The host returned and failed the license request.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_ALL_LICENSES_IN_USE,
            "CWBLM0020 - Failure, All licenses available for IBM i Access are currently in use.  rc2= %1$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_INVALID_REQUEST,
            "CWBLM0030 - Failure, an invalid request error was returned by the host server.  rc1= %1$s  rc2= %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_DATA_CONVERSION,
            "CWBLM0031 - Failure, a data conversion error was returned by the host server.  rc1= %1$s  rc2= %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_HOST_INTERNAL,
            "CWBLM0032 - Failure, an internal license error was returned by the host server.  rc1= %1$s  rc2= %2$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_UNKNOWN,
            "CWBLM0040 - unKnown Failure.  mainRC= %1$s  rc= %2$s  rc2= %3$s"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_ERROR,
            " License Error"
        },
        {
            CwbMriKeys_cwblmmsg.CWBLM_MSG_LICENSE_WARNING,
            " License Warning"
        },
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the field itself rather than a copy, so the base class reads this same array.
        return m_contents;
    }
}
