package com.ibm.eNetwork.HOD.acs;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.ibm.eNetwork.HOD.common.CodePage;

/**
 * Records the data stream of a session to a file: each packet is its direction byte (input 0xc9
 * or output 0xd6), an 8-byte time stamp, a 2-byte length and the data, as PlaybackPacket reads
 * them. This emulator records only; it does not play recordings back.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class PlaybackUI
{
    private final CodePage codePage;
    private DataOutputStream out;

    public PlaybackUI(CodePage codePage)
    {
        this.codePage = codePage;
    }

    public CodePage getCodePage()
    {
        return codePage;
    }

    public synchronized void startRecording(File f) throws IOException
    {
        out = new DataOutputStream(new FileOutputStream(f));
    }

    public synchronized void stopRecording() throws IOException
    {
        if (out != null)
            out.close();
        out = null;
    }

    public synchronized boolean isRecording()
    {
        return out != null;
    }

    public boolean isPlaying()
    {
        return false;
    }

    /**
     * The local port recordings are played back on; none here.
     */
    public int getServerPort()
    {
        return 0;
    }

    public void logInputStream(byte[] b, int length)
    {
        write(PlaybackPacket.BYTE_INPUTSTREAM, b, 0, length);
    }

    public void logOutputStream(byte[] b, int offset, int length)
    {
        write(PlaybackPacket.BYTE_OUTPUTSTREAM, b, offset, length);
    }

    private synchronized void write(byte type, byte[] b, int offset, int length)
    {
        if (out == null)
            return;
        try
        {
            out.writeByte(type);
            out.writeLong(System.currentTimeMillis());
            out.writeShort(length);
            out.write(b, offset, length);
            out.flush();
        }
        catch (IOException e)
        {
            LogUtility.logSevere(e);
        }
    }

    public long readLong(byte[] b, int offset)
    {
        long v = 0;
        for (int i = 0; i < 8; i++)
            v = (v << 8) | (b[offset + i] & 0xff);
        return v;
    }

    public int readShort(byte[] b, int offset)
    {
        return ((b[offset] & 0xff) << 8) | (b[offset + 1] & 0xff);
    }
}
