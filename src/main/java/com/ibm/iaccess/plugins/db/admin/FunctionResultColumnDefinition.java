package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.Function;
import com.ibm.iaccess.plugins.db.objects.Parameter;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.DataTypeBean;
import com.ibm.iaccess.plugins.db.utils.DataTypeInfo;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.text.MessageFormat;
import java.util.Objects;
import java.util.Properties;

/**
 * A dialog that is used to add or update a column in the return result
 * set for a table function.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class FunctionResultColumnDefinition extends AuimlDataBean implements TaskActionListener {

	protected static final String DIALOG_NAME 			= "DBF_Function_Result_Column_Definition";
	protected static final String NAME    				= "COLUMN_NAME";
	protected static final String DATA_TYPE_CONTROLS_DP = "DATA_TYPE_DP";
	protected static final String DATA_TYPE_CONTROLS    = "DATA_TYPE_CONTROLS";
	protected static final String DATA_TYPE             = "DATA_TYPE_CONTROLS.DATA_TYPE";
	protected static final String OK_BTN				= "OK_BTN";
	protected static final String CANCEL_BTN			= "CANCEL_BTN";
	protected static final String HELP_BTN				= "HELP_BTN";

	/** a pointer to the taskmanager that invoked us */
	private UserTaskManager		m_utmOfInvoker 	  = null;

	/** return column name */
	private SQLIdentifier		m_name 			  = null;

	/** return column data type bean */
	private DataTypeBean		m_dataTypeBean    = null;

	/** this is in "create mode" */
	private boolean				m_bCreateMode 	  = true;

	/** this should allow changes */
	private boolean				m_bAllowChanges  = true;

	/** the user clicked the ok button */
	private boolean				m_bUserClickedOK  = false;

	/** the routine bean that invoked us */
	private RoutineBean			m_routineBean	  = null;

	/** The column that was selected */
	private Parameter			m_returnColumn   = null;
	
	/**
	 * Create mode: a new result column preset to CHARACTER of length 1, so the data type controls
	 * start from a valid type.
	 */
	public FunctionResultColumnDefinition(RoutineBean routineBean, DBEnvironment env, UserTaskManager utmOfInvoker) {
		initialize(routineBean, env, utmOfInvoker);
		m_returnColumn = new Parameter();
		m_returnColumn.setType("R");
        m_returnColumn.getDataTypeAttributes().setDataType("CHARACTER");
        m_returnColumn.getDataTypeAttributes().setLength(1);
	}

	/**
	 * Edit mode: save() writes into the given Parameter itself, and allowChanges false makes the
	 * dialog read-only.
	 */
	public FunctionResultColumnDefinition(Parameter returnColumn, RoutineBean routineBean,
			boolean allowChanges, DBEnvironment env, UserTaskManager utmOfInvoker) {
		initialize(routineBean, env, utmOfInvoker);
		m_returnColumn = returnColumn;
		m_bAllowChanges = allowChanges;
		m_bCreateMode = false;
	}

	private void initialize(RoutineBean routineBean, DBEnvironment env, UserTaskManager utmOfInvoker) {
		m_routineBean		= routineBean;
		m_env				= env;
		m_utmOfInvoker		= utmOfInvoker;
	}

	/**
	 * Show the function return column definition panel.
	 * @return true if the user clicked OK, false if Cancel
	 */
	public boolean show() {
		try {
			Schema schemaObj = m_routineBean.getSchemaObject();
			// ASP group 0 is used when the routine has no schema object.
			String asp = String.valueOf(Objects.isNull(schemaObj) ? 0 : schemaObj.getAsp());
			m_dataTypeBean = new DataTypeBean(m_returnColumn.getDataTypeAttributes(), 
					DATA_TYPE_CONTROLS, "PARAMETER", asp /*aspGroupNumber*/ );

			Properties props = new Properties();
			props.put("@" + DIALOG_NAME + ".BUTTON_GRP", "ANCHOR:EAST");

			// m_utm must exist before the caption, setUTM, load and listener calls below, and
			// before the framework calls setName, which refreshes through it.
			m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI", props, // MRI bundle, properties
					DIALOG_NAME,			// name of dialog
					new DataBean[] {m_dataTypeBean, this}, 	// databeans
					null, 			// parameters
					m_utmOfInvoker,			// invoking task manager
					this.getClass().getClassLoader());	// classloader to use

			String panelTitle;
			if (m_bCreateMode) {
				panelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_NEW_COLUMN"), m_env.getSystemAndDBForPanelTitle());
			}
			else {
			    panelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_DEFINITION"), m_returnColumn.getDisplayName(),
	                    m_env.getSystemAndDBForPanelTitle());
			}
			m_utm.setCaptionText(DIALOG_NAME, panelTitle);
			m_dataTypeBean.setUTM(m_utm); 
			m_dataTypeBean.setEnvironment(m_env); 
			m_dataTypeBean.load();
			this.load();
			// register interest in button and input events
			m_utm.addTaskActionListener(this);
			m_utm.addCommitListener(this);
            // The data type bean hears task completion only when the dialog is editable.
            if (m_bAllowChanges)
                m_utm.addTaskNotifyCompleteListener(m_dataTypeBean, DATA_TYPE);
            initializeControls();
            m_utm.invoke();
		} catch (Exception e) {
            (new AuimlTaskMessage(e, m_env, m_utmOfInvoker)).display();
		}
		// False when the dialog fails to open, since the exception is shown as a message and the
		// flag stays unset.
		return m_bUserClickedOK;
	}

	private void initializeControls() {
		if (!m_bAllowChanges) {
			m_utm.setReadOnly(NAME, true);
			m_dataTypeBean.setAllControlsReadOnly();
		}
        // The help button is always hidden, in both modes.
        m_utm.setShown(HELP_BTN, false);
	}

	/**
	 * This method will be invoked by the taskmanager when a task action event
	 * occurs. Here we will take the appropriate action.
	 * @param tee the event from the taskmanager
	 */
	@Override
    public void actionPerformed(TaskActionEvent tee) {
		final String taskEventID = tee.getActionCommand();
		// Only create mode adds the column to the function; in edit mode save() has already
		// updated the caller's Parameter.
		if (taskEventID.equals("COMPLETE")) {
		    m_bUserClickedOK = true;
			if (m_bCreateMode)
				((Function)m_routineBean.getRoutine()).addReturnValue(m_returnColumn, m_env);
		}
	}

	// Return column name get and set.
	public String [] getNameSuggestionList(String partial) {
		// No name suggestions are offered.
		return null;
	}
	public String getName() {
		return identifierToDisplay(m_name);
	}
	public void setName(String name) { 
		// Null or empty input clears the name instead of building an identifier.
		m_name = AcsStringUtil.isNullOrEmptyString(name) ? null : userInputToSQLIdentifier(name); 
		m_utm.refreshElement(NAME);
	}

	/**
	 *	Load supporting method.
	 */
	@Override
	public void load() {
		// Only the name is loaded here; the data type is loaded by m_dataTypeBean.
		m_name = m_returnColumn.getName();
	}

	/**
	 *	Save supporting method.
	 */
	@Override
	public void save() {
		m_returnColumn.setName(m_name);
		// The type comes from the data type bean, so the bean must be loaded before save runs.
		m_returnColumn.setTypeObject(new DataTypeInfo(m_dataTypeBean).getTypeObject());
	}
}
