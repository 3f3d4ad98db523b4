package com.ibm.eNetwork.HOD;

public class SessionPanel extends RunnablePanel
{
}
