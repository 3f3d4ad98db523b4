package com.ibm.iaccess.plugins.db.ve;

import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ItemDescriptor;

import java.util.Vector;

/*
 * This class handles the details of the list of Optimier Messages contextual
 * information.
 */

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2016.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeMsgTableBean {
	private String m_smsgID[];
	private ItemDescriptor m_idmsgID[];

	private String m_smsgText[];
	private ItemDescriptor m_idmsgText[];
	private String m_smsgHelp[];
	private String m_smsgShortText[];
	
	private final Vector<QueuedMessage> m_vMessages;
	private final VisualExplain m_ve;
	private final DBEnvironment m_env;
	
	VeMsgTableBean(VisualExplain ve) {
		m_ve = ve;
		m_env = ve.getEnvironment();
		
		m_smsgID = new String[0];		
		m_smsgText= new String[0];	
		m_vMessages = new Vector<QueuedMessage>();
		
		// One placeholder row shows the retrieving-messages text until load replaces the arrays.
		// Its help is empty.
		m_idmsgID = new ItemDescriptor[1];
		m_idmsgText = new ItemDescriptor[1];
		m_smsgShortText = new String[1];
		m_smsgHelp = new String[1];
		m_smsgHelp[0] = "";
		m_idmsgID[0]=new VeTableItemDescriptor("N",""); //$NON-NLS-1$ 
		m_smsgShortText[0]=Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_RETRIEVING_MESSAGES);
		m_idmsgText[0]=new VeTableItemDescriptor("N",m_smsgShortText[0]); //$NON-NLS-1$
	}

	public ItemDescriptor[] getmsgIDList() {
		return m_idmsgID;
	}

	public void setmsgIDList(ItemDescriptor[] vs) {
		m_idmsgID = vs;
	}

	public String[] getmsgIDSelection() {
		return m_smsgID;
	}

	public void setmsgIDSelection(String[] vs) {
		m_smsgID = vs;
	}

	public ItemDescriptor[] getmsgTextList() {
		return m_idmsgText;
	}

	public void setmsgTextList(ItemDescriptor[] vs) {
		m_idmsgText = vs;
	}

	public String[] getmsgTextSelection() {
		return m_smsgText;
	}

	public void setmsgTextSelection(String[] vs) {
		m_smsgText = vs;
	}
	
	public void verifyChanges(){
		
	}

	public void save() {
	}

	/**
	 * Load the optimizer messages from the job log of the original query.
	 */
	public void load() {
		if (!m_ve.m_bIsDebugEnvOn) { //Do not display any debug messages if this is the case.
			AcsLogUtil.logFine("VE launched from Run SQL Scripts. No Optimizer messages are available"); //$NON-NLS-1$
			
			// A single row carries the not-available text as both short text and help.
			// Double-clicking does nothing in this mode.
			m_idmsgID = new ItemDescriptor[1];
			m_idmsgText = new ItemDescriptor[1];
			m_smsgShortText = new String[1];
			m_smsgHelp = new String[1];
			m_smsgHelp[0] = Utils.mri(AcsMriKeys_db.DEBUG_MESSAGES_NOT_AVAILABLE);
			m_idmsgID[0]=new VeTableItemDescriptor("N",""); //$NON-NLS-1$ 
			m_smsgShortText[0]=m_smsgHelp[0];
			m_idmsgText[0]=new VeTableItemDescriptor("N",m_smsgShortText[0]); //$NON-NLS-1$
			return;
		}
		
		try {
			//Get the messages out of the messages file, then search those messages for Optimizer... bring them back for display
			
			String jobID = m_ve.m_envForOriginalQuery.getConnection().getServerJobIdentifier();
			
			// The server job identifier is read as fixed-width fields: name in characters 0-9,
			// user in 10-19, number in 20-25, each trimmed.
			String jobName = jobID.substring(0, 10).trim(); //String-10
			String jobUser = jobID.substring(10, 20).trim(); //String-10
			String jobNumber = jobID.substring(20, 26).trim(); //String-6				
			JobLog jl = new JobLog(m_env.getAS400(), jobName, jobUser, jobNumber);
			jl.load();			
			// An offset of -1 asks for the whole job log, so the loop below can index it directly
			// from m_startMessageNum through m_endMessageNum inclusive.
			QueuedMessage[] messageList = jl.getMessages(-1, 0);
			
			for (int i = m_ve.m_startMessageNum; i <= m_ve.m_endMessageNum; i++) {
				try {
					QueuedMessage qm = messageList[i];
					// Only messages whose ID starts with CPI43 are kept. A failing index or
					// message is logged and skipped, so the rest still load.
					if (qm.getID().startsWith("CPI43")) { //$NON-NLS-1$
						m_vMessages.add(qm);
					}
				} catch (Exception e1) {
					AcsLogUtil.logSevere(e1);
				}
			}
			
			// The four arrays are rebuilt with one entry per kept message and stay index-aligned.
			// An entry that fails to build is logged and left null.
			m_idmsgID = new ItemDescriptor[m_vMessages.size()];
			m_idmsgText = new ItemDescriptor[m_vMessages.size()];
			m_smsgShortText = new String[m_vMessages.size()];
			m_smsgHelp = new String[m_vMessages.size()];
			
			for (int i = 0; i < m_idmsgID.length; i++) {
				try {
					m_idmsgID[i]=new VeTableItemDescriptor("N",m_vMessages.get(i).getID()); //$NON-NLS-1$ 
					m_smsgShortText[i]=m_vMessages.get(i).getText();
					m_idmsgText[i]=new VeTableItemDescriptor("N",m_smsgShortText[i]); //$NON-NLS-1$
					m_smsgHelp[i] = getFilteredMessageHelp(i);
				} catch (Exception e2) {
					AcsLogUtil.logSevere(e2);
				}
			}
			jl.close();
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
	}
	

	/**
	 * Handle someone double clicking on an item. We either get here from a
	 * widget listener or CommandAction
	 */
	public void ItemDoubleClicked(int selectedIndex) {

		if (!m_ve.m_bIsDebugEnvOn) { //Do not display any debug messages if this is the case.
			return;
		}
		
		// Double-clicking toggles the row. If the title is still the short text, the filtered help
		// is appended on a new line; otherwise the title goes back to the short text alone.
		// selectedIndex must be a valid index into the four parallel arrays.
		if (m_smsgShortText[selectedIndex].equalsIgnoreCase(m_idmsgText[selectedIndex].getTitle())) {
			m_idmsgText[selectedIndex].setTitle(new String(m_smsgShortText[selectedIndex]+"\n"+m_smsgHelp[selectedIndex]));  //$NON-NLS-1$
		} else {
			m_idmsgText[selectedIndex].setTitle(new String(m_smsgShortText[selectedIndex]));
		}
		
	}
	
	// Replaces each '&' formatting code (and the two characters after it) with a line break
	private String getFilteredMessageHelp(int messageIndex) throws Exception {
		String fullMsgHelp = m_vMessages.elementAt(messageIndex).getHelp();
		
		StringBuffer tempHelp = new StringBuffer();
		int indexOfAmp = 0;
		int lastIndexOfAmp = 0;
		// Copies the help text, replacing each '&' and the two characters after it with one line
		// break. For example, "A&N B" becomes "A", a line break, then "B".
		while (indexOfAmp!=-1){
			indexOfAmp=fullMsgHelp.indexOf("&",lastIndexOfAmp); //$NON-NLS-1$
			if (indexOfAmp != -1){
				tempHelp.append(fullMsgHelp.substring(lastIndexOfAmp, indexOfAmp)+"\n");  //$NON-NLS-1$
				lastIndexOfAmp = indexOfAmp+3;
			} else {
				tempHelp.append(fullMsgHelp.substring(lastIndexOfAmp));
			}
		}
		return new String(tempHelp);
	}

	
	public String[] getM_smsgHelp() {
		return m_smsgHelp;
	}

	
	public void setM_smsgHelp(String[] msgHelp) {
		m_smsgHelp = msgHelp;
	}
}
