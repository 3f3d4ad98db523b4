/*
 * Builds the upload dialog as an upload options panel stacked above a button pane, sized to fit
 * inside its owner frame. The constructor builds the components before the custom setup because
 * sizing and the OK action both use them. After the dialog closes, callers read wasOkPressed,
 * getFile and isReplaceChecked; the last two forward to the options panel.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JFrame;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsIfsUploadDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;

    private AcsIfsUploadPanel m_panelOptions;
    private AcsButtonPane m_buttonPane;
    private volatile boolean m_wasOKPressed;
    
    public AcsIfsUploadDialog(JFrame owner, String startingDir)
    {
        super(owner);
        
        initGUI(startingDir);
        
        initGUICustom(owner);
    }
    
    //==============================================================//
    @SuppressWarnings("boxing")
    private void initGUICustom(JFrame owner)
    {
        this.setTitle(getString(AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE));
        // The flag is set only by the OK action and is never cleared, so wasOkPressed stays false
        // after Cancel or after the window is closed.
        m_buttonPane.setOkApplyAction(new Runnable()
        {
            public void run()
            {
                m_wasOKPressed = true;
            }
        });

        // Get the preferred physical size.  
        this.pack(); 
        // The height from this first pack, taken with the panel's default columns, is kept as the
        // height of the fallback size.
        int ct = this.getHeight();

        // Get the preferred column-specific size    
        m_panelOptions.setTextColumns(0);   
        m_panelOptions.invalidate();
        this.pack();
        // The width after packing with column setting 0 is compared against 90% of the owner's
        // width; for example, an owner 1000 pixels wide gives maxw 900, so a minw of 1100 falls
        // back to 900 wide at the saved height and switches the text to column setting 1.
        int minw = this.getWidth();
        int maxw = (int)(owner.getWidth()*.90);
      
        // Use maxw as min for overall dialog, if for ease of use, if min width > maxw allowed
        Dimension dim;
        if (minw>maxw)
        {
            dim = new Dimension(maxw, ct);
            m_panelOptions.setTextColumns(1);   
            m_panelOptions.invalidate();
            this.pack();
        }
        else
        {
            // Else, we're good. Use the preferred dimension.
            dim = this.getPreferredSize();
        }

        // Minimum and current size are set to the same dimension, so the dialog opens at that size
        // and cannot be made smaller than it.
        this.setMinimumSize(dim);
        this.setSize(dim);
    }
    
    //==============================================================//
    private void initGUI(String startingDir)
    {
        try
        {
            BoxLayout thisLayout = new BoxLayout(this.getContentPane(), javax.swing.BoxLayout.Y_AXIS);
            this.getContentPane().setLayout(thisLayout);
            { 
                m_panelOptions = new AcsIfsUploadPanel(startingDir);
                this.getContentPane().add(m_panelOptions);
            }
            {
                m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon)null);
                m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
                this.getContentPane().add(m_buttonPane);
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
    }

    //==============================================================//    
    public boolean wasOkPressed()
    {
        // Read by the caller after the dialog closes; the field is volatile so the write made by
        // the OK action is visible.
        return m_wasOKPressed;
    }
    
    //==============================================================//
    public AcsFile getFile()
    {
        return m_panelOptions.getFile();
    }
    
    //==============================================================//
    public boolean isReplaceChecked()
    {
        return m_panelOptions.isReplaceChecked();
    }
   
    //==============================================================//
    @SuppressWarnings("javadoc")
    public void executeEnterKeyEvent(Object source)
    {     
        if (source instanceof AbstractButton)
        {
            // if one of the 'other' dialog buttons has focus, 
            // execute methods as if the button had been pressed.
            ((AbstractButton)source).doClick();
        }
        else //assume that it's one of the text fields
        {
            // When Enter is pressed in a text field,
            // call OK button click, since that's default button.
            m_buttonPane.getOkButton().doClick();
        }
    }

}
