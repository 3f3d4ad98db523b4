package com.ibm.eNetwork.ECL.tn3270p;

public class PSNVT3270P extends com.ibm.eNetwork.ECL.ECLPS {
}
