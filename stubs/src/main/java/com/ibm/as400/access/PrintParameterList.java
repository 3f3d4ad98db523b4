// Stand-in for the host client library's print parameter list (com.ibm.as400.access.PrintParameterList):
// the attribute values a spooled file is read or transformed with.
package com.ibm.as400.access;

import java.util.HashMap;
import java.util.Map;

public class PrintParameterList
{
    private final Map<Integer, String> m_values = new HashMap<>();

    public void setParameter(int attributeID, String value)
    {
        m_values.put(attributeID, value);
    }

    String getParameter(int attributeID)
    {
        return m_values.get(attributeID);
    }
}
