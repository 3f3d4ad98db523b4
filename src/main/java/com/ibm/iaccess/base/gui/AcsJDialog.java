package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;

import java.awt.GraphicsConfiguration;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Use this class instead of JDialog for GUI purposes
 */
@SuppressWarnings("Convert2Diamond")
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsJDialog extends JDialog
  implements java.awt.event.ComponentListener, AcsEnterKeyable, AcsEscapeKeyable, AcsConstants
{
  /**
   * The serialVersionUID, assigned for serialization convenience
   */
  private static final long serialVersionUID = 1L;

  /**
   * Returns a String from a resource bundle. This method should be used when
   * you need to obtain any resource strings.
   *
   * @param id the MRI id key for the resource string
   * @return return the resource String
   */
  @SuppressWarnings({"unused", "UnusedDeclaration"})
  protected static final String getResourceString(String id)
  {
    return AcsResourceUtil.getString(id);
  }
  // default constructs

  /**
   * Creates a dialog.   Makes it empty
   */
  public AcsJDialog() {
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Dialog</code>.
   * @param owner the <code>Dialog</code> from which the dialog is displayed
   */

  public AcsJDialog(java.awt.Dialog owner) {
    super(owner);
    commonInit();
  }


  /**
   * Create a new dialog owned by a <code>Dialog</code>.
   * @param owner the <code>Dialog</code> from which the dialog is displayed
   * @param modal true if meant to be modal
   */
  public AcsJDialog(java.awt.Dialog owner, boolean modal) {
    super(owner, modal);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Dialog</code>.
   * @param owner the <code>Dialog</code> from which the dialog is displayed
   * @param title the dialog's title
   */
  public AcsJDialog(java.awt.Dialog owner, String title) {
    super(owner, title);
    commonInit();
  }
  /**
   * Create a new dialog owned by a <code>Dialog</code>.
   * @param owner the <code>Dialog</code> from which the dialog is displayed
   * @param title the dialog's title
   * @param modal true if meant to be modal
   */
  public AcsJDialog(java.awt.Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Dialog</code>.
   * @param owner the <code>Dialog</code> from which the dialog is displayed
   * @param title the dialog's title
   * @param modal true if meant to be modal
   * @param gc the GraphicsConfiguration
   */
  public AcsJDialog(java.awt.Dialog owner, String title, boolean modal, GraphicsConfiguration gc) {
    super(owner, title, modal,gc);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Frame</code>.
   * @param owner the <code>Frame</code> from which the dialog is displayed
   */
  public AcsJDialog(java.awt.Frame owner) {
    super(owner);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Frame</code>.
   * @param owner the <code>Frame</code> from which the dialog is displayed
   * @param modal true if meant to be modal
   */
  public AcsJDialog(java.awt.Frame owner, boolean modal) {
    super(owner, modal);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Frame</code>.
   * @param owner the <code>Frame</code> from which the dialog is displayed
   * @param title the dialog's title
   */
  public AcsJDialog(java.awt.Frame owner, String title) {
    super(owner, title);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Frame</code>.
   * @param owner the <code>Frame</code> from which the dialog is displayed
   * @param title the dialog's title
   * @param modal true if meant to be modal
   */
  public AcsJDialog(java.awt.Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    commonInit();
  }

  /**
   * Creates a new, initially invisible <code>Dialog</code> with the
   * specified <code>owner</code>, <code>title</code>, <code>modality</code>
   * and <code>GraphicsConfiguration</code>.
   *
   * @param   owner the <code>Frame</code> from which the dialog is displayed
   * @param   title  the dialog's title
   * @param   modal   true for a modal dialog, false for one that allows others windows to be active at the same time
   * @param   gc  the <code>GraphicsConfiguration</code>
   */
  public AcsJDialog(java.awt.Frame owner, String title, boolean modal, GraphicsConfiguration gc)
  {
    super(owner, title, modal, gc);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Window</code>.
   * @param owner the <code>Window</code> from which the dialog is displayed
   */
  public AcsJDialog(java.awt.Window owner)
  {
    super(owner);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Window</code>.
   * @param owner the <code>Window</code> from which the dialog is displayed
   * @param modalityType specifies whether dialog blocks input to other windows when shown. null value is treated as MODELESS.
   */
  public AcsJDialog(java.awt.Window owner, java.awt.Dialog.ModalityType modalityType)
  {
    super(owner, modalityType);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Window</code>.
   * @param owner the <code>Window</code> from which the dialog is displayed
   * @param title The title displayed in the dialog's border
   */
  public AcsJDialog(java.awt.Window owner, String title)
  {
    super(owner, title);
    commonInit();
  }

  /**
   * Create a new dialog owned by a <code>Window</code>.
   * @param owner the <code>Window</code> from which the dialog is displayed
   * @param title The title displayed in the dialog's border
   * @param modalityType specifies whether dialog blocks input to other windows when shown. <code>null</code> value is treated as <code>MODELESS</code>.
   */
  public AcsJDialog(java.awt.Window owner, String title, java.awt.Dialog.ModalityType modalityType)
  {
    super(owner, title, modalityType);
    commonInit();
  }

  /**
   * Creates a new, initially invisible <code>Dialog</code> with the
   * specified <code>owner</code>, <code>title</code>, <code>modalityType,</code>
   * and <code>GraphicsConfiguration</code>.
   *
   * @param   owner the <code>Window</code> from which the dialog is displayed
   * @param   title   the dialog's title
   * @param   modalityType   specifies whether dialog blocks input to other
   * windows when shown. <code>null</code> value
   * and unsupported modality types are
   * equivalent to <code>MODELESS</code>
   * @param   gc  the <code>GraphicsConfiguration</code>
   */
  public AcsJDialog(java.awt.Window owner, String title, java.awt.Dialog.ModalityType modalityType, GraphicsConfiguration gc)
  {
    super(owner, title, modalityType, gc);
    commonInit();
  }

  /**
   * Creates a <code>dialog</code> with a specified comp instead of a owner.
   *
   * @param   comp the <code>Component</code> instead of the owner object
   */
  public AcsJDialog(java.awt.Component comp)
  {
    // Resolves the window that holds comp and delegates to the Window-owner constructor, so
    // commonInit still runs only once.
    this(AcsGuiUtils.getParentWindow( comp));
  }
  /**
   * Creates a <code>dialog</code> with a specified comp instead of a owner.
   *
   * @param   comp the <code>Component</code> instead of the owner object
   * @param   title   the title of the
   * dialog. A <code>null</code> value
   * implies no title.
   */
  public AcsJDialog(java.awt.Component comp, String title)
  {
    this(AcsGuiUtils.getParentWindow(comp), title);
  }

  public AcsJDialog(java.awt.Component comp, String title, java.awt.Dialog.ModalityType modalityType)
  {
    this(AcsGuiUtils.getParentWindow(comp), title, modalityType);
  }

  /**
   * Every constructor calls this exactly once, after super(...). Because setModalityType runs
   * here, it replaces any modal flag or ModalityType given to a constructor. Callers who need
   * another modality must set it after construction.
   */
  private void commonInit()
  {
    // A window-close releases the dialog instead of just hiding it, matching what close() does
    // explicitly.
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    AcsWindowManager.add(this);
    addComponentListener(this);
    setIconImage(AcsJarAccessor.getLogo().getImage());
    // default to document-modal
    setModalityType(ModalityType.DOCUMENT_MODAL);
    // With no parent container nothing is positioned here. setVisible still centers the dialog
    // over its owner on the first show.
    if (!isLocationByPlatform())
    {
      java.awt.Container c = this.getParent();
      if (null!=c)
      {
        setLocationRelativeTo(c);
      }
    }
  }

  // flag to force centering only on the first show
  private boolean m_isDlgCenteredOnce = false;
  /**
   * Created lazily on the first show and kept for the dialog's lifetime. The null check ensures
   * each dialog gets only one handler.
   */
  private AcsContainerMnemonicHandler m_mnemonicHandler=null;

  /****************************************************/
  /*                                                  */
  /*  java.awt.Component                              */
  /*                                                  */
  /****************************************************/

  /**
   * @deprecated replaced by {@link #setVisible(boolean)}.
   */
  @Deprecated
  @Override
  public void show() {
    // Off-EDT calls are only logged, so the show still happens and the caller gets no exception.
    if (!javax.swing.SwingUtilities.isEventDispatchThread())
    {
      // only logWarning do NOT throw an exception
      AcsLogUtil.logWarning( new RuntimeException("Non-EDT show() call. Potential TreeLock deadlock scenario!"));
    }
    if ( null == m_mnemonicHandler)
    {
      m_mnemonicHandler = new AcsContainerMnemonicHandler(this);
    }
    // Orientation is reapplied on every show, so a change to the application orientation reaches
    // dialogs that were built earlier.
    applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
    super.show();
  }

  /**
   * @deprecated replaced by {@link #setVisible(boolean)}.
   */
  @Deprecated
  @Override
  public void show(boolean visible) {
    if (!javax.swing.SwingUtilities.isEventDispatchThread())
    {
      // only logWarning do NOT throw an exception
      AcsLogUtil.logWarning( new RuntimeException("Non-EDT show() call. Potential TreeLock deadlock scenario!"));
    }
    if ( null == m_mnemonicHandler)
    {
      m_mnemonicHandler = new AcsContainerMnemonicHandler(this);
    }
    applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
    super.show(visible);
  }

  /**
   * Shows or hides this dialog, centering it over its owner the first time it is shown.
   */
  @Override
  public void setVisible(boolean visible)
  {
    if (!javax.swing.SwingUtilities.isEventDispatchThread())
    {
      // only logWarning do NOT throw an exception
      AcsLogUtil.logWarning( new RuntimeException("Non-EDT setVisible call. Potential TreeLock deadlock scenario!"));
    }
    // The handler is only built when the dialog is being shown. Hiding a dialog that was never
    // shown does not create one.
    if ( visible && null == m_mnemonicHandler)
    {
      m_mnemonicHandler = new AcsContainerMnemonicHandler(this);
    }
    // center over the owner on the first show
    if (visible && !m_isDlgCenteredOnce) {
      // Runs only on the first visible show; later shows keep whatever position the user moved the
      // dialog to. The flag is set after centering, so a dialog that is never shown is never
      // centered.
      AcsCommon.center(this, super.getOwner());
      m_isDlgCenteredOnce=true;
    }

    // Applied on both show and hide, before the superclass changes visibility.
    this.applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
    super.setVisible(visible);
  }

  /**
   * Keeps the dialog where it was placed instead of centering it over its owner on the first show.
   */
  public void doNotCenterOnInitialSetVisible()
  {
    m_isDlgCenteredOnce = true;
  }

  /**
   * Hides and disposes this dialog.
   */
  public void close()
  {
    // for DEFAULT DO_NOTHING_ON_CLOSE,  must use dispose()
    // for DEFAULT HIDE_ON_CLOSE,        can use setVisible(false); dispose();
    // for DEFAULT DISPOSE_ON_CLOSE,     can use dispose();
    this.setVisible(false);
    // setVisible(false) goes through the override above, so an off-EDT close() also logs the
    // deadlock warning.
    this.dispose();
  }


  /****************************************************/
  /*                                                  */
  /*  java.awt.event.ComponentListener                */
  /*                                                  */
  /****************************************************/
  public void componentResized(java.awt.event.ComponentEvent e){
    if (isVisible() && isFocused())
    {
    }
  }
  @Override
  public void componentShown(java.awt.event.ComponentEvent e){
  }
  @Override
  public void componentHidden(java.awt.event.ComponentEvent e){
  }
  @Override
  public void componentMoved(java.awt.event.ComponentEvent e){
  }


  /****************************************************/
  /*                                                  */
  /*  (F|C|S)-KeyListener                             */
  /*                                                  */
  /****************************************************/
  /**
   * Closes this dialog when Escape is pressed.
   * @param component the source of the key event
   */
  public void executeEscapeKeyEvent(Object component)
  {
    // Escape both hides and disposes the dialog, so the same instance cannot be shown again in its
    // prior state.
    close();
  }
  /**
   * Enter is left to individual components; the dialog itself takes no action.
   */
  public void executeEnterKeyEvent(Object component)
  {
  }
}
