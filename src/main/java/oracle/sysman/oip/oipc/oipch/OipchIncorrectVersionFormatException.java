package oracle.sysman.oip.oipc.oipch;

/**
 * Thrown when a version string does not have the form its platform expects.
 */
public class OipchIncorrectVersionFormatException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipchIncorrectVersionFormatException(String sMessage)
   {
      super(sMessage);
   }

   public OipchIncorrectVersionFormatException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipchIncorrectVersionFormatException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipchIncorrectVersionFormatException(Throwable oCause)
   {
      // A null cause gives a null message instead of failing.
      super(oCause == null ? null : oCause.getMessage(), oCause);
   }

   /**
    * Null unless built with the constructor that takes an identifier.
    */
   public String getErrorId()
   {
      return m_sErrorId;
   }

   /**
    * The same text as getMessage.
    */
   public String getErrorMessage()
   {
      return getMessage();
   }
}
