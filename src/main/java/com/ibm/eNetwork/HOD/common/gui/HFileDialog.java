/*
 * Wraps a JFileChooser behind the calls of the AWT FileDialog: callers set the mode, file and
 * directory, call show, then read getFile and getDirectory. Show blocks until the user closes the
 * chooser. It stores the choice as a bare file name and a directory that ends in the separator, so
 * joining the two strings gives the full path.
 */
package com.ibm.eNetwork.HOD.common.gui;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * File open/save dialog with the AWT file dialog accessors.
 */
public class HFileDialog
{
    public static final int LOAD = 0;
    public static final int SAVE = 1;

    private final Frame parent;
    private final JFileChooser chooser = new JFileChooser();
    private int mode = LOAD;
    private String file;
    private String directory;

    public HFileDialog(Frame parent)
    {
        this(parent, null);
    }

    public HFileDialog(Frame parent, String title)
    {
        this.parent = parent;
        if (title != null)
            chooser.setDialogTitle(title);
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public void setFile(String file)
    {
        this.file = file;
        if (file != null)
            chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), file));
    }

    public void setDirectory(String dir)
    {
        directory = dir;
        if (dir != null)
            chooser.setCurrentDirectory(new File(dir));
    }

    public void setDirectoriesOnly(boolean b)
    {
        chooser.setFileSelectionMode(b ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
    }

    public void setBackground(Color c)
    {
        chooser.setBackground(c);
    }

    public void addWindowListener(WindowListener l)
    {
    }

    /**
     * Shows the dialog; afterwards getFile is null when it was cancelled.
     */
    public void show()
    {
        // Both calls are modal and return only after the user approves or cancels, or the chooser
        // fails.
        int rc = (mode == SAVE) ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
        File f = chooser.getSelectedFile();
        if (rc == JFileChooser.APPROVE_OPTION && f != null)
        {
            // For example, choosing /home/u/a.txt gives file "a.txt" and directory "/home/u/". A
            // file with no parent sets directory to null.
            file = f.getName();
            directory = f.getParent() == null ? null : f.getParent() + File.separator;
        }
        else
            file = null;
    }

    public String getFile()
    {
        return file;
    }

    public String getDirectory()
    {
        return directory;
    }
}
