/*
 * Turns one database column, seen through the table reference it came from, into a completion
 * proposal for the SQL editor. The label name follows a precedence of correlation name first, then
 * system or SQL name; getFinalColumnName builds the qualified or bare text in the user's case. The
 * instance createCompletionItem works out padding counts for aligned data type and text, then
 * hands everything to the static createCompletionItem, which assembles the detail table and builds
 * a DatabaseCompletionItem.
 */
package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.dbinfo.Column;
import com.ibm.ibmi.sql.datadict.TableReference;
import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.ICompletionItemSettings;
import com.ibm.ibmi.sql.proposals.MRI;
import com.ibm.ibmi.sql.util.StringUtil;

/**
 * A table column proposed for a completion that knows how to create completion item
 * TODO: Columns from a SystemView and columns from a TableFunction would each need implementations
 * when we get to that level of sophistication
 *
 */
public class TableProposedColumn extends ProposedColumn
{
    private Column _column;
    /**
     * Set at construction and used by getNameForLabel; it does not follow the displaySystemNames
     * argument later passed to createCompletionItem.
     */
    private boolean _displaySystemNames = false;

    public TableProposedColumn(TableReference tableRef, Column c, boolean displaySystemName)
    {
        _fromEntry = tableRef;
        _column = c;
        _displaySystemNames = displaySystemName;
    }

	public Column getColumn() { return _column; }

	/**
	 * A non-empty corresponding name wins over both column names, with null and empty treated
	 * alike; otherwise the flag picks the field name (true) or the column name (false).
	 */
	public String getName(boolean displaySystemNames)
    {
        String correspondingName = getCorrespondingName();
        return (correspondingName != null && !correspondingName.isEmpty() ? correspondingName :
            (displaySystemNames ? getColumn().getFieldName() : getColumn().getName()));
    }

    @Override
	public String getNameForLabel()
    {
        return getName(_displaySystemNames);
    }

    /**
     * Return a String appropriately fully formed so it can be compared
     * to known table names.
     * @param contextHasQualifier
     * @param caseAdjuster This will be applied to any identifiers in the column
     * @return
     */
    @Override
    public String getFinalColumnName(boolean contextHasQualifier, ISqlUpperCaseSettings caseAdjuster)
    {
        String col = null;
        // With a qualifier, the prefix is either the correlation name or schema and table, each
        // piece case-adjusted on its own; e.g. schema LIB1, table ORDERS, column QTY gives
        // LIB1.ORDERS.QTY, while correlation name O gives O.QTY.
        if (contextHasQualifier)
        {
            String columnName = StringUtil.adjustCase(getNameForLabel(), caseAdjuster);
            if (_fromEntry.hasCorrespondingName())
            {
                String corrName = StringUtil.adjustCase(_fromEntry.getCorrespondingNameString(), caseAdjuster);
                col = corrName + "." + columnName;
            }
            else
            {
                String tableName = StringUtil.adjustCase(_fromEntry.getName(), caseAdjuster);
                // The schema part is added only when the entry is a TableReference with a non-null
                // schema; otherwise the result is just table.column.
                String schemaName = (_fromEntry instanceof TableReference ?
                    ((TableReference)_fromEntry).getSchemaName() : null);
                if (schemaName != null)  schemaName = StringUtil.adjustCase(schemaName, caseAdjuster) + ".";
                else schemaName = "";
                col = schemaName + tableName + "." + columnName;                
            }
        }
        else
        {
            // Without a qualifier, a previously set _finalColumnName takes precedence over the
            // label name, and the case preference is applied afterwards.
            col = getUppercaseFinalColumnName();
            col = StringUtil.adjustCase(col, caseAdjuster);
        }
        return col;
    }

    /**
     * Return an uppercase version of the column identifier
     * @return
     */
    public String getUppercaseFinalColumnName()
    {
        return ((_finalColumnName == null) ? getNameForLabel() : _finalColumnName);
    }

    @Override
	public String toString()
    {
        String schemaName = _fromEntry instanceof TableReference ? ((TableReference)_fromEntry).getSchemaName() : null;
        return "TableProposedColumn <ColName: " + getColumn().getName() + ", TableName: " + _fromEntry.getName() + ", SchemaName: " + schemaName + ", CorrName: " + _fromEntry.getCorrespondingNameString() + ", DataType: " + getColumn().getSqlDataTypeString() + ">";
    }
    
    /**
     * Create a CompletionItem for a Column Description
     * @param context
     * @param caseAdjuster
     * @param displaySystemNames
     * @param fixType
     * @return
     */
    @Override
	public ICompletionItem createCompletionItem(CompletionContext context,
    		ICompletionItemSettings completionItemSettings,
    		ISqlUpperCaseSettings caseAdjuster,
            boolean displaySystemNames,
            SqlStatementFixType fixType,
            int[] lengths)
    {
        boolean contextHasQualifier = context.hasQualifier();
        // The content may be qualified, depending on the context, and is then adjusted by fixType,
        // while finalColumnName below is always built without a qualifier and serves as the label
        // and as the basis of the padding.
        String showingName = getFinalColumnName(contextHasQualifier, caseAdjuster);
        String finalColumnNameForContent = fixType.adjustContent(showingName);

        Column columnDef = getColumn();
        // The detail value is getName when displaySystemNames is true and getFieldName otherwise,
        // matching the COLUMN or FIELD heading chosen in the static method.
        String SqlOrSystemName = displaySystemNames ? columnDef.getName() : columnDef.getFieldName();
        String finalColumnName = getFinalColumnName(false, caseAdjuster);
        boolean isTextDescriptionIncluded = completionItemSettings.isTextDescriptionIncluded();
        boolean isColumnDataTypeIncluded = completionItemSettings.isDataTypeIncluded();
        String textDesc = isTextDescriptionIncluded ? columnDef.getText() : null;
        String columnDataType = isColumnDataTypeIncluded ? columnDef.getSqlDataTypeString() : null;
        int lengthOfDataType = columnDataType == null ? 0 : columnDataType.length();
        int diffOfNames = 0;
        int diffOfDataTypes = 0;
        // lengths[0] is compared with the label length and lengths[1] with the data type length;
        // e.g. lengths[0] = 12 and label CUSTNO (6 characters) give 6 spaces before the data type.
        if (isColumnDataTypeIncluded && columnDataType != null)
        {
        	diffOfNames = lengths[0] - finalColumnName.length();
        }
        if (isTextDescriptionIncluded && textDesc != null)
        {
        	// Text follows the data type when that is shown, so its padding is measured against
        	// lengths[1]; otherwise it follows the name and reuses lengths[0]. Callers need two
        	// entries when both settings are on. If the data type setting is on but the type is
        	// null, lengthOfDataType is 0 and the whole of lengths[1] is used.
        	if (isColumnDataTypeIncluded)
        	{
        		diffOfDataTypes = lengths[1] - lengthOfDataType;
        	}
        	else
        	{
        		diffOfDataTypes = lengths[0] - finalColumnName.length();
        	}
        }
        
        // The filter is passed as an empty string, and the full data type and text always go into
        // the details even when the settings leave them out of the aligned label.
        return createCompletionItem(finalColumnName, finalColumnNameForContent,
                SqlOrSystemName,
                Integer.toString(columnDef.getOrdinalPosition()),
                columnDef.getSqlDataTypeString(),
                columnDef.getCcsid(),
                columnDef.getNullable(),
                columnDef.getText(),
                columnDef.getComment(),
                columnDef.getTableName(),
                columnDef.getFileName(),
                columnDef.getSchemaName(),
                columnDef.getLibraryName(),
                fixType.adjustStartOffset(context.getStartOffset()), fixType.adjustEndOffset(context.getEndOffset()),
                displaySystemNames,
                "", caseAdjuster, columnDataType, textDesc, diffOfNames, diffOfDataTypes);
    }
    
    public static ICompletionItem createCompletionItem(String finalColumnNameForLabel, String finalColumnNameForContent,
            String sqlOrSystemName, String position, String dataTypeString, String ccsid, String nullable, String text,
            String comments, String tableName, String fileName, String schemaName, String libraryName, int startOffset, int endOffset,
            boolean displaySystemNames, String filter, ISqlUpperCaseSettings caseAdjuster, String dataType, String textDesc,
            int numOfPrecedingSpacesBeforeDataType, int numOfPrecedingSpacesBeforeText)
    {
        // The first heading reads COLUMN when system names are shown, since the detail value is
        // then the SQL name.
        String columnOrField = displaySystemNames ? MRI.getString("DetailHeading_COLUMN") : MRI.getString("DetailHeading_FIELD");
        String [] COLUMN_DETAIL_NAMES = {
            columnOrField,
            MRI.getString("DetailHeading_TYPE"),
            MRI.getString("DetailHeading_CCSID"),
            MRI.getString("DetailHeading_NULLABLE"),
            MRI.getString("DetailHeading_TABLE"),
            MRI.getString("DetailHeading_FILE"),
            MRI.getString("DetailHeading_SCHEMA"),
            MRI.getString("DetailHeading_LIBRARY"),
            MRI.getString("DetailHeading_TEXT"),
            MRI.getString("DetailHeading_COMMENT")};

        // Values must stay in the same order as the headings, because the removal calls below
        // address entries by position: 9 comment, 8 text, 7 library, 5 file, 2 CCSID.
        DetailsBuilder builder = new DetailsBuilder(COLUMN_DETAIL_NAMES, new String[] {
                sqlOrSystemName,
                dataTypeString,
                ccsid,
                nullable,
                tableName,
                fileName,
                schemaName,
                libraryName,
                text,
                comments});

        //Here we are going to remove any information from the displayed information that would be the same
        //as either the label or the file information
        builder.removeIfNullOrEmpty(9);  //Only Display Comment if it exists
        builder.removeIfNullOrEmpty(8);  //Only Display Text if it exists
        builder.removeIfEqualOrNullOrEmpty(7);  //Remove Library if it is the same as the schema or null or empty
        builder.removeIfEqualOrNullOrEmpty(5);  //Remove File if it is the same as the table or null or empty
        builder.removeIfNullOrEmpty(2); // Remove CCSID if null or empty
        
        return new DatabaseCompletionItem(finalColumnNameForLabel, finalColumnNameForContent, builder.getDetails(), startOffset, startOffset, endOffset,
                filter, ICompletionItem.CompletionType.DATABASE_ELEMENT, SqlDefinitionType.COLUMN, caseAdjuster, dataType, textDesc, numOfPrecedingSpacesBeforeDataType, numOfPrecedingSpacesBeforeText);
    }

	@Override
	public int getOrdinalPosition() {
		// Reads the ordinal straight from the underlying column definition.
		return getColumn().getOrdinalPosition();
	}
}
