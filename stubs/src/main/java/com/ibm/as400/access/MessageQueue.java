// Stand-in for the host client library's message queue (com.ibm.as400.access.MessageQueue): the message key
// values that name the newest and oldest message.
package com.ibm.as400.access;

public class MessageQueue
{
    public static final byte[] NEWEST = { 0, 0, 0, 0 };
    public static final byte[] OLDEST = { 0, 0, 0, 0 };
}
