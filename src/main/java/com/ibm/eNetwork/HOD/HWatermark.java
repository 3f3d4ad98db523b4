/*
 * Puts a glass pane over a session frame that draws the watermark text faintly, rotated, across
 * the middle of the window; dispose hides the pane again.
 */
package com.ibm.eNetwork.HOD;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import com.ibm.eNetwork.HOD.common.BaseEnvironment;

/**
 * A watermark over a session window: the text of the Terminal "WatermarkText" property (or the
 * session name), drawn faintly across the window.
 */
public class HWatermark
{
    private final SessionFrame frame;
    private final JComponent glass;

    public HWatermark(SessionFrame frame, BaseEnvironment env, SessionPanel panel, boolean noMenuBar, Config config)
    {
        this.frame = frame;
        // The session name is the fallback, and an empty string is used when neither property is
        // set.
        final String text = config.getProperty("Terminal", "WatermarkText", config.getProperty("Terminal", "sessionName", ""));
        glass = new JComponent()
        {
            protected void paintComponent(Graphics g0)
            {
                // Draws on a copy of the Graphics, so the composite, font and rotation do not
                // carry over to other painting.
                Graphics2D g = (Graphics2D) g0.create();
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.15f));
                g.setColor(Color.white);
                // The font size follows the pane: a height of 400 gives 50 points, and any height
                // below 96 stays at 12.
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, getHeight() / 8)));
                int w = g.getFontMetrics().stringWidth(text);
                // Rotates 22.5 degrees counter-clockwise about the pane's centre, and then the
                // text is centred horizontally on the middle line.
                g.rotate(-Math.PI / 8, getWidth() / 2.0, getHeight() / 2.0);
                g.drawString(text, (getWidth() - w) / 2, getHeight() / 2);
                g.dispose();
            }
        };
        frame.setGlassPane(glass);
        glass.setVisible(true);
    }

    public void dispose()
    {
        glass.setVisible(false);
    }
}
