package com.ibm.eNetwork.beans.HOD;

import java.awt.BorderLayout;
import java.util.Properties;

import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.gui.HCheckbox;
import com.ibm.eNetwork.HOD.common.gui.HCheckboxGroup;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HRadioButton;

/**
 * How blinking host text is shown: as blinking text or in reverse image (property
 * "blinkStyle" = "blink" or "reverse"), and whether blinking is shown at all ("showBlink").
 * Component 0 is the labelled panel of the style choice, component 1 the show check box.
 */
public class BlinkRemap extends HPanel
{
    private final Properties props;
    private final HRadioButton asBlink, asReverse;
    private final HCheckbox show;

    public BlinkRemap(Properties terminalProps, BaseEnvironment env)
    {
        super(new BorderLayout());
        props = terminalProps;
        HCheckboxGroup group = new HCheckboxGroup();
        asBlink = new HRadioButton(env.nls("KEY_BLINK"), group, false);
        asReverse = new HRadioButton(env.nls("KEY_REVERSE_IMAGE"), group, false);
        HPanel choices = new HPanel(new java.awt.GridLayout(0, 1));
        choices.add(asBlink);
        choices.add(asReverse);
        LabelPanel lp = new LabelPanel(env.nls("KEY_BLINK_REMAP"));
        lp.add(choices);
        show = new HCheckbox(env.nls("KEY_SHOW_BLINK"));
        add(lp, BorderLayout.CENTER);
        add(show, BorderLayout.SOUTH);
        cancel();
    }

    /**
     * Takes the choices into the terminal's properties.
     */
    public void accept()
    {
        props.setProperty("blinkStyle", asReverse.isSelected() ? "reverse" : "blink");
        props.setProperty("showBlink", Boolean.toString(show.isSelected()));
    }

    /**
     * Shows the terminal's current choices again.
     */
    public void cancel()
    {
        boolean reverse = "reverse".equals(props.getProperty("blinkStyle"));
        asReverse.setSelected(reverse);
        asBlink.setSelected(!reverse);
        show.setSelected(Boolean.parseBoolean(props.getProperty("showBlink", "true")));
    }

    /**
     * Sets the choices to the defaults: blinking shown as blinking text.
     */
    public void reset()
    {
        asBlink.setSelected(true);
        show.setSelected(true);
    }
}
