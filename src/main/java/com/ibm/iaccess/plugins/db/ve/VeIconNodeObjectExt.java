/*
 * Represents one node of a query-plan diagram: it stores the node's attribute name/value pairs,
 * turns the flagged ones into fly-over tooltip markup, and keeps a bit set of display-format flags
 * that refreshes can partly overwrite. Callers must invoke init before adding attributes, and
 * finishNode once the attributes and label parts are in place. contextMenuItems maps an action id
 * to positions in the attribute list, recorded by addContextData just after the matching attribute
 * is added. The context actions read those positions back to launch web actions, build CREATE
 * INDEX text for advised indexes, or look up a routine in the QSYS2 catalog. The routine lookup
 * may ask the user to choose between several matches.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisOverview;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisReport;
import com.ibm.iaccess.plugins.db.utils.DbuGraphicObject;
import com.ibm.iaccess.plugins.db.utils.DbuMultiLineToolTipUI;
import com.ibm.iaccess.plugins.db.utils.DbuNameContainer;
import com.ibm.iaccess.plugins.db.utils.DbuNameFactory;
import com.ibm.iaccess.plugins.db.utils.DbuNamingTools;
import com.ralrotro.drawing.geometry.TSConstSize;
import com.ralrotro.graphicaldrawing.awt.TSEFont;
import com.ralrotro.graphicaldrawing.ui.TSEAnnotatedUI;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.net.URI;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;

public class VeIconNodeObjectExt extends DbuGraphicObject implements Constants
{
    static final long serialVersionUID = -1360370868366391335L; 
    /**
     * These ids are keys into contextMenuItems, and addInvisibleData compares its order argument
     * against STATISTICS and INDEX_PROPERTIES.
     */
    public static final Integer TABLE_PROPERTIES     = new Integer(21);
    public static final Integer INDEX_PROPERTIES     = new Integer(22);
    public static final Integer CREATE_INDEX         = new Integer(23);
    public static final Integer ENVIRONMENT          = new Integer(24);
    public static final Integer STATISTICS           = new Integer(25);
    public static final Integer UDTF_PROPERTIES      = new Integer(26);
    
    /**
     * Supplies the font metrics for width measurement and the VisualExplain instance used for the
     * environment, the owner window and the statistics data.
     */
    private VeDiagramPanel      m_parentDiagramPanel;   // pointer to parent
    /**
     * Maps an action id to a vector of indexes into m_attributePairs; a slot left null means that
     * piece of data was never recorded.
     */
    protected Hashtable<Integer,Vector<Integer>> contextMenuItems;
    /**
     * Rebuilt by makeIndexAdvisorStatusHolder, holding one status per 7-slot block of CREATE_INDEX
     * context data.
     */
    protected Vector<IndexCreateStatus> m_indexStatusHolder = new Vector<IndexCreateStatus>();
    /**
     * Child node ids; addChild keeps them free of duplicates.
     */
    protected Vector<Integer> children;
    protected int iconId;
    protected int nbrOfChildren;
    /**
     * Grows in step with m_attributePairs, because addAttribute appends to both, so the same index
     * refers to the same attribute in each.
     */
    private Vector<VeNodeAttribute> m_attributes;
    private Vector<String[]> m_attributePairs;
    /**
     * Holds the very same String[] objects as m_attributePairs for attributes added with order >
     * 0, so a value changed through updateAttribute also shows in the next tooltip build.
     */
    private Vector<String[]> m_flyOverPairs;
    private String   m_arrowRowLabel;
    private String   m_arrowTimeLabel;
    private String   m_arrowSMPLabel;
    private String   m_arrowDashed;
    private String   m_arrowNoHead;
    private String   m_arrowActualAverageRowLabel;
    private TSConstSize m_normalSize;
    private String   m_sType;
    private String   m_sTitle;
    private String   m_sObjectLabel = "";
    private String   m_sObjectLabelName;
    private String   m_sObjectLabelLibrary;
    /**
     * Restricted by setSeparator to "/" or ".".
     */
    private String   m_separator = ".";// The object label separator
    /**
     * Cache for getMaxValueStringWidth; 0 means not yet measured.
     */
    private int      m_nMaxValueStringWidth = 0;   // width of the widest value string
    /**
     * Icon format flags; stays null until one of the set or update methods first supplies a value.
     */
    private BitSet   m_properties;
    /**
     * Refresh count recorded the last time updateAttribute saw a changed value.
     */
    private int      m_nLastRefreshId;
    private String   m_subgraphID = "0";
    /**
     * Set from the INDEX_PROPERTIES invisible data and passed to the definition and description
     * web actions.
     */
    private boolean  m_bIndexNodeIsConstraint = false; // True when the index node is a constraint
    
    public VeIconNodeObjectExt()
    {
        super();
    }

    /**
     * Must run before any attribute, child or context-data method, since those vectors are only
     * created here; the attribute vectors start at capacity 80 and grow by 40.
     */
    public void init(VeDiagramPanel parent)
    {
    	m_attributePairs = new Vector<String[]>(80,40);
    	m_attributes = new Vector<VeNodeAttribute>(80,40);
        m_flyOverPairs = new Vector<String[]>(10,5);
        
        children = new Vector<Integer>(5,5);
        contextMenuItems = new Hashtable<Integer,Vector<Integer>>();
        
        m_parentDiagramPanel = parent;

        // Boolean.getBoolean is true only when that system property's text is "true"; the node
        // font is then swapped for the Dialog family, keeping its style and size.
        if(Boolean.getBoolean("com.ibm.iaccess.VEDialogFont"))
        {
            Font font = ((TSEAnnotatedUI)getUI()).getFont().getFont();
            ((TSEAnnotatedUI)getUI()).setFont(new TSEFont(new Font("Dialog", font.getStyle(), font.getSize())));
        }
    }
    
    @Override
    public void setToolTipText(boolean word_wrap)
    {
        // Builds the tooltip markup from scratch: the title line with a blank line after it, then
        // one line per fly-over label and one per value.
        m_flyoverText = "<LG><C>" + DbuMultiLineToolTipUI.BEGIN + m_sTitle + "\n" + "\n";
        m_flyoverText += "<T>" + "02";
        
        if(m_flyOverPairs.size() > 0)
        {
        	// Add in attribute info- each label and data pair has 2 lines
        	// (the last pair is terminated with "<T>")
            for(int i = 0; i < m_flyOverPairs.size(); i++)
            {
                m_flyoverText += "<L>" + DbuMultiLineToolTipUI.BEGIN + m_flyOverPairs.get(i)[0] + "\n";
                // Because the tag is emitted between the label and the value, pairs (A,1),(B,2)
                // give "<L>…A\n<R><BLACK>…1\n<L>…B\n<T><R><BLACK>…2\n".
                m_flyoverText += (i == (m_flyOverPairs.size() - 1)) ? "<T>" : "";
                m_flyoverText += "<R><BLACK>" + DbuMultiLineToolTipUI.BEGIN + m_flyOverPairs.get(i)[1] + "\n";
            }
        }
    }

    /**
     * Adds the attribute to both attribute vectors; properties of 0 means no property bits, and a
     * positive order also makes the pair part of the tooltip.
     */
    public void addAttribute(String name, String value, int order, int properties)
    {
        String[] attr = new String[2];
        attr[0] = name;
        attr[1] = value;
        m_attributePairs.add(attr);

        BitSet bitsetProperties = null;
        if(properties != 0)
        {
        	bitsetProperties = VeIconNodeObjectExt.convertIntToBitset(properties);
        }

        VeNodeAttribute veNodeAttr = null;
        if(bitsetProperties == null)
        {
        	veNodeAttr = new VeNodeAttribute(name, value);
        	AcsLogUtil.logFine("Attribute pairs (heading / value):   " + name + " / " + value);
        }
        else
        {
        	veNodeAttr = new VeNodeAttribute(name, value, bitsetProperties);
        	AcsLogUtil.logFine("Attribute pairs (heading / value / properties):   " + name + " / " + value + " / " + bitsetProperties.toString());
        }
        
        m_attributes.add(veNodeAttr);
        if (order > 0)
        {
            // The array is shared with m_attributePairs rather than copied, so the tooltip follows
            // later value updates once setToolTipText runs again.
            m_flyOverPairs.add(attr);
        }
    }
    
    /**
     * Finds the first attribute with this name in each vector. The pair's value is always
     * overwritten, while the VeNodeAttribute is only changed, and stamped with the current refresh
     * count, when its value actually differs. Names that match nothing are just logged.
     */
    public void updateAttribute(String name, String value, int order, int properties, VisualExplain ve)
    {
        boolean bPairs = false;
        boolean bVec = false;
    	for(int i=0; i < m_attributePairs.size(); i++)
    	{
    		if (m_attributePairs.get(i)[0].equals(name))
    		{
    			if(AcsLogUtil.isInfoLoggable())
    				AcsLogUtil.logFine("Updating attribute pairs (heading / old value / new value):   " + name + " / " + m_attributePairs.get(i)[1] + " / " + value);
    			
    			m_attributePairs.get(i)[1] = value;
    			bPairs = true;
    			break;
    		}
    	}

    	for(int i=0; i < m_attributes.size(); i++)
    	{
    		if (m_attributes.get(i).getName().equals(name))
    		{
    	    	String actionText = "Processing";
    			VeNodeAttribute att = m_attributes.get(i);
				if(!att.getValue().equals(value))
				{
					// The value has changed, set the refresh level on the attribute
					actionText = "Updating";
					// Stored on both the node and the attribute so that the caller can tell which
					// refresh pass last changed this node.
					m_nLastRefreshId = ve.getExplainWhileRunningRefreshCount();
					att.setLastRefreshId(m_nLastRefreshId);
					att.updateProperties(convertIntToBitset(properties));
					att.setValue(value);
				}
				if(AcsLogUtil.isInfoLoggable())
				{
					AcsLogUtil.logFine(actionText + " attribute vector (heading / old value / new value): " + name + " / " + m_attributes.get(i).getValue() + " / " + value);
				}

				// Set this node's format values if any of the format altering properties have changed
				if(att.getProperties() != null)
				{
					// The bits are cloned because and() works in place and would otherwise strip
					// the attribute's own property bits.
					BitSet bitsValues = (BitSet) att.getProperties().clone();
					bitsValues.and(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
					// Any bit that falls in the refreshable-format mask is pushed to the icon;
					// this also happens when the value did not change.
					if(bitsValues.cardinality() > 0)
					{
						updateIconPropertiesFromAttribute(att.getProperties());
					}
				}
    			
    			bVec = true;
    			break;
    		}
    	}
    	
		if(AcsLogUtil.isInfoLoggable())
		{
			if(bPairs == false)
			{
				AcsLogUtil.logFine("Pair update was NOT matched.  Heading(" + name + ") Value(" + value + ")");
			}
			if(bVec == false)
			{
				AcsLogUtil.logFine("Vector update was NOT matched.  Heading(" + name + ") Value(" + value + ")");
			}
		}
    }
    
    public Vector<VeNodeAttribute> getAttributeVector()
    {
        return m_attributes;
    }
    
    public Vector<String[]> getAttributePairs()
    {
        return m_attributePairs;
    }

    /**
     * Linear scan using equals, so adding the same id twice leaves a single entry.
     */
    public void addChild(Integer id)
    {
        // Check for duplicate
        for (int i = 0; i < children.size(); i++)
        {
            if (children.get(i).equals(id))
            {
                return;
            }
        }
        children.add(id);
    }

    public void setIconType(String name)
    {
        m_sType = name;
    }

    public void setTitle(String title)
    {
        m_sTitle = title;
    }
    
    public String getTitle()
    {
        return m_sTitle;
    }

    /**
     * Builds the label only when both parts are set, for example "LIB" + "." + "T" gives "LIB.T";
     * otherwise the previous label, initially "", is kept.
     */
    private void setObjectLabel()
    {
    	if(m_sObjectLabelName != null && m_sObjectLabelLibrary != null)
    	{
    		m_sObjectLabel = m_sObjectLabelLibrary + m_separator + m_sObjectLabelName;
    	}
    }
    
    public String getObjectLabel()
    {
    	return m_sObjectLabel;
    }
    
    public void setObjectLabelName(String value)
    {
    	m_sObjectLabelName = value;

    }
    
    public void setObjectLabelLibrary(String value)
    {
    	m_sObjectLabelLibrary = value;
    }
    
    public void setSeparator(String value)
    {
    	// Any other text, including null, falls back to ".".
    	m_separator = ((value != null) && (value.equals("/") || value.equals("."))) ? value : ".";
    }
    
    public String getIconType()
    {
        return m_sType;
    }
    
    public void setSubgraphID(String value)
    {
        m_subgraphID = value;
    }
    
    public String getSubgraphID()
    {
        return m_subgraphID;
    }
    
    /**
     * Call after all attributes and label parts are set, because both the label and the tooltip
     * are built from them only here.
     */
    public void finishNode()
    {    	
        setObjectLabel();
    	setToolTipText(true);
    }

    /*
     * (The following utility methods are populated when the
     *    attribute vector initialized and used downstream when the
     *    icon is loaded.)
     */
    public void setArrowRowLabel(String text)
    {
        m_arrowRowLabel = text;
    }
    
    public void setArrowTimeLabel(String text)
    {
        m_arrowTimeLabel = text;
    }
    
    public void setArrowSMPLabel(String text)
    {
        m_arrowSMPLabel = text;
    }
    
    public void setArrowDashed(String on_off)
    {
        m_arrowDashed = on_off;
    }
    
    public void setArrowNoHead(String on_off)
    {
        m_arrowNoHead = on_off;
    }
    
    public void setArrowActualAverageRowsLabel(String text)
    {
        m_arrowActualAverageRowLabel = text;
    }

    public String getArrowRowLabel()
    {
        return m_arrowRowLabel;
    }
    
    public String getArrowTimeLabel()
    {
        return m_arrowTimeLabel;
    }
    
    public String getArrowSMPLabel()
    {
        return m_arrowSMPLabel;
    }

    public String getArrowDashed()
    {
        return m_arrowDashed;
    }
    
    public String getArrowNoHead()
    {
        return m_arrowNoHead;
    }
    
    public String getArrowActualAverageRowsLabel()
    {
        return m_arrowActualAverageRowLabel;
    }
    
    // Calculate the maximum value column length to aid in table formatting
    public int getMaxValueStringWidth(Font font)
    {
        // Measured once. Values changed later do not update the cache, but a result of 0 (for
        // example when every value is null) is measured again on the next call.
        if (m_nMaxValueStringWidth == 0)
        {
            FontMetrics fm = m_parentDiagramPanel.getFontMetrics(font);

            for (int i = 0; i < m_attributePairs.size(); i++)
            {
                String data = m_attributePairs.get(i)[1];
                if (data != null)
                {
                    int nLen = fm.stringWidth(data);
                    // Keeps the pixel width of the widest non-null value string.
                    m_nMaxValueStringWidth = m_nMaxValueStringWidth < nLen ? nLen : m_nMaxValueStringWidth;
                }
            }
        }
        
        return m_nMaxValueStringWidth;
    }
    
    public int getMaxValueStringWidth()
    {
        // Returns the cached width without measuring, so it is 0 until the Font overload has run.
        return m_nMaxValueStringWidth;
    }

    // Store Context menu data in a Vector, connected to its ID
    public void addContextData(Integer id, int expectedSize)
    {
        // Records the position of the most recently added attribute (size - 1), so the caller must
        // add that attribute first. The position goes into slot expectedSize - 1 of the vector for
        // this id, which is grown to at least expectedSize.
        Vector<Integer> v = null;
        if (!contextMenuItems.containsKey(id))
        {
            v = new Vector<Integer>(expectedSize);
            v.setSize(expectedSize);
            v.setElementAt(new Integer(m_attributePairs.size()-1),expectedSize -1);
            contextMenuItems.put(id, v);
        }
        else
        {
            v = contextMenuItems.get(id);
            if (v.size() < expectedSize)
            {
                v.setSize(expectedSize);
            }
            else if (id.intValue() == CREATE_INDEX.intValue())
            {
            	// Several advised indexes share this vector, one 7-slot block each, and the loop
            	// moves forward block by block to the first block whose slot is still free.
            	// Example: with one full block (size 7) and expectedSize 1, slot 0 is taken, so
            	// totalValues becomes 8, the vector grows to 8, and the position lands in slot 7,
            	// the schema slot of the second block.
            	int totalValues = expectedSize;
            		
            	// Each advised index occupies a block of 7 entries
            	while ((v.size() > totalValues) && 
            		   ((v.get(totalValues - 1) != null) || (v.get(totalValues - 1) == null && v.size() > (totalValues + 7))))
            	{
            		totalValues += 7;
            	}
                
            	if (v.size() < totalValues)
            	{
            		v.setSize(totalValues);
            	}            	
            	expectedSize = totalValues;
            }
            // For ids other than CREATE_INDEX whose vector is already long enough, this simply
            // overwrites the same slot.
            v.setElementAt(new Integer(m_attributePairs.size()-1),expectedSize -1);
        }
    }

    /**
     * Expects CREATE_INDEX data to have been recorded. Creates one status per block start 0, 7,
     * 14…, so a vector of size 15 gives three statuses.
     */
    public void makeIndexAdvisorStatusHolder()
    {
    	m_indexStatusHolder.clear();
    	
        Vector<Integer> v = contextMenuItems.get(CREATE_INDEX);    	
        for (int i=0;i < v.size(); i += 7)
        {
        	IndexCreateStatus status = new IndexCreateStatus(i,false,false);
        	m_indexStatusHolder.add(status);
        }

    }
    
    /**
     * Returns {system name, value at the id's slot 0, value at its slot 1}. getRoutineObject reads
     * element 1 as the schema and element 2 as the name, and the launch calls below pass them in
     * the order name, schema.
     */
    public String[] getObjectContextData(Integer acceptableKey)
    {
        int i = 0;
        String[] data = new String[3];

        Vector<Integer> v = contextMenuItems.get(acceptableKey);        
        data[i++] = m_parentDiagramPanel.getAppInstance().getEnvironment().getSystemName();
        data[i++] = m_attributePairs.get(v.get(0))[1];
        data[i++] = m_attributePairs.get(v.get(1))[1];
        
        return data;
    }

    public void displayIndexDefinition()
    {
        String[] data = getObjectContextData(INDEX_PROPERTIES);
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        // Besides the name and schema, passes whether this index node was flagged as a constraint.
        WebUtils.launchVeAction(app.getEnvironment(), app, WebUtils.VeAction.DEFINITION, data[2], data[1], m_bIndexNodeIsConstraint, null);
    }

    public void displayIndexDescription()
    {
        String[] data = getObjectContextData(INDEX_PROPERTIES);
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        WebUtils.launchVeAction(app.getEnvironment(), app, WebUtils.VeAction.DESCRIPTION, data[2], data[1], m_bIndexNodeIsConstraint, null);
    }

    public void displayTableDefinition()
    {
        String[] data = getObjectContextData(TABLE_PROPERTIES);
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        WebUtils.launchVeAction(app.getEnvironment(), app, WebUtils.VeAction.DEFINITION, data[2], data[1], m_bIndexNodeIsConstraint, null);
    }
    
    public void displayTableDescription()
    {
        String[] data = getObjectContextData(TABLE_PROPERTIES);
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        WebUtils.launchVeAction(app.getEnvironment(), app, WebUtils.VeAction.DESCRIPTION, data[2], data[1], m_bIndexNodeIsConstraint, null);
    }
    
    public void showRelated()
    {
    	showList(WebUtils.VeAction.SHOW_RELATED);
    }
    
    public void showIndexes()
    {
    	showList(WebUtils.VeAction.SHOW_INDEXES);
    }
    
    public void showMqts()
    {
    	showList(WebUtils.VeAction.SHOW_MQTS);
    }
    
    private void showList(WebUtils.VeAction action)
    {
        String[] data = getObjectContextData(TABLE_PROPERTIES);
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        // Unlike the definition and description actions, the list actions always pass false for
        // the constraint flag.
        WebUtils.launchVeAction(app.getEnvironment(), app, action, data[2], data[1], false, null);
    }
    
    public void displayCreateIndexDialog()
    {
    	// Rebuilds the statuses first, so every advised index block currently recorded is
    	// included.
    	makeIndexAdvisorStatusHolder();
        String createIndex;
        StringBuilder allCreates = new StringBuilder();    	
        
        for(IndexCreateStatus indexStatus : m_indexStatusHolder)
        {            
           	createIndex = generateCreateIndexStatement(indexStatus, false, m_parentDiagramPanel.getAppInstance().getOwner());
           	allCreates.append(createIndex);
           	// The statements are joined with ";\n" into one script that is opened in the Run SQL
           	// Scripts window.
           	allCreates.append(";\n");
         }
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        DBEnvironment env = app.getDiagram().getAppInstance().getEnvironment();
        (new RunSqlScripts(app)).show(env.getSystemConfig(), env.getDatabaseName(), allCreates.toString(), false);
    }
    
    /**
     * Reads the 7 attributes of one advised-index block, starting at the status's position, in the
     * order schema, table, type, distinct values, keys, sort-sequence schema and sort-sequence
     * table. It returns a comment line naming the expected sort sequence followed by, for example,
     * "CREATE ENCODED VECTOR INDEX <name> ON <schema.table>(<keys>) WITH <n> DISTINCT VALUES".
     */
    public String generateCreateIndexStatement(IndexCreateStatus indexStatus, boolean bDiagram, Window owner)
    {
        DBEnvironment environment = m_parentDiagramPanel.getAppInstance().getEnvironment();
        
        int i = indexStatus.m_startingPosInAttr;
        Vector<Integer> v = contextMenuItems.get(CREATE_INDEX);
        String schema           = getAttributeValue(v.get(0 + i));
        String table            = getAttributeValue(v.get(1 + i));
        String type  	        = getAttributeValue(v.get(2 + i));
        String distinctVals     = getAttributeValue(v.get(3 + i));
        String keys     	    = getAttributeValue(v.get(4 + i));
        String nlssSchema       = getAttributeValue(v.get(5 + i));
        String nlssTable        = getAttributeValue(v.get(6 + i));
        AcsLogUtil.logFine("Advised Index Details");
        AcsLogUtil.logFine("Schema: " + schema);
        AcsLogUtil.logFine("Name: " + table);
        AcsLogUtil.logFine("Index type: " + type);
        AcsLogUtil.logFine("Key columns: " + keys);
        AcsLogUtil.logFine("Distinct values: " + distinctVals);
        AcsLogUtil.logFine("NLSS schema: " + nlssSchema);
        AcsLogUtil.logFine("NLSS table: " + nlssTable);
               
        StringBuilder statement = new StringBuilder();
        
        // Comment block with expected collating sequence
        statement.append("-- "); 
        String nlss;
        // "*HEX" (any case) selects the hex message; any other non-empty table is shown qualified
        // by its schema; an empty table means the job's sort sequence.
        if (AcsStringUtil.isValidNonEmptyString(nlssTable)) 
        {
        	if (nlssTable.equalsIgnoreCase("*HEX")) 
        	{
        		nlss = Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX);
        	} 
        	else 
        	{        		
        		nlss = nlssSchema + environment.getSeparator() + nlssTable;        		
        	}
        }
        else 
        {
        	nlss = Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_JOB);
        }
        statement.append(Utils.mri(AcsMriKeys_db.EXPECTED_SORT_SEQUENCE, nlss)); 
        statement.append("\n" );
        
        
        statement.append("CREATE ");
        if (AcsStringUtil.isValidNonEmptyString(type)) 
        {
        	// Only a type starting with "E" adds ENCODED VECTOR; every other type, and an empty
        	// one, gives a plain INDEX.
        	if (type.startsWith("E")) 
        	{
        		statement.append("ENCODED VECTOR ");
        	} 
        }
        statement.append("INDEX ");

        String bookendedIndexName; 
        try
        {        	
            // The index name is derived from the table name with "_IDX" through bookendName and
            // qualified by the schema. If that formatting throws, the name falls back to schema +
            // separator + "ADVISED_INDEX".
            bookendedIndexName = DbuNamingTools.formatObjectNameForSQL(
            		DbuNameFactory.bookendName(
            		    null, 
            		    DbuNameFactory.createSQLIdentifier(table, DbuNameContainer.QSYS2_SYSTABLES.TABLE_NAME),
            		   "_IDX"),
        			DbuNameFactory.createSystemIdentifier(schema, DbuNameContainer.QIWS_QQQDBVE.SYSTEM_SCHEMA), 
        			environment);
        }
        catch (Exception e)
        {
        	 AcsLogUtil.logFine("Failed to format advised index name");
             bookendedIndexName = schema + environment.getSeparator() + "ADVISED_INDEX";
        }
        statement.append(bookendedIndexName);

        statement.append(" ON ");
        
        String formatedTableName;
        try
        {        	
        	formatedTableName = DbuNamingTools.formatObjectNameForSQL(
        			DbuNameFactory.createSQLIdentifier(table, DbuNameContainer.QSYS2_SYSTABLES.TABLE_NAME), 
        			DbuNameFactory.createSystemIdentifier(schema, DbuNameContainer.QIWS_QQQDBVE.SYSTEM_SCHEMA), 
        			environment);
        }
        catch (Exception e)
        {
        	AcsLogUtil.logFine("Failed to format table name");
            // The fallback joins the raw schema and table text with the environment separator.
            formatedTableName = schema + environment.getSeparator() + table;
        }
        
        statement.append(formatedTableName);

        statement.append("(" + keys + ")");

        // The WITH clause is left out when no distinct-values estimate was recorded.
        if (AcsStringUtil.isValidNonEmptyString(distinctVals)) 
        {
        	statement.append(" WITH " + distinctVals + " DISTINCT VALUES");
        }
        return statement.toString();
    }
    
    private String getAttributeValue(Integer attributePos)
    {
        // A slot that was never filled yields "", so missing parts of an advised index produce
        // empty text instead of an exception.
        return attributePos == null ? "" : m_attributePairs.get(attributePos)[1];
    }

    public void setIconProperties(int properties) 
    {
    	setIconProperties(convertIntToBitset(properties));    	
    }
    
    /**
     * Replaces the whole flag set with the given BitSet object.
     */
    public void setIconProperties(BitSet properties)
    {
    	AcsLogUtil.logFine("New icon properties: " + properties);    	
    	m_properties = properties;
    }
    
    // Clears out the "changable by refresh" icon formatting bits
    public void clearRefreshableIconProperties()
    {
    	// Does nothing until properties exist; otherwise only the refreshable-format bits are
    	// cleared, in place.
    	if(m_properties == null)
    	{
    		return;
    	}
    	
    	m_properties.andNot(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
    }
    
    public void updateIconPropertiesFromAttribute(int properties)
    {
    	updateIconPropertiesFromAttribute(convertIntToBitset(properties));
    }
    
    /**
     * On the first call the bits are adopted as they are. After that, refreshable bits from the
     * attribute are added to the current ones without clearing any.
     */
    public void updateIconPropertiesFromAttribute(BitSet properties)
    {
    	if(m_properties == null)
    	{
    		setIconProperties(properties);
    	}
    	else
    	{
        	AcsLogUtil.logFine("Updated attribute properties propogated to the icon: " + properties.toString());
        	m_properties = processRefreshedFormatValue(m_properties, properties, true);
    	}
    }
    
    public void updateIconProperties(int properties)
    {
    	updateIconProperties(convertIntToBitset(properties));    	
    }
    
    /**
     * On the first call the bits are adopted as they are. After that, the whole refreshable group
     * is cleared and then replaced by the new refreshable bits.
     */
    public void updateIconProperties(BitSet properties)
    {
    	if(m_properties == null)
    	{
    		setIconProperties(properties);
    	}
    	else
    	{
        	AcsLogUtil.logFine("Updated icon properties: " + properties.toString());
        	m_properties = processRefreshedFormatValue(m_properties, properties, false);
    	}
    }
    
	/**
	 * Works on clones so that neither argument changes, and a null in either argument returns
	 * null. Example with mask {2,3}, current {0,2} and new {3,5}: the new bits are masked to {3},
	 * giving {0,2,3} from an attribute and {0,3} otherwise. Bit 5 is dropped, and it triggers the
	 * log line below.
	 */
	public static BitSet processRefreshedFormatValue(BitSet currentSetting, BitSet newSetting, boolean newValuesAreFromAttribute)
	{
		if((currentSetting == null) || (newSetting == null))
		{
			return null;
		}
		
		BitSet temp = (BitSet) currentSetting.clone();
		BitSet temp2 = (BitSet) newSetting.clone();
		temp2.and(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
		
		// If the new values are from attributes, the newValues ARE the true current values
		// Otherwise, entire group of format bits should be cleared
		if(newValuesAreFromAttribute == false)
		{
			temp.andNot(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
		}
		temp.or(temp2);
		
		if(AcsLogUtil.isInfoLoggable())
		{
			BitSet test = (BitSet) newSetting.clone();
			// new | mask equals the mask only when every new bit lies inside the mask.
			test.or(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK);
			if(test.equals(VeConstants.FORMATS_CHANGABLE_BY_REFRESH_BITMASK) == false)
				AcsLogUtil.logFine("A node format value changed that is not allowed");
		}
		
		return temp;
	}
    
    
    public boolean getIconProperty(int ndx)
    {
    	// Expects properties to have been set; m_properties is null before that.
    	return m_properties.get(ndx);
    }

    public BitSet getIconProperties()
    {
    	return m_properties;
    }
    
    /**
     * Copies the 32 bits of the int one by one, so 5 gives {0,2} and -1 gives {0..31}.
     */
    public static BitSet convertIntToBitset(int value)
    {
        BitSet bits = new BitSet();
        for (int i = 0; i < 32; i++)
        {
            if (((value >> i) & 1) == 1)
            {
                bits.set(i);
            }
        }
        return bits;
    }

    public Vector<Integer> getChildren()
    {
        return children;
    }

    public int getNumberOfChildren()
    {
        return nbrOfChildren;
    }

    Hashtable<Integer,Vector<Integer>> getContextMenuItems()
    {
        return contextMenuItems;
    }

    public int getIconId()
    {
        return iconId;
    }

    public String getFlyOver()
    {
        return m_flyoverText;
    }
    
    public int getLastRefreshId()
    {
    	return m_nLastRefreshId;
    }
    
    public void displayFunctionDefinition()
    {
    	VisualExplain app = m_parentDiagramPanel.getAppInstance();
        DBEnvironment env = app.getEnvironment();
    	// A null result means the lookup failed (the error has already been shown to the user) or
    	// no routine was chosen.
    	Routine routine = getRoutineObject(getObjectContextData(UDTF_PROPERTIES));
    	
    	if(routine == null)
    	{
    		AcsLogUtil.logFine("No routine available");
    		return;
    	}
    	
    	// Set up additional properties for launching an action on a single routine
    	HashMap<String,String> properties = new HashMap<String, String>();
    	// Sends the specific name and type as extra properties so the action can single out one
    	// routine among overloads that share a name.
    	properties.put("specificName", routine.specificName);
    	properties.put("type", routine.type);

    	// And display the routine    	
        WebUtils.launchVeAction(env, app, WebUtils.VeAction.ROUTINE_DEFINITION, routine.name, routine.schema, false, properties);
    }
    
    public void displayExplainSQL()
    {
    	VisualExplain app = m_parentDiagramPanel.getAppInstance();
        DBEnvironment env = app.getEnvironment();
    	Routine routine = getRoutineObject(getObjectContextData(UDTF_PROPERTIES));
    	
    	if(routine == null)
    	{
    		AcsLogUtil.logFine("No routine available");
    		return;
    	}
    	
    	// Set up additional properties for launching an action on a single routine
    	HashMap<String,String> properties = new HashMap<String, String>();
    	properties.put("specificName", routine.specificName);
    	properties.put("type", routine.type);

    	// And display the routine    	
        WebUtils.launchVeAction(env, app, WebUtils.VeAction.EXPLAIN_SQL, routine.name, routine.schema, false, properties);
    }

    public void displaySpecificProgramStatements()
    {
    	VisualExplain app = m_parentDiagramPanel.getAppInstance();
        DBEnvironment env = app.getEnvironment();
    	Routine routine = getRoutineObject(getObjectContextData(UDTF_PROPERTIES));
    	
    	if(routine == null)
    	{
    		AcsLogUtil.logFine("No routine available");
    		return;
    	}
    	
    	// We cannot process Java routines
    	if (AcsStringUtil.isValidNonEmptyString(routine.language) && routine.language.trim().equalsIgnoreCase("JAVA"))
    	{
    		AcsMsgUtil.msg(app, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, "Unable to show specific program statements for the selected Java UDTF.") });
    		return;
    	}

    	
    	// Get program info
    	String[] program = routine.getProgramInfo();
    	if(program == null)
    	{
    		AcsLogUtil.logFine("No program available");
    		return;
    	}
    	
    	try
    	{
            String dlgTitle = Utils.mri(AcsMriKeys_db.TITLE_GENERIC, routine.getDisplayName(env), "Specific Program Statements");
    		// Launches an analysis report for the {library, program} pair taken from the routine's
    		// external name.
    		AnalysisReport report = new AnalysisReport("ERB088", dlgTitle, program);
    		AnalysisOverview.launchReport(env,  app.getRelatedStatementData(), report, app);
    	}
		catch (Exception e)
		{
			AcsMsgUtil.msg(app, e);
		}
    }
    
    /**
     * One row of the catalog lookup, holding the columns the context actions need.
     */
    private class Routine
	{
    	public String name = null;
    	public String specificName = null;
    	public String schema = null;
    	public String type = null;
    	public String language = null;
    	public String externalProgram = null;
    	
    	public Routine(String name, String specificName, String schema, String type, String language, String externalProgram)
    	{
    		this.name = name;
    		this.specificName = specificName;
    		this.schema = schema;
    		this.type = type;
    		this.language = language;
    		this.externalProgram = externalProgram;
    	}
    	
    	/**
    	 * Gives schema + separator + name, each formatted for display; if formatting throws, the
    	 * raw text of that part is used.
    	 */
    	public String getDisplayName(DBEnvironment env)
    	{
    		String display = null;

    		// Schema
    		try
    		{
    			display = DbuNameFactory.createSQLIdentifier(schema, DbuNameContainer.QSYS2_SYSROUTINES.ROUTINE_SCHEMA).toDisplay();
    		}
    		catch (Exception e)
    		{
    			display = schema;
    		}
    		display += env.getSeparator();

    		// Name
    		try
    		{
    			display += DbuNameFactory.createSQLIdentifier(name, DbuNameContainer.QSYS2_SYSROUTINES.ROUTINE_NAME).toDisplay();
    		}
    		catch (Exception e)
    		{
    			display += name;
    		}
    		
    		return display;
    	}
    	
    	/**
    	 * Splits the external name at the first unquoted '/' and the first unquoted '(', since
    	 * quoted text may contain either character. Example: QSYS2/"A"("V") has its slash at 5 and
    	 * its paren at 9, giving library "QSYS2" and program "A" with its quotes. With no slash
    	 * the library is null and the program starts at 0.
    	 */
    	public String[] getProgramInfo()
    	{
    		// The external name does not follow qsyslib rules. Ex: QSYS2/"A"("V") versus QSYS2."A"("V")
    		// containing either or both a lib and program
    		if (language != null && language.trim().equalsIgnoreCase("JAVA"))
    		{
    			return null;
    		}
    		
    		boolean quotedString = false;
    		boolean foundSlash   = false;
    		boolean foundParenths = false;
    		int     slashPos = -1;
    		int     parenPos = -1;
    		int     pos = 0;

    		// The scan stops early once both characters have been found.
    		while ((foundSlash == false || foundParenths == false) && pos < externalProgram.length())
    		{
    			if (externalProgram.charAt(pos) == '\"')
    			{
    				quotedString = !quotedString;
    				// monitor this double-quoted pair
    			} 
    			else if (quotedString == false)
    			{
    				if (foundSlash == false  && externalProgram.charAt(pos) == '/')
    				{
    					foundSlash = true;
    					slashPos = pos;
    				}
    				else if (foundParenths == false && externalProgram.charAt(pos) == '(') 
    				{
    					foundParenths = true;
    					parenPos = pos;
    				}
    			}
    			pos++;
    		}

    		// Gather data
    		String program = null;
    		String library = null;

    		if (slashPos > -1) 
    		{
    			library = externalProgram.substring(0, slashPos);
    		} 


    		if (foundParenths) 
    		{
    			program = externalProgram.substring(slashPos + 1, parenPos);
    		} 
    		else
    		{
    			program = externalProgram.substring(slashPos + 1);	
    		}

    		return new String[] { library, program }; 	
    	}
    	
	}
    
    /**
     * Takes the schema from data[1] and the name from data[2]. Zero matches raise a not-found
     * error, which the catch block shows before returning null; one match is returned as it is;
     * several matches are offered in a selection dialog.
     */
    private Routine getRoutineObject(String[] data)
    {
    	VisualExplain app = m_parentDiagramPanel.getAppInstance();
        DBEnvironment env = app.getEnvironment();
        String schema = data[1]; 
        String name = data[2];

        try
        {
    	    StringBuilder sql = new StringBuilder();
    	    sql.append("SELECT RT.RTNNAME AS \"Name\", ");
    	    sql.append("RT.SPECNAME AS \"Specific Name\", ");
    	    sql.append("RT.RTNSCHEMA AS \"Schema\", ");
    	    sql.append("RT.RTNTYPE AS \"Type\", ");
    	    sql.append("RT.BODY AS \"Body\", ");			    	
    	    sql.append("RT.LANGUAGE AS \"Language\", ");		
    	    sql.append("RT.DEFINER AS \"Definer\", ");
    	    sql.append("RT.LABEL AS \"Text\", ");
    	    sql.append("RT.EXTNAME AS \"External Program\" ");
    	    // SYSSCHEMAS is joined so that the schema can be filtered by name.
    	    sql.append("FROM QSYS2" + env.getSeparator() + "SYSROUTINE RT ");
    	    sql.append("LEFT OUTER JOIN QSYS2" + env.getSeparator() + "SYSSCHEMAS S " +
    		           "ON RT.RTNSCHEMA = S.SCHEMA_NAME WHERE ");
    	    if(AcsStringUtil.isValidNonEmptyString(schema))
    	    {
    	        // At V7R1M0 or higher the SQL schema name is compared; on earlier releases the
    	        // system schema name is compared instead.
    	        sql.append((env.atVRMOrHigher(Constants.V7R1M0)? "S.SCHEMA_NAME" : "S.SYSTEM_SCHEMA_NAME") + " = ? AND ");
    	    }
    	    // Rows whose ORIGIN is 'S' are excluded; the ORDER BY fixes the row order that the
    	    // selection dialog relies on.
    	    sql.append("RT.RTNNAME = ? AND RT.ORIGIN <> 'S' ");
    	    sql.append("ORDER BY RT.RTNSCHEMA, RT.RTNTYPE, RT.SPECNAME");
    	    
    	    AcsLogUtil.logFine("Routine lookup -> " + sql.toString());

    	    PreparedStatement stmt = env.getConnection().prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    	    int param = 1;
    	    // The parameter numbers follow the SQL text: the schema is bound first only when its
    	    // filter was added, so the name is parameter 1 or 2.
    	    if(AcsStringUtil.isValidNonEmptyString(schema))
    	    {
    	        stmt.setString(param++, schema);
    	    }
    	    stmt.setString(param, name);
    	    ResultSet rs = stmt.executeQuery();
    	    
    	    // Work with all possible found
    	    ArrayList<Routine> routines = new ArrayList<Routine>();
    	    while (rs.next()) 
    	    {
    	    	// Uses columns 1, 2, 3, 4, 6 and 9 (name, specific name, schema, type, language,
    	    	// external program); body, definer and text are skipped.
    	    	routines.add(new Routine(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(6), rs.getString(9)));
    	    }

    	    if(routines.size() == 0)
    	    {
        		throw new Exception(Utils.mri(AcsMriKeys_db.MSG_NOT_FOUND, schema + env.getSeparator() + name));
    	    }
    	    else if(routines.size() == 1)
    	    {
                return routines.get(0);
    	    }
    	    else
    	    {
   	    	   	String dlgTitle;
   	        	try
   	        	{
   	        		dlgTitle = DbuNameFactory.createSQLIdentifier(name, DbuNameContainer.QSYS2_SYSROUTINES.ROUTINE_NAME).toDisplay();
   	        	}
   	        	catch (Exception e)
   	        	{
   	        		dlgTitle = name;
   	        	}
 
   	    	   	// Multiple routines found
    	        RoutineSelector rs2 = new RoutineSelector(app, rs, dlgTitle);
    	        rs2.setVisible(true);
    	        
    	        // Get the user's selection
    	        return ((rs2.getSelectedRow() < 0) ? null : routines.get(rs2.getSelectedRow()));
    	    }
        }
        catch (Exception exc)
        {
        	AcsMsgUtil.msg(app, exc);
        	return null;
        }    
    }

    /**
     * Lists the matching routines in a single-selection table; selectedRow stays -1 until OK is
     * pressed.
     */
    private class RoutineSelector extends AcsJDialog
    {
    	private final AcsResultSetTable rst = new AcsResultSetTable();
    	private final ResultSet rs;
    	private final String routineName; // The name of the selected routine
    	private int selectedRow = -1;
    	
    	public RoutineSelector(VisualExplain owner, ResultSet rs, String routineName)
    	{
    		super(owner, "Select Routine to Display");
    		this.rs         = rs;
            this.routineName = routineName;
    		initGUI();
    	}
    	
        private void initGUI()
        {
        	   AcsButtonPane buttonPane;
               GridBagLayout dialogLayout = new GridBagLayout();
               // Three rows (the label, the table, which alone takes extra height, and the
               // buttons) in one stretching column.
               dialogLayout.rowWeights = new double[] {0.0, 1.0, 0.0};
               dialogLayout.rowHeights = new int[] {1, 50, 1};
               dialogLayout.columnWeights = new double[]{1.0, 0.0};
               dialogLayout.columnWidths = new int[] {5, 5};
               getContentPane().setLayout(dialogLayout);
               
               // Label showing the routine name
               getContentPane().add(new JLabel(Utils.mri(AcsMriKeys_db.SAVE_AS_IMAGE, routineName)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
               getContentPane().add(rst, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
               buttonPane = new AcsButtonPane(true, true, false, (URI) null);
               buttonPane.setOkApplyAction( new Runnable()
               {
                  public void run()
                  {
                     processOk();
                  }
               });
               getContentPane().add(buttonPane, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
               rst.setResultSet(rs, false);
               // Single selection means getSelectedRow names exactly one routine.
               rst.getTable().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
               pack();
        }
        
        protected void processOk()
        {
        	// Captured at OK time; with no row selected the table returns -1, which the caller
        	// treats as no choice.
        	selectedRow = rst.getTable().getSelectedRow();
        }
        
        public int getSelectedRow()
        {
        	return selectedRow;
        }
    }

    public void displayTableStatistics()
    {
        String[] data = getObjectContextData(TABLE_PROPERTIES);
        VisualExplain app = m_parentDiagramPanel.getAppInstance();
        WebUtils.launchVeAction(app.getEnvironment(), app, WebUtils.VeAction.STATISTICS, data[2], data[1], false, null);
    }
    
    // Process all invisible vector data as necessary
    public void addInvisibleData(String value, int id, byte[] bValue, int order, int position)
    {
    	if(order == STATISTICS.intValue())
    	{
            Vector<Object[]> statsColDetails = m_parentDiagramPanel.getAppInstance().getStatsData();
            if(statsColDetails == null)
            {
            	statsColDetails = new Vector<Object[]>();
            }
            
            // Grows the vector so that row id - 1 exists; new rows start as null.
            if(statsColDetails.size() <= (id))
            {
            	statsColDetails.setSize(id);
            }

            Object[] objArray = null;
            objArray = statsColDetails.get(id - 1);
            if (objArray == null)
            {
                objArray = new Object[8];
                statsColDetails.setElementAt(objArray, id - 1);
            }
            if (position != 6)
            {
                objArray[position - 1] = value;
            }
            else
            {
                objArray[position - 1] = bValue;
            }
    	}
    	else if(order == INDEX_PROPERTIES.intValue())
    	{
    		// Look for indicator if this is an index or a constraint
    		// Upper case string beginning with a y means this is IS a constraint
    		if(position == 3)
    			m_bIndexNodeIsConstraint = !((value == null) || (!value.trim().toUpperCase().startsWith("Y")));
    	}
    }
    
    /**
     * Writes the node's id, title and subgraph id to the fine-level log.
     */
    public void dump()
    {
    	StringBuilder sb = new StringBuilder();
    	sb.append("Node ");
    	sb.append(getIconId());
    	sb.append(" title is ");
    	sb.append(getTitle());
    	sb.append(" SUBG ID ");
    	sb.append(getSubgraphID());
    	AcsLogUtil.logFine(sb.toString());
    }
    
    /**
     * @return Returns the normalSize.
     */
    public TSConstSize getNormalSize() 
    {
        return m_normalSize;
    }

    /**
     * @param normalSize The normalSize to set.
     */
    public void setNormalSize(TSConstSize normalSize) 
    {
        m_normalSize = normalSize;
    }
}
