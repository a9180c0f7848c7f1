package com.oracle.cie.nextgen.common.ini;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment lines of an ini file, written one a line as they are given (with their comment mark).
 */
public class IniComment
{
  private final List<String> _lines = new ArrayList<String>();

  public IniComment(String line)
  {
    _lines.add(line);
  }

  public void addLine(String line)
  {
    _lines.add(line);
  }

  @Override
  public String toString()
  {
    // Joined with the platform separator and no trailing one; IniFile writes it with println,
    // which ends the last line.
    return String.join(System.getProperty("line.separator"), _lines);
  }
}
