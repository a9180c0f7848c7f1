package oracle.sysman.oip.oipc.oipcp;

/**
 * Thrown when a prerequisite input file cannot be read or holds invalid data.
 */
public class OipcpPrereqInputException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipcpPrereqInputException(String sMessage)
   {
      super(sMessage);
   }

   public OipcpPrereqInputException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipcpPrereqInputException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipcpPrereqInputException(Throwable oCause)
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
