/*
 * Copies a chosen range of an ECLPS presentation space, one char array for each plane selected by
 * a bit mask, and exposes the copies along with the cursor position and screen size through
 * getters. The work happens in init, called once from a constructor. It fixes the range, then
 * copies each selected plane. The copy comes straight from the live arrays or, when the history
 * view is scrolled back, partly from the history arrays through copyHistoryPlane. It then rewrites
 * the text copy so that positions that should not show become blanks. Reads made for each position
 * during that pass go through getCharFromPlane, so they follow the same live or history mapping as
 * the copies.
 */
package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

/**
 * <p> This class :
 * <ol>
 * <li> Stores snapshot of A ECLPS OR A portion of ECLPS
 * <li> Supplies accesses methods for other classes to get contents
 * </ol>
 */

public class ECLPSUpdate implements ECLConstants
{

  static final String copyright =
  	"Licensed Materials - Property of Example Corp\n" +
  	"5648-D70\n" +
  	"(C)Copyright Example Corp. 1996, 2002. All Rights Reserved\n" +
  	"US Government Users Restricted Rights - Use, duplication\n" +
  	"or disclosure restricted by GSA ADP Schedule Contract with\n" +
  	"Example Corp.\n\n";

  /**
   * Extra switch for trace output; messages print only when DebugFlag.DEBUG is also true.
   */
  private boolean debug = false;

  /**
   * Copies of the planes; each stays null unless its bit is set in the plane mask and, for DBCS
   * and grid, the presentation space has that plane. Index 0 of each copy holds position begin.
   */
  protected char [] TextUpdate   = null;
  protected char [] HostUpdate   = null;
  protected char [] ColorUpdate  = null;
  protected char [] ColorAttributesUpdate  = null;
  protected char [] FieldUpdate  = null;
  protected char [] ExfieldUpdate= null;
  protected char [] DBCSUpdate   = null;
  protected char [] GridUpdate   = null;
  protected int [] ThaiUpdate    = null;
  protected int [] HindiUpdate   = null;

  /**
   * Zero-based inclusive bounds of the copied range; GetStart and GetEnd add one back, so callers
   * see 1-based positions.
   */
  protected int begin;
  protected int end;
  /**
   * Number of positions copied, end - begin + 1; zero or less means no plane was copied.
   */
  protected int Length;
  protected int cursorRow;
  protected int cursorColumn;
  protected int cursorLinear;
  protected int sessiontype;
  protected int screenRows, screenCols;


  /**
   * Snapshot of the whole presentation space (when full) and clears the update flags.
   */
  protected ECLPSUpdate (short PlaneMask,
                 boolean full, ECLPS aPS)
  {
    // Passes hiddenField false, so blanking of the text copy is not limited to positions whose
    // live text char is zero.
    this(PlaneMask, full, aPS, false);
  }

  protected ECLPSUpdate (short PlaneMask,
                  boolean full, ECLPS aPS, boolean hiddenField)
  {
    // clearUpdate is true on this path, so init clears bit 0 of UpdatePlane over the copied range
    // after copying.
    init(PlaneMask, full, aPS, true, hiddenField);
  }


  /**
   * Snapshot of the 1-based range begin..end of the presentation space.
   */
  protected ECLPSUpdate (final int begin,final int end,
		  short PlaneMask, ECLPS aPS)
  {
    this(begin, end, PlaneMask, aPS,  false );
  }

  protected ECLPSUpdate (final int begin,final int end,
		  short PlaneMask, ECLPS aPS, boolean hiddenField)
  {
    // Converts the 1-based inclusive arguments to zero-based; e.g. 81..160 becomes 80..159, giving
    // Length 80.
    this.begin = begin -1;
    this.end = end -1;
    // When the history view position is negative, full is passed, so init drops the range just set
    // and copies the whole space; otherwise the given range is used. Update flags are not cleared
    // on this path.
    if (aPS.getHistoryViewPos() < 0) {
	init(PlaneMask, true, aPS, false, hiddenField);
    } else {
	init(PlaneMask, false, aPS, false, hiddenField);
    }
  }

  protected ECLPSUpdate(short PlaneMask, ECLPS aPS)
  {
    this(PlaneMask, aPS, false);
  }

  protected ECLPSUpdate(short PlaneMask, ECLPS aPS, boolean hiddenField)
  {
    // begin and end are not set here, so outside history view they keep their default of 0 and
    // init copies the single first position; with a negative history view position the whole space
    // is copied.
    if (aPS.getHistoryViewPos() < 0) {
	init(PlaneMask, true, aPS, false, hiddenField);
    } else {
	init(PlaneMask, false, aPS, false, hiddenField);
    }
  }

  /**
   * Initialize constructor ECLPSUpdate
   */
  protected void init(short PlaneMask, boolean full, ECLPS aPS, boolean clearUpdate)
  {
  	  // Overload without hiddenField, which is then false.
  	  init(PlaneMask, full, aPS, clearUpdate, false);
  }
  protected void init(short PlaneMask, boolean full, ECLPS aPS, boolean clearUpdate, boolean hiddenField)
  {

    int i;
    int j;

    boolean bHistory = false;

    if (DebugFlag.DEBUG && debug) {
      System.out.println( "ECLPSUpdate Constructor entered");
    }

    // Local references to the live planes of aPS; the actual copies are made below.
    char [] TextPlane   = aPS.TextPlane;
    char [] HostPlane   = aPS.HostPlane;
    char [] CharAttrHostPlane = aPS.CharAttrHostPlane;
    char [] ColorPlane  = aPS.ColorPlane;
    char [] ColorAttributesPlane  = aPS.ColorAttributesPlane;
    char [] FieldPlane  = aPS.FieldPlane;
    char [] ExfieldPlane= aPS.ExfieldPlane;
    char [] DBCSPlane   = aPS.DBCSPlane;
    char [] GridPlane   = aPS.GridPlane;
    char[]  UpdatePlane = aPS.UpdatePlane;

    // Cursor and screen size are captured even when Length turns out to be zero.
    cursorRow    = aPS.GetCursorRow();
    cursorColumn = aPS.GetCursorCol();
    cursorLinear = aPS.GetCursorPos();
    sessiontype  = aPS.getSessionType();

    screenRows = aPS.Rows;
    screenCols = aPS.Columns;

    // History counterparts, read only when bHistory is set.
    char[]  historyTextPlane = aPS.historyTextPlane;
    char[]  historyHostPlane = aPS.historyHostPlane;
    char[]  historyCharAttrHostPlane = aPS.historyCharAttrHostPlane;
    char[]  historyColorPlane = aPS.historyColorPlane;
    char[]  historyColorAttributesPlane = aPS.historyColorAttributesPlane;
    char[]  historyFieldPlane = aPS.historyFieldPlane;
    char[]  historyExfieldPlane = aPS.historyExfieldPlane;
    char[]  historyDBCSPlane = aPS.historyDBCSPlane;
    char[]  historyGridPlane = aPS.historyGridPlane;
    char[]  historyUpdatePlane = aPS.historyUpdatePlane;


    if (full) {    // adjust begin and end for full advisory
	begin = 0;
	end = aPS.GetSize()-1;
    }

   // Check to see if we have selected area from history
    bHistory = aPS.isHistoryEnabled() && aPS.getHistoryViewPos() < 0;

    // Computed after full may have reset the range, so a full snapshot covers GetSize() positions.
    Length = end - begin + 1;    // do the length next

    // When Length is not positive the whole block is skipped: every update array stays null and no
    // flags are cleared.
    if ( Length > 0 )
    {

      // Each block tests one mask bit: 0x1 text, 0x80 host, 0x2 color, 0x200 color attributes,
      // 0x10 field, 0x20 exfield, 0x4 DBCS, 0x8 grid.
      if ((PlaneMask & 0x1) == 0x1)
      {

	    TextUpdate = new char[Length];
	    if (bHistory)
	    {
		// copyHistoryPlane reads the begin and Length fields, so both must already be set here.
		copyHistoryPlane(aPS, TextUpdate, TextPlane, historyTextPlane);
	    }
	    else
	    {
		System.arraycopy(TextPlane, begin, TextUpdate, 0, Length);
	    }
	    if (DebugFlag.DEBUG && debug) System.out.println("Text Plane copied");
      }

      if ((PlaneMask & 0x80) == 0x80)
      {
	    HostUpdate = new char[Length];
	    if (bHistory)
	    {
		copyHistoryPlane(aPS, HostUpdate, HostPlane, historyHostPlane);
	    }
	    else
	    {
		System.arraycopy(HostPlane, begin, HostUpdate, 0, Length);
	    }
	    if (DebugFlag.DEBUG && debug) System.out.println("Host Plane copied");
      }

      if ((PlaneMask & 0x2) == 0x2)
      {
	    ColorUpdate = new char[Length];
	    if (bHistory)
	    {
		copyHistoryPlane(aPS, ColorUpdate, ColorPlane, historyColorPlane);
	    }
	    else
	    {
		System.arraycopy(ColorPlane, begin, ColorUpdate, 0, Length);
	    }
	    if (DebugFlag.DEBUG && debug) System.out.println("Color Plane copied");
      }

      if ((PlaneMask & 0x200) == 0x200)
      {
	    ColorAttributesUpdate = new char[Length];
	    if (bHistory)
	    {
		copyHistoryPlane(aPS, ColorAttributesUpdate, ColorAttributesPlane, historyColorAttributesPlane);
	    }
	    else
	    {
		System.arraycopy(ColorAttributesPlane, begin, ColorAttributesUpdate, 0, Length);
	    }
	    if (DebugFlag.DEBUG && debug) System.out.println("Color Attributes Plane copied");
      }

      if ((PlaneMask & 0x10) == 0x10)
      {
	    FieldUpdate = new char[Length];
	    if (bHistory)
	    {
		copyHistoryPlane(aPS, FieldUpdate, FieldPlane, historyFieldPlane);
	    }
	    else
	    {
		System.arraycopy(FieldPlane, begin, FieldUpdate, 0, Length);
	    }
	    if (DebugFlag.DEBUG && debug) System.out.println("Field Plane copied");
      }

      if ((PlaneMask & 0x20) == 0x20)
      {
	    ExfieldUpdate = new char[Length];
	    if (bHistory)
	    {
		copyHistoryPlane(aPS, ExfieldUpdate, ExfieldPlane, historyExfieldPlane);
	    }
	    else
	    {
		System.arraycopy(ExfieldPlane, begin, ExfieldUpdate, 0, Length);
	    }
	    if (DebugFlag.DEBUG && debug) System.out.println("Exfield Plane copied");
      }

      if ((PlaneMask & 0x4) == 0x4)
      {
	    // When aPS has no DBCS plane, DBCSUpdate stays null and the ideographic-space substitution
	    // below never happens.
	    if (DBCSPlane != null)
	    {
		DBCSUpdate = new char[Length];
		if (bHistory)
		{
		    copyHistoryPlane(aPS, DBCSUpdate, DBCSPlane, historyDBCSPlane);
		}
		else
		{
		    System.arraycopy(DBCSPlane, begin, DBCSUpdate, 0, Length);
		}
		if (DebugFlag.DEBUG && debug) System.out.println("DBCS Plane copied");
	    }
      }

      if ((PlaneMask & 0x8) == 0x8)
      {
	    if (GridPlane != null)
	    {
		GridUpdate = new char[Length];
		if (bHistory)
		{
		    copyHistoryPlane(aPS, GridUpdate, GridPlane, historyGridPlane);
		}
		else
		{
		    // The live copy is capped at the grid plane's own length; any remaining entries of
		    // GridUpdate stay zero.
		    if (Length > GridPlane.length)
				System.arraycopy(GridPlane, begin, GridUpdate, 0, GridPlane.length);
		    else
				System.arraycopy(GridPlane, begin, GridUpdate, 0, Length);
		}
	      if (DebugFlag.DEBUG && debug) System.out.println("Grid Plane copied");
	    }
      }

    // Second pass over the range: i indexes the copies and j the logical position, and reads go
    // through getCharFromPlane so they see the same live or history data that was copied.
    for (i = 0, j = begin; j <= end; i++, j++)
    {
		// For session types other than 3, hiddenField limits blanking to positions whose live text
		// char is zero; type 3 ignores hiddenField. In both cases a position is blanked when its
		// char is zero or exfield bit 0x8 is clear.
		if (sessiontype != 3) {
		  if (TextUpdate != null &&
	   	      (!hiddenField || TextPlane[j] == '\0') &&
	   	      (getCharFromPlane(aPS, TextPlane, historyTextPlane, j, bHistory) == '\0'||
	               (getCharFromPlane(aPS, ExfieldPlane, historyExfieldPlane, j, bHistory) & 0x8) == 0))
	          {
		    TextUpdate[i] = ' ';
		    if (DBCSUpdate != null &&
	   	     (getCharFromPlane(aPS, DBCSPlane, historyDBCSPlane, j, bHistory) & 0x80) == 0x80)
		    {
		    	// Positions with bit 0x80 in the DBCS plane get the ideographic space U+3000
		    	// instead of an ASCII space.
		    	TextUpdate[i] = '\u3000';
		    }
	          }
	    	}
	    	else
	    	{
              	     if (TextUpdate != null &&
	                 (getCharFromPlane(aPS, TextPlane, historyTextPlane, j, bHistory) == '\0'||
	                    (getCharFromPlane(aPS, ExfieldPlane, historyExfieldPlane, j, bHistory) & 0x8) == 0))
	          	{
		    	  TextUpdate[i] = ' ';
		    	  if (DBCSUpdate != null &&
	   	           (getCharFromPlane(aPS, DBCSPlane, historyDBCSPlane, j, bHistory) & 0x80) == 0x80)
		    	  {
		    		TextUpdate[i] = '\u3000';
		    	  }
	          	}
	    	}


                // A non-zero field plane entry zeroes that position's color copy and keeps only
                // the low five bits of its exfield copy, e.g. 0xE5 becomes 0x05.
                if (getCharFromPlane(aPS, FieldPlane, historyFieldPlane, j, bHistory) != '\0')
	   	{
		    if (ColorUpdate != null) ColorUpdate[i] = '\0';
		    if (ExfieldUpdate != null) ExfieldUpdate[i] &= 0x1f;
	   	}


		// extended attribute propagation: take the character from the host plane
		if (PkgCapability.hasSupport(18) &&
				TextUpdate != null &&
				(getCharFromPlane(aPS, ExfieldPlane, historyExfieldPlane, j, bHistory) & 0x7) ==  0x1)
		{
		     // Reached only when capability 18 is present and the exfield low three bits equal 1.
		     // Types 1 and 4 copy the host char, except that 0x6a-0x6f, 0x79-0x7f and 0x86 become
		     // a space; type 2 takes the high byte, so 0x4142 gives 0x41; other types keep the
		     // text.
		     switch(sessiontype)
		     {
		       case 1:
		       case 4:
			    if ((getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory) >= 0x6a &&
			         getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory) <= 0x6f) ||
			        (getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory) >= 0x79 &&
				 getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory) <= 0x7f) ||
				 getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory) == 0x86)
			       {
				       TextUpdate[i] = 0x20;
				}
			      else
			      {
		                 TextUpdate[i] = getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory);
			      }
		         break;
		      case 2:
		         TextUpdate[i] = (char) (getCharFromPlane(aPS, HostPlane, historyHostPlane, j, bHistory) >> 8);
		         break;
		      default:
		         break;
		      }
	        }

     } //end loop for contents

     // Clears only bit 0 of each update flag over the copied range, so 0x0003 becomes 0x0002 and
     // other bits are kept.
     if (clearUpdate)
     {
         for (int k=begin; k <= end; k++)
         {
     	    UpdatePlane[k] = (char)(UpdatePlane[k] & 0xfffe);
         }
     }

     if (DebugFlag.DEBUG && debug)
     {
       System.out.println( "buffer3: ECLPSUpdate begin: "   + begin +
                    	   " end: " + end +
                    	   " length: " + Length);
     }
   }

    if (DebugFlag.DEBUG && debug) System.out.println("ECLPSUpdate ZERO Length");

    if (DebugFlag.DEBUG && debug) System.out.println( "ECLPSUpdate Constructor exited");

  } // end init


  /**
   * Remainder of class is access methods.
   *
   * @return entire text plane (single-byte-code) portion desired of a 3270 screen
   */
  public char [] GetText()
  {
    // Returns the internal array itself, so a caller's changes are seen by every holder of this
    // object; null when the text bit was not in the mask.
    return TextUpdate;
  }


 /**
   *
   * @return entire Host plane portion desired of a 3270 screen
   */
  public char [] GetHost()
  {
    return HostUpdate;
  }


 /**
   *
  * @return number of columns of the screen
   */
  public int getScreenCols()
  {
   return screenCols;
  }


/**
   *
  * @return number of rows of the screen
   */
  public int getScreenRows()
  {
    return screenRows;
  }

 /**
   *
  * @return entire color plane portion desired of a 3270 screen
   */
  public char [] GetColor()
  {
    return ColorUpdate;
  }

 /**
   *
  * @return entire colorAttributes plane portion desired of a 3270 screen
   */
  public char [] GetColorAttributes()
  {
    return ColorAttributesUpdate;
  }


  /**
   *
  * @return entire field plane portion desired of a 3270 screen
   */
  public char [] GetField()
  {
    return FieldUpdate;
  }

  /**
    * @return entire exfield plane portion desired of a 3270 screen
    */
  public char [] GetExfield()
  {
    return ExfieldUpdate;
  }

  /**
   *
  *@return entire DBCSPlane or null for current screen
   */
  public char [] GetDBCS()
  {
  	return DBCSUpdate;
  }

  /**
   *
  * @return entire GridPlane or null for current screen
   */
  public char [] GetGrid()
  {
  	return GridUpdate;
  }

  /**
   * Same value as getUpdatedLength.
   */
  public int GetLength()
  {
    return Length;
  }

  public int GetStart()
  {
    // 1-based, matching the arguments of the range constructor.
    return begin+1;
  }

  public int GetEnd()
  {
    return end+1;
  }

   /**
    * Cursor row and column as reported by aPS when the snapshot was taken; not refreshed
    * afterwards.
    */
   public int GetCursorRow()
  {
    return cursorRow;
  }

  public int GetCursorCol()
  {
    return cursorColumn;
  }


  public int [] getThai()
  {
    return ThaiUpdate;
  }

  public int [] getHindi()
  {
    return HindiUpdate;
  }

  public int getUpdatedLength()
  {
    return Length;
  }


 /**
  * Copy history over normal plane
  */
 protected void copyHistoryPlane(ECLPS aPS, char[] dest,
		 char[] srcPS, char[] srcHistory)
 {
     // Negated so the number of rows scrolled back is positive; e.g. a view position of -5 gives
     // 5.
     int historyViewPos = aPS.getHistoryViewPos() * -1;
     int columns = aPS.getColumns();
     // historyRowCount is how many rows from the range start lie in history: with 80 columns,
     // begin 160 (row 3) and 5 rows scrolled back it is 5 - 2 = 3. Zero or less means nothing
     // comes from history.
     int startRow = begin / columns + 1;
     int historyRowCount = historyViewPos - (startRow - 1);

     int historyBegin = 0;
     int historyLength = 0;
     int updatePos = 0;
     int logicalPos = begin;
     int currentColumn = 0;
     int workingLength = Length;
     if (historyRowCount > 0)
     {
         // Each pass copies from logicalPos to the end of its row, capped at what remains; e.g.
         // begin 165 gives column 5 and 75 chars, after which logicalPos is aligned at 240 and
         // later passes copy full rows.
         for (int i=0; i<historyRowCount; i++)
         {
	     historyBegin =
	         aPS.getHistoryPosFromLogicalPos(logicalPos);

             currentColumn = logicalPos - columns *(logicalPos / columns);
	     historyLength = columns - currentColumn;

	     // adjust length in case it go pass of range
	     if (historyLength > workingLength)
	     {
		 historyLength = workingLength;
	     }

	     System.arraycopy(srcHistory, historyBegin, dest,
		 updatePos, historyLength);
	     logicalPos = logicalPos + historyLength;
	     updatePos = updatePos + historyLength;
	     workingLength = workingLength - historyLength;
         }
     }

     // Whatever the history rows did not cover comes from the live plane starting at its index 0;
     // e.g. Length 400 with 240 taken from history copies live entries 0..159 into dest 240..399.
     if (workingLength > 0)
     {
         System.arraycopy(srcPS, 0, dest, updatePos, workingLength);
     }

 }

 /**
  * Get the charcter in position i from normal or history plane
  *
  */
 protected char getCharFromPlane(ECLPS aPS,
	 char[] srcNormal, char[] srcHistory, int i, boolean bHistory)
 {
     char retVal = '\0';
     // In history mode a non-negative mapped position indexes the history plane, while a negative
     // one encodes live index -(pos+1), so -1 gives 0 and -81 gives 80. Without history, i indexes
     // the live plane directly.
     if (bHistory)
     {
     	int pos = aPS.getHistoryPosFromLogicalPos(i);
     	if (pos >= 0)
	{
	    retVal = srcHistory[pos];
	}
     	else
	{
	    retVal = srcNormal[(pos + 1) * -1];
	}
     }
     else
     {
         retVal = srcNormal[i];
     }
     return retVal;
 }
} // end ECLPSUpdate Class
