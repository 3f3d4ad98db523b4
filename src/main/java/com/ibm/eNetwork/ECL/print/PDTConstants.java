package com.ibm.eNetwork.ECL.print;

/**
 * Codes shared by the printer definition table users.
 */
public interface PDTConstants {
}
