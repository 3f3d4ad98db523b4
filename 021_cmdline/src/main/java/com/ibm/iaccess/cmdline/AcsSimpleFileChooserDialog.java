/*
 * Shows a modal dialog for picking one file. A titled panel holds a description label above a
 * file-browse widget, with a button pane below. The OK action only records that OK was pressed;
 * callers show the dialog, then query wasOkPressed and getFile. The browse field starts filled
 * with the backup's default file name.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsBrowseFileWidget;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.io.File;
import java.net.URI;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSimpleFileChooserDialog extends AcsJDialog
{

    private static final long serialVersionUID = 1L;

    private AcsBrowseFileWidget m_fileBrowse;
    private final AcsButtonPane m_buttonPane;
    /**
     * Set only by the OK actions and never reset in this class, so it stays false when the dialog
     * is closed any other way.
     */
    private boolean m_wasOkPressed = false;
    private final AcsJLabel m_labelDescText;

    public AcsSimpleFileChooserDialog(Component parent, String title, URI helpuri, AcsJFileChooser.AcsJFileChooserType type)
    {
        // Application modality blocks input to the application's other windows while the dialog is
        // shown; the owner is the window derived from the given component.
        super(AcsGuiUtils.getParentWindow(parent), Dialog.ModalityType.APPLICATION_MODAL);
        setTitle(title);
        setLayout(new BorderLayout(0, 0));

        String box_title = nls(AcsMriKeys_commonswing.SELECT_A_FILE);
        JPanel file_panel = new AcsJPanel(new BorderLayout(0, 10));
        file_panel.setBorder(AcsGuiUtils.getPaddedTitledBorder(box_title));

        m_fileBrowse = new AcsBrowseFileWidget(type);
        file_panel.add(m_fileBrowse, BorderLayout.SOUTH);
        m_labelDescText = new AcsJLabel();
        file_panel.add(m_labelDescText, BorderLayout.CENTER);

        add(file_panel, BorderLayout.CENTER);

        m_buttonPane = new AcsButtonPane(true, true, false, helpuri);
        m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10)); // add an empty border to pad the edges of the button pane
        add(m_buttonPane, BorderLayout.SOUTH);

        // Adding listener on the Ok button
        m_buttonPane.setOkApplyAction(new Runnable()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright " +
                                                   "IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government " +
                                                   "Users Restricted Rights - Use, duplication or disclosure " +
                                                   "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            @Override
            public void run()
            {
                // The default OK action just sets the flag; setOkApplyAction replaces it.
                m_wasOkPressed = true;
            }
        });

        // pack sizes the dialog to its content. That size becomes the minimum, and the width is
        // then widened by 194 pixels.
        pack();
        setMinimumSize(this.getSize());
        setSize(this.getSize().width + 194, this.getSize().height);
        
        // Pre-filled with the backup's default file name, which the user may edit or replace by
        // browsing.
        m_fileBrowse.setText(AcsBackup.getDefaultFileName());
    }

    public File getFile()
    {
        // Returns whatever file the browse widget currently holds, so it is meaningful only after
        // wasOkPressed returns true.
        return m_fileBrowse.getFile();
    }

    /**
     * Replaces the OK action. The replacement still sets the flag before running the caller's
     * action, and a null action is allowed.
     */
    public void setOkApplyAction(final Runnable okApplyAction)
    {
        m_buttonPane.setOkApplyAction(new Runnable()
        {
            @Override
            public void run()
            {
                m_wasOkPressed = true;
                if (null != okApplyAction)
                {
                    okApplyAction.run();
                }
            }
        });
    }

    public boolean wasOkPressed()
    {
        return m_wasOkPressed;
    }

    public void setDescriptionText(String text)
    {
        m_labelDescText.setText(text);
    }

}
