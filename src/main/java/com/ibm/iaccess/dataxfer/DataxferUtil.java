/*
 * Static helpers for data transfer: they clean up numeric text (drop zeros, pad, map NaN and
 * infinity spellings), check numbers, and format elapsed time. They also parse host names such as
 * LIB/FILE(MEMBER) into a DataxferHostFile, add quotes to names that need them, guess client file
 * types from extensions, and convert between spreadsheet column letters and numbers.
 * parseNameString calls getNextStringInName repeatedly on one shared StringBuilder, and each call
 * removes the token it returns. validateUploadPositions uses getSpreadsheetColumnNumber to turn
 * the column letters entered for an upload into numbers before checking them.
 */
package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright
(
        "Licensed Materials - Property of Example Corp\n" + 
        "5733-XJ1\n" + 
        "(C) Copyright Example Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" + 
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " + 
        "GSA ADP Schedule Contract with Example Corp.\n"
)

public enum DataxferUtil implements AcsConstants {

    // Sole enum constant; the type keeps no state and every method is static, so callers reach the
    // helpers through the type itself.
    INSTANCE;

    static final private char doubleQuoteChar = '\"';
    // A doubled quote stands for one quote inside a quoted name; getNextStringInName masks this
    // pair so that only the closing quote is found.
    static final private String embeddedDoubleQuote = "\"\"";
    static final private char blankChar = ' ';


    // Removes leading zeros, and trailing zeros only when decimalSep occurs, keeping the sign; a
    // null input gives "". Examples with ".": "-0012.500" gives "-12.5", "0.5" gives ".5", "12.0"
    // keeps one zero as "12.0", "100" is unchanged because it has no separator, and "-0" gives
    // "0".
    public static String stripZeros(String input, String decimalSep) {
        boolean isNegative = false;
        String s = "";
        if (input != null) {
            int i = 0;
            int j = input.isEmpty() ? 0 : input.length() - 1; 
            // The sign is skipped here and added back at the end, unless a branch below clears
            // isNegative for a zero result.
            if (input.startsWith("-")) {
                isNegative = true;
                i++;
            }
            if (j > 0) {
                while(i <= j && input.charAt(i) == '0')
                    i++; 
            }
            // i and j now bracket the significant digits. The branches below choose the substring
            // from their distance and from whether j sits on the separator.
            int decimalInd = input.indexOf(decimalSep);
            if (decimalInd >= 0){
                while(j >= i && input.charAt(j) == '0')
                    j--;                
            }
            int k = input.length();
            
            // A single character left after a minus sign, as in "-5" giving "-5".
            if (((j - i) == 0) && (i==1) && (isNegative)){
                if ((j == decimalInd) && k > j+1){
                    s = input.substring(i,j+2);
                    isNegative = false;
                }else{
                    s = input.substring(i,j+1);
                }
            } else if (((j - i) == 0) && (i > 0)){
                s = (j == decimalInd) ? input.substring(i-1,j) : input.substring(i,j+1);
            } else if (((j - i) == 0) && (i == 0) && (j==0)){
                s = input;
            } else if (((j - i) >= 1) && (i >= 0) && (k > j)){
                if ((j == decimalInd) && k > j+1){
                    s = input.substring(i,j+2);
                } else {
                    s = input.substring(i,j + 1);                    
                }
            } else if ((i == 0) && (j == input.length())) {
                s = input;
            } else  if ((i > j) && (1 == (i - j))) {
                s = input.substring(j,i);
                isNegative = false;
            } else {
                s = input.substring(i, j);
            }
            if (isNegative) 
                s = "-" + s;
        }
         return s;
    }

    // Prepends padChar until the result reaches padToLen; longer input is returned as is and null
    // gives "". For example "7", 3, '0' gives "007".
    public static String padWithLeadingChar(String toBePadded, int padToLen, Character padChar) {
        StringBuilder padded = new StringBuilder(padToLen);
        if (toBePadded != null) {
            int inputLen = toBePadded.length();
            padded.append(toBePadded);
            if (padToLen > inputLen) {
                for (int i = 1; i <= padToLen - inputLen; i++) {
                    padded.insert(0, padChar);
                }
            }
        }
        return padded.toString();
    }
    // Appends blanks until the result reaches padToLen, for example "ab" and 4 give "ab  "; longer
    // input is unchanged and null gives "".
    public static String padWithTrailingChar(String toBePadded, int padToLen) {
        final Character padChar = blankChar;
        StringBuilder padded = new StringBuilder(padToLen);
        if (toBePadded != null) {
            int inputLen = toBePadded.length();
            padded.append(toBePadded);
            if (padToLen > inputLen) {
                for (int i = 1; i <= padToLen - inputLen; i++) {
                    padded.append(padChar);
                }
            }
        }
        return padded.toString();
    }

    // Maps infinities to "INF" or "-INF" and NaN to a NaN label; finite values use
    // Double.toString. A null number throws NullPointerException on the first call.
    public static String checkForSpecialValues(Double number) {
        String returnValue = null;
        if (number.isNaN())
            returnValue = (0.0 > number) ? "-NaN" : "NaN";
        else if (number.isInfinite())
            returnValue = (0.0 > number) ? "-INF" : "INF";
        else {
            returnValue = number.toString();
        }
        return returnValue;
    }

    // Normalizes NaN, signaling NaN and infinity spellings, in any case, to one fixed form each,
    // such as "infinity" to "INF". Other text is returned unchanged and null gives null.
    public static String checkForSpecialValues(String input) {
        String returnValue = null;
        if (null != input) {
            if (input.equalsIgnoreCase("nan"))
                returnValue = "NaN";
            else if (input.equalsIgnoreCase("-nan"))
                returnValue = "-NaN";
            else if (input.equalsIgnoreCase("snan"))
                returnValue = "sNaN";
            else if (input.equalsIgnoreCase("-snan"))
                returnValue = "-sNaN";
            else if (input.equalsIgnoreCase("infinity"))
                returnValue = "INF";
            else if (input.equalsIgnoreCase("-infinity"))
                returnValue = "-INF";
            else {
                returnValue = input;
            }
        }
        return returnValue;
    }
    
    // Only space characters at the end are removed; tabs and leading spaces stay. A null input
    // throws NullPointerException.
    public static String removeTrailingBlanks(String input) {
        return input.replaceAll(" +$", "");        
    }
    
    // Strict parse: every malformed part raises a DataxferException, and the result holds library,
    // file and member, each "" when absent.
    public static DataxferHostFile parseServerFileName(String serverName, String fileName) 
            throws DataxferException {
        if (fileName==null)
            throw DataxferException.hostFileNotExist(null);
        String[] partsAsStrings = parseNameString(fileName, false);
        if (partsAsStrings[1].length() == 0)
            throw DataxferException.badHostFilename(null); 
        return new DataxferHostFile(serverName, partsAsStrings[0], partsAsStrings[1], partsAsStrings[2]);
    }

    // Lenient parse: empty parts are allowed, and parsing stops quietly at the first unexpected
    // character, keeping what was read so far. For example "/FILE" gives library "" and file
    // "FILE".
    public static DataxferHostFile parseServerFileNameAllowingEmptyElements(String serverName, String fileName) 
            throws DataxferException {
        if (fileName==null)
            throw DataxferException.hostFileNotExist(null);
        String[] partsAsStrings = parseNameString(fileName, true);
        return new DataxferHostFile(serverName, partsAsStrings[0], partsAsStrings[1], partsAsStrings[2]);
    }
    
    // Accepts an optional sign, digits, an optional fraction or a trailing point, and an exponent
    // only after a fraction. "12", "12.", "+.5" and "1.5e3" match; "1e3", "1,5" and "" do not. A
    // lone "." also matches the pattern and is rejected separately.
    public static boolean isNumeric (String possibleNumber) {
        Pattern numberPattern = Pattern.compile("[-+]?[0-9]*((\\.?(([0-9]+$)|([\\.]$)))|(\\.([0-9]+(((e|E)[-+]?[0-9]+)?))))");
        Matcher matcher = numberPattern.matcher(possibleNumber);
        return matcher.matches() ? !".".equals(possibleNumber) : false; 
    }

    // The difference between the dates is formatted as hours, minutes and seconds, two digits
    // each, joined by separator. For example 3725 seconds with ":" gives "01:02:05". Hours wrap at
    // 24, so 90000 seconds gives "01:00:00", and the order of the dates does not matter.
    public static final String getTimeDelta(Date start, Date end, String separator){
        long numSeconds = Math.abs(end.getTime() - start.getTime()) / 1000;
        long numMinutes = numSeconds / 60 % 60;
        long numHours = numSeconds / 3600  % 24;
        return String.format("%1$02d%4$s%2$02d%4$s%3$02d", numHours, numMinutes, (numSeconds % 60), separator);
    }

    // Splits a server file name of the form LIB/FILE(MEMBER), LIB/FILE, FILE(MEMBER) or FILE
    // into library, file and member.
    private static final String[] parseNameString(String remainingInput, boolean allowEmpty)
            throws DataxferException {
        remainingInput = remainingInput.trim(); // remove leading and trailing space characters
        StringBuilder remainingString = new StringBuilder(remainingInput);
        String[] parseStrings = new String[] { "", "", "" };
        // Every getNextStringInName call consumes its token from remainingString and trims what is
        // left, so each check below reads the separator that follows the token.
        String firstString = getNextStringInName(remainingString);

        if (firstString.length() == 0 && !allowEmpty)
            throw DataxferException.badHostLibOrFilename(null);

        // A bare name, such as "MYFILE", is taken as the file with no library or member.
        if (remainingString.length() == 0) // only name or filename, nothing more parsable
            parseStrings[1] = firstString;
        else if (remainingString.charAt(0) == '/') {
            parseStrings[0] = firstString; // lib name
            remainingString.replace(0, 1, ""); // delete the "/"
            firstString = getNextStringInName(remainingString);
            if (firstString.length() == 0 && !allowEmpty)
                throw DataxferException.hostFileInvalid(null);
            parseStrings[1] = firstString; // filename
            if (remainingString.length() == 0) // no member
                return parseStrings;
            else if (remainingString.charAt(0) == '(') {
                remainingString.replace(0, 1, ""); // delete the "("
                firstString = getNextStringInName(remainingString);
                if (firstString.length() == 0 && !allowEmpty)
                    throw DataxferException.memberNotCorrect(null);
                parseStrings[2] = firstString;
                if (remainingString.length() == 0
                        || remainingString.charAt(0) != ')') {
                    if (allowEmpty)
                        return parseStrings;
                    else
                        throw DataxferException.memberNotCorrect(null);
                }
                remainingString.replace(0, 1, ""); // delete the ")"
                if (remainingString.length() > 1) {
                    if (allowEmpty)
                        return parseStrings;
                    else
                        throw DataxferException.badHostFilename(null);
                }
            } else {
                if (allowEmpty)
                    return parseStrings;
                else
                    throw DataxferException.badHostFilename(null);
            }
        } else {
            // Without a library, only "(" may follow the first name; anything else is an error in
            // strict mode.
            if (remainingString.charAt(0) == '(') {
                parseStrings[1] = firstString; // filename
                remainingString.replace(0, 1, ""); // delete the "("
                firstString = getNextStringInName(remainingString);
                if (firstString.length() == 0 && !allowEmpty)
                    throw DataxferException.memberNotCorrect(null);
                parseStrings[2] = firstString;
                if (remainingString.length() == 0
                        || remainingString.charAt(0) != ')') {
                    if (allowEmpty)
                        return parseStrings;
                    else
                        throw DataxferException.memberNotCorrect(null);
                }
                if (remainingString.length() > 1) {
                    if (allowEmpty)
                        return parseStrings;
                    else
                        throw DataxferException.badHostFilename(null);
                }
            } else {
                if (allowEmpty)
                    return parseStrings;
                else
                    throw DataxferException.badHostFilename(null);
            }
        }
        return parseStrings;
    }

    // Returns the next name token from the front of remainingString and removes it there. A quoted
    // token keeps its quotes. An unquoted token ends at the first character outside letters,
    // digits, @ # $ _ and '.', so "LIB.X/F" yields "LIB.X". If no token can be read (an unclosed
    // quote, or a disallowed first character), it returns "" and leaves the trimmed text in place.
    private static final String getNextStringInName(StringBuilder remainingString) {
        String remainingS = remainingString.toString().trim();
        remainingString.replace(0, remainingString.length(), remainingS);
        String nextStringInName = "";
        int len = remainingS.length();
        if (len == 0)
            return "";
        else if (remainingS.charAt(0) == '\"') { // found name enclosed in double quotes
            // The placeholder has the same length as a doubled quote, so an index found in the
            // masked copy is valid in remainingS. For example, in "\"A\"\"B\"/F" the closing quote
            // is found at index 5, and the token is "\"A\"\"B\"".
            String placehldr = "xx";
            // embedded doubled quotes are masked so that only the closing quote is found
            int nextQuoteInd = remainingS.replace(embeddedDoubleQuote, placehldr).indexOf(
                    String.valueOf(doubleQuoteChar), 1);
            if (nextQuoteInd == -1) {
                // no closing quote: nothing is extracted
            } else {
                nextStringInName = remainingS.substring(0, nextQuoteInd + 1); // keep
                                                                              // quotes in
                                                                              // extracted
                                                                              // string
                remainingString.replace(0, nextQuoteInd + 1, "");
            }
        } else { // unquoted name: take characters up to the first one not allowed in a name
            int currInd = 0;
            boolean endOfString = false;
            while (currInd < len && !endOfString) {
                if ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@#$_."
                        .indexOf(String.valueOf(remainingS.charAt(currInd))) == -1) {
                    // A disallowed character at index 0 gives "" and removes nothing.
                    nextStringInName = remainingS.substring(0, currInd); // stop at the
                                                                         // disallowed
                                                                         // char
                    remainingString.replace(0, currInd, "");
                    endOfString = true;
                }
                currInd++;
                // Checked after the increment so that a name running to the end of the text is
                // taken whole; endOfString keeps this from overwriting a token already cut at a
                // disallowed last character.
                if (currInd == len && !endOfString) {
                    nextStringInName = remainingS; // whole
                                                   // remainder
                                                   // is a name
                    remainingString.replace(0, remainingString.length(), "");
                    endOfString = true;
                }
            }
        }
        remainingS = remainingString.toString().trim(); // remove any leading spaces after deleting
        remainingString.replace(0, remainingString.length(), remainingS);
        return nextStringInName;
    }

    // Encloses a system name in double quotes, doubling interior quotes, when it contains
    // characters outside the unquoted name set or starts with @, # or $.
    public static String addDelimitersIfNameNeedsDelimiting(String fileName) {
        // A null fileName throws NullPointerException; an empty name skips the loop and is
        // returned as "".
        StringBuilder fileNameSB = new StringBuilder(fileName.trim()); 
        // no leading/trailing spaces
        int lenOfName = fileNameSB.length();
        boolean needsDelimiter = false; // assume enclosing delimiters not needed as they are added
                                        // only when required
        for (int currInd = 0; currInd < lenOfName; currInd++) { // for each char in name
            char nextChar = fileNameSB.charAt(currInd);
            // Only uppercase letters are allowed here, so lowercase letters, '.', blanks and
            // quotes all force quoting. For example "my file" becomes "\"my file\"".
            if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$_".indexOf(String.valueOf(nextChar)) == -1) { // invalid char found
                needsDelimiter = true;
                break;
            }
            if (currInd == 0 && (nextChar == '@' || nextChar == '#' || nextChar == '$')) {
                // first char is one of these three special chars
                needsDelimiter = true;
                break;
            }
        }
        if (needsDelimiter) { // files and libs have same delimiting characters
            // Every quote is doubled, so an already quoted name gets quoted again; callers must
            // pass the bare name.
            fileNameSB = new StringBuilder(fileNameSB.toString().replaceAll("\"", "\"\"")); // double interior
                                                                               // double quotes
            fileNameSB.insert(0, doubleQuoteChar);
            fileNameSB.append(doubleQuoteChar);
        }
        return fileNameSB.toString();
    }

    /*
     * If there is no period (.) after the start of the last path element (a leading period does
     * not count), append a period (.) and the given file ending.
     */
    public static String updateFileWithExtension(String fileName, String fileEnding){
        String updatedFileName = fileName;
        if(fileName==null)
            return updatedFileName; // null guard

        // Only the last path element is checked, so a period in a directory name does not count:
        // "dir.v2/data" with "csv" gives "dir.v2/data.csv".
        int posn = new File(fileName).getName().lastIndexOf(".");
        if(posn <= 0){ // posn 0 may be a name like .emacsrc
            updatedFileName = fileName + "." + fileEnding;
        }
        return updatedFileName;
    }

    // Picks the client file type from the filename extension. Defaults to CSV when there is
    // no extension and to TSV when the extension is not known.
    public static DataxferConst.DtClientFileType guessAtFileTypeFromFilenameExtension(
            String fileName) {
        // Csv holds for null, empty, a name ending in '.', or a name with no period at all.
        DataxferConst.DtClientFileType dataxferClientFileType = DataxferConst.DtClientFileType.Csv;
        if (fileName != null && !fileName.isEmpty() && !fileName.endsWith(".")) {
            // Searched over the whole string, so a period in a directory name counts. For example
            // "a.b/file" takes "b/file" as its extension and gives Tsv.
            int extInd = fileName.lastIndexOf('.');
            if (extInd >= 0) {
                String fileExt = fileName.substring(extInd + 1);
                dataxferClientFileType = DataxferConst.DtClientFileType.Tsv; // default
                // The comparisons ignore case. txt is treated as Tsv, xls as Biff8, xlsx as
                // ExcelOoXml and ods as Ods.
                if (fileExt.equalsIgnoreCase("csv"))
                    dataxferClientFileType = DataxferConst.DtClientFileType.Csv;
                else if (fileExt.equalsIgnoreCase("tsv"))
                    dataxferClientFileType = DataxferConst.DtClientFileType.Tsv;
                else if (fileExt.equalsIgnoreCase("txt"))
                    dataxferClientFileType = DataxferConst.DtClientFileType.Tsv;
                else if (fileExt.equalsIgnoreCase("xls"))
                    dataxferClientFileType = DataxferConst.DtClientFileType.Biff8;
                else if (fileExt.equalsIgnoreCase("xlsx"))
                    dataxferClientFileType = DataxferConst.DtClientFileType.ExcelOoXml;
                else if (fileExt.equalsIgnoreCase("ods"))
                    dataxferClientFileType = DataxferConst.DtClientFileType.Ods;
            }
        }
        return dataxferClientFileType;
    }
 
    // A name in double quotes loses one outer pair, and doubled quotes inside are kept as they
    // are. Any other text is uppercased in the client environment's locale. A single quote
    // character alone is too short to count as quoted, and null throws.
    public static String removeQuotesOrUpperCase(String readString){
        final String s = readString;
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? 
                readString.substring(1,readString.length()-1) :
                readString.toUpperCase(DataxferClientEnv.getEnvironmentInstance().getLocale()); 
    }


    // Returns the charset's canonical name, such as "UTF-8" for "utf8". An unsupported name is
    // logged and returned unchanged; an illegal or null name is not caught, so its exception from
    // Charset.forName propagates.
    public static String getCanonicalEncodingName(String incomingIANAName) {
        String encodingName = incomingIANAName;
        try {
            encodingName = Charset.forName(incomingIANAName).name();
        } catch (UnsupportedCharsetException e) {
            DataxferClientEnv.logSevere(e);
        }
        return encodingName;
    }

    
    // Converts a column reference such as "A" or "AB", or a plain number, to a 1-based column
    // number; -1 for an empty name.
    static public Integer getSpreadsheetColumnNumber(String columnName){
        int columnInd = -1;
        if (0 < columnName.length()){
            // A numeric string is used as the column number directly, so "3" gives 3.
            if (isNumeric(columnName))
                return Integer.parseInt(columnName);
            else{
                final String columnNameUp = columnName.toUpperCase(LOC_US);
                columnInd = 0;
                for (int i = 0; i < columnNameUp.length(); i++)
                    columnInd = columnInd * 26 + (columnNameUp.charAt(i)) - (65) + 1;
            }
        }
        return columnInd;
     }

    // Reverse of the letter form for colInd of 1 or more: each pass takes the lowest letter from
    // (colInd-1) % 26 and shifts down. For example 28 gives 'B', then 1 gives 'A', so "AB"; 26
    // gives "Z".
    static public String getSpreadsheetColumnAlphabetic (int colInd) {
          String columnReference = Character.toString((char)((colInd-1) % 26 + 65));
          colInd = (colInd-1)/26;
          while (colInd > 0) { 
              columnReference = Character.toString((char)((colInd-1) % 26 + 65)) + columnReference;
              colInd = (colInd-1)/26;
          }
          return columnReference;
    }
    
    // Uses the default locale's zero digit for formatted numbers.
    public static NumberFormat getNumberFormat() {
        // A new instance per call, for the default locale; a format that is not a DecimalFormat is
        // returned unchanged.
        NumberFormat numberFormat = NumberFormat.getInstance();
        if (numberFormat instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat)numberFormat;
            // The symbols object is a copy, so it must be set back on the format for the new zero
            // digit to take effect.
            DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
            dfs.setZeroDigit(AcsGuiUtils.getZeroDigitForLocale(Locale.getDefault()));
            df.setDecimalFormatSymbols(dfs);
        }
        return numberFormat;
    }

    // Throws a DataxferException when the chosen spreadsheet start and end positions are out of
    // order or beyond the row or column limits of the selected client file type.
    public static void validateUploadPositions(DataxferUploadAttrs dataxferUploadAttrs)
            throws DataxferException {
        boolean useSpreadsheetStart   = dataxferUploadAttrs.getClientInfoUseSpreadsheetStartPosition();
        boolean useSpreadsheetEnd     = dataxferUploadAttrs.getClientInfoUseSpreadsheetEndPosition();
        // A position that is not in use defaults to sheet 1, row 1, column 1, and its limit checks
        // below are skipped. Column letters become numbers here, so "AB" counts as 28.
        int sheetStart = useSpreadsheetStart ? dataxferUploadAttrs.getClientInfoSpreadsheetStart() : 1; 
        int rowStart   = useSpreadsheetStart ? dataxferUploadAttrs.getClientInfoSpreadsheetRowStart() : 1; 
        int colStart   = useSpreadsheetStart ? DataxferUtil.getSpreadsheetColumnNumber(
                                                        dataxferUploadAttrs.getClientInfoSpreadsheetColumnStart()) : 1;
        int sheetEnd   = useSpreadsheetEnd ? dataxferUploadAttrs.getClientInfoSpreadsheetEnd() : 1;
        int rowEnd     = useSpreadsheetEnd ? dataxferUploadAttrs.getClientInfoSpreadsheetRowEnd() : 1;
        int colEnd     = useSpreadsheetEnd ? DataxferUtil.getSpreadsheetColumnNumber(
                                                        dataxferUploadAttrs.getClientInfoSpreadsheetColumnEnd()) : 1;

        // Make sure end position >= start position
        if (useSpreadsheetStart && useSpreadsheetEnd
                && (sheetStart > sheetEnd || (sheetStart == sheetEnd && rowStart > rowEnd)
                || (sheetStart == sheetEnd && colStart > colEnd))) {
            throw DataxferException.invalidSpreadsheetEndPosition();
        }

        // Validation depends on the client data type already selected by user.
        switch (dataxferUploadAttrs.getClientInfoClientFileType()) {
            case ActiveExcelSpreadsheet:
            case ExcelOoXml:
                if (useSpreadsheetStart && rowStart > DataxferConst.EXCEL_2007_2010_ROW_MAX)
                    throw DataxferException.invalidSpreadsheetRowStart();
                if (useSpreadsheetEnd && rowEnd > DataxferConst.EXCEL_2007_2010_ROW_MAX)
                    throw DataxferException.invalidSpreadsheetRowEnd();
                if (useSpreadsheetStart && colStart > DataxferConst.EXCEL_2007_2010_COL_MAX)
                    throw DataxferException.invalidSpreadsheetColStart();
                if (useSpreadsheetEnd && colEnd > DataxferConst.EXCEL_2007_2010_COL_MAX)
                    throw DataxferException.invalidSpreadsheetColEnd();
                break;
            case ActiveCalcSpreadsheet:
            case Ods:
                if (useSpreadsheetStart && rowStart > DataxferConst.ODS_3_3_ROW_MAX)
                    throw DataxferException.invalidSpreadsheetRowStart();
                if (useSpreadsheetEnd && rowEnd > DataxferConst.ODS_3_3_ROW_MAX)
                    throw DataxferException.invalidSpreadsheetRowEnd();
                if (useSpreadsheetStart && colStart > DataxferConst.ODS_3_3_COL_MAX)
                    throw DataxferException.invalidSpreadsheetColStart();
                if (useSpreadsheetEnd && colEnd > DataxferConst.ODS_3_3_COL_MAX)
                    throw DataxferException.invalidSpreadsheetColEnd();
                break;
            case Biff8:
                if (useSpreadsheetStart && rowStart > DataxferConst.EXCEL_2003_ROW_MAX)
                    throw DataxferException.invalidSpreadsheetRowStart();
                if (useSpreadsheetEnd && rowEnd > DataxferConst.EXCEL_2003_ROW_MAX)
                    throw DataxferException.invalidSpreadsheetRowEnd();
                if (useSpreadsheetStart && colStart > DataxferConst.EXCEL_2003_COL_MAX)
                    throw DataxferException.invalidSpreadsheetColStart();
                if (useSpreadsheetEnd && colEnd > DataxferConst.EXCEL_2003_COL_MAX)
                    throw DataxferException.invalidSpreadsheetColEnd();
                break;
            default: // No validation necessary for other client datatypes.
                break;
        }
    }
    
}
