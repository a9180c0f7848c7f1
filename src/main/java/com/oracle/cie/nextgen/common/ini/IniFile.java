package com.oracle.cie.nextgen.common.ini;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * An ini file: [section] headers and name=value lines. Section and variable names match without
 * regard to case; comments (; or #) and order are kept when the file is written back. A response
 * file's version is RESPONSEFILE_VERSION in [General], and its included files are #include lines.
 */
public class IniFile
{
  public static final String GENERAL_SECTION = "General";
  public static final String RSP_VERSION = "RESPONSEFILE_VERSION";
  public static final String INCLUDE_DIRECTIVE = "#include";

  private final File _file;
  private final List<Object> _header = new ArrayList<Object>();
  private final Map<String, IniSection> _sections = new LinkedHashMap<String, IniSection>();
  private final Vector<String> _includeFiles = new Vector<String>();
  private boolean _read;

  /**
   * The file is read at once when it exists.
   */
  public IniFile(String path)
  {
    this(path, false);
  }

  /**
   * With deferRead, nothing is read until readFile.
   */
  public IniFile(String path, boolean deferRead)
  {
    _file = new File(path);
    if (!deferRead && _file.isFile())
    {
      try
      {
        readFile();
      }
      catch (IniParsingException e)
      {
        _read = false;
      }
    }
  }

  public File getFile()
  {
    return _file;
  }

  /**
   * Reads the file again, replacing what was held.
   */
  public void readFile() throws IniParsingException
  {
    _header.clear();
    _sections.clear();
    _includeFiles.clear();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(_file), StandardCharsets.UTF_8)))
    {
      IniSection current = null;
      String line;
      int lineNumber = 0;
      while ((line = in.readLine()) != null)
      {
        lineNumber++;
        String t = line.trim();
        if (t.startsWith(INCLUDE_DIRECTIVE))
        {
          String inc = t.substring(INCLUDE_DIRECTIVE.length()).trim();
          if (inc.length() > 1 && inc.startsWith("\"") && inc.endsWith("\""))
          {
            inc = inc.substring(1, inc.length() - 1);
          }
          _includeFiles.add(inc);
        }
        if (t.length() == 0 || t.startsWith(";") || t.startsWith("#"))
        {
          if (current == null)
          {
            _header.add(line);
          }
          else
          {
            current.addItem(line);
          }
        }
        else if (t.startsWith("["))
        {
          if (!t.endsWith("]"))
          {
            throw new IniParsingException("Line " + lineNumber + " of " + _file + ": unterminated section header");
          }
          current = getSection(t.substring(1, t.length() - 1).trim(), true);
        }
        else
        {
          int eq = t.indexOf('=');
          if (eq <= 0 || current == null)
          {
            throw new IniParsingException("Line " + lineNumber + " of " + _file + ": expected name=value in a section");
          }
          current.put(new IniPair(t.substring(0, eq).trim(), t.substring(eq + 1).trim()));
        }
      }
      _read = true;
    }
    catch (IOException e)
    {
      throw new IniParsingException("Unable to read " + _file + ": " + e.getMessage(), e);
    }
  }

  public void writeFile() throws IOException
  {
    File dir = _file.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
    {
      throw new IOException("Unable to create directory " + dir);
    }
    try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(_file), StandardCharsets.UTF_8)))
    {
      for (Object item : _header)
      {
        writeItem(out, item);
      }
      for (IniSection section : _sections.values())
      {
        out.println("[" + section.getName() + "]");
        for (Object item : section.getItems())
        {
          writeItem(out, item);
        }
      }
      if (out.checkError())
      {
        throw new IOException("Unable to write " + _file);
      }
    }
  }

  /**
   * Raw text is written as it is; every other item takes its own line(s).
   */
  private static void writeItem(PrintWriter out, Object item)
  {
    if (item instanceof IniRawText)
    {
      out.print(item.toString());
    }
    else
    {
      out.println(item.toString());
    }
  }

  public void writeIniFile() throws IOException
  {
    writeFile();
  }

  /**
   * The value, or the default when the section or variable is missing; reads the file first if
   * it was neither read nor changed yet.
   */
  public String getProfileString(String section, String name, String defValue) throws IOException
  {
    if (!_read && _file.isFile())
    {
      try
      {
        readFile();
      }
      catch (IniParsingException e)
      {
        throw new IOException(e.getMessage(), e);
      }
    }
    String value = getValue(section, name);
    return value == null ? defValue : value;
  }

  /**
   * Sets the variable, adding the section and variable when missing.
   */
  public void setProfileString(String section, String name, String value)
  {
    _read = true;
    try
    {
      IniPair pair = getPair(section, name);
      if (pair != null)
      {
        pair.setValue(value);
      }
      else
      {
        addPair(section, name, value);
      }
    }
    catch (IniParsingException e)
    {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  public String getValue(String section, String name)
  {
    IniPair pair = getPair(section, name);
    return pair == null ? null : pair.getValue();
  }

  public IniPair getPair(String section, String name)
  {
    IniSection s = getSection(section, false);
    return s == null ? null : s.getPair(name);
  }

  public void addPair(String section, String name, String value) throws IniParsingException
  {
    _read = true;
    getSection(section, true).put(new IniPair(name, value));
  }

  /**
   * The variable names of the section in file order; empty when it is missing.
   */
  public Vector<String> getVarsInSection(String section)
  {
    Vector<String> names = new Vector<String>();
    IniSection s = getSection(section, false);
    if (s != null)
    {
      for (Object item : s.getItems())
      {
        if (item instanceof IniPair)
        {
          names.add(((IniPair)item).getName());
        }
      }
    }
    return names;
  }

  public Vector<String> getSectionNames()
  {
    Vector<String> names = new Vector<String>();
    for (IniSection s : _sections.values())
    {
      names.add(s.getName());
    }
    return names;
  }

  public String getRSPVersion()
  {
    return getValue(GENERAL_SECTION, RSP_VERSION);
  }

  public Vector<String> getIncludeFiles()
  {
    return _includeFiles;
  }

  /**
   * The section of that name, added at the end when missing.
   */
  public IniSection addSection(String name)
  {
    return getSection(name, true);
  }

  /**
   * Adds an item (a comment or raw text) before the first section.
   */
  public void addItem(Object item)
  {
    _header.add(item);
  }

  private IniSection getSection(String name, boolean create)
  {
    String key = name.toLowerCase();
    IniSection s = _sections.get(key);
    if (s == null && create)
    {
      s = new IniSection(name);
      _sections.put(key, s);
    }
    return s;
  }
}
