package com.ibm.eNetwork.ECL.hindi;

public class ECLOIAHindi  {
}
