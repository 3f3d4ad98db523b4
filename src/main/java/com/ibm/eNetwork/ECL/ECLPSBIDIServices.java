package com.ibm.eNetwork.ECL;

/**
 * Services of a presentation space that shows right-to-left (Arabic, Hebrew) text.
 */
public interface ECLPSBIDIServices {
    /** The text in logical order from the visual order of the screen. */
    String ConvertVisualToLogical(String visual, boolean leftToRight, boolean symmetricSwap);
}
