/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package com.ibm.aui.swing;

class SrJGroupingTableHeader$1 { }
