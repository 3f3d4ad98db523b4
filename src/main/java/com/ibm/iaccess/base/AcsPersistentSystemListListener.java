package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

/**
 * The AcsPersistentSystemListListener interface is for receiving persistentListChanged events.
 * The class that is interested in processing a persistentListChanged event implements this
 * interface, and the object created with that class is registered
 * using the addPersistentSystemListListener method. When a
 * persistentListChanged event occurs, that object's persistentListChanged method is
 * invoked.
 *
 * @see AcsPersistentSystemListChangedEvent
 */
@Copyright("(C) Copyright Example Corp.\n")
public interface AcsPersistentSystemListListener
{
    /**
     * persistentListChanged method is invoked when the system list has changed (a config was added or removed, or changed.)
     * @param e the persistent system list changed event.
     */
	public void persistentListChanged(AcsPersistentSystemListChangedEvent e);

    /**
     * is sent when the system list has changed.
     */
    @Copyright("(C) Copyright Example Corp.\n")
    public class AcsPersistentSystemListChangedEvent
	{
        private final AcsPersistentSystemList m_new, m_old;
        AcsPersistentSystemListChangedEvent(AcsPersistentSystemList nNew, AcsPersistentSystemList nOld)
        {
	        m_new = nNew;
            m_old = nOld;
        }

        public AcsPersistentSystemList getNew()
        {
            return m_new;
        }

        public AcsPersistentSystemList getOld()
        {
            return m_old;
        }

        public String toString()
        {
            return getClass()+" --  new=["+m_new+"], old=["+m_old+"]";
        }
    }
}
