package com.oracle.cie.nextgen.common.ini;

/**
 * Text written into an ini file exactly as it is, such as a line break.
 */
public class IniRawText
{
  private final String _text;

  /**
   * The text is neither checked nor changed, and toString returns it as given.
   */
  public IniRawText(String text)
  {
    _text = text;
  }

  @Override
  public String toString()
  {
    return _text;
  }
}
