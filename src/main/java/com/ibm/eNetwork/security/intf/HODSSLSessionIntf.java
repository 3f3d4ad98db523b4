package com.ibm.eNetwork.security.intf;

import com.ibm.eNetwork.ECL.ECLSession;

/**
 * Links the TLS layer to the settings of its host session.
 */
public interface HODSSLSessionIntf {
    void setSession(ECLSession session);

    void setHODSSLIntf(HODSSLIntf ssl);
}
