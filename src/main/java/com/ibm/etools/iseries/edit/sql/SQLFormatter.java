/*
 * Formats one SQL statement in three steps: tokenize, recase, then lay out. tokenize splits the
 * text into typed {type, begin, end} ranges. formatSQLStatement recases each WORD token as a
 * keyword or an identifier, using the settings from createMatchingSettings. It then either joins
 * the texts with their original whitespace or passes the parallel token and text lists to layout,
 * which rebuilds all spacing and line breaks. The instance holds only its settings and initial
 * indent, so separate calls share nothing else.
 */
package com.ibm.etools.iseries.edit.sql;

import com.ibm.iaccess.Copyright;
import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SQLUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SqlFormatterException;
import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings.UPPERCASE_SETTING;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Formats one SQL statement: keyword and identifier case per the upper-casing settings, and unless
 * only the case is adjusted, a new line for each clause, line breaks on commas and AND/OR, an
 * indent per parenthesis level and wrapping at the line length. A result that would not be
 * logically equal to the input (FormatterVerifier) is refused with SqlFormatterException.
 */
@Copyright(Copyright.COPYRIGHT)
public class SQLFormatter {

    /**
     * Token type codes, stored in slot 0 of each token array.
     */
    private static final int WS = 0, WORD = 1, LIT = 2, LCOM = 3, BCOM = 4, PUNCT = 5;

    /**
     * Membership is checked with the upper-cased word, so matching ignores case. Words found here
     * get keyword casing, and every other WORD token, numbers included, gets identifier casing.
     */
    private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList((
        "ADD ALL ALLOCATE ALTER AND ANY AS ASC BEGIN BETWEEN BIGINT BINARY BLOB BY CALL CASCADE CASE CAST CHAR CHARACTER "
      + "CHECK CLOB COLUMN COMMENT COMMIT CONCAT CONSTRAINT CREATE CROSS CURRENT CURRENT_DATE CURRENT_SCHEMA CURRENT_TIME "
      + "CURRENT_TIMESTAMP CURRENT_USER CURSOR DATA DATE DAY DAYS DBCLOB DECIMAL DECLARE DEFAULT DELETE DESC DISTINCT DO "
      + "DOUBLE DROP EACH ELSE ELSEIF END ESCAPE EXCEPT EXISTS EXTERNAL FETCH FIRST FLOAT FOR FOREIGN FROM FULL FUNCTION "
      + "GENERATED GLOBAL GRANT GRAPHIC GROUP HAVING HOUR HOURS IDENTITY IF IN INDEX INNER INSERT INT INTEGER INTERSECT INTO "
      + "IS JOIN KEY LABEL LANGUAGE LEFT LIKE LIMIT LOCK MERGE MINUTE MINUTES MODE MONTH MONTHS NOT NULL NUMERIC OF OFFSET ON "
      + "ONLY OPTION OR ORDER OUTER OVER PARTITION PRIMARY PROCEDURE REAL REFERENCES RELEASE RENAME REPLACE RESTRICT RETURN "
      + "RETURNS REVOKE RIGHT ROLLBACK ROW ROWS SAVEPOINT SCHEMA SECOND SECONDS SELECT SEQUENCE SET SMALLINT SOME SQL TABLE "
      + "THEN TIME TIMESTAMP TO TRIGGER TRUNCATE UNION UNIQUE UPDATE USER USING VALUES VARBINARY VARCHAR VARGRAPHIC VIEW "
      + "WHEN WHERE WITH YEAR YEARS AVG COALESCE COUNT DIGITS HEX IFNULL LCASE LENGTH LOCATE LOWER LTRIM MAX MIN MOD "
      + "NULLIF POSITION POSSTR RTRIM STRIP SUBSTR SUBSTRING SUM TRIM UCASE UPPER VALUE").split(" ")));

    /**
     * Words that may start a new line in layout, subject to the query, join-word and DELETE FROM
     * rules there.
     */
    private static final Set<String> CLAUSES = new HashSet<String>(Arrays.asList(
        "SELECT FROM WHERE GROUP HAVING ORDER UNION EXCEPT INTERSECT VALUES SET JOIN INNER LEFT RIGHT FULL CROSS FETCH LIMIT OFFSET".split(" ")));

    /**
     * A clause word that directly follows one of these stays on its line, so "LEFT OUTER JOIN"
     * breaks only before LEFT.
     */
    private static final Set<String> JOIN_WORDS = new HashSet<String>(Arrays.asList("INNER LEFT RIGHT FULL CROSS OUTER EXCEPTION".split(" ")));

    /**
     * By default keywords are upper-cased and identifiers keep their case.
     */
    private SQLUpperCaseSettings m_uppercasing = new SQLUpperCaseSettings(UPPERCASE_SETTING.UPPER, UPPERCASE_SETTING.IGNORE);

    /**
     * By default commas break after (1) and AND/OR break before (2), with indent 0, so broken
     * lines get no indentation unless setIndent is called.
     */
    private SQLFormattingSettings m_formatting = new SQLFormattingSettings(1, 2);

    /**
     * Spaces written before the first token and added to the indent of every new line.
     */
    private int m_initialIndent = 0;

    public void setInitialIndent(int indent) {
        m_initialIndent = indent;
    }

    public SQLUpperCaseSettings getUppercasing() {
        return m_uppercasing;
    }

    public void setUppercasing(SQLUpperCaseSettings uppercasing) {
        m_uppercasing = uppercasing;
    }

    public SQLFormattingSettings getFormatting() {
        return m_formatting;
    }

    public void setFormatting(SQLFormattingSettings formatting) {
        m_formatting = formatting;
    }

    /** The casing the given settings give, for text that is not run through the formatter. */
    public static ISqlUpperCaseSettings createMatchingSettings(SQLFormattingSettings formatting, SQLUpperCaseSettings uppercasing) {
        // the settings' ordinals are the integer values of the older casing API
        return new com.ibm.etools.iseries.edit.sql.SQLUpperCaseSettings(uppercasing.getKwdSetting().ordinal(), uppercasing.getIdentifiersSetting().ordinal());
    }

    public String formatSQLStatement(String sql) {
        // tokens and texts are parallel lists, and each index refers to the same token in both.
        final List<int[]> toks = tokenize(sql);
        final ISqlUpperCaseSettings cs = createMatchingSettings(m_formatting, m_uppercasing);
        final List<String> texts = new ArrayList<String>(toks.size());
        for (int[] t : toks) {
            String s = sql.substring(t[1], t[2]);
            if (t[0] == WORD) {
                // Only WORD tokens are recased. Quoted literals, comments, whitespace and
                // punctuation keep their text exactly.
                s = KEYWORDS.contains(s.toUpperCase()) ? cs.uppercaseKeywordOrBif(s) : cs.uppercaseIdentifier(s);
            }
            texts.add(s);
        }
        // Case-only mode joins the whitespace tokens back unchanged, so only letter case can
        // differ from the input.
        final String out = m_formatting.isAdjustCaseOnly() ? String.join("", texts) : layout(toks, texts);
        // The caller either gets output that passed the equality check or an exception that
        // carries the input.
        if (!FormatterVerifier.areLogicallyEqual(sql, out)) {
            throw new SqlFormatterException(sql);
        }
        return out;
    }

    /** Each token is {type, begin, end}. */
    private static List<int[]> tokenize(String s) {
        // Each token starts where the previous one ended and is at least one character long, so
        // the tokens cover the whole string with no gaps.
        final List<int[]> toks = new ArrayList<int[]>();
        final int n = s.length();
        int i = 0;
        while (i < n) {
            final char c = s.charAt(i);
            // 0 stands in for "no next character" and can never match '-' or '*'.
            final char nc = i + 1 < n ? s.charAt(i + 1) : 0;
            int j = i + 1, type;
            if (Character.isWhitespace(c)) {
                type = WS;
                while (j < n && Character.isWhitespace(s.charAt(j))) j++;
            }
            else if (c == '\'' || c == '"') {
                // Scanning stops at the matching quote. A doubled quote is skipped as an escape by
                // the ++j inside the condition, so 'a''b' becomes one token covering all six
                // characters.
                type = LIT;
                while (j < n && (s.charAt(j) != c || (j + 1 < n && s.charAt(j + 1) == c && ++j > 0))) j++;
                // Moves j past the closing quote; the min keeps an unterminated literal from
                // running beyond the end.
                j = Math.min(j + 1, n);
            }
            else if (c == '-' && nc == '-') {
                // The comment stops before CR or LF, so the line end becomes a separate WS token.
                type = LCOM;
                while (j < n && s.charAt(j) != '\n' && s.charAt(j) != '\r') j++;
            }
            else if (c == '/' && nc == '*') {
                type = BCOM;
                // An unterminated block comment runs to the end of the text.
                j = s.indexOf("*/", i + 2);
                j = j < 0 ? n : j + 2;
            }
            else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@') {
                // Digits start words too, so 10 is a WORD token. '.' is punctuation, so lib.tab is
                // three tokens.
                type = WORD;
                while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || "_$#@".indexOf(s.charAt(j)) >= 0)) j++;
            }
            else {
                // Every other character is a one-character token, including '(', ')' and ','.
                type = PUNCT;
            }
            toks.add(new int[] { type, i, j });
            i = j;
        }
        return toks;
    }

    private String layout(List<int[]> toks, List<String> texts) {
        // For onComma, 1 and 2 apply only at the current clause's list depth, while 3 and 4 apply
        // at any depth. Values 2 and 4 break before the comma, and 1 and 3 break after it.
        final int onComma = m_formatting.getOnComma(), onAndOr = m_formatting.getOnAndOr();
        // A negative indent step is treated as 0. max is the column limit used for wrapping.
        final int step = Math.max(0, m_formatting.getIndent()), max = m_formatting.getLineLength();
        final StringBuilder sb = new StringBuilder(pad(m_initialIndent));
        final Deque<int[]> parens = new ArrayDeque<int[]>(); // {list depth, query level} outside each '('
        // depth counts the open parentheses. listDepth is the depth where the current clause
        // began; inside a new '(' it is -1 until a clause word appears, so commas in function
        // arguments don't break under onComma 1 or 2.
        int depth = 0, listDepth = 0, lineStart = 0;
        // query enables clause breaks and is false inside a new '(' until SELECT or VALUES
        // appears. between makes the AND of BETWEEN ... AND stay on its line. breakNext and
        // contNext carry a break, with one extra indent level, to the next token.
        boolean query = true, space = false, breakNext = false, contNext = false, between = false, first = true;
        int caseLevel = 0;
        String prev = "";
        for (int k = 0; k < toks.size(); k++) {
            final int type = toks.get(k)[0];
            final String text = texts.get(k);
            if (type == WS) {
                space = true;
                continue;
            }
            final String u = text.toUpperCase();
            // Picks up a break requested by the previous token. extra adds one indent level for
            // continuation lines.
            boolean brk = breakNext;
            int extra = contNext ? 1 : 0;
            breakNext = contNext = false;
            if (type == WORD) {
                // LEFT or RIGHT followed by '(' is a function call, not a join.
                final boolean call = ("LEFT".equals(u) || "RIGHT".equals(u)) && "(".equals(nextSignificant(toks, texts, k));
                // For example, "SELECT a, b FROM t" with the defaults puts b on a new line after
                // the comma, because the comma is at depth 0, which equals listDepth 0. FROM then
                // starts its own line at depth 0.
                if (CLAUSES.contains(u) && !call && (query || "SELECT".equals(u) || "VALUES".equals(u))
                    && !JOIN_WORDS.contains(prev) && !("FROM".equals(u) && "DELETE".equals(prev))) {
                    brk = true;
                    extra = 0;
                    listDepth = depth;
                    // Once SELECT or VALUES is seen inside parentheses, later clause words at that
                    // level break too, so a subquery's FROM gets its own line.
                    query |= "SELECT".equals(u) || "VALUES".equals(u);
                }
                else if ("BETWEEN".equals(u)) {
                    between = true;
                }
                else if ("AND".equals(u) && between) {
                    between = false;
                }
                else if ("AND".equals(u) || "OR".equals(u)) {
                    // With BEFORE, AND and OR start a line one level deeper. With AFTER, the next
                    // token does. Any other setting leaves them inline.
                    if (onAndOr == SQLFormattingSettings.BEFORE) {
                        brk = true;
                        extra = 1;
                    }
                    else if (onAndOr == SQLFormattingSettings.AFTER) {
                        breakNext = contNext = true;
                    }
                }
                else if ("CASE".equals(u)) {
                    // Counting CASE keeps WHEN, ELSE and END breaks tied to open CASE expressions.
                    // END goes back to the base level of its depth.
                    caseLevel++;
                }
                else if (caseLevel > 0 && m_formatting.getOnCase() && ("WHEN".equals(u) || "ELSE".equals(u) || "END".equals(u))) {
                    brk = true;
                    extra = "END".equals(u) ? 0 : 1;
                }
                if (caseLevel > 0 && "END".equals(u)) {
                    caseLevel--;
                }
            }
            else if (type == PUNCT && ",".equals(text)) {
                if (onComma == 3 || onComma == 4 || (depth == listDepth && (onComma == 1 || onComma == 2))) {
                    if (onComma == 2 || onComma == 4) {
                        brk = true;
                        extra = 1;
                    }
                    else {
                        breakNext = contNext = true;
                    }
                }
            }
            else if (type == PUNCT && ")".equals(text) && !parens.isEmpty()) {
                // ')' restores the list depth and query flag saved at its '('. A ')' with nothing
                // to match leaves depth unchanged, so depth never goes below 0.
                final int[] outer = parens.pop();
                depth--;
                listDepth = outer[0];
                query = outer[1] != 0;
            }
            // The first visible token gets neither a break nor a space, because the initial indent
            // is already in sb.
            if (first) {
                first = false;
            }
            else if (brk) {
                trimEnd(sb);
                sb.append('\n');
                lineStart = sb.length();
                // For example, an initial indent of 2, a step of 4, depth 1 and extra 1 give 2 +
                // 2*4 = 10 spaces.
                sb.append(pad(m_initialIndent + (depth + extra) * step));
            }
            else if (space) {
                // Wraps when the space plus the token would pass max, unless the line holds only
                // indentation. For example, with max 70, 66 characters on the line and a
                // 5-character token, 66 + 1 + 5 = 72 is over the limit, so the token goes to a new
                // line one level deeper.
                if (sb.length() - lineStart + 1 + text.length() > max && sb.toString().substring(lineStart).trim().length() > 0) {
                    trimEnd(sb);
                    sb.append('\n');
                    lineStart = sb.length();
                    sb.append(pad(m_initialIndent + (depth + 1) * step));
                }
                else {
                    sb.append(' ');
                }
            }
            sb.append(text);
            space = false;
            // prev holds the upper-cased word, or the raw text of any other token, for the
            // join-word and DELETE FROM checks.
            prev = type == WORD ? u : text;
            // A line comment must end its line, or the next token would be taken as part of the
            // comment.
            if (type == LCOM) {
                breakNext = true;
            }
            else if (type == PUNCT && "(".equals(text)) {
                // The '(' is written before depth rises, so it sits at the outer level. Its outer
                // state is saved for the matching ')'.
                parens.push(new int[] { listDepth, query ? 1 : 0 });
                depth++;
                listDepth = -1;
                query = false;
            }
        }
        // This is true only when the last token was a line comment, because a comma or AND/OR sets
        // contNext along with breakNext. The newline closes off the comment.
        if (breakNext && !contNext) {
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Returns the text of the next non-whitespace token, or "" at the end. Comments count as
     * significant.
     */
    private static String nextSignificant(List<int[]> toks, List<String> texts, int k) {
        for (int i = k + 1; i < toks.size(); i++) {
            if (toks.get(i)[0] != WS) {
                return texts.get(i);
            }
        }
        return "";
    }

    /**
     * Removes only trailing spaces, never newlines, so earlier lines stay intact.
     */
    private static void trimEnd(StringBuilder sb) {
        while (sb.length() > 0 && sb.charAt(sb.length() - 1) == ' ') {
            sb.setLength(sb.length() - 1);
        }
    }

    private static String pad(int n) {
        // A negative count gives an empty string.
        final char[] c = new char[Math.max(0, n)];
        Arrays.fill(c, ' ');
        return new String(c);
    }
}
