/*
 * Turns the rows of the Visual Explain consolidator into an interactive graph and keeps it in step
 * with the window. initialize reads the rows through loadRows, which creates one node per node
 * number. It then links each child to its parent and sets arrow labels, icon labels, colors and
 * layout. quickInitialize rereads the rows and only updates nodes it already has. The node map,
 * selected node, search hits and advised statistic count are shared by these steps and cleared
 * together by clearVariablesBeforeReload. setAppInstance has to come first, since loading,
 * labeling and coloring read the application's settings, and screen updates go to the event
 * dispatch thread.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.DbuGraph;
import com.ibm.iaccess.plugins.db.utils.DbuGraphWindow;
import com.ibm.iaccess.plugins.db.utils.DbuImageNodeUI;
import com.ibm.iaccess.plugins.db.utils.DbuMultiLineToolTip;
import com.ralrotro.graph.TSEdge;
import com.ralrotro.graphicaldrawing.TSEEdge;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.graphicaldrawing.awt.TSEColor;
import com.ralrotro.graphicaldrawing.ui.TSERectangularUI;
import com.ralrotro.interactive.swing.viewing.tool.TSESelectTool;
import com.ralrotro.application.swing.overview.TSEOverviewWindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

import static com.ibm.iaccess.plugins.db.ve.VeConstants.ResultColumns.*;

/**
 * The Visual Explain diagram: builds one node per node number of the consolidator's rows (its
 * attributes, children, arrow labels, context data and format bits), links every child to its
 * parent, lays the nodes out in the chosen orientation and shows the attributes of the selected
 * node in the window's attribute table.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class VeDiagramPanel extends JPanel
{
    static final long serialVersionUID = 1L;

    private final DBEnvironment m_env;
    private final DbuGraph m_graph;
    private final DbuGraphWindow m_graphWindow;
    /**
     * Keyed by consolidator node number; the insertion order is the order in which rows first
     * named each node, which sets the order of getAllNodes and which root displayInitialNodeData
     * picks.
     */
    private final Map<Integer, VeIconNodeObjectExt> m_nodes = new LinkedHashMap<Integer, VeIconNodeObjectExt>();
    /**
     * Only TRUE is ever stored, for the nodes that matched the last doSearch; applyColors gives
     * those nodes the search border.
     */
    private final Map<VeIconNodeObjectExt, Boolean> m_searchHits = new HashMap<VeIconNodeObjectExt, Boolean>();
    /**
     * Set by setAppInstance; loading, highlighting, labeling and clearing read it without a null
     * check, while showAttributes and enableActions skip their work when it is null.
     */
    private VisualExplain m_app;
    private VeIconNodeObjectExt m_selectedNode;
    private VeAttributesTable m_attributesTable;
    /**
     * Kept as the graph library's constant; doGraphLayout compares it with the left-to-right and
     * right-to-left constants to pick the spacing factors.
     */
    private int m_orientation = VeConstants.Orientation.RIGHT_TO_LEFT.toTSConstant();
    private int m_hSpacing = VeConstants.NODE_SPACING_HORIZONTAL_DEFAULT;
    private int m_vSpacing = VeConstants.NODE_SPACING_VERTICAL_DEFAULT;
    /**
     * Running number of advised statistics: an invisible row in the advised statistic context with
     * the schema attribute raises it, and every invisible row is passed the current value, so the
     * rows after a schema row share that number. Only clearVariablesBeforeReload resets it.
     */
    private int m_statsCount;
    /**
     * A VeViewMenu constant; setArrowLabels stores the latest choice here and initialize reapplies
     * it once the links exist.
     */
    int m_arrowLabelsMode = VeViewMenu.NUMBER_OF_ROWS;

    public VeDiagramPanel(DBEnvironment env)
    {
        super(new BorderLayout());
        m_env = env;
        m_graph = new DbuGraph(env);
        // Set before any node is added; getOrAddNode casts each node that addNode returns to
        // VeIconNodeObjectExt.
        m_graph.setCreateNodeType(DbuGraph.DBV_NODE);
        m_graphWindow = new DbuGraphWindow(m_graph, false);
        m_graphWindow.setCustomToolTipClass(DbuMultiLineToolTip.class);
        // NodeSelectTool ties clicks in the graph to selectNode and to the node context menu.
        m_graphWindow.setDefaultTool(new NodeSelectTool());
        add(m_graphWindow, BorderLayout.CENTER);
        setFocusable(true);
    }

    public void setAppInstance(VisualExplain app)
    {
        m_app = app;
    }

    public VisualExplain getAppInstance()
    {
        return m_app;
    }

    public DbuGraph getGraph()
    {
        return m_graph;
    }

    public DbuGraphWindow getGraphWindow()
    {
        return m_graphWindow;
    }

    public VeIconNodeObjectExt getSelectedNode()
    {
        return m_selectedNode;
    }

    public ListIterator getAllNodes()
    {
        // Iterates over a copy of the nodes, so removing through the iterator leaves the node map
        // untouched.
        return new ArrayList<VeIconNodeObjectExt>(m_nodes.values()).listIterator();
    }

    /**
     * Gets the diagram from the consolidator and builds its nodes and links. A consolidator error is
     * shown by the caller of the procedure; a failed call and an answer without rows are shown here.
     * All end in an exception.
     */
    public void initialize() throws Exception
    {
        ResultSet rs;
        try
        {
            // quickInitialize passes true here for its reread.
            rs = new VeStoredProcedureCaller(m_app).callVEConsolidator(false);
        }
        catch (VeStoredProcedureCaller.ConsolidatorException e)
        {
            // Caught ahead of the general Exception clause so that a consolidator error is
            // rethrown without the message shown below.
            throw e;
        }
        catch (Exception e)
        {
            // The host's answer, cut to its first 200 characters by the caller, is shown
            AcsMsgUtil.msg(m_app, e);
            throw e;
        }
        try
        {
            // The rows are read inside try so that the statement behind the result set is closed
            // even when loading fails.
            loadRows(rs, false);
        }
        finally
        {
            close(rs);
        }
        // Checked only after the rows are read and the statement closed; an answer without rows
        // leaves the map empty.
        if (m_nodes.isEmpty())
        {
            String text = Utils.mri(AcsMriKeys_db.VE_NO_CONSOLIDATOR_RESULTS);
            AcsMsgUtil.msg(m_app, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, text) });
            m_app.m_bDataThreadFailed = true;
            throw new Exception(text);
        }
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            for (Integer child : node.getChildren())
            {
                // A child number with no node of its own is skipped, so the diagram never holds a
                // link to a missing node.
                VeIconNodeObjectExt c = m_nodes.get(child);
                if (c != null)
                {
                    // The child is the source of the link, which setArrowLabels and
                    // displayInitialNodeData depend on; dashed and headless styles come from the
                    // child's arrow data.
                    TSEEdge edge = m_graph.addEdge(c, node);
                    edge.setDashed(isOn(c.getArrowDashed()));
                    edge.setArrowHead(!isOn(c.getArrowNoHead()));
                }
            }
        }
        // These steps need the links and nodes just built: labels go on the new edges, and
        // resetIconLabels sizes the nodes and lays them out before the final layout.
        setArrowLabels(m_arrowLabelsMode);
        resetIconLabels();
        highlightIcons();
        doGraphLayout();
    }

    /**
     * Gets the diagram again for the same statement and updates the values of the existing nodes;
     * the values that changed are marked with the new refresh count.
     */
    public void quickInitialize() throws Exception
    {
        // Unlike initialize, a failed call is passed on here without a message of its own.
        ResultSet rs = new VeStoredProcedureCaller(m_app).callVEConsolidator(true);
        // The refresh count is raised before any row is read, so the values updated below carry
        // the new count.
        m_app.incrementExplainWhileRunningRefreshCount();
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            // Cleared on every known node, including nodes that the new rows no longer mention.
            node.clearRefreshableIconProperties();
        }
        try
        {
            loadRows(rs, true);
        }
        finally
        {
            close(rs);
        }
        // The values of the selected node may have changed, so its attribute table is rebuilt from
        // them.
        showAttributes(m_selectedNode);
        repaintDiagram();
    }

    private static void close(ResultSet rs)
    {
        try
        {
            // Closes the statement that produced the rows; a failure to close is only logged, so
            // it never hides the result of loading.
            Utils.closeStmt(rs.getStatement());
        }
        catch (SQLException e)
        {
            AcsLogUtil.logFine(e);
        }
    }

    /** Reads the consolidator rows; with update set only the values of known nodes change. */
    private void loadRows(ResultSet rs, boolean update) throws SQLException
    {
        // For each node, the OR of the format values of its non-heading attribute rows, applied to
        // the nodes only after every row is read.
        Map<VeIconNodeObjectExt, Integer> iconBits = new HashMap<VeIconNodeObjectExt, Integer>();
        // The node, heading and data type of the previous row decide whether a long string row
        // continues the attribute before it.
        VeIconNodeObjectExt prevNode = null;
        String prevHeading = null;
        String prevType = null;
        while (rs.next())
        {
            int nodeNumber = rs.getInt(NODE_NUMBER);
            // In update mode an unknown node number gives null and its row is dropped, so a reread
            // never adds nodes.
            VeIconNodeObjectExt node = update ? m_nodes.get(nodeNumber) : getOrAddNode(nodeNumber);
            if (node == null)
            {
                continue;
            }
            int attributeType = rs.getInt(ATTRIBUTE_TYPE);
            int contextType = rs.getInt(CONTEXT_TYPE);
            int contextId = rs.getInt(CONTEXT_ATTRIBUTE_ID);
            int order = rs.getInt(TOOL_TIP_FLAG);
            int linkType = rs.getInt(LINK_TYPE);
            int format = rs.getInt(FORMAT_VALUE);
            String dataType = trim(rs.getString(DATA_TYPE));
            String heading = trim(rs.getString(COLUMN_HEADING));
            String value = value(rs, dataType);
            String subgraph = rs.getString(SUBGRAPH_ID);
            // The subgraph id is taken only on the first load; showNodeMenu compares it with "0".
            if (!update && subgraph != null)
            {
                node.setSubgraphID(subgraph.trim());
            }

            if (VeConstants.DataType.INVISIBLE.equals(dataType))
            {
                if (!update)
                {
                    if (contextType == VeConstants.ContextType.ADVISED_STATISTIC && contextId == VeConstants.ContextData.SCHEMA)
                    {
                        m_statsCount++;
                    }
                    // Invisible rows are stored only on the first load, each with the current
                    // statistic number.
                    node.addInvisibleData(value, m_statsCount, rs.getBytes(BINARY_DATA), contextType, contextId);
                }
            }
            else if ((VeConstants.DataType.LONG_STRING.equals(dataType) || VeConstants.DataType.DOUBLE_BYTE_STRING.equals(dataType)
                || VeConstants.DataType.DOUBLE_BYTE_STRING_END.equals(dataType)) && !update && node == prevNode && heading.equals(prevHeading)
                && (VeConstants.DataType.LONG_STRING.equals(prevType) || VeConstants.DataType.DOUBLE_BYTE_STRING.equals(prevType)))
            {
                // The next piece of a long or double byte value continues the attribute before it
                String[] pair = node.getAttributePairs().lastElement();
                // The text is appended both to the pair, which doSearch reads, and to the
                // attribute object, which the attribute table shows, so the two agree. A run
                // continues while the previous row is a long or double byte piece; an end piece is
                // joined but ends the run, because the next row sees its type as the previous one.
                pair[1] = pair[1] + value;
                node.getAttributeVector().lastElement().setValue(pair[1]);
            }
            else if (attributeType == VeConstants.AttributeType.CHILD_COUNT)
            {
                // Read on both loads; toInt turns a missing or unparseable value into 0.
                node.nbrOfChildren = toInt(value);
            }
            else if (attributeType > VeConstants.AttributeType.CHILD_COUNT && attributeType <= VeConstants.AttributeType.LAST_CHILD_ID)
            {
                if (!update)
                {
                    // Attribute types above the child count, up to the last child id, each name
                    // one child node number; they are taken only on the first load, so a reread
                    // never changes the links.
                    node.addChild(toInt(value));
                }
            }
            else if (linkType != 0)
            {
                // Link rows set arrow data on both loads and never become attribute rows.
                setArrowData(node, linkType, value);
            }
            else if (update)
            {
                // On a reread every remaining row updates the attribute with the same heading
                // instead of adding a new one.
                node.updateAttribute(heading, value, order, format, m_app);
            }
            else
            {
                if (attributeType == VeConstants.AttributeType.HEADING)
                {
                    // Only the first heading row of a node names its icon type and title; later
                    // heading rows are still added as attributes.
                    if (node.getIconType() == null)
                    {
                        node.setIconType(value);
                        node.setTitle(value);
                    }
                    // Heading rows carry the header bit in their format; getHeaderRows looks for
                    // this bit in an attribute's properties.
                    format |= 1 << VeConstants.FormatBits.HEADER;
                }
                node.addAttribute(heading, value, order, format);
                if (contextType != 0 && contextId > 0)
                {
                    node.addContextData(contextType, contextId);
                    // Schema and name context rows label the node's object, except rows in the
                    // advised index, advised statistic and environment contexts.
                    if (contextType != VeConstants.ContextType.ADVISED_INDEX && contextType != VeConstants.ContextType.ADVISED_STATISTIC
                        && contextType != VeConstants.ContextType.ENVIRONMENT)
                    {
                        if (contextId == VeConstants.ContextData.SCHEMA)
                        {
                            node.setObjectLabelLibrary(value);
                        }
                        else if (contextId == VeConstants.ContextData.NAME)
                        {
                            node.setObjectLabelName(value);
                        }
                    }
                }
                // Heading rows are left out of the icon bits, so their format, including the
                // header bit just set, never reaches the node's icon properties.
                if (attributeType != VeConstants.AttributeType.HEADING)
                {
                    Integer bits = iconBits.get(node);
                    // Example: rows with formats 4 and 1 leave the node with 5.
                    iconBits.put(node, (bits == null ? 0 : bits) | format);
                }
            }
            // Rows skipped above for an unknown node do not move these values.
            prevNode = node;
            prevHeading = heading;
            prevType = dataType;
        }
        if (!update)
        {
            for (VeIconNodeObjectExt node : m_nodes.values())
            {
                Integer bits = iconBits.get(node);
                // A node with no icon bits gets 0, and finishNode runs only after all rows have
                // been read.
                node.setIconProperties(bits == null ? 0 : bits);
                node.finishNode();
            }
        }
    }

    private static void setArrowData(VeIconNodeObjectExt node, int linkType, String value)
    {
        switch (linkType)
        {
            case VeConstants.LinkType.ESTIMATED_TIME: node.setArrowTimeLabel(value); break;
            case VeConstants.LinkType.ESTIMATED_ROWS: node.setArrowRowLabel(value); break;
            case VeConstants.LinkType.SMP: node.setArrowSMPLabel(value); break;
            case VeConstants.LinkType.DASHED: node.setArrowDashed(value); break;
            case VeConstants.LinkType.HEADLESS: node.setArrowNoHead(value); break;
            case VeConstants.LinkType.ACTUAL_AVERAGE_ROWS: node.setArrowActualAverageRowsLabel(value); break;
            // An unknown link type is logged and its row otherwise ignored.
            default: AcsLogUtil.logFine("Unknown link type " + linkType);
        }
    }

    private static String trim(String s)
    {
        return s == null ? "" : s.trim();
    }

    private static int toInt(String s)
    {
        try
        {
            // Everything but digits, point and minus is dropped before parsing, and intValue drops
            // any fraction: "1,234" gives 1234 and "12.7" gives 12. Null or text without digits
            // ends in the catch and gives 0.
            return new BigDecimal(s.replaceAll("[^0-9.\\-]", "")).intValue();
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    private static boolean isOn(String s)
    {
        // Case-insensitive, after trimming: 1, Y, YES, ON and TRUE count as on; null and anything
        // else count as off.
        return s != null && s.trim().matches("(?i)1|Y|YES|ON|TRUE");
    }

    /** The value of a row: its numeric, character, double byte or binary column, as its data type says. */
    private static String value(ResultSet rs, String dataType) throws SQLException
    {
        if (VeConstants.DataType.NUMERIC.equals(dataType))
        {
            BigDecimal n = rs.getBigDecimal(NUMERIC_DATA);
            // Numeric values are formatted for the default locale, so 1234.5 shows as 1,234.5 in
            // an English locale; toInt strips that grouping again if such a value is parsed.
            return n == null ? "" : NumberFormat.getInstance().format(n);
        }
        String s = (VeConstants.DataType.DOUBLE_BYTE_STRING.equals(dataType) || VeConstants.DataType.DOUBLE_BYTE_STRING_END.equals(dataType))
            ? rs.getString(DOUBLE_BYTE_DATA) : rs.getString(CHARACTER_DATA);
        if (s == null && VeConstants.DataType.INVISIBLE.equals(dataType))
        {
            // An invisible row without text falls back to its number in plain form, without
            // grouping.
            BigDecimal n = rs.getBigDecimal(NUMERIC_DATA);
            s = n == null ? null : n.toPlainString();
        }
        if (s == null)
        {
            // A missing value becomes an empty string, so callers never see null.
            return "";
        }
        // Long values come in pieces, so only the end of the last piece is trimmed
        return VeConstants.DataType.LONG_STRING.equals(dataType) || VeConstants.DataType.DOUBLE_BYTE_STRING.equals(dataType) ? s : s.replaceAll("\\s+$", "");
    }

    private VeIconNodeObjectExt getOrAddNode(int nodeNumber)
    {
        VeIconNodeObjectExt node = m_nodes.get(nodeNumber);
        if (node == null)
        {
            node = (VeIconNodeObjectExt) m_graph.addNode();
            DbuImageNodeUI ui = new DbuImageNodeUI();
            ui.initialize("");
            // Every node starts at 120 by 48; resetIconLabels may widen it or make it taller to
            // fit the label.
            ui.setDefaultWidth(120);
            ui.setDefaultHeight(48);
            node.initialize(ui);
            node.init(this);
            // The node keeps its consolidator number, the same key it has in the node map.
            node.iconId = nodeNumber;
            node.setSeparator(m_env.getSeparator());
            node.setSize(ui.getDefaultWidth(), ui.getDefaultHeight());
            node.setSelected(false);
            m_nodes.put(nodeNumber, node);
        }
        return node;
    }

    /** Removes every node so that the diagram can be built again. */
    public void clearVariablesBeforeReload()
    {
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            // The graph is emptied of these nodes before the map that lists them is cleared.
            m_graph.remove(node);
        }
        m_nodes.clear();
        m_searchHits.clear();
        m_selectedNode = null;
        // Resetting the count restarts the numbering of advised statistics for the next load, and
        // the application's statistics data is cleared with it.
        m_statsCount = 0;
        m_app.getStatsData().clear();
        // An empty attribute table replaces the values of the old node.
        showAttributes(null);
    }

    /** Selects the final result node (the one that feeds no other) and shows its attributes. */
    public void displayInitialNodeData()
    {
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            // Links leave each child toward its parent, so a node with no outgoing link feeds no
            // other; the first such node in map order is chosen, and nothing is selected when
            // every node has one.
            if (node.outEdges().isEmpty())
            {
                selectNode(node);
                return;
            }
        }
    }

    public void selectNode(VeIconNodeObjectExt node)
    {
        VeIconNodeObjectExt previous = m_selectedNode;
        for (TSENode n : m_graph.nodes())
        {
            if (n.isSelected() && n != node)
            {
                n.setSelected(false);
            }
        }
        // A null node, or one that is not in the map, clears the selection instead of being
        // selected.
        if (node != null && m_nodes.containsValue(node))
        {
            node.setSelected(true);
            m_selectedNode = node;
        }
        else
        {
            m_selectedNode = null;
        }
        // The previous node is recolored only after the selection moves, because applyColors
        // leaves selected nodes alone.
        if (previous != null && previous != m_selectedNode)
        {
            applyColors(previous);
        }
        showAttributes(m_selectedNode);
        // The Actions menu follows the selection; with no node, all its node actions are disabled.
        enableActions(m_selectedNode);
        repaintDiagram();
    }

    /** The colors of an unselected node: its highlight fill and, for a search hit, the search border. */
    private void applyColors(VeIconNodeObjectExt node)
    {
        if (node.isSelected())
        {
            return;
        }
        TSERectangularUI ui = (TSERectangularUI) node.getUI();
        Color fill = highlightColor(node);
        // No highlight leaves a white fill, and a node that is not a search hit gets a white
        // border.
        ui.setFillColor(fill == null ? TSEColor.white : new TSEColor(fill));
        ui.setBorderColor(Boolean.TRUE.equals(m_searchHits.get(node)) ? VeConstants.SEARCH_HIT_NODE_BORDER_COLOR : TSEColor.white);
    }

    private Color highlightColor(VeIconNodeObjectExt node)
    {
        VeSettings s = m_app.m_settings;
        BitSet bits = node.getIconProperties();
        // The checks run in a fixed order and the first match wins: a node changed by the last
        // refresh always shows the refresh color. A node that is both expensive in time and index
        // advised shows the time color when both settings are on.
        if (m_app.wasUpdatedByLastRefresh(node))
        {
            return VeConstants.HIGHLIGHT_COLOR_REFRESHED_NODE;
        }
        if (bits == null)
        {
            return null;
        }
        if (s.isHighlightIconsProcessingTime() && bits.get(VeConstants.FormatBits.ESTIMATED_TIME_EXPENSIVE))
        {
            return VeConstants.HIGHLIGHT_COLOR_EST_EXPENSIVE_TIME;
        }
        if (s.isHighlightIconsEstRows() && bits.get(VeConstants.FormatBits.ESTIMATED_ROW_EXPENSIVE))
        {
            return VeConstants.HIGHLIGHT_COLOR_EST_EXPENSIVE_ROWS;
        }
        if (s.isHighlightIconsActRows() && bits.get(VeConstants.FormatBits.ACTUAL_ROWS_EXPENSIVE))
        {
            return VeConstants.HIGHLIGHT_COLOR_ACTUAL_EXPENSIVE_ROWS;
        }
        if (s.isHighlightIndexAdvised() && bits.get(VeConstants.FormatBits.INDEX_ADVISED))
        {
            return VeConstants.HIGHLIGHT_COLOR_INDEX_ADVISED;
        }
        if (s.isHighlightLPG() && bits.get(VeConstants.FormatBits.LPG_NODE))
        {
            return VeConstants.HIGHLIGHT_COLOR_LPG;
        }
        if (s.isHighlightMQT() && bits.get(VeConstants.FormatBits.MQT_NODE))
        {
            return VeConstants.HIGHLIGHT_COLOR_MQT;
        }
        return null;
    }

    public void highlightIcons()
    {
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            applyColors(node);
        }
        repaintDiagram();
    }

    /** Labels every node with its icon type and object name, as the settings ask. */
    public void resetIconLabels()
    {
        VeSettings s = m_app.m_settings;
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            StringBuilder label = new StringBuilder();
            if (s.isShowIconType() && node.getIconType() != null)
            {
                label.append(node.getIconType());
            }
            if (s.isShowIconObjectName() && node.getObjectLabel().length() > 0)
            {
                label.append(label.length() > 0 ? "\n" : "").append(node.getObjectLabel());
            }
            DbuImageNodeUI ui = (DbuImageNodeUI) node.getOriginalUI();
            ui.setLabel(label.toString(), null, null);
            // The width is the larger of the default width and the widest label line plus 10
            // pixels; the height is at least the default and at least two text lines plus 10. An
            // expanded node keeps its size.
            FontMetrics fm = getFontMetrics(ui.getFont().getFont());
            int width = ui.getDefaultWidth();
            for (String line : label.toString().split("\n"))
            {
                width = Math.max(width, fm.stringWidth(line) + 10);
            }
            if (!node.isExpanded())
            {
                node.setSize(width, Math.max(ui.getDefaultHeight(), fm.getHeight() * 2 + 10));
            }
        }
        // Node sizes may have changed, so the layout runs again.
        doGraphLayout();
    }

    /** Labels the links by the given VeViewMenu mode with the values of the node each link comes from. */
    public void setArrowLabels(int mode)
    {
        m_arrowLabelsMode = mode;
        for (TSEEdge edge : m_graph.edges())
        {
            // The label comes from the source of the link, the child node, which holds the arrow
            // data read for that link.
            VeIconNodeObjectExt from = (VeIconNodeObjectExt) edge.getSourceNode();
            String label = null;
            switch (mode)
            {
                case VeViewMenu.NUMBER_OF_ROWS: label = from.getArrowRowLabel(); break;
                case VeViewMenu.PROCESSING_TIME: label = from.getArrowTimeLabel(); break;
                case VeViewMenu.SMP_DEGREE: label = from.getArrowSMPLabel(); break;
                case VeViewMenu.ACTUAL_AVERAGE_ROWS: label = from.getArrowActualAverageRowsLabel(); break;
                // A mode not listed gives every link a null label.
                default: break;
            }
            edge.setLabel(label);
        }
        repaintDiagram();
    }

    public void setDiagramOrientation(int orientation)
    {
        m_orientation = orientation;
        doGraphLayoutCenterOnNode(m_selectedNode);
    }

    public void horizontalSpacingIncrease()
    {
        m_hSpacing += VeConstants.NODE_SPACING_FACTOR;
        doGraphLayoutCenterOnNode(m_selectedNode);
    }

    public void horizontalSpacingDecrease()
    {
        // Decreases stop at 0, so neither spacing ever goes negative.
        m_hSpacing = Math.max(0, m_hSpacing - VeConstants.NODE_SPACING_FACTOR);
        doGraphLayoutCenterOnNode(m_selectedNode);
    }

    public void verticalSpacingIncrease()
    {
        m_vSpacing += VeConstants.NODE_SPACING_FACTOR;
        doGraphLayoutCenterOnNode(m_selectedNode);
    }

    public void verticalSpacingDecrease()
    {
        m_vSpacing = Math.max(0, m_vSpacing - VeConstants.NODE_SPACING_FACTOR);
        doGraphLayoutCenterOnNode(m_selectedNode);
    }

    private void doGraphLayout()
    {
        // The links are long enough for their labels: the spacing along the levels gets room for them
        boolean horizontal = m_orientation == VeConstants.Orientation.LEFT_TO_RIGHT.toTSConstant()
            || m_orientation == VeConstants.Orientation.RIGHT_TO_LEFT.toTSConstant();
        // Example: with a spacing of 20 by 20, a left-to-right or right-to-left layout gets 80 by
        // 20, and any other orientation gets 20 by 40.
        m_graph.layout(m_orientation, m_hSpacing * (horizontal ? 4 : 1), m_vSpacing * (horizontal ? 1 : 2));
        repaintDiagram();
    }

    public void doGraphLayoutCenterOnNode(TSENode node)
    {
        doGraphLayout();
        // A final copy for the Runnable; centering waits for the window to revalidate on the event
        // dispatch thread, and a null node only revalidates.
        final TSENode center = node;
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                m_graphWindow.revalidate();
                if (center != null)
                {
                    m_graphWindow.centerPointInCanvas(center.getCenterX(), center.getCenterY());
                }
            }
        });
    }

    /** Zooms out as far as needed for the whole diagram to show, and centers it. */
    public void centerGraph()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                revalidate();
                m_graphWindow.fitRectInCanvas(m_graphWindow.getWorkBounds(), true);
            }
        });
    }

    public void zoomIn()
    {
        // Each step multiplies or divides by 1.25, so one zoom in followed by one zoom out returns
        // to the level before.
        m_graphWindow.setZoomLevel(m_graphWindow.getZoomLevel() * 1.25);
    }

    public void zoomOut()
    {
        m_graphWindow.setZoomLevel(m_graphWindow.getZoomLevel() / 1.25);
    }

    public void zoomToFitWindow()
    {
        m_graphWindow.fitInCanvas();
    }

    public void showOverviewWindow(Frame owner, String title)
    {
        TSEOverviewWindow overview = new TSEOverviewWindow(owner, title, m_graphWindow);
        overview.setLocationRelativeTo(owner);
        overview.setVisible(true);
    }

    /**
     * Marks the nodes whose labels or attributes hold the text (a regular expression, or plain text
     * where it is not one), passes the text to the attribute table and shows how many matches were
     * found in how many nodes.
     */
    public void doSearch(String text, boolean ignoreCase)
    {
        // A null or blank search clears every hit and the status text.
        String search = text == null ? "" : text.trim();
        m_searchHits.clear();
        int matches = 0;
        if (search.length() > 0)
        {
            m_app.changeSearchStatusTo(AcsMriKeys_db.SEARCHING);
            Pattern pattern;
            try
            {
                pattern = Pattern.compile(search, ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
            }
            catch (PatternSyntaxException e)
            {
                // Text that is not a valid regular expression is searched for literally; for
                // example, "(a" finds the characters ( and a.
                pattern = Pattern.compile(Pattern.quote(search), ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
            }
            for (VeIconNodeObjectExt node : m_nodes.values())
            {
                // Each field counts at most once however often it matches: a node whose icon type
                // and one attribute value match adds 2 matches and 1 node.
                int found = find(pattern, node.getIconType()) + find(pattern, node.getObjectLabel());
                for (String[] pair : node.getAttributePairs())
                {
                    found += find(pattern, pair[0]) + find(pattern, pair[1]);
                }
                if (found > 0)
                {
                    m_searchHits.put(node, Boolean.TRUE);
                    matches += found;
                }
            }
        }
        if (m_attributesTable != null)
        {
            // The table is given the search text on every call, blank text included.
            m_attributesTable.getDefaultRenderer().setPattern(search, ignoreCase);
            m_attributesTable.resetHighlightsCollection();
            m_attributesTable.repaint();
        }
        highlightIcons();
        int nodes = m_searchHits.size();
        if (search.length() == 0)
        {
            m_app.changeSearchStatusTo("");
        }
        else if (matches == 0)
        {
            m_app.changeSearchStatusTo(String.format(Utils.mri(AcsMriKeys_db.NO_HITS_FOUND), search));
        }
        else
        {
            // The message is chosen by whether there is one match or several and one node or
            // several, and is filled with the matches, the node count and the text, in that order.
            String key = (matches == 1) ? (nodes == 1 ? AcsMriKeys_db.FOUND_HIT_OUT_OF_ONE : AcsMriKeys_db.FOUND_HIT_OUT_OF_MANY)
                : (nodes == 1 ? AcsMriKeys_db.FOUND_HITS_OUT_OF_ONE : AcsMriKeys_db.FOUND_HITS_OUT_OF_MANY);
            m_app.changeSearchStatusTo(String.format(Utils.mri(key), matches, nodes, search));
        }
    }

    private static int find(Pattern pattern, String s)
    {
        return s != null && pattern.matcher(s).find() ? 1 : 0;
    }

    /** Shows the query environment: the attributes that the environment context of the diagram names. */
    public void displayEnvironment()
    {
        final List<VeNodeAttribute> rows = new ArrayList<VeNodeAttribute>();
        for (VeIconNodeObjectExt node : m_nodes.values())
        {
            // The environment context lists positions in the node's attribute vector; null
            // positions are skipped.
            Vector<Integer> v = node.getContextMenuItems().get(VeIconNodeObjectExt.ENVIRONMENT);
            if (v != null)
            {
                for (Integer i : v)
                {
                    if (i != null)
                    {
                        rows.add(node.getAttributeVector().get(i));
                    }
                }
            }
        }
        AcsJDialog dlg = new AcsJDialog(m_app, Utils.mri(AcsMriKeys_db.DISPLAY_QUERY_ENVIRONMENT));
        VeAttributesTable table = new VeAttributesTable(m_app);
        table.setModel(new AttributesTableModel(rows));
        dlg.getContentPane().add(new JScrollPane(table));
        dlg.setSize(500, 400);
        dlg.setLocationRelativeTo(m_app);
        dlg.setVisible(true);
    }

    private void showAttributes(final VeIconNodeObjectExt node)
    {
        if (m_app == null)
        {
            return;
        }
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // The table is built on first use and put into the application's scroll pane;
                // later calls only replace its model.
                if (m_attributesTable == null)
                {
                    m_attributesTable = new VeAttributesTable(m_app);
                    m_app.scrollPaneForTable.setViewportView(m_attributesTable);
                }
                // A null node gives an empty table.
                AttributesTableModel model = new AttributesTableModel(node == null ? new ArrayList<VeNodeAttribute>() : node.getAttributeVector());
                m_attributesTable.setModel(model);
                m_attributesTable.resetHighlightsCollection();
                // Header rows are set again from each new model.
                m_attributesTable.setHeaderRows(model.getHeaderRows());
            }
        });
    }

    /** Enables the node actions of the Actions menu that the context data of the node allows. */
    private void enableActions(VeIconNodeObjectExt node)
    {
        if (m_app == null || m_app.m_menu == null)
        {
            return;
        }
        VeActionsMenu m = m_app.m_menu.veActionsMenu;
        // Each flag is false for a null node, so clearing the selection disables all these
        // actions.
        boolean table = has(node, VeIconNodeObjectExt.TABLE_PROPERTIES);
        boolean index = has(node, VeIconNodeObjectExt.INDEX_PROPERTIES);
        boolean udtf = has(node, VeIconNodeObjectExt.UDTF_PROPERTIES);
        m.m_tableDefinition.setEnabled(table);
        m.m_tableDescription.setEnabled(table);
        m.m_statisticData.setEnabled(table);
        m.m_showIndexes.setEnabled(table);
        m.m_showMqt.setEnabled(table);
        m.m_showRelated.setEnabled(table);
        m.m_indexDescription.setEnabled(index);
        m.m_indexDefinition.setEnabled(index);
        // Create index has its own context key, apart from the index properties.
        m.m_createIndex.setEnabled(has(node, VeIconNodeObjectExt.CREATE_INDEX));
        m.m_explainSql.setEnabled(udtf);
        m.m_specificProgramStmt.setEnabled(udtf);
        m.m_functionDefinition.setEnabled(udtf);
    }

    private static boolean has(VeIconNodeObjectExt node, Integer context)
    {
        return node != null && node.getContextMenuItems().containsKey(context);
    }

    private void repaintDiagram()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                revalidate();
                m_graphWindow.revalidate();
                m_graphWindow.repaint();
            }
        });
    }

    /** The context menu of a node, without the actions its context data does not allow. */
    private void showNodeMenu(VeIconNodeObjectExt node, MouseEvent e)
    {
        VeNodeMenu menu = new VeNodeMenu(m_app);
        // A fresh menu is built each time, and the items that the node's context data does not
        // allow are removed by their ids.
        if (!has(node, VeIconNodeObjectExt.TABLE_PROPERTIES))
        {
            for (String id : new String[] { "VE_MenuItem_Actions_TableProperties", "VE_MenuItem_Actions_TableDescription", "VE_MenuItem_Actions_TableStatistics",
                "VE_MenuItem_Actions_ShowIndexes", "VE_MenuItem_Actions_ShowMQTs", "VE_MenuItem_Actions_ShowRelated" })
            {
                menu.removeMenuItem(id);
            }
        }
        if (!has(node, VeIconNodeObjectExt.INDEX_PROPERTIES))
        {
            menu.removeMenuItem("VE_MenuItem_Actions_IndexDescription");
            menu.removeMenuItem("VE_MenuItem_Actions_IndexProperties");
        }
        if (!has(node, VeIconNodeObjectExt.CREATE_INDEX))
        {
            menu.removeMenuItem("VE_MenuItem_Actions_CreateIndex");
        }
        if (!has(node, VeIconNodeObjectExt.UDTF_PROPERTIES))
        {
            menu.removeMenuItem("VE_MenuItem_Actions_ExplainSQL");
            menu.removeMenuItem("VE_MenuItem_Actions_FunctionStatements");
            menu.removeMenuItem("VE_MenuItem_Actions_FunctionProperties");
        }
        // Only a node of a nested subgraph can be expanded or collapsed
        boolean nested = !"0".equals(node.getSubgraphID());
        // Expand items appear only for an unexpanded node of a nested subgraph, and Collapse only
        // for an expanded node.
        if (!nested || node.isExpanded())
        {
            menu.removeMenuItem("Expand");
            menu.removeMenuItem("Expand_To_Window");
        }
        if (!node.isExpanded())
        {
            menu.removeMenuItem("Collapse");
        }
        menu.show(e.getComponent(), e.getX(), e.getY());
    }

    /** Selects the node pressed on, and opens its context menu on the popup trigger. */
    private class NodeSelectTool extends TSESelectTool
    {
        public void mousePressed(MouseEvent e)
        {
            requestFocusInWindow();
            // The library tool updates the graph's selection first; the last selected node in
            // graph order is then taken as the hit, or null when the click selects nothing.
            super.mousePressed(e);
            VeIconNodeObjectExt hit = null;
            for (TSENode n : m_graph.nodes())
            {
                if (n.isSelected())
                {
                    hit = (VeIconNodeObjectExt) n;
                }
            }
            if (hit != m_selectedNode)
            {
                // selectNode runs only on a change, so clicking the selected node again does not
                // rebuild its attribute table.
                selectNode(hit);
            }
            // The popup check runs on both press and release because platforms differ in which one
            // is the popup trigger.
            popup(e);
        }

        public void mouseReleased(MouseEvent e)
        {
            popup(e);
        }

        private void popup(MouseEvent e)
        {
            if (e.isPopupTrigger() && m_selectedNode != null)
            {
                showNodeMenu(m_selectedNode, e);
            }
        }
    }

    /** The attributes of a node, one row each: the name and the value. */
    class AttributesTableModel extends AbstractTableModel
    {
        static final long serialVersionUID = 1L;
        private final List<VeTableItemDescriptor> m_rows = new ArrayList<VeTableItemDescriptor>();
        private final String[] m_columns = { Utils.mri(AcsMriKeys_db.NAME), Utils.mri(AcsMriKeys_db.COLUMN_VALUE) };

        AttributesTableModel(List<VeNodeAttribute> attributes)
        {
            for (VeNodeAttribute a : attributes)
            {
                // Each row also keeps the attribute object, and getValueAt reads the name and
                // value from that object rather than from the copies given here.
                m_rows.add(new VeTableItemDescriptor(a.getName(), a.getValue(), a));
            }
        }

        public VeNodeAttribute getVeTableItemDescriptor(int row)
        {
            return m_rows.get(row).getNodeAttribute();
        }

        Integer[] getHeaderRows()
        {
            List<Integer> rows = new ArrayList<Integer>();
            for (int i = 0; i < m_rows.size(); i++)
            {
                BitSet p = getVeTableItemDescriptor(i).getProperties();
                // Rows whose properties carry the header bit are returned by index, so that the
                // table can draw them as headers.
                if (p != null && p.get(VeConstants.FormatBits.HEADER))
                {
                    rows.add(i);
                }
            }
            return rows.toArray(new Integer[0]);
        }

        public int getRowCount()
        {
            return m_rows.size();
        }

        public int getColumnCount()
        {
            return m_columns.length;
        }

        public String getColumnName(int column)
        {
            return m_columns[column];
        }

        public Class<?> getColumnClass(int column)
        {
            return String.class;
        }

        public Object getValueAt(int row, int column)
        {
            VeNodeAttribute a = getVeTableItemDescriptor(row);
            // Column 0 is the name; any other column gives the value.
            return column == 0 ? a.getName() : a.getValue();
        }
    }
}
