/*
 * Maps a code page string to a PDF font name and tells whether a font name belongs to the Hebrew
 * family. The two static methods share no state.
 */
package com.ibm.eNetwork.pdf;

/**
 * Font choices of the PDF output of printer sessions.
 */
public class PDFWriter {
    public static String getDefaultFontByCP(String codePage) {
        int cp;
        try {
            // A null, blank or non-numeric code page throws inside the try, and catch (Exception)
            // also catches the NullPointerException from trim, so all such input gets Courier.
            cp = Integer.parseInt(codePage.trim());
        } catch (Exception e) {
            return "Courier";
        }
        switch (cp) {
        case 930: case 939: case 1390: case 1399: case 5026: case 5035:
            return "HeiseiMin-W3";
        case 933: case 1364:
            return "HYSMyeongJo-Medium";
        case 935: case 1388:
            return "STSong-Light";
        case 937: case 1371:
            return "MSung-Light";
        case 424: case 803: case 1255:
            return "HebrewCourier";
        case 838: case 1160:
            return "ThaiCourier";
        default:
            return "Courier";
        }
    }

    /**
     * Matches by prefix, so the "HebrewCourier" name from getDefaultFontByCP returns true and null
     * returns false.
     */
    public static boolean isHebrewFont(String fontName) {
        return fontName != null && fontName.startsWith("Hebrew");
    }
}
