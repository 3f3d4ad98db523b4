package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.Statistic;
import com.ibm.iaccess.plugins.db.utils.StatisticColumnData;
import com.ibm.iaccess.plugins.db.utils.StatisticsDataManager;
import com.ibm.iaccess.plugins.db.utils.StatisticsProcedureCaller;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;

/**
 * This class defines the StatisticsDataDetails dialog. This dialog shows detailed information on a single database statistic.
 *
 **/
@Copyright("Licensed Materials - Property of IBM\n" +
   "5733-XJ1\n" +
   "(C) Copyright IBM Corp. 2012, 2022.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class StatisticsDataDetails
extends AuimlDataBean
{
  // Private Constants
  private static final String    DIALOG_NAME               = "DBF_Stats_Data_Details"; //$NON-NLS-1$
  // This constant holds the localized string that is displayed when the stats data is not available.
  private static final String    STATISTICS_UNAVAILABLE = Utils.mri("STATISTICS_UNAVAILABLE_SEE_HELP"); //$NON-NLS-1$

  // Instance variables
  // PAGE 1.
  private String[]               m_sCommonValuesValue     = null;
  /**
   * Each table column keeps two arrays: the ItemDescriptor rows that load() builds and the
   * String[] selection the dialog sets. load() resets the selection to empty.
   */
  private ItemDescriptor[]       m_idCommonValuesValue    = null;
  private String[]               m_sCommonValuesCount     = null;
  private ItemDescriptor[]       m_idCommonValuesCount    = null;

  // PAGE2.
  private String[]               m_sValueRangesLowerValue  = null;
  private ItemDescriptor[]       m_idValueRangesLowerValue = null;
  private String[]               m_sValueRangesUpperValue  = null;
  private ItemDescriptor[]       m_idValueRangesUpperValue = null;
  private String[]               m_sValueRangesCount       = null;
  private ItemDescriptor[]       m_idValueRangesCount      = null;

  // PAGE 3.
  private SQLIdentifier          m_statisticName          = null;
  private String                 m_sGeneralLastCollected    = null;
  private String                 m_sGeneralRequester        = null;
  private String                 m_sGeneralTimeCreated    = null;
  private String                 m_sGeneralCreator          = null;
  private String                 m_sGeneralEstCardinality   = null;
  private String                 m_sGeneralColNullable       = null;
  private String                 m_sGeneralNumbNulls        = null;
  private String                 m_sGeneralRowsWhenCollected= null;
  private String                 m_sGeneralCurrentRows      = null;
  private String                 m_sGeneralUpdatesWhenCollected= null;
  private String                 m_sGeneralCurrentUpdates   = null;
  private String                 m_sGeneralTranslation       = null;
  private String                 m_sGeneralTranslationTable = null;
  private String                 m_sGeneralStatisticSize  = null;
  /**
   * When true, save() requests "*USER" aging; when false, it requests "*SYS".
   */
  private boolean                m_bGeneralAgeManually      = false;

  private StatisticsDataManager  m_dataManager            = null;
  private Statistic                m_statistic               = null;
  // Task manager of the invoking dialog.
  private UserTaskManager        m_utmOfInvoker     = null;

  // An instance variable used to detect whether any changes were made to the collection attributes.
  private boolean                               m_bChangesMade = false;

  // Constructors
  /**
   ** Construct an instance of the StatisticsDataDetails
   ** @param env    The database environment. Required to launch other dialogs.
   **/
  public StatisticsDataDetails(StatisticsDataManager dm,
                               Statistic statIn,
                               DBEnvironment env,
                               UserTaskManager utmOfInvoker)
  {
      // The constructor only stores references. Nothing is fetched until show() is called.
      m_dataManager = dm;
      m_statistic = statIn;
      this.m_env = env;
      m_utmOfInvoker = utmOfInvoker;
  }
  /**
   ** Launch the Statistics details dialog.
   **/
  public void show()
  {
    try
    {
        // The task manager is built first so that load() and invoke() have a dialog to fill and
        // show. If building it throws, no statistics are fetched.
        m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI2", null, DIALOG_NAME, new DataBean[] {this}, null, m_utmOfInvoker,getClass().getClassLoader());

        // Get the rest of the stats data for this instance.
        m_dataManager.getStatisticRangesAndFrequentValues(m_statistic);

        // load() reads the common values and value ranges that the call just above stores on
        // m_statistic. If that call throws, control skips to the catch and the dialog is never
        // invoked.
        load();
        m_utm.invoke();
    }
    catch (TaskManagerException e)
    {
        Utils.logException("Failed to launch statistic details", e);
        // The invoking dialog's task manager owns the message, because m_utm may not have been
        // created when this exception is thrown.
        new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
    }
    catch (SQLException | StatisticsProcedureCaller.ReturnCodeException e)
    {
        // A failed statistics call also leaves the dialog unshown. The user sees the
        // STATISTICS_UNAVAILABLE text instead of empty pages.
        Utils.logException("Error calling stats procedure QDBSTLDSS", e);
        new AuimlTaskMessage(e, 1,
                              STATISTICS_UNAVAILABLE, 2, m_env, m_utmOfInvoker)
                              .display();
    }
  }

  /**
   ** Accessor for Select Common Values Value.
   **
   ** @param   sValue      Common Values Value to be set selected
   **/
  public void setCommonValuesValueSelection(String[] sValue)
  {
    m_sCommonValuesValue = sValue;
  }
  /**
   ** Get who is selected for Common Values Value.
   ** @return String[] the list of selected Common Values Value names.
   **/
  public String[] getCommonValuesValueSelection()
  {
    return m_sCommonValuesValue;
  }
  /**
   ** Mutator for Common Values Value List.
   ** @param sCommonValuesValue the Common Values Value list to set.
   **/
  public void setCommonValuesValueList(ItemDescriptor[] sCommonValuesValue)
  {
    m_idCommonValuesValue = sCommonValuesValue;
  }
  /**
   ** Accessor for Common Values Value List
   **
   ** @return sCommonValuesValue list of Common Values Value names
   **/
  public ItemDescriptor[] getCommonValuesValueList()
  {
    return m_idCommonValuesValue;
  }
  /**
   ** Accessor for Select Common Values Count.
   **
   ** @param   sValue      Common Values Count to be set selected
   **/
  public void setCommonValuesCountSelection(String[] sValue)
  {
    m_sCommonValuesCount = sValue;
  }
  /**
   ** Get who is selected for Common Values Count.
   ** @return String[] the list of selected Common Values Count names.
   **/
  public String[] getCommonValuesCountSelection()
  {
    return m_sCommonValuesCount;
  }
  /**
   ** Mutator for Common Values Count List.
   ** @param sCommonValuesCount the Common Values Count list to set.
   **/
  public void setCommonValuesCountList(ItemDescriptor[] sCommonValuesCount)
  {
    m_idCommonValuesCount = sCommonValuesCount;
  }
  /**
   ** Accessor for Common Values Count List
   **
   ** @return sCommonValuesCount list of Common Values Count names
   **/
  public ItemDescriptor[] getCommonValuesCountList()
  {
    return m_idCommonValuesCount;
  }
  /**
   ** Accessor for Select Range Lower Value.
   **
   ** @param   sValue      Range Lower Value to be set selected
   **/
  public void setValueRangesLowerValueSelection(String[] sValue)
  {
    m_sValueRangesLowerValue = sValue;
  }
  /**
   ** Get who is selected for Range Lower Value.
   ** @return String[] the list of selected Range Lower Value names.
   **/
  public String[] getValueRangesLowerValueSelection()
  {
    return m_sValueRangesLowerValue;
  }
  /**
   ** Mutator for Range Lower Value List.
   ** @param sValueRangesLowerValue the Range Lower Value list to set.
   **/
  public void setValueRangesLowerValueList(ItemDescriptor[] sValueRangesLowerValue)
  {
    m_idValueRangesLowerValue = sValueRangesLowerValue;
  }
  /**
   ** Accessor for Range Lower Value List
   **
   ** @return sValueRangesLowerValue list of Range Lower Value names
   **/
  public ItemDescriptor[] getValueRangesLowerValueList()
  {
    return m_idValueRangesLowerValue;
  }
  /**
   ** Accessor for Select Range Upper Value.
   **
   ** @param   sValue      Range Upper Value to be set selected
   **/
  public void setValueRangesUpperValueSelection(String[] sValue)
  {
    m_sValueRangesUpperValue = sValue;
  }
  /**
   ** Get who is selected for Range Upper Value.
   ** @return String[] the list of selected Range Upper Value names.
   **/
  public String[] getValueRangesUpperValueSelection()
  {
    return m_sValueRangesUpperValue;
  }
  /**
   ** Mutator for Range Upper Value List.
   ** @param sValueRangesUpperValue the Range Upper Value list to set.
   **/
  public void setValueRangesUpperValueList(ItemDescriptor[] sValueRangesUpperValue)
  {
    m_idValueRangesUpperValue = sValueRangesUpperValue;
  }
  /**
   ** Accessor for Range Upper Value List
   **
   ** @return sValueRangesUpperValue list of Range Upper Value names
   **/
  public ItemDescriptor[] getValueRangesUpperValueList()
  {
    return m_idValueRangesUpperValue;
  }
  /**
   ** Accessor for Select Range Count.
   **
   ** @param   sValue      Range Count to be set selected
   **/
  public void setValueRangesCountSelection(String[] sValue)
  {
    m_sValueRangesCount = sValue;
  }
  /**
   ** Get who is selected for Range Count.
   ** @return String[] the list of selected Range Count names.
   **/
  public String[] getValueRangesCountSelection()
  {
    return m_sValueRangesCount;
  }
  /**
   ** Mutator for Range Count List.
   ** @param sValueRangesCount the Range Count list to set.
   **/
  public void setValueRangesCountList(ItemDescriptor[] sValueRangesCount)
  {
    m_idValueRangesCount = sValueRangesCount;
  }
  /**
   ** Accessor for Range Count List
   **
   ** @return sValueRangesCount list of Range Count names
   **/
  public ItemDescriptor[] getValueRangesCountList()
  {
    return m_idValueRangesCount;
  }
  /**
   ** Mutator for Statistic Name.
   ** @param sGeneralStatisticName the Statistic Name to set.
   **/
  public void setGeneralStatisticName(String sGeneralStatisticName)
  {
    // Validate the entered name and convert it to an SQL identifier.
    m_statisticName = Statistic.validateUserEnteredStatisticName
       (sGeneralStatisticName);
  }
  /**
   ** Accessor for Statistic Name
   **
   ** @return the currently selected Statistic Name.
   **/
  public String getGeneralStatisticName()
  {
    // Convert the SQL Name to a display name.
    return identifierToDisplay(m_statisticName);
  }
  /**
   ** Mutator for Last Collected Time.
   ** @param sGeneralLastCollected the Last Collected Time to set.
   **/
  public void setGeneralLastCollected(String sGeneralLastCollected)
  {
    m_sGeneralLastCollected = sGeneralLastCollected;
  }
  /**
   ** Accessor for Last Collected Time.
   **
   ** @return m_sGeneralLastCollected the currently selected Last Collected Time.
   **/
  public String getGeneralLastCollected()
  {
    return m_sGeneralLastCollected;
  }
  /**
   ** Mutator for Requester.
   ** @param sGeneralRequester the Requester to set.
   **/
  public void setGeneralRequester(String sGeneralRequester)
  {
    m_sGeneralRequester = sGeneralRequester;
  }
  /**
   ** Accessor for Requester.
   **
   ** @return m_sGeneralRequester the currently selected Requester.
   **/
  public String getGeneralRequester()
  {
    return m_sGeneralRequester;
  }
  /**
   ** Mutator for Time Created.
   ** @param sGeneralTimeCreated the Time Created to set.
   **/
  public void setGeneralTimeCreated(String sGeneralTimeCreated)
  {
    m_sGeneralTimeCreated = sGeneralTimeCreated;
  }
  /**
   ** Accessor for Time Created.
   **
   ** @return m_sGeneralTimeCreated the currently selected Time Created.
   **/
  public String getGeneralTimeCreated()
  {
    return m_sGeneralTimeCreated;
  }
  /**
   ** Mutator for Creator.
   ** @param sGeneralCreator the Creator to set.
   **/
  public void setGeneralCreator(String sGeneralCreator)
  {
    m_sGeneralCreator = sGeneralCreator;
  }
  /**
   ** Accessor for Creator.
   **
   ** @return m_sGeneralCreator the currently selected Creator.
   **/
  public String getGeneralCreator()
  {
    return m_sGeneralCreator;
  }
  /**
   ** Mutator for Est Cardinality.
   ** @param sGeneralEstCardinality the Est Cardinality to set.
   **/
  public void setGeneralEstCardinality(String sGeneralEstCardinality)
  {
    m_sGeneralEstCardinality = sGeneralEstCardinality;
  }
  /**
   ** Accessor for Est Cardinality.
   **
   ** @return m_sGeneralEstCardinality the currently selected Est Cardinality.
   **/
  public String getGeneralEstCardinality()
  {
    return m_sGeneralEstCardinality;
  }
  /**
   ** Mutator for Col Nullable.
   ** @param sGeneralColNullable the Col Nullable to set.
   **/
  public void setGeneralColNullable(String sGeneralColNullable)
  {
    m_sGeneralColNullable = sGeneralColNullable;
  }
  /**
   ** Accessor for Col Nullable.
   **
   ** @return m_sGeneralColNullable the currently selected Col Nullable.
   **/
  public String getGeneralColNullable()
  {
    return m_sGeneralColNullable;
  }
  /**
   ** Mutator for Numb Nulls.
   ** @param sGeneralNumbNulls the Numb Nulls to set.
   **/
  public void setGeneralNumbNulls(String sGeneralNumbNulls)
  {
    m_sGeneralNumbNulls = sGeneralNumbNulls;
  }
  /**
   ** Accessor for Numb Nulls.
   **
   ** @return m_sGeneralNumbNulls the currently selected Numb Nulls.
   **/
  public String getGeneralNumbNulls()
  {
    return m_sGeneralNumbNulls;
  }
  /**
   ** Mutator for Rows When Collected.
   ** @param sGeneralRowsWhenCollected the Rows When Collected to set.
   **/
  public void setGeneralRowsWhenCollected(String sGeneralRowsWhenCollected)
  {
    m_sGeneralRowsWhenCollected = sGeneralRowsWhenCollected;
  }
  /**
   ** Accessor for Rows When Collected.
   **
   ** @return m_sGeneralRowsWhenCollected the currently selected Rows When Collected.
   **/
  public String getGeneralRowsWhenCollected()
  {
    return m_sGeneralRowsWhenCollected;
  }
  /**
   ** Mutator for Current Rows.
   ** @param sGeneralCurrentRows the Current Rows to set.
   **/
  public void setGeneralCurrentRows(String sGeneralCurrentRows)
  {
    m_sGeneralCurrentRows = sGeneralCurrentRows;
  }
  /**
   ** Accessor for Current Rows.
   **
   ** @return m_sGeneralCurrentRows the currently selected Current Rows.
   **/
  public String getGeneralCurrentRows()
  {
    return m_sGeneralCurrentRows;
  }
  /**
   ** Mutator for Updates When Collected.
   ** @param sGeneralUpdatesWhenCollected the Updates When Collected to set.
   **/
  public void setGeneralUpdatesWhenCollected(String sGeneralUpdatesWhenCollected)
  {
    m_sGeneralUpdatesWhenCollected = sGeneralUpdatesWhenCollected;
  }
  /**
   ** Accessor for Updates When Collected.
   **
   ** @return m_sGeneralUpdatesWhenCollected the currently selected Updates When Collected.
   **/
  public String getGeneralUpdatesWhenCollected()
  {
    return m_sGeneralUpdatesWhenCollected;
  }
  /**
   ** Mutator for Current Updates.
   ** @param sGeneralCurrentUpdates the Current Updates to set.
   **/
  public void setGeneralCurrentUpdates(String sGeneralCurrentUpdates)
  {
    m_sGeneralCurrentUpdates = sGeneralCurrentUpdates;
  }
  /**
   ** Accessor for Current Updates.
   **
   ** @return m_sGeneralCurrentUpdates the currently selected Current Updates.
   **/
  public String getGeneralCurrentUpdates()
  {
    return m_sGeneralCurrentUpdates;
  }
  /**
   ** Mutator for Translation.
   ** @param sGeneralTranslation the Translation to set.
   **/
  public void setGeneralTranslation(String sGeneralTranslation)
  {
    m_sGeneralTranslation = sGeneralTranslation;
  }
  /**
   ** Accessor for Translation.
   **
   ** @return m_sGeneralTranslation the currently selected Translation.
   **/
  public String getGeneralTranslation()
  {
    return m_sGeneralTranslation;
  }
  /**
   ** Mutator for Translation Table.
   ** @param sGeneralTranslationTable the Translation Table to set.
   **/
  public void setGeneralTranslationTable(String sGeneralTranslationTable)
  {
    m_sGeneralTranslationTable = sGeneralTranslationTable;
  }
  /**
   ** Accessor for Translation Table.
   **
   ** @return m_sGeneralTranslationTable the currently selected Translation Table.
   **/
  public String getGeneralTranslationTable()
  {
    return m_sGeneralTranslationTable;
  }
  /**
   ** Mutator for Statistic Size.
   ** @param sGeneralStatisticSize the Statistic Size to set.
   **/
  public void setGeneralStatisticSize(String sGeneralStatisticSize)
  {
    m_sGeneralStatisticSize = sGeneralStatisticSize;
  }
  /**
   ** Accessor for Statistic Size.
   **
   ** @return m_sGeneralStatisticSize the currently selected Statistic Size.
   **/
  public String getGeneralStatisticSize()
  {
    return m_sGeneralStatisticSize;
  }
  /**
   ** Mutator for Age Manually.
   ** @param bGeneralAgeManually   true if manually aged false if not.
   **/
  public void setGeneralAgeManually(boolean bGeneralAgeManually)
  {
    m_bGeneralAgeManually = bGeneralAgeManually;
  }
  /**
   ** Accessor for Age Manually.
   **
   ** @return m_bGeneralAgeManually   true if manually aged false if not.
   **/
  public boolean isGeneralAgeManually()
  {
    return m_bGeneralAgeManually;
  }
  /**
   ** Save the changes to the records equal to the Internal Statistic ID of this selected
   ** records internal statistic ID.
   **/
  @Override
  public void save()
  {
    SQLIdentifier newName = null;
    // "*SAME" is what gets passed when the aging mode has not changed, so only the name is
    // altered.
    String agingMode = "*SAME";
    // This is reset on every save, so wereChangesMade() reports only the most recent save.
    m_bChangesMade = false;

    // This is read before any comparison, so the checkbox state set by the dialog decides the
    // requested mode.
    boolean isManual = isGeneralAgeManually();
    // Only a stored "*SYS" with the box clear, or a stored "*USER" with the box checked, counts as
    // unchanged. Any other stored mode loads as manual (see load()) and is always written back,
    // here as "*USER".
    if ( (m_statistic.getAgingMode().equals("*SYS") && !isManual) ||
         (m_statistic.getAgingMode().equals("*USER") && isManual) )
    {
      // No changes have occurred for this value.
    }
    else
    {
      // If isManual is true, then it's AgingMode = *USER. Otherwise, it's AgingMode = *SYS.
      agingMode = (isManual ? "*USER" : "*SYS" );
      // Changes have occurred in AGING MODE.
      m_bChangesMade = true;
    }

    // The SQLIdentifier values are compared, not their display text. newName stays null when the
    // name is unchanged.
    if ( !(m_statistic.getName()).equals(m_statisticName) )
    {
      // The name has changed.
      newName = m_statisticName;
      m_bChangesMade = true;
    }

    // When neither the name nor the aging mode changed, the procedure is not called at all.
    if ( m_bChangesMade )
    {
      try
      {
        AcsLogUtil.logFine("changing values of collection age manually = " + agingMode);
        AcsLogUtil.logFine("changing values of collection new stat name is = " + newName);
        // The name and the aging mode go out in a single call, keyed by the internal ID and
        // partition of the statistic shown.
        m_dataManager.changeStatisticCollection("9", newName, agingMode, m_statistic.getInternalID(),
                                                     m_statistic.getPartitionName());
      }
      catch (SQLException | StatisticsProcedureCaller.ReturnCodeException e)
      {
        // The failure is only displayed. m_bChangesMade stays true, so callers still see a change
        // even though the call failed.
        new AuimlTaskMessage(e, m_env, m_utm).display();
      }
    }
  }
  /**
   ** This method returns true if some changes were made to the collection profile.
   **/
  public boolean wereChangesMade()
  {
    // This is false before any save() and reflects only the last save() after that.
    return m_bChangesMade;
  }
  /**
   ** load the data from the actually selected statistic.
   **/
  @Override
  public void load()
  {
    // THERE ARE THREE OBJECTS SET. COMMON VALUES, VALUE RANGES, AND STATS SET FOR DISPLAY GENERALLY.

    // Set GeneralAgeManually.
    m_bGeneralAgeManually = !(m_statistic.getAgingMode().equals("*SYS"));

    // Get the Statistic Name once and forever.
    m_statisticName = m_statistic.getName();

    // Every field is rebuilt from m_statistic, replacing anything set through the mutators. The
    // column reads below use getColumns().get(0), so the statistic must have at least one column.
    m_sGeneralLastCollected = Utils.formatTimestampForDisplay(m_statistic.getStatsLastModified());
    // Format the creation time for display.
    m_sGeneralTimeCreated = Utils.formatTimestampForDisplay(m_statistic.getCreated());
    // Get creator.
    m_sGeneralCreator = m_statistic.getCreator();
    // Stat size.
    if ( m_statistic.getStatisticSize() > 0 )
    {
      // Only positive sizes go through generateDisplaySize. A size of 0 or less is shown raw in
      // the N_KB message, so 0 displays as that message with "0".
      m_sGeneralStatisticSize = Utils.generateDisplaySize(new BigDecimal(m_statistic.getStatisticSize()), 5);
    }
    else
    {
      // Get the string value and append "Kb" to it.
      m_sGeneralStatisticSize = Utils.mri(AcsMriKeys_db.N_KB, String.valueOf(m_statistic.getStatisticSize()));
    }
    // Estimated cardinality is quite simple.
    m_sGeneralEstCardinality = String.valueOf(m_statistic.getDistinctValues());
    // Add the column one's nullability.
    m_sGeneralColNullable = m_statistic.getColumns().get(0).getNullCapable();
    // Get the number of null values.
    m_sGeneralNumbNulls = String.valueOf(m_statistic.getNullValues());
    // Records when collected.
    m_sGeneralRowsWhenCollected = String.valueOf(m_statistic.getRecords());
    // Records now.
    m_sGeneralCurrentRows = String.valueOf(m_statistic.getCurRecords());
    // Number of updates, etc.
    m_sGeneralUpdatesWhenCollected = String.valueOf(m_statistic.getNumInsertsUpdatesDeletes());
    // Current number of updates.
    m_sGeneralCurrentUpdates = String.valueOf(m_statistic.getCurInsUpdDel());
    // Requester name.
    m_sGeneralRequester = m_statistic.getStatsLastModifiedProfile();
    // Translation.
    if ( (m_statistic.getTranslationAttr()).equals("0") )
    {
      m_sGeneralTranslation = Utils.mri("UNIQUELY_WEIGHTED_TRANSLATION");
    }
    else if ( (m_statistic.getTranslationAttr()).equals("1") )
    {
      m_sGeneralTranslation = Utils.mri("SHARED_WEIGHT_TRANSLATION");
    }
    else
    {
      // The translation attribute "0" maps to unique weights and "1" to shared weights. Any other
      // value, including blank, is shown as no translation.
      m_sGeneralTranslation = Utils.mri("NO_TRANSLATION");
    }
   // TranslationLib.Name or nothing.
    String tableLib = m_statistic.getColumns().get(0).getTranslationTableLib();
    String table = m_statistic.getColumns().get(0).getTranslationTable();
    // The result is blank only when both parts are blank after trimming. If just one part is blank
    // it is still joined, so a library L with a blank table gives L followed by the separator.
    // Both getters must return non-null for trim() to work.
    if ( tableLib.trim().equals("") && table.trim().equals("") )
    {
      m_sGeneralTranslationTable = "";
    }
    else
    {
      m_sGeneralTranslationTable = tableLib + m_env.getSeparator() + table;
    }

   // The common values are set. PAGE ONE.
    List commonValuesList = m_statistic.getCommonValues();
    if (!Objects.isNull(commonValuesList))
    {
      if ( !(commonValuesList.isEmpty()) )
      {
        // The value and count arrays are parallel, so index i in each describes the same common
        // value.
        m_idCommonValuesValue = new ItemDescriptor[ commonValuesList.size() ];
        m_idCommonValuesCount = new ItemDescriptor[ commonValuesList.size() ];
        for (int i = 0; i < commonValuesList.size(); i++)
        {
          Statistic.CommonValue cv = (Statistic.CommonValue) commonValuesList.get(i);
          m_idCommonValuesValue[i] = newItemDescriptor(cv.getValue(), m_statistic);
          m_idCommonValuesCount[i] = newItemDescriptor(String.valueOf(cv.getCount()), m_statistic);
        }
      }
      else
      {
         // An empty list is shown the same way as a null list: one row holding the unavailable
         // text in the value column, with an empty count column.
         String value = STATISTICS_UNAVAILABLE;
         m_idCommonValuesValue = new ItemDescriptor[1];
         m_idCommonValuesValue[0] = newItemDescriptor(value, m_statistic);
         m_idCommonValuesCount = new ItemDescriptor[0];
      }
    } // List is not null.
    else
    {
      // With no list at all, the value column gets one row of unavailable text and the count
      // column gets none, so the two columns differ in length (1 against 0).
      String value = STATISTICS_UNAVAILABLE;
      m_idCommonValuesValue = new ItemDescriptor[1];
      m_idCommonValuesValue[0] = newItemDescriptor(value, m_statistic);
      m_idCommonValuesCount = new ItemDescriptor[0];
    }
    // Selections are cleared on each load so that none refers to a row from an earlier load.
    m_sCommonValuesValue = new String[0];
    m_sCommonValuesCount = new String[0];

    // The VALUE RANGES are set. PAGE TWO.
    List valueRangesList = m_statistic.getValueRanges();
    if (!Objects.isNull(valueRangesList))
    {
      if ( !(valueRangesList.isEmpty()) )
      {
        // The three range arrays are parallel. Row i holds the lower bound, upper bound and count
        // of the same range.
        m_idValueRangesLowerValue = new ItemDescriptor[ valueRangesList.size() ];
        m_idValueRangesUpperValue = new ItemDescriptor[ valueRangesList.size() ];
        m_idValueRangesCount = new ItemDescriptor[ valueRangesList.size() ];
        for (int i = 0; i < valueRangesList.size(); i++)
        {
          Statistic.ValueRange vr = (Statistic.ValueRange) valueRangesList.get(i);
          // Lower value, upper value and count.
          m_idValueRangesLowerValue[i] = newItemDescriptor(vr.getLowerValue(), m_statistic);
          m_idValueRangesUpperValue[i] = newItemDescriptor(vr.getUpperValue(), m_statistic);
          m_idValueRangesCount[i] = newItemDescriptor(String.valueOf(vr.getCount()), m_statistic);
        }
      }
      else
      {
         // As with common values, only the lower-value column carries the unavailable text. The
         // upper and count columns are left empty.
         String value = STATISTICS_UNAVAILABLE;
         m_idValueRangesLowerValue = new ItemDescriptor[1];
         m_idValueRangesLowerValue[0] = newItemDescriptor(value, m_statistic);
         m_idValueRangesUpperValue = new ItemDescriptor[0];
         m_idValueRangesCount = new ItemDescriptor[0];
      }
    }
    else
    {
      String value = STATISTICS_UNAVAILABLE;
      m_idValueRangesLowerValue = new ItemDescriptor[1];
      m_idValueRangesLowerValue[0] = newItemDescriptor(value, m_statistic);
      m_idValueRangesUpperValue = new ItemDescriptor[0];
      m_idValueRangesCount = new ItemDescriptor[0];
    }
    // Clearing all three selections keeps them consistent with the rebuilt range lists.
    m_sValueRangesLowerValue = new String[0];
    m_sValueRangesUpperValue = new String[0];
    m_sValueRangesCount = new String[0];
  } // load()
} // ends StatisticsDataDetails class.
