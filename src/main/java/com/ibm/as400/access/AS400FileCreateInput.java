package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
 * The AS400FileCreateInput class is a container
 * used to maintain and pass information to the
 * Host Servers, related to the input requirements
 * from an i5/OS File input.
 * <p>
 * This class is used specifically for File Create
 * requests, which allows for optional parameters
 * for creating a file based on a reference file.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400FileCreateInput extends AS400FileCreateInputBase
{
	/** Flag noting that data should be copied from the reference file into the new file after creation */
	private boolean		m_copyData = false;
	/** Reference file name */
	private String		m_refFileName = "";
	/** Reference file library */
	private String		m_refLibName = "";
	
	/**
	 * Constructor using the library Name and File Name
	 * to be created.
	 * 
	 * @param libName name of library to create file in.
	 * @param fileName name of file to create.
	 */
	public AS400FileCreateInput( String libName, String fileName)
	{
		// The base constructor turns a null or empty library or file name into "".
		super(libName, fileName);
	}
	
	/**
	 * Constructor using existing instance to copy
	 * definition information from.
	 * 
	 * @param fileInput existing input instance to duplicate.
	 */
	public AS400FileCreateInput(AS400FileCreateInput fileInput)
	{
		super(fileInput);
		// The base copy sets the library, file, description and authority first; then the
		// reference fields are copied here.
		m_copyData = fileInput.m_copyData;
		m_refLibName = fileInput.m_refLibName;
		m_refFileName = fileInput.m_refFileName;
	}

	/**
	 *  Sets the reference file that can be used
	 * instead of the passed in input parameters of
	 * the original request.  If using this file as
	 * the reference for field definitions, it optionally
	 * allows you to indicate that the data from this
	 * reference file should be copied into the new file
	 * that is to be created.<br>
	 * 
	 * A null or empty library or file name keeps the existing value.
	 * @param libName name of library where reference file resides.
	 * @param fileName name of reference file to use.
	 * @param copyData indicator to copy records from reference file into created file.
	 */
	public void setFileReference(String libName, String fileName, boolean copyData )
	{
		// The library name and file name must not be null or empty, otherwise we keep the previous value
		if(libName != null && libName.isEmpty() == false)
			m_refLibName = libName;
		// Each name is checked on its own, so one can change while the other keeps its earlier
		// value.
		if(fileName != null && fileName.isEmpty() == false)
			m_refFileName = fileName;

		// copyData is always replaced, even when both names were rejected and the reference stays
		// unchanged.
		m_copyData = copyData;
	}

	/**
	 * Getter to return the name of the library where reference file resides.
	 * @return name of library where reference file resides
	 */
	public String getReferenceLibraryName()
	{
		return m_refLibName;
	}

	/**
	 * Getter method to return the name of the reference file to use.
	 * @return name of reference file to use
	 */
	public String getReferenceFileName()
	{
		return m_refFileName;
	}

	/**
	 * Getter indicating whether records from 
	 * reference file should be copied into
	 * the file to be created.
	 * 
	 * @return boolean indicator of copy data from reference file should occur.
	 */
	public boolean doCopyData()
	{
		return m_copyData;
	}
}
