package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.management.ManagementFactory;

/**
 * Physical memory of this host, in megabytes. Linux hosts are read from /proc/meminfo, where the
 * available memory includes reclaimable caches; other hosts are asked through the JVM.
 */
public class OiipgMemory
{
   private static final String MEMINFO = "/proc/meminfo";

   private OiipgMemory()
   {
   }

   /**
    * @return the memory available to new programs, in MB, or -1 when it cannot be read
    */
   public static long getAvailablePhysicalMemory()
   {
      // Kernels without a MemAvailable line fall back to MemFree. MemFree leaves out reclaimable
      // caches, so it reads lower.
      long lKB = readMemInfo("MemAvailable:");
      if (lKB < 0)
         lKB = readMemInfo("MemFree:");
      if (lKB >= 0)
         return lKB / 1024;
      java.lang.management.OperatingSystemMXBean oBean = ManagementFactory.getOperatingSystemMXBean();
      // Only JVMs that provide the com.sun.management bean can answer here; others yield -1.
      if (oBean instanceof com.sun.management.OperatingSystemMXBean)
         return ((com.sun.management.OperatingSystemMXBean) oBean).getFreeMemorySize() / (1024 * 1024);
      return -1;
   }

   /**
    * @return the installed memory, in MB, or -1 when it cannot be read
    */
   public static long getTotalPhysicalMemory()
   {
      long lKB = readMemInfo("MemTotal:");
      if (lKB >= 0)
         return lKB / 1024;
      java.lang.management.OperatingSystemMXBean oBean = ManagementFactory.getOperatingSystemMXBean();
      if (oBean instanceof com.sun.management.OperatingSystemMXBean)
         return ((com.sun.management.OperatingSystemMXBean) oBean).getTotalMemorySize() / (1024 * 1024);
      return -1;
   }

   /**
    * @return the kB value of a /proc/meminfo line such as "MemTotal:  16318404 kB", or -1
    */
   private static long readMemInfo(String sKey)
   {
      try (BufferedReader oIn = new BufferedReader(new FileReader(MEMINFO))) {
         String sLine;
         while ((sLine = oIn.readLine()) != null) {
            if (sLine.startsWith(sKey))
               return Long.parseLong(sLine.substring(sKey.length()).trim().split("\\s+")[0]);
         }
      } catch (IOException | NumberFormatException e) {
         // not a Linux host, or an unreadable file
      }
      return -1;
   }
}
