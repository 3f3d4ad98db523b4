package com.ibm.eNetwork.ECL.print;

/**
 * Codes shared by the printer beans.
 */
public interface PDConstants {
}
