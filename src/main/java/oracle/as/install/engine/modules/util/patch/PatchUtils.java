/*
 * Launches patch install and uninstall work in a separate JVM and also serves as that JVM's entry
 * point. The public apply and uninstall methods first check that a middleware home holds
 * registry.xml. They then collect a classpath of versioned jars found by getLatestVersionOfTheJar,
 * plus fixed jars under the directory named by the BOOTSTRAP_DIR system property, and build a java
 * command line that reruns this same class. main parses the flags that command carries and hands
 * the work to PatchUtilityInvoker. The flag spellings and the name;version component encoding must
 * stay in step between the launchers and main.
 */
package oracle.as.install.engine.modules.util.patch;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.as.install.engine.modules.install.util.FileUtils;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.CommandInvokationUtil;
import oracle.as.install.engine.modules.util.others.GenericUtils;

/**
 * Holds only static members and keeps no state between calls; each launcher reads its settings
 * afresh from system properties such as BOOTSTRAP_DIR, SHIPHOME_STAGE_DIR, java.home, java.vm.name
 * and os.name.
 */
public class PatchUtils
{
    /**
     * Maximum-heap option for the child JVM, 256 MB; the surrounding spaces let it be concatenated
     * straight after the java executable path without adding separators.
     */
    private static final String DEFAULT_JAVA_HEAP_SIZE = " -mx256m ";
    /**
     * Entry point of the child JVM started by the launchers below. Flags that take a value read
     * the next argument through args[++i], which also makes the loop skip it, so each such flag
     * must be followed by its value. Unrecognised arguments are ignored. Only the first four flags
     * match case-insensitively; -uninstall, -patchXml, -patchDir, -components and -explicit need
     * the exact spelling.
     */
    public static void main(String[] args)
    {
        String middlewareHomeLocation = "";
        String ouiBootstrapLoc        = "";
        String stageDir               = "";
        boolean isUnInstall           = false;
        String oracleHome             = "";
        String patchXmlLocation       = "";
        String patchDirLocation       = "";
        String components             = "";
        boolean isExplicitPatch       = false;
        // Stays null unless -components is given; the explicit branches pass it to the invoker as
        // it is.
        List<ComponentInfoDetail> componentInfoList = null;
        
        for(int i = 0; i < args.length; i++)
        {
            if(args[i].equalsIgnoreCase("-middlewareHome"))
            {
                 middlewareHomeLocation = args[++i];
            }
            else if(args[i].equalsIgnoreCase("-bootStrapDir"))
            {
                ouiBootstrapLoc = args[++i];
            }
            else if(args[i].equalsIgnoreCase("-stageDir"))
            {
                 stageDir = args[++i];
            }
            else if(args[i].equalsIgnoreCase("-oracleHome"))
            {
                 oracleHome = args[++i];
            }
            else if(args[i].equals("-uninstall"))
            {
                isUnInstall = true;
            }
            else if(args[i].equals("-patchXml"))
            {
                patchXmlLocation = args[++i];
            }
            else if(args[i].equals("-patchDir"))
            {
                patchDirLocation = args[++i];
            }
            else if(args[i].equals("-components"))
            {
                components       = args[++i];
                // Each -components occurrence replaces the list rather than adding to it.
                componentInfoList = new ArrayList<ComponentInfoDetail>();
                
                // The value is a flat list of alternating name and version fields, as the
                // launchers write it: "a;1.0;b;2.0" gives four fields and two entries, (a,1.0) and
                // (b,2.0). The loop steps by two and reads comps[j+1], so the field count must be
                // even.
                String [] comps = components.split(";");
                for(int j = 0; j < comps.length; j+=2)
                {
                    ComponentInfoDetail compInfo = new ComponentInfoDetail(comps[j] , comps[j+1]);
                    componentInfoList.add(compInfo);
                }
            }
            else if(args[i].equals("-explicit"))
            {
                isExplicitPatch = true;
            }
        }
        
        // The two booleans select four paths: install or uninstall, each either through
        // PatchUtilityInvoker's static default path or, with -explicit, through an invoker
        // instance working on the listed components.
        if(!isUnInstall)
        {         
            if(!isExplicitPatch)
            {
                // The default patch directory is <bootstrap>/ext/jlib/patches/wlspatch, the same
                // path the launchers compute from BOOTSTRAP_DIR.
                String pathDirLocation = ouiBootstrapLoc + File.separator
                                                            + "ext"
                                                             + File.separator
                                                             + "jlib"
                                                             + File.separator
                                                             + "patches"
                                                             + File.separator
                                                             + "wlspatch";
                
                File patchDir = new File(pathDirLocation);            
                // When the directory is absent, the default install does nothing and the JVM ends
                // normally.
                if(patchDir.exists())
                {                        
                    try
                    {
                        // Passes the three parsed values unchanged; stageDir is used only on this
                        // path.
                        PatchUtilityInvoker.applyWLSPatch(middlewareHomeLocation, ouiBootstrapLoc, stageDir);
                    }
                    catch(Exception e)
                    {
                        // A failure in the default install is only printed, so the JVM still ends
                        // with a normal exit status.
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                // The explicit install builds an invoker bound to the middleware home and passes
                // it the patch directory, the patch XML and the component list; the two trailing
                // arguments are null.
                PatchUtilityInvoker invoker = new PatchUtilityInvoker(middlewareHomeLocation);
                try
                {
                    invoker.installPatchesWrapper(patchDirLocation, patchXmlLocation,componentInfoList ,
                                                  null,  
                                                  null);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    // Exit status 1 lets the launching process see the failure: the launchers
                    // compare the command's return value with 0 to choose between the success and
                    // failure messages.
                    System.exit(1);
                }                
            }
        }
        else
        {
            // The uninstall notice is printed before either uninstall path runs.
            System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                               "UNINSTALL_WLS_PATCHES_MSG"));
        
            if(!isExplicitPatch)
            {
                try
                {                
                    // The default uninstall uses only the -oracleHome value; an IOException is
                    // printed and the JVM exits normally.
                    PatchUtilityInvoker.uninstallWLSPatch(oracleHome);
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // The invoker is built from the -middlewareHome value, or from the empty default
                // when that flag was not given.
                PatchUtilityInvoker invoker = new PatchUtilityInvoker(middlewareHomeLocation);
                try
                {
                    // The explicit uninstall passes only the parsed component list; like the
                    // explicit install, it exits with status 1 on any exception.
                    invoker.uninstallPatchesWrapper(componentInfoList, 
                                                     null,
                                                     null);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    System.exit(1);
                }                
            }
        }
    }

    /**
     * Launches a child JVM that runs main with -oracleHome, -uninstall, -explicit and -components,
     * so main takes its explicit uninstall branch. The middleware home is taken to be the parent
     * directory of oracleHome and must contain registry.xml; otherwise only a skip message is
     * printed. A null oracleHome throws IllegalArgumentException before any file work.
     */
    public static void uninstallWLSPatch(String oracleHome, List<ComponentInfoDetail> components)
    {
        if (oracleHome == null)
        {
            throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                              "ORACLE_HOME_CANNOT_BE_NULL_MSG"));
        }

        File oracleHomeFile = new File(oracleHome);
        // getParentFile works on the path text only: for /u01/mw/oh it gives /u01/mw without
        // checking that directory.
        File middlewareHomeFile = oracleHomeFile.getParentFile();
        
        String middlewareHomeLocation = null;
        
        try
        {
        // The canonical form resolves links and ".." segments, so modules is looked up under the
        // real directory. If this throws, the stack trace is printed and the location stays null.
        middlewareHomeLocation = 
                middlewareHomeFile.getCanonicalPath();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // registry.xml in the parent directory is the same marker isMWHomeIsWebLogic tests; this
        // check uses the absolute path, not the canonical one.
        if (new File(middlewareHomeFile.getAbsolutePath() + File.separator +
                     "registry.xml").exists())
        {

            // BOOTSTRAP_DIR must be set as a system property in this JVM; it locates both the
            // default patch directory and the fixed jars appended at the end of the classpath.
            String ouiBootstrapLoc   = System.getProperty("BOOTSTRAP_DIR");
            String patchDirLocation  = ouiBootstrapLoc + File.separator + "ext" + File.separator + "jlib" +
                                       File.separator + "patches" + File.separator + "wlspatch";
           
            String jarNotPresentWarningMsg  = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                             "JAR_NOT_PRESENT");
            String loadingJarsMsg  =  GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                     "LOADING_JARS");
   
            // Set when any versioned jar cannot be found. Checking it only after all lookups lets
            // every missing jar be reported in one run.
            boolean isRequiredJarsMissing = false;
            
            // Ends with a separator, so jar names are appended to it directly; the patch
            // directory, by contrast, gets File.separator added before the name.
            String baseDir = middlewareHomeLocation + File.separator + "modules"+ File.separator;
            
            String msg = "";
               
            // LOADING_JARS is formatted with the jar prefix and the directory being searched, and
            // JAR_NOT_PRESENT with the same two values.
            msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                            new String [] {"com.bea.cie.paf-client_", patchDirLocation});
            System.out.println(msg);
            // Entries are joined with the path.separator property, ':' on Unix-like systems and
            // ';' on Windows. The result reaches the child as a CLASSPATH environment entry, not
            // as a -cp option.
            StringBuffer sClassPath = new StringBuffer();
            
            String tempJar = "";
            
            // Only the patch-client jar is looked up in the default patch directory; the other
            // five versioned jars come from the modules directory. getLatestVersionOfTheJar throws
            // IllegalArgumentException if the directory it is given does not exist.
            tempJar =
                    getLatestVersionOfTheJar(patchDirLocation, "com.bea.cie.paf-client_");
            
            if (tempJar == null)
            {
                String jarNotPresentWarning = StringUtilities.msgFormat(jarNotPresentWarningMsg, 
                                                      new String[] { "com.bea.cie.paf-client_",
                                                                     patchDirLocation
                            });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            // Appended even when the lookup failed; the missing-jar flag makes the method return
            // before this classpath is used.
            sClassPath.append(patchDirLocation + File.separator + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg,
                                            new String[] { "com.bea.cie.gpr_", baseDir });
            System.out.println(msg);
            
            tempJar = 
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.gpr_");
            
            if (tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                              new String[] { "com.bea.cie.gpr_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));

            msg =
                    StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.paf_", baseDir });
            System.out.println(msg);
            
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.paf_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.paf_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                            new String[] { "com.bea.cie.comdev_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.comdev_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.comdev_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.core.xml.xmlbeans_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.xmldh_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            
            // The last five entries are fixed file names under the bootstrap directory and are
            // appended without an existence check; only the six versioned jars can set the missing
            // flag.
            sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "engine.jar");
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "ojdl.jar");            
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"xmlparserv2.jar"); 
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"OraInstaller.jar");            
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"share.jar");
            
            // Returning here means no command runs and no success or failure message is printed;
            // the warnings above are the only output explaining why.
            if (isRequiredJarsMissing)
                return;
            
            // Encodes the components as name;version pairs joined by ';', the format main splits
            // back. With (a,1.0) and (b,2.0), the loop writes "a;1.0", then ";" before "b", giving
            // a;1.0;b;2.0.
            StringBuilder componentListAsString = new StringBuilder();
            for(int i = 0; i < components.size(); i++)
            {
                if(i != 0)
                {
                    componentListAsString.append(";");
                }
                ComponentInfoDetail compInfo = components.get(i);
                componentListAsString.append(compInfo.getComponentName());
                componentListAsString.append(";");
                componentListAsString.append(compInfo.getComponentVersion());
            }
            
            // These flags select main's explicit uninstall branch; the values are passed without
            // quotes on every system.
            ArrayList<String> argList = new ArrayList<String>();
            argList.add("-oracleHome");
            argList.add(oracleHome);
            argList.add("-uninstall");
            argList.add("-explicit");
            argList.add("-components");
            argList.add(componentListAsString.toString());
            
            // The native library folder is <bootstrap>/oui/lib/<platform dir>, and it is passed to
            // the child as java.library.path.
            File libraryLocation = new File(ouiBootstrapLoc + File.separator + 
                                            "oui" + File.separator + 
                                            "lib");
            
            File identifiedLibraryFolder = new File(libraryLocation.getAbsolutePath() + 
                                                    File.separator + 
                                                    getPlatformDir());
            // The child runs the same Java installation as this JVM, found through java.home
            // followed by bin/java.
            StringBuilder sBuilder = new StringBuilder(System.getProperty("java.home"));
            sBuilder.append(File.separator
                            + "bin"
                            + File.separator
                            + "java"
                            + DEFAULT_JAVA_HEAP_SIZE
                            + " -Djava.library.path="
                            + identifiedLibraryFolder.getAbsolutePath() + " ");
            
            // When the running VM's name mentions 64-bit, in any letter case, the child gets -d64
            // so it also starts in 64-bit mode.
            String s64BitFlag = "";
            String sTemp = System.getProperty("java.vm.name");
            if(sTemp!= null && sTemp.toLowerCase().indexOf("64-bit") != -1)
            {
                s64BitFlag = " -d64 ";
            }
            sBuilder.append(s64BitFlag);
            // The child runs this class's main with the argList flags, each preceded by one space.
            sBuilder.append("oracle.as.install.engine.modules.util.patch.PatchUtils");
            Iterator<String> iterator = argList.iterator();
            while(iterator.hasNext())
            {
                sBuilder.append(" ");
                sBuilder.append(iterator.next());
            }
            System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                              "UNINSTALL_CMD_IS_MSG") + sBuilder.toString());
            
            // The environment array holds the single CLASSPATH entry built above, which is how the
            // child finds this class and its dependencies. A return value of 0 is reported as
            // success and any other value as failure.
            int retVal = 
                new CommandInvokationUtil().executeCommand(sBuilder.toString(), new String[] { "CLASSPATH=" + sClassPath.toString() }, 
                          null, false);
            if (retVal == 0)
            {
                System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                  "SUCCESS_MSG"));
            }
            else
            {
                System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                  "FAILURE_MSG"));
            }           
        }
        else
        {
            // Reached when the parent directory has no registry.xml; nothing is launched.
            System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                              "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG"));
        }    
    }

    public static void uninstallWLSPatch(String oracleHome)
    {
    
    }
    
    /**
     * Builds the same classpath and command as the two-argument uninstallWLSPatch, but the command
     * carries only -oracleHome and -uninstall. Without -explicit, main calls
     * PatchUtilityInvoker.uninstallWLSPatch with the -oracleHome value, and no component list is
     * encoded.
     */
    public static void uninstallWLSPatch_Old(String oracleHome)
    {
        if (oracleHome == null)
        {
            throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                              "ORACLE_HOME_CANNOT_BE_NULL_MSG"));
        }


        File oracleHomeFile = new File(oracleHome);
        File middlewareHomeFile = oracleHomeFile.getParentFile();
        
        String middlewareHomeLocation = null;
        
        try
        {
        middlewareHomeLocation = 
                middlewareHomeFile.getCanonicalPath();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        if (new File(middlewareHomeFile.getAbsolutePath() + File.separator +
                     "registry.xml").exists())
        {

            String ouiBootstrapLoc   = System.getProperty("BOOTSTRAP_DIR");
            String patchDirLocation  = ouiBootstrapLoc + File.separator + "ext" + File.separator + "jlib" +
                                       File.separator + "patches" + File.separator + "wlspatch";
           
            String jarNotPresentWarningMsg  = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                             "JAR_NOT_PRESENT");
            String loadingJarsMsg  =  GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                     "LOADING_JARS");
   
            boolean isRequiredJarsMissing = false;
            
            String baseDir = middlewareHomeLocation + File.separator + "modules"+ File.separator;
            
            String msg = "";
               
            msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                            new String [] {"com.bea.cie.paf-client_", patchDirLocation});
            System.out.println(msg);
            StringBuffer sClassPath = new StringBuffer();
            
            String tempJar = "";
            
            tempJar =
                    getLatestVersionOfTheJar(patchDirLocation, "com.bea.cie.paf-client_");
            
            if (tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                              new String[] { "com.bea.cie.paf-client_",
                                                             patchDirLocation });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(patchDirLocation + File.separator + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg,
                                            new String[] { "com.bea.cie.gpr_", baseDir });
            System.out.println(msg);
            
            tempJar = 
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.gpr_");
            
            if (tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                              new String[] { "com.bea.cie.gpr_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));

            msg =
                    StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.paf_", baseDir });
            System.out.println(msg);
            
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.paf_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.paf_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                            new String[] { "com.bea.cie.comdev_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.comdev_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.comdev_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.core.xml.xmlbeans_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.xmldh_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            
            sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "engine.jar");
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "ojdl.jar");            
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"xmlparserv2.jar"); 
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"OraInstaller.jar");            
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"share.jar");
            
            if (isRequiredJarsMissing)
                return;
                         
            // main receives no -explicit or -components here, so the default uninstall path needs
            // nothing but the -oracleHome value.
            ArrayList<String> argList = new ArrayList<String>();
            argList.add("-oracleHome");
            argList.add(oracleHome);
            argList.add("-uninstall");

            
            File libraryLocation = new File(ouiBootstrapLoc + File.separator + 
                                            "oui" + File.separator + 
                                            "lib");
            
            File identifiedLibraryFolder = new File(libraryLocation.getAbsolutePath() + 
                                                    File.separator + 
                                                    getPlatformDir());
            StringBuilder sBuilder = new StringBuilder(System.getProperty("java.home"));
            sBuilder.append(File.separator
                            + "bin"
                            + File.separator
                            + "java"
                            + DEFAULT_JAVA_HEAP_SIZE
                            + " -Djava.library.path="
                            + identifiedLibraryFolder.getAbsolutePath() + " ");
            
            String s64BitFlag = "";
            String sTemp = System.getProperty("java.vm.name");
            if(sTemp!= null && sTemp.toLowerCase().indexOf("64-bit") != -1)
            {
                s64BitFlag = " -d64 ";
            }
            sBuilder.append(s64BitFlag);
            sBuilder.append("oracle.as.install.engine.modules.util.patch.PatchUtils");
            Iterator<String> iterator = argList.iterator();
            while(iterator.hasNext())
            {
                sBuilder.append(" ");
                sBuilder.append(iterator.next());
            }
            System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                              "UNINSTALL_CMD_IS_MSG") + sBuilder.toString());
            
            int retVal = 
                new CommandInvokationUtil().executeCommand(sBuilder.toString(), new String[] { "CLASSPATH=" + sClassPath.toString() }, 
                          null, false);
            if (retVal == 0)
            {
                System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                  "SUCCESS_MSG"));
            }
            else
            {
                System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                  "FAILURE_MSG"));
            }           
        }
        else
        {
            System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                              "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG"));
        }                
        
    }
    
    /**
     * Launches a child JVM that runs main with -explicit and the given patch XML, patch directory
     * and components, so main installs those patches through a PatchUtilityInvoker instance. The
     * middleware home must contain registry.xml, the three locations must exist, and the component
     * list must not be empty. A failed argument check throws IllegalArgumentException, while a
     * missing jar or a home without registry.xml only prints a message and returns.
     */
    public static void applyWLSPatch(String middlewareHomeLocation,String patchXMLLocation , String patchDirLocation, List<ComponentInfoDetail> components)
    {
        // Formatted before the check so the home path can be quoted in the message.
        String invalidMWHomeMessage = StringUtilities.msgFormat(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                        "INVALID_WEBLOGIC_MW_HOME_MESSAGE"), 
                                           new String[] { middlewareHomeLocation });

        // This runs before the null checks below: a null middleware home makes isMWHomeIsWebLogic
        // return false, so the method prints the invalid-home message and returns instead of
        // throwing.
        if (!isMWHomeIsWebLogic(middlewareHomeLocation))
        {
               System.out.println(invalidMWHomeMessage);
               return;
        }
         // The default patch directory is used here only as the last place to search for the
         // patch-client jar.
         String ouiBootstrapLoc = System.getProperty("BOOTSTRAP_DIR");
         String defaultPatchDirLocation = ouiBootstrapLoc + File.separator + "ext" + File.separator + "jlib" +
                                          File.separator + "patches" + File.separator + "wlspatch";
         
         System.out.println("defaultPatchDirLocation: " + defaultPatchDirLocation);
         
         if(middlewareHomeLocation == null)
        {
            throw new IllegalArgumentException("Middleware Home location can not be null");
        }
         
        if(patchXMLLocation == null)
        {
            throw new IllegalArgumentException("Patch XML location can not be null");
        }
         
        if(patchDirLocation == null)
        {
            throw new IllegalArgumentException("Patch directory location can not be null");
        }
         
        if(components == null)
        {
            throw new IllegalArgumentException("Component list can not be null");
        }
         
        // Both a null list and an empty list throw, so the launched command always carries at
        // least one name;version pair.
        if(components.size() == 0)
        {
            throw new IllegalArgumentException("Component list is empty");
        }
         
        // The existence checks follow all null checks, so a null argument is reported before any
        // file system access.
        if(!new File(middlewareHomeLocation).exists())
        {
            throw new IllegalArgumentException("Middleware Home location is not existing.");
        }
         
        if(!new File(patchXMLLocation).exists())
        {
           throw new IllegalArgumentException("Patch XML location is not existing.");
        }
         
        if(!new File(patchDirLocation).exists())
        {
           throw new IllegalArgumentException("Patch directory location is not existing.");
        }         
         
        String jarNotPresentWarningMsg  = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                         "JAR_NOT_PRESENT");
        String loadingJarsMsg  =  GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                 "LOADING_JARS");

        boolean isRequiredJarsMissing = false;
        
        // modules under the middleware home must exist, because getLatestVersionOfTheJar throws
        // IllegalArgumentException for a missing directory.
        String baseDir = middlewareHomeLocation + File.separator + "modules"+ File.separator;
        String msg = "";
           
        msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                        new String [] {"com.bea.cie.paf-client_", patchDirLocation});
        System.out.println(msg);
        StringBuffer sClassPath = new StringBuffer();
        
        String tempJar = "";
        
        // Example of the search order: if patchDirLocation has no matching jar but modules holds
        // com.bea.cie.paf-client_2.0.jar, the classpath entry becomes baseDir plus that name and
        // the default patch directory is never searched.
        tempJar =
                getLatestVersionOfTheJar(patchDirLocation, "com.bea.cie.paf-client_");
        
        // Look for the paf client jar in the patch dir, then the modules dir, then the default patch dir
        if (tempJar == null)
        {
            msg =
                StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                          new String[] { "com.bea.cie.paf-client_",
                                                         patchDirLocation });
            System.out.println(msg);
            
            msg =
                    StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.paf-client_", baseDir });
            System.out.println(msg);
            
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.paf-client_");
            
            if(tempJar == null)
            {
                msg =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.paf-client_", baseDir });
                System.out.println(msg);
                
                msg =
                        StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.paf-client_", defaultPatchDirLocation });
                System.out.println(msg);
                
                tempJar =
                        getLatestVersionOfTheJar(defaultPatchDirLocation, "com.bea.cie.paf-client_");
                
                if(tempJar == null)
                {
                    msg =
                        StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                                  new String[] { "com.bea.cie.paf-client_", defaultPatchDirLocation });
                    System.out.println(msg);
                    // The flag is set only when the last fallback also fails; in that case no
                    // patch-client entry is added to the classpath at all.
                    isRequiredJarsMissing = true;
                }
                else
                {
                    sClassPath.append(defaultPatchDirLocation + File.separator + tempJar);
                    sClassPath.append(System.getProperty("path.separator"));
                }
            }
            else
            {
                sClassPath.append(baseDir + tempJar);
                sClassPath.append(System.getProperty("path.separator"));
            }                 
        }
        else
        {
            sClassPath.append(patchDirLocation + File.separator + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
        }
        // From here on, the jars come only from the modules directory, as in the uninstall
        // launcher.
        msg = StringUtilities.msgFormat(loadingJarsMsg,
                                        new String[] { "com.bea.cie.gpr_", baseDir });
        System.out.println(msg);
        
        tempJar = 
                getLatestVersionOfTheJar(baseDir, "com.bea.cie.gpr_");
        
        if (tempJar == null)
        {
            String jarNotPresentWarning = StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                                  new String[] { "com.bea.cie.gpr_", baseDir });
            System.out.println(jarNotPresentWarning);
            isRequiredJarsMissing = true;
        }
        sClassPath.append(baseDir + tempJar);
        sClassPath.append(System.getProperty("path.separator"));

        msg =
                StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.paf_", baseDir });
        System.out.println(msg);
        
        tempJar =
                getLatestVersionOfTheJar(baseDir, "com.bea.cie.paf_");
        
        if(tempJar == null)
        {
            String jarNotPresentWarning = 
                StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.paf_", baseDir });
            System.out.println(jarNotPresentWarning);
            isRequiredJarsMissing = true;
        }
        sClassPath.append(baseDir + tempJar);
        sClassPath.append(System.getProperty("path.separator"));
        msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                        new String[] { "com.bea.cie.comdev_", baseDir });
        System.out.println(msg);
        tempJar =
                getLatestVersionOfTheJar(baseDir, "com.bea.cie.comdev_");
        
        if(tempJar == null)
        {
            String jarNotPresentWarning = 
                StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.comdev_", baseDir });
            System.out.println(jarNotPresentWarning);
            isRequiredJarsMissing = true;
        }
        sClassPath.append(baseDir + tempJar);
        sClassPath.append(System.getProperty("path.separator"));
        msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
        System.out.println(msg);
        tempJar =
                getLatestVersionOfTheJar(baseDir, "com.bea.core.xml.xmlbeans_");
        
        if(tempJar == null)
        {
            String jarNotPresentWarning = 
                StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
            System.out.println(jarNotPresentWarning);
            isRequiredJarsMissing = true;
        }
        sClassPath.append(baseDir + tempJar);
        sClassPath.append(System.getProperty("path.separator"));
        msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
        System.out.println(msg);
        tempJar =
                getLatestVersionOfTheJar(baseDir, "com.bea.cie.xmldh_");
        
        if(tempJar == null)
        {
            String jarNotPresentWarning = StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
            System.out.println(jarNotPresentWarning);
            isRequiredJarsMissing = true;
        }
        sClassPath.append(baseDir + tempJar);
        sClassPath.append(System.getProperty("path.separator"));
        
        sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "engine.jar");
        sClassPath.append(System.getProperty("path.separator"));
        sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "ojdl.jar");            
        sClassPath.append(System.getProperty("path.separator"));
        sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"xmlparserv2.jar"); 
        sClassPath.append(System.getProperty("path.separator"));
        sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"OraInstaller.jar");            
        sClassPath.append(System.getProperty("path.separator"));
        sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"share.jar");
        
        if (isRequiredJarsMissing)
            return;
                     
        // SHIPHOME_STAGE_DIR is forwarded to the child as -stageDir; main stores it, but its
        // explicit install branch does not pass it on.
        String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");

        ArrayList<String> argList = new ArrayList<String>();
        
        // Uses the same name;version encoding as the uninstall launcher, which main's -components
        // loop splits back into pairs.
        StringBuilder componentListAsString = new StringBuilder();
        for(int i = 0; i < components.size(); i++)
        {
            if(i != 0)
            {
                componentListAsString.append(";");
            }
            ComponentInfoDetail compInfo = components.get(i);
            componentListAsString.append(compInfo.getComponentName());
            componentListAsString.append(";");
            componentListAsString.append(compInfo.getComponentVersion());
        }
        
        // On Windows each value is wrapped in double quotes so a path with spaces stays one
        // argument inside the single command string; on other systems values are appended bare.
        // The flag names must match those main tests, including the exact case of -components,
        // -patchXml, -patchDir and -explicit.
        if(System.getProperty("os.name").toLowerCase().startsWith("win"))
        {    	
            argList.add("-middlewareHome");
            argList.add("\"" + middlewareHomeLocation + "\"");
            argList.add("-bootStrapDir");
            argList.add("\"" + ouiBootstrapLoc + "\"");
            argList.add("-stageDir");
            argList.add("\"" + stageDir+ "\"");
            argList.add("-components");
            argList.add("\"" + componentListAsString.toString()+ "\"");
            argList.add("-patchXml");
            argList.add("\"" + patchXMLLocation + "\"");
            argList.add("-patchDir");
            argList.add("\"" + patchDirLocation + "\"");
            argList.add("-explicit");
        }    
        else
    	{
            argList.add("-middlewareHome");
            argList.add(middlewareHomeLocation);
            argList.add("-bootStrapDir");
            argList.add(ouiBootstrapLoc);
            argList.add("-stageDir");
            argList.add(stageDir);
            argList.add("-components");
            argList.add(componentListAsString.toString()); 
            argList.add("-patchXml");
            argList.add(patchXMLLocation);
            argList.add("-patchDir");
            argList.add(patchDirLocation);
            argList.add("-explicit");    	
    	}


        // This command starts with the java executable and the heap option and, unlike the
        // uninstall launcher, sets no java.library.path.
        StringBuilder sBuilder = new StringBuilder(System.getProperty("java.home"));    
        sBuilder.append(File.separator
                        + "bin"
                        + File.separator
                        + "java ");    

         sBuilder.append(DEFAULT_JAVA_HEAP_SIZE);
         // Uses the same 64-bit detection as the uninstall launcher: a java.vm.name containing
         // 64-bit in any case adds -d64.
         String s64BitFlag = "";
         String sTemp = System.getProperty("java.vm.name");
         if(sTemp!= null && sTemp.toLowerCase().indexOf("64-bit") != -1)
         {
             s64BitFlag = " -d64 ";
         }
         sBuilder.append(s64BitFlag);
         sBuilder.append("oracle.as.install.engine.modules.util.patch.PatchUtils");
         Iterator<String> iterator = argList.iterator();
         while(iterator.hasNext())
         {
             sBuilder.append(" ");
             sBuilder.append(iterator.next());
         }
         // Prints the full command, including every path and the encoded components, before
         // running it.
         System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                           "CMD_IS_MSG") + sBuilder.toString());

         
         // Success is decided only by the child's exit status; main exits with 1 when
         // installPatchesWrapper throws, which leads here to the failure message.
         int retVal = 
             new CommandInvokationUtil().executeCommand(sBuilder.toString(), new String[] { "CLASSPATH=" + sClassPath.toString() }, 
                       null, false);
         if (retVal == 0)
         {
             System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                               "SUCCESS_MSG"));
         }
         else
         {
             System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                               "FAILURE_MSG"));
         }         
          
    
    }
    
    public static void applyWLSPatch(String middlewareHomeLocation)
    {
       
    }
    
    /**
     * Launcher for the default patch set. When <bootstrap>/ext/jlib/patches/wlspatch exists, it
     * builds the same classpath as the other launchers and runs main with only -middlewareHome,
     * -bootStrapDir and -stageDir. Without -explicit, main checks that directory again and calls
     * PatchUtilityInvoker.applyWLSPatch with those three values. If the directory is missing, only
     * its path is printed.
     */
    public static void applyWLSPatch_Old(String middlewareHomeLocation)
    {
        String invalidMWHomeMessage = StringUtilities.msgFormat(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                        "INVALID_WEBLOGIC_MW_HOME_MESSAGE"), 
                                           new String[] { middlewareHomeLocation });

        if (!isMWHomeIsWebLogic(middlewareHomeLocation))
        {
               System.out.println(invalidMWHomeMessage);
               return;
        }
        
        String ouiBootstrapLoc    = System.getProperty("BOOTSTRAP_DIR");
        String pathDirLocation    = ouiBootstrapLoc + File.separator + "ext" + File.separator + "jlib" +
                                                     File.separator + "patches" + File.separator + "wlspatch";

        File patchDir = new File(pathDirLocation);            
        
        System.out.println("pathDirLocation: " + pathDirLocation);
        
        if(patchDir.exists())
        {                         
            String jarNotPresentWarningMsg  = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                             "JAR_NOT_PRESENT");
            String loadingJarsMsg  =  GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                     "LOADING_JARS");

            boolean isRequiredJarsMissing = false;
            
            String baseDir = middlewareHomeLocation + File.separator + "modules"+ File.separator;
            String msg = "";
               
            msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                            new String [] {"com.bea.cie.paf-client_", pathDirLocation});
            System.out.println(msg);
            StringBuffer sClassPath = new StringBuffer();
            
            String tempJar = "";
            
            // Here the patch-client jar is searched only in the default patch directory, with no
            // fallback to modules.
            tempJar =
                    getLatestVersionOfTheJar(pathDirLocation, "com.bea.cie.paf-client_");
            
            if (tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                              new String[] { "com.bea.cie.paf-client_",
                                                             pathDirLocation });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(pathDirLocation + File.separator + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg,
                                            new String[] { "com.bea.cie.gpr_", baseDir });
            System.out.println(msg);
            
            tempJar = 
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.gpr_");
            
            if (tempJar == null)
            {
                String jarNotPresentWarning =
                    StringUtilities.msgFormat(jarNotPresentWarningMsg,
                                              new String[] { "com.bea.cie.gpr_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));

            msg =
                    StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.paf_", baseDir });
            System.out.println(msg);
            
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.paf_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.paf_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, 
                                            new String[] { "com.bea.cie.comdev_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.comdev_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.comdev_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.core.xml.xmlbeans_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.core.xml.xmlbeans_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            msg = StringUtilities.msgFormat(loadingJarsMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
            System.out.println(msg);
            tempJar =
                    getLatestVersionOfTheJar(baseDir, "com.bea.cie.xmldh_");
            
            if(tempJar == null)
            {
                String jarNotPresentWarning = 
                    StringUtilities.msgFormat(jarNotPresentWarningMsg, new String[] { "com.bea.cie.xmldh_", baseDir });
                System.out.println(jarNotPresentWarning);
                isRequiredJarsMissing = true;
            }
            sClassPath.append(baseDir + tempJar);
            sClassPath.append(System.getProperty("path.separator"));
            
            sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "engine.jar");
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "ext" + File.separator + "jlib" + File.separator + "ojdl.jar");            
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"xmlparserv2.jar"); 
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"OraInstaller.jar");            
            sClassPath.append(System.getProperty("path.separator"));
            sClassPath.append(ouiBootstrapLoc  + File.separator + "oui" + File.separator + "jlib" + File.separator +"share.jar");
            
            if (isRequiredJarsMissing)
                return;
                         
            String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");

            ArrayList<String> argList = new ArrayList<String>();
        // main matches these three flags case-insensitively; quoting on Windows keeps paths with
        // spaces as single arguments.
        if(System.getProperty("os.name").toLowerCase().startsWith("win"))
        {    	
            argList.add("-middlewareHome");
            argList.add("\"" + middlewareHomeLocation + "\"");
            argList.add("-bootStrapDir");
            argList.add("\"" + ouiBootstrapLoc + "\"");
            argList.add("-stageDir");
            argList.add("\"" + stageDir+ "\"");
        }    
        else
    	{
            argList.add("-middlewareHome");
            argList.add(middlewareHomeLocation);
            argList.add("-bootStrapDir");
            argList.add(ouiBootstrapLoc);
            argList.add("-stageDir");
            argList.add(stageDir);
    	}

            StringBuilder sBuilder = new StringBuilder(System.getProperty("java.home"));    
            sBuilder.append(File.separator
                            + "bin"
                            + File.separator
                            + "java ");    
   
             sBuilder.append(DEFAULT_JAVA_HEAP_SIZE);
             String s64BitFlag = "";
             String sTemp = System.getProperty("java.vm.name");
             if(sTemp!= null && sTemp.toLowerCase().indexOf("64-bit") != -1)
             {
                 s64BitFlag = " -d64 ";
             }
             sBuilder.append(s64BitFlag);
             sBuilder.append("oracle.as.install.engine.modules.util.patch.PatchUtils");
             Iterator<String> iterator = argList.iterator();
             while(iterator.hasNext())
             {
                 sBuilder.append(" ");
                 sBuilder.append(iterator.next());
             }
             System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                               "CMD_IS_MSG") + sBuilder.toString());

             
             int retVal = 
                 new CommandInvokationUtil().executeCommand(sBuilder.toString(), new String[] { "CLASSPATH=" + sClassPath.toString() }, 
                           null, false);
             if (retVal == 0)
             {
                 System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                   "SUCCESS_MSG"));
             }
             else
             {
                 System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                                                   "FAILURE_MSG"));
             }         
        }          
    }    
    
    
    /**
     * Method to get the latest version of a jar file.
     * @param baseLocation String denoting location of jar file.
     * @param jarName String name of the jar
     * @return String store the latest jar file name
     */  
    public static String getLatestVersionOfTheJar(String baseLocation, String jarName)
    {
        // A null location, or one that FileUtils does not report as an existing directory, throws
        // IllegalArgumentException; a null or blank jarName is returned unchanged. Otherwise the
        // result is null when no usable jar exists, or jarName + version + ".jar" for the chosen
        // version.
        if (baseLocation == null)
            throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                             "BASE_LOCATION_CANNOT_BE_NULL"));
        
         if (!FileUtils.doesDirectoryExist(baseLocation))
             throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
                                                                              "BASE_LOCATION_DOES_NOT_EXIST"));
         
         if(jarName == null || jarName.trim().length() == 0)
            return jarName;
         
        File baseDir = new File(baseLocation);
        String version = null;
        // Candidate versions are kept in directory-listing order, and File.list does not promise
        // any particular order.
        Vector<String> availableVersions = new Vector<String>();
        if (baseDir != null)
        {
            if (baseDir.exists())
            {
                // File.list returns null on an I/O error and an empty array for an empty
                // directory; both cases return null here.
                String[] contents = baseDir.list();
                
                if (null != contents && contents.length > 0)
                {
                    for (int i = 0; i < contents.length; i++)
                    {
                        String fileName = contents[i];
                        // The prefix test is exact and case-sensitive, so "com.bea.cie.paf_" does
                        // not match a "com.bea.cie.paf-client_" jar. Example:
                        // com.bea.cie.gpr_1.2.0.jar with the prefix com.bea.cie.gpr_ gives the
                        // version 1.2.0 once the prefix and the ".jar" text are removed.
                        if (fileName.startsWith(jarName) && fileName.endsWith(".jar"))
                        {
                            version = fileName.substring(jarName.length());
                            version = version.replaceAll(".jar", "");
                            // Only versions that begin with a digit are kept: Integer.parseInt on
                            // one character succeeds just for 0-9, and the exception for anything
                            // else is swallowed, so a name such as the prefix followed by
                            // "beta.jar" is skipped.
                            String firstChar = version.substring(0, 1);
                            try
                            {
                                Integer.parseInt(firstChar);
                                availableVersions.add(version);
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    }
                }               
                else
                {
                    //No file found matching.
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
        // A single pass keeps one candidate and replaces it whenever
        // DownloadUtils.isGreater(current, next) returns 1, so the result depends on that method's
        // convention. Example: with candidates 1.0.0 and 1.2.0, the comparison runs once, and the
        // kept version is rebuilt as jarName + version + ".jar".
        int size = availableVersions.size();
        String neVersion = null;
        String currentVersion = null;
        if (size > 0)
        {
            currentVersion = availableVersions.get(0);
            for (int i = 1; i < size; i++)
            {
                neVersion = availableVersions.get(i);
                if (DownloadUtils.isGreater(currentVersion, neVersion) == 1)
                {
                    currentVersion = neVersion;
                }
            }
            return jarName + currentVersion + "." + "jar";
        }
        // Reached when no file matched the prefix or every matching version failed the digit test.
        return null;        
    }
    
    /**
     * Appends a separator to GenericUtils.getPlatformDir(), so the returned folder name always
     * ends with File.separator; callers put it after a separator of their own.
     */
    private static String getPlatformDir ()
    {
        String platform_dir = GenericUtils.getPlatformDir();
        platform_dir = platform_dir + File.separator;
        return platform_dir;
    }
    
    /**
     * Treats a directory as a usable middleware home only when registry.xml exists directly inside
     * it; null gives false without touching the file system.
     */
    private static boolean isMWHomeIsWebLogic(String middlewareHome)
    {
        if(middlewareHome == null)
        {
            return false;
        }
        else
        {
            File registryFile = new File(middlewareHome + File.separator + "registry.xml");
            if(registryFile.exists())
            {
                return true;
            }
        }
        return false;
    }

}
