package com.ibm.iaccess.plugins.db.utils;

/**
 * Extended item descriptor; currently has no members.
 */
public class DbuExtendedItemDescriptor
{

}
