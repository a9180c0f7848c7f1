// Stand-in for the configuration collector's sign-in to the support service; a plain stand-in that refuses every sign-in.
package oracle.sysman.ccr.netmgr;

/** The support service at an end point. There is no sign-in service here: every sign-in is refused. */
public class OCMEndPoint
{
  private final EndPoint m_endPoint;

  public OCMEndPoint(EndPoint endPoint)
  {
    m_endPoint = endPoint;
  }

  /** Would return the session key of a signed-in user; this stand-in always refuses. */
  public String authenticateUser(String user, byte[] password) throws NetworkException
  {
    throw new HTTPServerException("Sign-in of " + user + " refused: no sign-in service at "
                                  + m_endPoint.getConnectionURL());
  }
}
