package com.ibm.eNetwork.ECL.tn5250p;

public class PSNVT5250P extends com.ibm.eNetwork.ECL.tn5250.PSNVT5250 {
}
