/*
 * Holds one name=value variable of an ini section, checked on creation and on each setValue.
 */
package com.oracle.cie.nextgen.common.ini;

/**
 * A name=value line of an ini file section.
 */
public class IniPair
{
  private final String _name;
  private String _value;

  public IniPair(String name, String value) throws IniParsingException
  {
    // IniFile.readFile splits a line at its first '=', so a name a=b with value c would reread as
    // name a with value b=c.
    if (name == null || name.trim().length() == 0 || name.indexOf('=') >= 0)
    {
      throw new IniParsingException("Invalid ini variable name: " + name);
    }
    _name = name.trim();
    setValue(value);
  }

  public String getName()
  {
    return _name;
  }

  public String getValue()
  {
    return _value;
  }

  public void setValue(String value) throws IniParsingException
  {
    if (value != null && (value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0))
    {
      throw new IniParsingException("An ini value cannot span lines: " + _name);
    }
    _value = value;
  }

  @Override
  public String toString()
  {
    // A null value is written as name=, which rereads as an empty string rather than null.
    return _name + "=" + (_value == null ? "" : _value);
  }
}
