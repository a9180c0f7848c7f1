// Stand-in for the configuration collector's registration by a signed-in support account.
package oracle.sysman.ccr.collector.install;

/** A support account that signed in; its password and session key are not kept. */
public class MetaLinkEmailPrincipal extends OCMRegistrationPrincipal
{
  private final String m_email;

  public MetaLinkEmailPrincipal(String email, byte[] password, String cipher)
  {
    m_email = email;
  }

  String getKind()
  {
    return "account";
  }

  String getEmail()
  {
    return m_email;
  }
}
