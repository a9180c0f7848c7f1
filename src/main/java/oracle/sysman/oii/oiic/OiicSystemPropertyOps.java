package oracle.sysman.oii.oiic;

/**
 * Reads and sets the installer system properties that several parts share.
 */
public class OiicSystemPropertyOps implements OiicSystemPropertyConstants
{
   /**
    * Only static methods are offered, so instances are never created.
    */
   private OiicSystemPropertyOps()
   {
   }

   /**
    * @return the scratch path, or null when it is not set
    */
   public static String getScratchPath()
   {
      return System.getProperty(SCRATCH_PATH);
   }

   /**
    * @return the prerequisite configuration location, or null when it is not set
    */
   public static String getPrereqLoc()
   {
      return System.getProperty(PREREQ_CONFIG_LOC);
   }

   /**
    * A null location removes the property rather than setting it, since System.setProperty does
    * not accept a null value.
    */
   public static void setPrereqLoc(String sPrereqLoc)
   {
      if (sPrereqLoc == null)
         System.getProperties().remove(PREREQ_CONFIG_LOC);
      else
         System.setProperty(PREREQ_CONFIG_LOC, sPrereqLoc);
   }

   /**
    * @return the clusterware home location, or null when it is not set
    */
   public static String getCRSLocation()
   {
      return System.getProperty(CRS_LOCATION);
   }
}
