package com.ibm.eNetwork.ECL.print;

public interface PDConstants  {
}
