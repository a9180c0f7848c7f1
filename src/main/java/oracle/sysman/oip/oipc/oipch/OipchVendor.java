package oracle.sysman.oip.oipc.oipch;

/**
 * The vendor of an operating system, such as the name of a Linux distribution.
 */
public class OipchVendor
{
   private String m_sName;

   public OipchVendor(String sName)
   {
      m_sName = sName;
   }

   /**
    * Returns the name as given, which may be null.
    */
   public String toString()
   {
      return m_sName;
   }
}
