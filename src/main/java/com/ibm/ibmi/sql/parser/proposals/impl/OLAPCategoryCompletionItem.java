/*
 * Supplies completion proposals for OLAP function categories, each backed by a fixed list of
 * sample syntax entries. OLAP_CATEGORIES names the categories, and OLAPS maps each name to its
 * entries, filled once in the static block. The constructor derives the description from the
 * category name and then calls formatLabel. getEntriesForCategory answers lookups from that map.
 */
package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.MRI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OLAPCategoryCompletionItem extends CategoryCompletionItem {

  /**
   * Holds the same three keys that the static block puts into OLAPS.
   */
  public static final List<String> OLAP_CATEGORIES = new ArrayList<>(Arrays.asList("ORDERED_OLAP_CATEGORY", "NUMBERING_OLAP_CATEGORY",
      "AGGREGATION_OLAP_CATEGORY"));

  public static final Map<String, List<SyntaxKeywordEntry>> OLAPS = new HashMap<>();

  static {
    // Each int array reads as (start, length) pairs marking placeholders in the syntax text. For
    // "LAG(col1) OVER (ORDER BY col2) a", 4, 4 covers col1, 25, 4 covers col2 and 31, 1 covers the
    // alias a.
    OLAPS.put("ORDERED_OLAP_CATEGORY", Arrays.asList(
        new SyntaxKeywordEntry("", "", "LAG(col1) OVER (ORDER BY col2) a", new int[] { 4, 4, 25, 4, 31, 1 }),
        new SyntaxKeywordEntry("", "", "LEAD(col1) OVER (ORDER BY col2) a", new int[] { 5, 4, 26, 4, 32, 1 }),
        new SyntaxKeywordEntry("", "", "RANK() OVER (ORDER BY col) a", new int[] { 22, 3, 27, 1 }),
        new SyntaxKeywordEntry("", "", "DENSE_RANK() OVER (ORDER BY col) a", new int[] { 28, 3, 33, 1 }),
        new SyntaxKeywordEntry("", "", "NTILE(col1) OVER (ORDER BY col2) a", new int[] { 6, 4, 27, 4, 33, 1 }),
        new SyntaxKeywordEntry("", "", "CUME_DIST() OVER (ORDER BY col) a", new int[] { 27, 3, 32, 1 }),
        new SyntaxKeywordEntry("", "", "PERCENT_RANK() OVER (ORDER BY col) a", new int[] { 30, 3, 35, 1 })));
    OLAPS.put("NUMBERING_OLAP_CATEGORY",
        Arrays.asList(new SyntaxKeywordEntry("", "", "ROW_NUMBER() OVER () a", new int[] { 21, 1 })));
    // NTH_VALUE carries three pairs because it has two arguments plus the alias: 10, 3 is col, 15,
    // 1 is n and 26, 1 is a.
    OLAPS.put("AGGREGATION_OLAP_CATEGORY", Arrays.asList(
        new SyntaxKeywordEntry("", "", "AVG(col) OVER () a", new int[] { 4, 3, 17, 1 }),
        new SyntaxKeywordEntry("", "", "CORRELATION(col) OVER () a", new int[] { 12, 3, 25, 1 }),
        new SyntaxKeywordEntry("", "", "COUNT(col) OVER () a", new int[] { 6, 3, 19, 1 }),
        new SyntaxKeywordEntry("", "", "COUNT_BIG(col) OVER () a", new int[] { 10, 3, 23, 1 }),
        new SyntaxKeywordEntry("", "", "COVARIANCE(col) OVER () a", new int[] { 11, 3, 24, 1 }),
        new SyntaxKeywordEntry("", "", "COVARIANCE_SAMP(col) OVER () a", new int[] { 16, 3, 29, 1 }),
        new SyntaxKeywordEntry("", "", "MAX(col) OVER () a", new int[] { 4, 3, 17, 1 }),
        new SyntaxKeywordEntry("", "", "MEDIAN(col) OVER () a", new int[] { 7, 3, 20, 1 }),
        new SyntaxKeywordEntry("", "", "MIN(col) OVER () a", new int[] { 4, 3, 17, 1 }),
        new SyntaxKeywordEntry("", "", "PERCENTILE_CONT(col) OVER () a", new int[] { 16, 3, 29, 1 }),
        new SyntaxKeywordEntry("", "", "PERCENTILE_DISC(col) OVER () a", new int[] { 16, 3, 29, 1 }),
        new SyntaxKeywordEntry("", "", "REGRESSION(col) OVER () a", new int[] { 11, 3, 24, 1 }),
        new SyntaxKeywordEntry("", "", "STDDEV(col) OVER () a", new int[] { 7, 3, 20, 1 }),
        new SyntaxKeywordEntry("", "", "STDDEV_SAMP(col) OVER () a", new int[] { 12, 3, 25, 1 }),
        new SyntaxKeywordEntry("", "", "SUM(col) OVER () a", new int[] { 4, 3, 17, 1 }),
        new SyntaxKeywordEntry("", "", "VARIANCE(col) OVER () a", new int[] { 9, 3, 22, 1 }),
        new SyntaxKeywordEntry("", "", "VARIANCE_SAMP(col) OVER () a", new int[] { 14, 3, 27, 1 }),
        new SyntaxKeywordEntry("", "", "FIRST_VALUE(col) OVER () a", new int[] { 12, 3, 25, 1 }),
        new SyntaxKeywordEntry("", "", "LAST_VALUE(col) OVER () a", new int[] { 11, 3, 24, 1 }),
        new SyntaxKeywordEntry("", "", "NTH_VALUE(col, n) OVER () a", new int[] { 10, 3, 15, 1, 26, 1 }),
        new SyntaxKeywordEntry("", "", "RATIO_TO_REPORT(col) OVER () a", new int[] { 16, 3, 29, 1 })));
  }

  /**
   * Category item without an argument; the argument is set to the empty string.
   */
  public OLAPCategoryCompletionItem(String content, int startOffset, int endOffset) {
    this(content, startOffset, endOffset, "");
  }

  /**
   * The description key swaps CATEGORY for DESC and drops any ", ", so "ORDERED_OLAP_CATEGORY"
   * looks up "ORDERED_OLAP_DESC". The category name serves as both label and content, with type
   * SQL_SYNTAX and definition type CATEGORY.
   */
  public OLAPCategoryCompletionItem(String content, int startOffset, int endOffset, String argument) {
    super(content, MRI.getString(content.replace("CATEGORY", "DESC").replace(", ", "")), ICompletionItem.CompletionType.SQL_SYNTAX,
        SqlDefinitionType.CATEGORY, content, startOffset, endOffset);
    // Set before formatLabel runs, so the argument is already in place when the label is
    // formatted.
    _argument = argument;
    formatLabel();
  }

  @Override
  public List<SyntaxKeywordEntry> getEntriesForCategory(String category) {
    // The assert only runs when assertions are enabled; otherwise an unknown category makes
    // HashMap.get return null.
    assert OLAPS.containsKey(category);
    return OLAPS.get(category);
  }
}
