/*
 * Displays a dialog with a status label, a progress bar and OK/Cancel buttons while a task runs on
 * the calling thread. run() shows the dialog, hooks the task's progress listener, the Cancel
 * button and the window-close events to the task, then runs the task. Progress and visibility
 * changes are posted to the event dispatch thread through AcsGuiUtils. The completion flag, set by
 * setComplete or setDone, tells the windowClosed handler whether an unfinished task must still be
 * cancelled.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.mri;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * A generic dialog to show progress for a task.
 */
@Copyright(Copyright.PUBLICSTATEMENT)
public class AcsProgressBarDialog extends AcsJDialog {
  
  private static final long serialVersionUID = 1L;
  private JLabel m_labelCurrentTask;
  private JButton m_buttonCancel;
  private JButton m_buttonOK;
  private JProgressBar m_progressBar;
  /**
   * Written by whichever thread finishes the task and read on the event dispatch thread in
   * windowClosed, hence volatile; once true, closing the window no longer cancels the task.
   */
  private volatile boolean m_isComplete = false;
  
  /**
   * Init.
   * @param parent
   */
  public AcsProgressBarDialog(Component parent) {
    super(parent);
    initGUI();
    initGUICustom();
  }

  private void initGUICustom() {
    // Sizes the label from a long sample string so the dialog width stays fixed as setText swaps
    // messages of different lengths.
    m_labelCurrentTask.setPreferredSize(new JLabel("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").
      getPreferredSize());
    m_buttonOK.setEnabled(false);
    // The title-bar close only fires windowClosing, which cancels the task in run(); the dialog
    // stays open until setComplete or setDone hides it.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    pack();
  }
  
  /**
   * Notify the dialog that the operation has completed
   * @return this (for chaining)
   */
  public AcsProgressBarDialog setComplete() {
    m_isComplete  = true;
    // Hides the dialog but leaves the OK button disabled, unlike setDone.
    AcsGuiUtils.runOnEDT(()-> setVisible(false));
    return this;
  }
  
  private void initGUI() {
    try {
      {
        GridBagLayout thisLayout = new GridBagLayout();
        // Rows and columns 0 and 3 are 7-pixel margins; column 1 takes the extra width and row 3
        // absorbs the extra height so the content stays at the top.
        thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 1.0};
        thisLayout.rowHeights = new int[] {7, 7, 7, 7};
        thisLayout.columnWeights = new double[] {0.0, 1.0, 0.0, 0.0};
        thisLayout.columnWidths = new int[] {7, 0, 0, 7};
        getContentPane().setLayout(thisLayout);
        {
          m_labelCurrentTask = new JLabel();
          getContentPane().add(m_labelCurrentTask, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, 
              GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
          m_labelCurrentTask.setText("Performing tasks...");
        }
        {
          m_progressBar = new JProgressBar();
          getContentPane().add(m_progressBar, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, 
              GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        {
          m_buttonOK = new JButton(mri.nls(AcsMriKeys_commonswing.BUTTON_OK));
          getContentPane().add(m_buttonOK, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, 
              GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(10, 5, 10, 5), 0, 0));
        }
        {
          m_buttonCancel = new JButton(mri.nls(AcsMriKeys_commonswing.BUTTON_CANCEL));
          getContentPane().add(m_buttonCancel, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, 
              GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        }
      }
      setSize(400, 300);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Run a task, updating the progress bar.
   * @param task task to run
   */
  public void run(AcsTaskList.AcsTask task) {
    makeVisibleAndReset();
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) {
        if (!m_isComplete) {
          // windowClosed fires on the event dispatch thread, so cancel is handed to the daemon
          // pool to keep it from blocking the UI.
          AcsThreadPool.runInGlobalDaemonPool(()-> task.cancel());
        }
      }
    });
    // The listener may be called from any thread, so bar updates are posted to the EDT; the
    // maximum is set before the value so the value is not clamped to an old maximum.
    task.addListener((progress, size) -> AcsGuiUtils.runOnEDT(new Runnable() { @Override public void run() {
      m_progressBar.setMaximum((int) size);
      m_progressBar.setValue((int) progress);
    } }));
    m_buttonCancel.addActionListener(e -> task.cancel());
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        task.cancel();
      }
    });
    // Runs on the calling thread, so this method returns only when task.run returns.
    task.run();
  }
  
  public void makeVisibleAndReset() {
    AcsGuiUtils.runLaterOnEDT(new Runnable() { @Override public void run() {
      m_progressBar.setValue(0);
      setVisible(true);
    } });
  }

  public void setDone() {
    m_isComplete = true;
    AcsGuiUtils.runOnEDT(new Runnable() { @Override public void run() {
      setVisible(false);
      // Unlike setComplete, also enables OK, which starts disabled in initGUICustom.
      m_buttonOK.setEnabled(true);
    } });
  }

  public void setText(String text) {
    m_labelCurrentTask.setText(text);
  }
  
}
