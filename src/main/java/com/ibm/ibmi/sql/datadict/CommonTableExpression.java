package com.ibm.ibmi.sql.datadict;

import com.ibm.ibmi.dbinfo.DatabaseInfoProvider;
import com.ibm.ibmi.sql.parser.proposals.impl.ProposedColumn;
import com.ibm.ibmi.sql.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lpg.runtime.IAst;

/**
 * Object to hold information about Common Table Expressions
 */
public class CommonTableExpression {

    private SqlValue _definingSqlValue;
    private List<IFromEntry> _tableSubQueries;
    private Map<Reference, List<IAst>> _tableSubQueriesToColumnNames;

    /**
     * Constructor
     * @param sqlValue The name that this CTE is referenced by
     */
    public CommonTableExpression(SqlValue sqlValue) {
        _definingSqlValue = sqlValue;
        _tableSubQueries = new ArrayList<>();
        _tableSubQueriesToColumnNames = new HashMap<>();
    }
    
    /**
     * @return The name that this CTE is referenced by
     */
    public String getName() {
        return getDefiningSqlValue().getName();
    }
    
    /**
     * @return The defining SqlValue for this
     */
    public SqlValue getDefiningSqlValue() {
        return _definingSqlValue;
    }
    
    /**
     * Add a sub query that is part of this CTE
     * @param tableSubQuery the sub query to add
     */
    public void addTableSubQuery(TableSubQuery tableSubQuery) {
        _tableSubQueries.add(tableSubQuery);
    }

    /**
     * @return All table sub queries that are children of this CTE
     */
    public List<IFromEntry> getTableSubQueries() {
        return _tableSubQueries;
    }

    /**
     * @return all table sub queries that occur before the given offset
     */
    public List<IFromEntry> getTableSubQueries(int offset){
        // The comparison is strict. A subquery ending at offset 40 is excluded for offset 40 and
        // included for offset 41.
        return _tableSubQueries.stream()
            .filter(tableSubQuery -> tableSubQuery.getDefiningSqlValue().getEndOffset() < offset)
            .map(tableSubQuery -> (IFromEntry)tableSubQuery)
            .collect(Collectors.toList());
    }

    /**
     * Adds the list of corresponding column names to the given sub query
     * @param tableSubQuery the sub query
     * @param colNames the aliased col names from the AS clause after the table name
     */
    public void addTableSubQueryToColumnNames(TableSubQuery tableSubQuery, List<IAst> colNames){
        // A second call for the same subquery replaces its earlier name list.
        _tableSubQueriesToColumnNames.put(tableSubQuery, colNames);
    }

    /**
     * Resolve the sub query and return proposed columns.
     * @param CTETableSubQuery The table reference that is part of the CTE table sub query
     * @param dbInfo The database info provider to use to resolve
     * @param systemNameSelected Whether to use system names in the proposed columns
     * @return the list of proposed columns
     */
    public List<ProposedColumn> getProposedColumns(CTETableSubQuery CTETableSubQuery, DatabaseInfoProvider dbInfo, boolean systemNameSelected) {

        // Get the sub query's definition
        TableSubQuery tableSubQuery = CTETableSubQuery.getTableSubQuery();
        // Null when no AS column list was registered for this subquery.
        List<IAst> colNames = _tableSubQueriesToColumnNames.get(tableSubQuery);
        List<ProposedColumn> proposedColumns = tableSubQuery.getProposedColumns(dbInfo, systemNameSelected);
        
        // Order should be ordinal position and then col names
        if(colNames != null && !colNames.isEmpty()){ // order by ordinal position first. (means alisaed names were provided)
            // Aliased names are matched to columns by index, so columns are sorted by position
            // first. With names (A, B), the first-positioned column gets A.
            Collections.sort(proposedColumns, ProposedColumn.getColumnPositionComparable());
        }

        for(int i = 0; i < proposedColumns.size(); i++){
            ProposedColumn proposedColumn = proposedColumns.get(i);

            // Columns without a from entry are skipped here and then removed by the final filter.
            // They still count toward the index i used to pick a name.
            if(proposedColumn.getFromEntry() != null){
                // The column is re-pointed at the CTE reference rather than the inner subquery, so
                // it resolves against the CTE name.
                proposedColumn.setFromEntry(CTETableSubQuery);
                if(colNames != null && i < colNames.size()){
                    String colName = colNames.get(i).toString();
                    proposedColumn.setCorrespondingName(colName);
                }
            }
        }

        // filter nulls that may have snuck in
        return proposedColumns.stream()
            .filter(proposedColumn -> proposedColumn.getFromEntry() != null)
            .collect(Collectors.toList());
    }

    /**
     * Given a table name see if it represents a CTE
     * @param table the table reference to check in the FROM list of the query
     * @param offset the "current" offfset
     */
    public boolean isTableFromCTE(Reference table, int offset){
            
        if(getSubQueryFromCTE(table, offset) != null){
            return true;
        }else{
            return false;
        } 
    }

    /**
     * Given a table name get the actual sub query that represents the CTE (if exists)
     * @param table the table reference to check in the FROM list of the query
     * @param offset the "current" offfset
     */
    public IFromEntry getSubQueryFromCTE(Reference table, int offset) {
        String name = table.getName();
        return getSubQueryFromCTE(name, offset);
    }

    /**
     * Given a table name get the actual sub query that represents the CTE (if exists)
     * @param tableName the table name to check in the FROM list of the query
     * @param offset the "current" offfset
     */
    public IFromEntry getSubQueryFromCTE(String tableName, int offset){
        // Only subqueries ending before offset are searched. When names repeat, the first one
        // added wins.
        return getTableSubQueries(offset).stream()
            .filter(subQuery -> StringUtil.isEqual(tableName, subQuery.getCorrespondingNameString()))
            .findFirst()
            .orElse(null);
    }


    /**
     * Override of toString method
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("CTE <");
        sb.append("Name: ");
        sb.append(getName());
        sb.append(">");
        return sb.toString();
    }
}
