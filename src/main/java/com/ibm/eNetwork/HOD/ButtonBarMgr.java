/*
 * Builds the buttons of a session toolbar from the theme's items and turns each click into a
 * toolbar function event for the registered listeners. setItems and setTextVisible both store
 * their change and then rebuild the whole bar from the theme's current items. Listeners are called
 * in the order they were added.
 */
package com.ibm.eNetwork.HOD;

import java.awt.Image;
import java.util.Vector;

import com.ibm.eNetwork.HOD.acs.AcsOnly;
import com.ibm.eNetwork.HOD.awt.ImageButton;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.beans.HOD.HODTheme;
import com.ibm.eNetwork.beans.HOD.ThemeItem;

/**
 * Builds the toolbar of a session window from its theme: each button runs its function through
 * the function listeners (the session's function manager first).
 */
public class ButtonBarMgr
{
    private final ButtonBar bar = new ButtonBar();
    private final HODTheme theme;
    private final Environment env;
    private final Vector<FunctionListener> listeners = new Vector<FunctionListener>();
    /**
     * Starts false, so buttons show only their images until the setting is toggled; buttons
     * without an image show their text regardless.
     */
    private boolean textVisible = false;

    public ButtonBarMgr(HODTheme theme, Environment env)
    {
        this.theme = theme;
        this.env = env;
    }

    public ButtonBar getButtonBar()
    {
        return bar;
    }

    public HODTheme getTheme()
    {
        return theme;
    }

    public void addFunctionListener(FunctionListener l)
    {
        listeners.addElement(l);
    }

    public void removeFunctionListener(FunctionListener l)
    {
        listeners.removeElement(l);
    }

    /**
     * Replaces the toolbar buttons with the items given.
     */
    public void setItems(ThemeItem[] items)
    {
        theme.setItems(items);
        rebuild();
    }

    public void setTextVisible(boolean b)
    {
        textVisible = b;
        rebuild();
    }

    public boolean isTextVisible()
    {
        return textVisible;
    }

    private void rebuild()
    {
        // The old buttons are dropped first, so a rebuild leaves no duplicates.
        bar.removeAll();
        for (final ThemeItem item : theme.getItems())
        {
            // Items that the AcsOnly filter rejects get no button.
            if (AcsOnly.skipThemeItem(item))
                continue;
            String label = env.nls(item.labelKey);
            Image img = item.image == null ? null : env.getImage(item.image);
            ImageButton b = new ImageButton(img, label, label, label, null, 0);
            b.setToolTipText(label);
            // Text is forced when the item has no image, so no button is left blank.
            b.showText(textVisible || img == null);
            b.setFocusTraversable(false);
            // The lambda captures its own item, so each button fires that item's id.
            b.addActionListener(e -> fire(item.id));
            bar.add(b);
        }
        // revalidate and repaint make the changed children show without waiting for another layout
        // pass.
        bar.revalidate();
        bar.repaint();
    }

    private void fire(int function)
    {
        FunctionEvent e = new FunctionEvent(this, FunctionEvent.TOOLBAR, null, function, false);
        // A copy is iterated, so a listener may add or remove listeners during the call without
        // disturbing this loop.
        for (FunctionListener l : new Vector<FunctionListener>(listeners))
            l.HODFunction(e);
    }
}
