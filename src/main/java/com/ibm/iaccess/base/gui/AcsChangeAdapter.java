package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsThread;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Adapter for state change listeners (tree selection events, for instance).  Runs
 * listener on a separate thread, disables the component that experienced the 
 * state change until the listener has finished processing.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsChangeAdapter extends AcsAdapterBase implements ChangeListener {
    
	/**
	 * Interface receiving notice that state is changing.
	 * <p>
	 * On the EDT thread the state change is dispatch to the prestateChanged 
	 * method, disabling the component and setting the cursor to "Waiting" 
	 * and then it is dispatch to stateChanged method on a separate thread.
	 * <p>
	 * All of the processing of the stateChanged is executed on a separate
	 * thread to prevent hanging the EDT.
	 * <P>
	 * <UL>
	 * <LI> prestateChanged: EDT tasks to get the component to an non-interactive mode
	 * <LI> stateChanged: separate pthread to get the component back to interactive and notify the listener
	 * </UL>
	 * 
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public interface AcsChangeListener {
		
		/**
		 * Called on the EDT thread
		 * <p>
		 * Implementor to disable the component and set mouse cursor to 
		 * WAITING cursor if applicable.
		 * The if acsStateChanged call is running very quickly then 
		 * some of these component adjustments may not render
		 * so they are wrapped in a invokeLater() if not executing 
		 * in the EDT.
		 * <p>
		 * CAUTION:  Do not do any heavy processing in this call.  This 
		 *           should be invoked and return very quickly so
		 * 			 as to allow better refresh feedback to the user
		 * 			 for those critical swing component elements.
		 * 
		 * @param e
		 
		 */
		public abstract void acsPreStateChanged(ChangeEvent e);
		
		/**
		 * Called on a separate thread so as to not directly impact the 
		 * Swing AWT/EDT task.
		 * <p>
		 * Implementor to re-enable the component and set mouse cursor 
		 * to the default cursor if applicable.
		 * The if acsStateChanged call is running very quickly then 
		 * some of these component adjustments may not render
		 * so they are wrapped in a invokeLater() if not executing 
		 * in the EDT.
		 * <p>
		 * CAUTION:  This is not called directly from the EDT.  This 
		 * can handle any heavy logic quickly so as to allow better 
		 * refresh feedback to the user for those critical swing component 
		 * elements.  This is invoked on a separate pthread in order 
		 * to separate redraw tasks from heavy tasks. 
		 * To be called at the end of stateChanged 
		 * 
		 * @param e
		 */
		public abstract void acsStateChanged(ChangeEvent e);
	}
	
    /**
     * Receives acsPreStateChanged on the thread firing the event, then acsStateChanged on a new
     * thread.
     */
    private final AcsChangeListener m_adapter;
    private final boolean m_isAutoDisable;
    
    public AcsChangeAdapter(AcsChangeListener i) {
        this(i, false);
    }
    
    public AcsChangeAdapter(AcsChangeListener i, boolean isAutoDisable) {
        m_adapter = i;
        m_isAutoDisable = isAutoDisable;
    }

    public void stateChanged(final ChangeEvent e) {
        // The source is disabled before the pre call; non-JComponent sources are ignored.
        if (m_isAutoDisable) 	setJComponentEnabled(e, false);
        m_adapter.acsPreStateChanged(e);
        // A plain AcsThread is started per event, unlike the AcsDaemonThread in AcsActionAdapter.
        // Nothing is queued or kept, so overlapping events can run concurrently.
        new AcsThread("ActionAdapter-") {
            public void run() {
                try {
                    m_adapter.acsStateChanged(e);
                } finally {
                    // In a finally block, so an exception from acsStateChanged still re-enables.
                    if (m_isAutoDisable) {
                        setJComponentEnabled(e, true);
                    }
                }
            }
        }.start();
    }
}
