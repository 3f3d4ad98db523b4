/*
 * Contract for the message area of the SQL script window: callers post command, statement, output,
 * info and job log messages to it, clear it, and get its Swing component.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.Component;

interface RunSqlScriptsMessages extends AcsConstants {
    public enum MessageType {
        SUCCESS, WARNING, ERROR
    };

    void clear();

    void postCommandMessage(String text);

    Component getComponent();

    void postStatementMessage(String text);

    void postOutputMessage(MessageType severity, String message);

    void postInfoMessage(String message);

    void postJobLogMessages(AS400Message[] msgs, boolean showNoMessages);
}
