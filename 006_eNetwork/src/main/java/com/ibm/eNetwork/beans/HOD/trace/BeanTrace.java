package com.ibm.eNetwork.beans.HOD.trace;

public class BeanTrace
{
}
