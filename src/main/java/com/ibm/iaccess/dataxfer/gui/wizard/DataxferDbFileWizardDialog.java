/*
 * Builds a document-modal upload wizard: a card stack of step panels above a Back/Next/Cancel/Help
 * button row, with padding panels on the east and west. Button clicks go to the controller, and
 * the descriptors and controller change button state through this dialog's setters, which write to
 * the model. The model's property-change events return to propertyChange, which updates the real
 * buttons or asks the controller to apply the panel rules. setCurrentPanel runs the hide/display
 * handshake between descriptors and repoints the help icon. Every descriptor shares the same
 * upload attributes object, which the constructor may adjust first.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.dataxfer.gui.DataxferHelpIcon;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Wizard for uploading a client file to a database file on the host.
 */
public class DataxferDbFileWizardDialog extends AcsJDialog implements
        PropertyChangeListener
{
    private static final long serialVersionUID = 1L;
    public static final String DATAXFER_NEXT_BUTTON_COMMAND = "NEXT_BUTTON_COMMAND";
    public static final String DATAXFER_BACK_BUTTON_COMMAND = "BACK_BUTTON_COMMAND";
    public static final String DATAXFER_CANCEL_BUTTON_COMMAND = "CANCEL_BUTTON_COMMAND";
    public static final String DATAXFER_HELP_BUTTON_COMMAND = "HELP_BUTTON_COMMAND";
    public static final String FINISH_TEXT_KEY = "dtDbWizardFinishButton.text";
    public static final String NEXT_TEXT_KEY = "dtDbWizardNextButton.text";

    /**
     * Converts text to a scan-file field type; parseType passes Char as the fallback value.
     */
    private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DttScanFileFieldTypes> parser_DttScanFileFieldType = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DttScanFileFieldTypes>(
            DataxferConst.DttScanFileFieldTypes.class);
            /**
             * Stays null until the end of the constructor body, so only code running after
             * construction may rely on getContext.
             */
            private DataxferApplicationContext m_context = null;
            /**
             * Holds the wizard's state: the registered descriptors, the current panel, and the
             * button settings whose change events this dialog turns into widget updates.
             */
            private final DataxferDbWizardModel model;
            /**
             * Receives every button's action event, and is told to process panel rules whenever
             * the current panel changes.
             */
            private final DataxferDbWizardController controller;
            /**
             * One shared attributes object handed to every panel descriptor in registerPanels, so
             * one step's edits are visible to later steps.
             */
            private final DataxferUploadAttrs m_attrs;
            /**
             * The four label and tooltip strings are loaded once, so processFinishButton and
             * processNextButton can switch the Next button back and forth without further lookups.
             */
            private final String finishText;
            private final String nextText;
            private final String finishTooltipText;
            private final String nextTooltipText;
            /**
             * Both flags are read once from the input device in the constructor, and later choose
             * the help pages for the welcome, scan and content panels.
             */
            private boolean m_isExternalDevice = false;
            private boolean m_isActiveSpreadsheet = false;
            
            /**
             * Precondition: context and attrs must be non-null and attrs must have an input
             * device, since all three are dereferenced before any GUI exists.
             */
            public DataxferDbFileWizardDialog(DataxferApplicationContext context, String titleString, DataxferUploadAttrs attrs)
            {
                    // Document-modal, so while the wizard is open it blocks input to the other
                    // windows that share the main frame's window hierarchy.
                    super(context.getMainFrame(),titleString,Dialog.ModalityType.DOCUMENT_MODAL); 
                    // Centres on the main frame unless the platform has been asked to choose the
                    // location.
                    if(!isLocationByPlatform()){
                            setLocationRelativeTo(context.getMainFrame());
                    }
                    model = new DataxferDbWizardModel();
                    // The listener is attached before any panel is registered or shown, so the
                    // first panel change in registerPanels already reaches propertyChange.
                    model.addPropertyChangeListener(this);
                    // The controller is built before initGUI because initGUI adds it as the action
                    // listener of all four buttons.
                    controller = new DataxferDbWizardController(this);    // controller contains the methods the panels use to interact with the wizard
                    finishText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_FINISH);
                    nextText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_NEXT);
                    finishTooltipText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BUTTON_FINISH);
                    nextTooltipText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BUTTON_NEXT);
                    m_context = context;
                    m_attrs= attrs;
                    // The device flags must be set before initGUI, which uses
                    // m_isActiveSpreadsheet to choose the help icon's first page.
                    m_isExternalDevice = m_attrs.getClientInfoInputDevice().isExternal();
                    m_isActiveSpreadsheet=m_attrs.getClientInfoInputDevice().isActiveSpreadsheet();
                    // Only an external active-spreadsheet device overrides the client file type:
                    // Calc gives ActiveCalcSpreadsheet, Excel gives ActiveExcelSpreadsheet, and
                    // any other kind gives ActiveDevice. For every other device the type in attrs
                    // is left as it was.
                    if((m_isExternalDevice) && (m_isActiveSpreadsheet)){
                            
                            if(m_attrs.getClientInfoInputDevice().isActiveSpreadsheetCalc()){
                                    m_attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.ActiveCalcSpreadsheet);
                            }
                            else if(m_attrs.getClientInfoInputDevice().isActiveSpreadsheetExcel()){
                                    m_attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.ActiveExcelSpreadsheet);
                            }
                            else{
                                    m_attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.ActiveDevice);
                            }
                    }
                    // initGUI must run before registerPanels: registering adds components to the
                    // card panel, and showing the welcome panel uses the card layout and help
                    // icon, all of which are null until initGUI creates them.
                    initGUI();
                    registerPanels(); 
                    // Packing after registration sizes the dialog to fit the largest registered
                    // panel, because a CardLayout's preferred size covers all of its cards.
                    pack();
            } 

            /**
             * Escape acts through the Cancel button, so it goes to the controller with the cancel
             * command just as a mouse click would.
             */
            public void executeEscapeKeyEvent(Object source) {
                    dtDbWizardCancelButton.doClick();
            }
            /**
             * Lays out the content pane in BorderLayout regions: panel cards in the centre, two
             * single-cell spacer panels of at least 10px on the east and west, and the button row
             * in the south.
             */
            private void initGUI()
            {
                    // Any exception while building is passed to the environment's exception
                    // handler, and the dialog is left only partly built.
                    try{

                            dtDbWizardCardPanel = new JPanel();
                            dtDbWizardCardLayout = new CardLayout();

                            getContentPane().add(dtDbWizardCardPanel, BorderLayout.CENTER);
                            dtDbWizardCardPanel.setLayout(dtDbWizardCardLayout);
                            dtDbWizardEastPanel = new JPanel();
                            DataxferFormLayout dtDbWizardEastPanelLayout = new DataxferFormLayout(
                                            "max(p;10px)",//columns
                                            "max(p;10px)");//rows
                            dtDbWizardEastPanel.setLayout(dtDbWizardEastPanelLayout);
                            getContentPane().add(dtDbWizardEastPanel, BorderLayout.EAST);
                            dtDbWizardWestPanel = new JPanel();
                            DataxferFormLayout dtDbWizardWestPanelLayout = new DataxferFormLayout(
                                            "max(p;10px)",//columns
                                            "max(p;10px)");//rows
                            dtDbWizardWestPanel.setLayout(dtDbWizardWestPanelLayout);
                            getContentPane().add(dtDbWizardWestPanel, BorderLayout.WEST);
                            dtDbWizardButtonPanel = new JPanel();
                            // Columns: 10px margin, Back, 5px gap, Next, 25px gap, Cancel, a
                            // growing column for the right-aligned help icon, 10px margin. Rows: a
                            // 10px strip for the separator, the 20dlu button row, and a 10px
                            // bottom margin.
                            DataxferFormLayout dtDbWizardButtonPanelLayout = new DataxferFormLayout(
                                            "max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;25px), max(p;20dlu), max(p;20dlu):grow, max(p;10px)",//columns
                                            "max(p;10px), max(p;20dlu), max(p;10px)");//rows
                            getContentPane().add(dtDbWizardButtonPanel, BorderLayout.SOUTH);
                            dtDbWizardButtonPanel.setLayout(dtDbWizardButtonPanelLayout);
                            dtDbWizardButtonSeparator = new JSeparator();
                            // The separator spans columns 2 to 7 of the first row and is aligned
                            // to the top, so it lines up with the buttons and help icon.
                            dtDbWizardButtonPanel.add(dtDbWizardButtonSeparator, new CellConstraints("2, 1, 6, 1, default, top"));
                            dtDbWizardBackButton = new JButton();
                            dtDbWizardButtonPanel.add(dtDbWizardBackButton, new CellConstraints("2, 2, 1, 1, default, default"));
                            dtDbWizardBackButton.setName("dtDbWizardBackButton");
                            dtDbWizardBackButton.setActionCommand(DATAXFER_BACK_BUTTON_COMMAND);
                            dtDbWizardBackButton.addActionListener(controller);
                            String prevText=DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_BACK);
                            dtDbWizardBackButton.setText(prevText);
                            dtDbWizardBackButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_BUTTON_PREVIOUS));
                            // Each button keeps its natural width but is 7px taller. Because the
                            // preferred size is now fixed, a later text change does not resize the
                            // button by itself, which is why propertyChange recomputes the Next
                            // button's width.
                            dtDbWizardBackButton.setPreferredSize(new java.awt.Dimension(dtDbWizardBackButton.getPreferredSize().width, dtDbWizardBackButton.getPreferredSize().height+7));


                            dtDbWizardNextButton = new JButton();
                            dtDbWizardButtonPanel.add(dtDbWizardNextButton, new CellConstraints("4, 2, 1, 1, default, default"));
                            dtDbWizardNextButton.setName("dtDbWizardNextButton");
                            dtDbWizardNextButton.setActionCommand(DATAXFER_NEXT_BUTTON_COMMAND);
                            dtDbWizardNextButton.addActionListener(controller);
                            dtDbWizardNextButton.setText(nextText);
                            dtDbWizardNextButton.setToolTipText(nextTooltipText);
                            dtDbWizardNextButton.setPreferredSize(new java.awt.Dimension(dtDbWizardNextButton.getPreferredSize().width, dtDbWizardNextButton.getPreferredSize().height+7));


                            dtDbWizardCancelButton = new JButton();
                            dtDbWizardButtonPanel.add(dtDbWizardCancelButton, new CellConstraints("6, 2, 1, 1, default, default"));
                            dtDbWizardCancelButton.setName("dtDbWizardCancelButton");
                            dtDbWizardCancelButton.setActionCommand(DATAXFER_CANCEL_BUTTON_COMMAND);
                            dtDbWizardCancelButton.addActionListener(controller);
                            dtDbWizardCancelButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                            dtDbWizardCancelButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
                            dtDbWizardCancelButton.setPreferredSize(new java.awt.Dimension(dtDbWizardCancelButton.getPreferredSize().width, dtDbWizardCancelButton.getPreferredSize().height+7));


                            // The welcome page is chosen here because the help icon exists before
                            // any panel is shown; setCurrentPanel repoints it for every later
                            // panel.
                            dtDbWizardHelpButton = DataxferHelpIcon.getIcon((m_isActiveSpreadsheet)? "DataxferWizardActiveSpreadsheetWelcome.html"  :  "DataxferWizardWelcome.html");
                            dtDbWizardButtonPanel.add(dtDbWizardHelpButton, new CellConstraints(7, 2, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                            dtDbWizardHelpButton.setName("dtDbWizardHelpButton");
                            dtDbWizardHelpButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
                            // Fixed at 24x24 and right-aligned in the growing column, so the icon
                            // stays at the right edge while the column takes up the extra width.
                            dtDbWizardHelpButton.setPreferredSize(new Dimension(24, 24));
                            dtDbWizardHelpButton.setActionCommand(DATAXFER_HELP_BUTTON_COMMAND);
                            dtDbWizardHelpButton.addActionListener(controller);



                            // The Next button gets the initial focus
                            //
                            giveNextButtonFocus();

                    }catch (Exception e){
                            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
                    } 

            }

            /**
             * Registers a step under an id that is both the card name and the model key. The id
             * must be a String, because CardLayout rejects any other constraint and
             * setCurrentPanel shows the card by id.toString().
             */
            public void registerWizardPanel(Object id, DataxferDbWizardPanelDescriptor panelDescriptor)
            {
                    dtDbWizardCardPanel.add(panelDescriptor.getPanelComponent(), id);
                    model.registerPanel(id, panelDescriptor);
            }

            public DataxferDbWizardModel getModel()
            {
                    return model;
            }

            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                    String propertyName = evt.getPropertyName();
                    if (propertyName.equals("CURRENT_PANEL_DESCRIPTOR_PROPERTY"))
                    {
                            // A change of current panel lets the controller reapply its rules for
                            // the new panel, such as button states and labels.
                            controller.processPanelRules();
                    }
                    else if (propertyName.equals("NEXT_BUTTON_ENABLED_PROPERTY"))
                    {
                            dtDbWizardNextButton.setEnabled(
                                            ((Boolean)evt.getNewValue()).booleanValue());
                    }
                    else if (propertyName.equals("BACK_BUTTON_ENABLED_PROPERTY"))
                    {
                            dtDbWizardBackButton.setEnabled(
                                            ((Boolean)evt.getNewValue()).booleanValue());
                    }
                    else if (propertyName.equals("CANCEL_BUTTON_ENABLED_PROPERTY"))
                    {
                            dtDbWizardCancelButton.setEnabled(
                                            ((Boolean)evt.getNewValue()).booleanValue());
                    }
                    else if (propertyName.equals("NEXT_BUTTON_TEXT_PROPERTY"))
                    {
                            dtDbWizardNextButton.setText((String)evt.getNewValue());

                            // update the width and preserve the height
                            if( dtDbWizardNextButton.isPreferredSizeSet() ) {
                                    dtDbWizardNextButton.setPreferredSize( 
                                                    new Dimension( 
                                                                    dtDbWizardNextButton.getMaximumSize().width, 
                                                                    dtDbWizardNextButton.getPreferredSize().height));
                                    dtDbWizardNextButton.repaint();
                            }
                    }
                    else if (propertyName.equals("NEXT_BUTTON_TOOLTIP_PROPERTY"))
                    {
                            dtDbWizardNextButton.setToolTipText((String)evt.getNewValue());
                    }
            }

            /**
             * Shows the panel registered under the given id and points the help icon at its help page.
             * @param event
             * @param id
             */
            public void setCurrentPanel(ActionEvent event, Object id)
            {
                    try{
                            // A null id closes and disposes the wizard before the internal error
                            // is raised. The catch below then reports the error against the
                            // disposed dialog. Only DataxferException is caught here; any other
                            // exception reaches the caller.
                            if(id==null){
                                    setVisible(false);
                                    dispose();
                                    throw DataxferException.internalError(AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID);
                            }
                            DataxferDbWizardPanelDescriptor oldPanelDescriptor =
                                    model.getCurrentPanelDescriptor();
                            // The old descriptor is null only on the first switch, when no panel
                            // has been shown yet.
                            if (oldPanelDescriptor != null)
                                    oldPanelDescriptor.aboutToHidePanel(event);

                            // Changing the model's current panel is what leads to propertyChange
                            // calling controller.processPanelRules.
                            model.setCurrentPanel(id);

                            DataxferDbWizardPanelDescriptor currentPanelDescriptor =
                                    model.getCurrentPanelDescriptor();
                            currentPanelDescriptor.aboutToDisplayPanel(event);

                            dtDbWizardCardLayout.show(dtDbWizardCardPanel, id.toString());

                            // give the panel the focus so that the first component on it has the focus.
                            //
                            model.getCurrentPanelDescriptor().focusGained(event);
                            // The help page depends on the panel id, and for the welcome, scan and
                            // content panels also on the active-spreadsheet flag. An id with no
                            // match here leaves the help file as an empty string.
                            String idString=id.toString();
                            String iconHelpFile="";
                            if(idString.compareTo("DB_WIZARD_WELCOME_PANEL") == 0){
                                    iconHelpFile=(m_isActiveSpreadsheet)?"DataxferWizardActiveSpreadsheetWelcome.html" : "DataxferWizardWelcome.html";
                            }
                            else  if(idString.compareTo("DB_WIZARD_PC_FILE_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardClientFile.html";
                            }
                            // WizardClientFileType panel 
                            else  if(idString.compareTo("DB_WIZARD_PC_FILE_TYPE_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardClientFileType.html";
                            }
                            // WizardFdFFile panel
                            else  if(idString.compareTo("DB_WIZARD_PC_FDF_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardFdfFile.html";
                            }
                            // Wizard Data Options Panel
                            else  if(idString.compareTo("DB_WIZARD_DATA_OPTIONS_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardChangeDataOptions.html";
                            }
                            //Wizard SpreadSheet Details Panel
                            else  if(idString.compareTo("DB_WIZARD_SPREADSHEET_DETAILS_PANEL") == 0){
                                    iconHelpFile= "DataxferWizardSpreadsheetDetails.html" ;
                            }
                            //WizardScanFile
                            else  if(idString.compareTo("DB_WIZARD_PC_FILE_SCAN_PANEL") == 0){
                                    iconHelpFile=(m_isActiveSpreadsheet)?"DataxferWizardScanActiveSpreadsheet.html" : "DataxferWizardScanClientFile.html";
                            }
                            // WizardContentFile Panel
                            else  if(idString.compareTo("DB_WIZARD_PC_FILE_CONTENT_PANEL") == 0){
                                    iconHelpFile=(m_isActiveSpreadsheet)?"DataxferWizardClientActiveSpreadsheetContents.html" : "DataxferWizardClientFileContents.html";
                            }
                            // System Name Panel
                            else  if(idString.compareTo("DB_WIZARD_HOST_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardSystemName.html";
                            }
                            //Library and File Name Panel
                            else  if(idString.compareTo("DB_WIZARD_HOST_FILE_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardLibAndFile.html";
                            }
                            // file Description panel
                            else  if(idString.compareTo("DB_WIZARD_HOST_FILE_DESC_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardFileDescription.html";
                            }
                            //Wizard Confirm Options panel
                            else  if(idString.compareTo("DB_WIZARD_HOST_FILE_CONFIRM_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardConfirmOptions.html";
                            }
                            // Wizard Success panel
                            else  if(idString.compareTo("DB_WIZARD_HOST_FILE_SUCCESS_PANEL") == 0){
                                    iconHelpFile=  "DataxferWizardCongratulations.html";
                            }
                            DataxferHelpIcon.setIconHelp(dtDbWizardHelpButton, iconHelpFile);

                    }catch (DataxferException e){
                            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, e);


                    }
            }

            /**
             * Used for the last step: the Next button shows the Finish label and tooltip. Both
             * changes go through the model, so the button only changes when the model reports the
             * property.
             */
            public void processFinishButton()
            {
                    setNextButtonText(finishText);
                    setNextButtonTooltipText(finishTooltipText);

            }

            /**
             * Restores the Next label and tooltip after processFinishButton, also by way of the
             * model.
             */
            public void processNextButton()
            {
                    setNextButtonText(nextText);
                    setNextButtonTooltipText(nextTooltipText);

            }

            /**
             * These four setters write to the model and never touch the buttons. The buttons
             * change only in propertyChange, so panels and the controller go through the same
             * path.
             */
            public void setBackButtonEnabled(boolean state)
            {
                    model.setBackButtonEnabled(state);
            }

            public void setNextButtonEnabled(boolean state)
            {
                    model.setNextButtonEnabled(state);
            }

            public void setNextButtonText(String text)
            {
                    model.setNextFinishButtonText(text);
            }

            public void setNextButtonTooltipText(String text)
            {
                    model.setNextFinishButtonTooltipText(text);
            }

            /**
             * The widget fields are assigned only in initGUI and are null before it runs.
             */
            private JButton dtDbWizardCancelButton;
            private JSeparator dtDbWizardButtonSeparator;
            private JButton dtDbWizardBackButton;
            private JButton dtDbWizardNextButton;
            private JPanel dtDbWizardButtonPanel;
            private AcsHelpIcon dtDbWizardHelpButton;
            private JPanel dtDbWizardEastPanel;
            private JPanel dtDbWizardWestPanel;
            private CardLayout dtDbWizardCardLayout;
            private JPanel dtDbWizardCardPanel;

            /**
             * focus the Next button
             */
            public void giveNextButtonFocus() {
                    AcsGuiUtils.runLaterOnEDT(new Runnable() {
                            @Override
                            public void run() {
                                    dtDbWizardNextButton.requestFocusInWindow();
                            }});    
            }

            /**
             * Parses a field-type name with the enum converter, passing Char as the fallback
             * value.
             */
            public DataxferConst.DttScanFileFieldTypes parseType(String string) 
            {

                    return parser_DttScanFileFieldType.parse(string, DataxferConst.DttScanFileFieldTypes.Char);

            }

            /**
             * Registers the thirteen steps in wizard order, each with the shared attributes, and
             * then shows the welcome panel with no triggering event. This must run after initGUI
             * and after m_attrs is set.
             */
            private void registerPanels()
            {
                    registerWizardPanel("DB_WIZARD_WELCOME_PANEL",new DataxferDbWizardWelcomeDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_PC_FILE_PANEL", new DataxferDbWizardPCFileDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_PC_FILE_TYPE_PANEL", new DataxferDbWizardPCFileTypeDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_PC_FDF_PANEL",new DataxferDbWizardPCFileDescFileDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_DATA_OPTIONS_PANEL",new DataxferDbWizardDataOptionsDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_SPREADSHEET_DETAILS_PANEL",new DataxferDbWizardSpreadsheetDetailsDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_PC_FILE_SCAN_PANEL",new DataxferDbWizardPCFileScanDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_PC_FILE_CONTENT_PANEL", new DataxferDbWizardPCFileContentDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_HOST_PANEL", new DataxferDbWizardHostDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_HOST_FILE_PANEL", new DataxferDbWizardHostFileDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_HOST_FILE_DESC_PANEL", new DataxferDbWizardHostFileDescDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_HOST_FILE_CONFIRM_PANEL",new DataxferDbWizardHostFileConfirmDescriptor(this,m_attrs));
                    registerWizardPanel("DB_WIZARD_HOST_FILE_SUCCESS_PANEL",new DataxferDbWizardHostFileSuccessDescriptor(this,m_attrs));
                    // Showing the first panel here runs the full setCurrentPanel path, including
                    // controller.processPanelRules, before pack sizes the dialog.
                    setCurrentPanel(null, "DB_WIZARD_WELCOME_PANEL");
            }


            /**
             * Exposes the controller so descriptors can use the same navigation logic as the
             * buttons.
             */
            public DataxferDbWizardController getController() {
                    return controller;
            }

            /**
             * Returns the application context, which is null only while the constructor is still
             * running.
             */
            protected DataxferApplicationContext getContext() {
                    return m_context;
            }    
    }
