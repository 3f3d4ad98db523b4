package com.ibm.eNetwork.beans.HOD.ZipPrint;

public interface ZipPrintListener extends java.util.EventListener
{
}
