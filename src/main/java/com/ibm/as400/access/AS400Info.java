/*
 * Holds facts about one host connection and derives feature support from the stored host version
 * value. Callers fill it through the setters: job CCSID, version value, job ID and catalog name.
 * The serverSupports and serverDoesNot methods then compare that version against JDUtilities
 * thresholds. The feature checks read only m_hostVrm, so setHostVrm should run before any of them
 * is asked. The two string setters turn null into "", so their getters return null only before the
 * setter has run.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

@Copyright ("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\nUS Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.\n")
public class AS400Info implements AcsConstants {
    // Stays 0 until setJobCcsid is called; the value is stored as given, with no range check.
    private int m_jobCcsid = 0;
    // The threshold checks below compare against this value, so changing it after they are called
    // changes their later answers.
    private int m_hostVrm = 0;
    // Null until setHostJobId runs; after that it is never null, since that setter stores "" for
    // null or empty input.
    private String m_hostJobId = null;
    private String m_hostCatalogName = null;

    public int getJobCcsid() {
        return m_jobCcsid;
    }

    public void setJobCcsid(int jobCcsid) {
        m_jobCcsid = jobCcsid;
    }

    // Stored without validation; no check here rejects a negative or unknown value.
    public void setHostVrm(int vrm) {
        m_hostVrm = vrm;
    }

    public int getHostVrm() {
        return m_hostVrm;
    }

    public void setHostJobId(String jobId) {
        // Null and "" both become "", so a caller of getJobId cannot tell which one was passed.
        if (jobId != null && jobId.length() > 0) {
            m_hostJobId = jobId;
        } else {
            m_hostJobId = "";
        }
    }

    // Returns null, not "", if setHostJobId has never been called.
    public String getJobId() {
        return m_hostJobId;
    }

    public void setHostCatalogName(String strCatalogName) {
        // Same normalization as the job ID: null or empty input is stored as "".
        if (strCatalogName != null && strCatalogName.length() > 0) {
            m_hostCatalogName = strCatalogName;
        } else {
            m_hostCatalogName = "";
        }
    }

    // Returns null only when setHostCatalogName has not been called yet.
    public String getHostCatalogName() {
        return m_hostCatalogName;
    }

    public boolean serverSupportsUnicodeStatements() {
        // The comparisons are inclusive, so a host whose value equals the threshold counts as
        // supporting the feature.
        return m_hostVrm >= JDUtilities.vrm510;
    }

    public boolean serverSupportsRowId() {
        return m_hostVrm >= JDUtilities.vrm520;
    }

    public boolean serverSupportsCursorSensitivity() {
        return m_hostVrm >= JDUtilities.vrm520;
    }

    public boolean serverSupportsExtendedColumnFormat() {
        return m_hostVrm >= JDUtilities.vrm520;
    }

    public boolean serverSupportsImprovedJobTrace() {
        return m_hostVrm >= JDUtilities.vrm510;
    }

    public boolean serverSupportsPrintSqlInfoOnJob() {
        return m_hostVrm >= JDUtilities.vrm510;
    }

    public boolean serverSupportsDecimalPrcisionAndScale() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    public boolean serverSupportsHexConstantParserOption() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    public boolean serverSupportsMTS() {
        return m_hostVrm >= JDUtilities.vrm510;
    }

    public boolean serverSupportsMultipleDatabases() {
        return m_hostVrm >= JDUtilities.vrm520;
    }

    public boolean serverSupportsTrueAutoCommit() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    public boolean serverSupportsVaryingLengthColumnCompression() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    public boolean serverSupportsWLMcorrelator() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    public boolean serverSupports2MegStatementLength() {
        return m_hostVrm >= JDUtilities.vrm540;
    }

    public boolean serverSupportsSuperExtendedFormats() {
        return m_hostVrm >= JDUtilities.vrm540;
    }

    public boolean serverSupports128CharSchemaNames() {
        return m_hostVrm >= JDUtilities.vrm710;
    }

    public boolean serverSupportsDatabaseServerTrace() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    // Uses equality rather than >=, so it is true only at exactly vrm530. A later host gets false
    // here while serverSupportsDatabaseServerTrace still returns true.
    public boolean serverSupportsDatabaseServerTraceIsTesta() {
        return m_hostVrm == JDUtilities.vrm530;
    }

    public boolean serverSupportsQueryOptimizeGoal() {
        return m_hostVrm >= JDUtilities.vrm540;
    }

    public boolean serverSupportsExtendedSqlStatementTex() {
        return m_hostVrm >= JDUtilities.vrm540;
    }

    public boolean serverDoesNotDelimit3811Names() {
        return m_hostVrm >= JDUtilities.vrm540;
    }

    // Returns false whatever the host version is; m_hostVrm is not read.
    public boolean serverSupportsNamesStartingWithUnderscore() {
        return false;
    }

    public boolean serverSupportsSignaledErrorFiestLevelMessage() {
        return m_hostVrm >= JDUtilities.vrm540;
    }

    public boolean serverSupportsDateTimeFormatSeparator() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    public boolean serverSupportsQueryStorageLimit() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    public boolean serverSupportsSpecialRegisterValues() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    public boolean serverSupportsIgnoreSetDevideByZero() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    public boolean serverSupportsDecFloatErrorReportAndRoundMode() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    public boolean serverSupportsMTSXATimeout() {
        return m_hostVrm >= JDUtilities.vrm530;
    }

    public boolean serverSupportsReturningOptimisticUpdateColumns() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    public boolean serverSupportsExtendedIndicators() {
        return m_hostVrm >= JDUtilities.vrm610;
    }

    // This check and the XML and 128-character schema name checks need the vrm710 threshold, the
    // highest one compared in this class.
    public boolean serverSupportsConcurrentAccessResolution() {
        return m_hostVrm >= JDUtilities.vrm710;
    }

    public boolean serverSupportsXMLDataType() {
        return m_hostVrm >= JDUtilities.vrm710;
    }
}
