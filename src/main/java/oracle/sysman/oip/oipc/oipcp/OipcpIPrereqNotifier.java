/*
 * Registers and removes listeners; notifyPrereqEvent takes an event id and an info object, with
 * the ids listed in OipcpIPrereqListener.
 */
package oracle.sysman.oip.oipc.oipcp;

/**
 * Source of prerequisite events.
 */
public interface OipcpIPrereqNotifier
{
   public void addPrereqListener(OipcpIPrereqListener oListener);

   public void removePrereqListener(OipcpIPrereqListener oListener);

   public void notifyPrereqEvent(int nEventId, Object oEventInfo);
}
