/*
 * Runs under Java Web Start, turns the -novalidation and -nodefaultinput flags into engine system
 * properties and records a start time. It downloads the scratch zip from the JNLP codebase while a
 * progress window tracks it, then extracts the zip and renames the result to a timestamped folder,
 * so each run gets its own folder. It sets system properties for the bootstrap, prereq
 * configuration, prereq log and shiphome folders under that path, and then starts InstallEngine
 * with the unchanged command-line arguments. removeDirRecursively and getPlatformDir are helpers,
 * the second one used to build the prereq configuration path.
 */
package oracle.as.install.engine.standalone.jws;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.modules.prereq.content.EnvironmentMappings;
import oracle.as.install.engine.modules.prereq.util.download.DownloadProgressStatusHolder;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.standalone.ui.RefreshProgressBar;
import oracle.as.install.engine.standalone.ui.ShowDownloadProgressWindow;
import oracle.as.install.engine.util.LookAndFeelGenerator;

/**
 * Downloads the scratch zip from the Java Web Start codebase, extracts it
 * into a unique directory and starts the install engine on it.
 */
public class StandaloneToolLauncher
{
  private static final String SCRATCH_ZIP_FILE = "11scratch.zip";

  /**
   * 
   * @param args
   */
  public static void main(String[] args)
  {
    // Declared outside the try block, and assigned only after a successful download.
    String unzipDir = null;
    System.setProperty("oracle.install.engine.config.longterm", "true");
    System.setProperty("awt.useSystemAAFontSettings", "lcd");

    try
    {
      String webStartVersion = System.getProperty("javawebstart.version");
      if ((webStartVersion == null) || (webStartVersion.equals("")))
      {
        throw new Exception("Not running under Java Web Start");
      }

      try
      {
        // Milliseconds since the epoch, stored as a string; any failure to set it is ignored so
        // that the launch can go on.
        System.setProperty("START_TIME", System.currentTimeMillis() + "");
      } catch (Exception ex)
      {
      };

      // Only these two flags are read here; every argument, these two included, is still passed to
      // the engine unchanged below.
      for(int i=0; i<args.length; i++)
      {
        if(args[i].equals("-novalidation"))
        {
          //Set disable validation
          System.setProperty("oracle.install.engine.validation","false");
        }else if(args[i].equals("-nodefaultinput"))
        {
          System.setProperty("oracle.install.engine.inputhandler","false");
        }
        
      }

      BasicService basicService = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
      String codebase = basicService.getCodeBase().toString();
      System.out.println(codebase);

      //Download the OUI zip file
      String downloadURLString = codebase + "/" + SCRATCH_ZIP_FILE;
      // Falls back from TEMP to TMP and then to the user's home directory.
      String downloadLocation = System.getenv("TEMP");
      if (downloadLocation == null)
      {
        downloadLocation = System.getenv("TMP");
      }
      if (downloadLocation == null)
      {
        downloadLocation = System.getProperty("user.home");
      }

      String downloadLocationZipFile = downloadLocation + File.separator + SCRATCH_ZIP_FILE;

      // Filled by the download and read by RefreshProgressBar, which is stopped on both outcomes
      // below.
      DownloadProgressStatusHolder downloadProgressStatusHolder = new DownloadProgressStatusHolder();

      //Set the look and feel
      LookAndFeelGenerator.setLookAndFeel();

      //Show the progress bar
      ShowDownloadProgressWindow showDownloadProgressWindow = new ShowDownloadProgressWindow();

      Thread showThread = new Thread(showDownloadProgressWindow);
      showThread.start();

      //Refresh the progress bar
      RefreshProgressBar refreshProgressBar = new RefreshProgressBar(showDownloadProgressWindow.getDownloadProgressWindow(),
          downloadProgressStatusHolder);

      Thread refreshThread = new Thread(refreshProgressBar);
      refreshThread.start();

      //Download the installer zip file
      boolean bDownlaod = DownloadUtils.downloadFile(new URL(downloadURLString),
          new File(downloadLocationZipFile),
          downloadProgressStatusHolder);

      // Checked before extraction, so a failed download ends in the catch block without unzipping
      // anything.
      if (!bDownlaod)
      {
        //Abort the installation...
        refreshProgressBar.stopRunning();
        throw new Exception("Unable to download...");
      }

      refreshProgressBar.stopRunning();

      //Get the unzip location
      unzipDir = downloadLocation + File.separator + "11scratch"
          + System.currentTimeMillis();

      // Extracts into the download directory, where the archive is expected to produce a folder
      // named 11scratch.
      DownloadUtils.unzipFile(downloadLocation, new File(downloadLocationZipFile));

      // Renaming to the timestamped path keeps runs apart; for example, with TEMP set to /tmp and
      // the clock at 123 ms, the folder becomes /tmp/11scratch123.
      new File(downloadLocation + File.separator + "11scratch")
          .renameTo(new File(unzipDir));

      new File(downloadLocationZipFile).delete();

      //Set the proeprties
      System.setProperty("BOOTSTRAP_DIR", unzipDir);
      // Equal to unzipDir, and read back on the next lines to build the prereq paths.
      System.setProperty("PREREQ_BOOTSTRAP_DIR", unzipDir);
      // Because getPlatformDir appends a separator, a platform folder p gives unzipDir/prereq/p/
      // with a trailing separator.
      System.setProperty(EnvironmentMappings.PREREQ_CONFIG_LOC,
          System.getProperty("PREREQ_BOOTSTRAP_DIR")
          + File.separator + "prereq"
          + File.separator + getPlatformDir());
      System.setProperty(EnvironmentMappings.PREREQ_LOG_LOC,
          System.getProperty("PREREQ_BOOTSTRAP_DIR")
          + File.separator + "prereq" + File.separator + "log");
      System.setProperty("oracle.install.shiphome.location", unzipDir + File.separator + "oui"
          + File.separator + "jlib");

      //Start the installer
      InstallEngine engine = InstallEngine.getInstance();
      // The original args go to the engine as they are, not a rebuilt list as in NetworkInstaller.
      engine.setData("OUI_RUNTIME_ARGS", args);

      engine.startOperation();
    } catch (Exception ex)
    {
      ex.printStackTrace();
    }

  }

  /**
   * Deletes children depth-first, because a directory must be empty before File.delete can remove
   * it. A symbolic link to a directory is not entered; only the link itself is deleted.
   */
  public static void removeDirRecursively(File dirLocation)
  {
    /**
     * Delete the directory located at dirLocation recursively
     */

    if (dirLocation.isDirectory() && !Files.isSymbolicLink(dirLocation.toPath()))
    {
      File[] fileList = dirLocation.listFiles();
      for (int i = 0; i < fileList.length; i++)
      {
        removeDirRecursively(fileList[i]);
      }
    }
    dirLocation.delete();
  }

  /**
   * Returns the platform folder name from GenericUtils with one File.separator appended.
   */
  private static String getPlatformDir()
  {
    String platform_dir = "";
    platform_dir = GenericUtils.getPlatformDir();

    platform_dir = platform_dir + File.separator;

    return platform_dir;

  }

}
