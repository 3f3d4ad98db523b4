/*
 * Holds the shared constants of the plan diagram: highlight colors, node spacing, numbered
 * result-column positions, attribute, data, context, link and format codes, and the diagram
 * orientation. Most groups sit in nested holder classes with private constructors, so their
 * constants are read statically and the holders are never instantiated. The one piece of shared
 * mutable state is the BitSet of formats changeable by refresh, which a static initializer fills
 * once at class load. Orientation stores a layout number for each direction and maps each
 * direction to a number from the private IconSuffix table.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ralrotro.graphicaldrawing.awt.TSEColor;

import java.awt.Color;
import java.util.BitSet;
import java.util.Objects;

@Copyright(Copyright.CURRENT_COPYRIGHT)
public abstract class VeConstants
{
  /**
   * Together with the abstract modifier, the private constructor keeps this a constant holder that
   * nothing outside the class can instantiate or extend.
   */
  private VeConstants()
  {
  }

  /**
   The highlight color indicating that an index has been advised.
   */
  public static final Color HIGHLIGHT_COLOR_INDEX_ADVISED = new Color(215, 215, 255); // Light blue.

  /**
   The highlight color indicating that a relational operator processed
   an expensive number of actual rows.
   */
  public static final Color HIGHLIGHT_COLOR_ACTUAL_EXPENSIVE_ROWS = new Color(204, 153, 51); // Light brown.

  /**
   The highlight color indicating that a relational operator processed
   an expensive number of estimated rows.
   */
  public static final Color HIGHLIGHT_COLOR_EST_EXPENSIVE_ROWS = new Color(255, 255, 190); // Lighter yellow.

  /**
   The highlight color indicating that a relational operator required
   an expensive amount of time.
   */
  public static final Color HIGHLIGHT_COLOR_EST_EXPENSIVE_TIME = new Color(255, 215, 215); // Light red.

  /**
   This constant defines the highlight color for LPG nodes.
   */
  public static final Color HIGHLIGHT_COLOR_LPG = Color.GREEN;

  public static final Color HIGHLIGHT_COLOR_MQT = Color.ORANGE;

  public static final Color HIGHLIGHT_COLOR_REFRESHED_NODE = Color.CYAN;

  /** The background of attribute values that the last refresh changed. */
  public static final Color HIGHLIGHT_REFRESH_COLOR = HIGHLIGHT_COLOR_REFRESHED_NODE;

  /**
   * This is the same java.awt Color constant as HIGHLIGHT_COLOR_LPG, so search matches and LPG
   * nodes cannot be told apart by color.
   */
  public static final Color SEARCH_MATCH_COLOR = Color.GREEN;

  /**
   * These are the default horizontal and vertical spacings between nodes.
   */
  public static final int NODE_SPACING_HORIZONTAL_DEFAULT = 20;
  public static final int NODE_SPACING_VERTICAL_DEFAULT = 25;
  public static final int NODE_SPACING_FACTOR = 5;

  /**
   * These are numbered column positions, 1 through 21, with no gaps; the FUTURE_USE entries occupy
   * positions 13, 14, 17, 20 and 21, so the columns after them keep fixed numbers.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static final class ResultColumns
  {
    private ResultColumns()
    {
    }
    public static final int NODE_NUMBER = 1;
    public static final int ATTRIBUTE_TYPE = 2;
    public static final int CONTEXT_TYPE = 3;
    public static final int CONTEXT_ATTRIBUTE_ID = 4;
    public static final int TOOL_TIP_FLAG = 5;
    public static final int LINK_NUMBER = 6;
    public static final int LINK_TYPE = 7;
    public static final int FORMAT_VALUE = 8;
    public static final int DATA_SORTED = 9;
    public static final int DATA_TYPE = 10;
    public static final int COLUMN_HEADING = 11;
    public static final int SUBGRAPH_ID = 12;
    public static final int FUTURE_USE1 = 13;
    public static final int FUTURE_USE2 = 14;
    public static final int CHARACTER_DATA = 15;
    public static final int NUMERIC_DATA = 16;
    public static final int FUTURE_USE3 = 17;
    public static final int BINARY_DATA = 18;
    public static final int DOUBLE_BYTE_DATA = 19;
    public static final int FUTURE_USE4 = 20;
    public static final int FUTURE_USE5 = 21;
  }

  public static final class AttributeType
  {
    private AttributeType()
    {
    }
    public static final int CHILD_COUNT = 11;
    public static final int LAST_CHILD_ID = 100;
    public static final int HEADING = 111;
  }

  /**
   * Each data type is a distinct single-letter string, so comparing a letter against these
   * constants picks at most one kind.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static final class DataType
  {
    private DataType()
    {
    }
    public static final String CHARACTER = "C";
    public static final String NUMERIC = "N";
    public static final String LONG_STRING = "X";
    public static final String DOUBLE_BYTE_STRING = "Y";
    public static final String DOUBLE_BYTE_STRING_END = "D";
    public static final String INVISIBLE = "I";
  }

  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static final class ContextType
  {
    private ContextType()
    {
    }
    public static final int TABLE_ACTIONS = 21;
    public static final int INDEX_ACTIONS = 22;
    public static final int ADVISED_INDEX = 23;
    public static final int ENVIRONMENT = 24;
    public static final int ADVISED_STATISTIC = 25;
    public static final int UDTF_ACTIONS = 26;
  }

  /**
   * These are the attribute numbers passed to VeContextObject.setAttribute, which handles only
   * SCHEMA (1) and NAME (2). Numbers from 3 upward are reused: 3 is INDEX_TYPE for an index and
   * STATISTIC_COLUMN for a statistic, so a number's meaning depends on the kind of context.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static final class ContextData
  {
    private ContextData()
    {
    }
    public static final int SCHEMA = 1;
    public static final int NAME = 2;
    public static final int INDEX_TYPE = 3;
    public static final int INDEX_DISTINCT_VALUES = 4;
    public static final int INDEX_COLUMNS = 5;
    public static final int INDEX_SORT_SEQUENCE_SCHEMA = 6;
    public static final int INDEX_SORT_SEQUENCE_TABLE = 7;
    public static final int STATISTIC_COLUMN = 3;
    public static final int STATISTIC_REASON_ADVISED = 4;
    public static final int STATISTIC_IMPORTANCE = 5;
    public static final int STATISTIC_ID = 6;
    public static final int STATISTIC_SORT_SEQUENCE_SCHEMA = 7;
    public static final int STATISTIC_SORT_SEQUENCE_TABLE = 8;
  }

  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static final class LinkType
  {
    private LinkType()
    {
    }
    public static final int ESTIMATED_TIME = 1;
    public static final int ESTIMATED_ROWS = 2;
    public static final int SMP = 3;
    public static final int DASHED = 4;
    public static final int HEADLESS = 5;
    public static final int ACTUAL_AVERAGE_ROWS = 6;
  }

  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static enum LinkLabelMode
  {
    PROCESSING_TIME,
    ESTIMATED_ROWS,
    ACTUAL_ROWS,
    ESTIMATED_AND_ACTUAL_ROWS,
    SMP_DEGREE,
    NONE
  }

  /**
   * These are bit positions, not masks: each value is the index given to BitSet.set, as the static
   * block below does with 7. No constant uses bit 0.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static final class FormatBits
  {
    private FormatBits()
    {
    }
    public static final int ESTIMATED_ROW_EXPENSIVE = 1;
    public static final int ESTIMATED_TIME_EXPENSIVE = 2;
    public static final int INDEX_ADVISED = 3;
    public static final int HEADER = 4;
    public static final int LPG_NODE = 5;
    public static final int MQT_NODE = 6;
    public static final int ACTUAL_ROWS_EXPENSIVE = 7;
    public static final int ACTUAL_TIME_EXPENSIVE = 8;
    // Valid range is 32 bits (1-32)
  }

  /**
   This constant defines the highlight color of a QueryGraph node
   that was hit by search criteria.
   */
  public static final TSEColor SEARCH_HIT_NODE_BORDER_COLOR = TSEColor.blue;

  /**
   This constant represents all formatting features that are
   changeable after refresh.
   */
  public static final BitSet FORMATS_CHANGABLE_BY_REFRESH_BITMASK = new BitSet(32);
  /**
   * This runs once at class load, after the BitSet above exists, and sets only bit 7, so exactly
   * one format is marked as changeable by refresh.
   */
  static
  {
    FORMATS_CHANGABLE_BY_REFRESH_BITMASK.set(FormatBits.ACTUAL_ROWS_EXPENSIVE);
  }

  /**
   This constant is inserted into message property ATTRIBUTE_CHANGES_STRING to
   indicate the start of attribute changes.
   */
  public static final String CHANGED_ATTRIBUTES_INDICATOR = "BEGIN DELTA ATTRIBUTES";

  /**
   * This is a private numbering used only by getIconSuffix, and its numbers differ from the
   * Orientation values: BOTTOM_TO_TOP is suffix 2 but layout value 1.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  private static final class IconSuffix
  {
    public static final int RIGHT_TO_LEFT = 1;
    public static final int BOTTOM_TO_TOP = 2;
    public static final int LEFT_TO_RIGHT = 3;
    public static final int TOP_TO_BOTTOM = 4;
  }

  /**
   * Each constant carries the number returned by toTSConstant and whether the diagram runs
   * sideways.
   */
  @Copyright(Copyright.CURRENT_COPYRIGHT)
  public static enum Orientation
  {
    LEFT_TO_RIGHT(0, true),
    RIGHT_TO_LEFT(2, true),
    TOP_TO_BOTTOM(3, false),
    BOTTOM_TO_TOP(1, false);

    private final int value;
    private final boolean bHorizontal;

    private Orientation(int value, boolean bHorizontal)
    {
      this.value = value;
      this.bHorizontal = bHorizontal;
    }

    /**
     * Returns the stored number: LEFT_TO_RIGHT 0, BOTTOM_TO_TOP 1, RIGHT_TO_LEFT 2, TOP_TO_BOTTOM
     * 3.
     */
    public int toTSConstant()
    {
      return value;
    }

    public boolean isHorizontal()
    {
      return bHorizontal;
    }

    /**
     * This always returns the opposite of isHorizontal, so every constant is exactly one of the
     * two.
     */
    public boolean isVertical()
    {
      return !bHorizontal;
    }

    /**
     * Maps a direction to its IconSuffix number; for example, TOP_TO_BOTTOM gives 4, and null
     * gives RIGHT_TO_LEFT's 1.
     */
    public static int getIconSuffix(Orientation eDirection)
    {
      int suffix;
      // Null is replaced before the switch, because switching on a null enum throws
      // NullPointerException.
      switch (Objects.nonNull(eDirection) ? eDirection : RIGHT_TO_LEFT)
      {
        case LEFT_TO_RIGHT:
        {
          suffix = IconSuffix.LEFT_TO_RIGHT;
          break;
        }
        case RIGHT_TO_LEFT:
        {
          suffix = IconSuffix.RIGHT_TO_LEFT;
          break;
        }
        case TOP_TO_BOTTOM:
        {
          suffix = IconSuffix.TOP_TO_BOTTOM;
          break;
        }
        case BOTTOM_TO_TOP:
        {
          suffix = IconSuffix.BOTTOM_TO_TOP;
          break;
        }
        // The four constants all have cases, so this branch only matters if a constant is added
        // without one; it then returns the same 1 as null does.
        default:
        {
          suffix = IconSuffix.RIGHT_TO_LEFT;
          break;
        }
      }
      return suffix;
    }
  }
}
