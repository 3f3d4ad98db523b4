/*
 * Builds the File menu of a Visual Explain window and dispatches its items. Each item is created
 * with a command string from Actions, this menu is the listener for all of them, and
 * actionPerformed picks the branch by comparing that string. Saving goes through VeSaveDialog and,
 * in the explain-while-running operation, then swaps the window to a freshly filled alternate
 * monitor. Saving as an image renders the graph through a temporary overview window into a JPEG
 * file. Exit All walks every visible Visual Explain window, starting with this one.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsImageWriter;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsWindowManager;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.iaccess.plugins.db.sqlperformance.SaveStatementsDialog;
import com.ibm.iaccess.plugins.db.utils.DbuGraphPrint;
import com.ralrotro.application.swing.overview.TSEOverviewComponent;
import com.ralrotro.application.swing.overview.TSEOverviewWindow;
import com.ralrotro.graphicaldrawing.TSEGraph;

import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu for the File items of the Visual Explain menu bar 
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class VeFileMenu extends JMenu implements ActionListener, Constants
{

    /**
     * Window whose monitor, diagram and environment every action works on; getSaveActionText reads
     * it, so it must be assigned before the save item is built.
     */
    private final VisualExplain m_ve; 

    // Actions:
    
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    public static final class Actions {  	

    	/**
    	 * These values are passed to addMenuItem as the command strings and compared in
    	 * actionPerformed, so each must stay distinct.
    	 */
    	public static final String SAVE_AS_SQL_PEF_MONITOR =   "SAVE_AS_SQL_PEF_MONITOR";
    	public static final String SAVE_AS_IMAGE =             "SAVE_AS_IMAGE";
    	public static final String PRINT =                     "FILE_PRINT";
    	public static final String PRINT_PREVIEW =             "PRINT_PREVIEW";
    	public static final String EXIT_ALL =                  "EXIT_ALL";
    	public static final String EXIT =                      "EXIT";
    };
        
    /**
     * Shared settings object; saveFileAsImage reads the last directory from it and writes the
     * chosen one back.
     */
    private final VeSettings m_settings = VeSettings.getInstance();
    
    // Menu items that we must refer to later:
    protected final JMenuItem   m_save;
    protected final JMenuItem   m_saveAsImage;
    protected final JMenuItem   m_exitAll;
    protected final JMenuItem   m_exit;

    // ---------------
    
    public VeFileMenu(VisualExplain ve)
    {
    	super(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));
    	// Must come before the next line, because getSaveActionText calls m_ve.getMonitorType().
    	m_ve = ve;

    	// The label is computed once here, so it reflects the monitor type at construction.
    	m_save             = Utils.addMenuItem(this,getSaveActionText(),  Actions.SAVE_AS_SQL_PEF_MONITOR);
    	m_saveAsImage      = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.SAVE_AS_IMAGE),  Actions.SAVE_AS_IMAGE);
    	Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.PRINT),  Actions.PRINT);
    	Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.PRINT_PREVIEW),  Actions.PRINT_PREVIEW); 
    	// This label is a literal, unlike the other items, which take their text from Utils.mri.
    	m_exitAll          = Utils.addMenuItem(this,    "Exit All",           Actions.EXIT_ALL);
    	m_exit             = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT),            Actions.EXIT);
    	
    	// Hooks this menu up as the listener of its items; without it no branch of actionPerformed
    	// is reached.
    	Utils.setActionListenerForMenu(this, this);
    }

	// Text of the save menu item, built from the type of the current monitor
    private String getSaveActionText()
	{
		String monitorType = m_ve.getMonitorType();

		return com.ibm.iaccess.plugins.db.Utils.mri(AcsMriKeys_db.SAVE_AS,monitorType);
	}


    @Override
    public void actionPerformed(ActionEvent e)
    {
    	VeDiagramPanel diagram = m_ve.getDiagram();
    	String command = e.getActionCommand();

    	// Every branch, including the unhandled-command one, runs between this call and
    	// setWaitPending(false) at the end of the method.
    	m_ve.setWaitPending(true);  

    	if  (Actions.SAVE_AS_SQL_PEF_MONITOR.equals(command))
    	{
    		saveAsMonitor();
    	}
    	else if (Actions.SAVE_AS_IMAGE.equals(command))
    	{
    		saveFileAsImage();
    	}
    	else if  (Actions.PRINT.equals(command))
    	{
    		// Prints the graph window of the current diagram with a single-space title.
    		DbuGraphPrint print = new DbuGraphPrint();
    		print.print(VeFileMenu.this.m_ve, diagram.getGraphWindow(), " ");
    	}
    	else if  (Actions.PRINT_PREVIEW.equals(command))
    	{
    		DbuGraphPrint print = new DbuGraphPrint();
    		print.printPreview(m_ve, diagram.getGraphWindow(), " ");
    	}
    	else if (Actions.EXIT_ALL.equals(command))
    	{
    		boolean answeredNoToAll=false;          // sticky answer (i.e. apply automatically from now on)
    		// The LinkedList constructor copies the windows, so reordering below does not touch
    		// the window manager's collection.
    		LinkedList windowList = new LinkedList(AcsWindowManager.getVisibleWindows());
    		// handle this panel first
    		windowList.remove(m_ve); 
    		windowList.addFirst(m_ve);

    		Iterator it = windowList.iterator();
    		while (it.hasNext())
    		{
    			Window nextWindow = (Window)it.next();
    			// Windows of other types are passed over.
    			if (nextWindow instanceof VisualExplain)
    			{
    				// Once any panel has answered NO_TO_ALL, each later panel is cleaned up and
    				// disposed without a prompt.
    				if (answeredNoToAll)
    				{
    					((VisualExplain)nextWindow).cleanup();  /* don't ask for each panel, if user answers saying "no" to all */
    					((VisualExplain)nextWindow).dispose();
    				}
    				else
    				{

    					// With A (this window), B and C open: if A answers NO_TO_ALL, B and C are
    					// closed silently; if A answers CANCEL, the loop stops and B and C stay
    					// open.
    					AcsInquiryMessage.InquiryChoice answer = ((VisualExplain)nextWindow).onExit(true);
    					if (answer == AcsInquiryMessage.InquiryChoice.CANCEL)
    					{
    						break;
    					}
    					else if (answer == AcsInquiryMessage.InquiryChoice.NO_TO_ALL)
    					{
    						answeredNoToAll = true;
    					}
    				}
    			}

    		}
    	}
    	else if  (Actions.EXIT.equals(command))
    	{
    		// Plain Exit asks only this window, passing false instead of the true used by Exit
    		// All.
    		m_ve.onExit(false);                     
    	}
    	else
    	{
    		// Commands not listed in Actions are only logged.
    		com.ibm.iaccess.base.AcsLogUtil.logFine("Unhandled action in " + this.getClass().getName() + ":" + " " + command);
    	}
    	m_ve.setWaitPending(false); 

    }


    // Save current monitor... The process:
    //  1. Put up Save As panel
    //  2. Once the monitor is safely on disk, handle the case when in Explain While using Running mode
    private synchronized void saveAsMonitor()
    {
    	String panelTitle = Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
    								                getSaveActionText(), 
    								                m_ve.getEnvironment().getSystemAndDBForPanelTitle());
    	// The dialog is shown and queried below; wasSaveSuccessful decides whether any follow-up
    	// work happens.
    	VeSaveDialog dlg = new VeSaveDialog(m_ve, panelTitle, m_ve.getMonitor());
    	dlg.setLocationRelativeTo(m_ve);
    	// The listener records in m_ve.m_bExitCancelled whether the dialog closed with Cancel.
    	dlg.addExitListener(new LocalExitListener());

    	dlg.setVisible(true);

    	if (dlg.wasSaveSuccessful())
    	{
    		DBEnvironment env = m_ve.getEnvironment();

    		if (m_ve.getVEOperation().equals("EXPLAIN_WHILE_RUNNING"))
    		{
				m_ve.getMonitor().unlockDataFile(env);                  //  Don't keep Save As file open! 

    			// Now create a new alternate file for future Explain While Running data gathering,
    			// and use that one when we get the actual data.
    			try
    			{
    				// A failure here is only logged; the null check on getAlternateMonitor below
    				// then skips the restore.
    				m_ve.createAlternateMonitor();
    			}
    			catch (Exception e)
    			{
    				com.ibm.iaccess.base.AcsLogUtil.logFine("Failed to create a new snapshot for further refreshes");
    				com.ibm.iaccess.base.AcsLogUtil.logFine(e);
    			}

    			// Stays true unless the swap to the new monitor completes, so a missing alternate
    			// monitor or any exception ends up in the shutdown block further down.
    			boolean bFailedToRestore = true;
    			if (m_ve.getAlternateMonitor() != null)
    			{
    				PerformanceData newMonitor = m_ve.getAlternateMonitor();
    				Statement stmt = null;
    				try
    				{
						SystemIdentifier schemaName = NameFactory.createSystemIdentifier(newMonitor.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA); 
						SystemIdentifier tableName = NameFactory.createSystemIdentifier(newMonitor.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.DATA_FILES); 

    					// Any exception from the check counts as lacking authority, which skips
    					// the DELETE, is passed to saveTheData, and locks the new monitor's data
    					// file afterwards.
    					boolean notEnoughAuthority =  false;
    					try
    					{
    						newMonitor.verifyDataExistsAndUserHasAuthority(env);
    					}
    					catch (Exception e) {  notEnoughAuthority =  true;  }

    					if (!notEnoughAuthority)
    					{
    						stmt = env.getConnection().createStatement();
    						// Empties the alternate monitor's data file, named with its schema,
    						// before the current statement is copied into it.
    						stmt.execute("DELETE FROM " + NameTools.formatObjectNameForSQL(tableName, schemaName, env));                   
    					}
    					ArrayList list = new ArrayList();
    					// Only the current query ID, converted to hex, is copied into the new
    					// monitor.
    					list.add( Utils.convertToHex(m_ve.getByteQueryID()));
    					SaveStatementsDialog statementsDialog = new SaveStatementsDialog(m_ve, m_ve.getMonitor(), list, newMonitor, env);
    					statementsDialog.saveTheData(notEnoughAuthority);
    					statementsDialog.close();

    					if (notEnoughAuthority)
    						newMonitor.lockDataFile(env);

    					// The alternate monitor becomes the current one and the alternate slot is
    					// cleared, so the next save needs a new alternate.
    					m_ve.setMonitor(newMonitor); 
    					m_ve.setAlternateMonitor(null);
    					bFailedToRestore = false;
    				}
    				catch (Exception e)
    				{
    					com.ibm.iaccess.base.AcsLogUtil.logFine("Error resetting for additional saves in Explain While Running mode");
    					com.ibm.iaccess.base.AcsLogUtil.logFine(e);
    				}
    				// Runs after success or failure; stmt is still null when the DELETE was
    				// skipped.
    				Utils.closeStmt(stmt);
    			}
    			// If we got any error above, then we effectively are no longer in Explain While Running mode,
    			// because no more data will be gathered...
    			if (bFailedToRestore)
    			{
    				// No more data will be gathered, so refresh and new-plan requests are turned
    				// off and the monitor is no longer treated as temporary.
    				m_ve.m_bIsTempMonitor = false;
    				m_ve.allowRefresh(false);
    				m_ve.allowNewPlanRequest(false);
    			}
    		}
    		else
    		{
    			// claim we're not a temp/transient monitor, because we will now keep the data... 
    			m_ve.m_bIsTempMonitor = false;
    			// update the panel title
    			AcsGuiUtils.runOnEDT(new Runnable()
    			{
    				public void run()
    				{
    					// The title is rebuilt on the event thread from the saved monitor's name.
    					m_ve.setTitle(Utils.mri(AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN,
    										m_ve.getMonitor().getName(), 
    										env.getSystemAndDBForPanelTitle()));   
    				}
    			});
    		}

    		// Reached after any successful save in either mode, so Save is disabled until
    		// something re-enables it.
    		m_ve.allowSaveAction(false);
    	}
    }


    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    class LocalExitListener implements ActionListener
    {
		@Override
		public void actionPerformed(ActionEvent e)
		{
	    	// The comparison ignores case; every command other than Cancel clears the flag.
	    	if (e.getActionCommand().equalsIgnoreCase("Cancel"))
		    {
	    		m_ve.m_bExitCancelled = true;
	    	}
		    else
		    {
		    	m_ve.m_bExitCancelled = false;
		    }
	    }
	}

    
    private void saveFileAsImage()
	{
    	// Used both as the chooser filter and as the extension appended to a bare name.
    	final String FILTER_TEXT = ".jpg";
    	AcsFile fU = AcsFile.fromFile( AcsGuiUtils.promptForSingleFile(m_ve,
    			                                                   AcsJFileChooser.AcsJFileChooserType.Save,
                                                          		   true,
                                                          		   m_settings.getLastDirectory(),
       		                                                       new String[] { FILTER_TEXT },
       		                                                    	"JPEG format")); 


		if (null == fU)
		{
			return;        // User selected "Cancel"
		}

		String pathToUse = fU.getPath();

		// A trailing dot is removed, so "plan." becomes "plan".
		if (pathToUse.endsWith("."))
		{
			pathToUse = pathToUse.substring(0, pathToUse.length() - 1);
			fU = new AcsFile(pathToUse);
		}
		// If the name is the same as its extension, ".jpg" is appended to the path from the step
		// above.
		if (fU.getName().equals(fU.getFileExtension()))
		{
			fU = new AcsFile(pathToUse + FILTER_TEXT);
		}


		// now write all the defaults

		m_settings.setLastDirectory(fU.getParent());
		// The directory is stored before the overwrite check, so it is kept even if the user
		// declines to replace the file.
		m_settings.save();

		// see whether file to save already exists
		if (fU.exists())
		{

			AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(m_ve,
					new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.FILE_REPLACE_INQUIRY),
							new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO })
					.setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE,CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS,new String[] { fU.getAbsolutePath() })));


			// Any answer other than YES, including closing the prompt, leaves the existing file
			// untouched.
			if (!AcsInquiryMessage.InquiryChoice.YES.equals(choice))         //   "Do not replace file", return..
			{
				return;
			}

		}

		// Appears in the success message.
		final String filePath = fU.getPath();

		try 
		{
			TSEGraph graph = m_ve.getDiagram().getGraphWindow().getGraph();		
					
			double graphWidth=graph.getWidth();
			double graphHeight=graph.getHeight();
								
			TSEOverviewWindow overviewWin=new TSEOverviewWindow(null , "hi", m_ve.getDiagram().getGraphWindow());
			// The window is four times the graph size; a 300 x 200 graph gives 1200 x 800, with
			// fractional sizes truncated by the int casts.
			overviewWin.setSize(4*(int)graphWidth,4*(int)graphHeight);
			overviewWin.validate();
			// Shown so the overview component becomes displayable and gets a size, since
			// Component.createImage returns null for a component that is not displayable.
			overviewWin.setVisible(true);
						

		    TSEOverviewComponent generatedImage=overviewWin.getOverviewComponent();
		    
		    // A zero marquee width keeps the viewport rectangle out of the saved picture.
		    generatedImage.setMarqueeLineWidth(0);
		            
		    // create an off-screen image from the TSEOverviewComponent
		    Image image=generatedImage.createImage(generatedImage.getWidth(),generatedImage.getHeight());
			// Paints into the off-screen image, after which the temporary window is hidden and
			// disposed before the file is written.
			generatedImage.paintAll(image.getGraphics());
			overviewWin.setVisible(false);
			overviewWin.dispose();
			
			new AcsImageWriter(AcsImageWriter.Format.JPG).setImageData(image).saveToFile(fU);

			// The success message with the file path is posted on the event thread.
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				public void run()
				{

					final String message = Utils.mri(AcsMriKeys_db.VE_DIAGRAM_SAVED_TO, filePath);
					AcsMsgUtil.msg(m_ve, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE,message) });

				}
			});

		} 
		catch (Exception e) 
		{
			com.ibm.iaccess.base.AcsLogUtil.logFine(e);
			// The failure is always logged, but it is shown to the user only while this menu is
			// visible.
			if (this.isVisible()==true)
			{
				AcsMsgUtil.msg(this,e);
			}
		}    


	}

    

}
