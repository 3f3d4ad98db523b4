/*
 * Defines the sink that SQL runs report to. Implementations clear output and post output, info,
 * statement, command and job-log messages. They also record timing for each statement and show SQL
 * errors, SQL warnings and internal errors. The interface also shares constants for posting: the
 * colors for info, success, error and warning, and the URLs of the matching icons.
 */
package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.base.AcsJarAccessor.getResource;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Calendar;

/**
 * Posts and clears messages produced while running SQL. */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface MessageHandler
{
  /**
   * The three outcomes accepted by postOutputMessage.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  enum MessageType { SUCCESS, WARNING, ERROR }

  void clearMessages();

  void postOutputMessage(MessageType type, String message);

  void postInfoMessage(String message);

  void postStatementMessage(String message);

  void postCommandMessage(String message);

  /**
   * Takes job messages as an array together with a flag saying whether they came from an explicit
   * job-log request.
   */
  void postJobLogMessages(AS400Message[] jobMessages, boolean isFromGetJobLog);

  /**
   * Receives the start and end times of a run and the statement that was run, and returns a
   * String.
   */
  String postRunInfo(Calendar start, Calendar end, Statement statement);

  void postSqlError(SQLException e);

  void postSqlWarning(SQLWarning w);

  void postInternalError(Throwable e);

  Component getComponent();

  void dispose();

  /** black */
  Color COLOR_INFO = Color.BLACK;
  /** green */
  Color COLOR_SUCCESS = new Color(0x14, 0x81, 0x14);
  /** red */
  Color COLOR_ERROR = new Color(0xc7, 0x14, 0x14);
  /** orange */
  Color COLOR_WARNING = new Color(0xeb, 0xa5, 0x1e);

  /**
   * Interface constants are initialized once, when the interface is first initialized, so each
   * resource path is resolved only a single time.
   */
  URL STATEMENT_ICON = getResource("mrm_resources/icons/undbs16.gif");
  URL SUCCESS_ICON   = getResource("mrm_resources/icons/ping_success.gif");
  URL ERROR_ICON     = getResource("mrm_resources/icons/ping_error.gif");
  URL WARNING_ICON   = getResource("mrm_resources/icons/alert-warn.png");
}
