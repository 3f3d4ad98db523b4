// Stand-in for the host client library's socket options (com.ibm.as400.access.SocketProperties). The stand-in host's
// database server is not reached over a socket; the options are kept and compared.
package com.ibm.as400.access;

import java.util.HashMap;
import java.util.Map;

class SocketProperties
{
    private final Map<String, Object> m_values = new HashMap<>();

    void setKeepAlive(boolean v) { m_values.put("keepAlive", v); }
    void setReceiveBufferSize(int v) { m_values.put("receiveBufferSize", v); }
    void setSendBufferSize(int v) { m_values.put("sendBufferSize", v); }
    void setSoLinger(int v) { m_values.put("soLinger", v); }
    void setSoTimeout(int v) { m_values.put("soTimeout", v); }
    void setTcpNoDelay(boolean v) { m_values.put("tcpNoDelay", v); }

    public boolean equals(Object o)
    {
        return o instanceof SocketProperties && ((SocketProperties) o).m_values.equals(m_values);
    }

    public int hashCode()
    {
        return m_values.hashCode();
    }
}
