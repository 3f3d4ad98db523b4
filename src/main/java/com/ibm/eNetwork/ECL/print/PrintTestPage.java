/*
 * Builds a test page and sends it straight to the print stream: two ruler rows that number every
 * column of the line, a blank line, the session name and host, and the pitch and page size, then a
 * form feed. Both processHostData forms print the same page and ignore the screen area.
 */
package com.ibm.eNetwork.ECL.print;

import com.ibm.eNetwork.ECL.ECLPS;

import java.io.IOException;

/**
 * Prints the test page of a printer session: a ruler of the line width and the session's
 * printer settings, so the operator can check the printer and its definition table.
 */
public class PrintTestPage extends PrintHostData {
    public PrintTestPage(ECLPS aPS, Printer aPD, PDT aPDT, STE aSTE) {
        super(aPS, aPD, aPDT, aSTE);
    }

    public static void setTraceLevel(int level) {
        PrintHostData.setTraceLevel(level);
    }

    private void line(String s) throws IOException {
        ste.sendData(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        lineFeed();
    }

    protected boolean processHostData(ECLPS PS) throws IOException {
        // At least 10 columns, so the tens row always shows a digit; with 23 columns it shows 1
        // under column 10 and 2 under column 20.
        int width = Math.max(getMaxCharsPerLine(), 10);
        StringBuilder tens = new StringBuilder(), ones = new StringBuilder();
        for (int i = 1; i <= width; i++) {
            // Only the last tens digit is shown, so column 100 shows 0 and column 110 shows 1.
            tens.append(i % 10 == 0 ? (char) ('0' + (i / 10) % 10) : ' ');
            ones.append((char) ('0' + i % 10));
        }
        line(tens.toString());
        line(ones.toString());
        line("");
        line("Session " + pd.getProperties().getProperty("SESSION_NAME", "") + "  "
                + pd.getProperties().getProperty("SESSION_HOST", ""));
        line("Characters per inch " + getCharsPerInch() + ", lines per inch " + getLinesPerInch()
                + ", lines per page " + getMaxLinesPerPage() + ", characters per line " + getMaxCharsPerLine());
        formFeed(false);
        return true;
    }

    protected boolean processHostData(ECLPS PS, int sr, int sc, int er, int ec) throws IOException {
        return processHostData(PS);
    }
}
