/*
 * Shows discovered systems as a wrapping list of formatted text entries that can be narrowed by a
 * regular-expression filter. The inner model keeps every system in a map keyed by its display
 * string, kept in key order. It rebuilds the visible entries from that map whenever a system is
 * added or the filter changes. Those rebuilds run on the event thread and then report the total
 * count, the filtered count and any filter error to the listener given at construction. Selected
 * entries are strings, which the model maps back to their systems.
 */
package com.ibm.iaccess.oc.tcpdiscovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.oc.discovery.AcsOpconSystem;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

@Copyright("Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp.\n")
public class OcTcpDiscoveredList extends JList implements AcsConstants
{

  private static final long serialVersionUID = 1L;

    /**
     * Looks up localized text for a resource key, here the display format strings.
     */
    private static final String getString(String key)
    {
      return AcsResourceUtil.getString(key);
    }
    
    private final SDefaultListModel2 m_model;
    private final AcsTcpDiscFrame.ListQuantityListener   m_optPanel;

    public OcTcpDiscoveredList(AcsTcpDiscFrame.ListQuantityListener _optPanel)
    {
      m_optPanel = _optPanel;
      setModel(m_model = new SDefaultListModel2());
      setCellRenderer(new ARenderer());
      // A visible row count of -1 with HORIZONTAL_WRAP lets Swing fit as many cells per row as the
      // list width allows.
      setVisibleRowCount(-1);
      setLayoutOrientation(JList.HORIZONTAL_WRAP);
      
    }
    
    /**
     * Returns false when the text is not a valid regular expression; the filter then matches the
     * text literally. The list is rebuilt later on the event thread.
     */
    public boolean setFilter(String filter)
    {
      boolean ret = m_model.setFilter(filter);
      
      SwingUtilities.invokeLater(new Runnable(){
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.\n";
      public void run()
      {
        // Passing null adds no system, so this call only re-applies the new filter to the full
        // map.
        m_model.insertSystemAndApplyFilterAndSort(null);
        m_optPanel.updateQuantity(m_model.getTotalElements(), m_model.getFilteredElements(), m_model.m_errorString);
        validate();
      }});
      
      return ret;
    }
    
    /**
     * The insert, re-filter and count update are queued to the event thread, so this method may be
     * called from a discovery thread.
     */
    public void addSystem(final AcsOpconSystem _sys)
    {
      if( m_model.contains(_sys) )
      {
        return;
      }
      
      SwingUtilities.invokeLater(new Runnable(){
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.\n";
      public void run()
      {
        m_model.insertSystemAndApplyFilterAndSort(_sys);
        m_optPanel.updateQuantity(m_model.getTotalElements(), m_model.getFilteredElements(), m_model.m_errorString);
        validate();
      }});
    }

    public void removeSystem(AcsOpconSystem sys)
    {
      // The map key and the list entry are the same formatted string, so both are removed by that
      // one value.
      String sysStr = getSysString(sys);
      m_model.m_masterMap.remove(sysStr);
      m_model.removeElement(sysStr);
      m_optPanel.updateQuantity(m_model.getTotalElements(), m_model.getFilteredElements(), m_model.m_errorString);
    }
    /**
     * Builds the display string that also serves as the map key. With no host ID, or a host ID
     * equal to the address, the address-only format is used; otherwise the name format is used.
     * Systems whose strings are equal share one key.
     */
    private static String getSysString(AcsOpconSystem sys)
    {
      String addr = sys.getIp().getMostAccurateAddress();
      String name = AcsStringUtil.isNullOrEmptyString(sys.getHostID())?addr: sys.getHostID();
      
      
      String fmt;
      if (name.equals(addr))
      {
        // just use ip address
        fmt = AcsMriKeys_oc.DETAILS_ADDR_FMT;
      } else {
        // use name
        fmt = AcsMriKeys_oc.DETAILS_NAME_FMT;
      }
      
      String sysStr = String.format(getString(fmt), 
          name, 
          addr,
          sys.getSerial(),
          sys.getPartition(),
          sys.getVrm());
      return sysStr;
    }
    
    @Copyright("Licensed Materials - Property of IBM\n" +
    		  "5733-XJ1\n" +
    		  "(C) Copyright IBM Corp. 2012, 2014.\n" +
    		  "All Rights Reserved.\n" +
    		  "US Government Users Restricted Rights - " +
    		  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    		  "Contract with IBM Corp.\n")
    private class ARenderer implements ListCellRenderer
    {
    
        public Component getListCellRendererComponent(JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus)
        {
    
          // Strings, the normal list entries, and systems both render as the formatted text inside
          // two wrapper panels.
          if(value instanceof AcsOpconSystem || value instanceof String )
          {
            String sysStr;
            if(value instanceof AcsOpconSystem)
              sysStr = getSysString((AcsOpconSystem)value);
            else
              sysStr = value.toString();
                        
            Component c = new DefaultListCellRenderer().getListCellRendererComponent(
                list,
                sysStr,
                index,
                isSelected,
                cellHasFocus);
            

            JPanel panel = new JPanel(new BorderLayout(5, 0));
            panel.add(c,BorderLayout.CENTER);
            // The inner panel copies the cell background, so the selection colour fills the whole
            // cell.
            panel.setBackground(c.getBackground());

            // The outer panel is transparent with a 1-pixel empty border, which leaves a small gap
            // between neighbouring cells.
            JPanel en_mask_panel = new JPanel(new GridLayout(1,1));
            en_mask_panel.add(panel);
            en_mask_panel.setOpaque(false);
            en_mask_panel.setBorder(new EmptyBorder(1, 1, 1, 1));
            
            // All three nested components get the entry text as their accessible name, whichever
            // one assistive tools query.
            en_mask_panel.getAccessibleContext().setAccessibleName(sysStr);
            panel.getAccessibleContext().setAccessibleName(sysStr);
            c.getAccessibleContext().setAccessibleName(sysStr);
           
            return en_mask_panel;
                      
          }
          else if(value instanceof Component)
          {
            // Component values are shown as they are, without the default renderer.
            return (Component)value;
          }
          else
          {
            return new DefaultListCellRenderer().getListCellRendererComponent(
                list,
                value,
                index,
                isSelected,
                cellHasFocus);
          }
           
        }
    }
    
    /**
     * Converts the selection into systems. String entries are resolved through the master map, and
     * a string without a system is logged and skipped.
     */
    public List<AcsOpconSystem> getSelectedSystems()
    {
      Object[] result = getSelectedValues();
      List<AcsOpconSystem> ret  = new Vector<AcsOpconSystem>(result.length);
      
      for( Object o: result )
      {
        if(o instanceof AcsOpconSystem)
          ret.add((AcsOpconSystem)o);
        else if(o instanceof String)
        {
          AcsOpconSystem sys = m_model.m_masterMap.get(o);
          if(null != sys)
            ret.add(sys);
          else
          {
            AcsLogUtil.logSevere( new RuntimeException("String in table had no underlying system!"));
          }
        }
      }
      
      return ret;
      
    }
    /**
     * A filtered sortable list model of systems. New systems can be added
     * and then filtered and sorted, set of regex filter set.
     * 
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
    		  "5733-XJ1\n" +
    		  "(C) Copyright IBM Corp. 2012, 2014.\n" +
    		  "All Rights Reserved.\n" +
    		  "US Government Users Restricted Rights - " +
    		  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    		  "Contract with IBM Corp.\n")
    private class SDefaultListModel2 extends DefaultListModel
    {
      private static final long serialVersionUID = 1L;
      /**
       * An empty pattern finds a match in every string, so all systems show until a filter is set.
       */
      private Pattern m_regexFilter = Pattern.compile("");
      /**
       * The skip-list map keeps keys in natural string order, so the rebuilt list comes out sorted
       * without a separate sort.
       */
      private final ConcurrentSkipListMap<String, AcsOpconSystem> m_masterMap = new ConcurrentSkipListMap<String, AcsOpconSystem> ();
      /**
       * Null while the filter is valid; otherwise it holds the first line of the syntax error
       * message.
       */
      private String m_errorString = null;

      public boolean setFilter(String filter)
      {
        try
        {
          // Matching ignores case, including non-ASCII letters. find() is used later, so the
          // pattern may match anywhere in the entry.
          m_regexFilter = Pattern.compile(filter, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
          
          m_errorString = null;
          return true;
        }
        catch(PatternSyntaxException e)
        {
          // on error, match the filter text literally and store the error
          m_regexFilter = Pattern.compile(filter, Pattern.LITERAL | Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
          // Each line break and the rest of the line after it is removed. For example, "Unclosed
          // group near index 1" followed by lines holding the pattern and a caret keeps only its
          // first line.
          m_errorString = e.getLocalizedMessage().replaceAll("(\\n|\\r).*","").trim();
          return false;
        }
      }
      /**
       * @return the number of systems in the full list
       */
      public int getTotalElements()
      {
        return m_masterMap.size();
      }
      /**
       * @return the number of entries in the filtered list.
       * @see javax.swing.DefaultListModel#size()
       */
      public int getFilteredElements()
      {
        return super.size();
      }
      
      /**
       * Puts a non-null system into the map, replacing any entry with the same string. It then
       * clears the visible list and re-adds every key the filter finds, in map order.
       */
      synchronized void insertSystemAndApplyFilterAndSort(AcsOpconSystem newSys)
      {
        if(null != newSys) m_masterMap.put(getSysString(newSys), newSys);
        
        super.clear();
        
        
        for(Map.Entry<String, AcsOpconSystem> ent: Collections.synchronizedCollection(m_masterMap.entrySet()))
        {
          if(m_regexFilter.matcher(ent.getKey()).find())
          {
            super.addElement(ent.getKey());
          }
          
        }
        
      }
      /**
       * Synchronized on the model, like the rebuild, so a read cannot interleave with an
       * insert-and-filter on the same model.
       */
      public synchronized Object getElementAt(int i)
      {
        return super.getElementAt(i);
      }
      public synchronized int size()
      {
        return super.size();
      }
    }
}
