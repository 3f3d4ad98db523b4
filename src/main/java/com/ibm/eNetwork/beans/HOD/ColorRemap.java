package com.ibm.eNetwork.beans.HOD;

import java.awt.Color;
import java.beans.PropertyVetoException;
import java.util.Properties;

/**
 * The colour remapping of a terminal: property "sBG" gives the screen background as an RGB
 * number (decimal or 0x hex); category 0 attribute 0 is that background.
 */
public class ColorRemap
{
    private final Properties props;
    private final ColorRemapModel model = new ColorRemapModel();

    public ColorRemap(Properties props) throws PropertyVetoException
    {
        this.props = props;
    }

    public ColorRemapModel getColorRemapModel()
    {
        return model;
    }

    /**
     * The colour set for a category and attribute (the screen background: black unless set).
     */
    public Color getElementValue(int category, short attribute)
    {
        if (category == 0 && attribute == 0)
        {
            try
            {
                return new Color(Integer.decode(props.getProperty("sBG", "0")).intValue());
            }
            catch (NumberFormatException e)
            {
                return Color.black;
            }
        }
        return Color.black;
    }
}
