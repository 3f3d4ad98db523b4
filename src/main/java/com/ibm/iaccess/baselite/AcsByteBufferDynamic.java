package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public class AcsByteBufferDynamic {

	private final ByteArrayOutputStream m_baos;
	/**
	 * The default byte order is whatever a new AcsByteBuffer reports; setBigEndian or
	 * setLittleEndian changes it only for later puts.
	 */
	private boolean                     m_isBigEndian = new AcsByteBuffer(1).isBigEndian();

	public AcsByteBufferDynamic() {
		m_baos = new ByteArrayOutputStream();
	}

	public AcsByteBufferDynamic(byte[] bytes) {
		this();
		put(bytes);
	}

	/**
	 * Adds the specified bytes to this buffer.
	 * <p>
	 * Puts bytes in the internal byte buffer. The internal byte buffer will be
	 * automatically expanded to accommodate the bytes.
	 * 
	 * @param bytes
	 *            The bytes to be added
	 * @return The instance
	 */
	public final AcsByteBufferDynamic put(byte[] bytes) {
		return put(bytes, 0, bytes.length);
	}

	/**
	 * Adds the specified bytes to this buffer.
	 * <p>
	 * Puts bytes in the internal byte buffer. The internal byte buffer will be
	 * automatically expanded to accommodate the bytes.
	 * 
	 * @param bytes
	 *            The source of the bytes.
	 * @param offset
	 *            The offset into bytes to start getting the bytes to append.
	 * @param length
	 *            The number of bytes to get.
	 * @return The instance
	 */
	public final AcsByteBufferDynamic put(byte[] bytes, int offset, int length) {
		// Bytes are appended in call order. An offset or length outside the array makes
		// ByteArrayOutputStream throw IndexOutOfBoundsException, and nothing is written.
		m_baos.write(bytes, offset, length);
		return this;
	}

	/**
	 * toByteArray returns a new copy each call, so changing the result never alters this buffer.
	 */
	public byte[] getByteArray() {
		try {
			m_baos.flush();
		} catch (IOException e) {
			// nothing
		}
		return m_baos.toByteArray();
	}

	/**
	 * end is exclusive: start 2, end 5 copies the bytes at indices 2, 3 and 4.
	 */
	public byte[] subSequence(int start, int end) {
		byte[] byteArray = getByteArray();
		byte[] retArray = new byte[end - start];
		System.arraycopy(byteArray, start, retArray, 0, retArray.length);
		return retArray;
	}

	/**
	 * Returns a subsequence from the given position to the end of the buffer.
	 * 
	 * @param start
	 *            The starting position of the subsequence
	 * @return A copy of all the bytes from start to end
	 */
	public byte[] subSequence(int start) {
		byte[] byteArray = getByteArray();
		byte[] retArray = new byte[byteArray.length - start];
		System.arraycopy(byteArray, start, retArray, 0, retArray.length);
		return retArray;
	}

	/**
	 * An empty otherBytes always matches.
	 */
	public boolean startsWith(byte[] otherBytes) {
		if (otherBytes.length > m_baos.size()) {
			return false;
		}
		byte[] myCorrespondingBytes = subSequence(0, otherBytes.length);
		return Arrays.equals(myCorrespondingBytes, otherBytes);
	}

	public String toString() {
		return getClass().getCanonicalName() + ":" + Arrays.toString(getByteArray());
	}

	public final AcsByteBufferDynamic put(byte b) {
		return put(new byte[] { b });
	}
	/**
	 * The width comes from the type size, for example Character.SIZE 16 / 8 = 2 bytes, written in
	 * this buffer's current byte order.
	 */
	public final AcsByteBufferDynamic putChar(char c) {
		return put(new AcsByteBuffer(Character.SIZE / Byte.SIZE)
				.setBigEndian(m_isBigEndian)
				.putChar(c)
				.array());
	}
	public final AcsByteBufferDynamic putShort(short s) {
		return put(new AcsByteBuffer(Short.SIZE / Byte.SIZE)
				.setBigEndian(m_isBigEndian)
				.putShort(s)
				.array());
	}
	public final AcsByteBufferDynamic putInt(int i) {
		return put(new AcsByteBuffer(Integer.SIZE / Byte.SIZE)
				.setBigEndian(m_isBigEndian)
				.putInt(i)
				.array());
	}
	public final AcsByteBufferDynamic putLong(long l) {
		return put(new AcsByteBuffer(Long.SIZE / Byte.SIZE)
				.setBigEndian(m_isBigEndian)
				.putLong(l)
				.array());
	}
	public final AcsByteBufferDynamic putDouble(double d) {
		return put(new AcsByteBuffer(Double.SIZE / Byte.SIZE)
				.setBigEndian(m_isBigEndian)
				.putDouble(d)
				.array());
	}
	public AcsByteBufferDynamic putStringAsAscii(String s) {
		return put(AcsBaseUtilities.getAsciiBytesFromString(s));
	}
	public final AcsByteBufferDynamic setBigEndian(boolean useBigEndian) {
		m_isBigEndian = useBigEndian;
		return this;
	}
	public final AcsByteBufferDynamic setLittleEndian(boolean useLittleEndian) {
		m_isBigEndian = !useLittleEndian;
		return this;
	}
	public final boolean isBigEndian() {
		return m_isBigEndian;
	}
	public final boolean isLittleEndian() {
		return !isBigEndian();
	}
	/**
	 * Each object gets its own ObjectOutputStream, so each append is a complete stream with its
	 * own header and can be read back on its own.
	 */
	public final AcsByteBufferDynamic putObject(Serializable s) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(s);
		oos.flush();
		put(baos.toByteArray());
		oos.close();
		return this;
	}
	/**
	 * Writes one op byte, one length byte, then the body. A Short and an Integer give a body of 6
	 * bytes, so the output is op, 6 and then the 6 bytes. Arguments of other types add nothing.
	 */
	public AcsByteBufferDynamic putOpLenArray(byte op, Object... ops) {
		// The body is a new buffer with the default byte order, so shorts and ints in it ignore
		// this instance's setBigEndian setting.
		AcsByteBufferDynamic body = new AcsByteBufferDynamic();
		for (Object obj : ops) {
			if (obj instanceof byte[]) {
				body.put((byte[]) obj);
			} else if (obj instanceof Byte) {
				body.put((byte) obj);
			} else if (obj instanceof Short) {
				body.putShort((short) obj);
			} else if (obj instanceof Integer) {
				body.putInt((int) obj);
			} else if (obj instanceof CharSequence) {
				body.putStringAsAscii(obj.toString());
			}
		}
		byte[] bodyArray = body.getByteArray();
		// The length is kept only as its low byte, so a body must be at most 255 bytes to be
		// described correctly.
		return put(op).put((byte) bodyArray.length).put(bodyArray);
	}
	/**
	 * A read-only view over a copy, so neither this buffer nor the view can change the other.
	 */
	public ByteBuffer getByteBuffer() {
		return ByteBuffer.wrap(getByteArray()).asReadOnlyBuffer();
	}
}
