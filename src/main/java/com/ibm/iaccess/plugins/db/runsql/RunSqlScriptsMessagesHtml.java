package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;

/**
 * This implementation of {@link RunSqlScriptsMessages} is using
 * {@link JTextPane} to show messages in HTML format.
 * Messages are collected and appended periodically by a timer task, as opposed to replacing
 * the entire text on update.
 */
@Copyright("Licensed Materials - Property of IBM\n" //$NON-NLS-1$
        + "5733-XJ1\n" //$NON-NLS-1$
        + "(C) Copyright IBM Corp. 2012, 2018.\n" //$NON-NLS-1$
        + "All Rights Reserved.\n"   //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" //$NON-NLS-1$
        + " by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
class RunSqlScriptsMessagesHtml extends JPanel implements RunSqlScriptsMessages, Constants {
  /** Color for informational messages, black. */
  public static final Color COLOR_INFO = Color.BLACK;
  /** Color for messages depicting success, dark green. */
  public static final Color COLOR_SUCCESS = new Color(20, 129, 20 );
  /** Color for messages depicting errors, dark red. */
  public static final Color COLOR_ERROR = new Color(199, 20, 20 );
  /** Color for messages flagged as a warning, amber */
  public static final Color COLOR_WARNING = new Color(235, 165, 30 );

  private final Timer m_reaperTimer = new Timer(
    "RSS Messages Reaper", //$NON-NLS-1$
    true); // i.e. is daemon

  private JTextComponent m_pane;
  /**
   * This is volatile because the reaper replaces the buffer object itself, not just its contents.
   */
  private volatile StringBuffer m_sbPendingHtml = new StringBuffer();
  private final AcsLock m_pendingHtmlLock = new AcsLock("RSS Messages Reaper Content Lock"); //$NON-NLS-1$
  private final RunSqlScripts m_rss;
  private JScrollPane m_scrollPane;

  private final URL m_stmtIconURL;
  private final URL m_successIconURL;
  private final URL m_errorIconURL;
  private final URL m_warningIconURL;

  public RunSqlScriptsMessagesHtml(RunSqlScripts rss) {
    m_rss = rss;
    // A 1x1 grid makes the scroll pane fill the whole panel.
    this.setLayout( new GridLayout( 1, 1 ) ); // display the JTextPane or converted area within a scrollable area
    this.add( m_scrollPane = new JScrollPane() );
    initializePaneToHtml();
    // The first flush comes after 1 s, then every 200 ms. Messages posted between ticks are
    // appended to the pane as one batch.
    m_reaperTimer.schedule(new ReaperTask(), 1000, 200);

    URL stmtIcon = null;
    URL successIcon = null;
    URL errorIcon = null;
    URL warningIcon = null;
    // each icon is optional; a failed lookup leaves it null
    try {
      // A resource that cannot be found only means messages of that kind are shown without an
      // icon.
      stmtIcon = AcsJarAccessor.getResource("mrm_resources/icons/undbs16.gif"); //$NON-NLS-1$
    } catch(Exception e) {;}
    try {
      successIcon = AcsJarAccessor.getResource("mrm_resources/icons/ping_success.gif"); //$NON-NLS-1$
    } catch(Exception e) {;}
    try {
      errorIcon = AcsJarAccessor.getResource("mrm_resources/icons/ping_error.gif"); //$NON-NLS-1$
    } catch(Exception e) {;}
    try {
      warningIcon = AcsJarAccessor.getResource("mrm_resources/icons/alert-warn.png"); //$NON-NLS-1$
    } catch(Exception e) {;}
    m_stmtIconURL = stmtIcon;
    m_successIconURL = successIcon;
    m_errorIconURL = errorIcon;
    m_warningIconURL = warningIcon;
    m_rss.addWindowListener(new WindowAdapter () {
      @Override
      public void windowClosed(WindowEvent event) {
        // The timer thread is a daemon and would not hold the JVM open, but without this it would
        // keep ticking after the window is gone.
        m_reaperTimer.cancel();
      }
    });
  }

  /**
   * Returns String hex RGB value of a Color.
   * @param color color to convert
   * @return RGB hex value
   */
  protected String getColorHex(Color color) {
    // The mask drops the alpha byte and keeps six hex digits. For example, COLOR_SUCCESS
    // (20,129,20) gives "#148114".
    return String.format("#%06X", //$NON-NLS-1$
      0xFFFFFF & color.getRGB()); // turn the RGB into a string; used in the HTML view
  }

  /**
   * Initialize the JTextPane to display HTML.
   */
  private void initializePaneToHtml() {
    m_pane = new JTextPane();
    ((JTextPane)m_pane).setContentType("text/html"); //$NON-NLS-1$
    // The style renders icons inline, centred on the text line.
    m_pane.setText("<html><head><style>img { display: inline; vertical-align: absmiddle; }</style></head><body>"); //$NON-NLS-1$
    // This makes the HTML view use the component's font, which the font chooser sets.
    m_pane.putClientProperty( JEditorPane.HONOR_DISPLAY_PROPERTIES, true );
    m_pane.setEditable(false);
    m_pane.setOpaque(false);
    this.setOpaque( false );
    // The font chooser may be absent here. When it is, the pane keeps its default font.
    if (m_rss.m_fontChooser != null) {
      m_rss.m_fontChooser.addComponentAndUpdate( m_pane );
    }
    // Disabling horizontal scrolling forces long messages to wrap to the viewport width.
    m_scrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
    m_scrollPane.setViewportView( m_pane );

    m_pane.addMouseListener(new MessageTextAreaContextMenu(m_rss, m_pane));
  }

  /**
   * Add a message to those to be displayed.
   * @param html string to submit
   */
  private void postHtml( String html ) {
    // This uses the same lock as the reaper's swap, so no append can land in a buffer that has
    // already been taken.
    synchronized(m_pendingHtmlLock) {
      m_sbPendingHtml.append(html);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Component getComponent() {
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized void clear() {
    AcsGuiUtils.runOnEDT(new Runnable() {
      @Override
      public void run() {
        try {
          // A new pane is built rather than the text being emptied. Running on the EDT keeps this
          // from interleaving with the reaper's EDT work. HTML still pending in the buffer is not
          // discarded and appears in the new pane.
          initializePaneToHtml(); // replace the pane with a fresh, empty one
        } catch(Exception e) {
          e.printStackTrace();
          AcsLogUtil.logFine(e);
        }
      }
    });
  }

  @Override
  public void postCommandMessage( String text ) {
    StringBuilder message = new StringBuilder();
    Calendar time = Calendar.getInstance( AcsEnvironment.getEnvironment().getLocale() );
    message.append( Utils.mri(AcsMriKeys_db.MSG_RSS_TIMESTAMPED_MESSAGE, time.getTime().toString(), text) );
    // add the text of the command in bold
    postHtml( "<br><font color=\"" + getColorHex(COLOR_INFO) + "\"><b>" +
        AcsStringUtil.encodeForHtml(message.insert(0, "\n").toString()) +
        "</b></font><br>" ); //$NON-NLS-1$
  }

  @Override
  public void postStatementMessage(String text) {
    // The icon is omitted when its URL could not be loaded.
    String icon = (null == m_stmtIconURL ? "" : "<img src=\"" + m_stmtIconURL + "\" align=\"absmiddle\">"); //$NON-NLS-1$ //$NON-NLS-2$
    postHtml (icon + AcsStringUtil.encodeForHtml("  " + text + "\n")); //$NON-NLS-1$ //$NON-NLS-2$
  }

  @Override
  public void postInfoMessage(String text) {
    postHtml ("<font color=\"" + getColorHex(COLOR_INFO) + "\">" + //$NON-NLS-1$
        AcsStringUtil.encodeForHtml(text) + "</font><br>" ); //$NON-NLS-1$
  }

  @Override
  public void postOutputMessage( MessageType type, String text )  {
    String icon = ""; //$NON-NLS-1$
    Color color = COLOR_INFO;
    switch(type){
    case SUCCESS:
      icon += (null == m_successIconURL ? "" : "<img src=\"" + m_successIconURL + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
      color = COLOR_SUCCESS;
      break;
    case ERROR:
      icon += (null == m_errorIconURL ? "" : "<img src=\"" + m_errorIconURL + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
      color = COLOR_ERROR;
      break;
    case WARNING:
      icon += (null == m_warningIconURL ? "" : "<img src=\"" + m_warningIconURL + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
      color = COLOR_WARNING;
      break;
    default:
    }
    postHtml (icon + "<font color=\"" + getColorHex(color) + "\">" + //$NON-NLS-1$ //$NON-NLS-2$
        AcsStringUtil.encodeForHtml("  " + text) + "</font><br>" ); //$NON-NLS-1$
  }

  @Override
  public void postJobLogMessages( AS400Message[] messages, boolean dropLast ) {
    StringBuilder sb = new StringBuilder();
    if (messages != null && messages.length > 0) {
      int total = messages.length;
      if (dropLast) {
        // dropLast leaves out the final element. A single message with dropLast set posts nothing.
        total--;
      }
      if (total > 0) {
        for (int i = 0; i < total; i++ ) {
          AS400Message msg = messages[i];
          String msgId = msg.getID();
          if (msgId != null) {
            msgId = msgId.trim();
          }
          // A blank or whitespace-only ID is treated the same as a missing one.
          if (msgId == null || msgId.length() <= 0) {
            msgId = null;
          }
          // The entry at index 100, which is the 101st, is written as its ID plus " ..." instead
          // of its text, with no line break before it.
          if (i == 100) {
            if (msgId != null) {
              sb.append(msgId);
            }
            sb.append(" ...\r\n"); //$NON-NLS-1$
          } else if (msgId == null || !msgId.equalsIgnoreCase("SQL0443")) { //$NON-NLS-1$
            if (msgId != null) {
              if (sb.length() > 0) {
                sb.append("\r\n"); //$NON-NLS-1$
              }
              sb.append(msgId);
              sb.append(": "); //$NON-NLS-1$
            }
            sb.append(msg.getText());
          }
        }
      }
    }
    if (sb.length() > 0) {
      // The newlines are added before encoding, so they are encoded along with the message text.
      postHtml (AcsStringUtil.encodeForHtml(sb.insert(0, "\n").append("\n").toString())); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  // a reaper to do outstanding work under a timer; this places
  // all the work needed on the EDT, and bundles as much as possible
  @Copyright("Licensed Materials - Property of IBM\n" //$NON-NLS-1$
      + "5733-XJ1\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corp. 2012, 2018.\n" //$NON-NLS-1$
      + "All Rights Reserved.\n"   //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" //$NON-NLS-1$
      + " by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
  private class ReaperTask extends TimerTask {

    @Override
    public void run() {
      String htmlToAppend;
      synchronized(m_pendingHtmlLock) {
        // Returning on an empty buffer skips the EDT hop entirely, so an idle pane costs one lock
        // per 200 ms tick.
        if (0 == m_sbPendingHtml.length()) return; // nothing pending
        // The buffer is swapped under the lock and the EDT work runs outside it, so posting
        // threads never wait on rendering.
        htmlToAppend = m_sbPendingHtml.toString();
        m_sbPendingHtml = new StringBuffer(); // start a fresh buffer
      }
      // at this point, we're going to update our JTextPane's content in a few ways
      AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
        @Override
        public void run() {
          m_rss.placeMsgsAndOutputProperly(true);
          // if the HTML content is big, convert it to plain text in order to speed up the interaction
          Document doc = m_pane.getDocument();
          // Once the HTML document passes 131072 characters, the whole pane is swapped for a
          // wrapped plain-text area. Every later batch then takes the plain-text branch below, and
          // there is no way back to HTML until clear().
          if (doc instanceof HTMLDocument && doc.getLength() > 131072) {
            // make the new pane
            JTextArea newGuy = new JTextArea();
            newGuy.setLineWrap(true);
            newGuy.setWrapStyleWord(true);
            // copy the data
            try {
              // CRLF is normalised to LF for the text area.
              newGuy.append(AcsUtilities.convertHTMLToPlainText(doc.getText(0, doc.getLength())).toString().replace("\r\n", "\n")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            } catch(BadLocationException oops) {;}
            newGuy.setEditable(false);
            // get and change the font
            m_rss.m_fontChooser.addComponentAndUpdate( newGuy );
            // put it all together
            m_scrollPane.setViewportView( m_pane = newGuy );
            // Each replacement pane needs its own context menu, because the menu holds a reference
            // to the pane it serves.
            m_pane.addMouseListener(new MessageTextAreaContextMenu(m_rss, m_pane));
            AcsLogUtil.logSevere("RSS messages pane converted from HTML to plain text due to size"); //$NON-NLS-1$
          }
          // if the doc is not HTML we handle it very differently here
          Document newDoc = m_pane.getDocument();
          if (!(newDoc instanceof HTMLDocument)) {
            try {
              int loc = newDoc.getLength();
              // The 0 > loc guard keeps the insert offset non-negative; otherwise the batch is
              // appended at the end.
              newDoc.insertString(0 > loc ? 0 : loc, AcsUtilities.convertHTMLToPlainText(htmlToAppend).toString(), null);
              m_pane.validate();
            } catch(BadLocationException e) {
              AcsLogUtil.logFine(e);
            }
            // The caret moves to the end and the selection is collapsed, so new output stays in
            // view and any user selection is lost.
            m_pane.setCaretPosition(newDoc.getLength());
            m_pane.setSelectionStart(newDoc.getEndPosition().getOffset());
            m_pane.setSelectionEnd(newDoc.getEndPosition().getOffset());

            // scroll to the bottom once the pending layout is done
            SwingUtilities.invokeLater( new Runnable() {
              @Override
              public void run() {
                m_scrollPane.getVerticalScrollBar().setValue(m_scrollPane.getVerticalScrollBar().getMaximum());
              }
            });
            return;
          }
          // at this point we know that we are inserting a bunch of HTML
          HTMLDocument doc2 = (HTMLDocument)m_pane.getDocument();
          try {
            // The new HTML goes after the character element at the end of the document, which
            // appends it rather than replacing the content.
            doc2.insertAfterEnd(doc2.getCharacterElement(newDoc.getLength()),htmlToAppend);
            // make sure the caret goes to the end of the document
            // note that selection (if any) is erased
            m_pane.setCaretPosition(newDoc.getLength());
            m_pane.setSelectionStart(newDoc.getEndPosition().getOffset());
            m_pane.setSelectionEnd(newDoc.getEndPosition().getOffset());
          } catch(Exception oops) {
            oops.printStackTrace();
            AcsLogUtil.logFine(oops);
          }
        }
      },
      true);
    }
  }

  /** Context menu for the messages pane, offering copy and clear. */
  @Copyright("Licensed Materials - Property of IBM\n" //$NON-NLS-1$
      + "5733-XJ1\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corp. 2012, 2018.\n" //$NON-NLS-1$
      + "All Rights Reserved.\n"   //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" //$NON-NLS-1$
      + " by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
  private class MessageTextAreaContextMenu extends MouseAdapter implements ActionListener{
    private final AcsJPopupMenu contextMenu;
    private JTextComponent messagesTab = null;
    private JMenuItem miClearMessages = null;
    private JMenuItem miCopy = null;
    private RunSqlScripts rss = null;

    public MessageTextAreaContextMenu( RunSqlScripts rss, JTextComponent messagesTab ){
        this.rss = rss;
        this.messagesTab = messagesTab;

        contextMenu = new AcsJPopupMenu();

        // Copy
        miCopy = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));
        contextMenu.add(miCopy);
        // The copy action's name doubles as the action command, and actionPerformed uses it to
        // look up the pane's own copy action.
        miCopy.setActionCommand((String) TransferHandler.getCopyAction().getValue(Action.NAME));
        AcsGuiUtils.setMenuShortcut(miCopy, KeyEvent.VK_C, 0);

        contextMenu.addSeparator();

        // Clear messages
        miClearMessages = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES));
        contextMenu.add(miClearMessages);

        Utils.setActionListenerForMenu(contextMenu,this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      Object src = e.getSource();
      if (src == miCopy) {
        // If the pane's action map has no such action, choosing Copy does nothing.
        Action a = messagesTab.getActionMap().get(e.getActionCommand());
        if (a != null) {
          a.actionPerformed(new ActionEvent(messagesTab, ActionEvent.ACTION_PERFORMED, null));
        }
      } else if (src == miClearMessages) {
        rss.clearMessageTab();
      }
    }

    @Override
    public void mousePressed(MouseEvent e) {
      // The popup trigger fires on press on some platforms and on release on others, so both
      // events are checked.
      showContextMenu(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      showContextMenu(e);
    }

    private void showContextMenu( MouseEvent e ){
      if ( e.isPopupTrigger() ){
        // Enable copy only when text is selected
        miCopy.setEnabled(messagesTab.getSelectionStart() != messagesTab.getSelectionEnd());
        contextMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }
}
