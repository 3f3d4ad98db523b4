package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.EditorKit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

import jsyntaxpane.CompoundUndoMan;
import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.components.LineNumbersRuler;
import jsyntaxpane.util.Configuration;

/**
 * An editor pane that colours SQL (content type text/sql) and other languages with jsyntaxpane,
 * can show line numbers, and can combine a run of edits into one undo step.
 */
@Copyright
public class AcsJSyntaxPane extends JEditorPane
{
    private static final long serialVersionUID = 1L;
    private static final String LINE_NUMBERS = "jsyntaxpane.components.LineNumbersRuler";

    static
    {
        DefaultSyntaxKit.initKit();
        // the kits would put the line number ruler on every pane, and it needs a scroll pane: the pane puts it on itself
        // when asked, in a scroll pane (applyLineNumbers)
        Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
        List<String> components = new ArrayList<String>(Arrays.asList(config.getPropertyList(DefaultSyntaxKit.CONFIG_COMPONENTS)));
        components.remove(LINE_NUMBERS);
        config.put(DefaultSyntaxKit.CONFIG_COMPONENTS, String.join(",", components));
    }

    private final String m_popupMenu;
    private boolean m_lineNumbers = false;
    private CompoundEdit m_combined = null;
    private final List<UndoableEditListener> m_heldListeners = new ArrayList<UndoableEditListener>();
    private final UndoableEditListener m_collector = new UndoableEditListener()
    {
        public void undoableEditHappened(UndoableEditEvent e)
        {
            m_combined.addEdit(e.getEdit());
        }
    };

    public AcsJSyntaxPane()
    {
        this(null);
    }

    /** @param popupMenu the actions of the pane's context menu, as jsyntaxpane names them, separated by commas */
    public AcsJSyntaxPane(String popupMenu)
    {
        super();
        m_popupMenu = popupMenu;
    }

    /** Called when the content type is set (text/sql and so on): puts the context menu and line numbers on the new kit. */
    @Override
    public void setEditorKit(EditorKit kit)
    {
        super.setEditorKit(kit);
        if (kit instanceof DefaultSyntaxKit)
        {
            if (m_popupMenu != null)
            {
                ((DefaultSyntaxKit) kit).setProperty(DefaultSyntaxKit.CONFIG_MENU, m_popupMenu);
                ((DefaultSyntaxKit) kit).addPopupMenu(this);
            }
            applyLineNumbers();
        }
    }

    /** Shows or hides the line number ruler (once the pane sits in a scroll pane with a syntax kit). */
    public void setLineNumbersVisible(boolean visible)
    {
        m_lineNumbers = visible;
        applyLineNumbers();
    }

    private void applyLineNumbers()
    {
        EditorKit kit = getEditorKit();
        if (kit instanceof DefaultSyntaxKit)
        {
            DefaultSyntaxKit sk = (DefaultSyntaxKit) kit;
            JScrollPane sp = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
            if (m_lineNumbers && sp != null && !sk.isComponentInstalled(this, LINE_NUMBERS))
            {
                sk.installComponent(this, LINE_NUMBERS);
                // the ruler takes its width only on a change of document or font: size it for the text there is now
                if (sp.getRowHeader() != null && sp.getRowHeader().getView() instanceof LineNumbersRuler)
                {
                    LineNumbersRuler ruler = (LineNumbersRuler) sp.getRowHeader().getView();
                    ruler.setMinimumDisplayDigits(ruler.getMinimumDisplayDigits());
                }
            }
            else if (!m_lineNumbers && sk.isComponentInstalled(this, LINE_NUMBERS))
                sk.deinstallComponent(this, LINE_NUMBERS);
        }
    }

    /** From now until stopCombiningEdits, all edits undo as one. */
    public void startCombiningEdits()
    {
        if (m_combined != null)
            return;
        m_combined = new CompoundEdit();
        for (UndoableEditListener l : getDocument() instanceof javax.swing.text.AbstractDocument
                ? ((javax.swing.text.AbstractDocument) getDocument()).getUndoableEditListeners() : new UndoableEditListener[0])
        {
            if (l instanceof UndoManager)
            {
                getDocument().removeUndoableEditListener(l);
                m_heldListeners.add(l);
            }
        }
        getDocument().addUndoableEditListener(m_collector);
    }

    /** The jsyntaxpane action of that name (its kit puts them in the pane's action map), or null. */
    public Action getAction(String name)
    {
        return getActionMap().get(name);
    }

    /** The small icon of the action of that name, or null. */
    public Icon getActionIcon(String name)
    {
        Action action = getAction(name);
        return action == null ? null : (Icon) action.getValue(Action.SMALL_ICON);
    }

    /** Ends the combined edit and hands it to the pane's undo manager as one step. */
    public void stopCombiningEdits()
    {
        if (m_combined == null)
            return;
        getDocument().removeUndoableEditListener(m_collector);
        m_combined.end();
        for (UndoableEditListener l : m_heldListeners)
        {
            endOpenEdit(l);
            ((UndoManager) l).addEdit(m_combined);
            getDocument().addUndoableEditListener(l);
        }
        m_heldListeners.clear();
        m_combined = null;
    }

    /** Ends the edit that a jsyntaxpane undo manager keeps open for the typing to come, which would take in an edit added after it. */
    private static void endOpenEdit(UndoableEditListener manager)
    {
        if (!(manager instanceof CompoundUndoMan))
            return;
        try
        {
            Field open = CompoundUndoMan.class.getDeclaredField("compoundEdit");
            open.setAccessible(true);
            if (open.get(manager) != null)
                ((CompoundEdit) open.get(manager)).end();
            open.set(manager, null);
        }
        catch (ReflectiveOperationException e)
        {
            AcsLogUtil.logSevere(e);
        }
    }
}
