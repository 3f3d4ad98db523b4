package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.MRI;
import com.ibm.ibmi.sql.util.StringUtil;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Subclasses map a bare category name, with commas and spaces removed, to its keyword entries.
 */
public abstract class CategoryCompletionItem extends CompletionItem {
	public CategoryCompletionItem(String label, String details, ICompletionItem.CompletionType type, SqlDefinitionType definitionType,
		String content, int beginReplace, int endReplace) {
		super(label, details, type, definitionType, content, beginReplace, endReplace);
	}

	/**
	 * Format category label, removing un-needed punctuation and looking up the translated text.
	 */
	public void formatLabel() {
		// Call this only once. A second call would pass the already translated text to MRI as a
		// lookup key.
		String label = getLabel();
		// Comma and space may surround the label of added categories; strip them for the lookup
		label = MRI.getString(label.replaceAll(", ", ""));
		label = StringUtil.getFormattedFilteredName(label, "", null, null, null, 0, 0);
		setLabel(label);
	}

	/**
	 * @param category category to search entries for
	 * @return List of SyntaxKeywordEntry in the given category
	 */
	public abstract List<SyntaxKeywordEntry> getEntriesForCategory(String category);

	/**
	 * Returns list of proposals for the specific category.
	 * Conversion of keyword args to function-style args (foo -> foo(%1%))
	 * may occur if _isParensNeeded is true.
	 * @param caseAdjuster formatter settings to apply to proposals
	 * @return list of proposals
	 */
	public List<ICompletionItem> getProposalsInCategory(ISqlUpperCaseSettings caseAdjuster) {
		// These values are read into locals up front because the lambda below can only capture
		// effectively final locals.
		boolean isParensNeeded = isParensNeeded();
		String argument = getArgument();

		int beginReplace = getReplaceBeginOffset();
		int beginReplacementSelection = beginReplace;

		int endReplace = getReplaceEndOffset();
		String categoryName = getContent();
		String commaAndSpace = ", ";

		// The edge flags must be taken before stripping. For ", CAST_SCALAR_CATEGORY, " both are
		// true, so every proposal gets the comma and space added back.
		boolean startsWithCommaWithSpace = categoryName.startsWith(commaAndSpace);
		boolean endsWithCommaWithSpace = categoryName.endsWith(commaAndSpace);

		// If needed, the comma would have been added by the addSpaceBeforeAfterCommaToContent method
		categoryName = categoryName.replaceAll(",|\\s", "");

		// Lookup uses the stripped name. Every comma and every whitespace character is removed,
		// not just those at the ends.
		List<SyntaxKeywordEntry> entries = getEntriesForCategory(categoryName);

		// Each call builds a new list with one new item per entry, in the entry order.
		return entries.stream().map(entry ->
			entry.getSyntaxCompletionItem(beginReplace, beginReplacementSelection, endReplace,
				"", caseAdjuster, isParensNeeded, argument)
			.addSpaceBeforeAfterCommaToContent(commaAndSpace, startsWithCommaWithSpace, endsWithCommaWithSpace))
			.collect(Collectors.toList());
	}
}
