package com.ibm.eNetwork.ECL;

import java.io.IOException;
import java.net.Socket;

/**
 * A socket of the z/OS native socket library (see ThreadManagerNative); here a plain Java socket
 * that has no native descriptor.
 */
public class HODNativeSocket extends Socket {
    private Object selector;

    public HODNativeSocket(Transport owner, String host, int port) throws IOException {
        super(host, port);
    }

    public void setSelector(Object selector) {
        this.selector = selector;
    }

    public int getSocketDescriptor() {
        return -1;
    }
}
