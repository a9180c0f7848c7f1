/*
 * Runs under Java Web Start and downloads the platform's installer zip from the JNLP codebase into
 * a temporary directory, showing a progress window while the download runs. It extracts the zip,
 * moves the extracted folder to a timestamped path and makes the Unix launch script and install
 * directory executable through FileUtils. It then runs the installer executable as a child
 * process, with InputStreamCleaner threads draining its output, and waits for it to finish. The
 * static name fields start with Linux values and are switched to Windows values in main, before
 * anything reads them.
 */
package oracle.as.install.engine.standalone.jws;

import java.io.File;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.swing.JOptionPane;

import oracle.as.install.engine.modules.prereq.util.download.DownloadProgressStatusHolder;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.standalone.ui.RefreshProgressBar;
import oracle.as.install.engine.standalone.ui.ShowDownloadProgressWindow;
import oracle.as.install.engine.util.LookAndFeelGenerator;

/**
 * Downloads the installer zip from the Java Web Start codebase, extracts it
 * and launches the installer executable.
 */
public class JNLPNetworkInstaller
{
  private static final String WINDOWS_INSTALLER_ZIP_FILE = "oui_nt.zip";
  private static final String LINUX_INSTALLER_ZIP_FILE = "oui_linux.zip";
  private static final String WINDOWS_INSTALLER_EXECUTABLE = "setup.exe";
  private static final String UNIX_INSTALLER_EXECUTABLE = "runInstaller";
  /**
   * Set once in main from os.name, and read when choosing the zip name to download and save.
   */
  private static boolean isWindows = false;

  /**
   * The folder the zip is expected to extract to; it is renamed to a timestamped path after
   * extraction.
   */
  private static String name = "oui_linux";
  /**
   * Folder under the codebase whose products.xml is passed to the installer as its source
   * location.
   */
  private static String shiphomeDir = "shiphome_linux";
  /**
   * 
   * @param args
   */
  public static void main(String[] args)
  {
    System.setProperty("oracle.install.engine.config.longterm", "true");
    System.setProperty("awt.useSystemAAFontSettings", "lcd");    
    try
    {
      // Java Web Start sets this property, so its absence means the JNLP services looked up below
      // are unavailable and the run stops with an error dialog.
      String webStartVersion = System.getProperty("javawebstart.version");
      if ((webStartVersion == null) || (webStartVersion.equals("")))
      { 
      	throw new Exception("Not running under Java Web Start");
      }
      
      // Switches all three platform values together, so that the zip name, the extracted folder
      // and the shiphome folder always match one platform.
      if(System.getProperty("os.name").startsWith("Windows"))
      {
    	  isWindows = true;
    	  name = "oui_nt";
    	  shiphomeDir = "shiphome_nt";
      }

      // The codebase is the base URL of the JNLP launch, and every download and source path below
      // is built from it.
      BasicService basicService = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
      String codebase = basicService.getCodeBase().toString();
      System.out.println(codebase);

      //Download the OUI zip file
      String downloadURLString = null;
      if(isWindows)
      {
    	  downloadURLString = codebase + "/" + WINDOWS_INSTALLER_ZIP_FILE;
      }
      else
      {
    	  downloadURLString = codebase + "/" + LINUX_INSTALLER_ZIP_FILE;
      }
      
      // Falls back from TEMP to TMP, then to java.io.tmpdir, then to the user's home directory,
      // taking the first one that is set.
      String downloadLocation = System.getenv("TEMP");
      if (downloadLocation == null)
      {
        downloadLocation = System.getenv("TMP");
      }
      
      if (downloadLocation == null)
      {
        downloadLocation = System.getProperty("java.io.tmpdir");
      }
      
      if (downloadLocation == null)
      {
        downloadLocation = System.getProperty("user.home");
      }

      String downloadLocationZipFile = null;
      
      if(isWindows)
      {
    	  downloadLocationZipFile = downloadLocation + File.separator + WINDOWS_INSTALLER_ZIP_FILE;
      }
      else
      {
    	  downloadLocationZipFile = downloadLocation + File.separator + LINUX_INSTALLER_ZIP_FILE;
      }      

      // This holder is shared by the download, which fills it, and by RefreshProgressBar, which
      // reads it to update the window.
      DownloadProgressStatusHolder downloadProgressStatusHolder = new DownloadProgressStatusHolder();
      
      //Set the look and feel
      LookAndFeelGenerator.setLookAndFeel();
      
      //Show the progress bar
      ShowDownloadProgressWindow showDownloadProgressWindow = new ShowDownloadProgressWindow();	
      
      // The window is shown on its own thread so that the download below can proceed on the main
      // thread.
      Thread showThread = new Thread(showDownloadProgressWindow);
      showThread.start();
      
      //Refresh the progress bar
      RefreshProgressBar refreshProgressBar = new RefreshProgressBar(showDownloadProgressWindow.getDownloadProgressWindow(),
    		  															downloadProgressStatusHolder);
      
      // The refresher runs until stopRunning is called, which happens on both the failure and the
      // success path below.
      Thread refreshThread = new Thread(refreshProgressBar);
      refreshThread.start();
      
      //Download the installer zip file
      boolean bDownlaod = DownloadUtils.downloadFile(new URL(downloadURLString), new File(downloadLocationZipFile), downloadProgressStatusHolder);
      
      // A unique name per run: with TEMP set to /tmp and the clock at 123 ms, this gives
      // /tmp/oui_linux123.
      String unzipDir = downloadLocation + File.separator
                         + name + System.currentTimeMillis();
      
      // Extracts into the download directory itself; the extracted folder is expected to be named
      // by name.
      DownloadUtils.unzipFile(downloadLocation, new File(downloadLocationZipFile));

      // The download result is checked only here, after extraction, and a failure ends in the
      // error dialog of the catch block.
      if(!bDownlaod)
      {
    	  //Abort the installation...
    	  refreshProgressBar.stopRunning();
    	  throw new Exception("Unable to download...");
      }
      
      refreshProgressBar.stopRunning();
      
      // The zip is no longer needed once it has been extracted.
      new File(downloadLocationZipFile).delete();


      // Moves the extracted folder to the timestamped path that all of the paths below are built
      // from.
      new File(downloadLocation + File.separator + name)
        .renameTo(new File(unzipDir));

      
      //Make the installer scripts executable (no-op on Windows)
      FileUtils.changePermissionRecurse(new File(unzipDir + File.separator + "Disk1"
    		  	+ File.separator + UNIX_INSTALLER_EXECUTABLE), FileUtils.ADD_EXECUTE_PERMISSION);
      
      // The whole install directory is handled recursively because FileUtils adds -R for
      // directories.
      FileUtils.changePermissionRecurse(new File(unzipDir + File.separator + "Disk1"
  		  	+ File.separator + "install"), FileUtils.ADD_EXECUTE_PERMISSION);

      // Builds the path unzipDir/Disk1/ followed by the executable for this platform.
      StringBuilder launchCommand = new StringBuilder();
      launchCommand.append(unzipDir);
      launchCommand.append(File.separator);
      launchCommand.append("Disk1");
      launchCommand.append(File.separator);
      // This tests os.name again instead of reading isWindows; both come from the same check.
      if(System.getProperty("os.name").startsWith("Windows"))
      {
    	  launchCommand.append(WINDOWS_INSTALLER_EXECUTABLE);
      }
      else
      {
    	  launchCommand.append(UNIX_INSTALLER_EXECUTABLE);      	  
      }
      // Passes the JRE running this launcher as the installer's JRE, and points the source
      // location at <codebase>/<shiphomeDir>/Disk1/stage/products.xml.
      String[] launchArgs = new String[] {
          launchCommand.toString(),
          "-jreLoc",
          System.getProperty("java.home"),
          "-noconsole",
          "-waitForCompletion",
          "-sourceLoc",
          codebase +  "/" +  shiphomeDir + "/Disk1/stage/products.xml" };

      // Both output streams are drained on their own threads so that the child cannot block on a
      // full pipe, and waitFor keeps main alive until the installer exits.
      Runtime runtime = Runtime.getRuntime();
      Process proc = runtime.exec(launchArgs);
      Thread t_err = new Thread(new InputStreamCleaner(proc.getErrorStream(), true));
      t_err.start();
      Thread t_out = new Thread(new InputStreamCleaner(proc.getInputStream(), true));
      t_out.start();
      proc.waitFor();
    }
    catch (Exception ex)
    {
     // Any failure along the way is printed and then shown to the user in an error dialog with its
     // localized message.
     ex.printStackTrace();
     JOptionPane.showMessageDialog(null, ex.getLocalizedMessage(), "ERROR", JOptionPane.ERROR_MESSAGE);
    }
  }

  
  
  
  /**
   * A runnable that deletes a file or a directory tree through FileUtils.removeDirRecursively and
   * prints any exception instead of passing it on.
   */
  private static class Cleaner implements Runnable
  {
    private File file = null;

    public Cleaner(File file)
    {
      this.file = file;
    }

    public void run()
    {
      try
      {
        FileUtils.removeDirRecursively(file);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

}
