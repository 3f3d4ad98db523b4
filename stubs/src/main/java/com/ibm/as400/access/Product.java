// Stand-in for the host client library's installed-product query (com.ibm.as400.access.Product).
// The stand-in host's products are the setting standin.host.products (id or id:option).
package com.ibm.as400.access;

import java.io.IOException;

public class Product
{
    private final AS400 m_sys;
    private final String m_id, m_option;

    public Product(AS400 system, String productID)
    {
        this(system, productID, "*BASE");
    }

    public Product(AS400 system, String productID, String productOption)
    {
        m_sys = system;
        m_option = productOption;
        m_id = "*OPSYS".equalsIgnoreCase(productID) ? installed()[0].split(":")[0] : productID;
    }

    static String[] installed()
    {
        return StandInHost.get(StandInHost.PRODUCTS).toUpperCase().split("\\s*,\\s*");
    }

    public String getProductID()
    {
        return m_id;
    }

    /**
     * Every product reports the same release here, the StandInHost.VRM setting, whatever its ID,
     * whereas the library asks the host for this product's own release.
     */
    public String getReleaseLevel() throws AS400SecurityException, IOException
    {
        return StandInHost.get(StandInHost.VRM).toUpperCase();
    }

    public boolean isInstalled() throws AS400SecurityException, IOException
    {
        m_sys.connectService(AS400.COMMAND);
        String want = m_id.toUpperCase() + ("*BASE".equalsIgnoreCase(m_option) ? "" : ":" + m_option);
        for (String p : installed())
            if (p.equals(want))
                return true;
        return false;
    }
}
