package com.ibm.eNetwork.ECL;

public interface ECLPSHindiServices  {
}
