// Stand-in for the host client library's text lookup (com.ibm.as400.access.ResourceBundleLoader). The library's own
// texts are not here: a key stands for itself.
package com.ibm.as400.access;

final class ResourceBundleLoader
{
    private ResourceBundleLoader()
    {
    }

    static String getText(String key)
    {
        return key;
    }
}
