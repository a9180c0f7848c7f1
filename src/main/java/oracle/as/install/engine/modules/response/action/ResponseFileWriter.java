package oracle.as.install.engine.modules.response.action;

import java.io.File;
import java.nio.ByteBuffer;

import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.util.FileHandler;

public abstract class ResponseFileWriter extends ResponseFileAction {
  // The Location of the file to write
  protected String fileLocation;
  protected boolean templateMode;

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
  public void setFileLocation(String fileLocation) throws ResponseFileException
  {
    this.setFileLocation(fileLocation,false);
  }

  public void setFileLocation(String fileLocation, boolean force) throws ResponseFileException {
    // Parent directories are created before the checks, so they can remain on disk even when the
    // checks later fail.
    if (!createDirs(fileLocation))
      throw new ResponseFileException("Unable to create directories for file:" +
                                      fileLocation);
    if (!performFileChecks(fileLocation,force)) {
            throw new ResponseFileException("Response File not writable. \nEnsure that the response file is readable " +
"and the response file path contains no special characters.\n" +
"Only Alphanumeric,underscore (_), hiphen (-) or dot (.) and space characters are allowed.");

        }
    this.fileLocation = fileLocation;
  }

  /**
   * Get the format of the file in which the data will be written.
   *
   * @return format Format of the file to be written.
   */
  public abstract String getFormat();

  /**
   * Return a string representing the data to be written to the file.
   *
   */
  public abstract String getData();

  public void setTemplateMode(boolean templateMode) {
    this.templateMode = templateMode;
  }

  public boolean isTemplateMode() {
    return templateMode;
  }

  protected void writeResponseFile() throws ResponseFileException
  {
    String data = getData();
    // Uses the platform default charset, while the reader decodes only US-ASCII.
    byte[] bytes = data.getBytes();
    ByteBuffer buff = ByteBuffer.wrap(bytes);
    FileHandler FHANDLE = new FileHandler(getFileLocation());
    // Deletes the old file before writing so that no bytes from a longer earlier file are left at
    // the end.
    FHANDLE.delete();
    FHANDLE.write(buff, 0L, buff.remaining());
  }

  public boolean performFileChecks(String fileLocation,boolean force)
  {
     if(!super.performFileChecks(fileLocation))
        return false;
    File file = new File(fileLocation);
    // An existing file may be overwritten only when force is set and the file is writable.
    if (file.exists())
    {
      if (force && file.canWrite())
        return true;
      else
        return false;
    }
    else
      return true;
  }

  private boolean createDirs(String fileLocation)
  {
    File f = new File(fileLocation);
    // A bare file name has no parent directory to create
    if (f.getParent() == null)
      return true;
    File parent = new File(f.getParent());
    // Fails if the parent path exists but is not a directory.
    if (parent.exists())
      if (parent.isDirectory())
        return true;
      else
        return false;
    else
      return parent.mkdirs();
  }
}
