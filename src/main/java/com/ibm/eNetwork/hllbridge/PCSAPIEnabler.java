package com.ibm.eNetwork.hllbridge;

import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.MaximumSessionsException;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * This enabler connects the base application to the PCSAPI interface of the SyncHLLAPI native library.
 */

public class PCSAPIEnabler {

    static {
        // Runs once when the class loads. Every Throwable is caught, so the class still loads
        // without the native library, and the native methods then fail when they are called.
        try {
            // Code to enable capabilities for Netscape browser
            if(ECLSession.getUseSecurityManager().equals("NS")) {
                // Reflection is used so that the Netscape class is only needed when that security
                // manager is selected. Each privilege is enabled by its own invoke call.
                Class c = Class.forName("netscape.security.PrivilegeManager");
                Class[] types = new Class[1];
                types[0] = "".getClass();
                Method m = c.getMethod("enablePrivilege", types);
                Object[] args = new Object[1];
                args[0] = "UniversalBrowserRead";
                m.invoke(c, args);
                args[0] = "UniversalBrowserAccess";
                m.invoke(c, args);
                args[0] = "UniversalThreadAccess";
                m.invoke(c, args);
                args[0] = "UniversalLinkAccess";
                m.invoke(c, args);
            } else if(ECLSession.getUseSecurityManager().equals("IE")) {
                // Code to grant system permissions to ourselves for Microsoft IE
                PolicyEngine.assertPermission(PermissionID.SYSTEM);
            }

            if (BaseEnvironment.isAcsPackage()) {
            	  LogUtility.logConfig("Attempting to load SyncHLLAPI");
        	 }
        	 else {
             	System.out.println("Loading JNI");
        	 }

            // The name has no platform prefix or suffix; the JVM maps it, for example to
            // SyncHLLAPI.dll on Windows.
            System.loadLibrary("SyncHLLAPI");
            if(BaseEnvironment.isAcsPackage())
          	  LogUtility.logConfig("SyncHLLAPI successfully loaded");


        }
        catch (Throwable t) {
            if(BaseEnvironment.isAcsPackage())
            	  LogUtility.logConfig("Failed: "+t.getMessage());
            else {
				System.out.println("Failed to Load JNI");
            	t.printStackTrace();
        	 }
        }
    }

	/**
	 * Register with the PCSAPI interface.
	 * @param app The base application.
	 */
	native void cppRegisterPCSAPI(HODMainGUI app);

	/**
	 * Unregister with the PCSAPI interface.
	 */
	native void cppUnregisterPCSAPI();

	/**
	 * Set the session data accordingly.
	 * @param data The data to publish.
	 * @param len The length of the data.
	 */
	native void cppSetPCSAPIData(byte[] data, int len);

	/**
	 Finalize.
	 */
	protected void finalize() throws Throwable {
		// Unregistering from the PCSAPI interface is tied to garbage collection of this object.
		cppUnregisterPCSAPI();
	}

	// used by startSession to re-set the old session
	private String oldsession = "*";
	/**
	 * This is set by a successful start and cleared in startSession once the icon's RequestedID
	 * has been restored from oldsession.
	 */
	private boolean sessionstarted = false;

	/**
	 * Register with the PCSAPI interface.
	 * @param app The base application.
	 */
	public PCSAPIEnabler(HODMainGUI app) {
	    // In the ACS package a missing native library is logged and the object is still built.
	    // Otherwise the UnsatisfiedLinkError reaches the caller.
	    if (BaseEnvironment.isAcsPackage()) {
            try {
                cppRegisterPCSAPI(app);
            }
            catch (java.lang.UnsatisfiedLinkError e) {
        	      LogUtility.logConfig(e.getClass()+": "+e.getMessage());
            }
	    }
	    else {
            cppRegisterPCSAPI(app);
	    }

	}

	/**
	 * Start a session.
	 * @param app The base application.
	 * @param cfg The name of the icon to start.
	 * @param id The session identifier.
	 * @param flags The window attributes.
	 * @return 9 if the app is invalid, 1 if the id is invalid, 2 if the id is in use, 3 if the session did not start, and 0 if it did.
	 */
	public long startSession(Object app, String cfg, String id, int flags){
		// Return codes: 9 for a null app, 1 for a bad id, 2 for an id in use, 3 for not started, 0
		// for started.
		long ret = 9;
		Icon icon = null;

		// Validate app.
		if (app==null) return ret;

		// Validate ID. Accept empty identifiers.
		boolean idValid = true;
		// A null or empty id is accepted, and a one-letter id must be an uppercase A to Z. For
		// example, "C" passes, while "c" and "AB" return 1.
		if (id != null && id.length()==1 && (id.charAt(0)<'A' || id.charAt(0)>'Z')) {
			idValid = false;
		} else if (id != null && id.length()>1)
			idValid = false;
		if (idValid==false)
			ret = 1;
		else if(cfg != null) {
			HODMainGUI mgui = (HODMainGUI) app;
			
			// check if ID is valid
			// if null, return first available
			// else, check to make sure it is valid
			if ( id == null || id.equals("") ) {
				// An empty or null id is replaced by the first free letter from A.
				try {
					id = HODgetFirstAvailableID( mgui );
				} catch ( MaximumSessionsException mse ) {
					// fall thru
				} // end catch
			} // end if
			// now we have an id set, check if valid
			// if not return failure
			if ( !HODisIDAvailable( mgui, id) ) {
				ret = 2;
			} else {
				boolean retflg = false;	// tells if HODstartSession was successful
				// The ACS package starts the session through SessionManager; otherwise the session
				// is started through the icon panel of the main GUI.
				if (BaseEnvironment.isAcsPackage())
					retflg=acsHODstartSession(mgui, cfg, id, flags);
				else
					retflg=HODstartSession( mgui, cfg, id, flags );

				if ( retflg )
					ret = 0; // successful
				else
					ret = 3; // did not start
			}

		} else
			ret = 3;

		// re-attach the back-up session as the current session
		icon = ((HODMainGUI) app).getIconPanel().getIcon(cfg);
		// This runs only after a successful start, so RequestedID is restored once per start and
		// the flag is cleared.
		if ((icon != null) && (sessionstarted)) {
			cfg = oldsession;
			icon.getConfig().putProperty("Icon", "RequestedID", cfg);
			sessionstarted = false;
		}
		return ret;

	}

	/**
	 * Stop the session associated with the ID.
	 * @param app The base application.
	 * @param id The session identifier to delete.
	 * @return True if it was deleted successfully, false otherwise.
	 */
	public boolean stopSession(Object app, String id){
		boolean retflg = false;
		if (app != null && id != null)
			retflg = HODstopSession((HODMainGUI)app, id);
		return retflg;
	}

	/**
	 * Connect the session associated with the ID.
	 * @param app The base application.
	 * @param id The session identifier to connect.
	 * @return True if it was connected successfully, false otherwise.
	 */
	public boolean connectSession(Object app, String id){
		boolean retflg = false;
		if (app != null && id != null)
			retflg = HODconnectSession((HODMainGUI)app, id);
		return retflg;
	}

	/**
	 * Disconnect the session associated with the ID.
	 * @param app The base application.
	 * @param id The session identifier to disconnect.
	 * @return True if it was disconnected successfully, false otherwise.
	 */
	public boolean disconnectSession(Object app, String id){
		boolean retflg = false;
		if (app != null && id != null)
			retflg = HODdisconnectSession((HODMainGUI)app, id);
		return retflg;
	}

	/**
	 * Query the profile name accordingly.
	 * @param app The base application.
	 * @param id The session identifier.
	 * @return True if it was successful, false otherwise.
	 */
	public boolean queryProfile(Object app, String id){
		String profile = null;
		if (app != null && id != null)
			profile = HODgetSessionName((HODMainGUI)app, id);
		if (profile != null) {
			// The profile name is converted to bytes with the platform default charset before it
			// is published.
			cppSetPCSAPIData(profile.getBytes(),profile.length()); // Publish
			return true;
		}
		return false;
	}

	/**
	 * Query the emulator status accordingly.
	 * @param app The base application.
	 * @param id The session identifier.
	 * @return The session status (connected, running, etc.)
	 */
	public long queryEmulatorStatus(Object app, String id){
		int status = 0;
		if (app != null && id != null)
			status = HODgetSessionStatus((HODMainGUI)app, id);
		return status;
	}

	/**
	 * Query the list of sessions and publish it.
	 * @param app The base application.
	 * @return The number of running sessions.
	 */
	public long querySessionList(Object app){
		// Validate app.
		if (app==null) return 0;

		HODMainGUI mgui = (HODMainGUI)app;
		int numSessions = HODgetNumberOfRunningSessions(mgui);
		if (numSessions>0) {
			Vector v = HODgetSessionList(mgui);
			// Each session takes 8 bytes. Byte 0 holds the session id cast to a byte and byte 4
			// holds the status; the other bytes stay zero. Two sessions give a 16-byte buffer.
			byte[] data = new byte[numSessions*8];	// 8 bytes per session
			for (int i=0; i<numSessions; i++) {
				SessionInfo sInfo = (SessionInfo) v.elementAt(i);
				data[i*8] = (byte) sInfo.getSessionID();
				int status = 1;	// session exists
				// Status 1 means the session exists; adding bit 2 gives 3 for a connected session.
				if (sInfo.isConnected())	status|=2; // connected
				data[i*8+4] = (byte) status;
			}
			cppSetPCSAPIData(data,numSessions*8); // Publish the data
		}
		return numSessions;
	}

	public boolean HODstartSession( HODMainGUI mgui, String cfg, String id, int flags) {

		boolean retflg = false;
		Icon icon;
        Object o = null;

		System.out.println("StartSession Enter...waiting for ICON List");
		// This polls every 20 ms until the GUI has finished setup. An interrupt is ignored and the
		// wait goes on.
		while (!mgui.getFinalSetupFlag())
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
			}	;	// wait for setup complete

		System.out.println("StartSession Attempting to run icon");

		// Install the session name and id into the icon's property.
			icon = mgui.getIconPanel().getIcon( cfg );
		// If we were successful, tell them that it started.
		if ( icon != null ) {
			// Backup the original 'id' in session
			oldsession = icon.getConfig().getProperty("Icon", "RequestedID");
			// overwrite it with the new one
			icon.getConfig().putProperty("Icon", "RequestedID", id);

			System.out.println("Starting " + cfg + " with ID=" + id );
			mgui.startEvent( icon );

			// GET A REFERENCE TO THE FRAME of the session just started
			HFrame fr = mgui.getLastLabel().getRunnableInterface().getRunnableFrame();

			// Now make the session act according to the specified flags.
			switch ( flags ) {
				case 0:	// in background
					fr.setVisible( false );
					break;
				case 2:	// as icon
					fr.setState(Frame.ICONIFIED);
					break;
				default:
			} // end switch

			System.out.println("Started ID="+id);
			sessionstarted = true;
			retflg = true;
		}
		return retflg;
	}

	public boolean acsHODstartSession(HODMainGUI app, String cfg, String id, int flags) {
		boolean retflg = false;
		boolean visible=true, minimized=false, maximized=false;
		// translate the window attributes
		switch ( flags ) {
			case 0:	// in background
				visible=false;
				break;
			case 2:	// as icon
				minimized=true;
				break;
			case 3:	// maximized
				maximized=true;
				break;
			default:
		} // end switch

		try {
			if (SessionManager.start(cfg, id, minimized, maximized, visible)) {
				sessionstarted = true;
				retflg = true;
			}
		} catch (Exception e) {
			// A failure is logged at the finest level and reported as false.
			LogUtility.logFinest(e);
		}
		return retflg;

	}

	/**
	 * Get the next available session ID, starting with 'A' and increasing to 'Z'.
	 * @param hgui A reference to the main GUI.
	 * @return A new session identifier.
	 * @exception MaximumSessionsException Thrown if the maximum number of sessions is exceeded.
	 */

	public String HODgetFirstAvailableID( HODMainGUI hgui ) throws MaximumSessionsException {
	    String id = null;

		// The codes 65 to 90 are 'A' to 'Z'. If A and B are in use, the result is "C". If all 26
		// are in use, the loop ends with ch at 91 and the exception is thrown.
		char ch = 65;
		for ( ch = 65; ch <= 90; ch++ ) {
		    id = new Character(ch).toString();
			if ( HODisIDAvailable( hgui, id ) ) break;
		} // end for
		if ( ch > 90 ) throw new MaximumSessionsException();
		return id;

	}


	/**
	 * Test whether or not a given session ID is unique.
	 * The ID is unique if no other active session, i.e. session label, already maintains it.
	 * @param hgui The reference to the host manager.
	 * @param id The ID to test.
	 * @return The status of the test, true if it is unique, false otherwise.
	 */

	public boolean HODisIDAvailable(HODMainGUI hgui, String id) {
	    boolean retflg = false;

		// search thru the labels and see if one of them is using the ID
		if ( HODfindSessionLabel( hgui, id ) == null ) retflg = true;

		return retflg;
	}

	/**
	 * Get a collection of all the session labels that are currently registered with the system and running.
	 * @param hgui A reference to the main GUI.
	 * @return A collection of SessionLabel objects.
	 */

	public Vector HODgetActiveSessionLabels( HODMainGUI hgui ) {
		return hgui.getSessionLabelPanel().getLabels();
	}


	/**
	 * Find the first active session label with the given ID.
	 * @param hgui The host main GUI.
	 * @param id The ID to use when searching.
	 * @return The session label found, null if none existed.
	 */
	public SessionLabel HODfindSessionLabel( HODMainGUI hgui, String id ) {
        SessionLabel sl2, sl = null;
        int i;
        Vector v = HODgetActiveSessionLabels( hgui );

        for(i=0;i<v.size();i++) {
            sl2 = (SessionLabel) v.elementAt(i);
            // The first label with a matching id wins, and the id is compared case-sensitively.
            if ( id.equals( sl2.getID() ) ) {
                sl = sl2;
                break;
            }
        }

		return sl;
	}


	/**
	 * Get the number of sessions that are active.
	 * @param hgui A reference to the host manager object.
	 */

	public int HODgetNumberOfRunningSessions(HODMainGUI hgui) {
	    int count=0;
		// The count comes from SessionManager, not from the session label list.
		count=com.ibm.eNetwork.HOD.SessionManager.getNumberOfSessions();
		return count;
	}

	/**
	 * Stop a session given its ID.
	 * @param hgui The reference to the host manager object.
	 * @param id The ID of the session to stop.
	 * @return True if the session was found and stopped, false otherwise.
	 */

	public boolean HODstopSession(HODMainGUI hgui, String id) {
	    boolean retflg = false;
	    SessionLabel sl;

		// find the session by id
		sl = HODfindSessionLabel( hgui, id );

	    if ( sl != null ) {
			sl.stopSession(false);
			retflg = true;	// success
		} // end if

		return retflg;
	}

	/**
	 * Connect the session given its ID.
	 */

	public boolean HODconnectSession(HODMainGUI hgui, String id) {
        boolean retflg = false;
	    SessionLabel sl;

		// find the session by id
		sl = HODfindSessionLabel( hgui, id );

	    if ( sl != null ) {
			sl.connectSession();
			retflg = true;	// success
	    } // end if

		return retflg;
	}

	/**
	 * Disconnect the session by its ID.
	 */

	public boolean HODdisconnectSession(HODMainGUI hgui, String id) {
        boolean retflg = false;
	    SessionLabel sl;

		// find the session by id
		sl = HODfindSessionLabel( hgui, id );

	    if ( sl != null ) {
			sl.disconnectSession();
			retflg = true;	// success
		}
		return retflg;
	}

	/**
	 * Return the status of a session given its ID.
	 * @param hgui A reference to the main GUI object.
	 * @param id The ID of the session we want to know about.
	 * @return The status of the session as a flag, which consists of one or more bits combined together. The bit settings are -0x0000=not active, 0x0001=active, 0x0002=active and connected.
	 */

	public int HODgetSessionStatus(HODMainGUI hgui, String id) {
	    int sval = 0;
	    SessionLabel sl;

		// find the session by id
		sl = HODfindSessionLabel( hgui, id );

	    if ( sl != null ) {
			// session exists
			sval |= 1;

			// session is connected if -
			if (sl.isConnected()) {
				sval |= 2;
			} // end if
		} // end if

		return sval;

	}

	/**
	 * Return the name of the configuration given its ID.
	 * @param hgui The reference to the host manager object.
	 * @param id The id of the session.
	 * @return The name of the configuration file if the session is active, null otherwise.
	 */

	public String HODgetSessionName(HODMainGUI hgui, String id) {
		String retstr = null;
	    SessionLabel sl;

		// find the session by id
		sl = HODfindSessionLabel( hgui, id );

 		if ( sl != null ) retstr = sl.getConfigurationName();

		return retstr;
	}

	/**
	 * Return the session ID and connect status (true=connected, false=not) for each active session.
	 */

	public Vector HODgetSessionList(HODMainGUI hgui) {
		Vector complete = new Vector();
        SessionLabel sl;

		Vector v = HODgetActiveSessionLabels( hgui );

        for (int i=0;i<v.size(); i++) {
            sl = (SessionLabel) v.elementAt(i);
            // There is one entry per active label, in label order.
            complete.addElement( new SessionInfo( sl.getID(), sl.isConnected() ) );
        } // end for

		return complete;
	}

}
