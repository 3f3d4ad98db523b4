package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Used for getting a name object and while parsing, it will determine if it is a valid name or not.  You can validate it against certain categories,
 * such as SQL_ORDINARY_IDENTIFIER and SYSTEM_DELIMITED_IDENTIFIER.
 */
public abstract class DbuNameFactory {

   //==============================================================================
   //=== SQL Factory (and Name Parser)
   //==============================================================================	 

   /**
    * Returns an DbuAbstractName object based on what categories you list.  <br>
    *
	 * Some of the legal SQL categories are:
    * <ul>
    * <li>SQL_ORDINARY_IDENTIFIER</li>
    * <li>SQL_EXPANDED_DELIMITED_IDENTIFIER</li>
    * <li>SQL_COMPRESSED_DELIMITED_IDENTIFIER</li>
    * </ul>
    * @param p_sName The name you are validating (no white space should be added to these names).
    * @param p_ListOfCategories The categories this name could possibly belong to.
    * @return A name object.
    * @throws DbuNamingException If the name was created incorrectly.
    */
   public static DbuSQLIdentifier createSQLIdentifier(String p_sName, String[] p_ListOfCategories)
   throws DbuNamingException {

      // Blank or all-whitespace names are rejected before any category is tried. A null name also
      // stops here, so no branch below ever sees null.
      if (p_sName == null || p_sName.trim().length() <= 0) {
         throw new DbuNamingException("NAME_NOT_VALID", p_sName);
      }

      // The user-input branches below either return or throw, so the plain category checks further
      // down run only when no user-input category applies.
      DbuNameContainer nameContainer = new DbuNameContainer(p_ListOfCategories);
      // Holds every failed attempt. When all attempts fail, the last one added is the one thrown,
      // so the order of the tries decides which error the caller sees.
      ArrayList exceptions = new ArrayList(6);

      if (nameContainer.isUserInputSQLIdentifierWithWildCard()) {
          try {
              // The wildcard characters are swapped for Q only to test the shape of the name. For
              // example, AB* is checked as ABQ.
              p_sName=p_sName.trim();
              // Change all wild cards to something else
              String possibleOrName = p_sName.replaceAll("[*%]", "Q");

              // Try and create an ordinary name local object to retrieve the name
              if (createSQLIdentifier(possibleOrName, DbuNameContainer.USER_INPUT.SQL_IDENTIFIER) instanceof DbuSQLOrdinaryIdentifier) {
                  // Convert the value to the real value
                  possibleOrName = p_sName.replaceAll("\"", "");
                  // If the Q form parses as ordinary, the real text loses its quotes and is
                  // upper-cased but keeps its wildcards, e.g. "ab%" is passed on as AB%.
                  possibleOrName = possibleOrName.toUpperCase(Locale.ENGLISH);

                  // Both recursive calls use the plain user-input category list.
                  return createSQLIdentifier(possibleOrName, DbuNameContainer.USER_INPUT.SQL_IDENTIFIER);
              } else {
                  return createSQLIdentifier(p_sName, DbuNameContainer.USER_INPUT.SQL_IDENTIFIER);
              }
          } catch (DbuNamingException e) {
              // The recursive call records the name it received, which may be the Q or upper-cased
              // form. Resetting it here reports the trimmed text that came in.
              e.setBadName(p_sName);
              throw e;
          }
      } else if (nameContainer.isUserInputSqlIdentifier()) {
          // Users enter SQL names in uppercase or lowercase or mixed case (to make them
          // delimited).  Therefore, see if the name contains leading and trailing quotes
          // If it does, then the user told us that is was a delimited name, so it is
          // not upper cased.  Otherwise, it was not delimited so it is upper cased.
          p_sName=p_sName.trim();
          // A leading quote marks the name as delimited. It is tried first as expanded delimited,
          // then as compressed delimited.
          if (p_sName.startsWith("\"")) {
              try {
                  // If the quoted text turns out to be ordinary, the exception carries the name
                  // object to use, and that object is returned as is.
                  return new DbuSQLDelimitedIdentifier(p_sName, "SQL_EXPANDED_DELIMITED_IDENTIFIER");
              } catch (DbuIsOrdinaryIdentifierException e) {
                  // Attempting to accept a name that is not delimited in quotes
                  return (DbuSQLIdentifier)e.getNameObject();
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
              // Because a user can say this is delimited when it isn't -or- to make a
              // delimited SQL name not uppercase..., we just try to create the name
              // with the compress category.  Try both if needed.
              try {
                  return new DbuSQLDelimitedIdentifier(p_sName, "SQL_COMPRESSED_DELIMITED_IDENTIFIER");
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
          } else {
              // Upper-casing uses a fixed English locale so that the default locale cannot change
              // how letters such as i are folded.
              String uppercaseName = p_sName.toUpperCase(Locale.ENGLISH);
              try {
                  return new DbuSQLOrdinaryIdentifier(uppercaseName);
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
              // Same as above (if failed try to just create a compressed delimited ID)
              try {
                  // The fallback gets the original-case text, not the upper-cased one, so mixed
                  // case survives when the ordinary form fails.
                  return new DbuSQLDelimitedIdentifier(p_sName, "SQL_COMPRESSED_DELIMITED_IDENTIFIER");
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
          }
          // Always true in this branch, because every failed try adds an entry.
          if (exceptions.size() > 0) {
              throw (DbuNamingException)exceptions.get(exceptions.size() - 1);
          }
      } else if (nameContainer.isUserInputSqlScript()) {

          // Script input is used untrimmed, and there is no compressed fallback.
          if (p_sName.startsWith("\"")) {
              try {
                  return new DbuSQLDelimitedIdentifier(p_sName, "SQL_EXPANDED_DELIMITED_IDENTIFIER");
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
          } else {
              try {
                  return new DbuSQLOrdinaryIdentifier(p_sName.toUpperCase(Locale.ENGLISH));
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
          }

          // We didn't find anything
          if (exceptions.size() > 0) {
              throw (DbuNamingException)exceptions.get(exceptions.size() - 1);
          }
      }

      // Try and see if the name matches one of the categories listed
      if (nameContainer.isSqlOrdinaryIdentifier()) {
          try {
              // In this path the name is validated exactly as given, without trimming or
              // upper-casing.
              return new DbuSQLOrdinaryIdentifier(p_sName, "SQL_ORDINARY_IDENTIFIER");
          } catch (DbuNamingException e) {
              exceptions.add(e);
          }
      }
      // Expanded and compressed delimited are exclusive: compressed is tried only when expanded is
      // not listed.
      if (nameContainer.isSqlExpandedDelimitedIdentifier()) {
          try {
              return new DbuSQLDelimitedIdentifier(p_sName, "SQL_EXPANDED_DELIMITED_IDENTIFIER");
          } catch (DbuIsOrdinaryIdentifierException e) {
              DbuTools.trace("Ordinary identifier passed as a delimited identifier", e);
              return (DbuSQLIdentifier)e.getNameObject();
          } catch (DbuNamingException e) {
              exceptions.add(e);
          }
      } else if (nameContainer.isSqlCompressedDelimitedIdentifier()) {
          try {
              return new DbuSQLDelimitedIdentifier(p_sName, "SQL_COMPRESSED_DELIMITED_IDENTIFIER");
          } catch (DbuNamingException e) {
              exceptions.add(e);
          }
      }


      // Well, it didn't match any categories.  Trace the collected exceptions and fail.
      dumpExceptions(exceptions, p_sName, p_ListOfCategories);
      // The collected exceptions are only traced. The caller always gets a generic NAME_NOT_VALID
      // carrying the untouched name.
      throw new DbuNamingException("NAME_NOT_VALID", p_sName);
   }

   //==============================================================================
   //=== System Factory
   //==============================================================================

   /**
    * Returns a DbuAbstractName object based on what categories the name is valid for.  <br>
    *
	 * Some of the legal system categories are:
    * <ul>
    * <li>SYSTEM_ORDINARY_IDENTIFIER</li>
    * <li>SYSTEM_DELIMITED_IDENTIFIER</li>
    * </ul>
    * @param p_sName The name you are validating.
    * @param p_ListOfCategories What categories the name can be classified under.
    * @return A name object.
    * @throws DbuNamingException If the name was created incorrectly.
    */
   public static DbuSystemIdentifier createSystemIdentifier(String p_sName, String[] p_ListOfCategories) throws DbuNamingException {

      // Same blank and null rule as for SQL identifiers.
      if (p_sName == null || p_sName.trim().length() <= 0) {
         throw new DbuNamingException("NAME_NOT_VALID", p_sName);
      }

      DbuNameContainer nameContainer = new DbuNameContainer(p_ListOfCategories);
      ArrayList exceptions = new ArrayList(6);

      if (nameContainer.isUserInputSystemIdentifierWithWildCard()) {
          try {
              // The * wildcard is turned into % and kept in p_sName. For example, AB* becomes AB%
              // and is shape-tested as ABQ.
              p_sName=p_sName.trim();
              // Change * wild cards to %
              p_sName = p_sName.replaceAll("\\*", "%");

              // Try and create an ordinary name local object to retrieve the name
              String possibleOrName = p_sName.replaceAll("%", "Q");
              if (createSystemIdentifier(possibleOrName, DbuNameContainer.USER_INPUT.SYSTEM_IDENTIFIER) instanceof DbuSystemOrdinaryIdentifier) {
                  // Convert the value to the real value
                  possibleOrName = p_sName.replaceAll("\"", "");
                  // If ABQ parses as ordinary, the name goes on without quotes and upper-cased,
                  // e.g. "ab%" becomes AB%.
                  possibleOrName = possibleOrName.toUpperCase(Locale.ENGLISH);

                  return createSystemIdentifier(possibleOrName, DbuNameContainer.USER_INPUT.SYSTEM_IDENTIFIER);
              } else {
                  return createSystemIdentifier(p_sName, DbuNameContainer.USER_INPUT.SYSTEM_IDENTIFIER);
              }
          } catch (DbuNamingException e) {
              // Reports the trimmed name with * already replaced by %, not the Q form used by the
              // recursive call.
              e.setBadName(p_sName);
              throw e;
          }
      } else if (nameContainer.isUserInputSystemIdentifier()) {
          p_sName=p_sName.trim();
          // User entered a name outside the SQL interface.  Create the name as a SYSTEM name.
          if (p_sName.startsWith("\"")) {
              try {
                  return new DbuSystemDelimitedIdentifier(p_sName, "SYSTEM_DELIMITED_IDENTIFIER");
              } catch (DbuIsOrdinaryIdentifierException e) {
                  // Attempting to accept a name that is not delimited in quotes
                  return (DbuSystemIdentifier)e.getNameObject();
              } catch (DbuNamingException e) {
                  // Unlike the SQL path, a quoted system name that fails is rethrown at once, with
                  // no other form tried.
                  throw e;
              }
          } else {
              String upperCaseName = p_sName.toUpperCase(Locale.ENGLISH);  // Just to be safe, let's always uppercase system names
              try {
                  return new DbuSystemOrdinaryIdentifier(upperCaseName);
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }

              try {
                  // The fallback keeps the original case, so lower-case text that is not a valid
                  // ordinary name can still be accepted as delimited without quotes.
                  return new DbuSystemDelimitedIdentifier(p_sName, "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES");
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }
              // We didn't find anything
              if (exceptions.size() > 0) {
                  // Always true here; the delimited error, being added last, is the one thrown.
                  throw (DbuNamingException)exceptions.get(exceptions.size() - 1);
              }
          }

      } else if (nameContainer.isUserInputSqlScript()) {

          // Figure out what the name is supposed to be.
          p_sName=p_sName.trim();
          if (p_sName.startsWith("\"")) {
              try {
                  // Quoted script names get a single try; their failure propagates unchanged.
                  return new DbuSystemDelimitedIdentifier(p_sName, "SYSTEM_DELIMITED_IDENTIFIER");
              } catch (DbuNamingException e) {
                  throw e;
              }
          } else {
              // Upper case SYSTEM names for review ease.
              try {
                  return new DbuSystemOrdinaryIdentifier(p_sName.toUpperCase(Locale.ENGLISH));
              } catch (DbuNamingException e) {
                  exceptions.add(e);
              }

              // We didn't find anything
              if (exceptions.size() > 0) {
                  throw (DbuNamingException)exceptions.get(exceptions.size() - 1);
              }
          }
      }
      if (nameContainer.isSystemOrdinaryIdentifier()) {
          // Find out if the name is truly a system object name.
          try {
              // In this path the name is validated exactly as given, without trimming or
              // upper-casing.
              return new DbuSystemOrdinaryIdentifier(p_sName);
          } catch (DbuNamingException e) {
              exceptions.add(e);
          }
      }
      // Delimited with quotes and without quotes are exclusive; the form without quotes is tried
      // only when the quoted category is absent.
      if (nameContainer.isSystemDelimitedIdentifier()) {
          try {
              return new DbuSystemDelimitedIdentifier(p_sName, "SYSTEM_DELIMITED_IDENTIFIER");
          } catch (DbuNamingException e) {
              exceptions.add(e);
          }
      } else if (nameContainer.isSystemDelimitedIdentifierWithoutQuotes()) {
          try {
              return new DbuSystemDelimitedIdentifier(p_sName, "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES");
          } catch (DbuNamingException e) {
              exceptions.add(e);
          }
      }


      // Well, it didn't match any categories.  Trace the collected exceptions, then either
      // accept the name as NLS unique or rethrow the latest exception created.
      dumpExceptions(exceptions, p_sName, p_ListOfCategories);
      // When the ordinary system category is listed, a name that failed every check is not
      // rejected. It is built with the NLS marker instead, after its errors are traced.
      if (nameContainer.isSystemOrdinaryIdentifier()) {
          DbuTools.trace("Name is NLS unique, so returning the name back to the caller.  [" + p_sName + "]");
          return new DbuSystemOrdinaryIdentifier(p_sName, null, "NLS");
      } else if (exceptions.size() > 0) {
          throw (DbuNamingException)exceptions.get(exceptions.size() - 1);
      } else {
          // Reached only when none of the listed categories led to any attempt.
          throw new DbuInternalNamingException("Invalid name category", p_sName);
      }
   }


   /**
    * Returns a system generated DbuAbstractName object
    * @param p_DbEnvironment The database environment object that keeps track of names.
    * @return A name object.
    */
   public static DbuSystemIdentifier createSystemGeneratedName(DBEnvironment p_DbEnvironment) {
         return new DbuSystemGeneratedIdentifier( p_DbEnvironment);
   }
   /**
    * Returns a DbuAbstractName object based on what categories you list.  If the name listed is
    * localized with the local language name for "System Generated", then make it
    * the system-generated name object. <br>
    *
	 * Some of the legal SQL categories are:
    * <ul>
    * <li>SQL_ORDINARY_IDENTIFIER</li>
    * <li>SQL_EXPANDED_DELIMITED_IDENTIFIER</li>
    * <li>SQL_COMPRESSED_DELIMITED_IDENTIFIER</li>
    * </ul>
    * @param p_sName The name you are validating (no white space should be added to these names).
    * @param p_ListOfCategories The categories this name could possibly belong to.
    * @return A name object.
    * @throws DbuNamingException If the name was created incorrectly.
    */
   public static DbuSQLIdentifier createSQLIdentifierOrSystemGenerated(String p_sName, String[] p_ListOfCategories, DBEnvironment p_DbEnvironment) throws DbuNamingException {

      // Is the name system generated? Sometimes the input type is a name-based name but it can be left to the
      // system to generate a name for it.
      if (p_sName.trim().equalsIgnoreCase( Utils.mri("SYSTEM_GENERATED"))) {
         // Matching trims and ignores case against the localized text. A null name fails on trim()
         // before createSQLIdentifier can apply its own null check.
         return new DbuSQLGeneratedIdentifier( p_DbEnvironment);
      } else {
         return createSQLIdentifier(p_sName, p_ListOfCategories);
      }
   }
   /**
	* Returns a system generated name object if the name is the localized "System Generated" text,
	* otherwise creates a system identifier from the name.
    *
    * @param p_sName The name you are validating.
    * @return A name object.
    * @see #createSystemIdentifier
    */
   public static DbuSystemIdentifier createSystemIdentifierOrSystemGenerated(String p_sName, String[] p_ListOfCategories, DBEnvironment p_DbEnvironment) throws DbuNamingException {

      // Is the name system generated? Sometimes the input type is a name-based name but it can be left to the
      // system to generate a name for it.
      if (p_sName.trim().equalsIgnoreCase( Utils.mri("SYSTEM_GENERATED"))) {
         // Same matching rule as the SQL variant, including the failure on a null name.
         return new DbuSystemGeneratedIdentifier( p_DbEnvironment);
      } else {
         return createSystemIdentifier(p_sName, p_ListOfCategories);
      }
   }
   /**
	* Tries to create a name and returns null if an error occurs.
	*
    * <p/>The exception is caught and logged.
    *
    * @param p_sName The name you are validating (no white space should be added to these names).
    * @param p_ListOfCategories The categories this name could possibly belong to.
    * @see #createSQLIdentifier
    */
   public static DbuSQLIdentifier createSQLIdentifierQuiet(String p_sName, String[] p_ListOfCategories) {

      try {
         // Returns null for any naming failure. Unchecked exceptions still propagate.
         return createSQLIdentifier(p_sName, p_ListOfCategories);
      } catch (DbuNamingException e) {
         DbuTools.trace("DBU_NameFactory.createSQLIdentifierQuiet()", e);
      }
      return null;

   }
   /**
    * Tries to create a name and returns null if an error occurs.
    *
    * <p/>The exception is thrown away.
    *
    * @param p_sName The name you are validating (no white space should be added to these names).
    * @param p_ListOfCategories The categories this name could possibly belong to.
    * @see #createSQLIdentifier
    */
   public static DbuSQLIdentifier createSQLIdentifierSuperQuiet(String p_sName, String[] p_ListOfCategories) {

      try {
         // dumpExceptions finds this method by its name on the stack. The name must keep
         // "SuperQuiet" or tracing resumes.
         return createSQLIdentifier(p_sName, p_ListOfCategories);
      } catch (DbuNamingException e) {
         // Intentionally ignored
      }
      return null;

   }
   /**
    * Creates a system identifier and returns null if it cannot be created.
    * <p/>The exception is caught and logged.
    *
    * @param p_sName The name you are validating.
    * @return A name object.
    * @see #createSystemIdentifier
    */
   public static DbuSystemIdentifier createSystemIdentifierQuiet(String p_sName, String[] p_ListOfCategories) {

      try {
         return createSystemIdentifier(p_sName, p_ListOfCategories);
      } catch (DbuNamingException e) {
         DbuTools.trace("DBU_NameFactory.createSystemIdentifierQuiet()", e);
      }
      return null;
   }
   /**
    * Creates a system identifier and returns null if it cannot be created.
    * <p/>The exception is thrown away.
    *
    * @param p_sName The name you are validating.
    * @return A name object.
    * @see #createSystemIdentifier
    */
   public static DbuSystemIdentifier createSystemIdentifierSuperQuiet(String p_sName, String[] p_ListOfCategories) {

      try {
         return createSystemIdentifier(p_sName, p_ListOfCategories);
      } catch (DbuNamingException e) {
         // Intentionally ignored
      }
      return null;

   }
   //==============================================================================
   //=== Utility methods
   //==============================================================================
   /**
    * Concatenates a leading string, the name of an identifier and a trailing string
    * and creates a new SQL identifier from the result.
    *
    * @param p_BeforeString String to add to the beginning
    * @param p_NameObjectToBookEnd Object to center add too after the p_BeforeString
    * @param p_AfterString String to add to the end
    * @return New name object with the concatenated string and object.
    */
   public static DbuSQLIdentifier bookendName(String p_BeforeString, DbuSQLIdentifier p_NameObjectToBookEnd, String p_AfterString) throws DbuNamingException {


      // Initialize buffer that will hold the name
      StringBuffer buffName = new StringBuffer(250);

      // Does the beginning need to be added
      if (p_BeforeString != null) {
         // Any of the three parts may be null and is then skipped. With all three null, the empty
         // result is rejected as NAME_NOT_VALID.
         buffName.append(p_BeforeString);
      }

      // Does the object need to be added
      if (p_NameObjectToBookEnd != null) {
         // The joined string is parsed again as user input, so an unquoted result is upper-cased.
         buffName.append(p_NameObjectToBookEnd.toContainer(DbuNameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY));
      }

      // Does the end need to be added
      if (p_AfterString != null) {
         buffName.append(p_AfterString);
      }


      // Return the new name
      return DbuNameFactory.createSQLIdentifier(buffName.toString(), DbuNameContainer.USER_INPUT.SQL_IDENTIFIER);
   }
   /**
    * This returns a system identifier that is converted from the SQL identifier passed in.
    *
    * @param p_Raw_SQL_IDNameObject The SQL identifer to be converted.
    * @return A Object of type DbuSystemIdentifier.
    * @exception DbuNamingException.
    */
   public static DbuSystemIdentifier convertToSystemIdentifier(DbuSQLIdentifier p_Raw_SQL_IDNameObject) throws DbuNamingException {

      // Was the object created with an ordinary name
      if (p_Raw_SQL_IDNameObject instanceof DbuSQLOrdinaryIdentifier) {

         // Ordinary SQL text is reparsed as user-input system input. That means it is upper-cased
         // and may fall back to delimited without quotes. Null or any other subclass falls through
         // to DbuInternalNamingException.
         return DbuNameFactory.createSystemIdentifier(p_Raw_SQL_IDNameObject.toContainer(new String[]{"SQL_ORDINARY_IDENTIFIER"}), new String[]{"USER_INPUT_SYSTEM_IDENTIFIER"});

      } else if (p_Raw_SQL_IDNameObject instanceof DbuSQLDelimitedIdentifier) {

         // Delimited SQL text is accepted only as a system name delimited without quotes.
         return DbuNameFactory.createSystemIdentifier(p_Raw_SQL_IDNameObject.toContainer(new String[]{"SQL_COMPRESSED_DELIMITED_IDENTIFIER"}), new String[]{"SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES"});
      }


      // Could not convert
      throw new DbuInternalNamingException("Unknown name object");

   }
   /**
    * Takes p_SytemIdentifierNameObject and converts it to a SQL identifier string literal.
    * @param p_SystemIdentifierNameObject The SQL identifer to be converted.
    * @return A SQL identifier name object if the system identifier can be converted to a valid SQL identifier; null if the can't be converted, or a conversion error occurs.
    */
   public static DbuSQLIdentifier convertToSQLIdentifier(DbuSystemIdentifier p_SystemIdentifierNameObject)  {

      // Returns null on a naming error, on null input, and for any subclass other than the two
      // handled.
      try {
         // Was the object created with an ordinary name
         if (p_SystemIdentifierNameObject instanceof DbuSystemOrdinaryIdentifier) {

            return DbuNameFactory.createSQLIdentifier(p_SystemIdentifierNameObject.toContainer(new String[]{"SYSTEM_ORDINARY_IDENTIFIER"}), new String[]{"SQL_ORDINARY_IDENTIFIER"});

         } else if (p_SystemIdentifierNameObject instanceof DbuSystemDelimitedIdentifier) {

            return DbuNameFactory.createSQLIdentifier(p_SystemIdentifierNameObject.toContainer(new String[]{"SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES"}), DbuNameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY);
         }
      }
      catch (DbuNamingException e) {
        DbuTools.trace("Error converting system name to SQL name",e);
      }

      // Could not convert
      return null;

   }
   /*
    * Traces the collected exceptions if tracing is on.
    */
   private static void dumpExceptions(ArrayList p_ListOfExceptions, String p_sName, String[] p_ListOfCategories) {

      // Nothing is traced unless tracing is on and at least one attempt failed.
      if ( DbuTools.isTraceOn()  && p_ListOfExceptions != null && p_ListOfExceptions.size() > 0 ) {

         // Let's not dump the stack trace if the called method is one of our quiet methods.
         StackTraceElement[] stackTrace = ((DbuNamingException)p_ListOfExceptions.get(0)).getStackTrace();
         for (int i = 0; i < stackTrace.length; i++) {
            // Only the first exception's stack is checked. A frame from a SuperQuiet method of
            // this class silences the whole dump. Checking for an index above 0 is enough because
            // these method names never start with SuperQuiet.
            if  (stackTrace[i].getMethodName().indexOf("SuperQuiet") > 0
                  && stackTrace[i].getClassName().equals(DbuNameFactory.class.getCanonicalName())) {
               return;
            }
         }
         // Create the list name string
         StringBuilder strListOfCategories = new StringBuilder(250);
         if (p_ListOfCategories != null) {
            // Create the list of categories
            for (int i = 0; i < p_ListOfCategories.length; i++) {
               // Builds a comma-separated list, e.g. A, B, C.
               strListOfCategories.append( ((i>0)?", ":"") + p_ListOfCategories[i]);
            }
         }

         DbuTools.trace(DbuNameFactory.class.getCanonicalName());
         DbuTools.trace("Name is invalid: "+ p_sName );
         DbuTools.trace("Validation list: "+ strListOfCategories.toString());


         for (int i = 0; i < p_ListOfExceptions.size(); i++) {
            DbuTools.trace("Exception " + String.valueOf(i + 1) + ":", (DbuNamingException)p_ListOfExceptions.get(i));
         }
      }



   }

}
