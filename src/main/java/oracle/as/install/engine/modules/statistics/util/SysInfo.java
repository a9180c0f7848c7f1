/*
 * Reports machine and session facts for installer statistics through static getters. Platform
 * choice rests on the os.name property. Windows memory and swap come from OiipwWin32NativeCalls,
 * while other systems use OiipuUnixOps, SwapInfo and LinuxProcessInfo. The JVM management beans
 * supply OS name, architecture, uptime and thread counts. Only CPU speed is cached, in sysMap, so
 * its first result, even a failure value, is returned for the rest of the JVM's life; the memory
 * and swap getters throw IllegalStateException on negative results instead of returning them.
 */
package oracle.as.install.engine.modules.statistics.util;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;
import java.util.HashMap;

import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;

public class SysInfo
{
  private static OperatingSystemMXBean os_mxbean =
    ManagementFactory.getOperatingSystemMXBean();

  private static ThreadMXBean thread_mxbean =
    ManagementFactory.getThreadMXBean();

  private static RuntimeMXBean rt_mxbean =
    ManagementFactory.getRuntimeMXBean();

  private final static String WIN_ID = "Windows";

  public static String CPU_SPEED =
    "oracle.install.profile.cpu_speed";

  public static String TOTAL_MEMORY =
    "oracle.install.profile.total_memory";

  public static String CPU_NUMBER =
    "oracle.install.profile.cpu_number";

  public static String AVAILABLE_MEMORY =
    "oracle.install.profile.available_memory";

  public static String AVAILABLE_SWAP_SPACE =
    "oracle.install.profile.available_swap_space";

  /**
   * Cache keyed by the property strings above; only CPU_SPEED is ever put into it.
   */
  private static HashMap<String, Double> sysMap =
    new HashMap<String, Double>(5);

  public static double getCPUSpeedInMHz()
  {
    int cpuSpeed = 0;

    // Check if a stored value already exists, if so return that
    if (sysMap.containsKey(CPU_SPEED))
    {
      return sysMap.get(CPU_SPEED);
    }

    try
    {
      if (isWindowsPlatform())  // Windows
      {
        // No native speed lookup on 64 bit Windows; the speed stays 0
        if (!isWindows64Platform()) {
            try {
                cpuSpeed = ProcessorInfo.getCPUSpeed();
            } catch (Throwable t) {
              cpuSpeed = -1;  // Let it not crash corrupt the values
            }
        }
      }
      else  // Linux or Unix
      {
          try {
            // The parsed MHz is truncated to int, so 2992.5 becomes 2992. LinuxProcessInfo returns
            // 0 when no "cpu MHz" line is found.
            cpuSpeed = (int)LinuxProcessInfo.getCPUSpeed();
          } catch (Exception e) {
            cpuSpeed = -1; // Let it not crash corrupt the values
          }
      }
    }
    catch (Exception e)
    {
      // Both branches catch their own lookup failures, so this is reached only if a platform check
      // itself throws an Exception.
      throw new IllegalStateException("Unable to determine cpu speed");
    }

    Double retVal = new Double(cpuSpeed) ;

    // Once stored, every later call returns this value without detecting again, even when it is -1
    // or 0.
    sysMap.put(CPU_SPEED, retVal);

    return retVal;
  }


  public static long getTotalMemory()
  {
    long totalMemory = 0;

    if (isWindowsPlatform())
    {
      totalMemory =
        OiipwWin32NativeCalls.ssGetTotalPhysicalMemoryw32() ;
      // 1024 * 1024 = 1048576 is an int constant; multiplying it into the long keeps large
      // readings from overflowing int.
      totalMemory *= (1024 * 1024);
    }
    else
    {
      totalMemory = OiipuUnixOps.ssGetTotalPhysicalMemoryux() ;
      totalMemory *= (1024 * 1024);
    }

    // A native -1 has already been scaled to -1048576 by this point, so it is the < 0 test that
    // catches it.
    if (totalMemory == -1 || totalMemory < 0)
    {
      throw new IllegalStateException("Unable to determine total memory");
    }

    return totalMemory;
  }

  public static int getAvailableCPUNumber()
  {
    int cpuNumber = Runtime.getRuntime().availableProcessors();

    if (cpuNumber == -1)
    {
      throw new IllegalStateException("Unable to determine CPU number");
    }

    return cpuNumber;
  }

  public static long getAvailableMemory()
  {
    long availableMemory = 0;

    if (isWindowsPlatform())
    {
      availableMemory =
        OiipwWin32NativeCalls.ssGetAvailablePhysicalMemoryw32() ;
      availableMemory *= (1024 * 1024);
    }
    else
    {
      availableMemory =
        OiipuUnixOps.ssGetAvailablePhysicalMemoryux() ;
      availableMemory *= (1024 * 1024);
    }

    if (availableMemory == -1 || availableMemory < 0)
    {
      throw new IllegalStateException("Unable to determine available memory");
    }

    return availableMemory;
  }

  public static long getAvailableSwap()
  {
    long availableSwap = 0;

    if (isWindowsPlatform())
    {
      availableSwap =
        OiipwWin32NativeCalls.ssGetAvailableSwapMemoryw32() ;
      availableSwap *= (1024 * 1024);
    }
    else
    {
      String type = System.getProperty("os.name");

      if (type.startsWith("Linux"))
      {
        String vm = System.getProperty("java.vendor");

        // On Linux the MXBean route is taken only when java.vendor contains "sun" in any letter
        // case. Other vendors leave the value at 0, which passes the check below.
        if (vm != null && vm.toLowerCase().indexOf("sun") != -1)
        {
          availableSwap = SwapInfo.getSwapInfoForLinux();
        }
      }
      // Other platforms report a placeholder value
      else
      {
        availableSwap = 1;
      }
    }

    if (availableSwap == -1 || availableSwap < 0)
    {
      throw new IllegalStateException("Unable to determine available swap space");
    }

    return availableSwap;
  }

  public static String getOperatingSystemName()
  {
    return os_mxbean.getName();
  }

  public static String getProcessorArchitecture() {

    return os_mxbean.getArch();
  }

  public static long getTotalSessionTime()
  {
    // Milliseconds since the JVM started.
    return rt_mxbean.getUptime();
  }

  public static int getPeakThreadCount()
  {
    // Highest live thread count since the JVM started or since the peak was last reset.
    return thread_mxbean.getPeakThreadCount();
  }

  public static boolean isWindowsPlatform()
  {
    // A null os.name counts as not Windows.
    String os = System.getProperty("os.name");

    if (os != null && os.startsWith(WIN_ID))
    {
      return true;
    }

    return false;
  }

  public static boolean isWindows64Platform()
  {
    String os = System.getProperty("os.name");
    if (os != null && os.startsWith(WIN_ID))
    {
      // Reached only when os.name starts with "Windows"; the platform id must also equal
      // OiixPlatform.WINDOWS_AMD64.
      int platId = OiixPlatform.getCurrentPlatform();
      // 233 is the platform id of 64 bit Windows
      if(platId==OiixPlatform.WINDOWS_AMD64)
        {
          return true;
        }
     }

    return
      false;
  }
}
