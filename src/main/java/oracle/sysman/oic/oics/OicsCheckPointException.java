package oracle.sysman.oic.oics;

/**
 * Thrown when a checkpoint or checkpoint index file cannot be read or written.
 */
public class OicsCheckPointException extends Exception
{
  public OicsCheckPointException()
  {
    super();
  }

  /**
   * The index session logs this message with a "Checkpoint:" prefix.
   */
  public OicsCheckPointException(String sMessage)
  {
    super(sMessage);
  }
}
