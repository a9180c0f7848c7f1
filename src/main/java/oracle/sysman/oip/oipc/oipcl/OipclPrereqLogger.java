package oracle.sysman.oip.oipc.oipcl;

import java.io.IOException;
import java.util.Date;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqEvent;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteResult;

/**
 *  Prerequisite check system logging object.
 *  Active when command line and system specified.
 */
public class OipclPrereqLogger
   implements OipcpIPrereqListener
{

    private static final String LINE =
        "--------------------------------------------------------------------------------";

   /**
    * Single shared logger. It stays null until initialize or init is called, and each later call
    * replaces it.
    */
   private static OipclPrereqLogger            s_prereqLogger = null;

   /**
    *  Create the logging object.  User specified the file (or path to)
    *  to be used, but the file name may be changed by the textLogger.
    *  @param  sLogLoc
    *                    Path/name of the log file.  The name may revised.
    */
   public static void initialize(String sLogLoc)
      throws IOException, OipccEndPrereqSessionException {

      // The constructor sets the log location first; initialize then writes the version header
      // into that log.
      s_prereqLogger = new OipclPrereqLogger(sLogLoc);
      s_prereqLogger.initialize();
   }

   /**
    *  Create the listener without setting a log location.
    */
   public static void init()
   {
      // Creates a listener that logs through whatever text-log location is already set; no header
      // is written.
      s_prereqLogger = new OipclPrereqLogger();
   }

   /**
    *  Get the logger.
    *  @return          The already instantiated logger, or null
    */
   public static OipclPrereqLogger getLogger()
   {
      // Null until initialize or init has run.
      return s_prereqLogger;
   }

   /**
    *  Create an instance of the logger.
    */
   private OipclPrereqLogger(String sLogLoc)
      throws OipccEndPrereqSessionException
   {
      // The text logger may change the file name, so the given path is only a request.
      try {

         String sLogPrefix = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                                                                                    "13000");

         OiiolTextLogger.setLogLoc(
            sLogLoc,        // loc to log prereq messages
            sLogPrefix);    // prefix info to put at start of new log name
         return;
      }
      catch (IOException ioe) {
         // The trace is printed and the failure is also rethrown wrapped, which ends the prereq
         // session.
         ioe.printStackTrace();

         String[] args = {sLogLoc};
         String sMessage =  OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                                                                                    "13001",
                                                                                    args);
         throw new OipccEndPrereqSessionException (sMessage, ioe);
      }
   }


   /**
    *  Create an instance of the logger.
    */
   private OipclPrereqLogger()
   {
   }

   /**
    * Listen for prereq events to log
    * 
    * @param oEvent
    */
   public void onPrereqEvent(OipcpPrereqEvent oEvent)
   {
      String sMsg = null;
      String[] args = null;
      OipcpPrerequisiteCheck oCheck = null;

      // Unknown event IDs are ignored with no log output.
      switch (oEvent.getID()) {


         // Start event.
         //
         case 0: {
            // the current date is the only argument
            args = new String[1];
            args[0] = new Date().toString();

            // build the start message from the date
            sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                                    "13002",
                                    args);

            // now log the text message
            logText(sMsg);

            // end of this case
            break;
         }

         // Stop event.
         case 1: {
            // the current date is the only argument
            args = new String[1];
            args[0] = new Date().toString();

            // build the stop message from the date
            sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                                    "13003",
                                    args);

            // now log the text message
            logText(sMsg);

            // end of this case
            break;
         }

         // Pre-check event, before a prereq is run.
         case 2: {
            // get the prerequisite check for the event
            oCheck = (OipcpPrerequisiteCheck)oEvent.getEventInfo();

            // setup arguments array
            args = new String[2];
            // Event info must be an OipcpPrerequisiteCheck for IDs 2 and 3; anything else throws a
            // ClassCastException.
            args[0] = oCheck.getName();
            args[1] = oCheck.getDescription();

            sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                                    "13004",
                                    args);
            // now log the text message
            logText(sMsg);

            // end of this case
            break;
         }

         // Post-check event, after a prereq is run.
         //
         case 3: {
            // get the prerequisite check for the event
            oCheck = (OipcpPrerequisiteCheck)oEvent.getEventInfo();
            // The result must be set by the post-check event, or getFormattedResultText throws a
            // NullPointerException.
            OipcpPrerequisiteResult oResult = oCheck.getResult();

            // now log the text message
            logText(oResult.getFormattedResultText());

            // now output one line
            logText(LINE);

            // end of this case
            break;
         }
      }
   }

   /**
    * Register a prereq checker with the prereq listener.
    * Nothing is done here.
    * 
    */
   public void registerChecker(OipcpIPrereqChecker oChecker)
   {
      return;
   }

   /**
    * Initialize the logger output text file.
    */
   public void initialize()
      throws IOException
   {
      // The header carries the installer version as its only argument.
      String [] args = {OiicInstVersion.getVersionString()};

      String sHeader = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                                                    "13006",
                                                    args);
      logText(sHeader);
   }

   /**
    * Log the given text into the output log file.
    * 
    * @param sMessage
    */
   public static void logText(String sMessage)
   {
      // Static: writes to the shared text log whether or not a logger instance exists.
      OiiolTextLogger.appendText(sMessage);
   }
}
