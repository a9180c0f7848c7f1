/*
 * Sets up engine logging once per process by recording the log directory, a launch timestamp and
 * the derived log file names in system properties, then pointing the OJDL logging configuration at
 * log-config.xml. initialize builds the shared instance only when none exists. The constructor
 * checks free space, reuses or regenerates the launch timestamp, names the install or deinstall
 * log and the configActions log, and locates the config file. dispose clears the shared instance,
 * so a later initialize runs the whole setup again.
 */
package oracle.as.install.engine.logging;

import java.io.File;
import java.util.Calendar;

import oracle.as.install.engine.exception.LogInitializeException;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.util.GetFreeSpace;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.EngineConstants;
import oracle.as.install.engine.util.IDisposable;

public class EngineLogHelper
  implements IDisposable
{
  /**
   * Shared instance set by initialize and cleared by dispose; null means the setup has not run
   * since start or since the last dispose.
   */
  public static EngineLogHelper logger;
  private String fileSep = System.getProperty("file.separator");

  /**
   * Construction fails with LogInitializeException when getFreeSpace reports fewer than this many
   * megabytes at logDir.
   */
  private static final long requiredSpaceInMB = 25L;
  private String timeStamp = null;

  private static final String ZERO = "0";

  private EngineLogHelper(String logDir)
    throws LogInitializeException
  {
    long freeSpaceInMB = 0L;
    freeSpaceInMB = GetFreeSpace.getFreeSpace(logDir, true);
    
    if (freeSpaceInMB < requiredSpaceInMB) {
      // The message is filled with the inventory location from InventoryManager.
      throw new LogInitializeException(GenericResourceUtil.replaceString(PresentationModuleGenericResourceUtil.getMessage("INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS"), new String[] { InventoryManager.getInstance().getInventoryLocation() }));
    }
    // Set only after the space check passes, so a failed initialize publishes no log directory.
    System.setProperty("oracle.install.engine.log.dir", logDir);
    // This local shadows the timeStamp field, which the constructor leaves untouched.
    String timeStamp = System.getProperty("oracle.install.engine.launch.time");
    // a launch time set earlier by the engine itself is regenerated
    if (timeStamp != null) {
      String wasEngineSet = System.getProperty("oracle.install.engine.launch.time.engineset", "false");
      if (wasEngineSet.equals("true")) {
        timeStamp = null;
      }
    }
    // An empty supplied value is treated the same as a missing one.
    if ((timeStamp == null) || (timeStamp.equals("")))
    {
      Calendar c = Calendar.getInstance();
      int year = c.get(Calendar.YEAR);
      int month = c.get(Calendar.MONTH) + 1;
      int day = c.get(Calendar.DAY_OF_MONTH);
      // HOUR is the 12-hour field (0 to 11), so the AM/PM suffix tells halves apart; for example,
      // 15:07:09 gives 03-07-09PM, and 12:30:00 noon gives 00-30-00PM.
      int hour = c.get(Calendar.HOUR);
      int min = c.get(Calendar.MINUTE);
      int sec = c.get(Calendar.SECOND);
      int AMPM = c.get(Calendar.AM_PM);

      timeStamp = "" + getZeroBasedString(year) + "-" + getZeroBasedString(month) + "-" + getZeroBasedString(day) + "_" + getZeroBasedString(hour) + "-" + getZeroBasedString(min) + "-" + getZeroBasedString(sec) + (AMPM == Calendar.AM ? "AM" : "PM");

      System.setProperty("oracle.install.engine.launch.time", timeStamp);
      // Marks the value as engine-made, so the next construction after dispose builds a fresh one
      // instead of reusing it.
      System.setProperty("oracle.install.engine.launch.time.engineset", "true");
    }
    String logFile;
    // The deinstall flag picks only the prefix: timestamp T gives deinstallT.log or installT.log,
    // with no separator before T, while configActionsT.log is named the same way in both cases.
    if (System.getProperty("oracle.install.engine.deinstall", "false").equals("true")) {
      logFile = new StringBuilder().append("deinstall").append(timeStamp).append(".").append("log").toString();
    }
    else
    {
      logFile = new StringBuilder().append("install").append(timeStamp).append(".").append("log").toString();
    }
    String configLogFile = new StringBuilder().append("configActions").append(timeStamp).append(".").append("log").toString();

    System.setProperty("oracle.install.engine.log.file", logFile);
    System.setProperty("oracle.as.config.log.file", configLogFile);
    // The install module log property receives the same name as the engine log.
    System.setProperty("oracle.install.engine.modules.install.log.file", logFile);
    // Names the configuration class that java.util.logging's LogManager loads; it reads its file
    // from the path property set below.
    System.setProperty("java.util.logging.config.class", "oracle.core.ojdl.logging.LoggingConfiguration");

    String scratchPathDir = System.getProperty("BOOTSTRAP_DIR");
    // A missing or empty BOOTSTRAP_DIR is raised as IllegalStateException, which initialize
    // neither catches nor wraps.
    if ((scratchPathDir == null) || (scratchPathDir.equals(""))) {
      throw new IllegalStateException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "SCRATCH_PATH_NOT_LOADED"));
    }
    String configDirPath = new StringBuilder().append(scratchPathDir).append(File.separator).append(EngineConstants.SHIPHOMEJAR_EXTPATH).toString();
    // Falls back to the install properties file's parent directory when BOOTSTRAP_DIR joined with
    // SHIPHOMEJAR_EXTPATH does not exist; log-config.xml is expected in whichever directory is
    // chosen.
    if (!new File(configDirPath).exists()) {
      configDirPath = GenericUtils.getInstallPropertiesFileParentLocation();
    }

    String logFilePath = new StringBuilder().append(configDirPath).append(File.separator).append("log-config.xml").toString();

    System.setProperty("oracle.core.ojdl.logging.config.file", logFilePath);

    File installLog = new File(new StringBuilder().append(logDir).append(File.separator).append(logFile).toString());
    // The permission change applies only to an install log that already exists at this point.
    if (installLog.exists())
      InventoryManager.changePermission("640", installLog);
  }

  public static void initialize(String logDir) throws LogInitializeException
  {
    // A second call is a no-op, even with a different logDir, until dispose clears the instance.
    if (logger != null) return;
    try {
      logger = new EngineLogHelper(logDir);
    } catch (LogInitializeException e) {
      throw e;
    }
  }

  private boolean archive(String dir, String file)
  {
    try
    {
      String fileName = new StringBuilder().append(dir).append(this.fileSep).append(file).toString();

      File targetFile = new File(fileName);
      if (!targetFile.exists()) return true;

      String oldFileName = getNewFileName(fileName);
      while (new File(oldFileName).exists()) {
        oldFileName = getNewFileName(oldFileName);
      }
      File oldFile = new File(oldFileName);
      System.out.println(new StringBuilder().append("Renaming file: ").append(fileName).append(" to: ").append(oldFileName).toString());
      return targetFile.renameTo(oldFile);
    } catch (Exception x) {
    }
    return false;
  }

  private String getNewFileName(String file)
  {
    return getNewFileName(file, true);
  }

  private String getNewFileName(String file, boolean b_regenerate)
  {
    String fileName = file;
    String extension = "";
    String fileSep = ".";

    if (b_regenerate) {
      int i = file.lastIndexOf(".");
      if (i != -1) {
        fileName = file.substring(0, i);
        extension = file.substring(i + 1);
      } else {
        fileSep = "";
      }

      Calendar c = Calendar.getInstance();
      int year = c.get(Calendar.YEAR);
      int month = c.get(Calendar.MONTH) + 1;
      int day = c.get(Calendar.DAY_OF_MONTH);
      int hour = c.get(Calendar.HOUR_OF_DAY);
      int min = c.get(Calendar.MINUTE);
      int sec = c.get(Calendar.SECOND);

      this.timeStamp = "" + year + month + day + hour + min + sec;
    }

    return fileName + this.timeStamp + fileSep + extension;
  }

  public void dispose()
  {
    // Clears only the shared reference; the system properties set during construction stay in
    // place.
    logger = null;
  }

  public static String getZeroBasedString(int item)
  {
    // Pads values below 10 with one leading zero: 7 gives "07", while 12 and 2024 come back
    // unchanged.
    return item < 10 ? "0" + item : new StringBuilder().append(item).append("").toString();
  }
}
