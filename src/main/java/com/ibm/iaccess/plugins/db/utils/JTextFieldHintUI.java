/*
 * Paints hint text in a given color over a text field that is empty and unfocused. It registers
 * itself as the field's focus listener on install, so gaining or losing focus repaints the field
 * and the hint appears or disappears.
 */
package com.ibm.iaccess.plugins.db.utils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

public class JTextFieldHintUI extends BasicTextFieldUI implements FocusListener {

    String hint;

    Color hintColor;

    public JTextFieldHintUI(String hint, Color disabledTextColor) {
        super();
        this.hint = hint;
        this.hintColor = disabledTextColor;
    }

    @Override
    public void focusGained(FocusEvent e) {
        if (getComponent() != null) {
            getComponent().repaint();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (getComponent() != null) {
            getComponent().repaint();
        }
    }

    @Override
    protected void installListeners() {
        super.installListeners();
        // Paired with the removal in uninstallListeners, so a replaced UI stops receiving the
        // field's focus events.
        getComponent().addFocusListener(this);
    }

    @Override
    protected void uninstallListeners() {
        super.uninstallListeners();
        getComponent().removeFocusListener(this);
    }

    @Override
    protected void paintSafely(Graphics g) {
        super.paintSafely(g);
        JTextComponent comp = getComponent();

        if ((comp.getText() == null || comp.getText().length() == 0) && !comp.hasFocus()) {
            g.setColor(hintColor);
            // Drawn after the normal painting so the hint lies over the background, 5 pixels from
            // the left with its baseline 7 pixels above the bottom edge.
            g.drawString(hint, 5, comp.getHeight() - 7);

        }

    }

}
