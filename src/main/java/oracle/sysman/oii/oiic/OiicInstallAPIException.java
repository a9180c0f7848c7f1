package oracle.sysman.oii.oiic;

/**
 * Thrown by the installer API when a session cannot be created or run.
 */
public class OiicInstallAPIException extends Exception
{
   /**
    * Keeps only the message; the other constructors also keep a cause for getCause().
    */
   public OiicInstallAPIException(String sMessage)
   {
      super(sMessage);
   }

   public OiicInstallAPIException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OiicInstallAPIException(Throwable oCause)
   {
      super(oCause);
   }
}
