package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;

/**
 * The user running the checks and the groups the user belongs to.
 */
public class OipchUser
{
   private String   m_sName;

   /**
    * Starts empty so that getGroups and isMemberOf never see null.
    */
   private String[] m_asGroups = new String[0];

   public OipchUser(String sName)
   {
      m_sName = sName;
   }

   public String getName()
   {
      return m_sName;
   }

   public String[] getGroups()
   {
      return m_asGroups;
   }

   public void setGroups(String[] asGroups)
   {
      // A null list is stored as an empty array. A non-null array is kept as given.
      m_asGroups = (asGroups == null) ? new String[0] : asGroups;
   }

   /**
    * @return true if the user belongs to the group
    */
   public boolean isMemberOf(String sGroup)
   {
      // The match is exact and case-sensitive, and a null sGroup gives false.
      for (int i = 0; i < m_asGroups.length; i++)
         if (m_asGroups[i].equals(sGroup))
            return true;
      return false;
   }

   /**
    * @return the current user with the groups that "id -Gn" lists on a Unix host
    */
   static OipchUser readUnixUser()
   {
      OipchUser oUser = new OipchUser(System.getProperty("user.name"));
      try {
         String[] asOut = OipchRunCommand.runLocalUnixCommand("id -Gn");
         // Only the first output line is used. For example, " dba  oinstall" gives dba and
         // oinstall.
         if (asOut.length > 0)
            oUser.setGroups(asOut[0].trim().split("\\s+"));
      } catch (IOException e) {
         // Without id, the user is known with no groups.
      }
      return oUser;
   }
}
