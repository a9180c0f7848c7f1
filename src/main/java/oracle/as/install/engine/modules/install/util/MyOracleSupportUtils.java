package oracle.as.install.engine.modules.install.util;

import java.io.File;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixOCMValidation;

/**
 * This class provides MyOracleSupport specific utility methods.
 */
public class MyOracleSupportUtils {
    
    public MyOracleSupportUtils() {
    }

    /**
     * This method checks whether any previous version of upgradable ocm is already 
     * installed in the current installation oracle home location. If it is available
     * then return true, otherwise false.
     * @return true(upgradable ocm component available)/false
     */
    public static boolean checkIfOCMInOracleHomeIsUpgradable() {
        boolean isUpgradable=false;
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue( "ORACLE_HOME" );
        if(oracleHome==null)
            return false;
        
        try{
            isUpgradable =    new OiixOCMValidation().isOCMAvailableForUpgrade(oracleHome);
        }catch(Exception e){
            e.printStackTrace();
            isUpgradable=false;
        }
        return isUpgradable;
    }
    
    
    /**
     * This method checks whether OCM is already available in the given location(inventory).
     * If it is available then it returns true, otherwise false.
     * @return true(if upgradable ocm component is available)/false
     */
    public static boolean checkIfOCMIsAvailableInTheHomeLocation(String homeLocation) {
        boolean isUpgradable=false;
        
        if(homeLocation==null){
            return false;
        }
        
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue( "ORACLE_HOME" );
        if(oracleHome==null){
            return false;
        }
        
        try{
            // Sets ORACLE_CONFIG_HOME so the validation looks at the given home.
            OiixEnvironmentOps.setEnv("ORACLE_CONFIG_HOME", homeLocation);
            isUpgradable=new OiixOCMValidation().isOCMAvailableForUpgrade(oracleHome);
        }catch(Exception e){
            e.printStackTrace();
            isUpgradable=false;
        }
        return isUpgradable;
    }
    
    /**
     * This method checks whether response file is present in Oracle Home location.
     * If response file is present in oracle home location, that implies ocm has already
     * configured in the user provided existing oracle home.(e.g. /u01/ocm.rsp)
     * @return true, file available.
     * @return false, otherwise.
     */
    public static boolean checkIfOCMResponseFileIsPresentInOracleHome() {

        boolean isRspFilePresent=false;
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue( "ORACLE_HOME" );
        try {
         isRspFilePresent = 
           FileUtils.doesFileExist(oracleHome + File.separator + "ocm.rsp");
        } catch (Exception e) {
            isRspFilePresent=false;
        }
        return isRspFilePresent;
    }
    
    /**
     * This method checks whether ccr component is available in the ship home.
     * @return true if the ccr component is available, false otherwise
     */
    public static boolean ccrComponentAvailableInShiphome(){
        String componentName="oracle.sysman.ccr";
        String oracleHome = GetScreenVariableValue.getGlobalVariableValue( "ORACLE_HOME" );
        boolean componentAvailable=false;
        // Launched from an Oracle home, the component is looked up in that home; otherwise in the
        // stage location's XML.
        if(InstallUtils.isLaunchedFromOH()){
             componentAvailable =
                     InstallUtils.checkIfComponentIsPresentInOracleHome(oracleHome,componentName);
        }else{
            componentAvailable =
                    InstallUtils.checkIfComponentIsPresentInStageLocUsingXML(componentName);
        }
        return componentAvailable;
    }
    
    /**
     * This method checks whether ocm screen has to appear or not.This screen has to appear if
     * the ccr component is available in stage or oh and there is no previous ocm installed 
     * and no ocm response file is present in the oracle home provided
     * and also the collector response file property is not set.
     * @return true if the screen has to be shown, false otherwise
     */
    public static boolean ocmScreenToBeShowm(){
        boolean screenToBeShowm=true;
        try{
            DataManager dataManager = DataManager.getInstance();
            String responseFile =
                (String)dataManager.getProperty("oracle.install.collector.response.file");
            if(!ccrComponentAvailableInShiphome()){
                    return false;
            }
            if (checkIfOCMInOracleHomeIsUpgradable()) {
                return false;
            }
            if (checkIfOCMResponseFileIsPresentInOracleHome()) {
                return false;
            }
            if (responseFile == null) {
                return screenToBeShowm;
            }
            return false;
        }catch(Exception e){
            screenToBeShowm=true;
            return screenToBeShowm;
        }
    }

    /**
     * This method checks whether ocm screen has to appear or not.This screen has to appear if
     * the ccr component is available in stage or oh and there is no previous ocm installed 
     * (neither in the oracle home nor in the given instance home) and no ocm response file
     * is present in the oracle home provided and also the collector response file property
     * is not set.
     * @return true if the screen has to be shown, false otherwise
     */
    public static boolean ocmScreenToBeShowm(String instanceHome){
        boolean screenToBeShowm=true;
        try{
            DataManager dataManager = DataManager.getInstance();
            String responseFile =
                (String)dataManager.getProperty("oracle.install.collector.response.file");
            if(!ccrComponentAvailableInShiphome()){
                    return false;
            }
            if (checkIfOCMInOracleHomeIsUpgradable()) {
                return false;
            }
            if (checkIfOCMResponseFileIsPresentInOracleHome()) {
                return false;
            }
            if (checkIfOCMIsAvailableInTheHomeLocation(instanceHome)) {
                return false;
            }
            if (responseFile == null) {
                return screenToBeShowm;
            }
            return false;
        }catch(Exception e){
            screenToBeShowm=true;
            return screenToBeShowm;
        }
    }

}
