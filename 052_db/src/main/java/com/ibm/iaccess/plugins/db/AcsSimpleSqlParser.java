/*
 * Splits a script of SQL statements and "cl:"-prefixed commands into separate entries by scanning
 * a lowercase copy of the text one character at a time. parse() tracks quote and comment state
 * through ParseState. It also pushes and pops block keywords on m_blockStack, so a semicolon ends
 * a statement only when no BEGIN, IF, CASE, loop or similar block is open. While scanning,
 * addCutPoint() records each run of the current statement as quoted text, unquoted text or
 * comment. addParseEntry() then turns those runs into a ParseEntry holding both the full text and
 * a comment-free "bare" form. tokenAt(), nextTokenIndex(), prevTokenIndex() and seek() let the
 * keyword handling inspect neighbouring words and jump the scan forward while keeping row and
 * column counts right.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsBaseUtilities;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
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

/**
 * parse() keeps all its progress in the fields below and resets them when it starts, so calling it
 * again on the same instance reparses the same text from scratch.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsSimpleSqlParser implements AcsSqlParser
{
    /**
     * Comment markers are compared with nextTwoChars(), which is the character before the current
     * index plus the current one, so each marker is recognised when the scan reaches its second
     * character.
     */
    private static final String SINGLE_COMMENT = "--";
    private static final String OPEN_COMMENT = "/*";
    private static final String CLOSE_COMMENT = "*/";

    /**
     * Original text; full statements are cut from it so callers get the original case.
     */
    private final String m_text;
    /**
     * Lowercased copy used for all matching; built by toLowerSameLength() so every index into it
     * is also valid in m_text.
     */
    private final String m_lower;
    private boolean m_debug;

    /**
     * Open blocks, innermost on top; a semicolon ends a statement only when this is empty.
     */
    Stack<Keyword> m_blockStack;
    /**
     * Segments of the current statement in text order, each starting where the previous one ended;
     * cleared after each entry.
     */
    List<CutPoint> m_cutPoints;
    List<ParseEntry> m_entries;

    /**
     * Set when a statement starts with the CL tag; while set, keyword and block-comment detection
     * are switched off.
     */
    boolean m_inCLCommand;
    /**
     * Set once the current statement is known to be SQL, after which a later CL tag no longer
     * switches to CL mode.
     */
    boolean m_inSqlStatement;
    /**
     * Nesting depth of block comments; BLOCK_COMMENT is left only when this drops back to zero.
     */
    int m_blockCommentCount;
    ParseState m_state;

    /**
     * Start of the current statement in both texts; moved just past each semicolon that ends a
     * statement.
     */
    int m_statementBeginIndex;
    int m_endIndex;
    /**
     * Scan position shared by parse(), seek(), tokenAt() and addParseEntry(); seek() moves it
     * forward from inside the loop.
     */
    int m_currentIndex;
    /**
     * One-based row and column of m_currentIndex, reported in AcsParseException.
     */
    int m_rowNumber;
    int m_colNumber;
    /**
     * Start of the segment that the next addCutPoint() call will close.
     */
    int m_cutBeginIndex;
    /**
     * Counts non-whitespace characters outside comments before the statement is classified.
     * Reaching the length of the CL tag (3) marks the statement as SQL, so the tag is only
     * recognised as its first such characters.
     */
    int m_checkIndex;

    /**
     * Only stores the text; nothing is parsed until parse() is called. The semicolon count is just
     * a capacity hint, since semicolons inside quotes, comments or blocks do not end statements.
     */
    public AcsSimpleSqlParser(String text, boolean debug)
    {
        m_text = text;
        m_lower = toLowerSameLength(text);
        m_debug = debug;
        int size = 0;
        for (int i = 0; i < m_lower.length(); i++)
        {
            if (m_lower.charAt(i) == ';')
                size++;
        }
        m_entries = new ArrayList<ParseEntry>(size);
        m_cutPoints = new ArrayList<CutPoint>();
        // The scan always covers the whole text.
        m_endIndex = m_lower.length();
    }

    /**
     * Lowercases one char at a time, so the result has exactly as many chars as the input.
     * String.toLowerCase can change the length for some characters, which would break the shared
     * indexing between m_text and m_lower.
     */
    private static String toLowerSameLength(String s)
    {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
            chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    /**
     * Writes only when the parser was built with debug on. When
     * AcsBaseUtilities.isRunningInternal() is true it prints with a caller frame from the current
     * stack; otherwise it logs at fine level.
     */
    void debug(Object o)
    {
        if (m_debug)
        {
            if (AcsBaseUtilities.isRunningInternal())
            {
                StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
                System.out.println(
                        o.toString() + " from: " + ste.getMethodName() + " on line " + ste.getLineNumber()); //$NON-NLS-1$
            }
            else
                AcsLogUtil.logFine(o);
        }
    }

    /**
     * Like debug(), but adds the current index, row and column of the scan.
     */
    void debugAt(Object o)
    {
        if (m_debug)
        {
            String s = String.format("%s at %d (%d, %d)", o.toString(), m_currentIndex, m_rowNumber, m_colNumber); //$NON-NLS-1$
            if (AcsBaseUtilities.isRunningInternal())
            {
                System.out.println(s);
            }
            else
                AcsLogUtil.logFine(s);
        }
    }

    /**
     * Read-only view of the entries built by the last parse(); empty before the first call.
     */
    @Override
    public List<ParseEntry> getEntries()
    {
        return Collections.unmodifiableList(m_entries);
    }

    /**
     * Handles each character in one branch, tried in this order: semicolon, quotes, newline,
     * comment markers, a keyword ending at this character, and finally counting of plain
     * characters. Throws AcsParseException with position details when an END does not fit the open
     * blocks. Text after the last semicolon becomes a final entry.
     */
    @Override
    @SuppressWarnings("nls")
    public void parse() throws AcsParseException
    {
        // Reset all scan state so the same instance can be parsed again.
        m_state = ParseState.ANY_STATE;
        m_blockCommentCount = 0;
        m_inCLCommand = false;
        m_inSqlStatement = false;
        m_statementBeginIndex = 0;
        m_cutBeginIndex = 0;
        m_rowNumber = 1;
        m_colNumber = 1;
        m_checkIndex = 0;
        // Both stack variants return null from peek() on an empty stack, which the END handling
        // needs; the tracing one also logs each push, pop and peek.
        m_blockStack = m_debug ? new TracingStack<Keyword>() : new PeekableStack<Keyword>();

        m_cutPoints.clear();
        m_entries.clear();

        // The loop increment also advances the column. seek() and the continue statements rely on
        // it to step onto the character after the one they stop at.
        for (m_currentIndex = m_statementBeginIndex; m_currentIndex < m_endIndex; m_currentIndex++, m_colNumber++)
        {
            String c = nextChar(m_lower, m_currentIndex);
            String c2 = nextTwoChars(m_lower, m_currentIndex);
            Keyword k;

            // A semicolon is consumed by this branch in every state, so inside quotes or comments
            // it is simply ignored.
            if (c.equals(";")) //$NON-NLS-1$
            {
                debugAt("Found a semicolon");

                if (m_state == ParseState.ANY_STATE)
                {
                    debugAt(m_blockStack);
                    // A FOR still on top at a semicolon was not a loop header (for example "select
                    // * from t for update;"), so it is dropped before checking whether the
                    // statement is complete.
                    if (!m_blockStack.empty() && m_blockStack.peek() == Keyword.FOR)
                        m_blockStack.pop();
                    if (m_blockStack.empty())
                        addParseEntry();
                }
            }
            else if (c.equals("'") && m_state.canToggleState(ParseState.SINGLE_QUOTE)) //$NON-NLS-1$
            {
                // The segment is closed before the state flips, because addCutPoint() types it by
                // the current state. Opening a quote ends the preceding unquoted run at the quote;
                // closing one ends the quoted run just after the closing quote, so quoted segments
                // keep their quotes. A quote of the other kind inside a string cannot toggle.
                addCutPoint(m_state == ParseState.ANY_STATE ? m_currentIndex : m_currentIndex + 1);
                m_state = m_state.toggleState(ParseState.SINGLE_QUOTE);
            }
            else if (c.equals("\"") && m_state.canToggleState(ParseState.DOUBLE_QUOTE)) //$NON-NLS-1$
            {
                addCutPoint(m_state == ParseState.ANY_STATE ? m_currentIndex : m_currentIndex + 1);
                m_state = m_state.toggleState(ParseState.DOUBLE_QUOTE);
            }
            else if (c.equals("\n")) //$NON-NLS-1$
            {
                // Set to 0 because the loop increment brings it to 1 for the first character of
                // the next row.
                m_rowNumber++;
                m_colNumber = 0;

                if (m_state == ParseState.LINE_COMMENT)
                {
                    // Cutting after the newline keeps it inside the comment segment.
                    addCutPoint(m_currentIndex + 1);
                    m_state = ParseState.ANY_STATE;
                }
            }
            else if (c2.equals(SINGLE_COMMENT) && m_state.canEnterState(ParseState.LINE_COMMENT))
            {
                // The scan is on the second '-', so the cut is one character back, leaving both
                // dashes in the comment; another "--" inside a line comment adds no cut.
                // canEnterState blocks this inside quotes and block comments.
                if (m_state != ParseState.LINE_COMMENT)
                    addCutPoint(m_currentIndex - 1);
                m_state = ParseState.LINE_COMMENT;

                // The first dash was already counted by the last branch before the pair was
                // recognised.
                if (!m_inSqlStatement && !m_inCLCommand && m_checkIndex > 0)
                    m_checkIndex--; // don't count the '-' of a carefully-crafted comment #1
            }
            else if (c2.equals(OPEN_COMMENT) && m_state.canEnterState(ParseState.BLOCK_COMMENT) && !m_inCLCommand)
            {
                if (m_state != ParseState.BLOCK_COMMENT)
                    addCutPoint(m_currentIndex - 1);
                m_state = ParseState.BLOCK_COMMENT;

                m_blockCommentCount++;

                if (!m_inSqlStatement && !m_inCLCommand && m_checkIndex > 0)
                    m_checkIndex--; // don't count the '/' of a carefully-crafted comment #2
            }
            else if (c2.equals(CLOSE_COMMENT) && m_state.canLeaveState(ParseState.BLOCK_COMMENT) && !m_inCLCommand)
            {
                m_blockCommentCount--;
                if (m_blockCommentCount == 0)
                {
                    // Cut after the '/' so the closing marker stays in the comment segment.
                    addCutPoint(m_currentIndex + 1);
                    m_state = ParseState.ANY_STATE;
                }
            }
            else if (!m_inCLCommand && ((k = checkForKeyword(m_lower, m_currentIndex)) != null))
            {
                // Keyword letters inside quotes or comments are ignored; continue still advances
                // through the loop increment.
                if (m_state != ParseState.ANY_STATE)
                    continue;

                // checkForKeyword only proves the keyword's letters end here; the whole
                // surrounding word must also have an accepted form, so "blend" or "endpoint" are
                // rejected.
                String word = tokenAt(m_currentIndex);
                if (!k.isValidKeyword(word))
                    continue;

                debugAt("Found " + k);

                // prevTokenIndex gives the whitespace before this word, and tokenAt there yields
                // the word before it; in "x as begin" that is "as", so a keyword used as an alias
                // is skipped. ROW is exempt so that "as row begin" still reaches the ROW handling.
                int token = prevTokenIndex(m_lower, m_currentIndex);
                // if we have an AS (followed by whitespace) alias, don't
                // atempt to do anything with this
                if (token >= 0 && tokenAt(token).equals("as") && k != Keyword.ROW) //$NON-NLS-1$
                    continue;

                switch (k)
                {
                    case CL_TAG:
                        // Only while no SQL has been seen, which together with m_checkIndex means
                        // the tag is the first non-comment text of the statement.
                        if (!m_inSqlStatement)
                        {
                            debug("Setting on inCLCommand");
                            m_checkIndex = 0;
                            m_inCLCommand = true;
                        }
                        break;

                    case FOR:
                        String text = null;
                        // m_currentIndex is on the keyword's last character, so subtracting its
                        // length and adding one gives its first character; nextTokenIndex then
                        // finds the start of the next word.
                        token = nextTokenIndex(m_lower, m_currentIndex - k.value().length() + 1);
                        text = tokenAt(token);
                        // 'for bit' is not a FOR loop
                        if (text != null && text.equals("bit")) //$NON-NLS-1$
                        {
                            continue;
                        }
                        else if (text != null && text.equals("each")) //$NON-NLS-1$
                        {
                            token = nextTokenIndex(m_lower, token);
                            text = tokenAt(token);
                            if (text != null && text.equals("row")) //$NON-NLS-1$
                            {
                                // seek() leaves the index on the 'w' and the loop increment steps
                                // past it, so "row" never reaches keyword detection and nothing is
                                // pushed for FOR EACH ROW.
                                seek(token + text.length());
                                continue;
                            }
                        }

                        // skip for because it might be used when not the FOR LOOP
                        if (!m_blockStack.empty())
                        {
                            // Consecutive FORs are stored once. In "for v as c cursor for select
                            // ..." only one FOR is stacked, so a single pop removes it.
                            if (m_blockStack.peek() != Keyword.FOR)
                                m_blockStack.push(k);
                        }
                        else
                            m_blockStack.push(k);

                        break;

                    case ROW:
                        // A BEGIN or END right after ROW, as in "as row begin", is jumped over so
                        // it neither opens nor closes a block.
                        token = nextTokenIndex(m_lower, m_currentIndex - k.value().length() + 1);
                        text = tokenAt(token);
                        if (text == null)
                            continue;

                        Keyword end = Keyword.END.isValidKeyword(text) ? Keyword.END
                                         : Keyword.BEGIN.isValidKeyword(text) ? Keyword.BEGIN : null;
                        if (end != null)
                        {
                            seek(token + end.value().length());
                            continue;
                        }
                        break;

                    // These keywords open a block that a later END must close.
                    case WHILE:
                    case REPEAT:
                    case LOOP:
                    case DO:
                    case IF:
                    case BEGIN:
                    case CASE:
                    case VALUE:
                    case COLUMN:
                    case SYSTEM_TIME:
                        m_blockStack.push(k);
                        break;

                    case END:
                        // An END with nothing open cannot be matched to a block.
                        if (m_blockStack.empty())
                        {
                            throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_EMPTY_BLOCKSTACK), m_currentIndex,
                                                           m_rowNumber, m_colNumber);
                        }

                        debug(m_blockStack);
                        Keyword blockType = m_blockStack.pop();

                        // do while is very special!
                        if (blockType == Keyword.DO)
                        {
                            if (m_blockStack.empty())
                            {
                                throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_EMPTY_BLOCKSTACK), m_currentIndex,
                                                               m_rowNumber, m_colNumber);
                            }
                            // DO is stacked above the loop it belongs to, as in WHILE ... DO or
                            // FOR ... DO. One END therefore closes both, and the loop keyword is
                            // what the END must name.
                            blockType = m_blockStack.pop();
                        }

                        // end;
                        if (blockType == Keyword.BEGIN && word.endsWith(";")) //$NON-NLS-1$
                        {
                            // For "end;" closing a BEGIN, the loop lands on the semicolon, which
                            // then ends the statement if no block is left open.
                            seek(m_lower.indexOf(";", m_currentIndex)); //$NON-NLS-1$
                            continue;
                        }

                        // an END closing a CASE, directly followed by ',', ')' or ';'
                        if (blockType == Keyword.CASE && (word.startsWith(Keyword.END.value() + ",") //$NON-NLS-1$
                                || word.startsWith(Keyword.END.value() + ")") //$NON-NLS-1$
                                || word.startsWith(Keyword.END.value() + ";"))) //$NON-NLS-1$
                        {
                            // A CASE expression closed right before ',', ')' or ';' needs no
                            // further checks; the next character is scanned normally.
                            continue;
                        }

                        // begin
                        // insert into baz values(5)
                        // end;
                        token = nextTokenIndex(m_lower, m_currentIndex - k.value().length() + 1);
                        // text is the word after END, e.g. "if;" for "end if;"; it is null only
                        // when END is the last word of the input.
                        text = tokenAt(token);

                        // there must be something after the end, otherwise there's an error
                        if (text == null)
                        {
                            // the outermost BEGIN was closed at the end of the input, accept it
                            if (blockType == Keyword.BEGIN && m_blockStack.empty())
                                continue;

                            throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_END_OF_INPUT), m_currentIndex,
                                                           m_rowNumber, m_colNumber);
                        }

                        // peek to see what we have, to get a better match in some interesting cases
                        Keyword peek = m_blockStack.peek();

                        // case select ... else case ... end else ... end
                        if (blockType == Keyword.CASE && peek == Keyword.CASE)
                        {
                            // An inner CASE closed inside an outer one: scanning resumes at the
                            // next word without checking it.
                            seek(token);
                            continue;
                        }

                        // When we're not in a BEGIN block, then the keyword must be the same as the
                        // blocktype. e.g. blocktype = BEGIN and end; matches
                        if (blockType != Keyword.BEGIN)
                        {
                            // unboundWord is the word after END without a trailing semicolon, e.g.
                            // "if" from "if;".
                            boolean hasSemicolon = text.endsWith(";"); //$NON-NLS-1$
                            int len = hasSemicolon ? text.length() - 1 : text.length();
                            String unboundWord = text.substring(0, len);

                            // special case: if we're in a case statement, we might have something like
                            // case x when 1 then 'z' when 2 then 'g' end
                            // case x when 1 then 'z' when 2 then 'g' end case;
                            if (blockType == Keyword.CASE)
                            {
                                // peek to see if we had a comma, that means more when/thens possibly on the way
                                boolean hasComma = text.endsWith(","); //$NON-NLS-1$
                                // Also strip a trailing comma, for "end case," inside a longer
                                // expression.
                                int lenComma = hasComma ? text.length() - 1 : text.length();
                                String unboundWordComma = text.substring(0, lenComma);

                                // An alias after the CASE expression, "end as name". A quoted name
                                // is handed back to the scan so its quotes are tracked; otherwise
                                // the word after AS replaces text.
                                if (text.equals("as")) //$NON-NLS-1$
                                {
                                    token = nextTokenIndex(m_lower, token);
                                    word = tokenAt(token);
                                    if (word.startsWith("\"")) //$NON-NLS-1$
                                    {
                                        seek(token);
                                        continue;
                                    }

                                    // consider the word after AS instead
                                    len = word.endsWith(";") ? word.length() - 1 : word.length(); //$NON-NLS-1$
                                    unboundWord = word.substring(0, len);

                                    // we also need to peek if this has a comma at the end that signals more to maybe come
                                    hasComma = word.endsWith(","); //$NON-NLS-1$
                                    lenComma = hasComma ? word.length() - 1 : word.length();
                                    unboundWordComma = word.substring(0, lenComma);

                                }

                                // example:
                                /*
                                 * case x when 1 then 'z' end, when 2 then 'y' end
                                 * 
                                 * we might find ',' next, and end, but not just when we end the whole case
                                 */
                                if (hasComma && Keyword.CASE.value().equals(unboundWordComma))
                                {
                                    // Step over "case" but not its comma, so the word is not
                                    // detected again as a new CASE.
                                    token += lenComma;
                                }
                                // case example: case x when 1 then 'z' end, when 2 then case y when 1 then 'a' end end more stuff
                                else if (Keyword.CASE.value().equals(unboundWord))
                                    token += len;

                                // Resume at token. For "end case;" the token was moved 4 past 'c'
                                // onto the semicolon, which is then handled normally; otherwise
                                // the scan resumes at the start of the next word.
                                seek(token);
                                continue;
                            }

                            // Any other block must be closed by END followed by its own keyword,
                            // e.g. "end loop" for LOOP; "end while" after WHILE ... DO also
                            // matches because DO was popped above.
                            if (!blockType.value().equals(unboundWord))
                            {
                                debug("blockType = " + blockType); //$NON-NLS-1$
                                debug(blockType.value());
                                debug(unboundWord);
                                debug("text is '" + m_lower.substring(Math.max(0, m_currentIndex - 20), m_currentIndex + 1) + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                                String message = String.format(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_TOKEN), unboundWord, blockType.value());

                                throw new AcsParseException(message, m_currentIndex, m_rowNumber, m_colNumber);
                            }

                            if (hasSemicolon)
                            {
                                // For "end if;" style closing, the loop lands on the semicolon.
                                seek(m_lower.indexOf(";", token)); //$NON-NLS-1$
                                continue;
                            }

                            // the above only ends if it's a singular keyword match: end[whitespace]
                            // it won't catch something like end[whitespace];
                            // so double check here as well for case end;
                            token = nextTokenIndex(m_lower, token);
                            // Without a semicolon the following word is examined, e.g. the label
                            // in "end loop lbl;".
                            text = tokenAt(token);

                            // same rules apply as above -- this should have more!
                            if (text == null)
                            {
                                debug(m_blockStack); // see what is going on
                                throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_END_OF_INPUT), m_currentIndex,
                                                               m_rowNumber, m_colNumber);
                            }
                        }

                        // possible forms:
                        // 1. end -- [whitespace];[whitespace]
                        // 2. case x when y then z end case; -- [whitespace] end case; --[whitespace]
                        // 3. case x when y then z end --[whitespace]
                        // 4. if (1 = 2) then drop i; else drop j; end if; -- [whitespace] end if; --[whitespace]
                        // 5. if (1 = 2) then drop i; else drop j; end if --[whitespace]
                        // 6. begin blah blah end
                        // 7. begin end statement1; end statement2;
                        if (text.startsWith(";")) //$NON-NLS-1$
                        {
                            // A lone semicolon after the closing words, as in "end if ;", is
                            // scanned normally from its own position.
                            seek(token);
                            continue;
                        }

                        // we expect the next word to be the same label. if not, the parser is missing something
                        if (!blockType.canHaveEndingLabel() && blockType.requiresSemicolon())
                        {
                            // Only BEGIN, LOOP, REPEAT, WHILE and FOR may be followed by a label,
                            // so any other word after, for example, "end if" is an error.
                            String message = String.format(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_LABEL), blockType.value());
                            throw new AcsParseException(message, m_currentIndex, m_rowNumber, m_colNumber);
                        }

                        // maybe we have ; right after the blocktype we just found?
                        // if so, jump to there and continue parsing cases 1,3,6
                        if (text.endsWith(";")) //$NON-NLS-1$
                        {
                            // The label carries the semicolon, as in "end lbl;": jump to the first
                            // semicolon after END.
                            seek(m_lower.indexOf(";", m_currentIndex)); //$NON-NLS-1$
                            continue;
                        }

                        // find the next token, it should end in a ; or be a CASE (see case 2)
                        String nextWord = tokenAt(nextTokenIndex(m_lower, token));
                        // nextWord is the word after the label; null means the input ends there.
                        if (nextWord == null)
                        {
                            // the outermost BEGIN was closed at the end of the input, accept it
                            if (blockType == Keyword.BEGIN && m_blockStack.empty())
                                continue;

                            throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.UNEXPECTED_END_OF_INPUT), m_currentIndex,
                                                           m_rowNumber, m_colNumber);
                        }

                        if (nextWord.endsWith(";")) //$NON-NLS-1$
                        {
                            // A semicolon one word later, as in "end lbl ;", also closes at that
                            // semicolon.
                            seek(m_lower.indexOf(";", m_currentIndex)); //$NON-NLS-1$
                            continue;
                        }

                        // this is our sanity check for case 2 -- we expected a ; and got something else
                        if (blockType.requiresSemicolon())
                        {
                            // Any other word there means the statement is missing its semicolon.
                            debug(blockType);
                            throw new AcsParseException(AcsResourceUtil.getString(AcsMriKeys_db.EXPECTED_SEMICOLON), m_currentIndex, m_rowNumber,
                                                           m_colNumber);
                        }
                        break;
                    default:
                        break;
                }

                // A keyword that got this far marks the statement as SQL unless it is a CL
                // command, and restarts the character count.
                if (!m_inCLCommand)
                {
                    m_inSqlStatement = true;
                    m_checkIndex = 0;
                }
            }
            else if (!m_inSqlStatement && !m_inCLCommand && m_state != ParseState.LINE_COMMENT
                         && m_state != ParseState.BLOCK_COMMENT && !isWhiteSpace(c, 0, 1))
            {
                // this feels clumsy, and you're right -- we're trying to minimize
                // false-positives here
                m_checkIndex++;

                // Characters inside quotes are counted too, since only the comment states are
                // excluded.
                debug("ci = " + m_checkIndex + ", r=" + m_rowNumber + ", c=" + m_colNumber + ", v=" + c); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                // Three such characters, the length of "cl:", mean a CL tag can no longer come
                // first, so the statement is taken as SQL.
                if (m_checkIndex >= Keyword.CL_TAG.value().length())
                {
                    debug("Setting on inSqlStatement");
                    m_inSqlStatement = true;
                    m_checkIndex = 0;
                }
            }
        }

        // Text after the last semicolon forms a final entry. When the input ends right after a
        // semicolon, m_statementBeginIndex already equals m_endIndex and nothing is added.
        if (m_currentIndex != m_statementBeginIndex)
            addParseEntry();
    }

    // seek instead just positions the index to the character right
    // before the index so naturally the for loop will pick up from there
    // and the _rowNumber and _colNumber remains correct
    private void seek(int index)
    {
        // Stops one before the target and never past the last character, so the loop increment
        // lands on the target. From index 4, seek(10) walks 5..9 and the next iteration handles
        // 10. Each newline passed updates the row and column as in parse().
        int to = Math.min(index, m_endIndex) - 1;
        int from = m_rowNumber;
        int fromCol = m_colNumber;
        int fromIndex = m_currentIndex;
        char dst = "\n".charAt(0); //$NON-NLS-1$

        while (m_currentIndex < to)
        {
            m_currentIndex++;
            m_colNumber++;

            if (m_lower.charAt(m_currentIndex) == dst)
            {
                m_rowNumber++;
                m_colNumber = 0;
            }
        }

        debug("Seeked to '" + nextChar(m_lower, m_currentIndex) + "' (" + (m_currentIndex + 1) + "," + m_rowNumber + "," //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                   + (m_colNumber + 1) + ") from (" + fromIndex + "," + from + "," + fromCol + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    private void addParseEntry()
    {
        // Closes the last segment at the semicolon or end of input, so the semicolon belongs to no
        // segment and is not part of fullStatement.
        addCutPoint(m_currentIndex);

        String fullStatement = m_text.substring(m_statementBeginIndex, m_currentIndex);
        BareStatement bareStmt = generateBareStatement();
        String bareStatement = bareStmt.getStatement();
        int bareStatementBeginIndex = bareStmt.getBegin();

        // A statement made only of whitespace and comments yields no entry. The state below is
        // still reset, so the next statement starts after this semicolon.
        if (bareStatement.length() > 0)
        {
            int begin = 0;
            int end = fullStatement.length();

            // begin and end trim whitespace from fullStatement; the second loop keeps at least one
            // character, and both are passed on as absolute offsets.
            while (begin < end && m_wsPattern.matcher(fullStatement.substring(begin, begin + 1)).matches())
                begin++;
            while (end - 1 > begin && m_wsPattern.matcher(fullStatement.substring(end - 1, end)).matches())
                end--;

            if (m_inCLCommand)
            {
                // Removes the CL tag from the bare text and adds the tag's position in the bare
                // text plus its length to the bare start offset.
                int clTagLen = Keyword.CL_TAG.value().length();
                bareStatementBeginIndex += bareStatement.toLowerCase().indexOf(Keyword.CL_TAG.value()) + clTagLen;
                bareStatement = bareStatement.substring(clTagLen).trim();
            }

            // The final argument is false for a CL command.
            ParseEntry pe = new ParseEntry(fullStatement, //
                    bareStatement, //
                    this.m_statementBeginIndex, //
                    this.m_currentIndex, //
                    this.m_statementBeginIndex + begin, //
                    this.m_statementBeginIndex + end, //
                    bareStatementBeginIndex, //
                    !m_inCLCommand //
            );

            if (m_debug)
                debug(pe.dump());
            m_entries.add(pe);
        }

        // The next statement and segment start just past the semicolon; the flags and cut points
        // apply to one statement only.
        m_cutBeginIndex = m_statementBeginIndex = m_currentIndex + 1;
        m_inCLCommand = false;
        m_inSqlStatement = false;
        m_checkIndex = 0;
        m_cutPoints.clear();
    }

    /**
     * Pairs the bare text with the offset in m_text of its first non-whitespace character, or -1
     * when there is none.
     */
    @SuppressWarnings("synthetic-access")
    private class BareStatement
    {
        private final String statement;
        private final int begin;

        public BareStatement(String statement, int begin)
        {
            this.statement = statement;
            this.begin = begin;
        }

        public String getStatement()
        {
            return statement;
        }

        public int getBegin()
        {
            return begin;
        }
    }

    /**
     * Rebuilds the statement from its cut points: unquoted runs have every whitespace run
     * collapsed to one space, quoted runs are copied as they are, and comments are dropped. For
     * "-- c\nselect  'a  b';" the cut points are comment [0,5), unquoted [5,13) and quoted
     * [13,19), giving "select 'a  b'".
     */
    private BareStatement generateBareStatement()
    {
        String bareStatement = "";  //$NON-NLS-1$
        int bareStatementBeginIndex = -1;

        for (CutPoint cp : m_cutPoints)
        {
            switch (cp.type)
            {
                case UNQOUTED_TEXT:
                {
                    String piece = m_text.substring(cp.begin, cp.end).replaceAll("\\s+", " "); //$NON-NLS-1$ //$NON-NLS-2$
                    bareStatement += piece;
                }
                    break;

                case COMMENT:
                    break;

                case QUOTED_TEXT:
                    bareStatement += m_text.substring(cp.begin, cp.end);
                    break;
            }

            // Set once, at the first non-comment segment that makes the bare text non-empty,
            // skipping that segment's leading whitespace; in the example above it is 5.
            if (AcsStringUtil.isValidNonEmptyString(bareStatement) && bareStatementBeginIndex == -1 && cp.type != CutPointType.COMMENT)
            {
                for (bareStatementBeginIndex = cp.begin; bareStatementBeginIndex < m_text.length()
                        && isWhiteSpace(m_text, bareStatementBeginIndex, bareStatementBeginIndex + 1); bareStatementBeginIndex++)
                    ;
            }
        }

        return new BareStatement(bareStatement.trim(), bareStatementBeginIndex);
    }

    /**
     * Returns the first keyword in declaration order whose text ends exactly at index, ignoring
     * case.
     */
    private Keyword checkForKeyword(String str, int index)
    {
        for (Keyword n : EnumSet.allOf(Keyword.class))
        {
            String k = n.value();
            if (isTokenEndingAtIndex(str, k, index))
                return n;
        }

        return null;
    }

    @SuppressWarnings("nls")
    private boolean isTokenEndingAtIndex(String str, String token, int index)
    {
        if (token == null)
            return false;

        // Near the start of the text the offset is negative for longer keywords, and regionMatches
        // then returns false.
        return str.regionMatches(true, index - token.length() + 1, token, 0, token.length());
    }

    /**
     * Matches exactly one whitespace character; callers pass single-character strings.
     */
    private final Pattern m_wsPattern = Pattern.compile("\\s");

    private boolean isWhiteSpace(String strToCheck)
    {
        return m_wsPattern.matcher(strToCheck).matches();
    }

    private boolean isWhiteSpace(String str, int beginIndex, int endIndex)
    {
        return isWhiteSpace(str.substring(beginIndex, endIndex));
    }

    private String tokenAt(int index)
    {
        return tokenAt(m_lower, index);
    }

    /**
     * Returns the word containing index, bounded by whitespace. A semicolon stops the backward
     * scan and ends the word on the right, where it is included, e.g. "if;" in "end if;". Returns
     * null past the end, and an empty string when index and the character before it are both
     * whitespace.
     */
    private String tokenAt(String str, int index)
    {
        String result = null;
        int beginIndex = 0;
        int endIndex = 0;

        if (index >= str.length())
            return result;

        try
        {
            CutPoint cp = m_cutPoints.size() > 0 ? m_cutPoints.get(m_cutPoints.size() - 1) : null;

            for (beginIndex = index - 1; beginIndex >= 0; beginIndex--)
            {
                String c = nextChar(str, beginIndex);
                if (isWhiteSpace(c) || c.equals(";")) //$NON-NLS-1$
                    break;
                else if (cp != null && CutPointType.COMMENT.equals(cp.type) && beginIndex < cp.end)
                {
                    // stop at the end of a preceding comment, e.g.
                    // -- ;this is a comment
                    break;
                }
            }

            // past the ;?
            for (endIndex = index; endIndex < str.length(); endIndex++)
            {
                String c = nextChar(str, endIndex);

                // end on a whitespace boundary or ;
                if (isWhiteSpace(c))
                    break;
                else if (c.equals(";")) //$NON-NLS-1$
                {
                    endIndex++;
                    break;
                }
            }

            result = str.substring(beginIndex + 1, endIndex);
            return result;
        }
        catch (StringIndexOutOfBoundsException e)
        {
            debug("index = " + index + ", len = " + str.length() + ", start = " + beginIndex + ", end = " + endIndex);
            throw e;
        }
    }

    /**
     * Returns the start of the word after the one beginning at index, or str.length() when there
     * is none, so tokenAt() on the result gives null. The word's length is added to index, so
     * index is expected at a word's first character. In "end;select", 0 gives 4.
     */
    private int nextTokenIndex(String str, int index)
    {
        String token = tokenAt(str, index);
        int i;

        // the token runs up to the end of the input
        if (index + token.length() == str.length())
            return str.length();

        // case end;BLAH
        // otherwise case end; would be predicated by whitespace
        if (token.endsWith(";") && !isWhiteSpace(nextChar(str, index + token.length()))) //$NON-NLS-1$
            return index + token.length();

        // skip to next token
        for (i = index + 1; i < str.length(); i++)
        {
            // Otherwise skip the rest of this word, then the whitespace after it; the second loop
            // stops at the last character, so trailing whitespace yields the last index.
            if (isWhiteSpace(str, i, i + 1))
                break;
        }

        // and skip the whitespace
        for (; i < str.length() - 1; i++)
        {
            if (!isWhiteSpace(str, i, i + 1))
                break;
        }

        return i;
    }

    /**
     * Returns the position of the whitespace just before the word holding index-1, 0 if the scan
     * reaches the start, or -1 when index is 0; tokenAt() at that whitespace gives the preceding
     * word.
     */
    private int prevTokenIndex(String str, int index)
    {
        if (index < 1)
            return -1;

        int i;
        // skip to last token
        for (i = index - 1; i > 0; i--)
        {
            if (isWhiteSpace(str, i, i + 1))
                break;
        }

        return i;
    }

    /**
     * Single-character string at index, or null after a debug message when index is out of range.
     */
    private String nextChar(String str, int index)
    {
        try
        {
            return str.substring(index, index + 1);
        }
        catch (StringIndexOutOfBoundsException e)
        {
            debug("nextChar: _index = " + index + ", _str.length(): " + str.length()); //$NON-NLS-1$ //$NON-NLS-2$
            return null;
        }
    }

    /**
     * The character before index plus the one at index, or an empty string at index 0.
     */
    private String nextTwoChars(String str, int index)
    {
        try
        {
            return index > 0 ? str.substring(index - 1, index + 1) : "";
        }
        catch (StringIndexOutOfBoundsException e)
        {
            debug("nextTwoChars: _index = " + index + ", _str.length(): " + str.length()); //$NON-NLS-1$ //$NON-NLS-2$
            return null;
        }
    }

    /**
     * Closes the half-open segment [m_cutBeginIndex, cutEnd) with a type taken from the state at
     * the time of the call, which is why callers call it before changing m_state. Empty segments
     * are skipped, e.g. when a statement begins with a comment.
     */
    private void addCutPoint(int cutEnd)
    {
        if (this.m_cutBeginIndex == cutEnd)
            return;

        CutPointType type = (m_state == ParseState.DOUBLE_QUOTE || m_state == ParseState.SINGLE_QUOTE) ? CutPointType.QUOTED_TEXT
                                                                                                           : m_state == ParseState.BLOCK_COMMENT
                                                                                                                     || m_state == ParseState.LINE_COMMENT
                                                                                                                                     ? CutPointType.COMMENT
                                                                                                                                     : CutPointType.UNQOUTED_TEXT;
        m_cutPoints.add(new CutPoint(type, m_cutBeginIndex, cutEnd));
        m_cutBeginIndex = cutEnd;
    }

    /**
     * Its peek() returns null when empty instead of throwing EmptyStackException; parse() compares
     * that result with keywords after popping, when the stack may already be empty.
     */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private class PeekableStack<T> extends Stack<T>
    {
        private static final long serialVersionUID = -8963084068309482048L;

        @Override
        public synchronized T peek()
        {
            Object o = null;
            try
            {
                o = super.peek();
            }
            catch (EmptyStackException e)
            {
            }
            return (T) o;
        }
    }

    /**
     * Debug variant of the block stack that logs each push, pop and peek with a frame from the
     * current call stack and the stack contents. peek() returns null when empty, while pop() still
     * throws.
     */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private class TracingStack<T> extends Stack<T>
    {
        private static final long serialVersionUID = -5971784074593115861L;

        @SuppressWarnings("synthetic-access")
        @Override
        public synchronized T pop()
        {
            StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
            T o = super.pop();
            debug("popping " + o + " from: " + ste.getMethodName() + " on line " + ste.getLineNumber()); //$NON-NLS-1$
            debug(this);
            return o;
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public T push(T o)
        {
            StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
            debug("pushing " + o + " from: " + ste.getMethodName() + " on line " + ste.getLineNumber()); //$NON-NLS-1$
            T pushed = super.push(o);
            debug(this);
            return pushed;
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public synchronized T peek()
        {
            StackTraceElement ste = Thread.currentThread().getStackTrace()[3];
            Object o = null;
            try
            {
                o = super.peek();
            }
            catch (EmptyStackException e)
            {
                debug("stack was empty, returning null instead");
            }
            debug("peeking " + o + " from: " + ste.getMethodName() + " on line " + ste.getLineNumber()); //$NON-NLS-1$
            debug(this);
            return (T) o;
        }
    }

    /**
     * ANY_STATE is ordinary text; the others mean the scan is inside a comment or a string.
     */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private enum ParseState
    {
        ANY_STATE, LINE_COMMENT, BLOCK_COMMENT, SINGLE_QUOTE, DOUBLE_QUOTE;

        /**
         * From ANY_STATE any state may be entered. A comment may only re-enter itself, which nests
         * block comments, or return to ANY_STATE. Inside quotes nothing can be entered, so comment
         * markers in strings stay text.
         */
        boolean canEnterState(ParseState newState)
        {
            switch (this)
            {
                case ANY_STATE:
                    return true;
                case BLOCK_COMMENT:
                case LINE_COMMENT:
                    return this == newState || newState == ANY_STATE;
                default:
                    return false;
            }
        }

        /**
         * Only the current state can be left.
         */
        boolean canLeaveState(ParseState newState)
        {
            if (this == newState)
                return true;

            return false;
        }

        /**
         * Only quotes toggle: from ANY_STATE into the quote, or out of the same kind of quote.
         */
        boolean canToggleState(ParseState newState)
        {
            switch (newState)
            {
                case SINGLE_QUOTE:
                case DOUBLE_QUOTE:
                    return this == newState || this == ANY_STATE;
                default:
                    return false;
            }
        }

        /**
         * Flips between ANY_STATE and newState; callers check canToggleState first.
         */
        ParseState toggleState(ParseState newState)
        {
            return this == ANY_STATE ? newState : ANY_STATE;
        }
    }

    /**
     * value() is the lowercase text matched against m_lower, and isValidKeyword() checks the word
     * around the match.
     */
    @SuppressWarnings("nls")
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private enum Keyword
    {
        BEGIN, END, IF,
        CL_TAG, REPEAT,
        WHILE,
        FROM, LOOP, FOR,
        DO,
        CASE,
        VALUE, COLUMN, ROW, SYSTEM_TIME;

        public String value()
        {
            switch (this)
            {
                case CL_TAG:
                    return "cl:";

                case BEGIN:
                    return "begin";

                case END:
                    return "end";

                case REPEAT:
                    return "repeat";

                case WHILE:
                    return "while";

                case IF:
                    return "if";

                case LOOP:
                    return "loop";

                case DO:
                    return "do";

                case FOR:
                    return "for";

                case CASE:
                    return "case";

                case VALUE:
                    return "value";

                case ROW:
                    return "row";

                case COLUMN:
                    return "column";

                case SYSTEM_TIME:
                    return "system_time";

                case FROM:
                    return "from";
            }

            return null;
        }

        /**
         * Accepts only listed word forms, so a keyword's letters inside a longer word do not
         * count. CL_TAG needs "cl:" at the start or after ';'. BEGIN also accepts "begin;..." and
         * "lbl:begin". WHILE and IF also accept "if(". END accepts a following ';', ')' or ',' and
         * ")end". CASE uses casePattern, and the remaining keywords are never accepted.
         */
        public boolean isValidKeyword(String str)
        {
            if (str == null)
                return false;

            str = str.trim();

            switch (this)
            {
                case CL_TAG:
                    return str.startsWith(value()) || str.endsWith(";" + value());
                case BEGIN:
                case LOOP:
                case REPEAT:
                case FOR:
                case DO:
                case ROW:
                    return str.equals(value()) || str.startsWith(value() + ";") || str.endsWith(":" + value());
                case WHILE:
                case IF:
                    return str.equals(value()) || str.startsWith(value() + ";") || str.startsWith(value() + "(")
                                   || str.endsWith(":" + value());
                case END:
                    return str.equals(value()) || str.endsWith(")" + value()) || str.startsWith(value() + ";")
                                   || str.startsWith(value() + ")") || str.startsWith(value() + ",");
                case CASE:
                    return casePattern.matcher(str).matches();
                case SYSTEM_TIME:
                case COLUMN:
                case FROM:
                case VALUE:
                default:
                    return false;
            }
        }

        /**
         * Blocks whose END may be followed by a label, as in "end loop lbl;".
         */
        public boolean canHaveEndingLabel()
        {
            switch (this)
            {
                case BEGIN:
                case LOOP:
                case REPEAT:
                case WHILE:
                case FOR:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * Every block but CASE must be closed by text ending in a semicolon; CASE can end inside
         * an expression.
         */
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

        /**
         * Matches "case" alone, "case(" with anything after it, or "case" preceded by text ending
         * in one of the listed characters, e.g. "=case"; "showcase" does not match.
         */
        private static Pattern casePattern = Pattern.compile("(.*[(,=/*-+<>%])?case([(].*)?"); //$NON-NLS-1$
    }

    /**
     * Only QUOTED_TEXT and UNQOUTED_TEXT segments reach the bare statement.
     */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    public enum CutPointType
    {
        QUOTED_TEXT, UNQOUTED_TEXT, COMMENT
    }

    /**
     * Half-open range [begin, end) of m_text with its kind.
     */
    @SuppressWarnings("synthetic-access")
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private class CutPoint
    {
        public CutPointType type;
        public int begin;
        public int end;

        public CutPoint(CutPointType type, int begin, int end)
        {
            this.type = type;
            this.begin = begin;
            this.end = end;
        }

        @Override
        public String toString()
        {
            return "[  " + type + " " + begin + " " + end + " ]";
        }
    }

    /**
     * Parses each file named on the command line and prints one result line per file, followed by
     * a pass rate. Setting the VERBOSE environment variable turns on parser debug output and
     * prints details of failures.
     */
    @SuppressWarnings("nls")
    public static void main(String[] args)
    {
        String singleFile = null;

        String[] inputs = args;

        if (singleFile != null)
        {
            inputs = new String[1];
            inputs[0] = singleFile;
        }

        int passed = 0;
        int total = inputs.length;

        // Exits when there are no arguments, which also keeps the final percentage from dividing
        // by zero.
        if (total == 0)
        {
            System.out.println(AcsSimpleSqlParser.class.toString() + ": [list of files to parse...]");
            System.exit(0);
        }

        boolean verbose = System.getenv().get("VERBOSE") != null;
        // With (?s) and matches(), the count header must be at the very start of the file, and
        // anything may follow it.
        Pattern rssCheck = Pattern.compile("(?s)-- RSS STATEMENT COUNT = (\\d+).*");

        for (String f : inputs)
        {
            String result = null;
            try
            {
                String text = AcsFileUtils.fileToString(new File(f), null);

                AcsSimpleSqlParser parser = new AcsSimpleSqlParser(text, verbose);

                parser.parse();
                List<AcsSqlParser.ParseEntry> entries = parser.getEntries();

                Matcher m = rssCheck.matcher(text);

                // Files without the header pass whenever parse() throws nothing.
                if (!m.matches())
                {
                    passed++;
                    continue;
                }
                else
                {
                    int actualCount = entries.size();
                    int expectedCount = Integer.parseInt(m.group(1));

                    if (expectedCount == actualCount)
                    {
                        passed++;
                        continue;
                    }
                    else
                    {
                        // Entries found versus expected, e.g. "(3/4) failed".
                        result = String.format("(%d/%d) failed", actualCount, expectedCount);

                        if (verbose)
                        {
                            int i = 0;
                            for (ParseEntry pe : entries)
                            {
                                i++;
                                System.out.printf("%d: %.50s\n", i, pe.getBareStatement());
                            }
                        }
                    }
                }
            }
            catch (IOException e)
            {
                // Files that fail to read are reported but not counted as passed, so they lower
                // the rate.
                result = "skipped";
            }
            catch (AcsParseException e)
            {
                if (verbose)
                    System.out.println(e.getMessage());
                result = "failed";
            }
            catch (Exception e)
            {
                if (verbose)
                    e.printStackTrace();
                result = "FAILED";
            }

            System.out.println(String.format("%-100s%20s", f, result));
        }

        // Integer percentage rounded down; 7 of 9 gives 77%.
        System.out.println(
                passed + " out of " + total + " files parsed successfully: " + (passed * 100) / total + "%");
    }
}
