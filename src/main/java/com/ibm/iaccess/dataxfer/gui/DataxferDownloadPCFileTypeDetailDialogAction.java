package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 *  Opens the text or spreadsheet file detail dialog matching the client file type.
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
public class DataxferDownloadPCFileTypeDetailDialogAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    /**
     * The owner of the detail dialog that gets opened.
     */
    private final DataxferDownloadPCFileDetailDialog dialog;
    private final DataxferDownloadAttrs m_attrs;
    private final String titleText;	

    public DataxferDownloadPCFileTypeDetailDialogAction(final DataxferDownloadPCFileDetailDialog dialog, 
            final String titleText, final DataxferDownloadAttrs attrs) {
        super();
        this.dialog = dialog;
        this.titleText = titleText;
        m_attrs = attrs;
    }

    /**
     * Opens a new detail dialog on each action and passes it this action's m_attrs. If the client
     * file type is neither text nor spreadsheet, nothing is opened.
     */
    public void actionPerformed(ActionEvent evt) {
        // Text is checked first, so a type that reports both text and spreadsheet opens the text
        // detail dialog.
        if (m_attrs.getClientInfoClientFileType().isFileTypeText()) {
            new DataxferDownloadTextFileDetailDialog(dialog, titleText, m_attrs).setVisible(true);
        } else if (m_attrs.getClientInfoClientFileType().isFileTypeSpreadsheet()) {
            new DataxferDownloadSpreadsheetFileDetailDialog(dialog, titleText, m_attrs).setVisible(true);
        }
    }
}
