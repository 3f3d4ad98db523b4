/*
 * Declares an empty class with no fields or methods.
 */
package com.ibm.iaccess.plugins.db.utils;

public class DbuTable {
}
