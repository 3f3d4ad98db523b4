package com.ibm.eNetwork.ECL.event;

public class VTPrinterEvent extends java.util.EventObject {
}
