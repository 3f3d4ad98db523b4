// Stand-in for the host client library's product licence request (com.ibm.as400.access.ProductLicense).
// Licence checks stay in force: the stand-in host has no licences, so request() always refuses.
package com.ibm.as400.access;

public class ProductLicense
{
    private AS400 m_sys;
    private final String m_product, m_feature, m_release;

    public ProductLicense(AS400 sys, String productID, String featureID, String release)
    {
        m_sys = sys;
        m_product = productID;
        m_feature = featureID;
        m_release = release;
    }

    public void setSystem(AS400 sys)
    {
        m_sys = sys;
    }

    public void request() throws AS400SecurityException, java.io.IOException, LicenseException
    {
        m_sys.connectService(AS400.CENTRAL);
        throw new LicenseException(LicenseException.STAND_IN_NO_LICENSE,
                "No license for product " + m_product + " feature " + m_feature + " release " + m_release + ".");
    }

    public void release() throws LicenseException
    {
        throw new LicenseException(LicenseException.STAND_IN_NO_LICENSE, "No license is held for product " + m_product + ".");
    }

    public int getUsageLimit()
    {
        return 0;
    }

    public int getCondition()
    {
        return 0;
    }
}
