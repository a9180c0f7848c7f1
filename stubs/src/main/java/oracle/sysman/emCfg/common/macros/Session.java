// Stand-in for the configuration framework's helper over a whole session.
package oracle.sysman.emCfg.common.macros;

import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregateReference;

public final class Session
{
  private Session()
  {
  }

  /** Makes every aggregate of the session take part (or not) in the next run. */
  public static void setActiveAllAggregateReferences(CfwSession session, boolean bActive)
    throws CfwException
  {
    for (IAggregateReference ref : session.getAggregateReferences(null))
      session.setActive(ref, bActive);
  }
}
