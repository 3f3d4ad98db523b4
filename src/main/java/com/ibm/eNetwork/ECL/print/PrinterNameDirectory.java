package com.ibm.eNetwork.ECL.print;

import java.io.Serializable;
import java.util.Properties;

/**
 * The index of printer definition tables: printer description to table path (for example
 * "/pdfpdt/usrinvoice.hodpdt"). It is saved serialized and gzip-compressed as INDEX.ndx.
 */
public class PrinterNameDirectory implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Properties printerNames = new Properties();
    private transient String conflictingPath;

    /** A new, empty index for the index file at indexPath. */
    public static PrinterNameDirectory createPrinterNameDirectory(String indexPath) {
        return new PrinterNameDirectory();
    }

    public Properties getPrinterNameProperties() {
        return printerNames;
    }

    public void addDescription(String description, String pdtPath) {
        printerNames.put(description, pdtPath);
    }

    /** True when a table already has this description; its path is then theConflictingPrinterPath(). */
    public boolean isPrinterNameConflicting(String description) {
        conflictingPath = printerNames.getProperty(description);
        return conflictingPath != null;
    }

    public String theConflictingPrinterPath() {
        return conflictingPath;
    }
}
