/*
 * Builds a View menu of display options for a plan diagram and applies each choice the user makes.
 * The options are zoom, an overview window, icon spacing, orientation, arrow labels, icon labels,
 * highlighting and refresh. The constructor builds the nested submenus and reads every radio and
 * checkbox starting state from the shared VeSettings instance. Each item carries a string command
 * from Actions, and actionPerformed routes it to the VeDiagramPanel held by the owning
 * VisualExplain. Display options are also written back to the settings and saved. The arrow-label
 * and highlighting items are also offered as popup menus, which are built on first request and
 * then reused.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * The menu is its own ActionListener, so a single dispatcher handles every item it creates.
 */
public class VeViewMenu extends JMenu implements ActionListener, Constants
{
  /**
   * Arrow-label mode codes passed to the diagram's setArrowLabels. Estimated rows use
   * NUMBER_OF_ROWS and actual rows use ACTUAL_AVERAGE_ROWS. The five values are distinct, so each
   * radio choice maps to exactly one mode.
   */
  public static final int NONE = 0x00;
  public static final int NUMBER_OF_ROWS = 0x01;
  public static final int PROCESSING_TIME = 0x02;
  public static final int SMP_DEGREE = 0x03;
  public static final int ACTUAL_AVERAGE_ROWS = 0x04;

  /**
   * Owning window. Each event gets the diagram from it, and the top and bottom orientation
   * branches also reach its toolbar.
   */
  private final VisualExplain m_ve;
  /**
   * Shared settings singleton. It supplies the initial item states, and the orientation,
   * arrow-label, icon-label and highlighting branches write to it and save.
   */
  private final VeSettings m_settings = VeSettings.getInstance();

  // View
  private JMenu m_zoom;

  /**
   * Plain command items. Their actions act on the diagram only and are not stored in the settings.
   */
  private final JMenuItem m_zoomIn;
  private final JMenuItem m_zoomOut;
  private final JMenuItem m_zoomFitWindow;
  private final JMenuItem m_overview;

  private JMenu m_iconSpacing;
  private JMenu m_iconSpacing_h;
  private final JMenuItem m_iconSpacing_h_incr;
  private final JMenuItem m_iconSpacing_h_decr;

  private JMenu m_iconSpacing_v;
  private final JMenuItem m_iconSpacing_v_incr;
  private final JMenuItem m_iconSpacing_v_decr;

  private JMenu m_orientation;
  /**
   * Exclusive orientation choices. Each one's initial selection comes from the stored orientation
   * key.
   */
  private final JRadioButtonMenuItem m_rbOrientationLeft;
  private final JRadioButtonMenuItem m_rbOrientationRight;
  private final JRadioButtonMenuItem m_rbOrientationTop;
  private final JRadioButtonMenuItem m_rbOrientationBottom;

  private JMenu m_arrowLabel;
  /**
   * Exclusive arrow-label choices, matched to the stored keys "by-time", "by-estimated-rows",
   * "by-actual-rows", "by-smp-degree" and "by-none".
   */
  private final JRadioButtonMenuItem m_rbArrowLabelTime;
  private final JRadioButtonMenuItem m_rbArrowLabelEstRows;
  private final JRadioButtonMenuItem m_rbArrowLabelActRows;
  private final JRadioButtonMenuItem m_rbArrowLabelSmpDegree;
  private final JRadioButtonMenuItem m_rbArrowLabelNone;

  private JMenu m_iconLabels;
  /**
   * Independent checkboxes. Either, both or neither icon label can be on.
   */
  private final JCheckBoxMenuItem m_cbIconLabelsType;
  protected JCheckBoxMenuItem m_cbIconLabelsObjName;

  private JMenu m_highlightIcons;
  /**
   * The first three highlight checkboxes sit in a submenu and the other three sit directly on this
   * menu. All six are gathered by getHighlightingItems.
   */
  protected final JCheckBoxMenuItem m_cbHighlightIconsByTime;
  protected final JCheckBoxMenuItem m_cbHighlightIconsByEstRows;
  protected final JCheckBoxMenuItem m_cbHighlightIconsByActRows;
  protected final JCheckBoxMenuItem m_cbHighlightIndexAdvizes;
  protected final JCheckBoxMenuItem m_cbHighlightLPG;
  protected final JCheckBoxMenuItem m_cbHighlightMQT;

  protected final JMenuItem m_refresh;

  /**
   * Command strings shared by item construction and actionPerformed. A string that matches no
   * branch falls through to the severe log entry.
   */
  public static final class Actions
  {
    // common
    public static final String ZOOM_IN = "ZOOM_IN";
    public static final String ZOOM_OUT = "ZOOM_OUT";
    public static final String ZOOM_FIT_WINDOW = "ZOOM_FIT_WINDOW";
    public static final String OVERVIEW = "OVERVIEW";
    public static final String ICON_SPACING_H_INCR = "ICON_SPACING_H_INCR";
    public static final String ICON_SPACING_H_DECR = "ICON_SPACING_H_DECR";
    public static final String ICON_SPACING_V_INCR = "ICON_SPACING_V_INCR";
    public static final String ICON_SPACING_V_DECR = "ICON_SPACING_V_DECR";
    public static final String ORIENTATION_LEFT = "ORIENTATION_LEFT";
    public static final String ORIENTATION_RIGHT = "ORIENTATION_RIGHT";
    public static final String ORIENTATION_BOTTOM = "ORIENTATION_BOTTOM";
    public static final String ORIENTATION_TOP = "ORIENTATION_TOP";
    public static final String ARROW_LABELS_TIME = "ARROW_LABELS_TIME";
    public static final String ARROW_LABELS_EST_ROWS = "ARROW_LABELS_EST_ROWS";
    public static final String ARROW_LABELS_ACT_ROWS = "ARROW_LABELS_ACT_ROWS";
    public static final String ARROW_LABELS_SMP_DEGREE = "ARROW_LABELS_SMP_DEGREE";
    public static final String ARROW_LABELS_NONE = "ARROW_LABELS_NONE";
    public static final String ICON_LABELS_TYPE = "ICON_LABELS_TYPE";
    public static final String ICON_LABELS_OBJ_NAME = "ICON_LABELS_OBJ_NAME";
    public static final String HIGHLIGHTICONS_PROCESSING_TIME = "HIGHLIGHTICONS_PROCESSING_TIME";
    public static final String HIGHLIGHT_ICONS_EST_ROWS = "HIGHLIGHT_ICONS_EST_ROWS";
    public static final String HIGHLIGHT_ICONS_ACT_ROWS = "HIGHLIGHT_ICONS_ACT_ROWS";
    public static final String HIGHLIGHT_INDEX_ADVISED = "HIGHLIGHT_INDEX_ADVISED";
    public static final String HIGHLIGHT_LPG = "HIGHLIGHT_LPG";
    public static final String HIGHLIGHT_MAT_QUERY_TBLS = "HIGHLIGHT_MAT_QUERY_TBLS";
    public static final String REFRESH = "REFRESH"; 
  }

  /**
   *
   * Create the View menu.
   *
   */
  public VeViewMenu(VisualExplain ve) {
    // The menu title is a localized string looked up through Utils.mri, as are all item labels and
    // tooltips here.
    super(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW));
    m_ve = ve;

    // The assignment inside add stores the submenu field and attaches it in one step. The braces
    // that follow only group the items that go into that submenu.
    add(m_zoom = new JMenu(Utils.mri(AcsMriKeys_db.ZOOM)));
    {
      m_zoomIn = Utils.addMenuItem(m_zoom, Utils.mri(AcsMriKeys_db.IN), Actions.ZOOM_IN);
      m_zoomIn.setToolTipText(Utils.mri(AcsMriKeys_db.ZOOM_IN_HINT));

      m_zoomOut = Utils.addMenuItem(m_zoom, Utils.mri(AcsMriKeys_db.OUT), Actions.ZOOM_OUT);
      m_zoomOut.setToolTipText(Utils.mri(AcsMriKeys_db.ZOOM_OUT_HINT));

      m_zoom.addSeparator();

      m_zoomFitWindow = Utils.addMenuItem(m_zoom, Utils.mri(AcsMriKeys_db.FIT_WINDOW), Actions.ZOOM_FIT_WINDOW);
      m_zoomFitWindow.setToolTipText(Utils.mri(AcsMriKeys_db.SIZE_TO_FIT_HINT));
    }

    // VeViewMenu.this is this menu, so the overview item goes on the top level, not inside the
    // zoom submenu.
    m_overview = Utils.addMenuItem(VeViewMenu.this, Utils.mri(AcsMriKeys_db.PANEL_TITLE_OVERVIEW), Actions.OVERVIEW);
    m_overview.setToolTipText(Utils.mri(AcsMriKeys_db.OVERVIEW_HINT));

    addSeparator();

    add(m_iconSpacing = new JMenu(Utils.mri(AcsMriKeys_db.ICON_SPACING)));
    {
      m_iconSpacing.add(m_iconSpacing_h = new JMenu(Utils.mri(AcsMriKeys_db.HORIZONTAL)));
      {
        m_iconSpacing_h_incr = Utils.addMenuItem(m_iconSpacing_h, Utils.mri(AcsMriKeys_db.INCREASE), Actions.ICON_SPACING_H_INCR);
        m_iconSpacing_h_decr = Utils.addMenuItem(m_iconSpacing_h, Utils.mri(AcsMriKeys_db.DECREASE), Actions.ICON_SPACING_H_DECR);

        m_iconSpacing_h_incr.setToolTipText(Utils.mri(AcsMriKeys_db.INCREASE_HORIZONTAL_SPACE));
        m_iconSpacing_h_decr.setToolTipText(Utils.mri(AcsMriKeys_db.DECREASE_HORIZONTAL_SPACE));
      }

      m_iconSpacing.add(m_iconSpacing_v = new JMenu(Utils.mri(AcsMriKeys_db.VERTICAL)));
      {
        m_iconSpacing_v_incr = Utils.addMenuItem(m_iconSpacing_v, Utils.mri(AcsMriKeys_db.INCREASE), Actions.ICON_SPACING_V_INCR);
        m_iconSpacing_v_decr = Utils.addMenuItem(m_iconSpacing_v, Utils.mri(AcsMriKeys_db.DECREASE), Actions.ICON_SPACING_V_DECR);

        m_iconSpacing_v_incr.setToolTipText(Utils.mri(AcsMriKeys_db.INCREASE_VERTICAL_SPACE));
        m_iconSpacing_v_decr.setToolTipText(Utils.mri(AcsMriKeys_db.DECREASE_VERTICAL_SPACE));
      }
    }

    add(m_orientation = new JMenu(Utils.mri(AcsMriKeys_db.ORIENTATION)));
    {
      // Each radio starts selected when the stored orientation equals its key.
      m_rbOrientationLeft = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FINAL_RESULT_LEFT), m_settings.isOrientation("final-result-left"));
      m_rbOrientationRight = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FINAL_RESULT_RIGHT), m_settings.isOrientation("final-result-right"));
      m_rbOrientationTop = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FINAL_RESULT_TOP), m_settings.isOrientation("final-result-top"));
      m_rbOrientationBottom = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.FINAL_RESULT_BOTTOM), m_settings.isOrientation("final-result-bottom"));

      m_orientation.add(m_rbOrientationLeft);
      m_orientation.add(m_rbOrientationRight);
      m_orientation.add(m_rbOrientationTop);
      m_orientation.add(m_rbOrientationBottom);

      m_rbOrientationLeft.setActionCommand(Actions.ORIENTATION_LEFT);
      m_rbOrientationRight.setActionCommand(Actions.ORIENTATION_RIGHT);
      m_rbOrientationTop.setActionCommand(Actions.ORIENTATION_TOP);
      m_rbOrientationBottom.setActionCommand(Actions.ORIENTATION_BOTTOM);

      // The ButtonGroup makes the four choices exclusive. If the settings match none, no radio
      // starts selected. If more than one starts selected, Swing's ButtonGroup.add clears each
      // later one, so only the first stays on.
      ButtonGroup group = new ButtonGroup();
      group.add(m_rbOrientationLeft);
      group.add(m_rbOrientationRight);
      group.add(m_rbOrientationTop);
      group.add(m_rbOrientationBottom);
    }

    addSeparator();

    add(m_arrowLabel = new JMenu(Utils.mri(AcsMriKeys_db.ARROW_LABEL)));
    {
      // These keys are the same strings that actionPerformed later stores through setArrowLabels,
      // so a saved choice reselects the same radio next time.
      m_rbArrowLabelTime = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.ESTIMATED_PROCESSING_TIME), m_settings.isArrowLabels("by-time"));
      m_rbArrowLabelEstRows = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.ESTIMATED_NUMBER_ROWS), m_settings.isArrowLabels("by-estimated-rows"));
      m_rbArrowLabelActRows = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.ACTUAL_NUMBER_ROWS), m_settings.isArrowLabels("by-actual-rows"));
      m_rbArrowLabelSmpDegree = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.SMP_DEGREE), m_settings.isArrowLabels("by-smp-degree"));
      m_rbArrowLabelNone = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.NONE), m_settings.isArrowLabels("by-none"));

      m_arrowLabel.add(m_rbArrowLabelTime);
      m_arrowLabel.add(m_rbArrowLabelEstRows);
      m_arrowLabel.add(m_rbArrowLabelActRows);
      m_arrowLabel.add(m_rbArrowLabelSmpDegree);
      m_arrowLabel.add(m_rbArrowLabelNone);

      m_rbArrowLabelTime.setActionCommand(Actions.ARROW_LABELS_TIME);
      m_rbArrowLabelEstRows.setActionCommand(Actions.ARROW_LABELS_EST_ROWS);
      m_rbArrowLabelActRows.setActionCommand(Actions.ARROW_LABELS_ACT_ROWS);
      m_rbArrowLabelSmpDegree.setActionCommand(Actions.ARROW_LABELS_SMP_DEGREE);
      m_rbArrowLabelNone.setActionCommand(Actions.ARROW_LABELS_NONE);

      m_rbArrowLabelTime.setToolTipText(Utils.mri(AcsMriKeys_db.DISPLAY_LABELS_BY_TIME));
      m_rbArrowLabelEstRows.setToolTipText(Utils.mri(AcsMriKeys_db.DISPLAY_LABELS_BY_EST_ROWS));
      m_rbArrowLabelSmpDegree.setToolTipText(Utils.mri(AcsMriKeys_db.DISPLAY_LABELS_BY_SMP));
      m_rbArrowLabelNone.setToolTipText(Utils.mri(AcsMriKeys_db.HIDE_ARRAW_LABELS));

      // This is a separate group from the orientation group, so picking an arrow label never
      // clears the orientation choice.
      ButtonGroup group = new ButtonGroup();
      group.add(m_rbArrowLabelTime);
      group.add(m_rbArrowLabelEstRows);
      group.add(m_rbArrowLabelActRows);
      group.add(m_rbArrowLabelSmpDegree);
      group.add(m_rbArrowLabelNone);
    }

    add(m_iconLabels = new JMenu(Utils.mri(AcsMriKeys_db.ICON_LABELS)));
    {
      // The last argument is the initial checked state, taken from the settings.
      m_cbIconLabelsType = Utils.addCheckBoxMenuItem(m_iconLabels, Utils.mri(AcsMriKeys_db.ICON_TYPE), Actions.ICON_LABELS_TYPE, m_settings.isShowIconType());
      m_cbIconLabelsObjName = Utils.addCheckBoxMenuItem(m_iconLabels, Utils.mri(AcsMriKeys_db.OBJECT_NAME), Actions.ICON_LABELS_OBJ_NAME, m_settings.isShowIconObjectName());

      m_cbIconLabelsType.setToolTipText(Utils.mri(AcsMriKeys_db.DISPLAY_LABELS_BY_ICON_TYPE));
      m_cbIconLabelsObjName.setToolTipText(Utils.mri(AcsMriKeys_db.DISPLAY_LABELS_BY_OBJECT_NAME));
    }

    add(m_highlightIcons = new JMenu(Utils.mri(AcsMriKeys_db.HIGHLIGHT_EXPENSIVE_ICONS)));
    {
      m_cbHighlightIconsByTime = Utils.addCheckBoxMenuItem(m_highlightIcons, Utils.mri(AcsMriKeys_db.ESTIMATED_PROCESSING_TIME), Actions.HIGHLIGHTICONS_PROCESSING_TIME, m_settings.isHighlightIconsProcessingTime());
      m_cbHighlightIconsByEstRows = Utils.addCheckBoxMenuItem(m_highlightIcons, Utils.mri(AcsMriKeys_db.ESTIMATED_NUMBER_ROWS), Actions.HIGHLIGHT_ICONS_EST_ROWS, m_settings.isHighlightIconsEstRows());
      m_cbHighlightIconsByActRows = Utils.addCheckBoxMenuItem(m_highlightIcons, Utils.mri(AcsMriKeys_db.ACTUAL_NUMBER_ROWS), Actions.HIGHLIGHT_ICONS_ACT_ROWS, m_settings.isHighlightIconsActRows());

      m_cbHighlightIconsByTime.setToolTipText(Utils.mri(AcsMriKeys_db.HIGHLIGHT_BY_PROCESSING_TIME));
      m_cbHighlightIconsByEstRows.setToolTipText(Utils.mri(AcsMriKeys_db.HIGHLIGHT_BY_SEL_ROWS));
      m_cbHighlightIconsByActRows.setToolTipText(Utils.mri(AcsMriKeys_db.HIGHLIGHT_BY_ACT_ROWS));
    }

    // These three highlight checkboxes go straight onto this menu, after the highlight submenu.
    m_cbHighlightIndexAdvizes = Utils.addCheckBoxMenuItem(VeViewMenu.this, Utils.mri(AcsMriKeys_db.HIGHLIGHT_INDEX_ADVISED), Actions.HIGHLIGHT_INDEX_ADVISED, m_settings.isHighlightIndexAdvised());
    m_cbHighlightLPG = Utils.addCheckBoxMenuItem(VeViewMenu.this, Utils.mri(AcsMriKeys_db.HIGHLIGHT_LPG), Actions.HIGHLIGHT_LPG, m_settings.isHighlightLPG());
    m_cbHighlightMQT = Utils.addCheckBoxMenuItem(VeViewMenu.this, Utils.mri(AcsMriKeys_db.HIGHLIGHT_MQT), Actions.HIGHLIGHT_MAT_QUERY_TBLS, m_settings.isHighlightMQT());

    m_cbHighlightIndexAdvizes.setToolTipText(Utils.mri(AcsMriKeys_db.HIGHLIGHT_BY_INDEX));
    m_cbHighlightLPG.setToolTipText(Utils.mri(AcsMriKeys_db.HIGHLIGHT_BY_LPG));

    addSeparator();

    // Refresh is added after the final separator, as the last entry of the menu.
    m_refresh = Utils.addMenuItem(VeViewMenu.this, Utils.mri(AcsMriKeys_db.REFRESH), Actions.REFRESH);

    // This call comes last so that every item created above exists when this menu is set as the
    // listener for the menu's items.
    Utils.setActionListenerForMenu(this, this);
  }


  /**
   * Popups built lazily. They stay null until first requested and are then reused for the life of
   * the menu.
   */
  private AcsJPopupMenu m_arrowLabelPopup;
  private AcsJPopupMenu m_highlightingPopup;

  /**
   * Returns a new array on each call, in menu order, over the same five radio items.
   */
  private JRadioButtonMenuItem[] getArrowLabelItems()
  {
    return new JRadioButtonMenuItem[] { m_rbArrowLabelTime, m_rbArrowLabelEstRows, m_rbArrowLabelActRows, m_rbArrowLabelSmpDegree, m_rbArrowLabelNone };
  }

  private JCheckBoxMenuItem[] getHighlightingItems()
  {
    return new JCheckBoxMenuItem[] { m_cbHighlightIconsByTime, m_cbHighlightIconsByEstRows, m_cbHighlightIconsByActRows,
                                     m_cbHighlightIndexAdvizes, m_cbHighlightLPG, m_cbHighlightMQT };
  }

  /**
   * Builds the popup only on the first call. Later calls return the same instance, so it always
   * shows the same radio items.
   */
  AcsJPopupMenu getArrowLabelPopupMenu()
  {
    if (m_arrowLabelPopup == null)
      m_arrowLabelPopup = VisualExplain.newPopupMenu(getArrowLabelItems());
    return m_arrowLabelPopup;
  }

  /**
   * Same lazy, build-once rule as the arrow-label popup, applied to the six highlighting
   * checkboxes.
   */
  AcsJPopupMenu getHighlightingPopupMenu()
  {
    if (m_highlightingPopup == null)
      m_highlightingPopup = VisualExplain.newPopupMenu(getHighlightingItems());
    return m_highlightingPopup;
  }

  /**
   * Asks VisualExplain for the text of whichever arrow-label radio is currently selected.
   */
  String getArrowLabelSetting()
  {
    return VisualExplain.getSelectedText(getArrowLabelItems());
  }

  /**
   * True when the text built from the selected highlighting checkboxes is non-empty. It is false
   * when none of the six is checked.
   */
  boolean isAnyHighlighting()
  {
    return !VisualExplain.getSelectedText(getHighlightingItems()).isEmpty();
  }

  /**
   * Package-level access to the individual highlighting checkboxes, so other classes can read or
   * change their checked state.
   */
  JCheckBoxMenuItem getHighlightIconsByTime() { return m_cbHighlightIconsByTime; }
  JCheckBoxMenuItem getHighlightIconsByEstRows() { return m_cbHighlightIconsByEstRows; }
  JCheckBoxMenuItem getHighlightIconsByActRows() { return m_cbHighlightIconsByActRows; }
  JCheckBoxMenuItem getHighlightIndexAdvised() { return m_cbHighlightIndexAdvizes; }
  JCheckBoxMenuItem getHighlightLPG() { return m_cbHighlightLPG; }
  JCheckBoxMenuItem getHighlightMQT() { return m_cbHighlightMQT; }

  public void actionPerformed(ActionEvent evt)
  {
    // Command set on the item that fired. Each item's command is one of the Actions strings.
    String cmd = evt.getActionCommand();
    // The diagram is looked up on every event, not cached, so the owning window's current diagram
    // is the one changed.
    VeDiagramPanel diagram = m_ve.getDiagram();
    // Shows a wait cursor on this menu while the action runs. It is restored to the default after
    // the if-chain.
    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // Exactly one branch runs per command, compared by string equality against the Actions
    // constants.
    if (Actions.ZOOM_IN.equals(cmd)) {
      diagram.zoomIn();
    }
    else if (Actions.ZOOM_OUT.equals(cmd)) {
      diagram.zoomOut();
    }
    else if (Actions.ZOOM_FIT_WINDOW.equals(cmd)) {
      diagram.zoomToFitWindow();
    }
    else if (Actions.OVERVIEW.equals(cmd)) {
      diagram.showOverviewWindow(m_ve, Utils.mri(AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_OVERVIEW));
    }
    else if (Actions.ICON_SPACING_H_INCR.equals(cmd)) {
      diagram.horizontalSpacingIncrease();
    }
    else if (Actions.ICON_SPACING_H_DECR.equals(cmd)) {
      diagram.horizontalSpacingDecrease();
    }
    else if (Actions.ICON_SPACING_V_INCR.equals(cmd)) {
      diagram.verticalSpacingIncrease();
    }
    else if (Actions.ICON_SPACING_V_DECR.equals(cmd)) {
      diagram.verticalSpacingDecrease();
    }
    else if (Actions.ORIENTATION_LEFT.equals(cmd)) {
      // The orientation codes sent to the diagram run right 0, top 1, left 2, bottom 3. This order
      // is not the order of the menu items. Here, left stores "final-result-left" and passes 2.
      diagram.setDiagramOrientation(2);
      m_settings.setOrientation("final-result-left");
      m_rbOrientationLeft.setSelected(true);
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.ORIENTATION_RIGHT.equals(cmd)) {
      diagram.setDiagramOrientation(0);
      m_settings.setOrientation("final-result-right");
      m_settings.saveAsynchAndEatExceptions();
      m_rbOrientationRight.setSelected(true);
    }
    else if (Actions.ORIENTATION_TOP.equals(cmd)) {
      // Top and bottom also select the matching toolbar button, so the toolbar shows the same
      // orientation as the menu.
      diagram.setDiagramOrientation(1);
      m_settings.setOrientation("final-result-top");
      m_settings.saveAsynchAndEatExceptions();

      // Keep the toolbar orientation button in sync with the menu
      m_ve.m_toolbar.orientTopBtn.setSelected(true);

      m_rbOrientationTop.setSelected(true);
    }
    else if (Actions.ORIENTATION_BOTTOM.equals(cmd)) {
      diagram.setDiagramOrientation(3);
      m_settings.setOrientation("final-result-bottom");
      m_settings.saveAsynchAndEatExceptions();

      // Keep the toolbar orientation button in sync with the menu
      m_ve.m_toolbar.orientBottomBtn.setSelected(true);

      m_rbOrientationBottom.setSelected(true);
    }
    else if (Actions.ARROW_LABELS_TIME.equals(cmd)) {
      // Each arrow-label branch applies the mode to the diagram first, then stores the matching
      // key and saves. For example, the time radio passes PROCESSING_TIME, which is 2, and stores
      // "by-time".
      diagram.setArrowLabels(PROCESSING_TIME);
      m_settings.setArrowLabels("by-time");
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.ARROW_LABELS_EST_ROWS.equals(cmd)) {
      diagram.setArrowLabels(NUMBER_OF_ROWS);
      m_settings.setArrowLabels("by-estimated-rows");
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.ARROW_LABELS_ACT_ROWS.equals(cmd)) {
      diagram.setArrowLabels(ACTUAL_AVERAGE_ROWS);
      m_settings.setArrowLabels("by-actual-rows");
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.ARROW_LABELS_SMP_DEGREE.equals(cmd)) {
      diagram.setArrowLabels(SMP_DEGREE);
      m_settings.setArrowLabels("by-smp-degree");
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.ARROW_LABELS_NONE.equals(cmd)) {
      diagram.setArrowLabels(NONE);
      m_settings.setArrowLabels("by-none");
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.ICON_LABELS_TYPE.equals(cmd)) {
      // By the time the action fires, the checkbox has already toggled, so isSelected gives the
      // new state. The setting is saved before the diagram resets its icon labels.
      m_settings.setShowIconType(m_cbIconLabelsType.isSelected());
      m_settings.saveAsynchAndEatExceptions();
      diagram.resetIconLabels();
    }
    else if (Actions.ICON_LABELS_OBJ_NAME.equals(cmd)) {
      m_settings.setShowIconObjectName(m_cbIconLabelsObjName.isSelected());
      m_settings.saveAsynchAndEatExceptions();
      diagram.resetIconLabels();
    }
    else if (Actions.HIGHLIGHTICONS_PROCESSING_TIME.equals(cmd)) {
      // Each highlight branch stores the checkbox's new state, then calls highlightIcons, then
      // saves. Every highlight command uses the same diagram call, whichever checkbox changed.
      m_settings.setHighlightIconsProcessingTime(m_cbHighlightIconsByTime.isSelected());
      diagram.highlightIcons();
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.HIGHLIGHT_ICONS_EST_ROWS.equals(cmd)) {
      m_settings.setHighlightIconsEstRows(m_cbHighlightIconsByEstRows.isSelected());
      diagram.highlightIcons();
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.HIGHLIGHT_ICONS_ACT_ROWS.equals(cmd)) {
      m_settings.setHighlightIconsActRows(m_cbHighlightIconsByActRows.isSelected());
      diagram.highlightIcons();
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.HIGHLIGHT_INDEX_ADVISED.equals(cmd)) {
      m_settings.setHighlightIndexAdvised(m_cbHighlightIndexAdvizes.isSelected());
      diagram.highlightIcons();
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.HIGHLIGHT_LPG.equals(cmd)) {
      m_settings.setHighlightLPG(m_cbHighlightLPG.isSelected());
      diagram.highlightIcons();
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.HIGHLIGHT_MAT_QUERY_TBLS.equals(cmd)) {
      m_settings.setHighlightMQT(m_cbHighlightMQT.isSelected());
      diagram.highlightIcons();
      m_settings.saveAsynchAndEatExceptions();
    }
    else if (Actions.REFRESH.equals(cmd)) {
      // Refresh reloads data through the owning window and changes no setting.
      m_ve.quickRefreshDataFromHost();
    }
    else {
      // Any command that no branch handles is only logged, with this class's name, and nothing is
      // changed.
      AcsLogUtil.logSevere("Unhandled action in " + this.getClass().getName() + ":" + " " + cmd);
    }

    // Puts back the default cursor that replaced the wait cursor set at the start of the handler.
    this.setCursor(Cursor.getDefaultCursor());
  }

}
