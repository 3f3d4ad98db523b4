package com.ibm.eNetwork.beans.HOD.ZipPrint;

public class ZipPrintEvent extends java.util.EventObject
{
}
