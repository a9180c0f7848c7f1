package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oip.oipc.oipck.OipckIBuilder;

/**
 * Builds the "host" knowledge source by collecting this host's operating system and system data
 * through the collectors of the current platform.
 */
public class OipchHostBuilder implements OipckIBuilder
{
   /**
    * Instances come only from the getBuilder methods.
    */
   private OipchHostBuilder()
   {
   }

   public static OipchHostBuilder getBuilder()
   {
      return new OipchHostBuilder();
   }

   /**
    * The host is always read from this machine; a file is not used.
    */
   public static OipchHostBuilder getBuilder(String sFile)
   {
      return new OipchHostBuilder();
   }

   public Object build()
   {
      OipchSystemCreator oSystemCreator = OipchSystemCreator.getCreator();
      // When the platform has no system collector, a new empty OipchSystem is used instead of
      // null.
      OipchSystem oSystem = (oSystemCreator == null) ? new OipchSystem() : oSystemCreator.getSystem();
      // The OS collector, unlike the system collector, is not checked for null.
      return new OipchHost(OipchOSCreator.getCreator().getOS(), oSystem);
   }
}
