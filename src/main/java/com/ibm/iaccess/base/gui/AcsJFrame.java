package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ComponentListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Use this class instead of JFrame for GUI purposes
 */
@SuppressWarnings("Convert2Diamond")
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsJFrame extends JFrame implements ComponentListener, AcsEnterKeyable, AcsEscapeKeyable,
                                                 AcsCtrlF4Keyable, AcsConstants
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
  // default constructor

  /**
   * Create a new frame without a title.
   */
  public AcsJFrame() throws HeadlessException
  {
    super();
    init();
  }

  /**
   * Create a new frame without a title on the given GraphicsConfiguration.
   */
  public AcsJFrame(GraphicsConfiguration gc)
  {
    super(gc);
    init();
  }

  /**
   * Create a new frame with a title. The default close operation is DISPOSE_ON_CLOSE.
   * @param title the frame's title
   */
  public AcsJFrame(String title) throws HeadlessException
  {
    super(title);
    init();
  }

  public AcsJFrame(String title, GraphicsConfiguration gc)
  {
    super(title, gc);
    init();
  }

  /**
   * Create a new frame without a title, centered over the window of the given component the first time it is shown.
   * @param parent the component, may be null
   */
  public AcsJFrame(Component parent)
  {
    super();
    m_parentWindow = (null == parent || parent instanceof Window) ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
    init();
  }

  /**
   * Create a new frame with a title, centered over the window of the given component the first time it is shown.
   * @param title the frame's title
   * @param parent the component, may be null
   */
  public AcsJFrame(String title, Component parent)
  {
    this(parent);
    setTitle(title);
  }

  /** The window of the parent component, or null. */
  private Window m_parentWindow = null;

  @Override
  public void dispose()
  {
    // Every dispose path, including close() and disposeIfInvisible(), is logged with the frame's
    // title at fine level.
    AcsLogUtil.logFine(AcsJFrame.class.getName() + " being disposed:" + this + "(" + getTitle() + ")");
    super.dispose();
  }

  /**
   * Dispose this frame if it is not visible.
   */
  public void disposeIfInvisible()
  {
    // A visible frame is left alone, so this is safe to call on frames whose state is unknown.
    if (!isVisible())
    {
      this.dispose();
    }
  }

  // flag to force centering only on the first show
  private boolean m_isFrameCenteredOnce=false;
  /**
   * Created lazily on the first setVisible or show and kept for the frame's lifetime.
   */
  private Object m_mnemonicHandler=null;

  /****************************************************/
  /*                                                  */
  /*  java.awt.Component                              */
  /*                                                  */
  /****************************************************/

  /**
   * @deprecated replaced by {@link #setVisible(boolean)}.
   */
  @Deprecated
  public void show() {

    if ( null == m_mnemonicHandler)
    {
      m_mnemonicHandler = new AcsContainerMnemonicHandler(this);
    }

    applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
    super.show();
  }

  /**
   * @deprecated replaced by {@link #setVisible(boolean)}.
   */
  @Deprecated
  public void show(boolean visible) {
    if ( null == m_mnemonicHandler)
    {
      m_mnemonicHandler = new AcsContainerMnemonicHandler(this);
    }

    applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
    super.show(visible);
  }

  /**
   * Shows or hides this frame, centering it over its owner the first time it is shown.
   */
  public void setVisible(boolean visible)
  {
    // Unlike AcsJDialog, the handler is built even for setVisible(false), and there is no off-EDT
    // warning here.
    if ( null == m_mnemonicHandler)
    {
      m_mnemonicHandler = new AcsContainerMnemonicHandler(this);
    }

    // center over the owner on the first show
    if (visible && !m_isFrameCenteredOnce) {
      // Runs only on the first visible show unless setCenteredOnce(true) re-arms it; the flag is
      // reset right after centering.
      AcsCommon.center(this, null != m_parentWindow ? m_parentWindow : super.getOwner());
      m_isFrameCenteredOnce=true;
    }
    this.applyComponentOrientation( AcsGuiUtils.getComponentOrientation());
    super.setVisible(visible);
  }

  protected AcsDefaultWindowKeystrokeHandler getDefaultKeystrokeHandler()
  {
    return m_keystrokeHandler;
  }
  private AcsDefaultWindowKeystrokeHandler m_keystrokeHandler;
  /**
   * The initial orientation comes from the default locale. Every show later replaces it with
   * AcsGuiUtils.getComponentOrientation(), and the two can differ.
   */
  private void init()
  {
    java.awt.ComponentOrientation loc =
      java.awt.ComponentOrientation.getOrientation(java.util.Locale.getDefault());
    this.setComponentOrientation(loc);

    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    AcsWindowManager.add(this);
    this.addComponentListener(this);
    this.setIconImage(AcsJarAccessor.getLogo().getImage());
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
  public void componentShown(java.awt.event.ComponentEvent e){
  }
  public void componentHidden(java.awt.event.ComponentEvent e){
  }
  public void componentMoved(java.awt.event.ComponentEvent e){
  }

  /**
   * Controls whether this frame is centered the next time it is shown.
   *
   * @param flag - if <code>true</code>, this frame will be centered the next time it is shown;
   * otherwise, it will not be centered.
   */
  public void setCenteredOnce(boolean flag)
  {
    // The stored flag is the inverse of the argument. setCenteredOnce(true) clears the flag, so
    // the next visible show centers the frame and sets it again. setCenteredOnce(false) suppresses
    // centering, even on the first show.
    this.m_isFrameCenteredOnce = !flag;
  }

  /**
   * Hides and disposes this frame.
   */
  public void close()
  {
    // for DEFAULT DO_NOTHING_ON_CLOSE,  must use dispose()
    // for DEFAULT HIDE_ON_CLOSE,        can use setVisible(false); dispose();
    // for DEFAULT DISPOSE_ON_CLOSE,     can use dispose();
    this.setVisible(false);
    // setVisible(false) may create the mnemonic handler for a frame that was never shown before it
    // is disposed.
    this.dispose();
  }


  /****************************************************/
  /*                                                  */
  /*  (F|C|S)-KeyListener                             */
  /*                                                  */
  /****************************************************/
  /**
   * Escape does nothing for frames.
   */
  public void executeEscapeKeyEvent(Object source)
  {
  }
  /**
   * Enter is left to individual components; the frame takes no action.
   */
  public void executeEnterKeyEvent(Object source)
  {
  }
  /**
   * Override to close tab
   */
  public void executeCloseTabKeyEvent(Object source)
  {
  }
}
