/*
 * Builds a wizard page with a teal graphic on the left and, on the right, three labels above an
 * editable system combo box, then checks and saves the chosen host when the page is left. The
 * combo is built lazily by getDtDbWizardHostCombo. It is pre-filled from the host name already
 * held in the upload attributes, or else from the system DataxferClientEnv reports as selected.
 * aboutToHidePanel rejects an empty choice with a warning exception, re-adds the matching
 * configured system to the combo and writes the name back to the shared attributes. focusGained
 * moves keyboard focus to the combo when nothing is chosen.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Create the Data Transfer DbFile Wizard Host panel.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardHostPanel extends AcsJPanel
{
    
    // DataxferFormLayout constants
    private static final String COLUMNS = "max(p;80dlu), max(p;5px), max(p;160dlu):grow"; //$NON-NLS-1$
    /**
     * Spacer rows (10px minimum) alternate with content rows (15dlu minimum), so content sits in
     * rows 2, 4, 6 and 8, and a 75dlu row 9 closes the page; the columns are graphic, a 5px gap,
     * then a growing content column.
     */
    private static final String ROWS = "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), " //$NON-NLS-1$
        + "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), " 
        + "max(p;75dlu)"; //$NON-NLS-1$
    
    private static final long serialVersionUID = 1L;

    /**
     * The graphic label of the DB File Wizard
     */
    private JLabel dtDbWizardHostFileGraphicLabel;

    /**
     * The name of the host the transfer operation will take place on.
     */
    private AcsSystemComboBox dtDbWizardHostCombo;

    /**
     * Label for the host combo box.
     */
    private AcsJLabel dtDbWizardHost3Label;
    
    /**
     * Label for the location of the created file.
     */
    private AcsJLabel dtDbWizardHost2Label;
    
    /**
     * Title label of the panel.
     */
    private AcsJLabel dtDbWizardHost1Label;

    /**
     * Shared with the rest of the wizard: read once when the combo is built and written with the
     * chosen host when the page is hidden.
     */
    private final DataxferUploadAttrs m_attrs;

    /**
     * Constructor
     * @param dbFileWizardDialog
     * @param attrs 
     */
    public DataxferDbWizardHostPanel(DataxferDbFileWizardDialog dbFileWizardDialog, DataxferUploadAttrs attrs)
    {
        super(dbFileWizardDialog);
        m_attrs = attrs;
        // Runs after m_attrs is set because initGUI builds the combo, which reads the host name
        // from m_attrs.
        initGUI();
    }

    private void initGUI()
    {
        // Any failure while building the page is reported through the environment's handler
        // instead of escaping the constructor, so the panel may be left partly built.
        try {
            setLayout(new DataxferFormLayout(COLUMNS, ROWS));
            
            dtDbWizardHostFileGraphicLabel = new JLabel();
            // Column 1, starting at row 2 and spanning eight rows (2 to 9), pinned to the top
            // left.
            add(dtDbWizardHostFileGraphicLabel, new CellConstraints("1, 2, 1, 8, left, top")); //$NON-NLS-1$
            dtDbWizardHostFileGraphicLabel.setName("dtDbWizardHostFileGraphicLabel"); //$NON-NLS-1$
            dtDbWizardHostFileGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
            // The colour only shows because setOpaque(true) is called below.
            dtDbWizardHostFileGraphicLabel.setBackground(new java.awt.Color(0, 128, 128));
            dtDbWizardHostFileGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png")); //$NON-NLS-1$
            dtDbWizardHostFileGraphicLabel.setOpaque(true);
            
            dtDbWizardHost1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I));
            add(dtDbWizardHost1Label, new CellConstraints(3, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
            dtDbWizardHost1Label.setName("dtDbWizardHost1Label"); //$NON-NLS-1$

            dtDbWizardHost2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_WHERE_DB_FILE_CREATED));
            add(dtDbWizardHost2Label, new CellConstraints(3, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP));
            dtDbWizardHost2Label.setName("dtDbWizardHost2Label"); //$NON-NLS-1$

            dtDbWizardHost3Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_I_LABEL));
            add(dtDbWizardHost3Label, new CellConstraints(3, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.BOTTOM));
            dtDbWizardHost3Label.setName("dtDbWizardHost3Label"); //$NON-NLS-1$
            // This first call creates the combo; the call when adding it below returns the same
            // instance.
            dtDbWizardHost3Label.setLabelFor(getDtDbWizardHostCombo());
            
            add(getDtDbWizardHostCombo(), new CellConstraints(3, 8, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));

        } catch (Exception e) {
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
        }
    }

    /**
     * This event occurs just before this panel is hidden.
     * 
     * @param actionEvent
     * 
     * @throws DataxferException
     */
    public void aboutToHidePanel(ActionEvent actionEvent) throws DataxferException
    {
        // If the combo was never created, the method does nothing: no check is made and the
        // attributes keep their old host name.
        String hostName = ""; //$NON-NLS-1$
        if (null != dtDbWizardHostCombo) {
            // Get the name of the host the transfer operation will take place on.
            hostName = (null != dtDbWizardHostCombo.getSelectedItem() ? dtDbWizardHostCombo.getSelectedItem().toString() : ""); //$NON-NLS-1$
            
            // A blank entry, such as a cleared editable field, stops the page change with a
            // warning and leaves the attributes unchanged; the null test covers a selected item
            // whose toString returns null.
            if (hostName == null || hostName.isEmpty()) {
                throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE,
                    AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME));
            }
            
            // Add the configured system to the combo box
            AcsSystemConfig acsSystemConfig = DataxferClientEnv.getAcsSystemConfig(hostName);
            // Only a name that resolves to a configured system is re-added to the list; an unknown
            // typed name is still stored below.
            if (null != acsSystemConfig) {
                dtDbWizardHostCombo.add(acsSystemConfig, true);
            }
            
            // Set the host name in the upload attributes
            m_attrs.setHostInfoHostName(hostName);
        }
    }

    /**
     * Gets the dtDbWizardHostCombo property (JComboBox).
     * 
     * @return The dtDbWizardHostCombo property value.
     */
    private JComboBox getDtDbWizardHostCombo() 
    {
        // Built once; later calls return the same combo.
        if (null == dtDbWizardHostCombo) {
            String hostInfoHostName = m_attrs.getHostInfoHostName();
            dtDbWizardHostCombo = new AcsSystemComboBox(false, false, true);
            // Editable so a system not in the list can be typed in.
            dtDbWizardHostCombo.setEditable(true);
            // The host already in the attributes wins, for example when returning to this page;
            // otherwise the selected system is used, and if neither resolves the combo starts with
            // nothing added.
            AcsSystemConfig acsSystemConfig = DataxferClientEnv.getAcsSystemConfig(hostInfoHostName);
            if (null != acsSystemConfig) {
                dtDbWizardHostCombo.add(acsSystemConfig, true);
            } else {
                acsSystemConfig = DataxferClientEnv.getSelectedSystemFromGryphon();
                if (null != acsSystemConfig) {
                    dtDbWizardHostCombo.add(acsSystemConfig, true);
                }
            }
        }
        return dtDbWizardHostCombo;
    }

    /**
     * Focus is gained by this panel.
     * 
     * @param actionEvent
     * 
     * @throws DataxferException
     */
    public void focusGained(ActionEvent actionEvent) throws DataxferException
    {
        String hostName = (null != dtDbWizardHostCombo.getSelectedItem() ? dtDbWizardHostCombo.getSelectedItem().toString() : ""); //$NON-NLS-1$
        if (hostName == null || hostName.isEmpty()) {
            // Queued on the event dispatch thread so the focus request runs after the current
            // event has been handled; when a host is already chosen, focus is left alone.
            AcsGuiUtils.runLaterOnEDT(new Runnable() {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                @Override
                public void run() {
                    dtDbWizardHostCombo.requestFocusInWindow();
                }
            });
        }
    }

}
