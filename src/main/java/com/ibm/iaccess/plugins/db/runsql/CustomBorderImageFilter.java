package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;

import java.io.File;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileFilter;

/**
 * Lets the border image chooser show folders and the image files that can be read.
 */
@Copyright
class CustomBorderImageFilter extends FileFilter
{
    @Override
    public boolean accept(File f)
    {
        final String name = f.getName();
        final int dot = name.lastIndexOf('.');
        return f.isDirectory() || (dot > 0 && ImageIO.getImageReadersBySuffix(name.substring(dot + 1).toLowerCase(Locale.ROOT)).hasNext());
    }

    @Override
    public String getDescription()
    {
        return "*." + String.join(", *.", ImageIO.getReaderFileSuffixes());
    }
}
