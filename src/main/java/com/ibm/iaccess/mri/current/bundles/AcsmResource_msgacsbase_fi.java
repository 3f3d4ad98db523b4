/*
 * Gives the Finnish titles for inquiry and plain message windows. Any key absent here falls back
 * to the base AcsmResource_msgacsbase bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_fi ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // Finnish
public class AcsmResource_msgacsbase_fi extends ListResourceBundle
{
    // Both key constants must hold Strings for the bundle to load them.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Kysymyssanoma" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Sanoma" },
    };

    @Override
    protected Object[][] getContents()
    {
        // Returns the same array on every call rather than a copy.
        return m_contents;
    }
}
