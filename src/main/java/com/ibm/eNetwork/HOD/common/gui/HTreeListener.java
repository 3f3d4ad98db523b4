package com.ibm.eNetwork.HOD.common.gui;

import java.util.EventListener;

/**
 * Told when a node of an HTree is selected or Escape is pressed in it.
 */
public interface HTreeListener extends EventListener
{
    public void nodeSelected(HTreeNode node);

    public void escapeCancel();
}
