/*
 * Lists running jobs through a DbfJobListGridBean and shows the last SQL statement of a chosen job
 * as a statement string plus a two-column attribute/value grid. The filters set here are copied
 * into the job list bean only when initialize runs. The bean stays null until then, so the
 * filter-list getters need initialize first. load must run before loadAttributes, because it
 * creates the column descriptors whose widths loadAttributes sets. retrieveSQLL1C stores the job
 * and its SQL details, then calls loadAttributes to rebuild the statement text and the grid rows
 * from them.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.ValueDescriptor;

/**
 * Holds properties and methods for viewing running jobs on the system and retrieving the SQL statement for the selected job (if a SQL job).
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbfCurrentSQLForJob {
    
    private DbfJobListGridBean m_jlb = null;
    private DbfLastStatementForJobCaller m_caller = null;
    
    AcsJob m_job = null;
    private DbfLastStatementForJobCaller.SQLDetails m_currentSQLDetails = null;
    
    private String m_jobNameFilter = null;
    private String m_jobUserFilter = null;
    private String m_jobNumberFilter = null;

    
    private String m_sSQLStatement = null;
    private ItemDescriptor[][] m_idSQLAttributes = null;       // each row is an attribute name and its value
    
    
    private ColumnDescriptor[] m_cdSQLAttributesStructure = null ;
    private int [] m_iSQLAttributesSelection = null;
    
    private int m_numAttributesToDisplay = 0;
    
    private boolean m_bInitialized = false;
    
    DBEnvironment m_env;
    
    public DbfCurrentSQLForJob(DBEnvironment dbenv)  {
        m_env = dbenv;

        // A failed connection is only logged; the caller is still built on the same environment.
        try {
            m_env.getConnection();
        } catch (Exception e) {
            AcsLogUtil.logFine("Failed to get a connection using dedicated environment");
        }
        
        m_caller = new DbfLastStatementForJobCaller(m_env);
    }
    
    /**
     * Filters set after this call do not reach the existing bean until initialize runs again.
     */
    public void initialize() throws Exception {
        m_jlb = new DbfJobListGridBean(m_env);
        m_jlb.setJobNameFilter(m_jobNameFilter);
        m_jlb.setJobUserFilter(m_jobUserFilter);
        m_jlb.setJobNumberFilter(m_jobNumberFilter );
        m_bInitialized=true; 
        
    }
    
    public void show() throws Exception {
          try {
              initialize();
          }
          
          catch (Exception e) 
          {
            throw e;
          }
          
    }
    
public void setJobNameFilter(String szFilter) {m_jobNameFilter = szFilter;}
public String getJobNameFilter() { return m_jobNameFilter;} 

public void setJobUserFilter(String szFilter) {m_jobUserFilter = szFilter;}
public String getJobUserFilter() { return m_jobUserFilter;} 

public void setJobNumberFilter(String szFilter) {m_jobNumberFilter = szFilter;}    
public String getJobNumberFilter() { return m_jobNumberFilter;}

/**
 * Indicates if statement actions are valid for the current job selection.
 */
public boolean areStatementActionsValidForSelectedJob() {
	return m_currentSQLDetails != null && m_currentSQLDetails.hasSQLStatement();
}

/**
 * The job is stored before retrieval so that loadAttributes can name it when no attributes come
 * back. If retrieveSQL throws, m_currentSQLDetails keeps its previous value and the grid is not
 * rebuilt.
 */
public DbfLastStatementForJobCaller.SQLDetails retrieveSQLL1C(AcsJob aj) throws Exception {
	m_job = aj;
    try {
      m_currentSQLDetails = m_caller.retrieveSQL(aj, true);
    }

     catch (Exception e)
    {
        throw e;
    }
    
	loadAttributes();

    return m_currentSQLDetails;
    }



public String getSQLStatement() {return m_sSQLStatement;}

public ItemDescriptor[][] getSQLAttributesRows() {return m_idSQLAttributes;}



/**
 * Resets to an empty grid and creates the two column descriptors that loadAttributes later
 * resizes.
 */
public void load() {
	 m_sSQLStatement= "";

	 m_idSQLAttributes = new ItemDescriptor[0][0];
	 m_cdSQLAttributesStructure = new ColumnDescriptor[2];
	 m_cdSQLAttributesStructure[0]= new ColumnDescriptor("ATTRIBUTE_COL",Utils.mri(AcsMriKeys_db.DETAIL_COLUMN_HEADING ));
	 m_cdSQLAttributesStructure[1]= new ColumnDescriptor("VALUE_COL",Utils.mri(AcsMriKeys_db.VALUE_COLUMN_HEADING ));

	 m_iSQLAttributesSelection = new int[0]; 
	 m_numAttributesToDisplay = 0;
	  
}

public void loadAttributes() {
	 String[] szarrAttr=null;
	 m_sSQLStatement= null;
	 
	 if (m_currentSQLDetails != null) {
	     szarrAttr = m_currentSQLDetails.getDisplayAttributes();
	     
	 }
	 
	 // Entry 0 holds the statement text; a missing array or a null entry 0 shows the no-statement
	 // message instead.
	 if ((szarrAttr == null) || (szarrAttr[0] == null)) {
		 m_sSQLStatement= Utils.mri(AcsMriKeys_db.NO_STATEMENT_AVAILABLE);	
	 }
	 else {
		 m_sSQLStatement=szarrAttr[0];
	 }
	 
	 
	 int maxLenAttr = 0;
	 int maxLenValue=0;

	 // Only a wholly missing array gets this fallback: entry 1 is the qualified job name, entries
	 // 2 and 3 are null and so get no row, and entry 4 is the current 12-hour time with AM/PM.
	 if (szarrAttr==null) {
		
		java.text.SimpleDateFormat myFormat = new java.text.SimpleDateFormat("hh:mm:ss a");
		java.util.Date date = new java.util.Date();	
	    String time = myFormat.format(date); 

		 
		 szarrAttr= new String[]{ 
			 	 m_sSQLStatement,
				 m_job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, false, true, true),
				 null, 
				 null,
				 time
		 };
	 }

     StringBuffer sbtemp   = new StringBuffer(250);

     int rowIndex=0;
	 int lastHdrIdx=-1;
	 // Rows past rowIndex stay null; m_numAttributesToDisplay records how many are filled.
	 m_idSQLAttributes = new ItemDescriptor [szarrAttr.length][2]; 

     // Starts at 1 because entry 0 is shown as the statement, not as a grid row.
     for (int i = 1; i < szarrAttr.length; i++) {
		 if (szarrAttr[i]==null) continue;

		 String label = m_caller.getDisplayAttributeName(i);
		 String value = szarrAttr[i];
		 
		 if (m_currentSQLDetails != null) {
			 int hdrIdx = m_currentSQLDetails.getHeaderForAttribute(i);
		
			 // A header row is added only when the header changes. For example, attributes 1 and 2
			 // under header 7 and attribute 3 under header 8 give the rows HDR_0, ATTR_1, ATTR_2,
			 // HDR_3, ATTR_4.
			 if ((hdrIdx != -1) && (hdrIdx != lastHdrIdx)) {
				 lastHdrIdx=hdrIdx; 
				 String hdrlabel = m_caller.getDisplayAttributeName(hdrIdx);
				 ItemDescriptor item = new ItemDescriptor(makeItemName("HDR_",     rowIndex,sbtemp) , formatHeader(hdrlabel,sbtemp));
				 item.setHintText(hdrlabel);    
				 m_idSQLAttributes[rowIndex][0] = item ;
				 // The blank value cell keeps header rows two columns wide, like attribute rows.
				 m_idSQLAttributes[rowIndex][1] = new ItemDescriptor(makeItemName("HDRBLANK_", rowIndex ,sbtemp), "");
				 rowIndex++;
			 }
		 }
		 
		 if (label.length() > maxLenAttr ) {maxLenAttr = label.length(); } 
		 if (value.length() > maxLenValue ) {maxLenValue = value.length(); } 

		 ItemDescriptor item = new ItemDescriptor(makeItemName("ATTR_",     rowIndex,sbtemp) , label);
		 item.setHintText(label);    
		 item.setImageSrc("immutableproperty.gif");
		 m_idSQLAttributes[rowIndex][0] = item ;
		 
		 m_idSQLAttributes[rowIndex][1] = new ItemDescriptor(makeItemName("VALUE_", rowIndex,sbtemp), value);
		 rowIndex++;
		 
     }			

     m_numAttributesToDisplay = rowIndex;

	 // Label width is clamped to 10..20, so a 3-character label gives 10 and a 25-character label
	 // gives 20; value width has only the lower bound of 10.
	 if (maxLenAttr > 20) {maxLenAttr=20;}  // limit to 20 chars
	 if (maxLenAttr < 10) maxLenAttr =10;
     if (maxLenValue <10) maxLenValue=10;
     
	 m_cdSQLAttributesStructure[0].setDefaultWidth(maxLenAttr);
	 m_cdSQLAttributesStructure[1].setDefaultWidth(maxLenValue) ;

}

/**
 * The shared buffer is cleared on each call, so ("ATTR_", 3) returns "ATTR_3" whatever the buffer
 * held before. Item names stay unique because each uses its row index.
 */
private String makeItemName(String nameconst, int rownum , StringBuffer sbufWork) {
	sbufWork.setLength(0);
	sbufWork.append(nameconst);sbufWork.append(rownum);
	return sbufWork.toString();
}

/**
 * Wraps the label in bold HTML and turns each space into &nbsp; so the header stays on one line.
 * Job Info becomes <html><b>Job&nbsp;Info</b></html>.
 */
private String formatHeader(String hdrString, StringBuffer sbufWork) {
	sbufWork.setLength(0);
	sbufWork.append( "<html><b>");
	sbufWork.append(hdrString.replaceAll(" ", "&nbsp;"));
	sbufWork.append("</b></html>");
	return sbufWork.toString();
}

/**
 * This and the methods below forward to the job list bean, which is null until initialize has run.
 */
public void setJobListGridSelection(int[] iarr) throws IllegalUserDataException {
	m_jlb.setJobListGridSelection(iarr);
}

public ValueDescriptor[] getJobNameFilterList() {
	return m_jlb.getJobNameFilterList();
}


public ValueDescriptor[] getJobUserFilterList() {
return m_jlb.getJobUserFilterList();
}

public ValueDescriptor[] getJobNumberFilterList() {
return m_jlb.getJobNumberFilterList();
}

public ValueDescriptor[] getCurrentUserFilterList() {
return m_jlb.getCurrentUserFilterList();
}

public String getCurrentUserFilter() {
return m_jlb.getCurrentUserFilter();
}


public DbfJobListGridBean getJobListGridBean() {
	return m_jlb;
}

}
