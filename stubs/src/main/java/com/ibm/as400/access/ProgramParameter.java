// Stand-in for the host client library's program parameter (com.ibm.as400.access.ProgramParameter).
package com.ibm.as400.access;

public class ProgramParameter
{
    public static final int PASS_BY_VALUE = 1, PASS_BY_REFERENCE = 2;
    private final int m_passBy;
    private final byte[] m_input;
    private final int m_outputLength;
    byte[] m_output;

    public ProgramParameter(int outputDataLength)
    {
        this(PASS_BY_REFERENCE, null, outputDataLength);
    }

    public ProgramParameter(byte[] inputData)
    {
        this(PASS_BY_REFERENCE, inputData, 0);
    }

    public ProgramParameter(byte[] inputData, int outputDataLength)
    {
        this(PASS_BY_REFERENCE, inputData, outputDataLength);
    }

    public ProgramParameter(int parameterType, byte[] inputData)
    {
        this(parameterType, inputData, 0);
    }

    public ProgramParameter(int parameterType, int outputDataLength)
    {
        this(parameterType, null, outputDataLength);
    }

    /**
     * Any pass-by type is taken here without a check, unlike the library, which rejects a type
     * other than the two constants.
     */
    private ProgramParameter(int passBy, byte[] input, int outputLength)
    {
        m_passBy = passBy;
        m_input = input;
        m_outputLength = outputLength;
    }

    public byte[] getInputData()
    {
        return m_input;
    }

    public int getOutputDataLength()
    {
        return m_outputLength;
    }

    /** Output of the last call; null, as after a call that did not run. */
    public byte[] getOutputData()
    {
        return m_output;
    }
}
