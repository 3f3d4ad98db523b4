package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.awt.Component;

/**
 * Sink for everything the script run shows to the user: command, statement, output, info and job
 * log messages.
 */
@Copyright("Licensed Materials - Property of Example Co.\n5733-XJ1\n(C) Copyright Example Co. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")
interface RunSqlScriptsMessages extends AcsConstants
{
    @Copyright("Licensed Materials - Property of Example Co.\n5733-XJ1\n(C) Copyright Example Co. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")
    public enum MessageType {
        /**
         * Severity of an output message posted through postOutputMessage.
         */
        SUCCESS, WARNING, ERROR;
    };

    // Postcondition: all commands messages are removed from the messages display.
    void clear();

    // Postcondition: Text is the first message in the message display; other text
    //   may follow in other statement messages.
    void postCommandMessage(String text);

    // Gets the component to use for parenting dialogs.
    Component getComponent();

    // Postcondition: Text is statement messages in the messages display.
    void postStatementMessage(String text);

    // Postcondition: 'text' is output message in the messages display.
    void postOutputMessage(MessageType type, String text);

    // Postcondition: 'text' is info message in the messages display.
    void postInfoMessage(String text);

    // Postcondition: Job log messages are in the messages display.
    void postJobLogMessages(AS400Message[] jobLogMessages, boolean jobLogConcurrency);

} //RunSqlScriptsMessages
