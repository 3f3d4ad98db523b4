/*
 * Modal dialog for entering or stepping through one code value of four kinds: host, host-han, PC
 * or JIS. In change mode (bChangeDlg true) OK hands the edited value to the owning
 * UDCMappingEditor as a mapping change; in search mode it hands it over as a search request.
 * Typing in the text field parses the text into changeValue. The arrow buttons move changeValue to
 * the next or previous valid code, wrapping inside the range picked in the choice box or inside
 * the UDCJapan bounds. setParam reconfigures an existing dialog so it can be shown again for
 * another value.
 */
package com.ibm.eNetwork.ECL.util.dbcs;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HChoice;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.HOD.msg.NCoDMsgLoader;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class UDCChangeDialog
extends HDialog
implements ActionListener,  ItemListener, TextListener
{

    /**
     * Owning editor, cast from the frame passed to the constructor; it supplies frameStatus and
     * the UDC range tables.
     */
    UDCMappingEditor parent;

    /**
     * currentValue is the code named in the title, changeValue the value being edited, and
     * originalValue is compared with it on OK.
     */
    int currentValue;
    int changeValue;
    int originalValue;

    String sChooseCode;
    HTextField tf;
    HChoice choice;
    HLabel l1;

    /**
     * Selects the title text, the parsing rule in textValueChanged and which editor method OK
     * calls.
     */
    boolean bChangeDlg = true;

    /**
     * actionPerformed tells buttons apart by comparing the action command with these labels, so
     * they must differ from each other and from the two arrow glyphs.
     */
    String okstring, castring, destring;
    /**
     * Copied from the parent; in change mode its value 0 to 7 picks the title prefix and the
     * number base used to parse typed text.
     */
    int frameStatus;

    /**
     * Holds one of the four code constants below; it picks the display base, the prompt and the
     * stepping rule.
     */
    int searchType;

    final static int HOST_CODE = 0;
    final static int HOSTHAN_CODE = 1;
    final static int PC_CODE = 2;
    final static int JIS_CODE = 3;

    Environment env;
    /**
     * Localized strings come from the "UDC" message bundle.
     */
    NCoDMsgLoader msgLoader = new NCoDMsgLoader("UDC");

    /**
     * Reuses the dialog for a new value; it re-reads frameStatus from the parent because the
     * editor's state may have changed since construction.
     */
    public void setParam(int currentValue, int changeValue, int originalValue, int searchType) 
    {
            
        this.currentValue = currentValue;
        this.changeValue = changeValue;
        this.originalValue = originalValue;
        this.searchType = searchType;
        frameStatus = parent.frameStatus;
        
        switch(this.searchType) {
            case HOST_CODE:    sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_HOST"); break;
            case HOSTHAN_CODE: sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_HOSTHAN"); break;
            case PC_CODE:      sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_PC"); break;
            case JIS_CODE:     sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_JIS"); break;
        }                
        // Re-links label and field for accessibility, since the prompt text changes with
        // searchType.
        if (l1 != null) {
            l1.setText(sChooseCode);
			l1.setAccessDesc(sChooseCode);
			l1.createAssociation(tf);
			tf.setAccessDesc(sChooseCode);
        }
        
        if (tf != null) {                       
            // Redisplays the new value in the base for the new searchType.
            setChangeValue(this.changeValue);
        }


        // The range list is rebuilt from scratch; it stays empty for host-han and JIS.
        if (choice != null) {
            choice.removeAll();
            if (this.searchType == PC_CODE) {
                for(int i=0; i< parent.getUDC().sPcCodeRange.length; i++)
                    choice.addItem(parent.getUDC().getPcCodeRangeString(i));
            }
            else if (this.searchType ==HOST_CODE) {
                for(int i=0; i< parent.getUDC().sHostCodeRange.length; i++)
                    choice.addItem(parent.getUDC().getHostCodeRangeString(i));
            }
        }
        setNewTitle(currentValue, searchType, frameStatus, bChangeDlg);        
    }
    
    /**
     * The flag is set before delegating because setParam builds the title from bChangeDlg.
     */
    public void setParam(int currentValue, int changeValue, int originalValue, int searchType, boolean bChangeDlg) 
    {
        this.bChangeDlg = bChangeDlg;
        setParam(currentValue, changeValue, originalValue, searchType);
    }

    /**
     * Builds a modal dialog; f must be a UDCMappingEditor or the cast fails. Rows are added in
     * order: prompt and field, an optional range row, then buttons.
     */
    public UDCChangeDialog( HFrame f, String title, int currentValue, int changeValue, int originalValue, int searchType)
    {
        super(f, title, true);
        parent = (UDCMappingEditor)f;
        env = UDCMappingEditor.env;


        this.frameStatus = parent.frameStatus;
                
        this.currentValue = currentValue;
        this.changeValue = changeValue;
        this.originalValue = originalValue;
        this.searchType = searchType;
        
        frameStatus = parent.frameStatus;
                
        okstring = msgLoader.get("DLG_BUTTON_OK");
        castring = msgLoader.get("DLG_BUTTON_CANCEL");
        destring = msgLoader.get("DLG_BUTTON_DEFAULT");
        
        switch (this.searchType ) {
            case HOST_CODE: sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_HOST");break;
            case HOSTHAN_CODE: sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_HOSTHAN");break;
            case PC_CODE: sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_PC");break;
            case JIS_CODE: sChooseCode = msgLoader.get("CHANGE_DLG_CHOOSE_JIS");break;
        }
        // One column of any number of rows, so each panel added below becomes one full-width row.
        setLayout( new GridLayout(0,1) );
        
        HPanel p3 = new HPanel();
        HButton upBtn = new HButton("\u25B2");
        // Arrow glyphs use a monospaced font four points smaller than the button's default size.
        Font newUpButtonFont = new Font("Monospaced", Font.PLAIN, upBtn.getFont().getSize() - 4);
		upBtn.setAccessDesc(msgLoader.get("CHANGE_DLG_UP"));
        upBtn.setFont(newUpButtonFont);
        upBtn.addActionListener(this);
        
        HButton dnBtn = new HButton("\u25BC");
		dnBtn.setAccessDesc(msgLoader.get("CHANGE_DLG_DOWN"));
        dnBtn.setFont(newUpButtonFont);
        dnBtn.addActionListener(this);
        
        // Host and PC codes are shown in hex, host-han and JIS in decimal; tf is created only when
        // searchType is one of the four constants.
        if ((this.searchType == HOST_CODE) || (this.searchType == PC_CODE))
            tf = new HTextField(Integer.toHexString(this.changeValue).toUpperCase(), 14);
        if ((this.searchType == HOSTHAN_CODE) || (this.searchType == JIS_CODE))
            tf = new HTextField(Integer.toString(this.changeValue).toUpperCase(), 14);    
        tf.addTextListener(this);

        p3.setLayout( new GridBagLayout());

        GridBagConstraints   l_c = new GridBagConstraints();

        l_c.fill=-1;
        l_c.insets = new Insets(0, 0, 0, 0);

        // The field spans columns 0 to 19 and rows 0 to 3; the up button takes rows 0 to 1 and the
        // down button rows 2 to 3 at column 21, so the arrows stack to the right of the field.
        l_c.gridx =       0;
        l_c.gridy =       0;
        l_c.gridwidth =  20;
        l_c.gridheight = 4;
        l_c.weighty =    0.0;
        l_c.weightx =    0.0;
        p3.add(tf, l_c);

        l_c.gridx =       21;
        l_c.gridy =       0;
        l_c.gridwidth =  3;
        l_c.gridheight = 2;
        l_c.weighty =    0.0;
        l_c.weightx =    0.0;
        p3.add(upBtn, l_c);

        l_c.gridx =       21;
        l_c.gridy =       2;
        l_c.gridwidth =  3;
        l_c.gridheight = 2;
        p3.add(dnBtn, l_c);

        // size the label for the longest of the possible prompts
        String strs[] = {"CHANGE_DLG_CHOOSE_HOST", 
                         "CHANGE_DLG_CHOOSE_HOSTHAN",
                         "CHANGE_DLG_CHOOSE_PC",
                         "CHANGE_DLG_CHOOSE_JIS"};
        // pack() runs before the real prompt is set, so starting with the longest prompt keeps the
        // label wide enough for any searchType set later by setParam. For example, with prompt
        // lengths 10, 14, 8 and 12, the 14-character prompt is used.
        int max_length = 0;
        String result = "";
        for(int i=0; i < strs.length; i++){
            String temp = msgLoader.get(strs[i]);
            if(temp.length() > max_length){
                max_length = temp.length();
                result = temp;
            }
        }

        HPanel p0 = new HPanel();
        l1 = new HLabel(result);
        p0.add(l1);
        p0.add(p3);
        add(p0);

        HPanel p2 = new HPanel();
        HLabel l2 = new HLabel(msgLoader.get("CHANGE_DLG_CHOOSE_RANGE"));
        p2.add(l2);
        // The choice is always created and listened to, even when its row is not added.
        choice = new HChoice();
        
        if (this.searchType == PC_CODE) {
            for(int i=0; i< parent.getUDC().sPcCodeRange.length; i++)
                choice.addItem(parent.getUDC().getPcCodeRangeString(i));
        }
        else if (this.searchType ==HOST_CODE) {
            for(int i=0; i< parent.getUDC().sHostCodeRange.length; i++)
                choice.addItem(parent.getUDC().getHostCodeRangeString(i));
        }
        // Choosing a range jumps changeValue to that range's low bound.
        choice.addItemListener(this);
		
		l2.setAccessDesc(l2.getText());
		l2.createAssociation(choice);
		choice.setAccessDesc(l2.getText());
		
        p2.add(choice);
        // The range row is shown only when the UDC's getLocal() is nonzero.
        if ( parent.getUDC().getLocal() != 0 )
            add(p2);

        HPanel p1 = new HPanel();
        HButton b1= new HButton(okstring, true);
        b1.addActionListener(this);
        HButton b2= new HButton(castring, true);
        b2.addActionListener(this);
        new HButton(destring, true);
        p1.add(b1);
        p1.add(b2);
        add(p1);
        
        // Layout is sized here, before the label text is replaced with the actual prompt.
        pack();    
        
        l1.setText( sChooseCode );
		l1.setAccessDesc(sChooseCode);
		l1.createAssociation(tf);
		tf.setAccessDesc(sChooseCode);
        // Centers the dialog on screen; for example, a 1280x1024 screen and a 300x200 dialog give
        // location (490, 412).
        Dimension dialogSize=this.getSize();
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((screenSize.width-dialogSize.width)/2, (screenSize.height-dialogSize.height)/2);
        // Closing the window only hides it, so the same dialog can be reused through setParam.
        this.addWindowListener(new WindowAdapter(){
                                   public void windowClosing(WindowEvent event) { setVisible(false); }
                               }); 
        // Tab order runs field, up, down, and from Cancel back to the field.
        tf.setNextFocusableComponent(upBtn);
        upBtn.setNextFocusableComponent(dnBtn);
        b2.setNextFocusableComponent(tf);
        setNewTitle(this.currentValue, searchType, frameStatus, bChangeDlg);        
    }        
    
    /**
     * this(...) already set a title with the default bChangeDlg of true, so the title is rebuilt
     * after the flag is stored.
     */
    public UDCChangeDialog( HFrame f, String title, int currentValue, int changeValue, int originalValue, int searchType, boolean bChangeDlg)
    {
        this(f, title, currentValue, changeValue, originalValue, searchType);
        this.bChangeDlg = bChangeDlg;
        setNewTitle(currentValue, searchType, frameStatus, this.bChangeDlg);
    }
    
    /**
     * In change mode frameStatus pairs choose the prefix and base: 0 to 1 host in hex, 2 to 3
     * host-han in decimal, 4 to 5 JIS in decimal, 6 to 7 PC in hex. For example, frameStatus 6
     * with currentChar 255 gives the PC prefix, then "FF", then the suffix. Any other frameStatus,
     * or in search mode any searchType outside 0 to 3, leaves the title empty.
     */
    public void setNewTitle(int currentChar, int searchType, int frameStatus, boolean bChangeDlg)
    {
        String str ="";
        if (bChangeDlg) {
            switch (frameStatus) {
                case 0: 
                case 1:
                    str = msgLoader.get("CHANGE_DLG_TITLE_HOST") + Integer.toHexString(currentChar).toUpperCase() + msgLoader.get("CHANGE_DLG_TITLE_SURFIX");
                    break;
                case 2:
                case 3:
                    str = msgLoader.get("CHANGE_DLG_TITLE_HOSTHAN") + Integer.toString(currentChar).toUpperCase() + msgLoader.get("CHANGE_DLG_TITLE_SURFIX");
                    break;
                case 4:
                case 5:
                    str = msgLoader.get("CHANGE_DLG_TITLE_JIS") + Integer.toString(currentChar).toUpperCase() + msgLoader.get("CHANGE_DLG_TITLE_SURFIX");
                    break;
                case 6:
                case 7:
                    str = msgLoader.get("CHANGE_DLG_TITLE_PC") + Integer.toHexString(currentChar).toUpperCase() + msgLoader.get("CHANGE_DLG_TITLE_SURFIX");
                    break;
            }   
        }
        else {
            switch (searchType) {
    	        case HOST_CODE: str = msgLoader.get("UDC_SEARCH_HOST");break;
	            case HOSTHAN_CODE: str = msgLoader.get("UDC_SEARCH_HOSTHAN");break;
	            case PC_CODE: str = msgLoader.get("UDC_SEARCH_PC");break;
	            case JIS_CODE: str = msgLoader.get("UDC_SEARCH_JIS");break;
            }
        }
        setTitle(str);
    }

    /**
     * Empty text returns early and keeps the previous changeValue. In change mode the base comes
     * from frameStatus, and a frameStatus outside 0 to 7 leaves changeValue unchanged. In search
     * mode there is no format check, and bad text falls through to the catch below.
     */
    public void textValueChanged(TextEvent e)
    {
        String input = tf.getText();
        
        if (input.equals("")) {
            return;
        }
        
        try {
        if (bChangeDlg) {
            // The format check accepts hex letters even for the decimal states, so text like
            // "12AB" passes here and is set to 0 by the catch.
            if (! isValidNumberFormat(input))
                changeValue = 0;
            else {
                // hexadecimal input for these frame states
                if (((frameStatus == 7) ||
                     (frameStatus == 0) ||
                     (frameStatus == 5) ||
                     (frameStatus == 2))) {
                    // Hex text of up to 4 characters is parsed whole; longer text keeps only its
                    // first 3 characters, so "12345" becomes 0x123, which is 291.
                    if (input.length() < 5)
	                    changeValue = Integer.parseInt(input, 16);
	                else
	                    changeValue = Integer.parseInt(input.substring(0,3), 16);
                }
                
                // decimal input for these frame states
                if (((frameStatus == 1) ||
                     (frameStatus == 3) ||
                     (frameStatus == 6) ||
                     (frameStatus == 4)))
                     if (input.length() <= 5)
	                    changeValue = Integer.parseInt(input);
	                else
	                    changeValue = Integer.parseInt(input.substring(0,4));
            }                
        }
        else {
            // The same truncation rules as change mode apply, chosen by searchType rather than
            // frameStatus; for example, "123456" in decimal keeps its first 4 characters and gives
            // 1234.
            if (searchType == HOST_CODE || searchType == PC_CODE)
                if (input.length() < 5)
	                changeValue = Integer.parseInt(input, 16);
	            else
	                changeValue = Integer.parseInt(input.substring(0,3), 16);
	                
            if (searchType == HOSTHAN_CODE || searchType == JIS_CODE)
                if (input.length() <= 5)
	                changeValue = Integer.parseInt(input);
	            else
	                changeValue = Integer.parseInt(input.substring(0,4));						
        }            
        } catch (NumberFormatException ex) {
            // Text that does not parse in the expected base sets changeValue to 0.
            changeValue = 0;
        }
    }
    
    /**
     * Checks only the first five characters against 0-9, a-f and A-F. "1234G" is false, but
     * "12345G" is true because the G is sixth. Empty input is false.
     */
    public boolean isValidNumberFormat(String input)
    {
        boolean bIsValid = true;
        int length = 0;
        
        if (input.length() > 5)
            length = 5;
        else
            length = input.length();

        if (length == 0)
            return false;
                        
        char tmpChar;
        for (int i=0; i< length; i++) {
            tmpChar = input.charAt(i);
            if (!Character.isDigit(tmpChar) && tmpChar!='a' && tmpChar!='b' &&
                tmpChar!='c' && tmpChar!='d' && tmpChar!='e' && tmpChar!='f' &&
                tmpChar!='A' && tmpChar!='B' && tmpChar!='C' && tmpChar!='D' &&
                tmpChar!='E' && tmpChar!='F')
                return false;
        }
        return bIsValid;
    }

  /**
   * Range index used by stepUp and stepDown; it starts at 0 and is refreshed on each button press
   * when the type is PC or host.
   */
  int selectedIndex=0;
  /**
   * OK in change mode just hides the dialog when the value is unchanged; otherwise, and always in
   * search mode, it calls the editor found through getParent().
   */
  public void actionPerformed(ActionEvent e)
    {
        String name = e.getActionCommand();
        if (name.equals(okstring)) {
            if (bChangeDlg) {
                if (changeValue == originalValue) {
                    setVisible(false);
                }
                else {
                    ((UDCMappingEditor)getParent()).processChangeValue(currentValue, changeValue, originalValue);
                }
            }
            else {
                ((UDCMappingEditor)getParent()).processSearchValue(changeValue, searchType);
            }
        }            
        
        
        // The selected range is read before the arrow handling below, so stepping uses the range
        // currently shown.
        if ( choice != null && (searchType == PC_CODE || searchType == HOST_CODE) )
            selectedIndex = choice.getSelectedIndex();
        
        if (name.equals(castring)) setVisible(false);
        
        // After stepping, setChangeValue rewrites the field in the right base.
        if (name.equals("\u25B2")) {
            stepUp();
            setChangeValue(changeValue);
        }
        
        if (name.equals("\u25BC")) {
            stepDown();
            setChangeValue(changeValue);
        }
    }
    
    // next valid code, wrapping to the low bound of the range
    private void stepUp()
    {
        // Host and PC values outside the selected range wrap to its low bound. Host-han and JIS
        // values advance until the UDCJapan check accepts them, which requires getUDC() to return
        // a UDCJapan.
        int lTempValue = changeValue + 1;
            
        switch (searchType) {
            case HOST_CODE:
                if (!parent.getUDC().inHostCodeBoundByIndex(selectedIndex, lTempValue) )
                   lTempValue = parent.getUDC().getHostCodeLowBoundByIndex(selectedIndex);
                break;
            case HOSTHAN_CODE:
                while (! ((UDCJapan)parent.getUDC()).isValidHostHanCode(lTempValue)) {
                    // Passing the up bound resets to low bound minus 1 so the increment lands on
                    // the low bound. For example, with bounds 10 to 100, 101 becomes 9 and then
                    // 10.
                    if (lTempValue == ((UDCJapan)parent.getUDC()).getHostHanCodeUpBound() + 1)
                        lTempValue = ((UDCJapan)parent.getUDC()).getHostHanCodeLowBound() - 1;
                    lTempValue ++;
                }
                break;
            case PC_CODE:
                if (!parent.getUDC().inPcCodeBoundByIndex(selectedIndex, lTempValue) )
                   lTempValue = parent.getUDC().getPcCodeLowBoundByIndex(selectedIndex);
                break;
            case JIS_CODE:
                while (! ((UDCJapan)parent.getUDC()).isValidJisCode(lTempValue)) {
                    if (lTempValue == ((UDCJapan)parent.getUDC()).getJisCodeUpBound() + 1)
                        lTempValue = ((UDCJapan)parent.getUDC()).getJisCodeLowBound() - 1;
                    lTempValue ++;
                }
                break;
        }        

            changeValue = lTempValue;
    }
    
    // previous valid code, wrapping to the up bound of the range
    private void stepDown()
    {
        // Host and PC values below or outside the selected range wrap to its up bound.
        int lTempValue = changeValue - 1;

        switch (searchType) {
            case HOST_CODE:
                if (!parent.getUDC().inHostCodeBoundByIndex(selectedIndex, lTempValue) )
                   lTempValue = parent.getUDC().getHostCodeUpBoundByIndex(selectedIndex);
                break;
            case HOSTHAN_CODE:
                // Mirror of stepUp: falling to low bound - 1 or below resets to up bound + 1, and the
                // decrement then lands on the up bound.
                while (! ((UDCJapan)parent.getUDC()).isValidHostHanCode(lTempValue)) {
                    if (lTempValue <= ((UDCJapan)parent.getUDC()).getHostHanCodeLowBound() - 1)
                        lTempValue = ((UDCJapan)parent.getUDC()).getHostHanCodeUpBound() + 1;
                    lTempValue --;
                }
                break;
            case PC_CODE:
                if (!parent.getUDC().inPcCodeBoundByIndex(selectedIndex, lTempValue) )
                   lTempValue = parent.getUDC().getPcCodeUpBoundByIndex(selectedIndex);
                break;
            case JIS_CODE:
                // Same wrap-around scheme as the host-han case above, using the JIS bounds.
                while (! ((UDCJapan)parent.getUDC()).isValidJisCode(lTempValue)) {
                    if (lTempValue <= ((UDCJapan)parent.getUDC()).getJisCodeLowBound() - 1)
                        lTempValue = ((UDCJapan)parent.getUDC()).getJisCodeUpBound() + 1;
                    lTempValue --;
                }
                break;
        }
           changeValue = lTempValue ;
    }
    
    /**
     * Stores the value without any range check and shows it in hex for host and PC, or decimal for
     * JIS and host-han.
     */
    public void setChangeValue(int changeValue)    
    {
        this.changeValue = changeValue;  
        if ((searchType == HOST_CODE) || (searchType == PC_CODE))
            tf.setText(Integer.toHexString(this.changeValue).toUpperCase());    
        
        if ((searchType == JIS_CODE) || (searchType == HOSTHAN_CODE))
            tf.setText(Integer.toString(this.changeValue).toUpperCase());    
    }
    
    /**
     * Finds the range whose label equals the selected item and jumps to its low bound; if two
     * labels match, the later one wins. Host-han and JIS selections are ignored.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (searchType == PC_CODE) {
                for(int i=0; i< parent.getUDC().sPcCodeRange.length; i++)
                    if (e.getItem().equals(parent.getUDC().getPcCodeRangeString(i)))
                        changeValue = parent.getUDC().getPcCodeRangeLow(i);                
                tf.setText(Integer.toHexString(changeValue).toUpperCase());    
            }
            else if (searchType ==HOST_CODE) {
                for(int i=0; i< parent.getUDC().sHostCodeRange.length; i++)
                    if (e.getItem().equals(parent.getUDC().getHostCodeRangeString(i)))
                        changeValue = parent.getUDC().getHostCodeRangeLow(i);   
               tf.setText(Integer.toHexString(changeValue).toUpperCase());    
            }             
        }
        
    }
    
    /**
     * Puts the caret in the value field, for example when the dialog is shown again.
     */
    public void resetFocus()
    {
        tf.requestFocus();
    }
}
