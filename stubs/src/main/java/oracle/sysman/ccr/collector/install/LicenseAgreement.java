// Stand-in for the configuration collector's license answer.
package oracle.sysman.ccr.collector.install;

/** Whether the user accepted the collector's license. */
public class LicenseAgreement
{
  private final boolean m_bAccepted;

  public LicenseAgreement(boolean bAccepted)
  {
    m_bAccepted = bAccepted;
  }

  public boolean isAccepted()
  {
    return m_bAccepted;
  }
}
