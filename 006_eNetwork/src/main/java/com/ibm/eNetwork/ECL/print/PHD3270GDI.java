package com.ibm.eNetwork.ECL.print;

public interface PHD3270GDI  {
}
