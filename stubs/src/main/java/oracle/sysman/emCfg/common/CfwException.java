// Stand-in for the configuration framework's error.
package oracle.sysman.emCfg.common;

public class CfwException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CfwException(String message)
  {
    super(message);
  }
}
