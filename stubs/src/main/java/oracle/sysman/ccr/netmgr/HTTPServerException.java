// Stand-in for the configuration collector's error for a refusal by the server.
package oracle.sysman.ccr.netmgr;

public class HTTPServerException extends NetworkException
{
  private static final long serialVersionUID = 1L;

  public HTTPServerException(String message)
  {
    super(message);
  }
}
