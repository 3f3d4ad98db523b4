package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsThread;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
   AcsMouseAdapter -- forwards ALL mouse events to an AcsMouseListener: the pre-call
   right away, the main call on a new thread
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsMouseAdapter extends AcsAdapterBase implements MouseListener
{
    /**
     * Receives every mouse event. It is not null-checked, so a null listener fails at the first
     * event.
     */
    private final AcsMouseListener m_adapter;

    public AcsMouseAdapter(AcsMouseListener _adapter)
    {
       m_adapter = _adapter;
    }
    
    
    
    /**
     The methods called by the adapter.
    
     * acsMouseClicked is invoked when the mouse button has been clicked (pressed
     * and released) on a component.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public interface  AcsMouseListener extends AcsMousePressedAdapter.AcsMousePressedListener,
                                                AcsMouseClickedAdapter.AcsMouseClickedListener
    {
        /**
         * Runs on its own thread, after acsPreMouseClicked has returned on the event thread.
         */
        abstract void acsMouseClicked(MouseEvent _e);

        /**
         * Invoked when a mouse button has been pressed on a component.
         */
        abstract void acsMousePressed(MouseEvent _e) ;

        /**
         * Invoked when a mouse button has been released on a component.
         */

        abstract void acsMouseReleased(MouseEvent _e);

        /**
         * Invoked when the mouse enters a component.
         */
        abstract void acsMouseEntered(MouseEvent _e) ;

        /**
         * Invoked when the mouse exits a component.
         */
        abstract void acsMouseExited(MouseEvent _e);
        
        
        /**
     *  Called once right away by the adapter, before forking the thread to call mouseClicked()
     * @param _e
     */
        abstract void acsPreMouseClicked(MouseEvent _e);

        /**
     *  Called once right away by the adapter, before forking the thread to call mousePressed()
     * @param _e
     */
        abstract void acsPreMousePressed(MouseEvent _e);

        /**
         *
         * Called once right away by the adapter, before forking the thread to call mouseReleased()
         * @param _e
         */
        abstract void acsPreMouseReleased(MouseEvent _e);
        
        /**
         * Called once right away by the adapter, before forking the thread to call mouseEntered()
         * @param _e
         */
        abstract void acsPreMouseEntered(MouseEvent _e);

        /**
         * Called once right away by the adapter, before forking the thread to call mouseExited()
         * @param _e
         */
        abstract void acsPreMouseExited(MouseEvent _e);

	 
    }
	
        /**
     mouse was clicked (after previous press on the GUI component)
     */
    @Override
       public void mouseClicked(final MouseEvent _e)
    {
        // The pre-call runs on the thread delivering the event and finishes before the worker
        // thread starts. Each main call gets its own thread, so the main calls of consecutive
        // events, such as pressed then released, may run in any order or at the same time.
        m_adapter.acsPreMouseClicked(_e);
        // The main call runs off the event dispatch thread; any Swing update it makes needs its
        // own hand-off.
        new AcsThread("ActionAdapter-")
        {
            @Override
            public void run()
            {
                m_adapter.acsMouseClicked(_e);
            }
        }.start();

    }

        /**
         a mouse button was pressed
         */
        @Override
       public void mousePressed(final MouseEvent _e)
    {
        // Same pattern as mouseClicked: the pre-call runs here, then the main call runs on a new
        // thread.
        m_adapter.acsPreMousePressed(_e);
        new AcsThread("ActionAdapter-")
        {
            @Override
            public void run()
            {
                m_adapter.acsMousePressed(_e);
            }
        }.start();

    }


        /**
         * a mouse button was released over the component,
         * 
         * @param _e
         */
        @Override
        public void mouseReleased(final MouseEvent _e)
    {
        // Same pattern as mouseClicked: the pre-call runs here, then the main call runs on a new
        // thread.
        m_adapter.acsPreMouseReleased(_e);
        new AcsThread("ActionAdapter-") {
            @Override
            public void run()
            {
                m_adapter.acsMouseReleased(_e);
            }
        }.start();

    }
        
        
                /**
                 mouse entered the component,
                 * 
                 * @param _e
                 */
                @Override
        public void mouseEntered(final MouseEvent _e)
    {
        // Same pattern as mouseClicked: the pre-call runs here, then the main call runs on a new
        // thread.
        m_adapter.acsPreMouseEntered(_e);
        new AcsThread("ActionAdapter-") {
            @Override
            public void run()
            {
                m_adapter.acsMouseEntered(_e);
            }
        }.start();

    }




        /**
         * mouse moved away from the component
         * 
         * @param _e
         */
        @Override
        public void mouseExited(final MouseEvent _e)
    {
        // Same pattern as mouseClicked: the pre-call runs here, then the main call runs on a new
        // thread.
        m_adapter.acsPreMouseExited(_e);
        new AcsThread("ActionAdapter-") {
            @Override
            public void run()
            {
                m_adapter.acsMouseExited(_e);
            }
        }.start();

    }
}
