/*
 * Builds a plain-text dump of a window's content and puts it on the system clipboard on Ctrl+C,
 * and hands Escape, Enter, Backspace and Ctrl+F4 presses to the window when it implements the
 * matching key interface. keyPressed filters each event by source, ancestry, visibility and
 * exclusion before dispatching. copy walks the component tree through getCopyText, which recurses
 * into containers and asks getComponentCopyText to render each component by its type. Trees,
 * tables, lists and menus get framed multi-line text from their own helpers. The only per-instance
 * state is the target window and the set of excluded components.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsWeakHashSet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.tree.TreeNode;

@Copyright("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp.\nAll Rights Reserved.\n")
public class AcsDefaultWindowKeystrokeHandler implements ClipboardOwner, KeyListener, AcsConstants {

    /**
     * Matched in keyPressed by key code plus any shared modifier bit, so Ctrl+Shift+C also
     * triggers a copy.
     */
    private static final KeyStroke KEYSTROKE_CTRL_C = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK);
    private static final KeyStroke KEYSTROKE_CTRL_F4 = KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.CTRL_DOWN_MASK);

    private static final String NEW_LINE_STR = AcsFile.lineSeparator;

    
    /**
     * The window whose text is copied and to which key actions are delegated; also the ancestor
     * that event sources must sit under.
     */
    private final Window m_window;
    
    /**
     * Trims the text and appends it only if it is still non-empty, so null, "" and all-blank
     * values add nothing, not even the line separator. Returns the same builder for chaining.
     */
    private static StringBuilder appendIfValidString (StringBuilder sb, String text, boolean addNewLine) {
    	text = null == text ? null : text.trim();
    	if (! AcsStringUtil.isValidNonEmptyString(text) ) {
    		return sb;
    	}
    	sb.append(text);
    	if (addNewLine) {
    		sb.append(NEW_LINE_STR);
    	}
    	return sb;
    }
    
    /**
     * Renders one component by its runtime type, checked in this order. Any other component falls
     * back to a reflective getText() call. If that call is absent or fails, the result is null,
     * which callers drop through appendIfValidString.
     */
    private static String getComponentCopyText(Component component) {
    	if (null == component) {
			return "";
		}
    	else if (component instanceof JComboBox) {
			return "" + ((JComboBox) component).getSelectedItem();
		}
    	else if (component instanceof JButton) {
    		// A button labelled "OK" yields "[ OK ]", and an empty label yields "".
    		String t = "" + ((JButton) component).getText();
			return 0==t.length()?"":"[ "+t+" ]";
		}
    	else if (component instanceof JPasswordField) {
    		// Only the password's length is used. A 5-character password becomes "*****".
    		char pwd[] = new char[((JPasswordField) component).getPassword().length];
			Arrays.fill(pwd, '*');
			return new String(pwd);
		}
    	else if (component instanceof JTree) {
    		// Framed with a dashed header naming the class and component name, then a closing
    		// dashed line. The same framing is used for tables and lists.
    		String text = "----------------------- "+component.getClass().getName()+":"+component.getName()+" ---------------------------" + NEW_LINE_STR;
    		text+=treeToCopyText((JTree) component);
			text+=NEW_LINE_STR + "-----------------------------------------------------------------"+NEW_LINE_STR;
			return text;
		}
    	else if (component instanceof JTable) {
    		String text = "----------------------- "+component.getClass().getName()+":"+component.getName()+" ---------------------------" + NEW_LINE_STR;
    		text+=tableToCopyText((JTable) component);
			text+=NEW_LINE_STR + "-----------------------------------------------------------------"+NEW_LINE_STR;
			return text;
		}
    	else if (component instanceof JList ) {
    		String text = "----------------------- "+component.getClass().getName()+":"+component.getName()+" ---------------------------" + NEW_LINE_STR;
    		text+=listToCopyText((JList) component);
			text+=NEW_LINE_STR + "-----------------------------------------------------------------"+NEW_LINE_STR;

			return text;
		} 
    	else if (component instanceof JDialog ) {
    		// Only the title is rendered here; the dialog's contents come from getCopyText's
    		// recursion over its children.
    		String text = "******************** " + ((JDialog) component).getTitle() + " ********************" + NEW_LINE_STR;
    		text+=NEW_LINE_STR + "************************************************************"+NEW_LINE_STR;
			return text;
		} 
    	else if (component instanceof JFrame ) {
    		String text = "******************** " + ((JFrame) component).getTitle() + " ********************" + NEW_LINE_STR;
    		text+=NEW_LINE_STR + "************************************************************"+NEW_LINE_STR;
			return text;
		}
    	else if (component instanceof JMenu) {
    		String text = NEW_LINE_STR + "************************************************************"+NEW_LINE_STR;
    		text+=menuToCopyText((JMenu) component, 0);
			text+=NEW_LINE_STR + "************************************************************"+NEW_LINE_STR;
			return text;
		}
		try {
			/* any other component: use its getText() method if it has one */
			return (String) component.getClass().getMethod("getText").invoke(component);
		}
		catch (Exception notOrphanException) {
		}
		return null;
    }
    
    /**
     * A DefaultListModel is read through its element enumeration. Other models are read by
     * increasing index.
     */
    private static String listToCopyText (JList list) {
		StringBuilder textBuilder = new StringBuilder();
		ListModel listModel = list.getModel();
		if (listModel instanceof DefaultListModel) {
			List<Object> list1 = Collections.synchronizedList(Collections.list(((DefaultListModel) listModel).elements()));
			for (Object object : list1) {
				textBuilder.append(object.toString());
				textBuilder.append(AcsFile.lineSeparator);
			}
		}
		else {
			try {
				// This loop ends only when getElementAt throws a RuntimeException, which is
				// caught, so the lines gathered before that remain in the result.
				for (int i = 0; true; i++) {
					/* read elements until the model throws for an index past its end */
					textBuilder.append(listModel.getElementAt(i).toString() + AcsFile.lineSeparator);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		return textBuilder.toString();
	}

	/**
	 * Recursively renders a menu and its submenus. The prefix is ":MENU:::" plus ":::" per depth
	 * level, so a depth-1 submenu "Edit" starts with ":MENU::::::: Edit".
	 */
	private static String menuToCopyText(JMenu menu, int depth) {
		StringBuilder textBuilder = new StringBuilder();

		textBuilder.append(":MENU:::"); //$NON-NLS-1$
		for (int i = 0; i < depth; i++) {
			textBuilder.append(":::"); //$NON-NLS-1$
		}

		textBuilder.append(": "); //$NON-NLS-1$
		textBuilder.append(menu.getText());
		textBuilder.append(NEW_LINE_STR);

		Component[] menuComponents = menu.getMenuComponents();
		for (Component component : menuComponents) {
			textBuilder.append(" :MENUITEM:::"); //$NON-NLS-1$
			textBuilder.append(": "); //$NON-NLS-1$

			// Submenus recurse with depth + 1, so nested menus get a longer prefix.
			if (component instanceof JMenu) {
				textBuilder.append(menuToCopyText((JMenu) component, depth + 1));
			} else if (component instanceof JMenuItem) {
				textBuilder.append("  -> ").append(((JMenuItem) component).getText()).append(NEW_LINE_STR);
			} else if (component instanceof JSeparator) {
				textBuilder.append("-------------").append(NEW_LINE_STR);
			} else {
				textBuilder.append("  -> ").append(component.toString()).append(NEW_LINE_STR); // Show other components
																					// by their string form
			}
		}

		textBuilder.append(NEW_LINE_STR);

		return textBuilder.toString();
	}

    
    /**
     *  Get the text associated with the provided component.
     *  null if no text is associated
     */
    public static String getCopyText(Component component) {
    	// Most Swing components are Containers, so this branch handles nearly everything. The
    	// container's own text comes first, then each child's full text. Blank results are
    	// skipped, and each piece ends with a line separator.
    	if (component instanceof Container) {
    		
    		/*
    		 *  Recursively sweep all of the components for text,
    		 *  starting with the text of the container itself and
    		 *  then adding the text of each child.
    		 */
    		
		    StringBuilder sb = new StringBuilder(128);
		    appendIfValidString(sb, getComponentCopyText(component), true);
		    Component [] children = ((Container)component).getComponents();
		
		    for (Component child : children) {
		    	appendIfValidString(sb, getCopyText(child), true);
		    }
		    
		    return sb.toString();
		    
	    }
    	
    	// Reached for non-container components and for null, which getComponentCopyText turns into
    	// "".
    	return getComponentCopyText(component);
    }
    
	/**
	 * Appends each column name, then every row with cells in column order, each value followed by
	 * " | ". A row with cells 1 and 2 becomes "1 | 2 | " plus a line separator.
	 */
	private static String tableToCopyText(JTable table) {
		StringBuilder textBuilder = new StringBuilder(128);

		int numberOfColumns = table.getColumnCount();
		/* Headers */
		for (int i = 0; i < numberOfColumns; i++) {
			textBuilder.append(table.getColumnName(i)).append(" | ");
		}
		int numberOfRows = table.getRowCount();
		for (int i = 0; i < numberOfRows; i++) {
			for (int j = 0; j < numberOfColumns; j++) {
				textBuilder.append(table.getValueAt(i, j)).append(" | ");
			}
			textBuilder.append(NEW_LINE_STR);
		}
		return textBuilder.toString();
	}

    
	/**
	 * Indents by level: level 0 gives "--> " and level 2 gives "------> ". Each child subtree is
	 * rendered one level deeper and appended through appendIfValidString, which trims it and ends
	 * it with one line separator.
	 */
	private static String treeNodeToCopyText(TreeNode node, int level) {
		StringBuilder sb = new StringBuilder();

		sb.append("--");
		for (int i = 0; i < level; ++i) {
			sb.append("--");
		}
		sb.append("> ");

		appendIfValidString(sb, node.toString(), true);

		Enumeration children = node.children();
		// A node may return a null enumeration. In that case it is treated as having no children.
		if (null != children) {
			List list = Collections.list(children);
			for (Object obj : list) {
				if (obj instanceof TreeNode) {
					appendIfValidString(sb, treeNodeToCopyText((TreeNode)obj, 1 + level), true);
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Returns null when the model's root is null or not a TreeNode.
	 */
	private static String treeToCopyText(JTree tree) {
		String txt = null;

		Object root = tree.getModel().getRoot();
		if (null != root && root instanceof TreeNode) {
			txt =  treeNodeToCopyText((TreeNode)root, 0);
		}

		return txt;
	}
    
    /**
     *  Replace the Clipboard contents with the text of the window.
     *
     */
    void copy() {
        // The whole window is rendered at the moment of the keystroke, including its title when it
        // is a JFrame or JDialog.
        String copyText = getCopyText(m_window);

        StringSelection selection = new StringSelection(copyText);
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // Passing this handler as owner is what requires the ClipboardOwner implementation. Its
        // callback does nothing.
        clipboard.setContents(selection, this);
    }
    
    /**
     * Return true IFF second component is the direct or indirect descendant of the first.
     */
    private static boolean isComponentAChild(Component parent, Component child) {
    	// Walks up the parent chain starting at the child itself, so the parent counts as its own
    	// descendant. The walk stops at the first Window, so components in another window are
    	// never matched even if that window is owned by the parent.
    	Component p = child;
		while (null != p) {
			if (p == parent) {
				return true;
			}
			if (p instanceof Window) {
				break;
			}
			p = p.getParent();
		}
		return false;
    }
    
    AcsDefaultWindowKeystrokeHandler(Window window) {
        m_window = window;
    }

    
    @Override
    public void lostOwnership(Clipboard clipboard, Transferable transferable){
    }
    
    /**
     * Keystrokes whose source is in this set are ignored entirely, including Ctrl+C.
     */
    private final Set<Component> m_excludedComponents = new AcsWeakHashSet<Component>();
    
	/**
	 * Each component is added to the exclusion set checked in keyPressed. Adding one that is
	 * already present has no further effect.
	 */
	public void excludeComponent(final Component ... components) {
		for (Component component : components) {
			m_excludedComponents.add(component);
		}
	}

    
    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent e) {
    	// The filters run in this order before any action: consumed events, non-component sources,
    	// sources outside m_window, a hidden window, and excluded sources.
    	if (e.isConsumed()) {
			/* if consumed, do not further process this keystroke. */
			return;
		}
    	
		Object src = e.getSource();
		if (!(src instanceof Component)) {
			return;
		}
		Component srcComp = (Component)src;
		
		if (!isComponentAChild(m_window, srcComp)) {
			return;
		}
		
		if (!m_window.isVisible()) {
			return; /* hidden windows do not handle keystrokes */
		}
		
		if (m_excludedComponents.contains(src)) {
			return;
		}
		
		// Ctrl+C is tested before the other keys, so it always copies and never reaches the
		// Escape, Enter or Backspace branches.
		if ((KEYSTROKE_CTRL_C.getKeyCode() == e.getKeyCode()) && (0!=(KEYSTROKE_CTRL_C.getModifiers()&e.getModifiers()))) {
			copy();
			return;
		}
		
		
		// Each recognised key returns even when the window lacks the matching interface, so no
		// later branch sees it. The event is never consumed here.
		if (KeyEvent.VK_ESCAPE==e.getKeyCode()) {
			if (m_window instanceof AcsEscapeKeyable) {
				/* delegate to the ESCAPE Window if it can handle it. */
				((AcsEscapeKeyable)m_window).executeEscapeKeyEvent(src);
			}
			return;
		}
		
		if (KeyEvent.VK_ENTER==e.getKeyCode()) {
			if (m_window instanceof AcsEnterKeyable) {
				/* delegate to the ENTER Window if it can handle it. */
				((AcsEnterKeyable)m_window).executeEnterKeyEvent(src);
			}
			return;
		}
		
		if (KeyEvent.VK_BACK_SPACE==e.getKeyCode()) {
			if (m_window instanceof AcsBackspaceKeyable) {
				/* delegate to the BACKSPACE Window if it can handle it. */
				((AcsBackspaceKeyable)m_window).executeBackspaceKeyEvent(src);
			}
			return;
		}
		
		// The key code must be F4, and the event's modifiers must share a bit with the stroke's
		// Ctrl modifier.
		if ((KEYSTROKE_CTRL_F4.getKeyCode() == e.getKeyCode()) && (0!=(KEYSTROKE_CTRL_F4.getModifiers()&e.getModifiers()))) {
			if (m_window instanceof AcsCtrlF4Keyable) {
				/* delegate to the CTRL-F4 Window if it can handle it. */
				((AcsCtrlF4Keyable)m_window).executeCloseTabKeyEvent(src);
			}
			return;
		}
    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(KeyEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }
}
