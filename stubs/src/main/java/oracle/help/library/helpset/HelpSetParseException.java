// Stand-in for the outside help system's HelpSetParseException: a help set file could not be read.
package oracle.help.library.helpset;

public class HelpSetParseException extends Exception
{
  public HelpSetParseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
