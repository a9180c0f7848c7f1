// Stand-in for the configuration collector's registration by e-mail address only.
package oracle.sysman.ccr.collector.install;

public class AnonymousMailRegistrationPrincipal extends OCMRegistrationPrincipal
{
  private final String m_email;

  public AnonymousMailRegistrationPrincipal(String email)
  {
    m_email = email;
  }

  String getKind()
  {
    return "email";
  }

  String getEmail()
  {
    return m_email;
  }
}
