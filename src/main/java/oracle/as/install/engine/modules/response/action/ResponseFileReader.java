package oracle.as.install.engine.modules.response.action;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import oracle.as.install.engine.modules.response.content.ResponseFileModel;
import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.util.FileHandler;

public abstract class ResponseFileReader extends ResponseFileAction
{
  // The Location of the file to read
  protected String fileLocation;

  /**
   * Retrieves the location of the Response File.
   *
   * @return fileLocation location of the file
   */
  public String getFileLocation() {
    return fileLocation;
  }

  /**
   * Set the location of the response file on the disk.
   *
   * @param fileLocation location of the file
   */
  public void setFileLocation(String fileLocation) throws ResponseFileException {
    // The file must already exist and be readable, and every path component must pass the name
    // check.
    if(!performFileChecks(fileLocation))
        throw new ResponseFileException("Response File not readable");
    this.fileLocation = fileLocation;
  }

  /**
   * Get the format of the file to be read.
   *
   * @return format Format of the file to be read.
   */
  public abstract String getFormat();


  /**
   * Read the response file and return its contents.
   *
   */
  public String readResponseFile() throws ResponseFileException
  {
    FileHandler FHANDLE = new FileHandler(getFileLocation(), true);
    ByteBuffer buf = FHANDLE.read(0L);
    Charset charset =
        Charset.forName("UTF-8");
    CharsetDecoder decoder =
        charset.newDecoder();
    CharBuffer cBuff = null;
    // A null buffer from the FileHandler gives a null result, not an empty string.
    if (buf != null)
    {
      try
      {
        cBuff = decoder.decode(buf);
      }
      catch (CharacterCodingException e)
      {
        throw new ResponseFileException("Charachter encoding not supported");
      }
      return cBuff.toString();
    }
    else
      return null;
  }

  public abstract ResponseFileModel getModel() throws ResponseFileException;

  public boolean performFileChecks(String fileLocation)
  {
    if(!super.performFileChecks(fileLocation))
        return false;
    File file = new File(fileLocation);
    if (file.exists() && file.canRead())
      return true;
    else
      return false;
  }
}
