/*
 * Checks whether two SQL texts mean the same, for example before and after formatting, by
 * splitting each into literals, comments and remaining code in a single character pass and then
 * comparing the parts. areLogicallyEqual builds a Decomposed for each string and calls
 * isLogicallyEqualTo. A changed literal, or changed code beyond case and whitespace, gives false,
 * while a changed comment is only logged.
 */
package com.ibm.etools.iseries.edit.sql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class FormatterVerifier {

    /**
     * Splits SQL text into its literals, its comments and the text without comments.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class Decomposed {

        private final StringBuilder   m_comments = new StringBuilder();
        private final StringBuilder   m_withoutComments = new StringBuilder();
        private final StringBuilder m_literals = new StringBuilder();

        public Decomposed( String sql) {
            // At most one flag is set at a time, and while one is set, comment markers and the
            // other quote kind count as plain content, so -- inside a string stays a literal.
            boolean inDQuote = false, inSQuote = false, inLineComment = false, inBlockComment = false;

          
            final int n = sql.length();
            for ( int i = 0; i < n; ++i) {
                // pc and nc are 0 at the text edges, so an opener check at the last character or a
                // closer check at the first one cannot match.
                final char  c = sql.charAt( i), pc = 0 == i ? 0 : sql.charAt( i - 1), nc = n -1 == i ? 0 : sql.charAt( i + 1);

                if ( inDQuote ) {
                    m_literals.append( c);
                    m_withoutComments.append( c);
                    if ( c == '"' ) {
                        inDQuote = false;
                    }
                }
                else if ( inSQuote ) {
                    m_literals.append( c);
                    m_withoutComments.append( c);
                    // A doubled quote such as 'it''s' closes and reopens the literal, but every
                    // quote character is appended either way, so the whole literal is kept.
                    if ( c == '\'' ) {
                        inSQuote = false;
                    }
                }
                else if ( inLineComment ) {
                    m_comments.append( c);
                    if ( c == '\n' ) {
                        inLineComment = false;
                    }
                }
                else if ( inBlockComment ) {
                    m_comments.append( c);
                    if ( c == '/' && pc == '*' ) {
                        inBlockComment = false;
                    }
                }
                else if ( c == '-' && nc == '-' ) {
                    inLineComment = true;
                    m_comments.append( c);

                }
                else if ( c == '/' && nc == '*' ) {
                    inBlockComment = true;
                    m_comments.append( c);
                }
                else if ( c == '"' ) {
                    inDQuote = true;
                    m_literals.append( c);
                    m_withoutComments.append( c);
                }
                else if ( c == '\'' ) {
                    inSQuote = true;
                    m_literals.append( c);
                    m_withoutComments.append( c);
                }
                else {
                    m_withoutComments.append( c);
                }

                System.out.print("");
            }
        }

        @Override
        public String toString() {
            return new StringBuilder().append( Decomposed.class.getSimpleName())
                                      .append( '\n')
                                      .append( "    literals:")
                                      .append( m_literals)
                                      .append( "    comments:")
                                      .append( m_comments)
                                      .append( "    sanscomments:")
                                      .append( m_withoutComments)
                                      .append( "\n")
                                      .toString();
        }

        public boolean isLogicallyEqualTo( Decomposed that) {
            // Literals are compared exactly, case and spacing included, and they are checked
            // first, so a literal change returns before any comment check.
            if ( !m_literals.toString().equals( that.m_literals.toString()) ) {
                AcsLogUtil.logWarning("Not matching (literals changed): " + this + " and " + that);
                return false;
            }
            // Comments are lower-cased and stripped of all whitespace, and a mismatch is only
            // logged, so reflowed or re-cased comments still pass.
            if( ! m_comments.toString().toLowerCase().replaceAll( "\\s", "").equals( that.m_comments.toString().toLowerCase().replaceAll( "\\s", "") ) ) {
                AcsLogUtil.logWarning("Not matching (comments), nonfatal: " + this + " and " + that);
            }
            // Example: SELECT a,b FROM t and select a , newline b from t both reduce to
            // selecta,bfromt and so match.
            if ( !m_withoutComments.toString().toLowerCase().replaceAll( "\\s", "").equals( that.m_withoutComments.toString().toLowerCase().replaceAll( "\\s", "") ) ) {
                AcsLogUtil.logWarning("Not matching: " + this + " and " + that);
                return false;
            }
            return true;
        }
    }

    public static boolean areLogicallyEqual( String a, String b) {
        return new Decomposed( a).isLogicallyEqualTo( new Decomposed( b));
    }

}
