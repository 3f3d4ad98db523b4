package com.ibm.eNetwork.beans.HOD;

public class DataButton extends Data
{
}
