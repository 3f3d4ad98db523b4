package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

/**
 *  Opens the PC format option dialog.
 *	<p>
 *  It would be possible for this dialog to be opened more than once
 *  simultaneously (i.e., without the previous instance having been closed).
 *	Care must be taken to ensure all relevant information passed in is local to 
 *	the instance of this dialog. In other words, DO NOT store such information in statics of 
 *	enclosing class.
 */
@Copyright("Licensed Materials - Property of Example Corp\n" 
    + "5733-XJ1\n" 
    + "(C) Copyright Example Corp. 2012, 2014.\n" 
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use,"
    + " duplication or disclosure restricted by GSA ADP Schedule"
    + " Contract with Example Corp.\n")
public class DataxferDownloadPCFormatOptionDialogAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private final String titleText;
    private final JFrame frame;
    /**
     * Not final, because setDownloadConfig can replace it after construction.
     */
    private DataxferDownloadAttrs m_attrs;	

    public DataxferDownloadPCFormatOptionDialogAction(final JFrame frame, 
            final String titleText, 
            final DataxferDownloadAttrs attrs) 
    {
        super();
        this.titleText = titleText;
        this.frame = frame;
        m_attrs = attrs;
    }

    public void actionPerformed(ActionEvent evt) {
        // Each action creates a new dialog, built from whatever m_attrs holds at that moment.
        new DataxferDownloadPCFormatOptionDialog(frame, titleText, m_attrs).setVisible(true);
    }
    
    /**
     * Only dialogs opened after this call receive the new attrs. A dialog that is already open
     * keeps the object it was given.
     */
    public void setDownloadConfig(DataxferDownloadAttrs attrs)
    {
        m_attrs = attrs;
    }
}
