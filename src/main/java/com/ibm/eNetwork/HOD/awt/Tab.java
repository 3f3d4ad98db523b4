/*
 * A subclass of HPanel that adds no members of its own.
 */
package com.ibm.eNetwork.HOD.awt;

public class Tab extends com.ibm.eNetwork.HOD.common.gui.HPanel
{
}
