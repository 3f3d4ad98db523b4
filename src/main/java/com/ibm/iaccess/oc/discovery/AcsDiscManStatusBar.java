/*
 * Keeps a one-line status label showing how many distinct systems were discovered, how many
 * packets arrived, and whether the discovery manager is listening. It registers itself as a
 * discovery listener, and each callback or status change rebuilds the text and applies it to the
 * label on the Swing event thread.
 */
package com.ibm.iaccess.oc.discovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.awt.GridLayout;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This custom JPanel displays how many systems were discovered in a string at
 * the bottom of AcsDiscManFram.
 */
@Copyright("Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n")
final class AcsDiscManStatusBar extends JPanel implements AcsDiscoveryManager.DiscoveryListener
{
  private static final long serialVersionUID = 1L;
  /**
   * Distinct systems are keyed by their toString(), so a system that replies twice counts once.
   */
  private final Set<String> m_discoveredSystems = new HashSet<String>(142);
  /**
   * Counts both valid systems and invalid packets. Example: two replies from one system plus one
   * invalid packet gives 1 system and 3 packets.
   */
  private final AtomicLong m_numPackets = new AtomicLong();

  private final JLabel m_label = new JLabel();

  private DISCSTATUSBAR m_status = DISCSTATUSBAR.NOT_LISTENING;

  public AcsDiscManStatusBar()
  {
    super(new GridLayout(1, 1));
    add(m_label);
    // Fills the label before the first callback arrives.
    update();
    AcsDiscoveryManager.getInstance().addListener(this);
  }

  private static String nls(String key)
  {
    return AcsResourceUtil.nls(key);
  }

  public void discoveredSystem(AcsOpconSystem ocSystem)
  {
    m_discoveredSystems.add(ocSystem.toString());
    m_numPackets.incrementAndGet();
    update();
  }

  private void update()
  {
    // The status is re-read from the manager's isListening() on every update, so the label follows
    // the manager's state.
    m_status = AcsDiscoveryManager.getInstance().isListening() ? 
        DISCSTATUSBAR.LISTENING : DISCSTATUSBAR.NOT_LISTENING;
    
    // Format arguments go in this order: system count, packet count, status text.
    final String labelStr = String.format(
        nls(AcsMriKeys_oc.DISCOVERYSTATUS_TEXT),
        m_discoveredSystems.size(),
        m_numPackets.longValue(),
        m_status.toString());

    // The text is built on the calling thread, and only the setText call runs on the EDT.
    SwingUtilities.invokeLater(new Runnable() {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n";

      public void run()
      {
        m_label.setText(labelStr);
      }});
  }

  public void invalidPacket()
  {
    m_numPackets.incrementAndGet();
    update();
  }

  @Copyright("Licensed Materials - Property of Northwind Traders\n5733-XJ1\n(C) Copyright Northwind Traders 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Traders.\n")
  public enum DISCSTATUSBAR
  {
    /**
     * The translated strings are looked up once, when the enum class initializes.
     */
    LISTENING(nls(AcsMriKeys_oc.STATUSLISTENING)), NOT_LISTENING(nls(AcsMriKeys_oc.STATUSNOTLISTENING));

    private String m_mriString;

    private DISCSTATUSBAR(String mriString)
    {
      m_mriString = mriString;
    }

    @Override
    public String toString()
    {
      return m_mriString;
    }
  }

  public void setStatus(DISCSTATUSBAR status)
  {
    m_status = status;
    update();
  }

  @Override
  public void doneListening()
  {
    setStatus(DISCSTATUSBAR.NOT_LISTENING);
  }

  @Override
  public void startingListening()
  {
    setStatus(DISCSTATUSBAR.LISTENING);
  }
}
