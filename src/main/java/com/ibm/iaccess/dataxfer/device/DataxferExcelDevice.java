/*
 * Connects the data-transfer framework to a running spreadsheet application through a native
 * library, writing downloaded rows into a workbook and reading a cell range back as upload data.
 * activate registers the device with the nested singleton manager, whose single entry/exit thread
 * creates the native instance and answers queued version and selection requests; the device then
 * sets its size limits from the version and parses the selection into a CellRangeAddr.
 * performAction starts one daemon worker thread for each download, upload or scan event, keyed by
 * the event's unique ID, while cancel events go through a queue to a cancel thread that sets flags
 * in m_cancelMap and interrupts waiting workers. Each native call returns an int status, and
 * processNativeResult turns negative ones into a DataxferException. Workers hold m_isInProgress
 * while they run, and deactivate and the manager's workbook notifications refuse to close the
 * device while it is set.
 */
package com.ibm.iaccess.dataxfer.device;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsNativeCodeLoader;
import com.ibm.iaccess.baselite.AcsLinkedBlockingDeque;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferCell;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferDownloadEvent;
import com.ibm.iaccess.dataxfer.app.DataxferEvent;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferUploadEvent;
import com.ibm.iaccess.dataxfer.filereaders.DataxferActiveSpreadsheetCell;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferExcelDevice extends DataxferDeviceExternal {
    //Native error return values
    public static final int SHEET_PROTECTED = -99;
    /**
     * The native layer reports failures as negative codes. processNativeResult maps no
     * application, empty selection, protected sheet, out of memory and busy to dedicated
     * exceptions, and reports any other negative code as a generic native failure that names the
     * calling function.
     */
    public static final int ERROR_OUT_OF_MEMORY = -100;
    public static final int ERROR_SHEET_OUT_OF_BOUNDS = -105;
    public static final int ERROR_DATA_OUT_OF_BOUNDS = -110;
    public static final int ERROR_SET_SHEET = -115;
    public static final int ERROR_SET_START_POINT = -120;
    public static final int ERROR_SET_END_POINT = -125;
    public static final int ERROR_SET_COL_STRING_FMT = -130;
    public static final int ERROR_SET_CELL_STRING = -135;
    public static final int ERROR_NO_WB_FOR_DEVICE = -140;
    public static final int ERROR_NO_EXCEL_APP = -145;
    public static final int ERROR_EMPTY_SELECTION = -150;
    /**
     * As a Java int this hex literal has its top bit set, so it is negative and passes the result
     * < S_OK test like the other error codes.
     */
    public static final int ERROR_EXCEL_APP_BUSY = 0x8001010A;

    private static final int MILLISECONDS_IN_ONE_DAY = 86400000;
    /**
     * Zero and every positive result count as success; only negative results become exceptions.
     */
    private static final int S_OK = 0;
    private static final int SHEET_START = 1;
    /**
     * Passed to ExcelInitializeDownload as the row block size. Rows still held by the native layer
     * at the end, or before a sheet overflow, are written out with ExcelWriteLeftOverData.
     */
    private final int blockSize = 100;
    /**
     * Index of the cell text in the two-slot cellData array that ExcelReadNextCell fills; no other
     * slot is read in this class.
     */
    private static final int INDEX_VAL = 0;
    private static final int INDEX_FMT = 1;
    private static final int INDEX_VAL_DBL = 0;

    //Native functions
    private native int ExcelSetDownloadStartingPoint(int uniqueID, int sheetNumber, int rowNumber, int columnNumber);

    /**
     * Row and column are relative to the point set by ExcelSetDownloadStartingPoint;
     * performDownloadAction derives them from each cell's absolute position.
     */
    private native int ExcelSetCellNumeric(int uniqueID, int rowNumber, int columnNumber, double data);

    private native int ExcelSetCellString(int uniqueID, int rowNumber, int columnNumber, String data);

    private native int ExcelSetCellEmpty(int uniqueID, int rowNumber, int columnNumber);

    private native int ExcelSetStringFormat(int uniqueID, int columnNumber);

    /**
     * Native download state is identified by the event's unique ID. Every later per-cell call
     * passes the same ID, and ExcelUninitializeDownload releases it in performDownloadAction's
     * finally block.
     */
    private native int ExcelInitializeDownload(int deviceID, int uniqueID, int rowBlockSize, int columnCount);

    /**
     * Takes the 1-based sheet and the inclusive row and column bounds that performUploadAction
     * resolves from client info or from the selection.
     */
    private native int ExcelInitializeUpload(int deviceID, int uniqueID, int sheetNumber, int rowNumber, int rowEndNumber, int columnNumber, int columnEndNumber);

    private native int ExcelUninitializeDownload(int deviceID, int uniqueID);

    private native int ExcelUninitializeUpload(int deviceID, int uniqueID);

    private native int ExcelWriteLeftOverData(int uniqueID);

    /**
     * Results come back through single-element arrays: cellType[0] is the type code decoded by
     * NativeCellType, cellData[0] the text and cellDataNumber[0] the numeric value.
     */
    private native int ExcelReadNextCell(int uniqueID, int rowPosition, int colPosition, int[] cellType, String[] cellData, double[] cellDataNumber);

    /**
     * Set to true by each worker thread as it starts and to false in the finally block of the
     * transfer; deactivate and the manager's notify methods read it to avoid closing a device
     * mid-transfer.
     */
    private boolean m_isInProgress = false;
    /**
     * Last selection parsed by setSelection. It stays null until a selection string arrives, and
     * both transfer methods read it whenever no explicit spreadsheet position is configured.
     */
    private CellRangeAddr m_rangeAddr;

    private final int m_threadIndex = 0;
    /**
     * Row, column and sheet limits are set in activate from the application version and stay zero
     * before that. m_rowMax also bounds column-only selections and triggers sheet overflow during
     * downloads.
     */
    private int m_rowMax = 0;
    private int m_colMax = 0;
    private int m_sheetMax = 0;
    /**
     * Cancel flag per event unique ID. A worker stores false before it starts, the cancel thread
     * stores true, and the transfer loops unbox the entry, so it must exist before a loop polls
     * it.
     */
    private final Hashtable<Integer, Boolean> m_cancelMap = new Hashtable<Integer, Boolean>();
    /**
     * Bounded queue with capacity 10 that carries cancel events from performAction to the cancel
     * thread. activate replaces it each time it starts a new cancel thread.
     */
    private AcsLinkedBlockingDeque<DataxferEvent> m_cancelQueue = new AcsLinkedBlockingDeque<DataxferEvent>(10);
    private AcsThread m_cancelThread;
    /**
     * Worker thread for each event unique ID, used by the cancel thread to interrupt one transfer
     * and by deactivate to interrupt all of them.
     */
    private final HashMap<Integer, AcsThread> m_threadMap = new HashMap<Integer, AcsThread>();

    /**
     * Assigned by the manager's excelStart through setDeviceID; it keys this device in the
     * manager's map and is passed to the native calls that need the instance.
     */
    private int m_deviceID = 0;
    /**
     * Filled by the manager during excelStart and cleared by deactivate; the manager matches save,
     * close and selection notifications against this name.
     */
    private String m_activeWkbookName = "";

    /**
     * Loader for the acsexcel native library, which every native method in this class depends on;
     * activate loads it once before any native call.
     */
    private final AcsNativeCodeLoader m_loader = new AcsNativeCodeLoader("acsexcel");

    public DataxferExcelDevice() {
    }

    public DataxferExcelDevice(String id) {
        super(id);
    }

    /**
     * Called by the manager once it has read the active workbook name; the manager's notification
     * methods compare against this value.
     */
    public void setActiveWorkbookName(String workbook) {
        m_activeWkbookName = workbook;
    }

    public String getActiveWorkbookName() {
        return m_activeWkbookName;
    }

    /**
     * Always reports support; a missing application or library shows up later as an error during
     * activate.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Same value as the active workbook name, so it is empty before activation and after
     * deactivate.
     */
    @Override
    public String getActiveDeviceName() {
        return m_activeWkbookName;
    }

    /**
     * Does nothing when already activated. Otherwise it loads the library, registers with the
     * manager, sets limits from the version, activates the base device, loads the current
     * selection and makes sure a cancel thread is running.
     */
    @Override
    public void activate() {
        //Connect to one of the available active workbooks
        if (!isActivated()) {
            try {
                // The library must be loaded before the manager starts, because the manager thread
                // calls native methods straight away.
                if (!m_loader.isLoaded()) {
                    //Only load the native library one time
                    m_loader.load();
                }
                /*
                * Perform the COM initialisation via the Excel manager.
                */
                DataxferExcelManager manager = DataxferExcelManager.getInstance();
                // excelStart assigns this device's ID and waits until the manager thread has
                // initialized; a negative status is thrown here, so no later step of activation
                // runs.
                processNativeResult("ExcelGetActiveWorkbookName", manager.excelStart(this));

                /*
                 * Excel version affects the max dimensions.
                 */
                String version = manager.excelGetVersion(m_deviceID);
                // The version is fetched on the manager thread. An empty version parses as 0 and
                // selects the smaller limits of versions below 12.
                DataxferClientEnv.logInfo("Excel activated version: " + version);
                // Limits are set before the selection is parsed, because a column-only end such as
                // C:D takes m_rowMax as its last row. For example, version 16.0 is at least 12 and
                // gets the larger row and column limits.
                m_rowMax = getMaxRows(version);
                m_colMax = getMaxCols(version);
                m_sheetMax = getMaxSheets(version);
                getActiveRange().setRowMax(m_rowMax);
                // setSelection copies the range into the active range only when isActivated() is
                // true, so the base activation runs before the selection is loaded.
                super.activate();

                /*
                 * Get the current selection from the workbook and dump it into the active range.
                 */
                Object returnValue = manager.excelGetSelection(m_deviceID);
                // The manager returns an Integer when the native selection call failed and a
                // SheetN!address String when it succeeded.
                if (returnValue instanceof Integer) {
                    processNativeResult("ExcelGetSelection", ((Integer) returnValue).intValue());
                } else if (returnValue instanceof String) {
                    setSelection((String) returnValue);
                }

                /*
                * Start the event cancel thread.
                */
                if ((null == m_cancelThread) || (!m_cancelThread.isAlive())) {
                    // A new queue is made because deactivate may have ended the previous one with
                    // donePutting.
                    m_cancelQueue = new AcsLinkedBlockingDeque<DataxferEvent>(10);
                    m_cancelThread = new AcsThread("Excel device event cancel thread") {
                        @Override
                        public void run() {
                            // Each cancel event marks its unique ID as cancelled. The worker is
                            // interrupted only when it is in the WAITING state; a worker busy in
                            // native code sees the flag at its next poll instead.
                            for (Iterator<DataxferEvent> iter = m_cancelQueue.iterator(); iter.hasNext();) {
                                DataxferEvent evt = iter.next();
                                m_cancelMap.put(evt.getUniqueID(), Boolean.valueOf(true));
                                AcsThread thread = m_threadMap.get(evt.getUniqueID());
                                if ((null != thread) && (thread.isAlive())
                                        &&(Thread.State.WAITING == thread.getState())) {
                                    thread.interrupt();
                                }
                            }
                        }
                    };
                    // Daemon threads do not keep the JVM running, so shutdown does not wait for
                    // this thread.
                    m_cancelThread.setDaemon(true);
                    m_cancelThread.start();
                }
            } catch (DataxferException dx) {
                // Errors are logged and shown to the user rather than thrown, so a failed
                // activation returns normally.
                handleDataxferException(dx);
            } catch (Exception e) {
                //Catch any and all exceptions
                DataxferException dxe = DataxferException.internalError(e);
                handleDataxferException(dxe);
            }
        }
    }

    /**
     * Runs only when activated. While a transfer is in progress it shows an in-progress error and
     * leaves the device active.
     */
    @Override
    public void deactivate() {
        //Disconnect from active workbook
        if (isActivated()) {
            if (!m_isInProgress) {
                try {
                    // Clearing the name first means the manager's notification methods no longer
                    // match this device to a workbook.
                    m_activeWkbookName = "";
                    // Every live worker that has not already been interrupted is interrupted,
                    // whether or not it has finished its transfer.
                    Set<Integer> ids = m_threadMap.keySet();
                    for (Iterator<Integer> iter = ids.iterator(); iter.hasNext();) {
                        AcsThread thread = m_threadMap.get(iter.next());
                        if ((thread.isAlive()) && (!thread.isInterrupted())) {
                            thread.interrupt();
                        }
                    }
                    super.deactivate();
                    /*
                     * Stop the event cancel thread.
                     */
                    if ((null != m_cancelThread) && (m_cancelThread.isAlive())) {
                        // Ends the cancel queue so that the cancel thread can finish; activate
                        // starts a fresh one later.
                        m_cancelQueue.donePutting();
                    }
                } catch (Exception e) {
                    //Catch any and all exceptions
                    DataxferException dxe = DataxferException.internalError(e);
                    handleDataxferException(dxe);
                }
            } else {
                // The device stays activated; the user is only told that a transfer is still
                // running.
                processRequestInProgressException();
            }
        }
    }

    @Override
    public void performAction(final DataxferEvent evt) {
        if (evt.isActionExecute()) {
            if (evt.getEventType() == DataxferEvent.DataxferEventType.Download) {
                // Each execute event runs on its own daemon thread named after its unique ID, so
                // performAction returns at once.
                AcsThread thread = new AcsThread("ExcelDeviceDownload-" + evt.getUniqueID()) {
                    @Override
                    public void run() {
                        // The cancel flag is set inside the thread before the transfer starts,
                        // because the transfer loops unbox it on every pass.
                        m_isInProgress = true;
                        m_cancelMap.put(evt.getUniqueID(), Boolean.valueOf(false));
                        performDownloadAction((DataxferDownloadEvent) evt);
                    }
                };
                // The thread is registered before it starts so that the cancel thread and
                // deactivate can find it.
                m_threadMap.put(evt.getUniqueID(), thread);
                thread.setDaemon(true);
                thread.start();
            } else if ((evt.getEventType() == DataxferEvent.DataxferEventType.Upload)||(evt.getEventType() == DataxferEvent.DataxferEventType.Scan)) {
                // Scan events share the upload path; performUploadAction reads the range the same
                // way for both.
                AcsThread thread = new AcsThread("ExcelDeviceUpload-" + evt.getUniqueID()) {
                    @Override
                    public void run() {
                        m_isInProgress = true;
                        m_cancelMap.put(evt.getUniqueID(), Boolean.valueOf(false));
                        performUploadAction((DataxferUploadEvent) evt);
                    }
                };
                m_threadMap.put(evt.getUniqueID(), thread);
                thread.setDaemon(true);
                thread.start();
            }
        } else if (evt.isActionExit()) {
            /*
            * Deactivate the active workbook.
            */
            DataxferEvent myevt = new DataxferEvent(DataxferEvent.DataxferExcelAction.ExcelDisconnect, m_deviceID);
            // Exit sends an ExcelDisconnect event for this device's ID to the manager thread,
            // which removes the native instance and ends its loop. excelExit drops the event if
            // start failed or exit already happened.
            DataxferExcelManager manager = DataxferExcelManager.getInstance();
            manager.excelExit(myevt);
        } else if (evt.isActionCancel()) {
            try {
                // If the put is interrupted, the cancel request is logged and lost, and the
                // transfer continues.
                m_cancelQueue.put(evt);
            } catch (InterruptedException e) {
                DataxferClientEnv.logSevere(e);
            }
        }
    }

    /**
     * Log a message.
     *
     * @param msg message.
     */
    public void logNativeMessage(String msg) {
        // Every message passed in is logged at severe level, whatever its content.
        DataxferClientEnv.logSevere(msg);
    }

    /**
     * Perform the download action.
     *
     * @param evt event.
     */
    private void performDownloadAction(DataxferDownloadEvent evt) {
        // Initializes the native download for the event's column count, sets the start position,
        // marks text columns and then writes cells one row at a time until the queue runs out or
        // the transfer is cancelled. The finally block always uninitializes and marks the event
        // complete.
        try {
            //Initialize, set the blocksize
            processNativeResult("ExcelInitializeDownload",
                    ExcelInitializeDownload(m_deviceID, evt.getUniqueID(), blockSize, evt.getColumnCount()));

            // With no download iterator, nothing is written and control goes straight to the
            // finally block.
            Iterator<DataxferCell> downData = getDownloadDataQueueIterator();
            if (null != downData) {
                DataxferCell dxCell = null;
                /*
                * SetStartingPoint and setStringFormat (optional) starting point will be derived from client info
                * if client info is available, otherwise from selection end position
                */
                DataxferDownloadAttrs dwlAttrs = evt.getDownloadAttrs();
                // When client info does not give a start position, the selection in m_rangeAddr
                // supplies sheet, row and column, so a selection must have been loaded by then.
                boolean useSpreadsheetStartPos = dwlAttrs.getClientInfoUseSpreadsheetStartPosition();
                // The column count is the number of cells taken in one inner-loop pass, which is
                // one row.
                int startingColumnPosition = evt.getColumnCount();
                int startingColumn = (useSpreadsheetStartPos) ? DataxferUtil.getSpreadsheetColumnNumber(dwlAttrs.getClientInfoSpreadsheetColumnStart()) : m_rangeAddr.StartColumn;
                int startingRow = (useSpreadsheetStartPos) ? dwlAttrs.getClientInfoSpreadsheetRowStart() : m_rangeAddr.StartRow;

                //Set the current row to the starting row for incrementing
                int CurrStartingRow = startingRow;

                // +1 orientation (i.e. begins with first sheet)
                int startingSheet = (useSpreadsheetStartPos) ? dwlAttrs.getClientInfoSpreadsheetStart() : m_rangeAddr.Sheet;

                // All later cell coordinates are relative to this sheet, row and column.
                processNativeResult("ExcelSetDownloadStartingPoint", ExcelSetDownloadStartingPoint(evt.getUniqueID(), startingSheet, startingRow, startingColumn));

                //Set the String Format to Text for cells related strictly to the far abstracted view model column
                List<DataxferConst.FdfFieldType> lstFmt = evt.getFieldTypes();
                // Field indexes are 0-based; each non-numeric field's column gets the text format
                // before any cell is written.
                for (int i = 0; i < lstFmt.size(); i++) {
                    if (!(lstFmt.get(i).isNumeric())) {
                        processNativeResult("ExcelSetStringFormat", ExcelSetStringFormat(evt.getUniqueID(), i));
                    }
                }

                //Begin to set cells based on the view model
                while ((!m_cancelMap.get(evt.getUniqueID())) && (downData.hasNext())) {
                    //Adhere to the column boundaries
                    for (int i = 1; i <= startingColumnPosition; i++) {
                        /*
                         * Get out of the loop without doing anything if the user cancels a download.
                         */
                        if ((m_cancelMap.get(evt.getUniqueID())) || (!downData.hasNext())) {
                            // Checked before each next, so a cancel stops mid-row and an exhausted
                            // queue ends a partial row.
                            break;
                        }
                        dxCell = downData.next();
                        //Set the Cell's position to a relative position based on the iteration
                        int CurrentCellPosition = (dxCell.getRowNumber() + 1) - startingRow;
                        int CurrentCellColumn = (dxCell.getColumnNumber() + 1) - startingColumn;

                        // Null data writes an explicitly empty cell rather than skipping it.
                        if (null != dxCell.getData()) {
                            // A value is written as a number only when the field is numeric and
                            // the text parses. A numeric field holding non-numeric text is written
                            // as a string.
                            if ((dxCell.isTypeNumeric()) && (DataxferUtil.isNumeric(dxCell.getData()))) {
                                //Pass along to the native magic
                                processNativeResult("ExcelSetCellNumeric", ExcelSetCellNumeric(evt.getUniqueID(), CurrentCellPosition, CurrentCellColumn,
                                        Double.valueOf(dxCell.getData()).doubleValue()), dxCell);
                            } else {
                                // Passing the cell lets processNativeResult report a row or column
                                // limit instead of a generic failure.
                                processNativeResult("ExcelSetCellString", ExcelSetCellString(evt.getUniqueID(), CurrentCellPosition, CurrentCellColumn, dxCell.getData()), dxCell);
                            }
                        } else {
                            processNativeResult("ExcelSetCellEmpty", ExcelSetCellEmpty(evt.getUniqueID(), CurrentCellPosition, CurrentCellColumn), dxCell);
                        }
                    }
                    //Increment to the next row
                    CurrStartingRow++;
                    /*
                     * Start new sheet if spreadsheet overflows put data left over in buffer in current sheet
                     */
                    if ((CurrStartingRow > m_rowMax) && (dwlAttrs.getClientInfoEnableSpreadSheetOverflow())) {
                        // When the row count passes m_rowMax with overflow enabled, buffered rows
                        // are flushed to the current sheet and writing moves to row 1 of the next
                        // sheet in the same column. For example, starting at row 1 with a
                        // 65536-row limit, the 65536th row raises the count to 65537.
                        processNativeResult("ExcelWriteLeftOverData", ExcelWriteLeftOverData(evt.getUniqueID()));
                        // The assignments inside the argument list reset both the row counter and
                        // startingRow to 1 for the new sheet.
                        processNativeResult("ExcelSetDownloadStartingPoint", ExcelSetDownloadStartingPoint(evt.getUniqueID(), ++startingSheet, CurrStartingRow = startingRow = 1, startingColumn));
                    }
                }
                //Put the data to the COM server.
                processNativeResult("ExcelWriteLeftOverData", ExcelWriteLeftOverData(evt.getUniqueID()), dxCell);
            }
        } catch (DataxferException dxe) {
            // On failure the event is marked failed and complete, each listener gets a Cancel
            // download event with the same attributes and unique ID, and the error is logged and
            // shown. The return still runs the finally block.
            evt.setIsActionSuccess(false);
            evt.setIsActionComplete(true);
            //Indicate the download has completed
            for (DataxferDataListener listener : m_listenerList) {
                listener.actionPerformed(new DataxferDownloadEvent(DataxferEvent.DataxferActionType.Cancel, evt.getDownloadAttrs(), evt.getUniqueID()));
            }
            DataxferClientEnv.logSevere(dxe);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
            return;
        } finally {
            try {
                // Runs after success and after failure; an uninitialize error is reported but does
                // not stop the cleanup below.
                processNativeResult("ExcelUninitializeDownload", ExcelUninitializeDownload(m_deviceID, evt.getUniqueID()));
            } catch (DataxferException dxe) {
                evt.setIsActionComplete(true);
                evt.setIsActionSuccess(false);
                DataxferClientEnv.logSevere(dxe);
                DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
            }
            /*
             * No longer in progress now.
             */
            m_isInProgress = false;
            // Completion is flagged after m_isInProgress is cleared, so a caller woken by
            // completion sees the device idle.
            evt.setIsActionComplete(true);
        }
    }

    /**
     * Perform an upload action.
     * @param event DataxferUploadEvent instance.
     */
    private void performUploadAction(DataxferUploadEvent event) {
        // Reads a rectangular range cell by cell, row by row, into the upload data queue, then
        // always closes the queue and uninitializes the native upload. The queue is cleared first
        // so that cells from an earlier upload are not mixed in.
        clearUploadDataQueue();
        int uniqueID = event.getUniqueID();
        DataxferUploadAttrs upAttrs = event.getUploadAttrs();
        boolean startSpecified = upAttrs.getClientInfoUseSpreadsheetStartPosition();
        boolean endSpecified = upAttrs.getClientInfoUseSpreadsheetEndPosition();

        // The sheet comes from client info only when a start position is given; otherwise the
        // selection's sheet is used.
        int sheetStart = (startSpecified) ? upAttrs.getClientInfoSpreadsheetStart() : m_rangeAddr.Sheet;
        // Client-info bounds are read unconditionally and then replaced below according to which
        // positions are configured.
        int colStart = DataxferUtil.getSpreadsheetColumnNumber(upAttrs.getClientInfoSpreadsheetColumnStart());
        int rowStart = upAttrs.getClientInfoSpreadsheetRowStart();
        int colEnd = DataxferUtil.getSpreadsheetColumnNumber(upAttrs.getClientInfoSpreadsheetColumnEnd());
        int rowEnd = upAttrs.getClientInfoSpreadsheetRowEnd();


        // Four cases: with neither position the selection bounds are used; with only a start, that
        // single cell; with only an end, the range from row 1, column 1 to that end; with both,
        // the client values as read.
        if ((!endSpecified) && (!startSpecified)) {
            colStart = m_rangeAddr.StartColumn;
            rowStart = m_rangeAddr.StartRow;
            colEnd = m_rangeAddr.EndColumn;
            rowEnd = m_rangeAddr.EndRow;
        }else if ((!endSpecified)&&(startSpecified)) {
            // For example, a start of C5 with no end gives a range of exactly one cell, C5.
            colEnd = colStart;
            rowEnd =  rowStart;
        }else if ((!startSpecified) && (endSpecified)) {
            // An end without a start is read from the top-left cell.
            colStart = 1;
            rowStart = 1;
        }

        //Start at base one position
        int cellRowPosition = rowStart;
        // The read cursor starts at the range's top-left cell and moves along each row.
        int cellColumnPosition = colStart;

        // Becomes true after the last row has been read or a cancel is seen, ending the loop.
        boolean isEmpty = false;

        try {
            SimpleDateFormat excelDateFormat;
            NumberFormat numFormat = NumberFormat.getNumberInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
            numFormat.setMaximumFractionDigits(34);

            //Pass the reference to the active sheet to the native layer
            processNativeResult("ExcelInitializeUpload", ExcelInitializeUpload(m_deviceID, uniqueID, sheetStart, rowStart, rowEnd, colStart, colEnd));

            // One cell is read on each pass, so every read advances the cursor by one column.
            while (isEmpty == false) {
                // With no start configured, the cell gets a position relative to the range, e.g.
                // rowStart 5 and cursor row 7 give row 3; with a start configured it keeps the
                // absolute position.
                DataxferActiveSpreadsheetCell dxCell = new DataxferActiveSpreadsheetCell(m_rangeAddr.Sheet, (!startSpecified ? cellRowPosition - rowStart + 1 : cellRowPosition), (!startSpecified ? cellColumnPosition - colStart + 1 : cellColumnPosition));
                // Fresh out-arrays for each cell, so a value from the previous cell cannot carry
                // over.
                String[] cellData = new String[2];
                int[] cellType = new int[1];
                double[] cellDataNumber = new double[1];
                processNativeResult("ExcelReadNextCell",
                    ExcelReadNextCell(uniqueID, cellRowPosition - rowStart + 1, cellColumnPosition - colStart + 1, cellType, cellData, cellDataNumber));
                // Unknown codes decode to VT_EMPTY; known codes without a case below reach default
                // and leave type and data unset.
                NativeCellType vt = NativeCellType.getNativeType(cellType[0]);

                int index;
                switch (vt) {
                case VT_EMPTY:
                    dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Undefined);
                    dxCell.setData(null);
                    break;
                case VT_FORMULA:
                    dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Formula);
                    dxCell.setData(cellData[INDEX_VAL]);
                    break;
                case VT_BSTR:
                    dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Character);
                    dxCell.setData(cellData[INDEX_VAL]);
                    break;
                // When date conversion is on, the text is parsed as yyyy-MM-dd, and empty text
                // gives null data. A parse failure throws ParseException, which ends the whole
                // upload. When conversion is off, the case falls through towards the numeric case.
                case VT_DATE:
                    if (upAttrs.getPropertiesConvSpreadsheetDateTime()) {
                        dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Date);
                        excelDateFormat = new SimpleDateFormat("yyyy-MM-dd", DataxferClientEnv.getEnvironmentInstance().getLocale());

                        if ((null == cellData[INDEX_VAL]) || (cellData[INDEX_VAL].isEmpty())){
                            dxCell.setData(null);
                            break;
                        }

                        Date tempDate = excelDateFormat.parse(cellData[INDEX_VAL]);
                        dxCell.setDateValue(tempDate);
                        dxCell.setData(cellData[INDEX_VAL]);
                        break;
                    }
                    // not converted: fall through and treat it as a number
                case VT_TIME:
                    // The vt check keeps a date that fell through from being treated as a time, so
                    // it goes on to the numeric case.
                    if (upAttrs.getPropertiesConvSpreadsheetDateTime() && (vt == NativeCellType.VT_TIME)) {
                        dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Time);
                        // Times are parsed with dot separators, e.g. 13.45.00; empty text gives
                        // null data.
                        excelDateFormat = new SimpleDateFormat("HH.mm.ss", DataxferClientEnv.getEnvironmentInstance().getLocale());

                        if ((null == cellData[INDEX_VAL]) || (cellData[INDEX_VAL].isEmpty())){
                            dxCell.setData(null);
                            break;
                        }

                        dxCell.setData(cellData[INDEX_VAL]);
                        dxCell.setDateValue(excelDateFormat.parse(cellData[INDEX_VAL]));
                        break;
                    }
                    // not converted: fall through and treat it as a number
                case VT_R4:
                case VT_DECIMAL:

                case VT_I2:
                case VT_R8:
                case VT_I4:
                case VT_I8:{
                    // Covers every numeric type plus unconverted dates and times, which are all
                    // read from cellDataNumber.
                    dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Numeric);

                    // BigDecimal.valueOf uses the double's shortest decimal text, and
                    // toPlainString avoids exponent notation.
                    BigDecimal bd  = BigDecimal.valueOf(cellDataNumber[0]);
                    String cell = DataxferUtil.stripZeros(bd.toPlainString(), ".");
                    // If the stripped text still ends in .0, e.g. 42.0, everything from the
                    // decimal point is dropped, giving 42.
                    if (cell.endsWith(".0")) {
                        index = cell.indexOf('.');
                        cell = cell.substring(0, index);
                    }
                    dxCell.setData(cell);
                    break;
                }
                // Other types are queued with no cell type or data set.
                default:
                    break;
                }
                // Every position is queued, empty cells included, so the consumer sees the full
                // grid.
                addCellToUploadDataQueue(dxCell);
                cellColumnPosition++;
                // Wraps to the first column of the next row; for example, with columns 2 to 4,
                // column 5 becomes column 2 of the next row.
                if (cellColumnPosition > colEnd) {
                    cellColumnPosition = colStart;
                    cellRowPosition++;
                }
                // The cancel flag is tested only after a cell has been queued, so at least one
                // cell is always read.
                if ((cellRowPosition > rowEnd) || ((m_cancelMap.get(uniqueID)).booleanValue())) {
                    isEmpty = true;
                }
            }
        } catch (InterruptedException intr) {
            // An interrupt, such as one from the cancel thread or from deactivate, ends the upload
            // with only a log entry.
            DataxferClientEnv.logSevere(DataxferException.createException(intr));
            return;
        } catch (ParseException e) {
            // A date or time that does not match its pattern is reported to the user as an
            // internal error.
            DataxferException dxe = DataxferException.internalError(e);
            DataxferClientEnv.logSevere(dxe);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
            return;
        } catch (DataxferException dxe) {
            DataxferClientEnv.logSevere(dxe);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
            return;
        } finally {
            //Indicate adding is complete
            try {
                // The queue is closed even after an error, so a consumer waiting for cells is told
                // that no more are coming.
                donePuttingUploadDataOnQueue();
            } catch (InterruptedException intrex){
                DataxferClientEnv.logSevere(DataxferException.createException(intrex));
            }

            try {
                // Native upload state is released on every exit path, and its error is reported
                // without being thrown.
                processNativeResult("ExcelUninitializeUpload", ExcelUninitializeUpload(m_deviceID, uniqueID));
            } catch (DataxferException dxe) {
                DataxferClientEnv.logSevere(dxe);
                DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
            }
            /*
             * No longer in progress now.
             */
            m_isInProgress = false;
        }
    }

    @Override
    public String toString() {
        // Displays the localized label for the active spreadsheet instead of a workbook name.
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_EXCEL_SPREADSHEET);
    }

    /**
     * The three limits read zero until activate has set them from the version.
     */
    @Override
    public int getMaxSheets() {
        return m_sheetMax;
    }

    @Override
    public int getMaxRows() {
        return m_rowMax;
    }

    @Override
    public int getMaxColumns() {
        return m_colMax;
    }

    /**
     * Excel versions before 12 allow 256 sheets; later versions use the base implementation's limit.
     *
     * @param version version of running Excel.
     * @return maximum sheets.
     */
    private int getMaxSheets(String version){
        // Starts from the base limit and lowers it only for versions below 12. An empty version
        // counts as 0, and a non-numeric version throws NumberFormatException, which activate
        // reports as an internal error.
        int maxSheets = super.getMaxSheets();
        double v = 0;

        if (!version.isEmpty()) {
            v = Double.parseDouble(version);
        }

        if (v < 12){
            maxSheets = DataxferConst.EXCEL_2003_SHEET_MAX;
        }
        return maxSheets;
    }

    /**
     * Excel versions before 12 support 65536 rows, version 12 and later support 1048576.
     * @param version version of running Excel.
     * @return maximum rows.
     */
    private int getMaxRows(String version){
        // For example, 11.0 is below 12 and gets the older row limit, while 15.0 gets the larger
        // limit; an empty version counts as 0.
        int maxRows = 0;

        double ver = 0;
        if (!version.isEmpty()) {
            ver = Double.parseDouble(version);
        }

        if (ver < 12){
            maxRows = DataxferConst.EXCEL_2003_ROW_MAX;
        } else if (ver >= 12){
            maxRows = DataxferConst.EXCEL_2007_2010_ROW_MAX;
        }

        return maxRows;
    }

    /**
     * Excel versions before 12 support 256 columns, version 12 and later support 16384.
     * @param version version of running Excel.
     * @return maximum columns.
     */
    private int getMaxCols(String version){
        // Follows the same rule as getMaxRows: below 12, including an empty version, gets the
        // older column limit, and 12 or above gets the larger one.
        int maxCols = 0;

        double ver = 0;
        if (!version.isEmpty()) {
            ver = Double.parseDouble(version);
        }

        if (ver < 12){
            maxCols = DataxferConst.EXCEL_2003_COL_MAX;
        } else if (ver >= 12){
            maxCols = DataxferConst.EXCEL_2007_2010_COL_MAX;
        }

        return maxCols;
    }

    /**
     * Initialize this device's selection.
     * @param selection xls selection without workbook name prepended, e.g. Sheet1!A1:B2
     */
    void setSelection(String selection) {
        // Parses SheetN!range. For example, Sheet2!B3:D10 gives "Sheet" at 0 and "!" at 6, so the
        // text between them, 2, is the sheet, and B3:D10 is the range. Without the Sheet prefix
        // the sheet stays 1.
        int sheetNum = 1;
        int sheetIndex = selection.indexOf("Sheet");
        int excIndex = selection.indexOf("!");
        try {
            if (sheetIndex >= 0) {
                sheetNum = Integer.parseInt(selection.substring(sheetIndex + "Sheet".length(), excIndex));
            }
        } catch (NumberFormatException nfe) {
            // A non-numeric sheet suffix is reported as an internal error, and the sheet stays 1.
            processInternalException(nfe);
        }
        // With no "!" the index is -1, so the whole string is parsed as the range.
        m_rangeAddr = new CellRangeAddr(sheetNum, selection.substring(excIndex + 1));

        // The active range is only updated after activation; before it, only m_rangeAddr changes.
        if (isActivated()) {
            final ActiveRange activeRange = getActiveRange();
            activeRange.setSheetNumber(m_rangeAddr.Sheet);
            activeRange.setColumnStart(m_rangeAddr.StartColumn);
            activeRange.setColumnEnd(m_rangeAddr.EndColumn);
            activeRange.setRowStart(m_rangeAddr.StartRow);
            activeRange.setRowEnd(m_rangeAddr.EndRow);
        }
    }

    /**
     * Translate a result of native code to an exception if necessary.
     * @param function Java name of method.
     * @param result native result.
     * @param cell the cell being worked on.
     * @throws DataxferException an exception which describes the translated error.
     */
    private void processNativeResult(final String function, final int result, final DataxferCell cell) throws DataxferException {
        // Known codes are checked first. Any other negative code becomes a native failure, wrapped
        // as a column-limit error when the cell's column is at least m_colMax, or as a
        // record-limit error when its row is at least m_rowMax. Non-negative results return
        // silently.
        if (result < S_OK) {
            if (result == ERROR_NO_EXCEL_APP) {
                throw DataxferException.errorActiveSpreadsheetNotActive();
            } else if (result == ERROR_EMPTY_SELECTION) {
                throw DataxferException.activeSpreadsheetEmptySelectionException();
            } else if (result == SHEET_PROTECTED) {
                throw DataxferException.activeSpreadsheetProtectedDataException();
            } else if (result == ERROR_OUT_OF_MEMORY){
                throw DataxferException.outOfMemoryError();
            }else if (result == ERROR_EXCEL_APP_BUSY){
                throw DataxferException.busyExcelApplication();
            }
            DataxferException dxe = DataxferException.nativeMethodFailure(function, Integer.toString(result));
            if (null != cell) {
                if (cell.getColumnNumber() >= m_colMax) {
                    throw DataxferException.spreadsheetColumnMax(dxe);
                } else if (cell.getRowNumber() >= m_rowMax) {
                    throw DataxferException.spreadsheetRecordMax(dxe);
                }
            }
            throw dxe;
        }
    }

    /**
     * Translate a result of native code to an exception if necessary.
     * @param function Java name of method.
     * @param result native result.
     * @throws DataxferException an exception which describes the translated error.
     */
    private void processNativeResult(final String function, final int result) throws DataxferException {
        // Without a cell, no limit check applies and unknown codes stay generic native failures.
        processNativeResult(function, result, null);
    }

    void processRequestInProgressException() {
        // Package-visible so that the manager can show the same error when a save or close arrives
        // during a transfer.
        DataxferException dxe = DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB));
        DataxferClientEnv.logSevere(dxe);
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
    }

    private void processInternalException(Exception ex) {
        // Wraps any exception as an internal error, logs it and shows it against the parent
        // component.
        DataxferException dxe = DataxferException.internalError(ex);
        DataxferClientEnv.logSevere(dxe);
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dxe);
    }

    /**
     * Holds an A1-style range as 1-based numbers. Every field starts at 0, so text shorter than
     * two characters leaves only the sheet set.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class CellRangeAddr {
        //default == cell
        int StartColumn = 0;
        int EndColumn = 0;
        int StartRow = 0;
        int EndRow = 0;
        int Sheet = 0;

        /**
         * Splits at the first colon; for example, B3:D10 gives start B3 and end D10, while B3
         * alone gives both start and end B3 because updateStartPos copies start into end.
         */
        CellRangeAddr(int sheet, String str) {
            Sheet = sheet;
            if (str.length() < 2) {
                // cannot be a range.
                return;
            }
            int index = str.indexOf(':');
            if (index >= 0) {
                //Okay there is a range.
                String endStr;
                updateStartPos(str.substring(0, index));
                endStr = str.substring(index + 1);
                updateEndPos(endStr);
            } else {
                //no end but start
                updateStartPos(str);
            }
        }

        @Override
        public String toString() {
            return "sheet" + Sheet
                + "{rowStart:" + StartRow + " colStart:" + StartColumn
                + " rowEnd:" + EndRow + " endCol:" + EndColumn
                + "}";
        }

        /**
         * Letters collect into alpha and digits into digit. The column is computed when a digit
         * follows letters, and the row is parsed once the last character is a digit; for AB12 that
         * gives column AB and row 12. Letters alone, such as C, give that column and row 1.
         */
        private void updateStartPos(String str) {
            StringBuilder alpha = new StringBuilder();
            StringBuilder digit = new StringBuilder();
            int i = 0;
            for (char c : str.toCharArray()) {
                i++;
                if (Character.isDigit(c) == false) {
                    if (digit.length() > 0) {
                        StartRow = Integer.parseInt(digit.toString());
                    }
                    alpha.append(c);
                } else {
                    if (alpha.length() > 0) {
                        StartColumn = DataxferUtil.getSpreadsheetColumnNumber(alpha.toString());
                    }
                    digit.append(c);
                    if (i == str.length()) {
                        StartRow = Integer.parseInt(digit.toString());
                    }
                }

            }
            if (0 < alpha.length()) {
                //letter(s) and no digit is the special case covering a custom column
                if (0  == digit.length()) {
                    StartColumn = DataxferUtil.getSpreadsheetColumnNumber(alpha.toString());
                    StartRow =  1;
                }
            }
            // Copying start into end makes a start-only address a single-cell range until
            // updateEndPos overrides it.
            EndRow =  StartRow ;
            EndColumn = StartColumn;
        }

        /**
         * Parses the end address the same way. Letters alone, as in the D of C:D, set the end row
         * to m_rowMax, so a whole-column selection runs to the last row allowed.
         */
        private void updateEndPos(String str) {
            StringBuilder alpha = new StringBuilder();
            StringBuilder digit = new StringBuilder();
            int i = 0;
            //if no digit its a column
            for (char c : str.toCharArray()) {
                i++;
                if (Character.isDigit(c) == false) {
                    if (digit.length() > 0) {
                        EndRow = Integer.parseInt(digit.toString());
                    }
                    alpha.append(c);
                } else {
                    if (alpha.length() > 0) {
                        EndColumn = DataxferUtil.getSpreadsheetColumnNumber(alpha.toString());
                    }
                    digit.append(c);
                    if (i == str.length()) {
                        // A row too large for an int is logged, and the end row is kept at least
                        // as large as the start row.
                        try {
                            EndRow = Integer.parseInt(digit.toString());
                        } catch (NumberFormatException ex) {
                            DataxferClientEnv.logSevere(ex);
                            if (EndRow < StartRow) {
                                EndRow = StartRow;
                            }
                        }
                    }
                }
            }
            if (0 < alpha.length()) {
                //letter(s) and no digit is the special case covering a custom column
                if (0  == digit.length()) {
                    EndColumn = DataxferUtil.getSpreadsheetColumnNumber(alpha.toString());
                    EndRow =  m_rowMax;
                }
            }
        }
    }

    /**
     * Decodes the integer type code that ExcelReadNextCell returns into a named constant, which
     * performUploadAction switches on.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum NativeCellType {
        VT_EMPTY(0x00),
        VT_NULL(0x01),
        VT_I2(0x02),
        VT_I4(0x03),
        VT_R4(0x04),
        VT_R8(0x05),
        VT_CY(0x06),
        VT_DATE(0x07),
        VT_BSTR(0x08),
        VT_DISPATCH(0x09),
        VT_ERROR(0x0a),
        VT_BOOL(0x0b),
        VT_VARIANT(0x0c),
        VT_UNKNOWN(0x0d),
        VT_DECIMAL(0x0e),
        VT_I1(0x10),
        VT_UI1(0x11),
        VT_UI2(0x12),
        VT_UI4(0x13),
        VT_I8(0x14),
        VT_UI8(0x15),
        VT_INT(0x16),
        VT_UINT(0x17),
        VT_VOID(0x18),
        VT_HRESULT(0x19),
        VT_PTR(0x1a),
        VT_SAFEARRAY(0x1b),
        VT_CARRAY(0x1c),
        VT_USERDEFINED(0x1d),
        VT_LPSTR(0x1e),
        VT_LPWSTR(0x1f),
        VT_RECORD(0x24),
        VT_INT_PTR(0x25),
        VT_UINT_PTR(0x26),
        VT_FORMULA(0x28),
        VT_TIME(0x2D),
        VT_FILETIME(0x40),
        VT_BLOB(0x41),
        VT_STREAM(0x42),
        VT_STORAGE(0x43),
        VT_STREAMED_OBJECT(0x44),
        VT_STORED_OBJECT(0x45),
        VT_BLOB_OBJECT(0x46),
        VT_CF(0x47),
        VT_CLSID(0x48),
        VT_VERSIONED_STREAM(0x49),
        VT_BSTR_BLOB(0xfff),
        VT_VECTOR(0x1000),
        VT_ARRAY(0x2000),
        VT_BYREF(0x4000),
        VT_RESERVED(0x8000),
        VT_ILLEGAL(0xffff),
        VT_ILLEGALMASKED(0xfff),
        VT_TYPEMASK(0xfff),;

        private final int m_vt;

        private NativeCellType(int wvt) {
            m_vt = wvt;
        }

        /**
         * The scan has no break, so the last match wins: 0xfff matches three constants and decodes
         * as VT_TYPEMASK. A code with no match decodes as VT_EMPTY.
         */
        public static NativeCellType getNativeType(int wvt) {
            NativeCellType nct = NativeCellType.VT_EMPTY;
            for (NativeCellType t : EnumSet.allOf(NativeCellType.class)) {
                if (t.m_vt == wvt) {
                    nct = t;
                }
            }
            return nct;
        }
    }

    /**
     * Logs the error at severe level and shows it against the parent component.
     */
    private void handleDataxferException(DataxferException dx) {
        DataxferClientEnv.logSevere(dx);
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, dx);
    }

    /**
     * Read by the manager before it deactivates this device or exits for a workbook.
     */
    boolean isRequestInProgress() {
        return m_isInProgress;
    }

    /**
     * Called only from the manager's excelStart, before any native call that needs the ID.
     */
    void setDeviceID(int deviceID) {
        m_deviceID = deviceID;
    }

    /**
     * Check whether an Excel number format is a supported date format.
     * @param format Excel number format.
     * @return true if supported.
     */
    private boolean isStandardDate(String format) {
        // Exact, case-sensitive match against a fixed list of format strings; any other format is
        // logged and rejected.
        switch (format) {
        case "m/d/yy":
        case "m/d/yyyy":
        case "d-mmm-yy":
        case "d-mmm":
        case "mmm-yy":
        case "m/d/yy h:mm":
        case "yyyy-mm-dd":
        case "yyyy-mm-dd;@":
        case "[$-F800]dddd, mmmm dd, yyyy":
        case "m/d;@":
        case "m/d/yy;@":
        case "mm/dd/yy;@":
        case "[$-409]d-mmm;@":
        case "[$-409]d-mmm-yy;@":
        case "[$-409]dd-mmm-yy;@":
        case "[$-409]mmm-yy;@":
        case "[$-409]mmmm-yy;@":
        case "[$-409]mmmm d, yyyy;@":
        case "[$-409]m/d/yy h:mm AM/PM;@":
        case "m/d/yy h:mm;@":
        case "[$-409]mmmmm;@":
        case "[$-409]mmmmm-yy;@":
        case "m/d/yyyy;@":
        case "[$-409]d-mmm-yyyy;@":
        case "mm/dd/yyyy":
        case "mm/dd/yyyy;@":
        case "mm/dd/yy":
        case "dd/mm/yyyy;@":
        case "dd/mm/yyyy":
        case "dd/mm/yy;@":
        case "yyyy/m/d;@":
        case "yyyy/mm/dd;@":
        case "dd.mm.yyyy;@":
        case "dd.mm.yyyy":
        case "d.m.yyyy;@":
        case "d.m.yyyy":
        case "T.M.JJJJ;@":
        case "TT.MM.JJJJ":
            return true;
        default:
            DataxferClientEnv.logInfo("Excel unsupported date format is " + format);
            return false;
        }
    }

    /**
     * Check whether an Excel number format is a supported time format.
     * @param format Excel number format.
     * @return true if supported.
     */
    private boolean isStandardTime(String format) {
        // Exact, case-sensitive match like isStandardDate, but without logging rejected formats.
        switch (format) {
        case "h:mm AM/PM":
        case "h:mm:ss AM/PM":
        case "h:mm":
        case "h:mm:ss":
        case "[h]:mm:ss":
        case "mm:ss.0":
        case "mm:ss":
        case "hh.mm.ss":
        case "h:mm;@":
        case "[$-409]h:mm AM/PM;@":
        case "h:mm:ss;@":
        case "[$-409]h:mm:ss AM/PM;@":
        case "mm:ss.0;@":
        case "[$-409]h:mm:ss AM/PM":
        case "[h]:mm:ss;@":
        case "[$-F400]h:mm:ss AM/PM":
        case "hh:mm:ss":
            return true;
        default:
            return false;
        }
    }

    /**
     * Enum singleton that runs one entry/exit thread owning the native instance; other threads put
     * events on m_eventQueue and wait for the thread to mark them complete.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    protected enum DataxferExcelManager {
        /*
        * Singleton Implementation
        */
        INSTANCE;
        /*
        * Private Data
        */
        private AcsThread m_evtThread = null;
        private final AcsThread m_workbookThread = null;
        /**
         * Bounded queue with capacity 10 that carries version, selection, disconnect and exit
         * events to the manager thread.
         */
        private final AcsLinkedBlockingDeque<DataxferEvent> m_eventQueue = new AcsLinkedBlockingDeque<DataxferEvent>(10);
        /**
         * Active devices keyed by ID; excelStart adds entries and notifyTermination removes those
         * whose workbook closed.
         */
        private final HashMap<Integer, DataxferExcelDevice> m_deviceMap = new HashMap<Integer, DataxferExcelDevice>();
        /**
         * incrementAndGet from 0 means the first device gets ID 1, so 0 never names a registered
         * device.
         */
        private final AtomicInteger m_deviceID = new AtomicInteger();
        /**
         * Set by the manager thread and polled by excelStart. m_hasInitError records a failed
         * native start, and m_isExit makes excelExit ignore further events.
         */
        private boolean m_isInit = false;
        private boolean m_hasInitError = false;
        private boolean m_isExit = false;

        /**
         * Status of the latest start step; excelStart resets it and returns it to the device.
         */
        int m_hresult = S_OK;

        //Native functions
        private native int ExcelRemoveInstance(int deviceID);

        private native int ExcelGetInstance();

        private native String ExcelGetVersion(int uniqueID);

        private native int ExcelGetSelection(int uniqueID, int[] sheetNum, String[] address);

        private native int ExcelGetActiveWorkbookName(int uniqueID, String[] wbkName);

        public static synchronized DataxferExcelManager getInstance() {
            return INSTANCE;
        }

        /**
         * Registers the device before any native work and starts the manager thread only when none
         * is alive. It then polls every 100 ms until that thread reports initialization and reads
         * the workbook name on the calling thread.
         */
        public int excelStart(DataxferExcelDevice dev) {
            m_hresult = S_OK;
            int deviceID = m_deviceID.incrementAndGet();
            m_deviceMap.put(deviceID, dev);
            dev.setDeviceID(deviceID);

            if ((null == m_evtThread) || (!m_evtThread.isAlive())) {
                m_evtThread = new AcsThread("Excel manager entry/exit thread") {
                    @Override
                    public void run() {
                        // The native instance is created on this thread, and every queued request
                        // is served on the same thread.
                        m_hresult = ExcelGetInstance();
                        if (m_hresult >= 0) {
                            Iterator<DataxferEvent> iter = m_eventQueue.iterator();
                            m_hasInitError = false;
                            m_isInit = true;
                            m_isExit = false;
                            while (iter.hasNext()) {
                                DataxferEvent evt = iter.next();
                                // Exit or disconnect removes the instance for the event's ID and
                                // ends the loop, so the thread dies, and the next excelStart
                                // creates a new one.
                                if ((evt.isExcelActionExit()) || (evt.isExcelActionDisconnect())) {
                                    ExcelRemoveInstance(evt.getUniqueID());
                                    m_isInit = false;
                                    m_hasInitError = false;
                                    m_isExit = true;
                                    break;
                                } else if (evt.isExcelActionGetVersion()) {
                                    // Marking the event complete releases the caller blocked in
                                    // waitForCompletion.
                                    evt.setReturnValue(ExcelGetVersion(evt.getUniqueID()));
                                    evt.setIsActionComplete(true);
                                } else if (evt.isExcelActionGetSelection()) {
                                    String[] address = new String[1];
                                    int[] sheetNumber = new int[1];
                                    int selection = ExcelGetSelection(evt.getUniqueID(), sheetNumber, address);
                                    // For example, sheet 2 with address B3:D10 returns
                                    // Sheet2!B3:D10, the form setSelection parses; a negative
                                    // status returns as an Integer.
                                    if (S_OK > selection) {
                                        evt.setReturnValue(Integer.valueOf(selection));
                                    } else {
                                        evt.setReturnValue("Sheet" + sheetNumber[0] + "!" + address[0]);
                                    }
                                    evt.setIsActionComplete(true);
                                }
                            }
                        } else {
                            // m_isInit is set even on failure so that excelStart's wait loop ends,
                            // and m_isExit makes excelExit ignore later events.
                            m_hasInitError = true;
                            m_isInit = true;
                            m_isExit = true;
                        }
                    }
                };
                m_evtThread.setDaemon(true);
                m_evtThread.start();
            }
            /*
             * Wait until the entry/exit thread has initialized Excel.
             */
            while (!m_isInit) {
                try {
                    // An interrupt is logged and the wait continues until initialization is
                    // reported.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    DataxferClientEnv.logSevere(e);
                }
            }
            // get the name of the active workbook
            if (!m_hasInitError) {
                String[] name = new String[1];
                // Overwrites m_hresult, so the returned status reflects this call; an empty name
                // leaves the device's name unchanged.
                m_hresult = ExcelGetActiveWorkbookName(deviceID, name);
                if ((null != name[0]) && (!name[0].isEmpty())) {
                    dev.setActiveWorkbookName(name[0]);
                }
            } else {
                // Resets the flag so a later excelStart waits for a new manager thread instead of
                // returning at once.
                m_isInit = false;
            }
            return m_hresult;
        }

        /**
         * Events are queued only after a successful start and before any exit.
         */
        public void excelExit(DataxferEvent evt) {
            if ((!m_hasInitError) && (!m_isExit)) {
                try {
                    m_eventQueue.put(evt);
                } catch (InterruptedException e) {
                    DataxferClientEnv.logSevere(e);
                }
            }
        }

        /**
         * Blocks the caller until the manager thread has answered; the version is returned as a
         * string.
         */
        public String excelGetVersion(int deviceID) {
            DataxferEvent evt = new DataxferEvent(DataxferEvent.DataxferExcelAction.ExcelGetVersion, deviceID);
            try {
                m_eventQueue.put(evt);
                evt.waitForCompletion();
            } catch (InterruptedException e) {
                DataxferClientEnv.logSevere(e);
            }
            return evt.getReturnValue().toString();
        }

        /**
         * Returns whatever the manager thread set: an Integer status on failure or a
         * SheetN!address String.
         */
        public Object excelGetSelection(int deviceID) {
            DataxferEvent evt = new DataxferEvent(DataxferEvent.DataxferExcelAction.ExcelGetSelection, deviceID);
            try {
                m_eventQueue.put(evt);
                evt.waitForCompletion();
            } catch (InterruptedException e) {
                DataxferClientEnv.logSevere(e);
            }
            return evt.getReturnValue();
        }

        /**
         * Deactivates each activated device showing the saved workbook. If one of them is
         * mid-transfer, it shows the in-progress error and stops, leaving the remaining devices
         * untouched.
         */
        public void notifySaveAs(String workbookName) {
            // get the active device
            Set<Integer> deviceSet = m_deviceMap.keySet();
            for (Integer device : deviceSet) {
                DataxferExcelDevice dev = m_deviceMap.get(device);
                if (dev.isActivated()) {
                    if (dev.getActiveWorkbookName().equals(workbookName)) {
                        if (dev.isRequestInProgress()) {
                            // show error and stop
                            dev.processRequestInProgressException();
                            break;
                        } else {
                            dev.deactivate();
                        }
                    }
                }
            }
        }

        /**
         * Deactivates and removes each device showing the closed workbook. A transfer in progress
         * on any device prevents exit, and one on a matching device also ends the scan. deviceID
         * is the last matched device, or 0 when none matched.
         */
        public void notifyTermination(String workbookName, boolean processEntryExit) {
            // exit only happens if no request is in progress.
            boolean haveDownloadInProgress = false;
            int deviceID = 0;
            Set<Integer> deviceSet = m_deviceMap.keySet();
            for (Iterator<Integer> iter = deviceSet.iterator(); iter.hasNext();) {
                Integer device = iter.next();
                DataxferExcelDevice dev = m_deviceMap.get(device);
                if (dev.getActiveWorkbookName().equals(workbookName)) {
                    deviceID = device.intValue();
                    if (dev.isRequestInProgress()) {
                        // also pop up an error message.
                        dev.processRequestInProgressException();
                        haveDownloadInProgress = true;
                        break;
                    }
                    dev.deactivate();
                    // remove it from the map
                    iter.remove();
                } else {
                    if (dev.isRequestInProgress()) {
                        haveDownloadInProgress = true;
                    }
                }
            }
            // Exit is queued only when no transfer is running and the caller asked for entry/exit
            // processing.
            if ((!haveDownloadInProgress) && processEntryExit) {
                // exit Excel.
                DataxferEvent evt = new DataxferEvent(DataxferEvent.DataxferExcelAction.ExcelExit, deviceID);
                excelExit(evt);
            }
        }

        /**
         * Rebuilds the SheetN!address form and has each activated device on that workbook parse
         * it, which updates its range and active range.
         */
        public void selectionChangedTo(String workbookName, int sheetNumber, String address) {
            Collection<DataxferExcelDevice> deviceCollection = m_deviceMap.values();
            for (DataxferExcelDevice device : deviceCollection) {
                if (device.isActivated()) {
                    if (device.getActiveWorkbookName().equals(workbookName)) {
                        //Update the ranges with the device's
                        device.setSelection("Sheet" + sheetNumber + "!" + address);
                    }
                }
            }
        }
    }
}
