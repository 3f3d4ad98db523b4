/*
 * Builds an Actions menu of localized items, each tagged with a command string from Actions, and
 * registers the menu as the listener for its own items. When an item is chosen, actionPerformed
 * reads the diagram's selected node, marks the explain view as waiting, and routes the command.
 * Most commands go to the selected node; advisor, environment and new-plan commands go to the
 * explain view, the diagram or its application instance. It then clears the waiting mark.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;


@Copyright("Licensed Materials - Property of IBM\n" 
         + "5733-XJ1\n" 
         + "(C) Copyright IBM Corp. 2012, 2015.\n" 
         + "All Rights Reserved.\n" 
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
@SuppressWarnings("serial")
public class VeActionsMenu
    extends JMenu
    implements ActionListener, Constants
{

    /**
     * Each value equals its constant's name. The same constant is both attached to an item in the
     * constructor and compared in actionPerformed, so the two places stay in step through it.
     */
    public static final class Actions
    {
       public static final String TABLE_DEFINITION="TABLE_DEFINITION";
       public static final String TABLE_DESCRIPTION="TABLE_DESCRIPTION";
       public static final String STATISTIC_DATA="STATISTIC_DATA";
       public static final String SHOW_INDEXES="SHOW_INDEXES";
       public static final String SHOW_MQT="SHOW_MQT";
       public static final String SHOW_RELATED="SHOW_RELATED";
       public static final String INDEX_DESCRIPTION="INDEX_DESCRIPTION";
       public static final String INDEX_DEFINITION="INDEX_DEFINITION";
       public static final String CREATE_INDEX="CREATE_INDEX";
       public static final String EXPLAIN_SQL="EXPLAIN_SQL";
       public static final String SPECIFIC_PROGRAM_STATEMENT="SPECIFIC_PROGRAM_STATEMENT";
       public static final String FUNCTION_DEFINITION="FUNCTION_DEFINITION";
       public static final String ADVISOR="ADVISOR";
       public static final String DISPLAY_QUERY_ENV="DISPLAY_QUERY_ENV";
       public static final String REQUEST_NEW_PLAN="REQUEST_NEW_PLAN";
    }


    /**
     * Supplies the diagram, the wait-pending state and the advisor call used by actionPerformed.
     */
    protected final VisualExplain m_ve;

    /**
     * One reference per created item, kept after construction; every item reports to this menu
     * through the listener set at the end of the constructor.
     */
    protected final JMenuItem m_tableDefinition;
    protected final JMenuItem m_tableDescription;
    protected final JMenuItem m_statisticData;
    protected final JMenuItem m_showIndexes;
    protected final JMenuItem m_showMqt;
    protected final JMenuItem m_showRelated;
    protected final JMenuItem m_indexDescription;
    protected final JMenuItem m_indexDefinition;
    protected final JMenuItem m_createIndex;
    protected final JMenuItem m_explainSql;
    protected final JMenuItem m_specificProgramStmt;
    protected final JMenuItem m_functionDefinition;
    protected final JMenuItem m_advisor;
    protected final JMenuItem m_displayQueryEnv;
    protected final JMenuItem m_requestNewPlan;

    //   Constructors.
    public VeActionsMenu(VisualExplain ve)
    {
        // The menu's own title comes from the shared Actions key.
        super(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS));
        m_ve = ve;
        // Each call passes this menu, a localized label and the command string that
        // actionPerformed later compares against.
        m_tableDefinition = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.TABLE_DEFINITION), Actions.TABLE_DEFINITION); 
        m_tableDescription = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.TABLE_DESCRIPTION), Actions.TABLE_DESCRIPTION); 
        m_statisticData = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.MENUITEM_STATISTIC_DATA), Actions.STATISTIC_DATA); 
        m_showIndexes = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_INDEXES), Actions.SHOW_INDEXES); 
        m_showMqt = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_MQTS),  Actions.SHOW_MQT); 
        m_showRelated = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_RELATED), Actions.SHOW_RELATED); 
        m_indexDescription = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.INDEX_DESCRIPTION), Actions.INDEX_DESCRIPTION); 
        m_indexDefinition = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.INDEX_DEFINIOTION), Actions.INDEX_DEFINITION); 
        m_createIndex = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.CREATE_INDEX), Actions.CREATE_INDEX); 
        m_explainSql = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.EXPLAIN_SQL), Actions.EXPLAIN_SQL); 
        m_specificProgramStmt = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.SPECIFIC_PROGRAM_STATEMENTS), Actions.SPECIFIC_PROGRAM_STATEMENT); 
        m_functionDefinition = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.FUNCTION_DEFINITION), Actions.FUNCTION_DEFINITION);
        // Separators split the menu into three groups: per-object displays, then advisor and query
        // environment, then request new plan.
        addSeparator();
        m_advisor = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.ADVISOR), Actions.ADVISOR); 
        m_displayQueryEnv = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_db.DISPLAY_QUERY_ENVIRONMENT), Actions.DISPLAY_QUERY_ENV); 
        addSeparator();
        m_requestNewPlan = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.REQUEST_NEW_PLAN), Actions.REQUEST_NEW_PLAN);

        // Makes this menu the listener, so a selection of any item here arrives at actionPerformed
        // with that item's command string.
        Utils.setActionListenerForMenu(this, this);


    }   


    /**
     * Called for every item selection; the selected node is read up front even for commands that
     * do not use it.
     */
    public void actionPerformed(ActionEvent evt)

    {
        VeDiagramPanel diagram = m_ve.getDiagram();
        VeIconNodeObjectExt node = diagram.getSelectedNode();
        // Wait pending is switched on before the chosen call and off again after the if/else
        // chain, on every branch including the unhandled one.
        m_ve.setWaitPending(true);
        // Example: choosing the Create Index item yields "CREATE_INDEX", which skips the earlier
        // tests and reaches the branch that opens the create-index dialog on the selected node.
        String cmd = evt.getActionCommand(); 

        // The constant is the receiver of equals, so a null command matches nothing and reaches
        // the log branch rather than throwing.
        if(Actions.TABLE_DEFINITION.equals(cmd))
        {
            node.displayTableDefinition();
        }
        else if (Actions.TABLE_DESCRIPTION.equals(cmd))
        {
            node.displayTableDescription();

        }
        else if (Actions.STATISTIC_DATA.equals(cmd))
        {
            node.displayTableStatistics();
        }
        else if (Actions.SHOW_RELATED.equals(cmd))
        {
            node.showRelated();
        }
        else if (Actions.SHOW_INDEXES.equals(cmd))
        {
            node.showIndexes();
        }
        else if (Actions.SHOW_MQT.equals(cmd))
        {
            node.showMqts();
        }
        else if (Actions.INDEX_DEFINITION.equals(cmd))
        {
            node.displayIndexDefinition();
        }
        else if (Actions.INDEX_DESCRIPTION.equals(cmd))
        {
            node.displayIndexDescription();
        }
        else if (Actions.CREATE_INDEX.equals(cmd))
        {
            node.displayCreateIndexDialog();      
        }
        else if (Actions.EXPLAIN_SQL.equals(cmd))
        {
            node.displayExplainSQL();
        }
        else if (Actions.FUNCTION_DEFINITION.equals(cmd))
        {
            node.displayFunctionDefinition();
        } 
        else if (Actions.SPECIFIC_PROGRAM_STATEMENT.equals(cmd))
        {
            node.displaySpecificProgramStatements();
        }
        else if (Actions.ADVISOR.equals(cmd))
        {
            // The advisor runs on the explain view itself, not on the selected node.
            m_ve.callAdvisor();
        }   
        else if (Actions.DISPLAY_QUERY_ENV.equals(cmd))
        {
            // The query environment belongs to the whole diagram, so no node is involved.
            diagram.displayEnvironment();
        }   
        else if (Actions.REQUEST_NEW_PLAN.equals(cmd)){
        	// The new-plan request goes through the diagram's application instance.
        	diagram.getAppInstance().requestNewPlanForExplainWhileRunning();
        }else
        {
            // An unknown command is only logged at fine level with this class's name; nothing is
            // shown to the user.
            AcsLogUtil.logFine("Unhandled action in " + this.getClass().getName() + ":" + " " + cmd);
        }

        // Clears the wait mark set before dispatch.
        m_ve.setWaitPending(false);
    }


}
