package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.MRI;
import com.ibm.ibmi.sql.proposals.Region;
import com.ibm.ibmi.sql.util.StringUtil;

import java.util.List;

/**
 * Encapsulates information about an SQL completion item in addition to the base
 * CompletionItem information. The label may be different from the content and
 * there are more sophisticated heuristics when filtering and translating the
 * completion item. Highlighting is also more sophisticated when taking label
 * into account.
 *
 */
public class SyntaxCompletionItem extends CompletionItem
{    
    private String _stringToPrepend;
    private boolean _isLabelContentSame;
    /**
     * Minus one means the label cut point is not fixed yet. formatLabel sets it on first use from
     * the given label's length, and later calls reuse it even though setLabel has replaced the
     * label by then.
     */
    private int _endIndex = -1;

    /**
     * Creates a new SyntaxCompletionItem where the label generated is
     * identical to the content. 
     * @param content
     * @param offset
     * @param startOffset
     * @param endOffset
     * @param filter
     * @param hasSpace
     * @param caseAdjuster 
     * @param higlightRegions regions relative to offset
     */
    public SyntaxCompletionItem(String content, int offset, int startOffset, int endOffset,
    		String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster, int... higlightRegions)
    {
        this(content, "", offset, startOffset, endOffset, filter, hasSpace, caseAdjuster, higlightRegions);
    }
    
    /**
     * Creates a new SyntaxCompletionItem where the label generated is
     * identical to the content, but might have some text in either front or 
     * back of thelabel that is not included for insertion into the editor
     * @param content
     * @param stringToPrepend
     * @param offset
     * @param startOffset
     * @param endOffset
     * @param filter
     * @param hasSpace
     * @param caseAdjuster
     * @param higlightRegions regions relative to offset
     */
    public SyntaxCompletionItem(String content, String stringToPrepend, int offset, int startOffset, int endOffset,
    		String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster, int... higlightRegions)
    {
        this(content, stringToPrepend, offset, startOffset, endOffset, filter, hasSpace, caseAdjuster, null, false, higlightRegions);
    }
    
    /**
     * Creates a new SyntaxCompletionItem where the label generated is
     * identical to the content, but might have some text in either front or 
     * back of thelabel that is not included for insertion into the editor
     * @param content
     * @param stringToPrepend
     * @param offset
     * @param startOffset
     * @param endOffset
     * @param filter
     * @param hasSpace
     * @param caseAdjuster
     * @param definitionType
     * @param parensNeeded
     * @param highlightRegions regions relative to offset
     */
    public SyntaxCompletionItem(String content, String stringToPrepend, int offset, int startOffset, int endOffset, String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster, SqlDefinitionType definitionType, boolean parensNeeded, int... highlightRegions)
    {
    	// A null label marks the label as mirroring the content (see _isLabelContentSame).
    	this(content, null, stringToPrepend, offset, startOffset, endOffset, filter, hasSpace, caseAdjuster, definitionType, parensNeeded, highlightRegions);
    }
    
    /**
     * Creates a new SyntaxCompletionItem where the label may be different from the content
     * Below are other constructors that include additional parameters for different properties of
     * SyntaxCompletionItems
     * @param content
     * @param label
     * @param stringToPrepend
     * @param offset
     * @param startOffset
     * @param endOffset
     * @param filter
     * @param hasSpace
     * @param caseAdjuster
     * @param definitionType
     * @param parensNeeded
     * @param highlightRegions regions relative to offset
     */
    public SyntaxCompletionItem(String content, String label, String stringToPrepend, int offset, int startOffset, int endOffset,
    		String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster, SqlDefinitionType definitionType, boolean parensNeeded, int... highlightRegions)
    {
        // An empty argument means a parenthesised item ends in "()".
        this(content, label, stringToPrepend, offset, startOffset, endOffset, filter, hasSpace, caseAdjuster, definitionType, parensNeeded, "", highlightRegions);
    }
    
    /**
     * Creates a new SyntaxCompletionItem where the label may be different from the content
     * and has an argument to be added to the content
     * Below are other constructors that include additional parameters for different properties of
     * SyntaxCompletionItems
     * @param content
     * @param label
     * @param stringToPrepend
     * @param offset
     * @param startOffset
     * @param endOffset
     * @param filter
     * @param hasSpace
     * @param caseAdjuster
     * @param definitionType
     * @param isParensNeeded
     * @param argument
     * @param highlightRegions regions relative to offset
     */
    public SyntaxCompletionItem(String content, String label, String stringToPrepend, int offset, int startOffset, int endOffset,
    		String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster, SqlDefinitionType definitionType, boolean isParensNeeded, String argument, int... highlightRegions)
    {
        // The description is looked up from the raw content, before any case or parenthesis
        // formatting.
        super(label, MRI.getDescription(content), ICompletionItem.CompletionType.SQL_SYNTAX, definitionType, content, startOffset, endOffset);
        
        _highlightRegions = getAllHighlightRegions(offset, highlightRegions);
        _stringToPrepend = stringToPrepend;
        _isLabelContentSame = (label == null);
        _argument = argument;
        
        setIsParensNeeded(isParensNeeded);
        
        // Must run after _argument, the regions and the parens flag are set, since formatContent
        // reads all three.
        formatStrings(filter, hasSpace, caseAdjuster);
                
        //if the content has parentheses, then we will need to set the region of the cursor to be between the parens
        //we want the content right now so we get the full content (including parentheses)
        content = getContent();
        if (isParensNeeded) {
        	// Places the cursor just after the opening parenthesis. Example without a trailing
        	// space: "COUNT" with argument "" becomes "COUNT()", length 7, so the cursor lands at
        	// startOffset + 6, between the parentheses. The argument must be non-null here.
        	Region regionOfCursor = new Region(startOffset + content.length() - argument.length() - 1 - (hasSpace ? 1 : 0), 0);
        	setRegionOfCursor(regionOfCursor);
        }
    }

    /**
     * Creates a new SyntaxCompletionItem with lists of highlight and identifier regions.
     * @param content The stringified representation of the zero or more SqlItems.  This may contain multiple
     *          identifiers and keywords.
     * @param startOffset The offset into the SQL strings where the completion needs to be inserted
     * @param endOffset  End location of a possibly existing partially completed keyword or identifier
     * @param filter A starting string filter to be applied
     * @param hasSpace A flag to persist the fact that the previous proposal inserted a space
     * @param caseAdjuster The user preference
     * @param highlightRegions  List of Regions of keywords for highlighting
     * @param identifierRegions  List of Regions of identifiers.  Needs to be identical to highlightRegions
     *                              except when a keyword and identifier might both appear at a position
     */
    public SyntaxCompletionItem(String content, int startOffset, int endOffset,
            String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster,
            List<Region> highlightRegions, List<Region> identifierRegions)
    {
        this(content, "", startOffset, endOffset, filter, hasSpace, caseAdjuster, highlightRegions, identifierRegions);
    }

    public SyntaxCompletionItem(String content, String stringToPrepend, int startOffset, int endOffset,
            String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster,
            List<Region> highlightRegions, List<Region> identifierRegions)
    {
        this(content, stringToPrepend, startOffset, endOffset, filter, hasSpace, caseAdjuster, highlightRegions, identifierRegions, false, "");
    }
    
    /**
     * Creates a new SyntaxCompletionItem with lists of highlight and identifier regions.
     * @param content The stringified representation of the zero or more SqlItems.  This may contain multiple
     *          identifiers and keywords.
     * @param stringToPrepend Text shown in front of the label that is not inserted into the editor
     * @param startOffset The offset into the SQL strings where the completion needs to be inserted
     * @param endOffset  End location of a possibly existing partially completed keyword or identifier
     * @param filter A starting string filter to be applied
     * @param hasSpace A flag to persist the fact that the previous proposal inserted a space
     * @param caseAdjuster The user preference
     * @param highlightRegions  List of Regions of keywords for highlighting
     * @param identifierRegions  List of Regions of identifiers.  Needs to be identical to highlightRegions
     *                              except when a keyword and identifier might both appear at a position
     * @param isParensNeeded A flag to persist the fact whether the completion item has a function or ordinal
     *                              which goes inside parentheses
     * @param argument  A possible String argument for functions or ordinals
     */
    public SyntaxCompletionItem(String content, String stringToPrepend, int startOffset, int endOffset,
            String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster,
            List<Region> highlightRegions, List<Region> identifierRegions, boolean isParensNeeded, String argument)
    {
        // The label starts null. formatLabel builds it from the content because
        // _isLabelContentSame is true below.
        super(null, 
                MRI.getDescription(content),
                ICompletionItem.CompletionType.SQL_SYNTAX, 
                null, content, startOffset, endOffset);

        // Set the content and label
        _highlightRegions = highlightRegions;
        // When non-null, these replace the highlight regions as the spans that get identifier
        // casing in formatContent.
        _identifierRegions = identifierRegions;
        _stringToPrepend = stringToPrepend;
        _isLabelContentSame = true;
        _argument = argument;
        setIsParensNeeded(isParensNeeded);
                
        // format our strings to the user's preference
        formatStrings(filter, hasSpace, caseAdjuster);
    }
    
    /** 
     * Format the label and content based on filter, if a space
     * was just inserted, and on the case adjustment setting
     * @param filter
     * @param hasSpace
     * @param caseAdjuster
     */
    public void formatStrings(String filter, boolean hasSpace, ISqlUpperCaseSettings caseAdjuster)
    {
    	// Content goes first because formatLabel derives the label from the formatted content.
    	formatContent(hasSpace, caseAdjuster);
        formatLabel(filter, caseAdjuster);
    }
    
	/**
	 * Applies the case settings and appends "(argument)" and an optional space to the current
	 * content. Each call appends again, so the constructors call it exactly once.
	 */
	public void formatContent(boolean hasSpace, ISqlUpperCaseSettings caseAdjuster)
    {
        // User's case adjustment is applied only to Strings that are in the SQL (and consumed from a parser
        // and some internal products where user input has been stripped)
        String content = getContent();
        
        if (caseAdjuster != null)
        {
            //apply the user's case preference only to keywords and BIFs
            content = caseAdjuster.uppercaseKeywordOrBif(content);
            // The stored argument is overwritten with its case-adjusted form.
            _argument = caseAdjuster.uppercaseIdentifier(_argument);
        }
        
        //if parentheses are needed, the argument is appended inside them
        content += isParensNeeded() ? "(" + _argument + ")" : "";
        
        //Change the content for identifiers.
        int offset = getReplaceBeginOffset();
        // Region offsets are absolute, so subtracting the replace begin offset gives indices into
        // the content. Example: a region at 105 of length 3 with offset 100 maps to substring(5,
        // 8). Regions must lie inside the content, parentheses included, or substring throws. At
        // least one of the two lists must be non-null.
        List<Region> regions = (_identifierRegions == null ? _highlightRegions : _identifierRegions);
        for (Region identifierRegion : regions)
        {
            int startIndex = identifierRegion.getOffset() - offset;
            int endIndex = startIndex + identifierRegion.getLength();
            String identifier = content.substring(startIndex, endIndex);
            //apply the user's preference to all identifiers
            if (caseAdjuster != null)
            {
                identifier = caseAdjuster.uppercaseIdentifier(identifier);
            }
            // Later regions are applied at their original indices on the rebuilt string. That
            // holds only while each case-adjusted identifier keeps its length.
            content = content.substring(0, startIndex) + identifier + content.substring(endIndex);
        }
        
        //If a space is to be added, then do that where necessary
        setContent(hasSpace ? content + " " : content);
    }
    
    
	public void formatLabel (String filter, ISqlUpperCaseSettings caseAdjuster)
    {
		// Format our label the same way as content
        String label = getLabel();
        // Trimmed so the trailing space added for hasSpace never reaches the label.
        String content = getContent().trim();
        if (isLabelContentSame())
        {
            //since the label is same as the content, the label will be uppercase
            //just like the content.  Part of the requirement stipulates that
            //the label never has '()' in it, so we rip it out here
            label = content;
            String parens = "()";
            if (label.endsWith(parens)) {
            	// replace removes every "()" in the label, not just the trailing one; "COUNT()"
            	// becomes "COUNT".
            	label = label.replace(parens, "");
            }
        }
        else
        {
            // If our label needs to differ from our content, we make a label out of the unformatted
            // content, cut off at _endIndex (by default the length of the given label)
        	if (_endIndex == -1) {
        		// This branch runs only when a label was given, so label is non-null here.
        		// Example: "ORDER BY" (8 chars) gives _endIndex 7 and a cut of substring(0, 8).
        		// The unformatted content must be at least that long.
        		_endIndex = label.length()-1;
        	}
        	label = StringUtil.getUnFormattedString(content).substring(0, _endIndex + 1);
        }
        //TODO: Examine whether we should be calling this getFormattedFilteredNameForSyntax()
        int offset = getReplaceBeginOffset();
        label = StringUtil.getFormattedFilteredNameForSyntax(label,
                filter, caseAdjuster, null, null, 0, 0, offset, false, _highlightRegions, _stringToPrepend);
        // Drops each newline plus the whitespace after it, so "A,\n   B" becomes "A,B".
        label = label.replaceAll("\\n\\s*", ""); // Cleanup '\n'
        setLabel(label);
    }
	
	/**
	 * Determine whether the label is the same as the content
	 * @return true if the label is the same, false if otherwise
	 */
	public boolean isLabelContentSame() {
		return _isLabelContentSame;
	}
}
