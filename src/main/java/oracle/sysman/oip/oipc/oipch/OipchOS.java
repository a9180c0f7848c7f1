package oracle.sysman.oip.oipc.oipch;

/**
 * The operating system of a host or of a certified system of a reference host.
 */
public class OipchOS
{
   /**
    * The platform code, as passed to the creator or reader.
    */
   private int          m_iPlatformID;

   private String       m_sOSName;

   /**
    * Stays null when no version was found. OipchRefHostReader rejects such an OS.
    */
   private OipchVersion m_oOSVersion;

   /**
    * Left null by the default creator and the generic reader.
    */
   private OipchVendor  m_oOSVendor;

   private String       m_sOSArch;

   /**
    * Null unless a platform collector or reader sets it.
    */
   private String       m_sOSUpdateVersion;

   public int getPlatformID()
   {
      return m_iPlatformID;
   }

   public void setPlatformID(int iPlatformID)
   {
      m_iPlatformID = iPlatformID;
   }

   public String getOSName()
   {
      return m_sOSName;
   }

   public void setOSName(String sOSName)
   {
      m_sOSName = sOSName;
   }

   /**
    * @return the version, or null when it could not be found
    */
   public OipchVersion getOSVersion()
   {
      return m_oOSVersion;
   }

   public void setOSVersion(OipchVersion oOSVersion)
   {
      m_oOSVersion = oOSVersion;
   }

   public OipchVendor getOSVendor()
   {
      return m_oOSVendor;
   }

   public void setOSVendor(OipchVendor oOSVendor)
   {
      m_oOSVendor = oOSVendor;
   }

   public String getOSArch()
   {
      return m_sOSArch;
   }

   public void setOSArch(String sOSArch)
   {
      m_sOSArch = sOSArch;
   }

   /**
    * @return the update level of the release, such as a Solaris update, or null
    */
   public String getOSUpdateVersion()
   {
      return m_sOSUpdateVersion;
   }

   public void setOSUpdateVersion(String sOSUpdateVersion)
   {
      m_sOSUpdateVersion = sOSUpdateVersion;
   }
}
