/*
 * Gives the Czech titles for inquiry and plain message windows. Any key absent here is served from
 * the base AcsmResource_msgacsbase bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_cs ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // Czech
public class AcsmResource_msgacsbase_cs extends ListResourceBundle
{
    // Both key constants must hold Strings for ListResourceBundle to accept them.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Dotazová zpráva" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Zpráva" },
    };

    @Override
    protected Object[][] getContents()
    {
        // Returns the shared field itself, without copying it.
        return m_contents;
    }
}
