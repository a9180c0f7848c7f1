package oracle.sysman.oip.oipc.oipcp;

/**
 * Receives the events of a prerequisite checker. Event ids: 0 session start (Vector of checks),
 * 1 session end (results summary), 2 check start and 3 check end (the check), 4 retry start
 * (Vector of checks), 5 retry end (results summary), 8 cancelled (Vector of skipped checks).
 */
public interface OipcpIPrereqListener
{
   /**
    * Called on the notifying thread, which during a retry is a background thread.
    */
   public void onPrereqEvent(OipcpPrereqEvent oEvent);

   /**
    * Hands the listener the checker whose events it receives.
    */
   public void registerChecker(OipcpIPrereqChecker oChecker);
}
