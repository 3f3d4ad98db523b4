/*
 * Collects database objects and generation options in a dialog, then produces SQL DDL for them by
 * calling the QIWS QZDGDBGS stored procedure once per object. show sorts the object list into
 * dependency order, loads defaults, builds the UserTaskManager panel and either invokes it or goes
 * straight to doCompleteProcessing. Listener callbacks keep the options consistent with the chosen
 * standard and the server release. doCompleteProcessing checks the output settings on the calling
 * thread, then runs generate on a new thread, which prepares or creates the procedure, sets its
 * parameters and gathers results into a Script that is shown or written to a PC file.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsOutputStreamWriter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.Function;
import com.ibm.iaccess.plugins.db.objects.GlobalVariable;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.PrimaryKey;
import com.ibm.iaccess.plugins.db.objects.Procedure;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.objects.UniqueKey;
import com.ibm.iaccess.plugins.db.objects.UserDefinedType;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.objects.XsrObject;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.AuimlTreeBeanOptions;
import com.ibm.iaccess.plugins.db.utils.BrowseDatabaseObjects;
import com.ibm.iaccess.plugins.db.utils.DateTimeFormatTools;
import com.ibm.iaccess.plugins.db.utils.LexerOptions;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;
import com.ibm.iaccess.plugins.db.utils.SimpleLexer;
import com.ibm.ui.framework.AbstractDescriptor;
import com.ibm.ui.framework.ActionDescriptor;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskNotifyCompleteEvent;
import com.ibm.ui.framework.TaskNotifyCompleteListener;
import com.ibm.ui.framework.TaskSelectionEvent;
import com.ibm.ui.framework.TaskSelectionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

/**
 * Listens to its own panel: actions (buttons, context menu, COMPLETE/CANCEL), notify-complete
 * events on combos and check boxes, and selection events on the standards group and the object
 * grid. Constants used unqualified here, such as V7R1M0, TRUE_STR and SQL_FILE_EXT, come from
 * Constants or the superclass, as does m_env.
 */
public class GenerateSql extends AuimlDataBean implements Constants, TaskActionListener, TaskNotifyCompleteListener,
		TaskSelectionListener
{

	/**
	 * Panel name used to create the UserTaskManager and to set its caption text and image.
	 */
	private static final String DIALOG_NAME = "Main_Panel";
	protected static final String TABLE_MAIN = "DBG_TABLE_MAIN";
	protected static final String GENERATE_BTN = "DBG_BUTTON_GENERATE";
	protected static final String HELP_BTN = "DBG_BUTTON_HELP";
	protected static final String SELECTIONS_TAB = "Selections_Tab";
	protected static final String OUTPUT_TAB = "Output_Tab";
	protected static final String OPTIONS_TAB = "Options_Tab";
	protected static final String FORMAT_TAB = "Format_Tab";

	// constants for Selections tab panel page
	protected static final String ADD_BTN = "ADD_BTN";
	protected static final String REMOVE_BTN = "REMOVE_BTN";
	protected static final String OBJECT_LIST = "DBG_MAIN_TABLE_LIST";

	// constants for Output options tab
	protected static final String OUTPUT_BTN_GRP = OUTPUT_TAB + '.' + "DBG_OUTPUTBUTTONGROUP";
	/**
	 * Output tab element names are the tab name, a period and the control id, so
	 * WRITE_TO_FILE_RADIO is "Output_Tab.DBG_RADIO_OUTPUT_WRITE"; the radio selection arrays and
	 * the equals checks in actionPerformed and taskCompleted compare against this full form.
	 */
	protected static final String WRITE_TO_FILE_RADIO = OUTPUT_TAB + '.' + "DBG_RADIO_OUTPUT_WRITE";
	protected static final String OPEN_IN_RSS_RADIO = OUTPUT_TAB + '.' + "DBG_RADIO_OUTPUT_OPEN";
	protected static final String FILE_TYPE = OUTPUT_TAB + '.' + "DBG_COMBOBOX_FILETYPE";
	protected static final String SCHEMA_COMBO = OUTPUT_TAB + '.' + "DBG_COMBOBOX_LIBRARY";
	protected static final String FILENAME = OUTPUT_TAB + '.' + "DBG_TEXT_AS400_FILENAME";
	protected static final String PARTITION = OUTPUT_TAB + '.' + "DBG_TEXT_MEMBER";
	protected static final String PC_FILENAME = OUTPUT_TAB + '.' + "DBG_TEXT_PC_FILENAME";
	protected static final String BROWSE_BTN = OUTPUT_TAB + '.' + "DBG_BUTTON_BROWSE";

	// constants for Options tab
	protected static final String STANDARDS_BUTTON_GRP = OPTIONS_TAB + '.' + "DBG_STANDARDSBUTTONGROUP";
	/**
	 * Options tab names follow the same "Options_Tab." prefix rule; the setXxxFormatChoices
	 * methods enable or disable several of these check boxes by name.
	 */
	protected static final String ANSI_STANDARD_RADIO = OPTIONS_TAB + '.' + "DBG_RADIO_ANSI_STD";
	protected static final String DB2_STANDARD_RADIO = OPTIONS_TAB + '.' + "DBG_RADIO_DB2_STD";
	protected static final String AS400_EXTENSION_CHK = OPTIONS_TAB + '.' + "DBG_CHECK_AS400EXT";
	protected static final String FORMAT_FOR_READABILITY_CHK = OPTIONS_TAB + '.' + "DBG_CHECK_FORMAT";
	protected static final String SQL_PRIVLEGE_CHK = OPTIONS_TAB + '.' + "SQL_PRIVILEGE_CHK";
	protected static final String SYSTEM_NAME_CHK = OPTIONS_TAB + '.' + "DBG_CHECK_SHORT_NAMES";
	protected static final String SCHEMA_QUALIFY_NAMES_CHK = OPTIONS_TAB + '.' + "SCHEMA_QUALIFY_NAMES_CHK";
	protected static final String COLUMN_CCSID_CHK = OPTIONS_TAB + '.' + "COLUMN_CCSID_CHK";
	protected static final String LABEL_CHK = OPTIONS_TAB + '.' + "DBG_CHECK_LABEL";
	protected static final String RI_TRIGGER_CHK = OPTIONS_TAB + '.' + "DBG_CHECK_NO_RI_TRIGGERS";
	protected static final String CREATE_OR_REPLACE_CHK = OPTIONS_TAB + '.' + "CREATE_OR_REPLACE_CHK";
	protected static final String OBFUSCATE_CHK = OPTIONS_TAB + '.' + "OBFUSCATE_CHK";
	protected static final String ROW_AND_COLUMN_ACCESS_CHK = OPTIONS_TAB + '.' + "ROW_AND_COLUMN_ACCESS_CHK";
	protected static final String INDEXES_FOR_KEYED_PF_AND_LF_CHK = OPTIONS_TAB + '.'
			+ "INDEXES_FOR_KEYED_PF_AND_LF_CHK";
	protected static final String INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK = OPTIONS_TAB + '.'
			+ "INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK";
	protected static final String TEMPORAL_VERSIONING_CHK = OPTIONS_TAB + '.' + "TABLE_VERSIONING_CHK";

	// constants for Formats tab
	protected static final String TIME_FORMAT_COMBO = FORMAT_TAB + '.' + "DBG_COMBO_TIME_FORMAT";
	protected static final String TIME_SEPARATOR_COMBO = FORMAT_TAB + '.' + "DBG_COMBO_TIME_SEPARATOR";
	protected static final String DATE_FORMAT_COMBO = FORMAT_TAB + '.' + "DBG_COMBO_DATE_FORMAT";
	protected static final String DATE_SEPARATOR_COMBO = FORMAT_TAB + '.' + "DBG_COMBO_DATE_SEPARATOR";

	/**
	 * Internal names of the two file type descriptors; the combo holds titles, so callers map a
	 * title back through getInternalNameFromDescriptorList before comparing with these.
	 */
	protected static final String FILE_TYPE_PC = "PC_FILE";
	protected static final String FILE_TYPE_AS400 = "AS400_DATABASE_FILE";

	/**
	 * Parent task manager of the caller; used as the dialog's owner when modal, for error messages
	 * when no dialog is shown, and as the progress bar owner when the dialog is skipped.
	 */
	private UserTaskManager m_utmOfInvoker = null;

	/**
	 * Shared settings object that remembers the last directory used by the Browse button;
	 * setLastDirectory is followed by save so the choice persists.
	 */
	private final GenerateSqlSettings m_settings = GenerateSqlSettings.getInstance();

	/**
	 * Objects to generate, kept in the order sortDBList produces; the grid rows, the row count and
	 * the generate loop all index into this list.
	 */
	private DbObjectList m_list = null;

	private final AcsFile m_lastDirectory = null;
	private String m_fileName = "";
	private DateTimeFormatTools m_dateTimeFormatTools = null;
	private BrowseDatabaseObjects m_objectBrowser = null;

	// indexes of the stored procedure parameters
	private final static int OUTPUT_OPTION = 1;
	/**
	 * One-based JDBC parameter positions of the procedure call; they line up with P1 to P33 in
	 * createStoredProcedure, and positions from 24 exist only at V6R1M0 or later and 33 only at
	 * V7R3M0 or later, matching getCallStatement.
	 */
	private final static int FILE_NAME = 2;
	private final static int SCHEMA = 3;
	private final static int FILE_MEMBER = 4;
	private final static int APPEND_OR_REPLACE = 5;
	private final static int STATEMENT_FORMATTING = 6;
	private final static int DATE_FORMAT = 7;
	private final static int DATE_SEPARATOR = 8;
	private final static int TIME_FORMAT = 9;
	private final static int TIME_SEPARATOR = 10;
	private final static int DECIMAL_POINT = 11;
	private final static int SQL_STANDARD = 12;
	private final static int NAMING_CONVENTION = 13;
	private final static int GENERATE_COMMENTS = 14;
	private final static int GENERATE_LABELS = 15;
	private final static int GENERATE_DROP_STATEMENTS = 16;
	private final static int MESSAGES_TO_INCLUDE = 17;
	private final static int GENERATE_HEADER = 18;
	private final static int OBJECT_COUNT = 19;
	private final static int OBJECT_TO_GENERATE = 20;
	private final static int GENERATE_SYSTEM_NAMES = 21;
	private final static int GENERATE_RI_WITH_TABLES = 22;
	private final static int GENERATE_TRIGGERS_WITH_TABLES = 23;
	private final static int GENERATE_SQL_PRIVILEGES = 24;
	private final static int GENERATE_COLUMN_CCSIDS = 25;
	private final static int GENERATE_REPLACE_CLAUSE = 26;
	private final static int GENERATE_OBFUSCATE = 27;
	private final static int GENERATE_ACTIVATE_RCAC = 28;
	private final static int GENERATE_ROW_AND_COLUMN_ACCESS = 29;
	private final static int GENERATE_SCHEMA_QUALIFIER = 30;
	private final static int GENERATE_ADDITIONAL_INDEXES = 31;
	private final static int GENERATE_INDEXES_INSTEAD_OF_VIEWS = 32;
	private final static int GENERATE_TEMPORAL_TABLE_HISTORY = 33;

	/**
	 * Values for the OUTPUT_OPTION parameter: the first makes the procedure return the DDL as a
	 * result set that generate reads, the second makes it write to the host file member named by
	 * parameters 2 to 4.
	 */
	private static final String RETURN_RESULT_SET = "01";
	private static final String WRITE_TO_HOST_FILE = "02";

	private static final String APPEND = "0";
	private static final String REPLACE = "1";

	/**
	 * Character flags passed to the procedure's CHAR(1) yes/no parameters.
	 */
	private static final String YES = "1";
	private static final String NO = "0";

	/**
	 * Codes for the SQL_STANDARD parameter; initializeParametersWithGUIOptions picks the first or
	 * second by the IBM i extensions check box when the DB2 standard radio is selected.
	 */
	private static final String DB2_UDB_STANDARD_AS400_EXTENSIONS = "0";
	private static final String DB2_UDB_STANDARD = "1";
	private static final String ANSI_ISO_STANDARD = "2";

	private static final String SYSTEM_NAMING = "SYS";
	private static final String SQL_NAMING = "SQL";

	/**
	 * These run opposite to YES and NO: "0" asks for qualified names, so QUALIFY equals NO and
	 * DO_NOT_QUALIFY equals YES.
	 */
	private static final String QUALIFY = "0";
	private static final String DO_NOT_QUALIFY = "1";

	private static final String DECIMAL_SEPARATOR_PERIOD = ".";
	private static final String DECIMAL_SEPARATOR_COMMA = ",";

	/**
	 * Grid cells for the object list, one row of four columns per entry of m_list; each cell
	 * carries its DbObject as user object so removal can find it.
	 */
	private ItemDescriptor[][] m_idSelectedObjects = new ItemDescriptor[0][0];
	private ColumnDescriptor[] m_cdSelectedObjectsStructure = new ColumnDescriptor[0];
	/**
	 * Selected grid row indexes, filled when the panel stores OBJECT_LIST; reset to empty whenever
	 * the grid is rebuilt because old indexes no longer match.
	 */
	private int[] m_iSelectedObjectsSelection = new int[0];

	private ValueDescriptor[] m_vdSchema = new ValueDescriptor[0];
	private Schema m_schema = null;

	/**
	 * Each radio group is held as an array whose first element is the selected button's full
	 * element name, for example { DB2_STANDARD_RADIO }; an empty array means no selection.
	 */
	private String[] m_standardsRadioButtons = new String[0];
	private String[] m_outputRadioButtons = new String[0];
	private SystemIdentifier m_as400FileName = null;
	private String m_pcFileName = null;
	private SystemIdentifier m_as400FileMember = null;
	private String m_namingConvention = null;
	private String m_fileType = null;
	private ValueDescriptor m_vdFileType[] = new ValueDescriptor[0];
	private ProgressBar m_progressBar = null;

	private boolean m_bAppend = false;
	private boolean m_bSQLNaming = false;
	private boolean m_bSystemNaming = false;
	private boolean m_bANSIStandard = false;
	private boolean m_bDB2UDBFamily = false;
	private boolean m_bAS400Extensions = false;
	private ValueDescriptor[] m_vdNamingConvention = new ValueDescriptor[0];

	private String m_dateFormat = null;
	private ValueDescriptor[] m_vdDateFormat = new ValueDescriptor[0];

	private String m_dateSeparator = null;
	private ValueDescriptor[] m_vdDateSeparator = new ValueDescriptor[0];

	private String m_timeFormat = null;
	private ValueDescriptor[] m_vdTimeFormat = new ValueDescriptor[0];

	private String m_timeSeparator = null;
	private ValueDescriptor[] m_vdTimeSeparator = new ValueDescriptor[0];

	private String m_decimalSeparator = null;
	private ValueDescriptor[] m_vdDecimalSeparator = new ValueDescriptor[0];

	/**
	 * Script built by generate from the result sets; null until generate runs and reachable
	 * through getScript.
	 */
	private Script m_script = null;
	/**
	 * Number of objects the procedure handled without error in the last generate run; generate
	 * returns true only when this is above zero.
	 */
	private int m_successCount = 0;
	/**
	 * Allows one drop-and-recreate of the procedure per instance; recreateProcedure clears it, so
	 * a second SQL state 01004 failure is reported instead of retried.
	 */
	private boolean m_bTryRecreate = true;

	private boolean m_bFormatStatements = false;
	private boolean m_bSQLPrivileges = false;
	private boolean m_bSystemNames = false;
	private boolean m_bSchemaQualifyNames = true;
	private boolean m_bColumnCCSIDs = true;
	private boolean m_bDropStatements = false;
	private boolean m_bCommentsAndLabels = false;
	private boolean m_bGenerateRIandTriggersForTables = false;

	private boolean m_bInfoMessages = false;

	private boolean m_bCreateOrReplace = false;
	private boolean m_bObfuscate = false;
	private boolean m_bRowAndColumnAccess = true;
	private boolean m_bAdditionalIndexesForKeyedPFsAndLFs = false;
	private boolean m_bIndexInsteadOfViewForKeyedLFs = false;
	private boolean m_bTableVersioning = true;

	/**
	 * When true a successful run opens the script; the constructor sets it, and the background
	 * task replaces it with the radio choice only when both the dialog and the output tab are
	 * shown.
	 */
	private boolean m_bResultsInRSS = false; // user output option chosen
	/**
	 * When false, show skips invoking the panel and runs doCompleteProcessing at once, and
	 * generate uses the default options instead of panel values.
	 */
	private boolean m_bShowGenSQLDialog = true;
	private boolean m_bShowOutputOptionsTab = true;
	private boolean m_bModal = true;

	/**
	 * A null list becomes an empty DbObjectList so later size checks and loops need no null test.
	 */
	public GenerateSql(DbObjectList list_i, UserTaskManager utm_i, DBEnvironment env_i, boolean showInRSS_i,
			boolean showDialog_i, boolean showOutputOptionsTab_i, boolean isModal_i)
	{
		m_list = (list_i == null) ? new DbObjectList() : list_i;
		m_utmOfInvoker = utm_i;
		m_env = env_i;
		m_bResultsInRSS = showInRSS_i;
		m_bShowGenSQLDialog = showDialog_i;
		m_bShowOutputOptionsTab = showOutputOptionsTab_i;
		m_bModal = isModal_i;

		// Created after m_env is assigned because the tools are built from the environment.
		m_dateTimeFormatTools = new DateTimeFormatTools(m_env, 1);
	}

	/**
	 * Same setup for a single object, wrapped in a one-entry list.
	 */
	public GenerateSql(DbObject object_i, UserTaskManager utm_i, DBEnvironment env_i, boolean showInRSS_i,
			boolean showDialog_i, boolean showOutputOptionsTab_i, boolean isModal_i)
	{
		m_list = new DbObjectList(object_i);
		m_utmOfInvoker = utm_i;
		m_env = env_i;
		m_bResultsInRSS = showInRSS_i;
		m_bShowGenSQLDialog = showDialog_i;
		m_bShowOutputOptionsTab = showOutputOptionsTab_i;
		m_bModal = isModal_i;

		m_dateTimeFormatTools = new DateTimeFormatTools(m_env, 1);
	}

	/**
	 * Opens the generate SQL dialog.
	 * 
	 */
	public void show()
	{
		try
		{
			// Sorting comes before load because load builds the grid rows in list order.
			sortDBList(m_list, m_env);
			load();

			// A modal dialog is owned by the caller's task manager; the modeless one gets a null
			// owner so it does not block the caller.
			if (m_bModal)
			{
				m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBGMRI", null, DIALOG_NAME,
						new DataBean[] { this }, null, m_utmOfInvoker, getClass().getClassLoader());
			}
			else
			// modeless
			{
				m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBGMRI", null, DIALOG_NAME,
						new DataBean[] { this }, null, null, getClass().getClassLoader());
			}

			String panelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_GENERATE_SQL"),
					m_env.getSystemAndDBForPanelTitle());
			m_utm.setCaptionText(DIALOG_NAME, panelTitle);
			m_utm.setCaptionImageSrc(DIALOG_NAME, "mrm_resources/icons/insertgeneratedsql.png");
			m_utm.addTaskActionListener(this);
			m_utm.addCommitListener(this);
			m_utm.addCancelListener(this);

			// Needs load to have set the formats and m_utm to exist, since it registers listeners
			// and sets the separator combos from the loaded formats.
			initializeControls();

			if (m_bShowGenSQLDialog)
			{
				// show user task
				m_utm.invoke();
			}
			else
			{
				// Without a dialog the stored defaults are used directly; with an empty list
				// doCompleteProcessing disposes m_utm and returns.
				doCompleteProcessing();
			}
		}
		catch (Exception e)
		{
			// Errors are shown with the plain message utility when there is no owning task
			// manager, otherwise through that manager so the message has a parent.
			if (m_utmOfInvoker == null)
			{
				AcsMsgUtil.msg(null, e);
			}
			else
			{
				new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
			}
		}
	}

	/**
	 * Wires listeners, sets the separator combos for the loaded formats, hides options the
	 * connected release does not support and prepares the Output tab; must run after m_utm is
	 * created and before it is invoked.
	 */
	private void initializeControls() throws Exception
	{
		// add listeners
		m_utm.addTaskNotifyCompleteListener((TaskNotifyCompleteListener) this, TABLE_MAIN);
		m_utm.addTaskSelectionListener((TaskSelectionListener) this, STANDARDS_BUTTON_GRP);
		m_utm.addTaskNotifyCompleteListener((TaskNotifyCompleteListener) this, AS400_EXTENSION_CHK);
		m_utm.addTaskSelectionListener((TaskSelectionListener) this, OBJECT_LIST);

		// get notified when format and output fields change
		m_utm.addTaskNotifyCompleteListener(this, TIME_FORMAT_COMBO);
		// setNotifyComplete makes these controls raise taskCompleted when their value changes,
		// which is how format and output edits reach this bean.
		m_utm.setNotifyComplete(TIME_FORMAT_COMBO, true);
		m_utm.addTaskNotifyCompleteListener(this, DATE_FORMAT_COMBO);
		m_utm.setNotifyComplete(DATE_FORMAT_COMBO, true);
		m_utm.setReadOnly(SCHEMA_COMBO, false);
		m_utm.addTaskNotifyCompleteListener(this, SCHEMA_COMBO);
		m_utm.setNotifyComplete(SCHEMA_COMBO, true);
		m_utm.addTaskNotifyCompleteListener(this, FILENAME);
		m_utm.setNotifyComplete(FILENAME, true);
		// The host file fields are optional in the panel so PC output can finish;
		// doCompleteProcessing requires them only when host file output is chosen.
		m_utm.setMandatory(FILENAME, false);
		m_utm.addTaskNotifyCompleteListener(this, PARTITION);
		m_utm.setNotifyComplete(PARTITION, true);
		m_utm.setMandatory(PARTITION, false);

		// set up the separator combo boxes for the initial formats
		dateTimeFormatChanged(null);

		// keyed PF/LF index options are only available from 6.1
		if (m_env.atVRMOrHigher(V6R1M0))
		{
			// add listeners to two new checkboxes
			m_utm.setNotifyComplete(INDEXES_FOR_KEYED_PF_AND_LF_CHK, true);
			m_utm.setNotifyComplete(INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK, true);
			m_utm.addTaskNotifyCompleteListener(this, INDEXES_FOR_KEYED_PF_AND_LF_CHK);
			m_utm.addTaskNotifyCompleteListener(this, INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK);
		}
		else
		{
			// remove new checkboxes from panel
			m_utm.setShown(INDEXES_FOR_KEYED_PF_AND_LF_CHK, false);
			m_utm.setShown(INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK, false);
		}

		// call this to remove options not supported before 7.1
		if (!m_env.atVRMOrHigher(V7R1M0))
		{
			// remove new checkboxes from panel
			m_utm.setShown(SQL_PRIVLEGE_CHK, false);
			m_utm.setShown(COLUMN_CCSID_CHK, false);
			m_utm.setShown(CREATE_OR_REPLACE_CHK, false);
			m_utm.setShown(OBFUSCATE_CHK, false);
			m_utm.setShown(SCHEMA_QUALIFY_NAMES_CHK, false);
		}

		// call this to remove options not supported before 7.2
		if (!m_env.atVRMOrHigher(V7R2M0))
		{
			// remove new checkboxes from panel
			m_utm.setShown(ROW_AND_COLUMN_ACCESS_CHK, false);
		}

		// call this to remove options not supported before 7.3
		if (!m_env.atVRMOrHigher(V7R3M0))
		{
			// remove new checkboxes from panel
			m_utm.setShown(TEMPORAL_VERSIONING_CHK, false);
		}

		// remove output tab when the output options are not to be shown
		if (m_bShowOutputOptionsTab)
		{
			// add listener to file type combobox
			m_utm.addTaskNotifyCompleteListener((TaskNotifyCompleteListener) this, FILE_TYPE);

			// hide the host file fields until that file type is selected
			m_utm.setShown(SCHEMA_COMBO, false);
			// The default file type from load is the PC file, so the host schema, file and member
			// fields start hidden; taskCompleted shows them when the type changes.
			m_utm.setShown(FILENAME, false);
			m_utm.setShown(PARTITION, false);
		}
		else
		{
			// Removing the whole group leaves m_outputRadioButtons as load set it, so
			// isopenInRunSQLScripts stays true and doCompleteProcessing skips the output checks.
			m_utm.removeGroup(OUTPUT_TAB);
		}

		// hide the help button
		m_utm.setShown(HELP_BTN, false);

	}

	/**
	 * Handles Add, Remove (button or context menu), Browse, COMPLETE and CANCEL; COMPLETE starts
	 * generation and then throws so the panel stays open until the background task disposes it.
	 */
	public void actionPerformed(TaskActionEvent tae_i)
	{
		String actionCommand = tae_i.getActionCommand();

		// endsWith is used because context menu entries are named with a generated prefix followed
		// by "_REMOVE_BTN", so both the button and the menu reach the same branch.
		if (actionCommand.endsWith(ADD_BTN))
		{
			showBrowseObjectsDialog();
		}
		else if (actionCommand.endsWith(REMOVE_BTN))
		{
			// The current grid selection must be stored into m_iSelectedObjectsSelection before
			// removeSelections reads it.
			m_utm.storeElement(OBJECT_LIST);

			// remove the selected objects from the list
			removeSelections();

			m_utm.refreshElement(OBJECT_LIST);

			// nothing is selected any more
			m_utm.setEnabled(REMOVE_BTN, false);
		}
		else if (actionCommand.equals(BROWSE_BTN))
		{
			// prompt for the PC file to write
			AcsFile acsfile = AcsFile.fromFile(AcsGuiUtils.promptForSingleFile(getSwingContainer(),
					AcsJFileChooser.AcsJFileChooserType.Save,
					true,
					m_settings.getLastDirectory(),
					new String[] { SQL_FILE_EXT, ".ddl" },
					Utils.mri(AcsMriKeys_db.SQL_FILES)));
			// A null result leaves the PC file name unchanged.
			if (acsfile != null)
			{
				String filePath = acsfile.getPath();
				// A name typed with a trailing period, for example "C:\out\ddl.", is saved as
				// "C:\out\ddl".
				if (filePath.endsWith("."))
				{
					// drop a trailing period
					filePath = filePath.substring(0, filePath.length() - 1);
					acsfile = new AcsFile(filePath);
				}

				// the name is only an extension: add the default extension
				if (acsfile.getName().equals(acsfile.getFileExtension()))
				{
					filePath += SQL_FILE_EXT;
					acsfile = new AcsFile(filePath);
				}

				// Remembering the parent directory lets the next Browse open there.
				m_settings.setLastDirectory(acsfile.getParent());
				m_settings.save();
				m_fileName = acsfile.getAbsolutePath();
				setpcfileName(m_fileName);
				m_utm.refreshElement(PC_FILENAME);
			}
		}

		else if (actionCommand.equals("COMPLETE"))
		{
			AcsLogUtil.logFine("Generate SQL - Complete processing...");

			doCompleteProcessing();
			cleanUp();

			// don't dismiss the dialog, we want to close it when the background processing completes
			throw new IllegalUserDataException();
		}

		else if (actionCommand.equals("CANCEL"))
		{
			AcsLogUtil.logFine("Generate SQL - Cancel processing...");
			cleanUp();
		}
	}

	/**
	 * Lets the user pick more objects; the browser is built once with the types the release
	 * supports and reused on later clicks until cleanUp destroys it.
	 */
	private void showBrowseObjectsDialog()
	{
		if (m_objectBrowser == null)
		{
			AuimlTreeBeanOptions options = new AuimlTreeBeanOptions(m_env);
			options.setSchemaListToUserSchemaList();
			options.setIncludeAllTypes(true);
			options.setIncludeSQLPackages(false);
			options.setIncludeNativeTriggers(false);
			options.setIncludeCatalogViews(false);
			// Global variables, XSR objects and text indexes are offered only from V7R1M0, text
			// indexes also only when the text search product is installed, and row permissions and
			// column masks from V7R2M0.
			options.setIncludeGlobalVariables(m_env.atVRMOrHigher(V7R1M0));
			options.setIncludeXSRObjects(m_env.atVRMOrHigher(V7R1M0));
			options.setIncludeTextIndexes(m_env.atVRMOrHigher(V7R1M0)
					&& m_env.isOmniFindProductInstalled());
			options.setIncludeRowPermissions(m_env.atVRMOrHigher(V7R2M0));
			options.setIncludeColumnMasks(m_env.atVRMOrHigher(V7R2M0));

			m_objectBrowser = new BrowseDatabaseObjects(m_env, m_utm, options, true, true);
		}

		m_objectBrowser.show();
		DbObjectList selectedObjects = m_objectBrowser.getSelectedObjects();
		// An empty or null selection leaves the list and the grid as they were.
		if (selectedObjects != null && selectedObjects.size() > 0)
		{
			// user clicked the OK button on the object browser: add all
			// the selected objects
			addSelectedObjects(selectedObjects);

			// check the new list against the chosen standard
			m_utm.storeElement(STANDARDS_BUTTON_GRP);
			// New objects are checked against the current standard without a continue prompt;
			// objects the standard cannot generate are removed if the lister reports OK.
			if (isStandardAnsiISO())
			{
				validateListForANSIStandard(false);
			}
			else if (isStandardDB2Family())
			{
				m_utm.storeElement(AS400_EXTENSION_CHK);
				if (!isas400Extensions())
				{
					validateListForDB2Standard(false);
				}
			}

			m_utm.refreshElement(OBJECT_LIST);
			m_utm.refreshContainer(OPTIONS_TAB);
		}
	}

	/**
	 * Validates output settings on the calling thread, showing a message and selecting the Output
	 * tab on any problem, then starts a thread that generates and delivers the SQL.
	 */
	private void doCompleteProcessing()
	{
		// Nothing to generate closes the panel without starting a thread.
		if (getDatabaseObjectList().size() < 1)
		{
			// nothing to generate
			m_utm.dispose();
			return;
		}

		// save to filename based on what fileType is chosen
		String fileType = null;
		if (m_bShowOutputOptionsTab)
		{
			// The combo holds a title; mapping back to FILE_TYPE_PC or FILE_TYPE_AS400 lets the
			// checks below compare internal names.
			fileType = getInternalNameFromDescriptorList((AbstractDescriptor[]) getfileTypeList(), getfileType());

			try
			{
				if (iswriteToFile() && fileType.equals(FILE_TYPE_AS400))
				{
					Schema schema = getSchemaObj();
					if (schema == null)
					{
						throw new Exception(Utils.mri("SCHEMA_MUST_BE_SPECIFIED"));
					}
					else
					{
						// A failure here is caught below, which selects the Output tab and shows
						// the exception, so generation is not started.
						Utils.checkSchema(m_env, schema.getSystemName(), "*USE"); // throws exception on failure
					}
					if (getas400FileNameObject() == null)
					{
						throw new Exception(Utils.mri("FILE_NAME_REQUIRED"));
					}
					else if (getas400FileMemberObject() == null)
					{
						throw new Exception(Utils.mri("FILE_PARTITION_REQUIRED"));
					}
				}
			}
			catch (Exception e)
			{
				m_utm.setSelected(OUTPUT_TAB, true);
				new AuimlTaskMessage(e, 1, null, 0, m_env, m_utm).display();
				return;
			}

			// Handle various edge conditions for PC file
			try
			{
				if (iswriteToFile() && fileType.equals(FILE_TYPE_PC))
				{
					AcsFile file = new AcsFile(getpcfileName());
					// The parent directory must already exist; the file itself may be new.
					if (!file.getParentFile().exists()) // make sure directory exists
					{
						m_utm.setSelected(OUTPUT_TAB, true);
						new AuimlTaskMessage(MessageFormat.format(Utils.mri("DIRECTORY_DOES_NOT_EXIST"),
								file.getParent()), 3, 0, m_env, m_utm).display();
						return;
					}

					// check to see if file exists before generating
					if (file.exists() && !isappend())
					{
						// Only a replace over an existing file asks first; appending keeps the
						// file's content, so no prompt is shown.
						int continueAnswer = new AuimlTaskMessage(MessageFormat.format(Utils
								.mri("FILE_ALREADY_EXISTS_PROMPT"), getpcfileName()), 3,
								3, m_env, m_utm).display();
						if (continueAnswer != 3) // Cancelled?
						{
							m_utm.setSelected(OUTPUT_TAB, true);
							return;
						}
					}
				}
			}
			catch (Exception e)
			{
				m_utm.setSelected(OUTPUT_TAB, true);
				new AuimlTaskMessage(e, 1, null, 0, m_env, m_utm).display();
				return;
			}
		}

		// Runs on its own thread so the panel stays responsive while the procedure is called for
		// each object; the dialog is closed from here when delivery finishes.
		Runnable genSqlTask = new Runnable()
		{
			public void run()
			{
				try
				{
					boolean isHostFile = false;
					String fileType = getInternalNameFromDescriptorList((AbstractDescriptor[]) getfileTypeList(),
							getfileType());

					// Panel output choices are read only when the panel with its Output tab was
					// shown; otherwise isHostFile stays false and the constructor's output choice
					// stands.
					if (m_bShowOutputOptionsTab && m_bShowGenSQLDialog)
					{
						m_bResultsInRSS = isopenInRunSQLScripts(); // user option
						isHostFile = iswriteToFile() && fileType.equals(FILE_TYPE_AS400); // user option
					}

					// The progress bar and messages need a live task manager: the dialog's own
					// when it is shown, else the caller's, and the gui flag selects panel values
					// or defaults.
					if (generate(m_bShowGenSQLDialog ? m_utm : m_utmOfInvoker, m_bShowGenSQLDialog, fileType,
							isHostFile))
					{
						if (m_bResultsInRSS)
						{
							if (getProgressBar() != null)
							{
								getProgressBar().refreshStepOverview(Utils.mri("LOADING_RUN_SQL_SCRIPTS"));
							}

							// The script is opened and the progress bar removed afterwards.
							m_script.show(false, false, null);

							destroyProgressBar();

						}
						else // write to host or pc file
						{
							// With the output tab hidden and results not opened, nothing is
							// written here and the script stays available through getScript.
							if (m_bShowOutputOptionsTab && fileType.equals(FILE_TYPE_PC))
							{
								try
								// write the script to the PC file
								{
									// Decided before the stream opens, because opening creates the
									// file; a new file always gets a byte order mark.
									boolean writeBOM = !(new AcsFile(getpcfileName()).exists()) ? true : false;
									FileOutputStream foS = new FileOutputStream(getpcfileName(), isappend());
									AcsOutputStreamWriter out = new AcsOutputStreamWriter(foS);
									// write the BOM for a new file or when not appending
									out.setAutoBOM(writeBOM || !isappend());

									if (getProgressBar() != null)
									{
										getProgressBar().reset(m_script.size());
										getProgressBar().refreshStepOverview(Utils.mri("WRITING_DATA_TO_FILE"));
									}

									// Each script entry is written as its statement text in list
									// order; the progress bar advances once per entry.
									for (int i = 0; i < m_script.size(); i++)
									{
										out.write(m_script.get(i).getStatement());
										if (getProgressBar() != null)
										{
											getProgressBar().refreshStepDetails("", i > 0);
										}
									}

									out.close();
								}
								catch (IOException e)
								{
									new AuimlTaskMessage(e, m_env, m_utm).display();
									destroyProgressBar();
								}
							}

							destroyProgressBar();

						} // end else write to host or pc file

						// close the dialog if it is still showing
						if (m_utm != null && m_utm.isInvoked())
						{
							m_utm.dispose();
						}

					}
					else
					{
						// generate returned false, either from cancel, no successes or a failure,
						// so the dialog stays open and only the progress bar goes away.
						destroyProgressBar();
					}
				}
				catch (Exception e)
				{
					Utils.logException("Exception in GenSQL", e);
				}
			}
		};

		// doCompleteProcessing returns right after starting the thread; results arrive
		// asynchronously.
		new Thread(genSqlTask).start();

	}

	/**
	 * Reacts to value changes on the controls registered in initializeControls; each branch
	 * updates dependent controls and refreshes them so the panel shows the new state.
	 */
	public void taskCompleted(TaskNotifyCompleteEvent tnce_i)
	{
		String actionKey = tnce_i.getElementName();

		// check to see if file type to save output to has changed (e.g. AS/400 source file or PC file)
		// dynamically show filename fields and library combobox depending on type chosen
		if (actionKey.equals(FILE_TYPE))
		{
			// The event value is a title, so it is mapped back to an internal file type name
			// before comparison.
			String selValue = getInternalNameFromDescriptorList((AbstractDescriptor[]) getfileTypeList(), tnce_i
					.getValue());
			// The PC file name and Browse button show only for PC files, and the schema, file and
			// member fields only for host files; readability formatting is switched on only for PC
			// output.
			boolean isPCFile = selValue.equals(FILE_TYPE_PC);
			m_utm.setShown(PC_FILENAME, isPCFile);
			m_utm.setShown(BROWSE_BTN, isPCFile);

			boolean isAS400File = selValue.equals(FILE_TYPE_AS400);
			m_utm.setShown(SCHEMA_COMBO, isAS400File);
			m_utm.setShown(FILENAME, isAS400File);
			m_utm.setShown(PARTITION, isAS400File);

			// format statements for readability only when writing to a PC file
			setformatStatements(isPCFile);

			m_utm.refreshElement(FORMAT_FOR_READABILITY_CHK);
		}
		else if (actionKey.equals(AS400_EXTENSION_CHK))
		{
			// Checking the box widens the format choices; unchecking first checks the list for
			// aliases, which the plain DB2 standard cannot generate.
			if (tnce_i.getValue().equals(TRUE_STR)) // as/400 extensions selected
			{
				setAS400FormatChoices();
			}
			else
			// db2 uses standard
			{
				// If the user declines removal, the box is set back on and refreshed so panel and
				// bean agree, and the format lists are left unchanged.
				if (!validateListForDB2Standard(true))
				{
					// switch choice back to AS400 Extensions
					setas400Extensions(true);

					// refresh checkbox so action command state gets reset
					m_utm.refreshElement(AS400_EXTENSION_CHK);

					return;
				}

				setDB2UDBFormatChoices();
			}

			// The value lists just changed, so each chosen format is checked against its new list.
			resetInternationalTabValues();

			m_utm.refreshElement(OBJECT_LIST);
		}
		// the two keyed PF/LF index options exclude each other
		else if (actionKey.equals(INDEXES_FOR_KEYED_PF_AND_LF_CHK))
		{
			// The two index options exclude each other: checking one disables and clears the
			// other, while unchecking re-enables it without changing its value.
			boolean isChecked = tnce_i.getValue().equals(TRUE_STR);
			m_utm.setEnabled(INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK, !isChecked);

			// if ("Indexes for Keyed P/Fs & LFs" is checked) -> uncheck "Index instead of View for
			// Keyed LFs"
			if (isChecked)
			{
				setIndexInsteadOfViewForKeyedLFs(false);
				m_utm.refreshElement(INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK);
			}
		}
		// and other way
		else if (actionKey.equals(INDEX_INSTEAD_OF_VIEW_FOR_KEYED_LF_CHK))
		{
			boolean isChecked = tnce_i.getValue().equals(TRUE_STR);
			m_utm.setEnabled(INDEXES_FOR_KEYED_PF_AND_LF_CHK, !isChecked);

			// if ("Index instead of View for Keyed LFs" is checked) -> uncheck "Indexes for Keyed P/Fs
			// & LFs"
			if (isChecked)
			{
				setAdditionalIndexesForKeyedPFsAndLFs(false);
				m_utm.refreshElement(INDEXES_FOR_KEYED_PF_AND_LF_CHK);
			}
		}
		// a format change may fix the matching separator
		else if (actionKey.equals(TIME_FORMAT_COMBO))
		{
			// Only the format that changed is passed, so only its separator combo is updated.
			dateTimeFormatChanged(actionKey);
		}
		else if (actionKey.equals(DATE_FORMAT_COMBO))
		{
			dateTimeFormatChanged(actionKey);
		}
		else if (actionKey.equals(SCHEMA_COMBO) || actionKey.equals(FILENAME) || actionKey.equals(PARTITION))
		{
			// refresh the entered value
			try
			{
				// Errors from the refresh are ignored so typing in these fields never raises a
				// message.
				m_utm.refreshElement(actionKey);
			}
			catch (Exception ex)
			{
				// unexpected errors, don't display to user
			}
		}
	}

	/**
	 * A null key updates both time and date separator combos; otherwise only the one that matches
	 * the changed format.
	 */
	private void dateTimeFormatChanged(String actionKey)
	{
		// a format with a fixed separator sets that separator and disables the separator combobox

		if (actionKey == null || actionKey.equals(TIME_FORMAT_COMBO))
		{
			String timeFormat = gettimeFormat();
			boolean hasFixedSeparator = m_dateTimeFormatTools.timeFormatHasFixedSeparator(timeFormat);

			// A format whose separator is fixed forces that separator into the combo and disables
			// it; other formats re-enable the combo and keep the current separator.
			if (hasFixedSeparator)
			{
				settimeSeparator(m_dateTimeFormatTools.getDefaultTimeFormatSeparator(timeFormat));
				m_utm.refreshElement(TIME_SEPARATOR_COMBO);
			}

			m_utm.setEnabled(TIME_SEPARATOR_COMBO, !hasFixedSeparator);

		}

		if (actionKey == null || actionKey.equals(DATE_FORMAT_COMBO))
		{
			String dateFormat = getdateFormat();
			boolean hasFixedSeparator = m_dateTimeFormatTools.dateFormatHasFixedSeparator(dateFormat);

			if (hasFixedSeparator)
			{
				setdateSeparator(m_dateTimeFormatTools.getDefaultDateFormatSeparator(dateFormat));
				m_utm.refreshElement(DATE_SEPARATOR_COMBO);
			}

			m_utm.setEnabled(DATE_SEPARATOR_COMBO, !hasFixedSeparator);
		}

	}

	/**
	 * Handles the standards radio group, which reshapes the option and format lists, and grid
	 * selection, which drives the Remove button.
	 */
	public void selectionChanged(TaskSelectionEvent tse_i)
	{
		String actionKey = tse_i.getElementName();

		if (actionKey.equals(STANDARDS_BUTTON_GRP))
		{
			// Stores the radio group so isStandardAnsiISO and isStandardDB2Family see the new
			// choice.
			m_utm.storeElement(STANDARDS_BUTTON_GRP);

			// if user switches standards, we may remove some objects from the display list
			if (isStandardAnsiISO())
			{
				// If the user keeps objects ANSI cannot handle, the selection falls back to the
				// DB2 radio and is refreshed, and the format lists stay as before.
				if (!validateListForANSIStandard(true))
				{
					setStandardsRadioButtonsSelection(new String[] { DB2_STANDARD_RADIO });

					// refresh standard radio buttons after user chooses to not delete
					// invalid object
					m_utm.refreshElement(STANDARDS_BUTTON_GRP);

					return;
				}

				setANSIFormatChoices();
			}
			else if (isStandardDB2Family())
			{
				// Within the DB2 family the extensions check box decides between the wider and the
				// plain value lists.
				if (isas400Extensions())
				{
					setAS400FormatChoices();
				}
				else
				{
					setDB2UDBFormatChoices();
				}
			}

			resetInternationalTabValues();
		}
		else if (actionKey.equals(OBJECT_LIST))
		{
			// enable the Remove button only when rows are selected
			m_utm.storeElement(OBJECT_LIST);
			// Storing OBJECT_LIST fills m_iSelectedObjectsSelection; Remove is enabled only when
			// at least one row is selected.
			m_utm.setEnabled(REMOVE_BTN, getSelectedObjectsSelection().length > 0);
		}
	}

	/**
	 * Finds aliases, indexes, row permissions, column masks and untyped objects in the list and
	 * shows them; returns true when there are none or when the lister reports OK, in which case
	 * they are removed from the list and the grid.
	 */
	private boolean validateListForANSIStandard(boolean bRemovePrompt)
	{
		boolean ok = true;

		// get invalid ANSI objects and user response to delete or not
		DbObjectList invalidObjects = getSelectedInvalidANSIObjects();

		if (invalidObjects.size() > 0)
		{
			// The continue prompt text is added only when the caller needs a yes or no answer;
			// otherwise the placeholder gets an empty string.
			String contineteMsg = bRemovePrompt ? Utils.mri("CONTINUE_PROMPT") : "";

			String message = MessageFormat.format(Utils.mri("GENSQL_LIST_CONTAINS_INVALID_OBJECTS"), Utils
					.mri("INVALID_ANSI_STANDARD_OBJECTS"), Utils.mri("ANSI_ISO_STANDARD"), contineteMsg);
			ok = showInvalidObjectList(invalidObjects, Utils.mri("ANSI_ISO_STANDARD"), message, bRemovePrompt);

			if (ok)
			{
				removeObjectsFromSelectedObjects(invalidObjects);
				m_utm.refreshElement(OBJECT_LIST);
			}
		}

		return ok;
	}

	/**
	 * Same as the ANSI check but only aliases and untyped objects are invalid; the message names
	 * aliases as the offending kind.
	 */
	private boolean validateListForDB2Standard(boolean bRemovePrompt)
	{
		boolean ok = true;

		// get invalid DB2 objects and user response to delete or not
		DbObjectList invalidObjects = getSelectedInvalidDB2Objects();

		if (invalidObjects.size() > 0)
		{
			String contineteMsg = bRemovePrompt ? Utils.mri("CONTINUE_PROMPT") : "";

			String message = MessageFormat.format(Utils.mri("GENSQL_LIST_CONTAINS_INVALID_OBJECTS"), Utils
					.mri("ALIASES"), Utils.mri("DB2_UDB_STANDARD"), contineteMsg);
			ok = showInvalidObjectList(invalidObjects, Utils.mri("DB2_UDB_STANDARD"), message, bRemovePrompt);

			if (ok)
			{
				removeObjectsFromSelectedObjects(invalidObjects);
				m_utm.refreshElement(OBJECT_LIST);
			}
		}

		return ok;
	}

	/**
	 * Builds a read-only four-column grid of name, schema, type and text for the given objects and
	 * shows it in an ObjectLister; the return value is whether OK was clicked.
	 */
	private boolean showInvalidObjectList(DbObjectList invalidObjects, String standard, String message,
			boolean bRemovePrompt)
	{
		ColumnDescriptor[] columnDescriptors = new ColumnDescriptor[4];
		columnDescriptors[0] = new ColumnDescriptor(newDescriptorName(), Utils.mri("NAME"), true);
		columnDescriptors[0].setDefaultWidth(25);
		columnDescriptors[1] = new ColumnDescriptor(newDescriptorName(), Utils.mri("SCHEMA"), true);
		columnDescriptors[1].setDefaultWidth(20);
		columnDescriptors[2] = new ColumnDescriptor(newDescriptorName(), Utils.mri("TYPE"), true);
		columnDescriptors[2].setDefaultWidth(15);
		columnDescriptors[3] = new ColumnDescriptor(newDescriptorName(), Utils.mri("TEXT"), true);
		columnDescriptors[3].setDefaultWidth(25);

		// One row of four cells per invalid object, in list order.
		ItemDescriptor[][] rows = new ItemDescriptor[invalidObjects.size()][4];
		for (int i = 0; i < invalidObjects.size(); i++)
		{
			DbObject currentObject = invalidObjects.get(i);

			// NAME column
			rows[i][0] = new ItemDescriptor(newDescriptorName(), currentObject.getDisplayName());
			rows[i][0].setImageSrc(DbObject.getIconPath(currentObject.getType(), currentObject));

			// SCHEMA column
			rows[i][1] = new ItemDescriptor(newDescriptorName(), currentObject.getDisplaySchema());

			// TYPE column
			rows[i][2] = new ItemDescriptor(newDescriptorName(), currentObject.getDisplayType());

			// TEXT column
			rows[i][3] = new ItemDescriptor(newDescriptorName(), currentObject.getText());
		}

		// "NONE" is passed as the filter setting, and bRemovePrompt decides whether the lister
		// asks to continue.
		ObjectLister lister = new ObjectLister(m_env, m_utm, standard, // dialog title
				message, // informational message
				bRemovePrompt, // doContinue?
				"NONE", // we don't need any filters
				columnDescriptors, rows);

		lister.show();
		return lister.wasOKClicked();
	}

	/** The value when an entry of the list has it as its title, otherwise null. */
	private static String isValueDescriptorInList(ValueDescriptor[] list, String value)
	{
		// Example: with naming list titles for SQL and system naming and value equal to the system
		// title, the value comes back; after switching to a list with only the SQL entry it comes
		// back null.
		return getValueDescriptorByTitle(list, value) == null ? null : value;
	}

	/**
	 * After a standard change, keeps each Format tab value that is still in its new list and
	 * replaces any other with the list's first entry, then tells the user once if anything was
	 * replaced.
	 */
	private void resetInternationalTabValues()
	{
		try
		{
			// Pulls every panel value into the bean first so the checks below see what the user
			// last entered; a failure here is ignored and the stored values are used.
			m_utm.storeAllElements();
		}
		catch (Exception e)
		{
			// ignored
		}

		// The originals are captured first because each set call below may replace the field with
		// null.
		String originalDateFormat = getdateFormat();
		String originalDateSeparator = getdateSeparator();
		String originalDecimalSeparator = getdecimalSeparator();
		String originalNamingConvention = getnamingConvention();
		String originalTimeFormat = gettimeFormat();
		String originalTimeSeparator = gettimeSeparator();

		boolean bFormatHasChanged = false;

		// the value lists depend on the chosen standard: a value no longer in its list
		// falls back to the first entry
		setnamingConvention(isValueDescriptorInList(getnamingConventionList(), originalNamingConvention));
		// Example: system naming chosen under the extensions, then ANSI selected: the new naming
		// list has only SQL, the lookup gives null, SQL is set and the message is shown.
		if (getnamingConvention() == null)
		{
			setnamingConvention(getnamingConventionList()[0].getTitle());
			bFormatHasChanged = true;
		}

		setdateFormat(isValueDescriptorInList(getdateFormatList(), originalDateFormat));
		if (getdateFormat() == null)
		{
			setdateFormat(getdateFormatList()[0].getTitle());
			bFormatHasChanged = true;
		}

		setdateSeparator(isValueDescriptorInList(getdateSeparatorList(), originalDateSeparator));
		if (getdateSeparator() == null)
		{
			setdateSeparator(getdateSeparatorList()[0].getTitle());
			bFormatHasChanged = true;
		}

		settimeFormat(isValueDescriptorInList(gettimeFormatList(), originalTimeFormat));
		if (gettimeFormat() == null)
		{
			settimeFormat(gettimeFormatList()[0].getTitle());
			bFormatHasChanged = true;
		}

		settimeSeparator(isValueDescriptorInList(gettimeSeparatorList(), originalTimeSeparator));
		if (gettimeSeparator() == null)
		{
			settimeSeparator(gettimeSeparatorList()[0].getTitle());
			bFormatHasChanged = true;
		}

		setdecimalSeparator(isValueDescriptorInList(getdecimalSeparatorList(), originalDecimalSeparator));
		if (getdecimalSeparator() == null)
		{
			setdecimalSeparator(getdecimalSeparatorList()[0].getTitle());
			bFormatHasChanged = true;
		}

		// update the separators and tell the user about the changed values
		if (bFormatHasChanged)
		{
			// A replaced format may need its fixed separator, so both separator combos are
			// recomputed before the message.
			dateTimeFormatChanged(null);
			// display message to user
			new AuimlTaskMessage(Utils.mri("GENERATE_SQL_FORMAT_TAB_CHANGE"), 3, 0, m_env,
					m_utm).display();
		}

		// refresh controls
		m_utm.refreshContainer(FORMAT_TAB);
	}

	/**
	 * Reorders the list in place so objects are generated after what they depend on: grouped by
	 * kind, each group sorted by display name, then the groups appended in a fixed order.
	 */
	public static void sortDBList(DbObjectList list_i, DBEnvironment env_i)
	{
		// A single object is left as is; an empty list goes through the sort and stays empty.
		if (list_i == null || list_i.size() == 1)
		{
			return; // don't need to sort
		}
		else
		{
			AcsLogUtil.logFine("Sorting list of objects for Generate SQL processing...");
		}

		DbObjectList schemaList = new DbObjectList();
		DbObjectList udtList = new DbObjectList();
		DbObjectList sequenceList = new DbObjectList();
		DbObjectList tableList = new DbObjectList();
		DbObjectList historyList = new DbObjectList();
		DbObjectList temporalList = new DbObjectList();
		DbObjectList mqList = new DbObjectList();
		DbObjectList pkList = new DbObjectList();
		DbObjectList uniqueList = new DbObjectList();
		DbObjectList fkList = new DbObjectList();
		DbObjectList checkList = new DbObjectList();
		DbObjectList indexList = new DbObjectList();
		DbObjectList viewList = new DbObjectList();
		DbObjectList xsrObjectList = new DbObjectList();

		DbObjectList aliasList = new DbObjectList();
		DbObjectList funcList = new DbObjectList();
		DbObjectList gvList = new DbObjectList();
		DbObjectList procList = new DbObjectList();
		DbObjectList triggerList = new DbObjectList();
		DbObjectList omniFindList = new DbObjectList();
		DbObjectList rowPermissionsList = new DbObjectList();
		DbObjectList columnMasksList = new DbObjectList();

		Table table = null;
		// Each object goes to the first matching group; an object that matches none, such as a
		// Trigger whose isSQLTrigger is false, is not put back when the list is rebuilt.
		for (DbObject currentObject : list_i)
		{
			// put each object into the list for its kind
			if (currentObject instanceof Table)
			{
				// Tables of type "MQ" are kept in their own group, appended after the ordinary,
				// history and temporal tables.
				if (((Table) currentObject).getType().equals("MQ"))
				{
					mqList.add(currentObject);
				}
				else
				{
					table = (Table) currentObject;
					// History tables and system temporal tables are split from ordinary tables so
					// the final order is ordinary, history, then temporal.
					if (table.isHistoryTable())
					{
						historyList.add(currentObject);
					}
					else if (table.isSystemTemporalTable())
					{
						temporalList.add(currentObject);
					}
					else
					{
						tableList.add(currentObject);
					}
				}
			}

			else if (currentObject instanceof Index)
			{
				indexList.add(currentObject);
			}

			else if (currentObject instanceof View)
			{
				viewList.add(currentObject);
			}

			else if (currentObject instanceof XsrObject)
			{
				xsrObjectList.add(currentObject);
			}

			else if (currentObject instanceof Alias)
			{
				aliasList.add(currentObject);
			}

			else if (currentObject instanceof Trigger && ((Trigger) currentObject).isSQLTrigger())
			{
				triggerList.add(currentObject);
			}

			else if (currentObject instanceof PrimaryKey)
			{
				pkList.add(currentObject);
			}
			else if (currentObject instanceof UniqueKey)
			{
				uniqueList.add(currentObject);
			}
			else if (currentObject instanceof ForeignKey)
			{
				fkList.add(currentObject);
			}
			else if (currentObject instanceof CheckConstraint)
			{
				checkList.add(currentObject);
			}
			else if (currentObject instanceof UserDefinedType)
			{
				udtList.add(currentObject);
			}

			else if (currentObject instanceof Function)
			{
				funcList.add(currentObject);
			}
			else if (currentObject instanceof Procedure)
			{
				procList.add(currentObject);
			}
			else if (currentObject instanceof Sequence)
			{
				sequenceList.add(currentObject);
			}
			else if (currentObject instanceof GlobalVariable)
			{
				gvList.add(currentObject);
			}
			else if (currentObject instanceof Schema)
			{
				schemaList.add(currentObject);
			}
			else if (currentObject instanceof OmniFindTextIndex)
			{
				omniFindList.add(currentObject);
			}
			else if (currentObject instanceof RowPermission)
			{
				rowPermissionsList.add(currentObject);
			}
			else if (currentObject instanceof ColumnMask)
			{
				columnMasksList.add(currentObject);
			}
		}

		// remove the view of each listed OmniFind text index from the view list
		if (omniFindList.size() > 0 && viewList.size() > 0)
		{
			// A text index is passed to the procedure as a VIEW with its own schema and name, so a
			// listed view with the same schema and name would be a second identical request; that
			// view is dropped.
			for (DbObject currentOmniFindObject : omniFindList)
			{
				for (DbObject currentViewObject : viewList)
				{
					if (currentViewObject.getSchema().equals(currentOmniFindObject.getSchema())
							&& currentViewObject.getName().equals(currentOmniFindObject.getName()))
					{
						AcsLogUtil.logFine("Warning: Removing view "
								+ currentViewObject.getQualifiedDisplayName(env_i)
								+ " from list of objects for which to generate SQL because "
								+ "the associated OmniFind text index is also in the list");

						viewList.remove(currentViewObject);
						// The break ends the inner loop right after the removal, so iteration does
						// not continue over the modified list.
						break;
					}
				}
			}

		}

		// Within each group the order is by display name, so the output is stable for a given set
		// of objects.
		indexList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		schemaList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		udtList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		sequenceList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		historyList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		temporalList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		tableList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		mqList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		pkList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		uniqueList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		fkList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		checkList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		viewList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		xsrObjectList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		aliasList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		funcList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		gvList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		procList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		triggerList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		omniFindList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		rowPermissionsList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		columnMasksList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);

		// clear original list and repopulate in order
		list_i.clear();
		// Dependency order: schemas, types and sequences first, then tables, constraints and
		// indexes, then views, aliases, functions, global variables, procedures, triggers, XSR
		// objects, text indexes, row permissions and column masks.
		list_i.append(schemaList); // schemas 1st
		list_i.append(udtList); // UDTs 2nd - needed for views, oct table, functions, and other new
		// types
		list_i.append(sequenceList); // sequences after UDTS for view with sequence
		list_i.append(tableList); // tables AFTER UDTs because tables could have a UDT as a col type.
		list_i.append(historyList);
		list_i.append(temporalList);
		list_i.append(mqList); // tables AFTER UDTs because tables could have a UDT as a col type.
		list_i.append(pkList);
		list_i.append(uniqueList);
		list_i.append(fkList);
		list_i.append(checkList);
		list_i.append(indexList); // indexes go after tables are created as well
		list_i.append(viewList);
		list_i.append(aliasList);
		list_i.append(funcList); // functions AFTER UDTs because new UDTs can be parm or return type
		list_i.append(gvList); // gobal variables follow functions because they are in functions
		list_i.append(procList); // procedures
		list_i.append(triggerList); // triggers AFTER tables and views
		list_i.append(xsrObjectList); // XSR objects can be added last
		list_i.append(omniFindList);
		list_i.append(rowPermissionsList);
		list_i.append(columnMasksList);

		// The count logged here is after any view removal and dropped objects, so it can be
		// smaller than the input.
		AcsLogUtil.logFine("Generate SQL: " + list_i.size() + " selected objects");
	}

	/**
	 * The panel writes the grid selection here when OBJECT_LIST is stored; the Remove logic reads
	 * it back.
	 */
	public void setSelectedObjectsSelection(int[] iSelection_i) throws IllegalUserDataException
	{
		m_iSelectedObjectsSelection = iSelection_i;
	}

	public int[] getSelectedObjectsSelection()
	{
		return m_iSelectedObjectsSelection;
	}

	/**
	 * Writes outside the current grid length are ignored.
	 */
	public void setSelectedObjectsRowAt(int iRow_i, ItemDescriptor[] selectedObjectsRow_i)
			throws IllegalUserDataException
	{
		if (m_idSelectedObjects != null && m_idSelectedObjects.length > iRow_i)
		{
			m_idSelectedObjects[iRow_i] = selectedObjectsRow_i;
		}
	}

	public ItemDescriptor[] getSelectedObjectsRowAt(int iRow_i)
	{
		return m_idSelectedObjects[iRow_i];
	}

	/**
	 * Row count follows m_list, so m_idSelectedObjects must be rebuilt by loadSelectedObjectsGrid
	 * after the list changes, as addSelectedObjects and the remove methods do.
	 */
	public int getSelectedObjectsRowCount()
	{
		return m_list == null ? 0 : m_list.size();
	}

	public int getSelectedObjectsRowStatus()
	{
		return 3;
	}

	public ColumnDescriptor[] getSelectedObjectsRowStructure()
	{
		return m_cdSelectedObjectsStructure;
	}

	/**
	 * Options tab check box values; generate reads them only on the panel path and combines
	 * several with the standard and release checks before sending them.
	 */
	public void setSQLPrivileges(boolean b_i) throws IllegalUserDataException
	{
		m_bSQLPrivileges = b_i;
	}

	public boolean isSQLPrivileges()
	{
		return m_bSQLPrivileges;
	}

	public void setSystemNames(boolean b_i) throws IllegalUserDataException
	{
		m_bSystemNames = b_i;
	}

	public boolean isSystemNames()
	{
		return m_bSystemNames;
	}

	public void setColumnCCSIDs(boolean b_i) throws IllegalUserDataException
	{
		m_bColumnCCSIDs = b_i;
	}

	public boolean isColumnCCSIDs()
	{
		return m_bColumnCCSIDs;
	}

	public void setgenerateRIandTriggers(boolean b_i) throws IllegalUserDataException
	{
		m_bGenerateRIandTriggersForTables = b_i;
	}

	public boolean isgenerateRIandTriggers()
	{
		return m_bGenerateRIandTriggersForTables;
	}

	public boolean issqlNaming()
	{
		return m_bSQLNaming;
	}

	public void setsqlNaming(boolean sqlNaming_i)
	{
		m_bSQLNaming = sqlNaming_i;
	}

	public boolean issystemNaming()
	{
		return m_bSystemNaming;
	}

	public void setsystemNaming(boolean systemNaming_i)
	{
		m_bSystemNaming = systemNaming_i;
	}

	public boolean isansiStandard()
	{
		return m_bANSIStandard;
	}

	public void setansiStandard(boolean ansiStandard_i)
	{
		m_bANSIStandard = ansiStandard_i;
	}

	public boolean isdb2UDBFamily()
	{
		return m_bDB2UDBFamily;
	}

	public void setdb2UDBFamily(boolean db2UDBFamily_i)
	{
		m_bDB2UDBFamily = db2UDBFamily_i;
	}

	public boolean isas400Extensions()
	{
		return m_bAS400Extensions;
	}

	public void setas400Extensions(boolean as400Extensions_i)
	{
		m_bAS400Extensions = as400Extensions_i;
	}

	public boolean isformatStatements()
	{
		return m_bFormatStatements;
	}

	public void setformatStatements(boolean formatStatements_i)
	{
		m_bFormatStatements = formatStatements_i;
	}

	public void setCreateOrReplace(boolean b_i) throws IllegalUserDataException
	{
		m_bCreateOrReplace = b_i;
	}

	public boolean isCreateOrReplace()
	{
		return m_bCreateOrReplace;
	}

	public void setObfuscate(boolean b_i) throws IllegalUserDataException
	{
		m_bObfuscate = b_i;
	}

	public boolean isObfuscate()
	{
		return m_bObfuscate;
	}

	public void setRowAndColumnAccess(boolean b_i) throws IllegalUserDataException
	{
		m_bRowAndColumnAccess = b_i;
	}

	public boolean isRowAndColumnAccess()
	{
		return m_bRowAndColumnAccess;
	}

	public void setTableVersioning(boolean b_i) throws IllegalUserDataException
	{
		m_bTableVersioning = b_i;
	}

	public boolean isTableVersioning()
	{
		return m_bTableVersioning;
	}

	public void setSchemaQualifyNames(boolean b_i) throws IllegalUserDataException
	{
		m_bSchemaQualifyNames = b_i;
	}

	public boolean isSchemaQualifyNames()
	{
		return m_bSchemaQualifyNames;
	}

	public void setAdditionalIndexesForKeyedPFsAndLFs(boolean b_i) throws IllegalUserDataException
	{
		m_bAdditionalIndexesForKeyedPFsAndLFs = b_i;
	}

	public boolean isAdditionalIndexesForKeyedPFsAndLFs()
	{
		return m_bAdditionalIndexesForKeyedPFsAndLFs;
	}

	public void setIndexInsteadOfViewForKeyedLFs(boolean b_i) throws IllegalUserDataException
	{
		m_bIndexInsteadOfViewForKeyedLFs = b_i;
	}

	public boolean isIndexInsteadOfViewForKeyedLFs()
	{
		return m_bIndexInsteadOfViewForKeyedLFs;
	}

	/**
	 * Format values are stored as the titles shown in the combos;
	 * initializeParametersWithGUIOptions maps each title to its user object before sending it.
	 */
	public String getdateFormat()
	{
		return m_dateFormat;
	}

	public void setdateFormat(String dateFormat_i) throws IllegalUserDataException
	{
		m_dateFormat = dateFormat_i;
	}

	public ValueDescriptor[] getdateFormatList()
	{
		return m_vdDateFormat;
	}

	public String getdateSeparator()
	{
		return m_dateSeparator;
	}

	public void setdateSeparator(String dateSeparator_i) throws IllegalUserDataException
	{
		m_dateSeparator = dateSeparator_i;
	}

	public ValueDescriptor[] getdateSeparatorList()
	{
		return m_vdDateSeparator;
	}

	public String gettimeFormat()
	{
		return m_timeFormat;
	}

	public void settimeFormat(String timeFormat_i) throws IllegalUserDataException
	{
		m_timeFormat = timeFormat_i;
	}

	public ValueDescriptor[] gettimeFormatList()
	{
		return m_vdTimeFormat;
	}

	public String gettimeSeparator()
	{
		return m_timeSeparator;
	}

	public void settimeSeparator(String timeSeparator_i) throws IllegalUserDataException
	{
		m_timeSeparator = timeSeparator_i;
	}

	public ValueDescriptor[] gettimeSeparatorList()
	{
		return m_vdTimeSeparator;
	}

	public String getdecimalSeparator()
	{
		return m_decimalSeparator;
	}

	public void setdecimalSeparator(String decimalSeparator_i) throws IllegalUserDataException
	{
		m_decimalSeparator = decimalSeparator_i;
	}

	public ValueDescriptor[] getdecimalSeparatorList()
	{
		return m_vdDecimalSeparator;
	}

	/** User option to open in Run SQL Scripts, if that option isn't there always open in RSS */
	public boolean isopenInRunSQLScripts()
	{
		// With no output selection recorded, results are treated as opened in the script window.
		return (m_outputRadioButtons == null || m_outputRadioButtons.length == 0 || m_outputRadioButtons[0]
				.equals(OPEN_IN_RSS_RADIO));
	}

	/** User option to write to a file, false if that option isn't there */
	public boolean iswriteToFile()
	{
		// Without a selection this is false, so the checks in doCompleteProcessing skip both file
		// branches.
		return m_outputRadioButtons != null && m_outputRadioButtons.length > 0
				&& m_outputRadioButtons[0].equals(WRITE_TO_FILE_RADIO);
	}

	public String getfileType()
	{
		return m_fileType;
	}

	public void setfileType(String fileType_i) throws IllegalUserDataException
	{
		m_fileType = fileType_i;
	}

	public ValueDescriptor[] getfileTypeList()
	{
		return m_vdFileType;
	}

	public boolean isappend()
	{
		return m_bAppend;
	}

	public void setappend(boolean append_i)
	{
		m_bAppend = append_i;
	}

	public boolean islabelOn()
	{
		return m_bCommentsAndLabels;
	}

	public void setlabelOn(boolean labelOn_i)
	{
		m_bCommentsAndLabels = labelOn_i;
	}

	public String getnamingConvention()
	{
		return m_namingConvention;
	}

	public void setnamingConvention(String namingConvention_i) throws IllegalUserDataException
	{
		m_namingConvention = namingConvention_i;
	}

	public ValueDescriptor[] getnamingConventionList()
	{
		return m_vdNamingConvention;
	}

	/**
	 * An unset member shows as an empty field.
	 */
	public String getmember()
	{
		return m_as400FileMember == null ? "" : m_as400FileMember.toDisplay();
	}

	public String[] getmemberSuggestionList(String defaultValue_i)
	{
		// no suggestion list
		return null;
	}

	public void setmember(String member_i)
	{
		try
		{
			// Invalid member names raise a NameException, turned into IllegalUserDataException so
			// the panel rejects the entry and the old member is kept.
			m_as400FileMember = NameFactory.createSystemIdentifier(member_i,
					NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
		}
		catch (NameException e)
		{
			throw e.toIllegalUserDataException();
		}
	}

	public SystemIdentifier getas400FileMemberObject()
	{
		return m_as400FileMember;
	}

	public String[] getas400fileNameSuggestionList(String defaultValue_i)
	{
		// no suggestion list
		return null;
	}

	public String getas400fileName()
	{
		return m_as400FileName == null ? "" : m_as400FileName.toDisplay();
	}

	/**
	 * Same validation as the member: a rejected name leaves m_as400FileName unchanged.
	 */
	public void setas400fileName(String as400fileName_i)
	{
		try
		{
			m_as400FileName = NameFactory.createSystemIdentifier(as400fileName_i,
					NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
		}
		catch (NameException e)
		{
			throw e.toIllegalUserDataException();
		}
	}

	public SystemIdentifier getas400FileNameObject()
	{
		return m_as400FileName;
	}

	public String getpcfileName()
	{
		return m_pcFileName;
	}

	public String[] getpcfileNameSuggestionList(String defaultValue_i)
	{
		// list of files doesn't mean anything
		return null;
	}

	public void setpcfileName(String pcfileName_i)
	{
		m_pcFileName = pcfileName_i;
	}

	public boolean isdropStatements()
	{
		return m_bDropStatements;
	}

	public void setdropStatements(boolean dropStatements_i)
	{
		m_bDropStatements = dropStatements_i;
	}

	public boolean isinfoMessages()
	{
		return m_bInfoMessages;
	}

	public void setinfoMessages(boolean infoMessages_i)
	{
		m_bInfoMessages = infoMessages_i;
	}

	public String[] getStandardsRadioButtonsSelection()
	{
		return m_standardsRadioButtons;
	}

	public void setStandardsRadioButtonsSelection(String[] standardsRadioButtons_i)
			throws IllegalUserDataException
	{
		m_standardsRadioButtons = standardsRadioButtons_i;
	}

	protected boolean isStandardAnsiISO()
	{
		// Reads the first element of the stored radio array; it is current only after
		// STANDARDS_BUTTON_GRP has been stored.
		return m_standardsRadioButtons != null && m_standardsRadioButtons.length > 0
				&& m_standardsRadioButtons[0].equals(ANSI_STANDARD_RADIO);
	}

	protected boolean isStandardDB2Family()
	{
		return m_standardsRadioButtons != null && m_standardsRadioButtons.length > 0
				&& m_standardsRadioButtons[0].equals(DB2_STANDARD_RADIO);
	}

	public String[] getOutputRadioButtonsSelection()
	{
		return m_outputRadioButtons;
	}

	public void setOutputRadioButtonsSelection(String[] outputRadioButtons_i) throws IllegalUserDataException
	{
		m_outputRadioButtons = outputRadioButtons_i;
	}

	/**
	 * If validation throws, neither field changes; on success the schema is also added to the
	 * combo's value list so an entry typed by hand appears there.
	 */
	public void setschema(String schema_i) throws IllegalUserDataException
	{
		// validate the entered schema
		m_schema = NameTools.validateUserEnteredSchema(schema_i, m_vdSchema, true, m_env);

		// make sure ValueDescriptor array re-created to include the new string
		m_vdSchema = addDbObjectToValueDescriptors(m_schema, m_vdSchema);
	}

	public ValueDescriptor[] getschemaList()
	{
		return m_vdSchema;
	}

	/**
	 * With no schema chosen the field shows empty, and doCompleteProcessing then refuses host file
	 * output.
	 */
	public String getschema()
	{
		return m_schema == null ? "" : m_schema.getDisplayName();
	}

	public Schema getSchemaObj()
	{
		return m_schema;
	}

	public DbObjectList getDatabaseObjectList()
	{
		return m_list;
	}

	public void setDatabaseObjectList(DbObjectList list_i)
	{
		m_list = list_i;
	}

	/**
	 * Generate the scripts
	 * 
	 * @return true if successful
	 */
	protected boolean generate(UserTaskManager utm_i, boolean gui_i, String fileType_i, boolean isHostFile)
	{
		// Calls the procedure once per object in m_list, collecting result sets into m_script or
		// letting the procedure write to the host file, and returns true when at least one object
		// succeeded.
		CallableStatement cs = null;
		DbObject currentObject = null;
		ResultSet rs = null;
		// A single NUL character, used to separate and end the name, schema and type fields of the
		// object parameter.
		String nullByteString = Character.toString((char) 0);

		// A null statement means the procedure could not be prepared or created; the message has
		// already been shown.
		cs = prepareCallableStatement();
		if (cs == null)
		{
			return false;
		}

		// Reset so a retry after recreating the procedure starts counting from zero.
		m_successCount = 0;

		try
		{
			AcsLogUtil.logFine("Call statement: " + getCallStatement());
			AcsLogUtil.logFine("---------------------------------------------------------------------");

			AcsLogUtil.logFine("Calling with the following parameter values...");

			// set parameters
			if (gui_i)
			{
				// All fixed parameters are set once here; only OBJECT_TO_GENERATE, and after the
				// first object GENERATE_HEADER and APPEND_OR_REPLACE, change inside the loop.
				initializeParametersWithGUIOptions(cs, fileType_i, isHostFile);
			}
			else
			{
				initializeParametersWithDefaultOptions(cs);
			}

			AcsLogUtil.logFine("---------------------------------------------------------------------");

			// Any bar left from an earlier run is removed before a new one is sized to this list.
			destroyProgressBar();
			initializeProgressBar(utm_i);
			m_script = new Script();

			//
			// Call proc for each object and process the results
			//
			AcsLogUtil.logFine("Generating SQL for " + m_list.size() + " objects...");

			for (int ii = 0; ii < m_list.size(); ii++)
			{
				// Routines are passed by specific name, other objects by name, so overloaded
				// routines stay distinct.
				currentObject = m_list.get(ii);

				// set the parameter
				String nameString = (currentObject instanceof Routine) ? ((Routine) currentObject)
						.getSpecificName().toSqlObjectReference() : currentObject.getName().toSqlObjectReference();
				// Schema objects are passed with "QSYS" as their schema; other objects use their
				// SQL schema, or the system schema when that is null.
				String schemaString = (currentObject instanceof Schema) ? "QSYS"
						: (currentObject.getSchema() != null) ? currentObject.getSchema().toSqlObjectReference()
								: currentObject.getSystemSchema().toSqlObjectReference();
				String typeString = getObjectTypeForAPI(currentObject);

				// Example: a table T1 in MYLIB of type "TB" gives "T1", NUL, "MYLIB", NUL,
				// "TABLE", NUL, using each name's SQL reference form.
				String paramString = nameString + nullByteString + schemaString + nullByteString + typeString
						+ nullByteString;

				cs.setString(OBJECT_TO_GENERATE, paramString);

				if (m_progressBar != null)
				{
					// refreshStepDetails returning false is treated as a cancel: the statement is
					// closed, the bar removed and false returned, so nothing is delivered.
					if (!m_progressBar.refreshStepDetails(currentObject.getQualifiedDisplayName(m_env), true))
					{
						try
						{
							cs.close();
						}
						catch (Exception ex)
						{
						}
						cs = null;
						destroyProgressBar();
						return false;
					}
				}

				AcsLogUtil.logFine(" Parameter " + OBJECT_TO_GENERATE + " for object " + ii + ": " + paramString);

				// Result set mode: covers both opening the script and writing a PC file, since
				// both need the DDL text here.
				if (!isHostFile)
				{
					try
					{
						rs = cs.executeQuery();

						// The lexer reads the result set and builds the statement text, formatted
						// when readability formatting is on; its own failure is stored and
						// rethrown so it lands in the catch below.
						SimpleLexer lexProc = new SimpleLexer(
								new LexerOptions(rs, 3, isformatStatements()), m_env);
						lexProc.run();

						if (lexProc.getException() != null)
						{
							throw lexProc.getException();
						}

						m_successCount++;

						m_script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT, lexProc
								.getResultString(), true, "", m_env));
					}
					catch (Exception x)
					{
						// A failure affects only this object: the message is shown over the
						// progress bar when that is still showing, and generation goes on with the
						// next object.
						Utils.logException("Error generating SQL", x);

						// display error message, but keep generating
						// use progress bar's current UTM for message if not null and still visible
						UserTaskManager curUTM = (m_progressBar != null && m_progressBar.getUTM() != null && m_progressBar
								.getUTM().isInvoked()) ? m_progressBar.getUTM() : utm_i;
						new AuimlTaskMessage(x, m_env, curUTM).display();

						// The failed object still gets a script entry holding a message comment
						// with its qualified name, so the script shows what is missing.
						m_script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT,
								MessageFormat.format(Utils.mri("UNABLE_TO_GENERATE_SQL_COMMENT"), currentObject
										.getQualifiedDisplayName(m_env)), true, "", m_env));
					}

				}
				else
				{
					// write to host file
					try
					{
						// In host file mode the procedure writes the DDL itself; after the first
						// call APPEND_OR_REPLACE becomes APPEND, so a replace choice empties the
						// member once and later objects add to it.
						cs.execute();
						m_successCount++;
					}
					catch (SQLException x)
					{
						Utils.logException("Error generating SQL", x);

						// display error message, but keep generating
						new AuimlTaskMessage(x, m_env, (m_progressBar == null) ? utm_i : m_progressBar.getUTM())
								.display();
					}

					// the following objects are appended to the file
					cs.setString(APPEND_OR_REPLACE, APPEND);
					if (ii == 0)
					{
						AcsLogUtil.logFine(" Parameter " + APPEND_OR_REPLACE + ": " + APPEND);
					}
				}

				// no header after the first object
				cs.setString(GENERATE_HEADER, NO);
				// The header is asked for only with the first object, so the output has one header
				// at the top.
				if (ii == 0)
				{
					AcsLogUtil.logFine(" Parameter " + GENERATE_HEADER + ": " + NO);
				}
			}

			AcsLogUtil.logFine("---------------------------------------------------------------------");

		}

		catch (Exception e)
		{
			Utils.logException("Error generating SQL", e);
			destroyProgressBar();
			// For SQL state 01004 the procedure is dropped and recreated once and the whole run
			// restarts; m_bTryRecreate is cleared by recreateProcedure, so a repeat failure is
			// reported.
			if (e instanceof SQLException && ((SQLException) e).getSQLState().equals("01004")
					&& m_bTryRecreate)
			{
				recreateProcedure();
				return generate(utm_i, gui_i, fileType_i, isHostFile);
			}

			new AuimlTaskMessage(e, m_env, m_utm).display();
			return false;
		}
		finally
		{
			// close the stmt, no exceptions
			Utils.closeStmt(cs);
		}

		// Example: three objects with one failure gives two successes and true; all failing gives
		// false and the dialog stays open.
		return (m_successCount > 0);
	}

	/**
	 * Maps the object's catalog type code to the type word the procedure expects in the object
	 * parameter.
	 */
	private String getObjectTypeForAPI(DbObject object)
	{
		String objectTypeForAPI = object.getType();

		// map the object type to the type name the API expects
		if (objectTypeForAPI.equals("TB") || objectTypeForAPI.equals("MQ")
				|| objectTypeForAPI.equals("PF"))
		{
			objectTypeForAPI = "TABLE";
		}
		else if (objectTypeForAPI.equals("VW") || objectTypeForAPI.equals("LF"))
		{
			objectTypeForAPI = "VIEW";
		}
		else if (objectTypeForAPI.equals("XSROBJECT"))
		{
			objectTypeForAPI = "XSR";
		}
		else if (objectTypeForAPI.equals("IX"))
		{
			objectTypeForAPI = "INDEX";
		}
		else if (objectTypeForAPI.equals("AL") || objectTypeForAPI.equals("ALIASTB")
				|| objectTypeForAPI.equals("ALIASVW"))
		{
			objectTypeForAPI = "ALIAS";
		}
		else if (objectTypeForAPI.equals("FU"))
		{
			objectTypeForAPI = "FUNCTION";
		}
		else if (objectTypeForAPI.equals("GLOBALVARIABLE"))
		{
			objectTypeForAPI = "VARIABLE";
		}
		else if (objectTypeForAPI.equals("PR"))
		{
			objectTypeForAPI = "PROCEDURE";
		}
		else if (objectTypeForAPI.equals("DISTINCTTYPE") || objectTypeForAPI.equals("ARRAYTYPE"))
		{
			objectTypeForAPI = "TYPE";
		}
		else if (objectTypeForAPI.equals("CHECK")
				|| objectTypeForAPI.equals("UNIQUE")
				|| objectTypeForAPI.equals("FOREIGN KEY")
				|| objectTypeForAPI.equals("PRIMARY KEY"))
		{
			objectTypeForAPI = "CONSTRAINT";
		}
		else if (objectTypeForAPI.equals("SCHEMA"))
		{
			objectTypeForAPI = "SCHEMA";
		}
		else if (objectTypeForAPI.equals("TRIGGER"))
		{
			objectTypeForAPI = "TRIGGER";
		}
		else if (objectTypeForAPI.equals("SEQUENCE"))
		{
			objectTypeForAPI = "SEQUENCE";
		}
		else if (objectTypeForAPI.equals("OMNIFINDTEXTINDEX"))
		{
			// Text indexes are requested as VIEW, which is why sortDBList drops a view with the
			// same schema and name.
			objectTypeForAPI = "VIEW";
		}
		else if (objectTypeForAPI.equals("ROWPERMISSION"))
		{
			objectTypeForAPI = "PERMISSION";
		}
		else if (objectTypeForAPI.equals("COLUMNMASK"))
		{
			objectTypeForAPI = "MASK";
		}

		// A type not listed is passed on unchanged.
		return objectTypeForAPI;

	}

	/**
	 * Prepares the call for the connected release; when the procedure is missing it creates it and
	 * prepares again, and on any failure shows a message and returns null.
	 */
	private CallableStatement prepareCallableStatement()
	{
		CallableStatement stmt = null;
		// prepare callable statement with correct number of parameters depending
		// on OS level
		try
		{
			stmt = m_env.getConnection().prepareCall(getCallStatement());
		}
		catch (SQLException x)
		{
			// 42704 sqlstate for undefined object; 42884 sqlstate for routine not found
			if (x.getSQLState().equals("42704") || x.getSQLState().equals("42884"))
			{
				// stored procedure doesn't exist yet
				if (createStoredProcedure())
				{
					try
					{
						// Only the two not-found states lead to creating the procedure; any other
						// SQL error is shown and null returned.
						stmt = m_env.getConnection().prepareCall(getCallStatement());
					}
					catch (Exception x2)
					{
						new AuimlTaskMessage(x2, m_env, m_utm).display();
					}
				}
			}
			else
			{
				// UNEXPECTED ERROR:
				new AuimlTaskMessage(x, m_env, m_utm).display();
			}

		}
		catch (Exception x)
		{
			new AuimlTaskMessage(x, m_env, m_utm).display();
		}

		return stmt;
	}

	/**
	 * Needs m_as400FileName, m_schema and m_as400FileMember to be set; doCompleteProcessing checks
	 * all three before generation starts on this path.
	 */
	private void initializeOutputOptionsForWriteToHostFile(CallableStatement cs) throws Exception
	{
		cs.setString(OUTPUT_OPTION, WRITE_TO_HOST_FILE);
		AcsLogUtil.logFine(" Parameter " + OUTPUT_OPTION + ": " + WRITE_TO_HOST_FILE);

		// Names are sent in padded form for the procedure's fixed-length CHAR(10) file, schema and
		// member parameters.
		String systemNameString = m_as400FileName.toPaddedApiOrStoredProcedureParameter(NameOrigin.QIWS_QZDGDBGS.OUTPUT_FILE);
		cs.setString(FILE_NAME, systemNameString);
		AcsLogUtil.logFine(" Parameter " + FILE_NAME + ": " + systemNameString);

		systemNameString = m_schema.getSystemName().toPaddedApiOrStoredProcedureParameter(NameOrigin.QIWS_QZDGDBGS.OUTPUT_SCHEMA);
		cs.setString(SCHEMA, systemNameString);
		AcsLogUtil.logFine(" Parameter " + SCHEMA + ": " + systemNameString);

		systemNameString = m_as400FileMember.toPaddedApiOrStoredProcedureParameter(NameOrigin.QIWS_QZDGDBGS.OUTPUT_MEMBER);
		cs.setString(FILE_MEMBER, systemNameString);
		AcsLogUtil.logFine(" Parameter " + FILE_MEMBER + ": " + systemNameString);

		// The user's append choice applies only to the first object; generate switches to APPEND
		// after it.
		String appendString = isappend() ? APPEND : REPLACE;
		cs.setString(APPEND_OR_REPLACE, appendString);
		AcsLogUtil.logFine(" Parameter " + APPEND_OR_REPLACE + ": " + appendString);
	}

	/**
	 * Result set mode sends empty file, schema and member and REPLACE, since nothing is written on
	 * the server.
	 */
	private void initializeOutputOptionsForRSS(CallableStatement cs) throws Exception
	{
		cs.setString(OUTPUT_OPTION, RETURN_RESULT_SET);
		AcsLogUtil.logFine(" Parameter " + OUTPUT_OPTION + ": " + RETURN_RESULT_SET);

		// no output file for a result set
		cs.setString(FILE_NAME, "");
		AcsLogUtil.logFine(" Parameter " + FILE_NAME + ": ");

		cs.setString(SCHEMA, "");
		AcsLogUtil.logFine(" Parameter " + SCHEMA + ": ");

		cs.setString(FILE_MEMBER, "");
		AcsLogUtil.logFine(" Parameter " + FILE_MEMBER + ": ");

		cs.setString(APPEND_OR_REPLACE, REPLACE);
		AcsLogUtil.logFine(" Parameter " + APPEND_OR_REPLACE + ": " + REPLACE);
	}

	/**
	 * Sets every fixed parameter from the panel values, gating each option by the chosen standard
	 * and by the release, and sets parameters 24 and later only when the call statement has them.
	 */
	private void initializeParametersWithGUIOptions(CallableStatement cs, String fileType_i,
			boolean isHostFile) throws Exception
	{

		// set OUTPUT_OPTION, FILE_NAME, SCHEMA, FILE_MEMBER, APPEND_OR_REPLACE depending on whether
		// generated scripts will be written
		// to host file or open in RSS Scripts
		if (isHostFile)
		{
			initializeOutputOptionsForWriteToHostFile(cs);
		}
		else
		// open in RSS scripts or write to pc file
		{
			initializeOutputOptionsForRSS(cs);
		}

		String formatBool = isformatStatements() ? YES : NO;
		cs.setString(STATEMENT_FORMATTING, formatBool);
		AcsLogUtil.logFine(" Parameter " + STATEMENT_FORMATTING + ": " + formatBool);

		// The combo titles are translated to the descriptor user objects, which hold the codes the
		// procedure takes.
		String dateFormat = (String) AuimlDataBean.getUserObjectFromDescriptorList(
				(AbstractDescriptor[]) getdateFormatList(), getdateFormat());
		cs.setString(DATE_FORMAT, dateFormat);
		AcsLogUtil.logFine(" Parameter " + DATE_FORMAT + ": " + dateFormat);

		String dateSeparator = (String) AuimlDataBean.getUserObjectFromDescriptorList(
				(AbstractDescriptor[]) getdateSeparatorList(), getdateSeparator());
		cs.setString(DATE_SEPARATOR, dateSeparator);
		AcsLogUtil.logFine(" Parameter " + DATE_SEPARATOR + ": " + dateSeparator);

		String timeFormat = (String) AuimlDataBean.getUserObjectFromDescriptorList(
				(AbstractDescriptor[]) gettimeFormatList(), gettimeFormat());
		cs.setString(TIME_FORMAT, timeFormat);
		AcsLogUtil.logFine(" Parameter " + TIME_FORMAT + ": " + timeFormat);

		String timeSeparator = (String) AuimlDataBean.getUserObjectFromDescriptorList(
				(AbstractDescriptor[]) gettimeSeparatorList(), gettimeSeparator());
		cs.setString(TIME_SEPARATOR, timeSeparator);
		AcsLogUtil.logFine(" Parameter " + TIME_SEPARATOR + ": " + timeSeparator);

		String decimalSeparator = (String) AuimlDataBean.getUserObjectFromDescriptorList(
				(AbstractDescriptor[]) getdecimalSeparatorList(), getdecimalSeparator());
		cs.setString(DECIMAL_POINT, decimalSeparator);
		AcsLogUtil.logFine(" Parameter " + DECIMAL_POINT + ": " + decimalSeparator);

		// ANSI sends the ANSI code; otherwise the extensions check box picks between DB2 with and
		// without extensions.
		if (isStandardAnsiISO())
		{
			cs.setString(SQL_STANDARD, ANSI_ISO_STANDARD);
			AcsLogUtil.logFine(" Parameter " + SQL_STANDARD + ": " + ANSI_ISO_STANDARD);
		}
		else
		{
			String as400Extension = isas400Extensions() ? DB2_UDB_STANDARD_AS400_EXTENSIONS : DB2_UDB_STANDARD;
			cs.setString(SQL_STANDARD, as400Extension);
			AcsLogUtil.logFine(" Parameter " + SQL_STANDARD + ": " + as400Extension);
		}

		String namingConvention = (String) AuimlDataBean.getUserObjectFromDescriptorList(
				(AbstractDescriptor[]) getnamingConventionList(), getnamingConvention());
		cs.setString(NAMING_CONVENTION, namingConvention);
		AcsLogUtil.logFine(" Parameter " + NAMING_CONVENTION + ": " + namingConvention);

		// comments and labels only for the DB2 standard with IBM i extensions
		String commentsAndLabels = (isStandardDB2Family() && isas400Extensions() && islabelOn()) ? YES : NO;
		// Example: labels checked but ANSI selected gives NO, because comments and labels need the
		// DB2 standard with extensions; the same flag feeds both parameters.
		cs.setString(GENERATE_COMMENTS, commentsAndLabels);
		AcsLogUtil.logFine(" Parameter " + GENERATE_COMMENTS + ": " + commentsAndLabels);

		cs.setString(GENERATE_LABELS, commentsAndLabels);
		AcsLogUtil.logFine(" Parameter " + GENERATE_LABELS + ": " + commentsAndLabels);

		String dropStatements = isdropStatements() ? YES : NO;
		cs.setString(GENERATE_DROP_STATEMENTS, dropStatements);
		AcsLogUtil.logFine(" Parameter " + GENERATE_DROP_STATEMENTS + ": " + dropStatements);

		// The info messages check box picks between two message codes; the defaults path sends the
		// code used when the box is checked.
		String infoMessagesString = isinfoMessages() ? "000" : "010";
		cs.setString(MESSAGES_TO_INCLUDE, infoMessagesString);
		AcsLogUtil.logFine(" Parameter " + MESSAGES_TO_INCLUDE + ": " + infoMessagesString);

		// Header is requested for the first object; generate turns it off after that.
		cs.setString(GENERATE_HEADER, YES);
		AcsLogUtil.logFine(" Parameter " + GENERATE_HEADER + ": " + YES);

		// objects are passed one at a time, so the count is always 1
		cs.setString(OBJECT_COUNT, "00001");
		AcsLogUtil.logFine(" Parameter " + OBJECT_COUNT + ": " + "00001");

		// set for each object right before executing
		AcsLogUtil.logFine(" Parameter " + OBJECT_TO_GENERATE + ": " + "< value determined as list is processed >");

		// system names only for DB2_UDB_STANDARD_AS400_EXTENSIONS
		String systemNames = (isStandardDB2Family() && isas400Extensions() && isSystemNames()) ? YES : NO;
		// System names are sent only for the DB2 standard with extensions and the check box on,
		// whatever the box shows otherwise.
		cs.setString(GENERATE_SYSTEM_NAMES, systemNames);
		AcsLogUtil.logFine(" Parameter " + GENERATE_SYSTEM_NAMES + ": " + systemNames);

		// One check box drives both the referential integrity and the trigger parameters.
		String riAndTriggers = m_bGenerateRIandTriggersForTables ? YES : NO;
		cs.setString(GENERATE_RI_WITH_TABLES, riAndTriggers);
		AcsLogUtil.logFine(" Parameter " + GENERATE_RI_WITH_TABLES + ": " + riAndTriggers);

		cs.setString(GENERATE_TRIGGERS_WITH_TABLES, riAndTriggers);
		AcsLogUtil.logFine(" Parameter " + GENERATE_TRIGGERS_WITH_TABLES + ": " + riAndTriggers);

		// some parameters not valid for pre V6R1M0
		if (m_env.atVRMOrHigher(V6R1M0))
		{
			// some parameters not valid for pre 7.1
			String sqlPrivileges = (m_env.atVRMOrHigher(V7R1M0) && isSQLPrivileges()) ? YES : NO;
			// Parameters 24 to 32 exist only in the V6R1M0 call form; options that need V7R1M0 or
			// V7R2M0 send NO on older releases while still filling the slot.
			cs.setString(GENERATE_SQL_PRIVILEGES, sqlPrivileges);
			AcsLogUtil.logFine(" Parameter " + GENERATE_SQL_PRIVILEGES + ": " + sqlPrivileges);

			String columnCcsids = (m_env.atVRMOrHigher(V7R1M0) && isStandardDB2Family() && isColumnCCSIDs()) ? YES
					: NO;
			cs.setString(GENERATE_COLUMN_CCSIDS, columnCcsids);
			AcsLogUtil.logFine(" Parameter " + GENERATE_COLUMN_CCSIDS + ": " + columnCcsids);

			String createOrReplace = (m_env.atVRMOrHigher(V7R1M0) && isCreateOrReplace()) ? YES : NO;
			cs.setString(GENERATE_REPLACE_CLAUSE, createOrReplace);
			AcsLogUtil.logFine(" Parameter " + GENERATE_REPLACE_CLAUSE + ": " + createOrReplace);

			String obfuscate = (m_env.atVRMOrHigher(V7R1M0) && isStandardDB2Family()
					&& isas400Extensions() && isObfuscate()) ? YES : NO;
			cs.setString(GENERATE_OBFUSCATE, obfuscate);
			AcsLogUtil.logFine(" Parameter " + GENERATE_OBFUSCATE + ": " + obfuscate);

			// the row and column access option sets both RCAC parameters
			String rowAndColumnAccess = (m_env.atVRMOrHigher(V7R2M0) && isStandardDB2Family() && isRowAndColumnAccess()) ? YES
					: NO;
			cs.setString(GENERATE_ACTIVATE_RCAC, rowAndColumnAccess);
			AcsLogUtil.logFine(" Parameter " + GENERATE_ACTIVATE_RCAC + ": " + rowAndColumnAccess);
			cs.setString(GENERATE_ROW_AND_COLUMN_ACCESS, rowAndColumnAccess);
			AcsLogUtil.logFine(" Parameter " + GENERATE_ROW_AND_COLUMN_ACCESS + ": " + rowAndColumnAccess);

			// Because QUALIFY is "0", a checked box sends "0" and an unchecked one "1".
			String schemaQualifier = (m_env.atVRMOrHigher(V7R1M0) && isSchemaQualifyNames()) ? QUALIFY
					: DO_NOT_QUALIFY;
			cs.setString(GENERATE_SCHEMA_QUALIFIER, schemaQualifier);
			AcsLogUtil.logFine(" Parameter " + GENERATE_SCHEMA_QUALIFIER + ": " + schemaQualifier);

			// "additional Indexes for Keyed P/Fs & LFs" only for the DB2 standard
			String additionalIndexes = (isStandardDB2Family() && isAdditionalIndexesForKeyedPFsAndLFs()) ? YES : NO;
			cs.setString(GENERATE_ADDITIONAL_INDEXES, additionalIndexes);
			AcsLogUtil.logFine(" Parameter " + GENERATE_ADDITIONAL_INDEXES + ": " + additionalIndexes);

			// "Index instead of View for DDS Keyed LFs" only for the DB2 standard
			String indexInstead = (isStandardDB2Family() && isIndexInsteadOfViewForKeyedLFs()) ? YES : NO;
			cs.setString(GENERATE_INDEXES_INSTEAD_OF_VIEWS, indexInstead);
			AcsLogUtil.logFine(" Parameter " + GENERATE_INDEXES_INSTEAD_OF_VIEWS + ": " + indexInstead);
		}

		// some parameters not valid for pre 7.3
		if (m_env.atVRMOrHigher(V7R3M0))
		{
			// "Temporal column options" not valid for pre V7R3M0
			String temporalOptionsString = isTableVersioning() ? "1" : "0";
			// Parameter 33 exists only in the V7R3M0 call form; "1" and "0" are the same values as
			// YES and NO.
			cs.setString(GENERATE_TEMPORAL_TABLE_HISTORY, temporalOptionsString);
			AcsLogUtil.logFine(" Parameter " + GENERATE_TEMPORAL_TABLE_HISTORY + ": " + temporalOptionsString);
		}
	}

	/**
	 * Used when no dialog is shown: output as a result set with the DB2 extensions standard,
	 * formats and naming from the connection's saved settings, and fixed values for the other
	 * options.
	 */
	private void initializeParametersWithDefaultOptions(CallableStatement cs) throws Exception
	{
		// the generated scripts are returned as a result set
		initializeOutputOptionsForRSS(cs);

		cs.setString(STATEMENT_FORMATTING, YES);
		AcsLogUtil.logFine(" Parameter " + STATEMENT_FORMATTING + ": " + YES);

		// The last used connection settings supply the format and naming defaults, with built-in
		// fallbacks when a property is missing.
		Properties infoCharSettings = JdbcConfigManager.getLastUsedConfig(
				m_env.getSystemConfig(), m_env.getDatabaseName()).getValue();

		// Upper-casing with Locale.ENGLISH keeps the result the same in every default locale, for
		// example "iso" becomes "ISO".
		String dateFormat = infoCharSettings.getProperty("date format", "iso")
				.toUpperCase(Locale.ENGLISH);

		cs.setString(DATE_FORMAT, dateFormat);
		AcsLogUtil.logFine(" Parameter " + DATE_FORMAT + ": " + dateFormat);

		String dateSeparator = infoCharSettings.getProperty("date separator", "-");
		cs.setString(DATE_SEPARATOR, dateSeparator);
		AcsLogUtil.logFine(" Parameter " + DATE_SEPARATOR + ": " + dateSeparator);

		String timeFormat = infoCharSettings.getProperty("time format", "iso")
				.toUpperCase(Locale.ENGLISH);

		cs.setString(TIME_FORMAT, timeFormat);
		AcsLogUtil.logFine(" Parameter " + TIME_FORMAT + ": " + timeFormat);

		String timeSeparator = infoCharSettings.getProperty("time separator", ".");
		cs.setString(TIME_SEPARATOR, timeSeparator);
		AcsLogUtil.logFine(" Parameter " + TIME_SEPARATOR + ": " + timeSeparator);

		String decimalSeparator = infoCharSettings.getProperty("decimal separator", ".");
		cs.setString(DECIMAL_POINT, decimalSeparator);
		AcsLogUtil.logFine(" Parameter " + DECIMAL_POINT + ": " + decimalSeparator);

		// default options always use the DB2 standard with IBM i extensions
		cs.setString(SQL_STANDARD, DB2_UDB_STANDARD_AS400_EXTENSIONS);
		AcsLogUtil.logFine(" Parameter " + SQL_STANDARD + ": " + DB2_UDB_STANDARD_AS400_EXTENSIONS);

		// Only a naming property of "system", ignoring case and spaces, selects system naming;
		// anything else or a missing value gives SQL naming.
		boolean namingPrefSYS = infoCharSettings.getProperty("naming",
				"sql").trim().equalsIgnoreCase("system");

		String namingConvention = (namingPrefSYS) ? SYSTEM_NAMING : SQL_NAMING;

		cs.setString(NAMING_CONVENTION, namingConvention);
		AcsLogUtil.logFine(" Parameter " + NAMING_CONVENTION + ": " + namingConvention);

		// set options that aren't shown in GenSQL panel to defaults
		String commentsAndLabels = YES;
		cs.setString(GENERATE_COMMENTS, commentsAndLabels);
		AcsLogUtil.logFine(" Parameter " + GENERATE_COMMENTS + ": " + commentsAndLabels);

		cs.setString(GENERATE_LABELS, commentsAndLabels);
		AcsLogUtil.logFine(" Parameter " + GENERATE_LABELS + ": " + commentsAndLabels);

		String dropStatements = YES;
		cs.setString(GENERATE_DROP_STATEMENTS, dropStatements);
		AcsLogUtil.logFine(" Parameter " + GENERATE_DROP_STATEMENTS + ": " + dropStatements);

		String infoMessagesString = "000";
		cs.setString(MESSAGES_TO_INCLUDE, infoMessagesString);
		AcsLogUtil.logFine(" Parameter " + MESSAGES_TO_INCLUDE + ": " + infoMessagesString);

		cs.setString(GENERATE_HEADER, YES);
		AcsLogUtil.logFine(" Parameter " + GENERATE_HEADER + ": " + YES);

		// objects are passed one at a time, so the count is always 1
		cs.setString(OBJECT_COUNT, "00001");
		AcsLogUtil.logFine(" Parameter " + OBJECT_COUNT + ": " + "00001");

		// set for each object right before executing
		AcsLogUtil.logFine(" Parameter " + OBJECT_TO_GENERATE + ": " + "< value determined as list is processed >");

		cs.setString(GENERATE_SYSTEM_NAMES, NO);
		AcsLogUtil.logFine(" Parameter " + GENERATE_SYSTEM_NAMES + ": " + NO);

		cs.setString(GENERATE_RI_WITH_TABLES, YES);
		AcsLogUtil.logFine(" Parameter " + GENERATE_RI_WITH_TABLES + ": " + YES);

		cs.setString(GENERATE_TRIGGERS_WITH_TABLES, YES);
		AcsLogUtil.logFine(" Parameter " + GENERATE_TRIGGERS_WITH_TABLES + ": " + YES);

		// some parameters not valid for pre V6R1M0
		if (m_env.atVRMOrHigher(V6R1M0))
		{
			// Privileges and column CCSIDs are on by default from V7R1M0 and off below it.
			String sqlPrivileges = m_env.atVRMOrHigher(V7R1M0) ? YES : NO;
			cs.setString(GENERATE_SQL_PRIVILEGES, sqlPrivileges);
			AcsLogUtil.logFine(" Parameter " + GENERATE_SQL_PRIVILEGES + ": " + sqlPrivileges);

			String columnCcsids = m_env.atVRMOrHigher(V7R1M0) ? YES : NO;
			cs.setString(GENERATE_COLUMN_CCSIDS, columnCcsids);
			AcsLogUtil.logFine(" Parameter " + GENERATE_COLUMN_CCSIDS + ": " + columnCcsids);

			// the remaining options are off by default
			cs.setString(GENERATE_REPLACE_CLAUSE, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_REPLACE_CLAUSE + ": " + NO);

			cs.setString(GENERATE_OBFUSCATE, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_OBFUSCATE + ": " + NO);

			cs.setString(GENERATE_ACTIVATE_RCAC, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_ACTIVATE_RCAC + ": " + NO);
			cs.setString(GENERATE_ROW_AND_COLUMN_ACCESS, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_ROW_AND_COLUMN_ACCESS + ": " + NO);

			// NO equals QUALIFY, so the default path asks for schema-qualified names.
			cs.setString(GENERATE_SCHEMA_QUALIFIER, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_SCHEMA_QUALIFIER + ": " + NO);

			cs.setString(GENERATE_ADDITIONAL_INDEXES, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_ADDITIONAL_INDEXES + ": " + NO);

			cs.setString(GENERATE_INDEXES_INSTEAD_OF_VIEWS, NO);
			AcsLogUtil.logFine(" Parameter " + GENERATE_INDEXES_INSTEAD_OF_VIEWS + ": " + NO);
		}

		// some parameters not valid for pre 7.3
		if (m_env.atVRMOrHigher(V7R3M0))
		{
			// "Temporal table options" not valid for pre V7R3M0
			cs.setString(GENERATE_TEMPORAL_TABLE_HISTORY, YES);
			AcsLogUtil.logFine(" Parameter " + GENERATE_TEMPORAL_TABLE_HISTORY + ": " + YES);
		}
	}

	/**
	 * Filled by generate; entries follow m_list order, one per object, including the comment
	 * entries for failed objects.
	 */
	public Script getScript()
	{
		return m_script;
	}

	public int getSuccessCount()
	{
		return m_successCount;
	}

	public ProgressBar getProgressBar()
	{
		return m_progressBar;
	}

	/**
	 * The bar is sized to the object count, so each loop step in generate advances it by one, and
	 * its overview shows that count.
	 */
	private void initializeProgressBar(UserTaskManager utm_i)
	{
		String title = MessageFormat.format(Utils.mri("PANEL_TITLE_GENERATE_SQL"), m_env
				.getSystemAndDBForPanelTitle());
		m_progressBar = new ProgressBar(m_env, utm_i, title, m_list.size(), true);
		m_progressBar.show();
		m_progressBar.refreshStepOverview(MessageFormat
				.format(Utils.mri("GENERATING_SQL"), String.valueOf(m_list.size())));
	}

	/**
	 * Safe to call repeatedly: the field is cleared, so a second call does nothing.
	 */
	public void destroyProgressBar()
	{
		if (m_progressBar != null)
		{
			m_progressBar.destroy();
		}

		m_progressBar = null;
	}

	/**
	 * ANSI lists: format and separator lists for the ANSI case, period as the only decimal
	 * separator and SQL naming only; options ANSI cannot use are disabled.
	 */
	protected void setANSIFormatChoices()
	{
		// refine international choices
		m_vdDateFormat = m_dateTimeFormatTools.getDateFormatValueDescriptors(null, 1);
		m_vdDateSeparator = m_dateTimeFormatTools.getDateSeparatorValueDescriptors(null, true);
		m_vdTimeFormat = m_dateTimeFormatTools.getTimeFormatValueDescriptors(null, 1);
		m_vdTimeSeparator = m_dateTimeFormatTools.getTimeSeparatorValueDescriptors(null, false, true);
		m_vdDecimalSeparator = new ValueDescriptor[1];
		m_vdDecimalSeparator[0] = new ValueDescriptor(DECIMAL_SEPARATOR_PERIOD, Utils
				.mri("SEPARATOR_PERIOD"));
		m_vdDecimalSeparator[0].setUserObject(DECIMAL_SEPARATOR_PERIOD);

		m_vdNamingConvention = new ValueDescriptor[1];
		m_vdNamingConvention[0] = new ValueDescriptor(SQL_NAMING, Utils.mri("NAMING_CONVENTION_SQL"));
		m_vdNamingConvention[0].setUserObject(SQL_NAMING);

		// m_utm is null when load calls the format choice methods before the panel exists, so only
		// the value lists are set then.
		if (m_utm != null)
		{
			m_utm.setEnabled(SYSTEM_NAME_CHK, false);
			m_utm.setEnabled(LABEL_CHK, false); // don't generate labels and comments in ANSI_ISO
			m_utm.setEnabled(CREATE_OR_REPLACE_CHK, false);
			m_utm.setEnabled(OBFUSCATE_CHK, false);
			m_utm.setEnabled(ROW_AND_COLUMN_ACCESS_CHK, false);
		}
	}

	/**
	 * Plain DB2 standard keeps the same single decimal and naming entries as ANSI but asks for a
	 * different format list and enables replace and row and column access.
	 */
	protected void setDB2UDBFormatChoices()
	{
		// refine international choices
		m_vdDateFormat = m_dateTimeFormatTools.getDateFormatValueDescriptors(null, 2);
		m_vdDateSeparator = m_dateTimeFormatTools.getDateSeparatorValueDescriptors(null, true);
		m_vdTimeFormat = m_dateTimeFormatTools.getTimeFormatValueDescriptors(null, 2);
		m_vdTimeSeparator = m_dateTimeFormatTools.getTimeSeparatorValueDescriptors(null, false, true);
		m_vdDecimalSeparator = new ValueDescriptor[1];
		m_vdDecimalSeparator[0] = new ValueDescriptor(DECIMAL_SEPARATOR_PERIOD, Utils
				.mri("SEPARATOR_PERIOD"));
		m_vdDecimalSeparator[0].setUserObject(DECIMAL_SEPARATOR_PERIOD);

		m_vdNamingConvention = new ValueDescriptor[1];
		m_vdNamingConvention[0] = new ValueDescriptor(SQL_NAMING, Utils.mri("NAMING_CONVENTION_SQL"));
		m_vdNamingConvention[0].setUserObject(SQL_NAMING);

		if (m_utm != null)
		{
			// enable create or replace and row & column options, but no System names, comments/labels or
			// object obfuscation
			m_utm.setEnabled(SYSTEM_NAME_CHK, false);
			m_utm.setEnabled(LABEL_CHK, false);
			m_utm.setEnabled(OBFUSCATE_CHK, false);
			m_utm.setEnabled(CREATE_OR_REPLACE_CHK, true);
			m_utm.setEnabled(ROW_AND_COLUMN_ACCESS_CHK, true);
		}
	}

	/**
	 * With the extensions, comma is added as decimal separator and system naming as a second
	 * naming choice, and all Options tab check boxes are enabled.
	 */
	protected void setAS400FormatChoices()
	{
		// Fill up with ValueDescriptors from DateTimeFormatTools
		m_vdDateFormat = m_dateTimeFormatTools.getDateFormatValueDescriptors(null, 0);
		m_vdDateSeparator = m_dateTimeFormatTools.getDateSeparatorValueDescriptors(null, true);
		m_vdTimeFormat = m_dateTimeFormatTools.getTimeFormatValueDescriptors(null, 0);
		m_vdTimeSeparator = m_dateTimeFormatTools.getTimeSeparatorValueDescriptors(null, false, true);

		m_vdDecimalSeparator = new ValueDescriptor[2];
		m_vdDecimalSeparator[0] = new ValueDescriptor(DECIMAL_SEPARATOR_PERIOD, Utils
				.mri("SEPARATOR_PERIOD"));
		m_vdDecimalSeparator[0].setUserObject(DECIMAL_SEPARATOR_PERIOD);
		m_vdDecimalSeparator[1] = new ValueDescriptor(DECIMAL_SEPARATOR_COMMA, Utils.mri("SEPARATOR_COMMA"));
		m_vdDecimalSeparator[1].setUserObject(DECIMAL_SEPARATOR_COMMA);

		m_vdNamingConvention = new ValueDescriptor[2];
		m_vdNamingConvention[0] = new ValueDescriptor(SQL_NAMING, Utils.mri("NAMING_CONVENTION_SQL"));
		m_vdNamingConvention[0].setUserObject(SQL_NAMING);

		m_vdNamingConvention[1] = new ValueDescriptor(SYSTEM_NAMING, Utils.mri("NAMING_CONVENTION_SYSTEM"));
		m_vdNamingConvention[1].setUserObject(SYSTEM_NAMING);

		if (m_utm != null)
		{
			// all options are available with IBM i extensions
			m_utm.setEnabled(SYSTEM_NAME_CHK, true);
			m_utm.setEnabled(LABEL_CHK, true);
			m_utm.setEnabled(OBFUSCATE_CHK, true);
			m_utm.setEnabled(CREATE_OR_REPLACE_CHK, true);
			m_utm.setEnabled(ROW_AND_COLUMN_ACCESS_CHK, true);
		}
	}

	/**
	 * Sets the grid columns and rows, the Output tab defaults (open in script window, PC file
	 * type, default schema, append), the Options tab defaults, and the Format tab values from the
	 * connection settings.
	 */
	@Override
	public void load()
	{
		m_cdSelectedObjectsStructure = new ColumnDescriptor[4];
		m_cdSelectedObjectsStructure[0] = new ColumnDescriptor(newDescriptorName(), Utils.mri("NAME"));
		m_cdSelectedObjectsStructure[0].setDefaultWidth(25);
		m_cdSelectedObjectsStructure[1] = new ColumnDescriptor(newDescriptorName(), Utils.mri("SCHEMA"));
		m_cdSelectedObjectsStructure[1].setDefaultWidth(20);
		m_cdSelectedObjectsStructure[2] = new ColumnDescriptor(newDescriptorName(), Utils.mri("TYPE"));
		m_cdSelectedObjectsStructure[2].setDefaultWidth(15);
		m_cdSelectedObjectsStructure[3] = new ColumnDescriptor(newDescriptorName(), Utils.mri("TEXT"));
		m_cdSelectedObjectsStructure[3].setDefaultWidth(25);
		// Builds grid rows from the already sorted m_list.
		loadSelectedObjectsGrid();

		//
		// Output Options tab
		//
		m_outputRadioButtons = new String[] { OPEN_IN_RSS_RADIO };

		// default file type is PC file
		m_vdFileType = new ValueDescriptor[2];
		m_vdFileType[0] = new ValueDescriptor(FILE_TYPE_AS400, Utils.mri("FILE_CHOOSER_SRCPF"));
		m_vdFileType[1] = new ValueDescriptor(FILE_TYPE_PC, Utils.mri("PC_FILE"));
		// The stored file type is a title, matching what the combo reports back.
		m_fileType = m_vdFileType[1].getTitle();

		// use default schema
		try
		{
			// If the schema list cannot be read the combo starts empty, and setschema later adds
			// whatever the user types.
			m_vdSchema = dbListToValueDescriptors(new SchemaListManager(m_env).getUsersSchemaList(),
					true, false);
		}
		catch (Exception x2)
		{
			Utils.logException("Could not retrieve schema list", x2);
			m_vdSchema = new ValueDescriptor[0];
		}
		// The environment's default schema is preselected even if it is not in the retrieved list.
		m_schema = m_env.getDefaultSchema();

		m_pcFileName = "";
		// Append is the default, so an existing PC file is added to without the overwrite prompt.
		m_bAppend = true;

		//
		// Options tab
		//
		m_standardsRadioButtons = new String[] { DB2_STANDARD_RADIO };
		m_bANSIStandard = false;
		m_bDB2UDBFamily = false;
		m_bAS400Extensions = true;
		m_bFormatStatements = true;
		m_bSQLPrivileges = true;
		// System names default to on only at V7R1M0 or later.
		m_bSystemNames = m_env.atVRMOrHigher(V7R1M0) ? true : false;
		m_bSchemaQualifyNames = true;
		m_bColumnCCSIDs = true;
		m_bDropStatements = false;
		m_bCommentsAndLabels = true;
		m_bGenerateRIandTriggersForTables = true;
		m_bInfoMessages = true;
		m_bCreateOrReplace = false;
		m_bObfuscate = false;
		m_bRowAndColumnAccess = true;
		m_bAdditionalIndexesForKeyedPFsAndLFs = false;
		m_bIndexInsteadOfViewForKeyedLFs = false;
		m_bTableVersioning = true;

		// "Naming convention" may change via #setAS400FormatChoices
		m_bSQLNaming = false;
		m_bSystemNaming = false;
		m_namingConvention = null;
		m_vdNamingConvention = new ValueDescriptor[0];

		//
		// Format tab
		//
		// start with the choices for IBM i extensions
		setAS400FormatChoices();

		// grab these values from what user chose during connection logon, and display defaults
		Properties infoCharSettings = JdbcConfigManager.getLastUsedConfig(
				m_env.getSystemConfig(), m_env.getDatabaseName()).getValue();

		boolean namingPrefSYS = infoCharSettings.getProperty("naming",
				"sql").trim().equalsIgnoreCase("system");
		String namingConvention = namingPrefSYS ? SYSTEM_NAMING : SQL_NAMING;

		String dateFormat = infoCharSettings.getProperty("date format", "iso")
				.toLowerCase(Locale.ENGLISH);
		String dateSeparator = infoCharSettings.getProperty("date separator", "-");
		String timeFormat = infoCharSettings.getProperty("time format", "iso")
				.toLowerCase(Locale.ENGLISH);

		String timeSeparator = infoCharSettings.getProperty("time separator", ".");
		String decimalSeparator = infoCharSettings.getProperty("decimal separator", ".");

		// setAS400FormatChoices ran first so the naming list has both entries; with token length
		// 3, "SYS" matches the system entry and "SQL" the SQL entry.
		setnamingConvention(getTitleFromValueDescriptorList(m_vdNamingConvention, namingConvention, 3));

		// The connection values are lowercased for the mapping helpers; when a value cannot be
		// mapped, the first entry of the list is used.
		String goodDateFormat = m_dateTimeFormatTools.mapDateFormatFromThreeCharacterFormat(dateFormat);
		setdateFormat(goodDateFormat == null ? getdateFormatList()[0].getTitle() : goodDateFormat);

		String goodDateSeparator = m_dateTimeFormatTools.mapSeparatorFromCharacterFormat(dateSeparator);
		setdateSeparator(goodDateSeparator == null ? getdateSeparatorList()[0].getTitle() : goodDateSeparator);

		String goodTimeFormat = m_dateTimeFormatTools.mapTimeFormatFromThreeCharacterFormat(timeFormat);
		settimeFormat(goodTimeFormat == null ? gettimeFormatList()[0].getTitle() : goodTimeFormat);

		String goodTimeSeparator = m_dateTimeFormatTools.mapSeparatorFromCharacterFormat(timeSeparator);
		settimeSeparator(goodTimeSeparator == null ? gettimeSeparatorList()[0].getTitle() : goodTimeSeparator);

		// Matches on the first character, so "," picks the comma entry and "." the period entry;
		// anything else gets the first entry, the period.
		setdecimalSeparator(getTitleFromValueDescriptorList(m_vdDecimalSeparator, decimalSeparator, 1));
	}

	/**
	 * Returns the title of the first descriptor whose name starts with the token over tokenLen_i
	 * characters, or the first descriptor's title when none matches.
	 */
	public static String getTitleFromValueDescriptorList(ValueDescriptor[] vdVector_i, String token_i,
			int tokenLen_i)
	{
		for (ValueDescriptor vd : vdVector_i)
		{
			if (vd.getName().substring(0, tokenLen_i).equals(token_i))
			{
				return vd.getTitle();
			}
		}

		// if can't find token at least return 1st item
		return vdVector_i[0].getTitle();
	}

	/**
	 * The number of placeholders must match the parameters createStoredProcedure declares for the
	 * same release: P1 to P33 from V7R3M0, to P32 from V6R1M0, to P23 below.
	 */
	private String getCallStatement()
	{
		String parmString = m_env.atVRMOrHigher(V7R3M0) ? "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
				: m_env.atVRMOrHigher(V6R1M0) ? "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
						: "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Schema and procedure are joined with the environment's own separator so the call works
		// under its naming setting.
		return "CALL QIWS" + m_env.getSeparator() + "QZDGDBGS" + parmString;
	}

	/**
	 * Creates the procedure as an external C program with fixed-length CHAR parameters laid out
	 * for the connected release; on failure it shows the error and returns false.
	 */
	private boolean createStoredProcedure()
	{
		boolean bSuccess = true;

		Statement stmt = null;
		StringBuilder buf = new StringBuilder(250);
		try
		{
			// create the stored procedure
			buf.append("CREATE PROCEDURE ");
			buf.append(NameTools.formatObjectNameForSQL(NameConstants.QZDGDBGS, NameConstants.QIWS, m_env));
			buf.append("(");
			buf.append("IN P1 CHAR (2), ");
			buf.append("IN P2 CHAR(10), ");
			buf.append("IN P3 CHAR (10), ");
			buf.append("IN P4 CHAR (10), ");
			buf.append("IN P5 CHAR (1), ");
			buf.append("IN P6 CHAR (1), ");
			buf.append("IN P7 CHAR (3), ");
			buf.append("IN P8 CHAR (1), ");
			buf.append("IN P9 CHAR (3), ");
			buf.append("IN P10 CHAR (1), ");
			buf.append("IN P11 CHAR (1), ");
			buf.append("IN P12 CHAR (1), ");
			buf.append("IN P13 CHAR (3), ");
			buf.append("IN P14 CHAR (1), ");
			buf.append("IN P15 CHAR (1), ");
			buf.append("IN P16 CHAR (1), ");
			buf.append("IN P17 CHAR (3), ");
			buf.append("IN P18 CHAR (1), ");
			buf.append("IN P19 CHAR (5), ");

			// object to generate size depends on environment
			if (m_env.atVRMOrHigher(V6R1M0))
			{
				// From V6R1M0 the object parameter is declared 550 characters wide, before that
				// 220; it carries the name, schema and type fields joined by NUL characters.
				buf.append("IN P20 CHAR (550)");
			}
			else
			{
				buf.append("IN P20 CHAR (220)");
			}

			buf.append(", ");
			buf.append("IN P21 CHAR (1), ");
			buf.append("IN P22 CHAR (1), ");
			buf.append("IN P23 CHAR (1)");

			// add the optional parameters for V6R1M0 and later
			if (m_env.atVRMOrHigher(V6R1M0))
			{
				buf.append(", ");
				buf.append("IN P24 CHAR (1), "); // SQL privileges
				buf.append("IN P25 CHAR (1), "); // CCSIDs
				buf.append("IN P26 CHAR (1), "); // Create or Replace
				buf.append("IN P27 CHAR (1), "); // Obfuscate objects
				buf.append("IN P28 CHAR (1), "); // Activate RCAC
				buf.append("IN P29 CHAR (1), "); // Row & column access
				buf.append("IN P30 CHAR (1), "); // Schema qualify names
				buf.append("IN P31 CHAR (1), "); // Additional Indexes P/Fs & LFs
				buf.append("IN P32 CHAR (1)"); // Indexes instead of View LFs
			}

			// add the optional parameter for V7R3M0 and later
			if (m_env.atVRMOrHigher(V7R3M0))
			{
				buf.append(", ");
				buf.append("IN P33 CHAR (1)"); // Temporal table history clause
			}
			// The procedure is declared to return one result set, which generate reads in result
			// set mode.
			buf.append(") RESULT SET 1 ");
			buf.append("EXTERNAL NAME ");
			buf.append(NameTools.formatObjectNameForSQL(NameConstants.QZDGDBGS, NameConstants.QIWS, m_env));
			buf.append(" LANGUAGE C PARAMETER STYLE GENERAL");

			AcsLogUtil.logFine("Creating QIWS.QZDGDBGS: " + buf.toString());

			// create proc
			stmt = m_env.getConnection().createStatement();
			stmt.execute(buf.toString());
		}
		catch (Exception x)
		{
			new AuimlTaskMessage(x, m_env, m_utm).display();
			bSuccess = false;
		}

		// close the stmt, no exceptions
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (Exception x)
			{
			}
		}

		// false means prepareCallableStatement returns null and generate stops without calling.
		return bSuccess;
	}

	/**
	 * Drops and re-creates the stored procedure.
	 */
	private void recreateProcedure()
	{
		// Cleared first so that even if the drop or create fails, generate does not retry again.
		m_bTryRecreate = false;
		Statement stmt = null;
		try
		{
			stmt = m_env.getConnection().createStatement();
			stmt.execute("DROP PROCEDURE "
					+ NameTools.formatObjectNameForSQL(NameConstants.QZDGDBGS, NameConstants.QIWS, m_env));
			// The result of the create is not checked here; if it failed, the retried generate
			// fails to prepare and reports that.
			createStoredProcedure();
		}
		catch (Exception x)
		{
			new AuimlTaskMessage(x, m_env, m_utm).display();
		}

		// close the stmt, no exceptions
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (Exception x)
			{
			}
		}
	}

	// ///////Selected Objects grid related code
	public void loadSelectedObjectsGrid()
	{
		// Rebuilds every grid row from m_list, clears the selection because old row indexes no
		// longer match, and refreshes the panel if it is showing.
		if (m_list != null)
		{
			m_iSelectedObjectsSelection = new int[0];
			m_idSelectedObjects = new ItemDescriptor[m_list.size()][4];
			for (int iii = 0; iii < m_list.size(); iii++)
			{
				DbObject current = m_list.get(iii);
				m_idSelectedObjects[iii] = new ItemDescriptor[4];

				// NAME column
				m_idSelectedObjects[iii][0] = new ItemDescriptor(newDescriptorName(), current.getDisplayName());
				m_idSelectedObjects[iii][0].setImageSrc(DbObject.getIconPath(current.getType(), current));
				// Every cell keeps the DbObject so removeSelections can find the object from any
				// selected row.
				m_idSelectedObjects[iii][0].setUserObject(current);
				m_idSelectedObjects[iii][0].setAction(buildContextMenu());

				// SCHEMA column
				m_idSelectedObjects[iii][1] = new ItemDescriptor(newDescriptorName(), current.getDisplaySchema());
				m_idSelectedObjects[iii][1].setUserObject(current);
				m_idSelectedObjects[iii][1].setAction(buildContextMenu());

				// TYPE column
				m_idSelectedObjects[iii][2] = new ItemDescriptor(newDescriptorName(), current.getDisplayType());
				m_idSelectedObjects[iii][2].setUserObject(current);
				m_idSelectedObjects[iii][2].setAction(buildContextMenu());

				// TEXT column
				m_idSelectedObjects[iii][3] = new ItemDescriptor(newDescriptorName(), current.getText());
				m_idSelectedObjects[iii][3].setUserObject(current);
				m_idSelectedObjects[iii][3].setAction(buildContextMenu());
			}

			if (m_utm != null)
			{
				if (m_utm.isInvoked())
				{
					m_utm.refreshAllElements();
				}
				// Generate is enabled only when there is at least one object.
				m_utm.setEnabled(GENERATE_BTN, m_list.size() > 0);
			}
		}
	}

	/**
	 * Each cell gets a menu with one Remove entry whose name ends in "_" plus REMOVE_BTN, so
	 * actionPerformed's endsWith check handles it like the Remove button.
	 */
	private ActionDescriptor buildContextMenu()
	{
		ActionDescriptor actions = new ActionDescriptor(newDescriptorName(), null, // no strId
				null, // no image
				this);
		// context menu with a single Remove entry
		actions.setSubactions(new ActionDescriptor[] { new ActionDescriptor(newDescriptorName() + '_'
				+ REMOVE_BTN, Utils.mri("REMOVE"), null, /* no image */
				this), });
		return actions;
	}

	/**
	 * Removes the objects of the selected rows from m_list and rebuilds the grid; with nothing
	 * selected it returns without change.
	 */
	public void removeSelections()
	{
		if (m_iSelectedObjectsSelection == null || m_iSelectedObjectsSelection.length == 0)
		{
			return;
		}

		for (int index : m_iSelectedObjectsSelection)
		{
			// The rows are looked up in the grid arrays, which stay unchanged during the loop, so
			// all selected indexes stay valid while objects are removed from m_list.
			m_list.remove(m_idSelectedObjects[index][0].getUserObject());
		}

		loadSelectedObjectsGrid();
	}

	/**
	 * Adds the objects, re-sorts so each lands in its dependency position, then rebuilds the grid;
	 * a null list is ignored.
	 */
	public void addSelectedObjects(DbObjectList objectList_i)
	{
		if (objectList_i == null)
		{
			return;
		}

		for (DbObject o : objectList_i)
		{
			m_list.add(o, false);
		}

		// reorder the selected list so that indexes, primary keys, etc will come after their related
		// tables
		sortDBList(m_list, m_env);

		loadSelectedObjectsGrid();
	}

	/**
	 * Removes each given object from m_list and rebuilds the grid, which also clears the
	 * selection.
	 */
	public void removeObjectsFromSelectedObjects(DbObjectList objectList_i)
	{
		for (DbObject o : objectList_i)
		{
			m_list.remove(o);
		}

		loadSelectedObjectsGrid();
	}

	/**
	 * Collects the entries of m_list that isInvalidDB2Object rejects, in list order.
	 */
	public DbObjectList getSelectedInvalidDB2Objects()
	{
		DbObjectList invalidObjects = new DbObjectList();
		for (DbObject currentObject : m_list)
		{
			if (isInvalidDB2Object(currentObject))
			{
				invalidObjects.add(currentObject);
			}
		}

		return invalidObjects;
	}

	/**
	 * Null objects and objects without a type count as invalid; otherwise only the alias type
	 * codes do.
	 */
	private boolean isInvalidDB2Object(DbObject object_i)
	{
		if (null == object_i || null == object_i.getType())
		{
			return true;
		}

		boolean isInvalid = false;
		String objectType = object_i.getType();

		if (objectType.equals("AL") || objectType.equals("ALIASTB")
				|| objectType.equals("ALIASVW"))
		{
			isInvalid = true;
		}

		return isInvalid;
	}

	public DbObjectList getSelectedInvalidANSIObjects()
	{
		DbObjectList invalidObjects = new DbObjectList();
		for (DbObject currentObject : m_list)
		{
			if (isInvalidANSIObject(currentObject))
			{
				invalidObjects.add(currentObject);
			}
		}

		return invalidObjects;
	}

	/**
	 * The ANSI standard rejects aliases, indexes, row permissions and column masks, plus null or
	 * untyped objects.
	 */
	private boolean isInvalidANSIObject(DbObject object_i)
	{
		if (null == object_i || null == object_i.getType())
		{
			return true;
		}

		boolean isInvalid = false;
		String objectType = object_i.getType();

		if (objectType.equals("AL") || objectType.equals("ALIASTB")
				|| objectType.equals("ALIASVW") || objectType.equals("IX")
				|| objectType.equals("ROWPERMISSION") || objectType.equals("COLUMNMASK"))
		{
			isInvalid = true;
		}

		return isInvalid;
	}

	/**
	 * Destroys the object browser so a later Add builds a fresh one; called after COMPLETE and on
	 * CANCEL.
	 */
	private void cleanUp()
	{
		if (m_objectBrowser != null)
		{
			m_objectBrowser.destroy();
			m_objectBrowser = null;
		}
	}
}
