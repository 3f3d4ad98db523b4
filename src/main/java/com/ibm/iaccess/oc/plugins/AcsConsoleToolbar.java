/*
 * Shows a raised status strip with two labels and keeps the first one filled from a background
 * daemon thread that polls the system at this toolbar's service address. After each signon the
 * thread reads the IPL mode, machine type, model, serial, partition id and authorized user once.
 * It then fetches nine SRC values about every five seconds and formats everything into one line of
 * text. All label writes are posted to the Swing event thread, and the second label is set from
 * outside through updateStatus. Showing the panel starts the worker and hiding it cancels it, both
 * through synchronized methods that share m_srcWorker.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.hod.plugins.AcsHodSystemConfig;
import com.ibm.iaccess.oc.AcsSystemSignonManager;
import com.ibm.iaccess.sts.AcsOperative;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class AcsConsoleToolbar extends AcsJPanel
{
   private static final long serialVersionUID = 1L;

   /**
    * Resolved once at class load; shown at startup, on cancel and whenever a poll or signon fails.
    */
   private static final String NO_DATA_STR = AcsResourceUtil.getString(AcsMriKeys_oc.NO_DATA_STR);

   // Instance variables
   private final ToolbarDescriptor m_info;
   /**
    * Written only by the worker's setText, always on the event thread.
    */
   private final AcsJLabel m_labelSrcs;
   /**
    * Written only through updateStatus.
    */
   private final AcsJLabel m_labelStatus;
   /**
    * Guarded by the synchronized startWorking/stopWorking; replaced by a fresh thread on each
    * restart.
    */
   private SrcWorkerThread m_srcWorker;
   /**
    * Lets the inner worker pass the toolbar itself as the component argument to signon and
    * operative calls.
    */
   private final AcsConsoleToolbar m_thisToolbar = this;
   /**
    * Shared signon manager for this toolbar's service address; the worker uses it to sign on and
    * to read the authorized user.
    */
   private final AcsSystemSignonManager m_mgr;
   
   /**
    * Map key for toolbars. Equality and hash use only the system config built from the properties,
    * so two descriptors made from different property sets still match when their configs are
    * equal.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   public static class ToolbarDescriptor
   {
      private final AcsSystemConfig m_sys;
      
      public ToolbarDescriptor (Properties props)
      {
         // Properties are turned into a system config through AcsHodSystemConfig; only the
         // resulting config is kept.
         m_sys = (new AcsHodSystemConfig(props)).getAcsSystemConfig();
      }
      
      @Override
      public String toString ()
      {
         return m_sys.toString();
      }
      
      @Override
      public int hashCode ()
      {
         // Hash uses the same single field as equals, so equal descriptors always hash alike.
         return new AcsBaseUtilities.AcsHashish().add(m_sys).get();
      }
      
      @Override
      public boolean equals (Object obj)
      {
    	if (this == obj) {
    		return true;
    	}
    	if (null == obj) {
    		return false;
    	}
        if (getClass() != obj.getClass()) {
           return false;
        }
        ToolbarDescriptor other = (ToolbarDescriptor) obj;
        // Two descriptors with null configs count as equal.
        if (null == m_sys) {
           if (other.m_sys != null) {
              return false;
           }
        } else if (!m_sys.equals(other.m_sys)) {
           return false;
        }
        return true;
      }

      public AcsSystemConfig getAcsSystemConfig ()
      {
         return m_sys;
      }

      public boolean isHMC()
      {
          // Decides both how getOp signs on and whether a failure ends the worker for good.
          return m_sys.getSystemConsoleType().isHmc();
      }
   }
   
   /**
    * Daemon polling loop. The operative connection and the system details cached with it are owned
    * by this thread alone.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class SrcWorkerThread extends AcsDaemonThread
   {
      /**
       * Volatile so a cancel set from another thread is seen at the next loop check.
       */
      private volatile boolean m_isCanceled = false;
      private String[] m_srcs = null;
      private AcsOperative m_op;
      /**
       * Time of the last signon attempt; compared with the current time to space reconnects.
       */
      private AcsTimeElapsedCalculator m_then = new AcsTimeElapsedCalculator(0);
      /**
       * This and the following fields are read once per signon and reused in every poll until the
       * connection is dropped.
       */
      private String m_ipl;
      private String m_machtype;
      private String m_machmodel;
      private String m_serial;
      private String m_dstuid;
      private int m_partid;

      SrcWorkerThread()
      {
         super("OpCon toolbar thread [" + m_info + "]");
      }
      
      @Override
      public void run ()
      {
         for (;;)
         {
            // Checked once per pass at the top of the loop.
            if (isInterrupted()) {
               // Calling code requested interrupt.
               break;
            }
            // Cancel closes the connection before exiting, so the thread never leaves an operative
            // open.
            if (m_isCanceled)
            {
               // Calling code has stopped the worker thread
               if (null != m_op)
               {
                  m_op.close();
                  m_op = null;
               }
               break;
            }
            try
            {
               // Stay connected; a new signon is attempted only after 25 seconds have passed
               if ( null == m_op )
               {
                  AcsTimeElapsedCalculator now = new AcsTimeElapsedCalculator();
                  AcsTimeElapsedCalculator.TimeElapsed waitFor = now.timeSince(m_then);
                  // An interrupt during this wait becomes an AcsException and is handled below
                  // exactly like a failed signon.
                  if (! waitFor.isElapsedTimeAtLeast(25000))
                  {
                     try
                     {
                        Thread.sleep(Math.max(0, Math.min(25000, waitFor.getTotalMillis())));
                     }
                     catch (InterruptedException e)
                     {
                        throw new AcsException(e);
                     }
                  }
                  // Recorded before signing on, so a failed attempt also counts toward spacing the
                  // next one.
                  m_then = now;
                  m_op = getOp();
                  AcsOperative.BasicSysInfo bsi = m_op.getbsi(m_thisToolbar);
                  m_ipl = m_op.getiplmode(m_thisToolbar).toString();
                  m_machtype = bsi.getType();
                  m_machmodel = bsi.getModel();
                  m_serial = bsi.getSerialRaw();
                  m_partid = m_op.getHvInfoPartId(m_thisToolbar);
                  m_dstuid = m_mgr.getAuthorizedUser();
               }
               // Polled on every pass, reusing the cached connection; only the SRCs are refreshed.
               m_srcs = m_op.getPollInfo(m_thisToolbar).getSRCs();
               // Order must match the CONTOOLBAR_FMT placeholders: IPL mode, SRCs 0 to 8, type,
               // model, serial, partition id, user, fifteen values in all.
               Object[] vals = { m_ipl, m_srcs[0], m_srcs[1], m_srcs[2], m_srcs[3], m_srcs[4], m_srcs[5], m_srcs[6],
                     m_srcs[7], m_srcs[8], m_machtype, m_machmodel, m_serial, m_partid, m_dstuid };
               // Runs of two or more spaces collapse to one, so blank fields do not leave wide
               // gaps in the label.
               setText( String.format(AcsResourceUtil.getString(AcsMriKeys_oc.CONTOOLBAR_FMT), vals).replaceAll("[ ]{2,}", " ") );
            }
            catch (AcsException e)
            {
               // Closing and clearing the operative makes the next pass sign on again and reload
               // the cached details.
               setText(NO_DATA_STR);
               AcsLogUtil.logFine(e);
               if (null != m_op)
               {
                  m_op.close();
                  m_op = null;
               }
               // For an HMC the first message carried by the exception is shown instead, and the
               // loop ends. The finally sleep still runs before the thread exits.
               if (m_info.isHMC())
               {
                  AcsMessage[] msgs = e.unwrap();
                  setText( msgs.length >= 1 ? msgs[0].toString() : NO_DATA_STR );
                  break;
               }
            }
            finally
            {
               try
               {
                  // Sets the five-second poll interval; it also follows a failure.
                  sleep(5000);
               }
               catch (InterruptedException e)
               {
                  // An interrupt here is only logged and the loop goes on.
                  AcsLogUtil.logFine(e);
               }
            }
         }
      }

      
      /**
       * Reuses the open operative. Otherwise an HMC signs on with its full config and any other
       * system through signonForOperative.
       */
      private AcsOperative getOp () throws AcsException
      {
         if (null != m_op)
         {
            return m_op;
         }
         else if (m_info.isHMC())
         {
            return m_mgr.signonForHMC(m_thisToolbar, m_info.getAcsSystemConfig());
         }
         else 
         {
            return m_mgr.signonForOperative(m_thisToolbar);
         }
      }

      /**
       * The label is a Swing component but this runs on the worker thread, so the update is queued
       * to the event thread.
       */
      private void setText (final String _text)
      {
         SwingUtilities.invokeLater(new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

            @Override public void run () {
               m_labelSrcs.setText(_text);
            }
         });
      }
      
      public boolean isCanceled()
      {
          return m_isCanceled;
      }

      /**
       * The label resets at once, but the thread only stops at its next loop check, which can come
       * after a poll and a five-second sleep.
       */
      public void cancel ()
      {
         setText(NO_DATA_STR);
         m_isCanceled = true;
      }
   }

   /**
    * Builds the layout and resolves the signon manager; no polling starts until startWorking or
    * setVisible(true).
    */
   public AcsConsoleToolbar(ToolbarDescriptor toolbarInfo)
   {
      this.m_info = toolbarInfo;
      m_mgr = AcsSystemSignonManager.getSignonManager(m_info.getAcsSystemConfig().getSystemServiceAddress());

      m_labelSrcs = new AcsJLabel(NO_DATA_STR);
      m_labelStatus = new AcsJLabel(NO_DATA_STR);

      setLayout(new FlowLayout(FlowLayout.LEADING, 5, 1));
      final JPanel northPanel = new AcsJPanel();
      setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
      northPanel.setLayout(new GridLayout(1, 1));
      {
         final JPanel flowPanel = new AcsJPanel();
         flowPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
         flowPanel.add(m_labelSrcs);
         flowPanel.add(new JSeparator(SwingConstants.VERTICAL));
         flowPanel.add(m_labelStatus);
         northPanel.add(flowPanel);
      }
      // Layout nests the labels in a flow panel inside a one-cell grid panel, which is added to
      // this leading-aligned flow panel.
      add(northPanel);
   }

   /**
    * Returns this for chaining. Does nothing while the current worker is alive and not canceled;
    * otherwise a new worker starts, and a canceled one left over finishes on its own.
    */
   public synchronized AcsConsoleToolbar startWorking()
   {
      AcsLogUtil.logFine(this.getClass().getName() + " worker thread for " + m_info + " starting.");
      if( null != m_srcWorker && m_srcWorker.isAlive() && !m_srcWorker.isCanceled() )
      {
         AcsLogUtil.logFine(this.getClass().getName() + " worker thread for " + m_info + " already started.");
         return this;
      }
      m_srcWorker = new SrcWorkerThread();
      m_srcWorker.start();
      return this;
   }

   /**
    * Only requests the stop; it neither waits for the thread nor clears the reference, and does
    * nothing if no worker has been started.
    */
   public synchronized void stopWorking()
   {
      if( null != m_srcWorker )
      {
         AcsLogUtil.logFine(this.getClass().getName() + " worker thread for " + m_info + " stopping.");
         m_srcWorker.cancel();
      }
   }

   /**
    * Can be called from any thread; the update to the second label is queued to the event thread.
    */
   public void updateStatus (final String _status)
   {
      SwingUtilities.invokeLater(new Runnable() {
         public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

         @Override public void run () {
            m_labelStatus.setText(_status);
         }
      });
   }
   
   /**
    * Ties polling to visibility, so hiding the toolbar stops its connection and showing it again
    * starts a fresh worker.
    */
   @Override
   public void setVisible (boolean _aFlag)
   {
      super.setVisible(_aFlag);
      if (_aFlag)
      {
         startWorking();
      }
      else
      {
         stopWorking();
      }
   }
}
