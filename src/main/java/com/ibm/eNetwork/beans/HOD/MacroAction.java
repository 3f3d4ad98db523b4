package com.ibm.eNetwork.beans.HOD;

/**
 * The actions a macro may perform; ALLOWABLE_ACTIONS holds one bit per kind of action, all
 * allowed unless the embedding program turns some off.
 */
public class MacroAction
{
    public static int ALLOWABLE_ACTIONS = 0xFFFFFFFF;
}
