package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsPersistentSystemList;
import com.ibm.iaccess.base.AcsPersistentSystemListListener;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.util.Collections;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

@Copyright("Copyright Example Corp.")
public class AcsSystemComboBox extends AcsJComboBox
{
  /**
  * this listener just keeps the list in synch with the list of persistent
  *   acscs
  *
  **/
  @Copyright("Copyright Example Corp.")
  private class PersistentListener implements AcsPersistentSystemListListener
  {
    /**
     * Restores the selection after the list is rebuilt. The checks run in order: text the user
     * typed into an editable box that was not a saved system is kept, a system still present is
     * kept, and otherwise the choice falls back to the prompt item or the first entry. A null
     * selection is left as the rebuilt model sets it.
     */
    public synchronized void persistentListChanged(AcsPersistentSystemListChangedEvent prce)
    {
      Object selectedItem = AcsSystemComboBox.this.getSelectedItem();
      AcsLogUtil.logFine(
        "Updating " +
        AcsSystemComboBox.class.getSimpleName() +
        " (old selected item ='" + selectedItem + "') from event: " + prce);
      populateInternalMapFromPersistentSystems(prce.getNew());
      // update the model
      resetModelFromInternalMap();
      if(null != selectedItem)
      {
        // if we are editable and the item was not in the old list, keep it
        if(isEditable() && !prce.getOld().containsSystemWithKey(selectedItem.toString()))
        {
          setSelectedItem(selectedItem);
        }
        else if(prce.getNew().containsSystemWithKey(selectedItem.toString()))
        {
          setSelectedItem(selectedItem);
        }
        else if(m_includeSelectItem)
        {
          setSelectedItem(SELECT_ITEM);
        }
        else if(0 != getModel().getSize())
        {
          setSelectedIndex(0);
        }
      }
    }
  }

  static private final String SELECT_ITEM = AcsResourceUtil.getString(AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM);
  private static final long serialVersionUID = 1L;

  private final boolean m_autoRefresh;
  private final boolean m_includeSST;
  private final boolean m_includeSelectItem;
  private final Map<String, AcsSystemConfig> m_items = new ConcurrentHashMap<String, AcsSystemConfig>();

  private final AcsSystemComboBox.PersistentListener m_listener;
  public AcsSystemComboBox(boolean includeSST, boolean includeSelectItem, boolean autoRefresh)
  {
    super();
    m_includeSST = includeSST;
    m_includeSelectItem = includeSelectItem;
    m_autoRefresh = autoRefresh;

    // The map is filled before the listener is registered and before the model is built from it.
    populateInternalMapFromPersistentSystems(AcsSystemConfig.getPersistentSystemList());
    m_listener = new PersistentListener();
    if(autoRefresh)
    {AcsSystemConfig.addPersistentSystemListListener(m_listener);}
    resetModelFromInternalMap();
    if(m_includeSelectItem)
    {
      setSelectedItem(SELECT_ITEM);
    }
    setRenderer(new ToolTipRenderer(this));
  }

  /**
   * Add a new item if no key already exists for it, ignoring case.  (assume that existing unique keys
   *   always point to the same system copy).   The model is not updated.
   **/
  private synchronized void addInternal(AcsSystemConfig item)
  {
    for(String key: m_items.keySet())
    {
      if(key.equalsIgnoreCase(item.getUniqueKey()))
      {return;}
    }
    m_items.put(item.getUniqueKey(), item);
  }

  /**
   * Add a new item if it doesn't already exist.  (assume that existing unique keys
   *   always point to the same system copy).   The model is then updated.
   *   If select is true, then the new item is selected.  If select is false, then
   *   the previous selected item is selected.
   **/
  public synchronized void add(AcsSystemConfig item, boolean select)
  {
    Object oldSelectedItem = getSelectedItem();

    addInternal(item);
    resetModelFromInternalMap();
    if(select)
    {
      setSelectedItem(item.getUniqueKey());
    }
    else if(null != oldSelectedItem)
    {setSelectedItem(oldSelectedItem);}
  }

  /**
   * When the editor is a text component, its typed text wins over the model selection. So an
   * editable box can return a name that is not in the list.
   */
  @Override
  public Object getSelectedItem()
  {
    Component ui = getEditor().getEditorComponent();
    if(ui instanceof JTextComponent)
    {
      return ((JTextComponent)ui).getText();
    }
    Object o =  super.getSelectedItem();
    Object editItem = getEditor().getItem();
    return AcsStringUtil.isNullOrEmptyString(editItem.toString()) ? o : editItem.toString();
  }
  /**
   * return a copy of the selected ACSC, or return null if the user selected the
   * 'select a system' item
   *
   * @return AcsSystemConfig
   * @throws AcsSystemConfig.EmptySystemNameException from AcsSystemConfig.getExistingOrNew
   */
  public AcsSystemConfig getSelectedSystem() throws AcsSystemConfig.EmptySystemNameException
  {
    if(getSelectedItem().equals(SELECT_ITEM))
    {return null;}
    // The lookup is an exact, case-sensitive key match. Text that matches no key goes to
    // getExistingOrNew instead, which throws on an empty name.
    AcsSystemConfig system = m_items.get(getSelectedItem().toString());
    // A copy is returned, so changes the caller makes never reach the configs held in the map.
    return null != system ? system.getCopy() :
      AcsSystemConfig.getExistingOrNew(getSelectedItem().toString());
  }

  /**
   * initialize the internal item list from persisted systems, leaving out
   *   systems without a host name unless SSTs are included.
  **/
  private void populateInternalMapFromPersistentSystems(AcsPersistentSystemList list)
  {
    m_items.clear();
    for (AcsSystemConfig system : list)
    {
      if(m_includeSST || system.hasHostName())
      {addInternal(system);}
    }
  }

  /**
  *  update the model, based on whether we
  *    (a) include SSTs or not
  *    (b) include the SELECT_ITEM or not
  *
  **/
  private synchronized void resetModelFromInternalMap()
  {
    Vector<String> nameList = new Vector<String>();
    for (Map.Entry<String, AcsSystemConfig> entry : m_items.entrySet())
    {
      // This repeats the host-name filter because items given to add() skip
      // populateInternalMapFromPersistentSystems.
      if(m_includeSST || entry.getValue().hasHostName())
      {nameList.add(entry.getKey());}
    }

    Collections.sort(nameList);
    // The prompt text is removed and then put back at index 0, so it always comes first and never
    // appears twice, even if a system has the same name.
    nameList.remove(SELECT_ITEM);
    if (m_includeSelectItem)
    {
      nameList.insertElementAt(SELECT_ITEM, 0);
    }
    setModel(new DefaultComboBoxModel<String>(nameList.toArray(new String[0])));
  }

  @Override
  public void setSelectedItem(Object item)
  {
    // The model holds only key strings, so a config object is turned into its unique key. The
    // editor is set first so that getSelectedItem, which reads the editor, agrees with the model.
    String itemText = item instanceof AcsSystemConfig ?
      ((AcsSystemConfig)item).getUniqueKey() : item.toString(); //If we don't account for AcsSystemConfig object, default to String version
    getEditor().setItem(itemText);
    super.setSelectedItem(itemText);
  }

  /**
   * Mark the specified item in the list as selected.
   * @param initialSelection String
   * @return boolean true if the item was found.
   */
  public boolean suggestSelection(String initialSelection)
  {
    // The match ignores case, and the stored spelling of the key is what gets selected.
    for (Map.Entry<String, AcsSystemConfig> entry : m_items.entrySet())
    {
      if(entry.getValue().getUniqueKey().equalsIgnoreCase(initialSelection))
      {
        setSelectedItem(entry.getValue().getUniqueKey());
        return true;
      }
    }
    return false;
  }

  /**
   * The tool tip text for each item in the combo box drop down
   *  is set to the value of the item's notes, if it has notes.
   */
  @Copyright("Copyright Example Corp.")
  protected static class ToolTipRenderer extends DefaultListCellRenderer {

    private final AcsSystemComboBox parent;

    public ToolTipRenderer(AcsSystemComboBox parent)
    {
      super();

      this.parent = parent;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus)
    {

      Component c =
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      // Populate the tool tip

      AcsSystemConfig item = value != null ?
          parent.m_items.get(value.toString()) : null;
      if (item != null)
      {
        String notes = item.getNotes();
        // Empty notes become null, which turns the tooltip off instead of showing an empty one.
        // The text is set on the list as a whole.
        if (notes != null && notes.length() == 0)
        {
          notes = null;
        }
        list.setToolTipText(notes);
      }

      return c;
    }

  }

} // AcsSystemComboBox
