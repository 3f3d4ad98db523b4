package com.ibm.eNetwork.ECL.print;

/**
 * Codes shared by the SCS (printer data stream) converters.
 */
public interface SCSConstants {
}
