package oracle.sysman.oii.oiic;

/**
 * Asks the user how to go on after an install step failed. The result is the choice taken:
 * 1 stops the session, 2 stops it while keeping what was done, any other value goes on.
 */
public interface OiicInstallCancelHandler
{
   /**
    * Asks with no message; the overloads add a message or the exit flag.
    */
   public int doCancelOperation();

   public int doCancelOperation(String sMessage);

   /**
    * @param bExit true when the session is going to end after the question
    */
   public int doCancelOperation(boolean bExit);

   public void dispose();
}
