/*
 * Declares the callback for keystore changes and its event, whose constructor takes only an
 * AcsKeymanKsWrapper as source, which getKeystore casts back so listeners need not cast getSource
 * themselves.
 */
package com.ibm.iaccess.base.keystore;

import com.ibm.iaccess.Copyright;

import java.util.EventListener;
import java.util.EventObject;

/** Told when the entries, password or file of a keystore change. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface AcsKeystoreChangeListener extends EventListener
{
    /**
     * The wrapper that changed is event.getKeystore().
     */
    public void keystoreChanged(KeystoreChangedEvent event);

    /** The event; its source is the keystore that changed. */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class KeystoreChangedEvent extends EventObject
    {
        private static final long serialVersionUID = 1L;

        public KeystoreChangedEvent(AcsKeymanKsWrapper source)
        {
            super(source);
        }

        public AcsKeymanKsWrapper getKeystore()
        {
            // The cast holds because the source was set from the constructor's AcsKeymanKsWrapper
            // argument.
            return (AcsKeymanKsWrapper) getSource();
        }
    }
}
