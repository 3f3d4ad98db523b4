package com.ibm.eNetwork.hllbridge;

import com.ibm.eNetwork.HOD.ComponentInterface;
import com.ibm.eNetwork.HOD.RunnablePanel;
import com.ibm.eNetwork.HOD.RunnableSession;
import com.ibm.eNetwork.HOD.SessionFrame;
import com.ibm.eNetwork.beans.HOD.FileTransfer;
import com.ibm.eNetwork.beans.HOD.KeyRemap;
import com.ibm.eNetwork.beans.HOD.Session;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;
import com.ibm.eNetwork.beans.HOD.event.SendKeyListener;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

/**
* This class is used to connect a HLLAPI bridge to a host session.
* It collects the session components it needs and hands them to the bridge.
* <br>
*/

public class HLLAPIEnabler implements ComponentInterface {
	
    // This is the terminal and terminal support for this runnable.
	Terminal term;
	KeyRemap keyRemap = null;
	FileTransfer fileTransfer = null;
	SessionFrame frame = null;
	Session session = null;
	int iBase = 0;
    Object hostterm = null;
    RunnablePanel scpanel1 = null;
    Container scpanel2 = null;
    Frame scframe = null;

    static final int HOD = 0;	// base interface
	static final int SC1 = 1;
	static final int SC2 = 2;


	// This is the actual implementation of the high level language interface.
	HLLBridge bridge;

	// Keep track of whether or not we are intercepting keystrokes.
	boolean interceptKeys = false;

	// Keep track of whether or not the keyboard is reserved.
	boolean lockKeyboard = false;

	// This keystroke interceptor directs keystrokes from the runnable's sendkey listener
	// to this object.
	SendKeyListener keyInterceptor = null;

	// Keep track of whether or not we are intercepting a close event.
	boolean interceptClose = false;

	// This close interceptor directs the close events to this object.
	WindowListener closeInterceptor = null;

	// This is to keep track of whether or not to disable resizing and move windows, etc.
	boolean lockWindowServices = false;


	/**
	 Fully qualified name of this class.
	 */
	public final static String HLLAPI_ENABLER_CLASS_NAME =
		"com.ibm.eNetwork.hllbridge.HLLAPIEnabler";

	// Class to manage the listeners.
	SelfListener listener;


	/**
	 Post construction initialization of the HLLAPIEnabler with the appropriate components.
	 @param components A vector of Runnable components.
	 */

	public void init(Vector components) {

		// Get the components we will need: the frame, the terminal,
		// the key remapper and the file transfer.
		Enumeration e = components.elements();
		// Each component is matched by type and stored in its field, so a later component of the
		// same type replaces an earlier one. Objects of any other type are skipped.
		while(e.hasMoreElements()) {
			Object o = e.nextElement();
			String s = o.getClass().getName();
			if( o instanceof SessionFrame)
				frame = (SessionFrame)o;
			else if( o instanceof Terminal) {
					term = (Terminal) o;
     			}
			else if( o instanceof KeyRemap )
                    keyRemap = (KeyRemap) o;
            else if( o instanceof FileTransfer )
					fileTransfer = (FileTransfer) o;
			}

        // self-listener replaces the keyboard listener while the keyboard is reserved
		// and follows the communication state.
		listener = new SelfListener();

		// Any exception during setup is printed and swallowed, so init never throws to its caller.
		try {
				if ( iBase == HOD ) {
	                session = term.getSession();
					bridge = new HLLBridge(session);

					// Tell our bridge who we are so we can get back to our enabler.
					if ( bridge != null ) {
						// The bridge gets a way back to this enabler and the file transfer before
						// any comm event can reach it.
						bridge.setHLLAPIEnabler( this );
						bridge.setFileTransfer( fileTransfer );
	    	        }
		            // The comm listener is registered last, so a comm event that calls
		            // bridge.activate() only arrives once the bridge has been created and set up.
		            term.addCommListener(listener);
		        }

		} catch( Exception ex ) {
			ex.printStackTrace();
		}

	}

	/**
	 Dispose of this enabler by deactivating the bridge.
	 */

	public void dispose() {
	    bridge.deactivate();
	}
	
	/**
	 * Return the session to which this bridge is attached.
	 * @return The session object.
	 */
	public Session getSession() { return session; }

	/**
	 * Return the FileTransfer for this session
	 * @return FileTransfer
	 */

	public FileTransfer getFileTransfer() { return fileTransfer; }

	/**
	 * Return the Frame for the session
	 * @return Frame
	 */

	public Frame getFrame() {
	    if ( iBase == HOD ) return frame;
		else return scframe;
	} 
	
	
	/**
	 Lock the keyboard, i.e. stop responding to keypresses.
	 The key remapper is removed from the terminal and replaced by a listener
	 that consumes all key events.
	 */

	public void reserve() {
		// The flag is set for every base, but the key listeners are swapped only for the HOD base.
		lockKeyboard = true;
		if( iBase == HOD ) {
			// accept notification from replaced terminal instead of keyremap
			term.removeKeyListener( keyRemap );
            term.addKeyListener( listener );
		}
	}


	/**
	 The opposite of 'reserve'. See description of 'reserve'.
	 */

	public void release() {
		if( iBase == HOD ) {
			// accept notification from keyremap instead of replaced terminal
			term.removeKeyListener( listener );
			term.addKeyListener( keyRemap );
		}
		// The flag is cleared only after the key remapper has been restored as the terminal's key
		// listener.
		lockKeyboard = false;
	}


	/**
	 Intercept window close events.
	 The given listener becomes the only window listener of the session window.
	 */

	public void startCloseIntercept(WindowListener w) {
		// Only SC1 routes through hostterm as a RunnableSession; HOD and every other base use the
		// session frame.
		if( iBase == HOD ) {
			frame.setSoloWindowListener( w );
		} else if( iBase == SC1 ) {
		    ((RunnableSession) hostterm).setSoloWindowListener( w );
		} else {
			frame.setSoloWindowListener( w );
	    }
	}


	/**
	 Stop intercepting close events.
	 */

	public void stopCloseIntercept() {
		if( iBase == HOD ) {
			// Passing null removes the solo listener installed by startCloseIntercept.
			frame.setSoloWindowListener( null );
		} else if( iBase == SC1 ) {
		    ((RunnableSession) hostterm).setSoloWindowListener( null );
		} else {
			frame.setSoloWindowListener( null );
	   	}
	}


	/**
	 Intercept keystrokes being sent. The key remapper sends its keystrokes to the
	 given listener instead of the terminal.
	 */
	public void startKeystrokeIntercept(SendKeyListener w) {
		interceptKeys = true;
		keyInterceptor = w;
		if ( iBase == HOD ) {
			// The terminal is removed before the interceptor is added, so each keystroke goes to
			// the interceptor only and not to both.
			keyRemap.removeSendKeyListener( term );
		    keyRemap.addSendKeyListener( keyInterceptor );
		}
	}


	/**
	 Stop intercepting keystrokes.
	 */

	public void stopKeystrokeIntercept() {
		if ( iBase == HOD ) {
            // This reverses startKeystrokeIntercept, so the terminal again receives the remapper's
            // keystrokes.
            keyRemap.removeSendKeyListener( keyInterceptor );
	        keyRemap.addSendKeyListener( term );
		}
		keyInterceptor = null;
		interceptKeys = false;
	}



	// This is an internal class that will listen for status events.
	class SelfListener implements CommListener, KeyListener {

		// check to see if communications is good.
		public void CommEvent(CommEvent e) {
	        // Any state other than comm-ready deactivates the bridge, so the bridge stays active
	        // only while the connection is ready.
	        if(e.isCommReady()) bridge.activate();
 		    else bridge.deactivate();
		}

		// consume keypress events
		public void keyPressed(KeyEvent e) { e.consume(); }
		/**
		 * All three key events are consumed, so no key action gets through while the keyboard is
		 * reserved.
		 */
		public void keyTyped(KeyEvent e) { e.consume(); }
		public void keyReleased(KeyEvent e) { e.consume(); }
	}
}
