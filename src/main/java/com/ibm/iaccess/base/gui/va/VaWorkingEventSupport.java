/*
 * Keeps working listeners for one source object and passes start and stop notifications on to them
 * in the order they were added. Adding or removing a listener changes a Vector and then rebuilds
 * an array copy, which the fire methods loop over. It also implements the listener interface, so
 * it can be registered with another notifier and repeat what it hears under its own source.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;

import java.util.Vector;

@Copyright(
        "Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2016.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

class VaWorkingEventSupport implements VaWorkingListener
{
    //--------------------------------------------------------------------
    // Private Members
    private transient VaWorkingListener[]   listeners_ = new VaWorkingListener[0];
    /**
     * Holds the listeners in the order they were added, with duplicates kept; listeners_ is
     * rebuilt from it after every change, starting empty so firing before any add does nothing.
     */
    private transient Vector<VaWorkingListener>    listenersV_ = new Vector<VaWorkingListener>();
    private final Object                    source_;

    //--------------------------------------------------------------------
    // Publics...
    //--------------------------------------------------------------------

    public VaWorkingEventSupport(Object source)
    {
        source_ = source;
    }

    public synchronized void
    addWorkingListener(VaWorkingListener listener)
    {
        if (listener == null)
        {
            throw new NullPointerException("listener");
        } // if... 
                
        // No duplicate check is made, so a listener added twice is notified twice per fire and
        // needs two removals.
        listenersV_.addElement(listener);
        synchronized(listeners_)
        {
            listeners_ = new VaWorkingListener[listenersV_.size()];
            listenersV_.copyInto(listeners_);
            
        } // synchronized...
                        
    } // addWorkingListener()
    
    public synchronized void
    fireStartWorking()
    {
        for(int i=0;i < listeners_.length;i++)
        {
            // Each listener gets its own new event, so two listeners give two event objects per
            // fire.
            listeners_[i].startWorking(new VaWorkingEvent(source_));    
                
        } // for...
            
    } // fireStartWorking()
    
    public synchronized void
    fireStopWorking()
    {
        for(int i=0;i < listeners_.length;i++)
        {
            listeners_[i].stopWorking(new VaWorkingEvent(source_));    
                
        } // for...
            
    } // fireStopWorking()
    
    public synchronized void
    removeWorkingListener(VaWorkingListener listener)
    {
        if (listener == null)
        {
            throw new NullPointerException("listener");
        } // if... 
                
        // Only the first matching entry is removed; if none matched, the array is left as it was.
        if (listenersV_.removeElement(listener))
        {
            synchronized(listeners_)
            {
                listeners_ = new VaWorkingListener[listenersV_.size()];
                listenersV_.copyInto(listeners_);
        
            } // synchronized...
            
        } // if...
                    
    } // removeWorkingListener()

    /**
     * The incoming event is ignored, and listeners receive new events carrying source_ instead.
     */
    @Override
    public void
    startWorking(VaWorkingEvent VaWorkingEvent)
    {
        fireStartWorking();
        
    } // startWorking()
    
    @Override
    public void
    stopWorking(VaWorkingEvent VaWorkingEvent)
    {
        fireStopWorking();
        
    } // stopWorking()
    
    VaWorkingListener[]
    getListeners()
    {
        return listeners_;
        
    } // getListeners()
    
} // class VaWorkingEventSupport
