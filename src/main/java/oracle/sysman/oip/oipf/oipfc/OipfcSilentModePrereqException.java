package oracle.sysman.oip.oipf.oipfc;

/**
 * Thrown at the end of a silent session in which one or more required checks failed.
 */
public class OipfcSilentModePrereqException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipfcSilentModePrereqException(String sMessage)
   {
      super(sMessage);
   }

   /**
    * Only this constructor sets the identifier returned by getErrorId.
    */
   public OipfcSilentModePrereqException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipfcSilentModePrereqException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipfcSilentModePrereqException(Throwable oCause)
   {
      // Wrapping keeps the cause's message as this exception's message; a null cause gives a null
      // message and leaves the error identifier null.
      super(oCause == null ? null : oCause.getMessage(), oCause);
   }

   public String getErrorId()
   {
      return m_sErrorId;
   }

   public String getErrorMessage()
   {
      return getMessage();
   }
}
