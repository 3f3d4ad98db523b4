package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJTableResultSet;

import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.table.TableModel;

/**
 * A scrollable result set over the rows loaded into a result set model, for when the model's own
 * result set cannot be scrolled or is closed. SQL NULL stays null; the statement is that of the
 * model's result set.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsScrollableTableResultSet extends AcsJTableResultSet
{
    private final VaResultSetModel m_model;

    public AcsScrollableTableResultSet(VaResultSetModel model) throws SQLException
    {
        super(model, null);
        m_model = model;
    }

    @Override
    protected Object getCellValue(TableModel model, int row, int column)
    {
        return ((VaResultSetModel) model).getValueAt(row, column, false);
    }

    @Override
    public Statement getStatement() throws SQLException
    {
        return m_model.getResultSet().getStatement();
    }
}
