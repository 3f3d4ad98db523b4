package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.ECLConstants;
import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.Extension5250Interface;
import com.ibm.eNetwork.ECL.tn5250.FFT5250;
import com.ibm.eNetwork.ECL.tn5250.Field5250;
import com.ibm.eNetwork.ECL.tn5250.PS5250;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.awt.Dimension;
import java.io.Serializable;
import java.util.Vector;

/**
 * Each element is an ENPTUIConstruct, and a Field5250 refers back to its construct by Vector
 * index. Element positions must therefore not shift except through refreshConstructs, which remaps
 * those indices.
 */
public class ENPTUI5250 extends Vector implements Extension5250Interface, ECLConstants, Serializable{

	/**
	 * Transient and rebound by restorePS; every drawing, cursor and AID call goes through it.
	 */
	private transient PS5250 ps=null;
	/**
	 * Cached field format table. It is refreshed from ps by restorePS, processWSFOrder,
	 * processCursorMoveInWindow, processENPTUITextForDBCSSession and refreshConstructs. The key,
	 * mouse and removal helpers read it without refreshing it.
	 */
	private transient FFT5250 fft=null;
	private transient ECLLogInterface logRASObj;
	/**
	 * Static, so setTraceInfo on any instance changes the trace level for all of them; out and
	 * out2 compare against it.
	 */
	private static int traceLevel;
	private String className=this.getClass().getName();

	/**
	 * Cleared at the start of processWSFOrder and set by the order helpers. A later assignment
	 * overwrites an earlier one, and any nonzero value at the end is thrown.
	 */
	private transient long sense_code = 0L; // 0 for success
	private transient short error_code = 0;

	/**
	 * Most recently registered window. removeWindow and clearENPTUIConstructs set it to null, and
	 * processCursorMoveInWindow and unrestrictWindowCursor act only on it.
	 */
	private ENPTUIWindow enpwindow=null;
	/**
	 * Last non-window construct that got an FFT field; only whether it is non-null is read, by
	 * isENPTUIFieldOnPS.
	 */
	private ENPTUIConstruct enpfield=null;
	/**
	 * Selection field that currently shows the selection cursor, kept so that cursor can be reset
	 * when the cursor moves elsewhere.
	 */
	private ENPTUISelectionField enpselfld=null;

	/**
	 * Screen position where a slider drag began, or -1 when no drag is in progress; resetSlider
	 * and processMouseReleased set it back to -1.
	 */
	private int sliderSBA= -1;
	/**
	 * Cursor position saved when a mouse sequence starts. It is used to put the cursor back and as
	 * the row and column reported for two-event pointer actions.
	 */
	private int prevSBA = -1;

	/**
	 * Programmable mouse button definitions in arrival order. Lookups scan from the end, so the
	 * newest matching definition wins.
	 */
	private Vector enpPMBEventList = new Vector();
	/**
	 * AID remembered while the keyboard is locked and sent later by
	 * sendQueuedProgrammableMouseAID; 0 means none is queued.
	 */
	private byte pmbQueuedAIDCode = 0;
	/**
	 * Row, column and AID for a two-event pointer action. It is non-null only while processAIDCode
	 * runs, so getPMBInboundData can supply it during that call.
	 */
	private short[] enpPMBInbound = null;
	/**
	 * firstPointerDeviceEvent and secondPointerDeviceEvent hold the event IDs being matched.
	 * expectedSecondPointerDeviceEvent is positive while a double definition waits for its second
	 * event, 0 after a definition fired, and -1 when nothing matched.
	 */
	private int firstPointerDeviceEvent = 0;
	private int secondPointerDeviceEvent = 0;
	private int expectedSecondPointerDeviceEvent = 0;
	/**
	 * Last modifier mask from a press or a nonzero drag event; processMouseDragged needs the
	 * button even when a drag event arrives with 0.
	 */
	private int latestModifiers = 0;
	/**
	 * True once a drag has started a double event and drawn its marker box. It is checked by the
	 * click, drag and release handlers and cleared by resetMarkerBox.
	 */
	private boolean bMarkerBoxDrawn = false;

	/**
	 * Grid edge bits per screen cell in row-major order: 0x04 marks a top edge, 0x01 a bottom
	 * edge, 0x08 a left edge and 0x02 a right edge, as set by processDefineGridMinor. It stays
	 * null until initGridData or a DBCS window creation allocates it.
	 */
	private short[] GridBuf;
	/**
	 * Screen dimensions cached by initGridData for the grid routines; they stay 0 until a grid
	 * order arrives.
	 */
	private int Rows, Cols;
	private int ScreenSize;
	/**
	 * True while a grid defined by the data stream is held in GridBuf; mergeGridBuffer copies only
	 * when it is set.
	 */
	private boolean hasDDSGrid;

	// WSF definitions
	private static final int DefineSelFld		= 0x50;
	/**
	 * Order type byte that follows the class byte; processWSFOrder switches on these values.
	 */
	private static final int CreateWindow		= 0x51;
	private static final int UnrestWinCursor		= 0x52;
	private static final int ScrBarFld			= 0x53;
	private static final int WriteData		= 0x54;
	private static final int ProgMouseButton		= 0x55;
	private static final int RemoveGUISelFld	= 0x58;
	private static final int RemoveGUIWindow	= 0x59;
	private static final int RemoveScrBarFld  = 0x5B;
	private static final int RemoveAllGUI     = 0x5F;
	private static final int DEFINE_GRID               = 0x60;
	private static final int CLEAR_GRID                = 0x61;

	// Sense code definitions
	public static final long SC_MajorLenError                = 0x10050110;
	/**
	 * Sense codes carried by the thrown Extension5250Exception; processDefineGridMinor returns the
	 * grid ones as its result.
	 */
	public static final long SC_WSFClassType                 = 0x10050111;
	public static final long SC_WSFParm                      = 0x10050112;
	public static final long SC_WSFInvalidMinorLength        = 0x10050113;
	public static final long SC_PrematureDSTerm              = 0x10050121;
	public static final long SC_WSFWriteDataError            = 0x10050140;
	public static final long SC_WSFWriteDataTooLong          = 0x10050141;
	public static final long SC_NG_GRID_CONSTR               = 0x10050150;
	public static final long SC_NG_GRID_OFFSET               = 0x10050151;
	public static final long SC_NG_GRID_HVOPT                = 0x10050152;
	public static final long SC_NG_GRID_RESTOR               = 0x10050153;
	public static final long SC_WSFWriteDataCCSIDError       = 0x10050155;
	// Grid definition
	public static final int UPPER_HORIZONTAL            = 0;
	/**
	 * Construct codes of a define-grid minor structure, switched on in processDefineGridMinor.
	 */
	public static final int LOWER_HORIZONTAL            = 1;
	public static final int LEFT_VERTICAL               = 2;
	public static final int RIGHT_VERTICAL              = 3;
	public static final int PLAIN_BOX                   = 4;
	public static final int H_RULED_BOX                 = 5;
	public static final int V_RULED_BOX                 = 6;
	public static final int HV_RULED_BOX                = 7;
	public static final int SOLID_LINE                  = 0;
	public static final int BOLD_LINE                   = 1;
	public static final int DOUBLE_LINE                 = 2;
	public static final int DOTTED_LINE                 = 3;
	public static final int DASHED_LINE                 = 8;
	public static final int BOLD_DASHED_LINE            = 9;
	public static final int DOUBLE_DASHED_LINE          = 10;
	/**
	 * Length limits for grid orders. A define-grid header is 9 bytes, or 11 with its optional two
	 * bytes, and each minor structure is 7 to 11 bytes long; a clear-grid order must be exactly
	 * 11.
	 */
	public static final int MIN_GRID_MAJAR_LEN          = 9;
	public static final int DEF_GRID_MAJAR_LEN          = 11;
	public static final int MIN_GRID_MINOR_LEN          = 7;
	public static final int MAX_GRID_MINOR_LEN          = 11;
	public static final int DEF_CLEAR_GRID_MAJAR_LEN    = 11;

	// Selection field types from the data stream
	public static final byte MenuBar			= (byte)0x001;
	/**
	 * Selection type byte found four bytes after the order type. processWSFOrder picks the
	 * construct class from it and stores it in the FFT field.
	 */
	public static final byte SingleSelFld		= (byte)0x011;
	public static final byte MultiSelFld		= (byte)0x012;
	public static final byte SingleSelList		= (byte)0x021;
	public static final byte MultiSelList		= (byte)0x022;
	public static final byte SingleSelPull		= (byte)0x031;
	public static final byte MultiSelPull		= (byte)0x032;
	public static final byte PushButtons		= (byte)0x041;
	public static final byte PushButtonPull	= (byte)0x051;

	// Construct types
	public static final int ENPInactive			= 0;
	/**
	 * Values of getConstructType; 0 is an inactive construct whose former type is kept in oldtype.
	 * Several checks rely on this order: types above ENPWindow and below ENPScrollBarField are
	 * selection fields.
	 */
	public static final int ENPWindow   		= 1;
	public static final int ENPMenuBar     		= 2;
	public static final int ENPChoiceSelectionField = 3;
	public static final int ENPPushButtons      = 4;
	public static final int ENPScrollBarField   = 5;

	// ENP keyboard state
	private static final int END = 1001;
	static final int UP                   = 1002+ 2;
	static final int DOWN                 = 1002+ 3;
	static final int LEFT                 = 1002+ 4;
	static final int RIGHT                = 1002+ 5;

	/***********************************************/
	// ECL KEY CODES other than KEY_CODES
	private static final int Backspace_Key  = 8;
	private static final int ErEOF_Key      = 0xF8FB;
	private static final int ErInp_Key      = 0xF8FA;
	private static final int Tab_Key        = 9;
	private static final int Backtab_Key    = 0xF8F6;
	private static final int Enter_Key      = 10;
	private static final int Delete_Key     = 127;
	private static final int EraseField_Key = 0xF8F3;
	private static final int Dup_Key        = 0xF8D3;
	private static final int FldMark_Key    = 0xF8D2;
	private static final int FldExit_Key    = 0xF8D1;
	private static final int FldPlus_Key    = 0xF8D0;
	private static final int FldMinus_Key   = 0xF8CF;
	private static final int Newline_Key    = 0xF8F1;
	private static final int NextWord_Key   = 0xF8F0;
	private static final int PrevWord_Key   = 0xF8EF;
	private static final int DeleteWord_Key = 0xF887;
	/***********************************************/

	/***********************************************/
	// Roll AID codes
	private static final short AID_ROLLUP           = (short) 0xF5;
	/**
	 * Roll AIDs sent by scroll choices and scroll bars. A move toward the top sends ROLLDOWN and a
	 * move toward the bottom sends ROLLUP.
	 */
	private static final short AID_ROLLDOWN         = (short) 0xF4;
	private static final short AID_ROLLLEFT    		= (short) 0xD9;
	private static final short AID_ROLLRIGHT        = (short) 0xDA;
	/***********************************************/

	private boolean DBCSsession=false;

	/***********************************************/
	// Cursor positions on a scroll bar and slider drag directions
	public static final int CURSOR_NOT_ON_SCROLLBAR  	= 0;
	/**
	 * Results of getWhereClickedOnScrollBar, switched on in processENPTUIScrollBarField and
	 * startDraggingSlider.
	 */
	public static final int CURSOR_ON_TOP_ARROW     	= 1;
	public static final int CURSOR_ON_BOTTOM_ARROW    	= 2;
	public static final int CURSOR_ON_LEFT_ARROW 		= 3;
	public static final int CURSOR_ON_RIGHT_ARROW     	= 4;
	public static final int CURSOR_ABOVE_SLIDER     	= 5;
	public static final int CURSOR_BELOW_SLIDER     	= 6;
	public static final int CURSOR_RIGHT_OF_SLIDER     	= 7;
	public static final int CURSOR_LEFT_OF_SLIDER     	= 8;
	public static final int CURSOR_ON_VERTICAL_SLIDER   = 9;
	public static final int CURSOR_ON_HORIZONTAL_SLIDER = 10;
	/**
	 * Results of stopDraggingSlider on the scroll bar; stopDraggingSlider here maps each of the
	 * first four to a roll AID.
	 */
	public static final int SLIDER_DRAGGED_UP       	= 0;
	public static final int SLIDER_DRAGGED_DOWN     	= 1;
	public static final int SLIDER_DRAGGED_LEFT     	= 2;
	public static final int SLIDER_DRAGGED_RIGHT    	= 3;
	public static final int SLIDER_NOT_CHANGED         	= 4;

	/***********************************************/
	// definitions for programmable pointer device
	public static final byte PDE_LEFT_DOWN            	=  1;
	/**
	 * Pointer event IDs produced by getPointerDeviceEventID and compared with the first and second
	 * events of programmable mouse button definitions; the S_ variants are the same events with
	 * shift held.
	 */
	public static final byte PDE_LEFT_UP              	=  2;
	public static final byte PDE_LEFT_DBLCLK          	=  3;
	public static final byte PDE_RIGHT_DOWN           	=  4;
	public static final byte PDE_RIGHT_UP             	=  5;
	public static final byte PDE_RIGHT_DBLCLK         	=  6;
	public static final byte PDE_MIDDLE_DOWN          	=  7;
	public static final byte PDE_MIDDLE_UP            	=  8;
	public static final byte PDE_MIDDLE_DBLCLK        	=  9;

	public static final byte PDE_S_LEFT_DOWN          	= 10;
	public static final byte PDE_S_LEFT_UP            	= 11;
	public static final byte PDE_S_LEFT_DBLCLK        	= 12;
	public static final byte PDE_S_RIGHT_DOWN         	= 13;
	public static final byte PDE_S_RIGHT_UP           	= 14;
	public static final byte PDE_S_RIGHT_DBLCLK       	= 15;
	public static final byte PDE_S_MIDDLE_DOWN        	= 16;
	public static final byte PDE_S_MIDDLE_UP          	= 17;
	public static final byte PDE_S_MIDDLE_DBLCLK      	= 18;

	/**
	 * Event kinds passed to getPointerDeviceEventID.
	 */
	public static final byte MOUSE_PRESSED     			=  1;
	public static final byte MOUSE_RELEASED    			=  2;
	public static final byte MOUSE_DOUBLECLICKED    	=  3;

	/**
	 * Negative results of processMouseClickInSelectionField, which processMouseClicked tells
	 * apart.
	 */
	public static final int RC_POSITION_ERROR   		= -1;
	public static final int RC_CURSOR_NOT_MOVED 		= -2;
	/***********************************************/



	public ENPTUI5250(PS5250 buffer) {
		// fft stays null until restorePS or processWSFOrder sets it. DBCSsession is fixed here
		// from the code page and decides how choice texts are read back from the screen.
		super();
		ps=buffer;
		CodePage codepage = ps.getCodePage();
		if(codepage.IsDBCSsession())            DBCSsession=true;
	}

	PS5250 getPS() {
		return ps;
	}

	/**
	 * logObj must be non-null before a trace level of 2 or more is set, because out and out2 call
	 * it whenever the level allows.
	 */
	public void setTraceInfo( ECLLogInterface logObj, int level ) {
		logRASObj=logObj;
		traceLevel=level;
	}

	/**
	 * Rebinds to a new presentation space and refreshes fft. It then redraws the choice texts of
	 * every menu bar, choice field and push-button construct into the new space, and restores the
	 * selection cursor by running processENPTUISelectionCursor at the cursor with key 0.
	 */
	public void restorePS(PS5250 buffer)
	{
		ps = buffer;
		fft=ps.getFieldFormatTable();
		for( int i=0; i<size(); i++ ){
			ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(i);
			if(ec.getConstructType() >= ENPMenuBar && ec.getConstructType() <= ENPPushButtons)
				((ENPTUISelectionField)ec).redrawChoiceTexts(ps);
		}
		processENPTUISelectionCursor(ps.getCursorPosition(), fft, 0);		// 0 cursor move
	}

	/**
	 * Handles one Write Structured Field starting at current: it checks the 4-byte header,
	 * switches on the order type and returns the index just past the field, or throws if a sense
	 * code was recorded. Helpers called with WSFOrderMajLen-4 get the length after the type byte;
	 * the others get WSFOrderMajLen-3, which counts from the type byte.
	 */
	public int processWSFOrder(int current, short[] buffer, int len) throws Extension5250Exception{
		Field5250 fld;
		ENPTUISelectionField selfld = null;
		ENPTUIScrollBarField scrollbar;

		if (DebugFlag.DEBUG)
				if (traceLevel >= 1)
						logRASObj.traceEntry( className, "processWSFOrder Entry", toString() );


		sense_code = 0L;	// success
		// The two length bytes, the class byte and the type byte must all be present.
		if (current+4> len) {
			sense_code = SC_PrematureDSTerm;
		} else {
			// Each short holds one byte, so the big-endian length is rebuilt from two entries; for
			// example, 0x00 and 0x0B give 11. The length includes its own two bytes.
			int WSFOrderMajLen = (buffer[current+0] << 8) | buffer[current+1];
			if (WSFOrderMajLen<4) {
				sense_code = SC_MajorLenError;
			} else if (current + WSFOrderMajLen > len || current + WSFOrderMajLen > buffer.length) {
				sense_code = SC_PrematureDSTerm;
			} else {
				if (buffer[current+2] != (short)0xD9) {			/* WSF Class */
					sense_code = SC_WSFClassType;
				} else {
					// Constructs are anchored at the presentation space's current buffer address.
					fft=ps.getFieldFormatTable();
					int sba=ps.getCurrentSBA();
					out("*** Current SBA = "+sba);
					int size=ps.GetSize();
					// current now points at the order type byte. For the cases that add
					// WSFOrderMajLen-3, the result is the first byte after the field: a field of
					// length 11 at index 100 returns 111.
					current+=3;
					switch( buffer[current] ){
					case DefineSelFld:
						if (DebugFlag.DEBUG)
							out("@@@Selection Field = "+Integer.toHexString( buffer[current]) );
						try{
							// Menu bar and push-button types get their own classes, and every
							// other selection type is built as a choice field.
							int seltype = buffer[current + 4];
							if (seltype == MenuBar){
								selfld= new ENPTUIMenuBar( sba, current, buffer, WSFOrderMajLen-3, size, this );
							} else if (seltype == PushButtons || seltype == PushButtonPull) {
								selfld= new ENPTUIPushButtons( sba, current, buffer, WSFOrderMajLen-3, size, this );
							} else {
								selfld= new ENPTUIChoiceSelectionField( sba, current, buffer, WSFOrderMajLen-3, size, this );
							}

							// An invalid definition is neither registered nor drawn. An attached
							// scroll bar is registered after its selection field, so it gets the
							// next Vector index and its own FFT field.
							if(selfld.isValid()){
								addENPTUIConstructToFFT(sba, selfld, seltype);
								if(selfld.isCursorMoveToInput())
									fft.setCursorMoveToInput(true);
								if (selfld.isScrollBarAttached()) {
									ENPTUIScrollBarField sb = ((ENPTUIChoiceSelectionField)selfld).getScrollBarField();
									addENPTUIConstructToFFT(sb.getSBA(), sb, 0);
								}
								selfld.draw(ps);
							}
						} catch (Extension5250Exception ex) {
							sense_code = ex.getSenseCode();
						}
						current+=WSFOrderMajLen-3;
						break;
					case CreateWindow:
						if (DebugFlag.DEBUG)
							out("@@@Create Window = "+Integer.toHexString( buffer[current]) );
						try{
							// DBCS sessions get a fresh, zeroed grid buffer of screen size on
							// every window creation.
							if (DBCSsession) {
								GridBuf = new short[size];
							}
							// A window is registered and drawn without a validity check;
							// construction failures arrive only as exceptions.
							ENPTUIWindow window = ENPTUIWindow.createInstance( sba, current, buffer, WSFOrderMajLen-3, size, this, ps.getCodePage());
							addENPTUIConstructToFFT(sba, window, 0);
							window.draw(ps);
						} catch ( Extension5250Exception ex) {
							sense_code = ex.getSenseCode();
						}
						current+=WSFOrderMajLen-3;
						break;
					case UnrestWinCursor:
						if (DebugFlag.DEBUG)
							out("@@@Unrestrict Window Cursor Movement = "+Integer.toHexString( buffer[current]) );
						// These fixed-length helpers check len themselves and return the index
						// past the field.
						current=unrestrictWindowCursor(current, buffer, WSFOrderMajLen-4);
						break;
					case ScrBarFld:
						if (DebugFlag.DEBUG)
							out("@@@Scroll Bar Field = "+Integer.toHexString( buffer[current]) );
						try{
							scrollbar = new ENPTUIScrollBarField( sba, current, buffer, WSFOrderMajLen-3, size, this );
							addENPTUIConstructToFFT(sba, scrollbar, 0);
							scrollbar.draw(ps);
						} catch ( Extension5250Exception ex ) {
							sense_code = ex.getSenseCode();
						}
						current+=WSFOrderMajLen-3;
						break;
					case WriteData:
						if (DebugFlag.DEBUG)
							out("@@@Write Data Structured Field = "+Integer.toHexString( buffer[current]) );
						current=processWriteData( current, buffer, WSFOrderMajLen-4 );
						break;
					case ProgMouseButton:
						if (DebugFlag.DEBUG)
							out("@@@Programmable Mouse Button = "+Integer.toHexString( buffer[current]) );
						current=createPMBEventDefinitions( sba, current, buffer, WSFOrderMajLen-3 );
						break;
					case  RemoveGUISelFld:
						if (DebugFlag.DEBUG)
							out("@@@remove GUI Selection Field = "+Integer.toHexString( buffer[current]) );
						current=removeGUISelectionField( sba, current, buffer, WSFOrderMajLen-4 );
						// Removed constructs are only marked inactive. refreshConstructs then
						// compacts the Vector; with false it keeps inactive windows, and with true
						// it drops them too.
						refreshConstructs(false);
						break;
					case RemoveGUIWindow:
						if (DebugFlag.DEBUG)
							out("@@@remove GUI Window = "+Integer.toHexString( buffer[current]) );
						current=removeGUIWindow( sba, current, buffer, WSFOrderMajLen-4 );
						refreshConstructs(true);
						break;
					case RemoveScrBarFld:
						if (DebugFlag.DEBUG)
							out("@@@remove GUI Scroll Bar Field = "+Integer.toHexString( buffer[current]) );
						current=removeGUIScrollBarField( sba, current, buffer, WSFOrderMajLen-4 );
						refreshConstructs(false);
						break;
					case RemoveAllGUI:
						if (DebugFlag.DEBUG)
							out("@@@remove All GUI Constructs = "+Integer.toHexString( buffer[current]) );
						current=removeAllGUIConstructs(current, buffer, WSFOrderMajLen-4);
						refreshConstructs(true);
						break;
					case DEFINE_GRID:
						// The grid helpers receive the whole major length and step current forward
						// from the type byte themselves.
						current=processDefineGrid( current, buffer, WSFOrderMajLen );
						break;
					case CLEAR_GRID:
						current=processClearGrid( current, buffer, WSFOrderMajLen );
						break;

					// Unknown types are skipped by their length and reported.
					default:
						current+=WSFOrderMajLen-3;
						sense_code = SC_WSFClassType;
					}
				}
			}
		}
		// store the choice texts of the field at the current SBA
		if(DBCSsession==false)
		{
			// Whatever the order did, even after an error, the field at the current address has
			// its choice-text strings re-read from the screen. The positions and sizes used were
			// stored by addENPTUIConstructToFFT; single-byte sessions copy directly out of
			// TextPlane.
			int sba=ps.getCurrentSBA();
			fld = fft.getField(sba);
			Vector cp,cz;
			int i,start,textsize;
			Object obj;
			String text;
			if(fld !=null)
			{
				cp = fld.getENPTUIChoiceTextPositions(); //get information from FieldFormat
				cz = fld.getENPTUIChoiceTextSizes();
				fld.clearENPTUIChoiceTexts();
				for (i=0; i<cp.size();i++){
					obj=cp.elementAt(i);
					// Positions and sizes are stored as objects and recovered through their string
					// form.
					start=Integer.valueOf(obj.toString()).intValue();
					obj=cz.elementAt(i);
					textsize=Integer.valueOf(obj.toString()).intValue();
					text=new String(ps.TextPlane,start,textsize);
					fld.setENPTUIChoiceTextInfo(text);
				}
			}
		}
		else{ //DBCSsession=true
			int sba=ps.getCurrentSBA();
			fld = fft.getField(sba);
			Vector cp,cz;
			int i,start,textsize;
			Object obj;
			String text;
			if(fld !=null)
			{
				cp = fld.getENPTUIChoiceTextPositions(); //get information from FieldFormat
				cz = fld.getENPTUIChoiceTextSizes();
				fld.clearENPTUIChoiceTexts();
				for (i=0; i<cp.size();i++){
					obj=cp.elementAt(i);
					start=Integer.valueOf(obj.toString()).intValue();
					obj=cz.elementAt(i);
					textsize=Integer.valueOf(obj.toString()).intValue();
					// DBCS text is rebuilt by getENPTUIDBCSstring so that shift characters and
					// double-width characters line up with screen cells.
					text= getENPTUIDBCSstring(start,textsize);
					fld.setENPTUIChoiceTextInfo(text);
				}
			}

		}

		// The error is thrown only after the choice texts are refreshed, so a failing order still
		// updates them; in that case the advanced index is not returned.
		if( sense_code != 0L ){
			throw new Extension5250Exception("ENPTUI processWSFOrder - DataStream Error", sense_code);
		}
		if (DebugFlag.DEBUG)
			if (traceLevel >= 1)
				logRASObj.traceExit( className, "processWSFOrder Exit", toString() );
		return current;
	}

	/**
	 * Refreshes the choice texts of every selection field in the FFT, and the title and footer of
	 * every active window, by reading the screen through getENPTUIDBCSstring; it also sets fft as
	 * a side effect. A title or footer size of 0 leaves the stored string unchanged.
	 */
	public void processENPTUITextForDBCSSession()
	{
		Field5250 fld;
		ENPTUIConstruct ec;
		String text;
		int size;
		int pos;
		if((fft= ps.getFieldFormatTable())!=null){
			for(int i=0; i<fft.size(); i++) {
				fld=(Field5250)fft.elementAt(i);
				if(fld !=null && fld.isENPTUISelectionField()) {
					Vector cp = fld.getENPTUIChoiceTextPositions();
					Vector cz = fld.getENPTUIChoiceTextSizes();
					fld.clearENPTUIChoiceTexts();
					for (int j=0; j<cp.size();j++){
						int start=Integer.valueOf(cp.elementAt(j).toString()).intValue();
						int textsize=Integer.valueOf(cz.elementAt(j).toString()).intValue();
						text=getENPTUIDBCSstring(start,textsize);
						fld.setENPTUIChoiceTextInfo(text);
					}
				}
			}
		}

		for(int i=0;i<size();i++){
			ec = (ENPTUIConstruct) elementAt(i);
			if(ec.getConstructType() == ENPWindow){
				pos=((ENPTUIWindow)ec).getTitlePosition();
				size=((ENPTUIWindow)ec).getTitleSize();
				if(size > 0){
					text=getENPTUIDBCSstring(pos,size);
					((ENPTUIWindow)ec).setTitleString(text);
				}
				pos=((ENPTUIWindow)ec).getFooterPosition();
				size=((ENPTUIWindow)ec).getFooterSize();
				if(size > 0){
					text=getENPTUIDBCSstring(pos,size);
					((ENPTUIWindow)ec).setFooterString(text);
				}
			}
		}
	}

	/**
	 * Reads size screen cells starting at 0-based pos and returns the characters they hold; tgt
	 * counts cells and src counts characters. After SO (0x0E) each character takes two cells,
	 * while SO and SI (0x0F) take one each. With size 6 and the characters A, SO, X, SI, B, the
	 * result is five characters: A and SO fill cells 0 and 1, X fills cells 2 and 3, SI fills cell
	 * 4 and B fills cell 5. A surrogate pair is appended as two characters but counted as one cell
	 * step.
	 */
	private String getENPTUIDBCSstring(int pos, int size)
	{
		//pos is a 0-based offset, pos+1 is the 1-based start position
		char[]tempbuf=new char[size+1];
		// A read error is ignored and leaves the buffer filled with zeros.
		try{
			ps.GetString(tempbuf, size, pos+1, size);
		}catch(ECLErr err){}
		StringBuffer textbuf=new StringBuffer(size+1);
		int tgt;
		boolean DBCSmode=false;
		char c;
		int src=0;
		for(tgt=0;tgt<size;tgt++){
			c=tempbuf[src];
			textbuf.append(c);
			if (src + 1 < size) {
				if (CodePage.isSurrogate(c, tempbuf[src + 1])) {
					c = tempbuf[++src];
					textbuf.append(c);
				}
			}
			// The extra step makes a DBCS character use two cells.
			if(DBCSmode)
				tgt++;

			// SO counts as one cell. SI gets an extra step from DBCSmode above, and that step is
			// taken back here, so it also counts as one.
			if(c==(char)0xe)
				DBCSmode=true;
			else if(c==(char)0xf)
          {
             DBCSmode=false;
             tgt--;
          }
		src++;
		}
		return new String(textbuf);
	}

	/**
	 * Writes UCS-2 text from a write-data field whose flag byte has bit 0x40 set. current arrives
	 * at flag byte 1; the method skips that byte and the next, reads a two-byte CCSID and accepts
	 * only the two values tested, otherwise setting the CCSID sense code. The remaining len bytes
	 * are paired into chars, and current moves past all of them.
	 */
	private int processCCSIDbasedWriteData( int current, short[] buffer, int len ) {
		short ccsid1st;
		short ccsid2nd;
		int ccsid;
		current++;
		len--;
		current++;
		len--;
		ccsid1st=buffer[current++];
		len--;
		ccsid2nd=buffer[current++];
		len--;
		ccsid = ccsid1st * 256 + ccsid2nd;
		if(ccsid==13488 || ccsid ==17584){
		}
		else{
			sense_code = SC_WSFWriteDataCCSIDError;
			return current;
		}
		char[] tempCharBuff;   // UCS-2 text

		// An odd trailing byte is not turned into a char but is still skipped by current += len.
		// For example, the bytes 0x00 0x41 0x00 0x42 give the chars 0x0041 and 0x0042.
		int charLen=len/2;// two bytes per char
		tempCharBuff = new char[charLen];
		for(int j=0;j<charLen; j++) {
				tempCharBuff[j] =(char)(buffer[current + j*2] * 256 + buffer[current + (j*2+1)]);
		}

		current += len;
		// Write this data to the field starting at the current SBA position.
		FFT5250 fft = null;
		Field5250 fld = null;

		fft=ps.getFieldFormatTable();
		int sba=ps.getCurrentSBA();
		fld = fft.getField(sba);
		Vector fc=null;
		// At a field start, the field is erased without setting MDT and then written, provided the
		// data fits. Elsewhere, the text is written at the current address with no length check.
		if (fld !=null && sba == fld.getStartPos())
		{
			int fldlen=fld.getDisplayLength();
			// len is a byte count; with this environment option the char count is compared
			// instead. For a 10-cell field and 12 data bytes (6 chars), the check 12 > 10 fails,
			// but with the option 6 fits.
			if (Environment.createEnvironment().isUseCSSIDMinValue()) {
				len = charLen;
			}

			if(fldlen >= len) {
				ps.eraseFieldNoMdt(fld);

				ps.writeStringByUnicode(tempCharBuff,charLen);
			}
			else {
				sense_code= SC_WSFWriteDataTooLong;
				return current;
			}
		} else {
			ps.writeStringByUnicode(tempCharBuff,charLen);
		}
		return current;
	}

	/**
	 * Handles the Write Data order; current arrives at the type byte and len counts from flag byte
	 * 1. Bit 0x40 of the flag selects the CCSID path. Otherwise bit 0x80 must be set and the
	 * current address must be the first position of a field, or the write-data sense code is set.
	 * Data that fits the field, or its whole continued chain, replaces the field contents; data
	 * that is too long sets the too-long code and nothing is written.
	 */
	private int processWriteData( int current, short[] buffer, int len )
	{
		Field5250 fld = null;

		current++;
		if (DebugFlag.DEBUG)
			out("...Flag byte 1  = "+Integer.toHexString( buffer[current]) );

		// CCSID-based data
		if( (buffer[current] & 0x40) == 0x40 )
		{
			return processCCSIDbasedWriteData( current, buffer, len );
		}

		if( (buffer[current] & 0x80) == 0x80 )
		{
			FFT5250 fft=ps.getFieldFormatTable();
			int sba=ps.getCurrentSBA();
			fld = fft.getField(sba);
			Vector fc=null;
			// The current SBA must be the start of a field
			if (fld !=null && sba == fld.getStartPos()) {
				// Skip flag byte 1 and the reserved byte; len is then the number of data bytes.
				current++;
				len--;
				out("...Reserved     = "+Integer.toHexString( buffer[current]) );
				current++;
				len--;
				for (int i=0; i<len; i++)
					out("...Field Data -> "+Integer.toHexString( buffer[current+i]) );

				// Count the length of the entire field chain.
				int fldlen = 0;
				// The capacity of a continued field is the sum of its segment lengths; segments of
				// 10 and 8 accept up to 18 bytes.
				if( fld.isContField() ) {
					fc = fft.getContFieldChain(fld);
					for( int i=0; i<fc.size(); i++ )
						fldlen += ((Field5250)fc.elementAt(i)).getLength();
				} else {
					fldlen = fld.getLength();
				}

				// If we can fit all of the data into the field, then continue.
				if (fldlen >= len)
				{
					// Erase all fields in the chain first.
					ps.eraseField(fld);
					// The data is split across the chain segment by segment, each segment taking
					// at most its own length; 15 bytes over segments of 10 and 8 are written as 10
					// and then 5.
					if( fld.isContField() )
					{
						boolean addSOInNextField = false;
						for (int i=0; i<fc.size(); i++) {
							Field5250 fseg = (Field5250)fc.elementAt(i);
							int fseglen = fseg.getLength();
							int copylen = (len>fseglen) ? fseglen : len;
							short[] tempbuff = new short[copylen];

							boolean DBCSOn = false, HighByte = false;
							int writelen = copylen,SOadded=0;

							// A DBCS run that was cut at the end of the previous segment is
							// reopened with SO at tempbuff[0], and SOadded shifts the copied bytes
							// one place right. If the remaining data fills the segment, one data
							// byte is held back for the SO; otherwise the buffer grows by one.
							if( DBCSsession && addSOInNextField ){
								DBCSOn = true;
								addSOInNextField = false;

								// If the remaining data fills the segment, leave room for the SO
								if( len>=fseglen )
									copylen--;
								else { // otherwise extend the buffer for the SO
									tempbuff = new short[copylen+1];
									writelen++;
								}
								tempbuff[0] = 0x0E;
								SOadded=1;
							}

							// Copy from the current field to the position in the
							// current field segment.
							for( int j=0; j<copylen; j++ )
							{
								if( DBCSsession ) {
									// An SO with 3 or fewer bytes left in the segment, counting
									// itself, is left for the next segment, so a segment never
									// starts a DBCS run it cannot close.
									if( buffer[current+j] == 0x0E) {// SO
										DBCSOn = true;
										// We have a SO character we must end here
										// If we have less than 3 bytes DBCS + SI
										// left
										if( copylen - j <= 3 ) {
											// we will copy all but the SO char
											// and exit.
											copylen = j;
											break;
										}
										tempbuff[j+SOadded] = buffer[current + j];
									} else if( buffer[current+j] == 0x0F ) {// SI
										DBCSOn = false;
										addSOInNextField = false;
										tempbuff[j+SOadded] = buffer[current + j];
									} else if( DBCSOn ) {
										// HighByte flips on each DBCS byte, so it is false after
										// the second byte of a pair; only at that point can the
										// run be closed.
										HighByte = !HighByte;
										tempbuff[j+SOadded] = buffer[current + j];
										if( HighByte == false ) {
											// With 3 bytes left, SI and a null pad fill the last
											// two cells; with 2 left, SI fills the last one.
											// copylen shrinks by the input bytes not consumed, and
											// the next segment starts with SO.
											if( copylen - j == 3 ) {
												if( buffer[current+j+1] != 0x0F ) {
													// close DBCS with SI and continue in the next segment
													tempbuff[j+1+SOadded] = 0x0F;
													tempbuff[j+2+SOadded] = 0x00;
													copylen-=2;
													addSOInNextField = true;
													break;
												}
											} else if( copylen - j == 2 ) {
												if( buffer[current+j+1] != 0x0F ) {
													// close DBCS with SI and continue in the next segment
													tempbuff[j+1+SOadded] = 0x0F;
													copylen--;
													addSOInNextField = true;
													break;
												}
											}
										}
									} else{
										tempbuff[j+SOadded] = buffer[current + j];
									}
								} else {
									tempbuff[j] = buffer[current + j];
								}
							}

							// Write the segment at its start position
							int savedsba=ps.getCurrentSBA();
							// Each segment is written at its own start position, and the current
							// address is put back afterwards.
							ps.setCurrentSBA( fseg.getStartPos() );
							ps.writeString(tempbuff,writelen);
							ps.setCurrentSBA(savedsba);
							len -= copylen;
							current += copylen;
						}
					} else {
						// Not a chained field, write it similar to above.
						short[] tempbuff = new short[len];
						// A plain field takes the data at the current address, which was checked
						// to be the field start.
						for( int j=0; j<len; j++ )
							tempbuff[j] = buffer[current + j];

						// Write start now, starting at the current position
						ps.writeString(tempbuff,len);
						current += len;
					}

					// Word-wrap fields are reflowed after the write.
					if( fld.isWordWrapField() )
						ps.processWordWrap( fld,sba, true, false );
				} else {
					// Data too long: nothing is written to the field.
          sense_code= SC_WSFWriteDataTooLong;
				}
			} else {

				sense_code = SC_WSFWriteDataError;
			}
		} else {

			sense_code = SC_WSFWriteDataError;
		}

		return current;
	}

	/**
	 * Handles Unrestrict Window Cursor. There must be 2 bytes after the type byte, and only the
	 * active window's cursor restriction is cleared. buffer is never read, so the public overload
	 * passes null; the result is the index past the 6-byte field.
	 */
	private int unrestrictWindowCursor( int current, short[] buffer, int len )
	{
		if( len!=2 )
			sense_code = SC_MajorLenError;
		else {
			if (enpwindow != null)
				if (enpwindow.isCursorRestricted())
					enpwindow.setCursorRestricted(false);
		}

		return current+3;
	}

	/**
	 * Clears the active window's cursor restriction outside of any data stream.
	 */
	public void unrestrictWindowCursor() {
		unrestrictWindowCursor(0, null, 2);
	}

	/**
	 * Removes the first active window anchored at the current address whose pull-down state
	 * matches flag byte 1, the byte after the type byte. 0x40 selects a pull-down window, 0x00 a
	 * plain one, and any other value removes nothing; len must be 3.
	 */
	private int removeGUIWindow( int sba, int current, short[] buffer, int len )
	{
		ENPTUIConstruct ec = null;
		ENPTUIWindow ew = null;
		int type;

		if( len==3 )
		{
			short flag1 = buffer[current+1];

			// walk list of windows
			boolean bMatched = false;	// true if a window was removed
			for( int i=0; i<size(); i++ ){
				ec = (ENPTUIConstruct) elementAt(i);
				if( ec.getConstructType() == ENPWindow ){
					ew = (ENPTUIWindow) ec;
					if( sba==ew.getSBA() && ((flag1 == 0x40 && ew.isMenuPullDown()) || (flag1 == 0x00 && !ew.isMenuPullDown())) ){
						removeWindow(i, ew);
						bMatched = true;
						break;

					}

				}
			}

			// if window removed successfully remove any constructs inside it
			if( bMatched )
			{
				// After that, every active selection field or scroll bar whose first and last
				// positions both lie inside the removed window is removed with it, FFT fields
				// included.
				for( int i=0; i<size(); i++ ){
					ec = (ENPTUIConstruct) elementAt(i);
					type = ec.getConstructType();
					if( type>ENPWindow && ew.checkInBounds(ec.getTopPosition())
							&& ew.checkInBounds(ec.getLastPosition())) {
						if( type==ENPScrollBarField )
							removeScrollBarField(i, (ENPTUIScrollBarField)ec, false);
						else
							removeSelectionField(i, (ENPTUISelectionField)ec, false);
					}
				}
			}
		}
		else
			sense_code = SC_MajorLenError;

		return current+4;
	}

	/**
	 * Removes the first active selection field (menu bar, choice field or push buttons) anchored
	 * at the current address, together with its FFT field and any attached scroll bar. The loop
	 * also passes inactive entries, and an inactive former push-button construct found at that
	 * address is drawn again instead.
	 */
	private int removeGUISelectionField( int sba, int current, short[] buffer, int len )
	{
		ENPTUIConstruct ec = null;
		ENPTUISelectionField es = null;
		int type;

		if( len == 2 )
		{
			// walk list of constructs
			for( int i=0; i<size(); i++ ){
				ec = (ENPTUIConstruct) elementAt(i);
				if( (type = ec.getConstructType())>ENPWindow && type<ENPScrollBarField ){
					es = (ENPTUISelectionField) ec;
					if( sba==es.getSBA() ) {
						removeSelectionField(i, es, false);
						break;
					}
				}

				if( ec.getConstructType() == 0 ){
					if (ec.oldtype == ENPPushButtons){
						es = (ENPTUISelectionField) ec;
						if( sba==es.getSBA() ) {
							es.draw(ps);
							break;
						}

					}
				}
			}
		}
		else
			sense_code = SC_MajorLenError;

		return current+3;
	}

	/**
	 * Removes the first active scroll bar anchored at the current address; len must be 2, and the
	 * result is the index past the 6-byte field.
	 */
	private int removeGUIScrollBarField( int sba, int current, short[] buffer, int len )
	{
		ENPTUIConstruct ec = null;
		ENPTUIScrollBarField es = null;
		int type;

		if( len == 2 )
		{
			// walk list of constructs
			for( int i=0; i<size(); i++ ){
				ec = (ENPTUIConstruct) elementAt(i);
				if( (type = ec.getConstructType())==ENPScrollBarField ){
					es = (ENPTUIScrollBarField) ec;
					if( sba==es.getSBA() ) {
						removeScrollBarField(i, es, false);
						break;
					}
				}
			}
		}
		else
			sense_code = SC_MajorLenError;

		return current+3;
	}

	/**
	 * Marks every construct inactive. With bit 0x80 of flag byte 1 set, each is drawn again after
	 * removal, except a scroll bar whose type now reads 0.
	 */
	private int removeAllGUIConstructs( int current, short[] buffer, int len )
	{
		ENPTUIConstruct ec = null;

		if( len != 3 )
			sense_code = SC_MajorLenError;
		else
		{
			short flag1 = buffer[current+1];
			for( int i=0; i<size(); i++ ){
				ec = (ENPTUIConstruct) elementAt(i);
				removeConstruct(i, ec, false);

				// if bit 0 of flag1 is set, then all selection fields are
				// to be redrawn.
				if( (flag1 & 0x80)==0x80 ){
					if( !(ec instanceof ENPTUIScrollBarField )|| ec.getConstructType()!=0 )
						ec.draw(ps);
				}
			}
		}

		return current+4;
	}

	/**
	 * Sets enpwindow to null when the removed window is the active one, so cursor restriction
	 * stops.
	 */
	private void removeWindow( int index, ENPTUIWindow win )
	{
		if( win==enpwindow )				//to see if this window is current enpwindow
			enpwindow = null;						//current window is closing
		removeConstructAt(index, win);

		if (DebugFlag.DEBUG) out(">>>Window Removed");
	}

	/**
	 * Clears the active selection field and its cursor before making sf inactive. redefine is true
	 * when the same field is being replaced, which keeps the FFT field for the new definition;
	 * otherwise the FFT field linked to this index is removed. An attached scroll bar is removed
	 * under the same rule, and push buttons are drawn once more after removal.
	 */
	private void removeSelectionField( int index, ENPTUISelectionField sf, boolean redefine )
	{
		enpselfld = null;	// clear the active selection field
		sf.resetSelectionCursor(ps);

		int sftype = sf.getConstructType();

		removeConstructAt(index, sf);
		if( !redefine )
			fft.removeENPTUIFieldOf(index);

		if( sf.isScrollBarAttached() ) {
			ENPTUIScrollBarField sb = ((ENPTUIChoiceSelectionField)sf).getScrollBarField();
			removeScrollBarField(indexOf(sb), sb, redefine);
		}

		if( sftype==ENPPushButtons ){
			// restore original screen
			sf.draw(ps);
		}

		if (DebugFlag.DEBUG) out(">>>SelectionField Removed");
	}

	/**
	 * Follows the same redefine rule as removeSelectionField.
	 */
	private void removeScrollBarField( int index, ENPTUIScrollBarField sb, boolean redefine )
	{
		removeConstructAt(index, sb);
		if( !redefine ) fft.removeENPTUIFieldOf(index);
		if (DebugFlag.DEBUG) out(">>>ScrollBarField Removed");
	}

	/**
	 * Dispatches on the construct type. Inactive constructs (type 0) are skipped, so removing one
	 * twice does nothing.
	 */
	private void removeConstruct( int index, ENPTUIConstruct ec, boolean redefine )
	{
		int type = ec.getConstructType();
		if( type != 0 ) {
			if( type == ENPWindow ) {
				removeWindow(index, (ENPTUIWindow)ec);
			} else if( type == ENPScrollBarField ) {
				removeScrollBarField(index, (ENPTUIScrollBarField)ec, redefine);
			} else {
				removeSelectionField(index, (ENPTUISelectionField)ec, redefine);
			}
		}
	}

	/**
	 * Only marks the construct inactive, and only if it is really at index. The element stays in
	 * the Vector, so the indices stored in FFT fields remain valid until refreshConstructs runs.
	 */
	private void removeConstructAt( int index, ENPTUIConstruct ec )
	{
		if( ec == elementAt(index) ){
			ec.inactivateConstruct();               // only marked inactive, not removed from the list
		}
	}


	/**
	 * Handles Programmable Mouse Button; len counts from the type byte, so the major length is
	 * len+3. A major length of exactly 7 clears all definitions. Longer fields carry 4-byte
	 * entries (flag, first event, second event, AID) starting 4 bytes after the type byte, and
	 * these are appended to the list; major length 15 gives len 12 and two entries, at offsets 4
	 * and 8. current always moves to the end of the field, even on a length error.
	 */
	private int createPMBEventDefinitions( int sba, int current, short[] buffer, int len )
	{
		int   majorLength = len + 3;

		if( majorLength < 7 )
			sense_code = SC_MajorLenError;
		else {

			if( len%4 != 0 )
				sense_code = SC_MajorLenError;
			else {

				if( majorLength == 7 ) {
					enpPMBEventList.removeAllElements();
				} else {

					int idx = 4;
					while( idx < len ) {
						byte   firstEvent;
						byte   secondEvent;
						byte   flagByte;
						byte   aid;

						flagByte = (byte)buffer[current + idx];
						idx++;
						firstEvent = (byte)buffer[current + idx];
						idx++;
						secondEvent = (byte)buffer[current + idx];
						idx++;
						aid = (byte)buffer[current + idx];
						idx++;
						ENPTUIProgrammableMouseButtonEvent enpPMBEvent = new ENPTUIProgrammableMouseButtonEvent(flagByte, firstEvent, secondEvent, aid, this);
						enpPMBEventList.addElement(enpPMBEvent);
					}
				}
			}
		}

		current = current + len;

		return current;
	}



	/**
	 * Applies a key to the selection field that holds the cursor and returns the new cursor
	 * position, or -1 for a key it does not handle. Space toggles, slash selects, and other
	 * characters try the selection character or a mnemonic. Field exit keys act as Tab, and Tab
	 * and Backtab move between choices, falling back to the normal tab handling when the field is
	 * left.
	 */
	public int  processKeysInSelectionField( int key, boolean characterKey, int pos, Field5250 fld )
	{
		int prevpos = pos;
		// The FFT field stores the Vector index of its construct.
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());

		if( characterKey )
		{
			switch( key )
			{
			case ' ':
				processSpaceInSelectionField(pos, fld, sf, false);
				break;
			case '/':
				processSlashInSelectionField(pos, fld, sf);
				break;
			default:
				pos = processCharKeyInSelectionField(pos, (char)key, fld, sf);
				break;
			}
		}
		else
		{
			switch( key )
			{
			// These keys leave the cursor where it is and do nothing else.
			case Backspace_Key:
			case END:
			case DeleteWord_Key:
			case PrevWord_Key:
			case NextWord_Key:
			case EraseField_Key:
				return pos;
			case Tab_Key:
			case Backtab_Key:
				break;
			case Enter_Key:
				processEnterInSelectionField(pos, fld, sf);
				return pos;
			case Delete_Key:
				sf.processDeleteKey(ps, fld, pos);
				return pos;
			case UP:
				// a menu bar that keeps the cursor moves horizontally
				if( sf.getConstructType()==ENPMenuBar && !sf.isCursorExitable() )
					pos = processLeftInSelectionField( pos, sf );
				else
					pos = processUpInSelectionField( pos, sf );
				return pos;
			case DOWN:
				if( sf.getConstructType()==ENPMenuBar && !sf.isCursorExitable() )
					pos = processRightInSelectionField( pos, sf );
				else
					pos = processDownInSelectionField( pos, sf );
				return pos;
			case LEFT:
				pos = processLeftInSelectionField( pos, sf );
				return pos;
			case RIGHT:
				pos = processRightInSelectionField( pos, sf );
				return pos;
			case FldMinus_Key:
			case FldPlus_Key:
			case FldExit_Key:
				key = Tab_Key;
				break;
			case FldMark_Key:
			case Dup_Key:
			case ErEOF_Key:
				// not allowed in a selection field
				ps.setErrorCode((short) 0x0082);
				return pos;
			case Newline_Key:
				pos = sf.processNewlineKey(ps, fld, pos);
				return pos;
			default:
				pos = -1;
				return pos;
			}
			// -1 from the choice-level tab logic means no choice-level move applies, so the
			// presentation space performs a plain tab or backtab.
			pos = processTabsInSelectionField( key, pos, sf );
			if( pos == -1 ) {
				if( key == Tab_Key )
					pos = ps.processTabEx();
				else
					pos = ps.processBacktabEx();
			}
		}
		return pos;
	}

	/**
	 * Moves the cursor left to the previous choice, placing it on the choice's second cell
	 * (start+1); on a left scroll choice it sends the roll-left AID and keeps pos. With no choice
	 * to the left, the cursor goes to the column just left of the construct in the current row.
	 * With 80 columns, pos 245 and a top position of 170 (column 10), that is 3*80+10-1 = 249. A
	 * result of -1 wraps to the last screen position.
	 */
	private int processLeftInSelectionField( int pos, ENPTUISelectionField esf )
	{
		int prevpos = pos;
		ENPTUIChoiceText ct = esf.getChoiceTextAt(pos);
		if( ct != null && ct.isLeftChoiceScroll() ) {
			ps.processAIDCode(AID_ROLLLEFT);
		}
		else {
			ct = esf.getChoiceTextLeft(pos, false);

			if( ct != null ) {
				pos = ct.getStartPosition()+1;
			}else {
				int cols = ps.GetSizeCols();
				int rowpos = pos/cols;
				int temppos = esf.getTopPosition();
				pos = rowpos*cols+(temppos%cols)-1;
				if( pos == -1)
					pos = ps.GetSize()-1;
			}
		}
		return pos;
	}

	/**
	 * Mirrors the left move: next choice, roll-right AID on a right scroll choice, or else the
	 * column just past the construct in the current row. Menu bars take their width from getSize
	 * plus 2. If the construct reaches the right edge, the result moves down a row: top column 70
	 * and width 15 give 85, so the cursor lands on the next row at column 5.
	 */
	private int processRightInSelectionField( int pos, ENPTUISelectionField esf )
	{
		int prevpos = pos;
		ENPTUIChoiceText ct = esf.getChoiceTextAt(pos);
		if( ct != null && ct.isRightChoiceScroll() ) {
			ps.processAIDCode(AID_ROLLRIGHT);
		}
		else {
			ct = esf.getChoiceTextRight(pos, false);
			if( ct != null ) {
				pos = ct.getStartPosition()+1;
			}else {
				int cols = ps.GetSizeCols();
				int rowpos = pos/cols;
				int width=esf.getBounds().width;
				if(esf.getConstructType()==ENPMenuBar)
					width=esf.getSize().width + 2;
				int toppos = esf.getTopPosition();
				int temppos = toppos+width;
				if(((toppos%cols)+width)>=cols)
					rowpos = rowpos + 1;
				pos = rowpos*cols+(temppos%cols);
			}
		}
		return pos;
	}

	/**
	 * Moves to the choice above (start+1); on a top scroll choice it sends roll-down instead and
	 * keeps pos. Returns -1 when there is no choice above, leaving the move to the caller.
	 */
	private int processUpInSelectionField( int pos, ENPTUISelectionField esf )
	{
		int prevpos = pos;
		ENPTUIChoiceText ct = esf.getChoiceTextAt(pos);
		if( ct != null && ct.isTopChoiceScroll() ) {
				ps.processAIDCode(AID_ROLLDOWN);
		}
		else {
			ct = esf.getChoiceTextUp(pos);
			if( ct != null ) {
				pos = ct.getStartPosition()+1;
			}
			else {
				pos = -1;
			}
		}
		return pos;
	}

	/**
	 * Works like the up move for the choice below; a bottom scroll choice sends roll-up.
	 */
	private int processDownInSelectionField( int pos, ENPTUISelectionField esf )
	{
		int prevpos = pos;
		ENPTUIChoiceText ct = esf.getChoiceTextAt(pos);
		if( ct != null && ct.isBottomChoiceScroll() ) {
			ps.processAIDCode(AID_ROLLUP);
		}
		else {
			ct = esf.getChoiceTextDown(pos, false);
			if( ct != null )
				pos = ct.getStartPosition()+1;
			else
				pos = -1;
		}
		return pos;
	}

	/**
	 * When the field changes the tab key, Tab and Backtab step to the next or previous choice and
	 * leave the field only past the last or first one. Otherwise only a Tab or Backtab from the
	 * first choice's cursor cell (start+1) leaves the field, starting from the field's first
	 * position; any other position returns -1. Leaving goes to the next or previous non-bypass
	 * input field, and into its choice text if that field is a selection field.
	 */
	private int processTabsInSelectionField( int key, int pos, ENPTUISelectionField esf )
	{
		boolean exitfld = false;
		if( esf.isTabKeyChanged() ) {
			if( key == Tab_Key ) {
				ENPTUIChoiceText ct = esf.getChoiceTextRight(pos, true);
				if( ct == null ) {
					exitfld = true;
				} else {
					pos = ct.getStartPosition();
				}
			}
			else { // Backtab
				ENPTUIChoiceText ct = esf.getChoiceTextLeft(pos, true);
				if( ct == null ) {
					exitfld = true;
				} else {
					pos = ct.getStartPosition();
				}
			}
		}
		else {
			if( pos == (esf.getFirstChoiceText().getStartPosition()+1) ) {
				pos = fft.getField(pos).getStartPos();
				exitfld = true;
			} else
				pos = -1;
		}

		if( exitfld ) {
			if( key == Tab_Key ) {
				pos = fft.nextNonByPassInputFieldPos(pos);
				Field5250 pfld = fft.getField(pos);
				if( pfld.isENPTUISelectionField() )
					pos = tabToChoiceText(pfld, pos);
			}
			else { // Backtab
				pos = fft.previousNonByPassInputFieldPos(pos);
				Field5250 pfld = fft.getField(pos);
				if( pfld.isENPTUISelectionField() )
					pos = backtabToChoiceText(pfld, pos);
			}
		}
		return pos;
	}

	private void processSpaceInSelectionField( int pos, Field5250 fld, ENPTUISelectionField esf, boolean bNoToggle )
	{
		if( !esf.processSpaceKey(ps, fld, pos, bNoToggle) ) {
			ps.setErrorCode((short) 0x0084);
		}
	}

	private void processSlashInSelectionField( int pos, Field5250 fld, ENPTUISelectionField esf )
	{
		if( !esf.processSlashKey(ps, fld, pos, true) ) {
			ps.setErrorCode((short) 0x0084);
		}
	}

	/**
	 * The selection character is stored as a single-byte code and converted through the session
	 * code page, and the comparison ignores case. A match selects the choice at pos. Otherwise a
	 * choice whose mnemonic matches is selected and the cursor moves to its start; if none
	 * matches, an error code is set and pos is unchanged.
	 */
	private int processCharKeyInSelectionField( int pos, char charkey, Field5250 fld, ENPTUISelectionField esf )
	{
		char selchar = ps.getCodePage().sb2uni((short)esf.getSelectionChar());
		charkey = Character.toUpperCase(charkey);
		selchar = Character.toUpperCase(selchar);
		if( selchar == charkey ) {
			processSlashInSelectionField( pos, fld, esf );
		}
		else {
			ENPTUIChoiceText ct = esf.getChoiceTextWithMnemonicMatched(ps, charkey);
			if( ct != null ) {
				pos = ct.getStartPosition();
				processSlashInSelectionField( pos, fld, esf );
			} else {
				ps.setErrorCode((short) 0x0083);
			}
		}
		return pos;
	}

	/**
	 * With auto-select, the choice at pos is selected first, and a refusal sends nothing.
	 * Otherwise a choice in state 0x40 that has its own AID sends that AID, and anything else
	 * sends Enter.
	 */
	private void processEnterInSelectionField( int pos, Field5250 fld, ENPTUISelectionField esf )
	{
		// if autoselect, set choice first
		boolean bSendEnter = true;
		if( esf.isAutoSelect() ) {
			if( !esf.processSlashKey(ps, fld, pos, false) ) {
				ps.setErrorCode((short) 0x0084);
				bSendEnter = false;
			}
		}

		if( bSendEnter ) {
			ENPTUIChoiceText ct=esf.getChoiceTextAt(pos);
			byte cstate=ct.getChoiceState();
			short aid=ct.getAIDCode();
			if( cstate == (byte)0x40 && aid != 0 )
				ps.processAIDCode(aid);
			else
				ps.processAIDCode((short) 0x00F1);        // we return enter aid
		}
	}



	/**
     * Process cursor movement for ENPTUI-specific keyboard handling
     *
     * @param pos  cursor start position
     * @param ft   field format table
     * @param key  cursor movement key, 0 if none
     * @return int final cursor position after ENPTUI processing
     */
	public int processENPTUISelectionCursor(int pos, FFT5250 ft, int key)
	{
		// prevpos is restored if the selection cursor cannot be placed.
		int prevpos = pos;
		Field5250 field = ft.getField(pos);
		ENPTUISelectionField actsf=enpselfld, esf;

		if( field != null && field.isENPTUISelectionField() )
		{

				esf = (ENPTUISelectionField)elementAt(field.getENPTUIConstructIndex());

			if( esf.isScrollBarAttached() )
			{
				ENPTUIScrollBarField esb = ((ENPTUIChoiceSelectionField)esf).getScrollBarField();
				// Positions on the attached scroll bar are shifted two cells left, onto the choice
				// area, before the lookup.
				if( esb!=null && esb.checkInBounds(pos) ) pos -= 2;	// shift cursor to useable position

			}
			if( key != 0 )
			{
				ENPTUIChoiceText ct=esf.getChoiceTextAt(pos);
				// With a movement key and the cursor not on a cursorable choice, the choice-level
				// move is tried first, and the normal cursor move is used when it returns -1. The
				// construct is then looked up again at the new position, or cleared if that
				// position is not in a selection field.
				if( ct == null || !ct.isCursorable() ) {
					if (key==UP) {
						pos=processUpInSelectionField(pos, esf);
					} else	if (key==DOWN) {
						pos=processDownInSelectionField(pos, esf);
					} else	if (key==LEFT) {
						pos=processLeftInSelectionField(pos, esf);
					} else	if (key==RIGHT) {
						pos=processRightInSelectionField(pos, esf);
					}

					if( pos==-1 )
						pos = ps.processCursorMoveEx(key);

					field = ft.getField(pos);
					if( field != null && field.isENPTUISelectionField() ) {

							esf = (ENPTUISelectionField)elementAt(field.getENPTUIConstructIndex());

					}
					else esf = null;

				}
			} else {
				// With no key, the position moves to the start of the choice the lookup finds
				// there.
				ENPTUIChoiceText ct=esf.getChoiceTextAt(pos, true);
				if( ct != null )
					pos = ct.getStartPosition();
			}


			// Only one selection field shows the selection cursor: the previous one is reset
			// before the new one is set.
			if( esf != null ) {
				// move selection cursor
				if( esf != actsf )
					enpselfld=esf;
				if( actsf != null )
					actsf.resetSelectionCursor(ps);

				pos=esf.setSelectionCursor(pos, ps);
				if( pos==-1 )
					pos = prevpos;
			} else {
				if( actsf != null ) {
					actsf.resetSelectionCursor(ps);
					enpselfld = null;
				}
			}
		}
		else
		{
			if( actsf != null ){
				actsf.resetSelectionCursor(ps);
				enpselfld = null;
			}
		}

		return pos;
	}

	/**
	 * Redraws every active selection field, first deselecting all choices in those flagged for it.
	 * It then reapplies the selection cursor at the cursor, makes that the current address and
	 * propagates attributes.
	 */
	public void deselectAllChoiceTexts()
	{
		// just loop through constructs and draw all choice fields
		int type;

		for( int i=0; i<size(); i++ ){
			ENPTUIConstruct ec=(ENPTUIConstruct)elementAt(i);
			if( ((type=ec.getConstructType()) == ENPMenuBar) ||
				(type == ENPChoiceSelectionField) || (type == ENPPushButtons)) {
				ENPTUISelectionField esf=(ENPTUISelectionField)ec;
				if( esf.isDeselectAllWithUnlock() ) {
					esf.deselectAllChoices();
				}
				esf.draw(ps);
			}
		}

		int newpos=processENPTUISelectionCursor(ps.getCursorPosition(), fft, 0);
		ps.setCurrentSBA(newpos);
		ps.propagateAttribute();
	}

	/**
	 * Returns -1 unless a window is active, pos is inside it (or processed is true) and the window
	 * restricts the cursor; the caller then does its own move. Otherwise it uses the normal move
	 * result, or pos itself when processed is true, and replaces a result outside the window with
	 * the window's own cursor move.
	 */
	public int processCursorMoveInWindow(int key, int pos, boolean processed, PS5250 ps ) {

		int npos = -1;

		fft = ps.getFieldFormatTable();

		if( enpwindow != null && (enpwindow.isPositionWithinWindow(pos) || processed ) ) {

			if(enpwindow.isCursorRestricted()) {
				fft.getField(pos);
				if( !processed ) {
					npos = ps.processCursorMoveEx(key);
				} else {
				  npos=pos;

				}

				if( !enpwindow.isPositionWithinWindow(npos) ) {
					npos = enpwindow.processCursorMove(key, pos);
				}
			}
		}
		return npos;
	}


	/**
	 * Registers a construct. A window only becomes enpwindow; any other type gets a new FFT field
	 * at sba and is skipped entirely if the FFT does not create one. An existing construct of the
	 * same type that compares equal is replaced with its FFT field kept, and constructs lying
	 * completely inside the new one are removed. The construct is then appended, and its field
	 * receives its type, Vector index, last position and type-specific data.
	 */
	private void addENPTUIConstructToFFT(int sba, ENPTUIConstruct ec, int seltype) {

		Field5250 fld = null;
		boolean bCreated = true;

		if( ec.getConstructType() == ENPWindow ) {  // not necessary to register window "field" to FFT

				enpwindow = (ENPTUIWindow)ec;
		} else {  // every other type of construct needs registration in FFT
			short[] dummy=(short[])null;
			fld = fft.addFieldToFFT(sba, (short) 0x00, dummy, 0, (short) 0x000A);
			if(fld==null)
				bCreated = false;
			else
				enpfield=ec;
		}




		if( bCreated ) {  // the construct is only added if its field could be created

			// remove any overlapping ENP constructs
			for( int i=0; i<size(); i++ ){
				ENPTUIConstruct enpc = (ENPTUIConstruct) elementAt(i);
				if( ec.getConstructType() == enpc.getConstructType() && ec.equals(enpc) ){	// replace the same construct
					removeConstruct(i, enpc, true);
					enpc.clear(ps);
				} else if( ec.checkInBounds(enpc.getTopPosition()) && ec.checkInBounds(enpc.getLastPosition()) )
					removeConstruct(i, enpc, false); // delete enclosed constructs
			}
			// Appending keeps earlier indices stable; the new index is read back with indexOf.
			addElement(ec);

			// for a field, store ENP information in the FFT, too
			if( fld != null ) {
				int type = ec.getConstructType();

				fld.setENPTUIInfo( type, indexOf(ec), ec.getLastPosition(), this );
				switch( type ) {
				// A menu bar falls through so the common selection field data is stored as well.
				case ENPMenuBar:
					ENPTUIMenuBar emb = (ENPTUIMenuBar)ec;
					fld.setENPTUIMenuSeparatorStartCol( emb.getSeparatorStartCol() );
					fld.setENPTUIMenuSeparatorEndCol( emb.getSeparatorEndCol() );
					//  No BREAK

				case ENPChoiceSelectionField:
				case ENPPushButtons:
					ENPTUISelectionField esf = (ENPTUISelectionField)ec;
					fld.setENPTUISelectionFieldType( seltype );
					fld.setENPTUITextSize( esf.getTextSize() );
					fld.setENPTUIRow( esf.getNumberOfRows() );
					fld.setENPTUICol( esf.getNumberOfCols() );
					fld.setENPTUIScrollBarInfo( esf.isScrollBarAttached() );
					fld.setENPTUIChoiceIndicatorInfo( esf.isIndicatorExist() );
					fld.setENPTUIAutoEnterInfo(esf.isAutoEnterEnabled());


					int ctsize=esf.choiceTextList.size();
					fld.clearENPTUIChoiceTextPositions();
					fld.clearENPTUIChoiceTextSizes();
					fld.clearENPTUIChoiceState();
					fld.clearENPTUIChoiceCursorable();
					for( int i=0; i<ctsize; i++ ) {
						ENPTUIChoiceText ct = (ENPTUIChoiceText)esf.choiceTextList.elementAt(i);
						// Each choice's stored position is its start position plus one, and its
						// stored state flag is true unless the choice state is 0x80.
						int start=ct.getStartPosition()+1;
						fld.setENPTUIChoiceTextPositionInfo(start);
						int size=ct.getChoiceTextLength();
						fld.setENPTUIChoiceTextSizeInfo(size);

						byte st=ct.getChoiceState();
						boolean state=(st != (byte)0x80)?true:false;
						fld.setENPTUIChoiceStateInfo(state);
						fld.setENPTUIChoiceCursorableInfo(ct.isCursorable());
					}
					break;
				case ENPScrollBarField:
					ENPTUIScrollBarField esb=(ENPTUIScrollBarField)ec;
					fld.setENPTUIScrollBarType(esb.isVerticalScrollBar());
					fld.setENPTUIScrollBarSize( esb.getScrollBarSize() );
					fld.setENPTUIScrollBarTotalRowCol( esb.getScrollBarTotalSize() );
					fld.setENPTUIScrollBarSliderPosition( esb.getScrollBarSliderPosition() );
					break;
				default:
					break;
				}
				// A construct flagged as modified sets its field's MDT.
				if( ec.isMDTField() )
					ps.setMDT( fld );
			}
		}
	}


	/**
     * Get the contents of the field (these are the selected choice-text items)
     *
     * @param index  index of the construct
     * @return short[]  selected choices; for a selection field with a scroll bar
     *					the scroll increment follows the choices
     */
	public short[] getENPTUIFieldContents(int index) {
		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		int ectype = ec.getConstructType();
		if (ectype==ENPScrollBarField) {
			return ((ENPTUIScrollBarField)ec).getScrollIncrement();
		} else {
			ENPTUISelectionField sfd = (ENPTUISelectionField)ec;
			// if this field has a scroll bar field, then
			// format return data as (field contents);(scrollbar scrollinfo)
			if( sfd.isScrollBarAttached() )
			{
				short[] temp1=sfd.getSelectedChoices();
				ENPTUIScrollBarField sbf = ((ENPTUIChoiceSelectionField)sfd).getScrollBarField();
				short[] temp2=sbf.getScrollIncrement();

				// Two selected choices and a one-entry increment give a 3-entry array, with the
				// increment last.
				short[] temp=new short[temp1.length+temp2.length];
				System.arraycopy(temp1,0,temp,0,temp1.length );
				System.arraycopy(temp2,0,temp,temp1.length,temp2.length);
				return temp;
			}
			else
				return sfd.getSelectedChoices();
		}
	}

	/**
	 * Applies a selection at the cursor the way a click would, with toggling; returns the cursor
	 * position or one of the RC_ codes.
	 */
	public int setENPTUIFieldContent(Field5250 fld) {
		return processMouseClickInSelectionField( ps.getCursorPosition(), fld, false );
	}


	/**
     * Check whether a position is inside a construct
     *
     * @param index  index of construct
     * @param pos    position
     * @return boolean  true if the position is on an active construct
     */

	public boolean checkInBounds(int index, int pos)
	{
		boolean bIn = false;
		// An index past the end gives false rather than an exception.
		if (index<size()) {
			ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
			if (ec.getConstructType()!=0)
				bIn = ec.checkInBounds(pos);
		}
		return bIn;
	}



	public boolean isENPTUIWindowOnPS() {
		boolean rc=false;
		if( enpwindow != null )
			rc=true;
		return rc;
	}

	public boolean isENPTUIFieldOnPS() {
		boolean rc=false;
		if( enpfield != null )
			rc=true;
		return rc;
	}

	/**
	 * Resets the selection cursor and marks every construct inactive but keeps the elements, so
	 * FFT indices stay valid; removeAllENPTUIConstructs empties the Vector instead.
	 */
	public void clearENPTUIConstructs() {
		enpwindow=null;
		ENPTUIConstruct ec;
		if( enpselfld !=null ) {
			enpselfld.resetSelectionCursor(ps);
			enpselfld=null;
		}
		for( int i=0; i<size(); i++ ){
			ec = (ENPTUIConstruct) elementAt(i);
			removeConstructAt(i, ec);
		}

	}

	public void removeAllENPTUIConstructs() {
		removeAllElements();
	}


	public boolean isPositionAtBorderAttributes( int pos ) {
		boolean rc = false;
		// Checks every element, whether active or not.
		for( int i=0; i<size(); i++ ) {
			ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(i);
			if( ec.isPositionAtBorderAttributes(pos) ) {
				rc = true;
				break;
			}
		}
		return rc;
	}


    /**
     * Process Backtab, Tab and Newline for ENPTUI-specific Choice Fields
     *
     * @param fld  field containing the cursor
     * @param pos  current cursor position
     * @return int new cursor position
     */
	public int backtabToChoiceText(Field5250 fld, int pos )
	{
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
		// With a changed tab key, Backtab lands on the last choice; otherwise it lands on the
		// choice the lookup finds at pos.
		if( sf.isTabKeyChanged() )    	// for tab key moves
			pos = sf.getLastChoiceText().getStartPosition();
		else
			pos = sf.getChoiceTextAt(pos, true).getStartPosition();
		return pos;
	}

	public int tabToChoiceText(Field5250 fld, int pos )
	{
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());

		// With a changed tab key, Tab lands on the first choice; otherwise it lands on the choice
		// the lookup finds at pos.
		if( sf.isTabKeyChanged() )    			// for tab key moves
			pos = sf.getFirstChoiceText().getStartPosition();
		else
			pos = sf.getChoiceTextAt(pos, true).getStartPosition();

		return pos;
	}

	public int newlineToChoiceText(Field5250 fld, int pos )
	{
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());

		pos = sf.getFirstChoiceText().getStartPosition();
		return pos;
	}

	public int getLastChoiceTextPosition(Field5250 fld )
	{
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
		return sf.getLastChoiceText().getStartPosition();
	}

	/**
	 * From a choice that ends its row, other than the last choice, the cursor wraps to the next
	 * row through the newline handling. Otherwise it goes to the next input field.
	 */
	public int moveCursorToNextInputPosition(Field5250 fld, int pos) {
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
		ENPTUIChoiceText ct=sf.getChoiceTextAt(pos);
		if (!(ct==sf.getLastChoiceText()) && sf.isChoiceTextLastInRow(ct)) {
			pos = sf.processNewlineKey(ps, fld, pos);
		} else {
			pos = fft.nextNonByPassInputFieldPos(pos);
		}
		return pos;
	}

	/**
	 * From the first choice of any row but the first, the cursor goes to the end of the previous
	 * row, at the construct's last column, or 3 columns less when a scroll bar is attached. With
	 * 80 columns, last position 250 (column 10) and pos 325 (row 4), lpos is 3*80+10 = 250, and a
	 * non-cursorable choice there is replaced by the one to its left. Otherwise the cursor goes to
	 * the previous input field. From the first choice, it enters a previous selection field at its
	 * last choice or a plain field at its end, and with no other field it wraps to this field's
	 * last choice.
	 */
	public int moveCursorToPreviousInputPosition(Field5250 fld, int pos) {
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
		ENPTUIChoiceText ct = sf.getChoiceTextAt(pos);
		ENPTUIChoiceText ct1st = sf.getFirstChoiceText();
		if( ct != ct1st && sf.isChoiceTextFirstInRow(ct) ) {
			int screenCols = ps.GetSizeCols();
			int lpos = sf.getLastPosition() % screenCols;
			// skip the scroll bar (not cursorable)
			if( sf.isScrollBarAttached() ) lpos -= 3;
			lpos = (pos/screenCols-1)*screenCols + lpos;

			ct = sf.getChoiceTextAt(lpos);
			if( ct != null ) {
				pos=ct.getStartPosition();
				if( !ct.isCursorable() )
					pos = sf.getChoiceTextLeft(pos, false).getStartPosition();
			}
		} else {
			int prepos = fft.previousNonByPassInputFieldPos(pos);
			if( ct == ct1st ) {
				if( pos==prepos )
					pos = sf.getLastChoiceText().getStartPosition();
				else {
					Field5250 prefld = fft.getField(prepos);
					if( prefld.isENPTUISelectionField() )
						pos=((ENPTUISelectionField)elementAt(prefld.getENPTUIConstructIndex())).getLastChoiceText().getStartPosition();
					else pos = fft.getField(prepos).getEndPos();
				}
			} else {
				pos = fft.getField(prepos).getEndPos();
			}
		}
		return pos;
	}



	/**
	 * Returns RC_POSITION_ERROR for a cursorable choice in state 0x80, RC_CURSOR_NOT_MOVED for a
	 * non-cursorable choice, and pos after toggling otherwise; a negative result also sets the
	 * error code. A position with no choice is returned unchanged.
	 */
	private int processMouseClickInSelectionField(int pos, Field5250 fld, boolean bNoToggle) {

		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
        ENPTUIChoiceText ct=sf.getChoiceTextAt(pos);

		if( ct!=null ){
			if( ct.getChoiceState()==(byte)0x80 && ct.isCursorable() )
				pos = RC_POSITION_ERROR;
			else {
				if( ct.isCursorable() )
					processSpaceInSelectionField( pos, fld, sf, bNoToggle );
				else
					pos = RC_CURSOR_NOT_MOVED;
			}
		}

    	if( pos < 0 ) ps.setErrorCode((short) 0x0084);

    	return pos;
	}

	/**
	 * When the cursor leaves a selection field inside a pull-down for a position that is not a
	 * selection field, the construct's cancel AID is sent. Returns whether it was sent.
	 */
	private boolean processPullDownCancelAID(int pos, Field5250 fld, int newPos) {
		boolean bSendCancelAID = false;

		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
		if( sf.isSelectionFieldInPullDown() ) {

			Field5250 newFld = fft.getField(newPos);

			if( newFld==null || !newFld.isENPTUISelectionField() ) {
				bSendCancelAID = true;
				ps.processAIDCode( sf.getCancelAID());
			}
		}
		return bSendCancelAID;
	}

    private boolean isCursorNot2MoveByPtrDevice(Field5250 fld) {
		ENPTUISelectionField sf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
		return sf.isCursorNot2MoveByPtrDevice();
	}

	/**
	 * Finds the scroll bar at a position, either a scroll bar field or the bar attached to a
	 * selection field. Positions of 0 or less, including -1 in sliderSBA, give null.
	 */
	private ENPTUIScrollBarField getScrollBarField(int scrollBarPos) {
		ENPTUIScrollBarField sbf = null;
		Field5250 fld;
		ENPTUISelectionField esf;
		if( scrollBarPos > 0 ) {
			fld = fft.getField(scrollBarPos);
			if( fld!=null && fld.isENPTUIScrollBarField() ) {
				sbf = (ENPTUIScrollBarField)elementAt(fld.getENPTUIConstructIndex());
			} else  if( fld!=null && fld.isENPTUISelectionField() ) {
				esf = (ENPTUISelectionField)elementAt(fld.getENPTUIConstructIndex());
				if( esf.isScrollBarAttached() ) {
					sbf = ((ENPTUIChoiceSelectionField)esf).getScrollBarField();
				}
			}
		}
		return sbf;
	}

	/**
	 * Acts on a click on a scroll bar and returns the cursor position, or -1 if there is no bar at
	 * pos. An arrow click scrolls by one unless already at that end, in which case nothing is
	 * sent; a click in the trough sends an increment of 0. The field's MDT is set before the roll
	 * AID.
	 */
	private int processENPTUIScrollBarField(int pos, int prevPos, Field5250 fld) {
		ENPTUIScrollBarField sbf;
		if( (sbf = getScrollBarField(pos)) != null ) {

			int positionOnScrollBar = sbf.getWhereClickedOnScrollBar(pos);

			// Outside a selection field, a bar that forbids cursor moves puts the cursor back.
			if( !fld.isENPTUISelectionField() && !sbf.isOkayToMoveCursor() ) {
				ps.setCursorPosition(prevPos);
				pos=prevPos;
			}

			switch( positionOnScrollBar ) {
			case CURSOR_ON_TOP_ARROW:
			case CURSOR_ABOVE_SLIDER:
				if( positionOnScrollBar == CURSOR_ON_TOP_ARROW ) {
					if( sbf.isAlreadyAtTop() ) break;
					sbf.setScrollIncrement( 1 );
				} else sbf.setScrollIncrement( 0 );
				ps.setMDT( fld );
				ps.processAIDCode( AID_ROLLDOWN );
				break;
			case CURSOR_ON_BOTTOM_ARROW:
			case CURSOR_BELOW_SLIDER:
				if( positionOnScrollBar==CURSOR_ON_BOTTOM_ARROW ) {
					if( sbf.isAlreadyAtBottom() )  break;
					sbf.setScrollIncrement( 1 );
				} else sbf.setScrollIncrement( 0 );
				ps.setMDT( fld );
				ps.processAIDCode( AID_ROLLUP );
				break;
			// Horizontal bars reuse the top and bottom end checks; the left side sends roll-right
			// and the right side sends roll-left.
			case CURSOR_ON_LEFT_ARROW:
			case CURSOR_LEFT_OF_SLIDER:
				if( positionOnScrollBar ==CURSOR_ON_LEFT_ARROW){
					if(  sbf.isAlreadyAtTop()  ) break;
					sbf.setScrollIncrement( 1 );
				} else
					sbf.setScrollIncrement( 0 );
				ps.setMDT( fld );
				ps.processAIDCode( AID_ROLLRIGHT );
				break;
			case CURSOR_ON_RIGHT_ARROW:
			case CURSOR_RIGHT_OF_SLIDER:
				if( positionOnScrollBar==CURSOR_ON_RIGHT_ARROW ){
					if(  sbf.isAlreadyAtBottom() ) break;
					sbf.setScrollIncrement( 1 );
				} else
					sbf.setScrollIncrement( 0 );
				ps.setMDT( fld );
				ps.processAIDCode( AID_ROLLLEFT );
				break;
			}
		}
		else pos = -1;

		return pos;
	}



	/**
	 * Starts a drag only when the position is on the slider itself.
	 */
	private boolean startDraggingSlider(int scrollBarPos) {

		ENPTUIScrollBarField sbf;
		if( (sbf = getScrollBarField(scrollBarPos)) != null ) {

			int positionOnScrollBar = sbf.getWhereClickedOnScrollBar(scrollBarPos);

			switch( positionOnScrollBar ) {
				case CURSOR_ON_HORIZONTAL_SLIDER:   // cursor is on slider
				case CURSOR_ON_VERTICAL_SLIDER:
					sbf.startDraggingSlider();
					return true;
			}
		}
		return false;
	}

	/**
	 * Moves the slider toward newPosition and redraws it; returns false when there is no bar at
	 * scrollBarPos.
	 */
	private boolean moveSlider(int scrollBarPos, int newPosition) {
		ENPTUIScrollBarField sbf;

		if( (sbf = getScrollBarField(scrollBarPos)) != null) {
			sbf.moveSlider(newPosition);
			sbf.draw(ps);
			return true;
		}
		return false;

	}

	/**
	 * Ends a drag. With resetSlider, the slider is put back and redrawn and -1 is returned.
	 * Otherwise the cursor goes to the slider or back to prevPos, depending on the bar, MDT is
	 * set, and the drag direction picks the roll AID; any other result, such as
	 * SLIDER_NOT_CHANGED, sends none. Returns -1 when there is no bar.
	 */
	private int stopDraggingSlider(int scrollBarPos, int prevPos, boolean resetSlider) {
		int  newPos=-1;
		ENPTUIScrollBarField sbf;

		if( (sbf=getScrollBarField(scrollBarPos)) != null ) {

			if( resetSlider ) {
				sbf.resetDraggingSlider();
				sbf.draw(ps);
			} else {
				if( sbf.isOkayToMoveCursor() ) {
					newPos = sbf.getSliderPosition();
					ps.setCursorPosition(newPos);
				} else {
					ps.setCursorPosition(prevPos);
					newPos = prevPos;
				}

				Field5250 fld = fft.getField(scrollBarPos);
				int draggedWhere;
				switch(draggedWhere = sbf.stopDraggingSlider()) {
					case SLIDER_DRAGGED_UP:
						ps.setMDT( fld );
						ps.processAIDCode( AID_ROLLDOWN );
						break;
					case SLIDER_DRAGGED_DOWN:
						ps.setMDT( fld );
						ps.processAIDCode( AID_ROLLUP );
						break;
					case SLIDER_DRAGGED_LEFT:
						ps.setMDT( fld );
						ps.processAIDCode( AID_ROLLRIGHT );
						break;
					case SLIDER_DRAGGED_RIGHT:
						ps.setMDT( fld );
						ps.processAIDCode( AID_ROLLLEFT );
						break;
				}
			}
		}
		return newPos;

	}

	/**
	 * Cancels a drag in progress without sending an AID.
	 */
	public void resetSlider() {
		if( sliderSBA != -1 ) {
			stopDraggingSlider(sliderSBA, prevSBA, true);
			sliderSBA = -1;
		}
	}



	/**
	 * Maps a modifier mask and an event kind to a pointer event ID. Bit 1 is shift, 0x10 left,
	 * 0x08 middle and 0x04 right, checked in that order, so left wins when several are set. For
	 * example, 0x11 with MOUSE_RELEASED gives PDE_S_LEFT_UP (11). Returns 0 when no button bit is
	 * set.
	 */
	private byte getPointerDeviceEventID( int modifiers, byte eventType ) {
		boolean bShiftOn = false;

		if( (modifiers & 1) != 0 ) bShiftOn = true;


		// Left Button = 10000 = 0x10;
		if( (modifiers & 0x10 ) != 0 ) {
			 switch( eventType ) {
			 	case MOUSE_PRESSED:
			 		if( bShiftOn ) return PDE_S_LEFT_DOWN;
			 		else return PDE_LEFT_DOWN;
			 	case MOUSE_RELEASED:
			 		if( bShiftOn ) return PDE_S_LEFT_UP;
			 		else return PDE_LEFT_UP;
			 	case MOUSE_DOUBLECLICKED:
			 		if( bShiftOn ) return PDE_S_LEFT_DBLCLK;
			 		return PDE_LEFT_DBLCLK;
			 }
		}
		//  MIDDLE Button  = 1000  = 0x08
		if( (modifiers & 0x08 ) != 0 ) {
			switch( eventType ) {
				case MOUSE_PRESSED:
				if( bShiftOn ) return PDE_S_MIDDLE_DOWN;
				else return PDE_MIDDLE_DOWN;
				case MOUSE_RELEASED:
				if( bShiftOn ) return PDE_S_MIDDLE_UP;
				else return PDE_MIDDLE_UP;
				case MOUSE_DOUBLECLICKED:
				if( bShiftOn ) return PDE_S_MIDDLE_DBLCLK;
				else return PDE_MIDDLE_DBLCLK;
			}
		}
		//  RIGHT Button  = 100  = 0x04
		if( (modifiers & 0x04 ) != 0 ) {
			switch( eventType ) {
				case MOUSE_PRESSED:
				if( bShiftOn ) return PDE_S_RIGHT_DOWN;
				else return PDE_RIGHT_DOWN;
				case MOUSE_RELEASED:
				if( bShiftOn ) return PDE_S_RIGHT_UP;
				else return PDE_RIGHT_UP;
				case MOUSE_DOUBLECLICKED:
				if( bShiftOn ) return PDE_S_RIGHT_DBLCLK;
				else return PDE_RIGHT_DBLCLK;
			}
		}
		return 0;
	}


	/**
	 * Returns the newest two-event definition whose first event matches; it tells which second
	 * event to wait for.
	 */
	private ENPTUIProgrammableMouseButtonEvent getProgrammableMouseButtonEvent(int firstEvent)   {

		ENPTUIProgrammableMouseButtonEvent enpPMBEvent;
		int numberOfEntries;
		int idx;
		numberOfEntries = enpPMBEventList.size();
		if( numberOfEntries == 0 ) {
			return  null;
		}
		for (idx = numberOfEntries - 1; idx >= 0 ;idx--){
			enpPMBEvent = (ENPTUIProgrammableMouseButtonEvent)enpPMBEventList.elementAt(idx);
			if( enpPMBEvent.isDoubleEvent() ) {
				if( enpPMBEvent.getFirstEvent() == firstEvent ) {
				   return enpPMBEvent;
			    }
			}
		}
		return null;
	}


	/**
	 * Returns the newest definition that fires now: a single definition matching firstEvent, or a
	 * double one matching both events. With secondEvent 0, only single definitions can match,
	 * unless a double definition's second event is 0.
	 */
	private ENPTUIProgrammableMouseButtonEvent getProgrammableMouseButtonEvent(int firstEvent, int secondEvent)   {

		ENPTUIProgrammableMouseButtonEvent enpPMBEvent;
		int numberOfEntries;
		int idx;
		numberOfEntries = enpPMBEventList.size();
		if( numberOfEntries == 0 ) {
			return  null;
		}
		for (idx = numberOfEntries - 1; idx >= 0 ;idx--){
			enpPMBEvent = (ENPTUIProgrammableMouseButtonEvent)enpPMBEventList.elementAt(idx);
			if( enpPMBEvent.isSingleEvent() ) {
				if( enpPMBEvent.getFirstEvent() == firstEvent ) {
				   return enpPMBEvent;
			    }
			} else {
				if( (enpPMBEvent.getFirstEvent() == firstEvent) && (enpPMBEvent.getSecondEvent() == secondEvent)) {
				   return enpPMBEvent;
			    }
			}

		}
		return null;
	}

	/**
	 * Returns the AID of the newest single definition that is flagged for queuing and whose event
	 * matches, or 0; used while the keyboard is locked.
	 */
	private byte getAIDForQueuedFirstEvent(int firstEvent)   {

		ENPTUIProgrammableMouseButtonEvent enpPMBEvent;
		int numberOfEntries;
		int idx;
		numberOfEntries = enpPMBEventList.size();
		if( numberOfEntries == 0 ) {
			return 0;
		}
		for (idx = numberOfEntries - 1; idx >= 0 ;idx--){
			enpPMBEvent = (ENPTUIProgrammableMouseButtonEvent)enpPMBEventList.elementAt(idx);
			if( enpPMBEvent.isSingleEvent() && enpPMBEvent.isQueueSingleEvent()
					&& enpPMBEvent.getFirstEvent() == firstEvent ) {
				return enpPMBEvent.getAIDCode();
			}
		}
		return 0;
	}

	/**
	 * Returns 0 when a definition fired, the awaited second event ID when firstEvent only starts a
	 * double definition, and -1 when nothing matches. A firing definition moves the cursor to pos
	 * or back to prevPos, clears error mode and sends its AID. A double definition first draws its
	 * marker box and sends a fixed AID, with the row, column and definition AID as inbound data.
	 */
	private int processENPTUIProgrammableMouseButton(int pos, int prevPos, int firstEvent, int secondEvent) {

		ENPTUIProgrammableMouseButtonEvent  enpPMBEvent;
		short           aidCode;
		int             screenCols;

		enpPMBEvent = getProgrammableMouseButtonEvent(firstEvent, secondEvent);
		if( enpPMBEvent == null ) {
			// look for a double event starting with this event
			ENPTUIProgrammableMouseButtonEvent enpPMBFirstEvent = getProgrammableMouseButtonEvent(firstEvent);
			if( enpPMBFirstEvent == null )
				return -1;
			else return enpPMBFirstEvent.getSecondEvent();
		}

		// first handle cursor, then AID

		if( enpPMBEvent.isOkayToMoveCursor() )
			ps.setCursorPosition(pos);
		else
			ps.setCursorPosition(prevPos);

		ps.clearErrorMode();

		aidCode = enpPMBEvent.getAIDCode();
		if( enpPMBEvent.isDoubleEvent() ) {
			if( enpPMBEvent.isDrawMarkerBox() ) {
				 enpPMBEvent.draw(ps, prevPos, true);
				 ps.propagateAttribute();
			}

			// The array exists only during processAIDCode, so getPMBInboundData returns it for
			// this one AID. Rows and columns are 1-based and taken from prevPos: with 80 columns,
			// prevPos 245 gives row 4 and column 6.
			enpPMBInbound = new short[3];
			// inbound data: row, column and AID
			screenCols = ps.GetSizeCols();
			enpPMBInbound[0] = (short)((prevPos/screenCols) + 1);
			enpPMBInbound[1] = (short)((prevPos % screenCols) + 1);
			enpPMBInbound[2] = aidCode;

			ps.processAIDCode((short) 0x0080);

			enpPMBInbound = null;
		} else {

			ps.processAIDCode(aidCode);
		}


		return 0;
	}

	/**
	 * Begins a double definition on a drag by drawing its marker box at pos; returns the second
	 * event to wait for, or -1.
	 */
	private int startDoubleMouseEvent(int pos, int firstEvent) {

		ENPTUIProgrammableMouseButtonEvent  enpPMBFirstEvent;

		enpPMBFirstEvent = getProgrammableMouseButtonEvent(firstEvent);
		if( enpPMBFirstEvent == null )
			return -1;
		if( enpPMBFirstEvent.isDrawMarkerBox() ) {
			enpPMBFirstEvent.draw(ps, pos, false);
			ps.propagateAttribute();
		}
		return enpPMBFirstEvent.getSecondEvent();
	}

	public boolean programmableMouseButtonExists() {
		if (enpPMBEventList.size() > 0) return true;
		else return false;
	}

	public void resetMarkerBox() {
		bMarkerBoxDrawn = false;
	}

	/**
	 * Sends the AID remembered while the keyboard was locked, at most once.
	 */
	public void sendQueuedProgrammableMouseAID() {
		if (pmbQueuedAIDCode != 0) {
			ps.processAIDCode(pmbQueuedAIDCode);
			pmbQueuedAIDCode = 0;
		}
	}

	/**
	 * Non-null only during the processAIDCode call in processENPTUIProgrammableMouseButton.
	 */
	public short[] getPMBInboundData() {
		return enpPMBInbound;

	}

	public void clearProgrammableMouseButton() {
		enpPMBEventList.removeAllElements();
	}



	/**
     * Process  mouse events
     */
	public  boolean processMouseClicked(int row, int col, int modifiers, int clickCount) throws ECLErr
	{
		// Handles a click. Returns false while the keyboard is locked and true otherwise; bRC only
		// reaches the trace.
		int     prevCursor;
		int     newSBA;
		int     newPos;
		Field5250  oldFld;
		Field5250  newFld;
		ENPTUIScrollBarField 	sbf;
		ENPTUISelectionField esf;
		boolean bRC=false;
		boolean mouseProcessed = false;
		boolean bRestorePrevCursor = false;
		int     currentPointerDeviceEvent = 0;

		prevCursor = ps.getCursorPosition();

		out2("processMouseClicked : row="+Integer.toHexString(row)
			+" Col="+Integer.toHexString(col)
			+" Modifiers="+Integer.toHexString(modifiers)
			+" Click Count="+Integer.toHexString(clickCount));

		// While the keyboard is locked, only the AID of a matching single queued definition is
		// remembered, replacing any AID queued before.
		if( ps.isKeyboardLocked() ) {

			if( programmableMouseButtonExists() ) {

				if (clickCount > 1 )
					currentPointerDeviceEvent = getPointerDeviceEventID(modifiers, MOUSE_DOUBLECLICKED);
				else currentPointerDeviceEvent = getPointerDeviceEventID(modifiers, MOUSE_RELEASED);


				pmbQueuedAIDCode = getAIDForQueuedFirstEvent(currentPointerDeviceEvent);
			}
			return false;
		}

		// Row and column convert to a 1-based position; subtracting 1 gives the 0-based buffer
		// address.
		newSBA = ps.ConvertRowColToPos(row, col)-1;
		oldFld = fft.getField(ps.getCursorPosition());

		// Nothing more happens unless the cursor may leave its current field under the
		// mandatory-fill check.
		if( !ps.moveCursorWithMandFillCheck(ps.getCursorPosition(), newSBA, true) )
			bRC = false;
		else {
			// handle pointer events here
			if( programmableMouseButtonExists() ) {


				if (clickCount > 1 )
					currentPointerDeviceEvent = getPointerDeviceEventID(modifiers, MOUSE_DOUBLECLICKED);
				else currentPointerDeviceEvent = getPointerDeviceEventID(modifiers, MOUSE_RELEASED);

				// With a double definition pending, a double click without a marker box starts
				// over with this event as the first. A matching event becomes the second, and
				// anything else leaves the second as 0, so only single definitions can match.
				if( expectedSecondPointerDeviceEvent >0 ){  // We may be processing a second selection
					if( (clickCount > 1) && !bMarkerBoxDrawn ) {
						// a double click without a marker box starts a new event
						secondPointerDeviceEvent   = 0;
						firstPointerDeviceEvent = currentPointerDeviceEvent;
					} else if( currentPointerDeviceEvent == expectedSecondPointerDeviceEvent ) {
						secondPointerDeviceEvent = currentPointerDeviceEvent;
					} else {
						// We may be processing a second selection but
						// did not receive the second event.
						secondPointerDeviceEvent = 0;
					}
				} else  {
					// A new sequence saves the cursor as prevSBA, which is reported later as the
					// origin.
					firstPointerDeviceEvent  = currentPointerDeviceEvent;
					secondPointerDeviceEvent = 0;
					prevSBA = ps.getCursorPosition();
				}


				// 0 means a definition fired and the click is finished.
				expectedSecondPointerDeviceEvent = processENPTUIProgrammableMouseButton( newSBA, prevSBA, firstPointerDeviceEvent, secondPointerDeviceEvent);
				if (expectedSecondPointerDeviceEvent == 0) {
					ps.SetCursorVisible(true);
					bRC = true;
					mouseProcessed = true;
				}
			}
			// Only left clicks outside error mode reach selection fields and scroll bars.
			if( ((modifiers & 0x10) == 0) || ps.isErrorMode() ) {
					ps.SetCursorVisible(true);
					bRC = false;
					mouseProcessed = true;
			}
			if( !mouseProcessed ) {

				if( oldFld != null && oldFld.isENPTUISelectionField() ) {
					// this sets bRC to TRUE if a cancel AID is sent
					if( processPullDownCancelAID(prevCursor, oldFld, newSBA) ) {
						bRC = true;
						mouseProcessed = true;
					}
				}
				if( !mouseProcessed )  {

					// The mandatory-fill check moved the cursor to the click, so the cursor
					// position identifies the clicked field.
					newFld = fft.getField(ps.getCursorPosition());
					if( newFld != null && newFld.isENPTUISelectionField() ) {

						esf = (ENPTUISelectionField)elementAt(newFld.getENPTUIConstructIndex());
						// A click on the attached scroll bar is consumed there; a click elsewhere
						// in the field goes on to the choice handling.
						if( esf.isScrollBarAttached() ) {

							newPos = processENPTUIScrollBarField(ps.getCursorPosition(), prevCursor, newFld);
							sbf = ((ENPTUIChoiceSelectionField)esf).getScrollBarField();
							if(  newPos==-1 || sbf.getWhereClickedOnScrollBar(newPos) == CURSOR_NOT_ON_SCROLLBAR ) {
							} else mouseProcessed = true;
						}
						// A double click that was not on the scroll bar selects without toggling,
						// so the second click does not undo the first.
						boolean bNoToggle = (clickCount > 1 && !mouseProcessed);
						int pos=processMouseClickInSelectionField(ps.getCursorPosition(), newFld, bNoToggle);
						switch( pos )	{
							case RC_CURSOR_NOT_MOVED:
								ps.setCursorPosition(prevCursor);
								bRC = false;
								break;
							case RC_POSITION_ERROR:
								bRC = false;
								break;
							default:
								bRC = true;
								break;
						}
						// A field that forbids pointer cursor moves still takes the selection, but
						// the cursor is put back at the end.
						if( isCursorNot2MoveByPtrDevice(newFld) )  // Should not move cursor by mouse move
							bRestorePrevCursor = true;
					} else if( newFld!= null && newFld.isPointerDeviceField() ) {
						ps.processAIDCode(newFld.getAIDCodeForPointer());
						bRC = true;
						mouseProcessed = true;
					}
					else bRC = true;

					// A click not consumed yet may still be on a stand-alone scroll bar field.
					if( !mouseProcessed && newFld != null ) {
				    	newPos = processENPTUIScrollBarField(ps.getCursorPosition(), prevCursor, newFld);
						if( newPos != -1 ) bRC = true;
					}
				}

				if( bRC == true ) {
					ps.SetCursorVisible(true);
					// Place the cursor on a choice and refresh the selection cursor.
					ps.setCursorPosition(ps.processENPTUISelectionCursor(ps.getCursorPosition(), fft, 0));


					if( bRestorePrevCursor ) {
						ps.setCursorPosition(prevCursor);
					}

					// Without programmable buttons, a double click also sends Enter (0x00F1).
					if( !programmableMouseButtonExists() && clickCount>1 )
							ps.processAIDCode((short) 0x00F1);
				}
			}
		}
		out2("processMouseClicked : returnCode="+bRC);
		return true;
	}

	/**
	 * Records a press for programmable buttons and tries to fire a definition; returns true only
	 * when one fired. The modifiers are kept for the drag handler either way.
	 */
	public  boolean processMousePressed(int row, int col, int modifiers) throws ECLErr
	{
		int newSBA;
		boolean bRC = false;

		out2("processMousePressed : row="+Integer.toHexString(row)
			+" Col="+Integer.toHexString(col)
			+" Modifiers="+Integer.toHexString(modifiers));



		if( programmableMouseButtonExists() ) {


			int currentPointerDeviceEvent;
			newSBA = ps.ConvertRowColToPos(row, col)-1;

			currentPointerDeviceEvent = getPointerDeviceEventID(modifiers, MOUSE_PRESSED);

			if( expectedSecondPointerDeviceEvent > 0 ) {  // a second event is expected
				if( currentPointerDeviceEvent == expectedSecondPointerDeviceEvent ) {
					secondPointerDeviceEvent = currentPointerDeviceEvent;
				} else {
					// We may be processing a second selection
					// but did not receive the second event.
					secondPointerDeviceEvent = 0;
				}
			} else  {
				firstPointerDeviceEvent = currentPointerDeviceEvent;
				secondPointerDeviceEvent = 0;
				prevSBA = ps.getCursorPosition();
			}

			// Queue up mouse first pressed aid.
			if( ps.isKeyboardLocked() ) {
				// Only the first press while the keyboard is locked is queued.
				if( pmbQueuedAIDCode == 0) {  // log first only
					pmbQueuedAIDCode = getAIDForQueuedFirstEvent(firstPointerDeviceEvent);
				}
				bRC = false;
			} else {
				expectedSecondPointerDeviceEvent = processENPTUIProgrammableMouseButton( newSBA, prevSBA, firstPointerDeviceEvent, secondPointerDeviceEvent);
				if (expectedSecondPointerDeviceEvent == 0) {
					bRC = true;
				}
			}
		}

		latestModifiers = modifiers;

		out2("processMousePressed : returnCode="+bRC);
		return bRC;
	}

	/**
	 * Handles a drag. While a double definition waits, the first drag without a drawn marker box
	 * starts it at the drag point, and scroll bars are ignored. Otherwise a left-button drag
	 * outside the drag box must begin on a slider, which then follows the pointer; returns false
	 * when no slider is being dragged.
	 */
	public boolean processMouseDragged(int row, int col, int modifiers, boolean firstDragEvent, boolean withinDragBox) throws ECLErr
	{
		int newSBA;
		boolean bRC=true;
		boolean bProcessScrollBar = true;

		out2("processMouseDragged : row="+Integer.toHexString(row)
			+" Col="+Integer.toHexString(col)
			+" Modifiers="+Integer.toHexString(modifiers)
			+" First Drag Event="+firstDragEvent
			+" Within Drag box="+withinDragBox);


		if( modifiers != 0 )
			latestModifiers = modifiers;

		newSBA = ps.ConvertRowColToPos(row, col) - 1;

 		if( programmableMouseButtonExists() && expectedSecondPointerDeviceEvent > 0 ) {



			if( firstDragEvent && !bMarkerBoxDrawn) {
				// The drag start becomes the reported origin.
				prevSBA = newSBA;
				int firstEvent = getPointerDeviceEventID( latestModifiers, MOUSE_PRESSED );
				startDoubleMouseEvent(prevSBA, firstEvent);
				bMarkerBoxDrawn = true;
			}
			bProcessScrollBar = false;


		}

		if( bProcessScrollBar ) {

			if( ((latestModifiers & 0x10) == 0) || withinDragBox ) bRC = false;
			else {

				if( firstDragEvent ) {
					if( startDraggingSlider(newSBA) ){
						sliderSBA = newSBA;
						prevSBA = ps.getCursorPosition();
					} else {
						sliderSBA = -1;
						bRC = false;
					}
				}

				// sliderSBA is -1 when no drag started, and moveSlider then finds no bar.
				if( bRC && !moveSlider( sliderSBA, newSBA) ) bRC = false;
			}
		}

		out2("processMouseDragged : returnCode="+bRC);
		return bRC;
	}

	/**
	 * Handles a release: it queues an AID while the keyboard is locked, fires programmable
	 * definitions, and otherwise finishes a slider drag for the left button.
	 */
	public boolean processMouseReleased(int row, int col, int modifiers) throws ECLErr
	{
		int newSBA=0, newPos;
		boolean bRC=true;
		boolean bProcessScrollBar = true;
		int     currentPointerDeviceEvent;

		out2("processMouseReleased : row="+Integer.toHexString(row)
			+" Col="+Integer.toHexString(col)
			+" Modifiers="+Integer.toHexString(modifiers));


		if( ps.isKeyboardLocked() ) {
			if( programmableMouseButtonExists() ) {
				if( pmbQueuedAIDCode == 0 ) {
					pmbQueuedAIDCode = getAIDForQueuedFirstEvent(getPointerDeviceEventID(modifiers, MOUSE_RELEASED));
				}
			}
			return false;
		}

		// A release outside the screen is ignored only when a marker box is drawn; otherwise the
		// error reaches the caller.
		try {
			newSBA = ps.ConvertRowColToPos(row, col)-1;
		} catch (ECLErr e) {
			if( bMarkerBoxDrawn )
				return false;
			else
				throw e;
		}

		if( ps.isErrorMode() )
			ps.clearErrorMode();

		// The move is checked from prevSBA, the cursor position saved when the sequence began.
		if( !ps.moveCursorWithMandFillCheck(prevSBA, newSBA, true) ) bRC = false;
		else {

			if( programmableMouseButtonExists() ) {

				currentPointerDeviceEvent = getPointerDeviceEventID(modifiers, MOUSE_RELEASED);

				if( expectedSecondPointerDeviceEvent > 0 ) { // a second event is expected
					if( currentPointerDeviceEvent == expectedSecondPointerDeviceEvent ) {
						secondPointerDeviceEvent = currentPointerDeviceEvent;
					} else {
						// We may be processing a second selection
						// but did not receive the second event.
						secondPointerDeviceEvent = 0;
					}
				} else  {
					firstPointerDeviceEvent = currentPointerDeviceEvent;
					secondPointerDeviceEvent = 0;
					prevSBA = ps.getCursorPosition();
				}

				expectedSecondPointerDeviceEvent = processENPTUIProgrammableMouseButton( newSBA, prevSBA, firstPointerDeviceEvent, secondPointerDeviceEvent);
				if (expectedSecondPointerDeviceEvent == 0) {
					ps.SetCursorVisible(true);
					bRC = true;
					bProcessScrollBar = false;
				}
			}

			if ( bProcessScrollBar ) {
				if( ((modifiers & 0x10) == 0) ) bRC = false;
				else {
					// stopDraggingSlider returns -1 when sliderSBA names no bar, including when it
					// is -1.
					newPos = stopDraggingSlider( sliderSBA, prevSBA, false);
					if( newPos == -1 ) bRC = false;
					else bRC = true;
					// While an error or error-help mode is shown, sliderSBA is kept, so a later
					// resetSlider still finds the bar.
					if( !ps.isErrorMode() && !ps.isErrorHelpMode() )
						sliderSBA = -1;

				}
			}
		}

		out2("processMouseReleased : returnCode="+bRC);
		return bRC;
	}


	/**
     * Process  Erase Input for ENPTUI-specific choice fields
     */
	public void processEraseInputKey(PS5250 ps, int pos)
	{
		// Forwards Erase Input to every active selection construct, with a null field.
		for( int i=0; i<size(); i++ ){
			ENPTUIConstruct ec=(ENPTUIConstruct)elementAt(i);
			int type=ec.getConstructType();
			if( type == ENPMenuBar || type == ENPChoiceSelectionField || type == ENPPushButtons ) {
				((ENPTUISelectionField)ec).processEraseInputKey(ps, null, pos);
			}
		}
	}

	/**
	 * Handles Define Grid; current arrives at the type byte and len is the whole major length. The
	 * first 9 bytes are the header (length, class, type, a 0x01 byte, a pre-flag, a skipped byte,
	 * a post-flag and another skipped byte), and two optional bytes extend it to 11. Anything
	 * beyond 11 bytes is a list of minor structures. Pre-flag bit 0x80 clears the grid first, and
	 * post-flag bit 0x80 clears it after the minors.
	 */
	private int processDefineGrid( int current, short[] buffer, int len ) {


		int minMajorLen = MIN_GRID_MAJAR_LEN;
		int defMajorLen = DEF_GRID_MAJAR_LEN;
		int minMinorLen = MIN_GRID_MINOR_LEN;
		int maxMinorLen = MAX_GRID_MINOR_LEN;

		current++;
		if( len < minMajorLen ) {
			sense_code = SC_MajorLenError;
			return current;
		}
		if( buffer[current++] != 0x01 ) {
			sense_code = SC_WSFParm;
			return current;
		}
		short flagPre = buffer[current++];
		current++;
		if( (flagPre & 0x80) == 0x80 ) {
			// Clears GridBuf, if allocated, using the size cached by the last initGridData, and
			// clears the whole grid plane, marking every cell for update.
			changeGridBuffer(0, 0, ScreenSize);
			hasDDSGrid = false;
			for( int i=0; i<ps.GridPlane.length; i++ ) {
				ps.GridPlane[i] = 0;
				ps.UpdatePlane[i] |= 0x01;
			}
		}

		short flagPost = buffer[current++];
		current++;
		boolean isPostClear;
		if( (flagPost & 0x80) == 0x80 ) {
			isPostClear = true;
		} else {
			isPostClear = false;
		}

		if( len > minMajorLen + 2 ) {
			current++;
			current++;
		}

		// Minors start after the 11-byte header; a major length of 18 leaves 7 bytes, which is one
		// minimum-size minor.
		if( len > defMajorLen ) {
			hasDDSGrid = true;
			initGridData();

			int iLength = len - defMajorLen;
			if( iLength < minMinorLen ) {
				sense_code = SC_MajorLenError;
				return current;
			}
			while( iLength != 0 ) {
				int minorLen = buffer[current];
				// Each minor's length byte must be within 7 to 11 and must not exceed the bytes
				// left; the loop ends exactly when the lengths add up.
				if( iLength >= minorLen && minorLen >= minMinorLen && minorLen <= maxMinorLen ) {
					iLength -= minorLen;
					// The minor parser gets its own start in current and reports failures through
					// its return value, so the first bad minor stops the order.
					long rc = processDefineGridMinor( current, buffer, len );
					if( rc == 0 )
						current += minorLen;
					else {
						sense_code = rc;
						return current;
					}
				} else {
					sense_code = SC_WSFInvalidMinorLength;
					return current;
				}
			}
		}
		if( isPostClear == true ) {
			changeGridBuffer(0, 0, ScreenSize);
			hasDDSGrid = false;
		}
		return current;
	}

	/**
	 * Parses one minor structure starting at its length byte, sets grid edge bits, and returns 0
	 * or a grid sense code. After the length come the construct, a flag (0x80 erases instead of
	 * drawing), the 1-based start row and column, width, height and two skipped bytes. The
	 * horizontal value at offset 9 and the vertical value at offset 10 apply only when the minor
	 * length reaches 10 and 11. For line constructs, horz is the number of lines and vert their
	 * spacing; for ruled boxes, horz is the row spacing of the horizontal rules and vert the
	 * column spacing of the vertical rules.
	 */
	private long processDefineGridMinor( int current, short[] buffer, int len ) {

		int minMinorLen = MIN_GRID_MINOR_LEN;
		int maxMinorLen = MAX_GRID_MINOR_LEN;
		int horz=1, vert=1;
		int hInfo=0, vInfo=0;
		int construct;

		int minorLen = buffer[current++];
		construct = buffer[current++];
		// A single line carries its own edge bit (top 0x04, bottom 0x01, left 0x08, right 0x02);
		// boxes set all four further down.
		switch(construct) {
		case PLAIN_BOX:
		case H_RULED_BOX:
		case V_RULED_BOX:
		case HV_RULED_BOX:
			  break;
		case UPPER_HORIZONTAL:
			  hInfo = 0x04;
			  break;
		case LOWER_HORIZONTAL:
			  hInfo = 0x01;
			  break;
		case LEFT_VERTICAL:
			  vInfo = 0x08;
			  break;
		case RIGHT_VERTICAL:
			  vInfo = 0x02;
			  break;
		default:
			  return SC_NG_GRID_CONSTR;
		}

		short flag3 = buffer[current++];
		boolean isErase;
		if( (flag3 & 0x80) == 0x80 ) {
			isErase = true;
		} else {
			isErase = false;
		}

		// StartRow/StartCol are 1-based, startRow/startCol 0-based
		int StartRow = buffer[current++];
		int StartCol = buffer[current++];
		int startRow, startCol;
		// The start row and column must be on screen and nonzero.
		if( StartRow <= Rows && StartRow != 0 
				&& StartCol <= Cols && StartCol != 0 ) {
		    startRow = StartRow - 1;
		    startCol = StartCol - 1;
		} else {
			return SC_NG_GRID_OFFSET;
		}

		int Width = buffer[current++];
		// Vertical lines skip the width check and horizontal lines skip the height check.
		if( construct == LEFT_VERTICAL || construct == RIGHT_VERTICAL);
		else if( Width + StartCol - 1 > Cols || Width == 0 ) {
			return SC_NG_GRID_OFFSET;
		}

		int Height = buffer[current++];
		if( construct == LOWER_HORIZONTAL || construct == UPPER_HORIZONTAL);
		else if( Height + StartRow - 1 > Rows || Height == 0 ) {
			return SC_NG_GRID_OFFSET;
		}

		current++;
		current++;
		int Horz = buffer[current++];
		// Plain and vertically ruled boxes ignore the horizontal value.
		if( minorLen >= maxMinorLen - 1 &&
				construct != PLAIN_BOX && construct != V_RULED_BOX ) {
			if( Horz < 1 ) {
				return SC_NG_GRID_HVOPT;
			} else {
				horz = Horz;
			}
		}
		int Vert = buffer[current++];
		if( minorLen == maxMinorLen &&
				construct != PLAIN_BOX && construct != H_RULED_BOX ) {
			if( Vert < 1 ) {
				return SC_NG_GRID_HVOPT;
			}
			else if( construct == V_RULED_BOX || construct == HV_RULED_BOX )
				vert = Vert;
			else {
				// A single line ignores the spacing, which becomes 0.
				if( horz > 1 ) {
					vert = Vert;
				} else {
					vert = 0;
				}
			}
		}

		// These check the whole extent. UPPER_HORIZONTAL at row 5 with horz 3 and vert 2 needs
		// 5+2*2 = 9 rows, and a rule spacing larger than the box is an option error.
		switch(construct) {
		case UPPER_HORIZONTAL:
		case LOWER_HORIZONTAL:
			if( StartCol + Width - 1 > Cols || StartRow + (horz-1)*vert > Rows )
				return SC_NG_GRID_OFFSET;
			break;
		case LEFT_VERTICAL:
		case RIGHT_VERTICAL:
			if( StartRow + Height - 1 > Rows || StartCol + (horz-1)*vert > Cols )
				return SC_NG_GRID_OFFSET;
			break;
		case PLAIN_BOX:
			if( StartCol + Width - 1 > Cols || startRow + Height - 1 > Rows )
				return SC_NG_GRID_OFFSET;
			break;
		case H_RULED_BOX:
			if( StartCol + Width - 1 > Cols || StartRow + Height - 1 > Rows ||
					StartRow + horz - 1 > Rows )
				return SC_NG_GRID_OFFSET;
			if( horz > Height )
				return SC_NG_GRID_HVOPT;
			break;
		case V_RULED_BOX:
			if( StartCol + Width - 1 > Cols || StartRow + Height - 1 > Rows ||
					StartCol + vert - 1 > Cols )
				return SC_NG_GRID_OFFSET;
			if( vert > Width )
				return SC_NG_GRID_HVOPT;
			break;
		case HV_RULED_BOX:
			if( StartCol + Width - 1 > Cols || StartRow + Height - 1 > Rows ||
					StartRow + horz - 1 > Rows || StartCol + vert - 1 > Cols )
				return SC_NG_GRID_OFFSET;
			if( horz > Height || vert > Width )
				return SC_NG_GRID_HVOPT;
		}
		switch(construct) {
		case UPPER_HORIZONTAL:
		case LOWER_HORIZONTAL:
			// Lines repeat horz times, each Width cells long and vert rows apart: from start row 5
			// (1-based) with horz 3 and vert 2, they fall on rows 5, 7 and 9.
			for( int i=0; i<horz; i++ ) {
				for( int j=0; j<Width; j++ ) {
					changeGridBuffer((startRow*Cols)+(startCol+j), hInfo, isErase);
				}
				startRow += vert;
			}
			break;
		case LEFT_VERTICAL:
		case RIGHT_VERTICAL:
			// Vertical lines repeat the same way across columns, each Height cells tall and vert
			// columns apart.
			for( int i=0; i<horz; i++ ) {
				for( int j=0; j<Height; j++ ) {
					changeGridBuffer(((startRow+j)*Cols)+startCol, vInfo, isErase);
				}
				startCol += vert;
			}
			break;
		case PLAIN_BOX:
		case H_RULED_BOX:
		case V_RULED_BOX:
		case HV_RULED_BOX:
			// The outline comes first: the top row gets 0x04, the bottom row 0x01, the left column
			// 0x08 and the right column 0x02.
			hInfo = 0x04;
			for( int i=0; i<Width; i++ ) {
				changeGridBuffer((startRow*Cols)+(startCol+i), hInfo, isErase);
			}
			startRow += Height - 1;
			hInfo = 0x01;
			for( int i=0; i<Width; i++ ) {
				changeGridBuffer((startRow*Cols)+(startCol+i), hInfo, isErase);
			}

			vInfo = 0x08;
			startRow = StartRow - 1;
			startCol = StartCol - 1;
			for( int i=0; i<Height; i++ ) {
				changeGridBuffer(((startRow+i)*Cols)+startCol, vInfo, isErase);
			}
			startCol += Width - 1;
			vInfo = 0x02;
			for( int i=0; i<Height; i++ ) {
				changeGridBuffer(((startRow+i)*Cols)+startCol, vInfo, isErase);
			}

			switch(construct) {
			case H_RULED_BOX:
			case HV_RULED_BOX:
				hInfo = 0x04;
				// Horizontal rules are placed every horz rows below the top edge, stopping before
				// the bottom row. Start row 2, height 6 and horz 2 give rules at 0-based rows 3
				// and 5, which are rows 4 and 6.
				startRow = StartRow-1+horz;
				int count = StartRow-1+Height;
				startCol = StartCol-1;
				while( startRow<count ) {
					for( int i=0; i<Width; i++ ) {
						changeGridBuffer((startRow*Cols)+(startCol+i), hInfo, isErase);
					}
					startRow += horz;
				}
				if( construct == H_RULED_BOX )
					break;
			// HV boxes fall through from the horizontal rules to add vertical rules every vert
			// columns, marked as left edges.
			case V_RULED_BOX:
				vInfo = 0x08;
				startRow = StartRow-1;
				startCol = StartCol-1+vert;
				count = StartCol-1+Width;
				while( startCol<count ) {
					for( int i=0; i<Height; i++ ) {
						changeGridBuffer(((startRow+i)*Cols)+startCol, vInfo, isErase);
					}
					startCol += vert;
				}
			}
			break;
		}
		return 0;
	}

	/**
	 * Handles Clear Grid. The major length must be 11 and the byte after the type must be 0x01;
	 * two bytes are skipped, and then the 1-based row, column, width and height name a rectangle
	 * that must fit the screen. Every cell of that rectangle is set to zero in GridBuf.
	 */
	private int processClearGrid( int current, short[] buffer, int len ) {
		int StartRow, StartCol;
		int Width, Height;
		int startRow = 0, startCol = 0;

		current++;
		// GridBuf is sized for the current screen before the length check, so even a rejected
		// order allocates it.
		initGridData();
		if( len != DEF_CLEAR_GRID_MAJAR_LEN ) {
			sense_code = SC_MajorLenError;
			return current;
		}
		if( buffer[current++] != 0x01 ) {
			sense_code = SC_WSFParm;
			return current;
		}
		current++;
		current++;

		StartRow = buffer[current++];
		StartCol = buffer[current++];
		if( StartRow <= Rows && StartCol <= Cols &&
				StartRow != 0 && StartCol != 0 ) {
			startRow = StartRow - 1;
			startCol = StartCol - 1;
		} else {
			sense_code = SC_NG_GRID_OFFSET;
			return current;
		}

		Width = buffer[current++];
		Height = buffer[current++];
		if( Width + StartCol - 1 > Cols || Height + StartRow - 1 > Rows ||
				Width == 0 || Height == 0 ) {
			sense_code = SC_NG_GRID_OFFSET;
			return current;
		}

		for( int i=0; i<Height; i++ ) {
			changeGridBuffer((startRow*Cols)+startCol, 0, Width);
			startRow++;
		}
		return current;
	}

	/**
	 * Copies a data-stream grid into the presentation space: the edge bits are remapped by
	 * mapGridPattern and ORed into GridPlane, and changed cells are marked for update. Bits
	 * already in the plane are never cleared here.
	 */
	public void mergeGridBuffer() {

		short[]	GridBuf2;

		if( GridBuf != null && hasDDSGrid == true ) {
			GridBuf2 = new short[ScreenSize];
			mapGridPattern(GridBuf, GridBuf2);
			for( int i=0; i<ScreenSize; i++ )
				if( GridBuf2[i] != 0 ) {
					ps.GridPlane[i] |= GridBuf2[i];
					ps.UpdatePlane[i] |= 0x01;
				}
		}
	}

	/**
	 * Converts per-cell edge bits into the form written to the grid plane, where right and bottom
	 * edges become edges of the neighbouring cell. Top (0x04) and left (0x08) bits are copied. A
	 * right edge (0x02) becomes a left edge of the next cell, except in the last column, where it
	 * stays 0x02: with 80 columns, index 5 sets 0x08 on index 6, while index 79 keeps 0x02. A
	 * bottom edge (0x01) becomes a top edge of the cell below, except in the last row, where it
	 * stays 0x01.
	 */
	private void mapGridPattern( short[] Src, short[] Dst ) {

		int src, dst;

		src = 0;
		dst = 0;
		// i is 1-based, so i % Cols == 0 marks the last column.
		for( int i=1; i<=ScreenSize; i++ ) {
			if( (Src[src] & 0x04) != 0 ) Dst[dst] |= 0x04;
			if( (Src[src] & 0x08) != 0 ) Dst[dst] |= 0x08;
			if( (Src[src] & 0x02) != 0 ) {
				if( i % Cols != 0 ) Dst[dst+1] |= 0x08;
				else Dst[dst+0] |= 0x02;
			}
			src++;
			dst++;
		}

		src = 0;
		dst = 0;
		for( int i=1; i<=(ScreenSize - Cols); i++ ) {
			if( (Src[src] & 0x01) != 0 ) Dst[dst+Cols] |= 0x04;
			src++;
			dst++;
		}
		// src and dst now point at the start of the last row.
		for( int i=0; i<Cols; i++ ) {
			if( (Src[src] & 0x01) != 0 ) Dst[dst] |= 0x01;
			src++;
			dst++;
		}
	}

	/**
	 * Sets the given bits at one cell, or clears them when erasing; does nothing before GridBuf
	 * exists.
	 */
	private void changeGridBuffer( int pos, int value, boolean isErase ) {

		if( GridBuf == null ) return;

		if( isErase == true )
			GridBuf[pos] &= ~value;
		else
			GridBuf[pos] |= value;
	}

	/**
	 * Fills len cells starting at pos with value; called with 0 to clear.
	 */
	private void changeGridBuffer( int pos, int value, int len ) {

		if( GridBuf == null ) return;

		if( value == 0 )
			for( int i=0; i<len; i++ ) GridBuf[pos+i] = 0;
		else
			for( int i=0; i<len; i++ ) GridBuf[pos+i] = (short)value;
	}

	/**
	 * Keeps the existing buffer and its contents when the size is unchanged; a new size starts
	 * from zeros.
	 */
	private void createGridBuffer( int size ) {

		if( GridBuf == null ) {
			GridBuf = new short[size];
		} else if( GridBuf.length != size ) {
			GridBuf = new short[size];
		}
	}

	/**
	 * Must run before any grid drawing so that Rows, Cols and ScreenSize match the screen.
	 */
	private void initGridData() {

		Rows  = ps.getRows();
		Cols = ps.getColumns();
		ScreenSize = ps.GetSize();

		// allocate the grid buffer for the current screen size
		createGridBuffer(ScreenSize);

	}

	//debug
	public void out(String message)	{
		// Writes level 2 messages; with localdebug set, they go to standard output instead.
		boolean localdebug=false;
		if(localdebug)
			System.out.println( message );
		else {
			if( traceLevel >=2 )
				logRASObj.traceMessage(message);
		}
	}

	/**
	 * Writes level 3 messages, used for the mouse traces.
	 */
	public void out2(String message)	{
		boolean localdebug=false;
		if(localdebug)
			System.out.print( message );
		else {
			if( traceLevel >=3 )
				logRASObj.traceMessage(message);
		}
	}

	/**
	 * Returns the list object itself; setPMBEventList replaces it.
	 */
	public Vector getPMBEventList() {
		return enpPMBEventList;
	}

	public void setPMBEventList(Vector v) {
		enpPMBEventList = v;
	}

	/**
	 * Compacts the Vector after removals. Inactive constructs are dropped, except inactive windows
	 * (oldtype 1) when isWindowsRemove is false, and a dropped former push-button construct is
	 * drawn once more. indexTable maps each old index to its new one, or to -1, and every FFT
	 * field that links to a construct is renumbered. For example, a window, an inactive choice
	 * field and a scroll bar give indexTable 0, -1, 1.
	 */
	private void refreshConstructs(boolean isWindowsRemove) {

		int count = size();
		if( count <= 0 ) return;
		int[] indexTable = new int[count];
		Field5250 fld;
		ENPTUIConstruct ec;
		int i, j=0;
		Vector tempV = new Vector();

		for( i=0 ; i<size(); i++ ) {
			ec = (ENPTUIConstruct) elementAt(i);
			int type = ec.getConstructType();

			if( type==0 && ( isWindowsRemove || ec.oldtype != 1 ) ) {
				if( ec.oldtype==4 ) ec.draw(ps);
				indexTable[i] = -1;
				continue;
			}

			tempV.addElement(ec);
			indexTable[i] = j;
			j++;
		}
		this.removeAllElements();
		for( i=0; i<tempV.size(); i++ )
			this.addElement(tempV.elementAt(i));

		// update field informations.
		fft=ps.getFieldFormatTable();

		// Fields of dropped constructs get -1, so they no longer point at any construct.
		for( i=0; i<fft.size(); i++ ) {
			fld=(Field5250)fft.elementAt(i);
			int enptuiIndex = fld.getENPTUIConstructIndex();
			if( enptuiIndex>=0 )
				fld.setENPTUIConstructIndex(indexTable[enptuiIndex]);
		}
	}

	/**
	 * winIndex counts active windows only, in Vector order: with a selection field, a window, a
	 * scroll bar and a window, winIndex 1 gives 3. Returns -1 when there are fewer windows.
	 */
	private int getENPTUIIndexFromWindow( int winIndex ) {

		int window = 0;

		for( int i=0; i<size(); i++ ) {
			ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(i);
			if( ec.getConstructType() == ENPWindow ) {
				if( winIndex == window )
					return i;
				else
					window++;
			}
		}
		return -1;
	}

	public int getNumberOfENPTUIWindow() {

		int window = 0;

		for( int i=0; i<size(); i++ ) {
			ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(i);
			if( ec.getConstructType() == ENPWindow )
				window++;
		}
		return window;
	}

	/**
	 * This and the window accessors below return -1, 0, a zero Dimension, false or null when no
	 * such window exists.
	 */
	public int getENPTUIWindowPosition( int winIndex ) {

		int pos = -1;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return pos;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			pos = ((ENPTUIWindow)ec).getWindowPosition();

		return pos;
	}

	public Dimension getENPTUIWindowSize( int winIndex ) {
		Dimension size = new Dimension( 0, 0 );
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return size;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			size = ec.getSize();

		return size;
	}

	public int getENPTUIWindowTitlePosition( int winIndex ) {
		int pos = -1;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return pos;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			pos = ((ENPTUIWindow)ec).getTitlePosition();

		return pos;
	}

	public int getENPTUIWindowFooterPosition( int winIndex ) {
		int pos = -1;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return pos;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			pos = ((ENPTUIWindow)ec).getFooterPosition();

		return pos;
	}

	public int getENPTUIWindowTitleSize( int winIndex ) {
		int size = 0;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return size;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			size = ((ENPTUIWindow)ec).getTitleSize();

		return size;
	}

	public int getENPTUIWindowFooterSize( int winIndex ) {
		int size = 0;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return size;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			size = ((ENPTUIWindow)ec).getFooterSize();

		return size;
	}

	public boolean isENPTUIWindowPullDown( int winIndex ) {
		boolean pd = false;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return pd;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			pd = ((ENPTUIWindow)ec).isMenuPullDown();

		return pd;
	}

	public String getENPTUIWindowTitle( int winIndex ) {
		String title = null;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return title;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			title = ((ENPTUIWindow)ec).getTitleString();

		return title;
	}

	public String getENPTUIWindowFooter( int winIndex ) {
		String footer = null;
		int index = getENPTUIIndexFromWindow( winIndex );

		if( index == -1 )
			return footer;

		ENPTUIConstruct ec = (ENPTUIConstruct)elementAt(index);
		if( ec!=null && ec.getConstructType()==ENPWindow )
			footer = ((ENPTUIWindow)ec).getFooterString();

		return footer;
	}

	/**
	 * Applies a scroll bar click at pos, with the current cursor as the fallback position; returns
	 * true when a bar was found there.
	 */
	public boolean setENPTUIScrollBarIncrements( int pos, Field5250 fld ) {

		int newPos;
		int prevCursor;
		boolean bRC = false;

		prevCursor = ps.getCursorPosition();
		newPos = processENPTUIScrollBarField(pos, prevCursor, fld);
		if( newPos != -1 ) bRC = true;

		return bRC;
	}

}
