/*
 * Edits the client reroute settings of a JDBC property set: client affinities, alternate servers
 * and ports, seamless failover, failback interval, and retry count and interval. The affinity
 * checkbox enables or disables every other control through its item listener, and the failover
 * checkbox does the same for the failback interval. The constructor lays out and wires the
 * controls, then restores defaults, which ends by disabling the dependent controls. load later
 * sets the checkboxes, and their listeners re-enable the controls when a state changes. save
 * always writes the affinity flag. Only when affinities are enabled does it check and normalise
 * the comma-separated servers and ports, write the remaining properties, and fill in a missing
 * retry count or interval.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsValidatingTextField;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.StringJoiner;
import java.util.stream.Stream;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

@Copyright(
    "Licensed Materials - Property of IBM\n" //$NON-NLS-$
        + "5733-XJ1\n" //$NON-NLS-$
        + "(C) Copyright IBM Corp. 2012, 2022.\n" //$NON-NLS-$
        + "All Rights Reserved.\n" //$NON-NLS-$
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" //$NON-NLS-$
)
public class SettingsAlternateServerPanel extends SettingsDialog.SettingsTab {

    /**
     * Its state decides which other controls are enabled. It also decides whether save writes
     * anything beyond this one flag.
     */
    private final JCheckBox enableClientAffinitiesChk =
        new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_AS_ENABLE_CLIENT_AFFINITIES_CHK));

    private final JLabel alternateServersLbl =
        new JLabel(Utils.mri(AcsMriKeys_db.JDBC_AS_ALTERNATE_SERVER_NANE_LABEL));

    private final JTextArea alternateServersText = new JTextArea();
    private final JScrollPane alternateServersScrollPane = new JScrollPane(alternateServersText);

    private final JLabel alternatePortsLbl =
        new JLabel(Utils.mri(AcsMriKeys_db.JDBC_AS_ALTERNATE_PORT_NUMBER_LABEL));

    private final JTextArea alternatePortsText = new JTextArea();
    private final JScrollPane alternatePortsScrollPane = new JScrollPane(alternatePortsText);

    private final JCheckBox enableSeamlessFailoverChk =
        new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_AS_ENABLE_SEAMLESS_FAILOVER_CHK));

    private final JLabel affinityFailbackIntervalLbl =
        new JLabel(Utils.mri(AcsMriKeys_db.JDBC_AS_FAILBACK_INTERVAL_LABEL));

    private final AcsValidatingTextField<Long> affinityFailbackIntervalText =
        new AcsValidatingTextField<>(new AcsValidatingTextField.LimitedNumericValidator(2147352578L, 0L));

    private final JLabel maxRetriesForClientRerouteLbl =
        new JLabel(Utils.mri(AcsMriKeys_db.JDBC_AS_MAX_RETRIES_LABEL));

    private final AcsValidatingTextField<Integer> maxRetriesForClientRerouteText =
        new AcsValidatingTextField<>(new AcsValidatingTextField.IntValidator());

    private final JLabel retryIntervalForClientRerouteLbl =
        new JLabel(Utils.mri(AcsMriKeys_db.JDBC_AS_RETRY_INTERVAL_LABEL));

    private final AcsValidatingTextField<Integer> retryIntervalForClientRerouteText =
        new AcsValidatingTextField<>(new AcsValidatingTextField.IntValidator());

    /** Constructor */
    protected SettingsAlternateServerPanel() {
        super(Utils.mri(AcsMriKeys_db.JDBC_ALTERNATE_SERVER_TAB));

        initGUI();
        initGUICustom();
        // Runs last so the tab starts with default values and with the dependent controls
        // disabled. SettingsDialog then calls load with the real properties.
        restoreDefaults();
    }

    private void initGUI() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        // Ten rows, with weight only on the last, empty row, so spare vertical space collects
        // below the controls and they stay at the top. Only the third column has weight, which
        // lets wide components take the extra width.
        gridBagLayout.rowWeights = new double[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 1.0};
        gridBagLayout.rowHeights = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
        gridBagLayout.columnWeights = new double[] {0, 0, 1.0};
        gridBagLayout.columnWidths = new int[] {5, 35, 5};
        setLayout(gridBagLayout);

        this.add(enableClientAffinitiesChk, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));

        this.add(alternateServersLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        // Spanning all three columns with HORIZONTAL fill lets the text area stretch across the
        // whole tab.
        this.add(alternateServersScrollPane, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        this.add(alternatePortsLbl, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        this.add(alternatePortsScrollPane, new GridBagConstraints(0, 4, 3, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        this.add(enableSeamlessFailoverChk, new GridBagConstraints(0, 5, 3, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        // The 25-pixel left inset indents the failback label beneath the seamless failover
        // checkbox it depends on.
        this.add(affinityFailbackIntervalLbl, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 25, 0, 5), 0, 0));
        this.add(affinityFailbackIntervalText, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        this.add(maxRetriesForClientRerouteLbl, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        this.add(maxRetriesForClientRerouteText, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        this.add(retryIntervalForClientRerouteLbl, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        this.add(retryIntervalForClientRerouteText, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0,
            GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    }

    private void initGUICustom() {
        alternateServersScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // With no horizontal scroll bar and word-style line wrap, long lists wrap at word
        // boundaries instead of scrolling sideways. The vertical bar appears once the text runs
        // past the three visible rows.
        alternateServersScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        alternateServersText.setRows(3);
        alternateServersText.setLineWrap(true);
        alternateServersText.setWrapStyleWord(true);
        alternateServersText.setToolTipText(Utils.formatHintText(
            Utils.mri(AcsMriKeys_db.JDBC_AS_ALTERNATE_SERVER_NANE_TOOLTIP), 100, 10));

        alternatePortsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        alternatePortsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        alternatePortsText.setRows(3);
        alternatePortsText.setLineWrap(true);
        alternatePortsText.setWrapStyleWord(true);
        alternatePortsText.setToolTipText(Utils.formatHintText(
            Utils.mri(AcsMriKeys_db.JDBC_AS_ALTERNATE_PORT_NUMBER_TOOLTIP), 100, 10));

        // The order matters here. enableAllComponents also enables the failback controls, so the
        // follow-up call turns them off again when seamless failover is unchecked.
        enableClientAffinitiesChk.addItemListener(event -> {
            enableAllComponents(event.getStateChange() == ItemEvent.SELECTED);
            if (event.getStateChange() == ItemEvent.SELECTED) {
                enableFailoverComponents(enableSeamlessFailoverChk.isSelected());
            }
        });

        enableSeamlessFailoverChk.addItemListener(event -> {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                enableFailoverComponents(true);
                // If the failback field is empty when failover is switched on, it is set to "0" so
                // that save writes a number.
                if (affinityFailbackIntervalText.getText().isEmpty()) {
                    affinityFailbackIntervalText.setText("0"); //$NON-NLS-1$
                }
            } else {
                enableFailoverComponents(false);
            }
        });

        affinityFailbackIntervalText.setHorizontalAlignment(SwingConstants.TRAILING);
        maxRetriesForClientRerouteText.setHorizontalAlignment(SwingConstants.TRAILING);
        retryIntervalForClientRerouteText.setHorizontalAlignment(SwingConstants.TRAILING);
    }

    private void enableAllComponents(boolean b) {
        // The affinity checkbox is left out of this list so that it stays usable and can turn
        // everything back on.
        AcsGuiUtils.enableComponents(b, new Component[] {alternateServersLbl, alternateServersText,
            alternatePortsLbl, alternatePortsText, maxRetriesForClientRerouteLbl, maxRetriesForClientRerouteText,
            retryIntervalForClientRerouteLbl, retryIntervalForClientRerouteText, enableSeamlessFailoverChk,
            affinityFailbackIntervalLbl, affinityFailbackIntervalText});
    }

    private void enableFailoverComponents(boolean b) {
        AcsGuiUtils.enableComponents(b,
            new Component[] {affinityFailbackIntervalLbl, affinityFailbackIntervalText});
    }

    @Override
    protected void load(JdbcProperties jdbc) {
        // setSelected fires the item listeners only when the state actually changes. If the box
        // was already cleared and stays cleared, the controls simply remain disabled.
        enableClientAffinitiesChk.setSelected(JdbcProperties.EnableClientAffinitiesList.fromProperties(jdbc));
        alternateServersText.setText(JdbcProperties.ClientRerouteAlternateServerName.fromProperties(jdbc));
        alternatePortsText.setText(JdbcProperties.ClientRerouteAlternatePortNumber.fromProperties(jdbc));
        enableSeamlessFailoverChk.setSelected(JdbcProperties.EnableSeamlessFailover.fromProperties(jdbc));
        affinityFailbackIntervalText.setText(JdbcProperties.AffinityFailbackInterval.fromProperties(jdbc));
        maxRetriesForClientRerouteText.setText(JdbcProperties.MaxRetriesForClientReroute.fromProperties(jdbc));
        retryIntervalForClientRerouteText.setText(JdbcProperties.RetryIntervalForClientReroute.fromProperties(jdbc));
    }

    @Override
    protected void save(JdbcProperties jdbc) throws AcsException {

        // When affinities are off, only this flag is written. Any server, port, failover or retry
        // entries already in jdbc are left untouched.
        JdbcProperties.EnableClientAffinitiesList.toProperties(jdbc, enableClientAffinitiesChk.isSelected());
        if (enableClientAffinitiesChk.isSelected()) {

            // String.split drops trailing empty strings, but an empty text still yields one empty
            // element. For example, empty servers and empty ports both give length 1 and pass the
            // count check, ending up as empty lists.
            String[] alternate_servers = alternateServersText.getText().split(","); //$NON-NLS-1$
            String[] ports = alternatePortsText.getText().split(","); //$NON-NLS-1$
            // Counts are compared before blank entries are dropped. For example, "a,,b" against
            // "446,447" gives 3 against 2 and is rejected.
            if (alternate_servers.length != ports.length) {
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                    AcsMriKeys_db.JDBC_AS_SERVERS_AND_PORT_NUMBERS_ERROR_MSG));
            }

            StringJoiner alternatePorts = new StringJoiner(",", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            for (String port : ports) {
                // Blank entries are skipped. The others are trimmed, parsed, and written back
                // through String.valueOf, so " 0446" is stored as "446".
                if (AcsStringUtil.isValidNonEmptyString(port)) {
                    try {
                        int i = Integer.parseInt(port.trim());
                        // Ports must lie in the range 1 to 65535 inclusive. For example, 0 or
                        // 70000 is rejected.
                        if (i < 1 || i > 65535) {
                            // This AcsException is not a NumberFormatException, so it passes
                            // through the catch below unchanged. A non-numeric entry such as "x1"
                            // reaches the same error through that catch instead.
                            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                AcsMriKeys_db.JDBC_AS_INVALID_PORT_NUMBERS_ERROR_MSG));
                        }
                        alternatePorts.add(String.valueOf(i));
                    } catch (NumberFormatException nfe) {
                        throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                            AcsMriKeys_db.JDBC_AS_INVALID_PORT_NUMBERS_ERROR_MSG));
                    }
                }
            }
            StringJoiner alternateServerList = new StringJoiner(",", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // Server names keep their order, with blanks dropped and spaces trimmed. For example,
            // " hostA ,,hostB" becomes "hostA,hostB".
            Stream.of(alternate_servers).filter(AcsStringUtil::isValidNonEmptyString).map(String::trim)
                .forEachOrdered(alternateServerList::add);

            JdbcProperties.ClientRerouteAlternatePortNumber.toProperties(jdbc,
                alternatePorts.toString().trim());
            JdbcProperties.ClientRerouteAlternateServerName.toProperties(jdbc,
                alternateServerList.toString().trim());
            JdbcProperties.EnableSeamlessFailover.toProperties(jdbc, enableSeamlessFailoverChk.isSelected());
            JdbcProperties.AffinityFailbackInterval.toProperties(jdbc,
                affinityFailbackIntervalText.getText().trim());

            String maxRetries = maxRetriesForClientRerouteText.getText().trim();
            String retryInterval = retryIntervalForClientRerouteText.getText().trim();

            // if only retryInterval is provided, then provide a value for maxRetries (defaulted to 3)
            if ((!AcsStringUtil.isValidNonEmptyString(maxRetries))
                && AcsStringUtil.isValidNonEmptyString(retryInterval)) {
                maxRetries = "3"; //$NON-NLS-1$
            }
            // The retry count is written before the interval check, so that check sees the
            // defaulted value.
            JdbcProperties.MaxRetriesForClientReroute.toProperties(jdbc, maxRetries);

            // if only maxRetries is provided, then provide a value for retryInterval (defaulted to 0)
            if (AcsStringUtil.isValidNonEmptyString(maxRetries)
                && (!AcsStringUtil.isValidNonEmptyString(retryInterval))) {
                retryInterval = "0"; //$NON-NLS-1$
            }
            JdbcProperties.RetryIntervalForClientReroute.toProperties(jdbc, retryInterval);
        }
    }

    @Override
    protected void restoreDefaults() {
        // setSelected here may fire the listener and enable controls, but the final
        // enableAllComponents(false) leaves them disabled whatever the default states are.
        enableClientAffinitiesChk.setSelected(JdbcProperties.EnableClientAffinitiesList.getDefault());
        alternateServersText.setText(JdbcProperties.ClientRerouteAlternateServerName.getDefault());
        alternatePortsText.setText(JdbcProperties.ClientRerouteAlternatePortNumber.getDefault());
        enableSeamlessFailoverChk.setSelected(JdbcProperties.EnableSeamlessFailover.getDefault());
        affinityFailbackIntervalText.setText(JdbcProperties.AffinityFailbackInterval.getDefault());
        maxRetriesForClientRerouteText.setText(JdbcProperties.MaxRetriesForClientReroute.getDefault());
        retryIntervalForClientRerouteText.setText(JdbcProperties.RetryIntervalForClientReroute.getDefault());

        enableAllComponents(false);
    }

}
