/*
 * Backs the dialog in which the user edits their personal schema list: the left side lists schemas
 * from the system, filtered by name and disk location, and the right side holds the schemas the
 * user has chosen. show() builds the task manager on this bean, registers it for actions,
 * selections and commit, and then invokes the panel. load() sets the initial filter choices and
 * reads the user's current list. Add and Remove change only in-memory lists, and save() later
 * sends the net changes to SchemaListManager. refresh() rebuilds the parallel right-side arrays
 * from m_selectedSchemas after each change, and m_bSchemaListChanged tells show()'s caller whether
 * save() wrote anything.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.AbstractIdentifier;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.plugins.db.utils.SortUtility;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskSelectionEvent;
import com.ibm.ui.framework.TaskSelectionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

@Copyright("Example Vendor")
public class SelectSchemas extends AuimlDataBean implements
        TaskActionListener, TaskSelectionListener
{
    /**
     * Panel resource name passed to UserTaskManager and used as the target of the caption calls in
     * show().
     */
    private static final String DIALOG_NAME = "Select_Schemas"; //$NON-NLS-1$

    /**
     * Parent task manager: it becomes the owner of a modal dialog, displays errors when show()
     * fails, and is refreshed on COMPLETE when the list changed.
     */
    private UserTaskManager m_utmOfInvoker = null;
    private boolean m_bModal = false;
    /**
     * Does all schema retrieval and all reads and writes of the user's schema list.
     */
    private SchemaListManager m_spCaller = null;

    // attributes for Schema Group
    private String[] m_sSchemaGroupSelection; // selected radio button of the schema group

    // attributes for left side
    private ItemDescriptor[] m_idAllSchemasName;
    private String[] m_sAllSchemasName;
    private ItemDescriptor[] m_idAllSchemasText;
    private String[] m_sAllSchemasText;
    /**
     * Final and changed in place by setNameFilter and load; it holds either a parsed identifier
     * that may contain wildcards, or the localized all-names text as a special value.
     */
    private final IdentifierOrSpecialValue m_nameFilter = new IdentifierOrSpecialValue();
    /**
     * Name filter combo entries, rebuilt by buildNameFilterList: the all-names choice first, then
     * the sorted filter history.
     */
    private ValueDescriptor[] m_cdNameFilter;
    private String m_sLocationFilter;
    /**
     * Location combo entries built in load: three on DB2 for i and one on sysbase;
     * retrieveFilteredSchemaList maps entry positions to a disk pool number.
     */
    private ValueDescriptor[] m_cdLocationFilter;
    private String m_sschemaName;
    private String m_sAllSchemaListCount;

    // attributes for right side
    private ItemDescriptor[] m_idSelectedSchemasName; // left list in right side
    /**
     * Each right-side array has the same length and order as m_selectedSchemas after refresh(), so
     * one row index selects the same schema in every column.
     */
    private String[] m_sSelectedSchemasName;
    private ItemDescriptor[] m_idSelectedSchemasSystemName;
    private String[] m_sSelectedSchemasSystemName;
    private ItemDescriptor[] m_idSelectedSchemasOwner;
    private String[] m_sSelectedSchemasOwner;
    private ItemDescriptor[] m_idSelectedSchemasCreator;
    private String[] m_sSelectedSchemasCreator;
    private ItemDescriptor[] m_idSelectedSchemasText; // right most list in right side
    private String[] m_sSelectedSchemasText;

    /**
     * Current right-side list; load replaces it with the user's stored list.
     */
    private DbObjectList m_selectedSchemas = new DbObjectList();
    /**
     * Pending additions and removals not yet saved; addSchema and removeSchema keep a schema out
     * of both lists at once, so adding and then removing it before saving leaves neither list
     * changed.
     */
    private final DbObjectList m_schemasToAdd = new DbObjectList();
    private final DbObjectList m_schemasToRemove = new DbObjectList();

    /**
     * Set only by save() and returned by show() and isSchemaListChanged().
     */
    private boolean m_bSchemaListChanged = false;

    /**
     * Filters the user has searched with, keyed by display text so each one appears once in the
     * combo; access is synchronized on the map.
     */
    private final HashMap<String, ValueDescriptor> m_nameFilterHistory = new HashMap<>();
    /**
     * Created in load and always placed first in the name filter combo.
     */
    private ValueDescriptor m_allNamesFilterChoice = null;

    /**
     * Only stores the environment and invoker and creates the schema list manager; no panel exists
     * until show() is called.
     */
    public SelectSchemas(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal) {

        super();
        m_env = env;
        m_utmOfInvoker = utmOfInvoker;
        m_bModal = bModal;

        m_spCaller = new SchemaListManager(m_env);
    }

    /**
     * Returns the value of m_bSchemaListChanged read once invoke() returns; if the task manager
     * throws, the error is shown and false is returned.
     */
    public boolean show() {
        boolean result = false;

        try {
            // The invoker is passed as parent only for a modal dialog that has an invoker;
            // otherwise the dialog gets no parent.
            if (m_bModal && null != m_utmOfInvoker) {
                m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI", null, DIALOG_NAME, new DataBean[] { this }, null, m_utmOfInvoker, this.getClass().getClassLoader()); //$NON-NLS-1$
           } else {
                m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI", null, DIALOG_NAME, new DataBean[] { this }, null, null, this.getClass().getClassLoader()); //$NON-NLS-1$
            }

            // set the panel title with the system name
            m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_SELECT_SCHEMAS"), m_env.getSystemAndDBForPanelTitle())); //$NON-NLS-1$
            // set the caption icon
            m_utm.setCaptionImageSrc(DIALOG_NAME,    "mrm_resources/icons/libraries.gif"); //$NON-NLS-1$

            // set up the list of schema locations if on DB2/400
            m_utm.setShown("LOCATION_FILTER", !m_env.isSysbase()); //$NON-NLS-1$

            m_utm.addCommitListener(this);
            m_utm.addTaskActionListener(this);
            // Selection events are wanted only from the chosen-schemas list, to toggle Remove, and
            // from the radio group, to clear the left selection.
            m_utm.addTaskSelectionListener(this, "LIST_OF_SCHEMAS_TO_DISPLAY"); //$NON-NLS-1$
            m_utm.addTaskSelectionListener(this, "SCHEMA_RADIO_GROUP"); //$NON-NLS-1$
            m_utm.initializeDataBeans();
           
            m_utm.setCaptionText("ALL_SCHEMAS_NAME_COLUMN", Utils.mri("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
            m_utm.setShown("SCHEMAS_TO_DISPLAY_OWNER_COLUMN", true); //$NON-NLS-1$
            m_utm.setShown("SCHEMAS_TO_DISPLAY_DEFINER_COLUMN", true); //$NON-NLS-1$
            m_utm.setShown("HELP_BTN", false); //$NON-NLS-1$

            m_utm.invoke();

            result = m_bSchemaListChanged;
        }

        catch (TaskManagerException tme) {
            // Without an invoker there is no task manager to own the message, so a plain message
            // with no owner is used.
            if (null != m_utmOfInvoker) {
                new AuimlTaskMessage(tme, m_env, m_utmOfInvoker).display();
            } else
                AcsMsgUtil.msg(null, tme);
        }

        return result;
    }

    @Override
    public void actionPerformed(TaskActionEvent tae) {
        String actionCommand = tae.getActionCommand();
        if (actionCommand.equals("COMPLETE")) { //$NON-NLS-1$
            if (m_bSchemaListChanged) {
                // refresh the parent of this dialog
                refreshParent(m_utmOfInvoker);
            }
        }

        // add schemas to user's schema list
        else if (actionCommand.equals("DBF_CHANGE_SCHEMAS_ADD_BUTTON")) { //$NON-NLS-1$
            // The radio group decides where Add takes its names from: the typed text, or the rows
            // selected in the left list.
            if (m_utm.isSelected("ENTER_SCHEMAS_RADIO_BUTTON")) { //$NON-NLS-1$
                // Storing the field runs setschemaName, which trims the text, so input of only
                // spaces counts as empty and adds nothing.
                m_utm.storeElement("SCHEMA_NAME"); //$NON-NLS-1$
                if (!(getschemaName().equals(""))) { //$NON-NLS-1$
                    addEnteredSchemas();
                }
            }else if (m_utm.isSelected("LIST_ALL_SCHEMAS_RADIO_BUTTON")) { //$NON-NLS-1$
                addSelectedSchemas();
            }
        }
        // remove schemas from user's schema list
        else if (actionCommand.equals("DBF_CHANGE_SCHEMAS_REMOVE_BUTTON")) { //$NON-NLS-1$
            removeSchemas();
        }
        // regenerate the schema list
        else if (actionCommand.equals("SEARCH_BTN")) { //$NON-NLS-1$

            // Storing the filter runs setNameFilter, which throws for an invalid name or more than
            // two wildcards; the search is then dropped without contacting the system.
            try {
                m_utm.storeElement("NAME_FILTER"); //$NON-NLS-1$
            } catch (Exception e) {
                Utils.logException("Error storing name filter value", e); //$NON-NLS-1$
                return;
            }

            // update the name filter combobox on the window
            m_utm.refreshElement("NAME_FILTER"); //$NON-NLS-1$

            m_utm.storeElement("LOCATION_FILTER"); //$NON-NLS-1$

            // show a status message
            setAllSchemaListCount(Utils.mri("RETRIEVING_LIST_FROM_SYSTEM")); //$NON-NLS-1$
            m_utm.refreshElement("ALL_SCHEMA_LIST_COUNT"); //$NON-NLS-1$

            loadAllSchemasList();
            m_utm.refreshElement("LIST_OF_ALL_SCHEMAS"); //$NON-NLS-1$
            m_utm.refreshElement("ALL_SCHEMA_LIST_COUNT"); //$NON-NLS-1$

        }

        // log if not handled
        else {
            // Unknown commands are only logged, at fine level.
            AcsLogUtil.logFine(getClass().getCanonicalName() + " - Action not handled in actionPerformed for: " + actionCommand);
        }
    }

    /**
     * Invoked when items in list, table or tree are selected.
     */
    public void selectionChanged(TaskSelectionEvent tse) {

        // Remove is enabled exactly when at least one chosen schema is selected; picking the
        // typed-entry radio clears the left selection, since Add then ignores it.
        String name = tse.getElementName();

        // uses index
        if (name.equals("LIST_OF_SCHEMAS_TO_DISPLAY")) { //$NON-NLS-1$
            m_utm.setEnabled("DBF_CHANGE_SCHEMAS_REMOVE_BUTTON", (m_utm.getSelectedRows("LIST_OF_SCHEMAS_TO_DISPLAY").length > 0)); //$NON-NLS-1$
        }else if (name.equals("SCHEMA_RADIO_GROUP")) { //$NON-NLS-1$
            m_utm.storeElement("SCHEMA_RADIO_GROUP"); //$NON-NLS-1$
            if (getSchemaGroupSelection()[0].equals("ENTER_SCHEMAS_RADIO_BUTTON")) { //$NON-NLS-1$
                m_utm.setSelectedRows("LIST_OF_ALL_SCHEMAS", null); //$NON-NLS-1$
            }
        }
    }

    /*------------------------------------------
     * |Actions |
     * ------------------------------------------*/

    /**
     * add schema(s) entered in text field to user list
     */
    private void addEnteredSchemas() {

        // parseUserInputSchemaList returns an array read by position: index 0 holds the parsed
        // identifiers, index 2 flags empty input and index 3 flags a request for all schemas.
        ArrayList<AbstractIdentifier> tempFilterList = null;
        Object[] nameList;

        boolean hadErrors = false;

        try {
            nameList = NameTools.parseUserInputSchemaList(getschemaName(), true, true, false, false);
        } catch (IllegalUserDataException iude) {
            // Input that cannot be parsed adds nothing and leaves the field unchanged.
            return;
        }

        if ((Boolean) nameList[2]) { //Is empty.
            return;
        }

        tempFilterList = (ArrayList<AbstractIdentifier>) nameList[0];

        DbObjectList schemas = null;

        StringBuilder builder = new StringBuilder(250);
        StringBuilder missingSchemas = new StringBuilder(250);

        if ((Boolean) nameList[3]) { //Is star all.
            try {
                // Retrieves every schema with no location limit (-1) and adds each one; duplicates
                // already chosen are ignored by addSchema.
                schemas = m_spCaller.retrieveAllSchemas(new IdentifierOrSpecialValue("*ALL"), -1); //$NON-NLS-1$
                for (DbObject schema : schemas) {
                    addSchema((Schema) schema);
                }
            } catch (SQLException | NameException e) {
                new AuimlTaskMessage(e, m_env, m_utm).display();
                hadErrors = true;
            }
        } else {
            for (AbstractIdentifier aName : tempFilterList) {
                try {

                    // if name does not have a wildcard, check that schema exists
                    if (!aName.hasWildCardCharacters()) {
                       // A name without wildcards is built as a schema of the matching identifier
                       // kind and read from the system; the continue skips the wildcard search for
                       // it.
                       Schema s = null;
                        if (aName instanceof SQLIdentifier) {
                            s = DbObjectFactory.createSchema((SQLIdentifier) aName);
                        } else {
                            s = DbObjectFactory.createSchema((SystemIdentifier) aName);
                        }

                        s.retrieveData(m_env);
                        addSchema(s);
                        
                        continue;
                    }

                    // Only wildcard names reach here; the check throws IllegalUserDataException
                    // for more than two stars, and the retrieval adds every matching schema.
                    checkWildcardsInNameFilter(aName.toDisplay());
                    schemas = m_spCaller.retrieveAllSchemas(aName, -1);

                    if (!aName.hasWildCardCharacters() && schemas.isEmpty()) {
                        if (builder.length() > 0) builder.append("\r\n\r\n"); //$NON-NLS-1$
                        builder.append(MessageFormat.format(Utils.mri("SCHEMA_DOES_NOT_EXIST"), aName.toDisplay(), m_env.getDatabaseName()));
                        if (missingSchemas.length() > 0) missingSchemas.append(", "); //$NON-NLS-1$
                        missingSchemas.append(aName.toDisplay());
                    }

                    for (DbObject schema : schemas) {
                        addSchema((Schema) schema);
                    }

                } catch (IllegalUserDataException iude) {
                    // A failing name shows its own message with the name attached, and the loop
                    // goes on to the next name, so one bad entry does not stop the rest.
                    new AuimlTaskMessage(new Exception(MessageFormat.format(Utils.mri("GENERIC_WITH_PARENS"), iude.getMessage(), aName.toDisplay())), m_env, m_utm).display(); //$NON-NLS-1$
                    hadErrors = true;
                } catch (SQLException | NameException | NotFoundException e) {
                    new AuimlTaskMessage(e, m_env, m_utm).display();
                    hadErrors = true;
                }
            }
        }

        // Sorting also calls refresh(), which rebuilds the display arrays for the new list.
        sortSelectedSchemas();

        // unselect to avoid accidental selection.
        m_utm.setSelectedRows("LIST_OF_SCHEMAS_TO_DISPLAY", null); //$NON-NLS-1$
        m_utm.refreshElement("LIST_OF_SCHEMAS_TO_DISPLAY"); //$NON-NLS-1$

        // The entry field is only reset when no error message was shown, so input containing a
        // failing name stays in the field for correction.
        if (!hadErrors) {
            if (builder.length() > 0) {
                new AuimlTaskMessage(builder.toString(), 2, 0, m_env, m_utm).display();
                setschemaName(missingSchemas.toString());
            } else {
                setschemaName(""); //$NON-NLS-1$
            }

            m_utm.refreshElement("SCHEMA_NAME"); //$NON-NLS-1$
        }
    }

    /**
     * add selected schema within the filtered schema list to user list
     */
    private void addSelectedSchemas() {

        // get the filtered list of schemas selected
        int[] selection = m_utm.getSelectedRows("LIST_OF_ALL_SCHEMAS"); //$NON-NLS-1$
        ItemDescriptor[] names = getAllSchemasNameList();

        for (int i = selection.length - 1; i >= 0; i--) {
            int selectedRow = selection[i];
            Schema schemaData = (Schema) names[selectedRow].getUserObject();

            addSchema(schemaData);
        }

        sortSelectedSchemas();
        m_utm.refreshElement("LIST_OF_SCHEMAS_TO_DISPLAY"); //$NON-NLS-1$
        m_utm.setSelectedRows("LIST_OF_ALL_SCHEMAS", null); //$NON-NLS-1$
    }

    /**
     * remove selected schemas from user's list
     */
    private void removeSchemas() {
        // Row indices refer to the arrays from the last refresh(), which are read before any
        // schema is removed; removal is by object, so index order does not matter.
        int[] selection = m_utm.getSelectedRows("LIST_OF_SCHEMAS_TO_DISPLAY"); //$NON-NLS-1$
        ItemDescriptor[] names = getSelectedSchemasNameList();

        for (int i = selection.length - 1; i >= 0; i--) {
            int selectedRow = selection[i];
            Schema schemaData = (Schema) names[selectedRow].getUserObject();
            removeSchema(schemaData);
        }

        // Rebuilds the arrays before the list is redisplayed; the selection is cleared, so Remove
        // is disabled until a row is selected again.
        refresh();

        m_utm.setEnabled("DBF_CHANGE_SCHEMAS_REMOVE_BUTTON", false); //$NON-NLS-1$
        m_utm.setSelectedRows("LIST_OF_SCHEMAS_TO_DISPLAY", null); //$NON-NLS-1$
        m_utm.refreshElement("LIST_OF_SCHEMAS_TO_DISPLAY"); //$NON-NLS-1$

    }

    public String[] getSchemaGroupSelection() {
        return m_sSchemaGroupSelection;
    }

    public void setSchemaGroupSelection(String[] schemaGroupSelection) {

        m_sSchemaGroupSelection = schemaGroupSelection;
    }

    public String getschemaName() {
        return m_sschemaName;
    }

    public void setschemaName(String name) {

        // Trims the input; null stays null.
        m_sschemaName = (null == name) ? null : name.trim();
    }

    /**
     * Get list of schemas available for the current user via refresh
     * @return all schemas
     */
    public ItemDescriptor[] getAllSchemasNameList() {
        return m_idAllSchemasName;
    }

    public void setAllSchemasNameList(ItemDescriptor[] modelSource) {
        m_idAllSchemasName = modelSource;
    }

    public String[] getAllSchemasNameSelection() {
        return m_sAllSchemasName;
    }

    public void setAllSchemasNameSelection(String[] selections) {
        m_sAllSchemasName = selections;
    }

    public ItemDescriptor[] getAllSchemasTextList() {
        return m_idAllSchemasText;
    }

    public void setAllSchemasTextList(ItemDescriptor[] modelSource) {
        m_idAllSchemasText = modelSource;
    }

    public String[] getAllSchemasTextSelection() {
        return m_sAllSchemasText;
    }

    public void setAllSchemasTextSelection(String[] selections) {
        m_sAllSchemasText = selections;
    }

    /**
     * Returns the identifier with its wildcards when one is set, otherwise the special value text,
     * otherwise an empty string.
     */
    public String getNameFilter() {

        if (m_nameFilter.hasName()) {
            return m_nameFilter.getName().toDisplay(NameConstants.DISPLAY_WITH_WILDCARD);
        } else if (m_nameFilter.hasValue()) {
            return m_nameFilter.getValue();
        }

        return ""; //$NON-NLS-1$
    }

    public IdentifierOrSpecialValue getNameFilterObject() {
        return m_nameFilter;
    }

    /**
     * Blank input, "*", "*ALL" in any case, the localized all-names text, or null all become the
     * all-names special value. Otherwise the text must parse as a system identifier or, failing
     * that, as an SQL identifier; only when both fail is the name rejected.
     */
    public void setNameFilter(String nameFilter) {

        if (null == nameFilter) {
            m_nameFilter.setValue(Utils.mri(AcsMriKeys_db.ALL_NAMES));
            return;
        }

        String temp = null;
        // Converts % to * and enforces the two-star limit, so "AB%" is handled as "AB*" and
        // "*A*B*" is rejected.
        temp = checkWildcardsInNameFilter(nameFilter);
        
        if (temp.trim().equals("") || temp.trim().equals("*") || //$NON-NLS-1$ //$NON-NLS-2$
            temp.trim().equalsIgnoreCase("*ALL") || //$NON-NLS-1$
            temp.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.ALL_NAMES))) {
            m_nameFilter.setValue(Utils.mri(AcsMriKeys_db.ALL_NAMES));
          
            return;
        }

        try {
            m_nameFilter.setName(NameFactory.createSystemIdentifier(temp, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER_WITH_WILDCARD));
          
        } catch (NameException e) {
            try {
                m_nameFilter.setName(NameFactory.createSQLIdentifier(temp, NameOrigin.USER_INPUT.SQL_IDENTIFIER_WITH_WILDCARD));
               
            } catch (NameException nee) {
                throw new IllegalUserDataException(MessageFormat.format(Utils.mri("SCHEMA_NAME_NOT_VALID"), temp)); //$NON-NLS-1$
            }
        }

        // The history key is the identifier's display form rather than the raw input, and the
        // combo is rebuilt only when that key is new.
        temp = m_nameFilter.getName().toDisplay(NameConstants.DISPLAY_WITH_WILDCARD);
        
        synchronized (m_nameFilterHistory) {
            if (!m_nameFilterHistory.containsKey(temp)) {
                m_nameFilterHistory.put(temp, newValueDescriptor(temp));
                buildNameFilterList();
            }
        }
    }

    public ValueDescriptor[] getNameFilterList() {
        return m_cdNameFilter;
    }

    public String getLocationFilter() {
        return m_sLocationFilter;
    }

    public void setLocationFilter(String filter) {
        m_sLocationFilter = filter;
    }

    public ValueDescriptor[] getLocationFilterList() {
        return m_cdLocationFilter;
    }

    public String getAllSchemaListCount() {
        return m_sAllSchemaListCount;
    }

    public void setAllSchemaListCount(String listCount) {
        m_sAllSchemaListCount = listCount;
    }

    public ItemDescriptor[] getSelectedSchemasNameList() {
        return m_idSelectedSchemasName;
    }

    public void setSelectedSchemasNameList(ItemDescriptor[] modelSource) {
        m_idSelectedSchemasName = modelSource;
    }

    public void setSelectedSchemasNameSelection(String[] selections) {
        m_sSelectedSchemasName = selections;
    }

    public String[] getSelectedSchemasNameSelection() {
        return m_sSelectedSchemasName;
    }

    public ItemDescriptor[] getSelectedSchemasSystemNameList() {
        return m_idSelectedSchemasSystemName;
    }

    public void setSelectedSchemasSystemNameList(ItemDescriptor[] modelSource) {
        m_idSelectedSchemasSystemName = modelSource;
    }

    public void setSelectedSchemasSystemNameSelection(String[] selections) {
        m_sSelectedSchemasSystemName = selections;
    }

    public String[] getSelectedSchemasSystemNameSelection() {
        return m_sSelectedSchemasSystemName;
    }

    public ItemDescriptor[] getSelectedSchemasOwnerList() {
        return m_idSelectedSchemasOwner;
    }

    public void setSelectedSchemasOwnerList(ItemDescriptor[] modelSource) {
        m_idSelectedSchemasOwner = modelSource;
    }

    public String[] getSelectedSchemasOwnerSelection() {
        return m_sSelectedSchemasOwner;
    }

    public void setSelectedSchemasOwnerSelection(String[] owner) {
        m_sSelectedSchemasOwner = owner;
    }
    
    public ItemDescriptor[] getSelectedSchemasCreatorList() {
        return m_idSelectedSchemasCreator;
    }

    public void setSelectedSchemasCreatorList(ItemDescriptor[] modelSource) {
        m_idSelectedSchemasCreator = modelSource;
    }

    public String[] getSelectedSchemasCreatorSelection() {
        return m_sSelectedSchemasCreator;
    }

    public void setSelectedSchemasCreatorSelection(String[] creator) {
        m_sSelectedSchemasCreator = creator;
    }

    public ItemDescriptor[] getSelectedSchemasTextList() {
        return m_idSelectedSchemasText;
    }

    public void setSelectedSchemasTextList(ItemDescriptor[] modelSource) {
        m_idSelectedSchemasText = modelSource;
    }

    public String[] getSelectedSchemasTextSelection() {
        return m_sSelectedSchemasText;
    }

    public void setSelectedSchemasTextSelection(String[] selections) {
        m_sSelectedSchemasText = selections;
    }

    public boolean isSchemaListChanged() {
        return m_bSchemaListChanged;
    }

    /*------------------------------------------
     * |Methods on the back-end |
     * ------------------------------------------*/

    /**
     * Add specified schema to the backend list.
     * Note: schemas are unique.
     * 
     * @param data object containing schema info to be added
     */
    public void addSchema(Schema data) {

        if (!m_selectedSchemas.add(data, false)) return;
        
        if (m_schemasToRemove.contains(data)) {
            m_schemasToRemove.remove(data);
        } else {
            m_schemasToAdd.add(data, false);
        }
    }

    /**
     * Remove specified schema to the backend list.
     * 
     * @param data object containing schema info to be removed
     */
    public void removeSchema(Schema data) {
        m_selectedSchemas.remove(data);

        if (m_schemasToAdd.contains(data)) {
            m_schemasToAdd.remove(data);
        } else {
            m_schemasToRemove.add(data, false);
        }
    }

    /**
     * Sort the schema list in schema name order.
     */
    public void sortSelectedSchemas() {
        
        if (!m_selectedSchemas.isEmpty()) {
            m_selectedSchemas.resetSortAttributes();
            m_selectedSchemas.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
        }

        refresh();
    }

    /**
     * Refresh the model from the schema list
     */
    public void refresh() {
        m_sschemaName = ""; //$NON-NLS-1$

        m_idSelectedSchemasName = new ItemDescriptor[m_selectedSchemas.size()];
        m_idSelectedSchemasSystemName = new ItemDescriptor[m_selectedSchemas.size()];
        m_idSelectedSchemasOwner = new ItemDescriptor[m_selectedSchemas.size()];
        m_idSelectedSchemasCreator = new ItemDescriptor[m_selectedSchemas.size()];
        m_idSelectedSchemasText = new ItemDescriptor[m_selectedSchemas.size()];

        for (int i = 0; i < m_selectedSchemas.size(); i++) {
            Schema schema = (Schema) m_selectedSchemas.get(i);
            m_idSelectedSchemasName[i] = newItemDescriptor(schema.getDisplayName(), schema);
            if (schema.getAsp()>=0) {//if a schema has asp, shows the asp icon
            	m_idSelectedSchemasName[i].setImageSrc(schema.getIconPath());
            }
            m_idSelectedSchemasSystemName[i] = newItemDescriptor(NameTools.toDisplay(schema.getSystemName()), schema);
            m_idSelectedSchemasOwner[i] = newItemDescriptor(schema.getOwner(), schema);
            m_idSelectedSchemasCreator[i] = newItemDescriptor(schema.getCreator(), schema);
            m_idSelectedSchemasText[i] = newItemDescriptor(schema.getText(), schema);
        }
    }

    /**
     * Each row's hover hint is an HTML table of name, system name, owner, creator and text, shared
     * by both columns. On failure a message is shown, and if retrieval itself failed the count
     * field keeps the status text set before the call.
     */
    public void loadAllSchemasList() {
        try {
            DbObjectList schemas = retrieveFilteredSchemaList();
            m_sAllSchemaListCount = String.valueOf(schemas.size());

            m_idAllSchemasName = new ItemDescriptor[schemas.size()];
            m_idAllSchemasText = new ItemDescriptor[schemas.size()];

            for (int i = 0; i < schemas.size(); i++) {
                Schema schema = (Schema) schemas.get(i);
                
                StringBuilder builder = new StringBuilder(250);
                builder.append("<html><table cellpadding=\"0\" cellspacing=\"0\">"); //$NON-NLS-1$
                builder.append(String.format(HINT_TABLE_ROW, Utils.mri("NAME_CAPTION"), schema.getDisplayName())); //$NON-NLS-1$
                builder.append(String.format(HINT_TABLE_ROW, Utils.mri("SYSTEM_NAME_CAPTION"), schema.getSystemName().toDisplay())); //$NON-NLS-1$
                builder.append(String.format(HINT_TABLE_ROW, Utils.mri("OWNER_CAPTION"), schema.getOwner()));//$NON-NLS-1$
                builder.append(String.format(HINT_TABLE_ROW, Utils.mri("CREATED_BY_CAPTION"), schema.getCreator()));//$NON-NLS-1$
                builder.append(String.format(HINT_TABLE_ROW, Utils.mri("TEXT") + ":", schema.getText()));//$NON-NLS-1$ //$NON-NLS-2$
                builder.append("</table></html>"); //$NON-NLS-1$
                
                m_idAllSchemasName[i] = newItemDescriptor(schema.getDisplayName(), schema);
                m_idAllSchemasName[i].setImageSrc(schema.getIconPath());
                m_idAllSchemasName[i].setHintText(builder.toString());
                
                m_idAllSchemasText[i] = newItemDescriptor(schema.getText(), schema);
                m_idAllSchemasText[i].setHintText(builder.toString());
            }
        } catch (Exception e) {
            new AuimlTaskMessage(e, m_env, getUTM()).display();
        }
    }

    /**
     * retrieves schemas based on the current filter values
     * 
     * @return list of the schemas matching the name and location filters
     * @throws SQLException
     * @throws NameException 
     */
    public DbObjectList retrieveFilteredSchemaList() throws SQLException, NameException {
        
        int location = -1 ;
        
        if (m_cdLocationFilter.length > 1) {
            if (m_sLocationFilter.equals(m_cdLocationFilter[1].getTitle())) {
                location = 1; // sysasp
            } else if (m_sLocationFilter.equals(m_cdLocationFilter[2].getTitle())) {
                location = m_env.getAsp();
            } else {
                location = -1;
            }
        }
        
        return m_spCaller.retrieveAllSchemas(m_nameFilter, location);
    }

    public DbObjectList getSchemasToRemove() {
        return m_schemasToRemove;
    }

    public DbObjectList getSchemasToAdd() {
        return m_schemasToAdd;
    }

    /**
     * Each pending change is sent separately by system name, and a failed call shows a message and
     * moves on to the next one. Whenever there were pending changes, the flag is set and both
     * lists are cleared, even if some calls failed.
     */
    @Override
    public void save() {
        m_bSchemaListChanged = false;

        // If we have made any changes, update the back-end list
        if (!m_schemasToAdd.isEmpty() || !m_schemasToRemove.isEmpty()) {
            // Add schemas to current list
            for (DbObject data : m_schemasToAdd) {
                try {
                    m_spCaller.addToUserSchemaList(data.getSystemName());
                } catch (SQLException e) {
                    new AuimlTaskMessage(e, m_env, m_utm).display();
                }
            }

            // Remove schemas from current list
            for (DbObject data : m_schemasToRemove) {
                try {
                    m_spCaller.removeFromUserSchemaList(data.getSystemName());
                } catch (SQLException e) {
                    new AuimlTaskMessage(e, m_env, m_utm).display();
                }
            }
            
            m_bSchemaListChanged = true;
            m_schemasToAdd.clear();
            m_schemasToRemove.clear();
        }
    }

    /**
     * Copies the history while holding the lock, sorts it by collation key when there are at least
     * two entries, and puts the all-names choice first; m_allNamesFilterChoice must be created
     * before this runs.
     */
    private void buildNameFilterList() {

        ArrayList<ValueDescriptor> nameFilterList = new ArrayList<>();

        synchronized (m_nameFilterHistory) {
            for (ValueDescriptor descriptor : m_nameFilterHistory.values()) {
                nameFilterList.add(descriptor);
            }
        }

        if (nameFilterList.size() > 1) {
            SortUtility.sort(nameFilterList, SortUtility.makeCollationKey(nameFilterList), SortUtility.Order.ASCENDING);
        }

        nameFilterList.add(0, m_allNamesFilterChoice);

        m_cdNameFilter = new ValueDescriptor[nameFilterList.size()];
        m_cdNameFilter = nameFilterList.toArray(m_cdNameFilter);
    }

    /**
     * Defaults the radio group to typed entry, empties the left list, sets the filter to all names
     * and the count to "0", and reads the user's stored list, falling back to an empty list on an
     * SQL error.
     */
    @Override
    public void load() {

        m_sSchemaGroupSelection = new String[1];
        m_sSchemaGroupSelection[0] = "ENTER_SCHEMAS_RADIO_BUTTON";

        m_idAllSchemasText = new ItemDescriptor[0];
        m_idAllSchemasName = new ItemDescriptor[0];

        // Must come before buildNameFilterList, which puts this choice at position 0 of the combo.
        m_allNamesFilterChoice = newValueDescriptor(Utils.mri(AcsMriKeys_db.ALL_NAMES));

        m_nameFilter.setValue(m_allNamesFilterChoice.getTitle());

        buildNameFilterList();

        String locationName = ""; //$NON-NLS-1$
        boolean allOptions = false;

        if (!m_env.isSysbase()) {
            locationName = Utils.upperCaseFirstChar(m_env.getDatabaseLocationName());
            allOptions = true;
        }

        // Three entries on DB2 for i (all locations, system disk pool, disk pool group) or one on
        // sysbase (system disk pool); retrieveFilteredSchemaList relies on these positions.
        m_cdLocationFilter = new ValueDescriptor[1 + (allOptions ? 2 : 0)];

        int i = 0;
        if (allOptions) {
            m_cdLocationFilter[i++] = newValueDescriptor(Utils.mri("ALL_LOCATIONS"));
        }

        m_cdLocationFilter[i++] = newValueDescriptor(Utils.mri("SYSTEM_DISK_POOL")); //$NON-NLS-1$ //sysasp

        if (allOptions) {
            m_cdLocationFilter[i] = newValueDescriptor(MessageFormat.format(Utils.mri("DISK_POOL_GROUP"), locationName)); //$NON-NLS-1$
        }

        // The first entry is the default: all locations, or the system disk pool on sysbase.
        m_sLocationFilter = m_cdLocationFilter[0].getTitle();

        m_sAllSchemaListCount = "0"; //$NON-NLS-1$

        // load in the selected schema list - users schema list
        try {
            m_selectedSchemas = m_spCaller.getUsersSchemaList();
        } catch (SQLException e) {
            new AuimlTaskMessage(e, m_env, m_utm).display();
            m_selectedSchemas = new DbObjectList();
        }

        refresh();
    }

    /**
     * check for valid wild card usage in the name filter. If invalid the it throws an IllegalUserDataException
     * 
     * @param name name filter
     */
    private String checkWildcardsInNameFilter(String name) {
        String temp = name;

        // handle any case of a % in the wildcards. replace them with a star.
        temp = temp.replace('%', '*');

        // max of 2 stars are allowed
        int numStarts = 0;
        int index = 0;
        while (index < temp.length() && temp.indexOf("*", index) > -1) { //$NON-NLS-1$
            index = temp.indexOf("*", index); //$NON-NLS-1$
            numStarts++;
            index++;
        }

        if (numStarts > 2) {
            throw new IllegalUserDataException(Utils.mri("FILTER_WILDCARD_LIMIT")); //$NON-NLS-1$
        }

        return temp;
    }
   
    /**
     * Two positional arguments: a bold caption cell followed by the value cell.
     */
    private static final String HINT_TABLE_ROW = "<tr><td><b>%1$s</b>&nbsp;</td><td>%2$s</td></tr>"; //$NON-NLS-1$

}
