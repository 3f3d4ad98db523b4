// Stand-in for the host client library's pool of database server requests (com.ibm.as400.access.DBDSPool): the
// stand-in keeps no pool; each call gives a new request.
package com.ibm.as400.access;

final class DBDSPool
{
    private DBDSPool()
    {
    }

    static DBReturnObjectInformationRequestDS getDBReturnObjectInformationRequestDS(int reqId, int connId, int flags, int rpb)
    {
        return new DBReturnObjectInformationRequestDS(reqId);
    }

    static DBNativeDatabaseRequestDS getDBNativeDatabaseRequestDS(int reqId, int connId, int flags, int rpb)
    {
        return new DBNativeDatabaseRequestDS(reqId);
    }

    static DBSQLRequestDS getDBSQLRequestDS(int reqId, int connId, int flags, int rpb)
    {
        return new DBSQLRequestDS(reqId);
    }
}
