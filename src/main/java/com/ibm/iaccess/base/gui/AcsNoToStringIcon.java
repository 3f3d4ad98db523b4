/*
 * Wraps another Icon, passing its width, height and painting straight through, so it looks the
 * same on screen while toString gives no text.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public   class AcsNoToStringIcon implements javax.swing.Icon
    {
        /**
         * Every size and paint call dereferences this, and the constructor does not check it, so a
         * null icon fails only on first use.
         */
        private final javax.swing.Icon m_icon;

        public AcsNoToStringIcon(Icon _icon)
        {
            m_icon = _icon;
        }

        /**
         * Without this override the inherited Object.toString would give the class name and hash
         * code wherever this icon is turned into text.
         */
        @Override
        public String toString()
        {
            return "";
        }

        @Override
        public int getIconHeight()
        {
            return m_icon.getIconHeight();
        }

        @Override
        public int getIconWidth()
        {
            return m_icon.getIconWidth();
        }

        @Override
        public void paintIcon(Component _c, Graphics _g, int _x, int _y)
        {
            m_icon.paintIcon(_c, _g, _x, _y);
        }
    };
