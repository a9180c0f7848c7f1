package oracle.sysman.nextgen;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.services.ClassLoaderService;
import com.oracle.cie.gdr.services.FileLocatorService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.nextgen.config.impl.OUIConfigFactoryImpl;
import oracle.sysman.nextgen.impl.NextGenOUIFactory;

/**
 * Class for invoking NGI command line installers. Expected to be used as the
 * main entry point for a wrapper jar.
 * 
 */
public class OUIInstaller
{
   /**
    * Set this system property to "false" to make a failed run throw IllegalStateException instead
    * of calling System.exit, so an embedding JVM is not terminated.
    */
   public static final String SYSTEM_EXIT_PROPERTY = "OUIInstaller.system.exit";
   
   public static final String TMP_PROPERTY = "java.io.tmpdir";

   /** 
    * Enum of OUIInstaller special keys usable in properties file arguments 
    */
   private static enum PropertyKey
   {
      INSTALL_TYPE,
      DEINSTALL, 
      ORAHOME,
      ORAHOMENAME,
      INSTALL_FROM,
      DISTRIBUTION_NAME, 
      DISTRIBUTION_VERSION,
      COMPONENTS,
      FEATURE_SETS,
      COMPONENTS_FILTER,
      INSTALLER_INFO_FILE,
      DIRECTORY_MAP,
      DIRECTORY_MAP_FILE,
      NGINST_LOC,
      CUSTOM_INVENTORY_LOC,
      WORK_DIR,
      DEBUG,
      LOG_LEVEL,
      HELP,
      PREREQ_CONFIG_LOCATION,
      PREREQ_LOG_LOCATION,
      PREREQ_ENTRY_POINT,
      USE_ORACLE_BASE,
      ORACLE_BASE,
      DISTRIBUTION_INSTALL_TYPE,
      INVPTR_LOC
   }; 

   /** 
    * Array form of all valid OUIInstaller configuration keys to aid programatic
    * iteration
    */
   private static final PropertyKey[] OUIConfigurationProperties =
      { PropertyKey.INSTALL_TYPE, 
        PropertyKey.DEINSTALL, 
        PropertyKey.ORAHOME, 
        PropertyKey.ORAHOMENAME, 
        PropertyKey.INSTALL_FROM,
        PropertyKey.DISTRIBUTION_NAME, 
        PropertyKey.DISTRIBUTION_VERSION, 
        PropertyKey.COMPONENTS,
        PropertyKey.FEATURE_SETS,
        PropertyKey.COMPONENTS_FILTER,
        PropertyKey.INSTALLER_INFO_FILE, 
        PropertyKey.DIRECTORY_MAP, 
        PropertyKey.DIRECTORY_MAP_FILE, 
        PropertyKey.PREREQ_CONFIG_LOCATION, 
        PropertyKey.PREREQ_LOG_LOCATION,
        PropertyKey.PREREQ_ENTRY_POINT,
        PropertyKey.USE_ORACLE_BASE,
        PropertyKey.ORACLE_BASE,
        PropertyKey.NGINST_LOC,
        PropertyKey.CUSTOM_INVENTORY_LOC,
        PropertyKey.WORK_DIR, 
        PropertyKey.DEBUG,
        PropertyKey.LOG_LEVEL,
        PropertyKey.HELP,
        PropertyKey.DISTRIBUTION_INSTALL_TYPE,
        PropertyKey.INVPTR_LOC
      }; 

   /** Hash form of all valid OUIInstaller configuration keys to aid existence tests */
   private static HashMap<String, PropertyKey> validConfigurationProperties =
      new HashMap<String, PropertyKey>(); 

   /* Static block initializing the PropertyKey map */
   static 
   {
      // Keys found in this map are consumed by valueConfig; every other key read from the
      // properties is passed through by valueUserProperties as a user argument.
      for(PropertyKey propKey : OUIConfigurationProperties)
      {
         validConfigurationProperties.put(propKey.name(), propKey); 
      }
   }
   
   /**
    * Main Entry point
    * 
    * @args main arguments
    */
   @SuppressWarnings("unused")
   public static void main (String[] args) 
   {
      int retCode = 0; 

      try 
      {
         // Both modes need a flag followed by a value, so fewer than two arguments or an unknown
         // flag ends the run with exit code 1 before any configuration is built.
         if (args.length < 2 || 
             (!args[0].equals("-props") && !args[0].equals("-clone")))
         {
        	//We need to exit here. Normal flow should be preserved
        	//If the count is less than 2, we don't need to proceed further.
            printUsageOnErrorConsole();
            System.exit(1);
         }
         

         File propFile = new File(args[1]);
         Properties props = null;
         if (args[0].equals("-props")) 
         {
            propFile = new File(args[1]);
            props = getProperties(propFile);
         }
         else if (args[0].equals("-clone"))
         {
            // In clone mode the properties are built in memory from the home path alone; propFile
            // is only a base for resolving relative paths, and the clone.properties file under
            // inventory/oui is never read here.
            File oracleHome = new File(args[1].trim());
            propFile = new File(oracleHome, "inventory" + File.separator + "oui" + File.separator + "clone.properties");
            props = new Properties();
            props.setProperty(PropertyKey.ORAHOME.name(), oracleHome.getPath());
            props.setProperty(PropertyKey.INSTALL_TYPE.name(), InstallType.Clone.name());
         }
         else
         {
            printUsageOnErrorConsole();
            System.exit(1);
         }

         /**
            Parsing the properties into an OUIConfig has three steps.  
              1. Value all user properties ; includes user provided and any not 
                 expected by OUI
              2. Value the properties with default values to sane values
              3. Value the properties provided by the user; the bultk of the
                 form input.
            Steps 2 and 3 require valid properties.
          */
         OUIConfig config = 
            OUIConfigFactoryImpl.getInstance().getOUIConfig(); 
         // The order matters: defaults from valueConfigDefaults must be in place before
         // valueConfig overwrites them with user values, for example the OUI location, the scratch
         // path and the home name.
         valueUserProperties(config, props); 
         valueConfigDefaults(config, propFile, props);
         valueConfig(config, propFile, props);
         if(config.getInstallType().isClone())
         {
        	 if (!(NextGenOUIFactory.getNextGenOUI().doClone(config))) {
        		 retCode = 1;
        	 }
            
          } 
         else
         {
           if (!(NextGenOUIFactory.getNextGenOUI().doInstall(config))){
        	   retCode = 1;
           }
          }
      } 
      catch (Throwable th) 
      {
         // Every failure, including Errors, is reported on standard output and becomes return code
         // 1, so the exit-code handling below is always reached.
         System.out.println("OUIInstaller FAILED");
         th.printStackTrace(System.out);
         retCode = 1; 
      }

      if (retCode != 0)
      {
    	  // Only the exact value "false" (case-insensitive) suppresses System.exit; an unset
    	  // property or any other value exits with retCode.
    	  if("false".equalsIgnoreCase(System.getProperty(SYSTEM_EXIT_PROPERTY)))
    	  {
    		  throw new IllegalStateException("OUIInstaller execution failed with retCode=" + retCode); 
    	  }
    	  else
    	  {
    		  System.exit(retCode); 
    	  }
      }
   }
   
   /**
    * Print command usage information to system error
    */
   static private void printUsageOnErrorConsole() 
   {
      System.err.println("Usage : OUIInstaller [-props [installer.properties]] [-clone [oracle_home]]");
   }

   /**
    * Convert input properties file into Properties object
    *
    * @param proFile File instance of the properties file
    * @return converted Properties object 
    */
   static private Properties getProperties(File proFile) throws IOException 
   {
      System.out.println("DEBUG reading properties file:  " + proFile);
      if (proFile.exists()) 
      {
         System.out.println("Path: " + proFile.getAbsolutePath());
         Properties prop = new Properties();
         // The stream is handed to Properties.load and is not closed in this method.
         prop.load(new FileInputStream(proFile));
         System.out.println(prop.toString());
         System.out.println("DEBUG SIZE " + prop.keySet().size());
         return prop;
      } 
      else 
      {
         throw new FileNotFoundException("Properties file not found....." + proFile);
      }
   }

   /**
    * Copy Non-Native OUI Properties defined by the user into the specified
    * OUIConfig
    *
    * @param ouiConfig
    * @param props
    */
   static private void valueUserProperties(OUIConfig ouiConfig, Properties props) 
      throws Exception
   {
      //Loop over all defined keys to Value all user properties
      Set<String> propNames = props.stringPropertyNames();
      for(String propName : propNames)
      {
         // Only keys that are not OUIInstaller keys are passed on, each with its value trimmed.
         if (!validConfigurationProperties.containsKey(propName))
         {
            String propValue = props.getProperty(propName);
            if (propValue != null) 
               propValue = propValue.trim();

            ouiConfig.addUserArg(propName, propValue); 
         }
      }
   }

   /**
    * Set expected inherited configuration values.<br>
    * Also sets sane default values needing overrides using default conventions.
    * @param config
    * @param propFile
    * @param props
    * @throws NextGenOUIException 
    */
   private static void valueConfigDefaults(OUIConfig config, File propFile,
         Properties props) throws NextGenOUIException 
   {
      // When the class was loaded from a jar, two getParentFile steps give the directory above the
      // jar's directory. For example, /x/nginst/lib/a.jar gives /x/nginst. That directory is used
      // as the default OUI location unless NGINST_LOC overrides it.
      File ouiJarLoc = ClassLoaderService.getInstance().locateClass(OUIInstaller.class); 
         if (ouiJarLoc != null && !ouiJarLoc.isDirectory()) 
         {
            ouiJarLoc = ouiJarLoc.getParentFile();
            if (ouiJarLoc != null) 
               ouiJarLoc = ouiJarLoc.getParentFile();
            if (ouiJarLoc != null)
            {
               config.setOUILoc(ouiJarLoc.getPath());
               config.setOUIStratupLoc(ouiJarLoc.getPath());
            }
         }

         config.setDeInstall(false);
         // The default source location is the parent directory of the properties file;
         // INSTALL_FROM replaces it.
         config.setFromLocation(FileLocatorService.getAbsolutePath(propFile,
               ".."));
         
         if (props.getProperty(PropertyKey.ORAHOMENAME.name()) == null) 
         {
            String oracleHome = props.getProperty(PropertyKey.ORAHOME.name());
            if (oracleHome != null) 
            {
               oracleHome = oracleHome.trim();
               // The derived home name turns every character other than a letter, digit or
               // underscore into an underscore, as the home name check of a clone requires. For
               // example, C:\oh\x-1 gives C__oh_x_1. This applies only when ORAHOMENAME is absent.
               config.setOracleHomeName(oracleHome.replaceAll("[^\\p{L}\\p{Nd}_]", "_"));
            }
         }
         config.setDebug("true");
         config.setLogLevel("INFO");
         config.setHelp("false"); 
         if( null != System.getProperty(TMP_PROPERTY)  )
         {
            config.setScratchPath((new File(System.getProperty(TMP_PROPERTY)).getPath()));
         }
         
         //Ensure installType value
         if(!props.containsKey(PropertyKey.INSTALL_TYPE.name()))
         {
            // INSTALL_TYPE is required; clone mode always sets it, so this check only fails for a
            // -props file that omits it.
            throw new NextGenOUIException(
                     "Properties missing required value " 
                     +  PropertyKey.INSTALL_TYPE.name()); 
         }
         
         // for non-clone installType if custom inventory is not given, set it as default, 
         // which is <ORACLE_HOME>/inventory
         if (!props.getProperty(PropertyKey.INSTALL_TYPE.name()).equals(
               InstallType.Clone.name())
               && props.getProperty(PropertyKey.CUSTOM_INVENTORY_LOC.name()) == null)
         {
            // Unless the run is a Clone, a missing CUSTOM_INVENTORY_LOC defaults to
            // ORAHOME/inventory, with ORAHOME resolved against the properties file.
            String oracleHome = props.getProperty(PropertyKey.ORAHOME.name());
            if (oracleHome != null)
            {
               oracleHome = oracleHome.trim();
               config
                     .setCustomInventoryLocation((new File(FileLocatorService
                           .getAbsolutePath(propFile, oracleHome), "inventory"))
                           .getPath());
            }
         }
   }

   /**
    * Copy OUIInstaller controlled properties into the specified OUIConfig.
    * @param config
    * @param propFile 
    * @param props
    * @throws Exception 
    * @throws NextGenOUIException 
    */
   private static void valueConfig(OUIConfig config, File propFile, Properties props) 
     throws Exception, NextGenOUIException
   {
      Set<String> propNames = props.stringPropertyNames();
      
      for(String propName : propNames)
      {
         if(validConfigurationProperties.containsKey(propName))
         {
            PropertyKey propKey = validConfigurationProperties.get(propName); 
            String propValue = props.getProperty(propName); 
            if (propValue != null) 
               propValue = propValue.trim();
            
            // Path-valued keys are resolved against the properties file location, and the rest are
            // stored as trimmed text. Keys without a case here are handled after the loop.
            switch(propKey)
            {
               case INSTALL_TYPE :
                  config.setInstallType(propValue);
                  break;
               case DEINSTALL :
                  config.setDeInstall(Boolean.parseBoolean(propValue));
                  break;
               case ORAHOME :
                  config.setOracleHome(FileLocatorService.getAbsolutePath(propFile, propValue));
                  break;
               case ORAHOMENAME :
                  config.setOracleHomeName(propValue);     
                  break;
               case INSTALL_FROM :
                  config.setFromLocation(FileLocatorService.getAbsolutePath(propFile, propValue));
                  break;
               case DISTRIBUTION_NAME :
                  config.setDistributionName(propValue);
                  break;
               case DISTRIBUTION_VERSION :
                  config.setDistributionVersion(propValue);
                  break;
               case COMPONENTS : 
                  config.setComponentArchivesToInstall(
                        parseSelections(propKey, propValue)); 
                  break;
               case FEATURE_SETS :
                  config.setFeatureSetsToInstall(
                     parseSelections(propKey, propValue));
                  break;
               case PREREQ_CONFIG_LOCATION :
                  config.setPrereqConfigLocation(propValue); 
                  break;
               case PREREQ_LOG_LOCATION:
                  config.setPrereqLogLocation(propValue); 
                  break;
               case PREREQ_ENTRY_POINT :
                  config.setPrereqEntryPoint(propValue);
                  break;
               case USE_ORACLE_BASE :
                  config.setUseOracleBase(Boolean.parseBoolean(propValue));
                  break;
               case ORACLE_BASE :
                  config.setOracleBase(propValue);
                  break;
               case NGINST_LOC :
                  config.setOUILoc(FileLocatorService.getAbsolutePath(propFile,propValue));
                  config.setOUIStratupLoc(FileLocatorService.getAbsolutePath(propFile,propValue));
                  break;
               case CUSTOM_INVENTORY_LOC :
                  config.setCustomInventoryLocation(FileLocatorService.getAbsolutePath(propFile,propValue));
                  break;
               case WORK_DIR :
                  config.setScratchPath(FileLocatorService.getAbsolutePath(propFile,propValue)); 
                  break; 
               case INVPTR_LOC :
                  config.setInvPtrLoc(FileLocatorService.getAbsolutePath(propFile,propValue));
                  break;
               case DEBUG :
                  config.setDebug(propValue); 
                  break; 
               case LOG_LEVEL :
                  config.setLogLevel(propValue); 
                  break; 
               case HELP :
                  config.setHelp(propValue); 
                  break;
               case DISTRIBUTION_INSTALL_TYPE:
                  config.setDistributionInstallType(propValue);
                  break;
            }
         }
      }
      
      /**
       * Map represented as a properties file entry would have to be placed
       * into a file. Yet it is generally an ephemeral entity that will be provided
       * only as part of the OUIConfig. Accepting it as a special property here
       * would imply there be a simple mechanism of processing it. We cannot
       * add the OUIConfig file here. Therefore we support the likely streams
       * we may encounter; setting on OUIConfig or using a stream to form the DirectoryMap
       */
      String directoryMapFile = props.getProperty(PropertyKey.DIRECTORY_MAP_FILE.name()) ;
      // DIRECTORY_MAP_FILE takes precedence; DIRECTORY_MAP is parsed only when no map file key is
      // given at all.
      if(directoryMapFile == null )
      {
         String directoryMap = props.getProperty(PropertyKey.DIRECTORY_MAP.name()) ;
         if (!StringUtil.isNullOrEmpty(directoryMap, true)) 
         {
            directoryMap = directoryMap.trim();
            config.setDirectoryMap(parseDirectoryMap(PropertyKey.DIRECTORY_MAP, directoryMap)); 
         }
      }
      else 
      {
         directoryMapFile = directoryMapFile.trim();
         Distribution dist = 
            DistributionHelper.getInstance().getRootWrapper(
               new File(FileLocatorService.getAbsolutePath(propFile, directoryMapFile))); 
         if(dist != null)
         {
            config.setDirectoryMap(dist.getDirectoryMap()); 
         }
      }
      
      /** Same rationalle as with DirectoryMaps stream and filter the InstallerInfo */
      String installerInfoFile = props.getProperty(PropertyKey.INSTALLER_INFO_FILE.name()) ;
      // A non-blank INSTALLER_INFO_FILE takes precedence, and COMPONENTS_FILTER is ignored
      // whenever such a file is given.
      if(StringUtil.isNullOrEmpty(installerInfoFile, true)) 
      {
         //If the installer info file is not present try the the component filter
         String componentFilter = props.getProperty(PropertyKey.COMPONENTS_FILTER.name()) ;
         if (!StringUtil.isNullOrEmpty(componentFilter, true)) 
         {
            componentFilter = componentFilter.trim(); 
            config.setInstallerInfo(parseInstallerInfo(PropertyKey.COMPONENTS_FILTER, componentFilter)); 
         }
      }
      else 
      {
         installerInfoFile = installerInfoFile.trim();
         InstallerInfo installerInfo = 
            InstallerInfoHelper.getInstance().getRootWrapper(
               new File(FileLocatorService.getAbsolutePath(propFile, installerInfoFile))); 
         if(installerInfo != null)
         {
            config.setInstallerInfo(installerInfo); 
         }
      }
   }

   /**
    * Parses a comma-separated list of name:version entries. An empty value is rejected, as is a
    * repeated entry. A trailing comma adds nothing. An empty entry such as "a:1,,b:2" fails in
    * createReference because it has no colon.
    */
   static private Set<Reference> parseSelections(
      PropertyKey propKey, String propValue) throws IllegalArgumentException 
   {
      int startidx = 0; 
      int curidx; 
      Set<Reference> selections = new HashSet<Reference>(); 
      if(propValue.length() == 0)
      {
         throw new IllegalArgumentException(propKey + " is an empty list! "
            + "Please add valid selection list"); 
      }
      
      while((curidx = propValue.indexOf(",", startidx)) != -1)
      {
         Reference ref = createReference(propValue.substring(startidx, curidx), propKey); 
         if(selections.contains(ref))
         {
            throw new IllegalArgumentException("Duplicate Entry in " + propKey.name() 
               + " list!  Duplicate Entry is " + ref.getName() + ":" + ref.getVersion()); 
         }
         
         selections.add(ref); 
         startidx = ++curidx; 
      }
      
      // This adds the text after the last comma, or the whole value when it contains no comma.
      if(startidx < (propValue.length()))
      {
         Reference ref = createReference(propValue.substring(startidx), propKey); 
         if(selections.contains(ref))
         {
            throw new IllegalArgumentException("Duplicate Entry in " + propKey.name() 
               + " list!  Duplicate Entry is " + ref.getName() + ":" + ref.getVersion()); 
         }
         
         selections.add(ref); 
      }
      
      return selections; 
   }

   static private DirectoryMap parseDirectoryMap(PropertyKey propKey, 
      String propValue) throws IllegalArgumentException
   {
      DirectoryMap dirMap = null;
      if (propValue != null) 
      {
         Map<String, Set<String>> stringDirMap = new HashMap<String, Set<String>>();
         String[] mappings = propValue.split(",");
         for (String mapping : mappings) 
         {
            mapping = mapping.trim();
            if (mapping.length() > 0) 
            {
               // Each entry must split into exactly two non-empty trimmed parts, so a value
               // containing a second colon is rejected. For example, a Windows path such as
               // "k:C:\x" fails this check.
               String[] split = mapping.split(":");
               // Only expecting key:value mappings for now
               if ((split.length != 2 || (split[0] = split[0].trim()).length() <= 0 || (split[1] = split[1]
                     .trim()).length() <= 0)) 
               {
                  throw new IllegalArgumentException(
                     "Encountered improperly formatted " 
                     + propKey + " value " 
                     + propValue);
               }
               
               // Repeated keys accumulate their values; for example, "a:x,a:y" maps a to {x, y}.
               Set<String> symbols = stringDirMap.get(split[0]);
               if (symbols == null) 
               {
                  symbols = new HashSet<String>();
                  stringDirMap.put(split[0], symbols);
               }
               symbols.add(split[1]);
            }
         }
         dirMap = DistributionHelper.getInstance().createDirectoryMap(stringDirMap);
      }
      return dirMap;
   }
   
   static private InstallerInfo parseInstallerInfo(PropertyKey propKey, 
      String propValue) throws IllegalArgumentException
   {
      InstallerInfo installerInfo = null; 
      Set<Reference> components = parseSelections(propKey, propValue);
      
      // The result stays null when no components are parsed, and the filter is then left unset.
      if(components != null && !components.isEmpty())
      {
         installerInfo = InstallerInfoHelper.getInstance().createComponentFilterInstallerInfo(components);
      }
      
      return installerInfo; 
   }
   
   static private Reference createReference(String reference, PropertyKey propKey)
   {
      Reference o = null; 
      // The split is at the first colon only, so in "n:1:2" the version is "1:2". Name and version
      // are not trimmed.
      int token = reference.indexOf(':'); 
      if(token == -1)
      {
         throw new IllegalArgumentException("Invalid Component Entry! " + reference 
            + ".  Must be in format componentName:componentVersion");
      }
      
      // Any key other than the three listed yields null.
      switch (propKey)
      {
         case COMPONENTS : 
         case COMPONENTS_FILTER : 
            o = new ComponentReference(reference.substring(0, token), 
                                       reference.substring(++token)); 
            break;
         case FEATURE_SETS : 
            o = new FeatureSetReference(reference.substring(0, token), 
                                        reference.substring(++token)); 
            break;
      }
      
      return o; 
   }
}
