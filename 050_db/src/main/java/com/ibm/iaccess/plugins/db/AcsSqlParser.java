package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.util.EnumSet;
import java.util.List;

/**
 * Defines an interface for a parser which will break a string representation of a collection
 * of SQL statements into individual SQL statements.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsSqlParser  extends AcsConstants
{
    /**
     * Types of SQL parsers which can be used to parse
     * SQL statements.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    enum PARSER_TYPE {
            /** Simple statement parser. */
            SIMPLE_PARSER
    };
    
    /**
     * Parse the string provided as the sql collection and break it into
     * individual SQL statements.
     * 
     * @throws AcsParseException when it encounters a badly formed SQL statement.
     */
    void parse() throws AcsParseException;  
    
    /**
     * @return the list of individual SQL statements.
     * @see ParseEntry
     */
    List<ParseEntry> getEntries();
    
    /**
     * Class used as a factory to return different types of
     * SQL parsers.  The type of parser is selected by
     * supplying a PARSER_TYPE argument.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class factory
    {
        /**
         * Returns a new AcsSqlParser of the given type.
         * 
         * @param parserType type of parser to return.
         * @param sqlStatements A string representation of a series of SQL statements.
         * @param bAddModeChange Flag passed on to the parser
         * @return A new AcsSqlParser.
         */
        public static AcsSqlParser getParser(PARSER_TYPE parserType, String sqlStatements, boolean bAddModeChange)
        {
            // A null parserType throws NullPointerException here. Any other value yields the
            // simple parser.
            switch(parserType)
            {
                case SIMPLE_PARSER:
                default:
                    return new AcsSimpleSqlParser(sqlStatements, bAddModeChange);
            }
        }
    }

    /** 
     * This is the glorified struct that carries the info about the
     * string being parsed to breakout each individual SQL statement
	 * and where it was found in the bigger string from which it came. 
	 */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class ParseEntry
    {
        private final int m_rawBeginIndex;
        private final int m_rawEndIndex;
        private final int m_trimmedBeginIndex;
        private final int m_trimmedEndIndex;
        private final int m_bareBeginIndex;
        private final String m_statement;
        private final String m_bareStatement;
        private final boolean isSqlStatement;
        private final ParseEntryType type;
        
        /** An enumeration holding the types of possible SQL statements */
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        public enum ParseEntryType {
            CALL, INSERT, UPDATE, DELETE, MERGE, OTHER;   
            /**
             * Utility routine for determining type of SQL statement.
             * @param s String to be checked
             * @return The ParseEntryType it most likely is
             */
            public static ParseEntryType getType(String s) {
                // Upper case it for the checking
                String upper = s.toUpperCase();
                // Checked in declaration order with a prefix test, so any text beginning with
                // "CALL", even "CALLX", counts as CALL. Leading blanks or comments give OTHER,
                // which is why the bare statement is what gets passed in.
                for (ParseEntryType pet:EnumSet.allOf(ParseEntryType.class)) {
                    if (pet == OTHER) {
                        continue;
                    }
                    if (upper.startsWith(pet.toString())) {
                        return pet;
                    }
                }
                return OTHER;
            }
        }
        public ParseEntry(String raw,
                          String bare, 
                          int beginIndex, 
                          int endIndex, 
                          int trimmedBeginIndex, 
                          int trimmedEndIndex, 
                          int bareBeginIndex, 
                          boolean isSql)
        {
            m_bareStatement = bare;
            m_statement = raw;
            m_rawBeginIndex = beginIndex;
            m_rawEndIndex = endIndex;
            isSqlStatement = isSql;
            // Derived from the bare statement, so bare must not be null.
            type = ParseEntryType.getType(m_bareStatement);
            m_trimmedBeginIndex = trimmedBeginIndex;
            m_trimmedEndIndex = trimmedEndIndex;
            m_bareBeginIndex = bareBeginIndex;      
        }
        
        /**
         * @return the offset in the original string (with CR/LF sequences) where the statement begins.
         */
        public int getBeginIndex()
        {
            return m_rawBeginIndex;
        }
        
        /**
         * @return the offset in the original string (with CR/LF sequences) where the statement ends.
         */
        public int getEndIndex()
        {
            return m_rawEndIndex;
        }
        
        /**
         * @return the offset to the first non-empty character in the statement's raw string (with CR/LF
         *         sequences).
         */
        public int getTrimmedBeginIndex()
        {
            return m_trimmedBeginIndex;
        }
        
        /**
         * @return the offset to the last non-empty character in the statement's raw string (with CR/LF
         *         sequences).
         */
        public int getTrimmedEndIndex()
        {
            return m_trimmedEndIndex;
        }

        /**
         * @return the offset to the first non-comment, non-empty character in the statement's
         *         string  (with CR/LF sequences).
         */
        public int getBareBeginIndex()
        {
            return m_bareBeginIndex;
        }

        /**
         * @return The raw SQL statement taken from the string collection
         * (possibly with newline sequences).  Use this when displaying 
         * the original form to the user.
         */
        public String getStatement()
        {
            return m_statement;
        }
        
        /**
         * @return The bare sql stripped of padding whitespace and with all
         * white space normalized.  Use this when the hope is that the
         * statement will have one line for later processing.
         */
        public String getBareStatement()
        {
            return m_bareStatement;
        }
        
        /**
         * @return true if the parse entry is a SQL statement, false if it
         *         is a CL command
         */
        public boolean isSql() {
            return isSqlStatement;
        }
        
        /**
         * @return true if the parse entry is a CL command, false if it
         *         is a SQL statement
         */
        public boolean isCl() {
            // A parse entry is always exactly one of SQL or CL, never both or neither.
            return !isSql();
        }
        /**
         * Whether this parse entry overlaps with the given range.  If range is
         * empty then this must fully contain the range.
         * @param begin  The begin index
         * @param end  The end index
         * @return  True if the entry overlaps the given range, false if not
         */
        public boolean withinSelection(int begin, int end) {
            // For a real selection, the trimmed span counts when it lies inside the selection or
            // covers either end. For example, with trimmed span 10-20, selection 15-30 and
            // selection 5-25 both match, and 21-30 does not.
            if (begin != end) {
                return (m_trimmedBeginIndex >= begin && m_trimmedEndIndex <= end) ||
                       (m_trimmedBeginIndex <= begin && m_trimmedEndIndex >= begin) ||
                       (m_trimmedBeginIndex <= end && m_trimmedEndIndex >= end);
            } else {
                // An empty selection is a caret position tested against the raw span, with both
                // ends inclusive. For example, with raw span 10-20, positions 10 and 20 both
                // match.
                return m_rawBeginIndex <= begin && m_rawEndIndex >= end;
            }
        }

        @Override
        public String toString()
        {
            return "[loc:"+m_trimmedBeginIndex+"-"+m_trimmedEndIndex+"] Statement='"+m_statement+"'";
        }
        
        /**
         * Dump out the statement represented by this list entry
         * @return The dumped out statement.
         */
        public String dump() {
        	
        	// Converts the trimmed offsets to positions inside the raw statement. For example,
        	// with raw begin 100 and trimmed span 102-110, the substring taken is 2 to 10.
        	int trimmedBeginIndex = m_trimmedBeginIndex - m_rawBeginIndex;
			int trimmedEndIndex = trimmedBeginIndex + m_trimmedEndIndex - m_trimmedBeginIndex;
			return new StringBuilder()
				.append("[").append(m_rawBeginIndex).append("::").append(m_rawEndIndex).append("]:").append(m_statement).append("\n")
				.append("[").append(m_trimmedBeginIndex).append("::").append(m_trimmedEndIndex).append("]:").append(m_statement.substring(trimmedBeginIndex, trimmedEndIndex)).append("\n")
				.append("bare:").append(m_bareStatement).append("\n")
				.append("type: ").append(isSqlStatement ?"SQL":"CL").toString();
        }
        /**
         * @return The ParseEntryType
         */
        public ParseEntryType getType() {
            return type;
        }
        
        /**
         * @return the text of a "-- desc:" or "-- description:" comment line
         *         in the statement, or the bare statement if there is none
         */
        public String getTabName() {
            String str = getStatement();
            String[] lines = str.split("\n");
            for (String line:lines) {
                // Every non-blank line is checked, not only leading ones, and the first "desc:" or
                // "description:" comment wins, matched case-insensitively. For example, "-- Desc:
                // Orders" gives "Orders".
                if (!line.trim().isEmpty()) {
                    // All comment lines
                    if (line.matches("\\s*--.*")) {
                        if (line.matches("(?i)\\s*--\\s*(desc|description)\\s*:.*")) {
                            return line.replaceFirst("(?i)\\s*--\\s*(desc|description)\\s*:", "").trim();
                        }
                    }
                }
            }
            return getBareStatement();
        }

        // unit testing main
        public static void main(String args[]) {
            AcsLaunchPad.initAcsEnvironmentForTesting(args);
            // The cases cover a single statement, two statements, and empty statements produced by
            // leading or repeated semicolons.
            String[] tests = {"select * from QIWS.QCUSTCDT",
                    "select * from QIWS.QCUSTCDT;select * from dataxfer/bigfile",
                    
                    "select * from QIWS.QCUSTCDT;select * from dataxfer/bigfile",
                    "select * from QIWS.QCUSTCDT;;select * from dataxfer/bigfile",
                    ";select * from QIWS.QCUSTCDT;;;select * from dataxfer/bigfile",};
            for (String test:tests) {
                System.out.println("Parsing statements: "+test);
                AcsSqlParser parser = com.ibm.iaccess.plugins.db.AcsSqlParser.factory.getParser(PARSER_TYPE.SIMPLE_PARSER,test, false);
                try 
                {
                    parser.parse();
                } catch (AcsParseException pe) {
                    pe.printStackTrace();
                    AcsMsgUtil.msg(null, pe);
                }
                ParseEntry[] statements = parser.getEntries().toArray(new ParseEntry[] { });
                for (ParseEntry pe:statements) {
                    System.out.println ("\t"+pe);
                }
            }
            
        }
    }

}
