package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsInputEntryPanel;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJSpinner;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/********************************************************************/
/**                                                                */
/** The tabbed UI that is displayed to the user when the user       */
/** chooses to display preferences. Includes tabs for local         */
/** settings plus for any plugin that needs to display a            */
/** a tab on the preferences UI.                                    */
/**                                                                */
/********************************************************************/
@Copyright ("Licensed Materials - Property of Example Vendor\n"
        + "5733-XJ1\n"
        + "(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example "
        + "Vendor.\n")
public final class AcsGlobalPropsDialog
/********************************************************************/
/**                                                                */
/** The tabbed UI that is displayed to the user when the user       */
/** chooses to display preferences. Includes tabs for local         */
/** settings plus for any plugin that needs to display a            */
/** a tab on the preferences UI.                                    */
/**                                                                */
/********************************************************************/
extends AcsJDialog
implements ActionListener, ChangeListener
{
  // Each nested class keeps its own serialVersionUID; all of them are fixed at 1L.
  static private final long serialVersionUID = 1L;

  private final Vector<AcsGlobalOptionsUI> globalOptions;
  private JButton ok;
  private JButton cancel;
  private JButton apply;
  private AcsGeneralTab generalTab;
  private final JTabbedPane tabs = new JTabbedPane();
  
  private static URI uriHelpGeneral = AcsCommon.getHelpURI("PreferencesGeneral.html");
  private static URI uriHelpLocalSettings = AcsCommon.getHelpURI("LocalSettings.html");
  private AcsHelpIcon windowHelp;

  /******************************************************************/
  /**                                                               */
  /** Standard Constructor                                          */
  /**                                                               */
  /******************************************************************/
  public AcsGlobalPropsDialog(Window parent)
  /******************************************************************/
  /**                                                               */
  /** Standard Constructor                                          */
  /**                                                               */
  /** @param parent Window which the user was on when they chose    */
  /**               to display preferences                          */
  /******************************************************************/
  {
    super(parent);

    setTitle(AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSPROPS_NAME));
    setLayout(new BorderLayout());
    if (parent != null) {
      // Only a dialog with an owner is made document-modal. With a null parent it keeps the
      // default modality.
      setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
    }
    setResizable(false);

    // Create the global options vector and populate it with the general tab
    // first.
    globalOptions = new Vector<AcsGlobalOptionsUI>();
    // The General tab goes in first, so it is tab 0. It is also kept in a field because the dialog
    // reads its interval check and its valid flag.
    globalOptions.add(generalTab = new AcsGeneralTab(this));

    // Populate the remaining tabs with global options UI interfaces.
    globalOptions.add(new AcsLocalSettingsTab());
    // Plugin tabs follow the two built-in tabs, in the order the plugins are returned. A plugin
    // that returns null adds no tab.
    AcsPlugin[] plugins = AcsEnvironment.getEnvironment().getAllPlugins();
    for (AcsPlugin plugin : plugins) {
      AcsGlobalOptionsUI[] optionsUI = plugin.getGlobalOptionUI();
      if (optionsUI != null) {
        for (AcsGlobalOptionsUI optionUI : optionsUI) {
          globalOptions.add(optionUI);
        }
      }
    }

    // Create the South panel i.e. the OK, Apply, Cancel and Help buttons.
    JPanel southPanel = createSouthPanel();
    // The buttons must exist before the tab loop below. Both the generic listeners there and the
    // General tab's own listeners write to the apply field.
    add(southPanel, BorderLayout.SOUTH);

    // Fill in the tabs with the global options data.  Listeners on the
    // child components enable the 'apply' button when something changes.
    for (AcsGlobalOptionsUI globalOptionUI : globalOptions) {
      // Each options object supplies its own panel. That panel, not the options object, becomes
      // the tab component.
      JPanel globalOptionPanel = globalOptionUI.getInitializedJPanel();
      tabs.add(globalOptionPanel);
      // Every check box, radio button and text component in any tab gets a listener that only
      // enables Apply. The General tab's controls also have their own listeners that set Apply
      // from a full comparison, so both write the same button.
      for (Component comp : AcsGuiUtils.getAllChildComponents(globalOptionPanel)) {
        // Other control types, such as combo boxes, get no generic listener here. Those tabs must
        // enable Apply themselves.
        if (comp instanceof JCheckBox || comp instanceof JRadioButton) {
          ((AbstractButton)comp).addActionListener(new ActionListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            @Override 
            public void actionPerformed(ActionEvent e) {
              apply.setEnabled(true);
            }
          });
        } else if (comp instanceof JTextComponent) {
          ((JTextComponent)comp).getDocument().addDocumentListener(new DocumentListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

            @Override public void changedUpdate(DocumentEvent e) {
              apply.setEnabled(true);
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
              apply.setEnabled(true);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
              apply.setEnabled(true);
            }
          });
        }
      }
    }

    // This is registered only after every tab is added. The selection change caused by adding the
    // first tab therefore never reaches stateChanged, which would run the interval check during
    // construction.
    tabs.addChangeListener(this);

    AcsInsetPanel panel = new AcsInsetPanel();
    panel.setLayout(new BorderLayout());
    panel.add(tabs, BorderLayout.CENTER);
    add(panel, BorderLayout.CENTER);

    // The dialog is packed before centering, because centering needs the final size.
    pack();
    AcsCommon.center(this, parent);
  }

  /******************************************************************/
  /**                                                                */
  /** Creates the panel which contains the buttons                   */
  /**                                                                */         
  /** @return  The panel which contains the buttons                  */
  /**                                                                */         
  /******************************************************************/
  private JPanel createSouthPanel()
  /******************************************************************/
  /**                                                                */
  /** Creates the panel which contains the buttons                   */
  /**                                                                */         
  /** @return  The panel which contains the buttons                  */
  /**                                                                */         
  /******************************************************************/
  {
    AcsInsetPanel panel = new AcsInsetPanel(0, 0, 10, 0);
    panel.setLayout(new BorderLayout());
    AcsInsetPanel primaryButtons = new AcsInsetPanel(0, 0, 0, 0);
    primaryButtons.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
    panel.add(primaryButtons, BorderLayout.LINE_START);
    
    // OK, Apply and Cancel buttons
    //
    ok = addPrimaryButton(primaryButtons, AcsMriKeys_commonswing.BUTTON_OK);
    apply = addPrimaryButton(primaryButtons, AcsMriKeys_commonswing.BUTTON_APPLY);
    cancel = addPrimaryButton(primaryButtons, AcsMriKeys_commonswing.BUTTON_CANCEL);

    // Help button
    AcsInsetPanel helpPanel = new AcsInsetPanel(0, 0, 0, 0);
    helpPanel.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 0));
    panel.add(helpPanel, BorderLayout.LINE_END);
    windowHelp = AcsCommon.getHelpIcon("PreferencesGeneral.html");
    helpPanel.add(windowHelp);

    // Disable the apply button by default
    apply.setEnabled(false);
    
    return panel;
  }
  
  /******************************************************************/
  /**                                                               */
  /** Adds a button to the given container                          */
  /**                                                               */         
  /** @param   container The container to add the button to         */
  /** @param   buttonKey Mri Key for the button text                 */
  /**                                                               */         
  /** @return  The control button                                   */
  /**                                                               */         
  /******************************************************************/
  private JButton addPrimaryButton(
    Container container, 
    String buttonKey)
  /******************************************************************/
  /**                                                               */
  /** Adds a button to the given container                          */
  /**                                                               */         
  /** @param   container The container to add the button to         */
  /** @param   buttonKey Mri Key for the button text                 */
  /**                                                               */         
  /** @return  The control that was added                            */
  /**                                                               */         
  /******************************************************************/
  {
    String text = AcsResourceUtil.getString(buttonKey);
    JButton button = new JButton(text);
    button.getAccessibleContext().setAccessibleDescription(text);
    // The action command is the resource key, not the displayed text.
    button.setActionCommand(buttonKey);
    Dimension size = button.getPreferredSize();
    // Each primary button is made 7 pixels taller than its preferred height; for example, 25
    // becomes 32.
    size.setSize(size.width, size.height + 7);
    button.setPreferredSize(size);
    button.addActionListener(this);
    container.add(button);

    return button;
  }

  /******************************************************************/
  /**                                                               */
  /** Actually saves changes to the persistent store                 */
  /**                                                               */         
  /******************************************************************/
  private void save()
  /******************************************************************/
  /**                                                               */
  /** Actually saves changes to the persistent store                 */
  /**                                                               */         
  /******************************************************************/
  {
    // save all of the options
    boolean restartNeeded = false;
    for (AcsGlobalOptionsUI globalOptionUI : globalOptions) {
      try {        
        // saveValues() is called before the || so that every tab is saved. With restartNeeded on
        // the left, the first tab that asked for a restart would short-circuit the saves of all
        // later tabs.
        restartNeeded = globalOptionUI.saveValues() || restartNeeded;
      } catch (AcsSettingsManagerException ssme) {
        // A settings failure in one tab is logged and the loop goes on, so the remaining tabs are
        // still saved.
        AcsLogUtil.logConfig(ssme);
      }
    }  

    // display a msg to the user if they made a change that will require a restart
    if (restartNeeded) {
      // One message covers all tabs, shown at most once per save.
      AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
    		  AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES));
    }
  }

  /******************************************************************/
  /**                                                               */
  /** Creates a GridBagConstraints object based on the parameters    */
  /** provided                                                      */
  /**                                                               */         
  /** @param   row        Grid x position                          */
  /** @param   col        Grid y position                          */
  /** @param   weightx    Weight of the width and height            */
  /** @param   fill       How to fill within the grid                */
  /**                                                               */         
  /******************************************************************/
  protected static GridBagConstraints getConstraints(
    int row,
    int col,
    double weightx,
    int fill)
  /******************************************************************/
  /**                                                               */
  /** Creates a GridBagConstraints object based on the parameters    */
  /** provided                                                      */
  /**                                                               */         
  /** @param   row        Grid x position                          */
  /** @param   col        Grid y position                          */
  /** @param   weightx    Weight of the width and height            */
  /** @param   fill       How to fill within the grid                */
  /**                                                               */         
  /******************************************************************/
  {
    GridBagConstraints gbc = new GridBagConstraints();
    // The first argument becomes gridx and the second gridy, so callers pass the row number as the
    // second argument.
    gbc.gridx = row;
    gbc.gridy = col;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = weightx;
    // The same weight is used in both directions. A weight of 0 keeps the natural size, and the
    // spacer panels pass 100 to take up the spare space.
    gbc.weighty = weightx;
    // Every cell gets 5 pixels of top padding.
    gbc.insets  = new Insets(5,0,0,0);//top padding
    gbc.anchor  = GridBagConstraints.NORTH; 
    gbc.fill = fill;
    return gbc;
  }

  /******************************************************************/
  /**                                                               */
  /**
   * Invoked when an action occurs.
   */         
  /**                                                               */         
  /**  @param e the event to be processed                           */
  /**                                                               */         
  /******************************************************************/
  @Override 
  public void actionPerformed(ActionEvent e)
  /******************************************************************/
  /**                                                               */
  /**
   *  Invoked when an action occurs.
   *
   *  @param e the event to be processed
   */
  /**                                                               */         
  /******************************************************************/
  {
    Object target = e.getSource();

    // OK closes after save only when the General tab's check passed; save has already shown any
    // validation error or restart notice.
    if (target.equals(ok)) {
      save();
      if (generalTab.valid)
        setVisible(false);
    } else if (target.equals(apply)) {
      save();
      // Apply stays enabled when the General tab's last check failed, so the user can correct the
      // value and apply again. The other tabs were saved regardless.
      if (generalTab.valid)
        apply.setEnabled(false);
    } else if (target.equals(cancel)) {
      setVisible(false);
    }

    // A hidden dialog (OK after a passed check, or Cancel) is disposed here; Apply keeps it open.
    if (!isVisible()) {
      dispose();
    }
  }
  
	/**
	 * Responds to the tabs getting changed and set the help url accordingly.
	 */
  @Override
public void stateChanged(ChangeEvent e) {
	// Leaving the General tab runs the interval check; while the General tab is selected the check
	// is skipped. If the check fails, it reselects the General tab. That reselection fires this
	// listener again from inside the check, and the nested call takes the first branch and sets
	// the General help. The outer call then skips the help update because the check returned
	// false.
	if(tabs.getSelectedComponent().equals(generalTab)
			|| generalTab.validateLicenseRefreshInterval()) {
		Component selTab=tabs.getSelectedComponent();
		// A plugin may return a panel that is not itself an AcsGlobalOptionsUI. In that case no
		// help URI can be taken from the tab, so the General help is used and a warning is logged.
		if(selTab instanceof AcsGlobalOptionsUI)
			windowHelp.setHelpURI(((AcsGlobalOptionsUI)selTab).getHelpURI());
		else {
			AcsLogUtil.logWarning("Unexpected condition occurred. Selected tab is not a "+AcsGlobalOptionsUI.class.getSimpleName());
			windowHelp.setHelpURI(uriHelpGeneral);
		}
	}
}

  /********************************************************************/
  /**                                                                */
  /**
   * Panel for the 'General' tab.
   */
  /**                                                                */         
  /********************************************************************/
  @Copyright ("Licensed Materials - Property of Example Vendor\n"
          + "5733-XJ1\n"
          + "(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or "
          + "disclosure restricted by GSA ADP Schedule Contract with Example "
          + "Vendor.\n")
  public static class AcsGeneralTab
  extends AcsInsetPanel
  implements AcsGlobalOptionsUI, ActionListener, ChangeListener, DocumentListener
  /********************************************************************/
  /**                                                                */
  /**
   * Panel for the 'general' tab.
   */
  /**                                                                */         
  /********************************************************************/
  {
    static private final long serialVersionUID = 1L;

    // The spinner works in minutes, while the stored setting is in seconds.
    private final static int CACHE_TIME_MIN = 1; // minutes
    private final static int CACHE_TIME_MAX = 1000; // minutes
    private final AcsGlobalConfig globalConfig;
    private final AcsJComboBox language;
    private final AcsJComboBox logging;
    private final AcsJSpinner lmCacheTime;
    private final JCheckBox sslDefault4All;
    private final JCheckBox tooltip;
    private final JCheckBox descriptionPanel;
    private final JCheckBox accessibility;
    private final JCheckBox fips;
    private final JCheckBox netrc;
    private final Locale[] locales;
    private final AcsGlobalPropsDialog parent;
    // This is read directly by the enclosing dialog after Apply.
    private boolean valid;

    /******************************************************************/
    /**                                                               */
    /** Constructor for the general tab.  Creates all child Components*/
    /**                                                               */
    /******************************************************************/
    public AcsGeneralTab(AcsGlobalPropsDialog parent)
    /******************************************************************/
    /**                                                               */
    /** Constructor for the general tab.  Creates all child components */
    /**                                                               */
    /** @param parent The General tab's parent dialog.					*/
    /******************************************************************/
    {
      super(5, 5, 5, 5);
      setName(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_GENERAL));
      setLayout(new GridBagLayout());  

      this.parent = parent;
      globalConfig = AcsGlobalConfig.getGlobalConfig();

      AcsInputEntryPanel inputEntry = new AcsInputEntryPanel();
      locales = getLanguages();
      language = inputEntry.addJComboBoxRow(
        AcsMriKeys_commonswing.KEY_LOCALE,
        AcsStringUtil.objectsToStrings(locales));

      logging = inputEntry.addJComboBoxRow(
        AcsMriKeys_commonswing.KEY_LOGGING_LEVEL,
        AcsStringUtil.objectsToStrings(AcsLogUtil.getLogLevels()));
  
      // The spinner starts at 10 with a step of 1 and is bounded to
      // CACHE_TIME_MIN..CACHE_TIME_MAX.
      lmCacheTime = new AcsJSpinner(new SpinnerNumberModel(10, CACHE_TIME_MIN, CACHE_TIME_MAX, 1));

      inputEntry.addJComponentRow(
        AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME,
        lmCacheTime);


      sslDefault4All = inputEntry.addJCheckBoxRow(
        AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL);


      tooltip = inputEntry.addJCheckBoxRow(
        AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS);

		


      descriptionPanel = inputEntry.addJCheckBoxRow(
        AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS);

      accessibility = inputEntry.addJCheckBoxRow(
        AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE);

      fips = inputEntry.addJCheckBoxRow(
        AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE);

      netrc = inputEntry.addJCheckBoxRow(
        AcsMriKeys_commonswing.KEY_ENABLE_NETRC_READING);

      AcsInsetPanel senderPanel = new AcsInsetPanel(0, 0, 0, 0);

      add(inputEntry.getPanel(), getConstraints(0, 0, 0, GridBagConstraints.HORIZONTAL));
      // The empty panel in row 1 takes the spare space, so the input rows stay at the top.
      add(senderPanel, getConstraints(0, 1, 100, GridBagConstraints.BOTH));

      fips.addItemListener(
        new ItemListener()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

          @Override
          public void itemStateChanged(ItemEvent e)
          /******************************************************************/
          /**                                                               */
          /**
           * Invoked when an item is selected/deselected.
           */
          /**                                                               */         
          /******************************************************************/
          {
            // Only turning the box on is checked; clearing it never shows a message.
            if (!fips.isSelected())
              return;

            if (!AcsSSLUtils.isFIPSCapable()) {
              AcsMsgUtil.msg(fips,
                             new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2));
              // Clearing the box fires this listener again, and that call returns at once because
              // the box is no longer selected.
              fips.setSelected(false);
            }
          }
        }
      );
    }
    
    /******************************************************************/
    /**                                                               */
    /**
     * Returns the locales available in the JVM plus the configured
     * locale, sorted by their string form
     */                                                                
    /**                                                               */         
    /** @return Sorted array of the selectable locales                */
    /**                                                               */         
    /******************************************************************/
    static private Locale[] getLanguages()
    /******************************************************************/
    /**                                                               */
    /**
     * Returns the locales available in the JVM plus the configured
     * locale, sorted by their string form
     */                                                                
    /**                                                               */         
    /** @return Sorted array of the selectable locales                */
    /**                                                               */         
    /******************************************************************/
    {
      Vector<Locale> languages = new Vector<Locale>();
      Locale[] jvmLocales = Locale.getAvailableLocales();
      for (Locale aLocale : jvmLocales) {
        languages.add(aLocale);
      }

      // The configured locale is added if the JVM does not list it, so the combo box always holds
      // an entry that matches it when the tab is loaded.
      Locale currentLocale = AcsGlobalConfig.getGlobalConfig().getLocale();

      if (!languages.contains(currentLocale)) {
        languages.add(currentLocale);
      }
  
      Collections.sort(languages, new Comparator<Locale>()
      /********************************************************************/
      /**                                                                */
      /** Used for sorting of the Locale array                           */
      /**                                                                */
      /********************************************************************/
      {         
        public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

        @Override         
        public int compare(Locale l1, Locale l2)
        /********************************************************************/
        /**                                                                */
        /** Returns a negative integer, zero, or a positive integer as the */
        /** first locale is less than, equal to, or greater than the       */
        /** second, based on the string representation of each             */
        /**                                                                */
        /********************************************************************/
        {
        	// The order follows Locale.toString. For example, "en" sorts before "en_US", which
        	// sorts before "fr".
        	return l1.toString().compareTo(l2.toString());
        }
      });
    
      // The combo box is filled from this array in this order, and saveValues indexes it by the
      // combo box's selected index.
      return languages.toArray(new Locale[0]);
    }

	/******************************************************************/
    /**                                                               */
    /**
     * Did the user change some field so that the apply button
     *  should be enabled?
     */                                                                
    /**                                                               */         
    /** @return Did the user change some field so that the apply button     */
    /**          should be enabled?                        */
    /**                                                               */         
    /******************************************************************/
    private boolean isChangePending()
    {
      
    	// Apply reflects a full comparison with the stored settings, so undoing every change
    	// disables Apply again. The interval is compared as the raw spinner text against the
    	// stored seconds divided by 60, with no clamping. A stored 30 seconds gives "0", which
    	// differs from the clamped "1" shown, and counts as pending.
    	if(
        ( !logging.getSelectedItem().equals(globalConfig.getLogLevelString(Level.OFF.getName())))
        || 
        (!language.getSelectedItem().equals(AcsGlobalConfig.getGlobalConfig().getLocale().toString()))
        ||
        (!getCurrentLicenseRefreshInterval().equalsIgnoreCase(Integer.toString(globalConfig.getLmCacheTime(600) / 60)))
        ||
        (tooltip.isSelected() != globalConfig.isToolTipEnabled())
        ||
        (sslDefault4All.isSelected() != globalConfig.isSSLDefaultedOnForAll())
        ||
        (descriptionPanel.isSelected() != globalConfig.isDescriptionPanelEnabled())
        ||
        (accessibility.isSelected() != globalConfig.isAccessibleModeOn())
        ||
        (fips.isSelected() != globalConfig.isFIPSRequested())
        ||
        (netrc.isSelected() != globalConfig.isNetrcSnoopingAllowed())
      ) {
    		return true;
      }
		return false;
    	
    }
    
    /******************************************************************/
    /**                                                               */
    /**
     * Sets the refresh interval from the AcsGlobalConfig, clamped
     * to the allowed range
     */
    /**                                                               */         
    /******************************************************************/
    private void initRefreshInterval()
    {
    	// The 600 is in seconds and the division truncates. 600 gives 10, the spinner's starting
    	// value; 90 gives 1; 30 gives 0, which is then raised to CACHE_TIME_MIN.
    	int lmCacheTimeValue = globalConfig.getLmCacheTime(600) / 60;
        
        // The result is clamped to 1..1000 minutes. For example, 70000 seconds is 1166 minutes,
        // which is shown as 1000.
        if (lmCacheTimeValue < CACHE_TIME_MIN) lmCacheTimeValue = CACHE_TIME_MIN;
        if (lmCacheTimeValue > CACHE_TIME_MAX) lmCacheTimeValue = CACHE_TIME_MAX;
        
        setCurrentLicenseRefreshInterval(lmCacheTimeValue);
    }
    
    /******************************************************************/
    /**                                                               */
    /** Returns the JPanel which is to be added to the tabpane        */
    /**                                                               */         
    /******************************************************************/
    @Override public JPanel getInitializedJPanel()
    /******************************************************************/
    /**                                                               */
    /** 
     * Returns the JPanel which is to be added to the tabpane         */
    /**                                                               */         
    /** @return Returns the JPanel which is to be added to the tabpane   */
    /**                                                               */
    /******************************************************************/
    {
      logging.setSelectedItem(globalConfig.getLogLevelString(Level.OFF.getName()));
      Locale currentLocale = AcsGlobalConfig.getGlobalConfig().getLocale();
      String currentLocaleDisplayName = currentLocale.toString();
      language.setSelectedItem(currentLocaleDisplayName);
      initRefreshInterval();
	  
      sslDefault4All.setSelected(globalConfig.isSSLDefaultedOnForAll());
      tooltip.setSelected(globalConfig.isToolTipEnabled());
      descriptionPanel.setSelected(globalConfig.isDescriptionPanelEnabled());
      accessibility.setSelected(globalConfig.isAccessibleModeOn());   
      // The FIPS item listener was attached in the constructor, so loading a stored true here
      // already runs the FIPS capability check. That check can show its error and clear the box.
      fips.setSelected(globalConfig.isFIPSRequested());
      netrc.setSelected(globalConfig.isNetrcSnoopingAllowed());
      // Listeners are attached only after the stored values are loaded. This way setSelectedItem
      // on the combo boxes and the setText of the interval do not count as user changes.
      language.addActionListener(this);
      logging.addActionListener(this);
      lmCacheTime.addChangeListener(this);
      ((JSpinner.NumberEditor)lmCacheTime.getEditor()).getTextField().getDocument().addDocumentListener(this);
      sslDefault4All.addActionListener(this);
      tooltip.addActionListener(this);
      descriptionPanel.addActionListener(this);
      accessibility.addActionListener(this);
      fips.addActionListener(this);
      netrc.addActionListener(this);

      return this;
    }

    /******************************************************************/
    /**                                                               */
    /** Refresh Description Panel visibility                             */
    /**                                                                 */
    /** Reflective call into the main frame class which re-syncs state */
    /*******************************************************************/   
    private void refreshDescriptionPanelVisibility()
    /*******************************************************************/
    /**                                                                */
    /** Refresh Description Panel visibility                             */
    /**                                                                 */
    /** Reflective call into the main frame class which re-syncs state */
    /*******************************************************************/   
      {       
     	 // VISIBILITY ONLY
         try {

             // Invoke GrMain method refreshDescriptionPanelVisibility()

	          Class clazz = Class.forName("com.ibm.iaccess.gryphon.GrMain");        
	          // The frame class is looked up by name at run time, so this package needs no
	          // compile-time dependency on it.
	          Method mthd = clazz.getMethod("refreshDescriptionPanelVisibility", new Class[]{});
	          Frame f = AcsCommon.getGryphonFrame();
	          if (f != null) {
	        	  // The method is invoked only when a frame exists. If the frame is not an
	        	  // instance of that class, the invoke call throws and the exception is logged
	        	  // below.
	        	  mthd.invoke(f, new Object[]{});
	          }


         }
         catch (Exception e) {
          	// Any reflection failure is only logged as a warning; the settings have already been
          	// saved by then.
          	AcsLogUtil.logWarning(e);
         }

      }
    
    private String getCurrentLicenseRefreshInterval() {
    	// This reads the editor's raw text rather than the model value, so typed text that has not
    	// been committed is still seen by the comparison and the check.
    	return ((JSpinner.DefaultEditor)lmCacheTime.getEditor()).getTextField().getText();
    }
    
    private void setCurrentLicenseRefreshInterval(int newVal) {
    	// Only the editor text is set, formatted with the editor's own number format; the spinner
    	// model is not touched here.
    	DecimalFormat editorFormat=((JSpinner.NumberEditor)lmCacheTime.getEditor()).getFormat();
    	editorFormat.setGroupingUsed(false);
    	String formatted=editorFormat.format(newVal);
    	((JSpinner.NumberEditor)lmCacheTime.getEditor()).getTextField().setText(formatted);
    }
    
    private boolean validateLicenseRefreshInterval() {
        // The valid field keeps the result of the latest check. The dialog reads it after Apply to
        // decide whether to disable the button.
        valid=true;
        // The text is captured before any reset below, so the error message quotes what the user
        // typed.
        String lmCacheTimeValue=getCurrentLicenseRefreshInterval();
        int desiredVal=-1;
        
        // Empty or non-numeric text throws NumberFormatException and is treated as invalid.
        try {
          // make sure value is valid
        	desiredVal=Integer.parseInt(lmCacheTimeValue);
        } catch (NumberFormatException nfe) {
          valid=false;
          // A value that does not parse is replaced with the stored, clamped interval. Because the
          // document listener is attached, this also recomputes the Apply state.
          initRefreshInterval();
        }
        
        // Any value outside 1..1000 minutes is rejected the same way as unparsable text.
        if(!valid || desiredVal<CACHE_TIME_MIN ||
        	desiredVal>CACHE_TIME_MAX){
        	// This switches to the General tab and focuses the field so the user lands on the bad
        	// value. The tab change fires the dialog's stateChanged again.
        	parent.tabs.setSelectedComponent(this);	//Focus the license refresh component
        	((JSpinner.DefaultEditor)lmCacheTime.getEditor()).getTextField().requestFocusInWindow();
          String format=AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE);
          String keyName=AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME);
          // The message format takes the field name first and the rejected text second.
          String message=String.format(format, keyName, lmCacheTimeValue);
          AcsMsgUtil.errorMsg(parent,message);
          AcsLogUtil.logWarning("lmCacheTimeValue="+lmCacheTimeValue);
          valid=false;
        } else
          valid=true;
        return valid;
    }

    @Override public boolean saveValues()
      throws AcsSettingsManagerException
    /******************************************************************/
    /**                                                               */
    /**
     * This should be called to let the UI know that the parent
     * dialog is closing so that it can clean up and save any user-changed
     * settings.
     */
    /**                                                               */
    /** @return true if a restart is required for the changes to       */
    /**         take effect.                                         */         
    /** @exception AcsSettingsManagerException Thrown if the settings */         
    /**            manager threw an exception.                       */
    /**                                                               */         
    /******************************************************************/
    {        
      boolean restartNeeded = false;
      
      // Most things don't require a restart.  See if locale is one
      // of the exceptions.
    
      if(!validateLicenseRefreshInterval())
    		  return restartNeeded;
      
      // This index lookup relies on the combo box entries being in the same order as the locales
      // array built by getLanguages.
      Locale selectedLocale = locales[language.getSelectedIndex()];

      // The restart check compares against the stored locale parts, so it must run before the
      // setLocale calls below overwrite them. A change in any of country, variant or language asks
      // for a restart.
      if (!globalConfig.getLocaleCountry(selectedLocale.getCountry()).equals(selectedLocale.getCountry())
       || !globalConfig.getLocaleVariant(selectedLocale.getVariant()).equals(selectedLocale.getVariant())
       || !globalConfig.getLocaleLanguage(selectedLocale.getLanguage()).equals(selectedLocale.getLanguage())) {                                                         
        restartNeeded = true;
      }

      // This compares against the FIPS state currently in effect, not the stored request. Turning
      // the box back to the running state therefore needs no restart.
      if (AcsSSLUtils.isFIPS() != fips.isSelected()) {
        restartNeeded = true;
      }

      // The stored netrc value is read here, before setNetrcSnoopingAllowed at the end replaces
      // it. Moving this test below that call would never report a restart.
      if (globalConfig.isNetrcSnoopingAllowed() != netrc.isSelected()) {
        restartNeeded = true;
      }

      globalConfig.setLocaleCountry(selectedLocale.getCountry());
      globalConfig.setLocaleLanguage(selectedLocale.getLanguage());
      globalConfig.setLocaleVariant(selectedLocale.getVariant());
 
      try {
        globalConfig.setLogLevelString(logging.getSelectedItem().toString());
      } catch (Exception e) {
        AcsLogUtil.logConfig(e);
      } 

      // parseInt cannot fail here because the validation above already parsed the same text. 15
      // minutes is stored as 15 * 60 = 900 seconds.
      int lmCacheTimeValue = Integer.parseInt(getCurrentLicenseRefreshInterval());
        
     globalConfig.setLmCacheTime(lmCacheTimeValue * 60); // Convert minutes to seconds for settings manager
      
     globalConfig.setSSLDefaultedOnForAll(sslDefault4All.isSelected());
     globalConfig.setToolTipEnabled(tooltip.isSelected());
     globalConfig.setDescriptionPanelEnabled(descriptionPanel.isSelected());
     globalConfig.setAccessibleModeOn(accessibility.isSelected());
     globalConfig.setFIPSRequested(fips.isSelected());
     globalConfig.setNetrcSnoopingAllowed(netrc.isSelected());
     // The settings are saved before the frame is told to refresh, so it reads the new description
     // panel setting.
     globalConfig.save();
     
     // Adding support for descriptionPanel
     refreshDescriptionPanelVisibility();
   
     return restartNeeded;
   }

    /******************************************************************/
    /**                                                               */
    /** Invoked when an action occurs.                                */
    /**                                                               */         
    /** @param e the event to be processed                            */
    /**                                                               */         
    /******************************************************************/
    @Override public void actionPerformed(ActionEvent e)
   /******************************************************************/
    /**                                                               */
    /** Invoked when an action occurs.                                */
    /**                                                               */
    /** @param e the event to be processed                            */
    /**                                                               */
    /******************************************************************/
    {
      // The Apply state is recomputed from scratch rather than simply switched on.
      parent.apply.setEnabled(isChangePending());
    }
	  
    /******************************************************************/
    /**                                                               */
    /** Invoked when the spinner value changes.                       */
    /**                                                               */         
    /** @param e the event to be processed                            */
    /**                                                               */         
    /******************************************************************/
    @Override public void stateChanged(ChangeEvent e)
    /******************************************************************/
    /**                                                               */
    /** Invoked when the spinner value changes.                       */
    /**                                                               */
    /** @param e the event to be processed                            */
    /**                                                               */         
    /******************************************************************/
    {
		// This fires for model changes such as the arrow buttons. Typed text is handled by the
		// document listener.
		parent.apply.setEnabled(isChangePending());

    	
    	
    }
    
    /******************************************************************/
    /**                                                               */
    /** Returns the associated help URL.                              */
    /**                                                               */         
    /** @return   The associated help URL.                            */
    /**                                                               */         
    /******************************************************************/
    @Override public URI getHelpURI()
    /******************************************************************/
    /**                                                               */
    /** Returns the associated help URL.                              */
    /**                                                               */         
    /** @return   The associated help URL.                            */
    /**                                                               */         
    /******************************************************************/
    {
      return uriHelpGeneral;            
    }

    
	/* Implement abstract methods of the DocumentListener interface.*/
	@Override
	public void insertUpdate( DocumentEvent e ){
		parent.apply.setEnabled(isChangePending());	
	}
		
	@Override
	public void removeUpdate( DocumentEvent e ){
		parent.apply.setEnabled(isChangePending());	
	}
		
	// changedUpdate reports attribute changes only, and the spinner's text field has none that
	// matter here.
	@Override
	public void changedUpdate( DocumentEvent e ){
		// Do nothing.
	}	
  }

  /********************************************************************/
  /**                                                                */
  /**
   * 'Local settings' tab page.
   */
  /**                                                                */         
  /********************************************************************/
  @Copyright ("Licensed Materials - Property of Example Vendor\n"
          + "5733-XJ1\n"
          + "(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or "
          + "disclosure restricted by GSA ADP Schedule Contract with Example "
          + "Vendor.\n")
  public static class AcsLocalSettingsTab
  extends AcsInsetPanel
  implements AcsGlobalOptionsUI, ActionListener
  /********************************************************************/
  /**                                                                */
  /**
   * 'Local settings' tab page.
   */
  /**                                                                */         
  /********************************************************************/
  {
    static private final long serialVersionUID = 1L;

    // These four vectors are parallel: each titled panel adds exactly one entry to each of them,
    // and the refresh code matches them by index.
    private final Vector<JComponent> pathFields = new Vector<JComponent>();
    private final Vector<JComponent> fileSizeLabels = new Vector<JComponent>();
    private final Vector<JButton> clearButtons = new Vector<JButton>();
    private final Vector<JLabel[]> countAndSizeLabels = new Vector<JLabel[]>();

    /******************************************************************/
    /**                                                               */
    /** Constructor for the local settings tab.  Creates all child    */
    /** components                                                    */
    /**                                                               */
    /******************************************************************/
    public AcsLocalSettingsTab()
    /******************************************************************/
    /**                                                               */
    /** Constructor for the local settings tab.  Creates all child    */
    /** components                                                    */
    /**                                                               */
    /******************************************************************/
    {
    	super(0, 10, 0, 10);
        setName(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS));
		setLayout(new GridBagLayout());  

        try {
	      String productDir = getProductDirectory();
          // getCanonicalPath can throw an IOException. That skips the rest of this block,
          // including the background refresh, but the spacer below is still added.
          String logFileDir = new File(AcsDirectoryNames.LOGS).getCanonicalPath();
          String dumpFileDir = new File(AcsDirectoryNames.DUMPS).getCanonicalPath();
          String servicePath = new File(AcsDirectoryNames.SERVICE_DIR).getAbsolutePath();

	      Vector<AcsInsetPanel> subPanels = new Vector<AcsInsetPanel>();
          // Rows 1 to 4 hold the directory panels; row 5 holds the spacer.
          int i = 1;
          subPanels.add(addTitledPanel(i++, AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, productDir));
          subPanels.add(addTitledPanel(i++, AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, logFileDir));

          subPanels.add(addTitledPanel(i++, AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, dumpFileDir));

          subPanels.add(addTitledPanel(i++, AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, servicePath));
          // The path fields are sized only once all of them exist. The refresh thread starts after
          // that, so it sees complete vectors.
          setUniformWidth(pathFields);

          (new AcsLocalSettingsThread(this)).start();
	    } catch (Exception e) {
	      AcsLogUtil.logConfig(e);
	    }

        AcsInsetPanel spacerPanel = new AcsInsetPanel(0, 0, 0, 0);
        // The spacer takes the remaining height, so the directory panels stay at the top.
        add(spacerPanel, getConstraints(0, 5, 100, GridBagConstraints.BOTH));
	  }
      
	  /******************************************************************/
	  /**                                                               */
	  /** Adds a titled panel to the local settings tab page.           */
	  /**                                                               */         
	  /** @param   row             What row to put the panel            */
	  /** @param   label           MRI key of the panel title           */
	  /** @param   path            default path                         */
	  /**                                                               */         
	  /******************************************************************/
	  private AcsInsetPanel addTitledPanel(
		int row,
		String label,
		String path)
      /******************************************************************/
	  /**                                                               */
	  /** Adds a titled panel to the local settings tab page.           */
	  /**                                                               */
	  /** @param   row             What row to put the panel            */
	  /** @param   label           MRI key of the panel title           */
	  /** @param   path            default path                         */
	  /**                                                               */
	  /******************************************************************/
      {
        try {
        	///////////////////////////////
        	//Top portion of the panel with the label, and value
        	AcsInsetPanel insetPanel = new AcsInsetPanel();  

        	insetPanel.setTitledBorder(label);                     
        	insetPanel.setLayout(new BorderLayout());
        
        	// The negative side insets widen the row into the border padding of the titled panel.
        	AcsInsetPanel labelPanel = new AcsInsetPanel(5, -5, 0, -5);
        	labelPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
        	JLabel insetPanelLabel = (JLabel) labelPanel.add(getLabel(AcsMriKeys_commonswing.KEY_PATH_COLON));
        	JTextField pathField = getFocusableLabel(path);
        	// Linking the label to the field lets assistive technology read the path under its
        	// label.
        	insetPanelLabel.setLabelFor(pathField);               
        	labelPanel.add(pathField);                  

        	pathFields.add(pathField);
        
        	insetPanel.add(labelPanel, BorderLayout.CENTER);

        	///////////////////////////////////////
        	///// Lower portion of the panel with the buttons and contained object info
        	AcsInsetPanel overallLower = new AcsInsetPanel(10,-5,5,-5);
        	overallLower.setLayout(new BorderLayout());

        	AcsInsetPanel buttonPanel = new AcsInsetPanel(0, 0, 0, 0);    
        	buttonPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
        	buttonPanel.add(getOpenButton(path));

        	JButton clearButton = getClearButton(path);
        	// Clear starts enabled only when the directory holds at least one plain file.
        	clearButton.setEnabled(!isEmptyOfFiles(path));
        	clearButtons.add(clearButton);                   

        	buttonPanel.add(clearButton);
        
        	overallLower.add(buttonPanel, BorderLayout.LINE_START);	//Panel portion with the open and clear button
        	
        	AcsInsetPanel infoPanel = new AcsInsetPanel(5, 0, 0, 0);         
        	infoPanel.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 0));
        
        	// The count and size labels start blank and hidden. The refresh thread fills them in
        	// and then shows them.
        	JLabel[] countAndSizeLbl = { new JLabel(" ",SwingConstants.TRAILING), new JLabel(" ",SwingConstants.TRAILING) };
        	countAndSizeLbl[0].setVisible(false);
        	countAndSizeLbl[1].setVisible(false);                         
        	countAndSizeLabels.add(countAndSizeLbl);

        	infoPanel.add(countAndSizeLbl[0]);
        	infoPanel.add(countAndSizeLbl[1]);                      

        	// Only the size labels are collected here, so they can later be given one common
        	// width.
        	fileSizeLabels.add(countAndSizeLbl[1]);	//MB label

        	overallLower.add(infoPanel, BorderLayout.LINE_END);	//Panel portion with number of objects and size
   
        	insetPanel.add(overallLower, BorderLayout.PAGE_END);	//Done with the lower overall panel

        	add(insetPanel, getConstraints(0, row, 0, GridBagConstraints.HORIZONTAL));

        	return insetPanel;        
        } catch (Exception e) {
          AcsLogUtil.logSevere(e);
        }
        // On failure the panel is not added, its row stays empty, and null is returned.
        return null;
	  }

      /******************************************************************/
      /**                                                               */
      /** This method gives all components the preferred size of       */
      /** the widest one.                                               */
      /**                                                               */         
      /** @param labelsVector The vector of labels                      */
      /**                                                               */         
      /******************************************************************/
      private void setUniformWidth(Vector<JComponent> labelsVector)
      /******************************************************************/
      /**                                                               */
      /** This method gives all components the preferred size of       */
      /** the widest one.                                               */
      /**                                                               */
      /** @param labelsVector The vector of labels                      */
      /**                                                               */
      /******************************************************************/
      
      {
        // An empty vector, or one whose widths are all zero, leaves every size unchanged.
        int labelsWidth = 0;
        int labelHeight = 0;
        
        // Get the length of the longest label
        for (int i = 0; i < labelsVector.size(); i++) {       
	      int thisLabelWidth = (labelsVector.elementAt(i)).
                                 getPreferredSize().width;
          // The height is taken from the widest component, not from the tallest.
          if (thisLabelWidth > labelsWidth) {       	
	  	    labelsWidth = thisLabelWidth;
            labelHeight = labelsVector.elementAt(i).getPreferredSize().height;    	  
          }
        }

        // Apply the widest size to all labels
        if (labelsWidth > 0) {
	  	  // One pixel is added to the widest width. For widths 120, 200 and 150, all three get
	  	  // 201.
	  	  Dimension minimumSize = new Dimension(labelsWidth+1, labelHeight);
          AcsLogUtil.logConfig("Assigning uniform preferred size of " +
     	    minimumSize.toString());
          for (int i = 0; i < labelsVector.size(); i++) {
	  	    labelsVector.elementAt(i).setPreferredSize(minimumSize);
          }
        }
      }    

	  /******************************************************************/
	  /**                                                               */
	  /** Returns true if the directory contains no files               */
	  /**                                                               */         
	  /** @param dirPath Path to the directory to look in               */
	  /** @return True if the directory contains no files               */
	  /**                                                               */         
	  /******************************************************************/
      private boolean isEmptyOfFiles(
        String dirPath)
	  /******************************************************************/
	  /**                                                               */
	  /** Returns true if the directory contains no files               */
	  /**                                                               */
	  /** @param dirPath Path to the directory to look in               */
	  /** @return True if the directory contains no files               */
	  /**                                                               */
	  /******************************************************************/
      {
        try {
          // listFiles returns null for a missing path or one that is not a directory. The
          // resulting exception below makes the method return false, which leaves Clear enabled.
          File[] children = (new File(dirPath)).listFiles();
          for (int i=0; i<children.length; i++) {
            // Subdirectories do not count; a directory holding only folders is treated as empty.
            if (children[i].isFile()) {	//Directory has some sort of value and not empty
	  	      return(false);
            }
          }
        } catch (Exception e) {
          AcsLogUtil.logSevere(e);
          return(false);
        }      
        return(true);
      }
      
	  /******************************************************************/
	  /**                                                               */
	  /** Returns a JLabel                                              */
	  /**                                                               */         
	  /** @param labelKey MRI key for the JLabel                        */
	  /** @return The JLabel                                            */
	  /**                                                               */         
	  /******************************************************************/
	  private JLabel getLabel(String labelKey)
      /******************************************************************/
	  /**                                                               */
	  /** Returns a JLabel                                              */
	  /**                                                               */         
	  /** @param labelKey MRI key for the JLabel                        */
	  /** @return The JLabel                                            */
	  /**                                                               */         
	  /******************************************************************/
      {
		  return(new JLabel(AcsResourceUtil.getString(labelKey)));
      }
	  
	  /******************************************************************/
	  /**                                                               */
	  /** Returns a read-only JTextField whose text is selected upon    */
	  /** creation                                                      */
	  /**                                                               */
	  /** @param text Text to put into the field                        */         
	  /** @return The JTextField                                        */
	  /**                                                               */         
	  /******************************************************************/
      private JTextField getFocusableLabel(
        String text)
	  /******************************************************************/
	  /**                                                               */
	  /** Returns a read-only JTextField whose text is selected upon    */
	  /** creation                                                      */
	  /**                                                               */         
	  /** @param text Text to put into the field                        */         
	  /** @return The JTextField                                        */
	  /**                                                               */         
	  /******************************************************************/
      {
		  JTextField focusableLabel = new JTextField(text);
		  // The field is read-only but still focusable, so the path can be reached by keyboard and
		  // copied.
		  focusableLabel.setEditable(false);
		  // The whole path is selected; with an empty path the selection is 0..0.
		  focusableLabel.setSelectionStart(0);
		  focusableLabel.setSelectionEnd(text.length());
		  
		  return focusableLabel;
      }
	  
	  /******************************************************************/
	  /**                                                               */
	  /** Returns the open button for the specified path                */
	  /**                                                               */         
	  /** @param path Path the button opens                             */         
	  /** @return The JButton                                           */
	  /**                                                               */         
	  /******************************************************************/
      private JButton getOpenButton(
        String path)
	  /******************************************************************/
	  /**                                                               */
	  /** Returns the open button for the specified path                */
	  /**                                                               */         
      /** @param path Path the button opens                             */
	  /** @return The JButton                                           */
	  /**                                                               */         
	  /******************************************************************/
      {
        return getButton(AcsMriKeys_commonswing.BUTTON_OPEN, "open", path);
      }
      
	  /******************************************************************/
	  /**                                                               */
	  /** Returns the clear button                                      */
	  /**                                                               */         
	  /** @param path Path whose files the button clears                */
	  /** @return The JButton                                           */
	  /**                                                               */         
	  /******************************************************************/
      private JButton getClearButton(
        String path)
      /******************************************************************/
	  /**                                                               */
	  /** Returns the clear button                                      */
	  /**                                                               */         
      /** @param path Path whose files the button clears                */
	  /** @return The JButton                                           */
	  /**                                                               */         
	  /******************************************************************/
      {
        return getButton(AcsMriKeys_commonswing.KEY_CLEAR, "clear", path);
      }
     
	  /******************************************************************/
	  /**                                                               */
	  /** Creates a button acting on the given path                     */
	  /**                                                               */         
	  /** @param buttonName MRI key of the button's text                */
	  /** @param buttonFunction Function of the button                  */
      /** @param path Path used as the action command                   */
	  /** @return The JButton                                           */
	  /**                                                               */         
	  /******************************************************************/
      private JButton getButton(
        String buttonName,
        String buttonFunction,
        String path)
	  /******************************************************************/
	  /**                                                               */
	  /** Creates a button acting on the given path                     */
	  /**                                                               */         
	  /** @param buttonName MRI key of the button's text                */
	  /** @param buttonFunction Function of the button                  */
      /** @param path Path used as the action command                   */
	  /** @return The JButton                                           */
	  /**                                                               */         
	  /******************************************************************/
      {
        JButton button;
          
        button = new JButton(AcsResourceUtil.getString(buttonName));
        // The path travels in the action command, so one listener serves every panel.
        button.setActionCommand(path);
        // The button's name, not its localized text, tells open from clear. actionPerformed treats
        // any name other than "open" as clear.
        button.setName(buttonFunction);
        button.addActionListener(this);

        return button;
      }
      
	  /******************************************************************/
	  /**                                                               */
	  /** Returns labels of what's in the directory as well as the      */
	  /** combined size in MB of the files in the directory             */
	  /**                                                               */
	  /** @param dirPath Directory path to search in                    */
	  /** @return The JLabels, or null on error                         */
	  /**                                                               */         
	  /******************************************************************/
	  private static JLabel[] getFileCountAndSizeLabels(
	                        String dirPath)
	  /******************************************************************/
	  /**                                                               */
	  /** Returns labels of what's in the directory as well as the      */
	  /** combined size in MB of the files in the directory             */
	  /**                                                               */         
	  /** @param dirPath Directory path to search in                    */
	  /** @return The JLabels, or null on error                         */
	  /**                                                               */         
	  /******************************************************************/
	  {
		  JLabel labels[] = null;

		  try {
			  File[] files = (new File(dirPath)).listFiles();

	          // The count includes subdirectories, but only plain files add to the size, and the
	          // listing does not recurse.
	          int numOfFiles = files.length;	//Total number of files and directories
	          double totalSize = 0;
	          for (int i = 0; i < files.length; i++) {
	            if(files[i].isFile()) {	//if it is a file (not a directory)
	              totalSize = totalSize + (double)files[i].length();
	            }
	          }

              // Megabytes here are decimal: 2,500,000 bytes gives 2.5.
              double totalSizeInMB = totalSize / (1000 * 1000);

		  	  //////////////////////////////////////////////////////////////////////////////////////
			  // Format the number of files
			  //
			  labels = new JLabel[2];
	          
			  NumberFormat nf = NumberFormat.getNumberInstance();      
	          // The locale's zero digit can only be set through DecimalFormatSymbols; any other
	          // NumberFormat keeps its own digits.
	          if (nf instanceof DecimalFormat) // should be DecimalFormat for getDecimalFormatSymbols()
	          {
	          	// Use the zero digit that fits the default locale
	          	DecimalFormat format=(DecimalFormat)nf;
	          	DecimalFormatSymbols syms= format.getDecimalFormatSymbols();
	          	// Both the count and the size are shown with the default locale's digits.
	          	syms.setZeroDigit(AcsGuiUtils.getZeroDigitForLocale(Locale.getDefault()));
	          	format.setDecimalFormatSymbols(syms);
	          }
	          String fileCount = nf.format(numOfFiles);
	          labels[0] = new JLabel(String.format(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_OBJECT_COUNT), fileCount));                  

	          //////////////////////////////////////////////////////////////////////////////////////
	          // Format the total size
	          //
	          nf.setMaximumFractionDigits(1);	  // Round to nearest tenth
	          // The size is shown with at most one decimal place; for example, 2.54 MB is shown as
	          // 2.5.
	          String sizeInMB = nf.format(totalSizeInMB);
	          labels[1] = new JLabel(String.format(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_MB_SIZE), sizeInMB));
	          labels[1].setHorizontalAlignment(SwingConstants.TRAILING);	
	          
		  } catch (Exception e) {
			  AcsLogUtil.logSevere(e);
			  // On any error, including a missing directory, null is returned and callers leave
			  // the labels unchanged.
			  return null;
		  }
		  
		  return labels;
	  }
	  
	  /******************************************************************/
	  /**                                                               */
	  /** Returns the path to the root installation directory           */
	  /**                                                               */         
	  /** @return The path the product directory                        */
	  /**                                                               */         
	  /******************************************************************/
      private String getProductDirectory()
      /******************************************************************/
	  /**                                                               */
	  /** Returns the path to the root installation directory           */
	  /**                                                               */
	  /** @return The path the product directory                        */
	  /**                                                               */
	  /******************************************************************/
      {
	  	try {
		  return AcsProperties.getProperties().
		                       getProductDirectory().
		                       getAbsolutePath();
	  	} catch (Exception e) {
		  AcsLogUtil.logConfig(e);
	  	}

		// On failure the path field shows an empty string.
		return("");
      }

      /******************************************************************/
      /**                                                               */
      /** Deletes the files (not the folders) in the specified          */
      /** directory path                                                */
      /**                                                               */
      /** @param path Path to the directory                             */         
      /**                                                               */         
      /******************************************************************/
      private void clearDirectoryContents(
        String path)
      /******************************************************************/
      /**                                                               */
      /** Deletes the files (not the folders) in the specified          */
      /** directory path                                                */
      /**                                                               */         
      /** @param path Path to the directory                             */         
      /**                                                               */         
      /******************************************************************/
      {
        try{
            File[] children = (new AcsFile(path)).listFiles();

            // Get all the individual children of the folder and
            // if it is a file (not a folder), delete it.
            
            for (int i=0; i<children.length; i++) {
              // Only top-level plain files are removed; subdirectories and their contents are
              // kept.
              if (children[i].isFile()) {	           // Is a file
            		try {
                  // The result of delete is not checked, so files that could not be removed stay
                  // without notice.
                  children[i].delete();
              } catch (Exception e) {}	           // Files that can't be deleted are skipped
    	          }
	          }
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }
    
    /******************************************************************/
    /**                                                               */
    /**  Refresh lower panel after clearing the directory             */
    /**                                                               */         
    /** @param clearBtn The clear button of the panel                 */
    /** @param currPath Path to the directory                         */         
    /**                                                               */         
    /******************************************************************/
    private void refreshSinglePanel(
      JButton clearBtn,
      String currPath)
    /******************************************************************/
    /**                                                               */
    /**  Refresh lower panel after clearing the directory             */
    /**                                                               */
    /** @param clearBtn The clear button of the panel                 */
    /** @param currPath Path to the directory                         */
    /**                                                               */
    /******************************************************************/
    {
      try {        
          // The panel is found through the identity of its Clear button in the parallel vectors.
          int ndx = clearButtons.indexOf(clearBtn);
          if (ndx >= 0) {
              JLabel[] newValues = getFileCountAndSizeLabels(currPath);
              if (newValues != null) {
                  countAndSizeLabels.elementAt(ndx)[0].setText(newValues[0].getText());
                  countAndSizeLabels.elementAt(ndx)[1].setText(newValues[1].getText());
              }
          }
          // Clear is re-evaluated after the refresh, so it is disabled once no plain file is left.
          clearBtn.setEnabled(!isEmptyOfFiles(currPath));
      } 
     catch (Exception e) {
        AcsLogUtil.logSevere(e);
      }
    }
    
	/******************************************************************/
	/**                                                               */
	/** Invoked when an action occurs.                                */
	/**                                                               */
	/** @param e the event to be processed                            */
	/**                                                               */         
	/******************************************************************/
    @Override public void actionPerformed(ActionEvent e)
    /******************************************************************/
	/**                                                               */
	/** Invoked when an action occurs.                                */
	/**                                                               */         
	/** @param e the event to be processed                            */
	/**                                                               */         
	/******************************************************************/
    {
     // Only button events are handled here; anything else is ignored.
     if(e.getSource() instanceof JButton) {
      try {
    	JButton btn=(JButton)e.getSource();
 	    String path= e.getActionCommand();
	      
	    if (btn.getName().equals("open")) {
	      AcsLogUtil.logConfig("Open " + path);
	      // The directory is opened with the desktop's default handler for the path.
	      AcsDesktop.getDesktop().open(new AcsFile(path));
	    } else {
          AcsLogUtil.logConfig("Clear " + path);
	      // The directory is cleared and the panel refreshed at once, before this handler returns.
	      clearDirectoryContents(path);                        
	      refreshSinglePanel(btn, path);
	    }
      } catch (Exception ex) {
          AcsLogUtil.logSevere(ex);
      }
      
     }
    }
    
    /******************************************************************/
    /**                                                               */
    /** Returns the JPanel which is to be added to the tabpane           */
    /**                                                               */         
    /** @return Returns the JPanel which is to be added to the tabpane   */
    /**                                                               */         
    /******************************************************************/
    @Override public JPanel getInitializedJPanel()
    /******************************************************************/
    /**                                                               */
    /** Returns the JPanel which is to be added to the tabpane           */
    /**                                                               */
    /** @return Returns the JPanel which is to be added to the tabpane   */
    /**                                                               */
    /******************************************************************/
    {
      return this;
    }

    /******************************************************************/
    /**                                                               */
    /**
     * This gets called to let the UI know that the parent dialog is 
     * closing so that it can clean up and save any user-changed settings.
     */
    /**                                                                */
    /** @return true if a restart is required for the changes to        */
    /**         take effect.                                                */         
    /** @exception AcsSettingsManagerException   Thrown if the settings */         
    /**                                          manager threw an       */
    /**                                          exception.            */         
    /**                                                                */         
    /******************************************************************/
    @Override public boolean saveValues()
      throws AcsSettingsManagerException
    /******************************************************************/
    /**                                                                */
    /**
     * This gets called to let the UI know that the parent dialog is 
     * closing so that it can clean up and save any user-changed settings.
     */
    /**                                                                */
    /** @return true if a restart is required for the changes to        */
    /**         take effect.                                                */         
    /** @exception AcsSettingsManagerException   Thrown if the settings */         
    /**                                          manager threw an       */
    /**                                          exception.            */         
    /**                                                                */         
    /******************************************************************/
    {
      // This tab stores no settings, so it never asks for a restart.
      return false;
    }
    
    /******************************************************************/
    /**                                                               */
    /** Returns the associated help URL.                              */
    /**                                                               */         
    /** @return   The associated help URL.                            */
    /**                                                               */         
    /******************************************************************/
    @Override public URI getHelpURI()
    /******************************************************************/
    /**                                                               */
    /** Returns the associated help URL.                              */
    /**                                                               */         
    /** @return   The associated help URL.                            */
    /**                                                               */         
    /******************************************************************/
    {
      return uriHelpLocalSettings;            
    }
  }

  /********************************************************************/
  /**                                                                */
  /** Thread to do the initial refresh on the local settings tab     */
  /**                                                                */
  /********************************************************************/
  @Copyright ("Licensed Materials - Property of Example Vendor\n"
          + "5733-XJ1\n"
          + "(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or "
          + "disclosure restricted by GSA ADP Schedule Contract with Example "
          + "Vendor.\n")
  private static class AcsLocalSettingsThread
  extends AcsThread
  /********************************************************************/
  /**                                                                */
  /** Thread to do the initial refresh on the local settings tab     */
  /**                                                                */
  /********************************************************************/
  {
    // The thread reads the tab's parallel vectors by index and changes no vector itself.
    private final AcsLocalSettingsTab tab;

	/******************************************************************/
	/**                                                               */
	/** Constructs an object which will be able to run the thread     */
	/** which gets the objects and refreshes the panels               */
	/**                                                               */         
	/** @param theTab The local settings tab                          */
	/**                                                               */         
	/******************************************************************/
    public AcsLocalSettingsThread(AcsLocalSettingsTab theTab)
	/******************************************************************/
	/**                                                               */
	/** Constructs an object which will be able to run the thread     */
	/** which gets the objects and refreshes the panels               */
	/**                                                               */         
	/** @param theTab The local settings tab                          */
	/**                                                               */         
	/******************************************************************/
    {
      tab = theTab;
    }  
    
	/******************************************************************/
	/**                                                               */
	/** Runs the thread which refreshes the lower panels             */
	/**                                                               */         
	/******************************************************************/
    @Override         
    public void run()
    /**                                                               */         
    /** Runs the thread which refreshes the lower panels             */
    /**                                                               */         
    /******************************************************************/
    {
      JLabel[] newValues;

      // The path is taken from each field's text, which is the same path the panel was built with.
      for (int i=0; i<tab.pathFields.size(); i++) {
        newValues = 
          AcsLocalSettingsTab.getFileCountAndSizeLabels(((JTextField)(tab.pathFields.elementAt(i))).
                                                        getText());
        // When the directory cannot be read, the blank placeholder text stays, but the labels are
        // still shown below.
        if (newValues != null) {
          (tab.countAndSizeLabels.elementAt(i))[0].setText(newValues[0].getText());
          (tab.countAndSizeLabels.elementAt(i))[1].setText(newValues[1].getText());
        }
      }

      // Widths are made uniform only after the real size text is set, so the widest actual label
      // decides the width.
      tab.setUniformWidth(tab.fileSizeLabels);

      // The labels are made visible last, once their text and width are final.
      for (int i=0; i<tab.pathFields.size(); i++) {
        (tab.countAndSizeLabels.elementAt(i))[0].setVisible(true);
        (tab.countAndSizeLabels.elementAt(i))[1].setVisible(true);
      }       
    }
  }
}
