/*
 * Checks registration details and network or proxy reachability by running OuiTestComms against a
 * temporary home directory that holds one certificate file. testRegistration and testProxy each
 * call prepareOracleHome, then point the ORACLE_HOME system property at the temporary directory
 * and run the test. In their finally blocks they delete the directory through clearOracleHome and
 * put back any ORACLE_HOME that was set before. All state is static: errorString holds the text of
 * the last failure, and tempOracleHome records which directory clearOracleHome deletes. Concurrent
 * callers therefore share and overwrite both.
 */
package oracle.as.install.engine.modules.util.others;

import HTTPClient.HTTPConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.as.install.engine.modules.configuration.data.ConfigPathResolver;
import oracle.sysman.ccr.common.exception.CCRException;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.OuiTestComms;

public class ValidateOCM {
     /**
      * Reset to empty at the start of each test and set before a test rethrows, so callers read it
      * through getErrorString after catching the exception.
      */
     private static String errorString = "";
     /**
      * Absolute path of the directory made by the latest prepareOracleHome; it stays empty until
      * that method first runs.
      */
     private static String tempOracleHome = "";
     /**
      * Name of the temporary home directory; prepareOracleHome appends it to a location unless the
      * location already ends with it.
      */
     private static final String DUMMY = ".dummy";

     public ValidateOCM(){
     }
     public static void testRegistration(Properties proxyProperties) throws Exception {
         setErrorString("");
         proxyProperties.setProperty("ORACLE_HOME",prepareOracleHome(null));
         String productOracleHome = System.getProperty("ORACLE_HOME");
         boolean b_Proxy= Boolean.parseBoolean(proxyProperties.getProperty("b_useProxy"));
         if (b_Proxy) {
             String proxyHost =  proxyProperties.getProperty("http.proxyHost");
             // A port that is not a number throws NumberFormatException here, before the try
             // block, so errorString stays empty and the temporary home is not removed.
             int proxyPort =  Integer.parseInt(proxyProperties.getProperty("http.proxyPort"));
             HTTPConnection.setProxyServer(proxyHost, proxyPort);
         }
         try {
             // A missing or non-numeric country code fails inside the try, so it is recorded in
             // errorString like any other failure.
             int icode =  Integer.parseInt(proxyProperties.getProperty("countryCD"));
             String oraHome = proxyProperties.getProperty("ORACLE_HOME");
             String myOracleSupport = proxyProperties.getProperty("myOracleSupportAcc");
             String csiText = proxyProperties.getProperty("csiNumber");
             System.setProperty("ORACLE_HOME",oraHome);
             OuiTestComms.testRegister(csiText, myOracleSupport, icode,oraHome, proxyProperties);
         }
         catch (Exception ex) {
             // Registration failures are formatted as a chain; any other exception is reported as is.
             if (ex instanceof CCRException)
                 setErrorString(OuiTestComms.formatExceptionChain((CCRException)ex).toString());
             else
                 setErrorString(String.valueOf(ex));
             ex.printStackTrace();
             // Every failure reaches the caller wrapped in a plain Exception, with the original
             // kept as the cause.
             throw new Exception(ex);
         }
         finally {
             // Runs on success and failure alike, so the temporary directory never outlives the
             // call once the try has been entered.
             clearOracleHome();
             if (productOracleHome != null) {
                System.setProperty("ORACLE_HOME",productOracleHome);
             }
         }
      }

      public static void testProxy(Properties proxyProperties) throws Exception {
          setErrorString("");
          proxyProperties.setProperty("ORACLE_HOME",prepareOracleHome(null));
          String productOracleHome = System.getProperty("ORACLE_HOME");
          boolean b_Proxy= Boolean.parseBoolean(proxyProperties.getProperty("b_useProxy"));
          if (b_Proxy) {
              String pServer = proxyProperties.getProperty("http.proxyHost");
              String pPort   = proxyProperties.getProperty("http.proxyPort");
              // Blank host or port fails without testing, and the temporary home is removed.
              if ((pServer == null || pServer.trim().length() == 0)
                   || (pPort == null || pPort.trim().length() == 0)) {
                  setErrorString("The " + "Server and Port" + " cannot be null");
                  System.out.println(getErrorString());
                  clearOracleHome();
                  throw new Exception(getErrorString());
              } else if (pServer.length() > 0 && pPort.length() > 0) {
                  HTTPConnection.setProxyServer(proxyProperties.getProperty("http.proxyHost"),
                                                   Integer.parseInt(proxyProperties.getProperty("http.proxyPort")));
              }
          }
          else
          {
                  // Without a proxy, this replaces any proxy set by an earlier call with a blank
                  // host and port 0.
                  HTTPConnection.setProxyServer(" ", 0);
          }
          String oraHome = proxyProperties.getProperty("ORACLE_HOME");
          System.setProperty("ORACLE_HOME",oraHome);
          try {
              OuiTestComms.testConnect(proxyProperties);
          }
          catch (NetworkException ex) {
             setErrorString(OuiTestComms.formatExceptionChain(ex).toString());
             ex.printStackTrace();
             throw new Exception(ex);
          } finally {
              clearOracleHome();
              if (productOracleHome != null) {
                 System.setProperty("ORACLE_HOME",productOracleHome);
              }
          }
      }

      /**
       * Deletes the directory named by tempOracleHome and ignores any exception from the deletion.
       */
      public static void clearOracleHome() {
          try {
              removeDirs(new File(getTempOracleHome()));
          }
          catch (Exception ex) {
              /// quitely.. exit;
          }
      }


         /**
          * A file or empty directory goes with the first delete; otherwise the files are deleted,
          * the subdirectories are cleared by recursion, and the directory is deleted again. It
          * returns false only when the first delete fails and listFiles returns null; it returns
          * true even if the final delete fails. Example: for .dummy/ccr/admin/security/certca,
          * certca goes first, then security, admin and ccr, and finally .dummy.
          */
         public static boolean removeDirs(File dir) {
           if (!dir.delete()) {
               File[] myFiles = dir.listFiles();
               if (myFiles == null) return false;
               for (int i = 0; i < myFiles.length; i++) {
                 if (!myFiles[i].isDirectory())
                     myFiles[i].delete();
                 else
                     removeDirs(myFiles[i]);
               }
               dir.delete();
           }
           return true;
         }

         /**
          *  Extracts the ccr/admin/security/certca and creates a directory and dumps the certca inside it
          */

         public static String prepareOracleHome(String homeLocation) {
           // The location resolves as follows: null or empty gives <java.io.tmpdir>/.dummy, /x
           // gives /x/.dummy, and /x/.dummy is used as is. Any existing copy is removed and the
           // directory is recreated empty. Extraction errors are printed and swallowed, so the
           // path is returned even when no certificate was written.
           BufferedInputStream is = null;
           FileOutputStream fos = null;
           boolean b_create = false;
           File dir = null;
           if  (homeLocation == null || (homeLocation.length() == 0)) {
              dir = new File(System.getProperty("java.io.tmpdir")+ File.separator + DUMMY);
           } else {
               if (homeLocation.endsWith(DUMMY))
                  dir = new File(homeLocation);
               else
                  dir = new File(homeLocation + File.separator + DUMMY);
           }
           // if such a directpry exists . delete all
           if (dir.exists())
              b_create = removeDirs(dir);
           System.out.println("dir: "+dir.getAbsolutePath());  
           b_create = dir.mkdirs();
           // Recorded before extraction so that clearOracleHome can remove the directory even if
           // the copy below fails.
           setTempOracleHome(dir.getAbsolutePath());
           String filePath = "oracle/sysman/install/ocm/resource/ccr/admin/security";
           String destinationFilePath = "ccr/admin/security";
           String certif = "certca";
           
           // If BOOTSTRAP_DIR is unset, the jar path begins with "null", opening the URL fails,
           // and the directory is left empty.
           String bootStrapDir = System.getProperty("BOOTSTRAP_DIR");
           
           System.out.println("bootStrapDir: "+bootStrapDir);
           
           File file = new File(bootStrapDir + File.separator + "ext" + File.separator + "jlib" + File.separator + "ocmDialogs.jar");
           
           try {
             URL url = null;
             // Builds a URL of the form jar:<jar
             // URL>!/oracle/sysman/install/ocm/resource/ccr/admin/security/certca, which reads
             // that single entry straight out of ocmDialogs.jar.
             String urlStr = "jar:" + ConfigPathResolver.file2url(file).toExternalForm() + "!/" + filePath + "/" + certif;

             url = new URL(urlStr);
             
             System.out.println("url: "+url);
             
             is = new BufferedInputStream(url.openStream());
             File subdir = new File(dir, destinationFilePath);
             b_create = subdir.mkdirs();
             // mkdirs returns false if the subdirectory could not be made, or already existed; the
             // path is then returned without the certificate, and finally still closes the input
             // stream.
             if (!b_create)
               return dir.getAbsolutePath();
             fos = new FileOutputStream(subdir + File.separator + "certca");
             // The entry is copied until end of stream, since available() is only an estimate.
             int c;
             while ((c = is.read()) != -1)
                 fos.write(c);
           } catch (Exception e) {
               e.printStackTrace();
           } finally {
               try {
                   if (is!= null)
                       is.close();
                   if (fos!=null)
                       fos.close();
               } catch (java.io.IOException col){
                   col.printStackTrace();
               }
           }
           return dir.getAbsolutePath();
         }


         /**
          * Example: the pattern "{0} of {1}" with the arguments ["3","5"] gives "3 of 5". A
          * pattern that MessageFormat rejects, such as one with an unclosed brace, comes back
          * unchanged.
          */
         public static String getMessage(String format, Object[] args){
           try {
               MessageFormat formatter = new MessageFormat(format);
               return formatter.format(args);
           } catch (Exception ex) {
               return format;
           }
         }

 
         /**
          * The pattern is still parsed: "Value {0}" comes back as "Value {0}", because unfilled
          * placeholders are printed as is, but "it's" comes back as "its", because the single
          * quote is consumed as a quote character.
          */
         public static String getMessage(String format){
           return getMessage(format,new Object[]{});
         }

         public static void main(String[] args) {
         }
         public static void setErrorString(String strErrorString){
           errorString = strErrorString;
         }

         public static String getErrorString(){
           return errorString;
         }

         public static void setTempOracleHome(String strTempOracleHome){
           tempOracleHome = strTempOracleHome;
         }

         public static String getTempOracleHome(){
           return tempOracleHome;
         }

    }
