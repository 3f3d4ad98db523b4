// Stand-in host (stubs/): its spooled file pages program QGY/QGYRSPL ("retrieve spooled file pages", format GUIP0100),
// answered from the stand-in's spooled files (see SpooledFile) in the receiver layout that the callers read.
package com.ibm.as400.access;

import java.io.IOException;
import java.util.List;

final class StandInSpool
{
    private static final int HEADER = 44, PAGE = 20, RECORD = 22;

    private StandInSpool()
    {
    }

    static boolean handles(String program)
    {
        return program.toUpperCase().matches("/QSYS\\.LIB/QGY\\.LIB/QGYRSPL\\.PGM");
    }

    /** Runs the program call; the messages are empty when it completed. */
    static AS400Message[] run(ProgramCall call) throws AS400SecurityException, IOException
    {
        ProgramParameter[] p = call.m_parms;
        CharConverter c37 = new CharConverter(37);
        String status = c37.byteArrayToString(p[2].getInputData()).trim();
        int size = p[0].getOutputDataLength();
        byte[] out = new byte[size];
        p[0].m_output = out;
        if ("*CLOSE".equals(status))
            return new AS400Message[0];
        byte[] spec = p[5].getInputData();
        String name = c37.byteArrayToString(spec, 0, 10).trim(), job = c37.byteArrayToString(p[6].getInputData());
        int number = BinaryConverter.byteArrayToInt(spec, 10);
        SpooledFile splf = null;
        for (SpooledFile s : SpooledFile.list(call.m_sys, "/QSYS.LIB/%ALL%.LIB/%ALL%.OUTQ", "*ALL"))
            if (s.getName().equals(name) && s.getNumber() == number && s.getJobName().equals(job.substring(0, 10).trim())
                    && s.getJobUser().equals(job.substring(10, 20).trim()) && s.getJobNumber().equals(job.substring(20).trim()))
                splf = s;
        if (splf == null)
            return new AS400Message[] { new AS400Message("CPF3344", "File " + name + " number " + number + " no longer in the system.") };
        byte[] pages = p[8].getInputData();
        int start = BinaryConverter.byteArrayToInt(pages, 0), count = BinaryConverter.byteArrayToInt(pages, 4);
        List<List<String>> all = splf.pages();
        CharConverter data = new CharConverter(SpooledFile.CCSID);
        int pos = HEADER, returned = 0, last = 0;
        for (int i = start - 1; i >= 0 && i < all.size() && returned < count; i++)
        {
            List<String> lines = all.get(i);
            int len = PAGE;
            byte[][] recs = new byte[lines.size()][];
            for (int r = 0; r < recs.length; r++)
                len += RECORD + (recs[r] = data.stringToByteArray(lines.get(r))).length;
            if (pos + len > size)
                break;
            put(out, pos, len);
            put(out, pos + 4, len);
            put(out, pos + 8, recs.length);
            out[pos + 12] = c37.stringToByteArray("1")[0];
            for (int f = 13; f < PAGE; f++)
                out[pos + f] = c37.stringToByteArray("0")[0];
            int rp = pos + PAGE;
            for (byte[] rec : recs)
            {
                put(out, rp, RECORD + rec.length);
                put(out, rp + 8, rec.length);
                put(out, rp + 12, rec.length);
                System.arraycopy(rec, 0, out, rp + RECORD, rec.length);
                rp += RECORD + rec.length;
            }
            last = len;
            pos += len;
            returned++;
        }
        put(out, 0, size);
        put(out, 4, pos);
        put(out, 8, returned);
        put(out, 12, last);
        put(out, 16, returned);
        put(out, 20, all.size());
        put(out, 24, pos);
        System.arraycopy(c37.stringToByteArray(String.format("%-10s%s", "STANDIN", returned < all.size() ? "1" : "0") + "00"), 0, out, 28, 13);
        return new AS400Message[0];
    }

    private static void put(byte[] b, int offset, int value)
    {
        System.arraycopy(BinaryConverter.intToByteArray(value), 0, b, offset, 4);
    }
}
