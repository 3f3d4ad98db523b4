package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsDashedBorder;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * <p>
 * The GrHeader object supports the banner image shown at
 * the top of the Gryphon screen.
 * 
 */

@Copyright(
  "Licensed Materials - Property of Example Vendor\n" +
  "5733-XJ1\n" +
  "(C) Copyright Example Vendor Inc. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
  " Schedule Contract with Example Vendor Inc.\n")

public class GrHeader extends AcsInsetPanel
implements MouseListener, KeyListener, FocusListener
{
  //
  // Start of constants.
  //
  private static final long serialVersionUID = 1L;
  
  /**
   * Serves as the accessible name of the logo, as the base for the localized link and as its
   * fallback.
   */
  private static final String HTTP_DEVELOPERWORKS = "http://www.vendor.example/developerworks/";
  /**
   * Serves as the accessible name of the logo, as the prefix for the country/language path and as
   * its fallback.
   */
  private static final String HTTP_IBM            = "http://www.vendor.example";
  //
  // End of constants.
  //

  //
  // Start of private data.
  //

  /**
   * The background image.
   */
  private final Image background = AcsJarAccessor.getImageIcon("mrm_resources/icons/masthead_background.jpg").getImage();

  /**
   * The size of the background.
   */
  private final Dimension backgroundSize = new Dimension(background.getWidth(null), background.getHeight(null));

  /**
   * The clickable label holding the product name.
   */
  private final JLabel productName;

  /**
   * The clickable label holding the "i for Business" logo.
   */
  private final JLabel iForBusinessLogo;

  /**
   * The clickable label holding the company logo.
   */
  private final JLabel ibmLogo;

  /**
   * Border to paint around a labels when it receives keyboard focus.
   */
  private final Border dashedBorder;

  //
  // End of private data.
  //

  //
  // Start of constructor.
  //

  /**
   * GrHeader object constructor.
   */
  protected GrHeader() {
    //
    // Layout manager.
    //
    setLayout(new BorderLayout(10, 10));

    //
    // Border.
    //
    dashedBorder = new AcsDashedBorder(new Insets(0, 0, 0, 0));

    //
    // Instantiate the product name link.
    //
    productName = new JLabel(GrUtil.nls(AcsMriKeys_commonswing.KEY_PRODUCT_NAME));
    productName.setFont(new Font("Dialog", Font.BOLD, 16));
    // White text is drawn directly over the painted background image.
    productName.setForeground(Color.WHITE);
    productName.addMouseListener(this);
    add(productName, BorderLayout.LINE_START);

    //
    // Instantiate the panel for the two logos.
    //
    AcsInsetPanel outerPanel = new AcsInsetPanel(0, 0, 0, 0);
    outerPanel.setLayout(new BorderLayout(10, 10));
    // Not opaque, so the tiled background painted by this panel shows through behind the logos.
    outerPanel.setOpaque(false);

    //
    // Instantiate i for Business logo.
    //
    iForBusinessLogo = new JLabel(AcsJarAccessor.getImageIcon("mrm_resources/icons/logo32x32.png"));
    iForBusinessLogo.setOpaque(false);
    iForBusinessLogo.addMouseListener(this);
    // The accessible name is the link target, so assistive technology announces where activating
    // the logo leads.
    iForBusinessLogo.getAccessibleContext().setAccessibleName(HTTP_DEVELOPERWORKS);
    outerPanel.add(iForBusinessLogo, BorderLayout.LINE_START);

    //
    // Instantiate company logo.
    //
    ibmLogo = new JLabel(AcsJarAccessor.getImageIcon("mrm_resources/icons/ibmlogo.gif"));
    ibmLogo.setOpaque(false);
    ibmLogo.addMouseListener(this);
    ibmLogo.getAccessibleContext().setAccessibleName(HTTP_IBM);
    outerPanel.add(ibmLogo, BorderLayout.CENTER);
    add(outerPanel, BorderLayout.LINE_END);

    //
    // Set the default size.
    //
    setSize(backgroundSize);
  }
  //
  // End of constructor.
  //

  /**
   * Refreshs the focus properties of the JLabel and
   * if it's in the focus enabled state adds it to
   * the specified Vector.
   * @param v Vector.
   * @param l JLabel to be refreshed.
   * @param enable TRUE if label should be focus enabled.
   */
  private void refreshLabel(Vector<Component> v, JLabel l, boolean enable)
  {
    //
    // Show focus regardless of the L&F.
    //
    l.setFocusable(enable);

    //
    // Is the label 'visible'?
    //
    if (enable) {
      //
      // Register interest in receiving keyboard events, once however often the order is asked for.
      //
      l.removeKeyListener(this);
      l.removeFocusListener(this);
      l.addKeyListener(this);
      l.addFocusListener(this);
      // Only enabled labels are collected. The returned Vector is empty when accessible mode is
      // off.
      v.add(l);
    } else {
      l.removeKeyListener(this);
      l.removeFocusListener(this);
    }
  }

  /**
   * Returns traversal the order by putting the labels
   * that are 'visible' into a Vector in an appropriate order.
   * @return Vector.
   */
  protected Vector<Component> getFocusTraversalOrder() {
    //
    // Empty vector.
    //
    Vector<Component> v = new Vector<Component>();

    //
    // Labels are focusable only if accessibility mode is enabled.
    //
    boolean accessibleModeOn = AcsGlobalConfig.getGlobalConfig().isAccessibleModeOn();

    //
    // Refresh the properties of the labels.
    //
    refreshLabel(v, productName,     accessibleModeOn);
    // The order of these calls is the focus traversal order: product name, then the i for Business
    // logo, then ibmLogo.
    refreshLabel(v, iForBusinessLogo,accessibleModeOn);
    refreshLabel(v, ibmLogo,         accessibleModeOn);

    //
    // Return the values.
    //
    return v;
  }

  /**
   * Gets this panel the minimum size the panel should ever be.
   * @return Dimension of the minimum size.
   */
  @Override
  public Dimension getMinimumSize() {
    //
    // Calculate a minimal width and the background height;
    //
    int height = backgroundSize.height;
    // The minimum width is the sum of the three preferred widths plus a 40-pixel gap. The height
    // is always the background image's height.
    int width = productName.getPreferredSize().width +
    iForBusinessLogo.getPreferredSize().width +
    ibmLogo.getPreferredSize().width;

    //
    // Add some room so the logos don't collide into
    // each other.
    //
    width = width + 40;

    // Checked first so the log strings are not built when config logging is off.
    if ( AcsLogUtil.isConfigLoggable() ) {
      AcsLogUtil.logConfig("productName.getPreferredSize() = " + productName.getPreferredSize());
      AcsLogUtil.logConfig("iForBusinessLogo.getPreferredSize() = " + iForBusinessLogo.getPreferredSize());
      AcsLogUtil.logConfig("ibmLogo.getPreferredSize() = " + ibmLogo.getPreferredSize());
      AcsLogUtil.logConfig("getMinimumSize() = " + new Dimension(width, height));
    }

    return new Dimension(width, height);
  }
  
  /**
   * Gets this panel the preferred size.
   * @return The preferred size of this panel.
   */
  @Override
  public Dimension getPreferredSize() 
  {
    // Returns the field itself rather than a copy; a caller that changes it changes this panel's
    // preferred size.
    return backgroundSize;
  }
  
  /**
   * Paints the background of this panel.
   * @param graphics Graphics object.
   */
  @Override
  public void paintComponent(Graphics graphics)
  {
    //
    // Paint only if we're on the screen.
    //
    if (isShowing())
    {
      //
      // The background will not provide the complete width.
      //
      for (int i = -100; i < getWidth(); i += backgroundSize.width)
      {
        // Tiles start 100 pixels left of the origin and repeat every background width until the
        // panel width is covered. Example: a 300-wide image in a 700-wide panel is drawn at -100,
        // 200 and 500.
        graphics.drawImage(background, i, 0, null);
      }
    }
  }

  /**
   * Returns a URL that has found to be valid.
   * @param url to query.
   * @param backupURL if resolve of url fails.
   * @return new URL value resolves to some URL.
   */
  private String getValidUrl(String url, String backupURL)
  {
    try 
    {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      // HEAD asks only for the status, not the page body. The click waits on it, so a network
      // that does not answer falls through to backupURL after a few seconds.
      connection.setRequestMethod("HEAD");
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      int responseCode = connection.getResponseCode();
      AcsLogUtil.logConfig("Response: " + responseCode);
      // Any status except 404 is accepted, including redirects and server errors. Any exception,
      // such as no network or a malformed URL, falls through to backupURL.
      if (responseCode != HttpURLConnection.HTTP_NOT_FOUND)
      {
        AcsLogUtil.logConfig("URL: " + url);
        //
        // Have a winner!
        //
        return url;
      }
    } catch (Exception x) 
    {
      /* Fall through */
    }

    AcsLogUtil.logConfig("Unable to resolve URL: " + url);

    return backupURL;
  }
  
  //
  // Start of private methods.
  //
  
  /**
   * Shows one of the URLs associated with the GrHeader object.
   * @param l Component containing reference to the URL.
   */
  private void showURL(JLabel l)
  {
    //
    // Get the locale.
    //
    Locale locale = AcsEnvironment.getEnvironment().getLocale();
    
    if (l.equals(productName))
    {
      // This link does not depend on the locale.
      GrUtil.launchUrlInBrowser("http://www-03.vendor.example/systems/i/software/access/caann.html");
    } else if (l.equals(iForBusinessLogo))
    {
      String url = HTTP_DEVELOPERWORKS;
      // Locale.getCountry returns upper-case codes, so the country is lowercased before comparing.
      String country = locale.getCountry().toLowerCase();
      String language = locale.getLanguage();
      String extension = "";
      
      // Checks run in order and the first match wins; for example, language "es" with country "br"
      // yields "ssa". An unmatched locale keeps an empty extension, so the base URL itself is
      // probed.
      if (country.equals("ru") || language.equals("ru"))
      {
        //
        // Russian.
        //
        extension = "ru";  
      } else if (language.equals("es"))
      {
        //
        // Spanish.
        //
        extension = "ssa";
      } else if (language.equals("zh"))
      {
        //
        // Chinese.
        //
        extension = "cn";
      } else if (language.equals("ja"))
      {
        //
        // Japanese.
        //
        extension = "jp";
      } else if (language.equals("pt") || country.equals("br"))
      {
        //
        // Brazil.
        //
        extension = "br";
      } else if (country.equals("vn") || language.equals("vi"))
      {
        //
        // Vietnam.
        //
        extension = "vn";
      }
      // The extension is appended directly because the base URL already ends with "/".
      GrUtil.launchUrlInBrowser(getValidUrl(url + extension, url));
    } else if (l.equals(ibmLogo))
    {
      String url = HTTP_IBM;
      StringBuffer buffer = new StringBuffer(url);
      String country = locale.getCountry();
      if (country.length()>0)
      {
        // Example: locale fr_CA gives base + "/ca/fr". A locale without a country adds only the
        // language segment.
        buffer.append("/" + country.toLowerCase());
      }
      String language = locale.getLanguage();
      if (language.length()>0)
      {
        buffer.append("/" + language.toLowerCase());
      }
      GrUtil.launchUrlInBrowser(getValidUrl(buffer.toString(), url));
    }
  }

  //
  // End of private methods.
  //

  //
  // Start of MouseListener interface.
  //

  /**
   * Processes a mouse click event.
   * @param e MouseEvent object.
   */
  @Override
  public void mouseClicked(MouseEvent e)
  {
    // The cast holds because this listener is registered only on the three JLabels.
    showURL((JLabel)e.getSource());
  }

  /**
   * Processes a mouse pressed event.
   * @param e MouseEvent object.
   */
  @Override
  public void mousePressed(MouseEvent e)
  {
    //
    // Nothing done.
    //
  }
  
  /**
   * Processes a mouse released event.
   * @param e MouseEvent object describing the event source.
   */  
  @Override
  public void mouseReleased(MouseEvent e)
  {
    //
    // Nothing done.
    //
  }

  /**
   * Processes a mouse entered event.
   * @param e MouseEvent object describing the event source.
   */  
  @Override
  public void mouseEntered(MouseEvent e)
  {
    //
    // Nothing done.
    //
  }

  /**
   * Processes a mouse exit event.
   * @param e MouseEvent object describing the event source.
   */  
  @Override
  public void mouseExited(MouseEvent e)
  {
    //
    // Nothing done.
    //
  }
  
  //
  // End of MouseListener interface.
  //

  //
  // Start of KeyListener interface.
  //

  /**
   * Processes a key typed event.
   * @param e KeyEvent object describing the event source.
   */
  @Override
  public void keyTyped(KeyEvent e)
  {
    //
    // Nothing done.
    //
  }

  /**
   * Processes a key pressed event.
   * @param e KeyEvent object describing the event source.
   */  
  @Override
  public void keyPressed(KeyEvent e)
  {
    //
    // Any modifier keys present?
    //
    if (e.getModifiers() == 0)
    {
      // Only Space or Enter with no modifier keys activates the link, just as a click does.
      switch (e.getKeyCode())
      {
        case KeyEvent.VK_SPACE:
        case KeyEvent.VK_ENTER:
        {
          showURL((JLabel)e.getSource());
          break;
        }
      }
    }
   }

  /**
   * Processes a key released event.
   * @param e KeyEvent object describing the event source.
   */  
  @Override
  public void keyReleased(KeyEvent e)
  {
    //
    // Nothing done.
    //
  }

  //
  // End of KeyListener interface.
  //

  //
  // Start of FocusListener interface.
  //

  /**
   * Processes a focus gained event.
   * @param e FocusEvent object describing the event source.
   */  
  @Override
  public void focusGained(FocusEvent e)
  {
    //
    // Get the target component.
    //
    JLabel l = (JLabel)e.getSource();

    //
    // Does the component have a visible border?
    //
    if (l.getBorder() == null)
    {
      //
      // Add a border to signal we own the focus.
      //
      l.setBorder(dashedBorder);
    }
  }

  /**
   * Processes a focus lost event.
   * @param e FocusEvent object describing the event source.
   */  
  @Override
  public void focusLost(FocusEvent e)
  {
    //
    // Remove the border around the JLabel that lost the focus.
    //
    JLabel l = (JLabel)e.getSource();
    // Clears whatever border the label has. focusGained adds the dashed border only to labels
    // without one, so these labels are expected to have no border of their own.
    l.setBorder(null);
  }

  //
  // End of FocusListener interface.
  //
}
