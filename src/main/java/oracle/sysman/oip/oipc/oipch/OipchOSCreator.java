package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Abstract superclass for the platform specific collectors of the operating system data of this
 * host.
 */
public abstract class OipchOSCreator
{
   /** the platform code, as returned by OiixPlatform.getCurrentPlatform() */
   protected int   m_iPlatID;

   private OipchOS m_oOS;

   protected OipchOSCreator(int iPlatID)
   {
      m_iPlatID = iPlatID;
   }

   /**
    * @return the collector for the current platform; platforms without their own collector get
    *         one that fills in the platform, name, version and architecture
    */
   public static OipchOSCreator getCreator()
   {
      // Linux and Solaris codes get their own collectors. Every other code gets the default below.
      int iPlat = OiixPlatform.getCurrentPlatform();
      switch (iPlat) {
         case OiixPlatform.LINUX:
         case OiixPlatform.LINUX_IA64:
         case OiixPlatform.LINUX_S390_64:
         case OiixPlatform.LINUX_S390:
         case OiixPlatform.LINUX_AMD64:
         case OiixPlatform.LINUX_PPC:
            return new OipchLinuxOSCreator(iPlat);
         case OiixPlatform.SOLARIS_SPARC64:
         case OiixPlatform.SOLARIS_INTEL:
         case OiixPlatform.SOLARIS_INTEL64:
         case OiixPlatform.SOLARIS:
            return new OipchSolarisOSCreator(iPlat);
         default:
            // Only updateOSInfo runs, so the vendor and update version stay null.
            return new OipchOSCreator(iPlat) {
               protected OipchOS createOS()
               {
                  OipchOS oOS = new OipchOS();
                  updateOSInfo(oOS);
                  return oOS;
               }
            };
      }
   }

   /**
    * @return the operating system of this host, collected on first use
    */
   public final OipchOS getOS()
   {
      // Collected once for each creator. Later calls return the same object.
      if (m_oOS == null)
         m_oOS = createOS();
      return m_oOS;
   }

   protected abstract OipchOS createOS();

   /**
    * Fills in the platform, OS name, OS version and architecture from the running system.
    */
   protected void updateOSInfo(OipchOS oOS)
   {
      oOS.setPlatformID(m_iPlatID);
      oOS.setOSName(OiixPlatform.getCurrentPlatformOSName());
      // The os.version property is kept as a generic OipchVersion, not parsed in a platform form.
      oOS.setOSVersion(new OipchVersion(System.getProperty("os.version")));
      oOS.setOSArch(OiixPlatform.getCurrentPlatformArch());
   }
}
