package oracle.sysman.oii.oiic;

/**
 * Thrown when the interface manager the run asks for, such as the graphical one on a host
 * without a display, cannot be created.
 */
public class OiicInterfaceManagerCreationError extends Error
{
   /**
    * Extends Error, so a catch of Exception does not see it; runInstaller catches it by name and
    * sets exit code -1.
    */
   public OiicInterfaceManagerCreationError(String sMessage)
   {
      super(sMessage);
   }

   public OiicInterfaceManagerCreationError(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }
}
