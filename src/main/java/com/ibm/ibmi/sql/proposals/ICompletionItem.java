package com.ibm.ibmi.sql.proposals;

import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import java.util.List;

/**
 * One completion proposal. Replace offsets are positions in the statement the proposal was made for; -1 in either
 * means the content is inserted at the caret without removing anything.
 */
public interface ICompletionItem {

    enum CompletionType {
        SQL_SYNTAX, DATABASE_ELEMENT, ERROR
    }

    String getLabel();

    String getDetails();

    String getContent();

    int getReplaceBeginOffset();

    int getReplaceEndOffset();

    CompletionType getCompletionType();

    SqlDefinitionType getDefinitionType();

    Region getRegionOfCursor();

    List<Region> getHighlightRegions();
}
