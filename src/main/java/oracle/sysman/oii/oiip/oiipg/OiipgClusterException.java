package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when the cluster nodes given to an operation do not fit the cluster, for example when
 * the local node is missing from the node list. It carries the message id and its text.
 */
public class OiipgClusterException extends Exception
{
   private String m_sErrorId;

   public OiipgClusterException(String sErrorId, String sMessage)
   {
      super(sMessage);
      m_sErrorId = sErrorId;
   }

   public String getErrorId()
   {
      return m_sErrorId;
   }

   /**
    * @return the message text, led by its id when it has one
    */
   public String getErrorMessage()
   {
      // For example id "S_X" and message "text" give "S_X: text".
      return (m_sErrorId == null) ? getMessage() : m_sErrorId + ": " + getMessage();
   }
}
