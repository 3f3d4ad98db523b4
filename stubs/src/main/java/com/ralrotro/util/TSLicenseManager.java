package com.ralrotro.util;

/**
 * Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls.
 * The toolkit's licence check. This stand-in holds no licence and accepts no key: a key added is
 * not kept, and initialising the licensing always refuses.
 */
public final class TSLicenseManager
{
    private TSLicenseManager() { }

    public static void addLicense(String key) { }

    public static void initTSSLicensing() throws Exception
    {
        throw new Exception("No licence is installed for the graph toolkit stand-in");
    }
}
