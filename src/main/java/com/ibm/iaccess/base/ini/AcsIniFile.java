package com.ibm.iaccess.base.ini;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsOutputStreamWriter;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Vector;

/**
 * Generic ini file reader/writer.
 * By default the file is read and written as UTF-16 with CRLF line endings;
 * construct with another encoding and newline to change that.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP " +
"Schedule Contract with IBM Corp.\n")
public class AcsIniFile implements AcsConstants
{
  /**
   * Newline character to use when writing.
   */
  private String m_newLineChar = "\r\n";
  /**
   * Default m_encoding: UTF-16.
   */
  private String m_encoding = "UTF-16";

  /**
   * Construct using UTF-16 encoding and CRLF line endings.
   */
  public AcsIniFile()
  {
    super();
  }

  /**
   * Constructor.
   * @param encoding String representing m_encoding, e.g. UTF-16
   * @param newlineChar String written at the end of each line.
   */
  public AcsIniFile(String encoding, String newlineChar)
  {
    super();
    // newlineChar is used only when writing. readLine accepts \n, \r or \r\n regardless of this
    // value.
    m_newLineChar = newlineChar;
    m_encoding = encoding;
  }

  /**
   * Data structure of this class.
   */
  protected AcsDblKeyHashMap<String, String, String> m_map = new AcsDblKeyHashMap<String, String, String>();

  /**
   * Loads/initializes from a file.
   * @param filename
   * @return this AcsIniFile
   * @throws IOException
   */
  public AcsIniFile loadFromFile(String filename) throws IOException
  {
    loadFromFile(new AcsFile(filename));
    return this;
  }

  /**
   * Loads/initializes from a File.
   * @param f
   * @throws IOException
   */
  public void loadFromFile(File f) throws IOException
  {
    // The file is decoded with m_encoding, so it must be in the same encoding this instance was
    // constructed with.
    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f), m_encoding));

    String currentStanzaKey = null;
    while (br.ready())
    {
      String line = br.readLine();
      // Lines are trimmed, so indentation and trailing spaces never reach keys or headers.
      String normalizedLine = null == line ? "" : line.trim();
      if (0 == normalizedLine.length())
      {
        continue;
      }

      if (normalizedLine.startsWith("["))
      {
        // "[General]" gives "General", but "[ General ]" keeps the inner spaces. A header with no
        // ']' makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        String stanzaKey = normalizedLine.substring(1, normalizedLine.lastIndexOf(']'));
        // The section is registered even if no key follows, so an empty section survives a load
        // and write.
        m_map.addKey(stanzaKey);
        currentStanzaKey = stanzaKey;
      }
      else
      {
        if (null == currentStanzaKey)
        {
          // Key lines before the first section header are dropped, with only a warning.
          AcsLogUtil.logWarning("line has no stanza: " + normalizedLine);
        }
        else
        {
          int valueIdx = normalizedLine.indexOf('=');
          // The split is at the first '=': "a=b=c" gives key "a" and value "b=c". "=x" (index 0)
          // and lines with no '=' are rejected. The parts are not trimmed, so "a = b" gives key "a
          // " and value " b".
          if (1 <= valueIdx)
          {
            String key2 = normalizedLine.substring(0, valueIdx);
            String val = normalizedLine.substring(valueIdx + 1);
            m_map.put(currentStanzaKey, key2, val);
          }
          else
          {
            AcsLogUtil.logWarning("line invalid: " + normalizedLine);
          }
        }
      }
    }

    br.close();
  }

  /**
   * Write this AcsIniFile to filename.
   * @param filename
   * @throws IOException
   */
  public void write(String filename) throws IOException
  {
    write(new File(filename), new String[] {});
  }

  /**
   * Write this AcsIniFile to filename with the sections named in orderedKeys first.
   * @param filename
   * @param orderedKeys String names of KeyGroups to write first, in order.  Those not included are written after them.
   * @throws IOException if problem writing.
   */
  public void write(String filename, String orderedKeys[]) throws IOException
  {
    write(new File(filename), orderedKeys);
  }

  /**
   * Write this AcsIniFile to file.
   * @param file
   * @throws IOException
   */
  public void write(File file) throws IOException
  {
    write(file, new String[] {});
  }

  /**
   * Write this AcsIniFile to file with the sections named in orderedKeys first.
   * @param file
   * @param orderedKeys
   * @throws IOException
   */
  public void write(File file, String orderedKeys[]) throws IOException
  {
    write(file, orderedKeys, null);
  }

  /**
   * Allow writing an ini file whose top stuff is specific for writing a .reg file.
   * @param file
   * @param orderedKeys
   * @param lineAtTop
   * @throws IOException
   */
  private void write(File file, String orderedKeys[], String lineAtTop) throws IOException
  {
    BufferedWriter bw = new BufferedWriter(new AcsOutputStreamWriter(new FileOutputStream(file), m_encoding));

    // lineAtTop is written verbatim with no m_newLineChar appended, so it must carry its own line
    // endings.
    if (null != lineAtTop)
    {
      bw.write(lineAtTop);
    }

    // Sections named in orderedKeys come first, in the given order, then the remaining sections in
    // key1Set order. Duplicates in orderedKeys are not removed.
    Vector<String> smap = new Vector<String>();
    for (String key : orderedKeys)
    {
      smap.add(key);
    }
    for (String key : m_map.key1Set())
    {
      if ( ! smap.contains(key))
      {
        smap.add(key);
      }
    }

    for (String key1 : smap)
    {
      bw.write("[" + key1 + "]" + m_newLineChar);
      Map<String, String> key1map = m_map.key1Entries(key1);
      for (Map.Entry<String, String> entry : key1map.entrySet())
      {
        // Values are written as stored, with no escaping.
        bw.write("" + entry.getKey() + "=" + entry.getValue() + m_newLineChar);
      }
      bw.flush();
    }
    bw.close();
  }

  /**
   * Store a key/value pair under specified key1.
   * @param key1
   * @param key2
   * @param value
   */
  public void addKeyValue(String key1, String key2, String value)
  {
    m_map.put(key1, key2, value);
  }

  /**
   * Get a value stored within the AcsIniFile.
   * @param key1
   * @param key2
   * @return value. null if no such key.
   */
  public String getKeyValue(String key1, String key2)
  {
    return m_map.get(key1, key2);
  }

  /**
   * Get a value from the AcsIniFile.  If not present, store defaultIfNotFound under the key and return it.
   * @param key1
   * @param key2
   * @param defaultIfNotFound
   * @return value. defaultIfNotFound if no such key.
   */
  public String getKeyValue(String key1, String key2, String defaultIfNotFound)
  {
    String value = getKeyValue(key1, key2);
    if (null == value)
    {
      // The default is stored as a side effect, so the next write persists it. A null default is
      // stored as null.
      addKeyValue(key1, key2, defaultIfNotFound);
      value = defaultIfNotFound;
    }
    return value;
  }

  /**
   * Get a value from the AcsIniFile.
   * @param stanza
   * @param key
   * @return value. null if no such key.
   */
  public String getKeyValue(AcsIniFileSection stanza, AcsIniFileKey key)
  {
    return getKeyValue(stanza.getSectionName(), key.getKeyName());
  }

  /**
   * Get a value from the AcsIniFile.  If not present, store defaultIfNotFound under the key and return it.
   * @param stanza
   * @param key
   * @param defaultIfNotFound
   * @return value. defaultIfNotFound if no such key.
   */
  public String getKeyValue(AcsIniFileSection stanza, AcsIniFileKey key, String defaultIfNotFound)
  {
    return getKeyValue(stanza.getSectionName(), key.getKeyName(), defaultIfNotFound);
  }

  /**
   * Direct access to the underlying class data.
   * @return AcsDblKeyHashMap<String, String, String> of underlying data.
   */
  public AcsDblKeyHashMap<String, String, String> getData()
  {
    return m_map;
  }
  /**
   * Clear the data in this AcsIniFile.
   */
  public void clear()
  {
    getData().clear();
  }

  /**
   * Clear the data stored in the specified section.
   * @param stanza
   */
  public void clearSection(AcsIniFileSection stanza)
  {
    getData().clearKey1(stanza.getSectionName());
  }

  /**
   * Remove the specified section.
   * @param stanza
   */
  public void removeSection(AcsIniFileSection stanza)
  {
    removeSection(stanza.getSectionName());
  }

  /**
   * Remove the specified section.
   * @param section
   */
  public void removeSection(String section)
  {
    getData().removeKey1(section);
  }

  /**
   * Retrieve string value from this AcsIniFile
   * @param stanza
   * @param key
   * @return value
   */
  public String get(AcsIniFileSection stanza, AcsIniFileKey key)
  {
    return getData().get(stanza.getSectionName(), key.getKeyName());
  }

  /**
   * Store a value in this AcsIniFile
   * @param stanza
   * @param key
   * @param value
   */
  public void put(AcsIniFileSection stanza, AcsIniFileKey key, AcsIniFileValue value)
  {
    addKeyValue(stanza.getSectionName(), key.getKeyName(), value.getStringValue());
  }

  /**
   * Store a value in this AcsIniFile
   * @param stanza
   * @param key
   * @param value
   */
  public void put(AcsIniFileSection stanza, AcsIniFileKey key, String value)
  {
    addKeyValue(stanza.getSectionName(), key.getKeyName(), value);
  }

  /**
   * Remove the specified key from this AcsIniFile
   * @param stanza
   * @param key
   */
  public void removeKey(AcsIniFileSection stanza, AcsIniFileKey key)
  {
    getData().clearKey2(stanza.getSectionName(), key.getKeyName());
  }

  /**
   * Initialize this AcsIniFile file to the standard default value and standard default keys.
   * @param stanzas
   * @return this
   */
  public AcsIniFile resetToDefaults(AcsIniFileSection... stanzas)
  {
    for (AcsIniFileSection stanza : stanzas)
    {
      for (AcsIniFileKey key : stanza.getDefaultKeysToInitialize())
      {
        // This overwrites any existing value for each default key. Keys not listed by the section
        // are left untouched.
        addKeyValue(stanza.getSectionName(), key.getKeyName(), key.getDefaultValue());
      }
    }

    return this;
  }

  /**
   * An AcsIniFileKey with a specified name.
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  @SuppressWarnings("unused")
  public static class GenericStringIniKey implements AcsIniFileKey
  {
    private final String keyName;

    @SuppressWarnings("unused")
    private GenericStringIniKey(String key)
    {
      super();
      keyName = key;
    }

    @SuppressWarnings("unused")
    public void setSection(String section)
    {
      // The section is not kept.
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileKey#getKeyName()
     */
    @Override
    public String getKeyName()
    {
      return keyName;
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileKey#getDefaultValue()
     */
    @Override
    public String getDefaultValue()
    {
      return m_defaultValue;
    }

    private String m_defaultValue = "";

    /**
     * The section argument is ignored, so the default applies wherever this key is used.
     */
    public void setDefaultValue(String defaultvalue, String section)
    {
      m_defaultValue = defaultvalue;
    }
  }

  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  @SuppressWarnings("unused")
  public static class GenericStringIniSection implements AcsIniFileSection
  {
    private final String sectionName;

    @SuppressWarnings("unused")
    private GenericStringIniSection(String aSectionName)
    {
      super();
      sectionName = aSectionName;
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileSection#getSectionName()
     */
    @Override
    public String getSectionName()
    {
      return sectionName;
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileSection#getDefaultKeysToInitialize()
     */
    @Override
    public AcsIniFileKey[] getDefaultKeysToInitialize()
    {
      // With no default keys, resetToDefaults adds nothing for this section.
      return new AcsIniFileKey[] {};
    }

  }

  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  @SuppressWarnings("unused")
  public static class GenericStringIniValue implements AcsIniFileValue
  {
    private final String value;

    @SuppressWarnings("unused")
    private GenericStringIniValue(String valStr)
    {
      super();
      value = valStr;
    }

    /**
     * @see com.ibm.iaccess.base.ini.AcsIniFileValue#getStringValue()
     */
    @Override
    public String getStringValue()
    {
      return value;
    }
  }

  /**
   * Store a key/value pair under specified key1.
   * @param key1
   * @param key2
   * @param value
   */
  public void put(String key1, String key2, String value)
  {
    m_map.put(key1, key2, value);
  }

  /**
   * Write as a Windows .reg file, with the registry editor header at the top.
   * @param f
   * @throws IOException
   */
  public void writeAsRegFile(AcsFile f) throws IOException
  {
    // The header carries its own blank line because lineAtTop gets no newline appended. The file
    // uses this instance's encoding, which is UTF-16 by default.
    write(f, new String[] {}, "Windows Registry Editor Version 5.00\r\n\r\n");
  }

}
