package com.ibm.eNetwork.ECL.print;

public class PortInUseException extends Exception {
}
