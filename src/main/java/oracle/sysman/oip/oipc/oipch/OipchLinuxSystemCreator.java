/*
 * Collects Linux system data: the generic creator builds the system, then the total swap from
 * /proc/meminfo is added. Processors come from /proc/cpuinfo. The generic CPU collection is used
 * only when no processor block could be read.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * System data collector for Linux: processors from /proc/cpuinfo and swap space from
 * /proc/meminfo besides the shared data.
 */
class OipchLinuxSystemCreator extends OipchGenericSystemCreator
{
   OipchLinuxSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }

   protected OipchSystem createSystem()
   {
      // The shared data goes first so the swap size is added to a complete system.
      OipchSystem oSystem = super.createSystem();
      updateSwapInfo(oSystem);
      return oSystem;
   }

   /**
    * One processor per "processor" block of /proc/cpuinfo, with its vendor_id and cpu MHz.
    */
   protected void updateCPUInfo(OipchSystem oSystem)
   {
      // Holds the most recent processor block, and the vendor_id and cpu MHz lines that follow
      // apply to it.
      OipchCPU oCPU = null;
      try (BufferedReader oIn = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
         String sLine;
         while ((sLine = oIn.readLine()) != null) {
            int iColon = sLine.indexOf(':');
            // Lines without a colon, such as blank separators between blocks, carry no key.
            if (iColon == -1)
               continue;
            String sKey = sLine.substring(0, iColon).trim();
            String sValue = sLine.substring(iColon + 1).trim();
            if (sKey.equals("processor")) {
               oCPU = new OipchCPU();
               // The architecture is the default vendor for blocks that have no vendor_id line.
               oCPU.setVendor(System.getProperty("os.arch"));
               oSystem.addCPU(oCPU);
            } else if (oCPU != null && sKey.equals("vendor_id"))
               oCPU.setVendor(sValue);
            else if (oCPU != null && sKey.equals("cpu MHz"))
               oCPU.setSpeed(Math.round(Double.parseDouble(sValue)), "MHz");
         }
      } catch (IOException | NumberFormatException e) {
         // CPUs read before the failure are kept; the fallback runs only when none were added.
         if (oCPU == null)
            super.updateCPUInfo(oSystem);
      }
      // Covers a readable file without processor lines; the hasNext check stops a second fallback
      // after the catch block already ran one.
      if (oCPU == null && !oSystem.getCPUs().hasNext())
         super.updateCPUInfo(oSystem);
   }

   private void updateSwapInfo(OipchSystem oSystem)
   {
      try (BufferedReader oIn = new BufferedReader(new FileReader("/proc/meminfo"))) {
         String sLine;
         while ((sLine = oIn.readLine()) != null) {
            if (sLine.startsWith("SwapTotal:")) {
               // Dropping the 10 characters of "SwapTotal:" leaves e.g. "2097148 kB", whose first
               // token is in kilobytes.
               String[] asParts = sLine.substring(10).trim().split("\\s+");
               OipchMemory oSwap = new OipchMemory();
               // Integer division truncates: 2097148 / 1024 gives 2047 MB.
               oSwap.setSize(Long.parseLong(asParts[0]) / 1024, OipchMemory.MB);
               oSystem.setSwapSpace(oSwap);
            }
         }
      } catch (IOException | NumberFormatException e) {
         // The swap space stays unknown.
      }
   }
}
