/*
 * Lets the user choose which spooled files to list, by owning user and by output queue, and turns
 * that choice into two filter strings. The constructor builds the widgets in initGUI. Then
 * initGUICustom attaches change listeners, preselects radios from the incoming filters, hooks
 * Browse to an output-queue browser and installs OkAction on the button pane. OkAction reads the
 * radios and text fields, stores a user filter (*ALL, *CURRENT or an upper-cased name) and a queue
 * path, sets m_wasOKPressed and hides the dialog. Callers read wasOkPressed, getQueueFilter and
 * getUserFilter once it is hidden.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.qsys.AcsHostQsysElement;
import com.ibm.iaccess.base.qsys.AcsHostQsysFile;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSplfFilterDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    private JRadioButton m_radioAllUsers;
    private JRadioButton m_radioSelectUser;
    private JButton m_buttonBrowseOutq;
    private JTextField m_textOutQ;
    private JRadioButton m_radioSelectOutq;
    private JRadioButton m_radioAllOutq;
    private JTextField m_textUser;
    private JRadioButton m_radioCurrentUser;
    private AcsButtonPane m_buttonPane;
    /**
     * Each group makes its radios mutually exclusive; initGUI fills both groups and initGUICustom
     * then walks them to attach the StuffEnabler, so they must be populated first.
     */
    private final ButtonGroup m_buttonGroupUser = new ButtonGroup();
    private final ButtonGroup m_buttonGroupOutQ = new ButtonGroup();
    /**
     * Within this class only OkAction sets this, and only after the queue entry has passed
     * validation.
     */
    public volatile boolean m_wasOKPressed = false;
    /**
     * Connection handed to a new output-queue browser each time Browse is clicked.
     */
    private final AS400 m_as400;

    public AcsSplfFilterDialog(JFrame frmOwner, String userFilter, String queueFilter, AS400 as400)
    {
	super(frmOwner);
	// initGUI only creates widgets and does not touch m_as400; initGUICustom needs those widgets,
	// and its Browse listener reads m_as400 only when clicked.
	initGUI();
	m_as400 = as400;
	initGUICustom(userFilter, queueFilter);
    }

    /**
     * Keeps the entry widgets in step with the radios: the user text field is usable only while
     * the select-user radio is chosen, and the queue text field and Browse button only while the
     * select-queue radio is chosen.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
	    + "All Rights Reserved.\n"
	    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class StuffEnabler implements ChangeListener
    {
	@Override
	public void stateChanged(ChangeEvent e)
	{
	    m_textUser.setEnabled(m_radioSelectUser.isSelected());
	    m_textOutQ.setEnabled(m_radioSelectOutq.isSelected());
	    m_buttonBrowseOutq.setEnabled(m_radioSelectOutq.isSelected());
	    // A disabled user field is also made read-only, and re-enabling it makes it editable
	    // again.
	    m_textUser.setEditable(m_textUser.isEnabled());
	}
    }

    /**
     * Both filter arguments must be non-null, since each is compared with equalsIgnoreCase before
     * anything else.
     */
    private void initGUICustom(String userFilter, String queueFilter)
    {
	setTitle(getString(AcsMriKeys_splf.FILTER_DIALOG_TITLE));
	// The listeners are attached before the radios are preselected below, so those setSelected
	// calls fire stateChanged and the text fields and Browse start with the right enabled state.
	StuffEnabler stuffEnabler = new StuffEnabler();
	for (AbstractButton ab : Collections.list(m_buttonGroupUser.getElements()))
	{
	    ab.addChangeListener(stuffEnabler);
	}
	for (AbstractButton ab : Collections.list(m_buttonGroupOutQ.getElements()))
	{
	    ab.addChangeListener(stuffEnabler);
	}

	// initialize toggle selections
	if (userFilter.equalsIgnoreCase("*ALL"))
	{
	    m_radioAllUsers.setSelected(true);
	}
	else if (userFilter.equalsIgnoreCase("*CURRENT"))
	{
	    m_radioCurrentUser.setSelected(true);
	}
	else
	{
	    m_radioSelectUser.setSelected(true);
	    // A named user is shown upper-cased, e.g. a filter of abc appears as ABC.
	    m_textUser.setText(userFilter.toUpperCase(LOC_US));
	}

	// initialize toggle selections
	if (queueFilter.equalsIgnoreCase("/qsys.lib/%ALL%.lib/%ALL%.outq"))
	{
	    m_radioAllOutq.setSelected(true);
	}
	else
	{
	    // Any path other than the all-queues one, which is matched ignoring case, is split into
	    // library and object, e.g. /QSYS.LIB/MYLIB.LIB/PRT01.OUTQ shows as MYLIB/PRT01.
	    m_radioSelectOutq.setSelected(true);
	    QSYSObjectPathName qn = new QSYSObjectPathName(queueFilter);
	    m_textOutQ.setText("" + qn.getLibraryName() + "/" + qn.getObjectName());
	}

	m_buttonBrowseOutq.addActionListener(new ActionListener()
	{
	    @Override
	    public void actionPerformed(ActionEvent e)
	    {
		// The browser is owned by this dialog and its result is read as soon as setVisible
		// returns; without OK or with no selection the text field keeps its value.
		AcsSplfOutQBrowseDialog browseDlg = new AcsSplfOutQBrowseDialog(m_winRef, m_as400);
		browseDlg.setVisible(true);
		if (browseDlg.isOkPressed())
		{
		    AcsHostQsysElement element = browseDlg.getSelectedItem();
		    if (null != element)
		    {
			m_textOutQ.setText(element.getQsysFormatName());
		    }
		}
	    }
	});

	// OkAction runs when OK is pressed; the dialog hides only after OkAction gets past its checks.
	m_buttonPane.setOkApplyAction(new OkAction());

	// pack replaces the 400x300 size set in initGUI with the preferred size, and that packed size
	// becomes the minimum so the window cannot shrink below its laid-out content.
	pack();
	setMinimumSize(getSize());
    }

    /**
     * Field initializers run before the constructor body, so this handle already exists when the
     * listeners and OkAction use it as owner for messages and the browser.
     */
    private final Component m_winRef = this;

    /**
     * Both stay null until OkAction finishes once; a rejected OK leaves any earlier values as they
     * were.
     */
    private String m_qFilter = null;
    private String m_userFilter = null;

    /**
     * Checks and normalizes the current selections. Only the queue text is checked, and every
     * early return comes before either filter is written, so a rejected entry keeps the dialog
     * open with its results untouched.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
	    + "All Rights Reserved.\n"
	    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class OkAction implements Runnable
    {
	@Override
	public void run()
	{
	    if (m_radioSelectOutq.isSelected())
	    {
		String normName = m_textOutQ.getText();
		// Text with a slash is parsed as a library and object; text without one is treated as a
		// bare queue name found through the library list.
		if (normName.contains("/"))
		{
		    AcsHostQsysElement parsedQElm = null;
		    try
		    {
			parsedQElm = AcsHostQsysElement.methods.parse(m_textOutQ.getText());
		    }
		    catch (AcsStringFormatException e)
		    {
			AcsLogUtil.logFine(e);
			AcsMsgUtil.msg(m_winRef, e);
			return;
		    }
		    // The parsed element must be a file; anything else gets a generic failure message and
		    // the dialog stays open.
		    if (!(parsedQElm instanceof AcsHostQsysFile))
		    {
			AcsMsgUtil.msg(m_winRef, new AcsMessage[]
			{ new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED) });
			return;
		    }
		    else
		    {
			AcsHostQsysFile qf = (AcsHostQsysFile) parsedQElm;
			// The type is forced to *OUTQ before the toolbox-style path is built from the element.
			qf.setFileType("*OUTQ");
			normName = qf.getToolboxName();
		    }
		    m_qFilter = normName;
		}
		else
		{
		    // Example: " prt01 " becomes /QSYS.LIB/%LIBL%.LIB/PRT01.OUTQ; blank text is not
		    // checked and yields /QSYS.LIB/%LIBL%.LIB/.OUTQ.
		    m_qFilter = "/QSYS.LIB/%LIBL%.LIB/" + m_textOutQ.getText().trim().toUpperCase(AcsConstants.LOC_US)
			    + ".OUTQ";
		}
	    }
	    else
	    {
		// initGUICustom compares against this path ignoring case, so passing it back in preselects
		// the all-queues radio.
		m_qFilter = "/QSYS.LIB/%ALL%.LIB/%ALL%.OUTQ";
	    }
	    if (m_radioAllUsers.isSelected())
	    {
		m_userFilter = "*ALL";
	    }
	    else if (m_radioCurrentUser.isSelected())
	    {
		m_userFilter = "*CURRENT";
	    }
	    else
	    {
		// Blank text is not checked and gives an empty user filter.
		String userFilter = m_textUser.getText().trim().toUpperCase(AcsConstants.LOC_US);
		m_userFilter = userFilter;
	    }
	    // The flag is set before hiding, so a caller reading it after setVisible returns sees the
	    // accepted state.
	    m_wasOKPressed = true;
	    setVisible(false);
	}
    }

    public boolean wasOkPressed()
    {
	return m_wasOKPressed;
    }

    /**
     * Builds one column of three rows inside the content pane: the user box, the output-queue box
     * and the button pane. Row weights 0.1, 0.1 and 0.0 give extra height to the two boxes while
     * the button pane keeps its preferred height.
     */
    private void initGUI()
    {
	{
	    GridLayout thisWindowLayout = new GridLayout(1, 1);
	    thisWindowLayout.setColumns(1);
	    this.getContentPane().setLayout(thisWindowLayout);
	    {
		JPanel mainPanel = new JPanel();
		GridBagLayout mainPanelLayout = new GridBagLayout();
		mainPanelLayout.columnWidths = new int[]
		{ 7 };
		mainPanelLayout.rowHeights = new int[]
		{ 7, 7, 7 };
		mainPanelLayout.columnWeights = new double[]
		{ 0.1 };
		mainPanelLayout.rowWeights = new double[]
		{ 0.1, 0.1, 0.0 };
		this.getContentPane().add(mainPanel);
		mainPanel.setLayout(mainPanelLayout);
		{
		    // In the user box the two fixed choices span all three columns, the select-user radio
		    // sits in row 2 and its text field one row lower in columns 1 and 2, so the field
		    // lines up indented under the radio.
		    JPanel panelUser = new JPanel();
		    GridBagLayout panelUserLayout = new GridBagLayout();
		    mainPanel.add(
			    panelUser,
			    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				    new Insets(0, 0, 0, 0), 0, 0));
		    panelUser.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_FILTER_USER)));
		    panelUserLayout.rowWeights = new double[]
		    { 0.1, 0.1, 0.1, 0.1 };
		    panelUserLayout.rowHeights = new int[]
		    { 7, 7, 7, 20 };
		    panelUserLayout.columnWeights = new double[]
		    { 0.0, 1.0, 0.1 };
		    panelUserLayout.columnWidths = new int[]
		    { 100, 18, 7 };
		    panelUser.setLayout(panelUserLayout);
		    {
			m_radioCurrentUser = new JRadioButton();
			panelUser.add(
				m_radioCurrentUser,
				new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
					GridBagConstraints.BASELINE_LEADING, new Insets(0, 0, 0, 0), 0, 0));
			m_radioCurrentUser.setText(getString(AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER));
			m_buttonGroupUser.add(m_radioCurrentUser);
		    }
		    {
			m_radioAllUsers = new JRadioButton();
			panelUser.add(
				m_radioAllUsers,
				new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
					GridBagConstraints.BASELINE_LEADING, new Insets(0, 0, 0, 0), 0, 0));
			m_radioAllUsers.setText(getString(AcsMriKeys_splf.RADIO_FILTER_ALL_USERS));
			m_buttonGroupUser.add(m_radioAllUsers);
		    }
		    {
			m_radioSelectUser = new JRadioButton();
			panelUser.add(
				m_radioSelectUser,
				new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			m_radioSelectUser.setText(getString(AcsMriKeys_splf.RADIO_FILTER_SELECT_USER));
			m_buttonGroupUser.add(m_radioSelectUser);
		    }
		    {
			m_textUser = new JTextField();
			panelUser.add(
				m_textUser,
				new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		    }
		}
		{
		    JPanel panelOutQ = new JPanel();
		    GridBagLayout panelOutQLayout = new GridBagLayout();
		    mainPanel.add(
			    panelOutQ,
			    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
				    GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		    panelOutQ.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ)));
		    panelOutQLayout.rowWeights = new double[]
		    { 0.1, 0.1, 0.1 };
		    panelOutQLayout.rowHeights = new int[]
		    { 7, 7, 7 };
		    panelOutQLayout.columnWeights = new double[]
		    { 0.0, 1.0, 0.0, 0.0 };
		    panelOutQLayout.columnWidths = new int[]
		    { 100, 89, 5, 7 };
		    panelOutQ.setLayout(panelOutQLayout);
		    {
			// The queue box follows the same pattern: two radios spanning all four columns, then
			// the text field in column 1 and Browse in column 3, with the 5-pixel column 2 as the
			// gap between them.
			m_radioAllOutq = new JRadioButton();
			panelOutQ.add(
				m_radioAllOutq,
				new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			m_radioAllOutq.setText(getString(AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ));
			m_buttonGroupOutQ.add(m_radioAllOutq);
		    }
		    {
			m_radioSelectOutq = new JRadioButton();
			panelOutQ.add(
				m_radioSelectOutq,
				new GridBagConstraints(0, 1, 4, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			m_radioSelectOutq.setText(getString(AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ));
			m_buttonGroupOutQ.add(m_radioSelectOutq);
		    }
		    {
			m_textOutQ = new JTextField(22);
			panelOutQ.add(
				m_textOutQ,
				new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		    }
		    {
			m_buttonBrowseOutq = new JButton();
			panelOutQ.add(
				m_buttonBrowseOutq,
				new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			m_buttonBrowseOutq.setText(getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
		    }
		}
		{
		    m_buttonPane = new AcsButtonPane(true, true, false, AcsCommon.getHelpURI("/Splf-Filter.html"));
		    mainPanel.add(
			    m_buttonPane,
			    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		    // Pads the buttons by 10 pixels on the left, bottom and right, with none on top.
		    m_buttonPane.setBorder(new EmptyBorder(0, 10, 10, 10));
		}
	    }
	}
	setSize(400, 300);
    }

    /**
     * Returns the path OkAction built, e.g. /QSYS.LIB/%ALL%.LIB/%ALL%.OUTQ when all queues were
     * chosen.
     */
    public String getQueueFilter()
    {
	return m_qFilter;
    }

    public String getUserFilter()
    {
	return m_userFilter;
    }
}
