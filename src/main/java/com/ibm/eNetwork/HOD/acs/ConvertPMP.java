package com.ibm.eNetwork.HOD.acs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;

/**
 * This contains the methods required to convert a pcom poppad (PMP) file to the HOD poppad format.
 */
public class ConvertPMP {

    /**
    * The pcom profile keys: "IBMDefaultPoppad=Y" disables the conversion, "DefaultPoppad=" names the poppad file.
    */
    protected static final String PMP_KEY_PCOM1 = "IBMDefaultPoppad=Y",
                                  PMP_KEY_PCOM2 = "DefaultPoppad=";

    /**
     * Writer for the HOD poppad output file.
     */
    private PrintWriter pw;

    /**
     * For a pcom *.ws file, retrieve the file that the POPPAD (PMP) is stored in.
     * @param pcomProfile The specified pcom ws file
     * @return The pcom pmp file associated with this profile (if this is a valid PMP file) or null
     */
    protected static File getPcomPmpFile(final File pcomProfile) {
        // Stays null unless a DefaultPoppad= line is found, and a null name makes the method
        // return null.
        String poppadName = null;
        int defaultPoppadEnabled = 0;

        try {
            // Only profiles ending in .ws are read, matched case-insensitively. Any other name
            // returns null.
            if (pcomProfile.getName().toLowerCase().endsWith(".ws")) {
                final BufferedReader br = new BufferedReader(new FileReader(pcomProfile));
                String wsLine = br.readLine();  // Parse the file line by line.  Stop reading the file when the DefaultPoppad entry is found
                while (wsLine != null) {

                    // IBMDefaultPoppad=Y means the default poppad is in use, so no conversion is done
                    if (wsLine.startsWith(PMP_KEY_PCOM1))
                        defaultPoppadEnabled = 1;

                    // Reading stops at the first DefaultPoppad= line, so an IBMDefaultPoppad=Y
                    // line after it is never seen.
                    if (wsLine.startsWith(PMP_KEY_PCOM2)) {
                        // The rest of the line, trimmed, is used as a file path. A relative path
                        // resolves against the working directory.
                        poppadName = wsLine.substring(PMP_KEY_PCOM2.length()).trim();
                        break;
                    }
                    wsLine = br.readLine();
                }
                br.close();
            }

            //If we found something for the PMP profile, check it.
            if (poppadName != null) {
                final File pcomFile = new File(poppadName);
                // The poppad must exist and start with the PMP header before the IBMDefaultPoppad
                // flag is considered.
                if (pcomFile.exists() && isPcomPmpFile(pcomFile)) {
                    if (defaultPoppadEnabled != 0) {
                        LogUtility.logInfo("A default poppad was found, but IBMDefaultPoppad=Y. Not performing PMP conversion.");
                        return null; // this tells the caller that no conversion will be performed.
                    }
                    return pcomFile;
                }
            }
        } catch (final Throwable t) {
            // Any failure while reading, including a missing profile, is treated as if no poppad
            // were named.
            return null; // omit this file
        }

        return null;
    }

    /**
     * Let's us know whether or not this is a pcom pmp file.
     * @param file The pcomPmp file to check
     * @return true means this file starts with the pcom pmp header
     */
    protected static boolean isPcomPmpFile(final File file) {
        try {
            final BufferedReader br = new BufferedReader(new FileReader(file));
            final String l1 = br.readLine();  // [Profile]
            final String l2 = br.readLine();  // ID=PMP
            br.close();
            // The header match is case-insensitive. If the file has fewer than two lines, readLine
            // returns null, the comparison throws, and the catch returns false.
            return l1.equalsIgnoreCase("[Profile]") && l2.equalsIgnoreCase("ID=PMP");
        } catch (final Throwable t) {
            return false; // omit this file
        }
    }

    /**
     * Convert a PCOM pmp file to an HOD poppad file; any exception is logged.
     * @param pcomPmp The PCOM pmp poppad to convert
     * @param hodPmp The output file for this HOD poppad (may exist already)
     * @return success = true
     */
    protected static boolean convert(final File pcomPmp, final File hodPmp) {
        try {
            // The constructor does all the work. Any exception, whether from I/O or not, is logged
            // and reported as false.
            new ConvertPMP(pcomPmp, hodPmp);
            return true;
        } catch (final Throwable t) {
            LogUtility.logSevere(t);
            return false;
        }
    }

    /**
     * Create the HOD pmp poppad.  This file may exist before and then we'll overwrite it.
     * @param pcomPmp The original pcom pmp file
     * @param hodPmp The new hod poppad file
     * @throws IOException We hit a read/write error
     */
    private ConvertPMP(final File pcomPmp, final File hodPmp) throws IOException {
        // Any existing output is removed first, so no old entries are left in the result.
        if (hodPmp.exists())
            hodPmp.delete();
        hodPmp.createNewFile();
        this.pw = new PrintWriter(hodPmp);
        // The section header has to come before any entry lines.
        this.pw.println("[POPPAD]");
        // Order: parse reads the pcom pairs, convert maps them, and writeOutput writes the kept
        // pairs and closes the writer.
        writeOutput(convert(parse(pcomPmp.getAbsolutePath())));
    }

    /**
     * Converts the pcom entries to HOD entries; entries that could not be converted are marked as "*genErr".
     * @param keys The key/function pairs from the pcom PMP file
     * @return The converted key/function pairs
     */
    private String[][] convert(final String[][] keys) {
        final String[][] newKeys = new String[keys.length][2];

        for (int i = 0; i < keys.length; i++) {
            final String key = keys[i][0];

            // Fields are single characters at fixed positions: func at 3, row at 5 and col at 7,
            // with positions 4 and 6 skipped. Row and column swap places in the output. Example:
            // POP1_2_3 becomes POP1-3-2.
            if (key.startsWith("POP") && key.length() >= 8) {
            	final char func  = keys[i][0].charAt(3);
            	final char row   = keys[i][0].charAt(5);
            	final char col   = keys[i][0].charAt(7);
            	newKeys[i][0]      = "POP" + func + "-" + col + "-" + row;

            	try {
            	   // [pass] and [dead] are marked *genErr so that writeOutput drops them.
            	   if (keys[i][1].equalsIgnoreCase("[pass]") || keys[i][1].equalsIgnoreCase("[dead]")) {
            	      LogUtility.logFinest("Ignoring " + keys[i][0] + "=" + keys[i][1]);
            	      newKeys[i][1] = "*genErr";
            	   } else {
            	      newKeys[i][1] = ConvertKMP.toHODFunction(keys[i][1]);
            	   }
            	} catch (final Throwable t) {
            	   LogUtility.logSevere(t);
            	   // A function that fails to convert becomes *funcUnhErr, which the check below
            	   // turns into *genErr.
            	   newKeys[i][1] = "*funcUnhErr";
            	}

            } else if (key.startsWith("Color_POP") && key.length() >= 14) {
            	// Same layout, shifted by the six-character "Color_" prefix: func at 9, row at 11
            	// and col at 13. The value is copied unchanged.
            	final char func  = keys[i][0].charAt(9);
            	final char row   = keys[i][0].charAt(11);
            	final char col   = keys[i][0].charAt(13);
            	newKeys[i][0]      = "Color_POP" + func + "-" + col + "-" + row;
            	newKeys[i][1]      = keys[i][1];

            } else if (key.startsWith("Number") || key.startsWith("Color_Window")) {
                // Number and Color_Window entries pass through unchanged.
                newKeys[i][0]      = keys[i][0];
                newKeys[i][1]      = keys[i][1];

            } else {
                // Only the key is set here, so the value stays null.
                newKeys[i][0] = "*keyUnhErr";
            }

            // The key test comes first, so for an unhandled key the null value is never examined.
            if (newKeys[i][0].contains("*keyUnhErr") || newKeys[i][1].contains("*macUnhErr") || newKeys[i][1].contains("*funcUnhErr")) {
                LogUtility.logConfig("Key: " + keys[i][0] + "\tFunction: " + keys[i][1] + "\twas **NOT** converted to \tKey: " + newKeys[i][0] + "  Function: " + newKeys[i][1] + ".");
                newKeys[i][0] = "*genErr"; // Blanket error when only key or function was unhandled
                newKeys[i][1] = "*genErr"; // flag this pair for later removal
            }
        }

        return newKeys;
    }

    /**
     * Loads the pcom pmp file into a String[][] and returns it to the caller.  Skips anything that does not contain an equal sign (e.g., no need to worry about [Default] and similar lines)
     * @param pcomPmpName (must exist and be valid)
     * @return Pairs: #1 = Key (unconverted, straight pcom, prefixed with "Color_" in the [Color] section), #2 = Function (unconverted, straight pcom)
     * @throws FileNotFoundException
     */
    private String[][] parse(final String pcomPmpName) throws FileNotFoundException {
        // Traverse the file twice - once to count the entries for the array size, once to populate the array
        // 1st pass is just to find out the number of entries
        File pcomPmpFile = new File(pcomPmpName);
        // The first pass only counts lines so the array can be sized exactly. Both passes must use
        // the same filter, or the second pass overruns the array or leaves null rows.
        Scanner fileScanner = new Scanner(pcomPmpFile);
        int arraySize = 0;
        String [] keys  = null;
        while (fileScanner.hasNextLine()) {
            String entry = fileScanner.nextLine();

            // When a line does not match the form: KEY=FUNC, then blow it off.
            if (entry.contains("=") && !entry.startsWith("ID=PMP") && !entry.startsWith("Version=")) {
                arraySize++;
            }
        }

        // Now populate the entries
        String [][] entries = new String[arraySize][2];
        int x = 0;
        boolean color = false;

        // This will traverse through the file again to populate the arrays
        fileScanner = new Scanner(pcomPmpFile);
        while (fileScanner.hasNextLine()) {
            String entry = fileScanner.nextLine();

            // When a line does not match the form: KEY=FUNC, then blow it off.
            if (!entry.contains("=") || entry.startsWith("ID=PMP") || entry.startsWith("Version=")) {

                // Section headers have no '=', so they arrive in this branch. Once [Color] is
                // seen, every later pair gets the prefix; nothing switches it back.
                if (entry.startsWith("[Color]")) {
                    color = true;
                }

            } else {
                // Only the first two parts of the split are used, so a value containing '=' is cut
                // at its first '='.
                keys = entry.split("=", -1);
                if (color == true) {
                    entries[x][0] = "Color_" + keys[0].trim(); // "Color_" + start token
                } else {
                    entries[x][0] = keys[0].trim();            // just start token
                }
                entries[x][1] = keys[1].trim();                // just the function
                x++;
            }
        }

        return entries;
    }

    /**
     * Write the entries not marked as "*genErr" to the file and close it.
     * @param keys The converted key/function pairs
     * @throws IOException
     */
    private void writeOutput(final String[][] keys) throws IOException {
        for (int r = 0; r < keys.length; r++) {

           // Case-insensitive match on the marker. convert has already folded every error into
           // *genErr.
           if (keys[r][1].compareToIgnoreCase("*genErr") != 0) {
		       this.pw.print(keys[r][0]);
		       this.pw.print("=");
		       this.pw.println(keys[r][1]);
		   }
        }
        // The writer is closed only after all kept pairs are written.
        this.pw.close();
    }
}
