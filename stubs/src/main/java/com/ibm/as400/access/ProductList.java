// Stand-in for the host client library's list of installed products (com.ibm.as400.access.ProductList).
package com.ibm.as400.access;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductList
{
    private final AS400 m_sys;
    private String m_filter = "*ALL", m_option = "*ALL";

    public ProductList(AS400 system)
    {
        m_sys = system;
    }

    /**
     * The filter is kept, but getProducts never reads it, unlike the library's list, which applies
     * it when listing.
     */
    public void setProductFilter(String filter)
    {
        m_filter = filter;
    }

    public void setProductOption(String option)
    {
        m_option = option;
    }

    public Product[] getProducts() throws AS400SecurityException, IOException
    {
        m_sys.connectService(AS400.COMMAND);
        List<Product> list = new ArrayList<>();
        for (String p : Product.installed())
        {
            String[] idOpt = p.split(":");
            String opt = idOpt.length > 1 ? idOpt[1] : "*BASE";
            if (!p.isEmpty() && ("*ALL".equals(m_option) || m_option.equalsIgnoreCase(opt)))
                list.add(new Product(m_sys, idOpt[0], opt));
        }
        return list.toArray(new Product[0]);
    }
}
