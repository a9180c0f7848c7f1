package oracle.sysman.oip.oipc.oipch;

/**
 * This host, as the rules see it: its operating system and its system data.
 */
public class OipchHost
{
   private OipchOS     m_oOS;

   private OipchSystem m_oSystem;

   /**
    * Neither argument is checked for null, and both are kept by reference.
    */
   public OipchHost(OipchOS oOS, OipchSystem oSystem)
   {
      m_oOS = oOS;
      m_oSystem = oSystem;
   }

   public OipchOS getOS()
   {
      return m_oOS;
   }

   public OipchSystem getSystem()
   {
      return m_oSystem;
   }
}
