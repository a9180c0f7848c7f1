package oracle.sysman.oip.oipc.oipck;

/**
 * Thrown when no knowledge source of the asked name is configured.
 */
public class OipckUnknownKnowledgeSourceException extends Exception
{
   /** Message identifier, such as OUI-15042; null when the exception wraps another */
   private String m_sErrorId;

   public OipckUnknownKnowledgeSourceException(String sMessage)
   {
      super(sMessage);
   }

   public OipckUnknownKnowledgeSourceException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public OipckUnknownKnowledgeSourceException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   public OipckUnknownKnowledgeSourceException(Throwable oCause)
   {
      // A null cause gives a null message.
      super(oCause == null ? null : oCause.getMessage(), oCause);
   }

   /**
    * Set only by the (id, message) constructor; the other constructors leave it null.
    */
   public String getErrorId()
   {
      return m_sErrorId;
   }

   /**
    * Same text as getMessage, which is the cause's message when built from a cause alone.
    */
   public String getErrorMessage()
   {
      return getMessage();
   }
}
