package oracle.sysman.oip.oipc.oipcp;

/**
 * Commands that a progress display sends back to the checker.
 */
public interface OipcpIProgressUIListener
{
   /**
    * In the default checker, stop only marks the session cancelled, and the running check finishes
    * first.
    */
   public void onPrereqStop();

   public void onPrereqRetry();

   /**
    * Continue does nothing in the default checker, and suspend does nothing either.
    */
   public void onPrereqContinue();

   public void onPrereqSuspend();
}
