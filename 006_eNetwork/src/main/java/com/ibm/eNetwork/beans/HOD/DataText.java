package com.ibm.eNetwork.beans.HOD;

public class DataText extends Data
{
}
