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

   public String getBasicMessage()
   {
      return getMessage();
   }

   /**
    * @return the message without the list of nodes that ends it, when it has one
    */
   public String getBriefMessage()
   {
      String sMsg = getMessage();
      // A message such as "copy failed [n1,n2]" gives "copy failed". A message that starts with "
      // [" or does not end in "]" is returned whole.
      int iNodes = (sMsg == null) ? -1 : sMsg.lastIndexOf(" [");
      return (iNodes > 0 && sMsg.endsWith("]")) ? sMsg.substring(0, iNodes) : sMsg;
   }
}
