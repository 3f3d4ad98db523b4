/*
 * Wraps a result-set table together with the parsed statement and database environment that
 * produced it, and adds a display caption and an HTML tooltip built from the statement text. The
 * caption can be replaced later through setCaption.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.plugins.db.AcsSqlParser;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

/**
 * Subclass AcsResultSetTable for Run SQL Script use
 */
public class ResultsTable extends AcsResultSetTable implements Constants
{
	private static final long serialVersionUID = 1L;
	private static final int RESULTS_TITLE_MAX_LENGTH = 100;

	private final AcsSqlParser.ParseEntry m_pe;
	private final DBEnvironment m_env;
	private String m_caption;
	
	public ResultsTable( AcsSqlParser.ParseEntry pe, DBEnvironment env)
	{
		m_pe = pe;
		m_env = env;
		
		String description = pe.getDescription();
		// Trimmed only when the description is the bare statement itself and longer than 100
		// characters: a 150-character statement becomes its first 100 characters plus "...", while
		// a distinct description of any length is kept whole.
		m_caption = description.equals(pe.getBareStatement()) && description.length() > RESULTS_TITLE_MAX_LENGTH 
			? description.substring(0, RESULTS_TITLE_MAX_LENGTH) + "..." : description; //$NON-NLS-1$
	}
	
	public AcsSqlParser.ParseEntry getParseEntry()
	{
		return m_pe;
	}

	public DBEnvironment getEnvironment()
	{
		return m_env;
	}
	
	public String getSql()
	{
		return m_pe.getStatement();
	}

	public String getCaption()
	{
		return m_caption;
	}
	
	public void setCaption( String caption )
	{
		m_caption = caption;
	}

	public String getToolTip()
	{
		String val = m_pe.getStatement();
		String replace = val;
		// The CRLF pair is replaced before lone CR and LF, so a Windows line break gives one <br>
		// instead of two.
		replace = replace.replaceAll("\r\n", "<br>");
		replace = replace.replaceAll("\r", "<br>");
		replace = replace.replaceAll("\n", "<br>");
		
		return Utils.formatHintText(replace, 250, 25, null);
	}
}
