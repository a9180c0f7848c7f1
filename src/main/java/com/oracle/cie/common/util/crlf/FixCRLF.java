package com.oracle.cie.common.util.crlf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Gives a text file the line endings of this platform.
 */
public class FixCRLF
{
  private final String _eol;

  public FixCRLF()
  {
    this(System.lineSeparator());
  }

  public FixCRLF(String eol)
  {
    _eol = eol;
  }

  public void processFile(String file) throws CRLFException
  {
    processFile(new File(file));
  }

  /**
   * Rewrites the file with each CR LF, lone CR or lone LF made the platform's line end; a file
   * that already has them is left untouched.
   */
  public void processFile(File file) throws CRLFException
  {
    try
    {
      byte[] bytes = Files.readAllBytes(file.toPath());
      // ISO-8859-1 maps each byte to one char and back, so every other byte survives whatever the
      // file's encoding.
      String text = new String(bytes, "ISO-8859-1");
      // CR LF must go first, or it would become two line ends. E.g. a CR LF b CR c gives three
      // lines.
      String fixed = text.replace("\r\n", "\n").replace('\r', '\n').replace("\n", _eol);
      if (!fixed.equals(text))
      {
        Files.write(file.toPath(), fixed.getBytes("ISO-8859-1"));
      }
    }
    catch (IOException e)
    {
      throw new CRLFException("Unable to fix the line endings of " + file, e);
    }
  }
}
