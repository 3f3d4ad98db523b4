package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsThread;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/***
 * Adapter for action listeners.  Wrapped within a UI event handled, allows for 
 * a child class listener to get notified that an event has occurred and 
 * then kick off the logic in a different thread.
 * 
 * Example of use:  In a panel/frame where some items are in a Swing GUI.
 * A ActionListener is implemented within the frame and there is logic 
 * that needs to be executed when the item is clicked or an key event 
 * occurs while the focus is on the item.
 * 
 * <pre> These code lines should be added to the code that establishes the 
 *       appearance/state of the JComboBox
 *       
 * jComboBox.addActionListener(new AcsActionAdapter(this));
 *
 * -- then in the class that implements the AcsActionListener interface.
 * public void acsPreActionPerformed(ActionEvent evt) {
 *
 *      // disable all possible swing components.
 * }
 *  
 * public void acsActionPerformed(ActionEvent evt) {
 *      // do logic that was in the actionPerformed event.
 * }
 * </pre>
 * 
 * <p>
 * Captures when an Action Event has occurred and activates this 
 * <strong>threaded</strong> version of the action listener.
 * Handles setting the enabled state of the component to false 
 * then notifies its intended target for a pre and post call
 * while running on a separate thread.  This prevents lock-out with 
 * the EDT.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsActionAdapter extends AcsAdapterBase implements ActionListener {
	/**
	 * Interface receiving notice that action is being performed.
	 * <p>
	 * Since this class is called from the AWT-EDT 
	 * thread it will be delegating processing of the
	 * ActionEvent action.
	 * <p>
	 * All of the processing of the actualPerformed method
	 * is executed on a separate thread to prevent hanging the EDT.
	 *
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public interface AcsActionListener {
		
		/**
		 * Called as the AcsActionListener is about to get called and
		 * allows the clients to make the component disabled and set 
		 * the mouse cursor to the hourglass.
		 * The if acsActionPerformed call is running very quickly then 
		 * some of these component adjustments may not render
		 * so they are wrapped in a invokeLater() if not executing 
		 * in the EDT.
		 * <p>
		 * CAUTION:  Do not do any heavy processing in this call.  This 
		 *           should be invoked and return very quickly.
		 * This is called in the AWT-EDT thread!
		 * @param evt
		 */
		public abstract void acsPreActionPerformed(ActionEvent evt);
		
		/**
		 * Called on a separate thread so as to not directly impact the 
		 * Swing AWT-EDT task.
		 * <p>
		 * Implementor to re-enable the component and set mouse cursor 
		 * to the default cursor if applicable.
		 * The if acsActionPerformed call is running very quickly then 
		 * some of these component adjustments may not render
		 * so they are wrapped in a invokeLater() if not executing 
		 * in the EDT.
		 * <p>
		 * CAUTION:  This is not called directly from the EDT.  This 
		 * can handle any heavy logic quickly so as to allow better 
		 * refresh feedback to the user for those critical swing component 
		 * elements.  This is invoked on a separate pthread in order 
		 * to seperate redraw tasks from heavy tasks.
		 */
		public abstract void acsActionPerformed(ActionEvent evt);
	}
	
	/**
	 * Receives both calls for every event: acsPreActionPerformed on the thread that fired the
	 * event, then acsActionPerformed on a new daemon thread.
	 */
	private final AcsActionListener m_adapter;
	private final boolean m_isAutoDisable;
	/**
	 * Holds only the thread started for the most recent event; each event replaces it, and it
	 * stays null until the first event.
	 */
	private AcsThread m_adapterThr = null;
	
	// the basic constructor for the adapter 
	// with the AutoDisable set to false
	public AcsActionAdapter( AcsActionListener any ) {
		// With auto-disable off, the source component's enabled state is never touched and the
		// listener must handle it.
		this(any, false);
	}
	
	// constructor for the adapter which can set the AutoDisable
	public AcsActionAdapter( AcsActionListener any, boolean b ) {
		m_adapter = any;
		m_isAutoDisable = b;
	}

	/**
	 * On the EDT thread when you do logic here keep the work here to:
	 * <p>
	 * <ul>
	 * <li> Implement the swing component enable/disable as necessary
	 * <li> Notify the supplied adapter
	 * <li> Start a daemon thread that calls the supplied adapter
	 * </ul>
	 * <p> 
	 * CAUTION:  DO NOT DO heavy work in this actionPerform execution
	 * 
	 * @see AcsAdapterBase#setJComponentEnabled(EventObject, boolean)
	 * @see AcsActionListener
	 * @see AcsActionListener#acsPreActionPerformed(ActionEvent)
	 * @see AcsActionListener#acsActionPerformed(ActionEvent)
	 * @param _e	EventObject as the returned.
	 */
	public void actionPerformed(final ActionEvent _e) {
		// Used for logging only; for buttons the label text is logged so the clicked button can be
		// identified.
		Object o = _e.getSource();
		if (o instanceof AbstractButton){
			AcsLogUtil.logFine("Action performed from a button: text="+((AbstractButton)o).getText());
		} else {
			AcsLogUtil.logFine("Action performed from: "+o);
		}
		// On the EDT this disables the source at once, before the pre call and before the worker
		// exists. Sources that are not JComponents are left alone.
		if (m_isAutoDisable){
			setJComponentEnabled(_e, false);
		}
        // Runs on the calling thread and must return before the worker is created. An exception
        // thrown here means the worker never starts.
        m_adapter.acsPreActionPerformed(_e);

		// process the rest on separate thread.
        m_adapterThr = new AcsDaemonThread("ActionAdapter-") {
        	public void run() {
        		try {
        			m_adapter.acsActionPerformed( _e );
        		} finally {
        			// Re-enabling runs in a finally block, so the source is re-enabled even when
        			// acsActionPerformed throws.
        			if (m_isAutoDisable) {
        				// This runs off the EDT, so setJComponentEnabled queues the change with
        				// invokeLater.
        				setJComponentEnabled(_e, true);
        			}
        		}
        	}
        };
        m_adapterThr.start();
    }

    /**
     * Returns the created thread which is running the action listener
     * process for this adapter.
     * 
     * @return AcsThread
     */
	@Deprecated
    public AcsThread getAdapterThread() {
        return m_adapterThr;
    }
    
}
