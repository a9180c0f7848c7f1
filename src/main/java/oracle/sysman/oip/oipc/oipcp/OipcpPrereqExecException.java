package oracle.sysman.oip.oipc.oipcp;

/**
 * Thrown when the checks of an entry point cannot be executed.
 */
public class OipcpPrereqExecException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipcpPrereqExecException(String sMessage)
   {
      super(sMessage);
   }

   public OipcpPrereqExecException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipcpPrereqExecException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipcpPrereqExecException(Throwable oCause)
   {
      // A null cause gives a null message instead of a NullPointerException.
      super(oCause == null ? null : oCause.getMessage(), oCause);
   }

   public String getErrorId()
   {
      return m_sErrorId;
   }

   /**
    * Returns the same text as getMessage.
    */
   public String getErrorMessage()
   {
      return getMessage();
   }
}
