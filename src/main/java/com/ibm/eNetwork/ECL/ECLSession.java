/*
 * Builds a host session from its properties by choosing, from the connection type and code page,
 * which presentation space, status line and data stream to create, then links them: the data
 * stream is given to the connection, and its tn transport becomes the session's transport. The
 * CodePage object is built only when first asked for. StartCommunicationWithBlocking starts the
 * connection, then waits on the synchBlockingStart monitor until the session is ready,
 * disconnected or out of time.
 */
package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.hindi.ECLOIAHindi;
import com.ibm.eNetwork.ECL.tn5250.DS5250;
import com.ibm.eNetwork.ECL.tn5250.PSNVT5250;
import com.ibm.eNetwork.ECL.tn5250.hindi.PS5250Hindi;
import com.ibm.eNetwork.ECL.tn5250p.DS5250P;
import com.ibm.eNetwork.ECL.tn5250p.PSNVT5250P;
import com.ibm.eNetwork.HOD.common.CodePage;

import java.util.Properties;

/**
 * A host session built from its properties (SESSION_HOST, SESSION_HOST_PORT, SESSION_TYPE 2 for
 * a 5250 display or 6 for a 5250 printer, SESSION_CODE_PAGE, SESSION_PS_SIZE, SESSION_NAME,
 * SESSION_WORKSTATION_ID, ...): its presentation space, operator information area, data stream
 * and transport.
 */
public class ECLSession extends ECLConnection {
    public static final String SESSION_TRACE_SESSION = "ECLSession";
    public static final String SESSION_TRACE_PS = "ECLPS";
    public static final String SESSION_TRACE_OIA = "ECLOIA";
    public static final String SESSION_TRACE_TRANSPORT = "Transport";
    public static final String SESSION_TRACE_DATASTREAM = "DataStream";
    public static final String SESSION_TRACE_PRINTER = "Printer";

    /**
     * Static, so one tracer is shared by every session in the JVM.
     */
    public static MacroTracer macroTracer = new MacroTracer();
    private static String useSecurityManager = "None";

    private final ECLPS ps;
    private final ECLOIA oia;
    private final DataStream ds;
    private CodePage cp;
    private int keyStrength;
    private String macroID = "";

    /**
     * Code page 1137 selects the Hindi status line for any type, and the Hindi presentation space
     * for a display session. Type 2 builds a display and type 6 a printer. Any other type throws
     * ECLErr ECL0010 with SESSION_TYPE and the value, before the data stream or transport is set.
     */
    public ECLSession(Properties config) throws ECLErr {
        super(config);
        dispatcher = new EventDispatcher("Session " + GetName());
        int type = GetConnType();
        boolean hindi = GetCodePage() == 1137;
        oia = hindi ? new ECLOIAHindi(this) : new ECLOIA(this);
        switch (type) {
        case 2:
            ps = hindi ? new PS5250Hindi(this) : new PSNVT5250(this);
            ds = new DS5250(this, ps);
            break;
        case 6:
            ps = new PSNVT5250P(this);
            ds = new DS5250P(this, ps);
            break;
        default:
            throw new ECLErr(className + ":ECLSession", "ECL0010", "SESSION_TYPE", String.valueOf(type));
        }
        setDS(ds);
        setTransport(((DS5250) ds).tn);
    }

    public ECLPS GetPS() {
        return ps;
    }

    public ECLOIA GetOIA() {
        return oia;
    }

    public DataStream GetDataStream() {
        return ds;
    }

    /**
     * Synchronized so that concurrent first calls build only one CodePage; every later call
     * returns that same object.
     */
    public synchronized CodePage getCodePage() {
        if (cp == null)
            cp = new CodePage(GetCodePage(), GetConnType());
        return cp;
    }

    public String getSessionName() {
        return GetName();
    }

    public int getSessionType() {
        return GetConnType();
    }

    public int getModel() {
        return super.getModel();
    }

    public boolean getSLP() {
        return super.getSLP();
    }

    /** The kind of applet security manager in use: "IE", "NS" or "None". */
    public static String getUseSecurityManager() {
        return useSecurityManager;
    }

    public static void setUseSecurityManager(String s) {
        useSecurityManager = s;
    }

    public void setKeyStrength(int strength) {
        keyStrength = strength;
    }

    public int getKeyStrength() {
        return keyStrength;
    }

    public String getMacroID() {
        return macroID;
    }

    public void setMacroID(String id) {
        // A null id is stored as an empty string, so getMacroID never returns null.
        macroID = id == null ? "" : id;
    }

    public String getAssociatedDeviceName() {
        return properties.getProperty("associatedDeviceName");
    }

    /**
     * Starts the connection and waits until the host's first screen arrives or the seconds
     * pass; returns whether the session is ready.
     */
    public boolean StartCommunicationWithBlocking(long seconds) {
        synchronized (synchBlockingStart) {
            StartCommunication();
            // Seconds of 0 or less give an end already past, so the loop leaves at once and the
            // result is just the current readiness.
            long end = System.currentTimeMillis() + seconds * 1000;
            while (!IsCommReady() && !isDisconnected()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0)
                    break;
                try {
                    // left is always positive here, which matters because wait(0) would wait with
                    // no limit; an interrupt ends the wait, and the method reports whatever state
                    // the session has reached.
                    synchBlockingStart.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        // Read again after the loop, so a session that became ready just as time ran out still
        // counts as ready.
        return IsCommReady();
    }
}
