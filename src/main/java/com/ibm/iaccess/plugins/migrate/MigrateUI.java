/*
 * Shows a dialog with two tables of system configurations, one read from the Java configuration
 * store (left) and one from the Windows store (right), with arrow buttons between them that copy
 * the selected systems across and a button or the Delete key that removes them. Row i of each
 * table pairs with element i of systemsJava or systemsWindows, so every add or remove keeps a
 * table and its vector in step. The Windows side has an environment combo box, and selecting,
 * creating or deleting an environment switches the native configuration and reloads the Windows
 * table. Static importSystem, exportSystem and deleteSystem do the same copies or deletions
 * without the dialog, for one named system or "*ALL". Callers open the dialog through showDialog,
 * which shows it only if the constructor finished.
 */
package com.ibm.iaccess.plugins.migrate;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPersistentSystemList;
import com.ibm.iaccess.base.AcsPersistentSystemListListener;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsRowSelectionTable;
import com.ibm.iaccess.base.natives.AcsConfigBridge;
import com.ibm.iaccess.base.natives.AcsNativeSysCfgInterop;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.baselite.exception.AcsUnknownFailureException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.table.TableColumn;

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2015.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public class MigrateUI extends AcsJDialog implements ActionListener, KeyListener, MouseListener, AcsPersistentSystemListListener, ItemListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * Background shared by both table title panels and the environment panel, so the title areas
	 * match.
	 */
	private static final Color COLOR_SKY_BLUE = new Color(222, 223, 239);
	private static final boolean TESTING = false;


    /**
     * actionPerformed tells these buttons apart by comparing the event source, so each must be the
     * same instance that was given this dialog as its listener.
     */
    private JButton close;
    private JButton importButton;
    private JButton exportButton;
    private JButton deleteButton;
    
	/**
	 * Built only inside the Windows title's environment panel by createEnvironmentPanel.
	 */
	private JButton newEnvButton;
	private JButton deleteEnvButton;

    /**
     * Each table is backed by the vector below it, matched index by index: a selected row number
     * is used directly as an index into that vector.
     */
    private AcsRowSelectionTable tableJava;
    private AcsRowSelectionTable tableWindows;
    private Vector<AcsNativeSysCfgInterop> systemsJava;
    private Vector<AcsNativeSysCfgInterop> systemsWindows;
    /**
     * Headers shared by both tables; createMainContent fills this before getTablePanel builds
     * either table, and checkTableFillsViewport looks up the description column by the same
     * localized text.
     */
    private Vector<String> columnNames;

    private JScrollPane spJava;
    private JScrollPane spWindows;

    /**
     * Running maximum over both title panels, updated in getTablePanel and read by the
     * constructor's sizing code and by checkTableFillsViewport.
     */
    private int longestTitleWidth = 0;
    private int longestTitleHeight =0;
    /**
     * Preferred height of the three-button column, recorded in getActionButtonsPanel for the
     * constructor's minimum height calculation.
     */
    private int actionButtonsHeight;
    
    /**
     * Becomes true only after every constructor step succeeds; showDialog checks it before making
     * the dialog visible.
     */
    private boolean initSuccess;
    
    private JPanel javaTitlePanel;

	/**
	 * Cache filled on first call to getEnvironments; createEnvironment and deleteEnvironment add
	 * and remove names here to keep it in line with the native list.
	 */
	private Vector<String> environments = null;
	private JComboBox envComboBox;
    
	/**
	 * Private so that callers go through showDialog. The dialog is parented on the frame from
	 * AcsCommon.getGryphonFrame(), built, packed, then sized from the packed preferred sizes.
	 */
	private MigrateUI(){
    	
    	super(AcsCommon.getGryphonFrame(), AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_GUITEXT), true);
    	
    	initSuccess = false;
    	try{
    		// If either check throws, nothing below runs and initSuccess stays false, so
    		// showDialog shows nothing.
    		AcsConfigBridge.verifyLoaded();
    		AcsLogUtil.logConfig("AcsConfigJNI.isLoaded()="+AcsConfigBridge.isLoaded());

    		AcsConfigBridge.verifyLoaded();
    		
    		// pack must run after both regions are added because the sizing steps below read the
    		// packed preferred sizes.
    		setLayout(new BorderLayout());
        	add(createMainContent(), BorderLayout.CENTER);
        	add(createSouthPanel(), BorderLayout.SOUTH);
    		pack();
    		
        	// Clicks on the dialog's own area reach mouseClicked with the dialog as source, which
        	// clears the selection in both tables.
        	addMouseListener(this);
        	
        	// From here on, persistentListChanged can add rows to the Java table while the dialog
        	// exists.
        	AcsPersistentSystemList.addPersistentSystemListListener(this);
        	
        	// The Windows title also holds the environment panel and is taller, so stretching the
        	// Java title to the tallest title height makes both tables start at the same vertical
        	// position.
        	javaTitlePanel.setPreferredSize(new Dimension(javaTitlePanel.getPreferredSize().width, longestTitleHeight));
        	
        	// The minimum width is the packed width adjusted as if each table panel were exactly
        	// as wide as the longest title; the factor 2 covers both tables. Example: preferred
        	// 1000, table 400, title 450 gives 1000 + 2*50 = 1100; with a table of 500 it gives
        	// 1000 - 2*50 = 900.
        	int tableWidth = spJava.getPreferredSize().width;
        	int preferredWidth = getPreferredSize().width;
        	int minWidth;  // Dialog width
        	if (tableWidth > longestTitleWidth){
        		minWidth = preferredWidth - 2*(tableWidth - longestTitleWidth);
        	}
        	else if (tableWidth < longestTitleWidth){
        		minWidth = preferredWidth + 2*(longestTitleWidth - tableWidth);
        	}
        	else{  // tableWidth == longestTitleWidth
        		minWidth = preferredWidth;
        	}
        	// The table side's height (scroll pane plus title) is compared with the button column,
        	// and the packed height is shifted by the difference. Example: preferred 500, scroll
        	// pane 300, title 60, buttons 120 gives tableHeight 360 and minHeight 500 - 240 = 260.
        	int tableHeight = spJava.getPreferredSize().height + longestTitleHeight;
        	int preferredHeight = getPreferredSize().height;
        	int minHeight;  // Dialog height
        	if (tableHeight > actionButtonsHeight){
        		minHeight = preferredHeight - (tableHeight - actionButtonsHeight);
        	}
        	else if (tableHeight < actionButtonsHeight){
        		minHeight = preferredHeight + (actionButtonsHeight - tableHeight);
        	}
        	else{  // tableHeight == actionButtonsHeight
        		minHeight = preferredHeight;
        	}

        	// Replaces the packed height with 9/16 of the minimum width for the initial size only,
        	// using integer division: minWidth 1100 gives 9900/16 = 618.
        	preferredHeight = (9 * minWidth)/16;  // 16:9 aspect ratio
        	
        	// Runs after longestTitleWidth holds the maximum of both titles, so each table gets
        	// the same target width.
        	checkTableFillsViewport(tableJava);
        	checkTableFillsViewport(tableWindows);

        	if (AcsLogUtil.isConfigLoggable()){
        		AcsLogUtil.logConfig("getPreferredSize()="+getPreferredSize());
        		AcsLogUtil.logConfig("longestTitleWidth="+longestTitleWidth);
        		AcsLogUtil.logConfig("actionButtonsHeight="+actionButtonsHeight);
        		AcsLogUtil.logConfig("spJava.getPreferredSize()="+spJava.getPreferredSize());
        		AcsLogUtil.logConfig("spWindows.getPreferredSize()="+spWindows.getPreferredSize());
        		AcsLogUtil.logConfig("minWidth="+minWidth);
        		AcsLogUtil.logConfig("minHeight="+minHeight);
        		AcsLogUtil.logConfig("preferredHeight="+preferredHeight);
        	}
		
        	// The minimum uses both computed values; the initial size uses the minimum width with
        	// the 16:9 height.
        	setMinimumSize(new Dimension(minWidth, minHeight));
        	setSize(new Dimension(minWidth, preferredHeight));
        	setResizable(true);
        	setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        	close.requestFocusInWindow();
        	// Centres over the same frame the dialog is parented on.
        	AcsCommon.center(this, AcsCommon.getGryphonFrame());
        	// With DISPOSE_ON_CLOSE set above, windowClosed fires once the dialog is disposed, and
        	// the native configuration is flushed then.
        	addWindowListener(new WindowListener(){
        		public static final String COPYRIGHT = 
								        			 "Licensed Materials - Property of IBM\n" +
								        			 "5733-XJ1\n" +
								        			 "(C) Copyright IBM Corp. 2012, 2015.\n" +
								        			 "All Rights Reserved.\n" +
								        			 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
				public void windowClosed(WindowEvent e) {
					// getImpl is called only when the native library reports loaded.
					if (AcsConfigBridge.isLoaded()){
						AcsConfigBridge.getImpl().flush();
					}
				}
				public void windowClosing(WindowEvent e) {
				}
				public void windowActivated(WindowEvent e) {
				}
				public void windowDeactivated(WindowEvent e) {
				}
				public void windowDeiconified(WindowEvent e) {
				}
				public void windowIconified(WindowEvent e) {
				}
				public void windowOpened(WindowEvent e) {
				}
        	});
			// Reached only when no step above threw.
			initSuccess = true;
    	}
    	catch(AcsException ae){
    		// An AcsException is both logged and shown to the user with no parent window, because
    		// the dialog is not visible yet; any other exception is only logged. In both cases
    		// initSuccess stays false.
    		AcsLogUtil.logSevere(ae);
    		AcsMsgUtil.msg(null, ae);
    	}
    	catch(Exception e){
    		AcsLogUtil.logSevere(e);
    	}
    }

	/**
	 * Flushes the native configuration before the tables read from it. Order matters: columnNames
	 * must exist before the tables are built, and the Java panel is built before the Windows one
	 * so javaTitlePanel is set and both title sizes are measured before the constructor uses them.
	 */
	private JPanel createMainContent() throws URISyntaxException, AcsConfigBridge.NativeLibNotLoadedException, AcsUnknownFailureException {
		if (AcsConfigBridge.isLoaded()) {
			AcsConfigBridge.getImpl().flush();
		}

		// Set up columns
		columnNames = new Vector<String>();
        columnNames.add(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_SYSTEM_NAME));
        columnNames.add(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_DESCRIPTION));
        
        // Create containers
        JPanel contentPanel = new JPanel();
        GroupLayout groupLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(groupLayout);
        JPanel javaPanel = getTablePanel(true);
        JPanel migrateButtonsPanel = getActionButtonsPanel();
        JPanel windowsPanel = getTablePanel(false);
        groupLayout.setAutoCreateGaps(true);
        groupLayout.setAutoCreateContainerGaps(true);
        GroupLayout.SequentialGroup sgH;
        sgH = groupLayout.createSequentialGroup();
        // Left to right: Java panel, buttons, Windows panel. The button column is held at its
        // preferred width (minimum and maximum both PREFERRED_SIZE), so any extra width goes to
        // the two table panels.
        sgH.addComponent(javaPanel).addComponent(migrateButtonsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(windowsPanel);
        groupLayout.setHorizontalGroup(sgH);
        GroupLayout.SequentialGroup sgV;
        sgV = groupLayout.createSequentialGroup();
        GroupLayout.ParallelGroup pgV;
        // All three panels sit in one parallel group, so they share the same vertical span.
        pgV = groupLayout.createParallelGroup(GroupLayout.Alignment.BASELINE);
        pgV.addComponent(javaPanel).addComponent(migrateButtonsPanel).addComponent(windowsPanel);
        sgV.addGroup(pgV);
        groupLayout.setVerticalGroup(sgV);
        return(contentPanel);
	}
    
    /**
     * Build the table rows from the Java configuration
     */
    private Vector<Vector<String>> getJavaRowData(){
    	// Besides returning the rows, this replaces systemsJava with a new vector holding the
    	// entries in row order. A row and its entry are added only after conversion succeeds, so
    	// if a later entry throws, the exception is logged and the rows built so far still match
    	// systemsJava one for one.
    	Vector<Vector<String>>        rowData = new Vector<Vector<String>>();

    	try{
    		systemsJava = new Vector<AcsNativeSysCfgInterop>();
    		List<AcsNativeSysCfgInterop> fromJava = AcsNativeSysCfgInterop.getFromJava(); 
    		for(AcsNativeSysCfgInterop scImplJava : fromJava){
    			AcsSystemConfig systemConfig = scImplJava.toAcsSystemConfig();
    			rowData.add(createRow(systemConfig));
    			systemsJava.add(scImplJava);
    		}
    	}
    	catch(Exception e){
    		AcsLogUtil.logSevere(e);
    	}
    	return(rowData);
    }
    
    /**
     * Build the table rows from the Windows configuration
     */
    private Vector<Vector<String>> getWindowsRowData(){
    	// Same as getJavaRowData but reads the Windows store into systemsWindows; on an exception
    	// the rows built so far are returned and still match systemsWindows one for one.
    	Vector<Vector<String>> rowData = new Vector<Vector<String>>();

    	try{
    		systemsWindows = new Vector<AcsNativeSysCfgInterop>();
			List<AcsNativeSysCfgInterop> fromWin = AcsNativeSysCfgInterop.getFromWindows();
			for(AcsNativeSysCfgInterop scImplWin : fromWin){
    			AcsSystemConfig systemConfig = scImplWin.toAcsSystemConfig();
        		rowData.add(createRow(systemConfig));
    			systemsWindows.add(scImplWin);
    		}
    	}
    	catch(Exception e){
    		AcsLogUtil.logSevere(e);
    	}
		return(rowData);
    }
    
    /**
     * Create the panel containing the migrate action buttons.
     */
    private JPanel getActionButtonsPanel(){
    	// The grid gives the three buttons equal cells with 5-pixel gaps; placing it in a
    	// GridBagLayout with default constraints keeps the column at its natural size, centred,
    	// instead of stretched to the panel height.
    	JPanel actionButtonsPanel    = new JPanel(new GridBagLayout());
    	JPanel buttonsGridPanel      = new JPanel(new GridLayout(3,1,5,5));  // 3 rows, 1 column, horizontal and vertical gaps of 5.
    	
    	// The left arrow imports (Windows to Java) and the right arrow exports (Java to Windows),
    	// matching the Java table on the left and the Windows table on the right.
    	importButton = addImageButton(buttonsGridPanel, "arrowLeft.gif",  AcsMriKeys_acsclhelp.MIGRATE_IMPORT);
        exportButton = addImageButton(buttonsGridPanel, "arrowRight.gif", AcsMriKeys_acsclhelp.MIGRATE_EXPORT);
        deleteButton = addImageButton(buttonsGridPanel, "ping_error.gif", AcsMriKeys_acsclhelp.MIGRATE_DELETE);

    	actionButtonsPanel.add(buttonsGridPanel, new GridBagConstraints());
    	
    	// Measured here because the constructor compares it with the table height.
    	actionButtonsHeight = actionButtonsPanel.getPreferredSize().height;
    	return(actionButtonsPanel);
    }
    
    /**
     * Create panel containing the table for either Java or Windows.
     */
    private JPanel getTablePanel(boolean showJava) throws URISyntaxException, AcsConfigBridge.NativeLibNotLoadedException, AcsUnknownFailureException{
    	// Builds one side's table and stores it and its scroll pane in the matching fields,
    	// because later handlers and the constructor read them from there.
    	AcsRowSelectionTable table = null;
    	JScrollPane sp = null;
    	if (showJava){
    		table    = tableJava = new AcsRowSelectionTable(getJavaRowData(), columnNames);
    		sp =     spJava = table.getScrollPane();
    	}
    	else{
    		table    = tableWindows = new AcsRowSelectionTable(getWindowsRowData(), columnNames);
    		sp =     spWindows = table.getScrollPane();
    	}
    	// Set the title for table
    	final String s;
    	if (showJava){
    		s = AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_JAVA);
    	}
    	else{
    		s = AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_WINDOWS);
    	}
    	// Wrapping the text in HTML lets the label show it one font size larger.
    	String htmlString = "<html><font size=+1>"+s+"</font></html>";
    	
    	final AcsInsetPanel titleP = new AcsInsetPanel(5, 5, 5, 5);
    	titleP.setLayout(new BorderLayout(0,0));
    	titleP.add(new JLabel(htmlString), BorderLayout.NORTH);
    	// Takes the scroll pane's border so the title reads as part of the table frame.
    	titleP.setBorder(sp.getBorder());
    	titleP.setBackground(COLOR_SKY_BLUE);
    	
    	// Create the environment list panel for the title 
    	if (!showJava){
    		JPanel envPanel = createEnvironmentPanel();
        	titleP.add(envPanel, BorderLayout.SOUTH);  
    	}
    	else{
    		// Only the Java title is kept, so the constructor can stretch it to the taller Windows
    		// title's height.
    		javaTitlePanel = titleP;
    	}
    	
    	// Called once per side, so after both calls these fields hold the larger width and the
    	// larger height.
    	int titleWidth = titleP.getPreferredSize().width;
    	if (titleWidth > longestTitleWidth){
    		longestTitleWidth = titleWidth;
    	}
    	
    	int titleHeight = titleP.getPreferredSize().height;
    	if (titleHeight > longestTitleHeight){
    		longestTitleHeight = titleHeight;
    	}
    	
    	// Do layout of the title and table
    	JPanel probePanel = new JPanel(new BorderLayout());
    	probePanel.add(titleP, BorderLayout.NORTH);
    	probePanel.add(sp, BorderLayout.CENTER);

    	// The table's key listener routes the Delete key to deleteSelectedSystems; the mouse
    	// listeners on the table and on its viewport let clicks on empty space clear the
    	// selection.
    	table.addKeyListener(this);  // respond to keypresses on tables.
		table.addMouseListener(this);  // Catch mouse clicks to deselect rows.
		sp.getViewport().addMouseListener(this);  // Catch mouse clicks to deselect rows.

		return(probePanel);
    }
	
    /**
     * Get the list of environments and create the combo box and buttons.
     */
	private JPanel createEnvironmentPanel() throws AcsUnknownFailureException, AcsConfigBridge.NativeLibNotLoadedException {

		// The top inset of 15 leaves room under the table title for the titled border.
		AcsInsetPanel envPanel = new AcsInsetPanel(15,5,5,5);
		envPanel.setBackground(COLOR_SKY_BLUE);
		envPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 3));
		envPanel.setBorder(BorderFactory.createTitledBorder(AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT)));
		Vector<String> envs = getEnvironments();
		envComboBox = new JComboBox(envs);
		envPanel.add(envComboBox);
        
        newEnvButton = addTitleButton(envPanel, AcsMriKeys_connections.KEY_NEW, AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE);  // create
        deleteEnvButton = addTitleButton(envPanel, AcsMriKeys_connections.KEY_DELETE, AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE); // delete

        // The current environment is selected before the item listener is attached, so this first
        // selection does not call switchEnvironment or reload the Windows table.
        envComboBox.setSelectedItem(AcsConfigBridge.getImpl().getEnvironment());
        envComboBox.addItemListener(this);
		return(envPanel);
	}
	
    /**
     * Create the close, help, and other "bottom" buttons
     */
	private JPanel createSouthPanel(){
        // Close sits at the leading edge and the help icon for "Migrate.html" at the trailing
        // edge; the 10-pixel bottom inset spaces the row from the dialog edge.
        AcsInsetPanel mainBottomPanel = new AcsInsetPanel(0,  0, 10, 0);
        mainBottomPanel.setLayout(new BorderLayout());
        AcsInsetPanel bottomButtonPanel = new AcsInsetPanel(0,  0, 0, 0);
        bottomButtonPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
        mainBottomPanel.add(bottomButtonPanel, BorderLayout.LINE_START);

        close = addPrimaryButton(bottomButtonPanel, AcsMriKeys_dataxferswing.DT_MENUITEM_CLOSE, AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL);
        
        JPanel bottomHelpPanel = new AcsInsetPanel(0, 0, 0, 0);
        bottomHelpPanel.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 0));
        mainBottomPanel.add(bottomHelpPanel, BorderLayout.LINE_END);
        bottomHelpPanel.add(AcsCommon.getHelpIcon("Migrate.html"));

        return(mainBottomPanel);
	}
    
    /**
     * Create a primary button to add to the JPanel display area.
     */
    private JButton addPrimaryButton(Container bottomButtonPanelContainer, String i18nKey, String i18nTooltipKey){
        // The resource key doubles as the action command; the tooltip is set only when a key is
        // given.
        String buttonText = AcsResourceUtil.getString(i18nKey);
        final JButton p = new JButton(buttonText);
        p.getAccessibleContext().setAccessibleDescription(buttonText);
        p.setActionCommand(i18nKey);
        if(i18nTooltipKey != null){
            p.setToolTipText(AcsResourceUtil.getString(i18nTooltipKey));
        }
        // Pads the button 7 pixels taller than its natural height.
        Dimension d = p.getPreferredSize();
        d.setSize(d.width, d.height+7);
        p.setPreferredSize(d);
        p.addActionListener(this);
        bottomButtonPanelContainer.add(p);
        return(p);
    }
	
	/**
	 * Unlike addPrimaryButton, the tooltip key is always looked up, so callers must pass one.
	 */
	private JButton addTitleButton(Container envPanel, String i18nKey, String i18nTooltipKey){
        String s1 = AcsResourceUtil.getString(i18nKey);
        JButton jbButton = new JButton(s1);
        jbButton.getAccessibleContext().setAccessibleDescription(s1);
        jbButton.setActionCommand(i18nKey);
        jbButton.setToolTipText(AcsResourceUtil.getString(i18nTooltipKey));
        jbButton.addActionListener(this);
        envPanel.add(jbButton);
        return(jbButton);
	}
    
    /**
     * Create a button containing an icon to add to the JPanel display area.
     */
    protected JButton addImageButton(Container containingPanel, String imageName, String tooltip){
    	// No action command is set; actionPerformed identifies these buttons only by comparing the
    	// event source.
    	JButton jb = new JButton(AcsJarAccessor.getIconFromMrmResourcesIcons(imageName));
        final String s1 = AcsResourceUtil.getString(tooltip);
        jb.getAccessibleContext().setAccessibleDescription(s1);
        jb.setToolTipText(s1);
        jb.addActionListener(this);
        containingPanel.add(jb);
        return(jb);
    }
	
    /**
     * Increase the width of the description column so that the table is at least as wide as the longest title panel.
     */
	private void checkTableFillsViewport(AcsRowSelectionTable table){
      	// Check if the table fills the viewport
    	int hdrWidth = longestTitleWidth - table.getTableHeader().getPreferredSize().width - 2;
    
    	// hdrWidth is the longest title width minus the table header width minus 2. Example: title
    	// 450 and header 400 give 48, which is added to the description column's preferred width;
    	// zero or negative leaves the column alone.
    	AcsLogUtil.logConfig("table.getTableHeader().getPreferredSize()="+table.getTableHeader().getPreferredSize());
    	if (hdrWidth > 0){
			TableColumn col = table.getColumn(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_DESCRIPTION));
			col.setPreferredWidth(col.getPreferredWidth() + hdrWidth);
    	}
	}
    
    /**
     * Create a table row from the AcsSystemConfig object
     */
    private Vector<String> createRow(AcsSystemConfig scc){
    	// Column order must match columnNames: host name first, then the notes as the description.
    	Vector<String> row = new Vector<String>();
    	row.add(scc.getHostName());  // 1st column = host name
    	final String notes = scc.getNotes();
    	row.add(notes);  // 2nd column = description
    	return(row);
    }
	
    /**
     * Delete the selected system(s)
     * @throws NativeLibNotLoadedException 
     */
    private void deleteSelectedSystems() throws AcsConfigBridge.NativeLibNotLoadedException{

    	// Each table is handled separately and asks its own confirmation; the message below
    	// appears only when neither table has a selection.
    	int selectedSystems = 0;
    	selectedSystems += deleteSelectedSystems(tableJava,    systemsJava,    AcsMriKeys_acsclhelp.MIGRATE_JAVA);
    	selectedSystems += deleteSelectedSystems(tableWindows, systemsWindows, AcsMriKeys_acsclhelp.MIGRATE_WINDOWS);
    	if (selectedSystems == 0){
			AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_connections.KEY_NO_SYS_SELECTED);
			AcsMsgUtil.msg(this, new AcsMessage[] {msg});  // No system selected for deleting.
    	}
    }
    
    private int deleteSelectedSystems(AcsRowSelectionTable table, Vector<AcsNativeSysCfgInterop> systems, String to) throws AcsConfigBridge.NativeLibNotLoadedException{

    	// Maps each selected row to its entry at the same index in systems before anything is
    	// removed.
    	int[] rows = table.getSelectedSortedRows();
    	AcsNativeSysCfgInterop[] selectedImpls = new AcsNativeSysCfgInterop[rows.length];
    	for(int i = 0; i < selectedImpls.length; i++){
    		selectedImpls[i] = systems.elementAt(rows[i]);
    	}
       if(selectedImpls.length == 0){
            return(0);
        }
       // The prompt starts with the table's title, then one line per system showing its host name,
       // or its service address if it has no host name, or an empty line if it has neither.
       String title = AcsResourceUtil.getString(to); 
       StringBuffer message = new StringBuffer(title+"\n");
       message.append(AcsResourceUtil.getString(AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM)+"\n");
       for(int i = 0; i < selectedImpls.length; i++){
    	   message.append("\n");
    	   AcsSystemConfig scc = selectedImpls[i].toAcsSystemConfig();
    	   if (scc.hasHostName()){
    		   message.append(scc.getHostName());
    	   }
    	   else if (scc.hasServiceAddress()){
    		   message.append(scc.getSystemServiceAddress());
    	   }
       }
       message.append("\n\n");
       AcsInquiryMessage.InquiryChoice[] buttonLabels =
               new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO};
       AcsInquiryMessage im = new AcsInquiryMessage(message.toString(), buttonLabels);
       AcsInquiryMessage.InquiryChoice ic = AcsMsgUtil.inqmsg(this, im);
       // Anything other than YES leaves both the table and the store untouched.
       if(ic == AcsInquiryMessage.InquiryChoice.YES){
    	   // delete
    	   for(int i = selectedImpls.length-1; i >= 0; i--){
    		   systems.remove(selectedImpls[i]);
    		   table.removeRow(rows[i]);
    		   // Identity comparison decides which native store the entry is deleted from.
    		   if (systems == systemsJava){
    			   selectedImpls[i].deleteFromJava();
    		   }
    		   else{
    			   selectedImpls[i].deleteFromWindows();
    		   }
    		   AcsLogUtil.logConfig("Deleting system >" + selectedImpls[i].getName() + "<");
    	   }
       }
       // Returns the number selected even when the user answers No, so the caller does not then
       // report that nothing was selected.
       return(selectedImpls.length);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) 
    {
    	try{
    		// Any exception from a handler is only logged at config level; the user sees no
    		// message from here.
    		final Object o = e.getSource();
    		if(o.equals(close)){
    			close();
    		}
    		else if(o.equals(importButton)){
    			importSelectedSystems();
    		}
    		else if(o.equals(exportButton)){
    			exportSelectedSystems();
    		}
    		else if(o.equals(deleteButton)){
    			deleteSelectedSystems();
    		}
    		else if (o.equals(newEnvButton)){
    			createEnvironment();
    		}
    		else if (o.equals(deleteEnvButton)){
    			deleteEnvironment();
    		}
    	}
    	catch(Exception ex){
    		AcsLogUtil.logConfig(ex);
    	}
    }
    
    @Override
    public void keyPressed(KeyEvent e) {
    	try{
    		// The Delete key runs the same deletion as the delete button, so it acts on the
    		// selection in both tables, not only the one with focus.
    		if(e.getSource() instanceof AcsRowSelectionTable){
    			// only the Delete key deletes the selected systems
    			if(e.getKeyCode() == KeyEvent.VK_DELETE){
    				deleteSelectedSystems();
    			}
    		}
    	}
    	catch(Exception ex){
    		AcsLogUtil.logConfig(ex);
    	}
    }
    
    @Override
    public void keyReleased(KeyEvent e) {
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
    }
    
    @Override
    public void mouseClicked(MouseEvent e)
    {
    	// A click inside a table but below its last row (rowAtPoint returns -1) clears only that
    	// table's selection; a click on the dialog or on a viewport clears both.
    	if (e.getSource() instanceof AcsRowSelectionTable){
    		AcsRowSelectionTable table = (AcsRowSelectionTable)e.getSource();
    		int row = table.rowAtPoint(e.getPoint()); 
    		if (row < 0){
    			AcsLogUtil.logFine("Mouse click is on JTable but is not on a valid row so deselecting all rows.");
    			table.getSelectionModel().clearSelection();

    		}
    	}
    	else if (e.getSource().equals(this) || e.getSource() instanceof JViewport){
    		AcsLogUtil.logFine("Mouse click is outside of JTable so deselecting all rows.");
    		tableJava.getSelectionModel().clearSelection();
    		tableWindows.getSelectionModel().clearSelection();
    	}
    	else{
    		AcsLogUtil.logSevere("Logic error.");
    	}
    }
    public void mouseEntered(MouseEvent e)
    {
    }
    public void mouseExited(MouseEvent e)
    {
    }
    public void mousePressed(MouseEvent e)
    {    	
    }
    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * The dialog becomes visible only if construction completed; otherwise any error was already
     * logged or shown by the constructor.
     */
    public static void showDialog()
    {        
        MigrateUI migrateUI = new MigrateUI();
        if (migrateUI.initSuccess){
        	migrateUI.setVisible(true);
        }
    }
    
    /**
     * Treats null as the empty string, so two nulls match each other and null matches "".
     */
    private boolean sameName(String a, String b){
    	if (a == null) a = "";
    	if (b == null) b = "";
    	return(a.equals(b));
    }
    
    /**
     * Does nothing for a null config or when systems already holds an entry with the same host
     * name and service address. Otherwise it searches the other store's list for that pair, and
     * only if it finds one appends that entry to systems and adds a row built from scc, so the
     * table and vector still grow together.
     */
    protected void addNewSystem(AcsSystemConfig scc, AcsRowSelectionTable table, Vector<AcsNativeSysCfgInterop> systems){
    	try{
    		if (scc != null){

    			// Check if system is in the list and exit if found
    			for (int i=0; i<systems.size(); ++i){
    				AcsSystemConfig scc1 = systems.elementAt(i).toAcsSystemConfig();
    				if (sameName(scc1.getHostName(), scc.getHostName())
		    			&& sameName(scc1.getSystemServiceAddress(), scc.getSystemServiceAddress())){
    					
    					AcsLogUtil.logWarning("Logic error: This should never happen.");
    					return;
    				}
    			}
    			AcsNativeSysCfgInterop rchsci = null;
    			List<AcsNativeSysCfgInterop> systemList;
    			// The store to search is chosen by comparing systems with systemsJava through
    			// equals.
    			if (systems.equals(systemsJava)){
    				systemList = AcsNativeSysCfgInterop.getFromWindows();  // Add new system to the Java table, get from Windows configuration.
    			}
    			else{
    				systemList = AcsNativeSysCfgInterop.getFromJava();  // Add new system to the Windows table, get from Java configuration.
    			}
    			
				for(AcsNativeSysCfgInterop sci : systemList){
					AcsSystemConfig scc1 = sci.toAcsSystemConfig();
					if ((sameName(scc1.getHostName(), scc.getHostName()))&& (sameName(scc1.getSystemServiceAddress(), scc.getSystemServiceAddress()))){
						systems.add(sci);
						rchsci = sci;
						break;
					}
				}
    			AcsLogUtil.logConfig("Added system: "+(rchsci != null));
    			if (rchsci != null){
    				table.addRow(createRow(scc));
    			}
    			AcsLogUtil.logConfig("Saved new system ("+scc.getHostName()+") >"+scc.getSystemServiceAddress()+"<");
    		}
    	}
        catch(Exception e){
        	AcsLogUtil.logSevere(e);
        }
    }
    
    /**
     * Returns the configs of the selected rows (an empty array when nothing is selected) and
     * copies each selected entry into the opposite store, choosing the direction by which vector
     * was passed. Rows in the target table are not added here; exportSelectedSystems adds them
     * afterwards, while importSelectedSystems adds none itself.
     */
    private AcsSystemConfig[] importExportSystems(AcsRowSelectionTable table, Vector<AcsNativeSysCfgInterop> systems) throws AcsConfigBridge.NativeLibNotLoadedException, AcsSettingsManagerException{
    	int[]                     rows = table.getSelectedSortedRows();
       AcsNativeSysCfgInterop[] selectedImpls = new AcsNativeSysCfgInterop[rows.length];
       AcsSystemConfig[] scc = new AcsSystemConfig[rows.length];
       for(int i = 0; i < selectedImpls.length; i++){
    	   selectedImpls[i] = systems.elementAt(rows[i]);
    	   scc[i] = selectedImpls[i].toAcsSystemConfig();
       }
       if(selectedImpls.length == 0){
    	   AcsLogUtil.logConfig("There is nothing to import/export");
           return(scc);
       }
       for(int i = 0; i < selectedImpls.length; i++){
    	   // This is where the action takes place, copying the settings from
    	   // Java to Windows or from Windows to Java
    	   if (systems.equals(systemsJava)){
    		   selectedImpls[i].copyToWindows();
    		   AcsLogUtil.logConfig("Copying system >" + selectedImpls[i].getName() + "< to Windows");
    	   }
    	   else{
    		   selectedImpls[i].copyToJava();
    		   AcsLogUtil.logConfig("Copying system >" + selectedImpls[i].getName() + "< to Java");
    	   }
       }
       // clear selection
       table.clearSelection();
       AcsLogUtil.logConfig("importExportSystems() is complete");
       return(scc);
    }
    
    /**
     * Import the selected system(s)
     * @throws NativeLibNotLoadedException 
     */
    private void importSelectedSystems() throws AcsConfigBridge.NativeLibNotLoadedException, AcsSettingsManagerException{
    	importExportSystems(tableWindows, systemsWindows);
    }

    /**
     * Export the selected system(s)
     * @throws NativeLibNotLoadedException 
     */
    private void exportSelectedSystems() throws AcsConfigBridge.NativeLibNotLoadedException, AcsSettingsManagerException{

    	// Each exported system is passed to addNewSystem, which skips systems the Windows table
    	// already lists.
    	AcsSystemConfig[] scc = importExportSystems(tableJava, systemsJava);
    	for(AcsSystemConfig scclyr : scc){
       		// Add the new systems row(s) to the table
    		addNewSystem(scclyr, tableWindows, systemsWindows);
    	}
    }
	
	/**
	 * If sys was a specific system, then return that one system alone in the vector...else return all of them
	 */
	private static Vector<AcsNativeSysCfgInterop> getOneOrAllSystems(String sys, List<AcsNativeSysCfgInterop> listin){
		// A null name or "*ALL" (any letter case) returns every entry; otherwise only the first
		// entry whose name matches ignoring case. When nothing matches, an error is shown on the
		// main frame and the empty vector is returned.
		Vector<AcsNativeSysCfgInterop> list = new Vector<AcsNativeSysCfgInterop>();
		if (sys == null || sys.equalsIgnoreCase("*ALL")){
			list.addAll(listin);
		}
		else{
			for(AcsNativeSysCfgInterop l: listin){
				if (l.getName().equalsIgnoreCase(sys)){
					list.add(l);
					break;
				}
			}
			if (list.size() == 0){
	          	AcsLogUtil.logConfig("Unable to find the system configuration '"+sys+"'.");
           	    AcsMsgUtil.errorMsg(AcsCommon.getGryphonFrame(), MessageFormat.format(AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_NOSYS), sys));
	        }
		}
		return(list);
	}
	
	
	/**
	 * Copies one named Windows entry, or all of them, into the Java store, then shows a success
	 * message. Any exception is only logged at config level.
	 */
	protected static void importSystem(String sys){
			// sys = the system that will be imported to Java, or "*ALL" to import all systems
			try{
	    		Vector<AcsNativeSysCfgInterop> systems = getOneOrAllSystems(sys, AcsNativeSysCfgInterop.getFromWindows());
	        	for(AcsNativeSysCfgInterop interop : systems){
	        		interop.copyToJava();
	        	}
	        	AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, AcsMriKeys_acsmsg.SUCCESS);
	        	AcsMsgUtil.msg(AcsCommon.getGryphonFrame(), new AcsMessage[] {msg});
			}
			catch(Exception e){
				AcsLogUtil.logConfig(e);
			}
	}
	
	
	/**
	 * Copies one named Java entry, or all of them, into the Windows store, then shows a success
	 * message. Exceptions are only logged at config level.
	 */
	protected static void exportSystem(String sys){
			// sys = the system that will be exported to Windows, or "*ALL" to export all systems
			try{
				Vector<AcsNativeSysCfgInterop> systems = getOneOrAllSystems(sys, AcsNativeSysCfgInterop.getFromJava());
				for(AcsNativeSysCfgInterop interop : systems){
					interop.copyToWindows();
				}
				AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, AcsMriKeys_acsmsg.SUCCESS);
        		AcsMsgUtil.msg(AcsCommon.getGryphonFrame(), new AcsMessage[] {msg});
		    }
		    catch(Exception e){
				AcsLogUtil.logConfig(e);
			}
	}
	
	
	/**
	 * Deletes one named Windows entry, or all of them, from the Windows store; the Java store is
	 * not touched. Exceptions are only logged.
	 */
	protected static void deleteSystem(String sys){
			// sys = the system that will be deleted from Windows, or "*ALL" to delete all systems
			try{
				Vector<AcsNativeSysCfgInterop> systems = getOneOrAllSystems(sys, AcsNativeSysCfgInterop.getFromWindows());
				for(AcsNativeSysCfgInterop interop : systems){
					interop.deleteFromWindows();
				}
				AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, AcsMriKeys_acsmsg.SUCCESS);
	        	AcsMsgUtil.msg(AcsCommon.getGryphonFrame(), new AcsMessage[] {msg});
		    }
		    catch(Exception e){
				AcsLogUtil.logConfig(e);
		    }
	}


	/*
	 * Get the list of environments, loading it on first use.
	 */
	private Vector<String> getEnvironments() throws AcsUnknownFailureException, AcsConfigBridge.NativeLibNotLoadedException {

		// Loaded once; later calls return the same vector, including any names added or removed
		// since.
		if (environments == null){
			environments = new Vector<String>();
			String[] env = AcsConfigBridge.getImpl().getEnvironments();
			for (String s : env){
				environments.add(s);
			}
		}
		return(environments);
	}


	/**
	 * Reload the Windows table after an environment change
	 */
	private void refreshWindowsTable(){
		// Empties the table from row 0 until none remain and clears systemsWindows, then rebuilds
		// both from the Windows store of the current environment in the same order. An
		// AcsException is logged and shown, leaving whatever rows were added before it.
		try{
			while (tableWindows.getModel().getRowCount() > 0){
				tableWindows.removeRow(0);
			}
			systemsWindows.clear();
			List<AcsNativeSysCfgInterop> fromWin = AcsNativeSysCfgInterop.getFromWindows();
			for(AcsNativeSysCfgInterop scImplWin : fromWin){
				AcsSystemConfig systemConfig = scImplWin.toAcsSystemConfig();
				systemsWindows.add(scImplWin);
				tableWindows.addRow(createRow(systemConfig));
			}
			AcsLogUtil.logConfig("Windows system names refreshed: "+systemsWindows.size());
		}
		catch(AcsException ae){
    		AcsLogUtil.logWarning(ae);
    		AcsMsgUtil.msg(this, ae);
		}
	}
	
	
	/*
	 * Create a new environment with a name typed in by the user.
	 */
	private void createEnvironment(){
		// Keeps prompting until the user cancels (null), the environment is created, or an error
		// other than "already exists" occurs; a duplicate name shows its message and asks again.
		String message = AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE);
		String title = AcsResourceUtil.getString(AcsMriKeys_connections.KEY_NEW);
		while(true){
			String envName = JOptionPane.showInputDialog(this, message, title, JOptionPane.PLAIN_MESSAGE);
			if (envName == null){
				break;
			}
			try{
				AcsConfigBridge.getImpl().createEnvironment(envName);
				environments.add(envName);
				// When this changes the combo box selection, itemStateChanged switches to the new
				// environment and reloads the Windows table.
				envComboBox.setSelectedItem(envName);
				break;
			}
			catch (AcsConfigBridge.EnvAlreadyExistsException eaee){
	    		AcsLogUtil.logWarning(eaee);
	    		AcsMsgUtil.msg(MigrateUI.this, eaee);
			}
			catch(AcsException ae){
				AcsLogUtil.logWarning(ae);
				AcsMsgUtil.msg(this, ae);
				break;
			}
		}
	}


	/*
	 * Delete the current environment if the user confirms
	 */
	private void deleteEnvironment(){
		
		// The environment to delete is the one selected in the combo box, and its name is also the
		// dialog title.
		String message = AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM);
		String title = envComboBox.getSelectedItem().toString();
		int response = JOptionPane.showConfirmDialog(this, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so this is the Yes answer.
		if (response == JOptionPane.OK_OPTION){

			try{

				String nextEnvironment = null;
				// Switches to the first other environment, matched ignoring case, before deleting;
				// with no other environment nextEnvironment stays null and no switch happens.
				for (int i=0; i<environments.size(); ++i){
					if (!(environments.elementAt(i).equalsIgnoreCase(title))){
						nextEnvironment = environments.elementAt(i);
						AcsConfigBridge.getImpl().switchEnvironment(nextEnvironment);  // switch to the first environment not being deleted
						break;
					}
				}

				// Delete the environment and remove it from the list.
				AcsConfigBridge.getImpl().deleteEnvironment(title);
				// Removal from the cached list uses exact equals, unlike the case-insensitive
				// match above.
				environments.remove(title);
				envComboBox.setSelectedItem(nextEnvironment);

				// Reload the Windows table.
				refreshWindowsTable();
			}
			catch(AcsException ae){
				AcsLogUtil.logWarning(ae);
				AcsMsgUtil.msg(this, ae);
			}
		}
	}

	
	
	/*
	 * Add rows for systems newly added to the persistent system list
	 */
	@Override
	public void persistentListChanged(AcsPersistentSystemListChangedEvent event) {
		// Only systems added since the old list are handled; each goes through addNewSystem, which
		// skips duplicates and adds a row to the Java table when it finds a matching entry.
		AcsPersistentSystemList newSystemList = event.getNew(); 
		AcsPersistentSystemList oldSystemList = event.getOld();
		List<AcsSystemConfig> addedSystemList = newSystemList.getAdditionsSince(oldSystemList); 
		for(AcsSystemConfig sc : addedSystemList){
			// Add the new systems row(s) to the table
			addNewSystem(sc, tableJava, systemsJava);
		}
	}

	/**
	 * When the environment is changed in the combo box, we must change the Windows table too. 
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {

		// A combo box change fires DESELECTED for the old item and SELECTED for the new one;
		// acting only on SELECTED switches and reloads once per change. The table is reloaded even
		// when the native library is not loaded.
		if(e.getStateChange() == ItemEvent.SELECTED) {
			try {

				// Change the environment
				if (AcsConfigBridge.isLoaded()){
					AcsConfigBridge.getImpl().switchEnvironment(e.getItem().toString());
				}
				// Delete rows, read settings from Windows, re-create table
				refreshWindowsTable();
			}
			catch(AcsException ae){
				AcsLogUtil.logWarning(ae);
				AcsMsgUtil.msg(this, ae);
			}
		}
	}
}
