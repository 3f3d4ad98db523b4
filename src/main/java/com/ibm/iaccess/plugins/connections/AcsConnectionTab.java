/*
 * Builds the Connection tab of the connection-defaults dialog, with a password-prompt group and a
 * performance group. The password-prompt group has one radio button per prompt mode and a
 * default-user row that is visible only while session duration is chosen. The performance group
 * has an IP-address lookup frequency combo box and a manual address field. setTabInformation loads
 * an AcsSystemConfig into the controls, validateTabFields and getFrequency check the IP entry, and
 * saveTabChanges writes the controls back. itemStateChanged keeps the user row, the address field
 * and the Apply button in step with what the user picks, and LookupFrequency converts between
 * combo labels and frequency enums.
 */
package com.ibm.iaccess.plugins.connections;

import static com.ibm.iaccess.base.AcsLogUtil.logSevere;
import static com.ibm.iaccess.base.AcsMsgUtil.errorMsg;
import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;
import static com.ibm.iaccess.mri.current.AcsMriKeys_connections.*;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.PromptMode;
import com.ibm.iaccess.base.gui.AcsInputEntryPanel;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.baselite.AcsInetAddress;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Tab that lets the user modify CA connection defaults.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsConnectionTab extends AcsTab implements ItemListener
{
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Internal utility to handle the lookup frequency combo box.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    class LookupFrequency
    {
        /**
         * Localized combo labels; the label at index i belongs to the frequency at enums[i], so
         * both arrays must stay the same length and order.
         */
        final String[] mriNames;
        /**
         * Frequencies matching mriNames by index.
         */
        final AcsSystemConfig.IPAddressLookupFrequency[] enums;

        /**
         * The fill order here is also the combo order, so index 0 (ALWAYS) is the item chosen when
         * setTabInformation gets no config.
         */
        public LookupFrequency()
        {
            super();
            mriNames = new String[7];
            // IMPORTANT: Keep these in the same order as the enums below.
            mriNames[0] = getString(KEY_ALWAYS);
            mriNames[1] = getString(KEY_ONE_HOUR);
            mriNames[2] = getString(KEY_ONE_DAY);
            mriNames[3] = getString(KEY_ONE_WEEK);
            mriNames[4] = getString(KEY_ONE_MONTH);
            mriNames[5] = getString(KEY_NEVER_SPECIFY_IP);
            mriNames[6] = getString(KEY_AFTER_STARTUP);

            enums = new AcsSystemConfig.IPAddressLookupFrequency[7];
            enums[0] = AcsSystemConfig.IPAddressLookupFrequency.ALWAYS;
            enums[1] = AcsSystemConfig.IPAddressLookupFrequency.HOURLY;
            enums[2] = AcsSystemConfig.IPAddressLookupFrequency.DAILY;
            enums[3] = AcsSystemConfig.IPAddressLookupFrequency.WEEKLY;
            enums[4] = AcsSystemConfig.IPAddressLookupFrequency.MONTHLY;
            enums[5] = AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED;
            enums[6] = AcsSystemConfig.IPAddressLookupFrequency.ONCE_PER_PROCESS;
        }
        /**
         * Returns the internal array itself, which becomes the combo box items.
         */
        public String[] getMriOptions()
        {
            return mriNames;
        }
        /**
         * Linear search by index: for example HOURLY matches at index 1 and yields the
         * KEY_ONE_HOUR label. A frequency not in the table, including null, gives null.
         */
        public String getOptionFromEnum(AcsSystemConfig.IPAddressLookupFrequency frequency)
        {
            for (int i = 0; i < enums.length; i++)
            {
                if (enums[i].equals(frequency))
                {
                    return mriNames[i];
                }
            }
            return null;
        }

        /**
         * @param mriOption
         * @return frequency
         */
        public AcsSystemConfig.IPAddressLookupFrequency getEnumFromOption(String mriOption)
        {
            // Reverse lookup by label text. If two localized labels are equal, the first index
            // wins. A label that is not in the table gives null.
            for (int i = 0; i < mriNames.length; i++)
            {
                if (mriNames[i].equals(mriOption))
                {
                    return enums[i];
                }
            }
            return null;
        }
    } // end of class LookupFrequency

    /**
     * Owning UI: it receives key events from the controls, supplies the tabbed pane and the Apply
     * button, and is the parent of the error dialogs.
     */
    private final AcsSystemUI systemUI;
    private final JTextField userName;
    private final JRadioButton rbKerberos;
    private final JRadioButton rbOncePerProcess;
    private final JRadioButton rbSessionDuration;
    private final JRadioButton rbShared;
    private final LookupFrequency lookupFrequency;
    private final AcsJComboBox ipFrequency;
    private final JTextField manualIpAddress;
    /**
     * Rows of the password-prompt group; its row indexes are used to hide and re-show the user row
     * under the session-duration button.
     */
    private final AcsInputEntryPanel buttons;
    /**
     * Kept as a field so the whole group can be enabled or disabled, and so saveTabChanges can
     * test its state.
     */
    private final AcsInsetPanel performance;
    /**
     * The password group goes in grid row 0 and the performance group in row 1. An empty pad panel
     * in row 2 gets a larger weight argument so it takes the extra space. All four radio buttons
     * share one ButtonGroup, so at most one can be selected.
     */
    public AcsConnectionTab(AcsSystemUI sui)
    {
        super(5, 10, 10, 10);
        setName(getString(KEY_CONNECTION));
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        systemUI = sui;
        AcsInsetPanel insetPanel = new AcsInsetPanel(10, 5, 10, 5);
        insetPanel.setLayout(new BorderLayout());
        insetPanel.setTitledBorder(KEY_PASSWORD_PROMPT);
        ButtonGroup promptMode = new ButtonGroup();
        buttons = new AcsInputEntryPanel();

        userName = buttons.addJTextFieldRow(KEY_DEFAULT_USER);
        // Ensure that the row with userName is centered.
        try
        {
            // Any failure here is only logged and the row keeps its default alignment; the cast
            // fails if the row does not use a FlowLayout.
            int row = buttons.getRowForComponent(userName);
            Container r = buttons.getRow(row);
            FlowLayout flay = ((FlowLayout)r.getLayout());
            flay.setAlignment(FlowLayout.CENTER);
        }
        catch(Exception e)
        {
            logSevere(e);
        }
        // The row order matters: the user row is re-shown at the index just after the
        // session-duration row.
        rbShared = buttons.addJRadioButtonRow(promptMode, KEY_PROMPT_SHARED);
        rbSessionDuration = buttons.addJRadioButtonRow(promptMode, KEY_PROMPT_SESSION);
        rbOncePerProcess = buttons.addJRadioButtonRow(promptMode, KEY_PROMPT_ALWAYS);
        rbKerberos = buttons.addJRadioButtonRow(promptMode, KEY_PROMPT_NONE);
        insetPanel.add(buttons.getPanel(), BorderLayout.CENTER);

        performance = new AcsInsetPanel(10, 5, 10, 5);
        performance.setLayout(new BorderLayout());

        performance.setTitledBorder(KEY_PERFORMANCE);
        AcsInputEntryPanel fields = new AcsInputEntryPanel();
        lookupFrequency = new LookupFrequency();

        ipFrequency = fields.addJComboBoxRow(KEY_IP_ADDRESS_LOOKUP, lookupFrequency.getMriOptions());
        manualIpAddress = fields.addJTextFieldRow(KEY_IP_ADDRESS_COLON);
        performance.add(fields.getPanel(), BorderLayout.CENTER);

        // Item listeners send selection changes to itemStateChanged; key listeners forward key
        // presses to the owning UI.
        userName.addKeyListener(sui);
        rbShared.addItemListener(this);
        rbShared.addKeyListener(sui);
        rbSessionDuration.addItemListener(this);
        rbSessionDuration.addKeyListener(sui);
        rbOncePerProcess.addItemListener(this);
        rbOncePerProcess.addKeyListener(sui);
        rbKerberos.addItemListener(this);
        rbKerberos.addKeyListener(sui);
        ipFrequency.addItemListener(this);
        ipFrequency.addKeyListener(sui);
        manualIpAddress.addKeyListener(sui);

        AcsInsetPanel pad = new AcsInsetPanel(0, 0, 0, 0);
        add(insetPanel, AcsMainUI.getConstraints(0, 0, 0.0, 2));
        add(performance, AcsMainUI.getConstraints(0, 1, 0.0, 2));
        add(pad, AcsMainUI.getConstraints(0, 2, 100.0, 1));
    }

    /**
     * With a config, each radio button is set by comparing it with the stored prompt mode. Without
     * one, the defaults are session duration, the first combo item and empty text fields. The user
     * row is then hidden and shown again only if session duration is selected, so hideRow must run
     * before checkUserNameEnablement.
     */
    protected void setTabInformation(AcsSystemConfig sysConfig)
    {
        if (sysConfig != null)
        {
            PromptMode pmMode = sysConfig.getPromptMode();
            rbKerberos.setSelected(pmMode.equals(PromptMode.KERBEROS));
            rbOncePerProcess.setSelected(pmMode.equals(PromptMode.PROMPT_EVERY_TIME));
            rbSessionDuration.setSelected(pmMode.equals(PromptMode.SESSION_DURATION));
            rbShared.setSelected(pmMode.equals(PromptMode.SHARED_CREDS));

            userName.setText(sysConfig.getDefaultCAUser());

            // The combo is selected by label text, so the stored enum is converted to its label
            // first.
            ipFrequency.setSelectedItem(lookupFrequency.getOptionFromEnum(sysConfig.getIPAddrLookupFrequency()));
            manualIpAddress.setText(sysConfig.getManualIPAddr());
        }
        else
        {
            rbSessionDuration.setSelected(true);
            userName.setText("");
            ipFrequency.setSelectedIndex(0);
            manualIpAddress.setText("");
        }
        buttons.hideRow(userName);
        checkUserNameEnablement();
        checkAddressEnablement();
    }

    /* (non-Javadoc)
     * @see com.ibm.iaccess.plugins.connections.AcsTab#saveTabChanges(AcsSystemConfig)
     */
    protected boolean saveTabChanges(AcsSystemConfig sysConfig)
    {
        try
        {
            // Every mode except SESSION_DURATION clears the user field first, so only that mode
            // saves a non-empty default user.
            PromptMode mode = getSelectedPromptMode();
            sysConfig.setPromptMode(mode);
            if (mode.equals(PromptMode.KERBEROS) || mode.equals(PromptMode.PROMPT_EVERY_TIME)
                || mode.equals(PromptMode.SHARED_CREDS))
            {
                userName.setText("");
            }
            sysConfig.setDefaultCAUser(userName.getText());

            // Only save the IP address selection if the Performance panel is enabled.
            if (performance.isEnabled())
            {
                // getFrequency shows its own error dialog and returns null when the manual address
                // is empty or badly formed.
                AcsSystemConfig.IPAddressLookupFrequency freq = getFrequency();
                if (freq != null)
                {
                    sysConfig.setIPAddrLookupFrequency(freq);
                    if (freq.equals(AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED))
                    {
                        // The manual address is written only for NEVER_MANUALLY_ENTERED; with
                        // other frequencies this method does not write it.
                        sysConfig.setManualIPAddr(manualIpAddress.getText());
                    }
                    return true;
                }
                AcsLogUtil.logConfig("Logic error: should never happen");
                return false;
            }
            // The performance group is disabled.
            AcsLogUtil.logConfig("The performance group on the Connection tab is disabled.");
            // While the group is disabled, the saved frequency is always ALWAYS, whatever the
            // combo shows.
            sysConfig.setIPAddrLookupFrequency(AcsSystemConfig.IPAddressLookupFrequency.ALWAYS);
            return true;
        }
        catch (Exception e)
        {
            // Any exception while saving is logged, and false tells the caller that the save
            // failed.
            AcsLogUtil.logConfig(e);
            return false;
        }
    }

    protected void requestTabFocus()
    {
        // Brings this tab to the front, then gives focus to the first radio button.
        systemUI.getTabbedPane().setSelectedComponent(this);
        rbShared.requestFocus();
    }

    protected boolean validateTabFields()
    {
        // Validation has a side effect: an invalid manual address makes getFrequency show an error
        // dialog.
        return getFrequency() != null;
    }

    /**
     * Validates the IP address lookup selection on the Connection tab.
     * @return an IPAddressLookupFrequency for the selection or null if there is an error.
     */
    private AcsSystemConfig.IPAddressLookupFrequency getFrequency()
    {
        // The combo label is mapped back to its enum. Frequencies other than
        // NEVER_MANUALLY_ENTERED are returned without checking the address field.
        AcsSystemConfig.IPAddressLookupFrequency returnMe = lookupFrequency.getEnumFromOption(ipFrequency.getSelectedItem().toString());
        if (returnMe.equals(AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED))
        {
            // The user must supply a manual IP address.
            if (manualIpAddress.getText().length() == 0)
            {
                showEmptyIPAddressError();
                return null;
            }
            try
            {
                // The user supplied an IPv4 address.
                if (AcsInetAddress.isIPv4LiteralAddress(manualIpAddress.getText()))
                {
                    AcsLogUtil.logConfig("isIPv4LiteralAddress(" + manualIpAddress.getText() + ")=true");
                    // Make sure it has the correct number of octets (fields).
                    int numFields = new StringTokenizer(manualIpAddress.getText(), ".").countTokens();
                    if (numFields == 4)
                    {
                        return returnMe;
                    }
                }
                else if (AcsInetAddress.isIPv6LiteralAddress(manualIpAddress.getText()))
                {
                    // The user supplied an IPv6 address.
                    AcsLogUtil.logConfig("isIPv6LiteralAddress(" + manualIpAddress.getText() + ")=true");
                    // An IPv6 literal is accepted with no further check.
                    return returnMe;
                }
            }
            catch (Exception e)
            {
                // An exception from the address checks is logged and gives null without showing a
                // dialog.
                logSevere(e);
                return null;
            }
            // The address is not in a recognized format.
            showInvalidFormatIPAddressError(manualIpAddress.getText());
            return null;
        }
        return returnMe;
    }

    /**
     * Determines when to show the user field.
     * If the session duration radio button is selected, then show the
     * user field.
     */
    private void checkUserNameEnablement()
    {
        // This method only shows the user row and never hides it; hiding is done in
        // setTabInformation and on deselection in itemStateChanged. The row stays -1 unless
        // session duration is selected, and the row > 0 test then skips the show.
        int row = -1;
        if (rbSessionDuration.isSelected())
        {
            row = buttons.getRowForComponent(rbSessionDuration) + 1;
        }
        if (row > 0)
        {
            buttons.showHiddenRow(userName, row);
        }
    }

    /**
     * The manual IP address field is enabled only if NEVER_MANUALLY_ENTERED is the selected IP lookup frequency.
     */
    private void checkAddressEnablement()
    {
        // Leaving NEVER_MANUALLY_ENTERED both disables and clears the address field, so a typed
        // address is lost once another frequency is picked.
        AcsSystemConfig.IPAddressLookupFrequency currentSelection = lookupFrequency.getEnumFromOption(ipFrequency.getSelectedItem().toString());
        manualIpAddress.setEnabled(currentSelection.equals(AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED));
        // If the manual IP is disabled, then reset the address.
        if (!currentSelection.equals(AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED))
        {
            manualIpAddress.setText("");
        }
    }

    /**
     * When the Connection tab is loaded we want to know if the performance group should be enabled or not.
     * @param shouldEnable false if the performance group should be disabled, otherwise true.
     */
    protected void setPerformanceEnabled(boolean shouldEnable)
    {
        // To make sure this group is disabled, we have to do all components inside.
        recursiveSetEnabled(performance, shouldEnable);
        if (shouldEnable)
        {
            checkAddressEnablement();
        }
    }


    /**
     * The parent is set first and then each child. Swing components are Containers, so the
     * recursion reaches every nested component, and only plain AWT leaves take the else branch.
     */
    private void recursiveSetEnabled(Container parent, boolean isEnabled)
    {
        parent.setEnabled(isEnabled);
        Component[] children = parent.getComponents();
        for (Component component : children)
        {
            if (component instanceof Container)
            {
                recursiveSetEnabled((Container)component, isEnabled);
            }
            else
            {
                component.setEnabled(isEnabled);
            }
        }
    }


    /**
     * Checks each radio button to see if it is selected.
     * If none of the checked buttons is selected, PromptMode.SHARED_CREDS is returned.
     * @return AcsSystemConfig.PromptMode
     */
    private PromptMode getSelectedPromptMode()
    {
        // Buttons are tested in a fixed order. When none of the first three is selected, the
        // result is SHARED_CREDS, which also covers the case where the shared button is selected.
        if (rbKerberos.isSelected())
        {
            return AcsSystemConfig.PromptMode.KERBEROS;
        }
        else if (rbSessionDuration.isSelected())
        {
            return AcsSystemConfig.PromptMode.SESSION_DURATION;
        }
        else if (rbOncePerProcess.isSelected())
        {
            return AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME;
        }
        return AcsSystemConfig.PromptMode.SHARED_CREDS;
    }

    /**
     * This method pops up an error if the user tries to save a manual IP address in an invalid format.
     * @param badIPAddress
     */
    protected void showInvalidFormatIPAddressError(String badIPAddress)
    {
        // The four resource strings are joined with newlines, and String.format fills any format
        // specifiers in the joined text with the bad address.
        StringBuffer errorMessage = new StringBuffer(getString(KEY_IP_ADDRESS_INVALID) + "\n");
        errorMessage.append(getString(KEY_FORMAT) + "\n");
        errorMessage.append(getString(KEY_IP_ADDRESS_IPV4_FORMAT) + "\n");
        errorMessage.append(getString(KEY_IP_ADDRESS_IPV6_FORMAT));
        String justifiedErrorMessage = String.format(errorMessage.toString(), badIPAddress);
        errorMsg(systemUI, justifiedErrorMessage);
        // After the dialog, the tab is brought forward and the address field is focused.
        systemUI.getTabbedPane().setSelectedComponent(this);
        manualIpAddress.requestFocus();
        // The whole bad address is selected so that typing replaces it; an empty address skips the
        // selection.
        if (badIPAddress.length() > 0)
        {
            manualIpAddress.setSelectionStart(0);
            manualIpAddress.setSelectionEnd(badIPAddress.length());
        }
    }

    /**
     * This method pops up an error if the user tries to save with no manual IP address when required.
     */
    protected void showEmptyIPAddressError()
    {
        // The message is two lines, the field label and the value-required text, and it is shown
        // with the same tab and focus handling as the format error.
        StringBuffer errorMessage = new StringBuffer(getString(KEY_IP_ADDRESS) + "\n");
        errorMessage.append(getString(KEY_VALUE_REQUIRED));
        errorMsg(systemUI, errorMessage.toString());
        systemUI.getTabbedPane().setSelectedComponent(this);
        manualIpAddress.requestFocus();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent ie)
    {
        // Only the session-duration button reacts to deselection, by hiding the user row. Any
        // selection, from a radio button or the combo, enables Apply and re-runs both checks,
        // which shows the user row for session duration and clears the address when leaving manual
        // entry.
        if (ie.getStateChange() == ItemEvent.DESELECTED)
        {
            if (ie.getSource().equals(rbSessionDuration))
            {
                // hide the row without removing the spaces
                buttons.hideRow(userName);
            }
        }
        else if (ie.getStateChange() == ItemEvent.SELECTED)
        {
            systemUI.enableApplyButton();
            checkUserNameEnablement();
            checkAddressEnablement();
        }
    }
}
