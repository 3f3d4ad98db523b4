// Stand-in for the host client library's data stream error (com.ibm.as400.access.DBDataStreamException): a reply of
// the host's database server that can't be read.
package com.ibm.as400.access;

class DBDataStreamException extends Exception
{
    private static final long serialVersionUID = 1L;

    DBDataStreamException(String text)
    {
        super(text);
    }
}
