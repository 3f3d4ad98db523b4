package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.DbObjectList.SortAttribute;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.Function;
import com.ibm.iaccess.plugins.db.objects.GlobalVariable;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Journal;
import com.ibm.iaccess.plugins.db.objects.JournalReceiver;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.PrimaryKey;
import com.ibm.iaccess.plugins.db.objects.Procedure;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.objects.SQLPackage;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.objects.UniqueKey;
import com.ibm.iaccess.plugins.db.objects.UserDefinedType;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.objects.XsrObject;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Confirm delete of selected objects
 **/
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class Delete extends AuimlDataBean implements TaskActionListener
{
	private static final String DIALOG_NAME = "Delete"; //$NON-NLS-1$
	private static final String TABLE = "DBF_DeleteObjectsConfirmTable"; //$NON-NLS-1$
	private static final String DEPENDENT_GRP = "DEPENDENT_HANDLING_GRP"; //$NON-NLS-1$
	private static final String CASCADE_OPTION = "DELETE_OPTION_CASCADE"; //$NON-NLS-1$
	private static final String RESTRICT_OPTION = "DELETE_OPTION_RESTRICT"; //$NON-NLS-1$
	private static final String HELP_BTN = "DBF_DeleteObjectsConfirmHelpButton"; //$NON-NLS-1$

	private UserTaskManager utmOfInvoker = null;
	private UserTaskManager utmForMessages = null;
	private ProgressBar progressBar = null;

	private boolean bDeleteAttempted = false;
	private boolean bProcessIndirectDeletions = false;
	private boolean bDroppedWithCascadeOption = false;
	private boolean bPromptWhenJournalReceiverNotSaved = true;
	private boolean bPromptWhenJournalReceiverAttachedRemotely = true;

	private final DbObjectList objectsToDelete;
	private final DbObjectList objectsDeletedDirectly = new DbObjectList();
	private final DbObjectList objectsDeletedIndirectly = new DbObjectList();
	private DbObjectList dependentsBeforeDelete = null;

	private ItemDescriptor[][] idList = new ItemDescriptor[0][0];
	private ColumnDescriptor[] cdListStructure = new ColumnDescriptor[0];
	private String[] dependentHandlingSelection;

	// === API ===

	/**
	 * Constructor
	 * 
	 * @param m_env Database environment
	 * @param utmOfInvoker Parent UTM
	 * @param list Objects to be deleted
	 * @param bProcessIndirectDeletions Is indirect deletion processing required?
	 */
	public Delete(DBEnvironment m_env, UserTaskManager utmOfInvoker, DbObjectList list, boolean bProcessIndirectDeletions)
	{
		this.m_env = m_env;
		this.utmOfInvoker = utmOfInvoker;

		// The list is sorted once here, so the confirmation table rows and the deletion order are
		// the same sequence.
		objectsToDelete = sortDBList(list);
		this.bProcessIndirectDeletions = bProcessIndirectDeletions;
	}

	/**
	 * Invoke dialog to confirm deletion of selected objects
	 * 
	 * @return TRUE if one or more objects deleted, FALSE otherwise
	 */
	public boolean show()
	{
		try
		{
			m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI", null, DIALOG_NAME, new DataBean[] { this }, null, utmOfInvoker, getClass().getClassLoader()); //$NON-NLS-1$
			m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_DELETE"), m_env.getSystemAndDBForPanelTitle())); //$NON-NLS-1$
			m_utm.setCaptionImageSrc(DIALOG_NAME, "mrm_resources/icons/delete16.gif"); //$NON-NLS-1$

			m_utm.setCaptionText(TABLE, objectsToDelete.size() > 1 ? MessageFormat.format(Utils.mri("DELETE_CONFIRMATION_LABEL"), String.valueOf(objectsToDelete.size())) //$NON-NLS-1$
					: Utils.mri("DELETE_CONFIRMATION_LABEL_ONE_OBJECT")); //$NON-NLS-1$

			m_utm.initializeDataBeans();
			m_utm.addTaskActionListener(this);
			m_utm.addCommitListener(this);

			initializeControls();
			m_utm.invoke();

			// True when at least one object counts as deleted, including objects reported as
			// deleted because they did not exist.
			return !objectsDeletedDirectly.isEmpty();
		}
		catch (TaskManagerException e)
		{
			new AuimlTaskMessage(e, m_env, utmOfInvoker).display();
		}

		return false;
	}

	/**
	 * Set up GUI controls
	 */
	private void initializeControls()
	{
		// Only enable dependent object handling if any object supports CASCADE/RESTRICT
		boolean anySupportsCascade = false;
		for (DbObject object : objectsToDelete)
		{
			if (doesObjectSupportCascadeRestrict(object))
			{
				anySupportsCascade = true;
				break;
			}
		}

		// The CASCADE/RESTRICT group is enabled when at least one selected object accepts the
		// option. The choice applies only to those objects.
		m_utm.setEnabled(DEPENDENT_GRP, anySupportsCascade);
		m_utm.setShown(TABLE, true);
		m_utm.setShown(HELP_BTN, false);
	}

	/**
	 * Was delete attempted?
	 * 
	 * @return TRUE if delete was attempted, FALSE otherwise
	 */
	public boolean wasDeleteAttempted()
	{
		return bDeleteAttempted;
	}

	/**
	 * Return the number of objects that were deleted
	 * 
	 * @return Number of objects deleted
	 */
	public int getDeletedCount()
	{
		return objectsDeletedDirectly.size();
	}

	/**
	 * Were any objects dropped with the CASCADE option
	 * 
	 * @return TRUE if dropped with CASCADE option, FALSE otherwise
	 */
	public boolean anyObjectsDroppedWithCascadeOption()
	{
		return bDroppedWithCascadeOption;
	}

	@Override
	public void actionPerformed(TaskActionEvent event)
	{
		// Deletion runs only on the COMPLETE action; other task actions are ignored here.
		if (event.getActionCommand().equals("COMPLETE")) //$NON-NLS-1$
		{
			// Copies the dialog's dependent-handling choice into dependentHandlingSelection before
			// processObject reads it.
			m_utm.storeElement(DEPENDENT_GRP);

			// Create progress bar
			if (objectsToDelete.size() > 1)
			{
				progressBar = new ProgressBar(m_env, m_utm, MessageFormat.format(Utils.mri("PANEL_TITLE_DELETE_PROGRESS"), m_env.getSystemAndDBForPanelTitle()), objectsToDelete.size(), false); //$NON-NLS-1$
				progressBar.show();

				// Ensure the progress bar dialog is up before processing the list
				while (Objects.isNull(progressBar.getUTM()) || !progressBar.getUTM().isInvoked())
				{
					try
					{
						Thread.sleep(250);
					}
					catch (InterruptedException e)
					{
						Thread.currentThread().interrupt();
					}
				}

				utmForMessages = progressBar.getUTM();
				progressBar.refreshStepOverview(Utils.mri("DELETING_SELECTED_OBJECTS")); //$NON-NLS-1$
			}
			else
				utmForMessages = m_utm;

			// Lowered only for the deletion run; cleanUp puts it back to 30 on both the normal and
			// the quit path.
			m_env.setDefaultWait(1);
			processObject();

			// Update progress bar
			if (Objects.nonNull(progressBar))
				progressBar.refreshStepOverview(Utils.mri("PROCESSING_COMPLETE")); //$NON-NLS-1$

			cleanUp();
		}
	}

	/**
	 * Process Delete request for the selected objects.
	 */
	private void processObject()
	{
		// Set before any object is tried, so it is true even when every object is then skipped or
		// fails.
		bDeleteAttempted = true;

		for (int i = 0; i < objectsToDelete.size(); i++)
		{
			DbObject.Deletable.DeleteOption option = DbObject.Deletable.DeleteOption.NONE;
			DbObject object = objectsToDelete.get(i);
			// Reset for every object so postDeleteProcessing never compares against the dependents
			// captured for an earlier object.
			dependentsBeforeDelete = null;

			if (Objects.nonNull(progressBar))
				progressBar.refreshStepDetails(object.getQualifiedDisplayName(m_env), i > 0);

			try
			{
				// Don't delete aliased tables/views unless requested
				if ((object instanceof Table || object instanceof View) && !shouldAliasedObjectBeDeleted(object))
					continue;

				// Check journal receiver attachment status
				if (object instanceof JournalReceiver && !shouldJournalReceiverBeDeleted((JournalReceiver) object))
					continue;

				// Allow user to specify whether or not to delete data when deleting hash table partition
				if (object instanceof TablePartition && object.getType().equals("HASHPARTITION")) //$NON-NLS-1$
				{
					// A result of 3 turns on data removal for this partition; any other answer
					// leaves it off.
					int userChoice = new AuimlTaskMessage(MessageFormat.format(Utils.mri("TABLE_PARTITION_DELETE_DATA_PROMPT"), object.getDisplayName()), 4, 3, //$NON-NLS-1$
							m_env, utmForMessages).display();

					((TablePartition)object).setBlastDataOnDelete(userChoice == 3);
				}

				// Check to see if object supports dependent option before delete
				if (doesObjectSupportCascadeRestrict(object))
				{
					// load() sets this to the NONE option, and actionPerformed stores the dialog
					// group into it before processing starts, so element 0 is always present.
					// Objects outside doesObjectSupportCascadeRestrict always use NONE.
					String s = getDependentHandlingSelection()[0];

					if (s.equals(CASCADE_OPTION))
						option = DbObject.Deletable.DeleteOption.CASCADE;
					else if (s.equals(RESTRICT_OPTION))
						option = DbObject.Deletable.DeleteOption.RESTRICT;
					else
						option = DbObject.Deletable.DeleteOption.NONE;
				}

				// Perform pre-deletion processing if necessary
				preDeleteProcessing(object);

				// Every object reaching this point is cast to DbObject.Deletable.
				if (((DbObject.Deletable) object).delete(option, m_env))
				{
					objectsDeletedDirectly.add(object);

					// Once any object is dropped with CASCADE, preDeleteProcessing captures
					// nothing for every later object in this run, so indirect deletions stop being
					// tracked.
					if (option == DbObject.Deletable.DeleteOption.CASCADE)
						bDroppedWithCascadeOption = true;
					else
						postDeleteProcessing(object); // CASCADE option catches everything so indirect deletions aren't needed
				}
			}
			catch (SQLException e)
			{
				// SQLSTATE 42704 counts as a successful delete, so such an object adds to
				// getDeletedCount and can make show() return true.
				if ("42704".equals(e.getSQLState())) // Object doesn't exist //$NON-NLS-1$
				{
					// Just add to the list of deleted objects
					Utils.logException(object.getQualifiedDisplayName(m_env) + " not deleted because it does not exist.  Reporting as deleted anyway.", e); //$NON-NLS-1$
					// Logged, then treated the same as a successful non-CASCADE delete, except
					// that no dependents are compared.
					objectsDeletedDirectly.add(object);
				}
				else if (doesUserWantToQuitProcessing(i, e))
					return;
			}
			catch (NotFoundException | NameException e)
			{
				if (doesUserWantToQuitProcessing(i, e))
					return;
			}
		}
	}

	/**
	 * Prompt user as to whether to quit trying to process any remaining objects due to an error
	 * 
	 * @param i Index in list where the error occurred
	 * @param e Exception on which to base the prompt
	 * @return TRUE if user wants to quit, FALSE otherwise
	 */
	private boolean doesUserWantToQuitProcessing(int i, Exception e)
	{
		// Objects still remain after index i, so a different choice set is offered than on the
		// last object. Only a result of 7 stops processing; any other answer moves on to the next
		// object.
		int choices = (i < objectsToDelete.size() - 1) ? 8 : 2;
		if (7 == new AuimlTaskMessage(e, 1, Utils.mri("EXCEPTION"), choices, m_env, utmForMessages).display()) //$NON-NLS-1$
		{
			// actionPerformed also calls cleanUp after processObject returns; the second call does
			// nothing more because progressBar is already null.
			cleanUp();
			return true;
		}
		return false;
	}

	/**
	 * Clean up after processing completes
	 */
	private void cleanUp()
	{
		if (Objects.nonNull(progressBar))
			progressBar.destroy();

		// Cleared so a repeated call does not destroy the progress bar twice.
		progressBar = null;
		m_env.setDefaultWait(30);
	}

	/**
	 * Does object support CASCADE/RESTRICT option?
	 * 
	 * @param object Object to test
	 * @return TRUE if CASCADE/RESTRICT option supported, FALSE otherwise
	 */
	private boolean doesObjectSupportCascadeRestrict(DbObject object)
	{
		// Only these types get a CASCADE or RESTRICT option at delete time, and the same test
		// decides whether the dependent-handling group is enabled.
		return object instanceof Table || object instanceof View || object instanceof UserDefinedType || object instanceof Schema || object instanceof GlobalVariable
				|| object instanceof CheckConstraint || object instanceof ForeignKey || object instanceof PrimaryKey || object instanceof UniqueKey;
	}

	/**
	 * Throw up a dialog showing any aliases referencing the object to be deleted
	 * 
	 * @param object Table or view to be deleted
	 * @return TRUE if user opted to delete the referenced object, FALSE otherwise
	 */
	private boolean shouldAliasedObjectBeDeleted(DbObject object)
	{
		try
		{
			boolean continueWithDelete = true;
			DbObjectList aliases = DbObjectList.getAliases(m_env, null, object.getName(), object.getSystemSchema(), null);

			if (Objects.nonNull(aliases) && !aliases.isEmpty())
			{
				DeleteAliasedObjectConfirmation confirmation = new DeleteAliasedObjectConfirmation(m_env, utmForMessages, aliases, object);
				confirmation.show();
				continueWithDelete = confirmation.isContinueWithDelete();
			}

			return continueWithDelete;
		}
		catch (SQLException | NameException e)
		{
			int userChoice = new AuimlTaskMessage(MessageFormat.format(Utils.mri("UNABLE_TO_CHECK_FOR_ALIAS"), object.getQualifiedDisplayName(m_env)), 4, 3, //$NON-NLS-1$
					m_env, utmForMessages).display();

			// If the alias lookup fails, the user decides. Only a result of 3 lets the table or
			// view be deleted.
			return userChoice == 3;
		}
	}

	/**
	 * Check attachment status & notify user of current attachment details (if any)
	 * 
	 * @param receiver Journal receiver to be deleted
	 * @return TRUE if receiver is to be deleted, FALSE otherwise
	 */
	private boolean shouldJournalReceiverBeDeleted(JournalReceiver receiver)
	{
		try
		{
			receiver.retrieveCurrentReceiverStatus(m_env);

			// Never delete the current receiver of a local journal
			if (receiver.isCurrentlyAttached() && receiver.isAttachedToLocalJournal())
			{
				AcsMsgUtil.msg(getSwingContainer(), new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
						MessageFormat.format(Utils.mri("JOURNAL_RECEIVER_ATTACHED"), receiver.getQualifiedDisplayName(m_env), receiver.getQualifiedJournalName(m_env))) }); //$NON-NLS-1$

				return false;
			}

			// Not saved so check with user
			if (bPromptWhenJournalReceiverNotSaved && !receiver.beenSaved())
			{
				int choice = new AuimlTaskMessage(MessageFormat.format(Utils.mri("JOURNAL_RECEIVER_NOT_SAVED"), receiver.getQualifiedDisplayName(m_env)), //$NON-NLS-1$
						4, 5, m_env, utmForMessages).display();

				// A result of 4 skips this receiver. A result of 5 turns this prompt off for the
				// rest of this dialog and still goes on to the remote check below.
				if (choice == 4)
					return false;
				if (choice == 5)
				{
					bPromptWhenJournalReceiverNotSaved = false;
				}
			}

			// Local or remote and not the current receiver, so treat like any other object
			// Remote and the current receiver of a remote journal, so check with user
			if (bPromptWhenJournalReceiverAttachedRemotely && receiver.isCurrentlyAttached() && !receiver.isAttachedToLocalJournal())
			{
				int choice = new AuimlTaskMessage(MessageFormat.format(Utils.mri("JOURNAL_RECEIVER_ATTACHED_REMOTELY"), //$NON-NLS-1$
						receiver.getQualifiedDisplayName(m_env), receiver.getQualifiedJournalName(m_env)), 4, 5,
						m_env, utmForMessages).display();

				// A result of 5 skips this prompt for later receivers and deletes this one; any
				// result other than 4 or 5 also ends in deletion.
				if (choice == 4)
					return false;
				else if (choice == 5)
				{
					bPromptWhenJournalReceiverAttachedRemotely = false;
					return true;
				}
			}
			return true;
		}
		catch (NotFoundException | NameException | SQLException e)
		{
			// Any failure while reading the receiver status skips that receiver after showing the
			// error.
			new AuimlTaskMessage(e, m_env, utmForMessages).display();
			return false;
		}
	}

	/**
	 * Perform pre-deletion processing
	 * 
	 * @param object Object to be deleted
	 */
	private void preDeleteProcessing(DbObject object)
	{
		// Captures dependents that may vanish with the object, for postDeleteProcessing to compare
		// against. On failure, dependentsBeforeDelete stays null and no indirect deletions are
		// recorded for this object.
		if (bProcessIndirectDeletions && !bDroppedWithCascadeOption)
		{
			try
			{
				if (object instanceof PrimaryKey)
				{
					// For a primary key, the snapshot holds the constrained table's check
					// constraints plus the foreign keys that refer to the key.
					dependentsBeforeDelete = ((PrimaryKey) object).getConstrainedTable().getCheckConstraintList(m_env);
					dependentsBeforeDelete.append(DbObjectList.getForeignKeys(m_env, (PrimaryKey) object, null, null, null, false));
				}
				else if (object instanceof UniqueKey)
					dependentsBeforeDelete = DbObjectList.getForeignKeys(m_env, (UniqueKey) object, null, null, null, false);
				else if (object instanceof TablePartition)
					dependentsBeforeDelete = DbObjectList.getIndexes(m_env, ((TablePartition)object).getTableObject());
			}
			catch (SQLException | NameException e)
			{
				AcsLogUtil.logInfo("Pre-delete processing failed for " + object.getQualifiedDisplayName(m_env)); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Perform post-deletion processing
	 * 
	 * @param object Object that was deleted
	 */
	private void postDeleteProcessing(DbObject object)
	{
		// Runs only after a non-CASCADE delete that succeeded and had a snapshot taken.
		if (bProcessIndirectDeletions && Objects.nonNull(dependentsBeforeDelete))
		{
			DbObjectList list = null;

			try
			{
				if (object instanceof PrimaryKey)
				{
					// Ensure cached data is synchronized
					((PrimaryKey) object).getConstrainedTable().setCheckConstraintList(null);

					// Get updated list
					list = ((PrimaryKey) object).getConstrainedTable().getCheckConstraintList(m_env);
					// Rebuilt the same way as the snapshot in preDeleteProcessing, so the two
					// lists can be compared entry by entry.
					list.append(DbObjectList.getForeignKeys(m_env, (PrimaryKey) object, null, null, null, false));
				}
				else if (object instanceof UniqueKey)
					list = DbObjectList.getForeignKeys(m_env, (UniqueKey) object, null, null, null, false);
				else if (object instanceof TablePartition)
					list = DbObjectList.getIndexes(m_env, ((TablePartition)object).getTableObject());
			}
			catch (SQLException | NameException e)
			{
				Utils.logException("Failed to retrieve dependents after delete of " + object.getQualifiedDisplayName(m_env), e); //$NON-NLS-1$
			}

			// A dependent in the snapshot but missing from the re-read list is recorded as deleted
			// indirectly. If the re-read failed, list stays null and nothing is recorded.
			if (Objects.nonNull(list))
			{
				// Add dependent objects that aren't in current dependents list
				for (DbObject dependent : dependentsBeforeDelete)
				{
					if (!list.contains(dependent))
						objectsDeletedIndirectly.add(dependent);
				}
			}
		}
	}

	/**
	 * Sorts in the order in which the objects are processed for deletion:
	 * 
	 * 1. OmniFind Text Indexes<br>
	 * 2. Functions<br>
	 * 3. Global Variables<br>
	 * 4. Procedures<br>
	 * 5. Journal Receivers<br>
	 * 6. Journals<br>
	 * 7. Packages<br>
	 * 8. Aliases<br>
	 * 9. Views<br>
	 * 10. XSR Objects<br>
	 * 11. Indexes<br>
	 * 12. Row Permissions<br>
	 * 13. Column Masks<br>
	 * 14. Triggers<br>
	 * 15. Check Constraints<br>
	 * 16. Foreign Keys<br>
	 * 17. Unique Keys<br>
	 * 18. Primary Keys<br>
	 * 19. Partitions<br>
	 * 20. MQ Tables<br>
	 * 21. Tables<br>
	 * 22. History Tables<br>
	 * 23. Sequences<br>
	 * 24. User Defined Types<br>
	 * 25. Schemas<br>
	 * 26. Databases
	 * 
	 * @param list Unsorted list of objects
	 * @return Sorted list of objects
	 */
	private DbObjectList sortDBList(DbObjectList list)
	{
		// A null list or one with fewer than two entries is returned as is, with no copy and no
		// log line; only longer lists are rebuilt.
		if (Objects.isNull(list) || list.size() < 2)
			return list;

		AcsLogUtil.logFine("Sort list of database objects for delete processing..."); //$NON-NLS-1$

		DbObjectList listTempChildren = new DbObjectList();
		DbObjectList listTempParents = new DbObjectList();

		DbObjectList listOmniIndexes = new DbObjectList();
		DbObjectList listFunction = new DbObjectList();
		DbObjectList listGlobalVariable = new DbObjectList();
		DbObjectList listProcedure = new DbObjectList();
		DbObjectList listJournalReceiver = new DbObjectList();
		DbObjectList listJournal = new DbObjectList();
		DbObjectList listPackage = new DbObjectList();
		DbObjectList listAlias = new DbObjectList();
		DbObjectList listView = new DbObjectList();
		DbObjectList listXsrObject = new DbObjectList();
		DbObjectList listIndexes = new DbObjectList();
		DbObjectList listRowPermission = new DbObjectList();
		DbObjectList listColumnMask = new DbObjectList();
		DbObjectList listTrigger = new DbObjectList();
		DbObjectList listCheckConstraint = new DbObjectList();
		DbObjectList listForeignKey = new DbObjectList();
		DbObjectList listUniqueKey = new DbObjectList();
		DbObjectList listPrimaryKey = new DbObjectList();
		DbObjectList listTablePartition = new DbObjectList();
		DbObjectList listMQTables = new DbObjectList();
		DbObjectList listStandardTables = new DbObjectList();
		DbObjectList listHistoryTables = new DbObjectList();
		DbObjectList listSchema = new DbObjectList();
		DbObjectList listDatabase = new DbObjectList();
		DbObjectList listSequence = new DbObjectList();
		DbObjectList listUDT = new DbObjectList();

		// Create segmented lists
		for (DbObject object : list)
		{
			// The first matching branch wins, so an object that is an instance of more than one
			// listed type goes only to the earliest segment tested. An object of a type not tested
			// below goes to listTempParents, after the tables.
			if (object instanceof Table)
			{
				if (object.getType().equals("MQ")) //$NON-NLS-1$
					listMQTables.add(object);
				else if (((Table) object).isHistoryTable())
					listHistoryTables.add(object);
				else
					listStandardTables.add(object);
			}
			else if (object instanceof Index)
				listIndexes.add(object);
			else if (object instanceof View)
				listView.add(object);
			else if (object instanceof XsrObject)
				listXsrObject.add(object);
			else if (object instanceof Alias)
				listAlias.add(object);
			else if (object instanceof ColumnMask)
				listColumnMask.add(object);
			else if (object instanceof RowPermission)
				listRowPermission.add(object);
			else if (object instanceof Trigger)
				listTrigger.add(object);
			else if (object instanceof TablePartition)
				listTablePartition.add(object);
			else if (object instanceof PrimaryKey)
				listPrimaryKey.add(object);
			else if (object instanceof UniqueKey)
				listUniqueKey.add(object);
			else if (object instanceof ForeignKey)
				listForeignKey.add(object);
			else if (object instanceof CheckConstraint)
				listCheckConstraint.add(object);
			else if (object instanceof Function)
				listFunction.add(object);
			else if (object instanceof Procedure)
				listProcedure.add(object);
			else if (object instanceof UserDefinedType)
				listUDT.add(object);
			else if (object instanceof GlobalVariable)
				listGlobalVariable.add(object);
			else if (object instanceof Sequence)
				listSequence.add(object);
			else if (object instanceof SQLPackage)
				listPackage.add(object);
			else if (object instanceof OmniFindTextIndex)
				listOmniIndexes.add(object);
			else if (object instanceof Journal)
				listJournal.add(object);
			else if (object instanceof JournalReceiver)
				listJournalReceiver.add(object);
			else if (object instanceof Schema)
				listSchema.add(object);
			else if (object instanceof Database)
				listDatabase.add(object);
			else
				listTempParents.add(object);
		}

		// Don't delete a view separately when its associated OmniFind text index is also being deleted
		if (!listOmniIndexes.isEmpty() && !listView.isEmpty())
		{
			// Each text index removes at most one view, the first with the same schema and name;
			// the break leaves the inner loop right after the removal, so iteration over the
			// changed view list does not go on.
			for (DbObject omniFindIndex : listOmniIndexes)
			{
				for (DbObject view : listView)
				{
					if (view.getSchema().equals(omniFindIndex.getSchema()) && view.getName().equals(omniFindIndex.getName()))
					{
						AcsLogUtil.logFine("Warning: Removing view " + view.getQualifiedDisplayName(m_env) + //$NON-NLS-1$
								" from list of objects to delete because the associated OmniFind text index is also in the list"); //$NON-NLS-1$
						listView.remove(view);
						break;
					}
				}
			}
		}

		// Sort each segment
		listOmniIndexes.sort(SortAttribute.DISPLAY_NAME);
		listTempChildren.sort(SortAttribute.DISPLAY_NAME);
		listFunction.sort(SortAttribute.DISPLAY_NAME);
		listGlobalVariable.sort(SortAttribute.DISPLAY_NAME);
		listProcedure.sort(SortAttribute.DISPLAY_NAME);
		listJournalReceiver.sort(SortAttribute.DISPLAY_NAME);
		listJournal.sort(SortAttribute.DISPLAY_NAME);
		listPackage.sort(SortAttribute.DISPLAY_NAME);
		listAlias.sort(SortAttribute.DISPLAY_NAME);
		listView.sort(SortAttribute.DISPLAY_NAME);
		listXsrObject.sort(SortAttribute.DISPLAY_NAME);
		listIndexes.sort(SortAttribute.DISPLAY_NAME);
		listRowPermission.sort(SortAttribute.DISPLAY_NAME);
		listColumnMask.sort(SortAttribute.DISPLAY_NAME);
		listTrigger.sort(SortAttribute.DISPLAY_NAME);
		listCheckConstraint.sort(SortAttribute.DISPLAY_NAME);
		listForeignKey.sort(SortAttribute.DISPLAY_NAME);
		listUniqueKey.sort(SortAttribute.DISPLAY_NAME);
		listPrimaryKey.sort(SortAttribute.DISPLAY_NAME);
		listTablePartition.sort(SortAttribute.DISPLAY_NAME);
		listMQTables.sort(SortAttribute.DISPLAY_NAME);
		listStandardTables.sort(SortAttribute.DISPLAY_NAME);
		listHistoryTables.sort(SortAttribute.DISPLAY_NAME);
		listTempParents.sort(SortAttribute.DISPLAY_NAME);
		listSequence.sort(SortAttribute.DISPLAY_NAME);
		listUDT.sort(SortAttribute.DISPLAY_NAME);
		listSchema.sort(SortAttribute.DISPLAY_NAME);
		listDatabase.sort(SortAttribute.DISPLAY_NAME);

		// The segments are appended in the documented processing order, and processObject drops
		// objects in list order. Keys and partitions therefore go before tables, tables before
		// sequences and types, and schemas and databases last.
		DbObjectList listSorted = new DbObjectList();
		listSorted.append(listOmniIndexes);
		listSorted.append(listTempChildren);
		listSorted.append(listFunction);
		listSorted.append(listGlobalVariable);
		listSorted.append(listProcedure);
		listSorted.append(listJournalReceiver);
		listSorted.append(listJournal);
		listSorted.append(listPackage);
		listSorted.append(listAlias);
		listSorted.append(listView);
		listSorted.append(listXsrObject);
		listSorted.append(listIndexes);
		listSorted.append(listRowPermission);
		listSorted.append(listColumnMask);
		listSorted.append(listTrigger);
		listSorted.append(listCheckConstraint);
		listSorted.append(listForeignKey);
		listSorted.append(listUniqueKey);
		listSorted.append(listPrimaryKey);
		listSorted.append(listTablePartition);
		listSorted.append(listMQTables);
		listSorted.append(listStandardTables);
		listSorted.append(listHistoryTables);
		listSorted.append(listTempParents);
		listSorted.append(listSequence);
		listSorted.append(listUDT);
		listSorted.append(listSchema);
		listSorted.append(listDatabase);

		return listSorted;
	}

	// ===
	// === Data bean methods
	// ===

	public void setListSelection(int[] selection)
	{
	}

	public int[] getListSelection()
	{
		return new int[0];
	}

	public void setListRowAt(int index, ItemDescriptor[] itemDescriptorList)
	{
		idList[index] = itemDescriptorList;
	}

	public ItemDescriptor[] getListRowAt(int index)
	{
		return idList[index];
	}

	public int getListRowCount()
	{
		// Gives 0 rows when idList is null; before load() runs, the empty initial array also gives
		// 0.
		return Objects.isNull(idList) ? 0 : idList.length;
	}

	public int getListRowStatus()
	{
		return 3;
	}

	public ColumnDescriptor[] getListRowStructure()
	{
		return cdListStructure;
	}

	public String[] getDependentHandlingSelection() 
	{
		return dependentHandlingSelection;
	}

	public void setDependentHandlingSelection(String[] dependentHandlingSelection) 
	{
		this.dependentHandlingSelection = dependentHandlingSelection;
	}

	@Override
	public void load()
	{
		cdListStructure = new ColumnDescriptor[4];
		cdListStructure[0] = newColumnDescriptor(Utils.mri("NAME")); //$NON-NLS-1$
		cdListStructure[0].setDefaultWidth(50);
		cdListStructure[1] = newColumnDescriptor(Utils.mri("SCHEMA")); //$NON-NLS-1$
		cdListStructure[1].setDefaultWidth(20);
		cdListStructure[2] = newColumnDescriptor(Utils.mri("TYPE")); //$NON-NLS-1$
		cdListStructure[2].setDefaultWidth(20);
		cdListStructure[3] = newColumnDescriptor(Utils.mri("TEXT")); //$NON-NLS-1$
		cdListStructure[3].setDefaultWidth(25);

		// Set just so a value is set
		dependentHandlingSelection = new String[] {"DELETE_OPTION_NONE" }; //$NON-NLS-1$

		// Populate the list of objects
		idList = new ItemDescriptor[objectsToDelete.size()][4];
		for (int i = 0; i < objectsToDelete.size(); i++)
		{
			DbObject object = objectsToDelete.get(i);
			idList[i] = new ItemDescriptor[4];
			idList[i][0] = newItemDescriptor(object.getDisplayName(), object);
			idList[i][0].setImageSrc(object.getIconPath());
			// For statistic data, schema and database objects, the schema column is left blank.
			idList[i][1] = newItemDescriptor(Stream.of("STATISTIC DATA", "SCHEMA", "DATABASE") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.anyMatch(o -> object.getType().equals(o)) ? "" : object.getDisplaySchema()); //$NON-NLS-1$
			idList[i][2] = newItemDescriptor(object.getDisplayType());
			idList[i][3] = newItemDescriptor(object.getText());
		}
	}
}
