package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.Field5250;
import com.ibm.eNetwork.ECL.tn5250.PS5250;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.util.Vector;

/**
 * Class for Selection Field
 */
public class ENPTUISelectionField extends ENPTUIConstruct {


    protected byte flag1;           /** Selection Field Flag1 */
    protected byte flag2;           /** Selection Field Flag2 */
    protected byte flag3;           /** Selection Field Flag3 */
    protected byte selectionType;   /** Selection Field Type */
    protected byte guiDeviceChar;   /** Selection Field Device Character */
    protected byte textSize;        /** Selection Field Text Size */
    protected byte numOfRows;       /** Number of rows in Selection Field */
    protected byte numOfCols;       /** Number of columns in Selection Field */
    protected byte numOfNulls;      /** Number of Nulls */
    private byte   selectChar;      /** Select Character */
    private byte   cancelAID;       /** Cancel AID */

    protected int  totalRows;       /** Total Rows */
    protected int  sliderPos;       /** Slider Position */
    protected short[] choiceAttrs;  /** Attributes of Choice Text */
    protected Vector choiceTextList;/** List of Choice Texts */

    protected ENPTUIChoiceText activeChoice;    /** Active Choice field */

    protected boolean   bIndicator;     /** Indicating whether Indicator exists */
    protected boolean   bMultiChoice;   /** Indicating whether Multiple selection is allowed */
    protected boolean   bOneRow;        /** Indicating whether only one row */


    // constants for Flag1
    private static final byte PtrDeviceMask     = (byte) 0xC0;
    private static final byte PtrDeviceAll      = (byte) 0x00;
    private static final byte PtrDeviceOnly     = (byte) 0x80;
    private static final byte AutoEnter         = (byte) 0x04;
    private static final byte AutoEnterDesel    = (byte) 0x08;
    private static final byte AutoEnter2        = (byte) 0x0C;
    private static final byte AutoSelect        = (byte) 0x02;
    private static final byte FieldMDT          = (byte) 0x01;
    
    // constants for Flag2
    private static final byte ScrollBar         = (byte) 0x80;
    private static final byte Cursor2Input      = (byte) 0x10;
    private static final byte FieldAdvance      = (byte) 0x08;
    private static final byte CursorNot2Move    = (byte) 0x04;
    private static final byte Not2MoveByPtr     = (byte) 0x02;
    
    // constants for Flag3
    private static final byte DeselectAll       = (byte) 0x80;

    // constants for Selection Type
    protected static final byte Indicators         = (byte) 0xF0;
    protected static final byte NoIndicator        = (byte) 0xF0;
    protected static final byte IndicatorLeft      = (byte) 0x00;
    protected static final byte PBAndPad           = (byte) 0x20;
    protected static final byte PBAndPad2          = (byte) 0x30;
    protected static final byte PBAndPadOver       = (byte) 0x40;
    protected static final byte PBAndPad2Over      = (byte) 0x50;
    protected static final byte PBAndNoPad         = (byte) 0x60;

    // constants for Minor Structure
    protected static final int ChoiceText = 0x10;
    protected static final int DrawMenuBar = 0x09;
    
    // constants for Minor Structure Type
    protected static final int ChoiceAttr = 0x01;
    protected static final int ChoiceInd = 0x02;
    protected static final int ScrollInd = 0x03;

    private static final byte ForGUIDevice = (byte) 0x80;

    // constants for choiceAttrs
    protected static final int iCurAvailable    = 0;
    protected static final int iCurSelected     = 1;
    protected static final int iCurUnavailable  = 2;
    protected static final int iAvailable       = 3;
    protected static final int iSelected        = 4;
    protected static final int iUnavailable     = 5;
    protected static final int iIndAvailable    = 6;
    protected static final int iIndUnavailable  = 7;

    
	/**
	 * ENPTUISelection Field constructor.
     * @param sba        32-bit buffer address of structure
     * @param type       Index of structure in data stream
     * @param buffer     Data stream of structure
     * @param len        Length of data in structure
     * @param size       MDT size indicator
     * @param enpbase    ENPTUI5250 Object
     * @exception Extension5250Exception on data stream error
	 */
    public ENPTUISelectionField(int sba, int type, short[] buffer, int len, int size, ENPTUI5250 enpbase)
        throws Extension5250Exception {
    	
        super(sba, type, buffer, len, size, enpbase);

    	int current;
    	flag1 = 0x00;
    	flag2 = 0x00;
    	flag3 = 0x00;
        selectionType = 0x00;
        guiDeviceChar = 0x00;
        textSize = 0x00;
        numOfRows = 0x00;
        numOfCols = 0x00;
        numOfNulls = 0x00;
        selectChar = 0x00;
        cancelAID = 0x00;

        totalRows = 0;
        sliderPos = 0;
        choiceAttrs = new short[8];
        choiceTextList = new Vector(10);
        activeChoice = null;
        bIndicator = false;
        bMultiChoice = false;
        bOneRow = false;

        // Set attributes for choice text
        choiceAttrs[iCurAvailable] = (short)0x21;
        choiceAttrs[iCurSelected] = (short)0x23;
        choiceAttrs[iCurUnavailable] = (short)0x3B;
        choiceAttrs[iAvailable] = (short)0x20;
        choiceAttrs[iSelected] = (short)0x22;
        choiceAttrs[iUnavailable] = (short)0x3A;
        choiceAttrs[iIndAvailable] = (short)0x20;
        choiceAttrs[iIndUnavailable] = (short)0x20;

        current = type;

        if (checkMajorLength(len)) {
        	current++;
        	len--;
            flag1 = (byte) buffer[current];
            
            // the rest is processed only for a valid pointer device setting
            if (((flag1 & PtrDeviceMask) == PtrDeviceAll) || 
                ((flag1 & PtrDeviceOnly) == PtrDeviceOnly)) {

                current++;
                len--;
                flag2 = (byte) buffer[current];
                
                current++;
                len--;
                flag3 = (byte) buffer[current];
                
                current++;
                len--;
                selectionType = (byte) buffer[current];
                
                current++;
                len--;
                guiDeviceChar = (byte) buffer[current];

                byte devchar = (byte) (guiDeviceChar & (byte) 0xF0);
                if (devchar == 0x00) {
                    choiceAttrs[iCurSelected] = (short)0x21;
                    choiceAttrs[iSelected] = (short)0x20;
                }

                current += 5;
                len -= 5;
                textSize = (byte) buffer[current];
                
                current++;
                len--;
                numOfRows = (byte) buffer[current];
                
                current++;
                len--;
                numOfCols = (byte) buffer[current];
                
                current++;
                len--;
                numOfNulls = (byte) buffer[current];

                if (numOfCols == 0x00)
                    sense_code = 0x10050112L;

                if (numOfCols == 0x01)
                    numOfNulls = 0x00;

                current += 2;
                len -= 2;
                selectChar = (byte) buffer[current];

                current++;
                len--;
                cancelAID = (byte) buffer[current];

                if (isScrollBarAttached()) {
                	
                    if (selectionType != 0x01 && 
                        selectionType != 0x11 &&
                        selectionType != 0x12 &&
                        selectionType != 0x41 &&
                        selectionType != 0x51) {
                        
                        current++;
                        len--;
                        totalRows = buffer[current] << 24 |
                            buffer[current+1] << 16 |
                            buffer[current+2] << 8 |
                            buffer[current+3];
                        
                        current += 4;
                        len -= 4;
                        sliderPos = buffer[current] << 24 |
                            buffer[current+1] << 16 |
                            buffer[current+2] << 8 |
                            buffer[current+3];
                        
                        current += 3;
                        len -= 3;
                    }             
                    else {
                    	sense_code = 0x10050112L;
                    }
                }
                
                if ((flag1 & FieldMDT) == 0x01) {
                	this.fieldMDT = true;
                }
                
                if (DebugFlag.DEBUG) {
                	// Add debug print
                	type++;
                	out("...Flag byte 1  = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Flag byte 2  = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Flag byte 3  = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Selection Type = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...GUI Device Characteristics = " + Integer.toHexString(buffer[type]));
                	type += 5;	// skip the reserved bytes 
                	out("...Text Size = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Rows = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Columns = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Number of Padding nulls = " + Integer.toHexString(buffer[type]));
                	type += 2;	// skip reserved field
                	out("...Selection Char = " + Integer.toHexString(buffer[type]));
                	type++;
                	out("...Cancel AID = " + Integer.toHexString(buffer[type]));
                	if ((isScrollBarAttached()) && sense_code == 0) {
                		out("...Total Scrollable Rows = " + totalRows);
                		out("...Scrollable Slider Position = " + sliderPos);
                	}
                }
                
                

                //
                // now, continue to process minor structure of this field such as
                // text symbol, choice text, ScrollBarIndicator, ChoiceAttrs ....
                // and so on.
                //
                processMinorStructures(current, buffer, len);
                

                /**
                 * For almost of selection field, there is only one choice text in each row.
                 * But for menu bar, it may have multiple rows with multiple choice texts.
                 * In this time, we must rearrange the choice text in a two dimensions to match
                 * column, row, and col null number in order to process it easily.
                 *
                 * So, for selection field except menu bar, at first, we make the number of choice
                 * text multiply of number of columns by adding justification null at the end of
                 * last row.
                 */
                if (this instanceof ENPTUIMenuBar) {

                    // for menu bar with multiple rows
                    int colno = 0;
                    int maxcol = 0;
                    int ctsize = choiceTextList.size();
                    boolean multirows = false;
                    for (int i=0; i<ctsize; i++) {
                        ENPTUIChoiceText ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                        if (ct.isNewRow()) {
                            if (colno > maxcol)
                                maxcol = colno;
                            multirows = true;
                            colno = 0;
                        }
                        colno++;
                    }
                    if (maxcol < colno)
                        maxcol = colno;
                        
                    if (multirows) {
                        numOfCols = (byte) maxcol;
                        colno = 0;
                        for (int i=0; i<ctsize; i++) {
                            ENPTUIChoiceText ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                            boolean lastchoice = (ct == (ENPTUIChoiceText) choiceTextList.lastElement());
                            boolean newrow = ct.isNewRow();
                            int adds=0;

                            if (newrow || lastchoice) {
                                if (newrow) {
                                    adds = maxcol - colno;
                                    for (int j=0; j<adds; j++) {
                                        ENPTUIChoiceText ct2 = new ENPTUIChoiceText(textSize);
                                        choiceTextList.insertElementAt(ct2, i+j);
                                    }
                                    ctsize += adds;
                                    i += adds;
                                    colno = 0;
                                }
                                if (lastchoice) {
                                    adds = maxcol - (colno+1);
                                    for (int j=0; j<adds; j++) {
                                        ENPTUIChoiceText ct2 = new ENPTUIChoiceText(textSize);
                                        choiceTextList.insertElementAt(ct2, i+j+1);
                                    }
                                    break;
                                }
                            }
                            colno++;
                        }
                    }
                }
                else {

                    // for all selection fields except menu bar	
                    int ctsize = choiceTextList.size();
                    if ((ctsize > 0 ) && (!bOneRow)){
    					int remain = ctsize % numOfCols;
    		            if (remain > 0 ) {
    		                int adds = numOfCols - remain;
    		                for (int i=0; i<adds; i++) {
    		                    ENPTUIChoiceText ct = new ENPTUIChoiceText(textSize);
    		                    choiceTextList.addElement(ct);
    		                }
    		            }
    		        }
                }
            }
        }		
        else {
        	//sense code for invalid major_length
        	sense_code = 0x10050113L;
        }		
        
        if (sense_code != 0x00000000L) {
        	throw new Extension5250Exception("ENPTUI ENPTUISelectionField - DataStream Error", 
        			sense_code);
        }
    }

    /**
     * Is the Scroll Bar Attached ?
     *
     * @return true - yes<br>
     *         false - no
     */
    boolean isScrollBarAttached() {
        boolean bScrollBar = false;
        if ((flag2 & ScrollBar) == ScrollBar)
            bScrollBar = true;

        return bScrollBar;
    }

    /**
     * Process minor structures in this field
     *
     * @param current start index of data
     * @param buffer data stream
     * @param len length of data
     * @return <code>void</code>
     */
	protected void processMinorStructures(int current, 
										short[] buffer, 
										int len) throws Extension5250Exception {
		
		current++;
		len--;
		while ((len > 0) && (sense_code == 0x00000000L)) {
            if (DebugFlag.DEBUG) {
			out(".....Minor Length = " + Integer.toHexString(buffer[current]));
            }
			int minorLen = buffer[current];
			if (minorLen < 2) {
				sense_code = 0x10050113L;
				break;
			}
            current++;
			len--; // minor length
			switch (buffer[current])
			{
			case ChoiceText:
				if (minorLen >= 4) {
					processChoiceText(current, buffer, minorLen-1);
				} else {
					sense_code = 0x10050113L;
				}
				current += (minorLen - 1);
				len -= (minorLen - 1);
				break;
			case ChoiceAttr:
				if (minorLen > 3 && minorLen < 20) {
					processChoiceAttributes(current, buffer, minorLen-1);
				} else {
					sense_code = 0x10050113L;
				}
				current += (minorLen-1);
				len -= minorLen;
				break;
			default:
				current += (minorLen - 1); //skip code and data
				len -= (minorLen - 1);
				break;
			}
		}
	}
	
   /**
     * Check major length
     *
     * @param len Length of data in structure
     *
     * @return true - matched<br>
     *          false - not match
     */
    @Override
    protected boolean checkMajorLength(int len) {
        boolean bOK = true;
        int minLen = isScrollBarAttached() ? 28 : 20;
        if (len <= minLen - 3) {
            bOK=false;
        }
        return bOK;
    }
	
	/**
   	 *	Process minor structure - choice text
   	 *
  	 *	@param current offset from minor length to minor type
     *	@param buffer data stream
     *	@param len length from minor type
     */
    protected void processChoiceText(int current,
    					short[] buffer,
						int len) throws Extension5250Exception {
    	
    	if (DebugFlag.DEBUG) {
    		out(".....Minor Type : Choice Text  = " + Integer.toHexString(buffer[current]));
    	}
    	
    	try {
	        ENPTUIChoiceText ct = null;
	
	        if ((selectionType == 0x01) || (numOfRows == 1))
	            bOneRow = true;
	
	        ct = new ENPTUIChoiceText(current, buffer, len, textSize, bOneRow, this);
	
	        byte cstate = ct.getChoiceState();
	        short attr;
	        if (cstate == (byte) 0x40) {
	            attr = choiceAttrs[iSelected];
	        }
	        else if (cstate == (byte) 0x80) {
	            attr = choiceAttrs[iUnavailable];
	        }
	        else {
	            attr = choiceAttrs[iAvailable];
	        }
	            
	        ct.setAttribute(attr);
	        choiceTextList.addElement(ct);
    	}
    	catch (Extension5250Exception ex) {
        	sense_code = ex.getSenseCode();
        	if (sense_code != 0x00000000) {
        		throw ex;
        	}
    	}
    }

    protected void processChoiceAttributes(int current,
    					short[] buffer,
						int len) throws Extension5250Exception {
		
		int debugPos=current;
        current++;
		len--; // move to flags for CPDA
		byte flags4cpda = (byte) buffer[current];
		if ((flags4cpda & (byte) 0x80) == (byte) 0x80) {

			current++;
			len--; // move to flag reserved
			current++;
			len--; // move to start of CPDA attributes.

			for (int i = 0; i * 2 < len; i++) {
				if (buffer[current + i * 2] != 0) {
					choiceAttrs[i] = buffer[current + i * 2];
				}
			}
            
            if (DebugFlag.DEBUG) {
            	out(".....Minor Type : Choice Display Attribute " + Integer.toHexString(buffer[debugPos]));
            	debugPos++;
            	out(".....Flags = " + Integer.toHexString(buffer[debugPos]));
            	out(".......Choice Attrs");
            	out2("......>");
            	for (int i=0; i<choiceAttrs.length; i++) {
            		out2(Integer.toHexString(choiceAttrs[i])+",");
            	}
            	out(" ");
            }
		}
    }
	
	@Override
	protected void draw(PS5250 ps) {
		// no need for ending field
	}

    protected int setSelectionCursor(int pos, PS5250 ps) {
        int curpos = -1;

        if (choiceTextList.size() > 0) {
            ENPTUIChoiceText ct = getChoiceTextAt(pos);

            if (ct != null) {

                if ((activeChoice != null) && (activeChoice != ct)) {
    		    
                    byte cstate = activeChoice.getChoiceState();
                    short attr;
                    if (cstate == (byte) 0x40) {
                        attr = choiceAttrs[iSelected];
                    }
                    else if (cstate == (byte) 0x80) {
                        attr = choiceAttrs[iUnavailable];
                    }
                    else {
                        attr = choiceAttrs[iAvailable];
                    }
                    activeChoice.setAttribute(attr);
                    activeChoice.draw(ps);
                }

                activeChoice = ct;

                byte cstate = ct.getChoiceState();
                short attr;
                if (cstate == (byte) 0x40) {
                    attr = choiceAttrs[iCurSelected];
                }
                else if (cstate == (byte) 0x80) {
                    attr = choiceAttrs[iCurUnavailable];
                }
                else {
                    attr = choiceAttrs[iCurAvailable];
                }

                activeChoice.setAttribute(attr);
                activeChoice.draw(ps);
                ps.propagateAttribute();

                /*
                 * Hide Cursor
                 */
                ps.SetCursorVisible(false);

                curpos = activeChoice.getStartPosition()+1;

            }
        }

        return curpos;

    }    

    /**
     * Reset the selection cursor.
     * @param      ps PS5250
     * @return     <code>void</code>
     */
    protected void resetSelectionCursor(PS5250 ps) {

        if ((choiceTextList.size() > 0) && (activeChoice != null)) {
            byte cstate = activeChoice.getChoiceState();
            short attr;
            if (cstate == (byte) 0x40) {
                attr = choiceAttrs[iSelected];
            }
            else if (cstate == (byte) 0x80) {
                attr = choiceAttrs[iUnavailable];
            }
            else {
                attr = choiceAttrs[iAvailable];
            }
            activeChoice.setAttribute(attr);
            activeChoice.draw(ps);
            ps.propagateAttribute();
            activeChoice = null;
        }
    }

    /**
     * Get choice text object at position
     *
     * @param pos   Position of choice text
     * @return      Choice text object or null
     */
    ENPTUIChoiceText getChoiceTextAt(int pos) {
        
        ENPTUIChoiceText ct=null;

        int offset = 0;
        if (bIndicator)
            offset = 2;

        for (int i=0; i<choiceTextList.size(); i++) {
            ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            int nulls = numOfNulls; 
            if (isChoiceTextLastInRow(i))
                nulls = 0;
            if ((pos > ct.getStartPosition() + ct.getChoiceTextLength() + 1 + nulls) ||
                (pos + offset < ct.getStartPosition())) {
                ct = null;
            }
            else {
                if ((i == 0) && (pos < getTopPosition()))
                    ct = null;
                break;
            }
        }

        return ct;
    }

    /**
     * Get choice text at position with specific of cursorable
     *
     * @param pos           Position of choice text
     * @param cursorable    Option of cursorable
     * @return              Choice text object or null
     */
    ENPTUIChoiceText getChoiceTextAt(int pos, boolean cursorable) {

        ENPTUIChoiceText ct = getChoiceTextAt(pos);

        ENPTUIChoiceText tempct=null;

        if ((ct != null) && cursorable) {
            int index = choiceTextList.indexOf(ct);
            for (int i=index; i<choiceTextList.size(); i++) {
                tempct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                if (tempct.isCursorable())
                    break;
                tempct = null;
            }
            if (tempct == null) {
                for (int i=0; i<choiceTextList.size(); i++) {
                    tempct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                    if (tempct.isCursorable())
                        break;
                    tempct = null;
                }
            }
        }
        if (tempct != null)
            ct = tempct;
            
        return ct;
    }

    /**
     * Get choice text towards left from pos option of tabkey or not.
     *
     * @param pos Position
     * @param tabkey    tab key of not
     * @return            ChoiceText
     */
    ENPTUIChoiceText getChoiceTextLeft(int pos, boolean tabkey) {

        boolean bExit = false;

        ENPTUIChoiceText ct = getChoiceTextAt(pos);
    
        if (ct != null) {
            int index = choiceTextList.indexOf(ct);
            if (isChoiceTextFirstInRow(index)) {
                if (((flag2 & CursorNot2Move) != CursorNot2Move) || tabkey) {
                    ct = null;
                    if (tabkey) {
                        if (index-1 < 0)
                            bExit = true;
                    }
                    else
                        bExit = true;
                }
            }

            if (!bExit) {
                if (index == 0)
                    index = choiceTextList.size();

                for (int i=index; i>0; i--) {
                    ENPTUIChoiceText tempct = (ENPTUIChoiceText) choiceTextList.elementAt(i-1);
                    if (tempct.isCursorable()) {
                        ct = tempct;
                        break;
                    }
                }
            }
        }
        else
            System.out.println("ENPTUISelectionField.getChioiceTextLeft - Fatal Error");


        return ct;
    }

    /**
     * Get choice text towards right from pos
     *
     * @param pos           Position
     * @param tabkey        tab key or not
     * @return              ChoiceText
     */
    ENPTUIChoiceText getChoiceTextRight(int pos, boolean tabkey) {

        boolean bExit = false;

        ENPTUIChoiceText ct = getChoiceTextAt(pos);

        if (ct != null) {
            int index = choiceTextList.indexOf(ct);
            if (isChoiceTextLastInRow(index)) {
                if (((flag2 & CursorNot2Move) != CursorNot2Move) || tabkey) {
                    ct = null;
                    if (tabkey) {
                        if (choiceTextList.size() <= index + 1)
                            bExit = true;
                    }
                    else
                        bExit = true;
                }
            }

            if (!bExit) {
                int i;
                for (i=index+1; i<choiceTextList.size(); i++) {
                    ENPTUIChoiceText tempct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                    if (tempct.isCursorable()) {
                        ct = tempct;
                        break;
                    }
                }
                if (i == choiceTextList.size()) {
                    if ((flag2 & CursorNot2Move) != CursorNot2Move) {
                        ct = null;
                        bExit = true;
                    }
                    else {
                        ct = (ENPTUIChoiceText) choiceTextList.firstElement();
                    }
                }
            }
        }
        else
            System.out.println("ENPTUISelectionField.getChioiceTextRight - Fatal Error");

        return ct;
    }

    /**
     * Get choice text towards up from pos
     *
     * @param pos        Position
     * @return            ChoiceText
     */
    ENPTUIChoiceText getChoiceTextUp(int pos) {

        int newpos = pos - screenCols;
        ENPTUIChoiceText ct = getChoiceTextAt(newpos);
        int index = -1;

        if (ct != null) {
            index = choiceTextList.indexOf(ct);
            for (int i=index; i>0; i-=numOfCols) {
                ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                if (ct.isCursorable())
                    break;
                ct = null;
            }
        }
        else {
            if ((flag2 & CursorNot2Move) == CursorNot2Move) {
                ENPTUIChoiceText currct = getChoiceTextAt(pos);
                index = choiceTextList.indexOf(currct);
                if (index != 0) {
                    index--;
                    currct = (ENPTUIChoiceText) choiceTextList.elementAt(index);
                    int temppos = currct.getStartPosition();
                    temppos += (numOfRows - 1) * screenCols;
                    currct = getChoiceTextAt(temppos);
                    index = choiceTextList.indexOf(currct);
                    for (int i=index; i>0; i-=numOfCols) {
                        currct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                        if (currct.isCursorable()) {
                            ct = currct;
                            break;
                        }
                    }
                }
                else
                    ct = (ENPTUIChoiceText) choiceTextList.lastElement();
            }
        }

        return ct;
    }

    /**
     * Get choice text towards down from pos + NL
     *
     * @param pos        Position
     * @param newline    New_line key or not
     * @return            ChoiceText
     */
    ENPTUIChoiceText getChoiceTextDown(int pos, boolean newline) {
        int newpos = pos + screenCols;
        ENPTUIChoiceText ct = getChoiceTextAt(newpos);
        int index = -1;

        if (ct != null) {
            index = choiceTextList.indexOf(ct);
            for (int i=index; i<choiceTextList.size(); i+=numOfCols) {
                ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                if (ct.isCursorable())
                    break;
                ct = null;
            }
        }
        else {
            if (!newline && ((flag2 & CursorNot2Move) == CursorNot2Move)) {
                ENPTUIChoiceText currct = getChoiceTextAt(pos);
                index = choiceTextList.indexOf(currct);
                if (index != choiceTextList.size()-1) {
                    index++;
                    currct = (ENPTUIChoiceText) choiceTextList.elementAt(index);
                    int temppos = currct.getStartPosition();
                    temppos -= (numOfRows - 1) * screenCols;
                    currct = getChoiceTextAt(temppos);
                    index = choiceTextList.indexOf(currct);
                    for (int i=index; i>0 && i<choiceTextList.size(); i+=numOfCols) {
                        currct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                        if (currct.isCursorable()) {
                            ct = currct;
                            break;
                        }
                    }
                }
                else
                    ct = (ENPTUIChoiceText) choiceTextList.firstElement();
            }
        }
        return ct;
    }

    /**
     * Get Last ChoiceText
     *
     * @return        ChoiceText
     */
    ENPTUIChoiceText getLastChoiceText() {

        ENPTUIChoiceText ct = null;
        for (int i=choiceTextList.size()-1; i>=0; i--) {
            ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            if (ct.isCursorable())
                break;
        }

        return ct;
    }

    /**
     * Get first choice text.
     *
     * @return        ChoiceText
     */
    ENPTUIChoiceText getFirstChoiceText() {
        ENPTUIChoiceText ct = null;
        for (int i=0; i<choiceTextList.size(); i++) {
            ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            if (ct.isCursorable())
                break;
        }

        return ct;
    }

    /**
     * Is the choice text last one in the row?
     *
     * @param ct ChoiceText
     * @return    true - is<br>
     *            false - not
     */
    boolean isChoiceTextLastInRow(ENPTUIChoiceText ct) {

        int index = choiceTextList.indexOf(ct);
        return isChoiceTextLastInRow(index);
    }

    /**
     * Is the choice text with specific index last one in the row?
     *
     * @param index        Chocie text index in the vector
     * @return            ture - is<br>
     *                    false - not
     */
    private boolean isChoiceTextLastInRow(int index) {

        boolean last = false;
        if (index % numOfCols != numOfCols - 1) {
            boolean cursorable = false;
            ENPTUIChoiceText ct=null;
            int nextoffset = numOfCols;
            if (type == 2)
                nextoffset = 1;
            for (int i=index+1; i<choiceTextList.size(); i+=nextoffset) {
                ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                if (ct.isCursorable()) {
                    cursorable = true;
                    break;
                }
                else if (i % numOfCols == numOfCols - 1) {
                    if (!cursorable)
                        last = true;
                    break;
                }
            }
        }
        else
            last = true;
        return last;
    }

    /**
     * Is the choice text first one in the row?
     *
     * @param ct ChoiceText
     * @return    true - is<br>
     *             false - not
     */
    boolean isChoiceTextFirstInRow(ENPTUIChoiceText ct) {

        int index = choiceTextList.indexOf(ct);
        return isChoiceTextFirstInRow(index);
    }

    /**
     * Is the choice text with specific index first one in the row?
     *
     * @param index        Chocie text index in the vector
     * @return            ture - is<br>
     *                    false - not
     */
    private boolean isChoiceTextFirstInRow(int index) {

        boolean first = false;
        if (index % numOfCols != 0) {
            boolean cursorable = false;
            ENPTUIChoiceText ct=null;
            int nextoffset = numOfCols;
            if (type == 2)
                nextoffset = 1;
            for (int i=index-1; i>=0; i-=nextoffset) {
                ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
                if (ct.isCursorable()) {
                    cursorable = true;
                    break;
                }
                else if (i % numOfCols == 0) {
                    if (!cursorable)
                        first = true;
                    break;
                }
            }
        }
        else
            first = true;
        return first;
    }

    /**
     * Process Space key
     *
     * @param ps PS5250
     * @param fld Field5250
     * @param pos Cursor position
     * @param bNoToggle No Toggle
     * @return true - processed<br>
     *         false - not processed
     */
    boolean processSpaceKey(PS5250 ps,
                            Field5250 fld,
                            int pos,
                            boolean bNoToggle) {
        boolean bProcessed = true;
        ENPTUIChoiceText ct = getChoiceTextAt(pos);
        byte cstate = ct.getChoiceState();

        short attr = choiceAttrs[iAvailable];
        boolean bSelected = true;

        deselectOtherChoices(ct);

        if (bNoToggle) {
            if ((cstate == (byte) 0x00) || (cstate == (byte) 0x40)) {
                cstate = 0x40;
                attr = choiceAttrs[iCurSelected];
            }
            else
                bProcessed = false;
        }
        else {
            if (cstate == (byte) 0x00) {
                cstate = 0x40;
                attr = choiceAttrs[iCurSelected];
            }
            else if (cstate == (byte) 0x40) {
                cstate = 0x00;
                attr = choiceAttrs[iCurAvailable];
                bSelected = false;
            }
            else
                bProcessed = false;
        }

        if (bProcessed) {
            ct.setChoiceState(cstate);
            ct.setAttribute(attr);
            draw(ps);
            ps.propagateAttribute();
            ps.setMDT(fld);
            processAutoEnter(ps, ct, bSelected);
        }
        return bProcessed;
    }

    
    /**
     * Process Slash key
     *
     * @param ps PS5250
     * @param fld Field5250
     * @param pos Position
     * @param autoenter Autoenter
     * @return true - processed<br>
     *         false - not processed
     */
    boolean processSlashKey(PS5250 ps, Field5250 fld, int pos, boolean autoenter) {

        boolean bProcessed = true;
        ENPTUIChoiceText ct = getChoiceTextAt(pos);
        byte cstate = ct.getChoiceState();
        short attr = choiceAttrs[iAvailable];

        deselectOtherChoices(ct);
        if (cstate != (byte)0x80) {
            cstate = 0x40;
            attr = choiceAttrs[iCurSelected];
        }
        else 
            bProcessed = false;

        if (bProcessed) {
            ct.setChoiceState(cstate);
            ct.setAttribute(attr);
            draw(ps);
            ps.propagateAttribute();
            ps.setMDT(fld);
            if (autoenter)
                processAutoEnter(ps, ct, true);
        }
        return bProcessed;
    }

    /**
     * Process Delete Key
     *
     * @param ps PS5250
     * @param fld Field5250
     * @param pos Position
     * @return true - processed<br>
     *         false - not processed
     */
    boolean processDeleteKey(PS5250 ps, Field5250 fld, int pos) {

        boolean bProcessed = true;
        ENPTUIChoiceText ct = getChoiceTextAt(pos);
        byte cstate = ct.getChoiceState();
        short attr = choiceAttrs[iAvailable];
        if (cstate == (byte) 0x40) {
            cstate = 0x00;
            attr = choiceAttrs[iCurAvailable];
        } 
        else 
            bProcessed = false;

        if (bProcessed) {
            ct.setChoiceState(cstate);
            ct.setAttribute(attr);
            draw(ps);
            ps.propagateAttribute();
            ps.setMDT(fld);
            processAutoEnter(ps, ct, false);
        }
        return bProcessed;
    }

    /**
     * Process Erase Input Key
     *
     * @param ps PS5250
     * @param fld Field5250
     * @param pos Position
     */
    void processEraseInputKey(PS5250 ps, Field5250 fld, int pos) {

        deselectAllChoices();
        draw(ps);
        ps.propagateAttribute();
        processAutoEnter(ps, getChoiceTextAt(pos), false);
    }

    
    /**
     * Process New Line key
     *
     * @param ps    PS5250
     * @param fld    Field5250
     * @param pos    Position
     * @return         new position
     */
    int processNewlineKey(PS5250 ps, Field5250 fld, int pos) {
        int tpos = getTopPosition() % screenCols;
        tpos = (pos / screenCols + 1) * screenCols + tpos;

        ENPTUIChoiceText ct = getChoiceTextAt(tpos, true);
        if (ct != null)
            pos = ct.getStartPosition();
        else 
            pos = -1;
        return pos;
    }

    /**
     * Process Autoenter
     *
     * @param ps    PS5250
     * @param ct    ChoiceText
     * @param bSelected    Is it selective
     */
    void processAutoEnter(PS5250 ps, ENPTUIChoiceText ct, boolean bSelected) {

        boolean bAutoEnter = false;
        if ((((flag1 & AutoEnter) == AutoEnter) || 
            ((flag1 & AutoEnterDesel) == AutoEnterDesel) || 
            ((flag1 & AutoEnter2) == AutoEnter2)) && bSelected) {
            bAutoEnter = true;
        }
        else if (((flag1 & AutoEnterDesel) == AutoEnterDesel) && !bSelected)
            bAutoEnter = true;

        if (bAutoEnter) {
            short aidcode = ct.getAIDCode();
            if (aidcode == 0x00)
                aidcode = (short) 0xF1;
            ps.processAIDCode(aidcode);
        }
    }

    /**
     * Deselect other choices
     *
     * @param ct ChoiceText
     */	
    protected void deselectOtherChoices(ENPTUIChoiceText ct) {
        for(int i=0; i<choiceTextList.size(); i++) {
            ENPTUIChoiceText tempct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            if ((tempct != ct) && 
                tempct.isCursorable() && 
                (tempct.getChoiceState() == (byte) 0x40)) {
                tempct.setChoiceState((byte)0x00);
                tempct.setAttribute(choiceAttrs[iAvailable]);
            }
        }
    }

    
    /**
     * Deselect all choices.
     */
    void deselectAllChoices() {
        for(int i=0; i<choiceTextList.size(); i++) {
            ENPTUIChoiceText tempct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            if (tempct.isCursorable() && (tempct.getChoiceState() == (byte) 0x40)) {
                tempct.setChoiceState((byte)0x00);
                tempct.setAttribute(choiceAttrs[iAvailable]);
            }
        }
	
    }

    /**
     * Is DeselectAll function with unlock?
     *
     * @return true - yes<br>
     *          false - no
     */
    boolean isDeselectAllWithUnlock() {

        boolean deselect = false;
        if ((flag3 & DeselectAll) == DeselectAll)
            deselect = true;
        return deselect;
    }

    
    /**
     * Is AutoSelect?
     *
     * @return true - yes<br>
     *          false - no 
     */
    boolean isAutoSelect() {

        boolean as = false;
        if ((flag1 & AutoSelect) == AutoSelect)
            as = true;
        return as;
    }
    

    /**
     * Get all selected choices
     *
     * @return        Array of shorts describing selected choices.
     */
    short[] getSelectedChoices() {

        short tempa[];
        int csize = choiceTextList.size();
        tempa = new short [csize];

        int selectedchoice=0;
        for (int i=0; i<csize; i++) {
            ENPTUIChoiceText ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            if (ct.getChoiceState() == (byte) 0x40) {
                tempa[i] = (short) 0xF1;
                if ((selectedchoice == 0) && !bMultiChoice)
                    selectedchoice = i+1;
            }
            else tempa[i] = (short) 0x00;
        }
        if (!bMultiChoice) {
            tempa = new short[2];
            tempa[0] = 0x00;
            tempa[1] = 0x00;
            if (selectedchoice != 0)
                tempa[1] = (short) (selectedchoice + 31);
        }
        return tempa;
    }
    

    /**
     * Is cursor moved to input?
     *
     * @return true - yes<br>
     *             false - no
     */
    boolean isCursorMoveToInput() {
        boolean cursor2inp=false;
        if ((byte)(flag2 & Cursor2Input)==Cursor2Input)
            cursor2inp=true;
        return cursor2inp;
    }
    

    /**
     * Is TAB key is changed?
     *
     * @return true - yes<br>
     *          false - no
     */
    boolean isTabKeyChanged() {
        boolean charadv=false;
        if ((byte)(flag2 & FieldAdvance)==FieldAdvance)
            charadv=true;
        return charadv;
    }
    
    /**
     * Is cursor not to be moved by pointer device?
     *
     * @return true - yes<br>
     *             false - no
     */
    boolean isCursorNot2MoveByPtrDevice() {
        boolean cursorNot2MoveByPtrDevice=false;
        if ((byte)(flag2 & Not2MoveByPtr)==Not2MoveByPtr)
            cursorNot2MoveByPtrDevice=true;
        return cursorNot2MoveByPtrDevice;
    }
    
    
    /**
     * Is Selection Field in PullDown?
     *
     * @return true - yes<br>
     *         false - no
     */
    boolean isSelectionFieldInPullDown() {
        if ((selectionType == 0x31) || 
            (selectionType == 0x32) || 
            (selectionType == 0x51)) {
            return true;
        } else {
            return false;
        }
    }
	  
    /**
     * Get selection character
     *
     * @return        selection character
     */
    byte getSelectionChar() {
        return selectChar;
    }

    /** Get Cancel AID
     *
     * @return        Cancel AID
     */
    byte getCancelAID() {
        return cancelAID;
    }


    /**
     * Get choice text with MnemonicChar()
     *
     * @param ps    PS5250 with pageCg
     * @param unichar  Upper case character to match
     * @return ENPTUIChoiceText otherwise null
     */
    ENPTUIChoiceText getChoiceTextWithMnemonicMatched(PS5250 ps, char unichar) {
        boolean bFound = false;
        ENPTUIChoiceText ct = null;
        for (int i=0; i<choiceTextList.size(); i++) {
            ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            short tempchar = ct.getMnemonicChar();
            tempchar &= 0x00FF;
            char mnchar = ps.getCodePage().sb2uni(tempchar);
            mnchar = Character.toUpperCase(mnchar);
            if ((unichar == mnchar) && ct.isCursorable()) {
                bFound = true;
                break;
            }
        }
        if (!bFound)
            ct = null;
        
        return ct;
    }
    
    /**
     * Erase a field
     *
     * @param ps    PS5250
     * @return        <code>void</code>
     */
    @Override
    protected void clear(PS5250 ps) {
        short data[] = new short[rect.width];
        for (int i=0; i<rect.width; i++) {
            data[i] = (short)0x00;
        }
        int top = getTopPosition();
        for (int i = 0; i < rect.height; i++) {
            ps.addChar(top + screenCols * i, data, rect.width);
        }
    }


    /**
     * Is cursor exitable
     *
     *  @return true - yes<br>
     *          false - no
     */
    boolean isCursorExitable() {
        boolean exit = true;
        if ((flag2 & CursorNot2Move) == CursorNot2Move)
            exit = false;
        return exit;
    }
	
    /**
     * Is Valid Object
     *
     *  @return true - valid
     *    		false - invalid
     */
    boolean isValid() {
        boolean valid = false;
    	if (((flag1 & PtrDeviceMask) == PtrDeviceAll) || 
        	((flag1 & PtrDeviceOnly) == PtrDeviceOnly)) {
    		valid = true;
    	}        
        return valid;
    }
 
 
    /**
     * Is ENPTUISelectionField equal to ENPTUIConstruct ec
     *
     * @param ec    ENPTUIConstruct
     * @return        true - equal
     *                false - not equal
     */
    @Override
    boolean equals(ENPTUIConstruct ec) {
        boolean equal = false;
        ENPTUISelectionField esf = (ENPTUISelectionField) ec;
        if ((this.sba == esf.getSBA()) &&
            (this.textSize == esf.getTextSize()) &&
            (this.numOfRows == esf.getNumberOfRows()) &&
            (this.numOfCols == esf.getNumberOfCols()) &&
            (this.numOfNulls == esf.getNumberOfNulls()) &&
            (this.isScrollBarAttached() == esf.isScrollBarAttached()))
            equal = true;
        return equal;
    }

    
    /**
     * Get Symbol Text Size
     *
     * @return Symbol Text Size
     */
    byte getTextSize() {
        return textSize;
    }
    

    /**
     * Get Number of Rows
     *
     * @return Number of Rows
     */
    byte getNumberOfRows() {
        return numOfRows;
    }

	    /**
     * Get Number of Columns
     *
     * @return Number of Columns
     */
    byte getNumberOfCols() {
        return numOfCols;
    }

	    /**
     * Get Number of Nulls
     *
     * @return Number of Nulls
     */
    byte getNumberOfNulls() {
        return numOfNulls;
    }
    
    /**
     * Redraw Choice Texts
     */
    void redrawChoiceTexts(PS5250 ps) {
        for (int i=0; i<choiceTextList.size(); i++) {
            ENPTUIChoiceText ct = (ENPTUIChoiceText) choiceTextList.elementAt(i);
            if (!ct.isDummyChoiceText())
                ct.draw(ps);
        }
    }
		
    /**
     * Is Indicator Exist
     *
      */
    boolean isIndicatorExist() {
    	return bIndicator;
    }

    /**
     * Is Autoenter is enabled
     *
     *  @return true - enabled<br>
     *          false - disabled
     */
	boolean isAutoEnterEnabled() {
        boolean autoenter = false;
		if (((flag1 & AutoEnter) == AutoEnter) ||
            ((flag1 & AutoEnterDesel) == AutoEnterDesel) ||
            ((flag1 & AutoEnter2) == AutoEnter2))
            autoenter = true;
        return autoenter;  
    }
}
