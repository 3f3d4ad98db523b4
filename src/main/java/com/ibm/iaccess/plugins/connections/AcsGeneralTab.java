/*
 * Builds the general tab of a system dialog, with rows for the host name, a description, an SSL
 * checkbox and a verify-connection button. The constructor lays the rows out in a grid bag and
 * registers the system UI as key listener on the text fields and the checkbox, while checkbox
 * changes enable the dialog's apply button. setTabInformation loads a config, or defaults when
 * there is none, into the fields. saveTabChanges checks the name and runs validateTabFields before
 * copying the fields into the new config. The verify button asks the system UI for a config
 * snapshot and passes it to the main UI.
 */
package com.ibm.iaccess.plugins.connections;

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

/**
General tab shown in system UI.
**/
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsGeneralTab extends AcsTab implements ActionListener, ItemListener
{
    static private final long serialVersionUID = 1L;

    //Private.
    private final AcsMainUI mainUI;
    private final AcsSystemUI systemUI;
    private final JTextField systemName;
    private final JTextField description;
    private final JCheckBox useSSL;
    private final JButton verify;


    /**
    Construct a new tab for use in the system UI.

    @param mainUI Main user interface.
    @param systemUI System user interface.
    **/
    public AcsGeneralTab(AcsMainUI mainUI, AcsSystemUI systemUI)
    {
        super(5, 0, 0, 0);

        setName(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_GENERAL));
        setLayout(new GridBagLayout());

        this.mainUI = mainUI;
        this.systemUI = systemUI;

        // Collects the JLabel from each labeled row so setUniformWidth can give them one width,
        // which lines up the two text fields.
        Vector labels = new Vector();

        AcsInsetPanel systemNameP =
                    getLabeledTextField(AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON,
                                        AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP);
        // getLabeledTextField adds the label before the field, so index 0 is the JLabel and index
        // 1 the JTextField; changing that order breaks these casts.
        labels.add(systemNameP.getComponent(0));
        systemName = (JTextField)systemNameP.getComponent(1);

        AcsInsetPanel descriptionP =
                    getLabeledTextField(AcsMriKeys_connections.KEY_DESCRIPTION_COLON,
                                        AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP);
        labels.add(descriptionP.getComponent(0));
        description = (JTextField)descriptionP.getComponent(1);

        AcsInsetPanel useSSLP = new AcsInsetPanel(0, 0, -5, 0);
        useSSLP.setLayout(new FlowLayout(FlowLayout.LEADING));
        useSSL = new JCheckBox(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_USE_SSL_CONNECTION));
        // Key events go to the system UI as for the text fields, while item changes come back to
        // this tab's itemStateChanged.
        useSSL.addKeyListener(systemUI);
        useSSL.addItemListener(this);
        useSSLP.add(useSSL);

        AcsInsetPanel verifyP = new AcsInsetPanel(0, 5, -5, 5);
        verifyP.setLayout(new FlowLayout(FlowLayout.LEADING));

        verify = getButton(AcsMriKeys_connections.KEY_VERIFY_CONNECT,
                           AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP);
        verify.addActionListener(this);
        verifyP.add(verify);

        // Runs after both labeled rows exist, because it reads each label's preferred size before
        // fixing it.
        setUniformWidth(labels);

        systemName.addKeyListener(systemUI);
        description.addKeyListener(systemUI);

        AcsInsetPanel filler = new AcsInsetPanel(0, 0, 0, 0);

        // The four rows get weight 0.0 and HORIZONTAL fill; only the empty filler gets weight
        // 100.0 and BOTH, so it takes up space the rows do not use.
        add(systemNameP, AcsMainUI.getConstraints(0, 0, 0.0, GridBagConstraints.HORIZONTAL));
        add(descriptionP, AcsMainUI.getConstraints(0, 1, 0.0, GridBagConstraints.HORIZONTAL));
        add(useSSLP, AcsMainUI.getConstraints(0, 2, 0.0, GridBagConstraints.HORIZONTAL));
        add(verifyP, AcsMainUI.getConstraints(0, 3, 0.0, GridBagConstraints.HORIZONTAL));
        add(filler, AcsMainUI.getConstraints(0, 5, 100.0, GridBagConstraints.BOTH));
    }


    //Get button.
    private JButton getButton(String key, String tipKey)
    {
        JButton button = new JButton(AcsResourceUtil.getString(key));
        button.setToolTipText(AcsResourceUtil.getString(tipKey));

        return button;
    }

    // Create a left labeled text field.
    private AcsInsetPanel getLabeledTextField(String labelKey, String tipKey)
    {
        AcsInsetPanel iPanel = new AcsInsetPanel(5, 10, 0, 10);
        // The 10 pixel horizontal gap separates the label from the field.
        iPanel.setLayout(new BorderLayout(10, 0));

        JLabel jl = new JLabel(AcsResourceUtil.getString(labelKey));
        iPanel.add(jl, BorderLayout.BEFORE_LINE_BEGINS);

        JTextField jtf = new JTextField();
        // The field takes the same name as its visible label text.
        jtf.setName(jl.getText());

        jl.setLabelFor(jtf);
        iPanel.add(jtf, BorderLayout.CENTER);

        // If tooltip is provided, apply it.
        if ( tipKey != null )
        {
            String tip = AcsResourceUtil.getString(tipKey);
            jl.setToolTipText(tip);
            jtf.setToolTipText(tip);
        }

        return iPanel;
    }


    // Show system exists error.
    protected void showSystemExistsError()
    {
        // Substitutes the current name into the warning, then brings this tab forward and selects
        // the whole name so typing replaces it.
        AcsMsgUtil.msg(this, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM, new String[] { systemName.getText() })});

        systemUI.getTabbedPane().setSelectedComponent(this);
        systemName.requestFocus();
        // Selecting is skipped for an empty name, where there is nothing to select.
        if (systemName.getText().length() > 0)
        {
            systemName.setSelectionStart(0);
            systemName.setSelectionEnd(systemName.getText().length());
        }
    }


    // Set uniform width.
    private void setUniformWidth(Vector elements)
    {
        // maxX tracks the widest preferred width and y the height of that widest label.
        int maxX = 0;
        int y = 0;

        for (int x = 0; x < elements.size(); ++x)
        {
            // The strict comparison means that on a tie the first label's height is kept.
            if (((JLabel)elements.elementAt(x)).getPreferredSize().width > maxX)
            {
                maxX = ((JLabel)elements.elementAt(x)).getPreferredSize().width;
                y = ((JLabel)elements.elementAt(x)).getPreferredSize().height;
            }
        }

        // With an empty list, or only zero-width labels, no size is assigned.
        if (maxX > 0)
        {
            // Example: labels 90 and 120 pixels wide both become 121 wide, with the height of the
            // 120 pixel label.
            Dimension uniformSize = new Dimension(maxX+1, y);

            AcsLogUtil.logConfig("Assigning uniform preferred size of " + uniformSize.toString());

            for (int x = 0; x < elements.size(); ++x)
            {
                ((JLabel)elements.elementAt(x)).setPreferredSize(uniformSize);
            }
        }
    }


    // Enablement for verify connection button.
    protected void verifyConnectionEnablement()
    {
        // The button needs both the plugin and a non-empty name; an empty name disables it even
        // when the plugin is available.
        if (mainUI.isVerifyConnectionPluginAvailable())
            verify.setEnabled(getSystemName().length() > 0);
        else
            verify.setEnabled(false);
    }


    // Set tab information.
    @Override
    protected void setTabInformation(AcsSystemConfig currentSysObject)
    {
        // A null config means a new system: the text fields are cleared and SSL takes the global
        // default.
        if (currentSysObject != null)
        {
            systemName.setText(currentSysObject.getHostName());
            description.setText(currentSysObject.getNotes());
            useSSL.setSelected(currentSysObject.getUseSSL());
        }
        else
        {
            systemName.setText("");
            description.setText("");
            useSSL.setSelected(AcsGlobalConfig.getGlobalConfig().isSSLDefaultedOnForAll());
        }

        // Refreshes the verify button because the name field was just replaced.
        verifyConnectionEnablement();
    }


    // Save current system changes.
    @Override
    protected boolean saveTabChanges(AcsSystemConfig newSysObject)
    {
        // Any exception is shown to the user and the save reports false.
        try
        {
            // If the system name was not specified yet, error.
            if (!systemUI.isPrimaryKeySpecified())
            {
                showEmptyNameError();
                // A missing name is checked before field validation, so the user sees the
                // name-required error first.
                return false;
            }

            // Validate.
            if (!validateTabFields())
                return false;

            // Save all the changes.
            newSysObject.setHostName(systemName.getText());
            // Fields are copied only after both checks pass, so a failed check leaves newSysObject
            // unchanged by this tab.
            newSysObject.setNotes(description.getText());
            newSysObject.setUseSSL(useSSL.isSelected());

            return true;
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(systemUI, e);
        }
        return false;
    }


    // Focus on tab.
    @Override
    protected void requestTabFocus()
    {
        systemUI.getTabbedPane().setSelectedComponent(this);
        systemName.requestFocus();
    }


    // Validate.
    @Override
    protected boolean validateTabFields()
    {
        // Check name length.
        if (systemName.getText().length() > 80)
        {
            // The limit is 80 characters: an 81 character name fails with an error that names the
            // limit.
            systemUI.showTextFieldValueTooLongError(this, systemName, 80);
            return false;
        }

        // When AcsInetAddress treats the name as a literal address, the system UI's performance
        // setting is turned off; otherwise it is turned on, so validating also has this side
        // effect.
        boolean performanceEnabled = !AcsInetAddress.isLiteralAddress(systemName.getText());

        systemUI.setPerformanceEnabled(performanceEnabled);
        return true;
    }


    // Show error for empty name.
    protected void showEmptyNameError()
    {
        AcsMsgUtil.errorMsg(systemUI, AcsMriKeys_connections.KEY_NAME_REQUIRED);

        // After the error, the tab is selected and the name field focused so the user can type the
        // name at once.
        systemUI.getTabbedPane().setSelectedComponent(this);
        systemName.requestFocus();
    }


    // Get system name.
    protected String getSystemName()
    {
        return systemName.getText();
    }


    // Called on action from the event producer.
    @Override
    public void actionPerformed(ActionEvent ev)
    {
        // For verify connect button.
        if (ev.getSource().equals(verify))
        {
            // A null snapshot means no config is available, and no verification runs.
            AcsSystemConfig newSysObject = systemUI.getSystemConfigSnapshot();

            if (newSysObject != null)
                mainUI.runVerifyConnection(systemUI, newSysObject);
        }
    }


    // Called when item state changes.
    @Override
    public void itemStateChanged(ItemEvent ev)
    {
        // Any checkbox change enables apply; text edits reach the system UI through its key
        // listener.
        systemUI.enableApplyButton();
    }
}
