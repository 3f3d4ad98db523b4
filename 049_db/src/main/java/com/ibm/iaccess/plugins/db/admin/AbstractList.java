package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJTableResultSet;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Base class for all other List/Table classes. Provides support for:
 *
 * Table layout.
 * Pop-up menu.
 * Sorting.
 * Filtering / Querying.
 * Actions.
 *
 *
 */
public abstract class AbstractList implements Constants, ActionListener
{
    /**
     * This is the SQL literal of two single quotes, not an empty Java string.
     */
    protected static final String EMPTY_STRING = "''";
    /**
     * Defaults to the runtime subclass's canonical name, so each list class keeps its own column
     * customizations. Anonymous and local classes have a null canonical name.
     */
    protected String m_stickyColumnsId = getClass().getCanonicalName();
    protected boolean m_bRefreshAffectsTree = false;
    protected AcsResultSetTable m_rsTable;
    protected boolean m_bSortSupported = true;
    /**
     * Starts as one default SortColumn, and setSorting(null) restores that same state.
     */
    protected SortColumn[] m_sortColumns = { new SortColumn() };
    protected String m_dateTimeFormat;
    protected String m_dateFormat;
    protected final DbActionHandler m_actionHandler;
    /**
     * Keyed by the 1-based column position used in ORDER BY. addSortOverride rejects keys below 1.
     */
    protected Hashtable<Integer, String[]> m_sortOverrides = new Hashtable<Integer, String[]>();
    /**
     * Stays null until the first alignment override is added, and is passed to setResultSet either
     * way.
     */
    protected Map<Integer, Integer> m_alignmentOverrides = null;
    protected DBEnvironment m_env;

    /**
     * Constructor.
     *
     * @param env
     *            The environment.
     * @param actionHandler
     *            The action handler.
     */
    protected AbstractList(DBEnvironment env, DbActionHandler actionHandler)
    {
        m_env = env;
        m_actionHandler = actionHandler;
        // The date format is the datetime format up to its first space. For example, "YYYY-MM-DD
        // HH24:MI:SS" gives "YYYY-MM-DD". A format with no space is used whole.
        m_dateTimeFormat = Utils.getDb2VarcharDateTimeFormat(m_env);
        m_dateFormat = m_dateTimeFormat.split(" ")[0];
    }

    /**
     * Get the DbObject at the specified row of the displayed list/table.
     *
     * @param row
     *            The row.
     * @return The DbObject at the specified row of the displayed table.
     */
    protected abstract DbObject getDbObject(int row);

    /**
     * Get the ResultSet for this list/table.
     *
     * @return The ResultSet for this list/table.
     * @throws NotFoundException
     *             This can be thrown if the object list that the AbstractList
     *             is attempting to access cannot be found.
     * @throws SQLException
     *             If the underlying SQL query fails.
     */
    protected abstract ResultSet getResultSet() throws NotFoundException, SQLException;

    /**
     * Set the parent Component.
     *
     * @param parent
     *            The parent component to set.
     */
    protected void setParent(Component parent)
    {
        if (m_actionHandler != null)
            m_actionHandler.setParent(parent);
    }

    /**
     * Set the AcsResultSetTable.
     *
     * @param rsTable
     *            The AcsResultSetTable to set.
     */
    protected void setResultSetTable(AcsResultSetTable rsTable)
    {
        m_rsTable = rsTable;
        // A null table is accepted, and the sticky id is reapplied each time a table is set.
        if (m_rsTable != null)
            m_rsTable.setStickyColumnsId(m_stickyColumnsId);
    }

    /**
     * Close the AcsResultSetTable for this list.
     */
    protected void close()
    {
        // m_rsTable is read when the task runs, not when close is called.
        AcsGuiUtils.runOffEDT(new Runnable()
        {
            @Override public void run()
            {
                if (m_rsTable != null)
                    m_rsTable.cleanup();
            }
        });
    }

    /**
     * Show the 'Customize columns' dialog for this list/table.
     */
    public void showCustomizeColumnsDialog()
    {
        if (m_rsTable != null)
            m_rsTable.showCustomizeColumnsDialog();
    }

    /**
     * Load data into the table.
     */
    protected synchronized void loadData()
    {
        if (m_rsTable == null)
            return;
        AcsGuiUtils.runOffEDT(new Runnable()
        {
            @Override public void run()
            {
                try
                {
                    // The running query is cancelled first so it cannot keep filling the table
                    // after the new result set replaces it.
                    m_rsTable.cancel(); // make sure SQl is not running in there too!
                    m_rsTable.resetToBusyIcon();
                    m_rsTable.setResultSet(getResultSet(), true, m_alignmentOverrides);
                    if (AbstractList.this.isSortSupported())
                    {
                        // Sorting is applied after the new result set is in place.
                        Utils.applySortColumnsToResultSetTable(m_rsTable, getSorting());
                    }
                } catch (Exception ex)
                {
                    AcsLogUtil.logSevere(ex);
                    try
                    {
                        // On failure an empty result set replaces the old one, so stale or partial
                        // rows are not left showing.
                        m_rsTable.setResultSet(new AcsJTableResultSet(new JTable(), ""), true); // reset
                    } catch (Exception ex2)
                    {
                        // The code above should not ever fail, but if it does, don't report it as an exception.
                        AcsLogUtil.logFine(ex2);
                    }
                    AcsMsgUtil.msg(m_rsTable, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                        Utils.formatExceptionMessage(ex, m_env)) });
                }
            }
        });
    }

    /**
     * Get the default action for this list/table.
     *
     * @return The default action for this list/table.
     */
    protected DbActionHandler.DbAction getDefaultAction()
    {
        return m_actionHandler == null ? null : m_actionHandler.getDefaultAction();
    }

    /**
     * Return the popup menu for the panel that uses the m_actionHandler
     * reference (commonly the table).
     *
     * @return The action handler popup menu or null if no action handler is set.
     */
    public AcsJPopupMenu getPopupMenu()
    {
        if (m_actionHandler != null)
        {
            return m_actionHandler.getPopupMenu(this, getSelectedObjects());
        }
        AcsLogUtil.logFine("No action handler set for " + this.getClass().getSimpleName());
        return null;
    }

    /**
     * Handler for an action.
     *
     * @param evt
     *            The ActionEvent.
     */
    @Override public void actionPerformed(ActionEvent evt)
    {
        if (m_actionHandler != null)
        {
            // The action and the selection are captured on the calling thread, so selection
            // changes made while the task waits do not affect it.
            final DbActionHandler.DbAction action = DbActionHandler.getAction(evt.getSource());
            final DbObjectList list = getSelectedObjects();
            AcsPleaseWaitDialog.runTaskAsynchronously(m_rsTable, new Runnable()
            {
                @Override public void run()
                {
                    if (!m_actionHandler.handleAction(action, list))
                    {
                        String items = list == null ? null : list.getQualifiedDisplayNames(m_env).toString();
                        AcsLogUtil.logFine("Action [" + action.getText() + "] not handled for items " + items);
                    }
                }
            });
        }
        else
        {
            AcsLogUtil.logFine("No action handler set for " + this.getClass().getSimpleName() + "!");
        }
    }

    /**
     * Does this list support inclusion filtering (by implementing
     * FilteredList)?
     * @return True if this list supports inclusion filtering, otherwise false.
     */
    protected boolean isIncludeSupported()
    {
        return (this instanceof FilteredList);
    }

    /**
     * Is this list currently subject to an inclusion filter?
     *
     * @return True if this list currently subject to an inclusion filter.
     */
    protected boolean isFiltered()
    {
        // The cast only happens after the instanceof check succeeds.
        return isIncludeSupported() && ((FilteredList) this).isFiltered();
    }

    /**
     * Does this list support sorting?
     *
     * @return True if this list support sorting.
     */
    protected boolean isSortSupported()
    {
        return m_bSortSupported;
    }

    /**
     * Does this list refresh the tree when the Refresh action is used?
     *
     * @return True if this list refresh the tree when the Refresh action is
     *         used.
     */
    protected boolean doesRefreshAffectTree()
    {
        return m_bRefreshAffectsTree;
    }

    /**
     * Set the current sort for the list.
     *
     * @param sorting
     *            The sorting to use.
     */
    protected void setSorting(SortColumn... sorting)
    {
        // null resets to a single default SortColumn. An empty array is kept, and addOrderByClause
        // then emits nothing.
        m_sortColumns = sorting == null ? new SortColumn[] { new SortColumn() } : sorting;
    }

    /**
     * Get the current sort for the list.
     *
     * @return The current sort for the list.
     */
    protected SortColumn[] getSorting()
    {
        return m_sortColumns;
    }

    /**
     * Add a sort override for a column. A sort override substitutes the given
     * sort expressions for the column's index in the order-by clause.
     *
     * @param column
     *            The index of the column to override sorting for.
     * @param sortExpression
     *            The special sort expression for the column.
     */
    protected void addSortOverride(int column, String... sortExpression)
    {
        // The column must be 1 or higher and every expression must be non-empty, or nothing is
        // stored. A later call for the same column replaces the earlier expressions.
        if (column >= 1 && sortExpression != null && sortExpression.length != 0
            && AcsStringUtil.isAllValidNonEmptyStrings(sortExpression))
        {
            m_sortOverrides.put(column, sortExpression);
        }
        else
        {
            AcsLogUtil.logFine("Invalid sort override" + sortExpression);
        }
    }

    /**
     * The possible cell alignments of a column. The values are those of
     * javax.swing.SwingConstants.
     *
     */
    public static enum Alignment
    {
        /**
         * These are the SwingConstants ints stored in m_alignmentOverrides.
         */
        LEADING(SwingConstants.LEADING),
        TRAILING(SwingConstants.TRAILING),
        CENTER(SwingConstants.CENTER);

        private final int _value;

        private Alignment(int value)
        {
            _value = value;
        }

        public int getValue()
        {
            return _value;
        }
    }

    /**
     * Interface provided by lists which support inclusion filters. Not all do.
     *
     */
    public interface FilteredList
    {
        /**
         * Shows the include dialog and returns an indicator as to whether any
         * action was performed by the dialog (either one of filter, clear
         * filter, cancel or failure).
         *
         * @param parent
         *            The parent component for the dialog.
         * @return True if an action was performed by the dialog.
         */
        boolean showIncludeDialog(Component parent);

        /**
         * Indicates whether or not the table is currently filtered.
         *
         * @return whether or not the table is currently filtered.
         */
        boolean isFiltered();
    }

    /**
     * Add an alignment override for a specific column. Use this method to
     * explicitly define how a specific column's cells shall be justified.
     *
     * @param column
     *          the 0-based index of the column.
     * @param alignment
     *          the desired alignment.
     */
    protected void addAlignmentOverride(final int column, final Alignment alignment)
    {
        // Alignment columns are 0-based, unlike sort overrides, which are 1-based. The map is
        // created on first use.
        if (column >= 0 && alignment != null)
        {
            if (m_alignmentOverrides == null)
            {
                m_alignmentOverrides = new Hashtable<Integer, Integer>();
            }
            m_alignmentOverrides.put(column, alignment.getValue());
        }
        else
        {
            // The new RuntimeException only supplies a stack trace for the log. The invalid
            // override is ignored.
            Utils.logException("Invalid alignment override: column=" + column + " alignment=" + alignment, new RuntimeException());
        }
    }

    /**
     * Return a DbObjectList for the selected rows in the list/table.
     *
     * @return The DbObjectList for the selected table rows.
     */
    protected DbObjectList getSelectedObjects()
    {
        DbObjectList list = new DbObjectList();
        if (m_rsTable != null)
        {
            // Rows are passed as JTable.getSelectedRows returns them, which are view indices in
            // ascending order.
            for (int row : m_rsTable.getTable().getSelectedRows())
            {
                list.add(getDbObject(row));
            }
        }
        return list;
    }

    /**
     * Add the ORDER BY phrase to an SQL string. Sub-classes may override this
     * method.
     *
     * @param builder
     *            The StringBuilder to add the ORDER BY phrase to.
     */
    protected void addOrderByClause(StringBuilder builder)
    {
        // Nothing is appended when sorting is off, the builder is null or there are no sort
        // columns, so the query then has no ORDER BY.
        if (!isSortSupported() || builder == null || m_sortColumns == null || m_sortColumns.length == 0)
        {
            return;
        }
        // Example: with sorts [2 ASC, 5 DESC] and column 5 overridden by {"A","B"}, this gives
        // "ORDER BY 2 ASC, A DESC, B DESC".
        StringBuilder orderBy = new StringBuilder("ORDER BY "); // This is SQL, do not translate.
        for (int i = 0; i < m_sortColumns.length; ++i)
        {
            if (i > 0)
            {
                orderBy.append(", ");
            }
            SortColumn col = m_sortColumns[i];
            String[] sortOverrides = m_sortOverrides.get(col.getIndex());
            // The positional index is used unless at least one override expression for the column
            // is non-empty.
            boolean bUseDefaultSort = true;
            if (sortOverrides != null)
            {
                for (int j = 0; j < sortOverrides.length; ++j)
                {
                    String sortOverride = sortOverrides[j];
                    if (AcsStringUtil.isValidNonEmptyString(sortOverride))
                    {
                        bUseDefaultSort = false;
                        if (j > 0)
                        {
                            orderBy.append(", ");
                        }
                        // Every override expression takes the direction of the column it replaces.
                        orderBy.append(sortOverride + " " + (col.isAscending() ? "ASC" : "DESC")); // This is SQL, do not translate.
                    }
                }
            }
            if (bUseDefaultSort)
            {
                orderBy.append(col.getIndex() + " " + (col.isAscending() ? "ASC" : "DESC")); // This is SQL, do not translate.
            }
        }
        builder.append(orderBy);
    }

    /**
     * Add a column to an SQL string, followed by a trailing comma.
     *
     * @param builder
     *            The StringBuilder.
     * @param expression
     *            The expression in the SQL string to add.
     * @param columnName
     *            The column label
     */
    protected static void addColumn(StringBuilder builder, String expression, String columnName)
    {
        // Every column gets a trailing comma, so the last column in a select list must use the
        // omitComma overload.
        addColumn(builder, expression, columnName, false);
    }

    /**
     * Add a column to an SQL string.
     *
     * @param builder
     *            The StringBuilder.
     * @param expression
     *            The expression in the SQL string to add.
     * @param columnName
     *            The column label
     * @param omitComma
     *            If true, don't add a trailing comma.
     */
    protected static void addColumn(StringBuilder builder, String expression, String columnName, boolean omitComma)
    {
        if (builder == null)
            return;
        // Example: expression "C" with label L appends "C L, ". With no usable label it appends
        // "C, ". Output always ends with a space.
        builder.append(expression);
        if (AcsStringUtil.isValidNonEmptyString(columnName))
        {
            String label = Utils.mriForSqlColumn(columnName);
            if (AcsStringUtil.isValidNonEmptyString(label))
                builder.append(" " + label); // This is SQL, do not translate.
        }
        if (! omitComma)
        {
            builder.append(","); // This is SQL, do not translate.
        }
        builder.append(" "); // This is SQL, do not translate.
    }

    /**
     * Add a delimited name column to a SQL string.
     *
     * @param builder
     *            The StringBuilder.
     * @param name
     *            The column to be scoped in a call to the
     *            Qsys2.Delimit_Name wrapper.
     * @param columnName
     *            The column label
     */
    protected static void addDelimitedNameColumn(StringBuilder builder, String name, String columnName)
    {
        addColumn(builder, delimitName(name), columnName);
    }

    /**
     * Wrap an expression in a call to QSYS2.DELIMIT_NAME.
     *
     * @param name
     *            The name to be wrapped in a call to the Qsys2.Delimit_Name
     *            wrapper.
     * @return The wrapped expression.
     */
    protected static String delimitName(String name)
    {
        // The name is placed inside the call unchanged.
        return "QSYS2.DELIMIT_NAME(" + name + ")"; // This is SQL, do not translate.
    }

    /**
     * Add a Yes/No column to an SQL string, followed by a trailing comma.
     *
     * @param builder
     *            The StringBuilder.
     * @param currentColumn
     *            The name of the column to emit.
     * @param isShortStyle
     *            True for short column values (Y/N), otherwise false (YES/NO).
     * @param newColumn
     *            The column to alias with the new column (the case expression)
     */
    protected static void addYesNoColumn(StringBuilder builder, String currentColumn, boolean isShortStyle, String newColumn)
    {
        addYesNoColumn(builder, currentColumn, isShortStyle, newColumn, false);
    }

    /**
     * Add a Yes/No column to an SQL string.
     *
     * @param builder
     *            The StringBuilder.
     * @param currentColumn
     *            The name of the column to emit.
     * @param isShortStyle
     *            True for short column values (Y/N), otherwise false (YES/NO).
     * @param newColumn
     *            The column to alias with the new column (the case expression)
     * @param omitComma
     *            If true, don't add a trailing comma.
     */
    protected static void addYesNoColumn(StringBuilder builder, String currentColumn, boolean isShortStyle, String newColumn, boolean omitComma)
    {
        // Short style gives CASE c WHEN 'Y' THEN '<yes>' WHEN 'N' THEN '<no>' ELSE c END. Any
        // other stored value passes through unchanged.
        StringBuilder column = new StringBuilder(250);
        column.append("CASE " + currentColumn + " "); // This is SQL, do not translate.
        // The translated yes and no texts are placed inside SQL quotes as they are.
        column.append("WHEN '" + (isShortStyle ? "Y" : "YES") + "' THEN '" + Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES) + "'" + " "); // This is SQL, do not translate.
        column.append("WHEN '" + (isShortStyle ? "N" : "NO") + "' THEN '" + Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO) + "'" + " "); // This is SQL, do not translate.
        column.append("ELSE " + currentColumn + " END"); // This is SQL, do not translate.
        addColumn(builder, column.toString(), newColumn, omitComma);
    }

    /**
     * Return a DATE format expression, using the date part of the
     * environment's date/time format.
     *
     * @param date
     *            The date expression to format.
     * @return A DATE format expression.
     */
    protected String formatDateColumn(String date)
    {
        return varcharFormat(date, m_dateFormat);
    }

    /**
     * Return a DATETIME format expression, using the environment's date/time
     * format.
     *
     * @param timestamp
     *            The timestamp expression to format.
     * @return A DATETIME format expression.
     */
    protected String formatDateTimeColumn(String timestamp)
    {
        return varcharFormat(timestamp, m_dateTimeFormat);
    }

    /**
     * Return a NUMERIC format expression.
     *
     * @param numeric
     *            The numeric expression to format.
     * @return A NUMERIC format expression.
     */
    protected String formatNumericColumn(String numeric)
    {
        // G is the group separator of VARCHAR_FORMAT, and the mask allows up to 15 digits. TRIM
        // removes the padding the fixed-width mask leaves.
        return "TRIM(" + varcharFormat(numeric, "999G999G999G999G999") + ")"; // This is SQL, do not translate.
    }

    /**
     * Return a varchar_format expression.
     *
     * @param data
     *            The SQL data expression to wrap in the varchar_format
     *            function.
     * @param format
     *            The expression for formatting, e.g. yyyy.mm.dd
     * @return A varchar_format expression.
     */
    private static String varcharFormat(String data, String format)
    {
        // Example: ("TS", "YYYY") gives "VARCHAR_FORMAT(TS, 'YYYY')".
        return "VARCHAR_FORMAT(" + data + "," + " " + "'" + format + "'" + ")"; // This is SQL, do not translate.
    }

}
