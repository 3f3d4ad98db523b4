package com.ibm.eNetwork.HOD;

import java.util.EventObject;

/**
 * A request to run an emulator function (by its number) from a menu, the toolbar, the keyboard
 * or the program itself.
 */
public class FunctionEvent extends EventObject
{
    public static final int INTERNAL = 0;
    public static final int MENU = 1;
    public static final int TOOLBAR = 2;
    public static final int KEYBOARD = 3;

    private final int type;
    private final Object data;
    private final int function;
    private final boolean state;

    public FunctionEvent(Object source, int type, Object data, int function, boolean state)
    {
        super(source);
        this.type = type;
        this.data = data;
        this.function = function;
        this.state = state;
    }

    public int getType()
    {
        return type;
    }

    public Object getData()
    {
        return data;
    }

    public int getFunction()
    {
        return function;
    }

    public boolean getState()
    {
        return state;
    }
}
