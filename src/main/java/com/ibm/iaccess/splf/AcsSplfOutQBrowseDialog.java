/*
 * Lets the user pick an output queue from a tree of the host's libraries. The tree shows only
 * libraries and files whose type text is "*OUTQ". OK accepts only a file, records it and closes
 * the dialog, while a library selection shows an information message and leaves the dialog open.
 * Callers read isOkPressed and then getSelectedItem, which stays null unless OK accepted a file.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsBaseHelpIcon;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsSystemBrowseTree;
import com.ibm.iaccess.base.qsys.AcsHostQsysElement;
import com.ibm.iaccess.base.qsys.AcsHostQsysFile;
import com.ibm.iaccess.base.qsys.AcsHostQsysLibrary;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;

import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

@Copyright("Licensed Materials - Property of IBM\n" 
		+"5733-XJ1\n"
		+"(C) Copyright IBM Corp. 2012, 2014.\n"
		+"All Rights Reserved.\n"
		+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsSplfOutQBrowseDialog extends AcsJDialog{

	private static final long serialVersionUID = 1L;
	private AcsSystemBrowseTree m_tree;
	private AcsButtonPane m_buttonPane;
	private final AS400 m_as400;
	private volatile boolean m_isOkPressed = false;
	protected AcsHostQsysElement m_selectedItem;


	public AcsSplfOutQBrowseDialog(Component anchor, AS400 as400) {
	   super(anchor);
	   m_as400 = as400;
	   initGUI();
	   // Must follow initGUI, which creates the button pane this attaches the OK action to.
	   initGUICustom();
	}
	
    /**
     * Lets the anonymous OK action name this dialog as the parent of its message.
     */
    private final Window m_winRef = this;

	private void initGUICustom(){

		setTitle(getString(AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE));

		final  AcsSplfOutQBrowseDialog dialog  = this;
		
		m_buttonPane.setOkApplyAction(new Runnable(){
			@Override	
			public void run() {
				// Only output-queue files pass the tree filter, so an accepted file is an output
				// queue.
				AcsHostQsysElement selectedItem = m_tree.getSelectedItem() ;
				if (selectedItem instanceof AcsHostQsysFile){
					m_isOkPressed = true;
					m_selectedItem=selectedItem;
					dialog.close();
				}
				else {
					AcsMsgUtil.msg(m_winRef, 
							new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB) }); 
				}
				
			}
		});
	}
	
	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout(10, 10);
			getContentPane().setLayout(thisLayout);

			//tree
			m_tree = new AcsSystemBrowseTree(
					this,
			        m_as400,
			        false
			        , new AcsSystemBrowseTree.AcsSystemBrowseTreeController()
			        { 
			          @Override
			          public boolean shouldElementBeShownInTree(AcsHostQsysElement element) {
			            if (element instanceof AcsHostQsysLibrary)
			            	return true;
			            
			            if (element instanceof AcsHostQsysFile ){
				            AcsHostQsysFile hostQsysElement = (AcsHostQsysFile) element;
				            String fileType = hostQsysElement.getFileTypeForHumans();
				            // The type text is compared exactly, so other file types are hidden,
				            // as is any element that is neither a library nor a file.
				            return fileType.equals("*OUTQ");
			            }
			            return false;
			            
			          }
			        });
			final JScrollPane treeScroll = new JScrollPane(m_tree);


			treeScroll.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE)));
			getContentPane().add(treeScroll, BorderLayout.CENTER);

			//button panel
			m_buttonPane = new AcsButtonPane(true, true, false, AcsBaseHelpIcon.getIcon("Splf-browse.html"));
			m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10));
			getContentPane().add(m_buttonPane, BorderLayout.SOUTH);

			setSize(400, 300);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True only after OK accepted a file; closing the dialog any other way leaves it false.
	 */
	public boolean isOkPressed() {
		return m_isOkPressed;
	}

	public AcsHostQsysElement getSelectedItem() {
		return m_selectedItem;
	}

}
