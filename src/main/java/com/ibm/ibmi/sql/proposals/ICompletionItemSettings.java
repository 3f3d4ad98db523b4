package com.ibm.ibmi.sql.proposals;

/**
 * What the details of a database proposal show.
 */
public interface ICompletionItemSettings {

    boolean isDataTypeIncluded();

    boolean isTextDescriptionIncluded();
}
