/*
 * Holds the state of one statistics request as a mutable bean. It records the target table by SQL
 * name, system name, system schema and partition, along with the request's requester, status code,
 * timing, message details, progress, estimate and a vector of DbfStatistic objects. The
 * constructor fills only the four table identifiers, and every other field stays null or zero
 * until its setter runs. The display getters turn a null identifier into an empty string and
 * otherwise delegate to toDisplay. getDisplayStatus maps the codes "0" to "3" to localized text
 * through Utils.mri.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.Vector;

/**
 * Contains information about a statistic request
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbfStatisticRequest {
        /**
         * Opaque request identifier kept as the caller's own array; setInternalID and
         * getInternalID pass the same reference in and out, so a change made by either side is
         * seen by both.
         */
        private byte[] m_internalID = null;
        private SQLIdentifier m_tableName = null;
        private SystemIdentifier m_tableSystemName = null;
        private SystemIdentifier m_tableSystemSchema = null;
        private SystemIdentifier m_partitionName = null;
        private String m_databaseName = null;
        private String m_requestor = null;
        /**
         * Holds a trimmed status code that getDisplayStatus compares against "0" through "3".
         */
        private String m_requestStatus = null;
        private String m_requested = null;
        private String m_timeStarted = null;
        private String m_messageID = null;
        private byte[] m_messageData = null;
        private String m_messageFileLib = null;
        private String m_messageFile = null;
        /**
         * Progress and estimate default to 0 and are stored exactly as given, with no range check
         * and no relation enforced between them.
         */
        private int m_progress = 0;
        private int m_estimate = 0;
        /**
         * Stays null until setStatistics is called; the vector is shared with the caller, not
         * copied.
         */
        private Vector<DbfStatistic> m_statistics = null;

        /**
         * constructor
         */
        public DbfStatisticRequest(SQLIdentifier tablename, SystemIdentifier tableSysName, SystemIdentifier tableSysSchema, SystemIdentifier partitionName) {
                super();
                // Routes the identifiers through the setters so construction and later updates
                // store values the same way; null identifiers are accepted and show as empty
                // strings in the display getters.
                setTableName(tablename);
                setTableSystemName(tableSysName);
                setTableSystemSchema(tableSysSchema);
                setPartitionName(partitionName);
        }

        public void setInternalID(byte[] id) {
                m_internalID = id;
        }

        public byte[] getInternalID() {
                return m_internalID;
        }

        public void setrequestor(String requestor) {
                m_requestor = requestor;
        }

        public String getrequestor() {
                return m_requestor;
        }

        public void setrequestStatus(String status) {
                // Trimming lets a padded code such as " 1" match in getDisplayStatus; a null
                // argument throws NullPointerException here.
                m_requestStatus = status.trim();
        }

        public String getrequestStatus() {
                return m_requestStatus;
        }

        /**
         * Maps the status code to its display text; unknown codes are returned as they are.
         */
        public String getDisplayStatus(DBEnvironment dbenv) {
                // Requires setrequestStatus to have run first, since a null status throws
                // NullPointerException on this comparison. Example: a stored "2" returns the text
                // for the ERROR key, while "7" falls through all four checks and is returned
                // unchanged.
                if (m_requestStatus.equals("0"))
                        return Utils.mri(AcsMriKeys_db.PENDING);
                if (m_requestStatus.equals("1"))
                        return Utils.mri(AcsMriKeys_db.ACTIVE);
                if (m_requestStatus.equals("2"))
                        return Utils.mri(AcsMriKeys_db.ERROR);
                if (m_requestStatus.equals("3"))
                        return Utils.mri(AcsMriKeys_db.CANDIDATE);

                return m_requestStatus;
        }

        public void setrequested(String requested) {
                m_requested = requested;
        }

        public String getrequested() {
                return m_requested;
        }

        public void settimeStarted(String timeStarted) {
                m_timeStarted = timeStarted;
        }

        public String gettimeStarted() {
                return m_timeStarted;
        }

        public void setTableName(SQLIdentifier table) {
                m_tableName = table;
        }

        public SQLIdentifier getTableName() {
                return m_tableName;
        }

        /**
         * Returns "" rather than null when no table name is set, so the result can go straight
         * into display text; the three other identifier display getters below follow the same
         * rule.
         */
        public String getDisplayTableName() {
                if (m_tableName == null)
                        return "";
                return m_tableName.toDisplay();
        }

        public void setTableSystemName(SystemIdentifier table) {
                m_tableSystemName = table;
        }

        public SystemIdentifier getTableSystemName() {
                return m_tableSystemName;
        }

        public String getDisplayTableSystemName() {
                if (m_tableSystemName == null)
                        return "";
                return m_tableSystemName.toDisplay();
        }

        public void setTableSystemSchema(SystemIdentifier schema) {
                m_tableSystemSchema = schema;
        }

        public SystemIdentifier getTableSystemSchema() {
                return m_tableSystemSchema;
        }
        
        public String getDisplayTableSystemSchema() {
                if (m_tableSystemSchema == null)
                        return "";
                return m_tableSystemSchema.toDisplay();
        }

        public void setPartitionName(SystemIdentifier partition) {
                m_partitionName = partition;
        }

        public SystemIdentifier getPartitionName() {
                return m_partitionName;
        }

        public String getDisplayPartitionName() {
                if (m_partitionName == null)
                        return "";
                return m_partitionName.toDisplay();
        }

        public void setdatabaseName(String databaseName) {
                // Trimmed on the way in, so getdatabaseName never returns surrounding whitespace;
                // a null argument throws NullPointerException.
                m_databaseName = databaseName.trim();
        }

        public String getdatabaseName() {
                return m_databaseName;
        }

        public String getDisplayDatabaseName() {
        	// Formats the stored, already trimmed name through Utils.upperCaseFirstChar for
        	// display; the raw value remains available from getdatabaseName.
        	return Utils.upperCaseFirstChar(m_databaseName);
        }

        public void setmessageID(String messageID) {
                m_messageID = messageID;
        }

        public String getmessageID() {
                return m_messageID;
        }

        public void setmessageFile(String messageFile) {
                m_messageFile = messageFile;
        }

        public String getmessageFile() {
                return m_messageFile;
        }

        public void setmessageFileLib(String messageFileLib) {
                m_messageFileLib = messageFileLib;
        }

        public String getmessageFileLib() {
                return m_messageFileLib;
        }

        public void setmessageData(byte[] messageData) {
                // Message data is kept as raw bytes next to the message ID, file and library;
                // nothing in this class decodes it.
                m_messageData = messageData;
        }

        public byte[] getmessageData() {
                return m_messageData;
        }

        public void setprogress(int progress) {
                m_progress = progress;
        }

        public int getprogress() {
                return m_progress;
        }

        public void setestimate(int estimate) {
                m_estimate = estimate;
        }

        public int getestimate() {
                return m_estimate;
        }

        public void setStatistics(Vector<DbfStatistic> stats) {
                // Replaces any earlier vector outright rather than adding to it.
                m_statistics = stats;
        }

        public Vector<DbfStatistic> getStatistics() {
                return m_statistics;
        }
                
}
