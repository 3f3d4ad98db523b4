/*
 * Gives the Spanish titles for inquiry and plain message windows. Any key missing here is taken
 * from the base AcsmResource_msgacsbase bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_es ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // Spanish
public class AcsmResource_msgacsbase_es extends ListResourceBundle
{
    // Each row pairs a String key constant with its Spanish text.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Mensaje de consulta" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Mensaje" },
    };

    // This stays protected, matching ListResourceBundle, so the bundle machinery is its caller.
    @Override
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
