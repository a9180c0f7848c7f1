/*
 * Declares four constants for each of the nineteen statistics the installer reports: an ID key
 * whose text equals the constant's own name, a display name, a one-line description and an integer
 * index. The indices rise by 10 in declaration order, from 10 (interview time) to 190 (OUI install
 * time), leaving nine free values between neighbours. Members of an interface are implicitly
 * public, static and final, so the modifiers written on each line add nothing.
 */
package oracle.as.install.engine.modules.statistics.util;

/**
 * Implementing this interface brings every constant into scope unqualified; it declares no
 * methods.
 */
public interface ElementResourceID
{
  /**
   * Interview, copy, link, configuration and session times form the first five groups, indices 10
   * to 50; none of the descriptions gives a unit.
   */
  public static final String INTERVIEW_TIME_ID = "INTERVIEW_TIME_ID";
  public static final String INTERVIEW_TIME_NAME = "Interview Time";
  public static final String INTERVIEW_TIME_DESCRIPTION =
    "This is the time taken for the interview/data collection phase.";
  public static final int INTERVIEW_TIME_INDEX = 10;

  public static final String COPY_TIME_ID = "COPY_TIME_ID";
  /**
   * The copy step is labelled "Install Time", which is a different label from INSTALL_TIME_NAME
   * ("OUI Install Time") at index 190, so a lookup by display name must keep the two apart.
   */
  public static final String COPY_TIME_NAME = "Install Time";
  public static final String COPY_TIME_DESCRIPTION =
    "Time taken to copy files to the machine";
  public static final int COPY_TIME_INDEX = 20;

  public static final String LINK_TIME_ID = "LINK_TIME_ID";
  public static final String LINK_TIME_NAME = "Link Time";
  public static final String LINK_TIME_DESCRIPTION =
    "Time taken to link files on the machine. This is not applicable to " +
      "Windows Systems.";
  public static final int LINK_TIME_INDEX = 30;

  public static final String CONFIGURATION_TIME_ID = "CONFIGURATION_TIME_ID";
  public static final String CONFIGURATION_TIME_NAME =
    "Configuration Time";
  public static final String CONFIGURATION_TIME_DESCRIPTION =
    "Time taken to configure the product.";
  public static final int CONFIGURATION_TIME_INDEX = 40;

  public static final String SESSION_INSTALL_TIME_ID =
    "SESSION_INSTALL_TIME_ID";
  /**
   * SysInfo.getTotalSessionTime gives the JVM uptime in milliseconds through RuntimeMXBean.
   */
  public static final String SESSION_INSTALL_TIME_NAME = "Session Time";
  public static final String SESSION_INSTALL_TIME_DESCRIPTION =
    "This is the time taken to complete the full install session.";
  public static final int SESSION_INSTALL_TIME_INDEX = 50;

  /**
   * Indices 60 to 130 cover machine facts, and SysInfo has a getter for each: operating system,
   * architecture, CPU speed, CPU count, total and available memory, swap and peak thread count.
   */
  public static final String OS_NAME_ID = "OS_NAME_ID";
  public static final String OS_NAME_NAME = "Operating System";
  public static final String OS_NAME_DESCRIPTION =
    "Operating System on the machine";
  public static final int OS_NAME_INDEX = 60;

  public static final String PROCESSOR_ARCHITECTURE_ID =
    "PROCESSOR_ARCHITECTURE_ID";
  public static final String PROCESSOR_ARCHITECTURE_NAME =
    "Processor Architecture";
  public static final String PROCESSOR_ARCHITECTURE_DESCRIPTION =
    "Processor on the machine";
  public static final int PROCESSOR_ARCHITECTURE_INDEX = 70;

  /**
   * SysInfo.getCPUSpeedInMHz gives MHz as a whole number. It gives -1 when the lookup fails and 0
   * on 64 bit Windows.
   */
  public static final String CPU_SPEED_ID = "CPU_SPEED_ID";
  public static final String CPU_SPEED_NAME = "CPU Speed";
  public static final String CPU_SPEED_DESCRIPTION = "The cycle speed of the" +
    " CPU";
  public static final int CPU_SPEED_INDEX = 80;

  public static final String CPU_NUMBER_ID = "CPU_NUMBER_ID";
  public static final String CPU_NUMBER_NAME = "CPU Number";
  public static final String CPU_NUMBER_DESCRIPTION =
    "This is the number of CPUs available to the installer's JVM";
  public static final int CPU_NUMBER_INDEX = 90;

  /**
   * SysInfo.getTotalMemory multiplies the native reading by 1024 * 1024 before returning it.
   */
  public static final String TOTAL_MEMORY_ID = "TOTAL_MEMORY_ID";
  public static final String TOTAL_MEMORY_NAME = "Total Memory";
  public static final String TOTAL_MEMORY_DESCRIPTION =
    "This is the total RAM on the system";
  public static final int TOTAL_MEMORY_INDEX = 100;

  public static final String AVAILABLE_MEMORY_ID = "AVAILABLE_MEMORY_ID";
  public static final String AVAILABLE_MEMORY_NAME = "Available Memory";
  public static final String AVAILABLE_MEMORY_DESCRIPTION =
    "RAM available to the installer's JVM during the install session.";
  public static final int AVAILABLE_MEMORY_INDEX = 110;

  /**
   * SysInfo.getAvailableSwap returns 1 on systems that are neither Windows nor Linux. It returns 0
   * on Linux when the JVM vendor string lacks "sun". In those cases the value is not a
   * measurement.
   */
  public static final String AVAILABLE_SWAP_SPACE_ID =
    "AVAILABLE_SWAP_SPACE_ID";
  public static final String AVAILABLE_SWAP_SPACE_NAME =
    "Available Swap Space";
  public static final String AVAILABLE_SWAP_SPACE_DESCRIPTION =
    "Available Swap space on this machine when installer started";
  public static final int AVAILABLE_SWAP_SPACE_INDEX = 120;

  public static final String PEAK_THREAD_COUNT_ID = "PEAK_THREAD_COUNT_ID";
  public static final String PEAK_THREAD_COUNT_NAME = "Peak Thread Count";
  public static final String PEAK_THREAD_COUNT_DESCRIPTION =
    "Maximum number of threads at any given instance during this install session.";
  public static final int PEAK_THREAD_COUNT_INDEX = 130;

  /**
   * Indices 140 to 180 describe the install itself: home directory, mode, home size, source
   * location and source size.
   */
  public static final String OH_PATH_ID = "OH_PATH_ID";
  public static final String OH_PATH_NAME = "Oracle Home";
  public static final String OH_PATH_DESCRIPTION = "Installation Directory";
  public static final int OH_PATH_INDEX = 140;

  public static final String INSTALL_MODE_ID = "INSTALL_MODE_ID";
  public static final String INSTALL_MODE_NAME = "Install Mode";
  public static final String INSTALL_MODE_DESCRIPTION =
    "Indicates SILENT or GUI mode install type.";
  public static final int INSTALL_MODE_INDEX = 150;

  public static final String OH_SIZE_ID = "OH_SIZE_ID";
  public static final String OH_SIZE_NAME = "Oracle Home Size";
  public static final String OH_SIZE_DESCRIPTION =
    "Total size of files copied on the machine by the installer";
  public static final int OH_SIZE_INDEX = 160;

  public static final String SHIPHOME_PATH_ID = "SHIPHOME_PATH_ID";
  public static final String SHIPHOME_PATH_NAME = "Installed From";
  public static final String SHIPHOME_PATH_DESCRIPTION =
    "The location of the shiphome";
  public static final int SHIPHOME_PATH_INDEX = 170;

  public static final String SHIPHOME_SIZE_ID = "SHIPHOME_SIZE_ID";
  public static final String SHIPHOME_SIZE_NAME = "Shiphome Size";
  public static final String SHIPHOME_SIZE_DESCRIPTION = "Total shiphome size";
  public static final int SHIPHOME_SIZE_INDEX = 180;

  public static final String INSTALL_TIME_ID = "INSTALL_TIME_ID";
  public static final String INSTALL_TIME_NAME = "OUI Install Time";
  public static final String INSTALL_TIME_DESCRIPTION = "Time taken by OUI";

  /**
   * 190 is the highest index, so a group added after it would keep the ascending order with 200.
   */
  public static final int INSTALL_TIME_INDEX = 190;
}
