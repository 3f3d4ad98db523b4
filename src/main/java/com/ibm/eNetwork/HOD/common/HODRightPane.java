package com.ibm.eNetwork.HOD.common;

import java.awt.CardLayout;
import java.awt.Component;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The right side of a tree dialog: one page per tree node, shown by name.
 */
public class HODRightPane extends HPanel
{
    private final CardLayout cards = new CardLayout();

    public HODRightPane()
    {
        super();
        setLayout(cards);
    }

    public Component add(String name, Component page)
    {
        super.add(page, name);
        return page;
    }

    public void show(String name)
    {
        cards.show(this, name);
    }
}
