package com.ibm.iaccess.dataxfer.device;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsLinkedBlockingDeque;
import com.ibm.iaccess.dataxfer.app.DataxferCell;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferDeviceEvent;
import com.ibm.iaccess.dataxfer.app.DataxferEvent;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public abstract class DataxferDeviceExternal extends DataxferDeviceBase
{
   /**
    * Capacity given to both queues on activate; a producer putting onto a full queue waits until
    * room is freed.
    */
   public static final int RECOMMENDED_QUEUE_SIZE = 9000;
   private ActiveRange m_range = null; // stores currently active range
   private String m_fileName = ""; // name of file to upload/download
   private AcsLinkedBlockingDeque<DataxferCell> m_dequeDownload;
   private AcsLinkedBlockingDeque<DataxferCell> m_dequeUpload;
   protected final List<DataxferDataListener> m_listenerList = new ArrayList<>();
   protected Component m_parent = null;
   
   /**
    * Create a DataxferDeviceExternal Object.
    *
    * @param deviceType device type.
    */
   protected DataxferDeviceExternal(String deviceType)
   {
      super(deviceType);
   }
   
   /**
    * Construct a DataxferDeviceExternal.
    */
   protected DataxferDeviceExternal(){
      super();
   }
   
   /**
    * Perform the necessary actions contained in the event.
    * 
    * @param event the action to perform.
    */
   public abstract void performAction(DataxferEvent event);
   
   /**
    * Returns the full name of the external device.
    * 
    * @return Full name of the external device
    */
   @Override
   public abstract String toString();
   
   /**
    * @return The full unique device name.
    */
   public abstract String getActiveDeviceName();
   
   /*
    * This method returns the maximum number of rows which this device can support.
    */
   public abstract int getMaxRows();
   
   /*
    * This method returns the maximum number of columns which this device can support.
    */
   public abstract int getMaxColumns();
   
   /*
    * This method returns the maximum number of sheets which this device can support.
    * The default is set to Integer.MAX_VALUE.
    */
   public int getMaxSheets(){
      return Integer.MAX_VALUE;
   }
   
   @Override
   public void activate()
   {
      // The flag is set before the queues exist and before listeners hear of it.
      super.activate();   
      // A queue that already exists is kept, with its contents, so activating again does not
      // replace it.
      createDownloadDataQueue(RECOMMENDED_QUEUE_SIZE);
      createUploadDataQueue(RECOMMENDED_QUEUE_SIZE);
      
      // Send a message to all of our listeners.
      for (DataxferDataListener listener : m_listenerList)
         listener.actionPerformed(new DataxferDeviceEvent(DataxferEvent.DataxferActionType.Activate));
      
   }

   @Override
   public void deactivate()
   {
      // Must run before deleteUploadDataQueue, which keeps the upload queue while the device still
      // reports activated.
      super.deactivate();
      //dispose queues
      deleteDownloadDataQueue();
      deleteUploadDataQueue();

      // Send a message to all of our listeners.
      for (DataxferDataListener listener : m_listenerList)
         listener.actionPerformed(new DataxferDeviceEvent(DataxferEvent.DataxferActionType.Deactivate));
   }
   
   /**
    * The first non-null parent is kept and later calls are ignored; a null argument leaves the
    * slot open.
    */
   @Override
   public void setParentComponent(Component parent)
   {
      if (null == m_parent)
         m_parent =  parent;
   }

   @Override
   public boolean isExternal()
   {
      return true;
   }

   /**
    * Defaults to unsupported; a subclass must override this to be offered as supported.
    */
   @Override
   public boolean isSupported()
   {
      return false;
   }
   
   /**
    * Returns the name of the file that is currently being uploaded or downloaded
    * @return full filename of the file being uploaded/downloaded
    */
   public String getFileName()
   {
      return m_fileName;
   }

   /**
    * Sets the name of the file for the upload/download operation to follow.  
    * @param fileName full name of the file to be uploaded/downloaded
    */
   public void setFileName(String fileName)
   {
      m_fileName = fileName;
   }

   /**
    * Creates the download data queue for the current DataxferDeviceExternal Object, if it does not exist yet. Multiple
    * DataxferCell(s), containing host-data, will be stored in the buffer for this DataxferDeviceExternal Object.
    * 
    * @param queueSize length of the queue to be created
    */
   public synchronized void createDownloadDataQueue(int queueSize)
   {
      if (null == m_dequeDownload)
         m_dequeDownload = new AcsLinkedBlockingDeque<>(queueSize);
   }

   /**
    * Creates the upload data queue for the current DataxferDeviceExternal Object, if it does not exist yet. Multiple
    * DataxferCell(s), containing external-data, will be stored in the buffer for this DataxferDeviceExternal Object.
    * 
    * @param queueSize length of the queue to be created
    */
   public synchronized void createUploadDataQueue(int queueSize)
   {
      if (null == m_dequeUpload)
         m_dequeUpload = new AcsLinkedBlockingDeque<>(queueSize);
   }

   /**
    * Deletes the download data queue for the current DataxferDeviceExternal Object. This method will clear and delete the download data queue for this external device. This queue
    * will be set to null when method completes.
    */
   public synchronized void deleteDownloadDataQueue()
   {
      // The download queue is cleared and dropped whatever the activation state.
      if (null != m_dequeDownload)
      {
         clearDownloadDataQueue();
         m_dequeDownload = null;
      }
   }

   /**
    * Deletes the upload data queue for the current DataxferDeviceExternal Object, unless the device is still activated. This queue will be
    * set to null when it is deleted.
    */
   public synchronized void deleteUploadDataQueue()
   {
      if (null != m_dequeUpload)
      {
         // While activated, the upload queue and its cells are left in place.
         if(!isActivated())
         {
            clearUploadDataQueue();
            m_dequeUpload = null;
         }
      }
   }

   /**
    * Clears/removes all of the DataxferCell(s), in the download data queue, for the current DataxferDeviceExternal Object.
    */
   public void clearDownloadDataQueue()
   {
      if (null != m_dequeDownload)
         m_dequeDownload.removeAll();
   }

   /**
    * Clears/removes all of the DataxferCell(s), in the upload data queue, for the current DataxferDeviceExternal Object.
    */
   public void clearUploadDataQueue()
   {
      if (null != m_dequeUpload)
         m_dequeUpload.removeAll(); 
   }
   
   /**
    * set the donePutting flag on the upload data queue for the current DataxferDeviceExternal Object. 
    * @throws InterruptedException if interrupted while putting flag on queue
    */
   public void donePuttingUploadDataOnQueue() throws InterruptedException {
      // No effect when the queue does not exist yet or was deleted.
      if (null != m_dequeUpload) {
         m_dequeUpload.donePutting();
      }
   }

   /**
    * set the donePutting flag on the download data queue for the current DataxferDeviceExternal Object.
    * @throws InterruptedException if interrupted while putting flag on queue
    */
   public void donePuttingDownloadDataOnQueue() throws InterruptedException {
      if (null != m_dequeDownload) {
         m_dequeDownload.donePutting();
      }
   }
   /**
    * Add a cell to the upload data queue.
    * @param item Must be a non-null cell to upload
    * @throws InterruptedException if interrupted while waiting to put the cell on the queue
    */
   public void addCellToUploadDataQueue(DataxferCell item) throws InterruptedException
   {
      // Before activate or after deactivate there is no queue, and the cell is silently dropped.
      if (null != m_dequeUpload)
      {
         m_dequeUpload.put(item); 
      }
   }

   /**
    * Add a cell to the download data queue.
    * @param item Must be a non-null cell to download
    * @throws InterruptedException if interrupted while waiting to put the cell on the queue
    */
   public void addCellToDownloadDataQueue(DataxferCell item) throws InterruptedException
   {
      // Same as the upload side: the cell is dropped when no queue exists.
      if (null != m_dequeDownload)
         m_dequeDownload.put(item); 
   }

   /**
    * Returns the Iterator over the download data queue for the current DataxferDeviceExternal Object.
    * 
    * @return Iterator of the download data queue for this external device, null if the download data queue is not yet created
    */
   public Iterator<DataxferCell> getDownloadDataQueueIterator()
   {
      // Null before activate and after deactivate, so callers must check for null.
      if (null != m_dequeDownload)
         return m_dequeDownload.iterator();
      return null;
   }

   /**
    * Returns the Iterator over the upload data queue for the current DataxferDeviceExternal Object.
    * 
    * @return Iterator of the upload data queue for this external device, null if the upload data queue is not yet created
    */
   public Iterator<DataxferCell> getUploadDataQueueIterator()
   {
      if (null != m_dequeUpload)
         return m_dequeUpload.iterator();
      return null;
   }

   /**
    * Returns the stored ActiveRange object, creating it if needed.
    *
    * @return Data for this range.
    */
   public ActiveRange getActiveRange()
   {
      // Created lazily; every caller shares the same single range for this device.
      if (null == m_range)
         m_range = new ActiveRange();
      return m_range;
   }

   /**
    * Adds the specified data Listener to receive data events from this device.
    *
    * @param listener The data listener.
    */
   public void addListener(DataxferDataListener listener)
   {
      m_listenerList.add(listener);
   }

   /**
    * Removes the specified data listener so it no longer receives data events from this device.
    *
    * @param listener The data listener.
    */
   public void removeListener(DataxferDataListener listener)
   {
      m_listenerList.remove(listener);
   }

   /**
    * Inner class to store active range data.
    * NOTE, currently assuming only 1 such active range
    */
   @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
   public class ActiveRange
   {
      private int m_sheet = 0;
      private int m_colStart = 0;
      private int m_colEnd = 0;
      private int m_rowStart = 0;
      private int m_rowEnd = 0;
      private int m_rowMax = 0;

      public void setSheetNumber(int sheet)
      {
         m_sheet = sheet;
      }

      public void setColumnStart(int colStart)
      {
         m_colStart = colStart;
      }

      public void setColumnEnd(int colEnd)
      {
         m_colEnd = colEnd;
      }

      public void setRowStart(int rowStart)
      {
         m_rowStart = rowStart;
      }

      public void setRowEnd(int rowEnd)
      {
         m_rowEnd = rowEnd;
      }

      public void setRowMax(int rowMax)
      {
         m_rowMax = rowMax;
      }

      public int getSheetNumber()
      {
         return m_sheet;
      }

      public int getColumnStart()
      {
         return m_colStart;
      }

      public int getColumnEnd()
      {
         return m_colEnd;
      }

      public int getRowStart()
      {
         return m_rowStart;
      }

      public int getRowEnd()
      {
         return m_rowEnd;
      }

      public int getRowMax()
      {
         return m_rowMax;
      }

   }
}
