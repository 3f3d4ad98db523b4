/*
 * Builds list-view panels that show database objects in a result-set table. Subclasses supply the
 * query result, map table rows to objects and may offer an include filter. loadData fills the
 * table on a background thread and applies the sort afterwards. The current row selection becomes
 * a DbObjectList, which feeds the popup menu and the optional action handler. Static helpers build
 * the SELECT column list and the ORDER BY clause from the sort columns and per-column overrides.
 * The sort and refresh settings must be set before data is loaded.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJTableResultSet;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.swing.JTable;

/**
 * Abstract class holding common methods for list view panels
 */
public abstract class AbstractList implements Constants, ActionListener {

    /**
     * A SQL empty-string literal (two single quotes) for embedding in query text, not an empty
     * Java string.
     */
    protected static final String EMPTY_STRING = "''";

    // columns info
    protected String m_stickyColumnsId = null;

    // controls
    protected AcsResultSetTable m_rsTable;
    /**
     * May stay null; every method that uses it checks for null first and otherwise logs or returns
     * null.
     */
    protected DbActionHandler m_actionHandler;

    // features
    protected boolean m_bIncludeSupported = false;
    protected boolean m_bSortSupported = true;
    protected boolean m_bRefreshAffectsTree = false; // MUST be set before loading data
    /**
     * Starts as one default SortColumn; setSorting replaces the whole array, and a null argument
     * restores this default.
     */
    protected SortColumn[] m_sortColumns = new SortColumn[] {new SortColumn()}; // MUST be set before loading data
    /**
     * Maps a 1-based column index to SQL expressions that addOrderByClause writes in place of that
     * bare index.
     */
    protected Hashtable<Integer, String[]> m_sortOverrides = new Hashtable<Integer, String[]>();
    
    protected DBEnvironment m_env;
    protected String m_dateTimeFormat;
    protected String m_dateFormat;

    protected AbstractList(DBEnvironment p_env) {
        m_env = p_env;
        m_dateTimeFormat = Utils.getDb2VarcharDateTimeFormat(m_env);
        // The date format is the date-time format up to its first space, e.g. "A B" gives "A"; a
        // format without a space is used whole.
        m_dateFormat = m_dateTimeFormat.split(" ")[0];
    }

    // each panel contains a result set of a particular type of DB2 object; this method returns the object for a row in the result set table
    protected abstract DbObject getDbObject(int index);

    // each panel may or may not have an 'Include' menu item; this method displays a dialog to update the filter (if applicable)
    protected abstract boolean showIncludeDialog(Component p_parent);

    // each panel loads data differently based on DB2 object(s)
    protected abstract ResultSet getResultSet() throws Exception;

    protected void setParent(Component p_parent) {
        if (m_actionHandler != null) {
            m_actionHandler.setParent(p_parent);
        }
    }

    /**
     * The sticky-columns id only reaches the table if it was set before this call; setting it
     * later does not update an assigned table.
     */
    protected void setResultSetTable(AcsResultSetTable p_table) {
        m_rsTable = p_table;
        if (AcsStringUtil.isValidNonEmptyString(m_stickyColumnsId) && m_rsTable != null) {
            m_rsTable.setStickyColumnsId(m_stickyColumnsId);
        }
    }

    /**
     * synchronized only covers scheduling the load; the load itself runs later on another thread,
     * so overlapping loads are handled by cancel() inside it.
     */
    protected synchronized void loadData() {
        if (m_rsTable == null) {
            return;
        }

        AcsGuiUtils.runOffEDT(new Runnable() {
            @Override
            public void run() {
                try {
                    // Stops any load still running on this table before the busy icon and new data
                    // replace it.
                    m_rsTable.cancel();
                    m_rsTable.resetToBusyIcon();
                    m_rsTable.setResultSet(getResultSet(), true);

                    // must set sort columns *after* the result set
                    if (isSortSupported()) {
                        Utils.applySortColumnsToResultSetTable(m_rsTable, getSorting());
                    }
                } catch (Exception exception) {
                    AcsLogUtil.logSevere(exception);

                    // show empty table (must do this since setResultSet() might have failed half way through)
                    try {
                        m_rsTable.setResultSet(new AcsJTableResultSet(new JTable(), ""), true);
                    } catch (Exception emptyTableException) {
                        AcsLogUtil.logFine(emptyTableException);
                    }
                    // After logging, the error is shown to the user with the table as the dialog
                    // parent.
                    AcsMsgUtil.msg(m_rsTable, exception);
                }
            }
        });
    }

    protected DbActionHandler.DbAction getDefaultAction() {
        return m_actionHandler == null ? null : m_actionHandler.getDefaultAction();
    }

    public AcsJPopupMenu getPopupMenu() {
        if (m_actionHandler != null) {
            // The menu is built from the selection at the moment it is requested, so it matches
            // the rows the user right-clicked.
            return m_actionHandler.getPopupMenu(this, getSelectedObjects());
        } else {
            AcsLogUtil.logFine("No action handler set for " + getClass().getSimpleName() + "!");
            return null;
        }
    }

    /**
     * Runs off the event thread: it reads the action from the event source, takes a snapshot of
     * the selection, and then runs the handler inside a please-wait dialog; an unhandled action is
     * only logged.
     */
    public void actionPerformed(final ActionEvent e) {
        AcsGuiUtils.runOffEDT(new Runnable() {
            public void run() {
                if (m_actionHandler != null) {
                    final DbActionHandler.DbAction action = DbActionHandler.getAction(e.getSource());

                    // action and list MUST be final for the nested run() method below
                    final DbObjectList list = getSelectedObjects();
                    final AcsPleaseWaitDialog waitDialog = new AcsPleaseWaitDialog(m_rsTable, true, new Runnable() {
                        public void run() {
                            if (!m_actionHandler.handleAction(action, list)) {
                                // getSelectedObjects never returns null, but the check keeps the
                                // log line from failing if that changes.
                                String sQualifiedName = (list == null) ? null : list.getQualifiedDisplayNames(m_env).toString();
                                AcsLogUtil.logFine("Action [" + action.getText() + "] not handled for items " + sQualifiedName);
                            }
                        }
                    }, true);
                    waitDialog.run();
                } else {
                    AcsLogUtil.logFine("No action handler set for " + AbstractList.this.getClass().getSimpleName() + "!");
                }
            }
        });
    }

    protected boolean isIncludeSupported() {
        return m_bIncludeSupported;
    }

    protected boolean isSortSupported() {
        return m_bSortSupported;
    }

    protected boolean doesRefreshAffectTree() {
        return m_bRefreshAffectsTree;
    }

    protected void setSorting(SortColumn... p_sortColumns) {
        m_sortColumns = (p_sortColumns == null) ? new SortColumn[] {new SortColumn()} : p_sortColumns;
    }

    protected SortColumn[] getSorting() {
        return m_sortColumns;
    }

    protected void addSortOverride(int p_index, String... p_saSortExprs) {
        // Rejects indexes below 1, a null or empty array, and any blank expression; a valid call
        // replaces an earlier override for the same index.
        if (p_index >= 1 && p_saSortExprs != null && p_saSortExprs.length != 0 && AcsStringUtil.isAllValidNonEmptyStrings(p_saSortExprs)) {
            m_sortOverrides.put(p_index, p_saSortExprs);
        } else {
            AcsLogUtil.logFine("Invalid sort override" + p_saSortExprs);
        }
    }

    /**
     * Reads the table's selected row indexes and maps each one through the subclass's getDbObject;
     * with no selection or no table it returns an empty list, not null.
     */
    protected DbObjectList getSelectedObjects() {
        DbObjectList list = new DbObjectList();

        if (m_rsTable != null) {
            int[] iaSelectedRows = m_rsTable.getTable().getSelectedRows();
            for (int iRow : iaSelectedRows) {
                DbObject obj = getDbObject(iRow);
                AcsLogUtil.logFine("Selected object: " + obj.getQualifiedDisplayName(m_env));
                System.out.println("Selected object: " + obj.getQualifiedDisplayName(m_env));
                list.add(obj);
            }
        }
        return list;
    }

    protected void addOrderByClause(StringBuilder p_qBuf) {
        if (!isSortSupported() || p_qBuf == null) {
            return;
        }

        // Example: sorts {2 ascending, 3 descending} with override 2 → {"LASTNAME","FIRSTNAME"}
        // give "ORDER BY LASTNAME ASC, FIRSTNAME ASC, 3 DESC".
        StringBuilder orderBy = new StringBuilder("ORDER BY ");
        for (int c = 0; c < m_sortColumns.length; c++) {
            if (c > 0) {
                orderBy.append(", ");
            }

            SortColumn column = m_sortColumns[c];
            // The lookup autoboxes the column index; a column without an override falls back to
            // sorting by its position number.
            String[] saSortExprs = m_sortOverrides.get(column.getIndex());
            boolean bUseDefaultSort = true;
            if (saSortExprs != null) {
                for (int x = 0; x < saSortExprs.length; x++) {
                    String sortExpr = saSortExprs[x];
                    // Blank entries are skipped; if every entry is blank, the bare index is used,
                    // and the column's direction applies to each expression.
                    if (AcsStringUtil.isValidNonEmptyString(sortExpr)) {
                        bUseDefaultSort = false;
                        if (x > 0) {
                            orderBy.append(", ");
                        }
                        orderBy.append(sortExpr + " " + (column.isAscending() ? "ASC" : "DESC"));
                    }
                }
            }

            if (bUseDefaultSort) {
                orderBy.append(String.valueOf(column.getIndex()) + " " + (column.isAscending() ? "ASC" : "DESC"));
            }
        }
        AcsLogUtil.logFine(orderBy);
        // No leading space is added, so the query buffer should already end in whitespace, as
        // addColumn leaves it.
        p_qBuf.append(orderBy);
    }

    protected static void addColumn(StringBuilder p_qBuf, String p_sColName, String p_sMsgKey) {
        addColumn(p_qBuf, p_sColName, p_sMsgKey, false);
    }

    /**
     * Appends the expression, then an optional double-quoted localized alias, a comma unless it is
     * the last column, and always a trailing space, e.g. NAME "Label", followed by a space.
     */
    protected static void addColumn(StringBuilder p_qBuf, String p_sColName, String p_sMsgKey, boolean p_bLast) {
        if (p_qBuf == null) {
            return;
        }
        p_qBuf.append(p_sColName);
        if (AcsStringUtil.isValidNonEmptyString(p_sMsgKey)) {
            p_qBuf.append(" \"" + Utils.mri(p_sMsgKey) + "\"");
        }
        if (!p_bLast) {
            p_qBuf.append(",");
        }
        p_qBuf.append(" ");
    }
    
    protected static void addDelimitedNameColumn(StringBuilder p_qBuf, String p_sColName, String p_sMsgKey) {
        addColumn(p_qBuf, delimitName(p_sColName), p_sMsgKey);
    }
    
    protected static String delimitName(String p_sColName) {
        // Wraps the column in a server-side QSYS2.DELIMIT_NAME call, so the name is delimited by
        // the database when the query runs.
        return "QSYS2.DELIMIT_NAME(" + p_sColName + ")";
    }

    protected static void addYesNoColumn(StringBuilder p_qBuf, String p_sColName, boolean p_bUseShortValue, String p_sMsgKey) {
        addYesNoColumn(p_qBuf, p_sColName, p_bUseShortValue, p_sMsgKey, false);
    }

    /**
     * Example with the short form: CASE COL WHEN 'Y' THEN '<localized yes>' WHEN 'N' THEN
     * '<localized no>' ELSE COL END; any other value passes through unchanged.
     */
    protected static void addYesNoColumn(StringBuilder p_qBuf, String p_sColName, boolean p_bUseShortValue, String p_sMsgKey, boolean p_bLast) {
        StringBuilder caseExpr = new StringBuilder(250);
        caseExpr.append("CASE " + p_sColName + " ");

        // insert either localized Yes or No
        caseExpr.append("WHEN '" + (p_bUseShortValue ? "Y" : "YES") + "' THEN '" + Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES) + "'" + " ");
        caseExpr.append("WHEN '" + (p_bUseShortValue ? "N" : "NO") + "' THEN '" + Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO) + "'" + " ");
        caseExpr.append("ELSE " + p_sColName + " END");

        addColumn(p_qBuf, caseExpr.toString(), p_sMsgKey, p_bLast);
    }

    // convert DB2 date into the configured date format for screen 
    protected String formatDateColumn(String p_sColName) {
        // Uses only the date part of the configured date-time format.
        return varcharFormat(p_sColName, m_dateFormat);
    }

    protected String formatDateTimeColumn(String p_sColName) {
        return varcharFormat(p_sColName, m_dateTimeFormat);
    }

    private static String varcharFormat(String p_sColName, String p_sFormat) {
        // Produces VARCHAR_FORMAT(col, 'format'), so the database returns the value as text in the
        // configured format.
        return "VARCHAR_FORMAT(" + p_sColName + "," + " " + "'" + p_sFormat + "'" + ")";
    }
}
