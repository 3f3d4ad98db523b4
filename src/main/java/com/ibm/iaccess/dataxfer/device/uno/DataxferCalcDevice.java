package com.ibm.iaccess.dataxfer.device.uno;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferCell;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferDeviceEvent;
import com.ibm.iaccess.dataxfer.app.DataxferDownloadEvent;
import com.ibm.iaccess.dataxfer.app.DataxferEvent;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferUploadEvent;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.dataxfer.filereaders.DataxferActiveSpreadsheetCell;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.sun.star.beans.PropertyValue;
import com.sun.star.beans.XPropertySet;
import com.sun.star.comp.helper.Bootstrap;
import com.sun.star.comp.helper.BootstrapException;
import com.sun.star.container.XEnumeration;
import com.sun.star.container.XIndexAccess;
import com.sun.star.frame.DispatchDescriptor;
import com.sun.star.frame.TerminationVetoException;
import com.sun.star.frame.XComponentLoader;
import com.sun.star.frame.XController;
import com.sun.star.frame.XDesktop;
import com.sun.star.frame.XDispatch;
import com.sun.star.frame.XDispatchProvider;
import com.sun.star.frame.XDispatchProviderInterception;
import com.sun.star.frame.XDispatchProviderInterceptor;
import com.sun.star.frame.XFrame;
import com.sun.star.frame.XModel;
import com.sun.star.frame.XStatusListener;
import com.sun.star.frame.XTerminateListener;
import com.sun.star.lang.EventObject;
import com.sun.star.lang.IndexOutOfBoundsException;
import com.sun.star.lang.WrappedTargetException;
import com.sun.star.lang.XComponent;
import com.sun.star.sheet.XCellRangeAddressable;
import com.sun.star.sheet.XSpreadsheet;
import com.sun.star.sheet.XSpreadsheetDocument;
import com.sun.star.sheet.XSpreadsheetView;
import com.sun.star.sheet.XSpreadsheets;
import com.sun.star.table.CellContentType;
import com.sun.star.table.CellRangeAddress;
import com.sun.star.table.XCell;
import com.sun.star.table.XCellRange;
import com.sun.star.table.XColumnRowRange;
import com.sun.star.text.XText;
import com.sun.star.text.XTextCursor;
import com.sun.star.uno.UnoRuntime;
import com.sun.star.uno.XComponentContext;
import com.sun.star.util.CellProtection;
import com.sun.star.util.MalformedNumberFormatException;
import com.sun.star.util.URL;
import com.sun.star.util.XNumberFormats;
import com.sun.star.util.XNumberFormatsSupplier;
import com.sun.star.util.XProtectable;
import com.sun.star.view.XSelectionChangeListener;
import com.sun.star.view.XSelectionSupplier;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Copyright("Licensed Materials - Property of Sample Vendor\n" +
		"5733-XJ1\n" +
		"(C) Copyright Sample Vendor 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class DataxferCalcDevice extends DataxferDeviceExternal implements XTerminateListener,
XSelectionChangeListener {
	
	/*
	 * URL prefix of local files
	 */
	private static final String CALC_FILE_PREFIX = "file://";
	
	/*
	 * OO.org / Symphony Objects
	 */
	private XComponentContext m_xContext = null;
	private XComponent m_xComponent = null;
	private XDesktop m_oDesktop = null;
	private XSpreadsheetDocument m_xSpreadsheet = null;
	private XModel m_xModel = null;
	private XSpreadsheetView m_xView = null;
	private XController m_xController = null;
	private CellRangeAddress m_rangeAddr;
	private boolean m_isInProgress = false;
	private final HashMap<Integer, AcsThread> m_threadMap = new HashMap<Integer, AcsThread>();
	private final HashMap<Integer, Boolean> m_cancelMap = new HashMap<Integer, Boolean>();
	private boolean m_isCalcDisposed = false;
	private String m_activeWkbookName = "";
	private boolean m_isForceLoad = false;
	
	/*
	 * Dispatch handling
	 */
	private DispatchInterceptor m_xDispIntercepter = null;
	private XDispatchProviderInterception m_xProviderIntercepter = null;
	
	/*
	 * Row and column maximums
	 */
	private int m_rowMax = 0;
	private int m_colMax = 0;
	
	/**
	 * Milliseconds in one day.
	 */
	private static final int millisecondsInOneDay = 86400000;

	/**
	 * Constructor
	 */
	public DataxferCalcDevice() {
		super();
	}
	
	/**
	 * Constructor. 
	 * 
	 * @param fileName  File name, including path, for the spreadsheet
	 */
	public DataxferCalcDevice(String fileName) {
		super(fileName);
	}

    /**
     * Returns the name to display for this device.
     * 
     * @return  A name to be used for displaying the device
     */
	public String toString() {
		return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_ACTIVE_CALC_SPREADSHEET);
	}

	/**
	 * Sets the component context for this instance.
	 * 
	 * @param xCtx		The component context
	 */
	public void setComponentContext(XComponentContext xCtx) {
		this.m_xContext = xCtx;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal#setFileName(java.lang.String)
	 */
	public void setFileName(String fileName) {
		// A reload is forced only when a non-empty file name is replaced by a different one.
		// Setting the first name, or the same name again, reuses the current document.
		if ((!getFileName().isEmpty()) && !getFileName().equals(fileName))
			m_isForceLoad = true;
		super.setFileName(fileName);
	}
	
	/**
	 * Returns whether this device is supported in the current environment.
	 * 
	 * @return always true.
	 */
	public boolean isSupported() {
		return true;
	}
	
	/**
	 * Returns the currently active device name, if any.
     * 
	 * @return	The name of the device that is currently active, or an empty
	 * string if no device name is currently associated with this device.
	 */
	public String getActiveDeviceName() {
		return m_activeWkbookName;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.iaccess.dataxfer.device.DataxferDevice#activate()
	 */
	public void activate() {
		if (!isActivated()) {
			try {
				/* 
				 * Bootstrap UNO only once per instance; skip it when
				 * a component context already exists.
				 */
				if (null == m_xContext) {
					m_xContext = Bootstrap.bootstrap();
					m_xComponent = getDesktop().getCurrentComponent();
					if (null == m_xComponent) {
						m_xComponent = getXComponent();
					}
					m_xSpreadsheet = UnoRuntime.queryInterface(
							XSpreadsheetDocument.class, m_xComponent);
					// The current component is replaced when it is not a spreadsheet, or when the
					// file name changed since the last load.
					if ((null == m_xSpreadsheet) || m_isForceLoad) {
						m_xComponent = getXComponent();
						m_xSpreadsheet = UnoRuntime.queryInterface(
								XSpreadsheetDocument.class, m_xComponent);
					}
					m_xModel = UnoRuntime.queryInterface(XModel.class, m_xSpreadsheet);
					m_xController = m_xModel.getCurrentController();
					m_xView = UnoRuntime.queryInterface(
							XSpreadsheetView.class, m_xController);
					m_xComponent.addEventListener(this);
					m_activeWkbookName = getActiveWorkbookName();
					
					/*
					 * Intercept dispatches to notice when the file has been
					 * saved under a new name.
					 */
					XFrame xFrame = m_xController.getFrame();
					// The interceptor is registered on the document's frame so that save and
					// signature commands pass through it.
					m_xProviderIntercepter =
					UnoRuntime.queryInterface(XDispatchProviderInterception.class, xFrame);
					m_xDispIntercepter = new DispatchInterceptor();
					m_xProviderIntercepter.registerDispatchProviderInterceptor(m_xDispIntercepter);
				}
				else {
					if (null != m_xComponent) {
						m_xComponent.addEventListener(this);
					}
					if (null != m_xProviderIntercepter) {
						m_xProviderIntercepter.registerDispatchProviderInterceptor(m_xDispIntercepter);
					}
				}
				
				/*
				 * Re-initialize instance variables
				 */
				m_isCalcDisposed = false;
				// The row and column limits are those of the active sheet. They must be set before
				// super.activate, along with the device name.
				m_rowMax = getRowMax();
				m_colMax = getColMax();
				getActiveRange().setRowMax(m_rowMax);
				
				/*
				 * Add listeners
				 */
				getDesktop().addTerminateListener(this);
				addSelectionChangeListener(this);
				
				/* 
				 * Set our active range to match what is currently selected.
				 */
				m_rangeAddr = getCellRangeAddr();
				setDataxferSpreadsheetPosition();
				
				/*
				 * OK to call super.activate now because row and column maximums have been
				 * set as well as device name.
				 */
				super.activate();
			}
			catch(BootstrapException e) {
				handleDataxferException(DataxferException.internalError(e));
			}
			catch (UnsatisfiedLinkError err) {
				DataxferClientEnv.logSevere(err.getMessage());
				handleDataxferException(DataxferException.errorActiveSpreadsheetNotActive());
			}
            catch (java.lang.NoClassDefFoundError err) {
            	DataxferClientEnv.logSevere(err);
                handleDataxferException(DataxferException.errorActiveSpreadsheetNotActive());
            }
            catch (com.sun.star.uno.Exception e) {
				handleDataxferException(DataxferException.internalError(e));				
			}
			catch (Exception e) {
				handleDataxferException(DataxferException.internalError(e));
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.iaccess.dataxfer.device.DataxferDevice#deactivate()
	 */
	public void deactivate() {
		if (isActivated()) {
			try {
				getDesktop().removeTerminateListener(this);
				if (null != m_xProviderIntercepter) {
					m_xProviderIntercepter.releaseDispatchProviderInterceptor(m_xDispIntercepter);
				}
				removeSelectionChangeListener(this);
				if (null != m_xComponent) {
					m_xComponent.removeEventListener(this);
				}
				// The context is kept across a plain deactivate, so reactivating reuses the same
				// document and skips bootstrapping.
				if (m_isCalcDisposed) {
					m_xContext = null;
					m_oDesktop = null;
					m_activeWkbookName = "";
				}
				/*
				 * Interrupt device transfer threads.
				 */
				Iterator<Integer> iterator = m_threadMap.keySet().iterator();
				while (iterator.hasNext()) {
					AcsThread t = m_threadMap.get(iterator.next());
					if (t.isAlive() && !t.isInterrupted()) {
						t.interrupt();
					}
				}

				super.deactivate();
			}
			catch (com.sun.star.uno.Exception e) {
				handleDataxferException(DataxferException.internalError(e));				
			}
			catch (Exception e) {
				handleDataxferException(DataxferException.internalError(e));
			}
		}
	}
	
	/**
	 * Kicks off a thread to perform the transfer.
	 * 
	 * @param evt	The transfer event that will cause the transfer to begin.
	 */
	public void performAction(DataxferEvent evt) {
		if (evt.isActionExecute()) {
			if (evt.getEventType() == DataxferEvent.DataxferEventType.Download) {
				AcsThread t = new AcsThread("CalcDeviceDownload-" + evt.getUniqueID()) {
					public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n" +
					"5733-XJ1\n" +
					"(C) Copyright Sample Vendor 2012, 2014.\n" +
					"All Rights Reserved.\n" +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
					public void run() {
						performDownloadAction((DataxferDownloadEvent)evt);
					}
				};
				// Threads are kept by event ID so that a cancel can find its upload and deactivate
				// can interrupt every running transfer.
				m_threadMap.put(evt.getUniqueID(), t);
				// Daemon threads do not keep the JVM alive once the application exits.
				t.setDaemon(true);
				t.start();
			}
			else if (evt.getEventType() == DataxferEvent.DataxferEventType.Upload ||
					 evt.getEventType() == DataxferEvent.DataxferEventType.Scan   ) {
				AcsThread t = new AcsThread("CalcDeviceUpload-" + evt.getUniqueID()) {
					public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n" +
					"5733-XJ1\n" +
					"(C) Copyright Sample Vendor 2012, 2014.\n" +
					"All Rights Reserved.\n" +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
					public void run() {
						performUploadAction((DataxferUploadEvent)evt);
					}
				};
				m_threadMap.put(evt.getUniqueID(), t);
				m_cancelMap.put(evt.getUniqueID(), Boolean.FALSE);
				t.setDaemon(true);
				t.start();
			}
		}
		else if (evt.isActionCancel() &&
				 evt.getEventType() == DataxferEvent.DataxferEventType.Upload) {
			AcsThread t = m_threadMap.get(evt.getUniqueID());
			if ((null != t) && t.isAlive()) {
				m_cancelMap.put(evt.getUniqueID(), Boolean.TRUE);
				// A running upload sees the flag at its next cell. Only a blocked thread is
				// interrupted, because it would not reach that check.
				if (t.getState() == Thread.State.BLOCKED) {
					t.interrupt();
				}
			}
		}
	}
	
	/** 
	 * Download data from the data transfer download queue onto Calc
	 * 
	 * @param evt		The download event that has occurred.
	 */
	private void performDownloadAction(final DataxferDownloadEvent evt) {
		try {
			m_isInProgress = true;
			XProtectable protectable = UnoRuntime.queryInterface(
					XProtectable.class, 
                    m_xSpreadsheet);
			if (protectable.isProtected()) {
				throw DataxferException.activeSpreadsheetProtectedDataException();
			}
			Iterator<DataxferCell> downloadDataIterator = getDownloadDataQueueIterator();
			
			if (null != downloadDataIterator) {
				
				DataxferCell cellData = null;
		
				/*
				 * Assume not protected
				 */
				boolean isProtectedSheet = false;
				
				/* 
				 * Get starting position
				 */
				XCell cell;
				DataxferDownloadAttrs attrs = evt.getDownloadAttrs();
				boolean ssStartPosSet = attrs.getClientInfoUseSpreadsheetStartPosition();
				int maxCol = evt.getColumnCount();
				// The attributes hold 1-based sheet and row numbers, while UNO positions are
				// 0-based. Without a start position, the download starts at the current selection.
				int startSheet = (ssStartPosSet ? attrs.getClientInfoSpreadsheetStart() - 1 : (int)m_rangeAddr.Sheet);
				int startRow = (ssStartPosSet ? attrs.getClientInfoSpreadsheetRowStart() - 1 : m_rangeAddr.StartRow);
				int currrow = startRow;
				XSpreadsheets xSpreadsheets = null;
				String sheetNameTemplate = null;
				XSpreadsheet xSheet = null;
				String newSheetName = null;
				
				/* 
				 * If spreadsheet start position was specified, it is possible we need to
				 * create additional backing sheets if there are not enough existing backing 
				 * sheets for the device. Check on this now.
				 */
				try {
					xSheet = getSpreadsheetByIndex(startSheet);
				} catch(IndexOutOfBoundsException e) {
					sheetNameTemplate = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET);
					newSheetName = String.format(sheetNameTemplate, 
							attrs.getHostInfoHostFile().replaceAll("/", "."), Integer.toString(startSheet + 1));
					xSpreadsheets = getSpreadsheets();
					int elemLength = xSpreadsheets.getElementNames().length;
					// Example: two sheets exist and startSheet is 4, the fifth sheet. numbacking
					// starts at 3, placeholder sheets numbered 3 and 4 go in at indexes 2 and 3,
					// and the sheet named after the host file goes in at index 4.
					int numbacking = elemLength + 1;
					while (numbacking <= startSheet + 1) {
						if (numbacking == startSheet + 1) {
							xSpreadsheets.insertNewByName(newSheetName, (short)startSheet);
						}
						else {
							// Placeholder sheets use the same name template with an empty host
							// file name, so only the target sheet carries the host file.
							xSpreadsheets.insertNewByName(String.format(sheetNameTemplate, "", Integer.toString(numbacking)), (short)(numbacking - 1));
						}
						numbacking++;
					}
					xSheet = getSpreadsheetByIndex(startSheet);
				}
				
				/*
				 * Check now for a protected sheet at our start position
				 */
				protectable = UnoRuntime.queryInterface(
						XProtectable.class, 
                        xSheet);
				if (protectable.isProtected()) {
					isProtectedSheet = true;
				}
		
				/*
				 * Last row index on a sheet before overflowing to the next sheet.
				 */
				int maxRows = getMaxRows();
				int rowLastIndex = maxRows-1;
				
				while (downloadDataIterator.hasNext()) {
					
					/*
					 * Write one row of cells.
					 */
					for (int col = 1; col <= maxCol; col++) {
						if (downloadDataIterator.hasNext()) {
							
							/*
							 * Go to the cell specified by the adapter.
							 */
							cellData = downloadDataIterator.next();
							if (null != cellData.getData()) {
								try {
									// The target column comes from the cell itself, while the row
									// comes from the loop's own counter.
									cell = xSheet.getCellByPosition(cellData.getColumnNumber(), currrow);
								}
								catch(IndexOutOfBoundsException ioob) {
									// An out-of-range position is reported as the column limit or
									// the row limit when it is past either one. Any other cause is
									// rethrown unchanged.
									if (cellData.getColumnNumber() >= getColMax()) {
										throw DataxferException.spreadsheetColumnMax(ioob);
									}
									else if (currrow >= getRowMax()) {
										throw DataxferException.spreadsheetRecordMax(ioob);
									}
									else {
										throw ioob;
									}
								}
								
								/*
								 * If sheet is protected, throw exception if cell is locked (i.e., protected). 
								 */
								if (isProtectedSheet) {
									XPropertySet xCellProps = UnoRuntime.queryInterface(
											XPropertySet.class, cell);
									if ((null != xCellProps) &&
										((CellProtection)xCellProps.getPropertyValue("CellProtection")).IsLocked) {
										throw DataxferException.activeSpreadsheetProtectedDataException();
									}
								}
								
								/*
								 * There is data for this cell, write it.  Numbers
								 * go in as values, dates and times as formulas with
								 * a matching number format, the rest as text.
								 */
								if (cellData.isTypeNumeric() &&
									DataxferUtil.isNumeric(cellData.getData())) {
									cell.setValue(Double.valueOf(cellData.getData()));
								}
								else if (cellData.isTypeDate() || cellData.isTypeTime()) {
									XNumberFormatsSupplier xNumberFormatSupplier =
									UnoRuntime.queryInterface(XNumberFormatsSupplier.class,
											getSpreadsheetDocument());
									XNumberFormats xNumberFormats = xNumberFormatSupplier.getNumberFormats();
									String strDateFormat = 
										(cellData.isTypeDate() ? attrs.getDateFormatString() : attrs.getTimeFormatString()).toUpperCase();
									Locale locale = DataxferClientEnv.getEnvironmentInstance().getLocale();
									com.sun.star.lang.Locale aLocale = new com.sun.star.lang.Locale(locale.getLanguage(), locale.getCountry(), locale.getVariant());
									int nKey = xNumberFormats.queryKey(strDateFormat, aLocale, false);
									if(nKey == -1) {
										try {
											nKey = xNumberFormats.addNew(strDateFormat, aLocale);
										} catch (MalformedNumberFormatException e) {
											DataxferClientEnv.logSevere(DataxferException.internalError(e));
											nKey = -1;
										}
									}
									XPropertySet xSheetRowsProps = UnoRuntime.queryInterface(
											XPropertySet.class, cell);
									xSheetRowsProps.setPropertyValue("NumberFormat", nKey);
									// The data is set as a formula so that Calc parses it as a
									// date or time value, which the number format set above then
									// displays.
									cell.setFormula(cellData.getData());
								}
								else {
									// Non-numeric data, and numeric-typed data that fails the
									// numeric check, is written as text and is never parsed.
									XText xText = UnoRuntime.queryInterface(XText.class, cell);
									XTextCursor xTextCursor = xText.createTextCursor();
									xTextCursor.setString(cellData.getData());
								}
							}
						}
					}
					
					currrow++;
					
					/*
					 * Check on spreadsheet overflow
					 */
					if ((currrow > rowLastIndex) && attrs.getClientInfoEnableSpreadSheetOverflow()) {
						try {
							/*
							 * Switch to the next sheet if it already exists.
							 */
							startSheet++;
							// Overflow moves to the next existing sheet first and creates a sheet
							// only when there is none.
							xSheet = getSpreadsheetByIndex(startSheet);
							currrow = 0;
						}
						catch(WrappedTargetException e) {
							handleDataxferException(DataxferException.internalError(e));				
						}
						catch(IndexOutOfBoundsException e) {
							/*
							 * We have overflowed and there is no other sheet to overflow
							 * onto.  Create one and then see if it exists now.
							 */
							String newSheet = String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME),
									attrs.getHostInfoHostFile().replaceAll("/", "."), Integer.toString(startSheet + 1));
							// The new sheet goes in at index startSheet, which after the failed
							// lookup is just past the last existing sheet.
							getSpreadsheets().insertNewByName(newSheet, (short)startSheet);
							try {
								xSheet = getSpreadsheetByIndex(startSheet);
							} catch (WrappedTargetException wte) {
								handleDataxferException(DataxferException.internalError(wte));							
							} catch (IndexOutOfBoundsException ioob) {
								handleDataxferException(DataxferException.internalError(ioob));		
							}
							currrow = 0;
						}
					}
				}
			}
		}
		catch(IndexOutOfBoundsException e) {			
			evt.setIsActionSuccess(false);
			evt.setIsActionComplete(true);
			handleDataxferException(DataxferException.internalError(e));			
		} 
		catch(com.sun.star.uno.Exception e) {
			evt.setIsActionSuccess(false);
			evt.setIsActionComplete(true);
			handleDataxferException(DataxferException.internalError(e));			
		} 
		catch(com.sun.star.uno.RuntimeException e) {
			evt.setIsActionSuccess(false);
			evt.setIsActionComplete(true);
			handleDataxferException(DataxferException.internalError(e));
		} 
		catch(DataxferException e) {
			evt.setIsActionSuccess(false);
			evt.setIsActionComplete(true);
			handleDataxferException(e);
		}
		finally {
			m_isInProgress = false;
			// Complete is set on every path. The success flag is changed only when an exception is
			// caught.
			evt.setIsActionComplete(true);
		}
	}

	/** 
	 * Upload data from Calc into data transfer upload queue
	 * 
	 * @param event			The upload event that has occurred.
	 */
	private void performUploadAction(DataxferUploadEvent event) {
		
		m_isInProgress = true;
		// Leftover cells from an earlier upload are dropped before this one fills the queue.
		clearUploadDataQueue();
		DataxferUploadAttrs attrs = event.getUploadAttrs();
		boolean ssStartPosSet = attrs.getClientInfoUseSpreadsheetStartPosition();
		boolean ssEndPosSet = attrs.getClientInfoUseSpreadsheetEndPosition();
		// Attribute rows and columns are 1-based and are converted here to 0-based UNO positions.
		int startCol = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnStart()).intValue() - 1;
        int startRow = attrs.getClientInfoSpreadsheetRowStart() - 1;
        int endCol = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnEnd()).intValue() - 1;
        int endRow = attrs.getClientInfoSpreadsheetRowEnd() - 1;
	
		/*
		 * Pick the range: the current selection, a single start cell,
		 * or from the first cell up to the end cell.
		 */
        if (!ssEndPosSet && !ssStartPosSet) {
			startCol = m_rangeAddr.StartColumn;
			startRow = m_rangeAddr.StartRow;
			endCol = m_rangeAddr.EndColumn;
			endRow = m_rangeAddr.EndRow;
		}
		else if (!ssEndPosSet && ssStartPosSet) {
			endCol = startCol;
			endRow = startRow;
		}
		else if (!ssStartPosSet && ssEndPosSet) {
			startCol = 0;
			startRow = 0;
		}
		 
		int col = startCol;
		int row = startRow;
		boolean done = false;
		
		try {
			XNumberFormatsSupplier xNumberFormatSupplier =
           		UnoRuntime.queryInterface(XNumberFormatsSupplier.class,
           				getSpreadsheetDocument());
			XNumberFormats xNumberFormats = xNumberFormatSupplier.getNumberFormats();
			NumberFormat formatter = NumberFormat.getNumberInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
			formatter.setMaximumFractionDigits(34);
			
			// The cancel flag is put in the map before the thread starts, so this lookup always
			// finds an entry for upload and scan events.
			while (!done && !m_cancelMap.get(event.getUniqueID())) {
				XCell currCell = getActiveSheet().getCellByPosition(col, row);
				// With a start position set, the reported row and column are absolute 1-based
				// positions. Otherwise they are relative to the range start. For example, a
				// selection starting at 0-based row 4 reports 0-based row 5 as row 2. The sheet
				// number always comes from the current selection, and cells are always read from
				// the active sheet.
				DataxferActiveSpreadsheetCell currSsCell = new DataxferActiveSpreadsheetCell(
						(m_rangeAddr.Sheet + 1), 
						(ssStartPosSet ? row + 1 : row - startRow + 1), 
						(ssStartPosSet ?  col + 1 : col - startCol + 1));
				String cellval = "";
				if (null != currCell) {
					switch (currCell.getType().getValue()) {
					case CellContentType.EMPTY_value:
						currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Undefined);
						// An empty cell is queued with null data, not an empty string, so it can
						// be told apart from empty text.
						cellval = null;
						break;
					case CellContentType.VALUE_value:
					{
						if (attrs.getPropertiesConvSpreadsheetDateTime()) {
						XPropertySet xSheetRowsProps = UnoRuntime.queryInterface(
	                       		XPropertySet.class, currCell);
						Integer iSubFormat = (Integer)xSheetRowsProps.getPropertyValue("NumberFormat");
						XPropertySet xPropSet = xNumberFormats.getByKey(iSubFormat);
						short nNumberFormatType = ((Short)xPropSet.getPropertyValue("Type")).shortValue();
						// The DEFINED flag is masked off so that user-defined date and time
						// formats still match DATE and TIME.
						switch (nNumberFormatType & (short)~com.sun.star.util.NumberFormat.DEFINED) {
							case com.sun.star.util.NumberFormat.DATE:
							{
								currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Date);
								Date dt = getDate(currCell.getValue());
								if (null != dt) {
									cellval = new SimpleDateFormat("yyyy-MM-dd").format(dt);
									currSsCell.setDateValue(dt);
								}
								else {
									cellval = null;
								}
								break;
							}
							case com.sun.star.util.NumberFormat.TIME:
							{
								currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Time);
								Date dt = getTime(currCell.getValue());
								if (null != dt) {
									cellval = new SimpleDateFormat("HH.mm.ss").format(dt);
									currSsCell.setDateValue(dt);
								}
								else {
									cellval = null;
								}
								break;
							}
							default:
								currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Numeric);
								cellval = DataxferUtil.stripZeros(BigDecimal.valueOf(currCell.getValue()).toPlainString(), ".");
								if (cellval.endsWith(".0")) {
									cellval = cellval.substring(0, cellval.indexOf('.'));
								}
								break;
						}
						}
						else {
							currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Numeric);
							/*
							 * Use toPlainString() so we don't get scientific
							 * notation.
							 */
							cellval = DataxferUtil.stripZeros(BigDecimal.valueOf(currCell.getValue()).toPlainString(), ".");
							if (cellval.endsWith(".0")) {
								// A whole number keeps no fraction, so "3.0" becomes "3".
								cellval = cellval.substring(0, cellval.indexOf('.'));
							}
						}
						break;
					}
					case CellContentType.TEXT_value:
						currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Character);
						cellval = (UnoRuntime.queryInterface(
                        		XText.class, currCell)).
                        	createTextCursor().
                        	getString();
						break;
					case CellContentType.FORMULA_value:
						currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Formula);
						cellval = currCell.getFormula();
						break;
					}
				}
				else {
					currSsCell.setCellType(DataxferConst.DtSpreadsheetCellType.Undefined);
					cellval = null;
				}
			
				currSsCell.setData(cellval);
                addCellToUploadDataQueue(currSsCell);
                
				/*
				 * Bump cell coordinates.
				 */
				if (++col > endCol) {
					col = startCol;
					row++;
				}
				if (row > endRow) {
					done = true;
				}
			}
            donePuttingUploadDataOnQueue();
		}
		catch (com.sun.star.uno.Exception e) {
			handleDataxferException(DataxferException.internalError(e));				
		}
		catch(com.sun.star.uno.RuntimeException re) {
			handleDataxferException(DataxferException.internalError(re));				
		}				
		catch(InterruptedException ie) {
			DataxferClientEnv.logSevere(DataxferException.createException(ie));
		}
		finally {
			// The queue is marked done even after an error or a cancel, so a reader waiting on the
			// queue is not left blocked.
			try {
				donePuttingUploadDataOnQueue();
			}
			catch(InterruptedException ie) {
				DataxferClientEnv.logSevere(DataxferException.createException(ie));
			}
			m_isInProgress = false;
		}
	}
		
	/** 
	 * Called when a document is closed.
	 * 
	 * @param oSource See OpenOffice.org documentation.
	 */
	public void disposing(EventObject oSource) {	
		processSpreadsheetDocumentDisposed();
	} // End of 'disposing' method
	
	/** 
	 * Captures spreadsheet selection -- so we know what range to write to.
	 * 
	 * @param oSource See OpenOffice.org documentation.
	 */
	public void selectionChanged(EventObject oSource) {
		// Only selection events from the view, controller or selection supplier update the range.
		if ((oSource.Source instanceof XSpreadsheetView) 		|| 
				(oSource.Source instanceof XController) 		|| 
				(oSource.Source instanceof XSelectionSupplier)) {
			try {
				CellRangeAddress rangeAddr = getCellRangeAddr();
				if (null == rangeAddr) {
					return;
				}
				m_rangeAddr = rangeAddr;
				// The range is recorded even while inactive, but it is copied into the active
				// range only while activated.
				if (isActivated()) {
					setDataxferSpreadsheetPosition();
					DataxferClientEnv.logFine("User selection changed to: sheet " + m_rangeAddr.Sheet +
							", start row " + m_rangeAddr.StartRow + ", start col " + m_rangeAddr.StartColumn +
							", end row " + m_rangeAddr.EndRow + ", end col " + m_rangeAddr.EndColumn);
				}
			}
			catch (com.sun.star.uno.Exception e) {
				handleDataxferException(DataxferException.internalError(e));				
			}
		}
	} // End of 'selectionChanged' method
	
	/** 
	 * Notify instance that the desktop is terminating.
	 * 
	 * @param oSource See OpenOffice.org documentation.
	 */
	public void notifyTermination(EventObject oSource) {	
		// Termination cannot be refused at this point, so during a transfer the user is only told
		// about it. Otherwise the device is torn down as if the document had closed.
		if (m_isInProgress) {
			DataxferException e = DataxferException.createExceptionWithMessage(
					new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
							AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW));
			DataxferClientEnv.logSevere(e);
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, e);
		}
		else {
			processSpreadsheetDocumentDisposed();
		}
	} // End of 'notifyTermination' method
	
	public void queryTermination(EventObject oSource)
	throws com.sun.star.frame.TerminationVetoException {
		// While a transfer is running, termination is vetoed so the document stays open under the
		// transfer thread.
		if (m_isInProgress) {
			DataxferException e = DataxferException.createExceptionWithMessage(
					new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
							AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW));
			DataxferClientEnv.logSevere(e);
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, e);
			throw new TerminationVetoException();
		}
		
	} // End of 'queryTermination' method
	
	public int getMaxRows() {
		return m_rowMax;
	}
	
	public int getMaxColumns() {
		return m_colMax;
	}
	
	/**
	 * Logs the specific failure from a DataxferException and displays them to
	 * the user via the environment class.
	 * 
	 * @param e			The exception that occurred.
	 */
	private void handleDataxferException(DataxferException e) {
		DataxferClientEnv.logSevere(e);
		DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_parent, e);
	}
	
	/**
	 * This method is called from termination or spreadsheet disposal methods and will
	 * deactivate this device and clear the download and upload data queues.
	 */
	private void processSpreadsheetDocumentDisposed() {	
		// The disposed flag must be set before deactivate, so that deactivate drops the context
		// and workbook name and the next activate bootstraps again and looks the document up
		// afresh.
		m_isCalcDisposed = true;
		deactivate();
		clearDownloadDataQueue();
		clearUploadDataQueue();
	} // End of 'processSpreadsheetDocumentDisposed' method
	
	/** 
	 * Called to either load a file (maybe) or to load a new empty Calc file.
	 * 
	 * @return XComponent instance needed to retrieve XSpreadsheetDocument.
	 */
	private XComponent getXComponent() throws com.sun.star.uno.Exception {
		XComponentLoader oLoader = UnoRuntime.queryInterface(XComponentLoader.class, getDesktop());
		XComponent xComp = null; 
		String spreadsheet = "private:factory/scalc";  // default path
		String strTempFile = getFileName(); // file name given by the user, if any
		// if our file name is not empty then check to see if we can open it.
		if(!strTempFile.isEmpty()) {  // we have a file name
			AcsFile urlFile = new AcsFile(strTempFile);
			if(urlFile.exists() && urlFile.isFile()) { // our file exists and is a regular file
				StringBuilder urlTempFile = new StringBuilder(urlFile.toURI().toString());
				if(urlTempFile.indexOf("file:") == 0) {
					urlTempFile.insert(5, "//");
				}
				spreadsheet = urlTempFile.toString();
			}
		}
		XEnumeration xEnum = 
			getDesktop().getComponents().createEnumeration();
		
		while (xEnum.hasMoreElements()) {
			XComponent xcompChk = 
				UnoRuntime.queryInterface(XComponent.class, xEnum.nextElement());
			if (null == xcompChk) {
				continue;
			}
			// Skip components that are not spreadsheets
			XSpreadsheetDocument xSsDoc =
			UnoRuntime.queryInterface(XSpreadsheetDocument.class, xcompChk);
			if (null == xSsDoc) {
				continue;
			}
			XModel xModel =
					UnoRuntime.queryInterface(XModel.class, xSsDoc);
			if (null != xModel &&
				xModel.getURL().equals(spreadsheet)) {
				xComp = xcompChk;
				break;
			}
			// Without a file to open, the last spreadsheet found is kept, so a new document is
			// loaded only when no spreadsheet component is open at all. A file that is not open
			// is loaded.
			if (strTempFile.isEmpty()) {
				xComp = xcompChk;
			}
		}
		if (null == xComp) {
			xComp = oLoader.loadComponentFromURL(spreadsheet, "_blank", 0, new PropertyValue[0]);
		}
		// The forced reload requested by setFileName is spent once a component has been chosen.
		m_isForceLoad = false;
		return xComp; 
	} // End of 'getXComponent' method

	/**
	 * Retrieves the active desktop.
	 *  
	 * @return m_oDesktop
	 * @throws com.sun.star.uno.Exception
	 */
	private XDesktop getDesktop() throws com.sun.star.uno.Exception {
		XDesktop retDesktop = null;
		// The desktop is created once and then reused. The other getters below cache their objects
		// the same way.
		if(null == m_oDesktop) {
	        Object desktop =  m_xContext.getServiceManager().createInstanceWithContext(
	                "com.sun.star.frame.Desktop", m_xContext);
	        m_oDesktop = UnoRuntime.queryInterface(XDesktop.class, desktop);
	        retDesktop = m_oDesktop;
		}
		else {
			retDesktop = m_oDesktop;
		}
		return retDesktop;
	} // End of 'getDesktop' method

	/**
	 * Retrieves the active spreadsheet document.
	 * 
	 * @return m_xSpreadsheet
	 * @throws com.sun.star.uno.Exception
	 */
	private XSpreadsheetDocument getSpreadsheetDocument() throws com.sun.star.uno.Exception {
		XSpreadsheetDocument retSpreadSheetDoc = null;
		if(null == m_xSpreadsheet) {
			m_xSpreadsheet =
			UnoRuntime.queryInterface(XSpreadsheetDocument.class, 
					getDesktop().getCurrentComponent());
			retSpreadSheetDoc = m_xSpreadsheet;
		}
		else {
			retSpreadSheetDoc = m_xSpreadsheet;
		}
		return retSpreadSheetDoc;
	} // End of 'getSpreadsheetDocument' method

	/**
	 * Returns the current model. The model is the data representation of
	 * a document. This model represents all important properties of the
	 * spreadsheet document.<br />
	 * 
	 * @return XModel A model of the spreadsheet document.
	 */
	private XModel getModel() throws com.sun.star.uno.Exception {
		XModel retModel = null;
		if(null == m_xModel) {
			m_xModel = UnoRuntime.queryInterface(XModel.class, getSpreadsheetDocument());
			retModel = m_xModel;
		}
		else {
			retModel = m_xModel;
		}
		return retModel;
	}

	/**
	 * Returns a collection of the document's sheets.
	 * 
	 * @return XSpreadsheets A collection of worksheets.
	 */
	private XSpreadsheets getSpreadsheets() throws com.sun.star.uno.Exception {
		XSpreadsheets spreadsheets = null;
		try {
			XSpreadsheetDocument spreadSheetDoc = 
				UnoRuntime.queryInterface(XSpreadsheetDocument.class, getModel());
			spreadsheets = spreadSheetDoc.getSheets();
		}
		catch(NullPointerException npEx) {
			handleDataxferException(DataxferException.internalError(npEx));				
		}
		return spreadsheets;
	}

	/**
	 * Retrieves the current controller of the current model of the spreadsheet
	 * document.
	 * 
	 * @return XController Returns current controller.
	 */
	private XController getController() throws com.sun.star.uno.Exception {
		XController retControl = null;
		if(null == m_xController) {
			m_xController = getModel().getCurrentController();
			retControl = m_xController;
		}
		else {
			retControl = m_xController;
		}
		return retControl;
	}
	
	/**
	 * Retrieves a view to the active spread sheet. 
	 * 
	 * @return Returns active spreadsheet view.
	 */
	private XSpreadsheetView getView() throws com.sun.star.uno.Exception {
		XSpreadsheetView retView = null;
		if(null == m_xView) {
			m_xView = UnoRuntime.queryInterface(XSpreadsheetView.class, getController());
			retView = m_xView;
		}
		else {
			retView = m_xView;
		}
		return retView;
	}

	/**
	 * Return active Spreadsheet
	 * 
	 * @return Returns the active, or current, spreadsheet.
	 */
	private XSpreadsheet getActiveSheet() throws com.sun.star.uno.Exception {
		return getView().getActiveSheet();
	}

	/**
	 * Adds selection changes so we know what range is selected.
	 * 
	 * @param aListener The listener attached to the view of the worksheet.
	 */
	private void addSelectionChangeListener(XSelectionChangeListener aListener)
	throws com.sun.star.uno.Exception {
		XSelectionSupplier xSelectionSupplier =
			UnoRuntime.queryInterface(XSelectionSupplier.class, getView());
		if (null != xSelectionSupplier) {
			xSelectionSupplier.addSelectionChangeListener(aListener);
		}
	}
	
	/**
	 * Removes the selection change listener from the view.
	 * 
	 * @param aListener The listener attached to the view of the worksheet.
	 */
	private void removeSelectionChangeListener(XSelectionChangeListener aListener)
	throws com.sun.star.uno.Exception {
		XSelectionSupplier xSelectionSupplier =
			UnoRuntime.queryInterface(XSelectionSupplier.class, getView());
		if (null != xSelectionSupplier) {
			xSelectionSupplier.removeSelectionChangeListener(aListener);
		}
	}
	
	/**
	 * Return a spreadsheet pointer identified by sheet number.
	 * 
	 * @param sheetNumber 0-based sheet number.
	 * @return XSpreadsheet
	 * @throws IndexOutOfBoundsException
	 * @throws WrappedTargetException
	 */
	private XSpreadsheet getSpreadsheetByIndex(int sheetNumber) 
	throws IndexOutOfBoundsException, WrappedTargetException, com.sun.star.uno.Exception {
		XSpreadsheet retSheet = null;
		XIndexAccess xIndexAccess =
		UnoRuntime.queryInterface(XIndexAccess.class, getSpreadsheets());
		Object oSheet = xIndexAccess.getByIndex(sheetNumber);
		XSpreadsheet xSheet = UnoRuntime.queryInterface(XSpreadsheet.class, oSheet);
		retSheet = xSheet;
		return retSheet;
	}
	
	/**
	 * Returns the column and row range of the current active spreadsheet.
	 * 
	 * @return XColumnRowRange pointer
	 */
	private XColumnRowRange getSpreadsheetRange() throws com.sun.star.uno.Exception {
		XCellRange xCellRange =
		UnoRuntime.queryInterface(XCellRange.class, getActiveSheet());
		return
		UnoRuntime.queryInterface(XColumnRowRange.class, xCellRange);
	}
	
	/**
	 * The row max is 1-based
	 * 
	 * @return Returns the maximum number of rows that current spreadsheet can support.
	 */
	private int getRowMax() throws com.sun.star.uno.Exception {
		// The count is the sheet's full row capacity, not the number of rows in use.
		return getSpreadsheetRange().getRows().getCount();
	}
	
	/**
	 * @return Returns the maximum number of columns that the current spreadsheet can support.
	 */
	private int getColMax() throws com.sun.star.uno.Exception {
		return getSpreadsheetRange().getColumns().getCount();
	}
	
	/**
	 * Return the current range address of a cell query.
	 * 
	 * @return An instance of the CellRangeAddress class containing the current
	 * range of the cell.
	 */
	private CellRangeAddress getCellRangeAddr() throws com.sun.star.uno.Exception {
		// Returns null when there is no selection or the selection has no cell range address.
		Object oRange = getModel().getCurrentSelection();
		CellRangeAddress retRng = null;
		if (null != oRange) {
			XCellRangeAddressable xRange =
			UnoRuntime.queryInterface(XCellRangeAddressable.class, oRange);
			if (null != xRange) {
				retRng = xRange.getRangeAddress();
			}
		}
		return retRng;
	}
	
	private void setDataxferSpreadsheetPosition() {
		// Symphony Object is 0-based, DataxferActiveRange is 1-based.
		ActiveRange activeRange = getActiveRange();
		// UNO positions are 0-based, so cell A1 on the first sheet becomes sheet 1, column 1, row
		// 1.
		activeRange.setSheetNumber(m_rangeAddr.Sheet + 1);
		activeRange.setColumnStart(m_rangeAddr.StartColumn + 1);
		activeRange.setColumnEnd(m_rangeAddr.EndColumn + 1);
		activeRange.setRowStart(m_rangeAddr.StartRow + 1);
		activeRange.setRowEnd(m_rangeAddr.EndRow + 1);
	}
	
	private String getActiveWorkbookName() {
		String retName = "";
		if (null != m_xModel) {
			String url = m_xModel.getURL();
			if ((null != url) && !url.isEmpty()) {
				if (url.indexOf(CALC_FILE_PREFIX) == 0) {
					retName = (new AcsFile(url.substring(CALC_FILE_PREFIX.length()))).getAbsolutePath();
				}
				else {
					retName = (new AcsFile(url)).getAbsolutePath();
				}
			}
		}
		return retName;
	}
	
	/*************************************************************************
	 * Symphony Object has date cells values represented as the number of
	 * days since 12/30/1899. 
	 *************************************************************************/

	/**
	 * @return Date object for value
	 */
	private Date getTime(double dateDouble) {
		String ss = String.valueOf(dateDouble);
		Calendar aCal = Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
		// Calendar months are 0-based, so 11 is December. The fraction of a day is added as
		// milliseconds, so 0.5 gives 43200000 ms, which is 12:00:00.
		aCal.set(1899, 11, 30, 0, 0, 0);
		int iRemainingFractionOfDay =Math.round(Float.parseFloat(ss) * millisecondsInOneDay);
		aCal.add(Calendar.MILLISECOND, iRemainingFractionOfDay);
		return aCal.getTime();
	}

	/**
	 * @return Date object for value
	 */
	private Date getDate(double dateDouble) {
		String ss = String.valueOf(dateDouble);
		Calendar aCal = Calendar.getInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
		// The value is rounded to whole days, so 1 gives 1899-12-31, 2 gives 1900-01-01, and a
		// time part of half a day or more moves to the next day.
		aCal.set(1899, 11, 30);
		aCal.add(Calendar.DATE, Math.round(Float.parseFloat(ss))); 
		return aCal.getTime();
	}
	
	
	/**
	 * This class intercepts save attempts on OpenOffice.org Calc.
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor\n" +
			"5733-XJ1\n" +
			"(C) Copyright Sample Vendor 2012, 2014.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	private class DispatchInterceptor implements XDispatchProviderInterceptor {
		private XDispatchProvider m_slaveDispatchProvider = null;
		private XDispatchProvider m_masterDispatchProvider = null;
		public XDispatchProvider getMasterDispatchProvider() {
			return m_masterDispatchProvider;
		}

		public XDispatchProvider getSlaveDispatchProvider() {
			return m_slaveDispatchProvider;
		}

		public void setMasterDispatchProvider(XDispatchProvider provider) {
			m_masterDispatchProvider = provider;
		}

		public void setSlaveDispatchProvider(XDispatchProvider provider) {
			m_slaveDispatchProvider = provider;
		}

		public XDispatch queryDispatch(URL url,
				String targetFrameName, int searchFlags) {
			// Only SaveAs and Signature are wrapped, because they can leave the document under a
			// new URL. Every other command goes straight to the next provider.
			if (url.Complete.equalsIgnoreCase(".uno:SaveAs") ||
					url.Complete.equalsIgnoreCase(".uno:Signature")) {
				return new EventHandlerSaveAs(getSlaveDispatchProvider().queryDispatch(url, targetFrameName, searchFlags));
			}
			return getSlaveDispatchProvider().queryDispatch(url, targetFrameName, searchFlags);
		}

		public XDispatch[] queryDispatches(DispatchDescriptor[] descriptors) {
			return getSlaveDispatchProvider().queryDispatches(descriptors);
		}
	}
	
	@Copyright("Licensed Materials - Property of Sample Vendor\n" +
			"5733-XJ1\n" +
			"(C) Copyright Sample Vendor 2012, 2014.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	private class EventHandlerSaveAs implements XDispatch {
		private XDispatch m_xDispatch = null;

		EventHandlerSaveAs(XDispatch xDispatch) {
			m_xDispatch = xDispatch;
		}

		/**
		 * Status listeners are not passed on to the wrapped dispatch.
		 */
		public void addStatusListener(XStatusListener xListener, URL url) {
		}

		public void dispatch(URL url, PropertyValue[] propValues) {
			m_xDispatch.dispatch(url, propValues);
			// After the wrapped command returns, the workbook name is read again and listeners get
			// an Activate event, so they see the new name.
			m_activeWkbookName = getActiveWorkbookName();
			Iterator<DataxferDataListener> iter = ((List<DataxferDataListener>) (List) m_listenerList).iterator();
			while (iter.hasNext()) {
				DataxferDataListener listener = iter.next();
				listener.actionPerformed(new DataxferDeviceEvent(DataxferEvent.DataxferActionType.Activate));
			}
		}

		public void removeStatusListener(XStatusListener xListener, URL url) {		
		}
	}
}
