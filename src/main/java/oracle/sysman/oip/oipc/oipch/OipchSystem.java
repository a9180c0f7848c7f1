/*
 * Holds the data gathered about one host as plain fields set by collectors. The CPU list and the
 * environment details start empty; every other field is null until its setter is called.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The hardware and session data of a host: memory, processors, environment, network, cluster,
 * user and runlevels.
 */
public class OipchSystem
{
   private OipchMemory             m_oAvailableMemory;

   private OipchMemory             m_oPhysicalMemory;

   private OipchMemory             m_oSwapSpace;

   /**
    * CPUs are kept in the order they are added, duplicates included, and getCPUs iterates this
    * live list.
    */
   private List                    m_oCPUs           = new ArrayList();

   /**
    * Created once and handed out by reference, so callers fill in the environment in place; no
    * setter replaces it.
    */
   private OipchEnvironmentDetails m_oEnvDetails     = new OipchEnvironmentDetails();

   private OipchClusterDetails     m_oClusterDetails;

   private OipchNetworkDetails     m_oNetworkDetails;

   /**
    * Null until setUser runs; OipchWindowsSystemCreator.updateUserAndGroup sets a user with no
    * groups.
    */
   private OipchUser               m_oUser;

   /**
    * Both runlevels are set together through setRunlevels; null means not yet read.
    */
   private String                  m_sCurrentRunlevel;

   private String                  m_sDefaultRunlevel;

   public OipchMemory getAvailableMemory()
   {
      return m_oAvailableMemory;
   }

   public void setAvailableMemory(OipchMemory oMemory)
   {
      m_oAvailableMemory = oMemory;
   }

   public OipchMemory getPhysicalMemory()
   {
      return m_oPhysicalMemory;
   }

   public void setPhysicalMemory(OipchMemory oMemory)
   {
      m_oPhysicalMemory = oMemory;
   }

   public OipchMemory getSwapSpace()
   {
      return m_oSwapSpace;
   }

   public void setSwapSpace(OipchMemory oMemory)
   {
      m_oSwapSpace = oMemory;
   }

   /**
    * @return the OipchCPU objects
    */
   public Iterator getCPUs()
   {
      return m_oCPUs.iterator();
   }

   public void addCPU(OipchCPU oCPU)
   {
      m_oCPUs.add(oCPU);
   }

   /**
    * @return the environment details, by reference
    */
   public OipchEnvironmentDetails getEnvironmentDetails()
   {
      return m_oEnvDetails;
   }

   public OipchClusterDetails getClusterDetails()
   {
      return m_oClusterDetails;
   }

   public void setClusterDetails(OipchClusterDetails oClusterDetails)
   {
      m_oClusterDetails = oClusterDetails;
   }

   public OipchNetworkDetails getNetworkDetails()
   {
      return m_oNetworkDetails;
   }

   public void setNetworkDetails(OipchNetworkDetails oNetworkDetails)
   {
      m_oNetworkDetails = oNetworkDetails;
   }

   public OipchUser getUser()
   {
      return m_oUser;
   }

   public void setUser(OipchUser oUser)
   {
      m_oUser = oUser;
   }

   public boolean areRunlevelsInitialized()
   {
      // True only when both runlevels are non-null, so setRunlevels("3", null) still counts as not
      // initialized.
      return m_sCurrentRunlevel != null && m_sDefaultRunlevel != null;
   }

   public String getCurrentRunlevel()
   {
      return m_sCurrentRunlevel;
   }

   public String getDefaultRunlevel()
   {
      return m_sDefaultRunlevel;
   }

   public void setRunlevels(String sCurrentRunlevel, String sDefaultRunlevel)
   {
      m_sCurrentRunlevel = sCurrentRunlevel;
      m_sDefaultRunlevel = sDefaultRunlevel;
   }
}
