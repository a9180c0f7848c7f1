package oracle.sysman.oip.oipc.oipcr;

/**
 * Thrown when the rules engine cannot read its rule map or knowledge source files.
 */
public class OipcrRulesEngineInitException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipcrRulesEngineInitException(String sMessage)
   {
      super(sMessage);
   }

   /**
    * A literal null second argument does not compile, since both two-argument constructors match.
    */
   public OipcrRulesEngineInitException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipcrRulesEngineInitException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipcrRulesEngineInitException(Throwable oCause)
   {
      // A null cause gives a null message; only the two-argument string constructor sets an error
      // id.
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
