// Stand-in for the configuration collector's registration identity.
package oracle.sysman.ccr.collector.install;

/** Who the collector registers as; written to the response file. */
public abstract class OCMRegistrationPrincipal
{
  /** The kind of registration, as written to the response file. */
  abstract String getKind();

  /** The e-mail address registered, or null. */
  String getEmail()
  {
    return null;
  }
}
