package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector for the Windows platforms, where the user has no Unix groups.
 */
class OipchWindowsSystemCreator extends OipchGenericSystemCreator
{
   OipchWindowsSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }

   /**
    * sUnixList is ignored. The user keeps the default empty group list and replaces the system's
    * user on each call.
    */
   public OipchUser updateUserAndGroup(OipchSystem oSystem, String sUnixList)
   {
      OipchUser oUser = new OipchUser(System.getProperty("user.name"));
      oSystem.setUser(oUser);
      return oUser;
   }
}
