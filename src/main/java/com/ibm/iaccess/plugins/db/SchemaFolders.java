/*
 * Declares an empty public class with no fields or methods.
 */
package com.ibm.iaccess.plugins.db;

public class SchemaFolders {}
