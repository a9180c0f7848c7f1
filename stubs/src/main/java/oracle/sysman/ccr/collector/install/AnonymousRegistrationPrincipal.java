// Stand-in for the configuration collector's anonymous registration.
package oracle.sysman.ccr.collector.install;

public class AnonymousRegistrationPrincipal extends OCMRegistrationPrincipal
{
  public AnonymousRegistrationPrincipal()
  {
  }

  String getKind()
  {
    return "anonymous";
  }
}
