package com.ibm.eNetwork.ECL;

/**
 * One field of a presentation space, from the position after its attribute to the position
 * before the next attribute. Positions are 1-based.
 */
public class ECLField {
    protected ECLPS ps;
    protected int start;
    protected int length;
    protected int attribute;

    protected ECLField(ECLPS ps, int start, int length, int attribute) {
        this.ps = ps;
        this.start = start;
        this.length = length;
        this.attribute = attribute;
    }

    public int GetStart() {
        return start;
    }

    public int GetEnd() {
        return start + length - 1;
    }

    public int GetLength() {
        return length;
    }

    public int GetStartRow() {
        return (start - 1) / ps.GetCols() + 1;
    }

    public int GetStartCol() {
        return (start - 1) % ps.GetCols() + 1;
    }

    public int GetAttribute() {
        return attribute;
    }

    public boolean IsProtected() {
        return (attribute & ECLPS.FA_PROTECTED) != 0;
    }

    public boolean isProtected() {
        return IsProtected();
    }

    public boolean IsUnprotected() {
        return !IsProtected();
    }

    public boolean IsModified() {
        return (attribute & ECLPS.FA_MDT) != 0;
    }

    public boolean IsDisplay() {
        return (attribute & ECLPS.FA_NONDISPLAY) == 0;
    }

    /** Copies the field's text into buf (up to len characters) and returns the count copied. */
    public int GetString(char[] buf, int len) throws ECLErr {
        int n = ps.GetString(buf, Math.min(len, buf.length), start, Math.min(len, length));
        // A field after the last attribute goes on at the first position of the screen.
        int more = Math.min(Math.min(len, buf.length), length) - n;
        if (more > 0) {
            char[] c = new char[more];
            ps.GetString(c, more, 1, more);
            System.arraycopy(c, 0, buf, n, more);
            n += more;
            if (n < buf.length)
                buf[n] = 0;
        }
        return n;
    }

    public String getString() {
        char[] c = new char[length];
        try {
            GetString(c, length);
        } catch (ECLErr e) {
            return "";
        }
        return new String(c);
    }

    /** Types s into the field as the operator would. */
    public void SetString(String s) throws ECLErr {
        if (IsProtected())
            throw new ECLErr(getClass().getName() + ":SetString", "ECL0017");
        ps.SetCursorPos(start);
        ps.SendKeys(s.length() > length ? s.substring(0, length) : s, start);
    }

    public String toString() {
        return "ECLField[" + start + "," + length + "," + Integer.toHexString(attribute) + "]";
    }
}
