package com.ibm.ibmi.sql.proposals;

import java.util.List;
import java.util.Map;

/**
 * Supplies SQL completion proposals. Offsets are positions in the passed SQL text, and
 * provideCompletionItems groups its results by completion type for the requested types.
 */
public interface ICompletionItemProvider {

    /**
     * Returns a map of proposals based on the passed sql statement
     * @param sqlText 
     * @param cursorOffset position in between sql text
     * @param triggerOffset cursorOffset - wordLength?
     * @param requestedTypes types of proposals to get
     * @return A map of proposals
     */
    Map<ICompletionItem.CompletionType, List<ICompletionItem>> provideCompletionItems(String sqlText, int cursorOffset, int triggerOffset, ICompletionItem.CompletionType... requestedTypes);
    /**
     * Syntax and database proposals can also be requested separately, using the same text and
     * offsets.
     */
    List<ICompletionItem> provideSyntaxCompletionItems(String sqlText, int cursorOffset, int triggerOffset);
    List<ICompletionItem> provideDatabaseCompletionItems(String sqlText, int cursorOffset, int triggerOffset);
    List<ICompletionItem> refilterItems(char c);
    void resetPath();
    void resetCurrentSchemas();

    /**
     * Clear the suggestion cache
     */
	void clearCache();

    void cancelRequest();

    /**
     * Builds and returns proposals for the given category
     * @param category
     * @return the proposals in the category
     */
    List<ICompletionItem> provideProposalsInCategory(ICompletionItem category);
}
