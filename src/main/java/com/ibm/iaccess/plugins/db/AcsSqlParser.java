package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.util.EnumSet;
import java.util.List;

/**
 * Parses a text into individual SQL/CL Statements.
 * Can be a List of statements also separated by new line
 *
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n" +
		"5733-XJ1\n" +
		"(C) Copyright Sample Vendor 2012, 2015.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public interface AcsSqlParser extends AcsConstants
{
	
	/**
	 * Factory class for AcsSqlParser
	 * @see AcsSqlParser
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor\n" +
		"5733-XJ1\n" +
		"(C) Copyright Sample Vendor 2012, 2015.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	public static class factory
	{
		/**
		 * Creates Acs Sql parser
		 * 
		 * @param parser parser to be Created
		 * @param input Text for parsing
		 * @param isInternal Whether the text is in internal form
		 * @return AcsParser
		 */
		static public AcsSqlParser getParser(PARSER_TYPE parser, String input, boolean isInternal)
		{
			// Every parser type, including any added later without a case, yields
			// AcsSimpleSqlParser. A null type throws NullPointerException at the switch.
			AcsSqlParser result;
			
			switch (parser)
			{
			case SIMPLE_PARSER:
			default:
				result = new AcsSimpleSqlParser(input, isInternal);
			}
			
			return result;
		}
	}// end class factory
	
	/**
	 * Types of parsers
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor\n" +
		"5733-XJ1\n" +
		"(C) Copyright Sample Vendor 2012, 2015.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	public enum PARSER_TYPE{
		SIMPLE_PARSER
	};
	
	/**
	 * Parses text
	 * @throws AcsParseException
	 */
	void parse() throws AcsParseException;
	
	/**
	 * 
	 * @return List of ParseEntry
	 * @see ParseEntry
	 */
	List<ParseEntry> getEntries(); 

	/**
	 * The ParseEntry represents a single sql or cl statement<br>
	 * along with notations for its beginning and ending in the original text<br>
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor\n" +
		"5733-XJ1\n" +
		"(C) Copyright Sample Vendor 2012, 2015.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	public static class ParseEntry
	{
		private final int m_rawBeginIndex;  // start of RAW statement in the text
		private final int m_rawEndIndex;    // end of RAW statement in the text
		private final String m_statement;   // see m_bareStatement
		private final String m_bareStatement;  // statement stripped of comments, trimmed for whitespace, and guaranteed UNIX newlines
		private final boolean isSqlStatement; 
		private final int m_trimmedBeginIndex;   // start of statement in the text (not including whitespace or comments)
		private final int m_trimmedEndIndex;  // end of statement in the text (not including whitespace or comments)
		private final ParseEntryType type;

		/**
		 * Types of parsed sql/cl statement
		 */
		@Copyright("Licensed Materials - Property of Sample Vendor\n" +
			"5733-XJ1\n" +
			"(C) Copyright Sample Vendor 2012, 2015.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
		public static enum ParseEntryType
		{
			CALL, INSERT, UPDATE, DELETE, MERGE, OTHER;
			
			/**
			 * Returns the type of sql statement
			 * @param statement Sql statement which is checked for its type
			 * @return ParseEntryType
			 * @see ParseEntryType
			 */
			public static ParseEntryType getType(String statement)
			{
				// Matching is by prefix on the upper-cased text, so any leading whitespace or
				// comment yields OTHER. A longer word that starts with a keyword still matches it.
				String stm = statement.toUpperCase();
				ParseEntryType result = OTHER;
				// OTHER is skipped because it is the fallback. EnumSet iterates in declaration
				// order, so the first matching keyword wins.
				for (ParseEntryType type : EnumSet.allOf(ParseEntryType.class))
				{
					if(type != OTHER && stm.startsWith(type.toString()))
					{ 
						result = type;
						break;
					}
				}// end for
				
				return result;				
			}// end getType
		};// end enum ParseEntryType
		
		/**
		 * Constructs ParseEntry. 
		 * 
		 * @param statement The raw statement as a substring of the input.
		 *   
         * @param bareStatement statement stripped of comments, trimmed for whitespace,
         *   and guaranteed UNIX newlines
		 * @param beginIndex The beginning index of the raw statement in the input.
		 * @param endIndex The ending index of the raw statement in the input.  This the
		 *   position AFTER the last character of the sub string (NOT the last character).
		 * @param column The beginning index of the trimmed statement in the input.
		 * @param columnEnd The ending index of the trimmed statement in the input.
		 */
		public ParseEntry(String statement, String bareStatement, int beginIndex, int endIndex, int column, int columnEnd, boolean _isSqlStatement)
		{
			m_bareStatement = bareStatement;
			m_statement = statement;
			m_rawBeginIndex = beginIndex;
			m_rawEndIndex = endIndex;
			isSqlStatement = _isSqlStatement;
			// The type comes from the bare statement, so comments before the keyword do not hide
			// it.
			type = ParseEntryType.getType(bareStatement);
			m_trimmedBeginIndex = column; 
			m_trimmedEndIndex = columnEnd;
		}
		
		/**
		 * The beginning index of this (raw) statement in the input.  This the
		 * position of exact, sub-String (exact start).  Zero based.
		 * 
		 * @return int
		 */
		public int getBeginIndex()
		{ return m_rawBeginIndex; }


		/**
		 * The ending index of this (raw) statement in the input.  This the
		 * position AFTER the last character of the sub string (NOT the last character).
		 * 
         * @return int
         */
		public int getEndIndex()
		{ return m_rawEndIndex; }

		/**
		 * The beginning index of this statement (raw statement trimmed of comments and
		 * whitespace) in the rawinput.  This the position of exact, sub-String (exact start).
		 * Zero based.
		 * 
		 * @return int
		 */
		public int getTrimmedBeginIndex()
		{ return m_trimmedBeginIndex; }


		/**
		 * The ending index of this statement (raw statement trimmed of comments and
		 * whitespace) in the input.  This the position AFTER the last character of the
		 * sub string (NOT the last character).
		 * 
		 * @return int
		 */
		public int getTrimmedEndIndex()
		{ return m_trimmedEndIndex; }

		/**
		 * The statement.
		 * 
		 * @return may not be null
		 */
		public String getStatement()
		{ return m_statement; }
		
		public String getBareStatement()
		{ return m_bareStatement; }

		/** The text of the statement's "-- description:" comment line, else the bare statement. */
		public String getDescription()
		{
			for (String line : m_statement.split("\n"))
				if (line.matches("(?i)\\s*--\\s*(desc|description)\\s*:.*"))
					return line.replaceFirst("(?i)\\s*--\\s*(desc|description)\\s*:", "").trim();
			return m_bareStatement;
		}
		
		/**
		 * Returns whether or not this is a SQL-based statement, as opposed to a
		 * CL-based one.
		 * 
		 * @return true if in all likelihood, the statement is a SQL statement as
		 *   opposed to a CL.
		 */
		public boolean isSql()
		{ return isSqlStatement; }
		
		/**
		 * Returns whether or not this is a CL-based statement, 
		 * 
		 * @return true if in all likelihood, the statement is a CL statement as
		 *   opposed to a SQL.
		 */
		public boolean isCl()
		{ return !isSqlStatement; }
		
		/**
		 * is entry with the selection.
		 * @return boolean
		 */
		public boolean withinSelection(int selectionBegin, int selectionEnd)
		{
			// With a real selection, the entry matches if its trimmed range lies inside the
			// selection or contains either end of it. For example, trimmed 10-20 matches selection
			// 15-30.
			if(selectionBegin != selectionEnd)
			{
				return (m_trimmedBeginIndex >= selectionBegin && m_trimmedEndIndex <= selectionEnd) 
					   ||
					   (m_trimmedBeginIndex <= selectionBegin && m_trimmedEndIndex >= selectionBegin)
					   ||
					   (m_trimmedBeginIndex <= selectionEnd &&  m_trimmedEndIndex >= selectionEnd);
			}
			else
			{
				// With an empty selection (a caret), the raw range is used, so a caret in the
				// surrounding whitespace or comments still selects the entry. Both ends are
				// inclusive, so a caret at 20 matches an entry ending at 20 and one starting at
				// 20.
				return  m_rawBeginIndex <= selectionBegin && m_rawEndIndex >= selectionEnd;
			}
		}
		
		public String toString()
		{
			return "[loc:" + getTrimmedBeginIndex() + "-" + getTrimmedEndIndex() + "] Statement='" +
			       getStatement() + "'";
		}		

		public String dump()
        {
            // Converts trimmed input indexes into offsets within m_statement. For example, raw
            // begin 5 and trimmed 8-20 give substring(3, 15). The trimmed range must lie within
            // the raw range.
            int statementBegin = m_trimmedBeginIndex - m_rawBeginIndex;
            int statementEnd = statementBegin + m_trimmedEndIndex - m_trimmedBeginIndex;
            
            return "[" + m_rawBeginIndex + "::" + m_rawEndIndex + "]:" + m_statement +"\n" +
                    "[" + m_trimmedBeginIndex + "::" + m_trimmedEndIndex + "]:" + 
                        m_statement.substring(statementBegin, statementEnd) +"\n" +
                    "bare:" + m_bareStatement + "\n" +
                    "type: " + (isSqlStatement ? "SQL" : "CL" );
        }      
		
		/**
		 * Returns the type of sql statement
		 * @return ParseEntryType
		 * @see ParseEntryType
		 */
		public ParseEntryType getType()
		{
			return type;
		}

		/**
		 * Tries to find an appropriate name for this query based on a commented description,
		 * if none is provided, the content of the query itself is used
		 * 
		 * @return
		 * 		A name for this query based on a description in the query if one exists in the
		 * 		form
		 * 			"-- Desc: <your description>"
		 * 		or 
		 * 			"--description: <your description>"
		 * 		otherwise the content of the query is reused
		 */
		public String getTabName()
		{	
			// Only lines that are wholly comments are checked, and the first desc or description
			// comment wins. The keyword check ignores case.
			for(String line : this.m_statement.split("\n"))
			{
				if(!line.trim().isEmpty() && line.matches("\\s*--.*"))
				{
					if(line.matches("(?i)\\s*--\\s*(desc|description)\\s*:.*"))
						return line.replaceFirst("(?i)\\s*--\\s*(desc|description)\\s*:","").trim();
				}
			}
			
			// With no description comment, the bare statement is used as the name.
			return this.getBareStatement();
		}	
		
		/**
		 * local testing main
		 * @param args
		 */
		public static void main(String[] args)
		{
			// A manual test run that prints the entries for sample inputs, including empty
			// statements between semicolons. A parse failure is printed and shown, and the entries
			// are still listed.
			AcsLaunchPad.initAcsEnvironmentForTesting(args);
			
			String[] stmsSet = {
			        "select * from QIWS.QCUSTCDT"
			,       "select * from QIWS.QCUSTCDT;select * from dataxfer/bigfile"
			,       "select * from QIWS.QCUSTCDT;select * from dataxfer/bigfile"
			,       "select * from QIWS.QCUSTCDT;;select * from dataxfer/bigfile"
			,       ";select * from QIWS.QCUSTCDT;;;select * from dataxfer/bigfile"
			  };
			
			for(String stms : stmsSet)
			{
				System.out.println("Parsing statements: "+ stms);
				AcsSqlParser parser = AcsSqlParser.factory.getParser(PARSER_TYPE.SIMPLE_PARSER, stms, false);
				
				try
				{
					parser.parse();
				}
				catch(AcsParseException e)
				{
					e.printStackTrace();
					AcsMsgUtil.msg(null, e);
				}
				
				List<ParseEntry> statements = parser.getEntries();

                for( ParseEntry entry : statements )
                { 
                	System.out.println("\t"+ entry);
                }
			}
		}
		
	}// end class ParseEntry
	
}
