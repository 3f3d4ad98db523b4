/*
 * Supplies the English texts for generating SQL and saving it to a file: file, directory and
 * schema prompts, naming convention and separator choices, and progress messages. Lookup works
 * through ListResourceBundle by exact, case-sensitive key, as with the other bundles of this
 * package.
 */
package com.ibm.iaccess.mri.reused.bundles;

import java.util.ListResourceBundle;

/**
 * English texts looked up by literal key (Utils.mri("KEY")) in the database tools; AuimlDataBean
 * registers this bundle.
 */
public class DBGMRI extends ListResourceBundle
{
    /**
     * Returns the shared table itself; ListResourceBundle reads it once to build its lookup.
     */
    public Object[][] getContents() { return contents; }

    /**
     * GENSQL_LIST_CONTAINS_INVALID_OBJECTS holds only placeholders, so all of its wording comes
     * from its three arguments; for example, "A", "B", "C" would give "A B. C".
     * UNABLE_TO_GENERATE_SQL_COMMENT begins with "-- ", which makes the formatted text a valid SQL
     * line comment.
     */
    static final Object[][] contents =
    {
        { "ANSI_ISO_STANDARD", "ANSI/ISO standard" },
        { "CONTINUE_PROMPT", "Do you want to continue?" },
        { "DB2_UDB_STANDARD", "Database standard" },
        { "DIRECTORY_DOES_NOT_EXIST", "Directory {0} does not exist." },
        { "FILE_ALREADY_EXISTS_PROMPT", "File {0} already exists. Do you want to replace it?" },
        { "FILE_CHOOSER_SRCPF", "Source physical file" },
        { "FILE_NAME_REQUIRED", "A file name must be specified." },
        { "FILE_PARTITION_REQUIRED", "A file member must be specified." },
        { "GENERATE_SQL_FORMAT_TAB_CHANGE", "The formatting options were changed. The generated SQL is created again with the new options." },
        { "GENERATING_SQL", "Generating SQL for {0} objects..." },
        { "GENSQL_LIST_CONTAINS_INVALID_OBJECTS", "{0} {1}. {2}" },
        { "INVALID_ANSI_STANDARD_OBJECTS", "The following objects do not conform to the" },
        { "LOADING_RUN_SQL_SCRIPTS", "Loading Run SQL Scripts..." },
        { "NAMING_CONVENTION_SQL", "SQL" },
        { "NAMING_CONVENTION_SYSTEM", "System" },
        { "PANEL_TITLE_GENERATE_SQL", "Generate SQL - {0}" },
        { "PC_FILE", "PC file" },
        { "SCHEMA_MUST_BE_SPECIFIED", "A schema must be specified." },
        { "SEPARATOR_COMMA", "Comma" },
        { "SEPARATOR_PERIOD", "Period" },
        { "UNABLE_TO_GENERATE_SQL_COMMENT", "-- Unable to generate SQL for {0}" },
        { "WRITING_DATA_TO_FILE", "Writing data to file..." },
    };
}
