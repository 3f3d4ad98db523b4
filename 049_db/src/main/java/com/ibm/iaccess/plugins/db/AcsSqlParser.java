/*
 * Declares how a block of SQL or CL text is split into statements, and what is recorded for each
 * one. A caller gets a parser from factory.getParser with the text and an isSql flag, calls
 * parse(), then reads getEntries(); main follows this order. Each ParseEntry keeps the statement
 * and its bare text, offsets into the whole text for a raw span, a trimmed span and the bare
 * start, a kind taken from the bare text's leading keyword, and the SQL-or-CL flag.
 * withinSelection matches an editor selection or caret to entries, and getDescription gives each
 * entry a label.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsConstants;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.util.EnumSet;
import java.util.List;

@Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsSqlParser extends AcsConstants
{
    /**
     * When parsing fails, main reports the AcsParseException and then still walks getEntries.
     */
    void parse() throws AcsParseException;

    List<ParseEntry> getEntries();
    
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2018.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    static enum PARSER_TYPE { SIMPLE_PARSER }

    @Copyright(
            "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2018.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    static class factory
    {
        /**
         * The SIMPLE_PARSER case falls through to default, so every non-null parserType yields an
         * AcsSimpleSqlParser; a null parserType makes the enum switch throw NullPointerException.
         */
        public static AcsSqlParser getParser(PARSER_TYPE parserType, String statements, boolean isSql)
        {
            switch (parserType)
            {
            case SIMPLE_PARSER:
            default:
            	return new AcsSimpleSqlParser(statements, isSql);
           }
        }
    }
    
    @Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class ParseEntry
    {
        public  @Copyright(
                "Licensed Materials - Property of IBM\n" +
                        "5733-XJ1\n" +
                        "(C) Copyright IBM Corp. 2012, 2018.\n" +
                        "All Rights Reserved.\n" +
                        "US Government Users Restricted Rights - " +
                "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        enum ParseEntryType
        {
            CALL, INSERT, UPDATE, DELETE, MERGE, OTHER;
            
            /**
             * Uppercases the text and returns the first constant whose name starts it, scanning in
             * declaration order and skipping OTHER: "call lib.p()" gives CALL and "select * from
             * t" gives OTHER. A null argument throws NullPointerException.
             */
            public static ParseEntryType getType(String s) {
            	s = s.toUpperCase();
                for (final ParseEntryType t : EnumSet.allOf(ParseEntryType.class)) {
                    if (t==OTHER) continue;
                    if (s.startsWith(t.toString()))
                        return t;
                }
                return OTHER;

            }
        };
        
        

        /**
         * All offsets are positions in the whole parsed text, not in m_statement; withinSelection
         * tests ranged selections against the trimmed pair and carets against the raw pair.
         */
        private final int m_rawBeginIndex, m_rawEndIndex, m_trimmedBeginIndex, m_trimmedEndIndex, m_bareBeginIndex;
        private final String m_statement, m_bareStatement;
        private final boolean isSqlStatement;
        private final ParseEntryType type;

        /**
         * Matches, ignoring case, optional spaces, "--", optional spaces, "desc" or "description"
         * and a colon; getDescription appends ".*" to test whole lines and strips the matched
         * marker.
         */
        private final static String DESCRIPTION_COMMENT = "(?i)\\s*--\\s*(desc|description)\\s*:"; 

        /**
         * @param begin
         *            the index of the start in the entire selection
         * @param end
         *            the index of the end in the entire selection
         * @param statement
         *            The statement
         */
        public ParseEntry(String statement, String bareStatement, int begin, int end, int trimmedBeginIndex, int trimmedEndIndex, int bareBeginIndex, boolean isSqlStatement)
        {
            // Values are stored with no check between the offsets; type is derived once from
            // bareStatement, so a null bare statement throws NullPointerException here.
            this.m_bareStatement = bareStatement;
            this.m_statement = statement;
            this.m_rawBeginIndex = begin;
            this.m_rawEndIndex = end;
            this.isSqlStatement = isSqlStatement;
            this.type = ParseEntryType.getType(bareStatement);
            m_trimmedBeginIndex = trimmedBeginIndex;
            m_trimmedEndIndex = trimmedEndIndex;
            m_bareBeginIndex = bareBeginIndex;
        }

        /**
         * With a range (begin != end), the entry matches if its trimmed span lies inside the range
         * or holds either range end, inclusive: for trimmed 10..20, the ranges 5..12 and 15..30
         * match but 21..30 does not. With a caret (begin == end), the raw span must hold it, so
         * caret 8 matches raw 7..22 even though it is outside trimmed 10..20.
         */
        public boolean withinSelection(int begin, int end)
        {
            if (begin != end)
                if (m_trimmedBeginIndex >= begin && m_trimmedEndIndex <= end)
                    return true;
                else
                    return m_trimmedBeginIndex <= begin && m_trimmedEndIndex >= begin || m_trimmedBeginIndex <= end && m_trimmedEndIndex >= end;

            return m_rawBeginIndex <= begin && m_rawEndIndex >= end;
        }

        @Override
        public String toString()
        {
            return "" + m_trimmedBeginIndex + "-" + m_trimmedEndIndex + "] Statement='" + m_statement + "'";
        }

        public String dump()
        {
            // Shifts the trimmed span into m_statement's own offsets by taking the statement to
            // start at the raw begin: raw 10 with trimmed 12..20 gives substring(2, 10).
            int trimmedBegin = m_trimmedBeginIndex - m_rawBeginIndex;
            int trimmedEnd = trimmedBegin + m_trimmedEndIndex - m_trimmedBeginIndex;

            return "[" + m_rawBeginIndex + "::" + m_rawEndIndex + "]:" + m_statement + "\n" +
                    "[" + m_trimmedBeginIndex + "::" + m_trimmedEndIndex + "]:" + m_statement.substring(trimmedBegin, trimmedEnd) + "\n" +
                    "bare:" + m_bareStatement + "\n" +
                    "type: " + (isSqlStatement ? "SQL" : (""));
        }
        
        /**
         * Returns the trimmed text after the marker on the first non-blank line matching
         * DESCRIPTION_COMMENT, so "  -- Desc: Load rows" gives "Load rows"; lines that do not
         * match do not end the scan.
         */
        public String getDescription()
        {
        	for (String string: m_statement.split("\n")) {
        		if (AcsStringUtil.isNullOrEmptyString(string)) continue;
        		if (string.matches("\\s*")) continue;
        		if (string.matches(DESCRIPTION_COMMENT + ".*")) {
        			return string.replaceFirst(DESCRIPTION_COMMENT, "").trim();
        		}
        	}
        	// If description isn't explicitly declared in the SQL statement, return the statement itself
        	return getBareStatement();
        }

        public int getBeginIndex()
        {
            return m_rawBeginIndex;
        }

        public int getEndIndex()
        {
            return m_rawEndIndex;
        }

        public int getTrimmedBeginIndex()
        {
            return m_trimmedBeginIndex;
        }

        public int getTrimmedEndIndex()
        {
            return m_trimmedEndIndex;
        }

        public int getBareBeginIndex()
        {
            return m_bareBeginIndex;
        }

        public String getStatement()
        {
            return m_statement;
        }

        public String getBareStatement()
        {
            return m_bareStatement;
        }

        public ParseEntryType getType() {
        	return type;
        }
        
        public boolean isSql()
        {
            return isSqlStatement;
        }

        public boolean isCl()
        {
            return !isSql();
        }

        /**
         * Test driver that parses sample texts as non-SQL, including an empty one and ones with
         * doubled and leading semicolons, and prints every entry through toString.
         */
        public static void main(String[] args)
        {
            AcsLaunchPad.initAcsEnvironmentForTesting(args);
            final String[] statements = { "", "select * from QIWS.QCUSTCDT;select * from dataxfer/bigfile",
            "select * from QIWS.QCUSTCDT;select * from dataxfer/bigfile",
            "select * from QIWS.QCUSTCDT;;select * from dataxfer/bigfile",
            ";select * from QIWS.QCUSTCDT;;;select * from dataxfer/bigfile" };

            for (final String statement : statements)
            {
                System.out.println("Parsing statements: " + statement);
                final AcsSqlParser parser1 = AcsSqlParser.factory.getParser(PARSER_TYPE.SIMPLE_PARSER, statement,false);
                try
                {
                    parser1.parse();
                }
                catch (final AcsParseException e)
                {
                    e.printStackTrace();
                    AcsMsgUtil.msg(null, e);
                }
                for (final ParseEntry e : parser1.getEntries())
                    System.out.println("\t" + e);
            }
        }
    }

}
