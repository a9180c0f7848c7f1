package oracle.as.install.engine.modules.statistics.util;

import com.sun.management.OperatingSystemMXBean;

import java.lang.management.ManagementFactory;

/**
 * This class is provided to load the swap info for linux system using
 * JMX beans.
 */
public class SwapInfo {
  public static long getSwapInfoForLinux() {
    com.sun.management.OperatingSystemMXBean os_mxbean =
      (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
    // Returns total swap, not free swap. This cast works only on JVMs that provide
    // com.sun.management.
    return os_mxbean.getTotalSwapSpaceSize();
  }
}
