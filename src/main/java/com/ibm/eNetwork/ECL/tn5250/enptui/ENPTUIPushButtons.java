package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;

/**
 * A push button selection field of the enhanced 5250 data stream: its choices are buttons, and
 * choosing one acts at once.
 */
public class ENPTUIPushButtons extends ENPTUIChoiceSelectionField {
    public ENPTUIPushButtons(int sba, int current, short[] buffer, int len, int size, ENPTUI5250 enpbase)
            throws Extension5250Exception {
        super(sba, current, buffer, len, size, enpbase);
        type = ENPTUI5250.ENPPushButtons;
    }
}
