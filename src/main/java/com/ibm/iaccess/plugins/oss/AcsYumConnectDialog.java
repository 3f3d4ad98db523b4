/*
 * Collects a system, user, password and container path, signs on over SSH on a pooled daemon
 * thread, and then checks over SFTP that yum exists and that the user may chmod and chown a
 * scratch file. The OK listener does the work in stages: it disables the inputs, validates the
 * fields, and then hands a Runnable to the global daemon pool. That Runnable opens the connection
 * and runs a cancelable check behind a wait dialog. When the checks pass, or when the user
 * installs yum from the prompt, an AcsYumSSHContext is stored in the volatile m_context field, and
 * doConnect returns that field once setVisible(true) returns.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.jcraft.jsch.ChannelSftp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class AcsYumConnectDialog extends AcsJDialog implements AcsConstants
{
  private JLabel m_labelUser;
  private AcsSystemComboBox m_comboSys;
  private JLabel m_labelSys;
  private JTextField m_textContainer;
  private JPasswordField m_textPW;
  private JTextField m_textUser;
  private JButton m_buttonCancel;
  private JButton m_buttonOk;
  private JPanel jPanel1;
  private JLabel m_labelContainer;
  private JLabel m_labelPw;

  // volatile so it isn't cached in any threads
  private volatile AcsYumSSHContext m_context = null;

  /**
   * initGUI must run first, because initGUICustom attaches listeners to the components it creates.
   */
  public AcsYumConnectDialog(JFrame frame, AcsYumSSHContext context)
  {
    super(frame);
    initGUI();
    initGUICustom(context);
  }

  private void initGUICustom(AcsYumSSHContext context)
  {
    // pack runs after initGUI's setSize, so the preferred sizes of the controls replace the fixed
    // 648 x 454 size.
    pack();

    // Cancel takes us out
    m_buttonCancel.addActionListener((ActionEvent evt) -> setVisible(false));

    // Run this on separate thread
    m_buttonOk.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener()
    {
      // Disables every input before the action body runs, so a second OK cannot start another
      // check. Each exit path below re-enables them on the EDT.
      @Override
      public void acsPreActionPerformed(ActionEvent evt)
      {
        enableInputs(false);
      }

      @Override
      public void acsActionPerformed(ActionEvent evt)
      {
        System.out.println("OK Button was pressed");
        AcsSystemConfig sysConfig;
        try
        {
          // A blank system name throws EmptySystemNameException. The message is shown, the inputs
          // are enabled again, and nothing is started.
          sysConfig = m_comboSys.getSelectedSystem();
        }
        catch (AcsSystemConfig.EmptySystemNameException e)
        {
          AcsMsgUtil.msg(AcsYumConnectDialog.this, e);
          AcsGuiUtils.runLaterOnEDT(() -> enableInputs(true));
          return;
        }

        // Connection string for the selected system
        final String conn = sysConfig.getConnectionStringForConnect();
        // The credential info
        final String u = m_textUser.getText();
        // getPassword returns a char array, so an empty password is detected by its length of zero
        // rather than by a string test.
        final char[] p = m_textPW.getPassword();

        // This isn't exactly right since that would require more error
        // checking in the smaller threads spun off below but it'll catch
        // most problems so we'll go with it.
        if (AcsStringUtil.isNullOrEmptyString(u) || 0 == p.length)
        {
          // This is the NODUMP kind of error message, used for a simple input mistake.
          AcsMsgUtil.msg(AcsYumConnectDialog.this, new AcsMessage[] { new AcsMessage(
              AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, "Please enter authentication information") });
          AcsGuiUtils.runLaterOnEDT(() -> enableInputs(true));
          return;
        }
        // The container text is read here, on the action thread, before the worker runs. Its
        // default "/" makes AcsYum add no --installroot option.
        final String initPath = m_textContainer.getText();
        // The SSH sign-on, the SFTP checks and any installer prompt all run on this worker thread.
        // They are not run on the thread that handled the click.
        Runnable r = () -> {
          AcsSshConnection connection = null;
          try
          {
            // The connection is also stored in the outer variable so that the
            // YumNotInstalledException handler can hand it to the installer. It signs on now, so that
            // its prompts (host key, password) are not blocked by the wait dialog below.
            final AcsSshConnection finalConn = connection = new AcsSshConnection(
                AcsYumConnectDialog.this, conn, u, new String(p), false, false);
            // This is what we're waiting on:
            AcsWaitCancelDialogDisplayer dlg = new AcsWaitCancelDialogDisplayer(
                AcsYumConnectDialog.this, 1,
                new AcsCancelableTask<Exception>()
                {
                  // This flag is volatile because cancel sets it from another thread while run
                  // polls it.
                  private volatile boolean m_isCancelled = false;

                  @Override
                  public void run() throws Exception
                  {
                    // Cancel is checked only at these two points. The lstat call and the privilege
                    // probe run to completion once they have started.
                    checkCancel();
                    ChannelSftp sftp = null;
                    try
                    {
                      // The SFTP channel is opened on the session that is already signed on. Only
                      // the channel is closed in finally, and the session is passed on in the
                      // context.
                      sftp = (ChannelSftp) finalConn.getSession().openChannel("sftp");
                      sftp.connect();
                      checkCancel();
                      try
                      {
                        // verify that yum is installed. This is a hardcoded
                        // location that we will verify.
                        sftp.lstat("/QOpensys/pkgs/bin/yum");
                      }
                      catch (Exception e)
                      {
                        // Any failure of lstat, whether the file is absent or the lookup is
                        // refused, is reported as the environment not being installed.
                        throw new AcsYum.YumNotInstalledException();
                      }
                      // verify that we have enough privilege.
                      try
                      {
                        // Builds a unique scratch name. The random UUID loses its four hyphens to
                        // the regex, leaving 32 hex characters, and the first 16 of them are used,
                        // giving "/tmp/acsyum.<16 chars>.file".
                        String fakeFileName = "/tmp/acsyum."
                            + UUID.randomUUID().toString().replaceAll("[^0-9A-z]", "").substring(0,
                                16) + ".file";
                        // Create a temp file so we can chmod it
                        sftp.put(fakeFileName).close();
                        // Try to chmod it. We need *ALLOBJ for this.
                        sftp.chmod(03400, fakeFileName);
                        // Mode 03400 sets setuid, setgid and owner-read, and the owner is changed
                        // to uid 0. Any failure in put, chmod, chown or rm becomes
                        // YumNotAllobjException and keeps the cause.
                        sftp.chown(0, fakeFileName);
                        sftp.rm(fakeFileName);
                      }
                      catch (Exception e)
                      {
                        throw new AcsYum.YumNotAllobjException(e);
                      }
                    }
                    finally
                    {
                      // sftp stays null only if openChannel threw, so in that case there is
                      // nothing to disconnect.
                      if (null != sftp)
                      {
                        sftp.disconnect();
                      }
                    }
                  }

                  // Throws AcsUserCanceledException so that a cancel ends run early through the
                  // normal exception path.
                  private void checkCancel() throws AcsUserCanceledException
                  {
                    if (m_isCancelled)
                    {
                      throw new AcsUserCanceledException();
                    }
                  }

                  // This only sets the flag. The running step is not interrupted, and the task
                  // stops at its next checkCancel call.
                  @Override
                  public void cancel()
                  {
                    m_isCancelled = true;
                  }
                }, "Please Wait", "Verifying open source environment...");
            // Starts the verification task. A YumNotInstalledException coming out of it is handled
            // below by offering the installer.
            dlg.startTaskAndSetVisibleAfterDelay();
            // The Cancel button hides the dialog. If it was pressed while the check ran, isVisible
            // is false and no context is stored, so doConnect gets no new context.
            if (isVisible())
            {
              // If we didn't get cancelled, call back with this context.
              m_context = new AcsYumSSHContext(sysConfig, conn, u, initPath, connection);
            }
            // The dialog is hidden on the EDT whether or not a context was stored.
            AcsGuiUtils.runLaterOnEDT(() -> {
              setVisible(false);
            });
          }
          catch (AcsYum.YumNotInstalledException e)
          {
            // give the user a chance to install yum
            AcsInquiryMessage msg = new AcsInquiryMessage(
                "Would you like to install it now?", new AcsInquiryMessage.InquiryChoice[] {
                    AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO })
                .setPrefixMessage(e.unwrap()[0]);
            // The installer is offered only when the user answers YES and a connection object
            // exists to run it on.
            if (AcsInquiryMessage.InquiryChoice.YES == AcsMsgUtil.inqmsg(AcsYumConnectDialog.this, msg)
                && null != connection)
            {
              try
              {
                // After a successful install, the same connection becomes the context. An
                // IOException shows its message and leaves the dialog open so the user can try
                // again.
                new AcsYumInstaller().runGUI(AcsYumConnectDialog.this, connection);
                m_context = new AcsYumSSHContext(sysConfig, conn, u, initPath, connection);
                AcsGuiUtils.runLaterOnEDT(() -> {
                  setVisible(false);
                });
              }
              catch (IOException ioException)
              {
                // It did not install.
                AcsMsgUtil.msg(AcsYumConnectDialog.this, ioException);
              }
              // This return skips the generic message below, and the finally block still
              // re-enables the inputs.
              return;
            }
            // The user declined to install, so the original not-installed message is shown.
            AcsMsgUtil.msg(AcsYumConnectDialog.this, e);
          }
          catch (Exception e)
          {
            AcsMsgUtil.msg(AcsYumConnectDialog.this, e);
          }
          finally
          {
            // Runs on every path out of the worker, including after the dialog is hidden, and
            // restores the inputs on the EDT.
            AcsGuiUtils.runLaterOnEDT(() -> enableInputs(true));
          }
        };

        // Runs the worker on the global daemon pool.
        AcsThreadPool.runInGlobalDaemonPool(r);
      }
    }, false));

    // Pressing Enter in the password field runs the same OK listener, disabling of the inputs
    // included.
    m_textPW.addActionListener((ActionEvent evt) -> {
      m_buttonOk.doClick();
    });
    // Pressing Enter in the container field also clicks OK.
    m_textContainer.addActionListener((ActionEvent evt) -> {
      m_buttonOk.doClick();
    });

    setTitle("Connect to SSH");
  }

  /**
   * Shows the dialog and returns the context created when the user presses OK,
   * or null if it was canceled.
   */
  public AcsYumSSHContext doConnect()
  {
    // Returns whatever m_context holds after setVisible(true) returns.
    setVisible(true);
    return m_context;
  }

  /**
   * resetValues runs only when the dialog goes from hidden to shown. Calling setVisible(true) on
   * an open dialog keeps what was typed.
   */
  @Override
  public void setVisible(boolean visible)
  {
    if (visible)
    {
      if (!isVisible())
      {
        resetValues();
      }
    }
    super.setVisible(visible);
  }

  /**
   * Put the controls back in a sort of default state.
   */
  private void resetValues()
  {
    // With an empty selection, getSelectedSystem throws until the user picks or types a system.
    m_comboSys.setSelectedItem("");
    m_textUser.setText("");
    m_textPW.setText("");
    // "/" is the default container, and AcsYum treats it the same as empty, meaning no install
    // root.
    m_textContainer.setText("/");
  }

  /**
   * Enables or disables every input, OK and Cancel included.
   */
  private void enableInputs(boolean enable)
  {
    // Every input is included, Cancel too, so Cancel cannot be pressed while a check is running.
    AcsGuiUtils.enableComponents(enable, new Component[] { m_textPW, m_textContainer,
        m_textUser, m_buttonCancel, m_comboSys, m_buttonOk });
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  private void initGUI()
  {
    try
    {
      GridBagLayout thisLayout = new GridBagLayout();
      // Rows 1, 3, 5, 7 and 9 hold the system, user, password, container and button rows, and the
      // rows between them are spacers. Column 1 holds the labels and column 3 the fields. Column 4
      // alone has a column weight of 1.0, so it takes up extra width.
      thisLayout.rowWeights = new double[] { 0.0, 0.1, 0.1, 0.1, 0.0, 0.1, 0.0, 0.1, 0.0, 0.1, 0.1 };
      thisLayout.rowHeights = new int[] { 6, 6, 20, 7, 6, 20, 6, 20, 6, 7, 7 };
      thisLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 1.0, 0.0 };
      thisLayout.columnWidths = new int[] { 7, 3, 6, 7, 7, 20 };
      getContentPane().setLayout(thisLayout);
      {
        m_labelUser = new JLabel();
        getContentPane().add(
            m_labelUser,
            new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        m_labelUser.setText("User:");
      }
      {
        m_labelPw = new JLabel();
        getContentPane().add(
            m_labelPw,
            new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        m_labelPw.setText("Password:");
      }
      {
        m_labelContainer = new JLabel();
        getContentPane().add(
            m_labelContainer,
            new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        m_labelContainer.setText("Container:");
      }
      {
        m_textUser = new JTextField(10);
        getContentPane().add(
            m_textUser,
            new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        m_textPW = new JPasswordField(12);
        getContentPane().add(
            m_textPW,
            new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        m_textContainer = new JTextField(60);
        getContentPane().add(
            m_textContainer,
            new GridBagConstraints(3, 7, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        m_textContainer.setText("/");
      }
      {
        m_labelSys = new JLabel();
        getContentPane().add(
            m_labelSys,
            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        m_labelSys.setText("System:");
      }
      {
        // The combo is editable, so a system that is not in the list can be typed. It starts
        // empty, just as resetValues leaves it.
        m_comboSys = new AcsSystemComboBox(false, false, false);
        m_comboSys.setEditable(true);
        m_comboSys.setSelectedItem("");
        getContentPane().add(
            m_comboSys,
            new GridBagConstraints(3, 1, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      }
      {
        jPanel1 = new JPanel();
        FlowLayout jPanel1Layout = new FlowLayout();
        // TRAILING alignment pushes OK and Cancel to the end of row 9.
        jPanel1Layout.setAlignment(FlowLayout.TRAILING);
        getContentPane().add(
            jPanel1,
            new GridBagConstraints(1, 9, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.setLayout(jPanel1Layout);
        {
          m_buttonOk = new JButton();
          jPanel1.add(m_buttonOk);
          m_buttonOk.setText("OK");
        }
        {
          m_buttonCancel = new JButton();
          jPanel1.add(m_buttonCancel);
          m_buttonCancel.setText("Cancel");
        }
      }
      // pack in initGUICustom later replaces this size.
      setSize(648, 454);
    }
    catch (Exception e)
    {
      // An exception while building the form is only printed. The constructor still goes on to
      // initGUICustom.
      e.printStackTrace();
    }
  }
}
