package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsJTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class VeAttributesTable extends AcsJTable
{
  /**
   * One renderer instance serves every column, so the search state it holds (pattern, previous
   * pattern, ignore-case flag) is shared by all cells.
   */
  private final TableCellRenderer m_shaderRenderer = new SearchRenderer();
  VisualExplain m_ve;
  
  /**
   * Row indices gathered while cells are rendered; a row is added once however many of its cells
   * match.
   */
  private ArrayList<Integer> rowsWithHighlights = new ArrayList<Integer>(); 
  /**
   * -1 means no hit has been visited yet, so the next scrollToNextSearchHit call takes index 0.
   */
  private int highlightIterator = -1;

  
  public ArrayList<Integer> getRowsWithHighlights()
  {
    return rowsWithHighlights;
  }

  public VeAttributesTable(VisualExplain ve)
  {
    m_ve=ve;
    // Boolean.getBoolean is true only when the system property is set to "true", ignoring case;
    // the font family becomes Dialog but the current style and size are kept.
    if (true == Boolean.getBoolean("com.ibm.iaccess.VEDialogFont"))
    {
      setFont(new Font ("Dialog", getFont().getStyle(), getFont().getSize()));
    }
  }

  /**
   * Highlight the cell text if it was updated by the last refresh operation
   * @param c component of the cell created by its default renderer
   * @param td item descriptor for the row of the component 
   * @param refreshColor background color for recently-updated cells 
   * @return the original or modified component
   */
  public Component highlightIfRefreshedData (Component c, VeNodeAttribute td, Color refreshColor)
  {
    // if this item was updated by the most recent refresh, then highlight it
    if (m_ve.wasUpdatedByLastRefresh (td))
    {
      c.setBackground(refreshColor);
    }
    return c;
  }
  


  public void resetHighlightsCollection()
  {
    // Both must be reset together so stepping starts again at the first hit; callers holding the
    // old list from getRowsWithHighlights keep the old contents.
    highlightIterator=-1;
    rowsWithHighlights=new ArrayList<Integer>();
  }


  @Override
  public TableCellRenderer getDefaultRenderer(Class<?> columnClass) {
    return m_shaderRenderer;
  }

  public SearchRenderer getDefaultRenderer() {
    return (SearchRenderer) m_shaderRenderer;
  }

  /**
   * Only the first match in a cell is highlighted, because find() is called once; a matching row
   * is recorded in rowsWithHighlights as a side effect of rendering.
   */
  public Component highlightSearchWord (Component c, VeDiagramPanel.AttributesTableModel model, int row, boolean isSelected)
  {
    Color color = Color.GREEN;

    if(isSelected)
    {
      // Selected rows get a darker green so the match stays distinct from the selection
      // background.
      color = color.darker();
    }
    if (c instanceof JLabel )
    {
      // Only when prev holds the current pattern is the component returned as is, without the
      // search highlight; setPattern clears prev, so each search is highlighted.
      if  ((getDefaultRenderer().pattern != null  ) && (getDefaultRenderer().pattern.equals(getDefaultRenderer().prev) )) // no significant change since the last time
      {
        return c;
      }

      // get the highlighter that you can put your highlights on
      Highlighter h = getDefaultRenderer().field.getHighlighter();
      // The text field is shared by all label cells, so the previous cell's highlight must be
      // cleared before this one is added.
      h.removeAllHighlights();

      // this is the string to display that starts to be reviewed for matches
      String myText = ((JLabel) c).getText();
      // The label's look is copied onto the text field, including any refresh background set just
      // before, so swapping components keeps the cell's colors.
      Color backG = ((JLabel) c).getBackground();
      Color foreG = ((JLabel) c).getForeground();
      Font   myFont = ((JLabel) c).getFont();
      Border myBorder = ((JLabel) c).getBorder();

      getDefaultRenderer().field.setText(myText);
      getDefaultRenderer().field.setFont(myFont);
      getDefaultRenderer().field.setBackground(backG);
      getDefaultRenderer().field.setForeground(foreG);
      getDefaultRenderer().field.setBorder(myBorder);

      // for the desired match, use a different color for the foreground, for selected mode this is visible
      getDefaultRenderer().field.setSelectedTextColor(Color.red);

      // now search for the string throughout the component 
      Matcher matcher = getMatcher(myText);
      // With no text or no active search, the field is still returned, showing the label's text
      // and colors without a highlight.
      if (matcher == null)
      {
        // no search case any more, or is null

        return getDefaultRenderer().field;
      }

      if(matcher.find())
      {
        int matchLoc = matcher.start();
        int end = matcher.end();

        try
        {
          // actually generate a highlight to display in the component
          h.addHighlight(matchLoc, end, new DefaultHighlighter.DefaultHighlightPainter(color));
          if (!rowsWithHighlights.contains(row))
          {
            rowsWithHighlights.add(row);            
          }

        }
        catch (BadLocationException e)
        {
          AcsLogUtil.logFine(e);
          e.printStackTrace();
        }

      }

      return getDefaultRenderer().field;
    }
    else if (c instanceof JTextComponent)
    {
      if  ((getDefaultRenderer().pattern != null  ) && (getDefaultRenderer().pattern.equals(getDefaultRenderer().prev) )) // no significant change since the last time
      {
        return c;
      }

      // this is the string to display that starts to be reviewed for matches
      String myText = ((JTextComponent) c).getText();

      // now search for the string throughout the component 
      Matcher matcher = getMatcher(myText);
      if (matcher == null)
      {
        // no search now, or pattern is null
        return c;
      }

      if(matcher.find())
      {
        int matchLoc = matcher.start();
        int end = matcher.end();

        try
        {
          // actually generate a highlight to display in the component
          ((JTextArea) c).getHighlighter().addHighlight(matchLoc, end, new DefaultHighlighter.DefaultHighlightPainter(color));

          if (!rowsWithHighlights.contains(row))
          {
            rowsWithHighlights.add(row);  
          }

        }
        catch (BadLocationException e)
        {
          e.printStackTrace();
          AcsLogUtil.logFine(e);
        }

      }

      return c;
    }


    return c;
  }

  /**
   * Counts matching cells, not matches: each cell adds at most 1. Values are cast to String, and
   * null cells are skipped by getMatcher.
   */
  public int countSearchHits()
  {
    int noMatches=0;

    // go through all cells, if not null check for matches and count them
    int rows = getModel().getRowCount();
    int cols = getModel().getColumnCount();

    // look through model
    for (int i = 0; i < rows; i++)
    {
      for (int j = 0; j < cols; j++)
      {
        String myText = (String) getModel().getValueAt(i, j);

        // now search for the string throughout the component 
        Matcher matcher = getMatcher(myText);
        if (matcher != null)
        {
          if(matcher.find())
          {
            noMatches++;    
          }
        }
      }

    }
    return noMatches;
  }


  // just 1 line search, but this is the most common use case, cells in general contain just 1 line of text

  private Matcher getMatcher(String myText)
  {
    // we have no search
    // we have null as a string here

    if (myText == null)
    {
      return null;
    }

    if (getDefaultRenderer().pattern == null)
    {
      return null;
    }

    // An empty pattern counts as no search; as a regex it would match every cell at position 0.
    if (getDefaultRenderer().pattern.isEmpty())
    {
      return null;
    }

    
    
    // With ignore case on, the stored pattern itself is lowercased, so that stays in the renderer
    // state. The pattern is compiled as a regular expression, so characters such as '.' or '*'
    // keep their regex meaning, and an invalid expression makes Pattern.compile throw
    // PatternSyntaxException.
    if (getDefaultRenderer().isIgnoreCase)
    {
      getDefaultRenderer().pattern=getDefaultRenderer().pattern.toLowerCase();
      myText=myText.toLowerCase();
    }


    // create a matcher
    Matcher matcher = Pattern.compile(getDefaultRenderer().pattern).matcher(myText);

    return matcher;

  }

  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  class SearchRenderer extends ShaderRenderer implements TableCellRenderer {
    private final Color  REFRESH_COLOR = VeConstants.HIGHLIGHT_REFRESH_COLOR;
    private final transient Highlighter.HighlightPainter highlightPainter = new DefaultHighlighter.DefaultHighlightPainter( Color.YELLOW );
    /**
     * A single field is reused for every label cell; JTable paints with the returned component one
     * cell at a time.
     */
    private final JTextField field = new JTextField();
    /**
     * Starts empty, which getMatcher treats as no search.
     */
    private String pattern = "";
    private String prev;
    private boolean isIgnoreCase=false;  // does matching ignore case? by default no

    public void setPattern(String pattern2, boolean isIgnoreCase2) {
      // Returns early only for the same String instance with the same case flag; otherwise prev
      // is cleared, so highlightSearchWord does not skip highlighting for the new search.
      if (pattern2 == pattern && isIgnoreCase2==isIgnoreCase) {
        return;
      }

      prev = null;
      pattern = pattern2;
      isIgnoreCase=isIgnoreCase2;
    }

    public SearchRenderer()
    {
      super(VeAttributesTable.this);
      field.setOpaque(true);
      field.setBorder( BorderFactory.createEmptyBorder() );
      field.setForeground(Color.BLACK);
      field.setBackground(Color.WHITE);
      // Not editable: the field only displays the cell text and its highlight.
      field.setEditable(false);

    }


    /**
     * Order matters: the shader runs first, then the refresh background, then the search step,
     * which copies that background onto the text field.
     */
    @Override
    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int col ) {

      // first apply the shader renderer

      Component rendered = (super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col));


      // first look if the cell is coming from an update during the last refresh, then highlight it in a spec color
      rendered= highlightIfRefreshedData(rendered,((VeDiagramPanel.AttributesTableModel)table.getModel()).getVeTableItemDescriptor(row),REFRESH_COLOR);

      // now highlight the search word if relevant

      return  highlightSearchWord (rendered,(VeDiagramPanel.AttributesTableModel) table.getModel(),row,isSelected);

    }

  }
  
  
  /**
   * Selects (and scrolls into view) the next table row that has hits (if any).  Successive calls step through the rows
   * with hits; once the last one has been reached, no further row is selected.
   * @return true if another highlighted row was found
   */
  
  
  public boolean scrollToNextSearchHit()
  {
    // Each cell is rendered without painting so that rowsWithHighlights is filled; with a fresh
    // list, rows are added top to bottom.
    for (int i = 0; i < getRowCount(); i++)
    {
      for (int j = 0; j < getColumnCount(); j++)
      {
        // render every cell without drawing it, so that the rows with search hits get collected:
        // colors for the refresh (background) , search keyword (markup - overlay), markings for the number of hits all in one

        m_shaderRenderer.getTableCellRendererComponent(this,getValueAt(i, j), false, false, i, j);
      }
    }


    // scroll through the list of rows to be shown
    if (getRowsWithHighlights().size()==0)
    {
      return false;
    }
    
    // Once the last hit has been reached, every further call returns false until
    // resetHighlightsCollection is called.
    if ((1+highlightIterator) >= getRowsWithHighlights().size())
    {
      // no more hits after the current one
      return false;
    }

    // E.g. hits in rows [2, 7, 9]: successive calls select 2, 7, then 9, and the fourth returns
    // false.
    int targetRow = getRowsWithHighlights().get(1+highlightIterator);
    highlightIterator++;

    scrollRectToVisible(new Rectangle(getCellRect(targetRow, 0, true)));
    setRowSelectionInterval(targetRow, targetRow);

    
    return true;
  }
  
  
  
  
 
  
  
  
}
