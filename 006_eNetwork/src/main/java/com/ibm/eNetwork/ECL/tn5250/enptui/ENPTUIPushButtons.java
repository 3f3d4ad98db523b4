package com.ibm.eNetwork.ECL.tn5250.enptui;

public class ENPTUIPushButtons  {
}
