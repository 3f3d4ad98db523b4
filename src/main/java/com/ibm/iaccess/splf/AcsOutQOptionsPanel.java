/*
 * Lets the user choose where downloaded spooled files go (desktop, temporary location,
 * configuration root or a user-chosen path) and whether PDF is used. It reads and writes these
 * choices through the shared AcsSplfProperties instance. Construction first builds the Swing
 * layout and then loads the current property values into the controls. A single change listener on
 * all four radios keeps the browse widget enabled only for the user-specified choice. saveValues
 * copies the control states back into the properties and persists them. The four radios share one
 * ButtonGroup, so at most one is selected at a time.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsBrowseFileWidget;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.File;
import java.net.URI;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class describes the spooled file feature
 * options.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsOutQOptionsPanel extends AcsJPanel 
	implements AcsGlobalOptionsUI
{
	private static final long serialVersionUID = 1L;
	private JPanel  	    m_jPanel1;
    private JRadioButton    m_radioTempLoc;
    private JTextField      m_textConfigRoot;
    private JRadioButton    m_radioDesktop;
    private JCheckBox       m_checkPDF;
    private JPanel          m_jPanel2;
    private JRadioButton    m_radioSpecify;
    private AcsBrowseFileWidget    m_browseUserSpecified;
    private JRadioButton    m_radioConfigRoot;
    private final ButtonGroup m_buttonGroup = new ButtonGroup();
    
    /**
     * This is the same object that initGUICustom reads from and saveValues writes to, so any other
     * holder of the instance sees the values once they are set.
     */
    private final AcsSplfProperties m_props = AcsSplfProperties.getInstance();
	
	
	public static void main(String[] args)
	{
		// Environment setup has to run before the panel is constructed, because the constructor
		// reads resource strings and the properties singleton.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		JFrame frame = new AcsJFrame();
		frame.getContentPane().add(new AcsOutQOptionsPanel());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
  
	public AcsOutQOptionsPanel() 
	{
    	// initGUI creates every component that initGUICustom touches, so reversing the two calls
    	// would dereference null fields.
    	initGUI();
        initGUICustom();
    }
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class RadioSelectionListener implements ChangeListener
    {
		public void stateChanged(ChangeEvent e)
		{
			// A Swing ChangeListener on a button also fires on press, arm and rollover changes.
			// That is harmless here because the update only recomputes enabled states from the
			// current selection.
			enableStuffAppropriately();
		}
	}
    
    
    private void enableStuffAppropriately()
    {
    	// The configuration-root field only displays the fixed folder name set in initGUICustom,
    	// so it is made read-only on every update.
    	m_textConfigRoot.setEditable(false);
    	final boolean userSpecified = m_radioSpecify.isSelected();
    	// For example, selecting Desktop disables the browse widget and selecting the specify
    	// radio enables it again.
    	m_browseUserSpecified.setEnabled(userSpecified);
    }
    
    private void initGUICustom()
    {
    	RadioSelectionListener listener = new RadioSelectionListener();
    	// Any radio can be the one whose state changes, so the same listener goes on all four.
    	m_radioConfigRoot.addChangeListener(listener);
    	m_radioDesktop.addChangeListener(listener);
    	m_radioSpecify.addChangeListener(listener);
    	m_radioTempLoc.addChangeListener(listener);

    	// The stored user path is loaded even when another location is active, so switching to the
    	// specify radio shows the last saved path.
    	m_browseUserSpecified.setText(m_props.getDownloadUserSpecifiedLocation());
    	m_textConfigRoot.setText(AcsDirectoryNames.SPOOLED_FILES);
    	// The listeners are attached above, so selecting the matching radio here fires
    	// stateChanged and sets the initial enabled and editable states.
    	switch (m_props.getDownloadLocation()) {
    	case DESKTOP: m_radioDesktop.setSelected(true); break;
    	case CONFIGURATION_ROOT: m_radioConfigRoot.setSelected(true); break;
    	case TEMPORARY_LOCATION: m_radioTempLoc.setSelected(true); break;
    	case USER_SPECIFIED: m_radioSpecify.setSelected(true); break;
    	}
    	m_checkPDF.setSelected(m_props.isPDF());
    	setName(getString(AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME));

    }
    
    private void initGUI() 
    {
       try 
        {
            GridBagLayout thisLayout = new GridBagLayout();
            // The outer grid has one column and two rows: the download-location group goes in row
            // 0 and the other-options group in row 1.
            thisLayout.rowWeights = new double[] {0.1, 0.1};
            thisLayout.rowHeights = new int[] {7, 7};
            thisLayout.columnWeights = new double[] {0.1};
            thisLayout.columnWidths = new int[] {10};
            this.setLayout(thisLayout);
            {
                m_jPanel1 = new JPanel();
                GridBagLayout JPanel1Layout = new GridBagLayout();
                // Columns 0 and 3 are margins, each radio spans columns 1 and 2, and the detail
                // controls sit in column 2 alone, which takes all extra width (weight 1.0). This
                // indents each detail control under its radio.
                JPanel1Layout.columnWidths = new int[] {10, 20, 0, 10};
                JPanel1Layout.rowHeights = new int[] {20, 7, 7, 7, 7, 7};
                JPanel1Layout.columnWeights = new double[] {0.0, 0.0, 1.0, 0.0};
                JPanel1Layout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1, 0.1};
                this.add(m_jPanel1, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                m_jPanel1.setLayout(JPanel1Layout);
                m_jPanel1.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_DL_LOCATION)));
                {
                    m_radioDesktop = new JRadioButton();
                    m_jPanel1.add(m_radioDesktop, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioDesktop.setText(getString(AcsMriKeys_splf.RADIO_DL_TO_DESKTOP));
                    m_buttonGroup.add(m_radioDesktop);
                }
                {
                    m_radioTempLoc = new JRadioButton();
                    m_jPanel1.add(m_radioTempLoc, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioTempLoc.setText(getString(AcsMriKeys_splf.RADIO_DL_TO_TEMP));
                    m_buttonGroup.add(m_radioTempLoc);
                }
                {
                    m_radioConfigRoot = new JRadioButton();
                    m_jPanel1.add(m_radioConfigRoot, new GridBagConstraints(1, 2, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioConfigRoot.setText(getString(AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT));
                    m_buttonGroup.add(m_radioConfigRoot);
                }
                {
                    m_textConfigRoot= new JTextField();
                    // Row 3, column 2 places the field directly under the configuration-root radio
                    // in row 2, while the browse widget in row 5 sits under the specify radio in
                    // row 4.
                    m_jPanel1.add(m_textConfigRoot, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                }
                {
                    m_browseUserSpecified = new AcsBrowseFileWidget(
                        AcsJFileChooser.AcsJFileChooserType.Open, 
                        -1, 0, true);
                    m_jPanel1.add(m_browseUserSpecified, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                }
                {
                    m_radioSpecify = new JRadioButton();
                    m_jPanel1.add(m_radioSpecify, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioSpecify.setText(getString(AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION));
                    m_buttonGroup.add(m_radioSpecify);
                }
            }
            {
                m_jPanel2 = new JPanel();
                GridLayout JPanel2Layout = new GridLayout(1, 1);
                JPanel2Layout.setColumns(1);
                m_jPanel2.setLayout(JPanel2Layout);
                this.add(m_jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                m_jPanel2.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_OTHER)));
                {
                    m_checkPDF = new JCheckBox();
                    m_jPanel2.add(m_checkPDF);
                    m_checkPDF.setText(getString(AcsMriKeys_splf.CHECKBOX_USE_PDF));
                }
            }
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

	public JPanel getInitializedJPanel() 
	{
		return this;
	}

	public boolean saveValues()
			throws AcsSettingsManagerException 
	{
		// The path is stored whenever the widget yields a file, even when a different location
		// radio is selected, so it is kept for later use.
		File f = m_browseUserSpecified.getFile();
		if (null != f)
		{
			m_props.setDownloadUserSpecifiedLocation(f.getAbsolutePath());
		}
    	// The radios are checked in a fixed order, and the final else stores TEMPORARY_LOCATION.
    	// If no radio is selected at all, the result is therefore the temporary location.
    	if (m_radioDesktop.isSelected())
    	{
    		m_props.setDownloadLocation(AcsSplfProperties.DownloadLocation.DESKTOP);
    	}
    	else if (m_radioConfigRoot.isSelected())
    	{
    		m_props.setDownloadLocation(AcsSplfProperties.DownloadLocation.CONFIGURATION_ROOT);
    	}
    	else if (m_radioSpecify.isSelected())
    	{
    		m_props.setDownloadLocation(AcsSplfProperties.DownloadLocation.USER_SPECIFIED);
    	}
    	else
    	{
    		m_props.setDownloadLocation(AcsSplfProperties.DownloadLocation.TEMPORARY_LOCATION);
    	}

    	m_props.setPDF(m_checkPDF.isSelected());

    	// The setters above have already changed the shared properties object. If save throws
    	// AcsSettingsManagerException, the in-memory values stay updated and the exception reaches
    	// the caller, which the options dialog logs and reports.
    	m_props.save();
		// Every normal return yields false, and a failure is reported only through the exception.
		return false;
	}

	// Package-private so the help URI can be obtained without
	// creating an instance of this panel.
	static URI getHelpURIStatic()
	{
		// The help page path is resolved to a full URI by AcsCommon.getHelpURI.
		return AcsCommon.getHelpURI("/Splf-Prefs.html");		
	}
	
	public URI getHelpURI()
	{
		// Delegating to the static method means the dialog and this instance method always produce
		// the same help URI.
		return getHelpURIStatic();
	}
}
