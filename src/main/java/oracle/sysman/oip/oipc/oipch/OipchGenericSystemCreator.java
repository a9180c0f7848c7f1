package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector shared by the platforms: memory, environment, network, cluster, one
 * processor entry per available processor, and the Unix user and groups.
 */
abstract class OipchGenericSystemCreator extends OipchSystemCreator
{
   protected OipchGenericSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }

   protected OipchSystem createSystem()
   {
      OipchSystem oSystem = new OipchSystem();
      updateMemoryInfo(oSystem);
      updateEnvVarsInfo(oSystem);
      updateNetworkDetails(oSystem);
      updateClusterInfo(oSystem);
      updateCPUInfo(oSystem);
      // updateUserAndGroup sets the user itself. A null list keeps all of the user's groups.
      oSystem.setUser(updateUserAndGroup(oSystem, null));
      return oSystem;
   }

   protected void updateCPUInfo(OipchSystem oSystem)
   {
      // One entry for each processor the JVM reports.
      int nCPUs = Runtime.getRuntime().availableProcessors();
      for (int i = 0; i < nCPUs; i++) {
         OipchCPU oCPU = new OipchCPU();
         // Only the vendor is set. Speed stays 0 with the default unit "MHz".
         oCPU.setVendor(System.getProperty("os.arch"));
         oSystem.addCPU(oCPU);
      }
   }

   /**
    * @param sUnixList comma-separated groups to keep, or null for all groups of the user
    */
   public OipchUser updateUserAndGroup(OipchSystem oSystem, String sUnixList)
   {
      OipchUser oUser = OipchUser.readUnixUser();
      if (sUnixList != null) {
         java.util.List oKept = new java.util.ArrayList();
         // " dba, oper" gives "dba" and "oper" after trimming. Groups the user is not in are
         // dropped, and the listed order is kept.
         String[] asWanted = sUnixList.split(",");
         for (int i = 0; i < asWanted.length; i++)
            if (oUser.isMemberOf(asWanted[i].trim()))
               oKept.add(asWanted[i].trim());
         oUser.setGroups((String[]) oKept.toArray(new String[oKept.size()]));
      }
      oSystem.setUser(oUser);
      return oUser;
   }
}
