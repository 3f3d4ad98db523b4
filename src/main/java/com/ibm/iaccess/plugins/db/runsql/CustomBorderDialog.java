/*
 * Edits the custom border settings that a RunSqlScripts window draws for one system configuration:
 * whether the border shows, its width, a solid colour or an image file as its style, and caption
 * text with a top or bottom position. Calling show(sc) stores the configuration, copies its values
 * into the controls, sets which controls are enabled and then displays the dialog. OK and Apply
 * first check any chosen image file, then write every control back to the configuration, save it
 * and ask the owner window to refresh its border. The enabled state depends on the show-border
 * checkbox and the selected style radio, and it is recomputed whenever either of them changes.
 * When show is given null, loading and saving do nothing, but Apply still refreshes the owner.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CustomBorderDialog extends AcsJDialog
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Owner window; its refreshBorder is called after each successful apply.
   */
  private final RunSqlScripts rss;
  /**
   * Replaced on every call to show; while null, loadSettings and saveSettings skip their work.
   */
  private AcsSystemConfig systemConfig;
  
  private final JCheckBox showBorderChk = 
    new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_SHOW_BORDER));
  private final JLabel borderWidthLbl = 
    new JLabel(Utils.mri(AcsMriKeys_db.LBL_BORDER_WIDTH));
  /**
   * Allows widths 5 to 200 in steps of 1, starting at 25; the constants are compile-time
   * constants, so declaring them further down still gives their values here.
   */
  private final JSpinner borderWidthSpinner = 
    new JSpinner(new SpinnerNumberModel(BORDER_WIDTH_DEFAULT, BORDER_WIDTH_MIN,
                                        BORDER_WIDTH_MAX, 1));
  private final AcsJPanel stylePanel = new AcsJPanel();
  private final JRadioButton solidColorStyleRadio = 
    new JRadioButton(Utils.mri(AcsMriKeys_db.LBL_SOLID_COLOR));
  /**
   * Swatch button shared with the preferences dialog; getColor and setColor carry the border
   * colour.
   */
  private final PreferencesDialog.ColorChooserButton colorButton = 
    new PreferencesDialog.ColorChooserButton(this);
  private final JRadioButton imageStyleRadio = 
    new JRadioButton(Utils.mri(AcsMriKeys_db.LBL_IMAGE));
  private final JTextField imageLocationTxt = new JTextField();
  private final JButton browseImageBtn =
    new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_BROWSE));
  private final JLabel textLbl = new JLabel(Utils.mri(AcsMriKeys_db.LBL_TEXT));
  private final JTextField textField = new JTextField();
  private final JLabel textPositionLbl = 
    new JLabel(Utils.mri(AcsMriKeys_db.LBL_TEXT_POSITION));
  /**
   * Lists every BorderTextPosition, and each entry shows its translated label through toString.
   */
  private final AcsJComboBox<BorderTextPosition> textPositionCombo = 
    new AcsJComboBox<BorderTextPosition>(BorderTextPosition.values());
  private final JButton okBtn = 
    new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
  private final JButton cancelBtn = 
    new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
  private final JButton applyBtn = 
    new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_APPLY));
  
  private static final int BORDER_WIDTH_MAX = 200;
  private static final int BORDER_WIDTH_MIN = 5;
  private static final int BORDER_WIDTH_DEFAULT = 25;
  
  public CustomBorderDialog(RunSqlScripts rss)
  {
    super(rss, Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER));
    this.rss = rss;
    // Layout must come first, because initGUICustom calls pack and measures the laid-out
    // components.
    initGUI();
    initGUICustom();
  }

  private void initGUI()
  {
    AcsJPanel mainPanel = new AcsJPanel();
    GridBagLayout mainPanelLayout = new GridBagLayout();
    // Five rows; only the last row has weight, so extra height falls below the spinner. Column 1
    // alone takes extra width, so the text fields stretch.
    mainPanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
    mainPanelLayout.rowHeights = new int[] {5, 5, 5, 5, 5};
    mainPanelLayout.columnWidths = new int[] {5, 5, 5};
    mainPanelLayout.columnWeights = new double[] {0.0, 1.0, 0.0};
    mainPanel.setLayout(mainPanelLayout);
    mainPanel.add(showBorderChk, new GridBagConstraints(0, 0, 3, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0, 0));
    // Spans all three columns and is indented 25 pixels so that it sits under the checkbox.
    mainPanel.add(stylePanel, new GridBagConstraints(0, 1, 3, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                  new Insets(0, 25, 0, 5), 0, 0));
    mainPanel.add(textLbl, new GridBagConstraints(0, 2, 1, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                  new Insets(5, 25, 0, 0), 0, 0));
    mainPanel.add(textField, new GridBagConstraints(1, 2, 1, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0, 0));
    mainPanel.add(textPositionLbl, new GridBagConstraints(0, 3, 1, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                  new Insets(5, 25, 0, 0), 0, 0));
    mainPanel.add(textPositionCombo, new GridBagConstraints(1, 3, 1, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
    mainPanel.add(borderWidthLbl, new GridBagConstraints(0, 4, 1, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                  new Insets(5, 25, 0, 0), 0, 0));
    mainPanel.add(borderWidthSpinner, new GridBagConstraints(1, 4, 1, 1,
                  0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 5), 0, 0));
    
    GridBagLayout stylePanelLayout = new GridBagLayout();
    stylePanelLayout.rowWeights = new double[] {0.0, 0.0, 1.0};
    stylePanelLayout.rowHeights = new int[] {5, 5, 5};
    stylePanelLayout.columnWeights = new double[] {0.0, 1.0, 0.0};
    stylePanelLayout.columnWidths = new int[] {5, 5, 5};
    stylePanel.setLayout(stylePanelLayout);
    stylePanel.setBorder(AcsGuiUtils.getTitledBorder(Utils.mri(AcsMriKeys_db.LBL_STYLE)));
    stylePanel.add(solidColorStyleRadio, new GridBagConstraints(0, 0, 1, 1,
                   0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                   new Insets(5, 0, 0, 0), 0, 0));
    // Spans columns 1 and 2, matching the image path field and the browse button in the row below.
    stylePanel.add(colorButton, new GridBagConstraints(1, 0, 2, 1,
                   0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                   new Insets(5, 5, 0, 0), 0, 0));
    stylePanel.add(imageStyleRadio, new GridBagConstraints(0, 1, 1, 1,
                   0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                   new Insets(5, 0, 0, 0), 0, 0));
    stylePanel.add(imageLocationTxt, new GridBagConstraints(1, 1, 1, 1,
                   0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                   new Insets(5, 5, 0, 0), 0, 0));
    stylePanel.add(browseImageBtn, new GridBagConstraints(2, 1, 1, 1,
                   0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                   new Insets(5, 5, 0, 5), 0, 0));
    
    // Trailing alignment keeps OK, Cancel and Apply at the right edge.
    AcsJPanel buttonsPanel = new AcsJPanel(new FlowLayout(FlowLayout.TRAILING, 5, 5));
    buttonsPanel.add(okBtn);
    buttonsPanel.add(cancelBtn);
    buttonsPanel.add(applyBtn);
    
    setLayout(new BorderLayout());
    add(mainPanel, BorderLayout.CENTER);
    add(buttonsPanel, BorderLayout.SOUTH);
  }
  
  private void initGUICustom()
  {
    // The group makes the two style radios mutually exclusive.
    ButtonGroup styleGroup = new ButtonGroup();
    styleGroup.add(solidColorStyleRadio);
    styleGroup.add(imageStyleRadio);
    
    browseImageBtn.setToolTipText
    (Utils.mri(AcsMriKeys_db.KEY_TOOLTIP_BROWSE_CLIENT_FILE));
    
    // Runs before the listeners are attached, so no handlers fire for these initial values; show
    // later sets the real enabled state.
    setDefaults();
    
    showBorderChk.addActionListener(e -> enableDisableOptions());
    
    // Shared by both radios and run on any state change, so switching style enables only the
    // colour button or only the image path and browse controls.
    ChangeListener styleChangeListener = e -> {
      AcsGuiUtils.enableComponents(solidColorStyleRadio.isSelected(), colorButton);
      AcsGuiUtils.enableComponents(imageStyleRadio.isSelected(), 
          imageLocationTxt, browseImageBtn);
    };
    solidColorStyleRadio.addChangeListener(styleChangeListener);
    imageStyleRadio.addChangeListener(styleChangeListener);
    
    browseImageBtn.addActionListener(e -> browseForImage());
    
    // OK closes only when apply succeeds, so a missing image file keeps the dialog open; Cancel
    // just hides it, and the next show reloads the saved values over any edits.
    okBtn.addActionListener(e -> { if (apply()) close(); });
    cancelBtn.addActionListener(e -> setVisible(false));
    applyBtn.addActionListener(e -> apply());
    
    // Packing first gives real component heights, which the fixed 100-pixel widths and the
    // 600-pixel minimum width below keep.
    pack();
    
    textPositionCombo.setPreferredSize
    (new Dimension(100, (int) textPositionCombo.getSize().getHeight()));
    borderWidthSpinner.setPreferredSize
    (new Dimension(100, (int) borderWidthSpinner.getSize().getHeight()));
    setMinimumSize(new Dimension(600, (int) getSize().getHeight()));
  }
  
  public void show(AcsSystemConfig sc)
  {
    systemConfig = sc;
    // With a configuration the title also carries its host name; otherwise the plain title is
    // used.
    setTitle(Objects.nonNull(systemConfig) ? Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                     Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER),
                     systemConfig.getHostName()) : Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER));
    // loadSettings already refreshes the enabled state when a configuration exists, and the second
    // call covers the null case.
    loadSettings();
    enableDisableOptions();
    setVisible(true);
  }
  
  private boolean apply()
  {
    // The image path is checked only when the image style is selected; a missing file also
    // produces a message from isValidImage.
    boolean imageOk = (imageStyleRadio.isSelected() ? 
        isValidImage(imageLocationTxt.getText()) : true);
    if (!imageOk) return false;
    saveSettings();
    rss.refreshBorder();
    return true;
  }
  
  private void loadSettings()
  {
    if (Objects.nonNull(systemConfig))
    {
      showBorderChk.setSelected(systemConfig.isRssCustomBorder());
      borderWidthSpinner.setValue(systemConfig.getRssCustomBorderWidth());
      // The stored style flag is true for image and false for solid colour.
      solidColorStyleRadio.setSelected(systemConfig.isRssCustomBorderStyle() == false);
      imageStyleRadio.setSelected(systemConfig.isRssCustomBorderStyle() == true);
      // The stored int is read as RGB, and Color(int) makes it opaque.
      colorButton.setColor(new Color(systemConfig.getRssCustomBorderColor()));
      imageLocationTxt.setText(systemConfig.getRssCustomBorderImage());
      textField.setText(systemConfig.getRssCustomBorderText());
      // Unknown stored positions fall back to TOP.
      textPositionCombo.setSelectedItem
      (BorderTextPosition.getByPosition(systemConfig.getRssCustomBorderPosition()));
      enableDisableOptions();
    }
  }
  
  private void saveSettings()
  {
    // Without a configuration nothing is written, although apply still refreshes the owner.
    if (Objects.isNull(systemConfig)) return;
    try {
      systemConfig.setRssCustomBorder(showBorderChk.isSelected());
      systemConfig.setRssCustomBorderWidth((Integer) borderWidthSpinner.getValue());
      // The image style is recorded only with a non-empty path, so an empty path saves as solid
      // colour.
      systemConfig.setRssCustomBorderStyle
      (imageStyleRadio.isSelected() && 
       AcsStringUtil.isValidNonEmptyString(imageLocationTxt.getText()));
      // getRGB packs alpha, red, green and blue into one int, which loadSettings reads back.
      systemConfig.setRssCustomBorderColor(colorButton.getColor().getRGB());
      systemConfig.setRssCustomBorderImage(imageLocationTxt.getText());
      systemConfig.setRssCustomBorderText(textField.getText());
      systemConfig.setRssCustomBorderPosition
      (textPositionCombo.getSelectedItemAsType().getPosition());
      // A failed save is only logged, so apply still reports success and refreshes the border.
      systemConfig.save();
    }
    catch (AcsSettingsManagerException ex) {
      AcsLogUtil.logFine(ex);
    }
  }
  
  /**
   * Resets only the controls; the configuration changes only when it is applied.
   */
  public void setDefaults()
  {
    showBorderChk.setSelected(false);
    borderWidthSpinner.setValue(BORDER_WIDTH_DEFAULT);
    solidColorStyleRadio.setSelected(true);
    imageStyleRadio.setSelected(false);
    colorButton.setColor(Color.GRAY);
    imageLocationTxt.setText(""); //$NON-NLS-1$
    textField.setText(""); //$NON-NLS-1$
    textPositionCombo.setSelectedItem(BorderTextPosition.TOP);
  }
  
  /**
   * With the border on, the general options are enabled and the style-specific controls follow the
   * selected radio; with it off, every option is disabled, including the style panel.
   */
  private void enableDisableOptions()
  {
    if (showBorderChk.isSelected()) {
      AcsGuiUtils.enableComponents(true, 
          borderWidthLbl, borderWidthSpinner,
          stylePanel, solidColorStyleRadio, imageStyleRadio,
          textLbl, textField, textPositionLbl, textPositionCombo);
      AcsGuiUtils.enableComponents(solidColorStyleRadio.isSelected(), colorButton);
      AcsGuiUtils.enableComponents(imageStyleRadio.isSelected(), 
                                   imageLocationTxt, browseImageBtn);
    } else {
      AcsGuiUtils.enableComponents(false,
          borderWidthLbl, borderWidthSpinner,
          stylePanel, solidColorStyleRadio, imageStyleRadio, colorButton,
          imageLocationTxt, browseImageBtn,
          textLbl, textField, textPositionLbl, textPositionCombo);
    }
  }
  
  private void browseForImage()
  {
    try {
      String borderImageFilePath = Objects.nonNull(systemConfig) ? 
          systemConfig.getRssCustomBorderImage() : null;
      // Starts the chooser from the saved image path, not the text field. It falls back to the
      // user home folder when there is no saved path, the path has no parent, or the parent folder
      // does not exist.
      if (AcsStringUtil.isNullOrEmptyString(borderImageFilePath) ||
          Objects.isNull((new File(borderImageFilePath)).getParentFile()) ||
          !(new File(borderImageFilePath)).getParentFile().exists()) {
        borderImageFilePath = System.getProperty("user.home"); //$NON-NLS-1$
      }
      AcsJFileChooser fc = new AcsJFileChooser(this, borderImageFilePath, 
          JFileChooser.FILES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
      fc.setDialogTitle(Utils.mri(AcsMriKeys_db.TITLE_BROWSE_CLIENT_FILES));
      // Only the image filter is offered, so the all-files choice is hidden.
      fc.setAcceptAllFileFilterUsed(false);
      CustomBorderImageFilter imageFilter = new CustomBorderImageFilter();
      fc.addChoosableFileFilter(imageFilter);
      fc.setFileFilter(imageFilter);
      // keep asking until an existing file is chosen or the chooser is cancelled
      boolean validImage = false;
      // A chosen file that does not exist shows a message and reopens the chooser; approving with
      // no selection also reopens it.
      while (!validImage)
      {
        if (JFileChooser.APPROVE_OPTION == 
            fc.showDialog(this, fc.getApproveButtonText()))
        {
          AcsFile afSelectedFile = fc.getSelectedFile();
          if (Objects.nonNull(afSelectedFile))
          {
            String selectedFile = afSelectedFile.getAbsolutePath();
            if (isValidImage(selectedFile))
            {
              imageLocationTxt.setText(selectedFile);
              validImage = true;
            }
          }
        }
        else
        {
          // Cancelling or closing the chooser ends the loop and leaves the path field unchanged.
          validImage = true;
        }
      }
    }
    catch (SecurityException ex)
    {
      // Raised by the property read or the file checks above, and shown to the user instead of
      // being propagated.
      AcsMsgUtil.msg(this, ex);
    }
  }
  
  /**
   * Checks only that a file exists at the path, not its format; an empty or null path returns
   * false with no message.
   */
  private boolean isValidImage(String filePath)
  {
    if (AcsStringUtil.isNullOrEmptyString(filePath)) {
      return false;
    }
    File file = new File(filePath);
    if (!file.exists())
    {
      AcsMsgUtil.msg(this, new FileNotFoundException(file.getPath()));
      return false;
    }
    return true;
  }
  
  /**
   * Maps each caption choice to a TitledBorder position constant, which is the int stored in the
   * configuration.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private enum BorderTextPosition
  {
    TOP(AcsMriKeys_db.KEY_TOP, TitledBorder.TOP),
    BOTTOM(AcsMriKeys_db.KEY_BOTTOM, TitledBorder.BOTTOM);
    
    private final String label;
    private final int position;

    private BorderTextPosition(String labelKey, int position)
    {
      // The label is translated once, when the enum is first initialised.
      this.label = Utils.mri(labelKey);
      this.position = position;
    }

    // used by combo box
    @Override
    public String toString()
    {
      return label;
    }

    public int getPosition()
    {
      return position;
    }
    
    /**
     * Reverse lookup by a linear scan over the values, used when loading the stored position.
     */
    public static BorderTextPosition getByPosition(int position)
    {
      for (BorderTextPosition btp : BorderTextPosition.values()) {
        if (btp.getPosition() == position)
          return btp;
      }
      return TOP;
    }
  }
}
