package oracle.sysman.oip.oipc.oipcc;

/**
 * Thrown when a prerequisite session cannot go on: its properties, log or libraries cannot be set up, or its checks could not run.
 */
public class OipccEndPrereqSessionException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipccEndPrereqSessionException(String sMessage)
   {
      super(sMessage);
   }

   /**
    * Only this constructor sets an error id; the others leave it null.
    */
   public OipccEndPrereqSessionException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipccEndPrereqSessionException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipccEndPrereqSessionException(Throwable oCause)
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
