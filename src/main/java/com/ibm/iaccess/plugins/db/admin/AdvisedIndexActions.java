package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.AdvisedIndex;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.IndexKeyElement;
import com.ibm.iaccess.plugins.db.objects.Key;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.sqlperformance.PlanCache;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmts;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilter;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilterPanel;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * Defines the menu item actions that are specific to advised indexes.
 */
public class AdvisedIndexActions extends DbActionHandler implements Constants
{
    /**
     * Defines the menu items that are available for Advised Indexes in the
     * Index Advisor.
     */
    public enum AdvisedIndexAction implements DbAction
    {
        CREATE_INDEX(AcsMriKeys_db.CREATE_INDEX),
        REMOVE_ADVICE(AcsMriKeys_db.MENUITEM_REMOVE_ADVICE),
        SHOW_SQL(AcsMriKeys_db.MENUITEM_SHOW_SQL),
        PLAN_CACHE_STATEMENTS(AcsMriKeys_db.MENUITEM_PLAN_CACHE_STATEMENTS);

        private final String mriKey;

        AdvisedIndexAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        @Override
		public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
		public Class<AdvisedIndexActions> getActionHandler()
        {
            return AdvisedIndexActions.class;
        }
    }
    private boolean m_bCondensed = false;
    private final TableActions m_tableActions;

    /**
     * Constructor.
     *
     * @param env The DbEnvironment from which this object was retrieved.
     * @param _bCondensed Indicates whether the advised index is condensed or not.
     *
     * @see DBEnvironment
     */
    public AdvisedIndexActions(DBEnvironment env, boolean _bCondensed)
    {
        super(env);   /*The DbEnvironment from which this object was retrieved.*/
        m_bCondensed = _bCondensed;
        m_tableActions = new TableActions(env);
    }

    /**
     * Set the Parent component of this object.
     */
    @Override
    public void setParent(Component newParent)
    {
        super.setParent(newParent);
        // The table handler shares this parent so its dialogs and messages are anchored to the
        // same component.
        m_tableActions.setParent(newParent);
    }

    /**
     * Gets a popup menu, populated with the valid action availavble for the
     * specified list of advised indexes.
     *
     * @param listener ActionListener to assign to each menu item created.
     * @param theList The selected indexe obects to display the menu items for.
     */
    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList theList)
    {
        // An invalid selection still gets a menu object, just an empty one, so callers never
        // receive null.
        AcsJPopupMenu menu = new AcsJPopupMenu();

        //Check for valid selection 
        if (!isValidList(theList))
        {
            return menu;
        }

        // Add new menu items to the combined menu item list for the
        // selected advised indexes.
        DbMenuItem item = createMenuItem(getDefaultAction(), listener);
        // The default action is always the first item and is marked as the default, so it is what
        // a double-click or Enter runs.
        menu.add(Utils.setDefaultAction(item));

        // Remove advice is not offered while the advisor is in condensed mode.
        if (!m_bCondensed)
        {
            item = createMenuItem(AdvisedIndexAction.REMOVE_ADVICE, listener);
            // The Delete key maps to removing advice, which matches handleAction routing
            // CommonAction.DELETE to removeAdvice.
            item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
            menu.add(item);
        }


        item = createMenuItem(AdvisedIndexAction.SHOW_SQL, listener);
        menu.add(item);

        JMenu workWithMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));
        item = createMenuItem(AdvisedIndexAction.PLAN_CACHE_STATEMENTS, listener);
        workWithMenu.add(item);

        menu.add(new JPopupMenu.Separator());
        menu.add(workWithMenu);

        menu.add(new JPopupMenu.Separator());

        // The table submenu works on tables built from the selected advised indexes, one entry per
        // selected index.
        AcsJPopupMenu subMenu = m_tableActions.getPopupMenu(listener, getTables(theList.getAllOfType(AdvisedIndex.class)), true, true);
        // handleAction catches CommonAction.DELETE before delegating to the table handler, so a
        // table delete item here could never run. It is removed so the submenu offers nothing it
        // cannot do.
        removeActionFromMenu(CommonActions.CommonAction.DELETE, subMenu);
        menu.add(createSubMenu(Utils.mri(AcsMriKeys_db.TABLE), subMenu));

        return menu;
    }

    /**
     * Gets the default action for advised indexes.
     */
    @Override
    public DbAction getDefaultAction()
    {
        return AdvisedIndexAction.CREATE_INDEX;
    }

    /**
     * Handles menu item action events for this group of objects.
     *
     * @param theAction The object representing the menu item action.
     * @param selectedObjects The list of selected indexes.
     */
    @Override
    public boolean handleAction(DbAction theAction, DbObjectList selectedObjects)
    {
        if (!isValidList(selectedObjects))
        {
            return false;
        }

        // Only AdvisedIndex objects are acted on; other selected object types are ignored.
        AdvisedIndex[] advisedIndexes = selectedObjects.getAllOfType(AdvisedIndex.class);

        if (theAction instanceof AdvisedIndexAction)
        {
            switch ((AdvisedIndexAction) theAction)
            {
                case CREATE_INDEX:
                    createIndex(advisedIndexes);
                    break;
                case REMOVE_ADVICE:
                    removeAdvice(advisedIndexes);
                    break;
                case SHOW_SQL:
                    showSql(advisedIndexes);
                    break;
                case PLAN_CACHE_STATEMENTS:
                    workWithPlanCacheStatements(advisedIndexes);
                    break;
                default:
                    AcsMsgUtil.msg(m_parent, new AcsMessage[]
                    {
                        new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, theAction.getText() + " not yet implemented")
                    });
                    break;
            }

            // Some of the actions remove the selected object(s) from the view,
            // so the parent might need to be refreshed.
            return actionHandled(theAction, selectedObjects);
        }
        else if (CommonActions.CommonAction.DELETE.equals(theAction))
        {
            // Advice is not removed while in condensed mode.
            if (!m_bCondensed)
            {
                // In condensed mode a DELETE is still reported through actionHandled even though
                // nothing is removed.
                removeAdvice(advisedIndexes);
            }
            return actionHandled(theAction, selectedObjects);
        }
        // See if the TableActions handler can handle the action.
        return m_tableActions.handleAction(theAction, getTables(advisedIndexes));
    }

    /**
     *  Gets the underlying Tables objects for the specified Index Advised
     */
    private DbObjectList getTables(AdvisedIndex[] advisedIndexes)
    {
        DbObjectList tables = new DbObjectList();

        for (AdvisedIndex index : advisedIndexes)
        {
            tables.add(DbObjectFactory.createTable(index.getName(), index.getSchema(), index.getSystemName(), index.getSystemSchema()), false);
        }

        return tables;
    }

    /**
     * Create an index for the specified AdvisedIndexes.
     *
     * @param advisedIndexes The indexes to create.
     */
    public void createIndex(AdvisedIndex... advisedIndexes)
    {
        // A single task manager is shared by every index dialog and prompt in this call.
        AcsUserTaskManager taskManager = new AcsUserTaskManager(m_parent);

        // Keep track of the new indexes created, so we can remove them from
        // the Advised Index list if the user chooses to do so.
        List<AdvisedIndex> newlyCreatedIndexes = new ArrayList<AdvisedIndex>();

        // Create the index(es).
        for (AdvisedIndex index : advisedIndexes)
        {
            IndexDefinition indexDef = new IndexDefinition(m_env, taskManager, index, true, true);
            // Indexes are processed one after another, each with its own definition dialog.
            indexDef.show();

            if (indexDef.wasIndexCreated())
            {
                // See if they want to delete the row.
                AuimlTaskMessage msg = new AuimlTaskMessage(Utils.mri("INDEX_ADVISOR_REMOVE_INDEX"),
                                                            4,
                                                            3,
                                                            m_env, taskManager);
                // Only a prompt result of 3, the same value passed as the third constructor
                // argument, queues the index for advice removal. Any other answer keeps the advice
                // row.
                if (msg.display() == 3)
                {
                    newlyCreatedIndexes.add(index);
                }
            }
        }

        if (!newlyCreatedIndexes.isEmpty())
        {
            // Removal is batched after the loop, so all chosen rows go in one background pass with
            // at most one refresh.
            removeAdvice(newlyCreatedIndexes.toArray(new AdvisedIndex[newlyCreatedIndexes.size()]));
        }
    }

    /**
     * Remove all advise data indexes for the specified AdvisedIndex.
     *
     * @param advisedIndexes The indexes to remove advise data for.
     */
    public void removeAdvice(AdvisedIndex... advisedIndexes)
    {
        final AdvisedIndex[] indexes = advisedIndexes;

        // The deletes run off the event dispatch thread, so this method returns before any row is
        // removed.
        AcsGuiUtils.runOffEDT(new Runnable()
        {
            @Override
			public void run()
            {
                boolean advisedIndexRemoved = false;
                Statement stmt = null;

                try
                {
                    stmt = m_env.getConnection().createStatement();

                    // Each index has its own try block, so one failing DELETE is reported and the
                    // remaining indexes are still processed.
                    for (AdvisedIndex index : indexes)
                    {
                        try
                        {
                            // Every selected column of the catalog row is matched, so only the row
                            // for this exact advice is deleted, not all advice for the table.
                            StringBuilder removeRowSql = new StringBuilder("DELETE FROM " + IndexAdvisorActions.getCatalogSchema(m_env) + m_env.getSeparator() + "SYSIXADV ");

                            removeRowSql.append("WHERE TABLE_NAME = " + index.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_NAME));
                            removeRowSql.append(" AND TABLE_SCHEMA = " + index.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA));

                            // The partition name is derived from the index spanning value when
                            // it starts with N or Y, otherwise from the advised partition name
                            // (as for the spanning value of a table that is not partitioned).
                            SystemIdentifier partitionName = index.getPartitionName();
                            removeRowSql.append(" AND PARTITION_NAME ");
                            // Spanning values starting with "N" match rows whose partition name
                            // is '*ALL'; values starting with "Y" match rows with no partition
                            // name.
                            if (index.getIndexSpanning() != null && index.getIndexSpanning().startsWith("N"))
                            {
                                removeRowSql.append("= '*ALL' ");
                            }
                            else if (index.getIndexSpanning() != null && index.getIndexSpanning().startsWith("Y"))
                            {
                                removeRowSql.append("IS NULL ");
                            }
                            else if (partitionName == null)
                            {
                                removeRowSql.append("IS NULL ");
                            }
                            else
                            {
                                removeRowSql.append("= " + partitionName.toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.PARTITION_NAME));
                            }

                            removeRowSql.append(" AND INDEX_TYPE = '");

                            String indexType = index.getIndexType();
                            String indexTypeValue = null;
                            // The index type is held as display text, so it is compared with the
                            // translated labels and mapped back to the catalog values. Text that
                            // matches no label is used as it stands.
                            if (indexType.trim().equals(Utils.mri(AcsMriKeys_db.NOT_UNIQUE)))
                            {
                                indexTypeValue = "RADIX";
                            }
                            else if (indexType.trim().equals(Utils.mri(AcsMriKeys_db.UNIQUE)))
                            {
                                indexTypeValue = "U";
                            }
                            else if (indexType.trim().equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
                            {
                                indexTypeValue = "ENCODED VECTOR";
                            }
                            else if (indexType.trim().equals(Utils.mri(AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL)))
                            {
                                indexTypeValue = "V";
                            }
                            else
                            {
                                indexTypeValue = indexType;
                            }

                            removeRowSql.append(indexTypeValue + "' AND NLSS_TABLE_SCHEMA = ");

                            // With no sort sequence, both NLSS columns are matched against an
                            // empty string literal rather than NULL.
                            if (index.getSortSequence() == null || index.getSortSequence().getSchema() == null)
                            {
                                removeRowSql.append("''");
                            }
                            else
                            {
                                removeRowSql.append("'" + index.getSortSequence().getSchema() + "'");
                            }

                            removeRowSql.append(" AND NLSS_TABLE_NAME = ");

                            if (index.getSortSequence() == null)
                            {
                                removeRowSql.append("''");
                            }
                            else
                            {
                                removeRowSql.append("'" + index.getSortSequence().getSortSequence() + "'");
                            }

                            removeRowSql.append(" AND KEY_COLUMNS_ADVISED = '");
                            Key indexKey = index.getKey();

                            // Key columns are joined with ", " and DESC is appended to descending
                            // ones. For example, A ascending then B descending gives 'A, B DESC'.
                            for (int k = 0; k < indexKey.size(); k++)
                            {
                                removeRowSql.append((k > 0 ? ", " : ""));
                                removeRowSql.append(((IndexKeyElement) indexKey.elementAt(k)).getKeyName().toContainer(NameOrigin.QSYS2_SYSIXADV.KEY_NAME_IN_LIST));

                                if (indexKey.elementAt(k).getOrder().isDescending())
                                {
                                    removeRowSql.append(" DESC");
                                }
                            }

                            removeRowSql.append("' AND ");

                            removeRowSql.append("LEADING_COLUMN_KEYS = '");
                            Key leadingKey = index.getLeadingKey();

                            for (int z = 0; z < leadingKey.size(); z++)
                            {
                                removeRowSql.append((z > 0 ? ", " : ""));

                                // A leading key element without a column name adds only its
                                // separator and any DESC.
                                if (leadingKey.elementAt(z).getColumnName() != null)
                                {
                                    removeRowSql.append(((IndexKeyElement) leadingKey.elementAt(z)).getKeyName().toContainer(NameOrigin.QSYS2_SYSIXADV.KEY_NAME_IN_LIST));
                                }

                                if (leadingKey.elementAt(z).getOrder().isDescending())
                                {
                                    removeRowSql.append(" DESC");
                                }
                            }

                            // Close out the SQL statement.
                            removeRowSql.append("'");

                            AcsLogUtil.logFine("Remove Advised Indexes Statement -> " + removeRowSql.toString());

                            stmt.execute(removeRowSql.toString());
                            // One successful delete is enough to trigger the refresh below.
                            advisedIndexRemoved = true;
                        }
                        catch (Exception e)
                        {
                            IndexAdvisorActions.handleException(e, m_parent);
                        }
                    }
                }
                catch (Exception e1)
                {
                    IndexAdvisorActions.handleException(e1, m_parent);
                }
                finally
                {
                    // The statement is closed whether or not any delete failed.
                    Utils.closeStmt(stmt);
                }

                // If a row was deleted, refresh the parent.
                if (advisedIndexRemoved)
                {
                    refreshParent();
                }
            } // end run()
        });
    }

    /**
     * Show the SQL to create the specified AdvisedIndexes.
     *
     * @param indexes A list of advised indexes to run the SQL for.
     */
    public void showSql(AdvisedIndex... indexes)
    {
        try
        {
            Script script = new Script();
            Hashtable hash = new Hashtable();

            for (AdvisedIndex advisedIndex : indexes)
            {
                String indexNamePrefix = null;
                // The counter is kept per table name plus system schema, so indexes on the same
                // table get distinct names. For example, the second one for a table gets suffix
                // _INDEX_00002.
                Integer nodeVal = (Integer) hash.get(advisedIndex.getTableName().toDisplay() + advisedIndex.getSystemTableSchema().toDisplay());
                int counter = (nodeVal == null ? 1 : nodeVal.intValue() + 1);
                hash.put(advisedIndex.getTableName().toDisplay() + advisedIndex.getSystemTableSchema().toDisplay(), new Integer(counter));

                // Construct a name for ths advised index
                indexNamePrefix = "_INDEX_";
                // This renames the advised index object itself, so the new name stays on it after
                // the script is shown.
                advisedIndex.setName(NameFactory.bookendName(null, advisedIndex.getTableName(), indexNamePrefix + String.format("%05d", counter)));

                // Reset the system name so that a new one is generated.
                advisedIndex.setSystemName(new SystemGeneratedIdentifier());

                // For spanning values other than "NO", mark the index when its table is not partitioned.
                if (!advisedIndex.getIndexSpanning().equals("NO"))
                {
                    // For spanning values other than "NO", the table is retrieved to learn whether
                    // it is partitioned. A failed retrieval is only logged, and processing goes
                    // on.
                    Table advisedIndexTable = DbObjectFactory.createTable(advisedIndex.getTableName(),
                                                                          advisedIndex.getTableSchema(),
                                                                          advisedIndex.getSystemTableName(),
                                                                          advisedIndex.getSystemTableSchema());

                    // Retrieve the table to find out whether it is partitioned.
                    try
                    {
                        advisedIndexTable.retrieveData(m_env);
                    }
                    catch (Exception retrieveException)
                    {
                        Utils.logException("Table for advised index not found", retrieveException);
                    }

                    // When the table is not partitioned, the spanning value becomes
                    // "TABLE_NOT_PARTITIONED" before the script is generated.
                    advisedIndex.setIndexSpanning(advisedIndexTable.isPartitioned() ? advisedIndex.getIndexSpanning() : "TABLE_NOT_PARTITIONED");
                }

                // Generate the index SQL script.
                Script indexScript = advisedIndex.getScript(m_env);
                String indexScriptErrors = "";

                // If no script could be generated, retry with the table name as the index name.
                if (indexScript.isEmpty())
                {
                    // The first error from the failed attempt is kept and shown as a warning if
                    // the retry with the table name succeeds.
                    indexScriptErrors = indexScript.getExceptionLog().get(0).toString();
                    advisedIndex.setName(advisedIndex.getTableName());
                    indexScript = advisedIndex.getScript(m_env);

                    if (indexScript.isEmpty())
                    {
                        AcsLogUtil.logFine("Error trying show the index object " + "for table: " + advisedIndex.getTableName().toDisplay()
                                           + indexScript.getExceptionLog().toString());

                        // If the retry also yields no script, this index is left out of the shown
                        // script, and only a log entry records it.
                        continue;
                    }
                }

                // Get the operation from the script
                ScriptOperation indexScriptOperation = indexScript.get(indexScript.getOperationIndex());

                // Add any generation warning and the index description to the operation description.
                StringBuilder descriptionBuilder = new StringBuilder(250);
                // The description reads: the operation text, then the optional warning, then the
                // advised index description, each on its own CRLF-terminated line.
                descriptionBuilder.append(indexScriptOperation.getDescription() + "\r\n");

                if (AcsStringUtil.isValidNonEmptyString(indexScriptErrors))
                {
                    descriptionBuilder.append(MessageFormat.format(Utils.mri("SHOW_SQL_WARNING_MESSAGE"), new Object[]
                                              {
                                                  indexScriptErrors
                                              }) + "\r\n");
                }

                descriptionBuilder.append(advisedIndex.getDescription(m_env));
                indexScriptOperation.setDescription(descriptionBuilder.toString());

                // Append indexScript to the script.
                script.append(indexScript);
            }

            // Show the script.
            script.show(m_parent);
        }
        catch (Exception e)
        {
            // Any failure while building or showing the script is reported as a message, and
            // nothing is shown.
            AcsMsgUtil.msg(m_parent, e);
        }
    }

    /**
     * Opens the Work with Plan Cache Statements dialog for each of the specified advised indexes.
     */
    public void workWithPlanCacheStatements(AdvisedIndex... indexes)
    {
        for (AdvisedIndex advisedIndex : indexes)
        {
            // A new filter is built for each index. It is final because the Runnable below
            // captures it.
            final ShowStmtsFilter showStmtsFilter = new ShowStmtsFilter();

            showStmtsFilter.setIndexAdvised(true);

            List<ShowStmtsFilterPanel.ObjectFilter> objects = new LinkedList<ShowStmtsFilterPanel.ObjectFilter>();
            objects.add(new ShowStmtsFilterPanel.ObjectFilter(advisedIndex.getSchema().toSqlObjectReference(), advisedIndex.getName().toSqlObjectReference()));
            showStmtsFilter.setObjects(objects);

            showStmtsFilter.setAdvisedKeys(advisedIndex.getKey().toStringExt("AX", m_env));
            // Condensed advice only filters by object and key columns; the settings below apply
            // only to non-condensed advice.
            showStmtsFilter.setFromCondensedAdvisorList(advisedIndex.bCondensedIndex);

            // The next set of filters are only applied if the advised index is not
            // condensed.
            if (!advisedIndex.bCondensedIndex)
            {
                showStmtsFilter.setLeadingKeysAdvised(advisedIndex.getLeadingKey().toStringExt("AX", m_env));
                // Encoded vector advice filters on type "E"; every other index type filters on
                // "R".
                showStmtsFilter.setIndexType(advisedIndex.getIndexType().equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)) ? "E" : "R");
                showStmtsFilter.setIndexPageSize(advisedIndex.getPageSize());
                showStmtsFilter.setIndexPartition(advisedIndex.partitionName);
                if (advisedIndex.getSortSequence() != null)
                {
                    showStmtsFilter.setSortSequenceTable(advisedIndex.getSortSequence().getSortSequence());
                    showStmtsFilter.setSortSequenceSchema(advisedIndex.getSortSequence().getSchema());
                }
            }

            // Launch the Work with Plan Cache Statements dialog.
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable()
            {
                @Override
				public void run()
                {
                    ShowStmts showStatements = new ShowStmts(m_parent, m_env, new PlanCache(), showStmtsFilter);

                    // Set the statement engine to be loaded on dialog display.
                    showStatements.setLoadOnDisplay(true);

                    showStatements.setVisible(true);
                }
            }, false);
        }
    }
}
