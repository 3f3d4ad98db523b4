package com.ibm.eNetwork.HOD.acs;

/**
 * A test page request of a printer session: the number of the test page printed.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsPrintTestPage
{
    private int testPageNumber;

    public int getTestPageNumber()
    {
        return testPageNumber;
    }

    public void setTestPageNumber(int n)
    {
        testPageNumber = n;
    }
}
