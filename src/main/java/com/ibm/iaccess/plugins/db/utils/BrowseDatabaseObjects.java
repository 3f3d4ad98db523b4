/*
 * Wraps a UserTaskManager panel around an AuimlTreeBean so the user can pick database objects from
 * a tree, in single or multiple selection mode. show builds the task and tree bean once, keeps
 * them alive after the panel closes, and clears the selection on every call. On commit, the
 * selected tree nodes are turned into a DbObjectList with schemas dropped, and the list is
 * optionally passed to a caller-supplied method by reflection. In single mode the tree bean calls
 * userChangedSelection back so the commit button is enabled only while a non-schema object is
 * selected.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.NodeDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.lang.reflect.Method;
import java.text.MessageFormat;

/**
 * This class brings up a dialog that contains a tree of database objects.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class BrowseDatabaseObjects implements TaskActionListener, Constants {

	// ================================
	// Data members
	// ====================================

	private UserTaskManager m_utm;
	/**
	 * Built lazily in show; nulled by destroy so a later show rebuilds the task.
	 */
	private AuimlTreeBean m_treeBean = null;
	private static final String DIALOG_NAME = "Browse_Database_Objects"; //$NON-NLS-1$
	private final DBEnvironment m_env;
	private final UserTaskManager m_utmOfInvoker;
	/**
	 * Supplied by the caller; show changes its selection-callback settings to match the selection
	 * mode before the tree bean is built from it.
	 */
	private AuimlTreeBeanOptions m_treeBeanOptions = null;
	private boolean m_bCallInfoProvided = false;
	private Class<?> m_classToCallOnAdd = null;
	private String m_methodToCallOnAdd = null;
	/**
	 * Target of the commit callback; null is only usable if the named method is static.
	 */
	private Object m_instanceForMethodCall = null;
	private boolean m_bMultipleSelection = false;
	/**
	 * True makes commit close the panel with OK/Cancel captions; false keeps it open with
	 * Add/Close captions so objects can be added repeatedly.
	 */
	private boolean m_bCloseOnCommit = false;
	/**
	 * Null until the first show, then replaced with an empty list by every resetSelection.
	 */
	private DbObjectList m_selectedObjects = null;

	// ====================================
	// Constructor
	// ====================================
	public BrowseDatabaseObjects(DBEnvironment env, UserTaskManager utm, AuimlTreeBeanOptions treeBeanOptions,
			boolean bMultipleSelection, boolean bCloseOnCommit) {
		m_env = env;
		m_utmOfInvoker = utm;
		m_treeBeanOptions = treeBeanOptions;
		m_bMultipleSelection = bMultipleSelection;
		m_bCloseOnCommit = bCloseOnCommit;
	}

	/**
	 * Must be called before the user commits; the class must declare a public method with this
	 * name taking one DbObjectList, or the commit logs the lookup failure.
	 */
	public void setCallInformation(Class<?> classToCall, String methodToCall, Object instance) {
		m_bCallInfoProvided = true;
		m_classToCallOnAdd = classToCall;
		m_methodToCallOnAdd = methodToCall;
		m_instanceForMethodCall = instance;
	}

	public void show() {
		try {
			// Either field being null triggers a full rebuild; otherwise the existing task is
			// reused and only the selection is reset.
			if ((m_utm == null) || (m_treeBean == null)) {
				if (m_bMultipleSelection == true) {
					m_treeBeanOptions.setOnSelectionCallAMethod(false);
				}
				else {
					// In single mode the tree bean calls userChangedSelection on this instance
					// whenever the selection changes.
					m_treeBeanOptions.setOnSelectionCallAMethod(true);
					m_treeBeanOptions.setClassAndMethodToCallOnSelection(BrowseDatabaseObjects.class,
							"userChangedSelection", this); //$NON-NLS-1$
				}
				m_treeBean = new AuimlTreeBean(m_env, m_treeBeanOptions, "BROWSE_TREE"); //$NON-NLS-1$
				m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI", null, DIALOG_NAME, new DataBean[] { m_treeBean }, // $NON-NLS-1$
						null, m_utmOfInvoker, this.getClass().getClassLoader());
				m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_BROWSE_DATABASE_OBJECTS"), //$NON-NLS-1$
						m_env.getSystemAndDBForPanelTitle()));

				m_utm.addCommitListener(this);
				m_utm.addCancelListener(this);
				m_utm.addTaskActionListener(this);
				// The tree bean receives the same task actions, such as its refresh button, as
				// this listener.
				m_utm.addTaskActionListener(m_treeBean); // delegate this
				m_treeBean.setUTM(m_utm);
				m_treeBean.setEnvironment(m_env);
				// Data beans must be initialized before initializeControls sets attributes and
				// captions on their controls.
				m_utm.initializeDataBeans();
				initializeControls();
				// Keep the task after it terminates so that the dialog can be
				// shown again.
				m_utm.setDisposeOnTermination(false);
			}
			// This must be done every time the object gets re-invoked even if
			// it was
			// initially created.
			resetSelection(true);
			m_utm.setShown("HELP_BTN", false);
			m_utm.invoke();
		}
		catch (Exception ex) {
			(new AuimlTaskMessage(ex, m_env, m_utmOfInvoker)).display();
		}
	}

	private void initializeControls() {
		final String CAPTION_NA = ""; //$NON-NLS-1$
		String strBtnCaption = CAPTION_NA;

		// initialize controls on the panel.
		if (m_bMultipleSelection == true) {
			m_utm.setAttribute("BROWSE_TREE.TREE_CTRL", 16, "MULTIPLE"); //$NON-NLS-1$ //$NON-NLS-2$
			strBtnCaption = MessageFormat.format(
					Utils.mri("MAKE_MULTIPLE_SELECTIONS_AND_CLICK"), m_bCloseOnCommit == true ? Utils.mri("OK") : Utils.mri("ADD")); //$NON-NLS-1$  //$NON-NLS-2$
		}
		else {
			// Single mode starts with commit disabled; userChangedSelection enables it. Multiple
			// mode never disables it.
			m_utm.setEnabled("COMMIT_BTN", false); //$NON-NLS-1$
			strBtnCaption = MessageFormat.format(
					Utils.mri("MAKE_SELECTION_AND_CLICK"), m_bCloseOnCommit == true ? Utils.mri("OK") : Utils.mri("ADD")); //$NON-NLS-1$  //$NON-NLS-2$
		}
		m_utm.setCaptionText("OBJECT_TREE_GRP", strBtnCaption); //$NON-NLS-1$

		m_utm.setCaptionText("COMMIT_BTN", m_bCloseOnCommit ? Utils.mri("OK_BUTTON") : Utils.mri("ADD_BTN")); //$NON-NLS-1$ //$NON-NLS-2$
		m_utm.setCaptionText("CLOSE_BTN", m_bCloseOnCommit ? Utils.mri("CANCEL_BUTTON") : Utils.mri("CLOSE_BUTTON")); //$NON-NLS-1$ //$NON-NLS-2$

		m_utm.setShown("BROWSE_TREE.TREE_CTRL", true); //$NON-NLS-1$
	}

	public void actionPerformed(TaskActionEvent event) {
		String strActionCommand = null;

		strActionCommand = event.getActionCommand();
		// Objects are appended to m_selectedObjects, so it holds only this commit's picks because
		// resetSelection replaced it on show and after the previous Add.
		if (strActionCommand.equals("COMPLETE")) //$NON-NLS-1$ - commit
		{
			// what kind of nodes were selected?
			try {
				NodeDescriptor[] selections = null;
				selections = m_treeBean.getGenericTreeSelection();
				if (selections != null) {
					for (NodeDescriptor selection : selections) {
						AuimlTreeBeanNodeDescriptor dbObjDescriptor = null;
						DbObject row = null;
						// A node of another descriptor type throws here and, like any failure
						// below, is only logged.
						dbObjDescriptor = (AuimlTreeBeanNodeDescriptor) selection;
						row = dbObjDescriptor.getDatabaseObject();

						if (row != null)
						{
							// schemas are not added to the selected objects
							if (row instanceof Schema){
								continue;
							}
							
							m_selectedObjects.addElement(row);
						}
					}
					// The callback runs with the list even when it is empty, e.g. when only
					// schemas were selected.
					if (m_bCallInfoProvided == true)
					{
						Method methodToCall = null;
						methodToCall = m_classToCallOnAdd.getMethod(m_methodToCallOnAdd, DbObjectList.class);
						methodToCall.invoke(m_instanceForMethodCall, m_selectedObjects);
					}
				}
			}
			catch (Exception ex) {
				Utils.logException("Browse database objects." + "action performed", ex); //$NON-NLS-1$  //$NON-NLS-2$
			}

			// keep the dialog open unless it closes on commit
			if (m_bCloseOnCommit == false) {
				// The list and tree selection are cleared without re-reading the tree, ready for
				// the next Add.
				resetSelection(false);
				throw new IllegalUserDataException();
			}
		}
		else if (strActionCommand.equals("CANCEL")) //$NON-NLS-1$
		{
			resetSelection(true);
		}
		else if (strActionCommand.equals("BROWSE_TREE.REFRESH_BTN")) //$NON-NLS-1$
		{
			resetSelection(true);
		}
	}

	/**
	 * Called by the tree bean when the user changes the selection.
	 * 
	 * @param dobjObject
	 */
	public void userChangedSelection(DbObject dobjObject) {
		// Multiple mode leaves the commit button as it is, so this only gates single selection.
		if (m_bMultipleSelection == false) {
			m_utm.setEnabled("COMMIT_BTN", ((dobjObject != null) //$NON-NLS-1$
					&& (dobjObject instanceof Schema == false)));
		}
	}

	/**
	 * Clears the selected objects and the tree selection.
	 * @param bRefresh whether the tree is refreshed as well
	 */
	private void resetSelection(boolean bRefresh) {
		try {
			// A new list is created rather than cleared, so a list already handed to the callback
			// keeps its contents.
			m_selectedObjects = new DbObjectList();
			m_treeBean.setGenericTreeSelection(null);
			if (bRefresh == true) {
				m_utm.refreshElement("BROWSE_TREE.TREE_CTRL"); //$NON-NLS-1$
			}
			if (m_bMultipleSelection == false) {
				m_utm.setEnabled("COMMIT_BTN", false); //$NON-NLS-1$
			}
		}
		catch (Exception ex) {
			Utils.logException("Browse database objects.resetSelection", ex); //$NON-NLS-1$
		}
	}

	/**
	 * Returns null before the first show; after a closing commit it still holds that commit's
	 * objects until the next show or cancel.
	 */
	public DbObjectList getSelectedObjects() {
		return m_selectedObjects;
	}

	public void destroy() {
		AcsLogUtil.logFine("Cleanup: Destroying Browse Database Objects..."); //$NON-NLS-1$
		if (m_utm != null) {
			// The task is disposed but m_utm is kept, so show rebuilds only because m_treeBean
			// becomes null below.
			m_utm.dispose();
		}
		m_treeBean = null;
	}
}
