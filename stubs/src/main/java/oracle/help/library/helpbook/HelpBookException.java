// Stand-in for the outside help system's HelpBookException: a help book could not be opened.
package oracle.help.library.helpbook;

public class HelpBookException extends Exception
{
  public HelpBookException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
