/*
 * Gives the Danish titles for inquiry and plain message windows. Any key not found here comes from
 * the base AcsmResource_msgacsbase bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_da ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") // Danish
public class AcsmResource_msgacsbase_da extends ListResourceBundle
{
    // Each row pairs a String key constant with its Danish text.
    private Object[][] m_contents =
    {
      	{ AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Spørgende meddelelse" },
	{ AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Meddelelse" },
    };

    // This keeps the protected access of ListResourceBundle, so only bundle lookup and subclasses
    // reach the array.
    @Override
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
