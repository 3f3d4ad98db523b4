package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * AcsButtonPane has the standard dialog-specific buttons.
 * 
 *
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsButtonPane extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

    private static String getString(String key) {
        return AcsResourceUtil.getString(key);
    }
    
    /**
     * All three buttons always exist; the constructor flags only decide which are added to the
     * panel.
     */
    private final JButton m_buttonOk = new JButton(getString(AcsMriKeys_commonswing.BUTTON_OK));
    private final JButton m_buttonCancel = new JButton(getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
    private final JButton m_buttonApply = new JButton(getString(AcsMriKeys_commonswing.BUTTON_APPLY));
    private Runnable m_actionOk,
                     m_actionCancel;
    /**
     * Volatile so other threads see the press. It is set only by OK and never reset.
     */
    private volatile boolean m_wasOKButtonPressed = false;
    /**
     * Constructor
     * 
     * @param bOk               is an 'OK'        button to be built?
     * @param bCancel           is an 'Cancel'    button to be built?
     * @param bApply            is an 'Apply'     button to be built?
     * @param helpUri           non-null if a help icon is to be built
     */
    public AcsButtonPane(boolean bOk, boolean bCancel, boolean bApply, URI helpUri) {
        // A null URI means no help icon is shown.
        this(bOk, bCancel, bApply, null==helpUri ? null : new AcsHelpIcon(helpUri));
    }
    
    /**
     * Constructor
     * 
     * @param bOk               is an 'OK'        button to be built?
     * @param bCancel           is an 'Cancel'    button to be built?
     * @param bApply            is an 'Apply'     button to be built?
     * @param helpIcon          non-null if a help icon is to be built
     */
	public AcsButtonPane(boolean bOk, boolean bCancel, boolean bApply, AcsHelpIcon helpIcon) {
        super(new BorderLayout(0,0));
        JPanel pButtons = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
        // All three buttons are styled, whether or not they are shown.
        AcsGuiUtils.emphasizeBottomButtons(m_buttonApply, m_buttonOk, m_buttonCancel);
        
        if (bOk) pButtons.add(m_buttonOk);
        if (bApply) pButtons.add(m_buttonApply);
        if (bCancel) pButtons.add(m_buttonCancel);
        
        JPanel pIcon = new JPanel(new FlowLayout(FlowLayout.TRAILING, 0, 0));
        if (null != helpIcon){
            pIcon.add(helpIcon);
        }
        
        add(pButtons, BorderLayout.CENTER);
        add(pIcon, BorderLayout.LINE_END);
        // The pane handles its own buttons. Listeners added later through addActionListener get
        // the same events.
        addActionListener(this); 
    }

    /**
     * Attaches the listener to all three buttons, including ones not added to the panel.
     */
    public void addActionListener(final ActionListener a) {
        final JButton[] buttons = { m_buttonOk, m_buttonCancel, m_buttonApply };
        
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].addActionListener(a);
        }
    }

    /**
     * The same action serves both OK and Apply.
     */
    public void setOkApplyAction(final Runnable a) {
        m_actionOk = a;
    }

    public void setCancelAction(final Runnable a) {
        m_actionCancel = a;
    }

    public JButton getOkButton( ) {
    	return m_buttonOk;
    }

    public JButton getCancelButton( ) {
    	return m_buttonCancel;
    }

    public JButton getApplyButton( ) {
    	return m_buttonApply;
    }
    public void actionPerformed(final ActionEvent e) {
        final Object o = e.getSource();

        // OK runs the OK action, records the press, then takes the cancel path to close. A cancel
        // action, if set, therefore also runs on OK.
        if (o == m_buttonOk)          {
        	if (null != m_actionOk) {
				m_actionOk.run();
			}
        	// Set after the OK action, so if that action throws, the flag stays false and the
        	// window stays open.
        	m_wasOKButtonPressed = true;
        	doCancelButton();
		} else if (o == m_buttonApply) {
			if (null != m_actionOk) {
				m_actionOk.run();
			}
        } else if (o == m_buttonCancel) {
        	doCancelButton();
        }
    }

	private void doCancelButton() {
		// Without a cancel action the parent window is hidden and disposed. With one, that action
		// is responsible for closing the window.
		if (null == m_actionCancel) {
        	setParentVisible(false);
		} else {
			m_actionCancel.run();
		}
	}

    private void setParentVisible(boolean isVisible) {
        Window parentWindow = AcsGuiUtils.getParentWindow(this);
        // Nothing happens when the pane has no window ancestor.
        if (null != parentWindow) {
        	parentWindow.setVisible(isVisible);
        	parentWindow.dispose();
        }
    }
    
    public boolean wasOKPressed(){
    	return m_wasOKButtonPressed; 
    }
}
