package com.ibm.eNetwork.HOD;

import java.awt.Frame;

import com.ibm.eNetwork.HOD.common.PkgCapability;

/**
 * Decides whether an optional emulator function can run: its package must be present (all
 * packages of this emulator are local, nothing is downloaded).
 */
public class FunctionDownloadMgr
{
    public static FunctionDownloadMgr createFunctionDownloadMgr()
    {
        return new FunctionDownloadMgr();
    }

    public boolean canRunFunction(int capability, boolean showMessage, Frame parent)
    {
        return PkgCapability.hasSupport(capability);
    }
}
