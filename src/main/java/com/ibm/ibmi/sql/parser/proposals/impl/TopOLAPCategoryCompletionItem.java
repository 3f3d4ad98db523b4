/*
 * Supplies one top-level category whose entries are the OLAP category names, so choosing it lists
 * those categories as proposals. A static map, filled once when the class loads, holds the
 * entries, and getProposalsInCategory builds the base proposals from them in uppercase, then
 * rewraps each as an OLAPCategoryCompletionItem.
 */
package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SQLUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.MRI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A TopOLAPCategoryCompletionItem contains the static information needed to put added the Top of olap clause as a syntax completion item
 * 
 */
public class TopOLAPCategoryCompletionItem extends CategoryCompletionItem {

    private final static String TOP_OLAP_CATEGORY = "TOP_OLAP_CATEGORY";

    public static final List<String> TOP_OLAP = new ArrayList<String>(Arrays.asList(TOP_OLAP_CATEGORY));

    /**
     * Holds one key, TOP_OLAP_CATEGORY, mapped to one entry per
     * OLAPCategoryCompletionItem.OLAP_CATEGORIES name, each with empty previous keyword and
     * inserted text and no trailing space.
     */
    public static final Map<String,List<SyntaxKeywordEntry>> OLAP_CATEGORY_ENTRIES = new HashMap<>();

	static {
		//add new entry to the map for the category name
		OLAP_CATEGORY_ENTRIES.put(TOP_OLAP_CATEGORY, OLAPCategoryCompletionItem.OLAP_CATEGORIES.stream()
				.map(category -> new SyntaxKeywordEntry("", "", category, false))
				.collect(Collectors.toList()));
	}

    public TopOLAPCategoryCompletionItem(String content, int startOffset, int endOffset)
    {
         this(content, startOffset, endOffset, "");
    }

    public TopOLAPCategoryCompletionItem(String content, int startOffset, int endOffset, String argument)
    {
        // The description key is the content with CATEGORY replaced by DESC, e.g.
        // TOP_OLAP_CATEGORY looks up TOP_OLAP_DESC.
        super(content, 
                MRI.getString(content.replace("CATEGORY", "DESC")),
                ICompletionItem.CompletionType.SQL_SYNTAX, SqlDefinitionType.CATEGORY, content, startOffset, endOffset);
        _argument = argument;
        formatLabel();
    }

    /**
     * Get the entries that appear under TOP_OLAP_CATEGORY
     * @param category
     * @return
     */
    @Override
    public List<SyntaxKeywordEntry> getEntriesForCategory(String category)
    {
        // The assert runs only when assertions are enabled; otherwise an unknown category returns
        // null.
        assert(OLAP_CATEGORY_ENTRIES.containsKey(category));
        return OLAP_CATEGORY_ENTRIES.get(category);
    }

    /**
     * Create a list of proposals for a given category
     * @return
     */
    @Override
    public List<ICompletionItem> getProposalsInCategory(ISqlUpperCaseSettings caseAdjuster)
    {
    	// The caseAdjuster argument is not used: category names are always forced to uppercase,
    	// and each resulting item keeps its content and replace offsets.
    	SQLUpperCaseSettings upperCaseSettings = new SQLUpperCaseSettings(SqlFormattingSettings.UPPERCASE_SETTING.UPPER);
        return super.getProposalsInCategory(upperCaseSettings)
                .stream()
                .map(item -> new OLAPCategoryCompletionItem(item.getContent(),
                		item.getReplaceBeginOffset(), 
                		item.getReplaceEndOffset()))
                .collect(Collectors.toList());
    }
}
