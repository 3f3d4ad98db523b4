package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsWeakHashSet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * We handle all the logic for adding mnemonics to a container within this
 * container. We also keep a record of the mapping of mnemonics.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
@SuppressWarnings("serial")
public enum AcsContainerMnemonicAssigner implements AcsConstants
{
    /**
     * Enum singleton. All state is static, and the synchronized static methods lock on the class.
     */
    INSTANCE; // Singleton enum
    
    /**
     * Button to assigned mnemonic, held weakly. Only '&'-derived mnemonics are lower-cased before
     * storing.
     */
    private static Map<AbstractButton, Character> mnemonicMappings = new WeakHashMap<AbstractButton, Character>();
    private static Set<AbstractButton> m_alreadyProcessed = new AcsWeakHashSet<AbstractButton>();
    
    
    /**
     * Walks up the parent chain to find the scope in which mnemonics must be unique. It stops at
     * the first JMenu or Window. Otherwise it returns the outermost JPanel found below a
     * JTabbedPane or JSplitPane, so each tab or split side is its own scope. Returns null if none
     * is found, and two null results count as the same canvas.
     */
    private static Container getContainingMasterCanvas(Component component)
    {
        Container parent = null;
        for (Component currentComponent = component; 
              null != currentComponent
                && !(currentComponent instanceof JTabbedPane) 
                && !(currentComponent instanceof JSplitPane); 
              currentComponent = currentComponent.getParent()) {
            if (currentComponent instanceof JMenu || currentComponent instanceof Window) {
                parent = (Container)currentComponent;
                break;
            } else if (currentComponent instanceof JPanel) {
                parent = (Container)currentComponent;
            }
        }
        return parent;
    }

    
    /**
     * Add mnemonics to all buttons within the given container. 
     *
     * @param container
     *            the container that shall hold the mnemonics
     */
    public synchronized static void addAllMnemonics(Component container) {
        List<AbstractButton> buttonsList = new ArrayList<AbstractButton>();
        addAllChildrenToList(buttonsList, container);
        m_alreadyProcessed.addAll(mnemonicMappings.keySet());
        m_alreadyProcessed.addAll(buttonsList);
        if (buttonsList.isEmpty()) {
            return;
        }
        List<AbstractButton> premnemonizedButtons = new LinkedList<AbstractButton>();
        for (final AbstractButton b : buttonsList)
        {
            // A button that already has a mnemonic keeps it. Only the first '&' is stripped from
            // its text.
            int mneumonic = b.getMnemonic();
            if (mneumonic != 0)
            {
                String nowText =b.getText();
                nowText = nowText.replaceFirst("&", "");
                b.setText(nowText);
                premnemonizedButtons.add(b);
            }
        }
        buttonsList.removeAll(premnemonizedButtons);
        premnemonizedButtons.clear();
        if (buttonsList.isEmpty()) {
            return;
        }
        
        for (final AbstractButton b : buttonsList) {
            final String text = b.getText();
            if (null == text)
            {
                continue;
            }
            // Example: "Save &As" becomes "Save As" with mnemonic 'A'. Text without '&' is left
            // for auto-generation.
            final int ampIndex = text.indexOf('&');
            if (0 > ampIndex)
            {
                continue;
            }
            final char mnemonic = text.charAt(ampIndex+1);

            String nowText =b.getText();
            nowText = nowText.replaceFirst("&", "");
            b.setText(nowText);
            
            // The mnemonic is cleared now and set later on the event thread, after the text change
            // has been processed. The mapping is recorded at once so that later buttons in this
            // pass see it as taken.
            AcsGuiUtils. setMnemonicOnComponent(b, (char)0);
            SwingUtilities.invokeLater(new Runnable() {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void run() {
                    AcsGuiUtils.setMnemonicOnComponent(b, mnemonic);
                }
            });
            mnemonicMappings.put(b, Character.toLowerCase(mnemonic));
            premnemonizedButtons.add(b);
            b.repaint();            
        }
        buttonsList.removeAll(premnemonizedButtons);
        premnemonizedButtons.clear();        
        
        // Auto-generation runs only when the global setting allows it. It only touches buttons
        // that had neither an existing mnemonic nor an '&'.
        if (!AcsGlobalConfig.getGlobalConfig().isAutoGenMnemonics())
        {
            return;
        }
        if (buttonsList.isEmpty()) {
            return;
        }
        
        for (final AbstractButton button : buttonsList)
        {            
            /*
             * No predefined mnemonics were found, so we want to autogenerate some.
             * For now, we're only doing it for characters from the button's text in
             * an unintuitive, brain-dead way that just needs to work for the moment.
             */
            if (null == button.getText())
            {
                continue;
            }
            for (char character : button.getText().toCharArray()) 
            { 
                // The first character of the text is taken if no mapped button under the same
                // master canvas uses it, compared case-insensitively. If every character clashes,
                // the button gets no mnemonic.
                boolean found = true;
                for (Map.Entry<AbstractButton, Character> entry : mnemonicMappings.entrySet()) {                    
                    if (Character.toLowerCase(entry.getValue()) == Character.toLowerCase(character))
                    {    
                        if (hasSameMasterCanvas(entry.getKey(), button)) 
                        {                  
                            /*
                             *  other mnemonics with the same character are already present. So to prevent 
                             *  ambiguity, skip this character. 
                             */
                            found = false;
                        }
                    }
                }
                if (!found) {
                    continue;
                }
                // we're okay to add this mnemonic.
                AcsGuiUtils.setMnemonicOnComponent(button, character);
                mnemonicMappings.put(button, character);
                break;
            } // if first set to characters from button text, we found a mnemonic for this button
        } // for(button in buttonsList)
    } // addAllMnemonics()

    // Are these two buttons in the same frame, file menu, etc.
    private static boolean hasSameMasterCanvas(AbstractButton b1,
	    AbstractButton b2)
    {

	return getContainingMasterCanvas(b1) == getContainingMasterCanvas(b2);
    }

    /**
     * Add a button to a list if not already present.
     *
     * @param list
     *            the list
     * @param button
     *            the button to add
     */
    private static void addToList(List<AbstractButton> list,
        AbstractButton button) {
        // Compares by identity, not equals().
        if (!listContainsButton(list, button)) {
            list.add(button);
        }
    } // addToList()

    /**
     * Check whether a button is already in a list.
     *
     * @param list
     *            the list
     * @param button
     *            the button
     *
     * @return true if present, false if not present.
     */
    private static boolean listContainsButton(List<AbstractButton> list,
        AbstractButton button) {
        boolean result = false;
        for (int index = 0; index < list.size(); ++index) {
            if (list.get(index) == button) {
                result = true;
                break;
            }
        }
        return result;
    } // listContainsButton()

    /**
     * Recursively add all buttons within a container into another list.
     *
     * @param list
     *            the list that will hold the buttons of the component and its
     *            children
     * @param component
     *            the component to check for all buttons
     */
    private static void addAllChildrenToList(List<AbstractButton> list,
        Component component) {
        if (component instanceof AbstractButton) {
            addToList(list, (AbstractButton)component);
        }
        if (component instanceof Container) {
            // A JMenu's items sit in its popup and are reached only through getMenuComponents().
            // Its direct children are walked as well.
            if (component instanceof JMenu) {
                Component[] subComponents = ((JMenu)component).getMenuComponents();
                for (int index = 0; index < subComponents.length; ++index) {
                    addAllChildrenToList(list, subComponents[index]);
                }
            }
            Component subComponents[] = ((Container)component).getComponents();
            for (int index = 0; index < subComponents.length; ++index) {
                addAllChildrenToList(list, subComponents[index]);
            }
        }
    } // addAllChildrenToList()
}
