/*
 * Shows a confirmation dialog that lists database objects and then drops them one at a time. The
 * list constructor reorders the objects by type through sortDBList. load builds the four-column
 * table rows and the default dependent-handling choice. show opens the panel and blocks until
 * actionPerformed has handled the COMPLETE action, which reads the CASCADE/RESTRICT choice, runs
 * the alias and journal receiver checks, calls delete on each object, and records successes in
 * m_objectsDeletedDirectly for show and getDeletedCount to report. When enabled, each drop
 * compares the dependents listed before and after it to collect indirect deletions, and a progress
 * panel is used when the list holds more than one object.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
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
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;

import java.sql.SQLException;
import java.text.MessageFormat;

/** Delete objects from an iSeries DB2 for IBM i system.
 */
@Copyright(
  "Licensed Materials - Property of IBM\n"+
  "5733-XJ1\n"+
  "(C) Copyright IBM Corp. 2012, 2020.\n"+
  "All Rights Reserved.\n"+
  "US Government Users Restricted Rights - "+
  "Use, duplication or disclosure restricted by GSA ADP "+
  "Schedule Contract with IBM Corp.\n")
public class Delete extends AuimlDataBean implements TaskActionListener
{
  /**
   * Panel name used both to create the UserTaskManager and to set that panel's caption and icon.
   */
  private static final String DIALOG_NAME = "Delete";
  
  /**
   * Panel element whose caption carries the confirmation text built in show; initializeControls
   * makes it visible.
   */
  private static final String TABLE = "DBF_DeleteObjectsConfirmTable";
  private static final String DEPENDENT_GRP = "DEPENDENT_HANDLING_GRP";
  /**
   * Compared with the first entry of the dependent-handling selection; any other value, including
   * the DELETE_OPTION_NONE that load sets, leads to DeleteOption.NONE.
   */
  private static final String CASCADE_OPTION = "DELETE_OPTION_CASCADE";
  private static final String RESTRICT_OPTION = "DELETE_OPTION_RESTRICT";

  private static final String HELP_BTN = "DBF_DeleteObjectsConfirmHelpButton";

  /**
   * Parent of the dialog's manager, and of the error message shown when show itself fails.
   */
  private UserTaskManager m_utmOfInvoker = null;
  /**
   * Parent for prompts and errors during the drops. It stays null until COMPLETE handling sets it,
   * so the alias and journal receiver checks depend on that order.
   */
  private UserTaskManager m_utmForMessages = null;
  /**
   * Created only when more than one object is in the list; cleanUp destroys it and sets it back to
   * null.
   */
  private ProgressBar m_progressBar = null;
  private boolean m_bDeleteAttempted = false;
  /**
   * Once set, preDeleteProcessing stops collecting dependents for every later object in the same
   * run.
   */
  private boolean m_bDroppedWithCascadeOption = false;
  /**
   * Cleared when the not-saved prompt returns 5, so later receivers in this run are not asked
   * again.
   */
  private boolean m_bPromptWhenJournalReceiverNotSaved = true;
  private boolean m_bPromptWhenJournalReceiverAttachedRemotely = true;
  /**
   * Turns on the before/after dependent comparison in preDeleteProcessing and
   * postDeleteProcessing.
   */
  private boolean m_bProcessIndirectDeletions = false;
  /**
   * The list constructor stores the caller's list itself, so the clear and append calls in
   * sortDBList change the caller's list as well.
   */
  private DbObjectList m_objectsToDelete = new DbObjectList();
  /**
   * Holds objects whose delete returned true, plus objects that failed because they no longer
   * exist. Its size is getDeletedCount, and whether it is non-empty is the result of show.
   */
  private final DbObjectList m_objectsDeletedDirectly = new DbObjectList();
  /**
   * Dependents present before a drop and gone after it, filled only by postDeleteProcessing.
   */
  private final DbObjectList m_objectsDeletedIndirectly = new DbObjectList();
  /**
   * Dependents captured just before the current object's drop. It is reset to null for each object
   * so a list from an earlier object is never compared.
   */
  private DbObjectList m_dependentsBeforeDelete = null;
  /**
   * One row of four item descriptors per object, in m_objectsToDelete order, built by load.
   */
  private ItemDescriptor[][] m_idList = new ItemDescriptor[0][0];
  private ColumnDescriptor[] m_cdListStructure = new ColumnDescriptor[0];
  private int[] m_iListSelection = new int[0];
  /**
   * One-element array whose entry 0 is an option label. load sets it, and actionPerformed reads
   * entry 0 for each object that supports CASCADE/RESTRICT.
   */
  private String[] m_sDependentHandlingSelection;
  
  /** Constructor
   * @param env - the DBEnvironment for this IBM i connection
   * @param invoker Specifies the <code>UserTaskManager</code> that directly invoked this <code>Delete</code>.
   * @param dbObjectsToDelete List of database object(s) to be deleted
   * @param bProcessIndirectDeletions - if true, indirect deletions will be computed and reported.
   */
  public Delete(DBEnvironment env, UserTaskManager invoker, DbObjectList dbObjectsToDelete, boolean bProcessIndirectDeletions)
  {
    m_env = env;
    m_utmOfInvoker = invoker;
    m_objectsToDelete = dbObjectsToDelete;
    m_bProcessIndirectDeletions = bProcessIndirectDeletions;
    // Sorting here, before load runs, makes the confirmation rows and the order of the drops
    // follow the same type order.
    sortDBList();
  }

  /** Constructor
   * @param env - the DBEnvironment for this IBM i connection
   * @param invoker Specifies the <code>UserTaskManager</code> that directly invoked this <code>Delete</code>.
   * @param dbObjectToDelete database object to be deleted
   * @param bProcessIndirectDeletions - if true, indirect deletions will be computed and reported.
   */
  public Delete(DBEnvironment env, UserTaskManager invoker, DbObject dbObjectToDelete, boolean bProcessIndirectDeletions)
  {
    m_env = env;
    m_utmOfInvoker = invoker;
    // A one-element list needs no reordering, and sortDBList would return at once for it anyway.
    m_objectsToDelete = new DbObjectList();
    m_objectsToDelete.add(dbObjectToDelete);
    m_bProcessIndirectDeletions = bProcessIndirectDeletions;
  }

  /** Displays the <code>Delete</code> dialog
   * @return true if at least one object has been dropped
   */
  public boolean show()
  {
    try
    {
      // This bean is the dialog's only data bean, and the invoker's manager is the parent.
      m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBUMRI",
                                  null,
                                  DIALOG_NAME,
                                  new DataBean[] { this }, 
                                  null,
                                  m_utmOfInvoker,
                                  getClass().getClassLoader());

      m_utm.setCaptionText(DIALOG_NAME, MessageFormat.format(Utils.mri("PANEL_TITLE_DELETE"),m_env.getSystemAndDBForPanelTitle())); //$NON-NLS-1$
      m_utm.setCaptionImageSrc(DIALOG_NAME, "mrm_resources/icons/delete16.gif");
      
      // Example: three objects format DELETE_CONFIRMATION_LABEL with "3", while a single object
      // uses the fixed one-object text.
      String msgString = (m_objectsToDelete.size() > 1) ?MessageFormat.format(Utils.mri("DELETE_CONFIRMATION_LABEL"), String.valueOf(m_objectsToDelete.size())) //$NON-NLS-1$                   
                                                      : Utils.mri("DELETE_CONFIRMATION_LABEL_ONE_OBJECT");  //$NON-NLS-1$
      m_utm.setCaptionText(TABLE, msgString);

      m_utm.initializeDataBeans();
      // Listeners are registered before invoke so that the COMPLETE action reaches
      // actionPerformed.
      m_utm.addTaskActionListener(this);
      m_utm.addCommitListener(this);
      
      // Initialize the panel elements before displaying it
      initializeControls();

      m_utm.setShown(HELP_BTN, false);
      m_utm.invoke(); // Does not return until after the action listener method has executed
      // Also true when every counted object was one reported as missing. It is false when nothing
      // was dropped, including when the user stopped at the first failure.
      return (!m_objectsDeletedDirectly.isEmpty());  // At least one object was dropped.
    }
    catch (Exception e)
    {
      // Any failure while building or running the dialog is shown under the invoker and reported
      // as no deletion.
      AuimlTaskMessage msg = new AuimlTaskMessage(e, m_env, m_utmOfInvoker);
      msg.display();
      return false;
    }
  }
  
  /** Initialize the controls on the dialog panel
   */
  private void initializeControls() 
  {
    boolean bEnableDependentGroup = false;
    for (DbObject dbObject : m_objectsToDelete)
    {
      if (doesObjectSupportCascadeRestrict(dbObject))
      {
        bEnableDependentGroup = true;
        break;
      }
    }
  
    // If none of the objects in m_objectsToDelete support the CASCADE/RESTRICT 
    // DROP behavior, then disable the Dependent Handling group. 
    m_utm.setEnabled(DEPENDENT_GRP, bEnableDependentGroup);     
    
    m_utm.setShown(TABLE, true); 
  }
  
  /** Retrieves a flag specifying whether a delete was attempted.
   * @return a boolean that indicates a delete was attempted
   */
  public boolean wasDeleteAttempted()
  {
    // Set at the start of COMPLETE handling, before any object is tried. It is therefore true even
    // when every object was skipped or failed.
    return m_bDeleteAttempted;
  }
  
  /** Retrieves the number of objects that were deleted from the database.
   * @return the number of deleted objects
   */
  public int getDeletedCount()
  {
    // Includes objects that were counted as deleted because they no longer existed.
    return m_objectsDeletedDirectly.size();
  }
  
  /** The indirect effects of CASCADE were not reported.
   * @return true if any objects were dropped with the CASCADE option.  
   */
  public boolean anyObjectsDroppedWithCascadeOption()
  {
    // After a CASCADE drop, neither that object nor any later object has its dependents compared,
    // so the collected indirect deletions are incomplete when this returns true.
    return m_bDroppedWithCascadeOption; 
  }

  /** Handles the actionPerformed event for the <code>Delete</code> panel.
   *
   * @param event indicates what action occurred
   */
  @Override
  public void actionPerformed(TaskActionEvent event)
  {
    String action = event.getActionCommand();
    
    // Only the COMPLETE action is handled; any other command returns without changing state.
    if (action.equals("COMPLETE"))
    {
      // Stores the dependent-handling group before the loop below reads
      // getDependentHandlingSelection.
      m_utm.storeElement(DEPENDENT_GRP);
        
      // A single object gets no progress panel, and its prompts go to this dialog's manager.
      if (m_objectsToDelete.size() > 1)
      {
        String title = MessageFormat.format(Utils.mri("PANEL_TITLE_DELETE_PROGRESS"),
                                            m_env.getSystemAndDBForPanelTitle());
        // The step count equals the number of objects, one step per object.
        m_progressBar = new ProgressBar(m_env, m_utm, title, 
                                        m_objectsToDelete.size(), false);
        m_progressBar.show();
        
        // Wait until the progress bar panel has been invoked
        while (m_progressBar.getUTM() == null || !m_progressBar.getUTM().isInvoked())
        {
          try
          {
            // Polls every 250 ms until the progress panel's manager exists and is invoked, because
            // that manager becomes the parent for every prompt in the loop. An interrupt is
            // ignored and polling continues.
            Thread.sleep(250); 
          }
          catch (Exception e)
          {
            // ignored
          }
        }
          
        // Set this as the UTM to use for messages while dropping
        m_utmForMessages = m_progressBar.getUTM(); 
        m_progressBar.refreshStepOverview(Utils.mri("DELETING_SELECTED_OBJECTS"));
      }
      else
      {
        m_utmForMessages = m_utm; 
      }
      // Lowered to 1 for the drops. Both return paths of this branch call cleanUp, which sets it
      // back to 30.
      m_env.setDefaultWait(1);
      m_bDeleteAttempted = true;
      DbObject.Deletable.DeleteOption op = DbObject.Deletable.DeleteOption.NONE; 
      for (int i=0; i < m_objectsToDelete.size(); i++)
      { 
        // Each object starts from NONE. Only objects that pass doesObjectSupportCascadeRestrict
        // take the panel's choice.
        op = DbObject.Deletable.DeleteOption.NONE;
        DbObject inDB = m_objectsToDelete.get(i);

        // Cleared before preDeleteProcessing so an object that captures no dependents is not
        // compared with the previous object's list.
        m_dependentsBeforeDelete = null;
        
        if (m_progressBar != null)
        {
          // The second argument is false only for the first object (i == 0).
          m_progressBar.refreshStepDetails(inDB.getQualifiedDisplayName(m_env), (i>0));
        }
        try
        {
          // A Table or View goes ahead only if the alias check allows it, a JournalReceiver only
          // if the receiver check allows it, and any other type goes straight through. A refused
          // object is added to no list and produces no error.
          if ((!(inDB instanceof Table || inDB instanceof View)|| shouldAliasedObjectBeDeleted(inDB)) &&
              (!(inDB instanceof JournalReceiver) || shouldJournalReceiverBeDeleted((JournalReceiver)inDB)) )
          {
            boolean bDelete = true; 
            // A HASHPARTITION partition prompts before the drop, and the answer is stored on the
            // partition.
            if (inDB instanceof TablePartition && inDB.getType().equals("HASHPARTITION"))
            {
              int iResult = new AuimlTaskMessage(MessageFormat.format(Utils.mri("TABLE_PARTITION_DELETE_DATA_PROMPT"), //$NON-NLS-1$
                                                                      inDB.getDisplayName()),
                                                 4,
                                                 3,
                                                 m_env, m_utmForMessages).display();
              // A prompt result of 3 sets the flag true; any other result sets it false.
              bDelete = (iResult==3);
              ((TablePartition)inDB).setBlastDataOnDelete(bDelete);
            }
            if (doesObjectSupportCascadeRestrict(inDB))
            {
              // Example: with "DELETE_OPTION_CASCADE" selected, a View gets CASCADE while an Index
              // in the same run keeps NONE.
              String sOptionLabel = getDependentHandlingSelection()[0];
              if (sOptionLabel.equals(CASCADE_OPTION))
              {
                op = DbObject.Deletable.DeleteOption.CASCADE;
              }
              else if (sOptionLabel.equals(RESTRICT_OPTION))
              {
                op = DbObject.Deletable.DeleteOption.RESTRICT;
              }
              else 
              {
                op = DbObject.Deletable.DeleteOption.NONE;            
              }
            }
  
            // Dependents are listed before the drop so postDeleteProcessing can compare them with
            // the list taken afterward.
            preDeleteProcessing(inDB);
            // An object that does not implement Deletable throws ClassCastException here, and the
            // catch below reports it like any other failure.
            if (((DbObject.Deletable)inDB).delete(op, m_env))
            {
              m_objectsDeletedDirectly.add(inDB);
              // A CASCADE drop only sets the flag, so its dependents are not compared. Any other
              // successful drop is compared.
              if (op == DbObject.Deletable.DeleteOption.CASCADE)
                m_bDroppedWithCascadeOption = true;
              else
                postDeleteProcessing(inDB);
            }
          }
        }
        catch (Exception e)
        {
          // An object that no longer exists is reported as deleted
          if (e instanceof SQLException && "42704".equals(((SQLException)e).getSQLState()))
          {
            AcsLogUtil.logInfo(inDB.getQualifiedDisplayName(m_env)+" not deleted because it does not exist.  Reporting as deleted anyway.");
            AcsLogUtil.logInfo(e);
            // The missing object still counts toward getDeletedCount and toward the result of
            // show.
            m_objectsDeletedDirectly.add(inDB);
          }
          else  
          {  
            // Example with three objects: failures at i = 0 or 1 use 8 buttons, and a failure at i
            // = 2, the last, uses 2.
            int nButtons = (i < m_objectsToDelete.size()-1) ? 8 : 2;
            int ret = new AuimlTaskMessage(e, 1, Utils.mri("EXCEPTION"), nButtons, m_env, m_utmForMessages).display(); 
            // A result of 7 ends the run: cleanUp runs and the remaining objects are not tried.
            // Any other result moves on to the next object.
            if (ret == 7)
             {
               cleanUp();
               return;
             }
          }
        }
      }
      if (m_progressBar != null)
      {
        // Reached only when the loop ran to the end without a result of 7.
        m_progressBar.refreshStepOverview(Utils.mri("PROCESSING_COMPLETE"));
      }
      cleanUp();
    }
  }
  
  /** Destroy the process bar, if necessary, and 
   * restore the default wait.
   */
  private void cleanUp()
  {
    // Works with or without a progress bar. The wait restored here is the one lowered to 1 at the
    // start of COMPLETE.
    if (m_progressBar != null)
      m_progressBar.destroy();
    m_progressBar = null;
    m_env.setDefaultWait(30); 
  }

  /** Return true if the specified DbObject supports the CASCADE/RESTRICT
   * dependency handling options.  Otherwise, return false.
   */
  private boolean doesObjectSupportCascadeRestrict(DbObject object)
  {
    boolean bObjectTypeSupportsCascadeDelete = false;
    // Nine types qualify. Example: an Index returns false, so its drop always uses NONE.
    if (object instanceof Table || 
        object instanceof View  ||
        object instanceof UserDefinedType ||
        object instanceof Schema ||
        object instanceof CheckConstraint || 
        object instanceof ForeignKey ||
        object instanceof PrimaryKey ||
        object instanceof UniqueKey ||
        object instanceof GlobalVariable )
    {
      bObjectTypeSupportsCascadeDelete = true;
    }
    return bObjectTypeSupportsCascadeDelete; 
  }

  /**
   * Returns true when no alias is found for the object. Otherwise it returns the answer from the
   * alias confirmation panel. If the alias lookup throws, the user is asked, and only a result of
   * 3 allows the drop.
   */
  private boolean shouldAliasedObjectBeDeleted(DbObject object)
  {
    boolean bDeleteAllowed = true;
    try
    {
      // Aliases are looked up by the object's name and system schema.
      DbObjectList aliases = DbObjectList.getAliases(m_env, null, object.getName(), object.getSystemSchema(), null);
      if (aliases != null && aliases.size() > 0)
      {
        // Parented to m_utmForMessages, so this check works only after actionPerformed has set
        // that field.
        DeleteAliasedObjectConfirmation aliasConf = new DeleteAliasedObjectConfirmation(m_env, m_utmForMessages, aliases, object);
        aliasConf.show();
        bDeleteAllowed = aliasConf.isContinueWithDelete(); 
      }    
    }
    catch (Exception e)
    {
      String message = MessageFormat.format(Utils.mri("UNABLE_TO_CHECK_FOR_ALIAS"), object.getQualifiedDisplayName(m_env)); //$NON-NLS-1$
      AuimlTaskMessage atm = new AuimlTaskMessage(message,
                                                  4,
                                                  3,
                                                  m_env, m_utmForMessages);
      bDeleteAllowed = (atm.display()==3);
    }
    return bDeleteAllowed; 
  }

  /**
   * A receiver attached to a local journal is always refused. Otherwise, a receiver that has not
   * been saved or is attached remotely triggers a prompt, unless that prompt was turned off
   * earlier in the run. Any exception shows the error and refuses the delete.
   */
  private boolean shouldJournalReceiverBeDeleted(JournalReceiver receiver)
  {
    boolean bDeleteAllowed = true;
    try
    {
      // Status is refreshed first so the attachment checks below use current values.
      receiver.retrieveCurrentReceiverStatus(m_env);
      // This refusal has no prompt, so the user cannot choose to continue.
      if (receiver.isCurrentlyAttached() && receiver.isAttachedToLocalJournal())
      {
        AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,  MessageFormat.format( Utils.mri("JOURNAL_RECEIVER_ATTACHED"), receiver.getQualifiedDisplayName(m_env), receiver.getQualifiedJournalName(m_env))); //$NON-NLS-1$
        // The error is parented to getSwingContainer rather than to m_utmForMessages.
        AcsMsgUtil.msg(getSwingContainer(), new AcsMessage[] {msg} );
        return false;
      }

      if (m_bPromptWhenJournalReceiverNotSaved)
      {
        if (!receiver.beenSaved())
        {
          String title = MessageFormat.format(Utils.mri("JOURNAL_RECEIVER_NOT_SAVED"), receiver.getQualifiedDisplayName(m_env));
          int msgConfigResult = new AuimlTaskMessage(title, 4,
                                                     5, m_env, m_utmForMessages).display();
          // A result of 5 continues and turns this prompt off for later receivers. A result of 4
          // refuses this receiver, and any other result continues.
          if (msgConfigResult == 5)
          {
            m_bPromptWhenJournalReceiverNotSaved = false;
          }
          if (msgConfigResult == 4)
          {
            return false;  
          }
        }
      }

      if (m_bPromptWhenJournalReceiverAttachedRemotely)
      {
        if (receiver.isCurrentlyAttached() && !receiver.isAttachedToLocalJournal())
        {
          String title = MessageFormat.format(Utils.mri("JOURNAL_RECEIVER_ATTACHED_REMOTELY"), receiver.getQualifiedDisplayName(m_env),receiver.getQualifiedJournalName(m_env));
          int msgConfigResult = new AuimlTaskMessage(title, 4,
                                                     5, m_env, m_utmForMessages).display();
          // Same handling as the not-saved prompt: 5 continues and stops later remote-attachment
          // prompts, and 4 refuses.
          if (msgConfigResult == 5)
          {
            m_bPromptWhenJournalReceiverAttachedRemotely = false;
          }
          if (msgConfigResult == 4)
          {
            return false;  
          }
        }
      }
    }
    catch (Exception e)
    {
      AuimlTaskMessage msg = new AuimlTaskMessage(e, m_env, m_utmForMessages);
      msg.display(); 
      // Any failure in the status lookup or in a prompt refuses this receiver. The loop then moves
      // to the next object with no further message.
      return false;
    }
    return bDeleteAllowed; 
  }

  /**
   * Captures candidates for indirect deletion. For a PrimaryKey this is the constrained table's
   * check constraints plus the foreign keys listed for the key, for a UniqueKey its foreign keys,
   * and for a TablePartition the indexes of its table. Any other type leaves the list null, so
   * nothing is compared later.
   */
  private void preDeleteProcessing(DbObject dbObject)
  {
    if (m_bProcessIndirectDeletions && !m_bDroppedWithCascadeOption)
    {
      try
      {
        if (dbObject instanceof PrimaryKey)
        {
          m_dependentsBeforeDelete = ((PrimaryKey)dbObject).getConstrainedTable().getCheckConstraintList(m_env);
          m_dependentsBeforeDelete.append(DbObjectList.getForeignKeys(m_env, (PrimaryKey)dbObject, null, null, null, false));
        }
        else if (dbObject instanceof UniqueKey)
        {
          m_dependentsBeforeDelete = DbObjectList.getForeignKeys(m_env, (UniqueKey)dbObject, null, null, null, false);
        }
        else if (dbObject instanceof TablePartition)
        {
          m_dependentsBeforeDelete = DbObjectList.getIndexes(m_env, ((TablePartition)dbObject).getTableObject());
        }
      }
      catch (Exception e) 
      {
        // After a failure the list may be null or only partly filled, and the drop still goes
        // ahead.
        AcsLogUtil.logInfo("Pre-delete processing failed for "+dbObject.getQualifiedDisplayName(m_env));
      }
    }
  }

  /**
   * Rebuilds the same kind of dependent list after the drop, and records each earlier dependent
   * that is no longer listed as deleted indirectly.
   */
  private void postDeleteProcessing(DbObject dbObject)
  {
    if (!m_bProcessIndirectDeletions || m_dependentsBeforeDelete == null) 
      return; // Nothing to do

    DbObjectList dependentsAfterDelete = null; 
    try
    {
      if (dbObject instanceof PrimaryKey)
      {
        ((PrimaryKey)dbObject).getConstrainedTable().setCheckConstraintList(null);  // Force new list to be allocated, instead of using the cached version. 
        dependentsAfterDelete = ((PrimaryKey)dbObject).getConstrainedTable().getCheckConstraintList(m_env);
        dependentsAfterDelete.append(DbObjectList.getForeignKeys(m_env, (PrimaryKey) dbObject, null, null, null, false));
      }
      else if (dbObject instanceof UniqueKey)
      {
        dependentsAfterDelete = DbObjectList.getForeignKeys(m_env, (UniqueKey)dbObject, null, null, null, false);
      }
      else if (dbObject instanceof TablePartition)
      {
        dependentsAfterDelete = DbObjectList.getIndexes(m_env, ((TablePartition)dbObject).getTableObject());
      }
    }
    catch (Exception e)
    {
      // When the lookup after the drop fails, no indirect deletions are recorded for this object.
      AcsLogUtil.logInfo("Failed to retrieve dependents after delete of "+dbObject.getQualifiedDisplayName(m_env));
      AcsLogUtil.logInfo(e);
    }
        
    // Example: before = {CC1, FK1, FK2} and after = {CC1}, so FK1 and FK2 are added to
    // m_objectsDeletedIndirectly.
    if (dependentsAfterDelete != null)
    {
      for (DbObject dependent : m_dependentsBeforeDelete)
      {
        if (!dependentsAfterDelete.contains(dependent))
        {
          m_objectsDeletedIndirectly.add(dependent);
        }
      }
    }
  }

  /** Sorts the list to delete in order by object type, each group
   * sorted by display name.  Objects of types not listed here are
   * grouped together as other objects.
   */
  private void sortDBList()
  {
    // A null or one-element list is left as it is. An empty list runs through and stays empty.
    if (m_objectsToDelete == null || m_objectsToDelete.size() == 1)
    {
      return;
    }
    
    AcsLogUtil.logFine("Sort list of database objects for delete processing...");
    DbObjectList OmniFindIndexList = new DbObjectList();
    DbObjectList miscObjList = new DbObjectList();
    DbObjectList FunctionList = new DbObjectList();
    DbObjectList GlobalVariableList = new DbObjectList();
    DbObjectList ProcedureList = new DbObjectList();
    DbObjectList JournalReceiverList = new DbObjectList();
    DbObjectList JournalList = new DbObjectList();
    
    DbObjectList PackageList = new DbObjectList();
    DbObjectList AliasList = new DbObjectList();
    DbObjectList ViewList = new DbObjectList();
    DbObjectList XsrList = new DbObjectList();
    DbObjectList IndexList = new DbObjectList();
    DbObjectList RowPermissionList = new DbObjectList();
    DbObjectList ColumnMaskList = new DbObjectList();
    DbObjectList TriggerList = new DbObjectList();
    DbObjectList CheckConstraintList = new DbObjectList();
    DbObjectList ForeignKeyList = new DbObjectList();
    DbObjectList UniqueKeyList = new DbObjectList();
    DbObjectList PrimaryKeyList = new DbObjectList();
    DbObjectList TablePartitionList = new DbObjectList();
    DbObjectList MQTableList = new DbObjectList();
    DbObjectList TableList = new DbObjectList();
    DbObjectList HistoryTableList = new DbObjectList();
    DbObjectList otherObjectList = new DbObjectList();
    DbObjectList SequenceList = new DbObjectList();
    DbObjectList UserDefinedTypeList = new DbObjectList();
    DbObjectList SchemaList = new DbObjectList();
    DbObjectList DatabaseList = new DbObjectList();
    
    // Each object goes into the first matching type bucket. Tables are split into MQ, history and
    // plain tables. Objects matching no branch are added to otherObjectList.
    for (DbObject dbtmp : m_objectsToDelete) 
    {
      if (dbtmp instanceof Table)
      {
        // Tables split three ways: MQ tables are placed before plain tables, and history tables
        // after them.
        if (dbtmp.getType().equals("MQ"))
        {
          MQTableList.add(dbtmp);
        }
        else if (((Table)dbtmp).isHistoryTable())
        {
          HistoryTableList.add(dbtmp);
        }
        else
        {
          TableList.add(dbtmp);
        }
      }
      else if (dbtmp instanceof Index)
      {
        IndexList.add(dbtmp);
      }
      else if (dbtmp instanceof View)
      {
        ViewList.add(dbtmp);
      }
      else if (dbtmp instanceof XsrObject)
      {
        XsrList.add(dbtmp);
      }
      else if (dbtmp instanceof Alias)
      {
        AliasList.add(dbtmp);
      }
      else if (dbtmp instanceof ColumnMask)
      {
        ColumnMaskList.add(dbtmp);
      }
      else if (dbtmp instanceof RowPermission)
      {
        RowPermissionList.add(dbtmp);
      }
      else if (dbtmp instanceof Trigger)
      {
        TriggerList.add(dbtmp);
      }
      else if (dbtmp instanceof TablePartition)
      {
        TablePartitionList.add(dbtmp);
      }
      else if (dbtmp instanceof PrimaryKey)
      {
        PrimaryKeyList.add(dbtmp);
      }
      else if (dbtmp instanceof UniqueKey)
      {
        UniqueKeyList.add(dbtmp);
      }
      else if (dbtmp instanceof ForeignKey)
      {
        ForeignKeyList.add(dbtmp);
      }
      else if (dbtmp instanceof CheckConstraint)
      {
        CheckConstraintList.add(dbtmp);
      }
      else if (dbtmp instanceof Function)
      {
        FunctionList.add(dbtmp);
      }
      else if (dbtmp instanceof Procedure)
      {
        ProcedureList.add(dbtmp);
      }
      else if (dbtmp instanceof UserDefinedType)
      {
        UserDefinedTypeList.add(dbtmp);
      }
      else if (dbtmp instanceof GlobalVariable)
      {
        GlobalVariableList.add(dbtmp);
      }
      else if (dbtmp instanceof Sequence)
      {
        SequenceList.add(dbtmp);
      }
      else if (dbtmp instanceof SQLPackage)
      {
        PackageList.add(dbtmp);
      }
      else if (dbtmp instanceof OmniFindTextIndex)
      {
        OmniFindIndexList.add(dbtmp);
      }
      else if (dbtmp instanceof Journal)
      {
        JournalList.add(dbtmp);
      }
      else if (dbtmp instanceof JournalReceiver)
      {
        JournalReceiverList.add(dbtmp);
      }
      else if (dbtmp instanceof Schema)
      {
        SchemaList.add(dbtmp);
      }
      else if (dbtmp instanceof Database)
      {
        DatabaseList.add(dbtmp);
      }
      else
      {
        otherObjectList.add(dbtmp);
      }
    }

    // If both an OmniFind text index and its associated view (same schema and name)
    // are selected, remove the view from the list of objects to delete.
    if (OmniFindIndexList.size() > 0 && ViewList.size() > 0) 
    {
      OmniFindTextIndex omnifIdx = null; 
      View view = null; 
      for (DbObject dbObj : OmniFindIndexList) 
      {
        omnifIdx = (OmniFindTextIndex) dbObj;
        for (DbObject dbObj2 : ViewList) 
        {
          view = (View)dbObj2; 
          // A view matches a text index only when both schema and name are equal.
          if (view.getSchema().equals(omnifIdx.getSchema()) && 
              view.getName().equals(omnifIdx.getName()))
          {
            AcsLogUtil.logFine("Warning: Removing view "+view.getQualifiedDisplayName(m_env)+
                               " from list of objects to delete because the associated OmniFind text index is also in the list");
            // The view is removed while ViewList is being iterated, which is why the loop breaks
            // at once. At most one view is removed per text index, and that view then leaves
            // m_objectsToDelete entirely, so it is neither shown nor dropped directly.
            ViewList.remove(view); 
            break;
          } 
        }
      }
    }
    // Within each group, objects are ordered by display name.
    OmniFindIndexList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    miscObjList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    FunctionList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    GlobalVariableList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    ProcedureList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    JournalReceiverList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    JournalList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    PackageList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    AliasList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    ViewList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    XsrList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    IndexList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    RowPermissionList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    ColumnMaskList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    TriggerList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    CheckConstraintList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    ForeignKeyList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    UniqueKeyList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    PrimaryKeyList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    TablePartitionList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    MQTableList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    TableList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    HistoryTableList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    otherObjectList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    SequenceList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    UserDefinedTypeList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    SchemaList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    DatabaseList.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
    // The same list object is refilled group by group in the order below.
    m_objectsToDelete.clear();
    // Example: [Table T, Schema S, View V, Index I] becomes V, I, T, S. Routines, journals, views
    // and indexes come first, then constraints, partitions and tables, and schemas and databases
    // come last.
    m_objectsToDelete.append(OmniFindIndexList);
    m_objectsToDelete.append(miscObjList);
    m_objectsToDelete.append(FunctionList);
    m_objectsToDelete.append(GlobalVariableList);
    m_objectsToDelete.append(ProcedureList);
    m_objectsToDelete.append(JournalReceiverList);
    m_objectsToDelete.append(JournalList);
    m_objectsToDelete.append(PackageList);
    m_objectsToDelete.append(AliasList);
    m_objectsToDelete.append(ViewList);
    m_objectsToDelete.append(XsrList);
    m_objectsToDelete.append(IndexList);
    m_objectsToDelete.append(RowPermissionList);
    m_objectsToDelete.append(ColumnMaskList);
    m_objectsToDelete.append(TriggerList);
    m_objectsToDelete.append(CheckConstraintList);
    m_objectsToDelete.append(ForeignKeyList);
    m_objectsToDelete.append(UniqueKeyList);
    m_objectsToDelete.append(PrimaryKeyList);
    m_objectsToDelete.append(TablePartitionList);
    m_objectsToDelete.append(MQTableList);
    m_objectsToDelete.append(TableList);
    m_objectsToDelete.append(HistoryTableList);
    m_objectsToDelete.append(otherObjectList);
    m_objectsToDelete.append(SequenceList);
    m_objectsToDelete.append(UserDefinedTypeList);
    m_objectsToDelete.append(SchemaList);
    m_objectsToDelete.append(DatabaseList);  
                             
  }// End of sortDBList() method

  /** Identifies the objects selected for the Delete.
   *
   * @param selection - Selected object(s)
   */
  public void setListSelection(int[] selection)
  {
    // The panel sets and reads the selected row positions through this accessor pair.
    m_iListSelection = selection;
  }
  
  /** Retrieves objects selected for the Delete. 
   *
   * @return Selected objects
   */
  public int[] getListSelection()
  {
    return m_iListSelection;
  }

  /** Updates array of item descriptors
   *
   * @param index - identifies the object that is to be updated with the list
   * @param list - list container for the specified object
   */
  public void setListRowAt(int index, ItemDescriptor[] list)
  {
    // The index is a row position in m_objectsToDelete order. An index past the rows built by load
    // throws ArrayIndexOutOfBoundsException.
    m_idList[index] = list;
  }

  /** Retrieves the item descriptors for the specified object.
   *
   * @param index - identifies the object
   *
   * @return list container for the object
   */
  public ItemDescriptor[] getListRowAt(int index)
  {
    return m_idList[index];
  }

  /** Retrieves the number of items in the ItemDescriptor array.
   *
   * @return number of items
   */
  public int getListRowCount()
  {
    // m_idList starts as an empty array, so the count is 0 until load runs.
    return m_idList == null ? 0 : m_idList.length;
  }
  
  public int getListRowStatus()
  {
    return 3;
  }

  public ColumnDescriptor[] getListRowStructure()
  {
    return m_cdListStructure;
  }
  
  
  /** Retrieves the dependent handling selection.
   *
   * @return a String array containing the dependent handling selection
   */
  public String[] getDependentHandlingSelection()
  {
    return m_sDependentHandlingSelection;
  }

  /** Updates the dependent handling selection.
   *
   * @param dependentHandling - the dependent handling selection
   */
  public void setDependentHandlingSelection(String[] dependentHandling)
  {
    m_sDependentHandlingSelection = dependentHandling;
  }
  
  /** Initialize the structure of the table as defined in the panel.
   */
  @Override
  public void load()
  {
    // Create the dynamic elements
    m_cdListStructure = new ColumnDescriptor[4]; 
    // Default widths 50, 20, 20 and 25 apply to the NAME, SCHEMA, TYPE and TEXT columns.
    m_cdListStructure[0] = newColumnDescriptor(Utils.mri("NAME")); //$NON-NLS-1$ 
    m_cdListStructure[0].setDefaultWidth(50);  
    m_cdListStructure[1] = newColumnDescriptor(Utils.mri("SCHEMA")); //$NON-NLS-1$ 
    m_cdListStructure[1].setDefaultWidth(20);  
    m_cdListStructure[2] = newColumnDescriptor(Utils.mri("TYPE")); //$NON-NLS-1$ 
    m_cdListStructure[2].setDefaultWidth(20);  
    m_cdListStructure[3] = newColumnDescriptor(Utils.mri("TEXT")); //$NON-NLS-1$ 
    m_cdListStructure[3].setDefaultWidth(25);  
    
    // Initialize to DeleteOption.NONE
    m_sDependentHandlingSelection = new String[1];
    // This label matches neither CASCADE_OPTION nor RESTRICT_OPTION, so the drops use NONE unless
    // the panel stores another choice.
    m_sDependentHandlingSelection[0] = "DELETE_OPTION_NONE";
    
    // One row per object, in the order sortDBList produced, which is also the order of the drops.
    m_idList = new ItemDescriptor[m_objectsToDelete.size()] [4];
    for (int i = 0; i < m_objectsToDelete.size(); i++)
    {
      DbObject dbObject = m_objectsToDelete.get(i);
      
      m_idList[i] = new ItemDescriptor[4];
      m_idList[i][0] = newItemDescriptor(dbObject.getDisplayName());
      m_idList[i][0].setImageSrc(dbObject.getIconPath());
      // The DbObject is attached to the name cell as its user object.
      m_idList[i][0].setUserObject(dbObject);
      // These three types show a blank schema cell; every other type shows its display schema.
      if (dbObject.getType().equals("STATISTIC DATA") || 
          dbObject.getType().equals("SCHEMA") || 
          dbObject.getType().equals("DATABASE"))
      {
        m_idList[i][1] = newItemDescriptor("");
      }
      else 
      {
        m_idList[i][1] = newItemDescriptor(dbObject.getDisplaySchema());
      }
      m_idList[i][2] = newItemDescriptor(dbObject.getDisplayType());
      m_idList[i][3] = newItemDescriptor(dbObject.getText());
    }
  }
  
}
