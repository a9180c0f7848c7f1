package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when copying or changing files on remote cluster nodes fails on some of them.
 */
public class OiipgRemoteFileOperationException extends Exception
{
   public OiipgRemoteFileOperationException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public String getErrorMessage()
   {
      return getMessage();
   }
}
