package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsDaemonThread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * Busy animation panel with an optional stop button.
 * 
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsBusy extends AcsInsetPanel implements Runnable, ActionListener {
    private static final long serialVersionUID = 1L;

    /**
     * Action command for start event.
     * Sent to the component's actionPerformed(ActionEvent).
     */
    public static final String ACTION_EVENT_START = "ACTION_EVENT_START";
    /**
     * Action command for stop event.
     * Sent to the component's actionPerformed(ActionEvent).
     */
    public static final String ACTION_EVENT_STOP = "ACTION_EVENT_STOP";

    private ActionListener listener = null;
    private Component component = null;
    private volatile Thread animation = null;
    /**
     * Eight frames, indexes 0 to 7, loaded from 1.png through 8.png.
     */
    private final ImageIcon[] images;
    private final ImageIcon stopImage;
    private ImageIcon emptyImage;
    private final JLabel label;
    private final JButton stop;
    /**
     * Index of the next frame while running. The value -1 tells run() to exit.
     */
    private int offset;
    /**
     * Colour last used to fill emptyImage. It is compared against new backgrounds so the image is
     * rebuilt only on a change.
     */
    private int rgb = 0;
    private final EmptyBorder labelBorderSolo;
    private final EmptyBorder labelBorderWithButton;
    private boolean isStopVisible;
    
    /**
     * Constructor.
     */
    public AcsBusy() {
        super(0, 0, 0, 0);
        
        // A frame that fails to load becomes a blank icon, so run() never meets a null slot.
        images = new ImageIcon[8];    
        for (int i = 1; i <= 8; i++) {
            try {
                images[i - 1] = new ImageIcon(AcsJarAccessor.getResource("mrm_resources/icons/" + i + ".png"));
            } catch (Throwable t) {
                // Load an empty image if the resource can't be loaded.
                images[i - 1] = new ImageIcon();
            }
        }
        
        setLayout(new BorderLayout());
        label = new JLabel(emptyImage);
        labelBorderSolo = new EmptyBorder(5, 5, 5, 5);
        labelBorderWithButton = new EmptyBorder(5, 5, 5, 0);
        label.setBorder(labelBorderSolo);

        this.add(label, BorderLayout.CENTER);

        // setup the stop button
        stopImage = AcsJarAccessor.getIconFromMrmResourcesIcons("ping_canceled.gif");
        stop = new JButton(emptyImage);
        stop.addActionListener(this);
        stop.setBorder(new EmptyBorder(5, 5, 5, 5));
        stop.setContentAreaFilled(false);
        // paint the focus if stop button is active
        stop.setFocusPainted(true);
        // The stop button is not added to the panel until setStopButtonActive(true) is called.
        isStopVisible = false;
    }

    /**
     * Constructor.
     *
     * @param component Component to get cursors changes, if that is the set
     * preference.
     */
    public AcsBusy(Component component) {
        this(component, null);
    }

    /**
     * Constructor.
     *
     * @param listener ActionListener that will get events from us.
     */
    public AcsBusy(ActionListener listener) {
        this(null, listener);
    }

    /**
     * Constructor.
     *
     * @param listener ActionListener that will get events from us.
     */
    public AcsBusy(Component component, ActionListener listener) {
        // this() runs first, so frames, label and button exist before the fields are set.
        this();
        this.component = component;
        this.listener = listener;
    }

    /**
     * Fill in the default image with the new parent's background. Called
     * from setBackground(Color).
     * @param color Parent color
     */
    private void initEmptyImage(Color color) {
        try {
            int newRgb = color.getRGB();
            if (rgb != newRgb) {
                rgb = newRgb;
                // A solid 16x16 image in the background colour, shown on the label and button
                // whenever the animation is idle.
                BufferedImage bi = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                for (int r = 0; r < 16; r++) {
                    for (int c = 0; c < 16; c++) {
                        bi.setRGB(r, c, rgb);
                    }
                }
                if (null == emptyImage) {
                    emptyImage = new ImageIcon();
                }
                // The same ImageIcon instance is reused, so a label or button already holding it
                // shows the new colour.
                emptyImage.setImage(bi);
            }
        } catch (Throwable t) {
            AcsLogUtil.logSevere(t);
        }
    }

    /**
     * Return the Cancel button.
     *
     * @return Cancel button.
     */
    public JButton getButton() {
        return stop;
    }

    /**
     * Turn on and off the stop button. You must turn it on if you want
     * to have the animation be stoppable.
     *
     * @param active Stop button active.
     */
    public void setStopButtonActive(boolean active) {
        // This flag decides whether start and stop swap the button icon and notify the component.
        isStopVisible = active;
        if (active) {
            label.setBorder(labelBorderWithButton);
            this.add(stop, BorderLayout.LINE_END);
        } else {
            label.setBorder(labelBorderSolo);
            this.remove(stop);
            this.validate();
        }
    }

    /**
     * Check if the animation is running.
     *
     * @return True if running.
     */
    public boolean isActive() {
        return null != animation;
    }

    /**
     * Spin up the animation.
     */
    public void startAnimation() {
        try {
            // An existing thread is reused; stopAnimation clears the reference so the next start
            // builds a fresh thread.
            if (null == animation) {
                animation = new AcsDaemonThread(this, AcsBusy.class.getSimpleName()+"-");
            }
            synchronized (this) {
                offset = 0;
            }
            if (isStopVisible) {
                stop.setIcon(stopImage);
                // The component is notified only when the stop button is visible and the component
                // is an ActionListener. The event's source is the stop button and its command is
                // ACTION_EVENT_START.
                if (null != component && component instanceof ActionListener) {
                    ((ActionListener) component).actionPerformed(new ActionEvent(stop, ActionEvent.ACTION_PERFORMED, ACTION_EVENT_START));
                }
            }
            // Only a NEW thread is started. Calling this while running just resets offset to 0,
            // restarting the frame sequence.
            if (animation.getState().equals(Thread.State.NEW)) {
                if (null != component) {
                    component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }
                animation.start();
            }
        } catch (Throwable t) {
            AcsLogUtil.logSevere(t);
        }
    }

    /**
     * Stop the animation;
     */
    public void stopAnimation() {
        try {
            // The run loop exits at its next check, within about one 100 ms sleep.
            synchronized (this) {
                offset = -1;
            }
            label.setIcon(emptyImage);
            if (isStopVisible) {
                stop.setIcon(emptyImage);
                if (null != component && component instanceof ActionListener) {
                    ((ActionListener) component).actionPerformed(new ActionEvent(stop, ActionEvent.ACTION_PERFORMED, ACTION_EVENT_STOP));
                }
            }
            if (null != animation) {
                // Clearing the reference makes isActive() false and lets the next start create a
                // new thread.
                this.animation = null;
            }
        } catch (Throwable t) {
            AcsLogUtil.logSevere(t);
        } finally {
            if (null != component) {
                // The cursor is reset in finally, so it is restored even if notification throws.
                component.setCursor(Cursor.getDefaultCursor());
            }            
        }
    }

    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        // The empty image is rebuilt only when the colour actually changes.
        if (rgb != c.getRGB())  initEmptyImage(c);
    }

    @Override
    public void run()
    {
        while (Thread.currentThread() == animation) {
            int frame;
            synchronized (this) {
                if (offset < 0) {
                    break;
                }
                // Wraps after the eighth frame; at 100 ms per frame a full cycle takes 800 ms.
                if (offset == 8) {
                    offset = 0;
                }
                frame = offset++;
            }

            label.setIcon(images[frame]);

            try {
                // Interrupts are swallowed, so the loop ends only through offset becoming
                // negative or this thread no longer being the current animation.
                Thread.sleep(100L);
            } catch (Throwable t) {
                // nothing to do
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // A stop-button click stops the animation and is not forwarded to the listener.
        if (evt.getSource().equals(stop)) {
            stopAnimation();
        } else if (null != listener) {
            // Auto-start happens only if nothing is running. The animation then covers the
            // listener call and is stopped in finally, even when the listener throws.
            boolean autoStart = !isActive();
            try {
                if (autoStart) {
                    startAnimation();
                }
                listener.actionPerformed(evt);
            } finally {
                if (autoStart) {
                    stopAnimation();
                }
            }
        }
    }
}
