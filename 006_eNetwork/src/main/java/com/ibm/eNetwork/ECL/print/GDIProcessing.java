package com.ibm.eNetwork.ECL.print;

public class GDIProcessing  {
}
