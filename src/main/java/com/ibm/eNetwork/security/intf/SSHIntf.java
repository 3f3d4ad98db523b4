package com.ibm.eNetwork.security.intf;

/**
 * The SSH tunnel layer of a host session.
 */
public interface SSHIntf {
    /** ECL message numbers of SSH authentication failures. */
    int[] SSH_AUTH_ERRS = {360, 361, 362};
}
