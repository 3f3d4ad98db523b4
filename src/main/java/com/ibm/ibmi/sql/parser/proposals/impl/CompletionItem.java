/*
 * Holds one code-completion proposal: a label, optional details, the text to insert and the begin
 * and end offsets of the text it replaces. Every other constructor delegates to the seven-argument
 * one. Setters then adjust content, end offset, cursor region and the parentheses flag after
 * construction. equals and hashCode cover the label, details, content, types and offsets, and
 * equals also compares the cursor region. displayDifferencesFrom reports field-by-field mismatches
 * against an expected item, while helpers build highlight regions, pad content with a comma
 * separator and rank a string by its place in a fixed keyword list.
 */
package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.parser.lpg.SqlLogger;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CompletionItem implements ICompletionItem, Cloneable {

  private String _label;
  private String _details;
  private CompletionType _type;
  private SqlDefinitionType _definitionType;
  private String _content;
  private int _replaceBeginOffset;
  private int _replaceEndOffset;
  protected List<Region> _highlightRegions = new ArrayList<>(); // list of Regions per argument of this ICompletionItem instance
  protected List<Region> _identifierRegions;
  protected Region _regionOfCursor;
  private boolean _isParensNeeded = false;
  protected String _argument = "";
  /**
   * Fixed order used by getIndex: a keyword's position in this list is its rank, so "WHERE" ranks
   * 0 and "ORDER BY" ranks 2.
   */
  private final List<String> allKeywords = Arrays.asList("WHERE", "JOIN_CATEGORY", "ORDER BY", "GROUP BY", "HAVING", "ASC", "DESC", "LIMIT M",
      "LIMIT M OFFSET O", "CASE_EXPR_CATEGORY", "CAST_SCALAR_CATEGORY", "STRING_SEARCH_CATEGORY", "STRING_MANIPULATION_CATEGORY", "STRING_SCALAR_CATEGORY",
      "DATETIME_SCALAR_CATEGORY", "NUMERIC_SCALAR_CATEGORY", "AGGREGATE_CATEGORY", "TOP_OLAP_CATEGORY", "JSON_SCALAR_CATEGORY", "XML_SCALAR_CATEGORY",
      "MISCELLANEOUS_SCALAR_CATEGORY");

  /**
   * Makes an insertion-point item: begin and end are both offset, so nothing is replaced. Content
   * is the empty string rather than null, so getContent returns "" instead of falling back to the
   * label.
   */
  public CompletionItem(ICompletionItem.CompletionType type, String label, int offset) {
    this(label, "", type, null, "", offset, offset);
  }

  /**
   * Database-element item whose inserted content is the label itself, with empty details.
   */
  public CompletionItem(String label, SqlDefinitionType definitionType, int beginReplace, int endReplace) {
    this(label, "", ICompletionItem.CompletionType.DATABASE_ELEMENT, definitionType, label, beginReplace, endReplace);
  }

  public CompletionItem(String label, String details, SqlDefinitionType definitionType, int beginReplace, int endReplace) {
    this(label, details, ICompletionItem.CompletionType.DATABASE_ELEMENT, definitionType, label, beginReplace, endReplace);
  }

  public CompletionItem(String label, String details, ICompletionItem.CompletionType type, SqlDefinitionType definitionType, String content,
      int beginReplace, int endReplace) {
    _label = label;
    _details = details;
    _type = type;
    _definitionType = definitionType;
    _content = content;
    _replaceBeginOffset = beginReplace;
    _replaceEndOffset = endReplace;
  }

  @Override
  /**
   * @return the label
   */
  public String getLabel() {
    return _label;
  }

  public void setLabel(String label) {
    _label = label;
  }

  @Override
  public String getDetails() {
    return _details;
  }

  @Override
  public String getContent() {
    // Only a null content falls back to the label; an empty string is returned as is.
    if (_content != null)
      return _content;
    return _label;
  }

  @Override
  public int getReplaceBeginOffset() {
    return _replaceBeginOffset;
  }

  @Override
  public int getReplaceEndOffset() {
    return _replaceEndOffset;
  }

  public String getArgument() {
    return _argument;
  }

  @Override
  public CompletionType getCompletionType() {
    return _type;
  }

  @Override
  public SqlDefinitionType getDefinitionType() {
    return _definitionType;
  }

  public void setContent(String content) {
    _content = content;
  }

  public void setReplaceEndOffset(int replaceEndOffset) {
    _replaceEndOffset = replaceEndOffset;
  }

  /**
   * Combines every field that equals compares except the cursor region, so items that equals
   * accepts always hash alike.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((_content == null) ? 0 : _content.hashCode());
    result = prime * result + ((_definitionType == null) ? 0 : _definitionType.hashCode());
    result = prime * result + ((_details == null) ? 0 : _details.hashCode());
    result = prime * result + ((_label == null) ? 0 : _label.hashCode());
    result = prime * result + _replaceBeginOffset;
    result = prime * result + _replaceEndOffset;
    result = prime * result + ((_type == null) ? 0 : _type.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same class, so instances of two different subclasses with identical
    // fields are unequal.
    if (getClass() != obj.getClass())
      return false;
    CompletionItem other = (CompletionItem)obj;
    if (_content == null) {
      if (other._content != null)
        return false;
    } else if (!_content.equals(other._content))
      return false;
    if (_definitionType != other._definitionType)
      return false;
    if (_details == null) {
      if (other._details != null)
        return false;
    } else if (!_details.equals(other._details))
      return false;
    if (_label == null) {
      if (other._label != null)
        return false;
    } else if (!_label.equals(other._label))
      return false;
    if (_replaceBeginOffset != other._replaceBeginOffset)
      return false;
    if (_replaceEndOffset != other._replaceEndOffset)
      return false;
    if (_type != other._type)
      return false;
    // Cursor regions must both be null or be equal; the earlier fields alone do not decide
    // equality.
    if (_regionOfCursor != null)
      return _regionOfCursor.equals(other._regionOfCursor);
    else if (_regionOfCursor == other._regionOfCursor)
      return true;
    return false;
  }

  @Override
  public String toString() {
    return "CompletionItem [content=" + _content + ", label=" + _label + ", defType="
        + _definitionType + ", startOffset=" + _replaceBeginOffset + ", endOffset="
        + _replaceEndOffset + "]";
  }

  /**
   * Lists each mismatched field as a was/expected pair and returns just a newline when every
   * compared field matches. The cursor region is not compared, and this item's content must be
   * non-null because it is dereferenced directly.
   */
  public String displayDifferencesFrom(CompletionItem expected) {
    StringBuffer differences = new StringBuffer("\n");
    if (!_content.equals(expected._content))
      differences.append("Content was:").append(_content).append("\n    expected:").append(expected._content).append('\n');
    if (_definitionType != expected._definitionType)
      differences.append("Defn Type was:").append(_definitionType).append("\n    expected:").append(expected._definitionType).append('\n');
    if (_details == null) {
      if (expected._details != null)
        differences.append("Details was:").append(_details).append("\n  expected:").append(expected._details).append('\n');
    } else if (!_details.equals(expected._details))
      differences.append("Details was:").append(_details).append("\n   expected:").append(expected._details).append('\n');
    if (_label == null) {
      if (expected._label != null)
        differences.append("Label was:").append(_label).append("\nexpected:").append(expected._label).append('\n');
    } else if (!_label.equals(expected._label))
      differences.append("Label was:").append(_label).append("\nexpected:").append(expected._label).append('\n');
    if (_replaceBeginOffset != expected._replaceBeginOffset)
      differences.append("Start offset was:").append(_replaceBeginOffset).append("\n     expected:").append(expected._replaceBeginOffset).append(
          '\n');
    if (_replaceEndOffset != expected._replaceEndOffset)
      differences.append("End offset was:").append(_replaceEndOffset).append("\n     expected:").append(expected._replaceEndOffset).append(
          '\n');
    if (_type != expected._type)
      differences.append("Type was:").append(_type).append("\nexpected:").append(expected._type).append('\n');
    return differences.toString();
  }

  @Override
  public Region getRegionOfCursor() {
    return _regionOfCursor;
  }

  public void setRegionOfCursor(Region regionOfCursor) {
    _regionOfCursor = regionOfCursor;
  }

  @Override
  public List<Region> getHighlightRegions() {
    return _highlightRegions;
  }

  public List<Region> getIdentifierRegions() {
    return _identifierRegions;
  }

  /**
   * Builds highlight regions from pairs of (start, length) in variablePositions,
   * with each start shifted by offset.
   */
  public List<Region> getAllHighlightRegions(int offset, int... variablePositions) {
    // An odd trailing value has no partner and is ignored; offset 10 with positions 4, 4, 25, 4
    // gives regions (14, 4) and (35, 4). The result is a new list and is not stored in
    // _highlightRegions.
    int len = variablePositions.length/2;
    List<Region> highlightRegions = new ArrayList<Region>(len);
    for (int i=0; i<len; i++) {
      highlightRegions.add(new Region(offset+variablePositions[2*i], variablePositions[2*i+1]));
    }
    return highlightRegions;
  }

  public boolean isParensNeeded() {
    return _isParensNeeded;
  }


  public void setIsParensNeeded(boolean isParensNeeded) {
    _isParensNeeded = isParensNeeded;
  }

  /**
   * Shallow copy via Object.clone: the copy shares the region lists and the cursor region, so
   * changing a list through one item affects the other. On failure the error is logged and null is
   * returned.
   */
  @Override
  protected Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      SqlLogger.logError(e);
    }
    return null;
  }


  /**
   * Changes this item's content in place and returns it for chaining. The start flag wins: with ",
   * " content "col" becomes ", col" whenever startsWithCommaSpace is set; with only the end flag
   * it becomes "col, " after trimming. A null content is replaced by the label even when both
   * flags are false.
   */
  public CompletionItem addSpaceBeforeAfterCommaToContent(String commaSpace, boolean startsWithCommaSpace, boolean endsWithCommaSpace) {
    String content = getContent();
    if (startsWithCommaSpace || endsWithCommaSpace) {
      content = startsWithCommaSpace ? commaSpace + content : content.trim() + commaSpace;
    }
    setContent(content);
    return this;
  }
  
  /**
   * Upper-cases the input first, so "order by" yields 2. Any string not in allKeywords gets
   * Integer.MAX_VALUE, which places it after every listed keyword when items are compared by
   * index.
   */
  public int getIndex(String content) {
    content = content.toUpperCase();
    int index = allKeywords.indexOf(content);
    if (index == -1) {
      return Integer.MAX_VALUE;
    }
    
    return index;
  }
}
