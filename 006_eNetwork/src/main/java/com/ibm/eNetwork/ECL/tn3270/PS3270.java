package com.ibm.eNetwork.ECL.tn3270;

public class PS3270 extends com.ibm.eNetwork.ECL.ECLPS {
}
