/*
 * Builds a modal dialog for entering a system's service hostname, IP address, gateway and subnet
 * mask, and keeps those fields consistent while the user types. One document listener is shared by
 * all four text fields. On each change it enables OK only when the IP, gateway and subnet fields
 * all parse as addresses, locks the IP and hostname fields against each other, and fills an empty
 * gateway from the IP. Hostname edits go to a manager that resolves each name on its own daemon
 * thread and posts the result back to the event thread. Writing that result into the IP field
 * fires the listener again.
 */
package com.ibm.iaccess.oc.tcpdiscovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsInputEntryPanel;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.base.gui.AcsValidatingTextField;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.oc.discovery.AcsOpconSystem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@Copyright("Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp.\n")
public class OcTcpConfigDialog extends AcsJDialog
{

  /** For {@link Serializable} */
  private static final long serialVersionUID = 1L;

  /**
   * The system being configured; its string form is used in the title and its serial and partition
   * fill the read-only rows.
   */
  private final AcsOpconSystem                     m_sys;

  private final AcsInputEntryPanel                 m_optionPanel;

  private final AcsValidatingTextField<InetAddress>       m_textIP;

  private final AcsValidatingTextField<InetAddress>       m_textGateWay;

  private final AcsValidatingTextField<InetAddress>       m_textSubnet;

  private final AcsButtonPane                      m_buttonPane;

  private final AcsValidatingTextField<String>             m_textHost;

  /**
   * Created with the dialog, so there is one lookup manager per dialog, shared by every listener
   * call.
   */
  private final DNSLookerUpperThreadManager        m_dnsThread = new DNSLookerUpperThreadManager();
  
  
  /**
   * A listener to enable ok button.
   * 
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
      "5733-XJ1\n" +
      "(C) Copyright IBM Corp. 2012, 2014.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with IBM Corp.\n")
  private class ValidOkButtonListener implements DocumentListener
  {
    public void insertUpdate(DocumentEvent e)
    {
      update(e);
    }

    public void removeUpdate(DocumentEvent e)
    {
      update(e);
    }

    /**
     * Handles insert, remove and change events for all four fields. It uses the event's document
     * to tell which field changed.
     */
    private void update(DocumentEvent e)
    {
      // The hostname field is not in this loop, so OK can be enabled with the hostname left empty.
      boolean valid = true;
      for(AcsValidatingTextField<?> field:new AcsValidatingTextField<?>[]{m_textGateWay,m_textIP,m_textSubnet})
      {
        valid = valid && null != field.getDataOrNull();
      }
      m_buttonPane.getOkButton().setEnabled(valid);
      
      // The gateway text is read before any gateway update queued below runs, so this call still
      // sees the user's gateway.
      String newGateWayAddr = m_textGateWay.getText();
      
      // A non-empty hostname makes the hostname the source of the IP. The IP field is locked and a
      // lookup is requested. Repeated calls with an unchanged name return early inside the
      // manager.
      if(!m_textHost.getText().isEmpty() || e.getDocument() == m_textHost.getDocument())
      {
        m_textIP.setEditable(false);
        
        // kick off a task to try to look up the IP address for the hostname
        m_dnsThread.setHostNameToLookup(m_textHost.getText());
      }
      else
      {
        m_textIP.setEditable(true);
      }
      
      // After an IP edit, the hostname stays editable only if the IP field is empty or a hostname
      // is already present.
      if(e.getDocument() == m_textIP.getDocument())
      {
        m_textHost.setEditable(m_textIP.getText().isEmpty() || !m_textHost.getText().isEmpty());
      }
      
      // This overrides the lock set above for hostname events. The IP field is editable again if
      // the hostname is now empty, or if the IP field already holds text.
      if(e.getDocument() == m_textHost.getDocument())
      {
        m_textIP.setEditable(m_textHost.getText().isEmpty() || !m_textIP.getText().isEmpty());
      }
      
      // The gateway is filled in only when the user has left it empty, so a typed gateway is never
      // overwritten here.
      if(newGateWayAddr.isEmpty())
      {
        final InetAddress newIP = m_textIP.getDataOrNull();
        // The text must contain at least three dots. A partly typed address that still parses
        // therefore does not yet produce a gateway.
        if(null != newIP && m_textIP.getText().matches(".*\\..*\\..*\\..*"))
        {
          byte[] addr = newIP.getAddress();
          
          // Only 4-byte addresses qualify; a 16-byte IPv6 result skips the gateway guess.
          if(addr.length == 4)
          {
            //assume a class C network
            final byte[] gatewayAddress = new byte[addr.length];
            System.arraycopy(addr, 0, gatewayAddress, 0, addr.length);
            gatewayAddress[3] = 0x01;
            
            // Deferred because a Swing document must not be changed from inside one of its own
            // listener callbacks. The new gateway text fires this listener again, and that call
            // skips this branch because the gateway is no longer empty.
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
                try
                {
                  m_textGateWay.setText(InetAddress.getByAddress(gatewayAddress).getHostAddress());
                }
                catch(UnknownHostException e)
                {
                  AcsLogUtil.logWarning(e);
                }
              }});
            
            
          }
        }
        
      }
    }

    public void changedUpdate(DocumentEvent e)
    {
      update(e);
    }
  }
  
  /**
   * Runs InetAddress.getByName(...) on a background thread and hands the
   * result back to the EDT with SwingUtilities.invokeLater().
   * 
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
      "5733-XJ1\n" +
      "(C) Copyright IBM Corp. 2012, 2014.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with IBM Corp.\n")
  private class DNSLookerUpperThreadManager
  {
    /**
     * Each instance resolves one hostname once. Its result is ignored if the thread was
     * interrupted before publishing.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n")
    private class DNSLookerUpperThread extends AcsDaemonThread{
      private final String m_host;
      
      public DNSLookerUpperThread(String host)
      {
        super("DNS-Gui-Helper-" + host);
        m_host = host;
      }
      /**
       * An empty or invalid name, or a failed lookup, all end in processIPAddr(""), which clears
       * the IP field.
       */
      public void run()
      {
        System.out.println("lookup up addr " + m_host);
        try
        {
          if(AcsStringUtil.isValidNonEmptyString(m_host) )
          {
            InetAddress addr = InetAddress.getByName(m_host);
            String newIPaddr = addr.getHostAddress();
            System.out.println("IP address is " + newIPaddr);
            processIPAddr(newIPaddr);
          }
          else
          {
            // Sends an empty name down the same path as an unresolvable one.
            throw new UnknownHostException();
          }
        }
        catch(UnknownHostException e)
        {
          System.out.println("unknown host");
          processIPAddr("");
        }
      }
      
      /**
       * Puts the looked-up address into the IP field and clears the gateway,
       * unless this thread has been interrupted.
       * @param newIPaddr
       */
      private void processIPAddr(final String newIPaddr)
      {
        // This is the static Thread.interrupted(), which tests and clears the flag of the running
        // lookup thread. A lookup replaced by a newer one therefore does not write its result.
        if (!interrupted())
        {
          // The IP is set first and the gateway cleared second. The clearing fires the listener
          // with an empty gateway, so a gateway is then derived from the new IP.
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
              m_textIP.setText(newIPaddr);
              m_textGateWay.setText("");
            }});
        }
        else
        {
          System.out.println("Thread has been interrupted");
        }
      }
    }
    /**
     * This placeholder is never started. Interrupting it on the first request has no effect.
     */
    private DNSLookerUpperThread    m_helperThread = new DNSLookerUpperThread("");
    /**
     * A "sticky flag" that keeps track of the last hostname that was
     * used to kick off a thread to lookup the IP address for the hostname.
     * Internally we don't want to kick off threads that do duplicate work.
     */
    volatile String                 m_lastHost     = "";

    /**
     * Synchronized This method is called in the AWT event thread only.
     * Is it perhaps redundant to synchronize this method?
     * <p><b>NOTE:</b> Checks if the host and the last host contain the same string before
     * proceeding.<p>
     * @param _host
     */
    synchronized public void setHostNameToLookup(String _host)
    {
      
      // Writing the looked-up IP fires the listener, which asks for the same hostname again. This
      // equality check stops that from starting another lookup.
      if (m_lastHost.equals(_host))
      {
        // same string value!!
        // no need to do anything
        return;
      }
      
      m_lastHost = _host;
      
        // the new host is different from the old one, so go look it up.
        setHostNameToLookupInternal(_host);
    }
    
    /**
     * Interrupts the previous lookup thread and starts a new one for the given host.
     * @param _host
     */
    synchronized public void setHostNameToLookupInternal(String _host)
    {
      // Interrupting the previous thread only stops it from publishing; it does not cancel a
      // lookup already in progress.
      m_helperThread.interrupt();
      m_helperThread = new DNSLookerUpperThread(_host);
      m_helperThread.start();
    }
  }

  /**
   * Package-private constructor. It builds the fields, adds their rows, attaches the shared
   * listener, and only then sets the subnet default.
   */
  OcTcpConfigDialog(Component parent, AcsOpconSystem sys)
  {
    super(parent);
    setModalityType(DEFAULT_MODALITY_TYPE);
    m_sys = sys;
    setTitle("Configure " + m_sys);
    m_optionPanel = new AcsInputEntryPanel();
    // The hostname field accepts only letters, digits, hyphens and dots, and also accepts the
    // empty string.
    m_textHost = new AcsValidatingTextField<String>(new AcsValidatingTextField.RegexValidator(new String[]{"[a-zA-Z0-9\\-\\.]*"}));
    m_textIP =  new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator());
    m_textSubnet = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator());
    m_textGateWay = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator());
    m_optionPanel.addJComponentRow("Service Hostname", m_textHost);
    m_optionPanel.addJComponentRow("Service IP Address", m_textIP);
    m_optionPanel.addJComponentRow("Gateway",  m_textGateWay);
    m_optionPanel.addJComponentRow("Subnet Mask", m_textSubnet);
    m_optionPanel.addJTextFieldRow("Serial number", "Serial number", m_sys.getSerial(), false);
    m_optionPanel.addJTextFieldRow("Partition ID", "IP Address", ""  + m_sys.getPartition(), false);
    m_buttonPane = new AcsButtonPane(true, true, false, (URI) null);
    // OK starts disabled; the listener enables it once the IP, gateway and subnet fields are all
    // valid.
    m_buttonPane.getOkButton().setEnabled(false);
    
    // One listener instance serves all four documents, because validity depends on the fields
    // taken together.
    ValidOkButtonListener validListener = new ValidOkButtonListener();
    m_textHost.getDocument().addDocumentListener(validListener);
    m_textIP.getDocument().addDocumentListener(validListener);
    m_textGateWay.getDocument().addDocumentListener(validListener);
    m_textSubnet.getDocument().addDocumentListener(validListener);
    // Set after the listeners are attached, so this assignment fires the listener once and sets
    // the initial OK and editable state.
    m_textSubnet.setText("255.255.255.0");
    
    setLayout(new BorderLayout(10,10)); //make border layout and gap border
    
    
    add(m_optionPanel.getPanel(),BorderLayout.CENTER);
    add(m_buttonPane,BorderLayout.SOUTH);    
    pack();
    // Uses the packed size as the minimum, so the dialog cannot shrink below the size its rows
    // need.
    setMinimumSize(getSize());
    
    // Tab order runs through the four editable fields, then OK, then Cancel; the read-only rows
    // are skipped.
    setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]{
        m_textHost,
        m_textIP,
        m_textGateWay,
        m_textSubnet,
        m_buttonPane.getOkButton(),
        m_buttonPane.getCancelButton()}));
  }

}
