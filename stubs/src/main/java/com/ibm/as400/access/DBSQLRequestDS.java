// Stand-in for the host client library's SQL request to the database server (com.ibm.as400.access.DBSQLRequestDS).
// The stand-in host's database server keeps no streamed results to ask about, so it answers as for an object it doesn't have.
package com.ibm.as400.access;

class DBSQLRequestDS extends DBBaseRequestDS
{
    DBSQLRequestDS(int reqId)
    {
        super(reqId);
    }
}
