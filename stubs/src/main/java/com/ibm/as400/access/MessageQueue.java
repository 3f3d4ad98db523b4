// Stand-in for the host client library's message queue (com.ibm.as400.access.MessageQueue): the message key
// values that name the places after the newest and before the oldest message of a job log (JobLog), whose messages' keys
// lie between them.
package com.ibm.as400.access;

public class MessageQueue
{
    public static final byte[] NEWEST = { 127, -1, -1, -1 };
    public static final byte[] OLDEST = { 0, 0, 0, 0 };
}
