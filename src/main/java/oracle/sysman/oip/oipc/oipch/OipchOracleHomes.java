package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicSessionProvider;
import oracle.sysman.oii.oiii.OiiiInstallInventory;

/**
 * The homes registered on this host, as the central inventory of the running session knows them.
 */
public class OipchOracleHomes
{
   /**
    * @return the inventory of the current session, or null when there is no session or inventory
    */
   public OiiiInstallInventory getInstallInventory()
   {
      OiicISession oSession = OiicSessionProvider.getCurrentSession();
      // Null when there is no current session. Otherwise the session's own answer.
      return (oSession == null) ? null : oSession.getInstallInventory();
   }
}
