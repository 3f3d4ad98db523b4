/*
 * Switches one icon between two images shared by every instance: a busy image and a stopped image,
 * both loaded once when the class is initialized. The constructor picks the starting image, and
 * startAnimation and stopAnimation swap the image in place on the same icon object.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Busy image which can be started and/or stopped.
 * 
 *
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsBusyIcon extends ImageIcon {
    private static final long serialVersionUID = 1L;

    private static final Image m_stoppedImage = AcsJarAccessor.getIconFromMrmResourcesIcons("ping_canceled.gif").getImage(); 
    private static final Image m_goingImage = AcsJarAccessor.getAcsBusyIcon().getImage();
    
    public AcsBusyIcon() {
        // The no-argument form starts in the busy state.
        this(true);
    }
    
    public AcsBusyIcon(boolean going) {
        super(going ? m_goingImage : m_stoppedImage);
    }

    /**
     * Returns this so calls can be chained, for example new AcsBusyIcon(false).startAnimation().
     */
    public AcsBusyIcon startAnimation() {
            super.setImage(m_goingImage);
            return this;
    }

    public void stopAnimation() {
            super.setImage(m_stoppedImage);
    }
}
