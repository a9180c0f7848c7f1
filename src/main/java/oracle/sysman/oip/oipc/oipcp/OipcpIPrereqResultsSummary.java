package oracle.sysman.oip.oipc.oipcp;

import java.util.Vector;

/**
 * Sorts the executed checks by outcome.
 */
public interface OipcpIPrereqResultsSummary
{
   /**
    * The checker adds each check with a result to at most one outcome list, and always to all
    * checks.
    */
   public void addToSuccessfulChecks(OipcpPrerequisiteCheck oCheck);

   public void addToFailedChecks(OipcpPrerequisiteCheck oCheck);

   public void addToWarnings(OipcpPrerequisiteCheck oCheck);

   public void addToUserVerifyList(OipcpPrerequisiteCheck oCheck);

   /**
    * Failed, warning and user-verify checks are also added here.
    */
   public void addToRetryList(OipcpPrerequisiteCheck oCheck);

   public void addToAllChecks(OipcpPrerequisiteCheck oCheck);

   public int getSuccessCount();

   public int getFailedCount();

   public int getWarningsCount();

   public int getUserVerifyCount();

   /** @return every check with a result, in execution order */
   public Vector getAllPrereqChecks();

   /** @return the failed, warning and user-verify checks */
   public Vector getChecksToRetry();

   public String getSummaryText();

   /** Forgets the outcome of the checks to retry, so that they can run again. */
   public void resetForRetry();
}
