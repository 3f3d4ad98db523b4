package com.ibm.eNetwork.ECL.event;

public interface VTPrinterListener extends java.util.EventListener {
}
