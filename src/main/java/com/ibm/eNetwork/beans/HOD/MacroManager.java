package com.ibm.eNetwork.beans.HOD;

import java.util.Vector;

import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.beans.HOD.event.MacroRuntimeListener;
import com.ibm.eNetwork.beans.HOD.event.MacroStateEvent;

/**
 * The macro bar of a session window and the source of its macro run events. This emulator
 * records and plays no macros, so the state stays idle (1).
 */
public class MacroManager extends HPanel
{
    private final Vector<MacroRuntimeListener> listeners = new Vector<MacroRuntimeListener>();
    private int state = 1;

    public void addMacroRuntimeListener(MacroRuntimeListener l)
    {
        listeners.addElement(l);
        l.macroStateEvent(new MacroStateEvent(this, state));
    }

    public void removeMacroRuntimeListener(MacroRuntimeListener l)
    {
        listeners.removeElement(l);
    }

    public int getState()
    {
        return state;
    }
}
