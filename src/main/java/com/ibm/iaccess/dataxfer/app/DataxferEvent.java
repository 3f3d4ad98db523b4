package com.ibm.iaccess.dataxfer.app;

/**
 * Base class for events passed for processing
 *
 */
public class DataxferEvent {

    /**
     * An event carries either an action type or an Excel action; the one not given keeps its
     * Unspecified default.
     */
    public DataxferEvent(DataxferActionType actionType, int uniqueQueueId)
    {
        m_type = actionType;
        m_uniqueID = uniqueQueueId;
    }

    public DataxferEvent(DataxferActionType actionType)
    {
        m_type = actionType;
    }

    public DataxferEvent(DataxferExcelAction excelAction, int uniqueQueueId)
    {
        m_excelAction = excelAction;
        m_uniqueID = uniqueQueueId;
    }

    public DataxferEvent(DataxferExcelAction excelAction)
    {
        m_excelAction = excelAction;
    }

    public int getUniqueID()
    {
        return m_uniqueID;
    }

    public boolean isActionExecute()
    {
        return (m_type == DataxferActionType.Execute);
    }

    public boolean isActionCancel()
    {
        return (m_type == DataxferActionType.Cancel);
    }

    public boolean isActionExit()
    {
        return (m_type == DataxferActionType.Exit);
    }

    public boolean isActionActivate()
    {
        return (m_type == DataxferActionType.Activate);
    }

    public boolean isActionDeactivate()
    {
        return (m_type == DataxferActionType.Deactivate);
    }

    public boolean isExcelActionStart()
    {
        return (m_excelAction == DataxferExcelAction.ExcelStart);
    }

    public boolean isExcelActionGetWorkbookName()
    {
        return (m_excelAction == DataxferExcelAction.ExcelGetActiveWorkbookName);
    }

    public boolean isExcelActionGetVersion()
    {
        return (m_excelAction == DataxferExcelAction.ExcelGetVersion);
    }

    public boolean isExcelActionGetSelection()
    {
        return (m_excelAction== DataxferExcelAction.ExcelGetSelection);
    }

    public boolean isExcelActionExit()
    {
        return (m_excelAction == DataxferExcelAction.ExcelExit);
    }

    public boolean isExcelActionDisconnect()
    {
        return (m_excelAction == DataxferExcelAction.ExcelDisconnect);
    }


    /**
     * Subclasses override this to report their kind, so a plain DataxferEvent reports Unknown.
     */
    public DataxferEventType getEventType() {
        return DataxferEventType.Unknown;
    }

    /** 
     * Wait for completion. 
     */
    public synchronized void waitForCompletion() throws InterruptedException
    {
        // If event not complete, then wait for notification
        while(!m_isComplete) {
            // The loop re-checks the flag after each wakeup. It returns at once if the event is
            // already complete.
            wait();
        }
    }

    /**
     * Set the action completed 
     */
    public synchronized void setIsActionComplete(boolean isComplete)
    {
        m_isComplete = isComplete;
        // Setting false only resets the flag and wakes no one. Waiters keep blocking until a later
        // call passes true.
        if (m_isComplete) {
            // Since event completed, notify waiters
            notifyAll();
        }
    }

    /** Return true if the action completed, otherwise false */
    public boolean isActionComplete()
    {
        return m_isComplete;
    }

    /** Set action success. True means success, false means fail */
    public void setIsActionSuccess(boolean isSuccess)
    {
        // Success defaults to true, so an event counts as successful unless false is set
        // explicitly.
        m_isSuccess = isSuccess;
    }

    /** Return action success. True means success, false means fail */
    public boolean isActionSuccess()
    {
        return m_isSuccess;
    }

    /**
     * Set return value
     */
    public void setReturnValue(Object ret)
    {
        m_retVal = ret;
    }
   
    /** 
     * Return return value
     */
    public Object getReturnValue()
    {
        return m_retVal;
    }

    public enum DataxferActionType {Unspecified, Execute, Cancel, Exit, Activate, Deactivate};
    
    public enum DataxferExcelAction {ExcelUnspecified, ExcelStart, ExcelExit, ExcelDisconnect,ExcelGetActiveWorkbookName, ExcelGetVersion, ExcelGetSelection};


    /**
     * -1 means no queue ID was given.
     */
    private int m_uniqueID = -1;
    private DataxferActionType m_type = DataxferActionType.Unspecified;
    private DataxferExcelAction  m_excelAction = DataxferExcelAction.ExcelUnspecified;
    /* completion flag, volatile so it can be polled */
    private volatile boolean m_isComplete = false;
    /* completed successfully if true, failed if false */
    private boolean m_isSuccess = true;
    /* return value if action necessary */
    private Object m_retVal = null;


    public enum DataxferEventType{
        Download,
        Upload,
        Scan,
        Device,
	    Unknown;
    }

}
