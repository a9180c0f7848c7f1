/*
 * Gathers static helpers for the install module in three groups. File checks locate the stage from
 * the SHIPHOME_STAGE_DIR property and test whether a component name appears in the stage or in an
 * Oracle home. They do this either through OiixOCMValidation or by reading products.xml or
 * inventory/registry.xml with the nested SAX handler. Weightage helpers read the post install
 * weight from ConfigurationStore. Inventory helpers all follow one order: createInventorySession
 * points the inventory properties at the platform location and opens a session into the shared
 * session and inv fields, the work runs against inv, and clearInvSettings, in a finally block,
 * restores the pointer property and ends the session.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixOCMValidation;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * Purpose     :  Utility methods for the install module: stage and Oracle home
 *                component lookups, post install weightage and inventory access.
 */
public class InstallUtils
{

    /**
     * Together with DEFAULT_ABSOLUTE_WEIGHT this sums to 100 (2 + 98).
     */
    public static final int DEFAULT_POST_INSTALL_WEIGHT= 2;
    public static final int DEFAULT_ABSOLUTE_WEIGHT = 98;
    /**
     * session and inv are shared by every inventory helper; createInventorySession sets them and
     * clearInvSettings replaces them, so overlapping calls would work on the same objects.
     */
    private static OiicStandardInventorySession session = null;
    private static OiiiInstallInventory inv = null;
    /**
     * Cached once derived; later calls reuse the path and only test whether the file exists.
     */
    private static String registryXmlFileLoc = null;


    public static boolean isLaunchedFromOH() {
        try {
            if (null == registryXmlFileLoc) {
                String installerLaunchLocation =
                    System.getProperty("oracle.installer.startup_location");
                // Only a startup location containing "oui" is used; otherwise no path is cached
                // and the result is false.
                if (installerLaunchLocation != null &&
                    installerLaunchLocation.indexOf("oui") != -1) {
                    File installerLocation =
                        new File(installerLaunchLocation);
                    // Two levels up from the startup location: for /u01/oh/oui/bin this yields
                    // /u01/oh/inventory/registry.xml. A location with fewer than two parent levels
                    // throws inside the try, and the method returns false.
                    registryXmlFileLoc =
                            installerLocation.getParentFile().getParentFile() +
                                "/inventory/registry.xml";
                }
            }
            if (null == registryXmlFileLoc)
                return false;
            File registryXmlFile = new File(registryXmlFileLoc);
            if (!registryXmlFile.exists()) {
                return false;
            } else
                return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the absolute path of the directory holding the nearest Disk1 ancestor of
     * SHIPHOME_STAGE_DIR, or an empty string when the property is unset.
     */
    public static String getStageLoc(){
        String stageLocation = "";
        String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");
        if(stageDir!=null){                 
            File f = new File(stageDir);                        
            String name = f.getName();
            // Walks upward one directory at a time; for /stage/Disk1/stage the loop stops at
            // /stage/Disk1 and the result is /stage. A start directory already named Disk1 skips
            // the loop.
            while(!"Disk1".equals(name)){
                f = new File(f.getParent());
                name = f.getName();
            }           
          stageLocation = new File(f.getParent()).getAbsolutePath();
        }
        return stageLocation;
    }

    public static boolean checkIfComponentIsPresentInStageLoc(String componentName){

            boolean componentAvailable = false;
            String stageLoc = null;
            try {
                stageLoc = InstallUtils.getStageLoc();
            } catch (Exception e) {
            }

            stageLoc = System.getProperty("SHIPHOME_STAGE_DIR");


            // Call the appropriate method to check if component exists in stage loc
            try {

                // The stage path passed here is the raw SHIPHOME_STAGE_DIR value; any exception
                // from the validator gives false.
                componentAvailable  = new OiixOCMValidation().isCompAvailableInStage(stageLoc,componentName);

            } catch (Exception e) {
                componentAvailable = false;
           }

            return componentAvailable; 
        }

    /**
     * Reads products.xml directly under SHIPHOME_STAGE_DIR and returns true at the first collected
     * name equal to componentName; the comparison is case sensitive.
     */
    public static boolean checkIfComponentIsPresentInStageLocUsingXML(String componentName){
            boolean componentAvailable = false;
            String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");
        
            try{
                
                String compsXmlFile = stageDir + File.separator + "products.xml";
                
                parseCompsXML parseXML = null;
                    
                    // Now Parse the Components XML
                parseXML = new InstallUtils.parseCompsXML();
                try {
                    // A missing or unreadable file surfaces as ParseException and ends in false.
                    parseXML.parse(compsXmlFile);
                } catch (ParseException e) {
                    componentAvailable = false;
                    return componentAvailable;
                }
                
                Vector data = (Vector) parseXML.getData();
                
                // Entries can be null when an element lacks its name attribute, so they are
                // skipped.
                if (data != null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        String componentInfo = (String) data.get(i);
                        if (componentInfo != null &&
                            componentInfo.equals(componentName))
                          return true;    
                    }
               }
            } catch (Exception e) {
                componentAvailable = false;
            }
            
            return componentAvailable;
        }
    
    /**
     * Same search as checkIfComponentIsPresentInStageLocUsingXML, run against the registry.xml
     * file in the inventory directory of oracleHome.
     */
    public static boolean checkIfComponentIsPresentInOracleHome(String oracleHome, String componentName){
            boolean componentAvailable = false;
          
        
            try{
                
                String compsXmlFile = oracleHome + File.separator + "inventory" + File.separator + "registry.xml";
                
                parseCompsXML parseXML = null;
                    
                    // Now Parse the Components XML
                parseXML = new InstallUtils.parseCompsXML();
                try {
                    parseXML.parse(compsXmlFile);
                } catch (ParseException e) {
                    componentAvailable = false;
                    return componentAvailable;
                }
                
                Vector data = (Vector) parseXML.getData();
                
                if (data != null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        String componentInfo = (String) data.get(i);
                        if (componentInfo != null &&
                            componentInfo.equals(componentName))
                          return true;    
                    }
               }
            } catch (Exception e) {
                componentAvailable = false;
            }
            
            return componentAvailable;
        }
        


        /**
         * Prints the XML stage lookup result for oracle.swd.jre and the derived stage location.
         */
        public static void main(String args[]){
        System.out.println(InstallUtils.checkIfComponentIsPresentInStageLocUsingXML("oracle.swd.jre"));
 
        System.out.println(getStageLoc());

        }




        /**
         * True only when the trimmed property parses as an integer from 1 to 99; " 40 " gives
         * true, while "0", "100" or "abc" give false.
         */
        public static boolean isPostInstallWeightageProvided(){
            ConfigurationStore configStore = ConfigurationStore.getInstance();
            String weightage = configStore.getProperty("oracle.install.engine.postinstall.script.execution.weightage");
            if (weightage == null || weightage.trim().equals(""))
                return false;
            else {
                try {
                    int weight = Integer.parseInt(weightage.trim());
                    if (weight >= 1 && weight <= 99)
                        return true;
                    else
                        return false;
                } catch (Exception e) {
                    return false;
                }
            }
        }

        /**
         * Returns the trimmed integer without a range check; a missing property makes trim throw,
         * which yields 0 just as a non-numeric value does.
         */
        public static int getPostInstallWeightage(){
            ConfigurationStore configStore = ConfigurationStore.getInstance();
            String weightage = configStore.getProperty("oracle.install.engine.postinstall.script.execution.weightage");

            try {
                return Integer.parseInt(weightage.trim());
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Calls updateHomeDeps with depHome first and refHome second, then saves the inventory;
         * both arguments must be non-null.
         */
        public static void setDependentOHInfo(String refHome, String depHome) throws OiitTargetLockNotAvailableException,
                                         IOException,
                                         OiiiInventoryDoesNotExistException,
                                         OiifbCancelException {

            if (refHome == null) {
                // The message argument here is always null, since this branch runs only when
                // refHome is null.
                throw new IllegalArgumentException(StringUtilities.msgFormat(InstallModuleResourceUtil.getMessage("NULL_OH_ERROR"), new Object[] {refHome}));
            }
            
            if (depHome == null) {
                throw new IllegalArgumentException(StringUtilities.msgFormat(InstallModuleResourceUtil.getMessage("NULL_OH_ERROR"), new Object[] {depHome}));
            }
            
            // The returned original pointer value is what the finally block hands back to
            // clearInvSettings.
            String originalInvLoc = InstallUtils.createInventorySession();
            try {
                          
            if(inv != null)
            {
                // Both homes must already be registered in the inventory, otherwise
                // IllegalArgumentException is thrown. In that case clearInvSettings is still
                // reached.
                OiiiOracleHomeInfo ohInfo1  =  inv.getHomeWithLocation(refHome);
                OiiiOracleHomeInfo ohInfo2  =  inv.getHomeWithLocation(depHome);
                
                if (ohInfo1 == null) {
                    throw new IllegalArgumentException(StringUtilities.msgFormat(InstallModuleResourceUtil.getMessage("INVALID_OH_IN_INVENTORY"), new Object[] {refHome}));
                }
                
                if (ohInfo2 == null) {
                    throw new IllegalArgumentException(StringUtilities.msgFormat(InstallModuleResourceUtil.getMessage("INVALID_OH_IN_INVENTORY"), new Object[] {depHome}));
                }

                System.out.println("DEBUG >>> : Adding ref home ...");
                inv.updateHomeDeps(depHome, refHome);
                System.out.println("DEBUG >>> : Saving inventory ...");
                session.getInstallAreaControl().saveInstallInventory();
                System.out.println("DEBUG >>> : Added ref home ..."+refHome);
            }
            } finally {
            // The settings are restored even when inv is null.
            InstallUtils.clearInvSettings(originalInvLoc);
            }
        }
        
        /**
         * Returns the dependent-home list of the home from the inventory, or null if no inventory
         * was loaded.
         */
        public static List getDepHomeList(String oracleHome) throws OiiiInventoryDoesNotExistException,
                                         IOException,
                                         OiitTargetLockNotAvailableException {
            
            List retVal = null;
            String originalInvLoc = InstallUtils.createInventorySession();
                          
            try {
            if(inv != null)
            {
                OiiiOracleHomeInfo ohInfo  =  inv.getHomeWithLocation(oracleHome);
                // If oracleHome is not in the inventory, ohInfo is null and this throws
                // NullPointerException; the settings are still restored.
                retVal = ohInfo.getDepHomeList();
            }
            } finally {
                InstallUtils.clearInvSettings(originalInvLoc);
            }
            return retVal;
        }
        

        /**
         * Counterpart of getDepHomeList that returns the reference-home list instead.
         */
        public static List getRefHomeList(String oracleHome) throws OiiiInventoryDoesNotExistException,
                                         IOException,
                                         OiitTargetLockNotAvailableException {

            List retVal = null;
            String originalInvLoc = InstallUtils.createInventorySession();
                          
            try {
            if(inv != null)
            {
                OiiiOracleHomeInfo ohInfo  =  inv.getHomeWithLocation(oracleHome);
                retVal = ohInfo.getRefHomeList();
            }
            } finally {
                InstallUtils.clearInvSettings(originalInvLoc);
            }
            
           return retVal;
        }

        /**
         * Sets one extra property on the home record and saves the inventory while the read/write
         * session is still open.
         */
        public static void setAdditionalOracleHomeProperty(String propName,
                                                           String propValue,
                                                           String oracleHome) throws OiiiInventoryDoesNotExistException,
                                         IOException,
                                         OiitTargetLockNotAvailableException,
                                         OiifbCancelException {
            
            String originalInvLoc = InstallUtils.createInventorySession();
                          
            try {
            if(inv != null)
            {
                OiiiOracleHomeInfo ohInfo  =  inv.getHomeWithLocation( oracleHome );
                ohInfo.setAdditionalOracleHomeProperty(propName,propValue);
                session.getInstallAreaControl().saveInstallInventory();
            }
            } finally {
                InstallUtils.clearInvSettings(originalInvLoc);
            }
        }

        /**
         * Copies the ARU id and description from PlatformARUMapping into the home record, then
         * saves the inventory.
         */
        public static void setARUIDandDescription(String oracleHome) throws OiiiInventoryDoesNotExistException,
                                         IOException,
                                         OiitTargetLockNotAvailableException,
                                         OiifbCancelException {
            
            String originalInvLoc = InstallUtils.createInventorySession();
                          
            try {
            if(inv != null)
            {
                OiiiOracleHomeInfo ohInfo  =  inv.getHomeWithLocation( oracleHome );
                ohInfo.setARUID( PlatformARUMapping.getARUID() );
                ohInfo.setARUIDDescription( PlatformARUMapping.getARUDescription() );
                session.getInstallAreaControl().saveInstallInventory();
            }
            } finally {
                InstallUtils.clearInvSettings(originalInvLoc);
            }
        }
        
  

        /**
         * Reads one extra home property; the result is null when no inventory was loaded.
         */
        public static String getAdditionalOracleHomeProperty(String propName,
                                                           String oracleHome) throws OiiiInventoryDoesNotExistException,
                                         IOException,
                                         OiitTargetLockNotAvailableException {

            
            String retVal = null;
            String originalInvLoc = InstallUtils.createInventorySession();


                          
            try {
            if(inv != null)
            {
                OiiiOracleHomeInfo ohInfo  =  inv.getHomeWithLocation( oracleHome );
                retVal = ohInfo.getAdditionalOracleHomeProperty(propName);
            }
            } finally {
                InstallUtils.clearInvSettings(originalInvLoc);
            }
            return retVal;
            
        }

        /**
         * Returns the full set of extra properties of the home, or null when inv is null.
         */
        public static Properties getAdditionalOracleHomeProperties(String oracleHome) throws OiiiInventoryDoesNotExistException,
                                         IOException,
                                         OiitTargetLockNotAvailableException {

            Properties properties = null;
            String originalInvLoc = InstallUtils.createInventorySession();
            try {
            if(inv != null) {   
                OiiiOracleHomeInfo ohInfo  =  inv.getHomeWithLocation( oracleHome );
                properties = ohInfo.getAdditionalOracleHomeProperties();
            }
            } finally {
                InstallUtils.clearInvSettings(originalInvLoc);
            }
            return properties;         
        }

        /**
         * Returns the caller's original oracle.installer.invPtrLoc value so that clearInvSettings
         * can put it back.
         */
        private static String createInventorySession() throws OiiiInventoryDoesNotExistException, IOException, OiitTargetLockNotAvailableException{
            
            String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
            File tmpInvPtrLoc = null;
            // On Windows the pointer property comes from ProgramFiles, then SYSTEMDRIVE, then a
            // fixed C: path; ProgramFiles of C:\Program Files gives C:\Program Files\Oracle.
            if (System.getProperty("os.name").startsWith("Win")) {
                String programFiles = System.getenv("ProgramFiles");
                if (programFiles != null)
                    System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
                else {
                    String systemDrive = System.getenv("SYSTEMDRIVE");
                    if(systemDrive != null)
                        System.setProperty("oracle.installer.invPtrLoc", systemDrive + File.separator + "Program Files" + File.separator + "Oracle");
                    else
                        System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");
                }
            } else {
                // On other systems the pointer property is left alone, and
                // oracle.install.inventory.location is set only when the location reported by
                // InventoryManager exists; clearInvSettings does not reset that property.
                String invPtrLoc = InventoryManager.getInstance().getInventoryLocation();
                tmpInvPtrLoc = new File(invPtrLoc);
                if (tmpInvPtrLoc.exists()) {
                    System.setProperty("oracle.install.inventory.location", invPtrLoc);
                } 
            }
            
            session = new OiicStandardInventorySession( "", "");
            // access level 1: read/write session
            session.initSession(1);
            if(session != null && session.getInstallAreaControl() != null )
            {
                // If the install area control is null, inv keeps the value from an earlier call.
                inv = session.getInstallAreaControl().getInstallInventory();
            }
            else
            {
                System.out.println("session is null");
            }          
            return originalInvLoc;
        }

        /**
         * Undoes createInventorySession: restores or clears the pointer property, ends the
         * read/write session, then opens a read-only session, loads inv from it and ends that
         * session too.
         */
        private static void clearInvSettings(String originalInvLoc){
            try{
                 if(originalInvLoc != null)
                 {
                     System.setProperty("oracle.installer.invPtrLoc", originalInvLoc);
                 }
                 else
                 {
                     System.clearProperty("oracle.installer.invPtrLoc");
                 }
                     
                closeInventorySession();
                session = new OiicStandardInventorySession("",
                                                           "");
                // Failures to open this session are ignored; if the following inventory read then
                // fails, the outer catch swallows it and inv keeps the value from the read/write
                // session.
                try {
                    // access level 0: read-only session
                    session.initSession(0);
                } catch (OiiiInventoryDoesNotExistException oiiiE) {
                } catch (OiitTargetLockNotAvailableException oiitE) {
                } catch (IOException e) {
                }
                inv = session.getInstallAreaControl().getInstallInventory();
                closeInventorySession();
            }
            catch(Exception e)
            {
            }    
        }
        
        /**
         * Ends session when one exists; failures are printed, not thrown.
         */
        private static void closeInventorySession(){
            try{
                if( session != null )
                {
                    session.endSession();
                }
            }catch(Exception oiix){
                oiix.printStackTrace();
            } 
            
        }


    /**
     * SAX handler that collects component names into a list; each check method builds a fresh
     * instance, and the list keeps growing across repeated parse calls on one instance.
     */
    private static class parseCompsXML extends EngineSAXParserHelper {

        private Vector components = null;

        public  parseCompsXML() throws Exception {
            super();
            components = new Vector(1);
        }

        /*
        Parses the given XML file and collects the component names.
        @parameter configFile is the path of the XML file.
        @exception ParseException is thrown if the parse does not succeed.
     */
        public void parse(String configFile) throws ParseException {
            try {
                logger.info(ODLLevel.INFO + "Begin parsing: " + configFile);
                // The handler is registered before reader.parse so that startElement receives the
                // events.
                reader.setContentHandler(this);
                InputStream inputStream =
                    new FileInputStream(configFile);
                try {
                    // Probes the opened stream; a failure is logged as INST-2003 and rethrown as
                    // FileNotFoundException, which the outer catch wraps in ParseException like
                    // every other error here.
                    inputStream.available();
                } catch (Exception e) {
                        logger.log(ODLLevel.SEVERE, "INST-2003", new Object[]{configFile});
                        FileNotFoundException f = new FileNotFoundException(configFile);
                        logger.throwing(getClass().getName(), "parse", f);
                        throw f;
                }
                reader.parse(new InputSource(inputStream));
                logger.log(ODLLevel.INFO, "Finished parsing: " + 
                    configFile);
            } catch (Exception x) {
                throw new ParseException(x);
            }
        }

        public void startElement(String uri, String localName, String qName,
                                 Attributes attrs) {
            // Element names match case-insensitively, but the attribute names are fixed: name for
            // component and NAME for COMP. A missing attribute adds null.
            if("component".equalsIgnoreCase(localName))
              components.add(attrs.getValue("name"));
            else if("COMP".equalsIgnoreCase(localName))
              components.add(attrs.getValue("NAME"));    
            }

        public void endElement(String uri, String localName, String qName) { }

        public Object getData() { return components; }
    }
    

}
