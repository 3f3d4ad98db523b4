/*
 * Shows the Visual Explain statistics advisor's recommendations as a table with a checkbox per
 * row, and sends the checked rows to a statistics procedure caller to estimate, collect now or
 * collect in the background. The constructor calls initGUI, which calls getTable; the table
 * model's constructor runs load, which reads m_ve.getStatsData() and fills the panel's parallel
 * per-row arrays and the model's rows in a single pass. One AListener handles every button and
 * mouse presses on the table. Select and deselect change the row checkboxes; the three action
 * buttons call updateStatsData with an option string. updateStatsData splits the checked rows into
 * update and create groups, calls the procedure, then reports the outcome.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.DbfStatistic;
import com.ibm.iaccess.plugins.db.utils.DbfStatsColumnData;
import com.ibm.iaccess.plugins.db.utils.DbfStatsProcedureCaller;
import com.ibm.ui.framework.ItemDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;

@Copyright(
		"Licensed Materials - Property of IBM\n"
				+ "5733-XJ1\n"
				+ "(C) Copyright IBM Corp. 2012, 2016.\n"
				+ "All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeAdvisorStatisticsPanel extends AcsJPanel{
	public final static int STAT_LIB_NAME = 1;
	public final static int STAT_TABLE_NAME = 2;
	public final static int STAT_COLUMN_NAME = 3;
	public final static int STAT_STATUS = 4;
	public final static int STAT_IMPORTANCE = 5;
	public final static int STAT_ID = 6;
	public final static int STAT_ATTRIBUTE_NUM = 8;
	public static final int STAT_NLSS = 8;	
	/**
	 * Option strings passed straight to the procedure caller; ESTIMATE also sends existing
	 * statistics through createStatistics and makes the success message show the estimated
	 * processing time.
	 */
	public static final String IMMEDIATE = "*IMMEDIATE"; //$NON-NLS-1$
	public static final String ESTIMATE = "*ESTIMATE"; //$NON-NLS-1$
	public static final String BACKGROUND = "*BACKGROUND"; //$NON-NLS-1$
	private JLabel m_labelRecommendation;
	private AcsJTable m_table;
	private JButton m_buttonSelectAll;
	private JButton m_buttonDeselectAll;
	private JButton m_buttonEstimateTime;
	private JButton m_buttonCollectImmediatly;
	private JButton m_buttonCollectInBackgroud;
	/**
	 * A single listener instance serves all five buttons and the table's mouse presses;
	 * actionPerformed tells them apart by source identity.
	 */
	private final AListener m_listener = new AListener();
	private final VisualExplain m_ve;
	/**
	 * Compared with the hex form of a row's internal statistic id to decide whether that row goes
	 * to the create group or the update group.
	 */
	static String HEX_ZEROS = "00000000000000000000000000000000"; //$NON-NLS-1$

	// data
	private java.lang.String m_sSortSequence[];
	/**
	 * Parallel arrays indexed by model row and filled only by load: the m_s arrays hold display
	 * text and the m_id arrays wrap that same text in an ItemDescriptor. updateStatsData reads
	 * them by table row index, so they must stay aligned with the model's rows.
	 */
	private ItemDescriptor m_idSortSequence[];
	private java.lang.String m_sCollect[];
	private ItemDescriptor m_idCollect[];
	private java.lang.String m_sColumn[];
	private ItemDescriptor m_idColumn[];
	private java.lang.String m_sTable[];
	private ItemDescriptor m_idTable[];
	private java.lang.String m_sLibrary[];
	private ItemDescriptor m_idLibrary[];
	private java.lang.String m_sReason[];
	private ItemDescriptor m_idReason[];
	private java.lang.String m_sImportance[];
	private ItemDescriptor m_idImportance[];
	/**
	 * Raw element 5 of each stats row; updateStatsData casts it to byte[] as the internal
	 * statistic id.
	 */
	private Object[] m_oStatId;

	/**
	 * Creates the statistics advisor panel for the given Visual Explain.
	 */
	public VeAdvisorStatisticsPanel(VisualExplain ve) {
		super();
		// Must be assigned before initGUI, because building the table model calls load, which
		// reads m_ve during construction.
		m_ve = ve;
		initGUI();
	}

	private void initGUI() {

		// Any failure while building the GUI is logged, and the panel may be left partly built.
		try {
			this.setLayout(new BorderLayout());
			m_labelRecommendation = new JLabel(Utils.mri(AcsMriKeys_db.STATISTICS_ADVISOR_RECOMMENDATION));
			Border paddingBorder = BorderFactory.createEmptyBorder(10,10,10,10);
			// Wraps a 10-pixel empty padding border on all four sides around the recommendation
			// label.
			m_labelRecommendation.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(),	paddingBorder));
			this.add(m_labelRecommendation, BorderLayout.NORTH);
			
			AcsJScrollPane scrollPane = new AcsJScrollPane();
			this.add(scrollPane, BorderLayout.CENTER);
			// getTable assigns m_table itself and, as a side effect, adds the button panel to this
			// panel's SOUTH area.
			m_table = getTable(); 
			scrollPane.setViewportView(m_table);
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
			e.printStackTrace();
		}
	}

	private AcsJTable getTable() {
		StatisticsAdvisorTableModel statisticsAdvisorTableModel = new StatisticsAdvisorTableModel();
		m_table = new AcsJTable();
		m_table.setModel(statisticsAdvisorTableModel);
        m_table.setFillsViewportHeight(true);
        m_table.setRowSelectionAllowed(true);
        m_table.setColumnSelectionAllowed(false);
		// Runs after setModel so the column widths are based on the rows that load has already
		// filled.
		m_table.resizeColumnsBasedOnData();
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		m_table.addMouseListener(m_listener);
		// expand all possible rows 
		int max = m_table.getRowCount();
		for(int i=0;i<max;i++)
			m_table.expandRowHeightForWordWrap(i, true, Integer.MAX_VALUE);
		JPanel panelButtons = new JPanel();
		this.add(panelButtons, BorderLayout.SOUTH);
		m_buttonSelectAll = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL));
		m_buttonSelectAll.addActionListener(m_listener);
		panelButtons.add(m_buttonSelectAll);
		m_buttonDeselectAll = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_DESELECT_ALL));
		m_buttonDeselectAll.addActionListener(m_listener);
		panelButtons.add(m_buttonDeselectAll);
		m_buttonEstimateTime = new JButton(Utils.mri(AcsMriKeys_db.ESTIMATE_TIME));
		m_buttonEstimateTime.addActionListener(m_listener);
		panelButtons.add(m_buttonEstimateTime);		
		m_buttonCollectImmediatly = new JButton(Utils.mri(AcsMriKeys_db.COLLECT_IMMEDDIATLY));
		m_buttonCollectImmediatly.addActionListener(m_listener);
		panelButtons.add(m_buttonCollectImmediatly);		
		m_buttonCollectInBackgroud = new JButton(Utils.mri(AcsMriKeys_db.COLLECT_IN_BACKGROUND));
		m_buttonCollectInBackgroud.addActionListener(m_listener);
		panelButtons.add(m_buttonCollectInBackgroud);
		
		return m_table;
	}
	
    @Copyright(
            "Licensed Materials - Property of IBM\n"
	                + "5733-XJ1\n"
	                + "(C) Copyright IBM Corp. 2012, 2016.\n"
	                + "All Rights Reserved.\n"
	                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	
	private class StatisticsAdvisorTableModel extends AbstractTableModel {
		/** The column names. */
	    private   final String[] columnNames = { Utils.mri(AcsMriKeys_db.COLLECT), Utils.mri(AcsMriKeys_db.COLUMN),
	    		Utils.mri(AcsMriKeys_db.TABLE), Utils.mri(AcsMriKeys_db.SCHEMA), 
	    		Utils.mri(AcsMriKeys_db.REASON), Utils.mri(AcsMriKeys_db.SORT_SEQUENCE),  Utils.mri(AcsMriKeys_db.IMPORTANCE) };
	    
	    /** The data. */
	    private final ArrayList<RowModel> data = new ArrayList<RowModel>();
	    
	    /**
         * Constructor
         */
	    public StatisticsAdvisorTableModel(){
	    	load();
	    }
	    
	    private void load(){
			// Each element is an Object[] read by position: 0 library, 1 table, 2 column, 3 reason
			// code, 4 importance, 5 internal id, 6 and 7 sort sequence library and table. All
			// arrays take the vector's size, so an empty vector gives zero rows.
			Vector rawStatsData = m_ve.getStatsData();
			int i = 0;
			
			// data storage
			m_sCollect = new java.lang.String[rawStatsData.size()];
			m_idCollect = new ItemDescriptor[rawStatsData.size()];
			m_sColumn = new java.lang.String[rawStatsData.size()];
			m_idColumn = new ItemDescriptor[rawStatsData.size()];
			m_sTable = new java.lang.String[rawStatsData.size()];
			m_idTable = new ItemDescriptor[rawStatsData.size()];
			m_sLibrary = new java.lang.String[rawStatsData.size()];
			m_idLibrary = new ItemDescriptor[rawStatsData.size()];
			m_sReason = new java.lang.String[rawStatsData.size()];
			m_idReason = new ItemDescriptor[rawStatsData.size()];
			m_sImportance = new java.lang.String[rawStatsData.size()];
			m_idImportance = new ItemDescriptor[rawStatsData.size()];
			m_oStatId = new Object[rawStatsData.size()];
			m_sSortSequence = new java.lang.String[rawStatsData.size()];
			m_idSortSequence = new ItemDescriptor[rawStatsData.size()];

			while (i < rawStatsData.size()) {
				Object[] statsRow = (Object[]) rawStatsData.get(i);
				
				// values
				m_sCollect[i] = "FALSE"; //$NON-NLS-1$
				m_idCollect[i] = new ItemDescriptor(
						"Collect " + Integer.toString(i), m_sCollect[i]); //$NON-NLS-1$
				m_sColumn[i] = (String) statsRow[2]; 
				m_idColumn[i] = new ItemDescriptor(m_sColumn[i], m_sColumn[i]); 
				m_sTable[i] = (String) statsRow[1];
				m_idTable[i] = new ItemDescriptor(m_sTable[i], m_sTable[i]); 
				m_sLibrary[i] = (String) statsRow[0];
				m_idLibrary[i] = new ItemDescriptor(m_sLibrary[i], m_sLibrary[i]); 
				m_sReason[i] = (String) statsRow[3];

				// Maps the reason code to message text: "N" becomes the no-statistic text, "S" the
				// stale-statistics text, and any other non-null code the unknown text.
				if (m_sReason[i].equals("N")) { //$NON-NLS-1$
					m_sReason[i] = Utils.mri(AcsMriKeys_db.NO_STATISTIC);
				} else if (m_sReason[i].equals("S")) { //$NON-NLS-1$
					m_sReason[i] = Utils.mri(AcsMriKeys_db.STALE_STATS);
				} else {
					m_sReason[i] = Utils.mri(AcsMriKeys_db.UNKNOWN);
				}

				m_idReason[i] = new ItemDescriptor(m_sReason[i], m_sReason[i]);
				m_sImportance[i] = (String) statsRow[4];
				m_idImportance[i] = new ItemDescriptor(m_sImportance[i], m_sImportance[i]);
				m_oStatId[i] = statsRow[5];
				// if there is sort sequence table specified							
				if ((String) statsRow[7] != null ){
					String library = (String)statsRow[6]; 
					String table = (String)statsRow[7]; 
					if (library.equalsIgnoreCase("*HEX")) { //$NON-NLS-1$
						m_sSortSequence[i] = Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX);
					} else {
						m_sSortSequence[i] = library + m_ve.getEnvironment().getSeparator() + table;
					}
					m_idSortSequence[i] = new ItemDescriptor(m_sSortSequence[i], m_sSortSequence[i]);
				} else {
					m_sSortSequence[i] = Utils.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX);
					m_idSortSequence[i] = new ItemDescriptor(m_sSortSequence[i], m_sSortSequence[i]);
				}

				// Every row starts unchecked.
				addRow(new RowModel(false, m_sColumn[i], m_sTable[i], m_sLibrary[i], m_sReason[i],  m_sSortSequence[i], m_sImportance[i] ));
				i++;
			}  
	    }
	    

	    public void addRow(RowModel row) {
	        data.add(row);
	        fireTableRowsInserted(data.size(), data.size());

	    }
        
        /**
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        @Override
        public int getColumnCount() {
            return columnNames.length;
        }
        
        /**
         * @see javax.swing.table.AbstractTableModel#getColumnName(int)
         */
        @Override
        public String getColumnName(int column) {
            return columnNames[column];
        }

        /**
         * @see javax.swing.table.TableModel#getRowCount()
         */
        @Override
        public int getRowCount() {
            return data.size();
        }

        /**
         * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
         */
        @Override
        public Class<?> getColumnClass(int columnIndex) {
            // Column 0's value is the JCheckBox component itself. AbstractTableModel reports cells
            // as not editable, so the checkbox is toggled by mousePressed and not through a cell
            // editor.
            if (columnIndex == 0)
                return JCheckBox.class;
            else
                return String.class;
        }

        /**
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        @Override
		public Object getValueAt(int row, int column) {
            RowModel rowModel = data.get(row);
            switch (column) {
            case 0:
                // Returns the live checkbox, so callers that change its selection change the row's
                // state directly.
                return rowModel.collected;
            case 1:
                return rowModel.column;
            case 2:
                return rowModel.table;
            case 3:
                return rowModel.schema;
            case 4:
                return rowModel.reason;
            case 5:
                return rowModel.sortSequence;
            case 6:
                return rowModel.importance;
            default:
                // Any column past 6 returns an empty string.
                return "";
            }
        }

        @Copyright(
                "Licensed Materials - Property of IBM\n"
		                + "5733-XJ1\n"
		                + "(C) Copyright IBM Corp. 2012, 2016.\n"
		                + "All Rights Reserved.\n"
		                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        
	    private class RowModel{
            JCheckBox collected;
            String column;
            String table;
            String schema;
            String reason;
            String sortSequence;
            String importance;
            
            public RowModel(boolean c, String co, String t, String s, String r, String ss, String i) {
                // Empty label, with initial selection c; it is left-aligned in the cell.
                collected = new JCheckBox("", c);
                collected.setHorizontalAlignment(SwingConstants.LEFT);
                column = co;
                table = t;
                schema = s;
                reason = r;
                sortSequence = ss;
                importance = i;
            }		    	
	    }
		
	}//StatisticsAdvisorTableModel
	
    @Copyright(
            "Licensed Materials - Property of IBM\n"
	                + "5733-XJ1\n"
	                + "(C) Copyright IBM Corp. 2012, 2016.\n"
	                + "All Rights Reserved.\n"
	                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	class AListener implements ActionListener, MouseListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// The source is compared by reference with each button; any other source only leads to
			// the repaint below.
			Object source = e.getSource();
			if(m_buttonSelectAll == source){
				selectAll(true);
			}else if(m_buttonDeselectAll == source){
				selectAll(false);
			}else if(m_buttonEstimateTime == source){
               updateStatsData(ESTIMATE); 
			}else if(m_buttonCollectImmediatly == source){ 
				updateStatsData(IMMEDIATE);
			}else if(m_buttonCollectInBackgroud == source){
				updateStatsData(BACKGROUND);
			}
			// Repaints after every action so that checkbox changes made by selectAll or
			// updateStatsData become visible.
			AcsGuiUtils.offThreadRepaint(new Component[] { m_table });
			return;
		}

		@Override
		public void mouseClicked(MouseEvent evt) {
		}

		@Override
		public void mouseReleased(MouseEvent evt) {
		}

		@Override
		public void mouseEntered(MouseEvent evt) {
		}

		@Override
		public void mouseExited(MouseEvent evt) {
		}

		@Override
		public void mousePressed(MouseEvent evt) {
			// Converts the view column to a model index, so the checkbox column is still
			// recognised after the user reorders columns.
			int columnIndex = m_table.columnAtPoint(evt.getPoint());
			columnIndex = m_table.convertColumnIndexToModel(columnIndex);
			if (0 != columnIndex) {
				return;
			}
			int rowIndex = m_table.rowAtPoint(evt.getPoint());
			// rowAtPoint returns -1 when the press falls below the last row; such presses are
			// ignored.
			if (0 > rowIndex) {
				return;
			}
			JCheckBox cb = (JCheckBox) m_table.getModel().getValueAt(rowIndex, columnIndex);
			// Flips the row's checkbox; for example, pressing an unchecked row checks it, and
			// pressing it again unchecks it.
			cb.setSelected(!cb.isSelected());
			AcsGuiUtils.offThreadRepaint(new Component[] { m_table });

		}
	}// AListener
	
   public void updateStatsData(String option) {

	   DBEnvironment dbEnvironment =  m_ve.getEnvironment();
       Vector create = new Vector();
       Vector update = new Vector();
       DbfStatsProcedureCaller dbfStatsActionProcedure = new DbfStatsProcedureCaller();
       // retrieve data
       for (int i = 0; i < m_table.getRowCount(); ++i)
       {
           // Only checked rows are submitted; i is the model row, which also indexes the parallel
           // arrays.
           if (((JCheckBox)m_table.getModel().getValueAt(i, 0)).isSelected())
           {
               // retrieve data
        	   DbfStatistic oneStat = new DbfStatistic();
               try {
            	   // Uses the descriptor's user object when there is one; otherwise builds an
            	   // identifier from the display text, or null when that text is null or empty.
            	   SystemIdentifier sysVal = (SystemIdentifier) m_idLibrary[i].getUserObject();
            	   oneStat.setTableSystemSchema(
            			   sysVal != null ? sysVal : AcsStringUtil.isNullOrEmptyString(m_sLibrary[i]) ? null : NameFactory.createSystemIdentifier(m_sLibrary[i], NameOrigin.VE_STATS_ADVISOR.SYSTEM_TABLE_SCHEMA));
            	   SQLIdentifier val = (SQLIdentifier) m_idTable[i].getUserObject();
            	   oneStat.setTableName(
            			   val != null ? val : AcsStringUtil.isNullOrEmptyString(m_sTable[i]) ? null : NameFactory.createSQLIdentifier(m_sTable[i], NameOrigin.VE_STATS_ADVISOR.TABLE_NAME));
            	   // Looks the table up on the server to get its system name. Any exception in
            	   // this block is logged, and the statistic is still submitted with whatever
            	   // fields were already set.
            	   Table table = DbObjectFactory.createTable(oneStat.getTableName(), oneStat.getTableSystemSchema());
            	   table.retrieveData(dbEnvironment);
            	   oneStat.setTableSystemName(table.getSystemName());
               } catch (Exception e) {
            	   AcsLogUtil.logSevere(e);
               }
               oneStat.setinternalID((byte[])m_oStatId[i]);
               oneStat.setagingMode("*SYS"); //$NON-NLS-1$
               oneStat.setNLSSUserInput(""); //$NON-NLS-1$
               oneStat.setNLSSUserInputLangID(""); //$NON-NLS-1$
              
               // columns
               Vector columns = new Vector();
               // Built from the column display text; null or empty text gives a null identifier,
               // which is passed to DbfStatsColumnData together with a null second argument.
               SQLIdentifier columnExtended = null;
               try{
            	   if (columnExtended == null){
            		   columnExtended = AcsStringUtil.isNullOrEmptyString(m_sColumn[i]) ? null : NameFactory.createSQLIdentifier(m_sColumn[i], NameOrigin.VE_STATS_ADVISOR.COLUMN_NAME);
            	   }
               }catch(Exception e){
            	   AcsLogUtil.logSevere(e);
               }
               DbfStatsColumnData col = new DbfStatsColumnData(
				       (columnExtended != null) ? columnExtended 
				    		   : null, null);
               // Every submitted statistic names the *ALL partition and carries exactly one column
               // entry.
               oneStat.setPartitionName("*ALL"); //$NON-NLS-1$
               // add it to the Vector
               columns.add(col);
               // put the vector into the stats
               oneStat.setColumns(columns);
               // a non-zero internal id means the statistic already exists
               if (m_oStatId[i] != null  && ((byte[])m_oStatId[i]).length > 0 &&
            		   (!Utils.convertToHex((byte[])m_oStatId[i]).equals(HEX_ZEROS)))
            	   update.add(oneStat);
					else
						create.add(oneStat);
					}
            }
        // -1111 marks a call that was not made, so the checks below can tell a group that was
        // skipped from a real return code.
        int result = -1111;
        int result2 = -1111;

        try {
			if(update.size()>0 ){
				// For ESTIMATE, statistics that already exist are also sent to createStatistics
				// with the same option.
				if(option.equals(ESTIMATE)){
					result = dbfStatsActionProcedure.createStatistics(update, option, m_ve.getEnvironment());
				}else{
					result = dbfStatsActionProcedure.updateStatistics(update, option, m_ve.getEnvironment());
				}
			}
			// Both calls share one try block, so an exception from the update call skips the
			// create call.
			if(create.size()>0 ){// create statistics
				result2 = dbfStatsActionProcedure.createStatistics(create, option, m_ve.getEnvironment());		
			}
		} catch (Exception e) {
			// The exception text is shown to the user; a result that was never set keeps its -1111
			// value.
			AcsMsgUtil.msg(m_ve, new AcsMessage[] { 
		    		new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e.getMessage())});
		}
		// Unchecks every row whatever the outcome.
		this.selectAll(false);
		// Shows nothing when no call returned, for example when no row was checked. Success
		// requires every call that returned to return 0: result 0 with result2 -1111 counts as
		// success, while result 0 with result2 5 shows the failure message.
		if( result != -1111 || result2 != -1111){
			if( (result == 0 && result2 == 0) || 
				 (result == 0 && result2 == -1111) ||
				 (result == -1111 && result2 == 0)){
				if(option.equals(ESTIMATE)){
					AcsMsgUtil.msg(this, new AcsMessage[] { 
				    		new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, Utils.mri(AcsMriKeys_db.STATISTICS_ESTIMATED_PROCESSING_TIME), 
				    				new String[]{String.valueOf(dbfStatsActionProcedure.getTotalProcessingTime())})
			        });
				
				}else{
					AcsMsgUtil.msg(this, new AcsMessage[] { 
							new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, Utils.mri(AcsMriKeys_db.STATISTICS_ACTION_SUCCESS))
					});
				}
			}else{
					AcsMsgUtil.msg(this, new AcsMessage[] { 
							new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, Utils.mri(AcsMriKeys_db.STATISTICS_ACTION_FAILURE))
					});
				}
        }
       return;
   }   
	   
   /**
    * Sets every row's checkbox to the same state and repaints; it is used by the select and
    * deselect buttons and after each submission.
    */
   public void selectAll(boolean selected){
	   for (int index = 0; index < m_table.getRowCount(); index++) {
			JCheckBox cb = (JCheckBox) m_table.getModel().getValueAt(index, 0);
			cb.setSelected(selected);
		}
		AcsGuiUtils.offThreadRepaint(new Component[] { m_table });
	} 
}
