package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * A running installer session, as seen by code that only needs its variables and inventory.
 */
public interface OiicISession
{
   /**
    * @return the owner of the session variables, or null when the session has none
    */
   public OiisVariableOwner getContext();

   /**
    * @return the central inventory of the session, or null when it cannot be read
    */
   public OiiiInstallInventory getInstallInventory();
}
