/*
 * Shows and edits the options of one upload request in a document-modal dialog whose five tabs
 * each mirror part of a shared DataxferUploadAttrs object. Most controls are made lazily by a
 * getter, and most option getters also copy the current attribute into their control on every
 * call. Building the dialog therefore also fills it, and updateFromAttrs refreshes it by calling
 * those getters again. Switching tabs reloads that tab from the attributes and points the help
 * icon at the tab's page. The library list tab contacts the host for its library list when first
 * shown, unless the attributes already hold an edited list. Apply writes the controls' states back
 * into the attributes, OK applies and then closes, and Cancel or Escape closes without writing.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.as400.access.AS400LibraryAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsChangeAdapter;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.dataxfer.DataxferAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferConst.DtSsl;
import com.ibm.iaccess.dataxfer.DataxferConst.DtUserOption;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;

/**
 * Properties dialog for an upload request.
 * <br>
 * The dialog is built around a JTabbedPane with conversion, library list,
 * display, connection and startup tabs.  Each tab and its sub panels are
 * organized with a DataxferFormLayout.
 */
@Copyright("" +
      "Licensed Materials - Property of IBM\n" +
      "5733-XJ1\n" +
      "(C) Copyright IBM Corp. 2012, 2014.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferUploadPropertiesDialog
  extends AcsJDialog 
{
  /** Part of Java object serialization. */
  private static final long   serialVersionUID = 1L;

  /** Column headings of the library list table. */
  private static final String[] LIB_LIST_COL_NAMES = { DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LIBRARY_NAME),
                                                       DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TYPE) };

  /**
   * Read by the getters and tab handlers and written only by Apply; it has to be set before
   * initGUI runs, because building the controls reads it.
   */
  private final DataxferUploadAttrs      m_attrs;         // Used to store user options/attributes to be presented
  private       JPanel                   dtPropertyConversionTab;
  private       JButton                  dtPropertiesCancel;
  private       JButton                  dtPropertiesOK;
  private       JPanel                   dtPropertiesPanel;
  /**
   * The order in which tabs are added here fixes the indexes 0 to 4 that the change listener's
   * switch depends on.
   */
  private       JTabbedPane              dtPropertiesTabPane;
  private       JPanel                   dtGeneralOptionPropertyGroup;
  /**
   * Like the other option check boxes, it is set from the attributes whenever its getter runs and
   * is read back only by Apply.
   */
  private       JCheckBox                dtPropertyConvert65535CheckBox;
  private       JCheckBox                dtPropertyRoundDecimalsCheckBox;
  private       JPanel                   dtPropertyLibraryListTab;
  private       JLabel                   dtPropertyLibraryListLabel;
  private       JLabel                   dtLibraryListAddLabel;
  private       JTextField               dtLibraryListText;
  private       JButton                  dtLibraryListAddButton;
  private       JRadioButton             dtLibraryListAddBeginningRadio;
  private       JRadioButton             dtLibraryListAddEndRadio;
  private       JPanel                   dtPropertyDisplayTab;
  private       JPanel                   dtPropertyConnectionTab;
  private       JPanel                   dtPropertyStartupTab;
  private       JPanel                   dtPropertyButtonGroup;
  private       JButton                  dtPropertiesApply;
  private       AcsHelpIcon              dtPropertiesHelp;
  private       JScrollPane              dtPropertyLibraryListScrollPane;
  /**
   * Groups the Beginning and End radios so that only one can be selected; the selected one decides
   * at which end the Add button inserts a library.
   */
  private       ButtonGroup              dtLibraryListAddRadioGroup;
  private       JButton                  dtLibraryListRemoveButton;
  /**
   * Rows reuse the row type of DataxferDownloadPropertiesDialog, each built from one
   * DataxferLibListEntry; Add inserts a row at the same end of the table as its entry goes in
   * m_libl.
   */
  private       AcsTable<DataxferDownloadPropertiesDialog.DataxferLibListRow>   dtLibraryListTable;
  private       JPanel                   dtPropertyDisplayPanel;
  private       JCheckBox                dtPropertyDisplayCompleteMsgCheckBox;
  private       JCheckBox                dtPropertyDisplayWarningCheckBox;
  private       JCheckBox                dtPropertyDisplayLongTableNameCheckBox;
  private       JCheckBox                dtPropertyDisplayLongSchemaNameCheckBox;
  private       JPanel                   dtPropertyConnectSignonPanel;
  private       AcsJComboBox             dtPropertySystemSignonCombo;
  private       JLabel                   dtPropertySystemSignonUserLabel;
  private       JTextField               dtPropertySystemSignonText;
  private       JPanel                   dtPropertySecurityPanel;
  /**
   * Holds the default, no-SSL and SSL radios, so at most one is selected when Apply tests all
   * three.
   */
  private       ButtonGroup              dtPropertySecurityRadioGroup;
  private       JRadioButton             dtPropertySecurityNoSSLRadio;
  private       JRadioButton             dtPropertySecurityUseSSLRadio;
  private       JPanel                   dtPropertyDataCompressionPanel;
  private       JCheckBox                dtPropertyDataCompressionCheckBox;
  private       JLabel                   dtPropertyConnectDBLabel;
  private       JTextField               dtPropertyConnectDBText;
  private       JPanel                   dtPropertyStartupRequestPanel;
  private       JCheckBox                dtPropertyStartupAutoCheckBox;
  private       JCheckBox                dtPropertyStartupAutoCloseCheckBox;
  private       JPanel                   dtASCIIPropertyGroup;
  private       JCheckBox                dtPropertyASCIITabsCheckBox;
  private       JPanel                   dtExcelConvertPropertyGroup;
  private       JCheckBox                dtPropertyExcelCvtDateCheckBox;
  /**
   * Created already selected, so the security group starts with a selection even before any stored
   * setting is applied.
   */
  private       JRadioButton             dtPropertySecurityDefaultSSLRadio;

  /**
   * Stays null until the library list tab is first filled; Apply pushes it into the attributes
   * only when it is non-null, so if the tab was never opened the stored edit is left as it was.
   */
  private       DataxferLibraryListEdit<DataxferLibListEntry> m_libl     = null; // Library list entries edited by the user
  /**
   * Stays -1 until the first tab change; the listener then overwrites it with getSelectedIndex,
   * which is itself -1 when no tab is selected.
   */
  private       int                      m_tabIndex   = -1;                     // This variable stores the latest active tab 
  
  /**
   * These three panels hold no components; their single column and row, each at least 10 pixels,
   * leave a margin on the west, east and north sides of the center panel.
   */
  private JPanel               dtPropertiesWestPanel;
  private JPanel               dtPropertiesEastPanel;
  private JPanel               dtPropertiesNorthPanel;


  /**
   * Constructor.
   * 
   * @param parent     Parent frame
   * @param title      Title for this window
   * @param attrs      Upload attributes
   */
  public DataxferUploadPropertiesDialog(JFrame parent, String title, DataxferUploadAttrs attrs) 
  {
    // Document modality blocks input to the other windows of the parent's document while the
    // dialog is shown.
    super(parent, title, ModalityType.DOCUMENT_MODAL);
    
    // The dialog is centred on the parent only when the platform is not choosing the location
    // itself.
    if ( !isLocationByPlatform() )
        this.setLocationRelativeTo(parent);
    
    // Must come before initGUI, since every getter reached through getDtPropertiesPanel reads
    // m_attrs.
    m_attrs     = attrs;
    
    // Builds all five tabs at once, so afterwards every control field that the tab handlers and
    // Apply dereference is non-null, unless construction threw.
    initGUI();
  }
  

  /**
   * Called when the enter key is pressed.
   * 
   * @param source      Source key press
   */
  public void executeEnterKeyEvent(Object source)
  {
    // Enter is left to a focused combo box, table or button so that it can open the list, act on
    // the table or press that button. Only when the OK button itself has focus, or the source is
    // some other component such as a text field, does Enter press OK. For example, Enter in the
    // database text field applies all settings and closes the dialog.
    if ( !dtPropertiesOK.hasFocus() &&
          (source instanceof JComboBox ||
           source instanceof JTable ||
           source instanceof AbstractButton )
       ) 
    {
      // If focused on a combo box or table or button, leave the key to that component
      return; // Don't change anything and just exit
    }

    // Else, do what the default (JOK) button normally would do
    dtPropertiesOK.doClick();
  }

  
  /**
   * Called when the escape key is pressed.
   * 
   * @param source      Source key press
   */
  public void executeEscapeKeyEvent(Object source)
  {
    // simulate a cancel button hit
    dtPropertiesCancel.doClick();
  }

  
  /**
   * Initialize the GUI.
   */
  private void initGUI() 
  {
    try 
    {
      dtPropertiesWestPanel = new JPanel();
      DataxferFormLayout dtPropertiesWestPanelLayout = new DataxferFormLayout(
          "max(p;10px)",
          "max(p;10px)");
      dtPropertiesWestPanel.setLayout(dtPropertiesWestPanelLayout);
      getContentPane().add(dtPropertiesWestPanel, BorderLayout.WEST);
      {
        dtPropertiesEastPanel = new JPanel();
        DataxferFormLayout dtPropertiesEastPanelLayout = new DataxferFormLayout(
            "max(p;10px)",
            "max(p;10px)");
        dtPropertiesEastPanel.setLayout(dtPropertiesEastPanelLayout);
        getContentPane().add(dtPropertiesEastPanel, BorderLayout.EAST);
      }
      {
        dtPropertiesNorthPanel = new JPanel();
        DataxferFormLayout dtPropertiesNorthPanelLayout = new DataxferFormLayout(
            "max(p;10px)",
            "max(p;10px)");
        dtPropertiesNorthPanel.setLayout(dtPropertiesNorthPanelLayout);
        getContentPane().add(dtPropertiesNorthPanel, BorderLayout.NORTH);
      }
      // The center panel carries the tab pane and the button row, so adding it builds and fills
      // every tab.
      getContentPane().add(getDtPropertiesPanel(), BorderLayout.CENTER);
      // Sizes the dialog from the preferred sizes of the built tabs, including the 240-pixel-high
      // library table area.
      this.pack();
      
    }  catch (Exception e) {
      
      // Any exception while building is wrapped in a DataxferException and reported through the
      // client environment; pack is then skipped, so the dialog holds only what was added before
      // the failure.
      DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(e));
    }
  }
  
  
  /** 
   * This routine is called whenever the information from the internal attributes 
   * structure may have changed and a reset of the screen is needed.
   * 
   * Note, the getter routines are called to perform the "update".
   */
  protected void updateFromAttrs()
  {
    // The return values are not used; each call creates its control if needed and copies the
    // current attribute into it. getDtLibraryListText clears the library name field rather than
    // loading a value. The library table is not reloaded by this method.
    getDtPropertyASCIITabsCheckBox();
    getDtPropertyConvert65535CheckBox();
    getDtPropertyRoundDecimalsCheckBox();
    getDtPropertyExcelCvtDateCheckBox();
    getDtLibraryListText();
    getDtLibraryListAddBeginningRadio();
    getDtLibraryListAddEndRadio();
    getDtPropertyDisplayCompleteMsgCheckBox();
    getDtPropertyDisplayWarningCheckBox();
    getDtPropertyDisplayLongSchemaNameCheckBox();
    getDtPropertyDisplaySystemNameCheckBox();
    // Selecting the stored option fires the combo's action listener, which enables or disables the
    // user ID field and may clear it; getDtPropertySystemSignonText on the next line then loads
    // the stored ID into the field.
    getDtPropertySystemSignonCombo();
    getDtPropertySystemSignonText();
    // This getter also rebuilds the default radio's label, which asks the client environment for
    // the host's SSL configuration on every call.
    getDtPropertySecurityDefaultSSLRadio();
    getDtPropertySecurityNoSSLRadio();
    getDtPropertySecurityUseSSLRadio();
    getDtPropertyDataCompressionCheckBox();
    getDtPropertyConnectDBText();
    getDtPropertyStartupAutoCheckBox();
    getDtPropertyStartupAutoCloseCheckBox();
  }
  

  /* ---------------------------------------------------------------------------
   *  Library List Tab
   * ---------------------------------------------------------------------------
   */
    
  private ButtonGroup getDtLibraryListAddRadioGroup() {
    // Both library-position radios obtain the group through this getter, which puts them in the
    // same group and makes them exclusive.
    if(dtLibraryListAddRadioGroup == null) {
      dtLibraryListAddRadioGroup = new ButtonGroup();
    }
    return dtLibraryListAddRadioGroup;
  }
    
  private JScrollPane getDtPropertyLibraryListJScrollPane() {
    if(dtPropertyLibraryListScrollPane == null) {
      dtPropertyLibraryListScrollPane = new JScrollPane();
      // Frames the table with a one-pixel black line border.
      dtPropertyLibraryListScrollPane.setBorder(new LineBorder(new Color(0, 0, 0), 1, false));
      // The table getter is called only from here, so creating the scroll pane is what creates the
      // table.
      dtPropertyLibraryListScrollPane.setViewportView(getDtLibraryListTable());
      dtPropertyLibraryListScrollPane.setPreferredSize(new java.awt.Dimension(100, 240));
    }
    return dtPropertyLibraryListScrollPane;
  }
    
  private JButton getDtLibraryListRemoveButton() {
    if(dtLibraryListRemoveButton == null) {
      dtLibraryListRemoveButton = new JButton();
      dtLibraryListRemoveButton.setName("dtLibraryListRemoveButton");
      dtLibraryListRemoveButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_REMOVE));
      dtLibraryListRemoveButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES_REMOVELIB));

      dtLibraryListRemoveButton.addActionListener(new ActionListener() {
        public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

       // Removes each selected row whose library was added through this dialog. The entry is not
       // deleted from m_libl; it is marked with removeFromList and keeps its position there, while
       // its row is taken out of the table. The Add handler later reinserts a contained entry only
       // when its doListRemove reports true.
       public void actionPerformed(ActionEvent e)
       {
         // Remove the selected user-added libraries from the list and the table
         List<DataxferDownloadPropertiesDialog.DataxferLibListRow> items = dtLibraryListTable.getSelectedItems();
         for(DataxferDownloadPropertiesDialog.DataxferLibListRow row : items) {
           int index;
           // Rows are matched to entries by library name; a row whose name is not found gives
           // index -1 and is skipped.
           if ( (index = m_libl.indexOf(row.getLibraryName())) >= 0) {
             DataxferLibListEntry entry = m_libl.get(index);            
             // 101 is the type given to libraries added in this dialog
             if (entry.getLibraryType() == 101) {
               // Entries of any other type are left alone, so selecting them and pressing Remove
               // changes nothing.
               entry.removeFromList();
               dtLibraryListTable.remove(row);
             }
           }
         }
       }
      });
    }
    return dtLibraryListRemoveButton;
  }
    
  private JTable getDtLibraryListTable() {
    if(dtLibraryListTable == null) {
      // Column headers come from LIB_LIST_COL_NAMES, resolved when the class loads; column 0 holds
      // the library name and is given a wider 120-pixel preference.
      dtLibraryListTable = new AcsTable<DataxferDownloadPropertiesDialog.DataxferLibListRow>(LIB_LIST_COL_NAMES);
      dtLibraryListTable.getColumnModel().getColumn(0).setPreferredWidth(120);
    }
    return dtLibraryListTable;
  }

  /* ---------------------------------------------------------------------------
   *   (Display Tab / DisplayPanel) 
   *    Displayed Notices and Warnings for this tab
   * ---------------------------------------------------------------------------
   */
  
  private JPanel getDtPropertyDisplayPanel() {
    if(dtPropertyDisplayPanel == null) {
      
      dtPropertyDisplayPanel = new JPanel();
      // Rows 2, 4, 6 and 8 hold the four check boxes and the odd rows are 10-pixel spacers, while
      // columns 1 and 3 are 1-pixel edges around the growing column 2.
      DataxferFormLayout dtPropertyDisplayPanelLayout = new DataxferFormLayout(
          "max(p;1px), max(p;100dlu):grow, max(p;1px)",
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
      dtPropertyDisplayPanel.setLayout(dtPropertyDisplayPanelLayout);
      dtPropertyDisplayPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_OPTIONS)));
      // Each CellConstraints string reads column, row, column span, row span, then horizontal and
      // vertical alignment.
      dtPropertyDisplayPanel.add(getDtPropertyDisplayCompleteMsgCheckBox(), new CellConstraints("2, 2, 1, 1, default, default"));
      dtPropertyDisplayPanel.add(getDtPropertyDisplayWarningCheckBox(), new CellConstraints("2, 4, 1, 1, default, default"));
      // This getter creates and fills the dtPropertyDisplayLongTableNameCheckBox field.
      dtPropertyDisplayPanel.add(getDtPropertyDisplaySystemNameCheckBox(), new CellConstraints("2, 6, 1, 1, default, default"));
      dtPropertyDisplayPanel.add(getDtPropertyDisplayLongSchemaNameCheckBox(), new CellConstraints("2, 8, 1, 1, default, default"));
    }
    return dtPropertyDisplayPanel;
  }
  
  
  private JCheckBox getDtPropertyDisplayCompleteMsgCheckBox() {
    if(dtPropertyDisplayCompleteMsgCheckBox == null) {
      dtPropertyDisplayCompleteMsgCheckBox = new JCheckBox();
      dtPropertyDisplayCompleteMsgCheckBox.setName("dtPropertyDisplayCompleteMsgCheckBox");
      dtPropertyDisplayCompleteMsgCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_TRANSFER_COMPLETE));
    }
    // Runs on every call, not only on creation, which is what lets updateFromAttrs refresh this
    // box.
    dtPropertyDisplayCompleteMsgCheckBox.setSelected(m_attrs.getPropertiesNotify());
    return dtPropertyDisplayCompleteMsgCheckBox;
  }
    
  
  private JCheckBox getDtPropertyDisplayWarningCheckBox() {
    if(dtPropertyDisplayWarningCheckBox == null) {
      dtPropertyDisplayWarningCheckBox = new JCheckBox();
      dtPropertyDisplayWarningCheckBox.setName("dtPropertyDisplayWarningCheckBox");
      dtPropertyDisplayWarningCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_WARNINGS));
    }
    dtPropertyDisplayWarningCheckBox.setSelected(m_attrs.getPropertiesShowWarnings());
    return dtPropertyDisplayWarningCheckBox;
  }
  
  
  /**
   * The getter's name and its field's name differ; it owns dtPropertyDisplayLongTableNameCheckBox
   * and loads it from the long-table-names attribute.
   */
  private JCheckBox getDtPropertyDisplaySystemNameCheckBox() {
    if(dtPropertyDisplayLongTableNameCheckBox == null) {
      dtPropertyDisplayLongTableNameCheckBox = new JCheckBox();
      dtPropertyDisplayLongTableNameCheckBox.setName("dtPropertyDisplayLongTableNameCheckBox");
      dtPropertyDisplayLongTableNameCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_TABLE_NAMES));
    }
    dtPropertyDisplayLongTableNameCheckBox.setSelected(m_attrs.getPropertiesDisplayLongTableNames());
    return dtPropertyDisplayLongTableNameCheckBox;
  }
  
  
  private JCheckBox getDtPropertyDisplayLongSchemaNameCheckBox() {
    if(dtPropertyDisplayLongSchemaNameCheckBox == null) {
      dtPropertyDisplayLongSchemaNameCheckBox = new JCheckBox();
      dtPropertyDisplayLongSchemaNameCheckBox.setName("dtPropertyDisplayLongSchemaNameCheckBox");
      dtPropertyDisplayLongSchemaNameCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_SCHEMA_NAMES));
    }
    dtPropertyDisplayLongSchemaNameCheckBox.setSelected(m_attrs.getPropertiesDisplayLongSchemaNames());
    return dtPropertyDisplayLongSchemaNameCheckBox;
  }
  
  /* ---------------------------------------------------------------------------
   *   (Connection Tab)
   *    Displayed IBM Connection options
   * ---------------------------------------------------------------------------
   */  
  
  private JPanel getDtPropertyConnectSignonPanel() {
    if(dtPropertyConnectSignonPanel == null) {
      
      dtPropertyConnectSignonPanel = new JPanel();
      // Seven columns: the combo at column 2 spans columns 2 to 5, the user ID label sits in
      // column 2 and its text field in the growing column 4, and rows 2 and 4 carry the controls.
      DataxferFormLayout dtPropertyConnectSignonPanelLayout = new DataxferFormLayout(
          "max(p;1px), max(p;20dlu), max(p;5px), max(p;25dlu):grow, max(p;85dlu), max(p;90dlu), max(p;1px)",
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
      dtPropertyConnectSignonPanel.setLayout(dtPropertyConnectSignonPanelLayout);
      dtPropertyConnectSignonPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_SIGNON_INFO)));
      dtPropertyConnectSignonPanel.add(getDtPropertySystemSignonCombo(), new CellConstraints(2, 2, 4, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtPropertyConnectSignonPanel.add(getDtPropertySystemSignonUserLabel(), new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtPropertyConnectSignonPanel.add(getDtPropertySystemSignonText(), new CellConstraints(4, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    }
    return dtPropertyConnectSignonPanel;
  }
  
  
  private AcsJComboBox getDtPropertySystemSignonCombo() {
    
    if(dtPropertySystemSignonCombo == null) {
      // The model holds the values returned by DtUserOption.acsValues; the listener and Apply
      // compare the selection with DtUserOption.UseridSpecified using ==, so the model must hold
      // those same objects.
      DefaultComboBoxModel ComboBoxModel = new DefaultComboBoxModel<>(DtUserOption.acsValues());
      dtPropertySystemSignonCombo = new AcsJComboBox();
      dtPropertySystemSignonCombo.setModel(ComboBoxModel);
      dtPropertySystemSignonCombo.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SIGNON_OPTIONS));
      // JComboBox fires an action event from setSelectedItem, so this listener runs on
      // programmatic reloads as well as user choices.
      dtPropertySystemSignonCombo.addActionListener(new java.awt.event.ActionListener() {
        public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // Only the user-specified option allows typing a user ID; any other option disables the
          // field and empties it.
          if  ((dtPropertySystemSignonCombo.getSelectedItem()) ==
          DataxferConst.DtUserOption.UseridSpecified)
          {
            getDtPropertySystemSignonUserLabel().setEnabled(true);
            getDtPropertySystemSignonText().setEnabled(true);
          }
          else
          {
            getDtPropertySystemSignonUserLabel().setEnabled(false);
            getDtPropertySystemSignonText().setText("");
            getDtPropertySystemSignonText().setEnabled(false);
          }
        }
      });
    }
    // Runs on every call. On the first call the listener reaches
    // getDtPropertySystemSignonUserLabel, which in turn creates the text field through
    // setLabelFor.
    dtPropertySystemSignonCombo.setSelectedItem(m_attrs.getPropertiesUserOption());
 
    return dtPropertySystemSignonCombo;
  }
  
  
  private JLabel getDtPropertySystemSignonUserLabel() {
    if(dtPropertySystemSignonUserLabel == null) {
      dtPropertySystemSignonUserLabel = new JLabel();
      dtPropertySystemSignonUserLabel.setName("dtPropertySystemSignonUserLabel");
      dtPropertySystemSignonUserLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USER_ID));
      // Linking the label creates the text field if it is not there yet; the label starts disabled
      // and is enabled either by the combo listener or by the text field's creation when the
      // stored option is UseridSpecified.
      dtPropertySystemSignonUserLabel.setLabelFor(getDtPropertySystemSignonText());
      dtPropertySystemSignonUserLabel.setEnabled(false);
    }
    return dtPropertySystemSignonUserLabel;
  }
  
  
  private JTextField getDtPropertySystemSignonText() 
  {
    if(dtPropertySystemSignonText == null) {
      dtPropertySystemSignonText = new JTextField();
      dtPropertySystemSignonText.setName("dtPropertySystemSignonText");
      dtPropertySystemSignonText.setEnabled(false);
      
      // The enabled state is set from the attributes only at creation; afterwards the combo
      // listener and dtPropertyConnectionTabFocusGained keep it in step with the selected option.
      if ( m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified )
      {     
        getDtPropertySystemSignonUserLabel().setEnabled(true);
        dtPropertySystemSignonText.setEnabled(true);
      }
    }
    
    // The stored user ID is loaded on every call, whatever option is selected; only the enabled
    // state depends on the option.
    dtPropertySystemSignonText.setText(m_attrs.getPropertiesUserID());
    return dtPropertySystemSignonText;
  }


  private JPanel getDtPropertySecurityPanel() {
    if(dtPropertySecurityPanel == null) {
      
      dtPropertySecurityPanel = new JPanel();
      // Three 10dlu rows at 2, 4 and 6 stack the default, no-SSL and SSL radios, with 5-pixel rows
      // between them.
      DataxferFormLayout dtPropertySecurityPanelLayout = new DataxferFormLayout(
          "max(p;1px), max(p;100dlu):grow, max(p;1px)",
          "max(p;10px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;5px), max(p;10dlu), max(p;10px)");
      dtPropertySecurityPanel.setLayout(dtPropertySecurityPanelLayout);
      dtPropertySecurityPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SECURITY)));
      dtPropertySecurityPanel.add(getDtPropertySecurityDefaultSSLRadio(), new CellConstraints("2, 2, 1, 1, default, default"));
      dtPropertySecurityPanel.add(getDtPropertySecurityNoSSLRadio(), new CellConstraints("2, 4, 1, 1, default, default"));
      dtPropertySecurityPanel.add(getDtPropertySecurityUseSSLRadio(), new CellConstraints("2, 6, 1, 1, default, default"));
    }
    return dtPropertySecurityPanel;
  }
  
  
  private ButtonGroup getDtPropertySecurityRadioGroup() 
  {
    // All three security radios join this one group through this getter, which makes selecting one
    // deselect the others.
    if (dtPropertySecurityRadioGroup == null) 
    {
      dtPropertySecurityRadioGroup = new ButtonGroup();
    }
    return dtPropertySecurityRadioGroup;
  }
  
  
  private JRadioButton getDtPropertySecurityDefaultSSLRadio() {
    if(dtPropertySecurityDefaultSSLRadio == null) {
      dtPropertySecurityDefaultSSLRadio = new JRadioButton();
      dtPropertySecurityDefaultSSLRadio.setName("dtPropertySecurityDefaultSSLRadio");
      dtPropertySecurityDefaultSSLRadio.setSelected(true);
      // The label text is rebuilt below on every call, not only at creation.
      getDtPropertySecurityRadioGroup().add(dtPropertySecurityDefaultSSLRadio);
    }

    // Get the current secure socket layer (SSL) setting for this host system from
    // the client environment, then based on whether it's enabled or
    // not, append the proper string.
    String defSSLPropertyText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING);
    // The host name must not be null, since isEmpty is called on it; an empty name skips the
    // lookup and leaves the label without a status suffix.
    String system             = m_attrs.getHostInfoHostName();

    // Because this getter runs on each updateFromAttrs, the host's SSL configuration is looked up
    // again on each refresh.
    if (!system.isEmpty())
    {
      try
      {
        // If the system name is not blank, get the SSL setting for it from the
        // system configuration and use it to determine how to set the default
        // SSL radio button string.
        boolean currentSSLSetting = DataxferClientEnv.getEnvironmentInstance().isSecureSystemConfig(system);

        // The suffix tells what the default setting currently means for this host: a host
        // configured for SSL shows the default label, two spaces, then the uses-SSL-currently
        // text.
        if (currentSSLSetting)
        {
          defSSLPropertyText += "  " + DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_SSL_CURRENTLY);
        }
        else
        {
          defSSLPropertyText += "  " + DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NOT_USE_SSL_CURRENTLY);
        }
      }
      catch (DataxferException e)
      {
          // A failed lookup is labelled as not using SSL and is also reported, with this dialog
          // passed to the handler.
          defSSLPropertyText += "  " + DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NOT_USE_SSL_CURRENTLY);
          DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, e);
        
      }
    }
  
    // Set the proper default SSL radio button string from the above string built.
    dtPropertySecurityDefaultSSLRadio.setText(defSSLPropertyText);


    // Select this radio button when the stored SSL setting is the default one.
    if (m_attrs.getPropertiesUseSSL() == DtSsl.Default)
    {
      dtPropertySecurityDefaultSSLRadio.setSelected(true);
    }

    return dtPropertySecurityDefaultSSLRadio;
  }
  
  
  private JRadioButton getDtPropertySecurityNoSSLRadio()
  {
    if(dtPropertySecurityNoSSLRadio == null) 
    {
      dtPropertySecurityNoSSLRadio = new JRadioButton();
      dtPropertySecurityNoSSLRadio.setName("dtPropertySecurityNoSSLRadio");
      dtPropertySecurityNoSSLRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_NO_SECURE_SOCKETS));
      getDtPropertySecurityRadioGroup().add(dtPropertySecurityNoSSLRadio);
    }
    
    // Selecting here deselects the other two radios through the shared group; when the stored
    // value is not Off, nothing changes and the earlier selection stands.
    if (m_attrs.getPropertiesUseSSL() == DtSsl.Off)
      dtPropertySecurityNoSSLRadio.setSelected(true);
    
    return dtPropertySecurityNoSSLRadio;
  }
  
  
  private JRadioButton getDtPropertySecurityUseSSLRadio()
  {
    if(dtPropertySecurityUseSSLRadio == null) 
    {
      dtPropertySecurityUseSSLRadio = new JRadioButton();
      dtPropertySecurityUseSSLRadio.setName("dtPropertySecurityUseSSLRadio");
      dtPropertySecurityUseSSLRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_USE_SECURE_SOCKETS));
      getDtPropertySecurityRadioGroup().add(dtPropertySecurityUseSSLRadio);
    }
    
    // Because updateFromAttrs calls the default, no-SSL and SSL getters in that order, the radio
    // matching the stored DtSsl value is the one left selected.
    if (m_attrs.getPropertiesUseSSL() == DtSsl.On)
          dtPropertySecurityUseSSLRadio.setSelected(true);
    
    return dtPropertySecurityUseSSLRadio;
  }
  
  
  private JPanel getDtPropertyDataCompressionPanel() {
    if(dtPropertyDataCompressionPanel == null) {

      dtPropertyDataCompressionPanel = new JPanel();
      // Unlike the other connection panels it has no titled border; the check box spans columns 2
      // to 5, and the database label and field share row 4.
      DataxferFormLayout dtPropertyDataCompressionPanelLayout = new DataxferFormLayout(
          "max(p;1px), max(p;20dlu), max(p;5px), max(p;50dlu), max(p;50dlu), max(p;1px)",
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
      dtPropertyDataCompressionPanel.setLayout(dtPropertyDataCompressionPanelLayout);
      dtPropertyDataCompressionPanel.add(getDtPropertyDataCompressionCheckBox(), new CellConstraints("2, 2, 4, 1, default, default"));
      dtPropertyDataCompressionPanel.add(getDtPropertyConnectDBLabel(), new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtPropertyDataCompressionPanel.add(getDtPropertyConnectDBText(), new CellConstraints("4, 4, 1, 1, default, default"));
    }
    return dtPropertyDataCompressionPanel;
  }
  
  
  private JCheckBox getDtPropertyDataCompressionCheckBox() {
    if(dtPropertyDataCompressionCheckBox == null) {
      dtPropertyDataCompressionCheckBox = new JCheckBox();
      dtPropertyDataCompressionCheckBox.setName("dtPropertyDataCompressionCheckBox");
      dtPropertyDataCompressionCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATA_COMPRESSION));
      dtPropertyDataCompressionCheckBox.setSelected(m_attrs.getPropertiesUseCompression());
    }
    
    // Runs on every call, so updateFromAttrs shows the stored compression choice.
    dtPropertyDataCompressionCheckBox.setSelected(m_attrs.getPropertiesUseCompression());
    return dtPropertyDataCompressionCheckBox;
  }
  
  
  private JLabel getDtPropertyConnectDBLabel() {
    if(dtPropertyConnectDBLabel == null) {
      dtPropertyConnectDBLabel = new JLabel();
      dtPropertyConnectDBLabel.setName("dtPropertyConnectDBLabel");
      dtPropertyConnectDBLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DATABASE));
      // Linking the label creates the database field if needed, and that getter loads the stored
      // database name.
      dtPropertyConnectDBLabel.setLabelFor(getDtPropertyConnectDBText());
    }
    return dtPropertyConnectDBLabel;
  }
  
  
  private JTextField getDtPropertyConnectDBText() 
  {
    if(dtPropertyConnectDBText == null) 
    {
      dtPropertyConnectDBText = new JTextField();
      dtPropertyConnectDBText.setName("dtPropertyConnectDBText");
    }
    dtPropertyConnectDBText.setText(m_attrs.getHostInfoDatabase());
    return dtPropertyConnectDBText;
  }
    
    
  private JPanel getDtPropertyStartupRequestPanel()
  {
    if(dtPropertyStartupRequestPanel == null) {
      
      dtPropertyStartupRequestPanel = new JPanel();
      // The auto-run box spans columns 2 and 3, while the auto-close box starts at column 3, so it
      // is indented under auto-run by the 10dlu column 2.
      DataxferFormLayout dtPropertyStartupRequestPanelLayout = new DataxferFormLayout(
          "max(p;1px), max(p;10dlu), max(p;150dlu):grow, max(p;1px)",
          "max(p;10px), max(p;10dlu), max(p;10px), max(p;10dlu), max(p;10px)");
      dtPropertyStartupRequestPanel.setLayout(dtPropertyStartupRequestPanelLayout);
      dtPropertyStartupRequestPanel.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_REQUEST_OPTIONS)));
      dtPropertyStartupRequestPanel.add(getDtPropertyStartupAutoCheckBox(), new CellConstraints("2, 2, 2, 1, default, default"));
      dtPropertyStartupRequestPanel.add(getDtPropertyStartupAutoCloseCheckBox(), new CellConstraints(3, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    }
    return dtPropertyStartupRequestPanel;
  }
  
  
  private JCheckBox getDtPropertyStartupAutoCheckBox()
  {
    if(dtPropertyStartupAutoCheckBox == null) {
      dtPropertyStartupAutoCheckBox = new JCheckBox();
      dtPropertyStartupAutoCheckBox.setName("dtPropertyStartupAutoCheckBox");
      dtPropertyStartupAutoCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_RUN_TRANSFER_AUTO));
      // An item listener fires only when the selected state actually changes, so setSelected with
      // the current value leaves the auto-close box untouched.
      dtPropertyStartupAutoCheckBox.addItemListener(new java.awt.event.ItemListener() {
                                                           public static final String COPYRIGHT = "" +
                                                                 "Licensed Materials - Property of IBM\n" +
                                                                 "5733-XJ1\n" +
                                                                 "(C) Copyright IBM Corp. 2012, 2014.\n" +
                                                                 "All Rights Reserved.\n" +
                                                                 "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                                                 "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                                                          public void itemStateChanged(java.awt.event.ItemEvent e)
                                                            {
                                                              // Auto-close depends on auto-run: turning auto-run
                                                              // off clears and disables auto-close, and turning it
                                                              // on enables auto-close without choosing a value.
                                                              if (dtPropertyStartupAutoCheckBox.isSelected())
                                                                getDtPropertyStartupAutoCloseCheckBox().setEnabled(true);
                                                              else
                                                              {
                                                                getDtPropertyStartupAutoCloseCheckBox().setSelected(false);
                                                                getDtPropertyStartupAutoCloseCheckBox().setEnabled(false);
                                                              }
                                                            }
                                                       } );
    }
    
    // Runs on every call; when the state changes, the listener above updates the auto-close box,
    // creating it through its getter if needed.
    dtPropertyStartupAutoCheckBox.setSelected(m_attrs.getPropertiesAutoRun());
    return dtPropertyStartupAutoCheckBox;
  }
  
  
  private JCheckBox getDtPropertyStartupAutoCloseCheckBox()
  {
    if(dtPropertyStartupAutoCloseCheckBox == null) {
      dtPropertyStartupAutoCloseCheckBox = new JCheckBox();
      dtPropertyStartupAutoCloseCheckBox.setName("dtPropertyStartupAutoCloseCheckBox");
      dtPropertyStartupAutoCloseCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLOSE_TRANSFER_AUTO));
    }
    
    // The stored auto-close value is loaded only while auto-run is stored as on; otherwise the box
    // keeps its current selection, in line with Apply, which writes auto-close only while auto-run
    // is on.
    if (m_attrs.getPropertiesAutoRun()) {
        dtPropertyStartupAutoCloseCheckBox.setSelected(m_attrs.getPropertiesAutoClose());
    }
    return dtPropertyStartupAutoCloseCheckBox;
  }
  
  
  /**
   * Called when the conversions tab gains focus.
   */
  private void dtPropertyConversionsTabFocusGained()
  {

    // Loads the stored attributes into the fields of the tab upon tab
    // gaining focus.
    //    
    dtPropertyConvert65535CheckBox.setSelected(m_attrs.getPropertiesConvert65535());
    // Loads the same attributes as the conversion getters, but through the fields directly, so it
    // relies on initGUI having created them; it runs only from the tab change listener.
    dtPropertyRoundDecimalsCheckBox.setSelected(m_attrs.getPropertiesRoundDecimals());

    dtPropertyASCIITabsCheckBox.setSelected(m_attrs.getPropertiesConvPreserveTabs());
    dtPropertyExcelCvtDateCheckBox.setSelected(m_attrs.getPropertiesConvSpreadsheetDateTime());
  }
  
  
  /**
   * Called when the library list tab gains focus.
   */
  private void dtPropertyLibraryListTabFocusGained() 
  {
    // Loads the stored attributes and the library list into the tab upon tab
    // gaining focus.
    // 
    
    if (m_attrs.getLibraryListRadioBeginning()) 
    {
      // Only one radio is set; the shared group deselects the other one.
      dtLibraryListAddBeginningRadio.setSelected(true);
    } 
    else
    {
      dtLibraryListAddEndRadio.setSelected(true);
    }
    
    try 
    {
      // The table is filled only while it is empty, so coming back to the tab adds no duplicate
      // rows; once filled, rows change only through Add and Remove.
      if (dtLibraryListTable.getRowCount() == 0) 
      {
        // Without an edited library list, get the library list from the
        // database connection and merge the stored entries into it.
        //
        if (null == (m_libl = m_attrs.getLibraryListEdit())) 
        {
          // Showing this tab is what first contacts the host: a database connection for the stored
          // host name is requested, with the tab pane passed along, and its library list becomes
          // the base for editing. A DataxferException is caught below, m_libl is not assigned, the
          // table stays empty, and the next visit to the tab tries again.
          m_libl = DataxferClientEnv.getEnvironmentInstance()
                                    .getDatabaseConnection(dtPropertiesTabPane, m_attrs.getHostInfoHostName(), m_attrs)
                                    .getLibraryList_2();
      
          if (m_attrs.getLibraryList().size() > 0) 
          {
            // Convert List<LibraryListEntry> to List<DataxferLibListEntry>
            //
            int i = 0;
            // Front entries go in at increasing indexes so they keep their stored order, and end
            // entries are appended. For example, stored A (front), B (end), C (front) over a host
            // list X, Y gives A, C, X, Y, B.
            for (DataxferAttrs.LibraryListEntry entry : m_attrs.getLibraryList()) 
            {
              // Stored entries are given type 101, the type the Remove button accepts.
              DataxferLibListEntry liblistEntry = new DataxferLibListEntry(entry.getLibraryName(), 101);
            
              if (entry.isListFront()) 
              {
                liblistEntry.addListFront();
                m_libl.add(i++, liblistEntry); 
              }
              if (entry.isListEnd()) 
              {
                liblistEntry.addListEnd();
                m_libl.add(liblistEntry); 
              }
            }
          }
          
        }
        
        // Show every entry that is not marked as removed
        Iterator<DataxferLibListEntry> it = m_libl.iterator();
        // Entries marked removed stay in m_libl but get no row, so positions in the table and in
        // m_libl can differ.
        while (it.hasNext()) 
        {
          DataxferLibListEntry entry = it.next();
    
          if (!entry.doListRemove()) 
          {
            DataxferDownloadPropertiesDialog.DataxferLibListRow liblistRow = new DataxferDownloadPropertiesDialog.DataxferLibListRow();
            liblistRow.addToRow(entry);
            dtLibraryListTable.add(liblistRow);
          }
        }
        
      }
    }
    catch (DataxferException e)  
    {
        // The error is reported with this dialog passed to the handler, and the tab stays usable.
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, e);
    }

  }
  

  
  /**
   * Called when the dtPropertyDisplayTab gains focus.
   *  
   */
  private void dtPropertyDisplayTabFocusGained() {
    // Get the current notify status from the attrs object and assign the
    // dtPropertyDisplayCompleteMsgCheckBox to whatever the current value is.
    //
    dtPropertyDisplayCompleteMsgCheckBox.setSelected(m_attrs.getPropertiesNotify());

    // Get the current display warnings status from the attrs object and assign
    // the dtPropertyDisplayWarningCheckBox to whatever the current value is.
    //
    dtPropertyDisplayWarningCheckBox.setSelected(m_attrs.getPropertiesShowWarnings());

    // Get the current display long table and schema names status from the
    // attrs object and assign the dtPropertyDisplayLongTableNameCheckBox and
    // dtPropertyDisplayLongSchemaNameCheckBox to whatever the current values is.
    //
    dtPropertyDisplayLongTableNameCheckBox.setSelected(m_attrs.getPropertiesDisplayLongTableNames());
    // Repeats the loads done by the display getters, but through the fields directly; it runs only
    // when tab 2 becomes selected.
    dtPropertyDisplayLongSchemaNameCheckBox.setSelected(m_attrs.getPropertiesDisplayLongSchemaNames());
  }
   

  /**
   * Called when the dtPropertiesConnectionTab gains focus.
   *  
   */
  private void dtPropertyConnectionTabFocusGained() {
    // Get the current UserOption settings from the attrs object and assign the
    // dtPropertySystemSignonCombo to whatever the current value is.
    //
    if (null != dtPropertySystemSignonCombo) {
      
      // The whole refresh is skipped while the combo has not been created. Selecting here also
      // fires the combo's action listener; the branch below then sets the enabled state and, for
      // the user-specified option, puts the stored ID back.
      dtPropertySystemSignonCombo.setSelectedItem(m_attrs.getPropertiesUserOption());
      
      // If the user option is UseridSpecified, enable the
      // dtPropertySystemSignonUserLabel and the dtPropertySystemSignonText and
      // show the stored user ID. Otherwise disable both and clear the text.
      //    
      if (m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified) {
        dtPropertySystemSignonUserLabel.setEnabled(true);
        dtPropertySystemSignonText.setEnabled(true);
        dtPropertySystemSignonText.setText(m_attrs.getPropertiesUserID());
      } 
      else 
      {
        dtPropertySystemSignonUserLabel.setEnabled(false);
        dtPropertySystemSignonText.setEnabled(false);
        dtPropertySystemSignonText.setText("");
      }
      
      // Get the security type from the attrs object
      // and select the matching SSL radio button.
      // 
      
      if (m_attrs.getPropertiesUseSSL() == DtSsl.Off) {
        // A stored value other than Off, On or Default leaves the current radio selection as it
        // is.
        dtPropertySecurityNoSSLRadio.setSelected(true);
      } 
      else if (m_attrs.getPropertiesUseSSL() == DtSsl.On) {
        dtPropertySecurityUseSSLRadio.setSelected(true);
      }
      else if (m_attrs.getPropertiesUseSSL() == DtSsl.Default) {
        dtPropertySecurityDefaultSSLRadio.setSelected(true);
      }
      
      // Get the current use compression setting from the attrs object and assign
      // the dtPropertyDataCompressionCheckBox to whatever the current value is.
      // 
      dtPropertyDataCompressionCheckBox.setSelected(m_attrs.getPropertiesUseCompression());

      // Now set the dtPropertyConnectDBText to the HostInfoDatabase value.
      //        
      dtPropertyConnectDBText.setText(m_attrs.getHostInfoDatabase());
    }
  }


  /** 
   * Called when the dtPropertiesStartupTab gains focus. 
   */
  private void dtPropertyStartupTabFocusGained()
  {
    // Get the current autorun state from the attrs object and assign the
    // dtPropertyStartupAutoCheckBox whatever the current value is. 
    // 
    dtPropertyStartupAutoCheckBox.setSelected(m_attrs.getPropertiesAutoRun());
    
    // If autorun is set, enable the dtPropertyStartupAutoCloseCheckBox and
    // select it from the stored auto close value. Otherwise disable it and
    // unselect it.
    // 
    if (m_attrs.getPropertiesAutoRun()) 
    {
      dtPropertyStartupAutoCloseCheckBox.setEnabled(true);
      dtPropertyStartupAutoCloseCheckBox.setSelected(m_attrs.getPropertiesAutoClose());
    } 
    else 
    {
      // Setting auto-run above triggers the item listener only when the state changes; this branch
      // also covers the case where it did not change.
      dtPropertyStartupAutoCloseCheckBox.setEnabled(false);
      dtPropertyStartupAutoCloseCheckBox.setSelected(false);
    }
  }

  
  private JPanel getDtPropertiesPanel()
  {
    if (dtPropertiesPanel == null) {
      dtPropertiesPanel = new JPanel();
      BorderLayout dtPropertiesPanelLayout = new BorderLayout();
      dtPropertiesPanel.setLayout(dtPropertiesPanelLayout);
      // The tab pane's change listener uses dtPropertiesHelp, which is created further down; this
      // works because the listener runs only on later tab changes.
      dtPropertiesPanel.add(getDtPropertiesTabPane(), BorderLayout.CENTER);
      dtPropertyButtonGroup = new JPanel();
      // Nine columns: OK at 2, Apply at 4, Cancel at 6 and the help icon right-aligned in the
      // growing column 8, with 10-pixel gaps between them.
      DataxferFormLayout dtPropertyButtonGroupLayout = new DataxferFormLayout(
          "max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu):grow, max(p;10px)",
          "max(p;10px), max(p;20dlu), max(p;10px)");
      dtPropertiesPanel.add(dtPropertyButtonGroup, BorderLayout.SOUTH);
      dtPropertyButtonGroup.setLayout(dtPropertyButtonGroupLayout);
      
      dtPropertiesApply = new JButton();
      dtPropertyButtonGroup.add(dtPropertiesApply, new CellConstraints(4, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtPropertiesApply.setName("dtPropertiesApply");
      dtPropertiesApply.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_APPLY));
      dtPropertiesApply.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY));
      // Each of the three dialog buttons is made 7 pixels taller than its preferred height.
      dtPropertiesApply.setPreferredSize(new java.awt.Dimension(dtPropertiesApply.getPreferredSize().width, dtPropertiesApply.getPreferredSize().height + 7));
      dtPropertiesApply.addActionListener(new ActionListener() {
       public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

       public void actionPerformed(ActionEvent e)
       {
         dtPropertiesApplyActionPerformed(e);
       }
      });
      
      // Starts on the conversions page because tab 0 is shown first; the tab listener swaps the
      // page on every change.
      dtPropertiesHelp = DataxferHelpIcon.getIcon("DataxferUploadPropertiesConversions.html");
      dtPropertiesHelp.setName("dtPropertiesHelp");
      dtPropertiesHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
      dtPropertiesHelp.setPreferredSize(new java.awt.Dimension(24, 24));
      dtPropertyButtonGroup.add(dtPropertiesHelp, new CellConstraints(8, 2, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      // The OK and Cancel getters attach the listeners that executeEnterKeyEvent and
      // executeEscapeKeyEvent reach through doClick.
      dtPropertyButtonGroup.add(getDtPropertiesOK(), new CellConstraints(2, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtPropertyButtonGroup.add(getDtPropertiesCancel(), new CellConstraints(6, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    }
    return dtPropertiesPanel;
  }
  
  
  private JButton getDtPropertiesOK() {
    if(dtPropertiesOK == null) {
      dtPropertiesOK = new JButton();
      dtPropertiesOK.setName("dtPropertiesOK");
      dtPropertiesOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
      dtPropertiesOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
      dtPropertiesOK.setPreferredSize(new java.awt.Dimension(dtPropertiesOK.getPreferredSize().width, dtPropertiesOK.getPreferredSize().height + 7));
      dtPropertiesOK.addActionListener(new ActionListener() {
       public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

       public void actionPerformed(ActionEvent e)
       {
         dtPropertiesOKActionPerformed(e);
       }
      });
    }

    return dtPropertiesOK;
  }
  
  
  private JCheckBox getDtPropertyConvert65535CheckBox() {
    if(null == dtPropertyConvert65535CheckBox) 
      {
        dtPropertyConvert65535CheckBox = new JCheckBox();
        dtPropertyConvert65535CheckBox.setLayout(null);
        dtPropertyConvert65535CheckBox.setName("dtPropertyConvert65535CheckBox");
        dtPropertyConvert65535CheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONVERT_65535));
      }
      // Runs on every call so updateFromAttrs refreshes it; the conversions tab handler does the
      // same through the field.
      dtPropertyConvert65535CheckBox.setSelected(m_attrs.getPropertiesConvert65535());
    return dtPropertyConvert65535CheckBox;
  }
  
  
  private JCheckBox getDtPropertyRoundDecimalsCheckBox() {
    if(null == dtPropertyRoundDecimalsCheckBox) 
    {
      dtPropertyRoundDecimalsCheckBox = new JCheckBox();
      dtPropertyRoundDecimalsCheckBox.setLayout(null);
      dtPropertyRoundDecimalsCheckBox.setName("dtPropertyRoundDecimalsCheckBox");
      dtPropertyRoundDecimalsCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ROUND_DECIMALS_OPTION));
    }
    dtPropertyRoundDecimalsCheckBox.setSelected(m_attrs.getPropertiesRoundDecimals());
    return dtPropertyRoundDecimalsCheckBox;
  }
  
  
  private JCheckBox getDtPropertyASCIITabsCheckBox()
  {
    
    if (null == dtPropertyASCIITabsCheckBox)
    {
      dtPropertyASCIITabsCheckBox = new JCheckBox();
      dtPropertyASCIITabsCheckBox.setName("dtPropertyASCIITabsCheckBox");
      dtPropertyASCIITabsCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_PRESERVE_TABS));
    }    
    dtPropertyASCIITabsCheckBox.setSelected(m_attrs.getPropertiesConvPreserveTabs());
    return dtPropertyASCIITabsCheckBox;
  }
  
  
  private JCheckBox getDtPropertyExcelCvtDateCheckBox()
  {
    
    if (null == dtPropertyExcelCvtDateCheckBox)
    {
      dtPropertyExcelCvtDateCheckBox = new JCheckBox();
      dtPropertyExcelCvtDateCheckBox.setName("dtPropertyExcelCvtDateCheckBox");
      dtPropertyExcelCvtDateCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONVERT_SPREADSHEET_DATE_TIME));
    }    
    dtPropertyExcelCvtDateCheckBox.setSelected(m_attrs.getPropertiesConvSpreadsheetDateTime());
    return dtPropertyExcelCvtDateCheckBox;
  }
  
  
  private JTextField getDtLibraryListText() 
  {
    if(null == dtLibraryListText)
    {
      dtLibraryListText = new JTextField();
    }
    // Each call empties the library name field instead of loading a value, so updateFromAttrs
    // clears any typed name.
    dtLibraryListText.setText("");
    return dtLibraryListText;
  }
  
  
  private JRadioButton getDtLibraryListAddBeginningRadio()
  {
    if(null == dtLibraryListAddBeginningRadio)
    {
      dtLibraryListAddBeginningRadio = new JRadioButton();
      dtLibraryListAddBeginningRadio.setName("dtLibraryListAddBeginningRadio");
      dtLibraryListAddBeginningRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BEGINNING));
      getDtLibraryListAddRadioGroup().add(dtLibraryListAddBeginningRadio);
    }
    // Selected only when the stored flag says beginning; the End getter handles the opposite case.
    if (m_attrs.getLibraryListRadioBeginning())
    {
      dtLibraryListAddBeginningRadio.setSelected(true);
    }
    return dtLibraryListAddBeginningRadio;
  }
  
  
  private JRadioButton getDtLibraryListAddEndRadio()
  {
    if(null == dtLibraryListAddEndRadio)
    {
      dtLibraryListAddEndRadio = new JRadioButton();
      dtLibraryListAddEndRadio.setName("dtLibraryListAddEndRadio");
      dtLibraryListAddEndRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_END));
      getDtLibraryListAddRadioGroup().add(dtLibraryListAddEndRadio);
    }
    if (!m_attrs.getLibraryListRadioBeginning())
    {
      dtLibraryListAddEndRadio.setSelected(true);
    }
    return dtLibraryListAddEndRadio;
  }
  
  
  private JTabbedPane getDtPropertiesTabPane() {
    if(dtPropertiesTabPane == null) 
    {
      // Build the tabbed pane and all of its tabs
      //
      dtPropertiesTabPane = new JTabbedPane();
      // Tab 0, conversions: three bordered groups stacked in rows 2, 4 and 6 of a single growing
      // column.
      dtPropertyConversionTab = new JPanel();
      DataxferFormLayout dtPropertyConversionTabLayout = new DataxferFormLayout(
          "max(p;5px), max(p;200dlu):grow, max(p;5px)",
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
      dtPropertyConversionTab.setLayout(dtPropertyConversionTabLayout);
      dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONVERSIONS), null, dtPropertyConversionTab, null);
      dtGeneralOptionPropertyGroup = new JPanel();
      // Its two check boxes sit in adjacent rows 2 and 3, with no spacer row between them.
      DataxferFormLayout dtGeneralOptionPropertyGroupLayout = new DataxferFormLayout(
          "max(p;1px), max(p;50dlu):grow, max(p;1px)",
          "max(p;10px), max(p;15dlu), max(p;15dlu), max(p;10px)");
      dtPropertyConversionTab.add(dtGeneralOptionPropertyGroup, new CellConstraints("2, 2, 1, 1, default, default"));
      dtGeneralOptionPropertyGroup.setLayout(dtGeneralOptionPropertyGroupLayout);
      dtGeneralOptionPropertyGroup.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_GENERAL_OPTIONS)));
      dtGeneralOptionPropertyGroup.add(getDtPropertyConvert65535CheckBox(), new CellConstraints("2, 2, 1, 1, default, default"));
      dtGeneralOptionPropertyGroup.add(getDtPropertyRoundDecimalsCheckBox(), new CellConstraints("2, 3, 1, 1, default, default"));
      dtASCIIPropertyGroup = new JPanel();
      DataxferFormLayout dtASCIIPropertyGroupLayout = new DataxferFormLayout(
          "max(p;1px), max(p;50dlu):grow, max(p;1px)",
          "max(p;10px), max(p;15dlu), max(p;10px)");
      dtPropertyConversionTab.add(dtASCIIPropertyGroup, new CellConstraints("2, 4, 1, 1, default, default"));
      dtASCIIPropertyGroup.setLayout(dtASCIIPropertyGroupLayout);
      dtASCIIPropertyGroup.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_TEXT_OPTIONS)));
      dtASCIIPropertyGroup.add(getDtPropertyASCIITabsCheckBox(), new CellConstraints("2, 2, 1, 1, default, default"));
      dtExcelConvertPropertyGroup = new JPanel();
      DataxferFormLayout dtExcelConvertPropertyGroupLayout = new DataxferFormLayout(
          "max(p;1px), max(p;50dlu):grow, max(p;1px)",
          "max(p;10px), max(p;15dlu), max(p;10px)");
      dtPropertyConversionTab.add(dtExcelConvertPropertyGroup, new CellConstraints("2, 6, 1, 1, default, default"));
      dtExcelConvertPropertyGroup.setLayout(dtExcelConvertPropertyGroupLayout);
      dtExcelConvertPropertyGroup.setBorder(BorderFactory.createTitledBorder(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_SPREADSHEET_OPTIONS)));
      // The field is assigned here before its getter runs, so the getter skips its creation block
      // and only loads the selection; the name and text are set on the lines that follow.
      dtPropertyExcelCvtDateCheckBox = new JCheckBox();
      dtExcelConvertPropertyGroup.add(getDtPropertyExcelCvtDateCheckBox(), new CellConstraints("2, 2, 1, 1, default, default"));
      dtPropertyExcelCvtDateCheckBox.setName("dtPropertyExcelCvtDateCheckBox");
      dtPropertyExcelCvtDateCheckBox.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONVERT_SPREADSHEET_DATE_TIME));
      dtPropertyExcelCvtDateCheckBox.setSelected(m_attrs.getPropertiesConvSpreadsheetDateTime());
      
      
      
      dtPropertyLibraryListTab = new JPanel();
      // Ten columns: the label spans columns 2 to 9, the name field 4 to 6, the radios sit at 4
      // and 6 in row 5, the table spans 2 to 6 in row 6, and Add and Remove share column 8.
      DataxferFormLayout dtPropertyLibraryListTabLayout = new DataxferFormLayout(
          "max(p;10px), max(p;20dlu), max(p;5px), max(p;55dlu):grow, max(p;5px), max(p;55dlu):grow, max(p;5px), max(p;20dlu), max(p;1px), max(p;10px)",
          "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;15dlu), max(p;50dlu), max(p;10px)");
      dtPropertyLibraryListTab.setLayout(dtPropertyLibraryListTabLayout);
      dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LIBRARY_LIST), null, dtPropertyLibraryListTab, null);
      dtPropertyLibraryListTab.setName("dtPropertyLibraryListTab");
      dtPropertyLibraryListLabel = new JLabel();
      dtPropertyLibraryListLabel.setLayout(null);
      dtPropertyLibraryListLabel.setName("dtPropertyLibraryListLabel");
      dtPropertyLibraryListLabel.setAutoscrolls(true);
      dtPropertyLibraryListLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_LIBRARY_LIST_LABEL));
      dtPropertyLibraryListTab.add(dtPropertyLibraryListLabel, new CellConstraints("2, 2, 8, 1, default, default"));
      // The field is created here, before its label is linked below, so setLabelFor receives the
      // created field.
      dtPropertyLibraryListTab.add(getDtLibraryListText(), new CellConstraints("4, 4, 3, 1, default, default"));
      dtLibraryListAddLabel = new JLabel();
      dtLibraryListAddLabel.setName("dtLibraryListAddLabel");
      dtLibraryListAddLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_IBM_LIBRARY));
      dtLibraryListAddLabel.setLabelFor(dtLibraryListText);
      dtPropertyLibraryListTab.add(dtLibraryListAddLabel, new CellConstraints("2, 4, 1, 1, default, default"));
      dtLibraryListAddButton = new JButton();
      dtPropertyLibraryListTab.add(dtLibraryListAddButton, new CellConstraints(8, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
      dtLibraryListAddButton.setName("dtLibraryListAddButton");
      dtLibraryListAddButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ADD));
      dtLibraryListAddButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES_ADDLIB));
      
      dtLibraryListAddButton.addActionListener(new ActionListener() {
       public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

       public void actionPerformed(ActionEvent e) 
       {
         // Add the entry in the table-entry field to the list
         //
         String entryname = dtLibraryListText.getText();
           
         // An empty name does nothing. A non-empty name is first checked against the host, and a
         // DataxferException from that check is reported and ends the handler without touching the
         // list, so charAt(0) below always has a character to read.
         if (!entryname.isEmpty()) 
         {
           try 
           {
             // The stored host name selects the connection used for the lookup.
             String hostname = m_attrs.getHostInfoHostName();
             DataxferHostFile dxxferHostFile = new DataxferHostFile(hostname, entryname, "");
             List list = DataxferClientEnv.getEnvironmentInstance()
                                          .getDatabaseConnection(dtPropertiesTabPane, hostname, m_attrs)
                                          .validateLibraryExists(dxxferHostFile);
               
             // A long (SQL) name is replaced by the library's system name
             if (entryname.length() > 10) {
               // Names longer than 10 characters are swapped for the library name of the first
               // attributes object returned; shorter names are kept as typed.
               entryname = ((AS400LibraryAttributes) list.get(0)).getLibraryName();
             }
           }
           catch (DataxferException ex) 
           {
             DataxferClientEnv.getEnvironmentInstance().handleAcsException(ex);
             return;
           }

           // Names that are not quoted are stored in upper case
           DataxferLibListEntry libListEntry;
           // Upper-casing happens only when neither the first nor the last character is a double
           // quote: mylib becomes MYLIB, while a name starting with a quote is kept exactly as
           // typed.
           if (entryname.charAt(0) != '\"' && entryname.charAt(entryname.length()-1) != '\"') {
             // Type 101 marks the entry as added in this dialog, which is what lets the Remove
             // button delete it later.
             libListEntry = new DataxferLibListEntry(entryname.toUpperCase(), 101);
             } else {
               libListEntry = new DataxferLibListEntry(entryname, 101);
             }
           
           DataxferDownloadPropertiesDialog.DataxferLibListRow liblistRow = new DataxferDownloadPropertiesDialog.DataxferLibListRow();
           
           // A name not yet in m_libl is inserted at the chosen end of both m_libl and the table;
           // a name already present goes to the else branch.
           if (!m_libl.contains(libListEntry)) {
             // Regardless of where it gets added, the current row entry is 
             // always added to the appropriate side
             liblistRow.addToRow(libListEntry);

             if (dtLibraryListAddBeginningRadio.isSelected()) {
               // If it's a new entry, add it to the beginning...            
               libListEntry.addListFront();
               // Index 0 is used for both m_libl and the table, so the new library appears first
               // in each.
               m_libl.add(0, libListEntry);
               dtLibraryListTable.add(0, liblistRow);
               
             } else if(dtLibraryListAddEndRadio.isSelected()) {
               // If it's a new entry, add it to the end...
               libListEntry.addListEnd();
               m_libl.add(libListEntry);
               dtLibraryListTable.add(liblistRow);
             
             }
           
           } else {
             // If the name was removed, need to reset it to be added either at
             // the beginning or the end, based on which radio button is selected.
             int index;
             // An entry that is present and not marked removed is left alone, so adding a
             // duplicate name has no effect; only an entry marked removed is taken out and
             // reinserted at the chosen end.
             if ( (index = m_libl.indexOf(libListEntry)) >= 0) {
               if (m_libl.get(index).doListRemove()) {
                 // The entry returned by remove replaces the freshly built one, so the stored
                 // entry object goes back into the list.
                 libListEntry = m_libl.remove(index);

                 // Regardless of where it gets added, the current row entry is 
                 // always added to the appropriate side
                 liblistRow.addToRow(libListEntry);
                 
                 if (dtLibraryListAddBeginningRadio.isSelected()) {
                   // If it's an old entry, put it at the beginning
                   libListEntry.addListFront();
                   m_libl.add(0, libListEntry);
                   dtLibraryListTable.add(0, liblistRow);
                   
                 } else if(dtLibraryListAddEndRadio.isSelected()) {
                   // If it's an old entry, add it at the end
                   libListEntry.addListEnd();
                   m_libl.add(libListEntry);
                   dtLibraryListTable.add(liblistRow);
                 }
               }
             }
           }
         }
       }
      });
      
      // The radio getters also select one radio from the stored beginning flag.
      dtPropertyLibraryListTab.add(getDtLibraryListAddBeginningRadio(), new CellConstraints("4, 5, 1, 1, default, default"));
      dtPropertyLibraryListTab.add(getDtLibraryListAddEndRadio(), new CellConstraints("6, 5, 1, 1, default, default"));
      // The table is created empty here and is filled when the library list tab is selected.
      dtPropertyLibraryListTab.add(getDtPropertyLibraryListJScrollPane(), new CellConstraints("2, 6, 5, 1, default, default"));
      dtPropertyLibraryListTab.add(getDtLibraryListRemoveButton(), new CellConstraints(8, 6, 1, 1, CellConstraints.DEFAULT, CellConstraints.TOP, new Insets(0, 0, 0, 0)));
      
      // Tab 2, display: one 60dlu-high row holding the display panel.
      dtPropertyDisplayTab = new JPanel();
      DataxferFormLayout dtPropertyDisplayTabLayout = new DataxferFormLayout(
          "max(p;5px), max(p;200dlu):grow, max(p;5px)",
          "max(p;10px), max(p;60dlu), max(p;10px)");
      dtPropertyDisplayTab.setLayout(dtPropertyDisplayTabLayout);
      dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DISPLAY), null, dtPropertyDisplayTab, null);
      dtPropertyDisplayTab.setName("dtPropertyDisplayTab");
      dtPropertyDisplayTab.add(getDtPropertyDisplayPanel(), new CellConstraints("2, 2, 1, 1, default, default"));
      
      
      
      // Tab 3, connection: signon, security and compression panels in rows 2, 4 and 6; the
      // compression panel is left-aligned instead of filling the width.
      dtPropertyConnectionTab = new JPanel();
      DataxferFormLayout dtPropertyConnectionTabLayout = new DataxferFormLayout(
          "max(p;5px), max(p;200dlu):grow, max(p;5px)",
          "max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px), max(p;20dlu), max(p;10px)");
      dtPropertyConnectionTab.setLayout(dtPropertyConnectionTabLayout);
      dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CONNECTION), null, dtPropertyConnectionTab, null);
      dtPropertyConnectionTab.setName("dtPropertyConnectionTab");
      dtPropertyConnectionTab.add(getDtPropertyConnectSignonPanel(), new CellConstraints("2, 2, 1, 1, default, default"));
      dtPropertyConnectionTab.add(getDtPropertySecurityPanel(), new CellConstraints("2, 4, 1, 1, default, default"));
      dtPropertyConnectionTab.add(getDtPropertyDataCompressionPanel(), new CellConstraints("2, 6, 1, 1, left, default"));
      // Tab 4, startup: a single row holding the request options panel.
      dtPropertyStartupTab = new JPanel();
      DataxferFormLayout dtPropertyStartupTabLayout = new DataxferFormLayout(
          "max(p;5px), max(p;200dlu):grow, max(p;5px)",
          "max(p;10px), max(p;20dlu), max(p;10px)");
      dtPropertyStartupTab.setLayout(dtPropertyStartupTabLayout);
      dtPropertiesTabPane.addTab(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_STARTUP), null, dtPropertyStartupTab, null);
      dtPropertyStartupTab.setName("dtPropertyStartupTab");
      dtPropertyStartupTab.add(getDtPropertyStartupRequestPanel(), new CellConstraints("2, 2, 1, 1, default, default"));
      
      // The listener is attached after all five tabs exist, so the automatic selection of the
      // first tab when it was added calls no handler; the conversions handler runs only on a later
      // change back to tab 0.
      dtPropertiesTabPane.addChangeListener(new AcsChangeAdapter(new AcsChangeAdapter.AcsChangeListener()
      {
        public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        // Nothing is done before the selection changes; all work waits until the new tab is known.
        public void acsPreStateChanged(ChangeEvent e)
        {
        }
        public void acsStateChanged(ChangeEvent e)
        {
          int tabID = dtPropertiesTabPane.getSelectedIndex();
          String helpLocation = "";
                      
          // Cases follow the order of the addTab calls above, so adding or reordering a tab means
          // renumbering them. An index outside 0 to 4, such as -1, runs no handler and passes an
          // empty help location.
          switch(tabID) {
          case 0: 
            dtPropertyConversionsTabFocusGained();
            helpLocation = "DataxferUploadPropertiesConversions.html";
            break;
          case 1:
            dtPropertyLibraryListTabFocusGained();
            helpLocation = "DataxferPropertiesLiblist.html";
            break;
          case 2:
            dtPropertyDisplayTabFocusGained();
            helpLocation = "DataxferUploadPropertiesDisplay.html";
            break;
          case 3:
            dtPropertyConnectionTabFocusGained();
            helpLocation = "DataxferPropertiesConnection.html";
            break;
          case 4:
            dtPropertyStartupTabFocusGained();
            helpLocation = "DataxferPropertiesStartup.html";
            break;
          }
          
          // Remember the active tab
          //
          m_tabIndex = tabID;
          
          // update the help location for the selected tab
          //
          DataxferHelpIcon.setIconHelp(dtPropertiesHelp, helpLocation);
        }
      }));
    }
    return dtPropertiesTabPane;
  }

  
  private void dtPropertiesApplyActionPerformed(ActionEvent evt) 
  {
    // Actions taken based on all widgets getting the selected state and
    // then updating the attributes object with the new status.
    //    
    m_attrs.setPropertiesConvert65535(dtPropertyConvert65535CheckBox.isSelected());
    // Apply reads every control through its field, so it depends on initGUI having built them all;
    // the library name text field is not read, only the list built through Add and Remove.
    m_attrs.setPropertiesRoundDecimals(dtPropertyRoundDecimalsCheckBox.isSelected());
    m_attrs.setPropertiesConvPreserveTabs(dtPropertyASCIITabsCheckBox.isSelected());
    m_attrs.setPropertiesConvSpreadsheetDateTime(dtPropertyExcelCvtDateCheckBox.isSelected());
    
    // Both radios are tested; the shared group allows at most one to be selected, and that one
    // decides the stored flag.
    if(dtLibraryListAddBeginningRadio.isSelected())
    {
      m_attrs.setLibraryListRadioBeginning(true);
    }
    
    if(dtLibraryListAddEndRadio.isSelected())
    {
      m_attrs.setLibraryListRadioBeginning(false);
    }
    
    // Push the edited library list back to m_attrs
    if (null != m_libl) {
        m_attrs.setLibraryListEdit(m_libl);
    }
    

    m_attrs.setPropertiesNotify(dtPropertyDisplayCompleteMsgCheckBox.isSelected());
    m_attrs.setPropertiesShowWarnings(dtPropertyDisplayWarningCheckBox.isSelected());
    m_attrs.setPropertiesDisplayLongTableNames(dtPropertyDisplayLongTableNameCheckBox.isSelected());
    m_attrs.setPropertiesDisplayLongSchemaNames(dtPropertyDisplayLongSchemaNameCheckBox.isSelected());

    // Drop the cached DB connection when the user option or the user ID has
    // changed, so that a new connection will be established.
    try
    {
      // This check must come before setPropertiesUserOption below, since it compares the stored
      // option and user ID with the controls' new values. For example, a stored ID of USER1 with
      // the combo on UseridSpecified and USER2 typed drops the cached connection for the host, as
      // does any change of option.
      if (  m_attrs.getPropertiesUserOption() !=
     (DtUserOption)dtPropertySystemSignonCombo.getSelectedItem() ||
    ( (DtUserOption)dtPropertySystemSignonCombo.getSelectedItem() == DtUserOption.UseridSpecified &&
      !m_attrs.getPropertiesUserID().equals(dtPropertySystemSignonText.getText())     )
    )
      {
        DataxferClientEnv.getEnvironmentInstance().invalidateCachedDatabaseConnection(m_attrs.getHostInfoHostName(), m_attrs);
      }
    } catch (DataxferException e)
    {
        // A failure to drop the connection is reported, but Apply still stores the remaining
        // settings.
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, e);
    }

    m_attrs.setPropertiesUserOption((DtUserOption)dtPropertySystemSignonCombo.getSelectedItem());

    // Only set the properties user ID if the user option is specified.
    //
    if (m_attrs.getPropertiesUserOption() == DtUserOption.UseridSpecified)
    {
      // Under any other option the stored user ID is kept as it was, even though the combo
      // listener emptied the field.
      m_attrs.setPropertiesUserID(dtPropertySystemSignonText.getText());
    }

    // Store the SSL option of the selected radio button.
    //
    if (dtPropertySecurityNoSSLRadio.isSelected())
    {
      // The three checks are independent; the shared group means at most one matches, and if none
      // did, the stored SSL option would stay unchanged.
      m_attrs.setPropertiesUseSSL(DtSsl.Off);
    }

    
    if (dtPropertySecurityUseSSLRadio.isSelected())
    {
      m_attrs.setPropertiesUseSSL(DtSsl.On);
    }

    
    if (dtPropertySecurityDefaultSSLRadio.isSelected())
    {
      m_attrs.setPropertiesUseSSL(DtSsl.Default);
    }

    
    m_attrs.setPropertiesUseCompression(dtPropertyDataCompressionCheckBox.isSelected());
    
    // Written unconditionally, so an emptied field stores an empty database name.
    m_attrs.setHostInfoDatabase(dtPropertyConnectDBText.getText());

    m_attrs.setPropertiesAutoRun(dtPropertyStartupAutoCheckBox.isSelected());

    if (m_attrs.getPropertiesAutoRun()) 
    {      
      // With auto-run off, the stored auto-close value is left as it was.
      m_attrs.setPropertiesAutoClose(dtPropertyStartupAutoCloseCheckBox.isSelected());
    }
  }  
  
  private void dtPropertiesOKActionPerformed(ActionEvent evt) 
  {
    // Applies before hiding, so the attributes already hold the new settings when the caller's
    // modal show returns.
    dtPropertiesApplyActionPerformed(evt);
    
    setVisible(false);
    dispose();
  }
  
  private JButton getDtPropertiesCancel() {
    if(dtPropertiesCancel == null) {
      dtPropertiesCancel = new JButton();
      dtPropertiesCancel.setName("dtPropertiesCancel");
      dtPropertiesCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
      dtPropertiesCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
      dtPropertiesCancel.setPreferredSize(new java.awt.Dimension(dtPropertiesCancel.getPreferredSize().width, dtPropertiesCancel.getPreferredSize().height + 7));
      dtPropertiesCancel.addActionListener(new ActionListener() {
       public static final String COPYRIGHT = "" +
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

       public void actionPerformed(ActionEvent e)
       {
         dtPropertiesCancelActionPerformed(e);
       }
      });
    }
    return dtPropertiesCancel;
  }
  
  
  private void dtPropertiesCancelActionPerformed(ActionEvent evt) 
  {
    // Closes without calling Apply, so control changes are dropped and m_libl is not handed to the
    // attributes through setLibraryListEdit.
    setVisible(false);
    dispose();
  }
}
