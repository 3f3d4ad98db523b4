/*
 * Models a menu bar made of selectable choice texts. The constructor places each choice across the
 * screen, starting a new screen row at each choice flagged as a new row, then sizes the field and
 * sets its bounds. A Draw Menu Bar minor structure turns on a separator line, which draw() writes
 * on the row just below the menu rows. checkInBounds tests whether a screen position lies on the
 * bar. equals also copies the separator settings from a matching bar.
 */
package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.PS5250;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

/**
 * Menu bar selection field
 */
public class ENPTUIMenuBar extends ENPTUISelectionField
{
/*-----------------------------------------------------------
*
*   D a t a    F i e l d s
*
*----------------------------------------------------------*/

	private byte flags;
	private short startCol;
	private short endCol;
	private short[] attrchar;
	private boolean bDrawLine;
	private int menuRows = 1;

	/**
	 * Flag bit: when set, a character supplied in the Draw Menu Bar structure replaces the default
	 * separator character.
	 */
	private final static byte UseSepChar = ( byte ) 0x80;
	/**
	 * Flag bit: when set, draw() writes no attribute cells at the ends of the separator line.
	 */
	private final static byte SuppressAttr = ( byte ) 0x40;

	private final static int iAttribute = 0;
	private final static int iCharacter = 1;

	/**
	 * Font code ORed into the high byte of the default separator character; FontCodeMask selects
	 * that byte.
	 */
	private final static short fcBotChar = ( short ) 0x1100;
	private final static short FontCodeMask = ( short ) 0xFF00;

/*-----------------------------------------------------------
*
*   P u b l i c   I n t e r f a c e   M e t h o d s
*
*----------------------------------------------------------*/

/**
 *  Creates menu bar
 */
public ENPTUIMenuBar( int sba, int current, short[] buffer, int len, int size, ENPTUI5250 enpbase )
	throws Extension5250Exception
{
	super( sba, current, buffer, len, size, enpbase );

	if( !isValid() ) return;

	int pos = sba;
	type = 2;
	int wi = 0;
	int hi = 1;
    int tempwi = 0, maxwi = 0;
	int colno = 0;

	if( choiceTextList.size() > 0 )
	{
		for( int i = 0; i < choiceTextList.size(); ++i )
		{
        	ENPTUIChoiceText ct = ( ENPTUIChoiceText ) choiceTextList.elementAt( i );
			// Each choice takes its text length plus 2 plus numOfNulls cells; for example, text
			// length 5 with numOfNulls 1 takes 8 cells.
			tempwi = ct.getChoiceTextLength() + 2 + numOfNulls;
			if( ct.isNewRow() )
			{
				// menuRows is incremented only after this, so the second row starts exactly one
				// screen row below sba, the third two rows below, and so on.
				pos = sba + (screenCols * menuRows);
				// numOfCols keeps the largest choice count among the rows closed so far; the last
				// row is not compared here.
				if( numOfCols < ( byte ) colno )
					numOfCols = ( byte ) colno;
				colno = 0;
				++menuRows;
                if (maxwi < wi)
                    maxwi = wi;
                wi = 0;
			}

			wi += tempwi;
			ct.setStartPosition( pos );
			pos += tempwi;
			++colno;
		}
	}

    // The width becomes that of the widest row, including a last row that was never compared
    // inside the loop.
    if (maxwi > 0 && wi < maxwi)
        wi = maxwi;

    // The stored size leaves out 2 plus numOfNulls; for choices of lengths 5 and 3 with no nulls,
    // wi goes from 12 to 10.
    wi -= 2;
    wi -= numOfNulls;
    hi = menuRows;
    setSize( wi, hi );

    // With a separator line, the bounds gain one row and span the separator's columns; otherwise
    // the 2 removed above are added back.
    if( bDrawLine )
    {
        ++hi;
		wi = endCol - startCol + 1;
    }
    else
        wi += 2;

    int x = sba % screenCols;
    int y = sba / screenCols;
    setBounds( x, y, wi, hi );

	if( !isInScreen() )
	   sense_code = 268763410L;

	// Also raises any sense code that was set earlier while the minor structures were parsed.
	if( sense_code != 0L )
		throw new Extension5250Exception( 
			"ENPTUI ENPTUIWindow - DataStream Error", sense_code );
}

// ------------------------------------------------
// Process minor structures
// ------------------------------------------------

protected void processMinorStructures( int current, short[] buffer, int len )
	throws Extension5250Exception
{
	int minorLen;

	current++;
	len--;

	// Now process structures
	while( len > 0 && sense_code == 0L )
	{
		if( DebugFlag.DEBUG ) out( ".....Minor Length = " + Integer.toHexString( buffer[ current ]));

		// The length counts its own element, so stepping current by minorLen - 1 from the type
		// element and reducing len by minorLen keeps both in step.
		minorLen = buffer[ current ];
		current++;
		len--;
		
		switch( buffer[ current ] )
		{
			// Choice Text
			case 0x10:
				if( minorLen >= 4 )
					processChoiceText( current, buffer, minorLen - 1);
				else sense_code = 268763411L;
				current += minorLen - 1; len -= minorLen;
			break;

			// Select Choice Attributes Structure
			case 0x01:
				if( minorLen > 3 && minorLen < 20)
					processChoiceAttributes( current, buffer, minorLen - 1);
				else sense_code = 268763411L;
				current += minorLen - 1; len -= minorLen;
			break;

			// Draw Menu Bar
			case 0x09:
				// A length of 5 to 8 leaves 0 to 2 trailing elements after the five fixed ones,
				// which always fit in attrchar.
				if( minorLen > 4 && minorLen < 9 )
					processDrawMenuBar( current, buffer, minorLen - 1);
				else sense_code = 268763411L;
				current += minorLen - 1; len -= minorLen;
			break;

			// Unknown minor types are skipped by their length.
			default: current += (minorLen - 1); len -= minorLen; break;
		}
	}
}

// ------------------------------------------------
// Process Draw Menu Bar
// ------------------------------------------------

private void processDrawMenuBar( int current, short[] buffer, int len )
{
	bDrawLine = true;
	int debugIndex = current;

	current++; len--; //  Type

	flags = ( byte ) buffer[ current ];
	
	current++; len--; //  Flags

	// Columns arrive one-based and are stored zero-based.
	startCol = buffer[ current ]; --startCol;

	current++; len--; //  Start Column--zero based

	endCol = buffer[ current ]; --endCol;

	current++; len--; //  End column--zero based
	current++; len--; //  Reserved

	// A bad range only records a sense code; parsing still continues.
	if( startCol < 0 || endCol < startCol )
		sense_code = 268763411L;

	//  Separator line Attribute/Character
	
	attrchar = new short[2];

	attrchar[ iAttribute ] = 0x3A; // blue
	attrchar[ iCharacter ] = 0x4B;
	attrchar[ iCharacter ] |= fcBotChar;

	// Trailing elements map by position to attribute, then character; a zero keeps the default,
	// and the character is taken only when UseSepChar is set.
	for( int i = 0; i < len; ++i )
	{
		if( buffer[ current + i ] == 0 || ( (i == iCharacter) && (( flags & UseSepChar) != UseSepChar ) ))
			continue;
		attrchar[ i ] = buffer[ current + i ];
	}

	if( DebugFlag.DEBUG )
	{
		out( ".....Minor Type : Draw Menu Bar " + Integer.toHexString( buffer[ debugIndex ]));
		++debugIndex;
		out( ".......Flags = " + Integer.toHexString( buffer[ debugIndex ]));
		++debugIndex;
		out( ".......Start Column = " + Integer.toHexString( buffer[ debugIndex ]));
		++debugIndex;
		out( ".......End Column = " + Integer.toHexString( buffer[ debugIndex ]));
		out( ".......Menu Bar Attr/Char" );
		out2( "......>" );
		for( int i = 0; i < attrchar.length; ++i )
		{
			out2(  Integer.toHexString( attrchar[ i ]) + "," );
		}
		out( " " );
	}

}
// ------------------------------------------------
// draw selections as selected
// ------------------------------------------------
protected void draw( PS5250 ps )
{
	if( choiceTextList.size() > 0 )
	{
		for( int i = 0; i < choiceTextList.size(); ++i )
		{
        	ENPTUIChoiceText ct = ( ENPTUIChoiceText ) choiceTextList.elementAt( i );
			ct.draw( ps );

            // Writes numOfNulls zero cells right after each choice, at its start plus text length
            // plus 2.
            if(numOfNulls != 0) {
                short[] nulls = new short[(int)numOfNulls];
                for(int j = 0; j < (short)(numOfNulls); j++)
                    nulls[j] = 0x00;
                    
                int pos = ct.getStartPosition();
                pos += ct.getChoiceTextLength();
                pos += 2;
    
                ps.addChar( pos, nulls, nulls.length );
            }
		}
	}

	if( bDrawLine )
	{
		// The line goes on the screen row just below the menu rows, starting at column startCol.
		int pos = startCol + ( screenCols * ( ( getTopPosition() / screenCols ) + menuRows ));
		int len = endCol - startCol + 1;
		// The end cells hold attributes, so characters fill only the inner cells; for startCol 0
		// and endCol 79, 78 characters are written starting at column 1.
		if(( flags & SuppressAttr ) != SuppressAttr )
		{
			ps.setAttributeToPlanes( attrchar[ iAttribute ], pos );
			ps.setAttributeToPlanes( ( short ) 0x20, pos + ( len - 1 ));
			++pos;
			len -= 2;
		}
		boolean bDefaultGUI = true;
		if(( attrchar[ iCharacter ] & FontCodeMask ) == (short)0)
			bDefaultGUI = false;

		if( len > 0 )
		{
			short[] barchars = new short[ len ];
			for( int i = 0; i < len; ++i )
			{
				barchars[ i ] = attrchar[ iCharacter ];
				// For type 0, the font-code high byte is stripped and only the character byte is
				// written.
				if( type == 0 ) 
					barchars[ i ] = ( short ) ( barchars[ i ] & 0x00FF );
			}
			ps.addChar( pos, barchars, len );
		}
    }
}

// ------------------------------------------------
// is this selection active (pos in region)
// ------------------------------------------------
boolean checkInBounds( int pos )
{
	boolean ib = false;
	
	int toppos = getTopPosition();
	// Quick reject: a position before the top, or past the last row's start plus the width plus 1.
	if( pos < toppos || pos > (toppos + ( ( menuRows - 1 ) * screenCols ) + getSize().width + 1 ) )
		return( ib );

	// A position inside that span must still fall within the columns of rect.
	int poscol = pos % screenCols;
	if( poscol < rect.x || poscol > (rect.x + rect.width - 1) )
		return( ib );

	ib = true;
	return( ib );
}

// ------------------------------------------------
// compare, and take over the separator line settings when equal
// ------------------------------------------------
boolean equals( ENPTUIConstruct ec )
{
	boolean equal = super.equals( ec );

	if( equal )
	{
		ENPTUIMenuBar emb = ( ENPTUIMenuBar ) ec;
		// The assignment copies bDrawLine whenever the constructs are equal; the column and
		// attribute values are copied only when a line is drawn.
		if(( bDrawLine = emb.isSeparatorLineDrawn()) == true )
		{
			attrchar = ( emb.getSeparatorAttrChar());
			startCol = ( emb.getSeparatorStartCol());
			endCol = ( emb.getSeparatorEndCol());
		}
	}

	return( equal );
}

/*-----------------------------------------------------------
*
*   P r o t e c t e d  i n t e r f a c e   m e t h o d s
*
*----------------------------------------------------------*/

boolean isSeparatorLineDrawn()
{
	return( bDrawLine );
}
/**
 * Returns the array itself, so equals() makes both bars share the same attrchar array.
 */
short[] getSeparatorAttrChar()
{
	return( attrchar );
}
short getSeparatorStartCol()
{
	return( startCol );
}
short getSeparatorEndCol()
{
	return( endCol );
}

} // class
