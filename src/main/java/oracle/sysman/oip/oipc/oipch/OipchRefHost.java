package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A reference host: the certified operating systems, each under its version, with the update
 * versions certified for it, and the memory a host needs.
 */
public class OipchRefHost
{
   /** OS version to OS, in document order */
   private Map         m_oOSByVersion = new LinkedHashMap();

   /** OS version to its List of update version strings */
   private Map         m_oUpdates     = new HashMap();

   private OipchMemory m_oPhysicalMemory;

   private OipchMemory m_oAvailableMemory;

   /**
    * @return the OipchVersion of each certified OS
    */
   public Iterator getOSVersions()
   {
      // Iterates over a copy of the keys, so removing through it leaves this host unchanged.
      return new ArrayList(m_oOSByVersion.keySet()).iterator();
   }

   /**
    * @return the certified OS of that version, matched by equality of versions, or null
    */
   public OipchOS getOSForVersion(OipchVersion oVersion)
   {
      // If the hash lookup misses, a scan with equals still finds an equal key.
      OipchOS oOS = (OipchOS) m_oOSByVersion.get(oVersion);
      if (oOS == null) {
         for (Iterator oItr = m_oOSByVersion.keySet().iterator(); oItr.hasNext() && oOS == null;) {
            OipchVersion oKey = (OipchVersion) oItr.next();
            if (oKey.equals(oVersion))
               oOS = (OipchOS) m_oOSByVersion.get(oKey);
         }
      }
      return oOS;
   }

   /**
    * @return the update version strings certified for the OS version, possibly none
    */
   public Iterator getOSUpdateVersions(OipchVersion oVersion)
   {
      for (Iterator oItr = m_oUpdates.keySet().iterator(); oItr.hasNext();) {
         OipchVersion oKey = (OipchVersion) oItr.next();
         // Keys match by version string, not by equals. A null version finds nothing.
         if (oVersion != null && oKey.getVersion().equals(oVersion.getVersion()))
            return ((List) m_oUpdates.get(oKey)).iterator();
      }
      // An unknown version gives an empty iterator, not null.
      return new ArrayList().iterator();
   }

   /**
    * @return the physical memory a host needs, or null when none is given
    */
   public OipchMemory getPhysicalMemory()
   {
      return m_oPhysicalMemory;
   }

   /**
    * @return the free memory a host needs, or null when none is given
    */
   public OipchMemory getAvailableMemory()
   {
      return m_oAvailableMemory;
   }

   void addOS(OipchOS oOS, List oUpdateVersions)
   {
      // A repeated version replaces the earlier OS and its updates. It keeps the place of the
      // first one in document order.
      m_oOSByVersion.put(oOS.getOSVersion(), oOS);
      // The list is stored itself, not copied.
      m_oUpdates.put(oOS.getOSVersion(), oUpdateVersions);
   }

   void setPhysicalMemory(OipchMemory oMemory)
   {
      m_oPhysicalMemory = oMemory;
   }

   void setAvailableMemory(OipchMemory oMemory)
   {
      m_oAvailableMemory = oMemory;
   }
}
