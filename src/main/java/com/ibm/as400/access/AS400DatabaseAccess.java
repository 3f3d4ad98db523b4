package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.ResultSet;
import java.util.Collection;

/**
* This interface should be used to get information about or manipulate
* files, library lists, and records located on the IBM i product.
*
*  <p>The AS400DatabaseAccess interface can be considered a "centralized"
* database access class specific to DB Tooling requests (i.e. retrieving a list
* of records contained in a file, database columns that belong to a result set,
* getting a list of files contained in a library list, etc...).
*
* @see AS400DatabaseAccessImpl
*
*/
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public interface AS400DatabaseAccess extends AS400DatabaseAccessBase
{
  /**
  * Must be called before any other
  * AS400DatabaseAccess method.
  */
  public void openDatabaseAccess() throws AS400DatabaseException;
   /**
    * Must be called when done using AS400DatabaseAccess instance.
   */
  public void closeDatabaseAccess() throws AS400DatabaseException;
  /**
  * Sets the system to be used by this database access instance.
  */
  public void setSystem(AS400 systemValue) throws AS400DatabaseException;
  /**
  * This method allows callers to set JDBC properties to be used for the
  * database connection to IBM i.
  */
  public void setAS400Properties(AS400DatabaseAccessProperties props) throws AS400DatabaseException;
  /**
  * This method retrieves a collection of all valid user library list names.
  */
  public Collection<AS400LibraryAttributes> retrieveUserLibraryList(boolean includeSystemLibraries) throws AS400DatabaseException;
  /**
  * This method is called to change the current JDBC property library list.
  */
  public void changeLibraryList(AS400LibraryListInput list) throws AS400DatabaseException;
  /**
  * This method executes a SQL query using the passed in SQL string.
  */
  public ResultSet executeQuery(String sqlQuery) throws AS400DatabaseException;
  /**
  * This method executes a SQL query using the passed in SQL string
  * and treats the ResultSet as a stream.
  * @param sqlQuery Query to be executed via current JDBC connection.
  */
  public AS400ResultStream executeQueryStream(String sqlQuery) throws AS400DatabaseException;
  /**
  * This method executes a query against the SQL query object properties
  * described by the passed in AS400QueryInput param. The AS400QueryInput
  * instance should be constructed first with the appropriate properties defined on it.
  * @param queryInput The query that will be run against the IBM i  system.
  */
  public ResultSet executeQuery(AS400QueryInput queryInput) throws AS400DatabaseException;
  /**
  * Runs a batch of statements defined by the passed in AS400QueryInput instance.
  */
  public int [] executeBatch(AS400QueryInput queryInput) throws AS400DatabaseException;
  /**
  * Method to compile and execute a SQL query.
  * Use this method when not using prepared statements to run SQL operations.
  */
  public int execute(String sqlString) throws AS400DatabaseException;
  /**
  * Use this method to get a reusable query instance when looping through
  * records before executing the query.
  */
  public AS400QueryInput getQueryInput(String inputSql) throws AS400DatabaseException;
  /**
  * Tests to see if the currently managed JDBC connection is closed. Returns true if the
  * database connection is closed.
  */
  public boolean isClosed() throws AS400DatabaseException;
}
