/*
 * A button with an optional image and disabled image. Its label is kept apart from the shown text,
 * so the text can be hidden and restored. The label also serves as the accessible name.
 */
package com.ibm.eNetwork.HOD.awt;

import java.awt.Image;

import javax.swing.ImageIcon;

import com.ibm.eNetwork.HOD.common.gui.HButton;

/**
 * Button showing an image, with its label text shown or hidden.
 */
public class ImageButton extends HButton
{
    private String label;
    private final String helpText;
    private boolean textShown;

    public ImageButton(Image image, String label, String helpText, String accessDesc, Image disabled, int align)
    {
        super();
        if (image != null)
            setIcon(new ImageIcon(image));
        if (disabled != null)
            setDisabledIcon(new ImageIcon(disabled));
        // Stored separately because the button's own text is null while the label is hidden.
        this.label = label;
        this.helpText = helpText;
        if (accessDesc != null)
            setAccessDesc(accessDesc);
        if (label != null)
            setAccessName(label);
        setHorizontalAlignment(align == 0 ? CENTER : align);
        // Without an image the label is shown, so the button is never blank.
        showText(image == null);
    }

    public void setLabel(String label)
    {
        this.label = label;
        setAccessName(label);
        // Reapplies the current show or hide state, so a hidden label stays hidden after the
        // change.
        showText(textShown);
    }

    public String getHelpText()
    {
        return helpText;
    }

    public void showText(boolean show)
    {
        textShown = show;
        // A null text removes the caption, leaving only the icon.
        setText(show ? label : null);
    }

    public void setFocusTraversable(boolean b)
    {
        setFocusable(b);
    }
}
