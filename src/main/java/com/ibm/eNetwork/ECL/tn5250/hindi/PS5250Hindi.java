/*
 * Extends the 5250 presentation space with Hindi handling, where HindiPlane maps each buffer cell
 * to a display column and several cells (a base character and its modifier bytes) can share one
 * column. Screen copying, rectangle clearing and cursor conversion walk cells by that mapped
 * column rather than by raw index. For keys 127, 1006 and 1007, keyDown reads the current field,
 * converts it to Unicode and uses an ICU character break iterator so one press deletes or skips a
 * whole Devanagari cluster, with checkForFiveConsonants limiting the cluster size. Keys 63657 and
 * 63690 switch the keyboard layer and update the OIA indicator.
 */
package com.ibm.eNetwork.ECL.tn5250.hindi;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLField;
import com.ibm.eNetwork.ECL.ECLFieldList;
import com.ibm.eNetwork.ECL.ECLPSHindiServices;
import com.ibm.eNetwork.ECL.ECLPSUpdate;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.event.ECLPSEvent;
import com.ibm.eNetwork.ECL.hindi.ECLOIAHindi;
import com.ibm.eNetwork.ECL.hindi.PSUpdateHindi;
import com.ibm.eNetwork.ECL.tn5250.Field5250;
import com.ibm.eNetwork.ECL.tn5250.PSNVT5250;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.hindi.ScreenTextHindi;
import com.ibm.icu.text.BreakIterator;

public class PS5250Hindi extends PSNVT5250
implements ECLPSHindiServices {

/**
 * Layer values held in layer; setLayer compares against NATIONAL to drive the OIA Hindi mode flag.
 */
public static final int LATIN = 0;
	public static final int NATIONAL = 1;
	
	public int layer;
	/**
	 * Set by keyDown to record whether the most recent key was a character key.
	 */
	public boolean charKey;
    
    public PS5250Hindi(ECLSession aSession) {
	super(aSession);
		// Starts in the Latin layer by assigning the field directly, so unlike setLayer this does
		// not touch the OIA indicator.
		layer = 0;
		charKey = false;

		}
    
synchronized public ECLPSUpdate GetScreen(int position, 
				   int length,
				   int planes)
    throws ECLErr {
        // Delegates with hiddenField false.
        return GetScreen(position, length, planes, false);
}

synchronized public ECLPSUpdate GetScreen(int position, 
				   int length,
				   int planes,
				   boolean hiddenField ) 
    throws ECLErr {

	int end;

	// end is inclusive, so length 0 gives end = position - 1 and passes the checks below; with
	// size 1920, position 1900 and length 30, end is 1929 and the length error is thrown.
	end = position + length - 1;
	if ((position > GetSize()) || (position < 1))
	    throw (new ECLErr(className + ":GetScreen():1" ,
			      "ECL0010",
			      new String("'position'"),
			      String.valueOf(position)));
	if ((end > GetSize()) || (length < 0))
	    throw (new ECLErr(className + ":GetScreen():2" ,
			      "ECL0010",
			      new String("'length'"),
			      String.valueOf(length)));
	// The update object is built against this presentation space so it can read the Hindi-aware
	// planes.
	return(new PSUpdateHindi(position, end, (short) planes, this, hiddenField));
}

public int GetHindiCursorCol( int col, int row )
{
	int pos=rowColToPos(row, col);

	// Returns the display column mapped to the cell at the given raw row and column.
	return HindiPlane[pos];

}

/**
 * Inverse of GetHindiCursorCol: starting at the cell whose raw column equals hicol, advances to
 * the first cell whose mapped column reaches hicol and returns that cell's 1-based raw column.
 */
public int GetNormalCursorCol( int hicol, int row )
{

	int pos=rowColToPos(row, hicol);
	while (HindiPlane[pos]<hicol) pos++;
	return pos%Columns+1;

}

public byte GetHindiCursorLevel( int col, int row )
{
	int pos=rowColToPos(row, col);

	// The level comes from the character in the text plane, not from the mapped column.
	return CodePage.getHindiCharLevel(TextPlane[pos]);

}

public ECLPSHindiServices GetPSHindiServices()
{
	return this;
}
    
    protected synchronized int copyRect	(char[] buffer,
								int startRow,
								int startCol,
								int endRow,
								int endCol )
{
  int     numCols;
  int     numRows;
  char    c;   
  int     n = 0;
  int i,m;
    // Corners may arrive in any order; they are swapped so the loops always run from the smaller
    // to the larger row and column.
    if (startRow > endRow)
    {
    	i = startRow;
    	startRow = endRow;
    	endRow = i;
    }
    if(startCol > endCol)
    {
    	i = startCol;
    	startCol = endCol;
    	endCol = i;
    }
  numCols = endCol - startCol + 1;
  numRows = endRow - startRow + 1;
  try
  {
	  // loop through the # of rows to copy
	  for (i = startRow - 1; i<= (endRow - 1); i++) {
		// Starts at the raw cell for startCol, but because several cells can share a display
		// column the mapped column there may still be lower than startCol.
		m=i * Columns + startCol - 1;
		// remove any extra modifier bytes
		while (HindiPlane[m]<startCol) m++;
		// loop through the # of cols to copy
		while (HindiPlane[m]<=endCol) {
	  		c	   = TextPlane[m];
			if (c ==  0x00) c = ' ';	    // null character becomes a blank
			// A cell without the display bit 0x08 in ExfieldPlane is copied as a blank.
			if (!( (ExfieldPlane[m++] & 8) != 8))
				buffer[n++] = c;
			else
				buffer[n++] = 0x20;
		// Stops the row once the last copied cell is mapped to the final screen column, so the
		// scan never runs into the next row's cells.
		if (HindiPlane[m-1]>=Columns) break;
		}
	  	// Each row ends with a newline and the whole copy with a 0 terminator, which is not
	  	// counted in the returned length.
	  	buffer[n++] = '\n';
	  }
	  buffer[n] = 0;
  }
  catch (ArrayIndexOutOfBoundsException e) {
    // On overflow the partial copy is kept and n reports how many characters were written before
    // the failure.
    System.out.println(getClass().getName() +
		       " (copyRect) : buffer size is not sufficient");
  }
  return n;
}

protected void clearRect(int startRow,
				 int startCol,
				 int endRow,
				 int endCol) {

  // Clears a rectangle that is inside of the field.
  char    blankChar = 0;	     // blank character
  int	  row=startRow, col=startCol;
  int     i,k;	       // loop counters
  Field5250	currField = null;
  int		saveCursorSBA;
  
  // setup  to first buffer location
  for (k=(row-1) * Columns + col - 1; HindiPlane[k]<col; k++);

  currField=fft.getField(k);
  for (i = row-1;  i < endRow; i++) {
	for (k=i * Columns + col - 1; HindiPlane[k]<col; k++);
	while (HindiPlane[k]<=endCol) {
	  // Cells outside any field are skipped by advancing and looking up the field at the next
	  // cell.
	  if (currField==null) {
		currField=fft.getField(++k);
		continue;
	  }
	  if (currField.isOutOfField(k)) {
	    // Leaving a field must pass the mandatory fill check; if it fails, the cursor goes back to
	    // the field start, error 20 is set and the method returns without dispatching a screen
	    // event.
	    if (!moveCursorWithMandFillCheck(k-1, k, false)) {
		  cursorSBA=currField.getStartPos();
	      setErrorCode((short) 20);
		  return; 
		}
	    currField=fft.getField(k+1);
		if (currField==null) {
		  k++;
		  continue;
		}
	  }
	  // if bypass field skip
	  if (currField.isByPassField()) {
		k++;
		continue;
	  }
	  // check if signed or digits only, if so then use a 0x00 blank
	  //	for the blankChar
	  blankChar = ' ';
	  // Numeric-only fields are cleared with 0x00 instead of a space.
	  if (currField.isDigitsOnlyField() ||
		  currField.isSignedNumericField()) 
		blankChar = (char) 0x00;
	  
	  // put blank in if not a null char
	  char c = TextPlane[k];
	  char h = HostPlane[k];
	  // Only cells whose host character is not 0, 0x0E, 0x0F or 0x40 are overwritten.
	  if (
	  (h!=0) &&
	  (h!=0xe) &&
	  (h!=0xf) &&
	  (h!=0x40) 
	  ) {
	    // inputChar writes at cursorSBA, so the cursor is moved to k for the write and restored
	    // afterwards.
	    saveCursorSBA=cursorSBA;
	    cursorSBA=k;
	    inputChar(currField, blankChar);
	    cursorSBA=saveCursorSBA;
		}
		if (HindiPlane[k]>=Columns) break;
	k++;
	}

  }
  // One event is sent for the whole rectangle after all cells are cleared.
  dispatcher.dispatchEvent(new ECLPSEvent(this));
   return;
}    

protected boolean keyDown (int key, boolean characterKey) {

	boolean handled = true;
	int cp;
	ECLField currField;
	
	// A key has been pressed within the canvas region
	// Lets process it and see what happens.
	if (characterKey) {
	    charKey = true;
	    	handled = super.keyDown(key, characterKey);

	} else {
	    charKey = false;
	    switch (key) {

  				case 127: {
	                // check if we are in named field 
	                currField=getCurrentField(GetCursorPos());
	                // Outside an unprotected field the cluster logic does not apply and the base
	                // handler handles the key as usual.
	                if(currField == null || currField.isProtected()){
				        handled = super.keyDown(key, characterKey);
				        return handled;
				    }
				    // One extra slot keeps the buffer length at field length plus one, which the
				    // Hindi scan below relies on via length - 1.
				    char[] dfieldContents = new char[currField.GetLength()+1];
                    try{
                       currField.GetString(dfieldContents, currField.GetLength());
                    }catch(ECLErr e){
                       if(DebugFlag.DEBUG)logRASObj.logException(getClass().getName()+".keyDown()",e);  
                    }

     				// Fields without Hindi characters keep the plain one-character behaviour.
     				if(! ScreenTextHindi.isHindiCharInBuffer(dfieldContents, 0, dfieldContents.length-1)){
			            handled = super.keyDown(key, characterKey);
			            return handled;
			        }
			        	
			        ScreenTextHindi.inscriptToUnicode(dfieldContents, 0, dfieldContents.length);
			        String dstrContents = new String(dfieldContents);
                    
                    //Get Break Iterator object
		            BreakIterator br = ScreenTextHindi.getCharacterBreakIterator();
		            
		            br.setText(dstrContents);
	                // Cursor offset within the field, used as the break-iterator index.
	                int dcurrPos = GetCursorPos() - currField.GetStart();
                    // Boundary after the cursor marks the end of the cluster;
                    // checkForFiveConsonants may shorten it, and -1 (no boundary) means delete to
                    // the end of the field.
                    int dnextPos = br.following(dcurrPos);
					int tempnextPos = checkForFiveConsonants(dfieldContents,dcurrPos , dnextPos);
					if (tempnextPos != -100){
						dnextPos = tempnextPos;
					}

                    if(dnextPos == -1)
					    dnextPos = dstrContents.length();
                    int prevPos=dcurrPos;

                    // delete every character of the cluster at the cursor
					for(cp = prevPos;cp < dnextPos;cp++){   
   					    // prevPos equals dcurrPos, so each pass calls the base handler once; the
   					    // count of passes equals the cluster length because each delete pulls the
   					    // following characters under the cursor.
   					    if(cp < dcurrPos){

                            processCursorMove(1006);
                            handled = super.keyDown(key, characterKey);
                        }else{
                            handled = super.keyDown(key, characterKey); 
                        }  
                    }
  				  break;
  				}
  				  
  				case 1006:
  				case 1007: {
	                // check if we are in named field 
	                currField=getCurrentField(GetCursorPos());
	                if(currField == null || currField.isProtected()){
				        handled = super.keyDown(key, characterKey);
				        return handled;
				    }
				    char[] fieldContents = new char[currField.GetLength()+1];
                    try{
                       currField.GetString(fieldContents, currField.GetLength());
                    }catch(ECLErr e){
                       if(DebugFlag.DEBUG)logRASObj.logException(getClass().getName()+".keyDown()",e);  
                    }
                    
     				if(! ScreenTextHindi.isHindiCharInBuffer(fieldContents, 0, fieldContents.length-1)){
			            handled = super.keyDown(key, characterKey);
			            return handled;
			        }		
			        ScreenTextHindi.inscriptToUnicode(fieldContents, 0, fieldContents.length);
			        String strContents = new String(fieldContents);
    			    //Get Break iterator object
		            BreakIterator br = ScreenTextHindi.getCharacterBreakIterator();		            
		            br.setText(strContents);
                    int currPos = GetCursorPos() - currField.GetStart();
                    int nextPos = 0;
                    int count = 0;
  				    // Key 1007 steps forward to the next boundary and 1006 steps back to the
  				    // previous one; an offset outside the text or no boundary falls back to a
  				    // single base-handler step.
  				    if(key == 1007){
			                
		                    if (currPos < 0 || currPos > strContents.length()){	
			    	        nextPos = -1;
		                    } else {
                                nextPos = br.following(currPos);
                                int tempnextPos = checkForFiveConsonants(fieldContents,currPos , nextPos);
                                if (tempnextPos != -100){
                                    nextPos = tempnextPos;
                                }
                            }
                            if(nextPos == -1){
                                handled = super.keyDown(key, characterKey);
                                return handled;
                            }
                            // For example a cursor at offset 3 with the next boundary at 6 gives
                            // count 3, so the base handler is called three times.
                            count = nextPos - currPos;				  	              					
				  }else{
                            if (currPos < 0 || currPos > strContents.length()){	
                                nextPos = -1;
                            } else {
				nextPos = br.preceding(currPos);
				if(nextPos == -1){
                                    handled = super.keyDown(key, characterKey);
                                    return handled;
                                }
                            
                                    int tempnextPos = checkForFiveConsonants(fieldContents,currPos , nextPos);
                                    if (tempnextPos != -100){
                                        nextPos = tempnextPos;
                                    }
                                }
                            
			    if(nextPos == -1){
                                handled = super.keyDown(key, characterKey);
                                return handled;
                            }
  				        count = currPos - nextPos;				  	              					
				  }

                // move the cursor over the whole cluster
                while(count-- > 0){
			    handled = super.keyDown(key, characterKey);	
                }
  				  break;
  				}
  				
				  case 63657:
					  case 63690:
						  // Resets per-key state before the layer switch, as the base handler does
						  // for its own keys.
						  keyProcessed=false;
						  error_code=0;
						  
						  // if locked don't send any keys
						  if ((locked) || (error_help_mode))
						  return true;
						  
						  // check if the cancel allow input was flagged
						  if ((session.GetOIA().GetStatusFlagsEx() & 0x400L) 
							  == 0x400L)
						  	session.GetOIA().clearDoNotEnter();
						  
						  // if in error mode then reset to normal mode
						  if (error_mode) clearErrorMode();
						  // 63690 selects the Latin layer; 63657 selects the national layer.
						  if(key == 63690){
							  switchToLatinLayer();
						  } else {
							  switchToHindiLayer();
						  }
						  break;
				default: {
					handled = super.keyDown(key, characterKey);
				}
				break;
		}
	}

	return handled;
}


	public void setLayer(int newLayer) {
		layer = newLayer;
                ((ECLOIAHindi)session.GetOIA()).setHindiMode(71,layer==PS5250Hindi.NATIONAL);
	}

	public int getLayer() {
		return layer;
	}

	public void switchToLatinLayer() {
		setLayer(LATIN);
	}
		
	public void switchToHindiLayer() {
		setLayer(NATIONAL);
	}

	public ECLField getCurrentField(int curpos) {
	   ECLField currField = null;
	   try{
	      ECLFieldList fieldList = GetFieldList();
	      // Refreshing first makes FindField see the current screen's fields; on ECLErr the method
	      // returns null, which callers treat like a missing field.
	      fieldList.refresh();
          currField = fieldList.FindField(curpos);
       }catch(ECLErr e){
          if(DebugFlag.DEBUG)logRASObj.logException(getClass().getName()+".getCurrentField()",e);  
       }   	      
		return currField;
	}

/**
 * Returns a replacement boundary, -1 when none is found, or -100 to mean the caller should keep
 * its own boundary.
 */
public static int checkForFiveConsonants(char[] strContents,int currPos , int nextPos)
{
    int consonantcount = 0;
	int i;
	int temp = 0;
	boolean leftflag = false;
	// Converts the caller's buffer to Unicode in place, so it must be a writable copy.
	ScreenTextHindi.inscriptToUnicode(strContents, 0, strContents.length);

	// A backward step passes a boundary before the cursor; the ends are swapped so scanning is
	// always left to right, and leftflag remembers the direction.
	if (nextPos < currPos) {
	  temp = nextPos;
	  nextPos = currPos;
	  currPos = temp;
	  leftflag = true;
	}

	for(i=currPos;i <= nextPos;i++){
		// 2325 to 2361 is the Unicode range U+0915 to U+0939, the Devanagari consonants.
		if(strContents[i] >= 2325 && strContents[i] <= 2361 )
		consonantcount++;
	}


		// Forward case: the limited string stops just before the sixth consonant, so with currPos
		// 0 and the sixth consonant at index 10 it holds indices 0 to 9, and if that forms one
		// cluster the result is 0 + 10 = 10.
		if(consonantcount >= 6 && !leftflag){

			int innerconsonantcount = 0;
			String limitedclusterstring = new String();

			for(i=currPos;i <= nextPos;i++){

			   if(strContents[i] >= 2325 && strContents[i] <= 2361 ){
				innerconsonantcount++;
				if(innerconsonantcount == 6){
				break;
			   }
			}
			limitedclusterstring = limitedclusterstring + strContents[i];
			}

			//Get Break iterator object
		            BreakIterator br = ScreenTextHindi.getCharacterBreakIterator();
		            
		            br.setText(limitedclusterstring);

		            int dnextPos = br.following(0);

                    if(dnextPos == -1){

						return -1;
					}
					else{
                    return(currPos + dnextPos);
					}
		}
		else if(consonantcount > 6 && leftflag){

			int j;
			int dnextPos = currPos;
			int storeCurrentPos = currPos;
			int prevClusterPos = currPos;
			int currentClusterPos = currPos;

			for(j=currentClusterPos;j <= nextPos;j = currentClusterPos){

			int innerconsonantcount = 0;
			String limitedclusterstring = new String();

			for(i=j;i <= nextPos;i++){

			   if(strContents[i] >= 2325 && strContents[i] <= 2361 ){
				innerconsonantcount++;
				if(innerconsonantcount == 6){
				break;
			   }
			}

			limitedclusterstring = limitedclusterstring + strContents[i];
			}

			//Get Break iterator object
		            BreakIterator br = ScreenTextHindi.getCharacterBreakIterator();
		            br.setText(limitedclusterstring);
		            storeCurrentPos = dnextPos;
		            dnextPos = br.following(0);

		            prevClusterPos = currentClusterPos;

		            // Each pass moves to the end of the first cluster of the limited piece
		            // starting at the current position.
		            currentClusterPos = currentClusterPos + dnextPos;

		            if(currentClusterPos >= nextPos)
						return prevClusterPos;
		}
			return -100;
		}
		else
			return -100;

}
	
}
