/*
 * Declares the text-message keys as static String fields, each set from one
 * AcsMriHelper.generateKey() call during class initialization in declaration order. A static block
 * at the end then registers the AcsmResource_hod bundle name with AcsMriHelper. Any first access
 * to a key, the constructor or registerBundle runs that whole sequence once.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_hod;

/**
 * The AcsMriKeys_hod represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_hod
{
    /**
     * Registers the AcsmResource_hod bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Passes the bundle class name as a string, so the bundle class itself is not initialized
        // here. An outside call comes after the static block's own call, which makes it a second
        // registration of the same name.
        AcsMriHelper.registerBundle(AcsmResource_hod.class.getName());
    }

    public AcsMriKeys_hod()
    {
    }

    public static final String CONSOLE_SESSION = AcsMriHelper.generateKey();
    public static final String CLARG_FULLSCREEN = AcsMriHelper.generateKey();
    public static final String CLARG_HEIGHT = AcsMriHelper.generateKey();
    public static final String CLARG_KERBEROS = AcsMriHelper.generateKey();
    public static final String CLARG_NOSAVE = AcsMriHelper.generateKey();
    public static final String CLARG_PORT = AcsMriHelper.generateKey();
    public static final String CLARG_PROMPT = AcsMriHelper.generateKey();
    public static final String CLARG_SESSION_ID = AcsMriHelper.generateKey();
    public static final String CLARG_SSL = AcsMriHelper.generateKey();
    public static final String CLARG_SSO = AcsMriHelper.generateKey();
    public static final String CLARG_SYSTEM = AcsMriHelper.generateKey();
    public static final String CLARG_TITLE = AcsMriHelper.generateKey();
    public static final String CLARG_WIDE = AcsMriHelper.generateKey();
    public static final String CLARG_WIDTH = AcsMriHelper.generateKey();
    public static final String CLARG_WSID = AcsMriHelper.generateKey();
    public static final String CLARG_XPOS = AcsMriHelper.generateKey();
    public static final String CLARG_YPOS = AcsMriHelper.generateKey();
    public static final String DISPLAY_SESSION = AcsMriHelper.generateKey();
    public static final String LAUNCH_EMULATOR = AcsMriHelper.generateKey();
    public static final String LAUNCH_EMULATOR_HELP = AcsMriHelper.generateKey();
    public static final String SESSION_MANAGER = AcsMriHelper.generateKey();
    public static final String SESSION_MANAGER_HELP = AcsMriHelper.generateKey();
    public static final String PCS_HELP = AcsMriHelper.generateKey();
    /**
     * Last key before the static block. New keys belong above the static block, so that they are
     * generated before registration.
     */
    public static final String PCS_NAME = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        registerBundle();
    }
}
