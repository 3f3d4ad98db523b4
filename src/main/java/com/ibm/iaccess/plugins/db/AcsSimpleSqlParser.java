/*
 * Splits a script into statements at semicolons that sit outside quotes, comments and open
 * compound blocks, and records each one as a ParseEntry. parse walks a lowercased copy of the text
 * one character at a time. It keeps a quote/comment state, a stack of open block keywords, and a
 * list of cut points that mark the quoted, unquoted and comment segments of the current statement.
 * At each top-level semicolon, and at the end of input, addParseEntry turns those cut points into
 * comment-free text and resets the per-statement fields. Callers construct the parser, call parse,
 * then read getEntries.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.EnumSet;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
public class AcsSimpleSqlParser implements AcsSqlParser
{
  // Entry text is cut from here with indexes found in m_lower, so statements keep their original
  // case.
  private final String m_text; // to iterate over
  private final String m_lower; // This is _text without upper case characters, using m_lower for indexing
  // Turns on debug output, and makes parse use TracingStack for the block stack.
  private boolean m_debug;

  private static final String SINGLE_COMMENT = "--";
  private static final String OPEN_COMMENT = "/*";
  private static final String CLOSE_COMMENT = "*/";

  // Keywords of compound blocks still open in the current statement. A semicolon ends a statement
  // only while this is empty, after a FOR on top has been dropped. Its peek returns null when
  // empty instead of throwing.
  Stack<Keyword> m_blockStack;

  // Segments of the current statement from its start up to m_cutBeginIndex, each typed by the
  // parse state it was read in. Cleared after every entry.
  List<CutPoint> m_cutPoints;

  List<ParseEntry> m_entries;

  // Set once the statement is decided to be a cl: command or SQL. While m_inCLCommand is set,
  // comment markers and keywords are not handled.
  boolean m_inCLCommand;
  boolean m_inSqlStatement;
  // Depth of nested block comments. The state returns to ANY_STATE only when this drops back to
  // zero.
  int m_blockCommentCount;

  ParseState m_state;

  // Index where the current statement starts, one past the previous terminating semicolon.
  int m_statementBeginIndex;

  int m_endIndex;

  // Index of the character the parse loop examines. Keywords and two-character markers are matched
  // as ending at this index.
  int m_currentIndex;
  
  // 1-based position used only in messages and exceptions. seek keeps it in step when it skips
  // characters.
  int m_rowNumber;
  int m_colNumber;

  // Start of the segment that the next addCutPoint call will close.
  int m_cutBeginIndex;
  // Reaching the length of "cl:" (3) without meeting a keyword decides that the statement is SQL.
  int m_checkIndex; // counts leading characters while deciding between SQL and CL

  // Only prepares fields; nothing is scanned until parse is called. m_endIndex comes from m_lower,
  // which has the same length as m_text.
  public AcsSimpleSqlParser(String text, boolean debug)
  {
    m_text = text;
    m_lower = lowerSameLength(m_text);
    m_debug = debug;

    // Count semicolons to initialize m_entries to be the right
    // capacity early. A bit wasteful in some cases with line comments,
    // but it avoids array'ing delays.
    int semis = 0;
    for (int i = 0; i < m_lower.length(); ++i) {
	  if (m_lower.charAt(i) == ';') {
		semis++;
	  }
    }
    m_entries = new ArrayList<ParseEntry>(semis);
    m_cutPoints = new ArrayList<CutPoint>();
    m_endIndex = m_lower.length();
  }

  // Lowers each character on its own, independent of the default locale, so the result has the
  // same length as the input and indexes stay aligned with m_text.
  private static String lowerSameLength(String _str)
  {
    char[] chars = _str.toCharArray();
    for (int i = 0; i < chars.length; ++i)
      chars[i] = Character.toLowerCase(chars[i]);
    return new String(chars);
  }

  // Prints to standard output with a caller's method name and line when running internally, and
  // otherwise writes to the fine log. The caller is the frame four levels up the current stack.
  void debug(Object o)
  {
    if (!m_debug)
      return;
    if (AcsBaseUtilities.isRunningInternal()) {
      StackTraceElement elem = Thread.currentThread().getStackTrace()[4];
      System.out.println(o.toString() + " from: " + elem.getMethodName() + " on line " + elem.getLineNumber());
    } else {
      AcsLogUtil.logFine(o);
    }
  }

  // Like debug, but adds the current index, row and column instead of a caller frame.
  void debugAt(Object o)
  {
    if (!m_debug)
      return;
    String s = String.format("%s at %d (%d, %d)", o.toString(), m_currentIndex, m_rowNumber, m_colNumber);
    if (AcsBaseUtilities.isRunningInternal())
      System.out.println(s);
    else
      AcsLogUtil.logFine(s);
  }

  /**
   * Returns entries that have been parsed at the
   * point of call.
   */
  @Override
  public List<ParseEntry> getEntries()
  {
    // The list is a view over m_entries, so it shows the results of any later parse call, which
    // clears and refills the same list.
    return Collections.unmodifiableList(m_entries);
  }
  
  /**
   * Parses the text of this instance, replacing any previous entries.
   */
  @Override
  public void parse() throws AcsParseException
  {
    // Every per-run field is reset here, so parse can run again on the same text.
    m_state = ParseState.ANY_STATE;
    m_blockCommentCount = 0;
    m_inCLCommand = false;
    m_inSqlStatement = false;
    m_statementBeginIndex = 0;
    m_cutBeginIndex = 0;
    m_rowNumber = 1;
    m_colNumber = 1;
    m_checkIndex = 0;
    m_blockStack = (m_debug ? new TracingStack<Keyword>() : new PeekableStack<Keyword>());
    m_cutPoints.clear(); 
    m_entries.clear(); // make sure we start from scratch
    m_currentIndex = m_statementBeginIndex;
    // The branches form an else-if chain, so each character is handled by the first match only.
    // Branches that call seek skip ahead; the increment at the bottom of the loop then lands on
    // the seek target.
    while (m_currentIndex < m_endIndex) {
      String curCharStr = nextChar(m_lower, m_currentIndex);
      String curTwoCharStr = nextTwoChars(m_lower, m_currentIndex);
      Keyword keyword;
      // A semicolon inside quotes or comments has no effect because of the state check below.
      if (curCharStr.equals(";")) {
        debugAt("Found a semicolon");
        if (m_state == ParseState.ANY_STATE) {
            debugAt(m_blockStack);
            // In "select * from t for update;" the FOR case pushes FOR, and this semicolon pops it
            // so the statement can end.
            if (!m_blockStack.empty() && (m_blockStack.peek() == Keyword.FOR))
              m_blockStack.pop(); // Pop "for" ENDs its own FOR, because it does not have a logical closing
            // Only a semicolon at block depth zero ends a statement. In "begin x=1; end;" the
            // first semicolon finds BEGIN on the stack and is passed over.
            if (m_blockStack.empty()) {
                addParseEntry();
            }
        }
      } else if (curCharStr.equals("'") && m_state.canToggleState(ParseState.SINGLE_QUOTE)) {
        // Entering a quote closes the unquoted segment before the quote mark. Leaving it closes
        // the quoted segment after the closing mark, so the quoted segment keeps both marks. A
        // doubled quote leaves and re-enters, which only splits the quoted segment in two.
        addCutPoint((m_state == ParseState.ANY_STATE) ? m_currentIndex : m_currentIndex+1);
        m_state = m_state.toggleState(ParseState.SINGLE_QUOTE);
      } else if (curCharStr.equals("\"") && m_state.canToggleState(ParseState.DOUBLE_QUOTE)) {
        addCutPoint((m_state == ParseState.ANY_STATE) ? m_currentIndex : m_currentIndex+1);
        m_state = m_state.toggleState(ParseState.DOUBLE_QUOTE);
      } else if (curCharStr.equals("\n")) {
    	  // Column is set to 0 because the increment at the loop bottom makes it 1 for the next
    	  // character. A line comment ends here and its segment includes the newline, so "a --
    	  // x\nb" gives the bare text "a b".
    	  ++m_rowNumber;
    	  m_colNumber = 0;
          if (m_state == ParseState.SINGLE_COMMENT) {
              addCutPoint(m_currentIndex + 1);
              m_state = ParseState.ANY_STATE;
          }
      } else if (curTwoCharStr.equals(SINGLE_COMMENT) && m_state.canEnterState(ParseState.SINGLE_COMMENT)) {
          // Cutting at m_currentIndex - 1 puts the first '-' into the comment segment. A "--"
          // inside a line comment matches again and only keeps the state.
          if (m_state != ParseState.SINGLE_COMMENT)
            addCutPoint(m_currentIndex - 1);
          m_state = ParseState.SINGLE_COMMENT;
          // The first '-' was counted by the last branch on the previous character. Taking it back
          // keeps a leading comment from moving the statement toward the SQL decision.
          if (!m_inSqlStatement && !m_inCLCommand && m_checkIndex > 0) // discard comments at the beginning of statements
            m_checkIndex--;
      } else if (curTwoCharStr.equals(OPEN_COMMENT) && m_state.canEnterState(ParseState.BLOCK_COMMENT) && !m_inCLCommand) {
          if (m_state != ParseState.BLOCK_COMMENT)
        	addCutPoint(m_currentIndex - 1);
          m_state = ParseState.BLOCK_COMMENT;
          m_blockCommentCount++;
          if (!m_inSqlStatement && !m_inCLCommand && m_checkIndex > 0) // discard comments at the beginning of statements
            m_checkIndex--;
      } else if (curTwoCharStr.equals(CLOSE_COMMENT) && m_state.canLeaveState(ParseState.BLOCK_COMMENT) && !m_inCLCommand) {
          m_blockCommentCount--;
          if ( m_blockCommentCount == 0) {
              addCutPoint(m_currentIndex + 1); 
              m_state = ParseState.ANY_STATE;
          }
      } else if (!m_inCLCommand && ((keyword = checkForKeyword(m_lower, m_currentIndex)) != null)) {
        // Keywords inside comments and quotes are ignored.
        if (m_state == ParseState.ANY_STATE) {
            String token = tokenAt(m_currentIndex);
            if (keyword.isValidKeyword(token)) {
                debugAt("Found " + keyword);
                int prevTokenIndex = prevTokenIndex(m_lower, m_currentIndex);
                // breaking out of this block skips the statement-state update below the switch
                handled:
                if (prevTokenIndex < 0 || (!tokenAt(prevTokenIndex).equals("as")) || keyword == Keyword.ROW) {
                    // Cases that break out of handled leave m_inSqlStatement untouched. Cases that
                    // reach the end of the switch go on to the update after it.
                    switch (keyword) {
                        case END: {
                            // An END with no open block is reported with the current position.
                            if (m_blockStack.empty()) {
                            	throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_EMPTY_BLOCKSTACK), m_currentIndex, m_rowNumber, m_colNumber);
                            }
                            debug(m_blockStack);                          
                            Keyword blockType = m_blockStack.pop();
                            // DO sits on top of the loop that opened it, so a single END closes
                            // both. For "while x do ... end while;" the pops remove DO and then
                            // WHILE.
                            if (blockType == Keyword.DO) {
                                if (m_blockStack.empty()) {
                                	throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_EMPTY_BLOCKSTACK), m_currentIndex, m_rowNumber, m_colNumber);  
                                }
                                blockType = m_blockStack.pop();
                            }
                           
                            // 'end;' closing a BEGIN block
                            if (blockType == Keyword.BEGIN && token.endsWith(";")) {
                                seek(m_lower.indexOf(";", m_currentIndex));
                                break handled;
                            }
                            
                            // 'end' directly followed by ',', ')' or ';' closes a CASE expression
                            if (blockType == Keyword.CASE && ( token.startsWith(Keyword.END.value() + "," )
                            		   || token.startsWith(Keyword.END.value() + ")") 
                            		   || token.startsWith(Keyword.END.value() + ";") ) )
                            {
                                break handled; 
                            }
                           
                            // Start of the token after END, found from the index where "end"
                            // begins. tokenAt returns null past the end of the text.
                            int nextTokenIndex = nextTokenIndex(m_lower, m_currentIndex - keyword.value().length() + 1);                            
                            String followingToken = tokenAt(nextTokenIndex); // We are probably at the end of the file and the next token does not exist					                            			                            
                            // Running out of text after END is an error for every block except a
                            // top-level BEGIN.
                            if (followingToken == null) {
                                // an unlabeled top-level BEGIN block can end the input
                                if (blockType == Keyword.BEGIN && m_blockStack.empty())
                                    break handled;                              
                                throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_END_OF_INPUT), m_currentIndex, m_rowNumber, m_colNumber);
                            }
                          
                            // peek returns null on an empty stack, so no empty check is needed.
                            // The END of a CASE nested in another CASE only moves to the next
                            // token, which is then scanned.
                            Keyword stackTop = m_blockStack.peek();
                            if (blockType == Keyword.CASE && stackTop == Keyword.CASE) {
                                seek(nextTokenIndex);
                                break handled;
                            }

                            // For blocks other than BEGIN, the token after END must name the
                            // block, as in "end if" or "end loop". A trailing ';' is cut off
                            // before comparing.
                            if (blockType != Keyword.BEGIN) {
                            	final boolean followingEndsWithSemicolon = followingToken.endsWith(";");
                            	int followingTokenOffset = (followingEndsWithSemicolon) ? followingToken.length()-1 : followingToken.length();
                                String optBlockLabel = followingToken.substring(0, followingTokenOffset);     
                                // Accepts "end case", "end case," and "end case as alias". The
                                // scan is placed after "case" so that word is not matched again as
                                // a new CASE keyword.
                                if(blockType == Keyword.CASE) {
                                    boolean followingEndsWithComma = followingToken.endsWith(",");
                                    int cHPlusOffset = (followingEndsWithComma) ? followingToken.length()-1 : followingToken.length();
                                    String potentialHeadPlus = followingToken.substring(0, cHPlusOffset);
                                    
                                    // 'end case as <alias>': skip 'as' and inspect the alias
                                    if(followingToken.equals("as")) {
                                        nextTokenIndex = nextTokenIndex(m_lower, nextTokenIndex);
                                        String aliasToken = tokenAt(nextTokenIndex); 
                                        if(aliasToken.startsWith("\"")) {
                                        	seek(nextTokenIndex);
                                            break handled;
                                        } else {
                                            followingTokenOffset = aliasToken.endsWith(";") ? (aliasToken.length()-1) : aliasToken.length();
                                            optBlockLabel = aliasToken.substring(0, followingTokenOffset);
                                            
                                            followingEndsWithComma = aliasToken.endsWith(",");
                                            cHPlusOffset = (followingEndsWithComma) ? aliasToken.length()-1 : aliasToken.length();
                                            potentialHeadPlus = aliasToken.substring(0, cHPlusOffset);
                                        }
                                    }
                                    
                                    // For "end case," the part before the comma is "case", so the
                                    // index moves by 4 onto the comma, and the next loop pass
                                    // examines the comma.
                                    if (followingEndsWithComma && Keyword.CASE.value().equals(potentialHeadPlus)) {
                                        nextTokenIndex = nextTokenIndex + potentialHeadPlus.length();
                                    } else if (Keyword.CASE.value().equals(optBlockLabel)) {
                                        nextTokenIndex = nextTokenIndex + optBlockLabel.length();
                                    }
                                    
                                    // For "end case;" the target is the ';', so the statement can
                                    // end there.
                                    seek(nextTokenIndex);
                                    break handled;
                                }
                               
                                // Any other word after END, such as "end while" closing an IF, is
                                // reported as an unexpected token.
                                if(!blockType.value().equals(optBlockLabel)) {
                                	debug("blockType = " + blockType);
                                	debug(blockType.value());
                                	debug(optBlockLabel);
                                	debug("text is '" + m_lower.substring(Math.max(0, m_currentIndex - 20), m_currentIndex + 1) + "'");
                                	String msg = String.format(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_TOKEN), optBlockLabel, blockType.value());
                                    throw new AcsParseException(msg, m_currentIndex, m_rowNumber, m_colNumber);
                                }
                                
                                // For "end if;" the scan jumps to the semicolon, so "if" is not
                                // matched again as a new IF.
                                if (followingEndsWithSemicolon) {
                                    seek(m_lower.indexOf(";", nextTokenIndex)); // Move to statement terminator
                                    break handled;
                                }
                               
                                // Otherwise the label is followed by something else, such as a
                                // separate ";" or an ending label, which is fetched here.
                                nextTokenIndex = nextTokenIndex(m_lower, nextTokenIndex);                     
                                followingToken = tokenAt(nextTokenIndex);                           
                                if (followingToken == null) {
                                    debug(m_blockStack);
                                    throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_END_OF_INPUT), m_currentIndex, m_rowNumber, m_colNumber);
                                }
                            }
                            
                            // A lone ';' after END or its label, as in "end if ;", is the
                            // terminator. seek makes it the next character handled.
                            if (followingToken.startsWith(";")) {
                                seek(nextTokenIndex);
                                break handled;
                            }
                            // Only BEGIN, FOR, WHILE, REPEAT and LOOP may carry an ending label,
                            // so "end if x" is rejected here.
                            if(!blockType.canHaveEndingLabel() && blockType.requiresSemicolon()) {
                            	String msg = String.format(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_LABEL), blockType.value());
                                throw new AcsParseException(msg, m_currentIndex, m_rowNumber, m_colNumber);
                            }
                            
                            // For "end lbl;" or "end loop lbl;" the label carries the terminator,
                            // so the scan goes to the first ';' after END.
                            if (followingToken.endsWith(";")) {
                                seek(m_lower.indexOf(";", m_currentIndex)); 
                                break handled;
                            }       
                            // Otherwise a separate ';' must follow the label, as in "end lbl ;".
                            followingToken = tokenAt(nextTokenIndex(m_lower, nextTokenIndex));
                            if (followingToken == null ) {
                                // an unlabeled top-level BEGIN block can end the input
                                if (blockType == Keyword.BEGIN && m_blockStack.empty()) {
                                    break handled;
                                } else {
                                	throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_END_OF_INPUT), m_currentIndex, m_rowNumber, m_colNumber);
                                }
                            }
                            if (followingToken.endsWith(";")) {
                                seek(m_lower.indexOf(";", m_currentIndex)); // Move to statement terminator
                                break handled;
                            }     
                            
                        	// Any other token after the label means the terminator is missing.
                        	if (blockType.requiresSemicolon()) {
                                debug(blockType);
                                throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.EXPECTED_SEMICOLON), m_currentIndex, m_rowNumber, m_colNumber);
                            }

                            break;
                        }
                        case CASE:
                        case BEGIN:
                        case DO:
                        case IF:                    
                        case REPEAT:
                        case WHILE:
                        case LOOP:
                            // Each of these is closed by one END; DO is closed together with its
                            // loop.
                            m_blockStack.push(keyword);
                            break;

                        case FOR: {
                            int nextTokenIndex = nextTokenIndex(m_lower, m_currentIndex - keyword.value().length() + 1);                        	
                            String followingToken = tokenAt(nextTokenIndex);
                        
                            // 'for bit data' does not start a block
                            if(followingToken!= null && followingToken.equals("bit")) {
                                break handled;
                            }
                            
                            // Special handling for update, delete, insert with 'for each row'                    
	                        if(followingToken!= null && followingToken.equals("each")) {
	                        	nextTokenIndex = nextTokenIndex(m_lower, nextTokenIndex);
	                        	followingToken = tokenAt(nextTokenIndex);
	                        	if(followingToken!= null && followingToken.equals("row")) {
	                            	// Seeking to just past "row" skips its last character, so ROW
	                            	// is never matched there.
	                            	seek(nextTokenIndex + followingToken.length());
	                            	break handled;
	                            }
	                        }
	                        
	                        // A FOR directly above a FOR is not pushed again. In "for v as c
	                        // cursor for select ... do ... end for;" only the first FOR is
	                        // stacked, and the END pops DO and then that FOR.
	                        if (!m_blockStack.empty()) {
	                            final Keyword blockTop = m_blockStack.peek();
	                            if (blockTop != Keyword.FOR)
	                            	m_blockStack.push(keyword);
	                        } else {
	                        	m_blockStack.push(keyword);
	                        }
                            break;
                        }
                            
                        case CL_TAG: {
	                    	// The tag counts only while the statement is undecided. From then on,
	                    	// comment and keyword handling stay off until the statement ends.
	                    	if (!m_inSqlStatement) {
	                    		debug("Setting on inCLCommand");
	                            m_checkIndex = 0; // not an error, reset
	                            m_inCLCommand = true;
	                        }
                            break;   
                        }
                       
                        case ROW: {
                        	// The exempted "as" check lets "as row begin" and "as row end" reach
                        	// here. Seeking past the last character of BEGIN or END keeps that
                        	// word from opening or closing a block.
                        	int nextTokenIndex = nextTokenIndex(m_lower, m_currentIndex - keyword.value().length() + 1);
                        	String followingToken = tokenAt(nextTokenIndex);
                            
                            // skip a BEGIN or END that directly follows 'row'
                        	if(followingToken == null) {
                            	break handled;
                            }
                            Keyword optNext = Keyword.END.isValidKeyword(followingToken) ? Keyword.END : 
                            	(Keyword.BEGIN.isValidKeyword(followingToken) ? Keyword.BEGIN : null);
                            if(optNext!=null) {
                            	seek(nextTokenIndex + optNext.value().length());
                            	break handled;
                            }
                            
                        	break;
                        }
                       
                        case VALUE: // Intentiontal Fall through
                        case SYSTEM_TIME: // Intentiontal Fall through
                        case COLUMN: m_blockStack.push(keyword); break;
                        
                        default: break; // Not interesting except for matching purposes
                    }
                    // Any valid keyword that reaches here marks the statement as SQL, unless the
                    // cl: tag just set command mode.
                    if (!m_inCLCommand) {
                        m_inSqlStatement = true;
                        m_checkIndex = 0; // not an error, reset
                    }
                }
             }
        }
        } else if (!m_inSqlStatement && !m_inCLCommand && m_state != ParseState.SINGLE_COMMENT && m_state != ParseState.BLOCK_COMMENT && !isWhiteSpace(curCharStr)) {
                m_checkIndex++;
                debug("ci = " + m_checkIndex + ", r=" + m_rowNumber + ", c=" + m_colNumber + ", v=" + curCharStr);
                if (m_checkIndex >= Keyword.CL_TAG.value().length()) {
                    debug("Setting on inSqlStatement");
                    m_inSqlStatement = true;
                    m_checkIndex = 0; // not an error, reset
                }
       }
      
       m_currentIndex++;
       m_colNumber++;
	}
	
    // Text after the last top-level semicolon becomes one more entry. When the text ends with that
    // semicolon, m_statementBeginIndex already equals the length and nothing is added.
    if (m_currentIndex != m_statementBeginIndex) {
	  addParseEntry();
    }
	
  }
  
  // Moves m_currentIndex forward to index - 1, capped at the text end, and counts newlines on the
  // way so row and column stay right. The loop increment then makes index the next character
  // examined. A target at or before m_currentIndex + 1 leaves the position unchanged, so seek
  // never moves backward.
  private void seek(int index) {
	  final int targetEndIndex = Math.min(index, m_endIndex);
	  
	  int oldRowNumber = m_rowNumber;
	  int oldColNumber = m_colNumber;
	  int oldCurrentIndex = m_currentIndex;
	  
	  String newLine = "\n";
	  char newLineChar = newLine.charAt(0);
	  
	  while(m_currentIndex < targetEndIndex - 1) {
		  m_currentIndex++;
		  m_colNumber++;
		  char curChar = m_lower.charAt(m_currentIndex);
		  if (curChar == newLineChar) {
			  ++m_rowNumber;
			  m_colNumber = 0;
		  }
	  }	 
	  
	  
	  debug("Seeked to '" + nextChar(m_lower, m_currentIndex) + 
			  "' (" + (m_currentIndex + 1) + "," + m_rowNumber + ","+ (m_colNumber + 1) + ") from (" + 
			  oldCurrentIndex + "," + oldRowNumber + "," + oldColNumber + ")");
	  
  }
  
  // Closes the statement at m_currentIndex, which is the terminating ';' or the text end; the
  // semicolon is left out of both raw and bare text. Raw text keeps comments and surrounding
  // whitespace, while the SQL begin and end indexes skip leading and trailing whitespace. A
  // statement whose bare text is empty, such as one made only of comments, gives no entry, but the
  // state is reset either way.
  private void addParseEntry()
  {
    // We have found a suitable statement termination. Live with it.
    addCutPoint(m_currentIndex);

    String rawSqlStatement = m_text.substring(m_statementBeginIndex, m_currentIndex);
 
    // Generate statement without comments, with whitespace collapsed
    String bareSqlStatement = generateBareStatement();

    if (bareSqlStatement.length() > 0) {

      // Step over whitespace from left
      int startOffset = 0;
      int endOffset = rawSqlStatement.length();
      // For raw text "  select 1 " the loops give startOffset 2 and endOffset 10, so the SQL range
      // covers "select 1".
      while (startOffset < endOffset && m_wsPattern.matcher(rawSqlStatement.substring(startOffset, startOffset + 1)).matches())
        startOffset++;
      while ((endOffset - 1) > startOffset && m_wsPattern.matcher(rawSqlStatement.substring(endOffset - 1, endOffset)).matches())
        endOffset--;

      // Removes the first three characters, the length of "cl:", and trims the rest.
      if(m_inCLCommand) // strip CL instructions
    	bareSqlStatement = bareSqlStatement.substring(Keyword.CL_TAG.value().length()).trim();
      
      ParseEntry e = new ParseEntry(/*Original statement*/
              rawSqlStatement,
              /*Stripped down statement*/
              bareSqlStatement,
              /* Statement begin index*/
              m_statementBeginIndex,
              /* Statement end index*/
              m_currentIndex,
              /* SQL begin index*/
              m_statementBeginIndex + startOffset,
              /* SQL end index*/
              m_statementBeginIndex + endOffset,
              /* Is SQL? */
              !m_inCLCommand);
      if (m_debug) {
        debug(e.dump());
      }
      m_entries.add(e);
    }

    // prepare new state
    m_cutBeginIndex = m_statementBeginIndex = m_currentIndex+1;
    m_inCLCommand = false;
    m_inSqlStatement = false;
    m_checkIndex = 0; // not error, reset
    m_cutPoints.clear();
  }

  private String generateBareStatement() {
      String bareStatement = "";
      for (CutPoint c : m_cutPoints) {
        switch(c.type)
        {
          case COMMENT:
        	break;
          case UNQOUTED_TEXT:
          {
        	String toAppend = m_text.substring(c.begin, c.end);
        	toAppend = toAppend.replaceAll("\\s+", " ");
            bareStatement += toAppend;
            break;
          }
          case QUOTED_TEXT:
          default:
        	bareStatement += m_text.substring(c.begin, c.end);
        	break;
        } 
      }
      return bareStatement.trim();
  }

  // Tries keywords in enum order and returns the first whose text ends at _index, or null. No word
  // boundary is checked here; isValidKeyword checks the whole token afterwards.
  private Keyword checkForKeyword(String _str, int _index)
  {
	for(Keyword k : EnumSet.allOf(Keyword.class)) 
	{
      if(isTokenEndingAtIndex(_str, k.value(), _index)) {
    	return k;
      }
	}
    return null;
  }

  // Case-insensitive match of _token ending at _index. When the token would start before index 0,
  // regionMatches returns false.
  private boolean isTokenEndingAtIndex(String _str, String _token, int _index)
  {
    if (_token == null)
      return false;
    return _str.regionMatches(true, _index - _token.length() + 1, _token, 0, _token.length());
  }

  private final Pattern m_wsPattern = Pattern.compile("\\s");
  private boolean isWhiteSpace(String _ch)
  {
    return m_wsPattern.matcher(_ch).matches();
  }

  private boolean isWhiteSpace(String _str, int _begin, int _end)
  {
    return isWhiteSpace(_str.substring(_begin, _end));
  }

  private String tokenAt(int _index)
  {
    return tokenAt(m_lower, _index);
  }

  // Returns the run of non-whitespace characters around _index, or null when _index is at or past
  // the end. A ';' to the left stops the search without being included; a ';' to the right is
  // included and stops it. So in "x;end; y" the token at the 'e' is "end;".
  private String tokenAt(String _str, int _index)
  {
	int start = 0;
	int end = 0;
	  
	if (_index >= _str.length())
	  return null;
	
	try {
		for (start = _index - 1; start >= 0; --start) {
		  String charStr = nextChar(_str, start);
	      if (isWhiteSpace(charStr) || charStr.equals(";"))
	          break;
		}

		for (end = _index; end < _str.length(); ++end) {
		  String charStr = nextChar(_str, end);
	      if (isWhiteSpace(charStr))
	          break;
	      if (charStr.equals(";")) {
	    	  ++end;
	          break;
	      }
		}
	    return _str.substring(start + 1, end);
	} catch (java.lang.StringIndexOutOfBoundsException e) {
		debug("index = " + _index + ", len = " + _str.length() + ", start = " + start + ", end = " + end);
	    throw e; 
	}
  }
  // Given the start of a token, returns the start of the next one, or the text length if this
  // token runs to the end. After a token ending in ';' with no whitespace behind it, the next
  // token begins right after the ';'. Otherwise the scan passes the rest of the token and the
  // whitespace after it, stopping no later than the last character. For "end if;" from 0 the
  // result is 4, the start of "if;".
  private int nextTokenIndex(String _str, int _index)
  {
    String token = tokenAt(_str, _index);
    int resultIndex = -1;
    if (_index + token.length() == _str.length())
      resultIndex = _str.length(); // easy case, at last token
    else if (token.endsWith(";") && !isWhiteSpace(nextChar(_str, _index + token.length()))) 
    	resultIndex = _index + token.length(); // set index after semicolon, unless it's preceded by whitespace.
    else {
      // 1) jump to next whitespace (or end of string)
      resultIndex = _index + 1;
      while (resultIndex < _str.length() && !isWhiteSpace(_str, resultIndex, resultIndex + 1)) {
    	  resultIndex++;
      }
      // 2) jump over following whitespace (or stop at end of string)
      while (resultIndex < _str.length() - 1 && isWhiteSpace(_str, resultIndex, resultIndex + 1)) {
    	  resultIndex++;
      }
    }
    return resultIndex;
  }

  // Returns -1 at index 0. Otherwise it scans left from _index - 1 to the nearest whitespace, or
  // to 0, and returns that index. With one space before a keyword, tokenAt at the result gives the
  // word before it, such as "as".
  private int prevTokenIndex(String _str, int _index)
  {
	if (_index < 1)
	  return -1;
	int i = _index - 1;
    // jump to previous whitespace
    while (i > 0 && !isWhiteSpace(_str, i, i + 1))
      --i;
    return i;
  }

  // Returns the one-character string at _index, or null when _index is out of range.
  private String nextChar(String _str, int _index)
  {
	try {
      return _str.substring(_index, _index + 1);
    }
	catch (java.lang.StringIndexOutOfBoundsException e) {
      debug("nextChar: _index = " + _index + ", _str.length(): " + _str.length());
	  return null;
    }
  }

  // Returns the character before _index and the one at it. At index 0 it returns "", so no
  // two-character marker can match there.
  private String nextTwoChars(String _str, int _index)
  {
    try {
      return (_index > 0) ? _str.substring(_index-1, _index+1) : "";
    }
    catch (java.lang.StringIndexOutOfBoundsException e) {
      debug("nextTwoChars: _index = " + _index + ", _str.length(): " + _str.length());
      return null;
    }
  }

  // Closes the segment from m_cutBeginIndex to _end, typed by the current state: quoted in a quote
  // state, comment in a comment state, otherwise unquoted. Callers call it before changing
  // m_state, which gives the segment its type. A zero-length segment is not recorded.
  private void addCutPoint(int _end)
  {
    if (m_cutBeginIndex == _end)
      return;

    CutPointType type = ((m_state == ParseState.DOUBLE_QUOTE) || 
                         (m_state == ParseState.SINGLE_QUOTE))
      ? CutPointType.QUOTED_TEXT : ((m_state == ParseState.BLOCK_COMMENT ||
                                     m_state == ParseState.SINGLE_COMMENT) ? CutPointType.COMMENT : CutPointType.UNQOUTED_TEXT);
    m_cutPoints.add(new CutPoint(type, m_cutBeginIndex, _end));
    m_cutBeginIndex = _end; // reset begin
  }

  @Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
  private enum ParseState {
    ANY_STATE, SINGLE_COMMENT, BLOCK_COMMENT, SINGLE_QUOTE, DOUBLE_QUOTE;

    // From plain text any state may be entered. From a comment state only the same comment state
    // or ANY_STATE may be entered. From a quote state none may, so comment markers inside strings
    // are ignored.
    boolean canEnterState(ParseState _var)
    {
      switch (this)
      {
      case ANY_STATE:
        return true;
      case SINGLE_COMMENT:
      case BLOCK_COMMENT:
    	return (this==_var) || (_var==ANY_STATE);
      default:
        return false;
      }
    }

    boolean canLeaveState(ParseState _var)
    {
      return (this == _var);
    }

    // Toggling is allowed only for the two quote states, and only from plain text or from the same
    // quote state, so a ' inside a "..." string does not toggle.
    boolean canToggleState(ParseState _var)
    {
      switch (_var)
      {
      case SINGLE_QUOTE:
      case DOUBLE_QUOTE:
        return (this == _var) || (this == ANY_STATE);
      default:
        return false;
      }
    }

    // Plain text goes to _var; any other state goes back to plain text.
    ParseState toggleState(ParseState _var)
    {
      return (this == ANY_STATE) ? _var : ANY_STATE;
    }
  }

  @Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
  private enum Keyword {
    BEGIN, END, IF, CL_TAG, REPEAT, WHILE, FROM, LOOP, FOR, DO, CASE, VALUE, COLUMN, ROW, SYSTEM_TIME;

    /**
     *  A pattern used to check if the case is alone, or is 
     *  preceded by an operator character.
     */
    static private Pattern casePattern = Pattern.compile("(.*[(,=/*-+<>%])?case");

    public String value()
    {
      switch (this)
      {
      case BEGIN:
        return "begin";
      case END:
        return "end";
      case IF:
        return "if";
      case CASE:
        return "case";
      case WHILE:
        return "while";
      case REPEAT:
        return "repeat";
      case LOOP:
        return "loop";
      case FROM:
        return "from";
      case FOR:
        return "for";
      case CL_TAG:
        return "cl:";
      case DO:
        return "do";      
      case VALUE:
        return "value";
      case COLUMN:
        return "column";
      case SYSTEM_TIME:
        return "system_time";
      case ROW:
        return "row";
      default:
        return null;
      }
    }

    // END is accepted as "end", ")end", or followed directly by ';', ')' or ','. FOR, DO, ROW,
    // BEGIN, LOOP and REPEAT are accepted alone, with ';', or after a label, as in "lbl:begin". IF
    // and WHILE also accept '(' right after. CL_TAG is accepted at the start of the token or after
    // a ';'.
    public boolean isValidKeyword(String _token)
    {
      if (_token == null)
        return false;
      String token = _token.trim();
      switch (this)
      {
      case END:
    	return token.equals(value()) || token.endsWith(")" + value()) || token.startsWith(value() + ";") || token.startsWith(value() + ")") || token.startsWith(value() + ",");
      case FOR:
      case DO: 
      case ROW:
      case BEGIN:
      case LOOP:
      case REPEAT:
        return token.equals(value()) || token.startsWith(value() + ";") || token.endsWith(":" + value());
      case IF:
      case WHILE:
        return token.equals(value()) || token.startsWith(value() + ";") || token.startsWith(value() + "(") || token.endsWith(":" + value());
      case CL_TAG:
        return token.startsWith(value()) || token.endsWith(";" + value());   
      case CASE: return casePattern.matcher(token).matches();
      case VALUE:
      case COLUMN:
      case SYSTEM_TIME:
      case FROM:
        return false;
      default:
        return false;
      }
    }

    // Blocks whose END may be followed by an ending label, as in "end loop lbl;".
    public boolean canHaveEndingLabel()
    {
      switch (this)
      {
        case BEGIN:
        case FOR:
        case WHILE:
        case REPEAT:
        case LOOP:
            return true;
        default:
          return false;
      }
    }


    // CASE returns false and every other keyword true. parse uses this to decide whether a block's
    // END must be followed by a terminator.
    public boolean requiresSemicolon()
    {      
      switch (this)
      {
      	case CASE:
      		return false;
      	default:
      		return true;
      }
    }
  }

  @Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
  public static enum CutPointType {
    QUOTED_TEXT, UNQOUTED_TEXT, COMMENT;
  }

  @Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
  private class CutPoint {
    public CutPointType type;
    public int begin;
    public int end;

    public CutPoint(CutPointType _type, int _begin, int _end)
    {
      type = _type;
      begin = _begin; // inclusive
      end = _end; // exclusive
    }

    public String toString()
    {
      return "[  " + type + " " + begin + " " + end + " ]";
    }
    
  }

  @Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
  private class TracingStack<T> extends Stack<T>
  {
    private static final long serialVersionUID = -5971784074593115861L;
    
    @Override
    public T pop()
    {
      StackTraceElement elem = Thread.currentThread().getStackTrace()[3];
      T elem2 = super.pop();
      debug("popping " + elem2 + " from: " + elem.getMethodName() + " on line " + elem.getLineNumber());
      debug(this);
      return elem2;
    }

    @Override
    public T push(T _elem)
    {
      StackTraceElement elem = Thread.currentThread().getStackTrace()[3];
      debug("pushing " + _elem + " from: " + elem.getMethodName() + " on line " + elem.getLineNumber());
      T obj = super.push(_elem);
      debug(this);
      return obj;
    }

    @Override
    public T peek()
    {
      StackTraceElement elem = Thread.currentThread().getStackTrace()[3];
      T result = null;
      try {
        result = super.peek();
      } catch (EmptyStackException e) 
      {
        debug("stack was empty, returning null instead");
      }
      debug("peeking " + result + " from: " + elem.getMethodName() + " on line " + elem.getLineNumber());
      debug(this);
      return result;
    }
  }

  @Copyright ("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - " +
  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
  "Contract with IBM Corp.\n")
  private class PeekableStack<T> extends Stack<T>
  {
    private static final long serialVersionUID = -8963084068309482048L;
    
    @Override
    public T peek()
    {
      T result = null;
      try {
        result = super.peek();
      } catch (EmptyStackException e) 
      {
        // provide normal return value instead of exception,
        // null is a sane alternative
      }
      return result;
    }
  }

  // Parses each named file and prints a line only for files that fail or are skipped, then a
  // success percentage. A file whose text starts with "-- RSS STATEMENT COUNT = n" passes only if
  // exactly n entries are found; any other file passes if parse does not throw. The VERBOSE
  // environment variable turns on debug output, failure messages and a listing of entries.
  public static void main(String[]args)
  {
    String oneFile = null;
    String[] argz = null;
    if (oneFile != null) {
      argz = new String[1];
      argz[0] = oneFile;
    } else {
      argz = args;
    }
    int totalSuccesses = 0;
    int l = argz.length;
    // Exiting when there are no arguments also keeps the final percentage from dividing by zero.
    if (l == 0) {
      System.out.println(AcsSimpleSqlParser.class.toString() + ": [list of files to parse...]");
      System.exit(0);
    }
    boolean verbose = System.getenv().get("VERBOSE") != null;
    // (?s) lets .* cross newlines, and matches() needs the whole text, so the header must be at
    // the very start.
    Pattern rssPattern = Pattern.compile("(?s)-- RSS STATEMENT COUNT = (\\d+).*");
    
    for (String file : argz) {   
      String s = null;
      try {
        String text = AcsFileUtils.fileToString(new File(file), null);
        AcsSimpleSqlParser parser = new AcsSimpleSqlParser(text, verbose);
        parser.parse();
        List <ParseEntry>entries = parser.getEntries();
        Matcher matcher = rssPattern.matcher(text);
        if (matcher.matches()) {
          int statementCount = entries.size();
          int expectedCount = Integer.parseInt(matcher.group(1));
          s = (statementCount == expectedCount) ? "" : String.format("(%d/%d) failed", statementCount, expectedCount);
          if ("".equals(s)) {
            ++totalSuccesses;
            continue;
          }
          if (verbose) {
            int count = 0;
            for (ParseEntry e : entries) {
              // Lists up to the first 50 characters of each bare statement.
              System.out.printf("%d: %.50s\n", ++count, e.getBareStatement());
            }
          }
        } else {       
          ++totalSuccesses;
          continue;
        }
      } catch (IOException e) {
        // Unreadable files are marked skipped and are not counted as successes.
        s = "skipped";
      }
      catch (AcsParseException e) {
        if (verbose)
          System.out.println(e.getMessage());
        s = "failed";
      }
      catch (Exception e) {
        if (verbose)
          e.printStackTrace();
        s = "FAILED";
      }
      // Successful files continue above, so only failed or skipped files reach this line.
      System.out.println(String.format("%-100s%20s", file, s));
    }
    // Integer division truncates, so 2 successes out of 3 prints 66%.
    System.out.println(totalSuccesses + " out of " + l + " files parsed successfully: " + ((totalSuccesses * 100)/l) + "%");
  }
}
