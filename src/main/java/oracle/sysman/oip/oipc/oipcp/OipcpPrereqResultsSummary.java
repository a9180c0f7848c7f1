/*
 * Collects the checks of a session into separate lists by outcome (passed, failed, warnings, to
 * verify by the user, to retry) plus a list of all checks, with every method synchronized on the
 * summary. The counts and getSummaryText read the list sizes, and resetForRetry prepares the lists
 * for a second run of the retried checks.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.util.Vector;

/**
 * Default results summary. Each list holds a check at most once.
 */
public class OipcpPrereqResultsSummary implements OipcpIPrereqResultsSummary
{
   private Vector m_vSuccessful = new Vector();

   private Vector m_vFailed     = new Vector();

   private Vector m_vWarnings   = new Vector();

   private Vector m_vUserVerify = new Vector();

   private Vector m_vRetry      = new Vector();

   private Vector m_vAll        = new Vector();

   public synchronized void addToSuccessfulChecks(OipcpPrerequisiteCheck oCheck)
   {
      add(m_vSuccessful, oCheck);
   }

   public synchronized void addToFailedChecks(OipcpPrerequisiteCheck oCheck)
   {
      add(m_vFailed, oCheck);
   }

   public synchronized void addToWarnings(OipcpPrerequisiteCheck oCheck)
   {
      add(m_vWarnings, oCheck);
   }

   public synchronized void addToUserVerifyList(OipcpPrerequisiteCheck oCheck)
   {
      add(m_vUserVerify, oCheck);
   }

   public synchronized void addToRetryList(OipcpPrerequisiteCheck oCheck)
   {
      add(m_vRetry, oCheck);
   }

   public synchronized void addToAllChecks(OipcpPrerequisiteCheck oCheck)
   {
      add(m_vAll, oCheck);
   }

   /**
    * Vector.contains compares with equals, and OipcpPrerequisiteCheck does not override it, so the
    * same check object added twice is kept once.
    */
   private static void add(Vector v, OipcpPrerequisiteCheck oCheck)
   {
      if (!v.contains(oCheck))
         v.add(oCheck);
   }

   public synchronized int getSuccessCount()
   {
      return m_vSuccessful.size();
   }

   public synchronized int getFailedCount()
   {
      return m_vFailed.size();
   }

   public synchronized int getWarningsCount()
   {
      return m_vWarnings.size();
   }

   public synchronized int getUserVerifyCount()
   {
      return m_vUserVerify.size();
   }

   /**
    * Returns the live list, so later adds show through it.
    */
   public synchronized Vector getAllPrereqChecks()
   {
      return m_vAll;
   }

   public synchronized Vector getChecksToRetry()
   {
      return m_vRetry;
   }

   public synchronized String getSummaryText()
   {
      return "Total checks: " + m_vAll.size() + ", passed: " + m_vSuccessful.size() + ", failed: "
            + m_vFailed.size() + ", warnings: " + m_vWarnings.size() + ", to verify: "
            + m_vUserVerify.size();
   }

   /**
    * The checks to retry leave every list; passed checks stay counted.
    */
   public synchronized void resetForRetry()
   {
      // The retried checks leave the all-checks list so they can be added again; passed checks
      // stay in both lists.
      m_vAll.removeAll(m_vRetry);
      m_vFailed.clear();
      m_vWarnings.clear();
      m_vUserVerify.clear();
      // A new list replaces the old one, so a list a caller got from getChecksToRetry keeps the
      // checks it is retrying.
      m_vRetry = new Vector();
   }
}
