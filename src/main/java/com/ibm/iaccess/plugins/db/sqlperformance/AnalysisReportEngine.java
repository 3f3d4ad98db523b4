package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;

import java.awt.Component;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

@Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2017.\n"+
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.\n")
public class AnalysisReportEngine implements AnalysisConstants
{
    /**
     * The environment's separator fills %1$s between QSYS2 and the procedure name (see runReport).
     * The nine markers are bound in order: 1 is the action ID, 2 is the run option, 3-5 are report
     * parameters, 6-7 are the extra parameters, 8 is the system schema and 9 is the file name.
     */
    private static final String CALL_STATEMENT = "CALL QSYS2%1$sPROCESS_DETAILED_MONITOR(?,?,?,?,?,?,?,?,?)";
    
    @Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2017.\n"+
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.\n")
    public static enum RunOption
    {
        /**
         * The numbers, not the names, are what PROCESS_DETAILED_MONITOR receives as parameter 2
         * through toParm(), so renumbering changes the request sent.
         */
        GET_RESULTS(1),                 // run it
        SAVE_TO_EXISTING_HISTORY(2),    // old save
        SAVE_TO_NEW_HISTORY(3),         // old save as
        GET_QUERY_USE_SYS_NAMING(4),    // show stmt - *SYS naming
        GET_QUERY_USE_SQL_NAMING(5);    // show stmt - *SQL naming
        
        final int m_option;
        
        RunOption(int option)
        {
            m_option = option;
        }

        public int toParm()
        {
            return m_option;    
        }
    }

    private final DBEnvironment m_env;
    private final PerformanceData m_data;

    public AnalysisReportEngine(DBEnvironment curenv, PerformanceData data)
    {
        m_env = curenv;
        m_data = data;
    }
    
    
    /**
     *  run given report.
     *  
     * @param report what to run
     * @return result set, unless there is a problem; may be null
     * @throws SQLException 
     */
    public synchronized ResultSet runReport(AnalysisReport report) throws SQLException
    {
        return runReport(report, RunOption.GET_RESULTS, null, null);
    }
    
    /**
     *  run given report.
     *  
     * @param report which report to run
     * @param option what is wanted: show stmt or run
     * @return show stmt ->an RS containing stmt in pieces, unless there is a problem; may be null
     * @throws SQLException 
     */
    public synchronized ResultSet runReport(AnalysisReport report, RunOption option) throws SQLException
    {            
        return runReport(report, option, null, null);
    }
    
    /**
     *  run given report.
     *  
     * @param report which report to run
     * @param option what is wanted: show stmt or run
     * @param extraParm1 extra parameter, as needed based on type of report
     * @param extraParm2 another extra parameter
     * @return show stmt ->an RS containing stmt in pieces, unless there is a problem; may be null
     * @throws SQLException 
     */
    public synchronized ResultSet runReport(AnalysisReport report, RunOption option, String extraParm1, String extraParm2) 
        throws SQLException
    {            
        String callStmt = String.format(CALL_STATEMENT, m_env.getSeparator());

        // The statement stays open for the returned result set. getReportSQL releases both through
        // Utils.closeRSandStmt.
        CallableStatement stmt = m_env.getConnection().prepareCall(callStmt, 
                  ResultSet.TYPE_SCROLL_SENSITIVE,                
                  ResultSet.CONCUR_READ_ONLY);
        AcsLogUtil.logFine("---------------------------------------------------------------------");
        AcsLogUtil.logFine(callStmt);

        String id = buildActionIDValue(report);
        stmt.setString(1, id);
        logParm(1, id);
        stmt.setInt(2, option.toParm());
        logParm(2, option.toParm());
        // Slots 3-5 take report parameters in order. Null entries are skipped and use no slot, and
        // anything past the third non-null entry is dropped. For example, {"A", null, "B", "C",
        // "D"} binds 3=A, 4=B and 5=C.
        int parm = 3;
        if (report.getParameters() != null)
        {
            for (String sParm : report.getParameters())
            {
                if (sParm != null)
                {
                    stmt.setString(parm, sParm);
                    logParm(parm, sParm);
                    ++parm;
                }
                // The check comes after the increment, so the loop stops as soon as slot 5 is
                // filled.
                if (parm > 5) // already at 6 parameters - no room for report parms: 3-5
                    break;
            }
        }
        // Every marker must be bound, so unfilled report slots become SQL NULL.
        while (parm < 6)    // parms 3-5 may be used up to pass report parms
        {
            stmt.setNull(parm, Types.VARCHAR);
            logParm(parm, "NULL");
            ++parm;
        }
        // The extras are sent only as a pair. If either one is null, both go as NULL.
        if ((extraParm1 != null) && (extraParm2 != null))
        {
            stmt.setString(6, extraParm1);
            logParm(6, extraParm1);
            stmt.setString(7, extraParm2);
            logParm(7, extraParm2);
        }
        else 
        {
            stmt.setNull(6, Types.VARCHAR);
            logParm(6, "NULL");
            stmt.setNull(7, Types.VARCHAR);
            logParm(7, "NULL");
        }
        
        stmt.setString(8, m_data.getSystemSchema());
        logParm(8, m_data.getSystemSchema());
        stmt.setString(9, m_data.getFileName());
        logParm(9, m_data.getFileName());

        AcsLogUtil.logFine("---------------------------------------------------------------------");

        stmt.execute();
        
        // Only the first result is taken. It is null when the procedure returns no result set, and
        // callers must allow for that.
        ResultSet rs = stmt.getResultSet();
        if (rs == null)
            AcsLogUtil.logWarning("No ResultSet objects returned from call to PROCESS_DETAILED_MONITOR");
        
        return rs;
    }
    
    private synchronized void logParm(int pos, Object parm)
    {
        AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", pos, parm));
    }
    
    /**
     * build the action ID value based on the given analysis report for
     * input to PROCESS_DETAILED_MONITOR
     *  
     * @param report
     * @return a short "ID" string, plus the order by clause. If the ID 
     *    is not at least 6 characters, it is padded with spaces to 6 characters.
     */
    private synchronized String buildActionIDValue(AnalysisReport report)
    {
        // first get the order by/sort column information.
        SortColumn[] cols = report.getSortColumns();
        
        // With no sort columns, the bare ID is returned, without padding and without an ORDER BY.
        if ((cols == null) || (cols.length == 0))
            return report.getID();

        StringBuilder rtn = new StringBuilder(report.getID());
        
        // pad the ID to 6 characters
        if (report.getID().length() < 6)
        {
            // IDs shorter than 6 characters are padded, and longer ones are kept whole. For
            // example, ID "AB" with columns (1 asc, 3 desc) gives "AB    ORDER BY 1 ASC, 3 DESC".
            for (int i = report.getID().length(); i < 6; ++i)
                rtn.append(" ");
        }
                
        rtn.append("ORDER BY ");
        
        for (int i = 0; i < cols.length; ++i)
        {
            SortColumn col = cols[i];
        
            if (i > 0)
                rtn.append(", ");
            
            rtn.append(String.valueOf(col.getIndex()) + " " + (col.isAscending() ? "ASC" : "DESC"));  
        }
        return rtn.toString();
    }


    /**
     * Shows the SQL of the given report in Run SQL Scripts, or a message if none is available.
     * @param report
     * @param option
     * @param parent
     */
    public synchronized void showReportSQL(AnalysisReport report, RunOption option, Component parent)
    {
        String sStatement = getReportSQL(report, option);
        // getReportSQL also returns an empty string when the call fails, so this message covers
        // errors as well as reports without SQL.
        if (AcsStringUtil.isNullOrEmptyString(sStatement))
        {
            AcsMsgUtil.msg(parent, 
                    new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
                    Utils.mri(AcsMriKeys_db.MSG_NO_STATEMENT_AVAILABLE))});
        }
        else
        {
            RunSqlScripts runsql = new RunSqlScripts(parent);
            runsql.show(m_env.getSystemConfig(), m_env.getDatabaseName(), 
                    sStatement, false);
        }
    }
 

    /**
     * @param report
     * @param option
     * @return the report's SQL statement pieces joined together; empty on error
     */
    public synchronized String getReportSQL(AnalysisReport report, RunOption option)
    {
        // run phony query with report inside.
        StringBuilder stmt = new StringBuilder();

        ResultSet rs = null;

        try
        {
            // A null result set makes rs.next() throw. The catch below logs it, and an empty
            // string is returned.
            rs = runReport(report, option);
            
            while (rs.next())
            {
                // we expect its value to be at column 1; if it is not something is wrong
                String str = rs.getString(1);
                // NULL pieces are skipped, and the rest are joined with no separator.
                if (!rs.wasNull())
                    stmt.append(str);
            }
        }               
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
        finally
        {
            // This runs on failure too, so the statement from runReport is always released here.
            Utils.closeRSandStmt(rs);
        }


        return stmt.toString();
    }
}
