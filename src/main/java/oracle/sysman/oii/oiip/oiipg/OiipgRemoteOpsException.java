package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when an operation on a remote cluster node fails.
 */
public class OiipgRemoteOpsException extends Exception
{
   /**
    * Null unless a constructor taking an id was used, and then getErrorMessage returns the bare
    * message.
    */
   private String m_sErrorId;

   public OiipgRemoteOpsException(String sMessage)
   {
      super(sMessage);
   }

   public OiipgRemoteOpsException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OiipgRemoteOpsException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OiipgRemoteOpsException(String sErrorId, String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
      m_sErrorId = sErrorId;
   }

   public String getErrorId()
   {
      return m_sErrorId;
   }

   /**
    * @return the message text without its id
    */
   public String getBasicMessage()
   {
      return getMessage();
   }

   /**
    * @return the message text, led by its id when it has one
    */
   public String getErrorMessage()
   {
      // For example, id "E1" and message "copy failed" give "E1: copy failed".
      return (m_sErrorId == null) ? getMessage() : m_sErrorId + ": " + getMessage();
   }
}
