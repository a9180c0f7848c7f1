package oracle.sysman.oip.oipc.oipch;

/**
 * An operating system patch, such as "118833-36": its number and revision.
 */
public class OipchPatch
{
   private String m_sNumber;

   private String m_sRevision;

   public OipchPatch(String sNumber, String sRevision)
   {
      m_sNumber = sNumber;
      m_sRevision = sRevision;
   }

   public String toString()
   {
      // Gives "118833-36", or just the number when there is no revision.
      return m_sRevision == null ? m_sNumber : m_sNumber + "-" + m_sRevision;
   }
}
