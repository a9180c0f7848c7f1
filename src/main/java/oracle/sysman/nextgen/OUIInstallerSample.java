/*
 * Drives one install through the NextGen installer API. main fills a Properties object with
 * installer settings, copies each entry into JVM system properties, switches the environment to
 * NextGen mode, then builds the API installer and initialises it with the same Properties. It then
 * registers a single session whose variable map gives the home, its name, the source location and
 * the install type, and runs the session steps. Any Throwable is printed, never rethrown, so main
 * returns normally even when the install fails.
 */
package oracle.sysman.nextgen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiix.OiixNextGenUtil;

/**
 * A simple wrapper class to demonstrate how to set up the OiixNextGenUtil for
 * NextGen InstallerAPI interface.
 *
 */
public class OUIInstallerSample
{

   public static void main(String[] args)
   {
      try
      {
         Properties configuration = new Properties();
         configuration.put("oracle.installer.logLevel", "FINEST");
         configuration.put("oracle.installer.extjre", "true");
         configuration
         .put(
               "oracle.installer.oui_loc",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst");
         configuration.put("oracle.installer.debug", "true");
         configuration
         .put("oracle.installer.startup_location",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst\\nginstall\\shiphome\\nginst\\Disk1\\stage");
         configuration
         .put("oracle.installer.library_loc",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst\\lib\\win32\\lib");
         configuration
         .put("oracle.installer.noconfig", "true");
         configuration
         .put("oracle.installer.scratchPath",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst\\scratch");
         configuration
         .put("oracle.installer.jre_loc",
               "L:\\ade\\pdev\\src\\jdks\\win32\\jdk1.6.0_21");
         configuration
         .put("oracle.installer.logLoc",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst\\log");
         configuration
         .put("oracle.installer.custom_inventory",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst\\scratch\\inventory");

         // Runs before setNextGen and installer creation, so those steps already see these entries
         // as system properties.
         setSystemProperties(configuration);

         // Finally set the environment up for NextGen Install
         OiixNextGenUtil.setNextGen();

         // Create the installer
         OiicAPIInstaller mInstaller = OiicAPIInstaller
         .getAPIInstallerInstance();
         // Holds exactly one session, added inside the inner try below.
         List<OiicAPISessionDetails> sessionList = new ArrayList<OiicAPISessionDetails>(); 
         mInstaller.initInstallEnvironment(configuration, false, OiicAPIInstaller.INSTALL);

         // Session variables, passed as the third argument of the session details; the other three
         // arguments are null.
         HashMap<String, String> variableMap = new HashMap<String, String>();
         variableMap
         .put(
         "ORACLE_HOME", 
         "L:\\oraclehome");
         variableMap.put("ORACLE_HOME_NAME", "NextGenHome13");
         variableMap
         .put(
               "FROM_LOCATION",
               "L:\\ade\\pdev\\external\\ade\\NGINST_MAIN_GENERIC\\nginst\\nginstall\\shiphome\\nginst\\Disk1\\stage");
         variableMap.put("INSTALL_TYPE", "Distribution");          
         variableMap.put("bVar1", "false");
         
         try 
         {
            // Pass in the session details to the installer
            sessionList.add(new OiicAPISessionDetails(null, null, variableMap, null));
            // The four calls run in this sequence. A Throwable from any one of them skips the rest
            // and is handled by the inner catch.
            mInstaller.registerInstallAPISession(sessionList);
            mInstaller.initOUIAPISession();
            mInstaller.prepareForInstallOperations();
            mInstaller.doOperation();
         }
         catch (Throwable th)
         {
            th.printStackTrace();
         }
      } catch (Throwable th)
      {
         // Catches failures from building the configuration, setSystemProperties, setNextGen,
         // installer creation and initInstallEnvironment.
         th.printStackTrace();
      }
   }

   /**
    * A convenience method to set up system properties from a properties
    * object.
    *
    * @param prop
    *           A properties object
    */
   private static void setSystemProperties(Properties prop) throws IOException
   {
      // A null or empty Properties object is skipped, so nothing is printed or set.
      if (null != prop && !prop.isEmpty())
      {
         prop.list(System.out);
         for (Object p : prop.keySet())
         {
            // put accepts any object, so a non-String key would throw ClassCastException here. A
            // non-String value makes getProperty return null, and System.setProperty then throws
            // NullPointerException.
            String key = (String) p;
            System.setProperty(key, prop.getProperty(key));
         }
      }
   }
}
