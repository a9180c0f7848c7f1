package oracle.sysman.oii.oiic;

/**
 * Holds the status with which an installer application ends. 0 is success; the applications
 * set negative values for errors and positive ones for states the caller must act on.
 */
public class OiicExitCode
{
   /**
    * Starts at 0, so an application that never sets a code ends with success.
    */
   private static int s_iExitCode = 0;

   private OiicExitCode()
   {
   }

   public static synchronized void setExitCode(int iExitCode)
   {
      s_iExitCode = iExitCode;
   }

   public static synchronized int getExitCode()
   {
      return s_iExitCode;
   }
}
