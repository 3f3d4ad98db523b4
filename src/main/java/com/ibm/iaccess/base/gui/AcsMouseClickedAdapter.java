package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsThread;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//-----------------------------------------------------------------------------
/**
 * AcsMouseClickedAdapter -- acts as an adapter for MOUSE-CLICK ONLY events
 * When auto-disable is on, sets the attached JComponent to disabled right away
 * in the UI, then enables it back after the acsMouseClicked call back returns
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsMouseClickedAdapter extends AcsAdapterBase implements MouseListener
{
    private final AcsMouseClickedListener m_adapter;
    private final boolean m_isAutoDisable;

    /**
     Constructor with auto-disable of the source JComponent turned off
     * 
     * @param _adapter must not be null
     */
    public AcsMouseClickedAdapter(AcsMouseClickedListener _adapter)
    {
        // Auto-disable off: the source component is never disabled or enabled by this adapter.
        this(_adapter, false);
    }

    /**
     Constructor that allows the listener to set disable-enable source JComponent
     on or off (true or false)
     * 
     * @param _adapter must not be null
     * @param _isAutomaticallyDisable true if the attached Component will be 
     * disabled automatically in the UI   
     */
    public AcsMouseClickedAdapter(AcsMouseClickedListener _adapter, boolean _isAutomaticallyDisable)
    {
        m_adapter = _adapter;
        m_isAutoDisable = _isAutomaticallyDisable;
    }

    /**
     * Invoked when the mouse button has been clicked (pressed
     * and released) on a component.
     */
    @Override
    public void mouseClicked(final MouseEvent _e)
    {
        if(m_isAutoDisable)
        {
            // Disabled on the event thread before the pre-call, so the component is already
            // disabled while acsPreMouseClicked runs.
            setJComponentEnabled(_e, false);
        }
        
        m_adapter.acsPreMouseClicked(_e);
        new AcsThread("ActionAdapter-")
        {
            @Override
            public void run()
            {
                // Runs on a new thread, one per click.
                try
                {
                    m_adapter.acsMouseClicked(_e);
                }
                finally
                {
                    if(m_isAutoDisable)
                    {
                        // In a finally block, so an exception from acsMouseClicked still re-enables.
                        setJComponentEnabled(_e, true);
                    }
                }
            }
        }.start();

    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     */
    @Override
    public void mousePressed(MouseEvent event)
    {
    }

    /**
     * Invoked when a mouse button has been released on a component.
     */
    @Override
    public void mouseReleased(MouseEvent event)
    {
    }

    /**
     * Invoked when the mouse enters a component.
     */
    @Override
    public void mouseEntered(MouseEvent event)
    {
    }

    /**
     * Invoked when the mouse exits a component.
     */
    @Override
    public void mouseExited(MouseEvent event)
    {
    }

    /**
        an interface describing the methods called by the adapter
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static interface AcsMouseClickedListener
    {

        /**
         * Called on a worker thread, after acsPreMouseClicked.
         */
        abstract void acsMouseClicked(MouseEvent _e);

        /**
         * Called on the thread delivering the event, before the worker thread starts.
         */
        public abstract void acsPreMouseClicked(MouseEvent _e);
    }
}
