package com.ibm.eNetwork.ECL;

public class ECLBean  {
}
