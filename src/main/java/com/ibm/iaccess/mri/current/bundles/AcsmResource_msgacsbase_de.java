/*
 * Gives the German titles for inquiry and plain message windows. Any key not found here is looked
 * up in the base AcsmResource_msgacsbase bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_de ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // German
public class AcsmResource_msgacsbase_de extends ListResourceBundle
{
    // Both keys must be String constants, as ListResourceBundle requires.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Anfragenachricht" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Nachricht" },
    };

    @Override
    protected Object[][] getContents()
    {
        // Hands back the field itself, so every call sees the same array.
        return m_contents;
    }
}
