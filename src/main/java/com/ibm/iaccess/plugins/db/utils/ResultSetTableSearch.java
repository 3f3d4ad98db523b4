/*
 * Adds Find, Find Next, Find Previous and type-to-position behaviour to the JTable inside an
 * AcsResultSetTable. The constructor adds a key listener for quick positioning on the first
 * visible column. It also registers three actions in the table's action map and input map, keyed
 * by their localized names. The search settings (text, direction, case, whole word) are mutable
 * fields shared by the Find dialog, which writes them when its Find button is pressed, and
 * FindTask, which reads them while it runs. Each task runs inside a wait/cancel dialog started off
 * the event thread, scans rows, and selects and scrolls to a match on the event thread. When
 * FindTask finds nothing, its NotFoundException message is shown as an information message.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class implements Find/Find Next/Find Previous functionality for data grids
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ResultSetTableSearch {
   /**
    * Interface which allows a class which implements it to offer Find/Find Next/Find Previous.
    */
   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   public interface SearchableResultSet {
      /**
       * The enclosing class offers public methods with these same three signatures.
       */
      void showFindDialog();
      void findNext();
      void findPrevious();
   }

   /**
    * These localized labels also serve as the keys in the table's action map and input map, so
    * getFindAction and the other getters look the actions up by them.
    */
   public static final String FIND = Utils.mri(AcsMriKeys_db.MENUITEM_FIND);
   public static final String FIND_NEXT     = Utils.mri(AcsMriKeys_commonswing.MENUITEM_FIND_NEXT);
   public static final String FIND_PREVIOUS = Utils.mri(AcsMriKeys_commonswing.MENUITEM_FIND_PREVIOUS);

   /**
    * Find Next is bound to F3 and Find Previous to Shift+F3; each keystroke is stored on its
    * action and registered in the table's default input map by addActionToMaps.
    */
   public static final KeyStroke FIND_ACCELERATOR          = AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F, 0);
   public static final KeyStroke FIND_NEXT_ACCELERATOR     = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
   public static final KeyStroke FIND_PREVIOUS_ACCELERATOR = KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK);

   /**
    * Matches any character other than an ASCII letter, digit or underscore. Its source string is
    * also reused as the regex for splitting cell text into words, so "ORDER-42 open" splits into
    * ORDER, 42 and open.
    */
   private static final Pattern NOT_WORD_PATTERN = Pattern.compile("[^A-Za-z0-9_]");
   /**
    * Sentinel that the scans return when no row matches; positionToRow ignores it.
    */
   private static final int NOT_A_ROW = -1;

   private final AcsResultSetTable rsTable;
   private final String         rsTableCaption;

   /**
    * Stays null until the Find button is first pressed; while it is null, findNext and
    * findPrevious open the dialog instead of searching.
    */
   private String  searchText = null;
   /**
    * Besides choosing the scan method, this sets the start offset through getRowIncrement and the
    * default radio button in the next dialog.
    */
   private boolean bSearchForward = true;
   private boolean bMatchCase = false;
   private boolean bMatchWholeWordOnly = false;

   /**
    * Creates a {@code ResultSetTableSearch} for the specified {@code AcsResultSetTable}
    *
    * @param rsTable         The associated {@code AcsResultSetTable}
    * @param rsTableCaption  The table description text used, for example, in the title of a Find dialog
    */
   public ResultSetTableSearch(AcsResultSetTable rsTable, String rsTableCaption)
   {
      this.rsTable         = rsTable;
      this.rsTableCaption  = rsTableCaption;

      // Type-ahead: typing a character jumps to the next row whose first visible column starts
      // with that character.
      this.rsTable.getTable().addKeyListener(new KeyAdapter() {
         public void keyTyped(KeyEvent ke)
         {
            // Return if control or meta-key (i.e. Command in macOS) are down
            if ((!ke.isControlDown()) && !(AcsUtilities.isMac() && ke.isMetaDown())) {
               char ch = ke.getKeyChar();
               // Only letters, digits and the characters $ # @ " trigger positioning; the
               // character is upper-cased to match the upper-cased cell text.
               if (   Character.isLetterOrDigit(ch)
                   || Stream.of('$', '#', '@', '"').anyMatch(c -> (c == ch))) {
                  // The scan starts just after the current selection; with no selection
                  // getSelectedRow returns -1, so it starts at row 0.
                  runTask(new QuickPositioningTask(String.valueOf(ke.getKeyChar()).toUpperCase(),
                                                   rsTable.getTable().getSelectedRow()+1),
                          rsTable);
                  // Consuming the event keeps the table's own key handling from also acting on the
                  // character.
                  ke.consume();
               }
            }
         }
      });

      // Each action is stored under its NAME, which is why the getters below can fetch them by the
      // FIND, FIND_NEXT and FIND_PREVIOUS constants.
      addActionToMaps(new FindAction());
      addActionToMaps(new FindNextAction());
      addActionToMaps(new FindPreviousAction());
   }

   /**
    * Binds the action's accelerator to its name in the input map and the name to the action in the
    * action map; a second action with the same name would replace the first.
    */
   private void addActionToMaps(AbstractAction action)
   {
      rsTable.getTable().getActionMap().put(action.getValue(Action.NAME), action);
      rsTable.getTable().getInputMap().put((KeyStroke) action.getValue(Action.ACCELERATOR_KEY),
                                                                       action.getValue(Action.NAME));
   }

   /**
    * Returns an Action which invokes {@link #showFindDialog()}
    */
   public Action getFindAction()
   {
      return rsTable.getTable().getActionMap().get(FIND);
   }

   /**
    * Returns an Action which invokes {@link #findNext()}
    */
   public Action getFindNextAction()
   {
      return rsTable.getTable().getActionMap().get(FIND_NEXT);
   }

   /**
    * Returns an Action which invokes {@link #findPrevious()}
    */
   public Action getFindPreviousAction()
   {
      return rsTable.getTable().getActionMap().get(FIND_PREVIOUS);
   }

   /**
    * Presents the Find dialog on the EventDispatch Thread
    */
   public void showFindDialog()
   {
      // A new dialog is built each time, and its controls start from the current search settings.
      AcsGuiUtils.runOnEDT(() -> new FindDialog().setVisible(true));
   }

   /**
    * Starts one row past the selection in the current direction so the current match is not found
    * again. For example, with row 4 selected, forward starts at 5 and backward at 3. With no
    * selection (-1), forward starts at 0 and backward at -2, so the backward scan checks nothing
    * and reports not found.
    */
   private void find(Component parent)
   {
      if (Objects.nonNull(searchText)) {
         runTask(new FindTask(rsTable.getTable().getSelectedRow() + getRowIncrement()), parent);
      }
   }

   /**
    * Initiates action corresponding to the Find Next Action as defined in {@link #getFindNextAction()}
    */
   public void findNext()
   {
      if (Objects.isNull(searchText)) {
         showFindDialog();
      }
      else {
         // The direction change persists, so a later Find dialog opens with Forward selected.
         bSearchForward = true;
         find(rsTable);
      }
   }

   /**
    * Initiates action corresponding to the Find Previous Action as defined in {@link #getFindPreviousAction()}
    */
   public void findPrevious()
   {
      if (Objects.isNull(searchText)) {
         showFindDialog();
      }
      else {
         // Likewise persists, so the next dialog opens with Backward selected.
         bSearchForward = false;
         find(rsTable);
      }

   }

   /**
    * Returns +1 for forward and -1 for backward; find adds it to the selected row to get the first
    * row examined.
    */
   protected int getRowIncrement()
   {
      return (bSearchForward ? 1 : -1);
   }

   private void positionToRow(int row)
   {
      // A NOT_A_ROW result leaves the selection unchanged; the scroll and the selection change are
      // posted to the event thread because the tasks call this from their run method.
      if (row != NOT_A_ROW) {
         AcsGuiUtils.runOnEDT(() -> { // Show and select match
            AcsJTable table = rsTable.getTable();
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
            table.setRowSelectionInterval(row, row);
         });
      }
   }

   /**
    * Wraps the task in a wait/cancel dialog owned by parent and starts it off the event thread so
    * a long scan or fetch does not block the UI.
    */
   private static void runTask(AcsCancelableTask<Exception> task, Component parent)
   {
      AcsWaitCancelDialogDisplayer waitDialog =
         new AcsWaitCancelDialogDisplayer(parent,
                                          1,
                                          task,
                                          Utils.mri(AcsMriKeys_db.SEARCHING),
                                          Utils.mri(AcsMriKeys_commonswing.PLEASE_WAIT));

      AcsGuiUtils.runOffEDT(() -> { try {
                                       // A user cancel surfaces as AcsUserCanceledException and is
                                       // ignored. Any other exception, including
                                       // NotFoundException, has its message shown to the user as
                                       // information.
                                       waitDialog.startTaskAndSetVisibleAfterDelay();
                                    }
                                    catch (AcsUserCanceledException uce) {
                                       // User cancelled - no visible error handling needed
                                    }
                                    catch (Exception e) {
                                       AcsMsgUtil.msg(parent,
                                                      new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())});
                                    }
                                  }
      );
   }

   /**
    * True only for non-null text made entirely of ASCII word characters; empty text also passes
    * because it contains no non-word character.
    */
   private static boolean canMatchWholeWord(String findText)
   {
      return (Objects.nonNull(findText) && (NOT_WORD_PATTERN.matcher(findText).find() == false));
   }

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class QuickPositioningTask implements AcsCancelableTask<Exception> {
      private final String  searchPrefix;
      private final int     startRow;
      /**
       * Volatile so that a cancel() arriving from another thread is seen by the loops polling
       * checkIfCancelled.
       */
      private volatile boolean bCancelled = false;

      public QuickPositioningTask(String searchPrefix, int startRow)
      {
         this.searchPrefix = searchPrefix;
         this.startRow     = startRow;
      }

      public void run() throws AcsUserCanceledException, NotFoundException
      {
         // Wraps around: first scans from startRow to the end, loading more rows as needed, then
         // scans again from row 0. If both miss, positionToRow ignores NOT_A_ROW, so no message is
         // shown.
         int foundRow = search(startRow);

         if (foundRow == NOT_A_ROW)
            foundRow = search(0);

         positionToRow(foundRow);
      }

      private int search(int startRow) throws AcsUserCanceledException
      {
         // The user might cancel while new records are being fetched
         boolean bScanning = true;
         while (bScanning) {
            // The row count is re-read on every pass, and after more rows are loaded the scan
            // starts over at startRow.
            for (int row = startRow; row < rsTable.getRowCount(); ++row) {
               checkIfCancelled();
         
               // Takes the column shown first in the view and converts it to a model index. The
               // cell is cast to String, null becomes empty, and the text is upper-cased so the
               // prefix test ignores case.
               int firstCol = rsTable.getTable().convertColumnIndexToModel(0);
               String startValue = AcsStringUtil.validOrEmpty((String) rsTable.getModelValueAtFromView(row, firstCol))
                                                             .toUpperCase();
               if (startValue.startsWith(searchPrefix)) {
                  return row;
               }
            }

            checkIfCancelled();
            // loadMoreIfAvailable reports whether more rows could be fetched; false ends the scan.
            // The cancel checks on both sides let a cancel during a long fetch take effect as soon
            // as it returns.
            bScanning = rsTable.loadMoreIfAvailable();
            checkIfCancelled();
         }

         return NOT_A_ROW;
      }

      private void checkIfCancelled() throws AcsUserCanceledException
      {
         if (bCancelled) {
            throw new AcsUserCanceledException();
         }
      }

      @Override
      public void cancel()
      {
         bCancelled = true;
      }
   }

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FindTask implements AcsCancelableTask<Exception> {
      private final int startRow;
      private volatile boolean bCancelled = false;

      public FindTask(int startRow)
      {
         this.startRow = startRow;
      }

      public void run() throws AcsUserCanceledException, NotFoundException
      {
         // The direction is read from the shared field when the task runs, not when the task is
         // created.
         int foundRow = bSearchForward ? searchForward() : searchBackward();

         // A search cancelled during the last step neither moves the selection nor reports "not
         // found".
         checkIfCancelled();

         if (foundRow != NOT_A_ROW) {
            positionToRow(foundRow);
         }
         else {
            // Propagates to runTask, which shows the exception's message, with the search text
            // quoted.
            throw new NotFoundException(searchText);
         }
      }

      /**
       * Scans forward, fetching more rows whenever the loaded rows run out; after each fetch the
       * inner loop starts again at startRow.
       */
      private int searchForward() throws AcsUserCanceledException
      {
         // The user might cancel while new records are being fetched
         boolean bScanning = true;
         while (bScanning) {
            for (int row = startRow; row < rsTable.getRowCount(); ++row) {
               checkIfCancelled();

               if (checkRowForSearchText(row)) {
                  return row;
               }
            }

            checkIfCancelled();
            bScanning = rsTable.loadMoreIfAvailable();
            checkIfCancelled();
         }

         return NOT_A_ROW;
      }

      /**
       * Scans only rows already loaded and never fetches more; a negative startRow means no rows
       * are checked.
       */
      private int searchBackward() throws AcsUserCanceledException
      {
         for (int row = startRow; row >=0; --row) {
            checkIfCancelled();

            if (checkRowForSearchText(row)) {
               return row;
            }
         }

         return NOT_A_ROW;
      }

      /**
       * A null or empty search text matches nothing; otherwise the row matches when any column
       * index from 0 to getColumnCount()-1 matches.
       */
      private boolean checkRowForSearchText(int row) throws AcsUserCanceledException
      {
         if (AcsStringUtil.isValidNonEmptyString(searchText)) {
            for (int col = 0; col < rsTable.getColumnCount(); ++col) {
               checkIfCancelled();

               if (checkColumnForSearchText(row, col) == true)
                  return true;
            }
         }

         return false;
      }

      /**
       * Compares the cell's toString() value. Whole-word mode applies only when that option is on
       * and the search text is all word characters; otherwise it falls back to a substring test.
       * Example: for the cell "ORDER-42 open", "open" matches as a whole word, "pen" does not, and
       * "pen" would match as a substring.
       */
      private boolean checkColumnForSearchText(int row, int col)
      {
         Object cellObj = rsTable.getModelValueAtFromView(row, col);
         if (Objects.nonNull(cellObj)) {
            // TODO: Should display value be compared?
            String cellText = cellObj.toString();

            if (bMatchWholeWordOnly && canMatchWholeWord(searchText)) {
               if (Stream.of(cellText.split(NOT_WORD_PATTERN.toString())).anyMatch(word -> {
                                                                                      return bMatchCase ? word.equals(searchText)
                                                                                                        : word.equalsIgnoreCase(searchText);
                                                                                   }))
                  return true;
            }
            else if (bMatchCase ? (cellText.indexOf(searchText) != -1)
                                : (cellText.toUpperCase().indexOf(searchText.toUpperCase()) != -1))
               return true;
         }

         return false;
      }

      private void checkIfCancelled() throws AcsUserCanceledException
      {
         if (bCancelled) {
            throw new AcsUserCanceledException();
         }
      }

      @Override
      public void cancel()
      {
         bCancelled = true;
      }
   }

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FindDialog extends AcsJDialog {
      private static final long serialVersionUID = 1L;

      private final JTextField   findText = new JTextField(16);

      private final JRadioButton forwardRadio  = new JRadioButton(Utils.mri(AcsMriKeys_db.FIND_RADIO_FORWARD));
      private final JRadioButton backwardRadio = new JRadioButton(Utils.mri(AcsMriKeys_db.FIND_RADIO_BACKWARD));

      private final JCheckBox    matchCaseChk        = new JCheckBox(Utils.mri(AcsMriKeys_db.FIND_CHECKBOX_CASE_SENSITIVE));
      private final JCheckBox    matchWholeWordChk   = new JCheckBox(Utils.mri(AcsMriKeys_db.FIND_CHECKBOX_MATCH_WHOLE_WORD));

      private final JButton      findBtn  = new JButton(Utils.mri(AcsMriKeys_acsmsg.FIND));
      private final JButton      closeBtn = new JButton(Utils.mri(AcsMriKeys_db.FIND_BUTTON_CLOSE));

      public FindDialog()
      {
         // The table component owns the dialog, and the table caption is inserted into the
         // localized title.
         super(rsTable, Utils.mri(AcsMriKeys_db.FIND_DIALOG_TITLE, rsTableCaption));

         setResizable(false);

         initGUI();
         initGUICustom();
      }

      /**
       * In the grid, components sit in the odd rows and columns, while the even ones act as
       * fixed-size spacers sized by rowHeights and columnWidths. Row 10 and column 6 carry weight
       * 1.0 and absorb any extra space.
       */
      private void initGUI()
      {
         GridBagLayout gridBagLayout = new GridBagLayout();
         gridBagLayout.rowWeights     = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
         gridBagLayout.rowHeights     = new int[]    {3,   7,   3,   7,   3,   7,   3,   7,   3,   7,   3};
         gridBagLayout.columnWeights  = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
         gridBagLayout.columnWidths   = new int[]    {3, 80, 3, 90, 3, 50, 3, 50, 3};
         setLayout(gridBagLayout);

         AcsJPanel directionPanel   = new AcsJPanel();
         AcsJPanel optionsPanel     = new AcsJPanel();

         // Add and layout child views

         // Row 1: Label + input field
         add(new JLabel(Utils.mri(AcsMriKeys_db.FIND_LABEL_SEARCH_FOR)),
                        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
         // Spans grid columns 3 to 7, so the text field stretches across the width used by both
         // buttons below.
         add(findText, new GridBagConstraints(3, 1, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));

         // Row 2: Panels
         add(directionPanel,
                        new GridBagConstraints(1, 5, 1, 3, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
         // Both panels span grid rows 5 to 7, and the options panel spans the same columns as the
         // text field.
         add(optionsPanel,
                        new GridBagConstraints(3, 5, 5, 3, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

         // Row 3: Buttons
         add(findBtn,   new GridBagConstraints(5, 9, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
         add(closeBtn,  new GridBagConstraints(7, 9, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));

         // Layout Direction panel
         GridBagLayout directionPanelLayout = new GridBagLayout();
         directionPanelLayout.rowWeights     = new double[] {0.0, 1.0};
         directionPanelLayout.rowHeights     = new int[]    {7,   7};
         directionPanelLayout.columnWeights  = new double[] {1.0};
         directionPanelLayout.columnWidths   = new int[]    {80};
         directionPanel.setLayout(directionPanelLayout);
         directionPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.FIND_GROUP_DIRECTION)));

         directionPanel.add(forwardRadio,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
         directionPanel.add(backwardRadio, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

         // The ButtonGroup makes the two direction radios mutually exclusive.
         ButtonGroup directionRadioGroup = new ButtonGroup();
         directionRadioGroup.add(forwardRadio);
         directionRadioGroup.add(backwardRadio);

         // Layout Options panel
         GridBagLayout optionsPanelLayout = new GridBagLayout();
         optionsPanelLayout.rowWeights     = new double[] {0.0, 1.0};
         optionsPanelLayout.rowHeights     = new int[]    {7,   7};
         optionsPanelLayout.columnWeights  = new double[] {1.0};
         optionsPanelLayout.columnWidths   = new int[]    {100};
         optionsPanel.setLayout(optionsPanelLayout);
         optionsPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.FIND_GROUP_OPTIONS)));

         optionsPanel.add(matchCaseChk,      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
         optionsPanel.add(matchWholeWordChk, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      }

      /**
       * Loads the controls from the current search settings so a reopened dialog shows the last
       * search. updateControls runs once before the listener is attached so the initial enabled
       * states are right.
       */
      private void initGUICustom()
      {
         // Set initial values for dialog widgets
         findText.setText(Objects.nonNull(searchText) ? searchText : "");
         if (bSearchForward)
            forwardRadio.setSelected(true);
         else
            backwardRadio.setSelected(true);
         matchCaseChk.setSelected(bMatchCase);
         matchWholeWordChk.setSelected(bMatchWholeWordOnly);

         updateControls();

         // Initialize widget handlers
         findText.getDocument().addDocumentListener(new DocumentListener() {
            // changedUpdate reports attribute changes only, which cannot change the text being
            // checked.
            public void changedUpdate(DocumentEvent de) {}
            public void insertUpdate(DocumentEvent de)
            {
               updateControls();
            }
            public void removeUpdate(DocumentEvent de)
            {
               updateControls();
            }
         });

         // Copies all four dialog settings into the shared fields before searching, so later F3
         // and Shift+F3 presses reuse them. The dialog stays open and is used as the parent for
         // the wait dialog and the messages.
         findBtn.addActionListener(e -> {
                                           // Update search parameters
                                           searchText =  findText.getText();
                                           bSearchForward = forwardRadio.isSelected();
                                           bMatchCase = matchCaseChk.isSelected();
                                           bMatchWholeWordOnly = matchWholeWordChk.isSelected();

                                           find(this);
                                        }
                                   );

         closeBtn.addActionListener(e -> close());

         // Packed last so the preferred size reflects the initial text and the enabled states.
         pack();
      }

      /**
       * Find is disabled for empty text. The whole-word box is disabled for text with non-word
       * characters but keeps its checked state; checkColumnForSearchText then falls back to a
       * substring match.
       */
      private void updateControls()
      {
         // You can't search for an empty string
         String findTxt = findText.getText();
         AcsGuiUtils.enableComponents(!findTxt.isEmpty(), new Component[] {findBtn});
         AcsGuiUtils.enableComponents(canMatchWholeWord(findTxt), new Component[] {matchWholeWordChk});
      }

      @Override
      public void executeEnterKeyEvent(Object selectedComponent)
      {
         // Enter on a focused button, such as Close, clicks that button; anywhere else it acts as
         // Find.
         if (selectedComponent instanceof AbstractButton) {
            AbstractButton btn = (AbstractButton) selectedComponent;
            btn.doClick();
         }
         else {
            findBtn.doClick();
         }
      }
   }

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class NotFoundException extends Exception {
      private static final long serialVersionUID = 6173093227875555941L;

      
      public NotFoundException(String searchText){
          // The search text is wrapped in double quotes before it is inserted into the localized
          // not-found message.
          super(Utils.mri(AcsMriKeys_db.MSG_NOT_FOUND, "\""+searchText+"\""));
      }
      
   }
   
   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FindAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      FindAction()
      {
         // This name is also the action-map key that getFindAction uses to look the action up.
         super(FIND);
         putValue(AbstractAction.ACCELERATOR_KEY, FIND_ACCELERATOR);
      }

      public void actionPerformed(ActionEvent evt)
      {
         showFindDialog();
      }
   }

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FindNextAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      FindNextAction()
      {
         super(FIND_NEXT);
         putValue(AbstractAction.ACCELERATOR_KEY, FIND_NEXT_ACCELERATOR);
      }

      public void actionPerformed(ActionEvent evt)
      {
         findNext();
      }
   }

   @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private class FindPreviousAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      FindPreviousAction()
      {
         super(FIND_PREVIOUS);
         putValue(AbstractAction.ACCELERATOR_KEY, FIND_PREVIOUS_ACCELERATOR);
      }

      public void actionPerformed(ActionEvent evt)
      {
         findPrevious();
      }
   }
}
