/*
 * Builds a form for choosing which spooled files to list: by owning user, output queue, job name,
 * user and number, and user data. It turns those choices into filter strings. The constructor lays
 * out the widgets in initGUI, and initGUICustom then fills them from the current filter values.
 * initGUICustom also wires the radio buttons to StuffEnabler, so each text field is usable only
 * with its radio choice, and hooks the two Browse buttons to list dialogs fed by the owning
 * AcsOutputQueueFrame. When OK runs, OkAction converts the fields into queue paths and upper-case
 * values, stores them, sets m_wasOKPressed and hides the dialog; callers then check wasOkPressed
 * and read the getters, which stay null until that happens. A system property switches on a
 * restricted mode that fixes the choices to current user, all queues and any user data, and clears
 * the job fields.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IllegalPathNameException;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.qsys.AcsHostQsysElement;
import com.ibm.iaccess.base.qsys.AcsHostQsysFile;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSplfFilterDialog extends AcsJDialog // spooled file filtering dialog
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Widgets created in initGUI. Each radio button belongs to one of the ButtonGroups below, and
	 * the text field beside a select or specify radio is enabled only while that radio is
	 * selected.
	 */
	private JRadioButton           m_radioAllUsers;
	private JRadioButton           m_radioSelectUser;
	private JButton                m_buttonBrowseOutq;
	private JTextField             m_textOutQ;
	private JRadioButton           m_radioSelectOutq;
	private JRadioButton           m_radioAllOutq;
	private JTextField             m_textUser;
	private JButton                m_buttonBrowseUser;
	private JRadioButton           m_radioCurrentUser;
	private AcsJLabel              m_labelJobName;
	private JTextField             m_textJobName;
	private AcsJLabel              m_labelJobUser;
	private JTextField             m_textJobUser;
	private AcsJLabel              m_labelJobNumber;
	private JTextField             m_textJobNumber;
	private JTextField             m_textUserData;
	private JRadioButton           m_radioAnyUserData;
	private JRadioButton           m_radioNoneUserData;
	private JRadioButton           m_radioSpecifyUserData;

	/**
	 * Each group allows one selection at a time. initGUICustom walks these groups to attach
	 * StuffEnabler, so buttons must be added to them in initGUI first.
	 */
	private final ButtonGroup m_buttonGroupUser = new ButtonGroup();
	private final ButtonGroup m_buttonGroupOutQ = new ButtonGroup();
	private final ButtonGroup m_buttonGroupUserData = new ButtonGroup();

	private       AcsButtonPane    m_buttonPane;
	/**
	 * Set to true only by OkAction after all result fields are stored; volatile so a read from
	 * another thread sees the write. It stays false if OK processing stops on a bad queue entry.
	 */
	public        volatile boolean m_wasOKPressed = false;

	/**
	 * Owning frame: supplies the user and output-queue lists for the Browse dialogs and is passed
	 * to those dialogs.
	 */
	private final AcsOutputQueueFrame m_frame;

	/**
	 * curUserFilter and curOutQFilter must be non-null unless restricted mode is on, because
	 * initGUICustom calls equalsIgnoreCase on them. The job values may be null and then show as
	 * empty. userData uses null for any, empty for none and other text for a specific value.
	 */
	public AcsSplfFilterDialog(AcsOutputQueueFrame frame, String curUserFilter, String curOutQFilter, AS400 as400System, String jobName, String jobUser, String jobNumber, String userData, AcsSplfProperties splfProps)
	{
		super(frame);
		
		m_frame = frame;
		
		// initGUI must run first: it creates every widget and fills the button groups that
		// initGUICustom reads.
		initGUI(curOutQFilter, splfProps);
		initGUICustom( curUserFilter, curOutQFilter, jobName, jobUser, jobNumber, userData);
	}

	/**
	 * Recomputes the enabled state of the user and queue fields, their Browse buttons and the
	 * user-data field from the current radio selection. It reads state rather than the event, so
	 * extra change events from press or rollover do no harm. The job fields are never touched
	 * here.
	 */
	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class StuffEnabler implements ChangeListener
	{
		public void stateChanged(ChangeEvent e)
		{
			m_textUser        .setEnabled(m_radioSelectUser        .isSelected());
			m_buttonBrowseUser.setEnabled(m_radioSelectUser        .isSelected());
			m_textOutQ        .setEnabled(m_radioSelectOutq        .isSelected());
			m_buttonBrowseOutq.setEnabled(m_radioSelectOutq        .isSelected());
			m_textUserData    .setEnabled(m_radioSpecifyUserData   .isSelected());
		}
	}

	/**
	 * Sets the title and attaches StuffEnabler to every grouped radio. It then either applies
	 * restricted mode or selects radios and fills text from the current filters, wires both Browse
	 * buttons, registers OkAction and sizes the dialog.
	 */
	private void initGUICustom(String curUserFilter, String curOutQFilter, String jobName, String jobUser, String jobNumber, String userData) {

		setTitle(getString(AcsMriKeys_splf.FILTER_DIALOG_TITLE));

		// One shared listener instance. Attaching it before any setSelected call below makes those
		// calls also update the enabled states.
		StuffEnabler stuffEnabler = new StuffEnabler();
		for (Enumeration<AbstractButton> enumeration = m_buttonGroupUser.getElements(); enumeration.hasMoreElements(); )
		{
			enumeration.nextElement().addChangeListener(stuffEnabler);
		}
		for (Enumeration<AbstractButton> enumeration = m_buttonGroupOutQ.getElements(); enumeration.hasMoreElements(); )
		{
			enumeration.nextElement().addChangeListener(stuffEnabler);
		}
		for (Enumeration<AbstractButton> enumeration = m_buttonGroupUserData.getElements(); enumeration.hasMoreElements(); )
		{
			enumeration.nextElement().addChangeListener(stuffEnabler);
		}

		// In restricted mode, allow only limited filtering ability.
		if (Boolean.getBoolean("com.ibm.iaccess.splf.FilterRestricted"))
		{
			// Boolean.getBoolean is true only when the system property holds the text true,
			// ignoring case. The radios are then forced to current user, all queues and any user
			// data before being disabled.
			m_radioCurrentUser       .setSelected(true);
			m_radioAllOutq           .setSelected(true);
			m_radioAnyUserData       .setSelected(true);

			m_radioAllUsers          .setEnabled(false);
			m_radioCurrentUser       .setEnabled(false);
			m_radioSelectUser        .setEnabled(false);
			m_textUser               .setEnabled(false);

			m_radioAllOutq           .setEnabled(false);
			m_radioSelectOutq        .setEnabled(false);
			m_textOutQ               .setEnabled(false);

			// Job fields are cleared here and are not refilled later, since the job-value block
			// near the end is skipped in restricted mode too.
			m_textJobName            .setEnabled(false);
			m_textJobName            .setText("");
			m_textJobUser            .setEnabled(false);
			m_textJobUser            .setText("");
			m_textJobNumber          .setEnabled(false);
			m_textJobNumber          .setText("");

			m_radioAnyUserData       .setEnabled(false);
			m_radioNoneUserData      .setEnabled(false);
			m_radioSpecifyUserData   .setEnabled(false);
			m_textUserData           .setEnabled(false);
			m_textUserData           .setText("");
		}
		else
		{
			// An empty or *ALL user filter means all users; the comparisons ignore case.
			if (curUserFilter.equalsIgnoreCase("") || curUserFilter.equalsIgnoreCase("*ALL"))
			{
				m_radioAllUsers.setSelected(true);
			}
			else if (curUserFilter.equalsIgnoreCase("*CURRENT"))
			{
				m_radioCurrentUser.setSelected(true);
			}
			else
			{
				// Anything else is taken as a comma list of user names, each trimmed and rejoined
				// with comma-space for display; for example "BOB,ANN" shows as "BOB, ANN".
				m_radioSelectUser.setSelected(true);
				String[] users = AcsStringUtil.splitOnCommaUnquoted(curUserFilter);
				ArrayList<String> outputList = new ArrayList<String>();
				for (String user : users)
				{
					outputList.add(user.trim());
				}
				m_textUser.setText(AcsStringUtil.listToString(outputList, ", "));
			}

			// Empty, or the all-libraries all-queues path in any letter case, means all queues.
			if (curOutQFilter.equalsIgnoreCase("") || curOutQFilter.equalsIgnoreCase("/qsys.lib/%ALL%.lib/%ALL%.outq"))
			{
				m_radioAllOutq.setSelected(true);
			}
			else
			{
				m_radioSelectOutq.setSelected(true);
				try
				{
					String[] queues = AcsStringUtil.splitOnCommaUnquoted(curOutQFilter);
					ArrayList<String> outQList = new ArrayList<String>();
					for (String queue: queues)
					{
						// Each entry is read as a full QSYS path and shown as library/object; for
						// example /QSYS.LIB/MYLIB.LIB/PRT01.OUTQ is shown as MYLIB/PRT01.
						QSYSObjectPathName qObjName = new QSYSObjectPathName(queue);
						outQList.add("" + qObjName.getLibraryName() + "/" + qObjName.getObjectName());
					}
					m_textOutQ.setText(AcsStringUtil.listToString(outQList, ", "));
				}
				catch (IllegalPathNameException e)
				{
					// One unparsable entry empties the whole field rather than showing a partial
					// list, while the select radio stays chosen.
					m_textOutQ.setText("");
				}
			}
		}

		// Opens a list of users from the frame and merges the chosen names into the user field.
		m_buttonBrowseUser.addActionListener(new ActionListener()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void actionPerformed(ActionEvent ae)
			{
				// The table starts empty; listLoader fills it in batches when the list dialog runs
				// it.
				final AcsTable list = new AcsTable(AcsSplfListItem.getColumnNames());
				
				Runnable listLoader = new Runnable()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

					public void run() 
					{
						// getParent is dereferenced, so the table must already sit in a container
						// when run is called. The wait cursor is shown on that container while the
						// list is fetched.
						list.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

						// A null result leaves the table empty, but the cursor is still restored
						// below.
						String[][] users = m_frame.getUserList(); 

						if(users != null)
						{
							addMultipleRows(users);							
						}
						
						list.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}	

					// Adds rows in batches that double from 1 up to 256 and then stay at 256, so
					// the first rows appear quickly and later ones arrive in larger chunks. For 10
					// rows, batches of 1, 2 and 4 are added inside the loop and the last 3 after
					// it.
					private void addMultipleRows(String[][] data)
					{
						int numToAddAtOneTime = 1;
						final int MAX_TO_ADD_AT_ONE_TIME = 256;

						List<AcsSplfListItem> curList = new LinkedList<AcsSplfListItem>();
						
						for(String[] row : data)
						{
							curList.add(new AcsSplfListItem(row));

							if(curList.size() == numToAddAtOneTime)
							{
								// at this point, curList has numToAddAtOneTime items in it
								list.add(curList);

								// The same list object is reused for the next batch after
								// clearing.
								curList.clear();

								// geometrically increase the number to add at one time
								if( numToAddAtOneTime != MAX_TO_ADD_AT_ONE_TIME)
								{
									numToAddAtOneTime *= 2;
								}
							}
						}

						// now add any remaining rows
						if(!curList.isEmpty())
						{
							// Holds the rows left when the data ends before a batch fills; an
							// empty data array adds nothing.
							list.add(curList);
						}
					}
				};
				
				// The table and its loader are handed to the list dialog with m_winRef as parent,
				// and the title and label keys select the user wording.
				AcsSplfListItemDialog dialog =
					new AcsSplfListItemDialog(m_winRef, m_frame, list, listLoader, getString(AcsMriKeys_splf.LIST_DIALOG_TITLE_USERS), getString(AcsMriKeys_splf.LIST_DIALOG_LABEL_USERS));
				
				dialog.setVisible(true);

				// The result is read once setVisible returns. On OK the chosen names are merged
				// with, or replace, the typed text.
				if (dialog.isOkPressed())
				{
					m_textUser.setText(ensureNoDuplicates(m_textUser.getText().trim(), dialog));
				}
			}
		});

		// Same flow as the user Browse button, but it lists output queues from the frame and
		// merges the choice into the queue field.
		m_buttonBrowseOutq.addActionListener(new ActionListener()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void actionPerformed(ActionEvent ae)
			{
				final AcsTable list = new AcsTable(AcsSplfListItem.getColumnNames());

				Runnable listLoader = new Runnable()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

					public void run() 
					{
						list.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						
						String[][] queues = m_frame.getOutputQueueList();
						
						if(queues != null)
						{
							addMultipleRows(queues);
						}

						list.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}

					// Same doubling batch scheme as the user loader: 1, 2, 4 and so on, up to 256
					// rows per add.
					private void addMultipleRows(String[][] data)
					{
						int numToAddAtOneTime = 1;
						final int MAX_TO_ADD_AT_ONE_TIME = 256;

						List<AcsSplfListItem> curList = new LinkedList<AcsSplfListItem>();

						for(String[] row : data)
						{
							curList.add(new AcsSplfListItem(row));

				            if(curList.size() == numToAddAtOneTime)
							{
								// at this point, curList has numToAddAtOneTime items in it
								list.add(curList);

								curList.clear();

								// geometrically increase the number to add at one time
								if( numToAddAtOneTime != MAX_TO_ADD_AT_ONE_TIME)
								{
									numToAddAtOneTime *= 2;
								}
				            }
				        }

						// now add any remaining rows
						if(!curList.isEmpty())
						{
							list.add(curList);
						}
					}
				};
				
				AcsSplfListItemDialog dialog =
					new AcsSplfListItemDialog(m_winRef, m_frame, list, listLoader, getString(AcsMriKeys_splf.LIST_DIALOG_TITLE_OUTQ), getString(AcsMriKeys_splf.LIST_DIALOG_LABEL_OUTQ));
				
				dialog.setVisible(true);

				if (dialog.isOkPressed())
				{
					m_textOutQ.setText(ensureNoDuplicates(m_textOutQ.getText().trim(), dialog));
				}
			}
		});

		// Reads the property again. Job and user-data values are applied only outside restricted
		// mode; in restricted mode they were already cleared.
		if (!Boolean.getBoolean("com.ibm.iaccess.splf.FilterRestricted"))
		{
		m_textJobName      .setText((jobName == null) ? "" : jobName);

		m_textJobUser      .setText((jobUser == null) ? "" : jobUser);
		
		m_textJobNumber    .setText((jobNumber == null) ? "" : jobNumber);

		// Three-state user data: null selects any, empty selects none, and other text selects
		// specify and fills the field.
		if (userData == null)
		{
			m_radioAnyUserData    .setSelected(true);
		}
		else if (userData.equalsIgnoreCase(""))
		{
			m_radioNoneUserData   .setSelected(true);
		}
		else
		{
			m_radioSpecifyUserData.setSelected(true);
			m_textUserData        .setText(userData);
		}
		}

		// Results are stored only by OkAction, so the getters return null until it completes.
		m_buttonPane.setOkApplyAction(new OkAction());

		// pack sizes the dialog to its contents, replacing the 400x300 set in initGUI. That packed
		// size becomes the minimum, so the user can enlarge the dialog but not shrink it.
		this.pack();
		this.setMinimumSize(getSize());
	}

	/**
	 * Builds new field text from the typed input and the list dialog's selection. The selection is
	 * appended unless replace is checked; it stands alone when replace is checked or the input is
	 * empty. Entries are split on unquoted commas, trimmed and deduplicated by exact,
	 * case-sensitive match. For example, input "A, B" plus selection "B,C" gives "A, B, B,C", then
	 * "A, B, C".
	 */
	private String ensureNoDuplicates(String input, AcsSplfListItemDialog dialog) {
		
		String selectString = null;
		if (!dialog.isReplaceChecked())
		{
			if (input.equalsIgnoreCase(""))
			{
				selectString = dialog.getCommaDeliminatedList();
			}
			else
			{
				selectString = input + "," + " " + dialog.getCommaDeliminatedList();
			}
		} else {
			selectString = dialog.getCommaDeliminatedList();
		}
		
		String[] newEntries = AcsStringUtil.splitOnCommaUnquoted(selectString);

		// LinkedHashSet keeps insertion order, so the first occurrence of each name wins and the
		// original order is preserved.
		LinkedHashSet<String> userList = new LinkedHashSet<String>();
		for (String entry : newEntries)
		{
			userList.add(entry.trim());
		}

		ArrayList<String> filteredList = new ArrayList<String>(userList);

		return AcsStringUtil.listToString(filteredList, ", ");
	}

	/**
	 * Field initializers run before the constructor body, so m_winRef already refers to this
	 * dialog when the listeners use it as parent for messages and list dialogs.
	 */
	private final Component m_winRef = this;
	/**
	 * Results filled by OkAction and returned by the getters; null until OK succeeds. m_userData
	 * keeps the three-state meaning: null for any, empty for none, text for a specific value.
	 */
	private String   m_qFilter        = null;
	private String   m_userFilter     = null;
	private String   m_jobName        = null;
	private String   m_jobUser        = null;
	private String   m_jobNumber      = null;
	private String   m_userData       = null;

	/**
	 * Converts the form into filter strings in a fixed order: queues, users, job fields, then user
	 * data. A bad queue entry shows a message and returns early. The dialog then stays visible
	 * with m_wasOKPressed still false, so the user can correct the text.
	 */
	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class OkAction implements Runnable
	{
		public void run()
		{
			// Only a selected queue radio with non-blank text yields a list; otherwise the queue
			// filter is empty, meaning all queues.
			if ((m_radioSelectOutq.isSelected()) && (!m_textOutQ.getText().trim().equalsIgnoreCase(""))) 
			{
				String[] fileNames = AcsStringUtil.splitOnCommaUnquoted(m_textOutQ.getText().trim());
				ArrayList<String> outputList = new ArrayList<String>();
				for (String fileName: fileNames)
				{
					// Entries containing a slash are parsed as qualified names; bare names are
					// placed in the library list.
					if (fileName.contains("/")) {
							
						AcsHostQsysElement elem = null;
						// try parsing as a toolbox name (qsys path)
						try
						{
							elem = AcsHostQsysElement.methods.parse(fileName.trim());
						}
						catch (AcsStringFormatException asfe)
						{
							AcsLogUtil.logFine(asfe);
							AcsMsgUtil.msg(m_winRef, asfe);
							return;
						}
	
						// The parsed element must be a file-type object. Anything else reports a
						// generic failure and aborts OK.
						if (!((Object) elem instanceof AcsHostQsysFile))
						{
							AcsMsgUtil.msg(m_winRef, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED) });
							return;
						}
						AcsHostQsysFile file = (AcsHostQsysFile)(Object)elem;
						// A library-list parent keeps the %LIBL% form. Otherwise the type is set
						// to *OUTQ before the toolbox path is taken, so the path names an output
						// queue.
						if (file.getParent().isLiblSpecialValue())
						{
							outputList.add("/QSYS.LIB/%LIBL%.LIB/"+file.getName()+".OUTQ"); // lib list
						}
						else
						{
							file.setFileType("*OUTQ");
							outputList.add(file.getToolboxName());
						}
					} else { 
						// Bare name example: prt01 becomes /QSYS.LIB/%LIBL%.LIB/PRT01.OUTQ.
						// Upper-casing uses a fixed US locale, so results do not depend on the
						// default locale.
						outputList.add("/QSYS.LIB/%LIBL%.LIB/"+fileName.trim().toUpperCase(AcsConstants.LOC_US)+".OUTQ");// lib list
					}
							
				}
				// Joined with a bare comma, unlike the comma-space used for display in the text
				// field.
				m_qFilter = AcsStringUtil.listToString(outputList, ",");
			} else {
				m_qFilter = "";
			}

			// All users maps to empty and current user to *CURRENT, values that initGUICustom
			// recognises when the dialog is opened again.
			if (m_radioAllUsers.isSelected())
			{
				m_userFilter = "";
			}
			else if (m_radioCurrentUser.isSelected())
			{
				m_userFilter = "*CURRENT";
			}
			else
			{
				// The text is trimmed and upper-cased before splitting, then each name is trimmed
				// and all are joined with bare commas. For example, " bob , ann" becomes "BOB ,
				// ANN", splits into "BOB " and " ANN", and yields "BOB,ANN".
				String[] users = 
					AcsStringUtil.splitOnCommaUnquoted(m_textUser.getText().trim().toUpperCase(AcsConstants.LOC_US));

				ArrayList<String> outputList = new ArrayList<String>();
				for (String user : users)
				{
					outputList.add(user.trim());
				}
				m_userFilter = AcsStringUtil.listToString(outputList, ",");
			}
			// Job values are trimmed and upper-cased; blank fields give empty strings, not null.
			m_jobName     = m_textJobName     .getText().trim().toUpperCase(AcsConstants.LOC_US);
			
			m_jobUser     = m_textJobUser     .getText().trim().toUpperCase(AcsConstants.LOC_US);
			
			m_jobNumber   = m_textJobNumber   .getText().trim().toUpperCase(AcsConstants.LOC_US);
			if (m_radioAnyUserData    .isSelected())
			{
				m_userData = null;
			}
			else if (m_radioNoneUserData   .isSelected())
			{
				m_userData = "";
			}
			else
			{
				// Specified user data is trimmed and upper-cased. Blank text becomes null, the
				// same as choosing any user data.
				m_userData = m_textUserData.getText().trim().toUpperCase(AcsConstants.LOC_US);
				m_userData = m_userData.equalsIgnoreCase("") ? null : m_userData;
			}
			m_wasOKPressed = true;
			AcsSplfFilterDialog.this.setVisible(false);  // after the above filter State are set
		}
	}

	/**
	 * True only after OkAction has stored all results; check it before relying on the getters.
	 */
	public boolean wasOkPressed()
	{
		return m_wasOKPressed;
	}

	/**
	 * Creates every widget and stacks five rows in one GridBagLayout column: the user, queue, job
	 * and user-data panels, then the button pane. Row weights of 0.1 for the panels and 0.0 for
	 * the buttons give any extra height to the panels only.
	 */
	private void initGUI(String curOutQFilter, AcsSplfProperties splfProps) {
		// A one-cell GridLayout makes the single panel fill the whole content pane.
		getContentPane().setLayout(new GridLayout(1, 1));
		GridLayout thisLayout = (GridLayout)getContentPane().getLayout();
		thisLayout.setColumns(1);

		JPanel allPanel = new JPanel();
		GridBagLayout allPanelLayout = new GridBagLayout();
		allPanelLayout.columnWidths = new int[] { 7 }; 
		allPanelLayout.rowHeights = new int[] { 7, 7, 7, 7, 7 };
		allPanelLayout.columnWeights = new double[] { 0.1 };
		allPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1, 0.0 };
		
		// Pack all the panels into one window
		getContentPane().add(allPanel);
		allPanel.setLayout(allPanelLayout);

		// User Filter Panel
		JPanel userFilterPanel = new JPanel();

		GridBagLayout userFilterPanelLayout = new GridBagLayout();

		allPanel.add(userFilterPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		userFilterPanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_FILTER_USER)));
		userFilterPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1 };
		userFilterPanelLayout.rowHeights = new int[] { 7, 7, 7, 20 };
		userFilterPanelLayout.columnWeights = new double[] { 0.0, 1.0, 0.1 };
		userFilterPanelLayout.columnWidths = new int[] { 100, 18, 7 }; 
		userFilterPanel.setLayout(userFilterPanelLayout);

		// Radio buttons join their ButtonGroup here; StuffEnabler is attached later by walking
		// these groups.
		m_radioCurrentUser = new JRadioButton();
		userFilterPanel.add(m_radioCurrentUser, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BASELINE_LEADING, new Insets(0, 0, 0, 0), 0, 0));
		m_radioCurrentUser.setText(getString(AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER));
		m_buttonGroupUser.add(m_radioCurrentUser);

		m_radioAllUsers = new JRadioButton();
		userFilterPanel.add(m_radioAllUsers, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BASELINE_LEADING, new Insets(0, 0, 0, 0), 0, 0));
		m_radioAllUsers.setText(getString(AcsMriKeys_splf.RADIO_FILTER_ALL_USERS));
		m_buttonGroupUser.add(m_radioAllUsers);

		m_radioSelectUser = new JRadioButton();
		userFilterPanel.add(m_radioSelectUser, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_radioSelectUser.setText(getString(AcsMriKeys_splf.RADIO_FILTER_SELECT_USER));
		m_buttonGroupUser.add(m_radioSelectUser);

		// The field and its Browse button sit on row 3, below the select radio. The field's column
		// has weight 1.0 and takes extra width.
		m_textUser = new JTextField(22);
		m_buttonBrowseUser = new JButton();
		userFilterPanel.add(m_textUser, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		userFilterPanel.add(m_buttonBrowseUser, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_buttonBrowseUser.setText(getString(AcsMriKeys_commonswing.BUTTON_BROWSE));

		//Output Queue Filter Panel
		JPanel outqFilterPanel = new JPanel();
		GridBagLayout outqFilterPanelLayout = new GridBagLayout();
		allPanel.add(outqFilterPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		outqFilterPanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ)));
		outqFilterPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1, }; 
		outqFilterPanelLayout.rowHeights = new int[] { 7, 7, 7 }; 
		outqFilterPanelLayout.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0 };
		outqFilterPanelLayout.columnWidths = new int[] { 100, 89, 5, 7 }; 
		outqFilterPanel.setLayout(outqFilterPanelLayout);

		m_radioAllOutq = new JRadioButton();
		outqFilterPanel.add(m_radioAllOutq, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_radioAllOutq.setText(getString(AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ));
		m_buttonGroupOutQ.add(m_radioAllOutq);

		m_radioSelectOutq = new JRadioButton();
		outqFilterPanel.add(m_radioSelectOutq, new GridBagConstraints(0, 1, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_radioSelectOutq.setText(getString(AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ));
		m_buttonGroupOutQ.add(m_radioSelectOutq);

		m_textOutQ = new JTextField(22);
		m_buttonBrowseOutq = new JButton();
		outqFilterPanel.add(m_textOutQ, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		outqFilterPanel.add(m_buttonBrowseOutq, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_buttonBrowseOutq.setText(getString(AcsMriKeys_commonswing.BUTTON_BROWSE));

		// Job Information Panel
		JPanel jobFilterPanel = new JPanel();
		GridBagLayout jobFilterPanelLayout = new GridBagLayout();
		allPanel.add(jobFilterPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jobFilterPanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_FILTER_JOB_INFO)));
		jobFilterPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1 }; 
		jobFilterPanelLayout.rowHeights = new int[] { 7, 7, 7 }; 
		jobFilterPanelLayout.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0 };
		jobFilterPanelLayout.columnWidths = new int[] { 100, 89, 5, 7 }; 
		jobFilterPanel.setLayout(jobFilterPanelLayout);

		// Job fields have no radios: they stay enabled outside restricted mode, and StuffEnabler
		// never changes them.
		m_labelJobName = new AcsJLabel(getString(AcsMriKeys_splf.FILTER_JOB_INFO_NAME));
		jobFilterPanel.add(m_labelJobName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		m_textJobName = new JTextField();
		jobFilterPanel.add(m_textJobName, new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		m_labelJobUser = new AcsJLabel(getString(AcsMriKeys_splf.FILTER_JOB_INFO_USER));
		jobFilterPanel.add(m_labelJobUser, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		m_textJobUser = new JTextField();
		jobFilterPanel.add(m_textJobUser, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		m_labelJobNumber = new AcsJLabel(getString(AcsMriKeys_splf.FILTER_JOB_INFO_NUMBER));
		jobFilterPanel.add(m_labelJobNumber, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		m_textJobNumber = new JTextField();
		jobFilterPanel.add(m_textJobNumber, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// User data filter Panel
		JPanel userDataFilterPanel = new JPanel();  
		GridBagLayout userDataFilterPanelLayout = new GridBagLayout();
		allPanel.add(userDataFilterPanel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		userDataFilterPanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_FILTER_USER_DATA)));
		userDataFilterPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1}; 
		userDataFilterPanelLayout.rowHeights = new int[] { 7, 7, 7, 7}; 
		userDataFilterPanelLayout.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0 };
		userDataFilterPanelLayout.columnWidths = new int[] { 100, 89, 5, 7 }; 
		userDataFilterPanel.setLayout(userDataFilterPanelLayout);       

		m_radioAnyUserData = new JRadioButton();
		userDataFilterPanel.add(m_radioAnyUserData, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_radioAnyUserData.setText(getString(AcsMriKeys_splf.FILTER_USER_DATA_ANY));
		m_buttonGroupUserData.add(m_radioAnyUserData);

		m_radioNoneUserData = new JRadioButton();
		userDataFilterPanel.add(m_radioNoneUserData, new GridBagConstraints(0, 1, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_radioNoneUserData.setText(getString(AcsMriKeys_splf.FILTER_USER_DATA_NONE));
		m_buttonGroupUserData.add(m_radioNoneUserData);

		m_radioSpecifyUserData = new JRadioButton();
		userDataFilterPanel.add(m_radioSpecifyUserData, new GridBagConstraints(0, 2, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_radioSpecifyUserData.setText(getString(AcsMriKeys_splf.FILTER_USER_DATA_SPECIFY));
		m_buttonGroupUserData.add(m_radioSpecifyUserData);

		// The user-data field sits under the specify radio; StuffEnabler enables it only while
		// that radio is selected.
		m_textUserData = new JTextField(22);
		userDataFilterPanel.add(m_textUserData, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// Dialog buttons
		m_buttonPane = new AcsButtonPane(true, true, false, AcsCommon.getHelpURI("/Splf-Filter.html"));
		
		// The button pane takes the last row, whose zero weight keeps its height fixed.
		allPanel.add(m_buttonPane, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10));

		// Initial size only; the pack call in initGUICustom replaces it.
		setSize(400, 300);
	}

	/**
	 * Output-queue paths joined by commas, or empty for all queues; null before OK.
	 */
	public String getQueueFilter()
	{
		return m_qFilter;
	}
	/**
	 * Empty for all users, *CURRENT, or upper-case names joined by commas; null before OK.
	 */
	public String getUserFilter()
	{
		return m_userFilter;
	}
	/**
	 * Trimmed, upper-case job values, possibly empty; this and the next two getters return null
	 * before OK.
	 */
	public String getJobName()
	{
		return m_jobName;
	}
	public String getJobUser()
	{
		return m_jobUser;
	}
	public String getJobNumber()
	{
		return m_jobNumber;
	}
	/**
	 * null means any user data, empty means none, and other text is a specific upper-case value.
	 * It is also null before OK, which reads the same as any.
	 */
	public String getUserData()
	{
		return m_userData;
	}
}
