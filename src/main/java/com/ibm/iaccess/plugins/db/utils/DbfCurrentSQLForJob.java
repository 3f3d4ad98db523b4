/*
 * Retrieves the last SQL statement run by a chosen database job and turns its details into rows of
 * attribute name and value for display, alongside a job list grid bean that holds the job filters.
 * The constructor opens the connection early and creates the caller that fetches statements.
 * Callers set the filters, then call initialize or show to build the grid bean, and call load once
 * so the two-column structure exists before any retrieveSQLL1C. Each retrieval stores the job and
 * its details, then loadAttributes rebuilds the statement text and the attribute rows, inserting
 * header rows between categories.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DbfCurrentSQLForJob
{
    private DbfJobListGridBean m_jlb = null;
    private DbfLastStatementForJobCaller m_caller = null;
    /**
     * Job of the latest retrieval; loadAttributes needs it to build fallback rows when no display
     * attributes came back.
     */
    AcsJob m_job = null; 
    private DbfLastStatementForJobCaller.SQLDetails m_currentSQLDetails = null;

    private String m_jobNameFilter = null;
    private String m_jobUserFilter = null;
    private String m_jobNumberFilter = null;
    
    private String m_sSQLStatement = null;
    private ItemDescriptor[][] m_idSQLAttributes = null;
    private ColumnDescriptor[] m_cdSQLAttributesStructure = null;
    private int[] m_iSQLAttributesSelection = null;
    /**
     * Count of filled rows in m_idSQLAttributes, header rows included; the array may hold trailing
     * null rows beyond it.
     */
    private int m_numAttributesToDisplay = 0;

    private boolean m_bInitialized = false;
    DBEnvironment m_env;
	
    public DbfCurrentSQLForJob(DBEnvironment dbEnv)
	{
	      try
	      {
	    	  m_env = dbEnv;
	    	  // open connection now so it's up when we try to do something needing it
	          m_env.getConnection();
	      }
	      catch (Exception e)
	      {
	    	  // A failed early connection is only logged; the caller below is still created with
	    	  // the same environment.
	    	  AcsLogUtil.logFine("Failed to get a connection using dedicated environment");
	      }
	      
	      m_caller = new DbfLastStatementForJobCaller(m_env);
	    	  
	}
    
    public void initialize() throws Exception
	{
		// Filters are copied into the new bean here, so setting them afterwards does not reach an
		// already built bean.
		m_jlb = new DbfJobListGridBean(m_env);
		m_jlb.setJobNameFilter(m_jobNameFilter);
		m_jlb.setJobUserFilter(m_jobUserFilter);
		m_jlb.setJobNumberFilter(m_jobNumberFilter);
		m_bInitialized = true;
	}
    
	public void show() throws Exception
	{
		try
		{
			initialize();
		}
		catch (Exception e)
		{
			// error handling
			throw e;
		}
	}
	
	public void setJobNameFilter(String jobNameFilter)
	{
	    m_jobNameFilter = jobNameFilter;
	}

	public String getJobNameFilter()
	{
	    return m_jobNameFilter;
	}

	public void setJobUserFilter(String jobUserFilter)
	{
	    m_jobUserFilter = jobUserFilter;
	}

	public String getJobUserFilter()
	{
	    return m_jobUserFilter;
	}
	
	public void setJobNumberFilter(String jobNumberFilter)
	{
	    m_jobNumberFilter = jobNumberFilter;
	}
	
    public String getJobNumberFilter()
    {
        return m_jobNumberFilter;
    }
	
	public boolean areStatementActionsValidForSelectedJob()
	{   
	    // False until a retrieval has returned details that contain a statement.
	    return ((m_currentSQLDetails != null) && m_currentSQLDetails.hasSQLStatement());
	}
	
	
	public DbfLastStatementForJobCaller.SQLDetails retrieveSQLL1C(AcsJob job) throws Exception
	{
		m_job = job;
	    try
	    {
	    	// If this throws, the previous details and rows stay as they were, since
	    	// loadAttributes is not reached.
	    	m_currentSQLDetails = m_caller.retrieveSQL(job, true);
	    }
	    catch (Exception e)
	    {
	        // rethrow
	    	throw e;
	    }
	    loadAttributes();
	    return m_currentSQLDetails;
	}
	
    public String getSQLStatement()
    {
        return m_sSQLStatement;
    }

    public ItemDescriptor[][] getSQLAttributesRows()
    {
        return m_idSQLAttributes;
    }

   public void load()
    {
        // Resets to an empty statement and no rows, and builds the attribute and value column
        // descriptors that loadAttributes later sizes.
        m_sSQLStatement = "";
        m_idSQLAttributes = new ItemDescriptor[0][0];

        m_cdSQLAttributesStructure = new ColumnDescriptor[2];
        m_cdSQLAttributesStructure[0] = new ColumnDescriptor("ATTRIBUTE_COL",Utils.mri(AcsMriKeys_db.DETAIL_COLUMN_HEADING));
        m_cdSQLAttributesStructure[1] = new ColumnDescriptor("VALUE_COL", Utils.mri(AcsMriKeys_db.VALUE_COLUMN_HEADING));
        m_iSQLAttributesSelection = new int[0];
        m_numAttributesToDisplay = 0;
    }

    public void loadAttributes()
    {
        m_sSQLStatement = null;
        String[] displayAttributes = null;
        if (m_currentSQLDetails != null)
        {
        	displayAttributes = m_currentSQLDetails.getDisplayAttributes();
        }
        // Element 0 of the display attributes is the statement text; when it is missing the
        // localized no-statement message is shown instead.
        if ((displayAttributes != null) && (displayAttributes[0] != null))    
        {
            m_sSQLStatement = displayAttributes[0];
        }
        else
        {
            m_sSQLStatement = (Utils.mri(AcsMriKeys_db.NO_STATEMENT_AVAILABLE));
        }
        
        int maxAttrNameWidth = 0;
        int maxValueWidth = 0; 

        if (displayAttributes == null)
        {
            // With no display attributes, five fallback entries are built: the statement message,
            // the qualified job name, two empty slots and the current time such as "02:15:07 PM";
            // entries 2 and 3 are null so the loop skips them, giving two rows.
            displayAttributes = new String[5];
            displayAttributes[0] = m_sSQLStatement;
            displayAttributes[1] =  m_job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, false, true, true);
            displayAttributes[2] = null;
            displayAttributes[3] = null;
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");
            displayAttributes[4] = sdf.format(new Date());
        }
         
        int currentRow = 0;
        int currentHeaderIndex = -1;
        StringBuffer sbTemp = new StringBuffer(250);
        
        m_idSQLAttributes = new ItemDescriptor[displayAttributes.length][2];
        // Starts at 1 because element 0 is shown as the statement text, not as a row.
        for (int i = 1; i < displayAttributes.length; ++i)
        {
            if (displayAttributes[i] != null)
            {
                String attribName = m_caller.getDisplayAttributeName(i);
                String attribValue = displayAttributes[i];
                
                // add the category
                if (m_currentSQLDetails != null)
                {
	                int headerIndex = m_currentSQLDetails.getHeaderForAttribute(i);
	                // A header row is added only when the category differs from the previous
	                // header, so consecutive attributes of one category share one header; -1 means
	                // the attribute has none.
	                if ((headerIndex != -1) && (headerIndex != currentHeaderIndex))
	                {
	                    currentHeaderIndex = headerIndex;
	                    String headerName = m_caller.getDisplayAttributeName(headerIndex);
	                    ItemDescriptor hint = new ItemDescriptor(makeItemName("HDR_", currentRow, sbTemp), formatHeader(headerName, sbTemp));
	                    hint.setHintText(headerName);
	                    m_idSQLAttributes[currentRow][0] = hint;
	                    
	                    // add a blank line
	                    m_idSQLAttributes[currentRow][1] = new ItemDescriptor(makeItemName("HDRBLANK_", currentRow, sbTemp), ""); 
	                    // go to next row
	                    currentRow++;
	                }
                }
                
                if (attribName.length() > maxAttrNameWidth)
                {
                    maxAttrNameWidth = attribName.length();
                }
                if (attribValue.length() > maxValueWidth)
                {
                    maxValueWidth = attribValue.length();
                }
                
                // add the attrib name
                ItemDescriptor hint = new ItemDescriptor(makeItemName("ATTR_", currentRow, sbTemp), attribName);
                hint.setHintText(attribName);
                hint.setImageSrc("com/ibm/as400/opnav/dbutil/immutableproperty.gif");                
                m_idSQLAttributes[currentRow][0] = hint;
                
                // and add the value
                m_idSQLAttributes[currentRow][1] = new ItemDescriptor(makeItemName("VALUE_", currentRow, sbTemp), attribValue);
                
                // go to next row
                currentRow++;
            }
        }
        
        m_numAttributesToDisplay = currentRow;

        // cap the maximum attribute name/property column width
        if (maxAttrNameWidth > 20)
        {
            // Name width is clamped to 10 through 20 characters, for example a longest name of 25
            // gives 20 and one of 6 gives 10; the value width has only the floor of 10.
            maxAttrNameWidth = 20;
        }
        
        // keep the attribute name column from getting too small
        if (maxAttrNameWidth < 10)
        {
            maxAttrNameWidth = 10;
        }
        // keep the value column from getting too small
        if (maxValueWidth < 10)
        {
            maxValueWidth = 10;
        }
        // These widths land in the column descriptors built by load, so load must have run first.
        m_cdSQLAttributesStructure[0].setDefaultWidth(maxAttrNameWidth);
        m_cdSQLAttributesStructure[1].setDefaultWidth(maxValueWidth);
   }

    private String makeItemName(String prefix, int row, StringBuffer sb)
    {
        // Clearing first matters because one buffer is reused for every name; prefix "ATTR_" with
        // row 3 gives "ATTR_3".
        sb.setLength(0);
        sb.append(prefix);
        sb.append(row);
        return sb.toString();
    }

    /**
     * The html prefix makes Swing render the header in bold. Non-breaking spaces keep it on one
     * line, for example "Job Info" becomes "<html><b>Job&nbsp;Info</b></html>".
     */
    private String formatHeader(String header, StringBuffer sb)
    {
        sb.setLength(0);
        sb.append("<html><b>");
        sb.append(header.replaceAll(" ", "&nbsp;")); 
        sb.append("</b></html>");
        return sb.toString();
    }

    public void setJobListGridSelection(int[] rows) throws IllegalUserDataException
    {
        // Delegates to the grid bean, which exists only after initialize or show; before that
        // m_jlb is null.
        m_jlb.setJobListGridSelection(rows);
    }
	
    public ValueDescriptor[] getJobNameFilterList()
    {
        return m_jlb.getJobNameFilterList();
    }

    public ValueDescriptor[] getJobUserFilterList()
    {
        return m_jlb.getJobUserFilterList();
    }
    public ValueDescriptor[] getJobNumberFilterList()
    {
        return m_jlb.getJobNumberFilterList();
    }

    public ValueDescriptor[] getCurrentUserFilterList()
    {
        return m_jlb.getCurrentUserFilterList();
    }
    
    public String getCurrentUserFilter()
    {
        return m_jlb.getCurrentUserFilter();
    }

    public DbfJobListGridBean getJobListGridBean()
    {
    	return m_jlb;
    }

}
