/*
 * Reads and writes SQL script text held in a QSYS source physical file member over JDBC, reaching
 * the member through a temporary QTEMP alias made on each call. read selects SRCDTA in SRCSEQ
 * order, split at the margin column when there is one, and a lexer assembles the text while noting
 * non-blank margin data. write clears the member with CLRPFM and starts SqlWrapper on a daemon
 * thread, which lexes the document into rows no wider than the statement data length and hands
 * them over in batches. The calling thread inserts each row with a sequence number and date, and
 * the margin flag set by read makes the next write ask first.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.CharConverter;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.SourcePhysicalFileMember;
import com.ibm.iaccess.plugins.db.utils.LexerOptions;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.SimpleLexer;

import java.awt.Component;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.swing.text.Document;

/**
 * Implements ScriptSource for one member on one system, building its title, path and URI from the
 * member's names and the environment's system and database names.
 */
public class SourcePhysicalFile implements ScriptSource
{
   private final SourcePhysicalFileMember file;
   private final DBEnvironment m_env;
   /**
    * Set by read when the lexer reports non-blank data past the margin column; write asks for
    * confirmation while it is true and then clears it, so the question comes at most once per
    * read.
    */
   private boolean m_bSomethingInMargin;


   public SourcePhysicalFile(SourcePhysicalFileMember member, DBEnvironment env)
   {
      super();
      file = member;
      m_env = env;
   }

   @Override
   public boolean equals(Object obj)
   {
      // Two instances are equal when they reach the same system name and equal members; hashCode
      // uses only the member, which stays consistent because equal instances always have equal
      // members.
      return this == obj || obj instanceof SourcePhysicalFile
                         && m_env.getSystemName().equals(((SourcePhysicalFile)obj).m_env.getSystemName())
                         && Objects.equals(file, (((SourcePhysicalFile)obj).file));
   }

   @Override
   public int hashCode()
   {
      return Objects.hash(file);
   }

   @Override
   public String getTitle()
   { // If there is no member, the file item appears without brackets or member
      // e.g. RELSCR3/QEXSCRC
      StringBuilder sb = new StringBuilder(file.getDisplaySchema()).append("/").append(file.getDisplayName());
      if (Objects.nonNull(file.getMember()))
            sb.append("(").append(file.getMember().toDisplay()).append(")");
      return sb.toString();
   }

   @Override
   public String getPath()
   {
      // Produces "/" plus the system name plus "/", then the database name when the ASP number is
      // above 0, then the title; e.g. system S1, ASP 0 and title LIB/FILE(MBR) give
      // /S1/LIB/FILE(MBR).
      StringBuilder sb = new StringBuilder("/").append(m_env.getSystemName()).append("/");
      if (file.getAsp() > 0)
         sb.append(m_env.getDatabaseName()).append("/");
      sb.append(getTitle());
      return sb.toString();
   }

   @Override
   public boolean fileExists()
   {
      return file.exists();
   }

   @Override
   public boolean isFile()
   {
      // A margin start column of -1 means the member has no margin, and only then is the source
      // treated as a plain file.
      return file.getMarginStartColumn() == -1;
   }

   @Override
   public String getFileUri()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("file://").append(m_env.getSystemName()).append("/");
      if (file.getAsp() > 0)
         sb.append(m_env.getDatabaseName()).append("/");
      sb.append("QSYS.LIB/");
      if (!file.getSystemSchema().equals(NameConstants.QSYS))
         sb.append(file.getSystemSchema().toContainer(NameOrigin.IFS_PATH.SYSTEM_NAME)).append(".LIB/");
      sb.append(file.getSystemName().toContainer(NameOrigin.IFS_PATH.SYSTEM_NAME)).append(".FILE");
      if (Objects.nonNull(file.getMember()))
         sb.append("/").append(file.getMember().toContainer(NameOrigin.IFS_PATH.SYSTEM_NAME)).append(".MBR");
      return sb.toString();
   }

   @Override
   public boolean isUriAccessible()
   {  // Access via URI is not offered when the file has a margin
      return file.getMarginStartColumn() == -1;
   }

  /**
   * Query data from the SRCDTA column of a QSYS source physical file member through a temporary alias.
   * <p>
   * A query with a margin looks like: <code>SELECT SUBSTR(SRCDTA, 0, 80) AS SRCDTA,
   * CASE WHEN LENGTH(TRIM(BOTH FROM SUBSTR(SRCDTA, 80))) > 0 THEN 1 ELSE 0 END AS 
   * MARGIN_INDICATOR FROM QTEMP/20201225_232535 ORDER BY SRCSEQ</code>
   * <p>
   * The dates of the rows are not read.
   * @throws SQLException
   */
   @Override
   public String read() throws SQLException, IOException
   {
      // Cleared first so a flag left from an earlier read cannot survive a read that fails or
      // finds a blank margin.
      m_bSomethingInMargin = false;
      int marginStart = file.getMarginStartColumn();
      // The alias refers to the single member, so the query below reads only that member's rows.
      String temp = createAlias(file, m_env);
      StringBuilder sb = new StringBuilder(250);
      sb.append("SELECT ");
      // Without a margin only SRCDTA is selected; with one, a second column is 1 whenever the text
      // from the margin column onward is not all blank, e.g. a margin at 72 tests SUBSTR(SRCDTA,
      // 72).
      if (marginStart == -1)
         sb.append("SRCDTA ");
      else
         sb.append("SUBSTR(SRCDTA, 0, ").append(marginStart).append(") AS SRCDTA, ")
           .append("CASE WHEN LENGTH(TRIM(BOTH FROM SUBSTR(SRCDTA, ").append(marginStart)
           .append("))) > 0 THEN 1 ELSE 0 END AS MARGIN_INDICATOR ");
      // ORDER BY SRCSEQ returns the rows in sequence-number order, which is the line order of the
      // script.
      sb.append("FROM ").append(temp).append(" ORDER BY SRCSEQ");
      AcsLogUtil.logFine("Source Physical File Read -> "+sb.toString());
      try (Statement stmt = m_env.getConnection().createStatement();
           ResultSet rs = stmt.executeQuery(sb.toString()))
      {
         // Column 1 is the text; column 2 is the margin indicator built above, or -1 when no such
         // column was selected.
         LexerOptions sqlLexerOptions = new LexerOptions(rs, 1, marginStart == -1 ? -1 : 2);
         sqlLexerOptions.setWhitespaceIsAToken(true);
         sqlLexerOptions.setCompressRowTrailingBlanks(true);
         sqlLexerOptions.setAddNewlinesToRow(true);
         sqlLexerOptions.setStripCarriageReturns(true);
         sqlLexerOptions.setSingleLineCommentTerminatedByEndOfRowAndNewLine(true);
         SimpleLexer lexer = new SimpleLexer(sqlLexerOptions);
         // The lexer runs on this thread and consumes the whole result set before the try block
         // closes the statement and result set.
         lexer.run();
         m_bSomethingInMargin = lexer.isSomethingInMargin();
         // The lexer keeps a failure instead of throwing it, so it is rethrown here; the margin
         // flag is recorded first either way.
         if (Objects.nonNull(lexer.getException()))
            throw lexer.getException();
         return lexer.getResultString();
      }
   }

 

  /**
   * Writes text which complies with the structure of a QSYS source physical file: it is word wrapped at the
   * statement data length of the file, and every row gets a sequence number and a date.
   * <p>
   * If data was found in the margin when the file was read, the user is asked whether to go on, since that data
   * is not written back.
   * <p>
   * Dates are auto-generated to reflect the date the file was written into the source physical file.
   */
   @Override
   public boolean write(Document doc, Component parent) throws SQLException, AcsException, IOException
   {
      // The question is asked only when the last read found margin data; answering NO returns
      // false before anything on the system is changed.
      if (m_bSomethingInMargin && AcsInquiryMessage.InquiryChoice.NO == AcsMsgUtil.inqmsg(parent,
                                                                        new AcsInquiryMessage("SRCPF_MARGIN_DATA_WARNING",
                                                                                              new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO })
                                                                           .setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS))
                                                                           .setMessageType(AcsMessage.MESSAGETYPE.WARNING_MESSAGE)))
         return false;
      m_bSomethingInMargin = false;
      // Six digits with two decimals start at 0001.00, using a comma as separator only when the
      // environment's decimal separator is a comma.
      SourceSequence srcSequence = new SourceSequence(6, 2, m_env.getDecimalSeparator());
      // Built once, so every row of this write carries the same date.
      SourceDate srcDate = new SourceDate();

      // The member's script, when valid and non-empty, is executed before the alias is created and
      // the member cleared.
      Script script = file.getScript(m_env);
      if (Script.isValidNonEmpty(script))
         script.execute(m_env, false);

      // A fresh alias with a new unique name is created for every write, as for every read.
      String temp = createAlias(file, m_env);
      // Rows are wrapped to the member's statement data length, measured in the member's CCSID
      // when a converter can be made for it.
      SqlWrapper sqlWrapper = new SqlWrapper(doc, file.getStatementDataLength(), file.getCcsid());
      StringBuilder sb = new StringBuilder(250);
      sb.append("INSERT INTO ").append(temp).append(" (SRCSEQ, SRCDAT, SRCDTA) VALUES(?, ?, ?)");
      try (PreparedStatement insertStmt = m_env.getConnection().prepareStatement(sb.toString()))
      {
         // Clear the PF before writing in the new records
         StringBuilder cl = new StringBuilder(250);
         // The member is cleared before the wrapper starts, so the inserts replace its content
         // instead of adding to it.
         cl.append("CLRPFM FILE(").append(NameTools.formatObjectNameForCLCommand(file.getSystemName(), file.getSystemSchema())).append(")").append(" ");
         cl.append("MBR(").append(file.getMember().toClParameter()).append(")");
         Utils.runClCommandOnJdbcConnection(cl.toString(), m_env);
         // The wrapper lexes the document on a daemon thread and hands over the wrapped rows in batches
         AcsThreadPool.runInGlobalDaemonPool(sqlWrapper);

         List<String > batch;
         // getNextBatch waits until a batch is ready and returns an empty list only once the
         // wrapper is done, which ends the loop.
         while (!(batch = sqlWrapper.getNextBatch()).isEmpty())
         {
            for (String statement : batch)
            {
               // The batch belongs to the wrapper and is cleared by the next getNextBatch call, so
               // every row is bound and added before asking again; the sequence advances once per
               // row.
               insertStmt.setString(1, srcSequence.toString());
               insertStmt.setString(2, srcDate.toString());
               insertStmt.setString(3, statement);
               insertStmt.addBatch();
               srcSequence.increment();
            }
            // One executeBatch per handed-over batch, so at most 30 rows go to the server at a
            // time.
            insertStmt.executeBatch();
         }
      }
      catch (SQLException e)
      {
         Utils.logException("Error writing data", e);
         // Asks the lexer to stop so the daemon thread does not keep producing rows that will not
         // be inserted.
         sqlWrapper.requestStop();
         throw e;
      }
      // Reports how many tokens had to be cut to fit the row width, together with that width.
      if (sqlWrapper.getBrokenBonesCount() > 0)
         AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                               MessageFormat.format(Utils.mri("BROKE_BONES_TO_WRAP_SCRIPT_COUNT"),
                                                                          sqlWrapper.getBrokenBonesCount(),
                                                                          file.getStatementDataLength())) });
      // A lexing failure on the daemon thread surfaces only after the delivered rows have been
      // inserted.
      if (Objects.nonNull(sqlWrapper.getException()))
         throw sqlWrapper.getException();
      return true;
   }

   public SourcePhysicalFileMember getSourcePhysicalFileMember()
   {
      return file;
   }

   /**
    * Creates or replaces an alias in QTEMP, named with the environment's separator and a generated
    * unique system name, that refers to the given member of the file; the alias name is returned
    * for use in FROM and INTO clauses.
    */
   private static String createAlias(SourcePhysicalFileMember file, DBEnvironment env) throws SQLException
   {
      String temp = "QTEMP" + env.getSeparator() + Utils.generateUniqueSystemName();
      StringBuilder sb = new StringBuilder(250);
      sb.append("CREATE OR REPLACE ALIAS ").append(temp).append(" FOR ")
        .append(NameTools.formatObjectNameForSQL(file.getSystemName(), file.getSystemSchema(), env));
      sb.append(" ").append("(").append(file.getMember().toSqlObjectReference()).append(")");
      AcsLogUtil.logFine("Creating temporary alias for PF access -> "+sb.toString());
      try (Statement stmt = env.getConnection().createStatement())
      {
         stmt.execute(sb.toString());
      }
      return temp;
   }

   /**
    * Fixed-width decimal counter kept as characters, optionally with a separator at a fixed
    * position; toString caches the text until the next increment.
    */
   private class SourceSequence
   {
      final protected int m_numDigits;
      final protected int m_numDecimals, m_decimalSeparatorPos;
      protected char[] m_digits;
      protected String m_sDigits;

      public SourceSequence(int numDigits, int numDecimalsArg, String decimalSeparator)
      {
         m_numDigits = numDigits;
         // A decimal count larger than the digit count is treated as no decimals.
         m_numDecimals = numDecimalsArg <= numDigits ? numDecimalsArg : 0;
         // The extra slot holds the separator when there are decimals.
         m_digits = m_numDecimals > 0 ? new char[m_numDigits + 1] : new char[m_numDigits];
         Arrays.fill(m_digits, '0');
         if (numDecimalsArg > 0)
         {
            m_decimalSeparatorPos = m_numDigits - m_numDecimals;
            m_digits[m_decimalSeparatorPos] = decimalSeparator.equals(",") ? ',' : '.';
         }
         else
            m_decimalSeparatorPos = m_numDigits;
         // Setting the last integer digit to 1 makes the counter start at one, e.g. 0001.00 for
         // six digits and two decimals, or 0001 for four digits and none.
         if (m_numDecimals < m_numDigits)
            m_digits[m_decimalSeparatorPos - 1] = '1';
         m_sDigits = null;
      }

      public void increment()
      {
         m_sDigits = null;
         boolean carry = true;
         // Counts leftward from index m_numDigits - 1, skipping the separator slot: a 9 becomes 0
         // and carries one place left, any other digit goes up by one and stops the carry, e.g.
         // 0019 becomes 0020 with four digits and no decimals. A carry out of the leftmost digit
         // is dropped.
         for (int i = m_numDigits - 1; i >= 0 && carry; i--)
         {
            if (i != m_decimalSeparatorPos) // the decimal separator is skipped
            {
               carry = false;
               switch (m_digits[i])
               {
                  case '0':
                     m_digits[i] = '1';
                     break;
                  case '1':
                     m_digits[i] = '2';
                     break;
                  case '2':
                     m_digits[i] = '3';
                     break;
                  case '3':
                     m_digits[i] = '4';
                     break;
                  case '4':
                     m_digits[i] = '5';
                     break;
                  case '5':
                     m_digits[i] = '6';
                     break;
                  case '6':
                     m_digits[i] = '7';
                     break;
                  case '7':
                     m_digits[i] = '8';
                     break;
                  case '8':
                     m_digits[i] = '9';
                     break;
                  case '9':
                     m_digits[i] = '0';
                     carry = true;
                     break;
               }
            }
         }
      }

      @Override
      public String toString()
      {
         // The text is built lazily and reused until increment resets the cache.
         if (Objects.isNull(m_sDigits))
         {
            m_sDigits = new String(m_digits);
         }
         return m_sDigits;
      }
   }

   /**
    * Reuses the six-slot digit array of a counter with no decimals to hold the current date as
    * two-digit year, month and day in YYMMDD order; write never increments it.
    */
   private class SourceDate extends SourceSequence
   {
      private final char[] ZERO_THRU_NINE = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

      public SourceDate()
      {
         // With no decimals the separator argument is never read, so null is accepted here.
         super(6, 0, null);
         Calendar c = Calendar.getInstance();
         int year = c.get(Calendar.YEAR) % 100;
         int month = c.get(Calendar.MONTH) + 1;
         int day = c.get(Calendar.DAY_OF_MONTH);
         // Each two-digit value is split into tens and units, which always index 0 to 9 because
         // the year is reduced mod 100, the month is 1 to 12 and the day 1 to 31.
         m_digits[0] = ZERO_THRU_NINE[year / 10];
         m_digits[1] = ZERO_THRU_NINE[year % 10];
         m_digits[2] = ZERO_THRU_NINE[month / 10];
         m_digits[3] = ZERO_THRU_NINE[month % 10];
         m_digits[4] = ZERO_THRU_NINE[day / 10];
         m_digits[5] = ZERO_THRU_NINE[day % 10];
      }
   }

   /**
    * The lexer, run on a daemon thread, feeds each token to consumeToken, which builds rows no
    * wider than m_maxRowWidth and commits them into a ring of three batches of up to 30 rows. The
    * inserting thread calls getNextBatch, which releases the batch it handed out before and waits
    * for the next one in ring order. The ready flags decide who may use a batch: the producer
    * waits while the batch it wants to fill is still flagged, so it stalls when all three are in
    * use.
    */
   class SqlWrapper implements LexerOptions.TokenConsumer, Runnable, Constants
   {
      private static final int SLEEP_TIME_MSEC = 100;
      private static final int BATCH_SIZE = 30;
      private static final int NUMBER_BATCHES_AVAILABLE = 3;
      private final SimpleLexer m_sqlLexer;
      private CharConverter m_converter;
      private final ArrayList<String>[] m_batches;
      private final boolean[] m_batchesReadyForClient = new boolean[NUMBER_BATCHES_AVAILABLE];
      /**
       * m_batchCooking is the batch being filled, set to -1 once the lexer has finished;
       * m_batchBeingConsumed is the batch last handed to the caller, or -1 when none is held.
       */
      private int m_batchCooking, m_batchBeingConsumed = -1;
      /**
       * Counts batches published and not yet released by the consumer; isDone needs it at zero.
       */
      private int m_batchesReady = 0;
      /**
       * Text that must move off the committed row collects in the next-row buffers, which then
       * become the current row by swapping.
       */
      private StringBuilder m_sbCurrentRow, m_sbNextRow;
      private ArrayList<String> m_rowTokenValues, m_nextRowTokenValues;
      private final int m_maxRowWidth;
      /**
       * True between the start and end tokens of a single-line comment, so wrapped continuation
       * rows get a -- prefix and stay comments.
       */
      private boolean m_bWrappingSingleLineComment;
      private boolean m_bLexerDone;
      private IOException m_exception;
      /**
       * Number of times a token had to be cut because it was wider than a row, by character count
       * or after conversion.
       */
      private int m_brokenBones;

      @SuppressWarnings("unchecked")
      public SqlWrapper(Document doc, int maxRowWidth, int ccsid)
      {
         super();
         LexerOptions sqlLexerOptions = new LexerOptions(doc, this);
         sqlLexerOptions.setWhitespaceIsAToken(true);
         sqlLexerOptions.setNewLineIsAToken(true);
         sqlLexerOptions.setTokenizeCommentText(true);
         m_sqlLexer = new SimpleLexer(sqlLexerOptions);
         // A converter is made only for a positive CCSID other than 1208 and 65535; an unsupported
         // CCSID falls back to 37, and if that also fails, or the CCSID was already 37, rows are
         // measured in characters instead of converted bytes.
         if (ccsid != 1208 && ccsid != 65535 && ccsid > 0)
            try
            {
               m_converter = new CharConverter(ccsid);
            }
            catch (UnsupportedEncodingException e)
            {
               if (ccsid != 37)
                  try
                  {
                     Utils.logException("Error: Using 37 to convert", e);
                     m_converter = new CharConverter(37);
                  }
                  catch (UnsupportedEncodingException e2)
                  {
                     Utils.logException("Error: Assuming UTF-8", e2);
                  }
            }
         // The width is clamped to at least 4, e.g. a length of 0 gives 4-character rows, which
         // leaves room beyond the three-character comment prefix.
         m_maxRowWidth = Math.max(maxRowWidth, 4);
         m_sbCurrentRow = new StringBuilder(m_maxRowWidth);
         m_rowTokenValues = new ArrayList<String>(m_maxRowWidth / 2);
         m_sbNextRow = new StringBuilder(m_maxRowWidth);
         m_nextRowTokenValues = new ArrayList<String>(m_maxRowWidth / 2);
         m_batches = new ArrayList[NUMBER_BATCHES_AVAILABLE];
         for (int i = 0; i < m_batches.length; i++)
            m_batches[i] = new ArrayList<String>(BATCH_SIZE);
         // All the pieces are configured, prepare to kick things off...
      }

      @Override
      public void run()
      {
         // The lexer runs on this thread and calls consumeToken for every token; afterwards the
         // last open row is committed and the partly filled batch published before m_batchCooking
         // becomes -1, which lets isDone turn true once the consumer has released every batch.
         m_sqlLexer.run();
         m_bLexerDone = true;
         addToBatch();
         makeBatchAvailable();
         m_batchCooking = -1;
         m_exception = m_sqlLexer.getException();
      }

      @Override
      public void consumeToken(SimpleLexer.TokenType tt, String tv)
      {
         // A comment start token still goes through the width checks below, while its end token
         // only clears the flag and adds no text.
         if (SimpleLexer.TokenType.SINGLE_LINE_COMMENT.equals(tt))
            m_bWrappingSingleLineComment = true;
         else if (SimpleLexer.TokenType.SINGLE_LINE_COMMENT_END.equals(tt))
         {
            m_bWrappingSingleLineComment = false;
            return; // End of a comment needs no further processing
         }
         int currentSz = m_sbCurrentRow.length();
         int len = tv.length();
         // With a width of 80 and 75 characters in the row, a 4-character token fits (case 1), a
         // 5-character token fills the row exactly (case 2), and a 6-character one moves to a new
         // row (case 4).
         int totalSz = currentSz + len;
         if (totalSz < m_maxRowWidth) // Case 1: currentSz + tv.length() < m_max, append all of tv, continue
         {
            addToRow(tv);
            // The newline stays at the end of the row's text and commits the row.
            if (SimpleLexer.TokenType.NEWLINE.equals(tt))
               addToBatch(); // a newline ends the row
         }
         else if (totalSz == m_maxRowWidth) // Case 2: currentSz + tv.length() == m_max, append all of tv, commit row, continue
         {
            addToRow(tv);
            addToBatch();
         }
         else
         // At this point, we know for sure that we have to do the following, any decisions now are at a token level
         {
            addToBatch(); // commit the current row before the token that does not fit

            if (len <= m_maxRowWidth) // Case 4: currentSz + tv.length() > m_max && tv.length() <= m_max, carry the token over to the next row
               addToRow(tv);
            else // Case 5: currentSz + tv.length() > m_max && tv.length() > m_max, stream it out until no good
            {
               m_brokenBones++;
               // The token has to be broken into bits that do fit.
               // the split point may or may not fall in the middle of a word!
               int endIndex = m_maxRowWidth - m_sbCurrentRow.length();
               int startIndex = 0;
               int remainingLength = len;
               do
               {
                  addToRow(tv.substring(startIndex, endIndex));
                  remainingLength -= (endIndex - startIndex);
                  startIndex = endIndex;
                  if (m_maxRowWidth < remainingLength)
                     endIndex += m_maxRowWidth;
                  else
                     endIndex += remainingLength;
                  if (remainingLength > 0)
                     addToBatch();
               }
               while (remainingLength > 0);
            }
         }
      }

      /**
       * Keeps the row text and its list of token pieces in step, because addToBatch removes whole
       * tokens from the end when the converted row is too wide.
       */
      private void addToRow(String tokenValue)
      {
         m_sbCurrentRow.append(tokenValue);
         m_rowTokenValues.add(tokenValue);
      }

      @SuppressWarnings("null")
      private void addToBatch()
      {
         // Returns at once on an empty row, e.g. when run finishes just after a row was committed.
         if (m_sbCurrentRow.length() <= 0)
            return;
         // Waits while the batch to be filled is still published or held by the consumer, which
         // happens when all three batches are in use; after an interrupt the flag is restored, so
         // each later sleep returns at once while the wait keeps polling.
         while (m_batchesReadyForClient[m_batchCooking])
            try
            {
               Thread.sleep(SLEEP_TIME_MSEC);
            }
            catch (InterruptedException e)
            {
               AcsLogUtil.logFine("Error delaying addToBatch(), tight loop will result.");
               Thread.currentThread().interrupt(); // restore interrupt status
            }
         ArrayList<String> betterBeBroken = m_batches[m_batchCooking];
         boolean bPrecedingCommentRow = false; // reset this check for every pass, we unconditionally start the next pass with an emptied nextRow buffer
         m_sbNextRow.setLength(0);
         m_nextRowTokenValues.clear();
         // From now on, break up okVersion or leave it be, entirely.
         String okVersion = m_sbCurrentRow.toString();
         int startIndex = 0, insertIndex = 0;
         // Inside a single-line comment the next row starts with -- and moved tokens are inserted
         // after it; the swap below then always happens, so even a row that fits leaves the prefix
         // for the continuation.
         if (m_bWrappingSingleLineComment)
         {
            m_sbNextRow.append("-- ");
            m_nextRowTokenValues.add("-- ");
            bPrecedingCommentRow = true;
            startIndex = "-- ".length();
            insertIndex = 1;
         }
         // The member stores bytes in its CCSID and the converted length can exceed the character
         // count, so the row is measured after conversion and trailing tokens move to the next row
         // until it fits.
         if (Objects.nonNull(m_converter)) // Data is marshaled for CCSID conversion, so convert it carefully
         {
            while (m_converter.stringToByteArray(okVersion).length > m_maxRowWidth)
            {
               bPrecedingCommentRow = true;
               if (m_rowTokenValues.size() == 1) // A single token does not fit after conversion, so it is split
               {
                  // Searches for a split point: l is the prefix before halfway and r the rest up
                  // to prevSplit; a prefix too wide moves halfway back by half of l, one too
                  // narrow moves it forward by half of r, and an exact fit stops. The search also
                  // stops when either side is one character or less, or after more rounds than the
                  // token has characters, and the outer loop re-checks the shortened row.
                  int halfway = okVersion.length() / 2;
                  int nextSplit = 0;
                  int prevSplit = okVersion.length();
                  int hackPreventer = 0;
                  String l, r;
                  do
                  {
                     l = okVersion.substring(nextSplit, halfway);
                     r = okVersion.substring(halfway, prevSplit);
                     int convertedSize = m_converter.stringToByteArray(l).length;
                     if (convertedSize > m_maxRowWidth)
                     {
                        prevSplit = halfway + 1;
                        halfway -= (l.length() / 2);
                     }
                     else if (convertedSize < m_maxRowWidth)
                        halfway += (r.length() / 2);
                     else
                        break;
                     if (l.length() <= 1 || r.length() <= 1)
                        break;
                     if (++hackPreventer > okVersion.length())
                     {
                        AcsLogUtil.logFine("Breaking bones loop overflow.  Left: "+l+" Right: "+r);
                        break;
                     }
                  }
                  while (true);
                  m_rowTokenValues.clear();
                  m_rowTokenValues.add(l);
                  m_rowTokenValues.add(okVersion.substring(l.length()));
                  AcsLogUtil.logFine("Converted first token in the list does not fit in SRCPF: " + l);
                  m_brokenBones++;
               }
               // Removing from the end and inserting at the same position keeps moved tokens in
               // their original order, e.g. moving C and then B leaves B C in the next row, after
               // any comment prefix.
               String sTry = m_rowTokenValues.remove(m_rowTokenValues.size() - 1);
               m_sbNextRow.insert(startIndex, sTry);
               m_nextRowTokenValues.add(insertIndex, sTry);
               okVersion = okVersion.substring(0, okVersion.length() - sTry.length());
            }
         }
         // okVersion now holds only the tokens that stayed in this row.
         betterBeBroken.add(okVersion);
         m_sbCurrentRow.setLength(0);
         m_rowTokenValues.clear();
         // After a move, or inside a comment, the filled next-row buffers become the current row
         // and the emptied current buffers are reused as the next-row buffers.
         if (bPrecedingCommentRow)
         {
            // swap list of tokens
            StringBuilder sb = m_sbCurrentRow;
            ArrayList<String> list = m_rowTokenValues;
            m_sbCurrentRow = m_sbNextRow;
            m_rowTokenValues = m_nextRowTokenValues;
            m_sbNextRow = sb;
            m_nextRowTokenValues = list;
         }
         // A batch is published when it reaches 30 rows, and the next row goes into the following
         // batch of the ring.
         if (m_batches[m_batchCooking].size() >= BATCH_SIZE)
            makeBatchAvailable();
      }

      private void makeBatchAvailable()
      {
         // Publishes the batch being filled only when it is non-empty and not already flagged,
         // then advances m_batchCooking round-robin, e.g. from 2 back to 0; nothing is published
         // once m_batchCooking is -1.
         synchronized (m_batchesReadyForClient)
         {
            if (m_batchCooking >= 0)
            {
               if (!m_batchesReadyForClient[m_batchCooking] && !m_batches[m_batchCooking].isEmpty())
               {
                  m_batchesReadyForClient[m_batchCooking] = true;
                  m_batchCooking = ((m_batchCooking + 1) % NUMBER_BATCHES_AVAILABLE);
                  m_batchesReady++;
               }
            }
         }
      }

      public List<String> getNextBatch()
      {
         // Batches are taken in the same ring order the producer publishes them, starting from 0
         // on the first call.
         int batchToGrab = ((m_batchBeingConsumed + 1) % NUMBER_BATCHES_AVAILABLE);
         while (!isDone())
         {
            // The batch handed out by the previous call is cleared and released first, which is
            // why the caller must be finished with it.
            if (m_batchBeingConsumed >= 0)
               synchronized (m_batchesReadyForClient)
               {
                  m_batches[m_batchBeingConsumed].clear();
                  m_batchesReadyForClient[m_batchBeingConsumed] = false;
                  m_batchBeingConsumed = -1;
                  m_batchesReady--;
               }
            if (m_batchesReadyForClient[batchToGrab])
            {
               m_batchBeingConsumed = batchToGrab;
               return m_batches[m_batchBeingConsumed];
            }
            try
            {
               Thread.sleep(SLEEP_TIME_MSEC);
            }
            catch (InterruptedException e)
            {
               AcsLogUtil.logFine("Error delaying getNextBatch(), tight loop will result.");
               Thread.currentThread().interrupt(); // restore interrupt status
            }
         }
         // An empty list signals that the lexer has finished and every published batch has been
         // consumed.
         return new ArrayList<String>();
      }

      public boolean isDone()
      {
         // Done only when the lexer has ended, the producer has published its last batch and the
         // consumer has released every batch.
         return (m_bLexerDone && m_batchesReady == 0 && m_batchCooking == -1);
      }

      public void requestStop()
      {
         m_sqlLexer.requestStop();
      }

      public IOException getException()
      {
         // Holds the lexer's failure, copied by run after the lexer ends.
         return m_exception;
      }

      public int getBrokenBonesCount()
      {
         return m_brokenBones;
      }
   }
}
