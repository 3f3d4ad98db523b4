package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.launch.AcsByteBufferInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * <p>
 * Wrapper class for a Serializable object that can be moved out of the heap.
 * {@link #decommit()} serializes the object into a direct (native) buffer and drops
 * the heap reference. The get() method implicitly calls commit(), deserializing the
 * backing storage into an instance of the object again.
 * </p>
 * @param <T> Type of object that needs to be "native"
 */
@AcsDeadCode
public class AcsNativeObject<T extends Serializable>
{
	private T m_t;					// wrapped object, null while decommitted
	private ByteBuffer m_buf;		// native wrapper which holds the bytes
	private boolean m_isCommitted;	// Flags that the object (m_t) is live on the heap rather than held in the native buffer (m_buf)

	/**
	 * Protected constructor -- Must wrap a Serializable object. This creates a
	 * committed, heap resident object.
	 * @param t serializable object to wrap
	 */
	protected AcsNativeObject(T t)
	{
		m_isCommitted = true;
		m_t = t;
	}
	
	/**
	 * Get the object -- implicitly commits to ensure the object is returned
	 * which can be invoked upon
	 * @return
	 */
	public synchronized T get(){
		commit();
		return m_t;
	}
	
	/**
	 * No-op when already on the heap. If deserializing fails, the error is only logged and the
	 * object stays decommitted, so get() returns null.
	 */
	private synchronized void commit(){
		if(m_isCommitted){
			return;
		}
		try{
			AcsByteBufferInputStream bbis = new AcsByteBufferInputStream(m_buf);
		    ObjectInputStream ois = new ObjectInputStream(bbis);
		    // Unchecked cast: the buffer only ever holds what decommit() wrote from a T.
		    m_t = (T)ois.readObject();
			ois.close();
			// The direct buffer is dropped once the object is live again, so it is not held twice.
			m_buf = null;
			m_isCommitted = true;
		}catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
	}
	
	/**
	 * Decommit -- After {@link #decommit()} is called, the object has been 
	 * serialized into a ByteBuffer, and the heap reference is dropped. (Any calls
	 * to {@link #get()} will automatically re-instantiate the original object).
	 */
	public synchronized void decommit(){
		// Calling decommit() twice is harmless; the second call returns here.
		if(!m_isCommitted){
			return;
		}
		try{
			ByteArrayOutputStream bbos = new ByteArrayOutputStream();
		    ObjectOutputStream oos = new ObjectOutputStream(bbos);
		    
		    oos.writeObject(m_t);
		    oos.flush();
		    oos.close();
		    
		    // allocate the buffer and put contents
		    byte[] barray = bbos.toByteArray();
		    // The direct buffer is sized exactly to the serialized bytes.
		    m_buf = ByteBuffer.allocateDirect(barray.length); // native memory allocation
		    m_buf.put(barray);	// move data from heap to native position
		    
		    // nullify member and set state
		    m_t = null;
		    m_isCommitted = false;
		}catch (IOException e) {
			AcsLogUtil.logSevere(e);
		}
	}
	
	@Override
	public String toString(){
		// Printing the wrapper commits the object as a side effect.
		return get().toString();
	}

}
