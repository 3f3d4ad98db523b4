/*
 * Builds the File menu for a RunSqlScripts window from the actions in its RssActions set, grouped
 * by separators, with Open, Save As and New Window submenus. A Recent Files submenu mirrors the
 * shared RecentFiles list. The constructor fills it once and registers this menu as a listener,
 * and dispose unregisters it. Each rebuild runs on the event dispatch thread. Choosing a recent
 * entry opens that file in a new editor tab. File names containing an ampersand are shown as HTML,
 * with each ampersand drawn as a small inline image.
 */
package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.base.AcsLogUtil.logFine;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.runOnEDT;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENUITEM_OPEN;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENUITEM_SAVEAS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENU_FILE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.MENUITEM_NEW_WINDOW;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.MENUITEM_RECENT_FILES;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.NO_FILES;
import static com.ibm.iaccess.plugins.db.Utils.logException;
import static com.ibm.iaccess.plugins.db.Utils.mri;
import static com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId.CLEAR_RECENT_FILES;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * File menu built from the actions of an {@link RssActions} instance. */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class FileMenu extends JMenu implements RssMenuBar.DisposableMenu, RecentFiles.RecentFilesListener
{
  private static final long serialVersionUID = 1L;

  /**
   * Held as a field so recentFilesUpdated can empty and refill this submenu in place while its
   * position in the File menu stays fixed.
   */
  private final JMenu recentFilesMenu = new JMenu(mri(MENUITEM_RECENT_FILES));

  public FileMenu(RunSqlScripts runSqlScripts) {
    super(mri(MENU_FILE));


    RssActions actions = runSqlScripts.getActions();

    add(new JMenuItem(actions.get(ActionId.NEW)));


    // add(JMenu) returns the component it was given, so the cast yields the new submenu, which
    // then gets its icon and items.
    JMenu openMenu = (JMenu)add(new JMenu(mri(MENUITEM_OPEN)));
    openMenu.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16open.gif"));
    openMenu.add(new JMenuItem(actions.get(ActionId.OPEN_PC_FILE)));
    openMenu.add(new JMenuItem(actions.get(ActionId.OPEN_IFS_STREAM_FILE)));
    openMenu.add(new JMenuItem(actions.get(ActionId.OPEN_SOURCE_PHYSICAL_FILE)));

    add(new JMenuItem(actions.get(ActionId.SAVE)));

    JMenu saveAs = (JMenu)add(new JMenu(mri(MENUITEM_SAVEAS)));
    saveAs.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("savebtn.gif"));
    saveAs.add(new JMenuItem(actions.get(ActionId.SAVE_AS_PC_FILE)));
    saveAs.add(new JMenuItem(actions.get(ActionId.SAVE_AS_IFS_STREAM_FILE)));
    saveAs.add(new JMenuItem(actions.get(ActionId.SAVE_AS_SOURCE_PHYSICAL_FILE)));

    add(new JMenuItem(actions.get(ActionId.SAVE_ALL)));

    addSeparator();

    add(new JMenuItem(actions.get(ActionId.CLOSE)));
    add(new JMenuItem(actions.get(ActionId.CLOSE_ALL)));
    
    addSeparator();

    add(new JMenuItem(actions.get(ActionId.PRINT)));
    
    addSeparator();

    add(recentFilesMenu);
    // Fills the submenu once at build time, because the listener registered at the end of the
    // constructor only reacts to later changes of the list.
    recentFilesUpdated(runSqlScripts);

    addSeparator();

    JMenu newWindowMenu = (JMenu)add(new JMenu(mri(MENUITEM_NEW_WINDOW)));
    newWindowMenu.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif"));
    newWindowMenu.add(new JMenuItem(actions.get(ActionId.NEW_WINDOW_NO_CONNECTION)));
    newWindowMenu.add(new JMenuItem(actions.get(ActionId.NEW_WINDOW_SAME_CONNECTION)));
    newWindowMenu.add(new JMenuItem(actions.get(ActionId.NEW_WINDOW_PROMPT_CONNECTION)));


    addSeparator();

    add(new JMenuItem(actions.get(ActionId.EXIT)));

    // Registers with the static RecentFiles registry, so this menu stays reachable from it until
    // dispose removes it.
    RecentFiles.addUpdateListener(this);
  }

  @Override
  public void dispose() {
    // Unregisters from the shared list before the menu's items are removed on the event dispatch
    // thread.
    RecentFiles.removeUpdateListener(this);
    runOnEDT(this::removeAll);
  }

  @Override
  public void recentFilesUpdated() {
    // The no-argument callback has no window at hand, so it looks up the RunSqlScripts that owns
    // this component. If none is found, the Optional is empty and nothing is rebuilt.
    runOnEDT(() -> RunSqlScripts.getRunSqlScripts(this).ifPresent(this::recentFilesUpdated));
  }

  /**
   * Rebuilds the submenu from scratch: one item per entry, in the order RecentFiles.list returns
   * them. A count above zero means at least one file was added, so a separator and the Clear
   * action follow. With two files that gives four components; an empty list gives a single
   * disabled "no files" item.
   */
  public void recentFilesUpdated(RunSqlScripts runSqlScripts) {
    runOnEDT(() -> {
      recentFilesMenu.removeAll();
      for (String recentFile : RecentFiles.list())
        recentFilesMenu.add(new RecentFileMenuItem(recentFile));

      if (recentFilesMenu.getMenuComponentCount() > 0) {
        recentFilesMenu.addSeparator();
        recentFilesMenu.add(new JMenuItem(runSqlScripts.getActions().get(CLEAR_RECENT_FILES)));
      }
      else
        recentFilesMenu.add(new JMenuItem(mri(NO_FILES))).setEnabled(false);
    });
  }

  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class RecentFileMenuItem extends JMenuItem
  {
    private static final long serialVersionUID = 1L;

    public RecentFileMenuItem(final String file) {
      super(file);
      setDisplayedMnemonicIndex(-1); // Default behavior is for first char to become a mnemonic. That's not wanted here.
      // The listener captures the file string given to the constructor. On click it finds the
      // owning RunSqlScripts again and opens that file in a new editor tab; with no owner, nothing
      // happens.
      addActionListener(e -> {
        logFine("Open recent file: " + file);
        RunSqlScripts.getRunSqlScripts(FileMenu.this)
          .ifPresent(r -> r.getScriptEditorTabbedPane().newTab(file, false));
      });
    }

    /**
     * Menu text with an ampersand is wrapped in HTML, and every ampersand is replaced by an img
     * tag pointing at a PNG of the glyph. The finally block always calls super.setText. If the
     * image cannot be written, the early return still passes the original text through. If only
     * the URL fails, the plain text is also kept.
     */
    @Override
    public void setText(String text) {
      try {
        // An ampersand is shown as an inline image in HTML text
        if (text.indexOf("&") > -1) {
          Font   font        = FileMenu.this.getFont();
          FontMetrics fm     = getFontMetrics(font);
          // The image matches the menu font: its width is the advance of "&" and its height is the
          // font's line height.
          int    imageWidth  = fm.stringWidth("&");
          int    imageHeight = fm.getHeight();
          // The PNG lives in the temp directory under a fixed name and is drawn only when that
          // file does not exist yet; later calls reuse it.
          AcsFile   f = new AcsFile(AcsFileUtils.getTempDirectoryName() + "rssampimg.png");
          if (!f.exists())
            try {
              BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
              Graphics2D    g     = image.createGraphics();
              g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,   RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
              g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,          RenderingHints.VALUE_ANTIALIAS_ON);
              g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,       RenderingHints.VALUE_COLOR_RENDER_QUALITY);
              g.setRenderingHint(RenderingHints.KEY_DITHERING,             RenderingHints.VALUE_DITHER_ENABLE);
              g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,     RenderingHints.VALUE_FRACTIONALMETRICS_ON);
              g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,         RenderingHints.VALUE_INTERPOLATION_BILINEAR);
              g.setRenderingHint(RenderingHints.KEY_RENDERING,             RenderingHints.VALUE_RENDER_QUALITY);
              g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,        RenderingHints.VALUE_STROKE_PURE);
              g.setFont(font);
              g.setColor(getForeground());
              // The baseline is at y = imageHeight, the bottom edge, which lines the glyph up with
              // the img tag's bottom alignment.
              g.drawString("&", 0, imageHeight);
              g.dispose();
              ImageIO.write(image, "png", f);
            }
            catch (IOException e) {
              logException("Failed to create ampersand image", e);
              // Removes any partly written file so that the next call attempts to create the image
              // again.
              f.delete();
              return;
            }
            // String.replace swaps every ampersand. For example, "a&b.sql" becomes "<html>a<img
            // width=.. height=.. src=file:...>b.sql</html>". A malformed URL is an IOException, so
            // it lands in the catch below.
            try { text = new StringBuilder("<html>").append(text.replace("&", String.format(IMAGE_TAG_FORMAT, imageWidth, imageHeight, f.toURI().toURL()))).append("</html>").toString(); }
            catch (IOException e) {
              logException("Failed to locate ampersand image file, file name will not display ampersand", e);
            }
        }
      }
      finally {
        super.setText(text);
      }
    }
  }

  /**
   * Positional arguments: 1 is the width in pixels, 2 is the height in pixels, 3 is the image URL.
   */
  private static final String IMAGE_TAG_FORMAT = "<img width=\"%1$d\" height=\"%2$d\"align=\"bottom\" src=\"%3$s\">";
}
