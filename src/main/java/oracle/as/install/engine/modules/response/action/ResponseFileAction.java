package oracle.as.install.engine.modules.response.action;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.util.ResponseFileVersion;

public abstract class ResponseFileAction
{
  // The version of the response/state/inventory file
  private ResponseFileVersion version;

  /**
   * Retrieves the version for this Response File.
   *
   * @return version ResponseFileVersion of this Response File.
   */
  public ResponseFileVersion getVersion() {
    return version;
  }

  /**
   * Set the version for this Response File.
   */
  public void setVersion(ResponseFileVersion version) {
    this.version = version;
  }

  /**
   * Perform the Action. Either read or write.
   *
   */
  public abstract void performAction() throws ResponseFileException;

  /**
   * Rejects a path that exists but is not a regular file, then checks the name of every path
   * component.
   */
  protected boolean performFileChecks(String absoluteFilePath)
  {
    File f = new File(absoluteFilePath);
    if (f.exists() && !f.isFile())
    {
      System.err.println("Response File Location is not a file:" +
                         absoluteFilePath);
      return false;
    }
    else
      return checkName(f);
  }
  
  // Checks every component of the path against the allowed characters
  private boolean checkName(File file) {
      boolean retVal = true;
      String inputString = file.getName();
      String parentDir = file.getParent();
      // An empty name, such as a filesystem root, passes the check.
      if (inputString.equals("")) {
              return true;
      }
      String allowedChars = "^[\\p{Alnum}][\\p{Alnum}[-_\\. ]]*$" ;
      String osName = System.getProperty("os.name");
      // On Windows, "~" is also allowed after the first character.
      if ( osName.indexOf("Windows") != -1) {
              allowedChars = "^[\\p{Alnum}][\\p{Alnum}[-_~\\. ]]*$" ;
      }

      Pattern pattern;
      Matcher matcher;
      pattern = Pattern.compile (allowedChars, Pattern.CASE_INSENSITIVE);
      matcher = pattern.matcher (inputString);
      retVal = matcher.matches();
      if (parentDir != null) {
              return retVal && checkName(new File(parentDir));
      } else {
              return retVal;
      }
  }

}
