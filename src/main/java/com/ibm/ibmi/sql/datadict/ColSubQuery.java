/*
 * Models a subquery used as one column of a select list and turns it into column proposals, with
 * no database object behind it. getProposedColumns takes one of two paths: a CASE expression or
 * OLAP function with a corresponding name gives one proposal tied to the given table subquery,
 * placed at the name's start. Otherwise only the first column the subquery proposes is kept,
 * re-pointed at that subquery and this column's offset.
 */
package com.ibm.ibmi.sql.datadict;

import com.ibm.ibmi.dbinfo.DatabaseInfoProvider;
import com.ibm.ibmi.dbinfo.DbObject;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.parser.lpg.ast.Iolap_function;
import com.ibm.ibmi.sql.parser.lpg.ast.case_expr;
import com.ibm.ibmi.sql.parser.proposals.impl.ProposedColumn;
import com.ibm.ibmi.sql.parser.proposals.impl.TableSubqueryProposedColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lpg.runtime.IAst;

/**
 * A subquery used as a column definition
 */
public class ColSubQuery extends SubQuery {

    public ColSubQuery(SqlValue definingSqlValue, SqlValue sqlValueForName) {
        super(definingSqlValue, sqlValueForName);
    }

    @Override
    public SqlDefinitionType getType() {
        return SqlDefinitionType.COLUMN;
    }

    @Override
    public DbObject getDefinition() {
        return null;
    }

    public List<ProposedColumn> getProposedColumns(SubQuery definition, DatabaseInfoProvider dbInfo,
                                                   boolean systemNameSelected) {

        SqlValue sqlValueForName = getSqlValueForName();
        IAst ast = sqlValueForName.getAst();
        // The name's AST picks the path, and a corresponding name is also required to take the
        // first one.
        if((ast instanceof case_expr || ast instanceof Iolap_function) && hasCorrespondingName()){
            ProposedColumn proposedColumn = new TableSubqueryProposedColumn((TableSubQuery)definition, null);
            proposedColumn.setColumnPosition(sqlValueForName.getStartOffset());
            proposedColumn.setCorrespondingName(getCorrespondingNameString());
            return Arrays.asList(proposedColumn);
        } else {
            List<ProposedColumn> proposedColumns = new ArrayList<>();

            // A definition that is not a TableSubQuery leaves the from-entry null.
            IFromEntry subquery = definition instanceof TableSubQuery ? (TableSubQuery) definition : null;
            // Only the first proposed column is kept; if there is none, the returned list is
            // empty.
            Optional<ProposedColumn> firstCol = getProposedColumns(dbInfo, systemNameSelected).stream().findFirst();
            firstCol.ifPresent(proposedCol -> {
                proposedCol.setFromEntry(subquery);
                proposedCol.setColumnPosition(this.getStartOffset());
                if(this.hasCorrespondingName()) {
                    proposedCol.setCorrespondingName(this.getCorrespondingNameString());
                }
                proposedColumns.add(proposedCol);
            });

            return proposedColumns;
        }
    }

}
