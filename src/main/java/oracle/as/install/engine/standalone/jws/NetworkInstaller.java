/*
 * Runs under Java Web Start, downloads the scratch zip from the JNLP codebase while a progress
 * window tracks it, and extracts the zip into a fixed folder in the download directory. It sets
 * system properties that point the install engine at the extracted folders and builds eight
 * runtime arguments, including a timestamp. It writes the arguments, every system property and
 * every environment variable to test1.txt in the download directory. It then hands the arguments
 * to the InstallEngine instance and starts its operation. Any exception is only printed.
 */
package oracle.as.install.engine.standalone.jws;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.modules.prereq.util.download.DownloadProgressStatusHolder;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.standalone.ui.RefreshProgressBar;
import oracle.as.install.engine.standalone.ui.ShowDownloadProgressWindow;
import oracle.as.install.engine.util.LookAndFeelGenerator;

/**
 * Downloads the scratch zip from the Java Web Start codebase, extracts it
 * and starts the install engine on it.
 */
public class NetworkInstaller 
{
  
  /**
   * Name of the zip both in the codebase and in the download directory; its base name is also the
   * folder the extraction is expected to produce.
   */
  private static final String SCRATCH_ZIP_FILE = "11scratch.zip";

  /**
   * 
   * @param args
   */
  public static void main(String[] args)
  {
    try
    {
      // Without this Web Start property the JNLP service lookup below would not be available, so
      // the run stops early.
      String webStartVersion = System.getProperty("javawebstart.version");
      if ((webStartVersion == null) || (webStartVersion.equals("")))
      { 
      	throw new Exception("Not running under Java Web Start");
      }

      BasicService basicService = (BasicService) ServiceManager.lookup("javax.jnlp.BasicService");
      String codebase = basicService.getCodeBase().toString();
      System.out.println(codebase);

      //Download the OUI zip file
      String downloadURLString = codebase + "/" + SCRATCH_ZIP_FILE;
      // Falls back from TEMP to TMP and then to the user's home directory; java.io.tmpdir is not
      // consulted here.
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

      // The download fills this holder and RefreshProgressBar reads it; stopRunning is called on
      // both outcomes below.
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
      boolean bDownlaod = DownloadUtils.downloadFile(new URL(downloadURLString), new File(downloadLocationZipFile), downloadProgressStatusHolder);
      
      // Here the result is checked before extraction, so a failed download is never unzipped.
      if(!bDownlaod)
      {
    	  //Abort the installation...
    	  refreshProgressBar.stopRunning();
    	  throw new Exception("Unable to download...");
      }
      
      refreshProgressBar.stopRunning();
      
      
      // This path is fixed and not timestamped, so each run extracts into the same folder.
      String unzipDir = downloadLocation + File.separator + "11scratch";

      DownloadUtils.unzipFile(downloadLocation, new File(downloadLocationZipFile));
      
      // The zip is deleted once its contents are extracted.
      new File(downloadLocationZipFile).delete();

      // BOOTSTRAP_DIR is the extraction root, and both location properties below point to its
      // oui/jlib folder.
      System.setProperty("BOOTSTRAP_DIR", unzipDir); 
      System.setProperty("oracle.install.shiphome.location",unzipDir+File.separator+"oui"+File.separator+"jlib");      
             
      System.setProperty("oracle.install.engine.bootstrap.location",unzipDir+File.separator+"oui"+File.separator+"jlib");
      System.setProperty("oracle.installer.prereqConfigLoc",unzipDir + File.separator + "prereq");
      // This path uses forward slashes and the lib/linux folder whatever the platform, unlike the
      // separator-based paths around it.
      System.setProperty("oracle.installer.library_loc",
          unzipDir + File.separator + "oui/lib/linux");
      // The engine is told to use the JRE this launcher is running on.
      System.setProperty("oracle.installer.jre_loc",
          System.getProperty("java.home"));
      System.setProperty("oracle.installer.nlsEnabled", "TRUE");
      System.setProperty("oracle.installer.oui_loc",unzipDir + File.separator + "oui");

       // KK is the hour in the range 0 to 11 and a is the AM/PM marker, so the value has no spaces
       // or colons and can be used as one argument.
       Format formatter = new SimpleDateFormat("yyyy-MM-dd_KK-mm-ssa");
       String timestamp = formatter.format(new Date());


      // Four flag and value pairs: the scratch path, the products.xml under
      // <codebase>/Disk1/stage, the network source type and the timestamp.
      String[] arguments = new String[8];

      arguments[0] = "-scratchPath";
      arguments[1] = unzipDir;
      arguments[2] = "-sourceLoc";
      arguments[3] = codebase + "/Disk1/stage/products.xml";
      arguments[4] = "-sourceType";
      arguments[5] = "network";
      arguments[6] = "-timestamp";
      arguments[7] = timestamp;
      

      //Dump the arguments, properties and environment to a file
      PrintWriter out = new PrintWriter(new FileWriter(downloadLocation + File.separator + "test1.txt"));



      if(arguments != null)
      {       
        // Each argument is written on its own line between marker lines.
        out.println("************ ARGUMENTS *************");
        for(int i=0; i<arguments.length; i++)
          out.println(arguments[i]);   
        
        out.println("************END OF ARGUMENTS *************");
        out.println();
        out.println();
        out.println();

      }       

      // Each property key is written with the value that getProperty returns for it.
      Properties prop = System.getProperties();
      Enumeration enumeration = prop.keys() ;
      out.println("************ PROPERTIES *************"); 
      while(enumeration.hasMoreElements())
      {
        Object obj = enumeration.nextElement(); 
        out.println( obj.toString() + " : " + prop.getProperty(obj.toString())); 
      }
      enumeration = null;

      out.println("************END OF PROPERTIES *************");
      out.println();
      out.println();
      out.println();



      // Each environment variable is written as a name and value pair.
      Map map = System.getenv();
      Set set = map.keySet(); 
      Iterator iterator = set.iterator(); 
      out.println("************ ENVIRONMENT *************"); 
      while(iterator.hasNext()) 
      {
        Object obj = iterator.next(); 
        out.println(obj.toString() + " : " + map.get(obj)); 
      }
      iterator = null;
      out.println("************END OF ENVIRONMENT *************");
      out.println();   

      // The writer is flushed and closed before the engine starts, so the file is complete even if
      // the engine never returns.
      out.flush();
      out.close();
      out=null;

      // The arguments are stored under OUI_RUNTIME_ARGS before startOperation is called on the
      // same instance.
      InstallEngine engine = InstallEngine.getInstance();
      engine.setData("OUI_RUNTIME_ARGS",arguments);

      engine.startOperation();     
    }
    catch (Exception ex)
    {
     // Unlike JNLPNetworkInstaller, a failure here shows no dialog and is only printed.
     ex.printStackTrace();
    }
  }

}
