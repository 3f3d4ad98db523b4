package com.ibm.eNetwork.HOD;

/**
 * The key names and message keys of one kind of settings file (such as a translation table) that
 * the file options dialog opens and saves.
 */
public interface CurrentContextKeys
{
    public String getKeyFunction();

    public String getKeyFunctionFile();

    public String getKeyFunctionFileOptionsDialogTitle();

    public String getKeyFunctionFileOptionsDialogNote();

    public String getKeyFunctionFileOptionsDialogConfigOptionDesc();

    public String getKeyFunctionFileOptionsDialogFileOptionDesc();

    public String getKeyFunctionFileOptionsDialogFileExtension();

    public String getKeyFunctionFileOptionsDialogDefaultFile();
}
