package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Writes an image into a file in the given format.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsImageWriter
{
    public enum Format
    {
        JPG("jpg");

        private final String m_formatName;

        private Format(String formatName)
        {
            m_formatName = formatName;
        }

        public String getFormatName()
        {
            return m_formatName;
        }
    }

    private final Format m_format;
    private Image m_image = null;

    public AcsImageWriter(Format format)
    {
        m_format = format;
    }

    /**
     * @param image the image to write
     * @return this, for chaining
     */
    public AcsImageWriter setImageData(Image image)
    {
        m_image = image;
        return this;
    }

    /**
     * Writes the image, drawn on white since the format has no transparency, replacing the file.
     * @throws IOException if the file cannot be written or no writer handles the format
     */
    public void saveToFile(File file) throws IOException
    {
        BufferedImage rgb = new BufferedImage(m_image.getWidth(null), m_image.getHeight(null), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.drawImage(m_image, 0, 0, Color.WHITE, null);
        g.dispose();
        if (!ImageIO.write(rgb, m_format.getFormatName(), file))
            throw new IOException("No image writer for " + m_format.getFormatName());
    }
}
