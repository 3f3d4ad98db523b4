package com.ibm.eNetwork.proxy;

/**
 * Authentication of a session through a SOCKS or HTTP proxy.
 */
public interface HODSocksAuthProtocolIntf {
    /** ECL message numbers of proxy authentication failures. */
    int[] SOCKS_AUTH_ERRS = {302, 312};
}
