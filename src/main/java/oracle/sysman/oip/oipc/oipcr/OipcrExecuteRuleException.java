package oracle.sysman.oip.oipc.oipcr;

/**
 * Thrown when a rule cannot be found in the rule map or its method fails.
 */
public class OipcrExecuteRuleException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipcrExecuteRuleException(String sMessage)
   {
      super(sMessage);
   }

   public OipcrExecuteRuleException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipcrExecuteRuleException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipcrExecuteRuleException(Throwable oCause)
   {
      // A null cause gives a null message instead of a NullPointerException.
      super(oCause == null ? null : oCause.getMessage(), oCause);
   }

   public String getErrorId()
   {
      return m_sErrorId;
   }

   public String getErrorMessage()
   {
      // Returns the same text as getMessage.
      return getMessage();
   }
}
