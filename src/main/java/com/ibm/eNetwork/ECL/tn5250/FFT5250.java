/*
 * Keeps the table of input fields for a 5250 presentation space and answers cursor-movement and
 * read-back questions from it. addFieldToFFT validates each field against the host planes and the
 * continued-field and cursor-progression state before appending it, so the table normally grows in
 * ascending start order. The next, previous and first-field lookups scan that order, unless a
 * resequence number or per-field cursor-progression links redirect them. setRestoredFFT rebuilds
 * the presentation-space planes after the table is restored and must come before the planes are
 * used. The ENPTUI extension object, when attached, handles selection-field and window cursor
 * movement, and clearFFT resets its state.
 */
package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.FFT5250Intf;
import com.ibm.eNetwork.ECL.Field5250Intf;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each element is a Field5250, and the element index plus one is the field number that resequence
 * and cursor-progression links use.
 */
public class FFT5250 extends Vector implements FFT5250Intf
{
	// Constant
	static final String copyright =
			"Licensed Materials - Property of Example Holdings\n" +
			"5648-D70\n" +
			"(C)Copyright Example Holdings 1996, 2002 All Rights Reserved\n" +
			"US Government Users Restricted Rights - Use, duplication\n" +
			"or disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Example Holdings.\n\n";

	/**
	 * Copied from the presentation space at construction; controls whether setRestoredFFT rebuilds
	 * the DBCS and NLS planes.
	 */
	private boolean DBCSsession = false;

	/**
	 * Transient, so after deserialization it is null until setRestoredFFT or setPS5250 supplies
	 * the presentation space again.
	 */
	private transient PS5250    ps52            = null;

	/**
	 * Zero means fields are visited in table order; otherwise it is the one-based table index of
	 * the first field in the resequenced chain.
	 */
	private short	firstResequence = 0;
	/**
	 * Set by set5250Extension; clearFFT resets the ENPTUI state only while it is true.
	 */
	private boolean bENPTUI = false;

	/**
	 * Segment kind of the last accepted continued-field segment: 0 between chains, 1 after a first
	 * segment, 3 after a middle one.
	 */
	private int contFieldSegment = 0;
	/**
	 * Maps a chain's first-segment start position to the Vector of its segments in arrival order.
	 */
	private Hashtable contFieldTable = new Hashtable();
	private Vector tempcf;
	/**
	 * Start position of the chain being built, used as the contFieldTable key for later segments;
	 * -1 when no chain is open.
	 */
	private int cfstart = -1;

	/**
	 * Set once a cursor-progression field is accepted; enables the reverse link lookup in
	 * previousNonByPassInputFieldPos.
	 */
	private boolean cursorProgressOn = false;

	private boolean hiLightOn = false;

	private boolean cursor2Input = false;

	/**
	 * Column kept across consecutive UP and DOWN moves in moveCursorToInput; -1 after any other
	 * key.
	 */
	private int verticalpos = -1;

	// ENPTUI
	private Field5250 hiLightField = null;
	/**
	 * Transient; restore5250Extension reattaches it and its selection and scroll bar fields after
	 * restore.
	 */
	private transient Extension5250Interface ex5250 = null;

	//  Key definitions
	private static final int UP = 1004;
	private static final int DOWN = 1005;
	private static final int LEFT = 1006;
	private static final int RIGHT = 1007;
	/**
	 * Last key passed to moveCursorToInput; RIGHT and LEFT change how the next and previous
	 * searches treat continued segments.
	 */
	private int keyEntered = 0;

	// Tracing
	private transient ECLLogInterface logRASObj = null;
	private int traceLevel = 0;

	private String className = getClass().getName();

	// Constructors
	protected FFT5250(PS5250 ps52)
	{
		// Initial capacity 30, growing by 10 elements at a time.
		super(30, 10);
		if (DebugFlag.DEBUG)
		{
			this.logRASObj = ps52.logRASObj;
			this.traceLevel = PS5250.traceLevel;
			if (traceLevel >= 2)
				logRASObj.traceEntry(className, "FFT5250", ps52.session.toString());
		}
		DBCSsession = ps52.DBCSsession;
		this.ps52 = ps52;

		if (DebugFlag.DEBUG)
		{
			if (traceLevel >= 2)
				logRASObj.traceExit(className, "FFT5250", toString());
		}
	}

	// Public methods

	public synchronized Field5250 addFieldToFFT(int sba, short FFW, short FCWs[], int numOfFCWs, short length)
	{
		// Returns either the new field or an existing one chosen by checkNewField. It returns null
		// when the table already holds 256 fields, the field would run past the screen size, or a
		// validity check fails. The checks short-circuit, so continued-field and
		// cursor-progression state change only when the earlier checks pass.
		Field5250 fld = null;

		if (DebugFlag.DEBUG && traceLevel >= 2)
			logRASObj.traceEntry(className, "addFieldToFFT", new StringBuilder(" sba=").append(sba).toString());

		// How do we check for duplicate sba's???
		// It *should* be a fatal error.......
		// Also checks to see if field starts beyond end

		fld = checkNewField(sba, FFW);
		// sba is the attribute position, so a field of length 10 with sba 79 covers 80 to 89 and
		// needs 89 to be within ps52.Size.
		if (fld == null && elementCount < 256 && sba + length <= ps52.Size)
		{
			Field5250 newField = new Field5250(sba, FFW, FCWs, numOfFCWs, length, ps52.HostPlane, ps52.TextPlane);
			newField.screenSize = ps52.Size;
			if (newField.checkFieldLength() == true && newField.checkFieldValidity() == true
					&& isValidContField(newField) == true && isValidCursorProgressField(newField) == true)
			{
				addElement(newField);
				fld = newField;
				if (fld.isHiLightField() == true)
				{
					hiLightOn = true;
				}
			}
		}

		if (DebugFlag.DEBUG && traceLevel >= 2)
			logRASObj.traceExit(className, "addFieldToFFT", String.valueOf(fld));
		return fld;
	}

	synchronized void clearFFT()
	{
		super.removeAllElements();
		if (bENPTUI == true)
		{
			contFieldTable.clear();
			cursorProgressOn = false;
			hiLightOn = false;
			hiLightField = null;
			if (ex5250 != null)
			{
				ex5250.clearENPTUIConstructs();
			}
			bENPTUI = false;
		}
	}

	synchronized void setResequenceNumber(short num)
	{
		firstResequence = num;
	}

	// Get field from SBA directly
	@Override
	public synchronized Field5250Intf getFieldIntf(int sba)
	{
		return this.getField(sba);
	}

	/**
	 * Linear scan returning the first field whose range contains sba; null for an empty table or
	 * an sba beyond the screen size.
	 */
	public synchronized Field5250 getField(int sba)
	{
		if (DebugFlag.DEBUG && traceLevel >= 2)
			logRASObj.traceEntry(className, "getField", String.valueOf(sba));
		Field5250 retField = null;

		if (isEmpty() != true && sba <= ps52.Size)
		{
			for (int i = 0; i < elementCount; i++)
			{
				retField = (Field5250)super.elementAt(i);
				if (retField != null && retField.isInField(sba) == true)
				{
					break;
				}
				else
				{
					retField = null;
				}
			} // for...
		}

		if (DebugFlag.DEBUG)
		{
			if (retField == null)
			{
				if (traceLevel >= 2)
					logRASObj.traceExit(className, "getField", "retField is null");
			}
			else
			{
				if (traceLevel >= 2)
					logRASObj.traceExit(className, "getField", retField.toString());
			}
		}

		return retField;
	}

	public synchronized int nextNonByPassInputFieldPos(int sba)
	{
		return nextNonByPassInputFieldPos(sba, false);
	}

	/**
	 * A cursor-progression link wins first. Otherwise it takes the first non-bypass field starting
	 * after sba, or wraps to the first non-bypass field. For example, with fields at 170 and 250,
	 * sba 200 gives 250 and sba 300 wraps to 170. It returns -1 when there is no candidate.
	 */
	public synchronized int nextNonByPassInputFieldPos(int sba, boolean newline)
	{
		Field5250 field = null;
		int fieldSba = -1;

		Field5250 currField = getField(sba);
		if (currField != null && currField.isCursorProgressField() == true && currField.isByPassField() == false)
		{
			// Get the next field in field list for the cursor
			int fn = currField.getNextFieldToProgress();
			// getNextFieldToProgress is a one-based index into the standard list, so out-of-range
			// or zero values fall through to the normal search.
			Vector fl = getStandardFieldList();
			if (fn > 0 && fn <= fl.size())
			{
				Field5250 nextField = (Field5250)fl.elementAt(fn - 1);
				if (nextField.isByPassField() == false)
				{
					return nextField.getStartPos();
				}
			}
		}

		if (isEmpty() != true)
		{
			int i;
			for (i = 0; i < elementCount; i++)
			{
				field = (Field5250)elementAt(i);
				int startPos = field.getStartPos();
				if (sba < startPos && field.isByPassField() == false)
				{
					// Later segments of a continued field are skipped unless the last key was
					// RIGHT or the caller asked for newline handling.
					if (field.isContField() == false || field.getContFieldSegment() == 1 || keyEntered == RIGHT)
					{
						fieldSba = startPos;
						break;
					}
					else
					{
						if (newline == true)
						{
							fieldSba = startPos;
							break;
						}
					}
				}
			}
			if (fieldSba == -1)
			{
				for (i = 0; i < elementCount; i++)
				{
					field = (Field5250)elementAt(i);
					if (field.isByPassField() == false)
					{
						fieldSba = field.getStartPos();
						break;
					}
				}
			}

			if (fieldSba != -1)
			{
				// field is the one that supplied fieldSba; when a shift-out byte sits at its
				// start, the cursor lands one past it unless the field is DBCS-open.
				if (ps52.IsSOChar(fieldSba) == true && field.isDBCSOpenField() == false)
					fieldSba++;
			}

			return fieldSba;
		}
		else
			return fieldSba;
	}

	/**
	 * Mirror of the next search. It takes the nearest field starting before sba, walks backward to
	 * a non-bypass, non-continuation field, and otherwise wraps to the last non-bypass field. With
	 * fields at 170 and 250, sba 200 gives 170 and sba 170 wraps to 250.
	 */
	public synchronized int previousNonByPassInputFieldPos(int sba)
	{
		Field5250 field = null;
		int fieldSba = -1;

		if (cursorProgressOn == true)
		{
			Field5250 tempf = getField(sba);
			if (tempf != null)
			{
				// Only at the exact start of a field: it finds the field whose progression link
				// points to this field's one-based number, which reverses the forward link.
				if (sba == tempf.getStartPos())
				{
					Vector fl = getStandardFieldList();
					int fn = fl.indexOf(tempf);
					fn++;

					for (int k = 0; k < fl.size(); k++)
					{
						tempf = (Field5250)fl.elementAt(k);
						if (fn == tempf.getNextFieldToProgress())
							return tempf.getStartPos();
					}
				}
			}
		}

		if (isEmpty() != true)
		{
			int i;
			// Leaves i as the count of fields up to the last one starting before sba; i is 0 when
			// none does, so the backward walk is skipped and the wrap applies.
			for (i = elementCount; i > 0; i--)
			{
				field = (Field5250)elementAt(i - 1);
				if (sba > field.getStartPos())
				{
					break;
				}
			}

			for (int j = i; j > 0; j--)
			{
				field = (Field5250)elementAt(j - 1);
				// When the last key was LEFT, the first field examined is accepted whatever its
				// bypass or segment attributes.
				if ((field.isByPassField() == false && (field.isContField() == false || field.getContFieldSegment() == 1))
						|| keyEntered == LEFT)
				{
					fieldSba = field.getStartPos();
					break;
				}
			}
			if (fieldSba == -1)
			{
				for (i = elementCount; i > 0; i--)
				{
					field = (Field5250)elementAt(i - 1);
					if (field.isByPassField() == false)
					{
						fieldSba = field.getStartPos();
						break;
					}
				}
			}
			if (fieldSba != -1)
			{
				if (ps52.IsSOChar(fieldSba) == true && field.isDBCSOpenField() == false)
					fieldSba++;
			}

			return fieldSba;
		}
		else
			return fieldSba;
	}

	public synchronized Field5250 firstInputField()
	{
		Field5250 retField = null;

		if (isEmpty() != true)
		{
			if (firstResequence == 0)
			{
				retField = (Field5250)firstElement();
			}
			else
			{
				// firstResequence is one-based, hence the minus one.
				retField = (Field5250)elementAt(firstResequence - 1);
			}
		}

		return retField;
	}

	@Override
	public synchronized Field5250Intf nextInputFieldIntf(int sba)
	{
		return nextInputField(sba);
	}

	/**
	 * Without resequencing it returns the first field starting after sba, ignoring later continued
	 * segments. With resequencing, sba must equal a field start; that field's link gives the
	 * result: 0xff ends the chain with null, 0 means the next table entry, and any other value is
	 * a one-based index.
	 */
	public synchronized Field5250 nextInputField(int sba)
	{
		Field5250 retField = null;

		if (isEmpty() != true)
		{
			if (firstResequence == 0)
			{
				for (int i = 0; i < elementCount; i++)
				{
					retField = (Field5250)elementAt(i);
					int startPos = retField.getStartPos();
					if (retField.isContField() == true && retField.getContFieldSegment() > 1)
					{
					}
					else
					{
						if (sba < startPos)
						{
							return retField;
						}
					}
					retField = null;
				}
				return retField;
			}
			else
			{
				for (int i = 0; i < elementCount; i++)
				{
					retField = (Field5250)elementAt(i);
					int startPos = retField.getStartPos();

					if (sba == startPos)
					{
						short nextResequence = retField.getNextResequence();
						if (nextResequence == 0xff)
						{
							retField = null;
						}
						else
						{
							if (nextResequence == 0)
								retField = (Field5250)elementAt(i + 1);
							else
								retField = (Field5250)elementAt(nextResequence - 1);
						}
						return retField;
					}
					retField = null;
				}
			}
		}
		return retField;
	}

	/**
	 * Starts at the first field in table or resequenced order and, if that field has no MDT bit,
	 * asks nextModifiedField from its start.
	 */
	synchronized Field5250 firstModifiedField()
	{
		Field5250 retField = null;

		if (isEmpty() != true)
		{
			if (firstResequence == 0)
			{
				// Bring back the first field that is modified.
				retField = (Field5250)firstElement();
				if (retField.isMDTField() == false)
					retField = nextModifiedField(retField.getStartPos());
			}
			else
			{
				// Resequenced.
				// This is the first field that is modified.
				// For the next field that is modified:
				// Check the next resequenced field as to whether it
				// is modified. If so, it becomes the next field.
				// If not, this is a terminator condition. Do no more.

				System.out.println("firstModifiedField : resequence 1");
				retField = (Field5250)elementAt(firstResequence - 1);
				if (retField.isMDTField() == false)
					retField = nextModifiedField(retField.getStartPos());
			}
		}

		return retField;
	}

	/**
	 * Without resequencing it returns the first modified field starting after sba, skipping later
	 * continued segments. With resequencing it follows one link from the field starting at sba,
	 * and an unmodified linked field yields null rather than the chain being followed further.
	 */
	synchronized Field5250 nextModifiedField(int sba)
	{
		Field5250 retField = null;

		if (isEmpty() != true)
		{
			if (firstResequence == 0)
			{
				for (int i = 0; i < elementCount; i++)
				{
					retField = (Field5250)elementAt(i);
					int startPos = retField.getStartPos();
					if (retField.isContField() == true && retField.getContFieldSegment() > 1)
					{
					}
					else
					{
						if (sba < startPos && retField.isMDTField() == true)
							return retField;
					}
					retField = null;
				}
			}
			else
			{
				for (int i = 0; i < elementCount; i++)
				{
					retField = (Field5250)elementAt(i);
					int startPos = retField.getStartPos();

					if (sba == startPos)
					{
						short nextResequence = retField.getNextResequence();

						// Check whether the next resequenced field is modified.
						if (nextResequence == 0xff)
						{
							retField = null;
							break;
						}
						if (nextResequence == 0)
							retField = (Field5250)elementAt(i + 1);
						else
							retField = (Field5250)elementAt(nextResequence - 1);
						if (retField.isMDTField() == true)
							break;
						retField = null;
						continue;
					}
					retField = null;
				}
			}
		}

		return retField;
	}

	/**
	 * Returns the start of the first non-bypass mandatory-entry field still lacking its MDT bit,
	 * but only if the master MDT shows something on the screen changed; otherwise 0.
	 */
	synchronized int checkMandatoryFieldCheck()
	{
		int i = 0;
		boolean rc = true;
		Field5250 newField = null;
		boolean keepGoing = true;
		boolean fieldHasChanged = false;

		// If the Field Table is empty, don't even bother
		if (super.isEmpty() == true)
		{
			return 0;
		}

		// Mandatory Field Check first. Field1 -> field2 -> field3...

		for (i = 0; i < elementCount; i++)
		{
			Field5250 field = (Field5250)elementAt(i);
			// Condition: Field should not be bypass.
			if (field != null && field.isByPassField() == false)
			{
				// Condition: Find an empty mandotary field.
				if (field.isMandatoryEntryField() == true && field.isMDTField() == false)
				{
					keepGoing = false;
					newField = field;
					break;
				}
			}
		}

		// If a mandatory field is empty, check whether anything on the
		// screen has been modified.

		if (keepGoing == false)
		{
			fieldHasChanged = ps52.getMasterMDT();
		}

		// If so, report the position of the empty mandatory field;
		// otherwise we will do nothing....

		if (fieldHasChanged == true)
		{
			return newField.getStartPos();
		}

		return 0;
	}

	// This method is used to set the Field Table instance variable
	// for the FFT class from the data that was obtained from a
	// saved copy of the FFT.
	synchronized void setRestoredFFT(PS5250 ps, ECLLogInterface logRASObj)
	{

		// The Field Table has been loaded with the saved field information.
		// Now, restore the presentation space planes from it.

		ps52 = ps;
		// logRASObj and ps52 are transient and must be supplied again before any table entry is
		// used.
		this.logRASObj = logRASObj;
		Field5250 tempField = null;

		// For each field in the table...

		for (int i = 0; i < elementCount; i++)
		{

			tempField = (Field5250)elementAt(i);

			tempField.setbHost(ps.HostPlane);

			// Now..rebuild the planes for this particular field
			// from the attribute in the Host Plane.

			int currSBA = tempField.getStartPos();
			// The field attribute sits one position before the field, so a field starting at 0
			// gives -1 and takes the else branch.
			--currSBA;

			if (currSBA != -1)
			{
				short attr = (short)ps.HostPlane[currSBA];

				// Now, fix the attributes for our planes
				ps.setAttributeToPlanes(attr, currSBA);

				// Restore the FFW
				short ffw = (short)(tempField.getFFW() >> 7 & 0x000e);
				// Copies three FFW bits into the attribute's field-plane entry, then clears 0x20
				// so only the bypass test below sets it. For example, FFW 0x0700 shifted right 7
				// is 0x0E and keeps 0x0E.
				ps.FieldPlane[currSBA] |= ffw;
				ps.FieldPlane[currSBA] &= 0xdf; // 1101 1111

				// Restore the MDT status

				if (tempField.isMDTField() == true)
				{
					ps.setMasterMDT(true);
					// Bit 0x01 marks the MDT in the field plane, and the master MDT is raised so
					// checkMandatoryFieldCheck sees a modified screen.
					ps.FieldPlane[currSBA] |= 0x0001;
				}

				if (tempField.isByPassField() == true)
				{
					ps.FieldPlane[currSBA] |= 0x0020;
				}
			}
			else
			{
				if (ps.IsFA(currSBA + 1) == true)
				{
					// Field Attribute at beginning of screen.
					// Need to set FA Plane.
					ps.FieldPlane[0] = 0x0000;
				}
			}

			// Check to see if DBCS Field.
			if (DBCSsession == true)
			{
				int start = tempField.getStartPos();
				int end = tempField.getEndPos();

				if (tempField.isDBCSOnlyField() == true)
				{
					if (currSBA != -1)
					{
						ps.DBCSPlane[currSBA] |= 0x0008;
					}
					// A DBCS-only field keeps shift-out and shift-in at its ends, so the
					// double-byte range is the interior, for example 11 to 19 for a field spanning
					// 10 to 20.
					ps.putSO(start);
					ps.putSI(end);

					start++;
					end--;
					ps.setDBCS12(start, end);
				}
				else if (tempField.isDBCSPureField() == true)
				{
					if (currSBA != -1)
					{
						ps.DBCSPlane[currSBA] |= 0x0009;
					}
					ps.NLSPlane[start] = 0x81;
					ps.NLSPlane[end] = 0x80;
					ps.setDBCS12(start, end);
				}
				else if (tempField.isDBCSEitherField() == true)
				{
					if (currSBA != -1)
					{
						ps.DBCSPlane[currSBA] |= 0x0010;
					}
				}
				else if (tempField.isDBCSOpenField() == true)
				{
					if (currSBA != -1)
					{
						ps.DBCSPlane[currSBA] |= 0x0018;
					}
				}
			}

			// Now put the attribute at the end of the field

			currSBA++;						  // moves past the FA
			// currSBA is the field start again; for start 10 and length 5, endPos is 15, the first
			// position after the field.
			int endPos = currSBA + tempField.getLength(); // endpos + 1
			// is next field
			// startpos

			Field5250 nextField = getField(endPos + 1);

			// An ending attribute is written only inside the screen, where no field holds endPos +
			// 1, the plane entry is still empty and no ENPTUI border occupies the position.
			if (endPos < ps.Size && nextField == null)
			{
				if (ps.FieldPlane[endPos] == 0x0000)
				{
					if (isPositionAtBorderAttributes(endPos) == false)
					{
						ps.setAttributeToPlanes((short)0x0020, endPos);
					}
				}
			}
		} // For i=0 to elementCount
	}

	synchronized void setPS5250(PS5250 ps5250)
	{
		ps52 = ps5250;
		logRASObj = ps5250.logRASObj;
		if (DebugFlag.DEBUG && logRASObj != null && traceLevel >= 2)
			logRASObj.traceMessage(new StringBuilder(className).append(".setPS5250 : ").append(ps5250.logRASObj).toString());
	}

	/**
	 * Accepts a continued segment only in sequence: 1 opens a chain, 3 (middle) or 2 (last) may
	 * follow 1 or 3, and 2 closes it. For example 1,3,2 and 1,2 are accepted, while a leading 2, a
	 * 1 after a 1, or segment 0 are rejected. A rejected segment leaves the state unchanged.
	 * Non-continued fields always pass and do not touch the state.
	 */
	private boolean isValidContField(Field5250 field)
	{
		// if this is a continued field, make sure it is a proper segment
		// not keeping track of overlapping continued fields
		boolean rc = true;
		if (field.isContField() == true)
		{
			int seg = field.getContFieldSegment();
			if (seg == 0)
			{
				rc = false;
			}
			else
			{
				if (((contFieldSegment == 1) || (contFieldSegment == 3)) && ((seg == 2) || (seg == 3)))
				{
					rc = true;
				}
				else if (contFieldSegment == 0 && seg == 1)
				{
					rc = true;
				}
				else
				{
					rc = false;
				}
			}
			if (rc == true)
			{
				contFieldSegment = seg;
				if (contFieldSegment == 1)
				{
					tempcf = new Vector();
					tempcf.addElement(field);
					// Every segment records its chain's first segment, which getContFieldChain
					// uses as the table key.
					field.set1stContField(field);
					cfstart = field.getStartPos();
					contFieldTable.put(new Integer(cfstart), tempcf);
				}
				else
				{
					tempcf = (Vector)contFieldTable.get(new Integer(cfstart));
					field.set1stContField((Field5250)tempcf.elementAt(0));
					tempcf.addElement(field);
					if (contFieldSegment == 2)
					{
						contFieldSegment = 0;
						cfstart = -1;
					}
				}
			}
		}

		return rc;
	}

	/**
	 * Looks the chain up by its first segment's start, so it expects a field accepted as a
	 * continued segment.
	 */
	public synchronized Vector getContFieldChain(Field5250 field)
	{
		return (Vector)contFieldTable.get(new Integer(field.get1stContField().getStartPos()));
	}

	/**
	 * Returns the following segment in chain order, or null for the last one.
	 */
	public synchronized Field5250 getNextContFieldSegment(Field5250 field)
	{
		Vector fchain = getContFieldChain(field);
		int curindex = fchain.indexOf(field);
		if (curindex + 1 == fchain.size())
		{
			return null;
		}
		else
		{
			return (Field5250)fchain.elementAt(curindex + 1);
		}
	}

	/**
	 * Returns the preceding segment in chain order, or null for the first one.
	 */
	public synchronized Field5250 getPreviousContFieldSegment(Field5250 field)
	{
		Vector fchain = getContFieldChain(field);
		int curindex = fchain.indexOf(field);
		if (curindex == 0)
		{
			return null;
		}
		else
		{
			return (Field5250)fchain.elementAt(curindex - 1);
		}
	}

	/**
	 * Works backward from the last segment. It stops at the first segment whose computed end
	 * differs from its start, meaning content was found there. If none has content, the first
	 * segment's result is returned.
	 */
	synchronized int getEndPositionOfContField(int start, Field5250 fld)
	{
		int pos;
		Field5250 seg;
		fld.get1stContField().getStartPos();
		Vector fchain = getContFieldChain(fld);
		seg = (Field5250)fchain.lastElement(); // get last segment
		pos = seg.getEndPos(); // get default ending pos of fld seg
		int segindex = fchain.indexOf(seg);
		do
		{
			pos = seg.getEndPosition(start, seg.getEndPos());
			if (pos != seg.getStartPos())
			{// field content found on this segment
				break;
			}
			segindex--;
			if (segindex >= 0)
			{
				seg = (Field5250)fchain.elementAt(segindex);
			}
		} while (segindex >= 0);
		return pos;
	}

	/**
	 * Returns a plain field's own contents; for a continued field it concatenates every segment in
	 * chain order, so segments of 10 and 5 give 15 values.
	 */
	synchronized short[] getFieldContents(Field5250 field)
	{
		if (!field.isContField())
		{
			return field.getFieldContents();
		}
		Vector cfld = getContFieldChain(field);
		int prevlen = 0;
		short contbuff[] = (short[])null;
		short tempbuff[] = (short[])null;

		for (int i = 0; i < cfld.size(); i++)
		{
			Field5250 fld = (Field5250)cfld.elementAt(i);
			contbuff = new short[fld.getLength() + prevlen];
			short fcont[] = fld.getFieldContents();
			if (tempbuff != null)
			{
				System.arraycopy(tempbuff, 0, contbuff, 0, tempbuff.length);
			}
			System.arraycopy(fcont, 0, contbuff, prevlen, fcont.length);
			prevlen = contbuff.length;
			tempbuff = new short[prevlen];
			System.arraycopy(contbuff, 0, tempbuff, 0, prevlen);
		}
		return contbuff;
	}

	/**
	 * Returns the field starting just after sba with its FFW replaced, or the first later field
	 * that is not a follow-on segment. Either result stops addFieldToFFT from appending, so a new
	 * field is added only past every such existing field.
	 */
	private Field5250 checkNewField(int sba, short FFW)
	{
		Field5250 fld = null;
		if (isEmpty() != true)
		{
			for (int i = 0; i < elementCount; i++)
			{
				Field5250 currField = (Field5250)elementAt(i);
				int startPos;
				if ((startPos = currField.getStartPos()) == sba + 1)
				{
					fld = currField;
					fld.setFFW(FFW);
					break;
				}
				else if (startPos > sba + 1)
				{
					if (currField.isContField() == false || (currField.isContField() == true && currField.getContFieldSegment() == 1))
					{
						fld = currField;
						break;
					}
				}
			}
		}
		return fld;
	}

	/**
	 * A cursor-progression field is rejected while resequencing is active, so the check depends on
	 * setResequenceNumber being called before fields are added.
	 */
	private boolean isValidCursorProgressField(Field5250 field)
	{
		boolean rc = true;

		if (field.isCursorProgressField() == true)
		{
			if (firstResequence != 0)
			{
				rc = false;
			}
			else
			{
				cursorProgressOn = true;
			}
		}

		return rc;
	}

	/**
	 * The extension object is also a Vector whose size counts its constructs; a highlight field
	 * seen during field loading counts as well.
	 */
	synchronized boolean isENPTUIConstructOnPS()
	{
		boolean exist = false;

		if (ex5250 != null)
		{
			if (((((Vector)ex5250).size() > 0) == true) || ex5250.programmableMouseButtonExists() == true)
			{
				exist = true;
			}
		}

		if (hiLightOn == true)
		{
			exist = true;
		}

		return exist;
	}

	synchronized boolean isENPTUIWindowOnPS()
	{
		boolean onps = false;
		if (ex5250 != null)
		{
			onps = ex5250.isENPTUIWindowOnPS();
		}

		return onps;
	}

	/**
	 * Builds the list that cursor-progression links number from one. It leaves out scroll bar
	 * fields and continuation segments after the first.
	 */
	private Vector getStandardFieldList()
	{
		Vector fl = new Vector();

		for (int i = 0; i < size(); i++)
		{
			Field5250 tempf = (Field5250)elementAt(i);
			if (tempf.isENPTUIScrollBarField() == false)
			{
				if (tempf.isContField() == false
						|| (tempf.isContField() == true && tempf.getContFieldSegment() == 1))
				{
					fl.addElement(tempf);
				}
			}
		}
		return fl;
	}

	/**
	 * @return the active highlight field
	 */
	public synchronized Field5250 getActiveHiLightField()
	{
		return hiLightField;
	}

	/**
	 * @param hifld
	 *            As Field5250
	 */
	public synchronized void setActiveHiLightField(Field5250 hifld)
	{
		hiLightField = hifld;
	}

	/**
	 * @param pos
	 *            int
	 *            <p>
	 * @return boolean
	 */
	public synchronized boolean isPositionAtBorderAttributes(int pos)
	{
		boolean rc = false;

		// Delegates to the extension only while some ENPTUI construct exists, so the answer is
		// false otherwise.
		if (isENPTUIConstructOnPS() == true && ex5250 != null)
		{
			rc = ex5250.isPositionAtBorderAttributes(pos);
		}

		return rc;
	}

	/**
	 * set5250Extension - pass in 5250 extension object.
	 * 
	 * @param ex5
	 *            5250 extension object
	 */
	synchronized void set5250Extension(Extension5250Interface ex5)
	{
		// Marks ENPTUI as present so clearFFT later clears the extension's constructs.
		ex5250 = ex5;
		bENPTUI = true;
	}

	/**
	 * After restore, only selection and scroll bar fields hold a reference to the extension, so
	 * only they are reattached.
	 */
	synchronized void restore5250Extension(Extension5250Interface ex5)
	{
		set5250Extension(ex5);
		for (int i = 0; i < size(); i++)
		{
			Field5250 fld = (Field5250)elementAt(i);
			if (fld.isENPTUISelectionField() == true || fld.isENPTUIScrollBarField() == true)
			{
				fld.restore5250Extension(ex5250);
			}
		}
	}

	/**
	 * removeENPTUIFieldOf - remove ENPTUI scrollbar and selection fields of index
	 * @param index int index of ENPTUI construct
	 * <p>
	 */
	public synchronized void removeENPTUIFieldOf(int index)
	{
		// The index is decremented after each removal because removeElementAt shifts the later
		// fields down one place.
		for (int i = 0; i < size(); i++)
		{
			Field5250 fld = (Field5250)elementAt(i);
			if (index == fld.getENPTUIConstructIndex())
			{
				removeElementAt(i);
				i--;
			}
		}
	}

	/**
	 * setCursorMoveToInput - set this flag for cursor key moving to input position
	 */
	public synchronized void setCursorMoveToInput(boolean inputonly)
	{
		// Turning the mode on also lifts the extension's window cursor restriction.
		cursor2Input = inputonly;
		if (cursor2Input == true && ex5250 != null)
		{
			ex5250.unrestrictWindowCursor();
		}
	}

	/**
	 * isCursorMoveToInput - cursor key moving to input position flag
	 */
	synchronized boolean isCursorMoveToInput()
	{
		return cursor2Input;
	}

	/**
	 * moveCursorToInput - return the cursor to input position
	 *
	 */
	synchronized int moveCursorToInput(int key, int prepos, int pos)
	{
		// Acts only on arrow keys whose target is outside every field; the key is stored for later
		// next and previous searches. Inside a selection field, LEFT and RIGHT are handled by the
		// extension. Otherwise the cursor goes to the nearest input field.
		int cols = ps52.Columns;
		keyEntered = key;

		boolean processed = false;
		Field5250 fld = null; // field where pos is located

		if ((key == RIGHT || key == LEFT || key == UP || key == DOWN)
				&& getField(pos) == null)
		{
			Field5250 prefld = getField(prepos);

			processed = true;

			if (prefld != null && prefld.isENPTUISelectionField() && (key == LEFT || key == RIGHT))
			{
				if (key == RIGHT && ex5250 != null)
				{
					pos = ex5250.moveCursorToNextInputPosition(prefld, prepos);
				}
				else if (key == LEFT && ex5250 != null)
				{
					pos = ex5250.moveCursorToPreviousInputPosition(prefld, prepos);
				}
			}
			else
			{
				// pos is not in any field; move to the nearest input field
				int curcol = pos % cols; // column on row pos
				// Only the first of consecutive UP or DOWN moves records the column; any other key
				// resets it at the end.
				if (key == DOWN || key == UP)
				{
					if (verticalpos == -1)
					{
						verticalpos = curcol;
					}
				}
				if (key == DOWN || key == RIGHT)
				{
					pos = nextNonByPassInputFieldPos(pos);
				}
				else
				{
					pos = previousNonByPassInputFieldPos(pos);
					if (key == LEFT)
					{
						pos = getField(pos).getEndPos();
					}
					else
					{
						fld = getField(pos);
						if (fld.isENPTUISelectionField() && ex5250 != null)
						{
							pos = ex5250.getLastChoiceTextPosition(fld);
						}
					}
				}
				if (key == DOWN || key == UP)
				{
					// Steps through further fields on the same row while each is closer to the
					// target column. For example, with 80 columns, target column 10 and a field at
					// 162 (column 2), a field at 175 (column 15) is closer. The cursor moves to
					// 176, and the walk stops at a field in column 40.
					int thisrow = pos / cols;
					int nextpos;
					int thiscol = pos % cols;
					while (true)
					{
						if (key == DOWN)
						{
							nextpos = nextNonByPassInputFieldPos(pos + 1);
						}
						else
						{
							nextpos = previousNonByPassInputFieldPos(pos - 1);
						}
						if (nextpos / cols != thisrow || nextpos == pos)
						{
							break;
						}
						int nextcol = nextpos % cols;
						int diff1, diff2;
						diff1 = (thiscol > curcol) ? thiscol - curcol : curcol - thiscol;
						diff2 = (nextcol > curcol) ? nextcol - curcol : curcol - nextcol;
						if (diff1 > diff2)
						{
							thiscol = nextcol;
							if (key == DOWN)
							{
								pos = nextpos + 1;
							}
							else
							{
								pos = nextpos - 1;
							}
						}
						else
						{
							break;
						}
					}
				}
			}
		}

		if (key == UP || key == DOWN)
		{
			if (processed == true)
			{
				fld = getField(pos);
				// Tries the remembered column on the final row and uses it only if it lies inside
				// the chosen field.
				int temppos = (pos / cols) * cols + verticalpos;
				if (fld.isInField(temppos) == true)
				{
					pos = temppos;
				}
			}
		}
		else
		{
			verticalpos = -1;
		}

		return pos;
	}
	// End of ENPTUI methods
}
