package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The CustomBorderDialog dialogue is where the user can specify a custom border
 * style 
 * 
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class CustomBorderDialog extends AcsJDialog
{
    // Serial number for serialization
    private static final long serialVersionUID = 1L;

    // System settings - used to retrieve data for this dialog when it's opened
    // and write data retrieved from this dialog when OK or Apply buttons are
    // pressed
    private AcsSystemConfig m_systemSettings;

    // Main panel for this dialog
    private JPanel m_jPanel1;

    // Panel for Show Border and Border Width
    private JPanel m_jPanel2;

    // Check box to use custom border 
    private JCheckBox m_showBorderCheckBox;

    // Label for border width
    private JLabel m_borderWidthLabel;

    // Spinner to set the border width
    private JSpinner m_spinnerBorderWidth;

    // Max, min, default values for border widths
    // Last value successfully applied or saved 
    private int m_lastValidValueDisplayed;
    // Spinner limits - SpinnerNumberModel
    private final int BorderWidthMax = 200;    
    /**
     * Minimum and maximum bound the spinner, and the default must lie between them.
     */
    private final int BorderWidthMin = 5;    
    private final int BorderWidthDefault = 25;
    
    // Panel for border style
    private JPanel m_jPanel3;

    // Radio buttons for border style
    private JRadioButton m_radioStyleSolidLine;
    private JRadioButton m_radioStyleImage;
    /**
     * Created at field initialisation, so it already exists when the constructor calls initGUI.
     * Adding both style radio buttons to it makes them mutually exclusive.
     */
    private final ButtonGroup m_groupStyle = new ButtonGroup();
    
    // Panel for colour stuff
    private JPanel m_jPanel4;

    // Hash table used to map border color description to actual color
    // and the other way around
    private Hashtable<String, Color> m_keyToColor;
    /**
     * This table is the reverse of m_keyToColor and is keyed by Color.getRGB.
     */
    private Hashtable<Integer, String> m_colorRGBIntToKey;

    // Combo box used to select the border color
    private AcsJComboBox<String> m_colorComboBox;
    // Color selected by user from combo box (border color)
    private int m_selectedColorRGB;

    // String with translated text for the color name selected in the
    // combo box
    private String m_selectedColorString;
    
    // Panel used to specify type/location of image to be used as border
    private JPanel m_jPanel5;

    // Image location label, text box and search button
    private JLabel m_imageLabel;
    /**
     * Holds the path that OK checks with isImageOK before saving it.
     */
    private JTextField m_imageLocation;
    private JButton m_imageBrowseButton;
    /**
     * Null until the browse button is first used. A new chooser is made on every click.
     */
    private AcsJFileChooser m_imageFile;

    // Panel used to specify the text to be displayed on the selected border
    private JPanel m_jPanel6;
    
    // Text label
    private JLabel m_textLabel;    
    // Text content
    private JTextField m_textContent;
    // Text position
    private AcsJComboBox<String> m_textPositionComboBox;
    // Custom border position as an int value
    private int m_customBorderPosition;
    /**
     * The two position tables must stay inverses of each other. Only 2 (top) and 5 (bottom) are
     * known, and a saved position outside those has no entry to select.
     */
    private Hashtable<String, Integer> m_keyToPosition;
    private Hashtable<Integer, String> m_positionIntegerToKey;
    
    // Buttons pane
    private AcsButtonPane m_buttonPane;

    // Pointer to full RunSqlScripts object - used to refresh the RunSqlScripts
    // Border panel when custom border details change
    private final RunSqlScripts m_rss;
    
    /** 
     *  Constructor for class CustomBorderDialog
     *  
     *  Builds the lookup tables, then the controls of the dialog, and then
     *  fills the controls with default values.
     */
    public CustomBorderDialog(RunSqlScripts p_rss)
    {
        // Set this dialog up within the RunSqlScripts root frame
        super(p_rss);

        // Save pointer to RunSqlScripts object as an attribute
        m_rss = p_rss;
        
        // Update the Hashtable that stores border colours
        buildColorList();

        // Update the Hashtable that stores text positions
        buildPositionList();
        
        // Build the controls of the dialog
        initGUI();

        // Init the GUI for this dialog
        initGUICustom();
    }

    /* 
     * Listener class to handle events that cause changes to the enabled 
     * stuff on the dialog 
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class StuffEnabler implements ChangeListener
    {
        /* 
         * Implements method of interface ChangeListener 
         */
        public void stateChanged(ChangeEvent p_event)
        {
            // Manage Solid Line entry fields has a drop down color combo box
            m_jPanel4.setEnabled(m_radioStyleSolidLine.isSelected());
            // This listener reads only the radio buttons, not the show-border check box. Code that
            // changes both, such as retrieveSavedCustomSettings, runs enableDisableOptions
            // afterward so the check box still decides whether anything is enabled.
            m_colorComboBox.setEnabled(m_radioStyleSolidLine.isSelected());

            // Manage Image entry field which has a browse button and gets used
            // to manipulate the image location text
            m_jPanel5.setEnabled(m_radioStyleImage.isSelected());
            m_imageLabel.setEnabled(m_radioStyleImage.isSelected());
            m_imageLocation.setEnabled(m_radioStyleImage.isSelected());
            m_imageBrowseButton.setEnabled(m_radioStyleImage.isSelected());
        }
    }

    /** 
     * Method called as part of the construction of the dialog
     */
    private void initGUICustom()
    {
        /* Set the title of the dialog */
        setTitle(Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER));

        // Listener that manages enabling and disabling the stuff on the dialog
        StuffEnabler l_enabler = new StuffEnabler();

        /* Add listeners to each of the radio buttons */
        Enumeration<AbstractButton> l_list = m_groupStyle.getElements();
        // Collections.list copies the enumeration so that it can be walked with an Iterator. This
        // must run after initGUI has put both style radio buttons into m_groupStyle, or they get
        // no listener.
        for (Iterator<AbstractButton> l_i = Collections.list(l_list).iterator(); l_i.hasNext();)
            ((AbstractButton) l_i.next()).addChangeListener(l_enabler);

        // Initialise the size options dialog with selected defaults
        setDefaults();

        // Enable or disable options that can be configured
        enableDisableOptions();

        /* 
         * Add actions to the OK/Apply and Cancel buttons
         */
        m_buttonPane.setOkApplyAction(new OkAction());
        // The button pane calls these Runnables when OK/Apply or Cancel is pressed.
        m_buttonPane.setCancelAction(new CancelAction());

        // Size the dialog, leaving some extra width
        pack();
        // pack must run first so that getSize holds the preferred size. For example, a packed size
        // of 400 x 300 gives a minimum size of 525 x 300.
        setMinimumSize(new Dimension(getSize().width + 125, getSize().height));
    }

    /**
     * Method to set default values when dialog goes up
     */
    public void setDefaults()
    {
        // Customise border drawn around results panel
        m_showBorderCheckBox.setEnabled(true);
        // Starting unchecked means enableDisableOptions disables all the other controls when the
        // dialog first appears.
        m_showBorderCheckBox.setSelected(false);           
        
        // Border width spinner
        m_spinnerBorderWidth.setValue(BorderWidthDefault);        
        // Kept equal to the spinner value so that both describe the same width after a reset.
        m_lastValidValueDisplayed = BorderWidthDefault;
        
        // Border type Line Width radio button
        m_radioStyleSolidLine.setSelected(true);
        // Border type image location radio button
        m_radioStyleImage.setSelected(false);

        // Default to gray
        m_colorComboBox.setSelectedItem(Utils.mri(AcsMriKeys_db.KEY_GRAY));
        
        // An empty path means no image is chosen.
        m_imageLocation.setText("");

        // Text / image content
        m_textContent.setText(""); 
        // Set the text position (bottom)
        m_textPositionComboBox.setSelectedItem(m_positionIntegerToKey.get(5));
    }
    
    /**
     * Toggles enabled / disabled state of options on the dialog depending on
     * various types of radio buttons and / or checkboxes being selected.
     */
    private void enableDisableOptions()
    {
        // Manage border options
        m_showBorderCheckBox.setEnabled(true);
        // With the check box cleared, every control except the check box itself is disabled,
        // whatever style is selected.
        if (!m_showBorderCheckBox.isSelected())
        {
            m_borderWidthLabel.setEnabled(false);
            m_spinnerBorderWidth.setEnabled(false);
            m_jPanel3.setEnabled(false);
            m_radioStyleSolidLine.setEnabled(false);
            m_radioStyleImage.setEnabled(false);
            m_jPanel4.setEnabled(false);
            m_colorComboBox.setEnabled(false);
            m_jPanel5.setEnabled(false);
            m_imageLabel.setEnabled(false);
            m_imageLocation.setEnabled(false);
            m_imageBrowseButton.setEnabled(false);
            m_jPanel6.setEnabled(false);
            m_textLabel.setEnabled(false);
            m_textContent.setEnabled(false);
            m_textPositionComboBox.setEnabled(false);
        }
        else
        {
            m_borderWidthLabel.setEnabled(true);
            m_spinnerBorderWidth.setEnabled(true);
            m_jPanel3.setEnabled(true);
            m_radioStyleSolidLine.setEnabled(true);
            // Both style buttons become usable again once the border is turned on.
            m_radioStyleImage.setEnabled(true);

            // Manage Solid Line entry fields has a drop down color combo box
            boolean l_imageSelected = m_radioStyleImage.isSelected();
            // The colour controls and the image controls are always enabled opposite to each
            // other, decided by the image radio button.
            m_jPanel4.setEnabled(!l_imageSelected);
            m_colorComboBox.setEnabled(!l_imageSelected);

            // Manage Image entry field which has a browse button and gets used
            // to manipulate the image location text
            m_jPanel5.setEnabled(l_imageSelected);
            m_imageLabel.setEnabled(l_imageSelected);
            m_imageLocation.setEnabled(l_imageSelected);
            m_imageBrowseButton.setEnabled(l_imageSelected);

            // Manage custom border text fields
            m_jPanel6.setEnabled(true);
            // The text controls do not depend on the style, so they are enabled whenever the
            // border is on.
            m_textLabel.setEnabled(true);
            m_textContent.setEnabled(true);
            m_textPositionComboBox.setEnabled(true);            
        }
    }
    
    /**
     * Retrieves custom border related stuff that was saved in the system
     * properties file (passed in as an object) and updates the controls of
     * the dialog with it.
     */
    public void retrieveSavedCustomSettings(AcsSystemConfig p_systemSettings)
    {
        // Nothing to do without settings
        if (null == p_systemSettings)
            return;
        
        // Copy system settings over to local variable
        m_systemSettings = p_systemSettings;

        // Custom border checkbox
        m_showBorderCheckBox.setSelected(m_systemSettings.isRssCustomBorder());
        // Border width
        m_lastValidValueDisplayed = m_systemSettings.getRssCustomBorderWidth();
        // The saved width is also recorded as the last valid value, so it matches what the spinner
        // shows.
        m_spinnerBorderWidth.setValue(m_lastValidValueDisplayed); 
        
        // Border type Line Width radio button
        m_radioStyleSolidLine.setSelected(!m_systemSettings.isRssCustomBorderStyle());
        // Border type Image radio button is OPPOSITE to line width radio button
        m_radioStyleImage.setSelected(m_systemSettings.isRssCustomBorderStyle());

        // Poke color on combo box
        m_selectedColorRGB = m_systemSettings.getRssCustomBorderColor();
        // A saved RGB value that is not one of the eleven listed colours gives null here, and the
        // combo box falls back to gray.
        m_selectedColorString = m_colorRGBIntToKey.get(m_selectedColorRGB);
        if (null == m_selectedColorString)
            m_selectedColorString = Utils.mri(AcsMriKeys_db.KEY_GRAY);
        // The combo box selects the entry whose string equals this translated name.
        m_colorComboBox.setSelectedItem(m_selectedColorString);
        
        // Path to image file, could be empty
        m_imageLocation.setText(m_systemSettings.getRssCustomBorderImage());
        
        // Text / image content
        m_textContent.setText(m_systemSettings.getRssCustomBorderText());
        
        // Set the custom border position int
        m_customBorderPosition = m_systemSettings.getRssCustomBorderPosition();

        // And then set combo box
        m_textPositionComboBox.setSelectedItem(m_positionIntegerToKey.get(m_customBorderPosition));

        // Enable or disable options that can be configured
        enableDisableOptions();
    }

    /**
     * Listener class that handles the action performed when the 
     * user clicks on OK 
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class OkAction implements Runnable
    {
        /**
         * Implements method run in class Runnable.  This is the
         * action performed when the user clicks on 'OK' within the 
         * custom border dialog. The callback saves the settings
         * specified by the user in the dialog.
         */
        @Override
        public void run()
        {
            // Set custom border attribute for custom border
            m_systemSettings.setRssCustomBorder(m_showBorderCheckBox.isSelected());
            
            // Only update border attributes if this is a custom border 
            if (m_showBorderCheckBox.isSelected())
            {
                // Set custom border attribute for line width
                m_lastValidValueDisplayed = 
                        ((Integer)m_spinnerBorderWidth.getValue()).intValue();
                // The spinner model was built from int arguments, so its values are Integers and
                // this cast holds. Changing the model to another Number type would make this cast
                // fail.
                m_systemSettings.setRssCustomBorderWidth(m_lastValidValueDisplayed);

                // Set custom border attribute for style (true means image)
                m_systemSettings.setRssCustomBorderStyle(m_radioStyleImage.isSelected());
                
                // Set custom border attribute for solid colour border
                if (m_radioStyleSolidLine.isSelected())
                {
                    // The combo box items are the values of m_colorRGBIntToKey, which are the same
                    // translated strings used as keys in m_keyToColor, so the lookup finds a
                    // Color. The two colour tables must keep the same set of names.
                    m_selectedColorRGB = m_keyToColor.get(m_colorComboBox.getSelectedItem()).getRGB();
                    // A colour is only stored when solid line style is selected; image style
                    // leaves the saved colour as it was.
                    m_systemSettings.setRssCustomBorderColor(m_selectedColorRGB);
                }
                
                // Set custom border attribute for custom border image
                if (m_radioStyleImage.isSelected() && null != m_imageLocation.getText())
                {
                    // An empty location fails the check, so choosing image style with no path
                    // shows the error and then stores an empty path.
                    if (isImageOK(m_imageLocation.getText()))
                        m_systemSettings.setRssCustomBorderImage(m_imageLocation.getText());
                    else
                    {
                        // A rejected path is cleared both in the field and in the settings, so the
                        // two agree.
                        m_imageLocation.setText("");
                        // An empty path is stored so that no rejected location is saved.
                        m_systemSettings.setRssCustomBorderImage("");
                    }
                }
                
                // Set custom border attribute for custom border text
                if (null != m_textContent.getText())
                {
                    // The text is stored even when empty, and the position is stored together with
                    // it.
                    m_systemSettings.setRssCustomBorderText(m_textContent.getText());
                    // The position combo box items come from m_positionIntegerToKey, so this
                    // lookup finds 2 or 5 before the value is unboxed to an int.
                    m_customBorderPosition = m_keyToPosition.get(m_textPositionComboBox.getSelectedItem());
                    // The position is only saved in the same step as the text.
                    m_systemSettings.setRssCustomBorderPosition(m_customBorderPosition);
                }
            }

            // Save the settings
            try
            {
                // A failed save is only logged at fine level. The border is still refreshed below
                // from the in-memory settings.
                m_systemSettings.save();              
            }
            catch (Exception e)
            {
                // Only the exception is logged; nothing is shown to the user.
                AcsLogUtil.logFine(e);
            }
            
            // Then refresh the border so it can see any updates
            m_rss.refreshBorder();
        }
    }

    /**
     * Listener class that handles the action performed when the 
     * user clicks on CANCEL
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class CancelAction implements Runnable
    {
        /**
         * Implements method run in class Runnable.  This is the
         * action performed when the user clicks on 'CANCEL' within the 
         * custom border dialog
         */
        @Override
        public void run()
        { 
            // Reloads the last saved settings into the controls, which drops any edits made since.
            // If no settings were ever supplied, retrieveSavedCustomSettings returns at once and
            // the edits stay in the controls.
            retrieveSavedCustomSettings(m_systemSettings);
            
            // Then close the dialog (don't set it to null)
            setVisible(false); 
        }
    }

    /** 
     * Method called as part of the construction of the CustomBorderDialog
     * dialog
     */
    private void initGUI()
    {
        // Set the layout for the content pane to be 1 x 1
        GridLayout l_gridLayout1 = new GridLayout(1, 1);
        l_gridLayout1.setColumns(1);
        getContentPane().setLayout(l_gridLayout1);

        // Create the main panel in the dialog
        m_jPanel1 = new JPanel();
        GridBagLayout l_grid = new GridBagLayout();

        // Set up the sizings and weightings
        l_grid.columnWidths = new int[] { 7 };
        l_grid.rowHeights   = new int[] { 7, 7, 7, 7, 7 };
        l_grid.columnWeights = new double[] { 0.1 }; 
        // Row 4, the image panel, takes all extra vertical space. Rows beyond these arrays, the
        // text panel in row 5 and the button pane in row 6, get no extra weight.
        l_grid.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1, 1};

        // Add in main panel
        getContentPane().add(m_jPanel1);
        m_jPanel1.setLayout(l_grid);
        
        // Panel used for the show border check box and the border width
        m_jPanel2 = new JPanel();
        GridBagLayout l_grid2 = new GridBagLayout();

        // Add panel to main panel
        m_jPanel1.add(m_jPanel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

        // Set up the sizings and weightings
        l_grid2.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1 };
        l_grid2.rowHeights = new int[] { 7, 7, 7, 7 };
        l_grid2.columnWeights = new double[] { 0.0, 0.0, 1.0 };
        // These are minimum widths. Only the third column takes extra width.
        l_grid2.columnWidths = new int[] { 100, 18, 7 };
        m_jPanel2.setLayout(l_grid2);
        
        // Checkbutton to specify whether or not to draw border
        m_showBorderCheckBox = new javax.swing.JCheckBox();
        m_jPanel2.add(m_showBorderCheckBox, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 new Insets(20, 0, 0, 0), 0, 0));
        m_showBorderCheckBox.setText(Utils.mri(AcsMriKeys_db.LBL_SHOW_BORDER));

        // Listener to enable or disable options depending on what it finds
        // checked
        m_showBorderCheckBox.addActionListener(
                new ActionListener()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                    public void actionPerformed(ActionEvent evt) 
                    {
                        // Re-evaluates every control whenever the show-border check box is
                        // clicked.
                        enableDisableOptions();
                    }
        });
        
        // Label for border width spinner box
        m_borderWidthLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_BORDER_WIDTH));
        m_jPanel2.add(m_borderWidthLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.LINE_START,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 10, 0, 0), 0, 0));

        // Arguments are default, minimum, maximum and step: 25 within 5..200, stepping by 1.
        // SpinnerNumberModel throws IllegalArgumentException if the default falls outside the
        // minimum and maximum, so the three constants must stay ordered.
        m_spinnerBorderWidth = new JSpinner(new SpinnerNumberModel(
                BorderWidthDefault, BorderWidthMin, BorderWidthMax, 1));
        m_jPanel2.add(m_spinnerBorderWidth, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 new Insets(0, 0, 0, 0), 0, 0));
        
        // Panel used to specify custom border style
        m_jPanel3 = new JPanel();
        GridBagLayout l_grid3 = new GridBagLayout();

        // Add style panel to main panel
        m_jPanel1.add(m_jPanel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

        m_jPanel3.setBorder(AcsGuiUtils.getCompoundBorder(AcsGuiUtils.getEmptyBorder(),
                                                          		   		   new Border[] {
                                                          		   		                 AcsGuiUtils.getTitledBorder(Utils.mri(AcsMriKeys_db.LBL_STYLE))
                                                          		   		   	         }));

        // Set up the sizings and weightings
        l_grid3.rowWeights = new double[] { 0.1, 0.1, 0.1 };
        l_grid3.rowHeights = new int[] { 7, 7, 7 };
        l_grid3.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0 };
        l_grid3.columnWidths = new int[] { 100, 89, 5, 7 };
        m_jPanel3.setLayout(l_grid3);
                
        // Solid line configuration options radio button
        m_radioStyleSolidLine = new javax.swing.JRadioButton();
        // A gridwidth of 4 lets the radio button span every column of the style panel.
        m_jPanel3.add(m_radioStyleSolidLine, new GridBagConstraints(0, 0, 4, 1, 0.0D, 0.0D,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
        m_radioStyleSolidLine.setText(Utils.mri(AcsMriKeys_db.LBL_SOLID_COLOR));

        // Joining the group makes this button exclusive with the image button.
        m_groupStyle.add(m_radioStyleSolidLine);
        
        // Image configuration options radio button
        m_radioStyleImage = new javax.swing.JRadioButton();
        m_jPanel3.add(m_radioStyleImage, new GridBagConstraints(0, 1, 4, 1, 0.0D, 0.0D,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
        m_radioStyleImage.setText(Utils.mri(AcsMriKeys_db.LBL_IMAGE));

        // Joining the group makes this button exclusive with the solid line button.
        m_groupStyle.add(m_radioStyleImage);
        
        // Panel used to specify custom border colour stuff
        m_jPanel4 = new JPanel();
        GridBagLayout l_grid4 = new GridBagLayout();

        // Add colour panel to main panel
        m_jPanel1.add(m_jPanel4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

        m_jPanel4.setBorder(AcsGuiUtils.getCompoundBorder(AcsGuiUtils.getEmptyBorder(),
          		   		                                               new Border[] {
          		   		                                                             AcsGuiUtils.getTitledBorder(Utils.mri(AcsMriKeys_db.LBL_SOLID_COLOR))
          		   		                                               }));

        // Set up the sizings and weightings
        l_grid4.rowWeights = new double[] { 0.1, 0.1, 0.1 };
        // These match the style panel's row sizes, so the two panels line up.
        l_grid4.rowHeights = new int[] { 7, 7, 7 };
        l_grid4.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0 };
        // These match the style panel's column sizes, so the two panels line up.
        l_grid4.columnWidths = new int[] { 100, 89, 5, 7 };
        m_jPanel4.setLayout(l_grid4);
                
        // Build list array
        String [] l_listValuesArray = m_colorRGBIntToKey.values().toArray(new String[0]);
        
        // The colour names come from Hashtable iteration, whose order is unspecified. The list is
        // not guaranteed to be alphabetic or to follow the order in buildColorList.
        m_colorComboBox = new AcsJComboBox<String>(l_listValuesArray);
        m_jPanel4.add(m_colorComboBox, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                              GridBagConstraints.BASELINE_LEADING,
                                              GridBagConstraints.NONE,
                                              new Insets(0, 0, 0, 0), 0, 0));

        // Panel used to specify custom border image stuff
        m_jPanel5 = new JPanel();
        GridBagLayout l_grid5 = new GridBagLayout();

        // Add image panel to main panel
        m_jPanel1.add(m_jPanel5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

        m_jPanel5.setBorder(AcsGuiUtils.getCompoundBorder(AcsGuiUtils.getEmptyBorder(),
          		   		                                               new Border[] {
          		   		                                                             AcsGuiUtils.getTitledBorder(Utils.mri(AcsMriKeys_db.LBL_IMAGE))
          		   		                                               }));

        // Set up the sizings and weightings
        l_grid5.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1 };
        l_grid5.rowHeights = new int[] { 7, 7, 7, 7 };
        l_grid5.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0 };
        l_grid5.columnWidths = new int[] { 15, 15, 15, 5 };
        // This applies the minimum sizes set above. Only column 1, the location field, takes extra
        // width.
        m_jPanel5.setLayout(l_grid5);
        
        // Label / text box for image location
        m_imageLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_LOCATION));
        m_imageLocation = new JTextField();
        m_jPanel5.add(m_imageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
        m_jPanel5.add(m_imageLocation, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 5, 0, 5), 0, 0));
        
        // JButton used to search for the border image location
        m_imageBrowseButton = new JButton();
        m_imageBrowseButton.setText(Utils.mri(AcsMriKeys_commonswing.BUTTON_BROWSE));
        // The tooltip explains that the browse button searches the local file system.
        m_imageBrowseButton.setToolTipText(Utils.mri(AcsMriKeys_db.KEY_TOOLTIP_BROWSE_CLIENT_FILE));
        m_jPanel5.add(m_imageBrowseButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

        // Listener that handles a search for the image location
        m_imageBrowseButton.addActionListener(
                new ActionListener()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

                    public void actionPerformed(ActionEvent evt) 
                    {
                        // This runs the chooser and assigns m_imageFile, so it must come before
                        // getSelectedFile is read on the next line.
                        imageLocationButtonActionPerformed(evt);
                        File l_selectedFile = m_imageFile.getSelectedFile();
                        // The field is only overwritten when the chooser holds a selected file.
                        if (null != l_selectedFile)
                            m_imageLocation.setText(l_selectedFile.getAbsolutePath());
                    }
        });
        
        
        // Panel used to specify custom border text stuff
        m_jPanel6 = new JPanel();
        GridBagLayout l_grid6 = new GridBagLayout();

        // Add text panel to main panel
        m_jPanel1.add(m_jPanel6, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

        m_jPanel6.setBorder(AcsGuiUtils.getCompoundBorder(AcsGuiUtils.getEmptyBorder(),
          		   		                                               new Border[] {
          		   		                                                             AcsGuiUtils.getTitledBorder(Utils.mri(AcsMriKeys_db.LBL_DISPLAY_TEXT))
          		   		                                               }));

        // Set up the sizings and weightings
        l_grid6.rowWeights = new double[] { 0.1 };
        l_grid6.rowHeights = new int[] { 1 };
        l_grid6.columnWeights = new double[] { 0.0, 1.0, 0.0 };
        l_grid6.columnWidths = new int[] { 20, 250, 50 };
        // Column 1, the text field, is the only column that grows; the label and the position box
        // keep their widths.
        m_jPanel6.setLayout(l_grid6);
        
        // Text label and text controls
        m_textLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_TEXT));
        m_textContent = new JTextField();        
        m_jPanel6.add(m_textLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
        m_jPanel6.add(m_textContent, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.BASELINE_LEADING,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(0, 5, 0, 5), 0, 0));

        // Build position array
        String [] l_valuesArray = m_positionIntegerToKey.values().toArray(new String[0]);
        
        // Position combo box
        m_textPositionComboBox = new AcsJComboBox<String>(l_valuesArray);
        // As with the colour list, the order of top and bottom follows Hashtable iteration and is
        // not fixed by buildPositionList.
        m_jPanel6.add(m_textPositionComboBox, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                                     GridBagConstraints.BASELINE_LEADING,
                                                                     GridBagConstraints.NONE,
                                                                     new Insets(0, 0, 0, 0), 0, 0));
        
        // Button pane at the bottom of the dialog
        m_buttonPane = new AcsButtonPane(true, true, true, (AcsHelpIcon) null);
        // The button pane sits in row 6, below every option panel.
        m_jPanel1.add(m_buttonPane, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));

        // Set empty border around the edge of the button pane
        m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10));
    }

    /**
     * Listener that's called when the user clicks the button to browse the
     * local file system for the custom border image
     *  
     * @param p_event ActionEvent object corresponding to the actionPerformed
     * triggered when the user clicks on the browse button
     */
    private void imageLocationButtonActionPerformed(ActionEvent p_event)
    {
        // Make sure event is a click on the browse button
        if (p_event.getSource() == m_imageBrowseButton)
        {
            // Point to home directory by default unless the saved image path
            // has an existing parent directory, in which case we start from it
            String l_homeDirPath = m_systemSettings.getRssCustomBorderImage();
            // This needs m_systemSettings to have been supplied and the saved image path to be
            // non-null. An empty saved path starts the chooser in the user's home directory.
            if (l_homeDirPath.equals(""))
                l_homeDirPath = System.getProperty("user.home"); 
            else
            {
                // The parent directory of the saved file decides whether the saved path is used as
                // the starting point.
                File l_homeDirFile = new File(l_homeDirPath); 
                // A saved path whose parent directory no longer exists also falls back to the
                // user's home directory.
                if (l_homeDirFile.getParentFile().exists())
                {
                    // is ok
                }
                else
                    l_homeDirPath = System.getProperty("user.home");                 
            }

            // Chose custom regular file and set its initial starting directory
            m_imageFile = new AcsJFileChooser(l_homeDirPath,
                            0,
                            false,
                            AcsJFileChooser.AcsJFileChooserType.Open);

            // Set dialogue title to 'Browse for client file'
            m_imageFile.setDialogTitle(Utils.mri(AcsMriKeys_db.TITLE_BROWSE_CLIENT_FILES));

            // Hides the "all files" choice, so the image filter added below is the only one
            // offered. setFileFilter then makes it the active filter.
            m_imageFile.setAcceptAllFileFilterUsed(false); 
        
            // Create the custom filter list for what images the user can choose
            // for their border image        
            CustomBorderImageFilter l_customBorderImageFilter = 
                                        new CustomBorderImageFilter();

            // The filter is added to the list of choices and also made active below.
            m_imageFile.addChoosableFileFilter(l_customBorderImageFilter);     
            // Makes the image filter the active one when the chooser opens.
            m_imageFile.setFileFilter(l_customBorderImageFilter);
            
            // Keep asking while the user approves a file that isn't a usable
            // image
            while (m_imageFile.showDialog(this,
                        m_imageFile.getApproveButtonText()) == JFileChooser.APPROVE_OPTION)
            {
                // Starts as an empty string, so the path is empty until a file has been resolved.
                String l_selectedImage = new String();
                try
                {
                    // The chooser's selected file is resolved to an absolute path before it is
                    // checked.
                    l_selectedImage = new AcsFile(m_imageFile.getSelectedFile()).getAbsolutePath();

                    // Stop once the selected image passes the check
                    if (isImageOK(l_selectedImage))
                        break;
                    else
                        m_imageLocation.setText("");
                }
                catch (SecurityException l_securityException)
                {
                    // A SecurityException clears the location, reports the error to the user, and
                    // ends the chooser loop.
                    m_imageLocation.setText("");
                    AcsMsgUtil.msg(this, l_securityException);
                    // The loop stops here instead of reopening the chooser after a security
                    // failure.
                    break;
                }
                m_imageLocation.setText(l_selectedImage);
            }            
        }
    }    

    /**
     * Builds hash table that stores border colour names and their associated
     * RGB (Color) objects so that there's a way of easily getting the RGB
     * color from a name
     */
    private void buildColorList()
    {
        // First list -- goes from color name to the actual color
        m_keyToColor = new Hashtable<String, Color>();
        // Keys are translated names, so lookups only match strings produced by Utils.mri in the
        // same locale. Two colours translated to the same name would overwrite each other.
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_BLACK), Color.BLACK);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_BLUE), Color.BLUE);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_CYAN), Color.CYAN);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_GRAY), Color.GRAY);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_GREEN), Color.GREEN);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_MAGENTA), Color.MAGENTA);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_ORANGE), Color.ORANGE);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_PINK), Color.PINK);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_RED), Color.RED);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_WHITE), Color.WHITE);
        m_keyToColor.put(Utils.mri(AcsMriKeys_db.KEY_YELLOW), Color.YELLOW);
        
        // Second list -- goes from the RGB integer of a color to the actual 
        // color name

        /* Now we can look up the name or RGB value */
        m_colorRGBIntToKey = new Hashtable<Integer, String>();
        // Color.getRGB packs alpha into the top byte, so an opaque colour gives a negative key.
        // For example, Color.RED gives 0xFFFF0000, which is -65536. A saved colour only maps back
        // to a name if it was stored with the same packing.
        m_colorRGBIntToKey.put(new Integer((Color.BLACK).getRGB()), Utils.mri(AcsMriKeys_db.KEY_BLACK));
        m_colorRGBIntToKey.put(new Integer((Color.BLUE).getRGB()), Utils.mri(AcsMriKeys_db.KEY_BLUE));
        m_colorRGBIntToKey.put(new Integer((Color.CYAN).getRGB()), Utils.mri(AcsMriKeys_db.KEY_CYAN));
        m_colorRGBIntToKey.put(new Integer((Color.GRAY).getRGB()), Utils.mri(AcsMriKeys_db.KEY_GRAY));
        m_colorRGBIntToKey.put(new Integer((Color.GREEN).getRGB()), Utils.mri(AcsMriKeys_db.KEY_GREEN));
        m_colorRGBIntToKey.put(new Integer((Color.MAGENTA).getRGB()), Utils.mri(AcsMriKeys_db.KEY_MAGENTA));
        m_colorRGBIntToKey.put(new Integer((Color.ORANGE).getRGB()), Utils.mri(AcsMriKeys_db.KEY_ORANGE));
        m_colorRGBIntToKey.put(new Integer((Color.PINK).getRGB()), Utils.mri(AcsMriKeys_db.KEY_PINK));
        m_colorRGBIntToKey.put(new Integer((Color.RED).getRGB()), Utils.mri(AcsMriKeys_db.KEY_RED));
        m_colorRGBIntToKey.put(new Integer((Color.WHITE).getRGB()), Utils.mri(AcsMriKeys_db.KEY_WHITE));
        m_colorRGBIntToKey.put(new Integer((Color.YELLOW).getRGB()), Utils.mri(AcsMriKeys_db.KEY_YELLOW));
    }

    /**
     * Builds hash table that stores text positions so that there's a way of 
     * easily getting the text position from the string that represents it
     */
    private void buildPositionList()
    {
        // First list -- goes from string that represents the text position
        // to the integer value of that position (2 is top, 5 is bottom)
        m_keyToPosition = new Hashtable<String, Integer>();
        // 2 stands for the top position and 5 for the bottom, matching the values read back
        // through m_positionIntegerToKey.
        m_keyToPosition.put(Utils.mri(AcsMriKeys_db.KEY_TOP), 
                            new Integer(2));
        m_keyToPosition.put(Utils.mri(AcsMriKeys_db.KEY_BOTTOM), 
                            new Integer(5));

        // Second list -- goes from the integer value of a text position to
        // the string that represents that value
        m_positionIntegerToKey = new Hashtable<Integer, String>();
        m_positionIntegerToKey.put(new Integer(2), 
                                   Utils.mri(AcsMriKeys_db.KEY_TOP));
        // This is the inverse of the entry for 5 in m_keyToPosition.
        m_positionIntegerToKey.put(new Integer(5), 
                                   Utils.mri(AcsMriKeys_db.KEY_BOTTOM));
    }
    
    /**
     * Method that takes a String and verifies that it points to 
     * an existing file on the current system. Shows an error message to the
     * user if not.
     *     
     * @param p_imagePath a String holding the path of the border image
     * 
     * @return a boolean (true if the path passed in points to an existing
     * file, false otherwise)
     */
    private boolean isImageOK(String p_imagePath)
    {
        // The path is checked only for being non-empty and existing; the file's content is not
        // inspected.
        File l_theImageFile = new File(p_imagePath);
        
        // Check that the name points to a file that exists and that it isn't
        // an empty string
        if ((null != p_imagePath) && 
            (!l_theImageFile.exists() || p_imagePath.equals("")))
        {
            // Let the user know the border image location is unusable
            AcsMsgUtil.errorMsg(this,
                    AcsMriKeys_db.KEY_FILE_NOT_FOUND_OR_UNSUPPORTED_IMAGETYPE);
            // The error message has already been shown, so callers only need to react to false.
            return false;
        }
        
        // A non-empty path to an existing file is accepted.
        return true;
    }
    
    /**
     * @return returnCode boolean value indicating the current selection for
     * whether or not a custom border has been selected 
     */
    public boolean isCustomBorder()
    {
        // Return the current selection for using a custom border (set up
        // by retrieveSavedCustomSettings)
        return m_showBorderCheckBox.isSelected();
    }

    /**
     * @return returnCode int value indicating the current border width 
     * specified by the custom border width 
     */
    public int getCustomBorderWidth()
    {
        // Reads the live spinner value, which may differ from what was last saved with OK.
        return ((Integer)m_spinnerBorderWidth.getValue()).intValue();
    }
    
    /**
     * @return returnCode boolean value indicating the current selection for
     * whether or not the custom border style selected is a solid colour (false) 
     * or an image type of border (true)
     */
    public boolean isCustomBorderStyle()
    {        
        // True means image style and false means solid colour, the same meaning stored by
        // setRssCustomBorderStyle.
        return m_radioStyleImage.isSelected();
    }
    
    /**
     * @return returnCode int value indicating the current RGB value of the 
     * color specified by the custom border color combo box  
     */
    public int getCustomBorderColorRGB()
    {
        // Returns the colour last loaded or saved with OK, not the combo box's current selection.
        return m_selectedColorRGB;
    }

    /**
     * @return returnCode String value pointing to the image location obtained
     * from the custom border image text field  
     */
    public String getCustomBorderImage()
    {
        // Returns the live field text, which may not have been saved yet.
        return m_imageLocation.getText();
    }

    /**
     * @return returnCode String value  for the custom border text obtained
     * from the custom border text field  
     */
    public String getCustomBorderText()
    {
        // Returns the live field text, which may not have been saved yet.
        return m_textContent.getText();
    }
    
    /**
     * @return returnCode int value of the custom border position obtained
     * from the text position combo box
     */
    public int getCustomBorderPosition()
    {
        // Returns the position last loaded or saved with OK, not the combo box's current
        // selection.
        return m_customBorderPosition;
    }    
}
