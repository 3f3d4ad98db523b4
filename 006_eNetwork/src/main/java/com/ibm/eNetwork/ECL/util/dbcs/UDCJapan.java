package com.ibm.eNetwork.ECL.util.dbcs;

public class UDCJapan  {
}
