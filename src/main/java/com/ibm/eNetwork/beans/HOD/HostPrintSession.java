package com.ibm.eNetwork.beans.HOD;

import java.util.Properties;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLHostPrintSession;
import com.ibm.eNetwork.ECL.ECLSession;

/**
 * The host session of a printer session bean: an ECL host print session.
 */
public class HostPrintSession extends Session
{
    public HostPrintSession(Properties beanProps)
    {
        super(beanProps);
    }

    protected ECLSession createECLSession(Properties p) throws ECLErr
    {
        return new ECLHostPrintSession(p);
    }
}
