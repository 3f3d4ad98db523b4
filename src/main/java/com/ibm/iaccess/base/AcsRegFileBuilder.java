package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsPair;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * This builder is responsible for encoding all of the information necessary to construct a .reg file
 * given a series of {@link AcsPair} objects.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsRegFileBuilder implements AcsConstants{

	/**
	 * Describes a component of a .reg file. 
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	private static abstract class RegistryModification{

		/**
		 * Holds the complete text of one .reg section, fixed at construction.
		 */
		protected final String m_regContents;

		protected RegistryModification(String regContents){
			m_regContents = regContents;
		}

		public String getRegContents() {
			return m_regContents;
		}

	}

	@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	private static class RegDeleteKey extends RegistryModification{

		public RegDeleteKey(String keyName) {
			// A "[-KEY]" section removes the key and everything under it when the file is
			// imported.
			super("[-" + normalizeRegKeyValue(keyName) + "]");
		}

	}


	@SuppressWarnings({"unchecked"})
	@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	private static class RegSetValues extends RegistryModification{

		public RegSetValues(String keyName, List<AcsPair<String, Object>> keyValues) {
			super(getRegContents(keyName, keyValues));
		}

		private static String getRegContents(String kName, List<AcsPair<String, Object>> keyValues){

			StringBuilder builder = new StringBuilder();

			// Values follow the key header in list order, one per CRLF-terminated line.
			builder.append("[" + normalizeRegKeyValue(kName) +"]");

			builder.append("\r\n");

			for(@SuppressWarnings("rawtypes") AcsPair p : keyValues){

				String m_key = (String)p.getKey();

				final Object val = p.getValue();

				if(val instanceof CharSequence){

					builder.append(String.format("\"%s\"=\"%s\"", m_key, val.toString().replace("\\", "\\\\").replace("\"", "\\\"")));

					builder.append("\r\n");

				}else if (val instanceof Integer){

					int intValue = ((Integer) val).intValue();

					// An int is written as eight lowercase hex digits in two's complement: 255
					// gives dword:000000ff and -1 gives dword:ffffffff.
					builder.append(String.format("\"%s\"=dword:%08x", m_key, intValue));

					builder.append("\r\n");

				}else if (val instanceof Long){

					long longValue = ((Long) val).longValue();

					// A long gets sixteen hex digits: 255 gives qword:00000000000000ff.
					builder.append(String.format("\"%s\"=qword:%016x", m_key, longValue));

					builder.append("\r\n");

				}else{

					// Any other type, and null, is logged and left out, but the key header is
					// still written.
					AcsLogUtil.logSevere("Unexpected value type encountered: " + (null == val ? "null" : val.getClass()));

				}
			}

			return builder.toString();
		}

	}

	private final List<RegistryModification> m_mods;

	/**
	 * Create a new registry modification builder.
	 */
	public AcsRegFileBuilder(){
		// Modifications are written in the order they were added.
		m_mods = new LinkedList<RegistryModification>();
	}

	/**
	 * Normalizes a given regkey value into a format acceptable by the .reg file format.
	 * @param hKeyVal - a string containing some hkey value.
	 * @return a string representing a normalized hkey value.
	 */
	private static String normalizeRegKeyValue(String hKeyVal){
		// Abbreviated roots expand only at the start of the name, so "HKLM\Software" becomes
		// "HKEY_LOCAL_MACHINE\Software".
		String toRet = hKeyVal.replaceFirst("^HKCU", "HKEY_CURRENT_USER");
		toRet = toRet.replaceFirst("^HKLM", "HKEY_LOCAL_MACHINE");
		// Drops the first "$" anywhere in the name. The next step then collapses each pair of
		// backslashes into one.
		toRet = toRet.replaceFirst("\\$", "");
		toRet = toRet.replace("\\\\", "\\");

		return toRet;
	}

	/**
	 * Add a deletion modification to the builder.
	 */
	public AcsRegFileBuilder deleteKey(String fullNameOfKey){
		m_mods.add(new RegDeleteKey(fullNameOfKey));
		return this;
	}

	/**
	 * Add a create/overwrite modification to the builder.
	 */
	@SuppressWarnings("unchecked")
	public AcsRegFileBuilder setKeyValues(String fullNameOfKey, AcsPair<String, Object>... pairs){
		return setKeyValues(fullNameOfKey, Arrays.asList(pairs));
	}

	/**
	 * Add a create/overwrite modification to the builder.
	 */
	public AcsRegFileBuilder setKeyValues(String fullNameOfKey, List<AcsPair<String, Object>> pairs){
		m_mods.add(new RegSetValues(fullNameOfKey, pairs));
		return this;
	}

	/**
	 * Writes a .reg file contents to the given file.
	 * @param file - a specification of some file
	 * @throws IOException
	 */
	public AcsRegFileBuilder writeRegFile(File file) throws IOException{
		final FileOutputStream fos = new FileOutputStream(file);

		// The BOM is written to the raw stream before the writer wraps it, so it forms the first
		// bytes. The UTF-16LE encoder writes no BOM of its own.
		fos.write(UTF16LE_BOM);

		final BufferedWriter w = new BufferedWriter(new OutputStreamWriter(fos, "UTF-16LE"));

		// This header must be the first line of the file, and every line ends with CRLF.
		w.write("Windows Registry Editor Version 5.00");
		w.write("\r\n");

		synchronized(m_mods){

			for(RegistryModification mod : m_mods){

				// A blank line comes before each section, separating it from the header or the
				// previous section.
				w.write("\r\n");
				w.write("\r\n");

				w.write(mod.getRegContents());
			}
		}

		// Ends the last section with a line break followed by a trailing blank line.
		w.write("\r\n");
		w.write("\r\n");

		w.flush();
		w.close();
		fos.close();

		return this;

	}



}
