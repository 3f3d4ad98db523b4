package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.MRI;

import java.util.Arrays;
import java.util.List;

/**
 * This category has a single fixed list of entries, not a map keyed by category.
 */
public class CaseExpressionCategoryCompletionItem extends CategoryCompletionItem {

	private static final String CASE_EXPR_DESC = "CASE_EXPR_DESC";
	/**
	 * This one key serves as both label and content. formatLabel later replaces the label with its
	 * MRI text.
	 */
	private static final String CASE_EXPR_CATEGORY = "CASE_EXPR_CATEGORY";

	/**
	 * List of SyntaxKeywordEntry's (instead of a Map which is used for other categories)
	 * Each SyntaxKeywordEntry stores the selection positions instead of other info which
	 * is not applicable in this case
	 */
	public static final List<SyntaxKeywordEntry> CASE_EXPRESSION_ENTRIES =
		Arrays.asList(
			new SyntaxKeywordEntry("", "", "CASE WHEN a = b THEN r1 ELSE r2 END", null, SqlDefinitionType.CASE_EXPR, new int[] {10, 1, 14, 1, 21, 2, 29, 2}),
			new SyntaxKeywordEntry("", "", "CASE col WHEN v THEN r1 ELSE r2 END", null, SqlDefinitionType.CASE_EXPR, new int[] {5, 3, 14, 1, 21, 2, 29, 2})
		);

	public CaseExpressionCategoryCompletionItem(int beginReplace, int endReplace) {
		super(CASE_EXPR_CATEGORY, MRI.getString(CASE_EXPR_DESC),
			ICompletionItem.CompletionType.SQL_SYNTAX, SqlDefinitionType.CATEGORY,
			CASE_EXPR_CATEGORY, beginReplace, endReplace);
		formatLabel();
	}

	@Override
	public List<SyntaxKeywordEntry> getEntriesForCategory(String category) {
		// category must be non-null here. With assertions off, any name returns the same list.
		assert (category.equals(CASE_EXPR_CATEGORY));
		// The int arrays are read as offset/length pairs into the entry text. In "CASE WHEN a = b
		// THEN r1 ELSE r2 END", 10,1 selects "a", 14,1 selects "b", 21,2 selects "r1" and 29,2
		// selects "r2".
		return CASE_EXPRESSION_ENTRIES;
	}
}
