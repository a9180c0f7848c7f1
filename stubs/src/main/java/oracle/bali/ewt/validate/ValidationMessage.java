// Stand-in for the outside UI toolkit's ValidationMessage: one message of a given severity, with optional details.
package oracle.bali.ewt.validate;

public class ValidationMessage
{
  public static final int ERROR = 1;
  public static final int WARNING = 2;
  public static final int INFORMATION = 3;

  public ValidationMessage(int severity, String message)
  {
    this(severity, message, null);
  }

  public ValidationMessage(int severity, String message, String[] details)
  {
    _severity = severity;
    _message = message;
    _details = (details == null) ? new String[0] : details.clone();
  }

  public int getSeverity()
  {
    return _severity;
  }

  public String getMessage()
  {
    return _message;
  }

  public String[] getDetails()
  {
    return _details.clone();
  }

  public String toString()
  {
    return _message;
  }

  private final int _severity;
  private final String _message;
  private final String[] _details;
}
