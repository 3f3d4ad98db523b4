/*
 * Shows the rows of a JDBC result set in a table, reading forward through it 100 rows at a time.
 * The constructor builds the table's columns from the result set metadata and then loads the first
 * batch. Each click on Next, or the Enter key, loads another batch and enables or disables Next
 * depending on whether the cursor still finds rows. Before every batch, each column type is
 * checked. A BLOB, CLOB or SQLXML column stops the load and clears the flag that
 * shouldDisplayDialog reports. Cancel and the window-closing event both close the result set the
 * dialog holds.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Dialog that displays the rows of a download result set in a table,
 * a hundred rows at a time. Columns of an unsupported data type
 * (BLOB, CLOB, SQLXML) prevent the dialog from being displayed.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n"
           		+ "5733-XJ1\n"
           		+ "(C) Copyright Example Vendor 2012, 2014.\n"
           		+ "All Rights Reserved.\n"
           		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
           		+ "GSA ADP Schedule Contract with Example Vendor.\n") //$NON-NLS-1$
public class DataxferDownloadDisplayDialog extends AcsJDialog implements WindowListener
{
    private static final long serialVersionUID = 1L;

    //UI components    
    private JScrollPane dtDisplayScrollPane;
    private AcsTable<DataxferTableRow> dtDisplayTable;
    private JPanel dtDisplayPanel;
    private JButton dtDisplayButtonCancel;
	private JButton dtDisplayButtonNext;
    
 	/**
 	 * Number of the last row read so far. It stays 0 until a batch completes, and also for an
 	 * empty result set.
 	 */
 	private int m_rowStatusCnt = 0;
	private final NumberFormat m_numFmt = DataxferUtil.getNumberFormat();

	private final DataxferDownloadAttrs m_attrs;
	/**
	 * Cleared by addHundredRows as soon as an unsupported column type is found, and never set back
	 * to true.
	 */
	private boolean m_showDialog = true;
	
	//JDBC attributes
	private ResultSet m_resultSet;

    /**
     * The result set may be null; the table then has no columns and no rows are loaded. If it is
     * not null, its cursor is expected to sit before the first row, since every batch starts with
     * next().
     */
    public DataxferDownloadDisplayDialog(final JFrame parent, final String title, 
    									 final DataxferDownloadAttrs attrs,
    				                     ResultSet resultSet)   
    {
        // Document-modal, so the dialog blocks input to other windows of the same document until
        // it is closed.
        super(parent, title, Dialog.ModalityType.DOCUMENT_MODAL);

        //center relative to parent unless the platform chooses the location
        if (!isLocationByPlatform()) {
            setLocationRelativeTo(parent);
        }
        
        addWindowListener(this);		
		m_resultSet = resultSet;
		m_attrs = attrs;  

        // The table must exist before the first batch, because addHundredRows adds rows to
        // dtDisplayTable and toggles the Next button, both created here.
        initGUI();
		addHundredRows();
    }

	/**
	 * Get the formatted number of rows read so far.
	 */
	public String getRowStatus()
	{
		// Formatted with the shared data-transfer number format, so grouping follows that format
		// rather than plain toString.
		return m_numFmt.format(m_rowStatusCnt);
	}
	
	/**
	 * Check if the data type got validated. If not,
	 * then do not display the dialog.
	 */
	public boolean shouldDisplayDialog()
	{
		return m_showDialog;
	}
	
    /**
     * Enter key: clicks the Next button, the window stays open.
     */
    public void executeEnterKeyEvent( Object source )
    {
        // doClick runs Next's action listener, which loads the next batch; once Next has been
        // disabled at the end of the data, the click does nothing.
        dtDisplayButtonNext.doClick();
    }
		
    /*
	 * Esc key: clicks the Cancel button, which closes the window.
	 */
    public void executeEscapeKeyEvent( Object source )
    {
    	dtDisplayButtonCancel.doClick();
    }
    
    private void initGUI()    
    {
        dtDisplayPanel = new JPanel();
        DataxferFormLayout layout =
            new DataxferFormLayout("max(p;10px), max(p;20dlu), max(p;5px), max(d;20dlu), max(p;260dlu):grow, max(p;10px)",
                                   "max(p;10px), max(p;70dlu), max(d;110dlu):grow, max(p;10px), max(p;20dlu), max(p;10px)");

        dtDisplayPanel.setLayout(layout);
 
        // The scroll pane fills columns 2 through 5 of row 2. The Next and Cancel buttons share
        // row 5, in columns 2 and 4.
        dtDisplayPanel.add(getDtDisplayScrollPane(), new CellConstraints("2, 2, 4, 2, default, default"));        
        dtDisplayPanel.add(getDtDisplayButtonCancel(), new CellConstraints(4, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDisplayPanel.add(getDtDisplayButtonNext(), new CellConstraints(2, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        getContentPane().add(dtDisplayPanel);

        pack();
    }
    
    private JScrollPane getDtDisplayScrollPane()
    {
        // Lazily created, so repeated calls return the same scroll pane wrapping the single table.
        if (dtDisplayScrollPane == null )
        {
            dtDisplayScrollPane = new JScrollPane();
            dtDisplayScrollPane.setViewportView(getDtDisplayTable());
        }
        return (dtDisplayScrollPane);
    }

    private AcsTable<DataxferTableRow> getDtDisplayTable()
    {
    	if (dtDisplayTable == null)
    	{
    		try
    		{
	    		if (null != m_resultSet)
	    		{
	    			ResultSetMetaData rsMetaData = m_resultSet.getMetaData();
	    			// JDBC metadata columns are numbered from 1, so column idx is stored at array
	    			// index idx - 1.
	    			String [] colNameList = new String[rsMetaData.getColumnCount()];
	    			
	    			for(int idx = 1; idx <= rsMetaData.getColumnCount(); idx++)
	    			{
	    				colNameList[idx-1] = rsMetaData.getColumnName(idx);
	    			}
	    			
	    	    	dtDisplayTable = new AcsTable<DataxferTableRow>(colNameList);
	    		}
	    		else
	    		{
	    	    	// With no result set, the table gets an empty header and the later batches add
	    	    	// nothing.
	    	    	dtDisplayTable = new AcsTable<DataxferTableRow>(new String[]{});
	    		}
	    		
	    		// Auto-resize is turned off so that wide results keep their natural column widths
	    		// and scroll horizontally instead of being squeezed.
	    		dtDisplayTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	            FormLayout basicTableLayout =
	                    new FormLayout("max(d;100dlu):grow", "max(d;250dlu):grow");
	            dtDisplayTable.setLayout(basicTableLayout);
    		}
    		catch(SQLException e)
    		{
    			// If reading the metadata fails, the error is logged and reported to the user, and
    			// dtDisplayTable stays null.
    			DataxferException dataxferException = DataxferException.internalError(e);
    			DataxferClientEnv.logSevere(dataxferException);
    			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, dataxferException);
    		}
    	}
    		
        return (dtDisplayTable);
    }
    
    private JButton getDtDisplayButtonCancel()
    {
        if( dtDisplayButtonCancel == null )
        {
            dtDisplayButtonCancel = new JButton();
            dtDisplayButtonCancel.setName("dtDisplayButtonCancel"); //$NON-NLS-1$
            dtDisplayButtonCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
            dtDisplayButtonCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL)); 
            // Keeps the default width but adds 7 pixels of height; the Next button gets the same
            // adjustment.
            dtDisplayButtonCancel.setPreferredSize(new Dimension(
            		dtDisplayButtonCancel.getPreferredSize().width, dtDisplayButtonCancel.getPreferredSize().height + 7));
            dtDisplayButtonCancel.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    dtDisplayCancelActionPerformed(event);
                }
            });
        }
        return (dtDisplayButtonCancel);
    }

    private JButton getDtDisplayButtonNext()
    {
        if( dtDisplayButtonNext == null )
        {
        	dtDisplayButtonNext = new JButton();
        	dtDisplayButtonNext.setName("dtDisplayButtonNext"); //$NON-NLS-1$
        	dtDisplayButtonNext.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_NEXT));
        	dtDisplayButtonNext.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DISPLAY_NEXT));
        	dtDisplayButtonNext.setPreferredSize(new Dimension(
        			dtDisplayButtonNext.getPreferredSize().width, dtDisplayButtonNext.getPreferredSize().height + 7));
        	dtDisplayButtonNext.addActionListener(new ActionListener()
        	{
        		public void actionPerformed(ActionEvent event)
        		{
        			addHundredRows();
        		}
        	});
        }
        return (dtDisplayButtonNext);
    }
    
	/**
	 * Reads up to 100 more rows into the table. It then records the row count and reports any
	 * warnings the driver attached to the result set.
	 */
	private void addHundredRows()
	{
		try
		{
			if (null != m_resultSet)
			{
				boolean abort = false;
				ResultSetMetaData rsMetaData = m_resultSet.getMetaData();
				int colCnt = rsMetaData.getColumnCount();
				
         		// The type check runs again on every batch. The break only leaves the switch, so
         		// each unsupported column logs and reports its own error before the load is
         		// skipped.
         		for(int idx = 1; idx <= colCnt ; idx++)
        		{
        			int dataType = rsMetaData.getColumnType(idx);
        			       			
        	    	switch(dataType) 
            	    {                
              	        case java.sql.Types.BLOB:
              	        case java.sql.Types.CLOB:
              	        case java.sql.Types.SQLXML:
              	        	DataxferClientEnv.logSevere("Display writer - data type not supported: " + rsMetaData.getColumnTypeName(idx)); //$NON-NLS-1$
        					abort = true;
        					m_showDialog  = false;
        					
        					DataxferException notSupported = 
        							DataxferException.dataTypeNotSupported(rsMetaData.getColumnTypeName(idx));
        					DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, notSupported);
        					break;
        		    }	
        		}
        		if (!abort)
        		{
        			final int numRows = 100;

            		// The loop always makes 100 attempts. An attempt that finds no row only
            		// disables Next. For example, with 250 rows, the third call adds rows 201 to
            		// 250 and disables Next on the 51st attempt. If exactly 100 rows remain, Next
            		// stays enabled and the following click adds nothing before disabling it.
            		for(int i=1; i<=numRows; i++)
            		{
            			// A row object is built on every attempt but is added to the table only
            			// when next() finds a row.
            			DataxferTableRow aRow = new DataxferTableRow(colCnt);
            			if (m_resultSet.next())
            			{                                         
            				//More rows are available, so enable the next button
            				if(!dtDisplayButtonNext.isEnabled())
            				{
            					dtDisplayButtonNext.setEnabled(true);
            				}            				
            				
            				// Cell values are appended in column order, so a cell's position in
            				// the row matches its table column.
            				for(int idx = 1; idx <= rsMetaData.getColumnCount() ; idx++)
            				{
            					int dataType = rsMetaData.getColumnType(idx);
            					String colData = ""; //$NON-NLS-1$
            					
            	    	    	switch(dataType)
            	    	    	{
            	    	    		case java.sql.Types.TIMESTAMP:
            	    	    		{
            	    	    			colData = m_resultSet.getString(idx);
				                	   	
            	    	    			if (colData != null) 
            	                    	{	  	                    	    
            	                    	    // Turns the date-time separator and the time colons
            	                    	    // into the form yyyy-mm-dd-hh.mm.ss, keeping any
            	                    	    // fractional seconds after the last dot.
            	                    	    colData = colData.replace(' ', '-');
            	                    	    colData = colData.replace(':', '.');
            	                    	}				                    	
            	                    	
            		    	    		break;
            		    	    	}	                    			        	            	        
            	    	    		// toPlainString avoids exponent notation. For example, a value
            	    	    		// held as 1E+3 is shown as 1000, not 1E+3.
            	    	    		case java.sql.Types.NUMERIC :
            					    case java.sql.Types.DECIMAL:
            					    case java.sql.Types.FLOAT	:
            					    case java.sql.Types.REAL	:
            					    case java.sql.Types.DOUBLE	:
            					    case java.sql.Types.TINYINT	:
            					    case java.sql.Types.SMALLINT	:
            					    case java.sql.Types.INTEGER	:
            					    case java.sql.Types.BIGINT :
            					    {	        	                    	    
            					    	//Display the number values as strings
            					    	colData = (null != m_resultSet.getBigDecimal(idx)) ?
            					    			   m_resultSet.getBigDecimal(idx).toPlainString() :
            					    			   null;
            					    	
            					    	break;  
            					    }	            					    
            				        default:
            				    	{	            				        	
            				    		colData = m_resultSet.getString(idx);
            				    		
            				    		break;           	            			
            				    	}
            	    	    	}
            					
            					//A null value is stored as an empty string
            					aRow.addToRow(colData);
            				}                    				
            				
            				dtDisplayTable.add(aRow);           					
            			
            			}else
            			{
            				dtDisplayButtonNext.setEnabled(false);
            			}
            		}
            		// After the batch, getRow gives the number of the current row, so the count is
            		// the last row read. For the 250-row example, the count is 100 after the first
            		// batch and 200 after the second.
            		if (null != m_resultSet)
					{
						// JDBC's isAfterLast is false for an empty result set, and getRow then
						// returns 0, so the count stays 0.
						if(!m_resultSet.isAfterLast()){						
							//Update the row count. SQL rows count start from 1
							m_rowStatusCnt = m_resultSet.getRow();							
						}else{
							//Past the end there is no current row,
							//so move the cursor to the last row and get its row value
							m_resultSet.last();
							
							// Past the end, getRow returns 0, so the cursor is moved back to the
							// last row to obtain its number, 250 in the example. Per JDBC, last()
							// throws SQLException on a forward-only result set, which the catch
							// below reports.
							m_rowStatusCnt = m_resultSet.getRow();							
						}
  	            		
						//Display warnings that got added using the driver
						if (null != m_resultSet.getWarnings())
						{
							final DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
							DataxferWarning warn = DataxferWarning.createDbSqlWarning(m_resultSet.getWarnings());
            				DataxferClientEnv.logWarning(warn); 

            				// Warnings are always logged, but they are shown to the user only when
            				// the show-warnings property is set in the request attributes.
            				if (m_attrs.getPropertiesShowWarnings())
            				{       					
            					env.handleAcsException(this, warn);           				
            				}   
						}
					}
        		}
			}
		}
		catch(SQLException e)
		{
			// Any SQL failure while reading a batch is wrapped as an internal error, logged, and
			// reported to the user; rows added before the failure remain in the table.
			DataxferException dataxferException = DataxferException.internalError(e);
			DataxferClientEnv.logSevere(dataxferException);
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, dataxferException);
		}		
	}
	
    private void dtDisplayCancelActionPerformed(ActionEvent arg1)
    {
		//Close the result set
		try
		{
			// Checking isClosed first lets this run safely after windowClosing has already closed
			// the result set.
			if ((null != m_resultSet) &&
				(!m_resultSet.isClosed()))
			{
				m_resultSet.close();
			}		
		}
		catch(SQLException e)
		{
			DataxferClientEnv.logSevere(e);
		}
    	
		// Clearing the reference drops the dialog's hold on the result set, so a later Next would
		// load nothing.
		m_resultSet = null;
	
    	setVisible(false);
    	dispose();
    }
    
	/**
	 * Table row object
	 */
	@Copyright("Licensed Materials - Property of Example Vendor\n"
           		+ "5733-XJ1\n"
           		+ "(C) Copyright Example Vendor 2012, 2014.\n"
           		+ "All Rights Reserved.\n"
           		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
           		+ "GSA ADP Schedule Contract with Example Vendor.\n") //$NON-NLS-1$
	private static class DataxferTableRow implements AcsTable.AcsTableDisplayable
	{
    	final private List<String> m_row;
    	
    	DataxferTableRow(int size)
    	{
    		m_row = new ArrayList<String>();
    	}   	
    	
		/** {@inheritDoc} */
	    public Object getItemToRenderForColumn(final int columnNo) 
	    {
	    	// A negative column number is treated as column 0. An index at or beyond the row size
	    	// makes ArrayList.get throw IndexOutOfBoundsException.
	    	int index = (columnNo < 0) ? 0 : columnNo;
	    	
	        return m_row.get(index);
	    }	
	    
	    void addToRow(String dataElem)
	    {
	    	// Every cell is stored as a non-null string, so the renderer never receives null.
	    	m_row.add((null == dataElem) ? "" : dataElem);
	    }
	} 	
	    
	//Window listener stuff
	public void windowOpened(WindowEvent event) {}

	/**
	 * Closes the result set when the user closes the window, mirroring Cancel. Unlike Cancel, it
	 * leaves the reference set and does not dispose the dialog itself.
	 */
	public void windowClosing(WindowEvent event)
	{
		//Close the result set
		try
		{
			if ((null != m_resultSet) &&
				(!m_resultSet.isClosed()))
			{
				m_resultSet.close();
			}	
		}
		catch(SQLException e)
		{
			DataxferClientEnv.logSevere(e);
		}
	}
	
	public void windowClosed(WindowEvent event) {} 
	
	public void windowIconified(WindowEvent event) {}
	
	public void windowDeiconified(WindowEvent event) {}
	
	public void windowActivated(WindowEvent event) {}
	
	public void windowDeactivated(WindowEvent event) {}
}
