package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * SyntaxKeywordEntry is used as a container for the information needed to build
 * a syntax completion item for a keyword.
 *
 */
public class SyntaxKeywordEntry {

	private String _inserted;
	private String _content;
	private String _label;
	private String _prevKeyword;
	private int[] _offsets;
	private SqlDefinitionType _type;
	/**
	 * By default a trailing space is added and nothing is prepended, unless a constructor says
	 * otherwise.
	 */
	private boolean _hasSpace = true;
	private String _stringToPrepend = "";
	private boolean _hasCorrName;
	private Region _regionOfCursor;
	
	/**
	 * offsets are read two ways. On the plain path they are highlight regions relative to offset;
	 * when _hasCorrName is set they are offset/length/flag triples.
	 */
	public SyntaxKeywordEntry(String prevKeyword, String inserted, String content, int... offsets) {
		_prevKeyword = prevKeyword;
		_inserted = inserted;
		_content = content;
		_offsets = offsets;
	}
	
	public SyntaxKeywordEntry(String prevKeyword, String inserted, String content, String stringToPrepend, boolean hasCorrName, int... offsets) {
		this(prevKeyword, inserted, content, offsets);
		_stringToPrepend = stringToPrepend;
		_hasCorrName = hasCorrName;
	}
	
	/**
	 * These overloads differ only by the fourth argument's type: a boolean selects hasSpace, a
	 * String selects label.
	 */
	public SyntaxKeywordEntry(String prevKeyword, String inserted, String content, boolean hasSpace, int... offsets) {
		this(prevKeyword, inserted, content, offsets);
		_hasSpace = hasSpace;
	}
	
	public SyntaxKeywordEntry(String prevKeyword, String inserted, String content, String label, int... offsets) {
		this(prevKeyword, inserted, content, offsets);
		_label = label;
	}
	
	public SyntaxKeywordEntry(Region regionOfCursor, String prevKeyword, String inserted, String content, String label, int... offsets) {
		this(prevKeyword, inserted, content, label, offsets);
		_regionOfCursor = regionOfCursor;
	}
	
	public SyntaxKeywordEntry(String prevKeyword, String inserted, String content, String label, SqlDefinitionType type, int... offsets) {
		this(prevKeyword, inserted, content, label, offsets);
		_type = type;
	}

	/**
	 * 
	 * @return the previous Keyword
	 */
	public String getPreviousKeyword() {
		return _prevKeyword;
	}

	/**
	 * 
	 * @return the inserted String
	 */
	public String getInserted() {
		return _inserted;
	}

	/**
	 * 
	 * @return the content String
	 */
	public String getContent() {
		return _content;
	}
	
	/**
	 * 
	 * @return the label String
	 */
	public String getLabel() {
		return _label;
	}
	
	/**
	 * A method that creates a series of Regions given a starting offset and an int array.
	 * The int array contains offset-length pairs for every segment of the content that is
	 * to be highlighted as an identifier/keyword.  After the offset/length pair is another
	 * int that indicates whether or not this region is a keyword
	 * 
	 * @param highlightRegions
	 * @param identifierRegions
	 * @param offset
	 * @param offsets
	 */
	private void calculateRegions(List<Region> highlightRegions, List<Region> identifierRegions, int offset, int[] offsets) {
		int len = offsets.length;
		// len/3 drops a trailing incomplete triple. Example with offset 100 and {0,6,1,7,3,0}:
		// region (100,6) goes into both lists, region (107,3) only into identifierRegions.
		for (int i=0; i<len/3; i++) {
			Region region = new Region(offsets[3*i] + offset, offsets[3*i + 1]);
			identifierRegions.add(region);
			// Only a flag of exactly 1 marks a keyword; any other value leaves the region
			// identifier-only.
			if (offsets[3*i + 2] == 1) {
				highlightRegions.add(region);
			}
		}
	}
	
	public SyntaxCompletionItem getSyntaxCompletionItem(int offset, int startOffset, int endOffset, String filter, ISqlUpperCaseSettings caseAdjuster) {
    	SyntaxCompletionItem syntaxCompletionItem = new SyntaxCompletionItem(_content, _label, "", offset, startOffset, endOffset, filter, _hasSpace, caseAdjuster, _type, false, _offsets);
    	setRegionOfCursor(syntaxCompletionItem);
    	return syntaxCompletionItem;
	}
	
	public SyntaxCompletionItem getSyntaxCompletionItem(int offset, int startOffset, int endOffset, String filter, ISqlUpperCaseSettings caseAdjuster, boolean isParensNeeded, String argument) {
    	SyntaxCompletionItem syntaxCompletionItem = null;
    	
    	if (_hasCorrName) {
    		//Create a separate highlightRegions and identifierRegions set of regions for identifiers that have corr names
    		List<Region> highlightRegions = new ArrayList<Region>();
    		List<Region> identifierRegions = new ArrayList<Region>();
    		calculateRegions(highlightRegions, identifierRegions, offset, _offsets);
    		syntaxCompletionItem = new SyntaxCompletionItem(_content, _stringToPrepend, startOffset, endOffset, filter, _hasSpace, caseAdjuster, highlightRegions, identifierRegions, isParensNeeded, argument);
    		// This path returns before setRegionOfCursor, so _regionOfCursor is not applied to
    		// correlation-name items.
    		return syntaxCompletionItem;
    	}
    	
    	//if it doesn't have a correlation name, then just calculate the regions as usual
    	syntaxCompletionItem = new SyntaxCompletionItem(_content, _label, _stringToPrepend, offset, startOffset, endOffset, filter, _hasSpace, caseAdjuster, _type, isParensNeeded, argument, _offsets);
    	// Runs after construction so a cursor region defined on the entry overrides the one
    	// computed for parentheses.
    	setRegionOfCursor(syntaxCompletionItem);
    	return syntaxCompletionItem;
	}
	
	private void setRegionOfCursor(SyntaxCompletionItem syntaxCompletionItem) {
		if (_regionOfCursor != null) {
			syntaxCompletionItem.setRegionOfCursor(_regionOfCursor);
		}
	}
	
}
