/*
 * Builds the General tab of the connection dialog, which holds the system name, description, SSL
 * checkbox and verify button, and moves their values to and from an AcsSystemConfig. The owning
 * AcsSystemUI receives key events from the inputs, owns the tabbed pane and apply button, and
 * supplies message display and config snapshots. setTabInformation fills the fields and then
 * refreshes the verify button. saveTabChanges checks that the name is present, runs
 * validateTabFields and only then writes to the config. The verify button runs a check against a
 * snapshot of the dialog's config, and toggling SSL enables the dialog's apply button.
 */
package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Accessible Configuration 'create', 'modify', and 'copy connection' dialog General tab.
 */
@Copyright("Licensed Materials - Property of IBM\n"
    + "5733-XJ1\n"
    + "(C) Copyright IBM Corp. 2012, 2016."
    + "\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsGeneralTab extends AcsTab implements ActionListener, ItemListener
{
    // ---- 'GENERAL' TAB COMPONENTS
    private static final long serialVersionUID = 1L;
    /**
     * The owning dialog is shared by every method here for tab selection, error messages, enabling
     * the apply button and getting config snapshots.
     */
    private final AcsSystemUI systemUI;
    /**
     * The text from this field is read through getSystemName, which trims it, so length checks,
     * saving and messages all use the trimmed value.
     */
    private final JTextField   systemName;
    private final JTextField   description;
    private final JCheckBox    useSSL;
    private final JButton      verify;

    //************************************************************************__1
    // --------------------------------------------------------------------------
    // ---- Creates the 'General' tab.
    // --------------------------------------------------------------------------
    /**
     * Constructor.
     * @param mainUI main frame.
     * @param systemUI 'create', 'modify', or 'copy connection' UI.
     */
    public AcsGeneralTab(Component mainUI, AcsSystemUI systemUI)
    {
        super(5,0,0,0);
        this.setName(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_GENERAL));

        setLayout(new GridBagLayout());
        this.systemUI = systemUI;

        Vector<JLabel> uniformWidthLabels=new Vector<JLabel>();  // for common label widths

        // The casts below depend on getLabeledTextField adding the label first (index 0) and the
        // text field second (index 1). Changing that add order breaks them with a
        // ClassCastException.
        AcsInsetPanel panelSystemName = getLabeledTextField(AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON, AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP);
        uniformWidthLabels.add((JLabel)panelSystemName.getComponent(0)); // for common label widths
        systemName=(JTextField)panelSystemName.getComponent(1);

        AcsInsetPanel panelDescription = getLabeledTextField(AcsMriKeys_connections.KEY_DESCRIPTION_COLON, AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP);
        uniformWidthLabels.add((JLabel)panelDescription.getComponent(0));  // for common label widths
        description=(JTextField)panelDescription.getComponent(1);

        AcsInsetPanel apSSL=new AcsInsetPanel(0,0,-5,0);
        apSSL.setLayout(new FlowLayout(FlowLayout.LEADING));
        useSSL=new JCheckBox(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_USE_SSL_CONNECTION));
        // Key events from this checkbox go to the dialog, the same as for the text fields.
        // Selection changes are handled by itemStateChanged in this class.
        useSSL.addKeyListener(systemUI);
        useSSL.addItemListener(this);
        apSSL.add(useSSL);

        AcsInsetPanel apVerify = new AcsInsetPanel(0,5,-5,5);
        apVerify.setLayout(new FlowLayout(FlowLayout.LEADING));
        verify = getButton( AcsMriKeys_connections.KEY_VERIFY_CONNECT, AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP );
        verify.addActionListener(this);
        apVerify.add(verify);

        // This runs once both labels exist and before the panels are added, so the label columns
        // share one width and the two text fields start at the same x position.
        setUniformWidth(uniformWidthLabels);

        // ---- Add listeners
        systemName.addKeyListener(systemUI);
        description.addKeyListener(systemUI);

        // ---- Add all panels to this tab
        AcsInsetPanel ap = new AcsInsetPanel(0,0,0,0);
        // general
        add(panelSystemName, AcsMainUI.getConstraints(0,0,0f,GridBagConstraints.HORIZONTAL));
        // Rows 0 to 3 hold the visible panels with zero vertical weight. The spacer at row 5 takes
        // weight 100 and fills BOTH directions, so it absorbs the extra height and keeps the rows
        // packed at the top.
        add(panelDescription, AcsMainUI.getConstraints(0,1,0f,GridBagConstraints.HORIZONTAL));
        add(apSSL, AcsMainUI.getConstraints(0,2,0f,GridBagConstraints.HORIZONTAL));
        add(apVerify, AcsMainUI.getConstraints(0,3,0f,GridBagConstraints.HORIZONTAL));
        // spacer
        add(ap, AcsMainUI.getConstraints(0,5,100f,GridBagConstraints.BOTH));
    }

    // --------------------------------------------------------------------------
    // ---- Get a button
    // --------------------------------------------------------------------------
    private JButton getButton(String keyLabel, String keyTooltip)
    {
        // The label and tooltip arguments are resource keys, not display text. They are resolved
        // through AcsResourceUtil.
        JButton button = new JButton(AcsResourceUtil.getString(keyLabel));
        button.setToolTipText(AcsResourceUtil.getString(keyTooltip));
        return button;
    }
    
    //************************************************************************__2
    // --------------------------------------------------------------------------
    // ---- Inset BorderLayout panel containing EAST-WEST label/field combination.
    // --------------------------------------------------------------------------
    private AcsInsetPanel getLabeledTextField(String keyLabel, String keyTooltip)
    {
        AcsInsetPanel ip=new AcsInsetPanel(5,10,0,10);
        // The 10-pixel horizontal gap separates the label at LINE_START from the field in CENTER.
        // Being in CENTER lets the field stretch to the panel's full remaining width.
        ip.setLayout(new BorderLayout(10,0));

        JLabel label=new JLabel(AcsResourceUtil.getString(keyLabel));
        ip.add(label,BorderLayout.LINE_START);

        JTextField tf=new JTextField();
        tf.setName(label.getText());
        // Linking the label to the field lets Swing's accessibility support and label mnemonics
        // move focus to the field.
        label.setLabelFor(tf);
        ip.add(tf,BorderLayout.CENTER);

        // A null tooltip key leaves both the label and the field without a tooltip. The two
        // callers in this class both pass a key.
        if (keyTooltip!=null)
        {
            String tooltip=AcsResourceUtil.getString(keyTooltip);
            label.setToolTipText(tooltip);
            tf.setToolTipText(tooltip);
        }
        return ip;
    }

    //************************************************************************__3
    // --------------------------------------------------------------------------
    /** Display the "try new system" warning message.
     */
    protected void showSystemExistsError()
    {
        // The current trimmed system name is passed as the message argument. After the warning,
        // this tab is brought to the front and focus returns to the name field.
        AcsMsgUtil.msg(this,new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE , AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM, this.getSystemName()));
        systemUI.getTabbedPane().setSelectedComponent(this);
        systemName.requestFocusInWindow();
        // The selection runs from index 0 to the trimmed length, so a non-empty name is
        // highlighted and can be replaced by typing. An empty field gets focus only.
        if (this.getSystemName().length() > 0)
        {
            systemName.setSelectionStart(0);
            systemName.setSelectionEnd(this.getSystemName().length());
        }
    }

    //************************************************************************__4
    // --------------------------------------------------------------------------
    // ---- Enforce a common label width based on widest label.
    // --------------------------------------------------------------------------
    private void setUniformWidth(Vector<JLabel> uniformWidthLabels)
    {
        int maxWidth=0;
        int height=0;

        // Both width and height are taken from the widest label, and ties keep the earlier one.
        // For example, preferred widths 70 and 85 produce a shared size of 86 by the height of the
        // 85-wide label.
        for(int i=0;i<uniformWidthLabels.size();i++)
        {
            int thisWidth=uniformWidthLabels.elementAt(i).getPreferredSize().width;
            if (thisWidth>maxWidth)
            {
                maxWidth=thisWidth;
                height=uniformWidthLabels.elementAt(i).getPreferredSize().height;
            }
        }

        // An empty list, or labels with zero preferred width, leave every label's size unchanged.
        if (maxWidth>0)
        {
            Dimension d = new Dimension(maxWidth+1,height);
            AcsLogUtil.logConfig("Assigning uniform preferred size of "+d.toString());
            for(int i=0;i<uniformWidthLabels.size();i++)
            {
                JLabel label = uniformWidthLabels.elementAt(i);
                label.setPreferredSize(d);
            }
        }
    }

    //************************************************************************__5
    // --------------------------------------------------------------------------
    // ---- Set the enablement for the 'verify' button.
    // --------------------------------------------------------------------------
    protected void verifyConnectionEnablement()
    {
        // The button is enabled only when the verify plugin is available and the trimmed name is
        // non-empty. A name made only of spaces keeps it disabled.
        if ( AcsMainUI.isVerifyConnectionPluginAvailable() )
            verify.setEnabled( getSystemName().length() > 0 );
        else
            verify.setEnabled(false);
    }
    
    //************************************************************************__6
    // --------------------------------------------------------------------------
    // ---- Set the tab's information from the data in the 'config'.
    // --------------------------------------------------------------------------
    protected void setTabInformation(AcsSystemConfig config)
    {
        // A null config means a new connection. The fields are cleared and SSL starts from the
        // global default instead of a stored value.
        if ( config != null )
        {
            systemName.setText(config.getHostName());
            description.setText(config.getNotes());
            useSSL.setSelected(config.getUseSSL());
        }
        else
        {
            systemName.setText("");
            description.setText("");
            useSSL.setSelected(AcsGlobalConfig.getGlobalConfig().isSSLDefaultedOnForAll());
        }
        
        // The name text may have just changed, so the verify button is re-evaluated after every
        // load.
        verifyConnectionEnablement();
    }
    
    //************************************************************************__7
    // --------------------------------------------------------------------------
    // ---- Save the tab's information to the 'config'.
    // ----
    // ---- Returns true if successful.
    // ----         false otherwise.
    // --------------------------------------------------------------------------
    protected boolean saveTabChanges(AcsSystemConfig config)
    {
        try
        {
            // The checks run in order: name present, then field validation, then the writes. If
            // either check fails, the config is left untouched. Any exception from the checks or
            // setters is reported through the dialog and yields false.
            if (!systemUI.isPrimaryKeySpecified())
            {
                showEmptyNameError();
                return false;
            }
            if (!validateTabFields())
            {
                return false;
            }
            // The host name is stored trimmed, while the description is saved exactly as typed.
            config.setHostName(getSystemName());
            config.setNotes(description.getText());
            config.setUseSSL(useSSL.isSelected());
        }
        catch (Exception exc)
        {
            AcsMsgUtil.msg(systemUI,exc);
            return false;
        }
        return true;
    }

    //************************************************************************__8
    // --------------------------------------------------------------------------
    protected void requestTabFocus()
    {
        (systemUI.getTabbedPane()).setSelectedComponent(this);
        systemName.requestFocusInWindow();
    }
    
    //************************************************************************__9
    // --------------------------------------------------------------------------
    protected boolean validateTabFields()
    {
        // The limit applies after trimming. An 81-character name fails and the error is shown
        // against this field, while 80 characters passes.
        if (getSystemName().length() > 80)
        {
            systemUI.showTextFieldValueTooLongError(this,systemName, 80 );
            return false;
        }

        // Validation has a side effect: a literal IP address disables the dialog's performance
        // setting, and a host name enables it. Because saveTabChanges calls this method, the
        // setting is updated on every successful save attempt.
        boolean enablePerformance = !AcsInetAddress.isLiteralAddress(getSystemName());
        systemUI.setPerformanceEnabled(enablePerformance);
        return true;
    }

    //*********************************************************************_10
    // --------------------------------------------------------------------------
    // ---- Show 'system name is required' message.
    // --------------------------------------------------------------------------
    protected void showEmptyNameError()
    {
        // Like showSystemExistsError, this switches the dialog to this tab and focuses the name
        // field so the user can correct it at once.
        AcsMsgUtil.errorMsg(systemUI, AcsMriKeys_connections.KEY_NAME_REQUIRED);
        (systemUI.getTabbedPane()).setSelectedComponent(this);
        systemName.requestFocusInWindow();
    }

    //*********************************************************************_11
    // --------------------------------------------------------------------------
    protected String getSystemName()
    {
        // Every caller in this class sees leading and trailing whitespace removed.
        return systemName.getText().trim();
    }
    
    //*********************************************************************_12
    // --------------------------------------------------------------------------
    // ---- Process the pushbuttons.
    // --------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        // Only the verify button registers this listener here, and any other source is ignored.
        if (source.equals( verify ))
        {
            // A null snapshot means no verification runs.
            AcsSystemConfig config = systemUI.getSystemConfigSnapshot();
            if ( config != null )
                AcsMainUI.runVerifyConnection( systemUI, config );
        }
    }

    //*********************************************************************_13
    // --------------------------------------------------------------------------
    // ---- Process the 'Use SSL' checkbox.
    // --------------------------------------------------------------------------
    public void itemStateChanged(ItemEvent e)
    {
        // Swing fires item events on each change of selection state, including the programmatic
        // setSelected in setTabInformation. Loading a config whose SSL value differs from the
        // checkbox therefore also enables apply.
        systemUI.enableApplyButton();
    }

}
