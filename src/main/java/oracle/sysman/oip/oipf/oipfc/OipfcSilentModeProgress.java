package oracle.sysman.oip.oipf.oipfc;

import java.util.Vector;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqEvent;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteResult;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Extends <code>OipcpPrereqProgress</code> for a command line version of the prereq check
 * progress display
 */
public class OipfcSilentModeProgress extends OipcpPrereqProgress
{
   /**
    * This field is not read anywhere in this class.
    */
   private static final String S_LINE_SEP = System.getProperty("line.separator", "\n");
   private int m_iFailures = 0;

   /**
    * Initialize the progress listener.
    *
    *    @param  oProps Properties for the components; not used by this display.
    */
   public void initialize(final OipcuPrereqProps oProps)
   {
      // The banner text is loaded from a resource bundle by key; the properties are not read.
      final String s = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcp.resources.OipcpRuntimeRes", "OIPCP0010");
      System.out.println(s);
   }

   /**
    * This method is used to notify the implementation of this interface of an event of
    * type OipcpPrereqEvent. The implementation is required to perform necessary actions in
    * order to complete the task.
    */
   public void onPrereqEvent(final OipcpPrereqEvent oEvent)
   {
      OipcpPrerequisiteCheck oCheck;

      switch (oEvent.getID())
      {
         // SessionStart
         case 0:
         {
            // A session-start event must carry a Vector of checks; any other payload fails this
            // cast, and a null payload fails on size().
            final Vector vChecks = (Vector)oEvent.getEventInfo();
            displaySessionStartProgress(vChecks);
            break;
         }

         // Session End
         case 1:
            displaySessionEndProgress();
            break;

         // Prereq Check Start
         case 2:
            // Check events must carry an OipcpPrerequisiteCheck, otherwise the cast throws
            // ClassCastException.
            oCheck = (OipcpPrerequisiteCheck)oEvent.getEventInfo();
            displayPrereqStartProgress(oCheck);
            break;

         // Prereq Check End
         case 3:
         {
            oCheck = (OipcpPrerequisiteCheck)oEvent.getEventInfo();
            // The count is updated before the result is printed, so the tally already includes
            // this check when its outcome appears.
            updateFailuresCount(oCheck);
            displayPrereqEndProgress(oCheck);
            break;
         }

         // Event IDs other than 0 to 3 are ignored, so no output is written for them.
         default:
            break;
      }
   }

   /**
    * This method displays the information whenever the session starts.
    */
   private void displaySessionStartProgress(final Vector vChecks)
   {
      final StringBuffer sb = new StringBuffer();

      sb.append("Total No of checks: ");
      sb.append(vChecks.size());
      // This newline plus the one added by println leaves a blank line after the total.
      sb.append("\n");

      System.out.println(sb.toString());
   }

   /**
    * This method is called when all the checks are completed.
    */
   private void displaySessionEndProgress()
   {
      System.out.println("PrereqChecks complete\n");
   }

   /**
    * This method will display an OipcpPrerequisiteCheck object at
    * the beginning of the check.  Display is done to STDOUT.
    *
    *    @param  oCheck The OipcpPrerequisiteCheck object.
    */
   private void displayPrereqStartProgress(final OipcpPrerequisiteCheck oCheck)
   {
      System.out.println("Performing check for " + oCheck.getName());
      System.out.println(oCheck.getTitle());
   }

   /**
    * This method will display an OipcpPrerequisiteCheck object after
    * the completion of the check.  Display is done to STDOUT.
    *
    *    @param  oCheck The OipcpPrerequisiteCheck object.
    */
   private void displayPrereqEndProgress(final OipcpPrerequisiteCheck oCheck)
   {
      final OipcpPrerequisiteResult oResult = oCheck.getResult();
      System.out.println(oResult.getFormattedResultText());

      System.out.println("\nCheck complete: " + oResult.getResultText());
      // Error text is printed for any unsuccessful result, including ones that updateFailuresCount
      // does not count.
      if (!oResult.isSuccess())
         System.out.println(oCheck.getErrorText());

      System.out.println("========================================================");
   }

   /**
    * This method will update the number of failures found so far
    *
    *    @param  oCheck The OipcpPrerequisiteCheck object.
    */
   private void updateFailuresCount(final OipcpPrerequisiteCheck oCheck)
   {
      final OipcpPrerequisiteResult oResult = oCheck.getResult();
      // Only required checks whose result code is 7 add to the count; optional failures are
      // printed but never make waitForSessionEnd throw.
      final int iResult = oResult.getResult();
      // result code 7 marks a failed check
      if (oCheck.isRequired() && iResult == 7)
         ++m_iFailures;
   }

   /**
    * Called at the end of the prerequisite check session; reports whether any
    * required check failed.
    *
    * @exception OipfcSilentModePrereqException If one or more required checks failed.
    */
   public void waitForSessionEnd() throws OipfcSilentModePrereqException
   {
      // The count is never reset, so a second session on the same instance still throws if an
      // earlier session had a required failure.
      if (m_iFailures > 0)
      {
         final String sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcp.resources.OipcpRuntimeRes", "OUI-62009");

         throw new OipfcSilentModePrereqException("OUI-62009", sMsg);
      }
   }
}
