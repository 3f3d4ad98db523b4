package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsThread;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//-----------------------------------------------------------------------------
/**
 * AcsMousePressedAdapter -- acts as an adapter for MOUSE-PRESSED ONLY events.
 * When auto-disable is on, disables the attached JComponent right away in the
 * user interface and enables it back after the listener's acsMousePressed
 * call back returns.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsMousePressedAdapter extends AcsAdapterBase implements MouseListener
{

    /**
        an interface describing the required methods called by the adapter
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static interface AcsMousePressedListener
    {

        /**
         * Called on a worker thread, after acsPreMousePressed.
         */
        abstract void acsMousePressed(MouseEvent _e);

        
        /**
     * Called once right away by the adapter, before forking the thread
     * @param _e
     */
    abstract void acsPreMousePressed(MouseEvent _e);
    }
    
    private final AcsMousePressedListener m_adapter;
    private final boolean m_isAutoDisable;

    /**
     Default disable-enable behavior (auto disable off) 
     * 
     * @param _adapter must not be null
     */
    public AcsMousePressedAdapter(AcsMousePressedListener _adapter)
    {
        // Auto-disable off: the source component is never disabled or enabled by this adapter.
        this(_adapter, false);
    }
    
    public AcsMousePressedAdapter(AcsMousePressedListener _adapter, boolean _isAutoDisable)
    {
       m_adapter = _adapter;
       m_isAutoDisable = _isAutoDisable;
    }

    /**
     * Invoked when the mouse button has been clicked (pressed
     * and released) on a component.
     */
    @Override
    public void mouseClicked(MouseEvent event)
    {
    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     */
    @Override
    public void mousePressed(final MouseEvent _e)
    {
        if(m_isAutoDisable)
        {
            // Disabled on the event thread before the pre-call, so the component is already
            // disabled while acsPreMousePressed runs.
            setJComponentEnabled(_e, false);
        }
        m_adapter.acsPreMousePressed(_e);
        new AcsThread("ActionAdapter-")
        {
            @Override
            public void run()
            {
                // Runs on a new thread, one per press.
                try
                {
                    m_adapter.acsMousePressed(_e);
                }
                finally
                {
                    if(m_isAutoDisable)
                    {
                        // In a finally block, so an exception from acsMousePressed still re-enables.
                        setJComponentEnabled(_e, true);
                    }
                }
            }
        }.start();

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
}
